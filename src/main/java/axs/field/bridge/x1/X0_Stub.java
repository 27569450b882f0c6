/*
 * Client-side proxy for a remote field device. Each interface method packs its arguments into an
 * Object array, boxing primitives, and hands the array to the inherited RemoteRef together with a
 * reflected Method and a long method hash. It then casts or unboxes the reply to the declared
 * return type. The Method handles are resolved once, by the static initializer, from the remote
 * interfaces that declare them, and that initializer must finish before any call can run. Every
 * method handles exceptions the same way: runtime and remote exceptions pass through, and any
 * other checked exception is wrapped as an UnexpectedException.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.X0DeviceDebugVisibleCommand;
import axs.interfaces.visible.X0DeviceVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

/**
 * RMI client stub: every call is forwarded to the remote device object through its remote reference.
 */
public final class X0_Stub extends java.rmi.server.RemoteStub implements X0DeviceVisibleCommand,  X0DeviceDebugVisibleCommand, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter{

    /**
     * Version stamp checked when a serialized stub is read back; a stream written under a
     * different value fails to deserialize into this class.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Handle for the no-argument acknowledge declared on AlarmEmitter, used by acknowledge(); like
     * every handle below it is null until the static initializer runs.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;

    /**
     * Handle for acknowledge(short), looked up on FiltrableAlarmEmitter rather than AlarmEmitter,
     * so the two overloads are told apart by owner and by parameter list.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;

    /**
     * Handle for clearMemory, resolved from X1DeviceDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_clearMemory_2;

    /**
     * Handle for collectData, resolved from FtDeviceVisibleCommand, an interface this class does
     * not list directly.
     */
    private static java.lang.reflect.Method $method_collectData_3;

    /**
     * Handle for deleteLogs, resolved from X1DeviceDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_deleteLogs_4;

    /**
     * Handle for download(byte[]), resolved from X1DeviceVisibleCommand with the byte array class
     * as its single parameter type.
     */
    private static java.lang.reflect.Method $method_download_5;

    /**
     * Handle for dropDateTime, resolved from LegacyDeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_dropDateTime_6;

    /**
     * Handle for firmwareUpdate(Integer), resolved from X1DeviceVisibleCommand; the parameter type
     * is the boxed Integer class, not int.
     */
    private static java.lang.reflect.Method $method_firmwareUpdate_7;

    /**
     * Handle for getAlarmCodeFromStatusBit(byte), resolved from BaseRemote with a primitive byte
     * parameter.
     */
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_8;

    /**
     * Handle for getAlarmCodes, resolved from FiltrableAlarmEmitter.
     */
    private static java.lang.reflect.Method $method_getAlarmCodes_9;

    /**
     * Handle for getAxsBean, resolved from BaseRemote.
     */
    private static java.lang.reflect.Method $method_getAxsBean_10;

    /**
     * Handle for getFwVersion, resolved from X1DeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_getFwVersion_11;

    /**
     * Handle for getHardwareInfo, resolved from X1DeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_getHardwareInfo_12;

    /**
     * Handle for getInfo, resolved from BaseRemote.
     */
    private static java.lang.reflect.Method $method_getInfo_13;

    /**
     * Handle for getProtocolTrace, resolved from LegacyDeviceDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_getProtocolTrace_14;

    /**
     * Handle for getResolvedIpAddress, resolved from X1DeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_getResolvedIpAddress_15;

    /**
     * Handle for getStatus, resolved from BaseCommand.
     */
    private static java.lang.reflect.Method $method_getStatus_16;

    /**
     * Handle for getTag, resolved from BaseRemote.
     */
    private static java.lang.reflect.Method $method_getTag_17;

    /**
     * Handle for isBufferFull, resolved from LegacyDeviceGetter.
     */
    private static java.lang.reflect.Method $method_isBufferFull_18;

    /**
     * Handle for isBufferQuiteFull, resolved from LegacyDeviceGetter.
     */
    private static java.lang.reflect.Method $method_isBufferQuiteFull_19;

    /**
     * Handle for isCommunicationFailure, resolved from LegacyDeviceGetter.
     */
    private static java.lang.reflect.Method $method_isCommunicationFailure_20;

    /**
     * Handle for isDataCollectionAnomaly, resolved from LegacyDeviceGetter.
     */
    private static java.lang.reflect.Method $method_isDataCollectionAnomaly_21;

    /**
     * Handle for isDebug, resolved from LegacyDeviceGetter.
     */
    private static java.lang.reflect.Method $method_isDebug_22;

    /**
     * Handle for isDeepDebug, resolved from LegacyDeviceGetter.
     */
    private static java.lang.reflect.Method $method_isDeepDebug_23;

    /**
     * Handle for isDialup, resolved from LegacyDeviceCommand, the only handle taken from that
     * interface.
     */
    private static java.lang.reflect.Method $method_isDialup_24;

    /**
     * Handle for isDisabled, resolved from BaseGetter.
     */
    private static java.lang.reflect.Method $method_isDisabled_25;

    /**
     * Handle for isFilterEnabled, resolved from AlarmEmitter.
     */
    private static java.lang.reflect.Method $method_isFilterEnabled_26;

    /**
     * Handle for isHasTransactions, resolved from LegacyDeviceGetter.
     */
    private static java.lang.reflect.Method $method_isHasTransactions_27;

    /**
     * Handle for isMaintenance, resolved from BaseGetter.
     */
    private static java.lang.reflect.Method $method_isMaintenance_28;

