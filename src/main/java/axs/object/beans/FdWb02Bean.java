package axs.object.beans;

/**
 * Bean of Fd Wb02 objects.
 */
public class FdWb02Bean extends ReaderBean {

	/**
	 * Changing this value makes beans serialized under the old value unreadable.
	 */
	static final long serialVersionUID = 610242899235893752L;

	/** Bean type of Fd Wb02 objects. */
	public static final short TYPE = 190;

	@Override
	public short getType() {
		return TYPE;
	}
}
