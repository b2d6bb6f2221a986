/*
 * Builds rental screens with Jetpack Compose: a pricing sheet with an animated height, an action
 * card, a contact-details column with clickable telephone, e-mail and URL text, an empty-history
 * placeholder, a paged list wrapper, and a rental record screen. Every function follows the same
 * runtime protocol: open a restart group, build a dirty mask from the change flags, then either
 * emit and update layout nodes or skip. The final step registers a lambda through endRestartGroup
 * so the function can be re-run with its own arguments. PricingSection nests
 * ContactDetailsSection, and RentalRecordScreen gets its view model, state and paged records
 * itself before it hands the records to ToggleDivider.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.paging.compose.LazyPagingItems;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.app.Activity;
import android.content.Context;

import com.evdenia.app.R;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composable functions, and no instance members are declared.
 */
public abstract class RentalScreens2 {
    /**
     * Emits a column whose height comes from remembered state and is animated, then a clickable
     * header box with a title bar, then the contact details of viewModel. The boolean onBackClick
     * and the callback padding are the keys for the remembered height values and click lambdas.
     */
    public static final void PricingSection(Modifier startDestination, ContactDetails viewModel, boolean onBackClick, Function1 padding, Composer navController, int changed) {
        // Calling getClass() on each reference parameter throws NullPointerException at entry when
        // it is null. onBackClick is a primitive and needs no such check.
        startDestination.getClass();
        viewModel.getClass();
        padding.getClass();
        navController.startRestartGroup(-1149911481);
        // Each parameter has its own bit slot in the mask: 4 or 2 for startDestination, 32 or 16
        // for viewModel, 256 or 128 for onBackClick and 2048 or 1024 for padding. The higher value
        // means changed. These are ORed over the flags that the caller passed in changed.
        int dirty = changed | (navController.changed(startDestination) ? 4 : 2) | (navController.changed(viewModel) ? 32 : 16) | (navController.changed(onBackClick) ? 256 : 128) | (navController.changedInstance(padding) ? 2048 : 1024);
        // The mask 0x493 picks bit 0 plus the low bit of each slot. The result equals 1170
        // (2+16+128+1024) only when all four slots say unchanged and bit 0 is clear. Only in that
        // case may the composer skip the body.
        if (navController.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            WeakHashMap insetHolders = pbb.v;
            float bottomInset = uoc.h(xga.c(navController).g, navController).a();
            // 0x380 isolates the onBackClick slot. A value of 256 means it changed, so the derived
            // height is rebuilt only then or when nothing has been remembered yet. A change in
            // bottomInset alone does not rebuild it.
            int expandedBits = dirty & 0x380;
            int sheetChanged = expandedBits == 256 ? 1 : 0;
            Object sheetHeight = navController.rememberedValue();
            Object empty = qr1.a;
            // The same check guards every remembered value in this class. The value is rebuilt
            // when its key bits changed or when rememberedValue returns the sentinel held in
            // empty.
            if (sheetChanged != 0 || sheetHeight == empty) {
                sheetHeight = gm9.a(new yn7(onBackClick, bottomInset, (byte) 0));
                navController.updateRememberedValue(sheetHeight);
            }
            // The sheet height is animated towards the derived target height
            Modifier sheetModifier = jk9.f(startDestination,
                    ((dv2) qt.a(((dv2) ((State) sheetHeight).getValue()).a, ja5.T(300, 6, null), null, navController, 48, 12).getValue()).a);
            Shape topCorners = tx8.c(24.0F, 24.0F, 0.0F, 0.0F, 12);
            long shadowColor = ap0.c(637534208);
            // topCorners goes into the shadow call, and a second shape with the same arguments
            // goes into the outer call. The result then gets the colour and shape passed last.
            Modifier columnModifier = boc.n(byc.i(f5c.j(sheetModifier, topCorners, new sf9(4.0F, 60, shadowColor)), tx8.c(24.0F, 24.0F, 0.0F, 0.0F, 12)),
                    ap0.d(4294967295L), f00.j);
            MeasurePolicy columnPolicy = zm1.a(ewa.m, q39.m, navController, 0);
            int compositeKey = Long.hashCode(navController.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = navController.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ewa.v0(navController, columnModifier);
            kr1.yp.getClass();
            // startReusableNode opens a layout node. The composer creates it with nodeFactory
            // while it is inserting and reuses the existing one otherwise. The setter calls after
            // this push the policy, locals, composite key and modifier into the node. A matching
            // endNode must close it after its children.
            navController.startReusableNode();
            boolean inserting = navController.getInserting();
            Function0 nodeFactory = cl5.S;
            if (inserting) {
                navController.createNode(nodeFactory);
            } else {
                navController.useNode();
            }
            Function2 setPolicy = si3.g;
            l7a.f(navController, columnPolicy, setPolicy);
            Function2 setLocals = si3.f;
            l7a.f(navController, columnLocals, setLocals);
            Integer boxedKey = compositeKey;
            Function2 setKey = si3.h;
            l7a.f(navController, boxedKey, setKey);
            l7a.e(navController);
            Function2 setModifier = si3.e;
            l7a.f(navController, columnMaterialized, setModifier);
            // Same key test as the sheet height, but variant byte 1 makes a second derived value
            // from the same onBackClick and bottomInset. That value becomes the header's height.
            int headerChanged = expandedBits == 256 ? 1 : 0;
            Object headerHeight = navController.rememberedValue();
            if (headerChanged != 0 || headerHeight == empty) {
                headerHeight = gm9.a(new yn7(onBackClick, bottomInset, (byte) 1));
                navController.updateRememberedValue(headerHeight);
            }
            float headerDp = ((dv2) ((State) headerHeight).getValue()).a;
            ar6 base = ar6.b;
            Modifier headerModifier = jk9.f(base, headerDp);
            int callbackBits = dirty & 0x1c00;
            // 0x1c00 isolates the padding slot, where 2048 means a new callback instance. The
            // toggle lambda is rebuilt when either padding or onBackClick changed. For example, a
            // dirty mask holding 2048|128 rebuilds it because of padding alone.
            int toggleChanged = (callbackBits == 2048 ? 1 : 0) | (expandedBits == 256 ? 1 : 0);
            Object toggle = navController.rememberedValue();
            if (toggleChanged != 0 || toggle == empty) {
                toggle = new cj(padding, onBackClick, (byte) 5);
                navController.updateRememberedValue(toggle);
            }
            // The header box itself handles clicks through the remembered toggle. A click
            // therefore reaches padding together with the onBackClick value captured at build
            // time.
            Modifier clickableHeader = ln.k(headerModifier, false, null, (Function0) toggle, 15);
            MeasurePolicy boxPolicy = op0.c(q39.b, false);
            int boxKey = Long.hashCode(navController.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = navController.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ewa.v0(navController, clickableHeader);
            navController.startReusableNode();
            if (navController.getInserting()) {
                navController.createNode(nodeFactory);
            } else {
                navController.useNode();
            }
            l7a.f(navController, boxPolicy, setPolicy);
            l7a.f(navController, boxLocals, setLocals);
            // This sets the box's composite key, as the explicit key setter does for the outer
            // column.
            ujb.w(boxKey, navController, setKey, navController);
            l7a.f(navController, boxMaterialized, setModifier);
            // The title bar fills the box width at 64 high and is aligned inside the box scope.
            Modifier titleModifier = jk9.f(jk9.d(tp0.a.a(base, q39.c), 1.0F), 64.0F);
            String title = f00.Q(R.string.pricing_overview, navController);
            // Keyed like the toggle, but variant byte 6 gives the title bar its own click lambda.
            // Keeping it separate lets the two handlers act differently on the same inputs.
            int titleClickChanged = (callbackBits == 2048 ? 1 : 0) | (expandedBits == 256 ? 1 : 0);
            Object titleClick = navController.rememberedValue();
            if (titleClickChanged != 0 || titleClick == empty) {
                titleClick = new cj(padding, onBackClick, (byte) 6);
                navController.updateRememberedValue(titleClick);
            }
            Function0 onTitleClick = (Function0) titleClick;
            ScaffoldUi.TopBarScaffold(titleModifier, title, 0L, null, znd.b, null, false, false, onTitleClick, null, navController, 24576, 748);
            // This closes the header box. The next call emits under the outer column.
            navController.endNode();
            // dirty & 0x70 forwards only the viewModel slot. It lines up with the info slot of
            // ContactDetailsSection (32 or 16), so a skip there stays possible. The modifier slot
            // is left unset because a new modifier is built here.
            ContactDetailsSection(ujb.m(1.0F, jk9.d(base, 1.0F), true), viewModel, navController, dirty & 0x70);
            navController.endNode();
        } else {
            navController.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body needs re-invocation. The lambda
        // stores the original arguments and the raw changed flags, not dirty, so the runtime can
        // call the function again with the same inputs.
        ScopeUpdateScope scope = navController.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new q22(startDestination, viewModel, onBackClick, padding, changed, (byte) 4));
        }
    }

    /**
     * Renders a full-width selectable card whose content lambda uses onClick and info. Only
     * onClick is null-checked. info takes the 32/16 slot and selected takes the 256/128 slot.
     */
    public static final void ActionCard(ContactDetails info, boolean selected, Function0 onClick, Composer navController, int i) {
        onClick.getClass();
        navController.startRestartGroup(217609685);
        int dirty = i | (navController.changed(info) ? 32 : 16) | (navController.changed(selected) ? 256 : 128) | (navController.changedInstance(onClick) ? 2048 : 1024);
        // This value is the literal 0 used for "not changed" when the click key is computed.
        int unchanged = 0;
        if (navController.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier fillWidth = jk9.d(ar6.b, 1.0F);
            // The click wrapper is rebuilt only when onClick is a new instance (2048 in the 0x1c00
            // slot). A changed info or selected keeps the old wrapper.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : unchanged;
            Object click = navController.rememberedValue();
            if (clickChanged != 0 || click == qr1.a) {
                click = new ClickHandler(onClick, (byte) 23);
                navController.updateRememberedValue(click);
            }
            // dirty >> 3 & 0x70 moves the selected slot (256 or 128) down to 32 or 16. That is the
            // callee's second slot, where selected is passed. The 0x180000 bits are fixed flags
            // added on top.
            k00.b(fillWidth, selected, false, false, false, (Function0) click, ja5.J(-1863957174, new ActionCardContent(onClick, info), navController), navController,
                    dirty >> 3 & 0x70 | 0x180000, 28);
        } else {
            navController.skipToGroupEnd();
        }
        ScopeUpdateScope scope = navController.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new o14(info, selected, onClick, i, (byte) 6));
        }
    }

    /**
     * Lays out a vertically scrollable column of optional detail rows. Each null field leaves its
     * row out entirely. The telephone, e-mail and URL rows carry a clickable span for the raw
     * value.
     */
    public static final void ContactDetailsSection(Modifier startDestination, ContactDetails info, Composer navController, int changed) {
        startDestination.getClass();
        info.getClass();
        navController.startRestartGroup(-1360002477);
        int dirty = changed | (navController.changed(startDestination) ? 4 : 2) | (navController.changed(info) ? 32 : 16);
        // With two parameters, 18 (2+16) is the unchanged pattern, and bit 0 forces execution.
        if (navController.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The Context is read once from the composition local and captured by each link
            // handler built below.
            Context context = (Context) navController.consume(mn.b);
            Modifier scrollable = lie.c(startDestination, lie.b(navController), true);
            MeasurePolicy columnPolicy = zm1.a(ewa.m, q39.m, navController, 0);
            int compositeKey = Long.hashCode(navController.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = navController.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ewa.v0(navController, scrollable);
            kr1.yp.getClass();
            navController.startReusableNode();
            if (navController.getInserting()) {
                navController.createNode(cl5.S);
            } else {
                navController.useNode();
            }
            l7a.f(navController, columnPolicy, si3.g);
            l7a.f(navController, columnLocals, si3.f);
            l7a.f(navController, compositeKey, si3.h);
            l7a.e(navController);
            l7a.f(navController, columnMaterialized, si3.e);
            ar6 base = ar6.b;
            pg2.g(navController, jk9.f(base, 16.0F));
            String description = info.description;
            // A null field still opens and closes a replace group, using a key one below the one
            // used when the field is present. The group structure therefore differs between the
            // two cases, and switching between them replaces the row instead of mismatching slots.
            if (description == null) {
                navController.startReplaceGroup(-767101205);
                navController.endReplaceGroup();
            } else {
                navController.startReplaceGroup(-767101204);
                w6a.b(description, pg2.V(base, 16.0F, 0.0F, 2), ap0.d(4288256409L), a8a.e(14), null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, navController, 25008, 0, 262120);
                navController.endReplaceGroup();
            }
            String companyName = info.companyName;
            if (companyName == null) {
                navController.startReplaceGroup(-766836341);
                navController.endReplaceGroup();
            } else {
                // In this branch and the later ones, the call pairs the present-case key with a
                // spacing value before the row. The endReplaceGroup after it closes the group.
                zn7.j(navController, -766836340, base, 24.0F, navController);
                Modifier rowModifier = pg2.V(base, 16.0F, 0.0F, 2);
                // The label text is the resource string formatted with the field value as its
                // single argument, so the row shows more text than just the value.
                w6a.b(f00.R(R.string.company_name_s, new Object[]{companyName}, navController), rowModifier, ap0.d(4288256409L), a8a.e(14), null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, navController, 25008, 0, 262120);
                navController.endReplaceGroup();
            }
            String address = info.address;
            if (address == null) {
                navController.startReplaceGroup(-766476431);
                navController.endReplaceGroup();
            } else {
                zn7.j(navController, -766476430, base, 8.0F, navController);
                Modifier rowModifier = pg2.V(base, 16.0F, 0.0F, 2);
                w6a.b(f00.R(R.string.address_s, new Object[]{address}, navController), rowModifier, ap0.d(4288256409L), a8a.e(14), null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, navController, 25008, 0, 262120);
                navController.endReplaceGroup();
            }
            String telephone = info.telephone;
            Object empty = qr1.a;
            if (telephone == null) {
                navController.startReplaceGroup(-766105082);
                navController.endReplaceGroup();
            } else {
                zn7.j(navController, -766105081, base, 8.0F, navController);
                Modifier rowModifier = pg2.V(base, 16.0F, 0.0F, 2);
                String text = f00.R(R.string.telephone_s, new Object[]{telephone}, navController);
                long textColor = ap0.d(4288256409L);
                long fontSize = a8a.e(14);
                // The span list is remembered and keyed on the telephone string only. A new number
                // rebuilds the span and its handler. A changed Context alone does not.
                boolean valueChanged = navController.changed(telephone);
                Object links = navController.rememberedValue();
                if (valueChanged || links == empty) {
                    LinkSpan[] segments = new LinkSpan[1];
                    // One span covers the telephone value inside the formatted text. Its handler
                    // wn7 gets the Context, the value and variant 0.
                    segments[0] = new LinkSpan(telephone, ap0.d(4281517567L), zp3.k, new wn7(context, telephone, (byte) 0));
                    links = k00.G(segments);
                    navController.updateRememberedValue(links);
                }
                // The fixed flags 3462 and 48 go with the modifier, text, colour, size and span
                // list.
                LinkText.show(rowModifier, text, textColor, fontSize, 0, (List) links, navController, 3462, 48);
                navController.endReplaceGroup();
            }
            String email = info.email;
            if (email == null) {
                navController.startReplaceGroup(-765167394);
                navController.endReplaceGroup();
            } else {
                zn7.j(navController, -765167393, base, 8.0F, navController);
                Modifier rowModifier = pg2.V(base, 16.0F, 0.0F, 2);
                String text = f00.R(R.string.e_mail_s, new Object[]{email}, navController);
                long textColor = ap0.d(4288256409L);
                long fontSize = a8a.e(14);
                boolean valueChanged = navController.changed(email);
                Object links = navController.rememberedValue();
                if (valueChanged || links == empty) {
                    LinkSpan[] segments = new LinkSpan[1];
                    // The e-mail handler uses the two-argument wn7 constructor, with no variant
                    // byte. Telephone uses variant 0 and URL uses variant 2.
                    segments[0] = new LinkSpan(email, ap0.d(4281517567L), zp3.k, new wn7(context, email));
                    links = k00.G(segments);
                    navController.updateRememberedValue(links);
                }
                LinkText.show(rowModifier, text, textColor, fontSize, 0, (List) links, navController, 3462, 48);
                navController.endReplaceGroup();
            }
            String url = info.url;
            if (url == null) {
                navController.startReplaceGroup(-764135373);
                navController.endReplaceGroup();
            } else {
                zn7.j(navController, -764135372, base, 8.0F, navController);
                Modifier rowModifier = pg2.V(base, 16.0F, 0.0F, 2);
                String text = f00.R(R.string.url_s, new Object[]{url}, navController);
                long textColor = ap0.d(4288256409L);
                long fontSize = a8a.e(14);
                boolean valueChanged = navController.changed(url);
                Object links = navController.rememberedValue();
                // Keyed on url in the same way as the telephone and e-mail rows.
                if (valueChanged || links == empty) {
                    links = k00.G(new LinkSpan[]{new LinkSpan(url, ap0.d(4281517567L), zp3.k, new wn7(context, url, (byte) 2))});
                    navController.updateRememberedValue(links);
                }
                LinkText.show(rowModifier, text, textColor, fontSize, 0, (List) links, navController, 3462, 48);
                navController.endReplaceGroup();
            }
            // This closes the scrollable column opened near the top.
            navController.endNode();
        } else {
            navController.skipToGroupEnd();
        }
        ScopeUpdateScope scope = navController.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xn7(startDestination, info, changed, (byte) 0));
        }
    }

    /**
     * Shows a centered column with an image 160 wide, a message and a fixed 210 by 41 bordered
     * button. Only the modifier is tracked for changes.
     */
    public static final void EmptyRentalHistory(Modifier items, Composer navController, int changed) {
        navController.startRestartGroup(423040014);
        int dirty = changed | (navController.changed(items) ? 4 : 2);
        // With a single parameter, 2 in the low slot means unchanged. Any set bit 0 forces the
        // body to run.
        if (navController.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Alignment.Horizontal centerHorizontally = q39.n;
            MeasurePolicy columnPolicy = zm1.a(ewa.m, centerHorizontally, navController, 48);
            int compositeKey = Long.hashCode(navController.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = navController.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ewa.v0(navController, items);
            kr1.yp.getClass();
            navController.startReusableNode();
            if (navController.getInserting()) {
                navController.createNode(cl5.S);
            } else {
                navController.useNode();
            }
            l7a.f(navController, columnPolicy, si3.g);
            l7a.f(navController, columnLocals, si3.f);
            l7a.f(navController, compositeKey, si3.h);
            l7a.e(navController);
            l7a.f(navController, columnMaterialized, si3.e);
            ar6 base = ar6.b;
            nuc.d(jk9.n(base, 160.0F), null, R.mipmap.usage_list_empty, null, navController, 6, 10);
            pg2.g(navController, jk9.f(base, 16.0F));
            w6a.b(f00.Q(R.string.no_rental_history_found_why_not_give_it_a_try, navController), null, ap0.d(4288256409L),
                    a8a.e(16), zp3.h, null, 0L, null, new f3a(3), 0L, 0, false, 0, 0, null, null, navController, 1597824, 0,
                    261034);
            pg2.g(navController, jk9.f(base, 24.0F));
            Modifier buttonModifier = uoc.k(jk9.o(base, 210.0F, 41.0F), 1.0F, ap0.d(4281517567L), tx8.a(22.0F));
            // This click lambda has no key, so it is created on the first composition and kept for
            // as long as the call stays in the composition.
            Object click = navController.rememberedValue();
            if (click == qr1.a) {
                click = new ana((byte) 22);
                navController.updateRememberedValue(click);
            }
            Function0 onClick = (Function0) click;
            boc.d(buttonModifier, q0e.c, false, 0L, onClick, navController, 196656, 28);
            navController.endNode();
        } else {
            navController.skipToGroupEnd();
        }
        ScopeUpdateScope scope = navController.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new iy5(items, changed, (byte) 22));
        }
    }

    /**
     * Wraps PagingList around the given paged items, with bottom padding that includes the bottom
     * inset. Its mask logic trusts slot bits that the caller already set.
     */
    public static final void ToggleDivider(Modifier modifier, LazyPagingItems mediaController, Composer composer, int i) {
        modifier.getClass();
        mediaController.getClass();
        composer.startRestartGroup(-268988224);
        int dirty;
        // A slot is compared only when the caller left it as 0 (unknown). When the caller already
        // supplied 2 or 4, that value is taken as it is.
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // Bit 0x40 chooses an identity check (changedInstance) over changed.
            // RentalRecordScreen passes 64, so the 0x30 slot is 0, the comparison runs, and it
            // uses instance identity for the paged items.
            dirty |= ((i & 0x40) == 0 ? composer.changed(mediaController) : composer.changedInstance(mediaController)) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            WeakHashMap insetHolders = pbb.v;
            float bottomInset = uoc.h(xga.c(composer).g, composer).a();
            Object refreshing = composer.rememberedValue();
            if (refreshing == qr1.a) {
                refreshing = gp0.F(Boolean.FALSE);
                composer.updateRememberedValue(refreshing);
            }
            boolean isRefreshing = (Boolean) ((MutableState) refreshing).getValue();
            // The bottom padding is bottomInset + 12. For an inset of 24 that is 36. dirty & 0xe
            // and dirty & 0x70 pass the modifier and item slots through at the same positions,
            // with fixed flags for the other arguments.
            PagingListKt.PagingList(modifier, mediaController, 12.0F, pg2.f(5, bottomInset + 12.0F + 0.0F), isRefreshing, q0e.a, q0e.b, composer,
                    dirty & 0xe | 0x1b01c0 | dirty & 0x70, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new av(modifier, mediaController, i, (byte) 9));
        }
    }

    /**
     * Ignores the passed view model, state and items unless the caller marks the defaults as
     * already resolved. It then builds the screen: effects, a title bar, optional tabs, an
     * optional pass-type selector and the paged list.
     */
    public static final void RentalRecordScreen(Modifier startDestination, RentalRecordViewModel viewModel, RentalRecordUiState navController, LazyPagingItems type, Composer composer, int changed) {
        Alignment topStart = q39.b;
        composer.startRestartGroup(501948575);
        // ORing 0x496 fills every slot of the 0x493 test. The test below is then true exactly when
        // bit 0 of changed is set. For example, changed = 0 gives 1170 and skipping is allowed,
        // while changed = 1 gives 1171 and the body runs.
        int dirty = changed | 0x496;
        LazyPagingItems records;
        RentalRecordUiState state;
        Modifier modifier;
        RentalRecordViewModel model;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            Modifier base = ar6.b;
            // Supplied arguments are kept only when bit 0 is set and the composer's defaults are
            // still valid. Otherwise the modifier becomes the base modifier and the model, state
            // and records come from the view model.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier = startDestination;
                model = viewModel;
                state = navController;
                records = type;
            } else {
                ViewModelStoreOwner owner = bz5.a(composer);
                if (owner == null) {
                    t00.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = noa.r(owner);
                // The view model of class RentalRecordViewModel is resolved through the store
                // owner and the creation extras. This ties its lifetime to that owner, not to this
                // call.
                model = (RentalRecordViewModel) sna.k(rl8.a.b(RentalRecordViewModel.class), owner, extras, composer);
                // The state is read from uiState at this point. A later emission therefore
                // recomposes this scope with a new RentalRecordUiState.
                state = (RentalRecordUiState) wt1.W(model.uiState, composer).getValue();
                records = yq5.a(model.records, composer);
                modifier = base;
            }
            composer.endDefaults();
            Activity activity = (Activity) composer.consume(ny5.a);
            String provider = state.provider;
            PassType passType = state.passType;
            // state.provider must not be null here, or equals throws. The result is computed once
            // and used later to decide whether the pass selector appears.
            boolean providerMatches = provider.equals("chargespot");
            Unit unit = Unit.INSTANCE;
            boolean startChanged = composer.changedInstance(activity) | composer.changed(model);
            Object startEffect = composer.rememberedValue();
            Object empty = qr1.a;
            // The block is remembered again when the activity instance or the model changes. It is
            // passed with Unit as the key of the call below.
            if (startChanged || startEffect == empty) {
                startEffect = new pp7(activity, model, null, (byte) 14);
                composer.updateRememberedValue(startEffect);
            }
            gp0.c(composer, unit, (Function2) startEffect);
            String providerKey = state.provider;
            boolean recordsChanged = composer.changedInstance(records);
            Object providerEffect = composer.rememberedValue();
            // The second block captures the paged records and is keyed on the provider string. A
            // provider change therefore passes a new key together with the current block.
            if (recordsChanged || providerEffect == empty) {
                providerEffect = new pf6(records, null, (byte) 2);
                composer.updateRememberedValue(providerEffect);
            }
            gp0.c(composer, providerKey, (Function2) providerEffect);
            lga.a(true, composer, 6);
            // The fill modifier is reused as the TabBar's modifier further down.
            Modifier fillMaxSize = jk9.c;
            Modifier screenModifier = f00.P(modifier.then(fillMaxSize));
            long screenBackground = ap0.d(4294309883L);
            Shape rectangle = f00.j;
            Modifier backgroundModifier = boc.n(screenModifier, screenBackground, rectangle);
            Arrangement.Vertical top = ewa.m;
            Alignment.Horizontal start = q39.m;
            MeasurePolicy columnPolicy = zm1.a(top, start, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ewa.v0(composer, backgroundModifier);
            kr1.yp.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = cl5.S;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = si3.g;
            l7a.f(composer, columnPolicy, setPolicy);
            Function2 setLocals = si3.f;
            l7a.f(composer, columnLocals, setLocals);
            Integer boxedKey = compositeKey;
            Function2 setKey = si3.h;
            l7a.f(composer, boxedKey, setKey);
            l7a.e(composer);
            Function2 setModifier = si3.e;
            l7a.f(composer, columnMaterialized, setModifier);
            // The title bar is full width, 44 high and uses the rental-record string. The null
            // callbacks and the 1020 default mask leave its other options at their defaults.
            ScaffoldUi.TopBarScaffold(jk9.f(jk9.d(base, 1.0F), 44.0F), f00.Q(R.string.rental_record, composer), 0L, null, null, null, false, false,
                    null, null, composer, 6, 1020);
            Modifier headerModifier = jk9.d(base, 1.0F);
            MeasurePolicy headerPolicy = zm1.a(top, start, composer, 0);
            int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ewa.v0(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            l7a.f(composer, headerPolicy, setPolicy);
            l7a.f(composer, headerLocals, setLocals);
            ujb.w(headerKey, composer, setKey, composer);
            l7a.f(composer, headerMaterialized, setModifier);
            List tabs = state.tabs;
            tp0 boxScope = tp0.a;
            // A null tab list emits an empty group with its own key, so no 50-high tab box
            // appears.
            if (tabs == null) {
                composer.startReplaceGroup(925619460);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(925619461);
                Modifier tabBoxModifier = jk9.d(jk9.f(base, 50.0F), 1.0F);
                MeasurePolicy boxPolicy = op0.c(topStart, false);
                int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ewa.v0(composer, tabBoxModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                l7a.f(composer, boxPolicy, setPolicy);
                l7a.f(composer, boxLocals, setLocals);
                ujb.w(boxKey, composer, setKey, composer);
                l7a.f(composer, boxMaterialized, setModifier);
                int selectedTab = state.selectedTab;
                boolean modelChanged = composer.changed(model);
                Object tabSelect = composer.rememberedValue();
                // The tab selection lambda is keyed on the model only. The selected index comes
                // from the state on each composition.
                if (modelChanged || tabSelect == empty) {
                    tabSelect = new am7(model, (byte) 18);
                    composer.updateRememberedValue(tabSelect);
                }
                TabBarKt.TabBar(fillMaxSize, tabs, selectedTab, (Function2) tabSelect, composer, 6);
                // A 2-thick line is placed at a scope alignment inside the tab box, with 13
                // padding. The line is drawn over the tab bar.
                k00.k(pg2.V(boxScope.a(base, q39.f), 0.0F, 13.0F, 1), 2.0F, ap0.d(4292467161L), composer, 432, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The selector needs three conditions: showPassTabs, a non-null config whose country
            // is JP, and providerMatches. If any fails, an empty group with the same shared key is
            // emitted.
            if (state.showPassTabs) {
                CouponServiceItem config = ConfigProvider.current();
                if ((config != null ? config.getCountry() : null) == CountryId.JP && providerMatches) {
                    composer.startReplaceGroup(926608547);
                    Modifier passBoxModifier = boc.n(jk9.d(base, 1.0F), ap0.d(4294967295L), rectangle);
                    MeasurePolicy boxPolicy = op0.c(topStart, false);
                    int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ewa.v0(composer, passBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    l7a.f(composer, boxPolicy, setPolicy);
                    l7a.f(composer, boxLocals, setLocals);
                    ujb.w(boxKey, composer, setKey, composer);
                    l7a.f(composer, boxMaterialized, setModifier);
                    // The row fills the width at 50 high but is capped at 640 wide. It is aligned
                    // inside the white box, so on wide screens it stays a bounded strip.
                    Modifier rowModifier = boxScope.a(jk9.t(jk9.d(jk9.f(base, 50.0F), 1.0F), 0.0F, 640.0F, 1), q39.i);
                    Alignment.Vertical centerVertically = q39.l;
                    MeasurePolicy rowPolicy = iy8.a(ewa.o, centerVertically, composer, 54);
                    int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ewa.v0(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    l7a.f(composer, rowPolicy, setPolicy);
                    l7a.f(composer, rowLocals, setLocals);
                    ujb.w(rowKey, composer, setKey, composer);
                    l7a.f(composer, rowMaterialized, setModifier);
                    // Both label clicks are rebuilt when the model or the records instance
                    // changes. The variant byte (0 here, 1 for the second label) tells them apart.
                    boolean normalChanged = composer.changed(model) | composer.changedInstance(records);
                    Object normalClick = composer.rememberedValue();
                    if (normalChanged || normalClick == empty) {
                        normalClick = new rsa(model, records, (byte) 0);
                        composer.updateRememberedValue(normalClick);
                    }
                    Modifier normalModifier = ln.k(base, false, null, (Function0) normalClick, 15);
                    String normalLabel = f00.Q(R.string.regular_rental, composer);
                    // The label whose PassType equals state.passType gets the highlight colour,
                    // and the other gets the muted one. For example, PassType.Pass highlights only
                    // the second label.
                    long normalColor = passType == PassType.Normal ? ap0.d(4281517567L) : ap0.d(4288256409L);
                    long fontSize = a8a.e(14);
                    FontWeight fontWeight = zp3.k;
                    w6a.b(normalLabel, normalModifier, normalColor, fontSize, fontWeight, null, 0L, null, new f3a(3), 0L, 0, false, 0, 0, null, null, composer, 1597440,
                            0, 261032);
                    boolean passChanged = composer.changed(model) | composer.changedInstance(records);
                    Object passClick = composer.rememberedValue();
                    if (passChanged || passClick == empty) {
                        passClick = new rsa(model, records, (byte) 1);
                        composer.updateRememberedValue(passClick);
                    }
                    w6a.b("PowerDock Pass", ln.k(base, false, null, (Function0) passClick, 15),
                            passType == PassType.Pass ? ap0.d(4281517567L) : ap0.d(4288256409L), a8a.e(14), fontWeight, null, 0L, null,
                            new f3a(3), 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261032);
                    ujb.y(composer, true, true, false);
                } else {
                    composer.startReplaceGroup(928534391);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(928534391);
                composer.endReplaceGroup();
            }
            // This closes the header column, so the list below becomes a sibling of it in the
            // outer column.
            composer.endNode();
            // The list takes the remaining height with weight 1, is capped at 640 wide and is
            // centered horizontally by the extra modifier.
            Modifier listModifier = ujb.m(1.0F, jk9.d(jk9.t(base, 0.0F, 640.0F, 1), 1.0F), true);
            Alignment.Horizontal centerHorizontally = q39.n;
            ToggleDivider(boc.n(listModifier.then(new tb4(centerHorizontally)), ap0.d(4294309883L), rectangle), records, composer, 64);
            composer.endNode();
        } else {
            // When skipped, the restart lambda still needs values, so the incoming arguments stand
            // in for the resolved ones.
            composer.skipToGroupEnd();
            modifier = startDestination;
            model = viewModel;
            state = navController;
            records = type;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda passes the resolved modifier, model, state and records back in together
            // with the original changed. On a restart, bit 0 of changed again decides whether they
            // are reused.
            scope.updateScope(new ne(modifier, model, state, records, changed, (byte) 15));
        }
    }
}
