package axs.object.beans;

/**
 * Bean of Eth Chorus Device objects.
 */
public class EthChorusDeviceBean extends LegacyDeviceBean {

	static final long serialVersionUID = 22990556283089843L;

	/** Bean type of Eth Chorus Device objects. */
	public static final short TYPE = 64;

	@Override
	public short getType() {
		return TYPE;
	}
}
