package axs.object.beans;

/**
 * Bean of Fd Msh1 objects.
 */
public class FdMsh1Bean extends IOXBean {

	/**
	 * Changing this value makes beans serialized under the old value unreadable.
	 */
	static final long serialVersionUID = 833777187844929025L;

	/** Bean type of Fd Msh1 objects. */
	public static final short TYPE = 213;

	@Override
	public short getType() {
		return TYPE;
	}
}
