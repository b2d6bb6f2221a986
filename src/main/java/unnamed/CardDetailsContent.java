/*
 * Compose content lambda that lays out a card-entry screen inside a ConstraintLayout scope: a top
 * bar, a scrolling column of input fields, and a submit button constrained by its own reference.
 * Each field reads its text and validity from MutableState objects passed in, and writes back
 * through remembered TextStateSetter callbacks. The button runs a remembered SubmitAction built
 * from the same states. On each pass that is not skipped, the constraint scope is reset and its
 * references are created again, and onBack is invoked as an effect if the scope's helper hash has
 * changed by the end.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The fields are captured once at construction; the MutableState fields are read again on each
 * pass, so the screen shows their current values.
 */
public final class CardDetailsContent extends LambdaBase implements Function2 {
    public final MutableState resetSignal;
    public final ConstraintLayoutScope modifierState;
    public final Function0 onBack;
    public final Function0 onClose;
    public final float spacing;
    public final boolean enabled;
    public final SoftwareKeyboardController dataSource;
    public final MutableState nameState;
    public final FieldKind fieldType;
    public final Function1 onFieldChange;
    public final MutableState firstFieldState;
    public final MutableState secondFieldState;
    public final MutableState thirdFieldState;
    public final MutableState fourthFieldState;
    public final float verticalSpacing;
    public final boolean showDetails;
    public final ActivityResultLauncher navigationController;
    public final Context context;
    public final boolean secondEnabled;
    public final boolean showExtra;
    public final boolean extraEnabled;
    public final MutableState errorMessage;
    public final MutableState firstValid;
    public final MutableState secondValid;
    public final boolean thirdEnabled;
    public final boolean fourthEnabled;
    public final MutableState thirdValid;
    public final MutableState fourthValid;
    public final MutableState optionalValid;

