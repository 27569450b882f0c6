/*
 * Acts as the client-side RMI proxy for a remote object that exposes ZoneManagerRemote,
 * IZoneRemote and AlarmEmitter. Each interface method becomes one RemoteRef.invoke call that
 * carries this stub, a cached reflected Method, the boxed arguments and a long operation hash. A
 * static initializer resolves all those Method objects once. It loads each declaring interface by
 * name and keeps the Class in a static field, so repeated lookups reuse it. Every remote method
 * boxes its primitives, then casts or unboxes the reply to the declared return type, lets
 * RuntimeException and RemoteException through, and wraps any other checked exception in
 * UnexpectedException. The only per-instance state is the RemoteRef given to the constructor,
 * which the superclass keeps in its ref field.
 */
package axs.field.daemon.apb;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.IZoneRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ZoneManagerRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Collection;

/**
 * Being final, the stub cannot be subclassed. Extending RemoteStub gives it the inherited
 * protected ref field and RemoteObject's equals and hashCode, which compare remote references
 * rather than stub identity. Two stubs for the same remote object therefore compare equal.
 */
public final class ZoneCommander_Stub extends RemoteStub implements ZoneManagerRemote, IZoneRemote, AlarmEmitter {
    
    /**
     * A fixed serialVersionUID keeps the serialized form of stub instances stable, so a stub
     * written by one process can be read by another that declares the same value. Change it only
     * together with every peer that exchanges these stubs.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Holds one reflected Method per remote operation, each assigned exactly once by the static
     * initializer. The numeric suffix only tells overloads apart, as with decSize_4 taking no
     * argument and decSize_5 taking a long. If any lookup fails, the class never finishes
     * initializing, so no method below can run with one of these still null.
     */
    private static Method $method_acknowledge_0;
    private static Method $method_acknowledge_1;
    private static Method $method_available_2;
    private static Method $method_clearCounter_3;
    private static Method $method_decSize_4;
    private static Method $method_decSize_5;
    private static Method $method_getAlarmCodeFromStatusBit_6;
    private static Method $method_getAlarmCodes_7;
    private static Method $method_getAxsBean_8;
    private static Method $method_getCounter_9;
    private static Method $method_getEmptyTimeout_10;
    private static Method $method_getInfo_11;
    private static Method $method_getLocalStatusArray_12;
    private static Method $method_getMaxUser_13;
    private static Method $method_getMaxUserTimeout_14;
    private static Method $method_getMaxZoneStayTime_15;
    private static Method $method_getMinUser_16;
    private static Method $method_getMinUserTimeout_17;
    private static Method $method_getStatus_18;
    private static Method $method_getTag_19;
    private static Method $method_getUnknown_20;
    private static Method $method_getUserIds_21;
    private static Method $method_getZone_22;
    private static Method $method_getZoneModificationTime_23;
    private static Method $method_hasUnknown_24;
    private static Method $method_incSize_25;
    private static Method $method_incSize_26;
    private static Method $method_isAlarm_27;
    private static Method $method_isBusy_28;
    private static Method $method_isCounterError_29;
    private static Method $method_isDisabled_30;
    private static Method $method_isDisarmed_31;
    private static Method $method_isEmergency_32;
    private static Method $method_isEmpty_33;
    private static Method $method_isEntryNotPerformed_34;
    private static Method $method_isExitNotPerformed_35;
    private static Method $method_isFailure_36;
    private static Method $method_isFilterEnabled_37;
    private static Method $method_isForced_38;
    private static Method $method_isImpossibleControl_39;
    private static Method $method_isLock_40;
    private static Method $method_isLockEntry_41;
    private static Method $method_isLockExit_42;
    private static Method $method_isMaintenance_43;
    private static Method $method_isMaxNumPeople_44;
    private static Method $method_isMinNumPeople_45;
    private static Method $method_isNormal_46;
    private static Method $method_isNotClosed_47;
    private static Method $method_isNotNormal_48;
    private static Method $method_isNotSurveyed_49;
    private static Method $method_isNotify_50;
    private static Method $method_isOpen_51;
    private static Method $method_isOpenEntry_52;
    private static Method $method_isOpenExit_53;
    private static Method $method_isOutOfOrder_54;
    private static Method $method_isPartialDisable_55;
    private static Method $method_isPreAlarm_56;
    private static Method $method_isSensorAutoExcluded_57;
    private static Method $method_isSensorNormal_58;
    private static Method $method_isShortCutAlarm_59;
    private static Method $method_isTampering_60;
    private static Method $method_isTest_61;
    private static Method $method_isTransitDenied_62;
    private static Method $method_isTransitGranted_63;
    private static Method $method_isUncheckedTransit_64;
    private static Method $method_isUnconfigured_65;
    private static Method $method_isUnknown_66;
    private static Method $method_isUserCounterEnabled_67;
    private static Method $method_isUserSelected_68;
    private static Method $method_isZonePartialDisable_69;
    private static Method $method_notifyDisabled_70;
    private static Method $method_notifyPartialDisable_71;
    private static Method $method_notifyStatusChange_72;
    private static Method $method_notifyStatusChange_73;
    private static Method $method_openEntry_74;
    private static Method $method_openEntryOneShot_75;
    private static Method $method_openExit_76;
    private static Method $method_openExitOneShot_77;
    private static Method $method_ping_78;
    private static Method $method_processLocalCommand_79;
    private static Method $method_refreshStatus_80;
    private static Method $method_resetPartialDisable_81;
    private static Method $method_restartModule_82;
    private static Method $method_saveEvent_83;
    private static Method $method_sendRequestStatus_84;
    private static Method $method_setAcknowledgeNotifier_85;
    private static Method $method_setAlarm_86;
    private static Method $method_setArmed_87;
    private static Method $method_setDisable_88;
    private static Method $method_setDisabled_89;
    private static Method $method_setDisarmed_90;
    private static Method $method_setDisarmed_91;
    private static Method $method_setEmergency_92;
    private static Method $method_setEmergency_93;
    private static Method $method_setEmpty_94;
    private static Method $method_setEnable_95;
    private static Method $method_setEntryNotPerformed_96;
    private static Method $method_setExitNotPerformed_97;
    private static Method $method_setFailure_98;
    private static Method $method_setForced_99;
    private static Method $method_setInputDisabled_100;
    private static Method $method_setInputEnabled_101;
    private static Method $method_setLock_102;
    private static Method $method_setLock_103;
    private static Method $method_setLockEntry_104;
    private static Method $method_setLockEntry_105;
    private static Method $method_setLockExit_106;
    private static Method $method_setLockExit_107;
    private static Method $method_setMaintenance_108;
    private static Method $method_setMaxNumPeople_109;
    private static Method $method_setMinNumPeople_110;
    private static Method $method_setNormal_111;
    private static Method $method_setNotSurveyed_112;
    private static Method $method_setOpen_113;
    private static Method $method_setOpen_114;
    private static Method $method_setOpenEntry_115;
    private static Method $method_setOpenEntry_116;
    private static Method $method_setOpenExit_117;
    private static Method $method_setOpenExit_118;
    private static Method $method_setOutputDisabled_119;
    private static Method $method_setOutputEnabled_120;
    private static Method $method_setOutputOff_121;
    private static Method $method_setOutputOn_122;
    private static Method $method_setPartialDisable_123;
    private static Method $method_setPartialDisable_124;
    private static Method $method_setPreAlarm_125;
    private static Method $method_setSensorAutoExcluded_126;
    private static Method $method_setSensorNormal_127;
    private static Method $method_setShortCutAlarm_128;
    private static Method $method_setSize_129;
    private static Method $method_setTampering_130;
    private static Method $method_setTest_131;
    private static Method $method_setTest_132;
    private static Method $method_setTransitDenied_133;
    private static Method $method_setTransitGranted_134;
    private static Method $method_setUncheckedTransit_135;
    private static Method $method_setUncheckedTransit_136;
    private static Method $method_setUnconfigured_137;
    private static Method $method_setUnknown_138;
    private static Method $method_setUnknown_139;
    private static Method $method_setUserSelected_140;
    private static Method $method_setZonePartialDisable_141;
    private static Method $method_setZoneSize_142;
    private static Method $method_size_143;
    private static Method $method_unsetAcknowledgeNotifier_144;
    private static Method $method_verify_145;
    private static Method $method_verifyFullInputStatus_146;
    private static Method $method_verifyFullInputStatus_147;
    private static Method $method_verifyInputStatus_148;
    private static Method $method_verifyInputStatus_149;
    /**
     * Caches the interface and parameter classes the initializer needs. Each field starts null and
     * is set by the first lookup that names it, so later lookups in the same block reuse it
     * instead of calling classForName again. These are package-private statics shared by every
     * instance and are not used after initialization.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class zoneVisibleCommandClass;
    static Class izoneRemoteClass;
    static Class baseRemoteClass;
    static Class baseCommandClass;
    static Class zoneManagerRemoteClass;
    static Class ceiBaseVisibleCommandClass;
    static Class controlGetterClass;
    static Class baseGetterClass;
    static Class gateGetterClass;
    static Class zoneInputGetterClass;
    static Class zoneInputRemoteClass;
    static Class objectClass;
    static Class gateVisibleCommandClass;
    static Class integerClass;
    static Class iProxyClass;
    static Class izoneRemoteObjectClass;
    static Class zoneInputSetterClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    static Class extDbTypeArrayClass;
    static Class acknowledgeNotifierClass;
    static Class baseSetterClass;
    static Class gateStatusCommandClass;
    static Class controlSetterClass;
    static Class gateSetterClass;
    
    static {
        // All lookups sit inside one try, so a single missing method aborts class initialization.
        // The order of assignments only decides which cached Class is loaded first; each Method
        // field is written once and read only by its own remote method.
        try {
            // Every line here follows the same pattern: use the cached Class if it is set,
            // otherwise load it by name and store it, then call getMethod with the exact parameter
            // types. getMethod needs a public method whose parameter list matches exactly, so an
            // empty Class array finds the no-argument acknowledge and not the short overload.
            $method_acknowledge_0 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {});
            // The short overload of acknowledge is resolved on FiltrableAlarmEmitter with the
            // primitive Short.TYPE. The boxed Short class would not match a short parameter, and
            // the lookup would throw NoSuchMethodException.
            $method_acknowledge_1 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] {Short.TYPE});
            $method_available_2 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("available", new Class[] {});
            $method_clearCounter_3 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("clearCounter", new Class[] {});
            $method_decSize_4 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("decSize", new Class[] {});
            // decSize(long) is resolved on IZoneRemote, while the no-argument decSize comes from
            // ZoneVisibleCommand. The two overloads therefore carry different declaring
            // interfaces; incSize is split the same way.
            $method_decSize_5 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("decSize", new Class[] {Long.TYPE});
            // Byte.TYPE matches the byte parameter of getAlarmCodeFromStatusBit on BaseRemote.
            // getAxsBean, getInfo and getTag are also resolved on this cached BaseRemote class.
            $method_getAlarmCodeFromStatusBit_6 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] {Byte.TYPE});
            $method_getAlarmCodes_7 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {});
            $method_getAxsBean_8 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {});
            $method_getCounter_9 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("getCounter", new Class[] {});
            // getEmptyTimeout takes two boolean parameters, so the lookup lists Boolean.TYPE
            // twice, in declaration order.
            $method_getEmptyTimeout_10 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("getEmptyTimeout", new Class[] {Boolean.TYPE, Boolean.TYPE});
            $method_getInfo_11 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {});
            $method_getLocalStatusArray_12 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("getLocalStatusArray", new Class[] {Short.TYPE});
            $method_getMaxUser_13 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("getMaxUser", new Class[] {});
            $method_getMaxUserTimeout_14 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("getMaxUserTimeout", new Class[] {Boolean.TYPE});
            $method_getMaxZoneStayTime_15 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("getMaxZoneStayTime", new Class[] {});
            $method_getMinUser_16 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("getMinUser", new Class[] {});
            $method_getMinUserTimeout_17 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("getMinUserTimeout", new Class[] {Boolean.TYPE});
            // getStatus is the only Method taken from BaseCommand, so baseCommandClass is loaded
            // solely for this lookup.
            $method_getStatus_18 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = classForName("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {});
            $method_getTag_19 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = classForName("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {});
            $method_getUnknown_20 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("getUnknown", new Class[] {Long.TYPE, Long.TYPE});
            $method_getUserIds_21 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("getUserIds", new Class[] {});
            // getZone is the only Method taken from ZoneManagerRemote and is looked up with the
            // primitive Integer.TYPE, so it expects an int and not an Integer.
            $method_getZone_22 = (zoneManagerRemoteClass != null ? zoneManagerRemoteClass : (zoneManagerRemoteClass = classForName("axs.interfaces.remote.ZoneManagerRemote"))).getMethod("getZone", new Class[] {Integer.TYPE});
            $method_getZoneModificationTime_23 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("getZoneModificationTime", new Class[] {});
            $method_hasUnknown_24 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("hasUnknown", new Class[] {Long.TYPE});
            $method_incSize_25 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("incSize", new Class[] {});
            $method_incSize_26 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("incSize", new Class[] {Long.TYPE});
            // CeiBaseVisibleCommand supplies isAlarm, sendRequestStatus, setArmed, setDisable,
            // setDisarmed(), setEnable and setForced; the first of these lookups loads and caches
            // the class.
            $method_isAlarm_27 = (ceiBaseVisibleCommandClass != null ? ceiBaseVisibleCommandClass : (ceiBaseVisibleCommandClass = classForName("axs.interfaces.visible.CeiBaseVisibleCommand"))).getMethod("isAlarm", new Class[] {});
            $method_isBusy_28 = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = classForName("axs.interfaces.getter.ControlGetter"))).getMethod("isBusy", new Class[] {});
            $method_isCounterError_29 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("isCounterError", new Class[] {});
            $method_isDisabled_30 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {});
            $method_isDisarmed_31 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("isDisarmed", new Class[] {});
            $method_isEmergency_32 = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = classForName("axs.interfaces.getter.ControlGetter"))).getMethod("isEmergency", new Class[] {});
            $method_isEmpty_33 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("isEmpty", new Class[] {});
            $method_isEntryNotPerformed_34 = (gateGetterClass != null ? gateGetterClass : (gateGetterClass = classForName("axs.interfaces.getter.GateGetter"))).getMethod("isEntryNotPerformed", new Class[] {});
            $method_isExitNotPerformed_35 = (gateGetterClass != null ? gateGetterClass : (gateGetterClass = classForName("axs.interfaces.getter.GateGetter"))).getMethod("isExitNotPerformed", new Class[] {});
            $method_isFailure_36 = (zoneInputGetterClass != null ? zoneInputGetterClass : (zoneInputGetterClass = classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isFailure", new Class[] {});
            $method_isFilterEnabled_37 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {});
            $method_isForced_38 = (gateGetterClass != null ? gateGetterClass : (gateGetterClass = classForName("axs.interfaces.getter.GateGetter"))).getMethod("isForced", new Class[] {});
            $method_isImpossibleControl_39 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("isImpossibleControl", new Class[] {});
            $method_isLock_40 = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = classForName("axs.interfaces.getter.ControlGetter"))).getMethod("isLock", new Class[] {});
            $method_isLockEntry_41 = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = classForName("axs.interfaces.getter.ControlGetter"))).getMethod("isLockEntry", new Class[] {});
            $method_isLockExit_42 = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = classForName("axs.interfaces.getter.ControlGetter"))).getMethod("isLockExit", new Class[] {});
            $method_isMaintenance_43 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {});
            $method_isMaxNumPeople_44 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("isMaxNumPeople", new Class[] {});
            $method_isMinNumPeople_45 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("isMinNumPeople", new Class[] {});
            $method_isNormal_46 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {});
            $method_isNotClosed_47 = (gateGetterClass != null ? gateGetterClass : (gateGetterClass = classForName("axs.interfaces.getter.GateGetter"))).getMethod("isNotClosed", new Class[] {});
            $method_isNotNormal_48 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("isNotNormal", new Class[] {});
            $method_isNotSurveyed_49 = (gateGetterClass != null ? gateGetterClass : (gateGetterClass = classForName("axs.interfaces.getter.GateGetter"))).getMethod("isNotSurveyed", new Class[] {});
            $method_isNotify_50 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("isNotify", new Class[] {Short.TYPE});
            $method_isOpen_51 = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = classForName("axs.interfaces.getter.ControlGetter"))).getMethod("isOpen", new Class[] {});
            $method_isOpenEntry_52 = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = classForName("axs.interfaces.getter.ControlGetter"))).getMethod("isOpenEntry", new Class[] {});
            $method_isOpenExit_53 = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = classForName("axs.interfaces.getter.ControlGetter"))).getMethod("isOpenExit", new Class[] {});
            $method_isOutOfOrder_54 = (gateGetterClass != null ? gateGetterClass : (gateGetterClass = classForName("axs.interfaces.getter.GateGetter"))).getMethod("isOutOfOrder", new Class[] {});
            $method_isPartialDisable_55 = (zoneInputGetterClass != null ? zoneInputGetterClass : (zoneInputGetterClass = classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isPartialDisable", new Class[] {});
            $method_isPreAlarm_56 = (zoneInputGetterClass != null ? zoneInputGetterClass : (zoneInputGetterClass = classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isPreAlarm", new Class[] {});
            $method_isSensorAutoExcluded_57 = (zoneInputGetterClass != null ? zoneInputGetterClass : (zoneInputGetterClass = classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isSensorAutoExcluded", new Class[] {});
            $method_isSensorNormal_58 = (zoneInputGetterClass != null ? zoneInputGetterClass : (zoneInputGetterClass = classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isSensorNormal", new Class[] {});
            $method_isShortCutAlarm_59 = (zoneInputGetterClass != null ? zoneInputGetterClass : (zoneInputGetterClass = classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isShortCutAlarm", new Class[] {});
            $method_isTampering_60 = (zoneInputGetterClass != null ? zoneInputGetterClass : (zoneInputGetterClass = classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isTampering", new Class[] {});
            $method_isTest_61 = (zoneInputGetterClass != null ? zoneInputGetterClass : (zoneInputGetterClass = classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isTest", new Class[] {});
            $method_isTransitDenied_62 = (gateGetterClass != null ? gateGetterClass : (gateGetterClass = classForName("axs.interfaces.getter.GateGetter"))).getMethod("isTransitDenied", new Class[] {});
            $method_isTransitGranted_63 = (gateGetterClass != null ? gateGetterClass : (gateGetterClass = classForName("axs.interfaces.getter.GateGetter"))).getMethod("isTransitGranted", new Class[] {});
            $method_isUncheckedTransit_64 = (gateGetterClass != null ? gateGetterClass : (gateGetterClass = classForName("axs.interfaces.getter.GateGetter"))).getMethod("isUncheckedTransit", new Class[] {});
            $method_isUnconfigured_65 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = classForName("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {});
            $method_isUnknown_66 = (zoneInputGetterClass != null ? zoneInputGetterClass : (zoneInputGetterClass = classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isUnknown", new Class[] {});
            $method_isUserCounterEnabled_67 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("isUserCounterEnabled", new Class[] {Byte.TYPE});
            $method_isUserSelected_68 = (controlGetterClass != null ? controlGetterClass : (controlGetterClass = classForName("axs.interfaces.getter.ControlGetter"))).getMethod("isUserSelected", new Class[] {});
            $method_isZonePartialDisable_69 = (zoneInputGetterClass != null ? zoneInputGetterClass : (zoneInputGetterClass = classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("isZonePartialDisable", new Class[] {});
            // notifyDisabled and notifyPartialDisable are the only Methods from ZoneInputRemote,
            // each taking one boolean.
            $method_notifyDisabled_70 = (zoneInputRemoteClass != null ? zoneInputRemoteClass : (zoneInputRemoteClass = classForName("axs.interfaces.remote.ZoneInputRemote"))).getMethod("notifyDisabled", new Class[] {Boolean.TYPE});
            $method_notifyPartialDisable_71 = (zoneInputRemoteClass != null ? zoneInputRemoteClass : (zoneInputRemoteClass = classForName("axs.interfaces.remote.ZoneInputRemote"))).getMethod("notifyPartialDisable", new Class[] {Boolean.TYPE});
            $method_notifyStatusChange_72 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE});
            // The four-argument notifyStatusChange adds java.lang.Object, which is loaded by name
            // and cached in objectClass; saveEvent later reuses that cached Class. Both
            // notifyStatusChange overloads live on FiltrableAlarmEmitter and differ only in this
            // extra parameter.
            $method_notifyStatusChange_73 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE, (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")))});
            // openEntry takes a boxed Integer, so the lookup uses the java.lang.Integer class
            // rather than Integer.TYPE. Using the primitive would throw NoSuchMethodException and
            // fail the whole initializer. openExit and setZoneSize reuse this cached Class.
            $method_openEntry_74 = (gateVisibleCommandClass != null ? gateVisibleCommandClass : (gateVisibleCommandClass = classForName("axs.interfaces.visible.GateVisibleCommand"))).getMethod("openEntry", new Class[] {(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")))});
            $method_openEntryOneShot_75 = (gateVisibleCommandClass != null ? gateVisibleCommandClass : (gateVisibleCommandClass = classForName("axs.interfaces.visible.GateVisibleCommand"))).getMethod("openEntryOneShot", new Class[] {});
            $method_openExit_76 = (gateVisibleCommandClass != null ? gateVisibleCommandClass : (gateVisibleCommandClass = classForName("axs.interfaces.visible.GateVisibleCommand"))).getMethod("openExit", new Class[] {(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")))});
            $method_openExitOneShot_77 = (gateVisibleCommandClass != null ? gateVisibleCommandClass : (gateVisibleCommandClass = classForName("axs.interfaces.visible.GateVisibleCommand"))).getMethod("openExitOneShot", new Class[] {});
            // ping is resolved on IProxy and processLocalCommand on IZoneRemoteObject; no other
            // entry uses either interface.
            $method_ping_78 = (iProxyClass != null ? iProxyClass : (iProxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
            $method_processLocalCommand_79 = (izoneRemoteObjectClass != null ? izoneRemoteObjectClass : (izoneRemoteObjectClass = classForName("axs.interfaces.remote.IZoneRemoteObject"))).getMethod("processLocalCommand", new Class[] {Integer.TYPE, Boolean.TYPE});
            $method_refreshStatus_80 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("refreshStatus", new Class[] {});
            $method_resetPartialDisable_81 = (zoneInputSetterClass != null ? zoneInputSetterClass : (zoneInputSetterClass = classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("resetPartialDisable", new Class[] {});
            // restartModule is the only Method from BaseDebugVisibleCommand.
            $method_restartModule_82 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {});
            // The seven parameter types are listed in declaration order, with primitives as TYPE
            // constants and references as classes. The ExtDbType array is loaded through the JVM
            // binary name of an array type, which Class.forName accepts and which yields the same
            // Class as ExtDbType[].class.
            $method_saveEvent_83 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] {(baseBeanClass != null ? baseBeanClass : (baseBeanClass = classForName("axs.object.beans.BaseBean"))), Integer.TYPE, Short.TYPE, Boolean.TYPE, (objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))), Long.TYPE, (extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = classForName("[Laxs.util.ExtDbType;")))});
            $method_sendRequestStatus_84 = (ceiBaseVisibleCommandClass != null ? ceiBaseVisibleCommandClass : (ceiBaseVisibleCommandClass = classForName("axs.interfaces.visible.CeiBaseVisibleCommand"))).getMethod("sendRequestStatus", new Class[] {});
            // setAcknowledgeNotifier and unsetAcknowledgeNotifier both take the
            // AcknowledgeNotifier interface, loaded once here and reused for the second lookup.
            $method_setAcknowledgeNotifier_85 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {(acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")))});
            $method_setAlarm_86 = (zoneInputSetterClass != null ? zoneInputSetterClass : (zoneInputSetterClass = classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setAlarm", new Class[] {Boolean.TYPE});
            $method_setArmed_87 = (ceiBaseVisibleCommandClass != null ? ceiBaseVisibleCommandClass : (ceiBaseVisibleCommandClass = classForName("axs.interfaces.visible.CeiBaseVisibleCommand"))).getMethod("setArmed", new Class[] {});
            $method_setDisable_88 = (ceiBaseVisibleCommandClass != null ? ceiBaseVisibleCommandClass : (ceiBaseVisibleCommandClass = classForName("axs.interfaces.visible.CeiBaseVisibleCommand"))).getMethod("setDisable", new Class[] {});
            $method_setDisabled_89 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] {Boolean.TYPE});
            $method_setDisarmed_90 = (ceiBaseVisibleCommandClass != null ? ceiBaseVisibleCommandClass : (ceiBaseVisibleCommandClass = classForName("axs.interfaces.visible.CeiBaseVisibleCommand"))).getMethod("setDisarmed", new Class[] {});
            $method_setDisarmed_91 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("setDisarmed", new Class[] {Boolean.TYPE});
            // Several operations have a no-argument overload on GateStatusCommand and a boolean
            // overload on ControlSetter, as setEmergency_92 and setEmergency_93 show. setLock,
            // setLockEntry, setLockExit, setOpen, setOpenEntry and setOpenExit are split the same
            // way.
            $method_setEmergency_92 = (gateStatusCommandClass != null ? gateStatusCommandClass : (gateStatusCommandClass = classForName("axs.interfaces.status.GateStatusCommand"))).getMethod("setEmergency", new Class[] {});
            $method_setEmergency_93 = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = classForName("axs.interfaces.setter.ControlSetter"))).getMethod("setEmergency", new Class[] {Boolean.TYPE});
            $method_setEmpty_94 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("setEmpty", new Class[] {Boolean.TYPE});
            $method_setEnable_95 = (ceiBaseVisibleCommandClass != null ? ceiBaseVisibleCommandClass : (ceiBaseVisibleCommandClass = classForName("axs.interfaces.visible.CeiBaseVisibleCommand"))).getMethod("setEnable", new Class[] {});
            $method_setEntryNotPerformed_96 = (gateSetterClass != null ? gateSetterClass : (gateSetterClass = classForName("axs.interfaces.setter.GateSetter"))).getMethod("setEntryNotPerformed", new Class[] {Boolean.TYPE});
            $method_setExitNotPerformed_97 = (gateSetterClass != null ? gateSetterClass : (gateSetterClass = classForName("axs.interfaces.setter.GateSetter"))).getMethod("setExitNotPerformed", new Class[] {Boolean.TYPE});
            $method_setFailure_98 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("setFailure", new Class[] {});
            $method_setForced_99 = (ceiBaseVisibleCommandClass != null ? ceiBaseVisibleCommandClass : (ceiBaseVisibleCommandClass = classForName("axs.interfaces.visible.CeiBaseVisibleCommand"))).getMethod("setForced", new Class[] {});
            $method_setInputDisabled_100 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("setInputDisabled", new Class[] {});
            $method_setInputEnabled_101 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("setInputEnabled", new Class[] {});
            $method_setLock_102 = (gateStatusCommandClass != null ? gateStatusCommandClass : (gateStatusCommandClass = classForName("axs.interfaces.status.GateStatusCommand"))).getMethod("setLock", new Class[] {});
            $method_setLock_103 = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = classForName("axs.interfaces.setter.ControlSetter"))).getMethod("setLock", new Class[] {Boolean.TYPE});
            $method_setLockEntry_104 = (gateStatusCommandClass != null ? gateStatusCommandClass : (gateStatusCommandClass = classForName("axs.interfaces.status.GateStatusCommand"))).getMethod("setLockEntry", new Class[] {});
            $method_setLockEntry_105 = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = classForName("axs.interfaces.setter.ControlSetter"))).getMethod("setLockEntry", new Class[] {Boolean.TYPE});
            $method_setLockExit_106 = (gateStatusCommandClass != null ? gateStatusCommandClass : (gateStatusCommandClass = classForName("axs.interfaces.status.GateStatusCommand"))).getMethod("setLockExit", new Class[] {});
            $method_setLockExit_107 = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = classForName("axs.interfaces.setter.ControlSetter"))).getMethod("setLockExit", new Class[] {Boolean.TYPE});
            $method_setMaintenance_108 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] {Boolean.TYPE});
            $method_setMaxNumPeople_109 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("setMaxNumPeople", new Class[] {Boolean.TYPE});
            $method_setMinNumPeople_110 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("setMinNumPeople", new Class[] {Boolean.TYPE});
            $method_setNormal_111 = (gateStatusCommandClass != null ? gateStatusCommandClass : (gateStatusCommandClass = classForName("axs.interfaces.status.GateStatusCommand"))).getMethod("setNormal", new Class[] {});
            $method_setNotSurveyed_112 = (gateSetterClass != null ? gateSetterClass : (gateSetterClass = classForName("axs.interfaces.setter.GateSetter"))).getMethod("setNotSurveyed", new Class[] {Boolean.TYPE});
            $method_setOpen_113 = (gateStatusCommandClass != null ? gateStatusCommandClass : (gateStatusCommandClass = classForName("axs.interfaces.status.GateStatusCommand"))).getMethod("setOpen", new Class[] {});
            $method_setOpen_114 = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = classForName("axs.interfaces.setter.ControlSetter"))).getMethod("setOpen", new Class[] {Boolean.TYPE});
            $method_setOpenEntry_115 = (gateStatusCommandClass != null ? gateStatusCommandClass : (gateStatusCommandClass = classForName("axs.interfaces.status.GateStatusCommand"))).getMethod("setOpenEntry", new Class[] {});
            $method_setOpenEntry_116 = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = classForName("axs.interfaces.setter.ControlSetter"))).getMethod("setOpenEntry", new Class[] {Boolean.TYPE});
            $method_setOpenExit_117 = (gateStatusCommandClass != null ? gateStatusCommandClass : (gateStatusCommandClass = classForName("axs.interfaces.status.GateStatusCommand"))).getMethod("setOpenExit", new Class[] {});
            $method_setOpenExit_118 = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = classForName("axs.interfaces.setter.ControlSetter"))).getMethod("setOpenExit", new Class[] {Boolean.TYPE});
            $method_setOutputDisabled_119 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("setOutputDisabled", new Class[] {});
            $method_setOutputEnabled_120 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("setOutputEnabled", new Class[] {});
            $method_setOutputOff_121 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("setOutputOff", new Class[] {});
            $method_setOutputOn_122 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("setOutputOn", new Class[] {});
            $method_setPartialDisable_123 = (zoneInputSetterClass != null ? zoneInputSetterClass : (zoneInputSetterClass = classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setPartialDisable", new Class[] {});
            $method_setPartialDisable_124 = (zoneInputSetterClass != null ? zoneInputSetterClass : (zoneInputSetterClass = classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setPartialDisable", new Class[] {Boolean.TYPE});
            $method_setPreAlarm_125 = (zoneInputSetterClass != null ? zoneInputSetterClass : (zoneInputSetterClass = classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setPreAlarm", new Class[] {Boolean.TYPE});
            $method_setSensorAutoExcluded_126 = (zoneInputSetterClass != null ? zoneInputSetterClass : (zoneInputSetterClass = classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setSensorAutoExcluded", new Class[] {Boolean.TYPE});
            $method_setSensorNormal_127 = (zoneInputSetterClass != null ? zoneInputSetterClass : (zoneInputSetterClass = classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setSensorNormal", new Class[] {Boolean.TYPE});
            $method_setShortCutAlarm_128 = (zoneInputSetterClass != null ? zoneInputSetterClass : (zoneInputSetterClass = classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setShortCutAlarm", new Class[] {Boolean.TYPE});
            // setSize takes an int followed by a long, so the types must be listed as Integer.TYPE
            // then Long.TYPE. Reversing them makes getMethod fail.
            $method_setSize_129 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("setSize", new Class[] {Integer.TYPE, Long.TYPE});
            $method_setTampering_130 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("setTampering", new Class[] {});
            $method_setTest_131 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("setTest", new Class[] {});
            $method_setTest_132 = (zoneInputSetterClass != null ? zoneInputSetterClass : (zoneInputSetterClass = classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setTest", new Class[] {Boolean.TYPE});
            $method_setTransitDenied_133 = (gateSetterClass != null ? gateSetterClass : (gateSetterClass = classForName("axs.interfaces.setter.GateSetter"))).getMethod("setTransitDenied", new Class[] {Boolean.TYPE});
            $method_setTransitGranted_134 = (gateSetterClass != null ? gateSetterClass : (gateSetterClass = classForName("axs.interfaces.setter.GateSetter"))).getMethod("setTransitGranted", new Class[] {Boolean.TYPE});
            // setUncheckedTransit is split differently from the pairs above: the no-argument form
            // comes from GateStatusCommand, and the boolean form comes from GateSetter rather than
            // ControlSetter.
            $method_setUncheckedTransit_135 = (gateStatusCommandClass != null ? gateStatusCommandClass : (gateStatusCommandClass = classForName("axs.interfaces.status.GateStatusCommand"))).getMethod("setUncheckedTransit", new Class[] {});
            $method_setUncheckedTransit_136 = (gateSetterClass != null ? gateSetterClass : (gateSetterClass = classForName("axs.interfaces.setter.GateSetter"))).getMethod("setUncheckedTransit", new Class[] {Boolean.TYPE});
            $method_setUnconfigured_137 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = classForName("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] {Boolean.TYPE});
            // setUnknown has a no-argument overload and a long overload, both on IZoneRemote. Only
            // the long form returns a value.
            $method_setUnknown_138 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("setUnknown", new Class[] {});
            $method_setUnknown_139 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("setUnknown", new Class[] {Long.TYPE});
            $method_setUserSelected_140 = (controlSetterClass != null ? controlSetterClass : (controlSetterClass = classForName("axs.interfaces.setter.ControlSetter"))).getMethod("setUserSelected", new Class[] {Boolean.TYPE});
            $method_setZonePartialDisable_141 = (zoneInputSetterClass != null ? zoneInputSetterClass : (zoneInputSetterClass = classForName("axs.interfaces.setter.ZoneInputSetter"))).getMethod("setZonePartialDisable", new Class[] {Boolean.TYPE});
            $method_setZoneSize_142 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("setZoneSize", new Class[] {(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")))});
            $method_size_143 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("size", new Class[] {});
            $method_unsetAcknowledgeNotifier_144 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = classForName("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {(acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = classForName("axs.interfaces.remote.AcknowledgeNotifier")))});
            $method_verify_145 = (zoneInputGetterClass != null ? zoneInputGetterClass : (zoneInputGetterClass = classForName("axs.interfaces.getter.ZoneInputGetter"))).getMethod("verify", new Class[] {});
            $method_verifyFullInputStatus_146 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("verifyFullInputStatus", new Class[] {});
            $method_verifyFullInputStatus_147 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("verifyFullInputStatus", new Class[] {Boolean.TYPE});
            $method_verifyInputStatus_148 = (zoneVisibleCommandClass != null ? zoneVisibleCommandClass : (zoneVisibleCommandClass = classForName("axs.interfaces.visible.ZoneVisibleCommand"))).getMethod("verifyInputStatus", new Class[] {});
            $method_verifyInputStatus_149 = (izoneRemoteClass != null ? izoneRemoteClass : (izoneRemoteClass = classForName("axs.interfaces.remote.IZoneRemote"))).getMethod("verifyInputStatus", new Class[] {Boolean.TYPE});
        } catch (NoSuchMethodException x) {
            // A failed lookup becomes NoSuchMethodError. An Error escaping a static initializer is
            // thrown as-is and marks the class erroneous, so later uses of the stub class fail
            // with NoClassDefFoundError instead of reaching invoke with a null Method.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /** Creates a new instance of "ZoneCommander_Stub". */
    public ZoneCommander_Stub(RemoteRef ref) {
        // RemoteStub stores the reference in the inherited ref field, which every method below
        // dispatches through.
        super(ref);
    }
    
