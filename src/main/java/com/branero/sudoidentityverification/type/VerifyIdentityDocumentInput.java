/*
 * Holds the five string arguments of an identity-document verification request and writes them as
 * a GraphQL input object through Apollo's marshalling. Callers fill a Builder, and its build()
 * rejects any field still null before calling the package-private constructor, so a built instance
 * has all five values set. The instance is immutable. marshaller() returns a new marshaller that
 * reads the final fields when the request is serialized and writes every field on each call.
 */
package com.branero.sudoidentityverification.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class VerifyIdentityDocumentInput implements InputType {
  private final @Nonnull String backImageBase64;

  private final @Nonnull String country;

  private final @Nonnull String documentType;

  private final @Nonnull String imageBase64;

  private final @Nonnull String verificationMethod;

  /**
   * Does no checks itself; the null checks happen in Builder.build() before it calls this.
   */
  VerifyIdentityDocumentInput(@Nonnull String backImageBase64, @Nonnull String country, @Nonnull String documentType, @Nonnull String imageBase64, @Nonnull String verificationMethod) {
    this.backImageBase64 = backImageBase64;
    this.country = country;
    this.documentType = documentType;
    this.imageBase64 = imageBase64;
    this.verificationMethod = verificationMethod;
  }

  public @Nonnull String backImageBase64() {
    return this.backImageBase64;
  }

  public @Nonnull String country() {
    return this.country;
  }

  public @Nonnull String documentType() {
    return this.documentType;
  }

  public @Nonnull String imageBase64() {
    return this.imageBase64;
  }

  public @Nonnull String verificationMethod() {
    return this.verificationMethod;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The anonymous marshaller reads this instance's final fields, so it writes the values fixed at
   * build time. All five fields are required, so each is written every time in the same order,
   * with no defined/absent test like the one used for optional inputs.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("backImageBase64", backImageBase64);

        writer.writeString("country", country);

        writer.writeString("documentType", documentType);

        writer.writeString("imageBase64", imageBase64);

        writer.writeString("verificationMethod", verificationMethod);
      }
    };
  }

  public static final class Builder {
    private @Nonnull String backImageBase64;

    private @Nonnull String country;

    private @Nonnull String documentType;

    private @Nonnull String imageBase64;

    private @Nonnull String verificationMethod;

    Builder() {
    }

    public Builder backImageBase64(@Nonnull String backImageBase64) {
      this.backImageBase64 = backImageBase64;
      return this;
    }

    public Builder country(@Nonnull String country) {
      this.country = country;
      return this;
    }

    public Builder documentType(@Nonnull String documentType) {
      this.documentType = documentType;
      return this;
    }

    public Builder imageBase64(@Nonnull String imageBase64) {
      this.imageBase64 = imageBase64;
      return this;
    }

    public Builder verificationMethod(@Nonnull String verificationMethod) {
      this.verificationMethod = verificationMethod;
      return this;
    }

    /**
     * Checks the fields in declaration order and throws on the first null one. For example, with
     * only country missing, the message is "country == null". The same Builder can be built again
     * to get another instance with the same values.
     */
    public VerifyIdentityDocumentInput build() {
      Utils.checkNotNull(backImageBase64, "backImageBase64 == null");
      Utils.checkNotNull(country, "country == null");
      Utils.checkNotNull(documentType, "documentType == null");
      Utils.checkNotNull(imageBase64, "imageBase64 == null");
      Utils.checkNotNull(verificationMethod, "verificationMethod == null");
      return new VerifyIdentityDocumentInput(backImageBase64, country, documentType, imageBase64, verificationMethod);
    }
  }
}
