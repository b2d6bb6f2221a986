/*
 * Drives the installment card-payment screen. onCreate copies the installment and card type from
 * the arguments into the shared sdk object and loads the banks for that type. onCreateView binds
 * the views and calls setupCardMode, which picks either stored (masked) card entry or new-card
 * entry. A bank and an installment option come from list dialogs, and each is picked automatically
 * when it is the only choice. On submit, onClick checks the fields in a fixed priority order,
 * writes and encrypts the card data into sdk, blanks the plain card fields, then prepares and
 * sends the request.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garrovo.my2c2psdk.cores.My2c2pSDK;
import com.garrovo.my2c2psdk.secure.ui.SecureEditText;
import com.evdenia.app.R;

import java.util.ArrayList;

public class InstallmentFragment extends BaseFragment implements View.OnClickListener {

    public TextView bankNameView;
    /**
     * Option picker for stored-card mode; installmentOption below is its counterpart for new-card
     * mode, and each mode reads only its own field.
     */
    public EditText maskedInstallmentOption;
    public EditText installmentOption;

    /**
     * Holds BankBinConfig entries; filled in onCreate and read by the BIN match in setupCardMode
     * and by showBankDialog.
     */
    public final ArrayList bankList = new ArrayList<>();

    /**
     * In this file it is set only by the masked-card BIN match, and it is cleared by change-card
     * and by onDestroyView; submit is refused while it is null.
     */
    public BankBinConfig selectedBank;
    /**
     * This class only clears it, and submit refuses to continue while it is null.
     */
    public AdOption selectedInstallmentOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // String.valueOf(9.7) yields the string "9.7".
        sdk.version = String.valueOf(9.7);
        sdk.ippTransaction = true;

        Bundle args = this.arguments;

        // The arguments are optional; a missing key leaves the value already held in sdk.
        if (args != null) {
            My2c2pSDK.InstallmentType installmentType = (My2c2pSDK.InstallmentType)args.getSerializable("InstallmentType");
            if (installmentType != null) {
                sdk.installmentType = installmentType;
            }

            My2c2pSDK.CardType cardType = (My2c2pSDK.CardType)args.getSerializable("CardType");
            if (cardType != null) {
                sdk.cardType = cardType;
            }
        }

        // The list is cleared first so that running onCreate again does not add the banks twice;
        // with no paymentConfig it stays empty.
        bankList.clear();

        if (paymentConfig != null) {
            // The banks are filtered by installmentType, so this must run after the argument
            // override above.
            bankList.addAll(paymentConfig.getBankConfig().getBanks(sdk.installmentType));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.fragment_my2c2p_payment_installment, container, false);

        // If base view setup fails, the view is returned without binding anything or setting up
        // any mode.
        if (this.initBaseView(v)) {

            rootLayout = (LinearLayout) v.findViewById(R.id.ll_root);
            cardDetailsLayout = (LinearLayout) v.findViewById(R.id.ll_installement_cardDetails);
            storedCardDetailsLayout = (LinearLayout) v.findViewById(R.id.ll_installement_storedCardDetails);
            cardDetailsEmailLayout = (LinearLayout) v.findViewById(R.id.ll_cardDetailsEmail);
            storedCardEmailLayout = (LinearLayout) v.findViewById(R.id.ll_storedCardEmail);
            cardDetailsCvvLayout = (LinearLayout) v.findViewById(R.id.ll_cardDetailsCVV);
            storedCardCvvLayout = (LinearLayout) v.findViewById(R.id.ll_storedCardCVV);
            cardDetailsExpiryDateLayout = (LinearLayout) v.findViewById(R.id.ll_cardDetailsExpiryDate);
            storedCardExpiryDateLayout = (LinearLayout) v.findViewById(R.id.ll_storedCardExpiryDate);
            cardDetailsPinLayout = (LinearLayout) v.findViewById(R.id.ll_cardDetailsPin);
            RelativeLayout ll_storedCard = (RelativeLayout) v.findViewById(R.id.ll_storedCard);

            bankNameView = (TextView) v.findViewById(R.id.tv_maskedBankName);
            maskedCardNoView = (TextView) v.findViewById(R.id.tv_maskedCardNo);
            storeCardCheckBox = (CheckBox) v.findViewById(R.id.cb_storeCard);

            cardNoField = (SecureEditText) v.findViewById(R.id.et_cardNo);
            expiryDateField = (SecureEditText) v.findViewById(R.id.et_expiryDate);
            storedCardExpiryDateField = (SecureEditText) v.findViewById(R.id.et_storedCardExpiryDate);
            cvv2Field = (SecureEditText) v.findViewById(R.id.et_cvv2);
            cvvField = (SecureEditText) v.findViewById(R.id.et_cvv);
            pinField = (SecureEditText) v.findViewById(R.id.et_pin);

            cardHolderNameField = (EditText) v.findViewById(R.id.et_cardHolderName);
            bank = (EditText) v.findViewById(R.id.et_bank);
            emailField = (EditText) v.findViewById(R.id.et_email);
            storedCardEmailField = (EditText) v.findViewById(R.id.et_storedCardEmail);

            maskedInstallmentOption = (EditText) v.findViewById(R.id.et_maskedInstallmentOption);
            installmentOption = (EditText) v.findViewById(R.id.et_installmentOption);

            // Starts with no stored card; only setupCardMode's masked path sets a real id.
            storedCardId = "";

            cancelButton = (Button) v.findViewById(R.id.btn_cancel);
            changeCardButton = (Button) v.findViewById(R.id.btn_changeCard);
            submitButton = (Button) v.findViewById(R.id.btn_submit);
            titleView = (TextView) v.findViewById(R.id.tv_fragment_title);

            // The title string depends on the installment type: LOAN_CARD gets its own title.
            String fragmentTitle = sdk.installmentType.equals(My2c2pSDK.InstallmentType.LOAN_CARD) ? getFragmentResources().getString(R.string.my2c2pSDK_payment_type_installment_loan_card) : getFragmentResources().getString(R.string.my2c2pSDK_payment_type_installment);
            titleView.setText(fragmentTitle);

            // Every secure field gets the same production-mode flag.
            cardNoField.setIsProductionMode(sdk.productionMode);
            expiryDateField.setIsProductionMode(sdk.productionMode);
            storedCardExpiryDateField.setIsProductionMode(sdk.productionMode);
            cvv2Field.setIsProductionMode(sdk.productionMode);
            cvvField.setIsProductionMode(sdk.productionMode);
            pinField.setIsProductionMode(sdk.productionMode);

            cancelButton.setOnClickListener(this);
            changeCardButton.setOnClickListener(this);
            maskedInstallmentOption.setOnClickListener(this);
            installmentOption.setOnClickListener(this);
            bank.setOnClickListener(this);
            submitButton.setOnClickListener(this);

            String storedCardUniqueId = sdk.storedCardUniqueID;
            // The box is unchecked by default, and it is shown and pre-checked only when storing
            // cards is enabled.
            storeCardCheckBox.setChecked(false);

            /* Setup Store Card */
            if (sdk.enableStoreCard) {
                ll_storedCard.setVisibility(View.VISIBLE);
                storeCardCheckBox.setChecked(true);
            } else {
                ll_storedCard.setVisibility(View.GONE);
            }

            // dont't setup stored card mode for Loan card
            if (!SdkUtils.isNotEmpty(storedCardUniqueId) || sdk.installmentType.equals(My2c2pSDK.InstallmentType.LOAN_CARD)) {
                setupCardMode("", "", false);
            } else {
                // With no card settings the masked number is "", which gives an empty bank code
                // and no BIN match in setupCardMode.
                String cardNo = paymentConfig != null && paymentConfig.getCardSettings() != null ? paymentConfig.getCardSettings().getMaskedCardNo() : "";
                setupCardMode(storedCardUniqueId, cardNo, true);
            }

            // No bank selected: reset to card entry mode
            if (selectedBank == null) {
                // Reached whenever no bank was matched, including after new-card setup. The
                // simulated click goes through onClick's change-card branch, which clears the
                // stored card in sdk and rebuilds new-card mode.
                changeCardButton.performClick();
            }
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        // Drops the view references and selections so a recreated view starts with nothing chosen;
        // onResume checks these fields for null.
        bankNameView = null;

        maskedInstallmentOption = null;
        installmentOption = null;

        requestData = null;

        errorMessage = null;
        selectedInstallmentOption = null;
        selectedBank = null;

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        this.calledSuper = true;

        // Blanks any picker whose selection is null so it does not show text left over from an
        // earlier choice.
        if (maskedInstallmentOption != null && selectedInstallmentOption == null) {
            maskedInstallmentOption.setText("");
        }

        if (installmentOption != null && selectedInstallmentOption == null) {
            installmentOption.setText("");
        }

        if (bank != null && selectedBank == null) {
            bank.setText("");
        }
    }

    /**
     * Switches between stored-card mode (isMaskedCard true) and new-card mode. It sets the stored
     * card id, fills the fields from sdk, then applies the CVV, PIN and email rules shared by both
     * modes. It ends by trying to auto-select an installment option, so selectedBank must already
     * be settled by then.
     */
    public void setupCardMode(String storedCardUniqueId, String cardNo, boolean isMaskedCard) {

        if (isMaskedCard) {

            cardDetailsLayout.setVisibility(View.GONE);
            storedCardDetailsLayout.setVisibility(View.VISIBLE);

            // The first six characters form the BIN only when the number is longer than six. For
            // example, "411111XXXXXX1111" gives "411111", while a number of exactly six characters
            // gives "".
            String bankCode = cardNo.length() > 6 ? cardNo.substring(0, 6) : "";

            String maskedBankName = null;
            // The labelled break stops at the first bank that owns the BIN, compared without case.
            // With no match, selectedBank keeps its earlier value and the bank name stays null.
            findBank:
            for (Object item : bankList) {
                BankBinConfig config = (BankBinConfig) item;
                for (Object bin : config.getBinList()) {
                    if (((String) bin).equalsIgnoreCase(bankCode)) {
                        selectedBank = config;
                        maskedBankName = config.getBankName();
                        break findBank;
                    }
                }
            }

            // A null name is shown as empty text.
            bankNameView.setText(maskedBankName);
            maskedCardNoView.setText(cardNo);

            storedCardId = storedCardUniqueId;

            if (storedCardEmailField != null) {
                storedCardEmailField.setText(sdk.cardHolderEmail);
            }

            if (paymentConfig != null && paymentConfig.getCardSettings() != null) {
                // Card settings can hide change-card so the user stays on the stored card.
                if (paymentConfig.getCardSettings().isChangeCardHidden() && changeCardButton != null) {
                    changeCardButton.setVisibility(View.GONE);
                }

                // The stored expiry row is shown and pre-filled only when a stored expiry exists,
                // with the cursor placed at the end of the text.
                if (!paymentConfig.getCardSettings().getStoredExpiryDate().isEmpty()) {
                    setStoredExpiryDateVisibility(0);

                    if (storedCardExpiryDateField != null) {
                        storedCardExpiryDateField.setText(paymentConfig.getCardSettings().getStoredExpiryDate());
                        storedCardExpiryDateField.setSelection(paymentConfig.getCardSettings().getStoredExpiryDate().length());
                    }
                }
            }
        } else {
            // Card-number change events are wired only in new-card mode.
            cardNoField.setSecureEditTextChangedListener(this);
            cardDetailsLayout.setVisibility(View.VISIBLE);
            storedCardDetailsLayout.setVisibility(View.GONE);

            cardHolderNameField.setText(sdk.cardHolderName);

            if (emailField != null) {
                emailField.setText(sdk.cardHolderEmail);
            }

            storedCardId = "";

            // With exactly one bank, its row is clicked without showing the dialog; with more than
            // one, the bank field is left enabled for manual choice.
            if (bankList != null && bankList.size() == 1) {
                showBankDialog(isMaskedCard, true, new DispatchHolder(this, (byte) 1));
            } else {
                bank.setEnabled(true);
            }
        }

        if (paymentConfig != null && paymentConfig.getCardSettings() != null) {
            // CVV is hidden only when it is not required and is also skippable; the result applies
            // to both modes.
            boolean skipCardCvvLaoCard = !paymentConfig.getCardSettings().isCvvRequired() && paymentConfig.getCardSettings().isCvvSkippable();
            setCvvVisibility(skipCardCvvLaoCard ? View.GONE : View.VISIBLE);

            setPinVisibility(paymentConfig.getCardSettings().isPinHidden() ? View.GONE : View.VISIBLE);

            if (emailField != null) {
                emailField.setHint(getFragmentResources().getString(paymentConfig.getCardSettings().isEmailRequired() ? R.string.my2c2pSDK_hint_email : R.string.my2c2pSDK_hint_email_optional));
            }

            if (storedCardEmailField != null) {
                storedCardEmailField.setHint(getFragmentResources().getString(paymentConfig.getCardSettings().isEmailRequired() ? R.string.my2c2pSDK_hint_email : R.string.my2c2pSDK_hint_email_optional));
            }

        }

        // No PIN entry for Credit Card
        if (sdk.paymentChannel == com.garrovo.my2c2psdk.cores.My2c2pSDK.PaymentChannel.CREDIT_CARD) {
            // This runs after setPinVisibility, so for the credit-card channel it hides the PIN
            // even when card settings would show it.
            if (pinField != null) {
                pinField.setVisibility(View.GONE);
            }

            if (cardDetailsPinLayout != null) {
                cardDetailsPinLayout.setVisibility(View.GONE);
            }
        }

        // Runs last so that a bank matched above can supply its options.
        autoSelectInstallmentOption(isMaskedCard);
    }

    /**
     * Picks the field for the current mode. When the selected bank has exactly one installment
     * option, that option is clicked automatically; otherwise the field is enabled for manual
     * choice.
     */
    public void autoSelectInstallmentOption(boolean isMaskedCard) {
        EditText optionField = isMaskedCard ? maskedInstallmentOption : installmentOption;

        if (selectedBank != null && selectedBank.getInstallmentOptions() != null && selectedBank.getInstallmentOptions().size() == 1) {
            showInstallmentOptionDialog(optionField, true, new Dispatcher(optionField, (byte) 2));
        } else {
            optionField.setEnabled(true);
        }
    }

    /**
     * Lists every entry of bankList in a dialog, and a row click goes to BankItemClickListener.
     * With isAutoSelect the dialog is never shown: row 0 is clicked directly, and any exception
     * from building that row is ignored, leaving no bank picked.
     */
    public void showBankDialog(boolean isMaskedCard, boolean isAutoSelect, DispatchHolder dispatchHolder) {
        AlertDialog dialog = new AlertDialog.Builder(getHostActivity()).create();
        View dialogView = LayoutInflater.from(getHostActivity()).inflate(R.layout.layout_my2c2p_payment_installment_option_droplist, null, false);

        ListView listView = (ListView) dialogView.findViewById(R.id.list_installment_option);
        OptionListAdapter adapter = new OptionListAdapter((byte) 3);
        adapter.items = bankList;
        adapter.context = getHostActivity();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BankItemClickListener(this, isMaskedCard, dialog, dispatchHolder));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        dialog.setView(dialogView);

        if (isAutoSelect) {
            try {
                // Builds row 0's view and passes position 0 and id 0, which starts the same
                // item-click path as a user tap.
                listView.performItemClick(listView.getAdapter().getView(0, null, null), 0, 0);
            } catch (Exception ignored) {
            }
        } else {
            dialog.show();
        }
    }

    /**
     * Needs a selected bank; without one it only shows a toast. The toast asks for a bank when no
     * stored card is in use, and says installments are not supported when a stored card's BIN
     * matched no bank.
     */
    public void showInstallmentOptionDialog(EditText optionField, boolean isAutoSelect, Dispatcher dispatcher) {
        if (selectedBank != null) {
            // Same auto-click or show behaviour as showBankDialog, but the rows come from the
            // selected bank's options and PeriodSelectListener fills the given field.
            AlertDialog dialog = new AlertDialog.Builder(getHostActivity()).create();
            View dialogView = LayoutInflater.from(getHostActivity()).inflate(R.layout.layout_my2c2p_payment_installment_option_droplist, null, false);

            ListView listView = (ListView) dialogView.findViewById(R.id.list_installment_option);
            OptionListAdapter adapter = new OptionListAdapter((byte) 4);
            adapter.items = selectedBank.getInstallmentOptions();
            adapter.context = getHostActivity();
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new PeriodSelectListener(this, optionField, dialog, dispatcher));
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

            dialog.setView(dialogView);

            if (isAutoSelect) {
                try {
                    listView.performItemClick(listView.getAdapter().getView(0, null, null), 0, 0);
                } catch (Exception ignored) {
                }
            } else {
                dialog.show();
            }
        } else {

            if (SdkUtils.isEmpty(storedCardId)) {
                Toast.makeText(getHostActivity(), getFragmentResources().getString(R.string.my2c2pSDK_installment_empty_bank_name), Toast.LENGTH_LONG).show();
            }else {
                Toast.makeText(getHostActivity(), getFragmentResources().getString(R.string.my2c2pSDK_installment_installment_option_not_support), Toast.LENGTH_LONG).show();
            }

        }
    }


    @Override
    public void onClick(View view) {
        // Moves focus to the root first so that no text field keeps focus while a dialog or
        // validation runs.
        rootLayout.requestFocus();

        if (view == changeCardButton) {
            // Clearing the stored id and pan in sdk is what makes submit use the new-card branch
            // later.
            sdk.storedCardUniqueID = "";
            sdk.pan = "";

            selectedBank = null;
            selectedInstallmentOption = null;
            setupCardMode("", "", false);
            return;
        }

        if (view == cancelButton) {
            cancelPayment();
            return;
        }

        if (view == maskedInstallmentOption) {
            // Manual opening passes no dispatcher and shows the dialog.
            showInstallmentOptionDialog(maskedInstallmentOption, false, null);
            return;
        }

        if (view == installmentOption) {
            showInstallmentOptionDialog(installmentOption, false, null);
            return;
        }

        if (view == bank) {
            showBankDialog(false, false, null);
            return;
        }

        if (view == submitButton) {
            // Email counts as required unless card settings say otherwise; with no config it is
            // required.
            boolean enableEmail = paymentConfig == null || paymentConfig.getCardSettings() == null ? true : paymentConfig.getCardSettings().isEmailRequired();
            View focusView = null;
            String errorMsg = null;

            // The branch is chosen by storedCardId: empty means new-card validation, anything else
            // means stored-card validation.
            if (SdkUtils.isEmpty(storedCardId)) {
                // All four validators run before the chain below, which keeps only the first
                // error. For example, a bad card number and an empty holder name give only the
                // card-number error, with focus on the card field.
                errorMsg = cardNoField.validateCardNumber(sdk.cardType);
                String errorBank = cardNoField.validateAllowedBankBinList(selectedBank);
                String errorCvv2 = cvv2Field.validateCVV(paymentConfig, validationData);
                String errorExpiryDate = expiryDateField.validateExpiryDate(paymentConfig, validationData);

                // First Priority: Card No
                if (errorMsg != null) {
                    focusView = cardNoField;

                // Second Priority: Bank Bin
                } else if (errorBank != null) {
                    focusView = cardNoField;
                    errorMsg = errorBank;

                // Third Priority: Card holder name
                } else  if (SdkUtils.isEmpty(cardHolderNameField.getText())) {
                    focusView = cardHolderNameField;
                    errorMsg = getFragmentResources().getString(R.string.my2c2pSDK_err_empty_card_holder);
                } else if (SdkUtils.containsSpecialChar(cardHolderNameField.getText().toString())) {
                    focusView = cardHolderNameField;
                    errorMsg = getFragmentResources().getString(R.string.my2c2pSDK_err_invalid_card_holder);
                } else if (errorExpiryDate != null) {
                    focusView = expiryDateField;
                    errorMsg = errorExpiryDate;
                } else if (errorCvv2 != null) {
                    focusView = cvv2Field;
                    errorMsg = errorCvv2;
                } else if (enableEmail && emailField != null && SdkUtils.isEmpty(emailField.getText().toString())) {
                    focusView = emailField;
                    errorMsg = getFragmentResources().getString(R.string.my2c2pSDK_empty_cardHolderEmail);
                } else if (emailField != null && emailField.getText().toString().trim().length() > 0 && !SdkUtils.isValidEmail(emailField.getText().toString())) {
                    focusView = emailField;
                    errorMsg = getFragmentResources().getString(R.string.my2c2pSDK_err_invalid_email);
                } else if (selectedBank == null) {
                    focusView = bank;
                    errorMsg = getFragmentResources().getString(R.string.my2c2pSDK_installment_empty_bank_name);
                } else if (selectedInstallmentOption == null) {
                    focusView = installmentOption;
                    errorMsg = getFragmentResources().getString(R.string.my2c2pSDK_installment_empty_option);
                }
            } else {
                // Stored-card checks pass null instead of validationData.
                String errorCvv2 = cvvField.validateCVV(paymentConfig, null);
                String errorExpiryDate = storedCardExpiryDateField.validateExpiryDate(paymentConfig, null);

                // First Priority: stored card expiry date
                if (paymentConfig != null && paymentConfig.getCardSettings() != null && !(paymentConfig.getCardSettings().getStoredExpiryDate().isEmpty()) && errorExpiryDate != null) {
                    focusView = storedCardExpiryDateField;
                    errorMsg = errorExpiryDate;

                } else if (errorCvv2 != null) {
                    focusView = cvvField;
                    errorMsg = errorCvv2;

                } else if (enableEmail && storedCardEmailField != null && SdkUtils.isEmpty(storedCardEmailField.getText().toString())) {
                    focusView = storedCardEmailField;
                    errorMsg = getFragmentResources().getString(R.string.my2c2pSDK_empty_cardHolderEmail);
                } else if (storedCardEmailField != null && storedCardEmailField.getText().toString().trim().length() > 0 && !SdkUtils.isValidEmail(storedCardEmailField.getText().toString())) {
                    focusView = storedCardEmailField;
                    errorMsg = getFragmentResources().getString(R.string.my2c2pSDK_err_invalid_email);
                } else if (selectedBank == null) {
                    focusView = bank;
                    errorMsg = getFragmentResources().getString(R.string.my2c2pSDK_installment_empty_bank_name);
                } else if (selectedInstallmentOption == null) {
                    focusView = maskedInstallmentOption;
                    errorMsg = getFragmentResources().getString(R.string.my2c2pSDK_installment_empty_option);
                }
            }

            // Focus moves to the first failing field before its message is shown.
            if (focusView != null) {
                focusView.requestFocus();
            }

            if (errorMsg != null) {
                Toaster.show(getHostActivity(), errorMsg);

            } else if (validateSecureFields(cardNoField, cvvField, cvv2Field, expiryDateField, storedCardExpiryDateField, pinField)) {
                // Reset so that any message shown after a failed prepareRequest comes from that
                // call.
                errorMessage = "";
                sdk.chargeNextDate = "";
                sdk.payCategoryID = "";
                sdk.statementDescriptor = "";
                sdk.storeCard = storeCardCheckBox.isChecked();

                // This branch depends on sdk.storedCardUniqueID, which change-card empties; only
                // then does the new-card branch run.
                if (SdkUtils.isNotEmpty(sdk.storedCardUniqueID)) { // Masked card
                    sdk.storedCardUniqueID = storedCardId;
                    sdk.pan = cardNoField.getText().toString();
                    // In stored-card mode no card-number field is passed to the encryption, only
                    // CVV and stored expiry.
                    sdk.a = encryptCardData(null, cvvField, storedCardExpiryDateField, null);

                    if (storedCardEmailField != null) {
                        sdk.cardHolderEmail = storedCardEmailField.getText().toString();
                    }

                } else {
                    sdk.storedCardUniqueID = ("");
                    sdk.pan = cardNoField.getText().toString();
                    sdk.panBank = bank.getText().toString();
                    sdk.cardHolderName = cardHolderNameField.getText().toString();
                    sdk.a = encryptCardData(cardNoField, cvv2Field, expiryDateField, null);

                    if (emailField != null) {
                        sdk.cardHolderEmail = emailField.getText().toString();
                    }
                }

                // The plain card values are blanked after sdk.a has been built, so prepareRequest
                // sees them empty.
                sdk.pan = "";
                sdk.cardExpireMonth = "";
                sdk.cardExpireYear = "";
                sdk.securityCode = "";
                sdk.cardPin = "";

                // A request is sent only if preparation succeeds; otherwise the message that
                // prepareRequest left in errorMessage is shown.
                if (prepareRequest())
                    submitRequest();
                else
                    Toaster.show(getHostActivity(), errorMessage);
            }
        }
    }
}
