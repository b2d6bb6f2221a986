/*
 * Renders the children of a constraint layout for a notification setting, in one of two forms
 * picked by the constructor used. One is a selectable option showing its label, a radio icon and a
 * divider. The other is the e-mail consent entry with a title, a description and a switch. invoke
 * is the composable body, called with a Composer and change flags. It writes Unit into the shared
 * state, clears and rebuilds the constraint references, and runs onLayoutChanged as a side effect
 * when the scope's helpers hash changed during the pass. payload holds the NotificationOption or
 * the check callback, depending on variant.
 */
package unnamed;

import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NotificationOptionContent extends LambdaBase implements Function2 {
    /**
     * Set to 0 by the option constructor and 1 by the consent constructor; invoke treats every
     * non-zero value as the consent form.
     */
    public final byte variant;
    public final ConstraintLayoutScope scope;
    public final boolean selected;
    /**
     * invoke writes Unit here at the start of each non-skipped pass, so anything reading this
     * state sees that the content was composed again.
     */
    public final MutableState state;
    public final Function0 onLayoutChanged;
    /**
     * invoke casts this by variant: a NotificationOption for 0, a Function1 for others; a mismatch
     * throws ClassCastException.
     */
    public final Object payload;

    public NotificationOptionContent(MutableState state, ConstraintLayoutScope scope, Function0 onLayoutChanged, NotificationOption option, boolean selected) {
        super(2);
        this.variant = 0;
        this.state = state;
        this.scope = scope;
        this.onLayoutChanged = onLayoutChanged;
        this.payload = option;
        this.selected = selected;
    }

    public NotificationOptionContent(MutableState state, ConstraintLayoutScope scope, Function0 onLayoutChanged, boolean selected, Function1 onCheckedChange) {
        super(2);
        this.variant = 1;
        this.state = state;
        this.scope = scope;
        this.onLayoutChanged = onLayoutChanged;
        this.selected = selected;
        this.payload = onCheckedChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Function0 onLayoutChanged = this.onLayoutChanged;
        ConstraintLayoutScope scope = this.scope;
        // The sentinel the composer returns for a remembered slot that has not been filled yet.
        Object empty = EmptyComposerKey.EMPTY;
        // The base modifier that each child's constraints are attached to.
        Modifier modifier = ModifierRoot.INSTANCE;
        // Variant 0 draws one option row, variant 1 the e-mail consent row with a toggle.
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The low two bits of the flags equal 2 when no parameter changed. Only then, and
                // only if the composer allows skipping, is the body skipped through
                // skipToGroupEnd.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    this.state.setValue(Unit.INSTANCE);
                    // Taken before reset and compared after the group ends, so a difference shows
                    // that the constraint helpers changed on this pass.
                    int generation = scope.getHelpersHashCode();
                    // Clears the references from the previous pass before three new ones are
                    // created in a fixed order.
                    scope.reset();
                    // The fixed group key must stay paired with endReplaceGroup after all
                    // children, or the composer's group structure breaks.
                    composer.startReplaceGroup(-1524205106);
                    ConstraintLayoutScope childScope = scope;
                    ConstrainedLayoutReference labelRef = childScope.createRef();
                    ConstrainedLayoutReference iconRef = childScope.createRef();
                    ConstrainedLayoutReference dividerRef = childScope.createRef();
                    // Remembered slots are read in call order. On the first pass the slot is EMPTY
                    // and the constant lambda is stored, and later passes read it back, so
                    // remember calls must not be reordered or made conditional.
                    Object labelConstraints = composer.rememberedValue();
                    if (labelConstraints == empty) {
                        labelConstraints = ConstraintLambda.LAYOUT_START;
                        composer.updateRememberedValue(labelConstraints);
                    }
                    Modifier labelModifier = scope.constrainAs(modifier, labelRef, (Function1) labelConstraints);
                    // The label comes from the NotificationOption payload, so this branch needs
                    // the option constructor.
                    String label = ((NotificationOption) this.payload).label;
                    long fontSize = FontSizes.toSp(16);
                    ButtonText.render(label, labelModifier, CoroutineLauncher.fromArgb(4281545523L), fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262120);
                    Object iconConstraints = composer.rememberedValue();
                    if (iconConstraints == empty) {
                        iconConstraints = ConstraintLambda.LAYOUT_END;
                        composer.updateRememberedValue(iconConstraints);
                    }
                    // The selected flag picks the selected or normal radio mipmap.
                    ComposeStateFlowKt.drawIcon(scope.constrainAs(modifier, iconRef, (Function1) iconConstraints), null, this.selected ? com.evdenia.app.R.mipmap.icon_radio_button_selected : com.evdenia.app.R.mipmap.icon_radio_button_normal, null, composer, 0, 10);
                    Object dividerConstraints = composer.rememberedValue();
                    if (dividerConstraints == empty) {
                        dividerConstraints = ConstraintLambda.LAYOUT_ALL;
                        composer.updateRememberedValue(dividerConstraints);
                    }
                    Dividers.horizontalDivider(MaterialThemeTokens.sized(scope.constrainAs(modifier, dividerRef, (Function1) dividerConstraints), 0.5f), 0.0f, CoroutineLauncher.fromArgb(4293585642L), composer, 384, 2);
                    composer.endReplaceGroup();
                    // onLayoutChanged goes to EffectRunner.runSideEffect only when the helpers
                    // hash differs from the one taken before reset.
                    if (scope.getHelpersHashCode() != generation) {
                        EffectRunner.runSideEffect(onLayoutChanged, composer);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                Function1 onCheckedChange = (Function1) this.payload;
                // The same skip rule as the option form: skip only when no parameter changed and
                // the composer permits it.
                if ((flags & 3) != 2 || !composer2.getSkipping()) {
                    this.state.setValue(Unit.INSTANCE);
                    int generation = scope.getHelpersHashCode();
                    scope.reset();
                    composer2.startReplaceGroup(-991106258);
                    ConstraintLayoutScope childScope = scope;
                    ConstrainedLayoutReference titleRef = childScope.createRef();
                    ConstrainedLayoutReference descriptionRef = childScope.createRef();
                    ConstrainedLayoutReference toggleRef = childScope.createRef();
                    Object titleConstraints = composer2.rememberedValue();
                    if (titleConstraints == empty) {
                        titleConstraints = ConstraintLambda.TITLE_LAYOUT;
                        composer2.updateRememberedValue(titleConstraints);
                    }
                    Modifier titleModifier = scope.constrainAs(modifier, titleRef, (Function1) titleConstraints);
                    ButtonText.render(Dispatch.loadString(com.evdenia.app.R.string.email_notifications, composer2), titleModifier, CoroutineLauncher.fromArgb(4281545523L), FontSizes.toSp(16), TextWeights.TITLE_WEIGHT, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 262056);
                    // The description constraints capture the title and toggle references, so they
                    // are rebuilt when either reference changed or nothing is remembered yet. The
                    // non-short-circuit | makes sure changed is called for both, keeping the
                    // composer's slot reads the same on every pass.
                    boolean refsChanged = composer2.changed(titleRef) | composer2.changed(toggleRef);
                    Object descriptionConstraints = composer2.rememberedValue();
                    if (refsChanged || descriptionConstraints == empty) {
                        // Captures both references, so the description is constrained against the
                        // title and the switch; the byte selects the ConstraintLambda behaviour.
                        descriptionConstraints = new ConstraintLambda(titleRef, toggleRef, (byte) 20);
                        composer2.updateRememberedValue(descriptionConstraints);
                    }
                    Modifier descriptionModifier = scope.constrainAs(modifier, descriptionRef, (Function1) descriptionConstraints);
                    ButtonText.render(Dispatch.loadString(com.evdenia.app.R.string.i_agree_to_receive_exclusive_offers_and_special_promotions_by_emails_from_chargespot, composer2), descriptionModifier, CoroutineLauncher.fromArgb(4288256409L), FontSizes.toSp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24960, 0, 262120);
                    Object toggleConstraints = composer2.rememberedValue();
                    if (toggleConstraints == empty) {
                        toggleConstraints = ConstraintLambda.SWITCH_LAYOUT;
                        composer2.updateRememberedValue(toggleConstraints);
                    }
                    Modifier toggleModifier = scope.constrainAs(modifier, toggleRef, (Function1) toggleConstraints);
                    long accentColor = CoroutineLauncher.fromArgb(4280008678L);
                    long fadedColor = CoroutineLauncher.fromInt(645429376);
                    long clearColor = CoroutineLauncher.fromInt(0);
                    // Switch colours are built afresh on each pass from fixed colour values passed
                    // to ToggleColorDefaults.colors.
                    SwitchColors colors = ToggleColorDefaults.colors(accentColor, CoroutineLauncher.fromArgb(4294967295L), fadedColor, clearColor, composer2);
                    // The wrapper is recreated only when onCheckedChange changes, so the switch
                    // keeps the same Function1 across passes with an unchanged callback.
                    boolean callbackChanged = composer2.changed(onCheckedChange);
                    Object callback = composer2.rememberedValue();
                    if (callbackChanged || callback == empty) {
                        callback = new CallbackLambda(onCheckedChange, (byte) 2);
                        composer2.updateRememberedValue(callback);
                    }
                    // Shows selected as the switch state and sends toggles through the remembered
                    // CallbackLambda to onCheckedChange.
                    ToggleSwitch.show(this.selected, (Function1) callback, toggleModifier, false, colors, composer2, 0, 88);
                    composer2.endReplaceGroup();
                    // The same check as the option form: the layout callback runs only if the
                    // helpers hash changed during this pass.
                    if (scope.getHelpersHashCode() != generation) {
                        EffectRunner.runSideEffect(onLayoutChanged, composer2);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
