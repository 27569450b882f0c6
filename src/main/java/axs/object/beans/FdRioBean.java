package axs.object.beans;

/**
 * Bean of Fd Rio objects.
 */
public class FdRioBean extends ReaderBean {

	/**
	 * Changing this value breaks reading beans serialized with the current one.
	 */
	static final long serialVersionUID = 747811176010503720L;

	/** Bean type of Fd Rio objects. */
	public static final short TYPE = 220;

	@Override
	public short getType() {
		return TYPE;
	}
}
