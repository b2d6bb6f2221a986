package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/**
 * One Function0 covering many zero-argument lambdas, chosen by kind. Several kinds share identical
 * bodies.
 */
public final class LambdaDispatchFunction0 implements Function0 {
    public final byte kind;

    public LambdaDispatchFunction0(byte kind) {
        super();

        this.kind = kind;
    }

    @Override public final Object invoke() {
        // kind is fixed at construction. Any value without its own case, including negative bytes,
        // runs the same body as kinds 1, 3 and others.
        switch (kind) {
            case 0:
                return MiscUtils.toOptionalState(null);
            case 1:
                return ja5.g(0, 7, null);
            case 2:
                return MiscUtils.toOptionalState(null);
            case 3:
                return ja5.g(0, 7, null);
            case 4:
                return ComposeUtilsKt.toStateFlow(Boolean.FALSE);
            case 5:
                return ComposeUtilsKt.toStateFlow(Boolean.FALSE);
            case 6:
                return ComposeUtilsKt.toStateFlow(Boolean.FALSE);
            case 7:
                return ComposeUtilsKt.toStateFlow(Boolean.FALSE);
            case 8:
                return ComposeUtilsKt.toStateFlow(null);
            case 9:
                boolean enabled = AnalyticsTracker.enabled;
                // Records a display event and returns Unit. Kind 13 does exactly the same.
                AnalyticsTracker.track(ScreenRoute.PassConfirm, ActionType.Display, ScreenName.Pass, null, null, 24);
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return MiscUtils.toOptionalState(null);
            case 12:
                return ja5.g(0, 7, null);
            case 13:
                boolean enabled2 = AnalyticsTracker.enabled;
                AnalyticsTracker.track(ScreenRoute.PassConfirm, ActionType.Display, ScreenName.Pass, null, null, 24);
                return Unit.INSTANCE;
            case 14:
                return MiscUtils.toOptionalState(null);
            case 15:
                return ja5.g(0, 7, null);
            // Kinds 16 to 18 build a new ReadOnlyList serializer on every call. They differ only
            // in the item serializer passed in.
            case 16: {
                return new ClassSerializer(Reflection.factory.getOrCreateKotlinClass(ReadOnlyList.class), AnalyticsHolder.nullable(new TypeReferenceImpl(Reflection.factory.getOrCreateKotlinClass(ReadOnlyList.class), new Annotation[0])), new KSerializer[]{ItemSerializerA.INSTANCE});
            }
            case 17: {
                return new ClassSerializer(Reflection.factory.getOrCreateKotlinClass(ReadOnlyList.class), AnalyticsHolder.nullable(new TypeReferenceImpl(Reflection.factory.getOrCreateKotlinClass(ReadOnlyList.class), new Annotation[0])), new KSerializer[]{ItemSerializerB.INSTANCE});
            }
            case 18: {
                return new ClassSerializer(Reflection.factory.getOrCreateKotlinClass(ReadOnlyList.class), AnalyticsHolder.nullable(new TypeReferenceImpl(Reflection.factory.getOrCreateKotlinClass(ReadOnlyList.class), new Annotation[0])), new KSerializer[]{ItemSerializerC.INSTANCE});
            }
            case 19:
                return MiscUtils.toOptionalState(null);
            case 20:
                return ComposeUtilsKt.toStateFlow(Boolean.FALSE);
            case 21:
                return ComposeUtilsKt.toStateFlow(Boolean.FALSE);
            case 22:
                return MiscUtils.toOptionalState(null);
            case 23:
                return ja5.g(0, 7, null);
            case 24:
                return ComposeUtilsKt.toStateFlow(Boolean.FALSE);
            case 25:
                return ComposeUtilsKt.toStateFlow(Boolean.FALSE);
            case 26:
                // Builds an in-app route carrying a url parameter and navigates to it at once.
                // Returns Unit, not the builder.
                RouteBuilder builder = (RouteBuilder) RouteBuilder.create("chargespot://appview").appendParam("url", "https://app.example/legal/terms-of-use/");
                builder.navigate(null, null);
                return Unit.INSTANCE;
            case 27:
                return MiscUtils.toOptionalState(null);
            case 28:
                return ja5.g(0, 7, null);
            default:
                return ja5.g(0, 7, null);
        }
    }
}
