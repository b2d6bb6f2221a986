/*
 * Builds coupon UI in Jetpack Compose by calling the Composer API directly. A tips banner draws a
 * pill-shaped clickable row, and its colors and message depend on whether a power bank was
 * returned or a malfunction was applied. A coupon card and a coupon detail view each place a
 * rounded store logo above a clipped card, then fill the card from a Coupon with a cover, texts, a
 * scannable code and a state label. A full screen combines a view model, intent extras, a load
 * effect, a constraint layout and a two-button dialog. Each function opens a restart group, uses
 * the dirty bits to decide whether its body may be skipped, caches derived values in remembered
 * slots keyed on the inputs they depend on, emits layout nodes in matched start and end pairs, and
 * registers an object that can call it again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.zxing.BarcodeFormat;
import kotlin.jvm.internal.Reflection;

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
 * Contains only static composable functions and has no fields. Every value that must survive
 * recomposition is kept in the composer's remembered slots, not on this class.
 */
public abstract class CouponUiKt {

    /**
     * Emits one clickable row clipped to a circle shape: an 8-unit spacer, a 20-unit tips icon, a
     * weighted message, a 20-unit right arrow, and spacers between them. Calling getClass on
     * power, item and onClick dereferences them before any group opens, so a null argument fails
     * before the composer state changes.
     */
    public static final void showPowerBankTips(Modifier power, PrimaryTipsBannerCard item, Function0 onClick,
            Composer $composer, int $changed) {
        power.getClass();
        item.getClass();
        // The flag is read once at entry, so the gradient cache and the message choice below see
        // the same value during this pass.
        boolean returned = item.returned;
        onClick.getClass();
        $composer.startRestartGroup(2036063259);
        // Bits 4 to 6 (mask 0x70) get 32 when the composer sees a different item and 16 when it
        // compares equal. Bits 7 to 9 (mask 0x380) get 256 or 128 depending on whether the onClick
        // instance changed. The bits for the power modifier are left as the caller passed them in
        // $changed.
        int dirty = $changed | ($composer.changed(item) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        // Masking with 0x93 keeps bit 0 and bits 1, 4 and 7. The result equals 146 only when bit 0
        // is clear and all three of those bits are set, meaning every argument compared the same.
        // A changed item sets 32 instead of 16, which clears bit 4 and forces the first argument
        // to true. Otherwise the composer alone decides whether the body runs.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Equals 1 only when the item's bits hold the value 32, which means the composer saw a
            // different item on this pass.
            int itemChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object colors = $composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            // The color pair is rebuilt on first composition, when the slot still holds the EMPTY
            // marker, or when the item changed. The key is the whole item, not just returned, so
            // any item change rebuilds the list even if returned stays the same.
            if (itemChanged != 0 || colors == empty) {
                // When returned is true, both stops use the same color and the brush paints a
                // solid fill. Otherwise two different stops produce a visible gradient.
                if (returned) {
                    Color2[] stops = new Color2[2];
                    long first = Graphics.color(4280929186L);
                    stops[0] = new Color2(first);
                    long second = Graphics.color(4280929186L);
                    stops[1] = new Color2(second);
                    colors = Lists.of(stops);
                } else {
                    Color2[] stops = new Color2[2];
                    long first = Graphics.color(4294260361L);
                    stops[0] = new Color2(first);
                    long second = Graphics.color(4294928041L);
                    stops[1] = new Color2(second);
                    colors = Lists.of(stops);
                }
                $composer.updateRememberedValue(colors);
            }
            List gradientColors = (List) colors;
            // Only the color list is remembered. The brush object is created again on every pass
            // that runs the body.
            GradientBrush gradient = new GradientBrush(gradientColors, 2139095040L, 9187343239835811840L);
            Shape circle = BorderStrokeFactory.circle;
            // The brush background is clipped to the circle first, and then a 1-unit border is
            // drawn on the same circle shape. Fill and outline therefore share one outline.
            Modifier bordered = ModifierBorder.border(ModifierUtilsKt.backgroundBrush(power, gradient, circle, 4), 1.0F,
                    Graphics.color(4294967295L), circle);
            // The wrapper around onClick is rebuilt only when the onClick instance changed (bits 7
            // to 9 equal 256) or on first composition. Otherwise the clickable modifier gets the
            // same wrapper object each time.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object clickHandler = $composer.rememberedValue();
            if (clickChanged != 0 || clickHandler == empty) {
                clickHandler = new FunctionInvoker(onClick, (byte) 6);
                $composer.updateRememberedValue(clickHandler);
            }
            Modifier clickable = Clickables.clickable(bordered, false, null, (Function0) clickHandler, 15);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // The row's children start from the leading edge and are centered vertically, so the
            // 20-unit icons line up with the middle of the text.
            MeasurePolicy rowPolicy = Rows.measurePolicy(LayoutKit.ROW_START, centerVertically, $composer, 48);
            // The composite key hash, the current locals and the materialized modifier are read
            // before the node opens. When the composer is inserting, a new node is created;
            // otherwise the existing node at this position is reused. The measure policy, locals
            // and key hash are written next, then committed, and the modifier is set last.
            // Everything emitted before the matching endNode becomes a child of this row.
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutKit.materializeModifier($composer, clickable);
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
            // The empty modifier chain; each child builds its size from it rather than from the
            // row's modifier.
            Modifier base = EmptyContext.instance;
            Spacing.spacer($composer, Sizes.width(base, 8.0F));
            Modifier iconSize = Sizes.size(base, 20.0F);
            Graphics.image(Painters.resource(R.mipmap.map_bottom_tips_icon, $composer), null, iconSize, null, null,
                    0.0F, null, $composer, 440, 120);
            Spacing.spacer($composer, Sizes.width(base, 8.0F));
            // A weight of 1 with fill set to true gives the text all the width left after the
            // fixed icons and the four 8-unit spacers. The 8-unit padding above and below keeps
            // the text away from the pill's edges.
            Modifier textModifier = Spacing.padding(new WeightModifier(1.0F, true), 0.0F, 8.0F, 0.0F, 8.0F);
            String text;
            // malfunctionApplied is checked first, so it wins even when returned is also true.
            // With malfunctionApplied false and returned true, the second message is chosen. With
            // both false, the text is empty.
            if (item.malfunctionApplied) {
                text = ComposeSteps.stringInGroup($composer, -1682282031,
                        R.string.already_applied_for_a_power_bank_malfunction_please_return_the_power_bank_within_120hours,
                        $composer, false);
            } else if (returned) {
                text = ComposeSteps.stringInGroup($composer, -1682276512,
                        R.string.to_avoid_extra_charges_please_confirm_order_is_completed_after_returning, $composer,
                        false);
            } else {
                // The no-message case still opens and closes a replace group under its own key, so
                // switching between the three branches swaps one group for another.
                $composer.startReplaceGroup(-610846241);
                $composer.endReplaceGroup();
                text = "";
            }
            long white = Graphics.color(4294967295L);
            FontWeight medium = TextWeights.medium;
            // The chosen message is drawn in white at 12 sp with medium weight. An empty string
            // still emits a text node.
            Texts.text(text, textModifier, white, TextUnits.sp(12), medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 1597824, 0, 262056);
            Spacing.spacer($composer, Sizes.width(base, 8.0F));
            Modifier arrowSize = Sizes.size(base, 20.0F);
            Graphics.image(Painters.resource(R.mipmap.map_arrow_right_white, $composer), null, arrowSize, null, null,
                    0.0F, null, $composer, 440, 120);
            Spacing.spacer($composer, Sizes.width(base, 8.0F));
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be restarted. The restart
        // object keeps the original $changed and arguments, so a later recomposition can call this
        // function again without its caller.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableRestart((byte) 26, $changed, power, item, onClick));
        }
    }

