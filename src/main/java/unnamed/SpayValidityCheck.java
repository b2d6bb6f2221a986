/*
 * Checks, while it is being constructed, whether the payment service can be used, and reports the
 * outcome to the subclass through onResult. The first constructor fills a SpayRequest with the
 * device brand and manufacturer, the service package and class names, and the SDK API level read
 * from the app's manifest metadata. It then maps the code from checkValidity to a status of 0, 1
 * or 2, and stores the raw code under errorReason. The second constructor only adopts a given
 * bundle and runs no check.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

public abstract class SpayValidityCheck {
	public final Bundle result;

	public SpayValidityCheck(Context context, InAppContext context2, String appId) {
		this.result = new Bundle();

		SpayRequest sr;
		sr = new SpayRequest();

		sr.sdkApiLevel = "";
		sr.packageInfo = new PackageInfo();

		sr.context = context;
		sr.brand = Build.BRAND;
		sr.manufacturer = Build.MANUFACTURER;

		sr.spayPackageName = "com.samsung.android.spay";
		sr.spayServiceName = "com.samsung.android.spay.sdk.v2.service.SPaySDKV2Service";

		try {
			ApplicationInfo applicationInfo;
			// The flag 128 is PackageManager.GET_META_DATA, which makes metaData get filled in.
			applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);

			sr.sdkApiLevel = Float.toString(applicationInfo.metaData.getFloat("spay_sdk_api_level"));
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("SPAYSDK:SpayValidity", StringUtils.newBuilder("Failed to load SDK API Level, NameNotFound: ").append(e.getMessage()).toString());
		}

		int validityValue = sr.checkValidity(context2, appId);

		BaseBundle bundle = context2.extras;

		// The level is copied only when extras exist and the lookup above filled it in, because
		// after NameNotFoundException it stays empty.
		if (bundle != null && !(sr.sdkApiLevel.isEmpty())) {
			bundle.putString("PartnerSdkApiLevel", sr.sdkApiLevel);
		}

		this.result.putInt("errorReason", validityValue);
		int validity;

		// Example: -999 gives 2; -360, -361 and -350 to -352 give 0; -356, -357, -10 and -11 give
		// 1; any other code is logged and gives 0.
		if (validityValue != -999) {
			if (validityValue != -361 && validityValue != -360) {
				switch (validityValue) {
				case -352:
				case -351:
				case -350:
					validity = 0;
					break;
				default:
					switch (validityValue) {
					case -357:
					case -356:
					case -11:
					case -10:
						validity = 1;
						break;
					default:
						Log.e("SPAYSDK:SpayValidity", StringUtils.newBuilder("sdk can not catch spay status. ").append(sr.getStatusDescription()).toString());
						validity = 0;
						break;
					}
				}
			} else {
				validity = 0;
			}
		} else {
			validity = 2;
		}

		// onResult is called from the constructor, so a subclass override runs before the
		// subclass's own field initializers do.
		this.onResult(validity, this.result);
	}

	public SpayValidityCheck(Bundle result, String key) {
		// These getClass calls make a null key or a null bundle throw NullPointerException at
		// once, and key is not used otherwise.
		key.getClass();
		result.getClass();

		this.result = result;
	}

	public abstract void onResult(int status, Bundle data);
}
