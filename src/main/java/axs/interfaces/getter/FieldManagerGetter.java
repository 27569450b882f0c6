/*
 * Remote status flags of the field manager, adding defcon 1 and 2, database download and high
 * temperature to the FMC flags and their battery ones.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of the field manager.
 */
public interface FieldManagerGetter extends FMCGetter {

    boolean isDefCon1() throws RemoteException;

    boolean isDefCon2() throws RemoteException;

    boolean isDownloadDB() throws RemoteException;

    boolean isHighTemperature() throws RemoteException;
}
