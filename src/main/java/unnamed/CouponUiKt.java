package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.LinearGradient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.evdenia.app.R;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the coupon composables as static methods. Each one opens a restart group, runs its body or
 * skips to the group end, and stores a restart block that can run it again.
 */
public abstract class CouponUiKt {

    /**
     * Draws a pill-shaped tip row whose gradient and message depend on item.returned and
     * item.malfunctionApplied. A click on the row invokes onClick.
     */
    public static final void showPowerBankTips(Modifier power, PrimaryTipsBannerCard item, Function0 onClick,
            Composer $composer, int $changed) {
        // getClass() throws NullPointerException on null, so power, item and onClick must all be
        // non-null. item is read before onClick is checked.
        power.getClass();
        item.getClass();
        boolean returned = item.returned;
        onClick.getClass();
        $composer.startRestartGroup(2036063259);
        // Each parameter has a 3-bit field in dirty. item sits in 0x70 (32 changed, 16 same) and
        // onClick in 0x380 (256 changed, 128 same). power's bits come only from $changed and are
        // never compared here.
        int dirty = $changed | ($composer.changed(item) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        // The second argument is false only when dirty & 0x93 is 146 (0x02 | 0x10 | 0x80). That
        // happens, for example, when item and onClick both report unchanged and bit 0 is clear.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Equal to 32 only when item was reported changed. This rebuilds the colors for any
            // change to item, not just a change to returned.
            int itemChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object colors = $composer.rememberedValue();
            SlotMarker empty = Slots.empty;
            if (itemChanged != 0 || colors == empty) {
                // Both stops use the same value, so a returned item gets a uniform fill. Otherwise
                // it gets a two-colour gradient.
                if (returned) {
                    UiColor[] stops = new UiColor[2];
                    long first = Graphics.color(4280929186L);
                    stops[0] = new UiColor(first);
                    long second = Graphics.color(4280929186L);
                    stops[1] = new UiColor(second);
                    colors = Lists.of(stops);
                } else {
                    UiColor[] stops = new UiColor[2];
                    long first = Graphics.color(4294260361L);
                    stops[0] = new UiColor(first);
                    long second = Graphics.color(4294928041L);
                    stops[1] = new UiColor(second);
                    colors = Lists.of(stops);
                }
                $composer.updateRememberedValue(colors);
            }
            List gradientColors = (List) colors;
            LinearGradient gradient = new LinearGradient(gradientColors, 2139095040L, 9187343239835811840L);
            Shape circle = Shapes.circle;
            Modifier bordered = ModifierUtils.border(Backgrounds.withBrush(power, gradient, circle, 4), 1.0F,
                    Graphics.color(4294967295L), circle);
            // 0x380 equal to 256 means onClick was reported changed, and the click wrapper is
            // rebuilt around the new callback.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickHandler = $composer.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new ClickLambdas(onClick, (byte) 6);
                $composer.updateRememberedValue(clickHandler);
            }
            Modifier clickable = Clickables.clickable(bordered, false, null, (Function0) clickHandler, 15);
            VerticalAlign centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.measurePolicy(Layouts.startArrangement, centerVertically, $composer, 48);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = Layouts.materialize($composer, clickable);
            UiNode.companion.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(UiNodes.constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, rowPolicy, SlotMarker.setMeasurePolicy);
            NodeUpdater.set($composer, locals, SlotMarker.setLocals);
            NodeUpdater.set($composer, keyHash, SlotMarker.setKeyHash);
            NodeUpdater.commit($composer);
            NodeUpdater.set($composer, materialized, SlotMarker.setModifier);
            BaseModifier base = BaseModifier.instance;
            Spacing.spacer($composer, Sizes.width(base, 8.0F));
            Modifier iconSize = Sizes.size(base, 20.0F);
            Graphics.image(Painters.fromResource(R.mipmap.map_bottom_tips_icon, $composer), null, iconSize, null, null,
                    0.0F, null, $composer, 440, 120);
            Spacing.spacer($composer, Sizes.width(base, 8.0F));
            // Weight 1 with fill lets the text take the width left between the fixed 20 dp icons
            // and the 8 dp spacers.
            Modifier textModifier = Spacing.padding(new WeightModifier(1.0F, true), 0.0F, 8.0F, 0.0F, 8.0F);
            String text;
            // A malfunction report takes precedence over the returned message. Neither flag yields
            // an empty label.
            if (item.malfunctionApplied) {
                text = ComposeSteps.stringInGroup($composer, -1682282031,
                        R.string.already_applied_for_a_power_bank_malfunction_please_return_the_power_bank_within_120hours,
                        $composer, false);
            } else if (returned) {
                text = ComposeSteps.stringInGroup($composer, -1682276512,
                        R.string.to_avoid_extra_charges_please_confirm_order_is_completed_after_returning, $composer,
                        false);
            } else {
                // Has no content of its own, but still opens and closes a group so this third
                // branch has a distinct group key.
                $composer.startReplaceGroup(-610846241);
                $composer.endReplaceGroup();
                text = "";
            }
            long white = Graphics.color(4294967295L);
            TextWeight medium = TextWeight.medium;
            Texts.text(text, textModifier, white, TextUnits.sp(12), medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 1597824, 0, 262056);
            Spacing.spacer($composer, Sizes.width(base, 8.0F));
            Modifier arrowSize = Sizes.size(base, 20.0F);
            Graphics.image(Painters.fromResource(R.mipmap.map_arrow_right_white, $composer), null, arrowSize, null, null,
                    0.0F, null, $composer, 440, 120);
            Spacing.spacer($composer, Sizes.width(base, 8.0F));
            // Closes the row node opened above. Every startReusableNode needs a matching
            // end(true).
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableRestart((byte) 26, $changed, power, item, onClick);
        }
    }

    /**
     * Draws a coupon summary card. It shows a 70 dp logo overlapping the card top, plus an
     * optional title, price, description and tag. item may be null, and each section is then left
     * out.
     */
    public static final void showCouponCard(Modifier coupon, Coupon item, Composer $composer, int $changed) {
        // Only the modifier is null-checked; item is allowed to be null.
        coupon.getClass();
        $composer.startRestartGroup(-1234319430);
        int dirty = $changed | ($composer.changed(item) ? 32 : 16);
        // 18 is 0x12, meaning bit 0 is clear and item reported unchanged. This is the only case
        // where the second argument is false.
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            BoxAlign topStart = Alignments.topStart;
            MeasurePolicy rootPolicy = BoxPolicies.of(topStart, false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            BaseModifier base = BaseModifier.instance;
            Modifier rootModifier = Layouts.materialize($composer, base);
            UiNode.companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 constructor = UiNodes.constructor;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setPolicy = SlotMarker.setMeasurePolicy;
            NodeUpdater.set($composer, rootPolicy, setPolicy);
            Function2 setLocals = SlotMarker.setLocals;
            NodeUpdater.set($composer, locals, setLocals);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = SlotMarker.setKeyHash;
            NodeUpdater.set($composer, boxedHash, setKeyHash);
            NodeUpdater.commit($composer);
            Function2 setModifier = SlotMarker.setModifier;
            NodeUpdater.set($composer, rootModifier, setModifier);
            Modifier logoSize = Sizes.size(base, 70.0F);
            BoxAlign topCenter = Alignments.topCenter;
            BoxAligner box = BoxAligner.INSTANCE;
            Modifier logoModifier = SpacingOps.uniform(Clips.clip(ModifierUtils.border(box.align(logoSize, topCenter),
                    1.0F, Graphics.color(4293585642L), Shapes.rounded(17.5F)), Shapes.rounded(17.5F)), 1.0F);
            MeasurePolicy logoPolicy = BoxPolicies.of(topStart, false);
            int logoKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap logoLocals = $composer.getCurrentCompositionLocalMap();
            Modifier logoMaterialized = Layouts.materialize($composer, logoModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, logoPolicy, setPolicy);
            NodeUpdater.set($composer, logoLocals, setLocals);
            ComposeHelpers.setKeyHash(logoKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set($composer, logoMaterialized, setModifier);
            ScaleMode crop = ScaleModes.crop;
            SlotMarker empty = Slots.empty;
            String pic;
            String logo;
            // The store icon is the fallback only when both pic and logo are null or empty. With
            // pic "" and logo set, the remote branch loads the logo. In the else branch item is
            // never null.
            if ((item == null || (pic = item.pic) == null || pic.length() <= 0)
                    && (item == null || (logo = item.logo) == null || logo.length() <= 0)) {
                $composer.startReplaceGroup(-326442573);
                Widgets.resourceImage(Sizes.fillMaxSize, null, R.mipmap.coupon_store_icon, crop, $composer, 3078, 2);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-327020568);
                FillModifier fill = Sizes.fillMaxSize;
                int itemChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object imageUrl = $composer.rememberedValue();
                if (itemChanged != 0 || imageUrl == empty) {
                    String itemPic = item.pic;
                    // pic wins whenever it is non-empty; logo is used only as the second choice.
                    imageUrl = itemPic != null && itemPic.length() > 0 ? item.pic : item.logo;
                    $composer.updateRememberedValue(imageUrl);
                }
                Widgets.remoteImage((String) imageUrl, null, fill, crop, $composer, 1573296, 1976);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            // A top padding of 35 is half the 70 dp logo height. The card's top edge therefore
            // runs through the middle of the logo.
            Modifier cardModifier = Sizes.fillMaxWidth(Spacing.paddingDefault(coupon, 0.0F, 35.0F, 0.0F, 0.0F, 13), 1.0F);
            BoxAlign center = Alignments.center;
            Modifier cardClipped = Clips.clip(box.align(cardModifier, center), Shapes.rounded(12.0F));
            MeasurePolicy cardPolicy = BoxPolicies.of(topStart, false);
            int cardKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = $composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = Layouts.materialize($composer, cardClipped);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, cardPolicy, setPolicy);
            NodeUpdater.set($composer, cardLocals, setLocals);
            ComposeHelpers.setKeyHash(cardKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set($composer, cardMaterialized, setModifier);
            CouponState state;
            if (item != null) {
                state = item.state;
            } else {
                state = null;
            }
            // With no state no cover is drawn, but an empty group is still recorded so both
            // branches have their own key.
            if (state == null) {
                $composer.startReplaceGroup(43915806);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(43915807);
                Modifier cover = box.matchParent();
                // Keyed on the ordinal, so the cover resource is chosen again only when the state
                // value changes.
                boolean stateChanged = $composer.changed(state.ordinal());
                Object coverRes = $composer.rememberedValue();
                if (stateChanged || coverRes == empty) {
                    // Only Valid gets the valid cover; every other state shares the invalid one.
                    coverRes = state == CouponState.Valid ? R.mipmap.cover_coupon_detail_valid
                            : R.mipmap.cover_coupon_detail_invalid;
                    $composer.updateRememberedValue(coverRes);
                }
                Graphics.image(Painters.fromResource(((Number) coverRes).intValue(), $composer), null, cover, null, crop,
                        0.0F, null, $composer, 24632, 104);
                $composer.endReplaceGroup();
            }
            // The card starts 35 dp down and the logo ends at 70 dp, 35 dp into the card. A 48 dp
            // top padding puts the first text 13 dp below the logo.
            Modifier columnModifier = Spacing.paddingDefault(Sizes.fillMaxWidth(box.align(base, topCenter), 1.0F), 16.0F,
                    48.0F, 16.0F, 0.0F, 8);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = Columns.measurePolicy(Layouts.topArrangement, centerHorizontally, $composer, 48);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Layouts.materialize($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, columnPolicy, setPolicy);
            NodeUpdater.set($composer, columnLocals, setLocals);
            ComposeHelpers.setKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set($composer, columnMaterialized, setModifier);
            String title;
            if (item != null) {
                title = item.title;
            } else {
                title = null;
            }
            if (title == null) {
                $composer.startReplaceGroup(-392403250);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-392403249);
                Texts.text(title, Spacing.paddingSymmetric(base, 16.0F, 0.0F, 2), Graphics.color(4294967295L),
                        TextUnits.sp(16), TextWeight.medium, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                        null, null, $composer, 1597872, 0, 261032);
                $composer.endReplaceGroup();
            }
            if (item != null && item.showPrice) {
                GroupSpacers.startWithSpacer($composer, -391943333, base, 16.0F, $composer);
                Modifier priceModifier = Spacing.paddingSymmetric(base, 16.0F, 0.0F, 2);
                String price = item.price;
                String priceUnit = item.priceUnit;
                // A null unit becomes an empty string so it is not printed as text.
                Texts.text(Strings.concat(price, " ", priceUnit == null ? "" : priceUnit), priceModifier,
                        Graphics.color(4294967295L), TextUnits.sp(32), TextWeight.bold, null, 0L, null,
                        new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, $composer, 1597872, 0, 261032);
                ComposeSteps.heightSpacerAndEnd(base, 8.0F, $composer, false);
            } else {
                $composer.startReplaceGroup(-391384031);
                $composer.endReplaceGroup();
            }
            String description;
            // The description and its 16 dp spacer appear only for non-empty text.
            if (item != null && (description = item.description) != null && description.length() > 0) {
                $composer.startReplaceGroup(-391307461);
                Modifier descriptionModifier = Spacing.paddingSymmetric(base, 16.0F, 0.0F, 2);
                Texts.text(item.description, descriptionModifier, Graphics.color(4294967295L), TextUnits.sp(14), null,
                        null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, $composer, 25008, 0,
                        261096);
                ComposeSteps.heightSpacerAndEnd(base, 16.0F, $composer, false);
            } else {
                $composer.startReplaceGroup(-390901919);
                $composer.endReplaceGroup();
            }
            if (item != null) {
                CouponState tagState = item.state;
                String tag = item.tagText;
                if (tag != null && tag.length() > 0) {
                    $composer.startReplaceGroup(-390789482);
                    Modifier tagModifier = Spacing.paddingSymmetric(Sizes.height(Sizes.fillMaxWidth(base, 1.0F), 32.0F),
                            16.0F, 0.0F, 2);
                    // One item-change test feeds both remembered tag colours. They are read from
                    // consecutive remembered slots, so their order must stay fixed.
                    int itemBits = dirty & 0x70;
                    int itemChanged = itemBits == 32 ? 1 : 0;
                    Object tagBackground = $composer.rememberedValue();
                    if (itemChanged != 0 || tagBackground == empty) {
                        // Valid coupons get one background colour and every other state gets the
                        // second.
                        tagBackground = ComposeSteps.rememberColor(tagState == CouponState.Valid
                                ? Graphics.color(4294967295L) : Graphics.color(4293585642L), $composer);
                    }
                    Modifier tagBox = Backgrounds.withColor(tagModifier, ((UiColor) tagBackground).value,
                            Shapes.rounded(16.0F));
                    MeasurePolicy tagPolicy = BoxPolicies.of(topStart, false);
                    int tagKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap tagLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier tagMaterialized = Layouts.materialize($composer, tagBox);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set($composer, tagPolicy, setPolicy);
                    NodeUpdater.set($composer, tagLocals, setLocals);
                    ComposeHelpers.setKeyHash(tagKeyHash, $composer, setKeyHash, $composer);
                    NodeUpdater.set($composer, tagMaterialized, setModifier);
                    Modifier tagTextModifier = box.align(Spacing.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F), 12.0F,
                            0.0F, 2), center);
                    String tagText = item.tagText;
                    int textColorChanged = itemBits == 32 ? 1 : 0;
                    Object tagColor = $composer.rememberedValue();
                    Texts.text(tagText, tagTextModifier,
                            ((UiColor) (textColorChanged != 0 || tagColor == empty
                            ? ComposeSteps.rememberColor(Graphics.color(tagState == CouponState.Valid ? 4294938719L
                            : 4288256409L), $composer)
                            : tagColor)).value, TextUnits.sp(14), null, null, 0L, null, new TextAlignValue(3), 0L, 0,
                            false, 0, 0, null, null, $composer, 24576, 0, 261096);
                    // Closes the tag box node, then the replace group that contains it.
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else {
                    // A missing tag and a missing item use the same group key, so both render the
                    // same empty group.
                    $composer.startReplaceGroup(-389487327);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(-389487327);
                $composer.endReplaceGroup();
            }
            Spacing.spacer($composer, Sizes.height(base, 16.0F));
            // These three ends close the column, card and root nodes in reverse order of opening.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CouponRestart(coupon, item, $changed, (byte) 0);
        }
    }

    /**
     * The three argument bit groups are OR-ed in as 0x96, so (dirty & 0x93) equals 146 unless
     * $changed has bit 0 set. The second argument to shouldExecute is therefore just ($changed &
     * 1) != 0, and the argument values are never compared here.
     */
    public static final void showCouponScreen(Modifier modifier, CouponViewModel emailViewModel, Coupon item,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-1295947702);
        int dirty = $changed | 0x96;
        CouponViewModel viewModel;
        Modifier screenModifier;
        Coupon coupon;
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            $composer.startDefaults();
            Modifier base = BaseModifier.instance;
            // Bit 0 together with valid defaults means the caller's modifier, view model and item
            // are used as given. On every other path all three are replaced: the modifier by the
            // base modifier, the view model by one from the store owner, and the coupon by the
            // current value of uiState.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                screenModifier = modifier;
                viewModel = emailViewModel;
                coupon = item;
            } else {
                StoreOwner owner = StoreOwners.current($composer);
                if (owner == null) {
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = ViewModelExtrasKit.defaultsOf(owner);
                viewModel = (CouponViewModel) ViewModels.get(ClassRefs.factory.kotlinClass(CouponViewModel.class), owner,
                        extras, $composer);
                coupon = (Coupon) FlowStates.collect(viewModel.uiState, $composer).getValue();
                screenModifier = base;
            }
            $composer.endDefaults();
            Context context = (Context) $composer.consume(AndroidLocals.context);
            Activity activity = (Activity) $composer.consume(ActivityLocals.activity);
            LifecycleRef lifecycle = ((LifecycleSource) $composer.consume(LifecycleLocals.owner)).getLifecycle();
            WeakHashMap insetsViews = InsetsRegistry.viewMap;
            float topPadding = ModifierUtils.asPadding(InsetsHolders.current($composer).statusBars, $composer).top();
            Object couponTypeValue = $composer.rememberedValue();
            SlotMarker empty = Slots.empty;
            // Remembered with no key, so the intent is read only on first composition. 0 means an
            // intent exists without a couponType extra; -1 means there was no activity or no
            // intent.
            if (couponTypeValue == empty) {
                Intent intent;
                int extra;
                if (activity != null && (intent = activity.getIntent()) != null) {
                    extra = intent.getIntExtra("couponType", 0);
                } else {
                    extra = -1;
                }
                couponTypeValue = extra;
                $composer.updateRememberedValue(couponTypeValue);
            }
            int couponType = ((Number) couponTypeValue).intValue();
            Object couponIdValue = $composer.rememberedValue();
            // Also remembered with no key. A missing activity, intent or extra all give the empty
            // string, so couponId is never null.
            if (couponIdValue == empty) {
                Intent intent;
                if (activity == null || (intent = activity.getIntent()) == null
                        || (couponIdValue = intent.getStringExtra("couponId")) == null) {
                    couponIdValue = "";
                }
                $composer.updateRememberedValue(couponIdValue);
            }
            String couponId = (String) couponIdValue;
            Object[] saveInputs = new Object[0];
            Object dialogFactory = $composer.rememberedValue();
            if (dialogFactory == empty) {
                dialogFactory = new StateFactories((byte) 16);
                $composer.updateRememberedValue(dialogFactory);
            }
            MutableValue dialogVisible = (MutableValue) Saveables.remember(saveInputs, (Function0) dialogFactory,
                    $composer, 48);
            SystemBars.apply(true, $composer, 6);
            Unit unit = Unit.INSTANCE;
            // The launch key is the constant Unit. Only the effect instance changes when the view
            // model or lifecycle changes.
            boolean effectChanged = $composer.changed(viewModel) | $composer.changedInstance(lifecycle);
            Object loadEffect = $composer.rememberedValue();
            if (effectChanged || loadEffect == empty) {
                loadEffect = new LoadCouponEffect(couponType, null, lifecycle, viewModel, couponId);
                $composer.updateRememberedValue(loadEffect);
            }
            Effects.launched($composer, unit, (Function2) loadEffect);
            Modifier layoutModifier = UiKit.insetPadding(Backgrounds.withColor(screenModifier.then(Sizes.fillMaxSize),
                    Graphics.color(4294967295L), UiKit.rectangle));
            $composer.startReplaceGroup(-1003410150);
            $composer.startReplaceGroup(212064437);
            $composer.endReplaceGroup();
            DensityInfo density = (DensityInfo) $composer.consume(CompositionLocals.density);
            Object measurerValue = $composer.rememberedValue();
            ConstraintMeasurer measurer = (ConstraintMeasurer) (measurerValue == empty
                    ? ComposeHelpers.rememberMeasurer(density, $composer) : measurerValue);
            Object scopeValue = $composer.rememberedValue();
            ConstraintScope constraintScope = (ConstraintScope) (scopeValue == empty
                    ? ComposeHelpers.rememberScope($composer) : scopeValue);
            Object remeasureValue = $composer.rememberedValue();
            if (remeasureValue == empty) {
                remeasureValue = Effects.mutableState(Boolean.FALSE);
                $composer.updateRememberedValue(remeasureValue);
            }
            MutableValue remeasureRequested = (MutableValue) remeasureValue;
            Object constraintSetValue = $composer.rememberedValue();
            InlineConstraintSet constraintSet = (InlineConstraintSet) (constraintSetValue == empty
                    ? ComposeHelpers.rememberConstraintSet(constraintScope, $composer) : constraintSetValue);
            Object contentTrackerValue = $composer.rememberedValue();
            MutableValue contentTracker = (MutableValue) (contentTrackerValue == empty
                    ? ComposeHelpers.rememberState(unit, Alignments.statePolicy, $composer) : contentTrackerValue);
            // 257 is a constant and cannot differ between calls, so the measurer instance is the
            // only varying input that rebuilds the measure policy.
            boolean policyChanged = $composer.changedInstance(measurer) | $composer.changed(257);
            Object policyValue = $composer.rememberedValue();
            if (policyChanged || policyValue == empty) {
                policyValue = new MeasurePolicyLambda(contentTracker, measurer, constraintSet, remeasureRequested,
                        (byte) 16);
                $composer.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object helpersChangedValue = $composer.rememberedValue();
            if (helpersChangedValue == empty) {
                helpersChangedValue = new RemeasureLambda(remeasureRequested, constraintSet, (byte) 16);
                $composer.updateRememberedValue(helpersChangedValue);
            }
            Function0 onHelpersChanged = (Function0) helpersChangedValue;
            boolean measurerChanged = $composer.changedInstance(measurer);
            Object semanticsValue = $composer.rememberedValue();
            if (measurerChanged || semanticsValue == empty) {
                semanticsValue = new SemanticsLambda(measurer, (byte) 16);
                $composer.updateRememberedValue(semanticsValue);
            }
            Widgets.layout(Semantics.apply(layoutModifier, false, (Function1) semanticsValue),
                    ComposeKit.lambda(1200550679, new CouponScreenContent(contentTracker, constraintScope,
                            onHelpersChanged, activity, coupon, couponType, topPadding, dialogVisible), $composer),
                    measurePolicy, $composer, 48);
            $composer.endReplaceGroup();
            boolean couponChanged = $composer.changed(coupon);
            Object couponAction = $composer.rememberedValue();
            if (couponChanged || couponAction == empty) {
                couponAction = new CouponLambdas(coupon, (byte) 3);
                $composer.updateRememberedValue(couponAction);
            }
            Modifier dialogModifier = ModifierHooks.attach(base, (Function0) couponAction);
            boolean dialogShown = (Boolean) dialogVisible.getValue();
            Object buttonsValue = $composer.rememberedValue();
            if (buttonsValue == empty) {
                DialogButton[] buttons = new DialogButton[2];
                String cancelText = context.getString(R.string.cancel);
                long cancelColor = Graphics.color(4284900966L);
                ButtonStyle cancelStyle = ButtonStyle.Default;
                buttons[0] = new DialogButton(cancelText, cancelColor);
                String okText = context.getString(R.string.ok);
                long okColor = Graphics.color(4281517567L);
                TextWeight okWeight = TextWeight.medium;
                ButtonStyle okStyle = ButtonStyle.Default;
                buttons[1] = new DialogButton(okText, okColor, okWeight, okStyle);
                buttonsValue = Lists.of(buttons);
                $composer.updateRememberedValue(buttonsValue);
            }
            List buttonList = (List) buttonsValue;
            // couponType and couponId are not compared because they are fixed after first
            // composition. Only a new dialog state, coupon or view model rebuilds the button
            // handler.
            boolean clickChanged = $composer.changed(dialogVisible) | $composer.changed(coupon)
                    | $composer.changed(viewModel);
            Object clickValue = $composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                DialogAction action = new DialogAction(couponType, coupon, viewModel, couponId, dialogVisible);
                $composer.updateRememberedValue(action);
                clickValue = action;
            }
            Function1 onButtonClick = (Function1) clickValue;
            boolean visibleChanged = $composer.changed(dialogVisible);
            Object dismissValue = $composer.rememberedValue();
            if (visibleChanged || dismissValue == empty) {
                dismissValue = new DismissLambda(dialogVisible, (byte) 25);
                $composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            Dialogs.show(dialogModifier, null, null, null, null, DialogContents.body, dialogShown, buttonList, null, null,
                    null, null, onButtonClick, onDismiss, $composer, 196608, 0, 20254);
        } else {
            $composer.skipToGroupEnd();
            screenModifier = modifier;
            viewModel = emailViewModel;
            coupon = item;
        }
        // The restart block captures the values resolved above, not the raw arguments. A rerun
        // therefore receives the view model and coupon chosen on this pass.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestart((byte) 2, $changed, screenModifier, viewModel, coupon);
        }
    }

    /**
     * Detail variant of the coupon card. The cover is painted behind the card instead of added as
     * a child, and a code image and status pill are shown.
     */
    public static final void showCouponDetail(Modifier modifier, Coupon item, Composer $composer, int $changed) {
        modifier.getClass();
        $composer.startRestartGroup(-406180342);
        int dirty = $changed | ($composer.changed(item) ? 32 : 16);
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            BoxAlign topStart = Alignments.topStart;
            MeasurePolicy rootPolicy = BoxPolicies.of(topStart, false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            BaseModifier base = BaseModifier.instance;
            Modifier rootModifier = Layouts.materialize($composer, base);
            UiNode.companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 constructor = UiNodes.constructor;
            if (inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Function2 setPolicy = SlotMarker.setMeasurePolicy;
            NodeUpdater.set($composer, rootPolicy, setPolicy);
            Function2 setLocals = SlotMarker.setLocals;
            NodeUpdater.set($composer, locals, setLocals);
            Integer boxedHash = keyHash;
            Function2 setKeyHash = SlotMarker.setKeyHash;
            NodeUpdater.set($composer, boxedHash, setKeyHash);
            NodeUpdater.commit($composer);
            Function2 setModifier = SlotMarker.setModifier;
            NodeUpdater.set($composer, rootModifier, setModifier);
            Modifier logoSize = Sizes.size(base, 70.0F);
            BoxAlign topCenter = Alignments.topCenter;
            BoxAligner box = BoxAligner.INSTANCE;
            Modifier logoModifier = SpacingOps.uniform(Clips.clip(ModifierUtils.border(box.align(logoSize, topCenter),
                    1.0F, Graphics.color(4293585642L), Shapes.rounded(17.5F)), Shapes.rounded(17.5F)), 1.0F);
            MeasurePolicy logoPolicy = BoxPolicies.of(topStart, false);
            int logoKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap logoLocals = $composer.getCurrentCompositionLocalMap();
            Modifier logoMaterialized = Layouts.materialize($composer, logoModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, logoPolicy, setPolicy);
            NodeUpdater.set($composer, logoLocals, setLocals);
            ComposeHelpers.setKeyHash(logoKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set($composer, logoMaterialized, setModifier);
            SlotMarker empty = Slots.empty;
            ScaleMode crop = ScaleModes.crop;
            String pic;
            String logo;
            if ((item == null || (pic = item.pic) == null || pic.length() <= 0)
                    && (item == null || (logo = item.logo) == null || logo.length() <= 0)) {
                $composer.startReplaceGroup(322007907);
                Widgets.resourceImage(Sizes.fillMaxSize, null, R.mipmap.coupon_store_icon, crop, $composer, 3078, 2);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(321429912);
                FillModifier fill = Sizes.fillMaxSize;
                int itemChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object imageUrl = $composer.rememberedValue();
                if (itemChanged != 0 || imageUrl == empty) {
                    String itemPic = item.pic;
                    imageUrl = itemPic != null && itemPic.length() > 0 ? item.pic : item.logo;
                    $composer.updateRememberedValue(imageUrl);
                }
                Widgets.remoteImage((String) imageUrl, null, fill, crop, $composer, 1573296, 1976);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            Modifier cardModifier = Sizes.fillMaxWidth(Spacing.paddingDefault(modifier, 0.0F, 35.0F, 0.0F, 0.0F, 13),
                    1.0F);
            BoxAlign center = Alignments.center;
            Modifier cardClipped = Clips.clip(box.align(cardModifier, center), Shapes.rounded(12.0F));
            CouponState colorState = null;
            CouponState state;
            if (item != null) {
                state = item.state;
            } else {
                state = null;
            }
            Modifier coverPaint;
            if (state == null) {
                $composer.startReplaceGroup(-1083273268);
                $composer.endReplaceGroup();
                coverPaint = null;
            } else {
                $composer.startReplaceGroup(-1083273267);
                boolean stateChanged = $composer.changed(state.ordinal());
                Object coverRes = $composer.rememberedValue();
                if (stateChanged || coverRes == empty) {
                    coverRes = state == CouponState.Valid ? R.mipmap.cover_coupon_detail_valid
                            : R.mipmap.cover_coupon_detail_invalid;
                    $composer.updateRememberedValue(coverRes);
                }
                // The cover is drawn as part of the card's own modifier, so it fills the clipped
                // card area. With no state the plain base modifier is used.
                coverPaint = ComposeKit.paint(base, Painters.fromResource(((Number) coverRes).intValue(), $composer), null,
                        crop, 0.0F, null, 54);
                $composer.endReplaceGroup();
            }
            Modifier cardWithCover = cardClipped.then(coverPaint == null ? base : coverPaint);
            MeasurePolicy cardPolicy = BoxPolicies.of(topStart, false);
            int cardKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = $composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = Layouts.materialize($composer, cardWithCover);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, cardPolicy, setPolicy);
            NodeUpdater.set($composer, cardLocals, setLocals);
            ComposeHelpers.setKeyHash(cardKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set($composer, cardMaterialized, setModifier);
            Modifier columnModifier = Spacing.paddingDefault(Sizes.fillMaxWidth(box.align(base, topCenter), 1.0F), 16.0F,
                    48.0F, 16.0F, 0.0F, 8);
            HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = Columns.measurePolicy(Layouts.topArrangement, centerHorizontally, $composer, 48);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = Layouts.materialize($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, columnPolicy, setPolicy);
            NodeUpdater.set($composer, columnLocals, setLocals);
            ComposeHelpers.setKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set($composer, columnMaterialized, setModifier);
            if (item != null && item.showPrice) {
                GroupSpacers.startWithSpacer($composer, 1545326802, base, 16.0F, $composer);
                Modifier priceModifier = Spacing.paddingSymmetric(base, 16.0F, 0.0F, 2);
                Texts.text(Strings.concat(item.price, " ", item.priceUnit), priceModifier, Graphics.color(4294967295L),
                        TextUnits.sp(32), TextWeight.bold, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                        null, null, $composer, 1597872, 0, 261032);
                ComposeSteps.heightSpacerAndEnd(base, 32.0F, $composer, false);
            } else {
                $composer.startReplaceGroup(1545879377);
                $composer.endReplaceGroup();
            }
            // A null item gives a null code type, which matches neither code kind.
            if ((item != null ? item.codeType : null) == CodeType.QrCode) {
                $composer.startReplaceGroup(1545981677);
                Modifier codeModifier = Spacing.padding(base, 16.0F, 0.0F, 16.0F, 0.0F);
                long codeSize = SizeKit.pack(160.0F, 160.0F);
                Widgets.bitmapImage(codeModifier, null,
                        CodeImages.render("couponDetail.couponsCode", CodeFormat.QR_CODE, codeSize, $composer, 438), null,
                        $composer, 518);
                ComposeSteps.heightSpacerAndEnd(base, 24.0F, $composer, false);
            } else if ((item != null ? item.codeType : null) == CodeType.BarCode) {
                $composer.startReplaceGroup(1546569592);
                Modifier codeModifier = Spacing.padding(base, 16.0F, 0.0F, 16.0F, 0.0F);
                // item is non-null here, because only a non-null item can have the BarCode type.
                String code = item.code;
                // Barcode spans the screen width minus the side paddings.
                long codeSize = SizeKit.pack(
                        ((Configuration) $composer.consume(AndroidLocals.configuration)).screenWidthDp - 64.0F + 0.0F,
                        90.0F);
                // 64 is the 16 dp column padding plus the 16 dp code padding on each side. On a
                // 360 dp wide screen the barcode is 296 by 90 dp.
                Widgets.bitmapImage(codeModifier, null, CodeImages.render(code, CodeFormat.CODE_128, codeSize, $composer, 48),
                        null, $composer, 518);
                ComposeSteps.heightSpacerAndEnd(base, 24.0F, $composer, false);
            } else {
                $composer.startReplaceGroup(1547085649);
                $composer.endReplaceGroup();
            }
            String title;
            if (item != null) {
                title = item.title;
            } else {
                title = null;
            }
            if (title == null) {
                $composer.startReplaceGroup(1547136798);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1547136799);
                Texts.text(title, Spacing.paddingSymmetric(base, 16.0F, 0.0F, 2), Graphics.color(4294967295L),
                        TextUnits.sp(16), TextWeight.medium, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                        null, null, $composer, 1597872, 0, 261032);
                $composer.endReplaceGroup();
            }
            Spacing.spacer($composer, Sizes.height(base, 16.0F));
            Modifier codeTextModifier = Spacing.paddingSymmetric(base, 16.0F, 0.0F, 2);
            Texts.text(Strings.concat(UiKit.string(R.string.coupon_no, $composer), "\uff1a", item != null ? item.code : null),
                    codeTextModifier, Graphics.color(4294967295L), TextUnits.sp(14), null, null, 0L, null,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
            Spacing.spacer($composer, Sizes.height(base, 16.0F));
            // A 16 dp radius is half the 32 dp height, so the 160 by 32 status pill has fully
            // round ends.
            Modifier statusBox = Backgrounds.withColor(Sizes.rectSize(Spacing.paddingSymmetric(base, 12.0F, 0.0F, 2),
                    160.0F, 32.0F), Graphics.color(4294967295L), Shapes.rounded(16.0F));
            MeasurePolicy statusPolicy = BoxPolicies.of(topStart, false);
            int statusKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap statusLocals = $composer.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = Layouts.materialize($composer, statusBox);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, statusPolicy, setPolicy);
            NodeUpdater.set($composer, statusLocals, setLocals);
            ComposeHelpers.setKeyHash(statusKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set($composer, statusMaterialized, setModifier);
            Modifier statusModifier = Spacing.paddingSymmetric(box.align(base, center), 8.0F, 0.0F, 2);
            CouponState statusState;
            if (item != null) {
                statusState = item.state;
            } else {
                statusState = null;
            }
            int noMapping = -1;
            int statusIndex;
            // A missing state maps to -1. Any index outside 1 to 4 leaves the status text empty
            // inside its own empty group.
            if (statusState == null) {
                statusIndex = -1;
            } else {
                statusIndex = CouponStateMappings.$SwitchMap$unnamed$CouponState[statusState.ordinal()];
            }
            String statusText;
            if (statusIndex != 1) {
                if (statusIndex != 2) {
                    if (statusIndex != 3) {
                        if (statusIndex != 4) {
                            $composer.startReplaceGroup(-1666651053);
                            $composer.endReplaceGroup();
                            statusText = "";
                        } else {
                            statusText = ComposeSteps.stringInGroup($composer, -1993427765, R.string.invalid, $composer,
                                    false);
                        }
                    } else {
                        statusText = ComposeSteps.stringInGroup($composer, -1993430360, R.string.used, $composer, false);
                    }
                } else {
                    statusText = ComposeSteps.stringInGroup($composer, -1993432949, R.string.expired, $composer, false);
                }
            } else {
                statusText = ComposeSteps.stringInGroup($composer, -1993435605, R.string.use_now, $composer, false);
            }
            if (item != null) {
                colorState = item.state;
            }
            // Only index 1 gets the highlight colour. A missing state gives -1 and falls to the
            // second colour with every other state.
            Texts.text(statusText, statusModifier,
                    (colorState != null ? CouponStateMappings.$SwitchMap$unnamed$CouponState[colorState.ordinal()]
                    : noMapping) == 1 ? Graphics.color(4294938719L)
                    : Graphics.color(4288256409L), TextUnits.sp(12), TextWeight.medium, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 1597440, 0, 262056);
            // After the status box, three open nodes remain: the column, the card and the root.
            ComposeSteps.endAndHeightSpacer($composer, true, base, 32.0F, $composer);
            ComposeHelpers.endNodes($composer, true, true, true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CouponRestart(modifier, item, $changed, (byte) 1);
        }
    }
}
