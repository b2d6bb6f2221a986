/*
 * Resolves a type once from the given source at construction and returns that same value from
 * getType.
 */
package unnamed;

public final class ViewModelHolder extends ProjectionBase {
    public final ResolvedType viewModel;

    public ViewModelHolder(TypeSource typeSource) {
        this.viewModel = typeSource.resolveType();
    }

    @Override
    public final TypeRef getType() {
        return this.viewModel;
    }
}
