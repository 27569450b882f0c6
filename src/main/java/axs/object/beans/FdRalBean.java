package axs.object.beans;

/**
 * Bean of Fd Ral objects.
 */
public class FdRalBean extends ReaderBean {

	/**
	 * Keep this value fixed while serialized beans of this class must load.
	 */
	static final long serialVersionUID = 597021219801787962L;

	/** Bean type of Fd Ral objects. */
	public static final short TYPE = 191;

	@Override
	public short getType() {
		return TYPE;
	}
}
