/*
 * A no-argument function whose kind byte, fixed at construction, picks what invoke produces. The
 * result is a fresh MutableStateFlow starting at null, a fresh MutableSharedFlow, a new
 * mutableStateOf holding false or null, an analytics display event, a navigation to the
 * terms-of-use page, or plain Unit. Every call to a flow- or state-creating kind builds a new
 * object, so calling invoke twice on one instance gives two independent holders.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LambdaDispatchFunction0 implements Function0 {
    public final byte kind;

    public LambdaDispatchFunction0(byte kind) {
        super();

        this.kind = kind;
    }

    @Override public final Object invoke() {
        // kind is fixed at construction. Any value without its own case, including negative bytes,
        // runs the same body as kinds 1, 3 and others. Kinds 16 to 18 (the list serializers) are
        // ListSerializerLambda's.
        switch (kind) {
            case 0:
                // A StateFlow starting at null conflates updates and skips emitting a value equal
                // to the current one.
                return StateFlowKt.MutableStateFlow(null);
            case 1:
                // Replay 0 and extra buffer 0 with SUSPEND means emit waits until every current
                // subscriber takes the value. With no subscribers, the value is dropped
                // immediately.
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 2:
                return StateFlowKt.MutableStateFlow(null);
            case 3:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 4:
                return ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
            case 5:
                return ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
            case 6:
                return ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
            case 7:
                return ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
            case 8:
                return ComposeUtilsKt.mutableStateOf(null);
            case 9:
                boolean enabled = AnalyticsTracker.enabled;
                // Kinds 9 and 13 run this same analytics call and both return Unit.
                AnalyticsTracker.track(ScreenRoute.PassConfirm, ActionType.Display, ScreenName.Pass, null, null, 24);
                return Unit.INSTANCE;
            case 10:
                // Kind 10 does nothing and just returns Unit.
                return Unit.INSTANCE;
            case 11:
                return StateFlowKt.MutableStateFlow(null);
            case 12:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 13:
                boolean enabled2 = AnalyticsTracker.enabled;
                AnalyticsTracker.track(ScreenRoute.PassConfirm, ActionType.Display, ScreenName.Pass, null, null, 24);
                return Unit.INSTANCE;
            case 14:
                return StateFlowKt.MutableStateFlow(null);
            case 15:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 19:
                return StateFlowKt.MutableStateFlow(null);
            case 20:
                return ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
            case 21:
                return ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
            case 22:
                return StateFlowKt.MutableStateFlow(null);
            case 23:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            case 24:
                return ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
            case 25:
                return ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
            case 26:
                // Builds an in-app web-view route whose url parameter is the terms-of-use page,
                // then navigates with both extra arguments null.
                RouteBuilder builder = (RouteBuilder) RouteBuilder.create("chargespot://appview").appendParam("url", "https://app.example/legal/terms-of-use/");
                builder.navigate(null, null);
                return Unit.INSTANCE;
            case 27:
                return StateFlowKt.MutableStateFlow(null);
            case 28:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
            default:
                return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        }
    }
}
