/*
 * Composable lambda whose id byte picks one of many contents to draw: a whole screen, a title text
 * or a back icon. One class can therefore serve as many separate content slots. Each branch casts
 * its arguments to the composer and the changed flags, then skips its group when allowed. Screen
 * branches pass null and zero for their parameters. Title branches load a string resource and draw
 * it at 18 sp bold in one fixed color. Icon branches draw a 24 dp image. Ids from 0 to 28 have
 * their own branches, and every other id goes to the default branch.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Fixed at construction and read on every invoke to pick the branch, so one instance always
     * draws the same content.
     */
    public final byte id;

    public ScreenContentLambda(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.id;
        // Empty base modifier that every 24 dp icon branch sizes.
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low bits of the changed flags and the composer's own check decide between
                // drawing and skipping the group. Every branch below repeats this same guard with
                // its own local copies.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Id 0 draws the stations list content with zero flags.
                    StationScreens.StationsContent(0, composer);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The system bar style is applied before the map screen is drawn. Ids 26 and
                    // the default branch do the same before their screens; the other branches
                    // leave the bars alone.
                    SystemBarStyle.apply(true, composer2, 6);
                    MapScreens.MapContent(null, null, composer2, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Id 2 draws station details, passing only the zero flags, the same way id 0
                    // draws the list.
                    StationDetailScreens.StationDetailContent(0, composer3);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Id 3 invokes a singleton lambda for coupon redemption instead of calling a
                    // named screen function.
                    RedeemCouponScreen.INSTANCE.invoke(composer4, 0);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Id 4 draws the coupon list, with its three leading parameters passed as null
                    // and the flags as zero.
                    CouponListScreens.CouponListContent(null, null, null, composer5, 0);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Id 5 draws coupon details, passing four nulls and zero flags.
                    CouponDetailScreens.CouponDetailContent(null, null, null, null, composer6, 0);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // Id 6 is the coupon title. It is the first of several title branches that
                    // make the same text call with identical trailing integers, so a style change
                    // made here has to be repeated in each of them.
                    int i2 = com.evdenia.app.R.string.coupon;
                    String title = Dispatch.stringResource(i2, composer7);
                    ButtonText.text(title, null, CoroutineLauncher.color(4294967295L), FontSizes.sp(18), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 1597824, 0, 262058);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // Id 7 draws the 24 dp back icon with no content description. Ids 12, 22 and
                    // 28 repeat this exact call.
                    Modifier m = MaterialThemeTokens.size(emptyContext, 24.0f);
                    CoroutineLauncher.image(ImageResources.painter(com.evdenia.app.R.mipmap.icon_left_arrow_white, composer8), null, m, null, null, 0.0f, null, composer8, 440, 120);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // Id 8 is the title for getting coupons, styled the same as the other titles.
                    int i3 = com.evdenia.app.R.string.get_coupons;
                    String title2 = Dispatch.stringResource(i3, composer9);
                    ButtonText.text(title2, null, CoroutineLauncher.color(4294967295L), FontSizes.sp(18), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 1597824, 0, 262058);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // Id 9 uses a different back drawable from the other icons and tints it with
                    // the shared fixed color. It passes its own flag values to match that tint
                    // argument.
                    Painter painter = ImageResources.painter(com.evdenia.app.R.mipmap.icon_arrow_back, composer10);
                    Modifier m2 = MaterialThemeTokens.size(emptyContext, 24.0f);
                    CoroutineLauncher.image(painter, null, m2, null, null, 0.0f, TintFilter.of(5, CoroutineLauncher.color(4294967295L)), composer10, 1573304, 56);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    // Id 10 draws the get-coupons screen content with two null parameters.
                    GetCouponsScreens.GetCouponsContent(null, null, composer11, 0);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    // Id 11 is the title for expired coupons, drawn with the shared title styling.
                    int i5 = com.evdenia.app.R.string.expired_coupons;
                    String title3 = Dispatch.stringResource(i5, composer12);
                    ButtonText.text(title3, null, CoroutineLauncher.color(4294967295L), FontSizes.sp(18), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 1597824, 0, 262058);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // Id 12 draws the same untinted back icon as id 7.
                    Modifier m3 = MaterialThemeTokens.size(emptyContext, 24.0f);
                    CoroutineLauncher.image(ImageResources.painter(com.evdenia.app.R.mipmap.icon_left_arrow_white, composer13), null, m3, null, null, 0.0f, null, composer13, 440, 120);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    // Id 13 draws the main coupon screen from CouponUi with four null parameters.
                    CouponUi.CouponScreen(null, null, null, null, composer14, 0);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    // Id 14 draws the expired coupons content, with its single parameter left
                    // null.
                    ExpiredCouponsScreens.ExpiredCouponsContent(null, composer15, 0);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    // Id 15 draws the coupon guide content with one null parameter.
                    CouponGuideScreens.CouponGuideContent(null, composer16, 0);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    // Id 16 draws account settings with two null parameters.
                    AccountSettingsScreens.AccountSettingsContent(null, null, composer17, 0);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // Id 17 draws the account deletion screen with three null parameters.
                    AccountDeletionScreens.DeleteAccountContent(null, null, null, composer18, 0);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    // Id 18 draws external linkage through a helper in AccountLinkageUtils. Id 19
                    // uses a different screens object, so the two ids do not draw the same thing.
                    AccountLinkageUtils.externalLinkageScreen(null, null, null, composer19, 0);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    // Id 19 draws account linkage content with zero flags only.
                    AccountLinkageScreens.AccountLinkageContent(0, composer20);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    // Id 20 draws the top-up screen from DepositAgreements. Id 26 calls a
                    // different TopUpScreen in PaymentScreens2, so these two ids cannot be
                    // swapped.
                    DepositAgreements.TopUpScreen(null, null, null, composer21, 0);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    // Id 21 is the payment title, drawn with the shared title styling.
                    int i6 = com.evdenia.app.R.string.payment;
                    String title4 = Dispatch.stringResource(i6, composer22);
                    ButtonText.text(title4, null, CoroutineLauncher.color(4294967295L), FontSizes.sp(18), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 1597824, 0, 262058);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = (Integer) obj2;
                if (composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    // Id 22 draws the same untinted back icon as id 7.
                    Modifier m4 = MaterialThemeTokens.size(emptyContext, 24.0f);
                    CoroutineLauncher.image(ImageResources.painter(com.evdenia.app.R.mipmap.icon_left_arrow_white, composer23), null, m4, null, null, 0.0f, null, composer23, 440, 120);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    // Id 23 draws the deposit refund screen with three null parameters.
                    DepositRefundUi.DepositRefundScreen(null, null, null, composer24, 0);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = (Integer) obj2;
                if (composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    // Id 24 is the deposit title, drawn with the shared title styling.
                    int i7 = com.evdenia.app.R.string.deposit;
                    String title5 = Dispatch.stringResource(i7, composer25);
                    ButtonText.text(title5, null, CoroutineLauncher.color(4294967295L), FontSizes.sp(18), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 1597824, 0, 262058);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = (Integer) obj2;
                if (composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    // Id 25 is the only back icon given a content description, so accessibility
                    // services have a label to announce. The rest of its call matches id 7.
                    Modifier m5 = MaterialThemeTokens.size(emptyContext, 24.0f);
                    CoroutineLauncher.image(ImageResources.painter(com.evdenia.app.R.mipmap.icon_left_arrow_white, composer26), "Back", m5, null, null, 0.0f, null, composer26, 440, 120);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = (Integer) obj2;
                if (composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    // Id 26 applies the system bar style before the payment top-up screen, in the
                    // same way as id 1.
                    SystemBarStyle.apply(true, composer27, 6);
                    PaymentScreens2.TopUpScreen(null, null, null, composer27, 0);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = (Integer) obj2;
                if (composer28.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    // Id 27 is the recharge title, drawn with the shared title styling.
                    int i8 = com.evdenia.app.R.string.recharge;
                    String title6 = Dispatch.stringResource(i8, composer28);
                    ButtonText.text(title6, null, CoroutineLauncher.color(4294967295L), FontSizes.sp(18), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 1597824, 0, 262058);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = (Integer) obj2;
                if (composer29.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    // Id 28 draws the same untinted back icon as id 7.
                    Modifier m6 = MaterialThemeTokens.size(emptyContext, 24.0f);
                    CoroutineLauncher.image(ImageResources.painter(com.evdenia.app.R.mipmap.icon_left_arrow_white, composer29), null, m6, null, null, 0.0f, null, composer29, 440, 120);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = (Integer) obj2;
                if (composer30.shouldExecute((intValue30 & 3) != 2, intValue30 & 1)) {
                    // The default branch catches every unmatched id, including negative bytes. It
                    // applies the system bar style and then draws the promotion terms screen.
                    SystemBarStyle.apply(true, composer30, 6);
                    PaymentScreensKt.PromotionTermsScreen(null, null, null, composer30, 0);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Every branch falls through to here, so the lambda always returns Unit whether it drew or
        // skipped.
        return Unit.INSTANCE;
    }
}
