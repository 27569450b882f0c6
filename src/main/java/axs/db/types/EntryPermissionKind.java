package axs.db.types;

/**
 * Kind of an entry permission (right): it grants or denies the entry. Stored as its identifier.
 */
public enum EntryPermissionKind {

	/**
	 * Stored identifiers; keep them when adding constants, since byIdentifier maps each stored
	 * byte back to its kind.
	 */
	GRANTED((byte) 0),
	DENIED((byte) 1);

	private final byte identifier;

	private EntryPermissionKind(byte identifier) {
		this.identifier = identifier;
	}

	public byte getIdentifier() {
		return identifier;
	}

	public boolean isDenial() {
		return this == DENIED;
	}

	/**
	 * @return the kind of a stored identifier; GRANTED for an unknown one
	 */
	public static EntryPermissionKind byIdentifier(byte identifier) {
		// An unknown identifier reads as GRANTED; only identifier 1 is ever taken as a denial.
		for (EntryPermissionKind k : values())
			if (k.identifier == identifier)
				return k;
		return GRANTED;
	}
}
