/*
 * Adds six bits for an HR portal, at indices 20 to 25, above the communication and data collection
 * bits of LegacyDeviceStatus, which stop at 19. fillInfo gives each index a label, and each query
 * returns one bit.
 */
package axs.object.status;

/**
 * Status of objects of type HrPortal.
 */
public class HrPortalStatus extends LegacyDeviceStatus {

	static final long serialVersionUID = 539887219372762862L;

	/**
	 * Numbering starts at 20 because LegacyDeviceStatus uses indices 9 to 19. The constant names
	 * are used as they stand, and the labels copy their spelling.
	 */
	public static final byte COMUNICATION_FAILURE = 20;
	public static final byte HR_ELABORATION_IS_RUNNING = 21;
	public static final byte HR_ELABORATION_MASSIVE_IS_RUNNING = 22;
	public static final byte HR_FORCE_ELABORATION_TIMER = 23;
	public static final byte IMPORT_WS_IS_RUNNING = 24;
	public static final byte REQUEST_MASSIVE_IS_RUNNING = 25;

	public HrPortalStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// Parent entries come first; the six below fill indices 20 to 25, which LegacyDeviceStatus
		// leaves empty.
		super.fillInfo(info);
		info[COMUNICATION_FAILURE] = new StatusInfo(COMUNICATION_FAILURE, "comunicationFailure");
		info[HR_ELABORATION_IS_RUNNING] = new StatusInfo(HR_ELABORATION_IS_RUNNING, "hrElaborationIsRunning");
		info[HR_ELABORATION_MASSIVE_IS_RUNNING] = new StatusInfo(HR_ELABORATION_MASSIVE_IS_RUNNING, "hrElaborationMassiveIsRunning");
		info[HR_FORCE_ELABORATION_TIMER] = new StatusInfo(HR_FORCE_ELABORATION_TIMER, "hrForceElaborationTimer");
		info[IMPORT_WS_IS_RUNNING] = new StatusInfo(IMPORT_WS_IS_RUNNING, "importWsIsRunning");
		info[REQUEST_MASSIVE_IS_RUNNING] = new StatusInfo(REQUEST_MASSIVE_IS_RUNNING, "requestMassiveIsRunning");
	}

	/**
	 * True only while bit 20 is set in the current status value.
	 */
	public boolean isComunicationFailure() {
		return getBit(COMUNICATION_FAILURE);
	}

	public boolean isHrElaborationIsRunning() {
		return getBit(HR_ELABORATION_IS_RUNNING);
	}

	public boolean isHrElaborationMassiveIsRunning() {
		return getBit(HR_ELABORATION_MASSIVE_IS_RUNNING);
	}

	public boolean isHrForceElaborationTimer() {
		return getBit(HR_FORCE_ELABORATION_TIMER);
	}

	public boolean isImportWsIsRunning() {
		return getBit(IMPORT_WS_IS_RUNNING);
	}

	public boolean isRequestMassiveIsRunning() {
		return getBit(REQUEST_MASSIVE_IS_RUNNING);
	}
}
