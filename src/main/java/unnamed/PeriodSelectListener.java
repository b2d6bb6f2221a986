/*
 * Handles a click on one installment period row. It takes the option at that position from the
 * selected bank, shows the option's label, copies its period and interest type into the fragment's
 * installment info, and closes the dialog. When a viewHolder is given, it also disables the
 * EditText held in its payload.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * Installment period selection listener class.
 */

public final class PeriodSelectListener implements AdapterView.OnItemClickListener {
    public final InstallmentFragment dlg;
    public final AlertDialog dialog;
    public final EditText etStNotMonths;
    public final Dispatcher viewHolder;

    public PeriodSelectListener(InstallmentFragment dlg, EditText etStNotMonths, AlertDialog dialog, Dispatcher viewHolder) {
        this.dlg = dlg;
        this.etStNotMonths = etStNotMonths;
        this.dialog = dialog;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The position is used as an index into the bank's installment options list, so the dialog
        // rows must follow that list's order.
        dlg.selectedInstallmentOption = (AdOption) dlg.selectedBank.getInstallmentOptions().get(position);
        etStNotMonths.setText(dlg.selectedInstallmentOption.getOptionLabel());
        // The option is stored on the fragment first, and both fields below are read from that
        // stored option.
        dlg.installmentInfo.installmentPeriod = dlg.selectedInstallmentOption.getOption();
        dlg.installmentInfo.interestType = dlg.selectedInstallmentOption.getInterestType();
        dialog.dismiss();

        // Lock the linked field once an option has been chosen
        if (viewHolder != null) {
            ((EditText) viewHolder.payload).setEnabled(false);
        }
    }
}
