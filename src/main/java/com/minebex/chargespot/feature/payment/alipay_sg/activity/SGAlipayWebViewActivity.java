/*
 * Hosts the Singapore Alipay WebView screen and turns its outcome into an activity result. A
 * callback intent with a data URI arrives in onNewIntent, whose query values become the result
 * extras before the activity finishes with RESULT_OK. A resume without that callback, after the
 * first one, finishes with RESULT_CANCELED. resumedOnce is the state shared between these two
 * paths.
 */
package com.minebex.chargespot.feature.payment.alipay_sg.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.text.StringsKt;

import unnamed.BaseActivity;
import unnamed.LocaleContextKt;
import unnamed.SGAlipayWebViewScreen;
import unnamed.ScreenHostKt;
import unnamed.StatusBarKt;

public final class SGAlipayWebViewActivity extends BaseActivity {
    public boolean resumedOnce;

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextKt.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarKt.setLightStatusBar(getWindow(), false);
        ScreenHostKt.setContent(this, SGAlipayWebViewScreen.content);
    }

    // 콜백 URL 의 success/orderNo/type 쿼리를 결과 extras 로 담아 RESULT_OK 로 종료
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        // An intent without a data URI is ignored and the activity stays open.
        if (data == null) return;
        Intent setResultIntent = new Intent();
        String successStr = data.getQueryParameter("success");
        boolean result;
        if (successStr != null) {
            Integer integer = StringsKt.toIntOrNull(successStr);
            // Only an integer value of 1 counts: "1" or "01" give true, while "0", "true" or a
            // missing parameter give false.
            result = integer != null && integer == 1;
        } else {
            result = false;
        }
        setResultIntent.putExtra("result", result);
        setResultIntent.putExtra("orderNo", data.getQueryParameter("orderNo"));
        String typeStr = data.getQueryParameter("type");
        Integer typeValue = typeStr != null ? StringsKt.toIntOrNull(typeStr) : null;
        // A boxed Integer selects the Serializable overload of putExtra, so this extra (possibly
        // null) must be read with getSerializableExtra, not getIntExtra.
        setResultIntent.putExtra("type", typeValue);
        setResult(-1, setResultIntent);
        finish();
    }

    // 첫 onResume 이후 다시 돌아오면 RESULT_CANCELED 로 종료
    @Override
    public final void onResume() {
        // Android pauses an activity before delivering onNewIntent and resumes it afterwards, so a
        // returning callback is handled, and finish() called, before this check runs.
        super.onResume();
        if (!resumedOnce) {
            resumedOnce = true;
            return;
        }
        setResult(0, new Intent());
        finish();
    }
}
