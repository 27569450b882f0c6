/*
 * Client-side RMI proxy for a remote reader object. Each public method sends one call through the
 * RemoteRef held by RemoteStub and turns the reply back into the declared return type. A call
 * boxes its primitive arguments into an Object array, or passes null when there are none, and
 * hands that array to ref.invoke with a reflective Method and a fixed long hash; it then casts or
 * unboxes the result, and void methods discard it. The Method handles are static state shared by
 * all instances; the static initializer resolves them once, after loading each declaring interface
 * through classForName and caching it in a static Class field. Every method applies the same
 * exception policy: runtime and remote exceptions pass through unchanged, and any other checked
 * exception from the invocation is wrapped in UnexpectedException so that only RemoteException
 * needs declaring.
 */
package axs.threadObjects.reader;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemote;
import axs.interfaces.visible.AudioReaderDebugVisibleCommand;
import axs.interfaces.visible.AudioReaderVisibleCommand;
import axs.interfaces.visible.AxisC1004ReaderDebugVisibleCommand;
import axs.interfaces.visible.AxisC1004ReaderVisibleCommand;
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
 * Final, so the forwarded methods are exactly those declared here. An instance works only after
 * the static initializer has resolved every Method handle, and its constructor must receive a
 * RemoteRef that reaches the server object.
 */
public final class AxisSoundDevice_Stub extends RemoteStub implements AxisC1004ReaderDebugVisibleCommand, AxisC1004ReaderVisibleCommand, AudioReaderDebugVisibleCommand, AudioReaderVisibleCommand, ReaderRemote {

    /**
     * RemoteStub is Serializable and stubs travel inside RMI streams, so both ends must agree on
     * this value. If they differ, deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Handle for the no-argument acknowledge looked up on AlarmEmitter. It is kept apart from the
     * short overload below because each overload needs its own Method and hash.
     */
    private static Method $method_acknowledge_0;

    /**
     * Handle for acknowledge(short), looked up on FiltrableAlarmEmitter with the primitive short
     * type.
     */
    private static Method $method_acknowledge_1;

    /**
     * Handle for checkObjectSignature(int) on FieldDeviceCommand, resolved with Integer.TYPE, the
     * primitive int.
     */
    private static Method $method_checkObjectSignature_2;

    /**
     * Handle for the no-argument clearMemory on ReaderVisibleCommand.
     */
    private static Method $method_clearMemory_3;

    /**
     * Handle for download(byte[]) on FieldDeviceVisibleCommand, resolved through the array class
     * byteArrayClass.
     */
    private static Method $method_download_4;

    /**
     * Handle for the no-argument firmwareRelease on FieldDeviceVisibleCommand.
     */
    private static Method $method_firmwareRelease_5;

    /**
     * Handle for firmwareUpdate on FieldDeviceVisibleCommand. Its parameter is the wrapper
     * Integer, not int.
     */
    private static Method $method_firmwareUpdate_6;

    /**
     * Handle for getAlarmCodeFromStatusBit(byte) on BaseRemote.
     */
    private static Method $method_getAlarmCodeFromStatusBit_7;

    /**
     * Handle for the no-argument getAlarmCodes on FiltrableAlarmEmitter.
     */
    private static Method $method_getAlarmCodes_8;

    /**
     * Handle for getAxsBean on BaseRemote.
     */
    private static Method $method_getAxsBean_9;

    /**
     * Handle for getDownloadPercentage on FieldDeviceCommand.
     */
    private static Method $method_getDownloadPercentage_10;

    /**
     * Handle for getHardwareInfo on ReaderVisibleCommand.
     */
    private static Method $method_getHardwareInfo_11;

    /**
     * Handle for getInfo on BaseRemote.
     */
    private static Method $method_getInfo_12;

    /**
     * Handle for getObjectClass on FieldDeviceCommand.
     */
    private static Method $method_getObjectClass_13;

    /**
     * Handle for getObjectSignature on FieldDeviceCommand.
     */
    private static Method $method_getObjectSignature_14;

    /**
     * Handle for getObjectType on FieldDeviceCommand.
     */
    private static Method $method_getObjectType_15;

    /**
     * Handle for getProtocolTrace on FieldDeviceDebugVisibleCommand.
     */
    private static Method $method_getProtocolTrace_16;

    /**
     * Handle for getReplyTime on ReaderDebugVisibleCommand.
     */
    private static Method $method_getReplyTime_17;

    /**
     * Handle for getStatus on BaseCommand.
     */
    private static Method $method_getStatus_18;

    /**
     * Handle for getTag on BaseRemote.
     */
    private static Method $method_getTag_19;

    /**
     * Handle for isBatteryPower on FieldDeviceCommand.
     */
    private static Method $method_isBatteryPower_20;

    /**
     * Handle for isCommunicationFailure on FieldDeviceGetter.
     */
    private static Method $method_isCommunicationFailure_21;

