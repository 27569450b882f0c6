package axs.field.bridge.sec.cei.util;

/**
 * What a CEI device calls its element classes and commands (for traces and errors), and the alarm
 * each event type of an element raises.
 */
public interface CeiAlarmMapper {

	/** The id of the device. */
	int getId();

	/** The name of the element class. */
	String getClassString(byte classType);

	/** The name of the command code. */
	String getCommandString(byte command);

	/** The alarm code an event type raises on an element of the class; 0 when it raises none. */
	short getAlarmCode(byte classType, byte eventType);

	/** The alarm codes of all the event types of an element of the class (to return it to normal). */
	short[] getAlarmCodes(byte classType);
}
