package axs.object.beans;

/**
 * Bean of Zta5 Multigate objects.
 */
public class Zta5MultigateBean extends X1DeviceBean {

	static final long serialVersionUID = -583859046320630818L;

	/** Bean type of Zta5 Multigate objects. */
	public static final short TYPE = 249;

	/**
	 * Only the type code differs from X1DeviceBean; size and layout are inherited.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
