/*
 * Renders one of five constraint-layout screen bodies as a two-argument composable lambda, picked
 * by the byte branch: an email-binding form with a consent checkbox (0), a coupon-code entry
 * screen (1), a grid of frequently used regions (2), an error screen with a message and a confirm
 * button (3), and an update-email form (any other value). Each invoke casts the generic primary,
 * secondary and tertiary fields to the types its branch expects, so the constructor arguments and
 * the branch value must agree. Every non-skipped branch runs the same sequence: write Unit into
 * visibleState, read the scope's helpers hash, reset the scope, create references, emit children
 * constrained to them, close its replaceable group, and hand onComplete to a side effect if the
 * hash changed. Callbacks given to children are kept in the composer's remembered slots and are
 * rebuilt only when their inputs report a change.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import android.app.Activity;
import android.content.Context;

import com.evdenia.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

/**
 * One instance holds everything a branch needs from construction; the composer and the changed
 * flags arrive with each invoke, so the same instance can serve every recomposition of the
 * enclosing layout.
 */
public final class MailBindingContent extends LambdaBase implements Function2 {

    /**
     * Values 0 to 3 select their own cases, and every other value falls through to the
     * update-email form in the default case.
     */
    public final byte branch;

    /**
     * Written with Unit at the start of every non-skipped run, so anything that reads this state
     * in a snapshot is invalidated whenever the content body runs again.
     */
    public final MutableState visibleState;

    /**
     * Shared by all runs: each run reads its helpers hash, resets it and creates fresh references
     * in it, so a reference is only meaningful inside the run that created it.
     */
    public final ConstraintLayoutScope scope;

    /**
     * Not called directly; it is passed to Effects.sideEffect only when the helpers hash after the
     * body differs from the one read before reset.
     */
    public final Function0 onComplete;

    /**
     * Branch 0 and the default branch cast it to a MutableState holding the typed address, branch
     * 1 to an Activity, branch 2 to a List of cards and branch 3 to the Modifier that starts the
     * content column.
     */
    public final Object primary;

    /**
     * Branch 0 casts it to a MutableState of Boolean for the consent box, branch 1 to a
     * CouponCodeState, branch 2 to the selection Function1, branch 3 to an Activity and the
     * default branch to a String given to the confirm action.
     */
    public final Object secondary;

    /**
     * Branch 0 and the default branch cast it to a Context, branch 1 to a PaymentSource, branch 2
     * to a State of Dp giving the grid height and branch 3 to the String shown in the message box.
     */
    public final Object tertiary;

