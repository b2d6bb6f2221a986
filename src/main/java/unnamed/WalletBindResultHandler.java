/*
 * Handles the result of an activity launched from WalletBindContextActivity, with the mode byte
 * choosing one of three behaviors. Modes 0 and 1 forward the child's boolean result as this
 * activity's RESULT_OK result and finish it, and mode 0 also forwards the msg text. Any other mode
 * finishes on a non-OK result. Otherwise it opens the payment method list when no method came
 * back, or starts binding the returned method.
 */
package unnamed;

import android.content.Intent;

import com.minebex.chargespot.feature.wallet.wallet.context.WalletBindContextActivity;

public final class WalletBindResultHandler implements ResultCallback2 {

    public final byte mode;
    public final WalletBindContextActivity activity;

    public WalletBindResultHandler(WalletBindContextActivity walletBindContextActivity, byte b) {
        this.mode = b;
        this.activity = walletBindContextActivity;
    }

    @Override
    public final void onResult(Object obj) {
        byte b = this.mode;
        Boolean boolValueOf = null;
        final WalletBindContextActivity walletBindContextActivity = this.activity;
        LaunchResult it = (LaunchResult) obj;
        switch (b) {
            case 0:
                int i = WalletBindContextActivity.defaultFlag;
                it.getClass();
                // When the child returned no data, boolValueOf stays null; being a Boolean, it
                // selects the Serializable overload of putExtra, so the extra is stored as null
                // rather than false.
                Intent intent = new Intent();
                Intent intent2 = it.data;
                if (intent2 != null) {
                    boolValueOf = Boolean.valueOf(intent2.getBooleanExtra("result", false));
                }
                intent.putExtra("result", boolValueOf);
                // msg is copied only when present, so the caller gets no msg extra otherwise.
                if (intent2 != null && intent2.getStringExtra("msg") != null) {
                    intent.putExtra("msg", intent2.getStringExtra("msg"));
                }
                walletBindContextActivity.setResult(-1, intent);
                walletBindContextActivity.finish();
                return;
            case 1:
                int i2 = WalletBindContextActivity.defaultFlag;
                it.getClass();
                Intent intent3 = new Intent();
                Intent intent4 = it.data;
                if (intent4 != null) {
                    boolValueOf = Boolean.valueOf(intent4.getBooleanExtra("result", false));
                }
                intent3.putExtra("result", boolValueOf);
                walletBindContextActivity.setResult(-1, intent3);
                walletBindContextActivity.finish();
                return;
            default:
                int i3 = WalletBindContextActivity.defaultFlag;
                it.getClass();
                // -1 is Activity.RESULT_OK; any other code closes this activity without calling
                // setResult.
                if (it.resultCode != -1) {
                    walletBindContextActivity.finish();
                    return;
                }
                Intent intent5 = it.data;
                String stringExtra = intent5 != null ? intent5.getStringExtra("method") : null;
                // An empty or missing method opens the payment method list with type=5 through the
                // activity's secondResultLauncher.
                if (stringExtra == null || stringExtra.length() == 0) {
                    RouteBuilder newBuilderExt = RouteBuilder.of("chargespot://payment_method_list");
                    BindingConstants bindingConstants = AppConstants.bindings;
                    RouteBuilder routeBuilder = (RouteBuilder) newBuilderExt.withInt(5, "type");
                    routeBuilder.launcher = walletBindContextActivity.secondResultLauncher;
                    routeBuilder.navigate(walletBindContextActivity, null);
                    return;
                }
                // With a method id, binding runs as a BIND-type BindMethodTask tagged rental in
                // the scope of the activity's view model.
                final ViewModelRef viewModelRef = (ViewModelRef) walletBindContextActivity.viewModel.getValue();
                final BindType bindType = BindType.BIND;
                CoroutineLauncher.launch(CommonUtils.getViewModelScope(viewModelRef), null, null, new BindMethodTask(bindType, stringExtra, "rental", viewModelRef, null, (byte) 12), 3);
                return;
        }
    }
}
