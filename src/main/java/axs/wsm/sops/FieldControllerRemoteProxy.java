/*
 * Forwards each FieldControllerRemote method it implements to a single BaseRemote delegate held in
 * core, adding no logic of its own. The constructor stores the delegate and then passes this proxy
 * to AXSRMIRegistry.exportObject. Every forwarding method casts core to FieldControllerRemote at
 * call time and returns the delegate's result unchanged. Any exception the delegate throws reaches
 * the caller untouched, because nothing here catches. isValid tests only that a delegate is
 * present.
 */
package axs.wsm.sops;

import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.FieldControllerRemote;
import axs.util.rmi.AXSRMIRegistry;

/**
 * Callers see a FieldControllerRemote even though the stored reference has the broader BaseRemote
 * type. Whether the delegate really implements the interface is checked only when a method runs:
 * each cast throws ClassCastException if it does not.
 */
public class FieldControllerRemoteProxy implements FieldControllerRemote {
	
	/**
	 * This is the proxy's only state. It is package-private and not final, so code in axs.wsm.sops
	 * can replace it, and each forwarding method rereads it on every call. When it is null,
	 * forwarding calls throw NullPointerException: casting null succeeds and the call is then made
	 * on a null reference.
	 */
	BaseRemote core=null;
	
	/**
	 * A non-null core that does not implement FieldControllerRemote still yields true, yet every
	 * forwarding call on it fails the cast. So true means the proxy can be called only when the
	 * constructor was given a FieldControllerRemote.
	 */
	public boolean isValid(){
		return(core!=null);
	}
	
	/**
	 * A null argument is accepted without complaint, leaving an exported proxy for which isValid
	 * is false. The delegate is stored before exportObject receives this, so the only field is
	 * already set by the time the object is handed on.
	 */
	public FieldControllerRemoteProxy(BaseRemote b){
		core=b;
		AXSRMIRegistry.exportObject(null,this);
	}

