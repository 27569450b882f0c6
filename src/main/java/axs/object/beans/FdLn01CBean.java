package axs.object.beans;

/**
 * Bean of Fd Ln01 C objects.
 */
public class FdLn01CBean extends IOXBean {

	static final long serialVersionUID = 970211970140514205L;

	/** Bean type of Fd Ln01 C objects. */
	public static final short TYPE = 89;

	/**
	 * This type also appears in FdInfo.TYPES; change them together.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
