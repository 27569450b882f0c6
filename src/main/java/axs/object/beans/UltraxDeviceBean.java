package axs.object.beans;

/**
 * Bean of Ultrax Device objects.
 */
public class UltraxDeviceBean extends TraxDeviceBean {

	static final long serialVersionUID = -4380358108014454L;

	/** Bean type of Ultrax Device objects. */
	public static final short TYPE = 94;

	/**
	 * Overrides the type only; fields and marshalling come from TraxDeviceBean.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
