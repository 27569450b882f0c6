package axs.object.beans;

/**
 * Bean of X0 Device Multigate objects.
 */
public class X0DeviceMultigateBean extends X1DeviceBean {

	static final long serialVersionUID = -777180615978599874L;

	/** Bean type of X0 Device Multigate objects. */
	public static final short TYPE = 242;

	/**
	 * Adds no fields; marshals exactly like X1DeviceBean, differing only in TYPE.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
