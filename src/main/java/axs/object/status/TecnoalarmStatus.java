/*
 * Extends SECStatus with one bit, hasEvents at index 29; fillInfo labels it after the SECStatus
 * entries and isHasEvents reads it through getBit.
 */
package axs.object.status;

/**
 * Status of objects of type Tecnoalarm.
 */
public class TecnoalarmStatus extends SECStatus {

	static final long serialVersionUID = 576397906795960172L;

	public static final byte HAS_EVENTS = 29;

	public TecnoalarmStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[HAS_EVENTS] = new StatusInfo(HAS_EVENTS, "hasEvents");
	}

	public boolean isHasEvents() {
		return getBit(HAS_EVENTS);
	}
}
