/*
 * Adds bit 21, mute, to the bits inherited through DisplayReaderStatus, naming it in the info
 * table and reading it back with isMute.
 */
package axs.object.status;

/**
 * Status of objects of type AudioDevice.
 */
public class AudioDeviceStatus extends DisplayReaderStatus {

	static final long serialVersionUID = 945047727520212603L;

	public static final byte MUTE = 21;

	public AudioDeviceStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[MUTE] = new StatusInfo(MUTE, "mute");
	}

	public boolean isMute() {
		return getBit(MUTE);
	}
}
