/*
 * Forwards calls made on this object to a remote object in another JVM through Java RMI, using the
 * RemoteRef that RemoteStub supplies. Each public method packs its arguments into an Object array,
 * boxing primitives along the way. It passes that array, a reflected Method and a long operation
 * identifier to ref.invoke, then casts or unboxes the reply into the declared return type. The
 * static initializer resolves every reflected Method once, into static fields that all instances
 * then read. Every forwarding method handles failures the same way: unchecked exceptions and
 * RemoteException pass through unchanged, and any other checked exception is wrapped in
 * java.rmi.UnexpectedException.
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
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;
import axs.interfaces.visible.Zta5MultigateDebugVisibleCommand;
import axs.interfaces.visible.Zta5MultigateVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Being final, the class cannot be subclassed. Callers may hold it as any of the listed interfaces
 * and get the same forwarding behaviour whichever interface they call through.
 */
public final class Zta5Multigate_Stub
    extends RemoteStub
    implements Zta5MultigateVisibleCommand, Zta5MultigateDebugVisibleCommand, XioDebugVisibleCommand, XioVisibleCommand, XioCommand, XioGetter, XioSetter, XioRemote, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
    /**
     * RemoteStub is Serializable through RemoteObject, so this UID travels with a serialized stub.
     * A receiving JVM whose copy of the class declares a different value rejects the stream with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each $method field holds the reflected Method that ref.invoke uses to name the remote
     * operation. The numeric suffix follows the alphabetical order of the method names, so
     * overloads such as the two acknowledge fields get neighbouring numbers.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    /**
     * This overload takes a short, so it needs its own field. RemoteRef.invoke is given the exact
     * Method whose parameter list matches the call, not just the name.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;
    private static java.lang.reflect.Method $method_clearMemory_2;
    private static java.lang.reflect.Method $method_collectData_3;
    private static java.lang.reflect.Method $method_deleteLogs_4;
    private static java.lang.reflect.Method $method_download_5;
    private static java.lang.reflect.Method $method_dropDateTime_6;
    private static java.lang.reflect.Method $method_firmwareUpdate_7;
    /**
     * This Method is looked up on BaseRemote, not on any interface in the implements list, so
     * resolving it depends on that class loading in the static initializer.
     */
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
     * This overload and the next one share a name and differ only by a trailing Object parameter.
     * Swapping the two fields would send one call under the other's signature.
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
    private static java.lang.reflect.Method $method_setUnconfigured_73;
    private static java.lang.reflect.Method $method_startDebug_74;
    private static java.lang.reflect.Method $method_startDeepDebug_75;
    private static java.lang.reflect.Method $method_syncDateTime_76;
    /**
     * This is the last entry and the highest index. A new remote method gets its own field here
     * and its own lookup line in the static initializer, or its forwarding method has no Method to
     * pass.
     */
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_77;
    
    // lazily resolved classes used to look up the remote methods
    static java.lang.Class alarmEmitterClass;
    /**
     * This class is resolved from the name FiltrableAlarmEmitter and serves the
     * acknowledge(short), getAlarmCodes, notifyStatusChange and saveEvent lookups.
     */
    static java.lang.Class filtrableAlarmEmitterClass;
    static java.lang.Class x1DeviceDebugVisibleCommandClass;
    /**
     * This class is shared by the collectData and sendConfiguration lookups, both of which are
     * resolved on FtDeviceVisibleCommand.
     */
    static java.lang.Class ftDeviceVisibleCommandClass;
    static java.lang.Class x1DeviceVisibleCommandClass;
    /**
     * This holds the byte[] class, loaded by its binary name "[B". It is shared as a parameter
     * type by the download and sendFile lookups.
     */
    static java.lang.Class byteArrayClass;
    static java.lang.Class legacyDeviceVisibleCommandClass;
    /**
     * This holds the Integer wrapper class and not int.class, because firmwareUpdate declares an
     * Integer parameter. getMethod matches parameter types exactly, so int.class would not find
     * it.
     */
    static java.lang.Class integerClass;
    static java.lang.Class baseRemoteClass;
    static java.lang.Class legacyDeviceDebugVisibleCommandClass;
    static java.lang.Class baseCommandClass;
    static java.lang.Class legacyDeviceGetterClass;
    static java.lang.Class legacyDeviceCommandClass;
    static java.lang.Class baseGetterClass;
    /**
     * This class is used as a parameter type by the four-argument notifyStatusChange and by
     * saveEvent, and it is loaded only on the first of those lookups.
     */
    static java.lang.Class objectClass;
    static java.lang.Class gateLogicVisibleCommandClass;
    /**
     * This class is used only for the ping lookup.
     */
    static java.lang.Class iProxyClass;
    static java.lang.Class baseDebugVisibleCommandClass;
    static java.lang.Class baseBeanClass;
    /**
     * This holds the ExtDbType[] class, loaded by its binary name "[Laxs.util.ExtDbType;". It
     * serves as the last parameter type of saveEvent.
     */
    static java.lang.Class extDbTypeArrayClass;
    static java.lang.Class stringClass;
    /**
     * This class is shared as the parameter type of setAcknowledgeNotifier and
     * unsetAcknowledgeNotifier.
     */
    static java.lang.Class acknowledgeNotifierClass;
    static java.lang.Class legacyDeviceSetterClass;
    static java.lang.Class baseSetterClass;
    
    static {
	// Each line below reads the cached Class field and loads the class by name only if the field
	// is still null. Each interface is therefore loaded at most once, however many Methods are
	// looked up on it.
	try {
	    // In this pattern the ternary returns the cached Class or assigns a freshly loaded one.
	    // getMethod is then asked for a public method with exactly the given parameter types, and
	    // an empty array means no parameters.
	    $method_acknowledge_0 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = lookupClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {});
	    // short.class must match the declared parameter exactly. With Short.class, getMethod would
	    // throw NoSuchMethodException.
	    $method_acknowledge_1 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = lookupClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {short.class});
	    $method_clearMemory_2 = (x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory", new java.lang.Class[] {});
	    $method_collectData_3 = (ftDeviceVisibleCommandClass != null ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", new java.lang.Class[] {});
	    $method_deleteLogs_4 = (x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("deleteLogs", new java.lang.Class[] {});
	    // The byte[] parameter type is resolved through lookupClass like any other class, with
	    // "[B" as its binary name.
	    $method_download_5 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", new java.lang.Class[] {byteArrayClass != null ? byteArrayClass : (byteArrayClass = lookupClass("[B"))});
	    $method_dropDateTime_6 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new java.lang.Class[] {});
	    // The parameter type here is the Integer wrapper, so the forwarding method passes its
	    // Integer argument as is, with no boxing.
	    $method_firmwareUpdate_7 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", new java.lang.Class[] {integerClass != null ? integerClass : (integerClass = lookupClass("java.lang.Integer"))});
	    // The byte.class parameter matches getAlarmCodeFromStatusBit(byte). The forwarding method
	    // boxes its argument into a Byte before the call.
	    $method_getAlarmCodeFromStatusBit_8 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = lookupClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] {byte.class});
	    $method_getAlarmCodes_9 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = lookupClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[] {});
	    $method_getAxsBean_10 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = lookupClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[] {});
	    $method_getFwVersion_11 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", new java.lang.Class[] {});
	    $method_getHardwareInfo_12 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", new java.lang.Class[] {});
	    $method_getInfo_13 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = lookupClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[] {});
	    $method_getProtocolTrace_14 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = lookupClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new java.lang.Class[] {});
	    $method_getResolvedIpAddress_15 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", new java.lang.Class[] {});
	    $method_getStatus_16 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = lookupClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[] {});
	    $method_getTag_17 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = lookupClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[] {});
	    $method_isBufferFull_18 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = lookupClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new java.lang.Class[] {});
	    $method_isBufferQuiteFull_19 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = lookupClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new java.lang.Class[] {});
	    $method_isCommunicationFailure_20 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = lookupClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new java.lang.Class[] {});
	    $method_isDataCollectionAnomaly_21 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = lookupClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new java.lang.Class[] {});
	    $method_isDebug_22 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = lookupClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new java.lang.Class[] {});
	    $method_isDeepDebug_23 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = lookupClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new java.lang.Class[] {});
	    $method_isDialup_24 = (legacyDeviceCommandClass != null ? legacyDeviceCommandClass : (legacyDeviceCommandClass = lookupClass("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new java.lang.Class[] {});
	    $method_isDisabled_25 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = lookupClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[] {});
	    $method_isFilterEnabled_26 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = lookupClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[] {});
	    $method_isHasTransactions_27 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = lookupClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new java.lang.Class[] {});
	    $method_isMaintenance_28 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = lookupClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[] {});
	    $method_isNeedSyncTime_29 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = lookupClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new java.lang.Class[] {});
	    $method_isNormal_30 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = lookupClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[] {});
	    $method_isPauseDataCollection_31 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = lookupClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new java.lang.Class[] {});
	    $method_isProtocolDebug_32 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = lookupClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new java.lang.Class[] {});
	    $method_isUnconfigured_33 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = lookupClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[] {});
	    $method_logDump_34 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", new java.lang.Class[] {});
	    $method_logDumpAndSaveEvent_35 = (x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent", new java.lang.Class[] {});
	    $method_memoryDump_36 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", new java.lang.Class[] {});
	    $method_memoryDumpAndSaveEvent_37 = (x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent", new java.lang.Class[] {});
	    // This resolves the three-parameter overload (byte, boolean, short). The line after it
	    // resolves the four-parameter one, which adds an Object.
	    $method_notifyStatusChange_38 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = lookupClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class});
	    $method_notifyStatusChange_39 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = lookupClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class, objectClass != null ? objectClass : (objectClass = lookupClass("java.lang.Object"))});
	    $method_openEntryOneShot_40 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = lookupClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new java.lang.Class[] {});
	    $method_openExitOneShot_41 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = lookupClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new java.lang.Class[] {});
	    $method_pauseDataCollection_42 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new java.lang.Class[] {});
	    // The ping lookup is the only one on IProxy.
	    $method_ping_43 = (iProxyClass != null ? iProxyClass : (iProxyClass = lookupClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
	    $method_reboot_44 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("reboot", new java.lang.Class[] {});
	    $method_recover_45 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", new java.lang.Class[] {});
	    $method_resetDebug_46 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = lookupClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new java.lang.Class[] {});
	    $method_resetDeepDebug_47 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = lookupClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new java.lang.Class[] {});
	    $method_resetProtocolDebug_48 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = lookupClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new java.lang.Class[] {});
	    $method_resetTables_49 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", new java.lang.Class[] {});
	    $method_restartDataCollection_50 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new java.lang.Class[] {});
	    $method_restartModule_51 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = lookupClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[] {});
	    // The seven parameter types must stay in this order: BaseBean, int, short, boolean,
	    // Object, long, ExtDbType[]. The forwarding method builds its argument array in the same
	    // order.
	    $method_saveEvent_52 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = lookupClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[] {baseBeanClass != null ? baseBeanClass : (baseBeanClass = lookupClass("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, objectClass != null ? objectClass : (objectClass = lookupClass("java.lang.Object")), long.class, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = lookupClass("[Laxs.util.ExtDbType;"))});
	    $method_sendConfiguration_53 = (ftDeviceVisibleCommandClass != null ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", new java.lang.Class[] {});
	    $method_sendFile_54 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", new java.lang.Class[] {stringClass != null ? stringClass : (stringClass = lookupClass("java.lang.String")), byteArrayClass != null ? byteArrayClass : (byteArrayClass = lookupClass("[B"))});
	    // setAcknowledgeNotifier and unsetAcknowledgeNotifier both take an AcknowledgeNotifier.
	    // Both are resolved on AlarmEmitter.
	    $method_setAcknowledgeNotifier_55 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = lookupClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] {acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = lookupClass("axs.interfaces.remote.AcknowledgeNotifier"))});
	    $method_setBufferFull_56 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = lookupClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new java.lang.Class[] {boolean.class});
	    $method_setBufferQuiteFull_57 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = lookupClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new java.lang.Class[] {boolean.class});
	    $method_setCommunicationFailure_58 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = lookupClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new java.lang.Class[] {boolean.class});
	    $method_setDataCollectionAnomaly_59 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = lookupClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new java.lang.Class[] {boolean.class});
	    $method_setDebug_60 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = lookupClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new java.lang.Class[] {boolean.class});
	    $method_setDeepDebug_61 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = lookupClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new java.lang.Class[] {boolean.class});
	    $method_setDisabled_62 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = lookupClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] {boolean.class});
	    $method_setEmergency_63 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = lookupClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new java.lang.Class[] {});
	    $method_setGateControlOff_64 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", new java.lang.Class[] {});
	    $method_setHasTransactions_65 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = lookupClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new java.lang.Class[] {boolean.class});
	    $method_setLock_66 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = lookupClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new java.lang.Class[] {});
	    $method_setMaintenance_67 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = lookupClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] {boolean.class});
	    $method_setNeedSyncTime_68 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = lookupClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new java.lang.Class[] {boolean.class});
	    $method_setNormal_69 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = lookupClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[] {});
	    $method_setOpen_70 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = lookupClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new java.lang.Class[] {});
	    $method_setPauseDataCollection_71 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = lookupClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new java.lang.Class[] {boolean.class});
	    $method_setProtocolDebug_72 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = lookupClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new java.lang.Class[] {});
	    $method_setUnconfigured_73 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = lookupClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] {boolean.class});
	    $method_startDebug_74 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = lookupClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new java.lang.Class[] {});
	    $method_startDeepDebug_75 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = lookupClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new java.lang.Class[] {});
	    $method_syncDateTime_76 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = lookupClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new java.lang.Class[] {});
	    // This last lookup reuses the alarmEmitterClass and acknowledgeNotifierClass values
	    // already cached by earlier lines.
	    $method_unsetAcknowledgeNotifier_77 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = lookupClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] {acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = lookupClass("axs.interfaces.remote.AcknowledgeNotifier"))});
	} catch (java.lang.NoSuchMethodException e) {
	    // A missing method turns into a NoSuchMethodError thrown out of the static initializer.
	    // Because it is an Error, it propagates unwrapped and the class is left unusable, so later
	    // uses fail with NoClassDefFoundError. A missing class is not caught here; it surfaces
	    // from lookupClass as NoClassDefFoundError.
	    throw new java.lang.NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    // constructors
    public Zta5Multigate_Stub(RemoteRef ref) {
	// RemoteStub stores the reference in the inherited ref field, which every forwarding method
	// dereferences. All remote traffic for this instance goes through this one RemoteRef.
	super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of acknowledge()
    public int acknowledge()
	throws RemoteException
    {
	try {
	    // A null argument array tells invoke the call has no parameters. The long value is the
	    // operation identifier RemoteRef.invoke takes alongside the Method, and each forwarding
	    // method passes its own fixed value.
	    Object result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
	    // The reply comes back as an Object and is unboxed from Integer. If it were null, intValue
	    // would throw NullPointerException; if it had another type, the cast would throw
	    // ClassCastException. Both occur inside the try and are rethrown unchanged by the first
	    // catch.
	    return ((Integer) result).intValue();
	} catch (java.lang.RuntimeException e) {
	    // Unchecked exceptions, whether raised on the remote side and returned or thrown locally
	    // by a cast, reach the caller as they are.
	    throw e;
	} catch (RemoteException e) {
	    // RemoteException is declared by the method, so it passes through unchanged. This catch
	    // and the one above must come before catch Exception, or the compiler rejects them as
	    // unreachable.
	    throw e;
	} catch (java.lang.Exception e) {
	    // Any other checked exception is wrapped, because none besides RemoteException is
	    // declared. The caller can recover the real exception through getCause on the
	    // UnexpectedException.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of acknowledge(short)
    public int acknowledge(short code)
	throws RemoteException
    {
	try {
	    // The short code is boxed into a one-element array. For example, acknowledge((short) 5)
	    // sends new Object[] {Short(5)}, and that value reaches the remote implementation as its
	    // short argument.
	    Object result = ref.invoke(this, $method_acknowledge_1, new java.lang.Object[] {new java.lang.Short(code)}, 7339895743229313096L);
	    // This unboxes the int reply the same way as the no-argument overload above.
	    return ((Integer) result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * lookupClass loads a class by name for the static initializer and turns
     * ClassNotFoundException into NoClassDefFoundError. Because it is an Error, it is not caught
     * by the initializer's NoSuchMethodException handler.
     */
    static java.lang.Class lookupClass(java.lang.String className) {
	try {
	    // Class.forName uses the class loader that loaded this stub, so every named interface must
	    // be visible from that loader.
	    return java.lang.Class.forName(className);
	} catch (final java.lang.ClassNotFoundException e) {
	    // Only the message of the ClassNotFoundException is kept. The original exception is not
	    // attached as a cause.
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }
    
    // implementation of clearMemory()
    public void clearMemory()
	throws RemoteException
    {
	try {
	    // The call returns nothing, so the Object from invoke is not read. A void remote call only
	    // reports failure by throwing.
	    ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of collectData()
    public void collectData()
	throws RemoteException
    {
	try {
	    // collectData is resolved on FtDeviceVisibleCommand, but the call goes through ref.invoke
	    // the same way as calls on the directly implemented interfaces.
	    ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of deleteLogs()
    public boolean deleteLogs()
	throws RemoteException
    {
	try {
	    // The reply is a Boolean unboxed to a primitive. A non-Boolean reply would raise
	    // ClassCastException, which is rethrown as a RuntimeException.
	    Object result = ref.invoke(this, $method_deleteLogs_4, null, -2559536453074924024L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of download(byte[])
    public boolean download(byte[] data)
	throws RemoteException
    {
	try {
	    // The byte array is placed as the single element of the argument array without any boxing,
	    // because arrays are already objects.
	    Object result = ref.invoke(this, $method_download_5, new java.lang.Object[] {data}, 7068554930471579152L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of dropDateTime()
    public void dropDateTime()
	throws RemoteException
    {
	try {
	    // dropDateTime takes no arguments and returns nothing, so the only information the caller
	    // gets back is whether an exception was thrown.
	    ref.invoke(this, $method_dropDateTime_6, null, -4052373428683514153L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of firmwareUpdate(Integer)
    public boolean firmwareUpdate(Integer value)
	throws RemoteException
    {
	try {
	    // The Integer argument is passed as given, so a null value is handed to invoke as a null
	    // element rather than being rejected here.
	    Object result = ref.invoke(this, $method_firmwareUpdate_7, new java.lang.Object[] {value}, -4922211662719693883L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAlarmCodeFromStatusBit(byte)
    public short getAlarmCodeFromStatusBit(byte statusBit)
	throws RemoteException
    {
	try {
	    // The byte is boxed into a Byte. The reply is cast to Short and unboxed, so a reply of
	    // Short(3), for example, returns 3 to the caller.
	    Object result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new java.lang.Object[] {new java.lang.Byte(statusBit)}, 9053204085992152602L);
	    return ((Short) result).shortValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAlarmCodes()
    public AlarmCode[] getAlarmCodes()
	throws RemoteException
    {
	try {
	    // The reply is an array.
	    Object result = ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L);
	    // The reply is cast straight to AlarmCode[] with no unboxing, so a null reply reaches the
	    // caller as null instead of throwing.
	    return ((AlarmCode[]) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAxsBean()
    public AxsBean getAxsBean()
	throws RemoteException
    {
	try {
	    // The remote bean is returned after a plain cast, so whatever object invoke produces is
	    // handed to the caller as it is.
	    Object result = ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
	    return ((AxsBean) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getFwVersion()
    public java.lang.String getFwVersion()
	throws RemoteException
    {
	try {
	    // The reply is cast to String, so a null reply passes through as null.
	    Object result = ref.invoke(this, $method_getFwVersion_11, null, 5830269295110855721L);
	    return ((java.lang.String) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getHardwareInfo()
    public java.lang.String getHardwareInfo()
	throws RemoteException
    {
	try {
	    // Like getFwVersion, this is a String-returning call.
	    Object result = ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L);
	    return ((java.lang.String) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getInfo()
    public Informations getInfo()
	throws RemoteException
    {
	try {
	    // The reply is cast to Informations with no further processing.
	    Object result = ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L);
	    return ((Informations) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getProtocolTrace()
    public LogEntrySet getProtocolTrace()
	throws RemoteException
    {
	try {
	    // The reply is cast to LogEntrySet.
	    Object result = ref.invoke(this, $method_getProtocolTrace_14, null, 8781530386347786184L);
	    return ((LogEntrySet) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getResolvedIpAddress()
    public java.lang.String getResolvedIpAddress()
	throws RemoteException
    {
	try {
	    // The reply is cast to String with no transformation on this side.
	    Object result = ref.invoke(this, $method_getResolvedIpAddress_15, null, -3899613799632903998L);
	    return ((java.lang.String) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getStatus()
    public Status getStatus()
	throws RemoteException
    {
	try {
	    // getStatus is resolved on BaseCommand. Its reply is cast to Status.
	    Object result = ref.invoke(this, $method_getStatus_16, null, 1354475785114803452L);
	    return ((Status) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getTag()
    public java.lang.String getTag()
	throws RemoteException
    {
	try {
	    // getTag is resolved on BaseRemote, like getInfo and getAxsBean. Its reply is cast to
	    // String.
	    Object result = ref.invoke(this, $method_getTag_17, null, -6771640186812865738L);
	    return ((java.lang.String) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isBufferFull()
    public boolean isBufferFull()
	throws RemoteException
    {
	try {
	    // This starts the run of no-argument boolean getters resolved on LegacyDeviceGetter, each
	    // of which unboxes a Boolean reply.
	    Object result = ref.invoke(this, $method_isBufferFull_18, null, -6700092528785445397L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isBufferQuiteFull()
    public boolean isBufferQuiteFull()
	throws RemoteException
    {
	try {
	    // This is another LegacyDeviceGetter boolean read, with the same Boolean unboxing and
	    // exception rules.
	    Object result = ref.invoke(this, $method_isBufferQuiteFull_19, null, 8145667522916553846L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isCommunicationFailure()
    public boolean isCommunicationFailure()
	throws RemoteException
    {
	try {
	    // A false result comes from the remote reply. A call that cannot reach the remote side
	    // throws RemoteException instead of returning false.
	    Object result = ref.invoke(this, $method_isCommunicationFailure_20, null, 5022468809669797327L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDataCollectionAnomaly()
    public boolean isDataCollectionAnomaly()
	throws RemoteException
    {
	try {
	    // This getter unboxes its Boolean reply in the same way as the other LegacyDeviceGetter
	    // calls.
	    Object result = ref.invoke(this, $method_isDataCollectionAnomaly_21, null, 8785701690958665726L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDebug()
    public boolean isDebug()
	throws RemoteException
    {
	try {
	    // This getter, resolved on LegacyDeviceGetter, unboxes its Boolean reply.
	    Object result = ref.invoke(this, $method_isDebug_22, null, -207604931764522218L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDeepDebug()
    public boolean isDeepDebug()
	throws RemoteException
    {
	try {
	    // This is the second debug-flag getter on LegacyDeviceGetter. It uses its own Method field
	    // and operation identifier.
	    Object result = ref.invoke(this, $method_isDeepDebug_23, null, -8056675390306621628L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDialup()
    public boolean isDialup()
	throws RemoteException
    {
	try {
	    // isDialup is resolved on LegacyDeviceCommand, not on LegacyDeviceGetter, although it is
	    // forwarded the same way.
	    Object result = ref.invoke(this, $method_isDialup_24, null, -1146283316744726442L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDisabled()
    public boolean isDisabled()
	throws RemoteException
    {
	try {
	    // This is the first of the BaseGetter flag reads; isMaintenance, isNormal and
	    // isUnconfigured follow the same pattern.
	    Object result = ref.invoke(this, $method_isDisabled_25, null, 662154894340550194L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isFilterEnabled()
    public boolean isFilterEnabled()
	throws RemoteException
    {
	try {
	    // isFilterEnabled is resolved on AlarmEmitter and returns a Boolean reply unboxed.
	    Object result = ref.invoke(this, $method_isFilterEnabled_26, null, -7019468812258583758L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isHasTransactions()
    public boolean isHasTransactions()
	throws RemoteException
    {
	try {
	    // This boolean getter on LegacyDeviceGetter unboxes its Boolean reply.
	    Object result = ref.invoke(this, $method_isHasTransactions_27, null, 8406269329932492963L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isMaintenance()
    public boolean isMaintenance()
	throws RemoteException
    {
	try {
	    // This BaseGetter read pairs with setMaintenance(boolean) further down.
	    Object result = ref.invoke(this, $method_isMaintenance_28, null, -5423629433026162316L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isNeedSyncTime()
    public boolean isNeedSyncTime()
	throws RemoteException
    {
	try {
	    // This read pairs with setNeedSyncTime(boolean); both are resolved on the LegacyDevice
	    // getter and setter interfaces.
	    Object result = ref.invoke(this, $method_isNeedSyncTime_29, null, 7823906646358485396L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isNormal()
    public boolean isNormal()
	throws RemoteException
    {
	try {
	    // isNormal is read through BaseGetter, while setNormal further down takes no argument.
	    Object result = ref.invoke(this, $method_isNormal_30, null, -5795505098630528714L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isPauseDataCollection()
    public boolean isPauseDataCollection()
	throws RemoteException
    {
	try {
	    // This getter pairs with setPauseDataCollection(boolean). It is separate from the
	    // no-argument pauseDataCollection command.
	    Object result = ref.invoke(this, $method_isPauseDataCollection_31, null, 8644232901923586384L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isProtocolDebug()
    public boolean isProtocolDebug()
	throws RemoteException
    {
	try {
	    // isProtocolDebug is resolved on LegacyDeviceDebugVisibleCommand, not on
	    // LegacyDeviceGetter.
	    Object result = ref.invoke(this, $method_isProtocolDebug_32, null, -3246197451880386495L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isUnconfigured()
    public boolean isUnconfigured()
	throws RemoteException
    {
	try {
	    // isUnconfigured is the last of the BaseGetter flag reads.
	    Object result = ref.invoke(this, $method_isUnconfigured_33, null, -8644401336018997099L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of logDump()
    public java.lang.String logDump()
	throws RemoteException
    {
	try {
	    // logDump is the first of four String-returning dump calls. Each casts its reply to String
	    // and lets null through.
	    Object result = ref.invoke(this, $method_logDump_34, null, -4959397351211789564L);
	    return ((java.lang.String) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of logDumpAndSaveEvent()
    public java.lang.String logDumpAndSaveEvent()
	throws RemoteException
    {
	try {
	    // logDumpAndSaveEvent is resolved on X1DeviceDebugVisibleCommand, whereas logDump is
	    // resolved on X1DeviceVisibleCommand.
	    Object result = ref.invoke(this, $method_logDumpAndSaveEvent_35, null, 279114652891327184L);
	    return ((java.lang.String) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of memoryDump()
    public java.lang.String memoryDump()
	throws RemoteException
    {
	try {
	    // memoryDump returns the reply cast to String.
	    Object result = ref.invoke(this, $method_memoryDump_36, null, -6231147131140769837L);
	    return ((java.lang.String) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of memoryDumpAndSaveEvent()
    public java.lang.String memoryDumpAndSaveEvent()
	throws RemoteException
    {
	try {
	    // memoryDumpAndSaveEvent is the debug-interface counterpart of memoryDump, resolved on
	    // X1DeviceDebugVisibleCommand.
	    Object result = ref.invoke(this, $method_memoryDumpAndSaveEvent_37, null, 1716094578893567864L);
	    return ((java.lang.String) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of notifyStatusChange(byte, boolean, short)
    public void notifyStatusChange(byte statusBit, boolean active, short code)
	throws RemoteException
    {
	try {
	    // The three primitives are boxed in declaration order: statusBit to Byte, active to the
	    // shared Boolean.TRUE or Boolean.FALSE constant, and code to Short. For example, (2, true,
	    // 10) is sent as {Byte(2), TRUE, Short(10)}.
	    ref.invoke(this, $method_notifyStatusChange_38, new java.lang.Object[] {new java.lang.Byte(statusBit), active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, new java.lang.Short(code)}, 654801846305397670L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of notifyStatusChange(byte, boolean, short, Object)
    public void notifyStatusChange(byte statusBit, boolean active, short code, java.lang.Object data)
	throws RemoteException
    {
	try {
	    // This is the same boxing as the three-argument overload, with data appended as a fourth
	    // element. The longer Method and its own operation identifier select the four-parameter
	    // remote method.
	    ref.invoke(this, $method_notifyStatusChange_39, new java.lang.Object[] {new java.lang.Byte(statusBit), active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, new java.lang.Short(code), data}, -8182346249501178920L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of openEntryOneShot()
    public void openEntryOneShot()
	throws RemoteException
    {
	try {
	    // openEntryOneShot takes no arguments and returns nothing. It is resolved on
	    // GateLogicVisibleCommand.
	    ref.invoke(this, $method_openEntryOneShot_40, null, 5095474694717791155L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of openExitOneShot()
    public void openExitOneShot()
	throws RemoteException
    {
	try {
	    // openExitOneShot is the exit-side counterpart, also resolved on GateLogicVisibleCommand,
	    // with its own identifier.
	    ref.invoke(this, $method_openExitOneShot_41, null, 8526964425205514712L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of pauseDataCollection()
    public void pauseDataCollection()
	throws RemoteException
    {
	try {
	    // pauseDataCollection is a no-argument command resolved on LegacyDeviceVisibleCommand. It
	    // is distinct from setPauseDataCollection(boolean).
	    ref.invoke(this, $method_pauseDataCollection_42, null, 5660685755478428493L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of ping()
    public void ping()
	throws RemoteException
    {
	try {
	    // ping returns nothing, so a normal return means only that invoke completed without
	    // throwing.
	    ref.invoke(this, $method_ping_43, null, 5866401369815527589L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of reboot()
    public void reboot()
	throws RemoteException
    {
	try {
	    // reboot is a void, no-argument call resolved on X1DeviceVisibleCommand.
	    ref.invoke(this, $method_reboot_44, null, -1478250872250398502L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of recover()
    public boolean recover()
	throws RemoteException
    {
	try {
	    // Unlike reboot, recover returns a Boolean reply, which is unboxed here.
	    Object result = ref.invoke(this, $method_recover_45, null, -9019538225554863507L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resetDebug()
    public void resetDebug()
	throws RemoteException
    {
	try {
	    // resetDebug is the first of three reset calls resolved on
	    // LegacyDeviceDebugVisibleCommand, each with no arguments.
	    ref.invoke(this, $method_resetDebug_46, null, 3698627088023274695L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resetDeepDebug()
    public void resetDeepDebug()
	throws RemoteException
    {
	try {
	    // This reset uses its own Method and identifier, so it reaches a different remote
	    // operation from resetDebug.
	    ref.invoke(this, $method_resetDeepDebug_47, null, -8217067694775415664L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resetProtocolDebug()
    public void resetProtocolDebug()
	throws RemoteException
    {
	try {
	    // This is the third of the no-argument reset calls on LegacyDeviceDebugVisibleCommand.
	    ref.invoke(this, $method_resetProtocolDebug_48, null, 3399808332465728207L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resetTables()
    public void resetTables()
	throws RemoteException
    {
	try {
	    // resetTables is resolved on X1DeviceVisibleCommand, not on the debug interfaces.
	    ref.invoke(this, $method_resetTables_49, null, -833661469938078906L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of restartDataCollection()
    public void restartDataCollection()
	throws RemoteException
    {
	try {
	    // restartDataCollection is resolved on LegacyDeviceVisibleCommand, like
	    // pauseDataCollection.
	    ref.invoke(this, $method_restartDataCollection_50, null, 7595294327369758154L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of restartModule()
    public boolean restartModule()
	throws RemoteException
    {
	try {
	    // restartModule is resolved on BaseDebugVisibleCommand and returns a Boolean reply, which
	    // is unboxed.
	    Object result = ref.invoke(this, $method_restartModule_51, null, -897252165574483717L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of saveEvent(BaseBean, int, short, boolean, Object, long, ExtDbType[])
    public void saveEvent(BaseBean bean, int number, short code, boolean active, java.lang.Object data, long value, ExtDbType[] types)
	throws RemoteException
    {
	try {
	    // The argument array keeps the declared order. bean, data and types go in as given, while
	    // number, code, active and value are boxed to Integer, Short, Boolean and Long. For
	    // example, (b, 7, 3, false, null, 100L, t) is sent as {b, Integer(7), Short(3), FALSE,
	    // null, Long(100), t}.
	    ref.invoke(this, $method_saveEvent_52, new java.lang.Object[] {bean, new java.lang.Integer(number), new java.lang.Short(code), active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, data, new java.lang.Long(value), types}, 1921718741641641349L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of sendConfiguration()
    public void sendConfiguration()
	throws RemoteException
    {
	try {
	    // sendConfiguration is resolved on FtDeviceVisibleCommand and sends no arguments.
	    ref.invoke(this, $method_sendConfiguration_53, null, -143963778381659584L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of sendFile(String, byte[])
    public boolean sendFile(java.lang.String fileName, byte[] content)
	throws RemoteException
    {
	try {
	    // fileName and content fill the two slots in the order the Method declares, String then
	    // byte[]. Swapping them would not match the remote parameter types.
	    Object result = ref.invoke(this, $method_sendFile_54, new java.lang.Object[] {fileName, content}, -1823951189111146633L);
	    return ((Boolean) result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
	throws RemoteException
    {
	try {
	    // The notifier is passed as the single argument. The AcknowledgeNotifier in the reply is
	    // cast and returned.
	    Object result = ref.invoke(this, $method_setAcknowledgeNotifier_55, new java.lang.Object[] {notifier}, 748267450445004120L);
	    return ((AcknowledgeNotifier) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setBufferFull(boolean)
    public void setBufferFull(boolean value)
	throws RemoteException
    {
	try {
	    // The boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE constant. This starts
	    // the run of single-flag setters resolved on LegacyDeviceSetter.
	    ref.invoke(this, $method_setBufferFull_56, new java.lang.Object[] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -7810858209616239759L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setBufferQuiteFull(boolean)
    public void setBufferQuiteFull(boolean value)
	throws RemoteException
    {
	try {
	    // This setter boxes its flag the same way, with its own Method and operation identifier.
	    ref.invoke(this, $method_setBufferQuiteFull_57, new java.lang.Object[] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -4137511305193691163L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setCommunicationFailure(boolean)
    public void setCommunicationFailure(boolean value)
	throws RemoteException
    {
	try {
	    // This setter pairs with isCommunicationFailure. It boxes the flag to a Boolean constant
	    // before the call.
	    ref.invoke(this, $method_setCommunicationFailure_58, new java.lang.Object[] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -6409511070073162237L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDataCollectionAnomaly(boolean)
    public void setDataCollectionAnomaly(boolean value)
	throws RemoteException
    {
	try {
	    // This setter pairs with isDataCollectionAnomaly. It uses the same one-element Boolean
	    // argument array.
	    ref.invoke(this, $method_setDataCollectionAnomaly_59, new java.lang.Object[] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 7465585308054717827L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDebug(boolean)
    public void setDebug(boolean value)
	throws RemoteException
    {
	try {
	    // setDebug(boolean) takes a flag, unlike the no-argument startDebug and resetDebug further
	    // down.
	    ref.invoke(this, $method_setDebug_60, new java.lang.Object[] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -3195502464907809318L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDeepDebug(boolean)
    public void setDeepDebug(boolean value)
	throws RemoteException
    {
	try {
	    // This setter pairs with isDeepDebug. The value is boxed to a shared Boolean constant.
	    ref.invoke(this, $method_setDeepDebug_61, new java.lang.Object[] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 3155033075749280331L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDisabled(boolean)
    public void setDisabled(boolean value)
	throws RemoteException
    {
	try {
	    // setDisabled is resolved on BaseSetter, unlike the LegacyDeviceSetter calls around it.
	    ref.invoke(this, $method_setDisabled_62, new java.lang.Object[] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 8444281786628153408L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setEmergency()
    public void setEmergency()
	throws RemoteException
    {
	try {
	    // setEmergency takes no arguments and is resolved on GateLogicVisibleCommand.
	    ref.invoke(this, $method_setEmergency_63, null, -235183299827323840L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setGateControlOff()
    public void setGateControlOff()
	throws RemoteException
    {
	try {
	    // setGateControlOff is resolved on X1DeviceVisibleCommand, not on GateLogicVisibleCommand.
	    ref.invoke(this, $method_setGateControlOff_64, null, -6597168771558758519L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setHasTransactions(boolean)
    public void setHasTransactions(boolean value)
	throws RemoteException
    {
	try {
	    // This setter pairs with isHasTransactions, with the flag boxed to a Boolean constant.
	    ref.invoke(this, $method_setHasTransactions_65, new java.lang.Object[] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 6205735105465483007L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setLock()
    public void setLock()
	throws RemoteException
    {
	try {
	    // setLock, like setEmergency and setOpen, is a no-argument call resolved on
	    // GateLogicVisibleCommand.
	    ref.invoke(this, $method_setLock_66, null, 3766485892649175428L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setMaintenance(boolean)
    public void setMaintenance(boolean value)
	throws RemoteException
    {
	try {
	    // setMaintenance is resolved on BaseSetter and takes a boxed boolean flag.
	    ref.invoke(this, $method_setMaintenance_67, new java.lang.Object[] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 3232266083931455214L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setNeedSyncTime(boolean)
    public void setNeedSyncTime(boolean value)
	throws RemoteException
    {
	try {
	    // This setter pairs with isNeedSyncTime. It uses the one-element Boolean argument array.
	    ref.invoke(this, $method_setNeedSyncTime_68, new java.lang.Object[] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -1732916602128645335L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setNormal()
    public void setNormal()
	throws RemoteException
    {
	try {
	    // setNormal takes no flag, unlike the other BaseSetter calls, so it sends a null argument
	    // array.
	    ref.invoke(this, $method_setNormal_69, null, 5406183078583716270L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setOpen()
    public void setOpen()
	throws RemoteException
    {
	try {
	    // setOpen is a no-argument call resolved on GateLogicVisibleCommand.
	    ref.invoke(this, $method_setOpen_70, null, 6644547041982435958L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setPauseDataCollection(boolean)
    public void setPauseDataCollection(boolean value)
	throws RemoteException
    {
	try {
	    // This setter takes a boolean, unlike the no-argument pauseDataCollection command.
	    ref.invoke(this, $method_setPauseDataCollection_71, new java.lang.Object[] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -5885302402541420639L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setProtocolDebug()
    public void setProtocolDebug()
	throws RemoteException
    {
	try {
	    // setProtocolDebug takes no arguments, although most set-prefixed calls in this class take
	    // a boolean.
	    ref.invoke(this, $method_setProtocolDebug_72, null, 174425988617222904L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setUnconfigured(boolean)
    public void setUnconfigured(boolean value)
	throws RemoteException
    {
	try {
	    // setUnconfigured is the last BaseSetter call and boxes its flag to a Boolean constant.
	    ref.invoke(this, $method_setUnconfigured_73, new java.lang.Object[] {value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -2129857246010464879L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startDebug()
    public void startDebug()
	throws RemoteException
    {
	try {
	    // startDebug is a no-argument call resolved on LegacyDeviceDebugVisibleCommand.
	    ref.invoke(this, $method_startDebug_74, null, -5692306375875659956L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startDeepDebug()
    public void startDeepDebug()
	throws RemoteException
    {
	try {
	    // startDeepDebug has its own Method and identifier, separate from startDebug.
	    ref.invoke(this, $method_startDeepDebug_75, null, -437370711424317472L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of syncDateTime()
    public void syncDateTime()
	throws RemoteException
    {
	try {
	    // syncDateTime is resolved on LegacyDeviceVisibleCommand, like dropDateTime, and sends no
	    // arguments.
	    ref.invoke(this, $method_syncDateTime_76, null, 723087487344099435L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of unsetAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
	throws RemoteException
    {
	try {
	    // This mirrors setAcknowledgeNotifier. It sends the notifier as the only argument and
	    // returns the cast AcknowledgeNotifier reply.
	    Object result = ref.invoke(this, $method_unsetAcknowledgeNotifier_77, new java.lang.Object[] {notifier}, -6667698203507052596L);
	    return ((AcknowledgeNotifier) result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
}
