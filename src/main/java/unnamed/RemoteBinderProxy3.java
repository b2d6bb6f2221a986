/*
 * A binder proxy that passes its remote peer, descriptor and kind unchanged to RemoteBinderProxy
 * and adds no behavior.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy3 extends RemoteBinderProxy implements RemoteBinderInterface {
    public RemoteBinderProxy3(IBinder remotePeer, String descriptor, byte kind) {
        super(remotePeer, descriptor, kind);
    }
}
