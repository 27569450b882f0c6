/*
 * Client-side RMI proxy for one remote device object. Each public method puts its arguments into
 * an Object array, boxing primitives, and passes them to the RemoteRef held by RemoteStub,
 * together with a cached reflective Method and a fixed long method hash. It then casts or unboxes
 * the reply. The static initializer resolves all 78 Method objects once, loading each declaring
 * interface by name through class$ and caching the Class in a static field so later lookups reuse
 * it; a missing class or method aborts class initialization. Instances keep no state beyond the
 * inherited ref, so every call is an independent round trip, and any checked exception other than
 * RemoteException is wrapped in UnexpectedException.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.SuperTraxLiteDebugVisibleCommand;
import axs.interfaces.visible.SuperTraxLiteVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Callers can hold the stub as any of the eight listed interfaces. Several Method objects below
 * are resolved on other interfaces instead, such as BaseRemote, BaseGetter, BaseSetter,
 * FtDeviceVisibleCommand and GateLogicVisibleCommand. Each of those lookups works only if that
 * interface declares the method with exactly the parameter types given; otherwise class
 * initialization fails.
 */
public final class SuperTraxLite_Stub extends RemoteStub implements
    SuperTraxLiteVisibleCommand,
    SuperTraxLiteDebugVisibleCommand,
    X1DeviceVisibleCommand,
    X1DeviceDebugVisibleCommand,
    EthChorusVisibleCommand,
    LegacyDeviceRemote,
    LegacyDeviceDebugVisibleCommand,
    AlarmEmitter
{
    /**
     * Fixed serialization version for the stub itself, which is serializable through RemoteStub. A
     * stub written with one value cannot be read into a class carrying another, so both ends of a
     * link need the same value.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One reflective handle per remote operation and overload, named after the method plus an
     * index in alphabetical method order. They are written only by the static initializer and then
     * read by every instance, and class initialization guarantees each is set before any instance
     * method runs.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    /**
     * The second acknowledge overload, taking a short. The index keeps it apart from the
     * no-argument acknowledge, and each overload passes its own hash at its call site.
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
     * Two notifyStatusChange overloads, the second adding an Object parameter. Each call site must
     * pair its Method with an argument array of the matching length.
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

    // Lazily resolved classes used to look up the remote methods
    static java.lang.Class class$axs$interfaces$remote$AlarmEmitter;
    /**
     * Package-private static caches for argument and interface classes. They are filled the first
     * time a lookup needs them, so a type used by several lookups, such as byte[] or Object, is
     * loaded by Class.forName only once.
     */
    static java.lang.Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static java.lang.Class class$axs$interfaces$visible$X1DeviceDebugVisibleCommand;
    static java.lang.Class class$axs$interfaces$visible$FtDeviceVisibleCommand;
    static java.lang.Class class$axs$interfaces$visible$X1DeviceVisibleCommand;
    /**
     * The byte[] class, filled by the download lookup and read back by the sendFile lookup.
     */
    static java.lang.Class class$arrayOfByte;
    static java.lang.Class class$axs$interfaces$visible$LegacyDeviceVisibleCommand;
    static java.lang.Class class$java$lang$Integer;
    static java.lang.Class class$axs$interfaces$remote$BaseRemote;
    static java.lang.Class class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;
    static java.lang.Class class$axs$interfaces$command$BaseCommand;
    static java.lang.Class class$axs$interfaces$getter$LegacyDeviceGetter;
    static java.lang.Class class$axs$interfaces$command$LegacyDeviceCommand;
    static java.lang.Class class$axs$interfaces$getter$BaseGetter;
    /**
     * The Object class, needed by the four-argument notifyStatusChange lookup and by saveEvent;
     * whichever runs first fills it.
     */
    static java.lang.Class class$java$lang$Object;
    static java.lang.Class class$axs$interfaces$visible$GateLogicVisibleCommand;
    static java.lang.Class class$axs$interfaces$remote$IProxy;
    static java.lang.Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static java.lang.Class class$axs$object$beans$BaseBean;
    static java.lang.Class class$arrayOfAxsUtilExtDbType;
    static java.lang.Class class$java$lang$String;
    /**
     * The AcknowledgeNotifier class, filled by the setAcknowledgeNotifier lookup and reused by the
     * unsetAcknowledgeNotifier lookup at the end of the initializer.
     */
    static java.lang.Class class$axs$interfaces$remote$AcknowledgeNotifier;
    static java.lang.Class class$axs$interfaces$setter$LegacyDeviceSetter;
    static java.lang.Class class$axs$interfaces$setter$BaseSetter;
    
    static {
	// All lookups share one try, so the first missing method stops the rest. Only
	// NoSuchMethodException is caught. A NoClassDefFoundError from class$ passes straight out of
	// the initializer and fails class initialization just the same.
	try {
            // Cache-or-load idiom used throughout. If the static field is still null, class$ loads
            // the interface and the assignment stores it. The local variable then serves every
            // later lookup on the same interface in this block, so it must be declared before its
            // first use.
            Class<?> clAlarmEmitter = (class$axs$interfaces$remote$AlarmEmitter == null)
                            ? (class$axs$interfaces$remote$AlarmEmitter =
                                class$("axs.interfaces.remote.AlarmEmitter")) : class$axs$interfaces$remote$AlarmEmitter;
	    // An empty Class array selects the no-argument overload. getMethod matches public methods
	    // by exact parameter types, so adding a parameter to the interface without changing this
	    // array makes initialization throw.
	    $method_acknowledge_0 = clAlarmEmitter.getMethod("acknowledge", new java.lang.Class<?>[] {});
            Class<?> clClassFiltrableAlarmEmitter = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null) ?
                    (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : class$axs$interfaces$remote$FiltrableAlarmEmitter;
	    // short.class is the primitive type, not the Short wrapper. The wrapper would not match a
	    // method declared with a primitive short, and getMethod would fail.
	    $method_acknowledge_1 = clClassFiltrableAlarmEmitter.getMethod("acknowledge", new java.lang.Class<?>[] { short.class });
	    Class <?> clX1DeviceDebugVisibleCommand = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand == null) ?
	            (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand")) : class$axs$interfaces$visible$X1DeviceDebugVisibleCommand;
	    // clearMemory, deleteLogs, logDumpAndSaveEvent and memoryDumpAndSaveEvent are all resolved
	    // on the debug interface held in this local.
	    $method_clearMemory_2 = clX1DeviceDebugVisibleCommand.getMethod("clearMemory", new java.lang.Class<?>[] {});
	    Class <?> clClassFtDeviceVisibleCommand = (class$axs$interfaces$visible$FtDeviceVisibleCommand == null) ?
	            (class$axs$interfaces$visible$FtDeviceVisibleCommand = class$("axs.interfaces.visible.FtDeviceVisibleCommand")) : class$axs$interfaces$visible$FtDeviceVisibleCommand;
	    // collectData, and later sendConfiguration, are resolved on FtDeviceVisibleCommand, which
	    // is not among this class's implements list.
	    $method_collectData_3 = clClassFtDeviceVisibleCommand.getMethod("collectData", new java.lang.Class<?>[] {});
	    $method_deleteLogs_4 = clX1DeviceDebugVisibleCommand.getMethod("deleteLogs", new java.lang.Class<?>[] {});
	    Class<?> clX1DeviceVisibleCommand = (class$axs$interfaces$visible$X1DeviceVisibleCommand == null) ?
	            (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand")) : class$axs$interfaces$visible$X1DeviceVisibleCommand;
	    // "[B" is the binary name that Class.forName accepts for byte[]. The resulting class is
	    // cached and reused by the sendFile lookup.
	    $method_download_5 = clX1DeviceVisibleCommand.getMethod("download", new java.lang.Class<?>[] { (class$arrayOfByte == null) ? (class$arrayOfByte = class$("[B")) : class$arrayOfByte });
	    Class<?> clLegacyDeviceVisibleCommand = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand == null) ?
	            (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand")) :
	            class$axs$interfaces$visible$LegacyDeviceVisibleCommand;
	    // dropDateTime, pauseDataCollection, restartDataCollection and syncDateTime all come from
	    // this one legacy command interface.
	    $method_dropDateTime_6 = clLegacyDeviceVisibleCommand.getMethod("dropDateTime", new java.lang.Class<?>[] {});
	    // The parameter is the boxed Integer, not int, so the lookup names java.lang.Integer. The
	    // call site forwards the object unchanged, so a null value is sent as null.
	    $method_firmwareUpdate_7 = clX1DeviceVisibleCommand.getMethod("firmwareUpdate", new java.lang.Class<?>[] { (class$java$lang$Integer == null) ? (class$java$lang$Integer = class$("java.lang.Integer")) : class$java$lang$Integer });
	    // BaseRemote is loaded inline here. It supplies getAlarmCodeFromStatusBit, getAxsBean,
	    // getInfo and getTag.
	    Class <?> clBaseRemote = (class$axs$interfaces$remote$BaseRemote == null) ? (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote")) : class$axs$interfaces$remote$BaseRemote;
	    // byte.class is a primitive parameter; the call site wraps its value in a Byte to fit the
	    // Object array.
	    $method_getAlarmCodeFromStatusBit_8 = clBaseRemote.getMethod("getAlarmCodeFromStatusBit", new java.lang.Class<?>[] { byte.class });
	    // This lookup reuses the FiltrableAlarmEmitter local declared for the second acknowledge
	    // lookup, so it has to stay after that declaration.
	    $method_getAlarmCodes_9 = clClassFiltrableAlarmEmitter.getMethod("getAlarmCodes", new java.lang.Class<?>[] {});
	    $method_getAxsBean_10 = clBaseRemote.getMethod("getAxsBean", new java.lang.Class<?>[] {});
	    $method_getFwVersion_11 = clX1DeviceVisibleCommand.getMethod("getFwVersion", new java.lang.Class<?>[] {});
	    $method_getHardwareInfo_12 = clX1DeviceVisibleCommand.getMethod("getHardwareInfo", new java.lang.Class<?>[] {});
	    $method_getInfo_13 = clBaseRemote.getMethod("getInfo", new java.lang.Class<?>[] {});
	    Class<?> clLegacyDeviceDebugVisibleCommand = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand == null) ?
	            (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")) : class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;
	    // getProtocolTrace, isProtocolDebug, the three reset methods, setProtocolDebug and the two
	    // start methods are all resolved on this legacy debug interface.
	    $method_getProtocolTrace_14 = clLegacyDeviceDebugVisibleCommand.getMethod("getProtocolTrace", new java.lang.Class<?>[] {});
	    $method_getResolvedIpAddress_15 = clX1DeviceVisibleCommand.getMethod("getResolvedIpAddress",
	            new java.lang.Class<?>[] {});
	    Class<?> clBaseCommand = (class$axs$interfaces$command$BaseCommand == null) ?
                (class$axs$interfaces$command$BaseCommand  = class$("axs.interfaces.command.BaseCommand")) :
                class$axs$interfaces$command$BaseCommand;
	    // getStatus is looked up on BaseCommand. That interface is used only here, so no other
	    // lookup shares the local.
	    $method_getStatus_16 = clBaseCommand.getMethod("getStatus", new java.lang.Class<?>[] {});
	    $method_getTag_17 = clBaseRemote.getMethod("getTag", new java.lang.Class<?>[] {});
	    Class<?> clLegacyDeviceGetter = (class$axs$interfaces$getter$LegacyDeviceGetter == null) ?
	            (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter")) : class$axs$interfaces$getter$LegacyDeviceGetter;
	    // LegacyDeviceGetter supplies nine no-argument boolean queries: isBufferFull,
	    // isBufferQuiteFull, isCommunicationFailure, isDataCollectionAnomaly, isDebug,
	    // isDeepDebug, isHasTransactions, isNeedSyncTime and isPauseDataCollection.
	    $method_isBufferFull_18 = clLegacyDeviceGetter.getMethod("isBufferFull",
	            new java.lang.Class<?>[] {});
	    $method_isBufferQuiteFull_19 = clLegacyDeviceGetter.getMethod("isBufferQuiteFull",
	            new java.lang.Class<?>[] {});
	    $method_isCommunicationFailure_20 = clLegacyDeviceGetter.getMethod("isCommunicationFailure",
	            new java.lang.Class<?>[] {});
	    $method_isDataCollectionAnomaly_21 = clLegacyDeviceGetter.getMethod("isDataCollectionAnomaly",
	            new java.lang.Class<?>[] {});
	    $method_isDebug_22 = clLegacyDeviceGetter.getMethod("isDebug", new java.lang.Class<?>[] {});
	    $method_isDeepDebug_23 = clLegacyDeviceGetter.getMethod("isDeepDebug", new java.lang.Class<?>[] {});
	    Class<?> clLegacyDeviceCommand = (class$axs$interfaces$command$LegacyDeviceCommand == null) ?
	            (class$axs$interfaces$command$LegacyDeviceCommand  = class$("axs.interfaces.command.LegacyDeviceCommand")) :
	            class$axs$interfaces$command$LegacyDeviceCommand;
	    // isDialup is the only method resolved on LegacyDeviceCommand.
	    $method_isDialup_24 = clLegacyDeviceCommand.getMethod("isDialup", new java.lang.Class<?>[] {});
	    Class<?> clBaseGetter = (class$axs$interfaces$getter$BaseGetter == null) ?
                (class$axs$interfaces$getter$BaseGetter  = class$("axs.interfaces.getter.BaseGetter")) :
                class$axs$interfaces$getter$BaseGetter;
	    // BaseGetter supplies isDisabled, isMaintenance, isNormal and isUnconfigured.
	    $method_isDisabled_25 = clBaseGetter.getMethod("isDisabled", new java.lang.Class<?>[] {});
	    // Reuses the AlarmEmitter local from the very first lookup; setAcknowledgeNotifier and
	    // unsetAcknowledgeNotifier use it too.
	    $method_isFilterEnabled_26 = clAlarmEmitter.getMethod("isFilterEnabled", new java.lang.Class<?>[] {});
	    $method_isHasTransactions_27 = clLegacyDeviceGetter.getMethod("isHasTransactions",
	            new java.lang.Class<?>[] {});
	    $method_isMaintenance_28 = clBaseGetter.getMethod("isMaintenance", new java.lang.Class<?>[] {});
	    $method_isNeedSyncTime_29 = clLegacyDeviceGetter.getMethod("isNeedSyncTime", new java.lang.Class<?>[] {});
	    $method_isNormal_30 = clBaseGetter.getMethod("isNormal", new java.lang.Class<?>[] {});
	    $method_isPauseDataCollection_31 = clLegacyDeviceGetter.getMethod("isPauseDataCollection",
	            new java.lang.Class<?>[] {});
	    $method_isProtocolDebug_32 = clLegacyDeviceDebugVisibleCommand.getMethod("isProtocolDebug",
	            new java.lang.Class<?>[] {});
	    $method_isUnconfigured_33 = clBaseGetter.getMethod("isUnconfigured", new java.lang.Class<?>[] {});
	    // logDump and memoryDump come from the X1 command interface, while their AndSaveEvent
	    // counterparts come from the X1 debug interface.
	    $method_logDump_34 = clX1DeviceVisibleCommand.getMethod("logDump", new java.lang.Class<?>[] {});
	    $method_logDumpAndSaveEvent_35 = clX1DeviceDebugVisibleCommand.getMethod("logDumpAndSaveEvent",
	            new java.lang.Class<?>[] {});
	    $method_memoryDump_36 = clX1DeviceVisibleCommand.getMethod("memoryDump", new java.lang.Class<?>[] {});
	    $method_memoryDumpAndSaveEvent_37 = clX1DeviceDebugVisibleCommand.getMethod("memoryDumpAndSaveEvent",
	            new java.lang.Class<?>[] {});
	    // Three parameters in the order primitive byte, boolean, short. The matching call site
	    // must build its Object array in that same order.
	    $method_notifyStatusChange_38 = clClassFiltrableAlarmEmitter.getMethod("notifyStatusChange", new java.lang.Class<?>[]
	            {
	        byte.class, boolean.class, short.class
	            });
	    // Four-parameter overload that adds Object. On its first use it fills the Object class
	    // cache, which the saveEvent lookup then reads.
	    $method_notifyStatusChange_39 = clClassFiltrableAlarmEmitter.getMethod("notifyStatusChange", new java.lang.Class<?>[]
	            {
	        byte.class, boolean.class, short.class,
	        (class$java$lang$Object == null) ?
	                (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object
	            });
	    // GateLogicVisibleCommand supplies openEntryOneShot, openExitOneShot, setEmergency,
	    // setLock and setOpen.
	    Class<?> clGateLogicVisibleCommand = (class$axs$interfaces$visible$GateLogicVisibleCommand == null) ?
	            (class$axs$interfaces$visible$GateLogicVisibleCommand
	                    = class$("axs.interfaces.visible.GateLogicVisibleCommand")) :
	            class$axs$interfaces$visible$GateLogicVisibleCommand;
	    $method_openEntryOneShot_40 = clGateLogicVisibleCommand.getMethod("openEntryOneShot",
	            new java.lang.Class<?>[] {});
	    $method_openExitOneShot_41 = clGateLogicVisibleCommand.getMethod("openExitOneShot",
	            new java.lang.Class<?>[] {});
	    $method_pauseDataCollection_42 = clLegacyDeviceVisibleCommand.getMethod("pauseDataCollection",
	            new java.lang.Class<?>[] {});
	    // ping is resolved on IProxy without a local variable, because no other lookup in this
	    // block uses that interface.
	    $method_ping_43 = ((class$axs$interfaces$remote$IProxy == null)
	            ? (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))
	                    : class$axs$interfaces$remote$IProxy).getMethod("ping", new java.lang.Class<?>[] {});
	    // reboot, recover and resetTables sit on the X1 command interface, alongside download,
	    // firmwareUpdate, getFwVersion and sendFile.
	    $method_reboot_44 = clX1DeviceVisibleCommand.getMethod("reboot",
	            new java.lang.Class<?>[] {});
	    $method_recover_45 = clX1DeviceVisibleCommand.getMethod("recover",
	            new java.lang.Class<?>[] {});
	    $method_resetDebug_46 = clLegacyDeviceDebugVisibleCommand.getMethod("resetDebug",
	            new java.lang.Class<?>[] {});
	    $method_resetDeepDebug_47 = clLegacyDeviceDebugVisibleCommand.getMethod("resetDeepDebug",
	            new java.lang.Class<?>[] {});
	    $method_resetProtocolDebug_48 = clLegacyDeviceDebugVisibleCommand.getMethod("resetProtocolDebug",
	            new java.lang.Class<?>[] {});
	    $method_resetTables_49 = clX1DeviceVisibleCommand.getMethod("resetTables",
	            new java.lang.Class<?>[] {});
	    $method_restartDataCollection_50 = clLegacyDeviceVisibleCommand.getMethod("restartDataCollection",
	            new java.lang.Class<?>[] {});
	    // BaseDebugVisibleCommand is used only for restartModule.
	    Class<?> clBaseDebugVisibleCommand = (class$axs$interfaces$visible$BaseDebugVisibleCommand == null) ?
	            (class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand")) :
	            class$axs$interfaces$visible$BaseDebugVisibleCommand;
	    $method_restartModule_51 = clBaseDebugVisibleCommand.getMethod("restartModule",
	            new java.lang.Class<?>[] {});
	    // Seven parameters: BaseBean, int, short, boolean, Object, long and ExtDbType[].
	    // Integer.TYPE, Short.TYPE, Boolean.TYPE and Long.TYPE are the same Class objects as
	    // int.class and the others, so this matches a signature with primitives in those four
	    // positions.
	    $method_saveEvent_52 = clClassFiltrableAlarmEmitter.getMethod("saveEvent", new java.lang.Class<?>[] {
	        (class$axs$object$beans$BaseBean == null)
	        ? (class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean")) :
	            class$axs$object$beans$BaseBean,
	        Integer.TYPE, Short.TYPE, Boolean.TYPE,
	        (class$java$lang$Object == null)
	        ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object, Long.TYPE,
	        (class$arrayOfAxsUtilExtDbType == null)
	        ? (class$arrayOfAxsUtilExtDbType = class$("[Laxs.util.ExtDbType;")) :
	            class$arrayOfAxsUtilExtDbType});
	    // sendConfiguration reuses the FtDeviceVisibleCommand local from the collectData lookup.
	    $method_sendConfiguration_53 = clClassFtDeviceVisibleCommand.getMethod("sendConfiguration", new java.lang.Class<?>[] {});
	    // Parameters are String then byte[]. The byte[] class comes from the cache filled by the
	    // download lookup; the String class is loaded here on first need.
	    $method_sendFile_54 = clX1DeviceVisibleCommand.getMethod("sendFile", new java.lang.Class<?>[] {
	            (class$java$lang$String == null) ? (class$java$lang$String
	            = class$("java.lang.String")) :
	                class$java$lang$String,
	                (class$arrayOfByte == null) ? (class$arrayOfByte = class$("[B"))
	                        : class$arrayOfByte
	    });
	    // Takes an AcknowledgeNotifier. The class loaded here is cached and read back by the
	    // unsetAcknowledgeNotifier lookup.
	    $method_setAcknowledgeNotifier_55 = clAlarmEmitter.getMethod("setAcknowledgeNotifier",
	            new java.lang.Class<?>[] {
	        (class$axs$interfaces$remote$AcknowledgeNotifier == null) ?
	                (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")) :
	                class$axs$interfaces$remote$AcknowledgeNotifier });
	    // LegacyDeviceSetter supplies nine boolean setters with the same stems as the
	    // LegacyDeviceGetter queries: setBufferFull, setBufferQuiteFull, setCommunicationFailure,
	    // setDataCollectionAnomaly, setDebug, setDeepDebug, setHasTransactions, setNeedSyncTime
	    // and setPauseDataCollection.
	    Class<?> clLegacyDeviceSetter = (class$axs$interfaces$setter$LegacyDeviceSetter == null) ?
	            (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter")) :
	            class$axs$interfaces$setter$LegacyDeviceSetter;
	    $method_setBufferFull_56 = clLegacyDeviceSetter.getMethod("setBufferFull",
	            new java.lang.Class<?>[] { boolean.class });
	    $method_setBufferQuiteFull_57 = clLegacyDeviceSetter.getMethod("setBufferQuiteFull",
	            new java.lang.Class<?>[] { boolean.class });
	    $method_setCommunicationFailure_58 = clLegacyDeviceSetter.getMethod("setCommunicationFailure",
	            new java.lang.Class<?>[] { boolean.class });
	    $method_setDataCollectionAnomaly_59 = clLegacyDeviceSetter.getMethod("setDataCollectionAnomaly",
	            new java.lang.Class<?>[] { boolean.class });
	    $method_setDebug_60 = clLegacyDeviceSetter.getMethod("setDebug", new java.lang.Class<?>[] {
	        boolean.class
	    });
	    $method_setDeepDebug_61 = clLegacyDeviceSetter.getMethod("setDeepDebug", new java.lang.Class<?>[] {
	        boolean.class
	    });
	    // BaseSetter supplies setDisabled, setMaintenance and setUnconfigured, which each take a
	    // boolean, plus setNormal, which takes nothing.
	    Class<?> clBaseSetter = (class$axs$interfaces$setter$BaseSetter == null) ?
                (class$axs$interfaces$setter$BaseSetter  = class$("axs.interfaces.setter.BaseSetter")) :
                class$axs$interfaces$setter$BaseSetter;
	    $method_setDisabled_62 = clBaseSetter.getMethod("setDisabled",
	            new java.lang.Class<?>[] { boolean.class });
	    $method_setEmergency_63 = clGateLogicVisibleCommand.getMethod("setEmergency",
	            new java.lang.Class<?>[] {});
	    // setGateControlOff comes from the X1 command interface, not from the gate-logic interface
	    // used by the lookups around it.
	    $method_setGateControlOff_64 = clX1DeviceVisibleCommand.getMethod("setGateControlOff",
	            new java.lang.Class<?>[] {});
	    $method_setHasTransactions_65 = clLegacyDeviceSetter.getMethod("setHasTransactions",
	            new java.lang.Class<?>[] { boolean.class });
	    $method_setLock_66 = clGateLogicVisibleCommand.getMethod("setLock",
	            new java.lang.Class<?>[] {});
	    $method_setMaintenance_67 = clBaseSetter.getMethod("setMaintenance", new java.lang.Class<?>[] {
	        boolean.class
	    });
	    $method_setNeedSyncTime_68 = clLegacyDeviceSetter.getMethod("setNeedSyncTime", new java.lang.Class<?>[] {
	        boolean.class
	    });
	    $method_setNormal_69 = clBaseSetter.getMethod("setNormal", new java.lang.Class<?>[] {});
	    $method_setOpen_70 = clGateLogicVisibleCommand.getMethod("setOpen", new java.lang.Class<?>[] {});
	    $method_setPauseDataCollection_71 = clLegacyDeviceSetter.getMethod("setPauseDataCollection", new java.lang.Class<?>[] {
	        boolean.class
	    });
	    // setProtocolDebug takes no argument, unlike setDebug and setDeepDebug, which take a
	    // boolean. This empty array and the null argument list at its call site go together.
	    $method_setProtocolDebug_72 = clLegacyDeviceDebugVisibleCommand.getMethod("setProtocolDebug",
	            new java.lang.Class<?>[] {});
	    $method_setUnconfigured_73 = clBaseSetter.getMethod("setUnconfigured", new java.lang.Class<?>[] {
	        boolean.class
	    });
	    $method_startDebug_74 = clLegacyDeviceDebugVisibleCommand.getMethod("startDebug",
	            new java.lang.Class<?>[] {});
	    $method_startDeepDebug_75 = clLegacyDeviceDebugVisibleCommand.getMethod("startDeepDebug",
	            new java.lang.Class<?>[] {});
	    $method_syncDateTime_76 = clLegacyDeviceVisibleCommand.getMethod("syncDateTime", new java.lang.Class<?>[] {});
	    // Last lookup. It reads the AcknowledgeNotifier class cached by the setAcknowledgeNotifier
	    // lookup.
	    $method_unsetAcknowledgeNotifier_77 = clAlarmEmitter.getMethod("unsetAcknowledgeNotifier",
	            new java.lang.Class<?>[] {
	        (class$axs$interfaces$remote$AcknowledgeNotifier == null) ?
	                (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")) :
	            	class$axs$interfaces$remote$AcknowledgeNotifier });
	} catch (java.lang.NoSuchMethodException e) {
	    // A static initializer cannot throw the checked NoSuchMethodException, so it is rethrown
	    // as an Error. Class initialization then fails, and any later use of this class in the
	    // same JVM raises NoClassDefFoundError.
	    throw new java.lang.NoSuchMethodError
	    ("stub class initialization failed");
	}
    }
    
    /**
     * Receives the remote reference for one exported server object. RemoteStub keeps it in the
     * inherited ref field, and every method below invokes through it.
     */
    public SuperTraxLite_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Forwards the no-argument acknowledge on the AlarmEmitter Method and returns the remote int.
     */
    public int acknowledge() throws java.rmi.RemoteException {
		try {
		    // invoke takes this stub, the Method, the argument array (null when there are none)
		    // and the method hash. The reply comes back as an Object and is cast to Integer before
		    // unboxing, so a null reply would throw NullPointerException inside the try and leave
		    // through the first catch.
		    return ((Integer)ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L)).intValue();
		} catch (RuntimeException re) {
		    // Runtime exceptions pass through unchanged, whether the remote call raised them or
		    // the local cast did.
		    throw (RuntimeException) re;
		} catch (java.rmi.RemoteException re) {
		    // RemoteException is the only checked exception the method declares, so it is rethrown
		    // as is. It must be caught before the generic Exception clause below.
		    throw (java.rmi.RemoteException) re;
		} catch (Exception e) {
		    // invoke is declared to throw Exception. Any other checked exception is wrapped in
		    // UnexpectedException, which is itself a RemoteException, so the declared throws
		    // clause still holds.
		    throw new java.rmi.UnexpectedException("undeclared checked exception",
		    e);
	    }
    }

    /**
     * The short is boxed into a Short to fill the Object array. The hash differs from the
     * no-argument overload's, which keeps the two remote calls distinct.
     */
    public int acknowledge(short value) throws java.rmi.RemoteException {
        try {
            return ((Integer)ref.invoke(this, $method_acknowledge_1, new java.lang.Object[] {new java.lang.Short(value) }, 7339895743229313096L)).intValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Loads a class by binary name through Class.forName, which uses this class's defining loader.
     * A ClassNotFoundException becomes NoClassDefFoundError carrying only the message, so the
     * initializer gets an unchecked failure. Array names such as "[B" are accepted.
     */
    static java.lang.Class class$(java.lang.String string) {
	try {
	    return java.lang.Class.forName(string);
	} catch (java.lang.ClassNotFoundException classNotFoundException) {
	    throw new java.lang.NoClassDefFoundError(classNotFoundException.getMessage());
	}
    }
    /**
     * Void operations still call invoke and discard its Object return value; the explicit return
     * just ends the try before the catch clauses.
     */
    public void clearMemory() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * No arguments and no result. The Method was resolved on FtDeviceVisibleCommand, and the null
     * argument array matches its empty parameter list.
     */
    public void collectData() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * The reply is cast to Boolean and unboxed. A reply of another type would raise
     * ClassCastException, which leaves through the RuntimeException catch.
     */
    public boolean deleteLogs() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_deleteLogs_4, null, -2559536453074924024L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * The byte array goes into the argument array as the same reference, null included. The
     * Boolean reply is unboxed.
     */
    public boolean download(byte[] value) throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_download_5, new java.lang.Object[] { value }, 7068554930471579152L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Nothing is returned, so failure reaches the caller only as a RemoteException, a runtime
     * exception or a wrapped checked exception.
     */
    public void dropDateTime() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_dropDateTime_6, null, -4052373428683514153L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * The Integer argument is placed in the array without unboxing, so null is not rejected
     * locally. The reply is unboxed from Boolean.
     */
    public boolean firmwareUpdate(java.lang.Integer value) throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_firmwareUpdate_7, new java.lang.Object[] { value }, -4922211662719693883L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * The byte is boxed with new Byte, and the reply is cast to Short and unboxed, matching the
     * primitive byte and short of the looked-up signature.
     */
    public short getAlarmCodeFromStatusBit(byte value) throws java.rmi.RemoteException {
        try {
            return ((Short)ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new java.lang.Object[] { new java.lang.Byte(value) }, 9053204085992152602L)).shortValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Reference replies are cast directly with no unboxing, so a null array from the server
     * reaches the caller as null.
     */
    public AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException {
        try {
            return ((AlarmCode[])ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Returns the AxsBean the reference unmarshalled; the cast is the only local check on its
     * type.
     */
    public AxsBean getAxsBean() throws java.rmi.RemoteException {
        try {
            return ((AxsBean)ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * The String reply is returned after the cast; a null reply passes through without an
     * exception.
     */
    public java.lang.String getFwVersion() throws java.rmi.RemoteException {
        try {
            return ((String)ref.invoke(this, $method_getFwVersion_11, null, 5830269295110855721L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Same shape as getFwVersion but with its own Method and hash. Swapping either one would call
     * the other remote method.
     */
    public java.lang.String getHardwareInfo() throws java.rmi.RemoteException {
        try {
            return ((String)ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Casts the reply to Informations. The Method comes from BaseRemote, like getAxsBean and
     * getTag.
     */
    public Informations getInfo() throws java.rmi.RemoteException {
        try {
            return ((Informations)ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Returns a LogEntrySet from the legacy debug interface. The cast happens inside the try, so a
     * wrong reply type surfaces as a runtime exception.
     */
    public LogEntrySet getProtocolTrace() throws java.rmi.RemoteException {
        try {
            return ((LogEntrySet) ref.invoke(this, $method_getProtocolTrace_14, null, 8781530386347786184L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * The String result from the X1 command interface is returned after the cast, with no further
     * handling.
     */
    public String getResolvedIpAddress() throws java.rmi.RemoteException {
        try {
            return ((String)ref.invoke(this, $method_getResolvedIpAddress_15, null, -3899613799632903998L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Status result from the BaseCommand lookup. The stub caches nothing, so each call is a fresh
     * remote round trip.
     */
    public Status getStatus() throws java.rmi.RemoteException {
        try {
            return ((Status)ref.invoke(this, $method_getStatus_16, null, 1354475785114803452L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * The tag string from BaseRemote is returned unchanged, null included.
     */
    public java.lang.String getTag() throws java.rmi.RemoteException {
        try {
            return ((String)ref.invoke(this, $method_getTag_17, null, -6771640186812865738L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Boolean queries like this one unbox the reply. The stub keeps no copy, so every call asks
     * the server again.
     */
    public boolean isBufferFull() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isBufferFull_18, null, -6700092528785445397L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * A separate remote query from isBufferFull, with its own hash; the stub does not relate the
     * two results.
     */
    public boolean isBufferQuiteFull() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isBufferQuiteFull_19, null, 8145667522916553846L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * The result comes from the remote object. If the server cannot be reached, the caller gets a
     * RemoteException, not a true return value.
     */
    public boolean isCommunicationFailure() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isCommunicationFailure_20, null, 5022468809669797327L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Boolean query resolved on LegacyDeviceGetter; its setter counterpart is resolved on
     * LegacyDeviceSetter.
     */
    public boolean isDataCollectionAnomaly() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isDataCollectionAnomaly_21, null, 8785701690958665726L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Boolean query from LegacyDeviceGetter. setDebug comes from LegacyDeviceSetter, while
     * startDebug and resetDebug come from the legacy debug interface.
     */
    public boolean isDebug() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isDebug_22, null, -207604931764522218L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Same unboxing path as isDebug, with its own Method and hash.
     */
    public boolean isDeepDebug() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isDeepDebug_23, null, -8056675390306621628L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * The only call routed through the LegacyDeviceCommand Method; the result is unboxed from
     * Boolean.
     */
    public boolean isDialup() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isDialup_24, null, -1146283316744726442L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * BaseGetter query, paired with setDisabled from BaseSetter.
     */
    public boolean isDisabled() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isDisabled_25, null, 662154894340550194L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Resolved on AlarmEmitter, the same interface as the no-argument acknowledge and the notifier
     * methods.
     */
    public boolean isFilterEnabled() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isFilterEnabled_26, null, -7019468812258583758L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * LegacyDeviceGetter query; setHasTransactions sends the matching value the other way.
     */
    public boolean isHasTransactions() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isHasTransactions_27, null, 8406269329932492963L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * BaseGetter query; its counterpart setMaintenance takes a boolean.
     */
    public boolean isMaintenance() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isMaintenance_28, null, -5423629433026162316L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * LegacyDeviceGetter query; the reply is unboxed, so a null reply would throw
     * NullPointerException rather than return false.
     */
    public boolean isNeedSyncTime() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isNeedSyncTime_29, null, 7823906646358485396L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * BaseGetter query. Its counterpart setNormal takes no argument, unlike the other BaseSetter
     * methods.
     */
    public boolean isNormal() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isNormal_30, null, -5795505098630528714L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * LegacyDeviceGetter query. The no-argument pauseDataCollection and the boolean
     * setPauseDataCollection are separate remote methods with separate hashes.
     */
    public boolean isPauseDataCollection() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isPauseDataCollection_31, null, 8644232901923586384L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Unlike the other is-queries, this one comes from the legacy debug interface rather than a
     * getter interface.
     */
    public boolean isProtocolDebug() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isProtocolDebug_32, null, -3246197451880386495L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * BaseGetter query, paired with setUnconfigured from BaseSetter.
     */
    public boolean isUnconfigured() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isUnconfigured_33, null, -8644401336018997099L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * The String reply is cast without conversion; the Method comes from the X1 command interface.
     */
    public java.lang.String logDump() throws java.rmi.RemoteException {
        try {
            return ((String)ref.invoke(this, $method_logDump_34, null, -4959397351211789564L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Same String path as logDump, but the Method comes from the X1 debug interface.
     */
    public java.lang.String logDumpAndSaveEvent() throws java.rmi.RemoteException {
        try {
            return ((String)ref.invoke(this, $method_logDumpAndSaveEvent_35, null, 279114652891327184L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * The String reply is cast without conversion; the Method comes from the X1 command interface.
     */
    public java.lang.String memoryDump() throws java.rmi.RemoteException {
        try {
            return ((String)ref.invoke(this, $method_memoryDump_36, null, -6231147131140769837L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Debug-interface counterpart of memoryDump, with its own hash.
     */
    public java.lang.String memoryDumpAndSaveEvent() throws java.rmi.RemoteException {
        try {
            return ((String)ref.invoke(this, $method_memoryDumpAndSaveEvent_37, null, 1716094578893567864L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Boxes the byte and short with new Byte and new Short and maps the boolean to the shared
     * Boolean constants, keeping the byte, boolean, short order of the looked-up signature.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_38, new java.lang.Object[] { new java.lang.Byte(statusBit), (active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), new java.lang.Short(alarmCode) }, 654801846305397670L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }

    /**
     * Adds an untyped params object as the fourth element, forwarded as given. For RMI marshalling
     * it must be serializable or a remote object, otherwise the call fails with an exception.
     */
    @Override
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object params) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_39, new java.lang.Object[] { new java.lang.Byte(statusBit), (active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), new java.lang.Short(alarmCode), params }, -8182346249501178920L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }

    /**
     * Void call with no arguments on the gate-logic Method; a normal return means only that the
     * remote call completed.
     */
    public void openEntryOneShot() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_openEntryOneShot_40, null, 5095474694717791155L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Same shape as openEntryOneShot, with its own Method and hash.
     */
    public void openExitOneShot() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_openExitOneShot_41, null, 8526964425205514712L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * No arguments and no result. This is distinct from setPauseDataCollection, which takes a
     * boolean and has its own hash.
     */
    public void pauseDataCollection() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_pauseDataCollection_42, null, 5660685755478428493L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Resolved on IProxy. A normal return shows the round trip completed; a transport failure
     * arrives as RemoteException.
     */
    public void ping() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_ping_43, null, 5866401369815527589L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Void X1 command. If the remote side stops answering during the call, the caller sees a
     * RemoteException.
     */
    public void reboot() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_reboot_44, null, -1478250872250398502L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Unlike reboot, this returns a Boolean from the remote side, which is unboxed here.
     */
    public boolean recover() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_recover_45, null, -9019538225554863507L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Void call on the legacy debug interface; no argument is sent.
     */
    public void resetDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetDebug_46, null, 3698627088023274695L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Same shape as resetDebug, with its own Method and hash.
     */
    public void resetDeepDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetDeepDebug_47, null, -8217067694775415664L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Same shape as the other reset calls, resolved on the legacy debug interface.
     */
    public void resetProtocolDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetProtocolDebug_48, null, 3399808332465728207L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Void X1 command with no arguments; only exceptions report failure.
     */
    public void resetTables() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetTables_49, null, -833661469938078906L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Legacy command with no arguments and no result.
     */
    public void restartDataCollection() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_restartDataCollection_50, null, 7595294327369758154L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Returns a Boolean, unlike the void reset and restart calls around it. It is resolved on
     * BaseDebugVisibleCommand.
     */
    public boolean restartModule() throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_restartModule_51, null, -897252165574483717L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Boxes the seven arguments in signature order: int to Integer, short to Short, boolean to a
     * Boolean constant and long to Long. The BaseBean, params and ExtDbType array go in unchanged,
     * nulls included.
     */
    public void saveEvent(BaseBean baseBean, int eventCode, short value, boolean flag, Object params, long timestamp, ExtDbType[] values) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_saveEvent_52, new java.lang.Object[] { baseBean,
                    new java.lang.Integer(eventCode), new java.lang.Short(value),
                    (flag ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), params, new java.lang.Long(timestamp), values }, 1921718741641641349L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * No arguments and no result; shares the FtDeviceVisibleCommand lookup with collectData.
     */
    public void sendConfiguration() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_sendConfiguration_53, null, -143963778381659584L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * fileName and content go into the array unchanged and in that order; the Boolean reply is
     * unboxed.
     */
    public boolean sendFile(String fileName, byte[] content) throws java.rmi.RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_sendFile_54, new java.lang.Object[] { fileName, content }, -1823951189111146633L)).booleanValue();
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Sends the notifier and returns whatever AcknowledgeNotifier the server replies with, cast
     * without further checks; a null reply is returned as null.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier value) throws java.rmi.RemoteException {
        try {
            return ((AcknowledgeNotifier) ref.invoke(this, $method_setAcknowledgeNotifier_55, new java.lang.Object[] { value }, 748267450445004120L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * A boolean argument is passed as Boolean.TRUE or Boolean.FALSE rather than a newly boxed
     * object; the void result is discarded.
     */
    public void setBufferFull(boolean value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setBufferFull_56, new java.lang.Object[] { (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, -7810858209616239759L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Same boolean-to-constant mapping as setBufferFull, with its own Method and hash.
     */
    public void setBufferQuiteFull(boolean value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setBufferQuiteFull_57, new java.lang.Object[] { (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, -4137511305193691163L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * LegacyDeviceSetter call; the flag travels as a Boolean constant.
     */
    public void setCommunicationFailure(boolean value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setCommunicationFailure_58, new java.lang.Object[] { (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, -6409511070073162237L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * LegacyDeviceSetter call taking one boolean, returning nothing.
     */
    public void setDataCollectionAnomaly(boolean value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDataCollectionAnomaly_59, new java.lang.Object[] { (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, 7465585308054717827L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Sends one boolean. startDebug and resetDebug are separate no-argument methods on another
     * interface.
     */
    public void setDebug(boolean value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDebug_60, new java.lang.Object[] { (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, -3195502464907809318L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Same boolean setter shape as setDebug, with its own hash.
     */
    public void setDeepDebug(boolean value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeepDebug_61, new java.lang.Object[] { (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, 3155033075749280331L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * BaseSetter call with one boolean, paired with the isDisabled query.
     */
    public void setDisabled(boolean value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDisabled_62, new java.lang.Object[] { (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, 8444281786628153408L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * No-argument gate-logic command; nothing is returned.
     */
    public void setEmergency() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setEmergency_63, null, -235183299827323840L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * X1 command with no arguments, even though it sits among the gate-logic calls.
     */
    public void setGateControlOff() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setGateControlOff_64, null, -6597168771558758519L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * LegacyDeviceSetter call with one boolean.
     */
    public void setHasTransactions(boolean value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setHasTransactions_65, new java.lang.Object[] { (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, 6205735105465483007L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * No-argument gate-logic command.
     */
    public void setLock() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setLock_66, null, 3766485892649175428L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * BaseSetter call with one boolean, paired with isMaintenance.
     */
    public void setMaintenance(boolean value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMaintenance_67, new java.lang.Object[] { (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, 3232266083931455214L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * LegacyDeviceSetter call with one boolean, paired with isNeedSyncTime.
     */
    public void setNeedSyncTime(boolean value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNeedSyncTime_68, new java.lang.Object[] { (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, -1732916602128645335L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * The only BaseSetter method here that takes no argument, so it passes null instead of a
     * one-element array.
     */
    public void setNormal() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNormal_69, null, 5406183078583716270L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * No-argument gate-logic command.
     */
    public void setOpen() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setOpen_70, null, 6644547041982435958L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Boolean setter on LegacyDeviceSetter, separate from the no-argument pauseDataCollection.
     */
    public void setPauseDataCollection(boolean value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPauseDataCollection_71, new java.lang.Object[] { (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, -5885302402541420639L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Passes null because the looked-up signature is empty. The Boolean-taking setDebug and
     * setDeepDebug cover the other debug flags.
     */
    public void setProtocolDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setProtocolDebug_72, null, 174425988617222904L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * BaseSetter call with one boolean, paired with isUnconfigured.
     */
    public void setUnconfigured(boolean value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUnconfigured_73, new java.lang.Object[] { (value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE) }, -2129857246010464879L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * No-argument call on the legacy debug interface.
     */
    public void startDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_startDebug_74, null, -5692306375875659956L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Same shape as startDebug, with its own hash.
     */
    public void startDeepDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_startDeepDebug_75, null, -437370711424317472L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Legacy command with no arguments; it shares the interface with dropDateTime.
     */
    public void syncDateTime() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_syncDateTime_76, null, 723087487344099435L);
            return;
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }
    /**
     * Mirrors setAcknowledgeNotifier: the notifier goes out unchanged and the AcknowledgeNotifier
     * reply is returned after a cast.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier value) throws java.rmi.RemoteException {
        try {
            return ((AcknowledgeNotifier) ref.invoke(this, $method_unsetAcknowledgeNotifier_77, new java.lang.Object[] { value }, -6667698203507052596L));
        } catch (RuntimeException re) {
            throw (RuntimeException) re;
        } catch (java.rmi.RemoteException re) {
            throw (java.rmi.RemoteException) re;
        } catch (Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
            e);
        }
    }

}
