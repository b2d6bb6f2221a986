/*
 * Screen for paying through a bank agent. The user picks a bank, then one of that bank's payment
 * methods, from list dialogs, and enters name, email and mobile number. The generate button
 * validates the inputs, copies them into sdkParams and submits them via sendPaymentRequest.
 * onCreateView binds views and listeners, onResume blanks fields whose selection is missing, and
 * onDestroyView drops every view and selection reference. The payment-method list depends on
 * bankAgent, so a bank must be chosen first.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garrovo.my2c2psdk.cores.My2c2pSDK;
import com.evdenia.app.R;

import java.util.ArrayList;

public class PaymentBankFragment extends My2c2pBaseActivity implements View.OnClickListener {
    public LinearLayout root;
    public Button cancelButton;
    public Button generateSlipButton;
    public EditText bankField;
    public EditText paymentMethodField;
    public EditText usernameField;
    public EditText emailField;
    public EditText mobileField;

    /**
     * Null means nothing chosen; onResume and the generate checks both treat null as a missing
     * selection.
     */
    public BankAgentOption bankAgent;
    public PaymentMethodOption paymentMethod;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // String.valueOf(9.7) yields "9.7"; version and channel are set on each creation, before
        // any view exists.
        sdkParams.version = String.valueOf(9.7);
        sdkParams.paymentChannel = My2c2pSDK.PaymentChannel.ONE_TWO_THREE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_my2c2p_payment_bank, container, false);

        root = (LinearLayout) view.findViewById(R.id.ll_root);
        cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        generateSlipButton = (Button) view.findViewById(R.id.btn_generate_slip);

        bankField = (EditText) view.findViewById(R.id.et_bank);
        paymentMethodField = (EditText) view.findViewById(R.id.et_payment_method);
        usernameField = (EditText) view.findViewById(R.id.et_username);
        emailField = (EditText) view.findViewById(R.id.et_email);
        mobileField = (EditText) view.findViewById(R.id.et_mobile_no);

        TextView title = (TextView) view.findViewById(R.id.tv_fragment_title);
        title.setText(this.getResources().getString(R.string.my2c2pSDK_payment_type_bank));

        cancelButton.setOnClickListener(this);
        generateSlipButton.setOnClickListener(this);
        bankField.setOnClickListener(this);
        paymentMethodField.setOnClickListener(this);

        // With exactly one bank option, the list is auto-selected without showing a dialog. With
        // none, several, or a null list, the bank field is enabled for manual choice.
        ArrayList options = session.getOptions().getItems();
        if (options != null && options.size() == 1) {
            showBankList(true, new OptionCallback(this, (byte) 0));
        } else {
            bankField.setEnabled(true);
        }

        return view;
    }

    @Override
    public final void onResume() {
        // Marks the lifecycle call as handled, as the base implementation would.
        mCalled = true;

        // The null checks let a resume before the views are bound, or after onDestroyView, skip
        // the reset.
        if (bankField != null && bankAgent == null) {
            bankField.setText("");
        }

        if (paymentMethodField != null && paymentMethod == null) {
            paymentMethodField.setText("");
        }
    }

    @Override
    public final void onDestroyView() {
        root = null;
        cancelButton = null;
        generateSlipButton = null;
        paymentMethodField = null;
        bankField = null;
        usernameField = null;
        emailField = null;
        mobileField = null;

        // Selections are cleared along with the views, so a recreated view starts with no bank or
        // method chosen.
        bankAgent = null;
        paymentMethod = null;

        super.onDestroyView();
    }

    /**
     * Builds the option dialog over the session's items with adapter mode 0 and hands the dialog
     * and callback to the click listener. With autoSelect, the first row is clicked
     * programmatically and the dialog is never shown; any exception from that click is swallowed.
     */
    public final void showBankList(boolean autoSelect, OptionCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogLayout = inflater.inflate(R.layout.layout_my2c2p_payment_installment_option_droplist, null, false);
        ListView list = (ListView) dialogLayout.findViewById(R.id.list_installment_option);

        ArrayList items = session.getOptions().getItems();
        OptionListAdapter adapter = new OptionListAdapter((byte) 0);
        adapter.items = items;
        adapter.context = getActivity();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new OptionClickListener(this, dialog, callback, (byte) 0));
        list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

        dialog.setView(dialogLayout);

        if (autoSelect) {
            try {
                list.performItemClick(list.getAdapter().getView(0, null, null), 0, 0L);
            } catch (Exception ignore) {
            }
        } else {
            dialog.show();
        }
    }

    /**
     * Same dialog flow as showBankList, but over the chosen bank agent's items with adapter mode
     * 1. Without a bank agent it shows a toast and returns before building anything.
     */
    public final void showPaymentMethodList(boolean autoSelect, OptionCallback callback) {
        if (bankAgent == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.my2c2pSDK_bank_empty_bank_agent), Toast.LENGTH_LONG).show();
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogLayout = inflater.inflate(R.layout.layout_my2c2p_payment_installment_option_droplist, null, false);
        ListView list = (ListView) dialogLayout.findViewById(R.id.list_installment_option);

        ArrayList items = bankAgent.getItems();
        OptionListAdapter adapter = new OptionListAdapter((byte) 1);
        adapter.items = items;
        adapter.context = getActivity();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new OptionClickListener(this, dialog, callback, (byte) 1));
        list.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

        dialog.setView(dialogLayout);

        if (autoSelect) {
            try {
                list.performItemClick(list.getAdapter().getView(0, null, null), 0, 0L);
            } catch (Exception ignore) {
            }
        } else {
            dialog.show();
        }
    }


    /***********************************************************************************************
     * Click Listener
     **********************************************************************************************/
    @Override
    public final void onClick(View view) {
        // Focus moves to root first so that a failed check below can move it onto the offending
        // field.
        root.requestFocus();

        if (view == cancelButton) {
            retryPayment();
        } else if (view == bankField) {
            showBankList(false, null);
        } else if (view == paymentMethodField) {
            showPaymentMethodList(false, null);
        } else if (view == generateSlipButton) {
            // Checks run in order, and only the first failure is reported: bank, method, empty
            // name, special characters in the name, empty email, then email format. The mobile
            // number is not checked here.
            String errorCode = null;

            if (bankAgent == null) {
                errorCode = this.getResources().getString(R.string.my2c2pSDK_bank_empty_bank_agent);
            } else if (paymentMethod == null) {
                errorCode = this.getResources().getString(R.string.my2c2pSDK_bank_empty_payment_method);
            } else if (usernameField.getText().toString().isEmpty()) {
                errorCode = this.getResources().getString(R.string.my2c2pSDK_bank_username_empty);
                usernameField.requestFocus();
            } else if (SdkUtils.containsSpecialChar(usernameField.getText().toString())) {
                errorCode = this.getResources().getString(R.string.my2c2pSDK_err_invalid_name);
                usernameField.requestFocus();
            } else if (emailField.getText().toString().isEmpty()) {
                errorCode = this.getResources().getString(R.string.my2c2pSDK_bank_email_empty);
                emailField.requestFocus();
            } else if (!SdkUtils.isValidEmail(emailField.getText().toString())) {
                errorCode = this.getResources().getString(R.string.my2c2pSDK_bank_email_invalid);
                emailField.requestFocus();
            }

            if (errorCode != null) {
                Toaster.show(getActivity(), errorCode);
                return;
            }

            // Values are copied only after every field check passes. validatePaymentRequest then
            // decides between sending and showing errorMessage.
            sdkParams.agentCode = bankAgent.getAgentCode();
            sdkParams.channelCode = paymentMethod.getChannelCode();
            sdkParams.cardHolderName = InputText.textOf(usernameField);
            sdkParams.cardHolderEmail = InputText.textOf(emailField);
            sdkParams.mobileNo = InputText.textOf(mobileField);

            if (validatePaymentRequest()) {
                sendPaymentRequest(null);
            } else {
                Toaster.show(getActivity(), errorMessage);
            }
        }
    }
}
