/*
 * Binder interface whose descriptor is made by turning every '$' into '.'.
 */
package unnamed;

import android.os.IInterface;

public interface IJsSandboxConsoleCallback extends IInterface {
    public static final String DESCRIPTOR = "org$chromium$android_webview$js_sandbox$common$IJsSandboxConsoleCallback".replace('$', '.');
}
