/*
 * A single ValueCallback class whose mode byte, fixed at construction, chooses how a JavaScript or
 * operation result is handled.
 */
package unnamed;

import android.util.Log;
import android.webkit.ValueCallback;

public final class ValueCallbackHandler implements ValueCallback {
    public final byte mode;

    public ValueCallbackHandler(byte b) {
        this.mode = b;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object value) {
        // apart from logging, results are only type-checked and otherwise ignored
        switch (this.mode) {
            // Each cast works as a type check: a result of the wrong type throws
            // ClassCastException inside the callback.
            case 0: {
                Boolean result = (Boolean) value;
                return;
            }
            case 1: {
                // Mode 1 logs the received string at error level under the tag "native -> js".
                Log.e("native -> js", (String) value);
                return;
            }
            case 2: {
                String result = (String) value;
                return;
            }
            case 3: {
                Void result = (Void) value;
                return;
            }
            // Any mode above 3 treats the value as a Throwable and wraps it in an OperationError
            // carrying the prerender message.
            default: {
                Throwable cause = (Throwable) value;
                new OperationError("Prerender operation failed", cause, (byte) 9);
                return;
            }
        }
    }

    public ValueCallbackHandler(ScriptHost host, byte b) {
        this.mode = b;
    }
}
