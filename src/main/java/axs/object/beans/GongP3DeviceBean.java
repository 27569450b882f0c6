package axs.object.beans;

/**
 * Bean of Gong P3 Device objects.
 */
public class GongP3DeviceBean extends LegacyDeviceBean {

	/**
	 * Each of these bean classes keeps its serialVersionUID fixed so Java serialization of stored
	 * instances still matches.
	 */
	static final long serialVersionUID = 1029004268197447837L;

	/** Bean type of Gong P3 Device objects. */
	public static final short TYPE = 132;

	/**
	 * Every instance reports type 132, whatever state it holds.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
