/*
 * Extends the device filter with an IP address string and entering and exiting reached-zone ids,
 * each 0 until set, and reports TYPE_LEGACY_DEVICE as its filter type.
 */
package axs.wsm.data.query;

public class LegacyDeviceFilter extends DeviceFilter {
	private static final long serialVersionUID = 1L;
	private String ipAddress;
	private int enteringReachedZoneId;
	private int exitingReachedZoneId;

	/**
	 * Overrides the inherited bean type with the fixed value 142, the same for every instance.
	 */
	@Override
	public short getBeanType() {
		return 142;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_LEGACY_DEVICE;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public int getEnteringReachedZoneId() {
		return enteringReachedZoneId;
	}

	public void setEnteringReachedZoneId(int enteringReachedZoneId) {
		this.enteringReachedZoneId = enteringReachedZoneId;
	}

	public int getExitingReachedZoneId() {
		return exitingReachedZoneId;
	}

	public void setExitingReachedZoneId(int exitingReachedZoneId) {
		this.exitingReachedZoneId = exitingReachedZoneId;
	}
}
