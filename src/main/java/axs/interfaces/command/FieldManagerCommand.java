package axs.interfaces.command;

import java.rmi.RemoteException;

public interface FieldManagerCommand extends FMCCommand {

    boolean clearCounter(int value, long time) throws RemoteException;

    boolean decSize(int value, long time) throws RemoteException;

    boolean incSize(int value, long time) throws RemoteException;

    boolean setZoneSize(int zone, int size, long stamp) throws RemoteException;
}
