/*
 * Creates TLS sockets through an SSLContext initialised with the caller's trust managers and
 * random source and no key managers. Every createSocket overload forwards to that context's
 * factory and passes the result through wrapSocket. The cipher suite queries forward unchanged.
 */
package com.igaworks.adbrix.internal.http;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.support.logger.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class TlsSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;
    public final Logger logger;

    /**
     * Returns the socket as given, so every socket this factory hands out is the delegate's own
     * object.
     */
    public final Socket wrapSocket(Socket socket) {
        return socket;
    }

    public TlsSocketFactory(TrustManager[] trustManagers, SecureRandom secureRandom) throws KeyManagementException, NoSuchAlgorithmException {
        // getInstance throws NoSuchAlgorithmException when no provider offers TLS, and init can
        // throw KeyManagementException. Both go to the caller.
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trustManagers, secureRandom);
        this.delegate = context.getSocketFactory();
        this.logger = Adbrix.getInstance().getLogger();
    }

    @Override
    public final Socket createSocket() throws IOException {
        return wrapSocket(this.delegate.createSocket());
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return wrapSocket(this.delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return wrapSocket(this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return wrapSocket(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return wrapSocket(this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrapSocket(this.delegate.createSocket(address, port, localAddress, localPort));
    }
}
