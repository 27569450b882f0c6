package axs.object.status;

/**
 * TecnoalarmStatus
 */
public class TecnoalarmStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 576397906795960172L;

	public TecnoalarmStatus() {
	}

	public TecnoalarmStatus(StatusValue value) {
		super(value);
	}
}
