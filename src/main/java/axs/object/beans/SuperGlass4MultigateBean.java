package axs.object.beans;

/**
 * Bean of Super Glass4 Multigate objects.
 */
public class SuperGlass4MultigateBean extends X1DeviceBean {

	static final long serialVersionUID = -568514592448004827L;

	/** Bean type of Super Glass4 Multigate objects. */
	public static final short TYPE = 245;

	/**
	 * Every instance reports the class constant TYPE (245) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
