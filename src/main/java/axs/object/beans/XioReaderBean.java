package axs.object.beans;

/**
 * Bean of Xio Reader objects.
 */
public class XioReaderBean extends AxsBean {

	static final long serialVersionUID = -170912652387576049L;

	/** Bean type of Xio Reader objects. */
	public static final short TYPE = 217;

	@Override
	public short getType() {
		return TYPE;
	}
}
