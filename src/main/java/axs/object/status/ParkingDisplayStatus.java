package axs.object.status;

/**
 * ParkingDisplayStatus
 */
public class ParkingDisplayStatus extends DisplayReaderStatus {

	static final long serialVersionUID = 793880948945468546L;

	public ParkingDisplayStatus() {
	}

	public ParkingDisplayStatus(StatusValue value) {
		super(value);
	}
}
