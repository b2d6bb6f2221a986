/*
 * Holds two prebuilt composable content lambdas and two helpers: one labels an object with its
 * class name and identity hash, the other builds an engine handle with a telemetry flag.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

import org.chromium.net.impl.ImplVersion;

public abstract class CronetUtils {
    public static final ComposableLambda2 primaryContent;
    public static final ComposableLambda2 secondaryContent;

    static {
        primaryContent = new ComposableLambda2(-82136430, false, new ContentLambda((byte)0));
        secondaryContent = new ComposableLambda2(-1313428973, false, new ContentLambda((byte)1));
    }

    /**
     * Anonymous classes use the full name because their simple name is empty. The identity hash is
     * lowercase hex padded to seven digits, so hash 0x1a2b on class Foo gives Foo@0001a2b.
     */
    public static final String describeObject(Object object) {
        String name;
        if(object.getClass().isAnonymousClass()) {
            name = object.getClass().getName();
        } else {
            name = object.getClass().getSimpleName();
        }

        Object[] args = new Object[1];
        args[0] = Integer.valueOf(System.identityHashCode(object));
        return StringUtils2.concat(name, "@", String.format("%07x", Arrays.copyOf(args, 1)));
    }

    /**
     * Telemetry defaults to on only for the platform and Play Services sources. A boolean stored
     * under the EnableTelemetry key overrides that default, so another source yields false unless
     * that boolean is true.
     */
    public static EngineHandle createEngine(Context context, EngineSource source) {
        boolean telemetryDefault;
        if(source == EngineSource.CRONET_SOURCE_PLATFORM || source == EngineSource.CRONET_SOURCE_PLAY_SERVICES) {
            telemetryDefault = true;
        } else {
            telemetryDefault = false;
        }

        boolean telemetryEnabled = PreferenceUtils.preferences(context).getBoolean("android.net.http.EnableTelemetry", telemetryDefault);
        ImplVersion.getCronetVersion();
        return Config2.build(context, false, telemetryEnabled);
    }
}
