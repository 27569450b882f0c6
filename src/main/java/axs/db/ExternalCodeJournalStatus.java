package axs.db;

/**
 * Journal status of the objects receiving the ExternalCode table.
 */
public class ExternalCodeJournalStatus extends JournalStatus {

	static final long serialVersionUID = 829027810795090983L;

	public ExternalCodeJournalStatus() {
		super(JournalUtils.EXTERNAL_CODE_TYPE);
	}

	/**
	 * Overridden so that new statuses keep this class and its type, not a plain JournalStatus.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new ExternalCodeJournalStatus();
	}
}
