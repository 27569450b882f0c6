package axs.object.beans;

/**
 * Bean of XFace7 objects.
 */
public class XFace7Bean extends XFaceMBean {

	static final long serialVersionUID = -717794493701845540L;

	/** Bean type of XFace7 objects. */
	public static final short TYPE = 290;

	/**
	 * Overrides XFaceMBean, so instances report 290 rather than 289.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
