/*
 * Packs two captured arguments and a case index into one Function2 whose invoke runs a different
 * composable body for each index. Most cases cast the pair to the types their branch expects and
 * call a screen-level composable with the Composer taken from the first invoke argument, passing
 * flags from ComposeSupport.changedFlags instead of the second argument. Cases 4, 9 and 20 emit
 * their layout inline instead: they read the changed bits from the second argument and skip when
 * the Composer allows it. Otherwise they open layout nodes, give each node its measure policy,
 * locals, key hash and modifier, add children, and close the nodes in reverse order. Remembered
 * slots and replace groups with fixed keys keep the slot order of each recomposition aligned with
 * the previous one.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.draw.ClipKt;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The constructor sets the index, and it stays fixed for the instance's life. It decides which
 * branch invoke takes and which types firstArg and secondArg must hold. Each branch casts them
 * without checking, so a mismatch throws ClassCastException.
 */
public final class ComposeScreenLambda implements Function2 {
    /**
     * First captured value. Its type depends on caseIndex: for example a Modifier for case 2, a
     * StatusCardModel that may be null for case 4, an Intent for case 21, or a dismiss callback
     * for case 20.
     */
    public final Object firstArg;
    /**
     * Second captured value, cast per case: for example the close callback for case 4, the
     * MutableState behind the checkbox for case 9, or the sheet state for case 20.
     */
    public final Object secondArg;
    /**
     * Selects the branch in invoke. The values 0 to 28 each have their own case, and any other
     * value falls through to default, which calls DestinationComposables.destination.
     */
    public final byte caseIndex;

