/*
 * Composable body for a panel layout, run by the Compose runtime through invoke with a Composer
 * and change flags. When the body runs, it remembers a coroutine scope, two spring specs, a
 * SlotState and a ScrollAnimator. It then emits an outer layout node holding topContent, and an
 * inner draggable node whose FlexMeasurePolicy lays out bottomContent and a wrapped bodyContent.
 * Remembered values are read by position from the composer's slot table, so the remember steps
 * must run in the same order on every recomposition.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Holds the inputs captured for one panel composition; the panel state, both offsets and the count
 * also key the remembered objects below.
 */
public final class ContentPanelInvoker implements Function2 {
    public final PanelState state;
    public final CardTheme topContent;
    public final CardTheme bottomContent;
    public final float startOffset;
    public final float endOffset;
    public final int count;
    public final CardTheme bodyContent;

    public ContentPanelInvoker(final PanelState state, final CardTheme topContent, final CardTheme bottomContent, final float startOffset, final float endOffset, final int count, final CardTheme bodyContent) {
        this.state = state;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.count = count;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {

        Composer composer = (Composer) o;
        int changedFlags = (Integer) o2;
        Integer zero = 0;
        // The low two bits of changedFlags and bit 0 let the composer decide whether the body must
        // run; when it declines, the whole group is skipped and the nodes emitted earlier stay as
        // they are.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Object rememberedValue = composer.rememberedValue();
            final Object empty$Composer = ComposerKeyTokens.EMPTY;
            // The slot holds the EMPTY token only on first composition, so the scope is created
            // once and then reused on every recomposition.
            if (rememberedValue == empty$Composer) {
                rememberedValue = MutableStateFlow2.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            final ComposeCoroutineScope coroutineScope = (ComposeCoroutineScope) rememberedValue;
            final SurveyMotion rememberSpringSpec = AppUtils.rememberSpringSpec(0, composer);
            final SurveyMotion rememberSpringSpec2 = AppUtils.rememberSpringSpec(0, composer);
            final PanelState state = this.state;
            // SlotState is rebuilt only when the panel state or the scope changes; it takes the
            // first spring spec, while the ScrollAnimator below takes the second and is created
            // just once.
            final boolean changed2 = composer.changed(state) | composer.changed(coroutineScope);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty$Composer) {
                rememberedValue2 = new SlotState(state, coroutineScope, rememberSpringSpec);
                composer.updateRememberedValue(rememberedValue2);
            }
            final SlotState slotState2 = (SlotState)rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty$Composer) {
                rememberedValue3 = new ScrollAnimator(rememberSpringSpec2);
                composer.updateRememberedValue(rememberedValue3);
            }
            final ScrollAnimator scrollAnimator2 = (ScrollAnimator)rememberedValue3;
            final BoxAlignmentState boxAlignment = BackgroundBox.rememberBoxAlignment(AlignmentConstants.CONTENT_ALIGNMENT, false);
            // Long.hashCode folds the 64-bit composite key into an int by XOR of its high and low
            // halves; the result is set on the node through SET_KEY_HASH.
            final int n = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            final ColorPalette emptyModifier = ColorPalette.EMPTY;
            final Modifier materialize = ModifierMaterializer.materialize(composer, emptyModifier);
            CompositionLocals.defaults.getClass();
            // Outer box node
            composer.startReplaceableGroup();
            final boolean inserting = composer.getInserting();
            final Function0 constructor = LayoutNodeFactory.CONSTRUCTOR;
            // On first composition a fresh layout node is created; on recomposition the node
            // already at this position is reused, so both branches keep the node tree in step with
            // the slot table.
            if (inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final Function2 setBoxAlignment = UiNodeSetters.SET_BOX_ALIGNMENT;
            NodeUpdater.set(composer, boxAlignment, setBoxAlignment);
            final Function2 setRef = UiNodeSetters.SET_REF;
            NodeUpdater.set(composer, currentCompositionLocalScope, setRef);
            final Integer value = n;
            final Function2 key_KEY_HASH = UiNodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, value, key_KEY_HASH);
            NodeUpdater.endSet(composer);
            final Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, materialize, setModifier);
            // topContent is composed inside the outer node before the inner node opens, so it is
            // emitted ahead of the inner panel.
            this.topContent.invoke(composer, zero);
            final CardTheme add = ChannelFactory.composableLambda(509386037, new ScopeUpdateLambda(this.bodyContent, scrollAnimator2, (byte) 4), composer);
            // bottomContent comes before the wrapped body, and ContentLambda receives this
            // two-element list in that order.
            final List listOf = CollectionUtils.listOf(new Function2[] { this.bottomContent, add });
            // Modifier chain for the inner node: a fraction of 1.0, alignment to PANEL_ALIGNMENT,
            // dragging bound to the panel state, an extra modifier from PanelLambda, then the
            // default style.
            final Modifier withDefaultStyle = CommonUtils.withDefaultStyle(ModifierHelper.addModifier(DragModifiers.draggable(SizeModifiers.align(SizeModifiers.fraction(emptyModifier, 1.0F), AlignmentConstants.PANEL_ALIGNMENT), state, false), false, new PanelLambda((byte) 15)));
            final float startOffset = this.startOffset;
            final boolean changed3 = composer.changed(startOffset);
            final float endOffset = this.endOffset;
            final boolean changed4 = changed3 | composer.changed(endOffset);
            final int count = this.count;
            // The measure policy is rebuilt when either offset, the count or the SlotState
            // instance changes; scrollAnimator2 is not a key because it is remembered once and
            // never replaced.
            final boolean changed6 = changed4 | composer.changed(count) | composer.changedInstance(slotState2);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed6 || rememberedValue4 == empty$Composer) {
                rememberedValue4 = new FlexMeasurePolicy(startOffset, endOffset, scrollAnimator2, count, slotState2);
                composer.updateRememberedValue(rememberedValue4);
            }
            final LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) rememberedValue4;
            final ContentLambda contentLambda = new ContentLambda(listOf, (byte) 7);
            final CardTheme content = new CardTheme(1271844412, true, contentLambda);
            // The holder set on the inner node follows the measure policy, so every rebuilt policy
            // reaches the node through a new holder.
            final boolean changed7 = composer.changed(measurePolicy);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed7 || rememberedValue5 == empty$Composer) {
                rememberedValue5 = new MeasureStateHolder(measurePolicy);
                composer.updateRememberedValue(rememberedValue5);
            }
            final BoxAlignmentState boxAlignmentState = (BoxAlignmentState)rememberedValue5;
            final int n2 = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            final Modifier materialize2 = ModifierMaterializer.materialize(composer, withDefaultStyle);
            // Inner panel node
            composer.startReplaceableGroup();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxAlignmentState, setBoxAlignment);
            NodeUpdater.set(composer, currentCompositionLocalScope2, setRef);
            KeyHashSetter.applyKeyHash(n2, composer, key_KEY_HASH, composer);
            NodeUpdater.set(composer, materialize2, setModifier);
            content.invoke(composer, zero);
            // The two endNode calls close the inner node and then the outer one, the reverse of
            // the order in which they were opened.
            composer.endNode();
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        // Function2 must return an Object, so Unit stands for no result.
        return Unit.INSTANCE;
    }

}