    /**
     * Handle for isDebug on FieldDeviceGetter.
     */
    private static Method $method_isDebug_22;

    /**
     * Handle for isDeepDebug on FieldDeviceGetter.
     */
    private static Method $method_isDeepDebug_23;

    /**
     * Handle for isDisabled on BaseGetter.
     */
    private static Method $method_isDisabled_24;

    /**
     * Handle for isDownloadFinished on FieldDeviceCommand.
     */
    private static Method $method_isDownloadFinished_25;

    /**
     * Handle for isDownloading on FieldDeviceCommand.
     */
    private static Method $method_isDownloading_26;

    /**
     * Handle for isFilterEnabled on AlarmEmitter.
     */
    private static Method $method_isFilterEnabled_27;

    /**
     * Handle for isMaintenance on BaseGetter.
     */
    private static Method $method_isMaintenance_28;

    /**
     * Handle for isNormal on BaseGetter.
     */
    private static Method $method_isNormal_29;

    /**
     * Handle for isPowerPresent on FieldDeviceCommand.
     */
    private static Method $method_isPowerPresent_30;

    /**
     * Handle for isPowerUnknown on FieldDeviceCommand.
     */
    private static Method $method_isPowerUnknown_31;

    /**
     * Handle for isProtocolDebug on FieldDeviceDebugVisibleCommand.
     */
    private static Method $method_isProtocolDebug_32;

    /**
     * Handle for isSwipeAccepted on IdentifierGetter.
     */
    private static Method $method_isSwipeAccepted_33;

    /**
     * Handle for isSwipeRejected on IdentifierGetter.
     */
    private static Method $method_isSwipeRejected_34;

    /**
     * Handle for isUnconfigured on BaseGetter.
     */
    private static Method $method_isUnconfigured_35;

    /**
     * Handle for mute on AudioReaderVisibleCommand.
     */
    private static Method $method_mute_36;

    /**
     * Handle for the three-argument notifyStatusChange(byte, boolean, short) on
     * FiltrableAlarmEmitter.
     */
    private static Method $method_notifyStatusChange_37;

    /**
     * Handle for the four-argument notifyStatusChange, which adds a trailing Object to the
     * three-argument form.
     */
    private static Method $method_notifyStatusChange_38;

    /**
     * Handle for ping, looked up on the interface loaded into proxyClass.
     */
    private static Method $method_ping_39;

    /**
     * Handle for playLast on AxisC1004ReaderDebugVisibleCommand.
     */
    private static Method $method_playLast_40;

    /**
     * Handle for randomSwipe on ReaderDebugVisibleCommand.
     */
    private static Method $method_randomSwipe_41;

    /**
     * Handle for the no-argument reboot on FieldDeviceVisibleCommand.
     */
    private static Method $method_reboot_42;

    /**
     * Handle for reboot(boolean). It is looked up on FieldDeviceCommand, a different interface
     * from the no-argument reboot.
     */
    private static Method $method_reboot_43;

    /**
     * Handle for resetDebug on FieldDeviceVisibleCommand.
     */
    private static Method $method_resetDebug_44;

    /**
     * Handle for resetDeepDebug on FieldDeviceVisibleCommand.
     */
    private static Method $method_resetDeepDebug_45;

    /**
     * Handle for resetProtocolDebug on FieldDeviceDebugVisibleCommand.
     */
    private static Method $method_resetProtocolDebug_46;

    /**
     * Handle for restartModule on BaseDebugVisibleCommand.
     */
    private static Method $method_restartModule_47;

    /**
     * Handle for the seven-parameter saveEvent on FiltrableAlarmEmitter.
     */
    private static Method $method_saveEvent_48;

    /**
     * Handle for sendConfiguration on FieldDeviceVisibleCommand.
     */
    private static Method $method_sendConfiguration_49;

    /**
     * Handle for sendRequestStatus on FieldDeviceVisibleCommand.
     */
    private static Method $method_sendRequestStatus_50;

    /**
     * Handle for setAcknowledgeNotifier(AcknowledgeNotifier) on AlarmEmitter.
     */
    private static Method $method_setAcknowledgeNotifier_51;

    /**
     * Handle for setAllowedReading on ReaderVisibleCommand.
     */
    private static Method $method_setAllowedReading_52;

    /**
     * Handle for setCommunicationFailure(boolean) on FieldDeviceSetter.
     */
    private static Method $method_setCommunicationFailure_53;

    /**
     * Handle for setDebug(boolean) on FieldDeviceSetter.
     */
    private static Method $method_setDebug_54;

    /**
     * Handle for setDeepDebug(boolean) on FieldDeviceSetter.
     */
    private static Method $method_setDeepDebug_55;

    /**
     * Handle for setDisabled(boolean) on BaseSetter.
     */
    private static Method $method_setDisabled_56;

    /**
     * Handle for setMaintenance(boolean) on BaseSetter.
     */
    private static Method $method_setMaintenance_57;

