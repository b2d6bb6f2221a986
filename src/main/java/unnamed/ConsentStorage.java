/*
 * Holds an application context and two maps that start empty, next to a shared list of five
 * consent and GDPR preference keys. The leading 5 passed to ConsentKeyList.of matches the number
 * of keys given.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ConsentStorage {
    public static final ConsentKeyList CONSENT_KEYS = ConsentKeyList.of(5, "UMP_CoMoAdStoragePurposeConsentStatus", "UMP_CoMoAdUserDataPurposeConsentStatus", "UMP_CoMoAdPersonalizationPurposeConsentStatus", "UMP_CoMoAnalyticsStoragePurposeConsentStatus", "IABTCF_gdprApplies");
    public final Context context;
    public final HashMap values = new HashMap<>();
    public final HashMap listeners = new HashMap<>();

    public ConsentStorage(Context context) {
        this.context = context;
    }
}
