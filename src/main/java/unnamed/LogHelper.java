/*
 * Routes app logging through android.util.Log behind a level gate, and holds several Jetpack
 * Compose UI functions written directly against the Composer API. Every log method first shortens
 * its tag with truncateTag and then asks isLoggable, which passes a level when it is at or above
 * the shared minLogLevel or when Log.isLoggable enables it for that tag. Each composable function
 * opens a restart group and folds per-parameter change bits into flags. It skips its body when
 * nothing changed, otherwise builds its UI. It then registers a lambda that calls the same
 * function again on recomposition.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.evdenia.app.R;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LogHelper {

    /**
     * Shared floor for isLoggable: any level at or above it passes whatever the per-tag system
     * setting says. It starts at Log.DEBUG (3), so debug, info, warn and error all pass by default
     * and only Log.VERBOSE (2) depends on Log.isLoggable. Raising it cannot silence a tag that
     * Log.isLoggable enables, because the two tests are OR-ed.
     */
    public static byte minLogLevel = Log.DEBUG;

    public static boolean isDebugEnabled(final String tag) {
        return isLoggable(Log.DEBUG, truncateTag(tag));
    }

    /**
     * The error, info and warn checks use the fixed tag "CXCP" rather than a caller's tag, so they
     * answer for that tag only; isDebugEnabled is the one check that takes a tag.
     */
    public static boolean isErrorEnabled() {
        return isLoggable(Log.ERROR, truncateTag("CXCP"));
    }

    public static boolean isInfoEnabled() {
        return isLoggable(Log.INFO, truncateTag("CXCP"));
    }

    public static boolean isLoggable(final int level, final String tag) {
        // Example: with minLogLevel set to Log.WARN (5), warn (5) and error (6) pass here, while
        // info (4) passes only if Log.isLoggable reports the tag enabled for INFO.
        return minLogLevel <= level || Log.isLoggable(tag, level);
    }

    public static boolean isWarnEnabled() {
        return isLoggable(Log.WARN, truncateTag("CXCP"));
    }

    public static void debug(String tag, final String msg) {
        // The tag is shortened once, and the same shortened value is used for both the level check
        // and the write, so the check and the output refer to the same tag.
        String truncated = truncateTag(tag);
        if (isLoggable(Log.DEBUG, truncated)) {
            Log.d(truncated, msg);
        }
    }

    public static void error(String tag, final String msg) {
        String truncated = truncateTag(tag);
        if (isLoggable(Log.ERROR, truncated)) {
            Log.e(truncated, msg);
        }
    }

    /**
     * Same gate as error, but the throwable is handed to Log.e so its stack trace is written with
     * the message.
     */
    public static void errorWithCause(String tag, final String msg, final Throwable tr) {
        String truncated = truncateTag(tag);
        if (isLoggable(Log.ERROR, truncated)) {
            Log.e(truncated, msg, tr);
        }
    }

    public static void info(String tag, final String msg) {
        String truncated = truncateTag(tag);
        if (isLoggable(Log.INFO, truncated)) {
            Log.i(truncated, msg);
        }
    }

    /**
     * On API 26 and later the tag is returned unchanged whatever its length, and the && stops
     * before tag.length(), so a null tag passes through as null there; on API 25 and earlier a
     * null tag fails at tag.length(). Example: a 30-character tag on API 25 becomes its first 23
     * characters, while a 23-character tag is kept whole because the test is strictly greater.
     */
    public static String truncateTag(String tag) {
        // Up to API level 25 log tags are cut to 23 characters.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1
            && 23 < tag.length()) {
            return tag.substring(0, 23);
        }
        return tag;
    }

    public static void warn(String tag, final String msg) {
        String truncated = truncateTag(tag);
        if (isLoggable(Log.WARN, truncated)) {
            Log.w(truncated, msg);
        }
    }

    /**
     * Same gate as warn, with the throwable passed to Log.w so its stack trace is logged too.
     */
    public static void warnWithCause(String tag, final String msg, final Throwable tr) {
        String truncated = truncateTag(tag);
        if (isLoggable(Log.WARN, truncated)) {
            Log.w(truncated, msg, tr);
        }
    }

    /**
     * Emits one row node holding the text, a vl5(1.0f, true) element and an image whose resource
     * is R.mipmap.icon_radio_button_selected when selected is true and icon_radio_button_normal
     * otherwise. The changed flags come first and the composer second, and the restart lambda
     * calls back in that same order. radioOption has the same body and differs only in its group
     * key and the byte given to ClickHandler.
     */
    public static final void radioItem(int changed, Composer composer, String text, Function0 onClick, boolean selected) {
        // getClass() on a null reference throws NullPointerException, so text and onClick must be
        // non-null; selected is primitive and needs no check.
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(-681788109);
        // Each parameter owns a 3-bit slot: text in bits 1–3, selected in bits 4–6, onClick in
        // bits 7–9. The low bit of a slot (2, 16, 128) marks the argument as the same as last
        // time, and the next bit (4, 32, 256) marks it as different. Bit 0 of changed is the force
        // flag.
        int flags = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // Example with changed = 0 and nothing changed: flags = 2|16|128 = 146, and 146 & 147 =
        // 146, so the first argument is false and the body may be skipped. If text changed, 4
        // replaces 2, flags & 147 becomes 144 and the body runs; a set force bit adds 1 and has
        // the same effect.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            ar6 companion = ar6.b;
            Modifier fillWidth = jk9.d(companion, 1.0f);
            // 896 masks onClick's slot, and it equals 256 only when onClick was reported
            // different. In that case, or when the slot holds qr1.a (the value compared against to
            // detect that nothing is remembered yet), a new ClickHandler is built and stored.
            // Otherwise the row keeps the same handler instance across recompositions.
            boolean onClickChanged = (flags & 896) == 256;
            Object cached = composer.rememberedValue();
            if (onClickChanged || cached == qr1.a) {
                cached = new ClickHandler(onClick, (byte) 25);
                composer.updateRememberedValue(cached);
            }
            Modifier rowModifier = boc.n(jk9.f(ln.k(fillWidth, false, null, (Function0) cached, 15), 56.0f), ap0.d(4294967295L), f00.j);
            Alignment.Vertical verticalAlignment = q39.l;
            MeasurePolicy rowPolicy = iy8.a(ewa.k, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ewa.v0(composer, rowModifier);
            kr1.yp.getClass();
            // Node emission must stay paired: this startReusableNode is closed by the endNode
            // below. createNode builds a fresh node only while the composer is inserting;
            // otherwise useNode reuses the existing one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cl5.S);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, composite key and materialized modifier are
            // applied to the node through l7a.f, each with its si3 setter, with l7a.e run between
            // the key and the modifier. The three other composables here use this same order.
            l7a.f(composer, rowPolicy, si3.g);
            l7a.f(composer, localMap, si3.f);
            l7a.f(composer, compositeKey, si3.h);
            l7a.e(composer);
            l7a.f(composer, materialized, si3.e);
            // (flags & 14) forwards text's change bits unchanged, because text is also the first
            // argument of w6a.b; the other bits are constants for this call.
            w6a.b(text, pg2.X(companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), ap0.d(4281545523L), a8a.e(16), zp3.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (flags & 14) | 0x1861b0, 0, 262056);
            pg2.g(composer, new vl5(1.0f, true));
            nuc.d(jk9.n(pg2.X(companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), 24.0f), null, selected ? R.mipmap.icon_radio_button_selected : R.mipmap.icon_radio_button_normal, null, composer, 6, 10);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the composer needs a way to rerun this
        // function. The lambda re-calls radioItem with the captured arguments and passes changed
        // with bit 0 set through ComposeStateFlowKt.updateChangedFlags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, force) -> { radioItem(ComposeStateFlowKt.updateChangedFlags(changed | 1), restartComposer, text, onClick, selected); return Unit.INSTANCE; });
        }
    }

    /**
     * Screen for a InvoiceViewModel. It resolves the view model when needed, starts a
     * ScreenEffectLambda, and lays out SettingsContentLambda under AlignedMeasurePolicy.
     */
    public static final void viewModelScreen(Modifier modifier, InvoiceViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1503539049);
        // 0x16 always sets bits 1, 2 and 4, so flags & 0x13 equals 18 plus bit 0 of changed: the
        // first argument to shouldExecute is true exactly when the force bit is set. Example:
        // changed = 0 gives 22 & 19 = 18, which is false; changed = 1 gives 23 & 19 = 19, which is
        // true.
        int flags = changed | 0x16;
        Modifier shownModifier;
        InvoiceViewModel shownViewModel;
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            composer.startDefaults();
            InvoiceViewModel resolvedViewModel;
            // When the force bit is set and defaults are still valid, the default-parameter block
            // is skipped and the caller's modifier and view model are kept. The restart lambda
            // passes changed | 1, so a rerun can land here and keep the view model resolved on an
            // earlier pass.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                shownModifier = modifier;
                resolvedViewModel = viewModel;
            } else {
                // In this branch neither argument is used: the view model is obtained from the
                // nearest ViewModelStoreOwner with its creation extras, and the modifier becomes
                // ar6.b. A missing owner ends the call after Failures.illegalState.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ExtrasProvider.extrasOf(owner);
                resolvedViewModel = (InvoiceViewModel) ViewModels.obtain(kotlin.jvm.JvmClassMappingKt.getKotlinClass(InvoiceViewModel.class), owner, extras, composer);
                shownModifier = ar6.b;
            }
            composer.endDefaults();
            // Activity, context and lifecycle come from composition locals. They and the view
            // model key the remembered screen effect, so a change in any of them rebuilds it.
            Activity activity = (Activity) composer.consume(ActivityLocal.local);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            WeakHashMap insetsHolders = pbb.v;
            float insetPadding = uoc.h(xga.c(composer).g, composer).a();
            State uiState = StateCollectors.collectAsState(resolvedViewModel.uiState, composer);
            Unit unit = Unit.INSTANCE;
            // The | operators, not ||, make every changed/changedInstance call run, because each
            // one uses its own slot in the composer; short-circuiting would leave later reads on
            // the wrong slot.
            boolean effectChanged = composer.changed(resolvedViewModel) | composer.changedInstance(lifecycle) | composer.changedInstance(context) | composer.changedInstance(activity);
            Object effect = composer.rememberedValue();
            Object empty = qr1.a;
            if (effectChanged || effect == empty) {
                ScreenEffectLambda effectLambda = new ScreenEffectLambda(resolvedViewModel, lifecycle, context, activity, null, (byte) 6);
                composer.updateRememberedValue(effectLambda);
                effect = effectLambda;
            }
            gp0.c(composer, unit, (Function2) effect);
            Modifier screenModifier = boc.n(f00.P(shownModifier.then(jk9.c)), ap0.d(4294309883L), f00.j);
            ujb.v(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            // The remembered values are read in a fixed order: measurer, layout scope, remeasure
            // flag, constraint set, content tracker, measure policy, invalidate callback,
            // semantics lambda. The composer hands out remembered slots by position, so reordering
            // these reads or making one conditional would give each read another's value.
            Object cachedMeasurer = composer.rememberedValue();
            DisposableObserver measurer = (DisposableObserver) (cachedMeasurer == empty ? CameraTimestampFormatter.l(density, composer) : cachedMeasurer);
            Object cachedScope = composer.rememberedValue();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) (cachedScope == empty ? ujb.i(composer) : cachedScope);
            Object cachedFlag = composer.rememberedValue();
            // The remeasure flag is created once, as gp0.F(Boolean.FALSE). The measure policy and
            // the invalidate callback both receive this same MutableState.
            if (cachedFlag == empty) {
                cachedFlag = gp0.F(Boolean.FALSE);
                composer.updateRememberedValue(cachedFlag);
            }
            MutableState remeasureRequested = (MutableState) cachedFlag;
            Object cachedState = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintState = (ConstraintSetForInlineDsl) (cachedState == empty ? ujb.j(layoutScope, composer) : cachedState);
            Object cachedTracker = composer.rememberedValue();
            MutableState contentTracker = (MutableState) (cachedTracker == empty ? ujb.o(unit, q39.t, composer) : cachedTracker);
            // The policy is rebuilt when the measurer instance changes. composer.changed(257)
            // compares a constant, yet still uses its slot on every pass.
            boolean policyChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object cachedPolicy = composer.rememberedValue();
            if (policyChanged || cachedPolicy == empty) {
                cachedPolicy = new AlignedMeasurePolicy(contentTracker, measurer, constraintState, remeasureRequested, (byte) 28);
                composer.updateRememberedValue(cachedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
            Object cachedInvalidate = composer.rememberedValue();
            // The invalidate callback is built only while its slot is empty and is never replaced
            // afterwards, so it keeps the remeasure flag and constraint set it first captured.
            if (cachedInvalidate == empty) {
                cachedInvalidate = new InvalidateLambda(remeasureRequested, constraintState, (byte) 28);
                composer.updateRememberedValue(cachedInvalidate);
            }
            Function0 onInvalidate = (Function0) cachedInvalidate;
            boolean measurerChanged = composer.changedInstance(measurer);
            Object cachedSemantics = composer.rememberedValue();
            if (measurerChanged || cachedSemantics == empty) {
                cachedSemantics = new SemanticsLambda(measurer, (byte) 28);
                composer.updateRememberedValue(cachedSemantics);
            }
            // shownViewModel is assigned inside the argument list, so the restart lambda below
            // captures the view model actually used in this pass.
            nuc.f(SemanticsModifierKt.semantics(screenModifier, false, (Function1) cachedSemantics),
                    ComposableLambdas.remember(1200550679, new SettingsContentLambda(contentTracker, layoutScope, onInvalidate, insetPadding, shownViewModel = resolvedViewModel, uiState, (byte) 1), composer), measurePolicy, composer, 48);
            composer.endReplaceGroup();
        } else {
            // Skipped pass: the passed arguments are kept as they are, so the restart lambda
            // reruns with them.
            composer.skipToGroupEnd();
            shownModifier = modifier;
            shownViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, force) -> { viewModelScreen(shownModifier, shownViewModel, restartComposer, ComposeStateFlowKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Emits an outer node with the title text and, inside it, a nested node framed through uoc.k
     * that holds PaymentTextField, bound to value, onValueChange and hint.
     */
    public static final void labeledTextField(String title, String value, Function1 onValueChange, String hint, Composer composer, int changed) {
        // title, onValueChange and hint must be non-null, since getClass() throws on null; value
        // is not checked and may be null.
        title.getClass();
        onValueChange.getClass();
        hint.getClass();
        composer.startRestartGroup(-1293728395);
        // Slots: title in bits 1–3, value in bits 4–6, onValueChange in bits 7–9, hint in bits
        // 10–12. 1171 masks bit 0 plus each slot's "same" bit, and 1170 is all four "same" bits
        // (2+16+128+1024), so the body may be skipped only when every argument is unchanged and
        // force is clear.
        int flags = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changedInstance(onValueChange) ? 256 : 128) | (composer.changed(hint) ? 2048 : 1024);
        if (composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            ar6 companion = ar6.b;
            Modifier columnModifier = boc.n(jk9.d(companion, 1.0f), ap0.d(4294967295L), f00.j);
            MeasurePolicy columnPolicy = zm1.a(ewa.m, q39.m, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ewa.v0(composer, columnModifier);
            kr1.yp.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = cl5.S;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = si3.g;
            l7a.f(composer, columnPolicy, setPolicy);
            Function2 setLocals = si3.f;
            l7a.f(composer, localMap, setLocals);
            Integer boxedKey = compositeKey;
            Function2 setKey = si3.h;
            l7a.f(composer, boxedKey, setKey);
            l7a.e(composer);
            Function2 setModifier = si3.e;
            l7a.f(composer, materialized, setModifier);
            w6a.b(title, pg2.X(companion, 16.0f, 16.0f, 0.0f, 8.0f, 4), ap0.d(4281545523L), a8a.e(16), zp3.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (flags & 14) | 0x1861b0, 0, 262056);
            // The frame color depends on value: an empty string picks 4292138196L, while null or
            // any non-empty text picks 4281517567L. Example: "" gets the first color, and null
            // gets the second even though the field then shows "".
            Modifier borderModifier = uoc.k(jk9.f(pg2.U(jk9.d(companion, 1.0f), 16.0f, 8.0f), 48.0f), 1.0f,
                    ap0.d(value != null && value.length() == 0 ? 4292138196L : 4281517567L), tx8.a(8.0f));
            MeasurePolicy boxPolicy = op0.c(q39.b, false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ewa.v0(composer, borderModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l7a.f(composer, boxPolicy, setPolicy);
            l7a.f(composer, boxLocalMap, setLocals);
            // ujb.w receives the inner node's key and setKey, in place of the l7a.f call used for
            // the outer node's key.
            ujb.w(boxKey, composer, setKey, composer);
            l7a.f(composer, boxMaterialized, setModifier);
            // A null value is shown as an empty string, because the text field is given text, not
            // value.
            String text = value == null ? "" : value;
            Modifier fieldModifier = jk9.f(pg2.V(jk9.d(companion, 1.0f), 16.0f, 0.0f, 2), 48.0f);
            Alignment centerStart = q39.e;
            Modifier alignedModifier = tp0.a.a(fieldModifier, centerStart);
            t7a textStyle = new t7a(0L, a8a.e(16), null, 0L, 0, 0L, 16777213);
            long hintSize = a8a.e(16);
            long hintColor = ap0.d(4288256409L);
            // flags >> 3 & 0x70 moves onValueChange's slot (bits 7–9) down to the second slot,
            // where PaymentTextField takes onValueChange. flags & 0x1c00 keeps hint's slot in
            // place because hint is fourth on both sides. 0x6000 is a constant set in the next
            // slot.
            PaymentComposables2.PaymentTextField(text, onValueChange, alignedModifier, hint, textStyle.style, new t7a(hintColor, hintSize, null, 0L, 0, 0L, 16777212).style, false, false, null, null, null, null, composer, flags >> 3 & 0x70 | 0x6000 | flags & 0x1c00, 0, 4032);
            // Two endNode calls close the inner node and then the outer one, matching the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, force) -> { labeledTextField(title, value, onValueChange, hint, restartComposer, ComposeStateFlowKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Emits a row node with a nested framed node holding PaymentTextField. Its hint comes from
     * R.string.please_enter_barcode_info, and its Done keyboard action clears focus.
     */
    public static final void barcodeInputField(String value, Function1 onValueChange, Composer composer, int changed) {
        // Only onValueChange must be non-null; value may be null and is then shown as "".
        onValueChange.getClass();
        composer.startRestartGroup(-138497756);
        int flags = changed | (composer.changed(value) ? 4 : 2) | (composer.changedInstance(onValueChange) ? 32 : 16);
        // 19 masks bit 0 plus the "same" bits of value (2) and onValueChange (16), and 18 means
        // both are unchanged.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            FocusManager focusManager = (FocusManager) composer.consume(CompositionLocals.FOCUS);
            ar6 companion = ar6.b;
            Modifier rowModifier = boc.n(jk9.f(jk9.d(companion, 1.0f), 64.0f), ap0.d(4294967295L), f00.j);
            Alignment.Vertical verticalAlignment = q39.l;
            MeasurePolicy rowPolicy = iy8.a(ewa.k, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ewa.v0(composer, rowModifier);
            kr1.yp.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = cl5.S;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = si3.g;
            l7a.f(composer, rowPolicy, setPolicy);
            Function2 setLocals = si3.f;
            l7a.f(composer, localMap, setLocals);
            Integer boxedKey = compositeKey;
            Function2 setKey = si3.h;
            l7a.f(composer, boxedKey, setKey);
            l7a.e(composer);
            Function2 setModifier = si3.e;
            l7a.f(composer, materialized, setModifier);
            // Same frame-color rule as labeledTextField: only an empty, non-null value picks
            // 4292138196L.
            Modifier borderModifier = uoc.k(jk9.f(pg2.U(jk9.d(companion, 1.0f), 16.0f, 8.0f), 48.0f), 1.0f,
                    ap0.d(value != null && value.length() == 0 ? 4292138196L : 4281517567L), tx8.a(8.0f));
            MeasurePolicy boxPolicy = op0.c(q39.b, false);
            int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ewa.v0(composer, borderModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l7a.f(composer, boxPolicy, setPolicy);
            l7a.f(composer, boxLocalMap, setLocals);
            ujb.w(boxKey, composer, setKey, composer);
            l7a.f(composer, boxMaterialized, setModifier);
            Modifier fieldModifier = jk9.f(jk9.d(pg2.V(companion, 16.0f, 0.0f, 2), 1.0f), 48.0f);
            Alignment centerStart = q39.e;
            Modifier alignedModifier = tp0.a.a(fieldModifier, centerStart);
            String text = value == null ? "" : value;
            t7a textStyle = new t7a(0L, a8a.e(16), null, 0L, 0, 0L, 16777213);
            String hint = f00.Q(R.string.please_enter_barcode_info, composer);
            long hintSize = a8a.e(16);
            long hintColor = ap0.d(4288256409L);
            t7a hintStyle = new t7a(hintColor, hintSize, null, 0L, 0, 0L, 16777212);
            // The Done handler is remembered and rebuilt only when the focus manager changes. It
            // calls clearFocus(false), the non-forced variant.
            boolean focusManagerChanged = composer.changed(focusManager);
            Object cached = composer.rememberedValue();
            if (focusManagerChanged || cached == qr1.a) {
                cached = (Function1) keyboardScope -> { focusManager.clearFocus(false); return Unit.INSTANCE; };
                composer.updateRememberedValue(cached);
            }
            Function1 onDone = (Function1) cached;
            // The handler goes in KeyboardActions' first position, onDone. flags & 0x70 forwards
            // onValueChange's slot unshifted, because it is the second parameter both here and in
            // PaymentTextField.
            PaymentComposables2.PaymentTextField(text, onValueChange, alignedModifier, hint, textStyle.style, hintStyle.style, false, false, null, null, new KeyboardActions(onDone, null, null, null, null, null), null, composer, flags & 0x70 | 0x6000, 0, 3008);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, force) -> { barcodeInputField(value, onValueChange, restartComposer, ComposeStateFlowKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Same layout and flag handling as radioItem, with its own restart group key and the byte 26
     * given to ClickHandler.
     */
    public static final void radioOption(int changed, Composer composer, String text, Function0 onClick, boolean selected) {
        text.getClass();
        onClick.getClass();
        composer.startRestartGroup(1956803442);
        int flags = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            ar6 companion = ar6.b;
            Modifier fillWidth = jk9.d(companion, 1.0f);
            // Example: onClick reported different sets 256 in bits 7–9, so (flags & 896) == 256
            // and a fresh ClickHandler replaces the remembered one.
            boolean onClickChanged = (flags & 896) == 256;
            Object cached = composer.rememberedValue();
            if (onClickChanged || cached == qr1.a) {
                cached = new ClickHandler(onClick, (byte) 26);
                composer.updateRememberedValue(cached);
            }
            Modifier rowModifier = boc.n(jk9.f(ln.k(fillWidth, false, null, (Function0) cached, 15), 56.0f), ap0.d(4294967295L), f00.j);
            Alignment.Vertical verticalAlignment = q39.l;
            MeasurePolicy rowPolicy = iy8.a(ewa.k, verticalAlignment, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ewa.v0(composer, rowModifier);
            kr1.yp.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cl5.S);
            } else {
                composer.useNode();
            }
            l7a.f(composer, rowPolicy, si3.g);
            l7a.f(composer, localMap, si3.f);
            l7a.f(composer, compositeKey, si3.h);
            l7a.e(composer);
            l7a.f(composer, materialized, si3.e);
            w6a.b(text, pg2.X(companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), ap0.d(4281545523L), a8a.e(16), zp3.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (flags & 14) | 0x1861b0, 0, 262056);
            pg2.g(composer, new vl5(1.0f, true));
            nuc.d(jk9.n(pg2.X(companion, 0.0f, 0.0f, 16.0f, 0.0f, 11), 24.0f), null, selected ? R.mipmap.icon_radio_button_selected : R.mipmap.icon_radio_button_normal, null, composer, 6, 10);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, force) -> { radioOption(ComposeStateFlowKt.updateChangedFlags(changed | 1), restartComposer, text, onClick, selected); return Unit.INSTANCE; });
        }
    }
}
