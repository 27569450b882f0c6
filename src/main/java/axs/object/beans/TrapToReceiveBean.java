package axs.object.beans;

/**
 * Bean of Trap To Receive objects.
 */
public class TrapToReceiveBean extends CoreBean {

	static final long serialVersionUID = -471154919458783200L;

	/** Bean type of Trap To Receive objects. */
	public static final short TYPE = 147;

	@Override
	public short getType() {
		return TYPE;
	}
}
