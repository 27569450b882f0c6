package axs.object.status;

/**
 * TecnoalarmCodeReaderStatus
 */
public class TecnoalarmCodeReaderStatus extends TecnoalarmBusDeviceStatus {

	static final long serialVersionUID = 701920995366391671L;

	public TecnoalarmCodeReaderStatus() {
	}

	public TecnoalarmCodeReaderStatus(StatusValue value) {
		super(value);
	}
}
