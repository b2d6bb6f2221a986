/*
 * Supplies the content of a ConstraintLayout for one of two screens, chosen by $r8$classId. Id 0
 * lays out a deposit page: a gradient background, a header, an optional balance card, the deposit
 * records, an optional instruction and a bottom action button. Any other id lays out a
 * payment-completed view: a gradient background with an image, a header, an icon and message, a
 * card of Pair rows and a bottom button. Both bodies run the same steps: set $toContentState, read
 * the scope's helper hash, reset the scope, create references and emit constrained children. At
 * the end they call gp0.g with $startPayment if the helper hash changed. Each constraint object
 * and click lambda is kept in the composer's remembered slots and rebuilt only when one of its
 * inputs reports a change.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.app.Activity;

import com.evdenia.app.R;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DepositScreenContent extends Lambda implements Function2 {
    /**
     * Picks the body of invoke. The first constructor sets 0 and the second sets 1, and any value
     * other than 0 takes the default branch.
     */
    public final byte $r8$classId;
    /**
     * Set to Unit at the start of every pass that is not skipped, before any child is emitted.
     */
    public final MutableState $toContentState;
    /**
     * Reused on every pass. It is reset and its references are created again each time, so no
     * reference from an earlier pass survives.
     */
    public final ConstraintLayoutScope $animationController;
    /**
     * Passed to gp0.g only when the scope's helper hash after emission differs from the value read
     * before reset.
     */
    public final Function0 $startPayment;
    /**
     * Input to the header's s1 constraint object in both bodies; that object is rebuilt whenever
     * this value changes.
     */
    public final float $animationDestination;
    /**
     * Holds a MutableState for id 0 and a Modifier for id 1; invoke casts it according to
     * $r8$classId.
     */
    public final Object $modifier;
    /**
     * Feeds the bottom spacing of the action button. Body 0 passes 20 plus this value as padding;
     * body 1 passes it to the button's s1 constraint object.
     */
    public final float $bottomInset;
    /**
     * Holds the DepositPageState for id 0 and the Activity for id 1.
     */
    public final Object $currentAmount;
    /**
     * Holds the Session for id 0 and the List of row pairs for id 1.
     */
    public final Object $part_payment_transaction;

    /**
     * Builds the id-0 variant. ax becomes $toContentState while ax1 is stored in $modifier.
     */
    public DepositScreenContent(MutableState ax, ConstraintLayoutScope zu, Function0 function, float f, DepositPageState x, Session y, MutableState ax1, float f2) {
        // super(2) gives the lambda its arity: invoke takes the composer and the change flags.
        super(2);
        this.$r8$classId = 0;
        this.$toContentState = ax;
        this.$animationController = zu;
        this.$startPayment = function;
        this.$animationDestination = f;
        this.$currentAmount = x;
        this.$part_payment_transaction = y;
        this.$modifier = ax1;
        this.$bottomInset = f2;
    }

    /**
     * Builds the id-1 variant, storing dr, activity and im in the fields whose other variant holds
     * different types.
     */
    public DepositScreenContent(MutableState ax, ConstraintLayoutScope zu, Function0 function, float f, Modifier dr, float f2, Activity activity, List im) {
        super(2);
        this.$r8$classId = 1;
        this.$toContentState = ax;
        this.$animationController = zu;
        this.$startPayment = function;
        this.$animationDestination = f;
        this.$modifier = dr;
        this.$bottomInset = f2;
        this.$currentAmount = activity;
        this.$part_payment_transaction = im;
    }

    /**
     * obj is the Composer and obj2 the change flags as a Number. Returns Unit after either
     * emitting the chosen layout or skipping it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer xw = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // boxScope.a attaches an alignment to a modifier; both bodies use it with q39.c, on the
        // footer button and on the lightning image.
        tp0 boxScope = tp0.a;
        // Factory used for every node created while the composer is inserting.
        Function0 nodeFactory = cl5.S;
        switch (this.$r8$classId) {
            case 0: {
                // The four si3 setters are applied to each emitted node in the order policy,
                // locals, hash, modifier, each paired with the value computed for it.
                Function2 modifierSetter = si3.e;
                Function2 hashSetter = si3.h;
                Function2 mapSetter = si3.f;
                Function2 policySetter = si3.g;
                MutableState contentState = (MutableState) this.$modifier;
                Session session = (Session) this.$part_payment_transaction;
                DepositPageState pageState = (DepositPageState) this.$currentAmount;
                // When the low two bits of the flags equal 2 and the composer allows skipping, the
                // whole group is skipped and no node or state is touched.
                if ((intValue & 3) == 2 && xw.getSkipping()) {
                    xw.skipToGroupEnd();
                } else {
                    // This write happens before the scope is reset, on every pass that is not
                    // skipped.
                    this.$toContentState.setValue(Unit.INSTANCE);
                    // The value read here is compared at the end; a different hash after the
                    // constraints are registered triggers the $startPayment call.
                    int previousValue = this.$animationController.getHelpersHashCode();
                    this.$animationController.reset();
                    // Opens the group closed by the last endReplaceGroup of this branch. Every
                    // start below has a matching end so the slot positions stay aligned between
                    // passes.
                    xw.startReplaceGroup(-1506201973);
                    ConstraintLayoutScope scope = this.$animationController;
                    // References are created in a fixed order, so each one keeps the same position
                    // on every pass.
                    ConstrainedLayoutReference backgroundRef = scope.createRef();
                    ConstrainedLayoutReference headerRef = scope.createRef();
                    ConstrainedLayoutReference contentRef = scope.createRef();
                    ConstrainedLayoutReference footerRef = scope.createRef();
                    // When the slot still holds qr1.a, nothing is stored there yet, so the fixed
                    // e14.b constraint is stored once and reused on later passes.
                    Object backgroundConstraints = xw.rememberedValue();
                    if (backgroundConstraints == qr1.a) {
                        backgroundConstraints = e14.b;
                        xw.updateRememberedValue(backgroundConstraints);
                    }
                    Modifier background = scope.constrainAs(ar6.b, backgroundRef, (Function1) backgroundConstraints);
                    Color2[] colors = new Color2[]{new Color2(ap0.d(4281517567L)), new Color2(ap0.d(4285915888L))};
                    qu5 gradient = new qu5(dm1.h(colors), 2139095040L, 9187343239835811840L);
                    // The gradient background is emitted as a box with no children.
                    op0.a(boc.m(background, gradient, tx8.c(0.0f, 0.0f, 12.0f, 12.0f, 3), 4), xw, 0);
                    // The header constraint captures $animationDestination, so it is rebuilt
                    // whenever that float changes; otherwise the stored s1 is reused.
                    boolean destinationChanged = xw.changed(this.$animationDestination);
                    Object headerConstraints = xw.rememberedValue();
                    if (destinationChanged || headerConstraints == qr1.a) {
                        headerConstraints = new s1(this.$animationDestination, (byte) 7);
                        xw.updateRememberedValue(headerConstraints);
                    }
                    die.a(scope.constrainAs(ar6.b, headerRef, (Function1) headerConstraints), null, ap0.c(0), mrc.a, mrc.b, null, false, false, null, null, xw, 12610944, 866);
                    Modifier contentWidth = jk9.t(ar6.b, 0.0f, 640.0f, 1);
                    // The non-short-circuit | runs both changed() calls, so each records its input
                    // in the composer even when the first already reports a change.
                    boolean refsChanged = xw.changed(headerRef) | xw.changed(footerRef);
                    Object contentConstraints = xw.rememberedValue();
                    if (refsChanged || contentConstraints == qr1.a) {
                        // The content constraint depends on both the header and footer references,
                        // so a change to either one rebuilds it.
                        contentConstraints = new tk0(headerRef, footerRef, (byte) 7);
                        xw.updateRememberedValue(contentConstraints);
                    }
                    Modifier content = lie.c(scope.constrainAs(contentWidth, contentRef, (Function1) contentConstraints), lie.b(xw), true);
                    // Policy, hash, locals and modifier are computed before the node starts
                    // because they are applied right after the node is created or reused.
                    MeasurePolicy columnPolicy = zm1.a(ewa.m, q39.m, xw, 0);
                    int columnHash = Long.hashCode(xw.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = xw.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ewa.v0(xw, content);
                    kr1.yp.getClass();
                    // While inserting, a new node is made with nodeFactory; otherwise the node
                    // already at this position is reused. Either path ends at the matching
                    // endNode.
                    xw.startReusableNode();
                    if (xw.getInserting()) {
                        xw.createNode(nodeFactory);
                    } else {
                        xw.useNode();
                    }
                    l7a.f(xw, columnPolicy, policySetter);
                    l7a.f(xw, columnLocals, mapSetter);
                    ujb.w(columnHash, xw, hashSetter, xw);
                    l7a.f(xw, columnModifier, modifierSetter);
                    BalanceInfo balanceInfo = pageState.balance;
                    // Each branch opens a group with its own key. Switching between a null and a
                    // present balance therefore replaces the group instead of misreading slots.
                    if (balanceInfo == null) {
                        xw.startReplaceGroup(-1098666910);
                        xw.endReplaceGroup();
                    } else {
                        xw.startReplaceGroup(-1098666909);
                        Modifier balanceModifier = jk9.d(pg2.V(ar6.b, 16.0f, 0.0f, 2), 1.0f);
                        String balanceTitle = f00.Q(R.string.current_deposit_balance, xw);
                        // The balance card gets TopUpType.TOP_UP, the localized current-balance
                        // title and the page's BalanceInfo.
                        htd.a(balanceModifier, balanceTitle, TopUpType.TOP_UP, balanceInfo, xw, 390);
                        xw.endReplaceGroup();
                    }
                    pg2.g(xw, jk9.f(ar6.b, 24.0f));
                    Modifier recordsTitleModifier = pg2.V(ar6.b, 16.0f, 0.0f, 2);
                    String recordsTitle = f00.Q(R.string.deposit_records, xw);
                    w6a.b(recordsTitle, recordsTitleModifier, ap0.d(4294967295L), a8a.e(14), zp3.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, xw, 1597872, 0, 262056);
                    pg2.g(xw, jk9.f(ar6.b, 24.0f));
                    // A null records list emits only an empty group, so the column goes straight
                    // from the title spacer to the next spacer.
                    Iterable records = pageState.records;
                    if (records == null) {
                        xw.startReplaceGroup(-1097846557);
                        xw.endReplaceGroup();
                    } else {
                        xw.startReplaceGroup(-1097846556);
                        // Each record reads the next remembered slot in order. Its click lambda is
                        // therefore compared with whatever sat at that position on the last pass,
                        // and rebuilt when session, record or contentState differs.
                        for (GlobalWalletDepositInfo record : (Iterable<GlobalWalletDepositInfo>) records) {
                            Modifier recordModifier = pg2.V(jk9.d(ar6.b, 1.0f), 16.0f, 0.0f, 2);
                            boolean recordChanged = xw.changed(session) | xw.changed(record) | xw.changed(contentState);
                            Object recordClick = xw.rememberedValue();
                            if (recordChanged || recordClick == qr1.a) {
                                recordClick = new sd(session, record, contentState, (byte) 2);
                                xw.updateRememberedValue(recordClick);
                            }
                            // Every record row is followed by a pg2.g spacer of 12. With three
                            // records this group holds three rows and three spacers.
                            mtd.a(recordModifier, record, (Function0) recordClick, xw, 6);
                            pg2.g(xw, jk9.f(ar6.b, 12.0f));
                        }
                        xw.endReplaceGroup();
                    }
                    pg2.g(xw, jk9.f(ar6.b, 12.0f));
                    // When instruction is null, only an empty group is emitted and the column ends
                    // after the 12 spacer.
                    String message = pageState.instruction;
                    if (message == null) {
                        xw.startReplaceGroup(-1097261866);
                        xw.endReplaceGroup();
                    } else {
                        xw.startReplaceGroup(-1097261865);
                        Modifier instructionTitleModifier = pg2.V(jk9.d(ar6.b, 1.0f), 16.0f, 0.0f, 2);
                        // The title is the localized instruction string with ":" appended,
                        // followed by the message text in a second text call.
                        w6a.b(f00.Q(R.string.instruction, xw) + ":", instructionTitleModifier, ap0.d(4281517567L), a8a.e(14), zp3.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, xw, 1597872, 0, 262056);
                        w6a.b(message, pg2.V(zn7.e(ar6.b, 12.0f, xw, ar6.b, 1.0f), 16.0f, 0.0f, 2), ap0.d(4288256409L), a8a.e(14), null, null, 0L, null, null, a8a.e(18), 0, false, 0, 0, null, null, xw, 25008, 48, 260072);
                        xw.endReplaceGroup();
                    }
                    // Closes the content column node opened above.
                    xw.endNode();
                    Modifier footerWidth = jk9.t(ar6.b, 0.0f, 640.0f, 1);
                    Object footerConstraints = xw.rememberedValue();
                    // The footer's e14.c constraint is stored once and never rebuilt, since it
                    // captures no changing input.
                    if (footerConstraints == qr1.a) {
                        footerConstraints = e14.c;
                        xw.updateRememberedValue(footerConstraints);
                    }
                    Modifier footer = scope.constrainAs(footerWidth, footerRef, (Function1) footerConstraints);
                    // The footer box uses q39.b alignment, the same builder as the box nodes in
                    // body 1.
                    MeasurePolicy footerPolicy = op0.c(q39.b, false);
                    int footerHash = Long.hashCode(xw.getCompositeKeyHashCode());
                    CompositionLocalMap footerLocals = xw.getCurrentCompositionLocalMap();
                    Modifier footerModifier = ewa.v0(xw, footer);
                    kr1.yp.getClass();
                    xw.startReusableNode();
                    if (xw.getInserting()) {
                        xw.createNode(nodeFactory);
                    } else {
                        xw.useNode();
                    }
                    l7a.f(xw, footerPolicy, policySetter);
                    l7a.f(xw, footerLocals, mapSetter);
                    ujb.w(footerHash, xw, hashSetter, xw);
                    l7a.f(xw, footerModifier, modifierSetter);
                    // The labelled block lets the HK case break out after its empty group and skip
                    // the button entirely.
                    l1:
                    {
                        // The button is hidden for type 1 when the signed-in profile is in HK.
                        if (pageState.type == 1) {
                            // A null profile gives a null country, which never equals
                            // CountryId.HK, so the button is still shown.
                            CouponServiceItem profile = ConfigProvider.current();
                            if ((profile != null ? profile.getCountry() : null) == CountryId.HK) {
                                xw.startReplaceGroup(-514971108);
                                xw.endReplaceGroup();
                                break l1;
                            }
                        }
                        xw.startReplaceGroup(-515861955);
                        // The bottom value passed to pg2.X is 20 plus $bottomInset; an inset of 34
                        // gives 54. The button then gets height 50, full width and horizontal
                        // padding 24.
                        Modifier buttonModifier = pg2.V(boxScope.a(jk9.d(jk9.f(pg2.X(ar6.b, 0.0f, 12.0f, 0.0f, 20.0f + this.$bottomInset + 0.0f, 5), 50.0f), 1.0f), q39.c), 24.0f, 0.0f, 2);
                        // pageState, session and contentState are all captured by the sd click, so
                        // a change to any of them rebuilds it.
                        boolean buttonChanged = xw.changed(pageState) | xw.changed(session) | xw.changed(contentState);
                        Object buttonClick = xw.rememberedValue();
                        if (buttonChanged || buttonClick == qr1.a) {
                            buttonClick = new sd(pageState, session, contentState, (byte) 3);
                            xw.updateRememberedValue(buttonClick);
                        }
                        x32.F(buttonModifier, mrc.c, null, null, null, null, false, 0L, (Function0) buttonClick, xw, 48, 252);
                        xw.endReplaceGroup();
                    }
                    // Closes the footer node; the following endReplaceGroup closes the group
                    // opened at the start of this branch.
                    xw.endNode();
                    xw.endReplaceGroup();
                    // Only a difference between the hash read before reset and the hash after
                    // emission calls gp0.g with $startPayment.
                    if (this.$animationController.getHelpersHashCode() != previousValue) {
                        gp0.g(this.$startPayment, xw);
                    }
                }
                return Unit.INSTANCE;
            }
            // Any id other than 0 lays out the payment-completed content, casting the shared
            // fields to Activity, Modifier and List.
            default: {
                Activity activity = (Activity) this.$currentAmount;
                Modifier modifier = (Modifier) this.$modifier;
                List items = (List) this.$part_payment_transaction;
                // Same skip check as body 0, on the same flags.
                if ((intValue & 3) == 2 && xw.getSkipping()) {
                    xw.skipToGroupEnd();
                } else {
                    this.$toContentState.setValue(Unit.INSTANCE);
                    int previousValue = this.$animationController.getHelpersHashCode();
                    this.$animationController.reset();
                    xw.startReplaceGroup(-1493951753);
                    ConstraintLayoutScope scope = this.$animationController;
                    ConstrainedLayoutReference backgroundRef = scope.createRef();
                    ConstrainedLayoutReference headerRef = scope.createRef();
                    // Five references are made, always in the order background, header, result,
                    // details, button.
                    ConstrainedLayoutReference resultRef = scope.createRef();
                    ConstrainedLayoutReference detailsRef = scope.createRef();
                    ConstrainedLayoutReference buttonRef = scope.createRef();
                    Object backgroundConstraints = xw.rememberedValue();
                    if (backgroundConstraints == qr1.a) {
                        // j58.r is stored once for the background and never rebuilt.
                        backgroundConstraints = j58.r;
                        xw.updateRememberedValue(backgroundConstraints);
                    }
                    Function1 backgroundLink = (Function1) backgroundConstraints;
                    Modifier background = scope.constrainAs(ar6.b, backgroundRef, backgroundLink);
                    Color2[] colors = new Color2[]{new Color2(ap0.d(4281517567L)), new Color2(ap0.d(4285915888L))};
                    qu5 gradient = new qu5(dm1.h(colors), 2139095040L, 9187343239835811840L);
                    // Unlike body 0, this background is a box node with one child, the lightning
                    // image.
                    Modifier backgroundBox = boc.m(background, gradient, tx8.b(0.0f, 0.0f, 12.0f, 12.0f), 4);
                    Alignment boxAlignment = q39.b;
                    MeasurePolicy backgroundPolicy = op0.c(boxAlignment, false);
                    int backgroundHash = Long.hashCode(xw.getCompositeKeyHashCode());
                    CompositionLocalMap backgroundLocals = xw.getCurrentCompositionLocalMap();
                    Modifier backgroundModifier = ewa.v0(xw, backgroundBox);
                    kr1.yp.getClass();
                    xw.startReusableNode();
                    if (xw.getInserting()) {
                        xw.createNode(nodeFactory);
                    } else {
                        xw.useNode();
                    }
                    Function2 policySetter = si3.g;
                    l7a.f(xw, backgroundPolicy, policySetter);
                    Function2 mapSetter = si3.f;
                    l7a.f(xw, backgroundLocals, mapSetter);
                    Function2 hashSetter = si3.h;
                    // This node gets its hash through l7a.f with a boxed Integer followed by
                    // l7a.e, rather than through ujb.w as the other nodes do.
                    l7a.f(xw, Integer.valueOf(backgroundHash), hashSetter);
                    l7a.e(xw);
                    Function2 modifierSetter = si3.e;
                    l7a.f(xw, backgroundModifier, modifierSetter);
                    Modifier lightningWidth = jk9.t(ar6.b, 0.0f, 375.0f, 1);
                    Alignment lightningAlignment = q39.c;
                    // The image is capped by jk9.t with 375, aligned with q39.c inside the
                    // background box, and drawn with the fill-width content scale.
                    nuc.d(pg2.W(boxScope.a(lightningWidth, lightningAlignment), 0.0f, 38.0f, 16.0f, 0.0f), lightningAlignment, R.mipmap.background_lightning_blue, ContentScale.Companion.getFillWidth(), xw, 3120, 0);
                    // Closes the background box before the header is emitted.
                    xw.endNode();
                    boolean destinationChanged = xw.changed(this.$animationDestination);
                    Object headerConstraints = xw.rememberedValue();
                    if (destinationChanged || headerConstraints == qr1.a) {
                        // Same rebuild rule as the body 0 header, using the s1 variant byte 25.
                        headerConstraints = new s1(this.$animationDestination, (byte) 25);
                        xw.updateRememberedValue(headerConstraints);
                    }
                    die.a(scope.constrainAs(ar6.b, headerRef, (Function1) headerConstraints), null, ap0.c(0), htd.a, htd.b, null, false, false, null, null, xw, 12610944, 866);
                    Modifier resultWidth = jk9.t(ar6.b, 0.0f, 640.0f, 1);
                    boolean headerChanged = xw.changed(headerRef);
                    Object resultConstraints = xw.rememberedValue();
                    if (headerChanged || resultConstraints == qr1.a) {
                        // The result column is placed against the header reference, so its
                        // constraint object is rebuilt only when that reference changes.
                        resultConstraints = new d68(headerRef, (byte) 4);
                        xw.updateRememberedValue(resultConstraints);
                    }
                    Modifier result = scope.constrainAs(resultWidth, resultRef, (Function1) resultConstraints);
                    Alignment.Horizontal columnAlignment = q39.n;
                    Arrangement.Vertical columnArrangement = ewa.m;
                    MeasurePolicy resultPolicy = zm1.a(columnArrangement, columnAlignment, xw, 48);
                    int resultHash = Long.hashCode(xw.getCompositeKeyHashCode());
                    CompositionLocalMap resultLocals = xw.getCurrentCompositionLocalMap();
                    Modifier resultModifier = ewa.v0(xw, result);
                    xw.startReusableNode();
                    if (xw.getInserting()) {
                        xw.createNode(nodeFactory);
                    } else {
                        xw.useNode();
                    }
                    l7a.f(xw, resultPolicy, policySetter);
                    l7a.f(xw, resultLocals, mapSetter);
                    ujb.w(resultHash, xw, hashSetter, xw);
                    l7a.f(xw, resultModifier, modifierSetter);
                    Modifier iconModifier = jk9.n(ar6.b, 64.0f);
                    // A 64-size success icon is followed by the localized completion message, both
                    // inside the result column.
                    ap0.f(yva.K(R.mipmap.icon_payment_success, xw), null, iconModifier, null, null, 0.0f, null, xw, 440, 120);
                    Modifier messageModifier = pg2.W(ar6.b, 16.0f, 16.0f, 16.0f, 16.0f);
                    String message2 = f00.Q(R.string.payment_has_been_completed, xw);
                    w6a.b(message2, messageModifier, ap0.d(4294967295L), a8a.e(24), zp3.k, null, 0L, null, new f3a(3), 0L, 0, false, 0, 0, null, null, xw, 1597872, 0, 261032);
                    // Closes the result column.
                    xw.endNode();
                    // The details width starts from the supplied modifier rather than ar6.b, so
                    // anything the caller put on it is kept.
                    Modifier detailsWidth = pg2.V(jk9.t(modifier, 0.0f, 640.0f, 1), 16.0f, 0.0f, 2);
                    boolean resultChanged = xw.changed(resultRef);
                    Object detailsConstraints = xw.rememberedValue();
                    if (resultChanged || detailsConstraints == qr1.a) {
                        // The details card is placed against the result reference and rebuilt when
                        // that reference changes.
                        detailsConstraints = new d68(resultRef, (byte) 5);
                        xw.updateRememberedValue(detailsConstraints);
                    }
                    Modifier details = scope.constrainAs(detailsWidth, detailsRef, (Function1) detailsConstraints);
                    Shape cardShape = tx8.a(12.0f);
                    long shadowColor = ap0.c(637534208);
                    // The card is shadowed and clipped with a 12 shape, then given a background
                    // through boc.n.
                    Modifier card = boc.n(byc.i(f5c.j(details, cardShape, new sf9(4.0f, 60, shadowColor)), tx8.a(12.0f)), ap0.d(4294967295L), f00.j);
                    MeasurePolicy cardPolicy = op0.c(boxAlignment, false);
                    int cardHash = Long.hashCode(xw.getCompositeKeyHashCode());
                    CompositionLocalMap cardLocals = xw.getCurrentCompositionLocalMap();
                    Modifier cardModifier = ewa.v0(xw, card);
                    xw.startReusableNode();
                    if (xw.getInserting()) {
                        xw.createNode(nodeFactory);
                    } else {
                        xw.useNode();
                    }
                    l7a.f(xw, cardPolicy, policySetter);
                    l7a.f(xw, cardLocals, mapSetter);
                    ujb.w(cardHash, xw, hashSetter, xw);
                    l7a.f(xw, cardModifier, modifierSetter);
                    // A column for the rows inside the card box. Two nodes stay open here until
                    // the pair of endNode calls below.
                    MeasurePolicy rowsPolicy = zm1.a(columnArrangement, q39.m, xw, 0);
                    int rowsHash = Long.hashCode(xw.getCompositeKeyHashCode());
                    CompositionLocalMap rowsLocals = xw.getCurrentCompositionLocalMap();
                    Modifier rowsModifier = ewa.v0(xw, ar6.b);
                    xw.startReusableNode();
                    if (xw.getInserting()) {
                        xw.createNode(nodeFactory);
                    } else {
                        xw.useNode();
                    }
                    l7a.f(xw, rowsPolicy, policySetter);
                    l7a.f(xw, rowsLocals, mapSetter);
                    ujb.w(rowsHash, xw, hashSetter, xw);
                    l7a.f(xw, rowsModifier, modifierSetter);
                    // A null list emits only an empty group with its own key, leaving the card
                    // with no rows.
                    if (items != null) {
                        xw.startReplaceGroup(508203193);
                        ListIterator iterator = items.listIterator();
                        // index counts rows from 0 and decides whether a divider follows each row.
                        int index = 0;
                        while (true) {
                            ListIterator rows = iterator;
                            boolean hasNext = rows.hasNext();
                            if (!hasNext) {
                                break;
                            } else {
                                Object row = rows.next();
                                int nextIndex = index + 1;
                                // index turns negative only after it passes Integer.MAX_VALUE
                                // rows; that case goes to dm1.n().
                                if (index < 0) {
                                    dm1.n();
                                    throw null;
                                } else {
                                    // Each element is cast to kotlin.Pair, so any other element
                                    // type throws ClassCastException here.
                                    ple.a((kotlin.Pair) row, xw, 0);
                                    // Divider between rows, not after the last one.
                                    if (index < items.size() - 1) {
                                        // With three rows, dividers follow indices 0 and 1, and
                                        // the row at index 2 gets only the empty group.
                                        xw.startReplaceGroup(-1411740033);
                                        Modifier dividerModifier = pg2.V(jk9.f(ar6.b, 0.5f), 16.0f, 0.0f, 2);
                                        k00.d(dividerModifier, 0.0f, ap0.d(4293585642L), xw, 390, 2);
                                        xw.endReplaceGroup();
                                    } else {
                                        xw.startReplaceGroup(-1411447889);
                                        xw.endReplaceGroup();
                                    }
                                    index = nextIndex;
                                }
                            }
                        }
                        xw.endReplaceGroup();
                    } else {
                        xw.startReplaceGroup(508203192);
                        xw.endReplaceGroup();
                    }
                    // The first endNode closes the rows column, the second closes the card box.
                    xw.endNode();
                    xw.endNode();
                    // The button width also starts from the supplied modifier, with full width and
                    // horizontal padding 24.
                    Modifier buttonWidth = pg2.V(jk9.d(jk9.t(modifier, 0.0f, 640.0f, 1), 1.0f), 24.0f, 0.0f, 2);
                    boolean insetChanged = xw.changed(this.$bottomInset);
                    Object buttonConstraints = xw.rememberedValue();
                    if (insetChanged || buttonConstraints == qr1.a) {
                        // The button constraint captures $bottomInset, so it is rebuilt when the
                        // inset changes.
                        buttonConstraints = new s1(this.$bottomInset, (byte) 26);
                        xw.updateRememberedValue(buttonConstraints);
                    }
                    // Height 50 with a tx8.a shape of 25, which is half that height.
                    Modifier button = byc.i(jk9.f(scope.constrainAs(buttonWidth, buttonRef, (Function1) buttonConstraints), 50.0f), tx8.a(25.0f));
                    Color2 buttonColor = new Color2(ap0.d(4292138196L));
                    // changedInstance compares by identity, so a different Activity object
                    // rebuilds the ii click lambda.
                    boolean activityChanged = xw.changedInstance(activity);
                    Object buttonClick = xw.rememberedValue();
                    if (activityChanged || buttonClick == qr1.a) {
                        buttonClick = new ii(activity, (byte) 26);
                        xw.updateRememberedValue(buttonClick);
                    }
                    Function0 onClick = (Function0) buttonClick;
                    x32.F(button, htd.c, null, null, null, buttonColor, false, 0L, onClick, xw, 196656, 220);
                    // Closes the group opened at the start of this branch.
                    xw.endReplaceGroup();
                    // Same helper-hash check as body 0.
                    if (this.$animationController.getHelpersHashCode() != previousValue) {
                        gp0.g(this.$startPayment, xw);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
