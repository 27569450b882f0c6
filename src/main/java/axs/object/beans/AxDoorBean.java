package axs.object.beans;

/**
 * Bean of Ax Door objects.
 */
public class AxDoorBean extends X1DeviceBean {

	/**
	 * Changing this value breaks reading instances serialized with the current one.
	 */
	static final long serialVersionUID = 931618806257755075L;

	/** Bean type of Ax Door objects. */
	public static final short TYPE = 167;

	@Override
	public short getType() {
		return TYPE;
	}
}
