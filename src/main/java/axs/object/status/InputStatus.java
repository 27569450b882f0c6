/*
 * Names the input bits from 4 to 22 and keeps an unsigned analog byte beside them. verify() turns
 * the bits into a plain int, which the static checks and verifyToString read with no object. Each
 * instance check goes through getBit, while the static ones test the int with a shift. isTampering
 * and isNormal combine several bits into a single answer.
 */
package axs.object.status;

/**
 * Status of an input: alarm, tamper, line and exclusion bits. verify() gives the low 32 bits to test with the static checks.
 */
public class InputStatus extends BaseStatus {

	static final long serialVersionUID = 385311637452997581L;

	/**
	 * Indices start at 4, and bits 15, 18 to 21 and anything above 22 stay unnamed here.
	 * OutputStatus uses bit 15.
	 */
	public static final byte PARTIAL_DISABLE = 4;
	public static final byte ALARM = 5;
	public static final byte TAMPER_ALARM = 6;
	public static final byte SHORT_CUT_ALARM = 7;
	public static final byte CUT_ALARM = 8;
	public static final byte SENSOR_NORMAL = 9;
	public static final byte ZONE_PARTIAL_DISABLE = 10;
	public static final byte PRE_ALARM = 11;
	public static final byte SENSOR_AUTO_EXCLUDED = 12;
	public static final byte TEST = 13;
	public static final byte LED_ACTIVE = 14;
	/**
	 * Bit 16 sits above index 15, which InputStatus leaves free, so subclasses can claim that
	 * index without clashing.
	 */
	public static final byte FAILURE = 16;
	public static final byte MASK_ALARM = 17;
	public static final byte MEMORY_ALARM = 22;

	public InputStatus() {
	}

	public InputStatus(StatusValue value) {
		super(value);
	}

	/** Copies the type and bits of status. */
	public InputStatus(Status status) {
		super(status);
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[PARTIAL_DISABLE] = new StatusInfo(PARTIAL_DISABLE, "partialDisable");
		info[ALARM] = new StatusInfo(ALARM, "alarm");
		info[TAMPER_ALARM] = new StatusInfo(TAMPER_ALARM, "tamperAlarm");
		info[SHORT_CUT_ALARM] = new StatusInfo(SHORT_CUT_ALARM, "shortCutAlarm");
		info[CUT_ALARM] = new StatusInfo(CUT_ALARM, "cutAlarm");
		info[SENSOR_NORMAL] = new StatusInfo(SENSOR_NORMAL, "sensorNormal");
		info[ZONE_PARTIAL_DISABLE] = new StatusInfo(ZONE_PARTIAL_DISABLE, "zonePartialDisable");
		info[PRE_ALARM] = new StatusInfo(PRE_ALARM, "preAlarm");
		info[SENSOR_AUTO_EXCLUDED] = new StatusInfo(SENSOR_AUTO_EXCLUDED, "sensorAutoExcluded");
		info[TEST] = new StatusInfo(TEST, "test");
		info[LED_ACTIVE] = new StatusInfo(LED_ACTIVE, "ledActive");
		info[FAILURE] = new StatusInfo(FAILURE, "failure");
		info[MASK_ALARM] = new StatusInfo(MASK_ALARM, "maskAlarm");
		info[MEMORY_ALARM] = new StatusInfo(MEMORY_ALARM, "memoryAlarm");
	}

	public boolean isPartialDisable() {
		return getBit(PARTIAL_DISABLE);
	}

	public boolean isAlarm() {
		return getBit(ALARM);
	}

	public boolean isTamperAlarm() {
		return getBit(TAMPER_ALARM);
	}

	public boolean isShortCutAlarm() {
		return getBit(SHORT_CUT_ALARM);
	}

	public boolean isCutAlarm() {
		return getBit(CUT_ALARM);
	}

	public boolean isSensorNormal() {
		return getBit(SENSOR_NORMAL);
	}

	public boolean isZonePartialDisable() {
		return getBit(ZONE_PARTIAL_DISABLE);
	}

	public boolean isPreAlarm() {
		return getBit(PRE_ALARM);
	}

	public boolean isSensorAutoExcluded() {
		return getBit(SENSOR_AUTO_EXCLUDED);
	}

	public boolean isTest() {
		return getBit(TEST);
	}

	public boolean isLedActive() {
		return getBit(LED_ACTIVE);
	}

