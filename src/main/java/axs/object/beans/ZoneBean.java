package axs.object.beans;

/**
 * Bean of Zone objects.
 */
public class ZoneBean extends AxsBean {

	static final long serialVersionUID = -947176939014286680L;

	/** Bean type of Zone objects. */
	public static final short TYPE = 2;

	@Override
	public short getType() {
		return TYPE;
	}
}
