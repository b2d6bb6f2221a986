/*
 * Client for the API registered as "ModuleInstall.API" that handles requests for optional module
 * APIs. d checks its arguments and builds a feature request from them. If that request lists no
 * features, it returns boc.K(new ir6(true, 0)) at once. Otherwise it builds a read call whose work
 * is done by a TaggedHolder wrapping this client and the request.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.Arrays;

public final class z7c extends z24 {
    public static final ax m;

    public z7c(Context context, ax api, ew options, z24.a clientSettings) {
        super(context, api, options, clientSettings);
    }


    /**
     * Preconditions are a non-null array with at least one element and no null elements; the gz7
     * checks reject anything else before any request is built.
     */
    public final Task d(fc7... requestedApis) {
        gz7.checkNotNull(
                requestedApis,
                "Requested APIs must not be null.");
        int length = requestedApis.length;
        gz7.checkArgument(
                length > 0,
                "Please provide at least one OptionalModuleApi.");
        for (int i = 0; i < length; i++) {
            fc7 requestedApi = requestedApis[i];
            gz7.checkNotNull(
                    requestedApi,
                    "Requested API must not be null.");
        }
        gx apiFeatureRequest = gx.d(
                Arrays.asList(requestedApis),
                false);
        // With an empty feature list, no call is built or sent to doRead.
        if (apiFeatureRequest.getApiFeatures().isEmpty()) {
            return boc.K(
                    new ir6(true, 0));
        }
        w1a builder = x1a.builder();
        builder.setFeatures(w7c.a);
        builder.setMethodKey(27301);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(
                new TaggedHolder(
                        this,
                        apiFeatureRequest,
                        (byte) 29
                )
        );
        return doRead(builder.build());
    }

    static {
        // m is created once, when the class loads, from the API name, the settings and the
        // callbacks.
        hw callbacks = new hw();
        uw4 settings = new uw4((byte) 4);
        m = new ax(
                "ModuleInstall.API",
                settings,
                callbacks
        );
    }


}
