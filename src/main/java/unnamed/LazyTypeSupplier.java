/*
 * Function0 that computes a type-related value for one Kotlin property, with the result chosen by
 * a byte kind. It returns the property's Java type, or that type only when a backing field exists,
 * or the resolved generic type of its Java field, or a new PropertyGetter. Each invoke recomputes
 * the value; nothing is cached here.
 */
package unnamed;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class LazyTypeSupplier implements Function0 {
    public final byte kind;
    public final KProperty property;

    public LazyTypeSupplier(KProperty property, byte kind) {
        this.kind = kind;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        switch (k) {
            case 0:
                return TypeConverter.toJavaType(property);
            case 1: {
                KProperty p = property;
                // Without a backing field, the property's default type is returned instead of a
                // converted Java type.
                boolean hasField = PropertyUtils.hasBackingField(p);
                if (hasField) {
                    return TypeConverter.toJavaType(p);
                }
                return p.getDefaultType();
            }
            case 2: {
                Type genericType = property.getJavaField().getGenericType();
                genericType.getClass();
                ApiClient apiClient = ApiClient.INSTANCE;
                apiClient.getClass();
                // The field's generic type is resolved against ApiClient.INSTANCE with fixed extra
                // arguments.
                return TypeResolver.resolve(genericType, apiClient, null, false, false, null, 30);
            }
            default: {
                KProperty p = property;
                // Any kind other than 0, 1 or 2 returns a new PropertyGetter on each call.
                return new PropertyGetter(p);
            }
        }
    }
}
