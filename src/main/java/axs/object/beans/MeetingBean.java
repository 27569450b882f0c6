package axs.object.beans;

/**
 * Bean of Meeting objects.
 */
public class MeetingBean extends CoreBean {

	static final long serialVersionUID = -1027030739959224816L;

	/** Bean type of Meeting objects. */
	public static final short TYPE = 134;

	@Override
	public short getType() {
		return TYPE;
	}
}
