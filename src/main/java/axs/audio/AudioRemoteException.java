package axs.audio;

/**
 * Failure of an audio operation of a terminal (playing or recording).
 */
public class AudioRemoteException extends Exception {

	/**
	 * Fixed so serialized exceptions stay readable across builds of this class.
	 */
	private static final long serialVersionUID = 1L;

	public AudioRemoteException(String message, Throwable cause) {
		super(message, cause);
	}
}
