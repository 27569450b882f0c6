/*
 * Adds counter error at 9, parking closed at 19 and parking full at 24 to DisplayReaderStatus.
 * Each one gets a label and a query.
 */
package axs.object.status;

/**
 * Status of objects of type ParkingDisplay.
 */
public class ParkingDisplayStatus extends DisplayReaderStatus {

	static final long serialVersionUID = 793880948945468546L;

	public static final byte COUNTER_ERROR = 9;
	public static final byte PARKING_CLOSE = 19;
	public static final byte PARKING_FULL = 24;

	public ParkingDisplayStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// The three entries are written after the parent's, so they replace any parent entry at
		// indices 9, 19 or 24.
		super.fillInfo(info);
		info[COUNTER_ERROR] = new StatusInfo(COUNTER_ERROR, "counterError");
		info[PARKING_CLOSE] = new StatusInfo(PARKING_CLOSE, "parkingClose");
		info[PARKING_FULL] = new StatusInfo(PARKING_FULL, "parkingFull");
	}

	public boolean isCounterError() {
		return getBit(COUNTER_ERROR);
	}

	public boolean isParkingClose() {
		return getBit(PARKING_CLOSE);
	}

	public boolean isParkingFull() {
		return getBit(PARKING_FULL);
	}
}
