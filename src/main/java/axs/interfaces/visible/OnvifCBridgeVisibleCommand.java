package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface OnvifCBridgeVisibleCommand extends BaseVisibleCommand {

    boolean recover() throws RemoteException;

    String getHardwareInfo() throws RemoteException;
}
