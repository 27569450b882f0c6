package axs.object.beans;

/**
 * Bean of Mechatronics Lock objects.
 */
public class MechatronicsLockBean extends AxsBean {

	static final long serialVersionUID = -599048051461830822L;

	/** Bean type of Mechatronics Lock objects. */
	public static final short TYPE = 166;

	@Override
	public short getType() {
		return TYPE;
	}
}
