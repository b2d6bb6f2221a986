/*
 * Immutable list kept in one flat array of at most 32 elements; each change made here copies the
 * array before writing, or returns this or EMPTY. An operation that would go past 32 elements
 * hands over to TrieList: the current 32 elements become its full first block and a new 32-slot
 * tail is started. Bulk appends past the limit go through ListBuilder. A result with no elements
 * returns the shared EMPTY instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayChunkList extends ImmutableListBase {
    public final Object[] elements;

    public ArrayChunkList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public ImmutableListBase insert(int index, Object element) {
        int size = getSize();
        ComposeStateFlowKt.checkPositionIndex(index, size);
        // Inserting at the end is the same as appending, including the switch to a trie when the
        // array is full.
        if (index == size) {
            return append(element);
        }

        // Below 32 elements the result stays flat: the elements after index move one slot right
        // and the new element takes slot index. For example, [a,b,c].insert(1,x) gives [a,x,b,c].
        if (size < 32) {
            Object[] newArray = new Object[size + 1];
            ArrayBase.copyIntoDefaults(0, index, 6, this.elements, newArray);
            ArrayBase.copyRange(index + 1, index, size, elements, newArray);
            newArray[index] = element;
            return new ArrayChunkList(newArray);
        }

        // A full 32-element array overflows. Inside a copy, positions index..30 move one slot
        // right, the displaced last element elements[31] starts the new tail, and the trie is
        // built with size 33 and a 32-element first block.
        Object[] tempArray = Arrays.copyOf(elements, size);
        ArrayBase.copyRange(index + 1, index, size - 1, elements, tempArray);
        tempArray[index] = element;
        Object last = elements[31];
        Object[] chunk = new Object[32];
        chunk[0] = last;
        return new TrieList(size + 1, 0, tempArray, chunk);
    }

    @Override
    public ImmutableListBase append(Object element) {
        int size = getSize();
        // A list of up to 31 elements grows by one slot. At exactly 32, the new element becomes
        // the first slot of a fresh tail block in a TrieList.
        if (size < 32) {
            Object[] newArray = Arrays.copyOf(this.elements, size + 1);
            newArray[size] = element;
            return new ArrayChunkList(newArray);
        }
        Object[] chunk = new Object[32];
        chunk[0] = element;
        return new TrieList(size + 1, 0, this.elements, chunk);
    }

    @Override
    public ImmutableListBase appendAll(Collection elements) {
        int size = getSize();
        // Totals up to 32 stay flat. For example, 30 + 2 fills the array exactly, while 30 + 3
        // goes through the builder, which decides the trie layout.
        if (elements.size() + size <= 32) {
            int newSize = size + elements.size();
            Object[] grownArray = Arrays.copyOf(this.elements, newSize);
            int i = size;
            Iterator it = elements.iterator();
            while (it.hasNext()) {
                Object value = it.next();
                grownArray[i] = value;
                ++i;
            }

            return new ArrayChunkList(grownArray);
        }

        ListBuilder builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    @Override
    public ListBuilder builder() {
        Object[] newArray = this.elements;
        return new ListBuilder(this, null, newArray, 0);
    }

    @Override
    public Object get(int index) {
        // Rejects any index outside 0 until size before the array is read.
        ComposeStateFlowKt.checkElementIndex(index, this.getSize());
        return elements[index];
    }

    @Override
    public int getSize() {
        return elements.length;
    }

    @Override
    public ImmutableListBase removeMatching(ElementPredicate predicate) {
        Object[] elements = this.elements;
        int newSize = elements.length;
        int length = elements.length;
        Object[] filteredElements = elements;
        boolean isFiltered = false;

        for (int i = 0; i < length; i++) {
            Object element = elements[i];
            if ((Boolean) predicate.invoke(element)) {
                if (!isFiltered) {
                    filteredElements = Arrays.copyOf(elements, elements.length);
                    isFiltered = true;
                    newSize = i;
                }
            } else if (isFiltered) {
                filteredElements[newSize] = element;
                ++newSize;
            }
        }

        // If nothing matched, newSize still equals the length, so the same instance is returned
        // without a copy.
        if (newSize == elements.length) {
            return this;
        }
        // If every element matched, the shared EMPTY list is returned.
        if (newSize == 0) {
            return EMPTY;
        }
        Object[] trimmedElements = ArrayBase.copyOfRange(filteredElements, 0, newSize);
        return new ArrayChunkList(trimmedElements);
    }

    @Override
    public int indexOf(Object element) {
        return ArrayUtilsKt.indexOf(this.elements, element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return ArrayUtilsKt.lastIndexOf(this.elements, element);
    }

    @Override
    public ListIterator listIterator(int index) {
        Object[] elements = this.elements;
        // The position check allows index == length, which gives an iterator that starts past the
        // last element.
        ComposeStateFlowKt.checkPositionIndex(index, elements.length);
        return new ArrayListIterator(elements, index, elements.length);
    }

    @Override
    public ImmutableListBase removeAtIndex(int index) {
        Object[] elements = this.elements;
        ComposeStateFlowKt.checkElementIndex(index, elements.length);
        // Removing the only element returns the shared EMPTY list rather than a zero-length copy.
        if (elements.length == 1) {
            return EMPTY;
        }
        Object[] newArray = Arrays.copyOf(elements, elements.length - 1);
        int length = elements.length;
        // Moves the elements after index one slot left. copyOf has already dropped the last slot,
        // so the old last element lands at length - 2.
        ArrayBase.copyRange(index, index + 1, length, elements, newArray);
        return new ArrayChunkList(newArray);
    }

    @Override
    public ImmutableListBase replace(int index, Object element) {
        int size = getSize();
        ComposeStateFlowKt.checkElementIndex(index, size);
        Object[] originalArray = elements;
        // Copies the whole array, so this list keeps its old value at index.
        Object[] newArray = Arrays.copyOf(originalArray, originalArray.length);
        newArray[index] = element;
        return new ArrayChunkList(newArray);
    }

    /**
     * Shared empty instance, returned by removals and filters that leave no elements.
     */
    public static final ArrayChunkList EMPTY;

    static {
        EMPTY = new ArrayChunkList(new Object[0]);
    }
}
