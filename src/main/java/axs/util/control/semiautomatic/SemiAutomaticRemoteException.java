package axs.util.control.semiautomatic;

import java.rmi.RemoteException;

/**
 * A semi-automatic answer the terminal cannot take.
 */
public class SemiAutomaticRemoteException extends RemoteException {

	private static final long serialVersionUID = 1L;

	/**
	 * Subclasses pass a fixed message, e.g. "ANSWER OUT OF SEQUENCE".
	 */
	public SemiAutomaticRemoteException(String message) {
		super(message);
	}
}
