/*
 * Client-side RMI proxy for one remote device object: each remote method packs its arguments,
 * passes them to the RemoteRef given at construction together with a cached reflective Method and
 * a fixed long hash, and converts the reply to the declared return type. The static initializer
 * runs once per class load and must finish before any call is made. It resolves every Method from
 * the interface that declares it, using the package-private Class fields as a cache that loadClass
 * fills. All instances share those Method fields, and the only per-instance state is the inherited
 * ref. Failures reach the caller as RuntimeException or RemoteException, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

/**
 * Extends RemoteStub, so it inherits the ref field and the equals, hashCode and toString of
 * RemoteObject, which are based on the remote reference rather than on this local object. The
 * class is final, so no subclass can change how a call is forwarded.
 */
public final class X1_Stub
    extends RemoteStub
    implements X1DeviceVisibleCommand,
               X1DeviceDebugVisibleCommand,
               EthChorusVisibleCommand,
               LegacyDeviceRemote,
               LegacyDeviceDebugVisibleCommand,
               AlarmEmitter
{
    /**
     * Stubs are serialized when they are passed through RMI or bound in a registry. Both JVMs must
     * agree on this value, or deserializing the stub fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One cached Method per remote operation, numbered in alphabetical order of method name. Each
     * is assigned only in the static block and read only by its matching forwarding method. The
     * suffix is just a distinct index, which is why the two acknowledge overloads get _0 and _1.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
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
     * Two entries for the overloaded notifyStatusChange, which differ only in the trailing Object
     * parameter. Each forwarding overload passes its own entry and its own hash, and swapping
     * either would pair the arguments with the other remote signature.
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
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_77;
    
    /**
     * Cache of the interface and parameter classes needed during static initialization. Each field
     * starts null and is set the first time a lookup needs it, so a class named in many lookups,
     * such as LegacyDeviceGetter, is resolved by loadClass once. The fields must stay non-final
     * because the static block assigns them inside conditional expressions.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class x1DeviceDebugVisibleCommandClass;
    static Class ftDeviceVisibleCommandClass;
    static Class x1DeviceVisibleCommandClass;
    /**
     * Holds the class for byte[], loaded by its binary name "[B". The download and sendFile
     * lookups both use it as a parameter type.
     */
    static Class byteArrayClass;
    static Class legacyDeviceVisibleCommandClass;
    /**
     * Holds the wrapper class Integer rather than Integer.TYPE, because firmwareUpdate takes a
     * boxed Integer. A lookup with the primitive int type would find no such method.
     */
    static Class integerClass;
    static Class baseRemoteClass;
    static Class legacyDeviceDebugVisibleCommandClass;
    static Class baseCommandClass;
    static Class legacyDeviceGetterClass;
    static Class legacyDeviceCommandClass;
    static Class baseGetterClass;
    /**
     * Shared by the two lookups that take a trailing Object argument: the longer
     * notifyStatusChange overload and saveEvent.
     */
    static Class objectClass;
    static Class gateLogicVisibleCommandClass;
    static Class iProxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * Holds the array class ExtDbType[], named in the JVM binary form that Class.forName expects
     * for arrays of objects, for the last parameter of saveEvent.
     */
    static Class extDbTypeArrayClass;
    static Class stringClass;
    /**
     * Parameter type of both setAcknowledgeNotifier and unsetAcknowledgeNotifier, resolved by
     * whichever of those two lookups runs first.
     */
    static Class acknowledgeNotifierClass;
    static Class legacyDeviceSetterClass;
    static Class baseSetterClass;

    static {
        // Each statement looks up one public Method by name and exact parameter types with
        // getMethod. The conditional expression reuses a cached Class when the field is set, and
        // otherwise loads the class and stores it. Primitive parameters are given as wrapper TYPE
        // constants, so acknowledge(short) is matched with Short.TYPE.
        try {
            // alarmEmitterClass is still null at this point, so AlarmEmitter is loaded and cached
            // here. The later isFilterEnabled, setAcknowledgeNotifier and unsetAcknowledgeNotifier
            // lookups reuse it.
            $method_acknowledge_0 = (alarmEmitterClass != null ?
        		alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {});
            // acknowledge is overloaded. The empty Class array in the previous lookup selects the
            // no-argument form on AlarmEmitter, and Short.TYPE here selects the form on
            // FiltrableAlarmEmitter that takes a short.
            $method_acknowledge_1 = (filtrableAlarmEmitterClass != null ?
        		filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] {Short.TYPE});
            $method_clearMemory_2 = (x1DeviceDebugVisibleCommandClass != null ?
        		x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory", new Class[] {});
            $method_collectData_3 = (ftDeviceVisibleCommandClass != null ?
        		ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", new Class[] {});
            $method_deleteLogs_4 = (x1DeviceDebugVisibleCommandClass != null ?
        		x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("deleteLogs", new Class[] {});
            // The parameter class comes from "[B", the binary name of byte[]. Once cached in
            // byteArrayClass it also serves the sendFile lookup.
            $method_download_5 = (x1DeviceVisibleCommandClass != null ?
        		x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", new Class[] {byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B"))});
            $method_dropDateTime_6 = (legacyDeviceVisibleCommandClass != null ?
        		legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new Class[] {});
            // The parameter is the wrapper Integer loaded by name, matching
            // firmwareUpdate(Integer) in X1DeviceVisibleCommand exactly.
            $method_firmwareUpdate_7 = (x1DeviceVisibleCommandClass != null ?
        		x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", new Class[] {integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))});
            // Byte.TYPE denotes primitive byte, so only a getAlarmCodeFromStatusBit(byte)
            // signature on BaseRemote matches.
            $method_getAlarmCodeFromStatusBit_8 = (baseRemoteClass != null ?
        		baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] {Byte.TYPE});
            $method_getAlarmCodes_9 = (filtrableAlarmEmitterClass != null ?
        		filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {});
            $method_getAxsBean_10 = (baseRemoteClass != null ?
        		baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {});
            $method_getFwVersion_11 = (x1DeviceVisibleCommandClass != null ?
        		x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", new Class[] {});
            $method_getHardwareInfo_12 = (x1DeviceVisibleCommandClass != null ?
        		x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", new Class[] {});
            $method_getInfo_13 = (baseRemoteClass != null ?
        		baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {});
            $method_getProtocolTrace_14 = (legacyDeviceDebugVisibleCommandClass != null ?
        		legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[] {});
            $method_getResolvedIpAddress_15 = (x1DeviceVisibleCommandClass != null ?
        		x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", new Class[] {});
            // getStatus is resolved from the command package, not the remote or visible one. A
            // wrong package name here surfaces as NoClassDefFoundError from loadClass, not as
            // NoSuchMethodError.
            $method_getStatus_16 = (baseCommandClass != null ?
        		baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {});
            $method_getTag_17 = (baseRemoteClass != null ?
        		baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {});
            // First use of LegacyDeviceGetter, which loads and caches it. Every later is* lookup
            // on that interface reuses the cached class.
            $method_isBufferFull_18 = (legacyDeviceGetterClass != null ?
        		legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new Class[] {});
            $method_isBufferQuiteFull_19 = (legacyDeviceGetterClass != null ?
        		legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new Class[] {});
            $method_isCommunicationFailure_20 = (legacyDeviceGetterClass != null ?
        		legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new Class[] {});
            $method_isDataCollectionAnomaly_21 = (legacyDeviceGetterClass != null ?
        		legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new Class[] {});
            $method_isDebug_22 = (legacyDeviceGetterClass != null ?
        		legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new Class[] {});
            $method_isDeepDebug_23 = (legacyDeviceGetterClass != null ?
        		legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new Class[] {});
            // isDialup is looked up on LegacyDeviceCommand, unlike the other LegacyDevice boolean
            // queries, which come from LegacyDeviceGetter.
            $method_isDialup_24 = (legacyDeviceCommandClass != null ?
        		legacyDeviceCommandClass : (legacyDeviceCommandClass = loadClass("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new Class[] {});
            $method_isDisabled_25 = (baseGetterClass != null ?
        		baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {});
            $method_isFilterEnabled_26 = (alarmEmitterClass != null ?
        		alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {});
            $method_isHasTransactions_27 = (legacyDeviceGetterClass != null ?
        		legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new Class[] {});
            $method_isMaintenance_28 = (baseGetterClass != null ?
        		baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {});
            $method_isNeedSyncTime_29 = (legacyDeviceGetterClass != null ?
        		legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new Class[] {});
            $method_isNormal_30 = (baseGetterClass != null ?
        		baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {});
            $method_isPauseDataCollection_31 = (legacyDeviceGetterClass != null ?
        		legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new Class[] {});
            $method_isProtocolDebug_32 = (legacyDeviceDebugVisibleCommandClass != null ?
        		legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[] {});
            $method_isUnconfigured_33 = (baseGetterClass != null ?
        		baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {});
            $method_logDump_34 = (x1DeviceVisibleCommandClass != null ?
        		x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", new Class[] {});
            $method_logDumpAndSaveEvent_35 = (x1DeviceDebugVisibleCommandClass != null ?
        		x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent", new Class[] {});
            $method_memoryDump_36 = (x1DeviceVisibleCommandClass != null ?
        		x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", new Class[] {});
            $method_memoryDumpAndSaveEvent_37 = (x1DeviceDebugVisibleCommandClass != null ?
        		x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent", new Class[] {});
            // Three primitive parameters in the order byte, boolean, short. getMethod compares the
            // types position by position, so the order must match the declaration.
            $method_notifyStatusChange_38 = (filtrableAlarmEmitterClass != null ?
        		filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE});
            // Same name and leading types as the previous lookup plus a trailing Object. The extra
            // array element is what distinguishes this overload.
            $method_notifyStatusChange_39 = (filtrableAlarmEmitterClass != null ?
        		filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))});
            $method_openEntryOneShot_40 = (gateLogicVisibleCommandClass != null ?
        		gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new Class[] {});
            $method_openExitOneShot_41 = (gateLogicVisibleCommandClass != null ?
        		gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new Class[] {});
            $method_pauseDataCollection_42 = (legacyDeviceVisibleCommandClass != null ?
        		legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new Class[] {});
            // ping is declared on IProxy, an interface loaded only for this lookup.
            $method_ping_43 = (iProxyClass != null ?
        		iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
            $method_reboot_44 = (x1DeviceVisibleCommandClass != null ?
        		x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("reboot", new Class[] {});
            $method_recover_45 = (x1DeviceVisibleCommandClass != null ?
        		x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", new Class[] {});
            $method_resetDebug_46 = (legacyDeviceDebugVisibleCommandClass != null ?
        		legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new Class[] {});
            $method_resetDeepDebug_47 = (legacyDeviceDebugVisibleCommandClass != null ?
        		legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new Class[] {});
            $method_resetProtocolDebug_48 = (legacyDeviceDebugVisibleCommandClass != null ?
        		legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[] {});
            $method_resetTables_49 = (x1DeviceVisibleCommandClass != null ?
        		x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", new Class[] {});
            $method_restartDataCollection_50 = (legacyDeviceVisibleCommandClass != null ?
        		legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new Class[] {});
            $method_restartModule_51 = (baseDebugVisibleCommandClass != null ?
        		baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {});
            // Seven parameter types that must follow the declared order of saveEvent exactly:
            // bean, int, short, boolean, Object, long and ExtDbType[]. The forwarding method
            // builds its argument array in the same order.
            $method_saveEvent_52 = (filtrableAlarmEmitterClass != null ?
        		filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] {baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")), Long.TYPE, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;"))});
            $method_sendConfiguration_53 = (ftDeviceVisibleCommandClass != null ?
        		ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[] {});
            // Two parameters, String then byte[], in declaration order. byteArrayClass is already
            // cached by the download lookup, so only String is loaded here.
            $method_sendFile_54 = (x1DeviceVisibleCommandClass != null ?
        		x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", new Class[] {stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B"))});
            $method_setAcknowledgeNotifier_55 = (alarmEmitterClass != null ?
        		alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});
            $method_setBufferFull_56 = (legacyDeviceSetterClass != null ?
        		legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[] {Boolean.TYPE});
            $method_setBufferQuiteFull_57 = (legacyDeviceSetterClass != null ?
        		legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[] {Boolean.TYPE});
            $method_setCommunicationFailure_58 = (legacyDeviceSetterClass != null ?
        		legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] {Boolean.TYPE});
            $method_setDataCollectionAnomaly_59 = (legacyDeviceSetterClass != null ?
        		legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[] {Boolean.TYPE});
            $method_setDebug_60 = (legacyDeviceSetterClass != null ?
        		legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[] {Boolean.TYPE});
            $method_setDeepDebug_61 = (legacyDeviceSetterClass != null ?
        		legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[] {Boolean.TYPE});
            $method_setDisabled_62 = (baseSetterClass != null ?
        		baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] {Boolean.TYPE});
            $method_setEmergency_63 = (gateLogicVisibleCommandClass != null ?
        		gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new Class[] {});
            $method_setGateControlOff_64 = (x1DeviceVisibleCommandClass != null ?
        		x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", new Class[] {});
            $method_setHasTransactions_65 = (legacyDeviceSetterClass != null ?
        		legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[] {Boolean.TYPE});
            $method_setLock_66 = (gateLogicVisibleCommandClass != null ?
        		gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new Class[] {});
            $method_setMaintenance_67 = (baseSetterClass != null ?
        		baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] {Boolean.TYPE});
            $method_setNeedSyncTime_68 = (legacyDeviceSetterClass != null ?
        		legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[] {Boolean.TYPE});
            // Unlike the other BaseSetter lookups, setNormal is matched with an empty parameter
            // list.
            $method_setNormal_69 = (baseSetterClass != null ?
        		baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {});
            $method_setOpen_70 = (gateLogicVisibleCommandClass != null ?
        		gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new Class[] {});
            $method_setPauseDataCollection_71 = (legacyDeviceSetterClass != null ?
        		legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[] {Boolean.TYPE});
            // setProtocolDebug takes no arguments, in contrast to setDebug and setDeepDebug on
            // LegacyDeviceSetter, which take a boolean.
            $method_setProtocolDebug_72 = (legacyDeviceDebugVisibleCommandClass != null ?
        		legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[] {});
            $method_setUnconfigured_73 = (baseSetterClass != null ?
        		baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] {Boolean.TYPE});
            $method_startDebug_74 = (legacyDeviceDebugVisibleCommandClass != null ?
        		legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new Class[] {});
            $method_startDeepDebug_75 = (legacyDeviceDebugVisibleCommandClass != null ?
        		legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new Class[] {});
            $method_syncDateTime_76 = (legacyDeviceVisibleCommandClass != null ?
        		legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new Class[] {});
            // Last lookup. By now every cache field this statement needs is filled, so it loads no
            // class.
            $method_unsetAcknowledgeNotifier_77 = (alarmEmitterClass != null ?
        		alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});
        } catch (NoSuchMethodException e) {
            // A missing or renamed method becomes an Error thrown from class initialization. The
            // stub class is then marked erroneous, and later attempts to use it in the same loader
            // fail with NoClassDefFoundError. A missing class escapes earlier, from loadClass,
            // because NoClassDefFoundError is not caught here.
            throw new NoSuchMethodError(
                "stub class initialization failed");
        }
    }

    
    /**
     * The RemoteRef identifies the exported server object and performs each call. Every forwarding
     * method hands its work to ref.invoke, so a stub built with a null ref throws
     * NullPointerException on its first remote call.
     */
    public X1_Stub(java.rmi.server.RemoteRef ref) {
		super(ref);
	}

    
    /**
     * Forwards the no-argument acknowledge. null stands for an empty argument list, and the
     * Integer reply is unboxed to int.
     */
    public int acknowledge()
    	throws java.rmi.RemoteException
    {
		// Every forwarding method below has the same shape: invoke, cast, unbox, then three catch
		// clauses. RemoteException is a checked Exception, so its clause must come before the
		// general one or it would be wrapped.
		try {
		    // The long is the method hash that RemoteRef.invoke sends so the server can pick the
		    // operation. It belongs to this exact signature and must stay paired with
		    // $method_acknowledge_0.
		    return ((java.lang.Integer) ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L)).intValue();
		} catch (java.lang.RuntimeException e) {
		    // Unchecked exceptions propagate unchanged, including ones raised by the server method
		    // and carried back by RMI, and a ClassCastException from the cast.
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    // Communication and marshalling failures arrive as RemoteException, which the method
		    // declares, so they are rethrown as they are.
		    throw e;
		} catch (java.lang.Exception e) {
		    // Any other checked exception is not in the throws clause, so it is wrapped in
		    // UnexpectedException, a RemoteException subclass. Callers then only need to handle
		    // RemoteException.
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
    }
    
    /**
     * The overload for a single code. It is mapped to $method_acknowledge_1 and a different hash
     * than the no-argument form, and mixing the two would pair this argument with the wrong
     * signature.
     */
    public int acknowledge(short code)
    	throws java.rmi.RemoteException
    {
		try {
		    // invoke accepts only objects, so the short code is boxed in a Short; a code of 5
		    // travels as Short 5. The Integer reply is unboxed to int.
		    return ((java.lang.Integer) ref.invoke(this, $method_acknowledge_1, new java.lang.Object[] {new java.lang.Short(code)}, 7339895743229313096L)).intValue();
		} catch (java.lang.RuntimeException e) {
		    throw e;
		} catch (java.rmi.RemoteException e) {
		    throw e;
		} catch (java.lang.Exception e) {
		    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
    }
    
    /**
     * Resolves a class by name with Class.forName, which uses the defining loader of this class
     * and initializes the named class. Array types must be given in binary form, such as "[B". The
     * checked ClassNotFoundException is turned into an Error so the static block can call this
     * without a throws clause.
     */
    static Class loadClass(String name) {
    	try {
    		return Class.forName(name);
    	}
    	catch (ClassNotFoundException e) {
        	// Only the message of the ClassNotFoundException is kept, and the exception object is
        	// not attached as the cause.
        	throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // from X1DeviceDebugVisibleCommand
	public void clearMemory() throws RemoteException {
		try {
		    // No arguments are sent, so null stands for the empty parameter list. The reply is
		    // discarded, and returning normally means only that no exception came back.
		    ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from FtDeviceVisibleCommand
	public void collectData() throws RemoteException {
		try {
		    // Uses the Method resolved from FtDeviceVisibleCommand and the hash for the same
		    // signature. The two must always change together with that interface.
		    ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    // from X1DeviceDebugVisibleCommand
	public boolean deleteLogs() throws RemoteException {
		try {
		    // The reply arrives as a Boolean object; the cast and booleanValue turn it into the
		    // primitive result. Any failure on the server side shows up as a throw, not as false.
		    return ((Boolean) ref.invoke(this, $method_deleteLogs_4, null, -2559536453074924024L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from X1DeviceVisibleCommand
	public boolean download(byte[] data) throws RemoteException {
		try {
		    // The byte array is the only element of the argument array. The stub checks neither
		    // its length nor null and hands it to RMI exactly as given.
		    return ((Boolean) ref.invoke(this, $method_download_5, new java.lang.Object[] {data}, 7068554930471579152L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceVisibleCommand
	public void dropDateTime() throws RemoteException {
		try {
		    // A void call with no parameters. Nothing is read from the reply, so the only outcomes
		    // are a normal return or one of the three exception paths below.
		    ref.invoke(this, $method_dropDateTime_6, null, -4052373428683514153L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}	
	}

	// from X1DeviceVisibleCommand
	public boolean firmwareUpdate(Integer value) throws RemoteException {
		try {
		    // value is already an Integer, so it goes into the argument array without boxing, and
		    // a null reference is passed along as it is. This matches the wrapper type used in the
		    // lookup.
		    return ((Boolean) ref.invoke(this, $method_firmwareUpdate_7, new java.lang.Object[] {value}, -4922211662719693883L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from BaseRemote
	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		try {
		    // The byte is boxed in a Byte and the Short reply is unboxed to short. For example,
		    // status bit 3 travels as Byte 3, and the answer comes back as a Short that shortValue
		    // turns into a primitive.
		    return ((Short) ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new java.lang.Object[] {new java.lang.Byte(statusBit)}, 9053204085992152602L)).shortValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from FiltrableAlarmEmitter
	public AlarmCode[] getAlarmCodes() throws RemoteException {
		 try {
		    // The reply is cast straight to AlarmCode[] with no unboxing, so whatever array RMI
		    // deserialized, or null, is returned to the caller.
		    return ((AlarmCode[]) ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L));
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from BaseRemote
	public AxsBean getAxsBean() throws RemoteException {
		try {
		    // The reply is cast to AxsBean. If it is some other type, the ClassCastException is a
		    // RuntimeException and leaves through the first catch unchanged.
		    return (AxsBean) ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from X1DeviceVisibleCommand
	public String getFwVersion() throws RemoteException {
		try {
		    // A plain String cast. A null reply reaches the caller as null, since no unboxing is
		    // involved.
		    return (String) ref.invoke(this, $method_getFwVersion_11, null, 5830269295110855721L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from X1DeviceVisibleCommand
	public String getHardwareInfo() throws RemoteException {
		try {
		    // Same pattern as getFwVersion, with its own Method and hash. The hardware text is
		    // returned exactly as received.
		    return (String) ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from BaseRemote
	public Informations getInfo() throws RemoteException {
		try {
		    // Returns the Informations object from the reply. The cast is the only conversion
		    // applied.
		    return (Informations) ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceDebugVisibleCommand
	public LogEntrySet getProtocolTrace() throws RemoteException {
		try {
		    // Fetches a LogEntrySet through the LegacyDeviceDebugVisibleCommand Method. The result
		    // is the deserialized set as it came back from the server.
		    return (LogEntrySet) ref.invoke(this, $method_getProtocolTrace_14, null, 8781530386347786184L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from X1DeviceVisibleCommand
	public String getResolvedIpAddress() throws RemoteException {
		try {
		    // The address text comes from the server. The stub does no resolution or formatting of
		    // its own.
		    return (String) ref.invoke(this, $method_getResolvedIpAddress_15, null, -3899613799632903998L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from BaseCommand
	public Status getStatus() throws RemoteException {
		try {
		    // Dispatches through the Method that was resolved from BaseCommand. The Status reply
		    // is cast and returned, and null passes through.
		    return (Status) ref.invoke(this, $method_getStatus_16, null, 1354475785114803452L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from BaseRemote
	public String getTag() throws RemoteException {
		try {
		    // A plain String cast of the reply. The tag is whatever value the server object
		    // returns.
		    return (String) ref.invoke(this, $method_getTag_17, null, -6771640186812865738L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceGetter
	public boolean isBufferFull() throws RemoteException {
		try {
		    // A LegacyDeviceGetter query. The Boolean reply is unboxed, so callers get a primitive
		    // and cannot observe null.
		    return ((Boolean) ref.invoke(this, $method_isBufferFull_18, null, -6700092528785445397L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceGetter
	public boolean isBufferQuiteFull() throws RemoteException {
		try {
		    // Separate from isBufferFull, with its own Method and hash. Each query is a full
		    // network round trip, so reading both flags takes two calls.
		    return ((Boolean) ref.invoke(this, $method_isBufferQuiteFull_19, null, 8145667522916553846L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceGetter
	public boolean isCommunicationFailure() throws RemoteException {
		try {
		    // The flag is read over the same RemoteRef. If the link itself fails, the caller gets
		    // a RemoteException rather than a true result.
		    return ((Boolean) ref.invoke(this, $method_isCommunicationFailure_20, null, 5022468809669797327L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceGetter
	public boolean isDataCollectionAnomaly() throws RemoteException {
		try {
		    // Same getter pattern: no arguments, a Boolean reply, and unboxing to boolean through
		    // booleanValue.
		    return ((Boolean) ref.invoke(this, $method_isDataCollectionAnomaly_21, null, 8785701690958665726L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceGetter
	public boolean isDebug() throws RemoteException {
		try {
		    // Reads the debug flag that setDebug writes, through separate Method entries and
		    // hashes for the two directions.
		    return ((Boolean) ref.invoke(this, $method_isDebug_22, null, -207604931764522218L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceGetter
	public boolean isDeepDebug() throws RemoteException {
		try {
		    // Reads the flag that setDeepDebug writes. Between the two calls the remote value may
		    // be changed by other clients of the same object.
		    return ((Boolean) ref.invoke(this, $method_isDeepDebug_23, null, -8056675390306621628L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceCommand
	public boolean isDialup() throws RemoteException {
		try {
		    // Uses the Method from LegacyDeviceCommand, not from the getter interface. The result
		    // is unboxed from Boolean.
		    return ((Boolean) ref.invoke(this, $method_isDialup_24, null, -1146283316744726442L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from BaseGetter
	public boolean isDisabled() throws RemoteException {
		try {
		    // Paired with setDisabled. Both go to the server on every call, and the stub caches no
		    // state.
		    return ((Boolean) ref.invoke(this, $method_isDisabled_25, null, 662154894340550194L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from AlarmEmitter
	public boolean isFilterEnabled() throws RemoteException {
		try {
		    // Declared on AlarmEmitter. The Boolean reply is unboxed, and server exceptions
		    // propagate through the catches below.
		    return ((Boolean) ref.invoke(this, $method_isFilterEnabled_26, null, -7019468812258583758L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceGetter
	public boolean isHasTransactions() throws RemoteException {
		try {
		    // The method name carries the "is" prefix before "Has". The lookup used that exact
		    // string, so renaming the remote method requires updating the static block and the
		    // hash together.
		    return ((Boolean) ref.invoke(this, $method_isHasTransactions_27, null, 8406269329932492963L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from BaseGetter
	public boolean isMaintenance() throws RemoteException {
		try {
		    // Paired with setMaintenance on BaseSetter. Each call is a separate remote round trip.
		    return ((Boolean) ref.invoke(this, $method_isMaintenance_28, null, -5423629433026162316L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceGetter
	public boolean isNeedSyncTime() throws RemoteException {
		try {
		    // Reads the flag written by setNeedSyncTime. The result is unboxed from the Boolean
		    // reply.
		    return ((Boolean) ref.invoke(this, $method_isNeedSyncTime_29, null, 7823906646358485396L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from BaseGetter
	public boolean isNormal() throws RemoteException {
		try {
		    // A BaseGetter query, matched with setNormal, which takes no arguments.
		    return ((Boolean) ref.invoke(this, $method_isNormal_30, null, -5795505098630528714L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceGetter
	public boolean isPauseDataCollection() throws RemoteException {
		try {
		    // Reads the state that setPauseDataCollection writes. pauseDataCollection and
		    // restartDataCollection are separate no-argument remote calls.
		    return ((Boolean) ref.invoke(this, $method_isPauseDataCollection_31, null, 8644232901923586384L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceDebugVisibleCommand
	public boolean isProtocolDebug() throws RemoteException {
		try {
		    // Queried through LegacyDeviceDebugVisibleCommand, the same interface that declares
		    // setProtocolDebug and resetProtocolDebug.
		    return ((Boolean) ref.invoke(this, $method_isProtocolDebug_32, null, -3246197451880386495L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from BaseGetter
	public boolean isUnconfigured() throws RemoteException {
		try {
		    // Paired with setUnconfigured(boolean). The reply is unboxed in the same way as the
		    // other getters.
		    return ((Boolean) ref.invoke(this, $method_isUnconfigured_33, null, -8644401336018997099L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from X1DeviceVisibleCommand
	public String logDump() throws RemoteException {
		try {
		    // Returns the dump text as received. A null reply passes through the String cast.
		    return (String) ref.invoke(this, $method_logDump_34, null, -4959397351211789564L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from X1DeviceDebugVisibleCommand
	public String logDumpAndSaveEvent() throws RemoteException {
		try {
		    // Uses its own Method from X1DeviceDebugVisibleCommand and its own hash, separate from
		    // logDump. The String reply is returned as is.
		    return (String) ref.invoke(this, $method_logDumpAndSaveEvent_35, null, 279114652891327184L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from X1DeviceVisibleCommand
	public String memoryDump() throws RemoteException {
		try {
		    // The dump comes back as a String in a single reply, and no paging or chunking is done
		    // here.
		    return (String) ref.invoke(this, $method_memoryDump_36, null, -6231147131140769837L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from X1DeviceDebugVisibleCommand
	public String memoryDumpAndSaveEvent() throws RemoteException {
		try {
		    // The debug-interface counterpart of memoryDump, with a separate Method and hash. The
		    // String reply is returned unchanged.
		    return (String) ref.invoke(this, $method_memoryDumpAndSaveEvent_37, null, 1716094578893567864L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from FiltrableAlarmEmitter
	public void notifyStatusChange(byte statusBit, boolean state, short code)
			throws RemoteException {
		try {
		    // The boolean goes in as the shared Boolean.TRUE or Boolean.FALSE constant, and the
		    // byte and short are boxed. The element order byte, boolean, short matches the Class
		    // array in the lookup.
		    ref.invoke(this, $method_notifyStatusChange_38, new java.lang.Object[] {new java.lang.Byte(statusBit), (state ? Boolean.TRUE : Boolean.FALSE), new java.lang.Short(code)}, 654801846305397670L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from FiltrableAlarmEmitter
	public void notifyStatusChange(byte statusBit, boolean state, short code,
			Object extra) throws RemoteException {
		try {
		    // The same three leading elements plus extra as a fourth object. extra is not checked
		    // here, and RMI serializes it, so a value it cannot serialize makes invoke fail with a
		    // RemoteException.
		    ref.invoke(this, $method_notifyStatusChange_39, new java.lang.Object[] {new java.lang.Byte(statusBit), (state ? Boolean.TRUE : Boolean.FALSE), new java.lang.Short(code), extra}, -8182346249501178920L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from GateLogicVisibleCommand
	public void openEntryOneShot() throws RemoteException {
		try {
		    // A no-argument command through the GateLogicVisibleCommand Method. Returning normally
		    // means the remote method returned.
		    ref.invoke(this, $method_openEntryOneShot_40, null, 5095474694717791155L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from GateLogicVisibleCommand
	public void openExitOneShot() throws RemoteException {
		try {
		    // Same shape as openEntryOneShot, but with its own Method and hash. Keeping them
		    // paired is what separates the entry and exit commands.
		    ref.invoke(this, $method_openExitOneShot_41, null, 8526964425205514712L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceVisibleCommand
	public void pauseDataCollection() throws RemoteException {
		try {
		    // A no-argument void call. Whether collection is paused is read separately through
		    // isPauseDataCollection.
		    ref.invoke(this, $method_pauseDataCollection_42, null, 5660685755478428493L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from IProxy
	public void ping() throws RemoteException {
		try {
		    // An empty round trip. A normal return shows that the remote object answered, and a
		    // broken connection appears as RemoteException.
		    ref.invoke(this, $method_ping_43, null, 5866401369815527589L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from X1DeviceVisibleCommand
	public void reboot() throws RemoteException {
		try {
		    // A void call with no reply data. If the server end drops the connection while
		    // handling it, the caller sees that as a RemoteException.
		    ref.invoke(this, $method_reboot_44, null, -1478250872250398502L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}	
	}

	// from X1DeviceVisibleCommand
	public boolean recover() throws RemoteException {
		try {
		    // The Boolean reply is unboxed. The caller learns the server's answer only if the call
		    // completes without an exception.
		    return ((Boolean) ref.invoke(this, $method_recover_45, null, -9019538225554863507L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceDebugVisibleCommand
	public void resetDebug() throws RemoteException {
		try {
		    // Declared on LegacyDeviceDebugVisibleCommand. The stub sends no arguments and reads
		    // no reply.
		    ref.invoke(this, $method_resetDebug_46, null, 3698627088023274695L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}	
	}

	// from LegacyDeviceDebugVisibleCommand
	public void resetDeepDebug() throws RemoteException {
		try {
		    // Counterpart of startDeepDebug, forwarded with its own Method and hash.
		    ref.invoke(this, $method_resetDeepDebug_47, null, -8217067694775415664L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceDebugVisibleCommand
	public void resetProtocolDebug() throws RemoteException {
		try {
		    // Counterpart of setProtocolDebug. Both take no arguments.
		    ref.invoke(this, $method_resetProtocolDebug_48, null, 3399808332465728207L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from X1DeviceVisibleCommand
	public void resetTables() throws RemoteException {
		try {
		    // A void, no-argument command looked up on X1DeviceVisibleCommand.
		    ref.invoke(this, $method_resetTables_49, null, -833661469938078906L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}	
	}

	// from LegacyDeviceVisibleCommand
	public void restartDataCollection() throws RemoteException {
		try {
		    // Same forwarding as pauseDataCollection, but the Method and hash select the restart
		    // operation.
		    ref.invoke(this, $method_restartDataCollection_50, null, 7595294327369758154L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from BaseDebugVisibleCommand
	public boolean restartModule() throws RemoteException {
		try {
		    // Resolved from BaseDebugVisibleCommand. The Boolean reply is unboxed to the primitive
		    // result.
		    return ((Boolean) ref.invoke(this, $method_restartModule_51, null, -897252165574483717L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from FiltrableAlarmEmitter
	public void saveEvent(BaseBean bean, int type, short code, boolean state,
			Object extra, long time, ExtDbType[] extTypes) throws RemoteException {
		try {
		    // Builds the seven-element argument array in declaration order, boxing the int, short
		    // and long and using the Boolean constants for state. bean, extra and extTypes go in
		    // as given, and any of them may be null.
		    ref.invoke(this, $method_saveEvent_52, new java.lang.Object[] {bean, new java.lang.Integer(type), new java.lang.Short(code), (state ? Boolean.TRUE : Boolean.FALSE), extra, new java.lang.Long(time), extTypes}, 1921718741641641349L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from FtDeviceVisibleCommand
	public void sendConfiguration() throws RemoteException {
		try {
		    // Resolved from FtDeviceVisibleCommand like collectData. The reply is discarded.
		    ref.invoke(this, $method_sendConfiguration_53, null, -143963778381659584L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}	
	}

	// from X1DeviceVisibleCommand
	public boolean sendFile(String fileName, byte[] data) throws RemoteException {
		try {
		    // fileName comes first and data second, matching the String and byte[] order in the
		    // lookup. Swapping the elements would not match the remote signature.
		    return ((Boolean) ref.invoke(this, $method_sendFile_54, new java.lang.Object[] {fileName, data}, -1823951189111146633L)).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from AlarmEmitter
	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
			throws RemoteException {
		try {
		    // The notifier is marshalled as the only argument, and the reply is cast back to
		    // AcknowledgeNotifier. The server decides what that returned notifier is.
		    return (AcknowledgeNotifier) ref.invoke(this, $method_setAcknowledgeNotifier_55, new java.lang.Object[] {notifier}, 748267450445004120L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceSetter
	public void setBufferFull(boolean value) throws RemoteException {
		try {
		    // The primitive flag is mapped to the shared Boolean constant instead of a new object,
		    // and the server unboxes it. Passing false sends Boolean.FALSE.
		    ref.invoke(this, $method_setBufferFull_56, new java.lang.Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -7810858209616239759L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceSetter
	public void setBufferQuiteFull(boolean value) throws RemoteException {
		try {
		    // Same boolean-argument pattern as setBufferFull, with a different Method and hash.
		    ref.invoke(this, $method_setBufferQuiteFull_57, new java.lang.Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -4137511305193691163L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceSetter
	public void setCommunicationFailure(boolean value) throws RemoteException {
		try {
		    // Writes the flag that isCommunicationFailure reads. This call itself needs a working
		    // connection to reach the server.
		    ref.invoke(this, $method_setCommunicationFailure_58, new java.lang.Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -6409511070073162237L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceSetter
	public void setDataCollectionAnomaly(boolean value) throws RemoteException {
		try {
		    // The single boolean is sent as Boolean.TRUE or Boolean.FALSE. Nothing is returned.
		    ref.invoke(this, $method_setDataCollectionAnomaly_59, new java.lang.Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 7465585308054717827L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceSetter
	public void setDebug(boolean value) throws RemoteException {
		try {
		    // Sets the debug flag through LegacyDeviceSetter. startDebug and resetDebug are
		    // separate no-argument remote calls on the debug interface.
		    ref.invoke(this, $method_setDebug_60, new java.lang.Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -3195502464907809318L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceSetter
	public void setDeepDebug(boolean value) throws RemoteException {
		try {
		    // Boolean argument as in setDebug, with the hash for setDeepDebug(boolean).
		    ref.invoke(this, $method_setDeepDebug_61, new java.lang.Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 3155033075749280331L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from BaseSetter
	public void setDisabled(boolean value) throws RemoteException {
		try {
		    // Writes the BaseSetter flag that isDisabled reads back.
		    ref.invoke(this, $method_setDisabled_62, new java.lang.Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 8444281786628153408L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from GateLogicVisibleCommand
	public void setEmergency() throws RemoteException {
		try {
		    // A no-argument gate command. The stub adds no state change and no confirmation of its
		    // own.
		    ref.invoke(this, $method_setEmergency_63, null, -235183299827323840L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from X1DeviceVisibleCommand
	public void setGateControlOff() throws RemoteException {
		try {
		    // Declared on X1DeviceVisibleCommand rather than the gate-logic interface. No
		    // arguments are sent.
		    ref.invoke(this, $method_setGateControlOff_64, null, -6597168771558758519L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}	
	}

	// from LegacyDeviceSetter
	public void setHasTransactions(boolean value) throws RemoteException {
		try {
		    // The name pairs with isHasTransactions. The boolean is passed as a Boolean constant.
		    ref.invoke(this, $method_setHasTransactions_65, new java.lang.Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 6205735105465483007L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from GateLogicVisibleCommand
	public void setLock() throws RemoteException {
		try {
		    // A no-argument gate command with its own Method and hash.
		    ref.invoke(this, $method_setLock_66, null, 3766485892649175428L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}	
	}

	// from BaseSetter
	public void setMaintenance(boolean value) throws RemoteException {
		try {
		    // Sets the maintenance flag on the server object. The value sent is exactly the
		    // primitive passed in, boxed.
		    ref.invoke(this, $method_setMaintenance_67, new java.lang.Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, 3232266083931455214L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceSetter
	public void setNeedSyncTime(boolean value) throws RemoteException {
		try {
		    // Writes the flag isNeedSyncTime reads. Setting it here does not call syncDateTime.
		    ref.invoke(this, $method_setNeedSyncTime_68, new java.lang.Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -1732916602128645335L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from BaseSetter
	public void setNormal() throws RemoteException {
		try {
		    // Takes no argument, unlike the other BaseSetter methods, so null is passed as the
		    // argument array.
		    ref.invoke(this, $method_setNormal_69, null, 5406183078583716270L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}	
	}

	// from GateLogicVisibleCommand
	public void setOpen() throws RemoteException {
		try {
		    // A no-argument gate command, dispatched by its own Method and hash.
		    ref.invoke(this, $method_setOpen_70, null, 6644547041982435958L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}	
	}

	// from LegacyDeviceSetter
	public void setPauseDataCollection(boolean value) throws RemoteException {
		try {
		    // Writes the pause flag directly. The no-argument pauseDataCollection is a separate
		    // remote operation with its own Method.
		    ref.invoke(this, $method_setPauseDataCollection_71, new java.lang.Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -5885302402541420639L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceDebugVisibleCommand
	public void setProtocolDebug() throws RemoteException {
		try {
		    // No argument, unlike setDebug(boolean). Turning the mode off is done by
		    // resetProtocolDebug.
		    ref.invoke(this, $method_setProtocolDebug_72, null, 174425988617222904L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}	
	}

	// from BaseSetter
	public void setUnconfigured(boolean value) throws RemoteException {
		try {
		    // The last BaseSetter call, with the boolean boxed the same way as in the others.
		    ref.invoke(this, $method_setUnconfigured_73, new java.lang.Object[] {(value ? Boolean.TRUE : Boolean.FALSE)}, -2129857246010464879L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceDebugVisibleCommand
	public void startDebug() throws RemoteException {
		try {
		    // Starts debug through the debug-visible interface. Its state is read back with
		    // isDebug.
		    ref.invoke(this, $method_startDebug_74, null, -5692306375875659956L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceDebugVisibleCommand
	public void startDeepDebug() throws RemoteException {
		try {
		    // A no-argument call. resetDeepDebug reverses it on the server.
		    ref.invoke(this, $method_startDeepDebug_75, null, -437370711424317472L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from LegacyDeviceVisibleCommand
	public void syncDateTime() throws RemoteException {
		try {
		    // A void call with no arguments. It is a separate remote operation from dropDateTime,
		    // with its own Method and hash.
		    ref.invoke(this, $method_syncDateTime_76, null, 723087487344099435L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// from AlarmEmitter
	public AcknowledgeNotifier unsetAcknowledgeNotifier(
			AcknowledgeNotifier notifier) throws RemoteException {
		try {
		    // Mirrors setAcknowledgeNotifier: the same parameter class and a single argument, with
		    // the reply cast to AcknowledgeNotifier and returned as given, null included.
		    return (AcknowledgeNotifier) ref.invoke(this, $method_unsetAcknowledgeNotifier_77, new java.lang.Object[] {notifier}, -6667698203507052596L);
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
