/*
 * Builds the child content of constraint layouts for several screens, with classId picking one
 * body per instance and payload supplying that body's data. invoke receives a Composer and a
 * number of changed flags. Each body either skips, or it writes Unit to contentTracker, records
 * the helpers hash of layoutScope, resets the scope and creates new references. It then emits
 * children constrained to those references and calls onHelpersChanged through EffectRunner when
 * the hash has moved. Constraint lambdas and click handlers are cached in composer slots and
 * rebuilt only when a reference or input they capture reports a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;


import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Constraint-layout content lambdas shared by several screens; {@code classId} selects which body runs.
 */
public final class ScreenContentLambda3 extends LambdaBase implements Function2 {
    /**
     * Selects the body that invoke runs. Values 0 through 5 each have their own case, and every
     * other byte value falls to the default body, so the switch itself never rejects an id.
     */
    public final byte classId;
    /**
     * Receives Unit at the start of every body that does not skip, before the scope is reset. Any
     * reader of this state therefore sees one write per run of the content.
     */
    public final MutableState contentTracker;
    /**
     * Shared by every body: each one resets it and then fills it with new references. Its helpers
     * hash, read before and after a body, tells invoke whether the constraint helpers changed.
     */
    public final ConstraintLayoutScope layoutScope;
    /**
     * Runs as a side effect only when the helpers hash read after a body differs from the value
     * read before that body's reset.
     */
    public final Function0 onHelpersChanged;
    /**
     * Its runtime type depends on classId: 0 is a Function0, 1 a CountryInfo, 2 a
     * SspCombinationCard, 3 a Context, 4 a ScreenViewModel, 5 a PassType, and any other value a
     * MutableStateHolder. A mismatch throws ClassCastException where the body casts it.
     */
    public final Object payload;

    /**
     * Stores all five values unchecked, so a payload whose type does not match classId fails only
     * later, at the cast inside invoke.
     */
    public ScreenContentLambda3(MutableState mutableStateHolder, ConstraintLayoutScope animationScope, Function0 function0, Object obj, byte classId) {
        // Passes 2 to the base class, matching the two arguments that invoke takes.
        super(2);
        this.classId = classId;
        this.contentTracker = mutableStateHolder;
        this.layoutScope = animationScope;
        this.onHelpersChanged = function0;
        this.payload = obj;
    }

