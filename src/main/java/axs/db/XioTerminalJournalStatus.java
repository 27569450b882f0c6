package axs.db;

/**
 * Journal status of the objects receiving the XioTerminal table.
 */
public class XioTerminalJournalStatus extends JournalStatus {

	static final long serialVersionUID = -2069882379597311264L;

	public XioTerminalJournalStatus() {
		super(JournalUtils.XIO_TERMINAL_TYPE);
	}

	protected JournalStatus getNewJournalStatus() {
		// Returns a new XIO_TERMINAL_TYPE status on every call, never this one.
		return new XioTerminalJournalStatus();
	}
}
