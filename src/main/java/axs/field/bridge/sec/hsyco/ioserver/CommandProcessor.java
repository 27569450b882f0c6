package axs.field.bridge.sec.hsyco.ioserver;

/**
 * Names the HSYCO variables of the objects of an I/O server.
 */
public interface CommandProcessor {

	/**
	 * The variable name (without the server's prefix) of the object of the type and acronym, with
	 * the suffix appended (e.g. "zone12." + suffix); an empty suffix names all its variables.
	 */
	String commandFromType(short type, String acronym, String suffix);
}