    public CardDetailsContent(MutableState resetSignal, ConstraintLayoutScope modifierState, Function0 onBack, Function0 onClose,
                              float spacing, boolean enabled, SoftwareKeyboardController dataSource, MutableState nameState,
                              FieldKind fieldType, Function1 onFieldChange, MutableState firstFieldState,
                              MutableState secondFieldState, MutableState thirdFieldState, MutableState fourthFieldState,
                              float verticalSpacing, boolean showDetails, ActivityResultLauncher navigationController,
                              Context context, boolean secondEnabled, boolean showExtra, boolean extraEnabled,
                              MutableState errorMessage, MutableState firstValid, MutableState secondValid,
                              boolean thirdEnabled, boolean fourthEnabled, MutableState thirdValid,
                              MutableState fourthValid, MutableState optionalValid) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.resetSignal = resetSignal;
        this.modifierState = modifierState;
        this.onBack = onBack;
        this.onClose = onClose;
        this.spacing = spacing;
        this.enabled = enabled;
        this.dataSource = dataSource;
        this.nameState = nameState;
        this.fieldType = fieldType;
        this.onFieldChange = onFieldChange;
        this.firstFieldState = firstFieldState;
        this.secondFieldState = secondFieldState;
        this.thirdFieldState = thirdFieldState;
        this.fourthFieldState = fourthFieldState;
        this.verticalSpacing = verticalSpacing;
        this.showDetails = showDetails;
        this.navigationController = navigationController;
        this.context = context;
        this.secondEnabled = secondEnabled;
        this.showExtra = showExtra;
        this.extraEnabled = extraEnabled;
        this.errorMessage = errorMessage;
        this.firstValid = firstValid;
        this.secondValid = secondValid;
        this.thirdEnabled = thirdEnabled;
        this.fourthEnabled = fourthEnabled;
        this.thirdValid = thirdValid;
        this.fourthValid = fourthValid;
        this.optionalValid = optionalValid;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        // Under the Compose changed-flag convention, low bits equal to 2 mean the parameter is
        // unchanged. If the composer also allows skipping, the whole group is skipped and nothing
        // below runs.
        if ((((Number) changed).intValue() & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            this.resetSignal.setValue(Unit.INSTANCE);
            ConstraintLayoutScope scope = this.modifierState;
            // The helper hash is read before reset, so the check at the end can tell whether
            // composing the body changed the scope's helpers.
            int startGroups = scope.getHelpersHashCode();
            scope.reset();
            // Opened here and closed just before the helper-hash check. Every group and node call
            // in between must stay balanced.
            comp.startReplaceGroup(216779355);
            ConstraintLayoutScope mod1 = scope;
            // spec1 places the top bar, spec2 the scrolling column and spec3 the button. They are
            // created after reset on every pass.
            ConstrainedLayoutReference spec1 = mod1.createRef();
            ConstrainedLayoutReference spec2 = mod1.createRef();
            ConstrainedLayoutReference spec3 = mod1.createRef();
            EmptyContext ctx = EmptyContext.INSTANCE;
            // Caps the top bar's width at 640.
            Modifier mask = MaterialThemeTokens.widthIn(ctx, 0.0F, 640.0F, 1);
            // rememberedValue returns the next slot in order, and EmptyComposerKey.EMPTY marks a
            // slot that was never filled. Every remember step here must therefore run in the same
            // order on each pass, and the constant top-bar constraint lambda is stored only the
            // first time.
            Object cached0 = comp.rememberedValue();
            Object placeholder = EmptyComposerKey.EMPTY;
            if (cached0 == placeholder) {
                cached0 = ConstraintLambdas.topBarConstraints;
                comp.updateRememberedValue(cached0);
            }
            ScaffoldUi.TopBarScaffold(mod1.constrainAs(mask, spec1, (Function1) cached0), Dispatch.stringResource(com.evdenia.app.R.string.card_details, comp), 0L, null, null, null, false, false, this.onClose, null, comp, 0, 764);
            Modifier paddingMask = MaterialThemeTokens.widthIn(ResultUtils.paddingHorizontal(ctx, 24.0F, 0.0F, 2), 0.0F, 640.0F, 1);
            // The column's constraint lambda depends on spec1 and spec3, so it is rebuilt only
            // when either reference reports a change.
            boolean changed1 = comp.changed(spec1);
            changed1 |= comp.changed(spec3);
            Object cached1 = comp.rememberedValue();
            if (changed1 || cached1 == placeholder) {
                RefConstraintLambda rowLambda = new RefConstraintLambda(spec1, spec3, (byte) 3);
                comp.updateRememberedValue(rowLambda);
                cached1 = rowLambda;
            }
            Modifier rowMod1 = mod1.constrainAs(paddingMask, spec2, (Function1) cached1);
            // The scroll state is remembered through the composer, so the scroll position survives
            // recomposition.
            Modifier rowMod3 = Scrolling.verticalScroll(rowMod1, Scrolling.rememberScrollState(comp), true);
            MeasurePolicy rowMeasurePolicy = BoxKt2.columnMeasurePolicy(DalnenorPaymentLauncher.columnArrangement, DefaultValues2.columnAlignment, comp, 0);
            // The key hash, composition locals and materialized modifier are captured before the
            // node starts. The ComposerKt.set calls apply them to the node afterwards.
            int rowHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap rowCompositionRef = comp.getCurrentCompositionLocalMap();
            Modifier rowModifier = DalnenorPaymentLauncher.materializeModifier(comp, rowMod3);
            // Creates a layout node on first insertion and reuses the existing one otherwise. This
            // column node is closed by the endNode after the weighted spacer.
            comp.startReusableNode();
            if (comp.getInserting()) {
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                comp.createNode(factory);
            } else {
                comp.useNode();
            }

            ComposerKt.set(comp, rowMeasurePolicy, AppContextUtils.setMeasurePolicy);
            ComposerKt.set(comp, rowCompositionRef, AppContextUtils.setLocalMap);
            Integer hashBoxed = rowHash;
            ComposerKt.set(comp, hashBoxed, AppContextUtils.setCompositeKeyHash);
            ComposerKt.updateKeyHash(comp);
            ComposerKt.set(comp, rowModifier, AppContextUtils.setModifier);
            Object blocked = this.errorMessage.getValue();
            String message = (String) blocked;
            // The two branches use different replace-group keys, so the slot table stays aligned
            // when the banner appears or goes away. The empty branch still opens and closes a
            // group.
            if (message == null) {
                comp.startReplaceGroup(-1404439070);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-1404439069);
                // Banner: full width, 24 of top padding, clipped to a rounded shape of radius 12,
                // with a fixed background colour and 12 of inner padding around the message text.
                Modifier childPadding = MaterialThemeTokens.fillMaxWidth(ResultUtils.paddingTop(ctx, 0.0F, 24.0F, 0.0F, 0.0F, 13), 1.0F);
                Modifier childFill = Clipping.clip(childPadding, BorderStrokeFactory.roundedShape(12.0F));
                Modifier childBg = ModifierUtilsKt.background(childFill, CoroutineLauncher.color(4293589503L), Dispatch.defaultShape);
                BoxAlignmentState childMeasurePolicy = BackgroundBox.boxMeasurePolicy(DefaultValues2.boxAlignment, false);
                int childHash = Long.hashCode(comp.getCompositeKeyHashCode());
                CompositionLocalMap childCompositionRef = comp.getCurrentCompositionLocalMap();
                Modifier childModifier = DalnenorPaymentLauncher.materializeModifier(comp, childBg);
                comp.startReusableNode();
                if (comp.getInserting()) {
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    comp.createNode(factory);
                } else {
                    comp.useNode();
                }

                ComposerKt.set(comp, childMeasurePolicy, AppContextUtils.setMeasurePolicy);
                ComposerKt.set(comp, childCompositionRef, AppContextUtils.setLocalMap);
                CameraTimestampFormatter.setKeyHash(childHash, comp, AppContextUtils.setCompositeKeyHash, comp);
                ComposerKt.set(comp, childModifier, AppContextUtils.setModifier);
                String text = (String) message;
                Modifier textPadding = ResultUtils.paddingAll(ctx, 12.0F);
                long textColor = CoroutineLauncher.color(4284900966L);
                ButtonText.Text(text, textPadding, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp, 432, 0, 262136);
                // Closes the banner's box node, then the banner's replace group.
                comp.endNode();
                comp.endReplaceGroup();
            }

            // Only this first field takes its top padding from verticalSpacing; the fields after
            // it use a fixed 24.
            Modifier nameFieldMod = MaterialThemeTokens.fillMaxWidth(ResultUtils.paddingTop(ctx, 0.0F, this.verticalSpacing, 0.0F, 0.0F, 13), 1.0F);
            Object nameValue = this.firstFieldState.getValue();
            String nameText = (String) nameValue;
            Object validState = this.firstValid.getValue();
            boolean validFlag = (Boolean) validState;
            // The text setter is keyed on the firstFieldState object, so it is rebuilt only when a
            // different state is passed in.
            boolean changed2 = comp.changed(this.firstFieldState);
            Object cached2 = comp.rememberedValue();
            if (changed2 || cached2 == placeholder) {
                TextStateSetter callback1 = new TextStateSetter(this.firstFieldState, (byte) 1);
                comp.updateRememberedValue(callback1);
                cached2 = callback1;
            }
            Function1 onNameChanged = (Function1) cached2;
            // changedInstance compares by reference, so the launcher action is rebuilt when the
            // launcher or context object is replaced.
            changed2 = comp.changedInstance(this.navigationController);
            changed2 |= comp.changedInstance(this.context);
            Object cached3 = comp.rememberedValue();
            if (changed2 || cached3 == placeholder) {
                LauncherAction callback2 = new LauncherAction(this.navigationController, this.context, (byte) 0);
                comp.updateRememberedValue(callback2);
                cached3 = callback2;
            }
            Function0 onNameAction = (Function0) cached3;
            // CardNumberField gets firstFieldState's text, firstValid's flag, fieldType and
            // showDetails. Its action callback is the LauncherAction built from
            // navigationController and context.
            CardNumberField.Content(nameFieldMod, nameText, this.fieldType, this.showDetails, validFlag, onNameChanged, onNameAction, comp, 0);
            // The holder field reads thirdFieldState, shows secondValid and is enabled by
            // secondEnabled. States and flags are paired by the order of the code, not by their
            // names.
            Modifier emailMod = ResultUtils.paddingTop(MaterialThemeTokens.fillMaxWidth(ctx, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13);
            Object emailValue = this.thirdFieldState.getValue();
            String emailText = (String) emailValue;
            Object emailValidState = this.secondValid.getValue();
            boolean emailValid = (Boolean) emailValidState;
            changed2 = comp.changed(this.thirdFieldState);
            Object cached4 = comp.rememberedValue();
            if (changed2 || cached4 == placeholder) {
                TextStateSetter callback3 = new TextStateSetter(this.thirdFieldState, (byte) 2);
                comp.updateRememberedValue(callback3);
                cached4 = callback3;
            }
            Function1 onEmailChanged = (Function1) cached4;
            CardHolderField.Content(emailMod, emailText, this.secondEnabled, emailValid, onEmailChanged, comp, 6);
            // A row node that holds two weighted fields with a spacer of width 24 between them. It
            // is closed by the endNode after the second field.
            Modifier rowMod4 = ResultUtils.paddingTop(ctx, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            MeasurePolicy rowMeasurePolicy2 = RowPolicies.rowMeasurePolicy(DalnenorPaymentLauncher.rowArrangement, DefaultValues2.rowAlignment, comp, 0);
            int rowHash2 = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap rowCompositionRef2 = comp.getCurrentCompositionLocalMap();
            Modifier rowModifier2 = DalnenorPaymentLauncher.materializeModifier(comp, rowMod4);
            comp.startReusableNode();
            if (comp.getInserting()) {
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                comp.createNode(factory);
            } else {
                comp.useNode();
            }

            ComposerKt.set(comp, rowMeasurePolicy2, AppContextUtils.setMeasurePolicy);
            ComposerKt.set(comp, rowCompositionRef2, AppContextUtils.setLocalMap);
            CameraTimestampFormatter.setKeyHash(rowHash2, comp, AppContextUtils.setCompositeKeyHash, comp);
            ComposerKt.set(comp, rowModifier2, AppContextUtils.setModifier);
            Modifier rowChildMod = MaterialThemeTokens.fillMaxWidth(ctx, 1.0F);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            float rowWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            // Both fields get weight 1 with fill, so they split the row width left after the
            // spacer equally.
            Modifier weightMod = rowChildMod.then(new LayoutWeightElement(rowWeight, true));
            // ExpiryDateField reads nameState, shows thirdValid and is enabled by thirdEnabled.
            Object expiryValue = this.nameState.getValue();
            String expiryText = (String) expiryValue;
            Object expiryValidState = this.thirdValid.getValue();
            boolean expiryValid = (Boolean) expiryValidState;
            changed2 = comp.changed(this.nameState);
            Object cached5 = comp.rememberedValue();
            if (changed2 || cached5 == placeholder) {
                TextStateSetter callback4 = new TextStateSetter(this.nameState, (byte) 3);
                comp.updateRememberedValue(callback4);
                cached5 = callback4;
            }
            Function1 onExpiryChanged = (Function1) cached5;
            ExpiryDateField.Content(weightMod, expiryText, this.thirdEnabled, expiryValid, onExpiryChanged, comp, 0);
            Modifier spacerSpec = MaterialThemeTokens.width(ctx, 24.0F);
            ResultUtils.spacer(comp, spacerSpec);
            Modifier rowChildMod2 = MaterialThemeTokens.fillMaxWidth(ctx, 1.0F);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            float rowWeight2 = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            Modifier weightMod2 = rowChildMod2.then(new LayoutWeightElement(rowWeight2, true));
            // SecurityCodeField reads secondFieldState, shows fourthValid and is enabled by
            // fourthEnabled.
            Object cvcValue = this.secondFieldState.getValue();
            String cvcText = (String) cvcValue;
            Object cvcValidState = this.fourthValid.getValue();
            boolean cvcValid = (Boolean) cvcValidState;
            changed2 = comp.changed(this.secondFieldState);
            Object cached6 = comp.rememberedValue();
            if (changed2 || cached6 == placeholder) {
                TextStateSetter callback5 = new TextStateSetter(this.secondFieldState, (byte) 4);
                comp.updateRememberedValue(callback5);
                cached6 = callback5;
            }
            Function1 onCvcChanged = (Function1) cached6;
            SecurityCodeField.Content(weightMod2, cvcText, this.fourthEnabled, cvcValid, onCvcChanged, comp, 0);
            comp.endNode();
            // The postal field appears only when showExtra is true. As with the banner, each
            // branch opens a group with its own key, so the slot layout stays aligned when
            // showExtra flips.
            if (this.showExtra) {
                comp.startReplaceGroup(-1401940252);
                Modifier zipMod = ResultUtils.paddingTop(MaterialThemeTokens.fillMaxWidth(ctx, 1.0F), 0.0F, 24.0F, 0.0F, 0.0F, 13);
                Object cached7 = this.fourthFieldState.getValue();
                String zipText = (String) cached7;
                Object cached8 = this.optionalValid.getValue();
                boolean zipValid = (Boolean) cached8;
                boolean changed3 = comp.changed(this.fourthFieldState);
                Object cached9 = comp.rememberedValue();
                if (changed3 || cached9 == placeholder) {
                    TextStateSetter callback6 = new TextStateSetter(this.fourthFieldState, (byte) 5);
                    comp.updateRememberedValue(callback6);
                    cached9 = callback6;
                }
                Function1 onZipChanged = (Function1) cached9;
                // It reads fourthFieldState, shows optionalValid and is enabled by extraEnabled.
                PostalCodeField.Content(zipMod, zipText, this.extraEnabled, zipValid, onZipChanged, comp, 6);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-1401515490);
                comp.endReplaceGroup();
            }

            LayoutWeightElement spacer = new LayoutWeightElement(1.0F, true);
            ResultUtils.spacer(comp, spacer);
            // Closes the column node opened before the banner.
            comp.endNode();
            // Button width: 42 of horizontal padding, capped at 640, then filling the width that
            // remains.
            Modifier buttonMod = MaterialThemeTokens.widthIn(ResultUtils.paddingHorizontal(ctx, 42.0F, 0.0F, 2), 0.0F, 640.0F, 1);
            buttonMod = MaterialThemeTokens.fillMaxWidth(buttonMod, 1.0F);
            float padding = this.spacing;
            // The button's constraint lambda depends only on spacing, so it is recreated when that
            // float changes.
            boolean changedButton = comp.changed(padding);
            Object buttonCallback = comp.rememberedValue();
            if (changedButton || buttonCallback == placeholder) {
                ButtonConstraintLambda callback7 = new ButtonConstraintLambda(padding, (byte) 1);
                comp.updateRememberedValue(callback7);
                buttonCallback = callback7;
            }

            Modifier buttonContent = mod1.constrainAs(buttonMod, spec3, (Function1) buttonCallback);
            long factory = CoroutineLauncher.color(4292730333L);
            Color2 factoryWrapper = new Color2(factory);
            // SubmitAction captures the keyboard controller, fieldType, onFieldChange and five
            // states, so a change to any of them rebuilds it. fieldType is compared by ordinal,
            // with -1 standing for null.
            boolean changed9 = comp.changed(this.dataSource);
            changed9 |= comp.changed(this.nameState);
            FieldKind enumType = this.fieldType;
            changed9 |= comp.changed(enumType == null ? -1 : enumType.ordinal());
            changed9 |= comp.changed(this.onFieldChange);
            changed9 |= comp.changed(this.firstFieldState);
            changed9 |= comp.changed(this.secondFieldState);
            changed9 |= comp.changed(this.thirdFieldState);
            changed9 |= comp.changed(this.fourthFieldState);
            Object cached10 = comp.rememberedValue();
            if (changed9 || cached10 == placeholder) {
                SubmitAction newSecondaryClick = new SubmitAction(this.dataSource, this.fieldType, this.onFieldChange, this.nameState, this.firstFieldState, this.secondFieldState, this.thirdFieldState, this.fourthFieldState);
                comp.updateRememberedValue(newSecondaryClick);
                cached10 = newSecondaryClick;
            }
            Function0 onSecondaryClick = (Function0) cached10;
            // The enabled field decides whether the button can be pressed, and a click runs the
            // remembered SubmitAction.
            ButtonUi.Button(buttonContent, ButtonContent.label, null, null, null, factoryWrapper, this.enabled, 0L, onSecondaryClick, comp, 196656, 156);
            comp.endReplaceGroup();
            // If composing the body left the scope's helper hash different from the value read
            // before reset, onBack is passed to invokeEffect.
            if (scope.getHelpersHashCode() != startGroups) {
                ComposeUtilsKt.invokeEffect(this.onBack, comp);
            }
        }

        // Both the skipped path and the composed path return Unit.
        return Unit.INSTANCE;
    }
}
