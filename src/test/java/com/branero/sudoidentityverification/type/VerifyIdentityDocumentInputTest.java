/*
 * Checks that a fully populated VerifyIdentityDocumentInput marshals its five fields in
 * alphabetical order, and that build rejects a nulled required field.
 */
package com.branero.sudoidentityverification.type;

import static com.branero.sudoidentityverification.example.VerifyIdentityExample.toJson;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class VerifyIdentityDocumentInputTest {
  /**
   * Sets all five fields, so each test can null one field to see it rejected.
   */
  private static VerifyIdentityDocumentInput.Builder builder() {
    return VerifyIdentityDocumentInput.builder().backImageBase64("YmFjaw==").country("US")
        .documentType("driverLicense").imageBase64("ZnJvbnQ=").verificationMethod("GOVERNMENT_ID");
  }

  @Test
  public void marshalsAllFiveFields() throws Exception {
    assertEquals("{\"backImageBase64\":\"YmFjaw==\",\"country\":\"US\",\"documentType\":\"driverLicense\","
        + "\"imageBase64\":\"ZnJvbnQ=\",\"verificationMethod\":\"GOVERNMENT_ID\"}", toJson(builder().build()));
  }

  @Test
  public void buildRejectsAMissingRequiredField() {
    NullPointerException e = assertThrows(NullPointerException.class, () -> builder().imageBase64(null).build());
    // The message names the field, which is also what the example program prints on stderr.
    assertEquals("imageBase64 == null", e.getMessage());
  }
}
