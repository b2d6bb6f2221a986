/*
 * Payment form fragment for redirect-style channels. It collects a payer name and email and,
 * depending on the channel, an account number and a mobile number. newInstance packs the SDK
 * object, a title and the channel into the arguments. onCreate copies the channel into the
 * inherited sdk object, and onCreateView, which needs that channel set, builds the form and shows
 * or hides rows per channel. onClick validates the fields found there before calling the inherited
 * submit flow, and onDestroyView drops the view references.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrovo.my2c2psdk.cores.My2c2pSDK;
import com.evdenia.app.R;

public class My2c2pRedirectPaymentFragment extends BasePaymentFragment implements View.OnClickListener {

    public LinearLayout rootLayout;
    public Button cancelButton;
    public Button submitButton;
    public LinearLayout accountNoLayout;
    public TextView accountNoLabel;
    public EditText accountNoInput;
    public LinearLayout mobileNoLayout;
    public EditText mobileNoInput;

    /**
     * Stores the channel under the PaymentChannel key, which onCreate reads back. This class does
     * not read the other two keys itself.
     */
    public static My2c2pRedirectPaymentFragment newInstance(My2c2pSDK my2c2pSDK,
                                                            String paymentTypeTitle,
                                                            My2c2pSDK.PaymentChannel paymentChannel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("My2c2pSDK", my2c2pSDK);
        bundle.putString("PaymentTypeTitle", paymentTypeTitle);
        My2c2pRedirectPaymentFragment my2c2pRedirectPaymentFragment = new My2c2pRedirectPaymentFragment();
        bundle.putSerializable("PaymentChannel", paymentChannel);
        my2c2pRedirectPaymentFragment.setArguments(bundle);
        return my2c2pRedirectPaymentFragment;
    }

    /**
     * Cancel goes straight to cancelPayment. Submit runs the checks below in order; each failing
     * check overwrites errorMessage and moves focus, so the toast shows the last failure found.
     * For example, an empty account number plus a mobile number of 12a reports only the mobile
     * error.
     */
    @Override
    public final void onClick(View v) {
        // Focus is first taken from whichever field holds it, so the field focused by the last
        // failing check is where focus ends.
        rootLayout.requestFocus();
        if (v == cancelButton) {
            cancelPayment();
        } else if (v == submitButton) {
            String errorMessage = null;
            EditText editText = this.nameInput;
            // A missing name field counts as passing. With the field present, a non-empty name
            // lets the email checks run, and an empty one sets the payer-name error instead.
            if (editText == null || !SdkUtils.isEmpty(editText.getText().toString())) {
                CardInfo cardInfo = paymentConfig;
                // An empty email is only an error when the payment options require email.
                if (cardInfo != null && cardInfo.getPaymentOptions() != null && paymentConfig.getPaymentOptions().isEmailRequired()) {
                    EditText editText2 = this.emailInput;
                    if (editText2 != null && SdkUtils.isEmpty(editText2.getText().toString())) {
                        errorMessage = getResources().getString(R.string.my2c2pSDK_empty_email);
                        this.emailInput.requestFocus();
                    }
                }
                EditText editText3 = this.emailInput;
                // A non-empty email is format-checked whether or not it is required.
                if (editText3 != null && !SdkUtils.isEmpty(editText3.getText().toString()) && !SdkUtils.isValidEmail(this.emailInput.getText().toString())) {
                    errorMessage = getResources().getString(R.string.my2c2pSDK_invalid_email);
                    this.emailInput.requestFocus();
                }
            } else {
                errorMessage = getResources().getString(R.string.my2c2pSDK_empty_payer_name);
                this.nameInput.requestFocus();
            }
            // Channel and mobile checks run only when name and email passed.
            if (SdkUtils.isEmpty(errorMessage)) {
                if (sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.WAVEPAY) || sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.OK_DOLLAR)) {
                    if (SdkUtils.isEmpty(accountNoInput.getText().toString())) {
                        errorMessage = getResources().getString(R.string.my2c2pSDK_empty_wave_pay_account_no);
                        accountNoInput.requestFocus();
                    } else if (!accountNoInput.getText().toString().matches("\\d+(\\.\\d+)?")) {
                        errorMessage = getResources().getString(R.string.my2c2pSDK_invalid_wave_pay_account_no);
                        accountNoInput.requestFocus();
                    }
                } else if (sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.TRUE_MONEY)) {
                    if (SdkUtils.isEmpty(accountNoInput.getText().toString())) {
                        errorMessage = getResources().getString(R.string.my2c2pSDK_empty_account_no_or_mobile_no);
                        accountNoInput.requestFocus();
                    } else if (!accountNoInput.getText().toString().matches("\\d+(\\.\\d+)?")) {
                        errorMessage = getResources().getString(R.string.my2c2pSDK_invalid_account_no_or_mobile_no);
                        accountNoInput.requestFocus();
                    }
                }
                // The mobile number is optional: only a non-empty value is checked, and its error
                // replaces any account error set just above.
                if (!SdkUtils.isEmpty(mobileNoInput.getText().toString()) && !mobileNoInput.getText().toString().matches("\\d+(\\.\\d+)?")) {
                    errorMessage = getResources().getString(R.string.my2c2pSDK_invalid_mobile_no);
                    mobileNoInput.requestFocus();
                }
            }

            if (errorMessage != null) {
                Toaster.show(getActivity(), errorMessage);
            } else {
                // Values are copied into sdk only after the local checks pass, so isRequestValid
                // sees the entered data. If that check fails, the inherited validationError is
                // shown instead of submitting.
                sdk.cardHolderName = this.nameInput.getText().toString();
                sdk.cardHolderEmail = this.emailInput.getText().toString();
                sdk.accountNo = StringUtils.textOf(accountNoInput);
                sdk.mobileNo = StringUtils.textOf(mobileNoInput);
                if (isRequestValid()) {
                    submitPayment(null);
                } else {
                    Toaster.show(getActivity(), validationError);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // String.valueOf turns the double into the text 9.7, which is set on every create.
        sdk.version = String.valueOf(9.7);
        Bundle arguments = this.arguments;
        // Without arguments, the channel keeps its previous value; with arguments lacking the key,
        // it becomes null. onCreateView calls equals on it, so it must be non-null by then.
        if (arguments != null) {
            sdk.paymentChannel = (My2c2pSDK.PaymentChannel) arguments.getSerializable("PaymentChannel");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle bundle) {
        // Inflated with attachToRoot false, because the returned view is attached by the fragment
        // framework.
        ViewGroup root = (ViewGroup) layoutInflater.inflate(R.layout.fragment_my2c2p_third_party_redirect_payment, parent, false);

        emailLayout = root.findViewById(R.id.ll_Email);
        nameInput = root.findViewById(R.id.et_name);
        emailInput = root.findViewById(R.id.et_email);
        if (nameInput != null) {
            // The hint joins two resource strings with a space to mark the name as required.
            nameInput.setHint(getResources().getString(R.string.my2c2pSDK_payer_name) + " " + getResources().getString(R.string.my2c2pSDK_hint_input_required));
        }
        if (paymentConfig != null && paymentConfig.getPaymentOptions() != null && emailInput != null) {
            // The email field and its layout are hidden only when email is optional and the
            // options ask to hide optional email; otherwise both are shown. The hint always ends
            // with either the required or the optional text to match.
            if (!paymentConfig.getPaymentOptions().isEmailRequired() && paymentConfig.getPaymentOptions().hidesOptionalEmail()) {
                View view = emailInput;
                if (view != null)
                    view.setVisibility(View.GONE);

                view = emailLayout;
                if (view != null)
                    view.setVisibility(View.GONE);

            } else {
                View view = emailInput;
                if (view != null)
                    view.setVisibility(View.VISIBLE);

                view = emailLayout;
                if (view != null)
                    view.setVisibility(View.VISIBLE);
            }
            emailInput.setHint(getResources().getString(R.string.my2c2pSDK_hint_email) + " "
                    + (paymentConfig.getPaymentOptions().isEmailRequired()
                    ? getResources().getString(R.string.my2c2pSDK_hint_input_required)
                    : getResources().getString(R.string.my2c2pSDK_hint_email_optional)));
        }

        rootLayout = root.findViewById(R.id.ll_root);
        TextView tv_fragment_title = root.findViewById(R.id.tv_fragment_title);
        tv_fragment_title.setText(paymentTypeTitle);

        accountNoLayout = root.findViewById(R.id.ll_account_no);
        accountNoLabel = root.findViewById(R.id.tv_account_no);
        accountNoInput = root.findViewById(R.id.et_account_no);

        mobileNoLayout = root.findViewById(R.id.ll_mobile_no);
        TextView mobileNoLabel = root.findViewById(R.id.tv_mobile_no);
        mobileNoInput = root.findViewById(R.id.et_mobile_no);

        cancelButton = root.findViewById(R.id.btn_cancel);
        submitButton = root.findViewById(R.id.btn_submit);

        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Three channels show the account number row and five others show the mobile number row. A
        // channel in neither list shows only name and email.
        if (sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.WAVEPAY) || sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.TRUE_MONEY)
                || sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.OK_DOLLAR)) {
            accountNoLayout.setVisibility(View.VISIBLE);
        } else {
            accountNoLayout.setVisibility(View.GONE);
        }
        if (sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.GRAB_PAY) || sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.BOOST)
                || sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.TOUCH_N_GO) || sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.GCASH)
                || sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.MOMO)) {
            mobileNoLayout.setVisibility(View.VISIBLE);
        } else {
            mobileNoLayout.setVisibility(View.GONE);
        }

        // Two channels share one account label and hint, and the third account channel gets its
        // own. The other channels keep the layout's text.
        if (sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.WAVEPAY) || sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.OK_DOLLAR)) {
            accountNoLabel.setText(getResources().getString(R.string.my2c2pSDK_tpy_wave_pay_account_no));
            accountNoInput.setHint(getResources().getString(R.string.my2c2pSDK_tpy_wave_pay_account_no));
        } else if (sdk.paymentChannel.equals(My2c2pSDK.PaymentChannel.TRUE_MONEY)) {
            accountNoLabel.setText(getResources().getString(R.string.my2c2pSDK_tpy_true_money_account_no));
            accountNoInput.setHint(getResources().getString(R.string.my2c2pSDK_tpy_true_money_account_no));
        }
        mobileNoInput.setHint(getResources().getString(R.string.my2c2pSDK_tpy_hint_mobile_no) + " "
                + getResources().getString(R.string.my2c2pSDK_hint_input_optional));

        return root;
    }

    @Override
    public final void onDestroyView() {
        // Clears the view references once the view is destroyed, so the fragment, which can
        // outlive its view, does not hold the old hierarchy.
        rootLayout = null;
        cancelButton = null;
        submitButton = null;
        nameInput = null;
        emailInput = null;
        accountNoLayout = null;
        accountNoLabel = null;
        accountNoInput = null;
        mobileNoLayout = null;
        mobileNoInput = null;
        super.onDestroyView();
    }
}
