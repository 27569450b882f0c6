package axs.object.beans;

/**
 * Bean of Input objects.
 */
public class InputBean extends AxsBean {

	static final long serialVersionUID = 369058805276489831L;

	/** Bean type of Input objects. */
	public static final short TYPE = 6;

	@Override
	public short getType() {
		return TYPE;
	}
}
