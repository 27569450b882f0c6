package axs.field.bridge.security.esser.mapper;

/**
 * Codes of the Esser link: object types, operating functions, reply kinds and the state bits of
 * an object, with the alarm each state bit sets.
 */
public final class EsserConstants {

	/** Object types: the panel itself, a detector zone (an input), a control output. */
	public static final int OBJECT_PANEL = 0;
	public static final int OBJECT_ZONE = 1;
	public static final int OBJECT_OUTPUT = 2;

	/**
	 * Indexed by the OBJECT_* values; keep them in step.
	 */
	private static final String[] OBJECT_TYPES = { "PANEL", "ZONE", "OUTPUT" };

	/** Operating functions of a request. */
	public static final byte FUNCTION_POLL = 0x00;
	public static final byte FUNCTION_STATUS = 0x01;
	/** Parameter 1 switches the output on, 0 off. */
	public static final byte FUNCTION_OUTPUT = 0x02;
	/** Parameter 1 disables the object, 0 enables it. */
	public static final byte FUNCTION_DISABLE = 0x03;
	/** Followed by second, minute, hour, day, month and year from 2000 instead of type and number. */
	public static final byte FUNCTION_DATE_TIME = 0x04;

	/** Reply kinds: done, refused, an event, the status asked. */
	public static final byte REPLY_ACK = 0x06;
	public static final byte REPLY_NAK = 0x15;
	public static final byte REPLY_EVENT = 0x45;
	public static final byte REPLY_STATUS = 0x53;

	/** State bits of an object. */
	public static final int STATE_BITS = 4;

	/** Alarm of each state bit, per object type (0: bit not used). */
	private static final short[][] ALARMS = {
		{ 32, 5, 235, 107 },	// panel: mains, battery, line, box tamper
		{ 66, 57, 63, 41 },		// zone: alarm, disabled, fault, tamper
		{ 67, 57, 63, 0 },		// output: active, disabled, fault
	};

	/**
	 * Constants only; never instantiated.
	 */
	private EsserConstants() {
	}

	/** The name of an object type, "UNKNOWN" for any other value. */
	public static String getObjectType(int objectType) {
		return objectType >= 0 && objectType < OBJECT_TYPES.length ? OBJECT_TYPES[objectType] : "UNKNOWN";
	}

	/** The alarm a state bit of an object type sets, 0 when none. */
	public static short getAlarm(int objectType, int bit) {
		// An out-of-range type or bit gives 0, as does an unused bit: getAlarm(1, 2) is 63,
		// getAlarm(2, 3) is 0. Each row needs STATE_BITS entries.
		return objectType >= 0 && objectType < ALARMS.length && bit >= 0 && bit < STATE_BITS ? ALARMS[objectType][bit] : 0;
	}
}
