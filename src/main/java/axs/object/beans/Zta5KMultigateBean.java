package axs.object.beans;

/**
 * Bean of Zta5 KMultigate objects.
 */
public class Zta5KMultigateBean extends X1DeviceBean {

	static final long serialVersionUID = -1080525786756156106L;

	/** Bean type of Zta5 KMultigate objects. */
	public static final short TYPE = 250;

	/**
	 * Only the type code differs from X1DeviceBean; size and layout are inherited.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
