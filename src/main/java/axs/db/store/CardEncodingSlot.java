/*
 * Supplies ByteIdSlot with a required size of 500 and related table code 71.
 */
package axs.db.store;

import axs.db.ByteIdSlot;

public class CardEncodingSlot extends ByteIdSlot {

	protected int getRequiredSize() {
		return 500;
	}

	protected int getRelatedTableCode() {
		return 71;
	}

}
