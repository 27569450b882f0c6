package axs.object.beans;

/**
 * Bean of AR40s Reader objects.
 */
public class AR40sReaderBean extends ReaderBean {

	/**
	 * Changing this value breaks reading instances serialized with the current one.
	 */
	static final long serialVersionUID = 1057955406638624406L;

	/** Bean type of AR40s Reader objects. */
	public static final short TYPE = 202;

	@Override
	public short getType() {
		return TYPE;
	}
}
