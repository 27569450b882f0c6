package axs.util.control.semiautomatic;

import java.rmi.RemoteException;

import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;

/**
 * The terminal side of a semi-automatic request: what the operator's console calls back.
 */
public interface SemiAutomaticClient {

	/**
	 * Each method is a remote call from the console; any can fail with RemoteException when the
	 * terminal cannot be reached.
	 */
	void ping() throws RemoteException;

	void sendAnswer(AnswerImpl answer) throws RemoteException;

	void sendMultiAnswer(MultiAnswer multiAnswer) throws RemoteException;

	void openAudio(AudioInfo info) throws RemoteException;

	/** How long (ms) the terminal waits for the answer. */
	long getTimeout() throws RemoteException;
}
