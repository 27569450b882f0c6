/*
 * Adds three bits at indexes 4 to 6 to BaseStatus, labels them in fillInfo after the superclass
 * entries, and reads each with getBit. A second constructor builds a WsmStatus from any Status.
 */
package axs.object.status;

/**
 * Status of objects of type Wsm.
 */
public class WsmStatus extends BaseStatus {

	static final long serialVersionUID = 137481858681728517L;

	public static final byte AT_LEAST_FMC_COMMUNICATION_FAILURE = 4;
	public static final byte LOGICAL_RECALCULATION_DISSEMINATION = 5;
	/**
	 * Communication failure is bit 6 here but bit 4 in VcrSpectivaStatus; bit 4 here is the
	 * separate at-least-FMC failure.
	 */
	public static final byte COMMUNICATION_FAILURE = 6;

	public WsmStatus() {
	}

	/** Copies the type and bits of status. */
	public WsmStatus(Status status) {
		super(status);
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[AT_LEAST_FMC_COMMUNICATION_FAILURE] = new StatusInfo(AT_LEAST_FMC_COMMUNICATION_FAILURE, "atLeastFmcCommunicationFailure");
		info[LOGICAL_RECALCULATION_DISSEMINATION] = new StatusInfo(LOGICAL_RECALCULATION_DISSEMINATION, "logicalRecalculationDissemination");
		info[COMMUNICATION_FAILURE] = new StatusInfo(COMMUNICATION_FAILURE, "communicationFailure");
	}

	public boolean isAtLeastFmcCommunicationFailure() {
		return getBit(AT_LEAST_FMC_COMMUNICATION_FAILURE);
	}

	public boolean isLogicalRecalculationDissemination() {
		return getBit(LOGICAL_RECALCULATION_DISSEMINATION);
	}

	public boolean isCommunicationFailure() {
		return getBit(COMMUNICATION_FAILURE);
	}
}
