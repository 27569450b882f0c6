package axs.object.beans;

/**
 * Bean of Chorus3270 Device objects.
 */
public class Chorus3270DeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = 1106375576211906971L;

	/** Bean type of Chorus3270 Device objects. */
	public static final short TYPE = 70;

	/**
	 * Type code 70; this class declares no fields of its own.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
