/*
 * Picks the next ConnectionSpec that is compatible with an SSL socket and narrows the socket's
 * protocols and cipher suites to fit it. nextModeIndex persists between calls, so a later call on
 * a new socket resumes after the spec chosen last time. connectionRetryEnabled records whether
 * another compatible spec remains, and the fallback flag adds TLS_FALLBACK_SCSV.
 */
package app.net.connect;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

import app.net.CipherSuite;
import app.net.ConnectionSpec;
import app.net.internal.Util;

public final class ConnectionSpecSelector {

    public boolean connectionRetryEnabled;
    public final List<ConnectionSpec> connectionSpecs;//安全连接
    public boolean fallback;
    public int nextModeIndex = 0;

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    //选择与套接字兼容的安全连接，并将其应用到套接字上
    public ConnectionSpec selectConnectionSpec(SSLSocket sslSocket) throws UnknownServiceException {

        int i;
        int size;
        ConnectionSpec connectionSpec = null;
        // Scans from nextModeIndex. With specs [A, B, C] where only B is compatible, the first
        // call picks B and sets nextModeIndex to 2.
        for (i = nextModeIndex, size = connectionSpecs.size(); i < size; i++) {
            ConnectionSpec spec = connectionSpecs.get(i);
            if (spec.isCompatible(sslSocket)) {
                nextModeIndex = i + 1;
                connectionSpec = spec;
                break;
            }
        }

        if (connectionSpec == null) {
            throw new UnknownServiceException(
                    "Unable to find acceptable protocols. isFallback=" + fallback
                            + ", modes=" + connectionSpecs
                            + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
        }

        // Looks ahead from the new nextModeIndex, so retry stays enabled only if another
        // compatible spec follows the chosen one.
        i = nextModeIndex;
        size = connectionSpecs.size();
        connectionRetryEnabled = false;
        while (i < size) {
            if (connectionSpecs.get(i).isCompatible(sslSocket)) {
                connectionRetryEnabled = true;
                break;
            }
            i++;
        }

        // When the spec's list is null, the socket's enabled values are kept. Otherwise only the
        // entries that are both enabled and listed by the spec survive Util.intersect.
        String[] cipherSuites = connectionSpec.cipherSuites != null
                ? Util.intersect(CipherSuite.ORDER_BY_NAME, sslSocket.getEnabledCipherSuites(), connectionSpec.cipherSuites)
                : sslSocket.getEnabledCipherSuites();
        String[] tlsVersions = connectionSpec.tlsVersions != null
                ? Util.intersect(Util.NATURAL_ORDER, sslSocket.getEnabledProtocols(), connectionSpec.tlsVersions)
                : sslSocket.getEnabledProtocols();

        String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
        int fallbackScsvIndex = -1;
        // Searches the supported suites rather than the enabled ones, then appends the fallback
        // suite last, only when fallback is set and the socket supports it.
        for (i = 0; i < supportedCipherSuites.length; i++) {
            if (CipherSuite.ORDER_BY_NAME.compare(supportedCipherSuites[i], "TLS_FALLBACK_SCSV") == 0) {
                fallbackScsvIndex = i;
                break;
            }
        }
        // 回退连接时附加 TLS_FALLBACK_SCSV
        if (fallback && fallbackScsvIndex != -1) {
            String[] withFallback = new String[cipherSuites.length + 1];
            System.arraycopy(cipherSuites, 0, withFallback, 0, cipherSuites.length);
            withFallback[withFallback.length - 1] = supportedCipherSuites[fallbackScsvIndex];
            cipherSuites = withFallback;
        }

        ConnectionSpec.Builder builder = new ConnectionSpec.Builder(connectionSpec);
        builder.cipherSuites(cipherSuites);
        builder.tlsVersions(tlsVersions);
        // Applies a copy of the chosen spec with the narrowed lists to the socket, but returns the
        // unmodified connectionSpec.
        ConnectionSpec specToApply = new ConnectionSpec(builder);
        if (specToApply.tlsVersions != null) {
            sslSocket.setEnabledProtocols(specToApply.tlsVersions);
        }
        if (specToApply.cipherSuites != null) {
            sslSocket.setEnabledCipherSuites(specToApply.cipherSuites);
        }
        return connectionSpec;
    }
}
