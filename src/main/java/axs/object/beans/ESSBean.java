package axs.object.beans;

/**
 * Bean of ESS objects.
 */
public class ESSBean extends IOXBean {

	static final long serialVersionUID = 205370119449467248L;

	/** Bean type of ESS objects. */
	public static final short TYPE = 78;

	@Override
	public short getType() {
		// Only the type differs from IOXBean. The layout is inherited unchanged.
		return TYPE;
	}
}
