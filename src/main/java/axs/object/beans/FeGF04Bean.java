package axs.object.beans;

/**
 * Bean of Fe GF04 objects.
 */
public class FeGF04Bean extends ReaderBean {

	/**
	 * Keep this value fixed while serialized beans of this class must load.
	 */
	static final long serialVersionUID = 870266145380233742L;

	/** Bean type of Fe GF04 objects. */
	public static final short TYPE = 185;

	@Override
	public short getType() {
		return TYPE;
	}
}
