/*
 * Sets up a trimmer with its own coroutine scope, made from a reporter context, the supplied
 * dispatcher and a name. The constructor creates the listener list, a trim event channel, a
 * counter starting at 0 and an empty pending-trim slot. Only then does it launch the named trim
 * job and register a listener on the event bus, so both see every field already set.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ResourceTrimmer {
    public final ResourceDataSource dataSource;
    public final AppHolder scope;
    public final CopyOnWriteArrayList listeners;
    public final QueueSource trimEvents;
    public final TrimCounter trimCounter;
    public final AtomicSlot pendingTrim;
    public final SessionJob trimJob;

    public ResourceTrimmer(ResourceDataSource realtimeNetworkClient, ContextSource dispatchers, EventBus eventBus, Reporter reporter) {
        // Each getClass call throws NullPointerException for a null argument before any field is
        // assigned.
        realtimeNetworkClient.getClass();
        dispatchers.getClass();
        eventBus.getClass();
        reporter.getClass();
        this.dataSource = realtimeNetworkClient;
        this.scope = DurationUtils.createScope(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(new ReporterContext(reporter),
                kotlin.coroutines.CoroutineContext.DefaultImpls.plus(dispatchers.dispatcher, new NamedContext("CXCP-ResourceTrimmer"))));
        this.listeners = new CopyOnWriteArrayList<>();
        this.trimEvents = ChannelFactory.channel(-1, null, null, 6);
        this.trimCounter = MutableFlagFactory.atomicInt(0);
        this.pendingTrim = MutableFlagFactory.atomicRef(null);
        // The job is launched with this as its receiver and its own name added to the scope's
        // context.
        this.trimJob = Color2.launch(this.scope, new NamedContext("CXCP-ResourceTrimmer-TrimJob"), null, new ActionCoroutine4(this, null, (byte) 15), 2);
        eventBus.register(EventKeys.SCOPE, new TrimListener(this, (byte) 10));
    }
}
