package axs.object.beans;

/**
 * Bean of Fd Ax Bio objects.
 */
public class FdAxBioBean extends ReaderBean {

	/**
	 * Changing this value breaks reading beans serialized with the current one.
	 */
	static final long serialVersionUID = 763068043317906108L;

	/** Bean type of Fd Ax Bio objects. */
	public static final short TYPE = 174;

	@Override
	public short getType() {
		return TYPE;
	}
}
