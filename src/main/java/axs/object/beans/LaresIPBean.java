package axs.object.beans;

/**
 * Bean of Lares IP objects.
 */
public class LaresIPBean extends IOXBean {

	static final long serialVersionUID = 837864623357645166L;

	/** Bean type of Lares IP objects. */
	public static final short TYPE = 209;

	@Override
	public short getType() {
		return TYPE;
	}
}
