/*
 * Compose UI for a screen of linked external accounts. linksContent resolves a LinksViewModel,
 * collects its UI state and an account listing, and derives a label and an activity-result
 * launcher for each of the three ThirdAccount fields. It hands these to a constraint-layout
 * content lambda, then layers a confirm dialog, a selection sheet, a loading overlay and a remark
 * dialog, each driven by UserProfile fields. linkItem draws one clickable row in the same layout
 * style. Every callback and helper is cached with rememberedValue/updateRememberedValue and
 * rebuilt only when its keys change, and each composable registers a restart lambda that calls it
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;

import com.evdenia.app.R;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class LinkComposables {
    /**
     * Follows Compose's changed-flag layout: parameter n owns a three-bit slot in i starting at
     * bit 3n+1, bit 0 is the force flag, and i2 has one bit per defaulted parameter. b collects
     * the resolved state of every slot before the skip check.
     */
    public static final void linkItem(Modifier modifier, String str, String str2, boolean z, Function0 function0, Composer composer, int i, int i2) {
        // str must be non-null; getClass throws NullPointerException before any composition work
        // starts.
        str.getClass();
        composer.startRestartGroup(-539465713);
        // 6 is 0b011 shifted into the modifier's slot, a value the skip check reads as unchanged,
        // so the modifier never forces the body to run.
        int b = i | 6;
        // A slot is only queried when the caller left it zero. 32 marks str as different and 16 as
        // same; for example, a new str adds 32, leaving bit 4 clear, and that later makes the skip
        // check fail.
        if ((i & 0x30) == 0) {
            b |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            b |= composer.changed(str2) ? 256 : 128;
        }
        // Bit 3 of i2 means z was omitted: its slot is filled with 0xc00 so it never forces
        // execution, and z2 keeps its default of true.
        int defaultEnabled = i2 & 8;
        if (defaultEnabled != 0) {
            b |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            b |= composer.changed(z) ? 2048 : 1024;
        }
        // Bit 4 of i2 means the click callback was omitted; it is then replaced by null once the
        // body runs.
        int defaultClick = i2 & 0x10;
        Function0 function02;
        if (defaultClick != 0) {
            b |= 0x6000;
            function02 = function0;
        } else if ((i & 0x6000) == 0) {
            function02 = function0;
            b |= composer.changedInstance(function0) ? 16384 : 8192;
        } else {
            function02 = function0;
        }
        boolean z2 = true;
        Modifier modifier2;
        // 0x2493 selects bit 0 and the low bit of each of the five slots, and 9362 (0x2492) is
        // that pattern with every slot unchanged and no force bit. The body therefore runs when
        // any slot reports a change or bit 0 is set.
        if (composer.shouldExecute((b & 0x2493) != 9362, b & 1)) {
            if (defaultEnabled == 0) {
                z2 = z;
            }
            if (defaultClick != 0) {
                function02 = null;
            }
            // 0xe000 isolates the callback's slot and 16384 is its changed value, so the wrapper
            // is rebuilt only when the caller passed a different callback. A defaulted callback
            // (slot 0x6000) never matches.
            boolean z3 = (b & 0xe000) == 16384;
            // Slots are read back in a fixed order, and EmptyComposerKey.EMPTY marks one not
            // written yet. Adding, removing or reordering any rememberedValue call here shifts
            // every later cache.
            Object Q = composer.rememberedValue();
            Object appContextUtils = EmptyComposerKey.EMPTY;
            if (z3 || Q == appContextUtils) {
                Q = new CallbackWrapper(function02, (byte) 28);
                composer.updateRememberedValue(Q);
            }
            Function0 function03 = (Function0) Q;
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            // The row chain is clickable with the wrapped callback, then a fixed height, then a
            // background colour with a rectangle shape, then full width. It starts from
            // EmptyModifier, so the modifier argument is not part of it.
            Modifier modifier3 = MaterialThemeTokens.fillMaxWidth(ModifierUtilsKt.background(
                    MaterialThemeTokens.height(Config2.clickable(emptyModifier, false, null, function03, 15), 54.0F),
                    CoroutineLauncher.color(4294967295L), Dispatch.rectangle), 1.0F);
            // Closed by the endReplaceGroup after layout; the inner group with key 212064437 is
            // opened and closed at once.
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            // Density feeds the measurer. The measurer, scope, boolean flag ax, constraint set and
            // state o must be read in this order because their slots are positional.
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            Object Q2 = composer.rememberedValue();
            DisposableObserver l = (DisposableObserver) (Q2 == appContextUtils ? CameraTimestampFormatter.rememberMeasurer(density, composer) : Q2);
            Object Q3 = composer.rememberedValue();
            ConstraintLayoutScope i3 = (ConstraintLayoutScope) (Q3 == appContextUtils ? CameraTimestampFormatter.rememberScope(composer) : Q3);
            Object Q4 = composer.rememberedValue();
            if (Q4 == appContextUtils) {
                Q4 = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(Q4);
            }
            MutableState ax = (MutableState) Q4;
            Object Q5 = composer.rememberedValue();
            ConstraintSetForInlineDsl j = (ConstraintSetForInlineDsl) (Q5 == appContextUtils ? CameraTimestampFormatter.rememberConstraintSet(i3, composer) : Q5);
            Object Q6 = composer.rememberedValue();
            // o holds Unit under StatePolicies.neverEqual, so its value never carries data and it
            // is passed on to the measure policy and content lambda.
            MutableState o = (MutableState) (Q6 == appContextUtils ? CameraTimestampFormatter.rememberState(Unit.INSTANCE, StatePolicies.neverEqual, composer) : Q6);
            // changed(257) compares a constant with its stored slot, so after the first run only a
            // new measurer instance rebuilds the measure policy.
            boolean h = composer.changedInstance(l) | composer.changed(257);
            Object Q7 = composer.rememberedValue();
            if (h || Q7 == appContextUtils) {
                Q7 = new CachedMeasurePolicy(o, l, j, ax, (byte) 16);
                composer.updateRememberedValue(Q7);
            }
            ContentEffect blVar = (ContentEffect) Q7;
            Object Q8 = composer.rememberedValue();
            // The invalidate lambda over ax and the constraint set is created once and never
            // rebuilt.
            if (Q8 == appContextUtils) {
                Q8 = new InvalidateLambda(ax, j, (byte) 16);
                composer.updateRememberedValue(Q8);
            }
            Function0 function04 = (Function0) Q8;
            boolean h2 = composer.changedInstance(l);
            Object Q9 = composer.rememberedValue();
            if (h2 || Q9 == appContextUtils) {
                Q9 = new MeasurerSemantics(l, (byte) 16);
                composer.updateRememberedValue(Q9);
            }
            // The content lambda receives o, the scope, the invalidate callback, both texts and
            // the resolved enabled flag. 48 is 0b011 in slot 1, marking the content lambda
            // argument as static.
            ComposeStateFlowKt.layout(ModifierHelper.addModifier(modifier3, false, (Function1) Q9),
                    ComposableLambdas.remember(1200550679, new TextRowContent(o, i3, function04, str, z2, str2), composer), blVar,
                    composer, 48);
            composer.endReplaceGroup();
            // z takes the resolved enabled value so the restart lambda replays it. Because i2 is
            // passed again, the default is still reapplied anyway.
            z = z2;
            modifier2 = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when the group read no observable state, and then no
        // restart lambda is registered.
        ScopeUpdateScope u = composer.endRestartGroup();
        final boolean shownZ = z;
        final Function0 shownClick = function02;
        if (u != null) {
            // i | 1 sets the force bit before updateChangedFlags, so the restarted call runs its
            // body; modifier2 is EmptyModifier whenever the body ran.
            u.updateScope((restartComposer, force) -> { linkItem(modifier2, str, str2, shownZ, shownClick, restartComposer, ComposeStateFlowKt.updateChangedFlags(i | 1), i2); return Unit.INSTANCE; });
        }
    }

    /**
     * Runs every remembered slot in a fixed order, so the order of the label, launcher, effect and
     * dialog blocks below must stay as it is.
     */
    public static final void linksContent(Modifier modifier, LinksViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(1075115039);
        // 0x16 fills both parameter slots, modifier with 0b011 and viewModel with 0b001, so the
        // check below depends only on bit 0. For example, i = 0 gives i1 & 0x13 = 0x12 = 18, and
        // the changed argument is false.
        int i1 = i | 0x16;
        Modifier modifier2;
        LinksViewModel viewModel2;
        if (composer.shouldExecute((i1 & 0x13) != 18, i1 & 1)) {
            composer.startDefaults();
            // Bit 0 set with valid defaults means a restart, so the earlier modifier and view
            // model are kept. On any other call both are recomputed, replacing whatever the caller
            // passed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier2 = modifier;
                viewModel2 = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                // Without a ViewModelStoreOwner the error is logged and the function returns
                // before anything is composed.
                if (owner == null) {
                    Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelExtensionsKt.defaultExtras(owner);
                // Resolves the view model by its Kotlin class from the owner, using the owner's
                // default creation extras.
                viewModel2 = (LinksViewModel) ViewModelResolver.resolve(kotlin.jvm.JvmClassMappingKt.getKotlinClass(LinksViewModel.class), owner, extras, composer);
                modifier2 = EmptyModifier.INSTANCE;
            }
            composer.endDefaults();
            Activity activity2 = (Activity) composer.consume(ActivityLocal.local);
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            WeakHashMap viewCache = pbb.v;
            // a2 is used only as an argument to LinkContentLambda.
            float a2 = uoc.h(xga.c(composer).g, composer).top();
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            // ax2 holds the collected uiState. Its UserProfile supplies pickerVisible,
            // confirmVisible, the picker items and selection, and remarkInput further down.
            State ax2 = StateCollectors.collectAsState(viewModel2.uiState, composer);
            AccountStore accountStore = AccountHolder.store;
            // bq starts from AccountHolder.initialValue(). A null listing or null thirdAccounts
            // makes all three account values null.
            MutableState bq = AnalyticsHolder.collectStateWithInitial(AccountHolder.flow, AccountHolder.initialValue(), composer, 0);
            ListingResponse listingResponse = (ListingResponse) bq.getValue();
            LinkedAccounts n;
            ThirdAccount facebook;
            if (listingResponse != null && (n = listingResponse.thirdAccounts) != null) {
                facebook = n.facebook;
            } else {
                facebook = null;
            }
            // The label is recomputed only when the account object changes. A bound account shows
            // its name, or R.string.linked when the name is null; an unbound or missing account
            // shows R.string.link. For example, bind true with a null name gives the linked
            // string.
            boolean f = composer.changed(facebook);
            Object Q = composer.rememberedValue();
            Object appContextUtils = EmptyComposerKey.EMPTY;
            if (f || Q == appContextUtils) {
                String string;
                if (facebook != null && facebook.getBind()) {
                    string = facebook.getName();
                    if (string == null) {
                        string = context.getString(R.string.linked);
                        // getClass turns a null resource string into an immediate
                        // NullPointerException instead of a null label.
                        string.getClass();
                    }
                } else {
                    string = context.getString(R.string.link);
                    string.getClass();
                }
                Q = string;
                composer.updateRememberedValue(Q);
            }
            String str = (String) Q;
            // Each account gets its own launcher. The LoginResultHandler is rebuilt only when the
            // view model changes, and its byte tag differs per launcher: 0 here, 2 and 3 for the
            // next two accounts, 4 for l4.
            TextLinkStyle textLinkStyle = new TextLinkStyle((byte) 2);
            boolean f2 = composer.changed(viewModel2);
            Object Q2 = composer.rememberedValue();
            if (f2 || Q2 == appContextUtils) {
                Q2 = new LoginResultHandler(viewModel2, (byte) 0);
                composer.updateRememberedValue(Q2);
            }
            // rememberLauncher is called unconditionally, once per launcher and always in this
            // order, which keeps the positional slots aligned.
            ManagedActivityResultLauncher l = ModifierUtilsKt.rememberLauncher(textLinkStyle, (Function1) Q2, composer);
            ListingResponse listingResponse2 = (ListingResponse) bq.getValue();
            LinkedAccounts n2;
            ThirdAccount google;
            if (listingResponse2 != null && (n2 = listingResponse2.thirdAccounts) != null) {
                google = n2.google;
            } else {
                google = null;
            }
            // The same label rule is applied to the second account field, keyed on that account.
            boolean f3 = composer.changed(google);
            Object Q3 = composer.rememberedValue();
            if (f3 || Q3 == appContextUtils) {
                String string2;
                if (google != null && google.getBind()) {
                    string2 = google.getName();
                    if (string2 == null) {
                        string2 = context.getString(R.string.linked);
                        string2.getClass();
                    }
                } else {
                    string2 = context.getString(R.string.link);
                    string2.getClass();
                }
                Q3 = string2;
                composer.updateRememberedValue(Q3);
            }
            String str2 = (String) Q3;
            TextLinkStyle textLinkStyle2 = new TextLinkStyle((byte) 2);
            boolean f4 = composer.changed(viewModel2);
            Object Q4 = composer.rememberedValue();
            if (f4 || Q4 == appContextUtils) {
                Q4 = new LoginResultHandler(viewModel2, (byte) 2);
                composer.updateRememberedValue(Q4);
            }
            ManagedActivityResultLauncher l2 = ModifierUtilsKt.rememberLauncher(textLinkStyle2, (Function1) Q4, composer);
            ListingResponse listingResponse3 = (ListingResponse) bq.getValue();
            LinkedAccounts n3;
            ThirdAccount apple;
            if (listingResponse3 != null && (n3 = listingResponse3.thirdAccounts) != null) {
                apple = n3.apple;
            } else {
                apple = null;
            }
            // The same label rule is applied to the third account field.
            boolean f5 = composer.changed(apple);
            Object Q5 = composer.rememberedValue();
            if (f5 || Q5 == appContextUtils) {
                String string3;
                if (apple != null && apple.getBind()) {
                    string3 = apple.getName();
                    if (string3 == null) {
                        string3 = context.getString(R.string.linked);
                        string3.getClass();
                    }
                } else {
                    string3 = context.getString(R.string.link);
                    string3.getClass();
                }
                Q5 = string3;
                composer.updateRememberedValue(Q5);
            }
            String str3 = (String) Q5;
            TextLinkStyle textLinkStyle3 = new TextLinkStyle((byte) 2);
            boolean f6 = composer.changed(viewModel2);
            Object Q6 = composer.rememberedValue();
            if (f6 || Q6 == appContextUtils) {
                Q6 = new LoginResultHandler(viewModel2, (byte) 3);
                composer.updateRememberedValue(Q6);
            }
            ManagedActivityResultLauncher l3 = ModifierUtilsKt.rememberLauncher(textLinkStyle3, (Function1) Q6, composer);
            // l4 is a fourth launcher with no account label of its own; it reaches only the
            // content lambda.
            TextLinkStyle textLinkStyle4 = new TextLinkStyle((byte) 2);
            boolean f7 = composer.changed(viewModel2);
            Object Q7 = composer.rememberedValue();
            if (f7 || Q7 == appContextUtils) {
                Q7 = new LoginResultHandler(viewModel2, (byte) 4);
                composer.updateRememberedValue(Q7);
            }
            ManagedActivityResultLauncher l4 = ModifierUtilsKt.rememberLauncher(textLinkStyle4, (Function1) Q7, composer);
            Object[] objArr = new Object[0];
            Object Q8 = composer.rememberedValue();
            if (Q8 == appContextUtils) {
                Q8 = new ByteSerializerTag((byte) 3);
                composer.updateRememberedValue(Q8);
            }
            // ax comes from rememberSaveable with no inputs, created by the ByteSerializerTag
            // factory. It is read as a Boolean by LoadingOverlay and also given to
            // ActivityLaunchCoroutine and SheetConfirmAction.
            MutableState ax = (MutableState) DelayUtils.rememberSaveable(objArr, (Function0) Q8, composer, 48);
            Boolean bool = ((UserProfile) ax2.getValue()).pickerVisible;
            boolean f8 = composer.changed(ax2) | composer.changed(viewModel2);
            Object Q9 = composer.rememberedValue();
            if (f8 || Q9 == appContextUtils) {
                Q9 = new PaymentTaskHolder(viewModel2, ax2, null, (byte) 3);
                composer.updateRememberedValue(Q9);
            }
            // The effect is keyed on pickerVisible, and its PaymentTaskHolder is rebuilt when the
            // UI state or view model changes.
            ComposeUtilsKt.launchedEffect(composer, bool, (Function2) Q9);
            Unit a3 = Unit.INSTANCE;
            boolean f9 = composer.changed(viewModel2) | composer.changedInstance(lifecycle) | composer.changedInstance(activity2) | composer.changed(ax) | composer.changedInstance(context);
            Object Q10 = composer.rememberedValue();
            if (f9 || Q10 == appContextUtils) {
                Q10 = new ActivityLaunchCoroutine(viewModel2, lifecycle, activity2, ax, context, null, (byte) 4);
                composer.updateRememberedValue(Q10);
            }
            // Keyed on Unit.INSTANCE, which never changes, so the key alone never triggers this
            // effect again. Its coroutine receives the view model, lifecycle, activity, ax and
            // context.
            ComposeUtilsKt.launchedEffect(composer, a3, (Function2) Q10);
            StatusBarStyle.apply(true, composer, 6);
            Modifier fillMaxSize = MaterialThemeTokens.fillMaxSize;
            // The caller's modifier comes first, then fillMaxSize, then the inset adjustment, then
            // the background colour and shape.
            Modifier background = ModifierUtilsKt.background(LayoutUtils.withInsets(modifier2.then(fillMaxSize)), CoroutineLauncher.color(4294309883L), Dispatch.rectangle);
            // startGroups receives the same two group keys linkItem uses, and a single
            // endReplaceGroup follows the layout call.
            CameraTimestampFormatter.startGroups(-1003410150, 212064437, composer, false);
            // Same constraint-layout setup as linkItem, with byte tag 17 instead of 16 and a3 as
            // the Unit value of state o.
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            Object Q12 = composer.rememberedValue();
            DisposableObserver l5 = (DisposableObserver) (Q12 == appContextUtils ? CameraTimestampFormatter.rememberMeasurer(density, composer) : Q12);
            Object Q13 = composer.rememberedValue();
            ConstraintLayoutScope i2 = (ConstraintLayoutScope) (Q13 == appContextUtils ? CameraTimestampFormatter.rememberScope(composer) : Q13);
            Object Q14 = composer.rememberedValue();
            if (Q14 == appContextUtils) {
                Q14 = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(Q14);
            }
            MutableState ax4 = (MutableState) Q14;
            Object Q15 = composer.rememberedValue();
            ConstraintSetForInlineDsl j = (ConstraintSetForInlineDsl) (Q15 == appContextUtils ? CameraTimestampFormatter.rememberConstraintSet(i2, composer) : Q15);
            Object Q16 = composer.rememberedValue();
            MutableState o = (MutableState) (Q16 == appContextUtils ? CameraTimestampFormatter.rememberState(a3, StatePolicies.neverEqual, composer) : Q16);
            boolean h = composer.changedInstance(l5) | composer.changed(257);
            Object Q17 = composer.rememberedValue();
            if (h || Q17 == appContextUtils) {
                Q17 = new CachedMeasurePolicy(o, l5, j, ax4, (byte) 17);
                composer.updateRememberedValue(Q17);
            }
            ContentEffect blVar = (ContentEffect) Q17;
            Object Q18 = composer.rememberedValue();
            if (Q18 == appContextUtils) {
                Q18 = new InvalidateLambda(ax4, j, (byte) 17);
                composer.updateRememberedValue(Q18);
            }
            Function0 function02 = (Function0) Q18;
            boolean h2 = composer.changedInstance(l5);
            Object Q19 = composer.rememberedValue();
            if (h2 || Q19 == appContextUtils) {
                Q19 = new MeasurerSemantics(l5, (byte) 17);
                composer.updateRememberedValue(Q19);
            }
            Modifier modifier3 = ModifierHelper.addModifier(background, false, (Function1) Q19);
            // Each account's label, ThirdAccount and launcher are passed together, along with the
            // view model, a2, the listing state, l4, the activity and the UI state.
            LinkContentLambda content = new LinkContentLambda(o, i2, function02, viewModel2, a2, bq, l4, activity2, ax2, str2, google, l2,
                    context, str, facebook, l, str3, apple, l3);
            ComposeStateFlowKt.layout(modifier3, ComposableLambdas.remember(1200550679, content, composer), blVar, composer, 48);
            composer.endReplaceGroup();
            // The confirm dialog is shown from confirmVisible. Its confirm action is an
            // ActionDispatcher over the activity and listing state, and its second callback is
            // LinkClickAction tag 2. Passing 0 as flags leaves confirmDialog to compare every
            // argument itself.
            boolean a4 = ((UserProfile) ax2.getValue()).confirmVisible;
            ListingResponse listingResponse4 = (ListingResponse) bq.getValue();
            boolean z3 = composer.changed(viewModel2) | composer.changed(bq) | composer.changedInstance(activity2);
            Object Q20 = composer.rememberedValue();
            if (z3 || Q20 == appContextUtils) {
                Q20 = new ActionDispatcher(viewModel2, activity2, bq, (byte) 19);
                composer.updateRememberedValue(Q20);
            }
            Function0 function03 = (Function0) Q20;
            boolean f10 = composer.changed(viewModel2);
            Object Q21 = composer.rememberedValue();
            if (f10 || Q21 == appContextUtils) {
                Q21 = new LinkClickAction(viewModel2, (byte) 2);
                composer.updateRememberedValue(Q21);
            }
            confirmDialog(a4, listingResponse4, function03, (Function0) Q21, composer, 0);
            // The sheet reads items, selection and visibility from the UI state. Its three
            // callbacks are LoginResultHandler tag 1, LinkClickAction tag 0 and a
            // SheetConfirmAction that also holds ax.
            ReadOnlyList c = ((UserProfile) ax2.getValue()).pickerItems;
            PickerSelection d = ((UserProfile) ax2.getValue()).pickerSelection;
            boolean b = ((UserProfile) ax2.getValue()).pickerVisible;
            boolean f11 = composer.changed(viewModel2);
            Object Q22 = composer.rememberedValue();
            if (f11 || Q22 == appContextUtils) {
                Q22 = new LoginResultHandler(viewModel2, (byte) 1);
                composer.updateRememberedValue(Q22);
            }
            Function1 function1 = (Function1) Q22;
            boolean f12 = composer.changed(viewModel2);
            Object Q23 = composer.rememberedValue();
            if (f12 || Q23 == appContextUtils) {
                Q23 = new LinkClickAction(viewModel2, (byte) 0);
                composer.updateRememberedValue(Q23);
            }
            Function0 function07 = (Function0) Q23;
            boolean z4 = composer.changed(ax) | composer.changed(viewModel2);
            Object Q24 = composer.rememberedValue();
            if (z4 || Q24 == appContextUtils) {
                Q24 = new SheetConfirmAction(viewModel2, ax, (byte) 12);
                composer.updateRememberedValue(Q24);
            }
            SelectionSheet.show(null, c, d, b, function1, function07, (Function0) Q24, composer, 0);
            // 6 marks the overlay's first argument, fillMaxSize, as static.
            LoadingOverlay.show(fillMaxSize, (Boolean) ax.getValue(), composer, 6);
            String remarkTitle = Dispatch.stringResource(R.string.remark, composer);
            // The remark dialog is visible exactly when remarkInput is non-null, and its text is
            // the pair's second element.
            Pair pair = ((UserProfile) ax2.getValue()).remarkInput;
            String str6 = pair != null ? (String) pair.getSecond() : null;
            boolean z2 = ((UserProfile) ax2.getValue()).remarkInput != null;
            // The button list has no keys, so it is built once, with cancel first and a bold ok
            // second. Later context or locale changes do not rebuild it.
            Object Q25 = composer.rememberedValue();
            if (Q25 == appContextUtils) {
                DialogButton[] gas = new DialogButton[2];
                String string5 = context.getString(R.string.cancel);
                long d2 = CoroutineLauncher.color(4284900966L);
                ButtonStyle gj1 = ButtonStyle.Default;
                gas[0] = new DialogButton(string5, d2);
                String string6 = context.getString(R.string.ok);
                long d3 = CoroutineLauncher.color(4283678719L);
                FontWeight k = FontWeights.BOLD;
                ButtonStyle gj2 = ButtonStyle.Default;
                gas[1] = new DialogButton(string6, d3, k, gj2);
                Q25 = CollectionUtils.listOf(gas);
                composer.updateRememberedValue(Q25);
            }
            List list = (List) Q25;
            // The submit handler is rebuilt when the view model or UI state changes; the other
            // callback is LinkClickAction tag 1.
            boolean z6 = composer.changed(viewModel2) | composer.changed(ax2);
            Object Q26 = composer.rememberedValue();
            if (z6 || Q26 == appContextUtils) {
                Q26 = new LinkSelectionFunction(viewModel2, ax2, (byte) 28);
                composer.updateRememberedValue(Q26);
            }
            Function1 function12 = (Function1) Q26;
            boolean f13 = composer.changed(viewModel2);
            Object Q27 = composer.rememberedValue();
            if (f13 || Q27 == appContextUtils) {
                Q27 = new LinkClickAction(viewModel2, (byte) 1);
                composer.updateRememberedValue(Q27);
            }
            MiscUtils.alertDialog(null, remarkTitle, str6, null, null, null, z2, list, null, null, null, null, function12, (Function0) Q27, composer, 0,
                    0, 20281);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            viewModel2 = viewModel;
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            // The restart passes the resolved modifier and view model with bit 0 set, so while
            // defaults stay valid the branch that resolves them is skipped.
            u.updateScope((restartComposer, force) -> { linksContent(modifier2, viewModel2, restartComposer, ComposeStateFlowKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Both callbacks must be non-null. Unlike linkItem, fresh changed bits are ORed into i without
     * first checking whether the caller supplied them.
     */
    public static final void confirmDialog(boolean z, ListingResponse listingResponse, Function0 function0, Function0 function02, Composer composer, int i) {
        function0.getClass();
        function02.getClass();
        composer.startRestartGroup(-102437382);
        // The slots are z in bits 1-3 (4 changed, 2 same), then the listing, function0 and
        // function02. For example, only z changed gives 4|16|128|1024 = 1172, and 1172 & 0x493 =
        // 1168 ≠ 1170, so the body runs; with nothing changed, 1170 equals 1170.
        int i3 = i | (composer.changed(z) ? 4 : 2) | (composer.changed(listingResponse) ? 32 : 16) | (composer.changedInstance(function0) ? 256 : 128)
                | (composer.changedInstance(function02) ? 2048 : 1024);
        if (composer.shouldExecute((i3 & 0x493) != 1170, i3 & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object Q = composer.rememberedValue();
            Object appContextUtils = EmptyComposerKey.EMPTY;
            // Built once: a cancel button and a bold confirm button, each with its own colour
            // constant.
            if (Q == appContextUtils) {
                DialogButton[] gas = new DialogButton[2];
                String string = context.getString(R.string.cancel);
                long d = CoroutineLauncher.color(4284900966L);
                ButtonStyle gj1 = ButtonStyle.Default;
                gas[0] = new DialogButton(string, d);
                String string2 = context.getString(R.string.confirm);
                long d2 = CoroutineLauncher.color(4281517567L);
                FontWeight k = FontWeights.BOLD;
                ButtonStyle gj2 = ButtonStyle.Default;
                gas[1] = new DialogButton(string2, d2, k, gj2);
                Q = CollectionUtils.listOf(gas);
                composer.updateRememberedValue(Q);
            }
            List list = (List) Q;
            // The dialog body is a remembered composable lambda wrapping the listing response.
            ComposableLambda bq = ComposableLambdas.remember(-884902699, new ConfirmAction(listingResponse, (byte) 6), composer);
            // DismissAction is rebuilt only when function0's slot reads 256 (changed), and the
            // CallbackWrapper only when function02's slot reads 2048.
            boolean i4 = (i3 & 0x380) == 256;
            Object Q2 = composer.rememberedValue();
            if (i4 || Q2 == appContextUtils) {
                Q2 = new DismissAction(function0, (byte) 3);
                composer.updateRememberedValue(Q2);
            }
            Function1 function12 = (Function1) Q2;
            boolean d3 = (i3 & 0x1c00) == 2048;
            Object Q3 = composer.rememberedValue();
            if (d3 || Q3 == appContextUtils) {
                Q3 = new CallbackWrapper(function02, (byte) 27);
                composer.updateRememberedValue(Q3);
            }
            // i3 << 18 & 0x380000 moves z's slot (bits 1-3) to bits 19-21, the slot of
            // alertDialog's seventh argument, which is z. 0x30000 sets the sixth argument, bq, to
            // 0b011.
            MiscUtils.alertDialog(null, null, null, null, null, bq, z, list, null, null, null, null, function12, (Function0) Q3, composer,
                    i3 << 18 & 0x380000 | 0x30000, 0, 20255);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope u = composer.endRestartGroup();
        if (u != null) {
            // Replays with the original flags plus the force bit.
            u.updateScope((restartComposer, force) -> { confirmDialog(z, listingResponse, function0, function02, restartComposer, ComposeStateFlowKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    // Packs the raw x and y of a pointer into one long, x in the high 32 bits.
    public static long packRawPointer(MotionEvent motionEvent, int i) {
        float rawX = motionEvent.getRawX(i);
        float rawY = motionEvent.getRawY(i);
        // floatToRawIntBits keeps the exact bit patterns. Masking y with 0xffffffffL stops sign
        // extension: -1.0f is negative as an int, and without the mask the OR would fill the high
        // 32 bits and erase x.
        return (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
    }
}
