/*
 * Chooses how HTTPS server certificates are checked from a numeric setting and installs the choice
 * in two places: the https Protocol registered with Commons HttpClient and the JVM-wide default
 * socket factory of HttpsURLConnection. refresh() maps the setting to a Policy constant and calls
 * its apply() only when it differs from the one last applied, so repeated calls do no work. The
 * two keystore-based policies share loadKeystore().
 */
package axs.tunnel.http.client;

import axs.util.HttpsCertificatePolicyConstants;
import axs.util.KeystoreUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;

/**
 * Handles 'HTTPS Certificate Policy' configuration for this application.
 *
 */
class SelfSignedCertificatePolicy implements HttpsCertificatePolicyConstants {
	
	/**
	 * Starts as STRICT without STRICT.apply() having run, so a setting of 0 on the first refresh
	 * applies nothing and leaves the JVM defaults in place.
	 */
	private static Policy policy = Policy.STRICT;
	
	private static enum Policy {
		
		// NOTE: HTTPS protocol is defined again for each policy.
		
		STRICT {
			@Override protected void apply() {
				Logger.netReport("Certificate policy = STRICT");
				// Removes any https registration left by another policy so HttpClient falls back
				// to its own default https handling.
				Protocol.unregisterProtocol("https");
				try {
					SSLContext ctx = SSLContext.getInstance(BaseSettings.getHttpsProtocol());
					// Null key managers, trust managers and random source make the context use the
					// JVM defaults, so servers are checked against the default trust store.
					ctx.init(null, null, null);
					HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
				} 
				catch (NoSuchAlgorithmException e) {  Logger.printTrace(e); }
				catch (KeyManagementException e) { Logger.printTrace(e); } 
			}
		},
		
		/**
		 * Use CertifiedSSLProtocolSocketFactory and verify the server certificate
		 * against a custom keystore of allowed authorities.
		 */
		 
		CUSTOM_AUTHORITY {
			@Override protected void apply() {
				Logger.netReport("Certificate policy = CUSTOM_AUTHORITY");
				KeyStore keystore = loadKeystore();
				// Port 443 is the default used when a URL gives no port.
				Protocol keystoreHttps = new Protocol("https", (ProtocolSocketFactory) new CertifiedSSLProtocolSocketFactory(keystore), 443);
				Protocol.registerProtocol("https", keystoreHttps);  

				try {
					TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
					// The same keystore backs both HttpClient and HttpsURLConnection, so both
					// accept the same authorities.
					tmf.init(keystore);
					
					SSLContext ctx = SSLContext.getInstance(BaseSettings.getHttpsProtocol());
					ctx.init(null, tmf.getTrustManagers(), null);
					HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
				} 
				catch (NoSuchAlgorithmException e) { Logger.printTrace(e); }
				catch (KeyManagementException e) { Logger.printTrace(e); } 
				catch (KeyStoreException e) { Logger.printTrace(e); }  
			}
		},
		
		/**
		 * Use a TrustManager that will trust ALL certificates. This is
		 * only intended to be used in a testing environment where the risks
		 * of spoofing are understood by an administrator.
		 */
		ALLOW_SELF_SIGNED {
			@Override protected void apply() {
				Logger.netReport("Certificate policy = ALLOW_SELF_SIGNED");
				Protocol httpsTrustAll = new Protocol("https", (ProtocolSocketFactory) new EasySSLProtocolSocketFactory(), 443);
				// Replaces any earlier https registration, since registrations are keyed by the
				// protocol name.
				Protocol.registerProtocol("https", httpsTrustAll);	
				
				try {
					SSLContext ctx = SSLContext.getInstance(BaseSettings.getHttpsProtocol());
					ctx.init(null, new TrustManager[]{ new EasyX509TrustManager(null) }, null);
					HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
				} 
				catch (NoSuchAlgorithmException e) {  Logger.printTrace(e); }
				catch (KeyManagementException e) { Logger.printTrace(e); } 
				catch (KeyStoreException e) {  Logger.printTrace(e); } 
				// Logged at error level after setup whether or not it succeeded, so the setting
				// stays visible in the network log.
				Logger.netError("HTTPS connections will accept self-signed certificates; do not use this option in production environments!");
			}
		},
		
		/**
		 * Use a TrustManager that will trust certificates in the trusted keystore which contains self-signed certificates. 
		 * This allows an administrator to manage this list and make the case-by-case determination
		 * of which certificates to trust.
		 */

		ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY {
			@Override protected void apply() {
				Logger.netReport("Certificate policy = ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY");
				KeyStore keystore = loadKeystore();
				Protocol httpsTrustAll = new Protocol("https", (ProtocolSocketFactory) new EasySSLProtocolSocketFactory(keystore), 443);
				Protocol.registerProtocol("https", httpsTrustAll);	

				try {
					SSLContext ctx = SSLContext.getInstance(BaseSettings.getHttpsProtocol());
					ctx.init(null, new TrustManager[]{ new EasyX509TrustManager(keystore) }, null);
					HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
				} 
				catch (NoSuchAlgorithmException e) {  Logger.printTrace(e); }
				catch (KeyManagementException e) { Logger.printTrace(e); } 
				catch (KeyStoreException e) {  Logger.printTrace(e); } 
				Logger.netError("HTTPS connections will accept self-signed certificates; do not use this option in production environments!");
			}
		};
		
		protected abstract void apply();
		
	}
	
	public static synchronized void refresh() {
		Policy newPolicy;
		// Example: 0 gives STRICT, 2 CUSTOM_AUTHORITY, 3 the combined policy; 1 and any other
		// value, such as -1 or 7, fall to ALLOW_SELF_SIGNED.
		switch (BaseSettings.getHttpsCertificatePolicy()) {
			case 0: newPolicy = Policy.STRICT; break;
			case 2: newPolicy = Policy.CUSTOM_AUTHORITY; break;
			case 3: newPolicy = Policy.ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY; break;
			default: newPolicy = Policy.ALLOW_SELF_SIGNED; break;
		}
		// policy is updated only after apply() returns, so an unchecked exception from apply()
		// leaves the old value and the next refresh tries again.
		if (newPolicy != policy) {
			newPolicy.apply();
			policy = newPolicy;
		}
	}
	
	private static KeyStore loadKeystore() {
		String path = BaseSettings.getClientTrustStoreFileCustom();
		// Falls back to the standard trust store file when the custom path does not point to a
		// file; both paths use the same password.
		if (!FileUtils.isFile(path)) path = BaseSettings.getClientTrustStoreFile();
		String password = BaseSettings.getClientTrustStorePassword();
		return KeystoreUtils.loadKeystore(path, password);
	}

}
