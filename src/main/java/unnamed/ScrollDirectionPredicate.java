package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Reports whether the controller can scroll in the direction given by the sign of the axis delta.
 * The result is a boxed Boolean.
 */
public final class ScrollDirectionPredicate implements Function1 {
    public final  byte field;

    public final ScrollableController scrollState;

    public ScrollDirectionPredicate(ScrollableController scrollState, OffsetValue ignored, byte field) {
        this.field = field;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.field;
        boolean canScroll = false;
        ScrollableController controller = this.scrollState;
        ScrollEvent event = (ScrollEvent) obj;
        // Both branches behave the same, whatever field holds.
        switch (b) {
            case 0: {
                // The event is only null-checked; the delta is read from a zero offset.
                event.getClass();
                float delta = controller.axisValue(OffsetValue.fromPacked(0L));
                if (delta < 0.0f) {
                    canScroll = controller.state.canScrollBackward();
                    break;
                }
                if (delta > 0.0f) {
                    canScroll = controller.state.canScrollForward();
                }
                // A delta of exactly zero leaves the result false.
                break;
            }
            default: {
                event.getClass();
                float delta = controller.axisValue(OffsetValue.fromPacked(0L));
                if (delta < 0.0f) {
                    canScroll = controller.state.canScrollBackward();
                    break;
                }
                if (delta > 0.0f) {
                    canScroll = controller.state.canScrollForward();
                }
                break;
            }
        }
        return canScroll;
    }
}
