/*
 * Closing gives one reference to a resource back to its manager, which releases the resource after
 * its last reference closes.
 */
package unnamed;

public final class RefCountReleaser implements AutoCloseable {
    public boolean released;
    public final ResourceManager manager;
    public final Resource resource;

    public RefCountReleaser(ResourceManager resourceManager, Resource resource) {
        this.manager = resourceManager;
        this.resource = resource;
    }

    @Override
    public final void close() {
        // The released flag makes a second close do nothing, so each releaser lowers refCount at
        // most once.
        if (!this.released) {
            this.released = true;
            ResourceManager resourceManager = this.manager;
            synchronized (resourceManager.lock) {
                Resource resource = this.resource;
                // The decrement happens under manager.lock. The resource is released only when
                // this was the last reference and it is already marked pendingRelease; a count
                // above zero or an unmarked resource stays alive.
                if (--resource.refCount == 0 && resource.pendingRelease) {
                    resourceManager.release(resource);
                }
                return;
            }
        }
        return;
    }
}
