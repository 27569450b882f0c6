package axs.object.beans;

/**
 * Bean of Plate Reader objects.
 */
public class PlateReaderBean extends ReaderBean {

	static final long serialVersionUID = -709717286840056310L;

	/** Bean type of Plate Reader objects. */
	public static final short TYPE = 186;

	@Override
	public short getType() {
		return TYPE;
	}
}
