/*
 * Lazily builds one shared Apache HttpClient for the process and exposes its cookie store, default
 * request config and pool limits. The first getIstance call reads settings into a Cfg snapshot and
 * derives the proxy RequestConfig from it. It then asks the certificate policy for a pooling
 * connection manager and attaches a fresh cookie store; later calls return the same client. The
 * certificate policy must be set before that first call, because afterwards setCertificatePolicy
 * throws. Every public method is synchronized on the class, so the lazy build and later pool
 * resizing cannot interleave.
 */
package axs.client.http;

import axs.gui.util.GuiLogger;
import axs.gui.util.GuiProperties;
import axs.gui.util.StartupLogger;

import java.util.Objects;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * Public static HttpClient (with a BasicCookieStore) instance.
 */
public class HttpClientSingleton {
    /**
     * Stays STRICT unless a policy is set before the client is built; it decides which connection
     * manager and TLS setup getIstance uses.
     */
    private static SelfSignedCertificatePolicy.Policy certificatePolicy = SelfSignedCertificatePolicy.Policy.STRICT;
    private static HttpClient httpClient;
    private static BasicCookieStore cookieStore;
    /**
     * Kept after the build so refreshCfg can resize the pool of the existing client.
     */
    private static PoolingHttpClientConnectionManager connectionManager;
    private static RequestConfig defaultRequestConfig;
    private static Cfg cfg;

    private HttpClientSingleton() {}

    /**
     * Set certificate policy before first HttpClient is instantiated!
     */
    public static synchronized void setCertificatePolicy(SelfSignedCertificatePolicy.Policy policy) {
        // Once the client exists its connection manager is fixed and a later policy would have no
        // effect, so the wrong call order fails loudly; a null policy is rejected by
        // requireNonNull.
        if (httpClient != null) {
            throw new IllegalStateException("Cannot set certificate policy, HttpClient already instantiated!");
        }
        certificatePolicy = Objects.requireNonNull(policy);
    }

    public static synchronized HttpClient getIstance() {
        if (httpClient == null) {
            // cfg must be assigned before enableProxy, which reads the proxy host and port from
            // it.
            cfg = new Cfg();

            HttpClientBuilder builder = HttpClientBuilder.create();

            // enableProxy may also register proxy credentials on the builder, so it has to run
            // before build.
            defaultRequestConfig = enableProxy(builder);
            builder.setDefaultRequestConfig(defaultRequestConfig);

            connectionManager = certificatePolicy.setConnectionManager(builder);
            // Total and per-route limits get the same value, so a single host may use the whole
            // pool; for example, maxConnections 10 allows 10 parallel connections to one server.
            connectionManager.setMaxTotal(cfg.maxConnections);
            connectionManager.setDefaultMaxPerRoute(cfg.maxConnections);

            cookieStore = new BasicCookieStore();
            builder.setDefaultCookieStore(cookieStore);

            // If parseInt in enableProxy throws for a non-numeric port, this line is never reached
            // and httpClient stays null, so the next call retries the whole build.
            httpClient = builder.build();
        }
        return httpClient;
    }
    
    /**
     * Adds a cookie to the HttpClient internal cookie store.
     */
    public static synchronized void addCookie(Cookie cookie) {
        // Builds the client if needed so that cookieStore is not null.
        getIstance();
        cookieStore.addCookie(cookie);
    }
    
    public static synchronized RequestConfig getDefaultRequestConfig() {
        getIstance();
        return defaultRequestConfig;
    }
    
    private static RequestConfig enableProxy(HttpClientBuilder builder) {
        String proxyUser = GuiProperties.getProxyUser();
        String proxyPassword = GuiProperties.getProxyPassword();
        
        String logMsg = "Proxy Authentication for HttpClientSingleton: PROXYHOST=" + cfg.proxyHost +
                ", PROXYPORT=" + cfg.proxyPort + ", PROXYUSER=";
        GuiLogger.debug(HttpClient.class, logMsg);
        StartupLogger.LOAD.log(HttpClient.class, logMsg);
        
        // There are three outcomes: host, port, user and password all set give a proxy with
        // credentials; host and port alone give a proxy without authentication; anything else
        // gives an empty config, meaning direct connections.
        if (cfg.proxyHost != null && cfg.proxyPort != null) {
            
            if (proxyUser != null && proxyPassword != null) {
                String msg = "Proxy Authentication for HttpClientSingleton is active!";
                GuiLogger.debug(HttpClient.class, msg);
                StartupLogger.LOAD.log(HttpClient.class, msg);

                HttpHost proxy = new HttpHost(cfg.proxyHost, Integer.parseInt(cfg.proxyPort));
                // The credentials are scoped to the proxy host and port, so they are offered only
                // to the proxy and not to target servers.
                AuthScope authScope = new AuthScope(proxy);
                UsernamePasswordCredentials credential = new UsernamePasswordCredentials(proxyUser, proxyPassword);

                CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
                credentialsProvider.setCredentials(authScope, credential);

                builder.setDefaultCredentialsProvider(credentialsProvider);
                
                return RequestConfig.custom().setProxy(proxy).build();
            }
            
            String msg = "Proxy without Authentication.";
            GuiLogger.debug(HttpClient.class, msg);
            StartupLogger.LOAD.log(HttpClient.class, msg);

            HttpHost proxy = new HttpHost(cfg.proxyHost, Integer.parseInt(cfg.proxyPort));
            return RequestConfig.custom().setProxy(proxy).build();
        }

        String msg = "Proxy Authentication not enabled.";
        GuiLogger.debug(HttpClient.class, msg);
        StartupLogger.LOAD.log(HttpClient.class, msg);

        return RequestConfig.custom().build();
    }

    public static synchronized void refreshCfg() {
        // Before the first getIstance there is no pool to resize, so nothing happens; the current
        // value is read anyway when the client is built.
        if (cfg == null || connectionManager == null) {
            return;
        }
        int maxConnections = GuiProperties.getHttpMaxConnections();
        // Only the connection limit is refreshed, and proxy host and port are copied from the old
        // snapshot. For example, a change from 10 to 20 yields new Cfg(20, host, port) and both
        // pool limits become 20.
        if (cfg.maxConnections != maxConnections) {
            cfg = new Cfg(maxConnections, cfg.proxyHost, cfg.proxyPort);
            connectionManager.setMaxTotal(maxConnections);
            connectionManager.setDefaultMaxPerRoute(maxConnections);
        }
    }

    /**
     * Returns null until the client has been built.
     */
    public static synchronized Cfg getCfg() {
        return cfg;
    }

    /**
     * Configuration values that are set at the start of the application; a runtime change of the
     * maximum connections is refreshed through the {@link HttpClientSingleton#refreshCfg() } method.
     */
    public static final class Cfg {
        public final int maxConnections;
        public final String proxyHost;
        public final String proxyPort;

        private Cfg(int maxConnections, String proxyHost, String proxyPort) {
            this.maxConnections = maxConnections;
            this.proxyHost = proxyHost;
            this.proxyPort = proxyPort;
        }

        private Cfg() {
            maxConnections = GuiProperties.getHttpMaxConnections();
            proxyHost = GuiProperties.getProxyHost();
            proxyPort = GuiProperties.getProxyPort();
        }
    }
}
