/*
 * Renders one of 29 small pieces of composable content inside a Box scope, picked by the byte
 * fixed at construction, or builds a PlatformSelectionBehaviorsImpl for any other byte. invoke
 * receives a BoxScope, a Boolean, the Composer and an Int of change flags; it checks the types,
 * uses the flags to decide whether to emit or skip the group, and then emits text, icons and
 * spacers. Most branches draw one label from a string resource at a fixed size and weight. A few
 * open their own layout node, emit children in order and close it. Kinds 24 to 28 go to private
 * helpers; every content path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.ui.text.intl.LocaleList;

import android.content.Context;

import com.evdenia.app.R;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class RentalContentLambda implements Function4 {
    // Selects which content block this lambda renders
    public final byte kind;

    /**
     * The byte is stored as given, with no range check: 0 to 28 pick a content block in invoke,
     * and any other value, negatives included, reaches the default branch that builds a
     * selection-behaviors object instead of drawing.
     */
    public RentalContentLambda(byte b) {
        this.kind = b;
    }

    /**
     * Used for kind 24: opens a layout node padded by 24 and 12 and fills it with the review-pay
     * label at size 13 and normal weight, followed by a 20-sized right-arrow icon. Only the skip
     * bits of the flags are checked; the BoxScope is never compared for change.
     */
    private final Object reviewPayContent(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScope transformer = (BoxScope) obj;
        ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        // Calling getClass on the scope throws a NullPointerException when a null BoxScope is
        // passed, so null is rejected before anything is emitted.
        transformer.getClass();
        // Masking with 129 keeps bit 0 and bit 7. With flags 128 the masked value is 128, so false
        // is passed and the composer may skip. With 129, or 0, the value differs from 128, true is
        // passed and the body runs. Bit 0 is also passed on as the second argument.
        if (composer.shouldExecute((intValue & 129) != 128, intValue & 1)) {
            EmptyContext empty = EmptyContext.INSTANCE;
            // Starts from EmptyContext and adds padding of 24 and 12. This padded modifier is
            // materialized below and becomes the modifier of the node opened here.
            Modifier padding = ResultUtils.padding(empty, 24.0f, 12.0f);
            Alignment.Vertical alignment = DefaultValues2.l;
            // Builds the node's measure policy from the default box measure and the vertical
            // alignment DefaultValues2.l. It goes through RememberHelper, so the same inputs can
            // give back a stored policy instead of a new one on each pass.
            MeasurePolicy rememberKey = RememberHelper.rememberKey(DalnenorPaymentLauncher.DEFAULT_BOX_MEASURE, alignment, composer, 48);
            // The composer's composite key hash is a long. Long.hashCode folds it into the int
            // that is later handed to the node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            // Captures the composition locals in effect at this point so the node being opened can
            // be given them.
            CompositionLocalMap compositionRef = composer.getCurrentCompositionLocalMap();
            Modifier materialize = DalnenorPaymentLauncher.materialize(composer, padding);
            Defaults2.defaults.getClass();
            // Opens a reusable node. Every branch that calls this must reach a matching endNode;
            // without it the node would stay open and the children emitted after it would end up
            // nested in the wrong place.
            composer.startReusableNode();
            // While the composer is inserting, a new node is made from the LayoutNode constructor.
            // On later passes the node already in the slot table is reused instead.
            if (composer.getInserting()) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are applied to the
            // node through ComposerKt.set, with the commit call between the hash and the modifier.
            // They must follow createNode or useNode so they reach the node just opened.
            ComposerKt.set(composer, rememberKey, AppContextUtils.SET_MEASURE_POLICY);
            ComposerKt.set(composer, compositionRef, AppContextUtils.SET_COMPOSITION_REF);
            ComposerKt.set(composer, hashCode, AppContextUtils.SET_KEY_HASH);
            ComposerKt.commit(composer);
            ComposerKt.set(composer, materialize, AppContextUtils.SET_MODIFIER);
            // The label is read through the composer, so it follows the current resource
            // configuration. It is emitted before the icon, which places the text first inside the
            // node.
            String stringResource = Dispatch.stringResource(R.string.review_pay, composer);
            long textSize = FontSizes.textSize(13);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            ButtonText.text(stringResource, null, CoroutineLauncher.colorOf(4294967295L), textSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // The icon's modifier is built as padding on the leading edge of 2 and then a size of
            // 20, and it draws the white right-arrow mipmap.
            ComposeStateFlowKt.icon(MaterialThemeTokens.size(ResultUtils.paddingEdges(empty, 2.0f, 0.0f, 0.0f, 0.0f, 14), 20.0f), null, R.mipmap.icon_arrow_right_white, null, composer, 6, 10);
            // Closes the node opened by startReusableNode above. Anything emitted after this line
            // would be a sibling of the row rather than a child.
            composer.endNode();
        } else {
            // Reached only when shouldExecute returned false. The whole group recorded on the
            // previous pass is kept as it was and nothing is emitted.
            composer.skipCurrentGroup();
        }
        // Every content path returns Unit. The value comes from Function4's Object return type and
        // does not depend on the kind.
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 25: draws the ok string at size 18 in bold. This is the only bold label in the
     * file, and it uses the same skip check as reviewPayContent.
     */
    private final Object boldOkText(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScope transformer = (BoxScope) obj;
        ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        transformer.getClass();
        if (composer.shouldExecute((intValue & 129) != 128, intValue & 1)) {
            ButtonText.text(Dispatch.stringResource(R.string.ok, composer), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(18), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 26: the confirm string at size 16 and normal weight, with no modifier. Kinds
     * 2, 3 and 14 in invoke produce the same output.
     */
    private final Object confirmText(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScope transformer = (BoxScope) obj;
        ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        transformer.getClass();
        if (composer.shouldExecute((intValue & 129) != 128, intValue & 1)) {
            ButtonText.text(Dispatch.stringResource(R.string.confirm, composer), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 27: the ok string at size 16 and normal weight, which matches kind 17 in
     * invoke but differs from kind 25 in size and weight.
     */
    private final Object okText(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScope transformer = (BoxScope) obj;
        ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        transformer.getClass();
        if (composer.shouldExecute((intValue & 129) != 128, intValue & 1)) {
            ButtonText.text(Dispatch.stringResource(R.string.ok, composer), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * Used for kind 28. Because the label is aligned through the BoxScope, the scope takes part in
     * the skip decision here, unlike in the other helpers.
     */
    private final Object paymentCompletedText(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScope transformer = (BoxScope) obj;
        ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        transformer.getClass();
        // Bits 1 and 2 describe the scope argument. When neither is set, the composer is asked
        // whether the scope changed: 4 is added if it did and 2 if it did not. Bits the caller
        // already set are left alone.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(transformer) ? 4 : 2;
        }
        // 131 keeps bits 0, 1 and 7. Flags 128 with an unchanged scope become 130, which matches,
        // so skipping is allowed. A changed scope gives 132, which masks to 128 and is not 130, so
        // the label is drawn again.
        if (composer.shouldExecute((intValue & 131) != 130, intValue & 1)) {
            // The label is placed with alignment DefaultValues2.f inside the box. This scope-based
            // modifier is why a changed scope forces recomposition.
            Modifier transform = transformer.align(EmptyContext.INSTANCE, DefaultValues2.f);
            ButtonText.text(Dispatch.stringResource(R.string.payment_completed, composer), transform, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        BoxScope transformer2;
        byte b = this.kind;
        // The node factory is read once so the cases that open a layout node (4, 5, 12 and 18) can
        // share it.
        Function0 factory2 = LayoutNode.CONSTRUCTOR;
        // z stays false. Each "cond ? true : z" therefore equals cond, and the shouldExecute calls
        // behave as if the ternary were not there.
        boolean z = false;
        // EmptyContext is the starting modifier that the cases extend with alignment, offset, size
        // or height.
        EmptyContext empty2 = EmptyContext.INSTANCE;
        switch (b) {
            case 0:
                BoxScope transformer3 = (BoxScope) obj;
                boolean gebooleanValue = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                transformer3.getClass();
                // Bits 4 and 5 hold the Boolean's change state. If neither is set, 32 is added
                // when the composer reports the flag as changed and 16 when it does not, so the
                // label color follows the flag.
                if ((intValue & 48) == 0) {
                    intValue |= !composer.changed(gebooleanValue) ? 16 : 32;
                }
                // 145 keeps bits 0, 4 and 7. Flags 128 with an unchanged Boolean become 144 and
                // may skip. With a changed Boolean they become 160, which masks to 128, so the
                // label is redrawn with the new color.
                if (composer.shouldExecute((intValue & 145) != 144 ? true : z, intValue & 1)) {
                    // A fixed literal is shown instead of a resource string, so it does not follow
                    // the device language. The Boolean picks the first color constant when true
                    // and the second when false.
                    ButtonText.text("\u30ad\u30e3\u30f3\u30da\u30fc\u30f3\u306b\u53c2\u52a0\u3059\u308b", null, gebooleanValue ? CoroutineLauncher.colorOf(4294967295L) : CoroutineLauncher.colorOf(4288256409L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058);
                    break;
                } else {
                    composer.skipCurrentGroup();
                    break;
                }
            case 1:
                BoxScope transformer4 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                transformer4.getClass();
                // Kind 1 aligns its label through the scope, so the scope's change state is
                // gathered in the same way as in paymentCompletedText.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(transformer4) ? 4 : 2;
                }
                // 131 keeps bits 0, 1 and 7. The result equals 130 only when bit 7 is set, the
                // scope is unchanged and bit 0 is clear.
                if (composer2.shouldExecute((intValue2 & 131) != 130 ? true : z, intValue2 & 1)) {
                    Modifier transform2 = transformer4.align(empty2, DefaultValues2.f);
                    long textSize = FontSizes.textSize(18);
                    FontWeight fontWeight = FontWeight.Companion.getNormal();
                    // A second fixed literal, at size 18 and aligned with DefaultValues2.f, so
                    // unlike the resource labels it is not localized.
                    ButtonText.text("\u3059\u3050\u306b\u30ec\u30f3\u30bf\u30eb\u3059\u308b", transform2, CoroutineLauncher.colorOf(4294967295L), textSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597830, 0, 262056);
                    break;
                } else {
                    composer2.skipCurrentGroup();
                    break;
                }
            case 2:
                BoxScope transformer5 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer3 = (Composer) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                transformer5.getClass();
                // Kinds 2 and 3 are identical: the confirm label at size 16 with no modifier,
                // drawn unless the skip bits are set.
                if (composer3.shouldExecute((intValue3 & 129) != 128 ? true : z, intValue3 & 1)) {
                    ButtonText.text(Dispatch.stringResource(R.string.confirm, composer3), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 1597824, 0, 262058);
                    break;
                } else {
                    composer3.skipCurrentGroup();
                    break;
                }
            case 3:
                BoxScope transformer6 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer4 = (Composer) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                transformer6.getClass();
                if (composer4.shouldExecute((intValue4 & 129) != 128 ? true : z, intValue4 & 1)) {
                    ButtonText.text(Dispatch.stringResource(R.string.confirm, composer4), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 1597824, 0, 262058);
                    break;
                } else {
                    composer4.skipCurrentGroup();
                    break;
                }
            case 4:
                BoxScope transformer7 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer5 = (Composer) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                transformer7.getClass();
                if (composer5.shouldExecute((intValue5 & 129) != 128 ? true : z, intValue5 & 1)) {
                    // Kind 4 lays out its children in a row spaced 6 apart. The arrangement is
                    // built new on each run, and rememberKey is what decides whether a stored
                    // policy is reused.
                    SpacedArrangement borderStroke = new SpacedArrangement(6.0f, true, new Logger4((byte) 19));
                    Alignment.Vertical stateValue = DefaultValues2.l;
                    MeasurePolicy rememberKey = RememberHelper.rememberKey(borderStroke, stateValue, composer5, 54);
                    int hashCode = Long.hashCode(composer5.getCompositeKeyHashCode());
                    CompositionLocalMap compositionRef = composer5.getCurrentCompositionLocalMap();
                    // No extra modifier is added here; the node receives only the materialized
                    // EmptyContext.
                    Modifier materialize = DalnenorPaymentLauncher.materialize(composer5, empty2);
                    Defaults2.defaults.getClass();
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(factory2);
                    } else {
                        composer5.useNode();
                    }
                    ComposerKt.set(composer5, rememberKey, AppContextUtils.SET_MEASURE_POLICY);
                    ComposerKt.set(composer5, compositionRef, AppContextUtils.SET_COMPOSITION_REF);
                    ComposerKt.set(composer5, hashCode, AppContextUtils.SET_KEY_HASH);
                    ComposerKt.commit(composer5);
                    ComposerKt.set(composer5, materialize, AppContextUtils.SET_MODIFIER);
                    // Children in order: a 32-sized yellow diamond icon, the view-details label,
                    // then a 24-sized white arrow. The space between them comes from the
                    // arrangement rather than from spacer calls.
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(empty2, 32.0f), null, R.mipmap.icon_pass_diamond_yellow, null, composer5, 6, 10);
                    String stringResource = Dispatch.stringResource(R.string.view_details, composer5);
                    long textSize2 = FontSizes.textSize(16);
                    ButtonText.text(stringResource, null, CoroutineLauncher.colorOf(4294967295L), textSize2, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 1597824, 0, 262058);
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(empty2, 24.0f), null, R.mipmap.icon_pass_right_arrow_white, null, composer5, 6, 10);
                    // Closes the row node opened for kind 4, matching its startReusableNode.
                    composer5.endNode();
                    break;
                } else {
                    composer5.skipCurrentGroup();
                    break;
                }
            case 5:
                BoxScope transformer8 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer6 = (Composer) obj3;
                int intValue6 = ((Integer) obj4).intValue();
                transformer8.getClass();
                // Kind 5 aligns its node with DefaultValues2.f inside the box, so the scope's
                // change state is recorded before the skip check.
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer6.changed(transformer8) ? 4 : 2;
                }
                if (composer6.shouldExecute((intValue6 & 131) != 130 ? true : z, intValue6 & 1)) {
                    Modifier transform3 = transformer8.align(empty2, DefaultValues2.f);
                    Alignment.Vertical stateValue2 = DefaultValues2.l;
                    // Uses the default box measure with DefaultValues2.l, the same policy inputs
                    // as reviewPayContent.
                    MeasurePolicy rememberKey2 = RememberHelper.rememberKey(DalnenorPaymentLauncher.DEFAULT_BOX_MEASURE, stateValue2, composer6, 48);
                    int hashCode2 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    CompositionLocalMap compositionRef2 = composer6.getCurrentCompositionLocalMap();
                    Modifier materialize2 = DalnenorPaymentLauncher.materialize(composer6, transform3);
                    Defaults2.defaults.getClass();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(factory2);
                    } else {
                        composer6.useNode();
                    }
                    ComposerKt.set(composer6, rememberKey2, AppContextUtils.SET_MEASURE_POLICY);
                    ComposerKt.set(composer6, compositionRef2, AppContextUtils.SET_COMPOSITION_REF);
                    ComposerKt.set(composer6, hashCode2, AppContextUtils.SET_KEY_HASH);
                    ComposerKt.commit(composer6);
                    ComposerKt.set(composer6, materialize2, AppContextUtils.SET_MODIFIER);
                    // Children in order: a 32 icon, a spacer of height 6, the register label,
                    // another spacer of height 6, and a 24 arrow. The gaps are written out as
                    // spacers here, unlike kind 4.
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(empty2, 32.0f), null, R.mipmap.icon_pass_diamond_yellow, null, composer6, 6, 10);
                    ResultUtils.spacer(composer6, MaterialThemeTokens.height(empty2, 6.0f));
                    ButtonText.text(Dispatch.stringResource(R.string.register, composer6), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 1597824, 0, 262058);
                    ResultUtils.spacer(composer6, MaterialThemeTokens.height(empty2, 6.0f));
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(empty2, 24.0f), null, R.mipmap.icon_pass_right_arrow_white, null, composer6, 6, 10);
                    // Closes the node for kind 5. Its children sit inside the box position chosen
                    // by the aligned modifier.
                    composer6.endNode();
                    break;
                } else {
                    composer6.skipCurrentGroup();
                    break;
                }
            case 6:
                BoxScope transformer9 = (BoxScope) obj;
                boolean gebooleanValue2 = ((Boolean) obj2).booleanValue();
                Composer composer7 = (Composer) obj3;
                int intValue7 = ((Integer) obj4).intValue();
                transformer9.getClass();
                // Kind 6 records the Boolean's change state. Unlike case 0, the label color is
                // cached in the composer's remembered slot.
                if ((intValue7 & 48) == 0) {
                    intValue7 |= composer7.changed(gebooleanValue2) ? 32 : 16;
                }
                if (composer7.shouldExecute((intValue7 & 145) != 144, intValue7 & 1)) {
                    String stringResource2 = Dispatch.stringResource(R.string.register, composer7);
                    // Bits 4 to 6 equal to exactly 32 mean the Boolean changed. Any other pattern,
                    // such as 16 for unchanged, keeps the cached color.
                    boolean changed = (intValue7 & 112) != 32 ? false : true;
                    Object rememberedValue = composer7.rememberedValue();
                    // The color is worked out again when the flag changed or when the slot still
                    // holds the EMPTY marker, as it does on the first pass. The Boolean picks the
                    // first or second color constant, which ColorResolver then resolves.
                    if (changed || rememberedValue == EmptyComposerKey.EMPTY) {
                        long colorOf = gebooleanValue2 ? CoroutineLauncher.colorOf(4294967295L) : CoroutineLauncher.colorOf(4288256409L);
                        rememberedValue = ColorResolver.resolveColor(colorOf, composer7);
                    }
                    // Whatever is in the slot is cast to Color2 and its value used as the text
                    // color, so anything else stored in that slot would throw a ClassCastException
                    // here.
                    ButtonText.text(stringResource2, null, ((Color2) rememberedValue).value, FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 1597440, 0, 262058);
                    break;
                } else {
                    composer7.skipCurrentGroup();
                    break;
                }
            case 7:
                BoxScope transformer10 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer8 = (Composer) obj3;
                int intValue8 = ((Integer) obj4).intValue();
                transformer10.getClass();
                // Kinds 7 and 8 draw the same register label at size 16 and use only the plain
                // skip check.
                if (composer8.shouldExecute((intValue8 & 129) != 128 ? true : z, intValue8 & 1)) {
                    ButtonText.text(Dispatch.stringResource(R.string.register, composer8), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 1597824, 0, 262058);
                    break;
                } else {
                    composer8.skipCurrentGroup();
                    break;
                }
            case 8:
                BoxScope transformer11 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer9 = (Composer) obj3;
                int intValue9 = ((Integer) obj4).intValue();
                transformer11.getClass();
                if (composer9.shouldExecute((intValue9 & 129) != 128 ? true : z, intValue9 & 1)) {
                    ButtonText.text(Dispatch.stringResource(R.string.register, composer9), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 1597824, 0, 262058);
                    break;
                } else {
                    composer9.skipCurrentGroup();
                    break;
                }
            case 9:
                BoxScope transformer12 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer10 = (Composer) obj3;
                int intValue10 = ((Integer) obj4).intValue();
                transformer12.getClass();
                if (composer10.shouldExecute((intValue10 & 129) != 128 ? true : z, intValue10 & 1)) {
                    // Kind 9 shows a third fixed literal at size 16 and normal weight, so it is
                    // also not localized.
                    ButtonText.text("\u65b0\u6599\u91d1\u3067\u5229\u7528\u3059\u308b", null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 1597830, 0, 262058);
                    break;
                } else {
                    composer10.skipCurrentGroup();
                    break;
                }
            case 10:
                BoxScope transformer13 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer11 = (Composer) obj3;
                int intValue11 = ((Integer) obj4).intValue();
                transformer13.getClass();
                if (composer11.shouldExecute((intValue11 & 129) != 128 ? true : z, intValue11 & 1)) {
                    // The top-up label at size 14 is shifted by an offset of 26 from EmptyContext.
                    // No layout node is opened, so the offset applies to the text alone.
                    Modifier offset = ResultUtils.offset(empty2, 26.0f, 0.0f, 2);
                    String stringResource3 = Dispatch.stringResource(R.string.top_up, composer11);
                    long textSize3 = FontSizes.textSize(14);
                    ButtonText.text(stringResource3, offset, CoroutineLauncher.colorOf(4294967295L), textSize3, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 1597872, 0, 262056);
                    break;
                } else {
                    composer11.skipCurrentGroup();
                    break;
                }
            case 11:
                BoxScope transformer14 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer12 = (Composer) obj3;
                int intValue12 = ((Integer) obj4).intValue();
                transformer14.getClass();
                if (composer12.shouldExecute((intValue12 & 129) != 128 ? true : z, intValue12 & 1)) {
                    ButtonText.text(Dispatch.stringResource(R.string.confirm_binding, composer12), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 1597824, 0, 262058);
                    break;
                } else {
                    composer12.skipCurrentGroup();
                    break;
                }
            case 12:
                BoxScope transformer15 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer13 = (Composer) obj3;
                int intValue13 = ((Integer) obj4).intValue();
                transformer15.getClass();
                if (composer13.shouldExecute((intValue13 & 129) != 128 ? true : z, intValue13 & 1)) {
                    // Kind 12 opens a box-measured node with no extra modifier and stacks a 24
                    // scan icon, a spacer of height 7 and the scan-to-rent label.
                    Alignment.Vertical stateValue3 = DefaultValues2.l;
                    MeasurePolicy rememberKey3 = RememberHelper.rememberKey(DalnenorPaymentLauncher.DEFAULT_BOX_MEASURE, stateValue3, composer13, 48);
                    int hashCode3 = Long.hashCode(composer13.getCompositeKeyHashCode());
                    CompositionLocalMap compositionRef3 = composer13.getCurrentCompositionLocalMap();
                    Modifier materialize3 = DalnenorPaymentLauncher.materialize(composer13, empty2);
                    Defaults2.defaults.getClass();
                    composer13.startReusableNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(factory2);
                    } else {
                        composer13.useNode();
                    }
                    ComposerKt.set(composer13, rememberKey3, AppContextUtils.SET_MEASURE_POLICY);
                    ComposerKt.set(composer13, compositionRef3, AppContextUtils.SET_COMPOSITION_REF);
                    ComposerKt.set(composer13, hashCode3, AppContextUtils.SET_KEY_HASH);
                    ComposerKt.commit(composer13);
                    ComposerKt.set(composer13, materialize3, AppContextUtils.SET_MODIFIER);
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(empty2, 24.0f), null, R.mipmap.map_scan_icon, null, composer13, 6, 10);
                    ResultUtils.spacer(composer13, MaterialThemeTokens.height(empty2, 7.0f));
                    // The font weight is passed as null, so whatever default ButtonText applies is
                    // used, and TextAlignValue(3) sets the label's alignment.
                    ButtonText.text(Dispatch.stringResource(R.string.scan_to_rent, composer13), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), null, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer13, 24960, 0, 261098);
                    // Closes the node for kind 12. Any new child has to be emitted before this
                    // line to appear inside it.
                    composer13.endNode();
                    break;
                } else {
                    composer13.skipCurrentGroup();
                    break;
                }
            case 13:
                BoxScope transformer16 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer14 = (Composer) obj3;
                int intValue14 = ((Integer) obj4).intValue();
                transformer16.getClass();
                if (composer14.shouldExecute((intValue14 & 129) != 128 ? true : z, intValue14 & 1)) {
                    // Kind 13 draws the switch-your-region label. Kind 22 uses a different
                    // resource for its region button and a Boolean-driven color.
                    ButtonText.text(Dispatch.stringResource(R.string.switch_your_region, composer14), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 1597824, 0, 262058);
                    break;
                } else {
                    composer14.skipCurrentGroup();
                    break;
                }
            case 14:
                BoxScope transformer17 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer15 = (Composer) obj3;
                int intValue15 = ((Integer) obj4).intValue();
                transformer17.getClass();
                // Kind 14 repeats kinds 2 and 3: the confirm label at size 16 with plain skipping.
                if (composer15.shouldExecute((intValue15 & 129) != 128 ? true : z, intValue15 & 1)) {
                    ButtonText.text(Dispatch.stringResource(R.string.confirm, composer15), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 1597824, 0, 262058);
                    break;
                } else {
                    composer15.skipCurrentGroup();
                    break;
                }
            case 15:
                // This case uses the scope variable declared before the switch instead of a local
                // one, but its null check is the same as in the other cases.
                transformer2 = (BoxScope) obj;
                boolean gebooleanValue3 = ((Boolean) obj2).booleanValue();
                Composer composer16 = (Composer) obj3;
                int intValue16 = ((Integer) obj4).intValue();
                transformer2.getClass();
                if ((intValue16 & 48) == 0) {
                    intValue16 |= composer16.changed(gebooleanValue3) ? 32 : 16;
                }
                // Like case 0, flags 144 (bit 7 set, Boolean unchanged, bit 0 clear) allow
                // skipping, and a changed Boolean forces the confirm label to be redrawn.
                if (composer16.shouldExecute((intValue16 & 145) != 144, intValue16 & 1)) {
                    String stringResource4 = Dispatch.stringResource(R.string.confirm, composer16);
                    long textSize4 = FontSizes.textSize(16);
                    FontWeight fontWeight2 = FontWeight.Companion.getNormal();
                    // The Boolean picks between the two color constants on every run without
                    // caching, unlike kind 6.
                    ButtonText.text(stringResource4, null, gebooleanValue3 ? CoroutineLauncher.colorOf(4294967295L) : CoroutineLauncher.colorOf(4288256409L), textSize4, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 1597440, 0, 262058);
                    break;
                } else {
                    composer16.skipCurrentGroup();
                    break;
                }
            case 16:
                BoxScope transformer18 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer17 = (Composer) obj3;
                int intValue17 = ((Integer) obj4).intValue();
                transformer18.getClass();
                // Kind 16 draws the go-for-charge label at size 16 and normal weight.
                if (composer17.shouldExecute((intValue17 & 129) != 128 ? true : z, intValue17 & 1)) {
                    ButtonText.text(Dispatch.stringResource(R.string.go_for_charge, composer17), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 1597824, 0, 262058);
                    break;
                } else {
                    composer17.skipCurrentGroup();
                    break;
                }
            case 17:
                BoxScope transformer19 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer18 = (Composer) obj3;
                int intValue18 = ((Integer) obj4).intValue();
                transformer19.getClass();
                // Kind 17 draws the ok label at size 16, the same output as okText for kind 27.
                if (composer18.shouldExecute((intValue18 & 129) != 128 ? true : z, intValue18 & 1)) {
                    ButtonText.text(Dispatch.stringResource(R.string.ok, composer18), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 1597824, 0, 262058);
                    break;
                } else {
                    composer18.skipCurrentGroup();
                    break;
                }
            case 18:
                BoxScope transformer20 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer19 = (Composer) obj3;
                int intValue19 = ((Integer) obj4).intValue();
                transformer20.getClass();
                if (composer19.shouldExecute((intValue19 & 129) != 128 ? true : z, intValue19 & 1)) {
                    // Kind 18 offsets its node by 24 from EmptyContext and passes that modifier
                    // through materialize, so the whole row, label and arrow together, moves.
                    Modifier offset2 = ResultUtils.offset(empty2, 24.0f, 0.0f, 2);
                    Alignment.Vertical stateValue4 = DefaultValues2.l;
                    MeasurePolicy rememberKey4 = RememberHelper.rememberKey(DalnenorPaymentLauncher.DEFAULT_BOX_MEASURE, stateValue4, composer19, 48);
                    int hashCode4 = Long.hashCode(composer19.getCompositeKeyHashCode());
                    CompositionLocalMap compositionRef4 = composer19.getCurrentCompositionLocalMap();
                    Modifier materialize4 = DalnenorPaymentLauncher.materialize(composer19, offset2);
                    Defaults2.defaults.getClass();
                    composer19.startReusableNode();
                    if (composer19.getInserting()) {
                        composer19.createNode(factory2);
                    } else {
                        composer19.useNode();
                    }
                    ComposerKt.set(composer19, rememberKey4, AppContextUtils.SET_MEASURE_POLICY);
                    ComposerKt.set(composer19, compositionRef4, AppContextUtils.SET_COMPOSITION_REF);
                    ComposerKt.set(composer19, hashCode4, AppContextUtils.SET_KEY_HASH);
                    ComposerKt.commit(composer19);
                    ComposerKt.set(composer19, materialize4, AppContextUtils.SET_MODIFIER);
                    String stringResource5 = Dispatch.stringResource(R.string.rental_history, composer19);
                    long textSize5 = FontSizes.textSize(16);
                    FontWeight fontWeight3 = FontWeight.Companion.getNormal();
                    ButtonText.text(stringResource5, null, CoroutineLauncher.colorOf(4294967295L), textSize5, fontWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 1597824, 0, 262058);
                    // After the rental-history label comes a 24-sized arrow with leading padding
                    // of 4. Being emitted second, it follows the text inside the node.
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(ResultUtils.paddingEdges(empty2, 4.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f), null, R.mipmap.icon_right_arrow_white, null, composer19, 6, 10);
                    // Closes the node for kind 18.
                    composer19.endNode();
                    break;
                } else {
                    composer19.skipCurrentGroup();
                    break;
                }
            case 19:
                BoxScope transformer21 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer20 = (Composer) obj3;
                int intValue20 = ((Integer) obj4).intValue();
                transformer21.getClass();
                if (composer20.shouldExecute((intValue20 & 129) != 128 ? true : z, intValue20 & 1)) {
                    // Kinds 19 and 21 both draw the next label at size 16. Kind 20 between them
                    // draws the save label with the same styling.
                    ButtonText.text(Dispatch.stringResource(R.string.next, composer20), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 1597824, 0, 262058);
                    break;
                } else {
                    composer20.skipCurrentGroup();
                    break;
                }
            case 20:
                BoxScope transformer22 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer21 = (Composer) obj3;
                int intValue21 = ((Integer) obj4).intValue();
                transformer22.getClass();
                if (composer21.shouldExecute((intValue21 & 129) != 128 ? true : z, intValue21 & 1)) {
                    ButtonText.text(Dispatch.stringResource(R.string.save, composer21), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 1597824, 0, 262058);
                    break;
                } else {
                    composer21.skipCurrentGroup();
                    break;
                }
            case 21:
                BoxScope transformer23 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer22 = (Composer) obj3;
                int intValue22 = ((Integer) obj4).intValue();
                transformer23.getClass();
                if (composer22.shouldExecute((intValue22 & 129) != 128 ? true : z, intValue22 & 1)) {
                    ButtonText.text(Dispatch.stringResource(R.string.next, composer22), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 1597824, 0, 262058);
                    break;
                } else {
                    composer22.skipCurrentGroup();
                    break;
                }
            case 22:
                BoxScope transformer24 = (BoxScope) obj;
                boolean gebooleanValue4 = ((Boolean) obj2).booleanValue();
                Composer composer23 = (Composer) obj3;
                int intValue23 = ((Integer) obj4).intValue();
                transformer24.getClass();
                // Kind 22 follows case 15: the Boolean's change state is recorded in bits 4 and 5,
                // and flags 144 allow skipping.
                if ((intValue23 & 48) == 0) {
                    intValue23 |= composer23.changed(gebooleanValue4) ? 32 : 16;
                }
                if (composer23.shouldExecute((intValue23 & 145) != 144, intValue23 & 1)) {
                    // The region-button label takes the first color constant when the Boolean is
                    // true and the second when it is false.
                    ButtonText.text(Dispatch.stringResource(R.string.switch_your_region_button, composer23), null, gebooleanValue4 ? CoroutineLauncher.colorOf(4294967295L) : CoroutineLauncher.colorOf(4288256409L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 1597440, 0, 262058);
                    break;
                } else {
                    composer23.skipCurrentGroup();
                    break;
                }
            case 23:
                BoxScope transformer25 = (BoxScope) obj;
                ((Boolean) obj2).booleanValue();
                Composer composer24 = (Composer) obj3;
                int intValue24 = ((Integer) obj4).intValue();
                transformer25.getClass();
                if (composer24.shouldExecute((intValue24 & 129) != 128 ? true : z, intValue24 & 1)) {
                    // Kind 23 draws the rental-fee-waiver label at size 16, the last inline case
                    // before the helpers.
                    ButtonText.text(Dispatch.stringResource(R.string.rental_fee_waiver, composer24), null, CoroutineLauncher.colorOf(4294967295L), FontSizes.textSize(16), FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 1597824, 0, 262058);
                    break;
                } else {
                    composer24.skipCurrentGroup();
                    break;
                }
            case 24:
                // Kinds 24 to 28 return their helper's result directly, which is Unit, instead of
                // breaking to the shared return.
                return reviewPayContent(obj, obj2, obj3, obj4);
            case 25:
                return boldOkText(obj, obj2, obj3, obj4);
            case 26:
                return confirmText(obj, obj2, obj3, obj4);
            case 27:
                return okText(obj, obj2, obj3, obj4);
            case 28:
                return paymentCompletedText(obj, obj2, obj3, obj4);
            default:
                // Any kind outside 0 to 28 ends up here. The four arguments are reinterpreted and
                // nothing is drawn, and a ClassCastException follows if the caller passed
                // composable arguments.
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                Context context = (Context) obj2;
                SelectedTextType passRepository = (SelectedTextType) obj3;
                LocaleList colorRef = (LocaleList) obj4;
                // Returns the new PlatformSelectionBehaviorsImpl instead of Unit. This is the only
                // branch whose result is not Unit, so callers relying on the return value must
                // know which kind they built.
                return new PlatformSelectionBehaviorsImpl(coroutineContext, context, passRepository, colorRef);
        }
        // Cases 0 to 23 break to this line whether they emitted or skipped, so all of them return
        // Unit.
        return Unit.INSTANCE;
    }
}
