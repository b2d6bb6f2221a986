/*
 * Maps a ContextElement and a BiasAlignment to a resulting ContextElement.
 */
package unnamed;

public interface Transformer {
    ContextElement transform(ContextElement element, BiasAlignment alignment);
}
