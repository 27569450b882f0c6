package axs.object.beans;

/**
 * Bean of Tecnoalarm Key Reader objects.
 */
public class TecnoalarmKeyReaderBean extends TecnoalarmDeviceBean {

	static final long serialVersionUID = -981925484309110504L;

	/** Bean type of Tecnoalarm Key Reader objects. */
	public static final short TYPE = 233;

	/**
	 * Every instance reports the class constant TYPE (233) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
