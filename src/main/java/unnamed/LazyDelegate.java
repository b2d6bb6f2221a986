/*
 * Forwards getState and put to the object returned by the inherited getDelegate, cast to EntryMap;
 * the name and factory function go to LazyPropertyBase.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyDelegate extends LazyPropertyBase implements EntryMap {


    public LazyDelegate(String name, Function0 function0) {
        super(name, function0);
    }

    @Override
    public final EntryState getState() {
        return ((EntryMap) this.getDelegate()).getState();
    }

    @Override
    public final void put(Object value, Object v1) {
        ((EntryMap) this.getDelegate()).put(value, v1);
    }
}
