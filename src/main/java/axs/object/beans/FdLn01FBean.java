package axs.object.beans;

/**
 * Bean of Fd Ln01 F objects.
 */
public class FdLn01FBean extends IOXBean {

	static final long serialVersionUID = 990965375781420323L;

	/** Bean type of Fd Ln01 F objects. */
	public static final short TYPE = 110;

	/**
	 * FdInfo.TYPES lists this type as well; keep both in step.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
