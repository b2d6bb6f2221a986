/*
 * Lazily supplies one of two objects, chosen by kind when invoke runs. Kind 0 builds a
 * LoadingDialog for the activity held in source, bound to that activity's lifecycle. Every other
 * kind reads the camera stream configuration map from the metadata of the holder in source. The
 * kind must match the type of source, or the cast in invoke throws ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import com.minebex.chargespot.feature.payment.xenditpay.context.XenditPayContextActivity;

import kotlin.jvm.functions.Function0;

public final class DeferredProvider implements Function0 {
    public final byte kind;
    public final Object source;

    public DeferredProvider(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                XenditPayContextActivity xenditPayContextActivity = (XenditPayContextActivity) source;
                int i = XenditPayContextActivity.DEFAULT_CODE;
                return new LoadingDialog(xenditPayContextActivity, xenditPayContextActivity.getLifecycle());
            default:
                CameraMetadata metadata = ((CameraHolder) source).metadata;
                CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                Object value = ((CameraPropertiesReader) metadata).get(key);
                // A missing map is reported through Logger4.fail; if that returns, invoke yields
                // null.
                if (value == null) {
                    Logger4.fail("Required value was null.");
                    value = null;
                }
                return (StreamConfigurationMap) value;
        }
    }
}
