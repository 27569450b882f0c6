package axs.object.beans;

/**
 * Bean of Fd Cp01 objects.
 */
public class FdCp01Bean extends IOXBean {

	static final long serialVersionUID = 610478829433468806L;

	/** Bean type of Fd Cp01 objects. */
	public static final short TYPE = 145;

	/**
	 * FdInfo.TYPES lists this type as well; keep both in step.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
