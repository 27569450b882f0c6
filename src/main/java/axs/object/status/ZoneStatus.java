/*
 * Defines the zone's status bits directly on BaseStatus, numbered 4 to 25 plus 27 and 31. fillInfo
 * names each one in the parent's table, and one is-accessor per bit reads it through the inherited
 * getBit. Three static arrays at the end group the bits by what drives them: six anti passback
 * bits, eight that follow the gates and nine that follow the inputs.
 */
package axs.object.status;

/**
 * Status of objects of type Zone.
 */
public class ZoneStatus extends BaseStatus {

	static final long serialVersionUID = 440077552375938242L;

	/**
	 * This class writes no slot below 4, and none at 26 or 28 to 30.
	 */
	public static final byte ALARM = 4;
	public static final byte BUSY = 5;
	public static final byte COUNTER_ERROR = 6;
	public static final byte DISARMED = 7;
	public static final byte EMERGENCY = 8;
	public static final byte FAILURE = 9;
	public static final byte IMPOSSIBLE_CONTROL = 10;
	public static final byte LOCK = 11;
	public static final byte LOCK_ENTRY = 12;
	public static final byte LOCK_EXIT = 13;
	public static final byte MAX_STAY_TIME = 14;
	public static final byte MAX_NUM_PEOPLE = 15;
	public static final byte MIN_NUM_PEOPLE = 16;
	public static final byte OPEN = 17;
	public static final byte OPEN_ENTRY = 18;
	public static final byte OPEN_EXIT = 19;
	public static final byte PARTIAL_DISABLE = 20;
	public static final byte PRE_ALARM = 21;
	public static final byte SENSOR_NORMAL = 22;
	public static final byte SHORT_CUT_ALARM = 23;
	public static final byte TAMPERING = 24;
	public static final byte TEST = 25;
	/**
	 * EMPTY skips 26. It is one of the six anti passback bits.
	 */
	public static final byte EMPTY = 27;
	/**
	 * Unlike every other bit here, this one is in none of APB_CODES, GATE_CODES or INPUT_CODES.
	 */
	public static final byte COMMAND_ERROR = 31;

	public ZoneStatus() {
	}

	/** Copies the type and bits of status. */
	public ZoneStatus(Status status) {
		super(status);
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		// Parent entries are written first. The array must reach index 31, that is 32 slots, for
		// COMMAND_ERROR.
		super.fillInfo(info);
		info[ALARM] = new StatusInfo(ALARM, "alarm");
		info[BUSY] = new StatusInfo(BUSY, "busy");
		info[COUNTER_ERROR] = new StatusInfo(COUNTER_ERROR, "counterError");
		info[DISARMED] = new StatusInfo(DISARMED, "disarmed");
		info[EMERGENCY] = new StatusInfo(EMERGENCY, "emergency");
		info[FAILURE] = new StatusInfo(FAILURE, "failure");
		info[IMPOSSIBLE_CONTROL] = new StatusInfo(IMPOSSIBLE_CONTROL, "impossibleControl");
		info[LOCK] = new StatusInfo(LOCK, "lock");
		info[LOCK_ENTRY] = new StatusInfo(LOCK_ENTRY, "lockEntry");
		info[LOCK_EXIT] = new StatusInfo(LOCK_EXIT, "lockExit");
		info[MAX_STAY_TIME] = new StatusInfo(MAX_STAY_TIME, "maxStayTime");
		info[MAX_NUM_PEOPLE] = new StatusInfo(MAX_NUM_PEOPLE, "maxNumPeople");
		info[MIN_NUM_PEOPLE] = new StatusInfo(MIN_NUM_PEOPLE, "minNumPeople");
		info[OPEN] = new StatusInfo(OPEN, "open");
		info[OPEN_ENTRY] = new StatusInfo(OPEN_ENTRY, "openEntry");
		info[OPEN_EXIT] = new StatusInfo(OPEN_EXIT, "openExit");
		info[PARTIAL_DISABLE] = new StatusInfo(PARTIAL_DISABLE, "partialDisable");
		info[PRE_ALARM] = new StatusInfo(PRE_ALARM, "preAlarm");
		info[SENSOR_NORMAL] = new StatusInfo(SENSOR_NORMAL, "sensorNormal");
		info[SHORT_CUT_ALARM] = new StatusInfo(SHORT_CUT_ALARM, "shortCutAlarm");
		info[TAMPERING] = new StatusInfo(TAMPERING, "tampering");
		info[TEST] = new StatusInfo(TEST, "test");
		info[EMPTY] = new StatusInfo(EMPTY, "empty");
		info[COMMAND_ERROR] = new StatusInfo(COMMAND_ERROR, "commandError");
	}

