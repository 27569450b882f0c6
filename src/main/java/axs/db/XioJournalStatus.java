package axs.db;

/**
 * Journal status of the objects receiving the Xio table.
 */
public class XioJournalStatus extends JournalStatus {

	static final long serialVersionUID = -2649061796173083455L;

	public XioJournalStatus() {
		super(JournalUtils.XIO_TYPE);
	}

	protected JournalStatus getNewJournalStatus() {
		// Returns a new XIO_TYPE status on every call, never this one.
		return new XioJournalStatus();
	}
}
