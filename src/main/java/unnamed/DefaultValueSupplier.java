/*
 * A Function0 whose type byte, fixed at construction, selects which default value invoke() builds,
 * so one class serves many call sites needing an initial state, flow, serializer, handler or
 * marker. Cases that call a constructor directly build a new object on every invoke().
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    /**
     * Selector for invoke(). Values 0 to 28 have their own case; every other byte value, including
     * negatives, reaches the default branch.
     */
    public final byte type;

    public DefaultValueSupplier(byte b) {
        this.type = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Cases 0, 2, 12, 16 and 19 all return the Unit singleton and build nothing.
                return Unit.INSTANCE;
            case 1:
                return MiscUtils.createState(new ValueState(0.0f, false, false));
            case 2:
                return Unit.INSTANCE;
            case 3:
                return MiscUtils.createState(new UiState(null, null, null, null, null, null, null, false, false, null, false, false, false,
                        null, null, null, false, false, false, false, false, false, false, false));
            case 4:
                // Cases 4, 7, 8 and 13 produce the same flow, with arguments 0, 7 and null.
                return StateFactory.createFlow(0, 7, null);
            case 5:
                // Cases 5, 6, 9, 20, 21 and 23 all create a state holding null.
                return MiscUtils.createState(null);
            case 6:
                return MiscUtils.createState(null);
            case 7:
                return StateFactory.createFlow(0, 7, null);
            case 8:
                return StateFactory.createFlow(0, 7, null);
            case 9:
                return MiscUtils.createState(null);
            case 10:
                // Cases 10, 14 and 17 create a text state starting empty; cases 11, 15 and 18
                // create a DialogEventHandler at 0.0f.
                return ComposeUtilsKt.createTextState("");
            case 11:
                return new DialogEventHandler(0.0f);
            case 12:
                return Unit.INSTANCE;
            case 13:
                return StateFactory.createFlow(0, 7, null);
            case 14:
                return ComposeUtilsKt.createTextState("");
            case 15:
                return new DialogEventHandler(0.0f);
            case 16:
                return Unit.INSTANCE;
            case 17:
                return ComposeUtilsKt.createTextState("");
            case 18:
                return new DialogEventHandler(0.0f);
            case 19:
                return Unit.INSTANCE;
            case 20:
                return MiscUtils.createState(null);
            case 21:
                return MiscUtils.createState(null);
            case 22: {
                // Builds a ReadOnlyList serializer whose element serializer is made nullable and
                // whose single type argument is ItemSerializer. The same KClassRef is requested
                // twice: once for the list and once for the element, which carries no annotations.
                ClassRefFactory factory = ReflectionHolder.factory;
                KClassRef listClass = factory.classOf(ReadOnlyList.class);
                KClassRef elementClass = factory.classOf(ReadOnlyList.class);
                Annotation[] annotations = new Annotation[0];
                ValueSerializer elementSerializer = SerializerUtils.toNullable(new AnnotatedSerializer(elementClass, annotations));
                ValueSerializer[] typeArgs = {ItemSerializer.INSTANCE};
                return new ClassSerializer(listClass, elementSerializer, typeArgs);
            }
            case 23:
                return MiscUtils.createState(null);
            case 24:
                return new IntState(0);
            case 25: {
                ClassRefFactory factory = ReflectionHolder.factory;
                KClassRef listClass = factory.classOf(ReadOnlyList.class);
                KClassRef elementClass = factory.classOf(ReadOnlyList.class);
                Annotation[] annotations = new Annotation[0];
                // Unlike case 22, the element serializer is not wrapped as nullable, and the type
                // argument is EntrySerializer.
                AnnotatedSerializer elementSerializer = new AnnotatedSerializer(elementClass, annotations);
                ValueSerializer[] typeArgs = {EntrySerializer.INSTANCE};
                return new ClassSerializer(listClass, elementSerializer, typeArgs);
            }
            case 26:
                // Cases 26 and 27 both start a float state at 1.0f.
                return StateFactory.createFloatState(1.0f);
            case 27:
                return StateFactory.createFloatState(1.0f);
            case 28:
                return new ComposeRoute(new OffsetValue(0L), AnimationSpecs.DEFAULT, null, 12);
            default:
                // Case 29 and any unlisted value give a ComposeRoute starting at the color from
                // toColor(0), with a state flow converting through the default color space.
                long color = CoroutineLauncher.toColor(0);
                return new ComposeRoute(new Color2(color), new ComposeStateFlow(ComposeSelectorFunction.DEFAULT, new ColorConverter(ColorTokens.DEFAULT_SPACE, (byte) 1)), null, 12);
        }
    }
}
