/*
 * Lazy factory whose result depends on the type byte: some cases return fresh state holders, flows
 * or serializers, others navigate to a route and return Unit, and two return null. Each call
 * builds a new object, so callers that need one shared value must cache the result themselves. Any
 * type not listed, including negative bytes, yields Boolean.TRUE.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.evdenia.app.R;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyDefaults implements Function0 {
    public final byte type;

    public LazyDefaults(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                RouteBuilder.route("chargespot://transaction").navigate(null, null);
                return Unit.INSTANCE;
            case 1:
                return null;
            // Types 1 and 22 deliberately produce null.
            case 2:
                // Returns the first AppBrand entry whose key equals the brand string from
                // resources, falling back to CSP when none matches.
                AppBrand csp = AppBrand.CSP;
                String brand = AppContextUtils.getContext().getString(R.string.csp_brand);
                AppBrand found = null;
                Iterator it = AppBrand.entries.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((AppBrand) next).key.equals(brand)) {
                            found = (AppBrand) next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                AppBrand matched = found;
                return matched == null ? csp : matched;
            case 3:
                return new CounterState(60);
            case 4:
                return ComposeUtilsKt.mutableStateOf(false);
            case 5:
                return MiscUtils.mutableStateFlow(new RentCoupon());
            // Types 4, 6, 12, 16, 20 and 23 each return a separate false state, and types 14 and
            // 15 each return a separate empty-string state.
            case 6:
                return ComposeUtilsKt.mutableStateOf(false);
            case 7:
                RouteBuilder.route("chargespot://invite").navigate(null, null);
                return Unit.INSTANCE;
            case 8:
                return MiscUtils.mutableStateFlow(new RentalState(null, false, 0, ListingType.Rental, null));
            case 9:
                return MiscUtils.mutableStateFlow(new ThemedFieldState("", false, CoroutineLauncher.colorOf(4292138196L), CoroutineLauncher.colorOf(4288256409L), CoroutineLauncher.colorOf(4292138196L), false, null, null, null));
            case 10:
                // Types 10, 11, 18 and 19 each build a new shared flow with the same arguments, so
                // none of them share emissions.
                return SharedFlowFactory.mutableSharedFlow(0, 7, null);
            case 11:
                return SharedFlowFactory.mutableSharedFlow(0, 7, null);
            case 12:
                return ComposeUtilsKt.mutableStateOf(false);
            case 13:
                return MiscUtils.mutableStateFlow(new DetailUiState(null));
            case 14:
                return ComposeUtilsKt.mutableStateOf("");
            case 15:
                return ComposeUtilsKt.mutableStateOf("");
            case 16:
                return ComposeUtilsKt.mutableStateOf(false);
            case 17:
                return MiscUtils.mutableStateFlow(new BindCslPayUiState(null, 7));
            case 18:
                return SharedFlowFactory.mutableSharedFlow(0, 7, null);
            case 19:
                return SharedFlowFactory.mutableSharedFlow(0, 7, null);
            case 20:
                return ComposeUtilsKt.mutableStateOf(false);
            case 21:
                return new LinkedHashMap();
            case 22:
                return null;
            case 23:
                return ComposeUtilsKt.mutableStateOf(false);
            case 24:
                // Japan uses a fixed terms address; other regions append a path to the current
                // base URL, which is passed as null when no config is present.
                RegionConfig config = ConfigProvider.current();
                String rootPath;
                if ((config != null ? config.countryId : null) == CountryId.JP) {
                    rootPath = "https://service.example/legal/terms-of-use/";
                } else {
                    // The config is fetched a second time here, so it may differ from the one just
                    // checked.
                    RegionConfig currentConfig = ConfigProvider.current();
                    rootPath = StringUtils2.concat(currentConfig != null ? currentConfig.baseUrl : null, "/restful/v1/h5/public/40");
                }

                ((RouteBuilder) RouteBuilder.route("chargespot://appview").param("url", rootPath)).navigate(null, null);
                return Unit.INSTANCE;
            case 25:
                return BalanceInfo.Companion.serializer();
            case 26:
                ClassResolver resolver = ReflectionAccess.resolver;
                // Wraps a ReadOnlyList type serializer with no annotations and registers
                // ReadOnlyListSerializer as the single strategy for that type.
                return new SubtypeSerializer(resolver.classOf(ReadOnlyList.class), AnalyticsHolder.wrapSerializer(new TypeSerializer(resolver.classOf(ReadOnlyList.class), new Annotation[0])), new SerializerStrategy[]{ReadOnlyListSerializer.INSTANCE});
            case 27:
                // The three serial names are paired with DepositType.values() by position, so
                // adding or reordering constants shifts the mapping.
                return CommonUtils.annotatedEnumSerializer("com.minebex.chargespot.feature.wallet.wallet.model.DepositType", DepositType.values(), new String[]{"0", "1", "2"}, new Annotation[][]{null, null, null});
            case 28:
                // Every call creates a new Handler bound to the main thread's looper.
                return new Handler(Looper.getMainLooper());
            default:
                return Boolean.TRUE;
        }
    }
}
