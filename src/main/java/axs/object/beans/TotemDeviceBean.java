package axs.object.beans;

/**
 * Bean of Totem Device objects.
 */
public class TotemDeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = -336741906268786695L;

	/** Bean type of Totem Device objects. */
	public static final short TYPE = 71;

	/**
	 * Only the type differs; fields and layout come from LegacyDeviceBean.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
