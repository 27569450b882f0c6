/*
 * Acts as the client-side Java RMI proxy for a remote device object. Each public method packs its
 * arguments into an Object array and passes them, together with a reflected Method and a fixed
 * long key, to the inherited RemoteRef. It then casts or unboxes the reply to the declared return
 * type. The static initializer resolves all seventy-four Method handles once, from the interfaces
 * that declare them, and caches each interface Class object on first use. The RemoteRef given to
 * the constructor is the only per-instance state, and every call shares it. Exceptions follow one
 * pattern throughout: runtime and remote exceptions pass through unchanged, and any other checked
 * exception is wrapped in UnexpectedException.
 */
package axs.field.objects.physical.xovis;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.interfaces.remote.IORemote;
import axs.interfaces.remote.IOXRemote;
import axs.interfaces.remote.IRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.XovisInputDeviceRemote;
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
 * Final and built on RemoteStub, so equality, hashing and serialization come from RemoteObject and
 * are based on the wrapped reference. The listed interfaces let callers hold an instance as any of
 * those remote types.
 */
public final class XovisInputDevice_Stub extends RemoteStub implements XovisInputDeviceRemote, IOXRemote, FieldDeviceRemote, BatteryManager, AlarmEmitter 
{
  /**
   * Fixes the serialization identity of this stub class, so stubs written by one build can be read
   * by another build that keeps the same value.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Reflected handles, one per remote method, which the static initializer fills before any call
   * can run. Each handle is passed to invoke together with its own long key. The numeric suffix
   * keeps overloads apart, such as the two acknowledge forms or the two reboot forms.
   */
  private static Method $method_acknowledge_0;
  /**
   * Handle for the short-parameter overload, resolved on FiltrableAlarmEmitter rather than
   * AlarmEmitter.
   */
  private static Method $method_acknowledge_1;
  private static Method $method_checkObjectSignature_2;
  private static Method $method_download_3;
  private static Method $method_firmwareRelease_4;
  private static Method $method_firmwareUpdate_5;
  private static Method $method_getAlarmCodeFromStatusBit_6;
  private static Method $method_getAlarmCodes_7;
  private static Method $method_getAxsBean_8;
  private static Method $method_getDownloadPercentage_9;
  private static Method $method_getHardwareInfo_10;
  private static Method $method_getInfo_11;
  private static Method $method_getObjectClass_12;
  private static Method $method_getObjectSignature_13;
  private static Method $method_getObjectType_14;
  private static Method $method_getPowerSupplyReport_15;
  private static Method $method_getProtocolTrace_16;
  private static Method $method_getRemoteInputById_17;
  private static Method $method_getRemoteOutputById_18;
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
  private static Method $method_isTamperAlarm_36;
  private static Method $method_isTamperBoxAlarm_37;
  private static Method $method_isUnconfigured_38;
  /**
   * The two notifyStatusChange handles differ only by the trailing Object parameter, so each
   * overload keeps its own handle and key.
   */
  private static Method $method_notifyStatusChange_39;
  private static Method $method_notifyStatusChange_40;
  private static Method $method_ping_41;
  /**
   * The no-argument and boolean reboot handles come from two different interfaces,
   * FieldDeviceVisibleCommand and FieldDeviceCommand.
   */
  private static Method $method_reboot_42;
  private static Method $method_reboot_43;
  private static Method $method_resetDebug_44;
  private static Method $method_resetDeepDebug_45;
  private static Method $method_resetProtocolDebug_46;
  private static Method $method_restartModule_47;
  private static Method $method_saveEvent_48;
  private static Method $method_sendConfiguration_49;
  private static Method $method_sendRequestStatus_50;
  private static Method $method_setAcknowledgeNotifier_51;
  private static Method $method_setBatteryDisconnected_52;
  private static Method $method_setBatteryFailure_53;
  private static Method $method_setBatteryPower_54;
  private static Method $method_setCommunicationFailure_55;
  private static Method $method_setDebug_56;
  private static Method $method_setDeepDebug_57;
  private static Method $method_setDisabled_58;
  private static Method $method_setMaintenance_59;
  private static Method $method_setNormal_60;
  private static Method $method_setOutputById_61;
  private static Method $method_setPowerUnknown_62;
  private static Method $method_setProtocolDebug_63;
  private static Method $method_setTamperAlarm_64;
  private static Method $method_setTamperBoxAlarm_65;
  private static Method $method_setUnconfigured_66;
  private static Method $method_startDebug_67;
  private static Method $method_startDeepDebug_68;
  private static Method $method_stopDownload_69;
  private static Method $method_suspendApplication_70;
  private static Method $method_syncDateTime_71;
  private static Method $method_unsetAcknowledgeNotifier_72;
  private static Method $method_wink_73;
  /**
   * Caches of the interfaces and parameter classes used during lookup. They are package-private
   * and non-final so the initializer can assign them in place. Each is assigned at most once, on
   * the first line that finds it still null.
   */
  static Class $class_axs_interfaces_remote_AlarmEmitter;
  static Class $class_axs_interfaces_remote_FiltrableAlarmEmitter;
  static Class $class_axs_interfaces_command_FieldDeviceCommand;
  static Class $class_axs_interfaces_visible_FieldDeviceVisibleCommand;
  /**
   * Holds the byte[] class, loaded through its descriptor name because the lookup goes through
   * classForName.
   */
  static Class $class_byteArray;
  static Class $class_java_lang_Integer;
  static Class $class_axs_interfaces_remote_BaseRemote;
  static Class $class_axs_interfaces_visible_XovisInputDeviceVisibleCommand;
  static Class $class_axs_interfaces_visible_IOXVisibleCommand;
  static Class $class_axs_interfaces_visible_FieldDeviceDebugVisibleCommand;
  static Class $class_axs_interfaces_remote_IOXRemote;
  static Class $class_axs_interfaces_command_BaseCommand;
  static Class $class_axs_interfaces_remote_BatteryManager;
  static Class $class_axs_interfaces_getter_FieldDeviceGetter;
  static Class $class_axs_interfaces_getter_BaseGetter;
  static Class $class_axs_interfaces_getter_TamperedSensorGetter;
  static Class $class_axs_interfaces_getter_IOXGetter;
  static Class $class_java_lang_Object;
  static Class $class_axs_interfaces_remote_IProxy;
  static Class $class_axs_interfaces_visible_BaseDebugVisibleCommand;
  static Class $class_axs_object_beans_BaseBean;
  /**
   * Holds the ExtDbType[] class, needed only for the last parameter of saveEvent.
   */
  static Class $class_axs_util_ExtDbTypeArray;
  static Class $class_axs_interfaces_remote_AcknowledgeNotifier;
  static Class $class_axs_interfaces_setter_FieldDeviceSetter;
  static Class $class_axs_interfaces_setter_BaseSetter;
  static Class $class_axs_interfaces_setter_TamperedSensorSetter;
  static Class $class_axs_interfaces_setter_IOXSetter;
  
