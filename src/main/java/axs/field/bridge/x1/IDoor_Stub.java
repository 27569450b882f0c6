/*
 * Acts as the client-side proxy for one remote object. Every public method packs its arguments
 * into an Object array, or passes null when it has none, and hands that array to the RemoteRef
 * supplied at construction. It also passes a cached reflective Method and a fixed long operation
 * hash, then unboxes or casts whatever comes back. The static initializer resolves all 78 Method
 * objects once, looking each up on the interface that declares it and caching Class objects
 * through the class$ helper. All methods share one exception policy: runtime and remote exceptions
 * pass through unchanged, and any other checked exception is wrapped in UnexpectedException, so
 * callers only handle RemoteException.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.command.XioCommand;
import axs.interfaces.getter.XioGetter;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.remote.XioRemote;
import axs.interfaces.setter.XioSetter;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.IDoorDebugVisibleCommand;
import axs.interfaces.visible.IDoorVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The only instance state is the ref inherited from RemoteStub; every other field is static and
 * written only while the class initializes, so all instances share the same Method and Class
 * handles and differ only in which remote reference they forward to.
 */
public final class IDoor_Stub extends RemoteStub implements IDoorVisibleCommand,  IDoorDebugVisibleCommand,  XioDebugVisibleCommand,  XioVisibleCommand,  XioCommand,  XioGetter,  XioSetter,  XioRemote,  X1DeviceVisibleCommand,  X1DeviceDebugVisibleCommand,  EthChorusVisibleCommand,  LegacyDeviceRemote,  LegacyDeviceDebugVisibleCommand,  AlarmEmitter {
    /**
     * Pinned so that a serialized stub, which is how this proxy travels when passed to another
     * JVM, deserializes against this class; changing the value makes stubs serialized with the old
     * value unreadable.
     */
    private static final long serialVersionUID = 2;
    /**
     * This and each following Method field is assigned once in the static initializer and then
     * passed to ref.invoke by the public method of the same name. The two acknowledge entries and
     * the two notifyStatusChange entries hold distinct Method objects, one per overload, so each
     * overload reaches the matching remote signature.
     */
    private static Method $method_acknowledge_0;
    private static Method $method_acknowledge_1;
    private static Method $method_clearMemory_2;
    private static Method $method_collectData_3;
    private static Method $method_deleteLogs_4;
    private static Method $method_download_5;
    private static Method $method_dropDateTime_6;
    private static Method $method_firmwareUpdate_7;
    private static Method $method_getAlarmCodeFromStatusBit_8;
    private static Method $method_getAlarmCodes_9;
    private static Method $method_getAxsBean_10;
    private static Method $method_getFwVersion_11;
    private static Method $method_getHardwareInfo_12;
    private static Method $method_getInfo_13;
    private static Method $method_getProtocolTrace_14;
    private static Method $method_getResolvedIpAddress_15;
    private static Method $method_getStatus_16;
    private static Method $method_getTag_17;
    private static Method $method_isBufferFull_18;
    private static Method $method_isBufferQuiteFull_19;
    private static Method $method_isCommunicationFailure_20;
    private static Method $method_isDataCollectionAnomaly_21;
    private static Method $method_isDebug_22;
    private static Method $method_isDeepDebug_23;
    private static Method $method_isDialup_24;
    private static Method $method_isDisabled_25;
    private static Method $method_isFilterEnabled_26;
    private static Method $method_isHasTransactions_27;
    private static Method $method_isMaintenance_28;
    private static Method $method_isNeedSyncTime_29;
    private static Method $method_isNormal_30;
    private static Method $method_isPauseDataCollection_31;
    private static Method $method_isProtocolDebug_32;
    private static Method $method_isUnconfigured_33;
    private static Method $method_logDump_34;
    private static Method $method_logDumpAndSaveEvent_35;
    private static Method $method_memoryDump_36;
    private static Method $method_memoryDumpAndSaveEvent_37;
    private static Method $method_notifyStatusChange_38;
    private static Method $method_notifyStatusChange_39;
    private static Method $method_openEntryOneShot_40;
    private static Method $method_openExitOneShot_41;
    private static Method $method_pauseDataCollection_42;
    private static Method $method_ping_43;
    private static Method $method_reboot_44;
    private static Method $method_recover_45;
    private static Method $method_resetDebug_46;
    private static Method $method_resetDeepDebug_47;
    private static Method $method_resetProtocolDebug_48;
    private static Method $method_resetTables_49;
    private static Method $method_restartDataCollection_50;
    private static Method $method_restartModule_51;
    private static Method $method_saveEvent_52;
    private static Method $method_sendConfiguration_53;
    private static Method $method_sendFile_54;
    private static Method $method_setAcknowledgeNotifier_55;
    private static Method $method_setBufferFull_56;
    private static Method $method_setBufferQuiteFull_57;
    private static Method $method_setCommunicationFailure_58;
    private static Method $method_setDataCollectionAnomaly_59;
    private static Method $method_setDebug_60;
    private static Method $method_setDeepDebug_61;
    private static Method $method_setDisabled_62;
    private static Method $method_setEmergency_63;
    private static Method $method_setGateControlOff_64;
    private static Method $method_setHasTransactions_65;
    private static Method $method_setLock_66;
    private static Method $method_setMaintenance_67;
    private static Method $method_setNeedSyncTime_68;
    private static Method $method_setNormal_69;
    private static Method $method_setOpen_70;
    private static Method $method_setPauseDataCollection_71;
    private static Method $method_setProtocolDebug_72;
    private static Method $method_setUnconfigured_73;
    private static Method $method_startDebug_74;
    private static Method $method_startDeepDebug_75;
    private static Method $method_syncDateTime_76;
    private static Method $method_unsetAcknowledgeNotifier_77;
    /**
     * This and each following Class field is a lookup cache used only inside the static
     * initializer. It starts null, is filled by class$ the first time its type is needed, and is
     * reused by every later lookup on the same type, so each class is loaded by name at most once
     * here.
     */
    static Class class$axs$interfaces$remote$AlarmEmitter;
    static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static Class class$axs$interfaces$visible$X1DeviceDebugVisibleCommand;
    static Class class$axs$interfaces$visible$FtDeviceVisibleCommand;
    static Class class$axs$interfaces$visible$X1DeviceVisibleCommand;
    /**
     * Receives the Class for byte[], loaded from the JVM array descriptor "[B"; it is the
     * parameter type used to resolve download and the second parameter of sendFile.
     */
    static Class array$B;
    static Class class$axs$interfaces$visible$LegacyDeviceVisibleCommand;
    static Class class$java$lang$Integer;
    static Class class$axs$interfaces$remote$BaseRemote;
    static Class class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;
    static Class class$axs$interfaces$command$BaseCommand;
    static Class class$axs$interfaces$getter$LegacyDeviceGetter;
    static Class class$axs$interfaces$command$LegacyDeviceCommand;
    static Class class$axs$interfaces$getter$BaseGetter;
    /**
     * Receives the Class of java.lang.Object, used as the declared parameter type for the data
     * argument of the four-argument notifyStatusChange and of saveEvent.
     */
    static Class class$java$lang$Object;
    static Class class$axs$interfaces$visible$GateLogicVisibleCommand;
    static Class class$axs$interfaces$remote$IProxy;
    static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static Class class$axs$object$beans$BaseBean;
    /**
     * Receives the Class for ExtDbType[], loaded from its array descriptor, and serves only as the
     * last parameter type when resolving saveEvent.
     */
    static Class array$Laxs$util$ExtDbType;
    static Class class$java$lang$String;
    static Class class$axs$interfaces$remote$AcknowledgeNotifier;
    static Class class$axs$interfaces$setter$LegacyDeviceSetter;
    static Class class$axs$interfaces$setter$BaseSetter;
    
