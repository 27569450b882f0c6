/*
 * Adds tamper and tamper-box alarm bits, at indices 20 and 21, to FieldDeviceStatus. It also
 * narrows hasPowerSupply so that a disconnected battery counts as having no supply.
 */
package axs.object.status;

/**
 * Status of objects of type IOX.
 */
public class IOXStatus extends FieldDeviceStatus {

	static final long serialVersionUID = 365404440940206889L;

	public static final byte TAMPER_ALARM = 20;
	public static final byte TAMPER_BOX_ALARM = 21;

	public IOXStatus() {
	}

	public IOXStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public IOXStatus(Status status) {
		super(status);
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[TAMPER_ALARM] = new StatusInfo(TAMPER_ALARM, "tamperAlarm");
		info[TAMPER_BOX_ALARM] = new StatusInfo(TAMPER_BOX_ALARM, "tamperBoxAlarm");
	}

	public boolean isTamperAlarm() {
		return getBit(TAMPER_ALARM);
	}

	public boolean isTamperBoxAlarm() {
		return getBit(TAMPER_BOX_ALARM);
	}

	@Override
	public boolean hasPowerSupply() {
		// Both conditions must hold: the parent must report a supply and the battery must not be
		// disconnected. With a supply but a disconnected battery, the result is false.
		return super.hasPowerSupply() && !isBatteryDisconnected();
	}
}
