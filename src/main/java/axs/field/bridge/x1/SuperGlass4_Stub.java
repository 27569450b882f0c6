/*
 * Client-side proxy that turns calls on the listed device command, debug, getter, setter and alarm
 * interfaces into Java RMI remote calls through the RemoteRef given to the constructor. When the
 * class is initialized, it resolves one reflective Method per remote method: it loads the
 * declaring interface by name and looks the method up by its exact parameter types, and it caches
 * the loaded Class objects in static fields so that each interface is loaded only once. Each
 * instance method boxes its primitive arguments into an Object array and calls ref.invoke with the
 * matching Method and the long value that RemoteRef.invoke takes as its method hash. It then casts
 * or unboxes the returned Object. Every method uses the same exception policy: runtime and remote
 * exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.SuperGlass4DebugVisibleCommand;
import axs.interfaces.visible.SuperGlass4VisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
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
 * Declared final, so no subclass can alter how calls are forwarded. The interfaces listed here fix
 * the public method set, and every one of those methods is forwarded through the inherited ref
 * field instead of running locally.
 */
public final class SuperGlass4_Stub
    extends RemoteStub
    implements SuperGlass4VisibleCommand, SuperGlass4DebugVisibleCommand, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
    /**
     * RemoteStub is Serializable, and stubs like this one are marshalled to the callers that use
     * them. Both ends must see the same serialVersionUID, or deserialization fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Only the static initializer assigns the Method fields. Each instance method then reads its
     * own field on every call, so a field left null here would make ref.invoke receive a null
     * Method. The numeric suffix just keeps names unique, as with the two acknowledge overloads.
     */
    private static Method $method_acknowledge_0;
    
    /**
     * Unlike acknowledge_0, this one is resolved on FiltrableAlarmEmitter with a short parameter.
     * The Method identity, not the name, decides which remote overload runs.
     */
    private static Method $method_acknowledge_1;
    
    private static Method $method_clearMemory_2;
    
    private static Method $method_collectData_3;
    
    private static Method $method_deleteLogs_4;
    
    /**
     * Resolved on X1DeviceVisibleCommand with a byte[] parameter type, obtained through the cached
     * byteArrayClass that sendFile also uses.
     */
    private static Method $method_download_5;
    
    private static Method $method_dropDateTime_6;
    
    /**
     * Its lookup uses java.lang.Integer, not int. getMethod matches parameter types exactly, so
     * the remote interface must declare the boxed type for class initialization to succeed.
     */
    private static Method $method_firmwareUpdate_7;
    
    /**
     * Resolved with the primitive byte.class, which needs no loadClass call because primitive
     * class literals always exist.
     */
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
    
    /**
     * This field and the next hold two overloads of notifyStatusChange that differ only by a
     * trailing Object parameter. Each forwarding method must pass the matching field, or the
     * remote side would receive an argument array that does not fit the method.
     */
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
    
    /**
     * The widest lookup in the class. It has seven parameter types in fixed order, and the
     * saveEvent forwarding method must build its argument array in that same order.
     */
    private static Method $method_saveEvent_52;
    
    private static Method $method_sendConfiguration_53;
    
    private static Method $method_sendFile_54;
    
    /**
     * Paired with unsetAcknowledgeNotifier_77. Both are resolved on AlarmEmitter with the same
     * AcknowledgeNotifier parameter type, which comes from the shared acknowledgeNotifierClass
     * cache.
     */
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
     * These Class caches start null and are filled lazily inside the static initializer. Each
     * lookup tests its cache first, so an interface referenced by many methods, such as
     * LegacyDeviceGetter, goes through Class.forName only once.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    /**
     * Shared by the clearMemory, deleteLogs, logDumpAndSaveEvent and memoryDumpAndSaveEvent
     * lookups. The first of them to run loads the interface, and the rest reuse it.
     */
    static Class x1DeviceDebugVisibleCommandClass;
    static Class ftDeviceVisibleCommandClass;
    static Class x1DeviceVisibleCommandClass;
    /**
     * Holds the byte[] array class, loaded by its binary name "[B". It serves as a parameter type
     * in both the download and the sendFile lookups.
     */
    static Class byteArrayClass;
    static Class legacyDeviceVisibleCommandClass;
    /**
     * The boxed Integer class, needed because firmwareUpdate's lookup uses java.lang.Integer
     * rather than int.class.
     */
    static Class integerClass;
    static Class baseRemoteClass;
    static Class legacyDeviceDebugVisibleCommandClass;
    static Class baseCommandClass;
    static Class legacyDeviceGetterClass;
    static Class legacyDeviceCommandClass;
    static Class baseGetterClass;
    /**
     * java.lang.Object appears as a parameter type in both the four-argument notifyStatusChange
     * lookup and the saveEvent lookup, so the second of them finds it already cached.
     */
    static Class objectClass;
    static Class gateLogicVisibleCommandClass;
    static Class proxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * Holds the ExtDbType[] array class, loaded by its JVM binary name. This is the only way to
     * name an array class through Class.forName.
     */
    static Class extDbTypeArrayClass;
    static Class stringClass;
    static Class acknowledgeNotifierClass;
    static Class legacyDeviceSetterClass;
    static Class baseSetterClass;
    
    static {
        // All lookups share one try block, so a single missing method aborts initialization of the
        // whole class rather than leaving some Method fields null.
        try {
            // This is the pattern every line of the block repeats. The ternary loads and caches
            // the interface only if its Class field is still null, and getMethod then finds the
            // public method by name and exact parameter types. An empty Class array selects the
            // no-argument overload.
            $method_acknowledge_0 = ((alarmEmitterClass == null) ? (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")) : alarmEmitterClass).getMethod("acknowledge", new java.lang.Class<?>[] {});
            // Same method name as the line above, but a different interface and a short parameter.
            // Together they produce two distinct Method objects for the two acknowledge overloads.
            $method_acknowledge_1 = ((filtrableAlarmEmitterClass == null) ? (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")) : filtrableAlarmEmitterClass).getMethod("acknowledge", new java.lang.Class<?>[] {short.class});
            $method_clearMemory_2 = ((x1DeviceDebugVisibleCommandClass == null) ? (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand")) : x1DeviceDebugVisibleCommandClass).getMethod("clearMemory", new java.lang.Class<?>[] {});
            $method_collectData_3 = ((ftDeviceVisibleCommandClass == null) ? (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand")) : ftDeviceVisibleCommandClass).getMethod("collectData", new java.lang.Class<?>[] {});
            $method_deleteLogs_4 = ((x1DeviceDebugVisibleCommandClass == null) ? (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand")) : x1DeviceDebugVisibleCommandClass).getMethod("deleteLogs", new java.lang.Class<?>[] {});
            // The parameter type is itself a cached lookup. "[B" resolves to byte[], and getMethod
            // needs that exact array class to find download(byte[]).
            $method_download_5 = ((x1DeviceVisibleCommandClass == null) ? (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand")) : x1DeviceVisibleCommandClass).getMethod("download", new java.lang.Class<?>[] {((byteArrayClass == null) ? (byteArrayClass = loadClass("[B")) : byteArrayClass)});
            $method_dropDateTime_6 = ((legacyDeviceVisibleCommandClass == null) ? (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand")) : legacyDeviceVisibleCommandClass).getMethod("dropDateTime", new java.lang.Class<?>[] {});
            // getMethod with Integer finds only a method declared with an Integer parameter. A
            // method declared with int would raise NoSuchMethodException here and fail class
            // initialization.
            $method_firmwareUpdate_7 = ((x1DeviceVisibleCommandClass == null) ? (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand")) : x1DeviceVisibleCommandClass).getMethod("firmwareUpdate", new java.lang.Class<?>[] {((integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass)});
            // byte.class is a primitive class literal, so only the declaring interface needs
            // loading. The stub boxes the byte later, when it builds the argument array.
            $method_getAlarmCodeFromStatusBit_8 = ((baseRemoteClass == null) ? (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")) : baseRemoteClass).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class<?>[] {byte.class});
            $method_getAlarmCodes_9 = ((filtrableAlarmEmitterClass == null) ? (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")) : filtrableAlarmEmitterClass).getMethod("getAlarmCodes", new java.lang.Class<?>[] {});
            $method_getAxsBean_10 = ((baseRemoteClass == null) ? (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")) : baseRemoteClass).getMethod("getAxsBean", new java.lang.Class<?>[] {});
            $method_getFwVersion_11 = ((x1DeviceVisibleCommandClass == null) ? (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand")) : x1DeviceVisibleCommandClass).getMethod("getFwVersion", new java.lang.Class<?>[] {});
            $method_getHardwareInfo_12 = ((x1DeviceVisibleCommandClass == null) ? (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand")) : x1DeviceVisibleCommandClass).getMethod("getHardwareInfo", new java.lang.Class<?>[] {});
            $method_getInfo_13 = ((baseRemoteClass == null) ? (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")) : baseRemoteClass).getMethod("getInfo", new java.lang.Class<?>[] {});
            $method_getProtocolTrace_14 = ((legacyDeviceDebugVisibleCommandClass == null) ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : legacyDeviceDebugVisibleCommandClass).getMethod("getProtocolTrace", new java.lang.Class<?>[] {});
            $method_getResolvedIpAddress_15 = ((x1DeviceVisibleCommandClass == null) ? (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand")) : x1DeviceVisibleCommandClass).getMethod("getResolvedIpAddress", new java.lang.Class<?>[] {});
            // getStatus is looked up on BaseCommand, which is in the axs.interfaces.command
            // package, unlike most lookups here. The string must name the interface that actually
            // declares the method.
            $method_getStatus_16 = ((baseCommandClass == null) ? (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand")) : baseCommandClass).getMethod("getStatus", new java.lang.Class<?>[] {});
            $method_getTag_17 = ((baseRemoteClass == null) ? (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote")) : baseRemoteClass).getMethod("getTag", new java.lang.Class<?>[] {});
            $method_isBufferFull_18 = ((legacyDeviceGetterClass == null) ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter")) : legacyDeviceGetterClass).getMethod("isBufferFull", new java.lang.Class<?>[] {});
            $method_isBufferQuiteFull_19 = ((legacyDeviceGetterClass == null) ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter")) : legacyDeviceGetterClass).getMethod("isBufferQuiteFull", new java.lang.Class<?>[] {});
            $method_isCommunicationFailure_20 = ((legacyDeviceGetterClass == null) ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter")) : legacyDeviceGetterClass).getMethod("isCommunicationFailure", new java.lang.Class<?>[] {});
            $method_isDataCollectionAnomaly_21 = ((legacyDeviceGetterClass == null) ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter")) : legacyDeviceGetterClass).getMethod("isDataCollectionAnomaly", new java.lang.Class<?>[] {});
            $method_isDebug_22 = ((legacyDeviceGetterClass == null) ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter")) : legacyDeviceGetterClass).getMethod("isDebug", new java.lang.Class<?>[] {});
            $method_isDeepDebug_23 = ((legacyDeviceGetterClass == null) ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter")) : legacyDeviceGetterClass).getMethod("isDeepDebug", new java.lang.Class<?>[] {});
            $method_isDialup_24 = ((legacyDeviceCommandClass == null) ? (legacyDeviceCommandClass = loadClass("axs.interfaces.command.LegacyDeviceCommand")) : legacyDeviceCommandClass).getMethod("isDialup", new java.lang.Class<?>[] {});
            $method_isDisabled_25 = ((baseGetterClass == null) ? (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")) : baseGetterClass).getMethod("isDisabled", new java.lang.Class<?>[] {});
            $method_isFilterEnabled_26 = ((alarmEmitterClass == null) ? (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")) : alarmEmitterClass).getMethod("isFilterEnabled", new java.lang.Class<?>[] {});
            $method_isHasTransactions_27 = ((legacyDeviceGetterClass == null) ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter")) : legacyDeviceGetterClass).getMethod("isHasTransactions", new java.lang.Class<?>[] {});
            $method_isMaintenance_28 = ((baseGetterClass == null) ? (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")) : baseGetterClass).getMethod("isMaintenance", new java.lang.Class<?>[] {});
            $method_isNeedSyncTime_29 = ((legacyDeviceGetterClass == null) ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter")) : legacyDeviceGetterClass).getMethod("isNeedSyncTime", new java.lang.Class<?>[] {});
            $method_isNormal_30 = ((baseGetterClass == null) ? (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")) : baseGetterClass).getMethod("isNormal", new java.lang.Class<?>[] {});
            $method_isPauseDataCollection_31 = ((legacyDeviceGetterClass == null) ? (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter")) : legacyDeviceGetterClass).getMethod("isPauseDataCollection", new java.lang.Class<?>[] {});
            $method_isProtocolDebug_32 = ((legacyDeviceDebugVisibleCommandClass == null) ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : legacyDeviceDebugVisibleCommandClass).getMethod("isProtocolDebug", new java.lang.Class<?>[] {});
            $method_isUnconfigured_33 = ((baseGetterClass == null) ? (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter")) : baseGetterClass).getMethod("isUnconfigured", new java.lang.Class<?>[] {});
            $method_logDump_34 = ((x1DeviceVisibleCommandClass == null) ? (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand")) : x1DeviceVisibleCommandClass).getMethod("logDump", new java.lang.Class<?>[] {});
            $method_logDumpAndSaveEvent_35 = ((x1DeviceDebugVisibleCommandClass == null) ? (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand")) : x1DeviceDebugVisibleCommandClass).getMethod("logDumpAndSaveEvent", new java.lang.Class<?>[] {});
            $method_memoryDump_36 = ((x1DeviceVisibleCommandClass == null) ? (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand")) : x1DeviceVisibleCommandClass).getMethod("memoryDump", new java.lang.Class<?>[] {});
            $method_memoryDumpAndSaveEvent_37 = ((x1DeviceDebugVisibleCommandClass == null) ? (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand")) : x1DeviceDebugVisibleCommandClass).getMethod("memoryDumpAndSaveEvent", new java.lang.Class<?>[] {});
            // This is the three-argument notifyStatusChange overload. The parameter order (byte,
            // boolean, short) must match the order in which the forwarding method fills its Object
            // array.
            $method_notifyStatusChange_38 = ((filtrableAlarmEmitterClass == null) ? (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")) : filtrableAlarmEmitterClass).getMethod("notifyStatusChange", new java.lang.Class<?>[] {byte.class, boolean.class, short.class});
            // This is the four-argument overload. It adds java.lang.Object as the last parameter
            // type, reusing the cached objectClass when it is already loaded.
            $method_notifyStatusChange_39 = ((filtrableAlarmEmitterClass == null) ? (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")) : filtrableAlarmEmitterClass).getMethod("notifyStatusChange", new java.lang.Class<?>[] {byte.class, boolean.class, short.class, ((objectClass == null) ? (objectClass = loadClass("java.lang.Object")) : objectClass)});
            $method_openEntryOneShot_40 = ((gateLogicVisibleCommandClass == null) ? (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand")) : gateLogicVisibleCommandClass).getMethod("openEntryOneShot", new java.lang.Class<?>[] {});
            $method_openExitOneShot_41 = ((gateLogicVisibleCommandClass == null) ? (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand")) : gateLogicVisibleCommandClass).getMethod("openExitOneShot", new java.lang.Class<?>[] {});
            $method_pauseDataCollection_42 = ((legacyDeviceVisibleCommandClass == null) ? (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand")) : legacyDeviceVisibleCommandClass).getMethod("pauseDataCollection", new java.lang.Class<?>[] {});
            // ping is the only method looked up on IProxy, through proxyClass.
            $method_ping_43 = ((proxyClass == null) ? (proxyClass = loadClass("axs.interfaces.remote.IProxy")) : proxyClass).getMethod("ping", new java.lang.Class<?>[] {});
            $method_reboot_44 = ((x1DeviceVisibleCommandClass == null) ? (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand")) : x1DeviceVisibleCommandClass).getMethod("reboot", new java.lang.Class<?>[] {});
            $method_recover_45 = ((x1DeviceVisibleCommandClass == null) ? (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand")) : x1DeviceVisibleCommandClass).getMethod("recover", new java.lang.Class<?>[] {});
            $method_resetDebug_46 = ((legacyDeviceDebugVisibleCommandClass == null) ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : legacyDeviceDebugVisibleCommandClass).getMethod("resetDebug", new java.lang.Class<?>[] {});
            $method_resetDeepDebug_47 = ((legacyDeviceDebugVisibleCommandClass == null) ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : legacyDeviceDebugVisibleCommandClass).getMethod("resetDeepDebug", new java.lang.Class<?>[] {});
            $method_resetProtocolDebug_48 = ((legacyDeviceDebugVisibleCommandClass == null) ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : legacyDeviceDebugVisibleCommandClass).getMethod("resetProtocolDebug", new java.lang.Class<?>[] {});
            $method_resetTables_49 = ((x1DeviceVisibleCommandClass == null) ? (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand")) : x1DeviceVisibleCommandClass).getMethod("resetTables", new java.lang.Class<?>[] {});
            $method_restartDataCollection_50 = ((legacyDeviceVisibleCommandClass == null) ? (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand")) : legacyDeviceVisibleCommandClass).getMethod("restartDataCollection", new java.lang.Class<?>[] {});
            $method_restartModule_51 = ((baseDebugVisibleCommandClass == null) ? (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand")) : baseDebugVisibleCommandClass).getMethod("restartModule", new java.lang.Class<?>[] {});
            // There are seven parameter types, mixing cached reference classes, primitive literals
            // and the ExtDbType[] array class. Reordering them here without changing the remote
            // interface would raise NoSuchMethodException during class initialization.
            $method_saveEvent_52 = ((filtrableAlarmEmitterClass == null) ? (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter")) : filtrableAlarmEmitterClass).getMethod("saveEvent", new java.lang.Class<?>[] {((baseBeanClass == null) ? (baseBeanClass = loadClass("axs.object.beans.BaseBean")) : baseBeanClass), int.class, short.class, boolean.class, ((objectClass == null) ? (objectClass = loadClass("java.lang.Object")) : objectClass), long.class, ((extDbTypeArrayClass == null) ? (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")) : extDbTypeArrayClass)});
            $method_sendConfiguration_53 = ((ftDeviceVisibleCommandClass == null) ? (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand")) : ftDeviceVisibleCommandClass).getMethod("sendConfiguration", new java.lang.Class<?>[] {});
            // There are two reference parameters, a String followed by byte[], and each comes from
            // its own cache. byteArrayClass may already be set by the download lookup above.
            $method_sendFile_54 = ((x1DeviceVisibleCommandClass == null) ? (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand")) : x1DeviceVisibleCommandClass).getMethod("sendFile", new java.lang.Class<?>[] {((stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass), ((byteArrayClass == null) ? (byteArrayClass = loadClass("[B")) : byteArrayClass)});
            $method_setAcknowledgeNotifier_55 = ((alarmEmitterClass == null) ? (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")) : alarmEmitterClass).getMethod("setAcknowledgeNotifier", new java.lang.Class<?>[] {((acknowledgeNotifierClass == null) ? (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) : acknowledgeNotifierClass)});
            // The setter lookups take boolean.class. The forwarding methods box their argument to
            // Boolean.TRUE or Boolean.FALSE before invoking.
            $method_setBufferFull_56 = ((legacyDeviceSetterClass == null) ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter")) : legacyDeviceSetterClass).getMethod("setBufferFull", new java.lang.Class<?>[] {boolean.class});
            $method_setBufferQuiteFull_57 = ((legacyDeviceSetterClass == null) ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter")) : legacyDeviceSetterClass).getMethod("setBufferQuiteFull", new java.lang.Class<?>[] {boolean.class});
            $method_setCommunicationFailure_58 = ((legacyDeviceSetterClass == null) ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter")) : legacyDeviceSetterClass).getMethod("setCommunicationFailure", new java.lang.Class<?>[] {boolean.class});
            $method_setDataCollectionAnomaly_59 = ((legacyDeviceSetterClass == null) ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter")) : legacyDeviceSetterClass).getMethod("setDataCollectionAnomaly", new java.lang.Class<?>[] {boolean.class});
            $method_setDebug_60 = ((legacyDeviceSetterClass == null) ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter")) : legacyDeviceSetterClass).getMethod("setDebug", new java.lang.Class<?>[] {boolean.class});
            $method_setDeepDebug_61 = ((legacyDeviceSetterClass == null) ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter")) : legacyDeviceSetterClass).getMethod("setDeepDebug", new java.lang.Class<?>[] {boolean.class});
            $method_setDisabled_62 = ((baseSetterClass == null) ? (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")) : baseSetterClass).getMethod("setDisabled", new java.lang.Class<?>[] {boolean.class});
            $method_setEmergency_63 = ((gateLogicVisibleCommandClass == null) ? (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand")) : gateLogicVisibleCommandClass).getMethod("setEmergency", new java.lang.Class<?>[] {});
            $method_setGateControlOff_64 = ((x1DeviceVisibleCommandClass == null) ? (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand")) : x1DeviceVisibleCommandClass).getMethod("setGateControlOff", new java.lang.Class<?>[] {});
            $method_setHasTransactions_65 = ((legacyDeviceSetterClass == null) ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter")) : legacyDeviceSetterClass).getMethod("setHasTransactions", new java.lang.Class<?>[] {boolean.class});
            $method_setLock_66 = ((gateLogicVisibleCommandClass == null) ? (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand")) : gateLogicVisibleCommandClass).getMethod("setLock", new java.lang.Class<?>[] {});
            $method_setMaintenance_67 = ((baseSetterClass == null) ? (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")) : baseSetterClass).getMethod("setMaintenance", new java.lang.Class<?>[] {boolean.class});
            $method_setNeedSyncTime_68 = ((legacyDeviceSetterClass == null) ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter")) : legacyDeviceSetterClass).getMethod("setNeedSyncTime", new java.lang.Class<?>[] {boolean.class});
            // Unlike the other BaseSetter lookups, setNormal is resolved with no parameters, so
            // its forwarding method passes a null argument array.
            $method_setNormal_69 = ((baseSetterClass == null) ? (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")) : baseSetterClass).getMethod("setNormal", new java.lang.Class<?>[] {});
            $method_setOpen_70 = ((gateLogicVisibleCommandClass == null) ? (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand")) : gateLogicVisibleCommandClass).getMethod("setOpen", new java.lang.Class<?>[] {});
            $method_setPauseDataCollection_71 = ((legacyDeviceSetterClass == null) ? (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter")) : legacyDeviceSetterClass).getMethod("setPauseDataCollection", new java.lang.Class<?>[] {boolean.class});
            // setProtocolDebug takes no argument, unlike the boolean setters on
            // LegacyDeviceSetter. It is resolved on LegacyDeviceDebugVisibleCommand.
            $method_setProtocolDebug_72 = ((legacyDeviceDebugVisibleCommandClass == null) ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : legacyDeviceDebugVisibleCommandClass).getMethod("setProtocolDebug", new java.lang.Class<?>[] {});
            $method_setUnconfigured_73 = ((baseSetterClass == null) ? (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter")) : baseSetterClass).getMethod("setUnconfigured", new java.lang.Class<?>[] {boolean.class});
            $method_startDebug_74 = ((legacyDeviceDebugVisibleCommandClass == null) ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : legacyDeviceDebugVisibleCommandClass).getMethod("startDebug", new java.lang.Class<?>[] {});
            $method_startDeepDebug_75 = ((legacyDeviceDebugVisibleCommandClass == null) ? (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : legacyDeviceDebugVisibleCommandClass).getMethod("startDeepDebug", new java.lang.Class<?>[] {});
            $method_syncDateTime_76 = ((legacyDeviceVisibleCommandClass == null) ? (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand")) : legacyDeviceVisibleCommandClass).getMethod("syncDateTime", new java.lang.Class<?>[] {});
            // Resolved with the same parameter type as setAcknowledgeNotifier. The two differ only
            // by name, so the cached acknowledgeNotifierClass is always set by the time this line
            // runs.
            $method_unsetAcknowledgeNotifier_77 = ((alarmEmitterClass == null) ? (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter")) : alarmEmitterClass).getMethod("unsetAcknowledgeNotifier", new java.lang.Class<?>[] {((acknowledgeNotifierClass == null) ? (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) : acknowledgeNotifierClass)});
        } catch (NoSuchMethodException e) {
            // A missing method is reported as a NoSuchMethodError thrown from class
            // initialization, which surfaces as ExceptionInInitializerError. The stub then cannot
            // be used in this JVM.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * The RemoteRef is stored by the RemoteStub superclass in the protected field ref, which every
     * forwarding method uses. It is the only per-instance state.
     */
    public SuperGlass4_Stub(RemoteRef ref) {
        super(ref);
    }
    
    /**
     * The no-argument acknowledge passes null as the argument array. The remote result arrives as
     * a boxed Integer and is unboxed. A null result would throw NullPointerException from
     * intValue(), which the RuntimeException clause rethrows.
     */
    @Override
    public int acknowledge()
        throws RemoteException
    {  try {
            // The long literal is the method-hash argument of RemoteRef.invoke. It travels with
            // $method_acknowledge_0, and both must refer to the same remote method.
            Object result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
            return ((Integer) result).intValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            // Only RemoteException is declared, so any other checked exception from ref.invoke,
            // for example one the remote method throws, is wrapped with its cause kept.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The short code is boxed into a Short for the argument array, and the result is unboxed from
     * Integer. It uses $method_acknowledge_1, the FiltrableAlarmEmitter overload, not the
     * no-argument one.
     */
    @Override
    public int acknowledge(short code)
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_acknowledge_1, new Object[] {new Short(code)}, 7339895743229313096L);
            return ((Integer) result).intValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Used only by the static initializer. It loads through Class.forName(name), which uses the
     * class loader of this stub class, and turns ClassNotFoundException into NoClassDefFoundError,
     * an Error that the static block's NoSuchMethodException clause does not catch.
     */
    static java.lang.Class<?> loadClass(java.lang.String name) {
        try	{
            return java.lang.Class.forName(name);
        }  catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Void remote call with no arguments. The Object that ref.invoke returns is ignored, so only
     * an exception signals failure.
     */
    @Override
    public void clearMemory()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same void, no-argument shape as clearMemory, but dispatched through the Method resolved on
     * FtDeviceVisibleCommand.
     */
    @Override
    public void collectData()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean result comes back boxed. Casting it to Boolean throws ClassCastException if the
     * remote side returns another type, and the first catch clause passes that through.
     */
    @Override
    public boolean deleteLogs()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_deleteLogs_4, null, -2559536453074924024L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The byte array is placed as a single element of the Object array, not spread out, so the
     * remote method receives one byte[] argument. A null data is passed along as a null element.
     */
    @Override
    public boolean download(byte[] data)
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_download_5, new Object[] {data}, 7068554930471579152L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call resolved on LegacyDeviceVisibleCommand. There is nothing to box or
     * unbox.
     */
    @Override
    public void dropDateTime()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_dropDateTime_6, null, -4052373428683514153L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * version is already a reference type, so it goes into the array unchanged, and a null Integer
     * is passed as null. The result is unboxed from Boolean.
     */
    @Override
    public boolean firmwareUpdate(java.lang.Integer version)
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_firmwareUpdate_7, new Object[] {version}, -4922211662719693883L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * statusBit is boxed into a Byte before invoking, and the reply is unboxed from Short. Both
     * conversions keep the exact primitive value, so no narrowing happens in the stub.
     */
    @Override
    public short getAlarmCodeFromStatusBit(byte statusBit)
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new Object[] {new Byte(statusBit)}, 9053204085992152602L);
            return ((Short) result).shortValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The returned Object is cast directly to AlarmCode[]. A null result stays null, and the
     * caller receives whatever array the remote call produced.
     */
    @Override
    public AlarmCode[] getAlarmCodes()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L);
            return ((AlarmCode[]) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote AxsBean by a plain cast. A null reply passes through as null, and another
     * type raises ClassCastException.
     */
    @Override
    public AxsBean getAxsBean()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
            return ((AxsBean) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String results need only a cast, not unboxing, so a null reply reaches the caller as null
     * instead of throwing.
     */
    @Override
    public java.lang.String getFwVersion()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_getFwVersion_11, null, 5830269295110855721L);
            return ((java.lang.String) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same String-returning shape as getFwVersion, with its own Method and hash pair.
     */
    @Override
    public java.lang.String getHardwareInfo()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L);
            return ((java.lang.String) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The result is cast to Informations, which is imported from axs.interfaces.remote, and null
     * passes through unchanged.
     */
    @Override
    public Informations getInfo()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L);
            return ((Informations) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Casts the reply to LogEntrySet from axs.util.logger. The no-argument call passes a null
     * argument array.
     */
    @Override
    public LogEntrySet getProtocolTrace()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_getProtocolTrace_14, null, 8781530386347786184L);
            return ((LogEntrySet) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments, and the result is a String cast from the invoke reply.
     */
    @Override
    public java.lang.String getResolvedIpAddress()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_getResolvedIpAddress_15, null, -3899613799632903998L);
            return ((java.lang.String) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getStatus is resolved on BaseCommand and its reply is cast to Status. It follows the same
     * exception policy as every other method here.
     */
    @Override
    public Status getStatus()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_getStatus_16, null, 1354475785114803452L);
            return ((Status) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Another String getter. It uses $method_getTag_17, which was resolved on BaseRemote.
     */
    @Override
    public java.lang.String getTag()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_getTag_17, null, -6771640186812865738L);
            return ((java.lang.String) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The is... methods from here on share one shape: no arguments, a null argument array, and a
     * Boolean reply unboxed to boolean. Only the Method and hash pair differs between them.
     */
    @Override
    public boolean isBufferFull()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isBufferFull_18, null, -6700092528785445397L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same boolean getter shape. Its Method comes from the cached LegacyDeviceGetter class loaded
     * for isBufferFull.
     */
    @Override
    public boolean isBufferQuiteFull()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isBufferQuiteFull_19, null, 8145667522916553846L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter resolved on LegacyDeviceGetter. A null reply would throw NullPointerException
     * during unboxing.
     */
    @Override
    public boolean isCommunicationFailure()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isCommunicationFailure_20, null, 5022468809669797327L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter with its own Method and hash pair, $method_isDataCollectionAnomaly_21.
     */
    @Override
    public boolean isDataCollectionAnomaly()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isDataCollectionAnomaly_21, null, 8785701690958665726L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter. Its setter counterpart, setDebug(boolean), travels through a separate Method
     * resolved on LegacyDeviceSetter.
     */
    @Override
    public boolean isDebug()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isDebug_22, null, -207604931764522218L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter resolved on LegacyDeviceGetter. It is paired with setDeepDebug(boolean) on
     * the setter interface.
     */
    @Override
    public boolean isDeepDebug()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isDeepDebug_23, null, -8056675390306621628L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter whose Method was resolved on LegacyDeviceCommand rather than
     * LegacyDeviceGetter.
     */
    @Override
    public boolean isDialup()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isDialup_24, null, -1146283316744726442L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter resolved on BaseGetter. Its counterpart, setDisabled, is resolved on
     * BaseSetter.
     */
    @Override
    public boolean isDisabled()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isDisabled_25, null, 662154894340550194L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter resolved on AlarmEmitter, the same interface that supplies the no-argument
     * acknowledge.
     */
    @Override
    public boolean isFilterEnabled()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isFilterEnabled_26, null, -7019468812258583758L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter with its own Method and hash pair, $method_isHasTransactions_27.
     */
    @Override
    public boolean isHasTransactions()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isHasTransactions_27, null, 8406269329932492963L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter resolved on BaseGetter. It is paired with setMaintenance(boolean).
     */
    @Override
    public boolean isMaintenance()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isMaintenance_28, null, -5423629433026162316L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter resolved on LegacyDeviceGetter. It is paired with setNeedSyncTime(boolean).
     */
    @Override
    public boolean isNeedSyncTime()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isNeedSyncTime_29, null, 7823906646358485396L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter resolved on BaseGetter. Unlike the other BaseSetter methods, its setter
     * counterpart, setNormal, takes no argument.
     */
    @Override
    public boolean isNormal()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isNormal_30, null, -5795505098630528714L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter. It is separate from the void pauseDataCollection command further down, which
     * uses a different Method.
     */
    @Override
    public boolean isPauseDataCollection()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isPauseDataCollection_31, null, 8644232901923586384L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter resolved on LegacyDeviceDebugVisibleCommand rather than a getter interface.
     */
    @Override
    public boolean isProtocolDebug()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isProtocolDebug_32, null, -3246197451880386495L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter resolved on BaseGetter. It is the last of the no-argument boolean getters.
     */
    @Override
    public boolean isUnconfigured()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_isUnconfigured_33, null, -8644401336018997099L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote String by cast. The no-argument call sends a null argument array.
     */
    @Override
    public java.lang.String logDump()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_logDump_34, null, -4959397351211789564L);
            return ((java.lang.String) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-returning call with its own Method resolved on X1DeviceDebugVisibleCommand, separate
     * from logDump.
     */
    @Override
    public java.lang.String logDumpAndSaveEvent()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_logDumpAndSaveEvent_35, null, 279114652891327184L);
            return ((java.lang.String) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-returning call resolved on X1DeviceVisibleCommand. It follows the same
     * cast-and-return path as logDump.
     */
    @Override
    public java.lang.String memoryDump()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_memoryDump_36, null, -6231147131140769837L);
            return ((java.lang.String) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String-returning call resolved on X1DeviceDebugVisibleCommand, paired in shape with
     * logDumpAndSaveEvent.
     */
    @Override
    public java.lang.String memoryDumpAndSaveEvent()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_memoryDumpAndSaveEvent_37, null, 1716094578893567864L);
            return ((java.lang.String) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The three primitives are boxed in declared order. The boolean maps to the shared
     * Boolean.TRUE or Boolean.FALSE constant, so no new Boolean is allocated. The void result is
     * discarded.
     */
    @Override
    public void notifyStatusChange(byte statusBit, boolean state, short alarmCode)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_notifyStatusChange_38, new Object[] {new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode)}, 654801846305397670L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same boxing as the three-argument overload, plus detail appended unchanged as the fourth
     * element. A null detail is sent as null, and this overload uses its own Method and hash.
     */
    @Override
    public void notifyStatusChange(byte statusBit, boolean state, short alarmCode, java.lang.Object detail)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_notifyStatusChange_39, new Object[] {new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), detail}, -8182346249501178920L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call resolved on GateLogicVisibleCommand. Only exceptions report failure to
     * the caller.
     */
    @Override
    public void openEntryOneShot()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_openEntryOneShot_40, null, 5095474694717791155L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call, the counterpart of openEntryOneShot with its own Method and hash
     * pair.
     */
    @Override
    public void openExitOneShot()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_openExitOneShot_41, null, 8526964425205514712L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void command with no arguments, resolved on LegacyDeviceVisibleCommand. It is distinct from
     * the setPauseDataCollection(boolean) setter.
     */
    @Override
    public void pauseDataCollection()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_pauseDataCollection_42, null, 5660685755478428493L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call resolved on IProxy. It returns normally only if ref.invoke completes
     * without throwing.
     */
    @Override
    public void ping()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_ping_43, null, 5866401369815527589L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call resolved on X1DeviceVisibleCommand. Any reply object is ignored.
     */
    @Override
    public void reboot()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_reboot_44, null, -1478250872250398502L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike reboot, this no-argument call returns a result, unboxed from Boolean.
     */
    @Override
    public boolean recover()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_recover_45, null, -9019538225554863507L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no-argument call resolved on LegacyDeviceDebugVisibleCommand, like startDebug.
     */
    @Override
    public void resetDebug()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_resetDebug_46, null, 3698627088023274695L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no-argument call with its own Method and hash, $method_resetDeepDebug_47.
     */
    @Override
    public void resetDeepDebug()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_resetDeepDebug_47, null, -8217067694775415664L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no-argument call resolved on LegacyDeviceDebugVisibleCommand. It is paired with
     * setProtocolDebug.
     */
    @Override
    public void resetProtocolDebug()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_resetProtocolDebug_48, null, 3399808332465728207L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no-argument call resolved on X1DeviceVisibleCommand.
     */
    @Override
    public void resetTables()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_resetTables_49, null, -833661469938078906L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no-argument call resolved on LegacyDeviceVisibleCommand, as pauseDataCollection is.
     */
    @Override
    public void restartDataCollection()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_restartDataCollection_50, null, 7595294327369758154L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean-returning call whose Method was resolved on BaseDebugVisibleCommand, the only lookup
     * on that interface.
     */
    @Override
    public boolean restartModule()
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_restartModule_51, null, -897252165574483717L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The seven arguments go into the array in exactly the order of the parameter types used in
     * the static lookup. The int, short and long are boxed, the boolean maps to the shared
     * constants, and bean, value and dbTypes pass through unchanged, nulls included.
     */
    @Override
    public void saveEvent(BaseBean bean, int type, short code, boolean flag, java.lang.Object value, long time, ExtDbType[] dbTypes)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_saveEvent_52, new Object[] {bean, new Integer(type), new Short(code), flag ? Boolean.TRUE : Boolean.FALSE, value, new Long(time), dbTypes}, 1921718741641641349L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call resolved on FtDeviceVisibleCommand, the same interface as collectData.
     */
    @Override
    public void sendConfiguration()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_sendConfiguration_53, null, -143963778381659584L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * fileName and content fill the two slots in declared order, and the reply is unboxed from
     * Boolean. Swapping them would not match the String-then-byte[] signature that was looked up.
     */
    @Override
    public boolean sendFile(java.lang.String fileName, byte[] content)
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_sendFile_54, new Object[] {fileName, content}, -1823951189111146633L);
            return ((Boolean) result).booleanValue();
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * notifier is sent as the single argument, and the reply is cast back to AcknowledgeNotifier.
     * A null reply passes through as null.
     */
    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_setAcknowledgeNotifier_55, new Object[] {notifier}, 748267450445004120L);
            return ((AcknowledgeNotifier) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean setters from here on all box value to Boolean.TRUE or Boolean.FALSE in a
     * one-element array and discard the reply. Only the Method and hash pair differs between them.
     */
    @Override
    public void setBufferFull(boolean value)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setBufferFull_56, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, -7810858209616239759L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter with its own Method, $method_setBufferQuiteFull_57, resolved on
     * LegacyDeviceSetter.
     */
    @Override
    public void setBufferQuiteFull(boolean value)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setBufferQuiteFull_57, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, -4137511305193691163L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter resolved on LegacyDeviceSetter. Its value is read back by
     * isCommunicationFailure through a different Method.
     */
    @Override
    public void setCommunicationFailure(boolean value)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setCommunicationFailure_58, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter with its own Method and hash, $method_setDataCollectionAnomaly_59.
     */
    @Override
    public void setDataCollectionAnomaly(boolean value)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setDataCollectionAnomaly_59, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, 7465585308054717827L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter resolved on LegacyDeviceSetter. It is separate from the no-argument
     * startDebug and resetDebug commands.
     */
    @Override
    public void setDebug(boolean value)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setDebug_60, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter with its own Method, distinct from startDeepDebug and resetDeepDebug.
     */
    @Override
    public void setDeepDebug(boolean value)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setDeepDebug_61, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter resolved on BaseSetter rather than LegacyDeviceSetter.
     */
    @Override
    public void setDisabled(boolean value)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setDisabled_62, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call resolved on GateLogicVisibleCommand, like setLock and setOpen.
     */
    @Override
    public void setEmergency()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setEmergency_63, null, -235183299827323840L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call, resolved on X1DeviceVisibleCommand rather than the gate interface,
     * despite its name.
     */
    @Override
    public void setGateControlOff()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setGateControlOff_64, null, -6597168771558758519L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter resolved on LegacyDeviceSetter, with a one-element boxed argument array.
     */
    @Override
    public void setHasTransactions(boolean value)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setHasTransactions_65, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, 6205735105465483007L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Despite the set prefix, this takes no argument, so the array is null. It is resolved on
     * GateLogicVisibleCommand.
     */
    @Override
    public void setLock()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setLock_66, null, 3766485892649175428L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter resolved on BaseSetter. It is read back through isMaintenance.
     */
    @Override
    public void setMaintenance(boolean value)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setMaintenance_67, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter with its own Method and hash, $method_setNeedSyncTime_68.
     */
    @Override
    public void setNeedSyncTime(boolean value)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setNeedSyncTime_68, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, -1732916602128645335L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument call even though its neighbours on BaseSetter take a boolean. It must use a null
     * array to match the empty parameter list that was looked up.
     */
    @Override
    public void setNormal()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setNormal_69, null, 5406183078583716270L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument void call resolved on GateLogicVisibleCommand.
     */
    @Override
    public void setOpen()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setOpen_70, null, 6644547041982435958L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter resolved on LegacyDeviceSetter. It is read back through
     * isPauseDataCollection.
     */
    @Override
    public void setPauseDataCollection(boolean value)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setPauseDataCollection_71, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, -5885302402541420639L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no argument, unlike the boolean setters, because its Method was resolved with an empty
     * parameter list.
     */
    @Override
    public void setProtocolDebug()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setProtocolDebug_72, null, 174425988617222904L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter resolved on BaseSetter, the last of the one-argument boolean setters.
     */
    @Override
    public void setUnconfigured(boolean value)
        throws RemoteException
    {  try {
            ref.invoke(this, $method_setUnconfigured_73, new Object[] {value ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no-argument call resolved on LegacyDeviceDebugVisibleCommand.
     */
    @Override
    public void startDebug()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_startDebug_74, null, -5692306375875659956L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no-argument call with its own Method and hash, $method_startDeepDebug_75.
     */
    @Override
    public void startDeepDebug()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_startDeepDebug_75, null, -437370711424317472L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no-argument call resolved on LegacyDeviceVisibleCommand. It is the counterpart in
     * shape of dropDateTime.
     */
    @Override
    public void syncDateTime()
        throws RemoteException
    {  try {
            ref.invoke(this, $method_syncDateTime_76, null, 723087487344099435L);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirrors setAcknowledgeNotifier: notifier is the single argument and the reply is cast to
     * AcknowledgeNotifier. A different Method and hash select the remote unset operation.
     */
    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException
    {  try {
            Object result = ref.invoke(this, $method_unsetAcknowledgeNotifier_77, new Object[] {notifier}, -6667698203507052596L);
            return ((AcknowledgeNotifier) result);
        }  catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
