package axs.object.beans;

/**
 * Bean of Lock Online objects.
 */
public class LockOnlineBean extends ReaderBean {

	static final long serialVersionUID = 48440613743705564L;

	/** Bean type of Lock Online objects. */
	public static final short TYPE = 165;

	/**
	 * Objects of this kind report 165 rather than the type their reader parent reports.
	 */
	@Override
	public short getType() {
		return TYPE;
	}
}
