/*
 * Holds a snapshot of a response. The saved call and the already-read body bytes are passed in.
 * The version, method, both header sets, timeout settings and coroutine context are copied from
 * the origin response once, in the constructor. Every getter returns these stored values, so the
 * origin is not consulted after construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CopiedRequestContext extends BaseResponse {
    public final SavedCall timeoutConfig;
    public final byte[] bodyBytes;
    public final VersionInfo version;
    public final MethodInfo method;
    public final HeaderSet requestHeaders;
    public final HeaderSet responseHeaders;
    public final TimeoutSettings coroutineContext;
    public final CoroutineContext call;

    public CopiedRequestContext(
            SavedCall timeoutConfig,
            byte[] body,
            BaseResponse origin
    ) {
        this.timeoutConfig = timeoutConfig;
        this.bodyBytes = body;
        this.version = origin.getVersion();
        this.method = origin.getMethod();
        this.requestHeaders = origin.getRequestHeaders();
        this.responseHeaders = origin.getResponseHeaders();
        // The coroutineContext field holds the origin's timeout settings and the call field holds
        // its coroutine context. getTimeoutConfig and getCoroutineContext return them in that
        // pairing, and getCall returns the saved call.
        this.coroutineContext = origin.getTimeoutConfig();
        this.call = origin.getCoroutineContext();
    }

    @Override
    public final ResponseConverter getCall() {
        return this.timeoutConfig;
    }

    @Override
    public final TimeoutSettings getTimeoutConfig() {
        return this.coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.call;
    }

    @Override
    public final Awaitable getBody() {
        // The body is produced by passing the stored bytes to DurationUtils.channelOf on each call
        // rather than by reading the origin's body.
        return DurationUtils.channelOf(this.bodyBytes);
    }

    @Override
    public final HeaderSet getRequestHeaders() {
        return this.requestHeaders;
    }

    @Override
    public final HeaderSet getResponseHeaders() {
        return this.responseHeaders;
    }

    @Override
    public final VersionInfo getVersion() {
        return this.version;
    }

    @Override
    public final MethodInfo getMethod() {
        return this.method;
    }
}
