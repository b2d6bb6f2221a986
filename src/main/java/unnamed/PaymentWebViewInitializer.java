/*
 * Prepares a WebView for one of several embedded payment pages, chosen by the kind byte given at
 * construction. invoke takes the WebView and enables JavaScript and DOM storage. It then registers
 * kind-specific bridge objects built from the host activity cast to BaseActivity. Most kinds also
 * inject FIT_CONTENT_SCRIPT. Each branch returns Unit.a unless a cast or null check throws first.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentWebViewInitializer implements Function1 {
    // Adds a device-width viewport and scales images down to the page width.
    private static final String FIT_CONTENT_SCRIPT = "var meta = document.createElement('meta');\nmeta.setAttribute('name', 'viewport');\nmeta.setAttribute('content', 'width=device-width');\ndocument.getElementsByTagName('head')[0].appendChild(meta);\nvar imgs = document.getElementsByTagName('img');\nfor (var i in imgs) {\n    imgs[i].style.maxWidth='100%';\n    imgs[i].style.height='auto';\n}";

    /**
     * Values 0 to 7 each have their own branch. Any other value, including a negative byte, uses
     * the default branch.
     */
    public final byte kind;
    /**
     * Every branch casts this to BaseActivity, so a different Activity subclass fails with
     * ClassCastException when invoke runs, not at construction.
     */
    public final Activity activity;

    public PaymentWebViewInitializer(Activity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * obj must be a WebView. Each branch casts it and calls getClass, which throws
     * NullPointerException for a null view before any setting changes.
     */
    @Override
    public final Object invoke(Object obj) {
        final Activity activity = this.activity;
        switch (kind) {
            // This kind forwards the launching intent's "type" extra to both bridge instances. The
            // value stays null when the intent or the extra is absent.
            case 7: {
                WebView webView = (WebView) obj;
                webView.getClass();
                WebSettings settings = webView.getSettings();
                // JavaScript must be enabled both for evaluateJavascript and for page code to
                // reach the registered bridge objects.
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                // Overview mode and wide viewport work with the fit script's device-width viewport
                // so that the page fits the screen.
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);

                String paymentMethod = null;
                if (activity != null) {
                    Intent intent = activity.getIntent();
                    if (intent != null) {
                        paymentMethod = intent.getStringExtra("type");
                    }
                }

                activity.getClass();
                BaseActivity baseActivity = (BaseActivity) activity;
                // Each JavaScript name gets its own bridge instance, so state held inside one
                // bridge object is not shared with the other name.
                webView.addJavascriptInterface(new TwoC2PBridge(baseActivity, paymentMethod), "_2c2pPayBinding");
                webView.addJavascriptInterface(new TwoC2PBridge(baseActivity, paymentMethod), "_2c2pRecharge");

                // The script runs against whatever page is loaded at this moment. A null callback
                // discards its result.
                webView.evaluateJavascript(FIT_CONTENT_SCRIPT, null);
                return Unit.a;
            }

            case 6: {
                WebView webView = (WebView) obj;
                webView.getClass();
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);

                // Reads the page's user agent asynchronously. UserAgentCallback receives the
                // result along with this same WebView.
                webView.evaluateJavascript("navigator.userAgent", new UserAgentCallback(webView));

                activity.getClass();
                BaseActivity baseActivity = (BaseActivity) activity;
                webView.addJavascriptInterface(new JsInterfaceBridge(baseActivity), "paypayBinding");
                webView.addJavascriptInterface(new JsInterfaceBridge(baseActivity), "paypayBalance");

                webView.evaluateJavascript(FIT_CONTENT_SCRIPT, null);
                return Unit.a;
            }

            case 5: {
                WebView webView = (WebView) obj;
                webView.getClass();
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);

                activity.getClass();
                BaseActivity baseActivity = (BaseActivity) activity;
                webView.addJavascriptInterface(new PaidyBridge(baseActivity), "paidyBinding");
                webView.addJavascriptInterface(new PaidyBridge(baseActivity), "paidyPayment");

                webView.evaluateJavascript(FIT_CONTENT_SCRIPT, null);
                return Unit.a;
            }

            case 4: {
                WebView webView = (WebView) obj;
                webView.getClass();
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);

                activity.getClass();
                BaseActivity baseActivity = (BaseActivity) activity;
                webView.addJavascriptInterface(new KPayBridge(baseActivity), "_kPayBinding");
                webView.addJavascriptInterface(new KPayBridge(baseActivity), "_kPayRecharge");

                webView.evaluateJavascript(FIT_CONTENT_SCRIPT, null);
                return Unit.a;
            }

            // This kind differs from all the others. It sets mixed-content mode 0, content access
            // and automatic, unblocked image loading instead of overview and wide-viewport mode.
            // It registers one bridge and injects no fit script.
            case 3: {
                WebView webView = (WebView) obj;
                webView.getClass();
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setMixedContentMode(0);
                settings.setAllowContentAccess(true);
                settings.setLoadsImagesAutomatically(true);
                settings.setBlockNetworkImage(false);

                activity.getClass();
                BaseActivity baseActivity = (BaseActivity) activity;
                webView.addJavascriptInterface(new NativeAppBridge(baseActivity), "nativeApp");
                return Unit.a;
            }

            case 2: {
                WebView webView = (WebView) obj;
                webView.getClass();
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);

                activity.getClass();
                BaseActivity baseActivity = (BaseActivity) activity;
                webView.addJavascriptInterface(new GmoBridge(baseActivity), "gmoAccept");
                webView.addJavascriptInterface(new GmoBridge(baseActivity), "gmoPayment");

                webView.evaluateJavascript(FIT_CONTENT_SCRIPT, null);
                return Unit.a;
            }

            // Like kind 0, this registers only a single bridge name before injecting the fit
            // script.
            case 1: {
                WebView webView = (WebView) obj;
                webView.getClass();
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);

                activity.getClass();
                BaseActivity baseActivity = (BaseActivity) activity;
                webView.addJavascriptInterface(new FetBindingBridge(baseActivity), "fetBinding");

                webView.evaluateJavascript(FIT_CONTENT_SCRIPT, null);
                return Unit.a;
            }

            case 0: {
                WebView webView = (WebView) obj;
                webView.getClass();
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);

                activity.getClass();
                BaseActivity baseActivity = (BaseActivity) activity;
                webView.addJavascriptInterface(new AfteeBridge(baseActivity), "afteeBind");

                webView.evaluateJavascript(FIT_CONTENT_SCRIPT, null);
                return Unit.a;
            }

            // Unlike the other two-name branches, this one binds two different bridge classes,
            // each receiving the same BaseActivity.
            default: {
                WebView webView = (WebView) obj;
                webView.getClass();
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);

                activity.getClass();
                BaseActivity baseActivity = (BaseActivity) activity;
                webView.addJavascriptInterface(new TapPayBindingBridge(baseActivity), "tapPayBinding");
                webView.addJavascriptInterface(new WalletJsBridge(baseActivity), "tapPayRecharge");

                webView.evaluateJavascript(FIT_CONTENT_SCRIPT, null);
                return Unit.a;
            }
        }
    }
}
