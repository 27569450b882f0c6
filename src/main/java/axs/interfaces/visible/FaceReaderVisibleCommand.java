package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the face reader that operators can give.
 */
public interface FaceReaderVisibleCommand extends BaseVisibleCommand {

    /**
     * Debug and deep debug each have a start call and a reset call, four calls in all.
     */
    void resetDebug() throws RemoteException;

    void resetDeepDebug() throws RemoteException;

    void startDebug() throws RemoteException;

    void startDeepDebug() throws RemoteException;
}
