package axs.object.beans;

/**
 * Bean of Fd Rfid4 K objects.
 */
public class FdRfid4KBean extends ReaderBean {

	/**
	 * Java serialization rejects stored beans whose value differs from this one.
	 */
	static final long serialVersionUID = 153667137611102764L;

	/** Bean type of Fd Rfid4 K objects. */
	public static final short TYPE = 179;

	@Override
	public short getType() {
		return TYPE;
	}
}
