package axs.object.beans;

/**
 * Bean of Fd Ln01 B objects.
 */
public class FdLn01BBean extends IOXBean {

	static final long serialVersionUID = 306967852020790553L;

	/** Bean type of Fd Ln01 B objects. */
	public static final short TYPE = 87;

	/**
	 * FdInfo.TYPES also lists this type, so change both together.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
