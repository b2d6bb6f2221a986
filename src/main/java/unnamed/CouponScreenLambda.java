/*
 * Renders one of ten ConstraintLayout contents, picked by the caseIndex fixed at construction: a
 * rent coupon card, a merchant coupon banner, a store coupon card, a plan-details page, a map
 * banner, two card rows, a mini-app permission settings page, a title/subtitle row, and a
 * notifications page with a service grid. invoke switches on caseIndex and either draws the
 * content inline or calls a private draw method. Each branch casts the captured item and payload
 * to the types it expects. Every branch runs in the same order: skip if allowed, write Unit to
 * visibleState, read the scope's helpers hash, reset the scope, create refs, then emit children
 * with remembered constraint blocks. At the end, onBack goes to runSideEffect if the helpers hash
 * changed during the pass.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.DividerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.StateListIterator;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchDefaults;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.LayoutReference;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.evdenia.app.R;
import com.minebex.spotapp.miniapp.application.MiniAppConfig;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * A two-argument function object whose invoke(composer, flags) draws a single content. Each
 * instance serves exactly one branch, so caseIndex, item and payload must agree, or the casts in
 * that branch throw ClassCastException. All fields are final and set only in the constructors, so
 * one instance draws the same captured data on every recomposition; only the composer and flags
 * change between calls.
 */
