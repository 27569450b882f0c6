/*
 * Forwards the XioRemote calls made on this side to a remote object through the RemoteRef held by
 * the RemoteStub superclass. A static initializer runs once per class load and resolves a
 * java.lang.reflect.Method for each remote operation. It looks up each interface class by name
 * through class$ and caches it in the class$ and array$ fields. Each proxy method boxes its
 * primitive arguments into an Object array and passes it, with its cached Method and a fixed long,
 * to ref.invoke, then casts or unboxes the reply. RuntimeException and RemoteException propagate
 * unchanged, while any other checked exception is wrapped in java.rmi.UnexpectedException.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.XioRemote;
import axs.object.beans.BaseBean;
import axs.util.ExtDbType;

/**
 * The only instance state is the RemoteRef inherited through RemoteStub. Every other field is
 * static and is assigned during class initialization, so a constructed stub has nothing left to
 * set up before its first call.
 */
public final class XioRemoteProxy_Stub extends java.rmi.server.RemoteStub implements XioRemote

{
    /**
     * Serialization version of the stub itself, which is Serializable through RemoteObject. A
     * serialized stub carrying a different value is refused when it is read back, so change it
     * only together with every peer that exchanges these stubs.
     */
    private static final long serialVersionUID = 2L;
	
    /**
     * Cached handles to the remote operations, one per proxy method. Each handle is used in
     * exactly one proxy method together with one fixed long. The numeric suffix only keeps the
     * names distinct, so the two acknowledge overloads become _0 and _1.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;

    /**
     * Separate handle for the acknowledge(short) overload, which is looked up on
     * FiltrableAlarmEmitter rather than AlarmEmitter. Overloads need their own Method because
     * getMethod matches the exact parameter list.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;

    private static java.lang.reflect.Method $method_collectData_2;

    private static java.lang.reflect.Method $method_download_3;

    private static java.lang.reflect.Method $method_dropDateTime_4;

    private static java.lang.reflect.Method $method_firmwareUpdate_5;

    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_6;

    private static java.lang.reflect.Method $method_getAlarmCodes_7;

    /**
     * Handle for getAxsBean, resolved against BaseRemote; its proxy casts the reply to AxsBean.
     */
    private static java.lang.reflect.Method $method_getAxsBean_8;

    private static java.lang.reflect.Method $method_getFwVersion_9;

    private static java.lang.reflect.Method $method_getHardwareInfo_10;

    private static java.lang.reflect.Method $method_getInfo_11;

    private static java.lang.reflect.Method $method_getProtocolTrace_12;

    private static java.lang.reflect.Method $method_getResolvedIpAddress_13;

    private static java.lang.reflect.Method $method_getStatus_14;

    private static java.lang.reflect.Method $method_getTag_15;

    private static java.lang.reflect.Method $method_isBufferFull_16;

    private static java.lang.reflect.Method $method_isBufferQuiteFull_17;

    private static java.lang.reflect.Method $method_isCommunicationFailure_18;

    private static java.lang.reflect.Method $method_isDataCollectionAnomaly_19;

    private static java.lang.reflect.Method $method_isDebug_20;

    private static java.lang.reflect.Method $method_isDeepDebug_21;

    private static java.lang.reflect.Method $method_isDialup_22;

    private static java.lang.reflect.Method $method_isDisabled_23;

    private static java.lang.reflect.Method $method_isFilterEnabled_24;

    private static java.lang.reflect.Method $method_isHasTransactions_25;

    private static java.lang.reflect.Method $method_isMaintenance_26;

    private static java.lang.reflect.Method $method_isNeedSyncTime_27;

    private static java.lang.reflect.Method $method_isNormal_28;

    private static java.lang.reflect.Method $method_isPauseDataCollection_29;

    private static java.lang.reflect.Method $method_isProtocolDebug_30;

    private static java.lang.reflect.Method $method_isUnconfigured_31;

    private static java.lang.reflect.Method $method_logDump_32;

    private static java.lang.reflect.Method $method_memoryDump_33;

    /**
     * Handle for the three-argument notifyStatusChange (byte, boolean, short).
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_34;

    /**
     * Handle for the four-argument notifyStatusChange, which adds a trailing Object to the three
     * parameters of the overload above.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_35;

    private static java.lang.reflect.Method $method_openEntryOneShot_36;

    private static java.lang.reflect.Method $method_openExitOneShot_37;

    private static java.lang.reflect.Method $method_pauseDataCollection_38;

    private static java.lang.reflect.Method $method_ping_39;

    private static java.lang.reflect.Method $method_reboot_40;

    private static java.lang.reflect.Method $method_recover_41;

    private static java.lang.reflect.Method $method_resetDebug_42;

    private static java.lang.reflect.Method $method_resetDeepDebug_43;

    private static java.lang.reflect.Method $method_resetProtocolDebug_44;

    private static java.lang.reflect.Method $method_resetTables_45;

    private static java.lang.reflect.Method $method_restartDataCollection_46;

    private static java.lang.reflect.Method $method_restartModule_47;

    /**
     * Handle for saveEvent, the widest operation here with seven parameters; its lookup and its
     * proxy must agree on their order.
     */
    private static java.lang.reflect.Method $method_saveEvent_48;

    private static java.lang.reflect.Method $method_sendConfiguration_49;

    private static java.lang.reflect.Method $method_sendFile_50;

    /**
     * Handle for registering an AcknowledgeNotifier; its counterpart for removal is the last
     * handle in the list.
     */
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_51;

    private static java.lang.reflect.Method $method_setBufferFull_52;

    private static java.lang.reflect.Method $method_setBufferQuiteFull_53;

    private static java.lang.reflect.Method $method_setCommunicationFailure_54;

    private static java.lang.reflect.Method $method_setDataCollectionAnomaly_55;

    private static java.lang.reflect.Method $method_setDebug_56;

    private static java.lang.reflect.Method $method_setDeepDebug_57;

    private static java.lang.reflect.Method $method_setDisabled_58;

    private static java.lang.reflect.Method $method_setEmergency_59;

    private static java.lang.reflect.Method $method_setGateControlOff_60;

    private static java.lang.reflect.Method $method_setHasTransactions_61;

    private static java.lang.reflect.Method $method_setLock_62;

    private static java.lang.reflect.Method $method_setMaintenance_63;

    private static java.lang.reflect.Method $method_setNeedSyncTime_64;

    private static java.lang.reflect.Method $method_setNormal_65;

    private static java.lang.reflect.Method $method_setOpen_66;

    private static java.lang.reflect.Method $method_setPauseDataCollection_67;

    private static java.lang.reflect.Method $method_setProtocolDebug_68;

    private static java.lang.reflect.Method $method_setUnconfigured_69;

    private static java.lang.reflect.Method $method_startDebug_70;

    private static java.lang.reflect.Method $method_startDeepDebug_71;

    private static java.lang.reflect.Method $method_syncDateTime_72;

    /**
     * Handle for unsetAcknowledgeNotifier, which takes the same single AcknowledgeNotifier
     * parameter as the registration handle.
     */
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_73;

    // Lazily resolved classes used to look up the remote methods above
    static java.lang.Class class$axs$interfaces$remote$AlarmEmitter;

    /**
     * FiltrableAlarmEmitter is the lookup target for the alarm-code, status-notification,
     * event-saving and short-argument acknowledge operations.
     */
    static java.lang.Class class$axs$interfaces$remote$FiltrableAlarmEmitter;

    /**
     * FtDeviceVisibleCommand is the lookup target only for collectData and sendConfiguration.
     */
    static java.lang.Class class$axs$interfaces$visible$FtDeviceVisibleCommand;

    /**
     * X1DeviceVisibleCommand is named by more lookups than any other interface here, so caching it
     * avoids repeated Class.forName calls during initialization.
     */
    static java.lang.Class class$axs$interfaces$visible$X1DeviceVisibleCommand;

