/*
 * Remote commands of the field manager, adding zone counter edits to the FMC commands; each takes
 * a zone id and a time value and returns a boolean.
 */
package axs.interfaces.command;

import java.rmi.RemoteException;

/**
 * Commands of the field manager.
 */
public interface FieldManagerCommand extends FMCCommand {

    /**
     * clearCounter, decSize and incSize share the (zone, oldestDatetime) shape, while setZoneSize
     * takes an explicit size and a stamp.
     */
    boolean clearCounter(int zone, long oldestDatetime) throws RemoteException;

    boolean decSize(int zone, long oldestDatetime) throws RemoteException;

    boolean incSize(int zone, long oldestDatetime) throws RemoteException;

    boolean setZoneSize(int zone, int size, long stamp) throws RemoteException;
}
