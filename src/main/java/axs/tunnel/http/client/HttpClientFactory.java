/*
 * Builds one shared HttpClient on demand, backed by a multi-threaded connection manager sized from
 * the settings and routed through the configured proxy. The client is held only weakly, so once no
 * caller keeps it the collector may drop it, and the next get() builds a fresh one after
 * refreshing the certificate policy.
 */
package axs.tunnel.http.client;

import axs.util.http.HttpClientUtils;
import axs.util.properties.BaseSettings;

import java.lang.ref.WeakReference;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;

/**
 * Provides a shared pool of HttpClient objects and handles configuration
 * settings.
 * 
 */
public class HttpClientFactory {
	
	/**
	 * Starts empty so the first get() builds a client, and lets an unused client and its pooled
	 * connections be reclaimed.
	 */
	private static WeakReference<HttpClient> clientRef = new WeakReference<HttpClient>(null);
	
	public static synchronized HttpClient get() {
		HttpClient httpClient = clientRef.get();
		if (httpClient == null) {
			// Runs before the client is created so the https registration is in place, and
			// certificate policy settings take effect only when a new client is built.
			SelfSignedCertificatePolicy.refresh();
			MultiThreadedHttpConnectionManager httpCM = new MultiThreadedHttpConnectionManager();
			httpCM.getParams().setMaxConnectionsPerHost(HostConfiguration.ANY_HOST_CONFIGURATION, BaseSettings.getSocketHttpTunnelMaxConnectionsPerHost());
			httpCM.getParams().setMaxTotalConnections(BaseSettings.getSocketHttpTunnelMaxConnections());
			httpClient = new HttpClient(httpCM);
			
			String proxyHost = BaseSettings.getSocketHttpTunnelProxyHost();
			int proxyPort = BaseSettings.getSocketHttpTunnelProxyPort();
			String proxyUser = BaseSettings.getSocketHttpTunnelProxyUser();
			String proxyPass = BaseSettings.getSocketHttpTunnelProxyPass();
			HttpClientUtils.setProxy(httpClient, proxyHost, proxyPort, proxyUser, proxyPass);
			
			clientRef = new WeakReference<HttpClient>(httpClient);
		}
		return httpClient;
	}

}
