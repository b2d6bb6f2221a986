/*
 * Builds the Compose UI for choosing a rental coupon and holds UTF-8 read and write helpers over
 * okio buffers. CouponScreen either keeps the arguments it is given or resolves the view model, UI
 * state and paged rent data from the composition, then hosts its content in a container lambda.
 * CouponItem draws one selectable coupon card, and showInstructions draws the usage notes. Each
 * composable emits its layout nodes by hand through the composer: it creates a node when inserting
 * and reuses the existing one otherwise, then registers a restart lambda that re-invokes it with
 * the same arguments. readUtf8 decodes buffered bytes, reading straight from the head segment when
 * that segment holds the whole request, while writeUtf8 encodes a string into the buffer's tail
 * segments.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.SegmentPool;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;

import com.evdenia.app.R;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static members; being abstract, it is never instantiated.
 */
public abstract class CouponUi {
    /** The global wallet's top-up page (chargespot://global_topup): PaymentScreensKt.PromotionTermsScreen over its own view model. */
    public static final Function2 globalWalletTopUpContent = WireScreens.globalWalletTopUp;
    /**
     * Built once at class load, so every composition that uses it shares one lambda instance under
     * one fixed group key.
     */
    public static final ComposableLambda2 composableLambda = new ComposableLambda2(
            440938334,
            false,
            new PromotionTermsContent()
    );

