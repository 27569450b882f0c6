package axs.db;

/**
 * Journal status of the objects receiving the LegacyDevice table.
 */
public class LegacyDeviceJournalStatus extends JournalStatus {

	static final long serialVersionUID = 2340134294005112212L;

	public LegacyDeviceJournalStatus() {
		super(JournalUtils.LEGACYDEVICE_TYPE);
	}

	/**
	 * Overridden so that new statuses keep this class and its type.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new LegacyDeviceJournalStatus();
	}
}
