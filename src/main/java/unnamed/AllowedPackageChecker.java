/*
 * Answers whether the name that DeviceInfo.resolveName derives from a Context is in a list
 * supplied at construction; the config and options objects are stored alongside the list but are
 * not read here.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class AllowedPackageChecker {
    public final CheckerConfig config;
    public final ArrayList allowedPackages;
    public final CheckerOptions options;

    public AllowedPackageChecker(CheckerConfig config, ArrayList allowedPackages, CheckerOptions options) {
        ChildDirectedTreatmentTag tagForChildDirectedTreatment = ChildDirectedTreatmentTag.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
        UnderAgeOfConsentTag tagForUnderAgeOfConsent = UnderAgeOfConsentTag.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED;
        this.config = config;
        this.allowedPackages = allowedPackages;
        this.options = options;
    }

    public final boolean isAllowed(Context context) {
        // Throws NullPointerException for a null context before any lookup is made.
        context.getClass();
        DeviceInfo deviceInfo = ads_mobile_sdk.t41.f;
        String packageName = DeviceInfo.resolveName(context);
        // Matching uses equals on each list entry, so the check is case-sensitive and a null
        // resolved name matches only a null entry.
        return CollectionsKt.contains(this.allowedPackages, packageName);
    }
}