    /**
     * Draws a column padded at the bottom by the window's bottom inset: a row with a bold heading
     * between two equal-width divider lines, then the smaller usage notes. The caller's modifier
     * applies only to the outer column; every child is built on the empty modifier.
     */
    public static final void showInstructions(Modifier modifier, Composer composer, int changed) {
        // getClass() throws NullPointerException when modifier is null, so a missing modifier
        // fails before any group is started.
        modifier.getClass();
        composer.startRestartGroup(516314498);
        // The low two bits of changed describe modifier, and the value 2 there marks it as
        // unchanged; only then may the composer skip the body and jump to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            WeakHashMap views = InsetsRegistry.views;
            // The bottom inset is added to the notes' 30 dp bottom padding further down.
            float padding = InsetsPadding.asPadding(WindowInsetsHolder.current(composer).bottomInsets, composer).bottom();
            MeasurePolicy boxMeasurePolicy = BoxKt2.columnPolicy(DalnenorPaymentLauncher.columnArrangement, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap m = composer.getCurrentCompositionLocalMap();
            Modifier padded = DalnenorPaymentLauncher.materialize(composer, modifier);
            Defaults2.defaults.getClass();
            composer.startReusableNode();
            boolean z = composer.getInserting();
            Function0 codecFactory = ComposeUiNode.Companion.getConstructor();
            // When inserting, this position is composed for the first time, so a new layout node
            // is made from the UI node constructor; otherwise the existing node is reused and only
            // its properties are applied below.
            if (z) {
                composer.createNode(codecFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = AppContextUtils.setMeasurePolicy;
            // Measure policy, composition locals and key hash are set before init, and the
            // modifier after it; every node in this file repeats that order.
            NodeUpdater.update(composer, boxMeasurePolicy, setPolicy);
            Function2 setLocals = AppContextUtils.setLocalMap;
            NodeUpdater.update(composer, m, setLocals);
            Integer numValueOf = hashCode;
            Function2 ctVar = AppContextUtils.setCompositeKeyHash;
            NodeUpdater.update(composer, numValueOf, ctVar);
            NodeUpdater.init(composer);
            Function2 setModifier = AppContextUtils.setModifier;
            NodeUpdater.update(composer, padded, setModifier);
            EmptyContext backgroundElement = EmptyContext.INSTANCE;
            float f = 16;
            Modifier paddedModifier = ResultUtils.paddingDefaults(backgroundElement, f, 20.0f, f, 0.0f, 8);
            Alignment.Vertical alignment = Alignments.centerVertically;
            MeasurePolicy rememberBox = RememberHelper.rememberKey(DalnenorPaymentLauncher.rowArrangement, alignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap m2 = composer.getCurrentCompositionLocalMap();
            Modifier paddedModifier2 = DalnenorPaymentLauncher.materialize(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(codecFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, rememberBox, setPolicy);
            NodeUpdater.update(composer, m2, setLocals);
            ComposeErrors.applyKeyHash(hashCode2, composer, ctVar, composer);
            NodeUpdater.update(composer, paddedModifier2, setModifier);
            // Each divider has weight 0.5 with fill on, so the two lines split the width left
            // after the heading equally; e.g. on a 360 dp row with a 100 dp heading (text plus its
            // 32 dp side padding), each line is 130 dp.
            Modifier backgroundColor2 = MaterialThemeTokens.height(backgroundElement, 1.0f);
            float additionalHeight = 0.5f;
            // Matches the row weight rule: a zero, negative or NaN weight fails the
            // greater-than-zero test and is rejected as an illegal argument, and a weight above
            // Float.MAX_VALUE is clamped to it.
            if (!(additionalHeight > 0.0f)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            GradientText.divider(backgroundColor2.then(new LayoutWeightElement(additionalHeight > Float.MAX_VALUE ? Float.MAX_VALUE : additionalHeight, true)), 0.0f, CoroutineLauncher.color(4291875024L), composer, 384, 2);
            Modifier horizontalPaddingModifier = ResultUtils.paddingSymmetric(backgroundElement, 32.0f, 0.0f, 2);
            String info = Dispatch.string(R.string.instructions, composer);
            long textColor = CoroutineLauncher.color(4284900966L);
            long fontSize = FontSizes.sp(14);
            FontWeight bold = FontWeight.Companion.getBold();
            ButtonText.text(info, horizontalPaddingModifier, textColor, fontSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
            Modifier line = MaterialThemeTokens.height(backgroundElement, 1.0f);
            if (!(additionalHeight > 0.0f)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            GradientText.divider(line.then(new LayoutWeightElement(additionalHeight > Float.MAX_VALUE ? Float.MAX_VALUE : additionalHeight, true)), 0.0f, CoroutineLauncher.color(4291875024L), composer, 384, 2);
            // Closes the heading row, so the notes text becomes the column's second child.
            composer.endNode();
            // The bottom padding is the inset plus 30 dp; e.g. a 24 dp inset gives 54 dp, keeping
            // the last note clear of the inset area.
            Modifier mod = ResultUtils.padding(backgroundElement, 24.0f, 16.0f, 24.0f, padding + 30.0f + 0.0f);
            // All notes come from one string resource at 12 sp, under the 14 sp heading.
            ButtonText.text(Dispatch.string(R.string.key_1_when_the_rental_is_completed_the_fee_will_be_automatically_deducted_2_only_one_coupon_can_be_used_per_rental_3_if_the_rental_fee_exceeds_the_coupon_amount_you_will_need_to_pay_the_difference_4_even_if_the_rental_fee_is_less_than_the_coupon_amount_the_coupon_will_be_used_and_the_difference_will_not_be_retained_note_this_coupon_does_not_apply_to_charges_incurred_for_exceeding_the_time_limit, composer), mod, CoroutineLauncher.color(4288256409L), FontSizes.sp(12), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read no observable state; otherwise the
        // registered lambda recomposes just this function with the same modifier and changed
        // flags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ModifierRestartLambda(modifier, changed, (byte) 3));
        }
    }

    /**
     * Draws one coupon card: a radio icon, then a rounded gradient box holding the background
     * image, title, amount, a validity row and a state badge, plus an overlay marked as selected
     * when isSelected is true. The whole row invokes function0 on click.
     */
    public static final void CouponItem(Modifier modifier, RentCoupon coupon, boolean isSelected, Function0 function0, Composer composer, int changed) {
        // Both discount strings are read up front; they feed the amount text built further down.
        String discountValue = coupon.getDiscountValue();
        String maxDiscountValue = coupon.getMaxDiscountValue();
        // A null click callback fails with NullPointerException before anything is composed.
        function0.getClass();
        composer.startRestartGroup(-371291401);
        // Each argument owns a bit field in changed: coupon at 0x70, isSelected at 0x380,
        // function0 at 0x1c00. The higher value (32, 256, 2048) means the argument differs from
        // the last composition, and the lower one (16, 128, 1024) means it is the same.
        int i2 = changed | (composer.changed(coupon) ? 32 : 16) | (composer.changed(isSelected) ? 256 : 128) | (composer.changedInstance(function0) ? 2048 : 1024);
        // The masked value equals 1170 (0x492) only when coupon, isSelected and function0 all read
        // as the same and the modifier field is 2. For example, a new coupon sets 0x20 and leaves
        // 0x10 clear, so the masked value drops to 0x482 and the body runs.
        if (composer.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            // The click wrapper is rebuilt only when function0 was reported changed or nothing is
            // remembered yet, so recompositions with the same callback keep the same lambda in the
            // clickable modifier.
            int clickChanged = (i2 & 0x1c00) == 2048 ? 1 : 0;
            Object onClick = composer.rememberedValue();
            // The marker the composer returns for a slot that holds no remembered value yet.
            Object empty = EmptyComposerKey.empty;
            if (clickChanged != 0 || onClick == empty) {
                onClick = new FunctionInvoker(function0, (byte) 7);
                composer.updateRememberedValue(onClick);
            }
            // The clickable wraps the caller's modifier, so the whole card, radio icon included,
            // responds to taps.
            Modifier clickable = Config2.clickable(modifier, false, null, (Function0) onClick, 15);
            MeasurePolicy rememberBox = RememberHelper.rememberKey(DalnenorPaymentLauncher.rowArrangement, Alignments.top, composer, 0);
            int i = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeRefL = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier = DalnenorPaymentLauncher.materialize(composer, clickable);
            Defaults2.defaults.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 codecFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(codecFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = AppContextUtils.setMeasurePolicy;
            NodeUpdater.update(composer, rememberBox, setPolicy);
            Function2 ctVar = AppContextUtils.setLocalMap;
            NodeUpdater.update(composer, composeRefL, ctVar);
            Integer hashValue = i;
            Function2 ctVar2 = AppContextUtils.setCompositeKeyHash;
            NodeUpdater.update(composer, hashValue, ctVar2);
            NodeUpdater.init(composer);
            Function2 setModifier = AppContextUtils.setModifier;
            NodeUpdater.update(composer, contentModifier, setModifier);
            EmptyContext companion = EmptyContext.INSTANCE;
            Modifier imageModifier = MaterialThemeTokens.squareSize(companion, 24.0f);
            Alignment.Vertical topStart = Alignments.centerVertically;
            // The 24 dp radio icon switches between its selected and normal images based on
            // isSelected.
            ComposeStateFlowKt.image(imageModifier.then(new d0b()), null, isSelected ? R.mipmap.icon_payment_method_radio_selected : R.mipmap.icon_payment_method_radio_normal, null, composer, 0, 10);
            ResultUtils.spacer(composer, MaterialThemeTokens.width(companion, 16.0f));
            Modifier surfaceModifier = MaterialThemeTokens.fillWidth(companion, 1.0f);
            // A two-color gradient fills the card behind its content, clipped to a 12 dp rounded
            // shape.
            Color2[] colors = new Color2[2];
            colors[0] = new Color2(CoroutineLauncher.color(4285981168L));
            colors[1] = new Color2(CoroutineLauncher.color(4285129457L));
            List additionalInfo = CollectionUtils.listOf(colors);
            GradientBrush brush = new GradientBrush(additionalInfo, 0L, 9187343239835811840L);
            Modifier surfaceContent = ModifierUtilsKt.backgroundBrush(surfaceModifier, brush, BorderStrokeFactory.rounded(12.0f), 4);
            Alignment center = Alignments.TOP_START;
            MeasurePolicy effect = BackgroundBox.boxPolicy(center, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeRefL2 = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier2 = DalnenorPaymentLauncher.materialize(composer, surfaceContent);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(codecFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, effect, setPolicy);
            NodeUpdater.update(composer, composeRefL2, ctVar);
            ComposeErrors.applyKeyHash(hashCode, composer, ctVar2, composer);
            NodeUpdater.update(composer, contentModifier2, setModifier);
            Alignment centerEnd = AlignmentConstants.centerEnd;
            RowScopeHelper boxScope = RowScopeHelper.instance;
            // The coupon's background image is 80 dp square and aligned to the center end of the
            // gradient box.
            Modifier imagePlaceholder = MaterialThemeTokens.squareSize(ResultUtils.paddingDefaults(boxScope.align(companion, centerEnd), 0.0f, 0.0f, 24.0f, 0.0f, 11), 80.0f);
            String backgroundIconUrl = coupon.getBackgroundIconUrl();
            CouponState state = coupon.getState();
            IconKt.networkImage(backgroundIconUrl, null, imagePlaceholder, null, composer, 48, 2040);
            Modifier imageContent = ResultUtils.paddingSymmetric(MaterialThemeTokens.fillWidth(companion, 1.0f), 16.0f, 0.0f, 2);
            MeasurePolicy boxMeasurePolicy = BoxKt2.columnPolicy(DalnenorPaymentLauncher.columnArrangement, Alignments.start, composer, 0);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeRefL3 = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier3 = DalnenorPaymentLauncher.materialize(composer, imageContent);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(codecFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, boxMeasurePolicy, setPolicy);
            NodeUpdater.update(composer, composeRefL3, ctVar);
            ComposeErrors.applyKeyHash(hashCode2, composer, ctVar2, composer);
            NodeUpdater.update(composer, contentModifier3, setModifier);
            ResultUtils.spacer(composer, MaterialThemeTokens.height(companion, 16.0f));
            String label = coupon.getTitle();
            // A null title still emits an empty replace group, and the two branches use different
            // keys, so switching between them replaces the slot contents instead of misaligning
            // later groups.
            if (label == null) {
                composer.startReplaceGroup(-1891225420);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1891225419);
                ButtonText.text(label, null, CoroutineLauncher.color(4294967295L), FontSizes.sp(14), FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                composer.endReplaceGroup();
            }
            ResultUtils.spacer(composer, MaterialThemeTokens.height(companion, 4.0f));
            // The amount text is rebuilt only when coupon was reported changed (0x20 in its field)
            // or nothing is remembered yet; a change to isSelected alone reuses the cached
            // AnnotatedString.
            int changed2 = (i2 & 0x70) == 32 ? 1 : 0;
            Object annotated = composer.rememberedValue();
            if (changed2 != 0 || annotated == empty) {
                // Reduction coupons show maxDiscountValue at 14 sp with the discountValue
                // substring enlarged to 32 sp; every other type shows the currency symbol and
                // discountValue together at 32 sp.
                if (coupon.getCouponsType() == CouponsType.Reduction) {
                    AnnotatedBuilder builder = new AnnotatedBuilder();
                    int spanStart = builder.pushStyle(new SpanStyle2(0L, FontSizes.sp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533));
                    try {
                        builder.append(maxDiscountValue);
                    } finally {
                        builder.pop(spanStart);
                    }
                    // The highlight ends where the value ends (its start plus its length); a value
                    // missing from the text highlights nothing.
                    int firstStart = StringsKt.indexOf(maxDiscountValue, discountValue, 0, false);
                    if (firstStart >= 0) builder.addStyle(new SpanStyle2(0L, FontSizes.sp(32), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533), firstStart, firstStart + discountValue.length());
                    builder.build();
                    AnnotatedBuilder highlighted = new AnnotatedBuilder();
                    int spanStart2 = highlighted.pushStyle(new SpanStyle2(0L, FontSizes.sp(14), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533));
                    try {
                        highlighted.append(maxDiscountValue);
                    } finally {
                        highlighted.pop(spanStart2);
                    }
                    // Enlarge the discount value inside the text when it occurs there
                    if (discountValue.length() > 0) {
                        int start = StringsKt.indexOf(maxDiscountValue, discountValue, 0, false);
                        if (start >= 0) {
                            int end = discountValue.length() + start;
                            highlighted.addStyle(new SpanStyle2(0L, FontSizes.sp(32), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533), start, end);
                        }
                    }
                    annotated = highlighted.build();
                } else {
                    AnnotatedBuilder builder2 = new AnnotatedBuilder();
                    int spanStart3 = builder2.pushStyle(new SpanStyle2(0L, FontSizes.sp(32), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533));
                    try {
                        // The currency symbol goes directly before the value with no separator,
                        // e.g. "$" and "5" give "$5".
                        builder2.append(coupon.getCurrencySymbol() + discountValue);
                    } finally {
                        builder2.pop(spanStart3);
                    }
                    annotated = builder2.build();
                }
                // Stored in the slot, so later recompositions with the same coupon read it back
                // instead of rebuilding it.
                composer.updateRememberedValue(annotated);
            }
            AnnotatedString amountText = (AnnotatedString) annotated;
            long textColor = CoroutineLauncher.color(4294967295L);
            long amountSize = FontSizes.sp(32);
            FontWeight weight = FontWeight.Companion.getMedium();
            ButtonText.annotatedText(amountText, null, textColor, amountSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 1597824, 0, 524202);
            // A 1 dp full-width line separates the amount from the validity row.
            BackgroundBox.draw(ModifierUtilsKt.background(MaterialThemeTokens.height(PassSteps.spacedFillWidth(companion, 12.0f, composer, companion, 1.0f), 1.0f), CoroutineLauncher.color(4294967295L), LayoutUtils.RECTANGLE), composer, 0);
            Modifier backgroundElement = MaterialThemeTokens.height(MaterialThemeTokens.fillWidth(companion, 1.0f), 40.0f);
            // The 40 dp bottom row holds the validity text followed by the state badge, both
            // centered vertically.
            MeasurePolicy rememberBox2 = RememberHelper.rememberKey(DalnenorPaymentLauncher.spreadArrangement, topStart, composer, 54);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeRefL4 = composer.getCurrentCompositionLocalMap();
            Modifier contentModifier4 = DalnenorPaymentLauncher.materialize(composer, backgroundElement);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(codecFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, rememberBox2, setPolicy);
            NodeUpdater.update(composer, composeRefL4, ctVar);
            ComposeErrors.applyKeyHash(hashCode3, composer, ctVar2, composer);
            NodeUpdater.update(composer, contentModifier4, setModifier);
            String info;
            // Permanent coupons show the unlimited label. Otherwise an expiry time gives the
            // formatted valid_until text, and the start-and-end time text appears only when
            // expiredTime is null.
            if (coupon.getPermanent()) {
                info = PassSteps.resolveLabel(composer, 691367750, R.string.unlimited_use_time, composer, false);
            } else {
                composer.startReplaceGroup(-42383218);
                String expiredTime = coupon.getExpiredTime();
                String validUntil;
                if (expiredTime == null) {
                    composer.startReplaceGroup(-42364805);
                    composer.endReplaceGroup();
                    validUntil = null;
                } else {
                    composer.startReplaceGroup(-42364804);
                    // expiredTime fills the single placeholder of the valid_until string.
                    validUntil = Dispatch.formattedStringResource(R.string.valid_until, new Object[]{expiredTime}, composer);
                    composer.endReplaceGroup();
                }
                info = validUntil == null ? coupon.getStartAndEndTime() : validUntil;
                composer.endReplaceGroup();
            }
            ButtonText.text(info, null, CoroutineLauncher.color(4294967295L), FontSizes.sp(14), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            Modifier background = ModifierUtilsKt.background(MaterialThemeTokens.size(companion, 80.0f, 20.0f), CoroutineLauncher.color(4294967295L), BorderStrokeFactory.rounded(10.0f));
            MeasurePolicy effect2 = BackgroundBox.boxPolicy(center, false);
            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap composeRefL5 = composer.getCurrentCompositionLocalMap();
            Modifier extractModifier2 = DalnenorPaymentLauncher.materialize(composer, background);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(codecFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, effect2, setPolicy);
            NodeUpdater.update(composer, composeRefL5, ctVar);
            ComposeErrors.applyKeyHash(hashCode4, composer, ctVar2, composer);
            NodeUpdater.update(composer, extractModifier2, setModifier);
            Alignment centerAlignment = AlignmentConstants.center;
            Modifier mod = boxScope.align(companion, centerAlignment);
            int stateIndex;
            // A null state maps to -1, which falls through to the empty label. Indices 1 to 4
            // choose valid, expired, used and invalid in that order, and any other index also
            // gives an empty label.
            if (state == null) {
                stateIndex = -1;
            } else {
                stateIndex = CouponStateMappings.$SwitchMap$unnamed$CouponState[state.ordinal()];
            }
            String text;
            if (stateIndex != 1) {
                if (stateIndex != 2) {
                    if (stateIndex != 3) {
                        if (stateIndex != 4) {
                            composer.startReplaceGroup(-1193159907);
                            composer.endReplaceGroup();
                            text = "";
                        } else {
                            text = PassSteps.resolveLabel(composer, 238603329, R.string.invalid, composer, false);
                        }
                    } else {
                        text = PassSteps.resolveLabel(composer, 238600606, R.string.used, composer, false);
                    }
                } else {
                    text = PassSteps.resolveLabel(composer, 238597889, R.string.expired, composer, false);
                }
            } else {
                text = PassSteps.resolveLabel(composer, 238595167, R.string.valid, composer, false);
            }
            ButtonText.text(text, mod,
                    (state == null ? -1 : CouponStateMappings.$SwitchMap$unnamed$CouponState[state.ordinal()]) == 1 ? CoroutineLauncher.color(4281517567L)
                    : CoroutineLauncher.color(4288256409L), FontSizes.sp(12), weight, null, 0L, null, new Role(3), 0L, 0, false, 0, 0, null, null, composer,
                    1597440, 0, 261032);
            ComposeErrors.endNodes(composer, true, true, true);
            // When selected, an 80 by 26 dp image with the coupon_selected text centered over it
            // is placed at the box's center end. Being a later child, it draws over the background
            // image.
            if (isSelected) {
                composer.startReplaceGroup(1718797588);
                Modifier selectedMod = boxScope.align(companion, centerEnd);
                MeasurePolicy selectedEffect = BackgroundBox.boxPolicy(center, false);
                int hashCode5 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap composeRefL6 = composer.getCurrentCompositionLocalMap();
                Modifier extractModifier = DalnenorPaymentLauncher.materialize(composer, selectedMod);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(codecFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.update(composer, selectedEffect, setPolicy);
                NodeUpdater.update(composer, composeRefL6, ctVar);
                ComposeErrors.applyKeyHash(hashCode5, composer, ctVar2, composer);
                NodeUpdater.update(composer, extractModifier, setModifier);
                ComposeStateFlowKt.image(MaterialThemeTokens.size(companion, 80.0f, 26.0f), null, R.mipmap.icon_coupon_selected, null, composer, 6, 10);
                Modifier backgroundElement2 = boxScope.align(companion, centerAlignment);
                ButtonText.text(Dispatch.string(R.string.coupon_selected, composer), backgroundElement2, CoroutineLauncher.color(4294967295L), FontSizes.sp(12), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1719517377);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the caller's changed value, not i2, so a restart
            // recomputes each argument's changed bits from scratch.
            restartScope.updateScope(new CouponItemRestartLambda(modifier, coupon, isSelected, function0, changed, (byte) 0));
        }
    }

    /**
     * Hosts the coupon-choosing screen in a container whose content lambda receives the modifier,
     * paged rent data, saved pager state, coroutine scope, pull-to-refresh state, UI state,
     * activity and view model.
     */
    public static final void CouponScreen(Modifier modifier, CouponChooseViewModel chooseVM, CouponChooseState state, LazyPagingItems rentInfo, Composer composer, int changed) {
        composer.startRestartGroup(-871361261);
        // OR-ing 0x496 sets every bit the 0x493 mask checks except bit 0, so the first
        // shouldExecute argument is true exactly when bit 0 of changed is set.
        int i = changed | 0x496;
        Modifier modifier2;
        LazyPagingItems rentInfo2;
        CouponChooseState state2;
        CouponChooseViewModel chooseVM2;
        if (composer.shouldExecute((i & 0x493) != 1170, i & 1)) {
            composer.startDefaults();
            CouponChooseViewModel chooseVM3;
            // With bit 0 set and defaults still valid, the passed arguments are kept. Otherwise
            // the view model comes from the current ViewModelStoreOwner, its uiState value becomes
            // the state, its rentInfoFlow becomes the paging items, and the modifier is reset to
            // the empty modifier.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                chooseVM3 = chooseVM;
                state2 = state;
                rentInfo2 = rentInfo;
            } else {
                ViewModelStoreOwner lifeCycleOwner = LocalViewModelOwner.current(composer);
                // Without an owner there is nowhere to scope the view model, so composition stops
                // here after the illegal state is reported.
                if (lifeCycleOwner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras defaultCreationExtras = ExtrasProvider.extrasOf(lifeCycleOwner);
                chooseVM3 = (CouponChooseViewModel) ViewModels.obtain(Reflection.getOrCreateKotlinClass(CouponChooseViewModel.class), lifeCycleOwner, defaultCreationExtras, composer);
                state2 = (CouponChooseState) StateCollectors.collectAsState(chooseVM3.uiState, composer).getValue();
                rentInfo2 = ComposeStateHelper.rememberTrackedState(chooseVM3.rentInfoFlow, composer);
                modifier2 = EmptyContext.INSTANCE;
            }
            composer.endDefaults();
            // The activity comes from a composition local; both the effect and the content lambda
            // capture it.
            Activity activity = (Activity) composer.consume(ActivityLocal.local);
            Object obj = composer.rememberedValue();
            Object empty = EmptyComposerKey.empty;
            // The coroutine scope is created only when the slot is empty, so later recompositions
            // reuse the same scope.
            if (obj == empty) {
                obj = MutableStateFlow2.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(obj);
            }
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            Object[] keys = new Object[0];
            Object obj2 = composer.rememberedValue();
            if (obj2 == empty) {
                obj2 = new MutableStateFactory((byte) 12);
                composer.updateRememberedValue(obj2);
            }
            // With an empty key array, key changes never reset the saved value;
            // MutableStateFactory supplies the initial value only when nothing has been saved.
            MutableState pagerState = (MutableState) DelayUtils.rememberSaveable(keys, (Function0) obj2, composer, 48);
            PullToRefreshState scaffoldState = ScaffoldStates.rememberState(composer);
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt when the view model or the activity changes, and it is
            // passed to launchedEffect with Unit as its key.
            boolean changed2 = composer.changed(chooseVM3) | composer.changedInstance(activity);
            Object obj3 = composer.rememberedValue();
            if (changed2 || obj3 == empty) {
                obj3 = new CouponChooseEffect(chooseVM3, activity, null, (byte) 6);
                composer.updateRememberedValue(obj3);
            }
            ComposeUtilsKt.launchedEffect(composer, unit, (Function2) obj3);
            WindowEffects.apply(true, composer, 6);
            chooseVM2 = chooseVM3;
            Config2.container(null, false, false, ComposableLambdas.composableLambda(560054263, new CouponScreenLambda2(modifier2, rentInfo2, pagerState, coroutineScope, scaffoldState, state2, activity, chooseVM2), composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            chooseVM2 = chooseVM;
            state2 = state;
            rentInfo2 = rentInfo;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CouponChooseRestart(modifier2, chooseVM2, state2, rentInfo2, changed, (byte) 3));
        }
    }

    /**
     * Decodes byteCount bytes from the front of buffer as UTF-8 and consumes them. Because
     * throwOnInvalidSequence is false, malformed sequences are replaced rather than thrown.
     */
    public static final String readUtf8(Buffer buffer, long byteCount) throws EOFException {
        // Zero bytes return the empty string without touching any segment, so an empty buffer
        // works here.
        if (byteCount == 0L) {
            return "";
        }
        Segment head = buffer.head;
        if (head != null) {
            // Fast path: the head segment already holds every requested byte, so they are decoded
            // straight from its array and then skipped. Example: with pos 10, limit 100 and
            // byteCount 50, indices 10 up to 60 are decoded and pos then moves to 60.
            if (head.limit - head.pos >= byteCount) {
                byte[] data = head.data;
                int pos = head.pos;
                String result = StringsKt.decodeToString(data, pos, Math.min(head.limit, (int) byteCount + pos), false);
                buffer.skip(byteCount);
                return result;
            }
            // Slow path for requests that span segments: readByteArray copies and consumes the
            // bytes, and throws EOFException when fewer than byteCount are buffered.
            byte[] bytes = buffer.readByteArray(byteCount);
            return StringsKt.decodeToString(bytes, 0, bytes.length, false);
        }
        // A null head means the buffer holds no segments, which is reached here only with a
        // nonzero byteCount.
        Failures.illegalState("Unreacheable");
        return null;
    }

    /**
     * Decodes and consumes every buffered byte; an empty buffer goes through the zero-count check.
     */
    public static final String readAllUtf8(Buffer buffer) throws EOFException {
        buffer.getClass();
        return readUtf8(buffer, buffer.size());
    }

    /**
     * require waits until byteCount bytes are buffered, or throws EOFException if the source ends
     * first, so readUtf8 finds enough bytes in the buffer.
     */
    public static final String readUtf8Bytes(BufferedSource source, long byteCount) throws IOException {
        source.require(byteCount);
        return readUtf8(source.getBuffer(), byteCount);
    }

    /**
     * Encodes string from index 0 up to endIndex as UTF-8 into buffer, writing one char or one
     * ASCII run per loop pass. The bounds check against the string length runs before anything is
     * written.
     */
    public static final void writeUtf8(Buffer buffer, String string, int endIndex) {
        string.getClass();
        BufferOps.checkBounds(string.length(), 0L, endIndex);
        int i = 0;
        while (i < endIndex) {
            IntHolder2 it = new IntHolder2();
            char current = string.charAt(i);
            it.element = current;
            if (current < '\u0080') {
                // Copy a run of ASCII characters straight into the tail segment
                Segment tail = buffer.writableSegment$okio(1);
                byte[] data = tail.data;
                // segmentOffset is minus the run's start, so i + segmentOffset is the distance
                // into the run, and each byte lands at tail.limit plus that distance.
                int segmentOffset = -i;
                // The run stops at endIndex or when the segment runs out of room. For example,
                // with Segment.SIZE 8192, tail.limit 8190 and i 5, runLimit is min(endIndex, 7),
                // so at most 2 bytes go in this pass and the next pass takes a new segment.
                int runLimit = Math.min(endIndex, Segment.SIZE - tail.limit + i);
                byte first = (byte) it.element;
                data[tail.limit + (i + segmentOffset)] = first;
                i++;
                for (; i < runLimit; i++) {
                    char next = string.charAt(i);
                    it.element = next;
                    if (next >= '\u0080') {
                        break;
                    }
                    data[tail.limit + (i + segmentOffset)] = (byte) next;
                }
                // runSize counts the bytes copied in this run; the tail's limit and the buffer's
                // size both advance by it, keeping the size equal to the bytes held.
                int runSize = segmentOffset + i;
                if (runSize == 1) {
                    tail.limit += runSize;
                    buffer.setSize$okio(buffer.size() + (long) runSize);
                    continue;
                }
                if (runSize < 0 || runSize > Segment.SIZE - tail.limit) {
                    String message = new StringBuilder("Invalid number of bytes written: ").append(runSize).append(". Should be in 0..").append(Segment.SIZE - tail.limit)
                            .toString();
                    throw new IllegalStateException(message.toString());
                }
                if (runSize != 0) {
                    tail.limit += runSize;
                    buffer.setSize$okio(buffer.size() + (long) runSize);
                    continue;
                }
                if (tail.pos == tail.limit) {
                    buffer.head = tail.pop();
                    SegmentPool.recycle(tail);
                }
                continue;
            }
            long size;
            long count;
            // Two-byte form for U+0080 to U+07FF: the 5 high bits follow 110 and the 6 low bits
            // follow 10; e.g. U+00E9 (233) becomes C3 A9.
            if (current < '\u0800') {
                Segment tail2 = buffer.writableSegment$okio(2);
                int value = it.element;
                byte[] data2 = tail2.data;
                int segmentOffset2 = tail2.limit;
                data2[segmentOffset2] = (byte) (value >> 6 | 0xc0);
                data2[segmentOffset2 + 1] = (byte) (value & 0x3f | 0x80);
                tail2.limit = segmentOffset2 + 2;
                size = buffer.size();
                count = 2L;
            } else {
                // A char in the surrogate range D800 to DFFF needs a partner. When no next char
                // exists, it is read as NUL, which lies outside the low-surrogate range.
                if (current >= '\ud800' && current <= '\udfff') {
                    int nextIndex = i + 1;
                    char low;
                    if (nextIndex < endIndex) {
                        low = string.charAt(nextIndex);
                    } else {
                        low = '\0';
                    }
                    int value = it.element;
                    // A high surrogate followed by a low surrogate becomes one 4-byte sequence
                    if (value <= 56319 && '\udc00' <= low && low < '\ue000') {
                        // Example: D83D followed by DE00 gives (0x3D << 10 | 0x200) + 0x10000 =
                        // U+1F600, written as F0 9F 98 80; both chars are consumed.
                        int codePoint = ((value & 0x3ff) << 10 | low & 0x3ff) + 65536;
                        Segment tail4 = buffer.writableSegment$okio(4);
                        byte[] data4 = tail4.data;
                        int segmentOffset4 = tail4.limit;
                        data4[segmentOffset4] = (byte) (codePoint >> 18 | 0xf0);
                        data4[segmentOffset4 + 1] = (byte) (codePoint >> 12 & 0x3f | 0x80);
                        data4[segmentOffset4 + 2] = (byte) (codePoint >> 6 & 0x3f | 0x80);
                        data4[segmentOffset4 + 3] = (byte) (codePoint & 0x3f | 0x80);
                        tail4.limit = segmentOffset4 + 4;
                        buffer.setSize$okio(buffer.size() + 4L);
                        i += 2;
                        continue;
                    }
                    // Unpaired surrogate is written as '?'
                    buffer.writeByte((byte) 63);
                    // Only the bad char is consumed, so the following char is encoded on its own
                    // in the next pass. A stray low surrogate also takes this path, because its
                    // value exceeds 0xDBFF.
                    i = nextIndex;
                    continue;
                }
                // Three-byte form for the rest of the basic plane, e.g. U+20AC becomes E2 82 AC.
                Segment tail3 = buffer.writableSegment$okio(3);
                int value = it.element;
                byte[] data3 = tail3.data;
                int segmentOffset3 = tail3.limit;
                data3[segmentOffset3] = (byte) (value >> 12 | 0xe0);
                data3[segmentOffset3 + 1] = (byte) (value >> 6 & 0x3f | 0x80);
                data3[segmentOffset3 + 2] = (byte) (value & 0x3f | 0x80);
                tail3.limit = segmentOffset3 + 3;
                size = buffer.size();
                count = 3L;
            }
            // Shared tail for the 2- and 3-byte cases: the size grows by the bytes just written,
            // then the loop moves to the next char.
            buffer.setSize$okio(size + count);
            i++;
        }
    }
}
