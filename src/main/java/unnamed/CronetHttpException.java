/*
 * Adapts the platform HttpException into a CronetException, reusing its message and keeping it as
 * the cause; the second constructor takes both directly.
 */
package unnamed;

import android.net.http.HttpException;

import org.chromium.net.CronetException;

public final class CronetHttpException extends CronetException {
    public CronetHttpException(HttpException httpException) {
        super(httpException.getMessage(), httpException);
    }

    public CronetHttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
