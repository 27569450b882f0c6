package axs.object.beans;

/**
 * Bean of xface m objects.
 */
public class XFaceMBean extends FdX1Bean {

	static final long serialVersionUID = -180839585711127605L;

	/** Bean type of XFaceM objects. */
	public static final short TYPE = 289;

	/**
	 * Every instance reports 289, replacing the type returned by FdX1Bean.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
