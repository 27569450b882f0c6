/*
 * Acts as the client-side Java RMI proxy for a remote device object. Each public method puts its
 * arguments into an Object array, passes that array, a cached java.lang.reflect.Method and a fixed
 * long hash to the RemoteRef inherited from RemoteStub, and unpacks the reply. The static
 * initializer has to finish first, because it resolves all 78 Method fields from the interfaces
 * that declare them. Those fields and the ref given to the constructor are the only state the
 * calls share. Every method applies one exception rule: runtime and remote exceptions pass through
 * unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.field.bridge.x1;

import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.AxDoorDebugVisibleCommand;
import axs.interfaces.visible.AxDoorVisibleCommand;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final class whose instances forward every listed interface method over RMI; none of its methods
 * do any local work beyond boxing arguments, casting the reply and sorting exceptions.
 */
public final class AxDoor_Stub
    extends RemoteStub
    implements AxDoorVisibleCommand, AxDoorDebugVisibleCommand, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
	/**
	 * RemoteStub is serializable through RemoteObject, so instances of this class can be
	 * marshalled to other JVMs; both ends must agree on this value or deserializing the object
	 * fails with InvalidClassException.
	 */
	private static final long			serialVersionUID	= 2L;
	/**
	 * Each of these static Method fields is set once by the static initializer and only read
	 * afterwards. Each is the key RemoteRef.invoke sends to pick the server-side method, so every
	 * field must point at the method with the exact parameter types its caller below passes.
	 */
	private static java.lang.reflect.Method	$method_acknowledge_0;
	/**
	 * Overload of acknowledge taking a short, resolved from FiltrableAlarmEmitter rather than
	 * AlarmEmitter; the two acknowledge fields must stay distinct because their parameter lists
	 * differ.
	 */
	private static java.lang.reflect.Method	$method_acknowledge_1;
	private static java.lang.reflect.Method	$method_clearMemory_2;
	private static java.lang.reflect.Method	$method_collectData_3;
	private static java.lang.reflect.Method	$method_deleteLogs_4;
	private static java.lang.reflect.Method	$method_download_5;
	private static java.lang.reflect.Method	$method_dropDateTime_6;
	private static java.lang.reflect.Method	$method_firmwareUpdate_7;
	private static java.lang.reflect.Method	$method_getAlarmCodeFromStatusBit_8;
	private static java.lang.reflect.Method	$method_getAlarmCodes_9;
	private static java.lang.reflect.Method	$method_getAxsBean_10;
	private static java.lang.reflect.Method	$method_getFwVersion_11;
	private static java.lang.reflect.Method	$method_getHardwareInfo_12;
	private static java.lang.reflect.Method	$method_getInfo_13;
	private static java.lang.reflect.Method	$method_getProtocolTrace_14;
	private static java.lang.reflect.Method	$method_getResolvedIpAddress_15;
	private static java.lang.reflect.Method	$method_getStatus_16;
	private static java.lang.reflect.Method	$method_getTag_17;
	private static java.lang.reflect.Method	$method_isBufferFull_18;
	private static java.lang.reflect.Method	$method_isBufferQuiteFull_19;
	private static java.lang.reflect.Method	$method_isCommunicationFailure_20;
	private static java.lang.reflect.Method	$method_isDataCollectionAnomaly_21;
	private static java.lang.reflect.Method	$method_isDebug_22;
	private static java.lang.reflect.Method	$method_isDeepDebug_23;
	private static java.lang.reflect.Method	$method_isDialup_24;
	private static java.lang.reflect.Method	$method_isDisabled_25;
	private static java.lang.reflect.Method	$method_isFilterEnabled_26;
	private static java.lang.reflect.Method	$method_isHasTransactions_27;
	private static java.lang.reflect.Method	$method_isMaintenance_28;
	private static java.lang.reflect.Method	$method_isNeedSyncTime_29;
	private static java.lang.reflect.Method	$method_isNormal_30;
	private static java.lang.reflect.Method	$method_isPauseDataCollection_31;
	private static java.lang.reflect.Method	$method_isProtocolDebug_32;
	private static java.lang.reflect.Method	$method_isUnconfigured_33;
	private static java.lang.reflect.Method	$method_logDump_34;
	private static java.lang.reflect.Method	$method_logDumpAndSaveEvent_35;
	private static java.lang.reflect.Method	$method_memoryDump_36;
	private static java.lang.reflect.Method	$method_memoryDumpAndSaveEvent_37;
	/**
	 * Second notifyStatusChange overload with an extra Object parameter; it has a separate field
	 * and a separate hash so the server can tell the two calls apart.
	 */
	private static java.lang.reflect.Method	$method_notifyStatusChange_38;
	private static java.lang.reflect.Method	$method_notifyStatusChange_39;
	private static java.lang.reflect.Method	$method_openEntryOneShot_40;
	private static java.lang.reflect.Method	$method_openExitOneShot_41;
	private static java.lang.reflect.Method	$method_pauseDataCollection_42;
	private static java.lang.reflect.Method	$method_ping_43;
	private static java.lang.reflect.Method	$method_reboot_44;
	private static java.lang.reflect.Method	$method_recover_45;
	private static java.lang.reflect.Method	$method_resetDebug_46;
	private static java.lang.reflect.Method	$method_resetDeepDebug_47;
	private static java.lang.reflect.Method	$method_resetProtocolDebug_48;
	private static java.lang.reflect.Method	$method_resetTables_49;
	private static java.lang.reflect.Method	$method_restartDataCollection_50;
	private static java.lang.reflect.Method	$method_restartModule_51;
	private static java.lang.reflect.Method	$method_saveEvent_52;
	private static java.lang.reflect.Method	$method_sendConfiguration_53;
	private static java.lang.reflect.Method	$method_sendFile_54;
	private static java.lang.reflect.Method	$method_setAcknowledgeNotifier_55;
	private static java.lang.reflect.Method	$method_setBufferFull_56;
	private static java.lang.reflect.Method	$method_setBufferQuiteFull_57;
	private static java.lang.reflect.Method	$method_setCommunicationFailure_58;
	private static java.lang.reflect.Method	$method_setDataCollectionAnomaly_59;
	private static java.lang.reflect.Method	$method_setDebug_60;
	private static java.lang.reflect.Method	$method_setDeepDebug_61;
	private static java.lang.reflect.Method	$method_setDisabled_62;
	private static java.lang.reflect.Method	$method_setEmergency_63;
	private static java.lang.reflect.Method	$method_setGateControlOff_64;
	private static java.lang.reflect.Method	$method_setHasTransactions_65;
	private static java.lang.reflect.Method	$method_setLock_66;
	private static java.lang.reflect.Method	$method_setMaintenance_67;
	private static java.lang.reflect.Method	$method_setNeedSyncTime_68;
	private static java.lang.reflect.Method	$method_setNormal_69;
	private static java.lang.reflect.Method	$method_setOpen_70;
	private static java.lang.reflect.Method	$method_setPauseDataCollection_71;
	private static java.lang.reflect.Method	$method_setProtocolDebug_72;
	private static java.lang.reflect.Method	$method_setUnconfigured_73;
	private static java.lang.reflect.Method	$method_startDebug_74;
	private static java.lang.reflect.Method	$method_startDeepDebug_75;
	private static java.lang.reflect.Method	$method_syncDateTime_76;
	private static java.lang.reflect.Method	$method_unsetAcknowledgeNotifier_77;

	/**
	 * Cache of the Class objects looked up by name. They start null, and the static initializer
	 * fills each one on first use through the conditional expressions, so a class named in many
	 * lookups, such as X1DeviceVisibleCommand, goes through Class.forName only once.
	 */
	static Class			alarmEmitterClass, filtrableAlarmEmitterClass, x1DeviceDebugVisibleCommandClass, ftDeviceVisibleCommandClass, x1DeviceVisibleCommandClass, byteArrayClass, legacyDeviceVisibleCommandClass, integerClass, baseRemoteClass, legacyDeviceDebugVisibleCommandClass, baseCommandClass,
			legacyDeviceGetterClass, legacyDeviceCommandClass, baseGetterClass, objectClass, gateLogicVisibleCommandClass, proxyClass, baseDebugVisibleCommandClass, baseBeanClass, extDbTypeArrayClass, stringClass, acknowledgeNotifierClass, legacyDeviceSetterClass, baseSetterClass;
	
	/**
	 * Runs once, before any instance exists or any method is called. If it throws, the class never
	 * initializes, and every later attempt to use AxDoor_Stub fails with NoClassDefFoundError
	 * instead of reaching ref.invoke with a null Method.
	 */
	static
	{
		// Only NoSuchMethodException is caught here. A missing class already surfaces as
		// NoClassDefFoundError from loadClass, and as an Error it escapes this try unchanged.
		try
		{
			$method_acknowledge_0 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {  });
			// Short.TYPE is the primitive short class, not java.lang.Short. getMethod matches
			// parameter types exactly, so passing Short.class here would throw
			// NoSuchMethodException and stop initialization.
			$method_acknowledge_1 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { Short.TYPE });
			$method_clearMemory_2 = (x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory", new Class[] {  });
			$method_collectData_3 = (ftDeviceVisibleCommandClass != null ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData", new Class[] {  });
			$method_deleteLogs_4 = (x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("deleteLogs", new Class[] {  });
			$method_download_5 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", new Class[] { (byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B"))) });
			$method_dropDateTime_6 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new Class[] {  });
			// firmwareUpdate takes a boxed java.lang.Integer, not the primitive int, so the
			// parameter class is loaded by name here instead of using Integer.TYPE.
			$method_firmwareUpdate_7 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", new Class[] { (integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer"))) });
			// getAlarmCodeFromStatusBit is looked up on BaseRemote with the primitive byte type
			// Byte.TYPE; the matching proxy method boxes its byte argument before the call.
			$method_getAlarmCodeFromStatusBit_8 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE });
			$method_getAlarmCodes_9 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {  });
			$method_getAxsBean_10 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {  });
			$method_getFwVersion_11 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion", new Class[] {  });
			$method_getHardwareInfo_12 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo", new Class[] {  });
			$method_getInfo_13 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {  });
			$method_getProtocolTrace_14 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[] {  });
			$method_getResolvedIpAddress_15 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress", new Class[] {  });
			// getStatus is resolved from the command interface BaseCommand, while most getters
			// resolve from getter interfaces; what matters is that the interface really declares
			// the method, otherwise getMethod throws.
			$method_getStatus_16 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {  });
			$method_getTag_17 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {  });
			$method_isBufferFull_18 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new Class[] {  });
			$method_isBufferQuiteFull_19 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new Class[] {  });
			$method_isCommunicationFailure_20 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new Class[] {  });
			$method_isDataCollectionAnomaly_21 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new Class[] {  });
			$method_isDebug_22 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new Class[] {  });
			$method_isDeepDebug_23 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new Class[] {  });
			$method_isDialup_24 = (legacyDeviceCommandClass != null ? legacyDeviceCommandClass : (legacyDeviceCommandClass = loadClass("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new Class[] {  });
			$method_isDisabled_25 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {  });
			$method_isFilterEnabled_26 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {  });
			$method_isHasTransactions_27 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new Class[] {  });
			$method_isMaintenance_28 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {  });
			$method_isNeedSyncTime_29 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new Class[] {  });
			$method_isNormal_30 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {  });
			$method_isPauseDataCollection_31 = (legacyDeviceGetterClass != null ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new Class[] {  });
			$method_isProtocolDebug_32 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[] {  });
			$method_isUnconfigured_33 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {  });
			$method_logDump_34 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump", new Class[] {  });
			$method_logDumpAndSaveEvent_35 = (x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent", new Class[] {  });
			$method_memoryDump_36 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump", new Class[] {  });
			$method_memoryDumpAndSaveEvent_37 = (x1DeviceDebugVisibleCommandClass != null ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent", new Class[] {  });
			// The two notifyStatusChange lookups differ only by the trailing Object parameter.
			// getMethod picks the overload by its whole parameter array, so each field holds a
			// different Method even though the names match.
			$method_notifyStatusChange_38 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
			$method_notifyStatusChange_39 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))) });
			$method_openEntryOneShot_40 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot", new Class[] {  });
			$method_openExitOneShot_41 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot", new Class[] {  });
			$method_pauseDataCollection_42 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new Class[] {  });
			// ping is resolved from IProxy, the only method in this set that comes from that
			// interface.
			$method_ping_43 = (proxyClass != null ? proxyClass : (proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {  });
			$method_reboot_44 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("reboot", new Class[] {  });
			$method_recover_45 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover", new Class[] {  });
			$method_resetDebug_46 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new Class[] {  });
			$method_resetDeepDebug_47 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new Class[] {  });
			$method_resetProtocolDebug_48 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[] {  });
			$method_resetTables_49 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables", new Class[] {  });
			$method_restartDataCollection_50 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new Class[] {  });
			$method_restartModule_51 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {  });
			// saveEvent has seven parameters. Each primitive uses its TYPE constant, and the
			// reference types are loaded by name; "[Laxs.util.ExtDbType;" is the binary name for
			// an array of ExtDbType. The order here must match the order of the argument array
			// built in saveEvent below.
			$method_saveEvent_52 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { (baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean"))), Integer.TYPE, Short.TYPE, Boolean.TYPE, (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))), Long.TYPE, (extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;"))) });
			$method_sendConfiguration_53 = (ftDeviceVisibleCommandClass != null ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[] {  });
			$method_sendFile_54 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", new Class[] { (stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"))), (byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B"))) });
			$method_setAcknowledgeNotifier_55 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { (acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))) });
			$method_setBufferFull_56 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[] { Boolean.TYPE });
			$method_setBufferQuiteFull_57 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[] { Boolean.TYPE });
			$method_setCommunicationFailure_58 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] { Boolean.TYPE });
			$method_setDataCollectionAnomaly_59 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[] { Boolean.TYPE });
			$method_setDebug_60 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[] { Boolean.TYPE });
			$method_setDeepDebug_61 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[] { Boolean.TYPE });
			$method_setDisabled_62 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { Boolean.TYPE });
			$method_setEmergency_63 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency", new Class[] {  });
			$method_setGateControlOff_64 = (x1DeviceVisibleCommandClass != null ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff", new Class[] {  });
			$method_setHasTransactions_65 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[] { Boolean.TYPE });
			$method_setLock_66 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock", new Class[] {  });
			$method_setMaintenance_67 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { Boolean.TYPE });
			$method_setNeedSyncTime_68 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[] { Boolean.TYPE });
			// setNormal takes no arguments, unlike most BaseSetter methods, which take a boolean;
			// the empty Class array has to match that signature.
			$method_setNormal_69 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {  });
			$method_setOpen_70 = (gateLogicVisibleCommandClass != null ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen", new Class[] {  });
			$method_setPauseDataCollection_71 = (legacyDeviceSetterClass != null ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[] { Boolean.TYPE });
			// setProtocolDebug is resolved with no parameters from
			// LegacyDeviceDebugVisibleCommand, so it is not one of the boolean setters.
			$method_setProtocolDebug_72 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[] {  });
			$method_setUnconfigured_73 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
			$method_startDebug_74 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new Class[] {  });
			$method_startDeepDebug_75 = (legacyDeviceDebugVisibleCommandClass != null ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new Class[] {  });
			$method_syncDateTime_76 = (legacyDeviceVisibleCommandClass != null ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new Class[] {  });
			$method_unsetAcknowledgeNotifier_77 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { (acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))) });
		}
		catch (NoSuchMethodException e)
		{
			// Turns a signature mismatch into an Error thrown from the static initializer. Because
			// NoSuchMethodError is an Error, the JVM passes it through as is rather than wrapping
			// it, and the class stays unusable afterwards.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	// constructors
	public AxDoor_Stub(RemoteRef ref)
	{
		// RemoteStub passes ref to RemoteObject, which keeps it in the protected field ref. Every
		// method below calls invoke on that field, so the stub can only make calls once a working
		// RemoteRef has been supplied here.
		super(ref);
	}

	// methods from remote interfaces

	// implementation of acknowledge()
	public int acknowledge() throws RemoteException
	{
		// The method body shows the shape every method shares: one invoke call inside a try,
		// followed by three catch clauses ordered from most to least specific.
		try
		{
			// For a method without parameters, null is passed as the argument array. The long
			// value is the hash RemoteRef.invoke sends along with the call; the server side must
			// derive the same value for acknowledge, or the call cannot be dispatched.
			Object $result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
			// invoke returns the reply as an Object. Casting to Integer and unboxing gives the int
			// result, so a null reply here would throw NullPointerException, which leaves through
			// the RuntimeException clause below.
			return ((Integer) $result).intValue();
		}
		catch (RuntimeException e)
		{
			// Rethrows unchecked exceptions unchanged, so errors from the server or from the casts
			// reach the caller in their own type.
			throw e;
		}
		catch (RemoteException e)
		{
			// RemoteException is a checked exception that is not a RuntimeException, so it needs
			// its own clause. That clause must come before the general Exception clause, or remote
			// failures would be wrapped as well.
			throw e;
		}
		catch (Exception e)
		{
			// RemoteRef.invoke declares Exception. Any checked exception not covered by the
			// method's throws clause is wrapped in UnexpectedException, which extends
			// RemoteException, so callers only have to handle RemoteException.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	// implementation of acknowledge(short)
	public int acknowledge(short $param_short_1) throws RemoteException
	{
		try
		{
			// The primitive short is boxed into a Short so it fits in the Object array. The array
			// holds exactly one element, matching the single parameter type in
			// $method_acknowledge_1.
			Object $result = ref.invoke(this, $method_acknowledge_1, new java.lang.Object[] { new Short($param_short_1) }, 7339895743229313096L);
			// Unboxes the Integer reply the same way as the no-argument overload; the two
			// acknowledge calls differ only in their Method field, their arguments and their hash.
			return ((Integer) $result).intValue();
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

	// helper methods

	static Class loadClass(String name)
	{
		try
		{
			// Used only by the static initializer. Class.forName resolves the name through this
			// class's defining loader, so the interface classes must be visible from it.
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			// Turns the checked ClassNotFoundException into NoClassDefFoundError, which keeps the
			// message but drops the original exception as cause. This lets the conditional
			// expressions in the static block call loadClass without a try of their own.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public void clearMemory() throws java.rmi.RemoteException
	{
		try
		{
			// A void remote call: the reply from invoke is discarded. The call still blocks until
			// the server finishes or a failure is raised, so clearMemory reports problems only
			// through exceptions.
			ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void collectData() throws java.rmi.RemoteException
	{
		try
		{
			// collectData uses the Method resolved from FtDeviceVisibleCommand, with no arguments
			// and no result; its success shows only in the absence of an exception.
			ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean deleteLogs() throws java.rmi.RemoteException
	{
		try
		{
			// deleteLogs returns the server's boolean, which arrives boxed. A null reply would
			// throw NullPointerException on unboxing, which passes out unchanged through the first
			// catch clause.
			Object $result = ref.invoke(this, $method_deleteLogs_4, null, -2559536453074924024L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean download(byte[] $param_arrayOf_byte_1) throws java.rmi.RemoteException
	{
		try
		{
			// The byte array goes into the argument array without a copy. When the call is
			// marshalled, RMI serializes it, so changes the server makes to its copy are never
			// seen in the caller's array.
			Object $result = ref.invoke(this, $method_download_5, new java.lang.Object[] { $param_arrayOf_byte_1 }, 7068554930471579152L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void dropDateTime() throws java.rmi.RemoteException
	{
		try
		{
			// dropDateTime takes no arguments and returns nothing; its Method comes from
			// LegacyDeviceVisibleCommand and is sent with its own hash.
			ref.invoke(this, $method_dropDateTime_6, null, -4052373428683514153L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean firmwareUpdate(Integer $param_Integer_1) throws java.rmi.RemoteException
	{
		try
		{
			// The Integer argument is already an object, so it is placed in the array without
			// boxing; a null Integer is sent as null, and how it is handled is up to the server.
			Object $result = ref.invoke(this, $method_firmwareUpdate_7, new java.lang.Object[] { $param_Integer_1 }, -4922211662719693883L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public short getAlarmCodeFromStatusBit(byte $param_byte_1) throws java.rmi.RemoteException
	{
		try
		{
			// The byte is boxed into a Byte to match the Byte.TYPE parameter in the Method. The
			// Short reply is then unboxed into the short return value.
			Object $result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new java.lang.Object[] { new Byte($param_byte_1) }, 9053204085992152602L);
			return ((Short) $result).shortValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public axs.db.types.AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException
	{
		try
		{
			// The reply is cast straight to an AlarmCode array; no unboxing takes place, so a null
			// reply is returned to the caller as null instead of throwing.
			Object $result = ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L);
			return ((axs.db.types.AlarmCode[]) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public axs.object.beans.AxsBean getAxsBean() throws java.rmi.RemoteException
	{
		try
		{
			// Returns the remote object's bean as it was deserialized. The cast fails with
			// ClassCastException, a runtime exception, if the server sends another type.
			Object $result = ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
			return ((axs.object.beans.AxsBean) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public java.lang.String getFwVersion() throws java.rmi.RemoteException
	{
		try
		{
			// getFwVersion returns the reply cast to String; like the other object-valued getters,
			// a null reply passes through unchanged.
			Object $result = ref.invoke(this, $method_getFwVersion_11, null, 5830269295110855721L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public java.lang.String getHardwareInfo() throws java.rmi.RemoteException
	{
		try
		{
			// getHardwareInfo follows the same no-argument, String-reply path as getFwVersion but
			// uses its own Method field and hash.
			Object $result = ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public axs.interfaces.remote.Informations getInfo() throws java.rmi.RemoteException
	{
		try
		{
			// getInfo returns an Informations object resolved through BaseRemote; the cast is the
			// only local processing.
			Object $result = ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L);
			return ((axs.interfaces.remote.Informations) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public axs.util.logger.LogEntrySet getProtocolTrace() throws java.rmi.RemoteException
	{
		try
		{
			// getProtocolTrace returns a LogEntrySet, resolved from
			// LegacyDeviceDebugVisibleCommand, cast from the reply without any local filtering.
			Object $result = ref.invoke(this, $method_getProtocolTrace_14, null, 8781530386347786184L);
			return ((axs.util.logger.LogEntrySet) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public java.lang.String getResolvedIpAddress() throws java.rmi.RemoteException
	{
		try
		{
			// getResolvedIpAddress takes no arguments and casts the reply to String; the local
			// side does no address resolution at all.
			Object $result = ref.invoke(this, $method_getResolvedIpAddress_15, null, -3899613799632903998L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public axs.object.status.Status getStatus() throws java.rmi.RemoteException
	{
		try
		{
			// getStatus is resolved from BaseCommand; the returned Status object is the
			// deserialized copy that arrived in the reply.
			Object $result = ref.invoke(this, $method_getStatus_16, null, 1354475785114803452L);
			return ((axs.object.status.Status) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public java.lang.String getTag() throws java.rmi.RemoteException
	{
		try
		{
			// getTag returns the String the server replies with, cast without checks beyond the
			// type cast itself.
			Object $result = ref.invoke(this, $method_getTag_17, null, -6771640186812865738L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isBufferFull() throws java.rmi.RemoteException
	{
		try
		{
			// isBufferFull and the five LegacyDeviceGetter queries that follow it share this
			// shape: no arguments, and a boxed Boolean reply unboxed into the result.
			Object $result = ref.invoke(this, $method_isBufferFull_18, null, -6700092528785445397L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isBufferQuiteFull() throws java.rmi.RemoteException
	{
		try
		{
			// isBufferQuiteFull has its own Method and hash; the server, not this code, decides
			// how it differs from isBufferFull.
			Object $result = ref.invoke(this, $method_isBufferQuiteFull_19, null, 8145667522916553846L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isCommunicationFailure() throws java.rmi.RemoteException
	{
		try
		{
			// isCommunicationFailure asks the remote object for its flag. If the network call
			// itself fails, the caller gets a RemoteException here, not a false result.
			Object $result = ref.invoke(this, $method_isCommunicationFailure_20, null, 5022468809669797327L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isDataCollectionAnomaly() throws java.rmi.RemoteException
	{
		try
		{
			// isDataCollectionAnomaly reads a LegacyDeviceGetter flag; the unboxing pattern is the
			// same as in the other boolean getters.
			Object $result = ref.invoke(this, $method_isDataCollectionAnomaly_21, null, 8785701690958665726L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isDebug() throws java.rmi.RemoteException
	{
		try
		{
			// isDebug is paired with setDebug, startDebug and resetDebug further down. Each of
			// them is a separate remote call with its own hash, and no state is kept in the stub.
			Object $result = ref.invoke(this, $method_isDebug_22, null, -207604931764522218L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isDeepDebug() throws java.rmi.RemoteException
	{
		try
		{
			// isDeepDebug queries the flag that setDeepDebug, startDeepDebug and resetDeepDebug
			// act on remotely.
			Object $result = ref.invoke(this, $method_isDeepDebug_23, null, -8056675390306621628L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isDialup() throws java.rmi.RemoteException
	{
		try
		{
			// isDialup is resolved from LegacyDeviceCommand rather than a getter interface, but it
			// is called in the same way as the other boolean queries.
			Object $result = ref.invoke(this, $method_isDialup_24, null, -1146283316744726442L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isDisabled() throws java.rmi.RemoteException
	{
		try
		{
			// isDisabled reads a BaseGetter flag; setDisabled at the matching setter sends the new
			// value in a separate call.
			Object $result = ref.invoke(this, $method_isDisabled_25, null, 662154894340550194L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isFilterEnabled() throws java.rmi.RemoteException
	{
		try
		{
			// isFilterEnabled comes from AlarmEmitter and returns the unboxed Boolean reply.
			Object $result = ref.invoke(this, $method_isFilterEnabled_26, null, -7019468812258583758L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isHasTransactions() throws java.rmi.RemoteException
	{
		try
		{
			// isHasTransactions reads the flag that setHasTransactions writes; the two are
			// independent remote calls, so another caller can change the value between them.
			Object $result = ref.invoke(this, $method_isHasTransactions_27, null, 8406269329932492963L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isMaintenance() throws java.rmi.RemoteException
	{
		try
		{
			// isMaintenance reads the BaseGetter maintenance flag, written remotely by
			// setMaintenance.
			Object $result = ref.invoke(this, $method_isMaintenance_28, null, -5423629433026162316L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isNeedSyncTime() throws java.rmi.RemoteException
	{
		try
		{
			// isNeedSyncTime reads a LegacyDeviceGetter flag paired with setNeedSyncTime;
			// syncDateTime is a separate call.
			Object $result = ref.invoke(this, $method_isNeedSyncTime_29, null, 7823906646358485396L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isNormal() throws java.rmi.RemoteException
	{
		try
		{
			// isNormal is the query that goes with the argument-free setNormal on the BaseSetter
			// side.
			Object $result = ref.invoke(this, $method_isNormal_30, null, -5795505098630528714L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isPauseDataCollection() throws java.rmi.RemoteException
	{
		try
		{
			// isPauseDataCollection reads the flag that setPauseDataCollection writes;
			// pauseDataCollection and restartDataCollection are separate commands with their own
			// hashes.
			Object $result = ref.invoke(this, $method_isPauseDataCollection_31, null, 8644232901923586384L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isProtocolDebug() throws java.rmi.RemoteException
	{
		try
		{
			// isProtocolDebug comes from LegacyDeviceDebugVisibleCommand, the same interface as
			// setProtocolDebug and resetProtocolDebug.
			Object $result = ref.invoke(this, $method_isProtocolDebug_32, null, -3246197451880386495L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean isUnconfigured() throws java.rmi.RemoteException
	{
		try
		{
			// isUnconfigured reads the BaseGetter flag set by setUnconfigured.
			Object $result = ref.invoke(this, $method_isUnconfigured_33, null, -8644401336018997099L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public java.lang.String logDump() throws java.rmi.RemoteException
	{
		try
		{
			// logDump returns the server's String reply unchanged; the dump is produced entirely
			// on the remote side.
			Object $result = ref.invoke(this, $method_logDump_34, null, -4959397351211789564L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public java.lang.String logDumpAndSaveEvent() throws java.rmi.RemoteException
	{
		try
		{
			// logDumpAndSaveEvent is resolved from the X1 debug interface, not from
			// X1DeviceVisibleCommand like logDump, so the two use different Method objects and
			// hashes.
			Object $result = ref.invoke(this, $method_logDumpAndSaveEvent_35, null, 279114652891327184L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public java.lang.String memoryDump() throws java.rmi.RemoteException
	{
		try
		{
			// memoryDump returns a String reply cast without further processing.
			Object $result = ref.invoke(this, $method_memoryDump_36, null, -6231147131140769837L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public java.lang.String memoryDumpAndSaveEvent() throws java.rmi.RemoteException
	{
		try
		{
			// memoryDumpAndSaveEvent is the debug-interface counterpart of memoryDump and has its
			// own hash.
			Object $result = ref.invoke(this, $method_memoryDumpAndSaveEvent_37, null, 1716094578893567864L);
			return ((java.lang.String) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void notifyStatusChange(byte $param_byte_1, boolean $param_boolean_2, short $param_short_3) throws java.rmi.RemoteException
	{
		try
		{
			// The byte and short are boxed into new wrapper objects, and the boolean becomes one
			// of the shared Boolean constants. The element order byte, boolean, short must match
			// the Method's parameter order.
			ref.invoke(this, $method_notifyStatusChange_38, new java.lang.Object[] { new Byte($param_byte_1), ($param_boolean_2 ? Boolean.TRUE
					: Boolean.FALSE), new Short($param_short_3) }, 654801846305397670L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void notifyStatusChange(byte $param_byte_1, boolean $param_boolean_2, short $param_short_3, java.lang.Object $param_Object_4) throws java.rmi.RemoteException
	{
		try
		{
			// Same boxing as the three-argument overload, with the Object argument appended
			// unchanged. When it is marshalled it must be serializable or a remote object,
			// otherwise the call fails with a marshalling RemoteException.
			ref.invoke(this, $method_notifyStatusChange_39, new java.lang.Object[] { new Byte($param_byte_1), ($param_boolean_2 ? Boolean.TRUE
					: Boolean.FALSE), new Short($param_short_3), $param_Object_4 }, -8182346249501178920L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void openEntryOneShot() throws java.rmi.RemoteException
	{
		try
		{
			// openEntryOneShot is resolved from GateLogicVisibleCommand and sends no arguments;
			// only exceptions tell the caller that the call failed.
			ref.invoke(this, $method_openEntryOneShot_40, null, 5095474694717791155L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void openExitOneShot() throws java.rmi.RemoteException
	{
		try
		{
			// openExitOneShot mirrors openEntryOneShot with its own Method field and hash, so the
			// server can tell the two commands apart.
			ref.invoke(this, $method_openExitOneShot_41, null, 8526964425205514712L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void pauseDataCollection() throws java.rmi.RemoteException
	{
		try
		{
			// pauseDataCollection is a void command from LegacyDeviceVisibleCommand; it is
			// distinct from setPauseDataCollection, which carries a boolean.
			ref.invoke(this, $method_pauseDataCollection_42, null, 5660685755478428493L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void ping() throws java.rmi.RemoteException
	{
		try
		{
			// ping sends no data and ignores the reply. A return without an exception shows that
			// the call reached the server and returned; a failure surfaces as RemoteException.
			ref.invoke(this, $method_ping_43, null, 5866401369815527589L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void reboot() throws java.rmi.RemoteException
	{
		try
		{
			// reboot is a void X1DeviceVisibleCommand call. If the remote end drops the connection
			// while handling it, the caller sees a RemoteException.
			ref.invoke(this, $method_reboot_44, null, -1478250872250398502L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean recover() throws java.rmi.RemoteException
	{
		try
		{
			// recover returns a boolean reply, unboxed from the Boolean the server sends.
			Object $result = ref.invoke(this, $method_recover_45, null, -9019538225554863507L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void resetDebug() throws java.rmi.RemoteException
	{
		try
		{
			// resetDebug is one of three argument-free reset commands from
			// LegacyDeviceDebugVisibleCommand, each sent with its own hash.
			ref.invoke(this, $method_resetDebug_46, null, 3698627088023274695L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void resetDeepDebug() throws java.rmi.RemoteException
	{
		try
		{
			// resetDeepDebug follows the same void call pattern as resetDebug.
			ref.invoke(this, $method_resetDeepDebug_47, null, -8217067694775415664L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void resetProtocolDebug() throws java.rmi.RemoteException
	{
		try
		{
			// resetProtocolDebug pairs with setProtocolDebug and isProtocolDebug on the same
			// interface.
			ref.invoke(this, $method_resetProtocolDebug_48, null, 3399808332465728207L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void resetTables() throws java.rmi.RemoteException
	{
		try
		{
			// resetTables is an argument-free void call resolved from X1DeviceVisibleCommand.
			ref.invoke(this, $method_resetTables_49, null, -833661469938078906L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void restartDataCollection() throws java.rmi.RemoteException
	{
		try
		{
			// restartDataCollection is the LegacyDeviceVisibleCommand counterpart of
			// pauseDataCollection.
			ref.invoke(this, $method_restartDataCollection_50, null, 7595294327369758154L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean restartModule() throws java.rmi.RemoteException
	{
		try
		{
			// restartModule comes from BaseDebugVisibleCommand and returns a boolean that is
			// unboxed from the reply.
			Object $result = ref.invoke(this, $method_restartModule_51, null, -897252165574483717L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void saveEvent(axs.object.beans.BaseBean $param_BaseBean_1, int $param_int_2, short $param_short_3, boolean $param_boolean_4, java.lang.Object $param_Object_5, long $param_long_6, axs.util.ExtDbType[] $param_arrayOf_ExtDbType_7)
			throws java.rmi.RemoteException
	{
		try
		{
			// Builds a seven-element array in declaration order: the bean, boxed int, boxed short,
			// Boolean constant, the Object, boxed long, and the ExtDbType array. The reference
			// arguments go in as given and are serialized during marshalling.
			ref.invoke(this, $method_saveEvent_52, new java.lang.Object[] { $param_BaseBean_1, new Integer($param_int_2), new Short($param_short_3), ($param_boolean_4 ? Boolean.TRUE : Boolean.FALSE), $param_Object_5, new Long($param_long_6), $param_arrayOf_ExtDbType_7 }, 1921718741641641349L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void sendConfiguration() throws java.rmi.RemoteException
	{
		try
		{
			// sendConfiguration is resolved from FtDeviceVisibleCommand, the same interface as
			// collectData, and sends no arguments.
			ref.invoke(this, $method_sendConfiguration_53, null, -143963778381659584L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public boolean sendFile(java.lang.String $param_String_1, byte[] $param_arrayOf_byte_2) throws java.rmi.RemoteException
	{
		try
		{
			// The file name and contents go as two elements in parameter order; the byte array is
			// serialized during the call, so large arrays increase the size of the request.
			Object $result = ref.invoke(this, $method_sendFile_54, new java.lang.Object[] { $param_String_1, $param_arrayOf_byte_2 }, -1823951189111146633L);
			return ((Boolean) $result).booleanValue();
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier $param_AcknowledgeNotifier_1) throws java.rmi.RemoteException
	{
		try
		{
			// Passes the notifier and returns the AcknowledgeNotifier the server replies with,
			// cast without checks. What is returned is decided entirely by the server.
			Object $result = ref.invoke(this, $method_setAcknowledgeNotifier_55, new java.lang.Object[] { $param_AcknowledgeNotifier_1 }, 748267450445004120L);
			return ((axs.interfaces.remote.AcknowledgeNotifier) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setBufferFull(boolean $param_boolean_1) throws java.rmi.RemoteException
	{
		try
		{
			// Each boolean setter turns its argument into Boolean.TRUE or Boolean.FALSE before the
			// call, so no new wrapper is allocated for it.
			ref.invoke(this, $method_setBufferFull_56, new java.lang.Object[] { ($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE) }, -7810858209616239759L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setBufferQuiteFull(boolean $param_boolean_1) throws java.rmi.RemoteException
	{
		try
		{
			// setBufferQuiteFull sends its flag the same way as setBufferFull but through a
			// separate Method and hash.
			ref.invoke(this, $method_setBufferQuiteFull_57, new java.lang.Object[] { ($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE) }, -4137511305193691163L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setCommunicationFailure(boolean $param_boolean_1) throws java.rmi.RemoteException
	{
		try
		{
			// setCommunicationFailure writes the remote flag read by isCommunicationFailure; the
			// stub keeps no local copy.
			ref.invoke(this, $method_setCommunicationFailure_58, new java.lang.Object[] { ($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE) }, -6409511070073162237L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDataCollectionAnomaly(boolean $param_boolean_1) throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setDataCollectionAnomaly_59, new java.lang.Object[] { ($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE) }, 7465585308054717827L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDebug(boolean $param_boolean_1) throws java.rmi.RemoteException
	{
		try
		{
			// setDebug takes a boolean, while startDebug and resetDebug take none; each is its own
			// remote method.
			ref.invoke(this, $method_setDebug_60, new java.lang.Object[] { ($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE) }, -3195502464907809318L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDeepDebug(boolean $param_boolean_1) throws java.rmi.RemoteException
	{
		try
		{
			// setDeepDebug sends the boxed flag, unlike the argument-free startDeepDebug and
			// resetDeepDebug.
			ref.invoke(this, $method_setDeepDebug_61, new java.lang.Object[] { ($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE) }, 3155033075749280331L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setDisabled(boolean $param_boolean_1) throws java.rmi.RemoteException
	{
		try
		{
			// setDisabled is resolved from BaseSetter, so its Method comes from a different
			// interface than the LegacyDeviceSetter flags.
			ref.invoke(this, $method_setDisabled_62, new java.lang.Object[] { ($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE) }, 8444281786628153408L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setEmergency() throws java.rmi.RemoteException
	{
		try
		{
			// setEmergency is an argument-free GateLogicVisibleCommand call; the stub does not
			// track gate state.
			ref.invoke(this, $method_setEmergency_63, null, -235183299827323840L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setGateControlOff() throws java.rmi.RemoteException
	{
		try
		{
			// setGateControlOff comes from X1DeviceVisibleCommand, not from
			// GateLogicVisibleCommand like setOpen and setLock.
			ref.invoke(this, $method_setGateControlOff_64, null, -6597168771558758519L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setHasTransactions(boolean $param_boolean_1) throws java.rmi.RemoteException
	{
		try
		{
			// setHasTransactions writes the flag read by isHasTransactions.
			ref.invoke(this, $method_setHasTransactions_65, new java.lang.Object[] { ($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE) }, 6205735105465483007L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setLock() throws java.rmi.RemoteException
	{
		try
		{
			// setLock is an argument-free GateLogicVisibleCommand command sent with its own hash.
			ref.invoke(this, $method_setLock_66, null, 3766485892649175428L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setMaintenance(boolean $param_boolean_1) throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setMaintenance_67, new java.lang.Object[] { ($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE) }, 3232266083931455214L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setNeedSyncTime(boolean $param_boolean_1) throws java.rmi.RemoteException
	{
		try
		{
			// setNeedSyncTime writes the LegacyDeviceSetter flag read by isNeedSyncTime.
			ref.invoke(this, $method_setNeedSyncTime_68, new java.lang.Object[] { ($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE) }, -1732916602128645335L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setNormal() throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setNormal_69, null, 5406183078583716270L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setOpen() throws java.rmi.RemoteException
	{
		try
		{
			// setOpen is the GateLogicVisibleCommand command sent with no arguments.
			ref.invoke(this, $method_setOpen_70, null, 6644547041982435958L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setPauseDataCollection(boolean $param_boolean_1) throws java.rmi.RemoteException
	{
		try
		{
			// setPauseDataCollection carries a boolean, unlike the separate pauseDataCollection
			// command.
			ref.invoke(this, $method_setPauseDataCollection_71, new java.lang.Object[] { ($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE) }, -5885302402541420639L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setProtocolDebug() throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setProtocolDebug_72, null, 174425988617222904L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void setUnconfigured(boolean $param_boolean_1) throws java.rmi.RemoteException
	{
		try
		{
			// setUnconfigured sends its flag to the BaseSetter method read back by isUnconfigured.
			ref.invoke(this, $method_setUnconfigured_73, new java.lang.Object[] { ($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE) }, -2129857246010464879L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void startDebug() throws java.rmi.RemoteException
	{
		try
		{
			// startDebug is an argument-free LegacyDeviceDebugVisibleCommand call.
			ref.invoke(this, $method_startDebug_74, null, -5692306375875659956L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void startDeepDebug() throws java.rmi.RemoteException
	{
		try
		{
			// startDeepDebug follows the same pattern as startDebug with its own Method and hash.
			ref.invoke(this, $method_startDeepDebug_75, null, -437370711424317472L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public void syncDateTime() throws java.rmi.RemoteException
	{
		try
		{
			// syncDateTime is a void LegacyDeviceVisibleCommand call; the local clock is not sent
			// by this code.
			ref.invoke(this, $method_syncDateTime_76, null, 723087487344099435L);
			return;
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	public axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier $param_AcknowledgeNotifier_1) throws java.rmi.RemoteException
	{
		try
		{
			// Mirrors setAcknowledgeNotifier: it sends the notifier and returns the server's reply
			// cast to AcknowledgeNotifier, which may be null if the server returns null.
			Object $result = ref.invoke(this, $method_unsetAcknowledgeNotifier_77, new java.lang.Object[] { $param_AcknowledgeNotifier_1 }, -6667698203507052596L);
			return ((axs.interfaces.remote.AcknowledgeNotifier) $result);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}
}
