/*
 * Client-side RMI proxy for a remote field controller object. Each interface method packs its
 * arguments into an Object array and hands them, with a reflected Method handle and a fixed long
 * hash, to the RemoteRef given at construction. It then converts the reply back to the declared
 * return type, unboxing primitives where needed. The static initializer resolves every Method
 * handle once, caching the Class objects it needs in lazily filled static fields through the
 * class$ helper; if any lookup fails, the class cannot be initialized at all. The only
 * per-instance state is the inherited ref, and the static handles are written only during
 * initialization and read by every call afterwards. Every method uses one exception rule:
 * unchecked exceptions and RemoteException pass through unchanged, and any other checked exception
 * is wrapped in UnexpectedException, so callers only ever handle RemoteException.
 */
package axs.proto;

import axs.beans.AxsHardware;
import axs.beans.SystemStats;
import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FMCRemote;
import axs.interfaces.remote.FieldControllerRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.NetDeviceRemote;
import axs.interfaces.setter.FMCSetter;
import axs.interfaces.setter.NetDeviceSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.FieldControllerBean;
import axs.object.beans.SharedLoadBean;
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

public final class FieldController_Stub extends RemoteStub implements FieldControllerRemote, FMCRemote, FMCSetter, BatteryManager, NetDeviceRemote, NetDeviceSetter, AlarmEmitter {
    /**
     * Pinned so that a stub serialized in one JVM can be read in another holding a compatible copy
     * of this class; a mismatch makes deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * One reflected handle per remote operation, named after the method plus an index that follows
     * the alphabetical order of method names. Each handle is passed to RemoteRef.invoke together
     * with that operation's hash, and the two must always belong to the same method.
     */
    private static Method $method_acknowledge_0;
    /**
     * Overloads never share a handle: index 0 is acknowledge with no parameters and index 1 is
     * acknowledge(short), told apart by the parameter list given to getMethod.
     */
    private static Method $method_acknowledge_1;
    private static Method $method_addClientPublicKey_2;
    private static Method $method_addClientPublicKeySsh_3;
    private static Method $method_backupProperties_4;
    private static Method $method_checkConfiguration_5;
    private static Method $method_checkTime_6;
    private static Method $method_clearIpCache_7;
    private static Method $method_collectData_8;
    private static Method $method_deleteInfoTraxProcs_9;
    private static Method $method_deleteMaxGateProcs_10;
    private static Method $method_deleteProcs_11;
    private static Method $method_deleteSuperMaxPlusProcs_12;
    private static Method $method_deleteSuperMaxProcs_13;
    private static Method $method_deleteSuperTraxProcs_14;
    private static Method $method_deleteTraxGateProcs_15;
    private static Method $method_deleteTraxProcs_16;
    private static Method $method_deleteUltramaxProcs_17;
    private static Method $method_deleteUltraxProcs_18;
    private static Method $method_downloadFile_19;
    private static Method $method_forceDemandDownloadFileSyst_20;
    private static Method $method_forceDemandDownloadServletJar_21;
    private static Method $method_forceDemandSw_22;
    private static Method $method_getAlarmCodeFromStatusBit_23;
    private static Method $method_getAlarmCodes_24;
    private static Method $method_getApbInfo_25;
    private static Method $method_getAxsBean_26;
    private static Method $method_getBaseBeans_27;
    private static Method $method_getConnectionLogicInfo_28;
    private static Method $method_getDCSCfgDebug_29;
    private static Method $method_getDCSDebug_30;
    private static Method $method_getFirstStart_31;
    private static Method $method_getFirstStartDateTime_32;
    private static Method $method_getHACInfo_33;
    private static Method $method_getHardwareInfo_34;
    private static Method $method_getHeight_35;
    private static Method $method_getHttpsCertificateInfo_36;
    private static Method $method_getHwsInfo_37;
    private static Method $method_getInfo_38;
    private static Method $method_getInfoTraxProcList_39;
    private static Method $method_getInformations_40;
    private static Method $method_getInitTime_41;
    private static Method $method_getJpegImage_42;
    private static Method $method_getLastStart_43;
    private static Method $method_getLastStartDateTime_44;
    private static Method $method_getLastStop_45;
    private static Method $method_getMTSInfo_46;
    private static Method $method_getMaxGateProcList_47;
    private static Method $method_getMaxMemoryUsed_48;
    private static Method $method_getNtpInfo_49;
    private static Method $method_getPixels_50;
    private static Method $method_getProcList_51;
    private static Method $method_getRmiString_52;
    private static Method $method_getRunningActionsId_53;
    private static Method $method_getSocketType_54;
    private static Method $method_getStatus_55;
    private static Method $method_getSuperMaxPlusProcList_56;
    private static Method $method_getSuperMaxProcList_57;
    private static Method $method_getSuperTraxProcList_58;
    private static Method $method_getSvsInfo_59;
    private static Method $method_getSystemStats_60;
    private static Method $method_getTTSInfo_61;
    private static Method $method_getTag_62;
    private static Method $method_getTimeMemoryUsed_63;
    private static Method $method_getTraxGateProcList_64;
    private static Method $method_getTraxProcList_65;
    private static Method $method_getUltramaxProcList_66;
    private static Method $method_getUltraxProcList_67;
    private static Method $method_getWidth_68;
    /**
     * getZoneReport also has two handles, index 69 for the parameterless form and index 70 for the
     * form taking an int and a boolean.
     */
    private static Method $method_getZoneReport_69;
    private static Method $method_getZoneReport_70;
    private static Method $method_halt_71;
    private static Method $method_hasId_72;
    private static Method $method_isApbEnabled_73;
    private static Method $method_isAxsHardware_74;
    private static Method $method_isBatteryDisconnected_75;
    private static Method $method_isBatteryFailure_76;
    private static Method $method_isBatteryPower_77;
    private static Method $method_isCommunicationFailure_78;
    private static Method $method_isDisabled_79;
    private static Method $method_isFilterEnabled_80;
    private static Method $method_isGreenPassValid_81;
    private static Method $method_isMaintenance_82;
    private static Method $method_isNormal_83;
    private static Method $method_isPowerUnknown_84;
    private static Method $method_isReady_85;
    private static Method $method_isUnconfigured_86;
    private static Method $method_isZoneManagerEnabled_87;
    private static Method $method_killAction_88;
    private static Method $method_killAllActions_89;
    private static Method $method_lastModified_90;
    private static Method $method_needDownloadDb_91;
    /**
     * notifyStatusChange_92 is the three-parameter form and notifyStatusChange_93 adds a trailing
     * Object, so both handles are needed.
     */
    private static Method $method_notifyStatusChange_92;
    private static Method $method_notifyStatusChange_93;
    private static Method $method_ping_94;
    private static Method $method_reboot_95;
    private static Method $method_recover_96;
    private static Method $method_recoverAlarms_97;
    private static Method $method_recoverEvents_98;
    private static Method $method_recoverTransactions_99;
    private static Method $method_requestGreenPassDataUpdate_100;
    private static Method $method_resetCompleteDB_101;
    private static Method $method_resetPartialDB_102;
    private static Method $method_restart_103;
    private static Method $method_restartJVM_104;
    private static Method $method_restartModule_105;
    private static Method $method_restoreProperties_106;
    private static Method $method_runAction_107;
    private static Method $method_saveEvent_108;
    private static Method $method_sendFile_109;
    private static Method $method_sendHttpsCertificateForClient_110;
    private static Method $method_sendHttpsCertificateForServer_111;
    private static Method $method_sendLogs_112;
    private static Method $method_sendRequestStatus_113;
    private static Method $method_sendTrap_114;
    private static Method $method_setAcknowledgeNotifier_115;
    private static Method $method_setBatteryDisconnected_116;
    private static Method $method_setBatteryFailure_117;
    private static Method $method_setBatteryPower_118;
    private static Method $method_setCommunicationFailure_119;
    private static Method $method_setConfiguration_120;
    private static Method $method_setDisabled_121;
    private static Method $method_setHttpsCertificatePolicy_122;
    private static Method $method_setInfoTraxProc_123;
    private static Method $method_setMaintenance_124;
    private static Method $method_setMaxGateProc_125;
    private static Method $method_setNormal_126;
    private static Method $method_setPowerUnknown_127;
    private static Method $method_setProc_128;
    private static Method $method_setServerParameters_129;
    private static Method $method_setSuperMaxPlusProc_130;
    private static Method $method_setSuperMaxProc_131;
    private static Method $method_setSuperTraxProc_132;
    private static Method $method_setTime_133;
    private static Method $method_setTraxGateProc_134;
    private static Method $method_setTraxProc_135;
    private static Method $method_setUltramaxProc_136;
    private static Method $method_setUltraxProc_137;
    private static Method $method_setUnconfigured_138;
    /**
     * shutdown_139 is the parameterless form and shutdown_140 takes a Writer and two ints.
     */
    private static Method $method_shutdown_139;
    private static Method $method_shutdown_140;
    private static Method $method_softwareRelease_141;
    private static Method $method_startDCS_142;
    private static Method $method_stopDCS_143;
    private static Method $method_stopDbSynchronization_144;
    private static Method $method_systemExit_145;
    private static Method $method_telnetCommand_146;
    private static Method $method_unlockDCS_147;
    private static Method $method_unsetAcknowledgeNotifier_148;
    private static Method $method_updateFmDistro_149;
    private static Method $method_updateFmSoftware_150;
    private static Method $method_updateJvm_151;
    private static Method $method_updateSdk_152;
    private static Method $method_uploadFile_153;
    /**
     * Cache of Class objects used as lookup targets and parameter types by the static initializer.
     * Each starts null and is filled the first time an expression of the form field != null ?
     * field : (field = class$(name)) runs, so a class named by many lookups is loaded by name only
     * once.
     */
    static Class class$axs$interfaces$remote$AlarmEmitter;
    static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static Class class$axs$interfaces$visible$FMCVisibleCommand;
    static Class class$java$lang$String;
    /**
     * Class for byte[]. class$ loads by name, so the array type is named by its JVM descriptor [B
     * rather than by Java source syntax.
     */
    static Class array$B;
    static Class class$axs$interfaces$remote$FMCRemote;
    static Class class$axs$object$beans$AxsBean;
    static Class class$axs$interfaces$visible$NetDeviceVisibleCommand;
    static Class class$axs$interfaces$visible$FMCDebugVisibleCommand;
    static Class class$axs$interfaces$remote$FileServiceRemote;
    static Class class$axs$interfaces$remote$BaseRemote;
    static Class class$axs$interfaces$linkable$BeanExporter;
    static Class class$axs$interfaces$command$FMCCommand;
    static Class class$axs$interfaces$command$NetDeviceCommand;
    static Class class$axs$interfaces$remote$NetDeviceRemote;
    static Class class$axs$interfaces$remote$RemoteSlowVideo;
    static Class class$axs$interfaces$command$BaseCommand;
    static Class class$axs$interfaces$remote$BatteryManager;
    static Class class$axs$interfaces$getter$NetDeviceGetter;
    static Class class$axs$interfaces$getter$BaseGetter;
    static Class class$java$util$Locale;
    /**
     * Arrays of reference types use the [L...; descriptor, here [Laxs.util.GreenPassControl; for
     * GreenPassControl[], which is the last parameter type of isGreenPassValid.
     */
    static Class array$Laxs$util$GreenPassControl;
    static Class class$java$lang$Integer;
    static Class class$java$lang$Object;
    static Class class$axs$interfaces$remote$IProxy;
    static Class class$java$util$Date;
    static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static Class class$axs$interfaces$remote$RemoteActionScheduler;
    static Class class$axs$object$beans$BaseBean;
    /**
     * Loaded for the ExtDbType array that saveEvent takes as its last parameter.
     */
    static Class array$Laxs$util$ExtDbType;
    static Class class$axs$interfaces$remote$AcknowledgeNotifier;
    static Class class$axs$interfaces$setter$NetDeviceSetter;
    static Class class$axs$interfaces$remote$FieldControllerRemote;
    static Class class$axs$object$beans$FieldControllerBean;
    static Class class$axs$object$beans$SharedLoadBean;
    static Class class$axs$interfaces$setter$BaseSetter;
    /**
     * One Class object serves every setter below that takes a DataFile array, from setInfoTraxProc
     * through setUltraxProc.
     */
    static Class array$Laxs$util$file$DataFile;
    static Class class$java$util$Map;
    static Class class$axs$interfaces$remote$TimeSetterRemote;
    static Class class$java$io$Writer;
    static Class class$com$healthmarketscience$rmiio$RemoteInputStream;

