package axs.object.beans;

/**
 * Bean of Super Glass4 objects.
 */
public class SuperGlass4Bean extends X1DeviceBean {

	static final long serialVersionUID = -415388342233504044L;

	/** Bean type of Super Glass4 objects. */
	public static final short TYPE = 187;

	/**
	 * Every instance reports the class constant TYPE (187) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
