package axs.object.beans;

/**
 * Bean of Onvif CBridge objects.
 */
public class OnvifCBridgeBean extends LegacyDeviceBean {

	static final long serialVersionUID = -253543093371851064L;

	/** Bean type of Onvif CBridge objects. */
	public static final short TYPE = 183;

	@Override
	public short getType() {
		return TYPE;
	}
}
