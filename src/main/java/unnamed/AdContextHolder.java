/*
 * Groups an advertisement context activity, an AdvertisementData listener and an AdTracker in
 * final fields. Each field is set once, by the constructor.
 */
package unnamed;

import com.minebex.chargespot.feature.ads.activity.AdvertisementContextActivity;

public final class AdContextHolder {
    public final AdvertisementContextActivity activity;
    public final AdvertisementData listener;
    public final AdTracker tracker;

    public AdContextHolder(AdvertisementContextActivity advertisementContextActivity, AdvertisementData advertisementData, AdTracker adTracker) {
        this.activity = advertisementContextActivity;
        this.listener = advertisementData;
        this.tracker = adTracker;
    }
}
