package axs.object.beans;

/**
 * Bean of Fd Da03 objects.
 */
public class FdDa03Bean extends IOXBean {

	static final long serialVersionUID = 406402012875594246L;

	/** Bean type of Fd Da03 objects. */
	public static final short TYPE = 153;

	/**
	 * This type also appears in FdInfo.TYPES; change them together.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
