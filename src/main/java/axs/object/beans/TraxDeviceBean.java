package axs.object.beans;

/**
 * Bean of Trax Device objects.
 */
public class TraxDeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = -607366738970569944L;

	/** Bean type of Trax Device objects. */
	public static final short TYPE = 82;

	@Override
	public short getType() {
		return TYPE;
	}
}
