/*
 * Function1 adapter that captures a cancellation signal and a sign-in-intent controller. When
 * invoked with a PendingIntent, it passes all three to a static handler on the controller class
 * and returns that handler's result.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import kotlin.jvm.functions.Function1;

public final class SignInIntentCallback implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final CredentialProviderGetSignInIntentController controller;

    public SignInIntentCallback(CancellationSignal cancellationSignal, CredentialProviderGetSignInIntentController controller) {
        this.cancellationSignal = cancellationSignal;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast is unchecked, so an argument that is not a PendingIntent (null aside) throws
        // ClassCastException before the handler runs.
        return CredentialProviderGetSignInIntentController.$r8$lambda$P3KINCDT6Fp6ZWli2H0uWtoWuiQ(this.cancellationSignal, this.controller, (PendingIntent) p0);
    }
}
