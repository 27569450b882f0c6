/*
 * Client-side RMI stub that stands in for a remote device object and turns each interface call
 * into a call on the RemoteRef given to its constructor. A static initializer resolves one
 * reflective Method per remote operation, loading each declaring interface at most once and
 * keeping its Class in a static cache field. Each instance method hands that Method, an Object[]
 * of boxed arguments (null when there are none) and a fixed long to RemoteRef.invoke, then casts
 * or unboxes the returned Object to the declared return type. RuntimeException and RemoteException
 * reach the caller unchanged, and any other checked exception is wrapped in UnexpectedException,
 * so callers only handle the RemoteException family. The JVM runs the static initializer before
 * first use of the class, so every Method field is set before any call can reach invoke.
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
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.SecurityX1DeviceDebugVisibleCommand;
import axs.interfaces.visible.SecurityX1DeviceVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.interfaces.visible.X7DebugVisibleCommand;
import axs.interfaces.visible.X7VisibleCommand;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final proxy implementing the full set of device command, getter, setter, debug and alarm
 * interfaces, so a caller holding it through any of them reaches the same remote reference. Its
 * only per-instance state is the RemoteRef kept by RemoteStub; the Method and Class fields are
 * static and shared by every instance.
 */
public final class X7_Stub
    extends RemoteStub
    implements X7VisibleCommand, X7DebugVisibleCommand, SecurityX1DeviceVisibleCommand, SecurityX1DeviceDebugVisibleCommand, XioDebugVisibleCommand, XioVisibleCommand, XioCommand, XioGetter, XioSetter, XioRemote, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
    /**
     * Stubs are passed between JVMs in serialized form, so both ends must load a stub class with
     * this same value, or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handles for the remote operations, one per overload, each set once in the static
     * initializer and then passed to RemoteRef.invoke by the matching method; the numeric suffix
     * keeps the two acknowledge overloads and the two notifyStatusChange overloads apart.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    /**
     * Resolved on FiltrableAlarmEmitter with a short parameter, unlike field 40, which comes from
     * AlarmEmitter and takes no argument.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;
    private static java.lang.reflect.Method $method_clearMemory_2;
    private static java.lang.reflect.Method $method_collectData_3;
    private static java.lang.reflect.Method $method_deleteLogs_4;
    private static java.lang.reflect.Method $method_download_5;
    private static java.lang.reflect.Method $method_dropDateTime_6;
    private static java.lang.reflect.Method $method_firmwareUpdate_7;
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_8;
    private static java.lang.reflect.Method $method_getAlarmCodes_9;
    private static java.lang.reflect.Method $method_getAxsBean_10;
    private static java.lang.reflect.Method $method_getFwVersion_11;
    private static java.lang.reflect.Method $method_getHardwareInfo_12;
    private static java.lang.reflect.Method $method_getInfo_13;
    private static java.lang.reflect.Method $method_getProtocolTrace_14;
    private static java.lang.reflect.Method $method_getResolvedIpAddress_15;
    private static java.lang.reflect.Method $method_getStatus_16;
    private static java.lang.reflect.Method $method_getTag_17;
    private static java.lang.reflect.Method $method_isBufferFull_18;
    private static java.lang.reflect.Method $method_isBufferQuiteFull_19;
    private static java.lang.reflect.Method $method_isCommunicationFailure_20;
    private static java.lang.reflect.Method $method_isDataCollectionAnomaly_21;
    private static java.lang.reflect.Method $method_isDebug_22;
    private static java.lang.reflect.Method $method_isDeepDebug_23;
    private static java.lang.reflect.Method $method_isDialup_24;
    private static java.lang.reflect.Method $method_isDisabled_25;
    private static java.lang.reflect.Method $method_isFilterEnabled_26;
    private static java.lang.reflect.Method $method_isHasTransactions_27;
    private static java.lang.reflect.Method $method_isMaintenance_28;
    private static java.lang.reflect.Method $method_isNeedSyncTime_29;
    private static java.lang.reflect.Method $method_isNormal_30;
    private static java.lang.reflect.Method $method_isPauseDataCollection_31;
    private static java.lang.reflect.Method $method_isProtocolDebug_32;
    private static java.lang.reflect.Method $method_isUnconfigured_33;
    private static java.lang.reflect.Method $method_logDump_34;
    private static java.lang.reflect.Method $method_logDumpAndSaveEvent_35;
    private static java.lang.reflect.Method $method_memoryDump_36;
    private static java.lang.reflect.Method $method_memoryDumpAndSaveEvent_37;
    /**
     * The two notifyStatusChange handles differ only by a trailing Object parameter, so each needs
     * its own field and its own invoke path.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_38;
    private static java.lang.reflect.Method $method_notifyStatusChange_39;
    private static java.lang.reflect.Method $method_openEntryOneShot_40;
    private static java.lang.reflect.Method $method_openExitOneShot_41;
    private static java.lang.reflect.Method $method_pauseDataCollection_42;
    private static java.lang.reflect.Method $method_ping_43;
    private static java.lang.reflect.Method $method_reboot_44;
    private static java.lang.reflect.Method $method_recover_45;
    private static java.lang.reflect.Method $method_resetDebug_46;
    private static java.lang.reflect.Method $method_resetDeepDebug_47;
    private static java.lang.reflect.Method $method_resetProtocolDebug_48;
    private static java.lang.reflect.Method $method_resetTables_49;
    private static java.lang.reflect.Method $method_restartDataCollection_50;
    private static java.lang.reflect.Method $method_restartModule_51;
    private static java.lang.reflect.Method $method_saveEvent_52;
    private static java.lang.reflect.Method $method_sendConfiguration_53;
    private static java.lang.reflect.Method $method_sendFile_54;
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_55;
    private static java.lang.reflect.Method $method_setBufferFull_56;
    private static java.lang.reflect.Method $method_setBufferQuiteFull_57;
    private static java.lang.reflect.Method $method_setCommunicationFailure_58;
    private static java.lang.reflect.Method $method_setDataCollectionAnomaly_59;
    private static java.lang.reflect.Method $method_setDebug_60;
    private static java.lang.reflect.Method $method_setDeepDebug_61;
    private static java.lang.reflect.Method $method_setDisabled_62;
    private static java.lang.reflect.Method $method_setEmergency_63;
    private static java.lang.reflect.Method $method_setGateControlOff_64;
    private static java.lang.reflect.Method $method_setHasTransactions_65;
    private static java.lang.reflect.Method $method_setLock_66;
    private static java.lang.reflect.Method $method_setMaintenance_67;
    private static java.lang.reflect.Method $method_setNeedSyncTime_68;
    private static java.lang.reflect.Method $method_setNormal_69;
    private static java.lang.reflect.Method $method_setOpen_70;
    private static java.lang.reflect.Method $method_setPauseDataCollection_71;
    private static java.lang.reflect.Method $method_setProtocolDebug_72;
    private static java.lang.reflect.Method $method_setSecurityOff_73;
    private static java.lang.reflect.Method $method_setSecurityOn_74;
    private static java.lang.reflect.Method $method_setUnconfigured_75;
    private static java.lang.reflect.Method $method_startDebug_76;
    private static java.lang.reflect.Method $method_startDeepDebug_77;
    private static java.lang.reflect.Method $method_syncDateTime_78;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_79;
    
    // Lazily loaded classes used to look up the remote methods
    static Class alarmEmitterClass;
    /**
     * Caches an interface that the implements clause above does not name; acknowledge(short),
     * getAlarmCodes, both notifyStatusChange overloads and saveEvent are all resolved on it, so it
     * must be loadable when the class initializes.
     */
    static Class filtrableAlarmEmitterClass;
    static Class x1DeviceDebugVisibleCommandClass;
    /**
     * Used for collectData and sendConfiguration only; like FiltrableAlarmEmitter, this interface
     * must be loadable by name even though the class does not list it directly.
     */
    static Class ftDeviceVisibleCommandClass;
    static Class x1DeviceVisibleCommandClass;
    /**
     * Holds the Class for byte[], loaded by its JVM name "[B" and shared by the download and
     * sendFile lookups.
     */
    static Class byteArrayClass;
    static Class legacyDeviceVisibleCommandClass;
    /**
     * Holds the boxed java.lang.Integer class, not Integer.TYPE, because getMethod matches
     * parameter types exactly and firmwareUpdate declares an Integer parameter.
     */
    static Class integerClass;
    static Class baseRemoteClass;
    static Class legacyDeviceDebugVisibleCommandClass;
    static Class baseCommandClass;
    static Class legacyDeviceGetterClass;
    static Class legacyDeviceCommandClass;
    static Class baseGetterClass;
    /**
     * Object is the last parameter type of the four-argument notifyStatusChange and the fifth
     * parameter type of saveEvent; both lookups reuse this cache.
     */
    static Class objectClass;
    static Class gateLogicVisibleCommandClass;
    /**
     * Caches the interface that ping is resolved on, loaded from its own name string; it has
     * nothing to do with java.lang.reflect.Proxy.
     */
    static Class proxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * Holds ExtDbType[], loaded through its array descriptor name; it is needed only as the last
     * parameter type of saveEvent.
     */
    static Class extDbTypeArrayClass;
    static Class stringClass;
    static Class acknowledgeNotifierClass;
    static Class legacyDeviceSetterClass;
    static Class baseSetterClass;
    static Class securityX1DeviceVisibleCommandClass;
    
    static {
        // Each ternary below checks its cache field before calling loadClass, so an interface used
        // by many operations goes through Class.forName only on its first appearance, and the
        // order of the lookups has no effect on the result.
        try {
            // new Class[0] is the empty parameter list that getMethod needs to find a no-argument
            // method.
            X7_Stub.$method_acknowledge_0 = ((X7_Stub.alarmEmitterClass != null) ? X7_Stub.alarmEmitterClass : (X7_Stub.alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[0]);
            // Short.TYPE is the primitive short class; Short.class would not match a primitive
            // parameter, and getMethod would throw NoSuchMethodException.
            X7_Stub.$method_acknowledge_1 = ((X7_Stub.filtrableAlarmEmitterClass != null) ? X7_Stub.filtrableAlarmEmitterClass : (X7_Stub.filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { Short.TYPE });
            // X1DeviceDebugVisibleCommand is loaded here on first use and then read from the cache
            // by the deleteLogs, logDumpAndSaveEvent and memoryDumpAndSaveEvent lookups below.
            X7_Stub.$method_clearMemory_2 = ((X7_Stub.x1DeviceDebugVisibleCommandClass != null) ? X7_Stub.x1DeviceDebugVisibleCommandClass : (X7_Stub.x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory", new Class[0]);
            X7_Stub.$method_collectData_3 = ((X7_Stub.ftDeviceVisibleCommandClass != null) ? X7_Stub.ftDeviceVisibleCommandClass : (X7_Stub.ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", new Class[0]);
            X7_Stub.$method_deleteLogs_4 = ((X7_Stub.x1DeviceDebugVisibleCommandClass != null) ? X7_Stub.x1DeviceDebugVisibleCommandClass : (X7_Stub.x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("deleteLogs", new Class[0]);
            // download takes a byte array, so its parameter list holds the byte[] class, loaded by
            // the name Class.forName accepts for it.
            X7_Stub.$method_download_5 = ((X7_Stub.x1DeviceVisibleCommandClass != null) ? X7_Stub.x1DeviceVisibleCommandClass : (X7_Stub.x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", new Class[] { (X7_Stub.byteArrayClass != null) ? X7_Stub.byteArrayClass : (X7_Stub.byteArrayClass = loadClass("[B")) });
            X7_Stub.$method_dropDateTime_6 = ((X7_Stub.legacyDeviceVisibleCommandClass != null) ? X7_Stub.legacyDeviceVisibleCommandClass : (X7_Stub.legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new Class[0]);
            // firmwareUpdate is matched with the boxed Integer class from the cache rather than
            // Integer.TYPE, because that is the type its declaration uses.
            X7_Stub.$method_firmwareUpdate_7 = ((X7_Stub.x1DeviceVisibleCommandClass != null) ? X7_Stub.x1DeviceVisibleCommandClass : (X7_Stub.x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", new Class[] { (X7_Stub.integerClass != null) ? X7_Stub.integerClass : (X7_Stub.integerClass = loadClass("java.lang.Integer")) });
            // getAlarmCodeFromStatusBit takes a primitive byte, hence Byte.TYPE; BaseRemote is
            // cached here for the later getAxsBean, getInfo and getTag lookups.
            X7_Stub.$method_getAlarmCodeFromStatusBit_8 = ((X7_Stub.baseRemoteClass != null) ? X7_Stub.baseRemoteClass : (X7_Stub.baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE });
            X7_Stub.$method_getAlarmCodes_9 = ((X7_Stub.filtrableAlarmEmitterClass != null) ? X7_Stub.filtrableAlarmEmitterClass : (X7_Stub.filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[0]);
            X7_Stub.$method_getAxsBean_10 = ((X7_Stub.baseRemoteClass != null) ? X7_Stub.baseRemoteClass : (X7_Stub.baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[0]);
            X7_Stub.$method_getFwVersion_11 = ((X7_Stub.x1DeviceVisibleCommandClass != null) ? X7_Stub.x1DeviceVisibleCommandClass : (X7_Stub.x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", new Class[0]);
            X7_Stub.$method_getHardwareInfo_12 = ((X7_Stub.x1DeviceVisibleCommandClass != null) ? X7_Stub.x1DeviceVisibleCommandClass : (X7_Stub.x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", new Class[0]);
            X7_Stub.$method_getInfo_13 = ((X7_Stub.baseRemoteClass != null) ? X7_Stub.baseRemoteClass : (X7_Stub.baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[0]);
            X7_Stub.$method_getProtocolTrace_14 = ((X7_Stub.legacyDeviceDebugVisibleCommandClass != null) ? X7_Stub.legacyDeviceDebugVisibleCommandClass : (X7_Stub.legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[0]);
            X7_Stub.$method_getResolvedIpAddress_15 = ((X7_Stub.x1DeviceVisibleCommandClass != null) ? X7_Stub.x1DeviceVisibleCommandClass : (X7_Stub.x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", new Class[0]);
            // getStatus is the only operation resolved on BaseCommand.
            X7_Stub.$method_getStatus_16 = ((X7_Stub.baseCommandClass != null) ? X7_Stub.baseCommandClass : (X7_Stub.baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[0]);
            X7_Stub.$method_getTag_17 = ((X7_Stub.baseRemoteClass != null) ? X7_Stub.baseRemoteClass : (X7_Stub.baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[0]);
            // LegacyDeviceGetter supplies most of the boolean flag readers; it is loaded once
            // here, and the lookups that follow take it from the cache.
            X7_Stub.$method_isBufferFull_18 = ((X7_Stub.legacyDeviceGetterClass != null) ? X7_Stub.legacyDeviceGetterClass : (X7_Stub.legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new Class[0]);
            X7_Stub.$method_isBufferQuiteFull_19 = ((X7_Stub.legacyDeviceGetterClass != null) ? X7_Stub.legacyDeviceGetterClass : (X7_Stub.legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new Class[0]);
            X7_Stub.$method_isCommunicationFailure_20 = ((X7_Stub.legacyDeviceGetterClass != null) ? X7_Stub.legacyDeviceGetterClass : (X7_Stub.legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new Class[0]);
            X7_Stub.$method_isDataCollectionAnomaly_21 = ((X7_Stub.legacyDeviceGetterClass != null) ? X7_Stub.legacyDeviceGetterClass : (X7_Stub.legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new Class[0]);
            X7_Stub.$method_isDebug_22 = ((X7_Stub.legacyDeviceGetterClass != null) ? X7_Stub.legacyDeviceGetterClass : (X7_Stub.legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new Class[0]);
            X7_Stub.$method_isDeepDebug_23 = ((X7_Stub.legacyDeviceGetterClass != null) ? X7_Stub.legacyDeviceGetterClass : (X7_Stub.legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new Class[0]);
            // isDialup is the only lookup on LegacyDeviceCommand, while the neighbouring flag
            // readers come from LegacyDeviceGetter and BaseGetter.
            X7_Stub.$method_isDialup_24 = ((X7_Stub.legacyDeviceCommandClass != null) ? X7_Stub.legacyDeviceCommandClass : (X7_Stub.legacyDeviceCommandClass = loadClass("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new Class[0]);
            X7_Stub.$method_isDisabled_25 = ((X7_Stub.baseGetterClass != null) ? X7_Stub.baseGetterClass : (X7_Stub.baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[0]);
            // isFilterEnabled is resolved on AlarmEmitter, together with acknowledge(),
            // setAcknowledgeNotifier and unsetAcknowledgeNotifier.
            X7_Stub.$method_isFilterEnabled_26 = ((X7_Stub.alarmEmitterClass != null) ? X7_Stub.alarmEmitterClass : (X7_Stub.alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[0]);
            X7_Stub.$method_isHasTransactions_27 = ((X7_Stub.legacyDeviceGetterClass != null) ? X7_Stub.legacyDeviceGetterClass : (X7_Stub.legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new Class[0]);
            X7_Stub.$method_isMaintenance_28 = ((X7_Stub.baseGetterClass != null) ? X7_Stub.baseGetterClass : (X7_Stub.baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[0]);
            X7_Stub.$method_isNeedSyncTime_29 = ((X7_Stub.legacyDeviceGetterClass != null) ? X7_Stub.legacyDeviceGetterClass : (X7_Stub.legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new Class[0]);
            X7_Stub.$method_isNormal_30 = ((X7_Stub.baseGetterClass != null) ? X7_Stub.baseGetterClass : (X7_Stub.baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[0]);
            X7_Stub.$method_isPauseDataCollection_31 = ((X7_Stub.legacyDeviceGetterClass != null) ? X7_Stub.legacyDeviceGetterClass : (X7_Stub.legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new Class[0]);
            X7_Stub.$method_isProtocolDebug_32 = ((X7_Stub.legacyDeviceDebugVisibleCommandClass != null) ? X7_Stub.legacyDeviceDebugVisibleCommandClass : (X7_Stub.legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[0]);
            X7_Stub.$method_isUnconfigured_33 = ((X7_Stub.baseGetterClass != null) ? X7_Stub.baseGetterClass : (X7_Stub.baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[0]);
            X7_Stub.$method_logDump_34 = ((X7_Stub.x1DeviceVisibleCommandClass != null) ? X7_Stub.x1DeviceVisibleCommandClass : (X7_Stub.x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", new Class[0]);
            X7_Stub.$method_logDumpAndSaveEvent_35 = ((X7_Stub.x1DeviceDebugVisibleCommandClass != null) ? X7_Stub.x1DeviceDebugVisibleCommandClass : (X7_Stub.x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent", new Class[0]);
            X7_Stub.$method_memoryDump_36 = ((X7_Stub.x1DeviceVisibleCommandClass != null) ? X7_Stub.x1DeviceVisibleCommandClass : (X7_Stub.x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", new Class[0]);
            X7_Stub.$method_memoryDumpAndSaveEvent_37 = ((X7_Stub.x1DeviceDebugVisibleCommandClass != null) ? X7_Stub.x1DeviceDebugVisibleCommandClass : (X7_Stub.x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent", new Class[0]);
            // The Class array must list the parameters in declared order, here byte, boolean and
            // short, or getMethod finds nothing and initialization fails.
            X7_Stub.$method_notifyStatusChange_38 = ((X7_Stub.filtrableAlarmEmitterClass != null) ? X7_Stub.filtrableAlarmEmitterClass : (X7_Stub.filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
            // This overload adds an Object after the three primitives and so resolves to a
            // different Method than the line above.
            X7_Stub.$method_notifyStatusChange_39 = ((X7_Stub.filtrableAlarmEmitterClass != null) ? X7_Stub.filtrableAlarmEmitterClass : (X7_Stub.filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, (X7_Stub.objectClass != null) ? X7_Stub.objectClass : (X7_Stub.objectClass = loadClass("java.lang.Object")) });
            // GateLogicVisibleCommand supplies openEntryOneShot, openExitOneShot, setEmergency,
            // setLock and setOpen, all without parameters.
            X7_Stub.$method_openEntryOneShot_40 = ((X7_Stub.gateLogicVisibleCommandClass != null) ? X7_Stub.gateLogicVisibleCommandClass : (X7_Stub.gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new Class[0]);
            X7_Stub.$method_openExitOneShot_41 = ((X7_Stub.gateLogicVisibleCommandClass != null) ? X7_Stub.gateLogicVisibleCommandClass : (X7_Stub.gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new Class[0]);
            X7_Stub.$method_pauseDataCollection_42 = ((X7_Stub.legacyDeviceVisibleCommandClass != null) ? X7_Stub.legacyDeviceVisibleCommandClass : (X7_Stub.legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new Class[0]);
            // ping is the only operation resolved on IProxy.
            X7_Stub.$method_ping_43 = ((X7_Stub.proxyClass != null) ? X7_Stub.proxyClass : (X7_Stub.proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[0]);
            X7_Stub.$method_reboot_44 = ((X7_Stub.x1DeviceVisibleCommandClass != null) ? X7_Stub.x1DeviceVisibleCommandClass : (X7_Stub.x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("reboot", new Class[0]);
            X7_Stub.$method_recover_45 = ((X7_Stub.x1DeviceVisibleCommandClass != null) ? X7_Stub.x1DeviceVisibleCommandClass : (X7_Stub.x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", new Class[0]);
            X7_Stub.$method_resetDebug_46 = ((X7_Stub.legacyDeviceDebugVisibleCommandClass != null) ? X7_Stub.legacyDeviceDebugVisibleCommandClass : (X7_Stub.legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new Class[0]);
            X7_Stub.$method_resetDeepDebug_47 = ((X7_Stub.legacyDeviceDebugVisibleCommandClass != null) ? X7_Stub.legacyDeviceDebugVisibleCommandClass : (X7_Stub.legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new Class[0]);
            X7_Stub.$method_resetProtocolDebug_48 = ((X7_Stub.legacyDeviceDebugVisibleCommandClass != null) ? X7_Stub.legacyDeviceDebugVisibleCommandClass : (X7_Stub.legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[0]);
            X7_Stub.$method_resetTables_49 = ((X7_Stub.x1DeviceVisibleCommandClass != null) ? X7_Stub.x1DeviceVisibleCommandClass : (X7_Stub.x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", new Class[0]);
            X7_Stub.$method_restartDataCollection_50 = ((X7_Stub.legacyDeviceVisibleCommandClass != null) ? X7_Stub.legacyDeviceVisibleCommandClass : (X7_Stub.legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new Class[0]);
            // restartModule is the only operation resolved on BaseDebugVisibleCommand.
            X7_Stub.$method_restartModule_51 = ((X7_Stub.baseDebugVisibleCommandClass != null) ? X7_Stub.baseDebugVisibleCommandClass : (X7_Stub.baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[0]);
            // saveEvent has seven parameters in this order: BaseBean, int, short, boolean, Object,
            // long and ExtDbType[]. Primitives use their TYPE classes and the array uses its
            // descriptor name, and the stub method boxes its arguments in the same order.
            X7_Stub.$method_saveEvent_52 = ((X7_Stub.filtrableAlarmEmitterClass != null) ? X7_Stub.filtrableAlarmEmitterClass : (X7_Stub.filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { (X7_Stub.baseBeanClass != null) ? X7_Stub.baseBeanClass : (X7_Stub.baseBeanClass = loadClass("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, (X7_Stub.objectClass != null) ? X7_Stub.objectClass : (X7_Stub.objectClass = loadClass("java.lang.Object")), Long.TYPE, (X7_Stub.extDbTypeArrayClass != null) ? X7_Stub.extDbTypeArrayClass : (X7_Stub.extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")) });
            X7_Stub.$method_sendConfiguration_53 = ((X7_Stub.ftDeviceVisibleCommandClass != null) ? X7_Stub.ftDeviceVisibleCommandClass : (X7_Stub.ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[0]);
            // sendFile takes a String and then a byte[]; the byte[] class cached for download is
            // reused here.
            X7_Stub.$method_sendFile_54 = ((X7_Stub.x1DeviceVisibleCommandClass != null) ? X7_Stub.x1DeviceVisibleCommandClass : (X7_Stub.x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", new Class[] { (X7_Stub.stringClass != null) ? X7_Stub.stringClass : (X7_Stub.stringClass = loadClass("java.lang.String")), (X7_Stub.byteArrayClass != null) ? X7_Stub.byteArrayClass : (X7_Stub.byteArrayClass = loadClass("[B")) });
            // setAcknowledgeNotifier and unsetAcknowledgeNotifier both take an
            // AcknowledgeNotifier, whose Class is loaded here and then read from the cache.
            X7_Stub.$method_setAcknowledgeNotifier_55 = ((X7_Stub.alarmEmitterClass != null) ? X7_Stub.alarmEmitterClass : (X7_Stub.alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { (X7_Stub.acknowledgeNotifierClass != null) ? X7_Stub.acknowledgeNotifierClass : (X7_Stub.acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
            // LegacyDeviceSetter is first loaded here; each of its setters takes a single
            // primitive boolean, matched with Boolean.TYPE.
            X7_Stub.$method_setBufferFull_56 = ((X7_Stub.legacyDeviceSetterClass != null) ? X7_Stub.legacyDeviceSetterClass : (X7_Stub.legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[] { Boolean.TYPE });
            X7_Stub.$method_setBufferQuiteFull_57 = ((X7_Stub.legacyDeviceSetterClass != null) ? X7_Stub.legacyDeviceSetterClass : (X7_Stub.legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[] { Boolean.TYPE });
            X7_Stub.$method_setCommunicationFailure_58 = ((X7_Stub.legacyDeviceSetterClass != null) ? X7_Stub.legacyDeviceSetterClass : (X7_Stub.legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] { Boolean.TYPE });
            X7_Stub.$method_setDataCollectionAnomaly_59 = ((X7_Stub.legacyDeviceSetterClass != null) ? X7_Stub.legacyDeviceSetterClass : (X7_Stub.legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[] { Boolean.TYPE });
            X7_Stub.$method_setDebug_60 = ((X7_Stub.legacyDeviceSetterClass != null) ? X7_Stub.legacyDeviceSetterClass : (X7_Stub.legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[] { Boolean.TYPE });
            X7_Stub.$method_setDeepDebug_61 = ((X7_Stub.legacyDeviceSetterClass != null) ? X7_Stub.legacyDeviceSetterClass : (X7_Stub.legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[] { Boolean.TYPE });
            // BaseSetter supplies setDisabled, setMaintenance, setNormal and setUnconfigured.
            X7_Stub.$method_setDisabled_62 = ((X7_Stub.baseSetterClass != null) ? X7_Stub.baseSetterClass : (X7_Stub.baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { Boolean.TYPE });
            X7_Stub.$method_setEmergency_63 = ((X7_Stub.gateLogicVisibleCommandClass != null) ? X7_Stub.gateLogicVisibleCommandClass : (X7_Stub.gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new Class[0]);
            X7_Stub.$method_setGateControlOff_64 = ((X7_Stub.x1DeviceVisibleCommandClass != null) ? X7_Stub.x1DeviceVisibleCommandClass : (X7_Stub.x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", new Class[0]);
            X7_Stub.$method_setHasTransactions_65 = ((X7_Stub.legacyDeviceSetterClass != null) ? X7_Stub.legacyDeviceSetterClass : (X7_Stub.legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[] { Boolean.TYPE });
            X7_Stub.$method_setLock_66 = ((X7_Stub.gateLogicVisibleCommandClass != null) ? X7_Stub.gateLogicVisibleCommandClass : (X7_Stub.gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new Class[0]);
            X7_Stub.$method_setMaintenance_67 = ((X7_Stub.baseSetterClass != null) ? X7_Stub.baseSetterClass : (X7_Stub.baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { Boolean.TYPE });
            X7_Stub.$method_setNeedSyncTime_68 = ((X7_Stub.legacyDeviceSetterClass != null) ? X7_Stub.legacyDeviceSetterClass : (X7_Stub.legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[] { Boolean.TYPE });
            // Unlike setDisabled, setMaintenance and setUnconfigured on the same interface,
            // setNormal is looked up with no parameters.
            X7_Stub.$method_setNormal_69 = ((X7_Stub.baseSetterClass != null) ? X7_Stub.baseSetterClass : (X7_Stub.baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[0]);
            X7_Stub.$method_setOpen_70 = ((X7_Stub.gateLogicVisibleCommandClass != null) ? X7_Stub.gateLogicVisibleCommandClass : (X7_Stub.gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new Class[0]);
            X7_Stub.$method_setPauseDataCollection_71 = ((X7_Stub.legacyDeviceSetterClass != null) ? X7_Stub.legacyDeviceSetterClass : (X7_Stub.legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[] { Boolean.TYPE });
            // setProtocolDebug is resolved on LegacyDeviceDebugVisibleCommand with no parameter,
            // unlike the boolean setters from LegacyDeviceSetter around it.
            X7_Stub.$method_setProtocolDebug_72 = ((X7_Stub.legacyDeviceDebugVisibleCommandClass != null) ? X7_Stub.legacyDeviceDebugVisibleCommandClass : (X7_Stub.legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[0]);
            // setSecurityOff and setSecurityOn are the only operations resolved on
            // SecurityX1DeviceVisibleCommand.
            X7_Stub.$method_setSecurityOff_73 = ((X7_Stub.securityX1DeviceVisibleCommandClass != null) ? X7_Stub.securityX1DeviceVisibleCommandClass : (X7_Stub.securityX1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.SecurityX1DeviceVisibleCommand"))).getMethod("setSecurityOff", new Class[0]);
            X7_Stub.$method_setSecurityOn_74 = ((X7_Stub.securityX1DeviceVisibleCommandClass != null) ? X7_Stub.securityX1DeviceVisibleCommandClass : (X7_Stub.securityX1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.SecurityX1DeviceVisibleCommand"))).getMethod("setSecurityOn", new Class[0]);
            X7_Stub.$method_setUnconfigured_75 = ((X7_Stub.baseSetterClass != null) ? X7_Stub.baseSetterClass : (X7_Stub.baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
            X7_Stub.$method_startDebug_76 = ((X7_Stub.legacyDeviceDebugVisibleCommandClass != null) ? X7_Stub.legacyDeviceDebugVisibleCommandClass : (X7_Stub.legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new Class[0]);
            X7_Stub.$method_startDeepDebug_77 = ((X7_Stub.legacyDeviceDebugVisibleCommandClass != null) ? X7_Stub.legacyDeviceDebugVisibleCommandClass : (X7_Stub.legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new Class[0]);
            X7_Stub.$method_syncDateTime_78 = ((X7_Stub.legacyDeviceVisibleCommandClass != null) ? X7_Stub.legacyDeviceVisibleCommandClass : (X7_Stub.legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new Class[0]);
            X7_Stub.$method_unsetAcknowledgeNotifier_79 = ((X7_Stub.alarmEmitterClass != null) ? X7_Stub.alarmEmitterClass : (X7_Stub.alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { (X7_Stub.acknowledgeNotifierClass != null) ? X7_Stub.acknowledgeNotifierClass : (X7_Stub.acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
        }
        catch (NoSuchMethodException ex) {
            // NoSuchMethodError is an Error, so the JVM rethrows it from class initialization
            // without wrapping it, and later attempts to use the class fail with
            // NoClassDefFoundError. A missing interface is not caught here, because loadClass has
            // already turned it into NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Passes the reference up to RemoteStub, which keeps it in the inherited ref field that every
     * method below calls invoke on; if the remote object cannot be reached, the failure comes out
     * of invoke as a RemoteException.
     */
    public X7_Stub(final RemoteRef ref) {
        super(ref);
    }
    
    /**
     * No arguments are sent (null array), and the reply is unboxed as int; a null reply throws
     * NullPointerException during unboxing, and another wrapper type throws ClassCastException,
     * both leaving through the RuntimeException branch.
     */
    @Override
    public int acknowledge() throws RemoteException {
        try {
            // The long literal is the method-hash argument of RemoteRef.invoke; each operation has
            // its own value, which must stay paired with its Method for the call to be matched on
            // the remote side.
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_acknowledge_0, null, 2833529689273637876L);
            return (int)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * n is boxed in a Short to fit the Object[] argument array; the remote side reads it against
     * the short parameter of the FiltrableAlarmEmitter Method, and the reply is unboxed as int, as
     * in the no-argument form.
     */
    @Override
    public int acknowledge(final short n) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_acknowledge_1, new Object[] { new Short(n) }, 7339895743229313096L);
            return (int)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Class.forName resolves the name with this class's defining loader. A missing class becomes
     * NoClassDefFoundError carrying the original message, an Error that the NoSuchMethodException
     * catch in the static initializer does not intercept.
     */
    static Class loadClass(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    /**
     * The method is void, so the Object returned by invoke is discarded and only exceptions
     * matter.
     */
    @Override
    public void clearMemory() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_clearMemory_2, null, -8748022426601597778L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * collectData is dispatched through the Method taken from FtDeviceVisibleCommand, with no
     * arguments and no result.
     */
    @Override
    public void collectData() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_collectData_3, null, -7192115739812892738L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The boolean reply is unboxed from the returned Object, so a null reply surfaces as
     * NullPointerException.
     */
    @Override
    public boolean deleteLogs() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_deleteLogs_4, null, -2559536453074924024L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The array is placed in the argument list as it is, null included, and marshalled by RMI; the
     * boolean result is unboxed.
     */
    @Override
    public boolean download(final byte[] array) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_download_5, new Object[] { array }, 7068554930471579152L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * dropDateTime is a no-argument void call on the LegacyDeviceVisibleCommand Method.
     */
    @Override
    public void dropDateTime() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_dropDateTime_6, null, -4052373428683514153L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The Integer is passed without unboxing, so a null value can be sent, unlike the primitive
     * parameters of the other methods.
     */
    @Override
    public boolean firmwareUpdate(final Integer n) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_firmwareUpdate_7, new Object[] { n }, -4922211662719693883L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The byte is boxed for transport, and the reply is unboxed as short; a null or non-Short
     * reply fails at the cast.
     */
    @Override
    public short getAlarmCodeFromStatusBit(final byte b) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_getAlarmCodeFromStatusBit_8, new Object[] { new Byte(b) }, 9053204085992152602L);
            return (short)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * A cast to an array type lets null through, so a null reply from the remote side is returned
     * to the caller as null rather than throwing.
     */
    @Override
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_getAlarmCodes_9, null, -8194132267101360462L);
            return (AlarmCode[])invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The reply is cast to AxsBean; a reply of another class throws ClassCastException, and null
     * is returned as is.
     */
    @Override
    public AxsBean getAxsBean() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_getAxsBean_10, null, 547752196132102964L);
            return (AxsBean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The firmware version text is returned by a plain cast to String, so null passes through.
     */
    @Override
    public String getFwVersion() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_getFwVersion_11, null, 5830269295110855721L);
            return (String)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Same pattern as getFwVersion, through the getHardwareInfo Method of X1DeviceVisibleCommand.
     */
    @Override
    public String getHardwareInfo() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_getHardwareInfo_12, null, 6970181024964469758L);
            return (String)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The reply is cast to Informations, the type that BaseRemote declares for getInfo.
     */
    @Override
    public Informations getInfo() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_getInfo_13, null, -8464189190294696250L);
            return (Informations)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The trace is returned as the LogEntrySet the remote side sent; the stub does no filtering or
     * copying.
     */
    @Override
    public LogEntrySet getProtocolTrace() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_getProtocolTrace_14, null, 8781530386347786184L);
            return (LogEntrySet)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The address string is returned exactly as the remote side produced it, including null.
     */
    @Override
    public String getResolvedIpAddress() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_getResolvedIpAddress_15, null, -3899613799632903998L);
            return (String)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * getStatus goes through the BaseCommand Method; the reply is cast to Status.
     */
    @Override
    public Status getStatus() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_getStatus_16, null, 1354475785114803452L);
            return (Status)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The tag comes back as a String cast from the invoke result.
     */
    @Override
    public String getTag() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_getTag_17, null, -6771640186812865738L);
            return (String)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Pairs with setBufferFull further down; both go through LegacyDeviceGetter and
     * LegacyDeviceSetter Methods, and this one unboxes the reply as boolean.
     */
    @Override
    public boolean isBufferFull() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isBufferFull_18, null, -6700092528785445397L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Reads the flag that setBufferQuiteFull writes; the reply is unboxed, so a null reply throws
     * NullPointerException.
     */
    @Override
    public boolean isBufferQuiteFull() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isBufferQuiteFull_19, null, 8145667522916553846L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Counterpart of setCommunicationFailure; the value is whatever the remote object holds at the
     * moment of the call.
     */
    @Override
    public boolean isCommunicationFailure() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isCommunicationFailure_20, null, 5022468809669797327L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Reads the flag that setDataCollectionAnomaly writes, through the LegacyDeviceGetter Method.
     */
    @Override
    public boolean isDataCollectionAnomaly() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isDataCollectionAnomaly_21, null, 8785701690958665726L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Reads the debug flag that setDebug writes; startDebug and resetDebug are separate operations
     * with their own Methods.
     */
    @Override
    public boolean isDebug() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isDebug_22, null, -207604931764522218L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Reads the flag written by setDeepDebug; startDeepDebug and resetDeepDebug have their own
     * Methods.
     */
    @Override
    public boolean isDeepDebug() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isDeepDebug_23, null, -8056675390306621628L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on LegacyDeviceCommand rather than a getter interface, but it follows the same
     * unboxing path.
     */
    @Override
    public boolean isDialup() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isDialup_24, null, -1146283316744726442L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * BaseGetter counterpart of setDisabled; the reply is unboxed as boolean.
     */
    @Override
    public boolean isDisabled() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isDisabled_25, null, 662154894340550194L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on AlarmEmitter; this stub has no setter for this flag.
     */
    @Override
    public boolean isFilterEnabled() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isFilterEnabled_26, null, -7019468812258583758L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Reads the flag that setHasTransactions writes; the reply is unboxed as boolean.
     */
    @Override
    public boolean isHasTransactions() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isHasTransactions_27, null, 8406269329932492963L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * BaseGetter counterpart of setMaintenance.
     */
    @Override
    public boolean isMaintenance() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isMaintenance_28, null, -5423629433026162316L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Reads the flag that setNeedSyncTime writes; syncDateTime and dropDateTime are separate
     * calls.
     */
    @Override
    public boolean isNeedSyncTime() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isNeedSyncTime_29, null, 7823906646358485396L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * BaseGetter read matching the argument-free setNormal.
     */
    @Override
    public boolean isNormal() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isNormal_30, null, -5795505098630528714L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Reads the flag that setPauseDataCollection writes; pauseDataCollection and
     * restartDataCollection are separate no-argument commands.
     */
    @Override
    public boolean isPauseDataCollection() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isPauseDataCollection_31, null, 8644232901923586384L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on LegacyDeviceDebugVisibleCommand together with the argument-free setProtocolDebug
     * and resetProtocolDebug.
     */
    @Override
    public boolean isProtocolDebug() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isProtocolDebug_32, null, -3246197451880386495L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * BaseGetter counterpart of setUnconfigured(boolean).
     */
    @Override
    public boolean isUnconfigured() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_isUnconfigured_33, null, -8644401336018997099L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The dump comes back as a String cast from the reply; null passes through.
     */
    @Override
    public String logDump() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_logDump_34, null, -4959397351211789564L);
            return (String)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on X1DeviceDebugVisibleCommand, while logDump comes from X1DeviceVisibleCommand, so
     * the two calls use different Methods.
     */
    @Override
    public String logDumpAndSaveEvent() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_logDumpAndSaveEvent_35, null, 279114652891327184L);
            return (String)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Like logDump, the result is a String cast from the reply.
     */
    @Override
    public String memoryDump() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_memoryDump_36, null, -6231147131140769837L);
            return (String)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Debug-interface variant of memoryDump; the returned String is passed on unchanged.
     */
    @Override
    public String memoryDumpAndSaveEvent() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_memoryDumpAndSaveEvent_37, null, 1716094578893567864L);
            return (String)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The byte and short are boxed, and the boolean is mapped to the shared Boolean constants
     * instead of a new wrapper; the argument order must match the Method resolved for this
     * overload.
     */
    @Override
    public void notifyStatusChange(final byte b, final boolean b2, final short n) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_notifyStatusChange_38, new Object[] { new Byte(b), b2 ? Boolean.TRUE : Boolean.FALSE, new Short(n) }, 654801846305397670L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Same boxing as the three-argument form, with o appended as it is; o must be serializable or
     * remote for RMI to marshal it, otherwise marshalling fails inside invoke.
     */
    @Override
    public void notifyStatusChange(final byte b, final boolean b2, final short n, final Object o) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_notifyStatusChange_39, new Object[] { new Byte(b), b2 ? Boolean.TRUE : Boolean.FALSE, new Short(n), o }, -8182346249501178920L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument gate command on the GateLogicVisibleCommand Method; nothing is returned.
     */
    @Override
    public void openEntryOneShot() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_openEntryOneShot_40, null, 5095474694717791155L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Exit counterpart of openEntryOneShot, with its own Method and hash.
     */
    @Override
    public void openExitOneShot() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_openExitOneShot_41, null, 8526964425205514712L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument command resolved on LegacyDeviceVisibleCommand; setPauseDataCollection(boolean)
     * is a separate setter.
     */
    @Override
    public void pauseDataCollection() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_pauseDataCollection_42, null, 5660685755478428493L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The no-argument IProxy call; since nothing is returned, a normal return means only that
     * invoke completed without throwing.
     */
    @Override
    public void ping() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_ping_43, null, 5866401369815527589L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Fire-and-return void call; any failure on the far side appears here only as an exception
     * from invoke.
     */
    @Override
    public void reboot() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_reboot_44, null, -1478250872250398502L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Unlike reboot, this reports a boolean, unboxed from the reply.
     */
    @Override
    public boolean recover() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_recover_45, null, -9019538225554863507L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Clears debug through the debug-command interface, separate from setDebug(false) on
     * LegacyDeviceSetter.
     */
    @Override
    public void resetDebug() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_resetDebug_46, null, 3698627088023274695L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on LegacyDeviceDebugVisibleCommand like resetDebug, with a Method and hash of its
     * own.
     */
    @Override
    public void resetDeepDebug() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_resetDeepDebug_47, null, -8217067694775415664L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Paired with setProtocolDebug; neither call takes an argument.
     */
    @Override
    public void resetProtocolDebug() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_resetProtocolDebug_48, null, 3399808332465728207L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * X1DeviceVisibleCommand call with no arguments and no result.
     */
    @Override
    public void resetTables() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_resetTables_49, null, -833661469938078906L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on LegacyDeviceVisibleCommand alongside pauseDataCollection.
     */
    @Override
    public void restartDataCollection() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_restartDataCollection_50, null, 7595294327369758154L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The only BaseDebugVisibleCommand operation; its boolean result is unboxed from the reply.
     */
    @Override
    public boolean restartModule() throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_restartModule_51, null, -897252165574483717L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The seven arguments are boxed in the declared order, primitives into wrappers and the
     * boolean into a shared constant, while baseBean, o and array pass as they are; a reordering
     * here would not match the Method.
     */
    @Override
    public void saveEvent(final BaseBean baseBean, final int n, final short n2, final boolean b, final Object o, final long n3, final ExtDbType[] array) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_saveEvent_52, new Object[] { baseBean, new Integer(n), new Short(n2), b ? Boolean.TRUE : Boolean.FALSE, o, new Long(n3), array }, 1921718741641641349L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument FtDeviceVisibleCommand call.
     */
    @Override
    public void sendConfiguration() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_sendConfiguration_53, null, -143963778381659584L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Both the name and the byte array are passed without copying, and the boolean reply is
     * unboxed.
     */
    @Override
    public boolean sendFile(final String s, final byte[] array) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_sendFile_54, new Object[] { s, array }, -1823951189111146633L);
            return (boolean)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The notifier goes into the argument array, and the reply is cast back to
     * AcknowledgeNotifier; null passes the cast.
     */
    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier(final AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_setAcknowledgeNotifier_55, new Object[] { acknowledgeNotifier }, 748267450445004120L);
            return (AcknowledgeNotifier)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * The primitive is sent as Boolean.TRUE or Boolean.FALSE so no new wrapper is created; the
     * reply from invoke is ignored.
     */
    @Override
    public void setBufferFull(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setBufferFull_56, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Same boolean mapping as setBufferFull, through the Method for setBufferQuiteFull.
     */
    @Override
    public void setBufferQuiteFull(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setBufferQuiteFull_57, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Boolean setter on LegacyDeviceSetter; isCommunicationFailure reads the value back.
     */
    @Override
    public void setCommunicationFailure(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setCommunicationFailure_58, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Boolean setter whose value isDataCollectionAnomaly returns.
     */
    @Override
    public void setDataCollectionAnomaly(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setDataCollectionAnomaly_59, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 7465585308054717827L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Boolean form of the debug switch, separate from the argument-free startDebug and resetDebug
     * commands.
     */
    @Override
    public void setDebug(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setDebug_60, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Boolean form of the deep-debug switch, separate from startDeepDebug and resetDeepDebug.
     */
    @Override
    public void setDeepDebug(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setDeepDebug_61, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * BaseSetter call with the flag mapped to a Boolean constant.
     */
    @Override
    public void setDisabled(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setDisabled_62, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * GateLogicVisibleCommand call with no arguments.
     */
    @Override
    public void setEmergency() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setEmergency_63, null, -235183299827323840L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Resolved on X1DeviceVisibleCommand, not on the gate-logic interface that holds setOpen and
     * setLock.
     */
    @Override
    public void setGateControlOff() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setGateControlOff_64, null, -6597168771558758519L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Boolean setter whose value isHasTransactions reads back.
     */
    @Override
    public void setHasTransactions(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setHasTransactions_65, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument gate-logic command; no state is returned.
     */
    @Override
    public void setLock() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setLock_66, null, 3766485892649175428L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * BaseSetter boolean; isMaintenance reads the value back.
     */
    @Override
    public void setMaintenance(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setMaintenance_67, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Boolean setter on LegacyDeviceSetter paired with isNeedSyncTime.
     */
    @Override
    public void setNeedSyncTime(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setNeedSyncTime_68, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Sends no argument, matching the parameterless Method resolved on BaseSetter.
     */
    @Override
    public void setNormal() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setNormal_69, null, 5406183078583716270L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * No-argument gate-logic command like setLock and setEmergency.
     */
    @Override
    public void setOpen() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setOpen_70, null, 6644547041982435958L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Boolean setter that isPauseDataCollection reads back, distinct from the pauseDataCollection
     * command.
     */
    @Override
    public void setPauseDataCollection(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setPauseDataCollection_71, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -5885302402541420639L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Takes no flag, unlike the boolean setters around it, because the resolved Method has no
     * parameters.
     */
    @Override
    public void setProtocolDebug() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setProtocolDebug_72, null, 174425988617222904L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * One of the two SecurityX1DeviceVisibleCommand operations, sent without arguments.
     */
    @Override
    public void setSecurityOff() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setSecurityOff_73, null, 5671905450509302246L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Counterpart of setSecurityOff, with its own Method and hash.
     */
    @Override
    public void setSecurityOn() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setSecurityOn_74, null, 7678618739832462318L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * BaseSetter boolean setter; isUnconfigured reads the value back.
     */
    @Override
    public void setUnconfigured(final boolean b) throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_setUnconfigured_75, new Object[] { b ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Argument-free debug command, separate from setDebug(boolean).
     */
    @Override
    public void startDebug() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_startDebug_76, null, -5692306375875659956L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Argument-free deep-debug command, separate from setDeepDebug(boolean).
     */
    @Override
    public void startDeepDebug() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_startDeepDebug_77, null, -437370711424317472L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * LegacyDeviceVisibleCommand call with no arguments and no result.
     */
    @Override
    public void syncDateTime() throws RemoteException {
        try {
            this.ref.invoke(this, X7_Stub.$method_syncDateTime_78, null, 723087487344099435L);
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
    
    /**
     * Mirrors setAcknowledgeNotifier: the notifier is sent as it is, and the reply is cast to
     * AcknowledgeNotifier, with null allowed through.
     */
    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier(final AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            final Object invoke = this.ref.invoke(this, X7_Stub.$method_unsetAcknowledgeNotifier_79, new Object[] { acknowledgeNotifier }, -6667698203507052596L);
            return (AcknowledgeNotifier)invoke;
        }
        catch (RuntimeException | RemoteException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }
}
