/*
 * Builds a text report of the certificates in two key stores, the server key store and the client
 * trust store, and returns it as an array of lines. execute asks the settings for each store's
 * paths and password, and the first report overload resolves the file through KeystoreUtils. The
 * second overload opens the file with the platform default key store type and adds one line per
 * alias. Failures do not propagate: each is logged and turned into a line naming the store.
 */
package axs.proto;

import axs.util.KeystoreUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Describes the certificates the HTTPS server uses: those of its key store and those of the
 * trust store of the client certificates, one line each.
 */
public final class ReportHttpsCertificationInfo {

	private ReportHttpsCertificationInfo() {
	}

	/** One line per certificate: store, alias, subject, issuer and validity. */
	public static Object[] execute() {
		final List<String> lines = new ArrayList<String>();
		report(lines, "SERVER", BaseSettings.getServerKeyStoreFileCustom(), BaseSettings.getServerKeyStoreFile(),
			BaseSettings.getServerKeyStorePassword());
		report(lines, "CLIENT-TRUST", BaseSettings.getClientTrustStoreFileCustom(), BaseSettings.getClientTrustStoreFile(),
			BaseSettings.getClientTrustStorePassword());
		// The array holds Strings: the SERVER lines first, then the CLIENT-TRUST lines.
		return lines.toArray();
	}

	private static void report(List<String> lines, String store, String custom, String base, String password) {
		final File file;
		try {
			// KeystoreUtils picks the file from the custom and base paths. If it throws an
			// Exception, one error line is added and this store is skipped.
			file = KeystoreUtils.getCustomKeystoreFile(custom, base, password);
		} catch (Exception e) {
			Logger.printTrace(e);
			lines.add(store + ": unable to get the key store (" + e + ")");
			return;
		}
		report(lines, store, file, password);
	}

	private static void report(List<String> lines, String store, File file, String password) {
		// A null file, or a path that is not a regular file (missing or a directory), adds a
		// single "no key store" line. For null the line reads "no key store (null)".
		if (file == null || !file.isFile()) {
			lines.add(store + ": no key store (" + file + ")");
			return;
		}
		try (InputStream in = new FileInputStream(file)) {
			final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// With a null password, KeyStore.load opens the store without checking its integrity.
			keyStore.load(in, password == null ? null : password.toCharArray());
			for (Enumeration<String> aliases = keyStore.aliases(); aliases.hasMoreElements();) {
				final String alias = aliases.nextElement();
				final Certificate certificate = keyStore.getCertificate(alias);
				if (certificate instanceof X509Certificate) {
					final X509Certificate x509 = (X509Certificate) certificate;
					lines.add(store + " " + alias + ": subject=" + x509.getSubjectX500Principal().getName()
						+ ", issuer=" + x509.getIssuerX500Principal().getName()
						+ ", valid " + x509.getNotBefore() + " - " + x509.getNotAfter());
				} else {
					// An entry with no certificate, such as a secret key entry, reads "no
					// certificate". Any other non-X.509 certificate is shown by its type.
					lines.add(store + " " + alias + ": " + (certificate == null ? "no certificate" : certificate.getType()));
				}
			}
		} catch (Throwable t) {
			// Any Throwable, such as a wrong password or a bad format, adds one error line. Lines
			// already added for earlier aliases stay in the report.
			Logger.printTrace(t);
			lines.add(store + ": unable to read " + file + " (" + t + ")");
		}
	}
}
