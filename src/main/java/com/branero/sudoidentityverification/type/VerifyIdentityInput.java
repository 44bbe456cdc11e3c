/*
 * Holds the personal details for an identity verification request and writes them as a GraphQL
 * input object for Apollo. Seven fields are required Strings. city and state are optional and are
 * kept as Input wrappers that record whether a value was supplied at all. A Builder collects the
 * values, and build() rejects any missing required field. marshaller() writes the required fields
 * every time but writes each optional field only when its wrapper is defined.
 */
package com.branero.sudoidentityverification.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class VerifyIdentityInput implements InputType {
  private final @Nonnull String address;

  /**
   * Wrapped in Input rather than a bare String so that "never set" (absent, left out of the
   * request) can be told apart from a value that was set.
   */
  private final Input<String> city;

  private final @Nonnull String country;

  private final @Nonnull String dateOfBirth;

  private final @Nonnull String firstName;

  private final @Nonnull String lastName;

  private final @Nonnull String postalCode;

  private final Input<String> state;

  private final @Nonnull String verificationMethod;

  VerifyIdentityInput(@Nonnull String address, Input<String> city, @Nonnull String country, @Nonnull String dateOfBirth, @Nonnull String firstName, @Nonnull String lastName, @Nonnull String postalCode, Input<String> state, @Nonnull String verificationMethod) {
    this.address = address;
    this.city = city;
    this.country = country;
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.lastName = lastName;
    this.postalCode = postalCode;
    this.state = state;
    this.verificationMethod = verificationMethod;
  }

  public @Nonnull String address() {
    return this.address;
  }

  /**
   * Returns the wrapped value, which is null both when city was never set and when it was set to
   * null; this accessor cannot tell those two cases apart, only the field's defined flag can.
   */
  public @Nullable String city() {
    return this.city.value;
  }

  public @Nonnull String country() {
    return this.country;
  }

  public @Nonnull String dateOfBirth() {
    return this.dateOfBirth;
  }

  public @Nonnull String firstName() {
    return this.firstName;
  }

  public @Nonnull String lastName() {
    return this.lastName;
  }

  public @Nonnull String postalCode() {
    return this.postalCode;
  }

  public @Nullable String state() {
    return this.state.value;
  }

  public @Nonnull String verificationMethod() {
    return this.verificationMethod;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("address", address);

        // Skipping the write when the value is undefined leaves the key out of the serialized
        // input entirely. Input.fromNullable marks even a null as defined, so null passed to
        // Builder.city() is written as an explicit null.
        if (city.defined) {
          writer.writeString("city", city.value);
        }

        writer.writeString("country", country);

        writer.writeString("dateOfBirth", dateOfBirth);

        writer.writeString("firstName", firstName);

        writer.writeString("lastName", lastName);

        writer.writeString("postalCode", postalCode);

        // Same rule as city: state is left out when never set, and written, possibly as null, once
        // the builder's state() has been called.
        if (state.defined) {
          writer.writeString("state", state.value);
        }

        writer.writeString("verificationMethod", verificationMethod);
      }
    };
  }

  public static final class Builder {
    private @Nonnull String address;

    /**
     * Starts absent, so a Builder whose city() is never called produces an input with no city key.
     */
    private Input<String> city = Input.absent();

    private @Nonnull String country;

    private @Nonnull String dateOfBirth;

    private @Nonnull String firstName;

    private @Nonnull String lastName;

    private @Nonnull String postalCode;

    private Input<String> state = Input.absent();

    private @Nonnull String verificationMethod;

    Builder() {
    }

    public Builder address(@Nonnull String address) {
      this.address = address;
      return this;
    }

    /**
     * Any call, even with null, marks city as defined. For example, city(null) makes marshal write
     * "city": null, while never calling it leaves the key out.
     */
    public Builder city(@Nullable String city) {
      this.city = Input.fromNullable(city);
      return this;
    }

    public Builder country(@Nonnull String country) {
      this.country = country;
      return this;
    }

    public Builder dateOfBirth(@Nonnull String dateOfBirth) {
      this.dateOfBirth = dateOfBirth;
      return this;
    }

    public Builder firstName(@Nonnull String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(@Nonnull String lastName) {
      this.lastName = lastName;
      return this;
    }

    public Builder postalCode(@Nonnull String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    public Builder state(@Nullable String state) {
      this.state = Input.fromNullable(state);
      return this;
    }

    public Builder verificationMethod(@Nonnull String verificationMethod) {
      this.verificationMethod = verificationMethod;
      return this;
    }

    /**
     * Checks only the seven required fields and stops at the first null. city and state cannot be
     * null here because they default to Input.absent(), so a build with neither set still
     * succeeds.
     */
    public VerifyIdentityInput build() {
      Utils.checkNotNull(address, "address == null");
      Utils.checkNotNull(country, "country == null");
      Utils.checkNotNull(dateOfBirth, "dateOfBirth == null");
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      Utils.checkNotNull(postalCode, "postalCode == null");
      Utils.checkNotNull(verificationMethod, "verificationMethod == null");
      return new VerifyIdentityInput(address, city, country, dateOfBirth, firstName, lastName, postalCode, state, verificationMethod);
    }
  }
}
