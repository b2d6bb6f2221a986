/*
 * One Function2 class serves as many composable content slots. The classId byte picks which
 * screen, title text or icon to emit when the lambda is invoked with a Composer and a
 * changed-flags int. Every branch follows the same pattern: cast the arguments, ask the composer
 * whether to execute, then either emit content or skip to the end of the current group. The
 * branches share no state besides classId.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotContentLambda implements Function2 {
    public final byte classId;

    /**
     * classId is final, so the content an instance renders is fixed when it is created.
     */
    public SlotContentLambda(byte b) {
        this.classId = b;
    }

    // classId selects which composable this lambda renders
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns Unit, since Function2 must yield a result.
        Unit unit = Unit.INSTANCE;
        // This is the empty modifier that the icon branches size to 24 before use.
        EmptyContext empty = EmptyContext.INSTANCE;
        // The switch on classId is the only decision, and each case returns at its end, so none
        // falls through.
        switch (this.classId) {
            // Branches 0, 3, 4, 6, 7, 10, 12, 13, 18, 20, 26, 27 and 28 differ only in the screen
            // composable they call, each given null arguments and 0 changed flags.
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the changed flags carry the parameter-change state, and the
                // value 2 marks no change. For example, flags 6 give 6 & 3 = 2, so false is passed
                // and the composer may skip. Flags 0 give 0 & 3 = 0, so true is passed and the
                // content runs. The lowest bit is passed along as the second argument.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    DetailScreens.DetailScreen(null, null, null, composer, 0);
                } else {
                    // Skipping jumps past this group's previously emitted content, so the
                    // composer's group structure stays consistent without re-running the body.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The title uses the my_wallet string at 18 sp and bold; branches 16 and 22
                    // repeat this call with other strings.
                    ButtonText.Text(StringResources.stringResource(com.evdenia.app.R.string.my_wallet, composer2), null, CoroutineLauncher.color(4294967295L), FontSizes.sp(18),
                            FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597824, 0, 262058);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The icon is sized 24 with a null content description; branches 17 and 23 use
                    // the icon_arrow_left_white resource instead of icon_left_arrow_white.
                    Modifier modifier = SizeModifiers.size(empty, 24.0f);
                    CoroutineLauncher.Icon(PainterResources.painterResource(com.evdenia.app.R.mipmap.icon_left_arrow_white, composer3), null, modifier, null, null,
                            0.0f, null, composer3, 440, 120);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    CardLinkedScreenKt.CardLinkedScreen(null, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    CreditCardLinkHelper.CreditCardLinkScreen(null, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Branches 5, 8, 9 and 24 call screens that take their int argument before the
            // composer, here always 0.
            case 5: {
                Composer composer6 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer6.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ErrorScreens.ErrorScreen(0, composer6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer7 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer7.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    BodyKt.Body(null, null, composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer8 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer8.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    CreditCardLinkedScreen.CreditCardLinkedScreen(null, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer9 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer9.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    LoadingScreens.LoadingScreen(0, composer9);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer10 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer10.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    HistoryScreens.HistoryScreen(0, composer10);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer11 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer11.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SettingsScreens.SettingsScreen(null, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            // Branches 11, 15, 19, 21 and the default first call SystemBarStyle.apply with true
            // and flags 6, then the screen. The bar style is therefore applied inside the same
            // group, before the screen content.
            case 11: {
                Composer composer12 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer12.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SystemBarStyle.apply(true, composer12, 6);
                    ImageScreenKt.NamedScreen(null, composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer13 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer13.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    HomeScreens.HomeScreen(null, null, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer14 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer14.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ProfileScreens.ProfileScreen(null, composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            }
            // Draws profile_close_icon at size 24 through ImageComposables.icon, which takes a
            // resource id rather than a painter; branch 25 does the same with icon_close_black.
            case 14: {
                Composer composer15 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer15.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageComposables.icon(SizeModifiers.size(empty, 24.0f), null, com.evdenia.app.R.mipmap.profile_close_icon, null, composer15, 6, 10);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer16 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer16.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SystemBarStyle.apply(true, composer16, 6);
                    ReceiptScreens.ReceiptScreen(null, null, null, composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer17 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer17.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Identical to branch 1 apart from the rental_detail string.
                    ButtonText.Text(StringResources.stringResource(com.evdenia.app.R.string.rental_detail, composer17), null, CoroutineLauncher.color(4294967295L),
                            FontSizes.sp(18), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 1597824, 0,
                            262058);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer18 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer18.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier modifier = SizeModifiers.size(empty, 24.0f);
                    // Same as branch 2 except for the icon_arrow_left_white resource; branch 23
                    // repeats this call exactly.
                    CoroutineLauncher.Icon(PainterResources.painterResource(com.evdenia.app.R.mipmap.icon_arrow_left_white, composer18), null, modifier, null, null,
                            0.0f, null, composer18, 440, 120);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer19 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer19.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    CouponScreens.CouponScreen(null, null, composer19, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer20 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer20.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SystemBarStyle.apply(true, composer20, 6);
                    RentalScreens.RentalDetailScreen(null, composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer21 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer21.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    RentalScreens2.RentalRecordScreen(null, null, null, null, composer21, 0);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer22 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer22.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SystemBarStyle.apply(true, composer22, 6);
                    SupportScreens.SupportScreen(null, null, composer22, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer23 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer23.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Uses the rental_details string, which is a separate resource from
                    // rental_detail in branch 16.
                    ButtonText.Text(StringResources.stringResource(com.evdenia.app.R.string.rental_details, composer23), null, CoroutineLauncher.color(4294967295L),
                            FontSizes.sp(18), FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 1597824, 0,
                            262058);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer24 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer24.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // An exact copy of branch 17.
                    Modifier modifier = SizeModifiers.size(empty, 24.0f);
                    CoroutineLauncher.Icon(PainterResources.painterResource(com.evdenia.app.R.mipmap.icon_arrow_left_white, composer24), null, modifier, null, null,
                            0.0f, null, composer24, 440, 120);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer25 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer25.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    NotificationScreens.NotificationScreen(0, composer25);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer26 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer26.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageComposables.icon(SizeModifiers.size(empty, 24.0f), null, com.evdenia.app.R.mipmap.icon_close_black, null, composer26, 6, 10);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer27 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer27.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    EmailScreenKt.EmailSettingsScreen(null, null, composer27, 0);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer28 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer28.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    PaymentMethodScreens.PayPayLinkScreen(null, null, composer28, 0);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer29 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer29.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    RentalScreens3.RentalDetailContent(null, null, null, composer29, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for classId 29 and for every value not matched above, including negative
            // bytes.
            default: {
                Composer composer30 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer30.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SystemBarStyle.apply(true, composer30, 6);
                    WalletComposables.PaymentScreen(null, null, null, composer30, 0);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
