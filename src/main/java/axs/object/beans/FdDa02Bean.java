package axs.object.beans;

/**
 * Bean of Fd Da02 objects.
 */
public class FdDa02Bean extends IOXBean {

	static final long serialVersionUID = 163477115333858606L;

	/** Bean type of Fd Da02 objects. */
	public static final short TYPE = 84;

	/**
	 * FdInfo.TYPES lists this type as well; keep both in step.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
