/*
 * Chooses one TLS trust policy at startup from GuiProperties and applies it to both HTTPS stacks:
 * the JVM-wide default socket factory of HttpsURLConnection and the Apache HttpClient built by
 * HttpClientSingleton. set() picks the policy from two flags, whether a keystore is configured and
 * whether self-signed certificates are allowed. It then calls setup, which changes the
 * URLConnection default at once and hands the policy to HttpClientSingleton. The HttpClient part
 * runs later, when getIstance calls setConnectionManager. Keystore and most TLS setup failures are
 * logged and swallowed, falling back to default trust or a default connection manager instead of
 * aborting.
 */
package axs.client.http;

import axs.gui.util.GuiLogger;
import axs.gui.util.GuiProperties;
import axs.gui.util.StartupLogger;
import axs.util.StringUtils;

import java.io.FileInputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.TrustSelfSignedStrategy;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.ssl.SSLContexts;

public class SelfSignedCertificatePolicy {
    private static Policy policySet = null;

    /**
     * The full exception goes to the startup log, while the GUI log gets only the message at debug
     * level.
     */
    private static void quietError(String msg, Exception ex) {
        StartupLogger.LOAD.logError(SelfSignedCertificatePolicy.class, msg, ex);
        GuiLogger.debug(SelfSignedCertificatePolicy.class, msg);
    }

    private static void writeLogExtended(String msg) {
        StartupLogger.LOAD.log(SelfSignedCertificatePolicy.class, msg);
        GuiLogger.debug(SelfSignedCertificatePolicy.class, msg);
    }

    /**
     * Must be called once before any Http(s)URLConnection is instantiated; the KeyStore is loaded
     * from the HTTPS keystore path configured in GuiProperties.
     */
    public static synchronized void set() {
        // policySet allows one policy per JVM; a second call throws and names the policy already
        // installed.
        if (policySet != null) {
            throw new IllegalStateException("Certificate policy already set! (" + policySet + ")");
        }

        Policy policy;
        // Keystore plus self-signed gives ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY, keystore alone
        // gives CUSTOM_AUTHORITY, self-signed alone gives ALLOW_SELF_SIGNED, and neither gives
        // STRICT.
        if (GuiProperties.hasHttpsKeystore()) {
            writeLogExtended("set() with keystore");
            policy = GuiProperties.isHttpsSelfSigned() ? Policy.ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY
                    : Policy.CUSTOM_AUTHORITY;
        } else {
            writeLogExtended("set() without keystore");
            policy = GuiProperties.isHttpsSelfSigned() ? Policy.ALLOW_SELF_SIGNED : Policy.STRICT;
        }
        writeLogExtended("policy=" + policy);
        // setup runs before policySet is assigned. If setCertificatePolicy throws because the
        // HttpClient is already built, policySet stays null, although the URLConnection default
        // has already been replaced.
        policy.setup();
        policySet = policy;
    }

    /**
     * Returns null when no path is configured or when the file cannot be opened or loaded. Callers
     * pass that null on, and TrustManagerFactory and the SSLContext builder then fall back to the
     * JVM default trust store.
     */
    private static KeyStore loadKeystore() {
        String storePath = GuiProperties.getHttpsKeystore();

        if (StringUtils.isEmptyString(storePath)) {
            writeLogExtended("storePath is empty");
            return null;
        }
        writeLogExtended("storePath=" + storePath);

        // try-with-resources closes the stream on both success and failure.
        try (FileInputStream trustStoreStream = new FileInputStream(storePath)) {
            // The store is read as JKS; a file in another format fails in load and ends in the
            // catch block, returning null.
            KeyStore ks = KeyStore.getInstance("JKS");

            String trustPass = "<truststore-password>";
            writeLogExtended("trustPass=****");
            // load checks the store's integrity with this password; a mismatch throws and is
            // logged below.
            ks.load(trustStoreStream, trustPass.toCharArray());
            return ks;
        } catch (Exception ex) {
            quietError("error in loadKeystore()", ex);
            GuiLogger.printEx(ex);
        }

        return null;
    }

