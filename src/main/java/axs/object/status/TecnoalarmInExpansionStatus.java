package axs.object.status;

/**
 * TecnoalarmInExpansionStatus
 */
public class TecnoalarmInExpansionStatus extends TecnoalarmBusDeviceStatus {

	static final long serialVersionUID = 1135337541937061522L;

	public TecnoalarmInExpansionStatus() {
	}

	public TecnoalarmInExpansionStatus(StatusValue value) {
		super(value);
	}
}