	/**
	 * The cast fixes the static type used for overload resolution, so this method and the short
	 * overload below each reach the delegate method with their own signature.
	 */
	public int acknowledge() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).acknowledge();
		
	}

	/**
	 * The code is passed as is; any range rule for it belongs to the delegate.
	 */
	public int acknowledge(short code) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).acknowledge(code);
		
	}

	/**
	 * Both id and key go through unchecked, including null or empty arrays, and the boolean is the
	 * delegate's own answer.
	 */
	public boolean addClientPublicKey(java.lang.String id, byte[] key) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).addClientPublicKey(id,key);
		
	}

	/**
	 * This is a separate delegate call from addClientPublicKey; neither variant calls the other
	 * here.
	 */
	public boolean addClientPublicKeySsh(java.lang.String id, byte[] key) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).addClientPublicKeySsh(id,key);
        
	}

	/**
	 * Void forwarders such as this report failure only through exceptions from the delegate. Those
	 * reach the caller unchanged.
	 */
	public void backupProperties() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).backupProperties();
		
	}

	/**
	 * The bean is handed over by reference, and the int status returns with no translation.
	 */
	public int checkConfiguration(axs.object.beans.AxsBean config) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).checkConfiguration(config);
		
	}

	public void checkTime() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).checkTime();
		
	}

	/**
	 * The boolean comes straight from the delegate; the proxy keeps no cache of its own to clear.
	 */
	public boolean clearIpCache() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).clearIpCache();
		
	}

	public void collectData() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).collectData();
		
	}

	/**
	 * This is the first of the delete...Procs family. Each member returns the delegate's raw
	 * Collection directly, without wrapping, filtering or element type checks.
	 */
	public java.util.Collection deleteInfoTraxProcs() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).deleteInfoTraxProcs();
		
	}

	public java.util.Collection deleteMaxGateProcs() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).deleteMaxGateProcs();
		
	}

	/**
	 * This unprefixed member is forwarded exactly like the prefixed ones around it.
	 */
	public java.util.Collection deleteProcs() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).deleteProcs();
		
	}

	public java.util.Collection deleteSuperMaxPlusProcs() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).deleteSuperMaxPlusProcs();
		
	}

	public java.util.Collection deleteSuperMaxProcs() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).deleteSuperMaxProcs();
		
	}

	public java.util.Collection deleteSuperTraxProcs() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).deleteSuperTraxProcs();
		
	}

	public java.util.Collection deleteTraxGateProcs() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).deleteTraxGateProcs();
		
	}

	public java.util.Collection deleteTraxProcs() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).deleteTraxProcs();
		
	}

	public java.util.Collection deleteUltramaxProcs() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).deleteUltramaxProcs();
		
	}

	/**
	 * This is the last delete...Procs member; its getter and setter counterparts follow the same
	 * pass-through pattern further down.
	 */
	public java.util.Collection deleteUltraxProcs() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).deleteUltraxProcs();
		
	}

	/**
	 * The delegate's RemoteInputStream is returned itself; the proxy neither reads nor closes it,
	 * so the caller owns that stream.
	 */
	public com.healthmarketscience.rmiio.RemoteInputStream downloadFile(java.lang.String filename) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).downloadFile(filename);
		
	}

	/**
	 * The int argument goes through unchanged, and so does the one in the servlet jar variant
	 * below.
	 */
	public int forceDemandDownloadFileSyst(int i) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).forceDemandDownloadFileSyst(i);
		
	}

	public int forceDemandDownloadServletJar(int i) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).forceDemandDownloadServletJar(i);
		
	}

	public int forceDemandSw() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).forceDemandSw();
		
	}

	/**
	 * The mapping from status byte to alarm code happens entirely in the delegate; the byte is not
	 * masked or range-checked first.
	 */
	public short getAlarmCodeFromStatusBit(byte stat) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getAlarmCodeFromStatusBit(stat);
		
	}

	/**
	 * The array is returned as the delegate gives it; an empty or null result passes through as
	 * well.
	 */
	public axs.db.types.AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getAlarmCodes();
		
	}

	/**
	 * This is the first of several String info getters; each is one remote call whose text is
	 * passed back verbatim.
	 */
	public java.lang.String getApbInfo() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getApbInfo();
		
	}

	public axs.object.beans.AxsBean getAxsBean() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getAxsBean();
		
	}

	public axs.object.beans.BaseBean[] getBaseBeans() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getBaseBeans();
		
	}

	public java.lang.String getConnectionLogicInfo() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getConnectionLogicInfo();
		
	}

	public java.lang.String getDCSCfgDebug() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getDCSCfgDebug();
		
	}

	public java.lang.String getDCSDebug() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getDCSDebug();
		
	}

	/**
	 * The long value here and the Date from getFirstStartDateTime come from two separate delegate
	 * calls. A caller wanting both may get values read at different moments.
	 */
	public long getFirstStart() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getFirstStart();
		
	}

	public java.util.Date getFirstStartDateTime() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getFirstStartDateTime();
		
	}

	public java.lang.String getHACInfo() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getHACInfo();
		
	}

	public axs.beans.AxsHardware getHardwareInfo() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getHardwareInfo();
		
	}

	/**
	 * Height, width, pixels and JPEG bytes for an id are each a separate delegate call. Nothing
	 * here ties them to one snapshot, so combining getWidth and getPixels relies on the delegate
	 * staying consistent.
	 */
	public int getHeight(int id) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getHeight(id);
		
	}

	/**
	 * The untyped Object array arrives as is; callers must know the element layout the delegate
	 * uses.
	 */
	public java.lang.Object[] getHttpsCertificateInfo() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getHttpsCertificateInfo();
		
	}

	public java.lang.String getHwsInfo() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getHwsInfo();
		
	}

	public axs.interfaces.remote.Informations getInfo() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getInfo();
		
	}

	public java.util.Collection getInfoTraxProcList() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getInfoTraxProcList();
		
	}

	/**
	 * This array form is a different delegate call from getInfo, not a wrapper around it.
	 */
	public axs.interfaces.remote.Informations[] getInformations() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getInformations();
		
	}

	public long getInitTime() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getInitTime();
		
	}

	public byte[] getJpegImage(int id) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getJpegImage(id);
		
	}

	/**
	 * getLastStart, getLastStartDateTime and getLastStop are three independent calls with no
	 * shared snapshot.
	 */
	public long getLastStart() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getLastStart();
		
	}

	public java.util.Date getLastStartDateTime() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getLastStartDateTime();
		
	}

	public long getLastStop() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getLastStop();
		
	}

	public java.lang.String getMTSInfo() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getMTSInfo();
		
	}

	public java.util.Collection getMaxGateProcList() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getMaxGateProcList();
		
	}

	/**
	 * This and getTimeMemoryUsed are fetched separately, so their values may not describe the same
	 * moment.
	 */
	public long getMaxMemoryUsed() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getMaxMemoryUsed();
		
	}

	public java.lang.String getNtpInfo() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getNtpInfo();
		
	}

	public int[] getPixels(int id) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getPixels(id);
		
	}

	public java.util.Collection getProcList() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getProcList();
		
	}

	public java.lang.String getRmiString() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getRmiString();
		
	}

	/**
	 * The ids returned here are the ones killAction and runAction work with, but the proxy does
	 * not track them between calls.
	 */
	public java.util.Collection getRunningActionsId() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getRunningActionsId();
		
	}

	public java.lang.String getSocketType() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getSocketType();
				
	}

	/**
	 * The Status object comes straight from the delegate, with no local copy kept for later reads.
	 */
	public axs.object.status.Status getStatus() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getStatus();
		
	}

	public java.util.Collection getSuperMaxPlusProcList() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getSuperMaxPlusProcList();
		
	}

	public java.util.Collection getSuperMaxProcList() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getSuperMaxProcList();
		
	}

	public java.util.Collection getSuperTraxProcList() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getSuperTraxProcList();
		
	}

	public java.lang.String getSvsInfo() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getSvsInfo();
		
	}

	public axs.beans.SystemStats getSystemStats() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getSystemStats();
		
	}

	public java.lang.String getTTSInfo() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getTTSInfo();
		
	}

	public java.lang.String getTag() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getTag();
		
	}

	public long getTimeMemoryUsed() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getTimeMemoryUsed();
		
	}

	public java.util.Collection getTraxGateProcList() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getTraxGateProcList();
		
	}

	public java.util.Collection getTraxProcList() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getTraxProcList();
		
	}

	public java.util.Collection getUltramaxProcList() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getUltramaxProcList();
		
	}

	public java.util.Collection getUltraxProcList() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getUltraxProcList();
		
	}

	public int getWidth(int id) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getWidth(id);
		
	}

	public java.lang.String getZoneReport() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getZoneReport();
		
	}

	/**
	 * This overload forwards both arguments in order to the two-argument delegate method; the
	 * no-argument form above reaches a separate delegate method.
	 */
	public java.lang.String getZoneReport(int id, boolean long_) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).getZoneReport(id,long_);
		
	}

	/**
	 * Like every control command here, this runs on the delegate with no state change in the
	 * proxy.
	 */
	public void halt() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).halt();
		
	}

	public boolean hasId() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).hasId();
		
	}

	/**
	 * Each boolean query is a fresh delegate call with no cached flag, so two successive queries
	 * may disagree if delegate state changes between them.
	 */
	public boolean isApbEnabled() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).isApbEnabled();
		
	}

	public boolean isAxsHardware() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).isAxsHardware();
		
	}

	public boolean isBatteryDisconnected() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).isBatteryDisconnected();
		
	}

	public boolean isBatteryFailure() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).isBatteryFailure();
		
	}

	public boolean isCommunicationFailure() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).isCommunicationFailure();
		
	}

	public boolean isDisabled() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).isDisabled();
		
	}

	public boolean isFilterEnabled() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).isFilterEnabled();
		
	}

	/**
	 * All three arguments, including the controls array, reach the delegate untouched; null or
	 * empty input is the delegate's to handle.
	 */
	public axs.util.GreenPassResult isGreenPassValid(java.lang.String qrCode, java.util.Locale loc, axs.util.GreenPassControl[] controls) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).isGreenPassValid(qrCode,loc,controls);
	}

	public boolean isMaintenance() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).isMaintenance();
		
	}

	public boolean isNormal() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).isNormal();
		
	}

	public boolean isReady() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).isReady();
		
	}

	public boolean isUnconfigured() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).isUnconfigured();
		
	}

	public boolean isZoneManagerEnabled() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).isZoneManagerEnabled();
		
	}

	/**
	 * The Integer is passed without unboxing, so a null id reaches the delegate rather than
	 * failing here.
	 */
	public void killAction(java.lang.Integer procId) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).killAction(procId);
		
	}

	public void killAllActions() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).killAllActions();
		
	}

	public long lastModified(java.lang.String filename) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).lastModified(filename);
		
	}

	public boolean needDownloadDb() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).needDownloadDb();
		
	}

	/**
	 * The three-argument form and the four-argument form with a remark below map to separate
	 * delegate overloads. The proxy never fills in a missing remark.
	 */
	public void notifyStatusChange(byte stat, boolean status, short code) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).notifyStatusChange(stat, status, code);
		
	}

	public void notifyStatusChange(byte stat, boolean status, short code, java.lang.Object remark) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).notifyStatusChange(stat, status, code, remark);
		
	}

	/**
	 * This returns normally only if the delegate call does, so success or an exception is its
	 * whole result.
	 */
	public void ping() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).ping();
		
	}

	public void reboot() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).reboot();
		
	}

	public boolean recover() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).recover();
		
	}

	/**
	 * The Date is passed by reference and not copied here; the same holds for recoverEvents and
	 * recoverTransactions.
	 */
	public int recoverAlarms(java.util.Date last) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).recoverAlarms(last);
		
	}

	public int recoverEvents(java.util.Date last) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).recoverEvents(last);
		
	}

	public int recoverTransactions(java.util.Date last) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).recoverTransactions(last);
		
	}

	public boolean requestGreenPassDataUpdate() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).requestGreenPassDataUpdate();	
	}

	/**
	 * The int result from the delegate is returned without interpretation, for both the complete
	 * and the partial reset.
	 */
	public int resetCompleteDB() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).resetCompleteDB();
		
	}

	public int resetPartialDB() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).resetPartialDB();
		
	}

	public void restart() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).restart();
		
	}

	/**
	 * Ordering among restart, restartJVM and restartModule is up to the delegate; the proxy
	 * applies none.
	 */
	public void restartJVM() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).restartJVM();
		
	}

	public boolean restartModule() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).restartModule();
		
	}

	/**
	 * Pairing with backupProperties is not enforced here, so a restore with no earlier backup is
	 * forwarded just the same.
	 */
	public void restoreProperties() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).restoreProperties();
		
	}

	public void runAction(int actionId) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).runAction(actionId);
		
	}

	/**
	 * All seven arguments are forwarded in declaration order, and the extraTypes array is shared
	 * by reference.
	 */
	public void saveEvent(axs.object.beans.BaseBean baseBean, int axsId, short code, boolean isAlarm, java.lang.Object remark, long when, axs.util.ExtDbType[] extraTypes) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).saveEvent(baseBean,axsId, code, isAlarm,remark,when,extraTypes);
		
	}

	/**
	 * The contents array is shared with the delegate rather than copied, so changing it after the
	 * call may affect what the delegate sees.
	 */
	public boolean sendFile(java.lang.String filename, byte[] contents) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).sendFile(filename, contents);
		
	}

	/**
	 * Request bytes go through unchanged, and the String reply is returned as is; the server
	 * variant below behaves the same way.
	 */
	public java.lang.String sendHttpsCertificateForClient(byte[] keyCertSigReq) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).sendHttpsCertificateForClient(keyCertSigReq);
		
	}

	public java.lang.String sendHttpsCertificateForServer(byte[] keyCertSigReq) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).sendHttpsCertificateForServer(keyCertSigReq);
		
	}

	public boolean sendLogs() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).sendLogs();
		
	}

	public void sendRequestStatus() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).sendRequestStatus();
		
	}

	public void sendTrap(int trapNumber) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).sendTrap(trapNumber);
		
	}

	/**
	 * The notifier returned is whatever the delegate gives back; the proxy keeps no record of
	 * registered notifiers.
	 */
	public axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier notifier) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).setAcknowledgeNotifier(notifier);
		
	}

	/**
	 * The flag set here is read back through isCommunicationFailure, and both calls go to the
	 * delegate.
	 */
	public void setCommunicationFailure(boolean flag) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setCommunicationFailure(flag);
		
	}

	/**
	 * The seven arguments keep their order, so swapping port, subSystem or mnemonic at a call site
	 * compiles silently, since all three are int.
	 */
	public void setConfiguration(axs.object.beans.FieldControllerBean conf, axs.object.beans.SharedLoadBean load, java.lang.String webServer, java.lang.String sysServer, int port, int subSystem, int mnemonic) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setConfiguration(conf,load,webServer,sysServer,port,subSystem, mnemonic);
		
	}

	public void setDisabled(boolean status) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setDisabled(status);
		
	}

	public void setHttpsCertificatePolicy(int policy) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setHttpsCertificatePolicy(policy);
		
	}

	/**
	 * This is the first of the set...Proc family that mirrors the get and delete families. Each
	 * passes the DataFile array by reference.
	 */
	public void setInfoTraxProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setInfoTraxProc(files);
		
	}

	public void setMaintenance(boolean status) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setMaintenance(status);
		
	}

	public void setMaxGateProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setMaxGateProc(files);
		
	}

	public void setNormal() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setNormal();
		
	}

	public void setProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setProc(files);
		
	}

	/**
	 * The raw Map is forwarded without any check on key or value types.
	 */
	public void setServerParameters(java.util.Map params) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setServerParameters(params);
		
	}

	public void setSuperMaxPlusProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setSuperMaxPlusProc(files);
		
	}

	public void setSuperMaxProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setSuperMaxProc(files);
		
	}

	public void setSuperTraxProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setSuperTraxProc(files);
		
	}

	/**
	 * The boolean success flag from the delegate is returned unchanged; the long time value is not
	 * adjusted.
	 */
	public boolean setTime(long time) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).setTime(time);
		
	}

	public void setTraxGateProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setTraxGateProc(files);
		
	}

	public void setTraxProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setTraxProc(files);
		
	}

	public void setUltramaxProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setUltramaxProc(files);
		
	}

	public void setUltraxProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setUltraxProc(files);
		
	}

	public void setUnconfigured(boolean status) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).setUnconfigured(status);
		
	}

	public void shutdown() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).shutdown();
		
	}

	/**
	 * The Writer is passed through and is neither flushed nor closed here; flags and pace keep
	 * their order.
	 */
	public void shutdown(java.io.Writer os, int flags, int pace) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).shutdown(os,flags,pace);
		
	}

	public java.lang.String softwareRelease() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).softwareRelease();
		
	}

	/**
	 * Nothing stops stopDCS from being called before startDCS; the delegate decides how to treat
	 * such order.
	 */
	public void startDCS() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).startDCS();
		
	}

	public void stopDCS() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).stopDCS();
		
	}

	public void stopDbSynchronization() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).stopDbSynchronization();
		
	}

	/**
	 * The proxy does nothing here before or after forwarding the call.
	 */
	public void systemExit() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).systemExit();
		
	}

	/**
	 * The command string is sent verbatim, and the reply is returned exactly as produced.
	 */
	public java.lang.String telnetCommand(java.lang.String cmd) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).telnetCommand(cmd);
		
	}

	public boolean unlockDCS() throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).unlockDCS();
		
	}

	/**
	 * This mirrors setAcknowledgeNotifier, returning the delegate's result for the given notifier.
	 */
	public axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier notifier) throws java.rmi.RemoteException {
		return ((FieldControllerRemote)core).unsetAcknowledgeNotifier(notifier);
		
	}

	/**
	 * Each update method is a void pass-through that signals failure only by exception.
	 */
	public void updateFmDistro() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).updateFmDistro();
		
	}

	public void updateFmSoftware() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).updateFmSoftware();
		
	}

	public void updateJvm() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).updateJvm();
		
	}

	public void updateSdk() throws java.rmi.RemoteException {
		((FieldControllerRemote)core).updateSdk();
		
	}

	/**
	 * The stream, filename and overwrite flag go through unchanged, and the stream is not read or
	 * closed here.
	 */
	public void uploadFile(java.lang.String filename, com.healthmarketscience.rmiio.RemoteInputStream rris, boolean isOverwrite) throws java.rmi.RemoteException {
		((FieldControllerRemote)core).uploadFile(filename,rris, isOverwrite);
		
	}


}
