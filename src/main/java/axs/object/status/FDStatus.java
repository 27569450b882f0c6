package axs.object.status;

/**
 * Status of objects of type FD.
 */
public class FDStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 1011250158038700007L;

	public FDStatus() {
	}

	public FDStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public FDStatus(Status status) {
		super(status);
	}
}
