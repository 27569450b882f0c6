/*
 * Acts as the client-side proxy for a remote object: each call on the remote interfaces this class
 * implements becomes a RemoteRef.invoke call on the reference it was built with. When the class
 * loads, a static block resolves one reflective Method per remote operation and caches the
 * interface Class objects it needs for those lookups; if any lookup fails, the class cannot
 * initialize. Each public method puts its arguments into an Object array, boxing primitives, and
 * passes that array, its cached Method and its own long constant to the shared ref. It then
 * unboxes or casts the reply. Runtime and remote exceptions pass through unchanged, and any other
 * checked exception is wrapped in UnexpectedException.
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
import axs.interfaces.visible.X3DebugVisibleCommand;
import axs.interfaces.visible.X3VisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class X3_Stub
extends RemoteStub
implements X3VisibleCommand, X3DebugVisibleCommand, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
  /**
   * RemoteStub is Serializable, so this fixes the version of the serialized form; static fields
   * such as the Method and Class caches below are never part of an instance's serialized state.
   */
  private static final long serialVersionUID = 2L;
  /**
   * One reflective handle per remote operation, named after the operation with a running index so
   * that overloads get separate fields; every one is assigned in the static block and read by the
   * public method of the same name.
   */
  private static java.lang.reflect.Method $method_acknowledge_0;
  /**
   * Handle for the acknowledge overload that takes a short, resolved on FiltrableAlarmEmitter
   * rather than on AlarmEmitter like the no-argument form above.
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
   * notifyStatusChange has two handles: this one is the three-argument form, and the next is the
   * four-argument form with a trailing Object.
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
   * Cache of Class objects; within this class they are read and written only in the static block,
   * where each starts null and is filled on first use so that an interface named in many lookups
   * is loaded once.
   */
  static Class alarmEmitterClass;
  static Class filtrableAlarmEmitterClass;
  static Class x1DeviceDebugVisibleCommandClass;
  static Class ftDeviceVisibleCommandClass;
  static Class x1DeviceVisibleCommandClass;
  /**
   * Holds the class for byte[], loaded by its JVM binary name and shared by the download and
   * sendFile lookups.
   */
  static Class byteArrayClass;
  static Class legacyDeviceVisibleCommandClass;
  /**
   * Holds java.lang.Integer, not int, because firmwareUpdate is looked up with the wrapper type as
   * its parameter.
   */
  static Class integerClass;
  static Class baseRemoteClass;
  static Class legacyDeviceDebugVisibleCommandClass;
  static Class baseCommandClass;
  static Class legacyDeviceGetterClass;
  static Class legacyDeviceCommandClass;
  static Class baseGetterClass;
  static Class objectClass;
  static Class gateLogicVisibleCommandClass;
  static Class proxyClass;
  static Class baseDebugVisibleCommandClass;
  static Class baseBeanClass;
  /**
   * Holds the class for ExtDbType[], needed as the last parameter type of saveEvent.
   */
  static Class extDbTypeArrayClass;
  static Class stringClass;
  static Class acknowledgeNotifierClass;
  static Class legacyDeviceSetterClass;
  static Class baseSetterClass;
  /**
   * Runs once during class initialization; no instance can be created until every handle below has
   * been resolved, so a missing method shows up at load time rather than on first call.
   */
  static
  {
    // Only NoSuchMethodException is caught here; a class that cannot be found escapes instead as
    // the NoClassDefFoundError that classForName throws.
    try
    {
      // The conditional both reads and fills the Class cache: the first lookup of an interface
      // calls classForName and stores the result, and later lookups reuse it. getMethod matches on
      // name and exact parameter types, so an empty Class array selects the no-argument overload.
      X3_Stub.$method_acknowledge_0 = ((alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = X3_Stub.classForName("axs.interfaces.remote.AlarmEmitter")))).getMethod("acknowledge", new Class[0]);
      // short.class must match the primitive parameter exactly; Short.class would select no method
      // and raise NoSuchMethodException.
      X3_Stub.$method_acknowledge_1 = ((filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = X3_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("acknowledge", new Class[] {short.class});
      // clearMemory and the other debug dump and delete operations are looked up on
      // X1DeviceDebugVisibleCommand, which is loaded here on first use.
      X3_Stub.$method_clearMemory_2 = ((x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand")))).getMethod("clearMemory", new Class[0]);
      // collectData and sendConfiguration are resolved on FtDeviceVisibleCommand, which does not
      // appear in this class's own implements clause.
      X3_Stub.$method_collectData_3 = ((ftDeviceVisibleCommandClass != null ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.FtDeviceVisibleCommand")))).getMethod("collectData", new Class[0]);
      X3_Stub.$method_deleteLogs_4 = ((x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand")))).getMethod("deleteLogs", new Class[0]);
      // "[B" is the JVM binary name of byte[]; Class.forName accepts array descriptors in this
      // form.
      X3_Stub.$method_download_5 = ((x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand")))).getMethod("download", new Class[] {(byteArrayClass != null ? byteArrayClass : (byteArrayClass = X3_Stub.classForName("[B")))});
      X3_Stub.$method_dropDateTime_6 = ((legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand")))).getMethod("dropDateTime", new Class[0]);
      // The parameter type is java.lang.Integer, so firmwareUpdate receives a boxed value that may
      // be null, unlike the primitive parameters elsewhere.
      X3_Stub.$method_firmwareUpdate_7 = ((x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand")))).getMethod("firmwareUpdate", new Class[] {(integerClass != null ? integerClass : (integerClass = X3_Stub.classForName("java.lang.Integer")))});
      // byte.class selects the overload taking a primitive byte; the status bit is later boxed
      // into a Byte for the call.
      X3_Stub.$method_getAlarmCodeFromStatusBit_8 = ((baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = X3_Stub.classForName("axs.interfaces.remote.BaseRemote")))).getMethod("getAlarmCodeFromStatusBit", new Class[] {byte.class});
      X3_Stub.$method_getAlarmCodes_9 = ((filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = X3_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("getAlarmCodes", new Class[0]);
      X3_Stub.$method_getAxsBean_10 = ((baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = X3_Stub.classForName("axs.interfaces.remote.BaseRemote")))).getMethod("getAxsBean", new Class[0]);
      X3_Stub.$method_getFwVersion_11 = ((x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand")))).getMethod("getFwVersion", new Class[0]);
      X3_Stub.$method_getHardwareInfo_12 = ((x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand")))).getMethod("getHardwareInfo", new Class[0]);
      X3_Stub.$method_getInfo_13 = ((baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = X3_Stub.classForName("axs.interfaces.remote.BaseRemote")))).getMethod("getInfo", new Class[0]);
      X3_Stub.$method_getProtocolTrace_14 = ((legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))).getMethod("getProtocolTrace", new Class[0]);
      X3_Stub.$method_getResolvedIpAddress_15 = ((x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand")))).getMethod("getResolvedIpAddress", new Class[0]);
      // getStatus is resolved on BaseCommand in the command package, while the boolean status
      // getters come from the getter interfaces.
      X3_Stub.$method_getStatus_16 = ((baseCommandClass != null ? baseCommandClass : (baseCommandClass = X3_Stub.classForName("axs.interfaces.command.BaseCommand")))).getMethod("getStatus", new Class[0]);
      X3_Stub.$method_getTag_17 = ((baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = X3_Stub.classForName("axs.interfaces.remote.BaseRemote")))).getMethod("getTag", new Class[0]);
      X3_Stub.$method_isBufferFull_18 = ((legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = X3_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isBufferFull", new Class[0]);
      X3_Stub.$method_isBufferQuiteFull_19 = ((legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = X3_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isBufferQuiteFull", new Class[0]);
      X3_Stub.$method_isCommunicationFailure_20 = ((legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = X3_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isCommunicationFailure", new Class[0]);
      X3_Stub.$method_isDataCollectionAnomaly_21 = ((legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = X3_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isDataCollectionAnomaly", new Class[0]);
      X3_Stub.$method_isDebug_22 = ((legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = X3_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isDebug", new Class[0]);
      X3_Stub.$method_isDeepDebug_23 = ((legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = X3_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isDeepDebug", new Class[0]);
      // isDialup is looked up on LegacyDeviceCommand, not on LegacyDeviceGetter like the getters
      // around it.
      X3_Stub.$method_isDialup_24 = ((legacyDeviceCommandClass != null ? legacyDeviceCommandClass : (legacyDeviceCommandClass = X3_Stub.classForName("axs.interfaces.command.LegacyDeviceCommand")))).getMethod("isDialup", new Class[0]);
      X3_Stub.$method_isDisabled_25 = ((baseGetterClass != null ? baseGetterClass : (baseGetterClass = X3_Stub.classForName("axs.interfaces.getter.BaseGetter")))).getMethod("isDisabled", new Class[0]);
      // isFilterEnabled comes from AlarmEmitter, the same interface as the no-argument
      // acknowledge.
      X3_Stub.$method_isFilterEnabled_26 = ((alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = X3_Stub.classForName("axs.interfaces.remote.AlarmEmitter")))).getMethod("isFilterEnabled", new Class[0]);
      X3_Stub.$method_isHasTransactions_27 = ((legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = X3_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isHasTransactions", new Class[0]);
      X3_Stub.$method_isMaintenance_28 = ((baseGetterClass != null ? baseGetterClass : (baseGetterClass = X3_Stub.classForName("axs.interfaces.getter.BaseGetter")))).getMethod("isMaintenance", new Class[0]);
      X3_Stub.$method_isNeedSyncTime_29 = ((legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = X3_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isNeedSyncTime", new Class[0]);
      X3_Stub.$method_isNormal_30 = ((baseGetterClass != null ? baseGetterClass : (baseGetterClass = X3_Stub.classForName("axs.interfaces.getter.BaseGetter")))).getMethod("isNormal", new Class[0]);
      X3_Stub.$method_isPauseDataCollection_31 = ((legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = X3_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter")))).getMethod("isPauseDataCollection", new Class[0]);
      X3_Stub.$method_isProtocolDebug_32 = ((legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))).getMethod("isProtocolDebug", new Class[0]);
      X3_Stub.$method_isUnconfigured_33 = ((baseGetterClass != null ? baseGetterClass : (baseGetterClass = X3_Stub.classForName("axs.interfaces.getter.BaseGetter")))).getMethod("isUnconfigured", new Class[0]);
      X3_Stub.$method_logDump_34 = ((x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand")))).getMethod("logDump", new Class[0]);
      X3_Stub.$method_logDumpAndSaveEvent_35 = ((x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand")))).getMethod("logDumpAndSaveEvent", new Class[0]);
      X3_Stub.$method_memoryDump_36 = ((x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand")))).getMethod("memoryDump", new Class[0]);
      X3_Stub.$method_memoryDumpAndSaveEvent_37 = ((x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand")))).getMethod("memoryDumpAndSaveEvent", new Class[0]);
      // The two notifyStatusChange handles differ only in the trailing Object parameter, so the
      // full parameter list is needed to pick the right one.
      X3_Stub.$method_notifyStatusChange_38 = ((filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = X3_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("notifyStatusChange", new Class[] {byte.class, boolean.class, short.class});
      // java.lang.Object as a parameter type matches only a method declared with Object in that
      // position, not with a narrower type.
      X3_Stub.$method_notifyStatusChange_39 = ((filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = X3_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("notifyStatusChange", new Class[] {byte.class, boolean.class, short.class, (objectClass != null ? objectClass : (objectClass = X3_Stub.classForName("java.lang.Object")))});
      X3_Stub.$method_openEntryOneShot_40 = ((gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.GateLogicVisibleCommand")))).getMethod("openEntryOneShot", new Class[0]);
      X3_Stub.$method_openExitOneShot_41 = ((gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.GateLogicVisibleCommand")))).getMethod("openExitOneShot", new Class[0]);
      X3_Stub.$method_pauseDataCollection_42 = ((legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand")))).getMethod("pauseDataCollection", new Class[0]);
      // ping is resolved on IProxy.
      X3_Stub.$method_ping_43 = ((proxyClass != null ? proxyClass : (proxyClass = X3_Stub.classForName("axs.interfaces.remote.IProxy")))).getMethod("ping", new Class[0]);
      X3_Stub.$method_reboot_44 = ((x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand")))).getMethod("reboot", new Class[0]);
      X3_Stub.$method_recover_45 = ((x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand")))).getMethod("recover", new Class[0]);
      X3_Stub.$method_resetDebug_46 = ((legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))).getMethod("resetDebug", new Class[0]);
      X3_Stub.$method_resetDeepDebug_47 = ((legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))).getMethod("resetDeepDebug", new Class[0]);
      X3_Stub.$method_resetProtocolDebug_48 = ((legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))).getMethod("resetProtocolDebug", new Class[0]);
      X3_Stub.$method_resetTables_49 = ((x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand")))).getMethod("resetTables", new Class[0]);
      X3_Stub.$method_restartDataCollection_50 = ((legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand")))).getMethod("restartDataCollection", new Class[0]);
      // restartModule is the only handle taken from BaseDebugVisibleCommand.
      X3_Stub.$method_restartModule_51 = ((baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.BaseDebugVisibleCommand")))).getMethod("restartModule", new Class[0]);
      // The seven parameter types must appear in declaration order: BaseBean, int, short, boolean,
      // Object, long and ExtDbType[]. The array class is loaded by its binary name
      // "[Laxs.util.ExtDbType;".
      X3_Stub.$method_saveEvent_52 = ((filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = X3_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter")))).getMethod("saveEvent", new Class[] {(baseBeanClass != null ? baseBeanClass : (baseBeanClass = X3_Stub.classForName("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, (objectClass != null ? objectClass : (objectClass = X3_Stub.classForName("java.lang.Object"))), long.class, (extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = X3_Stub.classForName("[Laxs.util.ExtDbType;")))});
      X3_Stub.$method_sendConfiguration_53 = ((ftDeviceVisibleCommandClass != null ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.FtDeviceVisibleCommand")))).getMethod("sendConfiguration", new Class[0]);
      // sendFile takes a String followed by byte[]; the byteArrayClass cache filled for download
      // is reused here.
      X3_Stub.$method_sendFile_54 = ((x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand")))).getMethod("sendFile", new Class[] {(stringClass != null ? stringClass : (stringClass = X3_Stub.classForName("java.lang.String"))), (byteArrayClass != null ? byteArrayClass : (byteArrayClass = X3_Stub.classForName("[B")))});
      // setAcknowledgeNotifier and unsetAcknowledgeNotifier both take an AcknowledgeNotifier,
      // whose class is cached by this first lookup.
      X3_Stub.$method_setAcknowledgeNotifier_55 = ((alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = X3_Stub.classForName("axs.interfaces.remote.AlarmEmitter")))).getMethod("setAcknowledgeNotifier", new Class[] {(acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = X3_Stub.classForName("axs.interfaces.remote.AcknowledgeNotifier")))});
      X3_Stub.$method_setBufferFull_56 = ((legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = X3_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setBufferFull", new Class[] {boolean.class});
      X3_Stub.$method_setBufferQuiteFull_57 = ((legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = X3_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setBufferQuiteFull", new Class[] {boolean.class});
      X3_Stub.$method_setCommunicationFailure_58 = ((legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = X3_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setCommunicationFailure", new Class[] {boolean.class});
      X3_Stub.$method_setDataCollectionAnomaly_59 = ((legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = X3_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setDataCollectionAnomaly", new Class[] {boolean.class});
      X3_Stub.$method_setDebug_60 = ((legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = X3_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setDebug", new Class[] {boolean.class});
      X3_Stub.$method_setDeepDebug_61 = ((legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = X3_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setDeepDebug", new Class[] {boolean.class});
      X3_Stub.$method_setDisabled_62 = ((baseSetterClass != null ? baseSetterClass : (baseSetterClass = X3_Stub.classForName("axs.interfaces.setter.BaseSetter")))).getMethod("setDisabled", new Class[] {boolean.class});
      // setEmergency, setLock, setOpen and the one-shot open operations are all resolved on
      // GateLogicVisibleCommand and take no arguments.
      X3_Stub.$method_setEmergency_63 = ((gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.GateLogicVisibleCommand")))).getMethod("setEmergency", new Class[0]);
      X3_Stub.$method_setGateControlOff_64 = ((x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand")))).getMethod("setGateControlOff", new Class[0]);
      X3_Stub.$method_setHasTransactions_65 = ((legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = X3_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setHasTransactions", new Class[] {boolean.class});
      X3_Stub.$method_setLock_66 = ((gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.GateLogicVisibleCommand")))).getMethod("setLock", new Class[0]);
      X3_Stub.$method_setMaintenance_67 = ((baseSetterClass != null ? baseSetterClass : (baseSetterClass = X3_Stub.classForName("axs.interfaces.setter.BaseSetter")))).getMethod("setMaintenance", new Class[] {boolean.class});
      X3_Stub.$method_setNeedSyncTime_68 = ((legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = X3_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setNeedSyncTime", new Class[] {boolean.class});
      // setNormal takes no argument, unlike the neighbouring BaseSetter methods, which take a
      // boolean.
      X3_Stub.$method_setNormal_69 = ((baseSetterClass != null ? baseSetterClass : (baseSetterClass = X3_Stub.classForName("axs.interfaces.setter.BaseSetter")))).getMethod("setNormal", new Class[0]);
      X3_Stub.$method_setOpen_70 = ((gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.GateLogicVisibleCommand")))).getMethod("setOpen", new Class[0]);
      X3_Stub.$method_setPauseDataCollection_71 = ((legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = X3_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter")))).getMethod("setPauseDataCollection", new Class[] {boolean.class});
      // setProtocolDebug is a no-argument command on LegacyDeviceDebugVisibleCommand, not a
      // boolean setter like setDebug.
      X3_Stub.$method_setProtocolDebug_72 = ((legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))).getMethod("setProtocolDebug", new Class[0]);
      X3_Stub.$method_setUnconfigured_73 = ((baseSetterClass != null ? baseSetterClass : (baseSetterClass = X3_Stub.classForName("axs.interfaces.setter.BaseSetter")))).getMethod("setUnconfigured", new Class[] {boolean.class});
      X3_Stub.$method_startDebug_74 = ((legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))).getMethod("startDebug", new Class[0]);
      X3_Stub.$method_startDeepDebug_75 = ((legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))).getMethod("startDeepDebug", new Class[0]);
      X3_Stub.$method_syncDateTime_76 = ((legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = X3_Stub.classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand")))).getMethod("syncDateTime", new Class[0]);
      // The last handle; when this line completes, every handle from 0 to 77 is non-null.
      X3_Stub.$method_unsetAcknowledgeNotifier_77 = ((alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = X3_Stub.classForName("axs.interfaces.remote.AlarmEmitter")))).getMethod("unsetAcknowledgeNotifier", new Class[] {(acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = X3_Stub.classForName("axs.interfaces.remote.AcknowledgeNotifier")))});
    }
    catch (NoSuchMethodException e)
    {
      // Any unresolved method aborts class initialization; because NoSuchMethodError is an Error,
      // the JVM throws it unwrapped, and later attempts to use the class in this JVM fail with
      // NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * Takes the reference that every call goes through; the superclass keeps it in the protected ref
   * field that each method below reads.
   */
  public X3_Stub(RemoteRef remoteRef)
  {
    super(remoteRef);
  }
  
  /**
   * No-argument acknowledge: passes null as the argument array with the AlarmEmitter handle, then
   * unboxes the reply as an int.
   */
  public int acknowledge()
    throws RemoteException
  {
    try
    {
      // The long literal is the operation number argument of RemoteRef.invoke and is tied to this
      // method; each method here passes its own literal alongside its own handle.
      Object result = this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
      // A null reply would throw NullPointerException on unboxing, and a reply of another type
      // would throw ClassCastException; both are runtime exceptions and leave through the first
      // catch unchanged.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      // Runtime exceptions are rethrown as they are, so the caller sees the original type and
      // message.
      throw e;
    }
    catch (RemoteException e)
    {
      // This clause must come before the general Exception clause, because RemoteException is
      // itself an Exception and would otherwise be wrapped; Java also rejects a subclass catch
      // placed after its superclass.
      throw e;
    }
    catch (Exception e)
    {
      // Anything else is a checked exception the interface does not declare, so it is wrapped in
      // UnexpectedException, a RemoteException subclass, which keeps the throws clause to
      // RemoteException alone.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Overload taking a short code: the code is boxed into a Short as the only element of the
   * argument array and sent with the FiltrableAlarmEmitter handle.
   */
  public int acknowledge(short code)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(code) }, 7339895743229313096L);
      // The reply is unboxed as an int, as in the no-argument overload, but it comes from a
      // different remote operation.
      return ((Integer)result).intValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Loads a class by name and turns the checked ClassNotFoundException into NoClassDefFoundError,
   * so the static initializer can call it inline inside an expression; a static initializer may
   * not let a checked exception escape.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // The new error carries only the message of the original exception, not the exception itself
      // as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Void operation: the reply from invoke is discarded, so only a thrown exception tells the
   * caller that the call did not succeed.
   */
  public void clearMemory()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends the no-argument collectData call through the handle found on FtDeviceVisibleCommand and
   * returns as soon as invoke returns.
   */
  public void collectData()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the remote boolean by unboxing the reply; a null reply fails with NullPointerException
   * inside the try and is rethrown unchanged.
   */
  public boolean deleteLogs()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_deleteLogs_4, null, -2559536453074924024L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The byte array becomes the single element of the argument array; a null array is passed on as
   * null and is not rejected here.
   */
  public boolean download(byte[] data)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_download_5, new Object[] { data }, 7068554930471579152L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * No-argument command resolved on LegacyDeviceVisibleCommand; any value invoke returns is
   * ignored.
   */
  public void dropDateTime()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_dropDateTime_6, null, -4052373428683514153L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The Integer goes into the argument array as given, so null is not stopped at this point; the
   * reply is unboxed as a boolean.
   */
  public boolean firmwareUpdate(Integer value)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_firmwareUpdate_7, new Object[] { value }, -4922211662719693883L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Boxes the byte into a Byte and expects a Short back; for example, statusBit 3 sends an array
   * holding Byte 3, and the method returns shortValue() of the reply.
   */
  public short getAlarmCodeFromStatusBit(byte statusBit)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new Object[] { new Byte(statusBit) }, 9053204085992152602L);
      return ((Short)result).shortValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Casts the reply to AlarmCode[]; a null reply passes the cast and is returned as null, unlike
   * the methods that return primitives.
   */
  public AlarmCode[] getAlarmCodes()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L);
      return ((AlarmCode[])result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the reply cast to AxsBean; a reply of an unrelated type fails the cast with
   * ClassCastException.
   */
  public AxsBean getAxsBean()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
      return ((AxsBean)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * String reply cast from Object; null is returned as is.
   */
  public String getFwVersion()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getFwVersion_11, null, 5830269295110855721L);
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Same shape as getFwVersion but with its own handle and operation number, both from
   * X1DeviceVisibleCommand.
   */
  public String getHardwareInfo()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L);
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Casts the reply to Informations, the type imported from axs.interfaces.remote, and resolves
   * the call on BaseRemote.
   */
  public Informations getInfo()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L);
      return ((Informations)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns a LogEntrySet cast from the reply; the handle comes from
   * LegacyDeviceDebugVisibleCommand.
   */
  public LogEntrySet getProtocolTrace()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getProtocolTrace_14, null, 8781530386347786184L);
      return ((LogEntrySet)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The address string is returned exactly as received, with no parsing or checking in this
   * method.
   */
  public String getResolvedIpAddress()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getResolvedIpAddress_15, null, -3899613799632903998L);
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The Status object is returned by cast; its handle was found on BaseCommand.
   */
  public Status getStatus()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getStatus_16, null, 1354475785114803452L);
      return ((Status)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * String reply from the BaseRemote handle; a null tag comes back as null.
   */
  public String getTag()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_getTag_17, null, -6771640186812865738L);
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Boolean getter from LegacyDeviceGetter; the reply is unboxed with booleanValue().
   */
  public boolean isBufferFull()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isBufferFull_18, null, -6700092528785445397L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * A remote operation separate from isBufferFull, with its own handle and operation number, so
   * the two flags are queried independently.
   */
  public boolean isBufferQuiteFull()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isBufferQuiteFull_19, null, 8145667522916553846L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Reads the flag that setCommunicationFailure sends; both go through the same ref but use
   * different handles.
   */
  public boolean isCommunicationFailure()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isCommunicationFailure_20, null, 5022468809669797327L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Queries the data collection anomaly flag; a reply that is not a Boolean raises
   * ClassCastException here.
   */
  public boolean isDataCollectionAnomaly()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDataCollectionAnomaly_21, null, 8785701690958665726L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Reads the debug flag through LegacyDeviceGetter, while startDebug and resetDebug go through
   * the debug command interface.
   */
  public boolean isDebug()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDebug_22, null, -207604931764522218L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Deep debug state is a separate remote flag from isDebug, with its own operation number.
   */
  public boolean isDeepDebug()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDeepDebug_23, null, -8056675390306621628L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Boolean reply from the LegacyDeviceCommand handle, the only operation taken from that
   * interface.
   */
  public boolean isDialup()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDialup_24, null, -1146283316744726442L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Disabled state getter from BaseGetter; its setter counterpart is setDisabled.
   */
  public boolean isDisabled()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isDisabled_25, null, 662154894340550194L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Resolved on AlarmEmitter rather than a getter interface; the reply is unboxed as a boolean.
   */
  public boolean isFilterEnabled()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isFilterEnabled_26, null, -7019468812258583758L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Transaction flag getter; setHasTransactions writes the matching remote state.
   */
  public boolean isHasTransactions()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isHasTransactions_27, null, 8406269329932492963L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Maintenance getter from BaseGetter, unboxed like the other boolean getters.
   */
  public boolean isMaintenance()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isMaintenance_28, null, -5423629433026162316L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Reads the flag that setNeedSyncTime sends; syncDateTime is a separate command.
   */
  public boolean isNeedSyncTime()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isNeedSyncTime_29, null, 7823906646358485396L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Normal state getter; setNormal takes no argument, whereas this method only reads the state.
   */
  public boolean isNormal()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isNormal_30, null, -5795505098630528714L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Reads the pause flag; pauseDataCollection and setPauseDataCollection are different remote
   * operations.
   */
  public boolean isPauseDataCollection()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isPauseDataCollection_31, null, 8644232901923586384L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Protocol debug getter, resolved on LegacyDeviceDebugVisibleCommand rather than
   * LegacyDeviceGetter.
   */
  public boolean isProtocolDebug()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isProtocolDebug_32, null, -3246197451880386495L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Unconfigured state getter from BaseGetter, with setUnconfigured as its boolean setter.
   */
  public boolean isUnconfigured()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_isUnconfigured_33, null, -8644401336018997099L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the dump as a String cast from the reply; the handle comes from
   * X1DeviceVisibleCommand.
   */
  public String logDump()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_logDump_34, null, -4959397351211789564L);
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Like logDump but resolved on X1DeviceDebugVisibleCommand with a different operation number;
   * the String reply is returned unchanged.
   */
  public String logDumpAndSaveEvent()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_logDumpAndSaveEvent_35, null, 279114652891327184L);
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * String reply from the memoryDump handle; null passes the cast and is returned.
   */
  public String memoryDump()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_memoryDump_36, null, -6231147131140769837L);
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Debug-interface counterpart of memoryDump, with its own handle and operation number.
   */
  public String memoryDumpAndSaveEvent()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_memoryDumpAndSaveEvent_37, null, 1716094578893567864L);
      return ((String)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Three values are boxed in parameter order, Byte, Boolean and Short, with the boolean mapped to
   * the shared Boolean.TRUE or Boolean.FALSE constant instead of a new wrapper.
   */
  public void notifyStatusChange(byte statusBit, boolean flag, short code)
    throws RemoteException
  {
    try
    {
      // For statusBit 5, flag true and code 12, the array sent is {Byte 5, Boolean.TRUE, Short
      // 12}.
      this.ref.invoke(this, $method_notifyStatusChange_38, new Object[] { new Byte(statusBit), flag ? Boolean.TRUE : Boolean.FALSE, new Short(code) }, 654801846305397670L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Four-argument overload: the extra Object is appended as the fourth element, null included, and
   * a different handle and operation number are used.
   */
  public void notifyStatusChange(byte statusBit, boolean flag, short code, Object data)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_notifyStatusChange_39, new Object[] { new Byte(statusBit), flag ? Boolean.TRUE : Boolean.FALSE, new Short(code), data }, -8182346249501178920L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * No-argument gate command from GateLogicVisibleCommand; completion means only that invoke
   * returned without throwing.
   */
  public void openEntryOneShot()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_openEntryOneShot_40, null, 5095474694717791155L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Exit counterpart of openEntryOneShot, with its own handle and operation number.
   */
  public void openExitOneShot()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_openExitOneShot_41, null, 8526964425205514712L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Command form with no arguments; setPauseDataCollection is the separate boolean setter for the
   * same flag name.
   */
  public void pauseDataCollection()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_pauseDataCollection_42, null, 5660685755478428493L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * No arguments and no result; returning normally means the invoke call completed without an
   * exception.
   */
  public void ping()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_ping_43, null, 5866401369815527589L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Void command; the stub does not wait for or report anything beyond what invoke itself returns
   * or throws.
   */
  public void reboot()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_reboot_44, null, -1478250872250398502L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The result of the recover operation is unboxed from the reply as a boolean.
   */
  public boolean recover()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_recover_45, null, -9019538225554863507L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Stops normal debug through the debug command interface; isDebug is read through a different
   * interface.
   */
  public void resetDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetDebug_46, null, 3698627088023274695L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Deep debug reset, paired with startDeepDebug in the same interface.
   */
  public void resetDeepDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetDeepDebug_47, null, -8217067694775415664L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Clears protocol debug; setProtocolDebug is the no-argument call that sets it.
   */
  public void resetProtocolDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetProtocolDebug_48, null, 3399808332465728207L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * No-argument X1DeviceVisibleCommand command; any value invoke returns is discarded.
   */
  public void resetTables()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_resetTables_49, null, -833661469938078906L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Restart command resolved on LegacyDeviceVisibleCommand, separate from pauseDataCollection.
   */
  public void restartDataCollection()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_restartDataCollection_50, null, 7595294327369758154L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Only operation resolved on BaseDebugVisibleCommand; it returns the remote boolean by unboxing.
   */
  public boolean restartModule()
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_restartModule_51, null, -897252165574483717L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Seven arguments packed in declaration order: the int, short, boolean and long are boxed, while
   * bean, data and the ExtDbType array go in as given, nulls included.
   */
  public void saveEvent(BaseBean bean, int intValue, short code, boolean flag, Object data, long longValue, ExtDbType[] types)
    throws RemoteException
  {
    try
    {
      // With intValue 7, code 2, flag false and longValue 0, the array is {bean, Integer 7, Short
      // 2, Boolean.FALSE, data, Long 0, types}.
      this.ref.invoke(this, $method_saveEvent_52, new Object[] { bean, new Integer(intValue), new Short(code), flag ? Boolean.TRUE : Boolean.FALSE, data, new Long(longValue), types }, 1921718741641641349L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * No-argument call on the FtDeviceVisibleCommand handle; the reply is ignored.
   */
  public void sendConfiguration()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_sendConfiguration_53, null, -143963778381659584L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Both references go into the array in the order fileName, data, and the boolean reply is
   * unboxed.
   */
  public boolean sendFile(String fileName, byte[] data)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_sendFile_54, new Object[] { fileName, data }, -1823951189111146633L);
      return ((Boolean)result).booleanValue();
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends the notifier and returns whatever AcknowledgeNotifier the remote side replies with, cast
   * from Object; a null reply comes back as null.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_setAcknowledgeNotifier_55, new Object[] { notifier }, 748267450445004120L);
      return ((AcknowledgeNotifier)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The boolean is mapped to one of the two shared Boolean constants before it is sent.
   */
  public void setBufferFull(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBufferFull_56, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sets the quite-full flag through its own LegacyDeviceSetter handle, separate from
   * setBufferFull.
   */
  public void setBufferQuiteFull(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setBufferQuiteFull_57, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends the communication failure flag; isCommunicationFailure reads it back through another
   * handle.
   */
  public void setCommunicationFailure(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setCommunicationFailure_58, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Boolean setter for the anomaly flag; nothing is returned, and failures surface only as
   * exceptions.
   */
  public void setDataCollectionAnomaly(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDataCollectionAnomaly_59, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 7465585308054717827L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Boolean setter from LegacyDeviceSetter, separate from the startDebug and resetDebug commands.
   */
  public void setDebug(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDebug_60, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Deep debug setter taking a boolean, sent as Boolean.TRUE or Boolean.FALSE.
   */
  public void setDeepDebug(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDeepDebug_61, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * BaseSetter operation; the flag is wrapped in the single-element argument array.
   */
  public void setDisabled(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setDisabled_62, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * No-argument gate command from GateLogicVisibleCommand.
   */
  public void setEmergency()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setEmergency_63, null, -235183299827323840L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Gate control command resolved on X1DeviceVisibleCommand rather than the gate logic interface.
   */
  public void setGateControlOff()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setGateControlOff_64, null, -6597168771558758519L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Transaction flag setter; the value is boxed to a Boolean constant.
   */
  public void setHasTransactions(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setHasTransactions_65, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Gate lock command with no arguments and no reply value.
   */
  public void setLock()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setLock_66, null, 3766485892649175428L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Maintenance setter from BaseSetter; isMaintenance reads it back.
   */
  public void setMaintenance(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setMaintenance_67, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends the time-sync flag; the actual sync is the separate syncDateTime command.
   */
  public void setNeedSyncTime(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setNeedSyncTime_68, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * BaseSetter operation that takes no argument, so null is passed as the argument array.
   */
  public void setNormal()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setNormal_69, null, 5406183078583716270L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Gate open command, resolved with an empty parameter list.
   */
  public void setOpen()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setOpen_70, null, 6644547041982435958L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Boolean setter counterpart of the no-argument pauseDataCollection command.
   */
  public void setPauseDataCollection(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setPauseDataCollection_71, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -5885302402541420639L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * No-argument command despite its setter-like name; resetProtocolDebug undoes it.
   */
  public void setProtocolDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setProtocolDebug_72, null, 174425988617222904L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Unconfigured flag setter from BaseSetter, boxed like the other boolean setters.
   */
  public void setUnconfigured(boolean value)
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_setUnconfigured_73, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Starts debug through the debug command interface; the boolean flag itself is set with
   * setDebug.
   */
  public void startDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_startDebug_74, null, -5692306375875659956L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Deep debug start, paired with resetDeepDebug.
   */
  public void startDeepDebug()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_startDeepDebug_75, null, -437370711424317472L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * No-argument time sync command on LegacyDeviceVisibleCommand; dropDateTime is a separate
   * operation.
   */
  public void syncDateTime()
    throws RemoteException
  {
    try
    {
      this.ref.invoke(this, $method_syncDateTime_76, null, 723087487344099435L);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Mirror of setAcknowledgeNotifier: it sends the notifier and returns the reply cast to
   * AcknowledgeNotifier, so null is allowed on both sides.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
    throws RemoteException
  {
    try
    {
      Object result = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_77, new Object[] { notifier }, -6667698203507052596L);
      // A reply that is not an AcknowledgeNotifier raises ClassCastException here, which the first
      // catch rethrows unchanged.
      return ((AcknowledgeNotifier)result);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
