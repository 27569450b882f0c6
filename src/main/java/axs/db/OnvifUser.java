package axs.db;

import axs.db.types.TimeEnabled;
import axs.util.ByteStore;

/**
 * Record of the OnvifUser table (table 67) of the ONVIF devices: its data is JSON.
 */
public class OnvifUser extends JsonVersionedSlottedRecord {

	static final long serialVersionUID = 875768564598889010L;

	/**
	 * Slot table of the OnvifUser payloads.
	 */
	public static class OnvifUserSlot extends IdSlot {
		static final long serialVersionUID = 3707335824179062392L;

		/**
		 * Each slot carries up to 256 bytes of the JSON payload.
		 */
		protected int getRequiredSize() {
			return 256;
		}

		/**
		 * Must equal getTableCode (67), so the slots belong to this table.
		 */
		protected int getRelatedTableCode() {
			return 67;
		}
	}

	public int getTableCode() {
		return 67;
	}

	protected IdSlot createSlot() {
		return new OnvifUserSlot();
	}

	/**
	 * Final: the validity is changed through the returned object, never replaced.
	 */
	private final TimeEnabled timeEnabled = new TimeEnabled();

	/**
	 * @return the validity of the user
	 */
	public TimeEnabled getTimeEnabled() {
		return timeEnabled;
	}

	public int getRecordSize() {
		// TimeEnabled.SIZE bytes follow the parent layout; fillBuffer and initFields handle them
		// in the same place.
		return super.getRecordSize() + TimeEnabled.SIZE;
	}

	public void fillBuffer(ByteStore bs) {
		super.fillBuffer(bs);
		timeEnabled.copyTo(bs);
	}

	public void initFields(ByteStore bs) {
		super.initFields(bs);
		timeEnabled.set(bs);
	}
}