    /**
     * Each constant configures trust twice. applyToURLConnection sets the JVM-wide
     * HttpsURLConnection default. applyToHttpClient returns a pooling manager, and may set an SSL
     * socket factory on the builder, for HttpClientSingleton.
     */
    enum Policy {
        STRICT {
            @Override
            protected void applyToURLConnection() {
                try {
                    SSLContext sslcontext = SSLContext.getInstance(GuiProperties.getHttpsProtocol());
                    // Null key and trust managers select the JDK defaults, so only the protocol
                    // from GuiProperties differs from standard validation.
                    sslcontext.init(null, null, null);
                    HttpsURLConnection.setDefaultSSLSocketFactory(sslcontext.getSocketFactory());
                } catch (NoSuchAlgorithmException | KeyManagementException ex) {
                    quietError("error in applyToURLConnection()", ex);
                    GuiLogger.printEx(ex);
                }
            }

            @Override
            protected PoolingHttpClientConnectionManager applyToHttpClient(HttpClientBuilder builder) {
                // Default manager, with HttpClient's standard socket factories and hostname
                // verification.
                return new PoolingHttpClientConnectionManager();
            }
        },
        CUSTOM_AUTHORITY {
            @Override
            protected void applyToURLConnection() {
                try {
                    // If this returns null, init(null) uses the JVM default trust store instead of
                    // failing.
                    KeyStore keyStore = loadKeystore();

                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    trustManagerFactory.init(keyStore);

                    SSLContext sslContext = SSLContext.getInstance(GuiProperties.getHttpsProtocol());
                    sslContext.init(null, trustManagerFactory.getTrustManagers(), null);

                    HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
                } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException ex) {
                    quietError("error in applyToURLConnection()", ex);
                    GuiLogger.printEx(ex);
                }
            }

