package axs.object.beans;

/**
 * Bean of Zta5 K objects.
 */
public class Zta5KBean extends X1DeviceBean {

	static final long serialVersionUID = -711534180059363044L;

	/** Bean type of Zta5 K objects. */
	public static final short TYPE = 208;

	/**
	 * Only the type code differs from X1DeviceBean; size and layout are inherited.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
