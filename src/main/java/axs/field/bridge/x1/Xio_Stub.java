/*
 * Client-side proxy that forwards calls on the device, alarm and gate interfaces it implements to
 * a remote object through the RemoteRef given to its constructor. A static initializer first
 * resolves one reflective Method per remote operation, loading each declaring interface or
 * parameter type by name through classForName and caching the Class in a static field so each is
 * loaded once. Each public interface method then packs its arguments into an Object array, boxing
 * primitives, and calls ref.invoke with the matching Method and a fixed per-method hash. It then
 * casts or unboxes the returned Object. RuntimeException and RemoteException pass through
 * unchanged, and any other checked exception comes back wrapped in UnexpectedException.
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
 * Stub class
 */

@SuppressWarnings("unchecked")
public final class Xio_Stub 
		extends RemoteStub 
		implements 
		XioDebugVisibleCommand, XioVisibleCommand, XioCommand, XioGetter, XioSetter, XioRemote,
		X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand,
		LegacyDeviceRemote,	
		LegacyDeviceDebugVisibleCommand,
		AlarmEmitter {
	/**
	 * Stream version of the serialized stub; a process that deserializes it needs a class with the
	 * same value, so changing it stops stubs from being exchanged with processes that still hold
	 * the old class.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * One reflective Method per remote operation, filled by the static initializer and handed to
	 * ref.invoke to name the target call; the numeric suffix keeps the names unique, which matters
	 * for the two overloads of acknowledge and of notifyStatusChange.
	 */
	private static Method $method_acknowledge_0;
	/**
	 * The short-parameter overload of acknowledge, resolved from FiltrableAlarmEmitter rather than
	 * from AlarmEmitter like $method_acknowledge_0.
	 */
	private static Method $method_acknowledge_1;
	private static Method $method_clearMemory_2;
	private static Method $method_collectData_3;
	private static Method $method_deleteLogs_4;
	private static Method $method_download_5;
	private static Method $method_dropDateTime_6;
	private static Method $method_firmwareUpdate_7;
	/**
	 * Resolved from BaseRemote with a single byte parameter; the remote side answers with a short
	 * alarm code.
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
	 * The two notifyStatusChange overloads differ only by a trailing Object parameter, so each
	 * needs its own Method and its own hash.
	 */
	private static Method $method_notifyStatusChange_38;
	private static Method $method_notifyStatusChange_39;
	private static Method $method_openEntryOneShot_40;
	private static Method $method_openExitOneShot_41;
	private static Method $method_pauseDataCollection_42;
	/**
	 * The only operation looked up on IProxy.
	 */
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
	 * Holds the seven-parameter saveEvent, the widest signature the stub forwards.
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
    /**
     * Class caches: each starts null and is set the first time the static initializer needs that
     * type, so later lookups in the same block reuse it instead of calling Class.forName again.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class x1DeviceDebugVisibleCommandClass;
    static Class ftDeviceVisibleCommandClass;
    static Class x1DeviceVisibleCommandClass;
    /**
     * Class of byte[], loaded by the array name "[B" because the lookup goes through Class.forName
     * with a string; shared by download and sendFile.
     */
    static Class byteArrayClass;
    static Class integerClass;
    static Class baseRemoteClass;
    static Class baseCommandClass;
    static Class legacyDeviceGetterClass;
    static Class legacyDeviceCommandClass;
    /**
     * Class of java.lang.Object, used for the untyped extra parameter of notifyStatusChange and
     * saveEvent.
     */
    static Class objectClass;
    static Class iProxyClass;
    static Class baseBeanClass;
    /**
     * Class of ExtDbType[], loaded through its array form "[Laxs.util.ExtDbType;" for the last
     * parameter of saveEvent.
     */
    static Class extDbTypeArrayClass;
    static Class stringClass;
    /**
     * Shared by the setAcknowledgeNotifier and unsetAcknowledgeNotifier lookups, so the notifier
     * interface is loaded only once.
     */
    static Class acknowledgeNotifierClass;
    static Class legacyDeviceVisibleCommandClass;
    static Class legacyDeviceDebugVisibleCommandClass;
    static Class baseGetterClass;
    static Class gateLogicVisibleCommandClass;
    static Class baseDebugVisibleCommandClass;
    static Class legacyDeviceSetterClass;
    static Class baseSetterClass;
	
    // Resolves the remote interface methods, loading each declaring interface lazily by name
    static {
    	// Any failed lookup ends the whole block: a missing method raises NoSuchMethodException,
    	// caught below, and a missing class raises NoClassDefFoundError from classForName, so one
    	// absent signature leaves the stub class unusable.
    	try {
    		// The empty Class array selects the acknowledge overload without parameters; the short
    		// overload is resolved separately next.
    		$method_acknowledge_0 = (alarmEmitterClass!=null?alarmEmitterClass:
    			(alarmEmitterClass=Xio_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))
    			).getMethod("acknowledge"
    					,new Class[]{
    					}
    	    );
    		// FiltrableAlarmEmitter is not among the interfaces the class lists, yet
    		// acknowledge(short) is looked up there; getMethod also finds public methods a type
    		// inherits, so that interface must declare or inherit this exact signature.
    		$method_acknowledge_1 = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:
    			(filtrableAlarmEmitterClass=Xio_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))
    			).getMethod("acknowledge"
    					,new Class[]{
    					short.class}
    	    );
    		// First use of x1DeviceDebugVisibleCommandClass loads the interface; the deleteLogs
    		// lookup just below finds the field set and skips Class.forName.
    		$method_clearMemory_2 = (x1DeviceDebugVisibleCommandClass!=null?x1DeviceDebugVisibleCommandClass:
    			(x1DeviceDebugVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))
    			).getMethod("clearMemory"
    					,new Class[]{
    					}
    	    );
    		// Loads FtDeviceVisibleCommand, reused later for the sendConfiguration lookup.
    		$method_collectData_3 = (ftDeviceVisibleCommandClass!=null?ftDeviceVisibleCommandClass:
    			(ftDeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.FtDeviceVisibleCommand"))
    			).getMethod("collectData"
    					,new Class[]{
    					}
    	    );
    		$method_deleteLogs_4 = (x1DeviceDebugVisibleCommandClass!=null?x1DeviceDebugVisibleCommandClass:
    			(x1DeviceDebugVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))
    			).getMethod("deleteLogs"
    					,new Class[]{
    					}
    	    );
    		// Parameter types must match the declared signature exactly; download takes byte[], so
    		// the byte array class is loaded here and reused by sendFile.
    		$method_download_5 = (x1DeviceVisibleCommandClass!=null?x1DeviceVisibleCommandClass:
    			(x1DeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))
    			).getMethod("download"
    					,new Class[]{
    					(byteArrayClass!=null?byteArrayClass:
    					(byteArrayClass=Xio_Stub.classForName("[B"))
    					)}
    	    );
    		$method_dropDateTime_6 = (legacyDeviceVisibleCommandClass!=null?legacyDeviceVisibleCommandClass:
    			(legacyDeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))
    			).getMethod("dropDateTime"
    					,new Class[]{
    					}
    	    );
    		// firmwareUpdate takes the wrapper Integer, not int, so the lookup uses the loaded
    		// Integer class instead of int.class; giving int.class would raise
    		// NoSuchMethodException and fail initialisation.
    		$method_firmwareUpdate_7 = (x1DeviceVisibleCommandClass!=null?x1DeviceVisibleCommandClass:
    			(x1DeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))
    			).getMethod("firmwareUpdate"
    					,new Class[]{
    					(integerClass!=null?integerClass:
    					(integerClass=Xio_Stub.classForName("java.lang.Integer"))
    					)}
    	    );
    		// Primitive parameter types come from class literals such as byte.class, which need no
    		// name lookup.
    		$method_getAlarmCodeFromStatusBit_8 = (baseRemoteClass!=null?baseRemoteClass:
    			(baseRemoteClass=Xio_Stub.classForName("axs.interfaces.remote.BaseRemote"))
    			).getMethod("getAlarmCodeFromStatusBit"
    					,new Class[]{
    					byte.class}
    	    );
    		$method_getAlarmCodes_9 = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:
    			(filtrableAlarmEmitterClass=Xio_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))
    			).getMethod("getAlarmCodes"
    					,new Class[]{
    					}
    	    );
    		$method_getAxsBean_10 = (baseRemoteClass!=null?baseRemoteClass:
    			(baseRemoteClass=Xio_Stub.classForName("axs.interfaces.remote.BaseRemote"))
    			).getMethod("getAxsBean"
    					,new Class[]{
    					}
    	    );
    		$method_getFwVersion_11 = (x1DeviceVisibleCommandClass!=null?x1DeviceVisibleCommandClass:
    			(x1DeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))
    			).getMethod("getFwVersion"
    					,new Class[]{
    					}
    	    );
    		$method_getHardwareInfo_12 = (x1DeviceVisibleCommandClass!=null?x1DeviceVisibleCommandClass:
    			(x1DeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))
    			).getMethod("getHardwareInfo"
    					,new Class[]{
    					}
    	    );
    		$method_getInfo_13 = (baseRemoteClass!=null?baseRemoteClass:
    			(baseRemoteClass=Xio_Stub.classForName("axs.interfaces.remote.BaseRemote"))
    			).getMethod("getInfo"
    					,new Class[]{
    					}
    	    );
    		$method_getProtocolTrace_14 = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:
    			(legacyDeviceDebugVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
    			).getMethod("getProtocolTrace"
    					,new Class[]{
    					}
    	    );
    		$method_getResolvedIpAddress_15 = (x1DeviceVisibleCommandClass!=null?x1DeviceVisibleCommandClass:
    			(x1DeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))
    			).getMethod("getResolvedIpAddress"
    					,new Class[]{
    					}
    	    );
    		// getStatus comes from BaseCommand, the only lookup on that interface.
    		$method_getStatus_16 = (baseCommandClass!=null?baseCommandClass:
    			(baseCommandClass=Xio_Stub.classForName("axs.interfaces.command.BaseCommand"))
    			).getMethod("getStatus"
    					,new Class[]{
    					}
    	    );
    		$method_getTag_17 = (baseRemoteClass!=null?baseRemoteClass:
    			(baseRemoteClass=Xio_Stub.classForName("axs.interfaces.remote.BaseRemote"))
    			).getMethod("getTag"
    					,new Class[]{
    					}
    	    );
    		$method_isBufferFull_18 = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:
    			(legacyDeviceGetterClass=Xio_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter"))
    			).getMethod("isBufferFull"
    					,new Class[]{
    					}
    	    );
    		$method_isBufferQuiteFull_19 = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:
    			(legacyDeviceGetterClass=Xio_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter"))
    			).getMethod("isBufferQuiteFull"
    					,new Class[]{
    					}
    	    );
    		$method_isCommunicationFailure_20 = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:
    			(legacyDeviceGetterClass=Xio_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter"))
    			).getMethod("isCommunicationFailure"
    					,new Class[]{
    					}
    	    );
    		$method_isDataCollectionAnomaly_21 = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:
    			(legacyDeviceGetterClass=Xio_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter"))
    			).getMethod("isDataCollectionAnomaly"
    					,new Class[]{
    					}
    	    );
    		$method_isDebug_22 = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:
    			(legacyDeviceGetterClass=Xio_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter"))
    			).getMethod("isDebug"
    					,new Class[]{
    					}
    	    );
    		$method_isDeepDebug_23 = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:
    			(legacyDeviceGetterClass=Xio_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter"))
    			).getMethod("isDeepDebug"
    					,new Class[]{
    					}
    	    );
    		// isDialup is resolved from LegacyDeviceCommand, not from the LegacyDeviceGetter used
    		// by the other legacy is-methods.
    		$method_isDialup_24 = (legacyDeviceCommandClass!=null?legacyDeviceCommandClass:
    			(legacyDeviceCommandClass=Xio_Stub.classForName("axs.interfaces.command.LegacyDeviceCommand"))
    			).getMethod("isDialup"
    					,new Class[]{
    					}
    	    );
    		// Loads BaseGetter, reused by isMaintenance, isNormal and isUnconfigured.
    		$method_isDisabled_25 = (baseGetterClass!=null?baseGetterClass:
    			(baseGetterClass=Xio_Stub.classForName("axs.interfaces.getter.BaseGetter"))
    			).getMethod("isDisabled"
    					,new Class[]{
    					}
    	    );
    		// isFilterEnabled is taken from AlarmEmitter, the interface that also supplies the
    		// zero-argument acknowledge and the notifier methods.
    		$method_isFilterEnabled_26 = (alarmEmitterClass!=null?alarmEmitterClass:
    			(alarmEmitterClass=Xio_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))
    			).getMethod("isFilterEnabled"
    					,new Class[]{
    					}
    	    );
    		$method_isHasTransactions_27 = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:
    			(legacyDeviceGetterClass=Xio_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter"))
    			).getMethod("isHasTransactions"
    					,new Class[]{
    					}
    	    );
    		$method_isMaintenance_28 = (baseGetterClass!=null?baseGetterClass:
    			(baseGetterClass=Xio_Stub.classForName("axs.interfaces.getter.BaseGetter"))
    			).getMethod("isMaintenance"
    					,new Class[]{
    					}
    	    );
    		$method_isNeedSyncTime_29 = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:
    			(legacyDeviceGetterClass=Xio_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter"))
    			).getMethod("isNeedSyncTime"
    					,new Class[]{
    					}
    	    );
    		$method_isNormal_30 = (baseGetterClass!=null?baseGetterClass:
    			(baseGetterClass=Xio_Stub.classForName("axs.interfaces.getter.BaseGetter"))
    			).getMethod("isNormal"
    					,new Class[]{
    					}
    	    );
    		$method_isPauseDataCollection_31 = (legacyDeviceGetterClass!=null?legacyDeviceGetterClass:
    			(legacyDeviceGetterClass=Xio_Stub.classForName("axs.interfaces.getter.LegacyDeviceGetter"))
    			).getMethod("isPauseDataCollection"
    					,new Class[]{
    					}
    	    );
    		$method_isProtocolDebug_32 = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:
    			(legacyDeviceDebugVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
    			).getMethod("isProtocolDebug"
    					,new Class[]{
    					}
    	    );
    		$method_isUnconfigured_33 = (baseGetterClass!=null?baseGetterClass:
    			(baseGetterClass=Xio_Stub.classForName("axs.interfaces.getter.BaseGetter"))
    			).getMethod("isUnconfigured"
    					,new Class[]{
    					}
    	    );
    		$method_logDump_34 = (x1DeviceVisibleCommandClass!=null?x1DeviceVisibleCommandClass:
    			(x1DeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))
    			).getMethod("logDump"
    					,new Class[]{
    					}
    	    );
    		$method_logDumpAndSaveEvent_35 = (x1DeviceDebugVisibleCommandClass!=null?x1DeviceDebugVisibleCommandClass:
    			(x1DeviceDebugVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))
    			).getMethod("logDumpAndSaveEvent"
    					,new Class[]{
    					}
    	    );
    		$method_memoryDump_36 = (x1DeviceVisibleCommandClass!=null?x1DeviceVisibleCommandClass:
    			(x1DeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))
    			).getMethod("memoryDump"
    					,new Class[]{
    					}
    	    );
    		$method_memoryDumpAndSaveEvent_37 = (x1DeviceDebugVisibleCommandClass!=null?x1DeviceDebugVisibleCommandClass:
    			(x1DeviceDebugVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))
    			).getMethod("memoryDumpAndSaveEvent"
    					,new Class[]{
    					}
    	    );
    		// The Class entries must follow the declared parameter order byte, boolean, short;
    		// swapping two would name a different or absent method.
    		$method_notifyStatusChange_38 = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:
    			(filtrableAlarmEmitterClass=Xio_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))
    			).getMethod("notifyStatusChange"
    					,new Class[]{
    					byte.class,
    					boolean.class,
    					short.class}
    	    );
    		// Same leading types as the previous lookup plus Object, which selects the
    		// four-parameter overload.
    		$method_notifyStatusChange_39 = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:
    			(filtrableAlarmEmitterClass=Xio_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))
    			).getMethod("notifyStatusChange"
    					,new Class[]{
    					byte.class,
    					boolean.class,
    					short.class,
    					(objectClass!=null?objectClass:
    					(objectClass=Xio_Stub.classForName("java.lang.Object"))
    					)}
    	    );
    		// Loads GateLogicVisibleCommand, reused for openExitOneShot, setEmergency, setLock and
    		// setOpen.
    		$method_openEntryOneShot_40 = (gateLogicVisibleCommandClass!=null?gateLogicVisibleCommandClass:
    			(gateLogicVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.GateLogicVisibleCommand"))
    			).getMethod("openEntryOneShot"
    					,new Class[]{
    					}
    	    );
    		$method_openExitOneShot_41 = (gateLogicVisibleCommandClass!=null?gateLogicVisibleCommandClass:
    			(gateLogicVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.GateLogicVisibleCommand"))
    			).getMethod("openExitOneShot"
    					,new Class[]{
    					}
    	    );
    		$method_pauseDataCollection_42 = (legacyDeviceVisibleCommandClass!=null?legacyDeviceVisibleCommandClass:
    			(legacyDeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))
    			).getMethod("pauseDataCollection"
    					,new Class[]{
    					}
    	    );
    		// ping is resolved from IProxy with no parameters.
    		$method_ping_43 = (iProxyClass!=null?iProxyClass:
    			(iProxyClass=Xio_Stub.classForName("axs.interfaces.remote.IProxy"))
    			).getMethod("ping"
    					,new Class[]{
    					}
    	    );
    		$method_reboot_44 = (x1DeviceVisibleCommandClass!=null?x1DeviceVisibleCommandClass:
    			(x1DeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))
    			).getMethod("reboot"
    					,new Class[]{
    					}
    	    );
    		$method_recover_45 = (x1DeviceVisibleCommandClass!=null?x1DeviceVisibleCommandClass:
    			(x1DeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))
    			).getMethod("recover"
    					,new Class[]{
    					}
    	    );
    		$method_resetDebug_46 = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:
    			(legacyDeviceDebugVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
    			).getMethod("resetDebug"
    					,new Class[]{
    					}
    	    );
    		$method_resetDeepDebug_47 = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:
    			(legacyDeviceDebugVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
    			).getMethod("resetDeepDebug"
    					,new Class[]{
    					}
    	    );
    		$method_resetProtocolDebug_48 = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:
    			(legacyDeviceDebugVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
    			).getMethod("resetProtocolDebug"
    					,new Class[]{
    					}
    	    );
    		$method_resetTables_49 = (x1DeviceVisibleCommandClass!=null?x1DeviceVisibleCommandClass:
    			(x1DeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))
    			).getMethod("resetTables"
    					,new Class[]{
    					}
    	    );
    		$method_restartDataCollection_50 = (legacyDeviceVisibleCommandClass!=null?legacyDeviceVisibleCommandClass:
    			(legacyDeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))
    			).getMethod("restartDataCollection"
    					,new Class[]{
    					}
    	    );
    		$method_restartModule_51 = (baseDebugVisibleCommandClass!=null?baseDebugVisibleCommandClass:
    			(baseDebugVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.BaseDebugVisibleCommand"))
    			).getMethod("restartModule"
    					,new Class[]{
    					}
    	    );
    		// saveEvent has seven parameters; the array lists them in declaration order, mixing
    		// loaded classes (BaseBean, Object, ExtDbType[]) with primitive literals (int, short,
    		// boolean, long).
    		$method_saveEvent_52 = (filtrableAlarmEmitterClass!=null?filtrableAlarmEmitterClass:
    			(filtrableAlarmEmitterClass=Xio_Stub.classForName("axs.interfaces.remote.FiltrableAlarmEmitter"))
    			).getMethod("saveEvent"
    					,new Class[]{
    					(baseBeanClass!=null?baseBeanClass:
    					(baseBeanClass=Xio_Stub.classForName("axs.object.beans.BaseBean"))
    					),
    					int.class,
    					short.class,
    					boolean.class,
    					(objectClass!=null?objectClass:
    					(objectClass=Xio_Stub.classForName("java.lang.Object"))
    					),
    					long.class,
    					(extDbTypeArrayClass!=null?extDbTypeArrayClass:
    					(extDbTypeArrayClass=Xio_Stub.classForName("[Laxs.util.ExtDbType;"))
    					)}
    	    );
    		$method_sendConfiguration_53 = (ftDeviceVisibleCommandClass!=null?ftDeviceVisibleCommandClass:
    			(ftDeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.FtDeviceVisibleCommand"))
    			).getMethod("sendConfiguration"
    					,new Class[]{
    					}
    	    );
    		$method_sendFile_54 = (x1DeviceVisibleCommandClass!=null?x1DeviceVisibleCommandClass:
    			(x1DeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))
    			).getMethod("sendFile"
    					,new Class[]{
    					(stringClass!=null?stringClass:
    					(stringClass=Xio_Stub.classForName("java.lang.String"))
    					),
    					(byteArrayClass!=null?byteArrayClass:
    					(byteArrayClass=Xio_Stub.classForName("[B"))
    					)}
    	    );
    		// Both notifier lookups take the AcknowledgeNotifier type; whichever runs first loads
    		// it into acknowledgeNotifierClass.
    		$method_setAcknowledgeNotifier_55 = (alarmEmitterClass!=null?alarmEmitterClass:
    			(alarmEmitterClass=Xio_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))
    			).getMethod("setAcknowledgeNotifier"
    					,new Class[]{
    					(acknowledgeNotifierClass!=null?acknowledgeNotifierClass:
    					(acknowledgeNotifierClass=Xio_Stub.classForName("axs.interfaces.remote.AcknowledgeNotifier"))
    					)}
    	    );
    		// Loads LegacyDeviceSetter; each setter looked up on it takes one boolean.
    		$method_setBufferFull_56 = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:
    			(legacyDeviceSetterClass=Xio_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter"))
    			).getMethod("setBufferFull"
    					,new Class[]{
    					boolean.class}
    	    );
    		$method_setBufferQuiteFull_57 = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:
    			(legacyDeviceSetterClass=Xio_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter"))
    			).getMethod("setBufferQuiteFull"
    					,new Class[]{
    					boolean.class}
    	    );
    		$method_setCommunicationFailure_58 = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:
    			(legacyDeviceSetterClass=Xio_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter"))
    			).getMethod("setCommunicationFailure"
    					,new Class[]{
    					boolean.class}
    	    );
    		$method_setDataCollectionAnomaly_59 = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:
    			(legacyDeviceSetterClass=Xio_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter"))
    			).getMethod("setDataCollectionAnomaly"
    					,new Class[]{
    					boolean.class}
    	    );
    		$method_setDebug_60 = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:
    			(legacyDeviceSetterClass=Xio_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter"))
    			).getMethod("setDebug"
    					,new Class[]{
    					boolean.class}
    	    );
    		$method_setDeepDebug_61 = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:
    			(legacyDeviceSetterClass=Xio_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter"))
    			).getMethod("setDeepDebug"
    					,new Class[]{
    					boolean.class}
    	    );
    		$method_setDisabled_62 = (baseSetterClass!=null?baseSetterClass:
    			(baseSetterClass=Xio_Stub.classForName("axs.interfaces.setter.BaseSetter"))
    			).getMethod("setDisabled"
    					,new Class[]{
    					boolean.class}
    	    );
    		// setEmergency, setLock and setOpen take no argument, unlike the boolean setters on
    		// BaseSetter and LegacyDeviceSetter.
    		$method_setEmergency_63 = (gateLogicVisibleCommandClass!=null?gateLogicVisibleCommandClass:
    			(gateLogicVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.GateLogicVisibleCommand"))
    			).getMethod("setEmergency"
    					,new Class[]{
    					}
    	    );
    		$method_setGateControlOff_64 = (x1DeviceVisibleCommandClass!=null?x1DeviceVisibleCommandClass:
    			(x1DeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.X1DeviceVisibleCommand"))
    			).getMethod("setGateControlOff"
    					,new Class[]{
    					}
    	    );
    		$method_setHasTransactions_65 = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:
    			(legacyDeviceSetterClass=Xio_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter"))
    			).getMethod("setHasTransactions"
    					,new Class[]{
    					boolean.class}
    	    );
    		$method_setLock_66 = (gateLogicVisibleCommandClass!=null?gateLogicVisibleCommandClass:
    			(gateLogicVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.GateLogicVisibleCommand"))
    			).getMethod("setLock"
    					,new Class[]{
    					}
    	    );
    		$method_setMaintenance_67 = (baseSetterClass!=null?baseSetterClass:
    			(baseSetterClass=Xio_Stub.classForName("axs.interfaces.setter.BaseSetter"))
    			).getMethod("setMaintenance"
    					,new Class[]{
    					boolean.class}
    	    );
    		$method_setNeedSyncTime_68 = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:
    			(legacyDeviceSetterClass=Xio_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter"))
    			).getMethod("setNeedSyncTime"
    					,new Class[]{
    					boolean.class}
    	    );
    		// setNormal is the one BaseSetter lookup without a boolean parameter.
    		$method_setNormal_69 = (baseSetterClass!=null?baseSetterClass:
    			(baseSetterClass=Xio_Stub.classForName("axs.interfaces.setter.BaseSetter"))
    			).getMethod("setNormal"
    					,new Class[]{
    					}
    	    );
    		$method_setOpen_70 = (gateLogicVisibleCommandClass!=null?gateLogicVisibleCommandClass:
    			(gateLogicVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.GateLogicVisibleCommand"))
    			).getMethod("setOpen"
    					,new Class[]{
    					}
    	    );
    		$method_setPauseDataCollection_71 = (legacyDeviceSetterClass!=null?legacyDeviceSetterClass:
    			(legacyDeviceSetterClass=Xio_Stub.classForName("axs.interfaces.setter.LegacyDeviceSetter"))
    			).getMethod("setPauseDataCollection"
    					,new Class[]{
    					boolean.class}
    	    );
    		// setProtocolDebug takes no argument, while setDebug and setDeepDebug on
    		// LegacyDeviceSetter take a boolean.
    		$method_setProtocolDebug_72 = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:
    			(legacyDeviceDebugVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
    			).getMethod("setProtocolDebug"
    					,new Class[]{
    					}
    	    );
    		$method_setUnconfigured_73 = (baseSetterClass!=null?baseSetterClass:
    			(baseSetterClass=Xio_Stub.classForName("axs.interfaces.setter.BaseSetter"))
    			).getMethod("setUnconfigured"
    					,new Class[]{
    					boolean.class}
    	    );
    		$method_startDebug_74 = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:
    			(legacyDeviceDebugVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
    			).getMethod("startDebug"
    					,new Class[]{
    					}
    	    );
    		$method_startDeepDebug_75 = (legacyDeviceDebugVisibleCommandClass!=null?legacyDeviceDebugVisibleCommandClass:
    			(legacyDeviceDebugVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))
    			).getMethod("startDeepDebug"
    					,new Class[]{
    					}
    	    );
    		$method_syncDateTime_76 = (legacyDeviceVisibleCommandClass!=null?legacyDeviceVisibleCommandClass:
    			(legacyDeviceVisibleCommandClass=Xio_Stub.classForName("axs.interfaces.visible.LegacyDeviceVisibleCommand"))
    			).getMethod("syncDateTime"
    					,new Class[]{
    					}
    	    );
    		// Last lookup; when it returns, all 78 Method fields are set.
    		$method_unsetAcknowledgeNotifier_77 = (alarmEmitterClass!=null?alarmEmitterClass:
    			(alarmEmitterClass=Xio_Stub.classForName("axs.interfaces.remote.AlarmEmitter"))
    			).getMethod("unsetAcknowledgeNotifier"
    					,new Class[]{
    					(acknowledgeNotifierClass!=null?acknowledgeNotifierClass:
    					(acknowledgeNotifierClass=Xio_Stub.classForName("axs.interfaces.remote.AcknowledgeNotifier"))
    					)}
    	    );
    		} catch (NoSuchMethodException e) {
    	    // NoSuchMethodError is an Error, so it escapes the static initializer and class
    	    // initialisation fails; the JVM then refuses later uses of Xio_Stub.
    	    throw new NoSuchMethodError(
    			"stub class initialization failed");
    	}
    }

    /**
     * The reference passed here carries each remote call; the stub keeps no other instance state,
     * so its behaviour depends only on ref and the static Method table.
     */
    public Xio_Stub(RemoteRef ref) {
		super(ref);
    }

    /**
     * Has no parameters, so null is passed for the argument array; the remote answer is expected
     * as an Integer and unboxed.
     */
    public int acknowledge() throws RemoteException {
		// Catch order: RuntimeException and RemoteException are rethrown as they are, and only the
		// remaining checked exceptions, which RemoteRef.invoke may throw but this method cannot
		// declare, reach the wrapping handler.
		try {
		    // The long argument is the per-method hash RemoteRef.invoke sends to select the
		    // operation remotely; each method here has its own value, and it has to agree with the
		    // receiving side.
		    Object result =
				ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
			// A null result makes intValue throw NullPointerException, and a result of another
			// type throws ClassCastException; both are RuntimeExceptions and leave through the
			// first handler unchanged.
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    // UnexpectedException is itself a RemoteException, so wrapping keeps the method within
		    // its throws clause while keeping the original as the cause.
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * The object array cannot hold a primitive, so the code is boxed; for example alarmCode 12
     * travels as a one-element array holding Short 12 and the Integer answer is unboxed.
     */
    public int acknowledge(short alarmCode) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_acknowledge_1, new Object[]{new Short(alarmCode )}, 7339895743229313096L);
			return ((Integer) result).intValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Class.forName throws the checked ClassNotFoundException, which a static initializer may not
     * let escape; rethrowing it as NoClassDefFoundError with the same message makes a missing
     * interface an Error there.
     */
    static Class classForName(String $name) {
		try {
		    return Class.forName($name);
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(
				e.getMessage());
		} 
    } 

    /**
     * Void call: the returned Object is ignored, so a normal return only means invoke completed
     * without throwing.
     */
    public void clearMemory() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Forwards through the Method resolved from FtDeviceVisibleCommand; nothing is returned to the
     * caller.
     */
    public void collectData() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * The remote Boolean is unboxed; a null answer ends in NullPointerException.
     */
    public boolean deleteLogs() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_deleteLogs_4, null, -2559536453074924024L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * The byte array goes over as the only element of the argument array; a null data is passed on
     * as a null element.
     */
    public boolean download(byte[] data) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_download_5, new Object[]{data}, 7068554930471579152L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * No arguments and no result, so the call only reports failure through an exception.
     */
    public void dropDateTime() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_dropDateTime_6, null, -4052373428683514153L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * version is already an Integer object, so it goes into the array unchanged and may be null,
     * unlike primitive parameters, which are boxed first.
     */
    public boolean firmwareUpdate(java.lang.Integer version) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_firmwareUpdate_7, new Object[]{version}, -4922211662719693883L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * The byte is boxed in a new Byte and the answer must be a Short; for example statusBit 3
     * travels as Byte 3 and the Short reply is returned through shortValue.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new Object[]{new Byte(statusBit )}, 9053204085992152602L);
			return ((Short) result).shortValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Only a cast, no unboxing, so a null remote answer reaches the caller as null instead of
     * throwing.
     */
    public AlarmCode[] getAlarmCodes() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L);
			return (axs.db.types.AlarmCode[]) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Returns whatever AxsBean the remote side sends; null passes through and a different type
     * throws ClassCastException.
     */
    public AxsBean getAxsBean() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
			return (AxsBean) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Cast to String; no conversion takes place, so a non-String reply throws ClassCastException.
     */
    public String getFwVersion() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_getFwVersion_11, null, 5830269295110855721L);
			return (String) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Same pattern as getFwVersion, through its own Method and hash.
     */
    public String getHardwareInfo() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L);
			return (String) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * The Informations result is cast directly; a null reply is returned as null.
     */
    public Informations getInfo() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L);
			return (Informations) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Returns the remote LogEntrySet as received, with null allowed.
     */
    public LogEntrySet getProtocolTrace() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_getProtocolTrace_14, null, 8781530386347786184L);
			return (LogEntrySet) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Forwards through the Method resolved from X1DeviceVisibleCommand and casts the reply to
     * String.
     */
    public String getResolvedIpAddress() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_getResolvedIpAddress_15, null, -3899613799632903998L);
			return (String) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * getStatus is resolved from BaseCommand; the reply is cast to Status with null passed
     * through.
     */
    public Status getStatus() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_getStatus_16, null, 1354475785114803452L);
			return (Status) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * getTag comes from BaseRemote, like getInfo and getAxsBean; the String reply is cast, not
     * converted.
     */
    public String getTag() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_getTag_17, null, -6771640186812865738L);
			return (String) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Boolean getters such as this one unbox the reply, so a null answer throws
     * NullPointerException rather than reading as false.
     */
    public boolean isBufferFull() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isBufferFull_18, null, -6700092528785445397L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Separate remote operation from isBufferFull with its own hash; the two flags are read in two
     * round trips.
     */
    public boolean isBufferQuiteFull() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isBufferQuiteFull_19, null, 8145667522916553846L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Reads the flag through LegacyDeviceGetter; setCommunicationFailure writes it through
     * LegacyDeviceSetter.
     */
    public boolean isCommunicationFailure() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isCommunicationFailure_20, null, 5022468809669797327L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Unboxes the remote Boolean.
     */
    public boolean isDataCollectionAnomaly() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isDataCollectionAnomaly_21, null, 8785701690958665726L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Debug flag read; the debug state can also change through setDebug, startDebug and
     * resetDebug.
     */
    public boolean isDebug() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isDebug_22, null, -207604931764522218L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Deep-debug flag read, paired with setDeepDebug, startDeepDebug and resetDeepDebug.
     */
    public boolean isDeepDebug() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isDeepDebug_23, null, -8056675390306621628L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Resolved from LegacyDeviceCommand rather than a getter interface; otherwise the same
     * unboxing pattern.
     */
    public boolean isDialup() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isDialup_24, null, -1146283316744726442L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * BaseGetter flag, paired with setDisabled on BaseSetter.
     */
    public boolean isDisabled() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isDisabled_25, null, 662154894340550194L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Resolved from AlarmEmitter; the reply is unboxed.
     */
    public boolean isFilterEnabled() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isFilterEnabled_26, null, -7019468812258583758L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Paired with setHasTransactions; each read is a separate remote call.
     */
    public boolean isHasTransactions() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isHasTransactions_27, null, 8406269329932492963L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * BaseGetter flag written by setMaintenance.
     */
    public boolean isMaintenance() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isMaintenance_28, null, -5423629433026162316L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Flag written by setNeedSyncTime.
     */
    public boolean isNeedSyncTime() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isNeedSyncTime_29, null, 7823906646358485396L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * BaseGetter flag; the matching setter setNormal takes no argument.
     */
    public boolean isNormal() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isNormal_30, null, -5795505098630528714L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Flag written by setPauseDataCollection.
     */
    public boolean isPauseDataCollection() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isPauseDataCollection_31, null, 8644232901923586384L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Protocol-debug flag, paired with setProtocolDebug and resetProtocolDebug, which take no
     * argument.
     */
    public boolean isProtocolDebug() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isProtocolDebug_32, null, -3246197451880386495L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * BaseGetter flag written by setUnconfigured.
     */
    public boolean isUnconfigured() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_isUnconfigured_33, null, -8644401336018997099L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Returns the remote String as is.
     */
    public String logDump() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_logDump_34, null, -4959397351211789564L);
			return (String) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Resolved from X1DeviceDebugVisibleCommand, unlike logDump, which comes from
     * X1DeviceVisibleCommand.
     */
    public String logDumpAndSaveEvent() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_logDumpAndSaveEvent_35, null, 279114652891327184L);
			return (String) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Same pattern as logDump, through its own Method and hash.
     */
    public String memoryDump() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_memoryDump_36, null, -6231147131140769837L);
			return (String) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Debug-interface variant of memoryDump; the reply is cast to String.
     */
    public String memoryDumpAndSaveEvent() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_memoryDumpAndSaveEvent_37, null, 1716094578893567864L);
			return (String) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Three primitives are boxed: byte to Byte, short to Short, and the boolean to the shared
     * Boolean.TRUE or FALSE constant, in the order byte, boolean, short the Method expects.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_notifyStatusChange_38, new Object[]{new Byte(statusBit ), active?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE, new Short(alarmCode )}, 654801846305397670L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Same boxing as the three-argument overload; extra is placed in the array unchanged as the
     * fourth element and may be null.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object extra) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_notifyStatusChange_39, new Object[]{new Byte(statusBit ), active?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE, new Short(alarmCode ), extra}, -8182346249501178920L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * No arguments, no result; the operation is resolved from GateLogicVisibleCommand.
     */
    public void openEntryOneShot() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_openEntryOneShot_40, null, 5095474694717791155L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Counterpart of openEntryOneShot with its own Method and hash.
     */
    public void openExitOneShot() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_openExitOneShot_41, null, 8526964425205514712L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Void call through LegacyDeviceVisibleCommand; restartDataCollection is a separate operation.
     */
    public void pauseDataCollection() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_pauseDataCollection_42, null, 5660685755478428493L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Returns normally only when invoke completes; any failure surfaces as RemoteException or a
     * RuntimeException.
     */
    public void ping() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_ping_43, null, 5866401369815527589L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Void remote call; the returned Object is discarded.
     */
    public void reboot() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_reboot_44, null, -1478250872250398502L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Unlike reboot, this one returns the remote Boolean, unboxed.
     */
    public boolean recover() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_recover_45, null, -9019538225554863507L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Void call with no arguments.
     */
    public void resetDebug() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_resetDebug_46, null, 3698627088023274695L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Void call through LegacyDeviceDebugVisibleCommand.
     */
    public void resetDeepDebug() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_resetDeepDebug_47, null, -8217067694775415664L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Void call; its effect is read back through isProtocolDebug.
     */
    public void resetProtocolDebug() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_resetProtocolDebug_48, null, 3399808332465728207L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Void call through X1DeviceVisibleCommand.
     */
    public void resetTables() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_resetTables_49, null, -833661469938078906L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Void call; its effect is read back through isPauseDataCollection.
     */
    public void restartDataCollection() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_restartDataCollection_50, null, 7595294327369758154L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Resolved from BaseDebugVisibleCommand; returns the unboxed remote Boolean.
     */
    public boolean restartModule() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_restartModule_51, null, -897252165574483717L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Builds a seven-element array in parameter order; for example eventType 4, alarmCode 7,
     * active true and timestamp 1000 travel as Integer 4, Short 7, Boolean.TRUE and Long 1000,
     * while bean, extra and types go in unchanged.
     */
    public void saveEvent(BaseBean bean, int eventType, short alarmCode, boolean active, Object extra, long timestamp, ExtDbType[] types) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_saveEvent_52, new Object[]{bean, new Integer(eventType ), new Short(alarmCode ), active?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE, extra, new Long(timestamp ), types}, 1921718741641641349L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Void call through FtDeviceVisibleCommand.
     */
    public void sendConfiguration() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_sendConfiguration_53, null, -143963778381659584L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * fileName and data are placed in the array in that order, matching the String, byte[]
     * signature looked up for sendFile.
     */
    public boolean sendFile(String fileName, byte[] data) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_sendFile_54, new Object[]{fileName, data}, -1823951189111146633L);
			return ((Boolean) result).booleanValue();
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * The notifier is passed as an object argument and the reply is cast back to
     * AcknowledgeNotifier, with null passed through.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setAcknowledgeNotifier_55, new Object[]{notifier}, 748267450445004120L);
			return (AcknowledgeNotifier) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * The boolean maps to the shared Boolean.TRUE or FALSE constant instead of a new object; the
     * remaining one-boolean setters follow the same pattern.
     */
    public void setBufferFull(boolean value) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setBufferFull_56, new Object[]{value?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE}, -7810858209616239759L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * One-element array holding the boxed flag.
     */
    public void setBufferQuiteFull(boolean value) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setBufferQuiteFull_57, new Object[]{value?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE}, -4137511305193691163L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Writes the flag read by isCommunicationFailure.
     */
    public void setCommunicationFailure(boolean value) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setCommunicationFailure_58, new Object[]{value?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE}, -6409511070073162237L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Writes the flag read by isDataCollectionAnomaly.
     */
    public void setDataCollectionAnomaly(boolean value) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setDataCollectionAnomaly_59, new Object[]{value?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE}, 7465585308054717827L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Boolean setter through LegacyDeviceSetter; not the same operation as startDebug or
     * resetDebug.
     */
    public void setDebug(boolean value) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setDebug_60, new Object[]{value?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE}, -3195502464907809318L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Boolean setter for the deep-debug flag.
     */
    public void setDeepDebug(boolean value) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setDeepDebug_61, new Object[]{value?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE}, 3155033075749280331L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * BaseSetter call with one boxed boolean.
     */
    public void setDisabled(boolean value) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setDisabled_62, new Object[]{value?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE}, 8444281786628153408L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * No argument is sent; the operation comes from GateLogicVisibleCommand.
     */
    public void setEmergency() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setEmergency_63, null, -235183299827323840L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Void call with no arguments through X1DeviceVisibleCommand.
     */
    public void setGateControlOff() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setGateControlOff_64, null, -6597168771558758519L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Writes the flag read by isHasTransactions.
     */
    public void setHasTransactions(boolean value) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setHasTransactions_65, new Object[]{value?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE}, 6205735105465483007L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Gate command without arguments.
     */
    public void setLock() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setLock_66, null, 3766485892649175428L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * BaseSetter call; the value is read back through isMaintenance.
     */
    public void setMaintenance(boolean value) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setMaintenance_67, new Object[]{value?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE}, 3232266083931455214L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Writes the flag read by isNeedSyncTime.
     */
    public void setNeedSyncTime(boolean value) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setNeedSyncTime_68, new Object[]{value?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE}, -1732916602128645335L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Unlike the other BaseSetter calls, it sends no argument, so null is passed for the array.
     */
    public void setNormal() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setNormal_69, null, 5406183078583716270L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Gate command without arguments.
     */
    public void setOpen() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setOpen_70, null, 6644547041982435958L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Writes the flag read by isPauseDataCollection.
     */
    public void setPauseDataCollection(boolean value) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setPauseDataCollection_71, new Object[]{value?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE}, -5885302402541420639L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * No argument, unlike setDebug and setDeepDebug.
     */
    public void setProtocolDebug() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setProtocolDebug_72, null, 174425988617222904L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * BaseSetter call with one boxed boolean.
     */
    public void setUnconfigured(boolean value) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_setUnconfigured_73, new Object[]{value?java.lang.Boolean.TRUE:java.lang.Boolean.FALSE}, -2129857246010464879L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Void debug command with no arguments.
     */
    public void startDebug() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_startDebug_74, null, -5692306375875659956L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Void debug command through LegacyDeviceDebugVisibleCommand.
     */
    public void startDeepDebug() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_startDeepDebug_75, null, -437370711424317472L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Void call through LegacyDeviceVisibleCommand.
     */
    public void syncDateTime() throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_syncDateTime_76, null, 723087487344099435L);
		    return;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 

    /**
     * Mirrors setAcknowledgeNotifier: the notifier goes as the only argument and the reply is cast
     * to AcknowledgeNotifier.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		try {
		    Object result =
				ref.invoke(this, $method_unsetAcknowledgeNotifier_77, new Object[]{notifier}, -6667698203507052596L);
			return (AcknowledgeNotifier) result;
		} catch (RuntimeException e) {
		    throw e;
		} catch (RemoteException e) {
		    throw e;
		} catch (Exception e) {
		    throw new UnexpectedException("undeclared checked exception", e);
		} 
    } 
}
