/*
 * Remote RMI commands of a net device: its first start, last start and last stop times as long
 * values, whether it runs on AXS hardware, and ways to stop it.
 */
package axs.interfaces.command;

import java.io.Writer;
import java.rmi.RemoteException;

/**
 * Commands of the net device.
 */
public interface NetDeviceCommand extends BaseCommand {

    long getFirstStart() throws RemoteException;

    long getLastStart() throws RemoteException;

    long getLastStop() throws RemoteException;

    boolean isAxsHardware() throws RemoteException;

    void shutdown() throws RemoteException;

    /**
     * Overload of shutdown that also takes a writer for log text, a count of seconds and an exit
     * code; the plain shutdown takes none of these.
     */
    void shutdown(Writer logWriter, int seconds, int exitCode) throws RemoteException;

    void systemExit() throws RemoteException;
}
