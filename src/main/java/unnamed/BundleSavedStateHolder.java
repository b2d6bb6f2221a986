package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Saveable state holder that restores per-key state from a map of previously saved values.
 */
public final class BundleSavedStateHolder implements SavedStateSaverBase {
    public final StateRegistry registry;
    public final Map values;
    public final TaggedLambda typeChecker;
    public StateListener listener;


    public BundleSavedStateHolder(Map values) {
        this.values = values;

        long[] defaultLongs = LongArrayConstants.DEFAULT;
        StateRegistry registry = new StateRegistry();
        this.registry = registry;
        this.typeChecker = new TaggedLambda(this, (byte) 7);
    }


    public static final SaverPair SAVER;
    static {

        ValueSaver saver = new ValueSaver((byte) 3);
        ValueRestorer restorer = new ValueRestorer((byte) 12);
        SAVER = new SaverPair(saver, restorer, (byte) 19);

    }


    @Override
    public final void Content(Object key, ComposableContent content, ComposerContext composer, int $changed) {
        int i;
        composer.startReplaceGroup(533563200);
        if ((6 & $changed) == 0) {
            i = ($changed | (composer.changed(key) ? 4 : 2));
        } else {
            i = $changed;
        }
        if ((48 & $changed) == 0) {
            i |= composer.changed(content) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            i |= composer.changed(this) ? 256 : 128;
        }
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            composer.startReusableContent(key);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                TaggedLambda checker = this.typeChecker;

                if (!((Boolean) checker.invoke(key)).booleanValue()) {
                    ArrayExceptions.throwIllegalArgument(key, " is not supported. On Android you can only use types which can be stored inside the Bundle.", "Type of the key ");
                    return;
                }
                Object value = this.values.get(key);
                Codec codec = DefaultSpecs.defaultTransition;
                RestoredStateRegistry restoredRegistry = new RestoredStateRegistry((Map) value, checker);
                SavedStateOwnerDelegate savedStateOwnerDelegate = new SavedStateOwnerDelegate(restoredRegistry);
                remembered = savedStateOwnerDelegate;
                composer.updateRememberedValue(savedStateOwnerDelegate);
            }
            ProvidedLocal[] providedValueArr = new ProvidedLocal[2];
            SavedStateOwnerDelegate savedStateOwnerDelegate2 = (SavedStateOwnerDelegate) remembered;
            providedValueArr[0] = DefaultSpecs.defaultTransition.provides(savedStateOwnerDelegate2);
            providedValueArr[1] = SavedStateLocals.LOCAL_OWNER.provides(savedStateOwnerDelegate2);
            ModifierUtilsKt.provideValues(providedValueArr, content, composer, i & 112);

            Unit unit = Unit.INSTANCE;
            boolean invalid = composer.changed(this) | composer.changed(key) | composer.changed(savedStateOwnerDelegate2);
            Object rememberedEffect = composer.rememberedValue();
            if (invalid || rememberedEffect == empty) {
                RegistryDisposer disposer = new RegistryDisposer(this, key, savedStateOwnerDelegate2, (byte) 7);
                composer.updateRememberedValue(disposer);
                rememberedEffect = disposer;
            }

            Function1 function1 = (Function1) rememberedEffect;
            ComposeUtilsKt.disposableEffect(unit, function1, composer);

            // leave reuse mode once the reusable group for the key is closed
            if (composer.reusing && (composer.reader.parentGroup == composer.reusingGroup)) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestarter(this, key, content, $changed, (byte) 6);
        }
    }
}
