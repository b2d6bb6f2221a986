/*
 * Compose screens for a rental flow. PaymentScreen resolves a PaymentViewModel, observes its state
 * and status flows and launches an effect. It shows the card content inside a loading overlay,
 * then opens one of two dialogs depending on the status error code. RentalDetailScreen turns a
 * ServiceController's UsageDetail state into a rental time string, a fee line and an optional
 * struck-through regular price, then shows ConfirmDialog or RentalInfoCard depending on the pay
 * info kind. Each composable follows the same protocol: start a restart group, compute dirty
 * flags, skip when nothing changed, read remembered values in a fixed order, and end by
 * registering a block that can rerun it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import java.util.Collections;

import android.app.Activity;
import android.content.Context;

import com.evdenia.app.R;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holder of static composables; each one takes the Composer and a changed bitmask as its last two
 * arguments.
 */
public abstract class RentalScreens {
    /**
     * The view model is looked up from the current ViewModelStoreOwner unless the flags mark the
     * caller's value as still valid. Bit 0 of changed forces the body to run; otherwise the
     * composer may skip it and keep the previous output.
     */
    public static final void PaymentScreen(PaymentViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1554495755);
        // Bit 1 marks the view model slot as unchanged, so (dirty & 3) differs from 2 only when
        // bit 0 of changed, the force bit, is set.
        int dirty = changed | 2;
        PaymentViewModel resultViewModel;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            PaymentViewModel currentViewModel;
            // The passed view model is kept only when bit 0 is set and the composer's defaults are
            // still valid; in every other case it is resolved again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                if (owner == null) {
                    Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelExtensionsKt.creationExtras(owner);
                currentViewModel = (PaymentViewModel) ViewModelResolver.resolve(
                        Reflection.getOrCreateKotlinClass(PaymentViewModel.class), owner, extras, composer);
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity = (Activity) composer.consume(ActivityLocal.current);
            WeakHashMap viewMap = InsetsRegistry.VIEW_INSETS;
            float topPadding = InsetsPadding.paddingValues(xga.c(composer).f, composer)
                    .d();
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            // Remembered values come back from the composer's slot table in call order, and EMPTY
            // means first composition. Each block like this stores its value once; reordering the
            // blocks would pair values with the wrong slots on recomposition.
            Object scopeValue = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (scopeValue == empty) {
                scopeValue = ComposeUtilsKt.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // uiState feeds the card content, while status decides which error dialog, if any, is
            // composed below.
            MutableState uiState = AnalyticsHolder.rememberState(currentViewModel.stateFlow, composer);
            State status = AnalyticsHolder.collectState(currentViewModel.statusFlow, null, composer, 48);
            Object[] cardInputs = new Object[0];
            Object cardFactory = composer.rememberedValue();
            if (cardFactory == empty) {
                cardFactory = new LambdaDispatchFunction0((byte) 24);
                composer.updateRememberedValue(cardFactory);
            }
            // The card state comes from DelayUtils.rememberSaveable with no inputs. Its factory is
            // itself remembered, so the same Function0 object is passed on every recomposition;
            // dialogVisible below follows the same pattern.
            MutableState cardState = (MutableState) DelayUtils.rememberSaveable(cardInputs, (Function0) cardFactory, composer, 48);
            Object loadingValue = composer.rememberedValue();
            if (loadingValue == empty) {
                loadingValue = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loading = (MutableState) loadingValue;
            Object[] dialogInputs = new Object[0];
            Object dialogFactory = composer.rememberedValue();
            if (dialogFactory == empty) {
                dialogFactory = new LambdaDispatchFunction0((byte) 25);
                composer.updateRememberedValue(dialogFactory);
            }
            MutableState dialogVisible = (MutableState) DelayUtils.rememberSaveable(dialogInputs, (Function0) dialogFactory, composer, 48);
            Object handlerValue = composer.rememberedValue();
            if (handlerValue == empty) {
                handlerValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.715F);
                composer.updateRememberedValue(handlerValue);
            }
            MutableFloatState eventHandler = (MutableFloatState) handlerValue;
            Unit unit = Unit.INSTANCE;
            // Bitwise | instead of || makes every changed call run. Each call consumes and updates
            // its own slot, so short-circuiting would skip slots and misalign later reads.
            boolean effectChanged = composer.changed(currentViewModel) | composer.changedInstance(lifecycle)
                    | composer.changedInstance(activity) | composer.changed(dialogVisible);
            Object effectValue = composer.rememberedValue();
            Object effect;
            // The effect object is rebuilt only when the view model, lifecycle, activity or
            // dialogVisible changes. It receives the same loading and dialogVisible states that
            // the dialogs below use.
            if (!effectChanged && effectValue != empty) {
                effect = effectValue;
            } else {
                effect = new PassNoticeEffect(currentViewModel, lifecycle, activity, loading, dialogVisible, null, (byte) 2);
                composer.updateRememberedValue(effect);
            }
            // The key is the constant Unit, so rebuilding the effect object does not by itself
            // change the key.
            ComposeUtilsKt.launchedEffect(composer, unit, (Function2) effect);
            WindowEffects.apply(true, composer, 6);
            resultViewModel = currentViewModel;
            // The overlay follows loading, the same state handed to the effect and to the dismiss
            // action. The card content lambda is remembered under a fixed key, so its identity
            // survives recomposition.
            LoadingOverlay.show(null, false, (Boolean) loading.getValue(),
                    ComposableLambdaKt.rememberComposableLambda(-605126183, true,
                            new PassCardContent(loading, eventHandler, uiState, context, currentViewModel, cardState, topPadding),
                            composer, 54),
                    composer, 3120, 1);
            // Both checks read the same status state, and an error carries one code, so for a
            // given value at most one of the two dialogs is composed.
            ApiError error = (ApiError) status.getValue();
            // Stays null on the first path and on the no-match path; only the second dialog branch
            // may fill it.
            String payMessage;
            // Status 30037: the user has to return the power bank before joining
            if (error != null && error.getCode() == 30037) {
                // Each branch opens a replace group with its own key, and the no-match branch
                // opens an empty one. Switching branches therefore replaces the group's slots
                // instead of misreading them.
                composer.startReplaceGroup(-1634204640);
                String title = Dispatch.stringResource(R.string.please_return_the_power_bank_and_try_again, composer);
                boolean visible = (Boolean) dialogVisible.getValue();
                Object buttonsValue = composer.rememberedValue();
                // The OK button list has no keys, so it is built once on first composition and
                // reused after that.
                if (buttonsValue == empty) {
                    buttonsValue = Collections.singletonList(
                            new DialogButton("OK", CoroutineLauncher.colorOf(4283678719L), FontWeight.Companion.getBold(), ButtonStyle.Default));
                    composer.updateRememberedValue(buttonsValue);
                }
                List buttons = (List) buttonsValue;
                boolean dismissChanged = composer.changed(dialogVisible);
                Object dismissValue = composer.rememberedValue();
                // The dismiss handler holds dialogVisible and loading, and is rebuilt only when
                // dialogVisible changes.
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new DismissAction(dialogVisible, loading, (byte) 1);
                    composer.updateRememberedValue(dismissValue);
                }
                Function1 onDismiss = (Function1) dismissValue;
                payMessage = null;
                MiscUtils.ContentSection(null, title,
                        "\u30ec\u30f3\u30bf\u30eb\u4e2d\u306e\u305f\u3081\u52a0\u5165\u3067\u304d\u307e\u305b\u3093\u30ec\u30f3\u30bf\u30eb\u304c\u5b8c\u4e86\u3057\u3066\u304b\u3089\u518d\u5ea6\u3054\u52a0\u5165\u304f\u3060\u3055\u3044",
                        null, null, null, visible, buttons, null, null, null, null, onDismiss, null, composer, 384, 0, 28473);
                composer.endReplaceGroup();
            } else {
                payMessage = null;
                composer.startReplaceGroup(-1633546355);
                composer.endReplaceGroup();
            }
            ApiError paymentError = (ApiError) status.getValue();
            // Status 31004: an outstanding payment has to be settled
            if (paymentError != null && paymentError.getCode() == 31004) {
                composer.startReplaceGroup(-1633466096);
                boolean visible = (Boolean) dialogVisible.getValue();
                String title = Dispatch.stringResource(R.string.payment_reminder, composer);
                ApiError currentError = (ApiError) status.getValue();
                // A separate read of status; when it is null, the dialog gets a null message.
                if (currentError != null) {
                    payMessage = currentError.getMessage();
                }
                String payText = Dispatch.stringResource(R.string.pay, composer);
                boolean payChanged = composer.changedInstance(coroutineScope) | composer.changed(dialogVisible)
                        | composer.changedInstance(activity);
                Object payValue = composer.rememberedValue();
                // Rebuilt when the coroutine scope, dialogVisible or activity changes; the action
                // itself holds only dialogVisible.
                if (payChanged || payValue == empty) {
                    ActionInvoker payAction = new ActionInvoker(dialogVisible, (byte) 4);
                    composer.updateRememberedValue(payAction);
                    payValue = payAction;
                }
                Function0 onPay = (Function0) payValue;
                boolean closeChanged = composer.changed(dialogVisible);
                Object closeValue = composer.rememberedValue();
                // The close handler is rebuilt only when dialogVisible changes.
                if (closeChanged || closeValue == empty) {
                    closeValue = new ActionInvoker(dialogVisible, (byte) 13);
                    composer.updateRememberedValue(closeValue);
                }
                DialogHost.show(null, title, null, null, payMessage, payText, visible, onPay, (Function0) closeValue, composer, 0, 13);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1632601971);
                composer.endReplaceGroup();
            }
        } else {
            // A skipped composition keeps the caller's view model, and the restart block below
            // captures that value.
            composer.skipToGroupEnd();
            resultViewModel = viewModel;
        }
        // A non-null scope means the body read state that can invalidate it. The block stores the
        // view model and the original flags so the screen can be rerun on its own.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RecomposeBlock((byte) 1, changed, resultViewModel));
        }
    }

    /**
     * Wraps the confirmation details in a loading overlay; title, details and note may be null,
     * while modifier, priceText and timeText must not be.
     */
    public static final void ConfirmDialog(Modifier modifier, String title, String priceText, String timeText,
            String details, String note, Composer composer, int changed) {
        // getClass() throws NullPointerException on a null receiver, which makes these three calls
        // the non-null checks.
        modifier.getClass();
        priceText.getClass();
        timeText.getClass();
        composer.startRestartGroup(677720245);
        // Each argument from title onward gets a 3-bit slot starting at bit 4: the slot's low bit
        // when the value is the same, the next bit when it changed. For example, a new priceText
        // contributes 256 instead of 128.
        int dirty = changed | (composer.changed(title) ? 32 : 16) | (composer.changed(priceText) ? 256 : 128)
                | (composer.changed(timeText) ? 2048 : 1024) | (composer.changed(details) ? 16384 : 8192)
                | (composer.changed(note) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the low bit of each slot, and equals 74898 only when nothing
        // forces execution and every slot reports the same value. If priceText changed, bit 7 is
        // missing, so the body runs.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // The loading state has no keys, so it starts false and lives as long as this call's
            // slot.
            Object loadingValue = composer.rememberedValue();
            if (loadingValue == EmptyComposerKey.EMPTY) {
                loadingValue = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loading = (MutableState) loadingValue;
            // The overlay shows while loading is true, and the same state is also handed to the
            // content.
            LoadingOverlay.show(null, false, (Boolean) loading.getValue(),
                    ComposableLambdaKt.rememberComposableLambda(1610124441, true,
                            new ConfirmDialogContent(modifier, title, timeText, priceText, details, note, loading), composer, 54),
                    composer, 3072, 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures the six arguments and the original flags so this dialog can be rerun on its
            // own.
            recomposeScope.updateScope(new ConfirmDialogBlock(modifier, title, priceText, timeText, details, note, changed));
        }
    }

    /**
     * Shows ConfirmDialog when the pay info kind is TwoMinutesFree, RentalInfoCard for any other
     * kind, and nothing when the detail has no pay info.
     */
    public static final void RentalDetailScreen(ServiceController viewModel, Composer composer, int changed) {
        composer.startRestartGroup(416233255);
        // The view model slot is handled as in PaymentScreen: bit 1 is always set, so only bit 0
        // of changed forces the body.
        int dirty = changed | 2;
        ServiceController currentViewModel;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                if (owner == null) {
                    Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelExtensionsKt.creationExtras(owner);
                currentViewModel = (ServiceController) ViewModelResolver.resolve(
                        Reflection.getOrCreateKotlinClass(ServiceController.class), owner, extras, composer);
            }
            composer.endDefaults();
            Activity activity = (Activity) composer.consume(ActivityLocal.current);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
            State detailState = AnalyticsHolder.rememberState(currentViewModel.state, composer);
            Unit unit = Unit.INSTANCE;
            boolean effectChanged = composer.changedInstance(activity) | composer.changed(currentViewModel)
                    | composer.changedInstance(lifecycle);
            Object effectValue = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            // footnote stays null unless the TwoMinutesFree branch sets it, so in the other branch
            // it serves as the null fallback for the ad URL.
            String footnote = null;
            // The effect is rebuilt when the activity, view model or lifecycle changes, and is
            // launched with the constant Unit key.
            if (effectChanged || effectValue == empty) {
                RentalDetailEffect effect = new RentalDetailEffect(activity, currentViewModel, lifecycle, null, (byte) 18);
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }
            ComposeUtilsKt.launchedEffect(composer, unit, (Function2) effectValue);
            // The time string is cached in the slot table and recomputed only when the detail
            // value changes.
            boolean detailChanged = composer.changed((UsageDetail) detailState.getValue());
            Object timeValue = composer.rememberedValue();
            if (detailChanged || timeValue == empty) {
                UsageDetail timeDetail = (UsageDetail) detailState.getValue();
                Integer useTime;
                int totalSeconds;
                // A missing detail or useTime counts as zero seconds, giving 0h 0m 0s.
                if (timeDetail != null && (useTime = timeDetail.useTime) != null) {
                    totalSeconds = useTime;
                } else {
                    totalSeconds = 0;
                }
                // Example: useTime 3725 gives 3725 / 3600 = 1 hour, 3725 % 3600 = 125 and 125 / 60
                // = 2 minutes, and 3725 % 60 = 5 seconds. The result is the rental_time label
                // followed by ": 1h 2m 5s".
                int hours = totalSeconds / 3600;
                int minutes = totalSeconds % 3600 / 60;
                int seconds = totalSeconds % 60;
                timeValue = context.getString(R.string.rental_time) + ": " + hours + "h " + minutes + "m " + seconds + "s";
                composer.updateRememberedValue(timeValue);
            }
            String rentalTime = (String) timeValue;
            UsageDetail freeDetail = (UsageDetail) detailState.getValue();
            String feeText;
            // Order of checks: the free application wins, then extendMode 0 shows the billed fee,
            // extendMode 1 the extension count, and anything else an empty string.
            if (freeDetail != null && freeDetail.freeApplied) {
                feeText = StringGroups.groupString(composer, 435395234, R.string.applied_for_free, composer, false);
            } else {
                UsageDetail billingDetail = (UsageDetail) detailState.getValue();
                // A null detail fails this check and the extendMode 1 check below, leaving feeText
                // empty.
                if (billingDetail != null && billingDetail.extendMode == 0) {
                    composer.startReplaceGroup(435488699);
                    CouponServiceItem region = ConfigProvider.current();
                    // Thailand shows the amount before the currency symbol
                    if ((region != null ? region.getCountry() : null) == CountryId.TH) {
                        composer.startReplaceGroup(435549955);
                        String label = Dispatch.stringResource(R.string.bill_rental_fee, composer);
                        UsageDetail amountDetail = (UsageDetail) detailState.getValue();
                        String amount = amountDetail != null ? amountDetail.payAmountStr : null;
                        UsageDetail currencyDetail = (UsageDetail) detailState.getValue();
                        // String concatenation prints the text null for a missing amount or
                        // symbol.
                        feeText = label + ": " + amount + " " + (currencyDetail != null ? currencyDetail.currencySymbol : null);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(435674947);
                        String label = Dispatch.stringResource(R.string.bill_rental_fee, composer);
                        UsageDetail currencyDetail = (UsageDetail) detailState.getValue();
                        String currency = currencyDetail != null ? currencyDetail.currencySymbol : null;
                        UsageDetail amountDetail = (UsageDetail) detailState.getValue();
                        feeText = label + ": " + currency + " " + (amountDetail != null ? amountDetail.payAmountStr : null);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    UsageDetail extensionDetail = (UsageDetail) detailState.getValue();
                    if (extensionDetail != null && extensionDetail.extendMode == 1) {
                        composer.startReplaceGroup(435828459);
                        UsageDetail countDetail = (UsageDetail) detailState.getValue();
                        ExtensionInfo extension;
                        Integer count;
                        if (countDetail != null && (extension = countDetail.extensionInfo) != null) {
                            count = extension.count;
                        } else {
                            count = null;
                        }
                        // The count goes through String.valueOf, so a missing extension info puts
                        // the text null in the message.
                        feeText = Dispatch.formattedStringResource(R.string.extension_count_ld_times,
                                new Object[]{String.valueOf(count)}, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(435942601);
                        composer.endReplaceGroup();
                        // The empty group keeps this branch's group structure distinct from the
                        // other branches.
                        feeText = "";
                    }
                }
            }
            UsageDetail priceDetail = (UsageDetail) detailState.getValue();
            String originalAmount;
            if (priceDetail != null) {
                originalAmount = priceDetail.originalAmountStr;
            } else {
                originalAmount = null;
            }
            AnnotatedString regularPrice;
            // Without an original amount, no regular price text is built and null is passed on.
            if (originalAmount == null) {
                composer.startReplaceGroup(436020503);
                composer.endReplaceGroup();
                regularPrice = null;
            } else {
                composer.startReplaceGroup(436020504);
                AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
                builder.append(Dispatch.stringResource(R.string.regular_price, composer) + "\uff1a");
                // Only the currency symbol and the amount sit inside the line-through style; the
                // label before them stays plain.
                int styleIndex = builder.pushStyle(
                        TextDecorations.lineThrough);
                try {
                    UsageDetail currencyDetail = (UsageDetail) detailState.getValue();
                    builder.appendCharSequence(currencyDetail != null ? currencyDetail.currencySymbol : null);
                    builder.append(originalAmount);
                } finally {
                    // Popping inside finally keeps the builder's style stack balanced even if an
                    // append throws.
                    builder.pop(styleIndex);
                }
                regularPrice = builder.toText();
                composer.endReplaceGroup();
            }
            UsageDetail payDetail = (UsageDetail) detailState.getValue();
            OrderPayInfo payInfo;
            if (payDetail != null) {
                payInfo = payDetail.orderPayInfo;
            } else {
                payInfo = null;
            }
            // With no pay info, neither dialog is composed.
            if (payInfo == null) {
                composer.startReplaceGroup(436388287);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(436388288);
                if (payInfo.kind == PayInfoKind.TwoMinutesFree) {
                    composer.startReplaceGroup(891047719);
                    Modifier token = Modifier.Companion;
                    UsageDetail titleDetail = (UsageDetail) detailState.getValue();
                    OrderPayInfo titleInfo;
                    String title;
                    if (titleDetail != null && (titleInfo = titleDetail.orderPayInfo) != null) {
                        title = titleInfo.title;
                    } else {
                        title = null;
                    }
                    UsageDetail secondDetail = (UsageDetail) detailState.getValue();
                    // Each of the three detail lines falls back to a single newline when the
                    // detail, the pay info or the line is missing. fourthLine starts as that
                    // fallback and is replaced only by a non-null value.
                    String fourthLine = "\n";
                    OrderPayInfo secondInfo;
                    String secondLine;
                    if (secondDetail == null || (secondInfo = secondDetail.orderPayInfo) == null
                            || (secondLine = secondInfo.secondLine) == null) {
                        secondLine = "\n";
                    }
                    UsageDetail thirdDetail = (UsageDetail) detailState.getValue();
                    OrderPayInfo thirdInfo;
                    String thirdLine;
                    if (thirdDetail == null || (thirdInfo = thirdDetail.orderPayInfo) == null
                            || (thirdLine = thirdInfo.thirdLine) == null) {
                        thirdLine = "\n";
                    }
                    UsageDetail fourthDetail = (UsageDetail) detailState.getValue();
                    if (fourthDetail != null) {
                        OrderPayInfo fourthInfo = fourthDetail.orderPayInfo;
                        if (fourthInfo != null) {
                            String line = fourthInfo.fourthLine;
                            if (line != null) {
                                fourthLine = line;
                            }
                        }
                    }
                    // The three lines are joined in the order second, third, fourth.
                    String details = TextJoiner.join(secondLine, thirdLine, fourthLine);
                    UsageDetail noteDetail = (UsageDetail) detailState.getValue();
                    if (noteDetail != null) {
                        OrderPayInfo noteInfo = noteDetail.orderPayInfo;
                        if (noteInfo != null) {
                            // The footnote repeats the third line but has no newline fallback, so
                            // it can be null.
                            footnote = noteInfo.thirdLine;
                        }
                    }
                    // feeText and rentalTime fill the price and time parameters. Flag 6 sets bits
                    // 1 and 2, which satisfies ConfirmDialog's bit-1 check for the constant
                    // Modifier.Companion.
                    ConfirmDialog(token, title, feeText, rentalTime, details, footnote, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(891504256);
                    UsageDetail titleDetail = (UsageDetail) detailState.getValue();
                    OrderPayInfo titleInfo;
                    String title;
                    if (titleDetail != null && (titleInfo = titleDetail.orderPayInfo) != null) {
                        title = titleInfo.title;
                    } else {
                        title = null;
                    }
                    UsageDetail subtitleDetail = (UsageDetail) detailState.getValue();
                    OrderPayInfo subtitleInfo;
                    String subtitle;
                    if (subtitleDetail != null && (subtitleInfo = subtitleDetail.orderPayInfo) != null) {
                        subtitle = subtitleInfo.secondLine;
                    } else {
                        subtitle = null;
                    }
                    UsageDetail adDetail = (UsageDetail) detailState.getValue();
                    // With a null detail this yields footnote, which is still null on this path.
                    String adActionUrl = adDetail != null ? adDetail.adActionUrl : footnote;
                    boolean activityChanged = composer.changedInstance(activity);
                    Object closeValue = composer.rememberedValue();
                    // The close handler is rebuilt only when the activity instance changes.
                    if (activityChanged || closeValue == empty) {
                        closeValue = new ResultCloser(activity, (byte) 24);
                        composer.updateRememberedValue(closeValue);
                    }
                    // 196608 sets bits 16 and 17; bit 16 is one that RentalInfoCard's skip test
                    // expects to be set.
                    RentalInfoCard(title, feeText, rentalTime, subtitle, regularPrice, adActionUrl, (Function0) closeValue,
                            composer, 196608);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new RecomposeBlock((byte) 17, changed, currentViewModel));
        }
    }

    /**
     * 租借信息卡片（带有操作按钮）
     */
    public static final void RentalInfoCard(String title, String feeText, String rentalTime, String subtitle,
            AnnotatedString regularPrice, String actionUrl, Function0 onDismiss, Composer composer, int changed) {
        // title, subtitle, regularPrice and actionUrl may be null; the other three are
        // null-checked through getClass().
        feeText.getClass();
        rentalTime.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1778266480);
        // title uses bits 1 to 3 (4 if changed, 2 if the same), and each later argument sits three
        // bits higher, with actionUrl at bits 19 to 21 and onDismiss at 22 to 24. Bits 16 to 18
        // come only from the caller's flags.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(feeText) ? 32 : 16)
                | (composer.changed(rentalTime) ? 256 : 128) | (composer.changed(subtitle) ? 2048 : 1024)
                | (composer.changed(regularPrice) ? 16384 : 8192) | (composer.changed(actionUrl) ? 1048576 : 524288)
                | (composer.changedInstance(onDismiss) ? 8388608 : 4194304);
        // 0x492493 checks bit 0 and the low bit of every slot. The body is skipped only when the
        // result equals 4793490, meaning no force bit and every slot unchanged.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Reads LocalInspectionMode, which is true when composing under inspection tooling
            // such as previews, and passes it to the content.
            boolean localFlag = (Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode());
            composer.startReplaceGroup(-2084380807);
            // 0x1c00000 isolates the onDismiss slot, which holds 8388608 when changedInstance
            // reported a new onDismiss. Only then is a new ClickHandler remembered.
            int dismissChanged = (dirty & 0x1c00000) != 8388608 ? 0 : 1;
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged != 0 || dismissValue == EmptyComposerKey.EMPTY) {
                dismissValue = new ClickHandler(onDismiss, (byte) 21);
                composer.updateRememberedValue(dismissValue);
            }
            // The wrapped handler goes to the dialog itself, while the raw onDismiss is also
            // handed to the content.
            CardDialog.show((Function0) dismissValue, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-497905361, true,
                            new RentalInfoContent(title, rentalTime, feeText, regularPrice, subtitle, actionUrl, onDismiss, localFlag),
                            composer, 54),
                    composer, 3072, 6);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures all seven arguments and the original flags so this card can be rerun on its
            // own.
            recomposeScope.updateScope(new RentalInfoCardBlock(title, feeText, rentalTime, subtitle, regularPrice, actionUrl,
                    onDismiss, changed));
        }
    }
}
