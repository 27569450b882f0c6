package axs.object.beans;

/**
 * Bean of Embedded IOX objects.
 */
public class EmbeddedIOXBean extends IOXBean {

	static final long serialVersionUID = 330088316869248252L;

	/** Bean type of Embedded IOX objects. */
	public static final short TYPE = 162;

	@Override
	public short getType() {
		// Only the type differs from IOXBean. The layout is inherited unchanged.
		return TYPE;
	}
}
