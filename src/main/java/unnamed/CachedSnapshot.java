/*
 * Copies context, timestamp, handler and scope from a source once, at construction, and pairs them
 * with a given awaitable. The getters then return those captured values and never read the source
 * again.
 */
package unnamed;

public final class CachedSnapshot extends SnapshotBase {

    public final Awaitable awaitable;
    public final SnapshotContext context;
    public final Long timestamp;
    public final SnapshotHandler handler;

    public final ScopeHolder scope;

    public CachedSnapshot(SnapshotSource device, Awaitable awaitable) {
        super();
        // The getClass() calls act as null checks: a null device or awaitable throws
        // NullPointerException before any field is set.
        device.getClass();
        awaitable.getClass();
        this.awaitable = awaitable;
        this.context = device.getContext();
        this.timestamp = device.getTimestamp();
        this.handler = device.getHandler();
        this.scope = device.getScope();
    }

    @Override
    public final Long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final SnapshotContext getContext() {
        return this.context;
    }

    @Override
    public final ScopeHolder getScope() {
        return this.scope;
    }

    @Override
    public final SnapshotHandler getHandler() {
        return this.handler;
    }

    @Override
    public final Awaitable getAwaitable() {
        return this.awaitable;
    }
}
