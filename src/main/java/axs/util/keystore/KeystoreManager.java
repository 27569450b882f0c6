package axs.util.keystore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Edits a key store file (JKS): trusted certificates and private keys, saved back on request.
 */
public class KeystoreManager {

	/**
	 * Connect and read timeout in milliseconds, used when the caller passes 0 or less.
	 */
	private static final int DEFAULT_TIMEOUT = 10000;

	private final File file;
	private final String password;
	private final KeyStore keyStore;

	/**
	 * Opens the store of the file; a missing file gives a new empty store.
	 */
	public KeystoreManager(File file, String password) throws Exception {
		this.file = file;
		this.password = password;
		// The type is always JKS here; a missing file is not created until saveStoreOnFile.
		this.keyStore = file.isFile() ? loadKeystoreFile(file, password, KeyStoreType.JKS) : empty(KeyStoreType.JKS);
	}

	private static KeyStore empty(KeyStoreType type) throws Exception {
		KeyStore ks = KeyStore.getInstance(type.getType());
		// A KeyStore cannot be used before load; loading a null stream starts a new empty store.
		ks.load(null, null);
		return ks;
	}

	private static char[] chars(String password) {
		// Null stays null rather than becoming an empty array.
		return password == null ? null : password.toCharArray();
	}

	public static KeyStore loadKeystoreFile(File file, String password, KeyStoreType type) throws Exception {
		KeyStore ks = KeyStore.getInstance(type.getType());
		try (InputStream in = new FileInputStream(file)) {
			ks.load(in, chars(password));
		}
		return ks;
	}

	public KeyStore getKeyStore() {
		return keyStore;
	}

	/**
	 * Adds the certificate as trusted under the alias; unchanged when the alias already holds it.
	 */
	public KeystoreResult addCertToTrustStore(String alias, X509Certificate cert) throws Exception {
		Certificate old = keyStore.getCertificate(alias);
		// Certificate equality compares encodings, so the same certificate under this alias leaves
		// the store unchanged; cert must not be null.
		if (cert.equals(old))
			return new KeystoreResult(true, false, "Certificate already present: " + alias);
		// KeyStore throws KeyStoreException when the alias already names a key entry rather than a
		// trusted certificate.
		keyStore.setCertificateEntry(alias, cert);
		// changed is true here, which tells the caller the store has to be saved.
		return new KeystoreResult(true, true, (old == null ? "Added: " : "Replaced: ") + alias);
	}

	/**
	 * Adds the (first) certificate of the file as trusted under the alias.
	 */
	public KeystoreResult addCertToTrustStore(String alias, File certFile) throws Exception {
		// The whole file is read; when it holds several certificates, only the first is used.
		X509Certificate[] certs = X509CertUtil.loadCertificates(Files.readAllBytes(certFile.toPath()));
		if (certs.length == 0)
			return new KeystoreResult(false, false, "No certificate in " + certFile);
		return addCertToTrustStore(alias, certs[0]);
	}

	public boolean removeCertFromTrustStore(String alias) throws Exception {
		// Only trusted-certificate entries are removed; a key entry under the alias is left and
		// gives false.
		if (!keyStore.isCertificateEntry(alias))
			return false;
		keyStore.deleteEntry(alias);
		return true;
	}

	public void addPrivateKey(KeyPair pair) throws Exception {
		// The key is protected with the store password, the same one used to load and save the
		// file.
		keyStore.setKeyEntry(pair.getAlias(), pair.getPrivateKey(), chars(password), pair.getChain());
	}

	public boolean removePrivateKey(String alias) throws Exception {
		// Only key entries are removed; a trusted certificate under the alias is left and gives
		// false.
		if (!keyStore.isKeyEntry(alias))
			return false;
		keyStore.deleteEntry(alias);
		return true;
	}

	/**
	 * Writes the store to its file (through a temporary file, so a failure leaves the old one).
	 */
	public void saveStoreOnFile() throws Exception {
		File dir = file.getAbsoluteFile().getParentFile();
		if (dir != null && !dir.exists())
			dir.mkdirs();
		// The temporary file sits beside the target, e.g. trust.jks.tmp; when store fails, the
		// target is not touched.
		File tmp = new File(file.getPath() + ".tmp");
		try (OutputStream out = new FileOutputStream(tmp)) {
			keyStore.store(out, chars(password));
		}
		Files.move(tmp.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	}

	/**
	 * The certificate chain that the HTTPS server at host:port presents (not checked). When a
	 * store is given, the chain is also put in it, as aliasPrefix + index ("running" when null).
	 * A timeout of 0 or less waits the default time.
	 */
	public static X509Certificate[] loadRunningCertificate(KeyStore store, String host, int port, String aliasPrefix,
			int timeout) throws Exception {
		// An array of one, so the anonymous trust manager can hand back the chain it is shown.
		final X509Certificate[][] seen = new X509Certificate[1][];
		SSLContext c = SSLContext.getInstance("TLS");
		c.init(null, new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) {
				// Records the server chain and returns normally, so the handshake goes on whatever
				// the chain is.
				seen[0] = chain;
			}

			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} }, null);
		try (SSLSocket s = (SSLSocket) c.getSocketFactory().createSocket()) {
			// The same timeout bounds the connect and each read during the handshake.
			int t = timeout > 0 ? timeout : DEFAULT_TIMEOUT;
			s.connect(new java.net.InetSocketAddress(host, port), t);
			s.setSoTimeout(t);
			s.startHandshake();
		}
		// Still null if checkServerTrusted was never called.
		X509Certificate[] chain = seen[0];
		if (store != null && chain != null) {
			try {
				// size() throws KeyStoreException on a store never loaded; such a store is then
				// started empty before entries are added.
				store.size();
			} catch (java.security.KeyStoreException notLoaded) {
				store.load(null, null);
			}
			String prefix = aliasPrefix == null ? "running" : aliasPrefix;
			for (int i = 0; i < chain.length; i++)
				store.setCertificateEntry(prefix + i, chain[i]);
		}
		return chain;
	}
}
