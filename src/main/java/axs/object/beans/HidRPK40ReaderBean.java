package axs.object.beans;

/**
 * Bean of Hid RPK40 Reader objects.
 */
public class HidRPK40ReaderBean extends ReaderBean {

	static final long serialVersionUID = 10630601939122640L;

	/** Bean type of Hid RPK40 Reader objects. */
	public static final short TYPE = 198;

	/**
	 * Every instance reports type 198, whatever state it holds.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
