package axs.db;

/**
 * Record of the OnvifSchedule table (table 66) of the ONVIF devices: its data is JSON.
 */
public class OnvifSchedule extends JsonVersionedSlottedRecord {

	static final long serialVersionUID = 2083708801608112065L;

	/**
	 * Slot table of the OnvifSchedule payloads.
	 */
	public static class OnvifScheduleSlot extends IdSlot {
		static final long serialVersionUID = 3943202003395666621L;

		/**
		 * Each slot carries up to 256 bytes of the JSON payload; a longer payload needs several
		 * slots.
		 */
		protected int getRequiredSize() {
			return 256;
		}

		/**
		 * Must equal getTableCode (66), so the slots belong to the records of this table.
		 */
		protected int getRelatedTableCode() {
			return 66;
		}
	}

	public int getTableCode() {
		return 66;
	}

	protected IdSlot createSlot() {
		return new OnvifScheduleSlot();
	}
}
