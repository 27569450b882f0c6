/*
 * Adds alarm and failure bits, at indexes 4 and 5, to the entries BaseStatus fills, and reads each
 * one with getBit.
 */
package axs.object.status;

/**
 * Status of objects of type Summary.
 */
public class SummaryStatus extends BaseStatus {

	static final long serialVersionUID = 777048653681298977L;

	public static final byte ALARM = 4;
	public static final byte FAILURE = 5;

	public SummaryStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// Runs first, so these two entries are written after whatever the superclass puts in the
		// array.
		super.fillInfo(info);
		info[ALARM] = new StatusInfo(ALARM, "alarm");
		info[FAILURE] = new StatusInfo(FAILURE, "failure");
	}

	public boolean isAlarm() {
		return getBit(ALARM);
	}

	public boolean isFailure() {
		return getBit(FAILURE);
	}
}
