/*
 * Holds a private key with its certificate chain and alias exactly as given, with no copy or
 * check; KeystoreManager.addPrivateKey reads all three to make a key entry.
 */
package axs.util.keystore;

import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

/**
 * A private key of a key store with its certificate chain and alias.
 */
public class KeyPair {

	private final PrivateKey privateKey;
	private final Certificate[] chain;
	private final String alias;

	public KeyPair(PrivateKey privateKey, Certificate[] chain, String alias) {
		this.privateKey = privateKey;
		this.chain = chain;
		this.alias = alias;
	}

	public PrivateKey getPrivateKey() {
		return privateKey;
	}

	public Certificate[] getChain() {
		return chain;
	}

	/**
	 * Converted anew on each call: a null chain gives null, a non-X.509 certificate throws
	 * IllegalArgumentException.
	 */
	public X509Certificate[] getX509CertificateChain() {
		return X509CertUtil.convertCertificates(chain);
	}

	public String getAlias() {
		return alias;
	}
}
