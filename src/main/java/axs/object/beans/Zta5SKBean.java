package axs.object.beans;

/**
 * Bean of Zta5 SK objects.
 */
public class Zta5SKBean extends ReaderBean {

	static final long serialVersionUID = -1076414726002610597L;

	/** Bean type of Zta5 SK objects. */
	public static final short TYPE = 206;

	@Override
	public short getType() {
		return TYPE;
	}
}
