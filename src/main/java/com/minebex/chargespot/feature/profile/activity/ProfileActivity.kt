/*
 * Shows the profile page. Before attaching, the base context is wrapped with wrapLocale. onCreate
 * turns off decor fitting of system windows and then sets BlockShift.table as the screen content.
 * The annotation tags the screen with the MyPage page and the MyPage route.
 */
package com.minebex.chargespot.feature.profile.activity

import android.content.Context
import android.os.Bundle
import com.minebex.chargespot.core.component.analyse.Analytics
import unnamed.BaseActivity
import unnamed.BlockShift
import unnamed.ScreenName
import unnamed.ScreenRoute
import unnamed.setDecorFitsSystemWindows
import unnamed.setScreenContent
import unnamed.wrapLocale

@Analytics(analyzerPage = ScreenName.MyPage, event = ScreenRoute.MyPage)
class ProfileActivity : BaseActivity() {

    /**
     * Wrapping must happen here, because the base context can only be swapped before the activity
     * is attached.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapLocale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setDecorFitsSystemWindows(false)
        setScreenContent(BlockShift.table)
    }
}
