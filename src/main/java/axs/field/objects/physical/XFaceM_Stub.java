/*
 * Forwards every call on the XFaceM remote interfaces across Java RMI. Each public method packs
 * its arguments into an Object array and passes them to the RemoteRef given at construction,
 * together with a cached java.lang.reflect.Method and a fixed long hash, then unpacks the reply
 * into its declared return type. The static initializer must finish before any call can run,
 * because it fills the Method fields that every call reads; it resolves each one on the interface
 * that declares it and loads each interface once through loadClass. All instances share those
 * static fields, while the only per-instance state is the reference inherited from RemoteStub. Any
 * checked failure other than RemoteException is wrapped in UnexpectedException, so a caller sees a
 * RemoteException or an unchecked throwable and nothing else.
 */
package axs.field.objects.physical;

import axs.db.types.AlarmCode;
import axs.interfaces.getter.IdentifierGetter;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemoteWithVirtualSwipe;
import axs.interfaces.setter.IdentifierSetter;
import axs.interfaces.visible.FdX1DebugVisibleCommand;
import axs.interfaces.visible.FdX1VisibleCommand;
import axs.interfaces.visible.XFaceMDebugVisibleCommand;
import axs.interfaces.visible.XFaceMVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.Sampler;
import axs.util.logger.LogEntrySet;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The class is final and built on RemoteStub, so an instance is only a client-side proxy that
 * keeps no device state of its own. Each of the interfaces listed here is satisfied by a method
 * below, and every one of those methods turns into a network call through the inherited ref. None
 * of them is answered locally.
 */
public final class XFaceM_Stub extends RemoteStub implements XFaceMVisibleCommand, XFaceMDebugVisibleCommand, FdX1VisibleCommand, FdX1DebugVisibleCommand, ReaderRemoteWithVirtualSwipe, IdentifierGetter, IdentifierSetter, FieldDeviceRemote, BatteryManager, AlarmEmitter { 
    /**
     * Stubs are serialized whenever they are passed between JVMs, so this value has to be the same
     * on both ends. If the two sides disagree, deserializing the stub fails with
     * InvalidClassException before any remote call can be made.
     */
    private static final long serialVersionUID = 2; 
   
