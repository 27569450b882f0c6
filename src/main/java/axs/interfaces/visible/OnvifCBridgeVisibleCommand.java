package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the onvif cbridge that operators can give.
 */
public interface OnvifCBridgeVisibleCommand extends BaseVisibleCommand {

    boolean recover() throws RemoteException;

    String getHardwareInfo() throws RemoteException;
}
