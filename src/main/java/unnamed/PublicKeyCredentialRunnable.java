/*
 * Wraps a call on a CreatePublicKeyCredentialController as a Runnable. Kind 0 runs one of the
 * controller's static helpers and every other kind runs the other, each given the controller
 * captured at construction.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

public final class PublicKeyCredentialRunnable implements Runnable {
    /**
     * Only zero versus non-zero matters: any non-zero value selects the second helper.
     */
    public final byte kind;
    public final CreatePublicKeyCredentialController controller;

    public PublicKeyCredentialRunnable(CreatePublicKeyCredentialController createPublicKeyCredentialController, byte b) {
        this.kind = b;
        this.controller = createPublicKeyCredentialController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        CreatePublicKeyCredentialController createPublicKeyCredentialController = this.controller;
        switch (b) {
            case 0:
                CreatePublicKeyCredentialController.$r8$lambda$RI_yp9D8O45MTQNTh9uwcvGFNWk(createPublicKeyCredentialController);
                return;
            default:
                CreatePublicKeyCredentialController.$r8$lambda$6BTjUpmKVr3y_fTTYfRsim6m_5w(createPublicKeyCredentialController);
                return;
        }
    }
}
