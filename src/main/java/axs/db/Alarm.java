/*
 * Alarm events carry table code 2, and their payload slots report the same code through AlarmSlot,
 * which createSlot supplies; all event fields and their layout come from GenericEvent.
 */
package axs.db;

import axs.db.store.QueueSlot;
import axs.object.status.Status;

/**
 * Record of the alarms queue (table 2).
 */
public class Alarm extends GenericEvent {

	static final long serialVersionUID = -2608339276127394085L;

	/**
	 * Slot table of the alarms payloads.
	 */
	public static class AlarmSlot extends QueueSlot {
		static final long serialVersionUID = 6677012245873921190L;

		/**
		 * Kept equal to the alarm's getTableCode, so the slots name the alarms table as their
		 * related table.
		 */
		protected int getRelatedTableCode() {
			return 2;
		}
	}

	public Alarm() {
		super();
	}

	public Alarm(long timeStamp, int objectId, short alarmId, Status objectStatus, int netDeviceId, byte priority, boolean isSend) {
		super(timeStamp, objectId, alarmId, objectStatus, netDeviceId, priority, isSend);
	}

	public int getTableCode() {
		return 2;
	}

	protected QueueSlot createSlot() {
		return new AlarmSlot();
	}
}
