/*
 * Builds messages by substituting arguments into %s placeholders and tolerates arguments whose
 * toString throws. format walks the template once and calls lenientToString for each argument. The
 * class also holds a shared ComposableLambda2 constant.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageFormatter
{
    public static final ComposableLambda2 DEFAULT_OPTIONS;
    
    static {
        DEFAULT_OPTIONS = new ComposableLambda2(-624906064, false, new RentalContentLambda((byte)19));
    }
    
    public static String format(String s, final Object... array) {
        // The buffer is sized at the template length plus 16 characters per argument. s must not
        // be null.
        final StringBuilder sb = new StringBuilder(s.length() + (array.length << 4));
        int beginIndex = 0;
        int n = 0;
        int i;
        while (true) {
            i = n;
            if (beginIndex >= array.length) {
                break;
            }
            final int index = s.indexOf("%s", n);
            if (index == -1) {
                i = n;
                break;
            }
            sb.append(s, n, index);
            sb.append(lenientToString(array[beginIndex]));
            ++beginIndex;
            n = index + 2;
        }
        // Placeholders beyond the last argument stay as a literal %s. For format("a %s b", 1, 2),
        // 1 replaces the placeholder and the search from index 4 finds no other. " b" is copied,
        // and the leftover 2 is appended, giving "a 1 b [2]".
        sb.append(s, i, s.length());
        if (beginIndex < array.length) {
            // Arguments without a placeholder are appended in brackets
            for (s = " ["; beginIndex < array.length; ++beginIndex) {
                sb.append(s);
                sb.append(lenientToString(array[beginIndex]));
                s = ", ";
            }
            sb.append(']');
        }
        return sb.toString();
    }
    
    public static String lenientToString(final Object o) {
        if (o == null) {
            return "null";
        }
        try {
            return o.toString();
        }
        catch (Exception ex) {
            // A failing toString is logged as a warning and replaced by <ClassName@hexIdentityHash
            // threw ExceptionClassName>, so one bad argument does not abort the whole message.
            final String name = o.getClass().getName();
            final String hexString = Integer.toHexString(System.identityHashCode(o));
            final String description = StringUtils2.joinInto(new StringBuilder(name.length() + 1 + String.valueOf(hexString).length()), name, "@", hexString);
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), ex);
            final String name2 = ex.getClass().getName();
            final StringBuilder sb2 = new StringBuilder(description.length() + 8 + name2.length() + 1);
            StringUtils2.appendAll(sb2, "<", description, " threw ", name2);
            return sb2.append(">").toString();
        }
    }
}