  /**
   * Runs once when the class is initialized, before any stub method can be called. Every method
   * below dereferences its $method_ field inside invoke and relies on this block having filled it.
   */
  static 
  {
    // Each assignment reads the cached interface Class if it is set, and otherwise loads it by
    // name and stores it. An interface used on many lines, such as FieldDeviceCommand, is
    // therefore loaded only by the first of those lines.
    try
    {
      // getMethod finds a public method by exact name and parameter types. new Class[0] selects
      // the no-argument form of acknowledge.
      $method_acknowledge_0 = ($class_axs_interfaces_remote_AlarmEmitter != null ? $class_axs_interfaces_remote_AlarmEmitter : ($class_axs_interfaces_remote_AlarmEmitter = XovisInputDevice_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[0]);
      // Short.TYPE is the primitive short class, so this matches acknowledge(short) and would not
      // match a method taking a boxed Short.
      $method_acknowledge_1 = ($class_axs_interfaces_remote_FiltrableAlarmEmitter != null ? $class_axs_interfaces_remote_FiltrableAlarmEmitter : ($class_axs_interfaces_remote_FiltrableAlarmEmitter = XovisInputDevice_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { Short.TYPE });
      
      // Integer.TYPE is used here because checkObjectSignature takes a primitive int.
      $method_checkObjectSignature_2 = ($class_axs_interfaces_command_FieldDeviceCommand != null ? $class_axs_interfaces_command_FieldDeviceCommand : ($class_axs_interfaces_command_FieldDeviceCommand = XovisInputDevice_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("checkObjectSignature", new Class[] { Integer.TYPE });
      // "[B" is the JVM descriptor name for byte[], the form Class.forName needs for an array
      // type. The result is cached in $class_byteArray.
      $method_download_3 = ($class_axs_interfaces_visible_FieldDeviceVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("download", new Class[] { $class_byteArray != null ? $class_byteArray : ($class_byteArray = XovisInputDevice_Stub.classForName("[B")) });
      $method_firmwareRelease_4 = ($class_axs_interfaces_visible_FieldDeviceVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareRelease", new Class[0]);
      // The parameter is the boxed java.lang.Integer class, not Integer.TYPE, because
      // firmwareUpdate takes an Integer object. Using the primitive type would not find the method
      // and would abort initialization.
      $method_firmwareUpdate_5 = ($class_axs_interfaces_visible_FieldDeviceVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareUpdate", new Class[] { $class_java_lang_Integer != null ? $class_java_lang_Integer : ($class_java_lang_Integer = XovisInputDevice_Stub.classForName("java.lang.Integer")) });
      
      // Byte.TYPE matches the primitive byte status bit that the stub method boxes before sending.
      $method_getAlarmCodeFromStatusBit_6 = ($class_axs_interfaces_remote_BaseRemote != null ? $class_axs_interfaces_remote_BaseRemote : ($class_axs_interfaces_remote_BaseRemote = XovisInputDevice_Stub.classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE });
      $method_getAlarmCodes_7 = ($class_axs_interfaces_remote_FiltrableAlarmEmitter != null ? $class_axs_interfaces_remote_FiltrableAlarmEmitter : ($class_axs_interfaces_remote_FiltrableAlarmEmitter = XovisInputDevice_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[0]);
      $method_getAxsBean_8 = ($class_axs_interfaces_remote_BaseRemote != null ? $class_axs_interfaces_remote_BaseRemote : ($class_axs_interfaces_remote_BaseRemote = XovisInputDevice_Stub.classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[0]);
      $method_getDownloadPercentage_9 = ($class_axs_interfaces_command_FieldDeviceCommand != null ? $class_axs_interfaces_command_FieldDeviceCommand : ($class_axs_interfaces_command_FieldDeviceCommand = XovisInputDevice_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getDownloadPercentage", new Class[0]);
      // This is the only handle resolved on XovisInputDeviceVisibleCommand. If that interface
      // stops declaring getHardwareInfo, initialization of the whole stub fails, not just this one
      // call.
      $method_getHardwareInfo_10 = ($class_axs_interfaces_visible_XovisInputDeviceVisibleCommand != null ? $class_axs_interfaces_visible_XovisInputDeviceVisibleCommand : ($class_axs_interfaces_visible_XovisInputDeviceVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.XovisInputDeviceVisibleCommand"))).getMethod("getHardwareInfo", new Class[0]);
      $method_getInfo_11 = ($class_axs_interfaces_remote_BaseRemote != null ? $class_axs_interfaces_remote_BaseRemote : ($class_axs_interfaces_remote_BaseRemote = XovisInputDevice_Stub.classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[0]);
      $method_getObjectClass_12 = ($class_axs_interfaces_command_FieldDeviceCommand != null ? $class_axs_interfaces_command_FieldDeviceCommand : ($class_axs_interfaces_command_FieldDeviceCommand = XovisInputDevice_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectClass", new Class[0]);
      $method_getObjectSignature_13 = ($class_axs_interfaces_command_FieldDeviceCommand != null ? $class_axs_interfaces_command_FieldDeviceCommand : ($class_axs_interfaces_command_FieldDeviceCommand = XovisInputDevice_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectSignature", new Class[0]);
      $method_getObjectType_14 = ($class_axs_interfaces_command_FieldDeviceCommand != null ? $class_axs_interfaces_command_FieldDeviceCommand : ($class_axs_interfaces_command_FieldDeviceCommand = XovisInputDevice_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectType", new Class[0]);
      $method_getPowerSupplyReport_15 = ($class_axs_interfaces_visible_IOXVisibleCommand != null ? $class_axs_interfaces_visible_IOXVisibleCommand : ($class_axs_interfaces_visible_IOXVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("getPowerSupplyReport", new Class[0]);
      $method_getProtocolTrace_16 = ($class_axs_interfaces_visible_FieldDeviceDebugVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceDebugVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceDebugVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[0]);
      // The input and output lookups both take a primitive int id and both come from IOXRemote.
      $method_getRemoteInputById_17 = ($class_axs_interfaces_remote_IOXRemote != null ? $class_axs_interfaces_remote_IOXRemote : ($class_axs_interfaces_remote_IOXRemote = XovisInputDevice_Stub.classForName("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteInputById", new Class[] { Integer.TYPE });
      $method_getRemoteOutputById_18 = ($class_axs_interfaces_remote_IOXRemote != null ? $class_axs_interfaces_remote_IOXRemote : ($class_axs_interfaces_remote_IOXRemote = XovisInputDevice_Stub.classForName("axs.interfaces.remote.IOXRemote"))).getMethod("getRemoteOutputById", new Class[] { Integer.TYPE });
      $method_getStatus_19 = ($class_axs_interfaces_command_BaseCommand != null ? $class_axs_interfaces_command_BaseCommand : ($class_axs_interfaces_command_BaseCommand = XovisInputDevice_Stub.classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[0]);
      $method_getTag_20 = ($class_axs_interfaces_remote_BaseRemote != null ? $class_axs_interfaces_remote_BaseRemote : ($class_axs_interfaces_remote_BaseRemote = XovisInputDevice_Stub.classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[0]);
      $method_isBatteryDisconnected_21 = ($class_axs_interfaces_remote_BatteryManager != null ? $class_axs_interfaces_remote_BatteryManager : ($class_axs_interfaces_remote_BatteryManager = XovisInputDevice_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryDisconnected", new Class[0]);
      $method_isBatteryFailure_22 = ($class_axs_interfaces_remote_BatteryManager != null ? $class_axs_interfaces_remote_BatteryManager : ($class_axs_interfaces_remote_BatteryManager = XovisInputDevice_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryFailure", new Class[0]);
      $method_isBatteryPower_23 = ($class_axs_interfaces_remote_BatteryManager != null ? $class_axs_interfaces_remote_BatteryManager : ($class_axs_interfaces_remote_BatteryManager = XovisInputDevice_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryPower", new Class[0]);
      $method_isCommunicationFailure_24 = ($class_axs_interfaces_getter_FieldDeviceGetter != null ? $class_axs_interfaces_getter_FieldDeviceGetter : ($class_axs_interfaces_getter_FieldDeviceGetter = XovisInputDevice_Stub.classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure", new Class[0]);
      $method_isDebug_25 = ($class_axs_interfaces_getter_FieldDeviceGetter != null ? $class_axs_interfaces_getter_FieldDeviceGetter : ($class_axs_interfaces_getter_FieldDeviceGetter = XovisInputDevice_Stub.classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug", new Class[0]);
      $method_isDeepDebug_26 = ($class_axs_interfaces_getter_FieldDeviceGetter != null ? $class_axs_interfaces_getter_FieldDeviceGetter : ($class_axs_interfaces_getter_FieldDeviceGetter = XovisInputDevice_Stub.classForName("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug", new Class[0]);
      $method_isDisabled_27 = ($class_axs_interfaces_getter_BaseGetter != null ? $class_axs_interfaces_getter_BaseGetter : ($class_axs_interfaces_getter_BaseGetter = XovisInputDevice_Stub.classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[0]);
      $method_isDownloadFinished_28 = ($class_axs_interfaces_command_FieldDeviceCommand != null ? $class_axs_interfaces_command_FieldDeviceCommand : ($class_axs_interfaces_command_FieldDeviceCommand = XovisInputDevice_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloadFinished", new Class[0]);
      $method_isDownloading_29 = ($class_axs_interfaces_command_FieldDeviceCommand != null ? $class_axs_interfaces_command_FieldDeviceCommand : ($class_axs_interfaces_command_FieldDeviceCommand = XovisInputDevice_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloading", new Class[0]);
      $method_isFilterEnabled_30 = ($class_axs_interfaces_remote_AlarmEmitter != null ? $class_axs_interfaces_remote_AlarmEmitter : ($class_axs_interfaces_remote_AlarmEmitter = XovisInputDevice_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[0]);
      $method_isMaintenance_31 = ($class_axs_interfaces_getter_BaseGetter != null ? $class_axs_interfaces_getter_BaseGetter : ($class_axs_interfaces_getter_BaseGetter = XovisInputDevice_Stub.classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[0]);
      $method_isNormal_32 = ($class_axs_interfaces_getter_BaseGetter != null ? $class_axs_interfaces_getter_BaseGetter : ($class_axs_interfaces_getter_BaseGetter = XovisInputDevice_Stub.classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[0]);
      $method_isPowerPresent_33 = ($class_axs_interfaces_command_FieldDeviceCommand != null ? $class_axs_interfaces_command_FieldDeviceCommand : ($class_axs_interfaces_command_FieldDeviceCommand = XovisInputDevice_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerPresent", new Class[0]);
      $method_isPowerUnknown_34 = ($class_axs_interfaces_remote_BatteryManager != null ? $class_axs_interfaces_remote_BatteryManager : ($class_axs_interfaces_remote_BatteryManager = XovisInputDevice_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("isPowerUnknown", new Class[0]);
      $method_isProtocolDebug_35 = ($class_axs_interfaces_visible_FieldDeviceDebugVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceDebugVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceDebugVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[0]);
      $method_isTamperAlarm_36 = ($class_axs_interfaces_getter_TamperedSensorGetter != null ? $class_axs_interfaces_getter_TamperedSensorGetter : ($class_axs_interfaces_getter_TamperedSensorGetter = XovisInputDevice_Stub.classForName("axs.interfaces.getter.TamperedSensorGetter"))).getMethod("isTamperAlarm", new Class[0]);
      $method_isTamperBoxAlarm_37 = ($class_axs_interfaces_getter_IOXGetter != null ? $class_axs_interfaces_getter_IOXGetter : ($class_axs_interfaces_getter_IOXGetter = XovisInputDevice_Stub.classForName("axs.interfaces.getter.IOXGetter"))).getMethod("isTamperBoxAlarm", new Class[0]);
      $method_isUnconfigured_38 = ($class_axs_interfaces_getter_BaseGetter != null ? $class_axs_interfaces_getter_BaseGetter : ($class_axs_interfaces_getter_BaseGetter = XovisInputDevice_Stub.classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[0]);
      // Three primitive parameters in the order byte, boolean, short. The stub method must box its
      // arguments in this same order.
      $method_notifyStatusChange_39 = ($class_axs_interfaces_remote_FiltrableAlarmEmitter != null ? $class_axs_interfaces_remote_FiltrableAlarmEmitter : ($class_axs_interfaces_remote_FiltrableAlarmEmitter = XovisInputDevice_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
      // Adding java.lang.Object as a fourth parameter selects the other overload. Any payload
      // type, or null, fits that declared parameter.
      $method_notifyStatusChange_40 = ($class_axs_interfaces_remote_FiltrableAlarmEmitter != null ? $class_axs_interfaces_remote_FiltrableAlarmEmitter : ($class_axs_interfaces_remote_FiltrableAlarmEmitter = XovisInputDevice_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, $class_java_lang_Object != null ? $class_java_lang_Object : ($class_java_lang_Object = XovisInputDevice_Stub.classForName("java.lang.Object")) });
      $method_ping_41 = ($class_axs_interfaces_remote_IProxy != null ? $class_axs_interfaces_remote_IProxy : ($class_axs_interfaces_remote_IProxy = XovisInputDevice_Stub.classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[0]);
      $method_reboot_42 = ($class_axs_interfaces_visible_FieldDeviceVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("reboot", new Class[0]);
      // Boolean.TYPE matches reboot(boolean), which is declared on FieldDeviceCommand, not on
      // FieldDeviceVisibleCommand where reboot() comes from.
      $method_reboot_43 = ($class_axs_interfaces_command_FieldDeviceCommand != null ? $class_axs_interfaces_command_FieldDeviceCommand : ($class_axs_interfaces_command_FieldDeviceCommand = XovisInputDevice_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("reboot", new Class[] { Boolean.TYPE });
      $method_resetDebug_44 = ($class_axs_interfaces_visible_FieldDeviceVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDebug", new Class[0]);
      $method_resetDeepDebug_45 = ($class_axs_interfaces_visible_FieldDeviceVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDeepDebug", new Class[0]);
      $method_resetProtocolDebug_46 = ($class_axs_interfaces_visible_FieldDeviceDebugVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceDebugVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceDebugVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[0]);
      // This is the only handle taken from BaseDebugVisibleCommand.
      $method_restartModule_47 = ($class_axs_interfaces_visible_BaseDebugVisibleCommand != null ? $class_axs_interfaces_visible_BaseDebugVisibleCommand : ($class_axs_interfaces_visible_BaseDebugVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[0]);
      // The seven parameter classes must follow saveEvent's declared order.
      // "[Laxs.util.ExtDbType;" is the JVM descriptor for an ExtDbType array. A mismatch in type
      // or position raises NoSuchMethodException during initialization.
      $method_saveEvent_48 = ($class_axs_interfaces_remote_FiltrableAlarmEmitter != null ? $class_axs_interfaces_remote_FiltrableAlarmEmitter : ($class_axs_interfaces_remote_FiltrableAlarmEmitter = XovisInputDevice_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { $class_axs_object_beans_BaseBean != null ? $class_axs_object_beans_BaseBean : ($class_axs_object_beans_BaseBean = XovisInputDevice_Stub.classForName("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, $class_java_lang_Object != null ? $class_java_lang_Object : ($class_java_lang_Object = XovisInputDevice_Stub.classForName("java.lang.Object")), Long.TYPE, $class_axs_util_ExtDbTypeArray != null ? $class_axs_util_ExtDbTypeArray : ($class_axs_util_ExtDbTypeArray = XovisInputDevice_Stub.classForName("[Laxs.util.ExtDbType;")) });
      $method_sendConfiguration_49 = ($class_axs_interfaces_visible_FieldDeviceVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[0]);
      $method_sendRequestStatus_50 = ($class_axs_interfaces_visible_FieldDeviceVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendRequestStatus", new Class[0]);
      // The notifier setter and unsetter both resolve with the AcknowledgeNotifier interface as
      // their single parameter type.
      $method_setAcknowledgeNotifier_51 = ($class_axs_interfaces_remote_AlarmEmitter != null ? $class_axs_interfaces_remote_AlarmEmitter : ($class_axs_interfaces_remote_AlarmEmitter = XovisInputDevice_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { $class_axs_interfaces_remote_AcknowledgeNotifier != null ? $class_axs_interfaces_remote_AcknowledgeNotifier : ($class_axs_interfaces_remote_AcknowledgeNotifier = XovisInputDevice_Stub.classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
      $method_setBatteryDisconnected_52 = ($class_axs_interfaces_remote_BatteryManager != null ? $class_axs_interfaces_remote_BatteryManager : ($class_axs_interfaces_remote_BatteryManager = XovisInputDevice_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryDisconnected", new Class[] { Boolean.TYPE });
      $method_setBatteryFailure_53 = ($class_axs_interfaces_remote_BatteryManager != null ? $class_axs_interfaces_remote_BatteryManager : ($class_axs_interfaces_remote_BatteryManager = XovisInputDevice_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryFailure", new Class[] { Boolean.TYPE });
      $method_setBatteryPower_54 = ($class_axs_interfaces_remote_BatteryManager != null ? $class_axs_interfaces_remote_BatteryManager : ($class_axs_interfaces_remote_BatteryManager = XovisInputDevice_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryPower", new Class[] { Boolean.TYPE });
      $method_setCommunicationFailure_55 = ($class_axs_interfaces_setter_FieldDeviceSetter != null ? $class_axs_interfaces_setter_FieldDeviceSetter : ($class_axs_interfaces_setter_FieldDeviceSetter = XovisInputDevice_Stub.classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] { Boolean.TYPE });
      $method_setDebug_56 = ($class_axs_interfaces_setter_FieldDeviceSetter != null ? $class_axs_interfaces_setter_FieldDeviceSetter : ($class_axs_interfaces_setter_FieldDeviceSetter = XovisInputDevice_Stub.classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", new Class[] { Boolean.TYPE });
      $method_setDeepDebug_57 = ($class_axs_interfaces_setter_FieldDeviceSetter != null ? $class_axs_interfaces_setter_FieldDeviceSetter : ($class_axs_interfaces_setter_FieldDeviceSetter = XovisInputDevice_Stub.classForName("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", new Class[] { Boolean.TYPE });
      $method_setDisabled_58 = ($class_axs_interfaces_setter_BaseSetter != null ? $class_axs_interfaces_setter_BaseSetter : ($class_axs_interfaces_setter_BaseSetter = XovisInputDevice_Stub.classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { Boolean.TYPE });
      $method_setMaintenance_59 = ($class_axs_interfaces_setter_BaseSetter != null ? $class_axs_interfaces_setter_BaseSetter : ($class_axs_interfaces_setter_BaseSetter = XovisInputDevice_Stub.classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { Boolean.TYPE });
      $method_setNormal_60 = ($class_axs_interfaces_setter_BaseSetter != null ? $class_axs_interfaces_setter_BaseSetter : ($class_axs_interfaces_setter_BaseSetter = XovisInputDevice_Stub.classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[0]);
      // The parameter order (int, byte, int) must match the order in which setOutputById boxes its
      // values.
      $method_setOutputById_61 = ($class_axs_interfaces_visible_IOXVisibleCommand != null ? $class_axs_interfaces_visible_IOXVisibleCommand : ($class_axs_interfaces_visible_IOXVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.IOXVisibleCommand"))).getMethod("setOutputById", new Class[] { Integer.TYPE, Byte.TYPE, Integer.TYPE });
      $method_setPowerUnknown_62 = ($class_axs_interfaces_remote_BatteryManager != null ? $class_axs_interfaces_remote_BatteryManager : ($class_axs_interfaces_remote_BatteryManager = XovisInputDevice_Stub.classForName("axs.interfaces.remote.BatteryManager"))).getMethod("setPowerUnknown", new Class[] { Boolean.TYPE });
      // setProtocolDebug is looked up with no parameters, unlike setDebug and setDeepDebug, which
      // take a boolean.
      $method_setProtocolDebug_63 = ($class_axs_interfaces_visible_FieldDeviceDebugVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceDebugVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceDebugVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[0]);
      $method_setTamperAlarm_64 = ($class_axs_interfaces_setter_TamperedSensorSetter != null ? $class_axs_interfaces_setter_TamperedSensorSetter : ($class_axs_interfaces_setter_TamperedSensorSetter = XovisInputDevice_Stub.classForName("axs.interfaces.setter.TamperedSensorSetter"))).getMethod("setTamperAlarm", new Class[] { Boolean.TYPE });
      $method_setTamperBoxAlarm_65 = ($class_axs_interfaces_setter_IOXSetter != null ? $class_axs_interfaces_setter_IOXSetter : ($class_axs_interfaces_setter_IOXSetter = XovisInputDevice_Stub.classForName("axs.interfaces.setter.IOXSetter"))).getMethod("setTamperBoxAlarm", new Class[] { Boolean.TYPE });
      $method_setUnconfigured_66 = ($class_axs_interfaces_setter_BaseSetter != null ? $class_axs_interfaces_setter_BaseSetter : ($class_axs_interfaces_setter_BaseSetter = XovisInputDevice_Stub.classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
      $method_startDebug_67 = ($class_axs_interfaces_visible_FieldDeviceVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDebug", new Class[0]);
      $method_startDeepDebug_68 = ($class_axs_interfaces_visible_FieldDeviceVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDeepDebug", new Class[0]);
      $method_stopDownload_69 = ($class_axs_interfaces_command_FieldDeviceCommand != null ? $class_axs_interfaces_command_FieldDeviceCommand : ($class_axs_interfaces_command_FieldDeviceCommand = XovisInputDevice_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("stopDownload", new Class[0]);
      $method_suspendApplication_70 = ($class_axs_interfaces_command_FieldDeviceCommand != null ? $class_axs_interfaces_command_FieldDeviceCommand : ($class_axs_interfaces_command_FieldDeviceCommand = XovisInputDevice_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("suspendApplication", new Class[] { Boolean.TYPE });
      $method_syncDateTime_71 = ($class_axs_interfaces_command_FieldDeviceCommand != null ? $class_axs_interfaces_command_FieldDeviceCommand : ($class_axs_interfaces_command_FieldDeviceCommand = XovisInputDevice_Stub.classForName("axs.interfaces.command.FieldDeviceCommand"))).getMethod("syncDateTime", new Class[0]);
      $method_unsetAcknowledgeNotifier_72 = ($class_axs_interfaces_remote_AlarmEmitter != null ? $class_axs_interfaces_remote_AlarmEmitter : ($class_axs_interfaces_remote_AlarmEmitter = XovisInputDevice_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { $class_axs_interfaces_remote_AcknowledgeNotifier != null ? $class_axs_interfaces_remote_AcknowledgeNotifier : ($class_axs_interfaces_remote_AcknowledgeNotifier = XovisInputDevice_Stub.classForName("axs.interfaces.remote.AcknowledgeNotifier")) });
      $method_wink_73 = ($class_axs_interfaces_visible_FieldDeviceVisibleCommand != null ? $class_axs_interfaces_visible_FieldDeviceVisibleCommand : ($class_axs_interfaces_visible_FieldDeviceVisibleCommand = XovisInputDevice_Stub.classForName("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("wink", new Class[0]);
    }
    catch (NoSuchMethodException e)
    {
      // NoSuchMethodError is an Error, so class initialization fails with it directly, and later
      // uses of the class get NoClassDefFoundError. A missing class reported by classForName
      // escapes the same way, because this catch covers only NoSuchMethodException.
      throw new NoSuchMethodError("stub class initialization failed");
    }
  }
  
  /**
   * The given RemoteRef is stored by RemoteStub in the inherited ref field. Every method below
   * calls invoke on that field, so all calls made through one stub share a single reference.
   */
  public XovisInputDevice_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  /**
   * Its handle comes from AlarmEmitter and takes no parameters, so null is passed as the argument
   * list instead of an empty array. The reply is cast to Integer and unboxed. A null reply
   * therefore throws NullPointerException, and a reply of another type throws ClassCastException.
   */
  public int acknowledge()
    throws RemoteException
  {
    try
    {
      // The long key identifies this method to the remote side, so it must stay paired with
      // $method_acknowledge_0. Changing one without the other would send a key that no longer
      // matches the handle.
      return ((Integer)ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L)).intValue();
    }
    catch (RuntimeException e)
    {
      // Unchecked exceptions, including cast and unboxing failures on the reply, are rethrown as
      // they are, so callers see the original type.
      throw e;
    }
    catch (RemoteException e)
    {
      // RemoteException is declared by the method, so transport and remote failures reach the
      // caller unchanged. This catch must stay above the catch of Exception, or the code will not
      // compile.
      throw e;
    }
    catch (Exception e)
    {
      // No other checked exception fits the throws clause, so it is wrapped. UnexpectedException
      // is itself a RemoteException, so callers still handle a single type. Errors are not caught
      // and propagate directly.
      throw new UnexpectedException("undeclared checked exception", e);
    }
    
  }
  
  /**
   * An overload with its own handle and key, told apart from acknowledge() by the short parameter
   * type. The code is boxed into a Short because invoke accepts only objects in its argument
   * array.
   */
  public int acknowledge(short code)
    throws RemoteException
  {
    try
    {
      return ((Integer)ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(code) }, 7339895743229313096L)).intValue();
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
   * The int signature is boxed to Integer for the argument array, while its handle was found with
   * Integer.TYPE. The Boolean reply is unboxed, so a null reply throws NullPointerException
   * instead of returning false.
   */
  public boolean checkObjectSignature(int signature)
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_checkObjectSignature_2, new Object[] { new Integer(signature) }, 1557155394019553417L)).booleanValue();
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
  
  // Loads a class by name, turning a missing class into a linkage error.
  static Class classForName(String className)
  {
    try
    {
      // Class.forName with one argument uses the class loader of this stub, so every name resolved
      // here must be visible to that loader.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // Converting to an unchecked Error lets the static initializer call this method without
      // handling ClassNotFoundException, which its own catch does not cover.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * The array goes into the argument list exactly as given, with no length or null check. An empty
   * or null array is forwarded unchanged, and the Boolean reply is unboxed.
   */
  public boolean download(byte[] data)
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_download_3, new Object[] { data }, 7068554930471579152L)).booleanValue();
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
   * The reply is cast to String. Unlike the primitive-returning methods, a null reply comes back
   * as null instead of throwing.
   */
  public String firmwareRelease()
    throws RemoteException
  {
    try
    {
      return (String)ref.invoke(this, $method_firmwareRelease_4, null, 8954371640006230322L);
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
   * Takes a boxed Integer, matching the lookup, so the value is placed in the array directly and a
   * null version is forwarded rather than failing here. The Boolean reply is unboxed.
   */
  public boolean firmwareUpdate(Integer version)
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_firmwareUpdate_5, new Object[] { version }, -4922211662719693883L)).booleanValue();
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
   * Resolved on BaseRemote. For example, passing 3 sends Byte 3 across, and a reply of Short 17
   * comes back as the primitive 17.
   */
  public short getAlarmCodeFromStatusBit(byte statusBit)
    throws RemoteException
  {
    try
    {
      return ((Short)ref.invoke(this, $method_getAlarmCodeFromStatusBit_6, new Object[] { new Byte(statusBit) }, 9053204085992152602L)).shortValue();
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
   * The reply is cast straight to AlarmCode[]. An array of another component type throws
   * ClassCastException, while an empty or null array passes through unchanged.
   */
  public AlarmCode[] getAlarmCodes()
    throws RemoteException
  {
    try
    {
      return (AlarmCode[])ref.invoke(this, $method_getAlarmCodes_7, null, -8194132267101360462L);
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
   * Resolved on BaseRemote. The object in the reply is returned by cast, and this stub keeps no
   * copy or cache of it between calls.
   */
  public AxsBean getAxsBean()
    throws RemoteException
  {
    try
    {
      return (AxsBean)ref.invoke(this, $method_getAxsBean_8, null, 547752196132102964L);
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
   * Unboxes an Integer reply. The stub does no range check, so the caller gets whatever int the
   * remote call returned.
   */
  public int getDownloadPercentage()
    throws RemoteException
  {
    try
    {
      return ((Integer)ref.invoke(this, $method_getDownloadPercentage_9, null, -7269611672856335757L)).intValue();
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
   * The String reply is cast and returned, and null passes through as null.
   */
  public String getHardwareInfo()
    throws RemoteException
  {
    try
    {
      return (String)ref.invoke(this, $method_getHardwareInfo_10, null, 6970181024964469758L);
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
   * Resolved on BaseRemote and cast to Informations. A reply of any other class fails with
   * ClassCastException.
   */
  public Informations getInfo()
    throws RemoteException
  {
    try
    {
      return (Informations)ref.invoke(this, $method_getInfo_11, null, -8464189190294696250L);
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
   * Unboxes a Byte reply. Java bytes are signed, so the result lies between -128 and 127.
   */
  public byte getObjectClass()
    throws RemoteException
  {
    try
    {
      return ((Byte)ref.invoke(this, $method_getObjectClass_12, null, 2400284462707533269L)).byteValue();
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
   * Returns a short, while checkObjectSignature takes an int. A short widened to an int keeps its
   * sign, so a short of -1 becomes the int -1, not 65535.
   */
  public short getObjectSignature()
    throws RemoteException
  {
    try
    {
      return ((Short)ref.invoke(this, $method_getObjectSignature_13, null, -5079160565046903710L)).shortValue();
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
   * Uses the same Byte unboxing as getObjectClass, but with its own handle and key, both resolved
   * from FieldDeviceCommand.
   */
  public byte getObjectType()
    throws RemoteException
  {
    try
    {
      return ((Byte)ref.invoke(this, $method_getObjectType_14, null, 5493189301709066163L)).byteValue();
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
   * Resolved on IOXVisibleCommand. The String reply is cast and returned with no further checks.
   */
  public String getPowerSupplyReport()
    throws RemoteException
  {
    try
    {
      return (String)ref.invoke(this, $method_getPowerSupplyReport_15, null, 7521027092509566606L);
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
   * The reply is cast to LogEntrySet. This is the only method here whose result is a logger type.
   */
  public LogEntrySet getProtocolTrace()
    throws RemoteException
  {
    try
    {
      return (LogEntrySet)ref.invoke(this, $method_getProtocolTrace_16, null, 8781530386347786184L);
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
   * The id is boxed to Integer. The reply is cast to the general IRemote type, whereas the output
   * lookup casts to IORemote.
   */
  public IRemote getRemoteInputById(int id)
    throws RemoteException
  {
    try
    {
      return (IRemote)ref.invoke(this, $method_getRemoteInputById_17, new Object[] { new Integer(id) }, -1066489308510968086L);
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
   * Mirrors getRemoteInputById but narrows the reply to IORemote, so a reply that is only an
   * IRemote fails the cast with ClassCastException.
   */
  public IORemote getRemoteOutputById(int id)
    throws RemoteException
  {
    try
    {
      return (IORemote)ref.invoke(this, $method_getRemoteOutputById_18, new Object[] { new Integer(id) }, -715944256634881843L);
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
   * Resolved on BaseCommand. The reply object is returned by cast, and a null reply returns null.
   */
  public Status getStatus()
    throws RemoteException
  {
    try
    {
      return (Status)ref.invoke(this, $method_getStatus_19, null, 1354475785114803452L);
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
   * Sends no arguments and returns the String reply by cast.
   */
  public String getTag()
    throws RemoteException
  {
    try
    {
      return (String)ref.invoke(this, $method_getTag_20, null, -6771640186812865738L);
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
   * Each battery getter resolves its handle on BatteryManager, sends no arguments and unboxes a
   * Boolean reply.
   */
  public boolean isBatteryDisconnected()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isBatteryDisconnected_21, null, -7339227791433527919L)).booleanValue();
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
   * Follows the same pattern as isBatteryDisconnected. Only its handle and key differ, and those
   * two must change together.
   */
  public boolean isBatteryFailure()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isBatteryFailure_22, null, -10763058537344349L)).booleanValue();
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
   * A null reply makes booleanValue throw NullPointerException rather than return false.
   */
  public boolean isBatteryPower()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isBatteryPower_23, null, 6909272878747646011L)).booleanValue();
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
   * Resolved on FieldDeviceGetter, like the isDebug and isDeepDebug queries that follow.
   */
  public boolean isCommunicationFailure()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isCommunicationFailure_24, null, 5022468809669797327L)).booleanValue();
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
   * The result is not cached, so each call is a new remote round trip with a null argument list.
   */
  public boolean isDebug()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isDebug_25, null, -207604931764522218L)).booleanValue();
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
   * A separate query from isDebug with its own key. The stub keeps no link between the two flags.
   */
  public boolean isDeepDebug()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isDeepDebug_26, null, -8056675390306621628L)).booleanValue();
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
   * Resolved on BaseGetter, together with isMaintenance, isNormal and isUnconfigured.
   */
  public boolean isDisabled()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isDisabled_27, null, 662154894340550194L)).booleanValue();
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
   * Both download-state queries go through FieldDeviceCommand, while download itself was resolved
   * on FieldDeviceVisibleCommand. The stub sends each as an independent call.
   */
  public boolean isDownloadFinished()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isDownloadFinished_28, null, 6900350027615920858L)).booleanValue();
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
   * Unboxes the Boolean reply, and a null reply throws NullPointerException.
   */
  public boolean isDownloading()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isDownloading_29, null, -4267973431989603068L)).booleanValue();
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
   * Its handle comes from AlarmEmitter, while getAlarmCodes and acknowledge(short) come from
   * FiltrableAlarmEmitter.
   */
  public boolean isFilterEnabled()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isFilterEnabled_30, null, -7019468812258583758L)).booleanValue();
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
   * The read side of setMaintenance(boolean). Both are declared on the base getter and setter
   * interfaces.
   */
  public boolean isMaintenance()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isMaintenance_31, null, -5423629433026162316L)).booleanValue();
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
   * Pairs with setNormal(), which takes no argument. This query returns the unboxed Boolean reply.
   */
  public boolean isNormal()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isNormal_32, null, -5795505098630528714L)).booleanValue();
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
   * Resolved on FieldDeviceCommand, whereas isPowerUnknown below comes from BatteryManager.
   */
  public boolean isPowerPresent()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isPowerPresent_33, null, 3193353398553952414L)).booleanValue();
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
   * The read side of setPowerUnknown(boolean). Both handles are resolved on BatteryManager.
   */
  public boolean isPowerUnknown()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isPowerUnknown_34, null, -9027011399069475469L)).booleanValue();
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
   * Resolved on FieldDeviceDebugVisibleCommand, together with getProtocolTrace, setProtocolDebug
   * and resetProtocolDebug.
   */
  public boolean isProtocolDebug()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isProtocolDebug_35, null, -3246197451880386495L)).booleanValue();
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
   * Its handle comes from TamperedSensorGetter, and the matching setter from TamperedSensorSetter.
   */
  public boolean isTamperAlarm()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isTamperAlarm_36, null, 8752018610478375279L)).booleanValue();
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
   * Its handle comes from IOXGetter, separate from the TamperedSensorGetter used by isTamperAlarm.
   */
  public boolean isTamperBoxAlarm()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isTamperBoxAlarm_37, null, -2078010289758410735L)).booleanValue();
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
   * The read side of setUnconfigured(boolean). Both come from the base getter and setter
   * interfaces.
   */
  public boolean isUnconfigured()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_isUnconfigured_38, null, -8644401336018997099L)).booleanValue();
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
   * The boolean is sent as the shared Boolean.TRUE or Boolean.FALSE instance, while the byte and
   * short are boxed into new objects. The invoke result is ignored because the method is void.
   */
  public void notifyStatusChange(byte statusBit, boolean active, short code)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_notifyStatusChange_39, new Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(code) }, 654801846305397670L);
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
   * Adds an Object payload, placed in the array unchanged. If RMI cannot marshal the payload,
   * invoke reports it as a RemoteException, which the second catch passes on.
   */
  public void notifyStatusChange(byte statusBit, boolean active, short code, Object data)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_notifyStatusChange_40, new Object[] { new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(code), data }, -8182346249501178920L);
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
   * Takes nothing and returns nothing, so a normal return only shows that the remote call
   * completed. A failure surfaces as RemoteException.
   */
  public void ping()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_ping_41, null, 5866401369815527589L);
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
   * Its handle comes from FieldDeviceVisibleCommand, and the reply is discarded.
   */
  public void reboot()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_reboot_42, null, -1478250872250398502L);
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
   * The boolean overload has a separate handle from FieldDeviceCommand and a separate key. The
   * value is sent as a shared Boolean constant.
   */
  public void reboot(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_reboot_43, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -5513349967527002017L);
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
   * Sends a no-argument call and ignores the void result.
   */
  public void resetDebug()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_resetDebug_44, null, 3698627088023274695L);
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
   * Has its own handle and key, distinct from resetDebug, although both are resolved on
   * FieldDeviceVisibleCommand.
   */
  public void resetDeepDebug()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_resetDeepDebug_45, null, -8217067694775415664L);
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
   * Resolved on FieldDeviceDebugVisibleCommand, unlike the other two reset calls.
   */
  public void resetProtocolDebug()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_resetProtocolDebug_46, null, 3399808332465728207L);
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
   * Unlike the other debug commands, which are void, this one unboxes a Boolean reply, so a null
   * reply throws NullPointerException.
   */
  public boolean restartModule()
    throws RemoteException
  {
    try
    {
      return ((Boolean)ref.invoke(this, $method_restartModule_47, null, -897252165574483717L)).booleanValue();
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
   * Packs seven arguments in declared order: the bean, the boxed id and code, a shared Boolean,
   * the payload, the boxed long time and the type array. The order must match the lookup, because
   * RMI pairs arguments with parameter types by position.
   */
  public void saveEvent(BaseBean bean, int id, short code, boolean active, Object data, long time, ExtDbType[] types)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_saveEvent_48, new Object[] { bean, new Integer(id), new Short(code), active ? Boolean.TRUE : Boolean.FALSE, data, new Long(time), types }, 1921718741641641349L);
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
   * Sends no arguments. The stub only forwards the call and ignores the void result.
   */
  public void sendConfiguration()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_sendConfiguration_49, null, -143963778381659584L);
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
   * Resolved on FieldDeviceVisibleCommand, like sendConfiguration, with its own key.
   */
  public void sendRequestStatus()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_sendRequestStatus_50, null, -6672833850305724601L);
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
   * The notifier is placed in the argument array as given, and the stub keeps no reference to it.
   * The AcknowledgeNotifier in the reply is returned by cast.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
    throws RemoteException
  {
    try
    {
      return (AcknowledgeNotifier)ref.invoke(this, $method_setAcknowledgeNotifier_51, new Object[] { notifier }, 748267450445004120L);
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
   * Each boolean setter sends the shared Boolean constant for its value and discards the void
   * result.
   */
  public void setBatteryDisconnected(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setBatteryDisconnected_52, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 7089729238425544307L);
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
   * Resolved on BatteryManager, with a key that differs from the other two battery setters.
   */
  public void setBatteryFailure(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setBatteryFailure_53, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8397089907322656699L);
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
   * The last of the three battery setters. Its handle and key must stay paired.
   */
  public void setBatteryPower(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setBatteryPower_54, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 6885568268677730380L);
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
   * Resolved on FieldDeviceSetter, like setDebug and setDeepDebug.
   */
  public void setCommunicationFailure(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setCommunicationFailure_55, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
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
   * The write side of isDebug. Here the flag is sent as a boolean, not as a separate start or
   * reset command.
   */
  public void setDebug(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDebug_56, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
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
   * Forwards the flag for deep debug under its own key, with no local check against the current
   * isDeepDebug value.
   */
  public void setDeepDebug(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDeepDebug_57, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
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
   * Resolved on BaseSetter. The flag travels as Boolean.TRUE or Boolean.FALSE.
   */
  public void setDisabled(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setDisabled_58, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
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
   * Sends the maintenance flag through the same boxing and forwarding steps as setDisabled.
   */
  public void setMaintenance(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setMaintenance_59, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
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
   * The only BaseSetter method here that takes no argument, so null is passed as the argument
   * list.
   */
  public void setNormal()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setNormal_60, null, 5406183078583716270L);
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
   * Sends id, state and time boxed as Integer, Byte and Integer to match the (int, byte, int)
   * lookup. Swapping id and time would still compile but send the wrong values, because both are
   * int.
   */
  public void setOutputById(int id, byte state, int time)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setOutputById_61, new Object[] { new Integer(id), new Byte(state), new Integer(time) }, -1486683787602156682L);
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
   * Resolved on BatteryManager. It is the write side of isPowerUnknown.
   */
  public void setPowerUnknown(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setPowerUnknown_62, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -4230039559157260203L);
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
   * Takes no flag, unlike setDebug and setDeepDebug. Its counterpart is resetProtocolDebug.
   */
  public void setProtocolDebug()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setProtocolDebug_63, null, 174425988617222904L);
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
   * Resolved on TamperedSensorSetter and sends the flag as a shared Boolean.
   */
  public void setTamperAlarm(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setTamperAlarm_64, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, 95529648021081921L);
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
   * Resolved on IOXSetter, separate from the tamper setter above.
   */
  public void setTamperBoxAlarm(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setTamperBoxAlarm_65, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -8750136990724895926L);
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
   * Resolved on BaseSetter, with the boolean boxed as a shared constant.
   */
  public void setUnconfigured(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_setUnconfigured_66, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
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
   * Sends a no-argument call. Its counterpart is resetDebug.
   */
  public void startDebug()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_startDebug_67, null, -5692306375875659956L);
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
   * Forwards with null arguments under its own key. Its counterpart is resetDeepDebug.
   */
  public void startDeepDebug()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_startDeepDebug_68, null, -437370711424317472L);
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
   * Resolved on FieldDeviceCommand and sends no arguments.
   */
  public void stopDownload()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_stopDownload_69, null, 2314556923881650175L);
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
   * The boolean is sent as a shared Boolean constant, and the void result is discarded.
   */
  public void suspendApplication(boolean value)
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_suspendApplication_70, new Object[] { value ? Boolean.TRUE : Boolean.FALSE }, -7792316067544261673L);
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
   * Sends no arguments, so this stub passes no local clock value.
   */
  public void syncDateTime()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_syncDateTime_71, null, 723087487344099435L);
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
   * Mirrors setAcknowledgeNotifier with its own key. The notifier is passed as given, and the
   * reply is cast to AcknowledgeNotifier.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
    throws RemoteException
  {
    try
    {
      return (AcknowledgeNotifier)ref.invoke(this, $method_unsetAcknowledgeNotifier_72, new Object[] { notifier }, -6667698203507052596L);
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
   * Resolved on FieldDeviceVisibleCommand and sent with no arguments. Like every method here, it
   * lets RemoteException and runtime exceptions through and wraps anything else.
   */
  public void wink()
    throws RemoteException
  {
    try
    {
      ref.invoke(this, $method_wink_73, null, -7120793301847285267L);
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
