/*
 * Stops the held animator when the map is cleared to null; setting any non-null map only logs an
 * error and leaves the animator running.
 */
package unnamed;

public final class MapChangeListener implements MapChangeCallback {

	public final MapAnimator animator;

	public MapChangeListener(MapAnimator animator) {
		this.animator = animator;
	}

	@Override
	public final void onMapSet(MapAnimator map) {
		if (map == null) {
			this.animator.stop();
		} else {
			Logger4.error("New GoogleMap unexpectedly set while an animation was still running");
		}
	}
}
