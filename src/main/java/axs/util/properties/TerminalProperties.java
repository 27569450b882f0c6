package axs.util.properties;

/**
 * Terminal settings, read from "terminal.properties" and kept as one shared instance.
 */
public class TerminalProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public TerminalProperties() {
		super("terminal.properties");
	}

	public static synchronized Properties getInstance() {
		// Synchronized on the class, so the field is read and assigned under one lock.
		return (instance = getInstance(instance, TerminalProperties.class.getName()));
	}
}
