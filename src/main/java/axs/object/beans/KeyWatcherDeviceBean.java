package axs.object.beans;

/**
 * Bean of Key Watcher Device objects.
 */
public class KeyWatcherDeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = 225163617073992600L;

	/** Bean type of Key Watcher Device objects. */
	public static final short TYPE = 103;

	@Override
	public short getType() {
		return TYPE;
	}
}
