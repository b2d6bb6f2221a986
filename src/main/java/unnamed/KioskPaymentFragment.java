/*
 * Payment form for the kiosk channel. onCreate stamps the SDK version and channel into sdkParams,
 * and onCreateView inflates the form and routes clicks on cancel, generate-slip and the agent
 * field to onClick. The agent field opens showInstallmentDialog, which lists the session's agents;
 * with exactly one agent it is picked automatically. Generate-slip validates the fields, shows the
 * first failure as a toast, and otherwise copies the inputs into sdkParams and sends the request.
 * onDestroyView drops every view reference and the selected agent.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garrovo.my2c2psdk.cores.My2c2pSDK;
import com.evdenia.app.R;

import java.util.ArrayList;

public class KioskPaymentFragment extends My2c2pBaseActivity implements View.OnClickListener {

   public EditText agentField;
   public EditText emailField;
   public Button generateSlipButton;
   public EditText mobileField;
   public EditText usernameField;


   public Button cancelButton;
   /**
    * Null until an agent is chosen; onClick refuses to build a slip while it is null and onResume
    * blanks the agent field then.
    */
   public AgentOption selectedAgent;
   public LinearLayout rootLayout;


   @Override
   public final void onClick(View view) {
      // Focus moves to the root first, so a field focused by a failed check below ends up holding
      // it.
      rootLayout.requestFocus();
      if(view == cancelButton) {
         this.retryPayment();
      } else if(view == agentField) {
         this.showInstallmentDialog(false, null);
      } else if(view == generateSlipButton) {
         // Checks run in a fixed order and stop at the first failure: agent, empty username,
         // special characters in the username, empty email, email format. The mobile number is
         // never checked. Example: an empty username with a bad email shows only the username
         // message.
         String message = null;
         if(selectedAgent == null) {
            message = getHostResources().getString(R.string.my2c2pSDK_counter_empty_agent);
            agentField.requestFocus();
         } else if(usernameField.getText().toString().isEmpty()) {
            message = getHostResources().getString(R.string.my2c2pSDK_counter_username_empty);
            usernameField.requestFocus();
         } else if(SdkUtils.containsSpecialChar(usernameField.getText().toString())) {
            message = getHostResources().getString(R.string.my2c2pSDK_err_invalid_name);
            usernameField.requestFocus();
         } else if(emailField.getText().toString().isEmpty()) {
            message = getHostResources().getString(R.string.my2c2pSDK_counter_email_empty);
            emailField.requestFocus();
         } else if(!SdkUtils.isValidEmail(emailField.getText().toString())) {
            message = getHostResources().getString(R.string.my2c2pSDK_counter_email_invalid);
            emailField.requestFocus();
         }

         if(message != null) {
            Toaster.show(getHostActivity(), message);
         } else {
            // Reached only when every check passed, so selectedAgent is non-null here.
            sdkParams.channelCode = selectedAgent.getChannelCode();
            sdkParams.agentCode = selectedAgent.getAgentCode();
            sdkParams.cardHolderName = StringUtils.textOf(usernameField);
            sdkParams.cardHolderEmail = StringUtils.textOf(emailField);
            sdkParams.mobileNo = StringUtils.textOf(mobileField);
            // validatePaymentRequest can still reject the filled parameters; its errorMessage is
            // then shown instead of sending.
            if(this.validatePaymentRequest()) {
               this.sendPaymentRequest(null);
            } else {
               Toaster.show(this.getHostActivity(), this.errorMessage);
            }
         }
      }

   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // String.valueOf on the double gives the version string "9.7".
      sdkParams.version = String.valueOf(9.7);
      sdkParams.paymentChannel = My2c2pSDK.PaymentChannel.ONE_TWO_THREE;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      View view = (ViewGroup)inflater.inflate(R.layout.fragment_my2c2p_payment_counter, group, false);
      rootLayout = (LinearLayout)view.findViewById(R.id.ll_root);
      ((TextView)view.findViewById(R.id.tv_fragment_title)).setText(getHostResources().getString(R.string.my2c2pSDK_payment_type_kiosk));
      agentField = (EditText)view.findViewById(R.id.et_agent);
      usernameField = (EditText)view.findViewById(R.id.et_username);
      emailField = (EditText)view.findViewById(R.id.et_email);
      mobileField = (EditText)view.findViewById(R.id.et_mobile_no);
      cancelButton = (Button)view.findViewById(R.id.btn_cancel);
      generateSlipButton = (Button)view.findViewById(R.id.btn_generate_slip);
      cancelButton.setOnClickListener(this);
      generateSlipButton.setOnClickListener(this);
      agentField.setOnClickListener(this);
      ArrayList agents = session.getChannelConfig().getAgentList();
      // With exactly one agent the picker is built but not shown and its only row is clicked
      // programmatically; a null, empty or longer list just enables the field for manual choice.
      if(agents != null && agents.size() == 1) {
         ResultCallback4 callback = new ResultCallback4(this, (byte)22);
         this.showInstallmentDialog(true, callback);
      } else {
         agentField.setEnabled(true);
      }

      return view;
   }

   @Override
   public final void onDestroyView() {
      // Releases the views after the hierarchy is gone; resetting selectedAgent as well means a
      // recreated view starts with no agent.
      rootLayout = null;
      cancelButton = null;
      generateSlipButton = null;
      agentField = null;
      usernameField = null;
      emailField = null;
      mobileField = null;
      selectedAgent = null;
      super.onDestroyView();
   }

   @Override
   public final void onResume() {
      calledSuper = true;
      TextView agent = agentField;
      // agentField is null after onDestroyView, hence the check; with no agent chosen any leftover
      // text is cleared.
      if(agent != null && selectedAgent == null) {
         agent.setText("");
      }

   }

   /**
    * Builds the agent picker over the session's agent list using OptionListAdapter kind 5; the
    * HandlerFactory of kind 3 receives this fragment, the dialog and the callback and handles row
    * clicks.
    */
   public final void showInstallmentDialog(boolean selectFirst, ResultCallback4 callback) {
      HostActivity host = getHostActivity();
      AlertDialog dialog = (new AlertDialog.Builder(host)).create();
      LayoutInflater inflater = LayoutInflater.from(this.getHostActivity());
      View content = inflater.inflate(R.layout.layout_my2c2p_payment_installment_option_droplist, null, false);
      ListView optionList = (ListView)content.findViewById(R.id.list_installment_option);
      HostActivity adapterContext = this.getHostActivity();
      ArrayList options = session.getChannelConfig().getAgentList();
      OptionListAdapter installmentAdapter = new OptionListAdapter((byte)5);
      installmentAdapter.items = options;
      installmentAdapter.context = adapterContext;
      optionList.setAdapter(installmentAdapter);
      HandlerFactory clickListener = new HandlerFactory(this, dialog, callback, (byte)3);
      optionList.setOnItemClickListener(clickListener);
      // Mode 1 is ListView.CHOICE_MODE_SINGLE, so one row at a time is checked.
      optionList.setChoiceMode(1);
      dialog.setView(content);
      if(selectFirst) {
         // Select the only option directly instead of showing the dialog
         try {
            // Building the row view for position 0 lets performItemClick fire the click listener
            // as a tap would; any exception is swallowed and then no agent is selected.
            View firstItem = optionList.getAdapter().getView(0, null, null);
            optionList.performItemClick(firstItem, 0, 0L);
         } catch (Exception ignored) {
         }
      } else {
         dialog.show();
      }

   }
}
