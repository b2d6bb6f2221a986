/*
 * Decides whether one of four service-backed Play features may be used. It combines a per-feature
 * flag from FeatureFlags with a check of the Play Store package ("com.android.vending").
 * isFeatureEnabled picks the flag by the enum ordinal. Only when that flag is on does it check
 * that the package is installed, enabled, accepted by PlayStoreChecks and at a minimum version
 * code. It then asks PackageManager whether any service answers the intent from
 * HsdpDeepLinkServiceFactory. All members are static and keep no state between calls.
 */
package com.google.android.play.core.hsdp.service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import unnamed.PlayStoreChecks;
import unnamed.FeatureFlags;

public final class HsdpFeatureHelper
{
    private HsdpFeatureHelper() {}

    public static boolean isFeatureEnabled(Context context, HsdpFeature hsdpFeature)
    {
        boolean shouldAttempt;
        boolean enabled;
        // Features are matched by enum position, so reordering HsdpFeature constants changes which
        // flag each one reads.
        int ordinal = hsdpFeature.ordinal();
        if (ordinal == 0)
        {
            shouldAttempt = shouldAttemptServiceBasedHsdp(context);
        } else
        if (ordinal == 1)
        {
            shouldAttempt = shouldAttemptPrewarm(context);
        } else
        if (ordinal == 2)
        {
            shouldAttempt = shouldAttemptHpoa(context);
        } else
        if (ordinal == 3)
        {
            shouldAttempt = shouldAttemptServiceBasedHpoa(context);
        } else
        {
            // An ordinal above 3 throws an unchecked exception instead of returning false.
            throw new RuntimeException(null, null);
        }
        enabled = shouldAttempt;
        // A disabled flag returns false without any PackageManager query. An enabled flag returns
        // false if the package check fails, and otherwise the result of the service lookup.
        if (shouldAttempt)
        {
            if (isServiceBasedHsdpSupported(context))
            {
                return isServiceAvailable(context);
            }
            enabled = false;
        }
        return enabled;
    }

    private static boolean isServiceAvailable(Context context)
    {
        Intent intent = HsdpDeepLinkServiceFactory.createHsdpServiceIntent();
        // Flags 0 applies no extra resolve filters; a null or empty list counts as no service.
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        return services != null && !services.isEmpty();
    }

    private static boolean isServiceBasedHsdpSupported(Context context)
    {
        // The Play Store must be installed, enabled and trusted-signed; 64 requests its signatures
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo("com.android.vending", 64);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // versionCode stays 0 when application info is missing, the app is disabled or the
        // signatures are rejected, so all three cases fail the threshold below. For example,
        // 80511999 gives false and 80512000 gives true.
        int versionCode = 0;
        ApplicationInfo applicationInfo = packageInfo.applicationInfo;
        if (applicationInfo != null && applicationInfo.enabled && PlayStoreChecks.hasTrustedSignature(packageInfo.signatures)) {
            versionCode = packageInfo.versionCode;
        }
        return versionCode >= 80512000;
    }

    public static boolean shouldAttemptHpoa(Context context)
    {
        return FeatureFlags.isFlagEnabled(context, "flag_enable_hpoa");
    }

    public static boolean shouldAttemptPrewarm(Context context)
    {
        return FeatureFlags.isFlagEnabled(context, "flag_enable_hsdp_service_prewarm");
    }

    public static boolean shouldAttemptServiceBasedHpoa(Context context)
    {
        return FeatureFlags.isFlagEnabled(context, "flag_enable_hpoa_in_hsdp_service");
    }

    public static boolean shouldAttemptServiceBasedHsdp(Context context)
    {
        return FeatureFlags.isFlagEnabled(context, "flag_enable_hsdp_service");
    }
}
