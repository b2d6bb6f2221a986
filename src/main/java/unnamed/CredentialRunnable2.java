/*
 * Runnable that passes a stored callback and credential error to one of three handlers, chosen by
 * kind. Kind 0 goes to the digital-credential get controller, and 1 and every other value go to
 * two different handlers on the response utilities companion. Nothing is forwarded until run is
 * called.
 */
package unnamed;

import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;

public final class CredentialRunnable2 implements Runnable {
    public final byte kind;
    public final Callback target;
    public final CredentialError argument;

    public CredentialRunnable2(Callback callback, CredentialError error, byte b) {
        this.kind = b;
        this.target = callback;
        this.argument = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CredentialProviderGetDigitalCredentialController.$r8$lambda$dEhfUFOIs3S_6RwWyT9DxgprdBU(this.target, this.argument);
                return;
            case 1:
                ((ResponseUtils.Companion) null).$r8$lambda$u7ojyQKDmKKfz1_tCnTZEKMpmR8(this.target, this.argument);
                return;
            default:
                ((ResponseUtils.Companion) null).$r8$lambda$dCdZlrjuJxGw6qcci___6ElYZ7U(this.target, this.argument);
                return;
        }
    }
}
