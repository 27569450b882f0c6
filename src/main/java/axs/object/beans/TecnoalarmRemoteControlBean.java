package axs.object.beans;

/**
 * Bean of Tecnoalarm Remote Control objects.
 */
public class TecnoalarmRemoteControlBean extends TecnoalarmDeviceBean {

	static final long serialVersionUID = -235325841395855412L;

	/** Bean type of Tecnoalarm Remote Control objects. */
	public static final short TYPE = 229;

	/**
	 * Every instance reports the class constant TYPE (229) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
