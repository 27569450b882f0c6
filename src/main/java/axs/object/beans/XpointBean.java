package axs.object.beans;

/**
 * Bean of Xpoint objects.
 */
public class XpointBean extends AxsBean {

	static final long serialVersionUID = -108502722107121781L;

	/** Bean type of Xpoint objects. */
	public static final short TYPE = 72;

	@Override
	public short getType() {
		return TYPE;
	}
}
