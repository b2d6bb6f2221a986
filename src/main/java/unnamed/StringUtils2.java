/*
 * Static helpers that translate between numbered codes, map codes to names, and append, hash or
 * copy small values. Most code converters accept only listed values and throw NullPointerException
 * through throw null for anything else, while the name lookups differ in whether an unknown value
 * throws or yields the text null.
 */
package unnamed;

import ads_mobile_sdk.EnumErrors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class StringUtils2 {

    /**
     * Returns code + 1 for codes 0 to 13, for example 5 gives 6; any other value, including 14 and
     * negatives, gives 0.
     */
    public static int incrementCode(int newCode) {
        switch (newCode) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            default:
                return 0;
        }
    }

    /**
     * Maps raw status numbers to 1-based codes: 0 to 1, 1 to 2, 2 to 3 and 1000 to 4; every
     * unlisted value gives 0. toShortCode maps these codes 1 to 4 back to 0, 1, 2 and 1000.
     */
    public static int mapStatusCode(int statusCode) {
        switch (statusCode) {
            case 1:
                return 2;
            case 0:
                return 1;
            case 2:
                return 3;
            case 1000:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Same pattern over codes 0 to 6: 3 gives 4, and anything outside that range gives 0.
     */
    public static int incrementSmallCode(int code) {
        switch (code) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Converts a 1-based code to code minus 1 for codes 1 to 10, for example 7 gives 6.
     */
    public static final int toNumber10(int i) {
        // Code 11 calls EnumErrors.unrecognized and then throws, so callers never receive a number
        // for it.
        if (i == 11) {
            EnumErrors.unrecognized();
            throw null;
        }
        switch (i) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            case 9:
                return 8;
            case 10:
                return 9;
            case 11:
                return -1;
            default:
                // Any value outside the cases throws NullPointerException.
                throw null;
        }
    }

    /**
     * Converts codes 1 to 7 to 0 to 6, for example 3 gives 2; any other value throws.
     */
    public static final int toNumber6(int number) {
        // Code 8 is reported as unrecognized and then throws, so no number is returned for it.
        if (number == 8) {
            EnumErrors.unrecognized();
            throw null;
        }
        switch (number) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return -1;
            default:
                throw null;
        }
    }

    /**
     * Code 4 is reported as unrecognized and throws; codes 1 to 3 pass to toIntCode and come back
     * as 0 to 2, and other values throw there.
     */
    public static final int toNumber7(int number7) {
        if (number7 == 4) {
            EnumErrors.unrecognized();
            throw null;
        }
        return toIntCode(number7);
    }

    /**
     * Maps 1 to 3 to 0 to 2 and 4 to 1000, reversing mapStatusCode; any other value throws.
     */
    public static short toShortCode(int code) {
        switch (code) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 1000;
            default:
                throw null;
        }
    }

    /**
     * Maps 1 to 3 to 0 to 2 and 4 to -1; any other value throws. toNumber7 screens out 4 before
     * calling here.
     */
    public static int toIntCode(int code) {
        switch (code) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return -1;
            default:
                throw null;
        }
    }

    /**
     * Maps 1 to 4 to 0 to 3 as a byte; any other value throws.
     */
    public static byte toByteCode(int code) {
        switch (code) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                throw null;
        }
    }

    /**
     * Codes 1 to 10 give the odd numbers 2 * code - 1, for example 4 gives 7; codes 11 to 27 give
     * the powers of two 1 << (code - 10), for example 13 gives 8 and 27 gives 131072. Any other
     * code throws.
     */
    public static int toBitFlag(int compareType) {
        int x;
        switch (compareType) {
            case 1:
                x = 1;
                break;
            case 2:
                x = 3;
                break;
            case 3:
                x = 5;
                break;
            case 4:
                x = 7;
                break;
            case 5:
                x = 9;
                break;
            case 6:
                x = 11;
                break;
            case 7:
                x = 13;
                break;
            case 8:
                x = 15;
                break;
            case 9:
                x = 17;
                break;
            case 10:
                x = 19;
                break;
            case 11:
                x = 2;
                break;
            case 12:
                x = 4;
                break;
            case 13:
                x = 8;
                break;
            case 14:
                x = 16;
                break;
            case 15:
                x = 32;
                break;
            case 16:
                x = 64;
                break;
            case 17:
                x = 128;
                break;
            case 18:
                x = 256;
                break;
            case 19:
                x = 512;
                break;
            case 20:
                x = 1024;
                break;
            case 21:
                x = 2048;
                break;
            case 22:
                x = 4096;
                break;
            case 23:
                x = 8192;
                break;
            case 24:
                x = 16384;
                break;
            case 25:
                x = 32768;
                break;
            case 26:
                x = 65536;
                break;
            case 27:
                x = 131072;
                break;
            default:
                throw null;
        }
        return x;
    }

    /**
     * Maps 1-based codes to numbers with gaps: 1 to 3 give 0 to 2, 4 gives 4, 5 to 10 give 6 to
     * 11, 11 gives 18, 12 gives 12, 13 to 16 give 14 to 17, 17 to 19 give 19 to 21, and 20 gives
     * -1. The numbers 3, 5 and 13 are never produced; other codes throw.
     */
    public static int toProtoIndex(int index) {
        switch (index) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 4;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 18;
            case 12:
                return 12;
            case 13:
                return 14;
            case 14:
                return 15;
            case 15:
                return 16;
            case 16:
                return 17;
            case 17:
                return 19;
            case 18:
                return 20;
            case 19:
                return 21;
            case 20:
                return -1;
            default:
                throw null;
        }
    }

    /**
     * Codes 1, 10 to 14 and 16 return names; 2 to 9 and 15 share one fixed result; any other value
     * throws.
     */
    public static String networkTypeName(int networkType) {
        switch (networkType) {
            case 1:
                return "WIFI";
            case 10:
                return "LTE";
            case 11:
                return "IDEN";
            case 12:
                return "HSUPA";
            case 13:
                return "HSPA";
            case 14:
                return "HSPAP";
            case 16:
                return "none";
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 15:
                return "";
            default:
                throw null;
        }
    }

    /**
     * Computes multiplier * (list.hashCode() + seed), for example hash 7, seed 3 and multiplier 31
     * give 310; int overflow wraps without error.
     */
    public static int hashWithList(ArrayList list, int seed, int multiplier) {
        return multiplier * (list.hashCode() + seed);
    }

    /**
     * The boolean is appended as true or false, and the returned text includes whatever the
     * builder held before, for example "a" with true and ":" gives "atrue:".
     */
    public static String appendAndGet(StringBuilder builder, boolean newline, String separator) {
        builder.append(newline);
        builder.append(separator);
        return builder.toString();
    }

    /**
     * Copying into a new HashMap first means later changes to the argument do not show through the
     * read-only view.
     */
    public static Map copyUnmodifiable(HashMap map) {
        Map map2 = Collections.unmodifiableMap(new HashMap<>(map));
        return map2;
    }

    /**
     * Appends the boolean text, separator, option and label in that order; StringBuilder writes a
     * null String as null.
     */
    public static void appendFields(StringBuilder builder, boolean isOptionBlank, String separator, String option, String label) {
        builder.append(isOptionBlank);
        builder.append(separator);
        builder.append(option);
        builder.append(label);
    }

    /**
     * Same order with a boolean second value, for example false, "=", true and ";" append
     * "false=true;".
     */
    public static void appendMixedFields(StringBuilder builder, boolean isOptionBlank, String separator, boolean option2, String label) {
        builder.append(isOptionBlank);
        builder.append(separator);
        builder.append(option2);
        builder.append(label);
    }

    /**
     * Throws ClassCastException on every call without reading the list.
     */
    public static void throwClassCast(List list) {
        throw new ClassCastException();
    }

    /**
     * A null resource is a no-op; only a non-null one reaches ArrayExceptions.fail.
     */
    public static void finishIfNotNull(Resource obj) {
        if (obj != null) {
            ArrayExceptions.fail();
        }
    }

    /**
     * Codes 1 to 4 return names; any other value throws NullPointerException.
     */
    public static String gestureName(int gestureType) {
        switch (gestureType) {
            case 1:
                return "NONE";
            case 2:
                return "SHAKE";
            case 3:
                return "FLICK";
            case 4:
                return "UNRECOGNIZED";
            default:
                throw null;
        }
    }

    /**
     * Unlike gestureName, an unknown value returns the text null rather than throwing.
     */
    public static String contentProviderTypeName(int contentProviderType) {
        switch (contentProviderType) {
            case 1:
                return "CONTENT_PROVIDER_TYPE_NONE";
            case 2:
                return "CONTENT_PROVIDER_TYPE_EARLY_INIT";
            case 3:
                return "CONTENT_PROVIDER_TYPE_EARLY_INIT_WITH_WEBVIEW";
            case 4:
                return "UNRECOGNIZED";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 60 return names, with 11, 17, 23, 26 and 29 giving the empty string; any other
     * value returns the text null.
     */
    public static String gmsgName(int type) {
        switch (type) {
            case 1:
                return "GMSG_NAME_UNKNOWN";
            case 2:
                return "GMSG_NAME_SDK_CORE_LOADED";
            case 3:
                return "GMSG_NAME_RESULT";
            case 4:
                return "GMSG_NAME_OPEN";
            case 5:
                return "GMSG_NAME_CLICK";
            case 6:
                return "GMSG_NAME_HTTP_TRACK";
            case 7:
                return "GMSG_NAME_REFRESH";
            case 8:
                return "GMSG_DELAY_PAGE_LOADED";
            case 9:
                return "GMSG_DELAY_PAGE_CLOSED";
            case 10:
                return "GMSG_VIDEO_METADATA";
            case 11:
                return "";
            case 12:
                return "GMSG_UPDATE_CONSENT_ALLOWLIST";
            case 13:
                return "GMSG_APP_EVENT";
            case 14:
                return "GMSG_TOUCH_EVENT";
            case 15:
                return "GMSG_INTERSTITIAL_PROPERTIES";
            case 16:
                return "GMSG_CUSTOM_CLOSE";
            case 17:
                return "";
            case 18:
                return "GMSG_BACK_BUTTON";
            case 19:
                return "GMSG_REWARD";
            case 20:
                return "GMSG_AD_METADATA_CHANGED";
            case 21:
                return "GMSG_INSTRUMENT";
            case 22:
                return "GMSG_CAN_OPEN_URLS";
            case 23:
                return "";
            case 24:
                return "GMSG_VIEW_LOCATION";
            case 25:
                return "GMSG_MRAID_LOADED";
            case 26:
                return "";
            case 27:
                return "GMSG_RESET_PAID";
            case 28:
                return "GMSG_SET_PAIDV2_PERSONALIZATION_ENABLED";
            case 29:
                return "";
            case 30:
                return "GMSG_NATIVE_IMPRESSION";
            case 31:
                return "GMSG_TRACK_ACTIVE_VIEW_UNIT";
            case 32:
                return "GMSG_UNTRACK_ACTIVE_VIEW_UNIT";
            case 33:
                return "GMSG_CAN_OPEN_INTENTS";
            case 34:
                return "GMSG_CAN_OPEN_APP";
            case 35:
                return "GMSG_CUSTOM_CLICK";
            case 36:
                return "GMSG_NATIVE_CLICK_RECORDED";
            case 37:
                return "GMSG_NATIVE_AD_VIEW_SIGNALS";
            case 38:
                return "GMSG_NATIVE_CLICK_META";
            case 39:
                return "GMSG_NATIVE_VIDEO_CLICKED";
            case 40:
                return "GMSG_INSPECTOR_SET_APPLICATION_STATE";
            case 41:
                return "GMSG_INSPECTOR_SINGLE_AD_SOURCE_TEST";
            case 42:
                return "GMSG_INSPECTOR_UI_STORAGE";
            case 43:
                return "GMSG_SHARE_SHEET";
            case 44:
                return "GMSG_OUT_OF_CONTEXT_TESTING";
            case 45:
                return "GMSG_HIDE_OVERLAY";
            case 46:
                return "GMSG_SHOW_OVERLAY";
            case 47:
                return "GMSG_LOAD_OVERLAY_HTML";
            case 48:
                return "GMSG_SEND_MESSAGE_TO_NATIVE_JS";
            case 49:
                return "GMSG_LOG_SCION_EVENT";
            case 50:
                return "GMSG_HIDE_VALIDATOR_OVERLAY";
            case 51:
                return "GMSG_LOAD_NATIVE_AD_POLICY_VIOLATIONS";
            case 52:
                return "GMSG_SHOW_VALIDATOR_OVERLAY";
            case 53:
                return "GMSG_IN_MEMORY_SDK_CORE_DATA";
            case 54:
                return "GMSG_PERSISTENT_SDK_CORE_DATA";
            case 55:
                return "GMSG_FLUID_HEIGHT";
            case 56:
                return "GMSG_NATIVE_IMPRESSION_FLOW_CONTROL";
            case 57:
                return "GMSG_WRITE_LOCAL_STORAGE";
            case 58:
                return "GMSG_CLEAR_LOCAL_STORAGE";
            case 59:
                return "GMSG_H5_STORAGE_SYNC";
            case 60:
                return "UNRECOGNIZED";
            default:
                return "null";
        }
    }
}
