/*
 * Click handler that forwards any click, whichever view it came from, to the given OTPActivity's
 * cancelPayment.
 */
package com.garrovo.my2c2psdk.cores;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final OTPActivity activity;

    public CancelClickListener(OTPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cancelPayment();
    }
}
