package axs.object.beans;

/**
 * Bean of Info Trax Device objects.
 */
public class InfoTraxDeviceBean extends TraxDeviceBean {

	static final long serialVersionUID = 713989740677235734L;

	/** Bean type of Info Trax Device objects. */
	public static final short TYPE = 121;

	/**
	 * Only the type differs from TraxDeviceBean. The bytes written are the parent's.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