    /**
     * Class object for byte[], resolved from the JVM binary name "[B" because class$ goes through
     * Class.forName, which takes binary names. The download and sendFile lookups share it.
     */
    static java.lang.Class array$B;

    static java.lang.Class class$axs$interfaces$visible$LegacyDeviceVisibleCommand;

    /**
     * Wrapper class Integer, not the primitive Integer.TYPE, because firmwareUpdate takes
     * java.lang.Integer. Using the other one would make getMethod throw NoSuchMethodException.
     */
    static java.lang.Class class$java$lang$Integer;

    static java.lang.Class class$axs$interfaces$remote$BaseRemote;

    static java.lang.Class class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;

    static java.lang.Class class$axs$interfaces$command$BaseCommand;

    static java.lang.Class class$axs$interfaces$getter$LegacyDeviceGetter;

    static java.lang.Class class$axs$interfaces$command$LegacyDeviceCommand;

    static java.lang.Class class$axs$interfaces$getter$BaseGetter;

    /**
     * Object class, used as the last parameter type of the four-argument notifyStatusChange and
     * the fifth parameter type of saveEvent.
     */
    static java.lang.Class class$java$lang$Object;

    static java.lang.Class class$axs$interfaces$visible$GateLogicVisibleCommand;

    static java.lang.Class class$axs$interfaces$remote$IProxy;

    static java.lang.Class class$axs$interfaces$visible$BaseDebugVisibleCommand;

    /**
     * BaseBean class, the first parameter type of saveEvent.
     */
    static java.lang.Class class$axs$object$beans$BaseBean;

    /**
     * Class object for ExtDbType[], resolved by its array binary name; it is the last parameter
     * type of saveEvent.
     */
    static java.lang.Class array$Laxs$util$ExtDbType;

    /**
     * String class, the first parameter type of sendFile.
     */
    static java.lang.Class class$java$lang$String;

    /**
     * AcknowledgeNotifier class, the single parameter type of both notifier registration lookups.
     */
    static java.lang.Class class$axs$interfaces$remote$AcknowledgeNotifier;

    static java.lang.Class class$axs$interfaces$setter$LegacyDeviceSetter;

    static java.lang.Class class$axs$interfaces$setter$BaseSetter;

