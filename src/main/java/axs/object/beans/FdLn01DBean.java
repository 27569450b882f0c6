package axs.object.beans;

/**
 * Bean of Fd Ln01 D objects.
 */
public class FdLn01DBean extends IOXBean {

	static final long serialVersionUID = 848585331792059641L;

	/** Bean type of Fd Ln01 D objects. */
	public static final short TYPE = 90;

	/**
	 * This type also appears in FdInfo.TYPES; change them together.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
