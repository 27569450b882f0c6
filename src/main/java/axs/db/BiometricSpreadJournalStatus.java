package axs.db;

/**
 * Journal status of the objects receiving the BiometricSpread table.
 */
public class BiometricSpreadJournalStatus extends JournalStatus {

	static final long serialVersionUID = 449319225041187331L;

	public BiometricSpreadJournalStatus() {
		super(JournalUtils.BIOMETRIC_SPREAD_TYPE);
	}

	/**
	 * Each new status is of this same class, so it keeps BIOMETRIC_SPREAD_TYPE.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new BiometricSpreadJournalStatus();
	}
}
