/*
 * Writes a readable description of certificates to a PrintWriter: infoChainCert heads each
 * certificate of a chain with "--- i/n" and prints it through infoCert, which writes labelled
 * lines ending in a SHA-256 fingerprint of the encoded certificate. Null or empty input prints one
 * note line instead.
 */
package axs.util.keystore;

import java.io.PrintWriter;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;

/**
 * Prints what a certificate (or a chain) is: subject, issuer, validity, serial and fingerprint.
 */
public final class KeystoreInfo {

	private KeystoreInfo() {
	}

	public static void infoCert(X509Certificate cert, String alias, PrintWriter out) {
		if (cert == null) {
			out.println("[" + alias + "] no certificate");
			return;
		}
		out.println("Alias      : " + alias);
		out.println("Subject    : " + cert.getSubjectX500Principal());
		out.println("Issuer     : " + cert.getIssuerX500Principal());
		out.println("Valid from : " + cert.getNotBefore());
		out.println("Valid to   : " + cert.getNotAfter());
		// Hex without prefix, in lowercase: a serial of 255 prints as "ff".
		out.println("Serial     : " + cert.getSerialNumber().toString(16));
		out.println("SHA-256    : " + fingerprint(cert));
	}

	public static void infoChainCert(X509Certificate[] chain, String alias, PrintWriter out) {
		if (chain == null || chain.length == 0) {
			out.println("[" + alias + "] no certificate chain");
			return;
		}
		for (int i = 0; i < chain.length; i++) {
			out.println("--- " + (i + 1) + "/" + chain.length);
			infoCert(chain[i], alias, out);
		}
	}

	private static String fingerprint(X509Certificate cert) {
		try {
			byte[] d = MessageDigest.getInstance("SHA-256").digest(cert.getEncoded());
			StringBuilder sb = new StringBuilder();
			for (byte b : d)
				sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02X", b & 0xFF));
			return sb.toString();
		} catch (Exception e) {
			// The exception text takes the fingerprint's place, so printing goes on.
			return e.toString();
		}
	}
}
