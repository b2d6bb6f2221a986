/*
 * Supplies item lists for a ChainSource, chosen by the kind byte: kind 0 always yields two items
 * built from the source's config, while any other kind yields one optional item only when the
 * source is enabled.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ChainSupplier implements Function0 {
    public final byte kind;
    public final ChainSource source;

    public ChainSupplier(ChainSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Reads source.config and source.enabled at each call, not at construction, so later
        // changes to the source show up in the next result.
        switch (this.kind) {
            case 0:
                return CollectionUtils.listOfItems(
                        ChainItems.createFirst(this.source.config),
                        ChainItems.createSecond(this.source.config));
            default:
                return this.source.enabled ?
                        CollectionUtils.singletonListOf(ChainItems.createOptional(this.source.config)) : NoItems.INSTANCE;
        }
    }
}
