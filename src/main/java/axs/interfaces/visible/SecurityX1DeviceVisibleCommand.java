package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the security X1 device that operators can give.
 */
public interface SecurityX1DeviceVisibleCommand extends X1DeviceVisibleCommand {

    /**
     * Adds this on/off pair to all X1 device commands it inherits.
     */
    void setSecurityOff() throws RemoteException;

    void setSecurityOn() throws RemoteException;
}
