package axs.object.beans;

/**
 * Bean of Quasar objects.
 */
public class QuasarBean extends IOXBean {

	static final long serialVersionUID = -3516331230664192L;

	/** Bean type of Quasar objects. */
	public static final short TYPE = 210;

	@Override
	public short getType() {
		return TYPE;
	}
}
