/*
 * Commands for a gate driven by an Xio: the gate-logic set, normal and deep debug with separate
 * start and reset calls, gate control off, and security on and off.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of a gate driven by an Xio.
 */
public interface XioGateVisibleCommand extends GateLogicVisibleCommand {

    void startDebug() throws RemoteException;

    void resetDebug() throws RemoteException;

    void startDeepDebug() throws RemoteException;

    void resetDeepDebug() throws RemoteException;

    void setGateControlOff() throws RemoteException;

    void setSecurityOn() throws RemoteException;

    void setSecurityOff() throws RemoteException;
}
