package axs.object.beans;

/**
 * Bean of Axis C1004 Reader objects.
 */
public class AxisC1004ReaderBean extends DisplayReaderBean {

	/**
	 * Changing this value breaks reading instances serialized with the current one.
	 */
	static final long serialVersionUID = 612579904751102198L;

	/** Bean type of Axis C1004 Reader objects. */
	public static final short TYPE = 271;

	@Override
	public short getType() {
		return TYPE;
	}
}
