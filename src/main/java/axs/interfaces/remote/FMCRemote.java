/*
 * Remote view shared by Field Managers and Field Controllers, adding bean export, scheduled
 * actions, still video, configuration checks, APB and zone-manager queries, and zone reports to
 * the network-device contract.
 */
package axs.interfaces.remote;

import axs.interfaces.command.FMCCommand;
import axs.interfaces.linkable.BeanExporter;
import axs.interfaces.visible.FMCDebugVisibleCommand;
import axs.interfaces.visible.FMCVisibleCommand;
import axs.object.beans.AxsBean;
import java.rmi.RemoteException;

/**
 * Remote view of a Field Manager or Field Controller.
 */
public interface FMCRemote extends NetDeviceRemote, FMCCommand, FMCVisibleCommand, FMCDebugVisibleCommand, BeanExporter, RemoteActionScheduler, RemoteSlowVideo {

    /**
     * Checks the given bean against the device and returns the result as an int code.
     */
    int checkConfiguration(AxsBean bean) throws RemoteException;

    String getApbInfo() throws RemoteException;

    String getConnectionLogicInfo() throws RemoteException;

    String getZoneReport() throws RemoteException;

    /**
     * Overload taking a lastReset int and a flag that leaves zero entries out of the report.
     */
    String getZoneReport(int lastReset, boolean skipZeroEntries) throws RemoteException;

    boolean hasId() throws RemoteException;

    boolean isApbEnabled() throws RemoteException;

    boolean isZoneManagerEnabled() throws RemoteException;

    boolean needDownloadDb() throws RemoteException;
}