    /**
     * Handle for the no-argument setNormal on BaseSetter. Unlike its neighbours, it takes no
     * boolean.
     */
    private static Method $method_setNormal_58;

    /**
     * Handle for setPreventedReading on ReaderVisibleCommand.
     */
    private static Method $method_setPreventedReading_59;

    /**
     * Handle for the no-argument setProtocolDebug on FieldDeviceDebugVisibleCommand.
     */
    private static Method $method_setProtocolDebug_60;

    /**
     * Handle for setSwipeAccepted(boolean) on IdentifierSetter.
     */
    private static Method $method_setSwipeAccepted_61;

    /**
     * Handle for setSwipeRejected(boolean) on IdentifierSetter.
     */
    private static Method $method_setSwipeRejected_62;

    /**
     * Handle for setUnconfigured(boolean) on BaseSetter.
     */
    private static Method $method_setUnconfigured_63;

    /**
     * Handle for startDebug on FieldDeviceVisibleCommand.
     */
    private static Method $method_startDebug_64;

    /**
     * Handle for startDeepDebug on FieldDeviceVisibleCommand.
     */
    private static Method $method_startDeepDebug_65;

    /**
     * Handle for stopDownload on FieldDeviceCommand.
     */
    private static Method $method_stopDownload_66;

    /**
     * Handle for suspendApplication(boolean) on FieldDeviceCommand.
     */
    private static Method $method_suspendApplication_67;

    /**
     * Handle for syncDateTime on FieldDeviceCommand.
     */
    private static Method $method_syncDateTime_68;

    /**
     * Handle for unMute on AudioReaderVisibleCommand.
     */
    private static Method $method_unMute_69;

    /**
     * Handle for unsetAcknowledgeNotifier(AcknowledgeNotifier) on AlarmEmitter.
     */
    private static Method $method_unsetAcknowledgeNotifier_70;

    /**
     * Handle for wink on FieldDeviceVisibleCommand.
     */
    private static Method $method_wink_71;

    // Lazily resolved classes of the remote interfaces and parameter types
    static Class alarmEmitterClass;

    /**
     * Caches the FiltrableAlarmEmitter interface. It is reused by acknowledge(short),
     * getAlarmCodes, both notifyStatusChange overloads and saveEvent.
     */
    static Class filtrableAlarmEmitterClass;

    /**
     * Caches FieldDeviceCommand, the interface that declares the most handles here.
     */
    static Class fieldDeviceCommandClass;

    /**
     * Caches ReaderVisibleCommand.
     */
    static Class readerVisibleCommandClass;

    /**
     * Caches FieldDeviceVisibleCommand.
     */
    static Class fieldDeviceVisibleCommandClass;

    /**
     * Caches the byte[] class, the only parameter type of download.
     */
    static Class byteArrayClass;

    /**
     * Caches the wrapper class Integer for firmwareUpdate. A primitive lookup with Integer.TYPE
     * would not match that signature.
     */
    static Class integerClass;

    /**
     * Caches BaseRemote.
     */
    static Class baseRemoteClass;

    /**
     * Caches FieldDeviceDebugVisibleCommand.
     */
    static Class fieldDeviceDebugVisibleCommandClass;

    /**
     * Caches ReaderDebugVisibleCommand.
     */
    static Class readerDebugVisibleCommandClass;

    /**
     * Caches BaseCommand.
     */
    static Class baseCommandClass;

    /**
     * Caches FieldDeviceGetter.
     */
    static Class fieldDeviceGetterClass;

    /**
     * Caches BaseGetter.
     */
    static Class baseGetterClass;

    /**
     * Caches IdentifierGetter.
     */
    static Class identifierGetterClass;

    /**
     * Caches AudioReaderVisibleCommand.
     */
    static Class audioReaderVisibleCommandClass;

    /**
     * Caches java.lang.Object, the trailing parameter type of the four-argument notifyStatusChange
     * and the fifth of saveEvent.
     */
    static Class objectClass;

    /**
     * Caches the interface named IProxy, which declares ping.
     */
    static Class proxyClass;

    /**
     * Caches AxisC1004ReaderDebugVisibleCommand.
     */
    static Class axisC1004ReaderDebugVisibleCommandClass;

    /**
     * Caches BaseDebugVisibleCommand.
     */
    static Class baseDebugVisibleCommandClass;

    /**
     * Caches BaseBean, the first parameter type of saveEvent.
     */
    static Class baseBeanClass;

    /**
     * Caches the ExtDbType[] class, the last parameter type of saveEvent.
     */
    static Class extDbTypeArrayClass;

    /**
     * Caches AcknowledgeNotifier, the parameter type of both notifier methods.
     */
    static Class acknowledgeNotifierClass;

    /**
     * Caches FieldDeviceSetter.
     */
    static Class fieldDeviceSetterClass;

    /**
     * Caches BaseSetter.
     */
    static Class baseSetterClass;

    /**
     * Caches IdentifierSetter.
     */
    static Class identifierSetterClass;

