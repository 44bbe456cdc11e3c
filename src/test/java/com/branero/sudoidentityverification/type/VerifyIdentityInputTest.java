/*
 * Tests VerifyIdentityInput marshalling through the example's toJson. Required fields are always
 * written. City and state are written only after their setter has been called, and then even when
 * the value given was null. A nulled required field makes build throw with a message naming it.
 */
package com.branero.sudoidentityverification.type;

import static com.branero.sudoidentityverification.example.VerifyIdentityExample.toJson;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class VerifyIdentityInputTest {
  /**
   * Sets the seven required fields and leaves city and state untouched.
   */
  private static VerifyIdentityInput.Builder required() {
    return VerifyIdentityInput.builder().address("1 Main St").country("US").dateOfBirth("1990-01-02")
        .firstName("Ann").lastName("Lee").postalCode("90210").verificationMethod("KNOWLEDGE_OF_PII");
  }

  @Test
  public void marshalsEveryFieldUnderItsName() throws Exception {
    // City and state fall into their alphabetical places among the required fields.
    assertEquals("{\"address\":\"1 Main St\",\"city\":\"Springfield\",\"country\":\"US\","
        + "\"dateOfBirth\":\"1990-01-02\",\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"postalCode\":\"90210\","
        + "\"state\":\"IL\",\"verificationMethod\":\"KNOWLEDGE_OF_PII\"}",
        toJson(required().city("Springfield").state("IL").build()));
  }

  @Test
  public void writesOptionalFieldsOnlyWhenSet() throws Exception {
    String requiredOnly = "{\"address\":\"1 Main St\",\"country\":\"US\",\"dateOfBirth\":\"1990-01-02\","
        + "\"firstName\":\"Ann\",\"lastName\":\"Lee\",\"postalCode\":\"90210\","
        + "\"verificationMethod\":\"KNOWLEDGE_OF_PII\"}";
    assertEquals(requiredOnly, toJson(required().build()));
    // Explicit null setters add "city":null before country and "state":null before
    // verificationMethod, so an unset field differs from one set to null.
    assertEquals(requiredOnly.replace("\"country\"", "\"city\":null,\"country\"")
        .replace("\"verificationMethod\"", "\"state\":null,\"verificationMethod\""),
        toJson(required().city(null).state(null).build()));
  }

  @Test
  public void buildRejectsAMissingRequiredField() {
    NullPointerException e = assertThrows(NullPointerException.class, () -> required().postalCode(null).build());
    // The message names the field, matching what the example program prints.
    assertEquals("postalCode == null", e.getMessage());
  }
}
