package axs.db.store;

/**
 * Versioned store of the card codes, bound remotely through CodeStore_Stub.
 */
public class CodeStore extends VersionedStore {

	/**
	 * Adds no behaviour to VersionedStore.
	 */
	public CodeStore() {
		super();
	}
}
