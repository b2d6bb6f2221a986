/*
 * Bridges an ad SDK by starting ad requests for a session with payload bytes, and exposes the
 * current session and config.
 */
package unnamed;

public interface AdSdkBridge {
    AdTask requestAd(ads_mobile_sdk.sz2 adSession, byte[] bytes1);

    AdTask requestAdWithExtras(ads_mobile_sdk.sz2 adSession, byte[] bytes1, byte[] bytes2);

    SessionInfo getAdSession();

    AdConfig getAdConfig();
}
