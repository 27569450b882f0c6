package axs.object.beans;

/**
 * Bean of Super Trax Lite Device Multigate objects.
 */
public class SuperTraxLiteDeviceMultigateBean extends X1DeviceBean {

	static final long serialVersionUID = -910144865951168035L;

	/** Bean type of Super Trax Lite Device Multigate objects. */
	public static final short TYPE = 244;

	/**
	 * Every instance reports the class constant TYPE (244) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
