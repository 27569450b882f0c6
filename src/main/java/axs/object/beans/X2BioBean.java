package axs.object.beans;

/**
 * Bean of X2 Bio objects.
 */
public class X2BioBean extends X1DeviceBean {

	static final long serialVersionUID = -56318867404963077L;

	/** Bean type of X2 Bio objects. */
	public static final short TYPE = 247;

	/**
	 * Every instance reports 247, whatever X1DeviceBean itself returns.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