    @Override
    public final Object invoke(Object o, Object o2) {
        byte index = this.caseIndex;
        // Values used by several branches are read once here: the root Modifier, the sentinel that
        // rememberedValue returns for a slot that has never been filled, and the factory used when
        // a new layout node must be created.
        Modifier root = ModifierRoot.INSTANCE;
        Object empty = EmptyComposerKey.EMPTY;
        Function0 nodeFactory = LayoutNode.FACTORY;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (index) {
            case 0: {
                ChoiceState state = (ChoiceState) first;
                Function1 onSelect = (Function1) second;
                Composer composer = (Composer) o;
                // Delegating branches like this one pass the captured pair on unchanged. Their
                // flags come from ComposeSupport.changedFlags(1) rather than from o2, which they
                // ignore.
                ChoiceComposables.choiceList(state, onSelect, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                FormState state = (FormState) first;
                FormActions actions = (FormActions) second;
                Composer composer = (Composer) o;
                FormComposables.form(state, actions, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                DetailState state = (DetailState) second;
                Composer composer = (Composer) o;
                DetailComposables.detail(modifier, state, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                UnpaidBill state = (UnpaidBill) second;
                Composer composer = (Composer) o;
                // This case and default pass changedFlags(7) where the other delegating cases pass
                // changedFlags(1).
                SummaryCards.summary(modifier, state, composer, ComposeSupport.changedFlags(7));
                return Unit.INSTANCE;
            }
            case 4: {
                StatusCardModel card = (StatusCardModel) first;
                Function0 onClose = (Function0) second;
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                // The body is skipped only when the low two bits of changed equal 2 and
                // shouldExecute then reports that skipping is allowed. For example, changed = 2
                // gives (2 & 3) != 2 as false, so skipping is possible; changed = 0 or 1 gives
                // true, so the body always runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier base = ModifierRoot.INSTANCE;
                    // Outer box: required height 304, children aligned top-center. Every node
                    // emitted below is nested inside it.
                    Modifier boxModifier = SizeModifiers.requiredHeight(base, 304.0F);
                    Alignment topAlignment = Alignments.TOP_CENTER;
                    MeasurePolicy boxPolicy = Boxes.measurePolicy(topAlignment, false);
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node is started. Every node in this file follows that same order.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutSupport.materializeModifier(composer, boxModifier);
                    // On recomposition the existing node is reused. A new one is created through
                    // nodeFactory only while the composer is inserting new content. The last
                    // endNode of this case closes this node.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The four setters are fetched once here and reused for the nested nodes
                    // below. Each nested node repeats the sequence of policy, locals, key hash and
                    // then modifier.
                    Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                    Function2 setLocals = NodeSetters.SET_LOCALS;
                    NodeUpdater.set(composer, locals, setLocals);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
                    // Called between the key hash and the modifier, the same order used for the
                    // top-level nodes of cases 9 and 20. The nested nodes use HashUpdates.setHash
                    // for their key hash instead.
                    NodeUpdater.commitKey(composer);
                    Function2 setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(composer, materialized, setModifier);
                    // Inner box: fills the outer box's width and holds the header image, the
                    // header text column and the content column.
                    Modifier innerModifier = SizeModifiers.fillMaxWidth(base, 1.0F);
                    MeasurePolicy innerPolicy = Boxes.measurePolicy(topAlignment, false);
                    int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerMaterialized = LayoutSupport.materializeModifier(composer, innerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, innerLocals, setLocals);
                    HashUpdates.setHash(innerKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, innerMaterialized, setModifier);
                    BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                    // The header image fills the inner box and receives a DpValue of 114. A null
                    // card passes a null image.
                    ImageComposables.headerImage(boxScope.fillParent(), card != null ? card.image : null, new DpValue(114.0F), composer, 384);
                    // Header text column at the top of the inner box, with start padding 34. Its
                    // top padding depends on status: 19 for status 0, and 24 for any other status
                    // or a null card. The last argument, 12, is the mask passed to
                    // paddingWithMask.
                    Modifier headerColumnModifier = LayoutModifiers.paddingWithMask(boxScope.align(base, topAlignment), 34.0F,
                            card != null && card.status == 0 ? 19.0F : 24.0F, 0.0F, 0.0F, 12);
                    Arrangement.Vertical top = LayoutSupport.TOP_ARRANGEMENT;
                    MeasurePolicy headerPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.START, composer, 0);
                    int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = LayoutSupport.materializeModifier(composer, headerColumnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, headerLocals, setLocals);
                    HashUpdates.setHash(headerKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, headerMaterialized, setModifier);
                    // weight is set to bold in both branches below and is reused later by the
                    // primary and secondary texts, so those two are bold whichever branch runs.
                    FontWeight weight;
                    // There are two layouts for the header text. Their distinct replace-group keys
                    // let the composer drop one branch's slots when status changes to or from 0.
                    if (card != null && card.status == 0) {
                        composer.startReplaceGroup(1406778374);
                        String heading = card.heading;
                        // A null heading becomes the empty string, so Texts.text always receives a
                        // non-null string. The subheading is handled the same way.
                        String headingText = heading == null ? "" : heading;
                        long headingSize = TextUnits.sp(16);
                        weight = FontWeight.Companion.getBold();
                        // Status 0: the heading is drawn at 16 sp, then the subheading at 32 sp
                        // with top padding 4, both bold.
                        Texts.text(headingText, null, Colors.fromLong(4294967295L), headingSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597824, 0, 262058);
                        Modifier subheadingModifier = LayoutModifiers.paddingWithMask(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        String subheading = card.subheading;
                        String subheadingText = subheading == null ? "" : subheading;
                        long subheadingSize = TextUnits.sp(32);
                        Texts.text(subheadingText, subheadingModifier, Colors.fromLong(4294967295L), subheadingSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597872, 0, 262056);
                        composer.endReplaceGroup();
                    } else {
                        // Any other status, including a null card: the heading is drawn at 22 sp
                        // bold, then the caption at 8 sp in normal weight. A null card gives two
                        // empty strings through the null checks.
                        composer.startReplaceGroup(1407503557);
                        String heading;
                        if (card == null || (heading = card.heading) == null) {
                            heading = "";
                        }
                        long headingSize = TextUnits.sp(22);
                        weight = FontWeight.Companion.getBold();
                        Texts.text(heading, null, Colors.fromLong(4294967295L), headingSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597824, 0, 262058);
                        Modifier captionModifier = LayoutModifiers.paddingWithMask(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        String caption;
                        if (card == null || (caption = card.caption) == null) {
                            caption = "";
                        }
                        long captionSize = TextUnits.sp(8);
                        FontWeight normal = FontWeight.Companion.getNormal();
                        Texts.text(caption, captionModifier, Colors.fromLong(4294967295L), captionSize, normal, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597872, 0, 262056);
                        composer.endReplaceGroup();
                    }
                    // Closes the header column. The inner and outer boxes stay open for the
                    // content column and the close button.
                    composer.endNode();
                    // Content column: spans the inner box's width, aligned top-end, with padding
                    // 18 start, 130 top, 18 end and 20 bottom, so it starts below the header area.
                    // Its children are centered horizontally.
                    Modifier contentModifier = Spacing.padding(boxScope.align(SizeModifiers.fillMaxWidth(base, 1.0F), Alignments.topEnd), 18.0F, 130.0F, 18.0F, 20.0F);
                    MeasurePolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(top, Alignments.CENTER_HORIZONTALLY, composer, 48);
                    int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = LayoutSupport.materializeModifier(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, contentLocals, setLocals);
                    HashUpdates.setHash(contentKeyHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, contentMaterialized, setModifier);
                    String primary;
                    if (card == null || (primary = card.primaryText) == null) {
                        primary = "";
                    }
                    // The primary and secondary sizes swap with status. Status 1 gives primary 32
                    // sp and secondary 20 sp. Every other status, or a null card, gives primary 20
                    // sp and secondary 32 sp. The primary color likewise uses one constant for
                    // status 1 and another for everything else.
                    long primarySize = card != null && card.status == 1 ? TextUnits.sp(32) : TextUnits.sp(20);
                    Texts.text(primary, null, card != null && card.status == 1 ? Colors.fromLong(4278242775L) : Colors.fromLong(4281545523L), primarySize, weight, null, 0L,
                            null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 261034);
                    String secondary;
                    if (card == null || (secondary = card.secondaryText) == null) {
                        secondary = "";
                    }
                    // status is boxed so that a null card can be told apart from a real status. A
                    // null card gets the same fallback color as a status outside 0 to 5.
                    Integer status;
                    if (card != null) {
                        status = card.status;
                    } else {
                        status = null;
                    }
                    long secondaryColor;
                    // Mapping from status to the secondary text color. Statuses 0 and 5 share one
                    // constant. Status 1 uses the same constant as unknown values and null.
                    // Statuses 2, 3 and 4 each have their own. Example: status 3 gives
                    // 4283801115L.
                    if (status != null) {
                        if (status.intValue() == 0) {
                            secondaryColor = Colors.fromLong(4278242775L);
                        } else if (status.intValue() == 1) {
                            secondaryColor = Colors.fromLong(4281545523L);
                        } else if (status.intValue() == 2) {
                            secondaryColor = Colors.fromLong(4291598082L);
                        } else if (status.intValue() == 3) {
                            secondaryColor = Colors.fromLong(4283801115L);
                        } else if (status.intValue() == 4) {
                            secondaryColor = Colors.fromLong(4278866022L);
                        } else if (status.intValue() == 5) {
                            secondaryColor = Colors.fromLong(4278242775L);
                        } else {
                            secondaryColor = Colors.fromLong(4281545523L);
                        }
                    } else {
                        secondaryColor = Colors.fromLong(4281545523L);
                    }
                    Texts.text(secondary, null, secondaryColor, card != null && card.status == 1 ? TextUnits.sp(20) : TextUnits.sp(32), weight, null, 0L, null, new TextAlignValue(3),
                            0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 261034);
                    // Button: 176 by 50 after top padding of 30, with a circular background whose
                    // color is chosen below.
                    Modifier buttonSize = SizeModifiers.size(LayoutModifiers.paddingWithMask(base, 0.0F, 30.0F, 0.0F, 0.0F, 13), 176.0F, 50.0F);
                    Integer buttonStatus;
                    if (card != null) {
                        buttonStatus = card.status;
                    } else {
                        buttonStatus = null;
                    }
                    long buttonColor;
                    // The button color mapping differs from the secondary text's. Statuses 0 and 1
                    // share one constant; 2, 3 and 4 match the text mapping; 5 uses
                    // Colors.fromInt(0); null and any other value use the fallback constant.
                    if (buttonStatus != null) {
                        if (buttonStatus.intValue() == 0 || buttonStatus.intValue() == 1) {
                            buttonColor = Colors.fromLong(4278242775L);
                        } else if (buttonStatus.intValue() == 2) {
                            buttonColor = Colors.fromLong(4291598082L);
                        } else if (buttonStatus.intValue() == 3) {
                            buttonColor = Colors.fromLong(4283801115L);
                        } else if (buttonStatus.intValue() == 4) {
                            buttonColor = Colors.fromLong(4278866022L);
                        } else if (buttonStatus.intValue() == 5) {
                            buttonColor = Colors.fromInt(0);
                        } else {
                            buttonColor = Colors.fromLong(4281545523L);
                        }
                    } else {
                        buttonColor = Colors.fromLong(4281545523L);
                    }
                    Modifier buttonModifier = Backgrounds.background(buttonSize, buttonColor, RoundedCornerShapeKt.getCircleShape());
                    // The label content is a composable lambda remembered under a fixed key, built
                    // from the current card with variant byte 0.
                    ComposableLambda buttonLabel = ComposableLambdas.remember(1415696840, new CardLabelLambda(card, (byte) 0), composer);
                    // The click handler is rebuilt only when card or onClose differ from the last
                    // composition, or on first composition while the slot still holds the empty
                    // sentinel. Otherwise the stored instance is reused, so clickableBox receives
                    // the same object each time.
                    boolean buttonChanged = composer.changed(card) | composer.changed(onClose);
                    Object buttonHandler = composer.rememberedValue();
                    if (buttonChanged || buttonHandler == empty) {
                        buttonHandler = new CardClickLambda(card, onClose, (byte) 0);
                        composer.updateRememberedValue(buttonHandler);
                    }
                    SurfaceComposables.clickableBox(buttonModifier, buttonLabel, false, 0L, (Function0) buttonHandler, composer, 48, 28);
                    // The first endNode closes the content column and the second closes the inner
                    // box. The close button that follows is therefore a child of the outer box.
                    composer.endNode();
                    composer.endNode();
                    // Close button: a 52 square aligned to the bottom end of the outer box, with
                    // offset arguments 0 and 82.
                    Modifier closeModifier = SizeModifiers.squareSize(ModifierLocalLookup.offset(boxScope.align(base, Alignments.BOTTOM_END), 0.0F, 82.0F, 1), 52.0F);
                    // Follows the same remember rule as the main button, but builds
                    // CardClickLambda with variant byte 1 instead of 0.
                    boolean closeChanged = composer.changed(card) | composer.changed(onClose);
                    Object closeHandler = composer.rememberedValue();
                    if (closeChanged || closeHandler == empty) {
                        closeHandler = new CardClickLambda(card, onClose, (byte) 1);
                        composer.updateRememberedValue(closeHandler);
                    }
                    Function0 onCloseClick = (Function0) closeHandler;
                    SurfaceComposables.clickableBox(closeModifier, FloatingButtonContent.INSTANCE, false, 0L, onCloseClick, composer, 48, 28);
                    // Closes the outer box, matching the first startReusableNode of this case.
                    composer.endNode();
                } else {
                    // When skipped, the nodes and remembered values from the last composition stay
                    // as they are.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier) first;
                HistoryState state = (HistoryState) second;
                Composer composer = (Composer) o;
                HistoryComposables.history(modifier, state, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Modifier modifier = (Modifier) first;
                ProfileState state = (ProfileState) second;
                Composer composer = (Composer) o;
                AccountComposables.profile(modifier, state, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                ContentPadding padding = (ContentPadding) first;
                Function2 content = (Function2) second;
                Composer composer = (Composer) o;
                ScaffoldComposables.scaffold(padding, content, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                ListSource source = (ListSource) first;
                Function1 onItem = (Function1) second;
                Composer composer = (Composer) o;
                ScaffoldComposables.listScaffold(source, onItem, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 9: {
                NoticeScreenModel notice = (NoticeScreenModel) first;
                MutableState checked = (MutableState) second;
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                // Uses the same skip rule as case 4.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A single full-width column holds the notice. Each optional section below
                    // opens a group with its own key for the present case and another for the
                    // absent case, so the slot layout stays consistent when fields appear or
                    // disappear.
                    Modifier columnModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
                    Arrangement.Vertical top = LayoutSupport.TOP_ARRANGEMENT;
                    Alignment.Horizontal start = Alignments.START;
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutSupport.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                    NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                    NodeUpdater.commitKey(composer);
                    NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                    // notice must be non-null here. details may be null and is checked everywhere
                    // it is read.
                    String title = notice.title;
                    NoticeDetails details = notice.details;
                    // An absent title emits an empty group with key -1907862947. A present title
                    // uses key -1907862946, which GroupSpacers.startWithSpacer opens together with
                    // a 24 spacer; the endReplaceGroup after the text closes it.
                    if (title == null) {
                        composer.startReplaceGroup(-1907862947);
                        composer.endReplaceGroup();
                    } else {
                        GroupSpacers.startWithSpacer(composer, -1907862946, root, 24.0F, composer);
                        Modifier titleModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(root, 1.0F), 16.0F, 0.0F, 2);
                        long titleSize = TextUnits.sp(18);
                        // Title text: full width with horizontal padding 16, 18 sp semibold,
                        // TextAlignValue(3).
                        Texts.text(title, titleModifier, Colors.fromLong(4281545523L), titleSize, FontWeight.Companion.getSemiBold(), null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                                null, null, composer, 1597872, 0, 261032);
                        composer.endReplaceGroup();
                    }
                    // This 24 spacer is emitted whether or not there is a title.
                    Spacing.spacer(composer, SizeModifiers.height(root, 24.0F));
                    String subtitle;
                    // A null details leaves subtitle null, which takes the empty-group branch
                    // below.
                    if (details != null) {
                        subtitle = details.subtitle;
                    } else {
                        subtitle = null;
                    }
                    if (subtitle == null) {
                        composer.startReplaceGroup(-1907206398);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1907206397);
                        // Subtitle area: fixed height 200, full width, horizontal padding 16, and
                        // clipped so rich text taller than the box is cut off at its bounds.
                        Modifier textModifier = ClipKt.clipToBounds(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(SizeModifiers.height(root, 200.0F), 1.0F), 16.0F, 0.0F, 2));
                        RichTextState textState = RichTextComposables.rememberState(subtitle, composer, 2);
                        // TextSourceHolder is built from subtitle only while its slot still holds
                        // the empty sentinel, that is, on the first composition of this group.
                        // Later compositions reuse the stored holder unchanged.
                        Object holder = composer.rememberedValue();
                        if (holder == empty) {
                            holder = new TextSourceHolder(subtitle);
                            composer.updateRememberedValue(holder);
                        }
                        TextSourceHolder source = (TextSourceHolder) holder;
                        // The callback is stored the same way, with no keys, so one instance lasts
                        // as long as the group.
                        Object callback = composer.rememberedValue();
                        if (callback == empty) {
                            callback = new TextCallbackLambda((byte) 6);
                            composer.updateRememberedValue(callback);
                        }
                        Function1 onText = (Function1) callback;
                        int textDefault = TextDefaults.DEFAULT_VALUE;
                        RichTextComposables.richText(textState, textModifier, false, null, onText, null, source, null, composer, 2121776, 428);
                        composer.endReplaceGroup();
                    }
                    // The checkbox section needs details to be non-null and details.highlighted to
                    // be true. Otherwise an empty group with key -1904826527 takes its place.
                    if (details != null && details.highlighted) {
                        GroupSpacers.startWithSpacer(composer, -1905521330, root, 24.0F, composer);
                        String label = details.label;
                        // Inside the highlighted section, a null label leaves out the checkbox but
                        // keeps the 24 spacer that startWithSpacer emitted.
                        if (label == null) {
                            composer.startReplaceGroup(-1905407530);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1905407529);
                            // Checkbox row: full width, start padding 16, aligned to the column's
                            // start.
                            Modifier checkboxModifier = LayoutModifiers.paddingWithMask(SizeModifiers.fillMaxWidth(root, 1.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14).then(new HorizontalAlignElement(start));
                            long labelColor = Colors.fromLong(4284900966L);
                            // The checked flag is read from the MutableState on each composition.
                            // The toggle lambda wrapping that state is rebuilt only when a
                            // different MutableState instance arrives.
                            boolean isChecked = (Boolean) checked.getValue();
                            boolean stateChanged = composer.changed(checked);
                            Object onToggle = composer.rememberedValue();
                            if (stateChanged || onToggle == empty) {
                                onToggle = new StateSetterLambda(checked, (byte) 13);
                                composer.updateRememberedValue(onToggle);
                            }
                            CheckboxComposables.CheckboxRow(checkboxModifier, label, 0L, labelColor, null, isChecked, (Function1) onToggle, composer, 3072, 20);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1904826527);
                        composer.endReplaceGroup();
                    }
                    // Runs after every optional section, so it is always the column body's last
                    // call.
                    GroupHelpers.spacerThenEnd(root, 16.0F, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Modifier modifier = (Modifier) first;
                MenuState state = (MenuState) second;
                Composer composer = (Composer) o;
                MenuComposables.menu(modifier, state, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 11: {
                OrderState state = (OrderState) first;
                OrderActions actions = (OrderActions) second;
                Composer composer = (Composer) o;
                AccountComposables.orderSection(state, actions, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                OrderDetailState state = (OrderDetailState) first;
                OrderDetailActions actions = (OrderDetailActions) second;
                Composer composer = (Composer) o;
                OrderComposables.orderDetail(state, actions, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                Modifier modifier = (Modifier) first;
                OrderActions actions = (OrderActions) second;
                Composer composer = (Composer) o;
                OrderComposables.orderList(modifier, actions, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Modifier modifier = (Modifier) first;
                DepositViewModel viewModel = (DepositViewModel) second;
                Composer composer = (Composer) o;
                PaymentComposables.DepositScreen(modifier, viewModel, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 15: {
                PointState state = (PointState) first;
                PointActions actions = (PointActions) second;
                Composer composer = (Composer) o;
                PointComposables.points(state, actions, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 16: {
                CouponState state = (CouponState) first;
                ContentPadding padding = (ContentPadding) second;
                Composer composer = (Composer) o;
                CouponComposables.coupons(state, padding, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 17: {
                Modifier modifier = (Modifier) first;
                MerchantCouponBanner banner = (MerchantCouponBanner) second;
                Composer composer = (Composer) o;
                CouponComposables.couponBanner(modifier, banner, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                NewsState state = (NewsState) first;
                NewsActions actions = (NewsActions) second;
                Composer composer = (Composer) o;
                NewsComposables.news(state, actions, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                NotificationState state = (NotificationState) first;
                NotificationActions actions = (NotificationActions) second;
                Composer composer = (Composer) o;
                NotificationComposables.notifications(state, actions, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 20: {
                Function0 onDismiss = (Function0) first;
                CancellationSheetState sheetState = (CancellationSheetState) second;
                Composer composer = (Composer) o;
                int changed = (Integer) o2;
                // Uses the same skip rule as case 4.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Sheet column: height 460, top corners rounded 24 and bottom corners square.
                    // Shadow, clip and background are all built on that same corner shape, with
                    // shadow arguments 4 and 60.
                    Modifier sheetModifier = SizeModifiers.height(root, 460.0F);
                    Shape topShape = Shapes.roundedCorners(24.0F, 24.0F, 0.0F, 0.0F, 12);
                    long shadowColor = Colors.fromInt(637534208);
                    Modifier sheetBackground = Backgrounds.background(Clipping.clip(ShadowModifiers.shadow(sheetModifier, topShape, new ShadowSpec(4.0F, 60, shadowColor)), Shapes.roundedCorners(24.0F, 24.0F, 0.0F, 0.0F, 12)),
                            Colors.fromLong(4294967295L), UiResources.RECTANGLE);
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutSupport.TOP_ARRANGEMENT, Alignments.START, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutSupport.materializeModifier(composer, sheetBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
                    NodeUpdater.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                    NodeUpdater.commitKey(composer);
                    NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                    Modifier headerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 64.0F);
                    String title = UiResources.stringResource(com.evdenia.app.R.string.cancellation_inquiry, composer);
                    // The header action wraps onDismiss in an InvokeLambda, which is rebuilt only
                    // when onDismiss changes or the slot is still empty.
                    boolean callbackChanged = composer.changed(onDismiss);
                    Object dismissHandler = composer.rememberedValue();
                    if (callbackChanged || dismissHandler == empty) {
                        dismissHandler = new InvokeLambda(onDismiss, (byte) 24);
                        composer.updateRememberedValue(dismissHandler);
                    }
                    Function0 onHeaderAction = (Function0) dismissHandler;
                    SheetHeaders.header(headerModifier, title, 0L, null, SheetHeaderContent.INSTANCE, null, false, false, onHeaderAction, null, composer, 24582, 748);
                    // The content gets weight 1 with fill set to true, so it takes the height the
                    // column has left. With the 64 header inside the 460 sheet, that is 396.
                    CancellationSheet.content(LayoutHelpers.weight(1.0F, SizeModifiers.fillMaxWidth(root, 1.0F), true), sheetState, composer, 0);
                    // Closes the sheet column opened above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Intent intent = (Intent) first;
                IntentScreenState state = (IntentScreenState) second;
                Composer composer = (Composer) o;
                IntentComposables.intentScreen(intent, state, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 22: {
                PaymentMethodState state = (PaymentMethodState) first;
                PaymentMethodActions actions = (PaymentMethodActions) second;
                Composer composer = (Composer) o;
                PaymentPages.paymentMethod(state, actions, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 23: {
                MerchantCouponBanner banner = (MerchantCouponBanner) first;
                Function0 function0 = (Function0) second;
                Composer composer = (Composer) o;
                // Unlike the other cases, this one passes the root Modifier itself as the banner's
                // modifier rather than a captured one.
                MerchantCouponBannerKt.MerchantCouponBanner(root, banner, function0, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 24: {
                PanelState state = (PanelState) first;
                PanelContent content = (PanelContent) second;
                Composer composer = (Composer) o;
                SurfaceComposables.panel(state, content, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 25: {
                Modifier modifier = (Modifier) first;
                ReservationState state = (ReservationState) second;
                Composer composer = (Composer) o;
                ReservationComposables.reservation(modifier, state, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 26: {
                Modifier modifier = (Modifier) first;
                SettingsState state = (SettingsState) second;
                Composer composer = (Composer) o;
                SettingsComposables.settings(modifier, state, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 27: {
                Modifier modifier = (Modifier) first;
                SettingsItemState state = (SettingsItemState) second;
                Composer composer = (Composer) o;
                SettingsItemComposables.settingsItem(modifier, state, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 28: {
                Modifier modifier = (Modifier) first;
                SupportState state = (SupportState) second;
                Composer composer = (Composer) o;
                SupportComposables.support(modifier, state, composer, ComposeSupport.changedFlags(1));
                return Unit.INSTANCE;
            }
            // Any caseIndex outside 0 to 28 ends up here.
            default: {
                Modifier modifier = (Modifier) first;
                DestinationState state = (DestinationState) second;
                Composer composer = (Composer) o;
                DestinationComposables.destination(modifier, state, composer, ComposeSupport.changedFlags(7));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes the case index at 20, so this constructor always builds the cancellation-sheet body
     * from a dismiss callback and a sheet state.
     */
    public ComposeScreenLambda(Function0 onDismiss, CancellationSheetState sheetState) {
        this.caseIndex = 20;
        this.firstArg = onDismiss;
        this.secondArg = sheetState;
    }

    /**
     * General form: the caller picks the case and must pass arguments whose runtime types match
     * that case's casts in invoke.
     */
    public ComposeScreenLambda(Object object, Object object2, byte b) {
        this.caseIndex = b;
        this.firstArg = object;
        this.secondArg = object2;
    }

    /**
     * Stores the same three values as the byte-taking constructor above.
     */
    public ComposeScreenLambda(Object object, Object object2, int i, byte b) {
        this.caseIndex = b;
        this.firstArg = object;
        this.secondArg = object2;
    }
}
