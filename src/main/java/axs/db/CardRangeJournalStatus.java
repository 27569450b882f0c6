package axs.db;

/**
 * Journal status of the objects receiving the CardRange table.
 */
public class CardRangeJournalStatus extends JournalStatus {

	static final long serialVersionUID = 2687635328174246392L;

	public CardRangeJournalStatus() {
		super(JournalUtils.CARDRANGE_TYPE);
	}

	/**
	 * Each new status is of this same class, so it keeps CARDRANGE_TYPE.
	 */
	protected JournalStatus getNewJournalStatus() {
		return new CardRangeJournalStatus();
	}
}
