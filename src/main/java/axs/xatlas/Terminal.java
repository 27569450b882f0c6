/*
 * Configures a gate terminal: an enabled flag, the synoptic it appears on, its transaction type,
 * and two field profiles, one for busy and one for idle. Both field profiles have getters only, so
 * this class cannot change them, and enabled may be null.
 */
package axs.xatlas;

/**
 * A terminal of a gate.
 */
public class Terminal extends XatlasControllableObject {

	private static final long serialVersionUID = -2749089305970332151L;

	private FieldProfile busyFieldProfile;
	private Boolean enabled;
	private FieldProfile idleFieldProfile;
	private Synoptic synoptic;
	private TransactionType transactionType;

	public FieldProfile getBusyFieldProfile() {
		return busyFieldProfile;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public FieldProfile getIdleFieldProfile() {
		return idleFieldProfile;
	}

	public Synoptic getSynoptic() {
		return synoptic;
	}

	public void setSynoptic(Synoptic synoptic) {
		this.synoptic = synoptic;
	}

	public TransactionType getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(TransactionType transactionType) {
		this.transactionType = transactionType;
	}
}