    static {
        // Each assignment reads a Class cache field, loads the class through classForName only
        // while that field is still null, and then asks getMethod for the public method with
        // exactly the given parameter types. getMethod also finds methods an interface inherits
        // from its superinterfaces. The order of the assignments does not matter, because each
        // cache is filled on first use.
        try {
            // An empty Class array selects the no-argument acknowledge rather than the short
            // overload on the next line.
            $method_acknowledge_0 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {});
            // Short.TYPE is the primitive short. Passing Short.class instead would look for a
            // different signature and raise NoSuchMethodException.
            $method_acknowledge_1 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { Short.TYPE });
            $method_checkObjectSignature_2 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("checkObjectSignature", new Class[] { Integer.TYPE });
            $method_clearMemory_3 = (readerVisibleCommandClass != null ? readerVisibleCommandClass : (readerVisibleCommandClass = classForName("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("clearMemory", new Class[] {});
            // The name given to classForName is the JVM binary name of the byte[] class, which is
            // how array classes are loaded by name.
            $method_download_4 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("download", new Class[] { byteArrayClass != null ? byteArrayClass : (byteArrayClass = classForName("[B")) });
            $method_firmwareRelease_5 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareRelease", new Class[] {});
            // The wrapper class is used here because this parameter is declared as Integer. The
            // other numeric parameters are primitives and use the .TYPE constants.
            $method_firmwareUpdate_6 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareUpdate", new Class[] { integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")) });
            $method_getAlarmCodeFromStatusBit_7 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE });
            $method_getAlarmCodes_8 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {});
            $method_getAxsBean_9 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {});
            $method_getDownloadPercentage_10 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getDownloadPercentage", new Class[] {});
            $method_getHardwareInfo_11 = (readerVisibleCommandClass != null ? readerVisibleCommandClass : (readerVisibleCommandClass = classForName("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("getHardwareInfo", new Class[] {});
            $method_getInfo_12 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {});
            $method_getObjectClass_13 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectClass", new Class[] {});
            $method_getObjectSignature_14 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectSignature", new Class[] {});
            $method_getObjectType_15 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectType", new Class[] {});
            $method_getProtocolTrace_16 = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[] {});
            $method_getReplyTime_17 = (readerDebugVisibleCommandClass != null ? readerDebugVisibleCommandClass : (readerDebugVisibleCommandClass = classForName("axs.interfaces.visible.ReaderDebugVisibleCommand"))).getMethod("getReplyTime", new Class[] {});
            $method_getStatus_18 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {});
            $method_getTag_19 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {});
            $method_isBatteryPower_20 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isBatteryPower", new Class[] {});
            $method_isCommunicationFailure_21 = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure", new Class[] {});
            $method_isDebug_22 = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug", new Class[] {});
            $method_isDeepDebug_23 = (fieldDeviceGetterClass != null ? fieldDeviceGetterClass : (fieldDeviceGetterClass = classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug", new Class[] {});
            $method_isDisabled_24 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {});
            $method_isDownloadFinished_25 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloadFinished", new Class[] {});
            $method_isDownloading_26 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloading", new Class[] {});
            $method_isFilterEnabled_27 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {});
            $method_isMaintenance_28 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {});
            $method_isNormal_29 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {});
            $method_isPowerPresent_30 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerPresent", new Class[] {});
            $method_isPowerUnknown_31 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerUnknown", new Class[] {});
            $method_isProtocolDebug_32 = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[] {});
            $method_isSwipeAccepted_33 = (identifierGetterClass != null ? identifierGetterClass : (identifierGetterClass = classForName("axs.interfaces.getter.IdentifierGetter"))).getMethod("isSwipeAccepted", new Class[] {});
            $method_isSwipeRejected_34 = (identifierGetterClass != null ? identifierGetterClass : (identifierGetterClass = classForName("axs.interfaces.getter.IdentifierGetter"))).getMethod("isSwipeRejected", new Class[] {});
            $method_isUnconfigured_35 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {});
            $method_mute_36 = (audioReaderVisibleCommandClass != null ? audioReaderVisibleCommandClass : (audioReaderVisibleCommandClass = classForName("axs.interfaces.visible.AudioReaderVisibleCommand"))).getMethod("mute", new Class[] {});
            // The three- and four-argument notifyStatusChange share their first three parameter
            // types. Only the trailing Object on the next line tells them apart.
            $method_notifyStatusChange_37 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
            $method_notifyStatusChange_38 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")) });
            $method_ping_39 = (proxyClass != null ? proxyClass : (proxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
            $method_playLast_40 = (axisC1004ReaderDebugVisibleCommandClass != null ? axisC1004ReaderDebugVisibleCommandClass : (axisC1004ReaderDebugVisibleCommandClass = classForName("axs.interfaces.visible.AxisC1004ReaderDebugVisibleCommand"))).getMethod("playLast", new Class[] {});
            $method_randomSwipe_41 = (readerDebugVisibleCommandClass != null ? readerDebugVisibleCommandClass : (readerDebugVisibleCommandClass = classForName("axs.interfaces.visible.ReaderDebugVisibleCommand"))).getMethod("randomSwipe", new Class[] {});
            $method_reboot_42 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("reboot", new Class[] {});
            // The boolean overload of reboot comes from FieldDeviceCommand, while the no-argument
            // one on the line above comes from FieldDeviceVisibleCommand.
            $method_reboot_43 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("reboot", new Class[] { Boolean.TYPE });
            $method_resetDebug_44 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDebug", new Class[] {});
            $method_resetDeepDebug_45 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDeepDebug", new Class[] {});
            $method_resetProtocolDebug_46 = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[] {});
            $method_restartModule_47 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {});
            // The parameter types are listed in order: BaseBean, int, short, boolean, Object,
            // long, and an ExtDbType array loaded by its binary array name. Reordering them would
            // fail the lookup.
            $method_saveEvent_48 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { baseBeanClass != null ? baseBeanClass : (baseBeanClass = classForName("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")), Long.TYPE, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")) });
            $method_sendConfiguration_49 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[] {});
            $method_sendRequestStatus_50 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendRequestStatus", new Class[] {});
            $method_setAcknowledgeNotifier_51 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
            $method_setAllowedReading_52 = (readerVisibleCommandClass != null ? readerVisibleCommandClass : (readerVisibleCommandClass = classForName("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("setAllowedReading", new Class[] {});
            $method_setCommunicationFailure_53 = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] { Boolean.TYPE });
            $method_setDebug_54 = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", new Class[] { Boolean.TYPE });
            $method_setDeepDebug_55 = (fieldDeviceSetterClass != null ? fieldDeviceSetterClass : (fieldDeviceSetterClass = classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", new Class[] { Boolean.TYPE });
            $method_setDisabled_56 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { Boolean.TYPE });
            $method_setMaintenance_57 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { Boolean.TYPE });
            $method_setNormal_58 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {});
            $method_setPreventedReading_59 = (readerVisibleCommandClass != null ? readerVisibleCommandClass : (readerVisibleCommandClass = classForName("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("setPreventedReading", new Class[] {});
            $method_setProtocolDebug_60 = (fieldDeviceDebugVisibleCommandClass != null ? fieldDeviceDebugVisibleCommandClass : (fieldDeviceDebugVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[] {});
            $method_setSwipeAccepted_61 = (identifierSetterClass != null ? identifierSetterClass : (identifierSetterClass = classForName("axs.interfaces.setter.IdentifierSetter"))).getMethod("setSwipeAccepted", new Class[] { Boolean.TYPE });
            $method_setSwipeRejected_62 = (identifierSetterClass != null ? identifierSetterClass : (identifierSetterClass = classForName("axs.interfaces.setter.IdentifierSetter"))).getMethod("setSwipeRejected", new Class[] { Boolean.TYPE });
            $method_setUnconfigured_63 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
            $method_startDebug_64 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDebug", new Class[] {});
            $method_startDeepDebug_65 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDeepDebug", new Class[] {});
            $method_stopDownload_66 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("stopDownload", new Class[] {});
            $method_suspendApplication_67 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("suspendApplication", new Class[] { Boolean.TYPE });
            $method_syncDateTime_68 = (fieldDeviceCommandClass != null ? fieldDeviceCommandClass : (fieldDeviceCommandClass = classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("syncDateTime", new Class[] {});
            $method_unMute_69 = (audioReaderVisibleCommandClass != null ? audioReaderVisibleCommandClass : (audioReaderVisibleCommandClass = classForName("axs.interfaces.visible.AudioReaderVisibleCommand"))).getMethod("unMute", new Class[] {});
            $method_unsetAcknowledgeNotifier_70 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
            $method_wink_71 = (fieldDeviceVisibleCommandClass != null ? fieldDeviceVisibleCommandClass : (fieldDeviceVisibleCommandClass = classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("wink", new Class[] {});
        } catch (NoSuchMethodException notFoundException) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * RemoteStub stores the reference in its protected field ref, which every forwarding method
     * below uses. No null check is made here; a null ref only fails at the first call, as a
     * NullPointerException that the RuntimeException clause lets through.
     */
    public AxisSoundDevice_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends no arguments, since a null array stands for an empty parameter list, and unboxes the
     * reply as an Integer. A null reply would throw NullPointerException during unboxing, and that
     * exception leaves through the RuntimeException clause.
     */
    public int acknowledge() throws RemoteException {
        try {
            // The long is the method-hash argument of RemoteRef.invoke. It belongs to this exact
            // signature and is not interchangeable with the hash used by the acknowledge(short)
            // overload.
            Object result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
            return (Integer) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The short is boxed into a one-element array. The reply is unboxed as an Integer, just as in
     * the no-argument overload.
     */
    public int acknowledge(short shortValue) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(shortValue) }, 7339895743229313096L);
            return (Integer) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The int is boxed as an Integer, matching the Integer.TYPE lookup, and the reply is unboxed
     * as a Boolean.
     */
    public boolean checkObjectSignature(int signature) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_checkObjectSignature_2, new Object[] { new Integer(signature) }, 1557155394019553417L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError so the lookups above
     * can call it inline within expressions. Only the message is carried over, not the original
     * exception. Class.forName also initializes the class it loads.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * A void call: whatever ref.invoke returns is ignored, and only exceptions tell the caller
     * that something went wrong.
     */
    public void clearMemory() throws RemoteException {
        try {
            ref.invoke(this, $method_clearMemory_3, null, -8748022426601597778L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The array is passed as the single argument without being copied here. A null array reaches
     * the remote side as a null argument, and the reply is unboxed as a Boolean.
     */
    public boolean download(byte[] bs) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_download_4, new Object[] { bs }, 7068554930471579152L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is cast to String. No unboxing happens, so a null reply is returned as null.
     */
    public String firmwareRelease() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_firmwareRelease_5, null, 8954371640006230322L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The Integer is passed as it is. Unlike the primitive-taking methods, the argument may be
     * null.
     */
    public boolean firmwareUpdate(Integer integer) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_firmwareUpdate_6, new Object[] { integer }, -4922211662719693883L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The byte is boxed with new Byte and the reply unboxed as a Short. For example, a status bit
     * of 3 goes out as Byte 3, and the remote side picks the alarm code.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_7, new Object[] { new Byte(statusBit) }, 9053204085992152602L);
            return (Short) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is cast to an AlarmCode array. A null reply passes through as null.
     */
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAlarmCodes_8, null, -8194132267101360462L);
            return (AlarmCode[]) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is cast to AxsBean. A reply of another type throws ClassCastException, which is
     * rethrown unchanged.
     */
    public AxsBean getAxsBean() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAxsBean_9, null, 547752196132102964L);
            return (AxsBean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is unboxed as an Integer. The range of the percentage is decided by the remote
     * side, not here.
     */
    public int getDownloadPercentage() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getDownloadPercentage_10, null, -7269611672856335757L);
            return (Integer) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the remote String unchanged, null included.
     */
    public String getHardwareInfo() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getHardwareInfo_11, null, 6970181024964469758L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the remote Informations object cast to its declared type.
     */
    public Informations getInfo() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getInfo_12, null, -8464189190294696250L);
            return (Informations) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is unboxed as a Byte, so a reply of any other boxed type fails with
     * ClassCastException.
     */
    public byte getObjectClass() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectClass_13, null, 2400284462707533269L);
            return (Byte) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is unboxed as a Short. By contrast, checkObjectSignature sends its argument as an
     * int.
     */
    public short getObjectSignature() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectSignature_14, null, -5079160565046903710L);
            return (Short) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is unboxed as a Byte, just as in getObjectClass.
     */
    public byte getObjectType() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getObjectType_15, null, 5493189301709066163L);
            return (Byte) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the remote LogEntrySet cast to its declared type.
     */
    public LogEntrySet getProtocolTrace() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getProtocolTrace_16, null, 8781530386347786184L);
            return (LogEntrySet) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the remote Sampler cast to its declared type.
     */
    public Sampler getReplyTime() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getReplyTime_17, null, -327989745833952495L);
            return (Sampler) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the remote Status cast to its declared type.
     */
    public Status getStatus() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getStatus_18, null, 1354475785114803452L);
            return (Status) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the remote String unchanged, null included.
     */
    public String getTag() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTag_19, null, -6771640186812865738L);
            return (String) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument query whose reply is unboxed as a Boolean. A null reply throws
     * NullPointerException.
     */
    public boolean isBatteryPower() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isBatteryPower_20, null, 6909272878747646011L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument query whose reply is unboxed as a Boolean; it is paired with
     * setCommunicationFailure further below.
     */
    public boolean isCommunicationFailure() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isCommunicationFailure_21, null, 5022468809669797327L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the flag that setDebug writes, through a separate round trip.
     */
    public boolean isDebug() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDebug_22, null, -207604931764522218L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the flag that setDeepDebug writes, through a separate round trip.
     */
    public boolean isDeepDebug() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDeepDebug_23, null, -8056675390306621628L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the flag that setDisabled writes, through a separate round trip.
     */
    public boolean isDisabled() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDisabled_24, null, 662154894340550194L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument query whose reply is unboxed as a Boolean.
     */
    public boolean isDownloadFinished() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDownloadFinished_25, null, 6900350027615920858L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument query whose reply is unboxed as a Boolean. Each call is its own round trip, so
     * isDownloading and isDownloadFinished may observe different moments.
     */
    public boolean isDownloading() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDownloading_26, null, -4267973431989603068L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument query on the AlarmEmitter handle, with the reply unboxed as a Boolean.
     */
    public boolean isFilterEnabled() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isFilterEnabled_27, null, -7019468812258583758L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the flag that setMaintenance writes, through a separate round trip.
     */
    public boolean isMaintenance() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isMaintenance_28, null, -5423629433026162316L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Queries the state that setNormal sets, with the reply unboxed as a Boolean.
     */
    public boolean isNormal() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isNormal_29, null, -5795505098630528714L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument query whose reply is unboxed as a Boolean.
     */
    public boolean isPowerPresent() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isPowerPresent_30, null, 3193353398553952414L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument query separate from isPowerPresent. Each makes its own remote call.
     */
    public boolean isPowerUnknown() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isPowerUnknown_31, null, -9027011399069475469L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Queries the state that setProtocolDebug and resetProtocolDebug change.
     */
    public boolean isProtocolDebug() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isProtocolDebug_32, null, -3246197451880386495L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the flag that setSwipeAccepted writes, through a separate round trip.
     */
    public boolean isSwipeAccepted() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isSwipeAccepted_33, null, -8513723071054188981L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the flag that setSwipeRejected writes, through a separate round trip.
     */
    public boolean isSwipeRejected() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isSwipeRejected_34, null, 5592219933995671824L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the flag that setUnconfigured writes, through a separate round trip.
     */
    public boolean isUnconfigured() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isUnconfigured_35, null, -8644401336018997099L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments. It returns once the remote invocation completes or throws.
     */
    public void mute() throws RemoteException {
        try {
            ref.invoke(this, $method_mute_36, null, -2987408685513550625L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The arguments go into the array in parameter order; the boolean is boxed to the shared
     * Boolean.TRUE or Boolean.FALSE constant rather than a new object.
     */
    public void notifyStatusChange(byte statusBit, boolean bool, short shortValue) throws RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_37, new Object[] { new Byte(statusBit), bool ? Boolean.TRUE : Boolean.FALSE, new Short(shortValue)} , 654801846305397670L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The same packing as the three-argument form, plus the Object, which is sent as it is and may
     * be null.
     */
    public void notifyStatusChange(byte statusBit, boolean bool, short shortValue, Object object) throws RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_38, new Object[] { new Byte(statusBit), bool ? Boolean.TRUE : Boolean.FALSE, new Short(shortValue), object} , -8182346249501178920L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns normally only if the remote call completes, so a failed round trip surfaces as a
     * RemoteException.
     */
    public void ping() throws RemoteException {
        try {
            ref.invoke(this, $method_ping_39, null, 5866401369815527589L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments, on the AxisC1004ReaderDebugVisibleCommand handle.
     */
    public void playLast() throws RemoteException {
        try {
            ref.invoke(this, $method_playLast_40, null, 6827920000316083613L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is returned without a cast, so any object the remote side sends, including null,
     * reaches the caller.
     */
    public Object randomSwipe() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_randomSwipe_41, null, 9064877307202639965L);
            return result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Calls the no-argument overload. This is a different remote method from reboot(boolean), with
     * its own handle and hash.
     */
    public void reboot() throws RemoteException {
        try {
            ref.invoke(this, $method_reboot_42, null, -1478250872250398502L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The boolean is boxed to Boolean.TRUE or Boolean.FALSE and sent as the only argument.
     */
    public void reboot(boolean bool) throws RemoteException {
        try {
            ref.invoke(this, $method_reboot_43, new Object[] { bool ? Boolean.TRUE : Boolean.FALSE}, -5513349967527002017L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments.
     */
    public void resetDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_resetDebug_44, null, 3698627088023274695L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments.
     */
    public void resetDeepDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_resetDeepDebug_45, null, -8217067694775415664L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments, on the FieldDeviceDebugVisibleCommand handle.
     */
    public void resetProtocolDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_resetProtocolDebug_46, null, 3399808332465728207L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Unlike most commands here, this one returns a value, which is unboxed as a Boolean.
     */
    public boolean restartModule() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_restartModule_47, null, -897252165574483717L);
            return (Boolean) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes int, short, boolean and long into the array in declaration order. The bean, the Object
     * and the ExtDbType array are passed by reference, and any of them may be null.
     */
    public void saveEvent(BaseBean baseBean, int intValue, short shortValue, boolean bool, Object object, long longValue, ExtDbType[] extDbTypes) throws RemoteException {
        try {
            ref.invoke(this, $method_saveEvent_48, new Object[] { baseBean, new Integer(intValue), new Short(shortValue), bool ? Boolean.TRUE : Boolean.FALSE, object, new Long(longValue), extDbTypes} , 1921718741641641349L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments.
     */
    public void sendConfiguration() throws RemoteException {
        try {
            ref.invoke(this, $method_sendConfiguration_49, null, -143963778381659584L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments.
     */
    public void sendRequestStatus() throws RemoteException {
        try {
            ref.invoke(this, $method_sendRequestStatus_50, null, -6672833850305724601L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The notifier is sent as the argument. RMI sends an exported remote object as its stub and
     * serializes any other object. The reply is cast back to AcknowledgeNotifier, and null passes
     * through.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_setAcknowledgeNotifier_51, new Object[] { acknowledgeNotifier }, 748267450445004120L);
            return (AcknowledgeNotifier) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments; it is the counterpart of setPreventedReading.
     */
    public void setAllowedReading() throws RemoteException {
        try {
            ref.invoke(this, $method_setAllowedReading_52, null, -4614955569696931747L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The flag is boxed to a shared Boolean constant and sent as the only argument.
     */
    public void setCommunicationFailure(boolean bool) throws RemoteException {
        try {
            ref.invoke(this, $method_setCommunicationFailure_53, new Object[] { bool ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The flag is boxed to a shared Boolean constant and sent as the only argument; isDebug reads
     * it back.
     */
    public void setDebug(boolean bool) throws RemoteException {
        try {
            ref.invoke(this, $method_setDebug_54, new Object[] { bool ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The flag is boxed to a shared Boolean constant and sent as the only argument; isDeepDebug
     * reads it back.
     */
    public void setDeepDebug(boolean bool) throws RemoteException {
        try {
            ref.invoke(this, $method_setDeepDebug_55, new Object[] { bool ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The flag is boxed to a shared Boolean constant and sent as the only argument; isDisabled
     * reads it back.
     */
    public void setDisabled(boolean bool) throws RemoteException {
        try {
            ref.invoke(this, $method_setDisabled_56, new Object[] { bool ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The flag is boxed to a shared Boolean constant and sent as the only argument; isMaintenance
     * reads it back.
     */
    public void setMaintenance(boolean bool) throws RemoteException {
        try {
            ref.invoke(this, $method_setMaintenance_57, new Object[] { bool ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes no flag, unlike the other BaseSetter calls here, so the null argument array is sent.
     */
    public void setNormal() throws RemoteException {
        try {
            ref.invoke(this, $method_setNormal_58, null, 5406183078583716270L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments; it is the counterpart of setAllowedReading.
     */
    public void setPreventedReading() throws RemoteException {
        try {
            ref.invoke(this, $method_setPreventedReading_59, null, 8487799142275929306L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes no flag, unlike setDebug and setDeepDebug, so the null argument array is sent.
     */
    public void setProtocolDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_setProtocolDebug_60, null, 174425988617222904L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The flag is boxed to a shared Boolean constant and sent as the only argument.
     */
    public void setSwipeAccepted(boolean bool) throws RemoteException {
        try {
            ref.invoke(this, $method_setSwipeAccepted_61, new Object[] { bool ? Boolean.TRUE : Boolean.FALSE}, -7735866227829461153L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The flag is boxed to a shared Boolean constant and sent as the only argument.
     */
    public void setSwipeRejected(boolean bool) throws RemoteException {
        try {
            ref.invoke(this, $method_setSwipeRejected_62, new Object[] { bool ? Boolean.TRUE : Boolean.FALSE}, -1924551724632229528L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The flag is boxed to a shared Boolean constant and sent as the only argument.
     */
    public void setUnconfigured(boolean bool) throws RemoteException {
        try {
            ref.invoke(this, $method_setUnconfigured_63, new Object[] { bool ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments. It is separate from setDebug(boolean), which goes through
     * FieldDeviceSetter.
     */
    public void startDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_startDebug_64, null, -5692306375875659956L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments. It is separate from setDeepDebug(boolean).
     */
    public void startDeepDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_startDeepDebug_65, null, -437370711424317472L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments.
     */
    public void stopDownload() throws RemoteException {
        try {
            ref.invoke(this, $method_stopDownload_66, null, 2314556923881650175L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The flag is boxed to a shared Boolean constant and sent as the only argument.
     */
    public void suspendApplication(boolean bool) throws RemoteException {
        try {
            ref.invoke(this, $method_suspendApplication_67, new Object[] { bool ? Boolean.TRUE : Boolean.FALSE}, -7792316067544261673L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments. No time value is sent from this side.
     */
    public void syncDateTime() throws RemoteException {
        try {
            ref.invoke(this, $method_syncDateTime_68, null, 723087487344099435L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments; it is the counterpart of mute.
     */
    public void unMute() throws RemoteException {
        try {
            ref.invoke(this, $method_unMute_69, null, -5784799427997726333L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Packs its argument like setAcknowledgeNotifier but uses a separate handle and hash. The
     * reply is cast to AcknowledgeNotifier, and null passes through.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_unsetAcknowledgeNotifier_70, new Object[] { acknowledgeNotifier }, -6667698203507052596L);
            return (AcknowledgeNotifier) result;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A void call with no arguments.
     */
    public void wink() throws RemoteException {
        try {
            ref.invoke(this, $method_wink_71, null, -7120793301847285267L);
            return;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (RemoteException remoteException) {
            throw remoteException;
        } catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

}
