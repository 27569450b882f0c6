package axs.utilities.logging;

/**
 * A log output whose file can be copied aside, for example to keep the last trace of a device.
 */
public interface Copyable {

	/** The file the output writes to. */
	String getFile();

	/** Asks for a copy of the file, named after it with the given extension. */
	void copyTo(String extension);
}
