/*
 * Runs a WeChat authorization and returns the outcome to the caller as an activity result.
 * onCreate hands the launch intent to the shared IWXAPI and sends a SendAuth request. Replies
 * arrive through onNewIntent and onResp. On success, the auth code goes to a coroutine in the
 * lifecycle scope. On failure, the activity finishes with result=false and a message. onResume
 * finishes with result=false when the activity comes back into view without a new intent having
 * arrived.
 */
package com.minebex.spotapp.share;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import unnamed.BaseActivity;
import unnamed.CoroutineLauncher;
import unnamed.Dispatcher2;
import unnamed.EnumNames;
import unnamed.InitializerLambda;
import unnamed.LifecycleScopes;
import unnamed.ResultCompanion;
import unnamed.ResultCompanion2;
import unnamed.StoreFactory;
import unnamed.SuspendLambdaTask;
import unnamed.WechatApiHolder;

public final class WechatLoginActivity extends BaseActivity implements IWXAPIEventHandler {
    public static final int zeroValue = 0;
    /**
     * Set by onNewIntent; it keeps onResume from treating the return to this activity as a
     * cancellation.
     */
    public boolean newIntentReceived;
    public final Dispatcher2 lazyHolder = StoreFactory.create(new InitializerLambda((byte) 8));
    /**
     * Lets the first onResume, which follows onCreate, pass without finishing.
     */
    public boolean resumedOnce = false;

    @Override
    public final void onReq(BaseReq baseReq) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        IWXAPI wxApi = WechatApiHolder.api;
        // If the API is present but WeChat is not installed, the activity finishes at once with
        // RESULT_OK (-1) and result=false. If the API is null, execution continues and every call
        // through it is skipped.
        if (wxApi != null && !wxApi.isWXAppInstalled()) {
            Intent intent = new Intent();
            intent.putExtra("result", false);
            setResult(-1, intent);
            finish();
            return;
        }
        try {
            ResultCompanion2 resultCompanion = ResultCompanion.instance;
            IWXAPI intentApi = WechatApiHolder.api;
            if (intentApi != null) {
                // Any Throwable from handling the launch intent is swallowed, so the auth request
                // is still sent.
                intentApi.handleIntent(getIntent(), this);
            }
        } catch (Throwable ignored) {
            ResultCompanion2 resultCompanion = ResultCompanion.instance;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the snsapi_userinfo scope and sends the fixed state value "state_CS".
        req.scope = "snsapi_userinfo";
        req.state = "state_CS";
        IWXAPI requestApi = WechatApiHolder.api;
        if (requestApi != null) {
            requestApi.sendReq(req);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        this.newIntentReceived = true;
        setIntent(intent);
        IWXAPI wxApi = WechatApiHolder.api;
        if (wxApi != null) {
            wxApi.handleIntent(intent, this);
        }
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        if (baseResp != null) {
            int i = baseResp.errCode;
            // When errCode is 0 the response is cast to SendAuth.Resp, and its code goes to
            // SuspendLambdaTask launched in the lifecycle scope. The activity is not finished on
            // this path.
            if (i == 0) {
                String str = ((SendAuth.Resp) baseResp).code;
                CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(this), null, null, new SuspendLambdaTask(this, str, null), 3);
                return;
            }
        }
        // Any other case finishes with result=false. The msg extra is errStr and errCode joined by
        // a colon, for example "denied:-4"; when baseResp is null it is "null:null".
        Intent buildBoolExtraIntent = EnumNames.buildBoolExtraIntent("result", false);
        String errStr = baseResp != null ? baseResp.errStr : null;
        Integer valueOf = baseResp != null ? Integer.valueOf(baseResp.errCode) : null;
        String message = errStr + ":" + valueOf;
        buildBoolExtraIntent.putExtra("msg", message);
        setResult(-1, buildBoolExtraIntent);
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.resumedOnce) {
            this.resumedOnce = true;
            return;
        }
        // A later resume after onNewIntent delivered a reply does nothing. Otherwise the activity
        // finishes with RESULT_OK and result=false.
        if (this.newIntentReceived) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("result", false);
        setResult(-1, intent);
        finish();
    }
}
