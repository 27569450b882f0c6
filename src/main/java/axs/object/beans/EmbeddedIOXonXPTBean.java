package axs.object.beans;

/**
 * Bean of Embedded IOXon XPT objects.
 */
public class EmbeddedIOXonXPTBean extends IOXBean {

	static final long serialVersionUID = 201478467977312100L;

	/** Bean type of Embedded IOXon XPT objects. */
	public static final short TYPE = 163;

	@Override
	public short getType() {
		// Only the type differs from IOXBean. The layout is inherited unchanged.
		return TYPE;
	}
}
