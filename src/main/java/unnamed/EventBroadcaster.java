/*
 * Fans each lifecycle signal out to every registered callback. Each send method walks all
 * key-callback entries of the inherited map and hands the key, the callback and a byte code
 * specific to that method, together with the inherited coroutine scope, to a helper call. The
 * three methods differ only in that byte code. Each returns Unit once every entry has been handed
 * off.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class EventBroadcaster extends AbstractScopedTask implements EventSink
{
    /**
     * The scope, the key-to-callback map and the third argument go to the superclass, which
     * supplies the scope and entries used below.
     */
    public EventBroadcaster(final CoroutineScope scope, final Map map, final ads_mobile_sdk.yj3 yj3) {
        super(scope, map, yj3);
    }

    @Override
    public final Object sendCreate(final Continuation continuation) {
        // Entries are visited in the map's own order; an empty map makes the call a no-op that
        // returns Unit.
        for (final Map.Entry entry : (Set<Map.Entry>) ((Map) this.entries).entrySet()) {
            ads_mobile_sdk.f34.a((CoroutineScope)this.scope, null, new ads_mobile_sdk.b3((String) entry.getKey(), (EventCallback)entry.getValue(), null, (byte)12), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Unit sendDestroy(final EventContext context) {
        for (final Map.Entry entry : (Set<Map.Entry>) ((Map) this.entries).entrySet()) {
            ads_mobile_sdk.f34.a((CoroutineScope)this.scope, null, new ads_mobile_sdk.b3((String) entry.getKey(), (EventCallback)entry.getValue(), null, (byte)4), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Unit sendUpdate(final EventContext context) {
        for (final Map.Entry entry : (Set<Map.Entry>) ((Map) this.entries).entrySet()) {
            ads_mobile_sdk.f34.a((CoroutineScope)this.scope, null, new ads_mobile_sdk.b3((String) entry.getKey(), (EventCallback)entry.getValue(), null, (byte)9), 3);
        }
        return Unit.INSTANCE;
    }
}
