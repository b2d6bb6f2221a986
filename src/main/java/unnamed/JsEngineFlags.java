/*
 * Reads three duration flags through the inherited lookup, each under its own string key with a
 * default built by DurationUtils.toDuration. The defaults are 10 seconds for the engine flag
 * timeout, 60 seconds for the full load timeout and 30 days for the core TTL. Each getter returns
 * the value field of the CameraRetryConfig that lookup yields.
 */
package unnamed;

public final class JsEngineFlags extends ObservableProperty {

    public JsEngineFlags(FlagContext context) {
        super(context);
    }

    public final long getJsEngFlagTimeoutMillis() {
        CameraRetryConfigCompanion companion = CameraRetryConfig.COMPANION;
        long db = DurationUtils.toDuration(10, TimeUnitRef.SECONDS);
        return ((CameraRetryConfig) lookup("gads:js_eng_flag:timeout_millis", new CameraRetryConfig(db), ads_mobile_sdk.is.a$13)).value;
    }

    public final long getJsEngFullLoadTimeoutMillis() {
        CameraRetryConfigCompanion companion = CameraRetryConfig.COMPANION;
        long db = DurationUtils.toDuration(60, TimeUnitRef.SECONDS);
        return ((CameraRetryConfig) lookup("gads:js_eng_full_load:timeout_millis", new CameraRetryConfig(db), ads_mobile_sdk.is.a$13)).value;
    }

    public final long getSdkCoreTtl() {
        CameraRetryConfigCompanion companion = CameraRetryConfig.COMPANION;
        long db = DurationUtils.toDuration(30, TimeUnitRef.DAYS);
        // Passes a different third lookup argument than the two timeout getters above.
        return ((CameraRetryConfig) lookup("gads:sdk_core_ttl_seconds", new CameraRetryConfig(db), ads_mobile_sdk.is.a$15)).value;
    }
}
