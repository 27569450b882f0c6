/*
 * Network device commands for the time check, halt, reboot and restarts, recovery, file and log
 * sending, and the software release string. All can throw RemoteException.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * Commands of the net device that operators can give.
 */
public interface NetDeviceVisibleCommand extends BaseVisibleCommand {

    void checkTime() throws RemoteException;

    void halt() throws RemoteException;

    void reboot() throws RemoteException;

    boolean recover() throws RemoteException;

    /**
     * recover returns only a boolean flag, while this call takes the start Date to recover from
     * and returns an int.
     */
    int recoverTransactions(Date from) throws RemoteException;

    void restart() throws RemoteException;

    void restartJVM() throws RemoteException;

    boolean sendFile(String fileName, byte[] bs) throws RemoteException;

    boolean sendLogs() throws RemoteException;

    String softwareRelease() throws RemoteException;
}
