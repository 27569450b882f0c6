/*
 * Adds not-closed and open bits, at 23 and 24, to the transit bits of LegacyAcStatus. Each one has
 * a label and a query.
 */
package axs.object.status;

/**
 * Status of objects of type IsoClassDevice.
 */
public class IsoClassDeviceStatus extends LegacyAcStatus {

	static final long serialVersionUID = 246551571646370261L;

	/**
	 * Numbering starts at 23 because LegacyAcStatus ends at bit 22.
	 */
	public static final byte NOT_CLOSED = 23;
	public static final byte OPEN = 24;

	public IsoClassDeviceStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[NOT_CLOSED] = new StatusInfo(NOT_CLOSED, "notClosed");
		info[OPEN] = new StatusInfo(OPEN, "open");
	}

	public boolean isNotClosed() {
		return getBit(NOT_CLOSED);
	}

	public boolean isOpen() {
		return getBit(OPEN);
	}
}
