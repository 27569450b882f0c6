package axs.object.beans;

/**
 * Bean of Tecnoalarm Out Expansion objects.
 */
public class TecnoalarmOutExpansionBean extends TecnoalarmDeviceBean {

	static final long serialVersionUID = -349028864387725267L;

	/** Bean type of Tecnoalarm Out Expansion objects. */
	public static final short TYPE = 234;

	/**
	 * Every instance reports the class constant TYPE (234) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
