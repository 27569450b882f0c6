package axs.object.status;

/**
 * TecnoalarmBusDeviceStatus
 */
public class TecnoalarmBusDeviceStatus extends BaseStatus {

	static final long serialVersionUID = 88845888426982416L;

	public TecnoalarmBusDeviceStatus() {
	}

	public TecnoalarmBusDeviceStatus(StatusValue value) {
		super(value);
	}
}
