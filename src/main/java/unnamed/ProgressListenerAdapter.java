/*
 * Two-argument function that forwards each invoke to handler.set(p1, p2) and returns Unit;
 * getOwner and getKey both return that same handler, so the adapter is identified by the property
 * it writes.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressListenerAdapter extends SetterBase implements TwoArgFunction {
    public final MutablePropertyImpl handler;

    public ProgressListenerAdapter(MutablePropertyImpl handler) {
        this.handler = handler;
    }



    @Override
    public final CallableProperty getOwner() {
        return this.handler;
    }

    @Override
    public final DeclarationContainer getKey() {
        return this.handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        this.handler.set(p1, p2);
        return Unit.INSTANCE;
    }

}
