package axs.db;

/**
 * Record of the OnvifAccessProfile table (table 64) of the ONVIF devices: its data is JSON.
 */
public class OnvifAccessProfile extends JsonVersionedSlottedRecord {

	static final long serialVersionUID = 3992531588042663277L;

	/**
	 * Slot table of the OnvifAccessProfile payloads.
	 */
	public static class OnvifAccessProfileSlot extends IdSlot {
		static final long serialVersionUID = 3951583125490712103L;

		/**
		 * Each slot carries up to 256 bytes of the JSON payload; a longer payload needs several
		 * slots.
		 */
		protected int getRequiredSize() {
			return 256;
		}

		/**
		 * Must equal getTableCode (64), so the slots belong to the records of this table.
		 */
		protected int getRelatedTableCode() {
			return 64;
		}
	}

	public int getTableCode() {
		return 64;
	}

	protected IdSlot createSlot() {
		return new OnvifAccessProfileSlot();
	}
}
