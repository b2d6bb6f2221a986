/*
 * Renders the parts of an unpaid-bills screen inside ConstraintLayout scopes, and type chooses the
 * part. Type 0 draws a header box with a gradient background and a coin image, then a cropped
 * lightning image. It then opens a nested constraint layout whose content is another instance of
 * this class with type 1. Any other type draws a title, a message and one section per bill in a
 * column. Both parts write Unit into visible, note the scope's helpers hash, reset the scope and
 * create references. They lay out children under remembered constraint lambdas and hand onDismiss
 * to gp0.g if that hash changed.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;

import android.app.Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UnpaidBillsContent2 extends LambdaBase implements Function2 {
    /**
     * 0 selects the header part, and any other value selects the title, message and bill list.
     */
    public final byte type;
    /**
     * Written with Unit at the start of each pass. In the nested type 1 instance this is the
     * remeasure state remembered by the header part.
     */
    public final MutableState visible;
    /**
     * The constraint scope this pass resets and creates references in. Its helpers hash is
     * compared before and after the pass.
     */
    public final ConstraintLayoutScope stateHolder;
    /**
     * Passed to gp0.g only when the helpers hash differs after the pass. In the nested instance
     * this is the function the header part remembers from the flag state and constraint set.
     */
    public final Function0 onDismiss;
    /**
     * May be null. The title then shows an empty count and no bill sections are composed.
     */
    public final List bills;
    /**
     * Feeds the list's constraint lambda, which is rebuilt when this value changes.
     */
    public final float minBalance;
    public final Modifier modifier;
    /**
     * Handed with activity to each bill's selection lambda.
     */
    public final ActivityResultLauncher navigator;
    public final Activity activity;

    public UnpaidBillsContent2(MutableState mutableStateHolder, ConstraintLayoutScope composeScope, Function0 function0, List readOnlyList, float f, Modifier modifier, ActivityResultLauncher activityLauncher2, Activity activity, byte type) {
        super(2);
        this.type = type;
        this.visible = mutableStateHolder;
        this.stateHolder = composeScope;
        this.onDismiss = function0;
        this.bills = readOnlyList;
        this.minBalance = f;
        this.modifier = modifier;
        this.navigator = activityLauncher2;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starting point of every child modifier chain built below.
        EmptyContext base = EmptyContext.INSTANCE;
        // Sentinel the composer returns when nothing is remembered at a slot. Each comparison with
        // it decides whether a new value is built and stored.
        Object empty = EmptyComposerKey.empty;
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the change mask equal 2 and the composer is skipping,
                // no argument changed, so the whole group is skipped and nothing below runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Unit unit = Unit.INSTANCE;
                    this.visible.setValue(unit);
                    // The hash is read before reset so it can be compared after the children have
                    // been composed.
                    int previousVersion = this.stateHolder.getHelpersHashCode();
                    // Reset comes before createRef, so this pass creates its references afresh.
                    this.stateHolder.reset();
                    composer.startReplaceGroup(-1900076324);
                    ConstraintLayoutScope scope = this.stateHolder;
                    ConstrainedLayoutReference coinRef = scope.createRef();
                    ConstrainedLayoutReference lightningRef = scope.createRef();
                    Object obj3 = composer.rememberedValue();
                    // The header box constraints are a shared constant, remembered once on the
                    // first pass.
                    if (obj3 == empty) {
                        obj3 = ActionFunction.coinBoxConstraints;
                        composer.updateRememberedValue(obj3);
                    }
                    Modifier coinBoxModifier = scope.constrainAs(base, coinRef, (Function1) obj3);
                    Color2[] colors = new Color2[2];
                    // Two colors from fixed values make up the list used for the box background.
                    long startColor = Color2.fromLong(4281517567L);
                    colors[0] = new Color2(startColor);
                    long endColor = Color2.fromLong(4285915888L);
                    colors[1] = new Color2(endColor);
                    List colorList = dm1.h(colors);
                    // The constraints come first in the chain, followed by the background drawn
                    // from the color list with a shape from tx8.b(0, 0, 12, 12).
                    Modifier backgroundModifier = boc.m(coinBoxModifier, new qu5(colorList, 2139095040L, 9187343239835811840L),
                            tx8.b(0.0f, 0.0f, 12.0f, 12.0f), 4);
                    MeasurePolicy boxPolicy = op0.c(DefaultValues2.boxAlignment, false);
                    // The key hash and current locals are captured before the node starts so they
                    // can be written onto it.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ewa.v0(composer, backgroundModifier);
                    kr1.yp.getClass();
                    // Starts a reusable layout node: a new node is created while inserting,
                    // otherwise the existing one is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and key hash are set before the modifier, and the
                    // key hash is committed in between.
                    ComposerKt.set(composer, boxPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer, localMap, ComposeUiNode.setLocalMap);
                    ComposerKt.set(composer, hashCode, ComposeUiNode.setKeyHash);
                    ComposerKt.commitKeyHash(composer);
                    ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
                    // The coin image is aligned with DefaultValues2.imageAlignment inside the box
                    // and padded by 0, 38, 16, 0.
                    Modifier coinModifier = ResultUtils.padding(tp0.a.a(base, DefaultValues2.imageAlignment), 0.0f, 38.0f, 16.0f, 0.0f);
                    ap0.f(Painters.resource(com.evdenia.app.R.mipmap.wallet_cover_coin, composer), null, coinModifier, null, null, 0.0f,
                            null, composer, 56, 120);
                    // Closes the box node, so the coin image is placed inside the box.
                    composer.endNode();
                    // The lightning image's constraints depend on coinRef. The lambda is rebuilt
                    // when coinRef changes and reused otherwise.
                    boolean coinChanged = composer.changed(coinRef);
                    Object obj4 = composer.rememberedValue();
                    if (coinChanged || obj4 == empty) {
                        obj4 = new UnpaidBillsConstraints(coinRef, (byte) 19);
                        composer.updateRememberedValue(obj4);
                    }
                    // The lightning background is drawn with crop scaling.
                    nuc.d(scope.constrainAs(base, lightningRef, (Function1) obj4), null, com.evdenia.app.R.mipmap.background_lightning,
                            ContentScale.Companion.getCrop(), composer, 3072, 2);
                    // The nested constraint layout below fills the whole available size.
                    Modifier layoutModifier = SizeKt.fillWholeSize;
                    composer.startReplaceGroup(-1003410150);
                    composer.startReplaceGroup(212064437);
                    composer.endReplaceGroup();
                    // Density comes from the composition local and matters only when the measurer
                    // is first created.
                    Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                    Object obj5 = composer.rememberedValue();
                    // The measurer, child scope, flag state, constraint set and remeasure state
                    // are each built only when their slot holds nothing, so they survive
                    // recomposition.
                    Measurer measurer = (Measurer) (obj5 == empty ? ComposeErrors.rememberMeasurer(density, composer) : obj5);
                    Object obj6 = composer.rememberedValue();
                    ConstraintLayoutScope childScope = (ConstraintLayoutScope) (obj6 == empty ? ComposeErrors.rememberScope(composer) : obj6);
                    Object obj7 = composer.rememberedValue();
                    if (obj7 == empty) {
                        // The flag state starts as false.
                        obj7 = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(obj7);
                    }
                    MutableState flagState = (MutableState) obj7;
                    Object obj8 = composer.rememberedValue();
                    ConstraintSetForInlineDsl layoutState = (ConstraintSetForInlineDsl) (obj8 == empty ? ComposeErrors.rememberConstraintSet(childScope, composer) : obj8);
                    Object obj9 = composer.rememberedValue();
                    MutableState remeasureState = (MutableState) (obj9 == empty ? ComposeErrors.rememberState(unit, DefaultValues2.statePolicy, composer) : obj9);
                    // The measure policy is rebuilt when the measurer instance changes or
                    // composer.changed reports a change for the constant; otherwise the remembered
                    // policy is reused.
                    boolean policyChanged = composer.changedInstance(measurer) | composer.changed(257);
                    Object obj10 = composer.rememberedValue();
                    if (policyChanged || obj10 == empty) {
                        obj10 = new ModifierLambdaFactory(remeasureState, measurer, layoutState, flagState, (byte) 14);
                        composer.updateRememberedValue(obj10);
                    }
                    MeasurePolicy layoutPolicy = (MeasurePolicy) obj10;
                    Object obj11 = composer.rememberedValue();
                    if (obj11 == empty) {
                        // Created once from the flag state and constraint set, and passed down as
                        // the nested content's onDismiss.
                        obj11 = new ClickLambdaFactory(flagState, layoutState, (byte) 14);
                        composer.updateRememberedValue(obj11);
                    }
                    Function0 function = (Function0) obj11;
                    boolean measurerChanged = composer.changedInstance(measurer);
                    Object obj12 = composer.rememberedValue();
                    if (measurerChanged || obj12 == empty) {
                        // The semantics lambda is tied to the measurer and rebuilt when the
                        // measurer instance changes.
                        obj12 = new ChangeLambdaFactory(measurer, (byte) 14);
                        composer.updateRememberedValue(obj12);
                    }
                    // Semantics are added without merging descendants.
                    Modifier semanticsModifier = SemanticsModifierKt.semantics(layoutModifier, false, (Function1) obj12);
                    Activity activity = this.activity;
                    // The nested content is a remembered composable lambda holding a type 1
                    // instance. That instance renders into childScope with remeasureState as its
                    // visible state and carries bills, minBalance, modifier, navigator and
                    // activity down.
                    nuc.f(semanticsModifier,
                            ComposableLambdaKt.rememberComposableLambda(1200550679, true,
                            new UnpaidBillsContent2(remeasureState, childScope, function, this.bills, this.minBalance, this.modifier, this.navigator, activity, (byte) 1), composer, 54),
                            layoutPolicy, composer, 48);
                    // Both replace groups opened for the nested layout are closed before the hash
                    // comparison.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    // A differing helpers hash hands onDismiss to gp0.g; an unchanged hash skips
                    // that call.
                    if (this.stateHolder.getHelpersHashCode() != previousVersion) {
                        gp0.g(this.onDismiss, composer);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same order as the header part: write visible, read the hash, then reset.
                    this.visible.setValue(Unit.INSTANCE);
                    int previousVersion = this.stateHolder.getHelpersHashCode();
                    this.stateHolder.reset();
                    composer.startReplaceGroup(402983459);
                    ConstraintLayoutScope scope = this.stateHolder;
                    // Four references, for the surface, title, message and list, are created in
                    // this order on every pass.
                    ConstrainedLayoutReference surfaceRef = scope.createRef();
                    ConstrainedLayoutReference titleRef = scope.createRef();
                    ConstrainedLayoutReference messageRef = scope.createRef();
                    ConstrainedLayoutReference listRef = scope.createRef();
                    Object obj3 = composer.rememberedValue();
                    // The surface constraints are a shared constant, remembered once.
                    if (obj3 == empty) {
                        obj3 = ActionFunction.surfaceConstraints;
                        composer.updateRememberedValue(obj3);
                    }
                    ScaffoldUi.TopBarScaffold(scope.constrainAs(base, surfaceRef, (Function1) obj3), null, Color2.fromInt(0), UnpaidBillsContent.buttonTextStyle, UnpaidBillsContent.balanceTextStyle, null, false, false, null, null, composer, 12610944, 866);
                    // The title fills the width up to 640 and has horizontal padding of 16.
                    Modifier titlePadding = ResultUtils.symmetricPadding(SizeKt.fillWidth(SizeKt.widthIn(base, 0.0f, 640.0f, 1), 1.0f), 16.0f, 0.0f, 2);
                    boolean surfaceChanged = composer.changed(surfaceRef);
                    Object obj4 = composer.rememberedValue();
                    // The title is constrained against surfaceRef, so its lambda is rebuilt when
                    // surfaceRef changes.
                    if (surfaceChanged || obj4 == empty) {
                        obj4 = new UnpaidBillsConstraints(surfaceRef, (byte) 20);
                        composer.updateRememberedValue(obj4);
                    }
                    Modifier titleModifier = scope.constrainAs(titlePadding, titleRef, (Function1) obj4);
                    List bills = this.bills;
                    String count;
                    // The count is the number of bills as a string, so three bills give "3". A
                    // null list gives an empty string.
                    if (bills == null || (count = String.valueOf(bills.size())) == null) {
                        count = "";
                    }
                    // The title is set in 32 sp bold.
                    ButtonText.text(Dispatch.formattedStringResource(com.evdenia.app.R.string.ld_unpaid_bills, new Object[]{count}, composer), titleModifier, Color2.fromLong(4294967295L), FontSizes.sp(32), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                    Modifier messagePadding = ResultUtils.symmetricPadding(SizeKt.fillWidth(SizeKt.widthIn(base, 0.0f, 640.0f, 1), 1.0f), 16.0f, 0.0f, 2);
                    boolean titleChanged = composer.changed(titleRef);
                    Object obj5 = composer.rememberedValue();
                    // The message is constrained against titleRef, so it follows the title.
                    if (titleChanged || obj5 == empty) {
                        obj5 = new UnpaidBillsConstraints(titleRef, (byte) 21);
                        composer.updateRememberedValue(obj5);
                    }
                    Modifier messageModifier = scope.constrainAs(messagePadding, messageRef, (Function1) obj5);
                    // The message formats the bill count again and is set in 14 sp normal weight.
                    ButtonText.text(Dispatch.formattedStringResource(com.evdenia.app.R.string.you_have_ld_unpaid_bills_please_top_up_your_balance_first, new Object[]{String.valueOf(bills != null ? Integer.valueOf(bills.size()) : null)}, composer), messageModifier, Color2.fromLong(4294967295L), FontSizes.sp(14), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                    composer.startReplaceGroup(1814189339);
                    // The list width is also capped at 640, but the list does not fill the width.
                    Modifier listPadding = ResultUtils.symmetricPadding(SizeKt.widthIn(base, 0.0f, 640.0f, 1), 16.0f, 0.0f, 2);
                    boolean messageChanged = composer.changed(messageRef);
                    float minBalance = this.minBalance;
                    // The list constraints depend on messageRef and minBalance, and are rebuilt
                    // when either changes.
                    boolean listChanged = messageChanged | composer.changed(minBalance);
                    Object obj6 = composer.rememberedValue();
                    if (listChanged || obj6 == empty) {
                        obj6 = new ConstrainLambda(messageRef, minBalance, (byte) 23);
                        composer.updateRememberedValue(obj6);
                    }
                    Modifier listModifier = scope.constrainAs(listPadding, listRef, (Function1) obj6);
                    // The column places bills 12 apart using DefaultValues2.columnAlignment.
                    MeasurePolicy columnPolicy = BoxKt2.columnPolicy(new SpacedArrangement(12.0f, true, null), DefaultValues2.columnAlignment, composer, 6);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ewa.v0(composer, listModifier);
                    kr1.yp.getClass();
                    composer.startReusableNode();
                    // Same node pattern as the header box: create while inserting, otherwise
                    // reuse.
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, columnPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.set(composer, localMap, ComposeUiNode.setLocalMap);
                    ComposerKt.set(composer, hashCode, ComposeUiNode.setKeyHash);
                    ComposerKt.commitKeyHash(composer);
                    ComposerKt.set(composer, materialized, ComposeUiNode.setModifier);
                    // Separate group keys for the null and non-null cases let the composer tell
                    // the two branches apart when the list appears or disappears.
                    if (bills == null) {
                        composer.startReplaceGroup(-1921579179);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1921579178);
                        for (UnpaidBill unpaidBill : (Iterable<UnpaidBill>) bills) {
                            // Each bill's selection lambda is rebuilt when the bill, navigator or
                            // activity changes.
                            boolean billChanged = composer.changed(unpaidBill);
                            ActivityResultLauncher navigator = this.navigator;
                            boolean navigatorChanged = billChanged | composer.changedInstance(navigator);
                            Activity activity = this.activity;
                            boolean itemChanged = navigatorChanged | composer.changedInstance(activity);
                            Object obj7 = composer.rememberedValue();
                            if (itemChanged || obj7 == empty) {
                                obj7 = new SelectLambda(unpaidBill, navigator, activity, (byte) 15);
                                composer.updateRememberedValue(obj7);
                            }
                            Function0 onSelect = (Function0) obj7;
                            // Every bill section receives the same shared modifier.
                            UnpaidBillsContent.UnpaidBillsSection(this.modifier, unpaidBill, null, onSelect, composer, 0, 4);
                        }
                        composer.endReplaceGroup();
                    }
                    ujb.y(composer, true, false, false);
                    // As in the header part, onDismiss is handed to gp0.g only when the helpers
                    // hash changed.
                    if (this.stateHolder.getHelpersHashCode() != previousVersion) {
                        gp0.g(this.onDismiss, composer);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