    /**
     * Handle for isNeedSyncTime, resolved from LegacyDeviceGetter.
     */
    private static java.lang.reflect.Method $method_isNeedSyncTime_29;

    /**
     * Handle for isNormal, resolved from BaseGetter.
     */
    private static java.lang.reflect.Method $method_isNormal_30;

    /**
     * Handle for isPauseDataCollection, resolved from LegacyDeviceGetter.
     */
    private static java.lang.reflect.Method $method_isPauseDataCollection_31;

    /**
     * Handle for isProtocolDebug, resolved from LegacyDeviceDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_isProtocolDebug_32;

    /**
     * Handle for isUnconfigured, resolved from BaseGetter.
     */
    private static java.lang.reflect.Method $method_isUnconfigured_33;

    /**
     * Handle for logDump, resolved from X1DeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_logDump_34;

    /**
     * Handle for logDumpAndSaveEvent, resolved from X1DeviceDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_logDumpAndSaveEvent_35;

    /**
     * Handle for memoryDump, resolved from X1DeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_memoryDump_36;

    /**
     * Handle for memoryDumpAndSaveEvent, resolved from X1DeviceDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_memoryDumpAndSaveEvent_37;

    /**
     * Handle for the three-argument notifyStatusChange(byte, boolean, short), resolved from
     * FiltrableAlarmEmitter.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_38;

    /**
     * Handle for the four-argument notifyStatusChange overload, whose extra Object parameter is
     * what separates it from the previous handle.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_39;

    /**
     * Handle for openEntryOneShot, resolved from GateLogicVisibleCommand.
     */
    private static java.lang.reflect.Method $method_openEntryOneShot_40;

    /**
     * Handle for openExitOneShot, resolved from GateLogicVisibleCommand.
     */
    private static java.lang.reflect.Method $method_openExitOneShot_41;

    /**
     * Handle for pauseDataCollection, resolved from LegacyDeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_pauseDataCollection_42;

    /**
     * Handle for ping, resolved from IProxy, the only handle taken from that interface.
     */
    private static java.lang.reflect.Method $method_ping_43;

    /**
     * Handle for reboot, resolved from X1DeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_reboot_44;

    /**
     * Handle for recover, resolved from X1DeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_recover_45;

    /**
     * Handle for resetDebug, resolved from LegacyDeviceDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_resetDebug_46;

    /**
     * Handle for resetDeepDebug, resolved from LegacyDeviceDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_resetDeepDebug_47;

    /**
     * Handle for resetProtocolDebug, resolved from LegacyDeviceDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_resetProtocolDebug_48;

    /**
     * Handle for resetTables, resolved from X1DeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_resetTables_49;

    /**
     * Handle for restartDataCollection, resolved from LegacyDeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_restartDataCollection_50;

    /**
     * Handle for restartModule, resolved from BaseDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_restartModule_51;

    /**
     * Handle for the seven-parameter saveEvent, resolved from FiltrableAlarmEmitter.
     */
    private static java.lang.reflect.Method $method_saveEvent_52;

    /**
     * Handle for sendConfiguration, resolved from FtDeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_sendConfiguration_53;

    /**
     * Handle for sendFile(String, byte[]), resolved from X1DeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_sendFile_54;

    /**
     * Handle for setAcknowledgeNotifier, resolved from AlarmEmitter with an AcknowledgeNotifier
     * parameter.
     */
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_55;

    /**
     * Handle for setBufferFull(boolean), resolved from LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_setBufferFull_56;

    /**
     * Handle for setBufferQuiteFull(boolean), resolved from LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_setBufferQuiteFull_57;

    /**
     * Handle for setCommunicationFailure(boolean), resolved from LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_setCommunicationFailure_58;

    /**
     * Handle for setDataCollectionAnomaly(boolean), resolved from LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_setDataCollectionAnomaly_59;

    /**
     * Handle for setDebug(boolean), resolved from LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_setDebug_60;

    /**
     * Handle for setDeepDebug(boolean), resolved from LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_setDeepDebug_61;

    /**
     * Handle for setDisabled(boolean), resolved from BaseSetter.
     */
    private static java.lang.reflect.Method $method_setDisabled_62;

    /**
     * Handle for setEmergency, resolved from GateLogicVisibleCommand.
     */
    private static java.lang.reflect.Method $method_setEmergency_63;

    /**
     * Handle for setGateControlOff, resolved from X1DeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_setGateControlOff_64;

    /**
     * Handle for setHasTransactions(boolean), resolved from LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_setHasTransactions_65;

    /**
     * Handle for setLock, resolved from GateLogicVisibleCommand.
     */
    private static java.lang.reflect.Method $method_setLock_66;

    /**
     * Handle for setMaintenance(boolean), resolved from BaseSetter.
     */
    private static java.lang.reflect.Method $method_setMaintenance_67;

    /**
     * Handle for setNeedSyncTime(boolean), resolved from LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_setNeedSyncTime_68;

    /**
     * Handle for the no-argument setNormal, resolved from BaseSetter.
     */
    private static java.lang.reflect.Method $method_setNormal_69;

    /**
     * Handle for setOpen, resolved from GateLogicVisibleCommand.
     */
    private static java.lang.reflect.Method $method_setOpen_70;

    /**
     * Handle for setPauseDataCollection(boolean), resolved from LegacyDeviceSetter.
     */
    private static java.lang.reflect.Method $method_setPauseDataCollection_71;

    /**
     * Handle for the no-argument setProtocolDebug, resolved from LegacyDeviceDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_setProtocolDebug_72;

    /**
     * Handle for setUnconfigured(boolean), resolved from BaseSetter.
     */
    private static java.lang.reflect.Method $method_setUnconfigured_73;