	public boolean isAlarm() {
		return getBit(ALARM);
	}

	public boolean isBusy() {
		return getBit(BUSY);
	}

	public boolean isCounterError() {
		return getBit(COUNTER_ERROR);
	}

	public boolean isDisarmed() {
		return getBit(DISARMED);
	}

	public boolean isEmergency() {
		return getBit(EMERGENCY);
	}

	public boolean isFailure() {
		return getBit(FAILURE);
	}

	public boolean isImpossibleControl() {
		return getBit(IMPOSSIBLE_CONTROL);
	}

	public boolean isLock() {
		return getBit(LOCK);
	}

	public boolean isLockEntry() {
		return getBit(LOCK_ENTRY);
	}

	public boolean isLockExit() {
		return getBit(LOCK_EXIT);
	}

	public boolean isMaxStayTime() {
		return getBit(MAX_STAY_TIME);
	}

	public boolean isMaxNumPeople() {
		return getBit(MAX_NUM_PEOPLE);
	}

	public boolean isMinNumPeople() {
		return getBit(MIN_NUM_PEOPLE);
	}

	/**
	 * OPEN, OPEN_ENTRY and OPEN_EXIT each have their own index, and all three are in GATE_CODES.
	 */
	public boolean isOpen() {
		return getBit(OPEN);
	}

	public boolean isOpenEntry() {
		return getBit(OPEN_ENTRY);
	}

	public boolean isOpenExit() {
		return getBit(OPEN_EXIT);
	}

	public boolean isPartialDisable() {
		return getBit(PARTIAL_DISABLE);
	}

	public boolean isPreAlarm() {
		return getBit(PRE_ALARM);
	}

	/**
	 * SENSOR_NORMAL is a bit of its own, not the negation of ALARM or FAILURE. All three are in
	 * INPUT_CODES.
	 */
	public boolean isSensorNormal() {
		return getBit(SENSOR_NORMAL);
	}

	public boolean isShortCutAlarm() {
		return getBit(SHORT_CUT_ALARM);
	}

	public boolean isTampering() {
		return getBit(TAMPERING);
	}

	public boolean isTest() {
		return getBit(TEST);
	}

	/**
	 * Reports the EMPTY anti passback bit. It is not a test of whether the status has no bits set.
	 */
	public boolean isEmpty() {
		return getBit(EMPTY);
	}

	public boolean isCommandError() {
		return getBit(COMMAND_ERROR);
	}

	/** Bits the anti passback logic sets. */
	public static final byte[] APB_CODES = { MAX_NUM_PEOPLE, MIN_NUM_PEOPLE, EMPTY, COUNTER_ERROR, MAX_STAY_TIME, IMPOSSIBLE_CONTROL };
	/** Bits that follow the gates of the zone. */
	public static final byte[] GATE_CODES = { OPEN, OPEN_ENTRY, OPEN_EXIT, LOCK, LOCK_ENTRY, LOCK_EXIT, EMERGENCY, BUSY };
	/** Bits that follow the inputs of the zone. */
	public static final byte[] INPUT_CODES = { ALARM, PRE_ALARM, TAMPERING, SHORT_CUT_ALARM, FAILURE, SENSOR_NORMAL, PARTIAL_DISABLE, TEST, DISARMED };
}
