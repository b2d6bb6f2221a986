package unnamed;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.serialization.ContextualSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The list serializers that R8 merged into LambdaDispatchFunction0 (its kinds 16 to 18), each a
 * zero-argument lambda chosen by kind.
 */
public final class ListSerializerLambda implements Function0 {
    public final byte kind;

    public ListSerializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override public final Object invoke() {
        switch (kind) {
            // Kinds 16 to 18 build a new ImmutableList serializer (the contextual one, polymorphic when none is registered) on every call. They differ only
            // in the item serializer passed in.
            case 16: {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ImmutableList.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ImmutableList.class), new Annotation[0])), new KSerializer[]{ItemSerializerA.INSTANCE});
            }
            case 17: {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ImmutableList.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ImmutableList.class), new Annotation[0])), new KSerializer[]{ItemSerializerB.INSTANCE});
            }
            default: {
                return new ContextualSerializer(Reflection.getOrCreateKotlinClass(ImmutableList.class), BuiltinSerializersKt.getNullable(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ImmutableList.class), new Annotation[0])), new KSerializer[]{ItemSerializerC.INSTANCE});
            }
        }
    }
}