    /**
     * Handle for startDebug, resolved from LegacyDeviceDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_startDebug_74;

    /**
     * Handle for startDeepDebug, resolved from LegacyDeviceDebugVisibleCommand.
     */
    private static java.lang.reflect.Method $method_startDeepDebug_75;

    /**
     * Handle for syncDateTime, resolved from LegacyDeviceVisibleCommand.
     */
    private static java.lang.reflect.Method $method_syncDateTime_76;

    /**
     * Handle for unsetAcknowledgeNotifier, resolved from AlarmEmitter; the last handle the static
     * initializer fills.
     */
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_77;

    /**
     * Cached Class for AlarmEmitter; null until the first lookup that needs it, after which every
     * later lookup reuses it instead of calling loadClass again.
     */
    static java.lang.Class class$axs$interfaces$remote$AlarmEmitter;

    /**
     * Cached Class for FiltrableAlarmEmitter, shared by the acknowledge(short), getAlarmCodes,
     * notifyStatusChange and saveEvent lookups.
     */
    static java.lang.Class class$axs$interfaces$remote$FiltrableAlarmEmitter;

    /**
     * Cached Class for X1DeviceDebugVisibleCommand, filled on its first use in the static
     * initializer.
     */
    static java.lang.Class class$axs$interfaces$visible$X1DeviceDebugVisibleCommand;

    /**
     * Cached Class for FtDeviceVisibleCommand, used by the collectData and sendConfiguration
     * lookups.
     */
    static java.lang.Class class$axs$interfaces$visible$FtDeviceVisibleCommand;

    /**
     * Cached Class for X1DeviceVisibleCommand, the interface that supplies the most handles in
     * this stub.
     */
    static java.lang.Class class$axs$interfaces$visible$X1DeviceVisibleCommand;

    /**
     * Cached Class for the byte array type, loaded by its JVM binary name and shared by the
     * download and sendFile parameter lists.
     */
    static java.lang.Class class$_B;

    /**
     * Cached Class for LegacyDeviceVisibleCommand.
     */
    static java.lang.Class class$axs$interfaces$visible$LegacyDeviceVisibleCommand;

    /**
     * Cached Class for the boxed Integer type, which appears only in the firmwareUpdate parameter
     * list.
     */
    static java.lang.Class class$java$lang$Integer;

    /**
     * Cached Class for BaseRemote.
     */
    static java.lang.Class class$axs$interfaces$remote$BaseRemote;

    /**
     * Cached Class for LegacyDeviceDebugVisibleCommand.
     */
    static java.lang.Class class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;

    /**
     * Cached Class for BaseCommand, used only by the getStatus lookup.
     */
    static java.lang.Class class$axs$interfaces$command$BaseCommand;

    /**
     * Cached Class for LegacyDeviceGetter.
     */
    static java.lang.Class class$axs$interfaces$getter$LegacyDeviceGetter;

    /**
     * Cached Class for LegacyDeviceCommand, used only by the isDialup lookup.
     */
    static java.lang.Class class$axs$interfaces$command$LegacyDeviceCommand;

    /**
     * Cached Class for BaseGetter.
     */
    static java.lang.Class class$axs$interfaces$getter$BaseGetter;

    /**
     * Cached Class for Object, which serves as a parameter type in the four-argument
     * notifyStatusChange and in saveEvent.
     */
    static java.lang.Class class$java$lang$Object;

    /**
     * Cached Class for GateLogicVisibleCommand.
     */
    static java.lang.Class class$axs$interfaces$visible$GateLogicVisibleCommand;

    /**
     * Cached Class for IProxy, used only by the ping lookup.
     */
    static java.lang.Class class$axs$interfaces$remote$IProxy;

    /**
     * Cached Class for BaseDebugVisibleCommand, used only by the restartModule lookup.
     */
    static java.lang.Class class$axs$interfaces$visible$BaseDebugVisibleCommand;

    /**
     * Cached Class for BaseBean, the first parameter type of saveEvent.
     */
    static java.lang.Class class$axs$object$beans$BaseBean;

    /**
     * Cached Class for the ExtDbType array type, loaded by its JVM binary name as the last
     * saveEvent parameter type.
     */
    static java.lang.Class class$_Laxs_util_ExtDbType;

    /**
     * Cached Class for String, the first parameter type of sendFile.
     */
    static java.lang.Class class$java$lang$String;

    /**
     * Cached Class for AcknowledgeNotifier, shared by the set and unset notifier lookups.
     */
    static java.lang.Class class$axs$interfaces$remote$AcknowledgeNotifier;

    /**
     * Cached Class for LegacyDeviceSetter.
     */
    static java.lang.Class class$axs$interfaces$setter$LegacyDeviceSetter;

    /**
     * Cached Class for BaseSetter.
     */
    static java.lang.Class class$axs$interfaces$setter$BaseSetter;

    /**
     * Binds the stub to one remote reference. Every method below delegates through that reference
     * and never checks it, so a stub built with null fails with NullPointerException on its first
     * call.
     */
    public X0_Stub(java.rmi.server.RemoteRef $ref) {
        super();
        // ref is the protected field inherited from RemoteObject, and it is what a serialized stub
        // carries, so the stub stays usable after it has been passed to another JVM.
        ref = $ref;
    }

