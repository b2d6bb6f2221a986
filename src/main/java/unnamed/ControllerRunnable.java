/*
 * Runs one of two static controller helpers, chosen by the kind byte, so a single Runnable class
 * can be queued for either action.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

public final class ControllerRunnable implements Runnable {
  public final byte kind;
  public final CredentialProviderCreatePublicKeyCredentialController controller;

  public ControllerRunnable(CredentialProviderCreatePublicKeyCredentialController controller, byte kind) {
    super();
    this.kind = kind;
    this.controller = controller;
  }

  @Override
  public final void run() {
    // Kind 0 selects the first helper. Every other value, including negative ones, falls to the
    // second.
    switch (this.kind) {
      case 0:
        CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$pPG6tl2TOCJ1aQHZ_L9_lkML7nc(this.controller);
        break;
      default:
        CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$h1ZWD_XzS4_A2cK0LC8hIyymuW0(this.controller);
    }
  }
}
