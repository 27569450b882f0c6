/*
 * Turns certificate data into X509Certificate arrays with the platform's X.509 CertificateFactory.
 * loadCertificates parses every certificate in the bytes and passes them through
 * convertCertificates, which keeps X509Certificate objects as they are and re-parses any other
 * Certificate from its encoding.
 */
package axs.util.keystore;

import java.io.ByteArrayInputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collection;

/**
 * Reading X.509 certificates.
 */
public final class X509CertUtil {

	private X509CertUtil() {
	}

	/**
	 * The certificates of the data (DER or PEM, one or more).
	 */
	public static X509Certificate[] loadCertificates(byte[] data) throws CertificateException {
		CertificateFactory f = CertificateFactory.getInstance("X.509");
		Collection<? extends Certificate> all = f.generateCertificates(new ByteArrayInputStream(data));
		return convertCertificates(all.toArray(new Certificate[all.size()]));
	}

	public static X509Certificate convertCertificate(Certificate c) throws CertificateException {
		// A null certificate comes back as null, since casting null succeeds.
		if (c == null || c instanceof X509Certificate)
			return (X509Certificate) c;
		CertificateFactory f = CertificateFactory.getInstance("X.509");
		return (X509Certificate) f.generateCertificate(new ByteArrayInputStream(c.getEncoded()));
	}

	static X509Certificate[] convertCertificates(Certificate[] chain) {
		if (chain == null)
			return null;
		// Same length and order as the input; null elements stay null at their index.
		X509Certificate[] out = new X509Certificate[chain.length];
		for (int i = 0; i < chain.length; i++) {
			try {
				out[i] = convertCertificate(chain[i]);
			} catch (CertificateException e) {
				// The checked failure becomes unchecked, naming the type of the certificate that
				// could not be converted.
				throw new IllegalArgumentException("NOT AN X.509 CERTIFICATE: " + chain[i].getType(), e);
			}
		}
		return out;
	}
}
