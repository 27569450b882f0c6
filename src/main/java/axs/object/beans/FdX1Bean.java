package axs.object.beans;

/**
 * Bean of Fd X1 objects.
 */
public class FdX1Bean extends ReaderBean {

	static final long serialVersionUID = 437856797628864921L;

	/** Bean type of Fd X1 objects. */
	public static final short TYPE = 137;

	@Override
	public short getType() {
		return TYPE;
	}
}
