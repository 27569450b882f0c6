package axs.field.bridge.sec.cei.util;

/**
 * The element classes as the devices of this bridge use them: 0 none, 1 main unit, 9 zone,
 * 10 sensor (input), 12 output; any other by its number. Event types raise, on every class: 1
 * alarm (66), 2 tamper (41), 3 fault (107), 4 low battery (6), 5 mask (457), 10 excluded (57),
 * 11 active (67), 12 partially excluded (65).
 */
public class BaseCeiAlarmMapper implements CeiAlarmMapper {

	/**
	 * EVENT_TYPES and ALARMS are parallel: EVENT_TYPES[i] raises ALARMS[i], so both must keep the
	 * same length and order.
	 */
	private static final byte[] EVENT_TYPES = { 1, 2, 3, 4, 5, 10, 11, 12 };

	private static final short[] ALARMS = { 66, 41, 107, 6, 457, 57, 67, 65 };

	private final int id;

	public BaseCeiAlarmMapper(int id) {
		this.id = id;
	}

	public static String classToString(byte classType) {
		switch (classType) {
		case 0:
			return "NONE";
		case 1:
			return "MAIN.UNIT";
		case 9:
			return "ZONE";
		case 10:
			return "SENSOR";
		case 12:
			return "OUTPUT";
		default:
			// Printed unsigned, so class 0x80 shows as CLASS#128, not -128.
			return "CLASS#" + (classType & 0xFF);
		}
	}

	/** The command codes the protocol sends (CeiProtocol.getCommandCode). */
	public static String commandToString(byte command) {
		switch (command) {
		case 1:
			return "ACTIVATE";
		case 2:
			return "DEACTIVATE";
		case 3:
			return "INCLUDE";
		case 4:
			return "EXCLUDE";
		case 5:
			return "ACKNOWLEDGE";
		case 6:
			return "AUTOTEST";
		case 7:
			return "OVERTIME";
		case 13:
			return "MANUAL.TEST";
		case 21:
			return "RESET";
		default:
			return "COMMAND#" + (command & 0xFF);
		}
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getClassString(byte classType) {
		return classToString(classType);
	}

	@Override
	public String getCommandString(byte command) {
		return commandToString(command);
	}

	@Override
	public short getAlarmCode(byte classType, byte eventType) {
		// The class is not looked at: every class maps event types alike. Event type 0 and
		// unlisted types give 0.
		for (int i = 0; i < EVENT_TYPES.length; i++) {
			if (EVENT_TYPES[i] == eventType) {
				return ALARMS[i];
			}
		}
		return 0;
	}

	@Override
	public short[] getAlarmCodes(byte classType) {
		// A copy, so a caller changing the array leaves the table intact; it holds every alarm, as
		// DigitalTransition needs to return an element to normal.
		return ALARMS.clone();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + id + "]";
	}
}
