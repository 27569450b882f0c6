/*
 * Remote view of an input that adds two disable levels, partial and total, each with its own set
 * and reset call.
 */
package axs.interfaces.remote;

import axs.interfaces.getter.IGetter;

import java.rmi.RemoteException;

/**
 * Remote view of an input.
 */
public interface IRemote extends BaseRemote, IGetter {

    void setPartialDisable() throws RemoteException;

    void resetPartialDisable() throws RemoteException;

    void setTotalDisable() throws RemoteException;

    void resetTotalDisable() throws RemoteException;
}
