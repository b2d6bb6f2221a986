/*
 * Base filter whose unwrap returns itself, with chain and withOptions also returning the same
 * instance by default, leaving only withFlag to subclasses.
 */
package unnamed;

public abstract class ChainableFilter extends TypeNode {
    @Override
    public final ChainableFilter unwrap() {
        return this;
    }

    public ChainableFilter chain(PageEvent pageEvent) {
        return this;
    }

    public abstract ChainableFilter withFlag(boolean z);

    public ChainableFilter withOptions(ConfigSource configSource) {
        return this;
    }
}