    /**
     * There is one resolved Method per remote operation. The numeric suffix orders the fields and
     * keeps the overloads apart: there are two each of acknowledge, notifyStatusChange and reboot.
     * The static initializer writes these fields exactly once and every call reads them
     * afterwards, so after class initialization they act as shared read-only state.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;
    private static Method $method_acknowledge_2;
    private static Method $method_checkObjectSignature_3;
    private static Method $method_clearMemory_4;
    private static Method $method_download_5;
    private static Method $method_firmwareRelease_6;
    private static Method $method_firmwareUpdate_7;
    private static Method $method_getAlarmCodeFromStatusBit_8;
    private static Method $method_getAlarmCodes_9;
    private static Method $method_getAxsBean_10;
    private static Method $method_getDownloadPercentage_11;
    private static Method $method_getHardwareInfo_12;
    private static Method $method_getInfo_13;
    private static Method $method_getObjectClass_14;
    private static Method $method_getObjectSignature_15;
    private static Method $method_getObjectType_16;
    private static Method $method_getProtocolTrace_17;
    private static Method $method_getReplyTime_18;
    private static Method $method_getStatus_19;
    private static Method $method_getTag_20;
    private static Method $method_isBatteryDisconnected_21;
    private static Method $method_isBatteryFailure_22;
    private static Method $method_isBatteryPower_23;
    private static Method $method_isCommunicationFailure_24;
    private static Method $method_isDebug_25;
    private static Method $method_isDeepDebug_26;
    private static Method $method_isDisabled_27;
    private static Method $method_isDownloadFinished_28;
    private static Method $method_isDownloading_29;
    private static Method $method_isFilterEnabled_30;
    private static Method $method_isMaintenance_31;
    private static Method $method_isNormal_32;
    private static Method $method_isPowerPresent_33;
    private static Method $method_isPowerUnknown_34;
    private static Method $method_isProtocolDebug_35;
    private static Method $method_isSwipeAccepted_36;
    private static Method $method_isSwipeRejected_37;
    private static Method $method_isUnconfigured_38;
    private static Method $method_notifyStatusChange_39;
    private static Method $method_notifyStatusChange_40;
    private static Method $method_ping_41;
    private static Method $method_randomSwipe_42;
    private static Method $method_reboot_43;
    private static Method $method_reboot_44;
    private static Method $method_resetDebug_45;
    private static Method $method_resetDeepDebug_46;
    private static Method $method_resetProtocolDebug_47;
    private static Method $method_restartModule_48;
    private static Method $method_saveEvent_49;
    private static Method $method_sendConfiguration_50;
    private static Method $method_sendRequestStatus_51;
    private static Method $method_sendVirtualSwipe_52;
    private static Method $method_setAcknowledgeNotifier_53;
    private static Method $method_setAllowedReading_54;
    private static Method $method_setBatteryDisconnected_55;
    private static Method $method_setBatteryFailure_56;
    private static Method $method_setBatteryPower_57;
    private static Method $method_setCommunicationFailure_58;
    private static Method $method_setDebug_59;
    private static Method $method_setDeepDebug_60;
    private static Method $method_setDisabled_61;
    private static Method $method_setMaintenance_62;
    private static Method $method_setNormal_63;
    private static Method $method_setPowerUnknown_64;
    private static Method $method_setPreventedReading_65;
    private static Method $method_setProtocolDebug_66;
    private static Method $method_setSwipeAccepted_67;
    private static Method $method_setSwipeRejected_68;
    private static Method $method_setUnconfigured_69;
    private static Method $method_startDebug_70;
    private static Method $method_startDeepDebug_71;
    private static Method $method_stopDownload_72;
    private static Method $method_suspendApplication_73;
    private static Method $method_syncDateTime_74;
    private static Method $method_unsetAcknowledgeNotifier_75;
    private static Method $method_wink_76;

    /**
     * These fields cache the interface and parameter Class objects that the initializer needs.
     * Each starts as null and is filled the first time its name is loaded. Later lookups, for
     * example the many methods on FieldDeviceVisibleCommand, then reuse the same Class instead of
     * calling Class.forName again. Only the static block below assigns them.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class fieldDeviceCommandClass;
    static Class readerVisibleCommandClass;
    static Class fieldDeviceVisibleCommandClass;
    static Class byteArrayClass;
    static Class integerClass;
    static Class baseRemoteClass;
    static Class fieldDeviceDebugVisibleCommandClass;
    static Class readerDebugVisibleCommandClass;
    static Class baseCommandClass;
    static Class batteryManagerClass;
    static Class fieldDeviceGetterClass;
    static Class baseGetterClass;
    static Class identifierGetterClass;
    static Class objectClass;
    static Class proxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    static Class extDbTypeArrayClass;
    static Class virtualSwipeReaderVisibleCommandClass;
    static Class stringClass;
    static Class acknowledgeNotifierClass;
    static Class fieldDeviceSetterClass;
    static Class baseSetterClass;
    static Class identifierSetterClass;
   
    // Resolves the remote interface methods once, lazily caching each interface class
    static {
        // A single try block covers every lookup, so the first method that cannot be found aborts
        // the whole initialization. No stub is left partly set up with some Method fields still
        // null.
        try {
            // Each line follows one pattern. It takes the cached interface Class, or loads and
            // stores it, then asks that Class for the method by name and exact parameter types. An
            // empty Class array selects the no-argument overload, which is how acknowledge() here
            // is told apart from acknowledge(short) on the next line.
            $method_acknowledge_1 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] { });
            // FiltrableAlarmEmitter is not imported and is reached only by its name through
            // loadClass. If that class is missing at run time, the failure shows up as
            // NoClassDefFoundError during this initialization and not when a method is called.
            $method_acknowledge_2 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] { short.class });
            $method_checkObjectSignature_3 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("checkObjectSignature", new java.lang.Class[] { int.class });
            $method_clearMemory_4 = (readerVisibleCommandClass != null ? readerVisibleCommandClass : (readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("clearMemory", new java.lang.Class[] { });
            // "[B" is the name Class.forName uses for byte[], and it is how the array parameter of
            // download is matched. The result is cached in byteArrayClass in the same way as the
            // interfaces.
            $method_download_5 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("download", new java.lang.Class[] { (byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B"))) });
            $method_firmwareRelease_6 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareRelease", new java.lang.Class[] { });
            // getMethod matches parameter types exactly, so this lookup finds only a
            // firmwareUpdate that takes java.lang.Integer and never one taking a primitive int.
            // That is why the stub method below accepts a boxed Integer.
            $method_firmwareUpdate_7 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareUpdate", new java.lang.Class[] { (integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))) });
            // The primitive parameter is given as byte.class directly. Primitive class literals
            // need no loading and therefore have no cache field.
            $method_getAlarmCodeFromStatusBit_8 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] { byte.class });
            $method_getAlarmCodes_9 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[] { });
            $method_getAxsBean_10 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[] { });
            $method_getDownloadPercentage_11 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getDownloadPercentage", new java.lang.Class[] { });
            $method_getHardwareInfo_12 = (readerVisibleCommandClass != null ? readerVisibleCommandClass : (readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("getHardwareInfo", new java.lang.Class[] { });
            $method_getInfo_13 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[] { });
            $method_getObjectClass_14 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectClass", new java.lang.Class[] { });
            $method_getObjectSignature_15 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectSignature", new java.lang.Class[] { });
            $method_getObjectType_16 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectType", new java.lang.Class[] { });
            $method_getProtocolTrace_17 = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new java.lang.Class[] { });
            $method_getReplyTime_18 = (readerDebugVisibleCommandClass != null ? readerDebugVisibleCommandClass : (readerDebugVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderDebugVisibleCommand"))).getMethod("getReplyTime", new java.lang.Class[] { });
            $method_getStatus_19 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[] { });
            $method_getTag_20 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[] { });
            $method_isBatteryDisconnected_21 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryDisconnected", new java.lang.Class[] { });
            $method_isBatteryFailure_22 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryFailure", new java.lang.Class[] { });
            $method_isBatteryPower_23 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryPower", new java.lang.Class[] { });
            // FieldDeviceGetter supplies isCommunicationFailure, isDebug and isDeepDebug. Its
            // Class is loaded on this line and reused on the next two.
            $method_isCommunicationFailure_24 = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure", new java.lang.Class[] { });
            $method_isDebug_25 = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug", new java.lang.Class[] { });
            $method_isDeepDebug_26 = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug", new java.lang.Class[] { });
            $method_isDisabled_27 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[] { });
            $method_isDownloadFinished_28 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloadFinished", new java.lang.Class[] { });
            $method_isDownloading_29 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloading", new java.lang.Class[] { });
            $method_isFilterEnabled_30 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[] { });
            $method_isMaintenance_31 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[] { });
            $method_isNormal_32 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[] { });
            $method_isPowerPresent_33 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerPresent", new java.lang.Class[] { });
            $method_isPowerUnknown_34 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("isPowerUnknown", new java.lang.Class[] { });
            $method_isProtocolDebug_35 = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new java.lang.Class[] { });
            $method_isSwipeAccepted_36 = (identifierGetterClass != null ? identifierGetterClass : (identifierGetterClass = loadClass("axs.interfaces.getter.IdentifierGetter"))).getMethod("isSwipeAccepted", new java.lang.Class[] { });
            $method_isSwipeRejected_37 = (identifierGetterClass != null ? identifierGetterClass : (identifierGetterClass = loadClass("axs.interfaces.getter.IdentifierGetter"))).getMethod("isSwipeRejected", new java.lang.Class[] { });
            $method_isUnconfigured_38 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[] { });
            // The two notifyStatusChange overloads differ only in the trailing Object parameter.
            // Each gets its own Method and its own hash, and the four-argument one on the next
            // line loads java.lang.Object through the same caching pattern.
            $method_notifyStatusChange_39 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] { byte.class, boolean.class, short.class });
            $method_notifyStatusChange_40 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] { byte.class, boolean.class, short.class, (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))) });
            // ping is the only method looked up on IProxy, so proxyClass is loaded here and
            // nowhere else.
            $method_ping_41 = (proxyClass != null ? proxyClass : (proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] { });
            $method_randomSwipe_42 = (readerDebugVisibleCommandClass != null ? readerDebugVisibleCommandClass : (readerDebugVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderDebugVisibleCommand"))).getMethod("randomSwipe", new java.lang.Class[] { });
            $method_reboot_43 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("reboot", new java.lang.Class[] { });
            // The two reboot overloads are declared on different interfaces. The no-argument one
            // comes from FieldDeviceVisibleCommand on the line above, and reboot(boolean) comes
            // from FieldDeviceCommand here.
            $method_reboot_44 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("reboot", new java.lang.Class[] { boolean.class });
            $method_resetDebug_45 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDebug", new java.lang.Class[] { });
            $method_resetDeepDebug_46 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDeepDebug", new java.lang.Class[] { });
            $method_resetProtocolDebug_47 = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new java.lang.Class[] { });
            $method_restartModule_48 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[] { });
            // saveEvent has seven parameters that mix a bean type, primitives, Object and an
            // array. "[Laxs.util.ExtDbType;" is the forName form of ExtDbType[]. The Object class
            // cached for notifyStatusChange above is reused here instead of being loaded a second
            // time.
            $method_saveEvent_49 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[] { (baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))), long.class, (extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;"))) });
            $method_sendConfiguration_50 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendConfiguration", new java.lang.Class[] { });
            $method_sendRequestStatus_51 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendRequestStatus", new java.lang.Class[] { });
            // sendVirtualSwipe is the only method resolved on VirtualSwipeReaderVisibleCommand.
            // String is loaded by name into stringClass, and the parameter order (String, byte,
            // boolean) has to match the interface declaration exactly.
            $method_sendVirtualSwipe_52 = (virtualSwipeReaderVisibleCommandClass != null ? virtualSwipeReaderVisibleCommandClass : (virtualSwipeReaderVisibleCommandClass = loadClass("axs.interfaces.visible.VirtualSwipeReaderVisibleCommand"))).getMethod("sendVirtualSwipe", new java.lang.Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), byte.class, boolean.class });
            $method_setAcknowledgeNotifier_53 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] { (acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))) });
            $method_setAllowedReading_54 = (readerVisibleCommandClass != null ? readerVisibleCommandClass : (readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("setAllowedReading", new java.lang.Class[] { });
            $method_setBatteryDisconnected_55 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryDisconnected", new java.lang.Class[] { boolean.class });
            $method_setBatteryFailure_56 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryFailure", new java.lang.Class[] { boolean.class });
            $method_setBatteryPower_57 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryPower", new java.lang.Class[] { boolean.class });
            $method_setCommunicationFailure_58 = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", new java.lang.Class[] { boolean.class });
            $method_setDebug_59 = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", new java.lang.Class[] { boolean.class });
            $method_setDeepDebug_60 = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", new java.lang.Class[] { boolean.class });
            $method_setDisabled_61 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] { boolean.class });
            $method_setMaintenance_62 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] { boolean.class });
            $method_setNormal_63 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[] { });
            $method_setPowerUnknown_64 = (batteryManagerClass != null ? batteryManagerClass : (batteryManagerClass = loadClass("axs.interfaces.remote.BatteryManager"))).getMethod("setPowerUnknown", new java.lang.Class[] { boolean.class });
            $method_setPreventedReading_65 = (readerVisibleCommandClass != null ? readerVisibleCommandClass : (readerVisibleCommandClass = loadClass("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("setPreventedReading", new java.lang.Class[] { });
            $method_setProtocolDebug_66 = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new java.lang.Class[] { });
            $method_setSwipeAccepted_67 = (identifierSetterClass != null ? identifierSetterClass : (identifierSetterClass = loadClass("axs.interfaces.setter.IdentifierSetter"))).getMethod("setSwipeAccepted", new java.lang.Class[] { boolean.class });
            $method_setSwipeRejected_68 = (identifierSetterClass != null ? identifierSetterClass : (identifierSetterClass = loadClass("axs.interfaces.setter.IdentifierSetter"))).getMethod("setSwipeRejected", new java.lang.Class[] { boolean.class });
            $method_setUnconfigured_69 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] { boolean.class });
            $method_startDebug_70 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDebug", new java.lang.Class[] { });
            $method_startDeepDebug_71 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDeepDebug", new java.lang.Class[] { });
            $method_stopDownload_72 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("stopDownload", new java.lang.Class[] { });
            $method_suspendApplication_73 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("suspendApplication", new java.lang.Class[] { boolean.class });
            $method_syncDateTime_74 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("syncDateTime", new java.lang.Class[] { });
            // unsetAcknowledgeNotifier reuses the AcknowledgeNotifier Class loaded two lines
            // earlier for setAcknowledgeNotifier, so both methods are matched against the same
            // parameter type.
            $method_unsetAcknowledgeNotifier_75 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] { (acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))) });
            $method_wink_76 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("wink", new java.lang.Class[] { });
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer without being
            // wrapped. The class is then marked as failed, and any later attempt to use it throws
            // NoClassDefFoundError. This happens when an interface no longer declares a method
            // with exactly the looked-up name and parameter types.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
   
    /**
     * The RMI runtime builds the stub around a RemoteRef that can reach the exported server
     * object. super stores that reference in the inherited ref field, which every method below
     * calls invoke on. If the reference is null, every one of those calls fails with
     * NullPointerException.
     */
    public XFaceM_Stub(RemoteRef ref) {
        super(ref);
    }
   
