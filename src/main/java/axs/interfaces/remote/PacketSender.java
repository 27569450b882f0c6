package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Device that sends a raw packet, given as text, to its field line.
 */
public interface PacketSender {

    /**
     * Declares RemoteException though this interface does not extend Remote.
     */
    void sendPacket(String packet) throws RemoteException;
}
