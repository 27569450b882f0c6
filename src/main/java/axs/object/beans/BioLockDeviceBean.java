package axs.object.beans;

/**
 * Bean of Bio Lock Device objects.
 */
public class BioLockDeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = 538386965891084452L;

	/** Bean type of Bio Lock Device objects. */
	public static final short TYPE = 65;

	/**
	 * Type code 65; this class declares no fields of its own.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
