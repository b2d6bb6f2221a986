/*
 * Starts payments through several channels and reports each outcome to a MacauPaySdkInterfaces
 * callback. macauPay binds to the MPay app's service when that app is installed and no bind is
 * active, and falls back to an H5 popup window otherwise. weChatPay sends a WeChat PayReq and
 * registers a receiver for the result broadcast. aliPay posts to a URL, extracts an order string
 * from the reply and hands it to aliPayOrder, which runs the Alipay PayTask on a worker thread.
 * The static BineConnection.isBindState flag is shared across calls and guards against a second
 * bind, and initWeChatData must run before weChatPay so that the app id is set.
 */
package com.pelsaro.pay.sdk;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.alipay.sdk.app.PayTask;
import com.pelsaro.pay.sdk.base.ConstantBase;
import com.pelsaro.pay.sdk.base.PayResult;
import com.pelsaro.pay.sdk.base.activity.H5PopupWindow;
import com.pelsaro.pay.sdk.interfaces.MacauPaySdkInterfaces;
import com.pelsaro.pay.sdk.server.BineConnection;
import com.pelsaro.pay.sdk.server.WeChatPayResultReceiver;
import com.pelsaro.pay.sdk.util.MyHttpClient;
import com.pelsaro.pay.sdk.util.Str2Hex;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.net.URL;

import ms.e_2;
import ms.f0_2;
import ms.f_2;

import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * @Description 已废弃
 */

@Deprecated
public class MacauPaySdk {

    /**
     * 微信 sdk配置
     */
    public static void initWeChatData(String appId) {
        // Stored globally and read by weChatPay for both the API instance and the request's appId.
        ConstantBase.WeChatAppId = appId;
    }

    /**
     * 设置环境类型
     *
     */
    public static void setEnvironmentType(int environmentType) {
        // Forwarded as is to MyHttpClient.setProduct.
        MyHttpClient.setProduct(environmentType);
    }

