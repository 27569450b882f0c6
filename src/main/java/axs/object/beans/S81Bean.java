package axs.object.beans;

/**
 * Bean of S81 objects.
 */
public class S81Bean extends IOXBean {

	static final long serialVersionUID = -254585344987813176L;

	/** Bean type of S81 objects. */
	public static final short TYPE = 188;

	/**
	 * This adds no fields, so size and byte layout are those of IOXBean.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
