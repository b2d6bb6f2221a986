/*
 * Hosts MyNumberBindingScreen and feeds it URIs from later intents. onCreate passes the activity
 * itself into the Compose host, and onNewIntent writes each new intent's data string into
 * intentUri.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import unnamed.BaseActivity
import unnamed.MyNumberBindingScreen
import unnamed.setHostContent
import unnamed.setDecorFitsSystemWindows
import unnamed.wrapLocale

/**
 * マイナンバー認証画面のActivity
 */
class MyNumberBindingActivity : BaseActivity() {

    /**
     * Compose state starting at null; a write from onNewIntent notifies any composable reading it.
     */
    val intentUri = mutableStateOf<String?>(null)

    // activity onCreate処理
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        // Unlike its siblings, the screen receives the activity instance rather than a content
        // object, which gives it access to intentUri.
        setHostContent { MyNumberBindingScreen(this@MyNumberBindingActivity) }
    }

    //言語設定
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase.wrapLocale())
    }

    // 新しいIntentで受け取ったURIを保持する
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Android calls this when an intent reaches an existing instance. With no data on the
        // intent, toString on the null Uri stores the text null rather than a null value.
        intentUri.value = intent.data.toString()
    }

    companion object{
        /**
         * Compile-time constant, readable as MyNumberBindingActivity.DEFAULT_INDEX without an
         * instance.
         */
        const val DEFAULT_INDEX = 0
    }
}
