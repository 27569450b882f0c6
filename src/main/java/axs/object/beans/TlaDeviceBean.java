package axs.object.beans;

/**
 * Bean of Tla Device objects.
 */
public class TlaDeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = -1031022099370336322L;

	/** Bean type of Tla Device objects. */
	public static final short TYPE = 58;

	/**
	 * Only the type differs; fields and layout come from LegacyDeviceBean.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
