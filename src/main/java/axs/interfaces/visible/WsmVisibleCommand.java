package axs.interfaces.visible;

import axs.beans.AxsHardware;
import axs.beans.SystemStats;
import axs.object.beans.AxsId;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface WsmVisibleCommand extends BaseVisibleCommand {

    void acquireFieldManager(AxsId axsId) throws RemoteException;

    void acquireFieldManagerNow() throws RemoteException;

    void acquireSiteFieldManager(AxsId axsId) throws RemoteException;

    List askListPostEvacuation() throws RemoteException;

    void backupProperties(AxsId axsId) throws RemoteException;

    boolean changeConfiguration(String string, String string2, String string3) throws RemoteException;

    void configureControllers() throws RemoteException;

    void executeJob(Integer integer) throws RemoteException;

    Map getBuffersStatistics() throws RemoteException;

    Map getDbQueueStatistics() throws RemoteException;

    AxsHardware getHardwareInfo(AxsId axsId) throws RemoteException;

    SystemStats getSystemStats(AxsId axsId) throws RemoteException;

    List listPrinters() throws RemoteException;

    int recoverTransactions(Date from) throws RemoteException;

    boolean resetApbUsersMap(Integer integer) throws RemoteException;

    void restartWebServer() throws RemoteException;

    void restoreProperties(AxsId axsId) throws RemoteException;

    boolean sendEmail(String string, String string2, String[] strings) throws RemoteException;

    boolean sendLogs() throws RemoteException;

    boolean setTime(Date date) throws RemoteException;

    String softwareRelease() throws RemoteException;

    void startJobScheduler() throws RemoteException;

    void stopDbSynchronization(AxsId axsId) throws RemoteException;

    void stopJob(Integer integer) throws RemoteException;

    void stopJobScheduler() throws RemoteException;

    void updateFmSoftware(AxsId axsId) throws RemoteException;
}
