package axs.object.beans;

/**
 * Bean of Ax Door Multigate objects.
 */
public class AxDoorMultigateBean extends X1DeviceBean {

	/**
	 * Changing this value breaks reading instances serialized with the current one.
	 */
	static final long serialVersionUID = 99253070209369662L;

	/** Bean type of Ax Door Multigate objects. */
	public static final short TYPE = 241;

	@Override
	public short getType() {
		return TYPE;
	}
}
