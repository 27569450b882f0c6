package axs.object.beans;

/**
 * Bean of Card Encoding objects.
 */
public class CardEncodingBean extends CoreBean {

	static final long serialVersionUID = 108744519544018493L;

	/** Bean type of Card Encoding objects. */
	public static final short TYPE = 211;

	@Override
	public short getType() {
		return TYPE;
	}
}
