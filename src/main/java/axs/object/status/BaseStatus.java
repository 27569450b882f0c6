package axs.object.status;

/**
 * Status with the bits every AXS object shares: maintenance, disabled, unconfigured and unknown.
 * The meaning of the other bits depends on the kind of object.
 */
public class BaseStatus extends Status {

	static final long serialVersionUID = -1843556034517762204L;

	/**
	 * Bits 0 to 3 are shared by every status; subclasses number their own from 4.
	 */
	public static final byte MAINTENANCE = 0;
	public static final byte DISABLED = 1;
	public static final byte UNCONFIGURED = 2;
	public static final byte UNKNOWN = 3;

	public BaseStatus() {
	}

	public BaseStatus(Status status) {
		super(status);
	}

	public BaseStatus(StatusValue value) {
		super(value);
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[MAINTENANCE] = new StatusInfo(MAINTENANCE, "maintenance");
		// Carries the name of setDisabled, the method that sets this bit.
		info[DISABLED] = new StatusInfo(DISABLED, "disabled", "setDisabled");
		info[UNCONFIGURED] = new StatusInfo(UNCONFIGURED, "unconfigured");
		info[UNKNOWN] = new StatusInfo(UNKNOWN, "unknown");
	}

	/**
	 * @return true when the object is enabled, configured and known
	 */
	public boolean isNormal() {
		// Maintenance is not part of it: an object in maintenance can still be normal.
		return !isDisabled() && !isUnconfigured() && !isUnknown();
	}

	/** Clears the bits that make the status not normal. */
	public void setNormal() {
		// Maintenance is left as it is.
		setBit(DISABLED, false);
		setBit(UNCONFIGURED, false);
		setBit(UNKNOWN, false);
	}

	public boolean isMaintenance() {
		return getBit(MAINTENANCE);
	}

	public boolean isDisabled() {
		return getBit(DISABLED);
	}

	public void setDisabled(boolean disabled) {
		setBit(DISABLED, disabled);
	}

	public boolean isUnconfigured() {
		return getBit(UNCONFIGURED);
	}

	public boolean isUnknown() {
		return getBit(UNKNOWN);
	}

	/** Marks the status as unknown or known. */
	public void setUnknown(boolean unknown) {
		setBit(UNKNOWN, unknown);
	}

}
