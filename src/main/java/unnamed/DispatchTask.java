/*
 * Runs one of many unrelated deferred jobs, chosen by the type byte fixed at construction,
 * whenever an executor, handler or thread calls run. The three argument slots carry that job's
 * inputs. Each branch casts the slots to the classes it needs, so a task is only valid for the
 * kinds of arguments its type expects. The jobs cover Bluetooth callbacks, WorkManager scheduling
 * and results, payment SDK calls and their results, crash-report back-off, Cronet request steps,
 * binder calls to bound services, lifecycle replay and analytics event handling. The longest
 * branches are moved into private helpers that read the same slots: one for the payment web-page
 * bridge, one for analytics events passed through an EES engine, and one for a worker's result.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.alipay.sdk.app.H5PayActivity;
import com.alipay.sdk.app.PayTask;
import com.pelsaro.pay.sdk.base.PayResult;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPPayWapActivity;
import com.unionpay.utils.UPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.CronetException;
import org.chromium.net.InlineExecutionProhibitedException;
import org.chromium.net.UrlResponseInfo;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One class serves every job kind. The branch run takes depends only on type, and the same three
 * slots hold different classes in each branch, so a task built with arguments that do not match
 * its type throws a ClassCastException when it runs.
 */
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 27 each have their own branch, 28 goes to
     * processEventWithEes, and any other value falls to the last branch, which processes an
     * analytics event for the string in arg2.
     */
    public final byte type;
    /**
     * The slots are untyped, and what each one holds is fixed per type. For type 3, for example,
     * arg1 is the Intent, arg2 the Context and arg3 the PendingResult. The slots are public and
     * non-final, and type 25 writes an exception back into arg3.
     */
    public Object arg1;
    public Object arg2;
    public Object arg3;

    /**
     * Main constructor. It stores the type and the three arguments in the slots the run branches
     * read them from.
     */
    public DispatchTask(byte type, Object arg1, Object arg2, Object arg3, boolean flag) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    // Handles a call made by the UnionPay web page through its bridge handler.
    private final void handleWapAction() {
        // The handler's action byte selects the operation, and data is the JSON or plain text the
        // page sent. Replies are built by UPPayWapActivity.b with code "0" for success, "1" for
        // bad parameters or thrown exceptions, and "2" when another app could not be started. A
        // null handler makes the whole call do nothing, while a null callback only suppresses the
        // reply.
        WapBridgeHandler handler = (WapBridgeHandler) arg1;
        if (handler != null) {
            String data = (String) arg2;
            WapCallback callback = (WapCallback) arg3;
            byte action = handler.action;
            // Action 0 passes resultCode and resultData to the activity. If either key is missing,
            // the page gets an error reply, but the activity is still called with whatever was
            // read; values not read stay empty strings.
            if (action == 0) {
                try {
                    JSONObject object = new JSONObject(data);
                    String resultCode = "";
                    String resultData = "";
                    try {
                        resultCode = (String) object.get("resultCode");
                        resultData = (String) object.get("resultData");
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onResult(UPPayWapActivity.b("1", e.getMessage(), null));
                        }
                    }
                    handler.activity.a(resultCode, resultData);
                    if (callback != null) {
                        callback.onResult(UPPayWapActivity.b("0", "success", null));
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onResult(UPPayWapActivity.b("1", e.getMessage(), null));
                    }
                }
            } else if (action == 1) {
                // Action 1 only closes the page's activity and sends no reply.
                handler.activity.finish();
            } else if (action == 2) {
                // Action 2 opens another instance of the same web activity on the given url and
                // title, and carries the current activity's f value over as actionType.
                UPPayWapActivity activity = handler.activity;
                try {
                    JSONObject object = new JSONObject(data);
                    String url = "";
                    String title = "";
                    try {
                        url = (String) object.get("url");
                        title = (String) object.get("title");
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onResult(UPPayWapActivity.b("1", e.getMessage(), null));
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("waptype", "new_page");
                    bundle.putString("magic_data", "949A1CC");
                    bundle.putString("wapurl", url);
                    bundle.putString("waptitle", title);
                    bundle.putString("actionType", activity.f);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    intent.setClass(activity, UPPayWapActivity.class);
                    activity.startActivity(intent);
                    if (callback != null) {
                        callback.onResult(UPPayWapActivity.b("0", "success", null));
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onResult(UPPayWapActivity.b("1", e.getMessage(), null));
                    }
                }
            } else if (action == 3) {
                // Action 3 answers "1" for a requested package only when it is installed, its
                // versionCode is at least supportVersion and its SHA256 signature equals
                // packageSign ignoring case; otherwise it answers "0". All answers go into one
                // JSON object keyed by package name.
                try {
                    JSONArray array = new JSONArray(data);
                    String response;
                    if (array.length() > 0) {
                        JSONObject object = new JSONObject();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject item = array.getJSONObject(i);
                            String packageName = item.getString("packageName");
                            String packageSign = item.getString("packageSign");
                            String supportVersion = item.getString("supportVersion");
                            Context context = handler.activity;
                            String supported;
                            try {
                                if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(packageSign)
                                        && !TextUtils.isEmpty(supportVersion)) {
                                    int versionCode;
                                    // This inner emptiness check always passes here because the
                                    // outer condition already required packageName. A package that
                                    // cannot be looked up counts as version 0.
                                    if (!TextUtils.isEmpty(packageName)) {
                                        try {
                                            PackageInfo packageInfo = context.getPackageManager()
                                                    .getPackageInfo(packageName, 0);
                                            if (packageInfo != null) {
                                                versionCode = packageInfo.versionCode;
                                            } else {
                                                versionCode = 0;
                                            }
                                        } catch (Exception e) {
                                            versionCode = 0;
                                        }
                                    } else {
                                        versionCode = 0;
                                    }
                                    int minVersion;
                                    try {
                                        // A non-numeric supportVersion such as "abc" becomes
                                        // Integer.MAX_VALUE, so no installed version can reach it
                                        // and the package reports "0".
                                        minVersion = Integer.valueOf(supportVersion, 10);
                                    } catch (Exception e) {
                                        minVersion = Integer.MAX_VALUE;
                                    }
                                    if (AppSignatureUtils.isPackageInstalled(context, packageName)
                                            && versionCode >= minVersion
                                            && packageSign.equalsIgnoreCase(
                                                    AppSignatureUtils.getSignature(context, packageName, "SHA256"))) {
                                        supported = "1";
                                    } else {
                                        supported = "0";
                                    }
                                } else {
                                    supported = "0";
                                }
                            } catch (Exception e) {
                                supported = "0";
                            }
                            // A package name that appears twice in the array overwrites the
                            // earlier answer, so the last entry wins.
                            object.put(packageName, supported);
                        }
                        // The answers are computed even without a callback, but are then dropped.
                        if (callback == null) {
                            return;
                        }
                        response = UPPayWapActivity.c("success", object);
                    } else {
                        if (callback == null) {
                            return;
                        }
                        // An empty array counts as a parameter error, not as an empty success.
                        response = UPPayWapActivity.b("1", "Parameter error", null);
                    }
                    callback.onResult(response);
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onResult(UPPayWapActivity.b("1", e.getMessage(), null));
                    }
                }
            } else if (action == 4) {
                // Action 4 starts a payment app in one of two ways. Type "0" starts a fixed
                // activity class and needs packageName and tn. Type "2" sends a VIEW intent on
                // openParams, with packageName optional. Any other type is a parameter error.
                UPPayWapActivity activity = handler.activity;
                try {
                    // The callback is kept on the activity first, because a successful launch
                    // returns here without replying.
                    activity.h = callback;
                    JSONObject object = new JSONObject(data);
                    String packageName = object.getString("packageName");
                    String openType = object.getString("type");
                    String openParams = object.optString("openParams");
                    String tn = object.optString("tn");
                    String extra = object.optString("extra");
                    String response;
                    if ("0".equals(openType)) {
                        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(tn)) {
                            if (callback == null) {
                                return;
                            }
                            response = UPPayWapActivity.b("1", "Parameter error", null);
                        } else {
                            Intent intent = new Intent();
                            intent.setClassName(packageName, "com.unionpay.uppay.PayActivity");
                            intent.putExtra("paydata", tn);
                            intent.putExtra("ex_mode", activity.e);
                            intent.putExtra("extra", extra);
                            try {
                                // The launch uses request code 1. If it succeeds, nothing is sent
                                // to the page at this point.
                                activity.startActivityForResult(intent, 1);
                                return;
                            } catch (Exception e) {
                                if (callback == null) {
                                    return;
                                }
                            }
                            response = UPPayWapActivity.b("2", "Call application error", null);
                        }
                    } else if (!"2".equals(openType)) {
                        if (callback == null) {
                            return;
                        }
                        response = UPPayWapActivity.b("1", "Parameter error", null);
                    } else if (TextUtils.isEmpty(openParams)) {
                        if (callback == null) {
                            return;
                        }
                        response = UPPayWapActivity.b("1", "Parameter error", null);
                    } else {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(openParams));
                        intent.putExtra("extra", extra);
                        if (!TextUtils.isEmpty(packageName)) {
                            intent.setPackage(packageName);
                        }
                        try {
                            activity.startActivityForResult(intent, 1);
                            return;
                        } catch (Exception e) {
                            if (callback == null) {
                                return;
                            }
                        }
                        response = UPPayWapActivity.b("2", "Call application error", null);
                    }
                    callback.onResult(response);
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onResult(UPPayWapActivity.b("1", e.getMessage(), null));
                    }
                }
            } else if (action == 5) {
                UPPayWapActivity activity = handler.activity;
                try {
                    // Action 5 opens any scheme URI with a plain startActivity and also keeps the
                    // callback on the activity. As with action 4, a successful launch sends no
                    // reply, and only a launch failure answers with code "2".
                    activity.h = callback;
                    String scheme = new JSONObject(data).optString("scheme");
                    String response;
                    if (!TextUtils.isEmpty(scheme)) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(scheme));
                        try {
                            activity.startActivity(intent);
                            return;
                        } catch (Exception e) {
                            if (callback == null) {
                                return;
                            }
                            response = UPPayWapActivity.b("2", "Call application error", null);
                        }
                    } else {
                        if (callback == null) {
                            return;
                        }
                        response = UPPayWapActivity.b("1", "Parameter error", null);
                    }
                    callback.onResult(response);
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onResult(UPPayWapActivity.b("1", e.getMessage(), null));
                    }
                }
            } else if (action == 6) {
                // Action 6 returns the string from UPPayAssistEx.a as the data field of a success
                // reply.
                String info = UPPayAssistEx.a(handler.activity);
                if (callback != null) {
                    callback.onResult(UPPayWapActivity.b("0", "success", info));
                }
            } else if (action == 7) {
                // Action 7 hands every key of the JSON object, together with its string value, to
                // UPUtils.e one pair at a time. A failure partway stops the loop and reports an
                // error, and the pairs already handed over are not undone.
                try {
                    JSONObject object = new JSONObject(data);
                    Iterator<String> iterator = object.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        UPUtils.e(handler.activity, object.getString(key), key);
                    }
                    if (callback != null) {
                        callback.onResult(UPPayWapActivity.b("0", "success", null));
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onResult(UPPayWapActivity.b("1", e.getMessage(), null));
                    }
                }
            } else if (action == 8) {
                // Action 8 passes the raw data string to UPUtils.b and returns the result as the
                // reply's data.
                String value = UPUtils.b(handler.activity, data);
                if (callback != null) {
                    callback.onResult(UPPayWapActivity.b("0", "success", value));
                }
            } else if (action == 9) {
                // Action 9 removes the preference key named by data. commit writes synchronously,
                // so the removal is stored before the success reply is sent.
                SharedPreferences.Editor editor = handler.activity
                        .getSharedPreferences("UnionPayPluginEx.pref", 0).edit();
                editor.remove(data);
                editor.commit();
                if (callback != null) {
                    callback.onResult(UPPayWapActivity.b("0", "success", null));
                }
            } else if (action == 10) {
                // Action 10: "true" makes the activity's g view visible (0 is VISIBLE). Any other
                // text, including null, hides it completely (8 is GONE), because parseBoolean
                // returns false for those.
                boolean visible = Boolean.parseBoolean(data);
                View view = handler.activity.g;
                if (view != null) {
                    view.setVisibility(!visible ? 8 : 0);
                }
                if (callback != null) {
                    callback.onResult(UPPayWapActivity.b("0", "success", null));
                }
            } else {
                // Any other action closes the activity and then calls UPPayAssistEx.a().
                handler.activity.finish();
                UPPayAssistEx.a();
            }
        }
    }

    /**
     * Sends an analytics event through the app's EES engine, when one is loaded, before handing it
     * to the service. A _cmp event whose _cis parameter names the referrer broadcast or the
     * referrer API is first renamed to _cmpx, keeping its params, origin, timestamp and metadata.
     */
    private final void processEventWithEes() {
        AnalyticsEvent event = (AnalyticsEvent) arg1;
        AppMetadata appMetadata = (AppMetadata) arg2;
        MeasurementService service = ((ServiceHolder) arg3).service;
        if ("_cmp".equals(event.name)) {
            EventParams params = event.params;
            if (params != null && params.bundle.size() != 0) {
                String string = params.bundle.getString("_cis");
                if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                    service.getLogger().verbose.log(event.toString(), "Event has been filtered ");
                    event = new AnalyticsEvent("_cmpx", params, event.origin, event.timestamp, event.metadata);
                }
            }
        }
        String eventName = event.name;
        ConfigStore configStore = service.configStore;
        MeasurementUtils utils = service.utils;
        MeasurementService.checkInitialized(configStore);
        String appId = appMetadata.appId;
        // An empty app id skips the lookup, so the event goes to processEvent unmodified.
        EesEngine engine = TextUtils.isEmpty(appId) ? null : (EesEngine) configStore.eesEngines.get(appId);
        if (engine != null) {
            boolean applied = false;
            EesResult result = null;
            try {
                // result is captured before evaluate and is only read when evaluate returned true.
                result = engine.result;
                MeasurementService.checkInitialized(utils);
                HashMap map = MeasurementUtils.toParamMap(event.params.snapshot(), true);
                // The event name is translated through the source-to-target name tables. A name
                // with no mapping is passed on unchanged.
                String mappedName = EventNameMapper.map(eventName, EventNames.sourceNames, EventNames.targetNames);
                applied = engine.evaluate(new EesEvent(mappedName == null ? eventName : mappedName, event.timestamp, map));
            } catch (EesException unused) {
                // An engine error leaves applied false, so the event falls through to the
                // unmodified path below.
                service.getLogger().error.logWithArgs(appMetadata.gmpAppId, eventName, "EES error. appId, eventName");
            }
            if (applied) {
                // If the engine left the event unchanged, the original AnalyticsEvent is processed
                // as it is; otherwise the edited copy is processed in its place.
                if (!((EesEvent) result.edited).equals((EesEvent) result.original)) {
                    service.getLogger().debug.log(eventName, "EES edited event");
                    MeasurementService.checkInitialized(utils);
                    AnalyticsEvent editedEvent = MeasurementUtils.toEvent((EesEvent) result.edited);
                    service.checkOnWorkerThread();
                    service.processEvent(editedEvent, appMetadata);
                } else {
                    service.checkOnWorkerThread();
                    service.processEvent(event, appMetadata);
                }
                // Events the engine created are processed after the main event, in list order,
                // each with the same app metadata.
                if (!((ArrayList) result.createdEvents).isEmpty()) {
                    for (EesEvent createdEvent : (ArrayList<EesEvent>) result.createdEvents) {
                        service.getLogger().debug.log(createdEvent.name, "EES logging created event");
                        MeasurementService.checkInitialized(utils);
                        AnalyticsEvent loggedEvent = MeasurementUtils.toEvent(createdEvent);
                        service.checkOnWorkerThread();
                        service.processEvent(loggedEvent, appMetadata);
                    }
                }
                // The early return keeps an applied event from also reaching the unmodified path
                // below.
                return;
            }
            service.getLogger().debug.log(eventName, "EES was not applied to event");
            service.checkOnWorkerThread();
            service.processEvent(event, appMetadata);
        } else {
            service.getLogger().debug.log(appMetadata.appId, "EES not loaded for");
            service.checkOnWorkerThread();
            service.processEvent(event, appMetadata);
        }
    }

    /**
     * Dispatches on type. Each branch runs on whatever thread executes this task, so blocking
     * branches such as 4, 7, 8, 12 and 14 hold that thread until they finish.
     */
    @Override // java.lang.Runnable
    public final void run() {
        byte type = this.type;
        // Type 0 delivers a batch of scan results through the callback holder, with its settings.
        // It does nothing when the scan owner is null.
        if (type == 0) {
            ScanOwner scanOwner = (ScanOwner) this.arg1;
            if (scanOwner != null) {
                ScanCallbackHolder scanCallbackHolder = ((DelayedActionRunnable) this.arg3).callbackHolder;
                scanCallbackHolder.deliverResults((List) this.arg2, scanCallbackHolder.settings, scanOwner);
            }
        } else if (type == 1) {
            // Types 1 and 2 pass GATT notification-state and characteristic-value changes to the
            // device's listener. Type 2 always reports SUCCESS.
            GattDevice gattDevice = ((GattOperation) this.arg3).device;
            gattDevice.listener.onNotificationStateUpdate(gattDevice, (BluetoothGattCharacteristic) this.arg1, (GattStatus) this.arg2);
        } else if (type == 2) {
            GattDevice gattDevice2 = ((GattOperation) this.arg3).device;
            gattDevice2.listener.onCharacteristicUpdate(gattDevice2, (byte[]) this.arg1, (BluetoothGattCharacteristic) this.arg2, GattStatus.SUCCESS);
        } else if (type == 3) {
            // Type 3 turns each of the four constraint-proxy receiver components on or off from
            // boolean extras. A missing extra counts as false, which disables that component.
            BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.arg3;
            Context context = (Context) this.arg2;
            Intent intent = (Intent) this.arg1;
            try {
                boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                String str = ConstraintProxyUpdateReceiver.a;
                StringBuilder sb = new StringBuilder();
                sb.append("Updating proxies: BatteryNotLowProxy enabled (");
                sb.append(booleanExtra);
                sb.append("), BatteryChargingProxy enabled (");
                sb.append(booleanExtra2);
                sb.append("), StorageNotLowProxy (");
                sb.append(booleanExtra3);
                sb.append("), NetworkStateProxy enabled (");
                sb.append(booleanExtra4);
                sb.append(")");
                LogTags.get().debug(str, sb.toString());
                ComponentToggler.setEnabled(context, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                ComponentToggler.setEnabled(context, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
                ComponentToggler.setEnabled(context, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
                ComponentToggler.setEnabled(context, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
            } finally {
                // finish runs in finally, so the asynchronous broadcast is completed even if
                // logging or toggling throws.
                pendingResult.finish();
            }
        } else if (type == 4) {
            // Type 4 runs the payment call on the current thread and sends its result string to
            // the handler in arg3 as message.obj, so the caller receives it on the handler's
            // thread.
            PayTask payTask = new PayTask((Activity) this.arg1);
            String str2 = (String) this.arg2;
            String pay = payTask.pay(str2, true);
            Message message = new Message();
            message.obj = pay;
            ((Handler) this.arg3).sendMessage(message);
        } else if (type == 5) {
            // Type 5 writes the status (arg1) and result (arg2) into the callback's PayResult
            // object before passing it to the SDK interface.
            PaymentCallback paymentCallback = (PaymentCallback) this.arg3;
            PayResult payResult = paymentCallback.payResult;
            payResult.setResultStatus((String) this.arg1);
            payResult.setResult((String) this.arg2);
            paymentCallback.sdk.OpenSDKInterfaces(payResult);
        } else if (type == 6) {
            // Type 6 passes the pay task, request info and string straight to PayTask.a.
            PayTask.a((PayTask) this.arg3, (RequestInfo) this.arg1, (String) this.arg2);
        } else if (type == 7) {
            // Type 7 reports the future's Boolean to the listener. If waiting is interrupted or
            // the future failed, success keeps its default of true.
            boolean success = true;
            try {
                success = ((Boolean) ((ResultFuture) this.arg3).get()).booleanValue();
            } catch (InterruptedException | ExecutionException unused) {
            }
            ((ExecutionListener) this.arg1).onExecuted((String) this.arg2, success);
        } else if (type == 8) {
            // Type 8 sends the report and resets the shared counter. It then blocks this thread
            // for a back-off delay before returning, which spaces out the reports handled by the
            // same thread.
            ReportQueue queue = (ReportQueue) this.arg3;
            CrashReport report = (CrashReport) this.arg1;
            queue.sendReport(report, (ReportCompletion) this.arg2);
            ((AtomicInteger) queue.stats.counter).set(0);
            // The delay is min(one hour, base^step × 60000/ratePerMinute) in ms. For example,
            // ratePerMinute 10 gives 6000 ms; with base 2 and step 3 that becomes 48000 ms, logged
            // as 48.00 s. The cap of 3,600,000 ms stops large steps from going past one hour.
            double baseDelay = 60000.0d / queue.ratePerMinute;
            double min = Math.min(60000.0d * 60.0d, Math.pow(queue.base, queue.calcStep()) * baseDelay);
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Delay for: ");
            sb2.append(String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0d)));
            sb2.append(" s for report: ");
            sb2.append(report.reportId);
            String sb3 = sb2.toString();
            // Level 3 is Log.DEBUG, so the delay is only logged when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", sb3, null);
            }
            try {
                // An interrupt ends the wait early and is ignored.
                Thread.sleep((long) min);
            } catch (InterruptedException unused2) {
            }
        } else if (type == 9) {
            // Type 9 calls the task and turns any exception into a null result. It then posts the
            // callback, with that result, to the handler's thread.
            Object obj = null;
            try {
                obj = ((PaymentTask) this.arg1).call();
            } catch (Exception unused3) {
            }
            ((Handler) this.arg3).post(new TaskRunnable((ResultCallback) this.arg2, obj, (byte) 0));
        } else if (type == 10) {
            // Type 10 registers the padding scheme in arg3 under the name in arg2.
            CipherConfig cipherConfig = (CipherConfig) this.arg1;
            cipherConfig.schemes.register((String) this.arg2, (PaddingScheme) this.arg3);
        } else if (type == 11) {
            // Type 11 loads the work spec by id and only tracks it if it has constraints. The map,
            // the list and the tracker are updated under one lock, so they always change together.
            WorkSpec workSpec = ((WorkDatabase) this.arg1).n().i((String) this.arg2);
            if (workSpec != null && workSpec.hasConstraints()) {
                ConstraintDispatcher dispatcher = (ConstraintDispatcher) this.arg3;
                Object lock = dispatcher.lock;
                synchronized (lock) {
                    dispatcher.workSpecsById.put((String) this.arg2, workSpec);
                    dispatcher.trackedWorkSpecs.add(workSpec);
                    dispatcher.constraintsTracker.replace(dispatcher.trackedWorkSpecs);
                }
            }
        } else if (type == 12) {
            // Type 12 waits for the future in arg1 before starting the worker. The worker's own
            // future is kept on the runner and passed into arg2. Any throwable, including a
            // failure of arg1, fails arg2 instead of starting the worker.
            ResultFuture future = (ResultFuture) this.arg2;
            WorkRunner runner = (WorkRunner) this.arg3;
            try {
                ((ResultFuture) this.arg1).get();
                LogTags.get().debug(WorkRunner.TAG, "Starting work for " + runner.spec.workerClassName);
                future.set(runner.innerFuture = runner.worker.startWork());
            } catch (Throwable th) {
                future.setException(th);
            }
        } else if (type == 16) {
            // Type 16 starts the Intent from the activity. When no activity is set, it records a
            // stat event and falls back to the business context, and does nothing if that is null
            // too.
            try {
                SchemeLauncher launcher = (SchemeLauncher) this.arg3;
                Activity activity = launcher.activity;
                if (activity != null) {
                    activity.startActivity((Intent) this.arg1);
                } else {
                    StatEvents.event(launcher.bizContext, "biz", "ErrActNull2", "");
                    Context context2 = ((SchemeLauncher) this.arg3).bizContext.context;
                    if (context2 != null) {
                        context2.startActivity((Intent) this.arg1);
                    }
                }
            } catch (Throwable th2) {
                StatEvents.exception(((SchemeLauncher) this.arg3).bizContext, "biz", "ErrActEx2", th2);
                SchemeLauncher launcher2 = (SchemeLauncher) this.arg3;
                Activity activity2 = launcher2.activity;
                ActivityTracer.trace(launcher2.bizContext, activity2, "startActivityEx");
                // On failure, the result is set to scheme_failed and one thread waiting on the
                // arg2 monitor is woken. notify may only be called while holding that monitor,
                // which is why the block is synchronized.
                synchronized (this.arg2) {
                    try {
                        ((SchemeLauncher) this.arg3).result = "scheme_failed";
                        this.arg2.notify();
                    } catch (Throwable th3) {
                        StatEvents.exception(((SchemeLauncher) this.arg3).bizContext, "biz", "BSAResultEx", th3);
                    }
                }
            }
        } else if (type == 13) {
            // Type 13 handles the worker's result future; see callack.
            callack((String) this.arg2, (ResultFuture) this.arg1);
        } else if (type == 14) {
            // Type 14 deletes and recreates the root directory, then downloads the zip to
            // downloading.zip inside it. Any earlier content of the directory is lost even if the
            // download later fails.
            String rootDir = ((ResourceUpdater) this.arg3).rootDir;
            File file = new File(rootDir);
            if (file.exists()) {
                DirectoryUtils.deleteRecursively(rootDir);
            }
            file.mkdir();
            String url = ((DownloadInfo) this.arg1).url;
            String zipPath = StringUtils.build(new StringBuilder(), ((ResourceUpdater) this.arg3).rootDir, "/downloading.zip");
            ZipDownloadListener listener = (ZipDownloadListener) this.arg2;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.connect();
                // Only HTTP 200 counts as success. Any other status throws and ends in the catch
                // below.
                if (connection.getResponseCode() != 200) {
                    throw new IOException("Server returned HTTP " + connection.getResponseCode());
                }
                connection.getContentLength();
                File zipFile = new File(zipPath);
                if (zipFile.exists()) {
                    zipFile.delete();
                }
                try (InputStream inputStream = connection.getInputStream();
                        FileOutputStream stream = new FileOutputStream(zipFile)) {
                    // The body is copied in 4096-byte chunks until read returns -1. The listener
                    // is called only after the whole body has been written, while both streams are
                    // still open.
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        stream.write(buffer, 0, read);
                    }
                    listener.onDownloaded();
                }
            } catch (Throwable th4) {
                // Any failure, whether from the connection, a non-200 status or writing the file,
                // is logged and clears the downloading flag on the listener's owner.
                SdkLog.printException(th4);
                ((ResourceUpdater) listener.owner).downloading = false;
            }
        } else if (type == 15) {
            // Type 15 shows a warning dialog on the H5 pay activity with one negative button.
            // Touching outside the dialog does not dismiss it, and key events go to
            // DialogKeyListener.
            H5PayActivity h5PayActivity = (H5PayActivity) this.arg1;
            DialogButtonListener buttonListener = new DialogButtonListener(this, (byte) 2);
            AlertDialog.Builder builder = new AlertDialog.Builder(h5PayActivity);
            builder.setNegativeButton("确定", buttonListener);
            builder.setTitle("安全警告");
            builder.setMessage("安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。");
            Dialog create = builder.create();
            create.setCanceledOnTouchOutside(false);
            create.setOnKeyListener(new DialogKeyListener());
            try {
                create.show();
            } catch (Throwable th5) {
                // If the dialog fails to show, the error is logged instead of thrown. The stack
                // trace is written into a string that is never used.
                SdkLog.error("mspl", "showDialog ");
                StringWriter stringWriter = new StringWriter();
                th5.printStackTrace(new PrintWriter(stringWriter));
                stringWriter.toString();
            }
        } else if (type == 17) {
            handleWapAction();
        } else if (type == 18) {
            // Types 18 and 26 each make one binder transaction. An int 1 is written before the
            // Bundle, following the usual AIDL marker for a non-null Parcelable, and the callback
            // binder comes last. This branch uses code 4.
            HsdpClient client = (HsdpClient) this.arg1;
            Bundle bundle = (Bundle) this.arg2;
            SessionCallback sessionCallback = (SessionCallback) this.arg3;
            try {
                HsdpService service = (HsdpService) client.connection.service;
                // With no bound service, the call is skipped without any log.
                if (service != null) {
                    BinderProxy proxy = (HsdpServiceProxy) service;
                    Parcel parcel = proxy.obtainRequest();
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(sessionCallback);
                    proxy.transact(parcel, 4);
                }
            } catch (DeadObjectException e2) {
                Log.e("HsdpClientImpl", "hsdpService is dead", e2);
            } catch (RemoteException e3) {
                Log.e("HsdpClientImpl", "Failed to call hsdpService.endSession", e3);
            }
        } else if (type == 19) {
            // Type 19 replays lifecycle callbacks on a delegate up to the host's recorded state.
            // For example, state 3 gives onCreate, onStart and onResume in that order, and states
            // 4 and 5 add onStop and then onDestroy.
            LifecycleDelegate delegate = (LifecycleDelegate) this.arg1;
            LifecycleHost host = (LifecycleHost) this.arg3;
            if (host.state > 0) {
                // The delegate receives the sub-bundle stored under the key in arg2, or null when
                // the host has no saved state.
                delegate.onCreate((Bundle) host.savedState == null ? null : ((Bundle) host.savedState).getBundle((String) this.arg2));
            }
            if (host.state >= 2) {
                delegate.onStart();
            }
            if (host.state >= 3) {
                delegate.onResume();
            }
            if (host.state >= 4) {
                delegate.onStop();
            }
            if (host.state >= 5) {
                delegate.onDestroy();
            }
        } else if (type == 20) {
            // Type 20 gets the client from a lazy supplier and measures the screen through the
            // activity in arg3. It shows the UI only when the client activity's window has a
            // token, meaning the window is attached.
            HpoaClient hpoaClient = (HpoaClient) ((HpoaLauncher) this.arg1).lazyClient.supplier.get();
            String str3 = (String) this.arg2;
            Activity activity3 = (Activity) this.arg3;
            int width = ScreenUtils.getScreenWidth(activity3);
            int height = ScreenUtils.getScreenHeight(activity3);
            HpoaClientImpl clientImpl = (HpoaClientImpl) hpoaClient;
            String packageName = clientImpl.activity.getPackageName();
            IBinder windowToken = clientImpl.activity.getWindow().getDecorView().getWindowToken();
            if (windowToken == null) {
                Log.e("HpoaClientImpl", "Window token is null, cannot show HPOA UI.");
            } else {
                clientImpl.showUi(str3, packageName, windowToken, width, height);
            }
        } else if (type == 21) {
            // Type 21 runs the upload callback inside a trace section. An exception from the
            // callback fails the request instead of escaping. endSection runs on both paths, and
            // if it also throws after an earlier error, its error is added to that one as
            // suppressed.
            Tracing.beginSection("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + ((String) this.arg2) + " running callback");
            CronetUploadDataSink cronetUploadDataSink = (CronetUploadDataSink) this.arg1;
            UploadCallback uploadCallback = (UploadCallback) this.arg3;
            try {
                UrlRequestTask request = ((JavaUploadDataSink) cronetUploadDataSink).request;
                try {
                    uploadCallback.invoke();
                } catch (Throwable th6) {
                    request.fail(new UploadCallbackException("Exception received from UploadDataProvider", th6));
                }
            } catch (Throwable th7) {
                try {
                    Trace.endSection();
                } catch (Throwable th8) {
                    th7.addSuppressed(th8);
                }
                throw th7;
            }
            Trace.endSection();
        } else if (type == 22) {
            UrlRequestTask request = (UrlRequestTask) this.arg1;
            String str4 = (String) this.arg2;
            RedirectInfo redirectInfo = (RedirectInfo) this.arg3;
            // Type 22 resolves the redirect location against the current URL. For example, "next"
            // from a path ending in "/a/b" becomes ".../a/next". The absolute result is stored and
            // added to the chain before the state changes from 2 to 3.
            String resolve = URI.create(request.currentUrl).resolve(str4).toString();
            request.pendingRedirectUrl = resolve;
            request.urlChain.add(resolve);
            request.changeState(2, 3, new TaskRunnable(request, redirectInfo, (byte) 28));
        } else if (type == 23) {
            TracedExecutor tracedExecutor = (TracedExecutor) this.arg1;
            UrlResponseInfo responseInfo = (UrlResponseInfo) this.arg2;
            CronetException exception = (CronetException) this.arg3;
            try {
                // Type 23 reports the failure to the callback. An exception from the callback goes
                // to onCallbackException, and the metrics report and the active-request decrement
                // still run afterwards.
                tracedExecutor.callbackAdapter.onFailed(tracedExecutor.engine, responseInfo, exception);
            } catch (Exception e4) {
                UrlRequestTask.onCallbackException(tracedExecutor.engine, "onFailed", e4);
            }
            tracedExecutor.reportMetrics();
            tracedExecutor.engine.cronetEngine.activeRequests.decrementAndGet();
        } else if (type == 24) {
            // Type 24 acknowledges a received message. The id comes from google.message_id,
            // falling back to message_id. With no id, an already-completed task is used, so the
            // listener built around the latch still runs.
            ReceivedMessage receivedMessage = (ReceivedMessage) this.arg2;
            Intent intent2 = receivedMessage.intent;
            String stringExtra = intent2.getStringExtra("google.message_id");
            PendingTask task;
            if (TextUtils.isEmpty(stringExtra == null ? intent2.getStringExtra("message_id") : stringExtra)) {
                task = ModifierUtilsKt.completedTask(null);
            } else {
                Bundle bundle2 = new Bundle();
                Intent intent3 = receivedMessage.intent;
                String stringExtra2 = intent3.getStringExtra("google.message_id");
                if (stringExtra2 == null) {
                    stringExtra2 = intent3.getStringExtra("message_id");
                }
                bundle2.putString("google.message_id", stringExtra2);
                Integer productId = null;
                if (intent3.hasExtra("google.product_id")) {
                    // The product id is only forwarded when it is present; hasExtra guards it, so
                    // the default of 0 is never sent.
                    productId = Integer.valueOf(intent3.getIntExtra("google.product_id", 0));
                }
                if (productId != null) {
                    bundle2.putInt("google.product_id", productId.intValue());
                }
                bundle2.putBoolean("supports_message_handled", true);
                MessengerClient messengerClient = MessengerClient.getInstance((Context) this.arg1);
                int requestId;
                synchronized (messengerClient) {
                    // Request ids are read and incremented under the client's monitor, so
                    // concurrent sends get distinct ids.
                    requestId = messengerClient.nextRequestId++;
                }
                task = messengerClient.send(new MessageRequest(requestId, 2, bundle2));
            }
            task.addOnCompleteListener(InlineExecutors.direct, new OperationHandler((CountDownLatch) this.arg3, (byte) 2));
        } else if (type == 25) {
            // Running inline on the thread that scheduled it is not allowed.
            if (Thread.currentThread() == ((Thread) this.arg2)) {
                // The exception is stored in arg3 instead of being thrown, and the runnable does
                // not run.
                this.arg3 = new InlineExecutionProhibitedException();
            } else {
                ((Runnable) this.arg1).run();
            }
        } else if (type == 26) {
            // Type 26 sends code 1 with the same parcel layout as type 18, and logs a
            // RemoteException instead of rethrowing it.
            HpoaClientImpl clientImpl2 = (HpoaClientImpl) this.arg1;
            Bundle bundle3 = (Bundle) this.arg2;
            StartCallback startCallback = (StartCallback) this.arg3;
            try {
                HpoaConnection connection = clientImpl2.connection;
                if (connection != null) {
                    HpoaService service2 = (HpoaService) connection.service;
                    if (service2 != null) {
                        BinderProxy proxy2 = (HpoaServiceProxy) service2;
                        Parcel parcel2 = proxy2.obtainRequest();
                        parcel2.writeInt(1);
                        bundle3.writeToParcel(parcel2, 0);
                        parcel2.writeStrongBinder(startCallback);
                        proxy2.transact(parcel2, 1);
                    }
                } else {
                    throw null;
                }
            } catch (RemoteException e5) {
                Log.e("HpoaClientImpl", "Failed to call hpoaService.startSession", e5);
            }
        } else if (type == 27) {
            // Type 27 clears the user property when its value is null and sets it otherwise, after
            // checking it is on the worker thread.
            MeasurementService service3 = ((ServiceHolder) this.arg3).service;
            service3.checkOnWorkerThread();
            UserProperty userProperty = (UserProperty) this.arg1;
            if (userProperty.value.get() == null) {
                service3.clearUserProperty(userProperty, (AppMetadata) this.arg2);
            } else {
                service3.setUserProperty(userProperty, (AppMetadata) this.arg2);
            }
        } else if (type != 28) {
            // Every type not matched above, other than 28, ends here. It processes the event in
            // arg1 for the string in arg2.
            MeasurementService service4 = ((ServiceHolder) this.arg3).service;
            service4.checkOnWorkerThread();
            service4.processEventForApp((String) this.arg2, (AnalyticsEvent) this.arg1);
        } else {
            processEventWithEes();
        }
    }

    /**
     * Sets type 9 and leaves all three slots null; the type 9 branch reads arg1 and arg3, so they
     * must be assigned before run.
     */
    public DispatchTask() {
        this.type = 9;
    }

    /**
     * The arguments come in a different order here: arg3 first, then arg1 and arg2, with the type
     * last and no flag.
     */
    public DispatchTask(Object arg3, Object arg1, Object arg2, byte type) {
        this.type = type;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Builds a type 25 task that runs the runnable only when run is called on a thread other than
     * the given one.
     */
    public DispatchTask(Runnable runnable, Thread thread) {
        this.type = 25;
        this.arg1 = runnable;
        this.arg2 = thread;
    }

    /**
     * Records the worker's outcome on the runner from arg3. A non-null result is stored, and a
     * null result is logged as a failure and not stored. Cancellation is logged as a warning and
     * other failures as errors. onFinished runs in finally on every path, including the early
     * return.
     */
    private final void callack(String message, ResultFuture result) {
        try {
            WorkResult workResult = (WorkResult) result.get();
            if (workResult == null) {
                LogTags.get().error(WorkRunner.TAG, ((WorkRunner) this.arg3).spec.workerClassName + " returned a null result. Treating it as a failure.");
                return;
            }
            LogTags.get().debug(WorkRunner.TAG, String.format("%s returned a %s result.", ((WorkRunner) this.arg3).spec.workerClassName, workResult));
            ((WorkRunner) this.arg3).result = workResult;
        } catch (CancellationException e) {
            LogTags.get().warning(WorkRunner.TAG, message + " was cancelled", e);
        } catch (InterruptedException | ExecutionException e2) {
            LogTags.get().error(WorkRunner.TAG, message + " failed because it threw an exception/error", e2);
        } finally {
            ((WorkRunner) this.arg3).onFinished();
        }
    }

}
