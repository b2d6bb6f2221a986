/*
 * Event source that receives each TransformEvent through its onEvent callback.
 */
package unnamed;

public interface TransformListener extends EventSource {
    void onEvent(TransformEvent transformEvent);
}
