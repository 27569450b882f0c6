/*
 * Lets a client call operations on a remote object living in another JVM over Java RMI, through
 * the device command, getter, setter and alarm interfaces this class implements. When the class is
 * initialized, a static block looks up a reflective Method for each remote operation, caching each
 * declaring interface's Class in a static field so it is loaded once. Each instance method then
 * packs its arguments into an Object array and passes them, with the matching Method and a fixed
 * long hash, to the RemoteRef supplied at construction, then unpacks the reply into the declared
 * return type. Runtime and remote exceptions pass through unchanged, and any other checked
 * exception is wrapped in UnexpectedException. The static Method and Class fields are the only
 * shared state, and only the static initializer writes them.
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
import axs.interfaces.visible.SuperGlass4MultigateDebugVisibleCommand;
import axs.interfaces.visible.SuperGlass4MultigateVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.rmi.server.RemoteStub;

// RMI client stub: every call is forwarded through the remote reference with its method hash.
public final class SuperGlass4Multigate_Stub
    extends RemoteStub
    implements SuperGlass4MultigateVisibleCommand, SuperGlass4MultigateDebugVisibleCommand, SecurityX1DeviceVisibleCommand, SecurityX1DeviceDebugVisibleCommand, XioDebugVisibleCommand, XioVisibleCommand, XioCommand, XioGetter, XioSetter, XioRemote, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
    /**
     * The stub is itself serialized when a remote reference is handed to a client, so the sending
     * and receiving JVMs must both have this class with the same value here; otherwise
     * deserialization fails with InvalidClassException before any call can be made.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Each $method_ field holds the interface Method for one remote operation, and
     * RemoteRef.invoke uses it to learn the parameter types to marshal and the return type to read
     * back. The trailing number only keeps names unique, which matters for overloads such as the
     * two acknowledge variants.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    /**
     * This overload is looked up on a different interface than $method_acknowledge_0 and takes a
     * short, so the two acknowledge methods never share a Method object or a hash.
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
     * The two notifyStatusChange fields differ only in the trailing Object parameter, and each
     * instance method must pass its own field; swapping them would marshal the arguments against
     * the wrong parameter list.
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
    
    /**
     * Each Class field caches one type looked up by name in the static block. It starts null and
     * is filled on first use inside the lookup expression, so a type shared by many methods, such
     * as LegacyDeviceSetter or X1DeviceVisibleCommand, goes through $class only once. The fields
     * cannot be final because they are assigned lazily inside expressions.
     */
    static java.lang.Class $class$axs$interfaces$remote$AlarmEmitter;
    static java.lang.Class $class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static java.lang.Class $class$axs$interfaces$visible$X1DeviceDebugVisibleCommand;
    static java.lang.Class $class$axs$interfaces$visible$FtDeviceVisibleCommand;
    static java.lang.Class $class$axs$interfaces$visible$X1DeviceVisibleCommand;
    /**
     * Holds the Class for byte[], loaded through the JVM array name "[B"; download and sendFile
     * both reuse it.
     */
    static java.lang.Class $array$byte;
    static java.lang.Class $class$axs$interfaces$visible$LegacyDeviceVisibleCommand;
    static java.lang.Class $class$java$lang$Integer;
    static java.lang.Class $class$axs$interfaces$remote$BaseRemote;
    static java.lang.Class $class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;
    static java.lang.Class $class$axs$interfaces$command$BaseCommand;
    static java.lang.Class $class$axs$interfaces$getter$LegacyDeviceGetter;
    static java.lang.Class $class$axs$interfaces$command$LegacyDeviceCommand;
    static java.lang.Class $class$axs$interfaces$getter$BaseGetter;
    static java.lang.Class $class$java$lang$Object;
    static java.lang.Class $class$axs$interfaces$visible$GateLogicVisibleCommand;
    static java.lang.Class $class$axs$interfaces$remote$IProxy;
    static java.lang.Class $class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static java.lang.Class $class$axs$object$beans$BaseBean;
    /**
     * Holds the Class for ExtDbType[], loaded through the JVM array name form that Class.forName
     * accepts for object arrays; only saveEvent needs it.
     */
    static java.lang.Class $array$axs$util$ExtDbType;
    static java.lang.Class $class$java$lang$String;
    static java.lang.Class $class$axs$interfaces$remote$AcknowledgeNotifier;
    static java.lang.Class $class$axs$interfaces$setter$LegacyDeviceSetter;
    static java.lang.Class $class$axs$interfaces$setter$BaseSetter;
    static java.lang.Class $class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand;
    
    static {
	// The lookups run once, during class initialization. If any interface lacks a public method
	// with exactly the given name and parameter types, getMethod throws and initialization stops,
	// so a mismatch between this class and the interfaces on the classpath shows up the first time
	// the stub class is used, not at the first remote call.
	try {
	    // Every lookup below has the same shape: use the cached Class if it is set, otherwise load
	    // it through $class and store it, then call getMethod with the exact parameter types. An
	    // empty Class array selects the no-argument overload.
	    $method_acknowledge_0 = ($class$axs$interfaces$remote$AlarmEmitter != null ? $class$axs$interfaces$remote$AlarmEmitter : ($class$axs$interfaces$remote$AlarmEmitter = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {});
	    // short.class selects the one-argument acknowledge overload. getMethod matches parameter
	    // types exactly, so Short.class would find no method here and initialization would fail.
	    $method_acknowledge_1 = ($class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? $class$axs$interfaces$remote$FiltrableAlarmEmitter : ($class$axs$interfaces$remote$FiltrableAlarmEmitter = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {short.class});
	    $method_clearMemory_2 = ($class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceDebugVisibleCommand : ($class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory", new java.lang.Class[] {});
	    // collectData and sendConfiguration are both resolved through FtDeviceVisibleCommand,
	    // whose Class is cached by whichever of the two lookups runs first.
	    $method_collectData_3 = ($class$axs$interfaces$visible$FtDeviceVisibleCommand != null ? $class$axs$interfaces$visible$FtDeviceVisibleCommand : ($class$axs$interfaces$visible$FtDeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", new java.lang.Class[] {});
	    $method_deleteLogs_4 = ($class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceDebugVisibleCommand : ($class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("deleteLogs", new java.lang.Class[] {});
	    // The byte[] parameter type must be given as the array Class; here it is loaded by name
	    // and cached in $array$byte for the later sendFile lookup.
	    $method_download_5 = ($class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceVisibleCommand : ($class$axs$interfaces$visible$X1DeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", new java.lang.Class[] {($array$byte != null ? $array$byte : ($array$byte = SuperGlass4Multigate_Stub.$class("[B")))});
	    $method_dropDateTime_6 = ($class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? $class$axs$interfaces$visible$LegacyDeviceVisibleCommand : ($class$axs$interfaces$visible$LegacyDeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new java.lang.Class[] {});
	    // The parameter type is the wrapper Integer, not int, so this lookup passes the Integer
	    // Class. The matching stub method forwards its argument without boxing and can send null.
	    $method_firmwareUpdate_7 = ($class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceVisibleCommand : ($class$axs$interfaces$visible$X1DeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", new java.lang.Class[] {($class$java$lang$Integer != null ? $class$java$lang$Integer : ($class$java$lang$Integer = SuperGlass4Multigate_Stub.$class("java.lang.Integer")))});
	    // byte.class picks the primitive byte parameter; the instance method wraps the value in a
	    // Byte before sending.
	    $method_getAlarmCodeFromStatusBit_8 = ($class$axs$interfaces$remote$BaseRemote != null ? $class$axs$interfaces$remote$BaseRemote : ($class$axs$interfaces$remote$BaseRemote = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] {byte.class});
	    // getAlarmCodes, acknowledge(short), notifyStatusChange and saveEvent are all looked up on
	    // FiltrableAlarmEmitter, which shares one cached Class field.
	    $method_getAlarmCodes_9 = ($class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? $class$axs$interfaces$remote$FiltrableAlarmEmitter : ($class$axs$interfaces$remote$FiltrableAlarmEmitter = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[] {});
	    $method_getAxsBean_10 = ($class$axs$interfaces$remote$BaseRemote != null ? $class$axs$interfaces$remote$BaseRemote : ($class$axs$interfaces$remote$BaseRemote = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[] {});
	    $method_getFwVersion_11 = ($class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceVisibleCommand : ($class$axs$interfaces$visible$X1DeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", new java.lang.Class[] {});
	    $method_getHardwareInfo_12 = ($class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceVisibleCommand : ($class$axs$interfaces$visible$X1DeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", new java.lang.Class[] {});
	    $method_getInfo_13 = ($class$axs$interfaces$remote$BaseRemote != null ? $class$axs$interfaces$remote$BaseRemote : ($class$axs$interfaces$remote$BaseRemote = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[] {});
	    $method_getProtocolTrace_14 = ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new java.lang.Class[] {});
	    $method_getResolvedIpAddress_15 = ($class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceVisibleCommand : ($class$axs$interfaces$visible$X1DeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", new java.lang.Class[] {});
	    // getStatus is the only operation resolved through BaseCommand; its Class field is filled
	    // here and is not read again.
	    $method_getStatus_16 = ($class$axs$interfaces$command$BaseCommand != null ? $class$axs$interfaces$command$BaseCommand : ($class$axs$interfaces$command$BaseCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[] {});
	    $method_getTag_17 = ($class$axs$interfaces$remote$BaseRemote != null ? $class$axs$interfaces$remote$BaseRemote : ($class$axs$interfaces$remote$BaseRemote = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[] {});
	    $method_isBufferFull_18 = ($class$axs$interfaces$getter$LegacyDeviceGetter != null ? $class$axs$interfaces$getter$LegacyDeviceGetter : ($class$axs$interfaces$getter$LegacyDeviceGetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new java.lang.Class[] {});
	    $method_isBufferQuiteFull_19 = ($class$axs$interfaces$getter$LegacyDeviceGetter != null ? $class$axs$interfaces$getter$LegacyDeviceGetter : ($class$axs$interfaces$getter$LegacyDeviceGetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new java.lang.Class[] {});
	    $method_isCommunicationFailure_20 = ($class$axs$interfaces$getter$LegacyDeviceGetter != null ? $class$axs$interfaces$getter$LegacyDeviceGetter : ($class$axs$interfaces$getter$LegacyDeviceGetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new java.lang.Class[] {});
	    $method_isDataCollectionAnomaly_21 = ($class$axs$interfaces$getter$LegacyDeviceGetter != null ? $class$axs$interfaces$getter$LegacyDeviceGetter : ($class$axs$interfaces$getter$LegacyDeviceGetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new java.lang.Class[] {});
	    $method_isDebug_22 = ($class$axs$interfaces$getter$LegacyDeviceGetter != null ? $class$axs$interfaces$getter$LegacyDeviceGetter : ($class$axs$interfaces$getter$LegacyDeviceGetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new java.lang.Class[] {});
	    $method_isDeepDebug_23 = ($class$axs$interfaces$getter$LegacyDeviceGetter != null ? $class$axs$interfaces$getter$LegacyDeviceGetter : ($class$axs$interfaces$getter$LegacyDeviceGetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new java.lang.Class[] {});
	    // isDialup is resolved through LegacyDeviceCommand, while the neighbouring is* flags come
	    // from LegacyDeviceGetter or BaseGetter; each lookup has to use the interface given here,
	    // because getMethod must find the method on the named type.
	    $method_isDialup_24 = ($class$axs$interfaces$command$LegacyDeviceCommand != null ? $class$axs$interfaces$command$LegacyDeviceCommand : ($class$axs$interfaces$command$LegacyDeviceCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new java.lang.Class[] {});
	    $method_isDisabled_25 = ($class$axs$interfaces$getter$BaseGetter != null ? $class$axs$interfaces$getter$BaseGetter : ($class$axs$interfaces$getter$BaseGetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[] {});
	    $method_isFilterEnabled_26 = ($class$axs$interfaces$remote$AlarmEmitter != null ? $class$axs$interfaces$remote$AlarmEmitter : ($class$axs$interfaces$remote$AlarmEmitter = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[] {});
	    $method_isHasTransactions_27 = ($class$axs$interfaces$getter$LegacyDeviceGetter != null ? $class$axs$interfaces$getter$LegacyDeviceGetter : ($class$axs$interfaces$getter$LegacyDeviceGetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new java.lang.Class[] {});
	    $method_isMaintenance_28 = ($class$axs$interfaces$getter$BaseGetter != null ? $class$axs$interfaces$getter$BaseGetter : ($class$axs$interfaces$getter$BaseGetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[] {});
	    $method_isNeedSyncTime_29 = ($class$axs$interfaces$getter$LegacyDeviceGetter != null ? $class$axs$interfaces$getter$LegacyDeviceGetter : ($class$axs$interfaces$getter$LegacyDeviceGetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new java.lang.Class[] {});
	    $method_isNormal_30 = ($class$axs$interfaces$getter$BaseGetter != null ? $class$axs$interfaces$getter$BaseGetter : ($class$axs$interfaces$getter$BaseGetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[] {});
	    $method_isPauseDataCollection_31 = ($class$axs$interfaces$getter$LegacyDeviceGetter != null ? $class$axs$interfaces$getter$LegacyDeviceGetter : ($class$axs$interfaces$getter$LegacyDeviceGetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new java.lang.Class[] {});
	    $method_isProtocolDebug_32 = ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new java.lang.Class[] {});
	    $method_isUnconfigured_33 = ($class$axs$interfaces$getter$BaseGetter != null ? $class$axs$interfaces$getter$BaseGetter : ($class$axs$interfaces$getter$BaseGetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[] {});
	    $method_logDump_34 = ($class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceVisibleCommand : ($class$axs$interfaces$visible$X1DeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", new java.lang.Class[] {});
	    $method_logDumpAndSaveEvent_35 = ($class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceDebugVisibleCommand : ($class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent", new java.lang.Class[] {});
	    $method_memoryDump_36 = ($class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceVisibleCommand : ($class$axs$interfaces$visible$X1DeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", new java.lang.Class[] {});
	    $method_memoryDumpAndSaveEvent_37 = ($class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceDebugVisibleCommand : ($class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent", new java.lang.Class[] {});
	    // The three primitive Class objects here must appear in declared order (byte, boolean,
	    // short); a different order names a different signature, which getMethod would not find.
	    $method_notifyStatusChange_38 = ($class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? $class$axs$interfaces$remote$FiltrableAlarmEmitter : ($class$axs$interfaces$remote$FiltrableAlarmEmitter = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class});
	    // Same first three parameter types as the previous lookup plus java.lang.Object, which
	    // selects the four-argument overload.
	    $method_notifyStatusChange_39 = ($class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? $class$axs$interfaces$remote$FiltrableAlarmEmitter : ($class$axs$interfaces$remote$FiltrableAlarmEmitter = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class, ($class$java$lang$Object != null ? $class$java$lang$Object : ($class$java$lang$Object = SuperGlass4Multigate_Stub.$class("java.lang.Object")))});
	    $method_openEntryOneShot_40 = ($class$axs$interfaces$visible$GateLogicVisibleCommand != null ? $class$axs$interfaces$visible$GateLogicVisibleCommand : ($class$axs$interfaces$visible$GateLogicVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new java.lang.Class[] {});
	    $method_openExitOneShot_41 = ($class$axs$interfaces$visible$GateLogicVisibleCommand != null ? $class$axs$interfaces$visible$GateLogicVisibleCommand : ($class$axs$interfaces$visible$GateLogicVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new java.lang.Class[] {});
	    $method_pauseDataCollection_42 = ($class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? $class$axs$interfaces$visible$LegacyDeviceVisibleCommand : ($class$axs$interfaces$visible$LegacyDeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new java.lang.Class[] {});
	    // ping is the only operation resolved through IProxy.
	    $method_ping_43 = ($class$axs$interfaces$remote$IProxy != null ? $class$axs$interfaces$remote$IProxy : ($class$axs$interfaces$remote$IProxy = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
	    $method_reboot_44 = ($class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceVisibleCommand : ($class$axs$interfaces$visible$X1DeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("reboot", new java.lang.Class[] {});
	    $method_recover_45 = ($class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceVisibleCommand : ($class$axs$interfaces$visible$X1DeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", new java.lang.Class[] {});
	    $method_resetDebug_46 = ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new java.lang.Class[] {});
	    $method_resetDeepDebug_47 = ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new java.lang.Class[] {});
	    $method_resetProtocolDebug_48 = ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new java.lang.Class[] {});
	    $method_resetTables_49 = ($class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceVisibleCommand : ($class$axs$interfaces$visible$X1DeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", new java.lang.Class[] {});
	    $method_restartDataCollection_50 = ($class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? $class$axs$interfaces$visible$LegacyDeviceVisibleCommand : ($class$axs$interfaces$visible$LegacyDeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new java.lang.Class[] {});
	    $method_restartModule_51 = ($class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? $class$axs$interfaces$visible$BaseDebugVisibleCommand : ($class$axs$interfaces$visible$BaseDebugVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[] {});
	    // saveEvent has seven parameters, so this Class array must list BaseBean, int, short,
	    // boolean, Object, long and ExtDbType[] in that exact order; the instance method builds
	    // its argument array in the same order.
	    $method_saveEvent_52 = ($class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? $class$axs$interfaces$remote$FiltrableAlarmEmitter : ($class$axs$interfaces$remote$FiltrableAlarmEmitter = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[] {($class$axs$object$beans$BaseBean != null ? $class$axs$object$beans$BaseBean : ($class$axs$object$beans$BaseBean = SuperGlass4Multigate_Stub.$class("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, ($class$java$lang$Object != null ? $class$java$lang$Object : ($class$java$lang$Object = SuperGlass4Multigate_Stub.$class("java.lang.Object"))), long.class, ($array$axs$util$ExtDbType != null ? $array$axs$util$ExtDbType : ($array$axs$util$ExtDbType = SuperGlass4Multigate_Stub.$class("[Laxs.util.ExtDbType;")))});
	    $method_sendConfiguration_53 = ($class$axs$interfaces$visible$FtDeviceVisibleCommand != null ? $class$axs$interfaces$visible$FtDeviceVisibleCommand : ($class$axs$interfaces$visible$FtDeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", new java.lang.Class[] {});
	    // sendFile takes a String followed by byte[]; both Class objects come from the shared
	    // cache if earlier lookups already loaded them.
	    $method_sendFile_54 = ($class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceVisibleCommand : ($class$axs$interfaces$visible$X1DeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", new java.lang.Class[] {($class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = SuperGlass4Multigate_Stub.$class("java.lang.String"))), ($array$byte != null ? $array$byte : ($array$byte = SuperGlass4Multigate_Stub.$class("[B")))});
	    // setAcknowledgeNotifier and unsetAcknowledgeNotifier both take an AcknowledgeNotifier,
	    // whose Class is loaded once and shared by the two lookups.
	    $method_setAcknowledgeNotifier_55 = ($class$axs$interfaces$remote$AlarmEmitter != null ? $class$axs$interfaces$remote$AlarmEmitter : ($class$axs$interfaces$remote$AlarmEmitter = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] {($class$axs$interfaces$remote$AcknowledgeNotifier != null ? $class$axs$interfaces$remote$AcknowledgeNotifier : ($class$axs$interfaces$remote$AcknowledgeNotifier = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.AcknowledgeNotifier")))});
	    // The LegacyDeviceSetter operations that follow take a single primitive boolean, so each
	    // lookup passes boolean.class rather than Boolean.class.
	    $method_setBufferFull_56 = ($class$axs$interfaces$setter$LegacyDeviceSetter != null ? $class$axs$interfaces$setter$LegacyDeviceSetter : ($class$axs$interfaces$setter$LegacyDeviceSetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new java.lang.Class[] {boolean.class});
	    $method_setBufferQuiteFull_57 = ($class$axs$interfaces$setter$LegacyDeviceSetter != null ? $class$axs$interfaces$setter$LegacyDeviceSetter : ($class$axs$interfaces$setter$LegacyDeviceSetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new java.lang.Class[] {boolean.class});
	    $method_setCommunicationFailure_58 = ($class$axs$interfaces$setter$LegacyDeviceSetter != null ? $class$axs$interfaces$setter$LegacyDeviceSetter : ($class$axs$interfaces$setter$LegacyDeviceSetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new java.lang.Class[] {boolean.class});
	    $method_setDataCollectionAnomaly_59 = ($class$axs$interfaces$setter$LegacyDeviceSetter != null ? $class$axs$interfaces$setter$LegacyDeviceSetter : ($class$axs$interfaces$setter$LegacyDeviceSetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new java.lang.Class[] {boolean.class});
	    $method_setDebug_60 = ($class$axs$interfaces$setter$LegacyDeviceSetter != null ? $class$axs$interfaces$setter$LegacyDeviceSetter : ($class$axs$interfaces$setter$LegacyDeviceSetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new java.lang.Class[] {boolean.class});
	    $method_setDeepDebug_61 = ($class$axs$interfaces$setter$LegacyDeviceSetter != null ? $class$axs$interfaces$setter$LegacyDeviceSetter : ($class$axs$interfaces$setter$LegacyDeviceSetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new java.lang.Class[] {boolean.class});
	    $method_setDisabled_62 = ($class$axs$interfaces$setter$BaseSetter != null ? $class$axs$interfaces$setter$BaseSetter : ($class$axs$interfaces$setter$BaseSetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] {boolean.class});
	    $method_setEmergency_63 = ($class$axs$interfaces$visible$GateLogicVisibleCommand != null ? $class$axs$interfaces$visible$GateLogicVisibleCommand : ($class$axs$interfaces$visible$GateLogicVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new java.lang.Class[] {});
	    $method_setGateControlOff_64 = ($class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? $class$axs$interfaces$visible$X1DeviceVisibleCommand : ($class$axs$interfaces$visible$X1DeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", new java.lang.Class[] {});
	    $method_setHasTransactions_65 = ($class$axs$interfaces$setter$LegacyDeviceSetter != null ? $class$axs$interfaces$setter$LegacyDeviceSetter : ($class$axs$interfaces$setter$LegacyDeviceSetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new java.lang.Class[] {boolean.class});
	    $method_setLock_66 = ($class$axs$interfaces$visible$GateLogicVisibleCommand != null ? $class$axs$interfaces$visible$GateLogicVisibleCommand : ($class$axs$interfaces$visible$GateLogicVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new java.lang.Class[] {});
	    $method_setMaintenance_67 = ($class$axs$interfaces$setter$BaseSetter != null ? $class$axs$interfaces$setter$BaseSetter : ($class$axs$interfaces$setter$BaseSetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] {boolean.class});
	    $method_setNeedSyncTime_68 = ($class$axs$interfaces$setter$LegacyDeviceSetter != null ? $class$axs$interfaces$setter$LegacyDeviceSetter : ($class$axs$interfaces$setter$LegacyDeviceSetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new java.lang.Class[] {boolean.class});
	    // Unlike the other BaseSetter operations, setNormal takes no argument, so it is looked up
	    // with an empty parameter array.
	    $method_setNormal_69 = ($class$axs$interfaces$setter$BaseSetter != null ? $class$axs$interfaces$setter$BaseSetter : ($class$axs$interfaces$setter$BaseSetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[] {});
	    $method_setOpen_70 = ($class$axs$interfaces$visible$GateLogicVisibleCommand != null ? $class$axs$interfaces$visible$GateLogicVisibleCommand : ($class$axs$interfaces$visible$GateLogicVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new java.lang.Class[] {});
	    $method_setPauseDataCollection_71 = ($class$axs$interfaces$setter$LegacyDeviceSetter != null ? $class$axs$interfaces$setter$LegacyDeviceSetter : ($class$axs$interfaces$setter$LegacyDeviceSetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new java.lang.Class[] {boolean.class});
	    // setProtocolDebug takes no argument, even though the other
	    // LegacyDeviceDebugVisibleCommand lookups sit next to boolean setters; an empty array is
	    // what matches it.
	    $method_setProtocolDebug_72 = ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new java.lang.Class[] {});
	    $method_setSecurityOff_73 = ($class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand != null ? $class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand : ($class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.SecurityX1DeviceVisibleCommand"))).getMethod("setSecurityOff", new java.lang.Class[] {});
	    $method_setSecurityOn_74 = ($class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand != null ? $class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand : ($class$axs$interfaces$visible$SecurityX1DeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.SecurityX1DeviceVisibleCommand"))).getMethod("setSecurityOn", new java.lang.Class[] {});
	    $method_setUnconfigured_75 = ($class$axs$interfaces$setter$BaseSetter != null ? $class$axs$interfaces$setter$BaseSetter : ($class$axs$interfaces$setter$BaseSetter = SuperGlass4Multigate_Stub.$class("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] {boolean.class});
	    $method_startDebug_76 = ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new java.lang.Class[] {});
	    $method_startDeepDebug_77 = ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : ($class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new java.lang.Class[] {});
	    $method_syncDateTime_78 = ($class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? $class$axs$interfaces$visible$LegacyDeviceVisibleCommand : ($class$axs$interfaces$visible$LegacyDeviceVisibleCommand = SuperGlass4Multigate_Stub.$class("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new java.lang.Class[] {});
	    $method_unsetAcknowledgeNotifier_79 = ($class$axs$interfaces$remote$AlarmEmitter != null ? $class$axs$interfaces$remote$AlarmEmitter : ($class$axs$interfaces$remote$AlarmEmitter = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] {($class$axs$interfaces$remote$AcknowledgeNotifier != null ? $class$axs$interfaces$remote$AcknowledgeNotifier : ($class$axs$interfaces$remote$AcknowledgeNotifier = SuperGlass4Multigate_Stub.$class("axs.interfaces.remote.AcknowledgeNotifier")))});
	} catch (java.lang.NoSuchMethodException e) {
	    // A static initializer cannot throw a checked exception, so the failed lookup becomes an
	    // Error. Because it is already an Error, the JVM rethrows it unchanged on the first
	    // initialization attempt; later attempts to use the class get NoClassDefFoundError.
	    throw new java.lang.NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    // constructors
    public SuperGlass4Multigate_Stub(java.rmi.server.RemoteRef ref) {
	// RemoteObject stores the reference in its protected ref field, which every method below
	// invokes through. The RMI runtime creates stubs with this one-argument constructor when the
	// server object is exported, so it must stay public and keep this signature.
	super(ref);
    }
    
    // methods from remote interfaces
    
    // implementation of acknowledge()
    public int acknowledge()
	throws java.rmi.RemoteException
    {
	try {
	    // With no arguments, null is passed instead of an empty array. The long is the method hash
	    // the server uses to pick this operation among its exported methods, so it has to stay in
	    // step with the declared name and parameter types.
	    Object $result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
	    // The reply comes back as an Object, and the declared int arrives boxed as an Integer. A
	    // null reply would make the unboxing throw NullPointerException, and a reply of another
	    // type would throw ClassCastException; both leave through the RuntimeException branch.
	    return ((Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    // Runtime exceptions, including ones thrown by the server method and rethrown here by the
	    // RMI runtime, pass through untouched. This catch must come before the Exception catch, or
	    // they would be wrapped.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    // RemoteException covers transport failures, such as a lost connection or an unreachable
	    // server, as well as RemoteExceptions thrown by the server method. The method declares it,
	    // so it is rethrown as is.
	    throw e;
	} catch (java.lang.Exception e) {
	    // invoke is declared to throw Exception, so whatever reaches this point is a checked
	    // exception the interface does not declare. Wrapping it in UnexpectedException, a
	    // RemoteException subclass, keeps the throws clause true and keeps the original as the
	    // cause.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of acknowledge(short)
    public int acknowledge(short $param_short_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The short is boxed into a one-element argument array. The runtime uses the Method's
	    // parameter types to write it back as a primitive short on the wire, so the value received
	    // on the other side equals the argument.
	    Object $result = ref.invoke(this, $method_acknowledge_1, new java.lang.Object[] {new java.lang.Short($param_short_1)}, 7339895743229313096L);
	    // The int result comes back boxed and is unboxed like the no-argument acknowledge; both
	    // overloads have the same result type but separate hashes.
	    return ((Integer) $result).intValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of clearMemory()
    public void clearMemory()
	throws java.rmi.RemoteException
    {
	try {
	    // The value invoke returns for a void operation is discarded. The call still blocks until
	    // the server method returns or the call fails.
	    ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of collectData()
    public void collectData()
	throws java.rmi.RemoteException
    {
	try {
	    // This is a void call with no arguments, like clearMemory, but its Method comes from
	    // FtDeviceVisibleCommand and it carries its own hash.
	    ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of deleteLogs()
    public boolean deleteLogs()
	throws java.rmi.RemoteException
    {
	try {
	    // For a boolean operation the reply is a Boolean object, which the next line unboxes.
	    Object $result = ref.invoke(this, $method_deleteLogs_4, null, -2559536453074924024L);
	    // A false reply is a normal result, not a failure; failures arrive only as exceptions from
	    // the catch chain below.
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of download(byte[])
    public boolean download(byte[] $param_arrayOf_byte_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The array goes into the argument array unchanged and is serialized whole, so the server
	    // works on its own copy and later changes to the caller's array are not seen remotely. A
	    // null array is sent as null.
	    Object $result = ref.invoke(this, $method_download_5, new java.lang.Object[] {$param_arrayOf_byte_1}, 7068554930471579152L);
	    // The Boolean reply is unboxed; the result reports the server's outcome, while network
	    // errors surface as RemoteException instead.
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of dropDateTime()
    public void dropDateTime()
	throws java.rmi.RemoteException
    {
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
    
    // implementation of firmwareUpdate(Integer)
    public boolean firmwareUpdate(Integer $param_Integer_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The Integer argument is already an object, so it is placed in the array without
	    // wrapping, and a null Integer reaches the server as null.
	    Object $result = ref.invoke(this, $method_firmwareUpdate_7, new java.lang.Object[] {$param_Integer_1}, -4922211662719693883L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAlarmCodeFromStatusBit(byte)
    public short getAlarmCodeFromStatusBit(byte $param_byte_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The byte is wrapped in a Byte because the argument array can only hold objects; the
	    // Method's byte parameter type tells the runtime to write it as a primitive.
	    Object $result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new java.lang.Object[] {new java.lang.Byte($param_byte_1)}, 9053204085992152602L);
	    // The short result arrives as a Short and is unboxed; a null reply would throw
	    // NullPointerException here.
	    return ((Short) $result).shortValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAlarmCodes()
    public AlarmCode[] getAlarmCodes()
	throws java.rmi.RemoteException
    {
	try {
	    // The AlarmCode array is read back by deserialization, so the caller gets a fresh array
	    // independent of any array held by the server.
	    Object $result = ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L);
	    // Casting a null reply to an array type yields null rather than an exception, so callers
	    // can receive null here; the cast fails only if the reply is some other type.
	    return ((AlarmCode[]) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAxsBean()
    public AxsBean getAxsBean()
	throws java.rmi.RemoteException
    {
	try {
	    // The returned bean is a deserialized copy, not a live view: changing it on this side does
	    // not touch the server object, and each call fetches a new copy.
	    Object $result = ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
	    // A reference cast lets a null reply through unchanged, unlike the methods with primitive
	    // results, which throw on null.
	    return ((AxsBean) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getFwVersion()
    public String getFwVersion()
	throws java.rmi.RemoteException
    {
	try {
	    // The version String is read from the server on each call; this stub keeps no cached copy
	    // between calls.
	    Object $result = ref.invoke(this, $method_getFwVersion_11, null, 5830269295110855721L);
	    return ((String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getHardwareInfo()
    public String getHardwareInfo()
	throws java.rmi.RemoteException
    {
	try {
	    // Same single-String reply shape as getFwVersion, but with its own Method and hash, so
	    // each needs its own server-side operation.
	    Object $result = ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L);
	    return ((String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getInfo()
    public Informations getInfo()
	throws java.rmi.RemoteException
    {
	try {
	    // Informations comes back by value through serialization, unless the runtime receives a
	    // remote stub for it; either way the cast to Informations checks the type on this side.
	    Object $result = ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L);
	    return ((Informations) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getProtocolTrace()
    public LogEntrySet getProtocolTrace()
	throws java.rmi.RemoteException
    {
	try {
	    // The LogEntrySet reply must be deserializable with the LogEntrySet class available on
	    // this side's classpath; otherwise the runtime reports an unmarshalling failure as a
	    // RemoteException.
	    Object $result = ref.invoke(this, $method_getProtocolTrace_14, null, 8781530386347786184L);
	    return ((LogEntrySet) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getResolvedIpAddress()
    public String getResolvedIpAddress()
	throws java.rmi.RemoteException
    {
	try {
	    // The address String is produced on the server. Any resolution that happens there uses the
	    // server's view of the network, not this JVM's.
	    Object $result = ref.invoke(this, $method_getResolvedIpAddress_15, null, -3899613799632903998L);
	    return ((String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getStatus()
    public Status getStatus()
	throws java.rmi.RemoteException
    {
	try {
	    // Status is resolved through BaseCommand, and the object returned is whatever the server
	    // sends, cast here to Status.
	    Object $result = ref.invoke(this, $method_getStatus_16, null, 1354475785114803452L);
	    return ((Status) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getTag()
    public String getTag()
	throws java.rmi.RemoteException
    {
	try {
	    // The tag is fetched remotely on every call, so two calls can return different values if
	    // the server's state changes in between.
	    Object $result = ref.invoke(this, $method_getTag_17, null, -6771640186812865738L);
	    return ((String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isBufferFull()
    public boolean isBufferFull()
	throws java.rmi.RemoteException
    {
	try {
	    // Each flag getter is a separate round trip. Reading isBufferFull and then
	    // isBufferQuiteFull gives two snapshots taken at different moments, not one consistent
	    // view.
	    Object $result = ref.invoke(this, $method_isBufferFull_18, null, -6700092528785445397L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isBufferQuiteFull()
    public boolean isBufferQuiteFull()
	throws java.rmi.RemoteException
    {
	try {
	    // Returns only this flag's state at the time of the call; it is independent of the
	    // isBufferFull reading above.
	    Object $result = ref.invoke(this, $method_isBufferQuiteFull_19, null, 8145667522916553846L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isCommunicationFailure()
    public boolean isCommunicationFailure()
	throws java.rmi.RemoteException
    {
	try {
	    // This flag is read over the same connection it may describe. If the link to this server
	    // is down, the call fails with RemoteException rather than returning true.
	    Object $result = ref.invoke(this, $method_isCommunicationFailure_20, null, 5022468809669797327L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDataCollectionAnomaly()
    public boolean isDataCollectionAnomaly()
	throws java.rmi.RemoteException
    {
	try {
	    // A null reply, which a boolean method cannot normally produce, would throw
	    // NullPointerException on unboxing through the RuntimeException branch.
	    Object $result = ref.invoke(this, $method_isDataCollectionAnomaly_21, null, 8785701690958665726L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDebug()
    public boolean isDebug()
	throws java.rmi.RemoteException
    {
	try {
	    // Paired with setDebug(boolean) and with startDebug and resetDebug; this getter only reads
	    // the server's current value.
	    Object $result = ref.invoke(this, $method_isDebug_22, null, -207604931764522218L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDeepDebug()
    public boolean isDeepDebug()
	throws java.rmi.RemoteException
    {
	try {
	    // Reads the flag that setDeepDebug, startDeepDebug and resetDeepDebug act on remotely;
	    // nothing is cached on this side.
	    Object $result = ref.invoke(this, $method_isDeepDebug_23, null, -8056675390306621628L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDialup()
    public boolean isDialup()
	throws java.rmi.RemoteException
    {
	try {
	    // isDialup is declared on LegacyDeviceCommand, unlike the neighbouring flag getters, but
	    // it is called the same way.
	    Object $result = ref.invoke(this, $method_isDialup_24, null, -1146283316744726442L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDisabled()
    public boolean isDisabled()
	throws java.rmi.RemoteException
    {
	try {
	    // The disabled flag is written by setDisabled(boolean) on the same server object; a value
	    // read here can already be stale when the caller uses it.
	    Object $result = ref.invoke(this, $method_isDisabled_25, null, 662154894340550194L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isFilterEnabled()
    public boolean isFilterEnabled()
	throws java.rmi.RemoteException
    {
	try {
	    // isFilterEnabled is resolved through AlarmEmitter and is called like every other boolean
	    // getter.
	    Object $result = ref.invoke(this, $method_isFilterEnabled_26, null, -7019468812258583758L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isHasTransactions()
    public boolean isHasTransactions()
	throws java.rmi.RemoteException
    {
	try {
	    // The hash here is tied to the name isHasTransactions exactly as declared; renaming it in
	    // the interface without changing this hash would stop the server from matching the call.
	    Object $result = ref.invoke(this, $method_isHasTransactions_27, null, 8406269329932492963L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isMaintenance()
    public boolean isMaintenance()
	throws java.rmi.RemoteException
    {
	try {
	    // Reads the flag set by setMaintenance(boolean) in a separate round trip.
	    Object $result = ref.invoke(this, $method_isMaintenance_28, null, -5423629433026162316L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isNeedSyncTime()
    public boolean isNeedSyncTime()
	throws java.rmi.RemoteException
    {
	try {
	    // The companion setter is setNeedSyncTime(boolean); each call reads the current server
	    // value.
	    Object $result = ref.invoke(this, $method_isNeedSyncTime_29, null, 7823906646358485396L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isNormal()
    public boolean isNormal()
	throws java.rmi.RemoteException
    {
	try {
	    // Read through BaseGetter. Its companion setNormal takes no argument, unlike the other
	    // setters.
	    Object $result = ref.invoke(this, $method_isNormal_30, null, -5795505098630528714L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isPauseDataCollection()
    public boolean isPauseDataCollection()
	throws java.rmi.RemoteException
    {
	try {
	    // Reads the flag that setPauseDataCollection(boolean) writes and pauseDataCollection may
	    // affect on the server.
	    Object $result = ref.invoke(this, $method_isPauseDataCollection_31, null, 8644232901923586384L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isProtocolDebug()
    public boolean isProtocolDebug()
	throws java.rmi.RemoteException
    {
	try {
	    // Reads the flag that setProtocolDebug and resetProtocolDebug act on; both of those take
	    // no argument.
	    Object $result = ref.invoke(this, $method_isProtocolDebug_32, null, -3246197451880386495L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isUnconfigured()
    public boolean isUnconfigured()
	throws java.rmi.RemoteException
    {
	try {
	    // Reads the value setUnconfigured(boolean) writes on the server.
	    Object $result = ref.invoke(this, $method_isUnconfigured_33, null, -8644401336018997099L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of logDump()
    public String logDump()
	throws java.rmi.RemoteException
    {
	try {
	    // The String result is returned as received; a null reply stays null because the cast is
	    // on a reference type.
	    Object $result = ref.invoke(this, $method_logDump_34, null, -4959397351211789564L);
	    return ((String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of logDumpAndSaveEvent()
    public String logDumpAndSaveEvent()
	throws java.rmi.RemoteException
    {
	try {
	    // The String reply is returned unchanged, and any work the server does beyond producing it
	    // happens before the reply is sent, so the call returns only after the server method has
	    // finished.
	    Object $result = ref.invoke(this, $method_logDumpAndSaveEvent_35, null, 279114652891327184L);
	    return ((String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of memoryDump()
    public String memoryDump()
	throws java.rmi.RemoteException
    {
	try {
	    // The text reply is serialized whole in one message, so a large result is held fully in
	    // memory on both sides.
	    Object $result = ref.invoke(this, $method_memoryDump_36, null, -6231147131140769837L);
	    return ((String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of memoryDumpAndSaveEvent()
    public String memoryDumpAndSaveEvent()
	throws java.rmi.RemoteException
    {
	try {
	    // Same reply handling as memoryDump, under a separate Method and hash; a null reply is
	    // returned unchanged.
	    Object $result = ref.invoke(this, $method_memoryDumpAndSaveEvent_37, null, 1716094578893567864L);
	    return ((String) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of notifyStatusChange(byte, boolean, short)
    public void notifyStatusChange(byte $param_byte_1, boolean $param_boolean_2, short $param_short_3)
	throws java.rmi.RemoteException
    {
	try {
	    // The three primitives are wrapped in array order byte, boolean, short, which must match
	    // the Method's parameter types. The boolean uses the shared Boolean.TRUE or Boolean.FALSE
	    // constants instead of allocating a new object.
	    ref.invoke(this, $method_notifyStatusChange_38, new java.lang.Object[] {new java.lang.Byte($param_byte_1), $param_boolean_2 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, new java.lang.Short($param_short_3)}, 654801846305397670L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of notifyStatusChange(byte, boolean, short, Object)
    public void notifyStatusChange(byte $param_byte_1, boolean $param_boolean_2, short $param_short_3, Object $param_Object_4)
	throws java.rmi.RemoteException
    {
	try {
	    // The fourth element, the Object, is passed without conversion. It must be serializable or
	    // a remote object, or marshalling fails and the runtime reports a MarshalException, which
	    // is a RemoteException.
	    ref.invoke(this, $method_notifyStatusChange_39, new java.lang.Object[] {new java.lang.Byte($param_byte_1), $param_boolean_2 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, new java.lang.Short($param_short_3), $param_Object_4}, -8182346249501178920L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of openEntryOneShot()
    public void openEntryOneShot()
	throws java.rmi.RemoteException
    {
	try {
	    // A void command with no arguments. Returning normally means only that the server method
	    // completed without throwing.
	    ref.invoke(this, $method_openEntryOneShot_40, null, 5095474694717791155L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of openExitOneShot()
    public void openExitOneShot()
	throws java.rmi.RemoteException
    {
	try {
	    // Same shape as openEntryOneShot, with its own Method and hash, so the server can tell the
	    // two apart.
	    ref.invoke(this, $method_openExitOneShot_41, null, 8526964425205514712L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of pauseDataCollection()
    public void pauseDataCollection()
	throws java.rmi.RemoteException
    {
	try {
	    // Calling this does not change the flag this stub reads through isPauseDataCollection; the
	    // two are separate remote operations whose link is decided on the server.
	    ref.invoke(this, $method_pauseDataCollection_42, null, 5660685755478428493L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of ping()
    public void ping()
	throws java.rmi.RemoteException
    {
	try {
	    // The call completes normally only if the full round trip succeeds; a failed round trip
	    // surfaces as RemoteException, which lets callers test whether the remote object is
	    // reachable.
	    ref.invoke(this, $method_ping_43, null, 5866401369815527589L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of reboot()
    public void reboot()
	throws java.rmi.RemoteException
    {
	try {
	    // If the server stops answering while this call is running, the caller sees a
	    // RemoteException even when the server method may have started, so a failure does not tell
	    // the caller whether the operation ran.
	    ref.invoke(this, $method_reboot_44, null, -1478250872250398502L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of recover()
    public boolean recover()
	throws java.rmi.RemoteException
    {
	try {
	    // The Boolean reply is unboxed. A false result comes from the server, while communication
	    // problems arrive as exceptions instead.
	    Object $result = ref.invoke(this, $method_recover_45, null, -9019538225554863507L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resetDebug()
    public void resetDebug()
	throws java.rmi.RemoteException
    {
	try {
	    // A void call with no arguments, resolved through LegacyDeviceDebugVisibleCommand.
	    ref.invoke(this, $method_resetDebug_46, null, 3698627088023274695L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resetDeepDebug()
    public void resetDeepDebug()
	throws java.rmi.RemoteException
    {
	try {
	    // Same shape as resetDebug but with its own Method and hash.
	    ref.invoke(this, $method_resetDeepDebug_47, null, -8217067694775415664L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resetProtocolDebug()
    public void resetProtocolDebug()
	throws java.rmi.RemoteException
    {
	try {
	    // This no-argument void call pairs with setProtocolDebug, which also takes no argument.
	    ref.invoke(this, $method_resetProtocolDebug_48, null, 3399808332465728207L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resetTables()
    public void resetTables()
	throws java.rmi.RemoteException
    {
	try {
	    // A void call; nothing is returned to confirm what the server did apart from the absence
	    // of an exception.
	    ref.invoke(this, $method_resetTables_49, null, -833661469938078906L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of restartDataCollection()
    public void restartDataCollection()
	throws java.rmi.RemoteException
    {
	try {
	    // Restarts through a remote call only; no local state in this stub is touched.
	    ref.invoke(this, $method_restartDataCollection_50, null, 7595294327369758154L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of restartModule()
    public boolean restartModule()
	throws java.rmi.RemoteException
    {
	try {
	    // Resolved through BaseDebugVisibleCommand; the Boolean reply is unboxed on the next line.
	    Object $result = ref.invoke(this, $method_restartModule_51, null, -897252165574483717L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of saveEvent(BaseBean, int, short, boolean, Object, long, ExtDbType[])
    public void saveEvent(BaseBean $param_BaseBean_1, int $param_int_2, short $param_short_3, boolean $param_boolean_4, Object $param_Object_5, long $param_long_6, ExtDbType[] $param_arrayOf_ExtDbType_7)
	throws java.rmi.RemoteException
    {
	try {
	    // Seven arguments go out in declared order: int, short and long are wrapped in Integer,
	    // Short and Long, the boolean becomes a shared Boolean constant, and the bean, the Object
	    // and the ExtDbType array are passed as they are. Those three must be serializable or
	    // remote; null is sent as null.
	    ref.invoke(this, $method_saveEvent_52, new java.lang.Object[] {$param_BaseBean_1, new java.lang.Integer($param_int_2), new java.lang.Short($param_short_3), $param_boolean_4 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, $param_Object_5, new java.lang.Long($param_long_6), $param_arrayOf_ExtDbType_7}, 1921718741641641349L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of sendConfiguration()
    public void sendConfiguration()
	throws java.rmi.RemoteException
    {
	try {
	    // Resolved through FtDeviceVisibleCommand alongside collectData; it sends no arguments.
	    ref.invoke(this, $method_sendConfiguration_53, null, -143963778381659584L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of sendFile(String, byte[])
    public boolean sendFile(String $param_String_1, byte[] $param_arrayOf_byte_2)
	throws java.rmi.RemoteException
    {
	try {
	    // The name and the byte array are sent together in one message, so the whole array is
	    // serialized at once. A null name or null array reaches the server as null.
	    Object $result = ref.invoke(this, $method_sendFile_54, new java.lang.Object[] {$param_String_1, $param_arrayOf_byte_2}, -1823951189111146633L);
	    return ((Boolean) $result).booleanValue();
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier $param_AcknowledgeNotifier_1)
	throws java.rmi.RemoteException
    {
	try {
	    // If the notifier is an exported remote object, RMI replaces it with its stub, so the
	    // server can call back into this JVM; otherwise a serialized copy is sent. The
	    // AcknowledgeNotifier returned is whatever the server replies, possibly null.
	    Object $result = ref.invoke(this, $method_setAcknowledgeNotifier_55, new java.lang.Object[] {$param_AcknowledgeNotifier_1}, 748267450445004120L);
	    return ((AcknowledgeNotifier) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setBufferFull(boolean)
    public void setBufferFull(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The boolean becomes Boolean.TRUE or Boolean.FALSE; no new wrapper object is created for
	    // this argument.
	    ref.invoke(this, $method_setBufferFull_56, new java.lang.Object[] {$param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -7810858209616239759L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setBufferQuiteFull(boolean)
    public void setBufferQuiteFull(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    // Same boolean wrapping as setBufferFull; the two flags are written by separate calls with
	    // no atomic update of both.
	    ref.invoke(this, $method_setBufferQuiteFull_57, new java.lang.Object[] {$param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -4137511305193691163L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setCommunicationFailure(boolean)
    public void setCommunicationFailure(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    // Writes the flag that isCommunicationFailure reads. The write itself needs a working
	    // connection, so it fails with RemoteException when the link to the server is down.
	    ref.invoke(this, $method_setCommunicationFailure_58, new java.lang.Object[] {$param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -6409511070073162237L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDataCollectionAnomaly(boolean)
    public void setDataCollectionAnomaly(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    // A single boolean is shipped; the result of invoke is ignored because the operation is
	    // void.
	    ref.invoke(this, $method_setDataCollectionAnomaly_59, new java.lang.Object[] {$param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 7465585308054717827L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDebug(boolean)
    public void setDebug(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    // Sets the debug flag to the given value, whereas startDebug and resetDebug take no
	    // argument and are separate remote operations.
	    ref.invoke(this, $method_setDebug_60, new java.lang.Object[] {$param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -3195502464907809318L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDeepDebug(boolean)
    public void setDeepDebug(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    // Shares the boolean wrapping used by every one-argument setter in this class.
	    ref.invoke(this, $method_setDeepDebug_61, new java.lang.Object[] {$param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 3155033075749280331L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDisabled(boolean)
    public void setDisabled(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    // Resolved through BaseSetter; writes the value later returned by isDisabled.
	    ref.invoke(this, $method_setDisabled_62, new java.lang.Object[] {$param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 8444281786628153408L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setEmergency()
    public void setEmergency()
	throws java.rmi.RemoteException
    {
	try {
	    // A void command without arguments, resolved through GateLogicVisibleCommand.
	    ref.invoke(this, $method_setEmergency_63, null, -235183299827323840L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setGateControlOff()
    public void setGateControlOff()
	throws java.rmi.RemoteException
    {
	try {
	    // Resolved through X1DeviceVisibleCommand rather than the gate interface used by setLock
	    // and setOpen.
	    ref.invoke(this, $method_setGateControlOff_64, null, -6597168771558758519L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setHasTransactions(boolean)
    public void setHasTransactions(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    // Writes the flag isHasTransactions reads; the boolean is wrapped the same way as in the
	    // other setters.
	    ref.invoke(this, $method_setHasTransactions_65, new java.lang.Object[] {$param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 6205735105465483007L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setLock()
    public void setLock()
	throws java.rmi.RemoteException
    {
	try {
	    // A no-argument void call; like setOpen and setEmergency it goes through
	    // GateLogicVisibleCommand.
	    ref.invoke(this, $method_setLock_66, null, 3766485892649175428L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setMaintenance(boolean)
    public void setMaintenance(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    // Writes the flag read by isMaintenance; a later read through this stub makes a new round
	    // trip.
	    ref.invoke(this, $method_setMaintenance_67, new java.lang.Object[] {$param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 3232266083931455214L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setNeedSyncTime(boolean)
    public void setNeedSyncTime(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    // Writes the flag read by isNeedSyncTime; nothing is cached locally.
	    ref.invoke(this, $method_setNeedSyncTime_68, new java.lang.Object[] {$param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -1732916602128645335L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setNormal()
    public void setNormal()
	throws java.rmi.RemoteException
    {
	try {
	    // Takes no argument even though it is a BaseSetter operation, so null is passed as the
	    // argument array.
	    ref.invoke(this, $method_setNormal_69, null, 5406183078583716270L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setOpen()
    public void setOpen()
	throws java.rmi.RemoteException
    {
	try {
	    // A no-argument command resolved through GateLogicVisibleCommand, sent with its own hash.
	    ref.invoke(this, $method_setOpen_70, null, 6644547041982435958L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setPauseDataCollection(boolean)
    public void setPauseDataCollection(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    // Writes the flag read by isPauseDataCollection; pauseDataCollection and
	    // restartDataCollection are separate operations.
	    ref.invoke(this, $method_setPauseDataCollection_71, new java.lang.Object[] {$param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -5885302402541420639L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setProtocolDebug()
    public void setProtocolDebug()
	throws java.rmi.RemoteException
    {
	try {
	    // Sends no argument, unlike setDebug and setDeepDebug, which carry a boolean.
	    ref.invoke(this, $method_setProtocolDebug_72, null, 174425988617222904L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setSecurityOff()
    public void setSecurityOff()
	throws java.rmi.RemoteException
    {
	try {
	    // Resolved through SecurityX1DeviceVisibleCommand; it is the opposite call to
	    // setSecurityOn, and each has its own hash.
	    ref.invoke(this, $method_setSecurityOff_73, null, 5671905450509302246L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setSecurityOn()
    public void setSecurityOn()
	throws java.rmi.RemoteException
    {
	try {
	    // A no-argument void command; this stub keeps no record of which of setSecurityOn or
	    // setSecurityOff was last sent.
	    ref.invoke(this, $method_setSecurityOn_74, null, 7678618739832462318L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setUnconfigured(boolean)
    public void setUnconfigured(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    // Writes the flag read by isUnconfigured; the boolean is wrapped as in the other setters.
	    ref.invoke(this, $method_setUnconfigured_75, new java.lang.Object[] {$param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -2129857246010464879L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startDebug()
    public void startDebug()
	throws java.rmi.RemoteException
    {
	try {
	    // A void debug command with no argument; separate from setDebug(boolean) on the server.
	    ref.invoke(this, $method_startDebug_76, null, -5692306375875659956L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startDeepDebug()
    public void startDeepDebug()
	throws java.rmi.RemoteException
    {
	try {
	    // Same shape as startDebug, under its own Method and hash.
	    ref.invoke(this, $method_startDeepDebug_77, null, -437370711424317472L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of syncDateTime()
    public void syncDateTime()
	throws java.rmi.RemoteException
    {
	try {
	    // A no-argument void call, resolved through LegacyDeviceVisibleCommand like dropDateTime.
	    ref.invoke(this, $method_syncDateTime_78, null, 723087487344099435L);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of unsetAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier $param_AcknowledgeNotifier_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The notifier is marshalled as in setAcknowledgeNotifier. If the server looks it up by
	    // equality, a remote notifier matches because stub equality compares remote references,
	    // while a serialized notifier arrives as a fresh copy and matches only through its own
	    // equals.
	    Object $result = ref.invoke(this, $method_unsetAcknowledgeNotifier_79, new java.lang.Object[] {$param_AcknowledgeNotifier_1}, -6667698203507052596L);
	    // The reply is cast to AcknowledgeNotifier; a null reply is returned as null.
	    return ((AcknowledgeNotifier) $result);
	} catch (java.lang.RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (java.lang.Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // helper methods
    static java.lang.Class $class(java.lang.String $p1)
    {
	try {
	    // Class.forName uses the loader that defined this stub, so every named type must be
	    // visible from there; JVM array names such as "[B" are accepted too.
	    return Class.forName($p1);
	} catch (java.lang.ClassNotFoundException t) {
	    // ClassNotFoundException is checked and cannot leave the static initializer that calls
	    // this helper, so it is turned into NoClassDefFoundError carrying only the message.
	    throw new java.lang.NoClassDefFoundError(t.getMessage());
	}
    }
}
