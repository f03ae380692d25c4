/*
 * Assembles a TLS SSLContext from two optional parts: a trust manager built from certificate
 * streams, and key managers from a BKS client key store. getSslSocketFactory builds the trust
 * manager, then the key managers, and returns the socket factory together with the trust manager
 * it was built with, so a caller can hand both to an HTTP client. Any security or I/O failure
 * along the way surfaces as an IllegalStateException.
 */
package cn.galravan.xinyu.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The SSL socket factory of a client: trusting the given server certificates (PEM/DER streams;
 * the system's when none are given) and presenting the client certificate of a BKS key store when
 * one is given.
 */
public class HttpsUtils {

    /**
     * Holds the resulting factory and the trust manager that it was initialised with.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    private HttpsUtils() {
    }

    public static SSLParams getSslSocketFactory(InputStream[] certificates, InputStream bksFile, String password) {
        try {
            X509TrustManager trustManager = trustManager(certificates);
            KeyManager[] keyManagers = keyManagers(bksFile, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null key manager array means no client certificate is presented; the null
            // SecureRandom selects the default source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static X509TrustManager trustManager(InputStream[] certificates)
            throws GeneralSecurityException, IOException {
        // When this stays null, init(null) below makes the factory fall back to the system's
        // trusted roots.
        KeyStore keyStore = null;
        if (certificates != null) {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null) creates an empty store so that certificate entries can be added.
            keyStore.load(null);
            int index = 0;
            for (InputStream certificate : certificates) {
                Certificate cert = factory.generateCertificate(certificate);
                // Aliases are "0", "1", ... in array order; each stream is closed here, so the
                // caller must not reuse it.
                keyStore.setCertificateEntry(Integer.toString(index++), cert);
                certificate.close();
            }
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        // Returns the first X509 manager the factory offers; the exception below is thrown only
        // when it offers none.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new GeneralSecurityException("no X509TrustManager");
    }

    private static KeyManager[] keyManagers(InputStream bksFile, String password)
            throws GeneralSecurityException, IOException {
        // Both the store and the password are needed; if either is missing, no client certificate
        // is set up.
        if (bksFile == null || password == null) {
            return null;
        }
        KeyStore clientKeyStore = KeyStore.getInstance("BKS");
        clientKeyStore.load(bksFile, password.toCharArray());
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The same password opens the store and unlocks the private keys in it.
        factory.init(clientKeyStore, password.toCharArray());
        return factory.getKeyManagers();
    }
}
