package axs.db;

/**
 * Journal status of the objects receiving the SapDnattab table.
 */
public class SapDnattabJournalStatus extends JournalStatus {

	static final long serialVersionUID = 3813182376366955958L;

	public SapDnattabJournalStatus() {
		super(JournalUtils.SAPDNATTAB_TYPE);
	}

	/**
	 * A new status of this class, keeping the SAPDNATTAB type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new SapDnattabJournalStatus();
	}
}
