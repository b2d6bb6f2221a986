/*
 * Bundles several small strategies behind one class: TLS name parsing, module version selection,
 * builder creation, a key-style toString, number-to-enum lookup and dependency construction. Each
 * instance method branches on the kind byte fixed at construction, and each method tests a
 * different kind. parseTlsVersion is static and does not use kind.
 */
package unnamed;

import android.content.Context;

import kotlin.text.CharsKt;

public final class VariantDispatcher implements EnumNumberMap, LazyProvider2, ValueProvider, ModuleVersionPolicy {
    /**
     * Only 10 changes selectModule, only 1 changes toString, only 2 changes fromNumber and only 8
     * changes create. Any other value takes each method's default branch.
     */
    public final byte kind;

    public VariantDispatcher(byte kind) {
        super();
        this.kind = kind;
    }


    public static TlsVersion parseTlsVersion(String tlsVersion) {
        // The hash switch narrows the input to one candidate, and the equals check rules out a
        // different string that happens to share that hash. tlsVersion must be non-null.
        switch (tlsVersion.hashCode()) {
            case -503070503:
                if (tlsVersion.equals("TLSv1.1")) {
                    return TlsVersion.TLS_1_1;
                }
                break;
            case -503070502:
                if (tlsVersion.equals("TLSv1.2")) {
                    return TlsVersion.TLS_1_2;
                }
                break;
            case -503070501:
                if (tlsVersion.equals("TLSv1.3")) {
                    return TlsVersion.TLS_1_3;
                }
                break;
            case 79201641:
                if (tlsVersion.equals("SSLv3")) {
                    return TlsVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (tlsVersion.equals("TLSv1")) {
                    return TlsVersion.TLS_1_0;
                }
                break;
        }
        // Unknown names, such as TLSv1.4, are logged and mapped to null rather than thrown.
        Logger4.log("Unexpected TLS version: " + tlsVersion);
        return null;
    }
    @Override
    public final ModuleSelection selectModule(Context context, String moduleId, VersionLookup versions) {
        byte rr=this.kind;

        switch (rr) {
            case 10:
                // Prefer the remote module, fall back to the local one
                ModuleSelection result = new ModuleSelection();
                // The remote version is queried first, and the local one only when the remote is
                // 0. When both are 0, selection keeps the value the new object gave it.
                int DynamicLoad = versions.DynamicLoad(context, moduleId, true);
                result.remoteVersion =DynamicLoad;
                if (DynamicLoad != 0) {
                    result.selection = 1;
                    return result;
                }
                int EmbeddedLoad = versions.EmbeddedLoad(context, moduleId);
                result.localVersion = EmbeddedLoad;
                if (EmbeddedLoad == 0) {
                    return result;
                }
                // Example: remote 0 with local 5 gives localVersion 5 and selection -1.
                result.selection = -1;
                return result;

            default:
                // Pick the newer version; 0 when neither is available
                ModuleSelection result2 = new ModuleSelection();
                int EmbeddedLoad2 = versions.EmbeddedLoad(context, moduleId);
                result2.localVersion = EmbeddedLoad2;
                int DynamicLoad2 = versions.DynamicLoad(context, moduleId, true);
                result2.remoteVersion =DynamicLoad2;
                int i = 0;
                if (EmbeddedLoad2 != 0 || DynamicLoad2 != 0) {
                    // Ties go to the remote module: local 3 with remote 3 gives 1, and local 4
                    // with remote 2 gives -1.
                    i = DynamicLoad2 < EmbeddedLoad2 ? -1 : 1;
                }

                result2.selection = i;
                return result2;

        }
    }

    @Override
    public final Object newBuilder() {
        return new ValueBuilder();
    }

    @Override
    public final String toString() {

        byte Type = this.kind;

        switch (Type) {
            case 1:
                // Example: a hashCode of 255 renders as ff, giving CreationExtras.Key@ff followed
                // by text in angle brackets.
                String hexString = Integer.toString(hashCode(), CharsKt.checkRadix(16));
                return StringUtils2.concat5("CreationExtras.Key@", hexString, "<", Reflection.factory.getOrCreateKotlinClass(String.class).r(), ">");

            default:
                return super.toString();
        }

    }

    @Override
    public final Object fromNumber(int i) {
        byte Type = this.kind;

        switch (Type) {
            case 2:
                // A null lookup result is replaced by UNRECOGNIZED, so this branch never returns
                // null.
                ads_mobile_sdk.yw1 value = ads_mobile_sdk.yw1.a(i);

                return value == null ? ads_mobile_sdk.yw1.UNRECOGNIZED : value;
            default: ads_mobile_sdk.x31 WhatApi;
    // Numbers 0 to 9 map to fixed formats, for example 3 gives FORMAT_REWARDED. Anything negative
    // or above 9 ends up as UNRECOGNIZED.
    switch (i) {
        case 0:

           WhatApi= ads_mobile_sdk.x31.FORMAT_UNKNOWN;
        break;

        case 1:

             WhatApi=ads_mobile_sdk.x31.FORMAT_BANNER;
                    break;
        case 2:

           WhatApi= ads_mobile_sdk.x31.FORMAT_INTERSTITIAL;
        break;

        case 3:

          WhatApi=  ads_mobile_sdk.x31.FORMAT_REWARDED;
                    break;
        case 4:

           WhatApi= ads_mobile_sdk.x31.FORMAT_REWARDED_INTERSTITIAL;
        break;

        case 5:

           WhatApi= ads_mobile_sdk.x31.FORMAT_APP_OPEN;
        break;

        case 6:

            WhatApi=ads_mobile_sdk.x31.FORMAT_NATIVE;
                    break;
        case 7:

          WhatApi=  ads_mobile_sdk.x31.FORMAT_ICON;
                    break;
        case 8:

          WhatApi=  ads_mobile_sdk.x31.FORMAT_SWIPEABLE_INTERSTITIAL;
                    break;
        case 9:

         WhatApi=   ads_mobile_sdk.x31.FORMAT_SQUEEZEBACK;
                   break;


        default:

          WhatApi=  null;
    }
                return WhatApi == null ?ads_mobile_sdk.x31.UNRECOGNIZED : WhatApi;
}

    }

    @Override
    public final Object create(Scope2 scope2) {

        byte Type = this.kind;
        switch (Type) {


            // A new TaskQueueExecutor is created on each call, without reading scope2.
            case 8:
                return new TaskQueueExecutor();
            default:
            // Every other kind looks up three dependencies in scope2 by class and builds a new
            // ComposedComponent from them.
            return new ComposedComponent((ComponentDependency) scope2.get(ComponentDependency.class), (ComponentConfig) scope2.get(ComponentConfig.class), (ComponentStorage) scope2.get(ComponentStorage.class));


        }
    }
}
