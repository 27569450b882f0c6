package axs.object.beans;

/**
 * Bean of Selector objects.
 */
public class SelectorBean extends AxsBean {

	static final long serialVersionUID = -811901778773622783L;

	/** Bean type of Selector objects. */
	public static final short TYPE = 157;

	/**
	 * Every instance reports the class constant TYPE (157) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
