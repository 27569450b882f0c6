package axs.object.beans;

/**
 * Bean of Hid RP10 Reader objects.
 */
public class HidRP10ReaderBean extends ReaderBean {

	static final long serialVersionUID = 406406337126273618L;

	/** Bean type of Hid RP10 Reader objects. */
	public static final short TYPE = 197;

	/**
	 * Every instance reports type 197, whatever state it holds.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
