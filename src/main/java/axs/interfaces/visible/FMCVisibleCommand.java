/*
 * Operator commands of a field manager or controller. They cover key and certificate setup,
 * property backup and restore, data collection, forced downloads, software and JVM updates,
 * database resets, and control of running actions. They also read hardware info, system stats and
 * start times. Each method is a remote call that can throw RemoteException.
 */
package axs.interfaces.visible;

import axs.beans.AxsHardware;
import axs.beans.SystemStats;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

/**
 * Commands of the field manager or controller that operators can give.
 */
public interface FMCVisibleCommand extends NetDeviceVisibleCommand {

    /**
     * The two key methods take a host name and the key bytes, one for plain use and one for SSH,
     * and each returns a boolean result.
     */
    boolean addClientPublicKey(String eHost, byte[] key) throws RemoteException;

    boolean addClientPublicKeySsh(String eHost, byte[] key) throws RemoteException;

    void backupProperties() throws RemoteException;

    void collectData() throws RemoteException;

    int forceDemandDownloadFileSyst(int i) throws RemoteException;

    int forceDemandDownloadServletJar(int i) throws RemoteException;

    int forceDemandSw() throws RemoteException;

    Date getFirstStartDateTime() throws RemoteException;

    AxsHardware getHardwareInfo() throws RemoteException;

    Object[] getHttpsCertificateInfo() throws RemoteException;

    Date getLastStartDateTime() throws RemoteException;

    /**
     * getRunningActionsId returns a raw Collection, while killAction takes a single Integer.
     */
    Collection getRunningActionsId() throws RemoteException;

    String getSocketType() throws RemoteException;

    SystemStats getSystemStats() throws RemoteException;

    void killAction(Integer num) throws RemoteException;

    void killAllActions() throws RemoteException;

    int resetCompleteDB() throws RemoteException;

    int resetPartialDB() throws RemoteException;

    void restoreProperties() throws RemoteException;

    void sendRequestStatus() throws RemoteException;

    void sendTrap(int trapNumber) throws RemoteException;

    void setHttpsCertificatePolicy(int policy) throws RemoteException;

    void stopDbSynchronization() throws RemoteException;

    void updateFmDistro() throws RemoteException;

    void updateFmSoftware() throws RemoteException;

    void updateJvm() throws RemoteException;

    void updateSdk() throws RemoteException;
}