    /**
     * Makes the no-argument remote call, passing null as the argument array because there are no
     * parameters, then casts the reply to Integer and unboxes it.
     */
    public int acknowledge() throws java.rmi.RemoteException {
        try {
            // The fourth argument is the method hash RemoteRef.invoke takes to name the operation
            // to the server; it is tied to the method signature and must change with it.
            int $result = ((Integer) ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L)).intValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload taking a short alarm code; its handle comes from FiltrableAlarmEmitter, so it
     * reaches a different remote operation from the no-argument acknowledge.
     */
    public int acknowledge(short basicAlarmCode) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            // invoke accepts only objects, so the primitive short is boxed here; its slot order
            // must match the single Short.TYPE parameter the handle was looked up with.
            $params[0] = new java.lang.Short(basicAlarmCode);
            int $result = ((Integer) ref.invoke(this, $method_acknowledge_1, $params, 7339895743229313096L)).intValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by name for the static initializer, turning a checked ClassNotFoundException
     * into NoClassDefFoundError so the failure can escape a static block that may not declare
     * checked exceptions.
     */
    static java.lang.Class loadClass(String cname) {
        try {
            return java.lang.Class.forName(cname);
        } catch (java.lang.ClassNotFoundException e) {
            // Only the message is carried over, so the stack trace of the original lookup failure
            // is lost in the Error.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * No-argument, no-result call: the argument array is null and the reply from invoke is
     * discarded.
     */
    public void clearMemory() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the collectData operation with no arguments and ignores the reply; its handle comes
     * from FtDeviceVisibleCommand.
     */
    public void collectData() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to Boolean and unboxed, so a null reply from the reference would raise
     * NullPointerException here and pass out through the RuntimeException clause.
     */
    public boolean deleteLogs() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_deleteLogs_4, null, -2559536453074924024L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the whole file content as one array argument, which RMI marshals into the request; a
     * null array is sent as null.
     */
    public boolean download(byte[] file) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            // The array goes in as is; no copy is made before it is handed to invoke.
            $params[0] = file;
            boolean $result = ((Boolean) ref.invoke(this, $method_download_5, $params, 7068554930471579152L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fire-and-forget style call with no arguments; only an exception reports a failure.
     */
    public void dropDateTime() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_dropDateTime_6, null, -4052373428683514153L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * version is already an object, so it goes into the array without boxing and a null version
     * travels as null.
     */
    public boolean firmwareUpdate(Integer version) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            $params[0] = version;
            // The boolean reply is unboxed from the returned Boolean; the handle was looked up
            // with the Integer class, matching this boxed parameter.
            boolean $result = ((Boolean) ref.invoke(this, $method_firmwareUpdate_7, $params, -4922211662719693883L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the byte, sends it, and unboxes the Short reply, so the result is the primitive short
     * the remote side returned.
     */
    public short getAlarmCodeFromStatusBit(byte alarmBit) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            // Wrapped as Byte to match the Byte.TYPE parameter used when the handle was resolved.
            $params[0] = new java.lang.Byte(alarmBit);
            short $result = ((Short) ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, $params, 9053204085992152602L)).shortValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote array after a cast; the array is a deserialized copy local to this
     * caller, and a null reply comes back as null.
     */
    public AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException {
        try {
            AlarmCode $result[] = ((AlarmCode[]) ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to AxsBean; a reply of another type would raise ClassCastException, which
     * the RuntimeException clause rethrows.
     */
    public AxsBean getAxsBean() throws java.rmi.RemoteException {
        try {
            AxsBean $result = ((AxsBean) ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the String reply as is, null included.
     */
    public String getFwVersion() throws java.rmi.RemoteException {
        try {
            java.lang.String $result = ((String) ref.invoke(this, $method_getFwVersion_11, null, 5830269295110855721L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same pattern as getFwVersion, with its own handle and hash.
     */
    public String getHardwareInfo() throws java.rmi.RemoteException {
        try {
            String $result = ((String) ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to Informations; no fields of it are checked here.
     */
    public Informations getInfo() throws java.rmi.RemoteException {
        try {
            Informations $result = ((Informations) ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Fetches a LogEntrySet from the remote side; the returned set is a local copy, so changes to
     * it do not reach the device.
     */
    public LogEntrySet getProtocolTrace() throws java.rmi.RemoteException {
        try {
            LogEntrySet $result = ((LogEntrySet) ref.invoke(this, $method_getProtocolTrace_14, null, 8781530386347786184L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply returned unchanged; null is passed through.
     */
    public String getResolvedIpAddress() throws java.rmi.RemoteException {
        try {
            String $result = ((String) ref.invoke(this, $method_getResolvedIpAddress_15, null, -3899613799632903998L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote Status object after a cast; its handle comes from BaseCommand.
     */
    public Status getStatus() throws java.rmi.RemoteException {
        try {
            Status $result = ((Status) ref.invoke(this, $method_getStatus_16, null, 1354475785114803452L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply returned unchanged; null is passed through.
     */
    public String getTag() throws java.rmi.RemoteException {
        try {
            String $result = ((String) ref.invoke(this, $method_getTag_17, null, -6771640186812865738L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter: casts the reply to Boolean and unboxes it to the primitive result.
     */
    public boolean isBufferFull() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isBufferFull_18, null, -6700092528785445397L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter backed by LegacyDeviceGetter; the reply is unboxed the same way as
     * isBufferFull.
     */
    public boolean isBufferQuiteFull() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isBufferQuiteFull_19, null, 8145667522916553846L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter; the unboxing would throw NullPointerException on a null reply.
     */
    public boolean isCommunicationFailure() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isCommunicationFailure_20, null, 5022468809669797327L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter backed by LegacyDeviceGetter.
     */
    public boolean isDataCollectionAnomaly() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isDataCollectionAnomaly_21, null, 8785701690958665726L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter for the debug flag whose setter is setDebug, though the two resolve to
     * different interfaces' handles.
     */
    public boolean isDebug() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isDebug_22, null, -207604931764522218L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter paired by name with setDeepDebug and startDeepDebug.
     */
    public boolean isDeepDebug() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isDeepDebug_23, null, -8056675390306621628L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter whose handle comes from LegacyDeviceCommand rather than a getter interface.
     */
    public boolean isDialup() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isDialup_24, null, -1146283316744726442L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter backed by BaseGetter; the matching setter is setDisabled.
     */
    public boolean isDisabled() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isDisabled_25, null, 662154894340550194L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter whose handle comes from AlarmEmitter.
     */
    public boolean isFilterEnabled() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isFilterEnabled_26, null, -7019468812258583758L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter paired with setHasTransactions.
     */
    public boolean isHasTransactions() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isHasTransactions_27, null, 8406269329932492963L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter paired with setMaintenance.
     */
    public boolean isMaintenance() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isMaintenance_28, null, -5423629433026162316L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter paired with setNeedSyncTime.
     */
    public boolean isNeedSyncTime() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isNeedSyncTime_29, null, 7823906646358485396L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter backed by BaseGetter; the matching no-argument setter is setNormal.
     */
    public boolean isNormal() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isNormal_30, null, -5795505098630528714L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter paired with setPauseDataCollection; pauseDataCollection uses a separate
     * handle.
     */
    public boolean isPauseDataCollection() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isPauseDataCollection_31, null, 8644232901923586384L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter paired with the no-argument setProtocolDebug and with resetProtocolDebug.
     */
    public boolean isProtocolDebug() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isProtocolDebug_32, null, -3246197451880386495L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter paired with setUnconfigured.
     */
    public boolean isUnconfigured() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_isUnconfigured_33, null, -8644401336018997099L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the dump text as a String after a cast; null is passed through.
     */
    public String logDump() throws java.rmi.RemoteException {
        try {
            java.lang.String $result = ((String) ref.invoke(this, $method_logDump_34, null, -4959397351211789564L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Handle comes from X1DeviceDebugVisibleCommand, whereas logDump's comes from
     * X1DeviceVisibleCommand; the reply handling is the same.
     */
    public String logDumpAndSaveEvent() throws java.rmi.RemoteException {
        try {
            java.lang.String $result = ((String) ref.invoke(this, $method_logDumpAndSaveEvent_35, null, 279114652891327184L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-returning dump call with the same reply handling as logDump.
     */
    public String memoryDump() throws java.rmi.RemoteException {
        try {
            String $result = ((String) ref.invoke(this, $method_memoryDump_36, null, -6231147131140769837L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Debug-interface counterpart of memoryDump, with its own handle and hash.
     */
    public String memoryDumpAndSaveEvent() throws java.rmi.RemoteException {
        try {
            java.lang.String $result = ((String) ref.invoke(this, $method_memoryDumpAndSaveEvent_37, null, 1716094578893567864L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three-argument overload: the byte and short are boxed, and the boolean is mapped to the
     * shared Boolean constants so no new object is made.
     */
    public void notifyStatusChange(byte module, boolean anyStatus, short code) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[3];
            $params[0] = new java.lang.Byte(module);
            // For example, anyStatus = false puts Boolean.FALSE in slot 1, matching the
            // Boolean.TYPE parameter at that position.
            $params[1] = (anyStatus ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            $params[2] = new java.lang.Short(code);
            ref.invoke(this, $method_notifyStatusChange_38, $params, 654801846305397670L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Four-argument overload; the extra object is marshalled with the rest, so it must be
     * serializable or a remote object for the call to succeed.
     */
    public void notifyStatusChange(byte module, boolean anyStatus, short code, java.lang.Object object) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[4];
            $params[0] = new java.lang.Byte(module);
            $params[1] = (anyStatus ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            $params[2] = new java.lang.Short(code);
            // Passed without conversion; a null object is sent as null.
            $params[3] = object;
            ref.invoke(this, $method_notifyStatusChange_39, $params, -8182346249501178920L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument command on the GateLogicVisibleCommand handle; the reply is ignored.
     */
    public void openEntryOneShot() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_openEntryOneShot_40, null, 5095474694717791155L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirror of openEntryOneShot on its own handle; the reply is ignored.
     */
    public void openExitOneShot() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_openExitOneShot_41, null, 8526964425205514712L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument call; the separate setPauseDataCollection(boolean) reaches a different remote
     * operation.
     */
    public void pauseDataCollection() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_pauseDataCollection_42, null, 5660685755478428493L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns normally when the remote call completes; an unreachable peer surfaces as
     * RemoteException from invoke.
     */
    public void ping() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_ping_43, null, 5866401369815527589L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument command; the reply is ignored.
     */
    public void reboot() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_reboot_44, null, -1478250872250398502L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote boolean result after unboxing the Boolean reply.
     */
    public boolean recover() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_recover_45, null, -9019538225554863507L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument command on the LegacyDeviceDebugVisibleCommand handle.
     */
    public void resetDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetDebug_46, null, 3698627088023274695L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument command paired with startDeepDebug.
     */
    public void resetDeepDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetDeepDebug_47, null, -8217067694775415664L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument command paired with setProtocolDebug.
     */
    public void resetProtocolDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetProtocolDebug_48, null, 3399808332465728207L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument command on the X1DeviceVisibleCommand handle.
     */
    public void resetTables() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetTables_49, null, -833661469938078906L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument command on the LegacyDeviceVisibleCommand handle.
     */
    public void restartDataCollection() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_restartDataCollection_50, null, 7595294327369758154L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean result unboxed from the reply; the handle comes from BaseDebugVisibleCommand.
     */
    public boolean restartModule() throws java.rmi.RemoteException {
        try {
            boolean $result = ((Boolean) ref.invoke(this, $method_restartModule_51, null, -897252165574483717L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Packs seven arguments in the exact order of the parameter types used to resolve the
     * saveEvent handle; reordering either side without the other breaks the call.
     */
    public void saveEvent(BaseBean component, int moduleFailureBitMask, short alarmCodeIn, boolean active, Object causeObject, long cutomTime, ExtDbType[] dbType) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[7];
            $params[0] = component;
            // The int mask and the short code are boxed; for example moduleFailureBitMask = 4
            // becomes Integer 4 in slot 1.
            $params[1] = new java.lang.Integer(moduleFailureBitMask);
            $params[2] = new java.lang.Short(alarmCodeIn);
            // Shared Boolean constants are used instead of allocating a new wrapper.
            $params[3] = (active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            $params[4] = causeObject;
            // cutomTime is a primitive long, so it is boxed to Long for slot 5.
            $params[5] = new java.lang.Long(cutomTime);
            // The ExtDbType array is sent as one object; a null array travels as null.
            $params[6] = dbType;
            ref.invoke(this, $method_saveEvent_52, $params, 1921718741641641349L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument command on the FtDeviceVisibleCommand handle.
     */
    public void sendConfiguration() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_sendConfiguration_53, null, -143963778381659584L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Two object arguments, name first and content second, in the order of the String and byte
     * array types in the lookup.
     */
    public boolean sendFile(String filename, byte[] file) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[2];
            $params[0] = filename;
            $params[1] = file;
            // The Boolean reply is unboxed to the primitive result.
            boolean $result = ((Boolean) ref.invoke(this, $method_sendFile_54, $params, -1823951189111146633L)).booleanValue();
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the notifier to the remote side and returns whatever notifier the remote call hands
     * back, cast to AcknowledgeNotifier; a null reply is returned as null.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            // If the notifier is an exported remote object, RMI sends a reference to it rather
            // than a copy, which is what lets the remote side call back into it.
            $params[0] = notifier;
            AcknowledgeNotifier $result = ((AcknowledgeNotifier) ref.invoke(this, $method_setAcknowledgeNotifier_55, $params, 748267450445004120L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter; the flag is mapped to Boolean.TRUE or Boolean.FALSE to fill the single
     * Boolean.TYPE slot.
     */
    public void setBufferFull(boolean bufferFull) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            $params[0] = (bufferFull ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            ref.invoke(this, $method_setBufferFull_56, $params, -7810858209616239759L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter with the same packing as setBufferFull.
     */
    public void setBufferQuiteFull(boolean quiteFull) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            $params[0] = (quiteFull ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            ref.invoke(this, $method_setBufferQuiteFull_57, $params, -4137511305193691163L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter backed by LegacyDeviceSetter; isCommunicationFailure reads the flag back
     * through a separate call.
     */
    public void setCommunicationFailure(boolean communicationFailure) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            $params[0] = (communicationFailure ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            ref.invoke(this, $method_setCommunicationFailure_58, $params, -6409511070073162237L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter backed by LegacyDeviceSetter.
     */
    public void setDataCollectionAnomaly(boolean dataCollectionAnomaly) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            $params[0] = (dataCollectionAnomaly ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            ref.invoke(this, $method_setDataCollectionAnomaly_59, $params, 7465585308054717827L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter; startDebug and resetDebug are separate no-argument operations.
     */
    public void setDebug(boolean debugBit) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            $params[0] = (debugBit ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            ref.invoke(this, $method_setDebug_60, $params, -3195502464907809318L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter for the deep-debug flag.
     */
    public void setDeepDebug(boolean deepDebugBit) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            $params[0] = (deepDebugBit ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            ref.invoke(this, $method_setDeepDebug_61, $params, 3155033075749280331L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter backed by BaseSetter.
     */
    public void setDisabled(boolean isDisable) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            $params[0] = (isDisable ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            ref.invoke(this, $method_setDisabled_62, $params, 8444281786628153408L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument gate command; the reply is ignored.
     */
    public void setEmergency() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEmergency_63, null, -235183299827323840L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument command on the X1DeviceVisibleCommand handle.
     */
    public void setGateControlOff() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGateControlOff_64, null, -6597168771558758519L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter backed by LegacyDeviceSetter.
     */
    public void setHasTransactions(boolean hasTransactions) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            $params[0] = (hasTransactions ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            ref.invoke(this, $method_setHasTransactions_65, $params, 6205735105465483007L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument gate command; the reply is ignored.
     */
    public void setLock() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setLock_66, null, 3766485892649175428L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter backed by BaseSetter.
     */
    public void setMaintenance(boolean isMaint) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            $params[0] = (isMaint ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            ref.invoke(this, $method_setMaintenance_67, $params, 3232266083931455214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter backed by LegacyDeviceSetter.
     */
    public void setNeedSyncTime(boolean isNeedSyncTime) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            $params[0] = (isNeedSyncTime ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            ref.invoke(this, $method_setNeedSyncTime_68, $params, -1732916602128645335L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument setter, unlike the boolean setters from BaseSetter around it.
     */
    public void setNormal() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNormal_69, null, 5406183078583716270L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument gate command; the reply is ignored.
     */
    public void setOpen() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setOpen_70, null, 6644547041982435958L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter; differs from pauseDataCollection in both its handle and its argument.
     */
    public void setPauseDataCollection(boolean pause) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            $params[0] = (pause ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            ref.invoke(this, $method_setPauseDataCollection_71, $params, -5885302402541420639L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument call, although isProtocolDebug reads a boolean; clearing goes through
     * resetProtocolDebug.
     */
    public void setProtocolDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setProtocolDebug_72, null, 174425988617222904L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter backed by BaseSetter.
     */
    public void setUnconfigured(boolean isUnconfigured) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            $params[0] = (isUnconfigured ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            ref.invoke(this, $method_setUnconfigured_73, $params, -2129857246010464879L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument debug command; the reply is ignored.
     */
    public void startDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_startDebug_74, null, -5692306375875659956L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument debug command; the reply is ignored.
     */
    public void startDeepDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_startDeepDebug_75, null, -437370711424317472L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument command paired by name with dropDateTime.
     */
    public void syncDateTime() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_syncDateTime_76, null, 723087487344099435L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of setAcknowledgeNotifier: it sends the notifier and returns the cast reply,
     * which may be null.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws java.rmi.RemoteException {
        try {
            java.lang.Object $params[] = new java.lang.Object[1];
            $params[0] = notifier;
            AcknowledgeNotifier $result = ((AcknowledgeNotifier) ref.invoke(this, $method_unsetAcknowledgeNotifier_77, $params, -6667698203507052596L));
            return $result;
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    static {
        // Resolves every handle once, when the class is initialized, so that no stub method runs
        // before its handle is set.
        try {
            // Each lookup checks its class$ cache first and calls loadClass only while the cache
            // is still null, so an interface used by many handles is loaded once; an empty Class
            // array selects the no-argument overload.
            $method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[]{});
            // Short.TYPE picks the overload with a primitive short parameter; naming the boxed
            // Short class instead would make getMethod find no match.
            $method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[]{
                    Short.TYPE
            });
            $method_clearMemory_2 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory", new java.lang.Class[]{});
            $method_collectData_3 = (class$axs$interfaces$visible$FtDeviceVisibleCommand != null ? class$axs$interfaces$visible$FtDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FtDeviceVisibleCommand = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", new java.lang.Class[]{});
            $method_deleteLogs_4 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("deleteLogs", new java.lang.Class[]{});
            // The byte array class is loaded from its JVM binary name, which Class.forName accepts
            // for array types.
            $method_download_5 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", new java.lang.Class[]{
                    class$_B != null ? class$_B : (class$_B = loadClass("[B"))
            });
            $method_dropDateTime_6 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new java.lang.Class[]{});
            // The java.lang.Integer class here matches the boxed parameter of firmwareUpdate;
            // Integer.TYPE would name a different signature.
            $method_firmwareUpdate_7 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", new java.lang.Class[]{
                    class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = loadClass("java.lang.Integer"))
            });
            // Byte.TYPE matches the primitive byte parameter packed in getAlarmCodeFromStatusBit.
            $method_getAlarmCodeFromStatusBit_8 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
                    : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[]{
                    Byte.TYPE
            });
            $method_getAlarmCodes_9 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[]{});
            $method_getAxsBean_10 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
                    : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[]{});
            $method_getFwVersion_11 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", new java.lang.Class[]{});
            $method_getHardwareInfo_12 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", new java.lang.Class[]{});
            $method_getInfo_13 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
                    : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[]{});
            $method_getProtocolTrace_14 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new java.lang.Class[]{});
            $method_getResolvedIpAddress_15 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", new java.lang.Class[]{});
            $method_getStatus_16 = (class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand
                    : (class$axs$interfaces$command$BaseCommand = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[]{});
            $method_getTag_17 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote
                    : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[]{});
            $method_isBufferFull_18 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new java.lang.Class[]{});
            $method_isBufferQuiteFull_19 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new java.lang.Class[]{});
            $method_isCommunicationFailure_20 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new java.lang.Class[]{});
            $method_isDataCollectionAnomaly_21 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new java.lang.Class[]{});
            $method_isDebug_22 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new java.lang.Class[]{});
            $method_isDeepDebug_23 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new java.lang.Class[]{});
            $method_isDialup_24 = (class$axs$interfaces$command$LegacyDeviceCommand != null ? class$axs$interfaces$command$LegacyDeviceCommand
                    : (class$axs$interfaces$command$LegacyDeviceCommand = loadClass("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new java.lang.Class[]{});
            $method_isDisabled_25 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
                    : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[]{});
            $method_isFilterEnabled_26 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter
                    : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[]{});
            $method_isHasTransactions_27 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new java.lang.Class[]{});
            $method_isMaintenance_28 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
                    : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[]{});
            $method_isNeedSyncTime_29 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new java.lang.Class[]{});
            $method_isNormal_30 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
                    : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[]{});
            $method_isPauseDataCollection_31 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter
                    : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new java.lang.Class[]{});
            $method_isProtocolDebug_32 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new java.lang.Class[]{});
            $method_isUnconfigured_33 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter
                    : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[]{});
            $method_logDump_34 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", new java.lang.Class[]{});
            $method_logDumpAndSaveEvent_35 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent", new java.lang.Class[]{});
            $method_memoryDump_36 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", new java.lang.Class[]{});
            $method_memoryDumpAndSaveEvent_37 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent", new java.lang.Class[]{});
            // Both notifyStatusChange overloads come from the same interface, so only the
            // parameter arrays here keep their handles apart.
            $method_notifyStatusChange_38 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[]{
                    Byte.TYPE,
                    Boolean.TYPE,
                    Short.TYPE
            });
            // The fourth entry, Object, selects the overload that carries the extra object.
            $method_notifyStatusChange_39 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[]{
                    Byte.TYPE,
                    Boolean.TYPE,
                    Short.TYPE,
                    class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object"))
            });
            $method_openEntryOneShot_40 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand
                    : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new java.lang.Class[]{});
            $method_openExitOneShot_41 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand
                    : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new java.lang.Class[]{});
            $method_pauseDataCollection_42 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new java.lang.Class[]{});
            $method_ping_43 = (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy
                    : (class$axs$interfaces$remote$IProxy = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[]{});
            $method_reboot_44 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("reboot", new java.lang.Class[]{});
            $method_recover_45 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", new java.lang.Class[]{});
            $method_resetDebug_46 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new java.lang.Class[]{});
            $method_resetDeepDebug_47 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new java.lang.Class[]{});
            $method_resetProtocolDebug_48 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new java.lang.Class[]{});
            $method_resetTables_49 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", new java.lang.Class[]{});
            $method_restartDataCollection_50 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new java.lang.Class[]{});
            $method_restartModule_51 = (class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand
                    : (class$axs$interfaces$visible$BaseDebugVisibleCommand = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[]{});
            // This type list fixes the slot order that saveEvent fills in its argument array:
            // bean, int, short, boolean, Object, long, ExtDbType array.
            $method_saveEvent_52 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter
                    : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[]{
                    class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = loadClass("axs.object.beans.BaseBean")),
                    Integer.TYPE,
                    Short.TYPE,
                    Boolean.TYPE,
                    class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")),
                    Long.TYPE,
                    class$_Laxs_util_ExtDbType != null ? class$_Laxs_util_ExtDbType : (class$_Laxs_util_ExtDbType = loadClass("[Laxs.util.ExtDbType;"))
            });
            $method_sendConfiguration_53 = (class$axs$interfaces$visible$FtDeviceVisibleCommand != null ? class$axs$interfaces$visible$FtDeviceVisibleCommand
                    : (class$axs$interfaces$visible$FtDeviceVisibleCommand = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", new java.lang.Class[]{});
            // String then byte array, matching the order sendFile puts its arguments in.
            $method_sendFile_54 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", new java.lang.Class[]{
                    class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")),
                    class$_B != null ? class$_B : (class$_B = loadClass("[B"))
            });
            // The AcknowledgeNotifier class is cached here and reused by the
            // unsetAcknowledgeNotifier lookup below.
            $method_setAcknowledgeNotifier_55 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter
                    : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[]{
                    class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier
                    : (class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))
            });
            // Boolean.TYPE is used for every flag setter, matching the primitive boolean each stub
            // method packs.
            $method_setBufferFull_56 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new java.lang.Class[]{
                    Boolean.TYPE
            });
            $method_setBufferQuiteFull_57 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new java.lang.Class[]{
                    Boolean.TYPE
            });
            $method_setCommunicationFailure_58 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new java.lang.Class[]{
                    Boolean.TYPE
            });
            $method_setDataCollectionAnomaly_59 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new java.lang.Class[]{
                    Boolean.TYPE
            });
            $method_setDebug_60 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new java.lang.Class[]{
                    Boolean.TYPE
            });
            $method_setDeepDebug_61 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new java.lang.Class[]{
                    Boolean.TYPE
            });
            $method_setDisabled_62 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
                    : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[]{
                    Boolean.TYPE
            });
            $method_setEmergency_63 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand
                    : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new java.lang.Class[]{});
            $method_setGateControlOff_64 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand
                    : (class$axs$interfaces$visible$X1DeviceVisibleCommand = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", new java.lang.Class[]{});
            $method_setHasTransactions_65 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new java.lang.Class[]{
                    Boolean.TYPE
            });
            $method_setLock_66 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand
                    : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new java.lang.Class[]{});
            $method_setMaintenance_67 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
                    : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[]{
                    Boolean.TYPE
            });
            $method_setNeedSyncTime_68 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new java.lang.Class[]{
                    Boolean.TYPE
            });
            // Empty parameter array, matching the no-argument setNormal method above.
            $method_setNormal_69 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
                    : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[]{});
            $method_setOpen_70 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand
                    : (class$axs$interfaces$visible$GateLogicVisibleCommand = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new java.lang.Class[]{});
            $method_setPauseDataCollection_71 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter
                    : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new java.lang.Class[]{
                    Boolean.TYPE
            });
            $method_setProtocolDebug_72 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new java.lang.Class[]{});
            $method_setUnconfigured_73 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter
                    : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[]{
                    Boolean.TYPE
            });
            $method_startDebug_74 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new java.lang.Class[]{});
            $method_startDeepDebug_75 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new java.lang.Class[]{});
            $method_syncDateTime_76 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
                    : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new java.lang.Class[]{});
            // Last lookup; once it finishes, every handle used by the methods above is set.
            $method_unsetAcknowledgeNotifier_77 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter
                    : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[]{
                    class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier
                    : (class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))
            });
        } catch (java.lang.NoSuchMethodException e) {
            // A missing method becomes NoSuchMethodError, which leaves the static block unwrapped;
            // the class is then marked failed and later uses throw NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError(
                    "stub class initialization failed");
        }
    }
}
