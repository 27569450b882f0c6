/*
 * Client-side proxy that forwards each face-server operation over Java RMI. Each public method
 * other than the constructor boxes its arguments and passes them to the RemoteRef given at
 * construction, along with a cached reflective Method and a fixed long key, then casts or unboxes
 * the reply. The static initializer resolves all twenty-nine Method objects once, before any call
 * can run, loading each declaring interface through loadClass and caching it in a static field.
 * Every method uses the same exception rule: runtime and remote exceptions pass through unchanged,
 * and any other checked exception is wrapped as UnexpectedException.
 */
package axs.field.bridge.faceserver;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.visible.FaceServerDebugVisibleCommand;
import axs.interfaces.visible.FaceServerHertaDebugVisibleCommand;
import axs.interfaces.visible.FaceServerHertaVisibleCommand;
import axs.interfaces.visible.FaceServerVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.EnrollResult;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Extending RemoteStub gives every method the inherited ref field that it invokes through; the
 * implemented interfaces fix which operations callers can reach through this proxy.
 */
public final class FaceServerHerta_Stub extends RemoteStub implements FaceServerHertaVisibleCommand, FaceServerHertaDebugVisibleCommand, FaceServerVisibleCommand, FaceServerDebugVisibleCommand, BaseRemote, AlarmEmitter {

	/**
	 * Fixed serialization version; RemoteStub instances are serializable, so changing this value
	 * stops stubs serialized earlier from deserializing into this class.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * One Method per remote operation, filled once in the static initializer and handed to
	 * ref.invoke; the numeric suffix keeps overloaded names such as acknowledge and
	 * notifyStatusChange apart.
	 */
	private static Method $method_acknowledge_0;
	private static Method $method_acknowledgeShort_1;
	private static Method $method_enroll_2;
	private static Method $method_getAlarmCodeFromStatusBit_3;
	private static Method $method_getAlarmCodes_4;
	private static Method $method_getAxsBean_5;
	private static Method $method_getInfo_6;
	private static Method $method_getStatus_7;
	private static Method $method_getTag_8;
	private static Method $method_isDisabled_9;
	private static Method $method_isFilterEnabled_10;
	private static Method $method_isMaintenance_11;
	private static Method $method_isNormal_12;
	private static Method $method_isUnconfigured_13;
	private static Method $method_notifyStatusChange_14;
	private static Method $method_notifyStatusChange_15;
	private static Method $method_ping_16;
	private static Method $method_resetDebug_17;
	private static Method $method_resetDeepDebug_18;
	private static Method $method_restartModule_19;
	private static Method $method_saveEvent_20;
	private static Method $method_setAcknowledgeNotifier_21;
	private static Method $method_setDisabled_22;
	private static Method $method_setMaintenance_23;
	private static Method $method_setNormal_24;
	private static Method $method_setUnconfigured_25;
	private static Method $method_startDebug_26;
	private static Method $method_startDeepDebug_27;
	private static Method $method_unsetAcknowledgeNotifier_28;

