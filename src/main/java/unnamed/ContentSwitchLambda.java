/*
 * Compose content lambda that draws one of thirty fixed UI fragments, picked by the kind byte
 * given at construction: screens, headers, icons, titles and a card-check failure panel. Each
 * invoke gets the Composer and its packed change flags. It asks the composer whether to execute,
 * then either emits the chosen fragment or skips to the end of its group. Every branch returns
 * Unit. The kind is final, so one instance always draws the same fragment.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import com.evdenia.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSwitchLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case; every other value,
     * negatives included, falls into the default gray close image.
     */
    public final byte kind;

    public ContentSwitchLambda(byte b) {
        this.kind = b;
    }

    /**
     * obj must be a Composer and obj2 a boxed Integer, or the casts throw. Every branch uses the
     * same gate: the parameters count as changed unless the low two bits of the flags equal 2, and
     * bit 0 is passed alongside. With flags 2 this gives false and 0; with flags 1 it gives true
     * and 1. When the composer declines, skipToGroupEnd keeps its slot position in step with the
     * skipped content.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Header fragment, called with zero flags.
                    HeaderComposables.header(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Full screen called with null for its object argument and zero flags; cases
                    // 15, 16, 19, 20, 25, 27 and 28 call other screens the same way.
                    ImageScreenKt.ImageScreen(null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Close icon at size 24. Cases 13, 21, 22 and 24 have this identical body, so
                    // a change meant for all close icons must be made in each of them.
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(EmptyContext.INSTANCE, 24.0f), null, R.mipmap.icon_close_black, null, composer3, 6, 10);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The status bar call runs before the screen is emitted, inside the same
                    // group. Case 6 keeps this order with a different pass screen.
                    StatusBar.apply(true, composer4, 6);
                    PassScreensKt.PassScreen(null, null, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Fixed Japanese title text for pass code redemption. The trailing integers
                    // are the flag and mask arguments Text expects for this argument pattern.
                    // Changing which arguments are non-default would require changing them too.
                    ButtonText.Text("Passコード兌換", null, CoroutineLauncher.color(4294967295L), FontSizes.fontSize(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 24966, 0, 262122);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Left arrow icon; cases 8, 12 and 18 repeat this exact body.
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(EmptyContext.INSTANCE, 24.0f), null, R.mipmap.icon_left_arrow_white, null, composer6, 6, 10);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    StatusBar.apply(true, composer7, 6);
                    PassComposables.passScreen(null, null, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // Same fixed title text and arguments as case 11.
                    ButtonText.Text("PowerDock Pass", null, CoroutineLauncher.color(4294967295L), FontSizes.fontSize(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 24966, 0, 262122);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(EmptyContext.INSTANCE, 24.0f), null, R.mipmap.icon_left_arrow_white, null, composer9, 6, 10);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // Click handler is remembered in the composition slot table
                    Object action = composer10.rememberedValue();
                    // EMPTY means nothing is stored yet, as on first composition. The handler is
                    // then built once and stored, so later recompositions read back the same
                    // instance and the clickable modifier keeps getting one stable lambda.
                    if (action == EmptyComposerKey.EMPTY) {
                        action = new ClickHandlerLambda((byte) 29);
                        composer10.updateRememberedValue(action);
                    }
                    Modifier clickable = Config2.clickable(EmptyContext.INSTANCE, false, null, (Function0) action, 15);
                    // Localized transaction label made clickable with the remembered handler. It
                    // uses size 14 rather than the 18 of the other titles, and a TextAlignValue
                    // built from 3.
                    ButtonText.Text(Dispatch.stringResource(R.string.transaction, composer10), clickable, CoroutineLauncher.color(4294967295L), FontSizes.fontSize(14), null, null, 0L, null, new TextAlignValue(3), 0L, 2, false, 1, 0, null, null, composer10, 24960, 24960, 240616);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    // Payment state view, called with null and zero flags.
                    PaymentComposablesKt.drawPaymentState(null, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    ButtonText.Text("PowerDock Pass", null, CoroutineLauncher.color(4294967295L), FontSizes.fontSize(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 24966, 0, 262122);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(EmptyContext.INSTANCE, 24.0f), null, R.mipmap.icon_left_arrow_white, null, composer13, 6, 10);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(EmptyContext.INSTANCE, 24.0f), null, R.mipmap.icon_close_black, null, composer14, 6, 10);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    // Case 14 emits a column layout node by hand instead of calling a column
                    // helper, padded 16 horizontally and 24 vertically as passed.
                    Modifier padding = ResultUtils.padding(EmptyContext.INSTANCE, 16.0f, 24.0f);
                    Alignment.Horizontal center = DefaultValues2.centerHorizontally;
                    // The measure policy stacks children from topStart and centers them
                    // horizontally, with flag argument 48.
                    MeasurePolicy measurePolicy = ColumnPolicies.column(DalnenorPaymentLauncher.topStart, center, composer15, 48);
                    // The 64-bit composite key hash is folded to an int with Long.hashCode before
                    // it is stored on the node.
                    int hashCode = Long.hashCode(composer15.getCompositeKeyHashCode());
                    CompositionLocalMap density = composer15.getCurrentCompositionLocalMap();
                    Modifier columnModifier = LayoutSupport.materializeModifier(composer15, padding);
                    // Opens a reusable node that must be closed by the endNode call below; every
                    // Text and spacer between the two becomes a child of this column.
                    composer15.startReusableNode();
                    // While inserting, on first composition, a fresh layout node is created;
                    // otherwise the existing node at this slot is reused.
                    if (composer15.getInserting()) {
                        composer15.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer15.useNode();
                    }
                    // Properties are applied in this order: measure policy, composition locals,
                    // key hash, then the update step, and the modifier last.
                    NodeUpdater.set(composer15, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer15, density, NodeSetters.SET_LOCALS);
                    NodeUpdater.set(composer15, hashCode, NodeSetters.SET_KEY_HASH);
                    NodeUpdater.update(composer15);
                    NodeUpdater.set(composer15, columnModifier, NodeSetters.SET_MODIFIER);
                    // Bold heading saying the card's validity could not be confirmed, followed by
                    // a spacer of height 24.
                    ButtonText.Text("カードの有効性が確認できません", null, CoroutineLauncher.color(4281545523L), FontSizes.fontSize(18), FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 1597830, 0, 262058);
                    ResultUtils.spacer(composer15, MaterialThemeTokens.height(EmptyContext.INSTANCE, 24.0f));
                    // Body text: a 1950 yen test charge made to verify the card failed, a limit
                    // shortfall is a possible reason, and the user is asked to use another card.
                    ButtonText.Text("カードの有効性確認のために1950円のテスト決済を試みましたが、失敗しました。利用限度額の不足などの理由が考えられます。お手数ですが、他のカードをご利用ください。", null, CoroutineLauncher.color(4281545523L), FontSizes.fontSize(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 24966, 0, 262122);
                    ResultUtils.spacer(composer15, MaterialThemeTokens.height(EmptyContext.INSTANCE, 24.0f));
                    // Smaller note in a different color advising the user to contact their bank if
                    // the problem persists.
                    ButtonText.Text("※問題解決しない場合は、お取引先の銀行にお問い合わせください。", null, CoroutineLauncher.color(4294938719L), FontSizes.fontSize(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 24966, 0, 262122);
                    // Closes the column node opened by startReusableNode.
                    composer15.endNode();
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer16 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    RentalScreens.PaymentScreen(null, composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    ItemListUi.renderItemList(null, null, composer17, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // Localized payment method title at size 18. The flag 24960 differs from the
                    // 24966 used with literal strings.
                    ButtonText.Text(Dispatch.stringResource(R.string.payment_method, composer18), null, CoroutineLauncher.color(4294967295L), FontSizes.fontSize(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 24960, 0, 262122);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer19 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(EmptyContext.INSTANCE, 24.0f), null, R.mipmap.icon_left_arrow_white, null, composer19, 6, 10);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer20 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    ChargeComposables.chargeScreen(null, null, composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer21 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    YesNoComposables.confirmDialog(null, null, composer21, 0);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer22 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(EmptyContext.INSTANCE, 24.0f), null, R.mipmap.icon_close_black, null, composer22, 6, 10);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer23 = (Composer) obj;
                int intValue23 = (Integer) obj2;
                if (composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(EmptyContext.INSTANCE, 24.0f), null, R.mipmap.icon_close_black, null, composer23, 6, 10);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer24 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    // Gray up-arrow icon; this is the only case that uses it.
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(EmptyContext.INSTANCE, 24.0f), null, R.mipmap.icon_arrow_gray_up, null, composer24, 6, 10);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer25 = (Composer) obj;
                int intValue25 = (Integer) obj2;
                if (composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    ComposeStateFlowKt.icon(MaterialThemeTokens.size(EmptyContext.INSTANCE, 24.0f), null, R.mipmap.icon_close_black, null, composer25, 6, 10);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer26 = (Composer) obj;
                int intValue26 = (Integer) obj2;
                if (composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    // Payment method change dialog, called with null and zero flags.
                    PaymentPages.changePaymentMethodDialog(null, composer26, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer27 = (Composer) obj;
                int intValue27 = (Integer) obj2;
                if (composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    // Only the top padding of 18 is set and the other sides are 0. The final 14 is
                    // passed as given.
                    Modifier topPadding = ResultUtils.paddingAll(EmptyContext.INSTANCE, 18.0f, 0.0f, 0.0f, 0.0f, 14);
                    // Localized payment method confirmation title in a dark color. It is the only
                    // text here that combines a padding modifier with flags 25008 and mask 262120.
                    ButtonText.Text(Dispatch.stringResource(R.string.payment_method_confirmation, composer27), topPadding, CoroutineLauncher.color(4281545523L), FontSizes.fontSize(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 25008, 0, 262120);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer28 = (Composer) obj;
                int intValue28 = (Integer) obj2;
                if (composer28.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    TicketComposables.ticketItem(0, composer28);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer29 = (Composer) obj;
                int intValue29 = (Integer) obj2;
                if (composer29.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    ScreenPreviews.previewScreen(null, null, null, composer29, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer30 = (Composer) obj;
                int intValue30 = (Integer) obj2;
                if (composer30.shouldExecute((intValue30 & 3) != 2, intValue30 & 1)) {
                    // The default branch draws the gray close icon through a painter and an image
                    // call rather than the icon helper the other icon cases use.
                    Modifier iconSize = MaterialThemeTokens.size(EmptyContext.INSTANCE, 24.0f);
                    CoroutineLauncher.image(Painters.resource(R.mipmap.icon_close_gray, composer30), null, iconSize, null, null, 0.0f, null, composer30, 440, 120);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
