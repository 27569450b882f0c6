/*
 * Client-side proxy for a FieldManagerRemote object: each interface method packs its arguments
 * into an Object array, boxing primitives into wrapper objects, and hands it to the inherited
 * RemoteRef together with a reflective Method and a long hash, then casts or unboxes the reply to
 * the declared return type. The Method objects are resolved once, in the static initializer, from
 * the interfaces that declare them, using class$ to load each needed Class by name and caching it
 * in a static field so later lookups reuse it. The only per-instance state is the RemoteRef given
 * to the constructor. Errors follow one rule in every method: runtime and remote exceptions reach
 * the caller unchanged, and any other checked exception reaches it wrapped in UnexpectedException.
 */
package axs.wsm.sops;

import axs.beans.AxsHardware;
import axs.beans.SystemStats;
import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.FieldManagerRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.AxsId;
import axs.object.beans.BaseBean;
import axs.object.beans.FieldManagerBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.GreenPassControl;
import axs.util.GreenPassResult;
import axs.util.file.DataFile;

import com.healthmarketscience.rmiio.RemoteInputStream;

import java.io.Writer;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Final and built on RemoteStub, whose RemoteObject base keeps the RemoteRef in the protected
 * field ref that every method here calls, and bases equals and hashCode on that reference, so two
 * stubs for the same remote object compare equal.
 */
