package axs.object.status;

/**
 * KeyWatcherStatus
 */
public class KeyWatcherStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 891735030014437404L;

	public KeyWatcherStatus() {
	}

	public KeyWatcherStatus(StatusValue value) {
		super(value);
	}
}
