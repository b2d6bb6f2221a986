/*
 * Fills a ConstraintLayout scope with one of three screens, chosen at construction by variant: 0 a
 * top-up layout with a warning, a balance, an info card and a button; 1 a top bar, a loading bar
 * and a web view; 2 a selection grid, an agreement checkbox row and a confirm button. Each branch
 * skips when allowed. Otherwise it writes Unit into contentTracker, notes the scope's helpers
 * hash, resets the scope, creates references and places children through constraint lambdas, then
 * passes onHelpersChanged to ComposeUtilsKt.updateScope if the hash moved. Remembered lambdas and
 * callbacks are created when the slot holds ComposerKt.EMPTY and, if keyed, again when a key
 * changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.MutableFloatState;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import android.app.Activity;
import android.content.Context;

import com.evdenia.app.R;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Invoked with a Composer and an Int whose low two bits decide skipping. The captured fields are
 * fixed at construction and are handed into the constraint lambdas and callbacks built in invoke.
 */
public final class ComposeContentLambda extends LambdaBase implements Function2 {
    /**
     * 0, 1 or 2 from the three constructors; invoke's default branch serves 2 and any other value.
     */
    public final byte variant;
    /**
     * Receives Unit at the start of every non-skipped pass, before the scope is reset, in all
     * three variants.
     */
    public final MutableState contentTracker;
    /**
     * Kept across passes: every non-skipped pass resets it and creates its references again. Its
     * helpers hash is read before the reset and after the content is placed, to decide whether
     * onHelpersChanged is scheduled.
     */
    public final ConstraintLayoutScope scope;
    public final Function0 onHelpersChanged;
    /**
     * Goes into the constraint lambdas of the top bar (variant 0), the web view (variant 1) and
     * the confirm button (variant 2). It is a remember key in each case, so a new value rebuilds
     * the lambda that captures it.
     */
    public final float scrollProgress;
    /**
     * The six capture fields hold different types per variant, as laid out by the constructors;
     * invoke casts them back only inside the matching branch.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    /**
     * Holds a String in variants 0 and 1 and a Boolean in variant 2, and invoke casts getValue()
     * to match. In variant 0 a null value throws at length(), and in variant 2 it throws when
     * unboxed.
     */
    public final MutableState inputState;
    public final Object sixthCapture;
    /**
     * An Activity for variants 0 and 1, where invoke casts it back to Activity. Variant 2 takes a
     * plain Context and uses it only to fetch the link strings.
     */
    public final Context context;
    public final Object fourthCapture;
    public final Object fifthCapture;

    /**
     * Variant 1 mapping: navigator to firstCapture, progressState to secondCapture, webViewState
     * to thirdCapture, bridge to fourthCapture, miniApp to fifthCapture and launcher to
     * sixthCapture.
     */
    public ComposeContentLambda(MutableState contentTracker, ConstraintLayoutScope scope, Function0 onHelpersChanged, NavigatorState navigator, MutableFloatState progressState, float scrollProgress, WebViewState webViewState, ModuleBridge bridge, MutableState inputState, Activity activity, MiniApp miniApp, ActivityResultLauncher launcher) {
        super(2);
        this.variant = 1;
        this.contentTracker = contentTracker;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.firstCapture = navigator;
        this.secondCapture = progressState;
        this.scrollProgress = scrollProgress;
        this.thirdCapture = webViewState;
        this.fourthCapture = bridge;
        this.inputState = inputState;
        this.context = activity;
        this.fifthCapture = miniApp;
        this.sixthCapture = launcher;
    }

    /**
     * Variant 2 mapping: onBack, cardList, selectedItem, onSelect, agreementModifier and onConfirm
     * fill the first through sixth captures in that order.
     */
    public ComposeContentLambda(MutableState contentTracker, ConstraintLayoutScope scope, Function0 onHelpersChanged, Function0 onBack, CardList cardList, CouponServiceItem selectedItem, Function1 onSelect, Modifier agreementModifier, float scrollProgress, Function0 onConfirm, MutableState inputState, Context context) {
        super(2);
        this.variant = 2;
        this.contentTracker = contentTracker;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.firstCapture = onBack;
        this.secondCapture = cardList;
        this.thirdCapture = selectedItem;
        this.fourthCapture = onSelect;
        this.fifthCapture = agreementModifier;
        this.scrollProgress = scrollProgress;
        this.sixthCapture = onConfirm;
        this.inputState = inputState;
        this.context = context;
    }

