package unnamed;

import java.io.Serializable;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.text.Regex;

/**
 * Serialized form of a regex; deserialization compiles the pattern with its flags again.
 */
public final class SerializedPattern implements Serializable {
    public static final PatternCompanion Companion = new PatternCompanion(null);

    public final String pattern;
    public final int flags;

    public SerializedPattern(String pattern, int flags) {
        this.pattern = pattern;
        this.flags = flags;
    }

    /**
     * Java serialization calls readResolve after reading, so the stream yields a Regex in place of
     * this holder.
     */
    private final Object readResolve() {
        return new Regex(Objects.requireNonNull(Pattern.compile(pattern, flags)));
    }
}
