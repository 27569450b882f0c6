package axs.object.beans;

/**
 * Bean of Zta5 S objects.
 */
public class Zta5SBean extends ReaderBean {

	static final long serialVersionUID = -483531684582075658L;

	/** Bean type of Zta5 S objects. */
	public static final short TYPE = 205;

	@Override
	public short getType() {
		return TYPE;
	}
}
