/*
 * A single Function0 whose `kind` byte picks one of 30 actions to run on `target` when invoked.
 * Kinds 0 to 4 hand off to credential controllers. Some kinds close, dismiss or reset the target,
 * or launch a coroutine in a view model's scope. Others build a LoadingDialog for one of several
 * payment or check-in activities, or open a route. Kind 12 decodes an animated image into a
 * drawable. Results are Unit for side-effect kinds, or the value built; the target must have the
 * type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Movie;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import com.minebex.chargespot.feature.map.context.IntegralCheckInContextActivity;
import com.minebex.chargespot.feature.payment.card_hk.activity.HKCreditCardContextActivity;
import com.minebex.chargespot.feature.payment.easypay.EasyPayContextActivity;
import com.minebex.chargespot.feature.payment.fetpay.context.FetPayContextActivity;
import com.minebex.chargespot.feature.payment.gmopay.context.GmoPayContextActivity;
import com.minebex.chargespot.feature.payment.jkopay.JkoPayContextActivity;
import com.minebex.chargespot.feature.payment.kbankpay.context.KBankPayContextActivity;
import com.minebex.chargespot.feature.payment.linepay.LinePayContextActivity;
import com.minebex.chargespot.feature.payment.macaupay.activity.MacauPayContextActivity;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingLambda implements Function0 {
    /**
     * Must match the class `target` holds; any value outside 0..28 falls to the default branch.
     */
    public final byte kind;
    public final Object target;

    public DispatchingLambda(Object o, byte b) {
        this.kind = b;
        this.target = o;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object obj = null;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                // Kinds 0 to 4 each call a static helper on the matching credential controller and
                // return whatever it returns.
                return CreateDigitalCredentialController.$r8$lambda$oEITb7BsTfA8aCvvb7LhtES9DOA((CreateDigitalCredentialController) obj2);
            case 1:
                return CredentialProviderBeginSignInController.$r8$lambda$OYhwB46TeeE95vp_UZIRG4p_SnE((CredentialProviderBeginSignInController) obj2);
            case 2:
                return CredentialProviderCreatePasswordController.$r8$lambda$GFlJXL_70gAT0nTUSI_7R5m2R5o((CredentialProviderCreatePasswordController) obj2);
            case 3:
                return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$GvK00uElfYLpBvi_bqSrzcaE3Io((CredentialProviderCreatePublicKeyCredentialController) obj2);
            case 4:
                return CredentialProviderGetSignInIntentController.$r8$lambda$0CceaXcXO808hVbG1PFwXNfQChw((CredentialProviderGetSignInIntentController) obj2);
            case 5:
                ((Closeable2) obj2).close();
                return Unit.INSTANCE;
            case 6:
                ServiceViewModel serviceViewModel = (ServiceViewModel) obj2;
                serviceViewModel.getClass();
                // Starts a CouponFlowCoroutine in the view model's scope and returns at once,
                // without waiting for the coroutine.
                CoroutineLauncher.launch(CommonUtils.getViewModelScope(serviceViewModel), null, null, new CouponFlowCoroutine(serviceViewModel, null, (byte) 0), 3);
                return Unit.INSTANCE;
            case 7:
                ConfigHolder configHolder = (ConfigHolder) obj2;
                return new ConfigHolderLambda(configHolder, (byte) 0);
            case 8:
                BaseActivity baseActivity = (EasyPayContextActivity) obj2;
                int i = EasyPayContextActivity.unsetValue;
                // Builds a dialog tied to the activity's lifecycle; kinds 10, 15, 17, 23, 24, 26
                // and the default branch do the same for other activities.
                return new LoadingDialog(baseActivity, baseActivity.getLifecycle());
            case 9:
                ImageItem imageItem = (ImageItem) obj2;
                StaticInstaller staticInstaller = UserSessionStore.userStateFlow;
                // Users who are not logged in go to the login route instead of the item's own
                // route, and the item route is not opened afterwards.
                if (!UserSessionStore.isLoggedIn()) {
                    RouteBuilder.of("chargespot://login").go(null, null);
                    return Unit.INSTANCE;
                }
                RouteBuilder.of(imageItem.route).go(null, null);
                return Unit.INSTANCE;
            case 10:
                BaseActivity baseActivity2 = (FetPayContextActivity) obj2;
                int i2 = FetPayContextActivity.unsetValue;
                return new LoadingDialog(baseActivity2, baseActivity2.getLifecycle());
            case 11:
                ((Dismissible) obj2).dismiss();
                return Unit.INSTANCE;
            case 12:
                DecodeRequest decodeRequest = (DecodeRequest) obj2;
                SourceRef sourceRef = decodeRequest.source;
                ImageOptions imageOptions = decodeRequest.options;
                // The opened source is closed on both paths: quietly with the thrown error if
                // decoding fails, or quietly with null after success.
                SourceRef open = SourceUtils.open(sourceRef, true);
                Movie decodeStream;
                try {
                    decodeStream = Movie.decodeStream(open.buffer().inputStream());
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        AnalyticsHolder.closeQuietly(open, th);
                    }
                }
                AnalyticsHolder.closeQuietly(open, null);
                // A missing movie or one with a zero or negative width or height ends in a warning
                // and a null result, not an exception.
                if (decodeStream == null || decodeStream.width() <= 0 || decodeStream.height() <= 0) {
                    Logger4.warn("Failed to decode GIF.");
                    return null;
                }
                Bitmap.Config config;
                // RGB_565 is used only when the movie is opaque and ALLOW_RGB565 is set. Otherwise
                // a hardware config from the options becomes ARGB_8888, and any other config is
                // taken from the CONFIG option as is.
                if (decodeStream.isOpaque() && ((Boolean) DelayUtils.getOption(imageOptions, OptionKeys.ALLOW_RGB565)).booleanValue()) {
                    config = Bitmap.Config.RGB_565;
                } else {
                    if (MiscUtils.isHardwareConfig(OptionKeys.configOf(imageOptions))) {
                        config = Bitmap.Config.ARGB_8888;
                    } else {
                        config = (Bitmap.Config) DelayUtils.getOption(imageOptions, OptionKeys.CONFIG);
                    }
                }
                MovieDrawable movieDrawable = new MovieDrawable(decodeStream, config, imageOptions.scale);
                // When the option holds -2 the drawable keeps its own repeatCount. Values of -1
                // and above are copied in, while anything below -1 logs an error and returns null.
                // For example, -5 fails and 3 sets repeatCount to 3.
                if (((Number) DelayUtils.getOption(imageOptions, CharScanner.NEGATIVE_ONE)).intValue() != -2) {
                    int intValue = ((Number) DelayUtils.getOption(imageOptions, CharScanner.NEGATIVE_ONE)).intValue();
                    if (intValue < -1) {
                        Logger4.error(StringUtils2.format(intValue, "Invalid repeatCount: "));
                        return null;
                    }
                    movieDrawable.repeatCount = intValue;
                }
                Function0 function0 = (Function0) DelayUtils.getOption(imageOptions, CharScanner.EMPTY_B);
                Function0 function02 = (Function0) DelayUtils.getOption(imageOptions, CharScanner.EMPTY_C);
                // One listener pair is added only when at least one of the two callbacks exists; a
                // missing side stays null inside the pair.
                if (function0 != null || function02 != null) {
                    ProviderPair providerPair = new ProviderPair(function0, function02);
                    movieDrawable.listeners.add(providerPair);
                }
                // Success needs the EMPTY_A option to be absent: the drawable's filter and flags
                // are reset, it is invalidated, and it is wrapped in a DecodedBitmap whose second
                // argument is false.
                if (DelayUtils.getOption(imageOptions, CharScanner.EMPTY_A) == null) {
                    movieDrawable.colorFilter = null;
                    movieDrawable.changeFlag = ChangeFlag.UNCHANGED;
                    movieDrawable.running = false;
                    movieDrawable.invalidateSelf();
                    return new DecodedBitmap(ResultUtils.toResult(movieDrawable), false);
                }
                ArrayExceptions.fail();
                return null;
            case 13:
                PaymentMethod2 paymentMethod2 = (PaymentMethod2) obj2;
                CouponServiceItem couponServiceItem = ConfigProvider.current();
                // Starts at 28, which stays when the current country is TW.
                int i3 = 28;
                if ((couponServiceItem != null ? couponServiceItem.country : null) != CountryId.TW) {
                    MethodKind methodKind = paymentMethod2 != null ? paymentMethod2.kind : null;
                    MethodKind methodKind2 = MethodKind.BIND;
                    // Elsewhere, a BIND method gives 22 in TH and 21 in other countries, and any
                    // other or null method gives 6. For example, a non-TW, non-TH user with a BIND
                    // method gets path segment 21.
                    if (methodKind == methodKind2) {
                        CouponServiceItem couponServiceItem2 = ConfigProvider.current();
                        if ((couponServiceItem2 != null ? couponServiceItem2.country : null) == CountryId.TH) {
                            i3 = 22;
                        } else {
                            i3 = (paymentMethod2 != null ? paymentMethod2.kind : null) == methodKind2 ? 21 : 6;
                        }
                    } else {
                        if ((paymentMethod2 != null ? paymentMethod2.kind : null) == methodKind2) {
                            i3 = 21;
                        } else {
                            i3 = 6;
                        }
                    }
                }
                CouponServiceItem couponServiceItem3 = ConfigProvider.current();
                // The chosen number is appended after the configured base URL, and the app-view
                // route is opened with that URL as its `url` parameter.
                RouteBuilder.of("chargespot://appview?url=" + (couponServiceItem3 != null ? couponServiceItem3.baseUrl : null) + "/restful/v1/h5/public/" + i3).go(null, null);
                return Unit.INSTANCE;
            case 14:
                Session session = (Session) obj2;
                // Like kind 6, this launches the session's ActionCoroutine in its view-model scope
                // and returns Unit without waiting.
                CoroutineLauncher.launch(CommonUtils.getViewModelScope(session), null, null, new ActionCoroutine(session, null, (byte) 17), 3);
                return Unit.INSTANCE;
            case 15:
                BaseActivity baseActivity3 = (GmoPayContextActivity) obj2;
                int i4 = GmoPayContextActivity.unsetValue;
                return new LoadingDialog(baseActivity3, baseActivity3.getLifecycle());
            case 16:
                // Ordinals 0 to 4 are returned as the matching Integer values. Any other ordinal
                // goes to Preconditions3.unreachable, and null is returned if that call comes
                // back.
                int ordinal = ((ProviderBase) obj2).createComponent().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    Preconditions3.unreachable();
                                    return null;
                                }
                                return 4;
                            }
                            return 3;
                        }
                        return 2;
                    }
                    return 1;
                }
                return 0;
            case 17:
                BaseActivity baseActivity4 = (HKCreditCardContextActivity) obj2;
                int i5 = HKCreditCardContextActivity.NO_FLAGS;
                return new LoadingDialog(baseActivity4, baseActivity4.getLifecycle());
            case 18:
                ProfileViewModel profileViewModel = (ProfileViewModel) obj2;
                profileViewModel.getClass();
                CoroutineLauncher.launch(CommonUtils.getViewModelScope(profileViewModel), null, null, new SuspendLambdaTask(profileViewModel, null, (byte) 7), 3);
                return Unit.INSTANCE;
            case 19:
                return ((ColorGradient) obj2).size();
            case 20:
                StreamHolder streamHolder = (StreamHolder) obj2;
                streamHolder.getClass();
                try {
                    // If the writer throws IOException, the holder is closed with PROTOCOL_ERROR
                    // for both codes plus the cause, and Unit is still returned, so the caller
                    // sees no exception.
                    streamHolder.writer.write(2, 0, false);
                    return Unit.INSTANCE;
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    streamHolder.close(errorCode, errorCode, e);
                    return Unit.INSTANCE;
                }
            case 21:
                Object systemService = ((View) ((TaggedHolder2) obj2).first).getContext().getSystemService("input_method");
                // Fails with NullPointerException if the view's context has no input method
                // service, before the cast.
                systemService.getClass();
                return (InputMethodManager) systemService;
            case 22:
                IntegralCheckInContextActivity integralCheckInContextActivity = (IntegralCheckInContextActivity) obj2;
                int i6 = IntegralCheckInContextActivity.requestCode;
                // This dialog alone gets a null lifecycle instead of the activity's.
                return new LoadingDialog(integralCheckInContextActivity, null);
            case 23:
                BaseActivity baseActivity5 = (JkoPayContextActivity) obj2;
                int i7 = JkoPayContextActivity.requestCode;
                return new LoadingDialog(baseActivity5, baseActivity5.getLifecycle());
            case 24:
                BaseActivity baseActivity6 = (KBankPayContextActivity) obj2;
                int i8 = KBankPayContextActivity.requestCode;
                return new LoadingDialog(baseActivity6, baseActivity6.getLifecycle());
            case 25:
                LegacyTextFieldState2 legacyTextFieldState2 = (LegacyTextFieldState2) obj2;
                return new BaseInputConnection(legacyTextFieldState2.view, false);
            case 26:
                BaseActivity baseActivity7 = (LinePayContextActivity) obj2;
                int i9 = LinePayContextActivity.requestCode;
                return new LoadingDialog(baseActivity7, baseActivity7.getLifecycle());
            case 27:
                List list = (ItemList) obj2;
                // Height for a grid of three per row: rows = ceil(size / 3), each 50 high, with a
                // gap of 24 between rows. For example, 7 items give 3 rows, so 150 + 48 = 198. An
                // empty list gives 0 because the gap count is clamped at 0, and a null list also
                // gives 0.
                if (list != null) {
                    int size = list.size();
                    int i10 = size % 3;
                    int i11 = i10 > 0 ? 1 : 0;
                    int i12 = (size / 3) + i11;
                    float f = i12 * 50;
                    int max = Math.max(0, i12 - 1);
                    int i13 = 24;
                    obj = new DpFormatter(f + (i13 * max));
                    return obj;
                }
                return new DpFormatter(0.0F);
            case 28:
                ((Resettable) obj2).reset(null);
                return Unit.INSTANCE;
            default:
                BaseActivity baseActivity8 = (MacauPayContextActivity) obj2;
                int i14 = MacauPayContextActivity.defaultCode;
                return new LoadingDialog(baseActivity8, baseActivity8.getLifecycle());
        }
    }
}
