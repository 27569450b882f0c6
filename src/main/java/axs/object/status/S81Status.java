package axs.object.status;

/**
 * Status of objects of type S81: an IOX with an emergency state and a transaction buffer.
 */
public class S81Status extends IOXStatus {

	static final long serialVersionUID = 593324372330554474L;

	/**
	 * S81 puts EMERGENCY at 22, while OnvifCBridgeStatus uses 29. Read these bits through this
	 * class's constants, never a sibling's.
	 */
	public static final byte EMERGENCY = 22;
	public static final byte BUFFER_FULL = 23;

	public S81Status() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[EMERGENCY] = new StatusInfo(EMERGENCY, "emergency");
		info[BUFFER_FULL] = new StatusInfo(BUFFER_FULL, "bufferFull");
	}

	public boolean isEmergency() {
		return getBit(EMERGENCY);
	}

	public boolean isBufferFull() {
		return getBit(BUFFER_FULL);
	}
}
