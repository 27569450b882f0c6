package axs.util.control.semiautomatic;

/**
 * An answer that does not belong to the session the terminal is waiting on (late, or for another
 * session).
 */
public class OutOfSequenceSemiAutomaticRE extends SemiAutomaticRemoteException {

	private static final long serialVersionUID = 1L;

	/**
	 * Always the same fixed message, so callers tell this case apart by type.
	 */
	public OutOfSequenceSemiAutomaticRE() {
		super("ANSWER OUT OF SEQUENCE");
	}
}
