package axs.object.beans;

/**
 * Bean of Hid RKL55 Reader objects.
 */
public class HidRKL55ReaderBean extends ReaderBean {

	static final long serialVersionUID = 720743326584971576L;

	/** Bean type of Hid RKL55 Reader objects. */
	public static final short TYPE = 199;

	/**
	 * Every instance reports type 199, whatever state it holds.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
