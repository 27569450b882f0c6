package axs.object.beans;

/**
 * Bean of Zta5 objects.
 */
public class Zta5Bean extends X1DeviceBean {

	static final long serialVersionUID = -915026147481749254L;

	/** Bean type of Zta5 objects. */
	public static final short TYPE = 207;

	/**
	 * Only the type code differs from X1DeviceBean; size and layout are inherited.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
