/*
 * Forwards an object to one lifecycle callback chosen by action code: 1 destroy, 2 pause, 4
 * resume, 5 start, 6 stop and any other unlisted code create, while 0 and 3 pass the object to
 * external function objects instead.
 */
package unnamed;

import java.util.function.Consumer;

public final class LifecycleConsumer implements Consumer
{
    public final byte action;
    
    public LifecycleConsumer(final byte action) {
        this.action = action;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.action) {
            case 0: {
                ads_mobile_sdk.bv1.a$14.invoke(o);
                return;
            }
            case 1: {
                ((LifecycleListener)o).onDestroy();
                return;
            }
            case 2: {
                ((LifecycleListener)o).onPause();
                return;
            }
            case 3: {
                ads_mobile_sdk.bv1.a$9.invoke(o);
                return;
            }
            case 4: {
                ((LifecycleListener)o).onResume();
                return;
            }
            case 5: {
                ((LifecycleListener)o).onStart();
                return;
            }
            case 6: {
                ((LifecycleListener)o).onStop();
                return;
            }
            // Covers 7 and every value outside 0 to 6, so an unexpected code calls onCreate rather
            // than failing.
            default: {
                ((LifecycleListener)o).onCreate();
                return;
            }
        }
    }
}
