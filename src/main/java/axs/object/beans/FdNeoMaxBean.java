package axs.object.beans;

/**
 * Bean of Fd Neo Max objects.
 */
public class FdNeoMaxBean extends ReaderBean {

	static final long serialVersionUID = 1088433290666199974L;

	/** Bean type of Fd Neo Max objects. */
	public static final short TYPE = 138;

	@Override
	public short getType() {
		return TYPE;
	}
}
