package axs.object.beans;

/**
 * Bean of Super Trax Device objects.
 */
public class SuperTraxDeviceBean extends TraxDeviceBean {

	static final long serialVersionUID = -440122461208928336L;

	/** Bean type of Super Trax Device objects. */
	public static final short TYPE = 111;

	/**
	 * Every instance reports the class constant TYPE (111) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
