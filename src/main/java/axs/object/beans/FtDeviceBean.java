package axs.object.beans;

/**
 * Bean of Ft Device objects.
 */
public class FtDeviceBean extends LegacyDeviceBean {

	/**
	 * Keep this value fixed while serialized beans of this class must load.
	 */
	static final long serialVersionUID = 805248141781963412L;

	/** Bean type of Ft Device objects. */
	public static final short TYPE = 69;

	@Override
	public short getType() {
		return TYPE;
	}
}
