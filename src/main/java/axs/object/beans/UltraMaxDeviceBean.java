package axs.object.beans;

/**
 * Bean of Ultra Max Device objects.
 */
public class UltraMaxDeviceBean extends TraxDeviceBean {

	static final long serialVersionUID = -281984932713800888L;

	/** Bean type of Ultra Max Device objects. */
	public static final short TYPE = 99;

	/**
	 * Overrides the type only; fields and marshalling come from TraxDeviceBean.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
