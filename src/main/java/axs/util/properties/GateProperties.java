package axs.util.properties;

/**
 * Gate settings, read from "gate.properties" and kept as one shared instance.
 */
public class GateProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private static Properties instance = null;

	public GateProperties() {
		super("gate.properties");
	}

	public static synchronized Properties getInstance() {
		return (instance = getInstance(instance, GateProperties.class.getName()));
	}
}
