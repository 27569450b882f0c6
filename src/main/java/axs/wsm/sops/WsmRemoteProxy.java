/*
 * Forwards every WsmRemote operation to a BaseRemote held in the core field, so that one wrapper
 * object can be exported over RMI in place of the object it wraps. The constructor stores the
 * target and then registers the wrapper through AXSRMIRegistry.exportObject. After that, each
 * interface method casts core to WsmRemote on every call and returns whatever that call returns,
 * adding no logic, caching or locking of its own. Exceptions thrown by the target, including
 * RemoteException and UrlRetrivingException, propagate unchanged. Every method needs core to be
 * non-null and to implement WsmRemote, and isValid checks only the first half.
 */
package axs.wsm.sops;

import axs.beans.AuthorizationRequest;
import axs.beans.AxsHardware;
import axs.beans.FileDownloadFm;
import axs.beans.SoftwareUpdate;
import axs.beans.SystemStats;
import axs.db.store.ZippedObjs;
import axs.db.types.AlarmCode;
import axs.db.types.AskGreenPassResult;
import axs.db.types.CardKey;
import axs.db.types.CardTechnology;
import axs.db.types.PathControlResult;
import axs.interfaces.db.ITransaction;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.WsmRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.AxsId;
import axs.object.beans.BaseBean;
import axs.object.beans.BeanKey;
import axs.object.beans.FileArchiveBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.GreenPassControl;
import axs.util.GreenPassResult;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.url.UrlRetrivingException;

import com.healthmarketscience.rmiio.RemoteInputStream;

import java.io.Serializable;
import java.io.Writer;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements WsmRemote purely by delegation and keeps no state beyond the single core reference,
 * so each interface method added later needs one more cast-and-forward method here.
 */
public class WsmRemoteProxy implements WsmRemote {

	/**
	 * Target of all delegated calls, declared as the wider BaseRemote type and narrowed with a
	 * cast inside each method; it is package-private and non-final, so code in axs.wsm.sops can
	 * reassign it after export.
	 */
	BaseRemote core = null;
	
	/**
	 * Reports true whenever core is non-null; it does not test whether core implements WsmRemote,
	 * so a true result does not rule out a ClassCastException on the first forwarded call.
	 */
	public boolean isValid(){
		return core != null;
	}

	/**
	 * Stores the target before exporting, so that a call arriving once the export completes
	 * already finds core set; passing null here leaves isValid false and makes every forwarded
	 * call throw NullPointerException.
	 */
	public WsmRemoteProxy(BaseRemote core) {
		this.core = core;
		// Exports this wrapper, not the wrapped core, with a null first argument whose meaning
		// lies inside AXSRMIRegistry; anything it throws propagates out of the constructor.
		AXSRMIRegistry.exportObject(null, this);
	}

	/**
	 * Both acknowledge overloads return the core's int result unchanged, and the overload taking a
	 * short alarm code passes it straight through with no range check.
	 */
	@Override
	public int acknowledge() throws RemoteException {
		return ((WsmRemote)core).acknowledge();
	}

	@Override
	public int acknowledge(short alarmCode) throws RemoteException {
		return ((WsmRemote)core).acknowledge(alarmCode);
	}

	/**
	 * The three acquire methods are void and relay their AxsId arguments, null included, to the
	 * same-named core method.
	 */
	@Override
	public void acquireFieldManager(AxsId axsIdFm) throws RemoteException {
		((WsmRemote)core).acquireFieldManager(axsIdFm);
	}

	@Override
	public void acquireFieldManagerNow() throws RemoteException {
		((WsmRemote)core).acquireFieldManagerNow();
	}

	@Override
	public void acquireSiteFieldManager(AxsId axsIdSys) throws RemoteException {
		((WsmRemote)core).acquireSiteFieldManager(axsIdSys);
	}

	/**
	 * Raw List return whose element type is whatever the core builds; this wrapper hands the
	 * reference back without copying it.
	 */
	@Override
	public List askListPostEvacuation() throws RemoteException {
		return ((WsmRemote)core).askListPostEvacuation();
	}

	@Override
	public void backupProperties(AxsId axsId) throws RemoteException {
		((WsmRemote)core).backupProperties(axsId);
	}

	/**
	 * Returns the core's boolean verdict for the key, value and language triple, and no argument
	 * is validated here.
	 */
	@Override
	public boolean changeConfiguration(String key, String value, String language) throws RemoteException {
		return ((WsmRemote)core).changeConfiguration(key, value, language);
	}