    /**
     * Each Class field stays null until the first initializer expression that needs it calls
     * loadClass and stores the result, so an interface named in several lookups, such as
     * BaseRemote, is loaded only once.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class faceServerHertaVisibleCommandClass;
    static Class baseRemoteClass;
    static Class baseCommandClass;
    static Class baseGetterClass;
    static Class objectClass;
    static Class proxyClass;
    static Class faceServerVisibleCommandClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    static Class extDbTypeArrayClass;
    static Class acknowledgeNotifierClass;
    static Class baseSetterClass;

	static {
		// getMethod matches on the exact name and parameter types, so a primitive parameter must
		// be given as its TYPE constant (Short.TYPE is short, not java.lang.Short); any mismatch
		// throws NoSuchMethodException and aborts initialization.
		try {
			$method_acknowledge_0 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {});
			// Same name as the previous lookup, but the short parameter and a different interface
			// make it a separate Method, so the two acknowledge overloads reach different remote
			// operations.
			$method_acknowledgeShort_1 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] {Short.TYPE});
			$method_enroll_2 = ((faceServerHertaVisibleCommandClass != null) ? faceServerHertaVisibleCommandClass : (faceServerHertaVisibleCommandClass = loadClass("axs.interfaces.visible.FaceServerHertaVisibleCommand"))).getMethod("enroll", new Class[] {});
			$method_getAlarmCodeFromStatusBit_3 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] {Byte.TYPE});
			$method_getAlarmCodes_4 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {});
			$method_getAxsBean_5 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {});
			$method_getInfo_6 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {});
			$method_getStatus_7 = ((baseCommandClass != null) ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {});
			$method_getTag_8 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {});
			$method_isDisabled_9 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {});
			$method_isFilterEnabled_10 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {});
			$method_isMaintenance_11 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {});
			$method_isNormal_12 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {});
			$method_isUnconfigured_13 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {});
			$method_notifyStatusChange_14 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE});
			// Differs from the previous lookup only by the trailing Object parameter, which is
			// what lets the two notifyStatusChange overloads resolve to distinct Methods.
			$method_notifyStatusChange_15 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE, ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")))});
			$method_ping_16 = ((proxyClass != null) ? proxyClass : (proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
			$method_resetDebug_17 = ((faceServerVisibleCommandClass != null) ? faceServerVisibleCommandClass : (faceServerVisibleCommandClass = loadClass("axs.interfaces.visible.FaceServerVisibleCommand"))).getMethod("resetDebug", new Class[] {});
			$method_resetDeepDebug_18 = ((faceServerVisibleCommandClass != null) ? faceServerVisibleCommandClass : (faceServerVisibleCommandClass = loadClass("axs.interfaces.visible.FaceServerVisibleCommand"))).getMethod("resetDeepDebug", new Class[] {});
			$method_restartModule_19 = ((baseDebugVisibleCommandClass != null) ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {});
			// The last parameter type is an array, so it is loaded by its JVM binary array name, a
			// form that Class.forName accepts; the seven types listed here must stay in the same
			// order as the saveEvent arguments packed below.
			$method_saveEvent_20 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] {((baseBeanClass != null) ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean"))), Integer.TYPE, Short.TYPE, Boolean.TYPE, ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object"))), Long.TYPE, ((extDbTypeArrayClass != null) ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")))});
			$method_setAcknowledgeNotifier_21 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
			$method_setDisabled_22 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] {Boolean.TYPE});
			$method_setMaintenance_23 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] {Boolean.TYPE});
			$method_setNormal_24 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {});
			$method_setUnconfigured_25 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] {Boolean.TYPE});
			$method_startDebug_26 = ((faceServerVisibleCommandClass != null) ? faceServerVisibleCommandClass : (faceServerVisibleCommandClass = loadClass("axs.interfaces.visible.FaceServerVisibleCommand"))).getMethod("startDebug", new Class[] {});
			$method_startDeepDebug_27 = ((faceServerVisibleCommandClass != null) ? faceServerVisibleCommandClass : (faceServerVisibleCommandClass = loadClass("axs.interfaces.visible.FaceServerVisibleCommand"))).getMethod("startDeepDebug", new Class[] {});
			$method_unsetAcknowledgeNotifier_28 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
		}
		catch (NoSuchMethodException ex) {
			// A missing method becomes an Error, so class initialization fails: the first use
			// throws this error and any later use of the class throws NoClassDefFoundError.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

	/**
	 * RemoteStub stores the reference in its protected ref field; every method below calls
	 * ref.invoke, so a null reference makes each call fail with NullPointerException.
	 */
	public FaceServerHerta_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Calls without arguments send a null argument array; the reply is expected to be an Integer
	 * and is unboxed to the int result.
	 */
	public int acknowledge() throws RemoteException {
		try {
			// The long key travels with the call to name this operation on the remote side and
			// must match what the server expects for this exact signature, otherwise the server
			// cannot find the method; each Method keeps its own key.
			Object ex =  ref.invoke(this, $method_acknowledge_0, (Object[]) null, 2833529689273637876L);
			return ((Integer) ex).intValue();
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			// ref.invoke declares plain Exception; wrapping any other checked exception in
			// UnexpectedException, itself a RemoteException, keeps the method within its declared
			// throws clause.
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * The short is boxed into a one-element array: acknowledge((short) 5) sends [Short 5] under
	 * its own Method and key, so the server tells it apart from the no-argument acknowledge.
	 */
	public int acknowledge(short alarmCode) throws RemoteException {
		try {
			Object ex =  ref.invoke(this, $method_acknowledgeShort_1, new Object[] {new Short(alarmCode)}, 7339895743229313096L);
			return ((Integer) ex).intValue();
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so it can be
	 * called inside the initializer expressions even though the static block catches only
	 * NoSuchMethodException.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
	/**
	 * Returns the EnrollResult object deserialized from the reply; a reply of another type fails
	 * the cast and escapes as ClassCastException through the RuntimeException branch.
	 */
	public EnrollResult enroll() throws RemoteException {
		try {
			Object ex = ref.invoke(this, $method_enroll_2, (Object[]) null, -8561631873686970320L);
			return (EnrollResult) ex;
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}	public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
		// The status bit is boxed as a Byte for transport and the reply is unboxed from a Short.
		try {
			Object ex =  ref.invoke(this, $method_getAlarmCodeFromStatusBit_3, new Object[] {new Byte(statusBit)}, 9053204085992152602L);
			return ((Short) ex).shortValue();
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public AlarmCode[] getAlarmCodes() throws RemoteException {
		try {
			// The reply is cast straight to an array of AlarmCode, so the caller receives the
			// array built when the response was deserialized.
			Object ex =  ref.invoke(this, $method_getAlarmCodes_4, (Object[]) null, -8194132267101360462L);
			return (AlarmCode[]) ex;
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public AxsBean getAxsBean() throws RemoteException {
		try {
			// Like the getters after it, this only casts the deserialized reply to the declared
			// return type and adds no checks of its own.
			Object ex =  ref.invoke(this, $method_getAxsBean_5, (Object[]) null, 547752196132102964L);
			return (AxsBean) ex;
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public Informations getInfo() throws RemoteException {
		try {
			Object ex =  ref.invoke(this, $method_getInfo_6, (Object[]) null, -8464189190294696250L);
			return (Informations) ex;
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public Status getStatus() throws RemoteException {
		try {
			// The Status returned is the deserialized reply, separate from the server's own
			// object.
			Object ex =  ref.invoke(this, $method_getStatus_7, (Object[]) null, 1354475785114803452L);
			return (Status) ex;
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public String getTag() throws RemoteException {
		try {
			// The reply is cast to String; a null reply passes the cast and is returned as null.
			Object ex =  ref.invoke(this, $method_getTag_8, (Object[]) null, -6771640186812865738L);
			return (String) ex;
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isDisabled() throws RemoteException {
		try {
			// Each is-method unboxes a Boolean reply; a null reply would throw
			// NullPointerException at booleanValue, which leaves through the RuntimeException
			// branch.
			Object ex =  ref.invoke(this, $method_isDisabled_9, (Object[]) null, 662154894340550194L);
			return ((Boolean) ex).booleanValue();
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isFilterEnabled() throws RemoteException {
		try {
			// Uses the same unboxing as isDisabled, but through the Method looked up on
			// AlarmEmitter.
			Object ex =  ref.invoke(this, $method_isFilterEnabled_10, (Object[]) null, -7019468812258583758L);
			return ((Boolean) ex).booleanValue();
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isMaintenance() throws RemoteException {
		try {
			// Same Boolean unboxing as the other is-methods; only the Method and key differ.
			Object ex =  ref.invoke(this, $method_isMaintenance_11, (Object[]) null, -5423629433026162316L);
			return ((Boolean) ex).booleanValue();
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isNormal() throws RemoteException {
		try {
			Object ex =  ref.invoke(this, $method_isNormal_12, (Object[]) null, -5795505098630528714L);
			return ((Boolean) ex).booleanValue();
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean isUnconfigured() throws RemoteException {
		try {
			Object ex =  ref.invoke(this, $method_isUnconfigured_13, (Object[]) null, -8644401336018997099L);
			return ((Boolean) ex).booleanValue();
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws RemoteException {
		try {
			// The boolean is sent as the shared Boolean.TRUE or Boolean.FALSE constant, and the
			// byte and short are boxed; void operations ignore invoke's return value.
			ref.invoke(this, $method_notifyStatusChange_14, new Object[] {new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode)}, 654801846305397670L);
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data) throws RemoteException {
		try {
			// data is placed in the argument array unchanged, so it has to be serializable; if it
			// is not, marshalling fails with a RemoteException subclass that is rethrown as is.
			ref.invoke(this, $method_notifyStatusChange_15, new Object[] {new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), data}, -8182346249501178920L);
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void ping() throws RemoteException {
		try {
			// Returns nothing; returning normally shows the remote call completed, while any
			// failure to reach the server surfaces as RemoteException.
			ref.invoke(this, $method_ping_16, (Object[]) null, 5866401369815527589L);
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void resetDebug() throws RemoteException {
		try {
			// Sends no arguments, so the remote operation is selected only by its Method and key.
			ref.invoke(this, $method_resetDebug_17, (Object[]) null, 3698627088023274695L);
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void resetDeepDebug() throws RemoteException {
		try {
			// Separate Method and key from resetDebug, although it is looked up on the same
			// interface.
			ref.invoke(this, $method_resetDeepDebug_18, (Object[]) null, -8217067694775415664L);
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public boolean restartModule() throws RemoteException {
		try {
			// Unboxes a Boolean reply, unlike the other debug commands, which return nothing.
			Object ex =  ref.invoke(this, $method_restartModule_19, (Object[]) null, -897252165574483717L);
			return ((Boolean) ex).booleanValue();
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void saveEvent(BaseBean bean, int eventId, short alarmCode, boolean active, Object data, long time, ExtDbType[] types) throws RemoteException {
		try {
			// Arguments are packed in the order the Method's parameter types were listed. For
			// example, eventId 7, alarmCode 3, active true and time 1000 become Integer 7, Short
			// 3, Boolean.TRUE and Long 1000 between bean and data, and the types array is sent
			// last as a single object.
			ref.invoke(this, $method_saveEvent_20, new Object[] {bean, new Integer(eventId), new Short(alarmCode), active ? Boolean.TRUE : Boolean.FALSE, data, new Long(time), types}, 1921718741641641349L);
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		try {
			// The notifier is marshalled as the only argument, and the reply is cast back to
			// AcknowledgeNotifier; whatever the server returns, null included, is handed to the
			// caller.
			Object ex =  ref.invoke(this, $method_setAcknowledgeNotifier_21, new Object[] {notifier}, 748267450445004120L);
			return (AcknowledgeNotifier) ex;
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setDisabled(boolean disabled) throws RemoteException {
		try {
			// The flag is mapped to a shared Boolean constant rather than a new wrapper before it
			// is sent.
			ref.invoke(this, $method_setDisabled_22, new Object[] {disabled ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setMaintenance(boolean maintenance) throws RemoteException {
		try {
			// Same flag handling as setDisabled, under its own Method and key.
			ref.invoke(this, $method_setMaintenance_23, new Object[] {maintenance ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setNormal() throws RemoteException {
		try {
			// Takes no flag, unlike the other setters, so it sends a null argument array.
			ref.invoke(this, $method_setNormal_24, (Object[]) null, 5406183078583716270L);
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void setUnconfigured(boolean unconfigured) throws RemoteException {
		try {
			// Same boolean boxing as setDisabled and setMaintenance.
			ref.invoke(this, $method_setUnconfigured_25, new Object[] {unconfigured ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void startDebug() throws RemoteException {
		try {
			// Void command; only a thrown exception tells the caller that the call failed.
			ref.invoke(this, $method_startDebug_26, (Object[]) null, -5692306375875659956L);
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public void startDeepDebug() throws RemoteException {
		try {
			// Distinct Method and key from startDebug, looked up on the same interface.
			ref.invoke(this, $method_startDeepDebug_27, (Object[]) null, -437370711424317472L);
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}

	public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
		try {
			// Mirrors setAcknowledgeNotifier with a different Method and key, and returns the
			// server's reply cast to AcknowledgeNotifier.
			Object ex =  ref.invoke(this, $method_unsetAcknowledgeNotifier_28, new Object[] {notifier}, -6667698203507052596L);
			return (AcknowledgeNotifier) ex;
		}
		catch (RuntimeException ex) {
			throw ex;
		}
		catch (RemoteException ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", ex);
		}
	}
}
