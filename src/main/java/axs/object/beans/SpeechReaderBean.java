package axs.object.beans;

/**
 * Bean of Speech Reader objects.
 */
public class SpeechReaderBean extends DisplayReaderBean {

	static final long serialVersionUID = -380114108032248182L;

	/** Bean type of Speech Reader objects. */
	public static final short TYPE = 270;

	/**
	 * Every instance reports the class constant TYPE (270) as its bean type.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
