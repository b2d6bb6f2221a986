/*
 * Builds a map from Kotlin class references to built-in serializers once, in the static
 * initializer. It covers strings, characters, numbers and booleans, their primitive arrays,
 * unsigned values, Unit and Void, and several optional types. The result of build() is stored in
 * serializersByType for lookup by type.
 */
package unnamed;

import kotlin.Unit;

public abstract class TypeSerializerRegistry {
    public static final ClassMap serializersByType;

    static {
        ClassMap map = new ClassMap();
        // The factory turns each Java class, including primitive classes such as char.class, into
        // the Kotlin class used as the key.
        KClassFactory factory = ReflectionAccess.factory;
        KClassRef stringClass = factory.kotlinClass(String.class);
        BuiltinSerializers.serializerOf(StringCompanion.INSTANCE);
        map.put(stringClass, StringValueSerializer.INSTANCE);
        // A primitive class and its array class are separate keys, so char and char[] map to
        // different serializers.
        map.put(factory.kotlinClass(char.class), CharValueSerializer.INSTANCE);
        map.put(factory.kotlinClass(char[].class), CharArraySerializer.INSTANCE);
        map.put(factory.kotlinClass(double.class), DoubleValueSerializer.INSTANCE);
        map.put(factory.kotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
        map.put(factory.kotlinClass(float.class), FloatValueSerializer.INSTANCE);
        map.put(factory.kotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        map.put(factory.kotlinClass(long.class), LongValueSerializer.INSTANCE);
        map.put(factory.kotlinClass(long[].class), LongArraySerializer.INSTANCE);
        // Unsigned value classes get their own serializers instead of sharing those of their
        // signed counterparts.
        map.put(factory.kotlinClass(UnsignedLongValue.class), UnsignedLongSerializer.INSTANCE);
        map.put(factory.kotlinClass(int.class), IntValueSerializer.INSTANCE);
        map.put(factory.kotlinClass(int[].class), IntArraySerializer.INSTANCE);
        map.put(factory.kotlinClass(UnsignedIntValue.class), UnsignedIntSerializer.INSTANCE);
        map.put(factory.kotlinClass(short.class), ShortValueSerializer.INSTANCE);
        map.put(factory.kotlinClass(short[].class), ShortArraySerializer.INSTANCE);
        map.put(factory.kotlinClass(UnsignedShortValue.class), UnsignedShortSerializer.INSTANCE);
        map.put(factory.kotlinClass(byte.class), ByteValueSerializer.INSTANCE);
        map.put(factory.kotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
        map.put(factory.kotlinClass(UnsignedByteValue.class), UnsignedByteSerializer.INSTANCE);
        map.put(factory.kotlinClass(boolean.class), BooleanValueSerializer.INSTANCE);
        map.put(factory.kotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        map.put(factory.kotlinClass(Unit.class), UnitSerializer.INSTANCE);
        map.put(factory.kotlinClass(Void.class), VoidSerializer.INSTANCE);
        // the following types may be missing at runtime, so each one is optional
        try {
            // Each optional entry has its own try, so a class that fails to resolve skips only
            // that entry and the remaining entries still register.
            map.put(factory.kotlinClass(TimeSpan.class), TimeSpanSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            map.put(ReflectionAccess.factory.kotlinClass(UnsignedLongArray.class), UnsignedLongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            map.put(ReflectionAccess.factory.kotlinClass(UnsignedIntArray.class), UnsignedIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            map.put(ReflectionAccess.factory.kotlinClass(UnsignedShortArray.class), UnsignedShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            map.put(ReflectionAccess.factory.kotlinClass(UnsignedByteArray.class), UnsignedByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            map.put(ReflectionAccess.factory.kotlinClass(UniqueId.class), UniqueIdSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        try {
            map.put(ReflectionAccess.factory.kotlinClass(TimeInstant.class), TimeInstantSerializer.INSTANCE);
        } catch (NoClassDefFoundError ignored) {
        }
        // Conversion runs last, after every mandatory and optional put, so the stored map holds
        // each entry that could be registered.
        serializersByType = map.build();
    }

}
