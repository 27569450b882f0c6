/*
 * WSM commands reached over RMI. They cover field manager acquisition, controller configuration,
 * job scheduling, property backup and restore, statistics and hardware queries, email and log
 * sending, time setting and field manager software updates. Many calls name their target module by
 * AxsId; the others act on the WSM itself.
 */
package axs.interfaces.visible;

import axs.beans.AxsHardware;
import axs.beans.SystemStats;
import axs.object.beans.AxsId;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Commands of the WSM that operators can give.
 */
public interface WsmVisibleCommand extends BaseVisibleCommand {

    void acquireFieldManager(AxsId axsIdFm) throws RemoteException;

    void acquireFieldManagerNow() throws RemoteException;

    void acquireSiteFieldManager(AxsId axsIdSys) throws RemoteException;

    /**
     * This method, listPrinters and the two statistics methods use raw List and Map types, so
     * callers cast the elements themselves.
     */
    List askListPostEvacuation() throws RemoteException;

    void backupProperties(AxsId axsId) throws RemoteException;

    boolean changeConfiguration(String key, String value, String language) throws RemoteException;

    void configureControllers() throws RemoteException;

    void executeJob(Integer jobId) throws RemoteException;

    Map getBuffersStatistics() throws RemoteException;

    Map getDbQueueStatistics() throws RemoteException;

    AxsHardware getHardwareInfo(AxsId axsId) throws RemoteException;

    SystemStats getSystemStats(AxsId moduleId) throws RemoteException;

    List listPrinters() throws RemoteException;

    int recoverTransactions(Date from) throws RemoteException;

    /**
     * Takes a boxed Integer, so null can be passed. The FieldManagerVisibleCommand version of
     * resetApbUsersMap takes no argument.
     */
    boolean resetApbUsersMap(Integer residentCardholderId) throws RemoteException;

    void restartWebServer() throws RemoteException;

    void restoreProperties(AxsId axsId) throws RemoteException;

    /**
     * Attachments are given by file name as a String array, not as file content.
     */
    boolean sendEmail(String toEmail, String subject, String[] attachmentFileNames) throws RemoteException;

    boolean sendLogs() throws RemoteException;

    boolean setTime(Date newTime) throws RemoteException;

    String softwareRelease() throws RemoteException;

    void startJobScheduler() throws RemoteException;

    void stopDbSynchronization(AxsId axsId) throws RemoteException;

    void stopJob(Integer jobId) throws RemoteException;

    void stopJobScheduler() throws RemoteException;

    void updateFmSoftware(AxsId axsId) throws RemoteException;
}
