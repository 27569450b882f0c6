package axs.object.beans;

/**
 * Bean of IOX objects.
 */
public class IOXBean extends FieldDeviceBean {

	static final long serialVersionUID = 338857088265645855L;

	/** Bean type of IOX objects. */
	public static final short TYPE = 10;

	@Override
	public short getType() {
		return TYPE;
	}
}
