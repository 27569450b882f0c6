/*
 * Adds bits 9, 10 and 11 to the FaceServerStatus bits, each named in fillInfo and read by its own
 * getter.
 */
package axs.object.status;

/**
 * Status of objects of type FaceServerRankOne.
 */
public class FaceServerRankOneStatus extends FaceServerStatus {

	static final long serialVersionUID = 85781640804365966L;

	/**
	 * Bits 10 and 11 carry the same numbers and names as in FaceServerAxessStatus. The two classes
	 * both extend FaceServerStatus, though, so each declares its own constants.
	 */
	public static final byte CONVERSION_TEMPLATE = 11;
	public static final byte FAILED_LOAD_LIB = 10;
	public static final byte LICENSE_EXPIRED = 9;

	public FaceServerRankOneStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[CONVERSION_TEMPLATE] = new StatusInfo(CONVERSION_TEMPLATE, "conversionTemplate");
		info[FAILED_LOAD_LIB] = new StatusInfo(FAILED_LOAD_LIB, "failedLoadLib");
		info[LICENSE_EXPIRED] = new StatusInfo(LICENSE_EXPIRED, "licenseExpired");
	}

	public boolean isConversionTemplate() {
		return getBit(CONVERSION_TEMPLATE);
	}

	public boolean isFailedLoadLib() {
		return getBit(FAILED_LOAD_LIB);
	}

	public boolean isLicenseExpired() {
		return getBit(LICENSE_EXPIRED);
	}
}
