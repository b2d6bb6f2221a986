package unnamed;

public interface DefaultScopeHandler extends ScopeProvider {
    default ScopeHandle defaultScope() {
        return DefaultScopeHandle.INSTANCE;
    }
}
