package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface SecurityX1DeviceVisibleCommand extends X1DeviceVisibleCommand {

    void setSecurityOff() throws RemoteException;

    void setSecurityOn() throws RemoteException;
}
