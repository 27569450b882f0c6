package axs.object.beans;

/**
 * Bean of Super Max Plus Device objects.
 */
public class SuperMaxPlusDeviceBean extends TraxDeviceBean {

	static final long serialVersionUID = -850403888275394749L;

	/** Bean type of Super Max Plus Device objects. */
	public static final short TYPE = 98;

	/**
	 * Every instance reports the class constant TYPE (98) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
