package axs.object.beans;

/**
 * Bean of Hsyco objects.
 */
public class HsycoBean extends IOXBean {

	static final long serialVersionUID = 858865947329287506L;

	/** Bean type of Hsyco objects. */
	public static final short TYPE = 193;

	@Override
	public short getType() {
		return TYPE;
	}
}
