/*
 * Wraps the platform's default TLS socket factory so that each SSL socket it returns accepts only
 * TLSv1.2. The constructor first builds the default trust managers, then creates a TLS SSLContext
 * with them and keeps that context's factory as the delegate. Every createSocket overload forwards
 * to the delegate and passes the result through secureSocket. getInstance offers one lazily built
 * shared instance, and getTrustManager returns the single X509TrustManager the context was
 * initialised with.
 */
package com.garrovo.my2c2psdk.connections;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class My2c2pTLSSocketFactory extends SSLSocketFactory
{
    /**
     * Shared instance, null until a constructor call inside getInstance succeeds.
     */
    private static My2c2pTLSSocketFactory mInstance = null;

    private TrustManager[] mTrustManagers;

    /**
     * Factory from the SSLContext built in the constructor; every socket this class returns is
     * created by it.
     */
    private final SSLSocketFactory delegate;

    public My2c2pTLSSocketFactory() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
        buildTrustManager();
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers and a null random source let the installed providers supply their
        // defaults.
        sslContext.init(null, mTrustManagers, null);
        delegate = sslContext.getSocketFactory();
    }

    private void buildTrustManager() throws KeyStoreException, NoSuchAlgorithmException {
        // Keeps the trust managers from being rebuilt once they are set.
        if(mTrustManagers==null)
        {//not yet init
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory
                    .getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // Verify that the trust managers are suitable.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager))
            {
                // getTrustManager casts element zero, so anything other than exactly one
                // X509TrustManager fails construction here.
                throw new IllegalStateException("Unexpected default trust managers:"+ Arrays.toString(trustManagers));
            }
            mTrustManagers = trustManagers;
        }
    }

    public static My2c2pTLSSocketFactory getInstance() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException {
        // If the constructor throws, mInstance stays null and the next call tries again.
        if(mInstance==null)
            mInstance = new My2c2pTLSSocketFactory();
        return mInstance;
    }

    private Socket secureSocket(final Socket socket){
        // Null and non-SSL sockets are returned unchanged. An SSL socket is limited to TLSv1.2
        // alone, so a peer that cannot negotiate that version fails the handshake.
        if (socket != null && (socket instanceof SSLSocket)){
            ((SSLSocket)socket).setEnabledProtocols(new String[] {"TLSv1.2"});
        }
        return socket;
    }

    @Override
    public Socket createSocket() throws IOException {
        return secureSocket(delegate.createSocket());
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    public X509TrustManager getTrustManager()
    {
        return (X509TrustManager) mTrustManagers[0];
    }

    @Override
    public Socket createSocket(final Socket socket, final String s, final int i, final boolean b) throws IOException {
        return secureSocket(delegate.createSocket(socket, s, i, b));
    }

    @Override
    public Socket createSocket(final String s, final int i) throws IOException {
        return secureSocket(delegate.createSocket(s, i));
    }

    @Override
    public Socket createSocket(final String s, final int i, final InetAddress inetAddress, final int i2) throws IOException {
        return secureSocket(delegate.createSocket(s, i, inetAddress, i2));
    }

    @Override
    public Socket createSocket(final InetAddress inetAddress, final int i) throws IOException {
        return secureSocket(delegate.createSocket(inetAddress, i));
    }

    @Override
    public Socket createSocket(final InetAddress inetAddress, final int i, final InetAddress inetAddress2, final int i2) throws IOException {
        return secureSocket(delegate.createSocket(inetAddress, i, inetAddress2, i2));
    }
}
