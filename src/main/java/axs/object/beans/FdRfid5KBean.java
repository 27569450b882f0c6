package axs.object.beans;

/**
 * Bean of Fd Rfid5 K objects.
 */
public class FdRfid5KBean extends ReaderBean {

	/**
	 * Keep this value fixed while serialized beans of this class must load.
	 */
	static final long serialVersionUID = 520371812415420107L;

	/** Bean type of Fd Rfid5 K objects. */
	public static final short TYPE = 201;

	@Override
	public short getType() {
		return TYPE;
	}
}
