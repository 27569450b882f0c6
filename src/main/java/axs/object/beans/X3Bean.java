package axs.object.beans;

/**
 * Bean of X3 objects.
 */
public class X3Bean extends X1DeviceBean {

	static final long serialVersionUID = -765484359765440484L;

	/** Bean type of X3 objects. */
	public static final short TYPE = 195;

	/**
	 * Every instance reports 195, whatever X1DeviceBean itself returns.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
