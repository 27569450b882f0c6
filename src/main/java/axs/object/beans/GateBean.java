package axs.object.beans;

/**
 * Bean of Gate objects.
 */
public class GateBean extends AxsBean {

	static final long serialVersionUID = 197024797016074135L;

	/** Bean type of Gate objects. */
	public static final short TYPE = 1;

	@Override
	public short getType() {
		return TYPE;
	}
}
