package axs.object.beans;

/**
 * Bean of Fd Ln01 E objects.
 */
public class FdLn01EBean extends IOXBean {

	static final long serialVersionUID = 52539043302473555L;

	/** Bean type of Fd Ln01 E objects. */
	public static final short TYPE = 91;

	/**
	 * FdInfo.TYPES lists this type as well; keep both in step.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
