package axs.object.beans;

/**
 * Bean of X3 Bio Multigate objects.
 */
public class X3BioMultigateBean extends X1DeviceBean {

	static final long serialVersionUID = -48068612715004984L;

	/** Bean type of X3 Bio Multigate objects. */
	public static final short TYPE = 248;

	/**
	 * Every instance reports 248, whatever X1DeviceBean itself returns.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