    /**
     * Calls without arguments pass null rather than an empty array. The long constant is the
     * operation hash that RemoteRef.invoke sends so the server can pick the method. It must equal
     * the hash the server derives from the same method, so it changes whenever the method's name
     * or signature changes. The reply comes back as an Integer and is unboxed here.
     */
    public int acknowledge() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_acknowledge_1, null, 2833529689273637876L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The short code is boxed into a Short for the argument array. Although this overload shares
     * its name with acknowledge(), it uses a different Method and hash, which is how the server
     * tells the two apart.
     */
    public int acknowledge(short code) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_acknowledge_2, new java.lang.Object[] { new java.lang.Short(code) }, 7339895743229313096L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The int is boxed with new Integer, and the reply must be a Boolean to be unboxed. A null
     * reply becomes a NullPointerException here, and the RuntimeException handler rethrows it
     * unchanged.
     */
    public boolean checkObjectSignature(int signature) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_checkObjectSignature_3, new java.lang.Object[] { new java.lang.Integer(signature) }, 1557155394019553417L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so the static
     * initializer's lookups can call this without handling ClassNotFoundException. Class.forName
     * also initializes the class it loads. Only the original exception's message is carried over;
     * the exception itself is not attached as the cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * This is a void remote call, so the value invoke returns is ignored. The call still blocks
     * until the server replies, and any failure still comes out through the same three handlers.
     */
    public void clearMemory() throws RemoteException {
        try {
            this.ref.invoke(this, $method_clearMemory_4, null, -8748022426601597778L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The whole byte array goes in as a single element of the argument array rather than being
     * spread into several arguments. The server's Boolean answer is unboxed before it is returned.
     */
    public boolean download(byte[] data) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_download_5, new java.lang.Object[] { data }, 7068554930471579152L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is cast to String. Casting null succeeds, so a null reply is returned as null
     * without an error.
     */
    public String firmwareRelease() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_firmwareRelease_6, null, 8954371640006230322L);
            return (String)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * value is placed in the argument array as it is, so null can be sent. Its Integer type
     * matches the parameter class used for the lookup in the static block.
     */
    public boolean firmwareUpdate(Integer value) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_firmwareUpdate_7, new java.lang.Object[] { value }, -4922211662719693883L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Primitives are boxed in both directions: the byte goes out as a Byte, and the reply must be
     * a Short to be unboxed into the returned short.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new java.lang.Object[] { new java.lang.Byte(statusBit) }, 9053204085992152602L);
            return ((Short)result).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is cast straight to AlarmCode[]. A reply of any other array type throws
     * ClassCastException, which the RuntimeException handler rethrows unchanged.
     */
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L);
            return (AlarmCode[])result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * getAxsBean is resolved on BaseRemote together with getInfo, getTag and
     * getAlarmCodeFromStatusBit. The reply is cast to AxsBean, and null passes through.
     */
    public AxsBean getAxsBean() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
            return (AxsBean)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on FieldDeviceCommand. The Integer reply is unboxed as it arrives, and the stub
     * does not change the value.
     */
    public int getDownloadPercentage() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getDownloadPercentage_11, null, -7269611672856335757L);
            return ((Integer)result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on ReaderVisibleCommand, like clearMemory and the two reading toggles. The reply is
     * cast to String.
     */
    public String getHardwareInfo() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L);
            return (String)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is cast to Informations, which is the only use of that imported type in these
     * methods.
     */
    public Informations getInfo() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L);
            return (Informations)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply must arrive as a Byte to be unboxed. getObjectType below follows the same pattern
     * with its own hash.
     */
    public byte getObjectClass() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getObjectClass_14, null, 2400284462707533269L);
            return ((Byte)result).byteValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The signature returned here is a short, while checkObjectSignature takes an int. Each method
     * boxes or unboxes according to its own declared type, so no conversion between the two
     * happens in the stub.
     */
    public short getObjectSignature() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getObjectSignature_15, null, -5079160565046903710L);
            return ((Short)result).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on FieldDeviceCommand like getObjectClass, but it has its own hash, so the server
     * can distinguish the two calls even though both have the same shape.
     */
    public byte getObjectType() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getObjectType_16, null, 5493189301709066163L);
            return ((Byte)result).byteValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is cast to LogEntrySet. This method, isProtocolDebug, setProtocolDebug and
     * resetProtocolDebug are the four operations resolved on FieldDeviceDebugVisibleCommand.
     */
    public LogEntrySet getProtocolTrace() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getProtocolTrace_17, null, 8781530386347786184L);
            return (LogEntrySet)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is cast to Sampler. ReaderDebugVisibleCommand supplies this method and
     * randomSwipe.
     */
    public Sampler getReplyTime() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getReplyTime_18, null, -327989745833952495L);
            return (Sampler)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * getStatus is the only method resolved on BaseCommand, so baseCommandClass is loaded for this
     * lookup alone. The reply is cast to Status.
     */
    public Status getStatus() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getStatus_19, null, 1354475785114803452L);
            return (Status)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Handled the same way as firmwareRelease: the reply is cast to String, and a null reply is
     * returned as null.
     */
    public String getTag() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_getTag_20, null, -6771640186812865738L);
            return (String)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * This is the first of eight BatteryManager operations: four getters that unbox a Boolean
     * reply and four setters that send a Boolean argument.
     */
    public boolean isBatteryDisconnected() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isBatteryDisconnected_21, null, -7339227791433527919L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A BatteryManager getter. A reply that is not a Boolean throws ClassCastException before
     * unboxing, and that exception leaves unchanged through the RuntimeException handler.
     */
    public boolean isBatteryFailure() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isBatteryFailure_22, null, -10763058537344349L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A BatteryManager getter with its own hash. Only that hash distinguishes it on the wire from
     * the other three getters, which have the same shape.
     */
    public boolean isBatteryPower() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isBatteryPower_23, null, 6909272878747646011L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on FieldDeviceGetter. The matching setter, setCommunicationFailure, comes from
     * FieldDeviceSetter further down.
     */
    public boolean isCommunicationFailure() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isCommunicationFailure_24, null, 5022468809669797327L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Reports the debug flag that startDebug, resetDebug and setDebug change. All four are
     * separate remote calls, so two of them in a row are not atomic.
     */
    public boolean isDebug() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDebug_25, null, -207604931764522218L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Reports the deep-debug flag that startDeepDebug, resetDeepDebug and setDeepDebug change.
     */
    public boolean isDeepDebug() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDeepDebug_26, null, -8056675390306621628L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * This is one of four BaseGetter queries, with isMaintenance, isNormal and isUnconfigured.
     * Each one makes its own round trip to the server.
     */
    public boolean isDisabled() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDisabled_27, null, 662154894340550194L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * isDownloadFinished and isDownloading come from FieldDeviceCommand, as does stopDownload. The
     * download call itself is resolved on FieldDeviceVisibleCommand.
     */
    public boolean isDownloadFinished() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDownloadFinished_28, null, 6900350027615920858L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Reports whether a download is in progress. It can be polled between getDownloadPercentage
     * calls, with each poll costing a separate remote call.
     */
    public boolean isDownloading() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isDownloading_29, null, -4267973431989603068L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * isFilterEnabled is resolved on AlarmEmitter, while the filter-related acknowledge(short) and
     * getAlarmCodes come from FiltrableAlarmEmitter.
     */
    public boolean isFilterEnabled() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isFilterEnabled_30, null, -7019468812258583758L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A BaseGetter query. setMaintenance(boolean) below changes the same state through BaseSetter.
     */
    public boolean isMaintenance() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isMaintenance_31, null, -5423629433026162316L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A BaseGetter query. Its counterpart, setNormal, takes no argument, unlike the other
     * BaseSetter operations.
     */
    public boolean isNormal() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isNormal_32, null, -5795505098630528714L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * isPowerPresent is declared on FieldDeviceCommand, while the similarly named isPowerUnknown
     * comes from BatteryManager.
     */
    public boolean isPowerPresent() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isPowerPresent_33, null, 3193353398553952414L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A BatteryManager getter. setPowerUnknown(boolean) below changes the same state.
     */
    public boolean isPowerUnknown() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isPowerUnknown_34, null, -9027011399069475469L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on FieldDeviceDebugVisibleCommand. The reply is unboxed like the other boolean
     * queries.
     */
    public boolean isProtocolDebug() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isProtocolDebug_35, null, -3246197451880386495L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * isSwipeAccepted and isSwipeRejected are the only methods resolved on IdentifierGetter. Their
     * setters come from IdentifierSetter.
     */
    public boolean isSwipeAccepted() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isSwipeAccepted_36, null, -8513723071054188981L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * An IdentifierGetter query, paired with setSwipeRejected(boolean) below.
     */
    public boolean isSwipeRejected() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isSwipeRejected_37, null, 5592219933995671824L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A BaseGetter query, paired with setUnconfigured(boolean) on BaseSetter.
     */
    public boolean isUnconfigured() throws RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_isUnconfigured_38, null, -8644401336018997099L);
            return ((Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Boolean arguments are sent as the shared Boolean.TRUE or Boolean.FALSE constants rather than
     * new objects. The byte and short are boxed one by one, in the same order as the Class array
     * used for the lookup.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short code) throws RemoteException {
        try {
            this.ref.invoke(this, $method_notifyStatusChange_39, new java.lang.Object[] { new java.lang.Byte(statusBit), active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, new java.lang.Short(code) }, 654801846305397670L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The extra Object goes last, matching the four-element Class array in the static block. A
     * null element is allowed in the array.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short code, Object data) throws RemoteException {
        try {
            this.ref.invoke(this, $method_notifyStatusChange_40, new java.lang.Object[] { new java.lang.Byte(statusBit), active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, new java.lang.Short(code), data }, -8182346249501178920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * ping sends nothing and returns nothing. A normal return is its only sign of success, and a
     * failed round trip arrives as the rethrown RemoteException.
     */
    public void ping() throws RemoteException {
        try {
            this.ref.invoke(this, $method_ping_41, null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * randomSwipe is the only method here that returns the reply with no cast at all, so callers
     * receive the raw Object and must check its type themselves.
     */
    public java.lang.Object randomSwipe() throws java.rmi.RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_randomSwipe_42, null, 9064877307202639965L);
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * This no-argument reboot uses the Method resolved on FieldDeviceVisibleCommand. Its hash
     * differs from that of reboot(boolean) below.
     */
    public void reboot() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_reboot_43, null, -1478250872250398502L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The flag is sent as a Boolean constant. FieldDeviceCommand declares this overload.
     */
    public void reboot(boolean flag) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_reboot_44, new java.lang.Object[] { flag ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -5513349967527002017L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on FieldDeviceVisibleCommand, like startDebug. It sends no arguments and ignores
     * the reply.
     */
    public void resetDebug() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_resetDebug_45, null, 3698627088023274695L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The deep-debug counterpart of resetDebug. It is a separate operation with its own hash.
     */
    public void resetDeepDebug() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_resetDeepDebug_46, null, -8217067694775415664L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on FieldDeviceDebugVisibleCommand together with setProtocolDebug. Neither takes an
     * argument.
     */
    public void resetProtocolDebug() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_resetProtocolDebug_47, null, 3399808332465728207L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * restartModule is the only method resolved on BaseDebugVisibleCommand. Unlike the debug start
     * and reset calls, it returns a Boolean reply that is unboxed.
     */
    public boolean restartModule() throws java.rmi.RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_restartModule_48, null, -897252165574483717L);
            return ((java.lang.Boolean)result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The seven arguments are boxed in declaration order. bean and data go in as they are; number,
     * code and value are wrapped in Integer, Short and Long; flag becomes a Boolean constant; and
     * types becomes one array element. The order has to match the Class array in the static block,
     * or the server receives the arguments in the wrong places.
     */
    public void saveEvent(BaseBean bean, int number, short code, boolean flag, java.lang.Object data, long value, ExtDbType[] types) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_saveEvent_49, new java.lang.Object[] { bean, new java.lang.Integer(number), new java.lang.Short(code), flag ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, data, new java.lang.Long(value), types }, 1921718741641641349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * sendConfiguration and sendRequestStatus are no-argument void calls on
     * FieldDeviceVisibleCommand, and neither reads a reply.
     */
    public void sendConfiguration() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_sendConfiguration_50, null, -143963778381659584L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Returns as soon as the remote call completes and gives the caller no result. Any later
     * effect is not visible from here.
     */
    public void sendRequestStatus() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_sendRequestStatus_51, null, -6672833850305724601L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * identifier goes into the array unchanged, so null is sent as null. mode is boxed into a Byte
     * and flag into a Boolean constant.
     */
    public void sendVirtualSwipe(java.lang.String identifier, byte mode, boolean flag) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_sendVirtualSwipe_52, new java.lang.Object[] { identifier, new java.lang.Byte(mode), flag ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -7623907309733300304L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on AlarmEmitter. The reply is cast to AcknowledgeNotifier, and it is paired with
     * unsetAcknowledgeNotifier below, which takes and returns the same type.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws java.rmi.RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_setAcknowledgeNotifier_53, new java.lang.Object[] { notifier }, 748267450445004120L);
            return (AcknowledgeNotifier)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * setAllowedReading and setPreventedReading take no arguments and are both resolved on
     * ReaderVisibleCommand.
     */
    public void setAllowedReading() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setAllowedReading_54, null, -4614955569696931747L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A BatteryManager setter. The boolean travels as one of the two shared Boolean constants.
     */
    public void setBatteryDisconnected(boolean value) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setBatteryDisconnected_55, new java.lang.Object[] { value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, 7089729238425544307L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A BatteryManager setter paired with isBatteryFailure. The two are separate remote calls.
     */
    public void setBatteryFailure(boolean value) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setBatteryFailure_56, new java.lang.Object[] { value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, 8397089907322656699L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A BatteryManager setter paired with isBatteryPower.
     */
    public void setBatteryPower(boolean value) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setBatteryPower_57, new java.lang.Object[] { value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, 6885568268677730380L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * One of three FieldDeviceSetter operations, with setDebug and setDeepDebug.
     */
    public void setCommunicationFailure(boolean value) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setCommunicationFailure_58, new java.lang.Object[] { value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -6409511070073162237L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Sets the debug flag directly with a boolean, whereas startDebug and resetDebug above change
     * it through separate calls.
     */
    public void setDebug(boolean value) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setDebug_59, new java.lang.Object[] { value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -3195502464907809318L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The deep-debug counterpart of setDebug, resolved on FieldDeviceSetter.
     */
    public void setDeepDebug(boolean value) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setDeepDebug_60, new java.lang.Object[] { value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, 3155033075749280331L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * One of four BaseSetter operations, with setMaintenance, setNormal and setUnconfigured.
     */
    public void setDisabled(boolean value) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setDisabled_61, new java.lang.Object[] { value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, 8444281786628153408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A BaseSetter operation that takes a boolean, like setDisabled.
     */
    public void setMaintenance(boolean value) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setMaintenance_62, new java.lang.Object[] { value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, 3232266083931455214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * setNormal is the only BaseSetter operation without an argument, so it passes null as its
     * argument list.
     */
    public void setNormal() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setNormal_63, null, 5406183078583716270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A BatteryManager setter paired with isPowerUnknown.
     */
    public void setPowerUnknown(boolean value) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setPowerUnknown_64, new java.lang.Object[] { value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -4230039559157260203L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Passes no arguments. It is the counterpart of setAllowedReading on ReaderVisibleCommand.
     */
    public void setPreventedReading() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setPreventedReading_65, null, 8487799142275929306L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Takes no argument, unlike setDebug(boolean), and is resolved on
     * FieldDeviceDebugVisibleCommand.
     */
    public void setProtocolDebug() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setProtocolDebug_66, null, 174425988617222904L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * setSwipeAccepted and setSwipeRejected are the only IdentifierSetter operations. Each sends
     * one Boolean constant.
     */
    public void setSwipeAccepted(boolean value) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setSwipeAccepted_67, new java.lang.Object[] { value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -7735866227829461153L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The IdentifierSetter counterpart of isSwipeRejected.
     */
    public void setSwipeRejected(boolean value) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setSwipeRejected_68, new java.lang.Object[] { value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -1924551724632229528L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A BaseSetter operation paired with isUnconfigured.
     */
    public void setUnconfigured(boolean value) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_setUnconfigured_69, new java.lang.Object[] { value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -2129857246010464879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on FieldDeviceVisibleCommand. It takes no arguments and its reply is ignored.
     */
    public void startDebug() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_startDebug_70, null, -5692306375875659956L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The deep-debug counterpart of startDebug, with its own hash.
     */
    public void startDeepDebug() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_startDeepDebug_71, null, -437370711424317472L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on FieldDeviceCommand together with isDownloading and isDownloadFinished. It
     * returns no result.
     */
    public void stopDownload() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_stopDownload_72, null, 2314556923881650175L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The suspend flag is sent as a Boolean constant. The method is declared on
     * FieldDeviceCommand.
     */
    public void suspendApplication(boolean suspend) throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_suspendApplication_73, new java.lang.Object[] { suspend ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -7792316067544261673L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * A no-argument call on FieldDeviceCommand that carries no time value in the request itself.
     */
    public void syncDateTime() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_syncDateTime_74, null, 723087487344099435L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * The reply is cast to AcknowledgeNotifier, as for setAcknowledgeNotifier. The notifier is
     * placed in the argument array unchanged.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws java.rmi.RemoteException {
        try {
            Object result = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_75, new java.lang.Object[] { notifier }, -6667698203507052596L);
            return (AcknowledgeNotifier)result;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
    
    /**
     * Resolved on FieldDeviceVisibleCommand. It has no arguments and no result, and fails only
     * through the three exception handlers.
     */
    public void wink() throws java.rmi.RemoteException {
        try {
            this.ref.invoke(this, $method_wink_76, null, -7120793301847285267L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
