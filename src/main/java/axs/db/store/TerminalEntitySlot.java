/*
 * An IdSlot that reports a required and original slot size of 128 and a related table code of 81.
 */
package axs.db.store;

import axs.db.IdSlot;

/**
 * Helper class
 */
public class TerminalEntitySlot extends IdSlot {
	@Override
	public int getRequiredSize() {
		return 128;
	}

	@Override
	protected int getRelatedTableCode() {
		return 81;
	}

	@Override
	public final int getOriginalSlotSize() {
		return 128;
	}
}
