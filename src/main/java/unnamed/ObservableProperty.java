/*
 * Base for a property holding one value, with beforeChange and afterChange hooks run around each
 * setValue. A kind byte records which constructor was used. The same field can instead hold a
 * LookupTable that lookup consults with a fallback. Subclasses supply attach, bind, listener,
 * detach and release behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ObservableProperty {
    public final byte kind;
    public Object value;

    public void afterChange(DeclarationContainer declarationContainer, Object obj, Object obj2) {
        // The default hooks only null-check the container through getClass, which throws
        // NullPointerException on null.
        declarationContainer.getClass();
    }

    public void beforeChange(DeclarationContainer declarationContainer) {
        declarationContainer.getClass();
    }

    public final Object lookup(String str, Object obj, Function1 function1) {
        function1.getClass();
        // Needs value to be a LookupTable, as the kind-2 constructor stores; otherwise the cast
        // throws ClassCastException. A null result yields obj.
        Object found = ((ads_mobile_sdk.cz0) ((LookupTable) this.value)).a(str, function1);
        return found == null ? obj : found;
    }

    public final void setValue(DeclarationContainer declarationContainer, Object obj, Object obj2) {
        declarationContainer.getClass();
        // The old value is captured before the hooks run, so afterChange receives the old value
        // and then the new one.
        Object obj3 = this.value;
        beforeChange(declarationContainer);
        this.value = obj2;
        afterChange(declarationContainer, obj3, obj2);
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "ObservableProperty(value=" + this.value + ')';
            default:
                return super.toString();
        }
    }

    public ObservableProperty(Object obj) {
        this.kind = (byte) 0;
        this.value = obj;
    }

    public ObservableProperty(LookupTable value0) {
        this.kind = (byte) 2;
        value0.getClass();
        this.value = value0;
    }

    public ObservableProperty() {
        this.kind = (byte) 1;
        this.value = new Object();
    }

    public abstract void attach(EventChannel channel);

    public abstract void bind(EventChannel channel);

    public abstract Function1 createListener(EventChannel channel);

    public abstract void detach();

    public abstract void release();
}
