package axs.field.bridge.tmc.configuration;

/**
 * Holds the content of a file to send to a device.
 */
public interface DataHandler {

	/**
	 * @return the content, null when there is none
	 */
	byte[] getData();
}
