package axs.db.store;

import axs.db.IdSlot;

/**
 * Slot of the payloads of the summaries (table 42).
 */
public class SummarySlot extends IdSlot {

	static final long serialVersionUID = -8418052290770620466L;

	protected int getRequiredSize() {
		return 512;
	}

	protected int getRelatedTableCode() {
		// Must match the table code of the summary records.
		return 42;
	}
}
