package axs.object.beans;

/**
 * Bean of Fd Ln01 A objects.
 */
public class FdLn01ABean extends IOXBean {

	static final long serialVersionUID = 606415052016771433L;

	/** Bean type of Fd Ln01 A objects. */
	public static final short TYPE = 83;

	/**
	 * FdInfo.TYPES also lists this type, so change both together.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
