/*
 * Process-wide singleton whose constructor wraps a new source factory in a source holder.
 */
package unnamed;

public final class SharedContext {
    public final SourceHolder source;

    /**
     * The constructor stays public, so any extra instance gets its own factory and holder.
     */
    public static final SharedContext INSTANCE = new SharedContext();

    public SharedContext() {
        SourceFactory factory = new SourceFactory();
        this.source = new SourceHolder(factory);
    }
}
