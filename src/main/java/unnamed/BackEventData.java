/*
 * Immutable copy of one gesture event. The constructor copies touch position, progress, swipe edge
 * and frame time out of a TouchEvent, so later changes to that event do not show here, and
 * toString prints them under the BackEventCompat label.
 */
package unnamed;

public final class BackEventData {
    public final long frameTimeMillis;
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    public BackEventData(TouchEvent touchEvent) {
        float f = touchEvent.touchX;
        float f2 = touchEvent.touchY;
        float f3 = touchEvent.progress;
        int i = touchEvent.swipeEdge;
        long j = touchEvent.frameTimeMillis;
        this.touchX = f;
        this.touchY = f2;
        this.progress = f3;
        this.swipeEdge = i;
        this.frameTimeMillis = j;
    }

    @Override
    public final String toString() {
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
