/*
 * Starts an in-app review request as soon as the activity is created, without setting a screen of
 * its own. A ReviewService is built from a context and wrapped in a ReviewClient, and the request
 * is logged with the service's package name. If the service has no connector, the result is a task
 * that has already failed with a Status built from error code -1. Otherwise a connect task is
 * posted to the connector's handler, and a ReviewCallback later completes a TaskSource. In both
 * cases a TaggedDispatcher tagged 0 listens for the outcome together with the client and this
 * activity.
 */
package com.minebex.chargespot.feature.map.context;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;

import unnamed.BaseActivity;
import unnamed.CompletableTask;
import unnamed.ExceptionWrapper;
import unnamed.PlayLogger;
import unnamed.ReviewCallback;
import unnamed.ReviewClient;
import unnamed.ReviewErrorCodes;
import unnamed.ReviewService;
import unnamed.ServiceConnectTask;
import unnamed.ServiceConnector;
import unnamed.TaggedDispatcher;
import unnamed.TaskSource;
import unnamed.TaskUtils;

public final class AppReviewContextActivity extends BaseActivity {

    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context applicationContext = getApplicationContext();
        // getApplicationContext can return null, so the activity itself is used as the context in
        // that case.
        Context context = applicationContext == null ? AppReviewContextActivity.this : applicationContext;
        Object[] logArgs = new Object[1];
        ReviewService reviewService = new ReviewService(context);
        ReviewClient reviewClient = new ReviewClient(reviewService);
        // The service is read back from the client so that logging and connector checks use the
        // instance the client holds.
        ReviewService service = (ReviewService) reviewClient.service;
        logArgs[0] = service.packageName;
        PlayLogger logger = ReviewService.LOGGER;
        logger.info("requestInAppReview (%s)", logArgs);
        ServiceConnector connector = service.connector;
        CompletableTask reviewTask;
        // A null connector leads to the failure branch and no connection is attempted.
        if (connector == null) {
            Object[] noArgs = new Object[0];
            // The level 6 is Log.ERROR, so this line is written only when the PlayCore tag allows
            // error output.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayLogger.format(logger.tag, "Play Store app is either not installed or not the official version", noArgs));
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap messages = ReviewErrorCodes.MESSAGES;
            Integer errorKey = -1;
            // If MESSAGES has no entry for -1, the text is just "Review Error(-1): " with an empty
            // tail; otherwise the tail holds the mapped message and a reference suffix built from
            // NAMES.
            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                    !messages.containsKey(errorKey) ? ""
                    : (String) messages.get(errorKey)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) ReviewErrorCodes.NAMES.get(errorKey) + ")");
            Status status = new Status(-1, message, null, null);
            // The failure is wrapped in a task, so the listener below handles it the same way as
            // an asynchronous result.
            reviewTask = TaskUtils.forException(new ExceptionWrapper(status));
        } else {
            TaskSource taskSource = new TaskSource();
            // The same taskSource goes into both slots, so the callback completes the task that
            // reviewTask points to.
            ReviewCallback callback = new ReviewCallback(service, taskSource, taskSource);
            ServiceConnectTask connectTask = new ServiceConnectTask(connector, taskSource, taskSource, callback);
            // The connect work runs on the connector's handler, which makes reviewTask pending
            // when the listener is attached.
            connector.getHandler().post(connectTask);
            reviewTask = taskSource.task;
        }
        // Attached in both branches, so exactly one completion path reaches the dispatcher.
        reviewTask.addOnCompleteListener(new TaggedDispatcher(reviewClient,
                AppReviewContextActivity.this, (byte) 0));
    }
}