	@Override
	public void checkTime() throws RemoteException {
		((WsmRemote)core).checkTime();
	}

	@Override
	public void configureControllers() throws RemoteException {
		((WsmRemote)core).configureControllers();
	}

	/**
	 * The RemoteInputStream produced by the core is returned as-is; this wrapper neither reads nor
	 * closes it.
	 */
	@Override
	public RemoteInputStream downloadFile(String name) throws RemoteException {
		return ((WsmRemote)core).downloadFile(name);
	}

	@Override
	public void executeJob(Integer jobId) throws RemoteException {
		((WsmRemote)core).executeJob(jobId);
	}

	@Override
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		return ((WsmRemote)core).getAlarmCodeFromStatusBit(statusBit);
	}

	@Override
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		return ((WsmRemote)core).getAlarmCodes();
	}

	@Override
	public AxsBean getAxsBean() throws RemoteException {
		return ((WsmRemote)core).getAxsBean();
	}

	/**
	 * Besides RemoteException this method declares UrlRetrivingException, which propagates from
	 * the core untouched, and the ITransaction context is forwarded as the same reference.
	 */
	@Override
	public String getBrowserUrl(ITransaction context, int readerId) throws RemoteException, UrlRetrivingException {
		return ((WsmRemote)core).getBrowserUrl(context, readerId);
	}

	/**
	 * The raw Map results of the two statistics getters are returned by reference, with key and
	 * value types set by the core.
	 */
	@Override
	public Map getBuffersStatistics() throws RemoteException {
		return ((WsmRemote)core).getBuffersStatistics();
	}

	@Override
	public Map getDbQueueStatistics() throws RemoteException {
		return ((WsmRemote)core).getDbQueueStatistics();
	}

	/**
	 * The long getters for start, init, stop and memory figures pass the core's numbers through
	 * with no unit conversion in this class.
	 */
	@Override
	public long getFirstStart() throws RemoteException {
		return ((WsmRemote)core).getFirstStart();
	}

	@Override
	public String getHACInfo() throws RemoteException {
		return ((WsmRemote)core).getHACInfo();
	}

	@Override
	public AxsHardware getHardwareInfo(AxsId axsId) throws RemoteException {
		return ((WsmRemote)core).getHardwareInfo(axsId);
	}

	@Override
	public String getHwsInfo() throws RemoteException {
		return ((WsmRemote)core).getHwsInfo();
	}

	@Override
	public Informations getInfo() throws RemoteException {
		return ((WsmRemote)core).getInfo();
	}

	@Override
	public long getInitTime() throws RemoteException {
		return ((WsmRemote)core).getInitTime();
	}

	@Override
	public long getLastStart() throws RemoteException {
		return ((WsmRemote)core).getLastStart();
	}

	@Override
	public long getLastStop() throws RemoteException {
		return ((WsmRemote)core).getLastStop();
	}

	@Override
	public String getMTSInfo() throws RemoteException {
		return ((WsmRemote)core).getMTSInfo();
	}

	@Override
	public long getMaxMemoryUsed() throws RemoteException {
		return ((WsmRemote)core).getMaxMemoryUsed();
	}

	@Override
	public String getNtpInfo() throws RemoteException {
		return ((WsmRemote)core).getNtpInfo();
	}

	/**
	 * Both remote bean getters forward the entity id, and for downloads also the BeanKey, exactly
	 * as received.
	 */
	@Override
	public FileArchiveBean getRemoteFileArchiveBean(int entityId) throws RemoteException {
		return ((WsmRemote)core).getRemoteFileArchiveBean(entityId);
	}

	@Override
	public FileDownloadFm getRemoteFileDownloadFm(int entityId, BeanKey beanKey) throws RemoteException {
		return ((WsmRemote)core).getRemoteFileDownloadFm(entityId, beanKey);
	}

	/**
	 * The overload without a language calls the core's own single-argument method rather than
	 * supplying a default language here.
	 */
	@Override
	public SoftwareUpdate getRemoteSoftwareUpdate(AxsHardware axsHardware) throws RemoteException {
		return ((WsmRemote)core).getRemoteSoftwareUpdate(axsHardware);
	}

	@Override
	public SoftwareUpdate getRemoteSoftwareUpdate(AxsHardware axsHardware, String language) throws RemoteException {
		return ((WsmRemote)core).getRemoteSoftwareUpdate(axsHardware, language);
	}

	@Override
	public Status getStatus() throws RemoteException {
		return ((WsmRemote)core).getStatus();
	}

	@Override
	public String getSvsInfo() throws RemoteException {
		return ((WsmRemote)core).getSvsInfo();
	}

	@Override
	public SystemStats getSystemStats(AxsId moduleId) throws RemoteException {
		return ((WsmRemote)core).getSystemStats(moduleId);
	}

	@Override
	public String getTTSInfo() throws RemoteException {
		return ((WsmRemote)core).getTTSInfo();
	}

	@Override
	public String getTag() throws RemoteException {
		return ((WsmRemote)core).getTag();
	}

	@Override
	public long getTimeMemoryUsed() throws RemoteException {
		return ((WsmRemote)core).getTimeMemoryUsed();
	}

	/**
	 * Lifecycle commands such as halt, reboot, restart and the shutdown variants are void relays,
	 * and this wrapper keeps no state that would need updating after them.
	 */
	@Override
	public void halt() throws RemoteException {
		((WsmRemote)core).halt();
	}

	@Override
	public void hardClose(int ringRelay, short ringTime, String[] users) throws RemoteException {
		((WsmRemote)core).hardClose(ringRelay, ringTime, users);
	}

	@Override
	public boolean isAxsHardware() throws RemoteException {
		return ((WsmRemote)core).isAxsHardware();
	}

	@Override
	public boolean isCommunicationFailure() throws RemoteException {
		return ((WsmRemote)core).isCommunicationFailure();
	}

	@Override
	public boolean isDisabled() throws RemoteException {
		return ((WsmRemote)core).isDisabled();
	}

	@Override
	public boolean isFilterEnabled() throws RemoteException {
		return ((WsmRemote)core).isFilterEnabled();
	}

	/**
	 * The token, locale and GreenPassControl array go to the core as the same references; the
	 * proxy neither copies nor inspects the array.
	 */
	@Override
	public GreenPassResult isGreenPassValid(String token, Locale locale, GreenPassControl[] controlList)  throws RemoteException {
		return ((WsmRemote)core).isGreenPassValid(token, locale, controlList);
	}

	@Override
	public boolean isMaintenance() throws RemoteException {
		return ((WsmRemote)core).isMaintenance();
	}

	@Override
	public boolean isNormal() throws RemoteException {
		return ((WsmRemote)core).isNormal();
	}

	@Override
	public boolean isUnconfigured() throws RemoteException {
		return ((WsmRemote)core).isUnconfigured();
	}

	@Override
	public long lastModified(String name) throws RemoteException {
		return ((WsmRemote)core).lastModified(name);
	}

	@Override
	public List listPrinters() throws RemoteException {
		return ((WsmRemote)core).listPrinters();
	}

	/**
	 * Each notifyStatusChange overload maps one-to-one onto the core's matching overload; the
	 * three-argument form does not call the four-argument one with a null detail.
	 */
	@Override
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws RemoteException {
		((WsmRemote)core).notifyStatusChange(statusBit, active, alarmCode);
	}

	@Override
	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object detail) throws RemoteException {
		((WsmRemote)core).notifyStatusChange(statusBit, active, alarmCode, detail);
	}

	@Override
	public AskGreenPassResult performAskGreenPassControl(int entityId) throws RemoteException {
		return ((WsmRemote)core).performAskGreenPassControl(entityId);
	}

	@Override
	public int performHealthCheckControl(int entityId, Date nowDate) throws RemoteException {
		return ((WsmRemote)core).performHealthCheckControl(entityId, nowDate);
	}

	@Override
	public PathControlResult performPathControl(CardKey cardKey, int from, int to) throws RemoteException {
		return ((WsmRemote)core).performPathControl(cardKey, from, to);
	}

	@Override
	public int performPlannedPresencesControl(int entityId, Date nowDate) throws RemoteException {
		return ((WsmRemote)core).performPlannedPresencesControl(entityId, nowDate);
	}

	@Override
	public void ping() throws RemoteException {
		((WsmRemote)core).ping();
	}

	@Override
	public List procedureWhereIsUser(List params) throws RemoteException {
		return ((WsmRemote)core).procedureWhereIsUser(params);
	}

	/**
	 * putBaseBeans accepts either a ZippedObjs bundle or a BaseBean array, each reaching the
	 * matching core overload, with no conversion between the two forms here.
	 */
	@Override
	public void putBaseBeans(ZippedObjs toBeSaved) throws RemoteException {
		((WsmRemote)core).putBaseBeans(toBeSaved);
	}

	@Override
	public void putBaseBeans(BaseBean[] lbb) throws RemoteException {
		((WsmRemote)core).putBaseBeans(lbb);
	}

	@Override
	public void reboot() throws RemoteException {
		((WsmRemote)core).reboot();
	}

	@Override
	public boolean recover() throws RemoteException {
		return ((WsmRemote)core).recover();
	}

	/**
	 * The dated recover methods forward the Date cut-off and return the core's int result
	 * unchanged, while recover() without a date returns the core's boolean instead.
	 */
	@Override
	public int recoverAlarms(Date date) throws RemoteException {
		return ((WsmRemote)core).recoverAlarms(date);
	}

	@Override
	public int recoverEvents(Date date) throws RemoteException {
		return ((WsmRemote)core).recoverEvents(date);
	}

	@Override
	public int recoverTransactions(Date date) throws RemoteException {
		return ((WsmRemote)core).recoverTransactions(date);
	}

	@Override
	public void redoExportImageFromCriteria(Serializable criteria) throws RemoteException {
		((WsmRemote)core).redoExportImageFromCriteria(criteria);
	}

	@Override
	public void redoExportTransaction(Date from, Date to) throws RemoteException {
		((WsmRemote)core).redoExportTransaction(from, to);
	}
	
	/**
	 * The boolean array is forwarded by reference, so whatever the core does with its elements is
	 * not mediated by this class.
	 */
	@Override
	public void redoExportTransactionFromCriteria(Serializable criteria, boolean[] forcedResponse) throws RemoteException {
		((WsmRemote)core).redoExportTransactionFromCriteria(criteria, forcedResponse);
	}


	@Override
	public void requestAuthorization(AuthorizationRequest request) throws RemoteException {
	    ((WsmRemote)core).requestAuthorization(request);
	}
	
    @Override
    public void requestDownload(int entityId) throws RemoteException {
        ((WsmRemote)core).requestDownload(entityId);
    }
    
	@Override
	public boolean requestGreenPassDataUpdate() throws RemoteException {
		return ((WsmRemote)core).requestGreenPassDataUpdate();
	}

	@Override
	public void requestNotify(Integer entityId) throws RemoteException {
		((WsmRemote)core).requestNotify(entityId);
	}

	@Override
	public void requestRingCall(int readerIn, short timeOut, String[] cues, int ringDelay) throws RemoteException {
		((WsmRemote)core).requestRingCall(readerIn, timeOut, cues, ringDelay);
	}

	@Override
	public boolean resetApbUser(Integer axsUserId) throws RemoteException {
		return ((WsmRemote)core).resetApbUser(axsUserId);
	}

	@Override
	public boolean resetApbUsersMap(Integer residentCardholderId) throws RemoteException {
		return ((WsmRemote)core).resetApbUsersMap(residentCardholderId);
	}

	@Override
	public void restart() throws RemoteException {
		((WsmRemote)core).restart();
	}

	@Override
	public void restartJVM() throws RemoteException {
		((WsmRemote)core).restartJVM();
	}

	@Override
	public boolean restartModule() throws RemoteException {
		return ((WsmRemote)core).restartModule();
	}

	@Override
	public void restartWebServer() throws RemoteException {
		((WsmRemote)core).restartWebServer();
	}

	@Override
	public void restoreProperties(AxsId axsId) throws RemoteException {
		((WsmRemote)core).restoreProperties(axsId);
	}

	/**
	 * All seven arguments, including the ExtDbType array and the long start time, are forwarded in
	 * declared order with no defaults filled in.
	 */
	@Override
	public void saveEvent(BaseBean bean, int eventIndex, short code, boolean onOff, Object detail, long startTime, ExtDbType[] tableTypes) throws RemoteException {
		((WsmRemote)core).saveEvent(bean, eventIndex, code, onOff, detail, startTime, tableTypes);
	}

	@Override
	public boolean sendEmail(String toEmail, String subject, String[] attachmentFileNames) throws RemoteException {
		return ((WsmRemote)core).sendEmail(toEmail, subject, attachmentFileNames);
	}

	@Override
	public void sendEntryCodeToUser(AxsId axsUserId, String readerCode, int entryCodeTimeOut) throws RemoteException {
		((WsmRemote)core).sendEntryCodeToUser(axsUserId, readerCode, entryCodeTimeOut);
	}

	/**
	 * The byte array reaches the core whole in one call with no chunking here, unlike uploadFile,
	 * which takes a RemoteInputStream.
	 */
	@Override
	public boolean sendFile(String name, byte[] content) throws RemoteException {
		return ((WsmRemote)core).sendFile(name, content);
	}

	@Override
	public boolean sendLogs() throws RemoteException {
		return ((WsmRemote)core).sendLogs();
	}

	/**
	 * Returns whatever notifier the core reports back; set and unset are independent relays, so
	 * pairing them is left to callers.
	 */
	@Override
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((WsmRemote)core).setAcknowledgeNotifier(notifier);
	}

	@Override
	public void setDisabled(boolean disabled) throws RemoteException {
		((WsmRemote)core).setDisabled(disabled);
	}

	@Override
	public void setMaintenance(boolean maintenance) throws RemoteException {
		((WsmRemote)core).setMaintenance(maintenance);
	}

	@Override
	public void setNormal() throws RemoteException {
		((WsmRemote)core).setNormal();
	}

	@Override
	public void setServerParameters(Map map) throws RemoteException {
		((WsmRemote)core).setServerParameters(map);
	}

	/**
	 * setTime has an absolute Date form and a deltaMillis form, and each reaches its own core
	 * overload and returns the core's boolean.
	 */
	@Override
	public boolean setTime(Date newTime) throws RemoteException {
		return ((WsmRemote)core).setTime(newTime);
	}

	@Override
	public boolean setTime(long deltaMillis) throws RemoteException {
		return ((WsmRemote)core).setTime(deltaMillis);
	}

	@Override
	public void setUnconfigured(boolean unconfigured) throws RemoteException {
		((WsmRemote)core).setUnconfigured(unconfigured);
	}

	@Override
	public void shutdown() throws RemoteException {
		((WsmRemote)core).shutdown();
	}

	/**
	 * The parameterised shutdown forwards the Writer, the seconds and the exit code as given, and
	 * the no-argument shutdown does not delegate to this one.
	 */
	@Override
	public void shutdown(Writer logWriter, int seconds, int exitCode) throws RemoteException {
		((WsmRemote)core).shutdown(logWriter, seconds, exitCode);
	}

	@Override
	public String softwareRelease() throws RemoteException {
		return ((WsmRemote)core).softwareRelease();
	}

	@Override
	public int specialRequestRingCall(int readerIn, short timeOut, String[] cues, int ringDelay) throws RemoteException {
		return ((WsmRemote)core).specialRequestRingCall(readerIn, timeOut, cues, ringDelay);
	}

	@Override
	public void startJobScheduler() throws RemoteException {
		((WsmRemote)core).startJobScheduler();
	}

	@Override
	public void stopDbSynchronization(AxsId axsId) throws RemoteException {
		((WsmRemote)core).stopDbSynchronization(axsId);
	}

	@Override
	public void stopJob(Integer jobId) throws RemoteException {
		((WsmRemote)core).stopJob(jobId);
	}

	@Override
	public void stopJobScheduler() throws RemoteException {
		((WsmRemote)core).stopJobScheduler();
	}

	@Override
	public void systemExit() throws RemoteException {
		((WsmRemote)core).systemExit();
	}

	/**
	 * The command string reaches the core verbatim, and the core's String reply is returned
	 * unchanged.
	 */
	@Override
	public String telnetCommand(String command) throws RemoteException {
		return ((WsmRemote)core).telnetCommand(command);
	}

	@Override
	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		return ((WsmRemote)core).unsetAcknowledgeNotifier(notifier);
	}

	@Override
	public boolean updateCard(CardTechnology cardTech) throws RemoteException {
		return ((WsmRemote)core).updateCard(cardTech);
	}

	@Override
	public void updateFmSoftware(AxsId axsId) throws RemoteException {
		((WsmRemote)core).updateFmSoftware(axsId);
	}

	/**
	 * The name, stream and overwrite flag go straight to the core, and no existence check is made
	 * here before the overwrite decision.
	 */
	@Override
	public void uploadFile(String name, RemoteInputStream ris, boolean overwrite) throws RemoteException {
		((WsmRemote)core).uploadFile(name, ris, overwrite);
	}

	/**
	 * All six transit fields pass through in order, and the core's int result is returned.
	 */
	@Override
	public int writeSupervisedTransit(long logTimeUtc, int readerId, int readerAction, int transitCount, boolean transitDirection, String localCode) throws RemoteException {
		return ((WsmRemote)core).writeSupervisedTransit(logTimeUtc, readerId, readerAction, transitCount, transitDirection, localCode);
	}

}
