/*
 * Loader that reads a TypeRef from the loader key through AppContextUtils.reader. It returns what
 * factory.create builds from that TypeRef, with null as the second argument.
 */
package unnamed;

public final class SourceLoader extends BaseLoader {
    public final Factory factory;

    public SourceLoader(Factory factory) {
        this.factory = factory;
    }

    @Override
    public final LoadResult load(BufferedStreamState state, LoaderKey loaderKey) {
        // Both arguments throw NullPointerException when null, before any reading.
        state.getClass();
        loaderKey.getClass();
        TypeRef typeRef = (TypeRef) AppContextUtils.reader.read(loaderKey);
        Factory defaultFactory = Factory.DEFAULT;
        return (KotlinType2) this.factory.create(typeRef, null);
    }
}
