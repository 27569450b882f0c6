package axs.object.beans;

/**
 * Bean of Super Trax Lite Device objects.
 */
public class SuperTraxLiteDeviceBean extends X1DeviceBean {

	static final long serialVersionUID = -880133102909564699L;

	/** Bean type of Super Trax Lite Device objects. */
	public static final short TYPE = 152;

	/**
	 * Every instance reports the class constant TYPE (152) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
