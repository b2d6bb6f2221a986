/*
 * A Function0 that captures an update's arguments when it is built and replays them into
 * $action.scheduleUpdate when invoked. On each invoke it reads the target's priority, derives a
 * ModifierNode from initialNode and that priority through MediaBootstrapProvider.create, and
 * passes it on with the stored values and a final false, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredUpdateAction implements Function0 {
    public final ReusablePointerTargetAdapter $action;
    public final ModifierNode initialNode;
    public final MediaSink target;
    public final long density;
    public final ModifierChain modifier;
    public final int style;
    public final boolean scale;
    public final float lineWidth;

    public DeferredUpdateAction(ReusablePointerTargetAdapter action, ModifierNode initialNode, MediaSink target, long density, ModifierChain modifier, int style, boolean scale, float lineWidth) {
        this.$action = action;
        this.initialNode = initialNode;
        this.target = target;
        this.density = density;
        this.modifier = modifier;
        this.style = style;
        this.scale = scale;
        this.lineWidth = lineWidth;
    }

    @Override
    public final Object invoke() {
        MediaSink target = this.target;
        int priority = target.getPriority();
        // Priority is read at invoke time, not at construction, so a change on target between the
        // two is seen here.
        ModifierNode contents = MediaBootstrapProvider.create(this.initialNode, priority);
        this.$action.scheduleUpdate(contents, target, this.density, this.modifier, this.style, this.scale, this.lineWidth, false);
        return Unit.INSTANCE;
    }
}
