package axs.object.beans;

/**
 * Bean of File Archive objects.
 */
public class FileArchiveBean extends CoreBean {

	static final long serialVersionUID = 297540429777429191L;

	/** Bean type of File Archive objects. */
	public static final short TYPE = 161;

	@Override
	public short getType() {
		return TYPE;
	}
}