    static {
        // Resolving all handles here makes a mismatch between this class and the interfaces on the
        // classpath fail once, at class initialization, instead of surfacing later on the first
        // call to the affected method.
        try {
            // Called with only a name, getMethod selects the parameterless acknowledge, looked up
            // on AlarmEmitter.
            $method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
            // Short.TYPE names the primitive short, so this finds acknowledge(short) and not a
            // method taking java.lang.Short; the lookup is made on FiltrableAlarmEmitter.
            $method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", Short.TYPE);
            // String and byte[] both come from the cache here; after this line they are reused
            // without reloading by addClientPublicKeySsh, sendFile and the certificate methods.
            $method_addClientPublicKey_2 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("addClientPublicKey", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), array$B != null ? array$B : (array$B = class$("[B")));
            $method_addClientPublicKeySsh_3 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("addClientPublicKeySsh", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), array$B != null ? array$B : (array$B = class$("[B")));
            $method_backupProperties_4 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("backupProperties");
            // getMethod matches parameter types exactly, so the interface must declare
            // checkConfiguration with AxsBean itself; a subtype or supertype there would make this
            // lookup throw.
            $method_checkConfiguration_5 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("checkConfiguration", class$axs$object$beans$AxsBean != null ? class$axs$object$beans$AxsBean : (class$axs$object$beans$AxsBean = class$("axs.object.beans.AxsBean")));
            $method_checkTime_6 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("checkTime");
            $method_clearIpCache_7 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("clearIpCache");
            $method_collectData_8 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("collectData");
            $method_deleteInfoTraxProcs_9 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteInfoTraxProcs");
            $method_deleteMaxGateProcs_10 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteMaxGateProcs");
            $method_deleteProcs_11 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteProcs");
            $method_deleteSuperMaxPlusProcs_12 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteSuperMaxPlusProcs");
            $method_deleteSuperMaxProcs_13 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteSuperMaxProcs");
            $method_deleteSuperTraxProcs_14 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteSuperTraxProcs");
            $method_deleteTraxGateProcs_15 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteTraxGateProcs");
            $method_deleteTraxProcs_16 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteTraxProcs");
            $method_deleteUltramaxProcs_17 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteUltramaxProcs");
            $method_deleteUltraxProcs_18 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("deleteUltraxProcs");
            // downloadFile, lastModified and uploadFile are looked up on FileServiceRemote, which
            // the stub therefore also implements through one of its direct interfaces.
            $method_downloadFile_19 = (class$axs$interfaces$remote$FileServiceRemote != null ? class$axs$interfaces$remote$FileServiceRemote : (class$axs$interfaces$remote$FileServiceRemote = class$("axs.interfaces.remote.FileServiceRemote"))).getMethod("downloadFile", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_forceDemandDownloadFileSyst_20 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("forceDemandDownloadFileSyst", Integer.TYPE);
            $method_forceDemandDownloadServletJar_21 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("forceDemandDownloadServletJar", Integer.TYPE);
            $method_forceDemandSw_22 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("forceDemandSw");
            // Byte.TYPE selects the primitive byte parameter; the stub method later boxes its byte
            // argument into a Byte for the parameter array.
            $method_getAlarmCodeFromStatusBit_23 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", Byte.TYPE);
            $method_getAlarmCodes_24 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes");
            $method_getApbInfo_25 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("getApbInfo");
            $method_getAxsBean_26 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean");
            $method_getBaseBeans_27 = (class$axs$interfaces$linkable$BeanExporter != null ? class$axs$interfaces$linkable$BeanExporter : (class$axs$interfaces$linkable$BeanExporter = class$("axs.interfaces.linkable.BeanExporter"))).getMethod("getBaseBeans");
            $method_getConnectionLogicInfo_28 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("getConnectionLogicInfo");
            $method_getDCSCfgDebug_29 = (class$axs$interfaces$command$FMCCommand != null ? class$axs$interfaces$command$FMCCommand : (class$axs$interfaces$command$FMCCommand = class$("axs.interfaces.command.FMCCommand"))).getMethod("getDCSCfgDebug");
            $method_getDCSDebug_30 = (class$axs$interfaces$command$FMCCommand != null ? class$axs$interfaces$command$FMCCommand : (class$axs$interfaces$command$FMCCommand = class$("axs.interfaces.command.FMCCommand"))).getMethod("getDCSDebug");
            $method_getFirstStart_31 = (class$axs$interfaces$command$NetDeviceCommand != null ? class$axs$interfaces$command$NetDeviceCommand : (class$axs$interfaces$command$NetDeviceCommand = class$("axs.interfaces.command.NetDeviceCommand"))).getMethod("getFirstStart");
            $method_getFirstStartDateTime_32 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("getFirstStartDateTime");
            $method_getHACInfo_33 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getHACInfo");
            $method_getHardwareInfo_34 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("getHardwareInfo");
            // Each RemoteSlowVideo method resolved here, getHeight, getJpegImage, getPixels and
            // getWidth, takes a single primitive int selected through Integer.TYPE.
            $method_getHeight_35 = (class$axs$interfaces$remote$RemoteSlowVideo != null ? class$axs$interfaces$remote$RemoteSlowVideo : (class$axs$interfaces$remote$RemoteSlowVideo = class$("axs.interfaces.remote.RemoteSlowVideo"))).getMethod("getHeight", Integer.TYPE);
            $method_getHttpsCertificateInfo_36 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("getHttpsCertificateInfo");
            $method_getHwsInfo_37 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getHwsInfo");
            $method_getInfo_38 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo");
            $method_getInfoTraxProcList_39 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getInfoTraxProcList");
            $method_getInformations_40 = (class$axs$interfaces$linkable$BeanExporter != null ? class$axs$interfaces$linkable$BeanExporter : (class$axs$interfaces$linkable$BeanExporter = class$("axs.interfaces.linkable.BeanExporter"))).getMethod("getInformations");
            $method_getInitTime_41 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getInitTime");
            $method_getJpegImage_42 = (class$axs$interfaces$remote$RemoteSlowVideo != null ? class$axs$interfaces$remote$RemoteSlowVideo : (class$axs$interfaces$remote$RemoteSlowVideo = class$("axs.interfaces.remote.RemoteSlowVideo"))).getMethod("getJpegImage", Integer.TYPE);
            $method_getLastStart_43 = (class$axs$interfaces$command$NetDeviceCommand != null ? class$axs$interfaces$command$NetDeviceCommand : (class$axs$interfaces$command$NetDeviceCommand = class$("axs.interfaces.command.NetDeviceCommand"))).getMethod("getLastStart");
            $method_getLastStartDateTime_44 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("getLastStartDateTime");
            $method_getLastStop_45 = (class$axs$interfaces$command$NetDeviceCommand != null ? class$axs$interfaces$command$NetDeviceCommand : (class$axs$interfaces$command$NetDeviceCommand = class$("axs.interfaces.command.NetDeviceCommand"))).getMethod("getLastStop");
            $method_getMTSInfo_46 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getMTSInfo");
            $method_getMaxGateProcList_47 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getMaxGateProcList");
            $method_getMaxMemoryUsed_48 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getMaxMemoryUsed");
            $method_getNtpInfo_49 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getNtpInfo");
            $method_getPixels_50 = (class$axs$interfaces$remote$RemoteSlowVideo != null ? class$axs$interfaces$remote$RemoteSlowVideo : (class$axs$interfaces$remote$RemoteSlowVideo = class$("axs.interfaces.remote.RemoteSlowVideo"))).getMethod("getPixels", Integer.TYPE);
            $method_getProcList_51 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getProcList");
            $method_getRmiString_52 = (class$axs$interfaces$command$FMCCommand != null ? class$axs$interfaces$command$FMCCommand : (class$axs$interfaces$command$FMCCommand = class$("axs.interfaces.command.FMCCommand"))).getMethod("getRmiString");
            $method_getRunningActionsId_53 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("getRunningActionsId");
            $method_getSocketType_54 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("getSocketType");
            $method_getStatus_55 = (class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand : (class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus");
            $method_getSuperMaxPlusProcList_56 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getSuperMaxPlusProcList");
            $method_getSuperMaxProcList_57 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getSuperMaxProcList");
            $method_getSuperTraxProcList_58 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getSuperTraxProcList");
            $method_getSvsInfo_59 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getSvsInfo");
            $method_getSystemStats_60 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("getSystemStats");
            $method_getTTSInfo_61 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getTTSInfo");
            $method_getTag_62 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag");
            $method_getTimeMemoryUsed_63 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getTimeMemoryUsed");
            $method_getTraxGateProcList_64 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getTraxGateProcList");
            $method_getTraxProcList_65 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getTraxProcList");
            $method_getUltramaxProcList_66 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getUltramaxProcList");
            $method_getUltraxProcList_67 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("getUltraxProcList");
            $method_getWidth_68 = (class$axs$interfaces$remote$RemoteSlowVideo != null ? class$axs$interfaces$remote$RemoteSlowVideo : (class$axs$interfaces$remote$RemoteSlowVideo = class$("axs.interfaces.remote.RemoteSlowVideo"))).getMethod("getWidth", Integer.TYPE);
            $method_getZoneReport_69 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("getZoneReport");
            // getMethod needs the parameter types in declaration order, int then boolean; listing
            // them the other way round would match nothing and abort initialization.
            $method_getZoneReport_70 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("getZoneReport", Integer.TYPE, Boolean.TYPE);
            $method_halt_71 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("halt");
            $method_hasId_72 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("hasId");
            $method_isApbEnabled_73 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("isApbEnabled");
            $method_isAxsHardware_74 = (class$axs$interfaces$command$NetDeviceCommand != null ? class$axs$interfaces$command$NetDeviceCommand : (class$axs$interfaces$command$NetDeviceCommand = class$("axs.interfaces.command.NetDeviceCommand"))).getMethod("isAxsHardware");
            $method_isBatteryDisconnected_75 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryDisconnected");
            $method_isBatteryFailure_76 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryFailure");
            $method_isBatteryPower_77 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isBatteryPower");
            $method_isCommunicationFailure_78 = (class$axs$interfaces$getter$NetDeviceGetter != null ? class$axs$interfaces$getter$NetDeviceGetter : (class$axs$interfaces$getter$NetDeviceGetter = class$("axs.interfaces.getter.NetDeviceGetter"))).getMethod("isCommunicationFailure");
            $method_isDisabled_79 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
            $method_isFilterEnabled_80 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled");
            // Three parameter types: String, Locale and a GreenPassControl array, each taken from
            // or loaded into its cache field on first need.
            $method_isGreenPassValid_81 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("isGreenPassValid", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$util$Locale != null ? class$java$util$Locale : (class$java$util$Locale = class$("java.util.Locale")), array$Laxs$util$GreenPassControl != null ? array$Laxs$util$GreenPassControl : (array$Laxs$util$GreenPassControl = class$("[Laxs.util.GreenPassControl;")));
            $method_isMaintenance_82 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
            $method_isNormal_83 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
            $method_isPowerUnknown_84 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("isPowerUnknown");
            $method_isReady_85 = (class$axs$interfaces$linkable$BeanExporter != null ? class$axs$interfaces$linkable$BeanExporter : (class$axs$interfaces$linkable$BeanExporter = class$("axs.interfaces.linkable.BeanExporter"))).getMethod("isReady");
            $method_isUnconfigured_86 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
            $method_isZoneManagerEnabled_87 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("isZoneManagerEnabled");
            // killAction is looked up with the wrapper class java.lang.Integer rather than
            // Integer.TYPE, so its signature takes a boxed value that may be null, unlike
            // runAction or sendTrap.
            $method_killAction_88 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("killAction", class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
            $method_killAllActions_89 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("killAllActions");
            $method_lastModified_90 = (class$axs$interfaces$remote$FileServiceRemote != null ? class$axs$interfaces$remote$FileServiceRemote : (class$axs$interfaces$remote$FileServiceRemote = class$("axs.interfaces.remote.FileServiceRemote"))).getMethod("lastModified", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_needDownloadDb_91 = (class$axs$interfaces$remote$FMCRemote != null ? class$axs$interfaces$remote$FMCRemote : (class$axs$interfaces$remote$FMCRemote = class$("axs.interfaces.remote.FMCRemote"))).getMethod("needDownloadDb");
            // Three-parameter notifyStatusChange with primitive byte, boolean and short, matched
            // through the TYPE constants of their wrapper classes.
            $method_notifyStatusChange_92 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE);
            // Same three primitives plus Object, which selects the four-parameter overload; the
            // Object class is loaded here for the first time and reused by saveEvent.
            $method_notifyStatusChange_93 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
            $method_ping_94 = (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy : (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping");
            $method_reboot_95 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("reboot");
            $method_recover_96 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("recover");
            $method_recoverAlarms_97 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("recoverAlarms", class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
            $method_recoverEvents_98 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("recoverEvents", class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
            $method_recoverTransactions_99 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("recoverTransactions", class$java$util$Date != null ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
            $method_requestGreenPassDataUpdate_100 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("requestGreenPassDataUpdate");
            $method_resetCompleteDB_101 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("resetCompleteDB");
            $method_resetPartialDB_102 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("resetPartialDB");
            $method_restart_103 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("restart");
            $method_restartJVM_104 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("restartJVM");
            $method_restartModule_105 = (class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand : (class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule");
            $method_restoreProperties_106 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("restoreProperties");
            $method_runAction_107 = (class$axs$interfaces$remote$RemoteActionScheduler != null ? class$axs$interfaces$remote$RemoteActionScheduler : (class$axs$interfaces$remote$RemoteActionScheduler = class$("axs.interfaces.remote.RemoteActionScheduler"))).getMethod("runAction", Integer.TYPE);
            // saveEvent has the longest parameter list in this class, seven types mixing a bean,
            // four primitives, an Object and an ExtDbType array, and the order here must match its
            // declaration exactly.
            $method_saveEvent_108 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")), Long.TYPE, array$Laxs$util$ExtDbType != null ? array$Laxs$util$ExtDbType : (array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;")));
            $method_sendFile_109 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("sendFile", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), array$B != null ? array$B : (array$B = class$("[B")));
            $method_sendHttpsCertificateForClient_110 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("sendHttpsCertificateForClient", array$B != null ? array$B : (array$B = class$("[B")));
            $method_sendHttpsCertificateForServer_111 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("sendHttpsCertificateForServer", array$B != null ? array$B : (array$B = class$("[B")));
            $method_sendLogs_112 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("sendLogs");
            $method_sendRequestStatus_113 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("sendRequestStatus");
            $method_sendTrap_114 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("sendTrap", Integer.TYPE);
            $method_setAcknowledgeNotifier_115 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")));
            $method_setBatteryDisconnected_116 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryDisconnected", Boolean.TYPE);
            $method_setBatteryFailure_117 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryFailure", Boolean.TYPE);
            $method_setBatteryPower_118 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setBatteryPower", Boolean.TYPE);
            $method_setCommunicationFailure_119 = (class$axs$interfaces$setter$NetDeviceSetter != null ? class$axs$interfaces$setter$NetDeviceSetter : (class$axs$interfaces$setter$NetDeviceSetter = class$("axs.interfaces.setter.NetDeviceSetter"))).getMethod("setCommunicationFailure", Boolean.TYPE);
            // String appears twice because setConfiguration takes two String parameters; the
            // second use reads the cache the first use filled.
            $method_setConfiguration_120 = (class$axs$interfaces$remote$FieldControllerRemote != null ? class$axs$interfaces$remote$FieldControllerRemote : (class$axs$interfaces$remote$FieldControllerRemote = class$("axs.interfaces.remote.FieldControllerRemote"))).getMethod("setConfiguration", class$axs$object$beans$FieldControllerBean != null ? class$axs$object$beans$FieldControllerBean : (class$axs$object$beans$FieldControllerBean = class$("axs.object.beans.FieldControllerBean")), class$axs$object$beans$SharedLoadBean != null ? class$axs$object$beans$SharedLoadBean : (class$axs$object$beans$SharedLoadBean = class$("axs.object.beans.SharedLoadBean")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), Integer.TYPE, Integer.TYPE, Integer.TYPE);
            $method_setDisabled_121 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", Boolean.TYPE);
            $method_setHttpsCertificatePolicy_122 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("setHttpsCertificatePolicy", Integer.TYPE);
            $method_setInfoTraxProc_123 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setInfoTraxProc", array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")));
            $method_setMaintenance_124 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", Boolean.TYPE);
            $method_setMaxGateProc_125 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setMaxGateProc", array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")));
            $method_setNormal_126 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
            $method_setPowerUnknown_127 = (class$axs$interfaces$remote$BatteryManager != null ? class$axs$interfaces$remote$BatteryManager : (class$axs$interfaces$remote$BatteryManager = class$("axs.interfaces.remote.BatteryManager"))).getMethod("setPowerUnknown", Boolean.TYPE);
            $method_setProc_128 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setProc", array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")));
            $method_setServerParameters_129 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("setServerParameters", class$java$util$Map != null ? class$java$util$Map : (class$java$util$Map = class$("java.util.Map")));
            $method_setSuperMaxPlusProc_130 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setSuperMaxPlusProc", array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")));
            $method_setSuperMaxProc_131 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setSuperMaxProc", array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")));
            $method_setSuperTraxProc_132 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setSuperTraxProc", array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")));
            // setTime is resolved on TimeSetterRemote with Long.TYPE, so the stub method must box
            // its long argument into a Long.
            $method_setTime_133 = (class$axs$interfaces$remote$TimeSetterRemote != null ? class$axs$interfaces$remote$TimeSetterRemote : (class$axs$interfaces$remote$TimeSetterRemote = class$("axs.interfaces.remote.TimeSetterRemote"))).getMethod("setTime", Long.TYPE);
            $method_setTraxGateProc_134 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setTraxGateProc", array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")));
            $method_setTraxProc_135 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setTraxProc", array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")));
            $method_setUltramaxProc_136 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setUltramaxProc", array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")));
            $method_setUltraxProc_137 = (class$axs$interfaces$visible$FMCDebugVisibleCommand != null ? class$axs$interfaces$visible$FMCDebugVisibleCommand : (class$axs$interfaces$visible$FMCDebugVisibleCommand = class$("axs.interfaces.visible.FMCDebugVisibleCommand"))).getMethod("setUltraxProc", array$Laxs$util$file$DataFile != null ? array$Laxs$util$file$DataFile : (array$Laxs$util$file$DataFile = class$("[Laxs.util.file.DataFile;")));
            $method_setUnconfigured_138 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", Boolean.TYPE);
            $method_shutdown_139 = (class$axs$interfaces$command$NetDeviceCommand != null ? class$axs$interfaces$command$NetDeviceCommand : (class$axs$interfaces$command$NetDeviceCommand = class$("axs.interfaces.command.NetDeviceCommand"))).getMethod("shutdown");
            // Second shutdown overload, distinguished from the parameterless one by the Writer and
            // two int parameters.
            $method_shutdown_140 = (class$axs$interfaces$command$NetDeviceCommand != null ? class$axs$interfaces$command$NetDeviceCommand : (class$axs$interfaces$command$NetDeviceCommand = class$("axs.interfaces.command.NetDeviceCommand"))).getMethod("shutdown", class$java$io$Writer != null ? class$java$io$Writer : (class$java$io$Writer = class$("java.io.Writer")), Integer.TYPE, Integer.TYPE);
            $method_softwareRelease_141 = (class$axs$interfaces$visible$NetDeviceVisibleCommand != null ? class$axs$interfaces$visible$NetDeviceVisibleCommand : (class$axs$interfaces$visible$NetDeviceVisibleCommand = class$("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("softwareRelease");
            $method_startDCS_142 = (class$axs$interfaces$command$FMCCommand != null ? class$axs$interfaces$command$FMCCommand : (class$axs$interfaces$command$FMCCommand = class$("axs.interfaces.command.FMCCommand"))).getMethod("startDCS");
            $method_stopDCS_143 = (class$axs$interfaces$command$FMCCommand != null ? class$axs$interfaces$command$FMCCommand : (class$axs$interfaces$command$FMCCommand = class$("axs.interfaces.command.FMCCommand"))).getMethod("stopDCS");
            $method_stopDbSynchronization_144 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("stopDbSynchronization");
            $method_systemExit_145 = (class$axs$interfaces$command$NetDeviceCommand != null ? class$axs$interfaces$command$NetDeviceCommand : (class$axs$interfaces$command$NetDeviceCommand = class$("axs.interfaces.command.NetDeviceCommand"))).getMethod("systemExit");
            $method_telnetCommand_146 = (class$axs$interfaces$remote$NetDeviceRemote != null ? class$axs$interfaces$remote$NetDeviceRemote : (class$axs$interfaces$remote$NetDeviceRemote = class$("axs.interfaces.remote.NetDeviceRemote"))).getMethod("telnetCommand", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
            $method_unlockDCS_147 = (class$axs$interfaces$command$FMCCommand != null ? class$axs$interfaces$command$FMCCommand : (class$axs$interfaces$command$FMCCommand = class$("axs.interfaces.command.FMCCommand"))).getMethod("unlockDCS");
            $method_unsetAcknowledgeNotifier_148 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")));
            $method_updateFmDistro_149 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("updateFmDistro");
            $method_updateFmSoftware_150 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("updateFmSoftware");
            $method_updateJvm_151 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("updateJvm");
            $method_updateSdk_152 = (class$axs$interfaces$visible$FMCVisibleCommand != null ? class$axs$interfaces$visible$FMCVisibleCommand : (class$axs$interfaces$visible$FMCVisibleCommand = class$("axs.interfaces.visible.FMCVisibleCommand"))).getMethod("updateSdk");
            // The middle parameter type comes from the rmiio library, so that library must be on
            // the classpath or class$ throws NoClassDefFoundError during initialization.
            $method_uploadFile_153 = (class$axs$interfaces$remote$FileServiceRemote != null ? class$axs$interfaces$remote$FileServiceRemote : (class$axs$interfaces$remote$FileServiceRemote = class$("axs.interfaces.remote.FileServiceRemote"))).getMethod("uploadFile", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), class$com$healthmarketscience$rmiio$RemoteInputStream != null ? class$com$healthmarketscience$rmiio$RemoteInputStream : (class$com$healthmarketscience$rmiio$RemoteInputStream = class$("com.healthmarketscience.rmiio.RemoteInputStream")), Boolean.TYPE);
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped; the
            // class is then marked as failed and any later attempt to use it throws
            // NoClassDefFoundError.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RMI runtime creates stubs reflectively through a one-argument RemoteRef constructor, so
     * this signature must stay as it is. The superclass stores the reference in the inherited ref
     * field, and every method below calls that field.
     */
    public FieldController_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Sends no arguments and unboxes the Integer reply into an int; the hash on the call line is
     * the one for the parameterless signature.
     */
    @Override // axs.interfaces.remote.AlarmEmitter
    public int acknowledge() throws RemoteException {
        try {
            // params is null because the method takes no arguments. If the reply were null,
            // intValue would throw NullPointerException, which leaves through the RuntimeException
            // branch unchanged.
            return ((Integer) this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L)).intValue();
        } catch (RuntimeException e) {
            // Unchecked failures, including a ClassCastException from the cast on the reply,
            // propagate as they are; this branch must precede the Exception catch or they would be
            // wrapped.
            throw e;
        } catch (RemoteException e) {
            // RemoteException is checked, so it needs its own branch ahead of the general catch to
            // pass through unwrapped; invoke uses it to report a failed call.
            throw e;
        } catch (Exception e) {
            // Any other checked exception from invoke cannot be declared by this interface method.
            // UnexpectedException is a RemoteException subclass, so the throws clause still holds
            // and the original exception stays available as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the short into a Short because the parameter array holds only objects; the hash
     * differs from the parameterless overload, so each reaches its own remote operation.
     */
    @Override // axs.interfaces.remote.FiltrableAlarmEmitter
    public int acknowledge(short s) throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_acknowledge_1, new Object[]{new Short(s)}, 7339895743229313096L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String and the byte array go into the parameter array in declared order, and the array
     * object is handed to the reference as is. The reply is unboxed from Boolean, so a null reply
     * ends in NullPointerException.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public boolean addClientPublicKey(String str, byte[] bArr) throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_addClientPublicKey_2, new Object[]{str, bArr}, -8308385199068337076L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Marshals exactly like addClientPublicKey, but the handle and the hash on the call line must
     * both belong to addClientPublicKeySsh.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public boolean addClientPublicKeySsh(String str, byte[] bArr) throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_addClientPublicKeySsh_3, new Object[]{str, bArr}, 7842598130485553879L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void and parameterless: the value from invoke is ignored, so the call either returns
     * normally or throws one of the exceptions below.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public void backupProperties() throws RemoteException {
        try {
            this.ref.invoke(this, $method_backupProperties_4, null, 6677835558065095441L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The AxsBean is the single parameter and must be serializable or remote for RMI to marshal
     * it; the int result arrives boxed as Integer.
     */
    @Override // axs.interfaces.remote.FMCRemote
    public int checkConfiguration(AxsBean axsBean) throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_checkConfiguration_5, new Object[]{axsBean}, -9115319375849097612L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments and no result; the only outcomes visible to the caller are normal return or a
     * RemoteException, possibly wrapped as UnexpectedException.
     */
    @Override // axs.interfaces.visible.NetDeviceVisibleCommand
    public void checkTime() throws RemoteException {
        try {
            this.ref.invoke(this, $method_checkTime_6, null, -538829342262506263L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by binary name or array descriptor for the Class caches. Class.forName uses
     * the loader of this class and initializes the loaded class.
     */
    static Class class$(String str) {
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException e) {
            // Turning ClassNotFoundException into an Error frees the static initializer from a
            // checked catch. Only the message is kept, not the cause object, and since the
            // initializer catches only NoSuchMethodException, this Error aborts initialization.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Returns the remote boolean by unboxing the Boolean reply; a non-Boolean reply fails the cast
     * with ClassCastException, which propagates unchanged.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public boolean clearIpCache() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_clearIpCache_7, null, 3040313327674464866L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless void call; the stub adds no retry or timeout of its own, so the caller blocks
     * for as long as the reference's invoke does.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public void collectData() throws RemoteException {
        try {
            this.ref.invoke(this, $method_collectData_8, null, -7192115739812892738L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The reply is cast to a raw Collection, and element types are not checked here, so a wrong
     * element type shows up only where the caller reads the elements.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection deleteInfoTraxProcs() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_deleteInfoTraxProcs_9, null, -1433711239909624206L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as the other deleteXxxProcs methods: no arguments, raw Collection reply, and its
     * own handle-and-hash pair on the call line.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection deleteMaxGateProcs() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_deleteMaxGateProcs_10, null, 5079645730890573978L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Of the ten deleteXxxProcs methods, this is the one without a family word in its name; it
     * still has a separate handle and hash and shares nothing with the others at call time.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection deleteProcs() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_deleteProcs_11, null, -758019018356701639L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A null reply passes the Collection cast and reaches the caller as null, because casting null
     * never throws.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection deleteSuperMaxPlusProcs() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_deleteSuperMaxPlusProcs_12, null, 4938656905822959613L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless Collection call; the handle deleteSuperMaxProcs_13 must not be confused with
     * deleteSuperMaxPlusProcs_12 despite the similar names.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection deleteSuperMaxProcs() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_deleteSuperMaxProcs_13, null, -2162260724048042405L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Identical marshalling to its siblings; only the handle and hash select which remote deletion
     * operation runs.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection deleteSuperTraxProcs() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_deleteSuperTraxProcs_14, null, -6577586872810007250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns whatever Collection the remote side sends back, unchanged by the stub.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection deleteTraxGateProcs() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_deleteTraxGateProcs_15, null, -7359135143569015495L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Collection reply is the deserialized object produced by RMI, so changes the caller makes
     * to it do not reach the remote side.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection deleteTraxProcs() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_deleteTraxProcs_16, null, 7550212548101768139L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Uses handle index 17, which sits alphabetically between deleteTraxProcs and
     * deleteUltraxProcs.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection deleteUltramaxProcs() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_deleteUltramaxProcs_17, null, 5653209050505819336L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Last of the ten deletion calls, with the same no-argument, raw-Collection pattern as the
     * others.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection deleteUltraxProcs() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_deleteUltraxProcs_18, null, 1799944819327322875L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String path is the only argument and is forwarded even when null. The reply is cast to
     * RemoteInputStream, the rmiio type the caller then reads from.
     */
    @Override // axs.interfaces.remote.FileServiceRemote
    public RemoteInputStream downloadFile(String str) throws RemoteException {
        try {
            return (RemoteInputStream) this.ref.invoke(this, $method_downloadFile_19, new Object[]{str}, -3354185779304038518L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int argument into an Integer for the parameter array and unboxes the Integer reply
     * back to int.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public int forceDemandDownloadFileSyst(int i) throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_forceDemandDownloadFileSyst_20, new Object[]{new Integer(i)}, -686791341699221198L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same int-in, int-out marshalling as forceDemandDownloadFileSyst, through its own handle and
     * hash.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public int forceDemandDownloadServletJar(int i) throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_forceDemandDownloadServletJar_21, new Object[]{new Integer(i)}, -6697038707505721142L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments, with an int result unboxed from the reply; a null reply would raise
     * NullPointerException at intValue.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public int forceDemandSw() throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_forceDemandSw_22, null, -649510808536580054L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes a byte, boxed as Byte, and returns a short unboxed from a Short reply, so the remote
     * result must be a Short and not an Integer or the cast fails.
     */
    @Override // axs.interfaces.remote.BaseRemote
    public short getAlarmCodeFromStatusBit(byte b) throws RemoteException {
        try {
            return ((Short) this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_23, new Object[]{new Byte(b)}, 9053204085992152602L)).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * An array cast succeeds only when the runtime array type is AlarmCode[] or an array of a
     * subtype; a reply typed Object[] fails the cast even if every element is an AlarmCode.
     */
    @Override // axs.interfaces.remote.FiltrableAlarmEmitter
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            return (AlarmCode[]) this.ref.invoke(this, $method_getAlarmCodes_24, null, -8194132267101360462L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply returned as is; null passes through, since the cast of null to String always
     * succeeds.
     */
    @Override // axs.interfaces.remote.FMCRemote
    public String getApbInfo() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getApbInfo_25, null, -5292920463123559076L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the deserialized AxsBean, a copy unless the object is a remote reference, so edits
     * to it do not change the remote controller.
     */
    @Override // axs.interfaces.remote.BaseRemote
    public AxsBean getAxsBean() throws RemoteException {
        try {
            return (AxsBean) this.ref.invoke(this, $method_getAxsBean_26, null, 547752196132102964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Array reply cast to BaseBean[], with the same rule as other array casts: the runtime type
     * must be BaseBean[] or an array of a subtype.
     */
    @Override // axs.interfaces.linkable.BeanExporter
    public BaseBean[] getBaseBeans() throws RemoteException {
        try {
            return (BaseBean[]) this.ref.invoke(this, $method_getBaseBeans_27, null, -8324406904699724611L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless call with a String reply; the stub does not interpret the text.
     */
    @Override // axs.interfaces.remote.FMCRemote
    public String getConnectionLogicInfo() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getConnectionLogicInfo_28, null, -3759417552601502073L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reply cast to String and returned without inspection or trimming.
     */
    @Override // axs.interfaces.command.FMCCommand
    public String getDCSCfgDebug() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getDCSCfgDebug_29, null, -5237288597749679368L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same parameterless String pattern as getDCSCfgDebug, with its own handle and hash.
     */
    @Override // axs.interfaces.command.FMCCommand
    public String getDCSDebug() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getDCSDebug_30, null, -573010678893442012L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The long result travels boxed as Long and is unboxed here; a reply of another numeric
     * wrapper type, such as Integer, fails the cast.
     */
    @Override // axs.interfaces.command.NetDeviceCommand
    public long getFirstStart() throws RemoteException {
        try {
            return ((Long) this.ref.invoke(this, $method_getFirstStart_31, null, 9069256655720402194L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a Date, deserialized from the reply, that the caller owns; changing it has no effect
     * on the remote value.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public Date getFirstStartDateTime() throws RemoteException {
        try {
            return (Date) this.ref.invoke(this, $method_getFirstStartDateTime_32, null, -103565834358742902L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply with no arguments; null is passed through to the caller.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public String getHACInfo() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getHACInfo_33, null, 2954170126586671608L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reply cast to AxsHardware; the stub adds nothing beyond the cast and the exception handling
     * shared by every method.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public AxsHardware getHardwareInfo() throws RemoteException {
        try {
            return (AxsHardware) this.ref.invoke(this, $method_getHardwareInfo_34, null, -1689895807310113253L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int argument is boxed into an Integer and the Integer reply is unboxed to the int
     * result.
     */
    @Override // axs.interfaces.remote.RemoteSlowVideo
    public int getHeight(int i) throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_getHeight_35, new Object[]{new Integer(i)}, 3886628813061944091L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns an Object[] whose element types this stub does not constrain, so callers must cast
     * each element themselves.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public Object[] getHttpsCertificateInfo() throws RemoteException {
        try {
            return (Object[]) this.ref.invoke(this, $method_getHttpsCertificateInfo_36, null, 7936521129831590929L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless call whose String reply is returned unchanged.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public String getHwsInfo() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getHwsInfo_37, null, -7003492632596503901L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a single Informations object; getInformations further down returns an array of the
     * same type through a different handle.
     */
    @Override // axs.interfaces.remote.BaseRemote
    public Informations getInfo() throws RemoteException {
        try {
            return (Informations) this.ref.invoke(this, $method_getInfo_38, null, -8464189190294696250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw Collection reply with no element checking, like the other ProcList getters.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection getInfoTraxProcList() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_getInfoTraxProcList_39, null, -4777825669893673573L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Array cast to Informations[], which requires that runtime array type or an array of a
     * subtype.
     */
    @Override // axs.interfaces.linkable.BeanExporter
    public Informations[] getInformations() throws RemoteException {
        try {
            return (Informations[]) this.ref.invoke(this, $method_getInformations_40, null, -9000366180620070009L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Long reply into the primitive long; a null reply raises NullPointerException.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public long getInitTime() throws RemoteException {
        try {
            return ((Long) this.ref.invoke(this, $method_getInitTime_41, null, 863012039205725589L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int argument is boxed, and the reply is cast to byte[], a primitive array whose runtime
     * type must be exactly byte[].
     */
    @Override // axs.interfaces.remote.RemoteSlowVideo
    public byte[] getJpegImage(int i) throws RemoteException {
        try {
            return (byte[]) this.ref.invoke(this, $method_getJpegImage_42, new Object[]{new Integer(i)}, -8091094370803891809L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same Long-to-long unboxing as getFirstStart, with its own handle and hash.
     */
    @Override // axs.interfaces.command.NetDeviceCommand
    public long getLastStart() throws RemoteException {
        try {
            return ((Long) this.ref.invoke(this, $method_getLastStart_43, null, -7979873326655654289L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a Date copy built from the reply; null passes through unchanged.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public Date getLastStartDateTime() throws RemoteException {
        try {
            return (Date) this.ref.invoke(this, $method_getLastStartDateTime_44, null, 2156772729643470056L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless long getter; a reply that is not a Long fails the cast with
     * ClassCastException, propagated unchanged.
     */
    @Override // axs.interfaces.command.NetDeviceCommand
    public long getLastStop() throws RemoteException {
        try {
            return ((Long) this.ref.invoke(this, $method_getLastStop_45, null, 3870732449935557470L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply returned without processing.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public String getMTSInfo() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getMTSInfo_46, null, 7938404827108506238L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw Collection reply; the stub relies on the remote side for its content and element types.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection getMaxGateProcList() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_getMaxGateProcList_47, null, 1271193826359568539L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Long reply unboxed to long; this method and getTimeMemoryUsed use separate handles and
     * hashes.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public long getMaxMemoryUsed() throws RemoteException {
        try {
            return ((Long) this.ref.invoke(this, $method_getMaxMemoryUsed_48, null, 348401475409748197L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless call returning the remote String or null.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public String getNtpInfo() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getNtpInfo_49, null, 7846429141725463274L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int argument is boxed, and the reply must be an int[] exactly, since primitive arrays
     * have no subtypes.
     */
    @Override // axs.interfaces.remote.RemoteSlowVideo
    public int[] getPixels(int i) throws RemoteException {
        try {
            return (int[]) this.ref.invoke(this, $method_getPixels_50, new Object[]{new Integer(i)}, -2032189349423658714L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Collection getter whose name has no family word, paired with the deleteProcs and setProc
     * handles.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection getProcList() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_getProcList_51, null, 3039328901449971855L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a String; nothing here checks it against this stub's own RemoteRef.
     */
    @Override // axs.interfaces.command.FMCCommand
    public String getRmiString() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getRmiString_52, null, 2780306892657870929L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw Collection; its elements are whatever the remote side put in, with no check
     * here.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public Collection getRunningActionsId() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_getRunningActionsId_53, null, 5860480975087018933L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless String getter; the reply is cast and returned.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public String getSocketType() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getSocketType_54, null, 2464148331930610675L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reply cast to Status; the one handle comes from BaseCommand, the most general interface
     * among these lookups.
     */
    @Override // axs.interfaces.command.BaseCommand
    public Status getStatus() throws RemoteException {
        try {
            return (Status) this.ref.invoke(this, $method_getStatus_55, null, 1354475785114803452L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw Collection reply; the handle and hash are specific to the SuperMaxPlus list.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection getSuperMaxPlusProcList() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_getSuperMaxPlusProcList_56, null, 3468719652987818381L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same pattern as getSuperMaxPlusProcList; the two names differ only by Plus, so the handle
     * indices 56 and 57 must not be swapped.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection getSuperMaxProcList() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_getSuperMaxProcList_57, null, 893691084820405222L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless call with a raw Collection returned as received.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection getSuperTraxProcList() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_getSuperTraxProcList_58, null, -255254845769569141L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * String reply, possibly null, returned unchanged.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public String getSvsInfo() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getSvsInfo_59, null, 3575472946844147546L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a deserialized SystemStats object; it is a copy unless that type is a remote
     * interface.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public SystemStats getSystemStats() throws RemoteException {
        try {
            return (SystemStats) this.ref.invoke(this, $method_getSystemStats_60, null, 4034063891124514919L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless String getter with its own handle and hash.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public String getTTSInfo() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getTTSInfo_61, null, 5280777280227868976L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote String as is; the stub keeps no copy and fetches again on every call.
     */
    @Override // axs.interfaces.remote.BaseRemote
    public String getTag() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getTag_62, null, -6771640186812865738L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Long reply unboxed to long; null would raise NullPointerException at longValue.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public long getTimeMemoryUsed() throws RemoteException {
        try {
            return ((Long) this.ref.invoke(this, $method_getTimeMemoryUsed_63, null, -8017378301664918599L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Raw Collection reply; TraxGate and Trax lists use distinct handles, 64 and 65.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection getTraxGateProcList() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_getTraxGateProcList_64, null, -8337666495526362361L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as the other list getters; only the handle and hash differ.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection getTraxProcList() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_getTraxProcList_65, null, 3161876094765990449L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Collection returned exactly as deserialized, with no element check.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection getUltramaxProcList() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_getUltramaxProcList_66, null, -2155879251441901299L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Last ProcList getter, with the same no-argument, raw-Collection pattern.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public Collection getUltraxProcList() throws RemoteException {
        try {
            return (Collection) this.ref.invoke(this, $method_getUltraxProcList_67, null, 7380802355304139678L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int argument and unboxes the Integer reply, matching getHeight's marshalling under
     * a different hash.
     */
    @Override // axs.interfaces.remote.RemoteSlowVideo
    public int getWidth(int i) throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_getWidth_68, new Object[]{new Integer(i)}, -1232672771247354753L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless getZoneReport overload; its hash differs from the two-argument form's, so the
     * two are distinct remote operations.
     */
    @Override // axs.interfaces.remote.FMCRemote
    public String getZoneReport() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getZoneReport_69, null, 8423904593188449959L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int is boxed into an Integer and the boolean is mapped to the shared Boolean.TRUE or
     * Boolean.FALSE constants, avoiding a new wrapper per call; order is int then boolean.
     */
    @Override // axs.interfaces.remote.FMCRemote
    public String getZoneReport(int i, boolean z) throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_getZoneReport_70, new Object[]{new Integer(i), z ? Boolean.TRUE : Boolean.FALSE}, -9070219902555797115L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no arguments; normal return means only that invoke returned without throwing.
     */
    @Override // axs.interfaces.visible.NetDeviceVisibleCommand
    public void halt() throws RemoteException {
        try {
            this.ref.invoke(this, $method_halt_71, null, -817139990835291582L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply unboxed; a non-Boolean reply fails the cast with ClassCastException.
     */
    @Override // axs.interfaces.remote.FMCRemote
    public boolean hasId() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_hasId_72, null, 4915412852035278389L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless boolean getter; every call makes a fresh remote round trip, since the stub
     * caches nothing.
     */
    @Override // axs.interfaces.remote.FMCRemote
    public boolean isApbEnabled() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isApbEnabled_73, null, 7806038893896071214L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes a Boolean reply; a null reply would raise NullPointerException at booleanValue.
     */
    @Override // axs.interfaces.command.NetDeviceCommand
    public boolean isAxsHardware() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isAxsHardware_74, null, 3548544325613575022L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter from BatteryManager; its counterpart setBatteryDisconnected appears further
     * down under a separate handle.
     */
    @Override // axs.interfaces.remote.BatteryManager
    public boolean isBatteryDisconnected() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isBatteryDisconnected_75, null, -7339227791433527919L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same unboxing as the other battery flags, with its own hash.
     */
    @Override // axs.interfaces.remote.BatteryManager
    public boolean isBatteryFailure() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isBatteryFailure_76, null, -10763058537344349L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless boolean getter; it reads the remote value on each call.
     */
    @Override // axs.interfaces.remote.BatteryManager
    public boolean isBatteryPower() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isBatteryPower_77, null, 6909272878747646011L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply from NetDeviceGetter; the matching setter, setCommunicationFailure, comes from
     * NetDeviceSetter.
     */
    @Override // axs.interfaces.getter.NetDeviceGetter
    public boolean isCommunicationFailure() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isCommunicationFailure_78, null, 5022468809669797327L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless boolean getter resolved on BaseGetter; paired with setDisabled on BaseSetter.
     */
    @Override // axs.interfaces.getter.BaseGetter
    public boolean isDisabled() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isDisabled_79, null, 662154894340550194L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply unboxed; the handle is the only AlarmEmitter getter besides the acknowledge
     * overloads.
     */
    @Override // axs.interfaces.remote.AlarmEmitter
    public boolean isFilterEnabled() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isFilterEnabled_80, null, -7019468812258583758L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three arguments, String, Locale and a GreenPassControl array, sent in that order; the reply
     * is cast to GreenPassResult and returned, null included.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public GreenPassResult isGreenPassValid(String str, Locale locale, GreenPassControl[] greenPassControlArr) throws RemoteException {
        try {
            return (GreenPassResult) this.ref.invoke(this, $method_isGreenPassValid_81, new Object[]{str, locale, greenPassControlArr}, -1638862373250671351L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter on BaseGetter, paired with setMaintenance further down.
     */
    @Override // axs.interfaces.getter.BaseGetter
    public boolean isMaintenance() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isMaintenance_82, null, -5423629433026162316L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless boolean getter; its counterpart setNormal takes no argument at all.
     */
    @Override // axs.interfaces.getter.BaseGetter
    public boolean isNormal() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isNormal_83, null, -5795505098630528714L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter from BatteryManager, paired with setPowerUnknown.
     */
    @Override // axs.interfaces.remote.BatteryManager
    public boolean isPowerUnknown() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isPowerUnknown_84, null, -9027011399069475469L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply unboxed; the handle comes from BeanExporter, like getBaseBeans and
     * getInformations.
     */
    @Override // axs.interfaces.linkable.BeanExporter
    public boolean isReady() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isReady_85, null, 5601281247722995301L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean getter paired with setUnconfigured; a null reply raises NullPointerException.
     */
    @Override // axs.interfaces.getter.BaseGetter
    public boolean isUnconfigured() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isUnconfigured_86, null, -8644401336018997099L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless boolean getter resolved on FMCRemote.
     */
    @Override // axs.interfaces.remote.FMCRemote
    public boolean isZoneManagerEnabled() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_isZoneManagerEnabled_87, null, 1276980712762115104L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Integer is placed in the parameter array without unboxing, so a null argument is sent as
     * null instead of failing here.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public void killAction(Integer num) throws RemoteException {
        try {
            this.ref.invoke(this, $method_killAction_88, new Object[]{num}, -5137555501506869366L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless void call; the invoke result is discarded.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public void killAllActions() throws RemoteException {
        try {
            this.ref.invoke(this, $method_killAllActions_89, null, -6454993161213614401L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String argument is forwarded as is; the Long reply is unboxed, so a reply that is not a
     * Long fails the cast.
     */
    @Override // axs.interfaces.remote.FileServiceRemote
    public long lastModified(String str) throws RemoteException {
        try {
            return ((Long) this.ref.invoke(this, $method_lastModified_90, new Object[]{str}, -6965497743135321723L)).longValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply unboxed; no local state is consulted.
     */
    @Override // axs.interfaces.remote.FMCRemote
    public boolean needDownloadDb() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_needDownloadDb_91, null, 4152313268184121906L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes byte, boolean and short in declared order; the boolean uses the shared Boolean
     * constants rather than new wrappers.
     */
    @Override // axs.interfaces.remote.FiltrableAlarmEmitter
    public void notifyStatusChange(byte b, boolean z, short s) throws RemoteException {
        try {
            this.ref.invoke(this, $method_notifyStatusChange_92, new Object[]{new Byte(b), z ? Boolean.TRUE : Boolean.FALSE, new Short(s)}, 654801846305397670L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same three boxed values plus an Object passed unchanged, which must be serializable or
     * remote for RMI to marshal it.
     */
    @Override // axs.interfaces.remote.FiltrableAlarmEmitter
    public void notifyStatusChange(byte b, boolean z, short s, Object obj) throws RemoteException {
        try {
            this.ref.invoke(this, $method_notifyStatusChange_93, new Object[]{new Byte(b), z ? Boolean.TRUE : Boolean.FALSE, new Short(s), obj}, -8182346249501178920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless void call; it returns normally only if the remote call completes without an
     * exception.
     */
    @Override // axs.interfaces.remote.IProxy
    public void ping() throws RemoteException {
        try {
            this.ref.invoke(this, $method_ping_94, null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no arguments; the result of invoke is not used.
     */
    @Override // axs.interfaces.visible.NetDeviceVisibleCommand
    public void reboot() throws RemoteException {
        try {
            this.ref.invoke(this, $method_reboot_95, null, -1478250872250398502L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless call with a Boolean reply unboxed to boolean.
     */
    @Override // axs.interfaces.visible.NetDeviceVisibleCommand
    public boolean recover() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_recover_96, null, -9019538225554863507L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Date is marshalled by value, so later changes to the caller's Date do not affect the
     * call; the Integer reply is unboxed to int.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public int recoverAlarms(Date date) throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_recoverAlarms_97, new Object[]{date}, 3267452018219276517L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same Date-in, int-out marshalling as recoverAlarms, with its own handle and hash.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public int recoverEvents(Date date) throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_recoverEvents_98, new Object[]{date}, -8200485757413022812L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Date argument sent by value and Integer reply unboxed; a null reply raises
     * NullPointerException.
     */
    @Override // axs.interfaces.visible.NetDeviceVisibleCommand
    public int recoverTransactions(Date date) throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_recoverTransactions_99, new Object[]{date}, -6107072328121598849L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless boolean call; the reply is unboxed from Boolean.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public boolean requestGreenPassDataUpdate() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_requestGreenPassDataUpdate_100, null, 5046766732032679235L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No arguments, int result unboxed from the reply.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public int resetCompleteDB() throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_resetCompleteDB_101, null, 3085397512500656979L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same int-returning shape as resetCompleteDB; the two must keep their own handles, 101 and
     * 102.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public int resetPartialDB() throws RemoteException {
        try {
            return ((Integer) this.ref.invoke(this, $method_resetPartialDB_102, null, 172720467619048035L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no arguments; normal return means only that invoke returned.
     */
    @Override // axs.interfaces.visible.NetDeviceVisibleCommand
    public void restart() throws RemoteException {
        try {
            this.ref.invoke(this, $method_restart_103, null, -2563244869731757367L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless void call, distinct from restart and restartModule by its handle and hash.
     */
    @Override // axs.interfaces.visible.NetDeviceVisibleCommand
    public void restartJVM() throws RemoteException {
        try {
            this.ref.invoke(this, $method_restartJVM_104, null, 8559796004943005650L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply unboxed; the handle is looked up on BaseDebugVisibleCommand.
     */
    @Override // axs.interfaces.visible.BaseDebugVisibleCommand
    public boolean restartModule() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_restartModule_105, null, -897252165574483717L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no arguments; its counterpart backupProperties uses a separate handle.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public void restoreProperties() throws RemoteException {
        try {
            this.ref.invoke(this, $method_restoreProperties_106, null, -6013804295130268005L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The primitive int is boxed into an Integer; the void result is ignored.
     */
    @Override // axs.interfaces.remote.RemoteActionScheduler
    public void runAction(int i) throws RemoteException {
        try {
            this.ref.invoke(this, $method_runAction_107, new Object[]{new Integer(i)}, -1459790601432665936L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Seven arguments in declared order: the bean and the Object pass through unchanged, the int,
     * short and long are boxed, the boolean maps to a shared constant, and the ExtDbType array
     * goes in as is.
     */
    @Override // axs.interfaces.remote.FiltrableAlarmEmitter
    public void saveEvent(BaseBean baseBean, int i, short s, boolean z, Object obj, long j, ExtDbType[] extDbTypeArr) throws RemoteException {
        try {
            this.ref.invoke(this, $method_saveEvent_108, new Object[]{baseBean, new Integer(i), new Short(s), z ? Boolean.TRUE : Boolean.FALSE, obj, new Long(j), extDbTypeArr}, 1921718741641641349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String and byte array are sent in order, and the Boolean reply is unboxed; this method
     * and addClientPublicKey have the same argument types but different handles.
     */
    @Override // axs.interfaces.visible.NetDeviceVisibleCommand
    public boolean sendFile(String str, byte[] bArr) throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_sendFile_109, new Object[]{str, bArr}, -1823951189111146633L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The byte array is the single argument, and a String reply is returned unchanged.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public String sendHttpsCertificateForClient(byte[] bArr) throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_sendHttpsCertificateForClient_110, new Object[]{bArr}, 45604850513819058L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Marshals exactly like sendHttpsCertificateForClient; only the handle and hash differ.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public String sendHttpsCertificateForServer(byte[] bArr) throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_sendHttpsCertificateForServer_111, new Object[]{bArr}, -6701305772116369617L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless boolean call; a null reply raises NullPointerException at booleanValue.
     */
    @Override // axs.interfaces.visible.NetDeviceVisibleCommand
    public boolean sendLogs() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_sendLogs_112, null, -4328900546626490625L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no arguments; the invoke result is discarded.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public void sendRequestStatus() throws RemoteException {
        try {
            this.ref.invoke(this, $method_sendRequestStatus_113, null, -6672833850305724601L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int argument; no result is returned.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public void sendTrap(int i) throws RemoteException {
        try {
            this.ref.invoke(this, $method_sendTrap_114, new Object[]{new Integer(i)}, 690835870535331209L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * If the notifier is an exported remote object, RMI marshalling sends its stub, so the remote
     * side can call back into this JVM; the reply is cast to AcknowledgeNotifier, null included.
     */
    @Override // axs.interfaces.remote.AlarmEmitter
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            return (AcknowledgeNotifier) this.ref.invoke(this, $method_setAcknowledgeNotifier_115, new Object[]{acknowledgeNotifier}, 748267450445004120L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean argument maps to Boolean.TRUE or Boolean.FALSE, so no new wrapper object is made
     * per call.
     */
    @Override // axs.interfaces.remote.BatteryManager
    public void setBatteryDisconnected(boolean z) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setBatteryDisconnected_116, new Object[]{z ? Boolean.TRUE : Boolean.FALSE}, 7089729238425544307L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same boolean marshalling as setBatteryDisconnected, through its own handle.
     */
    @Override // axs.interfaces.remote.BatteryManager
    public void setBatteryFailure(boolean z) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setBatteryFailure_117, new Object[]{z ? Boolean.TRUE : Boolean.FALSE}, 8397089907322656699L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a single boolean flag; the void result is ignored.
     */
    @Override // axs.interfaces.remote.BatteryManager
    public void setBatteryPower(boolean z) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setBatteryPower_118, new Object[]{z ? Boolean.TRUE : Boolean.FALSE}, 6885568268677730380L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter on NetDeviceSetter, marshalled with the shared Boolean constants.
     */
    @Override // axs.interfaces.setter.NetDeviceSetter
    public void setCommunicationFailure(boolean z) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setCommunicationFailure_119, new Object[]{z ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Seven arguments in order: two beans and two Strings pass unchanged, and three ints are boxed
     * separately; the second and third ints must not be swapped, since only position tells them
     * apart.
     */
    @Override // axs.interfaces.remote.FieldControllerRemote
    public void setConfiguration(FieldControllerBean fieldControllerBean, SharedLoadBean sharedLoadBean, String str, String str2, int i, int i2, int i3) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setConfiguration_120, new Object[]{fieldControllerBean, sharedLoadBean, str, str2, new Integer(i), new Integer(i2), new Integer(i3)}, 632430342822185515L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter; maps the flag to a Boolean constant and ignores the void result.
     */
    @Override // axs.interfaces.setter.BaseSetter
    public void setDisabled(boolean z) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDisabled_121, new Object[]{z ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the int policy value into an Integer; the stub does not check its range.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public void setHttpsCertificatePolicy(int i) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setHttpsCertificatePolicy_122, new Object[]{new Integer(i)}, 1555741919865443812L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The DataFile array is forwarded as a single argument, wrapped in its own one-element Object
     * array so it is not mistaken for the parameter list.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public void setInfoTraxProc(DataFile[] dataFileArr) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setInfoTraxProc_123, new Object[]{dataFileArr}, -4684600064497510181L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter resolved on BaseSetter, marshalled with the shared constants.
     */
    @Override // axs.interfaces.setter.BaseSetter
    public void setMaintenance(boolean z) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setMaintenance_124, new Object[]{z ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Wraps the DataFile array as one parameter, like every set...Proc method.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public void setMaxGateProc(DataFile[] dataFileArr) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setMaxGateProc_125, new Object[]{dataFileArr}, -6455401265088820037L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments, so params is null, unlike the boolean setters around it.
     */
    @Override // axs.interfaces.setter.BaseSetter
    public void setNormal() throws RemoteException {
        try {
            this.ref.invoke(this, $method_setNormal_126, null, 5406183078583716270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter from BatteryManager; the flag maps to Boolean.TRUE or Boolean.FALSE.
     */
    @Override // axs.interfaces.remote.BatteryManager
    public void setPowerUnknown(boolean z) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setPowerUnknown_127, new Object[]{z ? Boolean.TRUE : Boolean.FALSE}, -4230039559157260203L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * DataFile array sent as one parameter; handle index 128 is distinct from every named
     * set...Proc variant.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public void setProc(DataFile[] dataFileArr) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setProc_128, new Object[]{dataFileArr}, 1564400123237894224L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The raw Map is marshalled by value, so every key and value must be serializable; later
     * changes to the caller's map are not seen remotely.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public void setServerParameters(Map map) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setServerParameters_129, new Object[]{map}, 3823872087271333810L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the DataFile array as one argument and ignores the void result.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public void setSuperMaxPlusProc(DataFile[] dataFileArr) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setSuperMaxPlusProc_130, new Object[]{dataFileArr}, 3359707230818308247L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same marshalling as setSuperMaxPlusProc; indices 130 and 131 must not be confused.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public void setSuperMaxProc(DataFile[] dataFileArr) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setSuperMaxProc_131, new Object[]{dataFileArr}, 3519539300340642654L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * DataFile array forwarded as one wrapped parameter.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public void setSuperTraxProc(DataFile[] dataFileArr) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setSuperTraxProc_132, new Object[]{dataFileArr}, -1364914601312312664L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The long is boxed into a Long to match Long.TYPE in the lookup, and the Boolean reply is
     * unboxed.
     */
    @Override // axs.interfaces.remote.TimeSetterRemote
    public boolean setTime(long j) throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_setTime_133, new Object[]{new Long(j)}, 5235794927342150880L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Wraps the DataFile array as a single parameter; the void result is discarded.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public void setTraxGateProc(DataFile[] dataFileArr) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setTraxGateProc_134, new Object[]{dataFileArr}, 3624763011306140116L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same single-array marshalling, with handle index 135.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public void setTraxProc(DataFile[] dataFileArr) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setTraxProc_135, new Object[]{dataFileArr}, 912353417886260244L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * DataFile array forwarded in a one-element parameter array.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public void setUltramaxProc(DataFile[] dataFileArr) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setUltramaxProc_136, new Object[]{dataFileArr}, -6923238797280490747L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Last set...Proc method, with the same wrapping of the DataFile array.
     */
    @Override // axs.interfaces.visible.FMCDebugVisibleCommand
    public void setUltraxProc(DataFile[] dataFileArr) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setUltraxProc_137, new Object[]{dataFileArr}, -7935513110664541293L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean setter mapped to the shared constants and resolved on BaseSetter.
     */
    @Override // axs.interfaces.setter.BaseSetter
    public void setUnconfigured(boolean z) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setUnconfigured_138, new Object[]{z ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless shutdown; params is null and the hash is the one for the no-argument
     * signature.
     */
    @Override // axs.interfaces.command.NetDeviceCommand
    public void shutdown() throws RemoteException {
        try {
            this.ref.invoke(this, $method_shutdown_139, null, -7207851917985848402L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Writer goes into the parameter array unchanged, followed by two boxed ints in declared
     * order.
     */
    @Override // axs.interfaces.command.NetDeviceCommand
    public void shutdown(Writer writer, int i, int i2) throws RemoteException {
        try {
            this.ref.invoke(this, $method_shutdown_140, new Object[]{writer, new Integer(i), new Integer(i2)}, 2321619835325010026L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless call whose String reply is returned unchanged.
     */
    @Override // axs.interfaces.visible.NetDeviceVisibleCommand
    public String softwareRelease() throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_softwareRelease_141, null, 6832030779515351845L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no arguments; paired with stopDCS and unlockDCS, each under its own handle.
     */
    @Override // axs.interfaces.command.FMCCommand
    public void startDCS() throws RemoteException {
        try {
            this.ref.invoke(this, $method_startDCS_142, null, 6481045197642015635L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless void call; the invoke result is discarded.
     */
    @Override // axs.interfaces.command.FMCCommand
    public void stopDCS() throws RemoteException {
        try {
            this.ref.invoke(this, $method_stopDCS_143, null, 6028388950742257528L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no arguments; returns normally only if invoke did not throw.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public void stopDbSynchronization() throws RemoteException {
        try {
            this.ref.invoke(this, $method_stopDbSynchronization_144, null, 7744398784510491758L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless void call resolved on NetDeviceCommand.
     */
    @Override // axs.interfaces.command.NetDeviceCommand
    public void systemExit() throws RemoteException {
        try {
            this.ref.invoke(this, $method_systemExit_145, null, 5123273599360775991L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String is forwarded as the single argument, and the String reply is returned as
     * received.
     */
    @Override // axs.interfaces.remote.NetDeviceRemote
    public String telnetCommand(String str) throws RemoteException {
        try {
            return (String) this.ref.invoke(this, $method_telnetCommand_146, new Object[]{str}, 4209166376712892572L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boolean reply unboxed; a null reply raises NullPointerException.
     */
    @Override // axs.interfaces.command.FMCCommand
    public boolean unlockDCS() throws RemoteException {
        try {
            return ((Boolean) this.ref.invoke(this, $method_unlockDCS_147, null, -935050615242635204L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Marshals the notifier like setAcknowledgeNotifier, with a stub sent for an exported remote
     * object; the reply is cast to AcknowledgeNotifier.
     */
    @Override // axs.interfaces.remote.AlarmEmitter
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            return (AcknowledgeNotifier) this.ref.invoke(this, $method_unsetAcknowledgeNotifier_148, new Object[]{acknowledgeNotifier}, -6667698203507052596L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Void, no arguments; one of four update... calls that differ only by handle and hash.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public void updateFmDistro() throws RemoteException {
        try {
            this.ref.invoke(this, $method_updateFmDistro_149, null, -161648295851056000L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Parameterless void call; the invoke result is ignored.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public void updateFmSoftware() throws RemoteException {
        try {
            this.ref.invoke(this, $method_updateFmSoftware_150, null, 6042239077121999451L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same shape as the other update... calls, with handle index 151.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public void updateJvm() throws RemoteException {
        try {
            this.ref.invoke(this, $method_updateJvm_151, null, 7600861818716172354L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Last parameterless update... call; normal return means only that invoke returned.
     */
    @Override // axs.interfaces.visible.FMCVisibleCommand
    public void updateSdk() throws RemoteException {
        try {
            this.ref.invoke(this, $method_updateSdk_152, null, 3688775341925276976L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * RemoteInputStream from rmiio is a remote interface, so the stream can stay in the caller's
     * JVM while the remote side reads from it during the call. The boolean maps to a shared
     * constant.
     */
    @Override // axs.interfaces.remote.FileServiceRemote
    public void uploadFile(String str, RemoteInputStream remoteInputStream, boolean z) throws RemoteException {
        try {
            this.ref.invoke(this, $method_uploadFile_153, new Object[]{str, remoteInputStream, z ? Boolean.TRUE : Boolean.FALSE}, 849522765758050838L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
