package axs.object.beans;

/**
 * Bean of Fd Bc01 objects.
 */
public class FdBc01Bean extends IOXBean {

	static final long serialVersionUID = 1114120113182586288L;

	/** Bean type of Fd Bc01 objects. */
	public static final short TYPE = 86;

	/**
	 * FdInfo.TYPES also lists this type, so change both together.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
