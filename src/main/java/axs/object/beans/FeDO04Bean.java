package axs.object.beans;

/**
 * Bean of Fe DO04 objects.
 */
public class FeDO04Bean extends ReaderBean {

	/**
	 * Java serialization rejects stored beans whose value differs from this one.
	 */
	static final long serialVersionUID = 718583330266648112L;

	/** Bean type of Fe DO04 objects. */
	public static final short TYPE = 173;

	@Override
	public short getType() {
		return TYPE;
	}
}
