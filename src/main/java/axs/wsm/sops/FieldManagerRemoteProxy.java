/*
 * Implements FieldManagerRemote by relaying each call to a BaseRemote held in core, which is cast
 * to FieldManagerRemote on every call. The constructor stores that target and then passes the new
 * proxy to AXSRMIRegistry.exportObject, so callers can reach the core through this object. No
 * method adds logic of its own: arguments go out as received, and results and RemoteExceptions
 * come back as the core produces them. The only state is the core reference, which isValid checks.
 * A null core makes each relayed call fail with a NullPointerException, and a core that is not a
 * FieldManagerRemote makes each call fail with a ClassCastException instead of failing at
 * construction.
 */
package axs.wsm.sops;

import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.FieldManagerRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.AxsId;
import axs.util.rmi.AXSRMIRegistry;

/**
 * No method is synchronized and no result is cached, so nothing in this class serializes
 * concurrent callers. Whether overlapping calls are allowed depends entirely on the core.
 */
public class FieldManagerRemoteProxy implements FieldManagerRemote {

    /**
     * Package-private and not final, so code in the same package can replace or clear it after
     * construction. Every method reads it again on each call, so a change takes effect on the next
     * call. It is typed as BaseRemote, which is why each relay needs the cast to
     * FieldManagerRemote.
     */
    BaseRemote core=null;

    /**
     * Returns true only while core is non-null. It does not check that core implements
     * FieldManagerRemote or that the far side still answers. Callers can test it before relaying
     * to avoid the NullPointerException that a null core causes.
     */
    public boolean isValid(){
        return core!=null;
    }
    
    /**
     * A null core is accepted without a check. Such a proxy is still exported, but isValid reports
     * false and every relayed method fails.
     */
    public FieldManagerRemoteProxy(BaseRemote core){
        // Assigned before the export below, so the proxy already has its target when it is handed
        // to the registry.
        this.core=core;
        // Passes null as the first argument and the proxy itself as the second. Nothing here
        // catches exceptions, so anything exportObject throws leaves the constructor and no proxy
        // is returned.
        AXSRMIRegistry.exportObject(null,this);
    }
    

