package axs.object.beans;

/**
 * Bean of Falcon Plate Reader objects.
 */
public class FalconPlateReaderBean extends ReaderBean {

	/**
	 * Changing this value makes beans serialized under the old value unreadable.
	 */
	static final long serialVersionUID = 399127413016294485L;

	/** Bean type of Falcon Plate Reader objects. */
	public static final short TYPE = 252;

	@Override
	public short getType() {
		return TYPE;
	}
}
