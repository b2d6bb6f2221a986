/*
 * Static argument checks for element indices, position indices and ranges, plus a lookup of an
 * installed security provider; describe() is left to subclasses. Each check returns silently when
 * valid and otherwise builds a message with MessageFormatter or badPositionIndex before throwing
 * IndexOutOfBoundsException, directly or through ArrayExceptions.
 */
package unnamed;

import java.security.Provider;
import java.security.Security;

public abstract class ArgChecks {
    public static final String[] PROVIDER_NAMES = {"AndroidOpenSSL", "GmsCore_OpenSSL", "Conscrypt"};

    public abstract String describe();

    /**
     * Names are tried in PROVIDER_NAMES order; the first one Security.getProvider finds is
     * returned, or null when none is installed.
     */
    public static Provider findSecurityProvider() {
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(PROVIDER_NAMES[i]);
            if (provider != null) {
                return provider;
            }
        }
        return null;
    }

    public static void checkIndex(int index, int size) {
        String badPositionIndex;
        // Element rule is 0 <= index < size; index 5 with size 5 fails with "index (5) must be
        // less than size (5)".
        if (index >= 0 && index < size) {
            return;
        }
        if (index < 0) {
            badPositionIndex = MessageFormatter.format("%s (%s) must not be negative", "index", Integer.valueOf(index));
        } else if (size < 0) {
            Logger4.warn(StringUtils2.concat(size, "negative size: "));
            return;
        } else {
            badPositionIndex = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size));
        }
        throw new IndexOutOfBoundsException(badPositionIndex);
    }

    public static void checkPositionIndex(int index, int size) {
        // Position rule also admits index == size; index 3 with size 3 passes, while 4 fails with
        // the greater-than-size message.
        if (index >= 0 && index <= size) {
            return;
        }
        ArrayExceptions.throwIndexOutOfBounds(badPositionIndex(index, "index", size));
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        String badPositionIndex;
        // Valid only when 0 <= start <= end <= size. A bad start is reported first, then an
        // out-of-range end; only a valid end below start, as with start 3, end 2, size 5, gets the
        // ordering message.
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end < 0 || end > size) {
                    badPositionIndex = badPositionIndex(end, "end index", size);
                } else {
                    badPositionIndex = MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start));
                }
            } else {
                badPositionIndex = badPositionIndex(start, "start index", size);
            }
            throw new IndexOutOfBoundsException(badPositionIndex);
        }
    }

    public static String badPositionIndex(int index, String desc, int size) {
        if (index < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", desc, Integer.valueOf(index));
        } else if (size >= 0) {
            return MessageFormatter.format("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
        } else {
            Logger4.warn(StringUtils2.concat(size, "negative size: "));
            return null;
        }
    }
}
