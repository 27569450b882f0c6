package axs.object.beans;

/**
 * Bean of IDoor Plus objects.
 */
public class IDoorPlusBean extends X1DeviceBean {

	static final long serialVersionUID = 131066648979720105L;

	/** Bean type of IDoor Plus objects. */
	public static final short TYPE = 254;

	@Override
	public short getType() {
		return TYPE;
	}
}
