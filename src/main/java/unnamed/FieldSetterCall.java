/*
 * Reflective call that assigns its first argument to a stored field on a fixed receiver and
 * returns Unit.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;

public final class FieldSetterCall extends MemberCall implements ReflectiveCall {
    public final Object receiver;

    public FieldSetterCall(Field field, boolean isNotNull, Object obj) {
        super(field, isNotNull, false);
        field.getClass();
        this.receiver = obj;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException {
        objArr.getClass();
        // Validation by checkArguments runs before the write; Field.set can throw
        // IllegalAccessException.
        checkArguments(objArr);
        ((Field) this.member).set(this.receiver, ArrayUtilsKt.first(objArr));
        return Unit.INSTANCE;
    }
}
