package axs.object.beans;

/**
 * Bean of KReader objects.
 */
public class KReaderBean extends ReaderBean {

	static final long serialVersionUID = 83015204431354776L;

	/** Bean type of KReader objects. */
	public static final short TYPE = 88;

	@Override
	public short getType() {
		return TYPE;
	}
}