    /**
     * Variant 0 mapping: the first three texts fill the first three captures, fourthText and
     * fifthText the fourth and fifth, and the keyboard controller the sixth.
     */
    public ComposeContentLambda(MutableState contentTracker, ConstraintLayoutScope scope, Function0 onHelpersChanged, float scrollProgress, String firstText, String secondText, String thirdText, MutableState inputState, SoftwareKeyboardController layoutDirectionHolder, Activity activity, String fourthText, String fifthText) {
        super(2);
        this.variant = 0;
        this.contentTracker = contentTracker;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.scrollProgress = scrollProgress;
        this.firstCapture = firstText;
        this.secondCapture = secondText;
        this.thirdCapture = thirdText;
        this.inputState = inputState;
        this.sixthCapture = layoutDirectionHolder;
        this.context = activity;
        this.fourthCapture = fourthText;
        this.fifthCapture = fifthText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Function0 onHelpersChanged = this.onHelpersChanged;
        Object fifthCapture = this.fifthCapture;
        // Sentinel for a slot that holds nothing yet. Comparing rememberedValue() with it detects
        // the first composition at that position, which is when unkeyed values are created.
        Object empty = ComposerKt.EMPTY;
        // Base Modifier that most chains below start from; variant 2's agreement row starts from
        // the captured agreementModifier instead.
        Modifier modifier = ModifierRoot.EMPTY;
        MutableState contentTracker = this.contentTracker;
        MutableState inputState = this.inputState;
        ConstraintLayoutScope scope = this.scope;
        Object fourthCapture = this.fourthCapture;
        float scrollProgress = this.scrollProgress;
        Object thirdCapture = this.thirdCapture;
        Context context = this.context;
        Object secondCapture = this.secondCapture;
        Object sixthCapture = this.sixthCapture;
        Object firstCapture = this.firstCapture;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Low bits equal to 2 mean no tracked input changed. If the composer also
                    // reports skipping, the whole content group is skipped and none of the steps
                    // below run, including the contentTracker write.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        contentTracker.setValue(Unit.INSTANCE);
                        // Remember the helper version so a change can be reported after layout
                        int previousVersion = scope.getHelpersHashCode();
                        // Clears the scope so the createRef calls below start over rather than
                        // adding to the references from the previous pass.
                        scope.reset();
                        // Opened here and closed by endReplaceGroup after the button. Each variant
                        // uses its own group key, so their slots stay in separate groups.
                        composer.startReplaceableGroup(-1251359320);
                        ConstraintLayoutScope childScope = scope;
                        // Six references. The four content blocks are chained: warningSpec is
                        // constrained with a lambda over topBarSpec, balanceSpec with one over
                        // warningSpec, infoSpec with one over balanceSpec and buttonSpec with one
                        // over infoSpec.
                        ConstrainedLayoutReference backgroundSpec = childScope.createRef();
                        ConstrainedLayoutReference topBarSpec = childScope.createRef();
                        ConstrainedLayoutReference warningSpec = childScope.createRef();
                        ConstrainedLayoutReference balanceSpec = childScope.createRef();
                        ConstrainedLayoutReference infoSpec = childScope.createRef();
                        ConstrainedLayoutReference buttonSpec = childScope.createRef();
                        Object objRememberedValue = composer.rememberedValue();
                        // The background constraint is a fixed constant, so it is remembered once
                        // with no key.
                        if (objRememberedValue == empty) {
                            objRememberedValue = BalanceConstraints.BACKGROUND;
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        Modifier contextElementBind = scope.constrainAs(modifier, backgroundSpec, (Function1) objRememberedValue);
                        Color2[] color2Arr = new Color2[2];
                        // Two fixed ARGB colors form the gradient list. The brush is applied with
                        // background() to the modifier bound to backgroundSpec, and BackgroundBox
                        // draws it.
                        long startColor = CoroutineLauncher.fromArgb(4281517567L);
                        color2Arr[0] = new Color2(startColor);
                        long endColor = CoroutineLauncher.fromArgb(4285915888L);
                        color2Arr[1] = new Color2(endColor);
                        List listOf = CollectionUtils.listOf(color2Arr);
                        BackgroundBox.draw(ModifierUtilsKt.background(contextElementBind, new GradientBrush(listOf, 2139095040L, 9187343239835811840L), null, 6), composer, 0);
                        // ThresholdLambda captures scrollProgress, so the top bar's constraint is
                        // rebuilt whenever composer.changed reports a new scrollProgress.
                        boolean zChanged = composer.changed(scrollProgress);
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (zChanged || objRememberedValue2 == empty) {
                            objRememberedValue2 = new ThresholdLambda(scrollProgress, (byte) 9);
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        ScaffoldUi.TopBarScaffold(scope.constrainAs(modifier, topBarSpec, (Function1) objRememberedValue2), null, CoroutineLauncher.fromInt(0), ScaffoldSingletons.titleContent, ScaffoldSingletons.actionsContent, null, false, false, null, null, composer, 12610944, 866);
                        // Width is limited by widthRange(0, 640) and then padded by 16. The
                        // balance and info blocks get the same two calls; the button uses 24.
                        Modifier contextElementWidthRange = ResultUtils.pad(MaterialThemeTokens.widthRange(modifier, 0.0F, 640.0F, 1), 16.0F, 0.0F, 2);
                        // Keyed on topBarSpec, so a new reference object rebuilds the warning
                        // row's constraint lambda.
                        boolean zChanged2 = composer.changed(topBarSpec);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue3 == empty) {
                            objRememberedValue3 = new TopUpBlocks(topBarSpec, (byte) 0);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        Modifier contextElementBind2 = scope.constrainAs(contextElementWidthRange, warningSpec, (Function1) objRememberedValue3);
                        Arrangement.Horizontal startArrangement = DalnenorPaymentLauncher.START_ARRANGEMENT;
                        Alignment.Vertical centerVertically = AlignmentValues.CENTER_VERTICALLY;
                        // Builds a row measure policy from start arrangement and vertical
                        // centering; the same call is repeated for the balance row.
                        MeasurePolicy keyedValueRememberKey = RememberHelper.rememberKey(startArrangement, centerVertically, composer, 54);
                        // The 64-bit composite key hash is folded to an int with Long.hashCode
                        // before it is set on the node.
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composeRefCurrentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                        Modifier contextElementMaterialize = DalnenorPaymentLauncher.materialize(composer, contextElementBind2);
                        // Emits the warning row as a layout node by hand. The steps run in order:
                        // startReusableNode, then createNode on first insertion or useNode on
                        // reuse, then measure policy, composition locals and key hash, endInit,
                        // and finally the materialized modifier. The endNode after the refund text
                        // closes this row, with the icon box nested inside it.
                        composer.startReusableNode();
                        boolean inserting = composer.getInserting();
                        Function0 nodeConstructor = NodeFactories.LAYOUT_NODE;
                        // inserting is true the first time this position is composed, so a node is
                        // built from LAYOUT_NODE; later passes reuse the existing node.
                        if (inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = AppContextUtils.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, keyedValueRememberKey, setMeasurePolicy);
                        Function2 setCompositionLocals = AppContextUtils.SET_COMPOSITION_LOCALS;
                        NodeUpdater.set(composer, composeRefCurrentCompositionLocalScope, setCompositionLocals);
                        Integer boxedKeyHash = compositeKeyHash;
                        Function2 setCompositeKeyHash = AppContextUtils.SET_COMPOSITE_KEY_HASH;
                        NodeUpdater.set(composer, boxedKeyHash, setCompositeKeyHash);
                        NodeUpdater.endInit(composer);
                        Function2 setModifier = AppContextUtils.SET_MODIFIER;
                        NodeUpdater.set(composer, contextElementMaterialize, setModifier);
                        // Inner box anchored top-start. It holds only the 20 by 20 warning icon,
                        // and its endNode follows the image directly.
                        MeasurePolicy boxMeasurePolicy = BackgroundBox.measurePolicy(AlignmentValues.TOP_START, false);
                        int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composeRefCurrentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                        Modifier contextElementMaterialize2 = DalnenorPaymentLauncher.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, boxMeasurePolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, composeRefCurrentCompositionLocalScope2, setCompositionLocals);
                        ResultUtils2Kt.setKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer);
                        NodeUpdater.set(composer, contextElementMaterialize2, setModifier);
                        Modifier contextElementSizeOf = MaterialThemeTokens.sizeOf(modifier, 20.0F, 20.0F);
                        CoroutineLauncher.renderImage(PainterResources.painterResource(R.mipmap.icon_topup_warning, composer), null, contextElementSizeOf, null, null, 0.0F, null, composer, 440, 120);
                        composer.endNode();
                        // The text takes the row's remaining width through fillWidth(1.0), is
                        // centered vertically within the row and gets 8 of padding from padEdges.
                        Modifier contextElementPadEdges = ResultUtils.padEdges(RowScopeInstance.INSTANCE.align(MaterialThemeTokens.fillWidth(modifier, 1.0F), Alignment.Companion.getCenterVertically()), 8.0F, 0.0F, 0.0F, 0.0F);
                        // Refund notice in a fixed ARGB color at 16sp, aligned through
                        // TextAlignValue(1).
                        ButtonText.render(Dispatch.getString(R.string.balance_can_t_be_refunded, composer), contextElementPadEdges, CoroutineLauncher.fromArgb(4294967295L), FontSizes.sp(16), null, null, 0L, null, new TextAlignValue(1), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261096);
                        composer.endNode();
                        Modifier contextElementWidthRange2 = ResultUtils.pad(MaterialThemeTokens.widthRange(modifier, 0.0F, 640.0F, 1), 16.0F, 0.0F, 2);
                        boolean zChanged3 = composer.changed(warningSpec);
                        Object objRememberedValue4 = composer.rememberedValue();
                        if (zChanged3 || objRememberedValue4 == empty) {
                            objRememberedValue4 = new TopUpBlocks(warningSpec, (byte) 1);
                            composer.updateRememberedValue(objRememberedValue4);
                        }
                        Modifier contextElementBind3 = scope.constrainAs(contextElementWidthRange2, balanceSpec, (Function1) objRememberedValue4);
                        MeasurePolicy keyedValueRememberKey2 = RememberHelper.rememberKey(startArrangement, centerVertically, composer, 54);
                        int compositeKeyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composeRefCurrentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
                        Modifier contextElementMaterialize3 = DalnenorPaymentLauncher.materialize(composer, contextElementBind3);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, keyedValueRememberKey2, setMeasurePolicy);
                        NodeUpdater.set(composer, composeRefCurrentCompositionLocalScope3, setCompositionLocals);
                        ResultUtils2Kt.setKeyHash(compositeKeyHash3, composer, setCompositeKeyHash, composer);
                        NodeUpdater.set(composer, contextElementMaterialize3, setModifier);
                        // Body of the balance row: full width, height 62.
                        Modifier contextElementFillWidth = MaterialThemeTokens.fillWidth(MaterialThemeTokens.height(modifier, 62.0F), 1.0F);
                        String string2 = Dispatch.getString(R.string.current_balance, composer);
                        TopUpType topUpType = TopUpType.TOP_UP;
                        // Created only when the slot is empty and has no key, so later passes
                        // reuse it without reading fourthCapture or firstCapture again.
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (objRememberedValue5 == empty) {
                            objRememberedValue5 = new BalanceInfo((String) fourthCapture, (String) firstCapture, topUpType);
                            composer.updateRememberedValue(objRememberedValue5);
                        }
                        BalanceDisplay.show(contextElementFillWidth, string2, topUpType, (BalanceInfo) objRememberedValue5, composer, 3462);
                        composer.endNode();
                        Modifier contextElementWidthRange3 = ResultUtils.pad(MaterialThemeTokens.widthRange(modifier, 0.0F, 640.0F, 1), 16.0F, 0.0F, 2);
                        boolean zChanged4 = composer.changed(balanceSpec);
                        Object objRememberedValue6 = composer.rememberedValue();
                        if (zChanged4 || objRememberedValue6 == empty) {
                            objRememberedValue6 = new TopUpBlocks(balanceSpec, (byte) 2);
                            composer.updateRememberedValue(objRememberedValue6);
                        }
                        Modifier contextElementBind4 = scope.constrainAs(contextElementWidthRange3, infoSpec, (Function1) objRememberedValue6);
                        String str4 = (String) firstCapture;
                        String str5 = (String) secondCapture;
                        String str6 = (String) thirdCapture;
                        // FlagListener over inputState is the InfoCard's Function1 and is rebuilt
                        // when the inputState object changes.
                        boolean zChanged5 = composer.changed(inputState);
                        Object objRememberedValue7 = composer.rememberedValue();
                        if (zChanged5 || objRememberedValue7 == empty) {
                            objRememberedValue7 = new FlagListener(inputState, (byte) 12);
                            composer.updateRememberedValue(objRememberedValue7);
                        }
                        // The info card gets the first, second and third captured strings;
                        // firstCapture also feeds the BalanceInfo above.
                        InfoCard.show(contextElementBind4, str4, str5, str6, (Function1) objRememberedValue7, composer, 3504);
                        // Button width is capped by widthRange(0, 640), fills that width and is
                        // padded by 24.
                        Modifier contextElementPad = ResultUtils.pad(MaterialThemeTokens.fillWidth(MaterialThemeTokens.widthRange(modifier, 0.0F, 640.0F, 1), 1.0F), 24.0F, 0.0F, 2);
                        boolean zChanged6 = composer.changed(infoSpec);
                        Object objRememberedValue8 = composer.rememberedValue();
                        if (zChanged6 || objRememberedValue8 == empty) {
                            objRememberedValue8 = new TopUpBlocks(infoSpec, (byte) 3);
                            composer.updateRememberedValue(objRememberedValue8);
                        }
                        Modifier contextElementBind5 = scope.constrainAs(contextElementPad, buttonSpec, (Function1) objRememberedValue8);
                        // Button colors follow whether the input is empty
                        boolean zChanged7 = composer.changed((String) inputState.getValue());
                        Object objRememberedBackground = composer.rememberedValue();
                        // The background and border colors both cast getValue() to String and
                        // check its length, so inputState must hold a non-null String here. With
                        // empty input both use the same ARGB constant; with non-empty input each
                        // uses its own. Both shapes come from BorderStrokeFactory.create(25).
                        Modifier contextElementRoundedBorder = ModifierUtilsKt.roundedBorder(contextElementBind5,
                                ((Color2) (zChanged7 || objRememberedBackground == empty
                                ? IconResolver.rememberColor(((String) inputState.getValue()).length() > 0 ? CoroutineLauncher.fromArgb(4294967295L) : CoroutineLauncher.fromArgb(4292138196L),
                                composer) : objRememberedBackground)).value, BorderStrokeFactory.create(25.0F));
                        boolean zChanged8 = composer.changed((String) inputState.getValue());
                        Object objRememberedBorder = composer.rememberedValue();
                        Modifier contextElementBorder = BorderUtils.border(contextElementRoundedBorder, 1.0F,
                                ((Color2) (zChanged8 || objRememberedBorder == empty
                                ? IconResolver.rememberColor(((String) inputState.getValue()).length() > 0 ? CoroutineLauncher.fromArgb(4281517567L) : CoroutineLauncher.fromArgb(4292138196L),
                                composer) : objRememberedBorder)).value, BorderStrokeFactory.create(25.0F));
                        // The button's label comes from FlagLabelContent over inputState,
                        // remembered under a fixed lambda key.
                        ComposableLambda buttonContent = ComposableLambdas.rememberLambda(-202115794, new FlagLabelContent(inputState, (byte) 0), composer);
                        // ActionRunner is rebuilt when the keyboard controller, the inputState
                        // object or the Activity instance changes. The second, third and fifth
                        // captured strings it also takes are not part of that key.
                        boolean zChanged9 = composer.changed((SoftwareKeyboardController) sixthCapture) | composer.changed(inputState) | composer.changedInstance((Activity) context);
                        Object objRememberedValue9 = composer.rememberedValue();
                        if (zChanged9 || objRememberedValue9 == empty) {
                            objRememberedValue9 = new ActionRunner((SoftwareKeyboardController) sixthCapture, (String) secondCapture, (String) thirdCapture, (Activity) context, (String) fifthCapture, this.inputState);
                            composer.updateRememberedValue(objRememberedValue9);
                        }
                        // ActionRunner is the button's Function0. The modifier passed in carries
                        // the constraint, the rounded background and the border.
                        ModifierUtilsKt.button(contextElementBorder, buttonContent, false, 0L, (Function0) objRememberedValue9, composer, 48, 28);
                        composer.endReplaceGroup();
                        // Compares the helpers hash noted before reset with the one after placing
                        // content. For example, 17 before and 23 after hands onHelpersChanged to
                        // updateScope; 17 and 17 requests nothing.
                        if (scope.getHelpersHashCode() != previousVersion) {
                            ComposeUtilsKt.updateScope(onHelpersChanged, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    // Variant 1 casts: fourthCapture is the bridge, firstCapture the navigator and
                    // secondCapture the progress state.
                    int iIntValue = ((Number) obj2).intValue();
                    ModuleBridge bridge = (ModuleBridge) fourthCapture;
                    NavigatorState navigator = (NavigatorState) firstCapture;
                    MutableFloatState progressState = (MutableFloatState) secondCapture;
                    // Same skip rule as variant 0; skipping also leaves contentTracker and the
                    // scope untouched.
                    if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        contentTracker.setValue(Unit.INSTANCE);
                        int previousVersion = scope.getHelpersHashCode();
                        scope.reset();
                        composer.startReplaceableGroup(-631275578);
                        ConstraintLayoutScope childScope = scope;
                        // Three references: the loading bar and the web view are both constrained
                        // with lambdas that capture topBarSpec.
                        ConstrainedLayoutReference topBarSpec = childScope.createRef();
                        ConstrainedLayoutReference progressSpec = childScope.createRef();
                        ConstrainedLayoutReference webSpec = childScope.createRef();
                        Object objRememberedValue = composer.rememberedValue();
                        if (objRememberedValue == empty) {
                            objRememberedValue = WebLayoutLambdas.TOP_BAR;
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        Modifier contextElementBind = scope.constrainAs(modifier, topBarSpec, (Function1) objRememberedValue);
                        // The title is read from inputState, the same state the
                        // TitleTrackingWebViewClient below is built over. Reading it during
                        // composition makes this content recompose when that state changes.
                        String title = (String) inputState.getValue();
                        ComposableLambda navigationContent = ComposableLambdas.rememberLambda(1781294333, new ComposeActionLambda(navigator, (byte) 2), composer);
                        // The actions content captures the Activity, the MiniApp and the launcher,
                        // and is wrapped in a CardTheme with the same lambda key.
                        ComposableLambda actionsContent = ComposableLambdas.rememberLambda(1107227548, new ActivityContentLambda((Activity) context, (MiniApp) fifthCapture, (ActivityResultLauncher) sixthCapture), composer);
                        // NavigateUpAction over navigator is TopBarScaffold's Function0 argument
                        // and is rebuilt when navigator changes.
                        boolean zChanged = composer.changed(navigator);
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (zChanged || objRememberedValue2 == empty) {
                            objRememberedValue2 = new NavigateUpAction(navigator, (byte) 18);
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        ScaffoldUi.TopBarScaffold(contextElementBind, title, 0L, null, navigationContent, new CardTheme(1107227548, true, actionsContent), false, false, (Function0) objRememberedValue2, null, composer, 12804096, 588);
                        // The loading bar is emitted only while progress is below 1.0: 0.4 shows
                        // it, 1.0 hides it. The else branch opens and closes an empty group with
                        // its own key, so both outcomes occupy a group at this position.
                        if (progressState.getFloatValue() < 1.0F) {
                            composer.startReplaceableGroup(-628253606);
                            boolean zChanged2 = composer.changed(topBarSpec);
                            Object objRememberedValue3 = composer.rememberedValue();
                            if (zChanged2 || objRememberedValue3 == empty) {
                                objRememberedValue3 = new TopUpBlocks(topBarSpec, (byte) 25);
                                composer.updateRememberedValue(objRememberedValue3);
                            }
                            Modifier contextElementBind2 = scope.constrainAs(modifier, progressSpec, (Function1) objRememberedValue3);
                            long progressColor = CoroutineLauncher.fromArgb(4284473343L);
                            long trackColor = CoroutineLauncher.fromArgb(4294967295L);
                            // ProgressAction gives the bar a Function0 over progressState instead
                            // of a float read here, and is rebuilt when the state object changes.
                            boolean zChanged3 = composer.changed(progressState);
                            Object objRememberedValue4 = composer.rememberedValue();
                            if (zChanged3 || objRememberedValue4 == empty) {
                                objRememberedValue4 = new ProgressAction(progressState, (byte) 5);
                                composer.updateRememberedValue(objRememberedValue4);
                            }
                            ProgressIndicator.show((Function0) objRememberedValue4, contextElementBind2, progressColor, trackColor, 0, 0.0F, null, composer, 3456);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-627787211);
                            composer.endReplaceGroup();
                        }
                        // The web view's constraint captures both topBarSpec and scrollProgress,
                        // so a change in either rebuilds it.
                        boolean zChanged4 = composer.changed(topBarSpec) | composer.changed(scrollProgress);
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (zChanged4 || objRememberedValue5 == empty) {
                            objRememberedValue5 = new SpecThresholdAction(topBarSpec, scrollProgress, (byte) 13);
                            composer.updateRememberedValue(objRememberedValue5);
                        }
                        Modifier contextElementBind3 = scope.constrainAs(modifier, webSpec, (Function1) objRememberedValue5);
                        // Created once for this slot, with no key: the TitleTrackingWebViewClient
                        // keeps the inputState object it was given first.
                        Object objRememberedValue6 = composer.rememberedValue();
                        if (objRememberedValue6 == empty) {
                            objRememberedValue6 = new TitleTrackingWebViewClient(inputState);
                            composer.updateRememberedValue(objRememberedValue6);
                        }
                        TitleTrackingWebViewClient flagSource = (TitleTrackingWebViewClient) objRememberedValue6;
                        // HandlerSource over progressState, also created once. progressState is
                        // the value the loading-bar condition above reads.
                        Object objRememberedValue7 = composer.rememberedValue();
                        if (objRememberedValue7 == empty) {
                            objRememberedValue7 = new HandlerSource(progressState);
                            composer.updateRememberedValue(objRememberedValue7);
                        }
                        HandlerSource handlerSource = (HandlerSource) objRememberedValue7;
                        // firstCapture serves both as the navigator behind the top bar's actions
                        // and as the navigator handed to WebViewContainer.
                        WebViewState webViewState = (WebViewState) thirdCapture;
                        NavigatorState webNavigator = (NavigatorState) firstCapture;
                        // Keyed with changedInstance, so a different bridge object rebuilds
                        // BridgeCallback.
                        boolean zChanged5 = composer.changedInstance(bridge);
                        Object objRememberedValue8 = composer.rememberedValue();
                        if (zChanged5 || objRememberedValue8 == empty) {
                            objRememberedValue8 = new BridgeCallback(bridge, (byte) 24);
                            composer.updateRememberedValue(objRememberedValue8);
                        }
                        Function1 bridgeCallback = (Function1) objRememberedValue8;
                        Object objRememberedValue9 = composer.rememberedValue();
                        // A fixed web view callback, remembered once with no key.
                        if (objRememberedValue9 == empty) {
                            objRememberedValue9 = WebLayoutLambdas.WEB_VIEW_CALLBACK;
                            composer.updateRememberedValue(objRememberedValue9);
                        }
                        Function1 webViewCallback = (Function1) objRememberedValue9;
                        int initialProgress = WebViewStateClient.INITIAL_PROGRESS;
                        int defaultFlag = BrowserChromeClient.DEFAULT_FLAG;
                        // WebViewContainer receives the web view state, the constrained modifier,
                        // the navigator, the bridge callback, the fixed callback, the
                        // title-tracking client and the handler source.
                        WebViewContainer.show(webViewState, contextElementBind3, false, webNavigator, bridgeCallback, webViewCallback, flagSource, handlerSource, composer, 19070976, 260);
                        composer.endReplaceGroup();
                        if (scope.getHelpersHashCode() != previousVersion) {
                            ComposeUtilsKt.updateScope(onHelpersChanged, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = ((Number) obj2).intValue();
                    // Variant 2 casts: sixthCapture is onConfirm, fourthCapture onSelect,
                    // secondCapture the card list, firstCapture onBack, and thirdCapture the
                    // selected item, which may be null.
                    Function0 onConfirm = (Function0) sixthCapture;
                    Function1 onSelect = (Function1) fourthCapture;
                    CardList cardList = (CardList) secondCapture;
                    Function0 onBack = (Function0) firstCapture;
                    CouponServiceItem selectedItem = (CouponServiceItem) thirdCapture;
                    // Same skip rule as the other variants.
                    if ((iIntValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        contentTracker.setValue(Unit.INSTANCE);
                        int previousVersion = scope.getHelpersHashCode();
                        scope.reset();
                        composer.startReplaceableGroup(-519063115);
                        ConstraintLayoutScope childScope = scope;
                        // Four references chained top bar, list, agreement row, confirm button:
                        // the list's lambda captures topBarSpec, the agreement row's listSpec and
                        // the confirm button's agreementSpec.
                        ConstrainedLayoutReference topBarSpec = childScope.createRef();
                        ConstrainedLayoutReference listSpec = childScope.createRef();
                        ConstrainedLayoutReference agreementSpec = childScope.createRef();
                        ConstrainedLayoutReference confirmSpec = childScope.createRef();
                        Object objRememberedValue = composer.rememberedValue();
                        if (objRememberedValue == empty) {
                            objRememberedValue = RegionLayoutLambdas.TOP_BAR;
                            composer.updateRememberedValue(objRememberedValue);
                        }
                        Modifier contextElementBind = scope.constrainAs(modifier, topBarSpec, (Function1) objRememberedValue);
                        String string3 = Dispatch.getString(R.string.switch_your_region, composer);
                        // FunctionWrapper over onBack is the top bar's Function0 argument and is
                        // rebuilt when onBack changes.
                        boolean zChanged = composer.changed(onBack);
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (zChanged || objRememberedValue2 == empty) {
                            objRememberedValue2 = new FunctionWrapper(onBack, (byte) 5);
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        Function0 backAction = (Function0) objRememberedValue2;
                        ScaffoldUi.TopBarScaffold(contextElementBind, string3, 0L, null, ActionSingletons.titleContent, null, false, false, backAction, null, composer, 24576, 748);
                        boolean zChanged2 = composer.changed(topBarSpec);
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue3 == empty) {
                            objRememberedValue3 = new SpecAction(topBarSpec, (byte) 2);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        Modifier contextElementBind2 = scope.constrainAs(modifier, listSpec, (Function1) objRememberedValue3);
                        // The grid gets two SpacedArrangement values, 24 and 16; its items come
                        // from the SelectionCallback passed last.
                        OptionList optionList = new OptionList(3);
                        SpacedArrangement horizontalSpacing = new SpacedArrangement(24.0F, true, new Logger4((byte) 19));
                        SpacedArrangement verticalSpacing = new SpacedArrangement(16.0F, true, new Logger4((byte) 19));
                        // SelectionCallback captures the card list, the current selection and
                        // onSelect, and is rebuilt when any of the three changes.
                        boolean zChanged3 = composer.changed(cardList) | composer.changed(selectedItem) | composer.changed(onSelect);
                        Object objRememberedValue4 = composer.rememberedValue();
                        if (zChanged3 || objRememberedValue4 == empty) {
                            objRememberedValue4 = new SelectionCallback(cardList, selectedItem, onSelect, (byte) 4);
                            composer.updateRememberedValue(objRememberedValue4);
                        }
                        GridPanels.verticalGrid(optionList, contextElementBind2, null, null, horizontalSpacing, verticalSpacing, null, false, null, null, (Function1) objRememberedValue4, composer, 1769472, 1948);
                        // The agreement row starts from the captured agreementModifier rather than
                        // the base Modifier, then takes a constraint lambda over listSpec.
                        Modifier agreementModifier = (Modifier) fifthCapture;
                        boolean zChanged4 = composer.changed(listSpec);
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (zChanged4 || objRememberedValue5 == empty) {
                            objRememberedValue5 = new SpecAction(listSpec, (byte) 3);
                            composer.updateRememberedValue(objRememberedValue5);
                        }
                        Modifier contextElementBind3 = scope.constrainAs(agreementModifier, agreementSpec, (Function1) objRememberedValue5);
                        Alignment.Vertical centerVertically = AlignmentValues.CENTER_VERTICALLY;
                        // Same manual row emission as in variant 0. This row is closed by the
                        // endNode after LinkText, so the checkbox, spacer and text are its
                        // children.
                        MeasurePolicy keyedValueRememberKey = RememberHelper.rememberKey(DalnenorPaymentLauncher.START_ARRANGEMENT, centerVertically, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap composeRefCurrentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                        Modifier contextElementMaterialize = DalnenorPaymentLauncher.materialize(composer, contextElementBind3);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(NodeFactories.LAYOUT_NODE);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, keyedValueRememberKey, AppContextUtils.SET_MEASURE_POLICY);
                        NodeUpdater.set(composer, composeRefCurrentCompositionLocalScope, AppContextUtils.SET_COMPOSITION_LOCALS);
                        NodeUpdater.set(composer, compositeKeyHash, AppContextUtils.SET_COMPOSITE_KEY_HASH);
                        NodeUpdater.endInit(composer);
                        NodeUpdater.set(composer, contextElementMaterialize, AppContextUtils.SET_MODIFIER);
                        Modifier contextElementWidth = MaterialThemeTokens.width(modifier, 20.0F);
                        // The checkbox is 20 wide and clickable. StateLambda over inputState is
                        // its click action and is rebuilt when the state object changes.
                        boolean zChanged5 = composer.changed(inputState);
                        Object objRememberedValue6 = composer.rememberedValue();
                        if (zChanged5 || objRememberedValue6 == empty) {
                            objRememberedValue6 = new StateLambda(inputState, (byte) 9);
                            composer.updateRememberedValue(objRememberedValue6);
                        }
                        Modifier contextElementClickable = Config2.clickable(contextElementWidth, false, null, (Function0) objRememberedValue6, 15);
                        // inputState must hold a non-null Boolean here: true shows the selected
                        // box image, false the normal one.
                        CoroutineLauncher.renderImage(PainterResources.painterResource(((Boolean) inputState.getValue()).booleanValue()
                                ? R.mipmap.profile_check_box_selected
                                : R.mipmap.profile_check_box_normal, composer), null, contextElementClickable, null, null,
                                0.0F, null, composer, 56, 120);
                        // After an 8 spacer, the agreement text is chosen by the selected item's
                        // country. A null selectedItem yields a null country and takes the general
                        // text, as any non-JP country does.
                        ResultUtils.spacer(composer, MaterialThemeTokens.heightOf(modifier, 8.0F));
                        // Japan shows the extra app privacy policy in the agreement text
                        String agreementText = (selectedItem != null ? selectedItem.getCountry() : null) == CountryId.JP
                                ? IconResolver.textWithKey(composer, -445675297,
                                R.string.agree_to_user_agreement_privacy_policy_and_app_privacy_policy_and_login,
                                composer, false)
                                : IconResolver.textWithKey(composer, -445488398,
                                R.string.agree_to_user_agreement_and_privacy_policy_and_login, composer,
                                false);
                        long jFromArgb3 = CoroutineLauncher.fromArgb(4284900966L);
                        long jSp = FontSizes.sp(12);
                        // Three bold link spans share one color. The first two get LinkClick over
                        // selectedItem, the third the fixed APP_PRIVACY action. The list is keyed
                        // only on selectedItem, and requireNonNull throws if getString returns
                        // null.
                        boolean zChanged6 = composer.changed(selectedItem);
                        Object objRememberedValue7 = composer.rememberedValue();
                        if (zChanged6 || objRememberedValue7 == empty) {
                            FontWeight linkWeight;
                            objRememberedValue7 = CollectionUtils.listOf(new LinkSpan[]{new LinkSpan(Objects.requireNonNull(context.getString(R.string.login_user_agreement)),
                                    CoroutineLauncher.fromArgb(4281517567L), linkWeight = FontWeight.Companion.getBold(), new LinkClick(selectedItem, (byte) 0)),
                                    new LinkSpan(Objects.requireNonNull(context.getString(R.string.privacy_policy)),
                                    CoroutineLauncher.fromArgb(4281517567L), linkWeight, new LinkClick(selectedItem, (byte) 1)),
                                    new LinkSpan(Objects.requireNonNull(context.getString(R.string.application_privacy_policy)),
                                    CoroutineLauncher.fromArgb(4281517567L), linkWeight, LinkActions.APP_PRIVACY)});
                            composer.updateRememberedValue(objRememberedValue7);
                        }
                        // LinkText renders agreementText at 12sp in a fixed ARGB color together
                        // with the remembered span list.
                        LinkText.show(null, agreementText, jFromArgb3, jSp, 0, (List) objRememberedValue7, composer, 3456, 49);
                        composer.endNode();
                        // The confirm button's constraint captures agreementSpec and
                        // scrollProgress and is rebuilt when either changes.
                        boolean zChanged7 = composer.changed(agreementSpec) | composer.changed(scrollProgress);
                        Object objRememberedValue8 = composer.rememberedValue();
                        if (zChanged7 || objRememberedValue8 == empty) {
                            objRememberedValue8 = new SpecThresholdAction(agreementSpec, scrollProgress, (byte) 22);
                            composer.updateRememberedValue(objRememberedValue8);
                        }
                        Modifier contextElementBind4 = scope.constrainAs(modifier, confirmSpec, (Function1) objRememberedValue8);
                        // The same Boolean that picks the checkbox image goes to Buttons.primary
                        // with a fixed Color2, so flipping the checkbox recomposes the button with
                        // the new value.
                        boolean zBooleanValue = (Boolean) inputState.getValue();
                        long jFromArgb6 = CoroutineLauncher.fromArgb(4292138196L);
                        Color2 color2 = new Color2(jFromArgb6);
                        boolean zChanged8 = composer.changed(onConfirm) | composer.changed(selectedItem);
                        Object objRememberedValue9 = composer.rememberedValue();
                        if (zChanged8 || objRememberedValue9 == empty) {
                            // ConfirmWithRegion pairs onConfirm with the current selectedItem and
                            // is rebuilt when either changes.
                            objRememberedValue9 = new ConfirmWithRegion(onConfirm, selectedItem);
                            composer.updateRememberedValue(objRememberedValue9);
                        }
                        Function0 confirmAction = (Function0) objRememberedValue9;
                        Buttons.primary(contextElementBind4, ActionSingletons.checkboxLabel, null, null, null, color2, zBooleanValue, 0L, confirmAction, composer, 196656, 156);
                        // Same helpers-hash comparison as in the other variants, closing the group
                        // opened after the skip check.
                        composer.endReplaceGroup();
                        if (scope.getHelpersHashCode() != previousVersion) {
                            ComposeUtilsKt.updateScope(onHelpersChanged, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
