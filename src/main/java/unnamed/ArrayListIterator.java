/*
 * Bidirectional cursor over an object array, with the position held in the base class's index.
 * next reads and then advances; previous steps back and then reads. Right after next returns
 * element i, previous therefore returns that same element i.
 */
package unnamed;

public final class ArrayListIterator extends AbstractIndexIterator {
    public final Object[] array;

    public ArrayListIterator(Object[] objArr, int i, int i1) {
        super(i, i1, (byte) 1);
        this.array = objArr;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object[] objArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return objArr[i];
        }
        // Reached only when no element remains in that direction; the failure is raised here.
        ArrayExceptions.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            Object[] objArr = this.array;
            int i = this.index - 1;
            this.index = i;
            return objArr[i];
        }
        ArrayExceptions.throwNoSuchElement();
        return null;
    }
}
