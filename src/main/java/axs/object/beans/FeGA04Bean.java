package axs.object.beans;

/**
 * Bean of Fe GA04 objects.
 */
public class FeGA04Bean extends ReaderBean {

	/**
	 * Changing this value makes beans serialized under the old value unreadable.
	 */
	static final long serialVersionUID = 886556816788877116L;

	/** Bean type of Fe GA04 objects. */
	public static final short TYPE = 172;

	@Override
	public short getType() {
		return TYPE;
	}
}
