package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Activity;
import android.content.Intent;

import com.evdenia.app.R;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Builds two wallet UI pieces directly on the composer. CouponItem emits a clickable full-width
 * row that holds an icon, a weighted column and an arrow; the column holds a title row and an
 * optional description. Nodes are opened with startReusableNode and closed with endNode in strict
 * nesting order. PaymentScreen resolves its view model and state, remembers payment and service
 * ids from the launching activity's intent, starts a load effect and registers an activity-result
 * launcher. It passes all of these to a constraint-layout content lambda. Both functions treat
 * qr1.a as the empty-slot marker and register restart lambdas for recomposition.
 */
public abstract class WalletComposables {
    public static final void CouponItem(PaymentMethod2 item, Function0 onClick, Composer composer, int changed) {
        // Calling getClass() on item and onClick throws if either is null, before any group is
        // started.
        item.getClass();
        onClick.getClass();
        composer.startRestartGroup(-123314050);
        // Bit 4 or 2 records whether item changed, and bit 32 or 16 records whether onClick
        // changed; the caller's bits are kept alongside.
        int dirty = changed | (composer.changed(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // 0x13 keeps bit 1 and the two unchanged bits 2 and 16. The value 18 means neither
        // argument changed, so the body may be skipped; for example, item and onClick both
        // unchanged give 2 | 16 = 18.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = ar6.b;
            Modifier rowModifier = jk9.d(modifier, 1.0F);
            // Only when onClick was reported changed is (dirty & 0x70) equal to 32.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickHandler = composer.rememberedValue();
            // The handler is rebuilt only when onClick changed or the slot is still empty. A
            // stable onClick therefore keeps one handler across recompositions.
            if (onClickChanged != 0 || clickHandler == qr1.a) {
                clickHandler = new ClickHandler(onClick, (byte) 25);
                composer.updateRememberedValue(clickHandler);
            }
            // The click handler sits on the full-width row modifier, so the whole row is the tap
            // target.
            Modifier clickableModifier = ln.k(rowModifier, false, null, (Function0) clickHandler, 15);
            Arrangement.Horizontal rowArrangement = ewa.k;
            MeasurePolicy rowPolicy = iy8.a(rowArrangement, q39.k, composer, 0);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ewa.v0(composer, clickableModifier);
            kr1.yp.getClass();
            // Opens the outer row node, creating it on first insertion and reusing it afterwards.
            // Its measure policy, composition locals, key hash and modifier are then applied in
            // this order. The matching endNode is the last call of the executed branch.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = cl5.S;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = si3.g;
            l7a.f(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = si3.f;
            l7a.f(composer, rowLocals, setLocals);
            Integer rowKey = rowKeyHash;
            Function2 setKeyHash = si3.h;
            l7a.f(composer, rowKey, setKeyHash);
            l7a.e(composer);
            Function2 setModifier = si3.e;
            l7a.f(composer, rowMaterialized, setModifier);
            // Icon slot: padding values 16, 16, 0 and 16, then size 40.
            Modifier iconModifier = jk9.n(pg2.X(modifier, 16.0F, 16.0F, 0.0F, 16.0F, 4), 40.0F);
            Alignment.Vertical centerVertically = q39.l;
            Modifier iconModifierWithMarker = iconModifier.then(new d0b());
            nuc.a(item.icon, null, iconModifierWithMarker, null, composer, 48, 2040);
            // The weight is the constant 1.0, so neither this check nor the Float.MAX_VALUE clamp
            // below changes it. The column therefore takes the width left between icon and arrow.
            if (!(1.0F > 0.0)) {
                cs4.a("invalid weight; must be greater than zero");
            }
            Modifier columnModifier = pg2.X(new vl5(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true).then(new d0b()), 8.0F, 16.0F,
                    0.0F, 16.0F, 4);
            MeasurePolicy columnPolicy = zm1.a(ewa.m, q39.m, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ewa.v0(composer, columnModifier);
            // Second nested node: the column that holds the title row and the description. It is
            // closed by the endNode that follows the description.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l7a.f(composer, columnPolicy, setMeasurePolicy);
            l7a.f(composer, columnLocals, setLocals);
            ujb.w(columnKeyHash, composer, setKeyHash, composer);
            l7a.f(composer, columnMaterialized, setModifier);
            // Third nested node: the title row, vertically centered, holding the title, the spacer
            // and the tag. It is closed by the endNode right after the tag.
            MeasurePolicy titleRowPolicy = iy8.a(rowArrangement, centerVertically, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ewa.v0(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l7a.f(composer, titleRowPolicy, setMeasurePolicy);
            l7a.f(composer, titleRowLocals, setLocals);
            ujb.w(titleRowKeyHash, composer, setKeyHash, composer);
            l7a.f(composer, titleRowMaterialized, setModifier);
            String title = item.title;
            // A null title still opens and closes an empty replace group under its own key. This
            // keeps the group structure stable when the title appears or disappears.
            if (title == null) {
                composer.startReplaceGroup(-650892792);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-650892791);
                // Title style: text size 16, line height 22, weight zp3.k and one fixed color,
                // packed into a t7a style.
                long titleFontSize = a8a.e(16);
                long titleLineHeight = a8a.e(22);
                FontWeight titleFontWeight = zp3.k;
                long titleColor = ap0.d(4281545523L);
                w6a.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new t7a(titleColor, titleFontSize, titleFontWeight, 0L, 0, titleLineHeight, 16646136).style, composer, 0, 0, 131070);
                composer.endReplaceGroup();
            }
            // The 8-wide spacer between title and tag is emitted even when no tag follows.
            pg2.g(composer, jk9.r(modifier, 8.0F));
            String tag = item.tag;
            // The tag is drawn only for a non-null, non-empty string. An empty string takes the
            // same empty-group branch as null.
            if (tag != null && tag.length() > 0) {
                composer.startReplaceGroup(-650322887);
                int tagType = item.tagType;
                qu5 tagBrush;
                // tagType 1 passes its own color pair straight to qu5. Type 2 and every other
                // value share one second pair wrapped by s94.j, so tagType 0 and 2 render the
                // same.
                if (tagType != 1) {
                    if (tagType != 2) {
                        Color2[] colors = new Color2[2];
                        long startColor = ap0.d(4280350172L);
                        colors[0] = new Color2(startColor);
                        long endColor = ap0.d(4282440447L);
                        colors[1] = new Color2(endColor);
                        tagBrush = s94.j(k00.G(colors));
                    } else {
                        Color2[] colors = new Color2[2];
                        long startColor = ap0.d(4280350172L);
                        colors[0] = new Color2(startColor);
                        long endColor = ap0.d(4282440447L);
                        colors[1] = new Color2(endColor);
                        tagBrush = s94.j(k00.G(colors));
                    }
                } else {
                    Color2[] colors = new Color2[2];
                    long startColor = ap0.d(4294938719L);
                    colors[0] = new Color2(startColor);
                    long endColor = ap0.d(4294887993L);
                    colors[1] = new Color2(endColor);
                    List colorList = k00.G(colors);
                    tagBrush = new qu5(colorList, 0L, 9187343239835811840L);
                }
                // The tag background uses the chosen brush, followed by padding values 8, 2, 8 and
                // 2. The tag text is size 10 in one fixed color.
                Modifier tagModifier = pg2.W(boc.m(modifier, tagBrush, tx8.a(12.0F), 4), 8.0F, 2.0F, 8.0F, 2.0F).then(new d0b());
                String tagText = item.tag;
                long tagFontSize = a8a.e(10);
                w6a.b(tagText, tagModifier, ap0.d(4294967295L), tagFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        24960, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-648785690);
                composer.endReplaceGroup();
            }
            // Closes the title row node.
            composer.endNode();
            String description = item.description;
            // The description is shown only when non-null and non-empty, below the title row
            // inside the same column.
            if (description != null && description.length() > 0) {
                composer.startReplaceGroup(-220257973);
                String descriptionText = item.description;
                long descriptionFontSize = a8a.e(12);
                long descriptionColor = ap0.d(4281517567L);
                w6a.b(descriptionText, pg2.X(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), descriptionColor, descriptionFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 25008, 0, 262120);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-220029782);
                composer.endReplaceGroup();
            }
            // Closes the column node; the arrow below belongs to the outer row.
            composer.endNode();
            Modifier arrowModifier = jk9.n(pg2.X(modifier, 0.0F, 0.0F, 16.0F, 0.0F, 11), 24.0F).then(new d0b());
            // Arrow image from a mipmap resource, sized 24 after padding value 16.
            ap0.f(yva.K(R.mipmap.icon_right_arrow_gray, composer), null, arrowModifier, null, null, 0.0F, null, composer, 56, 120);
            // Closes the outer row node opened first.
            composer.endNode();
        } else {
            // Nothing changed, so the composer skips the group's content and keeps the UI drawn
            // before.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When a restart scope exists, CouponItemRestart re-invokes this function with the same
        // item, onClick and changed bits.
        if (scope != null) {
            scope.updateScope(new CouponItemRestart(item, onClick, changed));
        }
    }

    public static final void PaymentScreen(Modifier modifier, PaymentScreenState viewModel, PaymentUiState uiState, Composer composer, int changed) {
        composer.startRestartGroup(910680122);
        // 0x96 always sets bits 2, 16 and 128, so the first shouldExecute argument is true only
        // when bit 1 of changed is set. For example, changed = 0 gives dirty & 0x93 = 146.
        int dirty = changed | 0x96;
        Modifier modifier2;
        PaymentScreenState viewModel2;
        PaymentUiState uiState2;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            // When bit 1 of changed is set and defaults are still valid, the given arguments are
            // kept and default resolution is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                viewModel2 = viewModel;
                uiState2 = uiState;
            } else {
                // Otherwise all three arguments are replaced. The view model comes from the
                // nearest ViewModelStoreOwner, uiState is the current value observed from its
                // uiState, and the modifier becomes ar6.b.
                ViewModelStoreOwner owner = bz5.a(composer);
                if (owner == null) {
                    // With no owner, t00.j is called with this message and the function returns at
                    // once.
                    t00.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = noa.r(owner);
                viewModel2 = (PaymentScreenState) sna.k(rl8.a.b(PaymentScreenState.class), owner, extras, composer);
                uiState2 = (PaymentUiState) wt1.W(viewModel2.uiState, composer).getValue();
                modifier2 = ar6.b;
            }
            composer.endDefaults();
            Activity activity = (Activity) composer.consume(ny5.a);
            WeakHashMap insetsHolders = pbb.v;
            float bottomInset = uoc.h(xga.c(composer).f, composer).d();
            Object paymentIdValue = composer.rememberedValue();
            Object empty = qr1.a;
            // The payment id is read from the activity intent only on the first composition. It
            // stays null when there is no activity, intent or extra, and later intent changes are
            // not seen.
            if (paymentIdValue == empty) {
                Intent intent;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    paymentIdValue = intent.getStringExtra("paymentId");
                } else {
                    paymentIdValue = null;
                }
                composer.updateRememberedValue(paymentIdValue);
            }
            String paymentId = (String) paymentIdValue;
            Object serviceIdValue = composer.rememberedValue();
            // serviceId falls back to the string "0" when the activity, its intent or the
            // serviceId extra is missing. Like paymentId, it is remembered once.
            if (serviceIdValue == empty) {
                Intent intent;
                if (activity == null || (intent = activity.getIntent()) == null
                        || (serviceIdValue = intent.getStringExtra("serviceId")) == null) {
                    serviceIdValue = "0";
                }
                composer.updateRememberedValue(serviceIdValue);
            }
            String serviceId = (String) serviceIdValue;
            Unit unit = Unit.INSTANCE;
            boolean viewModelChanged = composer.changed(viewModel2);
            Object loadEffect = composer.rememberedValue();
            // The load effect captures paymentId, the view model and serviceId, and is rebuilt
            // only when the view model changes. gp0.c receives it with Unit as key.
            if (viewModelChanged || loadEffect == empty) {
                se effect = new se(paymentId, viewModel2, serviceId, null, (byte) 21);
                composer.updateRememberedValue(effect);
                loadEffect = effect;
            }
            gp0.c(composer, unit, (Function2) loadEffect);
            wb contract = new wb((byte) 2);
            boolean activityChanged = composer.changedInstance(activity);
            Object resultCallback = composer.rememberedValue();
            // The result callback captures the activity and is rebuilt when a different activity
            // instance appears, so it refers to the current one.
            if (activityChanged || resultCallback == empty) {
                resultCallback = new f1(activity, (byte) 16);
                composer.updateRememberedValue(resultCallback);
            }
            // Ties the contract and the callback into a launcher, which is handed to the content
            // lambda.
            ManagedActivityResultLauncher launcher = boc.U(contract, (Function1) resultCallback, composer);
            Modifier screenModifier = boc.n(modifier2.then(jk9.c), ap0.d(4294967295L), f00.j);
            ujb.v(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(ps1.d);
            Object measurerValue = composer.rememberedValue();
            // The remembered slots are read in a fixed order: measurer, layout scope, remeasure
            // flag, constraint set, content tracker, then the three lambdas. Adding, removing or
            // reordering a rememberedValue call would make them read each other's slots.
            Measurer measurer = (Measurer) (measurerValue == empty ? ujb.l(density, composer) : measurerValue);
            Object layoutScopeValue = composer.rememberedValue();
            ConstraintLayoutScope layoutScope = (ConstraintLayoutScope) (layoutScopeValue == empty ? ujb.i(composer) : layoutScopeValue);
            Object remeasureValue = composer.rememberedValue();
            if (remeasureValue == empty) {
                // The remeasure flag starts false and is shared by the measure policy and the
                // helpers callback.
                remeasureValue = gp0.F(Boolean.FALSE);
                composer.updateRememberedValue(remeasureValue);
            }
            MutableState remeasureRequested = (MutableState) remeasureValue;
            Object constraintSetValue = composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (constraintSetValue == empty ? ujb.j(layoutScope, composer) : constraintSetValue);
            Object contentTrackerValue = composer.rememberedValue();
            MutableState contentTracker = (MutableState) (contentTrackerValue == empty ? ujb.o(unit, q39.t, composer) : contentTrackerValue);
            // The measure policy is rebuilt around tracker, measurer, constraint set and remeasure
            // flag when the measurer instance changes or composer.changed(257) reports a change.
            boolean measurerChanged = composer.changedInstance(measurer) | composer.changed(257);
            Object measurePolicyValue = composer.rememberedValue();
            if (measurerChanged || measurePolicyValue == empty) {
                measurePolicyValue = new ModifierLambdaFactory(contentTracker, measurer, constraintSet, remeasureRequested, (byte) 12);
                composer.updateRememberedValue(measurePolicyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyValue;
            Object onHelpersChangedValue = composer.rememberedValue();
            if (onHelpersChangedValue == empty) {
                // Built once, from the remeasure flag and the constraint set.
                onHelpersChangedValue = new ClickLambdaFactory(remeasureRequested, constraintSet, (byte) 12);
                composer.updateRememberedValue(onHelpersChangedValue);
            }
            Function0 onHelpersChanged = (Function0) onHelpersChangedValue;
            boolean measurerChangedAgain = composer.changedInstance(measurer);
            Object semanticsValue = composer.rememberedValue();
            if (measurerChangedAgain || semanticsValue == empty) {
                // Semantics lambda, rebuilt when the measurer changes and applied to the screen
                // modifier through aa9.a.
                semanticsValue = new ChangeLambdaFactory(measurer, (byte) 12);
                composer.updateRememberedValue(semanticsValue);
            }
            // The content lambda receives the tracker, layout scope, helpers callback, bottom
            // inset, state, launcher, activity and both ids, and is laid out with the measure
            // policy built above.
            nuc.f(aa9.a(screenModifier, false, (Function1) semanticsValue),
                    ja5.J(1200550679, new o12(contentTracker, layoutScope, onHelpersChanged, bottomInset, uiState2, launcher, activity, paymentId, serviceId), composer), measurePolicy, composer, 48);
            composer.endReplaceGroup();
        } else {
            // Skipped: the passed arguments are reused unchanged for the restart below.
            composer.skipToGroupEnd();
            modifier2 = modifier;
            viewModel2 = viewModel;
            uiState2 = uiState;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the resolved modifier, view model and state, not the
            // original arguments, together with changed.
            scope.updateScope(new RechargeScreenRestart(changed, modifier2, viewModel2, uiState2));
        }
    }
}
