/*
 * The command-line arguments after the first are collected into a field map. The first argument
 * then picks which builder reads that map. The built input goes to toJson, which the type tests
 * also import to check marshalled output. The JSON is assembled entirely inside a JsonFieldWriter
 * that the input's marshaller drives, so field order and presence are set by the marshaller, not
 * by this class.
 */
package com.branero.sudoidentityverification.example;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.ScalarType;
import com.branero.sudoidentityverification.type.CustomType;
import com.branero.sudoidentityverification.type.VerifyIdentityDocumentInput;
import com.branero.sudoidentityverification.type.VerifyIdentityInput;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the AppSync client's part: builds an input from {@code field=value} arguments,
 * marshals it to JSON and lists the custom scalar types.
 * Usage: {@code identity|document field=value ...}
 */
public final class VerifyIdentityExample {
  public static void main(String[] args) throws IOException {
    Map<String, String> fields = new HashMap<>();
    // Index 0 holds the input kind, so pairs start at 1. A repeated key keeps its last value.
    for (int i = 1; i < args.length; i++) {
      int eq = args[i].indexOf('=');
      // Splits at the first '=', so a value may itself contain '=': "imageBase64=abc==" maps
      // imageBase64 to "abc==". An argument with no '=' gives indexOf -1 and substring throws.
      fields.put(args[i].substring(0, eq), args[i].substring(eq + 1));
    }
    InputType input;
    try {
      // Any first argument other than "document" builds the identity input.
      input = "document".equals(args[0]) ? document(fields) : identity(fields);
    } catch (NullPointerException e) {
      System.err.println(e.getMessage());
      System.exit(1);
      // System.exit does not return as far as the compiler knows, so this return keeps input
      // definitely assigned for the lines below.
      return;
    }
    System.out.println(toJson(input));
    for (CustomType type : CustomType.values()) {
      System.out.println(type.typeName() + " " + type.javaType().getSimpleName());
    }
  }

  static VerifyIdentityInput identity(Map<String, String> fields) {
    VerifyIdentityInput.Builder builder = VerifyIdentityInput.builder()
        .address(fields.get("address"))
        .country(fields.get("country"))
        .dateOfBirth(fields.get("dateOfBirth"))
        .firstName(fields.get("firstName"))
        .lastName(fields.get("lastName"))
        .postalCode(fields.get("postalCode"))
        .verificationMethod(fields.get("verificationMethod"));
    // Optional fields are set only when supplied. Calling city(null) would still make the
    // marshaller write "city":null, as the tests show.
    if (fields.containsKey("city")) {
      builder.city(fields.get("city"));
    }
    if (fields.containsKey("state")) {
      builder.state(fields.get("state"));
    }
    return builder.build();
  }

  static VerifyIdentityDocumentInput document(Map<String, String> fields) {
    return VerifyIdentityDocumentInput.builder()
        .backImageBase64(fields.get("backImageBase64"))
        .country(fields.get("country"))
        .documentType(fields.get("documentType"))
        .imageBase64(fields.get("imageBase64"))
        .verificationMethod(fields.get("verificationMethod"))
        .build();
  }

  /** Marshals the input's fields into one JSON object, in the order they are written. */
  public static String toJson(InputType input) throws IOException {
    JsonFieldWriter writer = new JsonFieldWriter();
    input.marshaller().marshal(writer);
    // The writer opened the brace and never closes it, so this closes it; an input writing no
    // fields yields "{}".
    return writer.json.append('}').toString();
  }

  /** The client's writer, for the string fields these inputs write. */
  static final class JsonFieldWriter implements InputFieldWriter {
    /**
     * Length 1 means only the opening brace is present, which writeString uses to skip the leading
     * comma.
     */
    final StringBuilder json = new StringBuilder("{");

    @Override
    public void writeString(String fieldName, String value) {
      json.append(json.length() == 1 ? "" : ",").append(quote(fieldName)).append(':')
          .append(value == null ? "null" : quote(value));
    }

    static String quote(String text) {
      // Backslashes are escaped before quotes; the other order would double the backslashes just
      // added for quotes. Example: a"b becomes "a\"b".
      return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    @Override
    public void writeInt(String fieldName, Integer value) {
      // Every non-string writer fails with the field name, so an input that writes any other kind
      // of value stops marshalling and names the offending field.
      throw new UnsupportedOperationException(fieldName);
    }

    @Override
    public void writeLong(String fieldName, Long value) {
      throw new UnsupportedOperationException(fieldName);
    }

    @Override
    public void writeDouble(String fieldName, Double value) {
      throw new UnsupportedOperationException(fieldName);
    }

    @Override
    public void writeBoolean(String fieldName, Boolean value) {
      throw new UnsupportedOperationException(fieldName);
    }

    @Override
    public void writeCustom(String fieldName, ScalarType scalarType, Object value) {
      throw new UnsupportedOperationException(fieldName);
    }

    @Override
    public void writeObject(String fieldName, InputFieldMarshaller marshaller) {
      throw new UnsupportedOperationException(fieldName);
    }

    @Override
    public void writeList(String fieldName, ListWriter listWriter) {
      throw new UnsupportedOperationException(fieldName);
    }
  }
}
