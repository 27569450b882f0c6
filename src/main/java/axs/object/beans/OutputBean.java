package axs.object.beans;

/**
 * Bean of Output objects.
 */
public class OutputBean extends AxsBean {

	static final long serialVersionUID = -1072260563342751337L;

	/** Bean type of Output objects. */
	public static final short TYPE = 7;

	@Override
	public short getType() {
		return TYPE;
	}
}
