/*
 * Shows a full-screen PopupWindow whose WebView POSTs an order message as a form body to
 * billCreate.do under PayNetwork.baseUrl. The outcome is reported to an OpenSdkInterfaces
 * callback. The constructor builds the view tree and configures the WebView, then registers a
 * client, a chrome client and a JavaScript bridge, each given this popup, before starting the
 * request. payResult stays null until something else assigns it. dismiss reports payResult, or a
 * cancellation result when none was set.
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.pelsaro.pay.sdk.base.PayResult;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;

import java.net.URLEncoder;

import okhttp3.OkHttpClient;

public final class PayWebPopup extends PopupWindow implements View.OnLongClickListener {
    public final Activity activity;
    public final WebView webView;
    public final OpenSdkInterfaces sdkCallback;
    /**
     * Messages sent to this handler are processed by a PaymentMessageHandler that holds this
     * popup.
     */
    public final Handler handler = new Handler(new PaymentMessageHandler(this, (byte) 0));
    public final ProgressBar progressBar;
    /**
     * Not assigned anywhere in this class; dismiss uses it when non-null and otherwise builds a
     * cancellation result.
     */
    public PayResult payResult;

    public PayWebPopup(Activity activity, String orderMessage, OpenSdkInterfaces sdkCallback) {
        super(activity);
        this.activity = activity;
        this.sdkCallback = sdkCallback;
        ColorDrawable colorDrawable = new ColorDrawable(0);
        setBackgroundDrawable(colorDrawable);
        // Dim the host activity while the popup is shown
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 0.4f;
        activity.getWindow().setAttributes(layoutParams);
        // -1 is MATCH_PARENT for both width and height; one params object is shared by the layout,
        // the frame and the WebView.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -1);
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(layoutParams2);
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(layoutParams2);
        linearLayout.addView(frameLayout);
        this.webView = new WebView(activity);
        this.webView.setLayoutParams(layoutParams2);
        frameLayout.addView(this.webView);
        this.progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        // Added after the WebView, so it overlays the top of the frame at 10 pixels tall; its max
        // of 100 matches the 0 to 100 scale of WebView load progress.
        this.progressBar.setLayoutParams(new FrameLayout.LayoutParams(-1, 10));
        this.progressBar.setMax(100);
        frameLayout.addView(this.progressBar);
        setContentView(linearLayout);
        WebView view = this.webView;
        view.setVerticalScrollbarOverlay(true);
        WebSettings settings = view.getSettings();
        settings.setGeolocationDatabasePath(activity.getDir("database", 0).getPath());
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptEnabled(true);
        // 2 is LOAD_NO_CACHE, so pages are not served from the cache.
        settings.setCacheMode(2);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Sent as the user agent with requests from this WebView.
        settings.setUserAgentString("Android macaupay");
        this.webView.setWebViewClient(new ForwardingWebViewClient((byte) 1, this, false));
        this.webView.setWebChromeClient(new PayChromeClient(this, (byte) 0));
        WebView bridgeWebView = this.webView;
        MacauPayBridge macauPayBridge = new MacauPayBridge();
        macauPayBridge.popup = this;
        macauPayBridge.callback = this;
        macauPayBridge.webView = bridgeWebView;
        // Exposes the bridge to page scripts as the global object macaupay; the bridge holds this
        // popup both as popup and as callback.
        bridgeWebView.addJavascriptInterface(macauPayBridge, "macaupay");
        this.webView.setOnLongClickListener(this);
        OkHttpClient client = PayNetwork.client;
        String url = TextConcat.join(new StringBuilder(), PayNetwork.baseUrl, "billCreate.do");
        try {
            // URL-encoding lets the message survive as a form value, and the encoded text is
            // ASCII, so getBytes yields the exact body. If encoding throws, the exception is
            // swallowed and postUrl is not called.
            String orderPayScheme = "MSG=" + URLEncoder.encode(orderMessage, "UTF-8");
            byte[] byteArray = orderPayScheme.getBytes();
            this.webView.postUrl(url, byteArray);
        } catch (Exception ignored) {
        }
        Log.i("post地址:", this.webView.getUrl());
        // -1 fills the screen, and being focusable lets the popup take key events such as back.
        // The BitmapDrawable replaces the transparent background set at the start.
        setWidth(-1);
        setHeight(-1);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning false leaves long-press handling to the WebView's default behaviour.
        return false;
    }

    @Override // android.widget.PopupWindow
    public final void dismiss() {
        super.dismiss();
        // No result yet means the user closed the popup
        if (this.payResult == null) {
            this.payResult = new PayResult();
            this.payResult.setResultStatus("6001");
            this.payResult.setResult("用戶取消支付");
        }
        // Runs after super.dismiss on every dismissal, so each dismiss call reports exactly once.
        this.sdkCallback.MPayInterfaces(this.payResult);
    }
}
