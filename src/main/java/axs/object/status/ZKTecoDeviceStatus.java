/*
 * Extends LegacyAcStatus with three bits: receivingTemplates at 20, sendingTables at 21 and
 * authenticationError at 25. Each is named in fillInfo and read with getBit.
 */
package axs.object.status;

/**
 * Status of objects of type ZKTecoDevice.
 */
public class ZKTecoDeviceStatus extends LegacyAcStatus {

	static final long serialVersionUID = 87771436310283219L;

	/**
	 * Declared out of numeric order. The value, not the declaration order, picks the slot in the
	 * info table.
	 */
	public static final byte AUTHENTICATION_ERROR = 25;
	public static final byte RECEIVING_TEMPLATES = 20;
	public static final byte SENDING_TABLES = 21;

	public ZKTecoDeviceStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[AUTHENTICATION_ERROR] = new StatusInfo(AUTHENTICATION_ERROR, "authenticationError");
		info[RECEIVING_TEMPLATES] = new StatusInfo(RECEIVING_TEMPLATES, "receivingTemplates");
		info[SENDING_TABLES] = new StatusInfo(SENDING_TABLES, "sendingTables");
	}

	public boolean isAuthenticationError() {
		return getBit(AUTHENTICATION_ERROR);
	}

	public boolean isReceivingTemplates() {
		return getBit(RECEIVING_TEMPLATES);
	}

	public boolean isSendingTables() {
		return getBit(SENDING_TABLES);
	}
}
