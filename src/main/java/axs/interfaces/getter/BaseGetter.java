/*
 * Remote RMI status flags shared by every remote object. Disabled, maintenance, normal and
 * unconfigured are each read by a separate call that can throw RemoteException.
 */
package axs.interfaces.getter;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Status flags common to every remote object.
 */
public interface BaseGetter extends Remote {

    boolean isDisabled() throws RemoteException;

    boolean isMaintenance() throws RemoteException;

    boolean isNormal() throws RemoteException;

    boolean isUnconfigured() throws RemoteException;
}