public final class CouponScreenLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Branch selector read once per invoke. Values 0 to 8 pick the numbered cases; any other value
     * falls to the notifications page in the default branch. The five-argument constructor always
     * stores 1, and the six-argument one stores whatever byte it is given.
     */
    public final byte caseIndex;
    /**
     * State that every branch writes with Unit at the start of each non-skipped pass. The write
     * comes before the layout scope is reset and never happens on a skipped pass.
     */
    public final MutableState visibleState;
    /**
     * ConstraintLayout scope shared by every pass of this instance. Each pass reads its helpers
     * hash, resets it, creates fresh refs from it and constrains every child through it. reset
     * runs before createRef, so each pass starts from an empty set of refs instead of adding to
     * the previous pass's refs.
     */
    public final ConstraintLayoutScope recomposeScope;
    /**
     * Callback handed to runSideEffect at the end of a pass, only when the scope's helpers hash
     * after drawing differs from the value read just before reset. It is never called directly
     * while composing.
     */
    public final Function0 onBack;

    // captured value whose type depends on caseIndex (context, text, list state...)
    public final Object payload;

    // captured value whose type depends on caseIndex (the item being drawn)
    public final Object item;

    /**
     * Builds the merchant-banner instance. caseIndex is fixed at 1, payload holds the Context used
     * to load the card drawable, and item holds the MerchantCouponBanner whose icon, amount, dates
     * and texts are drawn. super(2) declares the arity that matches invoke's two arguments.
     */
    public CouponScreenLambda(MutableState visibleState, ConstraintLayoutScope recomposeScope, Function0 onBack, Context context, MerchantCouponBanner merchantCouponBanner) {
        super(2);
        this.caseIndex = 1;
        this.visibleState = visibleState;
        this.recomposeScope = recomposeScope;
        this.onBack = onBack;
        this.payload = context;
        this.item = merchantCouponBanner;
    }

    /**
     * Case 5 draws a card row with three parts: an image with a 4-unit rectangle border, a column
     * holding an optional formatted "using" label above a 24-sp title taken from payload, and a
     * clickable detail box. item must be an MSSPCardItem and payload a String. Both the skip path
     * and the draw path return Unit.
     */
    private Object drawUsingCard(Object composerObj, Object bitMaskObj) {
        Composer composer = (Composer) composerObj;
        int bitMask = ((Number) bitMaskObj).intValue();
        MSSPCardItem cardItem = (MSSPCardItem) this.item;
        // When the low two bits of the flags equal 2 and the composer reports that it may skip,
        // the previous output of this group is kept and nothing below runs, including the state
        // write. Any other flag value, or a composer that cannot skip, forces a full redraw.
        if ((bitMask & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            visibleState.setValue(Unit.INSTANCE);
            ConstraintLayoutScope composeScope = this.recomposeScope;
            // The hash is read before reset so it can be compared with the value after all
            // children have been constrained. That comparison at the end of the method decides
            // whether onBack goes to runSideEffect.
            int helpersHash = composeScope.getHelpersHashCode();
            composeScope.reset();
            // All children and remembered slots of this pass live inside this replace group, which
            // closes just before the helpers-hash check. Remembered values are read back in slot
            // order, so the remember calls below must keep the same sequence on every pass, or
            // each one would receive another's value.
            composer.startReplaceGroup(1484693285);
            ConstraintLayoutScope refsScope = composeScope;
            // Three refs are created in a fixed order on every pass. The constraint blocks
            // remembered below capture these ref objects, which is why some blocks are keyed on a
            // ref changing.
            ConstrainedLayoutReference iconRef = refsScope.createRef();
            ConstrainedLayoutReference textRef = refsScope.createRef();
            ConstrainedLayoutReference detailRef = refsScope.createRef();
            // Constraint blocks that take no key are remembered once. The first pass finds the
            // empty marker and stores the shared static block; later passes get the stored block
            // back without allocating.
            Object iconConstraints = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (iconConstraints == empty) {
                iconConstraints = CouponConstraints.usingIconConstraints;
                composer.updateRememberedValue(iconConstraints);
            }
            Function1 iconBlock = (Function1) iconConstraints;
            EmptyContext modifierBase = EmptyContext.INSTANCE;
            Modifier iconModifier = composeScope.constrainAs(modifierBase, iconRef, iconBlock);
            long white = CoroutineLauncher.color(4294967295L);
            Shape rectangle = BorderStrokeFactory.rectangle;
            Modifier borderedIcon = Borders.border(iconModifier, 4.0f, white, rectangle);
            IconKt.asyncImage(cardItem.imageUrl, null, borderedIcon, null, composer, 48, 2040);
            // The text column's block captures the icon ref, so composer.changed(iconRef) rebuilds
            // it whenever a new ref object appears. It is also rebuilt while the slot still holds
            // the empty marker. The tag 16 distinguishes it from the block built with 17 in
            // drawExpiredCard.
            boolean iconChanged = composer.changed(iconRef);
            Object textConstraints = composer.rememberedValue();
            if (iconChanged || textConstraints == empty) {
                textConstraints = new SpringStepAction(iconRef, (byte) 16);
                composer.updateRememberedValue(textConstraints);
            }
            Modifier textModifier = composeScope.constrainAs(modifierBase, textRef, (Function1) textConstraints);
            // Column measure policy with top arrangement and start alignment. The key hash, the
            // composition locals and the materialized modifier are all captured before startNode,
            // because they are applied to the node straight after it opens.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ColumnKt.ARRANGE_TOP, AlignmentConstants.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ColumnKt.materializeModifier(composer, textModifier);
            // Opens the column's layout node. While the composer is inserting, a new node is
            // created from LayoutNode.CONSTRUCTOR; otherwise the node from the previous pass is
            // reused. The set calls that follow must come after this, since each updater applies
            // to the node currently open.
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AppContextUtils.SET_MEASURE_POLICY;
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = AppContextUtils.SET_LOCALS;
            ComposerKt.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppContextUtils.SET_COMPOSITE_KEY_HASH;
            ComposerKt.set(composer, keyHashValue, setKeyHash);
            // commitKeyHash runs after the composite key hash is set and before the modifier is
            // applied. This keeps the same set order that every other node in this class follows.
            ComposerKt.commitKeyHash(composer);
            Function2 setModifier = AppContextUtils.SET_MODIFIER;
            ComposerKt.set(composer, columnModifier, setModifier);
            String label = cardItem.label;
            // A null label still emits an empty group under its own key, so the group structure is
            // valid either way. The two keys differ by one, so switching between null and non-null
            // replaces the content instead of reading the other branch's slots.
            if (label == null) {
                composer.startReplaceGroup(878160329);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(878160330);
                // The label fills the argument of the formatted "using" string resource. An empty
                // label still goes through formatting and is drawn; only null skips the text.
                ButtonText.text(StringResources.formattedStringResource(R.string.using, new Object[]{label}, composer), null, CoroutineLauncher.color(4294967295L),
                        FontSizes.sp(13), FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                composer.endReplaceGroup();
            }
            // payload is cast to String and used as the large title. A null payload passes the
            // cast and reaches the text call unchanged.
            String title = (String) this.payload;
            long titleColor = CoroutineLauncher.color(4294967295L);
            long titleSize = FontSizes.sp(24);
            FontWeight medium = FontWeight.Companion.getMedium();
            ButtonText.text(title, null, titleColor, titleSize, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            // Closes the column node. The optional label and the title are its only children.
            composer.endNode();
            // Static detail-box block, remembered without a key. It is the third constraint-block
            // slot of the pass, after the icon and text blocks.
            Object detailConstraints = composer.rememberedValue();
            if (detailConstraints == empty) {
                detailConstraints = CouponConstraints.detailBoxConstraints;
                composer.updateRememberedValue(detailConstraints);
            }
            // The detail modifier is built from the inside out: first constrained to detailRef,
            // then filled with a background over the rectangle shape, then given a 1-unit border
            // in a second colour over the same shape.
            Modifier detailModifier = Borders.border(ModifierUtilsKt.background(composeScope.constrainAs(modifierBase, detailRef, (Function1) detailConstraints), CoroutineLauncher.color(4294967295L), rectangle), 1.0f, CoroutineLauncher.color(4281517567L), rectangle);
            // The click handler captures cardItem, so it is rebuilt only when composer.changed
            // reports a different item or the slot is empty. While the item stays equal, the same
            // handler instance is kept across passes.
            boolean itemChanged = composer.changed(cardItem);
            Object detailClick = composer.rememberedValue();
            if (itemChanged || detailClick == empty) {
                detailClick = new ClickLambda(cardItem, (byte) 15);
                composer.updateRememberedValue(detailClick);
            }
            // Wraps the detail modifier so that clicks call the remembered handler. This modifier
            // is then materialized for the box node below.
            Modifier clickableDetail = ClickableModifier.clickable(detailModifier, false, null, (Function0) detailClick, 15);
            // A box policy with center alignment, so the single "detail" text sits in the middle
            // of the bordered area.
            BoxAlignmentState boxPolicy = BackgroundBox.boxMeasurePolicy(AlignmentConstants.center, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ColumnKt.materializeModifier(composer, clickableDetail);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, boxPolicy, setMeasurePolicy);
            ComposerKt.set(composer, boxLocals, setLocals);
            // Sets the box's composite key hash through the setKeyHash updater before its modifier
            // is applied, matching the order used for the column above.
            CameraTimestampFormatter.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, boxModifier, setModifier);
            ButtonText.text(StringResources.string(R.string.detail, composer), null, CoroutineLauncher.color(4281517567L), FontSizes.sp(14), medium, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endNode();
            composer.endReplaceGroup();
            // If the helpers hash after drawing differs from the one read before reset, onBack is
            // handed to runSideEffect rather than called while composing. An unchanged hash leaves
            // onBack untouched for this pass.
            if (composeScope.getHelpersHashCode() != helpersHash) {
                ComposeUtilsKt.runSideEffect(onBack, composer);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 6 uses the same three-part card layout as case 5. The differences visible here: the
     * label is drawn as it is instead of through the "using" resource, the icon and detail boxes
     * use their own static constraint blocks, the text block and click handler carry tags 17 and
     * 16, and the detail background and its text use different colours.
     */
    private Object drawExpiredCard(Object composerObj, Object bitMaskObj) {
        Composer composer = (Composer) composerObj;
        int bitMask = ((Number) bitMaskObj).intValue();
        MSSPCardItem cardItem = (MSSPCardItem) this.item;
        if ((bitMask & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            visibleState.setValue(Unit.INSTANCE);
            ConstraintLayoutScope composeScope = this.recomposeScope;
            int helpersHash = composeScope.getHelpersHashCode();
            composeScope.reset();
            // This group key differs from case 5's, so the two cards keep separate group
            // identities even though their slot layouts match.
            composer.startReplaceGroup(-501297502);
            ConstraintLayoutScope refsScope = composeScope;
            ConstrainedLayoutReference iconRef = refsScope.createRef();
            ConstrainedLayoutReference textRef = refsScope.createRef();
            ConstrainedLayoutReference detailRef = refsScope.createRef();
            Object iconConstraints = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (iconConstraints == empty) {
                // Static icon block for this card, remembered once in the first slot of the pass.
                iconConstraints = CouponConstraints.cardIconConstraints;
                composer.updateRememberedValue(iconConstraints);
            }
            Function1 iconBlock = (Function1) iconConstraints;
            EmptyContext modifierBase = EmptyContext.INSTANCE;
            Modifier iconModifier = composeScope.constrainAs(modifierBase, iconRef, iconBlock);
            long white = CoroutineLauncher.color(4294967295L);
            Shape rectangle = BorderStrokeFactory.rectangle;
            Modifier borderedIcon = Borders.border(iconModifier, 4.0f, white, rectangle);
            IconKt.asyncImage(cardItem.imageUrl, null, borderedIcon, null, composer, 48, 2040);
            boolean iconChanged = composer.changed(iconRef);
            Object textConstraints = composer.rememberedValue();
            if (iconChanged || textConstraints == empty) {
                // Rebuilt when the icon ref changes, as in case 5, but with tag 17. The text
                // column's constraints therefore come from this variant.
                textConstraints = new SpringStepAction(iconRef, (byte) 17);
                composer.updateRememberedValue(textConstraints);
            }
            Modifier textModifier = composeScope.constrainAs(modifierBase, textRef, (Function1) textConstraints);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ColumnKt.ARRANGE_TOP, AlignmentConstants.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ColumnKt.materializeModifier(composer, textModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AppContextUtils.SET_MEASURE_POLICY;
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = AppContextUtils.SET_LOCALS;
            ComposerKt.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppContextUtils.SET_COMPOSITE_KEY_HASH;
            ComposerKt.set(composer, keyHashValue, setKeyHash);
            ComposerKt.commitKeyHash(composer);
            Function2 setModifier = AppContextUtils.SET_MODIFIER;
            ComposerKt.set(composer, columnModifier, setModifier);
            // A null label emits an empty group. Any non-null label, including an empty one, is
            // drawn directly at 13 sp with no string resource around it.
            String label = cardItem.label;
            if (label == null) {
                composer.startReplaceGroup(706325657);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(706325658);
                ButtonText.text(label, null, CoroutineLauncher.color(4294967295L), FontSizes.sp(13), FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1597824, 0, 262058);
                composer.endReplaceGroup();
            }
            // payload is cast to String and drawn as the 24-sp title, the same as in case 5.
            String title = (String) this.payload;
            long titleColor = CoroutineLauncher.color(4294967295L);
            long titleSize = FontSizes.sp(24);
            FontWeight medium = FontWeight.Companion.getMedium();
            ButtonText.text(title, null, titleColor, titleSize, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endNode();
            Object detailConstraints = composer.rememberedValue();
            if (detailConstraints == empty) {
                detailConstraints = CouponConstraints.cardDetailBoxConstraints;
                composer.updateRememberedValue(detailConstraints);
            }
            // The same nesting as case 5's detail box (constrain, background, then a 1-unit
            // border), with a different background colour argument.
            Modifier detailModifier = Borders.border(ModifierUtilsKt.background(composeScope.constrainAs(modifierBase, detailRef, (Function1) detailConstraints), CoroutineLauncher.color(4294894649L), rectangle), 1.0f, CoroutineLauncher.color(4281517567L), rectangle);
            boolean itemChanged = composer.changed(cardItem);
            Object detailClick = composer.rememberedValue();
            if (itemChanged || detailClick == empty) {
                // Handler keyed on the card item, carrying tag 16 where case 5 uses 15.
                detailClick = new ClickLambda(cardItem, (byte) 16);
                composer.updateRememberedValue(detailClick);
            }
            Modifier clickableDetail = ClickableModifier.clickable(detailModifier, false, null, (Function0) detailClick, 15);
            BoxAlignmentState boxPolicy = BackgroundBox.boxMeasurePolicy(AlignmentConstants.center, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ColumnKt.materializeModifier(composer, clickableDetail);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, boxPolicy, setMeasurePolicy);
            ComposerKt.set(composer, boxLocals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, boxModifier, setModifier);
            // The "detail" label uses a colour argument that differs from case 5's, even though
            // its border colour matches case 5's.
            ButtonText.text(StringResources.string(R.string.detail, composer), null, CoroutineLauncher.color(4281545523L), FontSizes.sp(14), medium, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
            composer.endNode();
            composer.endReplaceGroup();
            // Same closing rule as every branch: a changed helpers hash sends onBack to
            // runSideEffect.
            if (composeScope.getHelpersHashCode() != helpersHash) {
                ComposeUtilsKt.runSideEffect(onBack, composer);
            }
        }
        return Unit.INSTANCE;
    }

    //优惠券
    private Object drawCouponItem(Object composerObj, Object bitMaskObj) {
        // Case 2 draws a store coupon card. payload must be a Context and item a StoreCoupon. All
        // coupon fields are read into locals before the skip check, so item must be non-null even
        // on a pass that ends up skipped.
        Composer composer = (Composer) composerObj;
        int bitMask = ((Number) bitMaskObj).intValue();
        Context context = (Context) this.payload;
        StoreCoupon coupon = (StoreCoupon) this.item;
        String name = coupon.name;
        String storeName = coupon.storeName;
        String couponName = coupon.couponName;
        String imageUrl = coupon.imageUrl;
        String logoUrl = coupon.logoUrl;
        CouponState couponState = coupon.state;
        // Skip rule shared by every branch: low flag bits equal to 2 plus a skipping composer
        // reuse the previous output.
        if ((bitMask & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.visibleState.setValue(Unit.INSTANCE);
            ConstraintLayoutScope composeScope = this.recomposeScope;
            int helpersHash = composeScope.getHelpersHashCode();
            composeScope.reset();
            composer.startReplaceGroup(886006741);
            ConstraintLayoutScope refsScope = composeScope;
            // Five refs are created in a fixed order. The text block below refers to both logoRef
            // and dividerRef, and the icon and action blocks refer to dividerRef.
            ConstrainedLayoutReference logoRef = refsScope.createRef();
            ConstrainedLayoutReference textRef = refsScope.createRef();
            ConstrainedLayoutReference merchantIconRef = refsScope.createRef();
            ConstrainedLayoutReference dividerRef = refsScope.createRef();
            ConstrainedLayoutReference actionRef = refsScope.createRef();
            Modifier fillMaxSize = SizeKt.FILL_MAX_SIZE;
            // The card background is chosen on every pass, not remembered. A switch-map value of 1
            // picks coupon_store_card_1; any other value, including -1 for a null state, picks
            // coupon_store_card_2. The drawable is wrapped by rememberDrawablePainter and drawn
            // with crop scaling over the full size.
            Painter cardPainter = DrawablePainters.rememberDrawablePainter((couponState == null ? -1 : StoreCouponSwitchMaps.$SwitchMap$unnamed$CouponState[couponState.ordinal()]) == 1
                    ? context.getDrawable(R.mipmap.coupon_store_card_1)
                    : context.getDrawable(R.mipmap.coupon_store_card_2), composer);
            ContentScale crop = ContentScales.CROP;
            CoroutineLauncher.image(cardPainter, null, fillMaxSize, null, crop, 0.0f, null, composer, 25016, 104);
            // The merchant icon's block captures dividerRef, so it is rebuilt with tag 23 whenever
            // that ref changes or the slot is empty.
            boolean dividerChanged = composer.changed(dividerRef);
            Object iconConstraints = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (dividerChanged || iconConstraints == empty) {
                iconConstraints = new SpringStepAction(dividerRef, (byte) 23);
                composer.updateRememberedValue(iconConstraints);
            }
            Function1 iconBlock = (Function1) iconConstraints;
            EmptyContext modifierBase = EmptyContext.INSTANCE;
            IconKt.resourceImage(composeScope.constrainAs(modifierBase, merchantIconRef, iconBlock), null, R.mipmap.icon_merchant_coupon, null, composer, 0, 10);
            // The remote-image branch runs when either URL is non-empty. For example, logoUrl ""
            // with imageUrl "a.png" still takes it. Only when both are null or empty does the
            // bundled coupon_store_icon get drawn instead.
            if (logoUrl != null && logoUrl.length() > 0 || imageUrl != null && imageUrl.length() > 0) {
                composer.startReplaceGroup(886870400);
                Object logoConstraints = composer.rememberedValue();
                if (logoConstraints == empty) {
                    // The static banner-image block, remembered once inside this group. The other
                    // branch remembers its own static block in its own group, so the two never
                    // share a slot.
                    logoConstraints = CouponConstraints.bannerImageConstraints;
                    composer.updateRememberedValue(logoConstraints);
                }
                Modifier logoModifier = Clips.clip(composeScope.constrainAs(modifierBase, logoRef, (Function1) logoConstraints), BorderStrokeFactory.rounded(12.0f));
                boolean couponChanged = composer.changed(coupon);
                Object logo = composer.rememberedValue();
                // The chosen URL is remembered against the coupon: logoUrl wins when it is
                // non-empty, otherwise imageUrl is used. For example, logoUrl null and imageUrl
                // "b.png" give "b.png". Because the branch test above guarantees that one of them
                // is non-empty, the remembered URL is never empty.
                if (couponChanged || logo == empty) {
                    if (logoUrl == null || logoUrl.length() <= 0) {
                        logoUrl = imageUrl;
                    }
                    composer.updateRememberedValue(logoUrl);
                    logo = logoUrl;
                }
                IconKt.asyncImage((String) logo, null, logoModifier, crop, composer, 1572912, 1976);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(887655692);
                Object logoConstraints = composer.rememberedValue();
                if (logoConstraints == empty) {
                    logoConstraints = CouponConstraints.bannerIconConstraints;
                    composer.updateRememberedValue(logoConstraints);
                }
                // The fallback icon gets the same 12-unit rounded clip as the remote image, so
                // both variants occupy the same rounded area under logoRef.
                IconKt.resourceImage(Clips.clip(composeScope.constrainAs(modifierBase, logoRef, (Function1) logoConstraints), BorderStrokeFactory.rounded(12.0f)), null,
                        R.mipmap.coupon_store_icon, crop, composer, 3072, 2);
                composer.endReplaceGroup();
            }
            // The text block depends on two refs. The bitwise | runs both changed calls, so each
            // records its value in its own slot; a short-circuit || would skip the second call and
            // shift every later slot.
            boolean refsChanged = composer.changed(logoRef) | composer.changed(dividerRef);
            Object textConstraints = composer.rememberedValue();
            if (refsChanged || textConstraints == empty) {
                textConstraints = new TupleAction(logoRef, dividerRef, (byte) 14);
                composer.updateRememberedValue(textConstraints);
            }
            Modifier textModifier = composeScope.constrainAs(modifierBase, textRef, (Function1) textConstraints);
            Arrangement.Vertical arrangeTop = ColumnKt.ARRANGE_TOP;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangeTop, AlignmentConstants.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ColumnKt.materializeModifier(composer, textModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AppContextUtils.SET_MEASURE_POLICY;
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = AppContextUtils.SET_LOCALS;
            ComposerKt.set(composer, locals, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppContextUtils.SET_COMPOSITE_KEY_HASH;
            ComposerKt.set(composer, keyHashValue, setKeyHash);
            ComposerKt.commitKeyHash(composer);
            Function2 setModifier = AppContextUtils.SET_MODIFIER;
            ComposerKt.set(composer, columnModifier, setModifier);
            // The title is remembered against the coupon and falls back in order: couponName, then
            // storeName, then name, then "". Each candidate is used only when it is non-null and
            // non-empty. For example, couponName "", storeName null and name "Spring" give
            // "Spring".
            boolean titleChanged = composer.changed(coupon);
            Object title = composer.rememberedValue();
            // The default status text. It stays "" when the switch-map value is anything other
            // than 1 to 4, including -1 for a null state.
            String statusText = "";
            if (titleChanged || title == empty) {
                if (couponName == null || couponName.length() == 0) {
                    if (storeName != null && storeName.length() != 0) {
                        couponName = storeName;
                    } else if (name != null && name.length() != 0) {
                        couponName = name;
                    } else {
                        couponName = "";
                    }
                }
                composer.updateRememberedValue(couponName);
                title = couponName;
            }
            String titleText = (String) title;
            long white = CoroutineLauncher.color(4294967295L);
            long titleSize = FontSizes.sp(14);
            FontWeight bold = FontWeight.Companion.getBold();
            ButtonText.text(titleText, null, white, titleSize, bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597824, 24576, 245674);
            String validUntil = coupon.validUntil;
            String validText;
            // A non-empty validUntil is put into the formatted valid_until resource. Otherwise an
            // empty group is emitted, and "" is still drawn as a one-line text, so the column
            // keeps its second child either way.
            if (validUntil != null && validUntil.length() > 0) {
                composer.startReplaceGroup(-1180082125);
                validText = StringResources.formattedStringResource(R.string.valid_until, new Object[]{validUntil}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2072219619);
                composer.endReplaceGroup();
                validText = "";
            }
            ButtonText.text(validText, null, CoroutineLauncher.color(4294967295L), FontSizes.sp(12), bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    1597824, 24576, 245674);
            String description = coupon.description;
            // A null description emits an empty group and no text node. An empty string is still
            // drawn.
            if (description == null) {
                composer.startReplaceGroup(2072422236);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2072422237);
                ButtonText.text(description, null, CoroutineLauncher.color(4294967295L), FontSizes.sp(12), null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        null, composer, 24960, 24576, 245738);
                composer.endReplaceGroup();
            }
            // Closes the text column that holds the title, validity and description texts.
            composer.endNode();
            Object dividerConstraints = composer.rememberedValue();
            if (dividerConstraints == empty) {
                dividerConstraints = CouponConstraints.dividerConstraints;
                composer.updateRememberedValue(dividerConstraints);
            }
            // A dashed divider: a background drawn with DashShape(8.0f) and constrained by the
            // static divider block. The action column and merchant icon are placed relative to it.
            BackgroundBox.background(ModifierUtilsKt.background(composeScope.constrainAs(modifierBase, dividerRef, (Function1) dividerConstraints), CoroutineLauncher.color(4294967295L), new DashShape(8.0f)), composer, 0);
            boolean dividerRefChanged = composer.changed(dividerRef);
            Object actionConstraints = composer.rememberedValue();
            // The action column's block captures dividerRef and is rebuilt with tag 24 when that
            // ref changes.
            if (dividerRefChanged || actionConstraints == empty) {
                actionConstraints = new SpringStepAction(dividerRef, (byte) 24);
                composer.updateRememberedValue(actionConstraints);
            }
            Modifier actionModifier = composeScope.constrainAs(modifierBase, actionRef, (Function1) actionConstraints);
            // A column centred horizontally that holds the optional amount and the status pill.
            MeasurePolicy actionPolicy = ColumnPolicies.columnMeasurePolicy(arrangeTop, AlignmentConstants.CENTER_HORIZONTALLY, composer, 48);
            int actionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionColumnModifier = ColumnKt.materializeModifier(composer, actionModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, actionPolicy, setMeasurePolicy);
            ComposerKt.set(composer, actionLocals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(actionKeyHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, actionColumnModifier, setModifier);
            // When showAmount is set, the prefix and amount are joined, with each null replaced by
            // "". For example, "$" and "20" give "$20", and two nulls give an empty 24-sp text.
            // This group has no explicit endReplaceGroup; the spacer helper with its 4-unit height
            // is the last call inside it.
            if (coupon.showAmount) {
                composer.startReplaceGroup(437925626);
                String amountPrefix = coupon.amountPrefix;
                String prefix = amountPrefix == null ? "" : amountPrefix;
                String amount = coupon.amount;
                ButtonText.text(prefix.concat(amount == null ? "" : amount), null, CoroutineLauncher.color(4294967295L), FontSizes.sp(24), bold, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                ComposeSteps.heightSpacerAndEnd(modifierBase, 4.0f, composer, false);
            } else {
                composer.startReplaceGroup(438236990);
                composer.endReplaceGroup();
            }
            // The status pill has 12 units of horizontal padding, a fixed 80 by 20 size, and a
            // background over a shape rounded by 10.
            Modifier buttonModifier = ModifierUtilsKt.background(SizeKt.size(ResultUtils.paddingSymmetric(modifierBase, 12.0f, 0.0f, 2), 80.0f, 20.0f), CoroutineLauncher.color(4294967295L), BorderStrokeFactory.rounded(10.0f));
            BoxAlignmentState boxPolicy = BackgroundBox.boxMeasurePolicy(AlignmentConstants.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ColumnKt.materializeModifier(composer, buttonModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, boxPolicy, setMeasurePolicy);
            ComposerKt.set(composer, boxLocals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, boxModifier, setModifier);
            // The status text is centred in the pill with 8 units of horizontal padding.
            Modifier statusModifier = ResultUtils.paddingSymmetric(BoxScopeInstance.INSTANCE.align(modifierBase, AlignmentConstants.center), 8.0f, 0.0f, 2);
            boolean statusChanged = composer.changed(coupon);
            Object status = composer.rememberedValue();
            // The status text is remembered against the coupon and resolved through the Context. A
            // switch-map value of 1 gives use_now, 2 gives expired, 3 used, 4 invalid, and
            // anything else keeps "". It is re-resolved only when the coupon changes or the slot
            // is empty.
            if (statusChanged || status == empty) {
                int mappedState;
                if (couponState == null) {
                    mappedState = -1;
                } else {
                    mappedState = StoreCouponSwitchMaps.$SwitchMap$unnamed$CouponState[couponState.ordinal()];
                }
                if (mappedState != 1) {
                    if (mappedState != 2) {
                        if (mappedState != 3) {
                            if (mappedState == 4) {
                                statusText = context.getString(R.string.invalid);
                            }
                        } else {
                            statusText = context.getString(R.string.used);
                        }
                    } else {
                        statusText = context.getString(R.string.expired);
                    }
                } else {
                    statusText = context.getString(R.string.use_now);
                }
                composer.updateRememberedValue(statusText);
                status = statusText;
            }
            String statusLabel = (String) status;
            boolean colorChanged = composer.changed(coupon);
            Object statusColor = composer.rememberedValue();
            // The pill text colour follows the same switch map: a value of 1 gets one colour, and
            // every other value, including a null state, gets the second. The result is cast to
            // Color2 and its value is passed as the text colour.
            ButtonText.text(statusLabel, statusModifier,
                    ((Color2) (colorChanged || statusColor == empty
                    ? IconResolver.rememberColor((couponState != null ? StoreCouponSwitchMaps.$SwitchMap$unnamed$CouponState[couponState.ordinal()] : -1) == 1 ? CoroutineLauncher.color(4294938719L)
                    : CoroutineLauncher.color(4288256409L), composer) : statusColor)).value, FontSizes.sp(12), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597440, 0, 262056);
            // No explicit endNode or endReplaceGroup follows the open action column, status box
            // and outer group. This helper is the only call left to end them before the
            // helpers-hash check.
            CameraTimestampFormatter.endNestedGroups(composer, true, true, false);
            if (composeScope.getHelpersHashCode() != helpersHash) {
                ComposeUtilsKt.runSideEffect(onBack, composer);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 7 draws a settings page: a title bar, and below it a column holding a bold "Permission
     * for" heading and a list of permission rows, one per entry in payload. payload is a
     * SnapshotStateList of PermissionItem, and null draws no rows. item is the MiniAppConfig, and
     * null gives an empty app name.
     */
    private Object drawPermissionSettings(Object composerObj, Object bitMaskObj) {
        // The four node updaters are fetched once at the top because every node in this method,
        // including one row per list entry, applies all of them.
        Function2 setModifier = AppContextUtils.SET_MODIFIER;
        Function2 setKeyHash = AppContextUtils.SET_COMPOSITE_KEY_HASH;
        Function2 setLocals = AppContextUtils.SET_LOCALS;
        Function2 setMeasurePolicy = AppContextUtils.SET_MEASURE_POLICY;
        Composer composer = (Composer) composerObj;
        int bitMask = ((Number) bitMaskObj).intValue();
        SnapshotStateList keys = (SnapshotStateList) this.payload;
        MiniAppConfig config = (MiniAppConfig) this.item;
        if ((bitMask & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            visibleState.setValue(Unit.INSTANCE);
            ConstraintLayoutScope composeScope = this.recomposeScope;
            int helpersHash = composeScope.getHelpersHashCode();
            composeScope.reset();
            composer.startReplaceGroup(-1919276744);
            ConstraintLayoutScope refsScope = composeScope;
            ConstrainedLayoutReference titleBarRef = refsScope.createRef();
            ConstrainedLayoutReference contentRef = refsScope.createRef();
            Object titleBarConstraints = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (titleBarConstraints == empty) {
                // The static title-bar block, remembered in the first slot of the pass.
                titleBarConstraints = CouponConstraints.settingsTitleConstraints;
                composer.updateRememberedValue(titleBarConstraints);
            }
            Function1 titleBarBlock = (Function1) titleBarConstraints;
            EmptyContext modifierBase = EmptyContext.INSTANCE;
            TopBars.titleBar(composeScope.constrainAs(modifierBase, titleBarRef, titleBarBlock), StringResources.string(R.string.Settings, composer), 0L, null, null, null,
                    false, false, null, null, composer, 0, 1020);
            boolean titleBarChanged = composer.changed(titleBarRef);
            Object contentConstraints = composer.rememberedValue();
            if (titleBarChanged || contentConstraints == empty) {
                // The content column's block captures titleBarRef and is rebuilt with tag 3
                // whenever that ref changes.
                contentConstraints = new ConstraintAction(titleBarRef, (byte) 3);
                composer.updateRememberedValue(contentConstraints);
            }
            Modifier contentModifier = composeScope.constrainAs(modifierBase, contentRef, (Function1) contentConstraints);
            Arrangement.Vertical arrangeTop = ColumnKt.ARRANGE_TOP;
            Alignment.Horizontal start = AlignmentConstants.START;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangeTop, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ColumnKt.materializeModifier(composer, contentModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            ComposerKt.set(composer, locals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, columnModifier, setModifier);
            String appName;
            // A null config, or a null name, becomes "" in the formatted heading. For example, a
            // config named "Maps" yields the Permission_for resource with "Maps" inserted.
            if (config != null) {
                appName = config.getName();
            } else {
                appName = null;
            }
            ButtonText.text(StringResources.formattedStringResource(R.string.Permission_for, new Object[]{appName == null ? "" : appName}, composer),
                    ResultUtils.paddingAll(modifierBase, 16.0f), 0L, 0L, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572912,
                    0, 262076);
            // The list column gets a background over the rectangle shape. Each row and divider
            // below is a direct child of this column.
            Modifier listBackground = ModifierUtilsKt.background(modifierBase, CoroutineLauncher.color(4294967295L), StringResources.RECTANGLE);
            MeasurePolicy listPolicy = ColumnPolicies.columnMeasurePolicy(arrangeTop, start, composer, 0);
            int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
            Modifier listModifier = ColumnKt.materializeModifier(composer, listBackground);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, listPolicy, setMeasurePolicy);
            ComposerKt.set(composer, listLocals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(listKeyHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, listModifier, setModifier);
            // Iterating the snapshot list here reads it during composition, so changes to its
            // contents invalidate this content and redraw the rows. A null list emits an empty
            // group under a different key.
            if (keys != null) {
                composer.startReplaceGroup(-1883574319);
                ListIterator iterator = keys.listIterator();
                int index = 0;
                while (true) {
                    StateListIterator stateIterator = (StateListIterator) iterator;
                    if (stateIterator.hasNext()) {
                        Object next = stateIterator.next();
                        int nextIndex = index + 1;
                        // A negative counter means the int index wrapped past Integer.MAX_VALUE.
                        // The helper is called at that point, and the throw ends the branch.
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        PermissionItem permissionItem = (PermissionItem) next;
                        // Each row fills the width, is 55 units tall, has 16 units of horizontal
                        // padding, and centres its children vertically.
                        Modifier rowModifier = ResultUtils.paddingSymmetric(SizeKt.height(SizeKt.fillMaxWidth(modifierBase, 1.0f), 55.0f), 16.0f, 0.0f, 2);
                        Alignment.Vertical centerVertically = AlignmentConstants.CENTER_VERTICALLY;
                        MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ColumnKt.ARRANGE_START, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowNodeModifier = ColumnKt.materializeModifier(composer, rowModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
                        ComposerKt.set(composer, rowLocals, setLocals);
                        CameraTimestampFormatter.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        ComposerKt.set(composer, rowNodeModifier, setModifier);
                        // A weight of 1 with fill lets the label take all width left over after
                        // the switch, which pushes the switch to the row's end.
                        Modifier weight = ComposeErrors.weight(1.0f, modifierBase, true);
                        String permissionName = permissionItem.getPermission().getTitle();
                        PermissionStatus permissionState = permissionItem.getState();
                        // The label is remembered against the permission title and re-read when it
                        // changes. A null title shows as "". These remember calls run once per
                        // row, so rows are matched to slots by position in the list.
                        boolean nameChanged = composer.changed(permissionName);
                        Object label = composer.rememberedValue();
                        if (nameChanged || label == empty) {
                            String currentName = permissionItem.getPermission().getTitle();
                            if (currentName == null) {
                                label = "";
                            } else {
                                label = currentName;
                            }
                            composer.updateRememberedValue(label);
                        }
                        ButtonText.text((String) label, weight, 0L, FontSizes.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 24576, 0, 262124);
                        // Colours for the switch: a checked colour, the same second colour value
                        // used elsewhere in this class, and two colours built from int values for
                        // the unchecked track and border.
                        long checkedColor = CoroutineLauncher.color(4280008678L);
                        long uncheckedTrackColor = CoroutineLauncher.colorInt(645429376);
                        long uncheckedBorderColor = CoroutineLauncher.colorInt(0);
                        SwitchColors switchColors = ToggleColorDefaults.colors(checkedColor, CoroutineLauncher.color(4294967295L), uncheckedTrackColor, uncheckedBorderColor, composer);
                        // The checked flag is keyed on the state's ordinal, with -1 for null. It
                        // is true only when the state equals PermissionStatus.Authorized; every
                        // other state, and null, shows the switch off.
                        boolean stateChanged = composer.changed(permissionState == null ? -1 : permissionState.ordinal());
                        Object authorized = composer.rememberedValue();
                        if (stateChanged || authorized == empty) {
                            authorized = permissionState == PermissionStatus.Authorized;
                            composer.updateRememberedValue(authorized);
                        }
                        boolean checked = (Boolean) authorized;
                        // The toggle callback is rebuilt when the row index, the item instance or
                        // the config instance changes. The | again keeps all three changed calls
                        // running. The callback receives the list and index so it can act on this
                        // row's position.
                        boolean callbackChanged = composer.changed(index) | composer.changedInstance(permissionItem) | composer.changedInstance(config);
                        Object onToggle = composer.rememberedValue();
                        if (callbackChanged || onToggle == empty) {
                            onToggle = new PermissionCallback(keys, index, permissionItem, config);
                            composer.updateRememberedValue(onToggle);
                        }
                        CouponWidgets.toggle(checked, (Function1) onToggle, null, false, switchColors, composer, 0, 92);
                        composer.endNode();
                        // A 0.5-thickness divider follows every row, including the last one.
                        GradientText.divider(null, 0.5f, CoroutineLauncher.color(4290761956L), composer, 432, 1);
                        index = nextIndex;
                        continue;
                    }
                    composer.endReplaceGroup();
                    break;
                }
            } else {
                composer.startReplaceGroup(-1883574320);
                composer.endReplaceGroup();
            }
            // Ends the list column, the content column and the outer group. No explicit endNode or
            // endReplaceGroup remains for them after the loop.
            CameraTimestampFormatter.endNestedGroups(composer, true, true, false);
            if (composeScope.getHelpersHashCode() != helpersHash) {
                ComposeUtilsKt.runSideEffect(this.onBack, composer);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 3 draws a plan-details page. A background image and a title bar sit above a
     * width-capped, scrolling column. That column holds a shadowed card with a gradient header,
     * feature bullets, a footer note, a warning box and a purchase button, followed by a clickable
     * question text. payload is the PaymentViewModel used by the button, and item is the
     * ProductInfo, which may be null.
     */
    private Object drawPlanDetails(Object composerObj, Object bitMaskObj) {
        Function2 setModifier = AppContextUtils.SET_MODIFIER;
        Function2 setKeyHash = AppContextUtils.SET_COMPOSITE_KEY_HASH;
        Function2 setLocals = AppContextUtils.SET_LOCALS;
        Function2 setMeasurePolicy = AppContextUtils.SET_MEASURE_POLICY;
        Composer composer = (Composer) composerObj;
        int bitMask = ((Number) bitMaskObj).intValue();
        PaymentViewModel purchaseState = (PaymentViewModel) this.payload;
        Alignment topStart = AlignmentConstants.TOP_START;
        ProductInfo planDetails = (ProductInfo) this.item;
        if ((bitMask & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            visibleState.setValue(Unit.INSTANCE);
            ConstraintLayoutScope composeScope = this.recomposeScope;
            int helpersHash = composeScope.getHelpersHashCode();
            composeScope.reset();
            composer.startReplaceGroup(1344363873);
            ConstraintLayoutScope refsScope = composeScope;
            ConstrainedLayoutReference backgroundRef = refsScope.createRef();
            ConstrainedLayoutReference titleBarRef = refsScope.createRef();
            ConstrainedLayoutReference contentRef = refsScope.createRef();
            // The background image's block captures titleBarRef even though the title bar is
            // constrained later. This works because all refs exist before any block is built. It
            // is rebuilt with tag 20 when that ref changes.
            boolean titleBarChanged = composer.changed(titleBarRef);
            Object backgroundConstraints = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (titleBarChanged || backgroundConstraints == empty) {
                backgroundConstraints = new ConstraintAction(titleBarRef, (byte) 20);
                composer.updateRememberedValue(backgroundConstraints);
            }
            Function1 backgroundBlock = (Function1) backgroundConstraints;
            EmptyContext modifierBase = EmptyContext.INSTANCE;
            Modifier backgroundModifier = composeScope.constrainAs(modifierBase, backgroundRef, backgroundBlock);
            Integer backgroundImage = R.mipmap.background_lightning;
            ContentScale fillBounds = ContentScales.fill;
            // The background image is drawn with fill-bounds scaling, so it stretches to its
            // constrained area instead of cropping.
            IconKt.resourceImage(backgroundModifier, null, backgroundImage, fillBounds, composer, 3072, 2);
            Object titleBarConstraints = composer.rememberedValue();
            if (titleBarConstraints == empty) {
                titleBarConstraints = CouponConstraints.titleBarConstraints;
                composer.updateRememberedValue(titleBarConstraints);
            }
            TopBars.titleBar(composeScope.constrainAs(modifierBase, titleBarRef, (Function1) titleBarConstraints), StringResources.string(R.string.plan_details, composer), 0L, null,
                    null, null, false, false, null, null, composer, 0, 1020);
            // widthIn caps the content at 640, and fillMaxWidth then takes all of what remains. On
            // a 900-wide parent the content is 640 wide; on a 360-wide parent it is 360.
            Modifier contentWidth = SizeKt.fillMaxWidth(SizeKt.widthIn(modifierBase, 0.0f, 640.0f, 1), 1.0f);
            boolean titleBarRefChanged = composer.changed(titleBarRef);
            Object contentConstraints = composer.rememberedValue();
            if (titleBarRefChanged || contentConstraints == empty) {
                contentConstraints = new ConstraintAction(titleBarRef, (byte) 21);
                composer.updateRememberedValue(contentConstraints);
            }
            // The content is constrained below the title bar with tag 21, then made vertically
            // scrollable with a scroll state remembered in this pass's slot sequence.
            Modifier scrollModifier = Scrolling.verticalScroll(composeScope.constrainAs(contentWidth, contentRef, (Function1) contentConstraints), Scrolling.rememberScrollState(composer), true);
            Alignment.Horizontal centerHorizontally = AlignmentConstants.CENTER_HORIZONTALLY;
            Arrangement.Vertical arrangeTop = ColumnKt.ARRANGE_TOP;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangeTop, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ColumnKt.materializeModifier(composer, scrollModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
            ComposerKt.set(composer, locals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, columnModifier, setModifier);
            Modifier cardPadding = ResultUtils.paddingEach(SizeKt.fillMaxWidth(modifierBase, 1.0f), 16.0f, 16.0f, 16.0f, 0.0f, 8);
            Shape cardShape = BorderStrokeFactory.rounded(12.0f);
            long shadowColor = CoroutineLauncher.colorInt(637534208);
            // The card modifier is full width with padding, a 4-unit shadow over a shape rounded
            // by 12, and a background over the same radius.
            Modifier cardModifier = ModifierUtilsKt.background(ShadowModifiers.shadow(cardPadding, cardShape, new ShadowSpec(4.0f, 60, shadowColor)), CoroutineLauncher.color(4294967295L), BorderStrokeFactory.rounded(12.0f));
            BoxAlignmentState cardPolicy = BackgroundBox.boxMeasurePolicy(topStart, false);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardNodeModifier = ColumnKt.materializeModifier(composer, cardModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, cardPolicy, setMeasurePolicy);
            ComposerKt.set(composer, cardLocals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(cardKeyHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, cardNodeModifier, setModifier);
            Modifier cardColumn = SizeKt.fillMaxWidth(modifierBase, 1.0f);
            MeasurePolicy cardColumnPolicy = ColumnPolicies.columnMeasurePolicy(arrangeTop, AlignmentConstants.START, composer, 0);
            int cardColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardColumnModifier = ColumnKt.materializeModifier(composer, cardColumn);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, cardColumnPolicy, setMeasurePolicy);
            ComposerKt.set(composer, cardColumnLocals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(cardColumnKeyHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, cardColumnModifier, setModifier);
            // The header is 62 units tall and full width. It is filled with a two-colour gradient
            // over a shape whose top corners are rounded by 12 and whose bottom corners are
            // square.
            Modifier headerSize = SizeKt.height(SizeKt.fillMaxWidth(modifierBase, 1.0f), 62.0f);
            Color2[] gradientColors = new Color2[2];
            long startColor = CoroutineLauncher.color(4282440447L);
            gradientColors[0] = new Color2(startColor);
            long endColor = CoroutineLauncher.color(4280350172L);
            gradientColors[1] = new Color2(endColor);
            List colors = CollectionUtils.listOf(gradientColors);
            Modifier headerModifier = Surfaces.gradientBackground(headerSize, BrushFactory.gradient(colors, 2139095040L, 9187343239835811840L, 0),
                    BorderStrokeFactory.roundedCorners(12.0f, 12.0f, 0.0f, 0.0f, 12), 4);
            BoxAlignmentState headerPolicy = BackgroundBox.boxMeasurePolicy(topStart, false);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerNodeModifier = ColumnKt.materializeModifier(composer, headerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, headerPolicy, setMeasurePolicy);
            ComposerKt.set(composer, headerLocals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, headerNodeModifier, setModifier);
            Modifier titleOffset = ComposeUtilsKt.offset(modifierBase, 16.0f, 0.0f, 2);
            Alignment centerStart = AlignmentConstants.centerStart;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier titleModifier = boxScope.align(titleOffset, centerStart);
            // The header title is remembered against the plan's title. A null plan or a null title
            // gives "". The 16-unit offset and centre-start alignment place it on the left of the
            // header.
            boolean titleChanged = composer.changed(planDetails != null ? planDetails.title : null);
            Object title = composer.rememberedValue();
            if (titleChanged || title == empty) {
                String planTitle;
                if (planDetails != null && (planTitle = planDetails.title) != null) {
                    title = planTitle;
                } else {
                    title = "";
                }
                composer.updateRememberedValue(title);
            }
            String titleText = (String) title;
            long titleSize = FontSizes.sp(24);
            FontWeight bold = FontWeight.Companion.getBold();
            ButtonText.text(titleText, titleModifier, CoroutineLauncher.color(4294967295L), titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597824, 0, 262056);
            // A decorative image aligned to the centre end of the header and shifted 24 units back
            // toward the start.
            IconKt.resourceImage(ComposeUtilsKt.offset(boxScope.align(modifierBase, AlignmentConstants.CENTER_END).then(SizeKt.FILL_MAX_WIDTH), -24.0f, 0.0f, 2), null, R.mipmap.img_shape_v_01,
                    fillBounds, composer, 3072, 2);
            // Runs where the header's content ends. The header box opened above has no endNode of
            // its own further down, and this call also adds the 25-unit gap before the features.
            ColorKt.closeRowWithSpacer(composer, true, modifierBase, 25.0f, composer);
            Iterable features;
            if (planDetails != null) {
                features = planDetails.features;
            } else {
                features = null;
            }
            // A null plan or a null feature list emits an empty group. Otherwise each feature gets
            // a bullet line followed by an 18-unit spacer. The text of each feature is remembered
            // against feature.text, with null shown as "". Iterations carry no key, so they are
            // matched to slots by position.
            if (features == null) {
                composer.startReplaceGroup(-962388986);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-962388985);
                for (Feature feature : (Iterable<Feature>) features) {
                    Modifier featureModifier = ResultUtils.paddingSymmetric(SizeKt.fillMaxWidth(modifierBase, 1.0f), 16.0f, 0.0f, 2);
                    boolean featureChanged = composer.changed(feature.text);
                    Object featureText = composer.rememberedValue();
                    if (featureChanged || featureText == empty) {
                        String text = feature.text;
                        if (text == null) {
                            featureText = "";
                        } else {
                            featureText = text;
                        }
                        composer.updateRememberedValue(featureText);
                    }
                    CouponWidgets.bulletText(featureModifier, (String) featureText, composer, 6);
                    ResultUtils.spacer(composer, SizeKt.height(modifierBase, 18.0f));
                }
                composer.endReplaceGroup();
            }
            Modifier noteModifier = ResultUtils.paddingSymmetric(modifierBase, 20.0f, 0.0f, 2);
            // The footer note is remembered against the plan's footer. A null plan or a null
            // footer gives "".
            boolean noteChanged = composer.changed(planDetails != null ? planDetails.footer : null);
            Object note = composer.rememberedValue();
            if (noteChanged || note == empty) {
                String noteText;
                if (planDetails == null || (noteText = planDetails.footer) == null) {
                    noteText = "";
                }
                composer.updateRememberedValue(noteText);
                note = noteText;
            }
            String noteLabel = (String) note;
            long noteSize = FontSizes.sp(12);
            ButtonText.text(noteLabel, noteModifier, CoroutineLauncher.color(4288256409L), noteSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    25008, 0, 262120);
            // The warning box has a spacer in front, fills the width, has 16 units of horizontal
            // padding, and a background rounded by 8. It holds one row: a 24-unit icon and a 12-sp
            // text with 8 units of leading padding.
            Modifier warningModifier = ModifierUtilsKt.background(ResultUtils.paddingSymmetric(SpacerChains.spacerThenFillWidth(modifierBase, 8.0f, composer, modifierBase, 1.0f), 16.0f, 0.0f, 2), CoroutineLauncher.color(4294964463L), BorderStrokeFactory.rounded(8.0f));
            BoxAlignmentState warningPolicy = BackgroundBox.boxMeasurePolicy(topStart, false);
            int warningKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap warningLocals = composer.getCurrentCompositionLocalMap();
            Modifier warningNodeModifier = ColumnKt.materializeModifier(composer, warningModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, warningPolicy, setMeasurePolicy);
            ComposerKt.set(composer, warningLocals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(warningKeyHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, warningNodeModifier, setModifier);
            Modifier warningRow = boxScope.align(ResultUtils.paddingAll(modifierBase, 8.0f), AlignmentConstants.center);
            Alignment.Vertical centerVertically = AlignmentConstants.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ColumnKt.ARRANGE_START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ColumnKt.materializeModifier(composer, warningRow);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, rowPolicy, setMeasurePolicy);
            ComposerKt.set(composer, rowLocals, setLocals);
            CameraTimestampFormatter.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposerKt.set(composer, rowModifier, setModifier);
            IconKt.resourceImage(SizeKt.squareSize(modifierBase, 24.0f), null, R.drawable.vactor_error_01, null, composer, 6, 10);
            Modifier warningTextModifier = ResultUtils.paddingEach(modifierBase, 8.0f, 0.0f, 0.0f, 0.0f, 14);
            String warningText = StringResources.string(R.string.additional_services_related_to_sharespot_are_not_applicable_to_chargespot_pass,
                    composer);
            long warningSize = FontSizes.sp(12);
            ButtonText.text(warningText, warningTextModifier, CoroutineLauncher.color(4294938719L), warningSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    25008, 0, 262120);
            // Two endNodes in sequence: the first closes the warning row and the second closes the
            // warning box.
            composer.endNode();
            composer.endNode();
            ResultUtils.spacer(composer, SizeKt.height(modifierBase, 32.0f));
            // The button's width is capped at 640, with 24 units of horizontal padding, full width
            // within that cap, and a height of 50.
            Modifier buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(ResultUtils.paddingSymmetric(SizeKt.widthIn(modifierBase, 0.0f, 640.0f, 1), 24.0f, 0.0f, 2), 1.0f), 50.0f);
            // The purchase handler captures the view model and is rebuilt with tag 22 whenever a
            // different instance arrives.
            boolean purchaseChanged = composer.changed(purchaseState);
            Object onPurchase = composer.rememberedValue();
            if (purchaseChanged || onPurchase == empty) {
                onPurchase = new ClickLambda(purchaseState, (byte) 22);
                composer.updateRememberedValue(onPurchase);
            }
            Function0 onPurchaseClick = (Function0) onPurchase;
            Buttons.button(buttonModifier, PlanButtonContent.CONTENT, null, null, null, null, false, 0L, onPurchaseClick, composer, 54, 252);
            ResultUtils.spacer(composer, SizeKt.height(modifierBase, 24.0f));
            // These close the card column and then the card box, leaving only the scrolling column
            // open.
            composer.endNode();
            composer.endNode();
            ResultUtils.spacer(composer, SizeKt.height(modifierBase, 48.0f));
            Modifier questionPadding = ResultUtils.paddingSymmetric(modifierBase, 16.0f, 0.0f, 2);
            // The question handler is remembered once with no key. The same static action is
            // reused on every pass.
            Object onQuestion = composer.rememberedValue();
            if (onQuestion == empty) {
                onQuestion = NoopActions.QUESTION_CLICK;
                composer.updateRememberedValue(onQuestion);
            }
            Modifier questionModifier = ClickableModifier.clickable(questionPadding, false, null, (Function0) onQuestion, 15);
            String questionText = StringResources.string(R.string.question_regarding_chargespot_pass, composer);
            long questionSize = FontSizes.sp(14);
            ButtonText.text(questionText, questionModifier, CoroutineLauncher.color(4281517567L), questionSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    24960, 0, 262120);
            // Closes the scrolling column. The replace group opened at the start ends right after
            // it.
            composer.endNode();
            composer.endReplaceGroup();
            if (composeScope.getHelpersHashCode() != helpersHash) {
                ComposeUtilsKt.runSideEffect(this.onBack, composer);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Case 8 draws a row with a title from item, a subtitle from payload (both cast to String) and
     * a right-arrow image. The title's block refers to subtitleRef and the subtitle's block refers
     * to titleRef. This mutual reference works only because all three refs are created before
     * either block is built.
     */
    private Object drawTitleAndSubtitle(Object composerObj, Object bitMaskObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) bitMaskObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            visibleState.setValue(Unit.INSTANCE);
            ConstraintLayoutScope composeScope = this.recomposeScope;
            int helpersHash = composeScope.getHelpersHashCode();
            composeScope.reset();
            composer.startReplaceGroup(1995970956);
            ConstraintLayoutScope refsScope = composeScope;
            ConstrainedLayoutReference titleRef = refsScope.createRef();
            ConstrainedLayoutReference subtitleRef = refsScope.createRef();
            ConstrainedLayoutReference arrowRef = refsScope.createRef();
            boolean subtitleChanged = composer.changed(subtitleRef);
            Object titleConstraints = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (subtitleChanged || titleConstraints == empty) {
                // Rebuilt with tag 26 when subtitleRef changes, so the title is placed relative to
                // the subtitle.
                titleConstraints = new ConstraintAction(subtitleRef, (byte) 26);
                composer.updateRememberedValue(titleConstraints);
            }
            Function1 titleBlock = (Function1) titleConstraints;
            EmptyContext modifierBase = EmptyContext.INSTANCE;
            Modifier titleModifier = composeScope.constrainAs(modifierBase, titleRef, titleBlock);
            long titleColor = CoroutineLauncher.color(4281545523L);
            long titleSize = FontSizes.sp(16);
            ButtonText.text((String) item, titleModifier, titleColor, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                    262120);
            boolean titleChanged = composer.changed(titleRef);
            Object subtitleConstraints = composer.rememberedValue();
            if (titleChanged || subtitleConstraints == empty) {
                // Rebuilt with tag 27 when titleRef changes, so the subtitle is placed relative to
                // the title.
                subtitleConstraints = new ConstraintAction(titleRef, (byte) 27);
                composer.updateRememberedValue(subtitleConstraints);
            }
            Modifier subtitleModifier = composeScope.constrainAs(modifierBase, subtitleRef, (Function1) subtitleConstraints);
            long subtitleColor = CoroutineLauncher.color(4288256409L);
            long subtitleSize = FontSizes.sp(14);
            ButtonText.text((String) payload, subtitleModifier, subtitleColor, subtitleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                    262120);
            boolean subtitleRefChanged = composer.changed(subtitleRef);
            Object arrowConstraints = composer.rememberedValue();
            if (subtitleRefChanged || arrowConstraints == empty) {
                // The arrow is placed relative to subtitleRef with tag 28, so it follows the
                // subtitle rather than the title.
                arrowConstraints = new ConstraintAction(subtitleRef, (byte) 28);
                composer.updateRememberedValue(arrowConstraints);
            }
            Modifier arrowModifier = composeScope.constrainAs(modifierBase, arrowRef, (Function1) arrowConstraints);
            CoroutineLauncher.image(PainterResources.painterResource(R.mipmap.icon_arrow_right, composer), null, arrowModifier, null, null, 0.0f, null, composer, 56,
                    120);
            composer.endReplaceGroup();
            if (composeScope.getHelpersHashCode() != helpersHash) {
                ComposeUtilsKt.runSideEffect(onBack, composer);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex. Cases 0, 1 and 4, and the default, are drawn inline; the other
     * cases call the private draw methods. Fields and shared constants are copied into locals
     * first so that each inline branch reads them directly.
     */
    @Override
    public Object invoke(Object composerObj, Object bitMaskObj) {
        byte caseIndex = this.caseIndex;
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Function0 onBack = this.onBack;
        Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
        Object empty = EmptyComposerKey.EMPTY;
        MutableState visibleState = this.visibleState;
        ConstraintLayoutScope composeScope = this.recomposeScope;
        Object item = this.item;
        Object payload = this.payload;
        switch (caseIndex) {
            case 0: {
                // Case 0 draws a rent coupon card. item must be a RentCoupon and payload a
                // Context. The discount value and the max-discount text are read before the skip
                // check, so item must be non-null even on a skipped pass.
                Composer composer = (Composer) composerObj;
                int bitMask = ((Number) bitMaskObj).intValue();
                RentCoupon rentCoupon = (RentCoupon) item;
                String amountText = rentCoupon.getDiscountValue();
                String description = rentCoupon.getMaxDiscountValue();
                if ((bitMask & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    visibleState.setValue(Unit.INSTANCE);
                    int helpersHash = composeScope.getHelpersHashCode();
                    composeScope.reset();
                    composer.startReplaceGroup(389978293);
                    ConstraintLayoutScope refsScope = composeScope;
                    ConstrainedLayoutReference titleRef = refsScope.createRef();
                    ConstrainedLayoutReference amountRef = refsScope.createRef();
                    ConstrainedLayoutReference dividerRef = refsScope.createRef();
                    ConstrainedLayoutReference validityRef = refsScope.createRef();
                    ConstrainedLayoutReference statusRef = refsScope.createRef();
                    ConstrainedLayoutReference imageRef = refsScope.createRef();
                    Modifier fillMaxSize = SizeKt.FILL_MAX_SIZE;
                    CouponState couponState = rentCoupon.getState();
                    int stateOrdinal;
                    if (couponState == null) {
                        stateOrdinal = -1;
                    } else {
                        stateOrdinal = couponState.ordinal();
                    }
                    // The card drawable is remembered against the state's ordinal, with -1 for
                    // null. A switch-map value of 1 picks coupon_card and any other picks
                    // coupon_card_used. The Context is cast only when the drawable is rebuilt.
                    boolean stateChanged = composer.changed(stateOrdinal);
                    Object cardDrawable = composer.rememberedValue();
                    if (stateChanged || cardDrawable == empty) {
                        int mappedState = couponState == null ? -1 : CouponCardSwitchMaps.$SwitchMap$unnamed$CouponState[couponState.ordinal()];
                        Context context = (Context) payload;
                        cardDrawable = mappedState == 1 ? context.getDrawable(R.mipmap.coupon_card)
                                : context.getDrawable(R.mipmap.coupon_card_used);
                        composer.updateRememberedValue(cardDrawable);
                    }
                    CoroutineLauncher.image(DrawablePainters.rememberDrawablePainter((Drawable) cardDrawable, composer), null, fillMaxSize, null, ContentScales.CROP, 0.0f, null, composer, 25016, 104);
                    String title = rentCoupon.getTitle();
                    EmptyContext modifierBase = EmptyContext.INSTANCE;
                    // A null title emits an empty group. Otherwise the title is drawn bold at 14
                    // sp under the static title block.
                    if (title == null) {
                        composer.startReplaceGroup(390520667);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(390520668);
                        Object titleConstraints = composer.rememberedValue();
                        if (titleConstraints == empty) {
                            titleConstraints = RentCouponConstraints.titleConstraints;
                            composer.updateRememberedValue(titleConstraints);
                        }
                        ButtonText.text(title, composeScope.constrainAs(modifierBase, titleRef, (Function1) titleConstraints), CoroutineLauncher.color(4294967295L), FontSizes.sp(14), FontWeight.Companion.getBold(), null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                        composer.endReplaceGroup();
                    }
                    boolean titleChanged = composer.changed(titleRef);
                    Object amountConstraints = composer.rememberedValue();
                    if (titleChanged || amountConstraints == empty) {
                        // The amount's block captures titleRef, tag 16, so the amount is placed
                        // relative to the title even when no title text was drawn.
                        amountConstraints = new ConstraintStep(titleRef, (byte) 16);
                        composer.updateRememberedValue(amountConstraints);
                    }
                    Modifier amountModifier = composeScope.constrainAs(modifierBase, amountRef, (Function1) amountConstraints);
                    boolean couponChanged = composer.changed(rentCoupon);
                    Object amount = composer.rememberedValue();
                    // The amount text is remembered against the coupon and built from the display
                    // type's switch-map value. A value of 1 highlights the amount inside the
                    // description, 2 draws getDiscount, and any other value, including -1 for a
                    // null type, draws the currency symbol followed by the amount.
                    if (couponChanged || amount == empty) {
                        CouponsType displayType = rentCoupon.getCouponsType();
                        int mappedType;
                        if (displayType == null) {
                            mappedType = -1;
                        } else {
                            mappedType = CouponCardSwitchMaps.$SwitchMap$unnamed$CouponDisplayType[displayType.ordinal()];
                        }
                        if (mappedType != 1) {
                            if (mappedType != 2) {
                                // The whole string is set at 32 sp. For example, symbol "$" and
                                // amount "30" give "$30". Java string concatenation turns a null
                                // symbol or amount into the text "null".
                                AnnotatedBuilder builder = new AnnotatedBuilder();
                                int styleIndex = builder.pushStyle(new SpanStyle2(0L, FontSizes.sp(32), null, null, null, null, null, 0L, null, null,
                                        null, 0L, null, null, 65533));
                                try {
                                    builder.append(rentCoupon.getCurrencySymbol() + amountText);
                                } finally {
                                    builder.pop(styleIndex);
                                }
                                amount = builder.build();
                            } else {
                                // Only the discount text is appended, entirely at 32 sp. pop runs
                                // in finally, so the style stack is balanced even if appending
                                // throws.
                                AnnotatedBuilder builder = new AnnotatedBuilder();
                                int styleIndex = builder.pushStyle(new SpanStyle2(0L, FontSizes.sp(32), null, null, null, null, null, 0L, null, null,
                                        null, 0L, null, null, 65533));
                                try {
                                    builder.appendText(rentCoupon.getDiscount());
                                } finally {
                                    builder.pop(styleIndex);
                                }
                                amount = builder.build();
                            }
                        } else {
                            AnnotatedBuilder firstBuilder = new AnnotatedBuilder();
                            int firstStyle = firstBuilder.pushStyle(new SpanStyle2(0L, FontSizes.sp(14), null, null, null, null, null, 0L, null, null, null,
                                    0L, null, null, 65533));
                            try {
                                firstBuilder.append(description);
                            } finally {
                                firstBuilder.pop(firstStyle);
                            }
                            // The highlight ends where the amount ends (its start plus its length), and an
                            // amount missing from the text highlights nothing.
                            int firstStart = StringsKt.indexOf(description, amountText, 0, false);
                            if (firstStart >= 0) firstBuilder.addStyle(new SpanStyle2(0L, FontSizes.sp(32), null, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65533), firstStart, firstStart + amountText.length());
                            firstBuilder.build();
                            // The description is set at 14 sp. For example, "Up to 500 off" with
                            // amount "500" gives indexOf 6, so characters 6 to 8 are restyled at
                            // 32 sp while the rest stays 14 sp.
                            AnnotatedBuilder builder = new AnnotatedBuilder();
                            int styleIndex = builder.pushStyle(new SpanStyle2(0L, FontSizes.sp(14), null, null, null, null, null, 0L, null, null,
                                    null, 0L, null, null, 65533));
                            try {
                                builder.append(description);
                            } finally {
                                builder.pop(styleIndex);
                            }
                            // An empty amount skips the search entirely, so the description is
                            // drawn without any highlight.
                            if (amountText.length() > 0) {
                                int amountStart = StringsKt.indexOf(description, amountText, 0, false);
                                if (amountStart >= 0) {
                                    int amountEnd = amountText.length() + amountStart;
                                    builder.addStyle(new SpanStyle2(0L, FontSizes.sp(32), null, null, null, null, null, 0L, null, null, null,
                                            0L, null, null, 65533), amountStart, amountEnd);
                                }
                            }
                            amount = builder.build();
                        }
                        composer.updateRememberedValue(amount);
                    }
                    AnnotatedString amountLabel = (AnnotatedString) amount;
                    long white = CoroutineLauncher.color(4294967295L);
                    FontWeight bold = FontWeight.Companion.getBold();
                    // The annotated amount is drawn white and bold. Sizes come from the spans
                    // built above rather than from a size argument here.
                    ButtonText.annotatedText(amountLabel, amountModifier, white, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 1573248, 0,
                            524216);
                    Object dividerConstraints = composer.rememberedValue();
                    if (dividerConstraints == empty) {
                        dividerConstraints = RentCouponConstraints.dividerConstraints;
                        composer.updateRememberedValue(dividerConstraints);
                    }
                    // A dashed divider under the static divider block. The validity text is placed
                    // relative to it.
                    BackgroundBox.background(ModifierUtilsKt.background(composeScope.constrainAs(modifierBase, dividerRef, (Function1) dividerConstraints), CoroutineLauncher.color(4294967295L), new DashShape(8.0f)), composer, 0);
                    // The validity block depends on statusRef and dividerRef. The | keeps both
                    // changed calls running so that both key slots are recorded.
                    boolean refsChanged = composer.changed(statusRef) | composer.changed(dividerRef);
                    Object validityConstraints = composer.rememberedValue();
                    if (refsChanged || validityConstraints == empty) {
                        validityConstraints = new TupleAction(statusRef, dividerRef, (byte) 6);
                        composer.updateRememberedValue(validityConstraints);
                    }
                    Modifier validityModifier = composeScope.constrainAs(modifierBase, validityRef, (Function1) validityConstraints);
                    String validityText;
                    // A permanent coupon shows unlimited_use_time. Otherwise a non-null expiry
                    // time fills valid_until, and a null expiry falls back to getStartAndEndTime.
                    // For example, a non-permanent coupon with expiry null and a start/end text
                    // "1-5" shows "1-5".
                    if (rentCoupon.getPermanent()) {
                        validityText = ColorKt.stringInGroup(composer, 1259655933, R.string.unlimited_use_time, composer, false);
                    } else {
                        composer.startReplaceGroup(394680527);
                        String validUntil = rentCoupon.getExpiredTime();
                        if (validUntil == null) {
                            composer.startReplaceGroup(394698940);
                            composer.endReplaceGroup();
                            validityText = null;
                        } else {
                            composer.startReplaceGroup(394698941);
                            validityText = StringResources.formattedStringResource(R.string.valid_until, new Object[]{validUntil}, composer);
                            composer.endReplaceGroup();
                        }
                        if (validityText == null) {
                            validityText = rentCoupon.getStartAndEndTime();
                        }
                        composer.endReplaceGroup();
                    }
                    ButtonText.text(validityText, validityModifier, CoroutineLauncher.color(4294967295L), FontSizes.sp(14), bold, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            null, composer, 1597824, 24960, 241576);
                    boolean validityChanged = composer.changed(validityRef);
                    Object statusConstraints = composer.rememberedValue();
                    if (validityChanged || statusConstraints == empty) {
                        // The status pill is placed relative to validityRef with tag 17, and it
                        // gets a background rounded by 10.
                        statusConstraints = new ConstraintStep(validityRef, (byte) 17);
                        composer.updateRememberedValue(statusConstraints);
                    }
                    Modifier statusBoxModifier = ModifierUtilsKt.background(composeScope.constrainAs(modifierBase, statusRef, (Function1) statusConstraints), CoroutineLauncher.color(4294967295L), BorderStrokeFactory.rounded(10.0f));
                    BoxAlignmentState boxPolicy = BackgroundBox.boxMeasurePolicy(AlignmentConstants.TOP_START, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ColumnKt.materializeModifier(composer, statusBoxModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, boxPolicy, AppContextUtils.SET_MEASURE_POLICY);
                    ComposerKt.set(composer, locals, AppContextUtils.SET_LOCALS);
                    ComposerKt.set(composer, keyHash, AppContextUtils.SET_COMPOSITE_KEY_HASH);
                    ComposerKt.commitKeyHash(composer);
                    ComposerKt.set(composer, boxModifier, AppContextUtils.SET_MODIFIER);
                    // The status text sits at the centre of the pill.
                    Modifier statusModifier = boxScope.align(modifierBase, AlignmentConstants.center);
                    // The label comes from the state's switch-map value: 1 gives valid, 2 expired,
                    // 3 used, 4 invalid. Each of these is read inside its own group key. Any other
                    // value, including -1 for null, emits an empty group and shows "".
                    int mappedState;
                    if (couponState == null) {
                        mappedState = -1;
                    } else {
                        mappedState = CouponCardSwitchMaps.$SwitchMap$unnamed$CouponState[couponState.ordinal()];
                    }
                    String statusText;
                    if (mappedState != 1) {
                        if (mappedState != 2) {
                            if (mappedState != 3) {
                                if (mappedState != 4) {
                                    composer.startReplaceGroup(1376367087);
                                    composer.endReplaceGroup();
                                    statusText = "";
                                } else {
                                    statusText = ColorKt.stringInGroup(composer, -1341076305, R.string.invalid, composer, false);
                                }
                            } else {
                                statusText = ColorKt.stringInGroup(composer, -1341078644, R.string.used, composer, false);
                            }
                        } else {
                            statusText = ColorKt.stringInGroup(composer, -1341080977, R.string.expired, composer, false);
                        }
                    } else {
                        statusText = ColorKt.stringInGroup(composer, -1341083315, R.string.valid, composer, false);
                    }
                    // A value of 1 selects one text colour; every other value selects the second
                    // colour, which the expired and used states share.
                    ButtonText.text(statusText, statusModifier,
                            (couponState != null ? CouponCardSwitchMaps.$SwitchMap$unnamed$CouponState[couponState.ordinal()] : -1) == 1 ? CoroutineLauncher.color(4281517567L)
                            : CoroutineLauncher.color(4288256409L), FontSizes.sp(12), bold, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0, 0,
                            null, null, composer, 1597440, 0, 261032);
                    // Closes the status box.
                    composer.endNode();
                    Object imageConstraints = composer.rememberedValue();
                    if (imageConstraints == empty) {
                        imageConstraints = RentCouponConstraints.imageConstraints;
                        composer.updateRememberedValue(imageConstraints);
                    }
                    Modifier imageModifier = composeScope.constrainAs(modifierBase, imageRef, (Function1) imageConstraints);
                    // The coupon's remote image is placed under the static image block. It is the
                    // last child before the group ends.
                    IconKt.asyncImage(rentCoupon.getImageUrl(), null, imageModifier, null, composer, 48, 2040);
                    composer.endReplaceGroup();
                    if (composeScope.getHelpersHashCode() != helpersHash) {
                        ComposeUtilsKt.runSideEffect(onBack, composer);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Case 1 draws a merchant coupon banner: a store card, two merchant icons, a logo,
                // a text column, a dashed divider and an action column with an optional amount and
                // a "use now" pill. payload is a Context and item a MerchantCouponBanner.
                Composer composer = (Composer) composerObj;
                int bitMask = ((Number) bitMaskObj).intValue();
                Integer merchantIcon = R.mipmap.icon_merchant_coupon;
                MerchantCouponBanner banner = (MerchantCouponBanner) item;
                if ((bitMask & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    visibleState.setValue(Unit.INSTANCE);
                    int helpersHash = composeScope.getHelpersHashCode();
                    composeScope.reset();
                    composer.startReplaceGroup(359126708);
                    ConstraintLayoutScope refsScope = composeScope;
                    ConstrainedLayoutReference cornerIconRef = refsScope.createRef();
                    ConstrainedLayoutReference logoRef = refsScope.createRef();
                    ConstrainedLayoutReference textRef = refsScope.createRef();
                    ConstrainedLayoutReference merchantIconRef = refsScope.createRef();
                    ConstrainedLayoutReference dividerRef = refsScope.createRef();
                    ConstrainedLayoutReference actionRef = refsScope.createRef();
                    // end barrier over the text column and the divider
                    LayoutReference[] barrierRefs = {textRef, dividerRef};
                    // The end barrier over both refs with zero margin. Building it mixes the barrier
                    // into the helpers hash, which is what can make the check at the end of this pass fire.
                    ConstraintLayoutBaseScope.VerticalAnchor barrier = CouponLayoutSteps.endBarrier(composeScope, barrierRefs);
                    Modifier fillMaxSize = SizeKt.FILL_MAX_SIZE;
                    // This banner always uses coupon_store_card_1, unlike case 2, which switches
                    // card images by state.
                    CoroutineLauncher.image(DrawablePainters.rememberDrawablePainter(((Context) payload).getDrawable(R.mipmap.coupon_store_card_1), composer),
                            null, fillMaxSize, null, ContentScales.CROP, 0.0f, null, composer, 25016, 104);
                    boolean dividerChanged = composer.changed(dividerRef);
                    Object merchantIconConstraints = composer.rememberedValue();
                    if (dividerChanged || merchantIconConstraints == empty) {
                        // The first merchant icon is placed relative to dividerRef, with tag 20.
                        merchantIconConstraints = new SpringStepAction(dividerRef, (byte) 20);
                        composer.updateRememberedValue(merchantIconConstraints);
                    }
                    Function1 merchantIconBlock = (Function1) merchantIconConstraints;
                    EmptyContext modifierBase = EmptyContext.INSTANCE;
                    IconKt.resourceImage(composeScope.constrainAs(modifierBase, merchantIconRef, merchantIconBlock), null, merchantIcon, null, composer, 0, 10);
                    Object cornerIconConstraints = composer.rememberedValue();
                    if (cornerIconConstraints == empty) {
                        cornerIconConstraints = CouponConstraints.couponIconConstraints;
                        composer.updateRememberedValue(cornerIconConstraints);
                    }
                    // The same merchant icon resource is drawn a second time, under the static
                    // corner block.
                    IconKt.resourceImage(composeScope.constrainAs(modifierBase, cornerIconRef, (Function1) cornerIconConstraints), null, merchantIcon, null, composer, 0, 10);
                    // The logo's clip and background are applied before constrainAs, so the
                    // constraint wraps the rounded, filled box instead of the plain base.
                    Modifier logoBackground = ModifierUtilsKt.background(Clips.clip(modifierBase, BorderStrokeFactory.rounded(12.0f)), CoroutineLauncher.color(4294967295L), StringResources.RECTANGLE);
                    Object logoConstraints = composer.rememberedValue();
                    if (logoConstraints == empty) {
                        logoConstraints = CouponConstraints.storeIconConstraints;
                        composer.updateRememberedValue(logoConstraints);
                    }
                    Modifier logoModifier = composeScope.constrainAs(logoBackground, logoRef, (Function1) logoConstraints);
                    String logoUrl = banner.getIconUrl();
                    String amountValue = banner.getDiscountAmount();
                    String validUntil = banner.getExpiredTime();
                    // The bundled coupon_store_icon painter is passed twice, as the two fallback
                    // painters for the remote icon.
                    CouponWidgets.asyncImageWithFallback(logoUrl, logoModifier, PainterResources.painterResource(R.mipmap.coupon_store_icon, composer),
                            PainterResources.painterResource(R.mipmap.coupon_store_icon, composer), composer, 36912, 6, 31712);
                    // The text block depends on the logo ref and the end barrier. Both changed
                    // calls run because of the |, and the block is rebuilt with tag 20 when either
                    // changes.
                    boolean textRefsChanged = composer.changed(logoRef) | composer.changed(barrier);
                    Object textConstraints = composer.rememberedValue();
                    if (textRefsChanged || textConstraints == empty) {
                        textConstraints = new TupleAction2(logoRef, barrier, (byte) 20);
                        composer.updateRememberedValue(textConstraints);
                    }
                    Modifier textModifier = composeScope.constrainAs(modifierBase, textRef, (Function1) textConstraints);
                    // This column centres its texts vertically, unlike the top-arranged columns in
                    // the other branches.
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ColumnKt.ARRANGE_CENTER, AlignmentConstants.START, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ColumnKt.materializeModifier(composer, textModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = AppContextUtils.SET_MEASURE_POLICY;
                    ComposerKt.set(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocals = AppContextUtils.SET_LOCALS;
                    ComposerKt.set(composer, locals, setLocals);
                    Integer keyHashValue = keyHash;
                    Function2 setKeyHash = AppContextUtils.SET_COMPOSITE_KEY_HASH;
                    ComposerKt.set(composer, keyHashValue, setKeyHash);
                    ComposerKt.commitKeyHash(composer);
                    Function2 setModifier = AppContextUtils.SET_MODIFIER;
                    ComposerKt.set(composer, columnModifier, setModifier);
                    String title = banner.getTitle();
                    if (title == null) {
                        composer.startReplaceGroup(-605210816);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-605210815);
                        ButtonText.text(title, null, CoroutineLauncher.color(4294967295L), FontSizes.sp(14), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer, 1597824, 0, 262058);
                        composer.endReplaceGroup();
                    }
                    // The validity line appears only when the expiry text is non-empty. Null and
                    // "" both emit an empty group.
                    if (validUntil != null && validUntil.length() > 0) {
                        composer.startReplaceGroup(-604932435);
                        ButtonText.text(StringResources.formattedStringResource(R.string.valid_until, new Object[]{validUntil}, composer), null,
                                CoroutineLauncher.color(4294967295L), FontSizes.sp(12), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0,
                                null, null, composer, 1597824, 24576, 245674);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-604642213);
                        composer.endReplaceGroup();
                    }
                    String description = banner.getDescription();
                    if (description == null) {
                        composer.startReplaceGroup(-604602224);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-604602223);
                        ButtonText.text(description, null, CoroutineLauncher.color(4294967295L), FontSizes.sp(12), null, null, 0L, null, null, 0L, 0, false, 1,
                                0, null, null, composer, 24960, 24576, 245738);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    boolean textRefChanged = composer.changed(textRef);
                    Object dividerConstraints = composer.rememberedValue();
                    if (textRefChanged || dividerConstraints == empty) {
                        // The divider is placed relative to textRef, tag 21. The action column
                        // below follows the divider, tag 22.
                        dividerConstraints = new SpringStepAction(textRef, (byte) 21);
                        composer.updateRememberedValue(dividerConstraints);
                    }
                    BackgroundBox.background(ModifierUtilsKt.background(composeScope.constrainAs(modifierBase, dividerRef, (Function1) dividerConstraints), CoroutineLauncher.color(4294967295L), new DashShape(8.0f)), composer, 0);
                    boolean dividerRefChanged = composer.changed(dividerRef);
                    Object actionConstraints = composer.rememberedValue();
                    if (dividerRefChanged || actionConstraints == empty) {
                        actionConstraints = new SpringStepAction(dividerRef, (byte) 22);
                        composer.updateRememberedValue(actionConstraints);
                    }
                    Modifier actionModifier = composeScope.constrainAs(modifierBase, actionRef, (Function1) actionConstraints);
                    Alignment.Horizontal centerHorizontally = AlignmentConstants.CENTER_HORIZONTALLY;
                    // Children of the action column are spaced 4 units apart and centred
                    // horizontally.
                    MeasurePolicy actionPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0f, true, AlignmentConstants.CENTER_VERTICALLY), centerHorizontally, composer, 54);
                    int actionKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier actionColumnModifier = ColumnKt.materializeModifier(composer, actionModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, actionPolicy, setMeasurePolicy);
                    ComposerKt.set(composer, actionLocals, setLocals);
                    CameraTimestampFormatter.setCompositeKeyHash(actionKeyHash, composer, setKeyHash, composer);
                    ComposerKt.set(composer, actionColumnModifier, setModifier);
                    // The amount appears only when it is non-empty and the banner allows showing
                    // it. It is remembered against the banner as the currency followed by the
                    // amount, with a null currency replaced by "". For example, a null currency
                    // with "100" gives "100".
                    if (amountValue != null && amountValue.length() > 0 && banner.getShowAmount()) {
                        composer.startReplaceGroup(-1815831000);
                        Modifier amountModifier = SizeKt.fillMaxWidth(modifierBase, 1.0f);
                        boolean bannerChanged = composer.changed(banner);
                        Object amountText = composer.rememberedValue();
                        if (bannerChanged || amountText == empty) {
                            String currencyPrefix = banner.getCurrency();
                            amountText = (currencyPrefix == null ? "" : currencyPrefix).concat(amountValue);
                            composer.updateRememberedValue(amountText);
                        }
                        ButtonText.text((String) amountText, amountModifier, CoroutineLauncher.color(4294967295L), FontSizes.sp(24), FontWeight.Companion.getBold(), null, 0L, null, new TextAlignValue(3),
                                0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 261032);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1815407726);
                        composer.endReplaceGroup();
                    }
                    // The pill has 4 units of padding on one side, a fixed 80 by 20 size and a
                    // background rounded by 10. Its label is always use_now, whatever the banner's
                    // dates.
                    Modifier buttonModifier = ModifierUtilsKt.background(SizeKt.size(ResultUtils.paddingEach(modifierBase, 0.0f, 4.0f, 0.0f, 0.0f, 13), 80.0f, 20.0f), CoroutineLauncher.color(4294967295L),
                            BorderStrokeFactory.rounded(10.0f));
                    BoxAlignmentState boxPolicy = BackgroundBox.boxMeasurePolicy(AlignmentConstants.TOP_START, false);
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ColumnKt.materializeModifier(composer, buttonModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, boxPolicy, setMeasurePolicy);
                    ComposerKt.set(composer, boxLocals, setLocals);
                    CameraTimestampFormatter.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                    ComposerKt.set(composer, boxModifier, setModifier);
                    Modifier useNowModifier = boxScope.align(modifierBase, AlignmentConstants.center);
                    ButtonText.text(StringResources.string(R.string.use_now, composer), useNowModifier, CoroutineLauncher.color(4281517567L), FontSizes.sp(12),
                            FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                    // Ends the pill box, the action column and the outer group before the
                    // helpers-hash check.
                    CameraTimestampFormatter.endNestedGroups(composer, true, true, false);
                    if (composeScope.getHelpersHashCode() != helpersHash) {
                        ComposeUtilsKt.runSideEffect(onBack, composer);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                return drawCouponItem(composerObj, bitMaskObj);
            case 3:
                return drawPlanDetails(composerObj, bitMaskObj);
            case 4: {
                // Case 4 draws a map banner: a rounded cover image, a text column with an optional
                // title and an optional link body, and an arrow. item must be a MapBanner, and
                // payload is a List passed on to the link text.
                Composer composer = (Composer) composerObj;
                int bitMask = ((Number) bitMaskObj).intValue();
                MapBanner mapBanner = (MapBanner) item;
                if ((bitMask & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    visibleState.setValue(Unit.INSTANCE);
                    int helpersHash = composeScope.getHelpersHashCode();
                    composeScope.reset();
                    composer.startReplaceGroup(1423576375);
                    ConstraintLayoutScope refsScope = composeScope;
                    ConstrainedLayoutReference coverRef = refsScope.createRef();
                    ConstrainedLayoutReference textRef = refsScope.createRef();
                    ConstrainedLayoutReference arrowRef = refsScope.createRef();
                    Object coverConstraints = composer.rememberedValue();
                    if (coverConstraints == empty) {
                        coverConstraints = CouponConstraints.coverConstraints;
                        composer.updateRememberedValue(coverConstraints);
                    }
                    Function1 coverBlock = (Function1) coverConstraints;
                    EmptyContext modifierBase = EmptyContext.INSTANCE;
                    // The cover is clipped to a shape rounded by 12 and drawn with crop scaling,
                    // so the image fills the rounded area.
                    Modifier coverModifier = Clips.clip(composeScope.constrainAs(modifierBase, coverRef, coverBlock), BorderStrokeFactory.rounded(12.0f));
                    CoroutineLauncher.image(PainterResources.painterResource(R.mipmap.map_bottom_banner_cover, composer), null, coverModifier, null, ContentScales.CROP,
                            0.0f, null, composer, 24632, 104);
                    boolean arrowChanged = composer.changed(arrowRef);
                    Object textConstraints = composer.rememberedValue();
                    if (arrowChanged || textConstraints == empty) {
                        // The text column is placed relative to arrowRef with tag 15, even though
                        // the arrow is drawn last.
                        textConstraints = new SpringStepAction(arrowRef, (byte) 15);
                        composer.updateRememberedValue(textConstraints);
                    }
                    Modifier textModifier = composeScope.constrainAs(modifierBase, textRef, (Function1) textConstraints);
                    Alignment.Horizontal start = AlignmentConstants.START;
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ColumnKt.ARRANGE_TOP, start, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ColumnKt.materializeModifier(composer, textModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, columnPolicy, AppContextUtils.SET_MEASURE_POLICY);
                    ComposerKt.set(composer, locals, AppContextUtils.SET_LOCALS);
                    ComposerKt.set(composer, keyHash, AppContextUtils.SET_COMPOSITE_KEY_HASH);
                    ComposerKt.commitKeyHash(composer);
                    ComposerKt.set(composer, columnModifier, AppContextUtils.SET_MODIFIER);
                    // When a title is present it is drawn bold at 16 sp, followed by a 2-unit
                    // spacer. This group has no explicit endReplaceGroup; the spacer helper is the
                    // last call inside it.
                    if (mapBanner.title != null) {
                        composer.startReplaceGroup(188275284);
                        String title = mapBanner.title;
                        long titleColor = CoroutineLauncher.color(4281517567L);
                        FontWeight bold = FontWeight.Companion.getBold();
                        ButtonText.text(title, null, titleColor, FontSizes.sp(16), bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                1597824, 0, 262058);
                        ComposeSteps.heightSpacerAndEnd(modifierBase, 2.0f, composer, false);
                    } else {
                        composer.startReplaceGroup(188563584);
                        composer.endReplaceGroup();
                    }
                    if (mapBanner.body != null) {
                        composer.startReplaceGroup(188624809);
                        // The body and the payload list go to the link text together. A null body
                        // emits an empty group, and in that case the list is not used.
                        LinkText.show(null, mapBanner.body, CoroutineLauncher.color(4281545523L), FontSizes.sp(12), 0, (List) payload, composer, 3456, 49);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(188862176);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    Object arrowConstraints = composer.rememberedValue();
                    if (arrowConstraints == empty) {
                        arrowConstraints = CouponConstraints.arrowConstraints;
                        composer.updateRememberedValue(arrowConstraints);
                    }
                    Modifier arrowModifier = composeScope.constrainAs(modifierBase, arrowRef, (Function1) arrowConstraints);
                    CoroutineLauncher.image(PainterResources.painterResource(R.mipmap.map_bottom_banner_arrow, composer), null, arrowModifier, null, null,
                            0.0f, null, composer, 56, 120);
                    composer.endReplaceGroup();
                    if (composeScope.getHelpersHashCode() != helpersHash) {
                        ComposeUtilsKt.runSideEffect(onBack, composer);
                    }
                }
                return Unit.INSTANCE;
            }
            case 5:
                return drawUsingCard(composerObj, bitMaskObj);
            case 6:
                return drawExpiredCard(composerObj, bitMaskObj);
            case 7:
                return drawPermissionSettings(composerObj, bitMaskObj);
            case 8:
                return drawTitleAndSubtitle(composerObj, bitMaskObj);
            default: {
                // The default branch, reached for any caseIndex above 8, draws a notifications
                // page. It shows a title bar with a back action, a header box holding a fixed
                // label, and a four-column grid of services. payload is a List of services, which
                // may be null, and item is the Activity.
                Composer composer = (Composer) composerObj;
                int bitMask = ((Number) bitMaskObj).intValue();
                List services = (List) payload;
                Activity activity = (Activity) item;
                if ((bitMask & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    visibleState.setValue(Unit.INSTANCE);
                    int helpersHash = composeScope.getHelpersHashCode();
                    composeScope.reset();
                    composer.startReplaceGroup(1877966225);
                    ConstraintLayoutScope refsScope = composeScope;
                    ConstrainedLayoutReference titleBarRef = refsScope.createRef();
                    ConstrainedLayoutReference headerRef = refsScope.createRef();
                    ConstrainedLayoutReference gridRef = refsScope.createRef();
                    Object titleBarConstraints = composer.rememberedValue();
                    if (titleBarConstraints == empty) {
                        titleBarConstraints = NotificationsConstraints.titleBarConstraints;
                        composer.updateRememberedValue(titleBarConstraints);
                    }
                    Function1 titleBarBlock = (Function1) titleBarConstraints;
                    EmptyContext modifierBase = EmptyContext.INSTANCE;
                    Modifier titleBarModifier = composeScope.constrainAs(modifierBase, titleBarRef, titleBarBlock);
                    String title = StringResources.string(R.string.notifications, composer);
                    // The back handler captures the Activity and is rebuilt, tag 1, only when
                    // changedInstance reports a different instance.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object onBackClick = composer.rememberedValue();
                    if (activityChanged || onBackClick == empty) {
                        onBackClick = new ActivityAction(activity, (byte) 1);
                        composer.updateRememberedValue(onBackClick);
                    }
                    TopBars.titleBar(titleBarModifier, title, 0L, null, null, null, false, true, (Function0) onBackClick, null, composer, 12582912, 636);
                    // The header is capped at 640 wide and fills the width available within that
                    // cap. It is placed below the title bar with tag 16 and has a background over
                    // the rectangle shape.
                    Modifier headerWidth = SizeKt.fillMaxWidth(SizeKt.widthIn(modifierBase, 0.0f, 640.0f, 1), 1.0f);
                    boolean titleBarChanged = composer.changed(titleBarRef);
                    Object headerConstraints = composer.rememberedValue();
                    if (titleBarChanged || headerConstraints == empty) {
                        headerConstraints = new RefStep(titleBarRef, (byte) 16);
                        composer.updateRememberedValue(headerConstraints);
                    }
                    Modifier headerModifier = ModifierUtilsKt.background(composeScope.constrainAs(headerWidth, headerRef, (Function1) headerConstraints), CoroutineLauncher.color(4294309883L), StringResources.RECTANGLE);
                    BoxAlignmentState boxPolicy = BackgroundBox.boxMeasurePolicy(AlignmentConstants.TOP_START, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ColumnKt.materializeModifier(composer, headerModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, boxPolicy, AppContextUtils.SET_MEASURE_POLICY);
                    ComposerKt.set(composer, locals, AppContextUtils.SET_LOCALS);
                    ComposerKt.set(composer, keyHash, AppContextUtils.SET_COMPOSITE_KEY_HASH);
                    ComposerKt.commitKeyHash(composer);
                    ComposerKt.set(composer, boxModifier, AppContextUtils.SET_MODIFIER);
                    // A fixed literal label rather than a string resource. It has 16 units of
                    // start padding and is aligned to the centre start of the header box.
                    ButtonText.text("\u5168\u90e8\u306e\u30b5\u30fc\u30d3\u30b9",
                            boxScope.align(ResultUtils.paddingEach(modifierBase, 16.0f, 0.0f, 0.0f, 0.0f, 14), AlignmentConstants.centerStart), CoroutineLauncher.color(4281545523L), FontSizes.sp(14), null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262120);
                    composer.endNode();
                    // A null service list emits an empty group and draws no grid. Only a non-null
                    // list gets the grid, constrained below the header with tag 17.
                    if (services == null) {
                        composer.startReplaceGroup(1879129033);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1879129034);
                        Modifier gridWidth = SizeKt.widthIn(modifierBase, 0.0f, 640.0f, 1);
                        boolean headerChanged = composer.changed(headerRef);
                        Object gridConstraints = composer.rememberedValue();
                        if (headerChanged || gridConstraints == empty) {
                            gridConstraints = new RefStep(headerRef, (byte) 17);
                            composer.updateRememberedValue(gridConstraints);
                        }
                        Modifier gridModifier = composeScope.constrainAs(gridWidth, gridRef, (Function1) gridConstraints);
                        // The grid has four fixed columns and 8 units of content padding on every
                        // side.
                        GridCells.Fixed columns = new GridCells.Fixed(4);
                        PaddingValues contentPadding = ModalSheet.padding(8.0f, 8.0f, 8.0f, 8.0f);
                        // The item-building lambda is keyed on the list instance. A different list
                        // object rebuilds it, while the same object with changed contents keeps
                        // the old lambda.
                        boolean servicesChanged = composer.changedInstance(services);
                        Object gridContent = composer.rememberedValue();
                        if (servicesChanged || gridContent == empty) {
                            gridContent = new ServiceItemsBuilder(services, (byte) 2);
                            composer.updateRememberedValue(gridContent);
                        }
                        GridPanels.verticalGrid(columns, gridModifier, null, contentPadding, null, null, null, false, null, null, (Function1) gridContent, composer, 3072, 2036);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    if (composeScope.getHelpersHashCode() != helpersHash) {
                        ComposeUtilsKt.runSideEffect(onBack, composer);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor used for every branch. Note that the parameter order puts item before
     * payload, the reverse of the five-argument constructor, where payload (the Context) comes
     * first. The caller must pass a caseIndex that matches the types of item and payload.
     */
    public CouponScreenLambda(MutableState visibleState, ConstraintLayoutScope recomposeScope, Function0 onBack, Object item, Object payload, byte caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.visibleState = visibleState;
        this.recomposeScope = recomposeScope;
        this.onBack = onBack;
        this.item = item;
        this.payload = payload;
    }
}
