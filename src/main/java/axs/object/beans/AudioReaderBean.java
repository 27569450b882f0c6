package axs.object.beans;

/**
 * Bean of Audio Reader objects.
 */
public class AudioReaderBean extends DisplayReaderBean {

	/**
	 * Changing this value breaks reading instances serialized with the current one.
	 */
	static final long serialVersionUID = 983833378107565504L;

	/** Bean type of Audio Reader objects. */
	public static final short TYPE = 269;

	@Override
	public short getType() {
		return TYPE;
	}
}
