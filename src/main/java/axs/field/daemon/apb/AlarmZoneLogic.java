package axs.field.daemon.apb;

import axs.object.status.Status;

/**
 * True when the status is in alarm (status bit 5, as the inputs set it).
 */
public class AlarmZoneLogic implements BooleanZoneLogic {

	private static final int ALARM_BIT = 5;

	@Override
	public boolean execute(Status status) {
		// A null status counts as not in alarm.
		return status != null && status.getBit(ALARM_BIT);
	}

	@Override
	public String toString() {
		return "ALARM";
	}
}
