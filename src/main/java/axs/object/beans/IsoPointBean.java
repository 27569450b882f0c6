package axs.object.beans;

/**
 * Bean of Iso Point objects.
 */
public class IsoPointBean extends ReaderBean {

	static final long serialVersionUID = 325407840069246863L;

	/** Bean type of Iso Point objects. */
	public static final short TYPE = 176;

	/**
	 * Only the type differs from ReaderBean.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
