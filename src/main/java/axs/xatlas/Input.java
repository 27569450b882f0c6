package axs.xatlas;

/**
 * An input port of a device.
 */
public class Input extends IoPort {

	/**
	 * Kept fixed; a new value rejects instances serialized under the old one.
	 */
	private static final long serialVersionUID = 915766138818794083L;
}
