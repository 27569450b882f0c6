/*
 * Adds bits 10 and 11 to the FaceServerStatus bits, with a name in the info table and a getter for
 * each.
 */
package axs.object.status;

/**
 * Status of objects of type FaceServerAxess.
 */
public class FaceServerAxessStatus extends FaceServerStatus {

	static final long serialVersionUID = 737131344298914614L;

	public static final byte CONVERSION_TEMPLATE = 11;
	public static final byte FAILED_LOAD_LIB = 10;

	public FaceServerAxessStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// The inherited entries are written first, so these replace whatever the parent left at 10
		// and 11.
		super.fillInfo(info);
		info[CONVERSION_TEMPLATE] = new StatusInfo(CONVERSION_TEMPLATE, "conversionTemplate");
		info[FAILED_LOAD_LIB] = new StatusInfo(FAILED_LOAD_LIB, "failedLoadLib");
	}

	public boolean isConversionTemplate() {
		return getBit(CONVERSION_TEMPLATE);
	}

	public boolean isFailedLoadLib() {
		return getBit(FAILED_LOAD_LIB);
	}
}
