package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the VAM server that operators can give.
 */
public interface VamServerVisibleCommand extends BaseVisibleCommand {

    /**
     * Returns the key as a String, not as a key object.
     */
    String getVamPublicKey() throws RemoteException;
}
