/*
 * Client-side proxy that turns calls on the implemented device interfaces into remote invocations.
 * Each public method packs its arguments into an Object array, boxing primitives, or passes null
 * when there are none. It hands that array, a reflected Method and a fixed long identifier to the
 * RemoteRef received in the constructor, then casts or unboxes the returned Object to the declared
 * return type. The Method objects are resolved once, during static initialization, from the
 * interfaces named there, and are shared by all instances. Runtime and remote exceptions pass
 * through unchanged, and any other checked exception is wrapped in UnexpectedException. The stub
 * keeps no per-call state, so the shown code imposes no order on the calls.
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
 * RMI client stub: every call is forwarded through the remote reference using the
 * reflected interface method and its method hash.
 */
final public class AxDoorMultigate_Stub extends RemoteStub implements
XioVisibleCommand,
XioDebugVisibleCommand,
XioCommand,
XioGetter,
XioSetter,
XioRemote,
X1DeviceVisibleCommand,
X1DeviceDebugVisibleCommand,
EthChorusVisibleCommand,
LegacyDeviceRemote,
LegacyDeviceDebugVisibleCommand,
AlarmEmitter {
 /**
  * RemoteStub is serializable, so this value is checked whenever a stub instance is deserialized
  * on the receiving side. Both ends need this class with the same value, otherwise deserialization
  * fails with InvalidClassException.
  */
 private static final long serialVersionUID = 2;
 
 /**
  * Reflected interface methods, one per remote operation, assigned once by the static initializer
  * below and shared by all stub instances. The numeric suffix only keeps names unique, for example
  * the two acknowledge and two notifyStatusChange overloads, and carries no other meaning in this
  * class.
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
  * Lazily filled cache of Class objects for the interfaces and parameter types used in the
  * lookups. Each starts null and is set by the first ternary that needs it, so later lookups on
  * the same type reuse the loaded class instead of calling class$ again.
  */
 static Class class$axs$interfaces$remote$AlarmEmitter;
 static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
 static Class class$axs$interfaces$visible$X1DeviceDebugVisibleCommand;
 static Class class$axs$interfaces$visible$FtDeviceVisibleCommand;
 static Class class$axs$interfaces$visible$X1DeviceVisibleCommand;
 /**
  * Class for byte[], loaded through its JVM name and shared by the download and sendFile lookups,
  * so it is loaded at most once.
  */
 static Class class$byte$array;
 static Class class$axs$interfaces$visible$LegacyDeviceVisibleCommand;
 static Class class$java$lang$Integer;
 static Class class$axs$interfaces$remote$BaseRemote;
 static Class class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;
 static Class class$axs$interfaces$command$BaseCommand;
 static Class class$axs$interfaces$getter$LegacyDeviceGetter;
 static Class class$axs$interfaces$command$LegacyDeviceCommand;
 static Class class$axs$interfaces$getter$BaseGetter;
 static Class class$java$lang$Object;
 static Class class$axs$interfaces$visible$GateLogicVisibleCommand;
 static Class class$axs$interfaces$remote$IProxy;
 static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
 static Class class$axs$object$beans$BaseBean;
 /**
  * Class for an ExtDbType array, loaded by its JVM array name. It is used only to build the
  * saveEvent parameter list.
  */
 static Class class$axs$util$ExtDbType$array;
 static Class class$java$lang$String;
 static Class class$axs$interfaces$remote$AcknowledgeNotifier;
 static Class class$axs$interfaces$setter$LegacyDeviceSetter;
 static Class class$axs$interfaces$setter$BaseSetter;
 static {
  // All lookups run during class initialization. A missing interface or a changed signature
  // therefore stops the stub class from initializing at all, instead of failing on the first
  // remote call.
  try {
   // Resolves the no-argument acknowledge. The short overload needs its own lookup at the next
   // step because getMethod matches the exact parameter list, and the two overloads must reach
   // different remote methods.
   $method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter == null ? class$axs$interfaces$remote$AlarmEmitter = AxDoorMultigate_Stub.class$("axs.interfaces.remote.AlarmEmitter") : class$axs$interfaces$remote$AlarmEmitter)
    .getMethod("acknowledge", new Class[0]);
   // Short.TYPE is the primitive short class, which matches acknowledge(short) below. Looking up
   // Short.class instead would find no such method and abort initialization.
   $method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? class$axs$interfaces$remote$FiltrableAlarmEmitter = AxDoorMultigate_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter") : class$axs$interfaces$remote$FiltrableAlarmEmitter)
    .getMethod("acknowledge", new Class[] {Short.TYPE});
   // Resolved on the X1 debug command interface, which also supplies deleteLogs and the two
   // dump-and-save methods further down.
   $method_clearMemory_2 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand") : class$axs$interfaces$visible$X1DeviceDebugVisibleCommand)
    .getMethod("clearMemory", new Class[0]);
   // collectData and sendConfiguration are both looked up on FtDeviceVisibleCommand, although that
   // interface is not named in the implements clause.
   $method_collectData_3 = (class$axs$interfaces$visible$FtDeviceVisibleCommand == null ? class$axs$interfaces$visible$FtDeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.FtDeviceVisibleCommand") : class$axs$interfaces$visible$FtDeviceVisibleCommand)
    .getMethod("collectData", new Class[0]);
   $method_deleteLogs_4 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand") : class$axs$interfaces$visible$X1DeviceDebugVisibleCommand)
    .getMethod("deleteLogs", new Class[0]);
   // download takes a byte array, so the parameter class is the array class. It is cached here and
   // reused by the sendFile lookup.
   $method_download_5 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceVisibleCommand") : class$axs$interfaces$visible$X1DeviceVisibleCommand)
    .getMethod("download", new Class[] {
   class$byte$array == null ? class$byte$array = AxDoorMultigate_Stub.class$("[B") : class$byte$array
  });
   // dropDateTime, pauseDataCollection, restartDataCollection and syncDateTime all resolve on
   // LegacyDeviceVisibleCommand and share its cached Class.
   $method_dropDateTime_6 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand == null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.LegacyDeviceVisibleCommand") : class$axs$interfaces$visible$LegacyDeviceVisibleCommand)
    .getMethod("dropDateTime", new Class[0]);
   // firmwareUpdate is looked up with the wrapper class Integer rather than Integer.TYPE. That is
   // why the stub method below takes an Integer object, which can be null, instead of an int.
   $method_firmwareUpdate_7 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceVisibleCommand") : class$axs$interfaces$visible$X1DeviceVisibleCommand)
    .getMethod("firmwareUpdate", new Class[] {
   class$java$lang$Integer == null ? class$java$lang$Integer = AxDoorMultigate_Stub.class$("java.lang.Integer") : class$java$lang$Integer
  });
   // Takes a primitive byte parameter, matching the Byte boxing done in getAlarmCodeFromStatusBit
   // below.
   $method_getAlarmCodeFromStatusBit_8 = (class$axs$interfaces$remote$BaseRemote == null ? class$axs$interfaces$remote$BaseRemote = AxDoorMultigate_Stub.class$("axs.interfaces.remote.BaseRemote") : class$axs$interfaces$remote$BaseRemote)
    .getMethod("getAlarmCodeFromStatusBit", new Class[] {Byte.TYPE});
   // getAlarmCodes has no parameters; its array return type does not take part in the lookup,
   // because getMethod matches only the name and the parameter types.
   $method_getAlarmCodes_9 = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? class$axs$interfaces$remote$FiltrableAlarmEmitter = AxDoorMultigate_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter") : class$axs$interfaces$remote$FiltrableAlarmEmitter)
    .getMethod("getAlarmCodes", new Class[0]);
   // getAxsBean, getInfo and getTag join getAlarmCodeFromStatusBit on BaseRemote, so that
   // interface is loaded once and reused by the later lookups.
   $method_getAxsBean_10 = (class$axs$interfaces$remote$BaseRemote == null ? class$axs$interfaces$remote$BaseRemote = AxDoorMultigate_Stub.class$("axs.interfaces.remote.BaseRemote") : class$axs$interfaces$remote$BaseRemote)
    .getMethod("getAxsBean", new Class[0]);
   $method_getFwVersion_11 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceVisibleCommand") : class$axs$interfaces$visible$X1DeviceVisibleCommand)
    .getMethod("getFwVersion", new Class[0]);
   $method_getHardwareInfo_12 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceVisibleCommand") : class$axs$interfaces$visible$X1DeviceVisibleCommand)
    .getMethod("getHardwareInfo", new Class[0]);
   $method_getInfo_13 = (class$axs$interfaces$remote$BaseRemote == null ? class$axs$interfaces$remote$BaseRemote = AxDoorMultigate_Stub.class$("axs.interfaces.remote.BaseRemote") : class$axs$interfaces$remote$BaseRemote)
    .getMethod("getInfo", new Class[0]);
   // getProtocolTrace shares LegacyDeviceDebugVisibleCommand with the protocol, debug and
   // deep-debug start and reset methods resolved further down.
   $method_getProtocolTrace_14 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand") : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
    .getMethod("getProtocolTrace", new Class[0]);
   $method_getResolvedIpAddress_15 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceVisibleCommand") : class$axs$interfaces$visible$X1DeviceVisibleCommand)
    .getMethod("getResolvedIpAddress", new Class[0]);
   // getStatus is the only lookup on BaseCommand.
   $method_getStatus_16 = (class$axs$interfaces$command$BaseCommand == null ? class$axs$interfaces$command$BaseCommand = AxDoorMultigate_Stub.class$("axs.interfaces.command.BaseCommand") : class$axs$interfaces$command$BaseCommand)
    .getMethod("getStatus", new Class[0]);
   $method_getTag_17 = (class$axs$interfaces$remote$BaseRemote == null ? class$axs$interfaces$remote$BaseRemote = AxDoorMultigate_Stub.class$("axs.interfaces.remote.BaseRemote") : class$axs$interfaces$remote$BaseRemote)
    .getMethod("getTag", new Class[0]);
   // The LegacyDeviceGetter flag readers from here on each take no arguments. Their matching
   // setters are resolved separately on LegacyDeviceSetter with a boolean parameter.
   $method_isBufferFull_18 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? class$axs$interfaces$getter$LegacyDeviceGetter = AxDoorMultigate_Stub.class$("axs.interfaces.getter.LegacyDeviceGetter") : class$axs$interfaces$getter$LegacyDeviceGetter)
    .getMethod("isBufferFull", new Class[0]);
   $method_isBufferQuiteFull_19 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? class$axs$interfaces$getter$LegacyDeviceGetter = AxDoorMultigate_Stub.class$("axs.interfaces.getter.LegacyDeviceGetter") : class$axs$interfaces$getter$LegacyDeviceGetter)
    .getMethod("isBufferQuiteFull", new Class[0]);
   $method_isCommunicationFailure_20 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? class$axs$interfaces$getter$LegacyDeviceGetter = AxDoorMultigate_Stub.class$("axs.interfaces.getter.LegacyDeviceGetter") : class$axs$interfaces$getter$LegacyDeviceGetter)
    .getMethod("isCommunicationFailure", new Class[0]);
   $method_isDataCollectionAnomaly_21 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? class$axs$interfaces$getter$LegacyDeviceGetter = AxDoorMultigate_Stub.class$("axs.interfaces.getter.LegacyDeviceGetter") : class$axs$interfaces$getter$LegacyDeviceGetter)
    .getMethod("isDataCollectionAnomaly", new Class[0]);
   $method_isDebug_22 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? class$axs$interfaces$getter$LegacyDeviceGetter = AxDoorMultigate_Stub.class$("axs.interfaces.getter.LegacyDeviceGetter") : class$axs$interfaces$getter$LegacyDeviceGetter)
    .getMethod("isDebug", new Class[0]);
   $method_isDeepDebug_23 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? class$axs$interfaces$getter$LegacyDeviceGetter = AxDoorMultigate_Stub.class$("axs.interfaces.getter.LegacyDeviceGetter") : class$axs$interfaces$getter$LegacyDeviceGetter)
    .getMethod("isDeepDebug", new Class[0]);
   // isDialup resolves on LegacyDeviceCommand rather than on the getter interface used by the
   // neighbouring is-methods.
   $method_isDialup_24 = (class$axs$interfaces$command$LegacyDeviceCommand == null ? class$axs$interfaces$command$LegacyDeviceCommand = AxDoorMultigate_Stub.class$("axs.interfaces.command.LegacyDeviceCommand") : class$axs$interfaces$command$LegacyDeviceCommand)
    .getMethod("isDialup", new Class[0]);
   // isDisabled, isMaintenance, isNormal and isUnconfigured come from BaseGetter, paired with
   // setters on BaseSetter.
   $method_isDisabled_25 = (class$axs$interfaces$getter$BaseGetter == null ? class$axs$interfaces$getter$BaseGetter = AxDoorMultigate_Stub.class$("axs.interfaces.getter.BaseGetter") : class$axs$interfaces$getter$BaseGetter)
    .getMethod("isDisabled", new Class[0]);
   // isFilterEnabled resolves on AlarmEmitter, the only interface here that is also named directly
   // in the implements clause.
   $method_isFilterEnabled_26 = (class$axs$interfaces$remote$AlarmEmitter == null ? class$axs$interfaces$remote$AlarmEmitter = AxDoorMultigate_Stub.class$("axs.interfaces.remote.AlarmEmitter") : class$axs$interfaces$remote$AlarmEmitter)
    .getMethod("isFilterEnabled", new Class[0]);
   $method_isHasTransactions_27 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? class$axs$interfaces$getter$LegacyDeviceGetter = AxDoorMultigate_Stub.class$("axs.interfaces.getter.LegacyDeviceGetter") : class$axs$interfaces$getter$LegacyDeviceGetter)
    .getMethod("isHasTransactions", new Class[0]);
   $method_isMaintenance_28 = (class$axs$interfaces$getter$BaseGetter == null ? class$axs$interfaces$getter$BaseGetter = AxDoorMultigate_Stub.class$("axs.interfaces.getter.BaseGetter") : class$axs$interfaces$getter$BaseGetter)
    .getMethod("isMaintenance", new Class[0]);
   $method_isNeedSyncTime_29 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? class$axs$interfaces$getter$LegacyDeviceGetter = AxDoorMultigate_Stub.class$("axs.interfaces.getter.LegacyDeviceGetter") : class$axs$interfaces$getter$LegacyDeviceGetter)
    .getMethod("isNeedSyncTime", new Class[0]);
   $method_isNormal_30 = (class$axs$interfaces$getter$BaseGetter == null ? class$axs$interfaces$getter$BaseGetter = AxDoorMultigate_Stub.class$("axs.interfaces.getter.BaseGetter") : class$axs$interfaces$getter$BaseGetter)
    .getMethod("isNormal", new Class[0]);
   $method_isPauseDataCollection_31 = (class$axs$interfaces$getter$LegacyDeviceGetter == null ? class$axs$interfaces$getter$LegacyDeviceGetter = AxDoorMultigate_Stub.class$("axs.interfaces.getter.LegacyDeviceGetter") : class$axs$interfaces$getter$LegacyDeviceGetter)
    .getMethod("isPauseDataCollection", new Class[0]);
   // isProtocolDebug reads a flag that is set through setProtocolDebug, which takes no argument,
   // unlike the boolean LegacyDeviceSetter methods.
   $method_isProtocolDebug_32 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand") : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
    .getMethod("isProtocolDebug", new Class[0]);
   $method_isUnconfigured_33 = (class$axs$interfaces$getter$BaseGetter == null ? class$axs$interfaces$getter$BaseGetter = AxDoorMultigate_Stub.class$("axs.interfaces.getter.BaseGetter") : class$axs$interfaces$getter$BaseGetter)
    .getMethod("isUnconfigured", new Class[0]);
   // logDump and memoryDump come from X1DeviceVisibleCommand. Their AndSaveEvent variants come
   // from the X1 debug interface, so each variant has a distinct Method and identifier.
   $method_logDump_34 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceVisibleCommand") : class$axs$interfaces$visible$X1DeviceVisibleCommand)
    .getMethod("logDump", new Class[0]);
   $method_logDumpAndSaveEvent_35 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand") : class$axs$interfaces$visible$X1DeviceDebugVisibleCommand)
    .getMethod("logDumpAndSaveEvent", new Class[0]);
   $method_memoryDump_36 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceVisibleCommand") : class$axs$interfaces$visible$X1DeviceVisibleCommand)
    .getMethod("memoryDump", new Class[0]);
   $method_memoryDumpAndSaveEvent_37 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand") : class$axs$interfaces$visible$X1DeviceDebugVisibleCommand)
    .getMethod("memoryDumpAndSaveEvent", new Class[0]);
   // The two notifyStatusChange overloads share a name and differ only by the trailing Object
   // parameter. Each therefore gets its own Method field and its own identifier in the invoking
   // methods below.
   $method_notifyStatusChange_38 = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? class$axs$interfaces$remote$FiltrableAlarmEmitter = AxDoorMultigate_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter") : class$axs$interfaces$remote$FiltrableAlarmEmitter)
    .getMethod("notifyStatusChange", new Class[] {Byte.TYPE,
   Boolean.TYPE,
   Short.TYPE
  });
   // Object.class is the declared type of the extra parameter, so this lookup finds only the
   // four-argument overload.
   $method_notifyStatusChange_39 = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? class$axs$interfaces$remote$FiltrableAlarmEmitter = AxDoorMultigate_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter") : class$axs$interfaces$remote$FiltrableAlarmEmitter)
    .getMethod("notifyStatusChange", new Class[] {
   Byte.TYPE,
   Boolean.TYPE,
   Short.TYPE,
   class$java$lang$Object == null ? class$java$lang$Object = AxDoorMultigate_Stub.class$("java.lang.Object") : class$java$lang$Object
  });
   // The one-shot open methods, setEmergency, setLock and setOpen all resolve on
   // GateLogicVisibleCommand, which is loaded once here.
   $method_openEntryOneShot_40 = (class$axs$interfaces$visible$GateLogicVisibleCommand == null ? class$axs$interfaces$visible$GateLogicVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.GateLogicVisibleCommand") : class$axs$interfaces$visible$GateLogicVisibleCommand)
    .getMethod("openEntryOneShot", new Class[0]);
   $method_openExitOneShot_41 = (class$axs$interfaces$visible$GateLogicVisibleCommand == null ? class$axs$interfaces$visible$GateLogicVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.GateLogicVisibleCommand") : class$axs$interfaces$visible$GateLogicVisibleCommand)
    .getMethod("openExitOneShot", new Class[0]);
   $method_pauseDataCollection_42 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand == null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.LegacyDeviceVisibleCommand") : class$axs$interfaces$visible$LegacyDeviceVisibleCommand)
    .getMethod("pauseDataCollection", new Class[0]);
   // ping is the only method taken from IProxy.
   $method_ping_43 = (class$axs$interfaces$remote$IProxy == null ? class$axs$interfaces$remote$IProxy = AxDoorMultigate_Stub.class$("axs.interfaces.remote.IProxy") : class$axs$interfaces$remote$IProxy)
    .getMethod("ping", new Class[0]);
   $method_reboot_44 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceVisibleCommand") : class$axs$interfaces$visible$X1DeviceVisibleCommand)
    .getMethod("reboot", new Class[0]);
   $method_recover_45 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceVisibleCommand") : class$axs$interfaces$visible$X1DeviceVisibleCommand)
    .getMethod("recover", new Class[0]);
   $method_resetDebug_46 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand") : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
    .getMethod("resetDebug", new Class[0]);
   $method_resetDeepDebug_47 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand") : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
    .getMethod("resetDeepDebug", new Class[0]);
   $method_resetProtocolDebug_48 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand") : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
    .getMethod("resetProtocolDebug", new Class[0]);
   $method_resetTables_49 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceVisibleCommand") : class$axs$interfaces$visible$X1DeviceVisibleCommand)
    .getMethod("resetTables", new Class[0]);
   $method_restartDataCollection_50 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand == null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.LegacyDeviceVisibleCommand") : class$axs$interfaces$visible$LegacyDeviceVisibleCommand)
    .getMethod("restartDataCollection", new Class[0]);
   // restartModule is the only method taken from BaseDebugVisibleCommand.
   $method_restartModule_51 = (class$axs$interfaces$visible$BaseDebugVisibleCommand == null ? class$axs$interfaces$visible$BaseDebugVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.BaseDebugVisibleCommand") : class$axs$interfaces$visible$BaseDebugVisibleCommand)
    .getMethod("restartModule", new Class[0]);
   // The saveEvent parameter list mixes reference types, primitives and an ExtDbType array. Its
   // order must match the Object array built in saveEvent below, because the Method and the
   // arguments are sent together.
   $method_saveEvent_52 = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? class$axs$interfaces$remote$FiltrableAlarmEmitter = AxDoorMultigate_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter") : class$axs$interfaces$remote$FiltrableAlarmEmitter)
    .getMethod("saveEvent", new Class[] {
   class$axs$object$beans$BaseBean == null ? class$axs$object$beans$BaseBean = AxDoorMultigate_Stub.class$("axs.object.beans.BaseBean") : class$axs$object$beans$BaseBean,
   Integer.TYPE,
   Short.TYPE,
   Boolean.TYPE,
   class$java$lang$Object == null ? class$java$lang$Object = AxDoorMultigate_Stub.class$("java.lang.Object") : class$java$lang$Object,
   Long.TYPE,
   class$axs$util$ExtDbType$array == null ? class$axs$util$ExtDbType$array = AxDoorMultigate_Stub.class$("[Laxs.util.ExtDbType;") : class$axs$util$ExtDbType$array
  });
   $method_sendConfiguration_53 = (class$axs$interfaces$visible$FtDeviceVisibleCommand == null ? class$axs$interfaces$visible$FtDeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.FtDeviceVisibleCommand") : class$axs$interfaces$visible$FtDeviceVisibleCommand)
    .getMethod("sendConfiguration", new Class[0]);
   $method_sendFile_54 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceVisibleCommand") : class$axs$interfaces$visible$X1DeviceVisibleCommand)
    .getMethod("sendFile", new Class[] {
   class$java$lang$String == null ? class$java$lang$String = AxDoorMultigate_Stub.class$("java.lang.String") : class$java$lang$String,
   class$byte$array == null ? class$byte$array = AxDoorMultigate_Stub.class$("[B") : class$byte$array
  });
   // setAcknowledgeNotifier and unsetAcknowledgeNotifier take the same AcknowledgeNotifier
   // parameter. The cached Class from this lookup is reused by the last lookup in the block.
   $method_setAcknowledgeNotifier_55 = (class$axs$interfaces$remote$AlarmEmitter == null ? class$axs$interfaces$remote$AlarmEmitter = AxDoorMultigate_Stub.class$("axs.interfaces.remote.AlarmEmitter") : class$axs$interfaces$remote$AlarmEmitter)
    .getMethod("setAcknowledgeNotifier", new Class[] {
   class$axs$interfaces$remote$AcknowledgeNotifier == null ? class$axs$interfaces$remote$AcknowledgeNotifier = AxDoorMultigate_Stub.class$("axs.interfaces.remote.AcknowledgeNotifier") : class$axs$interfaces$remote$AcknowledgeNotifier
  });
   // Each boolean setter is looked up with Boolean.TYPE, the primitive boolean class, to match the
   // stub methods' boolean parameter.
   $method_setBufferFull_56 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? class$axs$interfaces$setter$LegacyDeviceSetter = AxDoorMultigate_Stub.class$("axs.interfaces.setter.LegacyDeviceSetter") : class$axs$interfaces$setter$LegacyDeviceSetter)
    .getMethod("setBufferFull", new Class[] {Boolean.TYPE});
   $method_setBufferQuiteFull_57 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? class$axs$interfaces$setter$LegacyDeviceSetter = AxDoorMultigate_Stub.class$("axs.interfaces.setter.LegacyDeviceSetter") : class$axs$interfaces$setter$LegacyDeviceSetter)
    .getMethod("setBufferQuiteFull", new Class[] {Boolean.TYPE});
   $method_setCommunicationFailure_58 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? class$axs$interfaces$setter$LegacyDeviceSetter = AxDoorMultigate_Stub.class$("axs.interfaces.setter.LegacyDeviceSetter") : class$axs$interfaces$setter$LegacyDeviceSetter)
    .getMethod("setCommunicationFailure", new Class[] {Boolean.TYPE});
   $method_setDataCollectionAnomaly_59 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? class$axs$interfaces$setter$LegacyDeviceSetter = AxDoorMultigate_Stub.class$("axs.interfaces.setter.LegacyDeviceSetter") : class$axs$interfaces$setter$LegacyDeviceSetter)
    .getMethod("setDataCollectionAnomaly", new Class[] {Boolean.TYPE});
   $method_setDebug_60 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? class$axs$interfaces$setter$LegacyDeviceSetter = AxDoorMultigate_Stub.class$("axs.interfaces.setter.LegacyDeviceSetter") : class$axs$interfaces$setter$LegacyDeviceSetter)
    .getMethod("setDebug", new Class[] {Boolean.TYPE});
   $method_setDeepDebug_61 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? class$axs$interfaces$setter$LegacyDeviceSetter = AxDoorMultigate_Stub.class$("axs.interfaces.setter.LegacyDeviceSetter") : class$axs$interfaces$setter$LegacyDeviceSetter)
    .getMethod("setDeepDebug", new Class[] {Boolean.TYPE});
   $method_setDisabled_62 = (class$axs$interfaces$setter$BaseSetter == null ? class$axs$interfaces$setter$BaseSetter = AxDoorMultigate_Stub.class$("axs.interfaces.setter.BaseSetter") : class$axs$interfaces$setter$BaseSetter)
    .getMethod("setDisabled", new Class[] {Boolean.TYPE});
   // setEmergency, setLock, setOpen and setGateControlOff take no arguments, unlike the boolean
   // setters around them.
   $method_setEmergency_63 = (class$axs$interfaces$visible$GateLogicVisibleCommand == null ? class$axs$interfaces$visible$GateLogicVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.GateLogicVisibleCommand") : class$axs$interfaces$visible$GateLogicVisibleCommand)
    .getMethod("setEmergency", new Class[0]);
   $method_setGateControlOff_64 = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null ? class$axs$interfaces$visible$X1DeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.X1DeviceVisibleCommand") : class$axs$interfaces$visible$X1DeviceVisibleCommand)
    .getMethod("setGateControlOff", new Class[0]);
   $method_setHasTransactions_65 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? class$axs$interfaces$setter$LegacyDeviceSetter = AxDoorMultigate_Stub.class$("axs.interfaces.setter.LegacyDeviceSetter") : class$axs$interfaces$setter$LegacyDeviceSetter)
    .getMethod("setHasTransactions", new Class[] {Boolean.TYPE});
   $method_setLock_66 = (class$axs$interfaces$visible$GateLogicVisibleCommand == null ? class$axs$interfaces$visible$GateLogicVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.GateLogicVisibleCommand") : class$axs$interfaces$visible$GateLogicVisibleCommand)
    .getMethod("setLock", new Class[0]);
   $method_setMaintenance_67 = (class$axs$interfaces$setter$BaseSetter == null ? class$axs$interfaces$setter$BaseSetter = AxDoorMultigate_Stub.class$("axs.interfaces.setter.BaseSetter") : class$axs$interfaces$setter$BaseSetter)
    .getMethod("setMaintenance", new Class[] {Boolean.TYPE});
   $method_setNeedSyncTime_68 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? class$axs$interfaces$setter$LegacyDeviceSetter = AxDoorMultigate_Stub.class$("axs.interfaces.setter.LegacyDeviceSetter") : class$axs$interfaces$setter$LegacyDeviceSetter)
    .getMethod("setNeedSyncTime", new Class[] {Boolean.TYPE});
   $method_setNormal_69 = (class$axs$interfaces$setter$BaseSetter == null ? class$axs$interfaces$setter$BaseSetter = AxDoorMultigate_Stub.class$("axs.interfaces.setter.BaseSetter") : class$axs$interfaces$setter$BaseSetter)
    .getMethod("setNormal", new Class[0]);
   $method_setOpen_70 = (class$axs$interfaces$visible$GateLogicVisibleCommand == null ? class$axs$interfaces$visible$GateLogicVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.GateLogicVisibleCommand") : class$axs$interfaces$visible$GateLogicVisibleCommand)
    .getMethod("setOpen", new Class[0]);
   $method_setPauseDataCollection_71 = (class$axs$interfaces$setter$LegacyDeviceSetter == null ? class$axs$interfaces$setter$LegacyDeviceSetter = AxDoorMultigate_Stub.class$("axs.interfaces.setter.LegacyDeviceSetter") : class$axs$interfaces$setter$LegacyDeviceSetter)
    .getMethod("setPauseDataCollection", new Class[] {Boolean.TYPE});
   $method_setProtocolDebug_72 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand") : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
    .getMethod("setProtocolDebug", new Class[0]);
   $method_setUnconfigured_73 = (class$axs$interfaces$setter$BaseSetter == null ? class$axs$interfaces$setter$BaseSetter = AxDoorMultigate_Stub.class$("axs.interfaces.setter.BaseSetter") : class$axs$interfaces$setter$BaseSetter)
    .getMethod("setUnconfigured", new Class[] {Boolean.TYPE});
   $method_startDebug_74 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand") : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
    .getMethod("startDebug", new Class[0]);
   $method_startDeepDebug_75 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand") : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
    .getMethod("startDeepDebug", new Class[0]);
   $method_syncDateTime_76 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand == null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand = AxDoorMultigate_Stub.class$("axs.interfaces.visible.LegacyDeviceVisibleCommand") : class$axs$interfaces$visible$LegacyDeviceVisibleCommand)
    .getMethod("syncDateTime", new Class[0]);
   $method_unsetAcknowledgeNotifier_77 = (class$axs$interfaces$remote$AlarmEmitter == null ? class$axs$interfaces$remote$AlarmEmitter = AxDoorMultigate_Stub.class$("axs.interfaces.remote.AlarmEmitter") : class$axs$interfaces$remote$AlarmEmitter)
    .getMethod("unsetAcknowledgeNotifier", new Class[] {
   class$axs$interfaces$remote$AcknowledgeNotifier == null ? class$axs$interfaces$remote$AcknowledgeNotifier = AxDoorMultigate_Stub.class$("axs.interfaces.remote.AcknowledgeNotifier") : class$axs$interfaces$remote$AcknowledgeNotifier
  });
  
  } catch (NoSuchMethodException nsme) {
   // Turns the checked lookup failure into an Error, which propagates out of the static
   // initializer so the stub class fails to initialize. The original exception is not attached as
   // the cause.
   throw new NoSuchMethodError("stub class initialization failed");
  }
 }
 /**
  * The reference passed here is kept by the superclass as the ref field that the methods below
  * invoke through. The stub holds nothing else per instance.
  */
 public AxDoorMultigate_Stub(RemoteRef ref) {
  super(ref);
 }
 /**
  * Sends no arguments (null rather than an empty array) and unboxes the Integer the server
  * returns. A result of any other type raises ClassCastException inside the try, which the first
  * catch passes on unchanged.
  */
 public int acknowledge() throws RemoteException {
  try {
   return ((Integer)ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L)).intValue();
  } 
  catch (RuntimeException e) {
   // Unchecked exceptions from the call or from the result cast are rethrown as they are. This
   // branch comes before the generic Exception catch, so that catch cannot wrap them.
   throw e;
  }
  catch (RemoteException e) {
   // Network and server-side remote failures keep their RemoteException type, which the declared
   // throws clause already allows.
   throw e;
  }
  catch (Exception e) {
   // Any other checked exception cannot pass the RemoteException-only throws clause. It is wrapped
   // in UnexpectedException, itself a RemoteException subclass, with the original exception as the
   // cause.
   throw new UnexpectedException("undeclared checked exception", e);
  }
 }
 /**
  * The primitive short is boxed into a Short for the argument array. For example,
  * acknowledge((short) 5) sends {Short 5} under the second acknowledge Method and identifier,
  * never under the no-argument one.
  */
 public int acknowledge(short code) throws RemoteException {
  try {
   return ((Integer)ref.invoke(this, $method_acknowledge_1, new Object[] {
    new Short(code)
   }, 7339895743229313096L)).intValue();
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
  * Loads a class by binary name for the static lookups; array types use JVM names such as the one
  * for byte[]. A missing class becomes NoClassDefFoundError carrying only the message. It escapes
  * the initializer's NoSuchMethodException catch and also aborts class initialization.
  */
 static Class class$(String s) {
  try {
   return Class.forName(s);
  } 
  catch (ClassNotFoundException e) {
   throw new NoClassDefFoundError(e.getMessage());
  }
 }
 /**
  * Void remote call: the value returned by invoke is ignored, so a normal return only means that
  * no exception came back.
  */
 public void clearMemory() throws RemoteException {
  try {
   ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
   return;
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
  * Forwards with no arguments and discards the result. Its Method comes from
  * FtDeviceVisibleCommand even though the stub does not list that interface.
  */
 public void collectData() throws RemoteException {
  try {
   ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
   return;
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
  * The boolean result arrives as a Boolean object and is unboxed here. A null reply would throw
  * NullPointerException at booleanValue, which leaves through the RuntimeException branch.
  */
 public boolean deleteLogs() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_deleteLogs_4, null, -2559536453074924024L)).booleanValue();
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
  * The byte array becomes the single element of the argument array. It is not split or copied by
  * this method, so the whole array is one remote argument.
  */
 public boolean download(byte[] data) throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_download_5, new Object[] {
    data
   }, 7068554930471579152L)).booleanValue();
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
  * Argument-free call resolved on LegacyDeviceVisibleCommand; nothing is returned to the caller.
  */
 public void dropDateTime() throws RemoteException {
  try {
   ref.invoke(this, $method_dropDateTime_6, null, -4052373428683514153L);
   return;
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
  * The Integer argument goes into the array unchanged, with no boxing step, so a null value is
  * sent as a null argument. The reply is unboxed from Boolean.
  */
 public boolean firmwareUpdate(Integer value) throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_firmwareUpdate_7, new Object[] {
    value
   }, -4922211662719693883L)).booleanValue();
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
  * The byte goes out boxed as a Byte, and the reply comes back as a Short that shortValue turns
  * into the primitive. A status bit of 3 is sent as Byte 3, and the server's Short is returned as
  * a short.
  */
 public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
  try {
   return ((Short)ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new Object[] {
    new Byte(statusBit)
   }, 9053204085992152602L)).shortValue();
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
  * The reply is cast straight to AlarmCode[]. An array of another component type fails the cast
  * with ClassCastException, which passes through unchanged, while a null reply is returned as
  * null.
  */
 public AlarmCode[] getAlarmCodes() throws RemoteException {
  try {
   return (AlarmCode[])ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L);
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
  * Returns the AxsBean object produced by the remote call, cast to AxsBean. No local copy is
  * cached, so each call is a new round trip.
  */
 public AxsBean getAxsBean() throws RemoteException {
  try {
   return (AxsBean)ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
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
  * The String reply is cast and returned as is. Because no unboxing happens, a null reply reaches
  * the caller instead of failing here.
  */
 public String getFwVersion() throws RemoteException {
  try {
   return (String)ref.invoke(this, $method_getFwVersion_11, null, 5830269295110855721L);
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
  * Same pattern as getFwVersion, but with its own Method and identifier, so the two calls cannot
  * be confused on the server.
  */
 public String getHardwareInfo() throws RemoteException {
  try {
   return (String)ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L);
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
  * The result is cast to Informations. Any other reply type surfaces as ClassCastException through
  * the first catch.
  */
 public Informations getInfo() throws RemoteException {
  try {
   return (Informations)ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L);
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
  * Returns the LogEntrySet from the remote call. Its Method is resolved on
  * LegacyDeviceDebugVisibleCommand, which the stub implements directly.
  */
 public LogEntrySet getProtocolTrace() throws RemoteException {
  try {
   return (LogEntrySet)ref.invoke(this, $method_getProtocolTrace_14, null, 8781530386347786184L);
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
  * String result cast from the invoke reply; resolved on X1DeviceVisibleCommand.
  */
 public String getResolvedIpAddress() throws RemoteException {
  try {
   return (String)ref.invoke(this, $method_getResolvedIpAddress_15, null, -3899613799632903998L);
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
  * Its Method comes from BaseCommand. The Status reply is only cast, not checked further.
  */
 public Status getStatus() throws RemoteException {
  try {
   return (Status)ref.invoke(this, $method_getStatus_16, null, 1354475785114803452L);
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
  * Plain String getter forwarded without arguments; a null reply passes straight through.
  */
 public String getTag() throws RemoteException {
  try {
   return (String)ref.invoke(this, $method_getTag_17, null, -6771640186812865738L);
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
  * Reads the flag from the server on each call. The stub stores nothing, so a read right after
  * setBufferFull reflects whatever the server now holds.
  */
 public boolean isBufferFull() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isBufferFull_18, null, -6700092528785445397L)).booleanValue();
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
  * Separate remote flag from isBufferFull, with its own Method and identifier, although both
  * resolve on LegacyDeviceGetter.
  */
 public boolean isBufferQuiteFull() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isBufferQuiteFull_19, null, 8145667522916553846L)).booleanValue();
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
  * Boolean query unboxed from the reply. It pairs with setCommunicationFailure, which writes the
  * same kind of flag through LegacyDeviceSetter.
  */
 public boolean isCommunicationFailure() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isCommunicationFailure_20, null, 5022468809669797327L)).booleanValue();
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
  * Reads the anomaly flag remotely; setDataCollectionAnomaly is the matching write.
  */
 public boolean isDataCollectionAnomaly() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isDataCollectionAnomaly_21, null, 8785701690958665726L)).booleanValue();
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
  * Remote read of the debug flag. startDebug, resetDebug and setDebug are the separate calls that
  * can change it.
  */
 public boolean isDebug() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isDebug_22, null, -207604931764522218L)).booleanValue();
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
  * Remote read of the deep-debug flag, unboxed from Boolean like the other is-methods.
  */
 public boolean isDeepDebug() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isDeepDebug_23, null, -8056675390306621628L)).booleanValue();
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
  * Resolved on LegacyDeviceCommand, unlike the getter-interface flags around it; the reply is
  * unboxed the same way.
  */
 public boolean isDialup() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isDialup_24, null, -1146283316744726442L)).booleanValue();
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
  * BaseGetter flag; its write counterpart, setDisabled, is resolved on BaseSetter.
  */
 public boolean isDisabled() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isDisabled_25, null, 662154894340550194L)).booleanValue();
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
  * Comes from AlarmEmitter, alongside acknowledge and the notifier registration calls.
  */
 public boolean isFilterEnabled() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isFilterEnabled_26, null, -7019468812258583758L)).booleanValue();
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
  * Reads the transactions flag that setHasTransactions writes; each call is a separate round trip.
  */
 public boolean isHasTransactions() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isHasTransactions_27, null, 8406269329932492963L)).booleanValue();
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
  * BaseGetter maintenance flag, unboxed from the Boolean reply.
  */
 public boolean isMaintenance() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isMaintenance_28, null, -5423629433026162316L)).booleanValue();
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
  * Reads the flag that setNeedSyncTime writes. syncDateTime is a separate call and does not go
  * through this method.
  */
 public boolean isNeedSyncTime() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isNeedSyncTime_29, null, 7823906646358485396L)).booleanValue();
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
  * BaseGetter query; setNormal, which takes no argument, is the write counterpart.
  */
 public boolean isNormal() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isNormal_30, null, -5795505098630528714L)).booleanValue();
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
  * Reads the pause flag; setPauseDataCollection writes it, and pauseDataCollection is a separate
  * argument-free command.
  */
 public boolean isPauseDataCollection() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isPauseDataCollection_31, null, 8644232901923586384L)).booleanValue();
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
  * Reads the protocol-debug flag from LegacyDeviceDebugVisibleCommand.
  */
 public boolean isProtocolDebug() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isProtocolDebug_32, null, -3246197451880386495L)).booleanValue();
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
  * BaseGetter query paired with setUnconfigured.
  */
 public boolean isUnconfigured() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_isUnconfigured_33, null, -8644401336018997099L)).booleanValue();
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
  * Returns the String reply of the remote dump call. Nothing is parsed or stored by the stub.
  */
 public String logDump() throws RemoteException {
  try {
   return (String)ref.invoke(this, $method_logDump_34, null, -4959397351211789564L);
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
  * Distinct remote method from logDump, resolved on the debug interface; it also returns the reply
  * String unchanged.
  */
 public String logDumpAndSaveEvent() throws RemoteException {
  try {
   return (String)ref.invoke(this, $method_logDumpAndSaveEvent_35, null, 279114652891327184L);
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
  * String result from the X1DeviceVisibleCommand dump method, cast and returned.
  */
 public String memoryDump() throws RemoteException {
  try {
   return (String)ref.invoke(this, $method_memoryDump_36, null, -6231147131140769837L);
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
  * Debug-interface variant of memoryDump with its own identifier; the reply is returned unchanged.
  */
 public String memoryDumpAndSaveEvent() throws RemoteException {
  try {
   return (String)ref.invoke(this, $method_memoryDumpAndSaveEvent_37, null, 1716094578893567864L);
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
  * The primitives are boxed in declaration order: byte to Byte, boolean to one of the two shared
  * Boolean constants, short to Short. The array order must match the three-parameter Method.
  */
 public void notifyStatusChange(byte statusBit,
  boolean active,
  short code) throws RemoteException {
  try {
   ref.invoke(this, $method_notifyStatusChange_38, new Object[] {
    new Byte(statusBit),
    active ? Boolean.TRUE : Boolean.FALSE,
    new Short(code)
   }, 654801846305397670L);
   return;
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
  * Same boxing as the three-argument overload, plus the Object passed through unchanged as a
  * fourth element. It is sent with the second notifyStatusChange Method and its own identifier.
  */
 public void notifyStatusChange(byte statusBit,
  boolean active,
  short code,
  Object data) throws RemoteException {
  try {
   ref.invoke(this, $method_notifyStatusChange_39, new Object[] {
    new Byte(statusBit),
    active ? Boolean.TRUE : Boolean.FALSE,
    new Short(code),
    data
   }, -8182346249501178920L);
   return;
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
  * Argument-free GateLogicVisibleCommand call with no result.
  */
 public void openEntryOneShot() throws RemoteException {
  try {
   ref.invoke(this, $method_openEntryOneShot_40, null, 5095474694717791155L);
   return;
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
  * Counterpart of openEntryOneShot, with a separate Method and identifier.
  */
 public void openExitOneShot() throws RemoteException {
  try {
   ref.invoke(this, $method_openExitOneShot_41, null, 8526964425205514712L);
   return;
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
  * Argument-free command. It is distinct from setPauseDataCollection, which carries a boolean to a
  * different remote method.
  */
 public void pauseDataCollection() throws RemoteException {
  try {
   ref.invoke(this, $method_pauseDataCollection_42, null, 5660685755478428493L);
   return;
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
  * Returns nothing. A normal return shows only that the remote call completed; any failure arrives
  * as a RemoteException.
  */
 public void ping() throws RemoteException {
  try {
   ref.invoke(this, $method_ping_43, null, 5866401369815527589L);
   return;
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
  * Forwards the reboot request with no arguments; the result is discarded.
  */
 public void reboot() throws RemoteException {
  try {
   ref.invoke(this, $method_reboot_44, null, -1478250872250398502L);
   return;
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
  * Unlike most commands here, this one returns a boolean, unboxed from the Boolean reply.
  */
 public boolean recover() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_recover_45, null, -9019538225554863507L)).booleanValue();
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
  * The debug reset is sent as a separate remote method; the stub does not touch the debug flag
  * itself.
  */
 public void resetDebug() throws RemoteException {
  try {
   ref.invoke(this, $method_resetDebug_46, null, 3698627088023274695L);
   return;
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
  * Argument-free remote call on LegacyDeviceDebugVisibleCommand.
  */
 public void resetDeepDebug() throws RemoteException {
  try {
   ref.invoke(this, $method_resetDeepDebug_47, null, -8217067694775415664L);
   return;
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
  * Resets the protocol-debug state remotely; isProtocolDebug is the way to read it back.
  */
 public void resetProtocolDebug() throws RemoteException {
  try {
   ref.invoke(this, $method_resetProtocolDebug_48, null, 3399808332465728207L);
   return;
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
  * X1DeviceVisibleCommand call with no arguments and no result.
  */
 public void resetTables() throws RemoteException {
  try {
   ref.invoke(this, $method_resetTables_49, null, -833661469938078906L);
   return;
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
  * Counterpart of pauseDataCollection, resolved on the same interface.
  */
 public void restartDataCollection() throws RemoteException {
  try {
   ref.invoke(this, $method_restartDataCollection_50, null, 7595294327369758154L);
   return;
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
  * Boolean result unboxed from the reply; its Method is the only one resolved on
  * BaseDebugVisibleCommand.
  */
 public boolean restartModule() throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_restartModule_51, null, -897252165574483717L)).booleanValue();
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
  * Seven arguments are sent in declared order. The int, short and long are boxed, the boolean
  * becomes a shared Boolean constant, and the bean, the Object and the ExtDbType array are passed
  * unchanged. A call with type 2, code 7 and time 1000 sends {bean, Integer 2, Short 7, Boolean,
  * data, Long 1000, types}.
  */
 public void saveEvent(BaseBean bean,
  int type,
  short code,
  boolean flag,
  Object data,
  long time,
  ExtDbType[] types) throws RemoteException {
  try {
   ref.invoke(this, $method_saveEvent_52, new Object[] {
    bean,
    new Integer(type),
    new Short(code),
    flag ? Boolean.TRUE : Boolean.FALSE,
    data,
    new Long(time),
    types
   }, 1921718741641641349L);
   return;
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
  * Argument-free FtDeviceVisibleCommand call whose result is ignored.
  */
 public void sendConfiguration() throws RemoteException {
  try {
   ref.invoke(this, $method_sendConfiguration_53, null, -143963778381659584L);
   return;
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
  * Both arguments travel unchanged, the name first and the bytes second, matching the String and
  * byte[] lookup order. The Boolean reply is unboxed.
  */
 public boolean sendFile(String fileName,
  byte[] content) throws RemoteException {
  try {
   return ((Boolean)ref.invoke(this, $method_sendFile_54, new Object[] {
    fileName,
    content
   }, -1823951189111146633L)).booleanValue();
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
  * The notifier itself is the single argument, and the reply is cast back to AcknowledgeNotifier.
  * What that returned value means is decided by the server.
  */
 public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
  try {
   return (AcknowledgeNotifier)ref.invoke(this, $method_setAcknowledgeNotifier_55, new Object[] {
    notifier
   }, 748267450445004120L);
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
  * The boolean is sent as Boolean.TRUE or Boolean.FALSE, reusing the two shared constants instead
  * of allocating a new object per call.
  */
 public void setBufferFull(boolean value) throws RemoteException {
  try {
   ref.invoke(this, $method_setBufferFull_56, new Object[] {
    value ? Boolean.TRUE : Boolean.FALSE
   }, -7810858209616239759L);
   return;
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
  * Same boolean packing as setBufferFull, but sent to the buffer-quite-full Method with its own
  * identifier.
  */
 public void setBufferQuiteFull(boolean value) throws RemoteException {
  try {
   ref.invoke(this, $method_setBufferQuiteFull_57, new Object[] {
    value ? Boolean.TRUE : Boolean.FALSE
   }, -4137511305193691163L);
   return;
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
  * Writes the communication-failure flag remotely; isCommunicationFailure reads it back in a
  * separate call.
  */
 public void setCommunicationFailure(boolean value) throws RemoteException {
  try {
   ref.invoke(this, $method_setCommunicationFailure_58, new Object[] {
    value ? Boolean.TRUE : Boolean.FALSE
   }, -6409511070073162237L);
   return;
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
  * Boolean write to the anomaly flag, packed as a shared Boolean constant.
  */
 public void setDataCollectionAnomaly(boolean value) throws RemoteException {
  try {
   ref.invoke(this, $method_setDataCollectionAnomaly_59, new Object[] {
    value ? Boolean.TRUE : Boolean.FALSE
   }, 7465585308054717827L);
   return;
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
  * Boolean setter on LegacyDeviceSetter. It is separate from the argument-free startDebug and
  * resetDebug calls.
  */
 public void setDebug(boolean value) throws RemoteException {
  try {
   ref.invoke(this, $method_setDebug_60, new Object[] {
    value ? Boolean.TRUE : Boolean.FALSE
   }, -3195502464907809318L);
   return;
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
  * Boolean setter for deep debug; startDeepDebug and resetDeepDebug are separate remote methods.
  */
 public void setDeepDebug(boolean value) throws RemoteException {
  try {
   ref.invoke(this, $method_setDeepDebug_61, new Object[] {
    value ? Boolean.TRUE : Boolean.FALSE
   }, 3155033075749280331L);
   return;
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
  * BaseSetter boolean write; isDisabled reads it back.
  */
 public void setDisabled(boolean value) throws RemoteException {
  try {
   ref.invoke(this, $method_setDisabled_62, new Object[] {
    value ? Boolean.TRUE : Boolean.FALSE
   }, 8444281786628153408L);
   return;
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
  * Argument-free GateLogicVisibleCommand call; the reply is ignored.
  */
 public void setEmergency() throws RemoteException {
  try {
   ref.invoke(this, $method_setEmergency_63, null, -235183299827323840L);
   return;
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
  * Resolved on X1DeviceVisibleCommand, unlike the gate commands around it; takes no arguments.
  */
 public void setGateControlOff() throws RemoteException {
  try {
   ref.invoke(this, $method_setGateControlOff_64, null, -6597168771558758519L);
   return;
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
  * Boolean write paired with isHasTransactions.
  */
 public void setHasTransactions(boolean value) throws RemoteException {
  try {
   ref.invoke(this, $method_setHasTransactions_65, new Object[] {
    value ? Boolean.TRUE : Boolean.FALSE
   }, 6205735105465483007L);
   return;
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
  * Argument-free gate command; nothing is returned to the caller.
  */
 public void setLock() throws RemoteException {
  try {
   ref.invoke(this, $method_setLock_66, null, 3766485892649175428L);
   return;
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
  * BaseSetter boolean write for maintenance, packed as a shared Boolean constant.
  */
 public void setMaintenance(boolean value) throws RemoteException {
  try {
   ref.invoke(this, $method_setMaintenance_67, new Object[] {
    value ? Boolean.TRUE : Boolean.FALSE
   }, 3232266083931455214L);
   return;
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
  * Boolean write paired with isNeedSyncTime. It does not itself send the syncDateTime command.
  */
 public void setNeedSyncTime(boolean value) throws RemoteException {
  try {
   ref.invoke(this, $method_setNeedSyncTime_68, new Object[] {
    value ? Boolean.TRUE : Boolean.FALSE
   }, -1732916602128645335L);
   return;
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
  * Takes no value, unlike the other BaseSetter methods, so the argument array is null.
  */
 public void setNormal() throws RemoteException {
  try {
   ref.invoke(this, $method_setNormal_69, null, 5406183078583716270L);
   return;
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
  * Argument-free GateLogicVisibleCommand call.
  */
 public void setOpen() throws RemoteException {
  try {
   ref.invoke(this, $method_setOpen_70, null, 6644547041982435958L);
   return;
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
  * Boolean write for the pause flag. It is separate from the argument-free pauseDataCollection and
  * restartDataCollection commands.
  */
 public void setPauseDataCollection(boolean value) throws RemoteException {
  try {
   ref.invoke(this, $method_setPauseDataCollection_71, new Object[] {
    value ? Boolean.TRUE : Boolean.FALSE
   }, -5885302402541420639L);
   return;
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
  * Sends no value, so only the server decides the resulting protocol-debug state.
  */
 public void setProtocolDebug() throws RemoteException {
  try {
   ref.invoke(this, $method_setProtocolDebug_72, null, 174425988617222904L);
   return;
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
  * BaseSetter boolean write paired with isUnconfigured.
  */
 public void setUnconfigured(boolean value) throws RemoteException {
  try {
   ref.invoke(this, $method_setUnconfigured_73, new Object[] {
    value ? Boolean.TRUE : Boolean.FALSE
   }, -2129857246010464879L);
   return;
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
  * Argument-free call on LegacyDeviceDebugVisibleCommand; compare setDebug, which carries an
  * explicit value.
  */
 public void startDebug() throws RemoteException {
  try {
   ref.invoke(this, $method_startDebug_74, null, -5692306375875659956L);
   return;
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
  * Argument-free deep-debug start, the counterpart of resetDeepDebug.
  */
 public void startDeepDebug() throws RemoteException {
  try {
   ref.invoke(this, $method_startDeepDebug_75, null, -437370711424317472L);
   return;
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
  * Argument-free LegacyDeviceVisibleCommand call, the counterpart of dropDateTime.
  */
 public void syncDateTime() throws RemoteException {
  try {
   ref.invoke(this, $method_syncDateTime_76, null, 723087487344099435L);
   return;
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
  * Mirrors setAcknowledgeNotifier: it sends the same notifier type under its own Method and
  * identifier, and casts the reply to AcknowledgeNotifier.
  */
 public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
  try {
   return (AcknowledgeNotifier)ref.invoke(this, $method_unsetAcknowledgeNotifier_77, new Object[] {
    notifier
   }, -6667698203507052596L);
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
}
