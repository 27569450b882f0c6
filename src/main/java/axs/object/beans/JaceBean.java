package axs.object.beans;

/**
 * Bean of Jace objects.
 */
public class JaceBean extends IOXBean {

	static final long serialVersionUID = 496469296097517446L;

	/** Bean type of Jace objects. */
	public static final short TYPE = 148;

	@Override
	public short getType() {
		return TYPE;
	}
}
