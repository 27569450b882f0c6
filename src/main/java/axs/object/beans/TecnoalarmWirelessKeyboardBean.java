package axs.object.beans;

/**
 * Bean of Tecnoalarm Wireless Keyboard objects.
 */
public class TecnoalarmWirelessKeyboardBean extends TecnoalarmDeviceBean {

	static final long serialVersionUID = -389826142355943770L;

	/** Bean type of Tecnoalarm Wireless Keyboard objects. */
	public static final short TYPE = 232;

	/**
	 * Every instance reports the class constant TYPE (232) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
