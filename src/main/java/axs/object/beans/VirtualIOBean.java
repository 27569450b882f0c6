package axs.object.beans;

/**
 * Bean of Virtual IO objects.
 */
public class VirtualIOBean extends IOXBean {

	static final long serialVersionUID = -400946876518575296L;

	/** Bean type of Virtual IO objects. */
	public static final short TYPE = 177;

	/**
	 * Adds no fields; marshals as IOXBean and differs only by TYPE.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