    /**
     * MacauPay支付，mpsi 为回调
     */
    public synchronized static void macauPay(final Activity mContext, final String dataSetting, final MacauPaySdkInterfaces mpsi) throws Exception {
        if (Str2Hex.isAppInstalled(mContext, ConstantBase.getMPayPackageName())) {//MPay是否安装
            // While a bind is active, the call returns without starting anything or invoking the
            // callback.
            if (!BineConnection.isBindState) {
                final BineConnection bc = new BineConnection(mContext, dataSetting);
                // The message carries the MPay result as JSON. Handling it unbinds the service,
                // clears the flag so a later call can bind again, and converts the JSON into a
                // PayResult for the callback.
                bc.setHandler(new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        mContext.unbindService(bc);
                        BineConnection.isBindState = false;//修改状态
                        PayResult pResult = (PayResult) new Gson().fromJson(msg.obj.toString(), PayResult.class);
                        mpsi.MPayInterfaces(pResult);//回调
                        return false;
                    }
                }));
                // The flag takes the bind result; on failure the connection is released and the
                // web popup is used instead.
                BineConnection.isBindState = Str2Hex.bindService(mContext, bc);
                if (!BineConnection.isBindState) {
                    mContext.unbindService(bc);
                    startWeb(mContext, dataSetting, mpsi);
                }
            }
        } else {
            startWeb(mContext, dataSetting, mpsi);
        }
    }

    /**
     * 弹出支付框
     */
    private static void startWeb(Activity mContext, String settingStr, MacauPaySdkInterfaces mpsi) throws Exception {
        PopupWindow pw = new H5PopupWindow(mContext, settingStr, mpsi);
        pw.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // On dismiss, the window's alpha is reset to 1 so the activity returns to full opacity.
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams
                        lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 微信支付
     *
     */
    public synchronized static void weChatPay(Activity mContext, String dataSetting, MacauPaySdkInterfaces mpsi) {

        final IWXAPI WxApi = WXAPIFactory.createWXAPI(mContext, ConstantBase.WeChatAppId);
        try {
            // dataSetting must be JSON with partnerid, prepayid, noncestr, timestamp and sign. A
            // missing key throws a JSONException that is only printed, so the callback is never
            // invoked.
            JSONObject json = new JSONObject(dataSetting);
            PayReq req = new PayReq();
            req.appId = ConstantBase.WeChatAppId;
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = "Sign=WXPay";
            req.sign = json.getString("sign");
            req.extData = ConstantBase.WeChatPayAuthenticationKey;
            WxApi.sendReq(req);
            // A new receiver for the result action is registered on each call and is given the
            // activity and the callback.
            mContext.registerReceiver(new WeChatPayResultReceiver(mContext, mpsi), new IntentFilter(ConstantBase.Action_WechatPayResp));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取AliPay支付链接并支付
     */
    public synchronized static void aliPay(final Activity mContext, final String AliPayUrl, final MacauPaySdkInterfaces mpsi) {
        // One PayResult object is shared by every result path in the HTTP callbacks below.
        final PayResult payResult = new PayResult();
        try {
            MyHttpClient.post(AliPayUrl, new f_2() {
                // Each outcome is posted through this handler, so mpsi is called on the activity's
                // main looper.
                Handler mainHandler = new Handler(mContext.getMainLooper());

                @Override
                public void onFailure(e_2 call, IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A network failure reports status 6002 with a message asking the user
                            // to check the network.
                            payResult.setResultStatus("6002");
                            payResult.setResult("網絡異常，請檢查網絡");
                            mpsi.APayInterfaces(payResult);
                        }
                    });
                }

                @Override
                public void onResponse(e_2 call, f0_2 response) throws IOException {
                    try {
                        // When this check fails, the code reports 6002, the same as a network
                        // failure.
                        if (response.d == 200) {
                            String result = response.g.o();
                            final JSONObject json = new JSONObject(result);
                            // A respCode of 0000 means the body holds Data.url, and that URL's
                            // query string becomes the order string. For example, a url ending in
                            // ?a=1&b=2 yields a=1&b=2 for aliPayOrder.
                            if (json.optString("respCode").equals("0000")) {
                                URL url = new URL(json.getJSONObject("Data").optString("url"));
                                final String alipayUrl = url.getQuery();
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        aliPayOrder(mContext, alipayUrl, mpsi);
                                    }
                                });
                            } else {
                                // Any other respCode is passed back as the result text with status
                                // 6004.
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        payResult.setResultStatus("6004");
                                        payResult.setResult(json.optString("respCode"));
                                        mpsi.APayInterfaces(payResult);
                                    }
                                });
                            }
                        } else {
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    payResult.setResultStatus("6002");
                                    payResult.setResult("網絡異常，請檢查網絡");
                                    mpsi.APayInterfaces(payResult);
                                }
                            });
                        }
                    } catch (Exception e) {
                        // Parse errors, a malformed URL or a missing Data object end up here and
                        // report 6004 with an unknown-result message.
                        e.printStackTrace();
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                payResult.setResultStatus("6004");
                                payResult.setResult("支付结果未知");
                                mpsi.APayInterfaces(payResult);
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            // Errors thrown while starting the request are only printed, and the callback is not
            // called.
            e.printStackTrace();
        }
    }

    public static void aliPayOrder(final Activity mContext, final String alipayUrl, final MacauPaySdkInterfaces mpsi) {
        // Runs on the looper of the thread that called aliPayOrder, since mHandler is created
        // without an explicit looper; it then re-posts to the main looper so mpsi runs there.
        Handler.Callback callback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // PayResult parses the raw PayTask string, and its memo is copied into the result
                // text.
                PayResult payResult = new PayResult((String) msg.obj);
                payResult.setResult(payResult.getMemo());
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        mpsi.APayInterfaces(payResult);
                    }
                });
                return false;
            }
        };
        Handler mHandler = new Handler(callback);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                // PayTask.pay blocks until the payment finishes, which is why it runs on its own
                // thread; true asks it to show a loading indicator.
                String result = alipay.pay(alipayUrl, true);
                Message msg = new Message();
                msg.obj = result;
                // The result string is sent to mHandler's looper as msg.obj.
                mHandler.sendMessage(msg);

            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
