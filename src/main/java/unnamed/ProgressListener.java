/*
 * Merges the two callback interfaces with empty defaults, so implementers override only the events
 * they need.
 */
package unnamed;

public interface ProgressListener extends
        LongCallback,
        EventCallback {
    
    public default void onEvent(AnchorBounds info) {}
    
    
    
    
    @Override
    public default void onProgress(long progress) {
    }
    
    
    
}
