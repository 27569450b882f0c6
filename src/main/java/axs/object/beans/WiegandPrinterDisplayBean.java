package axs.object.beans;

/**
 * Bean of Wiegand Printer Display objects.
 */
public class WiegandPrinterDisplayBean extends ReaderBean {

	static final long serialVersionUID = -1138427681729257662L;

	/** Bean type of Wiegand Printer Display objects. */
	public static final short TYPE = 151;

	/**
	 * Adds no fields; its record is the ReaderBean layout, told apart by TYPE.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