    /**
     * Each remote method has the same shape: call ref.invoke with this stub, its cached Method,
     * the boxed arguments (null when there are none) and the operation hash, then cast the
     * returned Object to the declared type. Here the reply arrives as an Integer and intValue
     * unboxes it, so a null reply would throw NullPointerException at this point.
     */
    public int acknowledge() throws RemoteException {
        try {
            // The long literal is the operation hash passed alongside the Method. Each literal
            // belongs to exactly one Method field, so if a method is copied or renamed, the pair
            // must move together.
            return ((Integer)ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L)).intValue();
        } catch (RuntimeException x) {
            // Unchecked exceptions are rethrown unchanged, so callers see the same type the call
            // raised. This catch must come before catch (Exception), because Java rejects a
            // subclass catch placed after its superclass.
            throw x;
        } catch (RemoteException x) {
            // RemoteException, which the signature declares, also passes through untouched; it
            // covers transport failures and any RemoteException raised during the call.
            throw x;
        } catch (Exception x) {
            // Anything left is a checked exception the signature does not declare. Wrapping it in
            // UnexpectedException, itself a RemoteException, keeps the throws clause to
            // RemoteException while the cause stays reachable through getCause.
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The short argument is boxed into a Short inside a one-element array, so acknowledge((short)
     * 7) sends {Short 7}. This overload dispatches through the FiltrableAlarmEmitter Method, not
     * the AlarmEmitter one used by the no-argument acknowledge.
     */
    public int acknowledge(short $param_short_1) throws RemoteException {
        try {
            return ((Integer)ref.invoke(this, $method_acknowledge_1, new Object[] {new Short($param_short_1)}, 7339895743229313096L)).intValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * available goes through ZoneVisibleCommand's Method and returns the Integer reply unboxed to
     * int.
     */
    public int available() throws RemoteException {
        try {
            return ((Integer)ref.invoke(this, $method_available_2, null, -2481797889266269180L)).intValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Called by the static initializer to load each interface by name. It turns the checked
     * ClassNotFoundException into NoClassDefFoundError with the same message, so a missing class
     * aborts initialization just as a missing method does.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
    
    /**
     * As a void method it discards whatever invoke returns, so the caller learns of a failure only
     * through a thrown exception.
     */
    public void clearCounter() throws RemoteException {
        try {
            ref.invoke(this, $method_clearCounter_3, null, -1352156602141724496L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * This no-argument overload uses the ZoneVisibleCommand Method and unboxes the Boolean reply.
     */
    public boolean decSize() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_decSize_4, null, 248075744004967101L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The long is boxed into a Long, so decSize(500L) sends {Long 500} through the IZoneRemote
     * Method.
     */
    public boolean decSize(long $param_long_1) throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_decSize_5, new Object[] {new Long($param_long_1)}, 4473652475607596026L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The byte argument is boxed as a Byte to match the Byte.TYPE lookup, and the Short reply is
     * unboxed to short.
     */
    public short getAlarmCodeFromStatusBit(byte $param_int_1) throws RemoteException {
        try {
            return ((Short)ref.invoke(this, $method_getAlarmCodeFromStatusBit_6, new Object[] {new Byte($param_int_1)}, 9053204085992152602L)).shortValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * A reference result needs only a cast, so a null reply passes through as null. A reply of
     * another type throws ClassCastException, which the first catch rethrows unchanged.
     */
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            return ((AlarmCode[])ref.invoke(this, $method_getAlarmCodes_7, null, -8194132267101360462L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The reply is cast to AxsBean; like getInfo and getTag, this method goes through the
     * BaseRemote Method.
     */
    public AxsBean getAxsBean() throws RemoteException {
        try {
            return ((AxsBean)ref.invoke(this, $method_getAxsBean_8, null, 547752196132102964L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneVisibleCommand's getCounter; the Integer reply is unboxed to int.
     */
    public int getCounter() throws RemoteException {
        try {
            return ((Integer)ref.invoke(this, $method_getCounter_9, null, 4933552067364489449L)).intValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Booleans are boxed with the shared Boolean.TRUE and Boolean.FALSE constants rather than new
     * instances. getEmptyTimeout(true, false) sends {TRUE, FALSE} in parameter order, and the Long
     * reply is unboxed.
     */
    public long getEmptyTimeout(boolean $param_boolean_1, boolean $param_boolean_2) throws RemoteException {
        try {
            return ((Long)ref.invoke(this, $method_getEmptyTimeout_10, new Object[] {
                                     $param_boolean_1 ? Boolean.TRUE : Boolean.FALSE, 
                                     $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE }, -5819121682705597728L)).longValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The reply is cast to Informations and returned, null included.
     */
    public Informations getInfo() throws RemoteException {
        try {
            return ((Informations)ref.invoke(this, $method_getInfo_11, null, -8464189190294696250L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The short is boxed into a Short. The reply is cast to Status[], so an array of any other
     * component type fails with ClassCastException.
     */
    public Status[] getLocalStatusArray(short $param_short_1) throws RemoteException {
        try {
            return ((Status[])ref.invoke(this, $method_getLocalStatusArray_12, new Object[] {new Short($param_short_1)}, 8372088995497164179L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * IZoneRemote call with no arguments; the Integer reply is unboxed to int.
     */
    public int getMaxUser() throws RemoteException {
        try {
            return ((Integer)ref.invoke(this, $method_getMaxUser_13, null, -4892970997306979586L)).intValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The single boolean is mapped to a shared Boolean constant, and the Long reply is unboxed.
     */
    public long getMaxUserTimeout(boolean $param_boolean_1) throws RemoteException {
        try {
            return ((Long)ref.invoke(this, $method_getMaxUserTimeout_14, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 6705566339903773942L)).longValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No arguments, so null is passed as the argument array; the Long reply is unboxed to long.
     */
    public long getMaxZoneStayTime() throws RemoteException {
        try {
            return ((Long)ref.invoke(this, $method_getMaxZoneStayTime_15, null, 761889865517339334L)).longValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Counterpart of getMaxUser on the same interface; the Integer reply is unboxed.
     */
    public int getMinUser() throws RemoteException {
        try {
            return ((Integer)ref.invoke(this, $method_getMinUser_16, null, -7029580893222890583L)).intValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Same argument handling as getMaxUserTimeout, but dispatched through its own Method and hash.
     */
    public long getMinUserTimeout(boolean $param_boolean_1) throws RemoteException {
        try {
            return ((Long)ref.invoke(this, $method_getMinUserTimeout_17, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 263804764953591171L)).longValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The only call routed through BaseCommand's Method; the reply is cast to Status.
     */
    public Status getStatus() throws RemoteException {
        try {
            return ((Status)ref.invoke(this, $method_getStatus_18, null, 1354475785114803452L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Returns the String reply from BaseRemote's getTag unchanged.
     */
    public String getTag() throws RemoteException {
        try {
            return ((String)ref.invoke(this, $method_getTag_19, null, -6771640186812865738L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The two longs are boxed in order, so getUnknown(1L, 2L) sends {Long 1, Long 2}. The long[]
     * reply is cast directly, since a primitive array is itself an Object.
     */
    public long[] getUnknown(long $param_long_1, long $param_long_2) throws RemoteException {
        try {
            return ((long[])ref.invoke(this, $method_getUnknown_20, new Object[] {new Long($param_long_1), new Long($param_long_2)}, -7439447947336498276L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The int[] reply is cast directly without any element conversion.
     */
    public int[] getUserIds() throws RemoteException {
        try {
            return ((int[])ref.invoke(this, $method_getUserIds_21, null, -4056731091415946644L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The int index is boxed into an Integer to match the Integer.TYPE lookup. If the server
     * returns an exported remote object, RMI delivers its stub, so calls on the resulting
     * IZoneRemote are themselves remote.
     */
    public IZoneRemote getZone(int $param_int_1) throws RemoteException {
        try {
            return ((IZoneRemote)ref.invoke(this, $method_getZone_22, new Object[] {new Integer($param_int_1)}, -4280186972682465829L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The Long reply is unboxed; as with other primitive returns, a null reply would throw
     * NullPointerException here.
     */
    public long getZoneModificationTime() throws RemoteException {
        try {
            return ((Long)ref.invoke(this, $method_getZoneModificationTime_23, null, 5036878635656356499L)).longValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The long argument is boxed into a Long and the Boolean reply is unboxed.
     */
    public boolean hasUnknown(long $param_long_1) throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_hasUnknown_24, new Object[] {new Long($param_long_1)}, 1806954872390789231L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * This no-argument overload goes through ZoneVisibleCommand, while incSize(long) below uses
     * IZoneRemote.
     */
    public boolean incSize() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_incSize_25, null, -4689514669517314574L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * incSize(10L) sends {Long 10} through the IZoneRemote Method and unboxes the Boolean reply.
     */
    public boolean incSize(long $param_long_1) throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_incSize_26, new Object[] {new Long($param_long_1)}, 2341372252387576422L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Dispatched through CeiBaseVisibleCommand's isAlarm Method.
     */
    public boolean isAlarm() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isAlarm_27, null, 5264157423731702558L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * First of the ControlGetter queries; isEmergency, isLock, isLockEntry, isLockExit, isOpen,
     * isOpenEntry, isOpenExit and isUserSelected use the same interface.
     */
    public boolean isBusy() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isBusy_28, null, 5062323111608159578L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Answered through IZoneRemote's Method; the Boolean reply is unboxed.
     */
    public boolean isCounterError() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isCounterError_29, null, 431678984342908268L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * BaseGetter query, which shares that interface with isMaintenance, isNormal and
     * isUnconfigured.
     */
    public boolean isDisabled() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isDisabled_30, null, 662154894340550194L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The IZoneRemote query paired with the setDisarmed(boolean) overload on the same interface.
     */
    public boolean isDisarmed() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isDisarmed_31, null, -1568384829907054115L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ControlGetter query; its setter counterpart setEmergency(boolean) is on ControlSetter.
     */
    public boolean isEmergency() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isEmergency_32, null, 4726664334286949447L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneVisibleCommand query; the matching setEmpty(boolean) is resolved on IZoneRemote instead.
     */
    public boolean isEmpty() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isEmpty_33, null, 9136275027625107786L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * First of the GateGetter queries, which also cover isExitNotPerformed, isForced, isNotClosed,
     * isNotSurveyed, isOutOfOrder and the transit queries.
     */
    public boolean isEntryNotPerformed() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isEntryNotPerformed_34, null, 3352363559175768959L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateGetter query; the matching setter is setExitNotPerformed on GateSetter.
     */
    public boolean isExitNotPerformed() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isExitNotPerformed_35, null, -3502848011626727867L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * First of the ZoneInputGetter queries, an interface that also provides verify.
     */
    public boolean isFailure() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isFailure_36, null, 3151396377877425584L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The only query on AlarmEmitter; the other AlarmEmitter Methods are acknowledge and the
     * notifier setters.
     */
    public boolean isFilterEnabled() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isFilterEnabled_37, null, -7019468812258583758L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateGetter query; setForced, its no-argument counterpart, is on CeiBaseVisibleCommand.
     */
    public boolean isForced() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isForced_38, null, 1787891135961957488L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * IZoneRemote query with no setter in this stub.
     */
    public boolean isImpossibleControl() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isImpossibleControl_39, null, -8557413074541557866L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ControlGetter query, paired with both setLock overloads below.
     */
    public boolean isLock() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isLock_40, null, 5496337631765037789L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ControlGetter query, paired with both setLockEntry overloads.
     */
    public boolean isLockEntry() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isLockEntry_41, null, 6072275605436883155L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ControlGetter query, paired with both setLockExit overloads.
     */
    public boolean isLockExit() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isLockExit_42, null, -2606443509882544931L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * BaseGetter query; setMaintenance(boolean) comes from BaseSetter.
     */
    public boolean isMaintenance() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isMaintenance_43, null, -5423629433026162316L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * IZoneRemote query, paired with setMaxNumPeople(boolean) on the same interface.
     */
    public boolean isMaxNumPeople() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isMaxNumPeople_44, null, 2646904096784822890L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * IZoneRemote query, paired with setMinNumPeople(boolean).
     */
    public boolean isMinNumPeople() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isMinNumPeople_45, null, 1201875823771584958L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * BaseGetter query, distinct from isNotNormal, which goes through ZoneVisibleCommand with its
     * own hash.
     */
    public boolean isNormal() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isNormal_46, null, -5795505098630528714L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateGetter query with no setter here.
     */
    public boolean isNotClosed() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isNotClosed_47, null, 5173397432886482481L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * A separate remote call on ZoneVisibleCommand, not computed locally from isNormal, so the two
     * can be answered independently by the server.
     */
    public boolean isNotNormal() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isNotNormal_48, null, 3270482344543435808L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateGetter query, paired with setNotSurveyed(boolean).
     */
    public boolean isNotSurveyed() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isNotSurveyed_49, null, 1418380567746250932L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The short is boxed into a Short, so isNotify((short) 3) sends {Short 3} through the
     * IZoneRemote Method.
     */
    public boolean isNotify(short $param_short_1) throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isNotify_50, new Object[] {new Short($param_short_1)}, -6956278009236303012L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ControlGetter query, paired with both setOpen overloads.
     */
    public boolean isOpen() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isOpen_51, null, 2284995025696174221L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ControlGetter query, paired with the setOpenEntry overloads and with openEntry on
     * GateVisibleCommand.
     */
    public boolean isOpenEntry() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isOpenEntry_52, null, 5360081376975093502L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ControlGetter query, paired with the setOpenExit overloads and with openExit.
     */
    public boolean isOpenExit() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isOpenExit_53, null, -6622323672347566174L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateGetter query with no setter here.
     */
    public boolean isOutOfOrder() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isOutOfOrder_54, null, 4466757516888663468L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputGetter query, related to setPartialDisable, resetPartialDisable and
     * notifyPartialDisable below.
     */
    public boolean isPartialDisable() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isPartialDisable_55, null, 3362619142920292979L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputGetter query, paired with setPreAlarm(boolean) on ZoneInputSetter.
     */
    public boolean isPreAlarm() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isPreAlarm_56, null, -8420379768494098141L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputGetter query, paired with setSensorAutoExcluded(boolean).
     */
    public boolean isSensorAutoExcluded() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isSensorAutoExcluded_57, null, -5681891919682474908L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputGetter query, paired with setSensorNormal(boolean).
     */
    public boolean isSensorNormal() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isSensorNormal_58, null, -3584156388265638573L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputGetter query, paired with setShortCutAlarm(boolean).
     */
    public boolean isShortCutAlarm() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isShortCutAlarm_59, null, -4572103356538498347L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputGetter query; its no-argument setter setTampering is on IZoneRemote.
     */
    public boolean isTampering() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isTampering_60, null, 6907000140382987229L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputGetter query; setTest() is on IZoneRemote while setTest(boolean) is on
     * ZoneInputSetter.
     */
    public boolean isTest() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isTest_61, null, -5902191643326064219L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateGetter query, paired with setTransitDenied(boolean) on GateSetter.
     */
    public boolean isTransitDenied() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isTransitDenied_62, null, -4169647845080270352L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateGetter query, paired with setTransitGranted(boolean).
     */
    public boolean isTransitGranted() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isTransitGranted_63, null, 4036561637639014542L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateGetter query, paired with the two setUncheckedTransit overloads.
     */
    public boolean isUncheckedTransit() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isUncheckedTransit_64, null, 6100777303665764319L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * BaseGetter query, paired with setUnconfigured(boolean) on BaseSetter.
     */
    public boolean isUnconfigured() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isUnconfigured_65, null, -8644401336018997099L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputGetter query with no argument, unlike hasUnknown(long) on IZoneRemote.
     */
    public boolean isUnknown() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isUnknown_66, null, -2332023469912709263L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The byte argument is boxed as a Byte to match the Byte.TYPE lookup.
     */
    public boolean isUserCounterEnabled(byte $param_int_1) throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isUserCounterEnabled_67, new Object[] {new Byte($param_int_1)}, -5248562771034906273L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ControlGetter query, paired with setUserSelected(boolean).
     */
    public boolean isUserSelected() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isUserSelected_68, null, -4205355130079591683L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputGetter query, paired with setZonePartialDisable(boolean).
     */
    public boolean isZonePartialDisable() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_isZonePartialDisable_69, null, -351022104776898129L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Void call on ZoneInputRemote; the boolean travels as a shared Boolean constant.
     */
    public void notifyDisabled(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_notifyDisabled_70, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 8808550643919860514L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Same shape as notifyDisabled but with its own Method and hash on ZoneInputRemote.
     */
    public void notifyPartialDisable(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_notifyPartialDisable_71, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -2652512981144117381L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The arguments are boxed in parameter order as Byte, Boolean and Short, so
     * notifyStatusChange((byte) 2, true, (short) 5) sends {Byte 2, TRUE, Short 5}.
     */
    public void notifyStatusChange(byte $param_int_1, boolean $param_boolean_2, short $param_short_3) throws RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_72, new Object[] {
                               new Byte($param_int_1), 
                               $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE, 
                               new Short($param_short_3) }, 654801846305397670L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The fourth argument is passed unchanged. It must be something RMI can marshal, since a
     * failure to marshal it surfaces as a RemoteException rather than reaching the server.
     */
    public void notifyStatusChange(byte $param_int_1, boolean $param_boolean_2, short $param_short_3, Object $param_Object_4) throws RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_73, new Object[] {
                               new Byte($param_int_1), 
                               $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE, 
                               new Short($param_short_3), $param_Object_4}, -8182346249501178920L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The Integer is placed into the array as is, so a null argument is sent as null, which the
     * primitive-typed methods cannot do.
     */
    public void openEntry(Integer $param_Integer_1) throws RemoteException {
        try {
            ref.invoke(this, $method_openEntry_74, new Object[] {$param_Integer_1}, 9075676031075828801L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateVisibleCommand call with no arguments and no result.
     */
    public void openEntryOneShot() throws RemoteException {
        try {
            ref.invoke(this, $method_openEntryOneShot_75, null, 5095474694717791155L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Same handling as openEntry: the Integer, null or not, goes into the array unboxed.
     */
    public void openExit(Integer $param_Integer_1) throws RemoteException {
        try {
            ref.invoke(this, $method_openExit_76, new Object[] {$param_Integer_1}, -8887731764894229040L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument GateVisibleCommand call; only an exception signals failure.
     */
    public void openExitOneShot() throws RemoteException {
        try {
            ref.invoke(this, $method_openExitOneShot_77, null, 8526964425205514712L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The reply is ignored; a normal return means the call completed, and any failure arrives as
     * RemoteException.
     */
    public void ping() throws RemoteException {
        try {
            ref.invoke(this, $method_ping_78, null, 5866401369815527589L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The int is boxed into an Integer and the boolean into a shared constant, so
     * processLocalCommand(4, false) sends {Integer 4, FALSE}.
     */
    public void processLocalCommand(int $param_int_1, boolean $param_boolean_2) throws RemoteException {
        try {
            ref.invoke(this, $method_processLocalCommand_79, new Object[] {
                               new Integer($param_int_1), 
                               $param_boolean_2 ? Boolean.TRUE : Boolean.FALSE }, 9156655100234944621L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument IZoneRemote call; the caller gets no result back.
     */
    public void refreshStatus() throws RemoteException {
        try {
            ref.invoke(this, $method_refreshStatus_80, null, -5981688549269076403L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputSetter call, separate from the two setPartialDisable overloads.
     */
    public void resetPartialDisable() throws RemoteException {
        try {
            ref.invoke(this, $method_resetPartialDisable_81, null, 4395851878282153499L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The only call through BaseDebugVisibleCommand; the Boolean reply is unboxed.
     */
    public boolean restartModule() throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_restartModule_82, null, -897252165574483717L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The seven arguments are packed in declaration order: references as given, int, short and
     * long boxed, and the boolean as a shared constant. For example, an int 9, a short 1 and a
     * long 0 become Integer 9, Short 1 and Long 0 in the second, third and sixth slots.
     */
    public void saveEvent(BaseBean $param_BaseBean_1, int $param_int_2, short $param_short_3, boolean $param_boolean_4, Object $param_Object_5, long $param_long_6, ExtDbType[] $param_arrayOf_ExtDbType_7) throws RemoteException {
        try {
            ref.invoke(this, $method_saveEvent_83, new Object[] {
                               $param_BaseBean_1, new Integer($param_int_2), 
                               new Short($param_short_3), 
                               $param_boolean_4 ? Boolean.TRUE : Boolean.FALSE, 
                               $param_Object_5, new Long($param_long_6), $param_arrayOf_ExtDbType_7 }, 1921718741641641349L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * CeiBaseVisibleCommand call with no arguments and no result.
     */
    public void sendRequestStatus() throws RemoteException {
        try {
            ref.invoke(this, $method_sendRequestStatus_84, null, -6672833850305724601L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The notifier is passed unchanged and the reply is cast back to AcknowledgeNotifier. If the
     * notifier is an exported remote object, RMI sends its stub so the server can call back into
     * it.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier $param_AcknowledgeNotifier_1) throws RemoteException {
        try {
            return ((AcknowledgeNotifier)ref.invoke(this, $method_setAcknowledgeNotifier_85, new Object[] {$param_AcknowledgeNotifier_1}, 748267450445004120L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputSetter call; the boolean becomes Boolean.TRUE or Boolean.FALSE.
     */
    public void setAlarm(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setAlarm_86, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -3408774242103746645L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument CeiBaseVisibleCommand call.
     */
    public void setArmed() throws RemoteException {
        try {
            ref.invoke(this, $method_setArmed_87, null, 3341177258367493013L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument CeiBaseVisibleCommand call, distinct from setDisabled(boolean) on BaseSetter.
     */
    public void setDisable() throws RemoteException {
        try {
            ref.invoke(this, $method_setDisable_88, null, 2720150999572243801L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * BaseSetter call taking a boolean; it has a different Method and hash from setDisable above.
     */
    public void setDisabled(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setDisabled_89, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * This no-argument overload goes through CeiBaseVisibleCommand.
     */
    public void setDisarmed() throws RemoteException {
        try {
            ref.invoke(this, $method_setDisarmed_90, null, -3202907345340003628L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * This boolean overload goes through IZoneRemote, so the two setDisarmed forms reach different
     * interface methods.
     */
    public void setDisarmed(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setDisarmed_91, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -306728916657229438L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument overload from GateStatusCommand.
     */
    public void setEmergency() throws RemoteException {
        try {
            ref.invoke(this, $method_setEmergency_92, null, -235183299827323840L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Boolean overload from ControlSetter.
     */
    public void setEmergency(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setEmergency_93, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 6777575266344934267L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * IZoneRemote call; the boolean is boxed to a shared constant.
     */
    public void setEmpty(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setEmpty_94, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -2623925204843208498L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument CeiBaseVisibleCommand call.
     */
    public void setEnable() throws RemoteException {
        try {
            ref.invoke(this, $method_setEnable_95, null, 6886396688206776936L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateSetter call with one boolean.
     */
    public void setEntryNotPerformed(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setEntryNotPerformed_96, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 5117614609326725453L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateSetter call with one boolean, paired with isExitNotPerformed.
     */
    public void setExitNotPerformed(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setExitNotPerformed_97, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -6863541308276482270L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument IZoneRemote call.
     */
    public void setFailure() throws RemoteException {
        try {
            ref.invoke(this, $method_setFailure_98, null, 1694743535113922531L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument CeiBaseVisibleCommand call.
     */
    public void setForced() throws RemoteException {
        try {
            ref.invoke(this, $method_setForced_99, null, 3075945622265324726L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneVisibleCommand call, counterpart of setInputEnabled.
     */
    public void setInputDisabled() throws RemoteException {
        try {
            ref.invoke(this, $method_setInputDisabled_100, null, 7723969886963327044L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneVisibleCommand call with no arguments.
     */
    public void setInputEnabled() throws RemoteException {
        try {
            ref.invoke(this, $method_setInputEnabled_101, null, -9171794416474307069L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument overload from GateStatusCommand.
     */
    public void setLock() throws RemoteException {
        try {
            ref.invoke(this, $method_setLock_102, null, 3766485892649175428L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Boolean overload from ControlSetter.
     */
    public void setLock(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setLock_103, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -8521539586147888790L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument overload from GateStatusCommand.
     */
    public void setLockEntry() throws RemoteException {
        try {
            ref.invoke(this, $method_setLockEntry_104, null, -927791403107436659L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Boolean overload from ControlSetter.
     */
    public void setLockEntry(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setLockEntry_105, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 3580085934430025022L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument overload from GateStatusCommand.
     */
    public void setLockExit() throws RemoteException {
        try {
            ref.invoke(this, $method_setLockExit_106, null, 3215028936236448011L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Boolean overload from ControlSetter.
     */
    public void setLockExit(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setLockExit_107, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 6174668099826880722L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * BaseSetter call with one boolean.
     */
    public void setMaintenance(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setMaintenance_108, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * IZoneRemote call with one boolean.
     */
    public void setMaxNumPeople(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setMaxNumPeople_109, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 7917852137430773259L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * IZoneRemote call with one boolean.
     */
    public void setMinNumPeople(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setMinNumPeople_110, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 3983287178113925501L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateStatusCommand call with no arguments.
     */
    public void setNormal() throws RemoteException {
        try {
            ref.invoke(this, $method_setNormal_111, null, 5406183078583716270L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateSetter call with one boolean.
     */
    public void setNotSurveyed(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setNotSurveyed_112, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 3296064036264831042L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument overload from GateStatusCommand.
     */
    public void setOpen() throws RemoteException {
        try {
            ref.invoke(this, $method_setOpen_113, null, 6644547041982435958L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Boolean overload from ControlSetter.
     */
    public void setOpen(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setOpen_114, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -1273300597899474370L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument overload from GateStatusCommand.
     */
    public void setOpenEntry() throws RemoteException {
        try {
            ref.invoke(this, $method_setOpenEntry_115, null, 4448790052926025870L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Boolean overload from ControlSetter.
     */
    public void setOpenEntry(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setOpenEntry_116, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -170648530794741672L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument overload from GateStatusCommand.
     */
    public void setOpenExit() throws RemoteException {
        try {
            ref.invoke(this, $method_setOpenExit_117, null, 7464269781975035762L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Boolean overload from ControlSetter.
     */
    public void setOpenExit(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setOpenExit_118, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -3504051517645292752L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneVisibleCommand call, one of four output calls with no arguments.
     */
    public void setOutputDisabled() throws RemoteException {
        try {
            ref.invoke(this, $method_setOutputDisabled_119, null, -8285686792151089788L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneVisibleCommand call with no arguments.
     */
    public void setOutputEnabled() throws RemoteException {
        try {
            ref.invoke(this, $method_setOutputEnabled_120, null, 8429495599741361432L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneVisibleCommand call with no arguments.
     */
    public void setOutputOff() throws RemoteException {
        try {
            ref.invoke(this, $method_setOutputOff_121, null, 1495185744988461120L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneVisibleCommand call with no arguments.
     */
    public void setOutputOn() throws RemoteException {
        try {
            ref.invoke(this, $method_setOutputOn_122, null, 7522450470706853557L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument ZoneInputSetter overload.
     */
    public void setPartialDisable() throws RemoteException {
        try {
            ref.invoke(this, $method_setPartialDisable_123, null, -732406804132467471L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Boolean ZoneInputSetter overload; both overloads share the interface but have separate
     * hashes.
     */
    public void setPartialDisable(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setPartialDisable_124, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -483128922271445625L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputSetter call with one boolean.
     */
    public void setPreAlarm(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setPreAlarm_125, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 9032262846602847081L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputSetter call with one boolean.
     */
    public void setSensorAutoExcluded(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setSensorAutoExcluded_126, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -5301411813118342687L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputSetter call with one boolean.
     */
    public void setSensorNormal(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setSensorNormal_127, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 8775713109141950141L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputSetter call with one boolean.
     */
    public void setShortCutAlarm(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setShortCutAlarm_128, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -7294490476699998180L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The int and long are boxed in order, so setSize(3, 1000L) sends {Integer 3, Long 1000}, and
     * the Boolean reply is unboxed.
     */
    public boolean setSize(int $param_int_1, long $param_long_2) throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_setSize_129, new Object[] {new Integer($param_int_1), new Long($param_long_2)}, -2519985474421169443L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument IZoneRemote call.
     */
    public void setTampering() throws RemoteException {
        try {
            ref.invoke(this, $method_setTampering_130, null, -4935078749856281096L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument overload from IZoneRemote.
     */
    public void setTest() throws RemoteException {
        try {
            ref.invoke(this, $method_setTest_131, null, -5016970370850302834L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Boolean overload from ZoneInputSetter.
     */
    public void setTest(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setTest_132, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -32472517185463328L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateSetter call with one boolean.
     */
    public void setTransitDenied(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setTransitDenied_133, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 4246407657036704873L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * GateSetter call with one boolean.
     */
    public void setTransitGranted(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setTransitGranted_134, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 5759790413875489491L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument overload from GateStatusCommand.
     */
    public void setUncheckedTransit() throws RemoteException {
        try {
            ref.invoke(this, $method_setUncheckedTransit_135, null, -7985033235280413280L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Boolean overload from GateSetter.
     */
    public void setUncheckedTransit(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setUncheckedTransit_136, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 4315642498798823481L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * BaseSetter call with one boolean.
     */
    public void setUnconfigured(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setUnconfigured_137, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * No-argument overload; it returns nothing.
     */
    public void setUnknown() throws RemoteException {
        try {
            ref.invoke(this, $method_setUnknown_138, null, -8039842656791277898L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Long overload: setUnknown(42L) sends {Long 42} and, unlike the no-argument form, returns the
     * unboxed Boolean reply.
     */
    public boolean setUnknown(long $param_long_1) throws RemoteException {
        try {
            return ((Boolean)ref.invoke(this, $method_setUnknown_139, new Object[] {new Long($param_long_1)}, -3152017266248496799L)).booleanValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ControlSetter call with one boolean.
     */
    public void setUserSelected(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setUserSelected_140, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -7032841237528048765L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputSetter call with one boolean.
     */
    public void setZonePartialDisable(boolean $param_boolean_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setZonePartialDisable_141, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, -2651391452990459430L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * The Integer is sent unboxed through ZoneVisibleCommand, unlike setSize, which takes
     * primitives on IZoneRemote.
     */
    public void setZoneSize(Integer $param_Integer_1) throws RemoteException {
        try {
            ref.invoke(this, $method_setZoneSize_142, new Object[] {$param_Integer_1}, 5352533018296877308L);
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * IZoneRemote call returning the unboxed Integer reply.
     */
    public int size() throws RemoteException {
        try {
            return ((Integer)ref.invoke(this, $method_size_143, null, 4495240443643581991L)).intValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Mirrors setAcknowledgeNotifier: the notifier is passed as is and the reply is cast to
     * AcknowledgeNotifier.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier $param_AcknowledgeNotifier_1) throws RemoteException {
        try {
            return ((AcknowledgeNotifier)ref.invoke(this, $method_unsetAcknowledgeNotifier_144, new Object[] {$param_AcknowledgeNotifier_1}, -6667698203507052596L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * ZoneInputGetter call; the Integer reply is unboxed to int.
     */
    public int verify() throws RemoteException {
        try {
            return ((Integer)ref.invoke(this, $method_verify_145, null, 2736972590126729651L)).intValue();
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Returns the reply as a raw Collection; element types are not checked here, so a mismatch
     * appears only when the caller reads the elements.
     */
    public Collection verifyFullInputStatus() throws RemoteException {
        try {
            return ((Collection)ref.invoke(this, $method_verifyFullInputStatus_146, null, 5716840213698743486L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * Boolean overload on the same interface, with its own Method and hash.
     */
    public Collection verifyFullInputStatus(boolean $param_boolean_1) throws RemoteException {
        try {
            return ((Collection)ref.invoke(this, $method_verifyFullInputStatus_147, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 5974486759722154434L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * This no-argument overload goes through ZoneVisibleCommand.
     */
    public Collection verifyInputStatus() throws RemoteException {
        try {
            return ((Collection)ref.invoke(this, $method_verifyInputStatus_148, null, -1274806282302124166L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
    
    /**
     * This boolean overload goes through IZoneRemote, so the two verifyInputStatus forms reach
     * different interface methods.
     */
    public Collection verifyInputStatus(boolean $param_boolean_1) throws RemoteException {
        try {
            return ((Collection)ref.invoke(this, $method_verifyInputStatus_149, new Object[] {$param_boolean_1 ? Boolean.TRUE : Boolean.FALSE}, 8976682888906177542L));
        } catch (RuntimeException x) {
            throw x;
        } catch (RemoteException x) {
            throw x;
        } catch (Exception x) {
            throw new UnexpectedException("undeclared checked exception", x);
        }
    }
}
