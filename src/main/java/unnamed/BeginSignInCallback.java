/*
 * Function1 adapter that captures a cancellation signal and a begin-sign-in controller. When
 * invoked with a BeginSignInResult, it passes all three to a static handler on the controller
 * class and returns that handler's result.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

import com.google.android.gms.auth.api.identity.BeginSignInResult;

import kotlin.jvm.functions.Function1;

public final class BeginSignInCallback implements Function1 {
    public final CancellationSignal cancellationSignal;
    public final CredentialProviderBeginSignInController controller;

    public BeginSignInCallback(CancellationSignal cancellationSignal, CredentialProviderBeginSignInController controller) {
        this.cancellationSignal = cancellationSignal;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object p0) {
        return CredentialProviderBeginSignInController.$r8$lambda$1p_ZE_A12pkutKgK_hdgnOulY6Y(cancellationSignal, controller, (BeginSignInResult) p0);
    }
}
