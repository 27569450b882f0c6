package axs.object.beans;

/**
 * Bean of Tecnoalarm Wireless Siren objects.
 */
public class TecnoalarmWirelessSirenBean extends TecnoalarmDeviceBean {

	static final long serialVersionUID = -496946103922625445L;

	/** Bean type of Tecnoalarm Wireless Siren objects. */
	public static final short TYPE = 239;

	/**
	 * Every instance reports the class constant TYPE (239) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
