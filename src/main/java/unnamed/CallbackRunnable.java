/*
 * Defers handing an exception to a credential callback: the constructor stores the callback, the
 * exception and a kind, and run passes both to the handler that kind selects. Kind 0 goes to the
 * digital-credential creation controller, 1 to restore-credential creation, 2 to
 * restore-credential retrieval, and every other value to the Play Services provider
 * implementation.
 */
package unnamed;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

public final class CallbackRunnable implements Runnable {
    /**
     * All three fields are final, so a runnable built on one thread and run on another sees the
     * values set in the constructor.
     */
    public final byte kind;
    public final Callback callback;
    public final Exception exception;

    public CallbackRunnable(Callback callback, Exception exc, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.exception = exc;
    }

    // Forwards the error to the controller selected by kind.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CreateDigitalCredentialController.$r8$lambda$6AHM4Ecq_jSoj6uE8tvEtNKfUB4(this.callback, this.exception);
                return;
            case 1:
                CredentialProviderCreateRestoreCredentialController.$r8$lambda$_grL4I3hEFlp7E_aiVKZRHqZH9s(this.callback, this.exception);
                return;
            case 2:
                CredentialProviderGetRestoreCredentialController.$r8$lambda$hHHRU_r8yQ6pC85WTLEcbfy_LJY(this.callback, this.exception);
                return;
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(this.callback, this.exception);
                return;
        }
    }
}
