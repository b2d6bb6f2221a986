/*
 * A chain node that can copy itself, be extended at either end and build a key.
 */
package unnamed;

public interface ChainBuilder2 extends ChainNode {
    ads_mobile_sdk.ek0 buildKey();

    ChainBuilder2 copy();

    ChainBuilder2 addFirst(ChainElement observer);

    ChainBuilder2 addLast(SettingsProvider callback);
}
