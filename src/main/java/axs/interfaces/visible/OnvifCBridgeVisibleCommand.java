/*
 * ONVIF bridge commands: recovery with a boolean result, hardware info as a String, acquisition,
 * the open, lock and emergency states, a one-shot open, and a table reset.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the ONVIF bridge that operators can give.
 */
public interface OnvifCBridgeVisibleCommand extends BaseVisibleCommand {

    boolean recover() throws RemoteException;

    String getHardwareInfo() throws RemoteException;

    void acquire() throws RemoteException;

    void setOpen() throws RemoteException;

    void setLock() throws RemoteException;

    void setEmergency() throws RemoteException;

    void openOneShot() throws RemoteException;

    void resetTables() throws RemoteException;
}