    /**
     * Typed for the shapes branch 0 and the default branch read, a MutableState as primary and a
     * Context as tertiary; it fills the same fields as the general constructor, so invoke cannot
     * tell which constructor was used.
     */
    public MailBindingContent(MutableState visibleState, ConstraintLayoutScope scope, Function0 onComplete, MutableState primary, Context tertiary, Object secondary, byte branch) {
        super(2);
        this.branch = branch;
        this.visibleState = visibleState;
        this.scope = scope;
        this.onComplete = onComplete;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * General form for any branch; the caller must pass the argument types the chosen branch casts
     * to, otherwise the cast at the top of that case throws ClassCastException.
     */
    public MailBindingContent(MutableState visibleState, ConstraintLayoutScope scope, Function0 onComplete, Object primary, Object secondary, Object tertiary, byte branch) {
        super(2);
        this.branch = branch;
        this.visibleState = visibleState;
        this.scope = scope;
        this.onComplete = onComplete;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte branch = this.branch;
        // Empty base chain for most constrained children, so each constrainAs starts from a
        // modifier carrying no earlier decoration.
        Modifier modifier = EmptyModifier.INSTANCE;
        Function0 onComplete = this.onComplete;
        Object secondary = this.secondary;
        // Sentinel that rememberedValue returns for a slot never written; each cache below
        // compares against it by identity to detect its first composition.
        Object empty = EmptyComposerKey.EMPTY;
        MutableState visibleState = this.visibleState;
        Object primary = this.primary;
        ConstraintLayoutScope scope = this.scope;
        Object tertiary = this.tertiary;
        switch (branch) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    int flags = ((Number) changedObj).intValue();
                    // Branch 0 reads the Context from tertiary for the confirm action, the consent
                    // flag from secondary and the typed address from primary.
                    Context context = (Context) tertiary;
                    MutableState secondaryState = (MutableState) secondary;
                    MutableState primaryState = (MutableState) primary;
                    // Skips only when the low two bits equal 2 and the composer permits skipping:
                    // flags 2 or 6 give 2 and can skip, while 3 gives 3 and always runs the body;
                    // skipToGroupEnd keeps the previously emitted content.
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Done before anything else, so the write happens on every pass that emits
                        // content.
                        visibleState.setValue(Unit.INSTANCE);
                        // Read before reset so it can be compared with the value after the
                        // children have registered their constraints.
                        int startKey = scope.getHelpersHashCode();
                        // Clears the references and constraints of the previous pass; createRef
                        // then hands out references again in call order, so the order of the five
                        // createRef calls must stay fixed.
                        scope.reset();
                        // Opens a replaceable group keyed to this branch; it is closed by
                        // endReplaceGroup after the confirm button, before the helpers check.
                        composer.startReplaceableGroup(-1458215079);
                        ConstraintLayoutScope innerScope = scope;
                        // The five references go to the top bar, the email label, the text field,
                        // the consent row and the confirm button, in that order.
                        ConstrainedLayoutReference spec = innerScope.createRef();
                        ConstrainedLayoutReference spec1 = innerScope.createRef();
                        ConstrainedLayoutReference spec2 = innerScope.createRef();
                        ConstrainedLayoutReference spec3 = innerScope.createRef();
                        ConstrainedLayoutReference spec4 = innerScope.createRef();
                        // The top bar's constraint block has no inputs, so it is stored once on
                        // first composition and reused on every later pass without a changed
                        // check.
                        Object cached = composer.rememberedValue();
                        if (cached == empty) {
                            cached = ActionRegistry.INSTANCE;
                            composer.updateRememberedValue(cached);
                        }
                        // Top bar titled add_your_mail, placed by the first reference.
                        ScaffoldUi.TopBarScaffold(innerScope.constrainAs(modifier, spec, (Function1) cached), StringResources.stringResource(R.string.add_your_mail, composer), 0L, null, null, null, false, false, null, null, composer, 0, 1020);
                        // Each SpecLambda receives the previous element's reference and is used to
                        // place the next one, so it is rebuilt only when that reference changes;
                        // the byte given with it differs for each element.
                        boolean changed = composer.changed(spec);
                        Object cached1 = composer.rememberedValue();
                        if (changed || cached1 == empty) {
                            cached1 = new SpecLambda(spec, (byte) 3);
                            composer.updateRememberedValue(cached1);
                        }
                        Modifier modifier1 = innerScope.constrainAs(modifier, spec1, (Function1) cached1);
                        // Email label, placed by spec1 through a block built from spec.
                        ButtonText.Text(StringResources.stringResource(R.string.email, composer), modifier1, Color2.fromLong(4281517567L), FontSizes.sp(30), FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                        boolean changed1 = composer.changed(spec1);
                        Object cached2 = composer.rememberedValue();
                        if (changed1 || cached2 == empty) {
                            cached2 = new SpecLambda(spec1, (byte) 4);
                            composer.updateRememberedValue(cached2);
                        }
                        Modifier modifier2 = innerScope.constrainAs(modifier, spec2, (Function1) cached2);
                        // Border color follows the current value: null or "" picks the second
                        // color, while "a" has length 1 and picks the first, so the outline
                        // changes as soon as something is typed.
                        String value = (String) primaryState.getValue();
                        Modifier modifier3 = ModifierUtilsKt.border(modifier2, 1.0F, (value != null && value.length() > 0) ? Color2.fromLong(4281517567L) : Color2.fromLong(4292138196L), BorderStrokeFactory.rounded(30.0F));
                        String value1 = (String) primaryState.getValue();
                        // Null is turned into "" so the text field never receives null.
                        String s = value1 == null ? "" : value1;
                        TextStyle textStyle1 = TextStyleSpec.of(Color2.fromLong(4281517567L), FontSizes.sp(18), FontWeight.Companion.getBold(), 0L, 3, 0L, 16744440);
                        // Six colors from fromInt(0) and four of the same long value are combined
                        // with the many zero-component sRGB colors below to build the field's
                        // color set.
                        long transparent = Color2.fromInt(0);
                        long transparent1 = Color2.fromInt(0);
                        long transparent2 = Color2.fromInt(0);
                        long transparent3 = Color2.fromInt(0);
                        long transparent4 = Color2.fromInt(0);
                        long transparent5 = Color2.fromInt(0);
                        long textColor = Color2.fromLong(4281517567L);
                        long textColor1 = Color2.fromLong(4281517567L);
                        long textColor3 = Color2.fromLong(4281517567L);
                        long textColor4 = Color2.fromLong(4281517567L);
                        // One sRGB color space is fetched once and reused for all the
                        // zero-component colors that follow.
                        ColorSpace spec5 = ColorSpaces.INSTANCE.getSrgb();
                        long unspecified3 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified4 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified5 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified6 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified7 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified8 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified9 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified10 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified11 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified12 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified13 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified14 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified15 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified16 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified17 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified18 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified19 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified20 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified21 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified23 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified24 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified25 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified26 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified27 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified28 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified29 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified30 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified31 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified32 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified33 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified34 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        long unspecified35 = Color2.fromComponents(0.0F, 0.0F, 0.0F, 0.0F, spec5);
                        // colors takes its values by position, so moving or reordering any of
                        // these locals changes which color lands in which slot.
                        TextFieldColors colors1 = FieldTextKt.colors(textColor, textColor1, textColor3, unspecified3, transparent, transparent1, transparent2, unspecified4, textColor4, unspecified5, null, transparent3, transparent4, transparent5, unspecified6, unspecified7, unspecified8, unspecified9, unspecified10, unspecified11, unspecified12, unspecified13, unspecified14, unspecified15, unspecified16, unspecified17, unspecified18, unspecified19, unspecified20, unspecified21, unspecified23, unspecified24, unspecified25, unspecified26, unspecified27, unspecified28, unspecified29, unspecified30, unspecified31, unspecified32, unspecified33, unspecified34, unspecified35, composer);
                        // The setter closes over primaryState and is rebuilt only if a different
                        // state object arrives, so typing does not allocate a new callback on each
                        // pass.
                        boolean changed2 = composer.changed(primaryState);
                        Object cached3 = composer.rememberedValue();
                        if (changed2 || cached3 == empty) {
                            cached3 = new TextStateSetter(primaryState, (byte) 0);
                            composer.updateRememberedValue(cached3);
                        }
                        // Text field showing s, writing changes back through the setter into
                        // primaryState, with the border built above.
                        FieldTextKt.BasicTextField(s, (Function1) cached3, modifier3, false, textStyle1, FieldDefaults.Colors, null, null, null, 0, 0, null, colors1, composer, 12582912);
                        // Block for the consent row is derived from the text field's reference, so
                        // the row sits relative to the field.
                        boolean changed3 = composer.changed(spec2);
                        Object cached4 = composer.rememberedValue();
                        if (changed3 || cached4 == empty) {
                            cached4 = new SpecLambda(spec2, (byte) 5);
                            composer.updateRememberedValue(cached4);
                        }
                        Modifier modifier4 = innerScope.constrainAs(modifier, spec3, (Function1) cached4);
                        Alignment.Vertical alignment1 = AlignmentConstants.top;
                        // The measure policy comes from rememberKey with a top vertical alignment,
                        // so it is reused across passes instead of being rebuilt.
                        MeasurePolicy policy = BoxKt.rememberKey(ColumnKt.columnPolicy, alignment1, composer, 48);
                        // The key hash, the current composition locals and the materialized
                        // modifier are all read before the node starts, then written into it right
                        // after it is created or reused.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier5 = DalnenorPaymentLauncher.materialize(composer, modifier4);
                        CompositionLocals.defaults.getClass();
                        // When inserting, a new layout node is created from the factory; on
                        // recomposition the existing node is reused; either way the setters
                        // follow, and everything emitted until composer.endNode becomes its
                        // children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, policy, AppContextUtils.setMeasurePolicy);
                        ComposerKt.set(composer, compositionLocals, AppContextUtils.setResolvedLocals);
                        ComposerKt.set(composer, hashCode, AppContextUtils.setCompositeKeyHash);
                        ComposerKt.endNode(composer);
                        ComposerKt.set(composer, modifier5, AppContextUtils.setModifier);
                        // The checkbox gets a minimum of 20 by 20 as its tap area.
                        Modifier modifier6 = SizeKt.sizeIn(modifier, 20.0F, 20.0F);
                        // Toggle rebuilt only when a different consent state object arrives; it
                        // captures secondaryState rather than the current Boolean.
                        boolean changed4 = composer.changed(secondaryState);
                        Object cached5 = composer.rememberedValue();
                        if (changed4 || cached5 == empty) {
                            cached5 = new ToggleAction(secondaryState, (byte) 0);
                            composer.updateRememberedValue(cached5);
                        }
                        // Click target is the checkbox image only, not the consent text beside it.
                        Modifier modifier7 = ClickableModifier.clickable(modifier6, false, null, (Function0) cached5, 15);
                        // Image chosen from the Boolean state: true shows the selected checkbox,
                        // false the normal one; the cast fails if the state holds null.
                        CoroutineLauncher.image(PainterResources.painter(((Boolean) secondaryState.getValue()).booleanValue() ? R.mipmap.profile_check_box_selected : R.mipmap.profile_check_box_normal, composer), null, modifier7, null, null, 0.0F, null, composer, 56, 120);
                        // Spacer 10 wide between the checkbox and the consent text.
                        ResultUtils.Spacer(composer, SizeKt.sizeWidth(modifier, 10.0F));
                        // Consent text in a smaller size, unconstrained because its position comes
                        // from the row node.
                        ButtonText.Text(StringResources.stringResource(R.string.i_agree_to_receive_exclusive_offers_and_special_promotions_by_emails_from_chargespot, composer), null, Color2.fromLong(4284900966L), FontSizes.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                        // Closes the row node; the checkbox, spacer and consent text emitted since
                        // startReusableNode are its children.
                        composer.endNode();
                        boolean changed5 = composer.changed(spec3);
                        Object cached6 = composer.rememberedValue();
                        if (changed5 || cached6 == empty) {
                            cached6 = new SpecLambda(spec3, (byte) 6);
                            composer.updateRememberedValue(cached6);
                        }
                        // Button placed by spec4 through a block built from spec3, 50 tall and
                        // clipped to a 25 rounded shape, half of the 50 height.
                        Modifier modifier8 = ModifierClip.clip(SizeKt.sizeHeight(innerScope.constrainAs(modifier, spec4, (Function1) cached6), 50.0F), BorderStrokeFactory.rounded(25.0F));
                        String value2 = (String) primaryState.getValue();
                        // Decides the button flag: null or "" gives false, while "a@b" gives true.
                        boolean hasEmail = (value2 != null && value2.length() > 0);
                        long disabledColor = Color2.fromLong(4292138196L);
                        // Wraps the color value so it can be handed to the button where a color
                        // producer is expected.
                        Color2 colorProducer = new Color2(disabledColor);
                        // Uses a non-short-circuit | so all three changed calls run every pass;
                        // each call reads and writes its own slot, so skipping one with || would
                        // shift the slots on later passes.
                        boolean inputsChanged = composer.changed(primaryState) | composer.changedInstance(context) | composer.changed(secondaryState);
                        Object cached7 = composer.rememberedValue();
                        if (inputsChanged || cached7 == empty) {
                            // Confirm action captures the context, the address state and the
                            // consent state, so it reads their current values when clicked rather
                            // than the values at creation.
                            cached7 = new MailConfirmAction(context, primaryState, secondaryState, (byte) 0);
                            composer.updateRememberedValue(cached7);
                        }
                        Function0 function = (Function0) cached7;
                        // Confirm button with the shared confirm label, the hasEmail flag and the
                        // cached action.
                        ActionButtons.Button(modifier8, FieldDefaults.ConfirmLabel, null, null, null, colorProducer, hasEmail, 0L, function, composer, 196656, 156);
                        // Closes the group opened with this branch's key, before the helpers
                        // check.
                        composer.endReplaceGroup();
                        // A different hash means the set of helpers registered in this pass
                        // changed; onComplete is then given to Effects.sideEffect with the
                        // composer rather than being called inline during composition.
                        if (scope.getHelpersHashCode() != startKey) {
                            Effects.sideEffect(onComplete, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    int flags = ((Number) changedObj).intValue();
                    // Branch 1 reads the Activity from primary, the PaymentSource from tertiary
                    // and the CouponCodeState from secondary.
                    Activity activity = (Activity) primary;
                    PaymentSource source = (PaymentSource) tertiary;
                    CouponCodeState state = (CouponCodeState) secondary;
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        visibleState.setValue(Unit.INSTANCE);
                        int startKey = scope.getHelpersHashCode();
                        scope.reset();
                        // Replaceable group keyed to the coupon branch, closed by endReplaceGroup
                        // after the optional details section.
                        composer.startReplaceableGroup(-1962754882);
                        ConstraintLayoutScope innerScope = scope;
                        // The references go to the top bar, the code field, the apply surface, the
                        // background panel and the fee box, in that order.
                        ConstrainedLayoutReference spec = innerScope.createRef();
                        ConstrainedLayoutReference spec1 = innerScope.createRef();
                        ConstrainedLayoutReference spec2 = innerScope.createRef();
                        ConstrainedLayoutReference spec3 = innerScope.createRef();
                        ConstrainedLayoutReference spec4 = innerScope.createRef();
                        Object cached = composer.rememberedValue();
                        if (cached == empty) {
                            cached = ActionRegistry.INSTANCE;
                            composer.updateRememberedValue(cached);
                        }
                        Modifier modifier1 = innerScope.constrainAs(modifier, spec, (Function1) cached);
                        // Top bar 44 tall, with its constrained modifier passed through
                        // Dispatch.decorate first.
                        Modifier modifier2 = SizeKt.sizeHeight(Dispatch.decorate(modifier1), 44.0F);
                        // Color from fromInt(0) used as the top bar's background.
                        long transparent = Color2.fromInt(0);
                        // changedInstance compares by identity, so the navigation action is
                        // rebuilt only when a different Activity object is passed in.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object cached1 = composer.rememberedValue();
                        if (activityChanged || cached1 == empty) {
                            cached1 = new ActivityAction(activity, (byte) 6);
                            composer.updateRememberedValue(cached1);
                        }
                        Function0 function = (Function0) cached1;
                        // Bar built from CouponCodeBar's title and navigation parts, with the
                        // activity action in the click position.
                        ScaffoldUi.TopBarScaffold(modifier2, null, transparent, CouponCodeBar.title, CouponCodeBar.navigation, null, false, false, function, null, composer, 12610944, 610);
                        // Width limited by the 0 to 640 range, filling the fraction 1.0 of it,
                        // with 16 of horizontal padding; the same chain is built again for the
                        // apply surface below.
                        Modifier modifier3 = ResultUtils.paddingAround(SizeKt.fillMaxWidthFraction(SizeKt.sizeRange(modifier, 0.0F, 640.0F, 1), 1.0F), 16.0F, 0.0F, 2);
                        boolean changed = composer.changed(spec);
                        Object cached2 = composer.rememberedValue();
                        if (changed || cached2 == empty) {
                            cached2 = new SpecLambda(spec, (byte) 20);
                            composer.updateRememberedValue(cached2);
                        }
                        // Field panel placed by spec1 from a block built on spec, with a solid
                        // background in the 30 rounded shape.
                        Modifier modifier4 = ModifierBorder.background(innerScope.constrainAs(modifier3, spec1, (Function1) cached2), Color2.fromLong(4294967295L), BorderStrokeFactory.rounded(30.0F));
                        // Code and items are read once from the state here, so the whole pass
                        // works with one snapshot of them.
                        String str = state.code;
                        List items = state.items;
                        TextStyle textStyle1 = TextStyleSpec.of(Color2.fromLong(4281517567L), FontSizes.sp(18), FontWeight.Companion.getBold(), 0L, 3, 0L, 16744440);
                        // Placeholder text and its smaller, separately colored style for the empty
                        // field.
                        String s = StringResources.stringResource(R.string.please_enter_the_coupon_code, composer);
                        long hintSize = FontSizes.sp(14);
                        long hintColor = Color2.fromLong(4288256409L);
                        TextStyle textStyle2 = TextStyleSpec.of(hintColor, hintSize, null, 0L, 3, 0L, 16744444);
                        PaymentSource source1 = (PaymentSource) tertiary;
                        boolean changed1 = composer.changed(source1);
                        Object cached3 = composer.rememberedValue();
                        if (changed1 || cached3 == empty) {
                            // Change callback is a function reference to source.inputCouponCode,
                            // so every edit goes straight to the payment source; it is rebuilt
                            // only when source changes.
                            cached3 = new MethodReferenceLambda(1, source1, PaymentSource.class, "inputCouponCode", "inputCouponCode(Ljava/lang/String;)V", 0, (byte) 4);
                            composer.updateRememberedValue(cached3);
                        }
                        // Coupon field showing state.code and forwarding edits through the method
                        // reference.
                        PaymentComposables2.PaymentTextField(str, (Function1) (FunctionReference) cached3, modifier4, s, textStyle1, textStyle2, false, false, null, null, null, null, composer, 0, 0, 4032);
                        Modifier modifier5 = ResultUtils.paddingAround(SizeKt.fillMaxWidthFraction(SizeKt.sizeRange(modifier, 0.0F, 640.0F, 1), 1.0F), 16.0F, 0.0F, 2);
                        boolean changed2 = composer.changed(spec1);
                        Object cached4 = composer.rememberedValue();
                        if (changed2 || cached4 == empty) {
                            cached4 = new SpecLambda(spec1, (byte) 21);
                            composer.updateRememberedValue(cached4);
                        }
                        // Apply surface whose background and border colors come from the state,
                        // both in the 25 rounded shape so outline and fill line up.
                        Modifier modifier6 = ModifierUtilsKt.border(ModifierBorder.background(innerScope.constrainAs(modifier5, spec2, (Function1) cached4), state.buttonColor, BorderStrokeFactory.rounded(25.0F)), 1.0F, state.borderColor, BorderStrokeFactory.rounded(25.0F));
                        // Surface content is a remembered composable lambda over the state, kept
                        // under a fixed key.
                        ComposableLambda chip = ComposableLambdas.rememberLambda(1420645836, new ItemLambda(state, (byte) 1), composer);
                        // state.enabled is passed in the surface's flag position, kept in a local
                        // named selected.
                        boolean selected = state.enabled;
                        // Rebuilt when either the source or the state reports a change; a new
                        // state value therefore yields a new click action.
                        boolean couponInputsChanged = composer.changed(source) | composer.changed(state);
                        Object cached5 = composer.rememberedValue();
                        if (couponInputsChanged || cached5 == empty) {
                            cached5 = new UpdateLambda(source, state, (byte) 11);
                            composer.updateRememberedValue(cached5);
                        }
                        // Apply surface with the cached click action from UpdateLambda.
                        ModifierBorder.surface(modifier6, chip, selected, 0L, (Function0) cached5, composer, 48, 20);
                        boolean changed3 = composer.changed(spec2);
                        Object cached6 = composer.rememberedValue();
                        if (changed3 || cached6 == empty) {
                            cached6 = new SpecLambda(spec2, (byte) 22);
                            composer.updateRememberedValue(cached6);
                        }
                        // Background panel with rounded top corners of 24 and square bottom
                        // corners, placed from the surface's reference.
                        Modifier modifier7 = ModifierBorder.background(innerScope.constrainAs(modifier, spec3, (Function1) cached6), Color2.fromLong(4294967295L), BorderStrokeFactory.roundedCorners(24.0F, 24.0F, 0.0F, 0.0F));
                        // Box with no content, only the background above.
                        BoxKt2.box(modifier7, composer, 0);
                        boolean changed4 = composer.changed(spec3);
                        Object cached7 = composer.rememberedValue();
                        if (changed4 || cached7 == empty) {
                            cached7 = new SpecLambda(spec3, (byte) 23);
                            composer.updateRememberedValue(cached7);
                        }
                        Modifier modifier8 = innerScope.constrainAs(modifier, spec4, (Function1) cached7);
                        // Box policy centering its content, used for the fee box node below.
                        MeasurePolicy boxAlignment = BackgroundBox.boxPolicy(AlignmentConstants.center, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier9 = DalnenorPaymentLauncher.materialize(composer, modifier8);
                        CompositionLocals.defaults.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, boxAlignment, AppContextUtils.setMeasurePolicy);
                        ComposerKt.set(composer, compositionLocals, AppContextUtils.setResolvedLocals);
                        ComposerKt.set(composer, hashCode, AppContextUtils.setCompositeKeyHash);
                        ComposerKt.endNode(composer);
                        ComposerKt.set(composer, modifier9, AppContextUtils.setModifier);
                        Modifier modifier10 = SizeKt.sizeRange(modifier, 0.0F, 640.0F, 1);
                        Alignment centerStart = AlignmentConstants.centerStart;
                        // Fee content limited by the 0 to 640 range and aligned to the box's
                        // center-start.
                        UsageFeeDetailScreen.Content(RowScopeHelper.instance.align(modifier10, centerStart), composer, 0);
                        // Closes the fee box node opened with startReusableNode.
                        composer.endNode();
                        // Each branch of these conditionals opens a group with its own key, and
                        // the empty paths still open and close one, so switching between shown and
                        // hidden content never reuses the other path's slots.
                        if (state.showDetails) {
                            composer.startReplaceableGroup(-1958651413);
                            String errorText = state.errorMessage;
                            // A null message opens an empty group and shows nothing; otherwise
                            // ErrorText is shown.
                            if (errorText == null) {
                                composer.startReplaceableGroup(-1958636038);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(-1958636037);
                                boolean sourceChanged = composer.changed(source);
                                Object cached8 = composer.rememberedValue();
                                if (sourceChanged || cached8 == empty) {
                                    // Dismiss action over the source for the error text, rebuilt
                                    // only when the source changes.
                                    cached8 = new UnitAction(source, (byte) 0);
                                    composer.updateRememberedValue(cached8);
                                }
                                HandlerFactoryUtils.ErrorText(null, errorText, (Function0) cached8, composer, 0);
                                composer.endReplaceGroup();
                            }
                            if (items == null) {
                                composer.startReplaceableGroup(-1958415318);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(-1958415317);
                                Integer selectedIndex = state.selectedIndex;
                                // A non-null selectedIndex wins; otherwise the list size is used:
                                // with 3 items, null gives 3 and 1 gives 1.
                                int count = selectedIndex != null ? selectedIndex.intValue() : items.size();
                                // Non-short-circuit | keeps both changed calls running every pass,
                                // so their slots stay aligned.
                                boolean listInputsChanged = composer.changed(source) | composer.changedInstance(activity);
                                Object cached9 = composer.rememberedValue();
                                if (listInputsChanged || cached9 == empty) {
                                    // Action built over the source and the Activity, handed to the
                                    // list as its first callback.
                                    cached9 = new UpdateLambda(source, activity, (byte) 10);
                                    composer.updateRememberedValue(cached9);
                                }
                                Function0 function1 = (Function0) cached9;
                                boolean sourceChanged = composer.changed(source);
                                Object cached10 = composer.rememberedValue();
                                if (sourceChanged || cached10 == empty) {
                                    // Second callback over the source alone, rebuilt only when the
                                    // source changes.
                                    cached10 = new UnitAction(source, (byte) 1);
                                    composer.updateRememberedValue(cached10);
                                }
                                // Chip list over the items with the computed count and both cached
                                // callbacks.
                                ChipList.render(null, items, count, function1, (Function0) cached10, composer, 0);
                                composer.endReplaceGroup();
                            }
                            // Closes the showDetails group opened before the error text.
                            composer.endReplaceGroup();
                        } else {
                            // Empty group when details are hidden, so this position holds a group
                            // in both cases.
                            composer.startReplaceableGroup(-1957848978);
                            composer.endReplaceGroup();
                        }
                        // Closes the coupon branch's outer group before the helpers check.
                        composer.endReplaceGroup();
                        // Same helpers comparison as the other branches; onComplete only runs
                        // through the side effect when the hash moved.
                        if (scope.getHelpersHashCode() != startKey) {
                            Effects.sideEffect(onComplete, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    int flags = ((Number) changedObj).intValue();
                    // Branch 2 reads the selection callback from secondary and the cards from
                    // primary; tertiary is read as a State of Dp below.
                    Function1 function = (Function1) secondary;
                    List cards = (List) primary;
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        visibleState.setValue(Unit.INSTANCE);
                        int startKey = scope.getHelpersHashCode();
                        scope.reset();
                        composer.startReplaceableGroup(-1449187036);
                        ConstraintLayoutScope innerScope = scope;
                        // Two references: the title and the grid below it.
                        ConstrainedLayoutReference spec = innerScope.createRef();
                        ConstrainedLayoutReference spec1 = innerScope.createRef();
                        Object cached = composer.rememberedValue();
                        if (cached == empty) {
                            // Title constraint block from ActionRegistry.TITLE, stored once on
                            // first composition like the top bar blocks elsewhere.
                            cached = ActionRegistry.TITLE;
                            composer.updateRememberedValue(cached);
                        }
                        Modifier modifier1 = innerScope.constrainAs(modifier, spec, (Function1) cached);
                        // Section title for frequently used regions, placed by the first
                        // reference.
                        ButtonText.Text(StringResources.stringResource(R.string.frequently_used_regions, composer), modifier1, Color2.fromLong(4281219673L), FontSizes.sp(16), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                        boolean changed = composer.changed(spec);
                        Object cached1 = composer.rememberedValue();
                        if (changed || cached1 == empty) {
                            // Grid block built from the title's reference, rebuilt only when that
                            // reference changes.
                            cached1 = new SpringStepAction(spec, (byte) 13);
                            composer.updateRememberedValue(cached1);
                        }
                        // Height is read from the tertiary State during composition, so a change
                        // to it makes this body run again; a value of 200 gives a grid 200 tall.
                        Modifier modifier2 = SizeKt.sizeHeight(innerScope.constrainAs(modifier, spec1, (Function1) cached1), ((Dp) ((State) tertiary).getValue()).getValue());
                        // OptionList built with 3 and two separate SpacedArrangement instances
                        // with spacing 16 are the grid's layout parameters.
                        OptionList selection = new OptionList(3);
                        SpacedArrangement border1 = new SpacedArrangement(16.0F, true, new Logger2((byte) 19));
                        SpacedArrangement border2 = new SpacedArrangement(16.0F, true, new Logger2((byte) 19));
                        // The item callback is rebuilt when either the card list or the selection
                        // function changes, so the grid never holds a stale list.
                        boolean inputsChanged = composer.changed(cards) | composer.changed(function);
                        Object cached2 = composer.rememberedValue();
                        if (inputsChanged || cached2 == empty) {
                            // Each rebuild wraps the current cards in a new CardList and pairs it
                            // with the selection function.
                            cached2 = new SelectionCallback(new CardList(cards), null, function, (byte) 16);
                            composer.updateRememberedValue(cached2);
                        }
                        // Vertical grid with the options, height modifier, both arrangements and
                        // the cached item callback.
                        GridPanels.verticalGrid(selection, modifier2, null, null, border1, border2, null, false, null, null, (Function1) cached2, composer, 1769472, 1948);
                        // Closes the group keyed to this branch before the helpers check.
                        composer.endReplaceGroup();
                        if (scope.getHelpersHashCode() != startKey) {
                            Effects.sideEffect(onComplete, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    int flags = ((Number) changedObj).intValue();
                    // Branch 3 reads the Activity from secondary; primary is read as a Modifier
                    // and tertiary as the message String further down.
                    Activity activity = (Activity) secondary;
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        visibleState.setValue(Unit.INSTANCE);
                        int startKey = scope.getHelpersHashCode();
                        scope.reset();
                        composer.startReplaceableGroup(-1210058988);
                        ConstraintLayoutScope innerScope = scope;
                        // Two references: the top bar and the content column under it.
                        ConstrainedLayoutReference spec = innerScope.createRef();
                        ConstrainedLayoutReference spec1 = innerScope.createRef();
                        Object cached = composer.rememberedValue();
                        if (cached == empty) {
                            cached = ActionRegistry.INSTANCE;
                            composer.updateRememberedValue(cached);
                        }
                        Function1 function = (Function1) cached;
                        // Fresh empty modifier used as the base for every child inside the column.
                        Modifier modifier1 = EmptyModifier.INSTANCE;
                        // Top bar titled with the app name string, placed by the first reference.
                        ScaffoldUi.TopBarScaffold(innerScope.constrainAs(modifier1, spec, function), StringResources.stringResource(R.string.chargespot, composer), 0L, null, null, null, false, false, null, null, composer, 0, 1020);
                        // The caller's Modifier from primary starts the content chain, limited by
                        // the 0 to 640 range.
                        Modifier modifier2 = SizeKt.sizeRange((Modifier) primary, 0.0F, 640.0F, 1);
                        boolean changed = composer.changed(spec);
                        Object cached1 = composer.rememberedValue();
                        if (changed || cached1 == empty) {
                            cached1 = new PlacementLambda(spec, (byte) 6);
                            composer.updateRememberedValue(cached1);
                        }
                        // Column gets a solid background in the surface shape, then the remembered
                        // insets are applied with true.
                        Modifier modifier3 = InsetsUtils.applyInsets(ModifierBorder.background(innerScope.constrainAs(modifier2, spec1, (Function1) cached1), Color2.fromLong(4294967295L), StringResources.surface), InsetsUtils.rememberInsets(composer), true);
                        Alignment.Horizontal center = AlignmentConstants.centerHorizontally;
                        // Column policy centering children horizontally, kept through
                        // rememberColumnPolicy.
                        MeasurePolicy column = BoxKt2.rememberColumnPolicy(ColumnKt.boxPolicy, center, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier4 = DalnenorPaymentLauncher.materialize(composer, modifier3);
                        CompositionLocals.defaults.getClass();
                        // Outer column node: everything emitted until the composer.endNode after
                        // the confirm surface is its child.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, column, AppContextUtils.setMeasurePolicy);
                        ComposerKt.set(composer, compositionLocals, AppContextUtils.setResolvedLocals);
                        ComposerKt.set(composer, hashCode, AppContextUtils.setCompositeKeyHash);
                        ComposerKt.endNode(composer);
                        ComposerKt.set(composer, modifier4, AppContextUtils.setModifier);
                        // Error image padded 120 from the top, 160 tall and filling the full
                        // width.
                        Modifier modifier5 = SizeKt.fillMaxWidthFraction(SizeKt.sizeHeight(ResultUtils.paddingEdges(modifier1, 0.0F, 120.0F, 0.0F, 0.0F, 13), 160.0F), 1.0F);
                        CoroutineLauncher.image(PainterResources.painter(R.mipmap.cabinet_error, composer), null, modifier5, null, null, 0.0F, null, composer, 25016, 104);
                        // Vertical spacers of 24 and 16 separate the image, the hint text and the
                        // message box.
                        ResultUtils.Spacer(composer, SizeKt.sizeHeight(modifier1, 24.0F));
                        Modifier modifier6 = ResultUtils.paddingAround(modifier1, 24.0F, 0.0F, 2);
                        // Hint asking the user to try other rental stations, with 24 of horizontal
                        // padding.
                        ButtonText.Text(StringResources.stringResource(R.string.please_proceed_to_other_rental_stations, composer), modifier6, Color2.fromLong(4288256409L), FontSizes.sp(16), FontWeight.Companion.getNormal(), null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 261032);
                        ResultUtils.Spacer(composer, SizeKt.sizeHeight(modifier1, 16.0F));
                        // Message box with 16 of horizontal padding and a colored background in a
                        // 12 rounded shape.
                        Modifier modifier7 = ModifierBorder.background(ResultUtils.paddingAround(modifier1, 16.0F, 0.0F, 2), Color2.fromInt(452905529), BorderStrokeFactory.rounded(12.0F));
                        // Inner box node centering the message inside the column.
                        MeasurePolicy boxAlignment = BackgroundBox.boxPolicy(AlignmentConstants.center, false);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionLocals1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier8 = DalnenorPaymentLauncher.materialize(composer, modifier7);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(NodeFactories.layoutNode);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, boxAlignment, AppContextUtils.setMeasurePolicy);
                        ComposerKt.set(composer, compositionLocals1, AppContextUtils.setResolvedLocals);
                        // Hash written through ComposeErrors.setWithComposer here, where the other
                        // nodes use ComposerKt.set followed by ComposerKt.endNode.
                        ComposeErrors.setWithComposer(hashCode1, composer, AppContextUtils.setCompositeKeyHash, composer);
                        ComposerKt.set(composer, modifier8, AppContextUtils.setModifier);
                        Modifier modifier9 = ResultUtils.paddingAll(modifier1, 12.0F);
                        long textColor = Color2.fromLong(4281517567L);
                        long textSize = FontSizes.sp(14);
                        // Message text taken from tertiary, padded 12 on all sides.
                        ButtonText.Text((String) tertiary, modifier9, textColor, textSize, null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 261096);
                        // Emitted right after the message, with a 32 size value; the confirm
                        // surface that follows is placed in the outer column.
                        CheckInGroups.endNodeAndSpacer(composer, true, modifier1, 32.0F, composer);
                        // Confirm surface 40 tall, full width, padded 40 horizontally, with a 1
                        // outline in the pill shape.
                        Modifier modifier10 = ModifierUtilsKt.border(ResultUtils.paddingAround(SizeKt.fillMaxWidthFraction(SizeKt.sizeHeight(modifier1, 40.0F), 1.0F), 40.0F, 0.0F, 2), 1.0F, Color2.fromLong(4281517567L), BorderStrokeFactory.PILL);
                        // Confirm action over the Activity, rebuilt only when a different Activity
                        // instance arrives.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object cached2 = composer.rememberedValue();
                        if (activityChanged || cached2 == empty) {
                            cached2 = new ActivityAction(activity, (byte) 27);
                            composer.updateRememberedValue(cached2);
                        }
                        Function0 function1 = (Function0) cached2;
                        // Confirm surface with its label and false in the flag position.
                        ModifierBorder.surface(modifier10, ErrorScreenLabels.CONFIRM, false, 0L, function1, composer, 48, 28);
                        // Closes the outer column node opened after the top bar.
                        composer.endNode();
                        // Closes the group keyed to this branch before the helpers check.
                        composer.endReplaceGroup();
                        if (scope.getHelpersHashCode() != startKey) {
                            Effects.sideEffect(onComplete, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int flags = ((Number) changedObj).intValue();
                    // Default branch reads the Context from tertiary and the typed address from
                    // primary; secondary is cast to String when the confirm action is built.
                    Context context = (Context) tertiary;
                    MutableState primaryState = (MutableState) primary;
                    if ((flags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        visibleState.setValue(Unit.INSTANCE);
                        int startKey = scope.getHelpersHashCode();
                        scope.reset();
                        composer.startReplaceableGroup(-1515544577);
                        ConstraintLayoutScope innerScope = scope;
                        // Six references: top bar, registered-email label, current address,
                        // new-address label, text field and confirm button, in that order.
                        ConstrainedLayoutReference spec = innerScope.createRef();
                        ConstrainedLayoutReference spec1 = innerScope.createRef();
                        ConstrainedLayoutReference spec2 = innerScope.createRef();
                        ConstrainedLayoutReference spec3 = innerScope.createRef();
                        ConstrainedLayoutReference spec4 = innerScope.createRef();
                        ConstrainedLayoutReference spec5 = innerScope.createRef();
                        Object cached = composer.rememberedValue();
                        if (cached == empty) {
                            cached = ActionRegistry.INSTANCE;
                            composer.updateRememberedValue(cached);
                        }
                        // Top bar titled update_email, placed by the first reference with the
                        // shared stored block.
                        ScaffoldUi.TopBarScaffold(innerScope.constrainAs(modifier, spec, (Function1) cached), StringResources.stringResource(R.string.update_email, composer), 0L, null, null, null, false, false, null, null, composer, 0, 1020);
                        boolean changed = composer.changed(spec);
                        Object cached1 = composer.rememberedValue();
                        if (changed || cached1 == empty) {
                            // PlacementLambda bytes 21 to 25 each place the next element from the
                            // previous element's reference.
                            cached1 = new PlacementLambda(spec, (byte) 21);
                            composer.updateRememberedValue(cached1);
                        }
                        Modifier modifier1 = innerScope.constrainAs(modifier, spec1, (Function1) cached1);
                        String str = StringResources.stringResource(R.string.registered_email, composer);
                        long textColor = Color2.fromLong(4281517567L);
                        long textSize = FontSizes.sp(14);
                        FontWeight bold = FontWeight.Companion.getBold();
                        // Label for the currently registered address, bold and in size 14.
                        ButtonText.Text(str, modifier1, textColor, textSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                        // Current-address text limited by the 0 to 640 range, with 16 of
                        // horizontal padding.
                        Modifier modifier2 = ResultUtils.paddingAround(SizeKt.sizeRange(modifier, 0.0F, 640.0F, 1), 16.0F, 0.0F, 2);
                        boolean changed1 = composer.changed(spec1);
                        Object cached2 = composer.rememberedValue();
                        if (changed1 || cached2 == empty) {
                            cached2 = new PlacementLambda(spec1, (byte) 22);
                            composer.updateRememberedValue(cached2);
                        }
                        Modifier modifier3 = innerScope.constrainAs(modifier2, spec2, (Function1) cached2);
                        AccountStore sessionState = AccountStore.INSTANCE;
                        // A user whose getEmail returns "a@x" shows "a@x"; if getEmail is null,
                        // currentUser is queried again and getEmailText "b@x" is shown; with no
                        // user, or both null, the text is "".
                        ListingResponse response = AccountStore.currentUser();
                        String primaryEmail;
                        // Show the primary address, otherwise the fallback one, otherwise nothing
                        if (response == null || (primaryEmail = response.getEmail()) == null) {
                            ListingResponse response2 = AccountStore.currentUser();
                            if (response2 != null) {
                                primaryEmail = response2.getEmailText();
                            } else {
                                primaryEmail = null;
                            }
                            if (primaryEmail == null) {
                                primaryEmail = "";
                            }
                        }
                        // Current address shown large and with TextAlignValue(3), placed under the
                        // label.
                        ButtonText.Text(primaryEmail, modifier3, Color2.fromLong(4281545523L), FontSizes.sp(24), FontWeight.Companion.getMedium(), null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261032);
                        boolean changed2 = composer.changed(spec2);
                        Object cached3 = composer.rememberedValue();
                        if (changed2 || cached3 == empty) {
                            cached3 = new PlacementLambda(spec2, (byte) 23);
                            composer.updateRememberedValue(cached3);
                        }
                        Modifier modifier4 = innerScope.constrainAs(modifier, spec3, (Function1) cached3);
                        // Label asking for a new address, placed from the current address's
                        // reference.
                        ButtonText.Text(StringResources.stringResource(R.string.bind_a_new_email_address, composer), modifier4, Color2.fromLong(4281517567L), FontSizes.sp(14), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                        // Field width limited by the 0 to 640 range, with 24 of horizontal
                        // padding.
                        Modifier modifier5 = ResultUtils.paddingAround(SizeKt.sizeRange(modifier, 0.0F, 640.0F, 1), 24.0F, 0.0F, 2);
                        boolean changed3 = composer.changed(spec3);
                        Object cached4 = composer.rememberedValue();
                        if (changed3 || cached4 == empty) {
                            cached4 = new PlacementLambda(spec3, (byte) 24);
                            composer.updateRememberedValue(cached4);
                        }
                        Modifier modifier6 = innerScope.constrainAs(modifier5, spec4, (Function1) cached4);
                        String value = (String) primaryState.getValue();
                        // Same border rule as the binding form: null or "" picks the second color,
                        // any typed text the first.
                        Modifier modifier7 = ModifierUtilsKt.border(modifier6, 1.0F, (value != null && value.length() > 0) ? Color2.fromLong(4281517567L) : Color2.fromLong(4292138196L), BorderStrokeFactory.rounded(30.0F));
                        String value1 = (String) primaryState.getValue();
                        // Null is turned into "" before reaching the field.
                        String s1 = value1 == null ? "" : value1;
                        TextStyle textStyle1 = TextStyleSpec.of(Color2.fromLong(4281517567L), FontSizes.sp(18), bold, 0L, 3, 0L, 16744440);
                        // Placeholder prompt shown while the field is empty, in the smaller hint
                        // style.
                        String s2 = StringResources.stringResource(R.string.please_enter_your_mail_address, composer);
                        TextStyle textStyle2 = TextStyleSpec.of(Color2.fromLong(4288256409L), FontSizes.sp(14), null, 0L, 3, 0L, 16744444);
                        boolean stateChanged = composer.changed(primaryState);
                        Object cached5 = composer.rememberedValue();
                        if (stateChanged || cached5 == empty) {
                            // Setter over primaryState with byte 24, rebuilt only when a different
                            // state object arrives.
                            cached5 = new TextStateSetter(primaryState, (byte) 24);
                            composer.updateRememberedValue(cached5);
                        }
                        // Field showing the typed address and writing edits back through the
                        // setter.
                        PaymentComposables2.PaymentTextField(s1, (Function1) cached5, modifier7, s2, textStyle1, textStyle2, false, false, null, null, null, null, composer, 0, 0, 4032);
                        Modifier modifier8 = ResultUtils.paddingAround(SizeKt.fillMaxWidthFraction(SizeKt.sizeRange(modifier, 0.0F, 640.0F, 1), 1.0F), 24.0F, 0.0F, 2);
                        boolean changed4 = composer.changed(spec4);
                        Object cached6 = composer.rememberedValue();
                        if (changed4 || cached6 == empty) {
                            cached6 = new PlacementLambda(spec4, (byte) 25);
                            composer.updateRememberedValue(cached6);
                        }
                        // Button placed by spec5 from spec4's block, full width within the range,
                        // 24 of padding, clipped to the 25 rounded shape.
                        Modifier modifier9 = ModifierClip.clip(innerScope.constrainAs(modifier8, spec5, (Function1) cached6), BorderStrokeFactory.rounded(25.0F));
                        String value2 = (String) primaryState.getValue();
                        // null or "" gives false and any typed address gives true, the flag passed
                        // to the button.
                        boolean hasEmail = (value2 != null && value2.length() > 0);
                        long disabledColor = Color2.fromLong(4292138196L);
                        Color2 colorProducer = new Color2(disabledColor);
                        // Rebuilt only when the address state or the context changes; the
                        // secondary String is captured when the action is created.
                        boolean inputsChanged = composer.changed(primaryState) | composer.changedInstance(context);
                        Object cached7 = composer.rememberedValue();
                        if (inputsChanged || cached7 == empty) {
                            // Action over the context, the secondary String and the address state,
                            // so it reads the typed value at click time.
                            cached7 = new MailConfirmAction(context, (String) secondary, primaryState, (byte) 13);
                            composer.updateRememberedValue(cached7);
                        }
                        Function0 function = (Function0) cached7;
                        // Confirm button with the update-email label, the hasEmail flag and the
                        // cached action.
                        ActionButtons.Button(modifier9, UpdateEmailLabels.CONFIRM, null, null, null, colorProducer, hasEmail, 0L, function, composer, 196656, 156);
                        // Closes the group keyed to this branch before the helpers check.
                        composer.endReplaceGroup();
                        // As in every branch, onComplete goes to the side effect only when the
                        // helpers hash changed during this pass.
                        if (scope.getHelpersHashCode() != startKey) {
                            Effects.sideEffect(onComplete, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
