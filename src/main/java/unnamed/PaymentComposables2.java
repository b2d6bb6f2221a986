/*
 * Holds a Compose text field and a Cronet level helper. PaymentTextField works out change bits for
 * each parameter from the caller's changed words and default mask, and fills in defaults on a
 * fresh composition. It then emits a Box layout node holding a BasicTextField and, while the text
 * is empty, a second Box holding the placeholder Text. Finally it registers a restarter carrying
 * the resolved arguments, so the same call can be replayed on recomposition. getCronetSdkLevel
 * maps the major Cronet version to one of two integer levels.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KTypeProjection;

import org.chromium.net.ApiVersion;

public abstract class PaymentComposables2 {
    /**
     * label is the current text and onValueChange its setter. changed and changed1 carry a 3-bit
     * change slot per parameter. A set bit in defaults marks an omitted argument: 4 modifier, 8
     * placeholder, 0x40 enabled, 0x80 singleLine, 0x100 transformation, 0x400 keyboardActions,
     * 0x800 keyboardOptions. colors has no default bit.
     */
    public static final void PaymentTextField(String label, Function1 onValueChange, Modifier modifier,
            String placeholder, TextStyle textStyle, TextStyle placeholderStyle, boolean enabled, boolean singleLine,
            VisualTransformation visualTransformation, Brush colors, KeyboardActions keyboardActions,
            KeyboardOptions keyboardOptions, Composer composer, int changed, int changed1, int defaults) {
        // Both required arguments are null-checked first, so a null label or callback throws
        // before any group starts.
        label.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(259348357);
        int dirty;
        // Slot bits 1-2 belong to label. A caller value of 0 there means unknown, so the composer
        // answers 4 for changed or 2 for same; otherwise the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted argument gets pattern 6 in its slot (here 0x180) without asking the
            // composer. The value passed for it is replaced once defaults are resolved below.
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int placeholderDefault = defaults & 8;
        String currentPlaceholder;
        if (placeholderDefault != 0) {
            dirty |= 0xc00;
            currentPlaceholder = placeholder;
        } else if ((changed & 0xc00) == 0) {
            currentPlaceholder = placeholder;
            dirty |= composer.changed(placeholder) ? 2048 : 1024;
        } else {
            currentPlaceholder = placeholder;
        }
        // textStyle and placeholderStyle have no default bit, so their slots come from the
        // composer whenever the caller left them unknown.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(textStyle) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(placeholderStyle) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(enabled) ? 1048576 : 524288;
        }
        int singleLineDefault = defaults & 0x80;
        if (singleLineDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(singleLine) ? 8388608 : 4194304;
        }
        int transformationDefault = defaults & 0x100;
        // Preset to pattern 6 in the transformation slot (6 << 24). It is overwritten with the
        // composer's answer only when an explicit transformation arrives with an unknown slot.
        int transformationBits = 100663296;
        if (transformationDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                transformationBits = composer.changed(visualTransformation) ? 67108864 : 33554432;
                dirty |= transformationBits;
            }
        } else {
            dirty |= transformationBits;
        }
        // The tenth slot, which belongs to colors, is forced to pattern 6 without asking the
        // composer, so a changed colors argument alone never forces re-execution.
        int dirtyFlags = dirty | 0x30000000;
        int actionsDefault = defaults & 0x400;
        int dirty1;
        // changed1 holds the slots for keyboardActions (bits 1-2) and keyboardOptions (bits 4-5).
        if (actionsDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composer.changed(keyboardActions) ? 4 : 2);
        }
        int optionsDefault = defaults & 0x800;
        if (optionsDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(keyboardOptions) ? 32 : 16;
        }
        KeyboardOptions currentOptions;
        KeyboardActions currentActions;
        VisualTransformation currentTransformation;
        Brush currentColors;
        // The body runs unless every slot reads same or static and bit 0 is clear. 306783378 is
        // the mask 0x12492493 with bit 0 removed, which leaves one probe bit per slot. dirty1 is
        // checked the same way for its two slots.
        if (composer.shouldExecute((dirtyFlags & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirtyFlags & 1)) {
            composer.startDefaults();
            EmptyContext empty = EmptyContext.INSTANCE;
            // Bit 0 of changed with valid defaults means an earlier pass already resolved the
            // defaults. The passed values are reused, and only the defaults group is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentColors = colors;
                currentActions = keyboardActions;
                currentOptions = keyboardOptions;
                currentTransformation = visualTransformation;
            } else {
                // On a fresh or invalidated composition, each omitted argument gets its default
                // here; for example, an omitted enabled or singleLine becomes true.
                if (modifierDefault != 0) {
                    currentModifier = empty;
                }
                if (placeholderDefault != 0) {
                    currentPlaceholder = "";
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (singleLineDefault != 0) {
                    singleLine = true;
                }
                if (transformationDefault != 0) {
                    currentTransformation = VisualTransformation.Companion.getNone();
                } else {
                    currentTransformation = visualTransformation;
                }
                // On this path colors is replaced by a solid brush of a fixed colour, even when
                // the caller passed one.
                currentColors = SolidBrushes.of(CoroutineLauncher.color(4281517567L));
                if (actionsDefault != 0) {
                    currentActions = KeyboardActions.Companion.getDefault();
                } else {
                    currentActions = keyboardActions;
                }
                if (optionsDefault != 0) {
                    currentOptions = KeyboardOptions.Companion.getDefault();
                } else {
                    currentOptions = keyboardOptions;
                }
            }
            composer.endDefaults();
            Alignment boxAlignment = DefaultValues2.boxAlignment;
            MeasurePolicy measurePolicy = BackgroundBox.measurePolicy(boxAlignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ColumnKt.materialize(composer, currentModifier);
            Defaults2.defaults.getClass();
            // Node setup follows a fixed order: start the reusable node, create it when inserting
            // or reuse it otherwise, then write the measure policy, the locals, the key hash and
            // finally the materialized modifier. The placeholder Box below repeats the same order.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AppContextUtils.setMeasurePolicy;
            ComposerKt.update(composer, measurePolicy, setMeasurePolicy);
            Function2 setLocals = AppContextUtils.setLocals;
            ComposerKt.update(composer, locals, setLocals);
            Integer keyHash = hashCode;
            Function2 setKeyHash = AppContextUtils.setKeyHash;
            ComposerKt.update(composer, keyHash, setKeyHash);
            ComposerKt.commitKeyHash(composer);
            Function2 setModifier = AppContextUtils.setModifier;
            ComposerKt.update(composer, materialized, setModifier);
            // The field fills the width and is aligned inside the Box by contentAlignment through
            // the BoxScope instance.
            Modifier fullWidth = MaterialThemeTokens.fillMaxWidth(empty, 1.0F);
            Alignment contentAlignment = DefaultValues2.contentAlignment;
            BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
            Modifier fieldModifier = scope.align(fullWidth, contentAlignment);
            int shifted = dirtyFlags << 6;
            // The flag words for BasicTextField are built by shifting each slot to that
            // parameter's position in BasicTextField's own argument list. Label and onValueChange
            // keep bits 1-5 (mask 0x7e) because they are first there too, so reordering any
            // argument means redoing these masks.
            BasicTextFieldKt.BasicTextField(label, onValueChange, fieldModifier, singleLine, false, textStyle, currentOptions,
                    currentActions, enabled, 0, 0, currentTransformation, null, null, currentColors, null, composer,
                    dirtyFlags & 0x7e | dirtyFlags >> 12 & 0x1c00 | dirtyFlags << 3 & 0x70000 | dirty1 << 15 & 0x380000
                    | dirty1 << 21 & 0x1c00000 | shifted & 0xe000000, dirtyFlags >> 21 & 0x70 | dirtyFlags >> 15 & 0xe000,
                    46608);
            // the placeholder is only drawn while the field is empty
            if (label.length() == 0) {
                // Separate group keys for the two branches let the runtime tell the layout with a
                // placeholder from the layout without one when the text switches between empty and
                // non-empty.
                composer.startReplaceGroup(-1805279750);
                Modifier fill = MaterialThemeTokens.fillElement;
                MeasurePolicy placeholderPolicy = BackgroundBox.measurePolicy(boxAlignment, false);
                int placeholderHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
                Modifier placeholderModifier = ColumnKt.materialize(composer, fill);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposerKt.update(composer, placeholderPolicy, setMeasurePolicy);
                ComposerKt.update(composer, placeholderLocals, setLocals);
                ComposeErrors.applyCompositeKeyHash(placeholderHash, composer, setKeyHash, composer);
                ComposerKt.update(composer, placeholderModifier, setModifier);
                // The placeholder text is aligned like the field and uses placeholderStyle. Its
                // change bits come from the placeholder slot shifted down (dirtyFlags >> 9 & 0xe).
                Texts.text(currentPlaceholder, MaterialThemeTokens.fillMaxWidth(scope.align(empty, contentAlignment), 1.0F),
                        0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, placeholderStyle,
                        composer, dirtyFlags >> 9 & 0xe, shifted & 0x1c00000 | 0x6180, 110588);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure balanced when no placeholder is shown.
                composer.startReplaceGroup(-1804821353);
                composer.endReplaceGroup();
            }
            // Closes the outer Box node started before the field.
            composer.endNode();
        } else {
            // When skipped, nothing is emitted and the arguments pass unchanged into the
            // restarter.
            composer.skipToGroupEnd();
            currentTransformation = visualTransformation;
            currentActions = keyboardActions;
            currentOptions = keyboardOptions;
            currentColors = colors;
        }
        // A non-null scope means this call can be recomposed on its own. The restarter replays it
        // with the resolved arguments and the original changed and defaults words.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PaymentTextFieldRestarter(label, onValueChange, currentModifier, currentPlaceholder,
                    textStyle, placeholderStyle, enabled, singleLine, currentTransformation, currentColors, currentActions,
                    currentOptions, changed, changed1, defaults));
        }
    }

    /**
     * Splits the Cronet version on dots and parses only the first part. A value below 59 returns 3
     * and any other returns 49; a non-numeric first part makes parseInt throw
     * NumberFormatException.
     */
    public static int getCronetSdkLevel() {
        String[] split = ApiVersion.getCronetVersion().split("\\.");
        if (Integer.parseInt(split[0]) < 59) {
            return 3;
        }
        return 49;
    }
}
