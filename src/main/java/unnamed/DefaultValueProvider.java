/*
 * Supplies a value, or runs a side effect, chosen by mode when invoked with no arguments. Most
 * modes return a fresh holder: a state seeded with false or an empty string, a shared flow, a
 * counter, or a wrapped UI state object. Mode 3 navigates and returns Unit, modes 12 and 13 build
 * lists of stream-spec matchers, mode 21 builds a list serializer, and mode 26 resolves the HTTP
 * client engine. Each invoke builds new objects, so a caller that needs one shared instance must
 * keep the result itself.
 */
package unnamed;

import io.ktor.client.engine.okhttp.OkHttpEngineContainer;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider implements Function0 {
    public final byte mode;

    public DefaultValueProvider(byte type) {
        this.mode = type;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        // Stays null unless mode 26 finds an engine; every other mode returns directly.
        Object invoke = null;
        switch (b) {
            case 0:
                // Seeds the banner state with three colors, an empty string, null and false.
                return MiscUtils.toOptionalState(new BannerColors(CoroutineLauncher.color(4292138196L), CoroutineLauncher.color(4288256409L), CoroutineLauncher.color(4292138196L), "", null, false));

            case 1:
                // Modes 1, 5, 10, 11, 17 and 25 each return a new shared flow made with the same
                // arguments.
                return SharedFlows.create(0, 7, null);

            case 2:
                return ComposeUtilsKt.stateOf(Boolean.FALSE);

            case 3:
                CouponServiceItem b2 = ConfigProvider.current();
                // Builds the route from the current config's host. With no config the host is
                // null, and Java string concatenation writes it as the text null. navigate is
                // called with two null arguments.
                RouteBuilder.parse("sampleapp://appview?url=" + (b2 != null ? b2.host : null) + "/restful/v1/h5/public/7").navigate(null, null);
                return Unit.INSTANCE;

            case 4:
                return MiscUtils.toOptionalState(new PaymentState(null, null, null, false, null, null));

            case 5:
                return SharedFlows.create(0, 7, null);

            case 6:
                return ComposeUtilsKt.stateOf("");

            case 7:
                return new DialogEventHandler(0.0f);

            case 8:
                return Unit.INSTANCE;

            case 9:
                return ComposeUtilsKt.stateOf("");

            case 10:
                return SharedFlows.create(0, 7, null);

            case 11:
                return SharedFlows.create(0, 7, null);

            case 12:
                // Unlike mode 13, this list starts with two single-spec PRIV matchers, 1080p and
                // then 720p at 16:9, and appends the pair combinations after them in this order.
                LazyValue defaults = SurfaceCombinations.DEFAULTS;
                ArrayList settings = new ArrayList();
                SpecMatcher specMatcher = new SpecMatcher();
                ConfigSize defaultSize = ConfigSizes.DEFAULT;
                StreamFormat privFormat = StreamFormat.PRIV;
                specMatcher.addSpec(StreamSpecs.of(privFormat, StreamSize.S1080P_16_9, defaultSize));
                settings.add(specMatcher);

                SpecMatcher specMatcher2 = new SpecMatcher();
                specMatcher2.addSpec(StreamSpecs.of(privFormat, StreamSize.S720P_16_9, defaultSize));
                settings.add(specMatcher2);

                // Pairs 1080p 16:9 with MAXIMUM 16:9, UHD, 1440p 16:9 and itself, then 720p 16:9
                // with MAXIMUM 16:9, UHD and 1080p 16:9, and finally X_VGA and 1080p 4:3 each with
                // MAXIMUM 4:3.
                StreamSize v0 = StreamSize.S1080P_16_9;
                settings.addAll(SurfaceCombinations.pairs(v0, StreamSize.MAXIMUM_16_9));
                settings.addAll(SurfaceCombinations.pairs(v0, StreamSize.UHD));
                settings.addAll(SurfaceCombinations.pairs(v0, StreamSize.S1440P_16_9));
                settings.addAll(SurfaceCombinations.pairs(v0, v0));

                StreamSize v1 = StreamSize.S720P_16_9;
                settings.addAll(SurfaceCombinations.pairs(v1, StreamSize.MAXIMUM_16_9));
                settings.addAll(SurfaceCombinations.pairs(v1, StreamSize.UHD));
                settings.addAll(SurfaceCombinations.pairs(v1, v0));

                StreamSize v2 = StreamSize.X_VGA;
                StreamSize v3 = StreamSize.MAXIMUM_4_3;
                settings.addAll(SurfaceCombinations.pairs(v2, v3));
                settings.addAll(SurfaceCombinations.pairs(StreamSize.S1080P_4_3, v3));
                return settings;

            case 13:
                ArrayList result = new ArrayList();
                SpecMatcher specMatcher13 = new SpecMatcher();
                ConfigSize initialSize = ConfigSizes.DEFAULT;
                StreamFormat priv = StreamFormat.PRIV;
                StreamSize s1080p = StreamSize.S1080P_16_9;
                ConfigSize configSize = ConfigSizes.DEFAULT;
                // The first matcher holds two identical PRIV 1080p specs. It goes with the result
                // list to EnumNames.appendNew, and building continues on the matcher that call
                // returns.
                specMatcher13.addSpec(StreamSpecs.of(priv, s1080p, configSize));
                specMatcher13.addSpec(StreamSpecs.of(priv, s1080p, configSize));
                SpecMatcher specMatcher13_2 = EnumNames.appendNew(result, specMatcher13);
                specMatcher13_2.addSpec(StreamSpecs.of(priv, s1080p, configSize));
                specMatcher13_2.addSpec(StreamSpecs.of(priv, StreamSize.S1440P_16_9, configSize));
                result.add(specMatcher13_2);
                SpecMatcher specMatcher13_3 = new SpecMatcher();
                specMatcher13_3.addSpec(StreamSpecs.of(priv, s1080p, configSize));
                specMatcher13_3.addSpec(StreamSpecs.of(priv, StreamSize.UHD, configSize));
                result.add(specMatcher13_3);
                SpecMatcher specMatcher4 = new SpecMatcher();
                specMatcher4.addSpec(StreamSpecs.of(priv, s1080p, configSize));
                // The last matcher mixes formats: PRIV, YUV and PRIV, all at 1080p 16:9.
                specMatcher4.addSpec(StreamSpecs.of(StreamFormat.YUV, s1080p, configSize));
                specMatcher4.addSpec(StreamSpecs.of(priv, s1080p, configSize));
                result.add(specMatcher4);
                return result;

            case 14:
                return ComposeUtilsKt.stateOf(Boolean.FALSE);

            case 15:
                return ComposeUtilsKt.stateOf(Boolean.FALSE);

            case 16:
                return ComposeUtilsKt.stateOf(Boolean.FALSE);

            case 17:
                return SharedFlows.create(0, 7, null);

            case 18:
                return ComposeUtilsKt.stateOf("");

            case 19:
                return new DialogEventHandler(0.0f);

            case 20:
                return Unit.INSTANCE;

            case 21:
                KClassProvider classProvider = KClassLookup.provider;
                // Serializes ReadOnlyList with ElementSerializer as its one element serializer,
                // and describes the type with no annotations.
                return new TypedSerializer(classProvider.classFor(ReadOnlyList.class), AnalyticsHolder.wrap(new AnnotatedType(classProvider.classFor(ReadOnlyList.class), new Annotation[0])), new ValueSerializer[]{ElementSerializer.INSTANCE});

            case 22:
                return new CounterState(0);

            case 23:
                return ComposeUtilsKt.stateOf(Boolean.FALSE);

            case 24:
                return MiscUtils.toOptionalState(new ProfileUiState2(null, false, "", "", null, new SnapshotList(), false));

            case 25:
                return SharedFlows.create(0, 7, null);

            case 26:
                // resolves the HTTP client engine and logs when several are found
                Iterator it;
                try {
                    // The candidate list is built from one OkHttpEngineContainer, so the size
                    // below is always 1. Any Throwable thrown while building it is rethrown as
                    // ServiceConfigurationError, the error ServiceLoader uses for provider
                    // failures.
                    it = Arrays.asList(new EngineContainer[]{new OkHttpEngineContainer()}).iterator();
                } catch (Throwable cause) {
                    throw new ServiceConfigurationError(cause.getMessage(), cause);
                }
                // The getClass calls here only force a NullPointerException on null values.
                it.getClass();
                List engines2 = SequenceLists.toList(IteratorSequences.asSequence(it));
                engines2.getClass();
                int size = engines2.size();
                // With zero engines it aborts with a message asking for a client engine
                // dependency; with one or more, the result is DefaultEngine.INSTANCE.
                if (size != 0) {
                    invoke = DefaultEngine.INSTANCE;
                    if (size != 1) {
                        Iterable iterableOfEngines = engines2;
                        // With several engines, the ModeLambda comparator sorts them and the first
                        // is reported. The loop below keeps every element after a null check.
                        List engines = CollectionsKt.sortedWith(iterableOfEngines, new ModeLambda((byte) 14));
                        ((EngineContainer) CollectionsKt.first(engines)).getClass();
                        Iterable filterIterableByPredicate = engines;
                        List engines3 = new ArrayList();
                        for (Object obj : filterIterableByPredicate) {
                            ((EngineContainer) obj).getClass();
                            engines3.add(obj);
                        }
                        EngineContainer maxPriorityEngine = (EngineContainer) CollectionsKt.first(engines3);
                        ClientLogger clientLogger = Loggers.named("HttpClient");
                        // If more than one engine is left, a warning names the first; otherwise an
                        // info line reports it with priority 1.0.
                        if (engines3.size() > 1) {
                            clientLogger.warn("Multiple engines found: " + CollectionsKt.joinToString(engines3, ", ", "", "", -1, "...", new ModeFunction((byte) 27)) + "\n" + "\tUsing the first: ".concat(KClassNames.simpleName(maxPriorityEngine)) + "\n");
                        } else {
                            String loggerMessage = CollectionsKt.joinToString(iterableOfEngines, ", ", "", "", -1, "...", new ModeFunction((byte) 28));
                            String debugLog = "\tUsing the engine with the highest priority: " + KClassNames.simpleName(maxPriorityEngine) + " (priority: 1.0)";
                            clientLogger.info("Multiple engines found: " + loggerMessage + "\n" + debugLog + "\n");
                        }
                        ((OkHttpEngineContainer) maxPriorityEngine).getClass();
                    } else {
                        ((OkHttpEngineContainer) (EngineContainer) CollectionsKt.single(engines2)).getClass();
                    }
                } else {
                    Logger4.abort("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
                }
                return invoke;

            case 27:
                return ComposeUtilsKt.stateOf(Boolean.FALSE);

            case 28:
                return ComposeUtilsKt.stateOf(Boolean.FALSE);

            default:
                return ComposeUtilsKt.stateOf(Boolean.FALSE);
        }
    }
}
