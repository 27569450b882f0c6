package axs.object.beans;

/**
 * Bean of Arco Device objects.
 */
public class ArcoDeviceBean extends LegacyDeviceBean {

	/**
	 * Changing this value breaks reading instances serialized with the current one.
	 */
	static final long serialVersionUID = 737342697098884279L;

	/** Bean type of Arco Device objects. */
	public static final short TYPE = 59;

	@Override
	public short getType() {
		return TYPE;
	}
}
