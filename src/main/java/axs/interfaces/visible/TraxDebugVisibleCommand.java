/*
 * Trax debug commands. They inspect cache, activities, versions and configuration time as Strings,
 * dump a trace, reset memory, manage proc files and the shell extension, and read select timing as
 * a LogEntrySet.
 */
package axs.interfaces.visible;

import axs.util.file.ExtFile;
import axs.util.logger.LogEntrySet;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Debug commands of the Trax that operators can give.
 */
public interface TraxDebugVisibleCommand extends BaseDebugVisibleCommand {

    String dumpCache() throws RemoteException;

    void dumpTrace() throws RemoteException;

    String dumpActivities() throws RemoteException;

    boolean resetMemory() throws RemoteException;

    /**
     * getProcList and deleteProcs return raw Collections, so element types are not checked at
     * compile time and callers must cast.
     */
    Collection getProcList() throws RemoteException;

    Collection deleteProcs() throws RemoteException;

    ExtFile deleteProc(ExtFile pf) throws RemoteException;

    boolean eraseShellExtension() throws RemoteException;

    String getShVersion() throws RemoteException;

    String getConfigurationTime() throws RemoteException;

    LogEntrySet getSelectTiming() throws RemoteException;
}
