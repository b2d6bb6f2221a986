package unnamed;

import android.os.Build;

public final class InitializerInstaller {
    public final Initializer initializer;
    public final boolean isSdk35OrLater;
    public volatile MultiTypeHolder2 cachedHandler;
    public volatile Session cachedSession;

    public InitializerInstaller(Initializer initializer) {
        this.initializer = initializer;
        this.isSdk35OrLater = Build.VERSION.SDK_INT >= 35;
    }

    public final void install() {
        // On API 35 and later the initializer starts directly. Earlier versions hand the work to
        // the executor.
        if (this.isSdk35OrLater) {
            this.initializer.startNow();
            return;
        }
        Initializer initializer = this.initializer;
        try {
            initializer.executor.execute(new ResultCallback6(this));
        }
        catch (Throwable throwable) {
            // A submit that throws is reported through reportFailure instead of being passed up.
            initializer.reportFailure(throwable);
        }
    }
}
