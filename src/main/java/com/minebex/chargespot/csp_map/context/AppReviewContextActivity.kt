/*
 * Asks for an in-app review when the activity is opened by its route, then attaches a completion
 * listener to the resulting task. A ReviewManagerImpl built from the application context is
 * wrapped in a ReviewManagerHolder, and its package name and service are read. With no service, a
 * task that has already failed with a ReviewException is built. Otherwise a ReviewLaunchRunnable
 * is posted to the service's handler, and it works with the same task source that supplies the
 * task. Either way, one ReviewCompleteListener gets the holder and this activity.
 */
package com.minebex.chargespot.csp_map.context

import android.content.Context
import android.os.Bundle
import android.util.Log
import base.BaseActivity
import ce.g_2
import ce.s_2
import com.didi.drouter.annotation.Router
import com.google.android.gms.common.api.Status
import com.google.android.play.core.review.ReviewException
import db.o0_2
import errors.ReviewErrorCodes
import java.util.Locale
import listeners.ReviewCompleteListener
import logging.ReviewLogger
import manager.ReviewManagerHolder
import review.ReviewManagerImpl
import review.ReviewRequestTask
import service.ReviewLaunchRunnable
import service.ReviewService

@Router(scheme = "chargespot", host = "appreview")
class AppReviewContextActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the activity itself if applicationContext is null.
        val appContext: Context = applicationContext ?: this
        val reviewManager = ReviewManagerHolder(ReviewManagerImpl(appContext))
        // The cast assumes `manager` returns the ReviewManagerImpl that was just passed in. Any
        // other type throws ClassCastException.
        val managerImpl = reviewManager.manager as ReviewManagerImpl
        val appPackageName = managerImpl.packageName
        val logger: ReviewLogger = ReviewManagerImpl.logger
        logger.info("requestInAppReview (%s)", appPackageName)
        val service: ReviewService? = managerImpl.service
        val reviewFlow: s_2
        if (service == null) {
            // Play Store is unavailable: the review flow fails with error code -1
            if (Log.isLoggable("PlayCore", 6)) {
                // Only logs when the PlayCore tag is loggable at priority 6 (Log.ERROR).
                Log.e(
                    "PlayCore",
                    ReviewLogger.format(
                        logger.tag,
                        "Play Store app is either not installed or not the official version",
                        arrayOf<Any>()
                    )
                )
            }
            val errorMessages = ReviewErrorCodes.messages
            // Formats with the default locale. If messages has no entry for -1, the detail is
            // empty and the text is just "Review Error(-1): ".
            val message = String.format(
                Locale.getDefault(),
                "Review Error(%d): %s",
                -1,
                if (!errorMessages.containsKey(-1)) ""
                else (errorMessages[-1] as String) +
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                    (ReviewErrorCodes.anchors[-1] as String) + ")"
            )
            // The Status code -1 matches the code in the formatted message.
            reviewFlow = o0_2.N(ReviewException(Status(-1, message, null, null)))
        } else {
            val taskSource = g_2()
            service.handler().post(
                ReviewLaunchRunnable(
                    service,
                    taskSource,
                    taskSource,
                    ReviewRequestTask(managerImpl, taskSource, taskSource)
                )
            )
            reviewFlow = taskSource.a
        }
        reviewFlow.addOnCompleteListener(
            ReviewCompleteListener(15, reviewManager, this@AppReviewContextActivity)
        )
    }
}
