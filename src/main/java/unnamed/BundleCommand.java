/*
 * Runnable command bound to a BundleController. Its run branch is picked by a kind code that is
 * set at construction.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class BundleCommand implements Runnable
{
    /**
     * Selects the case in run. The constructors taking ints or a Uri fix it to 7, 5 or 4; the
     * other two take it from the caller.
     */
    public final byte commandKind;
    public final BundleController target;
    
    public BundleCommand(final BundleController target, final String name, final Bundle bundle, final byte commandKind) {
        this.commandKind = commandKind;
        this.target = target;
    }
    
    public BundleCommand(final BundleController target, final int first, final int second, final int third, final int fourth, final int fifth, final Bundle bundle) {
        this.commandKind = 7;
        this.target = target;
    }
    
    public BundleCommand(final BundleController target, final Bundle bundle, final byte commandKind) {
        this.commandKind = commandKind;
        this.target = target;
    }
    
    @Override
    public final void run() {
        // Every case, including the default for unlisted kinds, reads target.delegate and calls
        // getClass. This has no effect beyond throwing NullPointerException when target or its
        // delegate is null.
        switch (this.commandKind) {
            default: {
                this.target.delegate.getClass();
                return;
            }
            case 7: {
                this.target.delegate.getClass();
                return;
            }
            case 6: {
                this.target.delegate.getClass();
                return;
            }
            case 5: {
                this.target.delegate.getClass();
                return;
            }
            case 4: {
                this.target.delegate.getClass();
                return;
            }
            case 3: {
                this.target.delegate.getClass();
                return;
            }
            case 2: {
                this.target.delegate.getClass();
                return;
            }
            case 1: {
                this.target.delegate.getClass();
                return;
            }
            case 0: {
                this.target.delegate.getClass();
                return;
            }
        }
    }
    
    public BundleCommand(final BundleController target, final int code, final Uri uri, final boolean flag, final Bundle bundle) {
        this.commandKind = 4;
        this.target = target;
    }
    
    public BundleCommand(final BundleController target, final int first, final int second, final Bundle bundle) {
        this.commandKind = 5;
        this.target = target;
    }
}
