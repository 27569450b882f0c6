/*
 * Event queue record whose fields and constructors all come from GenericEvent; it adds only its
 * table code 9 and the EventSlot it creates for its payloads.
 */
package axs.db;

import axs.db.store.QueueSlot;
import axs.object.status.Status;

/**
 * Record of the events queue (table 9).
 */
public class Event extends GenericEvent {

	static final long serialVersionUID = 5031782146328760913L;

	/**
	 * Slot table of the events payloads.
	 */
	public static class EventSlot extends QueueSlot {
		static final long serialVersionUID = 4428311977160540219L;

		/**
		 * Matches the table code of Event, so the slots point back at the events table.
		 */
		protected int getRelatedTableCode() {
			return 9;
		}
	}

	public Event() {
		super();
	}

	public Event(long timeStamp, int objectId, short alarmId, Status objectStatus, int netDeviceId, byte priority, boolean isSend) {
		super(timeStamp, objectId, alarmId, objectStatus, netDeviceId, priority, isSend);
	}

	public int getTableCode() {
		return 9;
	}

	protected QueueSlot createSlot() {
		return new EventSlot();
	}
}
