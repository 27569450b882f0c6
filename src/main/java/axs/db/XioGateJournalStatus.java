package axs.db;

/**
 * Journal status of the objects receiving the XioGate table.
 */
public class XioGateJournalStatus extends JournalStatus {

	static final long serialVersionUID = -2283321169336813345L;

	public XioGateJournalStatus() {
		super(JournalUtils.XIO_GATE_TYPE);
	}

	protected JournalStatus getNewJournalStatus() {
		// Returns a new XIO_GATE_TYPE status on every call, never this one.
		return new XioGateJournalStatus();
	}
}