    /**
     * Runs once, during class initialization. Each lookup uses (cached != null ? cached : (cached
     * = class$(name))), so an interface named by several operations is loaded once and then
     * reused. Each getMethod call asks the named interface for the operation with its exact
     * parameter types. An interface method that is renamed or retyped therefore shows up here as
     * NoSuchMethodException, which the catch rethrows as NoSuchMethodError, and the stub class
     * then fails to initialize.
     */
    static 
	{try
	 {$method_acknowledge_0 =
	  ((class$axs$interfaces$remote$AlarmEmitter != null)
	   ? class$axs$interfaces$remote$AlarmEmitter
	   : (class$axs$interfaces$remote$AlarmEmitter = 
	      class$("axs.interfaces.remote.AlarmEmitter")))
	  .getMethod("acknowledge", new java.lang.Class[] {});
	  // Short.TYPE is the primitive short class, matching acknowledge(short); the boxed Short
	  // class would not match.
	  $method_acknowledge_1 =
	  ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
	   ? class$axs$interfaces$remote$FiltrableAlarmEmitter
	   : (class$axs$interfaces$remote$FiltrableAlarmEmitter =
	      class$("axs.interfaces.remote.FiltrableAlarmEmitter")))
	  .getMethod("acknowledge",
		     new java.lang.Class[] { java.lang.Short.TYPE });
	  // collectData is looked up with an empty parameter array, so only a zero-argument
	  // declaration on FtDeviceVisibleCommand is accepted.
	  $method_collectData_2 =
	  ((class$axs$interfaces$visible$FtDeviceVisibleCommand != null)
	   ? class$axs$interfaces$visible$FtDeviceVisibleCommand
	   : (class$axs$interfaces$visible$FtDeviceVisibleCommand =
	      class$("axs.interfaces.visible.FtDeviceVisibleCommand")))
	  .getMethod("collectData", new java.lang.Class[] {});
	  // download takes byte[]. The array$B value cached in this expression is reused by the
	  // sendFile lookup further down.
	  $method_download_3 =
	  ((class$axs$interfaces$visible$X1DeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$X1DeviceVisibleCommand
	   : (class$axs$interfaces$visible$X1DeviceVisibleCommand =
	      class$("axs.interfaces.visible.X1DeviceVisibleCommand")))
	  .getMethod("download",
		     new java.lang.Class[] { ((array$B != null)
					      ? array$B
					      : (array$B =
						 class$("[B"))) });
	  // dropDateTime, pauseDataCollection, restartDataCollection and syncDateTime all resolve
	  // against LegacyDeviceVisibleCommand, each without parameters.
	  $method_dropDateTime_4 =
	  ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
	   : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand =
	      class$("axs.interfaces.visible.LegacyDeviceVisibleCommand")))
	  .getMethod("dropDateTime", new java.lang.Class[] {});
	  // firmwareUpdate is matched on the Integer wrapper class, so its argument is an object that
	  // may be null, unlike the primitive parameters elsewhere in this stub.
	  $method_firmwareUpdate_5 =
	  ((class$axs$interfaces$visible$X1DeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$X1DeviceVisibleCommand
	   : (class$axs$interfaces$visible$X1DeviceVisibleCommand =
	      class$("axs.interfaces.visible.X1DeviceVisibleCommand")))
	  .getMethod("firmwareUpdate",
		     new java.lang.Class[] { ((class$java$lang$Integer !=
					       null)
					      ? class$java$lang$Integer
					      : (class$java$lang$Integer =
						 class$("java.lang.Integer"))) });
	  // Byte.TYPE mirrors the primitive byte parameter, which the proxy method later boxes into a
	  // Byte before sending it.
	  $method_getAlarmCodeFromStatusBit_6 =
	  ((class$axs$interfaces$remote$BaseRemote != null)
	   ? class$axs$interfaces$remote$BaseRemote
	   : (class$axs$interfaces$remote$BaseRemote =
	      class$("axs.interfaces.remote.BaseRemote")))
	  .getMethod("getAlarmCodeFromStatusBit",
		     new java.lang.Class[] { java.lang.Byte.TYPE });
	  $method_getAlarmCodes_7 =
	  ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
	   ? class$axs$interfaces$remote$FiltrableAlarmEmitter
	   : (class$axs$interfaces$remote$FiltrableAlarmEmitter =
	      class$("axs.interfaces.remote.FiltrableAlarmEmitter")))
	  .getMethod("getAlarmCodes", new java.lang.Class[] {});
	  // getAxsBean, getInfo, getTag and getAlarmCodeFromStatusBit are the four lookups made on
	  // BaseRemote.
	  $method_getAxsBean_8 =
	  ((class$axs$interfaces$remote$BaseRemote != null)
	   ? class$axs$interfaces$remote$BaseRemote
	   : (class$axs$interfaces$remote$BaseRemote =
	      class$("axs.interfaces.remote.BaseRemote")))
	  .getMethod("getAxsBean", new java.lang.Class[] {});
	  // getFwVersion, getHardwareInfo, getResolvedIpAddress, logDump and memoryDump are
	  // string-returning operations taken from X1DeviceVisibleCommand.
	  $method_getFwVersion_9 =
	  ((class$axs$interfaces$visible$X1DeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$X1DeviceVisibleCommand
	   : (class$axs$interfaces$visible$X1DeviceVisibleCommand =
	      class$("axs.interfaces.visible.X1DeviceVisibleCommand")))
	  .getMethod("getFwVersion", new java.lang.Class[] {});
	  $method_getHardwareInfo_10 =
	  ((class$axs$interfaces$visible$X1DeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$X1DeviceVisibleCommand
	   : (class$axs$interfaces$visible$X1DeviceVisibleCommand =
	      class$("axs.interfaces.visible.X1DeviceVisibleCommand")))
	  .getMethod("getHardwareInfo", new java.lang.Class[] {});
	  $method_getInfo_11 =
	  ((class$axs$interfaces$remote$BaseRemote != null)
	   ? class$axs$interfaces$remote$BaseRemote
	   : (class$axs$interfaces$remote$BaseRemote =
	      class$("axs.interfaces.remote.BaseRemote")))
	  .getMethod("getInfo", new java.lang.Class[] {});
	  // LegacyDeviceDebugVisibleCommand supplies getProtocolTrace along with the protocol-debug
	  // and debug start, set and reset operations resolved below.
	  $method_getProtocolTrace_12 =
	  ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	    != null)
	   ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
	      class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
	  .getMethod("getProtocolTrace", new java.lang.Class[] {});
	  $method_getResolvedIpAddress_13 =
	  ((class$axs$interfaces$visible$X1DeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$X1DeviceVisibleCommand
	   : (class$axs$interfaces$visible$X1DeviceVisibleCommand =
	      class$("axs.interfaces.visible.X1DeviceVisibleCommand")))
	  .getMethod("getResolvedIpAddress", new java.lang.Class[] {});
	  // getStatus is the only operation looked up on BaseCommand.
	  $method_getStatus_14 =
	  ((class$axs$interfaces$command$BaseCommand != null)
	   ? class$axs$interfaces$command$BaseCommand
	   : (class$axs$interfaces$command$BaseCommand =
	      class$("axs.interfaces.command.BaseCommand")))
	  .getMethod("getStatus", new java.lang.Class[] {});
	  $method_getTag_15 =
	  ((class$axs$interfaces$remote$BaseRemote != null)
	   ? class$axs$interfaces$remote$BaseRemote
	   : (class$axs$interfaces$remote$BaseRemote =
	      class$("axs.interfaces.remote.BaseRemote")))
	  .getMethod("getTag", new java.lang.Class[] {});
	  // Nine of the is... flags resolve against LegacyDeviceGetter. isDisabled, isMaintenance,
	  // isNormal and isUnconfigured use BaseGetter instead.
	  $method_isBufferFull_16 =
	  ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
	   ? class$axs$interfaces$getter$LegacyDeviceGetter
	   : (class$axs$interfaces$getter$LegacyDeviceGetter =
	      class$("axs.interfaces.getter.LegacyDeviceGetter")))
	  .getMethod("isBufferFull", new java.lang.Class[] {});
	  $method_isBufferQuiteFull_17 =
	  ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
	   ? class$axs$interfaces$getter$LegacyDeviceGetter
	   : (class$axs$interfaces$getter$LegacyDeviceGetter =
	      class$("axs.interfaces.getter.LegacyDeviceGetter")))
	  .getMethod("isBufferQuiteFull", new java.lang.Class[] {});
	  $method_isCommunicationFailure_18 =
	  ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
	   ? class$axs$interfaces$getter$LegacyDeviceGetter
	   : (class$axs$interfaces$getter$LegacyDeviceGetter =
	      class$("axs.interfaces.getter.LegacyDeviceGetter")))
	  .getMethod("isCommunicationFailure", new java.lang.Class[] {});
	  $method_isDataCollectionAnomaly_19 =
	  ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
	   ? class$axs$interfaces$getter$LegacyDeviceGetter
	   : (class$axs$interfaces$getter$LegacyDeviceGetter =
	      class$("axs.interfaces.getter.LegacyDeviceGetter")))
	  .getMethod("isDataCollectionAnomaly", new java.lang.Class[] {});
	  $method_isDebug_20 =
	  ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
	   ? class$axs$interfaces$getter$LegacyDeviceGetter
	   : (class$axs$interfaces$getter$LegacyDeviceGetter =
	      class$("axs.interfaces.getter.LegacyDeviceGetter")))
	  .getMethod("isDebug", new java.lang.Class[] {});
	  $method_isDeepDebug_21 =
	  ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
	   ? class$axs$interfaces$getter$LegacyDeviceGetter
	   : (class$axs$interfaces$getter$LegacyDeviceGetter =
	      class$("axs.interfaces.getter.LegacyDeviceGetter")))
	  .getMethod("isDeepDebug", new java.lang.Class[] {});
	  // isDialup is the only operation resolved against LegacyDeviceCommand.
	  $method_isDialup_22 =
	  ((class$axs$interfaces$command$LegacyDeviceCommand != null)
	   ? class$axs$interfaces$command$LegacyDeviceCommand
	   : (class$axs$interfaces$command$LegacyDeviceCommand =
	      class$("axs.interfaces.command.LegacyDeviceCommand")))
	  .getMethod("isDialup", new java.lang.Class[] {});
	  // BaseGetter is first loaded here and then reused from its cache by the isMaintenance,
	  // isNormal and isUnconfigured lookups.
	  $method_isDisabled_23 =
	  ((class$axs$interfaces$getter$BaseGetter != null)
	   ? class$axs$interfaces$getter$BaseGetter
	   : (class$axs$interfaces$getter$BaseGetter =
	      class$("axs.interfaces.getter.BaseGetter")))
	  .getMethod("isDisabled", new java.lang.Class[] {});
	  // isFilterEnabled is on AlarmEmitter, next to acknowledge() and the two notifier
	  // registration methods.
	  $method_isFilterEnabled_24 =
	  ((class$axs$interfaces$remote$AlarmEmitter != null)
	   ? class$axs$interfaces$remote$AlarmEmitter
	   : (class$axs$interfaces$remote$AlarmEmitter =
	      class$("axs.interfaces.remote.AlarmEmitter")))
	  .getMethod("isFilterEnabled", new java.lang.Class[] {});
	  $method_isHasTransactions_25 =
	  ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
	   ? class$axs$interfaces$getter$LegacyDeviceGetter
	   : (class$axs$interfaces$getter$LegacyDeviceGetter =
	      class$("axs.interfaces.getter.LegacyDeviceGetter")))
	  .getMethod("isHasTransactions", new java.lang.Class[] {});
	  $method_isMaintenance_26 =
	  ((class$axs$interfaces$getter$BaseGetter != null)
	   ? class$axs$interfaces$getter$BaseGetter
	   : (class$axs$interfaces$getter$BaseGetter =
	      class$("axs.interfaces.getter.BaseGetter")))
	  .getMethod("isMaintenance", new java.lang.Class[] {});
	  $method_isNeedSyncTime_27 =
	  ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
	   ? class$axs$interfaces$getter$LegacyDeviceGetter
	   : (class$axs$interfaces$getter$LegacyDeviceGetter =
	      class$("axs.interfaces.getter.LegacyDeviceGetter")))
	  .getMethod("isNeedSyncTime", new java.lang.Class[] {});
	  $method_isNormal_28 =
	  ((class$axs$interfaces$getter$BaseGetter != null)
	   ? class$axs$interfaces$getter$BaseGetter
	   : (class$axs$interfaces$getter$BaseGetter =
	      class$("axs.interfaces.getter.BaseGetter")))
	  .getMethod("isNormal", new java.lang.Class[] {});
	  $method_isPauseDataCollection_29 =
	  ((class$axs$interfaces$getter$LegacyDeviceGetter != null)
	   ? class$axs$interfaces$getter$LegacyDeviceGetter
	   : (class$axs$interfaces$getter$LegacyDeviceGetter =
	      class$("axs.interfaces.getter.LegacyDeviceGetter")))
	  .getMethod("isPauseDataCollection", new java.lang.Class[] {});
	  // isProtocolDebug comes from the debug command interface, not from a getter interface like
	  // the other is... flags.
	  $method_isProtocolDebug_30 =
	  ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	    != null)
	   ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
	      class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
	  .getMethod("isProtocolDebug", new java.lang.Class[] {});
	  $method_isUnconfigured_31 =
	  ((class$axs$interfaces$getter$BaseGetter != null)
	   ? class$axs$interfaces$getter$BaseGetter
	   : (class$axs$interfaces$getter$BaseGetter =
	      class$("axs.interfaces.getter.BaseGetter")))
	  .getMethod("isUnconfigured", new java.lang.Class[] {});
	  $method_logDump_32 =
	  ((class$axs$interfaces$visible$X1DeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$X1DeviceVisibleCommand
	   : (class$axs$interfaces$visible$X1DeviceVisibleCommand =
	      class$("axs.interfaces.visible.X1DeviceVisibleCommand")))
	  .getMethod("logDump", new java.lang.Class[] {});
	  $method_memoryDump_33 =
	  ((class$axs$interfaces$visible$X1DeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$X1DeviceVisibleCommand
	   : (class$axs$interfaces$visible$X1DeviceVisibleCommand =
	      class$("axs.interfaces.visible.X1DeviceVisibleCommand")))
	  .getMethod("memoryDump", new java.lang.Class[] {});
	  // First notifyStatusChange overload, with the parameters byte, boolean and short in that
	  // order.
	  $method_notifyStatusChange_34 =
	  ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
	   ? class$axs$interfaces$remote$FiltrableAlarmEmitter
	   : (class$axs$interfaces$remote$FiltrableAlarmEmitter =
	      class$("axs.interfaces.remote.FiltrableAlarmEmitter")))
	  .getMethod("notifyStatusChange",
		     new java.lang.Class[] { java.lang.Byte.TYPE,
					     java.lang.Boolean.TYPE,
					     java.lang.Short.TYPE });
	  // The second overload adds a trailing Object. Both overloads are on FiltrableAlarmEmitter,
	  // and their different parameter arrays make getMethod return two distinct Method objects.
	  $method_notifyStatusChange_35 =
	  ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
	   ? class$axs$interfaces$remote$FiltrableAlarmEmitter
	   : (class$axs$interfaces$remote$FiltrableAlarmEmitter =
	      class$("axs.interfaces.remote.FiltrableAlarmEmitter")))
	  .getMethod("notifyStatusChange",
		     new java.lang.Class[] { java.lang.Byte.TYPE,
					     java.lang.Boolean.TYPE,
					     java.lang.Short.TYPE,
					     ((class$java$lang$Object !=
					       null)
					      ? class$java$lang$Object
					      : (class$java$lang$Object =
						 class$("java.lang.Object"))) });
	  // openEntryOneShot, openExitOneShot, setEmergency, setLock, setNormal and setOpen come from
	  // GateLogicVisibleCommand, each without parameters.
	  $method_openEntryOneShot_36 =
	  ((class$axs$interfaces$visible$GateLogicVisibleCommand != null)
	   ? class$axs$interfaces$visible$GateLogicVisibleCommand
	   : (class$axs$interfaces$visible$GateLogicVisibleCommand =
	      class$("axs.interfaces.visible.GateLogicVisibleCommand")))
	  .getMethod("openEntryOneShot", new java.lang.Class[] {});
	  $method_openExitOneShot_37 =
	  ((class$axs$interfaces$visible$GateLogicVisibleCommand != null)
	   ? class$axs$interfaces$visible$GateLogicVisibleCommand
	   : (class$axs$interfaces$visible$GateLogicVisibleCommand =
	      class$("axs.interfaces.visible.GateLogicVisibleCommand")))
	  .getMethod("openExitOneShot", new java.lang.Class[] {});
	  $method_pauseDataCollection_38 =
	  ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
	   : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand =
	      class$("axs.interfaces.visible.LegacyDeviceVisibleCommand")))
	  .getMethod("pauseDataCollection", new java.lang.Class[] {});
	  // ping is the only lookup made on IProxy.
	  $method_ping_39 =
	  ((class$axs$interfaces$remote$IProxy != null)
	   ? class$axs$interfaces$remote$IProxy
	   : (class$axs$interfaces$remote$IProxy =
	      class$("axs.interfaces.remote.IProxy")))
	  .getMethod("ping", new java.lang.Class[] {});
	  // reboot and recover both resolve on X1DeviceVisibleCommand, and neither takes parameters.
	  $method_reboot_40 =
	  ((class$axs$interfaces$visible$X1DeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$X1DeviceVisibleCommand
	   : (class$axs$interfaces$visible$X1DeviceVisibleCommand =
	      class$("axs.interfaces.visible.X1DeviceVisibleCommand")))
	  .getMethod("reboot", new java.lang.Class[] {});
	  $method_recover_41 =
	  ((class$axs$interfaces$visible$X1DeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$X1DeviceVisibleCommand
	   : (class$axs$interfaces$visible$X1DeviceVisibleCommand =
	      class$("axs.interfaces.visible.X1DeviceVisibleCommand")))
	  .getMethod("recover", new java.lang.Class[] {});
	  $method_resetDebug_42 =
	  ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	    != null)
	   ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
	      class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
	  .getMethod("resetDebug", new java.lang.Class[] {});
	  $method_resetDeepDebug_43 =
	  ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	    != null)
	   ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
	      class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
	  .getMethod("resetDeepDebug", new java.lang.Class[] {});
	  $method_resetProtocolDebug_44 =
	  ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	    != null)
	   ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
	      class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
	  .getMethod("resetProtocolDebug", new java.lang.Class[] {});
	  // resetTables resolves on X1DeviceVisibleCommand, unlike the reset... debug operations
	  // around it.
	  $method_resetTables_45 =
	  ((class$axs$interfaces$visible$X1DeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$X1DeviceVisibleCommand
	   : (class$axs$interfaces$visible$X1DeviceVisibleCommand =
	      class$("axs.interfaces.visible.X1DeviceVisibleCommand")))
	  .getMethod("resetTables", new java.lang.Class[] {});
	  $method_restartDataCollection_46 =
	  ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
	   : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand =
	      class$("axs.interfaces.visible.LegacyDeviceVisibleCommand")))
	  .getMethod("restartDataCollection", new java.lang.Class[] {});
	  // restartModule is the only lookup made on BaseDebugVisibleCommand.
	  $method_restartModule_47 =
	  ((class$axs$interfaces$visible$BaseDebugVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$BaseDebugVisibleCommand
	   : (class$axs$interfaces$visible$BaseDebugVisibleCommand =
	      class$("axs.interfaces.visible.BaseDebugVisibleCommand")))
	  .getMethod("restartModule", new java.lang.Class[] {});
	  // The seven parameter types must appear in exactly this order: BaseBean, int, short,
	  // boolean, Object, long, ExtDbType[]. This is the order in which the saveEvent proxy fills
	  // its argument array. Swapping any two of them makes getMethod fail at class initialization.
	  $method_saveEvent_48 =
	  ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null)
	   ? class$axs$interfaces$remote$FiltrableAlarmEmitter
	   : (class$axs$interfaces$remote$FiltrableAlarmEmitter =
	      class$("axs.interfaces.remote.FiltrableAlarmEmitter")))
	  .getMethod("saveEvent",
		     new java.lang.Class[] {
			 ((class$axs$object$beans$BaseBean != null)
			  ? class$axs$object$beans$BaseBean
			  : (class$axs$object$beans$BaseBean =
			     class$("axs.object.beans.BaseBean"))),
			 java.lang.Integer.TYPE, java.lang.Short.TYPE,
			 java.lang.Boolean.TYPE,
			 ((class$java$lang$Object != null)
			  ? class$java$lang$Object
			  : (class$java$lang$Object =
			     class$("java.lang.Object"))),
			 java.lang.Long.TYPE,
			 ((array$Laxs$util$ExtDbType != null)
			  ? array$Laxs$util$ExtDbType
			  : (array$Laxs$util$ExtDbType =
			     class$("[Laxs.util.ExtDbType;"))) });
	  // sendConfiguration reuses the FtDeviceVisibleCommand class cached by the collectData
	  // lookup.
	  $method_sendConfiguration_49 =
	  ((class$axs$interfaces$visible$FtDeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$FtDeviceVisibleCommand
	   : (class$axs$interfaces$visible$FtDeviceVisibleCommand =
	      class$("axs.interfaces.visible.FtDeviceVisibleCommand")))
	  .getMethod("sendConfiguration", new java.lang.Class[] {});
	  // sendFile is matched on (String, byte[]). array$B was already set by the download lookup,
	  // so its conditional takes the cached branch.
	  $method_sendFile_50 =
	  ((class$axs$interfaces$visible$X1DeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$X1DeviceVisibleCommand
	   : (class$axs$interfaces$visible$X1DeviceVisibleCommand =
	      class$("axs.interfaces.visible.X1DeviceVisibleCommand")))
	  .getMethod("sendFile",
		     new java.lang.Class[] { ((class$java$lang$String !=
					       null)
					      ? class$java$lang$String
					      : (class$java$lang$String =
						 class$("java.lang.String"))), ((array$B !=
										 null)
										? array$B
										: (array$B =
										   class$("[B"))) });
	  // Both notifier registration lookups take the AcknowledgeNotifier interface class as their
	  // one parameter.
	  $method_setAcknowledgeNotifier_51 =
	  ((class$axs$interfaces$remote$AlarmEmitter != null)
	   ? class$axs$interfaces$remote$AlarmEmitter
	   : (class$axs$interfaces$remote$AlarmEmitter =
	      class$("axs.interfaces.remote.AlarmEmitter")))
	  .getMethod("setAcknowledgeNotifier",
		     new java.lang.Class[] { ((class$axs$interfaces$remote$AcknowledgeNotifier != null) ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier"))) });
	  // LegacyDeviceSetter supplies most of the boolean setters. Boolean.TYPE matches their
	  // primitive boolean parameters.
	  $method_setBufferFull_52 =
	  ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
	   ? class$axs$interfaces$setter$LegacyDeviceSetter
	   : (class$axs$interfaces$setter$LegacyDeviceSetter =
	      class$("axs.interfaces.setter.LegacyDeviceSetter")))
	  .getMethod("setBufferFull",
		     new java.lang.Class[] { java.lang.Boolean.TYPE });
	  $method_setBufferQuiteFull_53 =
	  ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
	   ? class$axs$interfaces$setter$LegacyDeviceSetter
	   : (class$axs$interfaces$setter$LegacyDeviceSetter =
	      class$("axs.interfaces.setter.LegacyDeviceSetter")))
	  .getMethod("setBufferQuiteFull",
		     new java.lang.Class[] { java.lang.Boolean.TYPE });
	  $method_setCommunicationFailure_54 =
	  ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
	   ? class$axs$interfaces$setter$LegacyDeviceSetter
	   : (class$axs$interfaces$setter$LegacyDeviceSetter =
	      class$("axs.interfaces.setter.LegacyDeviceSetter")))
	  .getMethod("setCommunicationFailure",
		     new java.lang.Class[] { java.lang.Boolean.TYPE });
	  $method_setDataCollectionAnomaly_55 =
	  ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
	   ? class$axs$interfaces$setter$LegacyDeviceSetter
	   : (class$axs$interfaces$setter$LegacyDeviceSetter =
	      class$("axs.interfaces.setter.LegacyDeviceSetter")))
	  .getMethod("setDataCollectionAnomaly",
		     new java.lang.Class[] { java.lang.Boolean.TYPE });
	  $method_setDebug_56 =
	  ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
	   ? class$axs$interfaces$setter$LegacyDeviceSetter
	   : (class$axs$interfaces$setter$LegacyDeviceSetter =
	      class$("axs.interfaces.setter.LegacyDeviceSetter")))
	  .getMethod("setDebug", new java.lang.Class[] { java.lang.Boolean.
							     TYPE });
	  $method_setDeepDebug_57 =
	  ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
	   ? class$axs$interfaces$setter$LegacyDeviceSetter
	   : (class$axs$interfaces$setter$LegacyDeviceSetter =
	      class$("axs.interfaces.setter.LegacyDeviceSetter")))
	  .getMethod("setDeepDebug",
		     new java.lang.Class[] { java.lang.Boolean.TYPE });
	  // setDisabled, setMaintenance and setUnconfigured come from BaseSetter rather than
	  // LegacyDeviceSetter.
	  $method_setDisabled_58 =
	  ((class$axs$interfaces$setter$BaseSetter != null)
	   ? class$axs$interfaces$setter$BaseSetter
	   : (class$axs$interfaces$setter$BaseSetter =
	      class$("axs.interfaces.setter.BaseSetter")))
	  .getMethod("setDisabled",
		     new java.lang.Class[] { java.lang.Boolean.TYPE });
	  // setEmergency takes no argument, unlike the boolean setters resolved around it.
	  $method_setEmergency_59 =
	  ((class$axs$interfaces$visible$GateLogicVisibleCommand != null)
	   ? class$axs$interfaces$visible$GateLogicVisibleCommand
	   : (class$axs$interfaces$visible$GateLogicVisibleCommand =
	      class$("axs.interfaces.visible.GateLogicVisibleCommand")))
	  .getMethod("setEmergency", new java.lang.Class[] {});
	  // setGateControlOff resolves on X1DeviceVisibleCommand, not on GateLogicVisibleCommand.
	  $method_setGateControlOff_60 =
	  ((class$axs$interfaces$visible$X1DeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$X1DeviceVisibleCommand
	   : (class$axs$interfaces$visible$X1DeviceVisibleCommand =
	      class$("axs.interfaces.visible.X1DeviceVisibleCommand")))
	  .getMethod("setGateControlOff", new java.lang.Class[] {});
	  $method_setHasTransactions_61 =
	  ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
	   ? class$axs$interfaces$setter$LegacyDeviceSetter
	   : (class$axs$interfaces$setter$LegacyDeviceSetter =
	      class$("axs.interfaces.setter.LegacyDeviceSetter")))
	  .getMethod("setHasTransactions",
		     new java.lang.Class[] { java.lang.Boolean.TYPE });
	  $method_setLock_62 =
	  ((class$axs$interfaces$visible$GateLogicVisibleCommand != null)
	   ? class$axs$interfaces$visible$GateLogicVisibleCommand
	   : (class$axs$interfaces$visible$GateLogicVisibleCommand =
	      class$("axs.interfaces.visible.GateLogicVisibleCommand")))
	  .getMethod("setLock", new java.lang.Class[] {});
	  $method_setMaintenance_63 =
	  ((class$axs$interfaces$setter$BaseSetter != null)
	   ? class$axs$interfaces$setter$BaseSetter
	   : (class$axs$interfaces$setter$BaseSetter =
	      class$("axs.interfaces.setter.BaseSetter")))
	  .getMethod("setMaintenance",
		     new java.lang.Class[] { java.lang.Boolean.TYPE });
	  $method_setNeedSyncTime_64 =
	  ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
	   ? class$axs$interfaces$setter$LegacyDeviceSetter
	   : (class$axs$interfaces$setter$LegacyDeviceSetter =
	      class$("axs.interfaces.setter.LegacyDeviceSetter")))
	  .getMethod("setNeedSyncTime",
		     new java.lang.Class[] { java.lang.Boolean.TYPE });
	  $method_setNormal_65 =
	  ((class$axs$interfaces$visible$GateLogicVisibleCommand != null)
	   ? class$axs$interfaces$visible$GateLogicVisibleCommand
	   : (class$axs$interfaces$visible$GateLogicVisibleCommand =
	      class$("axs.interfaces.visible.GateLogicVisibleCommand")))
	  .getMethod("setNormal", new java.lang.Class[] {});
	  $method_setOpen_66 =
	  ((class$axs$interfaces$visible$GateLogicVisibleCommand != null)
	   ? class$axs$interfaces$visible$GateLogicVisibleCommand
	   : (class$axs$interfaces$visible$GateLogicVisibleCommand =
	      class$("axs.interfaces.visible.GateLogicVisibleCommand")))
	  .getMethod("setOpen", new java.lang.Class[] {});
	  $method_setPauseDataCollection_67 =
	  ((class$axs$interfaces$setter$LegacyDeviceSetter != null)
	   ? class$axs$interfaces$setter$LegacyDeviceSetter
	   : (class$axs$interfaces$setter$LegacyDeviceSetter =
	      class$("axs.interfaces.setter.LegacyDeviceSetter")))
	  .getMethod("setPauseDataCollection",
		     new java.lang.Class[] { java.lang.Boolean.TYPE });
	  // setProtocolDebug is looked up with no parameters, unlike setDebug and setDeepDebug, which
	  // take a boolean.
	  $method_setProtocolDebug_68 =
	  ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	    != null)
	   ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
	      class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
	  .getMethod("setProtocolDebug", new java.lang.Class[] {});
	  $method_setUnconfigured_69 =
	  ((class$axs$interfaces$setter$BaseSetter != null)
	   ? class$axs$interfaces$setter$BaseSetter
	   : (class$axs$interfaces$setter$BaseSetter =
	      class$("axs.interfaces.setter.BaseSetter")))
	  .getMethod("setUnconfigured",
		     new java.lang.Class[] { java.lang.Boolean.TYPE });
	  $method_startDebug_70 =
	  ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	    != null)
	   ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
	      class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
	  .getMethod("startDebug", new java.lang.Class[] {});
	  $method_startDeepDebug_71 =
	  ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	    != null)
	   ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand
	   : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand =
	      class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")))
	  .getMethod("startDeepDebug", new java.lang.Class[] {});
	  $method_syncDateTime_72 =
	  ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand !=
	    null)
	   ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand
	   : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand =
	      class$("axs.interfaces.visible.LegacyDeviceVisibleCommand")))
	  .getMethod("syncDateTime", new java.lang.Class[] {});
	  // unsetAcknowledgeNotifier reuses the AcknowledgeNotifier class cached by the
	  // setAcknowledgeNotifier lookup. It is the last lookup, so reaching the end of the try block
	  // means that every handle field is non-null.
	  $method_unsetAcknowledgeNotifier_73 =
	  ((class$axs$interfaces$remote$AlarmEmitter != null)
	   ? class$axs$interfaces$remote$AlarmEmitter
	   : (class$axs$interfaces$remote$AlarmEmitter =
	      class$("axs.interfaces.remote.AlarmEmitter")))
	  .getMethod("unsetAcknowledgeNotifier",
		     new java.lang.Class[] { ((class$axs$interfaces$remote$AcknowledgeNotifier != null) ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier"))) });
	 }
	 catch (java.lang.NoSuchMethodException e)
	     {throw new java.lang.NoSuchMethodError
		  ("stub class initialization failed"); }
	}
    

    /**
     * Passes the reference up to RemoteStub, where it becomes the protected ref field that each
     * proxy method dereferences. A null ref only shows up as a NullPointerException on the first
     * call, which the catch for RuntimeException rethrows unchanged.
     */
    public XioRemoteProxy_Stub(java.rmi.server.RemoteRef ref) { super(ref); }
    

    /**
     * No-argument operation, so the parameter array is passed as null. The reply must be a
     * non-null Integer: a null reply makes intValue throw NullPointerException, and a reply of
     * another type throws ClassCastException.
     */
    public int acknowledge() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_acknowledge_0, null,
				       2833529689273637876L);
	// For example, a reply of Integer 4 returns 4.
	return ((Integer) ret).intValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}

    /**
     * Boxes the short before sending it, so 7 travels as Short 7 in a one-element array. This
     * overload uses its own Method and a long different from acknowledge().
     */
    public int acknowledge(short arg_1) throws java.rmi.RemoteException
	{try
	 { Object ret = ref.invoke(this, $method_acknowledge_1,
				   new java.lang.Object[]
				       { new java.lang.Short(arg_1) },
				   7339895743229313096L);
	 return ((Integer) ret).intValue(); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}

    /**
     * Loads a class by binary name through Class.forName, which uses this class's loader.
     * ClassNotFoundException becomes a NoClassDefFoundError that keeps only the message. Being an
     * Error, it is not caught by the static initializer's NoSuchMethodException catch, so it
     * aborts class initialization.
     */
    static java.lang.Class class$(final String str) 
       {try { return java.lang.Class.forName(str); }
        catch (java.lang.ClassNotFoundException e) {throw new java.lang.
							NoClassDefFoundError
							    (e.getMessage());
		    }
	    }
    
    /**
     * Void operation: whatever invoke returns is discarded. Returning normally only means that
     * invoke completed without throwing.
     */
    public void collectData() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_collectData_2, null,
			  -7192115739812892738L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * The caller's byte array is placed into the argument array as is, with no copy made here. The
     * Boolean reply is unboxed, so a null reply raises NullPointerException.
     */
    public boolean download(byte[] arg_1) throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_download_3,
				       new java.lang.Object[] { arg_1 },
				       7068554930471579152L);
	// For example, a reply of Boolean.FALSE returns false, which is a normal result rather than an
	// exception.
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Takes no arguments and returns nothing. Failures on the transport or remote side arrive as
     * RemoteException.
     */
    public void dropDateTime() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_dropDateTime_4, null,
			  -4052373428683514153L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * The Integer argument is not unboxed here, so a null is sent as null and any check for it is
     * left to the receiving side.
     */
    public boolean firmwareUpdate(java.lang.Integer arg_1)
	throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_firmwareUpdate_5,
				       new java.lang.Object[] { arg_1 },
				       -4922211662719693883L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * A byte goes in and a short comes out. For example, an argument of 3 is sent as Byte 3, and a
     * Short reply of 12 returns 12.
     */
    public short getAlarmCodeFromStatusBit(byte arg_1)
	throws java.rmi.RemoteException
	{try
	 { Object ret = ref.invoke(this, $method_getAlarmCodeFromStatusBit_6,
				   new java.lang.Object[]
				       { new java.lang.Byte(arg_1) },
				   9053204085992152602L);
	 return ((Short) ret).shortValue(); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * The array reply is cast, not copied. A null reply returns null, because casting null to
     * AlarmCode[] succeeds.
     */
    public AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_getAlarmCodes_7, null,
				       -8194132267101360462L);
	return ((AlarmCode[]) ret); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * A reply that is not an AxsBean throws ClassCastException, which passes through the
     * RuntimeException catch unwrapped.
     */
    public axs.object.beans.AxsBean getAxsBean()
	throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_getAxsBean_8, null,
				       547752196132102964L);
	return ((axs.object.beans.AxsBean) ret); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * The String reply is cast without conversion, so a null reply reaches the caller as null.
     */
    public java.lang.String getFwVersion() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_getFwVersion_9, null,
				       5830269295110855721L);
	return ((String) ret); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Same shape as getFwVersion, but it uses its own Method handle and long.
     */
    public java.lang.String getHardwareInfo() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_getHardwareInfo_10, null,
				       6970181024964469758L);
	return ((String) ret); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * The reply is cast to Informations; a null reply is returned as null.
     */
    public Informations getInfo() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_getInfo_11, null,
				       -8464189190294696250L);
	return ((Informations) ret); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * The reply is cast to LogEntrySet. Because this operation is resolved on the debug command
     * interface, it sits alongside the debug toggles.
     */
    public axs.util.logger.LogEntrySet getProtocolTrace()
	throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_getProtocolTrace_12, null,
				       8781530386347786184L);
	return ((axs.util.logger.LogEntrySet) ret); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * The address text is returned exactly as received; nothing here parses or resolves it.
     */
    public java.lang.String getResolvedIpAddress()
	throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_getResolvedIpAddress_13,
				       null, -3899613799632903998L);
	return ((String) ret); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * The reply is cast to Status. This is the only operation resolved against BaseCommand.
     */
    public axs.object.status.Status getStatus()
	throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_getStatus_14, null,
				       1354475785114803452L);
	return ((axs.object.status.Status) ret); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * The tag string is returned as received, and null is possible.
     */
    public java.lang.String getTag() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_getTag_15, null,
				       -6771640186812865738L);
	return ((String) ret); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Reads one flag resolved on LegacyDeviceGetter. Unboxing a null reply throws
     * NullPointerException.
     */
    public boolean isBufferFull() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_isBufferFull_16, null,
				       -6700092528785445397L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Separate flag from isBufferFull with its own handle and long; the two are read with separate
     * remote calls.
     */
    public boolean isBufferQuiteFull() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_isBufferQuiteFull_17,
				       null, 8145667522916553846L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Boolean reply, unboxed after the call; its counterpart for writing is
     * setCommunicationFailure.
     */
    public boolean isCommunicationFailure() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_isCommunicationFailure_18,
				       null, 5022468809669797327L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Reads the flag written by setDataCollectionAnomaly, with a separate round trip for each
     * call.
     */
    public boolean isDataCollectionAnomaly() throws java.rmi.RemoteException
	{try
	 { Object ret = ref.invoke(this, $method_isDataCollectionAnomaly_19,
				   null, 8785701690958665726L);
	 return ((Boolean) ret).booleanValue(); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Debug flag from LegacyDeviceGetter; isProtocolDebug is a separate flag with its own handle.
     */
    public boolean isDebug() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_isDebug_20, null,
				       -207604931764522218L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Deep-debug flag; its writer is setDeepDebug(boolean), and startDeepDebug and resetDeepDebug
     * are separate operations.
     */
    public boolean isDeepDebug() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_isDeepDebug_21, null,
				       -8056675390306621628L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Resolved on LegacyDeviceCommand, the only use of that interface in this stub. No setter for
     * this flag is implemented here.
     */
    public boolean isDialup() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_isDialup_22, null,
				       -1146283316744726442L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * BaseGetter flag; its writer is setDisabled, which is resolved on BaseSetter.
     */
    public boolean isDisabled() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_isDisabled_23, null,
				       662154894340550194L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Resolved on AlarmEmitter rather than a getter interface.
     */
    public boolean isFilterEnabled() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_isFilterEnabled_24, null,
				       -7019468812258583758L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * LegacyDeviceGetter flag that is paired with setHasTransactions.
     */
    public boolean isHasTransactions() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_isHasTransactions_25,
				       null, 8406269329932492963L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * BaseGetter flag that is paired with setMaintenance on BaseSetter.
     */
    public boolean isMaintenance() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_isMaintenance_26, null,
				       -5423629433026162316L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Flag that is paired with setNeedSyncTime.
     */
    public boolean isNeedSyncTime() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_isNeedSyncTime_27, null,
				       7823906646358485396L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * BaseGetter flag. Its name matches the gate command setNormal, but the two use different
     * Method handles resolved on different interfaces.
     */
    public boolean isNormal() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_isNormal_28, null,
				       -5795505098630528714L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Flag that is paired with setPauseDataCollection(boolean). pauseDataCollection() is a
     * separate, parameterless operation.
     */
    public boolean isPauseDataCollection() throws java.rmi.RemoteException
	{try
	 { Object ret = ref.invoke(this, $method_isPauseDataCollection_29,
				   null, 8644232901923586384L);
	 return ((Boolean) ret).booleanValue(); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * The flag read here is written by the parameterless setProtocolDebug and resetProtocolDebug
     * operations rather than by a boolean setter.
     */
    public boolean isProtocolDebug() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_isProtocolDebug_30, null,
				       -3246197451880386495L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * BaseGetter flag that is paired with setUnconfigured.
     */
    public boolean isUnconfigured() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_isUnconfigured_31, null,
				       -8644401336018997099L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Returns the reply text as received; the size of the text is bounded only by what the remote
     * side sends.
     */
    public java.lang.String logDump() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_logDump_32, null,
				       -4959397351211789564L);
	return ((String) ret); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Same shape as logDump, but with its own handle and long.
     */
    public java.lang.String memoryDump() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_memoryDump_33, null,
				       -6231147131140769837L);
	return ((String) ret); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * The boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE constants, while the byte
     * and short are boxed into new objects. The array order (byte, boolean, short) must match the
     * lookup.
     */
    public void notifyStatusChange(byte arg_1, boolean arg_2, short arg_3)
	throws java.rmi.RemoteException
	{try
	 { ref.invoke(this, $method_notifyStatusChange_34,
		      new java.lang.Object[]
			  { new java.lang.Byte(arg_1),
			    (arg_2 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE),
			    new java.lang.Short(arg_3) }, 654801846305397670L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}

    /**
     * arg_4 goes into the array unchanged and travels through RMI marshalling. It therefore has to
     * be serializable or remote, otherwise invoke fails with a RemoteException.
     */
    public void notifyStatusChange(byte arg_1, boolean arg_2, short arg_3,
				   Object arg_4) 
       throws java.rmi.RemoteException
	   {try { ref.invoke(this, $method_notifyStatusChange_35,
			     new java.lang.Object[]
				 { new java.lang.Byte(arg_1),
				   (arg_2 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE),
				   new java.lang.Short(arg_3), arg_4 },
			     -8182346249501178920L); }
	   catch (RuntimeException e) {throw e; }
	   catch (java.rmi.RemoteException e) {throw e; }
	   catch (Exception e) {throw new java.rmi.UnexpectedException
				   ("undeclared checked exception", e); }
	   }

    
    /**
     * Gate command with no arguments and no reply value.
     */
    public void openEntryOneShot() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_openEntryOneShot_36, null,
			  5095474694717791155L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Counterpart of openEntryOneShot, with its own handle and long.
     */
    public void openExitOneShot() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_openExitOneShot_37, null,
			  8526964425205514712L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Parameterless command; the boolean flag with a similar name is written through
     * setPauseDataCollection instead.
     */
    public void pauseDataCollection() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_pauseDataCollection_38, null,
			  5660685755478428493L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Void call whose only signal is success or failure: a normal return shows that the invoke
     * completed, and a transport failure surfaces as RemoteException.
     */
    public void ping() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_ping_39, null, 5866401369815527589L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Void command; its return gives no result value back to the caller.
     */
    public void reboot() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_reboot_40, null, -1478250872250398502L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Unlike reboot, this returns a Boolean reply, which is unboxed.
     */
    public boolean recover() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_recover_41, null,
				       -9019538225554863507L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Parameterless reset; it is paired with startDebug and setDebug(boolean).
     */
    public void resetDebug() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_resetDebug_42, null,
			  3698627088023274695L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Parameterless reset that is paired with startDeepDebug.
     */
    public void resetDeepDebug() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_resetDeepDebug_43, null,
			  -8217067694775415664L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Parameterless reset that is paired with setProtocolDebug.
     */
    public void resetProtocolDebug() throws java.rmi.RemoteException
	{try {ref.invoke(this, $method_resetProtocolDebug_44, null,
			 3399808332465728207L);
	}
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Resolved on X1DeviceVisibleCommand; it takes no input and returns nothing.
     */
    public void resetTables() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_resetTables_45, null,
			  -833661469938078906L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Parameterless, resolved on LegacyDeviceVisibleCommand.
     */
    public void restartDataCollection() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_restartDataCollection_46, null,
			  7595294327369758154L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Returns the unboxed Boolean reply. This is the only operation taken from
     * BaseDebugVisibleCommand.
     */
    public boolean restartModule() throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_restartModule_47, null,
				       -897252165574483717L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Builds the seven-element array in declaration order. The int, short and long are boxed into
     * new wrappers and the boolean is mapped to a shared constant. arg_1, arg_5 and arg_7 are
     * passed unchanged, so they must survive RMI marshalling.
     */
    public void saveEvent(BaseBean arg_1, int arg_2, short arg_3,
			  boolean arg_4, Object arg_5, long arg_6,
			  ExtDbType[] arg_7) 
	throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_saveEvent_48,
			  new java.lang.Object[]
			      { arg_1, new java.lang.Integer(arg_2),
				new java.lang.Short(arg_3),
				(arg_4 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE),
				arg_5, new java.lang.Long(arg_6), arg_7 },
			  1921718741641641349L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * No arguments; shares FtDeviceVisibleCommand with collectData.
     */
    public void sendConfiguration() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_sendConfiguration_49, null,
			  -143963778381659584L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Sends the name and the bytes in a two-element array in (String, byte[]) order, then unboxes
     * the Boolean reply.
     */
    public boolean sendFile(String arg_1, byte[] arg_2)
	throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_sendFile_50,
				       new java.lang.Object[] { arg_1, arg_2 },
				       -1823951189111146633L);
	return ((Boolean) ret).booleanValue(); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * Sends the notifier and returns whatever AcknowledgeNotifier the remote side replies with,
     * cast without checks beyond the cast itself.
     */
    public AcknowledgeNotifier
	setAcknowledgeNotifier(AcknowledgeNotifier arg_1)
	throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_setAcknowledgeNotifier_51,
				       new java.lang.Object[] { arg_1 },
				       748267450445004120L);
	// A null reply is returned as null, since casting null succeeds.
	return ((AcknowledgeNotifier) ret); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
    /**
     * One-element array holding Boolean.TRUE or Boolean.FALSE; for example, true is sent as
     * Boolean.TRUE.
     */
    public void setBufferFull(boolean arg_1)
	throws java.rmi.RemoteException
	{try
	 { ref.invoke(this, $method_setBufferFull_52,
		      new java.lang.Object[]
			  { (arg_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) },
		      -7810858209616239759L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Same encoding as setBufferFull, but with its own handle and long.
     */
    public void setBufferQuiteFull(boolean arg_1)
	throws java.rmi.RemoteException
	{try
	 { ref.invoke(this, $method_setBufferQuiteFull_53,
		      new java.lang.Object[]
			  { (arg_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) },
		      -4137511305193691163L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Writes the flag that isCommunicationFailure reads, with one remote call per change.
     */
    public void setCommunicationFailure(boolean arg_1)
	throws java.rmi.RemoteException
	{try
	 { ref.invoke(this, $method_setCommunicationFailure_54,
		      new java.lang.Object[]
			  { (arg_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) },
		      -6409511070073162237L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Writes the flag that isDataCollectionAnomaly reads.
     */
    public void setDataCollectionAnomaly(boolean arg_1)
	throws java.rmi.RemoteException
	{try
	 { ref.invoke(this, $method_setDataCollectionAnomaly_55,
		      new java.lang.Object[]
			  { (arg_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) },
		      7465585308054717827L); }			  
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Boolean form of the debug toggle; startDebug and resetDebug are separate parameterless
     * operations.
     */
    public void setDebug(boolean arg_1) throws java.rmi.RemoteException
	{try
	 { ref.invoke(this, $method_setDebug_56,
		      new java.lang.Object[]
			  { (arg_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) },
		      -3195502464907809318L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Boolean form of the deep-debug toggle.
     */
    public void setDeepDebug(boolean arg_1) throws java.rmi.RemoteException
	{try
	 { ref.invoke(this, $method_setDeepDebug_57,
		      new java.lang.Object[]
			  { (arg_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) },
		      3155033075749280331L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Resolved on BaseSetter; it writes the flag that isDisabled reads.
     */
    public void setDisabled(boolean arg_1) throws java.rmi.RemoteException
	{try
	 { ref.invoke(this, $method_setDisabled_58,
		      new java.lang.Object[]
			  { (arg_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) },
		      8444281786628153408L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Despite the set prefix, it takes no argument and sends a null parameter array.
     */
    public void setEmergency() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_setEmergency_59, null,
			  -235183299827323840L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Parameterless, resolved on X1DeviceVisibleCommand.
     */
    public void setGateControlOff() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_setGateControlOff_60, null,
			  -6597168771558758519L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Writes the flag that isHasTransactions reads.
     */
    public void setHasTransactions(boolean arg_1)
	throws java.rmi.RemoteException
	{try
	 { ref.invoke(this, $method_setHasTransactions_61,
		      new java.lang.Object[]
			  { (arg_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) },
		      6205735105465483007L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Parameterless gate command.
     */
    public void setLock() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_setLock_62, null,
			  3766485892649175428L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Resolved on BaseSetter; it writes the flag that isMaintenance reads.
     */
    public void setMaintenance(boolean arg_1) throws java.rmi.RemoteException
	{try
	 { ref.invoke(this, $method_setMaintenance_63,
		      new java.lang.Object[]
			  { (arg_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) },
		      3232266083931455214L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Writes the flag that isNeedSyncTime reads.
     */
    public void setNeedSyncTime(boolean arg_1)
	throws java.rmi.RemoteException
	{try
	 { ref.invoke(this, $method_setNeedSyncTime_64,
		      new java.lang.Object[]
			  { (arg_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) },
		      -1732916602128645335L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Parameterless gate command, distinct from the isNormal getter.
     */
    public void setNormal() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_setNormal_65, null,
			  5406183078583716270L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Parameterless gate command with no reply value.
     */
    public void setOpen() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_setOpen_66, null,
			  6644547041982435958L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Boolean setter, separate from the parameterless pauseDataCollection.
     */
    public void setPauseDataCollection(boolean arg_1)
	throws java.rmi.RemoteException
	{try
	 { ref.invoke(this, $method_setPauseDataCollection_67,
		      new java.lang.Object[]
			  { (arg_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) },
		      -5885302402541420639L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Parameterless, unlike setDebug and setDeepDebug.
     */
    public void setProtocolDebug() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_setProtocolDebug_68, null,
			  174425988617222904L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Resolved on BaseSetter; it writes the flag that isUnconfigured reads.
     */
    public void setUnconfigured(boolean arg_1)
	throws java.rmi.RemoteException
	{try
	 { ref.invoke(this, $method_setUnconfigured_69,
		      new java.lang.Object[]
			  { (arg_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) },
		      -2129857246010464879L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Parameterless start; compare setDebug(boolean).
     */
    public void startDebug() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_startDebug_70, null,
			  -5692306375875659956L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Parameterless start, paired with resetDeepDebug.
     */
    public void startDeepDebug() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_startDeepDebug_71, null,
			  -437370711424317472L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Parameterless, resolved on LegacyDeviceVisibleCommand together with dropDateTime.
     */
    public void syncDateTime() throws java.rmi.RemoteException
	{try { ref.invoke(this, $method_syncDateTime_72, null,
			  723087487344099435L); }
	 catch (RuntimeException e) {throw e; }
	 catch (java.rmi.RemoteException e) {throw e; }
	 catch (Exception e) {throw new java.rmi.UnexpectedException
				 ("undeclared checked exception", e); }
	}
    
    /**
     * Mirrors setAcknowledgeNotifier: it sends the notifier and casts the reply to
     * AcknowledgeNotifier.
     */
    public AcknowledgeNotifier
	unsetAcknowledgeNotifier(AcknowledgeNotifier arg_1)
	throws java.rmi.RemoteException
	{try { Object ret = ref.invoke(this, $method_unsetAcknowledgeNotifier_73,
				       new java.lang.Object[] { arg_1 },
				       -6667698203507052596L);
	// A reply of the wrong type throws ClassCastException, which is rethrown unwrapped.
	return ((AcknowledgeNotifier) ret); }
	catch (RuntimeException e) {throw e; }
	catch (java.rmi.RemoteException e) {throw e; }
	catch (Exception e) {throw new java.rmi.UnexpectedException
				("undeclared checked exception", e); }
	}
    
}
