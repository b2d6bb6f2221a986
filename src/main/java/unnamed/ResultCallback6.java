/*
 * Bridges a result callback to an InitializerInstaller: errors go to its delegate, and a success
 * stores the result, builds the client from it and the delegate's config and extras, then starts
 * the delegate.
 */
package unnamed;

import android.os.Build;

public final class ResultCallback6 extends ResultCallbackBase {
    public ResultCallback6(InitializerInstaller state) {
        this.state = state;
    }

    @Override
    public final void onError(Throwable th) {
        this.state.delegate.reportError(th);
    }

    @Override
    public final void onSuccess(ResultValue result) {
        InitializerInstaller state = this.state;
        state.result = result;
        InitializerDelegate delegate;
        state.client = new InitializedClient(state.result, (delegate = state.delegate).config, delegate.extras,
                Build.VERSION.SDK_INT >= 34 ? PlatformDefaults.create() : PlatformDefaults.create());
        state.delegate.start();
    }

    public final InitializerInstaller state;
}
