package axs.object.beans;

/**
 * Bean of Tecnoalarm Tecnocell objects.
 */
public class TecnoalarmTecnocellBean extends TecnoalarmDeviceBean {

	static final long serialVersionUID = -999939292809781963L;

	/** Bean type of Tecnoalarm Tecnocell objects. */
	public static final short TYPE = 237;

	/**
	 * Every instance reports the class constant TYPE (237) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
