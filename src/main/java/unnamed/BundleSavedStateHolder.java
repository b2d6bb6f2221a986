/*
 * Gives each key its own SaveableStateRegistry, seeded from the map of values passed at
 * construction, and exposes it to the content composed under that key. Content checks the key with
 * typeChecker and creates the registry once per key inside a reusable group. It then provides that
 * registry through LocalSaveableStateRegistry and SavedStateLocals.LOCAL_OWNER and registers a
 * disposable effect built by RegistryDisposer. typeChecker reads listener on each call, so the
 * values it accepts follow whichever parent registry is set at the time.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Saveable state holder that restores per-key state from a map of previously saved values.
 */
public final class BundleSavedStateHolder implements SavedStateSaverBase {
    public final MutableScatterMap registry;
    public final Map values;
    public final Function1 typeChecker;
    /**
     * Parent registry. While it is null, typeChecker accepts every value.
     */
    public SaveableStateRegistry listener;


    public BundleSavedStateHolder(Map values) {
        this.values = values;

        long[] defaultLongs = LongArrayConstants.DEFAULT;
        MutableScatterMap registry = new MutableScatterMap();
        this.registry = registry;
        // A key or value can be saved when the parent registry can save it (any, without one).
        this.typeChecker = (Function1<Object, Boolean>) value -> this.listener == null || this.listener.canBeSaved(value);
    }


    public static final Saver SAVER;
    static {

        ValueSaver saver = new ValueSaver((byte) 3);
        ValueRestorer restorer = new ValueRestorer((byte) 12);
        SAVER = SaverKt.Saver(saver, restorer);

    }


    @Override
    public final void Content(Object key, Function2 content, Composer composer, int $changed) {
        int i;
        composer.startRestartGroup(533563200);
        // Each parameter has a bit pair in $changed. When the caller supplied none, the composer
        // is asked, and the pair is set to 4/32/256 (changed) or 2/16/128 (same) for key, content
        // and this.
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
        // The body is skipped only when (i & 147) equals 146, that is, bits 2, 16 and 128 are set
        // and bit 1 is clear. Any other pattern, such as a key the composer reports as changed,
        // recomposes.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            // Grouping by key gives each new key a fresh slot, so the remembered registry below
            // belongs to a single key.
            composer.startReusableGroup(androidx.compose.runtime.ComposerKt.reuseKey, key);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeyTokens.EMPTY;
            // Runs only the first time a key is composed. The key is validated, and
            // values.get(key) seeds the new registry; that value is null when nothing was saved
            // for the key.
            if (remembered == empty) {
                Function1 checker = this.typeChecker;

                if (!((Boolean) checker.invoke(key)).booleanValue()) {
                    ArrayExceptions.throwIllegalArgument(key, " is not supported. On Android you can only use types which can be stored inside the Bundle.", "Type of the key ");
                    return;
                }
                Object value = this.values.get(key);
                ProvidableCompositionLocal codec = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
                SaveableStateRegistry restoredRegistry = SaveableStateRegistryKt.SaveableStateRegistry((Map) value, checker);
                SaveableStateRegistryWrapper savedStateOwnerDelegate = new SaveableStateRegistryWrapper(restoredRegistry);
                remembered = savedStateOwnerDelegate;
                composer.updateRememberedValue(savedStateOwnerDelegate);
            }
            ProvidedValue[] providedValueArr = new ProvidedValue[2];
            SaveableStateRegistryWrapper savedStateOwnerDelegate2 = (SaveableStateRegistryWrapper) remembered;
            providedValueArr[0] = SaveableStateRegistryKt.getLocalSaveableStateRegistry().provides(savedStateOwnerDelegate2);
            providedValueArr[1] = SavedStateLocals.LOCAL_OWNER.provides(savedStateOwnerDelegate2);
            // i & 112 passes on only content's bit pair.
            ModifierUtilsKt.provideValues(providedValueArr, content, composer, i & 112);

            Unit unit = Unit.INSTANCE;
            // The effect object is rebuilt when the holder, the key or the registry differs.
            // Otherwise the remembered one is reused.
            boolean invalid = composer.changed(this) | composer.changed(key) | composer.changed(savedStateOwnerDelegate2);
            Object rememberedEffect = composer.rememberedValue();
            if (invalid || rememberedEffect == empty) {
                RegistryDisposer disposer = new RegistryDisposer(this, key, savedStateOwnerDelegate2, (byte) 7);
                composer.updateRememberedValue(disposer);
                rememberedEffect = disposer;
            }

            Function1 function1 = (Function1) rememberedEffect;
            ComposeUtilsKt.disposableEffect(unit, function1, composer);

            // leaves reuse mode once the reusable group for the key is closed
            composer.endReusableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is handed a ContentRestarter holding this, key, content and $changed,
        // so the group can be recomposed with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestarter(this, key, content, $changed, (byte) 6));
        }
    }
}
