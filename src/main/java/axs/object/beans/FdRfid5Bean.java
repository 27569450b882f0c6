package axs.object.beans;

/**
 * Bean of Fd Rfid5 objects.
 */
public class FdRfid5Bean extends ReaderBean {

	/**
	 * Changing this value makes beans serialized under the old value unreadable.
	 */
	static final long serialVersionUID = 811274366216467761L;

	/** Bean type of Fd Rfid5 objects. */
	public static final short TYPE = 204;

	@Override
	public short getType() {
		return TYPE;
	}
}
