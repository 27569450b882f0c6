package axs.object.status;

/**
 * AudioDeviceStatus
 */
public class AudioDeviceStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 945047727520212603L;

	public AudioDeviceStatus() {
	}

	public AudioDeviceStatus(StatusValue value) {
		super(value);
	}
}
