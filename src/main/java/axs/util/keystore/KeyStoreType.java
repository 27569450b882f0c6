package axs.util.keystore;

/**
 * The formats of key store files.
 */
public enum KeyStoreType {
	/**
	 * Each constant's name is also the type string passed to KeyStore.getInstance.
	 */
	JKS("JKS"), PKCS12("PKCS12");

	private final String type;

	KeyStoreType(String type) {
		this.type = type;
	}

	/** The name of the format for KeyStore.getInstance. */
	public String getType() {
		return type;
	}
}