    /**
     * Runs the body for classId with obj as the Composer and obj2 as a Number of changed flags,
     * and returns Unit on every path. An argument of the wrong type throws ClassCastException at
     * the first cast in the chosen case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Copies the fields and shared constants into locals once. nodeFactory is used only by the
        // cases that build layout nodes by hand.
        byte classId = this.classId;
        Function0 nodeFactory = LayoutNode.factory;
        Function0 function0 = this.onHelpersChanged;
        // rememberedValue returns this sentinel for a slot that has never been written, and each
        // cache check below compares against it by identity.
        Object empty = EmptyComposerKey.EMPTY;
        Modifier companion = ModifierRoot.INSTANCE;
        MutableState mutableStateHolder = this.contentTracker;
        ConstraintLayoutScope animationScope = this.layoutScope;
        Object payload = this.payload;
        switch (classId) {
            // Error card: a background box, three texts placed by reference constraints, and a
            // confirm button.
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // The confirm callback is captured by the cached click handler further down
                    // and is not called here.
                    Function0 onConfirm = (Function0) payload;
                    // Skip when the parameters did not change and the composer allows skipping
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Written first, so the state is touched even when the children below come
                        // out identical to the last pass.
                        mutableStateHolder.setValue(Unit.INSTANCE);
                        // Read before reset so it can be compared after every child is
                        // constrained. For example, 17 before and 23 after runs onHelpersChanged,
                        // while 17 and 17 does not.
                        int changeCount = animationScope.getHelpersHashCode();
                        // Clears the scope so that the createRef calls below start afresh instead
                        // of adding to the references of the previous pass.
                        animationScope.reset();
                        // Wraps the children in their own slot-table group. Every
                        // startReplaceGroup in this class is matched by endReplaceGroup before the
                        // hash check.
                        composer.startReplaceGroup(-720455640);
                        ConstraintLayoutScope refs = animationScope;
                        // Creates five references, one per child, and each is used in exactly one
                        // constrainAs call below.
                        ConstrainedLayoutReference backgroundSpec = refs.createRef();
                        ConstrainedLayoutReference titleSpec = refs.createRef();
                        ConstrainedLayoutReference messageSpec = refs.createRef();
                        ConstrainedLayoutReference hintSpec = refs.createRef();
                        ConstrainedLayoutReference buttonSpec = refs.createRef();
                        Object rememberedValue = composer.rememberedValue();
                        // The background constraints capture nothing, so they are stored on the
                        // first composition and never rebuilt.
                        if (rememberedValue == empty) {
                            rememberedValue = CardConstraints.background;
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The background box gets the cached constraints, is clipped to a rounded
                        // shape built from four corner values, and is filled with a solid color.
                        Boxes.box(Backgrounds.background(Clips.clip(animationScope.constrainAs(companion, backgroundSpec, (Function1) rememberedValue), Shapes.roundedCorners(24.0F, 24.0F, 0.0F, 0.0F, 12)),
                                Graphics.color(4294967295L), UiResources.RECTANGLE), composer, 0);
                        // The title constraints capture the background reference, so the cached
                        // lambda is rebuilt whenever that reference reports a change.
                        boolean changed1 = composer.changed(backgroundSpec);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed1 || rememberedValue2 == empty) {
                            rememberedValue2 = new CardRefLambda(backgroundSpec, (byte) 11);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Modifier titleModifier = animationScope.constrainAs(companion, titleSpec, (Function1) rememberedValue2);
                        String title = UiResources.stringResource(com.evdenia.app.R.string.unable_to_add_card, composer);
                        FontWeight bold = FontWeight.Companion.getBold();
                        long titleSize = TextUnits.sp(24);
                        // The title is the string resource drawn bold at 24 sp on the constrained
                        // modifier.
                        Texts.text(title, titleModifier, Graphics.color(4281545523L), titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 1597824, 0, 262056);
                        // The single | instead of || makes both changed calls run, so each one
                        // records its current value in the composer even when the first already
                        // returns true.
                        boolean changed2 = composer.changed(titleSpec) | composer.changed(backgroundSpec);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed2 || rememberedValue3 == empty) {
                            rememberedValue3 = new TwoRefLambda(titleSpec, backgroundSpec, (byte) 0);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // The message is placed by constraints that capture the title and
                        // background references.
                        Modifier messageModifier = animationScope.constrainAs(companion, messageSpec, (Function1) rememberedValue3);
                        String message = UiResources.stringResource(com.evdenia.app.R.string.there_was_a_problem_when_trying_to_add_this_card_please_try_again,
                                composer);
                        long messageSize = TextUnits.sp(16);
                        // The message is drawn at 16 sp; the other text settings are left as null
                        // or zero.
                        Texts.text(message, messageModifier, Graphics.color(4281545523L), messageSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 24960, 0, 262120);
                        // Rebuilds the hint's constraints when either the message or the
                        // background reference changes.
                        boolean changed3 = composer.changed(messageSpec) | composer.changed(backgroundSpec);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (changed3 || rememberedValue4 == empty) {
                            rememberedValue4 = new TwoRefLambda(messageSpec, backgroundSpec, (byte) 1);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        // The hint is placed below the message by these constraints and drawn at
                        // 14 sp in a different color from the texts above.
                        Modifier hintModifier = animationScope.constrainAs(companion, hintSpec, (Function1) rememberedValue4);
                        String hint = UiResources.stringResource(com.evdenia.app.R.string.if_the_issue_persists_contact_your_bank_or_credit_card_provider,
                                composer);
                        long hintSize = TextUnits.sp(14);
                        Texts.text(hint, hintModifier, Graphics.color(4288256409L), hintSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 24960, 0, 262120);
                        // The button's constraints capture the background and hint references, in
                        // the reverse order from the message lambda, and both are checked for
                        // changes.
                        boolean changed4 = composer.changed(backgroundSpec) | composer.changed(hintSpec);
                        Object rememberedValue5 = composer.rememberedValue();
                        if (changed4 || rememberedValue5 == empty) {
                            rememberedValue5 = new TwoRefLambda(backgroundSpec, hintSpec, (byte) 2);
                            composer.updateRememberedValue(rememberedValue5);
                        }
                        Modifier buttonModifier = animationScope.constrainAs(companion, buttonSpec, (Function1) rememberedValue5);
                        // Rebuilds the click handler only when onConfirm changes, so a new
                        // callback instance reaches the button on the next composition.
                        boolean changed5 = composer.changed(onConfirm);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (changed5 || rememberedValue6 == empty) {
                            rememberedValue6 = new CallbackLambda(onConfirm, (byte) 0);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        Function0 onClick = (Function0) rememberedValue6;
                        // The button has fixed content, is enabled (true), and calls the cached
                        // handler when clicked.
                        Buttons.primary(buttonModifier, ButtonContents.content, null, null, null, null, true, 0L, onClick, composer, 48, 252);
                        composer.endReplaceGroup();
                        // Only a difference from the hash read before reset triggers the callback,
                        // so passes that rebuild the same helpers do not run it.
                        if (animationScope.getHelpersHashCode() != changeCount) {
                            EffectRunner.runSideEffect(function0, composer);
                        }
                    }
                    // Every case returns Unit, including the skipped path.
                    return Unit.INSTANCE;
                }
            // Country row: name, calling code and a thin divider.
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // Supplies the displayed name and calling code; neither field is checked for
                    // null here.
                    CountryInfo countryInfo = (CountryInfo) payload;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        mutableStateHolder.setValue(Unit.INSTANCE);
                        int changeCount = animationScope.getHelpersHashCode();
                        animationScope.reset();
                        composer.startReplaceGroup(2093942016);
                        ConstraintLayoutScope refs = animationScope;
                        ConstrainedLayoutReference nameSpec = refs.createRef();
                        ConstrainedLayoutReference codeSpec = refs.createRef();
                        ConstrainedLayoutReference dividerSpec = refs.createRef();
                        Object rememberedValue = composer.rememberedValue();
                        // All three constraint lambdas in this case are static values cached once.
                        // None of them captures another reference, so no changed check guards
                        // them.
                        if (rememberedValue == empty) {
                            rememberedValue = RowConstraints.countryName;
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Modifier nameModifier = animationScope.constrainAs(companion, nameSpec, (Function1) rememberedValue);
                        // The name is drawn at 16 sp, in the same color as the code beside it.
                        Texts.text(countryInfo.name, nameModifier, Graphics.color(4281219673L), TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 24960, 0, 262120);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = RowConstraints.callingCode;
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Modifier codeModifier = animationScope.constrainAs(companion, codeSpec, (Function1) rememberedValue2);
                        // Prefixes a plus sign, so callingCode "81" shows as "+81". String.concat
                        // throws NullPointerException when callingCode is null.
                        Texts.text("+".concat(countryInfo.callingCode), codeModifier, Graphics.color(4281219673L), TextUnits.sp(16), null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24960, 0, 262120);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = RowConstraints.divider;
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // The divider is given a height of 0.5 on top of its constrained modifier.
                        Dividers.horizontalDivider(Sizes.height(animationScope.constrainAs(companion, dividerSpec, (Function1) rememberedValue3), 0.5F), 0.0F, Graphics.color(4293585642L), composer, 384, 2);
                        composer.endReplaceGroup();
                        if (animationScope.getHelpersHashCode() != changeCount) {
                            EffectRunner.runSideEffect(function0, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Card row: a bordered remote icon, a column of two texts, and a clickable detail box.
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // The card supplies the icon URL and the count shown in the formatted text.
                    SspCombinationCard card = (SspCombinationCard) payload;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        mutableStateHolder.setValue(Unit.INSTANCE);
                        int changeCount = animationScope.getHelpersHashCode();
                        animationScope.reset();
                        composer.startReplaceGroup(1489096484);
                        ConstraintLayoutScope refs = animationScope;
                        ConstrainedLayoutReference iconSpec = refs.createRef();
                        ConstrainedLayoutReference textSpec = refs.createRef();
                        ConstrainedLayoutReference detailSpec = refs.createRef();
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = RowConstraints.cardIcon;
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Modifier iconBase = animationScope.constrainAs(companion, iconSpec, (Function1) rememberedValue);
                        long white = Graphics.color(4294967295L);
                        // The same circle shape is reused for the icon border and for the clip and
                        // border of the detail box further down.
                        Shape shape = RoundedCornerShapeKt.getCircleShape();
                        Modifier iconModifier = Borders.border(iconBase, 4.0F, white, shape);
                        // Loads card.iconUrl into the modifier, which is constrained and has a 4.0
                        // white border.
                        Images.remoteImage(card.iconUrl, null, iconModifier, null, composer, 48, 2040);
                        // The text constraints capture the icon and detail references, and both
                        // changed calls run because of the non-short-circuit |.
                        boolean changed1 = composer.changed(iconSpec) | composer.changed(detailSpec);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed1 || rememberedValue2 == empty) {
                            rememberedValue2 = new TwoRefLambda(iconSpec, detailSpec, (byte) 13);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Modifier textModifier = animationScope.constrainAs(companion, textSpec, (Function1) rememberedValue2);
                        // Builds a column node by hand. Its measure policy, composition locals,
                        // key hash and materialized modifier are all computed before the node
                        // starts.
                        MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangement.INSTANCE.getTop(), Alignments.START, composer, 0);
                        // Folds the long composite key into an int with Long.hashCode, which XORs
                        // its high and low 32 bits.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DalnenorPaymentLauncher.materialize(composer, textModifier);
                        // Creates a new node from nodeFactory only while inserting; on later
                        // passes the existing node at this position is reused and updated.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.SET_MEASURE_POLICY;
                        // The updates run in a fixed order: measure policy, locals, key hash,
                        // commitKey, then the modifier.
                        Updaters.set(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocalMap = ComposeUiNode.SET_LOCALS;
                        Updaters.set(composer, localMap, setLocalMap);
                        Integer hashKey = hashCode;
                        Function2 setCompositeKeyHash = ComposeUiNode.SET_COMPOSITE_KEY_HASH;
                        Updaters.set(composer, hashKey, setCompositeKeyHash);
                        NodeUpdater.commitKey(composer);
                        Function2 setModifier = ComposeUiNode.SET_MODIFIER;
                        Updaters.set(composer, materialized, setModifier);
                        // Formats the count as a string argument, so a count of 3 is passed as
                        // "3".
                        String countText = StringResources.formattedStringResource(com.evdenia.app.R.string.services_in_use_count,
                                new Object[]{String.valueOf(card.count)}, composer);
                        long countColor = Graphics.color(4294967295L);
                        long countSize = TextUnits.sp(18);
                        FontWeight medium = FontWeight.Companion.getMedium();
                        // The count text is medium weight at 18 sp. It has no modifier of its own,
                        // so the column lays it out.
                        Texts.text(countText, null, countColor, countSize, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0,
                                262058);
                        Texts.text(UiResources.stringResource(com.evdenia.app.R.string.please_review_the_details, composer), null,
                                Graphics.color(4294967295L), TextUnits.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 24960, 0, 262122);
                        // Closes the column node; the two texts above became its children.
                        composer.endNode();
                        Object rememberedValue3 = composer.rememberedValue();
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = RowConstraints.detailButton;
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // The detail box is constrained, clipped to the circle and filled with
                        // white, then given a 1.0 border in the accent color on the same circle.
                        Modifier detailModifier = Borders.border(Backgrounds.background(Clips.clip(animationScope.constrainAs(companion, detailSpec, (Function1) rememberedValue3), shape), Graphics.color(4294967295L), UiResources.RECTANGLE),
                                1.0F, Graphics.color(4281517567L), shape);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = SettingActions.detailClick;
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        // Makes the detail box clickable with an action that is a static value
                        // cached once.
                        Modifier clickableModifier = Clickables.clickable(detailModifier, false, null, (Function0) rememberedValue4, 15);
                        // Builds a second node by hand, a box aligned top-start. The key hash goes
                        // through HashUpdates.setHash instead of Updaters.set followed by
                        // commitKey.
                        MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = DalnenorPaymentLauncher.materialize(composer, clickableModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, boxPolicy, setMeasurePolicy);
                        Updaters.set(composer, localMap2, setLocalMap);
                        HashUpdates.setHash(hashCode2, composer, setCompositeKeyHash, composer);
                        Updaters.set(composer, materialized2, setModifier);
                        Texts.text(UiResources.stringResource(com.evdenia.app.R.string.detail, composer), null, Graphics.color(4281517567L), TextUnits.sp(14), medium,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                        // Closes the box that holds the detail text before the replace group ends.
                        composer.endNode();
                        composer.endReplaceGroup();
                        if (animationScope.getHelpersHashCode() != changeCount) {
                            EffectRunner.runSideEffect(function0, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Settings list: a title bar above one column of action rows.
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // Only the review action at the end of the list uses the Context.
                    Context context = (Context) payload;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        mutableStateHolder.setValue(Unit.INSTANCE);
                        int changeCount = animationScope.getHelpersHashCode();
                        animationScope.reset();
                        composer.startReplaceGroup(-150197333);
                        ConstraintLayoutScope refs = animationScope;
                        ConstrainedLayoutReference toolbarSpec = refs.createRef();
                        ConstrainedLayoutReference listSpec = refs.createRef();
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = SettingsConstraints.toolbar;
                            composer.updateRememberedValue(rememberedValue);
                        }
                        TopBars.titleBar(animationScope.constrainAs(companion, toolbarSpec, (Function1) rememberedValue), UiResources.stringResource(com.evdenia.app.R.string.title_see_more, composer),
                                0L, null, null, null, false, false, null, null, composer, 0, 1020);
                        // The list modifier starts from widthIn on companion with bounds 0 and
                        // 640, and the list constraints are applied on top of it.
                        Modifier listBase = Sizes.widthIn(companion, 0.0F, 640.0F, 1);
                        boolean changed1 = composer.changed(toolbarSpec);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed1 || rememberedValue2 == empty) {
                            // The list constraints capture the toolbar reference, so they are
                            // rebuilt when that reference changes.
                            rememberedValue2 = new ListRefLambda(toolbarSpec, (byte) 4);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Modifier listModifier = animationScope.constrainAs(listBase, listSpec, (Function1) rememberedValue2);
                        // Opens a column node that stays open across all the rows and is closed by
                        // endNode just before the replace group ends.
                        MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangement.INSTANCE.getTop(), Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DalnenorPaymentLauncher.materialize(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, columnPolicy, ComposeUiNode.SET_MEASURE_POLICY);
                        Updaters.set(composer, localMap, ComposeUiNode.SET_LOCALS);
                        Updaters.set(composer, hashCode, ComposeUiNode.SET_COMPOSITE_KEY_HASH);
                        NodeUpdater.commitKey(composer);
                        Updaters.set(composer, materialized, ComposeUiNode.SET_MODIFIER);
                        String language = UiResources.stringResource(com.evdenia.app.R.string.language, composer);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (rememberedValue3 == empty) {
                            rememberedValue3 = SettingActions.language;
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // Each row's action is a static value cached on first composition, and
                        // each row takes the next remembered slot in order.
                        SettingRows.actionRow(null, language, (Function0) rememberedValue3, composer, 384);
                        String notification = UiResources.stringResource(com.evdenia.app.R.string.notification, composer);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = SettingActions.notification;
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        SettingRows.actionRow(null, notification, (Function0) rememberedValue4, composer, 384);
                        // A null user gives a null country, which never equals JP, so the extra
                        // row stays hidden.
                        CouponServiceItem session = ConfigProvider.INSTANCE.currentUser();
                        CountryId country = session != null ? session.getCountry() : null;
                        CountryId countryCode = CountryId.JP;
                        // Both branches open a replace group, including the empty one, so the rows
                        // that follow keep the same group structure whether or not this row shows.
                        if (country == countryCode) {
                            composer.startReplaceGroup(1921637167);
                            Object rememberedValue5 = composer.rememberedValue();
                            if (rememberedValue5 == empty) {
                                rememberedValue5 = SettingActions.adSettings;
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            // This row's label is a fixed literal rather than a resource, and it
                            // passes the mask 432 instead of the 384 used by the resource rows.
                            SettingRows.actionRow(null, "広告表示の設定", (Function0) rememberedValue5, composer, 432);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1921915857);
                            composer.endReplaceGroup();
                        }
                        String userAgreement = UiResources.stringResource(com.evdenia.app.R.string.user_agreement, composer);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (rememberedValue6 == empty) {
                            rememberedValue6 = SettingActions.userAgreement;
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        SettingRows.actionRow(null, userAgreement, (Function0) rememberedValue6, composer, 384);
                        String privacyPolicy = UiResources.stringResource(com.evdenia.app.R.string.privacy_policy, composer);
                        Object rememberedValue7 = composer.rememberedValue();
                        if (rememberedValue7 == empty) {
                            rememberedValue7 = SettingActions.privacyPolicy;
                            composer.updateRememberedValue(rememberedValue7);
                        }
                        SettingRows.actionRow(null, privacyPolicy, (Function0) rememberedValue7, composer, 384);
                        CouponServiceItem session2 = ConfigProvider.INSTANCE.currentUser();
                        // Reads the country again for the app privacy row, with the same null
                        // handling as above.
                        if ((session2 != null ? session2.getCountry() : null) == countryCode) {
                            composer.startReplaceGroup(1923130282);
                            String appPrivacyPolicy = UiResources.stringResource(com.evdenia.app.R.string.application_privacy_policy, composer);
                            Object rememberedValue8 = composer.rememberedValue();
                            if (rememberedValue8 == empty) {
                                rememberedValue8 = SettingActions.appPrivacyPolicy;
                                composer.updateRememberedValue(rememberedValue8);
                            }
                            SettingRows.actionRow(null, appPrivacyPolicy, (Function0) rememberedValue8, composer, 384);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1923536785);
                            composer.endReplaceGroup();
                        }
                        String aboutApp = UiResources.stringResource(com.evdenia.app.R.string.about_app, composer);
                        Object rememberedValue9 = composer.rememberedValue();
                        if (rememberedValue9 == empty) {
                            rememberedValue9 = SettingActions.aboutApp;
                            composer.updateRememberedValue(rememberedValue9);
                        }
                        SettingRows.actionRow(null, aboutApp, (Function0) rememberedValue9, composer, 384);
                        String review = UiResources.stringResource(com.evdenia.app.R.string.give_us_a_review, composer);
                        // changedInstance compares by identity, so the review action is rebuilt
                        // only when a different Context instance arrives.
                        boolean changedContext = composer.changedInstance(context);
                        Object rememberedValue10 = composer.rememberedValue();
                        if (changedContext || rememberedValue10 == empty) {
                            rememberedValue10 = new ContextLambda(context, (byte) 19);
                            composer.updateRememberedValue(rememberedValue10);
                        }
                        SettingRows.actionRow(null, review, (Function0) rememberedValue10, composer, 0);
                        // Ends the column node opened before the rows.
                        composer.endNode();
                        composer.endReplaceGroup();
                        if (animationScope.getHelpersHashCode() != changeCount) {
                            EffectRunner.runSideEffect(function0, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Email settings: a title bar and a column whose rows depend on whether the user has
            // an email.
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // Only the marketing toggle handler captures the view model.
                    ScreenViewModel paymentViewModel2 = (ScreenViewModel) payload;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        mutableStateHolder.setValue(Unit.INSTANCE);
                        int changeCount = animationScope.getHelpersHashCode();
                        animationScope.reset();
                        composer.startReplaceGroup(655641260);
                        ConstraintLayoutScope refs = animationScope;
                        ConstrainedLayoutReference toolbarSpec = refs.createRef();
                        ConstrainedLayoutReference contentSpec = refs.createRef();
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = EmailConstraints.toolbar;
                            composer.updateRememberedValue(rememberedValue);
                        }
                        TopBars.titleBar(animationScope.constrainAs(companion, toolbarSpec, (Function1) rememberedValue), UiResources.stringResource(com.evdenia.app.R.string.email, composer), 0L, null,
                                null, null, false, false, null, null, composer, 0, 1020);
                        // Uses the same width bounds and toolbar-relative placement as the
                        // settings list.
                        Modifier contentBase = Sizes.widthIn(companion, 0.0F, 640.0F, 1);
                        boolean changed1 = composer.changed(toolbarSpec);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed1 || rememberedValue2 == empty) {
                            rememberedValue2 = new ListRefLambda(toolbarSpec, (byte) 29);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Modifier contentModifier = animationScope.constrainAs(contentBase, contentSpec, (Function1) rememberedValue2);
                        MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangement.INSTANCE.getTop(), Alignments.START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DalnenorPaymentLauncher.materialize(composer, contentModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, columnPolicy, ComposeUiNode.SET_MEASURE_POLICY);
                        Updaters.set(composer, localMap, ComposeUiNode.SET_LOCALS);
                        Updaters.set(composer, hashCode, ComposeUiNode.SET_COMPOSITE_KEY_HASH);
                        NodeUpdater.commitKey(composer);
                        Updaters.set(composer, materialized, ComposeUiNode.SET_MODIFIER);
                        kotlinx.coroutines.flow.StateFlow userFlow = UserSessionStore.userInfoStore;
                        // A missing user state and a null email both become the empty string,
                        // which selects the unbound branch below.
                        ListingResponse userState = UserSessionStore.getUserState();
                        String email;
                        if (userState == null || (email = userState.getEmail()) == null) {
                            email = "";
                        }
                        // Each branch sits in its own replace group with its own key, so switching
                        // between bound and unbound replaces the group rather than reusing its
                        // slots.
                        if (email.length() > 0) {
                            composer.startReplaceGroup(525400393);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (rememberedValue3 == empty) {
                                ListingResponse userState2 = UserSessionStore.getUserState();
                                // The toggle starts true only when the stored marketing state is
                                // Accept. It is computed once, on the first composition of this
                                // group, and later changes to the user state do not reset it.
                                rememberedValue3 = MutableStateFlow2.create((userState2 != null ? userState2.getEmailMarketingState() : null) == EmailMarketingState.Accept);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            MutableState marketingAccepted = (MutableState) rememberedValue3;
                            Object rememberedValue4 = composer.rememberedValue();
                            if (rememberedValue4 == empty) {
                                // The row's click handler captures the remembered state. It is
                                // built once because that state object is itself remembered.
                                rememberedValue4 = new StateLambda(marketingAccepted, (byte) 11);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            EmailRows.row(email, "", (Function0) rememberedValue4, composer, 432);
                            Spacers.spacer(composer, Sizes.height(companion, 12.0F));
                            // Reads the state during composition, so a change to marketingAccepted
                            // recomposes this body with the new toggle value.
                            boolean booleanValue = (Boolean) marketingAccepted.getValue();
                            // The toggle handler captures both the view model and the local state,
                            // and it is rebuilt when the view model changes.
                            boolean changed2 = composer.changed(paymentViewModel2);
                            Object rememberedValue5 = composer.rememberedValue();
                            if (changed2 || rememberedValue5 == empty) {
                                rememberedValue5 = new ViewModelStateLambda(paymentViewModel2, marketingAccepted, (byte) 26);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            EmailRows.toggleRow(booleanValue, (Function1) rememberedValue5, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // With no email, one row shows the email title and the unbound label,
                            // together with a static bind action.
                            composer.startReplaceGroup(526295704);
                            String emailTitle = UiResources.stringResource(com.evdenia.app.R.string.email, composer);
                            String unbound = UiResources.stringResource(com.evdenia.app.R.string.unbound, composer);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (rememberedValue3 == empty) {
                                rememberedValue3 = SettingActions.bindEmail;
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            EmailRows.row(emailTitle, unbound, (Function0) rememberedValue3, composer, 384);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        composer.endReplaceGroup();
                        if (animationScope.getHelpersHashCode() != changeCount) {
                            EffectRunner.runSideEffect(function0, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Pass banner: a background image, an icon, a column with two texts, and an arrow.
            case 5:
                {
                    Composer composer = (Composer) obj;
                    // The changed flags are read inline here, where the other cases keep them in a
                    // local.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        mutableStateHolder.setValue(Unit.INSTANCE);
                        int changeCount = animationScope.getHelpersHashCode();
                        animationScope.reset();
                        composer.startReplaceGroup(-1742058108);
                        ConstraintLayoutScope refs = animationScope;
                        ConstrainedLayoutReference backgroundSpec = refs.createRef();
                        ConstrainedLayoutReference iconSpec = refs.createRef();
                        ConstrainedLayoutReference textSpec = refs.createRef();
                        ConstrainedLayoutReference arrowSpec = refs.createRef();
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = PassConstraints.background;
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The background image comes from a resource and is fitted into the bounds
                        // of the background reference.
                        Graphics.image(Painters.resource(com.evdenia.app.R.mipmap.profile_pass_v_icon, composer), null, animationScope.constrainAs(companion, backgroundSpec, (Function1) rememberedValue),
                                null, ContentScale.Companion.getFit(), 0.0F, null, composer, 24624, 104);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = PassConstraints.icon;
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // The icon uses the constrained modifier sized to 48.
                        Modifier iconModifier = Sizes.size(animationScope.constrainAs(companion, iconSpec, (Function1) rememberedValue2), 48.0F);
                        Graphics.image(Painters.resource(com.evdenia.app.R.mipmap.profile_subscription_pass_plus_icon, composer), null, iconModifier,
                                null, null, 0.0F, null, composer, 56, 120);
                        // The text column sits between the icon and the arrow, so its lambda is
                        // keyed on both references.
                        boolean changed1 = composer.changed(iconSpec) | composer.changed(arrowSpec);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed1 || rememberedValue3 == empty) {
                            rememberedValue3 = new TwoRefLambda(iconSpec, arrowSpec, (byte) 22);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Modifier textModifier = animationScope.constrainAs(companion, textSpec, (Function1) rememberedValue3);
                        // This column spaces its children by 2.0, where the other hand-built
                        // columns arrange theirs from the top.
                        MeasurePolicy columnPolicy = Columns.measurePolicy(new SpacedArrangement(2.0F, true, new ArrangementLambda((byte) 19)), Alignments.START, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DalnenorPaymentLauncher.materialize(composer, textModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updaters.set(composer, columnPolicy, ComposeUiNode.SET_MEASURE_POLICY);
                        Updaters.set(composer, localMap, ComposeUiNode.SET_LOCALS);
                        Updaters.set(composer, hashCode, ComposeUiNode.SET_COMPOSITE_KEY_HASH);
                        NodeUpdater.commitKey(composer);
                        Updaters.set(composer, materialized, ComposeUiNode.SET_MODIFIER);
                        long white = Graphics.color(4294967295L);
                        long titleSize = TextUnits.sp(12);
                        FontWeight bold = FontWeight.Companion.getBold();
                        // The title is a fixed literal, drawn bold at 12 sp in white.
                        Texts.text("PowerDock Pass", null, white, titleSize, bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                                composer, 1597830, 24576, 245674);
                        // Chooses the subtitle by comparing the payload with VariantEnum.PassPlus
                        // by identity. Each choice reads its string under its own group key, so
                        // changing the variant swaps groups instead of updating one in place.
                        Texts.text((VariantEnum) payload == VariantEnum.PassPlus
                                ? GroupStrings.stringInGroup(composer, -1812608859, com.evdenia.app.R.string.agent_s_package_in_use, composer,
                                false)
                                : GroupStrings.stringInGroup(composer, -1812517719, com.evdenia.app.R.string.pass_coupon_in_use, composer, false),
                                null, Graphics.color(4294967295L), TextUnits.sp(18), bold, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                null, composer, 1597824, 24576, 245674);
                        // Closes the text column; the arrow after it is a direct child of the
                        // layout, placed by its own constraints.
                        composer.endNode();
                        Object rememberedValue4 = composer.rememberedValue();
                        if (rememberedValue4 == empty) {
                            rememberedValue4 = PassConstraints.arrow;
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        // The arrow image is sized 24 and placed by the static arrow constraints.
                        Images.resourceImage(Sizes.size(animationScope.constrainAs(companion, arrowSpec, (Function1) rememberedValue4), 24.0F), null,
                                com.evdenia.app.R.mipmap.profile_arrow_right_white, null, composer, 0, 10);
                        composer.endReplaceGroup();
                        if (animationScope.getHelpersHashCode() != changeCount) {
                            EffectRunner.runSideEffect(function0, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Any other classId: a debug title bar above debug content.
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = ((Number) obj2).intValue();
                    // The debug content's update callback captures this state.
                    MutableState debugState = (MutableState) payload;
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        mutableStateHolder.setValue(Unit.INSTANCE);
                        int changeCount = animationScope.getHelpersHashCode();
                        animationScope.reset();
                        composer.startReplaceGroup(-403584666);
                        ConstraintLayoutScope refs = animationScope;
                        ConstrainedLayoutReference toolbarSpec = refs.createRef();
                        ConstrainedLayoutReference contentSpec = refs.createRef();
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == empty) {
                            rememberedValue = DebugConstraints.toolbar;
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The title is a fixed literal, and this bar passes the mask 48 where the
                        // resource-titled bars pass 0.
                        TopBars.titleBar(animationScope.constrainAs(companion, toolbarSpec, (Function1) rememberedValue), "Router Debug", 0L, null, null, null, false, false, null,
                                null, composer, 48, 1020);
                        boolean changed1 = composer.changed(toolbarSpec);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed1 || rememberedValue2 == empty) {
                            // The content constraints capture the toolbar reference and are
                            // rebuilt when it changes.
                            rememberedValue2 = new DebugRefLambda(toolbarSpec, (byte) 10);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Modifier contentModifier = animationScope.constrainAs(companion, contentSpec, (Function1) rememberedValue2);
                        // Rebuilds the update callback whenever a different debug state is passed
                        // in.
                        boolean changed2 = composer.changed(debugState);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed2 || rememberedValue3 == empty) {
                            rememberedValue3 = new StateUpdateLambda(debugState, (byte) 23);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // Passes the constrained modifier and the cached callback to
                        // RouterDebug.content, with null for the other object arguments and false
                        // last.
                        RouterDebug.content(0, 1022, null, null, null, null, null, composer, null, contentModifier, null, (Function1) rememberedValue3, false);
                        composer.endReplaceGroup();
                        if (animationScope.getHelpersHashCode() != changeCount) {
                            EffectRunner.runSideEffect(function0, composer);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
