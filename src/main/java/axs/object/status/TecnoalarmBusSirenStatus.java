package axs.object.status;

/**
 * TecnoalarmBusSirenStatus
 */
public class TecnoalarmBusSirenStatus extends TecnoalarmBusDeviceStatus {

	static final long serialVersionUID = 609025832806573910L;

	public TecnoalarmBusSirenStatus() {
	}

	public TecnoalarmBusSirenStatus(StatusValue value) {
		super(value);
	}
}
