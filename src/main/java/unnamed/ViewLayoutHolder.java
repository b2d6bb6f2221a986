/*
 * Constructor passes all six arguments unchanged to dh1's constructor; the class adds no state or
 * behavior of its own.
 */
package unnamed;

public final class ViewLayoutHolder extends dh1
{
    public ViewLayoutHolder(final jr6 functionDescriptor, final wv1 typeAlias, final uv annotations, final boolean flag, final int index, final an9 screenCallbacks) {
        super(functionDescriptor, typeAlias, annotations, flag, index, screenCallbacks);
    }
}
