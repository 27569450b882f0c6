/*
 * Extends GateStatus with two bits, alarm at 26 and securityOn at 27. fillInfo names them after
 * the parent's entries, and getBit reads them.
 */
package axs.object.status;

/**
 * Status of objects of type XioGate.
 */
public class XioGateStatus extends GateStatus {

	static final long serialVersionUID = 555096505018900172L;

	public static final byte ALARM = 26;
	public static final byte SECURITY_ON = 27;

	public XioGateStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[ALARM] = new StatusInfo(ALARM, "alarm");
		info[SECURITY_ON] = new StatusInfo(SECURITY_ON, "securityOn");
	}

	public boolean isAlarm() {
		return getBit(ALARM);
	}

	public boolean isSecurityOn() {
		return getBit(SECURITY_ON);
	}
}
