/*
 * Holds one session's settings, options and saver pair; only options is checked for null, in the
 * constructor.
 */
package unnamed;

public final class SessionParams
{
    public final SaverPair callbacks;
    public final SessionOptions options;
    public final SessionSettings settings;

    public SessionParams(final SessionSettings settings, final SessionOptions options, final SaverPair callbacks) {
        options.getClass();
        this.settings = settings;
        this.options = options;
        this.callbacks = callbacks;
    }
}
