/*
 * A ScreenCallbacks type that also exposes a text label.
 */
package unnamed;

public abstract interface LabelProvider extends ScreenCallbacks {
    public abstract String getLabel();
}
