package axs.object.beans;

/**
 * Bean of Tca Device objects.
 */
public class TcaDeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = -734366641582442628L;

	/** Bean type of Tca Device objects. */
	public static final short TYPE = 67;

	/**
	 * Every instance reports the class constant TYPE (67) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
