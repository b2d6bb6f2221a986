/*
 * Builds an offline deposit or withdrawal summary from the current form values and navigates to
 * the confirmation route, passing the summary as JSON. Each call reads every settable value again,
 * so the summary matches the form at the moment the action fires. The reference id, the navigator
 * and the activity are fixed when the object is built.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfflineDepositWithdrawAction implements Function0 {
    public final Activity activity;
    public final SettableValue amountSource;
    public final SettableValue bankNameSource;
    public final SettableValue dateSource;
    public final SettableValue methodSource;
    public final ActivityLauncher2 navigator;
    public final SettableValue noteSource;
    public final String referenceId;
    public final SettableValue statusSource;

    public OfflineDepositWithdrawAction(String referenceId, ActivityLauncher2 navigator, Activity activity, SettableValue settableValue, SettableValue settableValue2, SettableValue settableValue3, SettableValue settableValue4, SettableValue settableValue5, SettableValue settableValue6) {
        this.referenceId = referenceId;
        this.navigator = navigator;
        this.activity = activity;
        this.bankNameSource = settableValue;
        this.amountSource = settableValue2;
        this.dateSource = settableValue3;
        this.statusSource = settableValue4;
        this.methodSource = settableValue5;
        this.noteSource = settableValue6;
    }

    @Override
    public Object invoke() {
        // Both the account type and the bank name come from the draft in the form state held by
        // bankNameSource. A missing draft or field falls back to BANK and to an empty name.
        DraftInfo draft = ((FormState) this.bankNameSource.getValue()).draft;
        AccountType accountType;
        if (draft == null || (accountType = draft.accountType) == null) {
            accountType = AccountType.BANK;
        }
        DraftInfo currentDraft = ((FormState) this.bankNameSource.getValue()).draft;
        String bankName;
        if (currentDraft == null || (bankName = currentDraft.bankName) == null) {
            bankName = "";
        }
        // These casts expect each source to hold a String or null. Any other type throws
        // ClassCastException.
        String amount = (String) this.amountSource.getValue();
        String date = (String) this.dateSource.getValue();
        String status = (String) this.statusSource.getValue();
        String method = (String) this.methodSource.getValue();
        String note = (String) this.noteSource.getValue();
        // The sixth field is always passed as null, and the reference id goes last.
        OfflineDepositWithdrawInfo info = new OfflineDepositWithdrawInfo(accountType, bankName, amount, date, status, null, method, note, this.referenceId);
        RouteBuilder builder = RouteBuilder.of("sampleapp://offline_deposit_withdraw_confirm");
        Object encoded;
        // A serialization error is captured as an OutcomeFailure instead of propagating, so
        // navigation still happens, just without the data.
        try {
            encoded = JsonFormats.DEFAULT.encodeToString(OfflineDepositWithdrawInfo.Companion.serializer(), info);
        } catch (Throwable e) {
            encoded = new OutcomeFailure(e);
        }
        // a failed encoding is passed on as null
        RouteBuilder route = (RouteBuilder) builder.putData("offlineDepositWithdrawInfo", (String) (encoded instanceof OutcomeFailure ? null : encoded));
        // The navigator is attached to the route before navigate is called with the activity.
        route.launcher = this.navigator;
        route.navigate(this.activity, null);
        return Unit.INSTANCE;
    }
}
