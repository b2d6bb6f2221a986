/*
 * Picks how a recharge starts, based on the extras it was launched with. When "bound" equals "1",
 * it shows an alert asking whether to charge with the linked payment method, offering a cancel
 * button and a YES button built from this activity and the payment and service ids. Otherwise it
 * goes straight to openRechargeView. That method builds the recharge_view deep link from the same
 * two extras and sends its result to rechargeResultLauncher.
 */
package com.minebex.chargespot.feature.wallet.wallet.context

import android.content.Context
import android.os.Bundle
import com.evdenia.app.R
import unnamed.BaseActivity
import unnamed.ButtonRole
import unnamed.CancelCallback
import unnamed.Color
import unnamed.DeepLinkBuilder
import unnamed.DialogBuilder
import unnamed.DialogButton
import unnamed.DialogStyle
import unnamed.FontWeight
import unnamed.MultiActionLambda
import unnamed.ResultCallback
import unnamed.ResultContract
import unnamed.SpanStyle
import unnamed.buildAnnotatedString
import unnamed.wrapLocale

class WalletRechargeContextActivity: BaseActivity() {
    companion object {
        const val resultCode = 0

        /**
         * Reads paymentId and serviceId from the activity's own intent rather than from arguments,
         * so the link carries whatever the launching intent held, and null where an extra is
         * missing.
         */
        fun openRechargeView(activity: WalletRechargeContextActivity) {
            val deepLink = DeepLinkBuilder.create("chargespot://recharge_view")
                .param("paymentId", activity.intent.getStringExtra("paymentId"))
                .param("serviceId", activity.intent.getStringExtra("serviceId"))

            // Setting the launcher before open sends the recharge screen's result to
            // rechargeResultLauncher, not to firstResultLauncher.
            deepLink.launcher = activity.rechargeResultLauncher

            deepLink.open(activity, null)
        }
    }

    /**
     * Filled from the boundPayMethod extra in onCreate; it stays null when that extra is absent.
     */
    var boundPayMethod: String? = null

    /**
     * Both launchers are field initialisers, so they are registered while the activity is
     * constructed, before it starts, which registerForActivityResult requires.
     */
    val firstResultLauncher = registerForActivityResult(ResultContract(2), ResultCallback(this, 0))
    val rechargeResultLauncher = registerForActivityResult(ResultContract(2), ResultCallback(this, 1))

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase.wrapLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the exact string "1" counts as bound. A missing extra or any other value, such as
        // "true", leads to openRechargeView.
        val bound = intent.getStringExtra("bound") == "1"

        val paymentId = intent.getStringExtra("paymentId")
        val serviceId = intent.getStringExtra("serviceId")

        // Compared with the string "true", so a missing extra, or one stored as a boolean rather
        // than a string, reads as false.
        val otherPayMethodAvailable = intent.getStringExtra("otherPayMethodAvailable") == "true"
        boundPayMethod = intent.getStringExtra("boundPayMethod")

        if (bound) {
            val dialog =
                DialogBuilder(this, DialogStyle.Alert).apply {
                    val button1 = DialogButton(
                        getString(R.string.cancel),
                        ButtonRole.Cancel,
                        null,
                        CancelCallback(this, otherPayMethodAvailable, this@WalletRechargeContextActivity)
                    )

                    this.buttons.add(button1)

                    val button2 = DialogButton(
                        "YES",
                        ButtonRole.Default,
                        null,
                        MultiActionLambda(this, this@WalletRechargeContextActivity, paymentId, serviceId, 15)
                    )
                    this.buttons.add(button2)
                }
            val title = getString(R.string.confirm_charge)
            val message = buildAnnotatedString {
                val index = pushStyle(
                    SpanStyle(
                        color = Color(0xFF333333)
                    )
                )

                // Popping in finally closes the style even if getString throws, which keeps each
                // pushStyle matched by a pop.
                try {
                    append(getString(R.string.would_you_like_to_charge_using_the_linked_payment_method))
                } finally {
                    pop(index)
                }

                // When no other pay method is available, a blank line and a note in a second style
                // follow the question. Otherwise the message is the question alone.
                if (!otherPayMethodAvailable) {
                    append("\n\n")

                    val noteIndex = pushStyle(
                        SpanStyle(
                            color = Color(0xFF32C5FF),
                            fontWeight = FontWeight.Normal
                        )
                    )

                    try {
                        append(getString(R.string.only_the_payment_method_currently_used_for_the_rental_can_be_used_to_charge))
                    } finally {
                        pop(noteIndex)
                    }
                }
            }
            dialog.show(message, title)
        } else {
            openRechargeView(this)
        }
    }
}
