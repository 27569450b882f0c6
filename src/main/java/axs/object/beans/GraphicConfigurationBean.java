package axs.object.beans;

/**
 * Bean of Graphic Configuration objects.
 */
public class GraphicConfigurationBean extends CoreBean {

	static final long serialVersionUID = 874222045540915386L;

	/** Bean type of Graphic Configuration objects. */
	public static final short TYPE = 129;

	@Override
	public short getType() {
		return TYPE;
	}
}
