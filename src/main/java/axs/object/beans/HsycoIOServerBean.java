package axs.object.beans;

/**
 * Bean of Hsyco IOServer objects.
 */
public class HsycoIOServerBean extends IOXBean {

	static final long serialVersionUID = 1053931542453167518L;

	/** Bean type of Hsyco IOServer objects. */
	public static final short TYPE = 194;

	@Override
	public short getType() {
		return TYPE;
	}
}
