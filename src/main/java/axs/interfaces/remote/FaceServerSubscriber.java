package axs.interfaces.remote;

/**
 * Process that uses a face server and is told when the server starts and stops.
 */
public interface FaceServerSubscriber {

    /**
     * Not a Remote interface, so these are plain local calls with no RemoteException.
     */
    void start();

    void serverStop();
}