            @Override
            protected PoolingHttpClientConnectionManager applyToHttpClient(HttpClientBuilder builder) {
                try {
                    KeyStore keyStore = loadKeystore();

                    // A strategy that always returns false never accepts a chain on its own, so
                    // every chain is checked by the standard trust manager built from the loaded
                    // keystore.
                    SSLContext sslContext = SSLContexts.custom()
                            .loadTrustMaterial(keyStore, (chain, authType) -> false)
                            .build();

                    SSLConnectionSocketFactory sslConnectionSocketFactory;
                    // Hostname checking is switched off only when the property asks for it;
                    // otherwise the factory's default verifier applies.
                    if (GuiProperties.isIgnoreHostnameVerifier()) {
                        sslConnectionSocketFactory
                                = new SSLConnectionSocketFactory(sslContext, NoopHostnameVerifier.INSTANCE);
                    } else {
                        sslConnectionSocketFactory = new SSLConnectionSocketFactory(sslContext);
                    }

                    // A manager passed to setConnectionManager takes its socket factories from its
                    // own registry rather than from the builder, so the factory must be registered
                    // here. "http" is registered too so that plain URLs keep working.
                    final Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder
                            .<ConnectionSocketFactory>create()
                            .register("https", sslConnectionSocketFactory)
                            .register("http", new PlainConnectionSocketFactory())
                            .build();

                    builder.setSSLSocketFactory(sslConnectionSocketFactory);
                    return new PoolingHttpClientConnectionManager(socketFactoryRegistry);
                } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException ex) {
                    quietError("error in applyToHttpClient()", ex);
                    GuiLogger.printEx(ex);
                }
                // Reached only after a caught failure; the default manager uses default trust, so
                // no keystore certificates apply.
                return new PoolingHttpClientConnectionManager();
            }
        },
        ALLOW_SELF_SIGNED {
            @Override
            protected void applyToURLConnection() {
                try {
                    SSLContext sslContext = SSLContext.getInstance(GuiProperties.getHttpsProtocol());
                    // The trust decision is delegated to EasyX509TrustManager, here with no
                    // keystore.
                    sslContext.init(null, new TrustManager[]{new EasyX509TrustManager(null)}, null);
                    HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
                } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException ex) {
                    quietError("error in applyToURLConnection()", ex);
                    GuiLogger.printEx(ex);
                }
                // The warning is logged even when the setup above failed and was caught.
                GuiLogger.warn(SelfSignedCertificatePolicy.class,
                        "HTTPS connections will accept self-signed certificates; do not use this option in production environments!");
            }

            @Override
            protected PoolingHttpClientConnectionManager applyToHttpClient(HttpClientBuilder builder) {
                try {
                    SSLContext sslContext = SSLContexts.custom()
                            .loadTrustMaterial(null, TrustSelfSignedStrategy.INSTANCE)
                            .build();

                    // NoopHostnameVerifier disables hostname checks for every HTTPS connection
                    // under this policy, whatever isIgnoreHostnameVerifier says.
                    SSLConnectionSocketFactory sslConnectionSocketFactory
                            = new SSLConnectionSocketFactory(sslContext, NoopHostnameVerifier.INSTANCE);

                    final Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder
                            .<ConnectionSocketFactory>create()
                            .register("https", sslConnectionSocketFactory)
                            .register("http", new PlainConnectionSocketFactory())
                            .build();

                    builder.setSSLSocketFactory(sslConnectionSocketFactory);
                    return new PoolingHttpClientConnectionManager(socketFactoryRegistry);
                } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException ex) {
                    quietError("error in applyToHttpClient()", ex);
                    GuiLogger.printEx(ex);
                }
                return new PoolingHttpClientConnectionManager();
            }
        },
        ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY {
            @Override
            protected void applyToURLConnection() {
                try {
                    // Same as ALLOW_SELF_SIGNED except that the trust manager receives the loaded
                    // keystore, which is null if loading failed.
                    KeyStore keyStore = loadKeystore();

                    SSLContext sslContext = SSLContext.getInstance(GuiProperties.getHttpsProtocol());
                    sslContext.init(null, new TrustManager[]{new EasyX509TrustManager(keyStore)}, null);

                    HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
                } catch (NoSuchAlgorithmException | KeyManagementException | KeyStoreException ex) {
                    quietError("error in applyToURLConnection()", ex);
                    GuiLogger.printEx(ex);
                }
                GuiLogger.warn(SelfSignedCertificatePolicy.class,
                        "HTTPS connections will accept self-signed certificates; do not use this option in production environments!");
            }

            @Override
            protected PoolingHttpClientConnectionManager applyToHttpClient(HttpClientBuilder builder) {
                try {
                    KeyStore keyStore = loadKeystore();

                    // Single self-signed certificates are accepted directly; other chains are
                    // validated against the custom keystore.
                    SSLContext sslContext = SSLContexts.custom()
                            .loadTrustMaterial(keyStore, TrustSelfSignedStrategy.INSTANCE)
                            .build();

                    SSLConnectionSocketFactory sslConnectionSocketFactory
                            = new SSLConnectionSocketFactory(sslContext, NoopHostnameVerifier.INSTANCE);

                    final Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder
                            .<ConnectionSocketFactory>create()
                            .register("https", sslConnectionSocketFactory)
                            .register("http", new PlainConnectionSocketFactory())
                            .build();

                    builder.setSSLSocketFactory(sslConnectionSocketFactory);
                    return new PoolingHttpClientConnectionManager(socketFactoryRegistry);
                } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException ex) {
                    quietError("error in applyToHttpClient()", ex);
                    GuiLogger.printEx(ex);
                }
                return new PoolingHttpClientConnectionManager();
            }
        };

        /**
         * The URLConnection default is replaced first, and then the policy goes to
         * HttpClientSingleton, which throws IllegalStateException if its client is already built.
         */
        final void setup() {
            writeLogExtended("setup of " + this);
            applyToURLConnection();
            HttpClientSingleton.setCertificatePolicy(this);
        }

        /**
         * Applies the policy to the given HttpClientBuilder and returns the
         * PoolingHttpClientConnectionManager for use in HttpClient.
         *
         * @return the PoolingHttpClientConnectionManager used internally by the HttpClient.
         */
        PoolingHttpClientConnectionManager setConnectionManager(HttpClientBuilder builder) {
            // Registers the manager on the builder and returns it so HttpClientSingleton can later
            // change its pool limits.
            PoolingHttpClientConnectionManager conxManager = (applyToHttpClient(builder));
            builder.setConnectionManager(conxManager);
            return conxManager;
        }

        protected abstract void applyToURLConnection();

        protected abstract PoolingHttpClientConnectionManager applyToHttpClient(HttpClientBuilder builder);
    }
}
