/*
 * Abstract read and write access to a single int index, left to subclasses.
 */
package unnamed;

public abstract class IndexHolder {
    public abstract int getIndex();

    public abstract void setIndex(int index);
}
