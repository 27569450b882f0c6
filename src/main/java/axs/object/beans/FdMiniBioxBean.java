package axs.object.beans;

/**
 * Bean of Fd Mini Biox objects.
 */
public class FdMiniBioxBean extends FdAxBioBean {

	static final long serialVersionUID = 237566744717627541L;

	/** Bean type of Fd Mini Biox objects. */
	public static final short TYPE = 285;

	/**
	 * Overrides FdAxBioBean, so these beans report 285, not 174.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
