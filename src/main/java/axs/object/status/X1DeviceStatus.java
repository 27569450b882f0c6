/*
 * Adds five status bits, 23 to 27, to LegacyAcStatus. fillInfo names each one in the table the
 * parent fills, and each is-accessor passes its constant to the inherited getBit.
 */
package axs.object.status;

/**
 * Status of objects of type X1Device.
 */
public class X1DeviceStatus extends LegacyAcStatus {

	static final long serialVersionUID = 711926805339352572L;

	public static final byte AUTHENTICATION_ERROR = 23;
	public static final byte BUSY = 24;
	public static final byte LOCK = 25;
	public static final byte SENDING_TABLES = 26;
	public static final byte SENDING_TEMPLATES = 27;

	public X1DeviceStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// Runs first, so the entries below replace whatever the parent put at the same index. The
		// array must be longer than 27, or the writes throw ArrayIndexOutOfBoundsException.
		super.fillInfo(info);
		info[AUTHENTICATION_ERROR] = new StatusInfo(AUTHENTICATION_ERROR, "authenticationError");
		info[BUSY] = new StatusInfo(BUSY, "busy");
		info[LOCK] = new StatusInfo(LOCK, "lock");
		info[SENDING_TABLES] = new StatusInfo(SENDING_TABLES, "sendingTables");
		info[SENDING_TEMPLATES] = new StatusInfo(SENDING_TEMPLATES, "sendingTemplates");
	}

	public boolean isAuthenticationError() {
		return getBit(AUTHENTICATION_ERROR);
	}

	public boolean isBusy() {
		return getBit(BUSY);
	}

	public boolean isLock() {
		return getBit(LOCK);
	}

	public boolean isSendingTables() {
		return getBit(SENDING_TABLES);
	}

	public boolean isSendingTemplates() {
		return getBit(SENDING_TEMPLATES);
	}
}
