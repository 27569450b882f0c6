package axs.object.beans;

/**
 * Bean of Tecnoalarm Bus Siren objects.
 */
public class TecnoalarmBusSirenBean extends TecnoalarmDeviceBean {

	static final long serialVersionUID = -34699032454827779L;

	/** Bean type of Tecnoalarm Bus Siren objects. */
	public static final short TYPE = 238;

	/**
	 * Every instance reports the class constant TYPE (238) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
