package axs.object.status;

/**
 * TecnoalarmRemoteControlStatus
 */
public class TecnoalarmRemoteControlStatus extends BaseStatus {

	static final long serialVersionUID = 986170088364352312L;

	public TecnoalarmRemoteControlStatus() {
	}

	public TecnoalarmRemoteControlStatus(StatusValue value) {
		super(value);
	}
}
