/*
 * One Function0 class covers many small factories and click handlers. The constructor fixes a byte
 * kind and an untyped payload; invoke() casts the payload to the type that kind expects and runs a
 * single branch. Branches either build a value (a coroutine scope, a memory cache, serializers, an
 * HTTP client, a UUID string) or perform a side effect such as opening an in-app route, and then
 * return Unit. If kind and payload don't match, the cast throws ClassCastException, and any
 * throwable from a branch, checked or not, leaves invoke() unchanged through sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;

// Supplier whose result is chosen by `kind` and computed from `payload`.
public final class DispatchingSupplier implements Function0 {
    /**
     * Selects the branch in invoke(): values 0 to 28 have their own case, and every other byte
     * value, negatives included, falls through to the UUID branch.
     */
    public final byte kind;
    /**
     * Input for the chosen branch; its runtime type must match the cast that kind performs.
     */
    public final Object payload;

    /**
     * The payload comes first and the kind second, the reverse of the field order.
     */
    public DispatchingSupplier(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The whole switch sits in one try, so any throwable from a branch is rethrown as is,
        // including checked ones such as InterruptedException from the latch wait in case 5.
        try {
            byte k = this.kind;
            Object payload = this.payload;
            switch (k) {
                case 0:
                    return CommonUtils.wrapArray((Object[]) payload);
                case 1:
                    // Lazily creates and caches the scope
                    ScopeHolder s = (ScopeHolder) payload;
                    ScopeValue v = s.scope;
                    // Once a scope is stored on the holder, later calls return that same scope
                    // without calling CoroutineLauncher again.
                    if (v == null) {
                        ScopeValue newScope = CoroutineLauncher.getOrCreateScope(s).toCoroutineScope();
                        s.scope = newScope;
                        return newScope;
                    }
                    return v;
                case 2:
                    return SingletonLists.singletonPair((Pair) payload);
                case 3:
                    ViewWrapper vs = (ViewWrapper) payload;
                    View view = vs.view;
                    // FeatureFlags.isEnabled(0L, 0L) decides between computing from window insets
                    // and building a density from the view's context.
                    if (FeatureFlags.isEnabled(0L, 0L)) {
                        return WindowInsetsHelper.compute(view);
                    }
                    return DensityHelper.fromDensity(CommonUtils2.createDensity(view.getContext()));
                case 4:
                    // Phone-country calling code lookup
                    LocaleKey key = (LocaleKey) payload;
                    Map map = LocaleNames.MAP;
                    LocaleKey effective;
                    // A key with a non-empty list is replaced by one with the same language and
                    // country and an empty list, so the map lookup never depends on the list. For
                    // example, a key whose list holds one entry is looked up as if that list were
                    // empty.
                    if (((List) key.list).isEmpty()) {
                        effective = key;
                    } else {
                        Object companion = LocaleKey.Companion;
                        effective = new LocaleKey(key.language, key.country, EmptyCollection.INSTANCE);
                    }
                    String code = (String) map.get(effective);
                    // A missing entry gives null rather than a bare plus sign; a found code "44"
                    // is returned as "+44".
                    return (code == null) ? null : "+".concat(code);
                case 5:
                    // Blocks until the latch opens
                    ((LatchHolder) payload).latch.await();
                    return Unit.INSTANCE;
                case 6:
                    return ((Composer) payload).currentValue();
                case 7:
                    return (List) payload;
                case 8:
                    // Memory cache sized from a fraction of the app's memory class
                    ContextHolder2 ctx2 = (ContextHolder2) payload;
                    Context cx = (Context) ctx2.context;
                    // Default share of memory for the cache; on a low-RAM device it becomes 0.15.
                    double frac = 0.2;
                    try {
                        // Any failure while querying ActivityManager is swallowed, and the 0.2
                        // default stays.
                        Object svc = cx.getSystemService(ActivityManager.class);
                        svc.getClass();
                        if (((ActivityManager) svc).isLowRamDevice()) {
                            frac = 0.15;
                        }
                    } catch (Exception ignored) {
                    }
                    if (0.0 <= frac && frac <= 1.0) {
                        // The same policy object is passed to both the size budget and the cache.
                        TrimPolicy policy = new TrimPolicy((byte) 5);
                        // 256 is the fallback when the memory class can't be read.
                        int mb = 256;
                        try {
                            Object svc = cx.getSystemService(ActivityManager.class);
                            svc.getClass();
                            ActivityManager am = (ActivityManager) svc;
                            // When bit 1048576 of the application flags is set, the large memory
                            // class is used instead of the normal one. Both values are in
                            // megabytes.
                            mb = (cx.getApplicationInfo().flags & 1048576) != 0 ? am.getLargeMemoryClass() : am.getMemoryClass();
                        } catch (Exception ignored) {
                        }
                        // Converts megabytes to bytes. For example, 0.2 × 256 × 1048576 =
                        // 53687091.2, which truncates to 53687091. On a low-RAM device, 0.15 × 256
                        // × 1048576 gives 40265318.
                        SizeBudget budget = new SizeBudget((long) ((frac * mb) * 1048576), policy);
                        return new BoundedCache(budget, policy);
                    }
                    Logger4.warn("percent must be in the range [0.0, 1.0].");
                    return null;
                case 9:
                    EventBuilder ev = (EventBuilder) payload;
                    // The service is looked up through the owner's context; getClass() turns a
                    // null service into a NullPointerException before the cast.
                    Object svc = ((ComposeOwner) ev.owner).getContext().getSystemService("input_method");
                    svc.getClass();
                    return (InputMethodManager) svc;
                case 10:
                    Object declared = ((DeclarationHolder) payload).value;
                    JavaDeclarationProvider provider = null;
                    // A value that is null or not a JavaDeclarationProvider gives null instead of
                    // throwing.
                    if (declared instanceof JavaDeclarationProvider) {
                        provider = (JavaDeclarationProvider) declared;
                    }
                    return provider != null ? provider.findJavaDeclaration() : null;
                case 11:
                    LayoutNode node = (LayoutNode) payload;
                    // Alignment lines are always marked dirty; the lookahead pass is marked too
                    // only when the node has one.
                    node.layoutPassState.alignmentLinesOwner.dirty = true;
                    LookaheadDelegate2 lp = node.layoutPassState.lookaheadPass;
                    if (lp != null) {
                        lp.markDirty();
                    }
                    return Unit.INSTANCE;
                case 12:
                    // If not busy, cancel the in-flight handle
                    BusyHolder bh = (BusyHolder) payload;
                    // The state value is unboxed here, so it must hold a non-null Boolean. A null
                    // handle is skipped.
                    if (!((Boolean) bh.busy.getValue()).booleanValue()) {
                        CancellableHandle h = bh.handle;
                        if (h != null) {
                            h.cancel();
                        }
                    }
                    return Unit.INSTANCE;
                case 13:
                    return ComposeStateFlowKt.asStateFlow(((StateSource) payload).source);
                case 14:
                    // Enters the store into composition once
                    ManagedHolder mh = (ManagedHolder) payload;
                    TrackedObjectSet store = (TrackedObjectSet) mh.holder.value;
                    if (!store.isDirty) {
                        // Reaching this point with isPending already set means the store is
                        // entering a second time; this is reported through Diagnostics.fail before
                        // the store is cleared and marked again.
                        if (store.isPending) {
                            Diagnostics.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        // A dirty store is left untouched. Otherwise it is cleared and flagged
                        // pending, so a later entry attempt can be detected.
                        store.clear();
                        store.isPending = true;
                    }
                    return Unit.INSTANCE;
                case 15:
                    ((MapState) payload).dispose();
                    return Unit.INSTANCE;
                case 16:
                    // Opens the usage detail of the order
                    MapOvertimeTipsBannerCard overtimeCard = (MapOvertimeTipsBannerCard) payload;
                    ((RouteBuilder) ((RouteBuilder) RouteBuilder.from("exampleapp://usagedetail").withParam("serviceId", "1")).withParam("orderId", overtimeCard.overtimeOrderId)).open();
                    return Unit.INSTANCE;
                case 17:
                    // Defective-battery banner, only in JP
                    PrimaryTipsBannerCard tipsCard = (PrimaryTipsBannerCard) payload;
                    CouponServiceItem current = ConfigProvider.getCurrent();
                    // The country is compared by reference with CountryId.JP. With no current
                    // config the country is null, and the handler does nothing.
                    if ((current != null ? current.country : null) != CountryId.JP) {
                        return Unit.INSTANCE;
                    }
                    // External cards use the public H5 path with cfg.baseUrl. Other cards use the
                    // help path with the URL-encoded contact address. The route is the appview
                    // prefix, then that base, then the path, joined by StringUtils2.join.
                    String path = tipsCard.external ? "/restful/v1/h5/public/12" : "/help?issue=charge";
                    CouponServiceItem cfg = ConfigProvider.getCurrent();
                    String builtUrl;
                    // The config is read a second time here. If it is now null, builtUrl stays
                    // null and is passed to join as is.
                    if (cfg == null) {
                        builtUrl = null;
                    } else if (tipsCard.external) {
                        builtUrl = cfg.baseUrl;
                    } else {
                        // encoded contact url
                        builtUrl = cfg.contact;
                        if (builtUrl != null) {
                            builtUrl = UrlEncoder.encode(builtUrl);
                        }
                    }
                    String targetUrl = StringUtils2.join("exampleapp://appview?url=", builtUrl, path);
                    boolean batteryTracking = AnalyticsTracker.enabled;
                    // The click is tracked before the route opens; the trailing 16 is passed
                    // unchanged.
                    AnalyticsTracker.trackEventFlagged(ScreenRoute.Home, ActionType.Click, ScreenName.Map, "defective_battery", null, 16);
                    RouteBuilder.from(targetUrl).open();
                    return Unit.INSTANCE;
                case 18:
                    // Campaign banner, behind login when required
                    MarketingBannerCard bannerCard = (MarketingBannerCard) payload;
                    UserState bannerSession = UserSessionStore.userState;
                    // Only cards that require login send a logged-out user to the login route, and
                    // that path skips tracking. Every other tap is tracked and opens the card URL,
                    // even when the user is logged out.
                    if (!UserSessionStore.isLoggedIn() && bannerCard.requiresLogin) {
                        RouteBuilder.from("exampleapp://login").open();
                        return Unit.INSTANCE;
                    }
                    boolean bannerTracking = AnalyticsTracker.enabled;
                    AnalyticsTracker.trackEventFlagged(ScreenRoute.Home, ActionType.Click, ScreenName.Map, "campaign_banner", null, 16);
                    RouteBuilder.from(bannerCard.url).open();
                    return Unit.INSTANCE;
                case 19:
                    // Campaign banner tracked with its current progress
                    MapCampaignBannerCard campaignProgress = (MapCampaignBannerCard) payload;
                    boolean progressTracking = AnalyticsTracker.enabled;
                    // The event carries the card's current progress, as a string, under the key
                    // current_progress.
                    AnalyticsTracker.trackEvent(ScreenRoute.Home, ActionType.Click, ScreenName.Map, "hk_rent3get1_banner_click",
                            ArgsHashing.singletonMap("current_progress", String.valueOf(campaignProgress.current)));
                    RouteBuilder.from(campaignProgress.actionUrl).open();
                    return Unit.INSTANCE;
                case 20:
                    // Opens the order route with its orderId
                    PendingPaymentCard paymentCard = (PendingPaymentCard) payload;
                    ((RouteBuilder) RouteBuilder.from(paymentCard.url).withParam("orderId", paymentCard.orderId)).open();
                    return Unit.INSTANCE;
                case 21:
                    // Scan action, behind login
                    PrimaryActionCard primaryCard = (PrimaryActionCard) payload;
                    boolean scanTracking = AnalyticsTracker.enabled;
                    // Unlike case 18, tracking happens before the login check, so taps by
                    // logged-out users are tracked too.
                    AnalyticsTracker.trackEventFlagged(ScreenRoute.Home, ActionType.Click, ScreenName.Map, "scan", null, 16);
                    UserState scanSession = UserSessionStore.userState;
                    if (!UserSessionStore.isLoggedIn()) {
                        RouteBuilder.from("exampleapp://login").open();
                        return Unit.INSTANCE;
                    }
                    String primaryUrl = primaryCard.url;
                    // A logged-in user whose card has no URL gets no navigation.
                    if (primaryUrl == null) {
                        return Unit.INSTANCE;
                    }
                    RouteBuilder.from(primaryUrl).open();
                    return Unit.INSTANCE;
                case 22:
                    return ((ValueCell) payload).value;
                case 23:
                    return ((Resolver) payload).resolve();
                case 24:
                    RequestContext reqCtx = (RequestContext) payload;
                    ClientBuilder clientBuilder = new ClientBuilder();
                    // Four keys are registered on the client builder; the optional key is added
                    // only when the request context is secure.
                    clientBuilder.register(HeaderKeys.primary, new MeasureKey((byte) 12));
                    if (reqCtx.secure) {
                        clientBuilder.register(OptionalKeys.optional, new MeasureKey((byte) 13));
                    }
                    clientBuilder.register(LocaleNames.locale, new MeasureKey((byte) 14));
                    clientBuilder.register(TimeoutKeys.timeout, new MeasureKey((byte) 15));
                    Object configCompanion = ClientConfig.Companion;
                    ClientConfigBuilder builder = new ClientConfigBuilder();
                    // The interceptor is set on the config builder before clientBuilder.configurer
                    // runs on it; the finished config and client builder then form the dispatcher.
                    builder.interceptor = new MeasureKey((byte) 20);
                    clientBuilder.configurer.invoke(builder);
                    ClientConfig config = new ClientConfig(builder);
                    return new Dispatcher2(config, clientBuilder);
                case 25:
                    // Returns the current snapshot of the engine's state flow, not the flow
                    // itself.
                    return (ImageState) ((ImageLoader) payload).engine.stateFlow.getValue();
                case 26:
                    return ((FactoryBase) ((FactoryHolder) payload)).create();
                case 27:
                    return new DataSourceAdapter((DataSource) payload);
                case 28:
                    // Descriptor for the polymorphic serializer
                    PolymorphicHolder poly = (PolymorphicHolder) payload;
                    // The descriptor is named kotlinx.serialization.Polymorphic and has no
                    // type-parameter descriptors; its element setup is a TaggedLambda that
                    // captures the holder.
                    PolymorphicDescriptor descriptor = SerialDescriptorBuilder.buildDescriptor("kotlinx.serialization.Polymorphic", ByteTagSingleton.instanceA, new SerialDescriptor[0],
                            new TaggedLambda(poly, (byte) 2));
                    KClassRef kClass = poly.kClass;
                    // getClass() makes a null kClass fail with NullPointerException before the
                    // serializer is built.
                    kClass.getClass();
                    return new PolymorphicSerializer(descriptor, kClass);
                default:
                    // Random UUID string
                    ((IdHolder) payload).getClass();
                    UUID id = UUID.randomUUID();
                    id.getClass();
                    // Each call returns a new random UUID in its standard string form.
                    return id.toString();
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw here lets the method end without a return
            // value.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from invoke() without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
