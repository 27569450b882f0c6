package axs.object.status;

/**
 * Status of objects of type Trax.
 */
public class TraxStatus extends LegacyAcStatus {

	static final long serialVersionUID = 929887017565706117L;

	public static final byte BATTERY_POWER = 23;
	public static final byte SENDING_TEMPLATES = 24;
	/**
	 * MODALITY1 to MODALITY4 must stay consecutive, because getModalityIndex adds the modality to
	 * MODALITY1.
	 */
	public static final byte MODALITY1 = 25;
	public static final byte MODALITY2 = 26;
	public static final byte MODALITY3 = 27;
	public static final byte MODALITY4 = 28;

	public TraxStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[BATTERY_POWER] = new StatusInfo(BATTERY_POWER, "batteryPower");
		info[SENDING_TEMPLATES] = new StatusInfo(SENDING_TEMPLATES, "sendingTemplates");
		info[MODALITY1] = new StatusInfo(MODALITY1, "modality1");
		info[MODALITY2] = new StatusInfo(MODALITY2, "modality2");
		info[MODALITY3] = new StatusInfo(MODALITY3, "modality3");
		info[MODALITY4] = new StatusInfo(MODALITY4, "modality4");
	}

	public boolean isBatteryPower() {
		return getBit(BATTERY_POWER);
	}

	public boolean isSendingTemplates() {
		return getBit(SENDING_TEMPLATES);
	}

	/** Modalities 1 to 4 are held in consecutive bits. */
	private static final int MODALITIES = 4;

	public boolean isValidModality(int modality) {
		return modality >= 1 && modality <= MODALITIES;
	}

	/** @return the status bit of the modality */
	public byte getModalityIndex(int modality) {
		// Expects 1 to 4; e.g. modality 3 gives 25 + 3 - 1 = 27, MODALITY3. Other values are not
		// checked here.
		return (byte) (MODALITY1 + modality - 1);
	}

	/** @return the alarm code notified when the modality changes: none, the bit alone tells it */
	public short getModalityAlarm(int modality) {
		// Always 0, whatever the modality.
		return 0;
	}

	public boolean isModality(int modality) {
		// Checking validity first keeps an out-of-range modality from reading a neighbouring bit;
		// it gives false instead.
		return isValidModality(modality) && getBit(getModalityIndex(modality));
	}
}
