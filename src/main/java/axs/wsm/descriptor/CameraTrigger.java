package axs.wsm.descriptor;

/**
 * Something that happened at a time and may make cameras record: its time and event type.
 */
public interface CameraTrigger {

	/**
	 * Both values are read only through this interface.
	 */
	long getTimestamp();

	int getEventTypeId();
}
