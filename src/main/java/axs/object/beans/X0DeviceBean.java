package axs.object.beans;

/**
 * Bean of X0 Device objects.
 */
public class X0DeviceBean extends X1DeviceBean {

	static final long serialVersionUID = -922121597802038752L;

	/** Bean type of X0 Device objects. */
	public static final short TYPE = 154;

	/**
	 * Adds no fields; marshals exactly like X1DeviceBean, differing only in TYPE.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
