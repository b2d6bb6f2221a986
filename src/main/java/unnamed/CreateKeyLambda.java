/*
 * A no-argument callback that runs one of two static controller routines, passing the captured
 * controller and request. The kind byte picks the routine, and the callback returns that routine's
 * result.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import kotlin.jvm.functions.Function0;

public final class CreateKeyLambda implements Function0 {
   // Selects which controller callback is run.
   public final byte kind;
   public final CredentialProviderCreatePublicKeyCredentialController this$0;
   public final CreateRequest $request;

   /**
    * Only stores the values; nothing runs until invoke is called.
    */
   public CreateKeyLambda(CredentialProviderCreatePublicKeyCredentialController controller, CreateRequest request, byte kind) {
      this.kind = kind;
      this.this$0 = controller;
      this.$request = request;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      CreateRequest request = this.$request;
      CredentialProviderCreatePublicKeyCredentialController controller = this.this$0;
      // Only kind 0 selects the first routine; every other value, including any unexpected one,
      // selects the second.
      switch (kind) {
         case 0:
            return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$iKFfRkDUQzn61dV_PjEc3lKL3iA(controller,
                    request);
         default:
            return CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$1xal5EcOrqxKwSMl2tXgYESvv4g(controller,
                    request);
      }
   }
}
