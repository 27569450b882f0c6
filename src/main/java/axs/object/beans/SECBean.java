package axs.object.beans;

/**
 * Bean of SEC objects.
 */
public class SECBean extends CeiBean {

	static final long serialVersionUID = -576281355702478254L;

	/** Bean type of SEC objects. */
	public static final short TYPE = 75;

	/**
	 * This adds no fields, so size and byte layout are those of CeiBean.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
