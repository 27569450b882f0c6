package axs.object.beans;

/**
 * Bean of Wsm Zone Counter objects.
 */
public class WsmZoneCounterBean extends AxsBean {

	static final long serialVersionUID = -309208869436780419L;

	/** Bean type of Wsm Zone Counter objects. */
	public static final short TYPE = 192;

	@Override
	public short getType() {
		return TYPE;
	}
}
