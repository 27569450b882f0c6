package axs.object.beans;

/**
 * Bean of Tecnoalarm Wireless Module objects.
 */
public class TecnoalarmWirelessModuleBean extends TecnoalarmDeviceBean {

	static final long serialVersionUID = -521502116368200315L;

	/** Bean type of Tecnoalarm Wireless Module objects. */
	public static final short TYPE = 236;

	/**
	 * Every instance reports the class constant TYPE (236) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
