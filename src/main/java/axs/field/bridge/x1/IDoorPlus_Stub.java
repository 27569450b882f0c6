/*
 * Client-side proxy for a remote device object. Each interface method packs its arguments into an
 * Object array and passes them to the RemoteRef given at construction, together with a cached
 * reflective Method and a fixed method hash. It then converts the reply back to the declared
 * return type. The static initializer has to complete before any instance can exist: it resolves
 * each Method once, by name and exact parameter types, from the interface that declares it, and
 * caches the Class objects it loads along the way. Calls read only those static caches and the
 * inherited ref field, so the stub itself imposes no order on calls. Checked failures other than
 * RemoteException reach the caller wrapped in UnexpectedException.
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
import axs.interfaces.visible.IDoorPlusDebugVisibleCommand;
import axs.interfaces.visible.IDoorPlusVisibleCommand;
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
 * Final stub extending RemoteStub, so the reference to the remote object lives in the inherited
 * ref field and instances can be serialized and handed to other processes. The implements list
 * fixes the types a caller can cast the stub to. The Method lookups below name the interfaces that
 * declare each operation instead, and some of those (BaseRemote, FiltrableAlarmEmitter,
 * GateLogicVisibleCommand, IProxy and others) do not appear in the list at all. Class.getMethod on
 * an interface also searches its superinterfaces, so a lookup succeeds if the name and parameter
 * types exist anywhere in that hierarchy.
 */
