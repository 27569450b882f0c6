package axs.object.beans;

/**
 * Bean of Scame Rule objects.
 */
public class ScameRuleBean extends AxsBean {

	static final long serialVersionUID = -963961182784494034L;

	/** Bean type of Scame Rule objects. */
	public static final short TYPE = 196;

	@Override
	public short getType() {
		return TYPE;
	}
}
