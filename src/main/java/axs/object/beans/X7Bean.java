package axs.object.beans;

/**
 * Bean of X7 objects.
 */
public class X7Bean extends X1DeviceBean {

	static final long serialVersionUID = -381123904096259347L;

	/** Bean type of X7 objects. */
	public static final short TYPE = 246;

	/**
	 * Every instance reports 246, whatever X1DeviceBean itself returns.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
