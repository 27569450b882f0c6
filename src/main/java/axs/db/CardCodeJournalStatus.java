package axs.db;

/**
 * Journal status of the objects receiving the CardCode table.
 */
public class CardCodeJournalStatus extends JournalStatus {

	static final long serialVersionUID = 3787459155863482163L;

	public CardCodeJournalStatus() {
		super(JournalUtils.CARDCODE_TYPE);
	}

	/**
	 * Each new status is of this same class, so it keeps CARDCODE_TYPE.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new CardCodeJournalStatus();
	}
}
