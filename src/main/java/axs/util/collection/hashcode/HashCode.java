package axs.util.collection.hashcode;

/**
 * Hash codes for classes whose equality is decided by their class or by a key object.
 */
public final class HashCode {

	private HashCode() {
	}

	/**
	 * Mixes the class of the object into the given hash, so that equal hashes of different
	 * classes differ.
	 */
	public static int getHashCode(Object o, int hash) {
		// For a null object the class part is 0, so the result is just hash.
		return 31 * (o == null ? 0 : o.getClass().getName().hashCode()) + hash;
	}

	/**
	 * The same for every object of the class: for objects equal when their classes are.
	 */
	public static int classEquals(Object o) {
		return o == null ? 0 : o.getClass().getName().hashCode();
	}

	/**
	 * The hash of the object with its halves swapped, which spreads the bits of small hashes.
	 */
	public static int swap(Object o) {
		int h = o == null ? 0 : o.hashCode();
		// Rotates by 16 bits: a hash of 1 becomes 65536; null gives 0.
		return (h << 16) | (h >>> 16);
	}
}
