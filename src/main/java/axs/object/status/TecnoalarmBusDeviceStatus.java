/*
 * Adds five device bits at indexes 4 to 8 on top of BaseStatus. fillInfo labels them after the
 * superclass has filled the array, and each accessor reads one bit through getBit. The siren, code
 * reader, expansion and wireless statuses extend this class and number their own bits from 9.
 */
package axs.object.status;

/**
 * Status of objects of type TecnoalarmBusDevice.
 */
public class TecnoalarmBusDeviceStatus extends BaseStatus {

	static final long serialVersionUID = 88845888426982416L;

	public static final byte CUT_ALARM = 4;
	public static final byte ISOLATED_MODULE = 5;
	public static final byte OFFLINE = 6;
	public static final byte TAMPER_ALARM = 7;
	public static final byte TAMPER_BOX_ALARM = 8;

	public TecnoalarmBusDeviceStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		// Each label gets no restore method, since the two-argument StatusInfo constructor passes
		// null.
		info[CUT_ALARM] = new StatusInfo(CUT_ALARM, "cutAlarm");
		info[ISOLATED_MODULE] = new StatusInfo(ISOLATED_MODULE, "isolatedModule");
		info[OFFLINE] = new StatusInfo(OFFLINE, "offline");
		info[TAMPER_ALARM] = new StatusInfo(TAMPER_ALARM, "tamperAlarm");
		info[TAMPER_BOX_ALARM] = new StatusInfo(TAMPER_BOX_ALARM, "tamperBoxAlarm");
	}

	public boolean isCutAlarm() {
		return getBit(CUT_ALARM);
	}

	public boolean isIsolatedModule() {
		return getBit(ISOLATED_MODULE);
	}

	public boolean isOffline() {
		return getBit(OFFLINE);
	}

	public boolean isTamperAlarm() {
		return getBit(TAMPER_ALARM);
	}

	public boolean isTamperBoxAlarm() {
		return getBit(TAMPER_BOX_ALARM);
	}
}
