/*
 * Remote commands of the WSM zone counter: the ids it handles, as a raw List and as an int array,
 * and a refresh.
 */
package axs.interfaces.command;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Commands of the WSM zone counter.
 */
public interface WsmZoneCounterCommand extends BaseCommand {

    List getIdsList() throws RemoteException;

    int[] getZoneIdsList() throws RemoteException;

    int refreshZoneCounterWithoutLog() throws RemoteException;
}
