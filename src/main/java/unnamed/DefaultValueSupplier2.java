/*
 * Zero-argument factory whose byte kind picks what invoke returns. The results include list
 * serializers, initial UI states, click actions that log an analytics event and then navigate,
 * HTTP clients and a settings store. Kind 25 gives a push topic name derived from the device ID,
 * and kinds 26 and 27 give lists built from a sorted component registry. Kinds 17 to 20 return
 * static INSTANCE fields, and kind 24 returns null. Any exception, checked ones included, is
 * rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Build;
import android.provider.Settings;

import com.minebex.chargespot.core.component.push.PushService;
import com.minebex.spotapp.base.App;

import java.lang.annotation.Annotation;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

public final class DefaultValueSupplier2 implements Function0 {
    public final byte kind;

    public DefaultValueSupplier2(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            // topic stays null unless the device ID can be read and hashed; i collects the folded
            // hash bytes in kind 25.
            String topic = null;
            int i = 0;
            switch (this.kind) {
                case 0:
                    // Kinds 0, 2, 11, 12 and 13 build the same list serializer and differ only in
                    // the element serializer; 11 and 12 are identical.
                    return new TypedSerializer(ClassRefs.factory.classRef(ReadOnlyList.class), AnalyticsHolder.singletonOf(new AnnotatedType(ClassRefs.factory.classRef(ReadOnlyList.class), new Annotation[0])), new ElementSerializer[]{HomeItemSerializer.INSTANCE});
                case 1:
                    return MiscUtils.toOptionalState(UiStateDefaults.EMPTY);
                case 2:
                    return new TypedSerializer(ClassRefs.factory.classRef(ReadOnlyList.class), AnalyticsHolder.singletonOf(new AnnotatedType(ClassRefs.factory.classRef(ReadOnlyList.class), new Annotation[0])), new ElementSerializer[]{PinItemSerializer.INSTANCE});
                case 3:
                    // Kinds 1, 3, 4 and 10 give default initial UI states in which almost every
                    // field is null, false or zero.
                    return MiscUtils.toOptionalState(new MapHomeUiState(null, false, null, null, HomeDisplayMode.DEFAULT, false));
                case 4:
                    return MiscUtils.toOptionalState(new HomeFlagsUiState(false, false, false, null, null));
                case 5:
                    return ComposeUtilsKt.stateOf(Boolean.FALSE);
                case 6:
                    return ComposeUtilsKt.stateOf(Boolean.FALSE);
                case 7:
                    return ComposeUtilsKt.stateOf(null);
                case 8: {
                    boolean enabled = AnalyticsTracker.enabled;
                    // The click is logged before navigation starts.
                    AnalyticsTracker.logEvent(ScreenRoute.Home, ActionType.Click, ScreenName.Map, "defective_battery", null, 16);
                    CouponServiceItem b2 = ConfigProvider.getCurrent();
                    // The target address is the normalized URL of the current config, followed by
                    // a help path with issue=charge.
                    RouteBuilder.from("chargespot://appview?url=" + ((b2 != null && b2.url != null) ? StringUtils2.normalizeUrl(b2.url) : null) + "/help?issue=charge").navigate();
                    return Unit.INSTANCE;
                }
                case 9: {
                    boolean enabled = AnalyticsTracker.enabled;
                    AnalyticsTracker.logEvent(ScreenRoute.Home, ActionType.Click, ScreenName.Map, "my_page", null, 16);
                    SessionState state = UserSessionStore.state;
                    // Users who are not logged in go to login, and logged-in users go to their
                    // profile.
                    if (!UserSessionStore.isLoggedIn()) {
                        RouteBuilder.from("chargespot://login").navigate();
                    } else {
                        RouteBuilder.from("chargespot://profile").navigate();
                    }
                    return Unit.INSTANCE;
                }
                case 10:
                    return MiscUtils.toOptionalState(new MapOverlayUiState(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, false, null, new PollingState(false, null), null, false, 0, 0, false));
                case 11:
                    return new TypedSerializer(ClassRefs.factory.classRef(ReadOnlyList.class), AnalyticsHolder.singletonOf(new AnnotatedType(ClassRefs.factory.classRef(ReadOnlyList.class), new Annotation[0])), new ElementSerializer[]{ListItemSerializer.INSTANCE});
                case 12:
                    return new TypedSerializer(ClassRefs.factory.classRef(ReadOnlyList.class), AnalyticsHolder.singletonOf(new AnnotatedType(ClassRefs.factory.classRef(ReadOnlyList.class), new Annotation[0])), new ElementSerializer[]{ListItemSerializer.INSTANCE});
                case 13:
                    return new TypedSerializer(ClassRefs.factory.classRef(ReadOnlyList.class), AnalyticsHolder.singletonOf(new AnnotatedType(ClassRefs.factory.classRef(ReadOnlyList.class), new Annotation[0])), new ElementSerializer[]{FilterItemSerializer.DEFAULT});
                case 14:
                    return Boolean.FALSE;
                case 15:
                    return new StateHolder();
                case 16:
                    return ValueDefaults.NONE;
                case 17:
                    return EmptyCallback.INSTANCE;
                case 18:
                    return NoOpValue.INSTANCE;
                case 19:
                    return EmptyCallback.INSTANCE;
                case 20:
                    return NoOpValue.INSTANCE;
                case 21:
                    // Kinds 21 and 22 each build a new client from fresh default settings on every
                    // call.
                    return new OkHttpClient(new HttpClientSettings());
                case 22:
                    return CallFactoryNetworkClient.create(new OkHttpClient(new HttpClientSettings()));
                case 23:
                    return new SettingsStore();
                case 24:
                    return null;
                case 25: {
                    PushServiceCompanion pushCompanion = PushService.companion;
                    AppCompanion appCompanion = App.companion;
                    // Without an Android ID the method returns null instead of a topic.
                    String androidId = Settings.Secure.getString(AppContextUtils.appContext().getContentResolver(), "android_id");
                    if (androidId != null) {
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        byte[] hash = digest.digest(androidId.getBytes(Charsets.UTF_8));
                        if (hash != null) {
                            // only the first 8 bytes of the hash select the topic
                            List prefix;
                            // SHA-256 yields 32 bytes, so the first branch keeps exactly the first
                            // 8; a shorter array would be used whole.
                            if (8 < hash.length) {
                                ArrayList firstBytes = new ArrayList<>(8);
                                int count = 0;
                                for (byte b : hash) {
                                    firstBytes.add(Byte.valueOf(b));
                                    if (++count == 8) {
                                        break;
                                    }
                                }
                                prefix = firstBytes;
                            } else {
                                prefix = ByteArrayUtils.toList(hash);
                            }
                            if (prefix != null) {
                                Iterator iterator = prefix.iterator();
                                while (iterator.hasNext()) {
                                    // Folds the unsigned bytes modulo 20, which keeps i in 0..19
                                    // so i << 8 cannot overflow. For example, bytes 0x01, 0x02
                                    // give 1, then (256 + 2) % 20 = 18.
                                    i = ((i << 8) + (((Number) iterator.next()).byteValue() & 0xff)) % 20;
                                }
                                // Pads the number to two digits, so 5 becomes "05" and 18 stays
                                // "18", giving one of twenty topic names.
                                topic = StringBuilding.concat("firebase_push_topic_uuid_hash_", StringsKt.padStart(String.valueOf(i), 2, '0'));
                            }
                        }
                    }
                    return topic;
                }
                case 26: {
                    // Entries are sorted by the comparator first. An entry with a null type is
                    // dropped, and the rest become key/type pairs.
                    List sorted = CollectionsKt.sortedWith((Iterable) (List) ComponentRegistry.entries.getValue(), new OrderComparator((byte) 7));
                    ArrayList arrayList = new ArrayList();
                    for (TypedEntry entry : (List<TypedEntry>) sorted) {
                        EntryKey key = entry.key();
                        EntryType type = entry.type();
                        Pair pair = type == null ? null : new Pair(key, type);
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    return arrayList;
                }
                case 27: {
                    List sorted = CollectionsKt.sortedWith((Iterable) (List) ComponentRegistry.specs.getValue(), new OrderComparator((byte) 8));
                    ArrayList arrayList2 = new ArrayList();
                    for (ProviderSpec spec : (List<ProviderSpec>) sorted) {
                        // getClass only makes a null spec throw. The provider added depends solely
                        // on the SDK level, and API 28 and above get Api28Provider.
                        spec.getClass();
                        arrayList2.add(Build.VERSION.SDK_INT >= 28 ? new Api28Provider() : new LegacyProvider());
                    }
                    return arrayList2;
                }
                case 28:
                    return StreamFactory.createDefault(0, 7, null);
                default:
                    // Every kind not listed, including negative bytes, returns the shared default
                    // cache.
                    return CommonUtils2.defaultCache;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions (e.g. from MessageDigest) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
