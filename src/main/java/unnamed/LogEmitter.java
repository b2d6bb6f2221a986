/*
 * Binds a LogSink to one level and local/remote flags, so each call supplies only a message and up
 * to three arguments, with unused argument slots passed as null.
 */
package unnamed;

public final class LogEmitter {
    public final LogSink logger;
    public final byte level;
    public final boolean logLocally;
    public final boolean logRemotely;

    public LogEmitter(LogSink logger, int level, boolean logLocally, boolean logRemotely) {
        this.logger = logger;
        // The cast keeps only the low 8 bits, so a level outside -128..127 wraps; 300, for
        // example, becomes 44.
        this.level = (byte) level;
        this.logLocally = logLocally;
        this.logRemotely = logRemotely;
    }

    public final void emit(String str) {
        this.logger.log(this.level, this.logLocally, this.logRemotely, str, null, null, null);
    }

    public final void emitWithArg(Object obj, String str) {
        this.logger.log(this.level, this.logLocally, this.logRemotely, str, obj, null, null);
    }

    public final void emitWithArgs(Object obj, Object obj2, String str) {
        this.logger.log(this.level, this.logLocally, this.logRemotely, str, obj, obj2, null);
    }

    /**
     * Unlike the other methods, this one takes the message first, before the three arguments.
     */
    public final void emitWithThreeArgs(String str, Object obj, Object obj2, Object obj3) {
        this.logger.log(this.level, this.logLocally, this.logRemotely, str, obj, obj2, obj3);
    }
}
