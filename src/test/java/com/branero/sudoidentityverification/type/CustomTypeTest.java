/*
 * Pins the full CustomType list: declaration order, each GraphQL name, and its Java type, with
 * AWSTimestamp the only one mapping to Long.
 */
package com.branero.sudoidentityverification.type;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CustomTypeTest {
  @Test
  public void mapsEachScalarToItsGraphQLNameAndJavaType() {
    StringBuilder mapped = new StringBuilder();
    for (CustomType type : CustomType.values()) {
      mapped.append(type.typeName()).append(' ').append(type.javaType().getSimpleName()).append('\n');
    }
    assertEquals("ID String\nAWSDate String\nAWSTime String\nAWSDateTime String\nAWSTimestamp Long\n"
        + "AWSEmail String\nAWSJSON String\nAWSURL String\nAWSPhone String\nAWSIPAddress String\n",
        mapped.toString());
  }
}
