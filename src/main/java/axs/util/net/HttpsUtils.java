package axs.util.net;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import axs.interfaces.Debugger;
import axs.util.properties.BaseSettings;

/**
 * HTTPS helpers: the protocols and cipher suites of the platform's HTTPS connections (from the
 * settings "System.https.protocols" and "System.https.cipher.suites", when set), and host name
 * checks.
 */
public final class HttpsUtils {

	private HttpsUtils() {
	}

	public static void setHttpsProtocols() {
		String p = BaseSettings.system().get("System.https.protocols", "");
		// An empty setting leaves the system property as it was.
		if (p.length() > 0)
			System.setProperty("https.protocols", p);
	}

	public static void setHttpsCypherSuites() {
		String c = BaseSettings.system().get("System.https.cipher.suites", "");
		if (c.length() > 0)
			System.setProperty("https.cipherSuites", c);
	}

	/**
	 * Makes the connection accept any server certificate and host name.
	 */
	public static void disableSslVerification(Debugger debugger, HttpsURLConnection connection) {
		try {
			SSLContext c = SSLContext.getInstance("TLS");
			c.init(null, new TrustManager[] { new X509TrustManager() {
				public void checkClientTrusted(X509Certificate[] chain, String authType) {
				}

				public void checkServerTrusted(X509Certificate[] chain, String authType) {
				}

				public X509Certificate[] getAcceptedIssuers() {
					return new X509Certificate[0];
				}
			} }, null);
			connection.setSSLSocketFactory(c.getSocketFactory());
			connection.setHostnameVerifier(new HostnameVerifier() {
				public boolean verify(String host, SSLSession session) {
					return true;
				}
			});
		} catch (Exception e) {
			debugger.error(e);
		}
	}

	/**
	 * A check that passes when either check passes.
	 */
	public static HostnameVerifier or(final HostnameVerifier a, final HostnameVerifier b) {
		return new HostnameVerifier() {
			public boolean verify(String host, SSLSession session) {
				// A null check counts as failing, and b is not asked when a passes.
				return (a != null && a.verify(host, session)) || (b != null && b.verify(host, session));
			}
		};
	}

	/**
	 * A check that the server certificate names the host: among its DNS or IP alternative names
	 * (a "*." name covers one label), or as its common name when it has none.
	 */
	public static HostnameVerifier strict(final Debugger debugger) {
		return new HostnameVerifier() {
			public boolean verify(String host, SSLSession session) {
				try {
					Certificate[] certs = session.getPeerCertificates();
					if (certs.length == 0 || !(certs[0] instanceof X509Certificate))
						return false;
					X509Certificate c = (X509Certificate) certs[0];
					// Locale.ROOT keeps the lower-casing independent of the default locale, as
					// with the Turkish dotless i.
					String h = host.toLowerCase(Locale.ROOT);
					Collection<List<?>> alt = c.getSubjectAlternativeNames();
					if (alt != null && !alt.isEmpty()) {
						for (List<?> n : alt) {
							// Alternative names of type 2 are DNS names and of type 7 IP
							// addresses; an IP must match exactly, with no wildcard.
							int type = (Integer) n.get(0);
							String v = String.valueOf(n.get(1)).toLowerCase(Locale.ROOT);
							if ((type == 2 && matches(v, h)) || (type == 7 && v.equals(h)))
								return true;
						}
					} else {
						// The common name is read only when the certificate has no alternative
						// names at all.
						for (String part : c.getSubjectX500Principal().getName().split(",")) {
							String p = part.trim();
							if (p.startsWith("CN=") && matches(p.substring(3).toLowerCase(Locale.ROOT), h))
								return true;
						}
					}
					debugger.error("HOST NAME " + host + " NOT IN CERTIFICATE " + c.getSubjectX500Principal());
					return false;
				} catch (Exception e) {
					// Any failure, including a null host or no peer certificates, rejects the
					// host.
					debugger.error(e);
					return false;
				}
			}
		};
	}

	private static boolean matches(String pattern, String host) {
		if (pattern.startsWith("*.")) {
			int dot = host.indexOf('.');
			// The wildcard covers exactly one leading label: "*.example.com" matches
			// "a.example.com" but neither "example.com" nor "a.b.example.com".
			return dot > 0 && host.substring(dot).equals(pattern.substring(1));
		}
		return pattern.equals(host);
	}
}
