/*
 * Goes through the inherited handlers map and, for each entry, builds a task object from the
 * entry's String key, its ProfileCallback value and the method's arguments, then hands it to f34.a
 * together with the stored scope. The two emitAll overloads share this loop and differ only in the
 * task type and the arguments it carries. Both return Unit once every entry has been handed off,
 * and neither uses its continuation argument.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EntryLauncher extends AbstractScopedTask implements FlowCollector {
    public EntryLauncher(CoroutineScope coroutineScope, Map handlers, ads_mobile_sdk.yj3 target) {
        super(coroutineScope, handlers, target);
    }

    @Override
    public final Object emitAll(ads_mobile_sdk.m21 event, MediationAdResponse response, Continuation continuation) {
        ApiClient.INSTANCE.getClass();
        // Tasks are handed off in the map's iteration order; an empty map hands off nothing.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) (Map) this.handlers).entrySet()) {
            String str = (String) entry.getKey();
            ProfileCallback callback = (ProfileCallback) entry.getValue();
            ads_mobile_sdk.m21 currentEvent = event;
            MediationAdResponse currentResponse = response;
            ads_mobile_sdk.f34.a((CoroutineScope) scope, null, new PaymentContinuation2(str, callback, null, currentEvent, currentResponse, (byte) 10), 3);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object emitAll(ads_mobile_sdk.ik3 request, ads_mobile_sdk.l2 payload, MediationAdResponse responseCallback, Continuation continuation) {
        ApiClient.INSTANCE.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) (Map) this.handlers).entrySet()) {
            String str = (String) entry.getKey();
            ProfileCallback callback = (ProfileCallback) entry.getValue();
            ads_mobile_sdk.ik3 currentRequest = request;
            ads_mobile_sdk.l2 currentPayload = payload;
            // responseCallback goes to every task as is, without a per-entry copy.
            ads_mobile_sdk.f34.a((CoroutineScope) scope, null, new SuspendTaskRunner(str, callback, null, currentRequest, currentPayload, responseCallback), 3);
        }
        return Unit.INSTANCE;
    }
}
