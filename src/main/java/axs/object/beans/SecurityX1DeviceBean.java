package axs.object.beans;

/**
 * Bean of Security X1 Device objects.
 */
public class SecurityX1DeviceBean extends X1DeviceBean {

	static final long serialVersionUID = -164535278769577166L;

	/** Bean type of Security X1 Device objects. */
	public static final short TYPE = 160;

	/**
	 * This adds no fields, so size and byte layout are those of X1DeviceBean.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
