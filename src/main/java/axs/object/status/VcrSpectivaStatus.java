/*
 * Adds one bit, communicationFailure at index 4, to BaseStatus; fillInfo labels it after the
 * superclass entries, and isCommunicationFailure reads it with getBit.
 */
package axs.object.status;

/**
 * Status of objects of type VcrSpectiva.
 */
public class VcrSpectivaStatus extends BaseStatus {

	static final long serialVersionUID = 834630190554896333L;

	public static final byte COMMUNICATION_FAILURE = 4;

	public VcrSpectivaStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[COMMUNICATION_FAILURE] = new StatusInfo(COMMUNICATION_FAILURE, "communicationFailure");
	}

	public boolean isCommunicationFailure() {
		return getBit(COMMUNICATION_FAILURE);
	}
}