public final class IDoorPlus_Stub extends RemoteStub
  implements IDoorPlusVisibleCommand, IDoorPlusDebugVisibleCommand,
  XioDebugVisibleCommand, XioVisibleCommand, XioCommand, XioGetter,
  XioSetter, XioRemote, X1DeviceVisibleCommand,
  X1DeviceDebugVisibleCommand, EthChorusVisibleCommand,
  LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand,
  AlarmEmitter {
  /**
   * Checked when a serialized stub is read back. The receiving side needs a class with the same
   * value, or deserialization fails with InvalidClassException.
   */
  private static final long serialVersionUID = 2L;

  /**
   * Method handles, one per remote operation, written only by the static initializer and passed to
   * ref.invoke by the matching stub method. Overloaded names get separate fields with different
   * suffixes, as acknowledge_0 and acknowledge_1 do, so no overload has to be chosen at call time.
   */
  private static Method $method_acknowledge_0;
  /**
   * Resolved on FiltrableAlarmEmitter with a short parameter. It is kept apart from acknowledge_0,
   * which is the parameterless form found on AlarmEmitter.
   */
  private static Method $method_acknowledge_1;
  private static Method $method_clearMemory_2;
  private static Method $method_collectData_3;
  private static Method $method_deleteLogs_4;
  private static Method $method_download_5;
  private static Method $method_dropDateTime_6;
  private static Method $method_firmwareUpdate_7;
  /**
   * Resolved with a single byte parameter. The stub method boxes that argument in a Byte and
   * unboxes a Short reply.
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
   * The three-argument notifyStatusChange (byte, boolean, short). It is kept separate from _39
   * because the two overloads differ only in the trailing Object parameter.
   */
  private static Method $method_notifyStatusChange_38;
  /**
   * The four-argument notifyStatusChange, whose last parameter is an Object. Its own hash lets the
   * receiving side tell it apart from _38.
   */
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
   * saveEvent, the widest signature here with seven parameters. The stub method must build its
   * argument array in exactly the order this lookup declares.
   */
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

  // Lazily resolved classes used to look up the remote methods
  static Class class$axs$interfaces$remote$AlarmEmitter;
  /**
   * Needed even though FiltrableAlarmEmitter is absent from the implements list, because
   * acknowledge(short), getAlarmCodes, both notifyStatusChange forms and saveEvent are looked up
   * on it.
   */
  static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
  static Class class$axs$interfaces$visible$X1DeviceDebugVisibleCommand;
  static Class class$axs$interfaces$visible$FtDeviceVisibleCommand;
  static Class class$axs$interfaces$visible$X1DeviceVisibleCommand;
  /**
   * Class for byte[], obtained from the binary name "[B" because Class.forName expects array types
   * in that form. The download and sendFile lookups share it.
   */
  static Class array$B;
  static Class class$axs$interfaces$visible$LegacyDeviceVisibleCommand;
  /**
   * firmwareUpdate declares the boxed Integer as its parameter, so this wrapper Class must be
   * used; int.class would make getMethod fail to match.
   */
  static Class class$java$lang$Integer;
  static Class class$axs$interfaces$remote$BaseRemote;
  static Class class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;
  static Class class$axs$interfaces$command$BaseCommand;
  static Class class$axs$interfaces$getter$LegacyDeviceGetter;
  static Class class$axs$interfaces$command$LegacyDeviceCommand;
  static Class class$axs$interfaces$getter$BaseGetter;
  /**
   * java.lang.Object as a parameter type. It matches the trailing data argument of the
   * four-argument notifyStatusChange and the fifth argument of saveEvent.
   */
  static Class class$java$lang$Object;
  static Class class$axs$interfaces$visible$GateLogicVisibleCommand;
  static Class class$axs$interfaces$remote$IProxy;
  static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
  static Class class$axs$object$beans$BaseBean;
  /**
   * Class for ExtDbType[], loaded from its binary name "[Laxs.util.ExtDbType;". It is the last
   * parameter type of saveEvent.
   */
  static Class array$Laxs$util$ExtDbType;
  /**
   * String is needed only for the first parameter of sendFile.
   */
  static Class class$java$lang$String;
  /**
   * Parameter type of both setAcknowledgeNotifier and unsetAcknowledgeNotifier. It is loaded at
   * the first of these and reused at the second.
   */
  static Class class$axs$interfaces$remote$AcknowledgeNotifier;
  static Class class$axs$interfaces$setter$LegacyDeviceSetter;
  static Class class$axs$interfaces$setter$BaseSetter;

  static {
    // One try covers every lookup. The first name or signature that getMethod cannot find skips
    // all later assignments and lands in the catch below. A class that Class.forName cannot find
    // escapes from class$ as NoClassDefFoundError instead, because only NoSuchMethodException is
    // caught.
    try {
      // Each lookup follows the same steps: test the cached Class field, load the class through
      // class$ only while the field is still null, store it, then call getMethod by name.
      // AlarmEmitter is loaded here and reused by the isFilterEnabled, setAcknowledgeNotifier and
      // unsetAcknowledgeNotifier lookups. A getMethod call with no parameter types matches only
      // the parameterless acknowledge, never the short overload.
      $method_acknowledge_0 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AlarmEmitter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AlarmEmitter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.remote.AlarmEmitter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AlarmEmitter)
        .getMethod("acknowledge");

      // The parameter array must name short.class exactly, because getMethod does no widening or
      // boxing. Short.class or int.class would raise NoSuchMethodException and abort the whole
      // initializer.
      $method_acknowledge_1 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.remote.FiltrableAlarmEmitter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter)
        .getMethod("acknowledge", new Class[] { short.class });

      // X1DeviceDebugVisibleCommand is loaded here for clearMemory. The deleteLogs,
      // logDumpAndSaveEvent and memoryDumpAndSaveEvent lookups reuse the cached Class.
      $method_clearMemory_2 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand)
        .getMethod("clearMemory");

      // Resolved on FtDeviceVisibleCommand, which the class does not list among its interfaces.
      // sendConfiguration later reuses the same cached Class.
      $method_collectData_3 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.FtDeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand)
        .getMethod("collectData");

      $method_deleteLogs_4 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand)
        .getMethod("deleteLogs");

      // The nested ternary fills the byte[] cache on its first use here. By the time sendFile is
      // resolved, that field is already set and only read.
      $method_download_5 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand)
        .getMethod("download",
          new Class[] { axs.field.bridge.x1.IDoorPlus_Stub.array$B ==
            null
            ? (axs.field.bridge.x1.IDoorPlus_Stub.array$B =
            axs.field.bridge.x1.IDoorPlus_Stub
            .class$("[B"))
            : axs.field.bridge.x1.IDoorPlus_Stub.array$B });

      // LegacyDeviceVisibleCommand is loaded here. It also serves pauseDataCollection,
      // restartDataCollection and syncDateTime.
      $method_dropDateTime_6 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand)
        .getMethod("dropDateTime");

      // Matching on java.lang.Integer instead of int means the argument of firmwareUpdate is an
      // object reference, so it can be null when it is handed to ref.invoke.
      $method_firmwareUpdate_7 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand)
        .getMethod("firmwareUpdate",
          new Class[] { axs.field.bridge.x1.IDoorPlus_Stub.class$java$lang$Integer ==
            null
            ? (axs.field.bridge.x1.IDoorPlus_Stub.class$java$lang$Integer =
            axs.field.bridge.x1.IDoorPlus_Stub
            .class$("java.lang.Integer"))
            : axs.field.bridge.x1.IDoorPlus_Stub.class$java$lang$Integer });

      // BaseRemote is first loaded by this lookup. getAxsBean, getInfo and getTag reuse the cached
      // Class.
      $method_getAlarmCodeFromStatusBit_8 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$BaseRemote ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$BaseRemote =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.remote.BaseRemote"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$BaseRemote)
        .getMethod("getAlarmCodeFromStatusBit",
          new Class[] { byte.class });

      // A parameterless lookup on FiltrableAlarmEmitter. The Class was already cached by the
      // acknowledge_1 lookup, so only the getMethod call runs.
      $method_getAlarmCodes_9 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.remote.FiltrableAlarmEmitter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter)
        .getMethod("getAlarmCodes");

      $method_getAxsBean_10 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$BaseRemote ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$BaseRemote =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.remote.BaseRemote"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$BaseRemote)
        .getMethod("getAxsBean");

      // getFwVersion, getHardwareInfo, getResolvedIpAddress, logDump, memoryDump, reboot, recover,
      // resetTables, sendFile and setGateControlOff are all resolved on X1DeviceVisibleCommand,
      // which was cached by the download lookup.
      $method_getFwVersion_11 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand)
        .getMethod("getFwVersion");

      $method_getHardwareInfo_12 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand)
        .getMethod("getHardwareInfo");

      $method_getInfo_13 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$BaseRemote ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$BaseRemote =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.remote.BaseRemote"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$BaseRemote)
        .getMethod("getInfo");

      // LegacyDeviceDebugVisibleCommand provides getProtocolTrace. It also serves isProtocolDebug
      // and the start, reset and protocol-debug lookups further down.
      $method_getProtocolTrace_14 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
        .getMethod("getProtocolTrace");

      $method_getResolvedIpAddress_15 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand)
        .getMethod("getResolvedIpAddress");

      // getStatus comes from BaseCommand, and no other lookup here uses that interface.
      $method_getStatus_16 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$command$BaseCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$command$BaseCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.command.BaseCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$command$BaseCommand)
        .getMethod("getStatus");

      $method_getTag_17 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$BaseRemote ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$BaseRemote =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.remote.BaseRemote"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$BaseRemote)
        .getMethod("getTag");

      // LegacyDeviceGetter provides the boolean flag queries that start here, while the setters
      // with matching names are found on LegacyDeviceSetter further down.
      $method_isBufferFull_18 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.getter.LegacyDeviceGetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter)
        .getMethod("isBufferFull");

      $method_isBufferQuiteFull_19 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.getter.LegacyDeviceGetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter)
        .getMethod("isBufferQuiteFull");

      $method_isCommunicationFailure_20 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.getter.LegacyDeviceGetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter)
        .getMethod("isCommunicationFailure");

      $method_isDataCollectionAnomaly_21 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.getter.LegacyDeviceGetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter)
        .getMethod("isDataCollectionAnomaly");

      $method_isDebug_22 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.getter.LegacyDeviceGetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter)
        .getMethod("isDebug");

      $method_isDeepDebug_23 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.getter.LegacyDeviceGetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter)
        .getMethod("isDeepDebug");

      // isDialup is taken from LegacyDeviceCommand, not from the getter interface used for the
      // neighbouring flag queries.
      $method_isDialup_24 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$command$LegacyDeviceCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$command$LegacyDeviceCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.command.LegacyDeviceCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$command$LegacyDeviceCommand)
        .getMethod("isDialup");

      // isDisabled, isMaintenance, isNormal and isUnconfigured are resolved on BaseGetter rather
      // than LegacyDeviceGetter.
      $method_isDisabled_25 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$BaseGetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$BaseGetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.getter.BaseGetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$BaseGetter)
        .getMethod("isDisabled");

      // isFilterEnabled sits on AlarmEmitter together with the parameterless acknowledge and the
      // notifier registration methods.
      $method_isFilterEnabled_26 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AlarmEmitter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AlarmEmitter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.remote.AlarmEmitter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AlarmEmitter)
        .getMethod("isFilterEnabled");

      $method_isHasTransactions_27 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.getter.LegacyDeviceGetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter)
        .getMethod("isHasTransactions");

      $method_isMaintenance_28 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$BaseGetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$BaseGetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.getter.BaseGetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$BaseGetter)
        .getMethod("isMaintenance");

      $method_isNeedSyncTime_29 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.getter.LegacyDeviceGetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter)
        .getMethod("isNeedSyncTime");

      $method_isNormal_30 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$BaseGetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$BaseGetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.getter.BaseGetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$BaseGetter)
        .getMethod("isNormal");

      $method_isPauseDataCollection_31 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.getter.LegacyDeviceGetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$LegacyDeviceGetter)
        .getMethod("isPauseDataCollection");

      // Unlike the other is-prefixed flags, isProtocolDebug is resolved on the debug command
      // interface and not on a getter interface.
      $method_isProtocolDebug_32 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
        .getMethod("isProtocolDebug");

      $method_isUnconfigured_33 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$BaseGetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$BaseGetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.getter.BaseGetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$getter$BaseGetter)
        .getMethod("isUnconfigured");

      $method_logDump_34 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand)
        .getMethod("logDump");

      $method_logDumpAndSaveEvent_35 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand)
        .getMethod("logDumpAndSaveEvent");

      $method_memoryDump_36 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand)
        .getMethod("memoryDump");

      $method_memoryDumpAndSaveEvent_37 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceDebugVisibleCommand)
        .getMethod("memoryDumpAndSaveEvent");

      // Three primitive parameters in the order byte, boolean, short. The stub method's argument
      // array must follow this same order, or the receiving side would be handed values of the
      // wrong types.
      $method_notifyStatusChange_38 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.remote.FiltrableAlarmEmitter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter)
        .getMethod("notifyStatusChange",
          new Class[] { byte.class, boolean.class, short.class });

      // Same name with a fourth Object parameter. getMethod picks this overload by the longer
      // parameter array, so _38 and _39 never refer to the same Method.
      $method_notifyStatusChange_39 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.remote.FiltrableAlarmEmitter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter)
        .getMethod("notifyStatusChange",
          new Class[] { byte.class, boolean.class, short.class,
            axs.field.bridge.x1.IDoorPlus_Stub.class$java$lang$Object ==
            null
            ? (axs.field.bridge.x1.IDoorPlus_Stub.class$java$lang$Object =
            axs.field.bridge.x1.IDoorPlus_Stub
            .class$("java.lang.Object"))
            : axs.field.bridge.x1.IDoorPlus_Stub.class$java$lang$Object });

      // GateLogicVisibleCommand is not in the implements list. It provides openEntryOneShot,
      // openExitOneShot, setEmergency, setLock and setOpen.
      $method_openEntryOneShot_40 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.GateLogicVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand)
        .getMethod("openEntryOneShot");

      $method_openExitOneShot_41 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.GateLogicVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand)
        .getMethod("openExitOneShot");

      $method_pauseDataCollection_42 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand)
        .getMethod("pauseDataCollection");

      // ping is resolved on IProxy, the only lookup that uses that interface.
      $method_ping_43 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$IProxy ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$IProxy =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.remote.IProxy"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$IProxy)
        .getMethod("ping");

      $method_reboot_44 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand)
        .getMethod("reboot");

      $method_recover_45 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand)
        .getMethod("recover");

      $method_resetDebug_46 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
        .getMethod("resetDebug");

      $method_resetDeepDebug_47 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
        .getMethod("resetDeepDebug");

      $method_resetProtocolDebug_48 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
        .getMethod("resetProtocolDebug");

      $method_resetTables_49 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand)
        .getMethod("resetTables");

      $method_restartDataCollection_50 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand)
        .getMethod("restartDataCollection");

      // restartModule comes from BaseDebugVisibleCommand, the only lookup that loads it.
      $method_restartModule_51 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$BaseDebugVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$BaseDebugVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.BaseDebugVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$BaseDebugVisibleCommand)
        .getMethod("restartModule");

      // saveEvent has seven parameters: BaseBean, int, short, boolean, Object, long and
      // ExtDbType[]. This array must match that order exactly, and the stub method boxes its
      // arguments in the same sequence. Three Class caches are consulted in one expression; the
      // Object cache is already set by the earlier notifyStatusChange lookup.
      $method_saveEvent_52 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.remote.FiltrableAlarmEmitter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter)
        .getMethod("saveEvent",
          new Class[] { axs.field.bridge.x1.IDoorPlus_Stub.class$axs$object$beans$BaseBean ==
            null
            ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$object$beans$BaseBean =
            axs.field.bridge.x1.IDoorPlus_Stub
            .class$("axs.object.beans.BaseBean"))
            : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$object$beans$BaseBean, int.class, short.class, boolean.class, axs.field.bridge.x1.IDoorPlus_Stub.class$java$lang$Object ==
            null
            ? (axs.field.bridge.x1.IDoorPlus_Stub.class$java$lang$Object =
            axs.field.bridge.x1.IDoorPlus_Stub
            .class$("java.lang.Object"))
            : axs.field.bridge.x1.IDoorPlus_Stub.class$java$lang$Object, long.class, axs.field.bridge.x1.IDoorPlus_Stub.array$Laxs$util$ExtDbType ==
            null
            ? (axs.field.bridge.x1.IDoorPlus_Stub.array$Laxs$util$ExtDbType =
            axs.field.bridge.x1.IDoorPlus_Stub
            .class$("[Laxs.util.ExtDbType;"))
            : axs.field.bridge.x1.IDoorPlus_Stub.array$Laxs$util$ExtDbType });

      // sendConfiguration reuses the FtDeviceVisibleCommand Class first loaded for collectData.
      $method_sendConfiguration_53 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.FtDeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$FtDeviceVisibleCommand)
        .getMethod("sendConfiguration");

      // A two-parameter signature, String then byte[]. The byte[] cache is already filled by the
      // download lookup, so only String may need loading here.
      $method_sendFile_54 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand)
        .getMethod("sendFile",
          new Class[] { axs.field.bridge.x1.IDoorPlus_Stub.class$java$lang$String ==
            null
            ? (axs.field.bridge.x1.IDoorPlus_Stub.class$java$lang$String =
            axs.field.bridge.x1.IDoorPlus_Stub
            .class$("java.lang.String"))
            : axs.field.bridge.x1.IDoorPlus_Stub.class$java$lang$String, axs.field.bridge.x1.IDoorPlus_Stub.array$B ==
            null
            ? (axs.field.bridge.x1.IDoorPlus_Stub.array$B =
            axs.field.bridge.x1.IDoorPlus_Stub
            .class$("[B"))
            : axs.field.bridge.x1.IDoorPlus_Stub.array$B });

      // The parameter type is the AcknowledgeNotifier interface. The cache filled here serves the
      // unsetAcknowledgeNotifier lookup at the end.
      $method_setAcknowledgeNotifier_55 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AlarmEmitter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AlarmEmitter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.remote.AlarmEmitter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AlarmEmitter)
        .getMethod("setAcknowledgeNotifier",
          new Class[] { axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AcknowledgeNotifier ==
            null
            ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AcknowledgeNotifier =
            axs.field.bridge.x1.IDoorPlus_Stub
            .class$("axs.interfaces.remote.AcknowledgeNotifier"))
            : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AcknowledgeNotifier });

      // The lookups on LegacyDeviceSetter each take a single primitive boolean, so boolean.class
      // is required; Boolean.class would not match.
      $method_setBufferFull_56 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.setter.LegacyDeviceSetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter)
        .getMethod("setBufferFull",
          new Class[] { boolean.class });

      $method_setBufferQuiteFull_57 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.setter.LegacyDeviceSetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter)
        .getMethod("setBufferQuiteFull",
          new Class[] { boolean.class });

      $method_setCommunicationFailure_58 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.setter.LegacyDeviceSetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter)
        .getMethod("setCommunicationFailure",
          new Class[] { boolean.class });

      $method_setDataCollectionAnomaly_59 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.setter.LegacyDeviceSetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter)
        .getMethod("setDataCollectionAnomaly",
          new Class[] { boolean.class });

      $method_setDebug_60 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.setter.LegacyDeviceSetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter)
        .getMethod("setDebug",
          new Class[] { boolean.class });

      $method_setDeepDebug_61 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.setter.LegacyDeviceSetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter)
        .getMethod("setDeepDebug",
          new Class[] { boolean.class });

      // setDisabled, setMaintenance and setUnconfigured come from BaseSetter with a boolean
      // parameter. setNormal from the same interface takes none.
      $method_setDisabled_62 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$BaseSetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$BaseSetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.setter.BaseSetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$BaseSetter)
        .getMethod("setDisabled",
          new Class[] { boolean.class });

      // setEmergency is parameterless and found on GateLogicVisibleCommand, whose Class was cached
      // by the openEntryOneShot lookup.
      $method_setEmergency_63 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.GateLogicVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand)
        .getMethod("setEmergency");

      // setGateControlOff is taken from X1DeviceVisibleCommand, unlike setLock, setOpen and
      // setEmergency, which come from GateLogicVisibleCommand.
      $method_setGateControlOff_64 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.X1DeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$X1DeviceVisibleCommand)
        .getMethod("setGateControlOff");

      $method_setHasTransactions_65 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.setter.LegacyDeviceSetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter)
        .getMethod("setHasTransactions",
          new Class[] { boolean.class });

      $method_setLock_66 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.GateLogicVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand)
        .getMethod("setLock");

      $method_setMaintenance_67 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$BaseSetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$BaseSetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.setter.BaseSetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$BaseSetter)
        .getMethod("setMaintenance",
          new Class[] { boolean.class });

      $method_setNeedSyncTime_68 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.setter.LegacyDeviceSetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter)
        .getMethod("setNeedSyncTime",
          new Class[] { boolean.class });

      $method_setNormal_69 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$BaseSetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$BaseSetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.setter.BaseSetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$BaseSetter)
        .getMethod("setNormal");

      $method_setOpen_70 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.GateLogicVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$GateLogicVisibleCommand)
        .getMethod("setOpen");

      $method_setPauseDataCollection_71 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.setter.LegacyDeviceSetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$LegacyDeviceSetter)
        .getMethod("setPauseDataCollection",
          new Class[] { boolean.class });

      // setProtocolDebug is looked up with no parameters, unlike the boolean setDebug and
      // setDeepDebug on LegacyDeviceSetter.
      $method_setProtocolDebug_72 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
        .getMethod("setProtocolDebug");

      $method_setUnconfigured_73 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$BaseSetter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$BaseSetter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.setter.BaseSetter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$setter$BaseSetter)
        .getMethod("setUnconfigured",
          new Class[] { boolean.class });

      $method_startDebug_74 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
        .getMethod("startDebug");

      $method_startDeepDebug_75 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand)
        .getMethod("startDeepDebug");

      // syncDateTime and dropDateTime both come from LegacyDeviceVisibleCommand, the same
      // interface as the data collection pause and restart.
      $method_syncDateTime_76 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$visible$LegacyDeviceVisibleCommand)
        .getMethod("syncDateTime");

      // The last lookup reuses both the AlarmEmitter and the AcknowledgeNotifier caches, so no
      // class is loaded here.
      $method_unsetAcknowledgeNotifier_77 =
        (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AlarmEmitter ==
        null
        ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AlarmEmitter =
        axs.field.bridge.x1.IDoorPlus_Stub
        .class$("axs.interfaces.remote.AlarmEmitter"))
        : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AlarmEmitter)
        .getMethod("unsetAcknowledgeNotifier",
          new Class[] { axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AcknowledgeNotifier ==
            null
            ? (axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AcknowledgeNotifier =
            axs.field.bridge.x1.IDoorPlus_Stub
            .class$("axs.interfaces.remote.AcknowledgeNotifier"))
            : axs.field.bridge.x1.IDoorPlus_Stub.class$axs$interfaces$remote$AcknowledgeNotifier });

    }
    catch (NoSuchMethodException e) {
      // A missing method becomes NoSuchMethodError. Being an Error, it leaves the static
      // initializer without wrapping, class initialization fails, and any later attempt to use the
      // stub class throws NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }

  
  /**
   * Hands the RemoteRef to RemoteStub, which keeps it in the inherited ref field. Every remote
   * method below calls ref.invoke on that reference.
   */
  public IDoorPlus_Stub(RemoteRef remoteRef) {
    super(remoteRef);
  }
  
  
  /**
   * Calls the parameterless acknowledge with a null argument array, because there is nothing to
   * marshal, and returns the int the remote side replied with. The long passed to invoke is the
   * method hash RemoteRef uses to name the operation. It must equal the value the receiving side
   * computes for this signature, or the receiving side cannot match the call.
   */
  public int acknowledge() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
      // The reply arrives as an Object and is cast to Integer, then unboxed. A reply of another
      // type raises ClassCastException and a null reply raises NullPointerException; the first
      // catch passes both through unchanged.
      return ((Integer)result).intValue();
    } catch (RuntimeException e) {
      // Unchecked exceptions propagate as they are, so they do not reach the generic Exception
      // handler below.
      throw e;
    } catch (RemoteException e) {
      // RemoteException must be caught before Exception. Otherwise communication failures would be
      // wrapped a second time in UnexpectedException.
      throw e;
    } catch (Exception e) {
      // Any remaining checked exception is not declared by this method. It is wrapped in
      // UnexpectedException, a RemoteException subclass, which keeps the throws clause valid and
      // keeps the original as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  public int acknowledge(short value) throws RemoteException{
    try {
      // The short argument is boxed into a Short in a one-element array. Together with
      // acknowledge_1 and its own hash, this reaches the short overload instead of the
      // parameterless one.
      Object result = ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(value) }, 7339895743229313096L);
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
   * Loads a class by its binary name for the static lookups. ClassNotFoundException is turned into
   * NoClassDefFoundError, an unchecked Error that can leave the initializer, which has no handler
   * for it. Only the message of the original exception is carried over, not the exception itself.
   */
  static Class class$(String className) {
    try {
      // Class.forName with one argument uses the class loader that defined this stub, so each
      // interface named above must be visible to that loader.
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
    
  }
  
  
  /**
   * A void remote call: the value returned by invoke is discarded, and success is signalled only
   * by the absence of an exception.
   */
  public void clearMemory() throws RemoteException{
    try {
      ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Runs collectData remotely with no arguments and no result. Its Method was resolved on
   * FtDeviceVisibleCommand even though the stub does not list that interface.
   */
  public void collectData() throws RemoteException{
    try {
      ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * The reply is cast to Boolean and unboxed into the primitive result. A null reply would raise
   * NullPointerException, which is rethrown unchanged.
   */
  public boolean deleteLogs() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_deleteLogs_4, null, -2559536453074924024L);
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
   * The byte array is placed as the single element of the argument array, not spread into it. A
   * null array is placed there as is.
   */
  public boolean download(byte[] data) throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_download_5, new Object[] { data }, 7068554930471579152L);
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
   * Parameterless void call on the LegacyDeviceVisibleCommand operation; only exceptions report
   * failure.
   */
  public void dropDateTime() throws RemoteException{
    try {
      ref.invoke(this, $method_dropDateTime_6, null, -4052373428683514153L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * The Integer is put into the argument array without conversion, so a null value is passed on
   * rather than rejected here. The Boolean reply is unboxed.
   */
  public boolean firmwareUpdate(Integer value) throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_firmwareUpdate_7, new Object[] { value }, -4922211662719693883L);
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
   * The byte is boxed into a Byte to match the byte.class lookup, and the reply is unboxed from
   * Short into the primitive return value.
   */
  public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new Object[] { new Byte(statusBit) }, 9053204085992152602L);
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
   * The reply is cast straight to AlarmCode[]. A null reply is returned as null, because casting
   * null succeeds, and the stub does not copy the array.
   */
  public AlarmCode[] getAlarmCodes() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L);
      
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
   * Casts the reply to AxsBean. A null reply is returned as null, and a reply of another type
   * raises ClassCastException.
   */
  public AxsBean getAxsBean() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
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
   * Returns the String reply as is, including null.
   */
  public String getFwVersion() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_getFwVersion_11, null, 5830269295110855721L);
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
   * Same shape as getFwVersion: a parameterless call whose reply is cast to String.
   */
  public String getHardwareInfo() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L);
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
   * The reply is cast to Informations, the return type declared by this method, although the
   * Method itself was resolved on BaseRemote.
   */
  public Informations getInfo() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L);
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
   * Casts the reply to LogEntrySet. The Method comes from LegacyDeviceDebugVisibleCommand.
   */
  public LogEntrySet getProtocolTrace() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_getProtocolTrace_14, null, 8781530386347786184L);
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
   * Parameterless call returning a String cast from the reply; null passes through.
   */
  public String getResolvedIpAddress() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_getResolvedIpAddress_15, null, -3899613799632903998L);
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
   * Casts the reply to Status. This is the only operation resolved on BaseCommand.
   */
  public Status getStatus() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_getStatus_16, null, 1354475785114803452L);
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
   * Returns the String reply of the remote getTag, resolved on BaseRemote.
   */
  public String getTag() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_getTag_17, null, -6771640186812865738L);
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
   * One of the flag queries resolved on LegacyDeviceGetter. The Boolean reply is unboxed, so the
   * result is the remote value at the time of the call, with nothing cached in the stub.
   */
  public boolean isBufferFull() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isBufferFull_18, null, -6700092528785445397L);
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
   * Same pattern as isBufferFull with its own Method and hash. The two flags are fetched by
   * separate remote calls, so reading both needs two round trips.
   */
  public boolean isBufferQuiteFull() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isBufferQuiteFull_19, null, 8145667522916553846L);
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
   * Unboxes the Boolean reply of the remote isCommunicationFailure query.
   */
  public boolean isCommunicationFailure() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isCommunicationFailure_20, null, 5022468809669797327L);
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
   * Flag query on LegacyDeviceGetter; its setter counterpart is setDataCollectionAnomaly.
   */
  public boolean isDataCollectionAnomaly() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isDataCollectionAnomaly_21, null, 8785701690958665726L);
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
   * Reads the flag that setDebug writes through LegacyDeviceSetter. The start and reset operations
   * are separate calls on the debug command interface.
   */
  public boolean isDebug() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isDebug_22, null, -207604931764522218L);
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
   * Unboxes the Boolean reply for isDeepDebug.
   */
  public boolean isDeepDebug() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isDeepDebug_23, null, -8056675390306621628L);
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
   * Resolved on LegacyDeviceCommand rather than LegacyDeviceGetter, but the call and unboxing
   * follow the same pattern.
   */
  public boolean isDialup() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isDialup_24, null, -1146283316744726442L);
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
   * Flag query from BaseGetter; setDisabled on BaseSetter writes the corresponding value.
   */
  public boolean isDisabled() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isDisabled_25, null, 662154894340550194L);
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
   * Returns the Boolean reply of the AlarmEmitter operation isFilterEnabled.
   */
  public boolean isFilterEnabled() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isFilterEnabled_26, null, -7019468812258583758L);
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
   * Unboxes the reply for isHasTransactions, whose counterpart is setHasTransactions.
   */
  public boolean isHasTransactions() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isHasTransactions_27, null, 8406269329932492963L);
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
   * BaseGetter flag paired with setMaintenance on BaseSetter.
   */
  public boolean isMaintenance() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isMaintenance_28, null, -5423629433026162316L);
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
   * Unboxes the Boolean reply for isNeedSyncTime; setNeedSyncTime is its setter counterpart.
   */
  public boolean isNeedSyncTime() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isNeedSyncTime_29, null, 7823906646358485396L);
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
   * BaseGetter flag whose setter counterpart, setNormal, takes no argument.
   */
  public boolean isNormal() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isNormal_30, null, -5795505098630528714L);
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
   * Unboxes the Boolean reply for isPauseDataCollection. The separate pauseDataCollection call
   * takes no argument and returns nothing.
   */
  public boolean isPauseDataCollection() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isPauseDataCollection_31, null, 8644232901923586384L);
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
   * Resolved on LegacyDeviceDebugVisibleCommand together with setProtocolDebug and
   * resetProtocolDebug; it returns the unboxed Boolean reply.
   */
  public boolean isProtocolDebug() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isProtocolDebug_32, null, -3246197451880386495L);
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
   * BaseGetter flag paired with setUnconfigured(boolean).
   */
  public boolean isUnconfigured() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_isUnconfigured_33, null, -8644401336018997099L);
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
   * Returns the String reply of logDump, null included, without further processing.
   */
  public String logDump() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_logDump_34, null, -4959397351211789564L);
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
   * Same String handling as logDump, but calls a separate operation resolved on
   * X1DeviceDebugVisibleCommand.
   */
  public String logDumpAndSaveEvent() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_logDumpAndSaveEvent_35, null, 279114652891327184L);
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
   * Returns the String reply for memoryDump unchanged.
   */
  public String memoryDump() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_memoryDump_36, null, -6231147131140769837L);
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
   * Debug-interface counterpart of memoryDump, with its own Method and hash.
   */
  public String memoryDumpAndSaveEvent() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_memoryDumpAndSaveEvent_37, null, 1716094578893567864L);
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
   * Arguments are boxed in declared order: a Byte, one of the shared Boolean constants rather than
   * a new Boolean, and a Short. This matches the byte, boolean, short lookup for _38.
   */
  public void notifyStatusChange(byte statusBit, boolean state, short code) throws RemoteException{
    try {
      ref.invoke(this, $method_notifyStatusChange_38, new Object[] { new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE, new Short(code) }, 654801846305397670L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Same boxing as the three-argument form, with data appended unconverted as the fourth element.
   * A null data value is passed as null.
   */
  public void notifyStatusChange(byte statusBit, boolean state, short code, Object data) throws RemoteException{
    try {
      ref.invoke(this, $method_notifyStatusChange_39, new Object[] { new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE, new Short(code), data }, -8182346249501178920L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Parameterless void call on the GateLogicVisibleCommand operation openEntryOneShot.
   */
  public void openEntryOneShot() throws RemoteException{
    try {
      ref.invoke(this, $method_openEntryOneShot_40, null, 5095474694717791155L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Same shape as openEntryOneShot, with its own Method and hash.
   */
  public void openExitOneShot() throws RemoteException{
    try {
      ref.invoke(this, $method_openExitOneShot_41, null, 8526964425205514712L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }

  
  /**
   * Parameterless void call; its Boolean flag counterpart is read through isPauseDataCollection.
   */
  public void pauseDataCollection() throws RemoteException{
    try {
      ref.invoke(this, $method_pauseDataCollection_42, null, 5660685755478428493L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Returns normally only if the remote call completed. Any transport failure surfaces as
   * RemoteException, which makes this usable as a reachability check on the IProxy operation.
   */
  public void ping() throws RemoteException{
    try {
      ref.invoke(this, $method_ping_43, null, 5866401369815527589L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Parameterless void call on X1DeviceVisibleCommand; nothing is returned to the caller.
   */
  public void reboot() throws RemoteException{
    try {
      ref.invoke(this, $method_reboot_44, null, -1478250872250398502L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Unlike reboot, this operation returns a value: the Boolean reply is unboxed.
   */
  public boolean recover() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_recover_45, null, -9019538225554863507L);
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
   * Debug control call resolved on LegacyDeviceDebugVisibleCommand; it takes and returns nothing.
   */
  public void resetDebug() throws RemoteException{
    try {
      ref.invoke(this, $method_resetDebug_46, null, 3698627088023274695L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Same pattern as resetDebug, with its own Method and hash.
   */
  public void resetDeepDebug() throws RemoteException{
    try {
      ref.invoke(this, $method_resetDeepDebug_47, null, -8217067694775415664L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Parameterless void call paired with setProtocolDebug on the same interface.
   */
  public void resetProtocolDebug() throws RemoteException{
    try {
      ref.invoke(this, $method_resetProtocolDebug_48, null, 3399808332465728207L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Parameterless void call on X1DeviceVisibleCommand.
   */
  public void resetTables() throws RemoteException{
    try {
      ref.invoke(this, $method_resetTables_49, null, -833661469938078906L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Parameterless void call, the counterpart of pauseDataCollection on LegacyDeviceVisibleCommand.
   */
  public void restartDataCollection() throws RemoteException{
    try {
      ref.invoke(this, $method_restartDataCollection_50, null, 7595294327369758154L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Resolved on BaseDebugVisibleCommand. The Boolean reply is unboxed, so a null reply raises
   * NullPointerException and is rethrown unchanged.
   */
  public boolean restartModule() throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_restartModule_51, null, -897252165574483717L);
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
   * Seven arguments go out in declared order. int, short and long are boxed into Integer, Short
   * and Long, the boolean becomes a shared Boolean constant, and bean, data and types are placed
   * as references. Any of those three may be null.
   */
  public void saveEvent(BaseBean bean, int type, short code, boolean state, Object data, long time, ExtDbType[] types) throws RemoteException{
    try {
      ref.invoke(this, $method_saveEvent_52, new Object[] { bean, new Integer(type), new Short(code), state ? Boolean.TRUE : Boolean.FALSE, data, new Long(time), types }, 1921718741641641349L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Parameterless void call resolved on FtDeviceVisibleCommand, like collectData.
   */
  public void sendConfiguration() throws RemoteException{
    try {
      ref.invoke(this, $method_sendConfiguration_53, null, -143963778381659584L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * fileName and data are put into a two-element array in the order of the String, byte[] lookup,
   * and the Boolean reply is unboxed.
   */
  public boolean sendFile(String fileName, byte[] data) throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_sendFile_54, new Object[] { fileName, data }, -1823951189111146633L);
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
   * Passes the notifier as the only argument and returns the reply cast to AcknowledgeNotifier.
   * Null is allowed both ways as far as this stub is concerned.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_setAcknowledgeNotifier_55, new Object[] { notifier }, 748267450445004120L);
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
   * The boolean becomes Boolean.TRUE or Boolean.FALSE so the argument array holds an object
   * matching the boolean.class lookup. Nothing is returned.
   */
  public void setBufferFull(boolean value) throws RemoteException{
    try {
      ref.invoke(this, $method_setBufferFull_56, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Same boolean boxing as setBufferFull, sent to its own operation.
   */
  public void setBufferQuiteFull(boolean value) throws RemoteException{
    try {
      ref.invoke(this, $method_setBufferQuiteFull_57, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Boxes the flag into a Boolean constant and sends it; the value can be read back through
   * isCommunicationFailure.
   */
  public void setCommunicationFailure(boolean value) throws RemoteException{
    try {
      ref.invoke(this, $method_setCommunicationFailure_58, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Sends the boxed flag for the data collection anomaly state.
   */
  public void setDataCollectionAnomaly(boolean value) throws RemoteException{
    try {
      ref.invoke(this, $method_setDataCollectionAnomaly_59, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 7465585308054717827L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Boxed boolean sent to the LegacyDeviceSetter operation, distinct from the parameterless
   * startDebug and resetDebug.
   */
  public void setDebug(boolean value) throws RemoteException{
    try {
      ref.invoke(this, $method_setDebug_60, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Same as setDebug for the deep debug flag, with its own Method and hash.
   */
  public void setDeepDebug(boolean value) throws RemoteException{
    try {
      ref.invoke(this, $method_setDeepDebug_61, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Sends the boxed flag to the BaseSetter operation setDisabled.
   */
  public void setDisabled(boolean value) throws RemoteException{
    try {
      ref.invoke(this, $method_setDisabled_62, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Parameterless void call on GateLogicVisibleCommand.
   */
  public void setEmergency() throws RemoteException{
    try {
      ref.invoke(this, $method_setEmergency_63, null, -235183299827323840L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Parameterless void call resolved on X1DeviceVisibleCommand.
   */
  public void setGateControlOff() throws RemoteException{
    try {
      ref.invoke(this, $method_setGateControlOff_64, null, -6597168771558758519L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Boxes the flag and sends it; isHasTransactions reads it back.
   */
  public void setHasTransactions(boolean value) throws RemoteException{
    try {
      ref.invoke(this, $method_setHasTransactions_65, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Parameterless void call on GateLogicVisibleCommand, like setOpen and setEmergency.
   */
  public void setLock() throws RemoteException{
    try {
      ref.invoke(this, $method_setLock_66, null, 3766485892649175428L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Boxed boolean sent to BaseSetter's setMaintenance.
   */
  public void setMaintenance(boolean value) throws RemoteException{
    try {
      ref.invoke(this, $method_setMaintenance_67, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Sends the boxed flag; isNeedSyncTime returns it.
   */
  public void setNeedSyncTime(boolean value) throws RemoteException{
    try {
      ref.invoke(this, $method_setNeedSyncTime_68, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Unlike the other BaseSetter operations, this one takes no argument, so the argument array is
   * null.
   */
  public void setNormal() throws RemoteException{
    try {
      ref.invoke(this, $method_setNormal_69, null, 5406183078583716270L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Parameterless void call on GateLogicVisibleCommand.
   */
  public void setOpen() throws RemoteException{
    try {
      ref.invoke(this, $method_setOpen_70, null, 6644547041982435958L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Boxed boolean setter, distinct from the parameterless pauseDataCollection command.
   */
  public void setPauseDataCollection(boolean value) throws RemoteException{
    try {
      ref.invoke(this, $method_setPauseDataCollection_71, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -5885302402541420639L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Despite the set prefix, this call sends no argument; its Method was looked up without
   * parameters.
   */
  public void setProtocolDebug() throws RemoteException{
    try {
      ref.invoke(this, $method_setProtocolDebug_72, null, 174425988617222904L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Boxes the flag and sends it to BaseSetter's setUnconfigured.
   */
  public void setUnconfigured(boolean value) throws RemoteException{
    try {
      ref.invoke(this, $method_setUnconfigured_73, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Parameterless void call on the debug command interface, separate from the boolean setDebug.
   */
  public void startDebug() throws RemoteException{
    try {
      ref.invoke(this, $method_startDebug_74, null, -5692306375875659956L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Same as startDebug for the deep debug operation.
   */
  public void startDeepDebug() throws RemoteException{
    try {
      ref.invoke(this, $method_startDeepDebug_75, null, -437370711424317472L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Parameterless void call on LegacyDeviceVisibleCommand.
   */
  public void syncDateTime() throws RemoteException{
    try {
      ref.invoke(this, $method_syncDateTime_76, null, 723087487344099435L);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
  
  /**
   * Mirrors setAcknowledgeNotifier: the notifier is sent as the only argument and the reply is
   * cast to AcknowledgeNotifier, with null passing through.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException{
    try {
      Object result = ref.invoke(this, $method_unsetAcknowledgeNotifier_77, new Object[] { notifier }, -6667698203507052596L);
      return (AcknowledgeNotifier)result;
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    } 
  }
}
