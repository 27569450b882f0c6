package axs.field.daemon.apb;

import axs.object.status.Status;

/**
 * True when the sensor is not in its normal state (status bit 9 clear, as the inputs set it).
 */
public class NotNormalZoneLogic implements BooleanZoneLogic {

	private static final int SENSOR_NORMAL_BIT = 9;

	@Override
	public boolean execute(Status status) {
		// A null status counts as normal, so the result is false.
		return status != null && !status.getBit(SENSOR_NORMAL_BIT);
	}

	@Override
	public String toString() {
		return "NOT_NORMAL";
	}
}
