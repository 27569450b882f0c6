package axs.xatlas;

/**
 * An output port of a device.
 */
public class Output extends IoPort {

	/**
	 * Adds no fields; all state is inherited from IoPort.
	 */
	private static final long serialVersionUID = -2792097155966832001L;
}
