package axs.field.bridge.sec.cei.util;

/**
 * What a CEI device calls its element classes (for traces and errors).
 */
public interface CeiAlarmMapper {

	/** The id of the device. */
	int getId();

	/** The name of the element class. */
	String getClassString(byte classType);
}
