/*
 * Remote status flags of an input, adding to the base flags its alarm kinds (alarm, mask, tamper,
 * cut), its partial disable and its LED state.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of an input.
 */
public interface IGetter extends BaseGetter {

    boolean isAlarm() throws RemoteException;

    boolean isPartialDisable() throws RemoteException;

    boolean isLedActive() throws RemoteException;

    boolean isMaskAlarm() throws RemoteException;

    boolean isTamperAlarm() throws RemoteException;

    boolean isCutAlarm() throws RemoteException;
}
