/*
 * A dialog with no title that shows the dialog_my2c2p_cvv layout and dismisses itself when its
 * close button is tapped.
 */
package com.garrovo.my2c2psdk.cores;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.evdenia.app.R;

public class CvvDialog extends Dialog {
    private Button closeButton;

    public CvvDialog(Context context) {
        super(context);

        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_my2c2p_cvv);

        TextView messageTv = findViewById(R.id.tv_title);

        closeButton = findViewById(R.id.btn_close);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
