/*
 * Lets a BaseRemote stand in wherever an XioRemote is expected by forwarding every XioRemote call
 * to one wrapped core object. The constructor stores the core and then hands the proxy to
 * AXSRMIRegistry.exportObject. Each method then casts the core to XioRemote at call time and
 * returns the core's result unchanged. No state is kept apart from the core reference, so the
 * order of calls and any checked or runtime exceptions all come from the core.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.XioRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;
import axs.util.rmi.AXSRMIRegistry;

import java.rmi.RemoteException;

/**
 * The cast to XioRemote is repeated in each method and not done at construction, so a core that
 * does not implement XioRemote is accepted by the constructor and fails with ClassCastException
 * only when its first method is called.
 */
public class XioRemoteProxy implements XioRemote {
    
    /**
     * The one piece of state all forwarding methods read. It is package-visible and not final, and
     * it is null only if null was passed to the constructor or other code in the package
     * reassigned it.
     */
    BaseRemote core = null;
    
    /**
     * Callers can use this check before invoking anything; with a null core every forwarding
     * method below would throw NullPointerException.
     */
    public boolean isValid() {
        return core!=null;
    }
    
    public XioRemoteProxy(BaseRemote core) {
        // The core is assigned before the export call, so the proxy already holds its delegate
        // when it is handed to AXSRMIRegistry.
        this.core = core;
        // A null first argument is passed and this proxy, not the core, is the object given to the
        // registry; what the registry does with null is defined outside this class.
        AXSRMIRegistry.exportObject(null, this);
    }

    @Override
    public int acknowledge() throws RemoteException {
        // The no-argument overload and the overload taking a short code both return the core's int
        // result as is; this proxy adds no interpretation of it.
        return ((XioRemote)core).acknowledge();
    }

    @Override
    public int acknowledge(short code) throws RemoteException {
        return ((XioRemote)core).acknowledge(code);
    }

    @Override
    public void collectData() throws RemoteException {
        ((XioRemote)core).collectData();
    }
    
    @Override
    public boolean download(byte[] firmware) throws RemoteException {
        // The firmware array reference is passed straight through; whether it is copied or checked
        // for null or emptiness is up to the core.
        return ((XioRemote)core).download(firmware);
    }


    @Override
    public void dropDateTime() throws RemoteException {
        ((XioRemote)core).dropDateTime();
    }

    @Override
    public boolean firmwareUpdate(Integer majorVersion) throws RemoteException {
        // The boxed Integer is forwarded without unboxing, so a null majorVersion reaches the core
        // rather than failing here.
        return ((XioRemote)core).firmwareUpdate(majorVersion);
    }


    @Override
    public short getAlarmCodeFromStatusBit(byte status) throws RemoteException {
        // A byte status is mapped to a short alarm code entirely by the core; no lookup happens in
        // the proxy.
        return ((XioRemote)core).getAlarmCodeFromStatusBit(status);
    }

