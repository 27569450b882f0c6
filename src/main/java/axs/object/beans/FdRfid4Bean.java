package axs.object.beans;

/**
 * Bean of Fd Rfid4 objects.
 */
public class FdRfid4Bean extends ReaderBean {

	/**
	 * Changing this value breaks reading beans serialized with the current one.
	 */
	static final long serialVersionUID = 270689852686468711L;

	/** Bean type of Fd Rfid4 objects. */
	public static final short TYPE = 203;

	@Override
	public short getType() {
		return TYPE;
	}
}
