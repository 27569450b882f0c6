package axs.object.beans;

/**
 * Bean of Tecnoalarm Bus Keyboard objects.
 */
public class TecnoalarmBusKeyboardBean extends TecnoalarmDeviceBean {

	static final long serialVersionUID = -76482526822838261L;

	/** Bean type of Tecnoalarm Bus Keyboard objects. */
	public static final short TYPE = 231;

	/**
	 * Every instance reports the class constant TYPE (231) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
