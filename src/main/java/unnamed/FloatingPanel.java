/*
 * Holds the configuration of a floating panel node: its host reference, enabled flag, elevation,
 * colors and dismissable flag. The constructor sets clipped, animated and focusable to true and
 * builds a kind-0 scroll listener and a kind-1 update action, both bound to this panel. onStart
 * and onStop behave identically: each attaches a freshly created kind-0 StateUpdater through
 * ModifierUtilsKt.attach.
 */
package unnamed;

public final class FloatingPanel extends LayoutNodeBase implements DensityAware, PointerInputNode {
    public HeaderNode header;
    public FooterNode footer;
    public SheetNode sheet;
    public DrawerNode drawer;
    public ToolbarNode toolbar;
    public final ValueRef host;
    public final boolean enabled;
    public final float elevation;
    public final ColorScheme colors;
    public final boolean clipped;
    public final boolean dismissable;
    public final boolean animated;
    public final boolean focusable;
    public final ScrollListener scrollListener;
    public final StateUpdater updateAction;

    public FloatingPanel(ValueRef host, boolean enabled, float elevation, ColorScheme colors, PanelShape shape,
            boolean dismissable) {
        this.host = host;
        this.enabled = enabled;
        this.elevation = elevation;
        this.colors = colors;
        this.clipped = true;
        this.dismissable = dismissable;
        this.animated = true;
        this.focusable = true;
        this.scrollListener = new ScrollListener(this, (byte) 0);
        new ScrollListener(this, (byte) 2);
        new ScrollListener(this, (byte) 1);
        // The kind-1 updater is kept in a field, while the kind-0 updaters attached on start and
        // stop are created anew on each call.
        this.updateAction = new StateUpdater(this, (byte) 1);
    }

    @Override
    public final void onStart() {
        ModifierUtilsKt.attach(this, new StateUpdater(this, (byte) 0));
    }

    @Override
    public final void onStop() {
        ModifierUtilsKt.attach(this, new StateUpdater(this, (byte) 0));
    }
}
