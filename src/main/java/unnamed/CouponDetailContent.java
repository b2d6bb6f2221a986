/*
 * Composes one full-screen ConstraintLayout body on a shared ConstraintLayoutScope, chosen by
 * variant: a notice of accounts with unpaid balances, a coupon detail card, a region list with a
 * letter index, or a low-battery notice with two actions. Each constructor stores its
 * screen-specific objects in the untyped fields owner, message, item and extra. invoke casts them
 * back according to variant, so a field must hold exactly the type its branch expects or the cast
 * fails. Every branch runs in the same order: skip if nothing changed, write Unit into
 * visibleState, record the scope's helper hash, reset the scope, create references, compose the
 * content inside one replace group, then pass onClose to gp0.g if the hash moved. Callbacks and
 * derived values are cached in composer slots and rebuilt only when the inputs they are keyed on
 * change.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.evdenia.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambda shared by several screens; {@link #variant} selects which content is rendered:
 * 0 outstanding payments notice, 1 coupon details, 2 region list, otherwise low battery notice.
 */
public final class CouponDetailContent extends Lambda implements Function2 {
    /**
     * Set once by a constructor and read only by the switch in invoke. The typed constructors fix
     * it at 0 or 1, and the generic constructor accepts any byte; every value other than 0, 1 and
     * 2 falls to the default branch.
     */
    public final byte variant;
    /**
     * Each branch writes Unit into this state on every pass that is not skipped, before resetting
     * the scope. Whether readers see that write as a change depends on the equality policy chosen
     * where the state is created.
     */
    public final MutableState visibleState;
    /**
     * Shared with the enclosing layout. Each pass resets it and then creates its references in a
     * fixed order, so the reference made first in one pass matches the reference made first in the
     * next.
     */
    public final ConstraintLayoutScope scope;
    /**
     * Never invoked directly here. It is passed to gp0.g at the end of a branch, and only when the
     * scope's helper hash after building differs from the hash taken before the reset.
     */
    public final Function0 onClose;
    /**
     * Cast per variant in invoke. It is the MutableState behind the top bar action in variant 0,
     * the Activity used for the back action in variant 1, the LazyListState in variant 2, and the
     * close state in the default branch.
     */
    public final Object owner;
    /**
     * Captured by the cached constraint lambdas, so a new value rebuilds them on the next pass. In
     * variant 0 it is also added to the last padding value of the button row.
     */
    public final float offset;
    /**
     * Holds the dialog state in variant 0 and the RegionsState in variant 2. In variant 1 it is a
     * String that is never shown; it only decides whether the bottom button is composed. In the
     * default branch it is the LowBatteryInfo, which may be null.
     */
    public final Object message;
    /**
     * Holds the account list in variant 0, the coupon in variant 1, the region selection callback
     * in variant 2, and the Activity in the default branch.
     */
    public final Object item;
    /**
     * Holds the confirm handler in variant 0, the Context used to load the card drawable in
     * variant 1, the CoroutineScope in variant 2, and the ExchangeState in the default branch.
     */
    public final Object extra;

    /**
     * Generic constructor, used for variant 2 and for the default body, since neither has its own
     * constructor. Note that offset comes before owner here, unlike the typed constructors. For
     * variant 2, owner, extra, item and message must be LazyListState, CoroutineScope, Function1 and a non-null
     * RegionsState. For any value above 2 they must be MutableState, ExchangeState, Activity and
     * LowBatteryInfo, and the LowBatteryInfo may be null.
     */
    public CouponDetailContent(MutableState visibleState, ConstraintLayoutScope scope, Function0 onClose, float offset, Object owner, Object message, Object item, Object extra, byte variant) {
        // Arity 2 matches invoke, which always receives the Composer first and the change-flag
        // number second.
        super(2);
        this.variant = variant;
        this.visibleState = visibleState;
        this.scope = scope;
        this.onClose = onClose;
        this.offset = offset;
        this.owner = owner;
        this.message = message;
        this.item = item;
        this.extra = extra;
    }

    /**
     * Fixes variant at 1 for renderCoupon. The Context in extra only loads the card drawable. The
     * String in message is never rendered; a null value leaves out the bottom use button entirely.
     */
    public CouponDetailContent(MutableState visibleState, ConstraintLayoutScope scope, Function0 onClose, Activity activity, float offset, String message, RentCoupon coupon, Context context) {
        super(2);
        this.variant = (byte) 1;
        this.visibleState = visibleState;
        this.scope = scope;
        this.onClose = onClose;
        this.owner = activity;
        this.offset = offset;
        this.message = message;
        this.item = coupon;
        this.extra = context;
    }

    /**
     * Fixes variant at 0. The account list goes to item, the dialog state to message and the
     * confirm handler to extra. The owner state is captured once by the top bar action and is not
     * re-read on later passes.
     */
    public CouponDetailContent(MutableState visibleState, ConstraintLayoutScope scope, Function0 onClose, MutableState owner, List accounts, float offset, MutableState message, Function0 handler) {
        super(2);
        this.variant = (byte) 0;
        this.visibleState = visibleState;
        this.scope = scope;
        this.onClose = onClose;
        this.owner = owner;
        this.item = accounts;
        this.offset = offset;
        this.message = message;
        this.extra = handler;
    }

