/*
 * Wraps another HttpResponse and rewrites only its content. Version, status and both timestamps
 * pass straight through to the source. Each getContent call runs the transform on the source and
 * returns its result. The scope and converter are the ones supplied at construction, so the
 * response reports the parent chain as its converter.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ChainedSource extends HttpResponse {

    public final ConverterChain parent;
    public final HttpResponse source;
    public final Function1 transform;
    public final ScopeHolder scope;
    public final CoroutineContext context;

    public ChainedSource(ConverterChain parent, HttpResponse source, Function1 transform, ScopeHolder scope) {
        this.parent = parent;
        this.source = source;
        this.transform = transform;
        this.scope = scope;
        // Read once here, so getContext never goes back to the source.
        this.context = source.getContext();
    }

    @Override
    public final ProtocolVersion getVersion() {
        return this.source.getVersion();
    }

    @Override
    public final StatusCode getStatus() {
        return this.source.getStatus();
    }

    @Override
    public final Timestamp getResponseTime() {
        return this.source.getResponseTime();
    }

    @Override
    public final Timestamp getRequestTime() {
        return this.source.getRequestTime();
    }

    @Override
    public final ContentChannel getContent() {
        // The transform runs again on every call, and nothing caches the returned channel.
        return (ContentChannel) this.transform.invoke(this.source);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final ScopeHolder getScope() {
        return this.scope;
    }

    @Override
    public final ResponseConverter getConverter() {
        return this.parent;
    }
}
