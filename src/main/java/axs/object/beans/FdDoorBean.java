package axs.object.beans;

/**
 * Bean of Fd Door objects.
 */
public class FdDoorBean extends ReaderBean {

	/**
	 * Java serialization rejects stored beans whose value differs from this one.
	 */
	static final long serialVersionUID = 896463668936113757L;

	/** Bean type of Fd Door objects. */
	public static final short TYPE = 164;

	@Override
	public short getType() {
		return TYPE;
	}
}
