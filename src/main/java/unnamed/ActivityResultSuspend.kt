/*
 * Suspend helpers for a recharge or card flow: one starts a screen's background work, one moves on
 * to payment, and two handle the final outcome. SettableValue<Boolean> parameters are flags the
 * caller watches, and these methods only ever set them. submitRecharge raises x1 for direct
 * recharges, and both finish methods clear it first. When the source string is "recharge", the
 * outcome goes back to the calling activity as a result Intent and that activity finishes. Any
 * other source just raises a success or failure flag.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

object ActivityResultSuspend {
    suspend fun loadScreen(
        scope: CoroutineScope,
        y1: Session,
        ss: Context2,
        activity: Activity?,
        l: ActivityLauncher2?,
        x: SettableValue<Boolean>,
        ax: SettableValue<Boolean>,
    ) {
        // Both tasks are only launched, one on the session's view-model scope and one on the
        // caller's scope, so loadScreen returns without waiting for either.
        CoroutineLauncher.launch(
            CommonUtils.getViewModelScope(y1),
            null,
            null,
            CoroutineTask3(y1, null, 7),
            3,
        )
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            ResumableAdTask(y1, ss, activity, l, x, ax, null),
            3,
        )
    }

    suspend fun submitRecharge(
        u: RechargeParams,
        t1: FlowHolder,
        activity: Activity?,
        x1: SettableValue<Boolean>,
        source: String,
        businessId: String,
        l: ActivityLauncher2?,
    ) {
        if (u.isDirect) {
            x1.setValue(true)
        } else {
            // The cast assumes the flow currently holds a PaymentUiState and throws otherwise; a
            // null fee is passed on as null in both preAuthFee and amount.
            val fee = (t1.uiState.flow.value as PaymentUiState).fee?.amount
            val route = RouteBuilder.of(u.route)
                .withParam("source", source)
                .withParam("preAuthFee", fee)
                .withParam("amount", fee)
                .withParam("businessId", businessId)
            route.launcher = l
            route.navigate(activity, null)
        }
    }

    suspend fun finishRecharge(
        u: CardSgResponse,
        y: String,
        bq: SettableValue<CardSgResponse?>,
        z: SettableValue<Boolean>,
        v: SettableValue<Boolean>,
        activity: Activity?,
        x1: SettableValue<Boolean>,
    ) {
        x1.setValue(false)
        // Only a "recharge" source returns to the caller; any other source raises z on success or
        // v on failure.
        if (y != "recharge") {
            if (u.success) {
                z.setValue(true)
            } else {
                v.setValue(true)
            }
        } else {
            val intent = Intent()
            intent.putExtra("result", u.success)
            if (u.success) {
                // The info extra comes from the response held in bq, not from u; if bq holds null
                // it becomes the text "null".
                intent.putExtra("info", bq.getValue()?.data.toString())
            } else {
                intent.putExtra("msg", u.message ?: "failed")
            }
            if (activity != null) {
                // -1 is Activity.RESULT_OK and is sent for failures as well, so the caller must
                // read the "result" extra; with no activity nothing is returned.
                activity.setResult(-1, intent)
                activity.finish()
            }
        }
    }

    suspend fun finishCard(
        s1: String,
        u: JsonObject?,
        x1: SettableValue<Boolean>,
        z: String?,
        v: SettableValue<Boolean>,
        o1: SettableValue<Boolean>,
        activity: Activity?,
    ) {
        x1.setValue(false)
        // A non-null u counts as success; the result is tracked before any flag or Intent is set.
        val z1 = u != null
        trackCardResult(if (z1) u.toString() else "failed", s1, z, z1)
        if (s1 == "recharge") {
            val intent = EnumNames.buildBoolExtraIntent("result", z1)
            if (z1) {
                intent.putExtra("info", u.toString())
            } else {
                intent.putExtra("msg", "failed")
            }
            if (activity != null) {
                activity.setResult(-1, intent)
                activity.finish()
            }
        } else if (z1) {
            o1.setValue(true)
        } else {
            v.setValue(true)
        }
    }
}