    /**
     * Takes the reference that carries every call to the server side; this class adds no checks,
     * so the reference must be usable before any method below is called, because each one
     * dereferences it.
     */
    public IDoor_Stub(final RemoteRef remoteRef) {
        // RemoteStub keeps the reference in the inherited ref field, which every method in this
        // class reads as this.ref.
        super(remoteRef);
    }
    
    /**
     * No-argument overload bound to acknowledge as declared on AlarmEmitter. It sends a null
     * argument array and returns the remote int result.
     */
    public int acknowledge() throws RemoteException {
        try {
            // The last argument is the operation hash that RMI's server dispatch uses to pick the
            // method, so it has to stay in step with the acknowledge() signature. The (int) cast
            // unboxes an Integer reply; a null reply raises NullPointerException, and any other
            // reply type raises ClassCastException.
            return (int)this.ref.invoke(this, IDoor_Stub.$method_acknowledge_0, null, 2833529689273637876l);
        }
        catch (RuntimeException e) {
            // RuntimeException is caught first so unchecked failures, including the unboxing
            // errors from the cast above, reach the caller unchanged instead of being wrapped by
            // the generic Exception clause further down.
            throw e;
        }
        catch (RemoteException e) {
            // RemoteException already fits the declared throws clause, so it is rethrown as is; it
            // must sit before the Exception clause or it too would be wrapped.
            throw e;
        }
        catch (Exception e) {
            // Anything reaching this clause is a checked exception that the remote signature does
            // not declare. UnexpectedException is itself a RemoteException, so wrapping keeps the
            // throws clause to RemoteException while the original stays available as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Overload bound to acknowledge(short) on FiltrableAlarmEmitter, resolved with the primitive
     * short type, so it never reaches a remote acknowledge(Short) variant.
     */
    public int acknowledge(final short code) throws RemoteException {
        try {
            // The primitive code is boxed into a Short because invoke only accepts objects. For
            // code 3 the argument array is { Short 3 }, and the int reply is unboxed exactly as in
            // the no-argument overload.
            return (int)this.ref.invoke(this, IDoor_Stub.$method_acknowledge_1, new Object[] { new Short(code) }, 7339895743229313096l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Loads a class by binary name with Class.forName, which uses the defining loader of this
     * class. A ClassNotFoundException becomes NoClassDefFoundError, an Error, so it is not caught
     * by the static initializer's NoSuchMethodException handler and class initialization fails
     * with it.
     */
    static Class class$(final String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Void call with no arguments, bound to clearMemory as declared on
     * X1DeviceDebugVisibleCommand. Whatever invoke returns is discarded, so only an exception
     * signals failure to the caller.
     */
    public void clearMemory() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_clearMemory_2, null, -8748022426601597778l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Void, argument-free call resolved on FtDeviceVisibleCommand. A normal return only means the
     * remote call completed without throwing; no status comes back.
     */
    public void collectData() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_collectData_3, null, -7192115739812892738l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on X1DeviceDebugVisibleCommand. The (boolean) cast on the reply needs a Boolean; a
     * null reply raises NullPointerException, which the RuntimeException clause passes through
     * untouched.
     */
    public boolean deleteLogs() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_deleteLogs_4, null, -2559536453074924024l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sends the byte array as the only element of the argument array and returns the remote
     * boolean. This side makes no null or length check, so a null array is marshalled as null and
     * interpreted entirely by the server.
     */
    public boolean download(final byte[] data) throws RemoteException {
        try {
            // The Method was resolved with the byte[] Class cached in array$B, so this overload
            // matches only a download(byte[]) signature on X1DeviceVisibleCommand.
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_download_5, new Object[] { data }, 7068554930471579152l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Void call with no arguments bound to dropDateTime on LegacyDeviceVisibleCommand; the reply
     * object, if any, is ignored.
     */
    public void dropDateTime() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_dropDateTime_6, null, -4052373428683514153l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The parameter is already an Integer object, so it goes into the argument array without
     * boxing and a null value is sent as null. The Method was resolved with java.lang.Integer, not
     * Integer.TYPE, so only the boxed signature on X1DeviceVisibleCommand matches.
     */
    public boolean firmwareUpdate(final Integer firmware) throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_firmwareUpdate_7, new Object[] { firmware }, -4922211662719693883l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on BaseRemote with the primitive byte type. The status bit is boxed into a Byte,
     * and the reply is unboxed by the (short) cast, which requires a Short; for statusBit 7 the
     * arguments are { Byte 7 }.
     */
    public short getAlarmCodeFromStatusBit(final byte statusBit) throws RemoteException {
        try {
            return (short)this.ref.invoke(this, IDoor_Stub.$method_getAlarmCodeFromStatusBit_8, new Object[] { new Byte(statusBit) }, 9053204085992152602l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Bound to getAlarmCodes on FiltrableAlarmEmitter. The reply is cast to an AlarmCode array, so
     * a null reply returns null, and a reply of any other runtime type raises ClassCastException.
     */
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            return (AlarmCode[])this.ref.invoke(this, IDoor_Stub.$method_getAlarmCodes_9, null, -8194132267101360462l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Argument-free getter resolved on BaseRemote; the reply is cast to AxsBean, so a null reply
     * comes back as null rather than failing.
     */
    public AxsBean getAxsBean() throws RemoteException {
        try {
            return (AxsBean)this.ref.invoke(this, IDoor_Stub.$method_getAxsBean_10, null, 547752196132102964l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns the remote String reply for getFwVersion from X1DeviceVisibleCommand. This side does
     * not interpret or check the text, and null passes through.
     */
    public String getFwVersion() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, IDoor_Stub.$method_getFwVersion_11, null, 5830269295110855721l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Same shape as getFwVersion, bound to getHardwareInfo on X1DeviceVisibleCommand: no
     * arguments, and a String cast on the reply.
     */
    public String getHardwareInfo() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, IDoor_Stub.$method_getHardwareInfo_12, null, 6970181024964469758l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on BaseRemote; the reply is cast to Informations, so a null reply reaches the
     * caller as null.
     */
    public Informations getInfo() throws RemoteException {
        try {
            return (Informations)this.ref.invoke(this, IDoor_Stub.$method_getInfo_13, null, -8464189190294696250l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Bound to getProtocolTrace on LegacyDeviceDebugVisibleCommand; the reply is cast to
     * LogEntrySet with no further checks here.
     */
    public LogEntrySet getProtocolTrace() throws RemoteException {
        try {
            return (LogEntrySet)this.ref.invoke(this, IDoor_Stub.$method_getProtocolTrace_14, null, 8781530386347786184l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * String getter resolved on X1DeviceVisibleCommand; the reply is returned exactly as received,
     * including null.
     */
    public String getResolvedIpAddress() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, IDoor_Stub.$method_getResolvedIpAddress_15, null, -3899613799632903998l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The only method here resolved on BaseCommand; the reply is cast to Status, and a mismatched
     * reply type surfaces as ClassCastException through the RuntimeException clause.
     */
    public Status getStatus() throws RemoteException {
        try {
            return (Status)this.ref.invoke(this, IDoor_Stub.$method_getStatus_16, null, 1354475785114803452l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on BaseRemote. The reply is cast to String and returned without trimming or null
     * handling.
     */
    public String getTag() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, IDoor_Stub.$method_getTag_17, null, -6771640186812865738l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * First of several boolean getters resolved on LegacyDeviceGetter, whose Class is loaded once
     * and reused for the others. The unboxing cast requires a non-null Boolean reply.
     */
    public boolean isBufferFull() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isBufferFull_18, null, -6700092528785445397l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Also resolved on LegacyDeviceGetter; it is a separate remote operation from isBufferFull
     * with its own Method and hash, so the two flags are fetched by two round trips.
     */
    public boolean isBufferQuiteFull() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isBufferQuiteFull_19, null, 8145667522916553846l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boolean getter resolved on LegacyDeviceGetter; it makes one remote call each time and caches
     * nothing on this side.
     */
    public boolean isCommunicationFailure() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isCommunicationFailure_20, null, 5022468809669797327l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceGetter. A null reply would fail in the (boolean) cast with
     * NullPointerException, which is rethrown unchanged.
     */
    public boolean isDataCollectionAnomaly() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isDataCollectionAnomaly_21, null, 8785701690958665726l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boolean getter resolved on LegacyDeviceGetter; the matching writer is setDebug(boolean),
     * which is resolved on LegacyDeviceSetter.
     */
    public boolean isDebug() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isDebug_22, null, -207604931764522218l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceGetter; it pairs with setDeepDebug(boolean) on LegacyDeviceSetter
     * and with the argument-free startDeepDebug and resetDeepDebug.
     */
    public boolean isDeepDebug() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isDeepDebug_23, null, -8056675390306621628l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The only method resolved on LegacyDeviceCommand; no arguments are sent, and the Boolean
     * reply is unboxed.
     */
    public boolean isDialup() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isDialup_24, null, -1146283316744726442l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on BaseGetter rather than LegacyDeviceGetter; the writer is setDisabled(boolean) on
     * BaseSetter.
     */
    public boolean isDisabled() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isDisabled_25, null, 662154894340550194l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on AlarmEmitter; it returns the remote Boolean reply unboxed, and no state is kept
     * on this side.
     */
    public boolean isFilterEnabled() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isFilterEnabled_26, null, -7019468812258583758l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boolean getter resolved on LegacyDeviceGetter, paired with setHasTransactions(boolean) on
     * LegacyDeviceSetter.
     */
    public boolean isHasTransactions() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isHasTransactions_27, null, 8406269329932492963l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on BaseGetter; each call asks the server again, because this stub holds no copy of
     * the flag.
     */
    public boolean isMaintenance() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isMaintenance_28, null, -5423629433026162316l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceGetter; the writer setNeedSyncTime(boolean) is a separate remote
     * call, so a read right after a write sees whatever the server then reports.
     */
    public boolean isNeedSyncTime() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isNeedSyncTime_29, null, 7823906646358485396l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on BaseGetter. It pairs with the argument-free setNormal on BaseSetter, which takes
     * no boolean, unlike most setters here.
     */
    public boolean isNormal() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isNormal_30, null, -5795505098630528714l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boolean getter resolved on LegacyDeviceGetter; pauseDataCollection, restartDataCollection
     * and setPauseDataCollection(boolean) are three further remote operations with distinct
     * Methods.
     */
    public boolean isPauseDataCollection() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isPauseDataCollection_31, null, 8644232901923586384l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceDebugVisibleCommand rather than on a getter interface; it pairs with
     * the argument-free setProtocolDebug and resetProtocolDebug.
     */
    public boolean isProtocolDebug() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isProtocolDebug_32, null, -3246197451880386495l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on BaseGetter; the reply must be a non-null Boolean for the unboxing cast to
     * succeed.
     */
    public boolean isUnconfigured() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_isUnconfigured_33, null, -8644401336018997099l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Bound to logDump on X1DeviceVisibleCommand; the String reply is returned unchanged.
     */
    public String logDump() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, IDoor_Stub.$method_logDump_34, null, -4959397351211789564l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on X1DeviceDebugVisibleCommand, a different interface from logDump, and uses its
     * own Method and hash; the reply is cast to String.
     */
    public String logDumpAndSaveEvent() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, IDoor_Stub.$method_logDumpAndSaveEvent_35, null, 279114652891327184l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Argument-free String call resolved on X1DeviceVisibleCommand; a non-String reply would raise
     * ClassCastException.
     */
    public String memoryDump() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, IDoor_Stub.$method_memoryDump_36, null, -6231147131140769837l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on X1DeviceDebugVisibleCommand alongside logDumpAndSaveEvent; it returns the remote
     * String without inspecting it.
     */
    public String memoryDumpAndSaveEvent() throws RemoteException {
        try {
            return (String)this.ref.invoke(this, IDoor_Stub.$method_memoryDumpAndSaveEvent_37, null, 1716094578893567864l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Three-argument overload resolved on FiltrableAlarmEmitter with the primitive types byte,
     * boolean and short, in that order; the argument array must follow the same order.
     */
    public void notifyStatusChange(final byte statusBit, final boolean active, final short code) throws RemoteException {
        try {
            // The boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE constants instead
            // of allocating a new wrapper. For statusBit 2, active true and code 40 the array is {
            // Byte 2, Boolean.TRUE, Short 40 }.
            this.ref.invoke(this, IDoor_Stub.$method_notifyStatusChange_38, new Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(code) }, 654801846305397670l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Four-argument overload that adds a free-form Object, resolved with java.lang.Object as the
     * last parameter type; it uses a different Method and hash from the three-argument form.
     */
    public void notifyStatusChange(final byte statusBit, final boolean active, final short code, final Object data) throws RemoteException {
        try {
            // The data object is placed in the array as is, so null is sent as null. Whatever type
            // it has must be marshallable by the remote reference, or the call fails inside
            // invoke.
            this.ref.invoke(this, IDoor_Stub.$method_notifyStatusChange_39, new Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(code), data }, -8182346249501178920l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Void, argument-free call resolved on GateLogicVisibleCommand; the reply object, if any, is
     * ignored.
     */
    public void openEntryOneShot() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_openEntryOneShot_40, null, 5095474694717791155l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Companion to openEntryOneShot on GateLogicVisibleCommand, with its own Method and hash, so
     * the two cannot be confused on the server side.
     */
    public void openExitOneShot() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_openExitOneShot_41, null, 8526964425205514712l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceVisibleCommand; it is a different remote operation from
     * setPauseDataCollection(boolean), which is resolved on LegacyDeviceSetter.
     */
    public void pauseDataCollection() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_pauseDataCollection_42, null, 5660685755478428493l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The only method resolved on IProxy. It sends no arguments and discards the reply, so
     * returning normally only shows that the round trip completed, while any failure surfaces as
     * RemoteException.
     */
    public void ping() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_ping_43, null, 5866401369815527589l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Void command resolved on X1DeviceVisibleCommand; this stub adds no retry, so the call is
     * made exactly once.
     */
    public void reboot() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_reboot_44, null, -1478250872250398502l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on X1DeviceVisibleCommand; unlike reboot it returns the remote Boolean reply,
     * unboxed.
     */
    public boolean recover() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_recover_45, null, -9019538225554863507l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Argument-free call resolved on LegacyDeviceDebugVisibleCommand; it pairs with startDebug and
     * is separate from setDebug(false) on LegacyDeviceSetter.
     */
    public void resetDebug() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_resetDebug_46, null, 3698627088023274695l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceDebugVisibleCommand, the counterpart of startDeepDebug; no value is
     * sent or returned.
     */
    public void resetDeepDebug() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_resetDeepDebug_47, null, -8217067694775415664l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceDebugVisibleCommand; it pairs with setProtocolDebug, which also
     * takes no arguments.
     */
    public void resetProtocolDebug() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_resetProtocolDebug_48, null, 3399808332465728207l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Void, argument-free command resolved on X1DeviceVisibleCommand; any reply is discarded.
     */
    public void resetTables() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_resetTables_49, null, -833661469938078906l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceVisibleCommand; it is the counterpart of pauseDataCollection and
     * returns nothing.
     */
    public void restartDataCollection() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_restartDataCollection_50, null, 7595294327369758154l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The only method resolved on BaseDebugVisibleCommand; it returns the remote Boolean, unboxed,
     * and a null reply raises NullPointerException.
     */
    public boolean restartModule() throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_restartModule_51, null, -897252165574483717l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Seven-argument call resolved on FiltrableAlarmEmitter with the parameter types BaseBean,
     * int, short, boolean, Object, long and ExtDbType[]. The argument array below must keep
     * exactly that order, because invoke matches arguments by position.
     */
    public void saveEvent(final BaseBean bean, final int eventType, final short code, final boolean active, final Object data, final long time, final ExtDbType[] types) throws RemoteException {
        try {
            // The primitives are boxed and the objects passed as is. For eventType 5, code 12,
            // active true and time 1000, the array is { bean, Integer 5, Short 12, Boolean.TRUE,
            // data, Long 1000, types }; null bean, data or types are sent as null.
            this.ref.invoke(this, IDoor_Stub.$method_saveEvent_52, new Object[] { bean, new Integer(eventType), new Short(code), active ? Boolean.TRUE : Boolean.FALSE, data, new Long(time), types }, 1921718741641641349l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Void, argument-free call resolved on FtDeviceVisibleCommand, the same interface as
     * collectData.
     */
    public void sendConfiguration() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_sendConfiguration_53, null, -143963778381659584l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on X1DeviceVisibleCommand with String and byte[]; the file name and content go in
     * that order, with no checks on this side, and the reply is unboxed from Boolean.
     */
    public boolean sendFile(final String fileName, final byte[] content) throws RemoteException {
        try {
            return (boolean)this.ref.invoke(this, IDoor_Stub.$method_sendFile_54, new Object[] { fileName, content }, -1823951189111146633l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on AlarmEmitter. The notifier is passed as the sole argument, and the reply, which
     * may be null, is cast back to AcknowledgeNotifier and returned to the caller.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(final AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            return (AcknowledgeNotifier)this.ref.invoke(this, IDoor_Stub.$method_setAcknowledgeNotifier_55, new Object[] { acknowledgeNotifier }, 748267450445004120l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * First of several one-flag setters resolved on LegacyDeviceSetter; the flag travels as
     * Boolean.TRUE or Boolean.FALSE, and the reply is ignored.
     */
    public void setBufferFull(final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setBufferFull_56, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceSetter. For value false the argument array is { Boolean.FALSE }, and
     * nothing is returned.
     */
    public void setBufferQuiteFull(final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setBufferQuiteFull_57, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * One-flag setter resolved on LegacyDeviceSetter, paired with isCommunicationFailure on
     * LegacyDeviceGetter.
     */
    public void setCommunicationFailure(final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setCommunicationFailure_58, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceSetter; the boolean is mapped to a shared Boolean constant before it
     * is sent.
     */
    public void setDataCollectionAnomaly(final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setDataCollectionAnomaly_59, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 7465585308054717827l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * One-flag setter on LegacyDeviceSetter; it is a different remote operation from the
     * argument-free startDebug and resetDebug.
     */
    public void setDebug(final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setDebug_60, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceSetter, separate from the argument-free startDeepDebug and
     * resetDeepDebug on LegacyDeviceDebugVisibleCommand.
     */
    public void setDeepDebug(final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setDeepDebug_61, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on BaseSetter rather than LegacyDeviceSetter; the single flag is sent as a Boolean
     * constant.
     */
    public void setDisabled(final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setDisabled_62, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Void, argument-free command resolved on GateLogicVisibleCommand, like setLock and setOpen.
     */
    public void setEmergency() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setEmergency_63, null, -235183299827323840l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on X1DeviceVisibleCommand, not on GateLogicVisibleCommand; it sends no arguments
     * and ignores the reply.
     */
    public void setGateControlOff() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setGateControlOff_64, null, -6597168771558758519l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * One-flag setter resolved on LegacyDeviceSetter, paired with isHasTransactions.
     */
    public void setHasTransactions(final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setHasTransactions_65, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Argument-free command resolved on GateLogicVisibleCommand; nothing is returned.
     */
    public void setLock() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setLock_66, null, 3766485892649175428l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on BaseSetter; the flag goes as Boolean.TRUE or Boolean.FALSE.
     */
    public void setMaintenance(final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setMaintenance_67, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * One-flag setter resolved on LegacyDeviceSetter, paired with isNeedSyncTime.
     */
    public void setNeedSyncTime(final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setNeedSyncTime_68, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on BaseSetter but takes no argument, unlike setDisabled and setMaintenance from the
     * same interface.
     */
    public void setNormal() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setNormal_69, null, 5406183078583716270l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Argument-free command resolved on GateLogicVisibleCommand, alongside setLock and
     * setEmergency.
     */
    public void setOpen() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setOpen_70, null, 6644547041982435958l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceSetter with a boolean; it is a separate remote operation from the
     * argument-free pauseDataCollection.
     */
    public void setPauseDataCollection(final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setPauseDataCollection_71, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -5885302402541420639l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceDebugVisibleCommand and takes no argument, unlike setDebug and
     * setDeepDebug, which carry a boolean.
     */
    public void setProtocolDebug() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setProtocolDebug_72, null, 174425988617222904l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * One-flag setter resolved on BaseSetter, paired with isUnconfigured on BaseGetter.
     */
    public void setUnconfigured(final boolean value) throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_setUnconfigured_73, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Argument-free call on LegacyDeviceDebugVisibleCommand; its counterpart is resetDebug.
     */
    public void startDebug() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_startDebug_74, null, -5692306375875659956l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on LegacyDeviceDebugVisibleCommand; its counterpart is resetDeepDebug.
     */
    public void startDeepDebug() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_startDeepDebug_75, null, -437370711424317472l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Void, argument-free call resolved on LegacyDeviceVisibleCommand, the same interface as
     * dropDateTime.
     */
    public void syncDateTime() throws RemoteException {
        try {
            this.ref.invoke(this, IDoor_Stub.$method_syncDateTime_76, null, 723087487344099435l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on AlarmEmitter as the counterpart of setAcknowledgeNotifier. It sends the notifier
     * and returns the reply cast to AcknowledgeNotifier, which may be null.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(final AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            return (AcknowledgeNotifier)this.ref.invoke(this, IDoor_Stub.$method_unsetAcknowledgeNotifier_77, new Object[] { acknowledgeNotifier }, -6667698203507052596l);
        }
        catch (RuntimeException e) {
            throw e;
        }
        catch (RemoteException e) {
            throw e;
        }
        catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    static {
        // Runs once, while the class initializes and so before any constructor or method call.
        // Each statement fetches one public method with getMethod from its declaring interface,
        // matching the name and exact parameter types, so a renamed or retyped interface method
        // stops initialization.
        try {
            // The conditional expression is the caching pattern used throughout: a null cache is
            // filled by class$ and the loaded Class is used, while a filled cache is reused;
            // AlarmEmitter is loaded here and reused for isFilterEnabled and the notifier methods.
            IDoor_Stub.$method_acknowledge_0 = ((IDoor_Stub.class$axs$interfaces$remote$AlarmEmitter == null) ? (IDoor_Stub.class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter")) : IDoor_Stub.class$axs$interfaces$remote$AlarmEmitter).getMethod("acknowledge", (Class<?>[])new Class[0]);
            // Short.TYPE is the primitive short Class, so this resolves acknowledge(short) and not
            // a method taking a Short object.
            IDoor_Stub.$method_acknowledge_1 = ((IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter == null) ? (IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("acknowledge", Short.TYPE);
            IDoor_Stub.$method_clearMemory_2 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand).getMethod("clearMemory", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_collectData_3 = ((IDoor_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand = class$("axs.interfaces.visible.FtDeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand).getMethod("collectData", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_deleteLogs_4 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand).getMethod("deleteLogs", (Class<?>[])new Class[0]);
            // array$B is filled here on its first use and reused for sendFile further down.
            IDoor_Stub.$method_download_5 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("download", (IDoor_Stub.array$B == null) ? (IDoor_Stub.array$B = class$("[B")) : IDoor_Stub.array$B);
            IDoor_Stub.$method_dropDateTime_6 = ((IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand).getMethod("dropDateTime", (Class<?>[])new Class[0]);
            // The Integer Class object is used, not Integer.TYPE, so the lookup only succeeds if
            // firmwareUpdate declares an Integer parameter.
            IDoor_Stub.$method_firmwareUpdate_7 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("firmwareUpdate", (IDoor_Stub.class$java$lang$Integer == null) ? (IDoor_Stub.class$java$lang$Integer = class$("java.lang.Integer")) : IDoor_Stub.class$java$lang$Integer);
            IDoor_Stub.$method_getAlarmCodeFromStatusBit_8 = ((IDoor_Stub.class$axs$interfaces$remote$BaseRemote == null) ? (IDoor_Stub.class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote")) : IDoor_Stub.class$axs$interfaces$remote$BaseRemote).getMethod("getAlarmCodeFromStatusBit", Byte.TYPE);
            IDoor_Stub.$method_getAlarmCodes_9 = ((IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter == null) ? (IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("getAlarmCodes", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_getAxsBean_10 = ((IDoor_Stub.class$axs$interfaces$remote$BaseRemote == null) ? (IDoor_Stub.class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote")) : IDoor_Stub.class$axs$interfaces$remote$BaseRemote).getMethod("getAxsBean", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_getFwVersion_11 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("getFwVersion", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_getHardwareInfo_12 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("getHardwareInfo", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_getInfo_13 = ((IDoor_Stub.class$axs$interfaces$remote$BaseRemote == null) ? (IDoor_Stub.class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote")) : IDoor_Stub.class$axs$interfaces$remote$BaseRemote).getMethod("getInfo", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_getProtocolTrace_14 = ((IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("getProtocolTrace", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_getResolvedIpAddress_15 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("getResolvedIpAddress", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_getStatus_16 = ((IDoor_Stub.class$axs$interfaces$command$BaseCommand == null) ? (IDoor_Stub.class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand")) : IDoor_Stub.class$axs$interfaces$command$BaseCommand).getMethod("getStatus", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_getTag_17 = ((IDoor_Stub.class$axs$interfaces$remote$BaseRemote == null) ? (IDoor_Stub.class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote")) : IDoor_Stub.class$axs$interfaces$remote$BaseRemote).getMethod("getTag", (Class<?>[])new Class[0]);
            // LegacyDeviceGetter is loaded by name here and served from the cache by the following
            // statements that resolve on the same interface.
            IDoor_Stub.$method_isBufferFull_18 = ((IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter == null) ? (IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isBufferFull", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isBufferQuiteFull_19 = ((IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter == null) ? (IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isBufferQuiteFull", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isCommunicationFailure_20 = ((IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter == null) ? (IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isCommunicationFailure", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isDataCollectionAnomaly_21 = ((IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter == null) ? (IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isDataCollectionAnomaly", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isDebug_22 = ((IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter == null) ? (IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isDebug", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isDeepDebug_23 = ((IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter == null) ? (IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isDeepDebug", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isDialup_24 = ((IDoor_Stub.class$axs$interfaces$command$LegacyDeviceCommand == null) ? (IDoor_Stub.class$axs$interfaces$command$LegacyDeviceCommand = class$("axs.interfaces.command.LegacyDeviceCommand")) : IDoor_Stub.class$axs$interfaces$command$LegacyDeviceCommand).getMethod("isDialup", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isDisabled_25 = ((IDoor_Stub.class$axs$interfaces$getter$BaseGetter == null) ? (IDoor_Stub.class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter")) : IDoor_Stub.class$axs$interfaces$getter$BaseGetter).getMethod("isDisabled", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isFilterEnabled_26 = ((IDoor_Stub.class$axs$interfaces$remote$AlarmEmitter == null) ? (IDoor_Stub.class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter")) : IDoor_Stub.class$axs$interfaces$remote$AlarmEmitter).getMethod("isFilterEnabled", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isHasTransactions_27 = ((IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter == null) ? (IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isHasTransactions", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isMaintenance_28 = ((IDoor_Stub.class$axs$interfaces$getter$BaseGetter == null) ? (IDoor_Stub.class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter")) : IDoor_Stub.class$axs$interfaces$getter$BaseGetter).getMethod("isMaintenance", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isNeedSyncTime_29 = ((IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter == null) ? (IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isNeedSyncTime", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isNormal_30 = ((IDoor_Stub.class$axs$interfaces$getter$BaseGetter == null) ? (IDoor_Stub.class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter")) : IDoor_Stub.class$axs$interfaces$getter$BaseGetter).getMethod("isNormal", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isPauseDataCollection_31 = ((IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter == null) ? (IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : IDoor_Stub.class$axs$interfaces$getter$LegacyDeviceGetter).getMethod("isPauseDataCollection", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isProtocolDebug_32 = ((IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("isProtocolDebug", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_isUnconfigured_33 = ((IDoor_Stub.class$axs$interfaces$getter$BaseGetter == null) ? (IDoor_Stub.class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter")) : IDoor_Stub.class$axs$interfaces$getter$BaseGetter).getMethod("isUnconfigured", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_logDump_34 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("logDump", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_logDumpAndSaveEvent_35 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand).getMethod("logDumpAndSaveEvent", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_memoryDump_36 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("memoryDump", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_memoryDumpAndSaveEvent_37 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand).getMethod("memoryDumpAndSaveEvent", (Class<?>[])new Class[0]);
            // The primitive Byte.TYPE, Boolean.TYPE and Short.TYPE must match the declared
            // parameters exactly; a boxed parameter type on the interface would make getMethod
            // fail.
            IDoor_Stub.$method_notifyStatusChange_38 = ((IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter == null) ? (IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE);
            // Same name as the previous line with a fourth Object parameter; getMethod picks the
            // overload by parameter list, which keeps the two notifyStatusChange Methods apart.
            IDoor_Stub.$method_notifyStatusChange_39 = ((IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter == null) ? (IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE, (IDoor_Stub.class$java$lang$Object == null) ? (IDoor_Stub.class$java$lang$Object = class$("java.lang.Object")) : IDoor_Stub.class$java$lang$Object);
            IDoor_Stub.$method_openEntryOneShot_40 = ((IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand).getMethod("openEntryOneShot", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_openExitOneShot_41 = ((IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand).getMethod("openExitOneShot", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_pauseDataCollection_42 = ((IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand).getMethod("pauseDataCollection", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_ping_43 = ((IDoor_Stub.class$axs$interfaces$remote$IProxy == null) ? (IDoor_Stub.class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy")) : IDoor_Stub.class$axs$interfaces$remote$IProxy).getMethod("ping", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_reboot_44 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("reboot", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_recover_45 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("recover", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_resetDebug_46 = ((IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("resetDebug", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_resetDeepDebug_47 = ((IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("resetDeepDebug", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_resetProtocolDebug_48 = ((IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("resetProtocolDebug", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_resetTables_49 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("resetTables", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_restartDataCollection_50 = ((IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand).getMethod("restartDataCollection", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_restartModule_51 = ((IDoor_Stub.class$axs$interfaces$visible$BaseDebugVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$BaseDebugVisibleCommand).getMethod("restartModule", (Class<?>[])new Class[0]);
            // The seven parameter types are listed in the order used when saveEvent builds its
            // argument array; the Object and ExtDbType[] Classes come from their caches.
            IDoor_Stub.$method_saveEvent_52 = ((IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter == null) ? (IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : IDoor_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("saveEvent", (IDoor_Stub.class$axs$object$beans$BaseBean == null) ? (IDoor_Stub.class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean")) : IDoor_Stub.class$axs$object$beans$BaseBean, Integer.TYPE, Short.TYPE, Boolean.TYPE, (IDoor_Stub.class$java$lang$Object == null) ? (IDoor_Stub.class$java$lang$Object = class$("java.lang.Object")) : IDoor_Stub.class$java$lang$Object, Long.TYPE, (IDoor_Stub.array$Laxs$util$ExtDbType == null) ? (IDoor_Stub.array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;")) : IDoor_Stub.array$Laxs$util$ExtDbType);
            IDoor_Stub.$method_sendConfiguration_53 = ((IDoor_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand = class$("axs.interfaces.visible.FtDeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand).getMethod("sendConfiguration", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_sendFile_54 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("sendFile", (IDoor_Stub.class$java$lang$String == null) ? (IDoor_Stub.class$java$lang$String = class$("java.lang.String")) : IDoor_Stub.class$java$lang$String, (IDoor_Stub.array$B == null) ? (IDoor_Stub.array$B = class$("[B")) : IDoor_Stub.array$B);
            // AcknowledgeNotifier is loaded here and reused for unsetAcknowledgeNotifier at the
            // end of the block.
            IDoor_Stub.$method_setAcknowledgeNotifier_55 = ((IDoor_Stub.class$axs$interfaces$remote$AlarmEmitter == null) ? (IDoor_Stub.class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter")) : IDoor_Stub.class$axs$interfaces$remote$AlarmEmitter).getMethod("setAcknowledgeNotifier", (IDoor_Stub.class$axs$interfaces$remote$AcknowledgeNotifier == null) ? (IDoor_Stub.class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")) : IDoor_Stub.class$axs$interfaces$remote$AcknowledgeNotifier);
            IDoor_Stub.$method_setBufferFull_56 = ((IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter == null) ? (IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setBufferFull", Boolean.TYPE);
            IDoor_Stub.$method_setBufferQuiteFull_57 = ((IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter == null) ? (IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setBufferQuiteFull", Boolean.TYPE);
            IDoor_Stub.$method_setCommunicationFailure_58 = ((IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter == null) ? (IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setCommunicationFailure", Boolean.TYPE);
            IDoor_Stub.$method_setDataCollectionAnomaly_59 = ((IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter == null) ? (IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setDataCollectionAnomaly", Boolean.TYPE);
            IDoor_Stub.$method_setDebug_60 = ((IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter == null) ? (IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setDebug", Boolean.TYPE);
            IDoor_Stub.$method_setDeepDebug_61 = ((IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter == null) ? (IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setDeepDebug", Boolean.TYPE);
            IDoor_Stub.$method_setDisabled_62 = ((IDoor_Stub.class$axs$interfaces$setter$BaseSetter == null) ? (IDoor_Stub.class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter")) : IDoor_Stub.class$axs$interfaces$setter$BaseSetter).getMethod("setDisabled", Boolean.TYPE);
            IDoor_Stub.$method_setEmergency_63 = ((IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand).getMethod("setEmergency", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_setGateControlOff_64 = ((IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand).getMethod("setGateControlOff", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_setHasTransactions_65 = ((IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter == null) ? (IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setHasTransactions", Boolean.TYPE);
            IDoor_Stub.$method_setLock_66 = ((IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand).getMethod("setLock", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_setMaintenance_67 = ((IDoor_Stub.class$axs$interfaces$setter$BaseSetter == null) ? (IDoor_Stub.class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter")) : IDoor_Stub.class$axs$interfaces$setter$BaseSetter).getMethod("setMaintenance", Boolean.TYPE);
            IDoor_Stub.$method_setNeedSyncTime_68 = ((IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter == null) ? (IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setNeedSyncTime", Boolean.TYPE);
            IDoor_Stub.$method_setNormal_69 = ((IDoor_Stub.class$axs$interfaces$setter$BaseSetter == null) ? (IDoor_Stub.class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter")) : IDoor_Stub.class$axs$interfaces$setter$BaseSetter).getMethod("setNormal", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_setOpen_70 = ((IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand).getMethod("setOpen", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_setPauseDataCollection_71 = ((IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter == null) ? (IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) : IDoor_Stub.class$axs$interfaces$setter$LegacyDeviceSetter).getMethod("setPauseDataCollection", Boolean.TYPE);
            IDoor_Stub.$method_setProtocolDebug_72 = ((IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("setProtocolDebug", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_setUnconfigured_73 = ((IDoor_Stub.class$axs$interfaces$setter$BaseSetter == null) ? (IDoor_Stub.class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter")) : IDoor_Stub.class$axs$interfaces$setter$BaseSetter).getMethod("setUnconfigured", Boolean.TYPE);
            IDoor_Stub.$method_startDebug_74 = ((IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("startDebug", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_startDeepDebug_75 = ((IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand).getMethod("startDeepDebug", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_syncDateTime_76 = ((IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand == null) ? (IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand")) : IDoor_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand).getMethod("syncDateTime", (Class<?>[])new Class[0]);
            IDoor_Stub.$method_unsetAcknowledgeNotifier_77 = ((IDoor_Stub.class$axs$interfaces$remote$AlarmEmitter == null) ? (IDoor_Stub.class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter")) : IDoor_Stub.class$axs$interfaces$remote$AlarmEmitter).getMethod("unsetAcknowledgeNotifier", (IDoor_Stub.class$axs$interfaces$remote$AcknowledgeNotifier == null) ? (IDoor_Stub.class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")) : IDoor_Stub.class$axs$interfaces$remote$AcknowledgeNotifier);
        }
        catch (NoSuchMethodException e) {
            // Turns the checked NoSuchMethodException into NoSuchMethodError. Because it is an
            // Error, it leaves the initializer as is and the class fails to initialize, so any
            // later use of this class fails instead of calling through a missing Method.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
