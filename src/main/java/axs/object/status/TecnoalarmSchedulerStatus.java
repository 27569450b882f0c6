/*
 * Adds three scheduler bits, expired, locked and preinsertion, at indexes 4 to 6 of BaseStatus.
 * fillInfo labels them after the superclass entries, and each accessor reads one bit through
 * getBit.
 */
package axs.object.status;

/**
 * Status of objects of type TecnoalarmScheduler.
 */
public class TecnoalarmSchedulerStatus extends BaseStatus {

	static final long serialVersionUID = 568899973607403594L;

	public static final byte SCHEDULE_EXPIRED = 4;
	public static final byte SCHEDULE_LOCKED = 5;
	public static final byte SCHEDULE_PREINSERTION = 6;

	public TecnoalarmSchedulerStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		// Each entry is built without a restore method, so none of these bits names one to call
		// when the object starts with it set.
		info[SCHEDULE_EXPIRED] = new StatusInfo(SCHEDULE_EXPIRED, "scheduleExpired");
		info[SCHEDULE_LOCKED] = new StatusInfo(SCHEDULE_LOCKED, "scheduleLocked");
		info[SCHEDULE_PREINSERTION] = new StatusInfo(SCHEDULE_PREINSERTION, "schedulePreinsertion");
	}

	public boolean isScheduleExpired() {
		return getBit(SCHEDULE_EXPIRED);
	}

	public boolean isScheduleLocked() {
		return getBit(SCHEDULE_LOCKED);
	}

	public boolean isSchedulePreinsertion() {
		return getBit(SCHEDULE_PREINSERTION);
	}
}
