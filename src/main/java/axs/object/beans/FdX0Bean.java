package axs.object.beans;

/**
 * Bean of Fd X0 objects.
 */
public class FdX0Bean extends ReaderBean {

	/**
	 * Keep this value fixed while serialized beans of this class must load.
	 */
	static final long serialVersionUID = 1123368890722930413L;

	/** Bean type of Fd X0 objects. */
	public static final short TYPE = 155;

	@Override
	public short getType() {
		return TYPE;
	}
}
