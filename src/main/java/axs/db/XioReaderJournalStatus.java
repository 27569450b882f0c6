package axs.db;

/**
 * Journal status of the objects receiving the XioReader table.
 */
public class XioReaderJournalStatus extends JournalStatus {

	static final long serialVersionUID = 4520258665665838332L;

	public XioReaderJournalStatus() {
		super(JournalUtils.XIO_READER_TYPE);
	}

	protected JournalStatus getNewJournalStatus() {
		// Returns a new XIO_READER_TYPE status on every call, never this one.
		return new XioReaderJournalStatus();
	}
}