    /**
     * The cast is evaluated on every call rather than once at construction. acknowledge() and
     * acknowledge(short) each map to the matching overload on core. For example,
     * acknowledge((short)3) reaches core.acknowledge((short)3), and the int it yields is returned
     * unchanged.
     */
    public int acknowledge() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).acknowledge();
    }

    public int acknowledge(short ackId) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).acknowledge(ackId);
    }

    /**
     * Void relays like this one return as soon as the core's call returns. A RemoteException
     * thrown by the core is not caught or wrapped, so it reaches the caller as is.
     */
    public void acquireFieldManager(AxsId id) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).acquireFieldManager(id);
    }

    /**
     * The host string and the key array reference are passed straight on. The proxy neither checks
     * the array length nor reads its bytes, so an empty or null array goes to the core exactly as
     * the caller supplied it. The same holds for the Ssh variant below.
     */
    public boolean addClientPublicKey(String eHost,byte[] key) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).addClientPublicKey(eHost,key);
    }

    public boolean addClientPublicKeySsh(String eHost,byte[] key) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).addClientPublicKeySsh(eHost,key);
    }

    public void backupProperties() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).backupProperties();
    }

    /**
     * The three arguments are forwarded in their declared order: oldZone, newZone, user. Any
     * validation of the zone numbers or the user value happens beyond this proxy, if at all.
     */
    public boolean changeApbUserZone(int oldZone,int newZone,long user) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).changeApbUserZone(oldZone,newZone,user);
    }

    public int checkConfiguration(AxsBean bean) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).checkConfiguration(bean);
    }

    public void checkTime() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).checkTime();
    }

    /**
     * clearCounter, decSize and incSize share the (int type, long value) shape. No range check is
     * made here, so any int type and any long value, negative ones included, reaches the core, and
     * the boolean result comes back untouched.
     */
    public boolean clearCounter(int type,long value) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).clearCounter(type,value);
    }

    public boolean clearIpCache() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).clearIpCache();
    }

    public void collectData() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).collectData();
    }

    public int configureControllers() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).configureControllers();
    }

    public boolean decSize(int type,long value) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).decSize(type,value);
    }

    /**
     * The delete...Procs methods and the get...ProcList methods return a raw Collection straight
     * from the core. The proxy checks neither element types nor nulls, so what the caller receives
     * is exactly what the core returned.
     */
    public java.util.Collection deleteInfoTraxProcs() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).deleteInfoTraxProcs();
    }

    public java.util.Collection deleteMaxGateProcs() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).deleteMaxGateProcs();
    }

    public java.util.Collection deleteProcs() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).deleteProcs();
    }

    public java.util.Collection deleteSuperMaxPlusProcs() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).deleteSuperMaxPlusProcs();
    }

    public java.util.Collection deleteSuperMaxProcs() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).deleteSuperMaxProcs();
    }

    public java.util.Collection deleteSuperTraxProcs() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).deleteSuperTraxProcs();
    }

    public java.util.Collection deleteTraxGateProcs() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).deleteTraxGateProcs();
    }

    public java.util.Collection deleteTraxProcs() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).deleteTraxProcs();
    }

    public java.util.Collection deleteUltramaxProcs() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).deleteUltramaxProcs();
    }

    public java.util.Collection deleteUltraxProcs() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).deleteUltraxProcs();
    }

    /**
     * Returns the core's rmiio RemoteInputStream without opening or reading it. The proxy never
     * consumes or closes the stream; it only passes the reference back to its caller.
     */
    public com.healthmarketscience.rmiio.RemoteInputStream downloadFile(java.lang.String file) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).downloadFile(file);
    }

    /**
     * The int argument is forwarded with no bounds check, and the int result is returned as the
     * core gives it. forceDemandDownloadServletJar below follows the same pattern.
     */
    public int forceDemandDownloadFileSyst(int value) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).forceDemandDownloadFileSyst(value);
    }

    public int forceDemandDownloadServletJar(int value) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).forceDemandDownloadServletJar(value);
    }

    public int forceDemandSw() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).forceDemandSw();
    }

    /**
     * Any byte value, negative ones included, is passed to the core unchanged, and the short
     * result is returned without translation.
     */
    public short getAlarmCodeFromStatusBit(byte bit) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getAlarmCodeFromStatusBit(bit);
    }

    /**
     * Array results such as this one and getBaseBeans are returned as the same reference the core
     * call yields. The proxy does not check them for null or empty.
     */
    public axs.db.types.AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getAlarmCodes();
    }

    public java.lang.String getApbInfo() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getApbInfo();
    }

    public axs.object.beans.AxsBean getAxsBean() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getAxsBean();
    }

    public axs.object.beans.BaseBean[] getBaseBeans() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getBaseBeans();
    }

    public java.lang.String getConnectionLogicInfo() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getConnectionLogicInfo();
    }

    public java.lang.String getDCSCfgDebug() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getDCSCfgDebug();
    }

    public java.lang.String getDCSDebug() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getDCSDebug();
    }

    /**
     * getFirstStart and getFirstStartDateTime are relayed as two separate calls. The proxy does
     * not derive the Date from the long, so each value comes from its own call on the core. The
     * same applies to getLastStart and getLastStartDateTime.
     */
    public long getFirstStart() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getFirstStart();
    }

    public java.util.Date getFirstStartDateTime() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getFirstStartDateTime();
    }

    public java.lang.String getHACInfo() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getHACInfo();
    }

    public axs.beans.AxsHardware getHardwareInfo() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getHardwareInfo();
    }

    /**
     * getHeight and getWidth each make their own call for the same id. Reading both dimensions
     * therefore costs two calls to the core, and the two answers may come from different moments.
     */
    public int getHeight(int id) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getHeight(id);
    }

    public java.lang.Object[] getHttpsCertificateInfo() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getHttpsCertificateInfo();
    }

    public java.lang.String getHwsInfo() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getHwsInfo();
    }

    public axs.interfaces.remote.Informations getInfo() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getInfo();
    }

    public java.util.Collection getInfoTraxProcList() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getInfoTraxProcList();
    }

    public axs.interfaces.remote.Informations[] getInformations() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getInformations();
    }

    public long getInitTime() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getInitTime();
    }

    /**
     * A null or empty byte array from the core reaches the caller as such. No length or format
     * check is made here, and getPixels below behaves the same way.
     */
    public byte[] getJpegImage(int value) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getJpegImage(value);
    }

    public long getLastStart() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getLastStart();
    }

    public java.util.Date getLastStartDateTime() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getLastStartDateTime();
    }

    public long getLastStop() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getLastStop();
    }

    public java.lang.String getMTSInfo() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getMTSInfo();
    }

    public java.util.Collection getMaxGateProcList() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getMaxGateProcList();
    }

    public long getMaxMemoryUsed() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getMaxMemoryUsed();
    }

    public java.lang.String getNtpInfo() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getNtpInfo();
    }

    public int[] getPixels(int value) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getPixels(value);
    }

    public java.util.Collection getProcList() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getProcList();
    }

    public java.lang.String getRemoteSlaveDatabaseList() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getRemoteSlaveDatabaseList();
    }

    public java.lang.String getRmiString() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getRmiString();
    }

    /**
     * The Collection is passed back as received, with no element typing. Ids taken from it and
     * later given to killAction travel through this proxy unchanged in both directions.
     */
    public java.util.Collection getRunningActionsId() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getRunningActionsId();
    }

    public java.lang.String getSocketType() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getSocketType();
    }

    public axs.object.status.Status getStatus() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getStatus();
    }

    public java.util.Collection getSuperMaxPlusProcList() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getSuperMaxPlusProcList();
    }

    public java.util.Collection getSuperMaxProcList() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getSuperMaxProcList();
    }

    public java.util.Collection getSuperTraxProcList() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getSuperTraxProcList();
    }

    public java.lang.String getSvsInfo() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getSvsInfo();
    }

    public axs.beans.SystemStats getSystemStats() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getSystemStats();
    }

    public java.lang.String getTTSInfo() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getTTSInfo();
    }

    public java.lang.String getTag() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getTag();
    }

    public long getTimeMemoryUsed() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getTimeMemoryUsed();
    }

    public java.util.Collection getTraxGateProcList() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getTraxGateProcList();
    }

    public java.util.Collection getTraxProcList() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getTraxProcList();
    }

    public java.util.Collection getUltramaxProcList() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getUltramaxProcList();
    }

    public java.util.Collection getUltraxProcList() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getUltraxProcList();
    }

    public int getWidth(int id) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getWidth(id);
    }

    public java.lang.String getWsmAddress() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getWsmAddress();
    }

    public java.lang.String getZoneReport() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getZoneReport();
    }

    /**
     * Each getZoneReport overload relays to its own counterpart on core. The no-argument form does
     * not fill in lastReset or skipZeroEntries itself, so whatever defaults apply are chosen by
     * the core.
     */
    public java.lang.String getZoneReport(int lastReset,boolean skipZeroEntries) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).getZoneReport(lastReset,skipZeroEntries);
    }

    /**
     * halt, reboot, restart, restartJVM, shutdown and systemExit are plain void relays. If the
     * core's side stops answering during such a call, the resulting RemoteException is what the
     * caller sees.
     */
    public void halt() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).halt();
    }

    public boolean hasId() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).hasId();
    }

    public boolean incSize(int type,long value) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).incSize(type,value);
    }

    /**
     * The is... predicates each make a separate call. Reading several of them does not give one
     * consistent snapshot, because each answer reflects the core at the moment of its own call.
     */
    public boolean isApbEnabled() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isApbEnabled();
    }

    public boolean isAxsHardware() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isAxsHardware();
    }

    public boolean isBatteryDisconnected() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isBatteryDisconnected();
    }

    public boolean isBatteryFailure() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isBatteryFailure();
    }

    public boolean isCommunicationFailure() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isCommunicationFailure();
    }

    public boolean isDefCon1() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isDefCon1();
    }

    public boolean isDefCon2() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isDefCon2();
    }

    public boolean isDisabled() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isDisabled();
    }

    public boolean isDownloadDB() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isDownloadDB();
    }

    public boolean isFilterEnabled() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isFilterEnabled();
    }

    /**
     * The QR string, the locale and the control array are all relayed without null checks. The
     * GreenPassResult is returned as the core produced it.
     */
    public axs.util.GreenPassResult isGreenPassValid(java.lang.String qrCode,java.util.Locale locale,axs.util.GreenPassControl[] control) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isGreenPassValid(qrCode,locale,control);
    }

    public boolean isHighTemperature() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isHighTemperature();
    }

    public boolean isMaintenance() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isMaintenance();
    }

    public boolean isNormal() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isNormal();
    }

    public boolean isReady() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isReady();
    }

    public boolean isUnconfigured() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isUnconfigured();
    }

    public boolean isZoneManagerEnabled() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).isZoneManagerEnabled();
    }

    /**
     * The id stays boxed as an Integer, so a null id is not rejected here and reaches the core
     * unchanged.
     */
    public void killAction(java.lang.Integer id) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).killAction(id);
    }

    public void killAllActions() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).killAllActions();
    }

    public long lastModified(java.lang.String value) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).lastModified(value);
    }

    public boolean needDownloadDb() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).needDownloadDb();
    }

    /**
     * This overload does not delegate to the four-argument form with a null reference. Each
     * notifyStatusChange overload relays to its own counterpart on core.
     */
    public void notifyStatusChange(byte statusBit,boolean isSet,short statusId) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).notifyStatusChange(statusBit,isSet,statusId);
    }

    /**
     * The Object reference is passed through untyped. Its class and meaning are up to the caller
     * and the core.
     */
    public void notifyStatusChange(byte statusBit,boolean isSet,short statusId,java.lang.Object reference) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).notifyStatusChange(statusBit,isSet,statusId,reference);
    }

    public void ping() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).ping();
    }

    public void reboot() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).reboot();
    }

    /**
     * The boolean comes straight from the core, with no retry or fallback in the proxy.
     */
    public boolean recover() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).recover();
    }

    /**
     * recoverAlarms, recoverEvents and recoverTransactions each take a Date that is passed on
     * without checks, so a null Date reaches the core. Each int count they return comes back
     * unchanged.
     */
    public int recoverAlarms(java.util.Date date) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).recoverAlarms(date);
    }

    public int recoverEvents(java.util.Date date) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).recoverEvents(date);
    }

    public int recoverTransactions(java.util.Date date) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).recoverTransactions(date);
    }

    public boolean requestGreenPassDataUpdate() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).requestGreenPassDataUpdate();
    }

    public boolean resetApbUser(int zone,long user) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).resetApbUser(zone,user);
    }

    public boolean resetApbUsersMap() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).resetApbUsersMap();
    }

    /**
     * This overload maps only to core.resetApbUsersMap(int, long). The no-argument form above maps
     * only to the no-argument form on core, so an overload is never swapped for the other.
     */
    public boolean resetApbUsersMap(int zone,long user) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).resetApbUsersMap(zone,user);
    }

    /**
     * resetCompleteDB and resetPartialDB are independent relays. Neither one calls the other here,
     * and the int each returns is the core's.
     */
    public int resetCompleteDB() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).resetCompleteDB();
    }

    public int resetPartialDB() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).resetPartialDB();
    }

    public void restart() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).restart();
    }

    public void restartJVM() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).restartJVM();
    }

    public boolean restartModule() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).restartModule();
    }

    public void restoreProperties() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).restoreProperties();
    }

    public void runAction(int value) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).runAction(value);
    }

    /**
     * The seven arguments are forwarded in declared order. Because several share primitive types
     * only loosely, reordering them here would still compile if the types lined up, so keep the
     * order matched to the interface.
     */
    public void saveEvent(axs.object.beans.BaseBean reference,int threadReference,short eventSubType,boolean isTransfer,java.lang.Object data,long eventTime,axs.util.ExtDbType[] extData) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).saveEvent(reference,threadReference,eventSubType,isTransfer,data,eventTime,extData);
    }

    /**
     * The file name and byte array go to the core as given. The proxy makes no path, null or size
     * check, and the boolean it returns is the core's verdict.
     */
    public boolean sendFile(java.lang.String file,byte[] data) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).sendFile(file,data);
    }

    /**
     * The certificate bytes are not parsed or checked here. The String result, whatever it holds,
     * is returned unchanged, and the server variant below does the same.
     */
    public java.lang.String sendHttpsCertificateForClient(byte[] certificate) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).sendHttpsCertificateForClient(certificate);
    }

    public java.lang.String sendHttpsCertificateForServer(byte[] certificate) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).sendHttpsCertificateForServer(certificate);
    }

    public boolean sendLogs() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).sendLogs();
    }

    public void sendRequestStatus() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).sendRequestStatus();
    }

    public void sendTrap(int value) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).sendTrap(value);
    }

    /**
     * Returns the AcknowledgeNotifier that the core hands back, which need not be the argument.
     * unsetAcknowledgeNotifier follows the same pass-through rule.
     */
    public axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier ackNotifier) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).setAcknowledgeNotifier(ackNotifier);
    }

    public void setCommunicationFailure(boolean communicationFailure) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setCommunicationFailure(communicationFailure);
    }

    /**
     * Both the current configuration bean and the new configuration string are relayed as given.
     * The proxy does not compare or validate them.
     */
    public void setConfiguration(axs.object.beans.FieldManagerBean currentConfig,java.lang.String newConfig) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setConfiguration(currentConfig,newConfig);
    }

    /**
     * setDefCon1, setDefCon2 and the three setModality... calls are separate relays. The proxy
     * keeps no local mode flag, so isDefCon1 and isDefCon2 always ask the core instead of a cached
     * value.
     */
    public void setDefCon1(boolean mode) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setDefCon1(mode);
    }

    public void setDefCon2(boolean mode) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setDefCon2(mode);
    }

    public void setDisabled(boolean disabled) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setDisabled(disabled);
    }

    public void setDownloadDB(boolean value) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setDownloadDB(value);
    }

    public void setHighTemperature(boolean temperature) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setHighTemperature(temperature);
    }

    public void setHttpsCertificatePolicy(int policy) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setHttpsCertificatePolicy(policy);
    }

    /**
     * Each set...Proc method hands its DataFile array to the matching setter on core. The proxy
     * does not check for an empty or null array, so those cases reach the core unchanged.
     */
    public void setInfoTraxProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setInfoTraxProc(files);
    }

    public void setMaintenance(boolean host) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setMaintenance(host);
    }

    public void setMaxGateProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setMaxGateProc(files);
    }

    public void setModalityDefCon1() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setModalityDefCon1();
    }

    public void setModalityDefCon2() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setModalityDefCon2();
    }

    public void setModalityNoDefCon() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setModalityNoDefCon();
    }

    public void setNormal() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setNormal();
    }

    public void setProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setProc(files);
    }

    /**
     * The Map is raw and untyped. Its keys and values are not inspected, and a null map is not
     * rejected here.
     */
    public void setServerParameters(java.util.Map parameters) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setServerParameters(parameters);
    }

    public void setSuperMaxPlusProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setSuperMaxPlusProc(files);
    }

    public void setSuperMaxProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setSuperMaxProc(files);
    }

    public void setSuperTraxProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setSuperTraxProc(files);
    }

    /**
     * The long time value is forwarded without bounds or sign checks. The boolean result is
     * returned as the core gives it.
     */
    public boolean setTime(long time) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).setTime(time);
    }

    public void setTraxGateProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setTraxGateProc(files);
    }

    public void setTraxProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setTraxProc(files);
    }

    public void setUltramaxProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setUltramaxProc(files);
    }

    public void setUltraxProc(axs.util.file.DataFile[] files) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setUltraxProc(files);
    }

    public void setUnconfigured(boolean host) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).setUnconfigured(host);
    }

    /**
     * type and zone are ints and size is a long. All three pass through without widening or
     * narrowing, so a size above the int range still arrives intact.
     */
    public boolean setZoneSize(int type,int zone,long size) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).setZoneSize(type,zone,size);
    }

    public void shutdown() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).shutdown();
    }

    /**
     * The Writer, delay and reboot arguments are relayed unchanged. The no-argument shutdown above
     * does not call this overload, and neither does this one call it.
     */
    public void shutdown(java.io.Writer note,int delay,int reboot) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).shutdown(note,delay,reboot);
    }

    public java.lang.String softwareRelease() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).softwareRelease();
    }

    /**
     * startDCS, stopDCS and unlockDCS are independent relays. The proxy enforces no call order
     * among them, so any ordering rule is left to the core.
     */
    public void startDCS() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).startDCS();
    }

    public void stopDCS() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).stopDCS();
    }

    public void stopDbSynchronization() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).stopDbSynchronization();
    }

    public void systemExit() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).systemExit();
    }

    /**
     * The command string goes to the core unchanged, and the String the core returns is handed
     * back without filtering.
     */
    public java.lang.String telnetCommand(java.lang.String command) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).telnetCommand(command);
    }

    public boolean unlockDCS() throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).unlockDCS();
    }

    public axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier ackNotifier) throws java.rmi.RemoteException{
        return ((FieldManagerRemote)core).unsetAcknowledgeNotifier(ackNotifier);
    }

    /**
     * updateFmDistro, updateFmSoftware, updateJvm and updateSdk are void relays with no arguments.
     * Whether they finish before returning depends on the core, not on this proxy.
     */
    public void updateFmDistro() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).updateFmDistro();
    }

    public void updateFmSoftware() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).updateFmSoftware();
    }

    public void updateJvm() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).updateJvm();
    }

    public void updateSdk() throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).updateSdk();
    }

    /**
     * The caller's RemoteInputStream is handed to the core without being read or closed here. The
     * overwrite flag is passed as given, and this is the last relayed method of the interface.
     */
    public void uploadFile(java.lang.String file,com.healthmarketscience.rmiio.RemoteInputStream data,boolean overwrite) throws java.rmi.RemoteException{
        ((FieldManagerRemote)core).uploadFile(file,data,overwrite);
    }

}
