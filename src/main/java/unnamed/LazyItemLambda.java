/*
 * Places one measured child during layout for one of two callers, chosen by which constructor
 * built it. One caller is a scrollable layout node that shifts the child by its clamped scroll
 * offset. The other is a text scroll modifier that updates its scroller from the cursor rectangle
 * and shifts the child by the scroller's offset. invoke receives the placement scope and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyItemLambda implements Function1 {
    /**
     * Set to 0 by the OffsetLayoutNode constructor and 1 by the ScrollPositionModifier one; invoke
     * treats any value other than 0 like 1.
     */
    public final byte kind;
    public final int index;
    public final PlaceableResult info;
    public final Object source;

    public LazyItemLambda(OffsetLayoutNode offsetLayoutNode, int i, PlaceableResult placeableResult) {
        this.kind = (byte) 0;
        this.source = offsetLayoutNode;
        this.index = i;
        this.info = placeableResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        int i = this.index;
        Object obj2 = this.source;
        switch (b) {
            case 0:
                OffsetLayoutNode layoutNode = (OffsetLayoutNode) obj2;
                PlacementContext placementContext = (PlacementContext) obj;
                int current = layoutNode.scrollState.offset.current();
                if (current < 0) {
                    current = 0;
                }
                // The offset is clamped to the range 0 to index and then negated. For example,
                // offset 150 with index 100 gives -100, and offset -5 gives 0.
                int i2 = -(current <= i ? current : i);
                // Only the scroll axis moves: y for a vertical node, x otherwise.
                int i3 = layoutNode.vertical ? 0 : i2;
                int i4 = layoutNode.vertical ? i2 : 0;
                placementContext.placing = true;
                PlacementContext.place(placementContext, this.info, i3, i4, null, 12);
                placementContext.placing = false;
                return Unit.INSTANCE;
            default:
                ScrollPositionModifier scrollModifier = (ScrollPositionModifier) obj2;
                PlacementContext placementContext2 = (PlacementContext) obj;
                int i5 = scrollModifier.cursorOffset;
                LayoutContent layoutContent = scrollModifier.scrollerPosition;
                TransformedText transformedText = scrollModifier.transformedText;
                LayoutResultHolder layoutResult = (LayoutResultHolder) scrollModifier.textLayoutResultProvider.invoke();
                // A null layout result passes a null layout to the cursor-rect calculation rather
                // than skipping it.
                FloatRect rect = CursorRects.cursorRect(placementContext2, i5, transformedText, layoutResult != null ? layoutResult.layout : null, false, this.info.width);
                // The scroller is updated with the cursor rect before placing, so the offset read
                // on the next line already reflects it. For example, an offset of 12.6 places the
                // child at y -13.
                layoutContent.update(Orientation.Vertical, rect, i, this.info.height);
                PlacementContext.placeAt(placementContext2, this.info, 0, Math.round(-layoutContent.offset.current()));
                return Unit.INSTANCE;
        }
    }

    public LazyItemLambda(ScrollPositionModifier scrollModifier, PlaceableResult placeableResult, int i) {
        this.kind = (byte) 1;
        this.source = scrollModifier;
        this.info = placeableResult;
        this.index = i;
    }
}
