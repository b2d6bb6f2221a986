/*
 * Runs a batch of requests on a background thread as an AsyncTask. onPreExecute makes sure the
 * request list has a handler, doInBackground executes the batch and waits, keeping any Exception
 * instead of throwing it, and onPostExecute checks the kept exception. Each callback returns at
 * once for instances listed in CryptoObject.crashingObjects and hands other throwables to
 * CryptoObject.handleThrowable.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.Arrays;

public final class RequestAsyncTask extends AsyncTask {
    /**
     * Written in doInBackground and read in onPostExecute, which AsyncTask runs after the
     * background step has finished.
     */
    public Exception exception;
    public final CallbackList requests;

    public RequestAsyncTask(CallbackList requests) {
        this.requests = requests;
    }

    @Override
    public final void onPreExecute() {
        if (CryptoObject.crashingObjects.contains(this)) {
            return;
        }
        try {
            super.onPreExecute();
            SessionParams sessionParams = SessionParams.INSTANCE;
            if (this.requests.handler == null) {
                // On a HandlerThread the handler binds to that thread's looper; on any other
                // thread it uses the main looper.
                this.requests.handler = Thread.currentThread() instanceof HandlerThread
                        ? new Handler()
                        : new Handler(Looper.getMainLooper());
            }
        } catch (Throwable th) {
            CryptoObject.handleThrowable(this, th);
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        if (CryptoObject.crashingObjects.contains(this)) {
            return null;
        }
        try {
            if (CryptoObject.crashingObjects.contains(this)) {
                return null;
            }
            try {
                try {
                    String tag = BatchRequest.TAG;
                    // An Exception from the batch is kept for onPostExecute and the result becomes
                    // null; other throwables go to handleThrowable.
                    return ResultUtils.executeBatchAndWait(this.requests);
                } catch (Exception e) {
                    this.exception = e;
                    return null;
                }
            } catch (Throwable th) {
                CryptoObject.handleThrowable(this, th);
                return null;
            }
        } catch (Throwable th2) {
            CryptoObject.handleThrowable(this, th2);
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        if (CryptoObject.crashingObjects.contains(this)) {
            return;
        }
        try {
            super.onPostExecute(result);
            Exception exc = this.exception;
            // Nothing more happens when the batch finished without an exception.
            if (exc != null) {
                Object[] objArr = new Object[1];
                objArr[0] = exc.getMessage();
                String.format("onPostExecute: exception encountered during request: %s", Arrays.copyOf(objArr, objArr.length));
                SessionParams sessionParams = SessionParams.INSTANCE;
            }
        } catch (Throwable th) {
            CryptoObject.handleThrowable(this, th);
        }
    }

    @Override
    public final String toString() {
        return "{RequestAsyncTask: "
                + " connection: " + null + ", requests: " + this.requests + "}";
    }
}
