package axs.object.status;

/**
 * TecnoalarmWirelessDeviceStatus
 */
public class TecnoalarmWirelessDeviceStatus extends TecnoalarmBusDeviceStatus {

	static final long serialVersionUID = 983758949031962545L;

	public TecnoalarmWirelessDeviceStatus() {
	}

	public TecnoalarmWirelessDeviceStatus(StatusValue value) {
		super(value);
	}
}
