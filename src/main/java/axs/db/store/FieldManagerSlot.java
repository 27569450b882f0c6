package axs.db.store;

import axs.db.IdSlot;

/**
 * Slot of the extended payloads of the field managers (table 11).
 */
public class FieldManagerSlot extends IdSlot {

	static final long serialVersionUID = 4376390612883210547L;

	protected int getRequiredSize() {
		// Space required for each slot; the related table 11 holds the field managers.
		return 512;
	}

	protected int getRelatedTableCode() {
		return 11;
	}
}
