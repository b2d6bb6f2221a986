/*
 * Reads two cache settings by key through the inherited lookup, passing a default and a third
 * argument with each key.
 */
package unnamed;

public final class CacheFlags extends FlagLookup {
    public CacheFlags(FlagSource source) {
        super(source);
    }

    public final long getFillTimeoutMs() {
        MainDispatchersCompanion dispatchers = MainDispatchers.Companion;
        // The default is five minutes; the long returned is the rawValue field of the looked-up
        // object.
        return ((MainDispatchers) lookup("gads:pc:fill_timeout_ms", new MainDispatchers(DurationUtils.toDuration(5, TimeUnitRef.MINUTES)), ads_mobile_sdk.is.a$13)).rawValue;
    }

    public final boolean isEvictAdOnImpression() {
        Boolean bool = Boolean.FALSE;
        // The default is false.
        return ((Boolean) lookup("gads:pc:evict_ad_on_impression", bool, ads_mobile_sdk.is.a)).booleanValue();
    }
}
