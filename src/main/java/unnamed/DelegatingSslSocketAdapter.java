/*
 * Adapts SSL sockets by passing calls to a platform adapter that the factory builds on demand.
 * matchesSocket asks the factory directly. selectedProtocol and configureSocket both go through
 * resolveDelegate, which creates the delegate under the object lock from the first socket the
 * factory supports and reuses it afterwards. With no delegate, the protocol is null and
 * configuration does nothing.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSslSocketAdapter implements SslSocketAdapter {
    public final SslAdapterFactory platform;
    public SslSocketAdapter delegate;

    public DelegatingSslSocketAdapter(SslAdapterFactory platform) {
        this.platform = platform;
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return platform.supportsSocket(socket);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final String selectedProtocol(SSLSocket socket) throws NoSuchMethodException {
        SslSocketAdapter adapter = resolveDelegate(socket);
        if (adapter != null) {
            return adapter.selectedProtocol(socket);
        }
        return null;
    }

    @Override
    public final void configureSocket(SSLSocket socket, String hostname, List list, TlsOptions options) throws EOFException, NoSuchMethodException {
        // A null protocol list throws NullPointerException here, even when no delegate will be
        // found.
        list.getClass();
        SslSocketAdapter adapter = resolveDelegate(socket);
        if (adapter != null) {
            adapter.configureSocket(socket, hostname, list, options);
        }
    }

    // Created lazily on the first socket the factory accepts.
    public final synchronized SslSocketAdapter resolveDelegate(SSLSocket socket) throws NoSuchMethodException {
        // Once a delegate exists, the support check is skipped, so later sockets get the cached
        // adapter whatever the factory would say about them.
        if (delegate == null && platform.supportsSocket(socket)) {
            delegate = platform.createAdapter(socket);
        }
        return delegate;
    }
}
