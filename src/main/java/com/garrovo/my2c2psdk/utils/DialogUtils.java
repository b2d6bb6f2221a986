/*
 * Shows and hides the SDK's user feedback: a spinner dialog, a tagged progress DialogFragment, a
 * one-button alert and a centred custom toast. The progress fragment is shown and dismissed under
 * the same fragment-manager tag, so hideProgressDialog only finds a dialog that showProgressDialog
 * added to that activity. Both methods defer their work through a Handler post and do nothing once
 * the activity is finishing.
 */
package com.garrovo.my2c2psdk.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garrovo.my2c2psdk.R;
import com.garrovo.my2c2psdk.dialog.ProgressDialogFactory;

public class DialogUtils {

    /**
     * Builds the dialog but does not show it; back presses and outside touches cannot cancel it,
     * so the caller must show and dismiss it itself.
     */
    public static ProgressDialog getProgressDialog(final FragmentActivity activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getResources().getString(R.string.my2c2pSDK_processing));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    public static void hideProgressDialog(final FragmentActivity activity) {
        // Posting runs the lookup on a later turn of the calling thread's looper, in queue order
        // with any show posted the same way.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                // The tag must match the one built in showProgressDialog; a missing fragment or
                // one that is not a DialogFragment is left alone.
                Fragment frag = activity.getSupportFragmentManager().findFragmentByTag(DialogUtils.class.getName() + ":progress");
                if (frag != null && frag instanceof DialogFragment) {
                    ((DialogFragment) frag).dismiss();
                }
            }
        });
    }

    public static void showDialog(Context context, String message) {
        // Initialises FontUtils before the dialog's views are given the SDK fonts after show.
        FontUtils.init(context);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(context.getResources().getString(R.string.my2c2pSDK_close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog alert11 = alertDialog.create();
        alert11.show();
        // The content view is looked up only after show(), because an AlertDialog builds its views
        // when first shown.
        FontUtils.overrideFonts(context, alert11.findViewById(android.R.id.content));
    }

    public static void showProgressDialog(final FragmentActivity activity, final String loadingMsg) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                // Uses the same tag string as hideProgressDialog, so that method can find this
                // fragment again.
                ProgressDialogFactory.newInstance(loadingMsg).show(activity.getSupportFragmentManager(), DialogUtils.class.getName() + ":progress");
            }
        });
    }

    public static void  showToast(Context context, String msg) {
        FontUtils.init(context);

        final TextView textView = new TextView(context);
        // If the toast-frame drawable cannot be loaded, a plain dark grey background is used
        // instead.
        try {
            textView.setBackground(context.getDrawable(R.drawable.my2c2psdk_toast_frame));
        } catch (Exception e) {
            textView.setBackgroundColor(context.getColor(R.color.my2c2psdk_dark_grey));
        }
        textView.setText(msg);
        // Font and text colour are set on the view itself, because the custom view replaces the
        // toast's default layout.
        textView.setTypeface(FontUtils.getTypeFace(context, 0));
        textView.setTextColor(context.getColor(R.color.my2c2psdk_white));

        Toast toastView = new Toast(context);
        toastView.setDuration(Toast.LENGTH_SHORT);
        toastView.setView(textView);
        toastView.setGravity(Gravity.CENTER, 0, 0);
        toastView.show();
    }
}
