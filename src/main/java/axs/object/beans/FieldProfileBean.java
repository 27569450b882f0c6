package axs.object.beans;

/**
 * Bean of Field Profile objects.
 */
public class FieldProfileBean extends BaseVersionedBean {

	/**
	 * Changing this value makes beans serialized under the old value unreadable.
	 */
	static final long serialVersionUID = 1102956545519723609L;

	/** Bean type of Field Profile objects. */
	public static final short TYPE = 63;

	@Override
	public short getType() {
		return TYPE;
	}
}
