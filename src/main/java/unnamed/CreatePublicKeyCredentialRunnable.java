/*
 * Puts a call to one of three static controller callbacks into a Runnable, so it can be handed to
 * anything that accepts a Runnable. The op byte fixed at construction picks which callback run()
 * invokes. Each branch receives the same stored controller and result callback.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class CreatePublicKeyCredentialRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 and 1 each have their own case, and any other byte
     * falls to the default branch.
     */
    public final byte op;
    public final CredentialProviderCreatePublicKeyCredentialController controller;
    public final ResultCallback callback;

    public CreatePublicKeyCredentialRunnable(CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController, ResultCallback resultCallback, byte b) {
        this.op = b;
        this.controller = credentialProviderCreatePublicKeyCredentialController;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        // The fields are copied into locals before the switch, and every branch passes the same
        // controller and callback pair to its static method.
        byte b = this.op;
        ResultCallback resultCallback = this.callback;
        CredentialProviderCreatePublicKeyCredentialController credentialProviderCreatePublicKeyCredentialController = this.controller;
        switch (b) {
            case 0:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$hifV1KO6O5d6x10tHqihqNqiriQ(credentialProviderCreatePublicKeyCredentialController, resultCallback);
                return;
            case 1:
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$V34xah0kXeEspVi57vwVreq9Wjw(credentialProviderCreatePublicKeyCredentialController, resultCallback);
                return;
            default:
                // Reached for any op other than 0 or 1, for example 2 or a negative byte.
                CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$bCd5Jy2AYJhGXNLDNqzJGx__OPo(credentialProviderCreatePublicKeyCredentialController, resultCallback);
                return;
        }
    }
}
