/*
 * A stateless singleton key: every DefaultConfigKey compares equal to every other, so any instance
 * behaves like INSTANCE.
 */
package unnamed;

import java.util.Objects;

public final class DefaultConfigKey implements SettingsOptions {
   public static final DefaultConfigKey INSTANCE;

   static {
      DefaultConfigKey key = new DefaultConfigKey();
      INSTANCE = key;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean isSameType = other instanceof DefaultConfigKey;
         return !isSameType ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // The hash is built from a fixed nine-slot array of false and null values, so it is the same
      // constant for every instance, which keeps it consistent with equals.
      Object[] values = new Object[9];
      Boolean disabled = false;
      values[0] = disabled;
      values[1] = disabled;
      values[2] = null;
      values[3] = disabled;
      values[4] = disabled;
      values[5] = null;
      values[6] = null;
      values[7] = null;
      values[8] = null;
      return Objects.hash(values);
   }
}
