package axs.object.status;

/**
 * Status of objects of type HsycoIOServer.
 */
public class HsycoIOServerStatus extends SECStatus {

	static final long serialVersionUID = 853572060164682916L;

	public HsycoIOServerStatus() {
	}

	public HsycoIOServerStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public HsycoIOServerStatus(Status status) {
		super(status);
	}
}