    @Override
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        return ((XioRemote)core).getAlarmCodes();
    }


    @Override
    public AxsBean getAxsBean() throws RemoteException {
        return ((XioRemote)core).getAxsBean();
    }

    @Override
    public String getFwVersion() throws RemoteException {
        return ((XioRemote)core).getFwVersion();
    }

    @Override
    public String getHardwareInfo() throws RemoteException {
        return ((XioRemote)core).getHardwareInfo();
    }

    @Override
    public Informations getInfo() throws RemoteException {
        return ((XioRemote)core).getInfo();
    }

    @Override
    public LogEntrySet getProtocolTrace() throws RemoteException {
        return ((XioRemote)core).getProtocolTrace();
    }

    @Override
    public String getResolvedIpAddress() throws RemoteException {
        return ((XioRemote)core).getResolvedIpAddress();
    }

    @Override
    public Status getStatus() throws RemoteException {
        return ((XioRemote)core).getStatus();
    }

    @Override
    public String getTag() throws RemoteException {
        return ((XioRemote)core).getTag();
    }

    @Override
    public boolean isBufferFull() throws RemoteException {
        // Together with isBufferQuiteFull, setBufferFull and setBufferQuiteFull, this reads and
        // writes only flags held by the core, so the proxy never caches a value that could go
        // stale.
        return ((XioRemote)core).isBufferFull();
    }

    @Override
    public boolean isBufferQuiteFull() throws RemoteException {
        return ((XioRemote)core).isBufferQuiteFull();
    }

    @Override
    public boolean isCommunicationFailure() throws RemoteException {
        return ((XioRemote)core).isCommunicationFailure();
    }

    @Override
    public boolean isDataCollectionAnomaly() throws RemoteException {
        return ((XioRemote)core).isDataCollectionAnomaly();
    }

    @Override
    public boolean isDebug() throws RemoteException {
        return ((XioRemote)core).isDebug();
    }

    @Override
    public boolean isDeepDebug() throws RemoteException {
        return ((XioRemote)core).isDeepDebug();
    }
    
    @Override
    public boolean isDialup() throws RemoteException {
        return ((XioRemote)core).isDialup();
    }

    @Override
    public boolean isDisabled() throws RemoteException {
        return ((XioRemote)core).isDisabled();
    }

    @Override
    public boolean isFilterEnabled() throws RemoteException {
        return ((XioRemote)core).isFilterEnabled();
    }

    @Override
    public boolean isHasTransactions() throws RemoteException {
        return ((XioRemote)core).isHasTransactions();
    }

    @Override
    public boolean isMaintenance() throws RemoteException {
        return ((XioRemote)core).isMaintenance();
    }

    @Override
    public boolean isNeedSyncTime() throws RemoteException {
        return ((XioRemote)core).isNeedSyncTime();
    }

    @Override
    public boolean isNormal() throws RemoteException {
        return ((XioRemote)core).isNormal();
    }

    @Override
    public boolean isPauseDataCollection() throws RemoteException {
        return ((XioRemote)core).isPauseDataCollection();
    }

    @Override
    public boolean isProtocolDebug() throws RemoteException {
        return ((XioRemote)core).isProtocolDebug();
    }

    @Override
    public boolean isUnconfigured() throws RemoteException {
        return ((XioRemote)core).isUnconfigured();
    }

    @Override
    public String logDump() throws RemoteException {
        return ((XioRemote)core).logDump();
    }

    @Override
    public String memoryDump() throws RemoteException {
        return ((XioRemote)core).memoryDump();
    }

    /**
     * The three-argument form forwards to the core's three-argument form rather than to the
     * four-argument overload below, so each overload reaches its own counterpart on the core.
     */
    @Override
    public void notifyStatusChange(byte statusField, boolean status,
            short alarmCode) throws RemoteException {
        ((XioRemote)core).notifyStatusChange(statusField, status, alarmCode);
    }

    /**
     * The extra aux object is passed through as an untyped Object; its meaning is fixed by the
     * core's implementation.
     */
    @Override
    public void notifyStatusChange(byte statusField, boolean status,
            short alarmCode, Object aux) throws RemoteException {
        ((XioRemote)core).notifyStatusChange(statusField, status, alarmCode, aux);
        
    }
    

    @Override
    public void openEntryOneShot() throws RemoteException {
        ((XioRemote)core).openEntryOneShot();
    }

    @Override
    public void openExitOneShot() throws RemoteException {
        ((XioRemote)core).openExitOneShot();
    }

    @Override
    public void pauseDataCollection() throws RemoteException {
        ((XioRemote)core).pauseDataCollection();
    }

    @Override
    public void ping() throws RemoteException {
        ((XioRemote)core).ping();
    }

    @Override
    public void reboot() throws RemoteException {
        ((XioRemote)core).reboot();
    }

    @Override
    public boolean recover() throws RemoteException {
        // The boolean outcome of recover, like restartModule's, comes only from the core.
        return ((XioRemote)core).recover();
    }
    

    @Override
    public void resetDebug() throws RemoteException {
        ((XioRemote)core).resetDebug();
    }

    @Override
    public void resetDeepDebug() throws RemoteException {
        ((XioRemote)core).resetDeepDebug();
    }

    @Override
    public void resetProtocolDebug() throws RemoteException {
        ((XioRemote)core).resetProtocolDebug();

    }

    @Override
    public void resetTables() throws RemoteException {
        ((XioRemote)core).resetTables();
    }

    @Override
    public void restartDataCollection() throws RemoteException {
        ((XioRemote)core).restartDataCollection();
    }

    @Override
    public boolean restartModule() throws RemoteException {
        return ((XioRemote)core).restartModule();
    }
    

    /**
     * All seven arguments are forwarded in the same order they are received, including the
     * ExtDbType array and the creator object, with no defaults filled in.
     */
    @Override
    public void saveEvent(BaseBean rule, int eventCode, short alarmCode,
            boolean lastState, Object creator, long eventTime, ExtDbType[] btypes)
            throws RemoteException {
        ((XioRemote)core).saveEvent(rule, eventCode, alarmCode, lastState,
                creator, eventTime, btypes);
    }

    @Override
    public void sendConfiguration() throws RemoteException {
        ((XioRemote)core).sendConfiguration();
    }

    @Override
    public boolean sendFile(String filename, byte[] contents)
            throws RemoteException {
        // The filename and contents are forwarded together and the core's boolean is returned
        // unchanged.
        return ((XioRemote)core).sendFile(filename, contents);
    }

    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
            throws RemoteException {
        // Whatever AcknowledgeNotifier the core returns is returned unchanged; this proxy keeps no
        // record of registered notifiers.
        return ((XioRemote)core).setAcknowledgeNotifier(notifier);
    }

    @Override
    public void setBufferFull(boolean value) throws RemoteException {
        ((XioRemote)core).setBufferFull(value);
    }

    @Override
    public void setBufferQuiteFull(boolean value) throws RemoteException {
        ((XioRemote)core).setBufferQuiteFull(value);
    }

    @Override
    public void setCommunicationFailure(boolean value) throws RemoteException {
        ((XioRemote)core).setCommunicationFailure(value);
    }

    @Override
    public void setDataCollectionAnomaly(boolean value) throws RemoteException {
        ((XioRemote)core).setDataCollectionAnomaly(value);
    }

    @Override
    public void setDebug(boolean value) throws RemoteException {
        ((XioRemote)core).setDebug(value);
    }

    @Override
    public void setDeepDebug(boolean value) throws RemoteException {
        ((XioRemote)core).setDeepDebug(value);
    }

    @Override
    public void setDisabled(boolean value) throws RemoteException {
        ((XioRemote)core).setDisabled(value);
    }

    @Override
    public void setEmergency() throws RemoteException {
        ((XioRemote)core).setEmergency();
    }

    @Override
    public void setGateControlOff() throws RemoteException {
        ((XioRemote)core).setGateControlOff();
    }

    @Override
    public void setHasTransactions(boolean value) throws RemoteException {
        ((XioRemote)core).setHasTransactions(value);
    }

    @Override
    public void setLock() throws RemoteException {
        ((XioRemote)core).setLock();
    }

    @Override
    public void setMaintenance(boolean value) throws RemoteException {
        ((XioRemote)core).setMaintenance(value);
    }

    @Override
    public void setNeedSyncTime(boolean value) throws RemoteException {
        ((XioRemote)core).setNeedSyncTime(value);
    }

    @Override
    public void setNormal() throws RemoteException {
        ((XioRemote)core).setNormal();
    }

    @Override
    public void setOpen() throws RemoteException {
        ((XioRemote)core).setOpen();
    }

    @Override
    public void setPauseDataCollection(boolean value) throws RemoteException {
        ((XioRemote)core).setPauseDataCollection(value);
    }

    @Override
    public void setProtocolDebug() throws RemoteException {
        ((XioRemote)core).setProtocolDebug();
    }

    @Override
    public void setUnconfigured(boolean value) throws RemoteException {
        ((XioRemote)core).setUnconfigured(value);
    }

    @Override
    public void startDebug() throws RemoteException {
        ((XioRemote)core).startDebug();
    }

    @Override
    public void startDeepDebug() throws RemoteException {
        ((XioRemote)core).startDeepDebug();
    }

    @Override
    public void syncDateTime() throws RemoteException {
        ((XioRemote)core).syncDateTime();
    }

    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
            throws RemoteException {
        // This is the counterpart of setAcknowledgeNotifier; since the proxy keeps no notifier
        // state, pairing set and unset calls is handled by the core.
        return ((XioRemote)core).unsetAcknowledgeNotifier(notifier);
    }

}