public final class FieldManagerRemoteProxy_Stub
    extends RemoteStub
    implements FieldManagerRemote
{

    /**
     * RemoteStub is serializable, and RMI ships this stub by serialization whenever it is passed
     * or returned in a call; the value must be identical in the class on both JVMs, or reading the
     * stub back fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Reflective handle for the no-argument acknowledge; like every field in this block it is
     * written once by the static initializer and then only read, being passed to ref.invoke to
     * name the operation. The trailing number gives overloads distinct field names, as _0 and _1
     * do here.
     */
    private static Method $method_acknowledge_0;
    /**
     * Names acknowledge(short) on FiltrableAlarmEmitter, the overload of the field above; mixing
     * the two up would send a call with the wrong argument list for the hash.
     */
    private static Method $method_acknowledge_1;
    private static Method $method_acquireFieldManager_2;
    private static Method $method_addClientPublicKey_3;
    private static Method $method_addClientPublicKeySsh_4;
    private static Method $method_backupProperties_5;
    private static Method $method_changeApbUserZone_6;
    private static Method $method_checkConfiguration_7;
    private static Method $method_checkTime_8;
    private static Method $method_clearCounter_9;
    private static Method $method_clearIpCache_10;
    private static Method $method_collectData_11;
    private static Method $method_configureControllers_12;
    private static Method $method_decSize_13;
    private static Method $method_deleteInfoTraxProcs_14;
    private static Method $method_deleteMaxGateProcs_15;
    private static Method $method_deleteProcs_16;
    private static Method $method_deleteSuperMaxPlusProcs_17;
    private static Method $method_deleteSuperMaxProcs_18;
    private static Method $method_deleteSuperTraxProcs_19;
    private static Method $method_deleteTraxGateProcs_20;
    private static Method $method_deleteTraxProcs_21;
    private static Method $method_deleteUltramaxProcs_22;
    private static Method $method_deleteUltraxProcs_23;
    private static Method $method_downloadFile_24;
    private static Method $method_forceDemandDownloadFileSyst_25;
    private static Method $method_forceDemandDownloadServletJar_26;
    private static Method $method_forceDemandSw_27;
    private static Method $method_getAlarmCodeFromStatusBit_28;
    private static Method $method_getAlarmCodes_29;
    private static Method $method_getApbInfo_30;
    private static Method $method_getAxsBean_31;
    private static Method $method_getBaseBeans_32;
    private static Method $method_getConnectionLogicInfo_33;
    private static Method $method_getDCSCfgDebug_34;
    private static Method $method_getDCSDebug_35;
    private static Method $method_getFirstStart_36;
    private static Method $method_getFirstStartDateTime_37;
    private static Method $method_getHACInfo_38;
    private static Method $method_getHardwareInfo_39;
    private static Method $method_getHeight_40;
    private static Method $method_getHttpsCertificateInfo_41;
    private static Method $method_getHwsInfo_42;
    private static Method $method_getInfo_43;
    private static Method $method_getInfoTraxProcList_44;
    private static Method $method_getInformations_45;
    private static Method $method_getInitTime_46;
    private static Method $method_getJpegImage_47;
    private static Method $method_getLastStart_48;
    private static Method $method_getLastStartDateTime_49;
    private static Method $method_getLastStop_50;
    private static Method $method_getMTSInfo_51;
    private static Method $method_getMaxGateProcList_52;
    private static Method $method_getMaxMemoryUsed_53;
    private static Method $method_getNtpInfo_54;
    private static Method $method_getPixels_55;
    private static Method $method_getProcList_56;
    private static Method $method_getRemoteSlaveDatabaseList_57;
    private static Method $method_getRmiString_58;
    private static Method $method_getRunningActionsId_59;
    private static Method $method_getSocketType_60;
    private static Method $method_getStatus_61;
    private static Method $method_getSuperMaxPlusProcList_62;
    private static Method $method_getSuperMaxProcList_63;
    private static Method $method_getSuperTraxProcList_64;
    private static Method $method_getSvsInfo_65;
    private static Method $method_getSystemStats_66;
    private static Method $method_getTTSInfo_67;
    private static Method $method_getTag_68;
    private static Method $method_getTimeMemoryUsed_69;
    private static Method $method_getTraxGateProcList_70;
    private static Method $method_getTraxProcList_71;
    private static Method $method_getUltramaxProcList_72;
    private static Method $method_getUltraxProcList_73;
    private static Method $method_getWidth_74;
    private static Method $method_getWsmAddress_75;
    /**
     * This and the next field both name getZoneReport on FMCRemote, the first with no parameters
     * and the second with (int, boolean); which field a method passes decides which server method
     * runs.
     */
    private static Method $method_getZoneReport_76;
    private static Method $method_getZoneReport_77;
    private static Method $method_halt_78;
    private static Method $method_hasId_79;
    private static Method $method_incSize_80;
    private static Method $method_isApbEnabled_81;
    private static Method $method_isAxsHardware_82;
    private static Method $method_isBatteryDisconnected_83;
    private static Method $method_isBatteryFailure_84;
    private static Method $method_isCommunicationFailure_85;
    private static Method $method_isDefCon1_86;
    private static Method $method_isDefCon2_87;
    private static Method $method_isDisabled_88;
    private static Method $method_isDownloadDB_89;
    private static Method $method_isFilterEnabled_90;
    private static Method $method_isGreenPassValid_91;
    private static Method $method_isHighTemperature_92;
    private static Method $method_isMaintenance_93;
    private static Method $method_isNormal_94;
    private static Method $method_isReady_95;
    private static Method $method_isUnconfigured_96;
    private static Method $method_isZoneManagerEnabled_97;
    private static Method $method_killAction_98;
    private static Method $method_killAllActions_99;
    private static Method $method_lastModified_100;
    private static Method $method_needDownloadDb_101;
    /**
     * notifyStatusChange with (byte, boolean, short); the next field is the overload that adds an
     * Object parameter.
     */
    private static Method $method_notifyStatusChange_102;
    private static Method $method_notifyStatusChange_103;
    private static Method $method_ping_104;
    private static Method $method_reboot_105;
    private static Method $method_recover_106;
    private static Method $method_recoverAlarms_107;
    private static Method $method_recoverEvents_108;
    private static Method $method_recoverTransactions_109;
    private static Method $method_requestGreenPassDataUpdate_110;
    private static Method $method_resetApbUser_111;
    /**
     * resetApbUsersMap appears twice: this one is the no-argument form looked up on
     * FieldManagerVisibleCommand, the next the (int, long) form looked up on FieldManagerRemote.
     */
    private static Method $method_resetApbUsersMap_112;
    private static Method $method_resetApbUsersMap_113;
    private static Method $method_resetCompleteDB_114;
    private static Method $method_resetPartialDB_115;
    private static Method $method_restart_116;
    private static Method $method_restartJVM_117;
    private static Method $method_restartModule_118;
    private static Method $method_restoreProperties_119;
    private static Method $method_runAction_120;
    private static Method $method_saveEvent_121;
    private static Method $method_sendFile_122;
    private static Method $method_sendHttpsCertificateForClient_123;
    private static Method $method_sendHttpsCertificateForServer_124;
    private static Method $method_sendLogs_125;
    private static Method $method_sendRequestStatus_126;
    private static Method $method_sendTrap_127;
    private static Method $method_setAcknowledgeNotifier_128;
    private static Method $method_setCommunicationFailure_129;
    private static Method $method_setConfiguration_130;
    private static Method $method_setDefCon1_131;
    private static Method $method_setDefCon2_132;
    private static Method $method_setDisabled_133;
    private static Method $method_setDownloadDB_134;
    private static Method $method_setHighTemperature_135;
    private static Method $method_setHttpsCertificatePolicy_136;
    private static Method $method_setInfoTraxProc_137;
    private static Method $method_setMaintenance_138;
    private static Method $method_setMaxGateProc_139;
    private static Method $method_setModalityDefCon1_140;
    private static Method $method_setModalityDefCon2_141;
    private static Method $method_setModalityNoDefCon_142;
    private static Method $method_setNormal_143;
    private static Method $method_setProc_144;
    private static Method $method_setServerParameters_145;
    private static Method $method_setSuperMaxPlusProc_146;
    private static Method $method_setSuperMaxProc_147;
    private static Method $method_setSuperTraxProc_148;
    private static Method $method_setTime_149;
    private static Method $method_setTraxGateProc_150;
    private static Method $method_setTraxProc_151;
    private static Method $method_setUltramaxProc_152;
    private static Method $method_setUltraxProc_153;
    private static Method $method_setUnconfigured_154;
    private static Method $method_setZoneSize_155;
    /**
     * shutdown with no parameters; the next field is the (Writer, int, int) overload from the same
     * NetDeviceCommand interface.
     */
    private static Method $method_shutdown_156;
    private static Method $method_shutdown_157;
    private static Method $method_softwareRelease_158;
    private static Method $method_startDCS_159;
    private static Method $method_stopDCS_160;
    private static Method $method_stopDbSynchronization_161;
    private static Method $method_systemExit_162;
    private static Method $method_telnetCommand_163;
    private static Method $method_unlockDCS_164;
    private static Method $method_unsetAcknowledgeNotifier_165;
    private static Method $method_updateFmDistro_166;
    private static Method $method_updateFmSoftware_167;
    private static Method $method_updateJvm_168;
    private static Method $method_updateSdk_169;
    private static Method $method_uploadFile_170;
    
    // Lazily resolved classes used to look up the remote methods
    static Class class$axs$interfaces$remote$AlarmEmitter;
    static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static Class class$axs$interfaces$visible$FieldManagerVisibleCommand;
    static Class class$axs$object$beans$AxsId;
    static Class class$axs$interfaces$visible$FMCVisibleCommand;
    static Class class$java$lang$String;
    /**
     * Class object for byte[], loaded under its JVM name "[B" and shared by every lookup that has
     * a byte array parameter.
     */
    static Class array$B;
    static Class class$axs$interfaces$remote$FMCRemote;
    static Class class$axs$object$beans$AxsBean;
    static Class class$axs$interfaces$visible$NetDeviceVisibleCommand;
    static Class class$axs$interfaces$command$FieldManagerCommand;
    static Class class$axs$interfaces$visible$FMCDebugVisibleCommand;
    static Class class$axs$interfaces$remote$FileServiceRemote;
    static Class class$axs$interfaces$remote$BaseRemote;
    static Class class$axs$interfaces$linkable$BeanExporter;
    static Class class$axs$interfaces$command$FMCCommand;
    static Class class$axs$interfaces$command$NetDeviceCommand;
    static Class class$axs$interfaces$remote$NetDeviceRemote;
    static Class class$axs$interfaces$remote$RemoteSlowVideo;
    static Class class$axs$interfaces$remote$FieldManagerRemote;
    static Class class$axs$interfaces$command$BaseCommand;
    static Class class$axs$interfaces$getter$FMCGetter;
    static Class class$axs$interfaces$getter$NetDeviceGetter;
    static Class class$axs$interfaces$getter$FieldManagerGetter;
    static Class class$axs$interfaces$getter$BaseGetter;
    static Class class$java$util$Locale;
    /**
     * Class object for GreenPassControl[], needed only to find isGreenPassValid; the array class
     * is loaded by name like the plain classes.
     */
    static Class array$Laxs$util$GreenPassControl;
    static Class class$java$lang$Integer;
    /**
     * Class object for java.lang.Object, the declared type of the last parameter of the
     * four-argument notifyStatusChange and of one saveEvent parameter.
     */
    static Class class$java$lang$Object;
    static Class class$axs$interfaces$remote$IProxy;
    static Class class$java$util$Date;
    static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static Class class$axs$interfaces$remote$RemoteActionScheduler;
    static Class class$axs$object$beans$BaseBean;
    static Class array$Laxs$util$ExtDbType;
    static Class class$axs$interfaces$remote$AcknowledgeNotifier;
    static Class class$axs$interfaces$setter$NetDeviceSetter;
    static Class class$axs$object$beans$FieldManagerBean;
    static Class class$axs$interfaces$setter$FieldManagerSetter;
    static Class class$axs$interfaces$setter$BaseSetter;
    static Class array$Laxs$util$file$DataFile;
    static Class class$java$util$Map;
    static Class class$axs$interfaces$remote$TimeSetterRemote;
    static Class class$java$io$Writer;
    static Class class$com$healthmarketscience$rmiio$RemoteInputStream;
    
    static {
	// All lookups share one try, so a single missing signature aborts the rest; they run in field
	// order, and nothing reassigns the fields afterwards.
	try {
	    // Each lookup reads the cached Class field first and calls class$ only while it is still
	    // null, storing the result so later lookups on the same interface reuse it; the empty
	    // Class array selects the no-parameter acknowledge of AlarmEmitter.
	    $method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {});
	    // short.class selects the acknowledge(short) overload; getMethod matches parameter types
	    // exactly, so if the interface declared int here instead, this call would throw
	    // NoSuchMethodException.
	    $method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] {short.class});
	    // Parameter classes use the same cache-or-load pattern as interfaces: AxsId is resolved
	    // inside the argument list before acquireFieldManager can be found on
	    // FieldManagerVisibleCommand.
	    $method_acquireFieldManager_2 = (class$axs$interfaces$visible$FieldManagerVisibleCommand != null ? class$axs$interfaces$visible$FieldManagerVisibleCommand : (class$axs$interfaces$visible$FieldManagerVisibleCommand = class$("axs.interfaces.visible.FieldManagerVisibleCommand"))).getMethod("acquireFieldManager", new Class[] {(class$axs$object$beans$AxsId != null ? class$axs$object$beans$AxsId : (class$axs$object$beans$AxsId = class$("axs.object.beans.AxsId")))});
	    // "[B" is the JVM name that Class.forName accepts for byte[]; resolving it here fills
	    // array$B, so the later byte-array lookups for sendFile and the certificate methods skip
	    // the load.
	    $method_addClientPublicKey_3 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("addClientPublicKey", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (array$B != null ? array$B : (array$B = class$("[B")))});
	    $method_addClientPublicKeySsh_4 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("addClientPublicKeySsh", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (array$B != null ? array$B : (array$B = class$("[B")))});
	    $method_backupProperties_5 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("backupProperties", new Class[] {});
	    // Primitive parameters are given as int.class and long.class literals and need no loading;
	    // their order must match the declaration exactly, here int, int, long.
	    $method_changeApbUserZone_6 = (class$axs$interfaces$visible$FieldManagerVisibleCommand != null ? class$axs$interfaces$visible$FieldManagerVisibleCommand : (class$axs$interfaces$visible$FieldManagerVisibleCommand = class$("axs.interfaces.visible.FieldManagerVisibleCommand"))).getMethod("changeApbUserZone", new Class[] {int.class, int.class, long.class});
	    $method_checkConfiguration_7 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("checkConfiguration", new Class[] {(class$axs$object$beans$AxsBean != null ? class$axs$object$beans$AxsBean : (class$axs$object$beans$AxsBean = class$("axs.object.beans.AxsBean")))});
	    $method_checkTime_8 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("checkTime", new Class[] {});
	    $method_clearCounter_9 = (class$axs$interfaces$command$FieldManagerCommand != null ? class$axs$interfaces$command$FieldManagerCommand : (class$axs$interfaces$command$FieldManagerCommand = class$("axs.interfaces.command.FieldManagerCommand"))).getMethod("clearCounter", new Class[] {int.class, long.class});
	    $method_clearIpCache_10 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("clearIpCache", new Class[] {});
	    $method_collectData_11 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("collectData", new Class[] {});
	    $method_configureControllers_12 = (class$axs$interfaces$visible$FieldManagerVisibleCommand != null ? class$axs$interfaces$visible$FieldManagerVisibleCommand : (class$axs$interfaces$visible$FieldManagerVisibleCommand = class$("axs.interfaces.visible.FieldManagerVisibleCommand"))).getMethod("configureControllers", new Class[] {});
	    $method_decSize_13 = (class$axs$interfaces$command$FieldManagerCommand != null ? class$axs$interfaces$command$FieldManagerCommand : (class$axs$interfaces$command$FieldManagerCommand = class$("axs.interfaces.command.FieldManagerCommand"))).getMethod("decSize", new Class[] {int.class, long.class});
	    $method_deleteInfoTraxProcs_14 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteInfoTraxProcs", new Class[] {});
	    $method_deleteMaxGateProcs_15 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteMaxGateProcs", new Class[] {});
	    $method_deleteProcs_16 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteProcs", new Class[] {});
	    $method_deleteSuperMaxPlusProcs_17 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteSuperMaxPlusProcs", new Class[] {});
	    $method_deleteSuperMaxProcs_18 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteSuperMaxProcs", new Class[] {});
	    $method_deleteSuperTraxProcs_19 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteSuperTraxProcs", new Class[] {});
	    $method_deleteTraxGateProcs_20 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteTraxGateProcs", new Class[] {});
	    $method_deleteTraxProcs_21 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteTraxProcs", new Class[] {});
	    $method_deleteUltramaxProcs_22 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteUltramaxProcs", new Class[] {});
	    $method_deleteUltraxProcs_23 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteUltraxProcs", new Class[] {});
	    // downloadFile is looked up on FileServiceRemote with one String parameter, sharing the
	    // cached String class with the other String lookups.
	    $method_downloadFile_24 = (class$axs$interfaces$remote$FileServiceRemote != null ? class$axs$interfaces$remote$FileServiceRemote : (class$axs$interfaces$remote$FileServiceRemote = class$("axs.interfaces.remote.FileServiceRemote"))).getMethod("downloadFile", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
	    $method_forceDemandDownloadFileSyst_25 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("forceDemandDownloadFileSyst", new Class[] {int.class});
	    $method_forceDemandDownloadServletJar_26 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("forceDemandDownloadServletJar", new Class[] {int.class});
	    $method_forceDemandSw_27 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("forceDemandSw", new Class[] {});
	    // byte.class selects the overload of getAlarmCodeFromStatusBit on BaseRemote that takes a
	    // primitive byte, matching the Byte boxing done by the stub method.
	    $method_getAlarmCodeFromStatusBit_28 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] {byte.class});
	    $method_getAlarmCodes_29 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {});
	    $method_getApbInfo_30 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("getApbInfo", new Class[] {});
	    $method_getAxsBean_31 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {});
	    $method_getBaseBeans_32 = (class$axs$interfaces$linkable$BeanExporter != null ? class$axs$interfaces$linkable$BeanExporter : (class$axs$interfaces$linkable$BeanExporter = class$("axs.interfaces.linkable.BeanExporter"))).getMethod("getBaseBeans", new Class[] {});
	    $method_getConnectionLogicInfo_33 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("getConnectionLogicInfo", new Class[] {});
	    $method_getDCSCfgDebug_34 = (class$axs$interfaces$command$FMCCommand != null ? class$axs$interfaces$command$FMCCommand : (class$axs$interfaces$command$FMCCommand = class$("axs.interfaces.command.FMCCommand"))).getMethod("getDCSCfgDebug", new Class[] {});
	    $method_getDCSDebug_35 = (class$axs$interfaces$command$FMCCommand != null ? class$axs$interfaces$command$FMCCommand : (class$axs$interfaces$command$FMCCommand = class$("axs.interfaces.command.FMCCommand"))).getMethod("getDCSDebug", new Class[] {});
	    $method_getFirstStart_36 = (class$axs$interfaces$command$NetDeviceCommand != null ? class$axs$interfaces$command$NetDeviceCommand : (class$axs$interfaces$command$NetDeviceCommand = class$("axs.interfaces.command.NetDeviceCommand"))).getMethod("getFirstStart", new Class[] {});
	    $method_getFirstStartDateTime_37 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("getFirstStartDateTime", new Class[] {});
	    $method_getHACInfo_38 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getHACInfo", new Class[] {});
	    $method_getHardwareInfo_39 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("getHardwareInfo", new Class[] {});
	    $method_getHeight_40 = (class$axs$interfaces$remote$RemoteSlowVideo != null ? class$axs$interfaces$remote$RemoteSlowVideo : (class$axs$interfaces$remote$RemoteSlowVideo = class$("axs.interfaces.remote.RemoteSlowVideo"))).getMethod("getHeight", new Class[] {int.class});
	    $method_getHttpsCertificateInfo_41 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("getHttpsCertificateInfo", new Class[] {});
	    $method_getHwsInfo_42 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getHwsInfo", new Class[] {});
	    $method_getInfo_43 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {});
	    $method_getInfoTraxProcList_44 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getInfoTraxProcList", new Class[] {});
	    $method_getInformations_45 = (class$axs$interfaces$linkable$BeanExporter != null ? class$axs$interfaces$linkable$BeanExporter : (class$axs$interfaces$linkable$BeanExporter = class$("axs.interfaces.linkable.BeanExporter"))).getMethod("getInformations", new Class[] {});
	    $method_getInitTime_46 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getInitTime", new Class[] {});
	    $method_getJpegImage_47 = (class$axs$interfaces$remote$RemoteSlowVideo != null ? class$axs$interfaces$remote$RemoteSlowVideo : (class$axs$interfaces$remote$RemoteSlowVideo = class$("axs.interfaces.remote.RemoteSlowVideo"))).getMethod("getJpegImage", new Class[] {int.class});
	    $method_getLastStart_48 = (class$axs$interfaces$command$NetDeviceCommand != null ? class$axs$interfaces$command$NetDeviceCommand : (class$axs$interfaces$command$NetDeviceCommand = class$("axs.interfaces.command.NetDeviceCommand"))).getMethod("getLastStart", new Class[] {});
	    $method_getLastStartDateTime_49 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("getLastStartDateTime", new Class[] {});
	    $method_getLastStop_50 = (class$axs$interfaces$command$NetDeviceCommand != null ? class$axs$interfaces$command$NetDeviceCommand : (class$axs$interfaces$command$NetDeviceCommand = class$("axs.interfaces.command.NetDeviceCommand"))).getMethod("getLastStop", new Class[] {});
	    $method_getMTSInfo_51 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getMTSInfo", new Class[] {});
	    $method_getMaxGateProcList_52 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getMaxGateProcList", new Class[] {});
	    $method_getMaxMemoryUsed_53 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getMaxMemoryUsed", new Class[] {});
	    $method_getNtpInfo_54 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getNtpInfo", new Class[] {});
	    $method_getPixels_55 = (class$axs$interfaces$remote$RemoteSlowVideo != null ? class$axs$interfaces$remote$RemoteSlowVideo : (class$axs$interfaces$remote$RemoteSlowVideo = class$("axs.interfaces.remote.RemoteSlowVideo"))).getMethod("getPixels", new Class[] {int.class});
	    $method_getProcList_56 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getProcList", new Class[] {});
	    // This lookup, like getWsmAddress and setConfiguration, uses FieldManagerRemote itself as
	    // the declaring interface.
	    $method_getRemoteSlaveDatabaseList_57 = (class$axs$interfaces$remote$FieldManagerRemote != null ? class$axs$interfaces$remote$FieldManagerRemote : (class$axs$interfaces$remote$FieldManagerRemote = class$("axs.interfaces.remote.FieldManagerRemote"))).getMethod("getRemoteSlaveDatabaseList", new Class[] {});
	    $method_getRmiString_58 = (class$axs$interfaces$command$FMCCommand != null ? class$axs$interfaces$command$FMCCommand : (class$axs$interfaces$command$FMCCommand = class$("axs.interfaces.command.FMCCommand"))).getMethod("getRmiString", new Class[] {});
	    $method_getRunningActionsId_59 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("getRunningActionsId", new Class[] {});
	    $method_getSocketType_60 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("getSocketType", new Class[] {});
	    $method_getStatus_61 = (class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand : (class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {});
	    $method_getSuperMaxPlusProcList_62 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getSuperMaxPlusProcList", new Class[] {});
	    $method_getSuperMaxProcList_63 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getSuperMaxProcList", new Class[] {});
	    $method_getSuperTraxProcList_64 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getSuperTraxProcList", new Class[] {});
	    $method_getSvsInfo_65 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getSvsInfo", new Class[] {});
	    $method_getSystemStats_66 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("getSystemStats", new Class[] {});
	    $method_getTTSInfo_67 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getTTSInfo", new Class[] {});
	    $method_getTag_68 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {});
	    $method_getTimeMemoryUsed_69 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getTimeMemoryUsed", new Class[] {});
	    $method_getTraxGateProcList_70 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getTraxGateProcList", new Class[] {});
	    $method_getTraxProcList_71 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getTraxProcList", new Class[] {});
	    $method_getUltramaxProcList_72 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getUltramaxProcList", new Class[] {});
	    $method_getUltraxProcList_73 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getUltraxProcList", new Class[] {});
	    $method_getWidth_74 = (class$axs$interfaces$remote$RemoteSlowVideo != null ? class$axs$interfaces$remote$RemoteSlowVideo : (class$axs$interfaces$remote$RemoteSlowVideo = class$("axs.interfaces.remote.RemoteSlowVideo"))).getMethod("getWidth", new Class[] {int.class});
	    $method_getWsmAddress_75 = (class$axs$interfaces$remote$FieldManagerRemote != null ? class$axs$interfaces$remote$FieldManagerRemote : (class$axs$interfaces$remote$FieldManagerRemote = class$("axs.interfaces.remote.FieldManagerRemote"))).getMethod("getWsmAddress", new Class[] {});
	    $method_getZoneReport_76 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("getZoneReport", new Class[] {});
	    // The (int, boolean) overload of getZoneReport; boolean.class must be given explicitly
	    // because a Boolean wrapper class would not match.
	    $method_getZoneReport_77 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("getZoneReport", new Class[] {int.class, boolean.class});
	    $method_halt_78 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("halt", new Class[] {});
	    $method_hasId_79 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("hasId", new Class[] {});
	    $method_incSize_80 = (class$axs$interfaces$command$FieldManagerCommand != null ? class$axs$interfaces$command$FieldManagerCommand : (class$axs$interfaces$command$FieldManagerCommand = class$("axs.interfaces.command.FieldManagerCommand"))).getMethod("incSize", new Class[] {int.class, long.class});
	    $method_isApbEnabled_81 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("isApbEnabled", new Class[] {});
	    $method_isAxsHardware_82 = (class$axs$interfaces$command$NetDeviceCommand != null ? class$axs$interfaces$command$NetDeviceCommand : (class$axs$interfaces$command$NetDeviceCommand = class$("axs.interfaces.command.NetDeviceCommand"))).getMethod("isAxsHardware", new Class[] {});
	    $method_isBatteryDisconnected_83 = (class$axs$interfaces$getter$FMCGetter != null ? class$axs$interfaces$getter$FMCGetter : (class$axs$interfaces$getter$FMCGetter = class$("axs.interfaces.getter.FMCGetter"))).getMethod("isBatteryDisconnected", new Class[] {});
	    $method_isBatteryFailure_84 = (class$axs$interfaces$getter$FMCGetter != null ? class$axs$interfaces$getter$FMCGetter : (class$axs$interfaces$getter$FMCGetter = class$("axs.interfaces.getter.FMCGetter"))).getMethod("isBatteryFailure", new Class[] {});
	    $method_isCommunicationFailure_85 = (class$axs$interfaces$getter$NetDeviceGetter != null ? class$axs$interfaces$getter$NetDeviceGetter : (class$axs$interfaces$getter$NetDeviceGetter = class$("axs.interfaces.getter.NetDeviceGetter"))).getMethod("isCommunicationFailure", new Class[] {});
	    $method_isDefCon1_86 = (class$axs$interfaces$getter$FieldManagerGetter != null ? class$axs$interfaces$getter$FieldManagerGetter : (class$axs$interfaces$getter$FieldManagerGetter = class$("axs.interfaces.getter.FieldManagerGetter"))).getMethod("isDefCon1", new Class[] {});
	    $method_isDefCon2_87 = (class$axs$interfaces$getter$FieldManagerGetter != null ? class$axs$interfaces$getter$FieldManagerGetter : (class$axs$interfaces$getter$FieldManagerGetter = class$("axs.interfaces.getter.FieldManagerGetter"))).getMethod("isDefCon2", new Class[] {});
	    $method_isDisabled_88 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {});
	    $method_isDownloadDB_89 = (class$axs$interfaces$getter$FieldManagerGetter != null ? class$axs$interfaces$getter$FieldManagerGetter : (class$axs$interfaces$getter$FieldManagerGetter = class$("axs.interfaces.getter.FieldManagerGetter"))).getMethod("isDownloadDB", new Class[] {});
	    $method_isFilterEnabled_90 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {});
	    // "[Laxs.util.GreenPassControl;" is the Class.forName form for an array of
	    // GreenPassControl; together with String and Locale it forms the three-parameter signature
	    // of isGreenPassValid.
	    $method_isGreenPassValid_91 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("isGreenPassValid", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$java$util$Locale != null ? class$java$util$Locale : (class$java$util$Locale = class$("java.util.Locale"))), (array$Laxs$util$GreenPassControl != null ? array$Laxs$util$GreenPassControl : (array$Laxs$util$GreenPassControl = class$("[Laxs.util.GreenPassControl;")))});
	    $method_isHighTemperature_92 = (class$axs$interfaces$getter$FieldManagerGetter != null ? class$axs$interfaces$getter$FieldManagerGetter : (class$axs$interfaces$getter$FieldManagerGetter = class$("axs.interfaces.getter.FieldManagerGetter"))).getMethod("isHighTemperature", new Class[] {});
	    $method_isMaintenance_93 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {});
	    $method_isNormal_94 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {});
	    $method_isReady_95 = (class$axs$interfaces$linkable$BeanExporter != null ? class$axs$interfaces$linkable$BeanExporter : (class$axs$interfaces$linkable$BeanExporter = class$("axs.interfaces.linkable.BeanExporter"))).getMethod("isReady", new Class[] {});
	    $method_isUnconfigured_96 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {});
	    $method_isZoneManagerEnabled_97 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("isZoneManagerEnabled", new Class[] {});
	    // killAction is declared with java.lang.Integer rather than int, so the lookup uses the
	    // Integer class; runAction, by contrast, uses int.class.
	    $method_killAction_98 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("killAction", new Class[] {(class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")))});
	    $method_killAllActions_99 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("killAllActions", new Class[] {});
	    $method_lastModified_100 = (class$axs$interfaces$remote$FileServiceRemote != null ? class$axs$interfaces$remote$FileServiceRemote : (class$axs$interfaces$remote$FileServiceRemote = class$("axs.interfaces.remote.FileServiceRemote"))).getMethod("lastModified", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
	    $method_needDownloadDb_101 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("needDownloadDb", new Class[] {});
	    // Three primitive parameters in the order byte, boolean, short pick the shorter
	    // notifyStatusChange.
	    $method_notifyStatusChange_102 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {byte.class, boolean.class, short.class});
	    // Adding Object as a fourth parameter picks the longer overload; without it getMethod
	    // would return the three-parameter form again.
	    $method_notifyStatusChange_103 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {byte.class, boolean.class, short.class, (class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")))});
	    $method_ping_104 = (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy : (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
	    $method_reboot_105 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("reboot", new Class[] {});
	    $method_recover_106 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("recover", new Class[] {});
	    $method_recoverAlarms_107 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("recoverAlarms", new Class[] {(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")))});
	    $method_recoverEvents_108 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("recoverEvents", new Class[] {(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")))});
	    $method_recoverTransactions_109 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("recoverTransactions", new Class[] {(class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")))});
	    $method_requestGreenPassDataUpdate_110 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("requestGreenPassDataUpdate", new Class[] {});
	    $method_resetApbUser_111 = (class$axs$interfaces$remote$FieldManagerRemote != null ? class$axs$interfaces$remote$FieldManagerRemote : (class$axs$interfaces$remote$FieldManagerRemote = class$("axs.interfaces.remote.FieldManagerRemote"))).getMethod("resetApbUser", new Class[] {int.class, long.class});
	    // The no-argument resetApbUsersMap comes from FieldManagerVisibleCommand while the next
	    // lookup takes the (int, long) form from FieldManagerRemote.
	    $method_resetApbUsersMap_112 = (class$axs$interfaces$visible$FieldManagerVisibleCommand != null ? class$axs$interfaces$visible$FieldManagerVisibleCommand : (class$axs$interfaces$visible$FieldManagerVisibleCommand = class$("axs.interfaces.visible.FieldManagerVisibleCommand"))).getMethod("resetApbUsersMap", new Class[] {});
	    $method_resetApbUsersMap_113 = (class$axs$interfaces$remote$FieldManagerRemote != null ? class$axs$interfaces$remote$FieldManagerRemote : (class$axs$interfaces$remote$FieldManagerRemote = class$("axs.interfaces.remote.FieldManagerRemote"))).getMethod("resetApbUsersMap", new Class[] {int.class, long.class});
	    $method_resetCompleteDB_114 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("resetCompleteDB", new Class[] {});
	    $method_resetPartialDB_115 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("resetPartialDB", new Class[] {});
	    $method_restart_116 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("restart", new Class[] {});
	    $method_restartJVM_117 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("restartJVM", new Class[] {});
	    $method_restartModule_118 = (class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand : (class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {});
	    $method_restoreProperties_119 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("restoreProperties", new Class[] {});
	    $method_runAction_120 = (class$axs$interfaces$remote$RemoteActionScheduler != null ? class$axs$interfaces$remote$RemoteActionScheduler : (class$axs$interfaces$remote$RemoteActionScheduler = class$("axs.interfaces.remote.RemoteActionScheduler"))).getMethod("runAction", new Class[] {int.class});
	    // saveEvent takes seven parameters; the stub method must box its arguments in the same
	    // order, BaseBean, int, short, boolean, Object, long, ExtDbType[], or the call no longer
	    // matches the Method.
	    $method_saveEvent_121 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] {(class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, (class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))), long.class, (array$Laxs$util$ExtDbType != null ? array$Laxs$util$ExtDbType : (array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;")))});
	    $method_sendFile_122 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("sendFile", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (array$B != null ? array$B : (array$B = class$("[B")))});
	    $method_sendHttpsCertificateForClient_123 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("sendHttpsCertificateForClient", new Class[] {(array$B != null ? array$B : (array$B = class$("[B")))});
	    $method_sendHttpsCertificateForServer_124 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("sendHttpsCertificateForServer", new Class[] {(array$B != null ? array$B : (array$B = class$("[B")))});
	    $method_sendLogs_125 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("sendLogs", new Class[] {});
	    $method_sendRequestStatus_126 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("sendRequestStatus", new Class[] {});
	    $method_sendTrap_127 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("sendTrap", new Class[] {int.class});
	    $method_setAcknowledgeNotifier_128 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {(class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")))});
	    $method_setCommunicationFailure_129 = (class$axs$interfaces$setter$NetDeviceSetter != null ? class$axs$interfaces$setter$NetDeviceSetter : (class$axs$interfaces$setter$NetDeviceSetter = class$("axs.interfaces.setter.NetDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] {boolean.class});
	    // setConfiguration needs both FieldManagerBean and String resolved before the lookup.
	    $method_setConfiguration_130 = (class$axs$interfaces$remote$FieldManagerRemote != null ? class$axs$interfaces$remote$FieldManagerRemote : (class$axs$interfaces$remote$FieldManagerRemote = class$("axs.interfaces.remote.FieldManagerRemote"))).getMethod("setConfiguration", new Class[] {(class$axs$object$beans$FieldManagerBean != null ? class$axs$object$beans$FieldManagerBean : (class$axs$object$beans$FieldManagerBean = class$("axs.object.beans.FieldManagerBean"))), (class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
	    $method_setDefCon1_131 = (class$axs$interfaces$setter$FieldManagerSetter != null ? class$axs$interfaces$setter$FieldManagerSetter : (class$axs$interfaces$setter$FieldManagerSetter = class$("axs.interfaces.setter.FieldManagerSetter"))).getMethod("setDefCon1", new Class[] {boolean.class});
	    $method_setDefCon2_132 = (class$axs$interfaces$setter$FieldManagerSetter != null ? class$axs$interfaces$setter$FieldManagerSetter : (class$axs$interfaces$setter$FieldManagerSetter = class$("axs.interfaces.setter.FieldManagerSetter"))).getMethod("setDefCon2", new Class[] {boolean.class});
	    $method_setDisabled_133 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] {boolean.class});
	    $method_setDownloadDB_134 = (class$axs$interfaces$setter$FieldManagerSetter != null ? class$axs$interfaces$setter$FieldManagerSetter : (class$axs$interfaces$setter$FieldManagerSetter = class$("axs.interfaces.setter.FieldManagerSetter"))).getMethod("setDownloadDB", new Class[] {boolean.class});
	    $method_setHighTemperature_135 = (class$axs$interfaces$setter$FieldManagerSetter != null ? class$axs$interfaces$setter$FieldManagerSetter : (class$axs$interfaces$setter$FieldManagerSetter = class$("axs.interfaces.setter.FieldManagerSetter"))).getMethod("setHighTemperature", new Class[] {boolean.class});
	    $method_setHttpsCertificatePolicy_136 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("setHttpsCertificatePolicy", new Class[] {int.class});
	    // "[Laxs.util.file.DataFile;" names a DataFile array; the resolved class is cached in
	    // array$Laxs$util$file$DataFile and reused by every set...Proc lookup below.
	    $method_setInfoTraxProc_137 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setInfoTraxProc", new Class[] {(array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")))});
	    $method_setMaintenance_138 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] {boolean.class});
	    $method_setMaxGateProc_139 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setMaxGateProc", new Class[] {(array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")))});
	    $method_setModalityDefCon1_140 = (class$axs$interfaces$visible$FieldManagerVisibleCommand != null ? class$axs$interfaces$visible$FieldManagerVisibleCommand : (class$axs$interfaces$visible$FieldManagerVisibleCommand = class$("axs.interfaces.visible.FieldManagerVisibleCommand"))).getMethod("setModalityDefCon1", new Class[] {});
	    $method_setModalityDefCon2_141 = (class$axs$interfaces$visible$FieldManagerVisibleCommand != null ? class$axs$interfaces$visible$FieldManagerVisibleCommand : (class$axs$interfaces$visible$FieldManagerVisibleCommand = class$("axs.interfaces.visible.FieldManagerVisibleCommand"))).getMethod("setModalityDefCon2", new Class[] {});
	    $method_setModalityNoDefCon_142 = (class$axs$interfaces$visible$FieldManagerVisibleCommand != null ? class$axs$interfaces$visible$FieldManagerVisibleCommand : (class$axs$interfaces$visible$FieldManagerVisibleCommand = class$("axs.interfaces.visible.FieldManagerVisibleCommand"))).getMethod("setModalityNoDefCon", new Class[] {});
	    $method_setNormal_143 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {});
	    $method_setProc_144 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setProc", new Class[] {(array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")))});
	    // The parameter type is the Map interface, so any Map implementation may be passed as long
	    // as RMI can marshal it.
	    $method_setServerParameters_145 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("setServerParameters", new Class[] {(class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")))});
	    $method_setSuperMaxPlusProc_146 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setSuperMaxPlusProc", new Class[] {(array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")))});
	    $method_setSuperMaxProc_147 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setSuperMaxProc", new Class[] {(array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")))});
	    $method_setSuperTraxProc_148 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setSuperTraxProc", new Class[] {(array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")))});
	    // setTime is the only method looked up on TimeSetterRemote.
	    $method_setTime_149 = (class$axs$interfaces$remote$TimeSetterRemote != null ? class$axs$interfaces$remote$TimeSetterRemote : (class$axs$interfaces$remote$TimeSetterRemote = class$("axs.interfaces.remote.TimeSetterRemote"))).getMethod("setTime", new Class[] {long.class});
	    $method_setTraxGateProc_150 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setTraxGateProc", new Class[] {(array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")))});
	    $method_setTraxProc_151 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setTraxProc", new Class[] {(array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")))});
	    $method_setUltramaxProc_152 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setUltramaxProc", new Class[] {(array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")))});
	    $method_setUltraxProc_153 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setUltraxProc", new Class[] {(array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")))});
	    $method_setUnconfigured_154 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] {boolean.class});
	    $method_setZoneSize_155 = (class$axs$interfaces$command$FieldManagerCommand != null ? class$axs$interfaces$command$FieldManagerCommand : (class$axs$interfaces$command$FieldManagerCommand = class$("axs.interfaces.command.FieldManagerCommand"))).getMethod("setZoneSize", new Class[] {int.class, int.class, long.class});
	    $method_shutdown_156 = (class$axs$interfaces$command$NetDeviceCommand != null ? class$axs$interfaces$command$NetDeviceCommand : (class$axs$interfaces$command$NetDeviceCommand = class$("axs.interfaces.command.NetDeviceCommand"))).getMethod("shutdown", new Class[] {});
	    // The shutdown overload with a Writer and two ints; java.io.Writer is loaded through
	    // class$ like any other parameter class.
	    $method_shutdown_157 = (class$axs$interfaces$command$NetDeviceCommand != null ? class$axs$interfaces$command$NetDeviceCommand : (class$axs$interfaces$command$NetDeviceCommand = class$("axs.interfaces.command.NetDeviceCommand"))).getMethod("shutdown", new Class[] {(class$java$io$Writer != null ? class$java$io$Writer : (class$java$io$Writer = class$("java.io.Writer"))), int.class, int.class});
	    $method_softwareRelease_158 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("softwareRelease", new Class[] {});
	    $method_startDCS_159 = (class$axs$interfaces$command$FMCCommand != null ? class$axs$interfaces$command$FMCCommand : (class$axs$interfaces$command$FMCCommand = class$("axs.interfaces.command.FMCCommand"))).getMethod("startDCS", new Class[] {});
	    $method_stopDCS_160 = (class$axs$interfaces$command$FMCCommand != null ? class$axs$interfaces$command$FMCCommand : (class$axs$interfaces$command$FMCCommand = class$("axs.interfaces.command.FMCCommand"))).getMethod("stopDCS", new Class[] {});
	    $method_stopDbSynchronization_161 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("stopDbSynchronization", new Class[] {});
	    $method_systemExit_162 = (class$axs$interfaces$command$NetDeviceCommand != null ? class$axs$interfaces$command$NetDeviceCommand : (class$axs$interfaces$command$NetDeviceCommand = class$("axs.interfaces.command.NetDeviceCommand"))).getMethod("systemExit", new Class[] {});
	    $method_telnetCommand_163 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("telnetCommand", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")))});
	    $method_unlockDCS_164 = (class$axs$interfaces$command$FMCCommand != null ? class$axs$interfaces$command$FMCCommand : (class$axs$interfaces$command$FMCCommand = class$("axs.interfaces.command.FMCCommand"))).getMethod("unlockDCS", new Class[] {});
	    $method_unsetAcknowledgeNotifier_165 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {(class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")))});
	    $method_updateFmDistro_166 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("updateFmDistro", new Class[] {});
	    $method_updateFmSoftware_167 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("updateFmSoftware", new Class[] {});
	    $method_updateJvm_168 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("updateJvm", new Class[] {});
	    $method_updateSdk_169 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("updateSdk", new Class[] {});
	    // The RemoteInputStream class comes from the rmiio library, so that library must be on the
	    // class path or class$ throws NoClassDefFoundError before this lookup can complete.
	    $method_uploadFile_170 = (class$axs$interfaces$remote$FileServiceRemote != null ? class$axs$interfaces$remote$FileServiceRemote : (class$axs$interfaces$remote$FileServiceRemote = class$("axs.interfaces.remote.FileServiceRemote"))).getMethod("uploadFile", new Class[] {(class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String"))), (class$com$healthmarketscience$rmiio$RemoteInputStream != null ? class$com$healthmarketscience$rmiio$RemoteInputStream : (class$com$healthmarketscience$rmiio$RemoteInputStream = class$("com.healthmarketscience.rmiio.RemoteInputStream"))), boolean.class});
	} catch (NoSuchMethodException e) {
    	    // Throwing an Error from the static initializer fails class initialization as a whole;
    	    // the Error propagates unwrapped, later attempts to use the class get
    	    // NoClassDefFoundError, and the original NoSuchMethodException is not kept as a cause.
    	    throw new NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    /**
     * The RemoteRef passed in is stored by the superclass in the inherited field ref, the one
     * piece of per-instance state; every method below delegates to it.
     */
    public FieldManagerRemoteProxy_Stub(RemoteRef ref) {
	super(ref);
    }
    
    /**
     * Forwards the no-argument acknowledge declared on AlarmEmitter; null stands for the empty
     * argument list, and the reply is cast to Integer and unboxed to an int.
     */
    public int acknowledge()
	throws RemoteException
    {
	try {
	    // The long literal is the hash that identifies this exact signature to the server; it and
	    // $method_acknowledge_0 must describe the same method, or the remote dispatch will not
	    // match. invoke waits for the reply and returns it as an Object.
	    Object $result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
	    // A reply of another type raises ClassCastException here, inside the try, so it leaves
	    // through the RuntimeException clause unchanged.
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    // Runtime exceptions, including ones raised by the remote implementation and carried back
	    // in the reply, are rethrown as they are; this clause has to stay before the catch of
	    // Exception or they would be wrapped.
	    throw e;
	} catch (RemoteException e) {
	    // RemoteException covers transport and marshalling failures and any RemoteException the
	    // server throws; the throws clause already allows it, so it passes through unwrapped.
	    throw e;
	} catch (Exception e) {
	    // Anything left is a checked exception the signature does not declare; Java forbids
	    // rethrowing it directly, so it is wrapped in UnexpectedException, which is itself a
	    // RemoteException and so fits the throws clause.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Overload taking a short, bound to $method_acknowledge_1 from FiltrableAlarmEmitter; the
     * value is boxed into a Short to fit the Object array, so acknowledge((short) 4) sends {Short
     * 4}, and the distinct hash keeps it apart from the no-argument form.
     */
    public int acknowledge(short $param_short_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_acknowledge_1, new Object[] {new Short($param_short_1)}, 7339895743229313096L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the AxsId as the single argument of the FieldManagerVisibleCommand method; the object
     * goes into the array as given, so RMI must be able to marshal it, and the void return means
     * the Object from invoke is discarded.
     */
    public void acquireFieldManager(AxsId $param_AxsId_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_acquireFieldManager_2, new Object[] {$param_AxsId_1}, -3217122579011559953L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Passes the String and the byte array in declaration order to the FMCVisibleCommand method
     * and unboxes the Boolean reply; the array is marshalled by value, so changes the server makes
     * to its copy do not reach the caller's array.
     */
    public boolean addClientPublicKey(String $param_String_1, byte[] $param_arrayOf_Byte_2)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_addClientPublicKey_3, new Object[] {$param_String_1, $param_arrayOf_Byte_2}, -8308385199068337076L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same argument shape as addClientPublicKey, String then byte[], but bound to its own Method
     * and hash, so the two calls reach different server methods even though their parameter types
     * are identical.
     */
    public boolean addClientPublicKeySsh(String $param_String_1, byte[] $param_arrayOf_Byte_2)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_addClientPublicKeySsh_4, new Object[] {$param_String_1, $param_arrayOf_Byte_2}, 7842598130485553879L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument void call on FMCVisibleCommand; null is sent as the argument array, and
     * returning normally is the only success signal the caller gets.
     */
    public void backupProperties()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_backupProperties_5, null, 6677835558065095441L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes two ints and a long in parameter order, so changeApbUserZone(3, 7, 42L) sends {Integer
     * 3, Integer 7, Long 42}; the order must match the int, int, long lookup on
     * FieldManagerVisibleCommand, and the Boolean reply is unboxed.
     */
    public boolean changeApbUserZone(int $param_int_1, int $param_int_2, long $param_long_3)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_changeApbUserZone_6, new Object[] {new Integer($param_int_1), new Integer($param_int_2), new Long($param_long_3)}, -1631423583273350516L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the AxsBean unchanged to the FMCRemote method and unboxes the Integer reply into the
     * int result; the bean travels by RMI marshalling, not as a shared reference.
     */
    public int checkConfiguration(AxsBean $param_AxsBean_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_checkConfiguration_7, new Object[] {$param_AxsBean_1}, -9115319375849097612L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void, no-argument call resolved on NetDeviceVisibleCommand; whatever invoke returns is
     * ignored, and failures arrive only as exceptions.
     */
    public void checkTime()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_checkTime_8, null, -538829342262506263L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Loads a class by name for the static initializer; names follow Class.forName, so arrays use
     * JVM forms such as "[B". A missing class becomes NoClassDefFoundError, an Error, so it
     * escapes the static block's catch of NoSuchMethodException and aborts class initialization.
     */
    static Class class$(String $param_String_1) {
	try {
	    // Class.forName with one argument uses the loader of this stub's class, so each named
	    // interface and parameter type must be visible to that loader.
	    return Class.forName($param_String_1);
	} catch (ClassNotFoundException e) {
	    // Only the message of the ClassNotFoundException is kept; the exception itself is not
	    // attached as a cause.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * Boxes the int and the long for the FieldManagerCommand method, so clearCounter(2, 100L)
     * sends {Integer 2, Long 100}, and returns the Boolean reply as a boolean.
     */
    public boolean clearCounter(int $param_int_1, long $param_long_2)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_clearCounter_9, new Object[] {new Integer($param_int_1), new Long($param_long_2)}, -7775389298268543360L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declared on FMCDebugVisibleCommand; sends no arguments and unboxes the Boolean reply, which
     * a ClassCastException would replace if the server answered with another type.
     */
    public boolean clearIpCache()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_clearIpCache_10, null, 3040313327674464866L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void call with no arguments to the FMCVisibleCommand method; success is signalled only by
     * returning normally.
     */
    public void collectData()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_collectData_11, null, -7192115739812892738L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument call on FieldManagerVisibleCommand whose Integer reply is unboxed to the int
     * result.
     */
    public int configureControllers()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_configureControllers_12, null, -622464065757113809L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same int, long argument shape as incSize and clearCounter on FieldManagerCommand, kept apart
     * from them only by its own Method and hash; the Boolean reply is unboxed.
     */
    public boolean decSize(int $param_int_1, long $param_long_2)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_decSize_13, new Object[] {new Integer($param_int_1), new Long($param_long_2)}, -2359489835515920470L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument call on FMCDebugVisibleCommand; the cast checks only that the reply is a
     * Collection, and its elements are not inspected here.
     */
    public Collection deleteInfoTraxProcs()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_deleteInfoTraxProcs_14, null, -1433711239909624206L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends nothing to the FMCDebugVisibleCommand method and returns the reply cast to Collection;
     * a null reply passes the cast and is returned as null.
     */
    public Collection deleteMaxGateProcs()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_deleteMaxGateProcs_15, null, 5079645730890573978L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends no arguments and returns the Collection the server answered with, deserialized into
     * this JVM as a separate copy.
     */
    public Collection deleteProcs()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_deleteProcs_16, null, -758019018356701639L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Collection-returning, no-argument call bound to $method_deleteSuperMaxPlusProcs_17; only the
     * Method and hash differ from the neighbouring delete calls.
     */
    public Collection deleteSuperMaxPlusProcs()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_deleteSuperMaxPlusProcs_17, null, 4938656905822959613L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Like deleteSuperMaxPlusProcs but bound to $method_deleteSuperMaxProcs_18; passing the wrong
     * Method field here would run a different server operation with no compile-time error.
     */
    public Collection deleteSuperMaxProcs()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_deleteSuperMaxProcs_18, null, -2162260724048042405L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument FMCDebugVisibleCommand call whose reply is returned as a raw Collection without
     * element checks.
     */
    public Collection deleteSuperTraxProcs()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_deleteSuperTraxProcs_19, null, -6577586872810007250L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Forwards deleteTraxGateProcs with a null argument array and returns the Collection reply
     * unchanged.
     */
    public Collection deleteTraxGateProcs()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_deleteTraxGateProcs_20, null, -7359135143569015495L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Forwards deleteTraxProcs; the hash literal and $method_deleteTraxProcs_21 must change
     * together if the signature changes.
     */
    public Collection deleteTraxProcs()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_deleteTraxProcs_21, null, 7550212548101768139L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument call returning a Collection; as with the other delete methods, any
     * RuntimeException from the server is rethrown unchanged.
     */
    public Collection deleteUltramaxProcs()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_deleteUltramaxProcs_22, null, 5653209050505819336L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Forwards deleteUltraxProcs on FMCDebugVisibleCommand and returns the reply cast to
     * Collection.
     */
    public Collection deleteUltraxProcs()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_deleteUltraxProcs_23, null, 1799944819327322875L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the String to the FileServiceRemote method and returns the reply as an rmiio
     * RemoteInputStream, a handle through which the caller then reads the file content rather than
     * receiving it all in this reply.
     */
    public RemoteInputStream downloadFile(String $param_String_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_downloadFile_24, new Object[] {$param_String_1}, -3354185779304038518L);
	    return ((RemoteInputStream) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the int into an Integer, so 5 is sent as {Integer 5}, and unboxes the Integer reply
     * from the FMCVisibleCommand method.
     */
    public int forceDemandDownloadFileSyst(int $param_int_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_forceDemandDownloadFileSyst_25, new Object[] {new Integer($param_int_1)}, -686791341699221198L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same int-in, int-out shape as forceDemandDownloadFileSyst on the same interface, told apart
     * by its own Method and hash.
     */
    public int forceDemandDownloadServletJar(int $param_int_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_forceDemandDownloadServletJar_26, new Object[] {new Integer($param_int_1)}, -6697038707505721142L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument FMCVisibleCommand call whose Integer reply is unboxed to int.
     */
    public int forceDemandSw()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_forceDemandSw_27, null, -649510808536580054L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the byte into a Byte, the form the Object array needs, and unboxes the Short reply;
     * this matches the byte parameter looked up on BaseRemote.
     */
    public short getAlarmCodeFromStatusBit(byte $param_byte_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_28, new Object[] {new Byte($param_byte_1)}, 9053204085992152602L);
	    return ((Short) $result).shortValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument call on FiltrableAlarmEmitter; the AlarmCode array arrives as a deserialized
     * copy, so editing it does not change the server's codes.
     */
    public AlarmCode[] getAlarmCodes()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getAlarmCodes_29, null, -8194132267101360462L);
	    return ((AlarmCode[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCRemote call with no arguments returning the String reply; a null reply is returned as
     * null.
     */
    public String getApbInfo()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getApbInfo_30, null, -5292920463123559076L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the AxsBean from the BaseRemote method as a deserialized copy, not a live view of
     * the server's bean.
     */
    public AxsBean getAxsBean()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getAxsBean_31, null, 547752196132102964L);
	    return ((AxsBean) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * BeanExporter call returning a BaseBean array; the cast fails with ClassCastException if the
     * server answers with an array of another component type.
     */
    public BaseBean[] getBaseBeans()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getBaseBeans_32, null, -8324406904699724611L);
	    return ((BaseBean[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument FMCRemote call whose reply is returned as a String.
     */
    public String getConnectionLogicInfo()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getConnectionLogicInfo_33, null, -3759417552601502073L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCCommand call with no arguments; the String reply is returned as received.
     */
    public String getDCSCfgDebug()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDCSCfgDebug_34, null, -5237288597749679368L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same shape as getDCSCfgDebug on FMCCommand, bound to $method_getDCSDebug_35 and its own
     * hash.
     */
    public String getDCSDebug()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getDCSDebug_35, null, -573010678893442012L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument NetDeviceCommand call whose Long reply is unboxed to the long result.
     */
    public long getFirstStart()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getFirstStart_36, null, 9069256655720402194L);
	    return ((Long) $result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCVisibleCommand call returning a Date; the Date is a deserialized copy, so changing it
     * does not affect the server.
     */
    public Date getFirstStartDateTime()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getFirstStartDateTime_37, null, -103565834358742902L);
	    return ((Date) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * NetDeviceRemote call with no arguments returning the String reply.
     */
    public String getHACInfo()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getHACInfo_38, null, 2954170126586671608L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Returns the AxsHardware reply from FMCVisibleCommand, cast from the Object that invoke
     * returns.
     */
    public AxsHardware getHardwareInfo()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getHardwareInfo_39, null, -1689895807310113253L);
	    return ((AxsHardware) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the int argument for the RemoteSlowVideo method, so getHeight(1) sends {Integer 1},
     * and unboxes the Integer reply.
     */
    public int getHeight(int $param_int_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getHeight_40, new Object[] {new Integer($param_int_1)}, 3886628813061944091L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCVisibleCommand call returning Object[]; the element types of the array are not checked
     * here.
     */
    public Object[] getHttpsCertificateInfo()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getHttpsCertificateInfo_41, null, 7936521129831590929L);
	    return ((Object[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument NetDeviceRemote call whose reply is returned as a String.
     */
    public String getHwsInfo()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getHwsInfo_42, null, -7003492632596503901L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * BaseRemote call with no arguments; the reply is cast to Informations and returned.
     */
    public Informations getInfo()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getInfo_43, null, -8464189190294696250L);
	    return ((Informations) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCDebugVisibleCommand call returning the reply as a raw Collection.
     */
    public Collection getInfoTraxProcList()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getInfoTraxProcList_44, null, -4777825669893673573L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * BeanExporter call returning an Informations array copied into this JVM by deserialization.
     */
    public Informations[] getInformations()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getInformations_45, null, -9000366180620070009L);
	    return ((Informations[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * NetDeviceRemote call whose Long reply is unboxed to a long.
     */
    public long getInitTime()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getInitTime_46, null, 863012039205725589L);
	    return ((Long) $result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the int for the RemoteSlowVideo method and returns the byte array reply; the whole
     * array arrives in this one reply.
     */
    public byte[] getJpegImage(int $param_int_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getJpegImage_47, new Object[] {new Integer($param_int_1)}, -8091094370803891809L);
	    return ((byte[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * NetDeviceCommand call with no arguments, unboxing the Long reply.
     */
    public long getLastStart()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getLastStart_48, null, -7979873326655654289L);
	    return ((Long) $result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCVisibleCommand call returning a Date copy from the reply.
     */
    public Date getLastStartDateTime()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getLastStartDateTime_49, null, 2156772729643470056L);
	    return ((Date) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * NetDeviceCommand call with no arguments; the Long reply is unboxed.
     */
    public long getLastStop()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getLastStop_50, null, 3870732449935557470L);
	    return ((Long) $result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument NetDeviceRemote call returning the String reply.
     */
    public String getMTSInfo()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getMTSInfo_51, null, 7938404827108506238L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCDebugVisibleCommand call returning the reply as a raw Collection.
     */
    public Collection getMaxGateProcList()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getMaxGateProcList_52, null, 1271193826359568539L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * NetDeviceRemote call with no arguments whose Long reply is unboxed.
     */
    public long getMaxMemoryUsed()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getMaxMemoryUsed_53, null, 348401475409748197L);
	    return ((Long) $result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * NetDeviceRemote call returning the String reply unchanged.
     */
    public String getNtpInfo()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getNtpInfo_54, null, 7846429141725463274L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the int for the RemoteSlowVideo method and returns the int array reply; like
     * getJpegImage and getWidth it takes an int argument.
     */
    public int[] getPixels(int $param_int_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getPixels_55, new Object[] {new Integer($param_int_1)}, -2032189349423658714L);
	    return ((int[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument FMCDebugVisibleCommand call returning the reply cast to Collection.
     */
    public Collection getProcList()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getProcList_56, null, 3039328901449971855L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Looked up on FieldManagerRemote itself; sends no arguments and returns the reply as a
     * String.
     */
    public String getRemoteSlaveDatabaseList()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getRemoteSlaveDatabaseList_57, null, 9146185241615314293L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCCommand call returning the String reply.
     */
    public String getRmiString()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getRmiString_58, null, 2780306892657870929L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCVisibleCommand call returning a raw Collection; the elements are not checked here.
     */
    public Collection getRunningActionsId()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getRunningActionsId_59, null, 5860480975087018933L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument FMCVisibleCommand call returning the String reply.
     */
    public String getSocketType()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getSocketType_60, null, 2464148331930610675L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * BaseCommand call whose reply is cast to Status; the returned object is a copy, separate from
     * any status held by the server.
     */
    public Status getStatus()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getStatus_61, null, 1354475785114803452L);
	    return ((Status) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCDebugVisibleCommand call returning the reply as a Collection.
     */
    public Collection getSuperMaxPlusProcList()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getSuperMaxPlusProcList_62, null, 3468719652987818381L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same Collection-returning shape as getSuperMaxPlusProcList, bound to
     * $method_getSuperMaxProcList_63.
     */
    public Collection getSuperMaxProcList()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getSuperMaxProcList_63, null, 893691084820405222L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument call returning a Collection from FMCDebugVisibleCommand.
     */
    public Collection getSuperTraxProcList()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getSuperTraxProcList_64, null, -255254845769569141L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * NetDeviceRemote call returning the String reply.
     */
    public String getSvsInfo()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getSvsInfo_65, null, 3575472946844147546L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCVisibleCommand call whose reply is cast to SystemStats.
     */
    public SystemStats getSystemStats()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getSystemStats_66, null, 4034063891124514919L);
	    return ((SystemStats) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument NetDeviceRemote call returning a String.
     */
    public String getTTSInfo()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getTTSInfo_67, null, 5280777280227868976L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * BaseRemote call with no arguments returning the String reply.
     */
    public String getTag()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getTag_68, null, -6771640186812865738L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * NetDeviceRemote call whose Long reply is unboxed to the long result.
     */
    public long getTimeMemoryUsed()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getTimeMemoryUsed_69, null, -8017378301664918599L);
	    return ((Long) $result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCDebugVisibleCommand call returning the reply as a raw Collection.
     */
    public Collection getTraxGateProcList()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getTraxGateProcList_70, null, -8337666495526362361L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Forwards getTraxProcList and returns the Collection reply as received.
     */
    public Collection getTraxProcList()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getTraxProcList_71, null, 3161876094765990449L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument call returning a Collection; a ClassCastException for a non-Collection reply
     * leaves through the RuntimeException clause.
     */
    public Collection getUltramaxProcList()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getUltramaxProcList_72, null, -2155879251441901299L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCDebugVisibleCommand call returning the reply cast to Collection.
     */
    public Collection getUltraxProcList()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getUltraxProcList_73, null, 7380802355304139678L);
	    return ((Collection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the int for the RemoteSlowVideo method, so getWidth(0) sends {Integer 0}, and unboxes
     * the Integer reply.
     */
    public int getWidth(int $param_int_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getWidth_74, new Object[] {new Integer($param_int_1)}, -1232672771247354753L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FieldManagerRemote call with no arguments returning the String reply.
     */
    public String getWsmAddress()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getWsmAddress_75, null, 5996635551318955465L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument overload of getZoneReport, bound to $method_getZoneReport_76; passing null as
     * the argument array is what distinguishes it from the (int, boolean) form at the call level.
     */
    public String getZoneReport()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getZoneReport_76, null, 8423904593188449959L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Overload bound to $method_getZoneReport_77; getZoneReport(2, false) sends {Integer 2,
     * Boolean.FALSE}, and the String reply is returned.
     */
    public String getZoneReport(int $param_int_1, boolean $param_boolean_2)
	throws RemoteException
    {
	try {
	    // The boolean is boxed by choosing one of the shared Boolean constants rather than
	    // creating a new object.
	    Object $result = ref.invoke(this, $method_getZoneReport_77, new Object[] {new Integer($param_int_1), 
	    $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE}, -9070219902555797115L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void, no-argument NetDeviceVisibleCommand call; its result is ignored and only exceptions
     * report trouble.
     */
    public void halt()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_halt_78, null, -817139990835291582L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCRemote call whose Boolean reply is unboxed to a boolean.
     */
    public boolean hasId()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_hasId_79, null, 4915412852035278389L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes int and long for the FieldManagerCommand method, so incSize(4, 9L) sends {Integer 4,
     * Long 9}, and unboxes the Boolean reply.
     */
    public boolean incSize(int $param_int_1, long $param_long_2)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_incSize_80, new Object[] {new Integer($param_int_1), new Long($param_long_2)}, -4422635156299953097L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument FMCRemote call returning the unboxed Boolean reply.
     */
    public boolean isApbEnabled()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isApbEnabled_81, null, 7806038893896071214L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * NetDeviceCommand call whose Boolean reply is unboxed.
     */
    public boolean isAxsHardware()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isAxsHardware_82, null, 3548544325613575022L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCGetter call with no arguments returning the unboxed Boolean reply.
     */
    public boolean isBatteryDisconnected()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isBatteryDisconnected_83, null, -7339227791433527919L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same shape as isBatteryDisconnected on FMCGetter, bound to its own Method and hash.
     */
    public boolean isBatteryFailure()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isBatteryFailure_84, null, -10763058537344349L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * NetDeviceGetter call with no arguments returning a boolean; setCommunicationFailure is the
     * matching setter on NetDeviceSetter.
     */
    public boolean isCommunicationFailure()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isCommunicationFailure_85, null, 5022468809669797327L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FieldManagerGetter call returning the unboxed Boolean reply.
     */
    public boolean isDefCon1()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isDefCon1_86, null, 4029629964372365781L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same shape as isDefCon1, bound to $method_isDefCon2_87.
     */
    public boolean isDefCon2()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isDefCon2_87, null, 1430598177651236305L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * BaseGetter call with no arguments; the Boolean reply is unboxed.
     */
    public boolean isDisabled()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isDisabled_88, null, 662154894340550194L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FieldManagerGetter call returning the unboxed Boolean reply; setDownloadDB is the matching
     * setter.
     */
    public boolean isDownloadDB()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isDownloadDB_89, null, -1543763187358294450L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * AlarmEmitter call with no arguments returning a boolean.
     */
    public boolean isFilterEnabled()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isFilterEnabled_90, null, -7019468812258583758L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the String, the Locale and the GreenPassControl array in that order to the
     * NetDeviceRemote method and returns the reply cast to GreenPassResult; each argument is
     * marshalled by value.
     */
    public GreenPassResult isGreenPassValid(String $param_String_1, Locale $param_Locale_2, GreenPassControl[] $param_arrayOf_GreenPassControl_3)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isGreenPassValid_91, new Object[] {$param_String_1, $param_Locale_2, $param_arrayOf_GreenPassControl_3}, -1638862373250671351L);
	    return ((GreenPassResult) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FieldManagerGetter call returning the unboxed Boolean reply.
     */
    public boolean isHighTemperature()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isHighTemperature_92, null, 2077801753802671719L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * BaseGetter call with no arguments returning a boolean.
     */
    public boolean isMaintenance()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isMaintenance_93, null, -5423629433026162316L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * BaseGetter call returning the unboxed Boolean reply.
     */
    public boolean isNormal()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isNormal_94, null, -5795505098630528714L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * BeanExporter call with no arguments returning a boolean.
     */
    public boolean isReady()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isReady_95, null, 5601281247722995301L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * BaseGetter call whose Boolean reply is unboxed.
     */
    public boolean isUnconfigured()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isUnconfigured_96, null, -8644401336018997099L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCRemote call returning the unboxed Boolean reply.
     */
    public boolean isZoneManagerEnabled()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isZoneManagerEnabled_97, null, 1276980712762115104L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The parameter is already an Integer, so it is placed in the array without boxing; a null
     * argument is marshalled as null and reaches the server that way.
     */
    public void killAction(Integer $param_Integer_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_killAction_98, new Object[] {$param_Integer_1}, -5137555501506869366L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void, no-argument FMCVisibleCommand call; only exceptions report failure.
     */
    public void killAllActions()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_killAllActions_99, null, -6454993161213614401L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the String to the FileServiceRemote method and unboxes the Long reply into a long.
     */
    public long lastModified(String $param_String_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_lastModified_100, new Object[] {$param_String_1}, -6965497743135321723L);
	    return ((Long) $result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCRemote call returning the unboxed Boolean reply.
     */
    public boolean needDownloadDb()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_needDownloadDb_101, null, 4152313268184121906L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the three primitives in order, so notifyStatusChange((byte) 5, true, (short) 9) sends
     * {Byte 5, Boolean.TRUE, Short 9}, matching the shorter overload on FiltrableAlarmEmitter.
     */
    public void notifyStatusChange(byte $param_byte_1, boolean $param_boolean_2, short $param_short_3)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_notifyStatusChange_102, new Object[] {new Byte($param_byte_1), 
	    $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE, new Short($param_short_3)}, 654801846305397670L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Four-argument overload; the primitives are boxed as in the shorter form and the Object goes
     * in last as given, so it must be marshallable by RMI for the call to go out.
     */
    public void notifyStatusChange(byte $param_byte_1, boolean $param_boolean_2, short $param_short_3, Object $param_Object_4)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_notifyStatusChange_103, new Object[] {new Byte($param_byte_1), 
	    $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE, new Short($param_short_3), $param_Object_4}, -8182346249501178920L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void, no-argument call on IProxy; returning normally means the remote call completed, and a
     * failed call surfaces as RemoteException.
     */
    public void ping()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_ping_104, null, 5866401369815527589L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void NetDeviceVisibleCommand call with no arguments; the result from invoke is ignored.
     */
    public void reboot()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_reboot_105, null, -1478250872250398502L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * NetDeviceVisibleCommand call whose Boolean reply is unboxed.
     */
    public boolean recover()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_recover_106, null, -9019538225554863507L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the Date as a copy to the NetDeviceRemote method and unboxes the Integer reply.
     */
    public int recoverAlarms(Date $param_Date_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_recoverAlarms_107, new Object[] {$param_Date_1}, 3267452018219276517L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same Date-in, int-out shape as recoverAlarms on NetDeviceRemote, bound to its own Method and
     * hash.
     */
    public int recoverEvents(Date $param_Date_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_recoverEvents_108, new Object[] {$param_Date_1}, -8200485757413022812L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Looked up on NetDeviceVisibleCommand rather than NetDeviceRemote, unlike its two neighbours;
     * sends the Date and unboxes the Integer reply.
     */
    public int recoverTransactions(Date $param_Date_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_recoverTransactions_109, new Object[] {$param_Date_1}, -6107072328121598849L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * NetDeviceRemote call with no arguments returning the unboxed Boolean reply.
     */
    public boolean requestGreenPassDataUpdate()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_requestGreenPassDataUpdate_110, null, 5046766732032679235L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the int and the long for the FieldManagerRemote method, so resetApbUser(1, 77L) sends
     * {Integer 1, Long 77}, and unboxes the Boolean reply.
     */
    public boolean resetApbUser(int $param_int_1, long $param_long_2)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_resetApbUser_111, new Object[] {new Integer($param_int_1), new Long($param_long_2)}, -3210576387014961907L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument overload of resetApbUsersMap bound to the FieldManagerVisibleCommand lookup.
     */
    public boolean resetApbUsersMap()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_resetApbUsersMap_112, null, -4507738878465342874L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The (int, long) overload bound to the FieldManagerRemote lookup; resetApbUsersMap(3, 5L)
     * sends {Integer 3, Long 5}.
     */
    public boolean resetApbUsersMap(int $param_int_1, long $param_long_2)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_resetApbUsersMap_113, new Object[] {new Integer($param_int_1), new Long($param_long_2)}, 7801220739833077968L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCVisibleCommand call with no arguments whose Integer reply is unboxed.
     */
    public int resetCompleteDB()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_resetCompleteDB_114, null, 3085397512500656979L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same shape as resetCompleteDB, bound to $method_resetPartialDB_115.
     */
    public int resetPartialDB()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_resetPartialDB_115, null, 172720467619048035L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void NetDeviceVisibleCommand call with no arguments; only exceptions report failure.
     */
    public void restart()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_restart_116, null, -2563244869731757367L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void NetDeviceVisibleCommand call with no arguments bound to $method_restartJVM_117.
     */
    public void restartJVM()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_restartJVM_117, null, 8559796004943005650L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * BaseDebugVisibleCommand call whose Boolean reply is unboxed.
     */
    public boolean restartModule()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_restartModule_118, null, -897252165574483717L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void FMCVisibleCommand call with no arguments; backupProperties is its counterpart on the
     * same interface.
     */
    public void restoreProperties()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_restoreProperties_119, null, -6013804295130268005L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the int for the RemoteActionScheduler method, so runAction(12) sends {Integer 12};
     * nothing is returned.
     */
    public void runAction(int $param_int_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_runAction_120, new Object[] {new Integer($param_int_1)}, -1459790601432665936L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Packs seven arguments in declaration order, boxing the primitives: for example (bean, 1,
     * (short) 2, true, obj, 3L, types) becomes {bean, Integer 1, Short 2, Boolean.TRUE, obj, Long
     * 3, types}; the order must match the saveEvent lookup.
     */
    public void saveEvent(BaseBean $param_BaseBean_1, int $param_int_2, short $param_short_3, boolean $param_boolean_4, Object $param_Object_5, long $param_long_6, ExtDbType[] $param_arrayOf_ExtDbType_7)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_saveEvent_121, new Object[] {$param_BaseBean_1, new Integer($param_int_2), new Short($param_short_3), 
	    $param_boolean_4 ? Boolean.TRUE : Boolean.FALSE, $param_Object_5, new Long($param_long_6), $param_arrayOf_ExtDbType_7}, 1921718741641641349L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the String and the whole byte array in one call to the NetDeviceVisibleCommand method
     * and unboxes the Boolean reply; unlike uploadFile, no stream is used.
     */
    public boolean sendFile(String $param_String_1, byte[] $param_arrayOf_Byte_2)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_sendFile_122, new Object[] {$param_String_1, $param_arrayOf_Byte_2}, -1823951189111146633L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the byte array to the FMCDebugVisibleCommand method and returns the String reply.
     */
    public String sendHttpsCertificateForClient(byte[] $param_arrayOf_Byte_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_sendHttpsCertificateForClient_123, new Object[] {$param_arrayOf_Byte_1}, 45604850513819058L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same byte[]-in, String-out shape as sendHttpsCertificateForClient, bound to its own Method
     * and hash.
     */
    public String sendHttpsCertificateForServer(byte[] $param_arrayOf_Byte_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_sendHttpsCertificateForServer_124, new Object[] {$param_arrayOf_Byte_1}, -6701305772116369617L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * NetDeviceVisibleCommand call with no arguments returning the unboxed Boolean reply.
     */
    public boolean sendLogs()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_sendLogs_125, null, -4328900546626490625L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void FMCVisibleCommand call with no arguments; the reply is ignored.
     */
    public void sendRequestStatus()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_sendRequestStatus_126, null, -6672833850305724601L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the int for the FMCVisibleCommand method, so sendTrap(7) sends {Integer 7}.
     */
    public void sendTrap(int $param_int_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_sendTrap_127, new Object[] {new Integer($param_int_1)}, 690835870535331209L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Passes the AcknowledgeNotifier to the AlarmEmitter method under RMI's usual rule, an
     * exported remote object travelling as a stub and other serializable objects as copies, and
     * returns the reply cast to AcknowledgeNotifier.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier $param_AcknowledgeNotifier_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_setAcknowledgeNotifier_128, new Object[] {$param_AcknowledgeNotifier_1}, 748267450445004120L);
	    return ((AcknowledgeNotifier) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the boolean via the shared Boolean constants for the NetDeviceSetter method;
     * isCommunicationFailure reads the same flag name.
     */
    public void setCommunicationFailure(boolean $param_boolean_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setCommunicationFailure_129, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the FieldManagerBean and the String in that order to the FieldManagerRemote method;
     * both are marshalled by value.
     */
    public void setConfiguration(FieldManagerBean $param_FieldManagerBean_1, String $param_String_2)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setConfiguration_130, new Object[] {$param_FieldManagerBean_1, $param_String_2}, -4742406872917023803L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the boolean for the FieldManagerSetter method; isDefCon1 is the matching getter.
     */
    public void setDefCon1(boolean $param_boolean_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setDefCon1_131, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 7519015872863207985L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same shape as setDefCon1, bound to $method_setDefCon2_132.
     */
    public void setDefCon2(boolean $param_boolean_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setDefCon2_132, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 6878905666065183695L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the boolean for the BaseSetter method.
     */
    public void setDisabled(boolean $param_boolean_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setDisabled_133, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the boolean for the FieldManagerSetter method; isDownloadDB is the matching getter.
     */
    public void setDownloadDB(boolean $param_boolean_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setDownloadDB_134, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -4618357357338455028L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the boolean for the FieldManagerSetter method bound to $method_setHighTemperature_135.
     */
    public void setHighTemperature(boolean $param_boolean_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setHighTemperature_135, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 7758981041703615798L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the int for the FMCVisibleCommand method, so setHttpsCertificatePolicy(1) sends
     * {Integer 1}.
     */
    public void setHttpsCertificatePolicy(int $param_int_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setHttpsCertificatePolicy_136, new Object[] {new Integer($param_int_1)}, 1555741919865443812L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the DataFile array as one argument to the FMCDebugVisibleCommand method; the array is
     * marshalled by value.
     */
    public void setInfoTraxProc(DataFile[] $param_arrayOf_DataFile_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setInfoTraxProc_137, new Object[] {$param_arrayOf_DataFile_1}, -4684600064497510181L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the boolean for the BaseSetter method; isMaintenance is the matching getter.
     */
    public void setMaintenance(boolean $param_boolean_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setMaintenance_138, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * DataFile array argument for the FMCDebugVisibleCommand method, bound to
     * $method_setMaxGateProc_139.
     */
    public void setMaxGateProc(DataFile[] $param_arrayOf_DataFile_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setMaxGateProc_139, new Object[] {$param_arrayOf_DataFile_1}, -6455401265088820037L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void FieldManagerVisibleCommand call with no arguments.
     */
    public void setModalityDefCon1()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setModalityDefCon1_140, null, -3775140881723855799L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same shape as setModalityDefCon1, bound to its own Method and hash.
     */
    public void setModalityDefCon2()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setModalityDefCon2_141, null, -1140948529900621812L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void FieldManagerVisibleCommand call with no arguments bound to
     * $method_setModalityNoDefCon_142.
     */
    public void setModalityNoDefCon()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setModalityNoDefCon_142, null, 7435491635114991568L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void BaseSetter call with no arguments, unlike the other BaseSetter calls which take a
     * boolean.
     */
    public void setNormal()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setNormal_143, null, 5406183078583716270L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the DataFile array to the FMCDebugVisibleCommand method; deleteProcs and getProcList
     * act on the same name.
     */
    public void setProc(DataFile[] $param_arrayOf_DataFile_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setProc_144, new Object[] {$param_arrayOf_DataFile_1}, 1564400123237894224L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the Map to the NetDeviceRemote method; the map and its entries are marshalled, so keys
     * and values must be serializable for the call to go out.
     */
    public void setServerParameters(Map $param_Map_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setServerParameters_145, new Object[] {$param_Map_1}, 3823872087271333810L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * DataFile array argument bound to $method_setSuperMaxPlusProc_146.
     */
    public void setSuperMaxPlusProc(DataFile[] $param_arrayOf_DataFile_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setSuperMaxPlusProc_146, new Object[] {$param_arrayOf_DataFile_1}, 3359707230818308247L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * DataFile array argument bound to $method_setSuperMaxProc_147.
     */
    public void setSuperMaxProc(DataFile[] $param_arrayOf_DataFile_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setSuperMaxProc_147, new Object[] {$param_arrayOf_DataFile_1}, 3519539300340642654L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * DataFile array argument bound to $method_setSuperTraxProc_148.
     */
    public void setSuperTraxProc(DataFile[] $param_arrayOf_DataFile_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setSuperTraxProc_148, new Object[] {$param_arrayOf_DataFile_1}, -1364914601312312664L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the long for the TimeSetterRemote method, so setTime(1000L) sends {Long 1000}, and
     * unboxes the Boolean reply.
     */
    public boolean setTime(long $param_long_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_setTime_149, new Object[] {new Long($param_long_1)}, 5235794927342150880L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * DataFile array argument bound to $method_setTraxGateProc_150.
     */
    public void setTraxGateProc(DataFile[] $param_arrayOf_DataFile_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setTraxGateProc_150, new Object[] {$param_arrayOf_DataFile_1}, 3624763011306140116L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * DataFile array argument bound to $method_setTraxProc_151.
     */
    public void setTraxProc(DataFile[] $param_arrayOf_DataFile_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setTraxProc_151, new Object[] {$param_arrayOf_DataFile_1}, 912353417886260244L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * DataFile array argument bound to $method_setUltramaxProc_152.
     */
    public void setUltramaxProc(DataFile[] $param_arrayOf_DataFile_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setUltramaxProc_152, new Object[] {$param_arrayOf_DataFile_1}, -6923238797280490747L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * DataFile array argument bound to $method_setUltraxProc_153.
     */
    public void setUltraxProc(DataFile[] $param_arrayOf_DataFile_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setUltraxProc_153, new Object[] {$param_arrayOf_DataFile_1}, -7935513110664541293L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes the boolean for the BaseSetter method; isUnconfigured is the matching getter.
     */
    public void setUnconfigured(boolean $param_boolean_1)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_setUnconfigured_154, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Boxes two ints and a long in order, so setZoneSize(1, 50, 8L) sends {Integer 1, Integer 50,
     * Long 8}, and unboxes the Boolean reply from FieldManagerCommand.
     */
    public boolean setZoneSize(int $param_int_1, int $param_int_2, long $param_long_3)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_setZoneSize_155, new Object[] {new Integer($param_int_1), new Integer($param_int_2), new Long($param_long_3)}, 2868366176452607250L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument overload of shutdown on NetDeviceCommand; void, so only exceptions report
     * trouble.
     */
    public void shutdown()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_shutdown_156, null, -7207851917985848402L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Overload with a Writer and two ints; the Writer is marshalled like any other argument, so
     * the instance passed must be serializable or an exported remote object, or the call fails
     * with a RemoteException.
     */
    public void shutdown(Writer $param_Writer_1, int $param_int_2, int $param_int_3)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_shutdown_157, new Object[] {$param_Writer_1, new Integer($param_int_2), new Integer($param_int_3)}, 2321619835325010026L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * NetDeviceVisibleCommand call with no arguments returning the String reply.
     */
    public String softwareRelease()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_softwareRelease_158, null, 6832030779515351845L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void FMCCommand call with no arguments; stopDCS and unlockDCS sit on the same interface.
     */
    public void startDCS()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_startDCS_159, null, 6481045197642015635L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void FMCCommand call with no arguments bound to $method_stopDCS_160.
     */
    public void stopDCS()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_stopDCS_160, null, 6028388950742257528L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void FMCVisibleCommand call with no arguments.
     */
    public void stopDbSynchronization()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_stopDbSynchronization_161, null, 7744398784510491758L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void NetDeviceCommand call with no arguments bound to $method_systemExit_162.
     */
    public void systemExit()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_systemExit_162, null, 5123273599360775991L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the String to the NetDeviceRemote method and returns the String reply.
     */
    public String telnetCommand(String $param_String_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_telnetCommand_163, new Object[] {$param_String_1}, 4209166376712892572L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * FMCCommand call whose Boolean reply is unboxed, unlike startDCS and stopDCS which return
     * nothing.
     */
    public boolean unlockDCS()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_unlockDCS_164, null, -935050615242635204L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Counterpart of setAcknowledgeNotifier on AlarmEmitter; passes the notifier by the same RMI
     * rule and returns the reply cast to AcknowledgeNotifier.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier $param_AcknowledgeNotifier_1)
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_unsetAcknowledgeNotifier_165, new Object[] {$param_AcknowledgeNotifier_1}, -6667698203507052596L);
	    return ((AcknowledgeNotifier) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void FMCVisibleCommand call with no arguments.
     */
    public void updateFmDistro()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_updateFmDistro_166, null, -161648295851056000L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void FMCVisibleCommand call with no arguments bound to $method_updateFmSoftware_167.
     */
    public void updateFmSoftware()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_updateFmSoftware_167, null, 6042239077121999451L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void FMCVisibleCommand call with no arguments bound to $method_updateJvm_168.
     */
    public void updateJvm()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_updateJvm_168, null, 7600861818716172354L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Void FMCVisibleCommand call with no arguments bound to $method_updateSdk_169.
     */
    public void updateSdk()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_updateSdk_169, null, 3688775341925276976L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Sends the String, an rmiio RemoteInputStream handle the server reads the content through,
     * and the boolean boxed via the shared constants, to the FileServiceRemote method; the reverse
     * of downloadFile.
     */
    public void uploadFile(String $param_String_1, RemoteInputStream $param_RemoteInputStream_2, boolean $param_boolean_3)
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_uploadFile_170, new Object[] {$param_String_1, $param_RemoteInputStream_2, 
	    $param_boolean_3 ? Boolean.TRUE : Boolean.FALSE}, 849522765758050838L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
