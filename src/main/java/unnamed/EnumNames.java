/*
 * Converts small 1-based integer constants into display names and wire strings, and collects a set
 * of short helpers used elsewhere. Several tables share one numbering: errorCodeName pairs with
 * errorCodeValue, audienceName pairs with audienceApiValue and audienceKey, and dataTypeSize
 * reuses dataTypeName's constants. parseActionType and parseMappingMethod go the other way, from
 * name to number, with 0 for an unknown name. formatFieldName builds its naming styles from
 * separateWords and capitalizeFirst. The try* methods are compare-and-set retry loops on atomic
 * field updaters held by LinkedNode and ResultHolder, and each reports whether this call made the
 * swap.
 */
package unnamed;

import android.content.Intent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class EnumNames {
    /**
     * Constants 1 to 4 give NONE, ONLY_ME, FRIENDS and EVERYONE, the same numbering
     * audienceApiValue uses. Any other value reaches throw null, which throws a
     * NullPointerException.
     */
    public static String audienceName(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    throw null;
                }
                return "EVERYONE";
            }
            return "FRIENDS";
        }
        return "ONLY_ME";
    }

    /**
     * Names for error constants 1 to 32, numbered the same as errorCodeValue. For example,
     * constant 3 is INVALID_CREDIT_CARD here and "10101" there. Values outside 1 to 32 throw a
     * NullPointerException.
     */
    public static String errorCodeName(int i) {
        switch (i) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "DEVICE_NOT_SUPPORTED";
            case 3:
                return "INVALID_CREDIT_CARD";
            case 4:
                return "INVALID_AMOUNT";
            case 5:
                return "INVALID_PAYMENT_ID";
            case 6:
                return "INVALID_PAYMENT_METHOD";
            case 7:
                return "INVALID_PAYLOAD";
            case 8:
                return "INVALID_RESOURCE";
            case 9:
                return "INVALID_STATUS";
            case 10:
                return "APP_NOT_INSTALLED";
            case 11:
                return "BAD_NETWORK";
            case 12:
                return "INVALID_RESPONSE";
            case 13:
                return "UNINIT";
            case 14:
                return "FAILED";
            case 15:
                return "INVALID_TOKEN";
            case 16:
                return "INVALID_DATA";
            case 17:
                return "INVALID_PROVIDER";
            case 18:
                return "INVALID_CREDENTIAL";
            case 19:
                return "INVALID_AUTH_URL";
            case 20:
                return "FAILED_CAPTURE";
            case 21:
                return "FAILED_CONFIRM";
            case 22:
                return "CREDITCARD_3D_AUTH_FAILURE";
            case 23:
                return "PROVIDER_AUPAY";
            case 24:
                return "PROVIDER_LINEPAY";
            case 25:
                return "PROVIDER_PAYPAY";
            case 26:
                return "PROVIDER_WECHATPAY";
            case 27:
                return "PM_ALIPAY";
            case 28:
                return "PM_AUPAY";
            case 29:
                return "PM_CREDITCARD";
            case 30:
                return "PM_LINEPAY";
            case 31:
                return "PM_PAYPAY";
            case 32:
                return "PM_WECHATPAY";
            default:
                throw null;
        }
    }

    /**
     * Covers constants 1 to 6. Any other value throws a NullPointerException through throw null.
     */
    public static String eventReasonName(int i) {
        switch (i) {
            case 1:
                return "EXPLICIT";
            case 2:
                return "TIMER";
            case 3:
                return "SESSION_CHANGE";
            case 4:
                return "PERSISTED_EVENTS";
            case 5:
                return "EVENT_THRESHOLD";
            case 6:
                return "EAGER_FLUSHING_EVENT";
            default:
                throw null;
        }
    }

    /**
     * Unlike the throwing lookups, an unknown value yields the four-character string "null", not a
     * null reference, so a null check by the caller will not catch it.
     */
    public static String sizeModeName(int i) {
        if (i == 1) {
            return "FIXED";
        }
        if (i != 2) {
            // Read the nested ternary as: 3 gives MATCH_CONSTRAINT, 4 gives MATCH_PARENT, and
            // anything else (0, 5, negatives) gives "null".
            return i != 3 ? i != 4 ? "null" : "MATCH_PARENT" : "MATCH_CONSTRAINT";
        }
        return "WRAP_CONTENT";
    }

    /**
     * Same shape as sizeModeName. Constants 1 to 4 give USER_DATA, APP_DATA, CUSTOM_DATA and
     * CUSTOM_EVENTS, and any other value gives the string "null".
     */
    public static String dataUsageName(int i) {
        if (i == 1) {
            return "USER_DATA";
        }
        if (i != 2) {
            return i != 3 ? i != 4 ? "null" : "CUSTOM_EVENTS" : "CUSTOM_DATA";
        }
        return "APP_DATA";
    }

    /**
     * Constants 1 to 8 name element types. Unknown values return the string "null" instead of
     * throwing. dataTypeSize also calls this to build its error message.
     */
    public static String dataTypeName(int i) {
        switch (i) {
            case 1:
                return "FLOAT32";
            case 2:
                return "INT32";
            case 3:
                return "UINT8";
            case 4:
                return "INT64";
            case 5:
                return "STRING";
            case 6:
                return "BOOL";
            case 7:
                return "INT16";
            case 8:
                return "INT8";
            default:
                return "null";
        }
    }

    // Size in bytes of one element of the data type; -1 for variable-sized types.
    public static final int dataTypeSize(int i) {
        // The switch is on CameraTimestampFormatter.ordinal(i), not on i itself, so the case
        // labels are ordinals 0 to 7. For any other ordinal it reports an error built from
        // dataTypeName(i) and the two message fragments, then returns 0, a value that no supported
        // case produces.
        switch (CameraTimestampFormatter.ordinal(i)) {
            case 0:
            case 1:
                return 4;
            case 2:
            case 7:
                return 1;
            case 3:
                return 8;
            case 4:
            case 5:
                return -1;
            case 6:
                return 2;
            default:
                Preconditions2.reportError(dataTypeName(i), " is not supported yet", "DataType error: DataType ");
                return 0;
        }
    }

    /**
     * Worked example for a field named userName: case 1 gives userName, 2 gives UserName, 3 gives
     * User Name, 4 gives USER_NAME, 5 gives user_name, 6 gives user-name, and any other style
     * gives user.name. Locale.ENGLISH keeps the case change independent of the device locale.
     */
    public static String formatFieldName(int i, Field field) {
        switch (i) {
            case 1:
                return field.getName();
            case 2:
                return capitalizeFirst(field.getName());
            case 3:
                return capitalizeFirst(separateWords(field.getName(), ' '));
            case 4:
                return separateWords(field.getName(), '_').toUpperCase(Locale.ENGLISH);
            case 5:
                return separateWords(field.getName(), '_').toLowerCase(Locale.ENGLISH);
            case 6:
                return separateWords(field.getName(), '-').toLowerCase(Locale.ENGLISH);
            default:
                return separateWords(field.getName(), '.').toLowerCase(Locale.ENGLISH);
        }
    }

    /**
     * Reverse lookup: CLICK gives 1, SELECTED gives 2 and TEXT_CHANGED gives 3. Matching uses
     * equals, so it is exact and case-sensitive, and "click" counts as unknown. An unknown name is
     * logged after a fixed prefix and yields 0. A null name goes to ArrayExceptions.raise instead,
     * and 0 is returned if that call returns.
     */
    public static int parseActionType(String str) {
        int i = 0;
        if (str != null) {
            if (str.equals("CLICK")) {
                i = 1;
            } else if (str.equals("SELECTED")) {
                i = 2;
            } else if (str.equals("TEXT_CHANGED")) {
                i = 3;
            } else {
                Logger4.error("No enum constant com.facebook.appevents.codeless.internal.EventBinding.ActionType.".concat(str));
            }
        } else {
            ArrayExceptions.raise("Name is null");
        }
        return i;
    }

    /**
     * Same pattern as parseActionType, with only two names: MANUAL gives 1 and INFERENCE gives 2.
     * An unknown name is logged, and both unknown and null names leave the result at 0.
     */
    public static int parseMappingMethod(String str) {
        int i = 0;
        if (str != null) {
            if (str.equals("MANUAL")) {
                i = 1;
            } else if (str.equals("INFERENCE")) {
                i = 2;
            } else {
                Logger4.error("No enum constant com.facebook.appevents.codeless.internal.EventBinding.MappingMethod.".concat(str));
            }
        } else {
            ArrayExceptions.raise("Name is null");
        }
        return i;
    }

    /**
     * Lower-case counterparts of audienceName for the same constants. Constant 1 (NONE) yields a
     * null reference rather than a string, so callers must handle null. Values outside 1 to 4
     * throw a NullPointerException.
     */
    public static String audienceApiValue(int i) {
        if (i == 1) {
            return null;
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    throw null;
                }
                return "everyone";
            }
            return "friends";
        }
        return "only_me";
    }

    /**
     * Maps constants 1 to 17 to snake_case parameter keys. Any other constant throws a
     * NullPointerException.
     */
    public static String eventParamName(int i) {
        switch (i) {
            case 1:
                return "value";
            case 2:
                return "event_time";
            case 3:
                return "event_name";
            case 4:
                return "content_ids";
            case 5:
                return "contents";
            case 6:
                return "content_type";
            case 7:
                return "description";
            case 8:
                return "level";
            case 9:
                return "max_rating_value";
            case 10:
                return "num_items";
            case 11:
                return "payment_info_available";
            case 12:
                return "registration_method";
            case 13:
                return "search_string";
            case 14:
                return "success";
            case 15:
                return "order_id";
            case 16:
                return "ad_type";
            case 17:
                return "currency";
            default:
                throw null;
        }
    }

    /**
     * Maps constants 1 to 18 to parameter keys. Most are snake_case, and extInfo keeps its mixed
     * case exactly as written. Any other constant throws a NullPointerException.
     */
    public static String userDataParamName(int i) {
        switch (i) {
            case 1:
                return "anon_id";
            case 2:
                return "fb_login_id";
            case 3:
                return "madid";
            case 4:
                return "page_id";
            case 5:
                return "page_scoped_user_id";
            case 6:
                return "ud";
            case 7:
                return "advertiser_tracking_enabled";
            case 8:
                return "application_tracking_enabled";
            case 9:
                return "consider_views";
            case 10:
                return "device_token";
            case 11:
                return "extInfo";
            case 12:
                return "include_dwell_data";
            case 13:
                return "include_video_data";
            case 14:
                return "install_referrer";
            case 15:
                return "installer_package";
            case 16:
                return "receipt_data";
            case 17:
                return "url_schemes";
            case 18:
                return "add_to_messaging_customer_base_for_whatsapp";
            default:
                throw null;
        }
    }

    /**
     * Codes are returned as strings so that leading zeros, as in "000" or "001", survive. A code
     * is found by the same constant errorCodeName uses for the matching name.
     */
    public static String errorCodeValue(int i) {
        switch (i) {
            case 1:
                return "000";
            case 2:
                return "10100";
            case 3:
                return "10101";
            case 4:
                return "10102";
            case 5:
                return "10103";
            case 6:
                return "10104";
            case 7:
                return "10105";
            case 8:
                return "10106";
            case 9:
                return "10107";
            case 10:
                return "10110";
            case 11:
                return "50001";
            case 12:
                return "50002";
            case 13:
                return "20000";
            case 14:
                return "20001";
            case 15:
                return "20002";
            case 16:
                return "20003";
            case 17:
                return "40001";
            case 18:
                return "40002";
            case 19:
                return "40003";
            case 20:
                return "50004";
            case 21:
                return "50005";
            case 22:
                return "-999999";
            case 23:
                return "001";
            case 24:
                return "002";
            case 25:
                return "003";
            case 26:
                return "004";
            case 27:
                return "101";
            case 28:
                return "102";
            case 29:
                return "103";
            case 30:
                return "104";
            case 31:
                return "105";
            case 32:
                return "106";
            default:
                throw null;
        }
    }

    // Maps the 1-based constant to its zero-based index.
    public static final int enumIndex(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 3;
        }
        throw null;
    }

    /**
     * Packs the factory, the input and the constant into a TaskRequest, passing byte 0 as its last
     * argument. It returns whatever handle TaskLauncher.create produces for that request.
     */
    public static TaskHandle createTaskWithArgs(TaskFactory taskFactory, TaskInput taskInput, int i) {
        return TaskLauncher.create(new TaskRequest(taskFactory, taskInput, i, (byte) 0));
    }

    /**
     * Variant of createTaskWithArgs that wraps a source and a constant in a TaskAction before
     * handing it to TaskLauncher.create.
     */
    public static TaskHandle createTask(TaskSource taskSource, int i) {
        return TaskLauncher.create(new TaskAction(taskSource, i));
    }

    /**
     * Delegates to audienceApiValue, so constant 1 also returns null here and unknown constants
     * throw the same way.
     */
    public static final String audienceKey(int i) {
        return audienceApiValue(i);
    }

    /**
     * Inserts the separator before each uppercase character, except when nothing has been written
     * yet, so a leading capital gets no separator. For example, "userName" with '_' gives
     * "user_Name", and "URLPath" gives "U_R_L_Path", because every capital after the first is
     * split.
     */
    public static String separateWords(String str, char c) {
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt) && sb.length() != 0) {
                sb.append(c);
            }
            sb.append(charAt);
        }
        return sb.toString();
    }

    /**
     * Upper-cases only the first letter and keeps any non-letters before it, so "_name" becomes
     * "_Name". If the first letter is already uppercase the loop breaks and the string is returned
     * unchanged. A string with no letters, or an empty one, is also returned as is.
     */
    public static String capitalizeFirst(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isLetter(charAt)) {
                if (!Character.isUpperCase(charAt)) {
                    char uppercaseChar = Character.toUpperCase(charAt);
                    if (i == 0) {
                        String substring = str.substring(1);
                        return uppercaseChar + substring;
                    }
                    StringBuilder sb = new StringBuilder(str.substring(0, i));
                    String tail = str.substring(i + 1);
                    return sb.append(uppercaseChar).append(tail).toString();
                }
                break;
            }
        }
        return str;
    }

    /**
     * Adds the finished matcher to the list and returns a newly constructed SpecMatcher, so a
     * caller can fill one matcher, append it, and keep building the next.
     */
    public static SpecMatcher appendNew(ArrayList arrayList, SpecMatcher specMatcher) {
        arrayList.add(specMatcher);
        return new SpecMatcher();
    }

    /**
     * The Intent carries only this single boolean extra. No action, data or component is set.
     */
    public static Intent buildBoolExtraIntent(String str, boolean z) {
        Intent intent = new Intent();
        intent.putExtra(str, z);
        return intent;
    }

    /**
     * The first argument is the JSON text and the second is the map key. The return value is
     * LinkedHashMap.put's previous value for that key, or null. A replaced key keeps its original
     * position in the map's iteration order.
     */
    public static Object putLoggerEntry(String str, String key, LinkedHashMap linkedHashMap) {
        JsonValue c = JsonParser.parse(str);
        return linkedHashMap.put(key, c);
    }

    /**
     * Mutates the caller's builder, and the returned string includes any text that was already in
     * it before the description was appended.
     */
    public static String appendResult(Asn1Sequence asn1Sequence, StringBuilder sb) {
        sb.append(asn1Sequence.describe());
        return sb.toString();
    }

    /**
     * activityRef is appended through its string form, so a null reference contributes the text
     * "null".
     */
    public static String concatWith(String str, ActivityRef activityRef, String suffix) {
        return new StringBuilder(str).append(activityRef).append(suffix).toString();
    }

    public static void noop() {
    }

    /**
     * Links the anchor's start to the first formatter and key, then its end to the second pair,
     * each wrapped in its own ConstraintTarget.
     */
    public static void subscribeBoth(DpFormatter dpFormatter, String str, AnchorScope anchorScope, DpFormatter secondFormatter, String secondKey) {
        anchorScope.linkStart(new ConstraintTarget(dpFormatter, str));
        anchorScope.linkEnd(new ConstraintTarget(secondFormatter, secondKey));
    }

    /**
     * Tries to move the next field from null to CLOSED. It retries only while the field still
     * reads null, so false means some other value was already installed, and this call did not
     * claim the node.
     */
    public static boolean tryClaim(LinkedNode linkedNode) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = LinkedNode.nextUpdater;
        Marker marker = Markers.CLOSED;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(linkedNode, (Object) null, marker)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(linkedNode) == null);
        return false;
    }

    /**
     * Swaps the prev field from obj to replacement. The comparison is by reference, and the loop
     * stops with false once the field holds anything other than obj.
     */
    public static boolean tryReplace(LinkedNode linkedNode, Object obj, LinkedNode replacement) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = LinkedNode.prevUpdater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(linkedNode, obj, replacement)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(linkedNode) == obj);
        return false;
    }

    /**
     * Clears the field only if it still holds expected, compared by reference. It returns false as
     * soon as another thread has changed the value.
     */
    public static boolean tryClear(Object obj, Object expected) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ResultHolder.updater;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(obj, expected, (Object) null)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(obj) == expected);
        return false;
    }

    /**
     * Stores the throwable only while the field still holds the PENDING marker. Once any other
     * value, such as a result, is present, it returns false and leaves that value in place.
     */
    public static boolean tryFail(Object obj, Throwable th) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ResultHolder.updater;
        Marker marker = Dispatch.PENDING;
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(obj, marker, th)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(obj) == marker);
        return false;
    }

    public static void noopVoid() {
    }
}
