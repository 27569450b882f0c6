package axs.intercom;

import java.rmi.RemoteException;

/**
 * Failure of an intercom call operation (wait, accept, refuse, end).
 */
public class IntercomRemoteException extends RemoteException {

	/**
	 * A fixed id keeps both ends of an RMI call compatible when serializing.
	 */
	private static final long serialVersionUID = 1L;

	public IntercomRemoteException(String message) {
		super(message);
	}
}
