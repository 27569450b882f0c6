package axs.object.beans;

/**
 * Bean of Super Max Device objects.
 */
public class SuperMaxDeviceBean extends TraxDeviceBean {

	static final long serialVersionUID = -1105332602068561928L;

	/** Bean type of Super Max Device objects. */
	public static final short TYPE = 93;

	/**
	 * Every instance reports the class constant TYPE (93) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
