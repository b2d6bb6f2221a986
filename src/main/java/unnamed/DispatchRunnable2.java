/*
 * Runs one of many small jobs chosen by the kind byte, so a single Runnable class can be posted
 * for unrelated work: task completion, connection error dialogs, popup display, Bluetooth scan and
 * GATT commands, payment results and timeouts. Each constructor fills kind, firstArg and
 * secondArg. run() casts the two objects to the types its case expects, so a caller must pair each
 * kind with matching argument types or run() throws ClassCastException. The fields are final, and
 * each case works by reading and changing state on the objects it was given.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.alipay.sdk.app.PayTask;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.pelsaro.pay.sdk.OpenSdk;
import com.pelsaro.pay.sdk.base.PayResult;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the case in run(). Kinds 0 to 28 have their own case, and every other value reaches
     * the intent-handling default branch.
     */
    public final byte kind;
    /**
     * Usually the receiver or owner the case acts on, such as a holder, device, worker or
     * callback.
     */
    public final Object secondArg;
    /**
     * Usually the payload handed to that owner, such as a task, event, result, list or JSON
     * object.
     */
    public final Object firstArg;

    /**
     * Always builds a kind 18 job that removes secondArg from the list; the source argument is not
     * stored.
     */
    public DispatchRunnable2(final PendingItemSource source, final ArrayList firstArg, final PendingItem secondArg) {
        this.kind = 18;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Object result;
                // Waits for the task's result. An ExecutionException reports its cause when it has
                // one, so the callback sees the underlying failure rather than the wrapper.
                // Runtime exceptions and errors are passed on as they are, and onSuccess runs only
                // when await returned normally.
                final CallbackHolder holder = (CallbackHolder) secondArg;
                try {
                    result = TaskResults.await((Task2) firstArg);
                } catch (ExecutionException executionException7) {
                    Throwable cause2 = executionException7.getCause();
                    if (cause2 != null) {
                        holder.onFailure(cause2);
                    } else {
                        holder.onFailure(executionException7);
                    }
                    return;
                } catch (RuntimeException f) {
                    holder.onFailure(f);
                    return;
                } catch (Error f) {
                    holder.onFailure(f);
                    return;
                }
                holder.onSuccess(result);
                return;
            }
            case 1:
                // Acts only while state2.visible is set; otherwise the event is dropped with no
                // handling at all.
                final LifecycleState state2 = (LifecycleState) secondArg;
                if (state2.visible) {
                    final ConnectionEvent event2 = (ConnectionEvent) firstArg;
                    final ConnectionResult connectionResult2 = event2.connectionResult;
                    final AvailabilityHelper availabilityHelper4 = state2.availabilityHelper;
                    // Error codes 1 to 7, 9 and 17 to 21 count as user-facing and go on to the
                    // resolution steps below. Any other code, for example 8, is logged and handed
                    // straight to handleResult with the request code.
                    switch (connectionResult2.errorCode) {
                        case 1:
                            break;
                        case 2:
                            break;
                        case 3:
                            break;
                        case 4:
                            break;
                        case 5:
                            break;
                        case 6:
                            break;
                        case 7:
                            break;
                        case 9:
                            break;
                        default:
                            switch (connectionResult2.errorCode) {
                                case 17:
                                    break;
                                case 18:
                                    break;
                                case 19:
                                    break;
                                case 20:
                                    break;
                                case 21:
                                    break;
                                default:
                                    Log.w("BaseLifecycleHelper", "Not showing dialog since ConnectionResult is not user-facing: " + connectionResult2);
                                    state2.handleResult(connectionResult2, event2.requestCode);
                                    return;
                            }
                    }
                    // Takes the first route that applies. A pending resolution is started through
                    // GoogleApiActivity with request code 1, and an available resolution intent
                    // gets an error dialog plus a notification. Code 18 gets an updating dialog,
                    // and anything else goes to handleResult.
                    if (connectionResult2.hasResolution()) {
                        state2.mLifecycleFragment.startActivityForResult(GoogleApiActivity.a(state2.getActivity(), NullChecks.checkNotNull(connectionResult2.getResolution()), event2.requestCode, false), 1);
                    } else if (availabilityHelper4.getErrorResolutionIntent(state2.getActivity(), connectionResult2.errorCode, null) != null) {
                        final Activity activity4 = state2.getActivity();
                        final LifecycleFragment mLifecycleFragment = state2.mLifecycleFragment;
                        final int errorCode2 = connectionResult2.errorCode;
                        // Asks for the intent again with the tag "d". The dialog is built only if
                        // this second intent is non-null, but the notification below is shown
                        // either way.
                        final Intent errorResolutionIntent2 = availabilityHelper4.getErrorResolutionIntent(activity4, errorCode2, "d");
                        if (errorResolutionIntent2 != null) {
                            final AlertDialog errorDialog2 = AvailabilityHelper.createErrorDialog(activity4, errorCode2, new ResolutionListener(errorResolutionIntent2, mLifecycleFragment, (byte) 1), state2);
                            if (errorDialog2 != null) {
                                AvailabilityHelper.showErrorDialog(activity4, errorDialog2, "GooglePlayServicesErrorDialog", state2);
                            }
                        }
                        availabilityHelper4.showNotification(state2.getActivity().getApplicationContext(), connectionResult2, true);
                    } else if (connectionResult2.errorCode == 18) {
                        final Activity activity5 = state2.getActivity();
                        // Builds a dialog holding only an indeterminate large spinner and the
                        // message text for code 18.
                        final ProgressBar progressBar = new ProgressBar(activity5, null, android.R.attr.progressBarStyleLarge);
                        progressBar.setIndeterminate(true);
                        progressBar.setVisibility(0);
                        final AlertDialog.Builder alertDialog$Builder = new AlertDialog.Builder(activity5);
                        alertDialog$Builder.setView(progressBar);
                        alertDialog$Builder.setMessage(ErrorStrings.messageFor(activity5, 18));
                        alertDialog$Builder.setPositiveButton("", null);
                        final AlertDialog create = alertDialog$Builder.create();
                        AvailabilityHelper.showErrorDialog(activity5, create, "GooglePlayServicesUpdatingDialog", state2);
                        final Context applicationContext3 = state2.getActivity().getApplicationContext();
                        // The PACKAGE_ADDED receiver registered below is tied to this holder,
                        // which also owns the updating dialog.
                        final TaggedHolder holder2 = new TaggedHolder((byte)28, this, create, false);
                        final IntentFilter intentFilter2 = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                        intentFilter2.addDataScheme("package");
                        final ReceiverHolder receiverHolder3 = new ReceiverHolder(holder2);
                        ContextUtils.registerReceiver(applicationContext3, receiverHolder3, intentFilter2, null);
                        receiverHolder3.context = applicationContext3;
                        // If the services package is not possibly mid-update, the dialog is
                        // dismissed and the receiver unregistered at once, so neither stays
                        // waiting for an install. The notification is shown in both cases.
                        if (!availabilityHelper4.isUninstalledAppPossiblyUpdating(applicationContext3, "com.google.android.gms")) {
                            holder2.dismiss();
                            receiverHolder3.unregister();
                        }
                        availabilityHelper4.showNotification(state2.getActivity().getApplicationContext(), connectionResult2, true);
                    } else {
                        state2.handleResult(connectionResult2, event2.requestCode);
                    }
                    return;
                }
                return;
            case 2:
                // Detaches the old layer if it has an owner, then shows the popup only when the
                // holder's view is attached to a window. An already attached popup is just
                // recorded, and an unattached one without an anchor is neither shown nor recorded.
                final OverflowMenuPopup popup1 = (OverflowMenuPopup) firstArg;
                final ViewHolder holder3 = (ViewHolder) secondArg;
                if (holder3.layer != null && holder3.layer.owner != null) {
                    holder3.layer.owner.removeLayer(holder3.layer);
                }
                final View v3 = (View) holder3.view;
                if (v3 != null && v3.getWindowToken() != null) {
                    if (!popup1.isAttached()) {
                        if (popup1.anchor != null) {
                            popup1.show(0, 0, false, false);
                            holder3.popup = popup1;
                        }
                    } else {
                        holder3.popup = popup1;
                    }
                }
                // pending is cleared on every path, including when the view is null or has no
                // window token.
                holder3.pending = null;
                return;
            case 3:
                ((LifecycleCallbacks) firstArg).owner = secondArg;
                return;
            case 4:
                ((Application) firstArg).unregisterActivityLifecycleCallbacks((LifecycleCallbacks) secondArg);
                return;
            case 5:
                // Calls the stop method found by reflection. It uses the three-argument form with
                // a reason string when stopMethod is set, and the two-argument legacy form
                // otherwise.
                final Object token2 = secondArg;
                final Object object3 = firstArg;
                try {
                    final Method stopMethod5 = RecreatorReflection.stopMethod;
                    if (stopMethod5 != null) {
                        stopMethod5.invoke(object3, token2, false, "AppCompat recreation");
                    } else {
                        RecreatorReflection.stopMethodLegacy.invoke(object3, token2, false);
                    }
                } catch (RuntimeException ex) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and other messages are dropped. Any other throwable,
                    // including reflection failures, is logged and dropped.
                    if (ex.getClass() != RuntimeException.class || ex.getMessage() == null || !ex.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw ex;
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                    return;
                }
                break;
            case 6:
                ((DrawableCallback) secondArg).invalidateDrawable((Drawable) firstArg);
                return;
            case 7:
                final ScanResult scanResult = (ScanResult) firstArg;
                final ScanCallbackHolder holder4 = (ScanCallbackHolder) secondArg;
                // Results that arrive after the holder stops being active are ignored.
                if (holder4.isActive()) {
                    // Devices are looked up by address, so repeated results for one device reuse
                    // the same GattDevice and only refresh its BluetoothDevice before the callback
                    // sees it.
                    final GattDevice orCreateDevice = holder4.getOrCreateDevice(scanResult.getDevice().getAddress());
                    final BluetoothDevice device22 = scanResult.getDevice();
                    Objects.requireNonNull(device22, "no valid device provided");
                    orCreateDevice.device = device22;
                    holder4.callback.onDiscoveredPeripheral(orCreateDevice, scanResult);
                    return;
                }
                return;
            case 8: {
                final ScanError error = (ScanError) firstArg;
                // Logs the numeric code and the error, then forwards the same error to the
                // holder's callback.
                Logger2.log("xm0", "scan failed with error code %d (%s)", error.code, error);
                ((ScanCallbackHolder) secondArg).callback.onScanFailed(error);
                return;
            }
            case 9:
                ((ScanOwner) secondArg).holder.callback.onScanFailed((ScanError) firstArg);
                return;
            case 10: {
                // A read that starts successfully is counted in readsInFlight. A refused read is
                // logged and drops the connection.
                if (((GattDevice) secondArg).gatt.readCharacteristic((BluetoothGattCharacteristic) firstArg)) {
                    // reading the static makes sure the class is initialized
                    final UUID uuid = GattDevice.DEFAULT_UUID;
                    Logger2.log("on0", "reading characteristic <%s>", ((BluetoothGattCharacteristic) firstArg).getUuid());
                    ((GattDevice) secondArg).readsInFlight++;
                    return;
                }
                final UUID uuid = GattDevice.DEFAULT_UUID;
                Logger2.log("on0", "readCharacteristic failed for characteristic: %s", ((BluetoothGattCharacteristic) firstArg).getUuid());
                ((GattDevice) secondArg).disconnect();
                return;
            }
            case 11: {
                final GattDevice device = (GattDevice) secondArg;
                try {
                    boolean b = false;
                    // The command runs only while a gatt exists and state equals 2; otherwise it
                    // is skipped without a log.
                    if (device.gatt != null && device.state == 2) {
                        b = true;
                    }
                    if (b) {
                        ((Runnable) firstArg).run();
                    }
                } catch (Exception ex2) {
                    // Any exception from the command is logged with the device description, the
                    // log is ended, and the device is disconnected.
                    final UUID uuid = GattDevice.DEFAULT_UUID;
                    Logger2.log("on0", "command exception for device '%s'", device.describe());
                    ex2.toString();
                    Logger2.end("on0");
                    device.disconnect();
                }
                return;
            }
            case 12: {
                final UUID uuid = GattDevice.DEFAULT_UUID;
                // The log names firstArg's device, while secondArg is the device that is closed
                // and rescheduled.
                Logger2.log("on0", "connection timout, disconnecting '%s'", ((GattDevice) firstArg).describe());
                final GattDevice d12 = (GattDevice) secondArg;
                d12.close();
                // After closing, a kind 4 DelayedAction holding this runnable is posted 50 ms
                // later. timeout is then cleared so the device no longer refers to this job.
                d12.handler.postDelayed(new DelayedAction(this, (byte) 4), 50L);
                d12.timeout = null;
                return;
            }
            case 13:
                // The typeface is applied only if the callback still has a target.
                final ImageTarget imageTarget2 = (ImageTarget) ((FontLoadCallback) firstArg).target;
                if (imageTarget2 != null) {
                    imageTarget2.apply((Typeface) secondArg);
                    return;
                }
                return;
            case 14: {
                // Reads the task's result without waiting. Success goes to the callback, a
                // cancelled task cancels this future without interrupting, and a failed task
                // reports its cause. A null callback drops the outcome, and pendingFuture is
                // cleared on every outcome.
                FutureCompleter futureCompleter = (CancellableFuture) secondArg;
                Object result = null;
                try {
                    result = TaskResults.getNow((Task2) firstArg);
                    if (futureCompleter.callback != null) {
                        futureCompleter.callback.onSuccess(result);
                    }
                } catch (CancellationException cancellationException6) {
                    ((CancellableFuture) secondArg).cancel(false);
                } catch (ExecutionException executionException2) {
                    Throwable e = executionException2.getCause();
                    if (futureCompleter.callback != null) {
                        futureCompleter.callback.onFailure(e);
                    }
                } finally {
                   ((CancellableFuture) secondArg).pendingFuture = null;
                }
                return;
            }
            case 15:
                ((SessionHolder) firstArg).session.enqueue((Request) secondArg);
                return;
            case 16:
                // Each observer gets the source's current value at the moment it is reached and is
                // then notified with its key and that value. An empty list does nothing.
                final Iterator iterator = ((ArrayList) firstArg).iterator();
                while (iterator.hasNext()) {
                    final Observer observer = (Observer) iterator.next();
                    observer.value = ((ObserverSource) secondArg).current;
                    observer.notifyChange(observer.key, observer.value);
                }
                return;
            case 17:
                // Under the worker's lock g: when h is set, i.i receives a new FailureResult;
                // otherwise i.k receives the task.
                synchronized (((ConstraintTrackingWorker) secondArg).g) {
                    if (((ConstraintTrackingWorker) secondArg).h) {
                        ((ConstraintTrackingWorker) secondArg).i.i(new FailureResult());
                    } else {
                        ((ConstraintTrackingWorker) secondArg).i.k((Task2) firstArg);
                    }
                }
                return;
            case 18:
                final ArrayList list3 = (ArrayList) firstArg;
                final PendingItem pendingItem2 = (PendingItem) secondArg;
                // Removes the item only if it is still listed, so running this twice unsets the
                // registry key only once.
                if (list3.contains(pendingItem2)) {
                    list3.remove(pendingItem2);
                    BooleanHashHelper.unset(pendingItem2.owner.registry, pendingItem2.key);
                    return;
                }
                return;
            case 19: {
                final ScheduledWork work = (ScheduledWork) firstArg;
                // Logs the work id, then schedules the work as a one-element array.
                LogTags.get().info(DelayedWorkRunner.TAG, StringUtils2.join("Scheduling work ", work.id));
                ((DelayedWorkRunner) secondArg).scheduler.schedule(new ScheduledWork[] {work});
                return;
            }
            case 20:
                // Under the lock, the responder is stored and the connection refreshed before use.
                // When service is still null, this call sends no answer.
                synchronized (((ConnectionSupport) secondArg).lock) {
                    ((ConnectionSupport) secondArg).capacityResponder = (CapacityResponder) firstArg;
                    ((ConnectionSupport) secondArg).refresh();
                    if (((ConnectionSupport) secondArg).service != null) {
                        try {
                            // Answers 1 when online pay is available, and 0 when it is not or the
                            // query throws. release() runs after either answer.
                            boolean isOnlinePayAvailable8 = ((OnlinePayServiceProxy) ((ConnectionSupport) secondArg).service).isOnlinePayAvailable();
                            StringBuilder append16 = new StringBuilder().append("supportCapacity result is ");
                            append16.append(isOnlinePayAvailable8);
                            ((CapacityResponder) firstArg).respond(isOnlinePayAvailable8 ? 1 : 0);
                        } catch (Exception ex8) {
                            ((CapacityResponder) firstArg).respond(0);
                        } finally {
                            ((ConnectionSupport) secondArg).release();
                        }
                    }
                }
                return;
            case 21:
                // Stores the config callback and, if a service is present after refresh, registers
                // callbackStub with it. Any failure resets the connection.
                synchronized (((ConnectionSupport) secondArg).lock) {
                    ((ConnectionSupport) secondArg).configCallback = (ConfigCallback) firstArg;
                    ((ConnectionSupport) secondArg).refresh();
                    if (((ConnectionSupport) secondArg).service != null) {
                        try {
                            ((OnlinePayServiceProxy) ((ConnectionSupport) secondArg).service).setCallback(((ConnectionSupport) secondArg).callbackStub);
                        } catch (Exception ex9) {
                            ((ConnectionSupport) secondArg).reset();
                        }
                    }
                }
                return;
            case 22: {
                final MacauPayBridge bridge = (MacauPayBridge) secondArg;
                final String response = (String) firstArg;
                // pay stays null for a null or empty response, which takes the unknown-result
                // branch below.
                ValueBox pay = null;
                final ValueBox parsed = new ValueBox((byte) 8);
                parsed.value = "";
                if (response != null && !response.equals("")) {
                    try {
                        // Only respCode is kept. A missing respCode or a JSON parse failure leaves
                        // the value as the empty string.
                        final JSONObject jsonObject2 = new JSONObject(response);
                        String respCode = "";
                        if (jsonObject2.has("respCode")) {
                            respCode = jsonObject2.optString("respCode");
                        }
                        if (jsonObject2.has("respMsg")) {
                            jsonObject2.optString("respMsg");
                        }
                        parsed.value = respCode;
                        boolean equals = false;
                        if ("0000".equals(respCode)) {
                            equals = true;
                        }
                    } catch (JSONException ex10) {
                        ex10.printStackTrace();
                    }
                    pay = parsed;
                }
                // The bridge's PayResult is created once and reused on later calls.
                if (bridge.result == null) {
                    bridge.result = new PayResult();
                }
                if (pay != null) {
                    final String resultCode3 = pay.value;
                    // For example, {"respCode":"0000"} yields status 9000 with the success text.
                    // {"respCode":"1001"}, a missing code or malformed JSON yields 6004 with the
                    // unknown-result text.
                    switch (resultCode3) {
                        case "0000":
                            bridge.result.setResultStatus("9000");
                            bridge.result.setResult("支付成功");
                            break;
                        default:
                            bridge.result.setResultStatus("6004");
                            bridge.result.setResult("支付結果未知");
                            break;
                    }
                } else {
                    bridge.result.setResultStatus("6004");
                    bridge.result.setResult("支付結果未知");
                }
                // The filled result reaches the callback by assignment to payResult, not through a
                // method call.
                bridge.callback.payResult = bridge.result;
                return;
            }
            case 23:
                // A cancelled task, or one that is no longer pending, only frees the running slot
                // if it holds this task, and then moves the handler on to the next task.
                final TimeoutTask timeoutTask = (TimeoutTask) secondArg;
                final Object firstArg2 = firstArg;
                if (timeoutTask.cancelled.get()) {
                    if (timeoutTask.handler.running == timeoutTask) {
                        SystemClock.uptimeMillis();
                        timeoutTask.handler.running = null;
                        timeoutTask.handler.scheduleNext();
                    }
                } else if (timeoutTask.handler.pending != timeoutTask) {
                    if (timeoutTask.handler.running == timeoutTask) {
                        SystemClock.uptimeMillis();
                        timeoutTask.handler.running = null;
                        timeoutTask.handler.scheduleNext();
                    }
                } else if (!timeoutTask.handler.paused) {
                    SystemClock.uptimeMillis();
                    timeoutTask.handler.pending = null;
                    if (timeoutTask.handler.listener != null) {
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            timeoutTask.handler.listener.onTimeout(firstArg2);
                        } else {
                            timeoutTask.handler.listener.onTimeoutPosted(firstArg2);
                        }
                    }
                }
                // state is set to 3 on every path, including the paused one.
                timeoutTask.state = 3;
                return;
            case 24:
                // Passes the query part of the URL in firstArg to PayTask.pay, then sends the
                // returned string to the popup's handler as the Message obj.
                final PayWebPopup popup2 = (PayWebPopup) ((ForwardingWebViewClient) secondArg).delegate;
                try {
                    final String pay2 = new PayTask(popup2.activity).pay(new URL((String) firstArg).getQuery(), true);
                    DebugLog.log(3, pay2);
                    final Message message = new Message();
                    message.obj = pay2;
                    popup2.handler.sendMessage(message);
                } catch (Exception ex11) {}
                return;
            case 25:
                // Places the order string in firstArg through OpenSdk, using the callback's
                // activity and sdk listener.
                OpenSdk.aliPayOrder(((PaymentCallback) secondArg).activity, (String) firstArg, ((PaymentCallback) secondArg).sdk);
                return;
            case 26:
                final PaymentCallback paymentCallback = (PaymentCallback) secondArg;
                final PayResult payResult = paymentCallback.payResult;
                // Reports status 6004 with the response's respCode as the result text. optString
                // yields an empty string when respCode is missing.
                payResult.setResultStatus("6004");
                payResult.setResult(((JSONObject) firstArg).optString("respCode"));
                paymentCallback.sdk.AliPayInterfaces(payResult);
                return;
            case 27:
                ((AlipayResultHandler) secondArg).listener.AliPayInterfaces((PayResult) firstArg);
                return;
            case 28:
                final JSONObject jsonObject3 = (JSONObject) firstArg;
                final PaymentCallback paymentCallback2 = (PaymentCallback) secondArg;
                final Handler handler = paymentCallback2.handler;
                final OpenSdkInterfaces sdk = paymentCallback2.sdk;
                final Activity activity = paymentCallback2.activity;
                try {
                    // Reads data.pay_channel_type and data.pay_info. A missing data object or key
                    // throws JSONException, which posts PostAction kind 1 on the callback's
                    // handler.
                    String s3 = jsonObject3.getJSONObject("data").getString("pay_channel_type");
                    final String string2 = jsonObject3.getJSONObject("data").getString("pay_info");
                    // Three known channel names each route pay_info to their own OpenSdk call. Any
                    // other name posts PostAction kind 0 on the handler.
                    if (s3.equals("mpay")) {
                        OpenSdk.mPayNew(activity, string2, sdk);
                    } else if (s3.equals("alipay")) {
                        OpenSdk.aliPayOrder(activity, string2, sdk);
                    } else if (s3.equals("wechat")) {
                        OpenSdk.weChatPay(activity, string2, sdk);
                    } else {
                        handler.post((Runnable)new PostAction(this, (byte) 0));
                    }

                } catch (Exception ex13) {
                    handler.post((Runnable)new PostAction(this, (byte) 1));
                }
                return;
            default:
                // Every kind outside 0 to 28 lands here and treats firstArg as a broadcast Intent.
                // Only the result action, compared ignoring case, is handled.
                final Intent intent = (Intent) firstArg;
                if (intent.getAction().equalsIgnoreCase("com.macaupass.rechargeEasy.pay.result")) {
                    // The code and result extras become the status and message, and either is null
                    // when its extra is absent. The result is delivered through the holder's
                    // context, which must implement OpenSdkInterfaces.
                    final PayResult result3 = new PayResult();
                    try {
                        result3.setResultStatus(intent.getStringExtra("code"));
                        result3.setResult(intent.getStringExtra("result"));
                    } catch (Exception ex14) {
                        ex14.printStackTrace();
                    }
                    ((OpenSdkInterfaces) ((ReceiverHolder) secondArg).context).MPayInterfaces(result3);
                }
                break;
        }
    }

    @Override
    public final String toString() {
        // Kind 0 reports the class name and the CallbackHolder; every other kind uses
        // Object.toString().
        switch (kind) {
            case 0:
                return DispatchRunnable2.class.getSimpleName() + "," + (CallbackHolder) secondArg;
            default:
                return super.toString();
        }
    }


    /**
     * Stores both objects under the names they are passed as.
     */
    public DispatchRunnable2(final Object firstArg, final Object secondArg, final byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Stores its first object as secondArg and its second as firstArg; b is not stored.
     */
    public DispatchRunnable2(final byte kind, final Object firstArg, Object secondArg, final boolean b) {
        this.kind = kind;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
    }

}
