/*
 * Acts as a Compose content lambda whose behaviour depends on tag, which is fixed by the
 * constructor that ran. With tag 0 it emits a rounded, full-width box. Inside the box is a column
 * holding a spacer, an image, a spacer, the text, a spacer built on the caller's modifier, and a
 * 64-high button that calls onClick. With any other tag it forwards modifier, text and onClick to
 * HandlerFactoryUtils.show. The composer and change flags arrive as the two invoke arguments.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CouponSuccessLambda implements Function2 {
    /**
     * 0 selects the inline layout below; the four-argument constructor sets 1, which falls into
     * the default branch.
     */
    public final byte tag;
    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;

    /**
     * The int parameter is never read; this constructor differs from the three-argument one by
     * that parameter and by its argument order.
     */
    public CouponSuccessLambda(Modifier modifier, String text, Function0 onClick, int dummy) {
        this.tag = (byte) 1;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
    }

    public CouponSuccessLambda(String text, Modifier modifier, Function0 onClick) {
        this.tag = (byte) 0;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object a, Object b) {
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                // Only emit content when the composer asks for it, otherwise skip the group
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    EmptyContext emptyContext = EmptyContext.INSTANCE;
                    // emptyContext starts each modifier chain here. The chain fills the width,
                    // clips to a 12-unit rounded shape, then adds the background, so the
                    // background is drawn inside the clip.
                    Modifier borderModifier = MaterialThemeTokens.fillMaxWidth(emptyContext, 1.0f);
                    Modifier shapedModifier = Clipping.clip(borderModifier, CornerShapes.rounded(12.0f));
                    Modifier backgroundModifier = ModifierUtilsKt.background(shapedModifier, CoroutineLauncher.color(4294967295L), Dispatch.defaultShape);
                    // Outer container node
                    MeasurePolicy boxPolicy = BackgroundBox.boxMeasurePolicy(DefaultValues2.boxAlign, false);
                    // The composite key hash, current composition locals and materialized modifier
                    // are gathered before startNode, so they can be written into the node right
                    // after it is created or reused.
                    int groupId = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap refPtr0 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = DalnenorPaymentLauncher.materialize(composer, backgroundModifier);
                    ResourceClosable.INSTANCE.getClass();
                    Function0 construct1 = Defaults2.defaults;
                    // startNode opens the outer box. On first composition inserting is true and a
                    // node is built from the factory; on recomposition the existing node is
                    // reused.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(construct1);
                    } else {
                        composer.useNode();
                    }
                    Function2 setContentEffect0 = NodeSetters.setMeasurePolicy;
                    // These setter functions are reused for the inner column node, so both nodes
                    // receive measure policy, locals, hash and modifier the same way.
                    NodeUpdater.set(composer, boxPolicy, setContentEffect0);
                    Function2 setRef2 = NodeSetters.setRef;
                    NodeUpdater.set(composer, refPtr0, setRef2);
                    int groupId2 = groupId;
                    Function2 setGroupId3 = NodeSetters.setHash;
                    NodeUpdater.set(composer, Integer.valueOf(groupId2), setGroupId3);
                    NodeUpdater.init(composer);
                    Function2 setModifierUpdater4 = NodeSetters.setOuter;
                    NodeUpdater.set(composer, modifier, setModifierUpdater4);
                    // Inner column holding the image, text and button
                    Modifier imageModifier = MaterialThemeTokens.fillMaxWidth(emptyContext, 1.0f);
                    Alignment.Horizontal outerAlignment = DefaultValues2.columnAlign;
                    MeasurePolicy measurePolicy = BoxKt2.columnMeasurePolicy(DalnenorPaymentLauncher.columnArrangement, outerAlignment, composer, 48);
                    int groupId3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap refPtr1 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = DalnenorPaymentLauncher.materialize(composer, imageModifier);
                    // Opened while the outer node is still open, so the column nests inside the
                    // box until the paired endNode calls at the end.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(construct1);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicy, setContentEffect0);
                    NodeUpdater.set(composer, refPtr1, setRef2);
                    NodeUpdater.set(composer, groupId3, setGroupId3);
                    NodeUpdater.set(composer, modifier2, setModifierUpdater4);
                    ResultUtils.spacer(composer, MaterialThemeTokens.height(emptyContext, 24.0f));
                    CoroutineLauncher.image(PainterResources.load(com.evdenia.app.R.mipmap.coupon_redeem_success, composer), null, null, null, null, 0.0f, null, composer, 56, 124);
                    ResultUtils.spacer(composer, MaterialThemeTokens.height(emptyContext, 24.0f));
                    Modifier textModifier = ResultUtils.padding(emptyContext, 16.0f, 0.0f, 16.0f, 0.0f);
                    long successTextColor = CoroutineLauncher.color(4281545523L);
                    long successTextSize = FontSizes.sp(16);
                    TextAlignValue centeredAlignment = new TextAlignValue(3);
                    ButtonText.render(this.text, textModifier, successTextColor, successTextSize, null, null, 0L, null, centeredAlignment, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 261096);
                    // Only this spacer is built on the caller's modifier, so whatever the caller
                    // passes in affects this 20-unit gap and nothing else in the layout.
                    ResultUtils.spacer(composer, MaterialThemeTokens.height(this.modifier, 20.0f));
                    Modifier buttonParentModifier = MaterialThemeTokens.fillMaxWidth(emptyContext, 1.0f);
                    Modifier doneButtonModifier = MaterialThemeTokens.height(buttonParentModifier, 64.0f);
                    Function0 doneClickHandler = this.onClick;
                    // Reuse the remembered click callback unless the handler changed
                    boolean handlerChanged = composer.changed(doneClickHandler);
                    Object remembered = composer.rememberedValue();
                    // EMPTY marks a slot with nothing stored yet, as on first composition. A
                    // changed handler also replaces the wrapper, so a click never reaches an older
                    // onClick.
                    if (handlerChanged || remembered == EmptyComposerKey.EMPTY) {
                        remembered = new CallbackLambda(doneClickHandler, (byte) 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 clickHandler = (Function0) remembered;
                    ActionButtons.button(doneButtonModifier, ResultLabels.buttonContent, null, Dispatch.defaultShape, null, null, false, 0L, clickHandler, composer, 3126, 244);
                    // The first endNode closes the inner column and the second closes the outer
                    // box, undoing the two startNode calls in reverse order.
                    composer.endNode();
                    composer.endNode();
                    return Unit.INSTANCE;
                }
                // Reached when shouldExecute returns false; the content emitted by the previous
                // composition of this group is kept.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) a;
                ((Integer) b).getClass();
                // The caller's flags are replaced by RecomposeFlags.update(1) before delegating.
                int changed3 = RecomposeFlags.update(1);
                HandlerFactoryUtils.show(this.modifier, this.text, this.onClick, composer2, changed3);
                return Unit.INSTANCE;
        }
    }
}
