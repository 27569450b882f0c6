package axs.object.beans;

/**
 * Bean of Fd Ax Rf objects.
 */
public class FdAxRfBean extends ReaderBean {

	/**
	 * Keep this value fixed while serialized beans of this class must load.
	 */
	static final long serialVersionUID = 740950931051890753L;

	/** Bean type of Fd Ax Rf objects. */
	public static final short TYPE = 175;

	@Override
	public short getType() {
		return TYPE;
	}
}
