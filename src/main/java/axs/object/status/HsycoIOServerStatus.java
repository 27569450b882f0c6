package axs.object.status;

/**
 * HsycoIOServerStatus
 */
public class HsycoIOServerStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 853572060164682916L;

	public HsycoIOServerStatus() {
	}

	public HsycoIOServerStatus(StatusValue value) {
		super(value);
	}
}
