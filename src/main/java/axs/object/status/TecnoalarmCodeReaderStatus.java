/*
 * Adds one bit, lockedOnFalseCode at index 9, to the five bus device bits and reads it through
 * getBit; fillInfo chains up before setting its label.
 */
package axs.object.status;

/**
 * Status of objects of type TecnoalarmCodeReader.
 */
public class TecnoalarmCodeReaderStatus extends TecnoalarmBusDeviceStatus {

	static final long serialVersionUID = 701920995366391671L;

	public static final byte LOCKED_ON_FALSE_CODE = 9;

	public TecnoalarmCodeReaderStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[LOCKED_ON_FALSE_CODE] = new StatusInfo(LOCKED_ON_FALSE_CODE, "lockedOnFalseCode");
	}

	public boolean isLockedOnFalseCode() {
		return getBit(LOCKED_ON_FALSE_CODE);
	}
}