    /**
     * Composes the coupon screen: a top bar, a content column with the coupon card, a divider and
     * detail rows, and optionally a button area pinned by its own reference. The card image, the
     * value text and the gradient are each cached and keyed on the inputs they derive from. Every
     * replace group and node opened here must close before the final helper-hash check.
     */
    private final Object renderCoupon(Object obj, Object reference) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) reference).intValue();
        Activity activity = (Activity) this.owner;
        RentCoupon coupon = (RentCoupon) this.item;
        // The low two bits of the change flags equal 2 when the caller reports nothing new. For
        // example, 6 gives 6 & 3 = 2, so the body is skipped if the composer allows skipping,
        // while 7 gives 3 and forces a full pass.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            this.visibleState.setValue(Unit.INSTANCE);
            ConstraintLayoutScope layoutScope = this.scope;
            // The hash is read before reset so it can be compared against the value after every
            // reference and constraint of this pass has been declared.
            int helpersHash = layoutScope.getHelpersHashCode();
            // Reset must come before createRef so the three references get the same identities on
            // every pass. Creating them without the reset would keep adding new references.
            layoutScope.reset();
            // Opens the group that wraps all layout content. Its matching endReplaceGroup comes
            // just before the helper-hash check near the end of the method.
            composer.startReplaceGroup(-731257443);
            ConstraintLayoutScope refs = layoutScope;
            ConstrainedLayoutReference topBarRef = refs.createRef();
            ConstrainedLayoutReference contentRef = refs.createRef();
            ConstrainedLayoutReference buttonRef = refs.createRef();
            Object rememberedValue = composer.rememberedValue();
            Object empty = qr1.a;
            // A slot equal to the empty marker has never been filled. The top bar constraints take
            // no inputs, so they are stored once without a key.
            if (rememberedValue == empty) {
                rememberedValue = yy1.h;
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 topBarConstraints = (Function1) rememberedValue;
            ar6 base = ar6.b;
            Modifier topBarModifier = layoutScope.constrainAs(base, topBarRef, topBarConstraints);
            String title = f00.Q(R.string.coupon_details, composer);
            // changedInstance compares by identity. Passing a different Activity object rebuilds
            // the back action, even if the new object would be equal to the old one.
            boolean activityChanged = composer.changedInstance(activity);
            Object rememberedValue2 = composer.rememberedValue();
            if (activityChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ii(activity, (byte) 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            ScaffoldUi.TopBarScaffold(topBarModifier, title, 0L, null, null, null, false, false, (Function0) rememberedValue2, null, composer, 0, 764);
            boolean topBarRefChanged = composer.changed(topBarRef);
            float offset = this.offset;
            // The bitwise | makes both changed calls run on every pass. Each call reads its own
            // slot, so short-circuiting one would shift every later slot read in this method.
            boolean offsetChanged = topBarRefChanged | composer.changed(offset);
            Object rememberedValue3 = composer.rememberedValue();
            if (offsetChanged || rememberedValue3 == empty) {
                rememberedValue3 = new SpecOffsetLambda(topBarRef, offset, (byte) 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            Modifier contentModifier = lie.c(jk9.t(layoutScope.constrainAs(base, contentRef, (Function1) rememberedValue3), 0.0F, 640.0F, 1), lie.b(composer), true);
            Arrangement.Vertical verticalArrangement = ewa.m;
            Alignment.Horizontal startAlignment = q39.m;
            MeasurePolicy columnPolicy = zm1.a(verticalArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ewa.v0(composer, contentModifier);
            // Every layout node is opened the same way: start a reusable node, create it on first
            // insertion or reuse the existing one, then set the measure policy, composition
            // locals, key hash and modifier. Each opened node needs a matching endNode in reverse
            // order.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = cl5.S;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = si3.g;
            l7a.f(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = si3.f;
            l7a.f(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = si3.h;
            l7a.f(composer, keyHashValue, setKeyHash);
            l7a.e(composer);
            Function2 setModifier = si3.e;
            l7a.f(composer, materialized, setModifier);
            pg2.g(composer, jk9.f(base, 24.0F));
            Modifier cardModifier = jk9.f(pg2.V(base, 16.0F, 0.0F, 2), 193.0F);
            Alignment topStart = q39.b;
            MeasurePolicy cardPolicy = op0.c(topStart, false);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ewa.v0(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l7a.f(composer, cardPolicy, setMeasurePolicy);
            l7a.f(composer, cardLocalMap, setLocalMap);
            ujb.w(cardKeyHash, composer, setKeyHash, composer);
            l7a.f(composer, cardMaterialized, setModifier);
            Modifier fillWidth = jk9.d(base, 1.0F);
            // The coupon fields are read once here, before any node that uses them. The
            // obtain-method and time-limit strings must be non-null, because their length is read
            // below without a null check.
            CouponState couponState = coupon.getState();
            String timeLimit = coupon.getTimeLimitTips();
            String usage = coupon.getDescription();
            String usageFallback = coupon.getUsingTips();
            String obtainMethod = coupon.getGainTips();
            // The key is the state's ordinal, or -1 when the state is null. That way a null state
            // and a valid one never share a cached drawable.
            boolean stateChanged = composer.changed(couponState == null ? -1 : couponState.ordinal());
            Object rememberedValue4 = composer.rememberedValue();
            if (stateChanged || rememberedValue4 == empty) {
                // Index 1 is the case that the badge code below labels with R.string.valid. Any
                // other index, including the -1 used for a null state, loads the invalid card
                // drawable instead.
                int stateIndex = couponState == null ? -1 : SwitchMaps.$SwitchMap$unnamed$CouponState[couponState.ordinal()];
                Context context = (Context) this.extra;
                if (stateIndex == 1) {
                    rememberedValue4 = context.getDrawable(R.mipmap.coupon_detail_card);
                } else {
                    rememberedValue4 = context.getDrawable(R.mipmap.coupon_detail_card_invalid);
                }
                composer.updateRememberedValue(rememberedValue4);
            }
            // The Drawable cached above is converted on every pass; only the drawable lookup
            // itself is skipped while the state key is unchanged.
            ap0.f(hx2.b((Drawable) rememberedValue4, composer), null, fillWidth, null, lx1.g, 0.0F, null, composer, 25016, 104);
            Alignment topCenter = q39.c;
            tp0 boxScope = tp0.a;
            Modifier headerModifier = pg2.X(boxScope.a(base, topCenter), 24.0F, 16.0F, 24.0F, 0.0F, 8);
            MeasurePolicy headerPolicy = zm1.a(verticalArrangement, q39.n, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ewa.v0(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l7a.f(composer, headerPolicy, setMeasurePolicy);
            l7a.f(composer, headerLocalMap, setLocalMap);
            ujb.w(headerKeyHash, composer, setKeyHash, composer);
            l7a.f(composer, headerMaterialized, setModifier);
            // The title is composed only when non-null. The two branches use different group keys
            // so their slot contents are never confused when the title appears or disappears.
            String heading = coupon.getTitle();
            if (heading == null) {
                composer.startReplaceGroup(1281278258);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1281278259);
                w6a.b(heading, pg2.V(base, 24.0F, 0.0F, 2), ap0.d(4294967295L), a8a.e(14), zp3.k, null, 0L, null, new f3a(3), 0L, 0, false, 2, 0, null, null, composer, 1597872, 24576, 244648);
                composer.endReplaceGroup();
            }
            Modifier valueBoxBase = boc.n(pg2.X(jk9.d(base, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13), ap0.d(4294967295L), tx8.a(12.0F));
            Shape valueBoxShape = tx8.a(12.0F);
            long shadowColor = ap0.c(1291845632);
            sf9 shadow = new sf9(4.0F, 60, shadowColor);
            // The value box uses the same 12-unit rounded shape for its fill and its shadow, so
            // the shadow follows the rounded corners.
            Modifier valueBoxModifier = f5c.j(valueBoxBase, valueBoxShape, shadow);
            MeasurePolicy valueBoxPolicy = op0.c(topStart, false);
            int valueBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap valueBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier valueBoxMaterialized = ewa.v0(composer, valueBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l7a.f(composer, valueBoxPolicy, setMeasurePolicy);
            l7a.f(composer, valueBoxLocalMap, setLocalMap);
            ujb.w(valueBoxKeyHash, composer, setKeyHash, composer);
            l7a.f(composer, valueBoxMaterialized, setModifier);
            Alignment center = q39.f;
            Modifier valueModifier = boxScope.a(base, center);
            boolean couponChanged = composer.changed(coupon);
            Object rememberedValue5 = composer.rememberedValue();
            // The value text is keyed on the coupon through equals. Type index 1 uses the maximum
            // discount value. Index 2 uses the coupon number, or an empty string when that is
            // null. Any other index, including -1 for a null type, passes the currency symbol and
            // the discount amount to ehb.m. For example, index 2 with a null number yields "".
            if (couponChanged || rememberedValue5 == empty) {
                CouponsType type = coupon.getCouponsType();
                int typeIndex;
                if (type == null) {
                    typeIndex = -1;
                } else {
                    typeIndex = SwitchMaps.$SwitchMap$unnamed$CouponsType[type.ordinal()];
                }
                if (typeIndex != 1) {
                    if (typeIndex != 2) {
                        rememberedValue5 = ehb.m(coupon.getCurrencySymbol(), coupon.getDiscountAmount());
                    } else {
                        String label = coupon.getCouponsNo();
                        rememberedValue5 = label == null ? "" : label;
                    }
                } else {
                    rememberedValue5 = coupon.getMaxDiscountValue();
                }
                composer.updateRememberedValue(rememberedValue5);
            }
            // The cast requires the maximum discount value in the first branch to be a String; any
            // other type fails here.
            String valueText = (String) rememberedValue5;
            boolean gradientStateChanged = composer.changed(couponState == null ? -1 : couponState.ordinal());
            Object rememberedValue6 = composer.rememberedValue();
            // This cache is keyed on the same ordinal as the drawable but lives in its own slot,
            // so both are rebuilt together when the state changes.
            if (gradientStateChanged || rememberedValue6 == empty) {
                if ((couponState == null ? -1 : SwitchMaps.$SwitchMap$unnamed$CouponState[couponState.ordinal()]) == 1) {
                    Color2[] colors = new Color2[2];
                    // The first entry matches the color used for the badge text when the state is
                    // Valid.
                    colors[0] = new Color2(ap0.d(4281517567L));
                    colors[1] = new Color2(ap0.d(4285915888L));
                    rememberedValue6 = dm1.h(colors);
                } else {
                    // Both entries use the same color value, which is also used for the disabled
                    // button and for the badge text of every non-valid state.
                    Color2[] colors = new Color2[2];
                    colors[0] = new Color2(ap0.d(4288256409L));
                    colors[1] = new Color2(ap0.d(4288256409L));
                    rememberedValue6 = dm1.h(colors);
                }
                composer.updateRememberedValue(rememberedValue6);
            }
            List gradientColors = (List) rememberedValue6;
            qu5 gradient = new qu5(gradientColors, 0L, 9187343239835811840L);
            Object defaultTextStyle = t7a.d;
            long fontSize = a8a.f(Float.NaN, 0L);
            long letterSpacing = a8a.f(Float.NaN, 0L);
            long background = ap0.b(0.0F, 0.0F, 0.0F, 0.0F, vm1.u);
            long lineHeight = a8a.f(Float.NaN, 0L);
            yq0 brushStyle = new yq0(gradient, Float.NaN);
            BrushSpan spanStyle = new BrushSpan(brushStyle, fontSize, null, null, null, null, null, letterSpacing, null, null, null, background, null, null, null, null);
            sj7 paragraphStyle = new sj7(0, 0, lineHeight, null, null, null, 0, 0, null);
            t7a valueStyle = new t7a(spanStyle.style, paragraphStyle.style, null);
            long valueSize = a8a.e(32);
            FontWeight fontWeight = zp3.k;
            // The value text receives both the gradient style built above and a separate size and
            // weight passed as direct arguments.
            w6a.b(valueText, valueModifier, 0L, valueSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle.style, composer, 1597440, 0, 130988);
            // The first endNode closes the value box and the second closes the header column. The
            // card box stays open for the footer that follows.
            composer.endNode();
            composer.endNode();
            Alignment bottomCenter = q39.i;
            op0.a(boc.n(jk9.d(jk9.f(pg2.X(boxScope.a(base, bottomCenter), 30.0F, 0.0F, 30.0F, 57.0F, 2), 1.0F), 1.0F), ap0.d(4294967295L), new lu2()), composer, 0);
            // The footer row is aligned to the bottom center of the card box, which is still open
            // at this point.
            Modifier footerModifier = boxScope.a(jk9.f(jk9.d(pg2.V(base, 30.0F, 0.0F, 2), 1.0F), 57.0F), bottomCenter);
            MeasurePolicy footerPolicy = iy8.a(ewa.p, q39.l, composer, 54);
            int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ewa.v0(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l7a.f(composer, footerPolicy, setMeasurePolicy);
            l7a.f(composer, footerLocalMap, setLocalMap);
            ujb.w(footerKeyHash, composer, setKeyHash, composer);
            l7a.f(composer, footerMaterialized, setModifier);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            String validity;
            // A permanent coupon shows R.string.unlimited_use_time. Otherwise the text is
            // R.string.valid_until formatted with the expiry time as its single argument. When the
            // expiry time is null, the start-and-end text is used instead.
            if (coupon.getPermanent()) {
                validity = zp4.o(composer, -323450652, R.string.unlimited_use_time, composer, false);
            } else {
                composer.startReplaceGroup(-1436982236);
                String validUntil = coupon.getExpiredTime();
                if (validUntil == null) {
                    // The empty group keeps the group structure the same as the non-null branch,
                    // so switching between them replaces the group rather than misreading slots.
                    composer.startReplaceGroup(-1436958243);
                    composer.endReplaceGroup();
                    validity = null;
                } else {
                    composer.startReplaceGroup(-1436958242);
                    validity = f00.R(R.string.valid_until, new Object[]{validUntil}, composer);
                    composer.endReplaceGroup();
                }
                if (validity == null) {
                    validity = coupon.getStartAndEndTime();
                }
                composer.endReplaceGroup();
            }
            w6a.b(validity, weight, ap0.d(4294967295L), a8a.e(16), fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1597824, 24960, 241576);
            pg2.g(composer, jk9.r(base, 16.0F));
            Modifier badgeModifier = boc.n(jk9.k(base, 80.0F, 20.0F), ap0.d(4294967295L), tx8.a(10.0F));
            MeasurePolicy badgePolicy = op0.c(topStart, false);
            int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ewa.v0(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l7a.f(composer, badgePolicy, setMeasurePolicy);
            l7a.f(composer, badgeLocalMap, setLocalMap);
            ujb.w(badgeKeyHash, composer, setKeyHash, composer);
            l7a.f(composer, badgeMaterialized, setModifier);
            Modifier badgeTextModifier = boxScope.a(base, center);
            // A null state maps to -1. Indexes 1 to 4 pick the valid, expired, used and invalid
            // labels. For example, index 3 gives R.string.used. Any other index composes an empty
            // group and an empty label.
            int badgeIndex = couponState != null ? SwitchMaps.$SwitchMap$unnamed$CouponState[couponState.ordinal()] : -1;
            String badge;
            if (badgeIndex != 1) {
                if (badgeIndex != 2) {
                    if (badgeIndex != 3) {
                        if (badgeIndex != 4) {
                            composer.startReplaceGroup(88314207);
                            composer.endReplaceGroup();
                            badge = "";
                        } else {
                            badge = zp4.o(composer, -412795457, R.string.invalid, composer, false);
                        }
                    } else {
                        badge = zp4.o(composer, -412798180, R.string.used, composer, false);
                    }
                } else {
                    badge = zp4.o(composer, -412800897, R.string.expired, composer, false);
                }
            } else {
                badge = zp4.o(composer, -412803619, R.string.valid, composer, false);
            }
            CouponState validState = CouponState.Valid;
            // Only the Valid state gets the highlight color; every other state, including null,
            // gets the muted color shared with the invalid gradient.
            w6a.b(badge, badgeTextModifier, couponState == validState ? ap0.d(4281517567L) : ap0.d(4288256409L), a8a.e(12), fontWeight, null, 0L, null, new f3a(3), 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 261032);
            ujb.y(composer, true, true, true);
            pg2.g(composer, jk9.f(base, 24.0F));
            k00.d(boc.n(jk9.f(jk9.t(base, 0.0F, 640.0F, 1), 10.0F), ap0.d(4294309883L), f00.j), 0.0F, ap0.c(0), composer, 390, 2);
            pg2.g(composer, jk9.f(base, 24.0F));
            Modifier detailsModifier = pg2.V(jk9.d(jk9.t(base, 0.0F, 640.0F, 1), 1.0F), 16.0F, 0.0F, 2);
            MeasurePolicy detailsPolicy = zm1.a(verticalArrangement, startAlignment, composer, 0);
            int detailsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap detailsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialized = ewa.v0(composer, detailsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l7a.f(composer, detailsPolicy, setMeasurePolicy);
            l7a.f(composer, detailsLocalMap, setLocalMap);
            ujb.w(detailsKeyHash, composer, setKeyHash, composer);
            l7a.f(composer, detailsMaterialized, setModifier);
            // The how-to-obtain label is followed by a fullwidth colon U+FF1A, and the row appears
            // only for a non-empty string.
            if (obtainMethod.length() > 0) {
                composer.startReplaceGroup(-817515644);
                InfoRowHelper.infoRow(f00.Q(R.string.how_to_obtain, composer) + "\uff1a", obtainMethod, composer, 0);
                zp4.w(base, 32.0F, composer, false);
            } else {
                composer.startReplaceGroup(-817276355);
                composer.endReplaceGroup();
            }
            // The usage row appears when either text is non-empty. The text shown is the
            // description whenever it is non-null, otherwise the using tips, otherwise an empty
            // string.
            if (usageFallback != null && usageFallback.length() > 0 || usage != null && usage.length() > 0) {
                composer.startReplaceGroup(-817151053);
                InfoRowHelper.infoRow(ehb.m(f00.Q(R.string.how_to_use, composer), "\uff1a"),
                        usage == null ? usageFallback == null ? "" : usageFallback : usage, composer, 0);
                zp4.w(base, 32.0F, composer, false);
            } else {
                composer.startReplaceGroup(-816864675);
                composer.endReplaceGroup();
            }
            // Unlike the other two rows, the time-limit label gets no colon appended.
            if (timeLimit.length() > 0) {
                composer.startReplaceGroup(-816795111);
                InfoRowHelper.infoRow(f00.Q(R.string.time_limit, composer), timeLimit, composer, 0);
                zp4.w(base, 32.0F, composer, false);
            } else {
                composer.startReplaceGroup(-816545251);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
            // message is checked only for null; its text is never rendered. Without it the button
            // reference is created but left unconstrained and empty.
            if ((String) this.message != null) {
                composer.startReplaceGroup(-722187526);
                // The button constraints depend only on offset, so a new offset rebuilds them
                // while unrelated changes reuse the cached lambda.
                boolean offsetOnlyChanged = composer.changed(offset);
                Object rememberedValue8 = composer.rememberedValue();
                if (offsetOnlyChanged || rememberedValue8 == empty) {
                    rememberedValue8 = new OffsetModifierLambda(offset, (byte) 6);
                    composer.updateRememberedValue(rememberedValue8);
                }
                Modifier buttonBoxModifier = layoutScope.constrainAs(base, buttonRef, (Function1) rememberedValue8);
                MeasurePolicy buttonBoxPolicy = op0.c(topStart, false);
                int buttonBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap buttonBoxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier buttonBoxMaterialized = ewa.v0(composer, buttonBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                l7a.f(composer, buttonBoxPolicy, setMeasurePolicy);
                l7a.f(composer, buttonBoxLocalMap, setLocalMap);
                ujb.w(buttonBoxKeyHash, composer, setKeyHash, composer);
                l7a.f(composer, buttonBoxMaterialized, setModifier);
                Modifier buttonModifier = jk9.d(jk9.f(pg2.X(boxScope.a(base, center), 42.0F, 12.0F, 42.0F, 0.0F, 8), 50.0F), 1.0F);
                // The button is enabled only for CouponState.Valid. Every other state, including
                // null, uses the disabled color passed next to it.
                boolean enabled = couponState == validState;
                long disabledColorValue = ap0.d(4288256409L);
                Color2 disabledColor = new Color2(disabledColorValue);
                // The click action captures the coupon and is rebuilt when the coupon changes by
                // equals, so it never acts on a stale coupon.
                boolean couponChanged2 = composer.changed(coupon);
                Object rememberedValue9 = composer.rememberedValue();
                if (couponChanged2 || rememberedValue9 == empty) {
                    rememberedValue9 = new DetailClickLambda(coupon, (byte) 9);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function0 onClick = (Function0) rememberedValue9;
                x32.F(buttonModifier, cpc.a, null, null, null, disabledColor, enabled, 0L, onClick, composer, 196656, 156);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-720973783);
                composer.endReplaceGroup();
            }
            // Closes the replace group opened before the references were created. The open and
            // close calls must stay paired across every branch above.
            composer.endReplaceGroup();
            // A different hash means the helper layout changed during this pass, and only then is
            // onClose handed to gp0.g.
            if (layoutScope.getHelpersHashCode() != helpersHash) {
                gp0.g(this.onClose, composer);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads every field into locals once and dispatches on variant. Variant 1 is delegated to
     * renderCoupon; the other branches are written inline. obj must be a Composer and reference a
     * Number holding the change flags, and every branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object reference) {
        byte variant = this.variant;
        ar6 base = ar6.b;
        Function0 onClose = this.onClose;
        Object empty = qr1.a;
        MutableState visibleState = this.visibleState;
        Object message = this.message;
        ConstraintLayoutScope layoutScope = this.scope;
        float offset = this.offset;
        Object item = this.item;
        Object extra = this.extra;
        Object owner = this.owner;
        // The switch covers 0, 1 and 2 explicitly, and default takes every other byte. A new
        // variant therefore needs its own case, or it will render the low-battery screen.
        switch (variant) {
            case 0: {
                Function2 setModifier = si3.e;
                Function2 setKeyHash = si3.h;
                Function2 setLocalMap = si3.f;
                Function2 setMeasurePolicy = si3.g;
                Composer composer = (Composer) obj;
                int intValue = ((Number) reference).intValue();
                // These casts match the variant-0 constructor: handler from extra, dialog state
                // from message, and accounts from item.
                Function0 handler = (Function0) extra;
                MutableState dialogState = (MutableState) message;
                Iterable accounts = (List) item;
                Alignment.Horizontal startAlignment = q39.m;
                Arrangement.Vertical verticalArrangement = ewa.m;
                // The skip check works as in renderCoupon. For example, flags of 10 give 10 & 3 =
                // 2, and the pass is skipped if the composer allows it.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    visibleState.setValue(Unit.INSTANCE);
                    int helpersHash = layoutScope.getHelpersHashCode();
                    layoutScope.reset();
                    // This group wraps all variant-0 content and closes in the helper call just
                    // before the hash check.
                    composer.startReplaceGroup(-724132319);
                    ConstraintLayoutScope refs = layoutScope;
                    ConstrainedLayoutReference topBarRef = refs.createRef();
                    ConstrainedLayoutReference noticeRef = refs.createRef();
                    ConstrainedLayoutReference listRef = refs.createRef();
                    // Four references are created in a fixed order, and the list constraints below
                    // depend on both the notice reference and the footer reference.
                    ConstrainedLayoutReference footerRef = refs.createRef();
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = j58.C;
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 topBarConstraints = (Function1) rememberedValue;
                    Modifier topBarModifier = layoutScope.constrainAs(base, topBarRef, topBarConstraints);
                    String title = f00.Q(R.string.notice, composer);
                    long transparent = ap0.c(0);
                    // The action is stored without a key, so it keeps the owner state from the
                    // first composition even if a later instance passes a different state.
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new StateActionLambda((MutableState) owner, (byte) 13);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // The top bar gets a transparent color from ap0.c(0) and the action cached
                    // above.
                    ScaffoldUi.TopBarScaffold(topBarModifier, title, transparent, null, null, null, false, false, (Function0) rememberedValue2, null, composer, 100663680, 760);
                    Modifier noticeBase = pg2.V(jk9.t(base, 0.0F, 640.0F, 1), 16.0F, 0.0F, 2);
                    boolean topBarRefChanged = composer.changed(topBarRef);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (topBarRefChanged || rememberedValue3 == empty) {
                        // The notice is constrained against the top bar reference, and the lambda
                        // is rebuilt only when that reference changes.
                        rememberedValue3 = new PlacementLambda(topBarRef, (byte) 7);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Modifier noticeModifier = boc.n(layoutScope.constrainAs(noticeBase, noticeRef, (Function1) rememberedValue3), ap0.c(452912185), tx8.a(12.0F));
                    MeasurePolicy noticePolicy = op0.c(q39.b, false);
                    int noticeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap noticeLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier noticeMaterialized = ewa.v0(composer, noticeModifier);
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = cl5.S;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    l7a.f(composer, noticePolicy, setMeasurePolicy);
                    l7a.f(composer, noticeLocalMap, setLocalMap);
                    ujb.w(noticeKeyHash, composer, setKeyHash, composer);
                    l7a.f(composer, noticeMaterialized, setModifier);
                    Modifier noticeTextModifier = pg2.T(tp0.a.a(base, q39.f), 12.0F);
                    w6a.b(f00.Q(R.string.more_than_one_chargespot_accounts_registered_with_this_device_have_been_detected_and_outstanding_payments_are_involved_with_the_account_s_please_log_into_below_account_s_and_settle_all_outstanding_balance_before_you_rent_a_power_bank,
                            composer), noticeTextModifier, ap0.d(4281517567L), a8a.e(16), zp3.h, null, 0L, null, new f3a(1), 0L, 0,
                            false, 0, 0, null, null, composer, 1597824, 0, 261032);
                    // Closes the notice box, which holds only the notice text, before the list
                    // column starts.
                    composer.endNode();
                    Modifier listBase = pg2.V(jk9.t(base, 0.0F, 640.0F, 1), 16.0F, 0.0F, 2);
                    // Both changed calls must run every pass for slot alignment, which is why | is
                    // used instead of ||.
                    boolean listRefsChanged = composer.changed(noticeRef) | composer.changed(footerRef);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (listRefsChanged || rememberedValue4 == empty) {
                        rememberedValue4 = new ScaffoldLambda(noticeRef, footerRef, (byte) 24);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    // The list column is placed between the notice and the footer by the cached
                    // constraints, and receives the scroll modifier from lie.c.
                    Modifier listModifier = lie.c(layoutScope.constrainAs(listBase, listRef, (Function1) rememberedValue4), lie.b(composer), true).then(jk9.c);
                    MeasurePolicy listPolicy = zm1.a(verticalArrangement, startAlignment, composer, 0);
                    int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier listMaterialized = ewa.v0(composer, listModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    l7a.f(composer, listPolicy, setMeasurePolicy);
                    l7a.f(composer, listLocalMap, setLocalMap);
                    ujb.w(listKeyHash, composer, setKeyHash, composer);
                    l7a.f(composer, listMaterialized, setModifier);
                    Modifier headingModifier = pg2.X(base, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    w6a.b(f00.Q(R.string.account_uid_s_with_outstanding_payments, composer), headingModifier,
                            0L, a8a.e(18), zp3.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597488,
                            0, 262060);
                    // A null list composes only an empty group. An empty list composes the inner
                    // group with no entries.
                    if (accounts == null) {
                        composer.startReplaceGroup(107727121);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(107727122);
                        // Each account opens its own column node and closes it at the end of the
                        // loop body. The number of child nodes therefore follows the list size,
                        // inside one replace group.
                        for (CabinetStatusMultiUnpaid account : (Iterable<CabinetStatusMultiUnpaid>) accounts) {
                            Modifier entryModifier = pg2.X(base, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                            MeasurePolicy entryPolicy = zm1.a(verticalArrangement, startAlignment, composer, 0);
                            int entryKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap entryLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier entryMaterialized = ewa.v0(composer, entryModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            l7a.f(composer, entryPolicy, setMeasurePolicy);
                            l7a.f(composer, entryLocalMap, setLocalMap);
                            ujb.w(entryKeyHash, composer, setKeyHash, composer);
                            l7a.f(composer, entryMaterialized, setModifier);
                            String registerType = account.getRegisterType();
                            // The registered-method line is composed only when the register type
                            // is non-null, with the type as the single format argument.
                            if (registerType == null) {
                                composer.startReplaceGroup(1402204896);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1402204897);
                                Modifier methodModifier = pg2.X(base, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                                w6a.b(f00.R(R.string.registered_method, new Object[]{registerType}, composer),
                                        methodModifier, ap0.d(4288256409L), a8a.e(14), zp3.k, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, null, composer, 1597872, 0, 262056);
                                composer.endReplaceGroup();
                            }
                            // Both arrangements use 8-unit spacing. Each account's unpaid members
                            // are composed by a lambda that captures that account.
                            FlowLayouts.flowRow(jk9.d(base, 1.0F), new SpacedArrangement(8.0F, true, new ArrangementLambda((byte) 19)),
                                    new SpacedArrangement(8.0F, true, new ArrangementLambda((byte) 19)), null, 0, 0,
                                    ja5.J(-240024599, new UnpaidMembersLambda(account, (byte) 6), composer), composer, 1573302, 56);
                            composer.endNode();
                        }
                        composer.endReplaceGroup();
                    }
                    // Closes the list column after all entries have closed their own nodes.
                    composer.endNode();
                    boolean listRefChanged = composer.changed(listRef);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (listRefChanged || rememberedValue5 == empty) {
                        // The footer is constrained against the list reference and rebuilt only
                        // when that reference changes.
                        rememberedValue5 = new PlacementLambda(listRef, (byte) 8);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    Modifier footerBase = jk9.u(layoutScope.constrainAs(base, footerRef, (Function1) rememberedValue5), 3);
                    Shape footerShape = f00.j;
                    long footerShadowColor = ap0.c(436207616);
                    Modifier footerModifier = boc.n(f5c.j(footerBase, footerShape, new sf9(8.0F, 60, footerShadowColor)), ap0.d(4294967295L), footerShape);
                    MeasurePolicy footerPolicy = zm1.a(verticalArrangement, q39.n, composer, 48);
                    int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier footerMaterialized = ewa.v0(composer, footerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    l7a.f(composer, footerPolicy, setMeasurePolicy);
                    l7a.f(composer, footerLocalMap, setLocalMap);
                    ujb.w(footerKeyHash, composer, setKeyHash, composer);
                    l7a.f(composer, footerMaterialized, setModifier);
                    pg2.g(composer, jk9.f(base, 16.0F));
                    Modifier hintModifier = pg2.V(base, 16.0F, 0.0F, 2);
                    w6a.b(f00.Q(R.string.please_settle_all_outstanding_balance_first_if_there_any_questions_please_contact_customer_support,
                            composer), hintModifier, ap0.d(4281517567L), a8a.e(12), zp3.h, null, 0L, null, new f3a(3), 0L, 0,
                            false, 0, 0, null, null, composer, 1597872, 0, 261032);
                    pg2.g(composer, jk9.f(base, 16.0F));
                    // offset is added to the fourth padding value. For example, an offset of 14
                    // gives 20 + 14 + 0 = 34.
                    Modifier buttonsModifier = jk9.t(pg2.X(base, 20.0F, 0.0F, 20.0F, 20.0F + offset + 0.0F, 2), 0.0F, 640.0F, 1);
                    MeasurePolicy buttonsPolicy = iy8.a(ewa.p, q39.k, composer, 6);
                    int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = ewa.v0(composer, buttonsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    l7a.f(composer, buttonsPolicy, setMeasurePolicy);
                    l7a.f(composer, buttonsLocalMap, setLocalMap);
                    ujb.w(buttonsKeyHash, composer, setKeyHash, composer);
                    l7a.f(composer, buttonsMaterialized, setModifier);
                    // ConfigProvider.current() may return null. region is then null and the JP-only button
                    // is left out.
                    CouponServiceItem session = ConfigProvider.current();
                    CountryId region = session != null ? session.getCountry() : null;
                    // The extra button is only shown for the JP region
                    if (region == CountryId.JP) {
                        composer.startReplaceGroup(801703393);
                        if (!(1.0F > 0.0)) {
                            cs4.a("invalid weight; must be greater than zero");
                        }
                        Modifier extraButtonModifier = jk9.d(jk9.f(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                50.0F), 1.0F);
                        // The JP-only button's action captures the dialog state and is rebuilt
                        // when that state object changes.
                        boolean dialogStateChanged = composer.changed(dialogState);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (dialogStateChanged || rememberedValue6 == empty) {
                            rememberedValue6 = new StateActionLambda(dialogState, (byte) 14);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        x32.F(extraButtonModifier, rud.a, null, null, null, null, false, 0L, (Function0) rememberedValue6, composer, 48, 252);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(802431831);
                        composer.endReplaceGroup();
                    }
                    // The spacer sits between the optional JP button and the confirm button, and
                    // it is composed even when the JP button is absent.
                    pg2.g(composer, jk9.r(base, 16.0F));
                    if (!(1.0F > 0.0)) {
                        cs4.a("invalid weight; must be greater than zero");
                    }
                    Modifier confirmModifier = uoc.k(jk9.f(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 50.0F), 1.0F,
                            ap0.d(4281517567L), tx8.a);
                    // The confirm action wraps the handler from extra and is rebuilt whenever a
                    // different handler is passed.
                    boolean handlerChanged = composer.changed(handler);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (handlerChanged || rememberedValue7 == empty) {
                        rememberedValue7 = new NoticeActionLambda(handler, (byte) 24);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    boc.d(confirmModifier, rud.b, false, 0L, (Function0) rememberedValue7, composer, 48, 28);
                    ujb.y(composer, true, true, false);
                    // The helper-hash check is done as in renderCoupon: onClose reaches gp0.g only
                    // when the hash moved during this pass.
                    if (layoutScope.getHelpersHashCode() != helpersHash) {
                        gp0.g(onClose, composer);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                // renderCoupon does its own skip check and returns Unit, so this branch adds
                // nothing around it.
                return renderCoupon(obj, reference);
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) reference).intValue();
                // These casts must match the generic constructor's variant-2 arguments, or a
                // ClassCastException is thrown here.
                LazyListState listState = (LazyListState) owner;
                CoroutineScope coroutineScope = (CoroutineScope) extra;
                Function1 onRegionSelected = (Function1) item;
                RegionsState regionsState = (RegionsState) message;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    visibleState.setValue(Unit.INSTANCE);
                    int helpersHash = layoutScope.getHelpersHashCode();
                    layoutScope.reset();
                    composer.startReplaceGroup(-838430978);
                    ConstraintLayoutScope refs = layoutScope;
                    ConstrainedLayoutReference topBarRef = refs.createRef();
                    ConstrainedLayoutReference listRef = refs.createRef();
                    ConstrainedLayoutReference indexRef = refs.createRef();
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        // The top bar constraints have no inputs and are stored once in this slot.
                        rememberedValue = DetailBlocks.x;
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The top bar gets a null action here, unlike the other branches.
                    ScaffoldUi.TopBarScaffold(layoutScope.constrainAs(base, topBarRef, (Function1) rememberedValue), f00.Q(R.string.regions, composer), 0L, null,
                            null, null, false, false, null, null, composer, 0, 1020);
                    Modifier listBase = jk9.t(base, 0.0F, 640.0F, 1);
                    // The list constraints capture both the top bar reference and offset, and both
                    // changed calls always run.
                    boolean listChanged = composer.changed(topBarRef) | composer.changed(offset);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (listChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new SpecOffsetLambda(topBarRef, offset, (byte) 11);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Modifier listModifier = layoutScope.constrainAs(listBase, listRef, (Function1) rememberedValue2);
                    // The list content is rebuilt when either the regions state or the selection
                    // callback changes, so a new callback is never ignored.
                    boolean contentChanged = composer.changed(regionsState) | composer.changed(onRegionSelected);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (contentChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new RegionsLambda(regionsState, onRegionSelected, (byte) 17);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The same listState object is passed to g6e.b here and captured by the index
                    // callback below, which ties the list and the index to one state.
                    g6e.b(0, 1020, null, null, null, null, null, composer, listState, listModifier, null, (Function1) rememberedValue3, false);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = DetailBlocks.y;
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Modifier indexModifier = layoutScope.constrainAs(base, indexRef, (Function1) rememberedValue4);
                    // letters is read directly, so regionsState must be non-null in this branch.
                    List regions = regionsState.letters;
                    // Identity is checked for the coroutine scope and equals for the other two
                    // inputs. Any change rebuilds the index callback that captures all three.
                    boolean indexChanged = composer.changedInstance(coroutineScope) | composer.changed(regionsState) | composer.changed(listState);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (indexChanged || rememberedValue5 == empty) {
                        rememberedValue5 = new RegionIndexLambda(coroutineScope, listState, regionsState, (byte) 2);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    RegionPermission.c(indexModifier, regions, (Function1) rememberedValue5, composer, 0);
                    composer.endReplaceGroup();
                    // Same ordering as the other branches: the hash is compared only after the
                    // replace group is closed.
                    if (layoutScope.getHelpersHashCode() != helpersHash) {
                        gp0.g(onClose, composer);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) reference).intValue();
                // The casts follow the generic constructor's order for values above 2; rentalState
                // may be null and is null-checked before each tip is read.
                ExchangeState exchangeState = (ExchangeState) extra;
                Activity activity = (Activity) item;
                MutableState closeState = (MutableState) owner;
                LowBatteryInfo rentalState = (LowBatteryInfo) message;
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    visibleState.setValue(Unit.INSTANCE);
                    int helpersHash = layoutScope.getHelpersHashCode();
                    layoutScope.reset();
                    composer.startReplaceGroup(-1208383113);
                    ConstraintLayoutScope refs = layoutScope;
                    ConstrainedLayoutReference topBarRef = refs.createRef();
                    ConstrainedLayoutReference contentRef = refs.createRef();
                    ConstrainedLayoutReference buttonsRef = refs.createRef();
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = DetailBlocks.z;
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The top bar modifier is wrapped by acd.b with 1.0F before it reaches
                    // TopBarScaffold.
                    Modifier topBarModifier = acd.b(layoutScope.constrainAs(base, topBarRef, (Function1) rememberedValue), 1.0F);
                    long transparent = ap0.c(0);
                    // The navigation icon is built from the close state, so the top bar and the
                    // primary action both act on the same state.
                    Function2 navigationIcon = ja5.J(-185976903, new RentalLambda(closeState, (byte) 0), composer);
                    ScaffoldUi.TopBarScaffold(topBarModifier, null, transparent, zad.a, navigationIcon, null, false, false, null, null, composer, 12610944, 866);
                    Modifier contentBase = jk9.t(base, 640.0F, 0.0F, 2);
                    // The content column's constraints depend on the buttons reference and are
                    // rebuilt only when that reference changes.
                    boolean buttonsRefChanged = composer.changed(buttonsRef);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (buttonsRefChanged || rememberedValue2 == empty) {
                        rememberedValue2 = new SpringStepAction(buttonsRef, (byte) 14);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Modifier contentModifier = lie.c(layoutScope.constrainAs(contentBase, contentRef, (Function1) rememberedValue2), lie.b(composer), true);
                    Alignment.Horizontal centerHorizontally = q39.n;
                    Arrangement.Vertical verticalArrangement = ewa.m;
                    MeasurePolicy contentPolicy = zm1.a(verticalArrangement, centerHorizontally, composer, 48);
                    int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier contentMaterialized = ewa.v0(composer, contentModifier);
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = cl5.S;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = si3.g;
                    l7a.f(composer, contentPolicy, setMeasurePolicy);
                    Function2 setLocalMap = si3.f;
                    l7a.f(composer, contentLocalMap, setLocalMap);
                    Integer contentKeyHashValue = contentKeyHash;
                    Function2 setKeyHash = si3.h;
                    l7a.f(composer, contentKeyHashValue, setKeyHash);
                    l7a.e(composer);
                    Function2 setModifier = si3.e;
                    l7a.f(composer, contentMaterialized, setModifier);
                    // The cover image gets the top corners rounded by 24 and the bottom corners
                    // left at 0, which matches the shape arguments given to tx8.c.
                    Modifier coverModifier = byc.i(jk9.f(jk9.d(base, 1.0F), 298.0F), tx8.c(24.0F, 24.0F, 0.0F, 0.0F, 12));
                    ap0.f(yva.K(R.mipmap.cover_low_battery, composer), null, coverModifier, null, lx1.a, 0.0F,
                            null, composer, 24632, 104);
                    pg2.g(composer, jk9.f(base, 16.0F));
                    Modifier titleBoxModifier = boc.n(pg2.V(base, 16.0F, 0.0F, 2), ap0.c(452347490), tx8.a(12.0F));
                    MeasurePolicy titleBoxPolicy = op0.c(q39.b, false);
                    int titleBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap titleBoxLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier titleBoxMaterialized = ewa.v0(composer, titleBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    l7a.f(composer, titleBoxPolicy, setMeasurePolicy);
                    l7a.f(composer, titleBoxLocalMap, setLocalMap);
                    ujb.w(titleBoxKeyHash, composer, setKeyHash, composer);
                    l7a.f(composer, titleBoxMaterialized, setModifier);
                    RentalLowBatteryTips titleSource;
                    String titleText;
                    // The title reads the first tip. Nothing is composed when rentalState, its
                    // tips or the tip itself is null, and each case uses an empty group.
                    if (rentalState != null && (titleSource = rentalState.tips) != null) {
                        titleText = titleSource.getTips1();
                    } else {
                        titleText = null;
                    }
                    if (titleText == null) {
                        composer.startReplaceGroup(782244615);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(782244616);
                        Modifier titlePadding = pg2.T(base, 12.0F);
                        Alignment center = q39.f;
                        w6a.b(titleText, tp0.a.a(titlePadding, center), ap0.d(4294329954L), a8a.e(20), zp3.k, null, 0L, null,
                                new f3a(3), 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 261032);
                        composer.endReplaceGroup();
                    }
                    zp4.s(composer, true, base, 24.0F, composer);
                    RentalLowBatteryTips bodySource;
                    String bodyText;
                    // The body reads the third tip, with the same null handling as the title.
                    if (rentalState != null && (bodySource = rentalState.tips) != null) {
                        bodyText = bodySource.getTips3();
                    } else {
                        bodyText = null;
                    }
                    if (bodyText == null) {
                        composer.startReplaceGroup(-672819178);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-672819177);
                        w6a.b(bodyText, pg2.V(base, 16.0F, 0.0F, 2), ap0.d(4281517567L), a8a.e(18), zp3.k, null, 0L, null,
                                new f3a(3), 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 261032);
                        composer.endReplaceGroup();
                    }
                    pg2.g(composer, jk9.f(base, 32.0F));
                    Modifier warningModifier = pg2.V(base, 16.0F, 0.0F, 2);
                    Alignment.Vertical centerVertically = q39.l;
                    // The warning row holds a fixed icon followed by the fourth tip. The icon is
                    // always composed, even when the tip is missing.
                    MeasurePolicy warningPolicy = iy8.a(ewa.k, centerVertically, composer, 48);
                    int warningKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap warningLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier warningMaterialized = ewa.v0(composer, warningModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    l7a.f(composer, warningPolicy, setMeasurePolicy);
                    l7a.f(composer, warningLocalMap, setLocalMap);
                    ujb.w(warningKeyHash, composer, setKeyHash, composer);
                    l7a.f(composer, warningMaterialized, setModifier);
                    Modifier warningIconModifier = jk9.n(base, 16.0F);
                    ap0.f(yva.K(R.mipmap.icon_low_battery_warning, composer), null, warningIconModifier, null,
                            null, 0.0F, null, composer, 440, 120);
                    pg2.g(composer, jk9.f(base, 6.0F));
                    RentalLowBatteryTips warningSource;
                    String warningText;
                    if (rentalState != null && (warningSource = rentalState.tips) != null) {
                        warningText = warningSource.getTips4();
                    } else {
                        warningText = null;
                    }
                    if (warningText == null) {
                        composer.startReplaceGroup(674796096);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(674796097);
                        w6a.b(warningText, null, ap0.d(4294329954L), a8a.e(12), zp3.h, null, 0L, null, new f3a(1), 0L, 0,
                                false, 0, 0, null, null, composer, 1597824, 0, 261034);
                        composer.endReplaceGroup();
                    }
                    // These two endNode calls must match the nodes still open at this point.
                    // Adding or removing a node above means adjusting them.
                    composer.endNode();
                    composer.endNode();
                    Modifier buttonsBase = pg2.V(jk9.t(base, 0.0F, 640.0F, 1), 42.0F, 0.0F, 2);
                    // The buttons' constraints depend only on offset. The fill and shape are
                    // applied after the constraint modifier.
                    boolean offsetChanged = composer.changed(offset);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (offsetChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new OffsetModifierLambda(offset, (byte) 15);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Modifier buttonsModifier = boc.n(layoutScope.constrainAs(buttonsBase, buttonsRef, (Function1) rememberedValue3), ap0.d(4294967295L), f00.j);
                    MeasurePolicy buttonsPolicy = zm1.a(verticalArrangement, q39.m, composer, 0);
                    int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = ewa.v0(composer, buttonsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    l7a.f(composer, buttonsPolicy, setMeasurePolicy);
                    l7a.f(composer, buttonsLocalMap, setLocalMap);
                    ujb.w(buttonsKeyHash, composer, setKeyHash, composer);
                    l7a.f(composer, buttonsMaterialized, setModifier);
                    Modifier primaryModifier = jk9.f(jk9.d(base, 1.0F), 50.0F);
                    // The primary button's content captures rentalState, so its label can change
                    // with the rental info passed in.
                    Function2 primaryContent = ja5.J(-1107315179, new RentalBrushLambda(rentalState, (byte) 1), composer);
                    boolean activityChanged = composer.changedInstance(activity);
                    Object rememberedValue4 = composer.rememberedValue();
                    // The primary action is keyed only on the Activity instance, although it also
                    // captures closeState.
                    if (activityChanged || rememberedValue4 == empty) {
                        rememberedValue4 = new LowBatteryScanAction(activity, closeState, (byte) 1);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    x32.F(primaryModifier, primaryContent, null, null, null, null, false, 0L, (Function0) rememberedValue4, composer, 54, 252);
                    pg2.g(composer, jk9.f(base, 12.0F));
                    Modifier secondaryModifier = uoc.k(jk9.d(jk9.f(base, 50.0F), 1.0F), 1.0F, ap0.d(4281517567L), tx8.a);
                    Function3 secondaryContent = ja5.J(1378719476, new RentalSpotLabel(rentalState, (byte) 3), composer);
                    // The secondary action is rebuilt when the exchange state or the rental state
                    // changes. It also captures the close state, which is not part of the key.
                    boolean secondaryChanged = composer.changed(exchangeState) | composer.changed(rentalState);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (secondaryChanged || rememberedValue5 == empty) {
                        rememberedValue5 = new LowBatteryCancelAction(exchangeState, rentalState, closeState, (byte) 8);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    boc.d(secondaryModifier, secondaryContent, false, 0L, (Function0) rememberedValue5, composer, 48, 28);
                    composer.endNode();
                    composer.endReplaceGroup();
                    // The hash is compared after the group closes, as in the other branches. A
                    // change passes onClose to gp0.g.
                    if (layoutScope.getHelpersHashCode() != helpersHash) {
                        gp0.g(onClose, composer);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
