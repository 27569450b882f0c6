package axs.object.beans;

/**
 * Bean of AXL objects.
 */
public class AXLBean extends IOXBean {

	/**
	 * Changing this value breaks reading instances serialized with the current one.
	 */
	static final long serialVersionUID = 867181583428424271L;

	/** Bean type of AXL objects. */
	public static final short TYPE = 77;

	@Override
	public short getType() {
		return TYPE;
	}
}
