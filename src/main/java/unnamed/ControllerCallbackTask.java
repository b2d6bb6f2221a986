/*
 * Wraps a call on a public-key credential controller, together with an error, in a Runnable so it
 * can run later. The kind byte picks which of two static helpers on the controller gets the
 * controller and the error.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class ControllerCallbackTask implements Runnable {
    public final byte kind;
    public final CredentialProviderCreatePublicKeyCredentialController controller;
    public final Throwable error;

    public ControllerCallbackTask(CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController, Throwable th, byte b) {
        this.kind = b;
        this.controller = credentialProviderCreatePublicKeyCredentialController;
        this.error = th;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$VUqNJAznfCJ24r3aYgFf05ZDxj0(this.controller, this.error);
                return;
            // Every kind other than 0 falls through to the second helper, not only kind 1.
            default:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$AeGo3nOtF54WcYicQlEAv_rOAcg(this.controller, this.error);
                return;
        }
    }
}
