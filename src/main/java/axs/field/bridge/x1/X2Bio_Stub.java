/*
 * Acts as the client-side RMI proxy for a remote device object. Each method packs its arguments
 * into an Object array and hands them to the RemoteRef supplied at construction, together with a
 * cached reflective Method and a per-method operation hash, then casts or unboxes whatever comes
 * back. The static initializer resolves every Method once, on the interface that declares it, and
 * fills shared static Class fields along the way, so the class must finish initializing before any
 * call can be made. Every call shares one exception policy: unchecked exceptions and
 * RemoteException pass through unchanged, and any other checked exception arrives wrapped in
 * UnexpectedException.
 */
package axs.field.bridge.x1;

import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.interfaces.visible.X2BioDebugVisibleCommand;
import axs.interfaces.visible.X2BioVisibleCommand;

import java.rmi.server.RemoteStub;

/**
 * Extending RemoteStub makes instances serializable remote references, so an instance can be
 * handed to other processes. Implementing all eight listed interfaces lets a caller cast one
 * instance to any of them, while every call still travels through the same single reference. The
 * class holds no per-instance state beyond that inherited reference, and each call keeps its data
 * in locals.
 */
public final
class X2Bio_Stub
extends RemoteStub
implements X2BioVisibleCommand, X2BioDebugVisibleCommand, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter {
  /**
   * Fixes the serialization stream version for this stub type. Changing it stops instances written
   * under the old value from deserializing against this class, and the reverse.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * This is the zero-argument acknowledge, resolved on AlarmEmitter. It is kept apart from the
   * short-argument overload in the next field so that each stub method passes the Method matching
   * its own signature.
   */
  private static java.lang.reflect.Method $method_acknowledge_0;
  /**
   * This overload takes a short and is resolved on FiltrableAlarmEmitter rather than AlarmEmitter,
   * so the two acknowledge fields point at methods of different interfaces.
   */
  private static java.lang.reflect.Method $method_acknowledge_1;
  private static java.lang.reflect.Method $method_clearMemory_2;
  private static java.lang.reflect.Method $method_collectData_3;
  private static java.lang.reflect.Method $method_deleteLogs_4;
  /**
   * The single parameter of download is a byte array, so its lookup needs the array class rather
   * than a primitive class.
   */
  private static java.lang.reflect.Method $method_download_5;
  private static java.lang.reflect.Method $method_dropDateTime_6;
  /**
   * The parameter of firmwareUpdate is declared as the boxed Integer, not int, so the lookup names
   * java.lang.Integer.
   */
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
   * First of two notifyStatusChange overloads, taking byte, boolean and short. The next field
   * holds the variant with an extra trailing Object.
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
  /**
   * saveEvent has the longest signature in this stub, with seven parameters mixing a bean,
   * primitives, an Object and an array.
   */
  private static java.lang.reflect.Method $method_saveEvent_52;
  private static java.lang.reflect.Method $method_sendConfiguration_53;
  private static java.lang.reflect.Method $method_sendFile_54;
  /**
   * setAcknowledgeNotifier and unsetAcknowledgeNotifier share the AcknowledgeNotifier parameter
   * class. Whichever is resolved first fills acknowledgeNotifierClass for the other.
   */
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
  
  // Class objects resolved lazily by name when the method table is built.
  static java.lang.Class alarmEmitterClass;
  /**
   * Shared by the lookups for acknowledge(short), getAlarmCodes, both notifyStatusChange overloads
   * and saveEvent. The acknowledge(short) lookup is the first to run, so it loads the interface
   * for the rest.
   */
  static java.lang.Class filtrableAlarmEmitterClass;
  /**
   * Used by the clearMemory, deleteLogs, logDumpAndSaveEvent and memoryDumpAndSaveEvent lookups.
   */
  static java.lang.Class x1DeviceDebugVisibleCommandClass;
  /**
   * Only collectData and sendConfiguration are resolved through this field.
   */
  static java.lang.Class ftDeviceVisibleCommandClass;
  /**
   * Holds the interface that most device commands here are resolved on, among them download,
   * firmwareUpdate, reboot, recover, resetTables, sendFile and setGateControlOff.
   */
  static java.lang.Class x1DeviceVisibleCommandClass;
  /**
   * Holds the byte[] class. Both the download lookup and the sendFile lookup read it, and
   * whichever runs first loads it from its "[B" binary name.
   */
  static java.lang.Class byteArrayClass;
  /**
   * Used by dropDateTime, pauseDataCollection, restartDataCollection and syncDateTime.
   */
  static java.lang.Class legacyDeviceVisibleCommandClass;
  /**
   * Only the firmwareUpdate lookup reads this, to match its boxed Integer parameter.
   */
  static java.lang.Class integerClass;
  /**
   * getAlarmCodeFromStatusBit, getAxsBean, getInfo and getTag are all resolved on the interface
   * cached here.
   */
  static java.lang.Class baseRemoteClass;
  /**
   * Backs the protocol-trace and debug toggles: getProtocolTrace, isProtocolDebug, the three reset
   * calls, setProtocolDebug, startDebug and startDeepDebug.
   */
  static java.lang.Class legacyDeviceDebugVisibleCommandClass;
  /**
   * Read by one lookup only, the one for getStatus.
   */
  static java.lang.Class baseCommandClass;
  /**
   * Every boolean query from isBufferFull through isPauseDataCollection resolves here, except
   * isDialup, isDisabled, isMaintenance, isNormal and isUnconfigured.
   */
  static java.lang.Class legacyDeviceGetterClass;
  /**
   * Only isDialup is looked up on this interface.
   */
  static java.lang.Class legacyDeviceCommandClass;
  /**
   * Holds the interface for isDisabled, isMaintenance, isNormal and isUnconfigured.
   */
  static java.lang.Class baseGetterClass;
  /**
   * java.lang.Object as a parameter type. It is needed by the four-argument notifyStatusChange and
   * by saveEvent.
   */
  static java.lang.Class objectClass;
  /**
   * The gate operations openEntryOneShot, openExitOneShot, setEmergency, setLock and setOpen are
   * resolved through this field.
   */
  static java.lang.Class gateLogicVisibleCommandClass;
  /**
   * Only the ping lookup uses this.
   */
  static java.lang.Class proxyClass;
  /**
   * Only restartModule is resolved on this interface.
   */
  static java.lang.Class baseDebugVisibleCommandClass;
  /**
   * First parameter type of saveEvent, used by no other lookup.
   */
  static java.lang.Class baseBeanClass;
  /**
   * Holds ExtDbType[]. It is loaded by the array binary name "[Laxs.util.ExtDbType;" because
   * classForName takes a plain string, and only saveEvent needs it.
   */
  static java.lang.Class extDbTypeArrayClass;
  /**
   * java.lang.String as a parameter type. Only the first argument of sendFile requires it.
   */
  static java.lang.Class stringClass;
  /**
   * Parameter type shared by the set and unset notifier lookups.
   */
  static java.lang.Class acknowledgeNotifierClass;
  /**
   * Every boolean setter from setBufferFull to setPauseDataCollection resolves here, except
   * setDisabled, setMaintenance and setUnconfigured.
   */
  static java.lang.Class legacyDeviceSetterClass;
  /**
   * Holds the interface for setDisabled, setMaintenance, setNormal and setUnconfigured.
   */
  static java.lang.Class baseSetterClass;
  
  // Looks up every remote method once so invocations can pass the Method to the remote reference.
  static {
    // If any lookup fails, an Error leaves this initializer and the JVM propagates it unwrapped.
    // The class is then marked erroneous, and every later attempt to use it fails with
    // NoClassDefFoundError.
    try {
      // Each lookup reads the cached Class field and calls classForName only while that field is
      // still null, so an interface named by many lookups is loaded once. An empty Class array
      // selects the no-argument overload.
      $method_acknowledge_0 = (alarmEmitterClass==null?(alarmEmitterClass=classForName("axs.interfaces.remote.AlarmEmitter")):alarmEmitterClass).getMethod("acknowledge", new java.lang.Class[] {});
      // Primitive parameters are matched with short.class, byte.class and so on. Naming
      // Short.class here would find no method, and initialization would abort.
      $method_acknowledge_1 = (filtrableAlarmEmitterClass==null?(filtrableAlarmEmitterClass=classForName("axs.interfaces.remote.FiltrableAlarmEmitter")):filtrableAlarmEmitterClass).getMethod("acknowledge", new java.lang.Class[] {short.class});
      $method_clearMemory_2 = (x1DeviceDebugVisibleCommandClass==null?(x1DeviceDebugVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand")):x1DeviceDebugVisibleCommandClass).getMethod("clearMemory", new java.lang.Class[] {});
      $method_collectData_3 = (ftDeviceVisibleCommandClass==null?(ftDeviceVisibleCommandClass=classForName("axs.interfaces.visible.FtDeviceVisibleCommand")):ftDeviceVisibleCommandClass).getMethod("collectData", new java.lang.Class[] {});
      $method_deleteLogs_4 = (x1DeviceDebugVisibleCommandClass==null?(x1DeviceDebugVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand")):x1DeviceDebugVisibleCommandClass).getMethod("deleteLogs", new java.lang.Class[] {});
      // Array parameter classes go through the same null-check caching as interfaces, here with
      // the JVM binary name for byte[].
      $method_download_5 = (x1DeviceVisibleCommandClass==null?(x1DeviceVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceVisibleCommand")):x1DeviceVisibleCommandClass).getMethod("download", new java.lang.Class[] {byteArrayClass!=null?byteArrayClass:(byteArrayClass=classForName("[B"))});
      $method_dropDateTime_6 = (legacyDeviceVisibleCommandClass==null?(legacyDeviceVisibleCommandClass=classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand")):legacyDeviceVisibleCommandClass).getMethod("dropDateTime", new java.lang.Class[] {});
      $method_firmwareUpdate_7 = (x1DeviceVisibleCommandClass==null?(x1DeviceVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceVisibleCommand")):x1DeviceVisibleCommandClass).getMethod("firmwareUpdate", new java.lang.Class[] {integerClass!=null?integerClass:(integerClass=classForName("java.lang.Integer"))});
      // The lookup matches the primitive byte parameter. At call time the stub boxes the argument
      // into a Byte, because the argument array can only hold objects.
      $method_getAlarmCodeFromStatusBit_8 = (baseRemoteClass==null?(baseRemoteClass=classForName("axs.interfaces.remote.BaseRemote")):baseRemoteClass).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] {byte.class});
      $method_getAlarmCodes_9 = (filtrableAlarmEmitterClass==null?(filtrableAlarmEmitterClass=classForName("axs.interfaces.remote.FiltrableAlarmEmitter")):filtrableAlarmEmitterClass).getMethod("getAlarmCodes", new java.lang.Class[] {});
      $method_getAxsBean_10 = (baseRemoteClass==null?(baseRemoteClass=classForName("axs.interfaces.remote.BaseRemote")):baseRemoteClass).getMethod("getAxsBean", new java.lang.Class[] {});
      $method_getFwVersion_11 = (x1DeviceVisibleCommandClass==null?(x1DeviceVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceVisibleCommand")):x1DeviceVisibleCommandClass).getMethod("getFwVersion", new java.lang.Class[] {});
      $method_getHardwareInfo_12 = (x1DeviceVisibleCommandClass==null?(x1DeviceVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceVisibleCommand")):x1DeviceVisibleCommandClass).getMethod("getHardwareInfo", new java.lang.Class[] {});
      $method_getInfo_13 = (baseRemoteClass==null?(baseRemoteClass=classForName("axs.interfaces.remote.BaseRemote")):baseRemoteClass).getMethod("getInfo", new java.lang.Class[] {});
      $method_getProtocolTrace_14 = (legacyDeviceDebugVisibleCommandClass==null?(legacyDeviceDebugVisibleCommandClass=classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")):legacyDeviceDebugVisibleCommandClass).getMethod("getProtocolTrace", new java.lang.Class[] {});
      $method_getResolvedIpAddress_15 = (x1DeviceVisibleCommandClass==null?(x1DeviceVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceVisibleCommand")):x1DeviceVisibleCommandClass).getMethod("getResolvedIpAddress", new java.lang.Class[] {});
      $method_getStatus_16 = (baseCommandClass==null?(baseCommandClass=classForName("axs.interfaces.command.BaseCommand")):baseCommandClass).getMethod("getStatus", new java.lang.Class[] {});
      $method_getTag_17 = (baseRemoteClass==null?(baseRemoteClass=classForName("axs.interfaces.remote.BaseRemote")):baseRemoteClass).getMethod("getTag", new java.lang.Class[] {});
      $method_isBufferFull_18 = (legacyDeviceGetterClass==null?(legacyDeviceGetterClass=classForName("axs.interfaces.getter.LegacyDeviceGetter")):legacyDeviceGetterClass).getMethod("isBufferFull", new java.lang.Class[] {});
      $method_isBufferQuiteFull_19 = (legacyDeviceGetterClass==null?(legacyDeviceGetterClass=classForName("axs.interfaces.getter.LegacyDeviceGetter")):legacyDeviceGetterClass).getMethod("isBufferQuiteFull", new java.lang.Class[] {});
      $method_isCommunicationFailure_20 = (legacyDeviceGetterClass==null?(legacyDeviceGetterClass=classForName("axs.interfaces.getter.LegacyDeviceGetter")):legacyDeviceGetterClass).getMethod("isCommunicationFailure", new java.lang.Class[] {});
      $method_isDataCollectionAnomaly_21 = (legacyDeviceGetterClass==null?(legacyDeviceGetterClass=classForName("axs.interfaces.getter.LegacyDeviceGetter")):legacyDeviceGetterClass).getMethod("isDataCollectionAnomaly", new java.lang.Class[] {});
      $method_isDebug_22 = (legacyDeviceGetterClass==null?(legacyDeviceGetterClass=classForName("axs.interfaces.getter.LegacyDeviceGetter")):legacyDeviceGetterClass).getMethod("isDebug", new java.lang.Class[] {});
      $method_isDeepDebug_23 = (legacyDeviceGetterClass==null?(legacyDeviceGetterClass=classForName("axs.interfaces.getter.LegacyDeviceGetter")):legacyDeviceGetterClass).getMethod("isDeepDebug", new java.lang.Class[] {});
      $method_isDialup_24 = (legacyDeviceCommandClass==null?(legacyDeviceCommandClass=classForName("axs.interfaces.command.LegacyDeviceCommand")):legacyDeviceCommandClass).getMethod("isDialup", new java.lang.Class[] {});
      $method_isDisabled_25 = (baseGetterClass==null?(baseGetterClass=classForName("axs.interfaces.getter.BaseGetter")):baseGetterClass).getMethod("isDisabled", new java.lang.Class[] {});
      $method_isFilterEnabled_26 = (alarmEmitterClass==null?(alarmEmitterClass=classForName("axs.interfaces.remote.AlarmEmitter")):alarmEmitterClass).getMethod("isFilterEnabled", new java.lang.Class[] {});
      $method_isHasTransactions_27 = (legacyDeviceGetterClass==null?(legacyDeviceGetterClass=classForName("axs.interfaces.getter.LegacyDeviceGetter")):legacyDeviceGetterClass).getMethod("isHasTransactions", new java.lang.Class[] {});
      $method_isMaintenance_28 = (baseGetterClass==null?(baseGetterClass=classForName("axs.interfaces.getter.BaseGetter")):baseGetterClass).getMethod("isMaintenance", new java.lang.Class[] {});
      $method_isNeedSyncTime_29 = (legacyDeviceGetterClass==null?(legacyDeviceGetterClass=classForName("axs.interfaces.getter.LegacyDeviceGetter")):legacyDeviceGetterClass).getMethod("isNeedSyncTime", new java.lang.Class[] {});
      $method_isNormal_30 = (baseGetterClass==null?(baseGetterClass=classForName("axs.interfaces.getter.BaseGetter")):baseGetterClass).getMethod("isNormal", new java.lang.Class[] {});
      $method_isPauseDataCollection_31 = (legacyDeviceGetterClass==null?(legacyDeviceGetterClass=classForName("axs.interfaces.getter.LegacyDeviceGetter")):legacyDeviceGetterClass).getMethod("isPauseDataCollection", new java.lang.Class[] {});
      $method_isProtocolDebug_32 = (legacyDeviceDebugVisibleCommandClass==null?(legacyDeviceDebugVisibleCommandClass=classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")):legacyDeviceDebugVisibleCommandClass).getMethod("isProtocolDebug", new java.lang.Class[] {});
      $method_isUnconfigured_33 = (baseGetterClass==null?(baseGetterClass=classForName("axs.interfaces.getter.BaseGetter")):baseGetterClass).getMethod("isUnconfigured", new java.lang.Class[] {});
      $method_logDump_34 = (x1DeviceVisibleCommandClass==null?(x1DeviceVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceVisibleCommand")):x1DeviceVisibleCommandClass).getMethod("logDump", new java.lang.Class[] {});
      $method_logDumpAndSaveEvent_35 = (x1DeviceDebugVisibleCommandClass==null?(x1DeviceDebugVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand")):x1DeviceDebugVisibleCommandClass).getMethod("logDumpAndSaveEvent", new java.lang.Class[] {});
      $method_memoryDump_36 = (x1DeviceVisibleCommandClass==null?(x1DeviceVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceVisibleCommand")):x1DeviceVisibleCommandClass).getMethod("memoryDump", new java.lang.Class[] {});
      $method_memoryDumpAndSaveEvent_37 = (x1DeviceDebugVisibleCommandClass==null?(x1DeviceDebugVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand")):x1DeviceDebugVisibleCommandClass).getMethod("memoryDumpAndSaveEvent", new java.lang.Class[] {});
      // The two notifyStatusChange overloads are told apart only by their Class arrays: this one
      // stops at short, while the next adds a trailing Object.
      $method_notifyStatusChange_38 = (filtrableAlarmEmitterClass==null?(filtrableAlarmEmitterClass=classForName("axs.interfaces.remote.FiltrableAlarmEmitter")):filtrableAlarmEmitterClass).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class});
      $method_notifyStatusChange_39 = (filtrableAlarmEmitterClass==null?(filtrableAlarmEmitterClass=classForName("axs.interfaces.remote.FiltrableAlarmEmitter")):filtrableAlarmEmitterClass).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class, objectClass!=null?objectClass:(objectClass=classForName("java.lang.Object"))});
      $method_openEntryOneShot_40 = (gateLogicVisibleCommandClass==null?(gateLogicVisibleCommandClass=classForName("axs.interfaces.visible.GateLogicVisibleCommand")):gateLogicVisibleCommandClass).getMethod("openEntryOneShot", new java.lang.Class[] {});
      $method_openExitOneShot_41 = (gateLogicVisibleCommandClass==null?(gateLogicVisibleCommandClass=classForName("axs.interfaces.visible.GateLogicVisibleCommand")):gateLogicVisibleCommandClass).getMethod("openExitOneShot", new java.lang.Class[] {});
      $method_pauseDataCollection_42 = (legacyDeviceVisibleCommandClass==null?(legacyDeviceVisibleCommandClass=classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand")):legacyDeviceVisibleCommandClass).getMethod("pauseDataCollection", new java.lang.Class[] {});
      $method_ping_43 = (proxyClass==null?(proxyClass=classForName("axs.interfaces.remote.IProxy")):proxyClass).getMethod("ping", new java.lang.Class[] {});
      $method_reboot_44 = (x1DeviceVisibleCommandClass==null?(x1DeviceVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceVisibleCommand")):x1DeviceVisibleCommandClass).getMethod("reboot", new java.lang.Class[] {});
      $method_recover_45 = (x1DeviceVisibleCommandClass==null?(x1DeviceVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceVisibleCommand")):x1DeviceVisibleCommandClass).getMethod("recover", new java.lang.Class[] {});
      $method_resetDebug_46 = (legacyDeviceDebugVisibleCommandClass==null?(legacyDeviceDebugVisibleCommandClass=classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")):legacyDeviceDebugVisibleCommandClass).getMethod("resetDebug", new java.lang.Class[] {});
      $method_resetDeepDebug_47 = (legacyDeviceDebugVisibleCommandClass==null?(legacyDeviceDebugVisibleCommandClass=classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")):legacyDeviceDebugVisibleCommandClass).getMethod("resetDeepDebug", new java.lang.Class[] {});
      $method_resetProtocolDebug_48 = (legacyDeviceDebugVisibleCommandClass==null?(legacyDeviceDebugVisibleCommandClass=classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")):legacyDeviceDebugVisibleCommandClass).getMethod("resetProtocolDebug", new java.lang.Class[] {});
      $method_resetTables_49 = (x1DeviceVisibleCommandClass==null?(x1DeviceVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceVisibleCommand")):x1DeviceVisibleCommandClass).getMethod("resetTables", new java.lang.Class[] {});
      $method_restartDataCollection_50 = (legacyDeviceVisibleCommandClass==null?(legacyDeviceVisibleCommandClass=classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand")):legacyDeviceVisibleCommandClass).getMethod("restartDataCollection", new java.lang.Class[] {});
      $method_restartModule_51 = (baseDebugVisibleCommandClass==null?(baseDebugVisibleCommandClass=classForName("axs.interfaces.visible.BaseDebugVisibleCommand")):baseDebugVisibleCommandClass).getMethod("restartModule", new java.lang.Class[] {});
      // getMethod requires the exact parameter types in declared order. Swapping the int and short
      // entries here, for example, would fail the lookup and abort initialization.
      $method_saveEvent_52 = (filtrableAlarmEmitterClass==null?(filtrableAlarmEmitterClass=classForName("axs.interfaces.remote.FiltrableAlarmEmitter")):filtrableAlarmEmitterClass).getMethod("saveEvent", new java.lang.Class[] {baseBeanClass!=null?baseBeanClass:(baseBeanClass=classForName("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, objectClass!=null?objectClass:(objectClass=classForName("java.lang.Object")), long.class, extDbTypeArrayClass!=null?extDbTypeArrayClass:(extDbTypeArrayClass=classForName("[Laxs.util.ExtDbType;"))});
      $method_sendConfiguration_53 = (ftDeviceVisibleCommandClass==null?(ftDeviceVisibleCommandClass=classForName("axs.interfaces.visible.FtDeviceVisibleCommand")):ftDeviceVisibleCommandClass).getMethod("sendConfiguration", new java.lang.Class[] {});
      $method_sendFile_54 = (x1DeviceVisibleCommandClass==null?(x1DeviceVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceVisibleCommand")):x1DeviceVisibleCommandClass).getMethod("sendFile", new java.lang.Class[] {stringClass!=null?stringClass:(stringClass=classForName("java.lang.String")), byteArrayClass!=null?byteArrayClass:(byteArrayClass=classForName("[B"))});
      $method_setAcknowledgeNotifier_55 = (alarmEmitterClass==null?(alarmEmitterClass=classForName("axs.interfaces.remote.AlarmEmitter")):alarmEmitterClass).getMethod("setAcknowledgeNotifier", new java.lang.Class[] {acknowledgeNotifierClass!=null?acknowledgeNotifierClass:(acknowledgeNotifierClass=classForName("axs.interfaces.remote.AcknowledgeNotifier"))});
      $method_setBufferFull_56 = (legacyDeviceSetterClass==null?(legacyDeviceSetterClass=classForName("axs.interfaces.setter.LegacyDeviceSetter")):legacyDeviceSetterClass).getMethod("setBufferFull", new java.lang.Class[] {boolean.class});
      $method_setBufferQuiteFull_57 = (legacyDeviceSetterClass==null?(legacyDeviceSetterClass=classForName("axs.interfaces.setter.LegacyDeviceSetter")):legacyDeviceSetterClass).getMethod("setBufferQuiteFull", new java.lang.Class[] {boolean.class});
      $method_setCommunicationFailure_58 = (legacyDeviceSetterClass==null?(legacyDeviceSetterClass=classForName("axs.interfaces.setter.LegacyDeviceSetter")):legacyDeviceSetterClass).getMethod("setCommunicationFailure", new java.lang.Class[] {boolean.class});
      $method_setDataCollectionAnomaly_59 = (legacyDeviceSetterClass==null?(legacyDeviceSetterClass=classForName("axs.interfaces.setter.LegacyDeviceSetter")):legacyDeviceSetterClass).getMethod("setDataCollectionAnomaly", new java.lang.Class[] {boolean.class});
      $method_setDebug_60 = (legacyDeviceSetterClass==null?(legacyDeviceSetterClass=classForName("axs.interfaces.setter.LegacyDeviceSetter")):legacyDeviceSetterClass).getMethod("setDebug", new java.lang.Class[] {boolean.class});
      $method_setDeepDebug_61 = (legacyDeviceSetterClass==null?(legacyDeviceSetterClass=classForName("axs.interfaces.setter.LegacyDeviceSetter")):legacyDeviceSetterClass).getMethod("setDeepDebug", new java.lang.Class[] {boolean.class});
      $method_setDisabled_62 = (baseSetterClass==null?(baseSetterClass=classForName("axs.interfaces.setter.BaseSetter")):baseSetterClass).getMethod("setDisabled", new java.lang.Class[] {boolean.class});
      $method_setEmergency_63 = (gateLogicVisibleCommandClass==null?(gateLogicVisibleCommandClass=classForName("axs.interfaces.visible.GateLogicVisibleCommand")):gateLogicVisibleCommandClass).getMethod("setEmergency", new java.lang.Class[] {});
      $method_setGateControlOff_64 = (x1DeviceVisibleCommandClass==null?(x1DeviceVisibleCommandClass=classForName("axs.interfaces.visible.X1DeviceVisibleCommand")):x1DeviceVisibleCommandClass).getMethod("setGateControlOff", new java.lang.Class[] {});
      $method_setHasTransactions_65 = (legacyDeviceSetterClass==null?(legacyDeviceSetterClass=classForName("axs.interfaces.setter.LegacyDeviceSetter")):legacyDeviceSetterClass).getMethod("setHasTransactions", new java.lang.Class[] {boolean.class});
      $method_setLock_66 = (gateLogicVisibleCommandClass==null?(gateLogicVisibleCommandClass=classForName("axs.interfaces.visible.GateLogicVisibleCommand")):gateLogicVisibleCommandClass).getMethod("setLock", new java.lang.Class[] {});
      $method_setMaintenance_67 = (baseSetterClass==null?(baseSetterClass=classForName("axs.interfaces.setter.BaseSetter")):baseSetterClass).getMethod("setMaintenance", new java.lang.Class[] {boolean.class});
      $method_setNeedSyncTime_68 = (legacyDeviceSetterClass==null?(legacyDeviceSetterClass=classForName("axs.interfaces.setter.LegacyDeviceSetter")):legacyDeviceSetterClass).getMethod("setNeedSyncTime", new java.lang.Class[] {boolean.class});
      $method_setNormal_69 = (baseSetterClass==null?(baseSetterClass=classForName("axs.interfaces.setter.BaseSetter")):baseSetterClass).getMethod("setNormal", new java.lang.Class[] {});
      $method_setOpen_70 = (gateLogicVisibleCommandClass==null?(gateLogicVisibleCommandClass=classForName("axs.interfaces.visible.GateLogicVisibleCommand")):gateLogicVisibleCommandClass).getMethod("setOpen", new java.lang.Class[] {});
      $method_setPauseDataCollection_71 = (legacyDeviceSetterClass==null?(legacyDeviceSetterClass=classForName("axs.interfaces.setter.LegacyDeviceSetter")):legacyDeviceSetterClass).getMethod("setPauseDataCollection", new java.lang.Class[] {boolean.class});
      $method_setProtocolDebug_72 = (legacyDeviceDebugVisibleCommandClass==null?(legacyDeviceDebugVisibleCommandClass=classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")):legacyDeviceDebugVisibleCommandClass).getMethod("setProtocolDebug", new java.lang.Class[] {});
      $method_setUnconfigured_73 = (baseSetterClass==null?(baseSetterClass=classForName("axs.interfaces.setter.BaseSetter")):baseSetterClass).getMethod("setUnconfigured", new java.lang.Class[] {boolean.class});
      $method_startDebug_74 = (legacyDeviceDebugVisibleCommandClass==null?(legacyDeviceDebugVisibleCommandClass=classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")):legacyDeviceDebugVisibleCommandClass).getMethod("startDebug", new java.lang.Class[] {});
      $method_startDeepDebug_75 = (legacyDeviceDebugVisibleCommandClass==null?(legacyDeviceDebugVisibleCommandClass=classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")):legacyDeviceDebugVisibleCommandClass).getMethod("startDeepDebug", new java.lang.Class[] {});
      $method_syncDateTime_76 = (legacyDeviceVisibleCommandClass==null?(legacyDeviceVisibleCommandClass=classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand")):legacyDeviceVisibleCommandClass).getMethod("syncDateTime", new java.lang.Class[] {});
      $method_unsetAcknowledgeNotifier_77 = (alarmEmitterClass==null?(alarmEmitterClass=classForName("axs.interfaces.remote.AlarmEmitter")):alarmEmitterClass).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] {acknowledgeNotifierClass!=null?acknowledgeNotifierClass:(acknowledgeNotifierClass=classForName("axs.interfaces.remote.AcknowledgeNotifier"))});
    } catch (NoSuchMethodException e) {
      // A static initializer cannot throw a checked exception, so the lookup failure is turned
      // into an Error. Only the fixed message is carried, not the name of the method that failed.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * Hands the reference to the superclass, which keeps it in the protected ref field that every
   * method below reads. The constructor does nothing else.
   */
  public X2Bio_Stub(final java.rmi.server.RemoteRef $ref) {
    super($ref);
  }
  
  /**
   * Sends a null argument list, as every no-argument method here does. The reply is cast to
   * Integer and unboxed, so a null reply raises NullPointerException and a reply of another type
   * raises ClassCastException, both rethrown unchanged.
   */
  public int acknowledge() throws java.rmi.RemoteException {
    try {
      // The long literal is the operation hash that RemoteRef.invoke takes alongside the Method.
      // Each method passes its own value for its own signature.
      return ((Integer)ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L)).intValue();
    } catch (final java.lang.RuntimeException $e) {
      // RuntimeException is rethrown before the broader clauses. Unchecked failures, including the
      // cast and unboxing errors above, therefore reach the caller as themselves and are never
      // wrapped.
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      // RemoteException is declared by the method, so it passes through unchanged. This clause has
      // to come before the Exception clause, or remote failures would be wrapped too.
      throw $e;
    } catch (final java.lang.Exception $e) {
      // Any checked exception left at this point is absent from the throws clause. It is wrapped
      // in UnexpectedException, itself a RemoteException subclass, so the declared signature still
      // holds.
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The short argument is boxed into a Short because the argument array holds objects. For
   * example, 5 travels as Short(5). Reply handling matches the no-argument overload: Integer cast,
   * then unboxing.
   */
  public int acknowledge(final short $param_short_1) throws java.rmi.RemoteException {
    try {
      return ((Integer)ref.invoke(this, $method_acknowledge_1, new java.lang.Object[] {new java.lang.Short($param_short_1)}, 7339895743229313096L)).intValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, which keeps the message but drops the
   * cause, so a missing type surfaces as an Error that the static initializer may throw.
   * Class.forName(String) loads with this class's own loader and initializes the named class.
   */
  static java.lang.Class classForName(final java.lang.String x) {
    try { return java.lang.Class.forName(x); }
    catch (java.lang.ClassNotFoundException ex) { throw new java.lang.NoClassDefFoundError(ex.getMessage()); }
  }
  
  /**
   * A void call resolved on X1DeviceDebugVisibleCommand. Whatever invoke returns is ignored, and
   * the method completes normally once the remote call returns without an exception.
   */
  public void clearMemory() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Uses the Method resolved on FtDeviceVisibleCommand. Like the other void calls, it sends no
   * arguments and discards the reply value.
   */
  public void collectData() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The reply is cast to Boolean and unboxed. A null reply therefore surfaces as
   * NullPointerException rather than false.
   */
  public boolean deleteLogs() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_deleteLogs_4, null, -2559536453074924024L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The array reference goes into the argument array as is, and RMI marshals its contents during
   * the call. Later changes to the caller's array do not reach the remote side, and a null array
   * is sent as null.
   */
  public boolean download(final byte[] $param_arrayOf_byte_1) throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_download_5, new java.lang.Object[] {$param_arrayOf_byte_1}, 7068554930471579152L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A no-argument void call whose Method comes from LegacyDeviceVisibleCommand, like
   * pauseDataCollection, restartDataCollection and syncDateTime.
   */
  public void dropDateTime() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_dropDateTime_6, null, -4052373428683514153L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The Integer is already an object, so it enters the argument array without boxing, and a null
   * Integer is sent as null. The Boolean reply is unboxed, so null fails with
   * NullPointerException.
   */
  public boolean firmwareUpdate(final java.lang.Integer $param_Integer_1) throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_firmwareUpdate_7, new java.lang.Object[] {$param_Integer_1}, -4922211662719693883L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The byte is boxed into a Byte on the way out. The reply is cast to Short and unboxed into the
   * returned short, so a null reply throws NullPointerException.
   */
  public short getAlarmCodeFromStatusBit(final byte $param_byte_1) throws java.rmi.RemoteException {
    try {
      return ((Short)ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new java.lang.Object[] {new java.lang.Byte($param_byte_1)}, 9053204085992152602L)).shortValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The array reply is returned after a cast, with no unboxing step. A null reply therefore comes
   * back as null instead of throwing, and an empty array is returned as it arrives.
   */
  public axs.db.types.AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException {
    try {
      return ((axs.db.types.AlarmCode[])ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Returns whatever the reference produced, cast to AxsBean. A reply of another type fails with
   * ClassCastException, and null is returned unchanged.
   */
  public axs.object.beans.AxsBean getAxsBean() throws java.rmi.RemoteException {
    try {
      return ((axs.object.beans.AxsBean)ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The String reply is passed back after a cast, so a null or empty reply reaches the caller as
   * is.
   */
  public java.lang.String getFwVersion() throws java.rmi.RemoteException {
    try {
      return ((java.lang.String)ref.invoke(this, $method_getFwVersion_11, null, 5830269295110855721L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Same shape as getFwVersion, with its own Method from X1DeviceVisibleCommand and its own
   * operation hash. Null replies are returned unchanged.
   */
  public java.lang.String getHardwareInfo() throws java.rmi.RemoteException {
    try {
      return ((java.lang.String)ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The reply is cast to Informations, the only method here that returns that type. Null passes
   * through.
   */
  public axs.interfaces.remote.Informations getInfo() throws java.rmi.RemoteException {
    try {
      return ((axs.interfaces.remote.Informations)ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Resolved on LegacyDeviceDebugVisibleCommand. The LogEntrySet reply is cast and returned
   * without further checks.
   */
  public axs.util.logger.LogEntrySet getProtocolTrace() throws java.rmi.RemoteException {
    try {
      return ((axs.util.logger.LogEntrySet)ref.invoke(this, $method_getProtocolTrace_14, null, 8781530386347786184L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Returns the reply string after a cast. The stub adds no resolution or caching of its own, so
   * each call makes a fresh remote round trip.
   */
  public java.lang.String getResolvedIpAddress() throws java.rmi.RemoteException {
    try {
      return ((java.lang.String)ref.invoke(this, $method_getResolvedIpAddress_15, null, -3899613799632903998L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The only call whose Method comes from BaseCommand. The reply is cast to Status and may be
   * null.
   */
  public axs.object.status.Status getStatus() throws java.rmi.RemoteException {
    try {
      return ((axs.object.status.Status)ref.invoke(this, $method_getStatus_16, null, 1354475785114803452L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The String reply is cast and returned. Each call reaches the remote object, because the stub
   * caches nothing.
   */
  public java.lang.String getTag() throws java.rmi.RemoteException {
    try {
      return ((java.lang.String)ref.invoke(this, $method_getTag_17, null, -6771640186812865738L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The first of the LegacyDeviceGetter flag queries. It sends no arguments, and the Boolean reply
   * is unboxed, so a missing value throws NullPointerException.
   */
  public boolean isBufferFull() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isBufferFull_18, null, -6700092528785445397L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Distinct from isBufferFull only in its Method and hash. The two are separate remote calls, so
   * their answers are not read atomically together.
   */
  public boolean isBufferQuiteFull() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isBufferQuiteFull_19, null, 8145667522916553846L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A boolean query resolved on LegacyDeviceGetter. A reply that is not a Boolean raises
   * ClassCastException, which passes through as a RuntimeException.
   */
  public boolean isCommunicationFailure() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isCommunicationFailure_20, null, 5022468809669797327L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Each call is a full remote round trip, with the Boolean reply cast and unboxed.
   */
  public boolean isDataCollectionAnomaly() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isDataCollectionAnomaly_21, null, 8785701690958665726L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Reads the debug flag from the remote side. setDebug is the matching call that changes it.
   */
  public boolean isDebug() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isDebug_22, null, -207604931764522218L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Reads the deep-debug flag. setDeepDebug, startDeepDebug and resetDeepDebug change it through
   * separate calls with their own Methods.
   */
  public boolean isDeepDebug() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isDeepDebug_23, null, -8056675390306621628L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The only method resolved on LegacyDeviceCommand. The Boolean reply is unboxed, and null
   * throws.
   */
  public boolean isDialup() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isDialup_24, null, -1146283316744726442L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Resolved on BaseGetter. setDisabled is the corresponding write, resolved on BaseSetter.
   */
  public boolean isDisabled() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isDisabled_25, null, 662154894340550194L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Resolved on AlarmEmitter, the same cached interface used by acknowledge() and the notifier
   * calls.
   */
  public boolean isFilterEnabled() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isFilterEnabled_26, null, -7019468812258583758L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Reads the transactions flag. setHasTransactions writes it through a different Method on
   * LegacyDeviceSetter.
   */
  public boolean isHasTransactions() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isHasTransactions_27, null, 8406269329932492963L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A BaseGetter query. Its setter counterpart, setMaintenance, sends its value boxed from a
   * boolean.
   */
  public boolean isMaintenance() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isMaintenance_28, null, -5423629433026162316L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Reads the time-sync flag that setNeedSyncTime sets. The flag and syncDateTime are separate
   * remote calls.
   */
  public boolean isNeedSyncTime() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isNeedSyncTime_29, null, 7823906646358485396L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A BaseGetter query with no arguments. setNormal takes no argument, unlike the other BaseSetter
   * calls.
   */
  public boolean isNormal() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isNormal_30, null, -5795505098630528714L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Reads the pause flag. pauseDataCollection is a separate void command, and
   * setPauseDataCollection is a boolean setter.
   */
  public boolean isPauseDataCollection() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isPauseDataCollection_31, null, 8644232901923586384L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Resolved on LegacyDeviceDebugVisibleCommand, not on the getter interface used by isDebug and
   * isDeepDebug.
   */
  public boolean isProtocolDebug() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isProtocolDebug_32, null, -3246197451880386495L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The last BaseGetter query. A null or non-Boolean reply surfaces as a RuntimeException, not as
   * false.
   */
  public boolean isUnconfigured() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_isUnconfigured_33, null, -8644401336018997099L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The dump is returned as a String cast from the reply, so null passes through.
   */
  public java.lang.String logDump() throws java.rmi.RemoteException {
    try {
      return ((java.lang.String)ref.invoke(this, $method_logDump_34, null, -4959397351211789564L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Resolved on the debug interface, unlike logDump. It returns its String reply without any
   * unboxing step.
   */
  public java.lang.String logDumpAndSaveEvent() throws java.rmi.RemoteException {
    try {
      return ((java.lang.String)ref.invoke(this, $method_logDumpAndSaveEvent_35, null, 279114652891327184L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The String reply is cast and returned. An unexpected reply type fails with ClassCastException.
   */
  public java.lang.String memoryDump() throws java.rmi.RemoteException {
    try {
      return ((java.lang.String)ref.invoke(this, $method_memoryDump_36, null, -6231147131140769837L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Debug-interface counterpart of memoryDump, with its own Method and hash. The reply handling is
   * the same.
   */
  public java.lang.String memoryDumpAndSaveEvent() throws java.rmi.RemoteException {
    try {
      return ((java.lang.String)ref.invoke(this, $method_memoryDumpAndSaveEvent_37, null, 1716094578893567864L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The byte, boolean and short arguments are boxed in declared order, because the remote side
   * pairs them with the Method's parameters by position. The boolean uses the shared Boolean.TRUE
   * and Boolean.FALSE constants instead of allocating.
   */
  public void notifyStatusChange(final byte $param_byte_1, final boolean $param_boolean_2, final short $param_short_3) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_notifyStatusChange_38, new java.lang.Object[] {new java.lang.Byte($param_byte_1), ((($param_boolean_2)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE)), new java.lang.Short($param_short_3)}, 654801846305397670L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Like the three-argument form, plus a trailing Object passed as is. If that object is neither
   * serializable nor remote, marshalling fails and the caller sees a RemoteException subclass.
   */
  public void notifyStatusChange(final byte $param_byte_1, final boolean $param_boolean_2, final short $param_short_3, final java.lang.Object $param_Object_4) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_notifyStatusChange_39, new java.lang.Object[] {new java.lang.Byte($param_byte_1), ((($param_boolean_2)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE)), new java.lang.Short($param_short_3), $param_Object_4}, -8182346249501178920L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A void gate command resolved on GateLogicVisibleCommand. It sends no arguments and ignores the
   * reply.
   */
  public void openEntryOneShot() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_openEntryOneShot_40, null, 5095474694717791155L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Same shape as openEntryOneShot, but with its own Method and operation hash, so the two
   * commands stay distinct on the remote side.
   */
  public void openExitOneShot() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_openExitOneShot_41, null, 8526964425205514712L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A void command with no arguments. The pause flag it may affect is read separately through
   * isPauseDataCollection.
   */
  public void pauseDataCollection() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_pauseDataCollection_42, null, 5660685755478428493L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Resolved on IProxy. It returns nothing, so a normal return means only that the remote call
   * raised no exception.
   */
  public void ping() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_ping_43, null, 5866401369815527589L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A void command, so any reply value is dropped. Failures arrive only as exceptions.
   */
  public void reboot() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_reboot_44, null, -1478250872250398502L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Unlike reboot, this returns a result: the Boolean reply is unboxed, and a null reply throws
   * NullPointerException.
   */
  public boolean recover() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_recover_45, null, -9019538225554863507L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A void debug command from LegacyDeviceDebugVisibleCommand, taking no arguments.
   */
  public void resetDebug() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_resetDebug_46, null, 3698627088023274695L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The deep-debug reset. It uses its own Method, so it is not the same remote operation as
   * resetDebug.
   */
  public void resetDeepDebug() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_resetDeepDebug_47, null, -8217067694775415664L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Pairs with setProtocolDebug on the same interface. Both are no-argument void calls.
   */
  public void resetProtocolDebug() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_resetProtocolDebug_48, null, 3399808332465728207L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A void command on X1DeviceVisibleCommand with a null argument list. Any reply is ignored.
   */
  public void resetTables() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_resetTables_49, null, -833661469938078906L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The counterpart of pauseDataCollection, resolved on the same LegacyDeviceVisibleCommand
   * interface.
   */
  public void restartDataCollection() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_restartDataCollection_50, null, 7595294327369758154L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Resolved on BaseDebugVisibleCommand, the only call using that interface. Its Boolean reply is
   * unboxed.
   */
  public boolean restartModule() throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_restartModule_51, null, -897252165574483717L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The seven arguments are placed in declared order. The int, short and long values are boxed
   * into Integer, Short and Long, the boolean uses a shared constant, and the bean, Object and
   * ExtDbType array are passed as is. A reordered array would mismatch the Method's parameters on
   * the remote side.
   */
  public void saveEvent(final axs.object.beans.BaseBean $param_BaseBean_1, final int $param_int_2, final short $param_short_3, final boolean $param_boolean_4, final java.lang.Object $param_Object_5, final long $param_long_6, final axs.util.ExtDbType[] $param_arrayOf_ExtDbType_7) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_saveEvent_52, new java.lang.Object[] {$param_BaseBean_1, new java.lang.Integer($param_int_2), new java.lang.Short($param_short_3), ((($param_boolean_4)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE)), $param_Object_5, new java.lang.Long($param_long_6), $param_arrayOf_ExtDbType_7}, 1921718741641641349L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Resolved on FtDeviceVisibleCommand, like collectData. It is a void call with no arguments.
   */
  public void sendConfiguration() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_sendConfiguration_53, null, -143963778381659584L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Sends the String and the byte array in that order, both as references marshalled during the
   * call. The Boolean reply is unboxed, so null throws.
   */
  public boolean sendFile(final java.lang.String $param_String_1, final byte[] $param_arrayOf_byte_2) throws java.rmi.RemoteException {
    try {
      return ((Boolean)ref.invoke(this, $method_sendFile_54, new java.lang.Object[] {$param_String_1, $param_arrayOf_byte_2}, -1823951189111146633L)).booleanValue();
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The notifier is placed in the argument array as is; if it is an exported remote object, RMI
   * sends a reference to it rather than a copy. The reply is cast to AcknowledgeNotifier and may
   * be null.
   */
  public axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(final axs.interfaces.remote.AcknowledgeNotifier $param_AcknowledgeNotifier_1) throws java.rmi.RemoteException {
    try {
      return ((axs.interfaces.remote.AcknowledgeNotifier)ref.invoke(this, $method_setAcknowledgeNotifier_55, new java.lang.Object[] {$param_AcknowledgeNotifier_1}, 748267450445004120L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The boolean is sent as Boolean.TRUE or Boolean.FALSE rather than a new instance. This holds
   * for every boolean setter below.
   */
  public void setBufferFull(final boolean $param_boolean_1) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setBufferFull_56, new java.lang.Object[] {((($param_boolean_1)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE))}, -7810858209616239759L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A setter on LegacyDeviceSetter for the value that isBufferQuiteFull reads. The call returns
   * nothing.
   */
  public void setBufferQuiteFull(final boolean $param_boolean_1) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setBufferQuiteFull_57, new java.lang.Object[] {((($param_boolean_1)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE))}, -4137511305193691163L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Writes the flag that isCommunicationFailure reads back. Each is its own remote round trip, so
   * another client may change the value in between.
   */
  public void setCommunicationFailure(final boolean $param_boolean_1) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setCommunicationFailure_58, new java.lang.Object[] {((($param_boolean_1)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE))}, -6409511070073162237L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A LegacyDeviceSetter write that carries one boxed boolean. Any reply is discarded.
   */
  public void setDataCollectionAnomaly(final boolean $param_boolean_1) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDataCollectionAnomaly_59, new java.lang.Object[] {((($param_boolean_1)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE))}, 7465585308054717827L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Takes an explicit boolean, whereas startDebug and resetDebug are separate no-argument commands
   * on another interface.
   */
  public void setDebug(final boolean $param_boolean_1) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDebug_60, new java.lang.Object[] {((($param_boolean_1)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE))}, -3195502464907809318L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The boolean form of the deep-debug switch, resolved on LegacyDeviceSetter rather than on the
   * debug interface.
   */
  public void setDeepDebug(final boolean $param_boolean_1) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDeepDebug_61, new java.lang.Object[] {((($param_boolean_1)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE))}, 3155033075749280331L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Resolved on BaseSetter, with its boolean boxed to a shared constant.
   */
  public void setDisabled(final boolean $param_boolean_1) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setDisabled_62, new java.lang.Object[] {((($param_boolean_1)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE))}, 8444281786628153408L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A no-argument gate command from GateLogicVisibleCommand. Its effect is visible only through
   * later remote queries.
   */
  public void setEmergency() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setEmergency_63, null, -235183299827323840L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Resolved on X1DeviceVisibleCommand, not on the gate interface that holds setOpen and setLock.
   */
  public void setGateControlOff() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setGateControlOff_64, null, -6597168771558758519L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Writes the transactions flag with a boxed boolean. isHasTransactions reads it back in a
   * separate call.
   */
  public void setHasTransactions(final boolean $param_boolean_1) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setHasTransactions_65, new java.lang.Object[] {((($param_boolean_1)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE))}, 6205735105465483007L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A no-argument gate command, distinct from setOpen by its Method and hash.
   */
  public void setLock() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setLock_66, null, 3766485892649175428L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * BaseSetter write with one boolean argument. Like the other void calls, it reports failure only
   * by throwing.
   */
  public void setMaintenance(final boolean $param_boolean_1) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setMaintenance_67, new java.lang.Object[] {((($param_boolean_1)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE))}, 3232266083931455214L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Sets the flag that isNeedSyncTime reads. It does not itself trigger syncDateTime.
   */
  public void setNeedSyncTime(final boolean $param_boolean_1) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setNeedSyncTime_68, new java.lang.Object[] {((($param_boolean_1)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE))}, -1732916602128645335L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The only BaseSetter call here that takes no argument, so it passes a null argument list.
   */
  public void setNormal() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setNormal_69, null, 5406183078583716270L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A gate command with no arguments. Unlike openEntryOneShot and openExitOneShot, it is not split
   * by direction.
   */
  public void setOpen() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setOpen_70, null, 6644547041982435958L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The boolean counterpart of the pauseDataCollection and restartDataCollection commands,
   * resolved on LegacyDeviceSetter.
   */
  public void setPauseDataCollection(final boolean $param_boolean_1) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setPauseDataCollection_71, new java.lang.Object[] {((($param_boolean_1)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE))}, -5885302402541420639L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Despite its setter-like name, this takes no argument and is resolved on the debug interface.
   */
  public void setProtocolDebug() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setProtocolDebug_72, null, 174425988617222904L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * The last BaseSetter call. It sends one boxed boolean and ignores the reply.
   */
  public void setUnconfigured(final boolean $param_boolean_1) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_setUnconfigured_73, new java.lang.Object[] {((($param_boolean_1)?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE))}, -2129857246010464879L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A no-argument debug command. setDebug(boolean) is a separate remote operation on a different
   * interface.
   */
  public void startDebug() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_startDebug_74, null, -5692306375875659956L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Pairs with resetDeepDebug on the same interface. Both are void calls that send no arguments.
   */
  public void startDeepDebug() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_startDeepDebug_75, null, -437370711424317472L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * A void command with a null argument list. It is separate from dropDateTime, which uses its own
   * Method on the same interface.
   */
  public void syncDateTime() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_syncDateTime_76, null, 723087487344099435L);
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
  
  /**
   * Sends the notifier the same way setAcknowledgeNotifier does and casts the reply to
   * AcknowledgeNotifier. Null replies pass through, and a reply of another type raises
   * ClassCastException.
   */
  public axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(final axs.interfaces.remote.AcknowledgeNotifier $param_AcknowledgeNotifier_1) throws java.rmi.RemoteException {
    try {
      return ((axs.interfaces.remote.AcknowledgeNotifier)ref.invoke(this, $method_unsetAcknowledgeNotifier_77, new java.lang.Object[] {$param_AcknowledgeNotifier_1}, -6667698203507052596L));
    } catch (final java.lang.RuntimeException $e) {
      throw $e;
    } catch (final java.rmi.RemoteException $e) {
      throw $e;
    } catch (final java.lang.Exception $e) {
      throw new java.rmi.UnexpectedException("undeclared checked exception", $e);
    }
  }
}
