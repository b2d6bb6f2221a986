/*
 * Value type wrapping one String, with equality and hash taken from that string and null allowed.
 * DEFAULT is created at class load from the build() of a new ApiConfigBuilder.
 */
package unnamed;

import java.util.Objects;

public final class TextValue implements SettingsOptions {
    public static final TextValue DEFAULT;
    public final String value;

    public TextValue(String string) {
        this.value = string;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TextValue)) {
            return false;
        }
        TextValue textValue = (TextValue)other;
        // Objects.equals counts two null values as equal.
        return Objects.equals(this.value, textValue.value);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, matching the equality above.
        return Objects.hashCode(this.value);
    }

    static {
        DEFAULT = TextValue.builder().build();
    }

    public static ApiConfigBuilder builder() {
        return new ApiConfigBuilder();
    }
}
