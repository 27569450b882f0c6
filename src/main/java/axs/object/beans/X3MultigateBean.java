package axs.object.beans;

/**
 * Bean of X3 Multigate objects.
 */
public class X3MultigateBean extends X1DeviceBean {

	static final long serialVersionUID = -881869035460043923L;

	/** Bean type of X3 Multigate objects. */
	public static final short TYPE = 243;

	/**
	 * Every instance reports 243, whatever X1DeviceBean itself returns.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
