package axs.object.beans;

/**
 * A device whose RMI port can be set.
 */
public interface RMISetter {

	/**
	 * The interface itself places no range or validation on the port.
	 */
	int getRmiPort();

	void setRmiPort(int rmiPort);
}