    /**
     * Draws a coupon summary in a root box. A 70-unit logo sits at the top center. A card starts
     * 35 units down and holds an optional state cover, a column of title, price, description and
     * tag, and a bottom spacer. Only item is tracked for changes. A null item leaves just the
     * placeholder logo, the empty card and the spacer.
     */
    public static final void showCouponCard(Modifier coupon, Coupon item, Composer $composer, int $changed) {
        coupon.getClass();
        $composer.startRestartGroup(-1234319430);
        // Only the item's bits are merged here. The bits for the coupon modifier come from
        // $changed exactly as the caller passed them.
        int dirty = $changed | ($composer.changed(item) ? 32 : 16);
        // Masking with 0x13 keeps bit 0 and bits 1 and 4. The result equals 18 only when nothing
        // forces execution and both arguments compared the same, so a changed item always makes
        // the first argument true.
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment topStart = Alignments.topStart;
            MeasurePolicy rootPolicy = BackgroundBox.boxPolicy(topStart, false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier base = EmptyContext.instance;
            Modifier rootModifier = LayoutKit.materializeModifier($composer, base);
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
            // The logo is a 70-unit square aligned to the top center. It has a 1-unit border with
            // 17.5-unit rounded corners and is clipped to the same shape. The inner 1-unit padding
            // keeps the image inside the border line.
            Modifier logoSize = Sizes.size(base, 70.0F);
            Alignment topCenter = Alignments.topCenter;
            RowScopeHelper box = RowScopeHelper.instance;
            Modifier logoModifier = Spacing.paddingAll(Clips.clip(ModifierBorder.border(box.align(logoSize, topCenter),
                    1.0F, Graphics.color(4293585642L), Shapes.rounded(17.5F)), Shapes.rounded(17.5F)), 1.0F);
            MeasurePolicy logoPolicy = BackgroundBox.boxPolicy(topStart, false);
            int logoKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap logoLocals = $composer.getCurrentCompositionLocalMap();
            Modifier logoMaterialized = LayoutKit.materializeModifier($composer, logoModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, logoPolicy, setPolicy);
            NodeUpdater.set($composer, logoLocals, setLocals);
            // Nested nodes write their key hash through this helper instead of the separate set
            // and commit calls used for the root node.
            ComposeErrors.setCompositeKeyHash(logoKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set($composer, logoMaterialized, setModifier);
            ContentScale crop = ScaleModes.COVER;
            Object empty = SlotMarkers.EMPTY;
            String pic;
            String logo;
            // The placeholder icon is used only when neither pic nor logo has text, or when item
            // is null. For example, pic "" and logo "a.png" make the first half true and the
            // second half false, so the remote image branch runs.
            if ((item == null || (pic = item.pic) == null || pic.length() <= 0)
                    && (item == null || (logo = item.logo) == null || logo.length() <= 0)) {
                $composer.startReplaceGroup(-326442573);
                Widgets.resourceImage(Sizes.fillMaxSize, null, R.mipmap.coupon_store_icon, crop, $composer, 3078, 2);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-327020568);
                FillModifier fill = Sizes.fillMaxSize;
                // The image URL is chosen again only when the item changed or when the slot is
                // still empty.
                int itemChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object imageUrl = $composer.rememberedValue();
                if (itemChanged != 0 || imageUrl == empty) {
                    String itemPic = item.pic;
                    // item cannot be null here, because the condition above is false only for a
                    // non-null item. A non-empty pic is preferred, and otherwise logo is used.
                    // With pic "" and logo "a.png", the URL is "a.png".
                    imageUrl = itemPic != null && itemPic.length() > 0 ? item.pic : item.logo;
                    $composer.updateRememberedValue(imageUrl);
                }
                Widgets.remoteImage((String) imageUrl, null, fill, crop, $composer, 1573296, 1976);
                $composer.endReplaceGroup();
            }
            // This closes the logo node, so the card opened next is its sibling inside the root
            // box.
            $composer.endNode();
            // The card fills the root's width and starts 35 units down, which is half of the
            // 70-unit logo. The logo's lower half therefore lies over the card's top area. The
            // card is then centered and clipped to 12-unit rounded corners.
            Modifier cardModifier = Sizes.fillMaxWidth(Spacing.padding(coupon, 0.0F, 35.0F, 0.0F, 0.0F, 13), 1.0F);
            Alignment center = Alignments.center;
            Modifier cardClipped = Clips.clip(box.align(cardModifier, center), Shapes.rounded(12.0F));
            MeasurePolicy cardPolicy = BackgroundBox.boxPolicy(topStart, false);
            int cardKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = $composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = LayoutKit.materializeModifier($composer, cardClipped);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, cardPolicy, setPolicy);
            NodeUpdater.set($composer, cardLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(cardKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set($composer, cardMaterialized, setModifier);
            CouponState state;
            if (item != null) {
                state = item.state;
            } else {
                state = null;
            }
            // With no coupon or no state, an empty group is emitted and the card has no cover.
            if (state == null) {
                $composer.startReplaceGroup(43915806);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(43915807);
                // The cover fills the whole card. The resource is chosen again only when the
                // state's ordinal changes. Valid gets the valid cover, and every other state gets
                // the invalid cover.
                Modifier cover = box.matchParent();
                boolean stateChanged = $composer.changed(state.ordinal());
                Object coverRes = $composer.rememberedValue();
                if (stateChanged || coverRes == empty) {
                    coverRes = state == CouponState.Valid ? R.mipmap.cover_coupon_detail_valid
                            : R.mipmap.cover_coupon_detail_invalid;
                    $composer.updateRememberedValue(coverRes);
                }
                // The cover is emitted before the column, so in this box the column's texts are
                // placed after it and drawn over it.
                Graphics.image(Painters.resource(((Number) coverRes).intValue(), $composer), null, cover, null, crop,
                        0.0F, null, $composer, 24632, 104);
                $composer.endReplaceGroup();
            }
            // The column fills the card's width and is aligned to its top center. It has 16 units
            // of padding on each side and 48 on top, which leaves the cover's upper part clear
            // below the logo.
            Modifier columnModifier = Spacing.padding(Sizes.fillMaxWidth(box.align(base, topCenter), 1.0F), 16.0F,
                    48.0F, 16.0F, 0.0F, 8);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = Columns.measurePolicy(LayoutKit.COLUMN_TOP, centerHorizontally, $composer, 48);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutKit.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, columnPolicy, setPolicy);
            NodeUpdater.set($composer, columnLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set($composer, columnMaterialized, setModifier);
            String title;
            if (item != null) {
                title = item.title;
            } else {
                title = null;
            }
            // Only a null title is skipped. An empty title still emits a text node.
            if (title == null) {
                $composer.startReplaceGroup(-392403250);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-392403249);
                Texts.text(title, Spacing.paddingSymmetric(base, 16.0F, 0.0F, 2), Graphics.color(4294967295L),
                        TextUnits.sp(16), TextWeights.medium, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                        null, null, $composer, 1597872, 0, 261032);
                $composer.endReplaceGroup();
            }
            // The price is shown only when the coupon sets showPrice. The price and its unit are
            // joined with a space at 32 sp bold, and a null unit is replaced by "" before joining.
            // An 8-unit spacer follows it.
            if (item != null && item.showPrice) {
                GroupSpacers.startWithSpacer($composer, -391943333, base, 16.0F, $composer);
                Modifier priceModifier = Spacing.paddingSymmetric(base, 16.0F, 0.0F, 2);
                String price = item.price;
                String priceUnit = item.priceUnit;
                Texts.text(StringJoins.concat(price, " ", priceUnit == null ? "" : priceUnit), priceModifier,
                        Graphics.color(4294967295L), TextUnits.sp(32), TextWeights.Bold, null, 0L, null,
                        new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, $composer, 1597872, 0, 261032);
                ComposeSteps.heightSpacerAndEnd(base, 8.0F, $composer, false);
            } else {
                $composer.startReplaceGroup(-391384031);
                $composer.endReplaceGroup();
            }
            String description;
            // A description is shown only if it is non-null and non-empty, and it is followed by a
            // 16-unit spacer.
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
            // The tag row needs a non-null item with non-empty tagText. Every other case emits the
            // same empty group key.
            if (item != null) {
                CouponState tagState = item.state;
                String tag = item.tagText;
                if (tag != null && tag.length() > 0) {
                    $composer.startReplaceGroup(-390789482);
                    // The tag is a full-width pill 32 units high with 16 units of side padding.
                    Modifier tagModifier = Spacing.paddingSymmetric(Sizes.height(Sizes.fillMaxWidth(base, 1.0F), 32.0F),
                            16.0F, 0.0F, 2);
                    // The item's bits are captured once here. They key both the tag background
                    // below and the tag text color further down.
                    int itemBits = dirty & 0x70;
                    int itemChanged = itemBits == 32 ? 1 : 0;
                    Object tagBackground = $composer.rememberedValue();
                    // A Valid state gets one background color and every other state gets the
                    // other. The color is chosen again only when the item changed or the slot is
                    // empty.
                    if (itemChanged != 0 || tagBackground == empty) {
                        tagBackground = ComposeSteps.rememberColor(tagState == CouponState.Valid
                                ? Graphics.color(4294967295L) : Graphics.color(4293585642L), $composer);
                    }
                    Modifier tagBox = Backgrounds.background(tagModifier, ((Color2) tagBackground).value,
                            Shapes.rounded(16.0F));
                    MeasurePolicy tagPolicy = BackgroundBox.boxPolicy(topStart, false);
                    int tagKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap tagLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier tagMaterialized = LayoutKit.materializeModifier($composer, tagBox);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set($composer, tagPolicy, setPolicy);
                    NodeUpdater.set($composer, tagLocals, setLocals);
                    ComposeErrors.setCompositeKeyHash(tagKeyHash, $composer, setKeyHash, $composer);
                    NodeUpdater.set($composer, tagMaterialized, setModifier);
                    // The tag text fills the pill's width with 12 units of side padding and is
                    // centered inside the 32-unit height.
                    Modifier tagTextModifier = box.align(Spacing.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F), 12.0F,
                            0.0F, 2), center);
                    String tagText = item.tagText;
                    int textColorChanged = itemBits == 32 ? 1 : 0;
                    Object tagColor = $composer.rememberedValue();
                    // The text color follows the same rule as the background: Valid gets one value
                    // and every other state gets the other, keyed on the same item bits.
                    Texts.text(tagText, tagTextModifier,
                            ((Color2) (textColorChanged != 0 || tagColor == empty
                            ? ComposeSteps.rememberColor(Graphics.color(tagState == CouponState.Valid ? 4294938719L
                            : 4288256409L), $composer)
                            : tagColor)).value, TextUnits.sp(14), null, null, 0L, null, new TextAlignValue(3), 0L, 0,
                            false, 0, 0, null, null, $composer, 24576, 0, 261096);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-389487327);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(-389487327);
                $composer.endReplaceGroup();
            }
            // This 16-unit spacer ends the column even when item is null, so the card keeps some
            // height.
            Spacing.spacer($composer, Sizes.height(base, 16.0F));
            // These three calls close the column, the card and the root box, in that order. The
            // logo and tag nodes were already closed, so adding a node above means adding a
            // matching close here.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Uses the same restart class as showCouponDetail, with a different final byte.
            scope.updateScope(new CouponRestart(coupon, item, $changed, (byte) 0));
        }
    }

    /**
     * Resolves a view model and the current coupon, reads couponType and couponId from the
     * activity intent, starts a load effect, and lays out screen content in a constraint layout
     * under the top inset. A two-button dialog is shown or hidden by a saveable boolean state that
     * the content and the dialog callbacks share.
     */
    public static final void showCouponScreen(Modifier modifier, CouponDetailViewModel emailViewModel, Coupon item,
            Composer $composer, int $changed) {
        $composer.startRestartGroup(-1295947702);
        // Adding 0x96 always sets bits 1, 4 and 7. As a result, (dirty & 0x93) differs from 146
        // only when bit 0 of $changed is set, and without it the composer alone decides whether
        // the body runs. This function never compares its arguments.
        int dirty = $changed | 0x96;
        CouponDetailViewModel viewModel;
        Modifier screenModifier;
        Coupon coupon;
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            $composer.startDefaults();
            Modifier base = EmptyContext.instance;
            // When the caller marks the defaults as already applied and they are still valid, the
            // given arguments are kept as they are.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                screenModifier = modifier;
                viewModel = emailViewModel;
                coupon = item;
            } else {
                // Otherwise the passed modifier, view model and coupon are all replaced. The view
                // model comes from the composition's ViewModelStoreOwner, and the method stops
                // here when there is no owner.
                ViewModelStoreOwner owner = LocalViewModelOwner.current($composer);
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ExtrasProvider.extrasOf(owner);
                viewModel = (CouponDetailViewModel) ViewModels.obtain(Reflection.getOrCreateKotlinClass(CouponDetailViewModel.class), owner,
                        extras, $composer);
                // The coupon is the current value of the view model's uiState, read through
                // FlowStates.collectAsState on this pass.
                coupon = (Coupon) FlowStates.collectAsState(viewModel.uiState, $composer).getValue();
                screenModifier = base;
            }
            $composer.endDefaults();
            // The context is needed later for dialog strings. The activity may be null and is
            // checked before its intent is read. The lifecycle owner is dereferenced directly.
            Context context = (Context) $composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Activity activity = (Activity) $composer.consume(ActivityLocals.ACTIVITY);
            Lifecycle lifecycle = ((LifecycleOwner) $composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            WeakHashMap insetsViews = InsetsRegistry.views;
            // The top padding comes from the theme's top insets and is passed to the content so it
            // can stay clear of that area.
            float topPadding = InsetsPadding.paddingValues(CouponTheme.current($composer).topInsets, $composer).top();
            Object couponTypeValue = $composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            // couponType is remembered without a key, so it is read from the intent only on first
            // composition. A missing extra gives 0, and a missing activity or intent gives -1.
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
            // couponId is also read only once. It becomes "" when there is no activity, no intent,
            // or no "couponId" extra.
            if (couponIdValue == empty) {
                Intent intent;
                if (activity == null || (intent = activity.getIntent()) == null
                        || (couponIdValue = intent.getStringExtra("couponId")) == null) {
                    couponIdValue = "";
                }
                $composer.updateRememberedValue(couponIdValue);
            }
            String couponId = (String) couponIdValue;
            // An empty input array means the saved value is never reset by input changes.
            // dialogVisible keeps its value for the lifetime of the saved state.
            Object[] saveInputs = new Object[0];
            Object dialogFactory = $composer.rememberedValue();
            if (dialogFactory == empty) {
                dialogFactory = new MutableStateFactory((byte) 16);
                $composer.updateRememberedValue(dialogFactory);
            }
            MutableState dialogVisible = (MutableState) DelayUtils.rememberSaveable(saveInputs, (Function0) dialogFactory,
                    $composer, 48);
            SystemBars.apply(true, $composer, 6);
            Unit unit = Unit.INSTANCE;
            // The load effect object is rebuilt when viewModel or the lifecycle instance changes.
            // It captures couponType, the lifecycle, the view model and couponId.
            boolean effectChanged = $composer.changed(viewModel) | $composer.changedInstance(lifecycle);
            Object loadEffect = $composer.rememberedValue();
            if (effectChanged || loadEffect == empty) {
                loadEffect = new LoadCouponEffect(couponType, null, lifecycle, viewModel, couponId);
                $composer.updateRememberedValue(loadEffect);
            }
            // The effect is launched with Unit as its key.
            Effects.launched($composer, unit, (Function2) loadEffect);
            // The screen fills all available space on a white rectangle background, built on the
            // resolved screenModifier.
            Modifier layoutModifier = Dispatch.v(Backgrounds.background(screenModifier.then(SizeModifiers.fillMaxSize),
                    Graphics.color(4294967295L), LayoutUtils.RECTANGLE));
            $composer.startReplaceGroup(-1003410150);
            $composer.startReplaceGroup(212064437);
            $composer.endReplaceGroup();
            Density density = (Density) $composer.consume(CompositionLocals.density);
            Object measurerValue = $composer.rememberedValue();
            DisposableObserver measurer = (DisposableObserver) (measurerValue == empty
                    ? CameraTimestampFormatter.rememberMeasurer(density, $composer) : measurerValue);
            Object scopeValue = $composer.rememberedValue();
            ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) (scopeValue == empty
                    ? ComposeErrors.rememberScope($composer) : scopeValue);
            Object remeasureValue = $composer.rememberedValue();
            if (remeasureValue == empty) {
                // A false flag that the measure policy and onHelpersChanged share; it is created
                // once.
                remeasureValue = MutableStateFlow2.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(remeasureValue);
            }
            MutableState remeasureRequested = (MutableState) remeasureValue;
            Object constraintSetValue = $composer.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (constraintSetValue == empty
                    ? ComposeErrors.rememberConstraintSet(constraintScope, $composer) : constraintSetValue);
            Object contentTrackerValue = $composer.rememberedValue();
            // Holds Unit under neverEqualPolicy, so every write counts as a change even though the
            // value is always Unit.
            MutableState contentTracker = (MutableState) (contentTrackerValue == empty
                    ? ComposeErrors.rememberState(unit, AlignmentConstants.neverEqualPolicy, $composer) : contentTrackerValue);
            // The measure policy is rebuilt when the measurer instance changes. The 257 passed to
            // changed is a constant, so it does not trigger a rebuild after the first pass.
            boolean policyChanged = $composer.changedInstance(measurer) | $composer.changed(257);
            Object policyValue = $composer.rememberedValue();
            if (policyChanged || policyValue == empty) {
                policyValue = new CachedMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested,
                        (byte) 16);
                $composer.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object helpersChangedValue = $composer.rememberedValue();
            if (helpersChangedValue == empty) {
                // Created only once. It shares remeasureRequested and constraintSet with the
                // measure policy above.
                helpersChangedValue = new ConstraintSetUpdater(remeasureRequested, constraintSet, (byte) 16);
                $composer.updateRememberedValue(helpersChangedValue);
            }
            Function0 onHelpersChanged = (Function0) helpersChangedValue;
            boolean measurerChanged = $composer.changedInstance(measurer);
            Object semanticsValue = $composer.rememberedValue();
            if (measurerChanged || semanticsValue == empty) {
                // The semantics lambda wraps the measurer and is rebuilt only when the measurer
                // instance changes.
                semanticsValue = new SemanticsLambda(measurer, (byte) 16);
                $composer.updateRememberedValue(semanticsValue);
            }
            // The content lambda gets the shared tracker, scope and onHelpersChanged callback,
            // plus the activity, the current coupon, couponType, the top padding and
            // dialogVisible. The layout applies the semantics, the content and the cached policy
            // together.
            Widgets.layout(Semantics.apply(layoutModifier, false, (Function1) semanticsValue),
                    ComposeKit.lambda(1200550679, new CouponScreenContent(contentTracker, constraintScope,
                            onHelpersChanged, activity, coupon, couponType, topPadding, dialogVisible), $composer),
                    measurePolicy, $composer, 48);
            $composer.endReplaceGroup();
            // The action attached to the dialog modifier is rebuilt when the coupon changes.
            boolean couponChanged = $composer.changed(coupon);
            Object couponAction = $composer.rememberedValue();
            if (couponChanged || couponAction == empty) {
                couponAction = new CouponDetailAction(coupon, (byte) 3);
                $composer.updateRememberedValue(couponAction);
            }
            Modifier dialogModifier = ModifierHooks.attach(base, (Function0) couponAction);
            // dialogVisible is read on every pass, so a write to it from the content or a callback
            // recomposes this scope and shows or hides the dialog.
            boolean dialogShown = (Boolean) dialogVisible.getValue();
            Object buttonsValue = $composer.rememberedValue();
            // The two buttons are built once, so their labels are read from the context on first
            // composition. Cancel uses a plain color. OK uses a different color with medium
            // weight. Both use the default style.
            if (buttonsValue == empty) {
                DialogButton[] buttons = new DialogButton[2];
                String cancelText = context.getString(R.string.cancel);
                long cancelColor = Graphics.color(4284900966L);
                ButtonStyle cancelStyle = ButtonStyle.Default;
                buttons[0] = new DialogButton(cancelText, cancelColor);
                String okText = context.getString(R.string.ok);
                long okColor = Graphics.color(4281517567L);
                FontWeight okWeight = TextWeights.medium;
                ButtonStyle okStyle = ButtonStyle.Default;
                buttons[1] = new DialogButton(okText, okColor, okWeight, okStyle);
                buttonsValue = Lists.of(buttons);
                $composer.updateRememberedValue(buttonsValue);
            }
            List buttonList = (List) buttonsValue;
            // The button handler is rebuilt when dialogVisible, the coupon or the view model
            // changes. couponType and couponId are not keys because they are fixed after first
            // composition.
            boolean clickChanged = $composer.changed(dialogVisible) | $composer.changed(coupon)
                    | $composer.changed(viewModel);
            Object clickValue = $composer.rememberedValue();
            if (clickChanged || clickValue == empty) {
                CouponDetailAction action = new CouponDetailAction(couponType, coupon, viewModel, couponId, dialogVisible);
                $composer.updateRememberedValue(action);
                clickValue = action;
            }
            Function1 onButtonClick = (Function1) clickValue;
            boolean visibleChanged = $composer.changed(dialogVisible);
            Object dismissValue = $composer.rememberedValue();
            if (visibleChanged || dismissValue == empty) {
                // The dismiss lambda only needs dialogVisible, so it is rebuilt when that state
                // object changes.
                dismissValue = new DismissLambda(dialogVisible, (byte) 25);
                $composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            Dialogs.show(dialogModifier, null, null, null, null, DialogContents.body, dialogShown, buttonList, null, null,
                    null, null, onButtonClick, onDismiss, $composer, 196608, 0, 20254);
        } else {
            // When skipping, the arguments are kept unchanged so that a restart receives the same
            // values.
            $composer.skipToGroupEnd();
            screenModifier = modifier;
            viewModel = emailViewModel;
            coupon = item;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart receives the resolved modifier, view model and coupon. A later call
            // therefore sees the values obtained in the defaults branch.
            scope.updateScope(new ScreenRestart((byte) 2, $changed, screenModifier, viewModel, coupon));
        }
    }

    /**
     * Draws the detail version of a coupon. The same logo sits over a clipped card, but here the
     * state cover is painted through the card's own modifier. The column inside shows the price, a
     * QR or CODE_128 image, the title, a coupon number line and a 160 by 32 state pill.
     */
    public static final void showCouponDetail(Modifier modifier, Coupon item, Composer $composer, int $changed) {
        modifier.getClass();
        $composer.startRestartGroup(-406180342);
        // Only the item is change-tracked. The mask and the value 18 work the same way as in
        // showCouponCard.
        int dirty = $changed | ($composer.changed(item) ? 32 : 16);
        if ($composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment topStart = Alignments.topStart;
            MeasurePolicy rootPolicy = BackgroundBox.boxPolicy(topStart, false);
            int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier base = EmptyContext.instance;
            Modifier rootModifier = LayoutKit.materializeModifier($composer, base);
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
            Alignment topCenter = Alignments.topCenter;
            RowScopeHelper box = RowScopeHelper.instance;
            Modifier logoModifier = Spacing.paddingAll(Clips.clip(ModifierBorder.border(box.align(logoSize, topCenter),
                    1.0F, Graphics.color(4293585642L), Shapes.rounded(17.5F)), Shapes.rounded(17.5F)), 1.0F);
            MeasurePolicy logoPolicy = BackgroundBox.boxPolicy(topStart, false);
            int logoKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap logoLocals = $composer.getCurrentCompositionLocalMap();
            Modifier logoMaterialized = LayoutKit.materializeModifier($composer, logoModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, logoPolicy, setPolicy);
            NodeUpdater.set($composer, logoLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(logoKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set($composer, logoMaterialized, setModifier);
            Object empty = SlotMarkers.EMPTY;
            ContentScale crop = ScaleModes.COVER;
            String pic;
            String logo;
            // Logo selection matches showCouponCard: the placeholder is used only when neither pic
            // nor logo has text. A non-empty pic wins over logo.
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
                    // item is non-null in this branch because the condition above is false only
                    // for a non-null item.
                    imageUrl = itemPic != null && itemPic.length() > 0 ? item.pic : item.logo;
                    $composer.updateRememberedValue(imageUrl);
                }
                Widgets.remoteImage((String) imageUrl, null, fill, crop, $composer, 1573296, 1976);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            Modifier cardModifier = Sizes.fillMaxWidth(Spacing.padding(modifier, 0.0F, 35.0F, 0.0F, 0.0F, 13),
                    1.0F);
            Alignment center = Alignments.center;
            Modifier cardClipped = Clips.clip(box.align(cardModifier, center), Shapes.rounded(12.0F));
            // Starts as null and is set from item.state only for a non-null item, just before the
            // pill text color is chosen.
            CouponState colorState = null;
            CouponState state;
            if (item != null) {
                state = item.state;
            } else {
                state = null;
            }
            Modifier coverPaint;
            // With no state, the replace group is empty and coverPaint stays null.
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
                // The cover resource is keyed on the state's ordinal: Valid gets the valid cover,
                // and any other state gets the invalid cover. It is attached to the card's
                // modifier chain, not emitted as a child image as in showCouponCard.
                coverPaint = ComposeKit.paint(base, Painters.resource(((Number) coverRes).intValue(), $composer), null,
                        crop, 0.0F, null, 54);
                $composer.endReplaceGroup();
            }
            // A null cover falls back to the empty modifier, so the card chain is still valid
            // without a state.
            Modifier cardWithCover = cardClipped.then(coverPaint == null ? base : coverPaint);
            MeasurePolicy cardPolicy = BackgroundBox.boxPolicy(topStart, false);
            int cardKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = $composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = LayoutKit.materializeModifier($composer, cardWithCover);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, cardPolicy, setPolicy);
            NodeUpdater.set($composer, cardLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(cardKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set($composer, cardMaterialized, setModifier);
            Modifier columnModifier = Spacing.padding(Sizes.fillMaxWidth(box.align(base, topCenter), 1.0F), 16.0F,
                    48.0F, 16.0F, 0.0F, 8);
            Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = Columns.measurePolicy(LayoutKit.COLUMN_TOP, centerHorizontally, $composer, 48);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutKit.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, columnPolicy, setPolicy);
            NodeUpdater.set($composer, columnLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set($composer, columnMaterialized, setModifier);
            // The price is joined with its unit here without the null check used in
            // showCouponCard, and a 32-unit gap follows it.
            if (item != null && item.showPrice) {
                GroupSpacers.startWithSpacer($composer, 1545326802, base, 16.0F, $composer);
                Modifier priceModifier = Spacing.paddingSymmetric(base, 16.0F, 0.0F, 2);
                Texts.text(StringJoins.concat(item.price, " ", item.priceUnit), priceModifier, Graphics.color(4294967295L),
                        TextUnits.sp(32), TextWeights.Bold, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                        null, null, $composer, 1597872, 0, 261032);
                ComposeSteps.heightSpacerAndEnd(base, 32.0F, $composer, false);
            } else {
                $composer.startReplaceGroup(1545879377);
                $composer.endReplaceGroup();
            }
            // A QrCode type renders a 160 by 160 QR image. A BarCode type renders the coupon code
            // as a CODE_128 image. Any other type, or a null item, emits an empty group.
            if ((item != null ? item.codeType : null) == CodeType.QrCode) {
                $composer.startReplaceGroup(1545981677);
                Modifier codeModifier = Spacing.padding(base, 16.0F, 0.0F, 16.0F, 0.0F);
                long codeSize = SizeKit.pack(160.0F, 160.0F);
                Widgets.bitmapImage(codeModifier, null,
                        CodeImages.render("couponDetail.couponsCode", BarcodeFormat.QR_CODE, codeSize, $composer, 438), null,
                        $composer, 518);
                ComposeSteps.heightSpacerAndEnd(base, 24.0F, $composer, false);
            } else if ((item != null ? item.codeType : null) == CodeType.BarCode) {
                $composer.startReplaceGroup(1546569592);
                Modifier codeModifier = Spacing.padding(base, 16.0F, 0.0F, 16.0F, 0.0F);
                String code = item.code;
                // Barcode spans the screen width minus the side paddings.
                long codeSize = SizeKit.pack(
                        ((Configuration) $composer.consume(AndroidLocals.CONFIGURATION)).screenWidthDp - 64.0F + 0.0F,
                        90.0F);
                // The 64 equals the column's 16-unit padding on each side plus this image's own
                // 16-unit padding on each side. On a screen 360 dp wide the barcode is packed as
                // 296 by 90.
                Widgets.bitmapImage(codeModifier, null, CodeImages.render(code, BarcodeFormat.CODE_128, codeSize, $composer, 48),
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
            // Only a null title is skipped. An empty title still emits a text node.
            if (title == null) {
                $composer.startReplaceGroup(1547136798);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1547136799);
                Texts.text(title, Spacing.paddingSymmetric(base, 16.0F, 0.0F, 2), Graphics.color(4294967295L),
                        TextUnits.sp(16), TextWeights.medium, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                        null, null, $composer, 1597872, 0, 261032);
                $composer.endReplaceGroup();
            }
            Spacing.spacer($composer, Sizes.height(base, 16.0F));
            Modifier codeTextModifier = Spacing.paddingSymmetric(base, 16.0F, 0.0F, 2);
            // The label string is joined to the coupon code with a full-width colon. A null item
            // passes null as the code.
            Texts.text(StringJoins.concat(StringResources.stringResource(R.string.coupon_no, $composer), "\uff1a", item != null ? item.code : null),
                    codeTextModifier, Graphics.color(4294967295L), TextUnits.sp(14), null, null, 0L, null,
                    new TextAlignValue(3), 0L, 0, false, 0, 0, null, null, $composer, 25008, 0, 261096);
            Spacing.spacer($composer, Sizes.height(base, 16.0F));
            // The state pill is 160 by 32 with 12 units of side padding, on a background rounded
            // to 16 units.
            Modifier statusBox = Backgrounds.background(MaterialThemeTokens.size(Spacing.paddingSymmetric(base, 12.0F, 0.0F, 2),
                    160.0F, 32.0F), Graphics.color(4294967295L), Shapes.rounded(16.0F));
            MeasurePolicy statusPolicy = BackgroundBox.boxPolicy(topStart, false);
            int statusKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap statusLocals = $composer.getCurrentCompositionLocalMap();
            Modifier statusMaterialized = LayoutKit.materializeModifier($composer, statusBox);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set($composer, statusPolicy, setPolicy);
            NodeUpdater.set($composer, statusLocals, setLocals);
            ComposeErrors.setCompositeKeyHash(statusKeyHash, $composer, setKeyHash, $composer);
            NodeUpdater.set($composer, statusMaterialized, setModifier);
            Modifier statusModifier = Spacing.paddingSymmetric(box.align(base, center), 8.0F, 0.0F, 2);
            CouponState statusState;
            if (item != null) {
                statusState = item.state;
            } else {
                statusState = null;
            }
            // -1 stands for "no mapping" when the state is null. It is reused below so a null
            // state takes the same path as an unmapped one.
            int noMapping = -1;
            int statusIndex;
            if (statusState == null) {
                statusIndex = -1;
            } else {
                // The index comes from a lookup table keyed by ordinal, not from the ordinal
                // itself, so reordering the enum does not change which label is shown.
                statusIndex = CouponStateMappings.$SwitchMap$unnamed$CouponState[statusState.ordinal()];
            }
            String statusText;
            // Index 1 shows use_now, 2 expired, 3 used and 4 invalid. Any other value, including
            // -1 for a null state, opens an empty group and shows "".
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
            // Only index 1, the same case that shows use_now, gets the highlight color. Every
            // other index, including a null state, gets the other color.
            Texts.text(statusText, statusModifier,
                    (colorState != null ? CouponStateMappings.$SwitchMap$unnamed$CouponState[colorState.ordinal()]
                    : noMapping) == 1 ? Graphics.color(4294938719L)
                    : Graphics.color(4288256409L), TextUnits.sp(12), TextWeights.medium, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 1597440, 0, 262056);
            // Four nodes are still open at this point: the state pill, the column, the card and
            // the root box. These two calls must close all of them, so any node added above needs
            // a matching close here.
            ComposeSteps.endAndHeightSpacer($composer, true, base, 32.0F, $composer);
            ComposeErrors.endNodes($composer, true, true, true);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Uses the same restart class as showCouponCard, with a different final byte. It
            // passes the original modifier, item and $changed.
            scope.updateScope(new CouponRestart(modifier, item, $changed, (byte) 1));
        }
    }
}
