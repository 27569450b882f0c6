package axs.object.beans;

/**
 * Bean of Ts Ta31 Device objects.
 */
public class TsTa31DeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = -545741210956074476L;

	/** Bean type of Ts Ta31 Device objects. */
	public static final short TYPE = 92;

	/**
	 * Only the type differs; fields and layout come from LegacyDeviceBean.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
