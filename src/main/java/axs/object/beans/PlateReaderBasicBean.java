package axs.object.beans;

/**
 * Bean of Plate Reader Basic objects.
 */
public class PlateReaderBasicBean extends ReaderBean {

	static final long serialVersionUID = -1129768096018690723L;

	/** Bean type of Plate Reader Basic objects. */
	public static final short TYPE = 240;

	/**
	 * This adds no fields, so size and byte layout are those of ReaderBean.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