	public boolean isFailure() {
		return getBit(FAILURE);
	}

	public boolean isMaskAlarm() {
		return getBit(MASK_ALARM);
	}

	public boolean isMemoryAlarm() {
		return getBit(MEMORY_ALARM);
	}

	public void setAlarm(boolean value) {
		setBit(ALARM, value);
	}

	public void setCutAlarm(boolean value) {
		setBit(CUT_ALARM, value);
	}

	public void setPreAlarm(boolean value) {
		setBit(PRE_ALARM, value);
	}

	public void setShortCutAlarm(boolean value) {
		setBit(SHORT_CUT_ALARM, value);
	}

	public void setTamperAlarm(boolean value) {
		setBit(TAMPER_ALARM, value);
	}

	public void setZonePartialDisable(boolean value) {
		setBit(ZONE_PARTIAL_DISABLE, value);
	}

	/** Analog value of the input. */
	private byte value;

	public byte getValue() {
		return value;
	}

	public void setValue(byte value) {
		this.value = value;
	}

	public String getStringValue() {
		// Masking with 0xFF reads the byte as unsigned. A stored -1 gives "255" rather than "-1",
		// so values run from 0 to 255.
		return Integer.toString(value & 0xFF);
	}

	/** @return true when the tamper, short cut or cut line alarm is set */
	public boolean isTampering() {
		// All three line alarm bits lie below 32, so the 32 bits returned by verify are enough for
		// the static test.
		return isTampering(verify());
	}

	/** Keeps only the bits set both here and in status. */
	public void and(InputStatus status) {
		// Performs a bitwise AND of the two 64-bit values and stores the result. Bits 5 and 7
		// here, AND bits 5 and 8 in status, leave only bit 5. Only the bits change; the analog
		// value stays as it is. status must not be null.
		setStatusValue(new StatusValue(toStatusValue().getValue() & status.toStatusValue().getValue()));
	}

	/** @return bits 0 to 31 of the status, to test with the static checks */
	public int verify() {
		// The cast keeps only the low 32 bits, so a bit at index 33 is dropped. The static checks
		// never look above bit 22.
		return (int) toStatusValue().getValue();
	}

	private static boolean bit(int verify, int index) {
		// Builds a one-bit mask from index. verify 0x20 with index 5 gives true.
		return (verify & (1 << index)) != 0;
	}

	public static boolean isAlarm(int verify) {
		return bit(verify, ALARM);
	}

	public static boolean isPreAlarm(int verify) {
		return bit(verify, PRE_ALARM);
	}

	public static boolean isFailure(int verify) {
		return bit(verify, FAILURE);
	}

	public static boolean isLedActive(int verify) {
		return bit(verify, LED_ACTIVE);
	}

	public static boolean isPartialDisable(int verify) {
		return bit(verify, PARTIAL_DISABLE);
	}

	public static boolean isSensorAutoExcluded(int verify) {
		return bit(verify, SENSOR_AUTO_EXCLUDED);
	}

	public static boolean isTampering(int verify) {
		// True when any of bits 6, 7 or 8 is set. A verify of 0x80, which is bit 7, gives true.
		return bit(verify, TAMPER_ALARM) || bit(verify, SHORT_CUT_ALARM) || bit(verify, CUT_ALARM);
	}

	/** @return the labels of the bits set in verify */
	public static String verifyToString(int verify) {
		StringBuilder sb = new StringBuilder("[");
		// A new InputStatus supplies the labels, so the result always uses the labels InputStatus
		// registers, even when verify came from a subclass.
		StatusInfo[] info = new InputStatus().getInfo();
		for (int i = 0; i < 32; i++) {
			if (bit(verify, i)) {
				// A comma goes in only once something follows the opening bracket. A verify of
				// 0x60, bits 5 and 6, gives the two labels separated by a comma inside brackets,
				// and 0 gives "[]".
				sb.append(sb.length() > 1 ? "," : "").append(StatusInfo.getLabel(info, i));
			}
		}
		return sb.append(']').toString();
	}

	@Override
	public boolean isNormal() {
		// Adds four conditions to the parent check. Any alarm, pre-alarm, tamper, short cut, cut
		// or failure bit makes the input not normal.
		return super.isNormal() && !isAlarm() && !isPreAlarm() && !isTampering() && !isFailure();
	}
}
