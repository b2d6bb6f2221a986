/*
 * Forwards each value the flow emits into the owner's channel through send, so the emitter waits
 * while the send is suspended.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelForwarder implements FlowCollector {
    public final ChannelOwner channelOwner;

    public ChannelForwarder(ChannelOwner produceScope) {
        this.channelOwner = produceScope;
    }

    @Override
    public final Object emit(Object obj, Continuation frame) {
        Object send = this.channelOwner.channel.send(frame, obj);
        // The suspended marker is passed through so that the caller suspends too; any other result
        // from send becomes Unit.
        return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : Unit.INSTANCE;
    }
}
