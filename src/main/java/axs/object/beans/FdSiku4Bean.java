package axs.object.beans;

/**
 * Bean of Fd Siku4 objects.
 */
public class FdSiku4Bean extends ReaderBean {

	/**
	 * Java serialization rejects stored beans whose value differs from this one.
	 */
	static final long serialVersionUID = 689724233808958185L;

	/** Bean type of Fd Siku4 objects. */
	public static final short TYPE = 226;

	@Override
	public short getType() {
		return TYPE;
	}
}
