package axs.object.beans;

/**
 * Bean of Fd Bc02 objects.
 */
public class FdBc02Bean extends IOXBean {

	static final long serialVersionUID = 511203415072608350L;

	/** Bean type of Fd Bc02 objects. */
	public static final short TYPE = 182;

	/**
	 * FdInfo.TYPES also lists this type, so change both together.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
