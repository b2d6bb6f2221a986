/*
 * Runnable that calls one of three sign-in intent controller callbacks, chosen by kind, with the
 * stored controller and request. Kinds 0 and 1 each pick their own callback and any other value
 * falls to the third, so one class serves three scheduling sites.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

public final class SignInIntentRunnable implements Runnable {
    public final byte kind;
    public final CredentialProviderGetSignInIntentController controller;
    public final SignInRequest request;

    public SignInIntentRunnable(CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController, SignInRequest signInRequest, byte kind) {
        this.kind = kind;
        this.controller = credentialProviderGetSignInIntentController;
        this.request = signInRequest;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        SignInRequest signInRequest = this.request;
        CredentialProviderGetSignInIntentController credentialProviderGetSignInIntentController = this.controller;
        // Because the controller and request are held as fields, the work can run later on
        // whichever executor receives this runnable.
        switch (kind) {
            case 0:
                CredentialProviderGetSignInIntentController.$r8$lambda$5RPyhB3CzKio_gnyjjM7_vSpksQ(credentialProviderGetSignInIntentController, signInRequest);
                return;
            case 1:
                CredentialProviderGetSignInIntentController.$r8$lambda$kfFPq8IdHBtQMcnAjIoYcEQP6oI(credentialProviderGetSignInIntentController, signInRequest);
                return;
            default:
                CredentialProviderGetSignInIntentController.$r8$lambda$75cMnGZobBgp8TqBJX_EmYRaSjg(credentialProviderGetSignInIntentController, signInRequest);
                return;
        }
    }
}
