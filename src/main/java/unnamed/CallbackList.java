/*
 * Wraps an ArrayList as a mutable List of CallbackItem: every read, write and size call goes to
 * the private `items` list. The element-taking writes (`add`, `add(int, …)` and `set`) cast to
 * CallbackItem and reject null. The Object-taking lookups (`contains`, `indexOf`, `lastIndexOf`
 * and `remove(Object)`) answer false or -1 for any other type without scanning. Each instance also
 * takes a numeric string tag from a counter shared by all instances.
 */
package unnamed;

import android.os.Handler;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallbackList extends AbstractList {
    /**
     * Shared by every instance; each construction increments it once, so the first list gets tag
     * "1", the second "2", and so on.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger();
    public final ArrayList items;
    public Handler handler;
    public final String tag = String.valueOf(instanceCounter.incrementAndGet());
    public final ArrayList pending = new ArrayList();

    /**
     * Copies the varargs into a fresh ArrayList, so later writes to the caller's array do not show
     * up in this list.
     */
    public CallbackList(CallbackItem... callbackItemArr) {
        List asList = Arrays.asList(callbackItemArr);
        asList.getClass();
        this.items = new ArrayList((Collection) asList);
    }

    @Override
    public final boolean add(Object obj) {
        CallbackItem callbackItem = (CallbackItem) obj;
        // getClass() is called only to throw NullPointerException for a null element; the cast
        // above has already thrown ClassCastException for a non-CallbackItem.
        callbackItem.getClass();
        return this.items.add(callbackItem);
    }

    @Override
    public final void clear() {
        this.items.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // A non-null object of another type returns false at once. Null still reaches the
        // inherited scan, which walks the list through get() and size().
        return (obj == null || (obj instanceof CallbackItem)) && super.contains((CallbackItem) obj);
    }

    @Override
    public final Object get(int i) {
        // Index checks come from ArrayList, so an index outside 0..size()-1 throws
        // IndexOutOfBoundsException.
        return (CallbackItem) this.items.get(i);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj == null || (obj instanceof CallbackItem)) {
            return super.indexOf((CallbackItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null || (obj instanceof CallbackItem)) {
            return super.lastIndexOf((CallbackItem) obj);
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        return (CallbackItem) this.items.remove(i);
    }

    @Override
    public final boolean remove(Object obj) {
        // The inherited remove(Object) finds the element through AbstractList's iterator, whose
        // removal calls remove(int), so removal still lands on `items`.
        return (obj == null || (obj instanceof CallbackItem)) && super.remove((CallbackItem) obj);
    }

    @Override
    public final Object set(int i, Object obj) {
        CallbackItem callbackItem = (CallbackItem) obj;
        callbackItem.getClass();
        return (CallbackItem) this.items.set(i, callbackItem);
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    /**
     * Copies the collection as given: its elements are neither cast nor null-checked, unlike
     * elements added later through add or set.
     */
    public CallbackList(Collection collection) {
        this.items = new ArrayList(collection);
    }

    @Override
    public final void add(int i, Object obj) {
        CallbackItem callbackItem = (CallbackItem) obj;
        // Null is rejected here as in add(Object). An index outside 0..size() throws from
        // ArrayList.add.
        callbackItem.getClass();
        this.items.add(i, callbackItem);
    }
}
