/*
 * Adds one bit, inactive at index 4, to the BaseStatus entries through fillInfo and reads it with
 * getBit; the two-argument StatusInfo leaves it without a restore method.
 */
package axs.object.status;

/**
 * Status of objects of type TecnoalarmRemoteControl.
 */
public class TecnoalarmRemoteControlStatus extends BaseStatus {

	static final long serialVersionUID = 986170088364352312L;

	public static final byte INACTIVE = 4;

	public TecnoalarmRemoteControlStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[INACTIVE] = new StatusInfo(INACTIVE, "inactive");
	}

	public boolean isInactive() {
		return getBit(INACTIVE);
	}
}
