/*
 * Declares a closable component that exposes a Surface, integer getters, im4 accessors and
 * listener registration on an executor.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface mm4 {
    im4 a();

    int b();

    void close();

    Surface getSurface();

    void h();

    int i();

    int j();

    void s(lm4 listener, Executor executor);

    int v();

    im4 x();
}
