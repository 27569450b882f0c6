/*
 * Client-side proxy for a VamServer remote object: each public method forwards its call over Java
 * RMI through the RemoteRef inherited from RemoteStub and hands back the server's reply. A static
 * initializer resolves a reflective Method for every remote operation once, when the class is
 * loaded. Each call passes that Method, its arguments boxed into an Object array, and a fixed
 * method hash to RemoteRef.invoke, then casts or unboxes the Object it gets back to the declared
 * return type. Every method maps failures the same way: runtime and remote exceptions pass
 * through, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.wsm.controller.vam;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.VamServerRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Holds no instance state of its own beyond the RemoteRef kept by RemoteStub. All Method handles
 * and Class caches are static and shared by every instance, so any number of stubs can be built
 * cheaply once the class is initialized.
 */
public final class VamServer_Stub
    extends RemoteStub
    implements VamServerRemote, AlarmEmitter, BaseRemote {
    /**
     * Stubs travel to clients as serialized objects, so both ends must agree on this value;
     * changing it breaks deserialization of stubs serialized with the old value.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One Method handle per remote operation and overload. The trailing index keeps overloads
     * apart, such as the two acknowledge and the two notifyStatusChange variants. Each is set once
     * in the static initializer and read only by its matching forwarding method.
     */
    private static Method $method_acknowledge_0;
    private static Method $method_acknowledge_1;
    private static Method $method_getAlarmCodeFromStatusBit_2;
    private static Method $method_getAlarmCodes_3;
    private static Method $method_getAxsBean_4;
    private static Method $method_getInfo_5;
    private static Method $method_getStatus_6;
    private static Method $method_getTag_7;
    private static Method $method_getVamPublicKey_8;
    private static Method $method_isDisabled_9;
    private static Method $method_isFilterEnabled_10;
    private static Method $method_isMaintenance_11;
    private static Method $method_isNormal_12;
    private static Method $method_isUnconfigured_13;
    private static Method $method_notifyStatusChange_14;
    private static Method $method_notifyStatusChange_15;
    private static Method $method_ping_16;
    private static Method $method_restartModule_17;
    private static Method $method_saveEvent_18;
    private static Method $method_setAcknowledgeNotifier_19;
    private static Method $method_setDisabled_20;
    private static Method $method_setMaintenance_21;
    private static Method $method_setNormal_22;
    private static Method $method_setUnconfigured_23;
    private static Method $method_unsetAcknowledgeNotifier_24;
    
    // Lazily resolved classes used to look up the remote methods
    static Class filtrableAlarmEmitterClass;
    /**
     * A null field means the class has not been loaded yet. The initializer's ternaries fill each
     * field on first use and reuse it afterwards, so an interface referenced by several lookups
     * goes through loadClass only once.
     */
    static Class alarmEmitterClass;
    static Class baseRemoteClass;
    static Class baseCommandClass;
    static Class vamServerVisibleCommandClass;
    static Class baseGetterClass;
    static Class objectClass;
    static Class iProxyClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    /**
     * Stores the array type ExtDbType[], loaded from its JVM binary name, which is the form
     * Class.forName needs for array types. It is the type of saveEvent's last parameter.
     */
    static Class extDbTypeArrayClass;
    static Class acknowledgeNotifierClass;
    static Class baseSetterClass;
    
    static {
        // Runs once during class initialization, before any stub instance can make a call. Every
        // forwarding method relies on its handle having been set here.
        try {
            // Each lookup takes the cached Class if present, otherwise loads and stores it. It
            // then asks getMethod for the public method with exactly these parameter types.
            // Primitive parameters are matched through wrapper TYPE constants such as Short.TYPE,
            // so acknowledge with no parameters and acknowledge(short) resolve to different
            // methods.
            $method_acknowledge_0 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {});
            // Same method name as the previous lookup, but taken from FiltrableAlarmEmitter with a
            // single short parameter, which yields the second acknowledge overload.
            $method_acknowledge_1 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] {Short.TYPE});
            $method_getAlarmCodeFromStatusBit_2 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] {Byte.TYPE});
            $method_getAlarmCodes_3 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {});
            $method_getAxsBean_4 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {});
            $method_getInfo_5 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {});
            $method_getStatus_6 = ((baseCommandClass != null) ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {});
            $method_getTag_7 = ((baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {});
            $method_getVamPublicKey_8 = ((vamServerVisibleCommandClass != null) ? vamServerVisibleCommandClass : (vamServerVisibleCommandClass = loadClass("axs.interfaces.visible.VamServerVisibleCommand"))).getMethod("getVamPublicKey", new Class[] {});
            $method_isDisabled_9 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {});
            $method_isFilterEnabled_10 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {});
            $method_isMaintenance_11 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {});
            $method_isNormal_12 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {});
            $method_isUnconfigured_13 = ((baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {});
            // The two notifyStatusChange overloads share their first three parameter types, byte,
            // boolean and short. The next lookup differs only by a trailing Object parameter.
            $method_notifyStatusChange_14 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE});
            // java.lang.Object is loaded through the same cache as the interfaces, so later
            // lookups such as saveEvent reuse it.
            $method_notifyStatusChange_15 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE, ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object")))});
            $method_ping_16 = ((iProxyClass != null) ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
            $method_restartModule_17 = ((baseDebugVisibleCommandClass != null) ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {});
            // The seven parameter types must match the interface declaration in order: bean, int,
            // short, boolean, Object, long and ExtDbType array. A mismatch makes getMethod throw
            // NoSuchMethodException.
            $method_saveEvent_18 = ((filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] {((baseBeanClass != null) ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean"))), Integer.TYPE, Short.TYPE, Boolean.TYPE, ((objectClass != null) ? objectClass : (objectClass = loadClass("java.lang.Object"))), Long.TYPE, ((extDbTypeArrayClass != null) ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")))});
            $method_setAcknowledgeNotifier_19 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] {((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
            $method_setDisabled_20 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] {Boolean.TYPE});
            $method_setMaintenance_21 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] {Boolean.TYPE});
            $method_setNormal_22 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {});
            $method_setUnconfigured_23 = ((baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] {Boolean.TYPE});
            $method_unsetAcknowledgeNotifier_24 = ((alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] {((acknowledgeNotifierClass != null) ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
        } catch (NoSuchMethodException $e) {
            // A missing method becomes an Error raised during class initialization. The stub class
            // then cannot be used at all, instead of failing later on a single call.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Hands the reference to RemoteStub, which exposes it as the protected field ref used by every
     * call below. The reference decides the endpoint and transport.
     */
    public VamServer_Stub(RemoteRef $ref) {
        super($ref);
    }
    
    /**
     * Sends no arguments, passing a null array, and unboxes the Integer the server returns. The
     * long constant is the method hash RemoteRef.invoke transmits so the server dispatches to the
     * matching method. It has to stay in step with the method's name and parameter types.
     */
    public int acknowledge() throws java.rmi.RemoteException {
        try {
            {
                Object $result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
                return ((Integer) $result).intValue();
            }
        } catch (RuntimeException $e) {
            // Runtime exceptions are rethrown unchanged, including a ClassCastException or
            // NullPointerException raised while converting the result. This branch must come
            // before the Exception branch, or they would be wrapped.
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            // RemoteException covers transport failures and errors reported by the RMI layer, and
            // passes through as the throws clause declares.
            throw $e;
        } catch (Exception $e) {
            // Any other checked exception is not declared by this method, so it is wrapped in
            // UnexpectedException, itself a RemoteException subclass, with the original kept as
            // its cause.
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * The short is boxed into a Short because invoke takes an Object array. This overload uses the
     * handle looked up on FiltrableAlarmEmitter and a different hash from the no-argument
     * acknowledge, which is how the server tells the two apart.
     */
    public int acknowledge(short sample) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_acknowledge_1, new Object[] {new Short(sample)}, 7339895743229313096L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Resolves a class by name through Class.forName and converts ClassNotFoundException into the
     * unchecked NoClassDefFoundError. That lets it be called inside the static initializer, whose
     * catch handles only NoSuchMethodException.
     */
    static Class loadClass(String $n) {
        try {
            return Class.forName($n);
        } catch (ClassNotFoundException $e) {
            throw new NoClassDefFoundError($e.getMessage());
        }
    }
    
    /**
     * The byte is boxed as a Byte, and the reply is cast to Short and unboxed. For example,
     * passing 3 sends a Byte of 3 in the single array slot. A reply of another type fails with
     * ClassCastException through the runtime branch.
     */
    public short getAlarmCodeFromStatusBit(byte sample) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_2, new Object[] {new Byte(sample)}, 9053204085992152602L);
            return ((Short) $result).shortValue();
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * The reply is only cast to AlarmCode[], with no unboxing since arrays are objects. A null
     * reply therefore reaches the caller as null.
     */
    public AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAlarmCodes_3, null, -8194132267101360462L);
            return ((AlarmCode[]) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Reference-typed replies are only cast, so a null result from the server is returned as null
     * rather than raising an exception.
     */
    public AxsBean getAxsBean() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getAxsBean_4, null, 547752196132102964L);
            return ((AxsBean) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Follows the same no-argument pattern as getTag and getAxsBean: a null argument array, then
     * the result cast to Informations.
     */
    public Informations getInfo() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getInfo_5, null, -8464189190294696250L);
            return ((Informations) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * The handle was looked up on BaseCommand rather than on the remote interfaces this class
     * implements. The call still goes through the same ref as every other operation.
     */
    public Status getStatus() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getStatus_6, null, 1354475785114803452L);
            return ((Status) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Returns the server's String reply unchanged. A null reply stays null.
     */
    public String getTag() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getTag_7, null, -6771640186812865738L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Uses the handle from VamServerVisibleCommand and returns the String reply as is, without any
     * local processing.
     */
    public String getVamPublicKey() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_getVamPublicKey_8, null, -619122838949454130L);
            return ((String) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Boolean replies are unboxed with booleanValue. A null reply would make that call throw
     * NullPointerException, which leaves through the runtime branch unwrapped.
     */
    public boolean isDisabled() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isDisabled_9, null, 662154894340550194L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Resolved on AlarmEmitter. It converts the reply the same way as the other boolean queries.
     */
    public boolean isFilterEnabled() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isFilterEnabled_10, null, -7019468812258583758L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Same pattern as isDisabled, with its own handle from BaseGetter and its own hash.
     */
    public boolean isMaintenance() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isMaintenance_11, null, -5423629433026162316L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Each is-query makes one round trip to the server. Repeated calls are not cached locally, so
     * every call can observe a different answer.
     */
    public boolean isNormal() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isNormal_12, null, -5795505098630528714L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Last of the four BaseGetter queries; it differs from the others only in handle and hash.
     */
    public boolean isUnconfigured() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_isUnconfigured_13, null, -8644401336018997099L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Booleans are sent as the shared Boolean.TRUE or Boolean.FALSE constants instead of new
     * objects. The array must follow the parameter order of the looked-up method. Nothing is
     * returned, so the result of invoke is dropped.
     */
    public void notifyStatusChange(byte sample,
                                   boolean sample2,
                                   short sample3) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_14, new Object[] {new Byte(sample),
                                                                          (sample2) ? Boolean.TRUE : Boolean.FALSE,
                                                                          new Short(sample3)}, 654801846305397670L);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Adds a fourth Object argument that is passed as is, without boxing. RMI can send it only if
     * it is serializable or remote; otherwise marshalling fails with a RemoteException subclass.
     */
    public void notifyStatusChange(byte sample,
                                   boolean sample2,
                                   short sample3,
                                   Object sample4) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_15, new Object[] {new Byte(sample),
                                                                          (sample2) ? Boolean.TRUE : Boolean.FALSE,
                                                                          new Short(sample3), sample4}, -8182346249501178920L);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Carries no arguments and no result. Returning without an exception is the only signal of
     * success, and an unreachable server surfaces as a RemoteException.
     */
    public void ping() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_ping_16, null, 5866401369815527589L);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Unlike ping, the server's answer is returned as an unboxed boolean. The handle comes from
     * BaseDebugVisibleCommand.
     */
    public boolean restartModule() throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_restartModule_17, null, -897252165574483717L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Packs seven values in parameter order. The int, short, boolean and long are boxed, while the
     * bean, the Object and the ExtDbType array are passed as they are. For example, sample2 = 5
     * and sample6 = 10 travel as an Integer of 5 in slot two and a Long of 10 in slot six.
     */
    public void saveEvent(BaseBean sample,
                          int sample2,
                          short sample3,
                          boolean sample4,
                          Object sample5,
                          long sample6,
                          ExtDbType[] sample7) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_saveEvent_18, new Object[] {sample, new Integer(sample2), new Short(sample3),
                                                                 (sample4) ? Boolean.TRUE : Boolean.FALSE, sample5,
                                                                 new Long(sample6), sample7}, 1921718741641641349L);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * The notifier goes over as an ordinary object argument. Whatever the server returns is cast
     * back to AcknowledgeNotifier, and a null reply is returned as null.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier sample) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_setAcknowledgeNotifier_19, new Object[] {sample}, 748267450445004120L);
            return ((AcknowledgeNotifier) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * The single flag is sent as a Boolean constant. The call returns nothing, so only an
     * exception reports failure.
     */
    public void setDisabled(boolean sample) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDisabled_20, new Object[] {(sample) ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Same shape as setDisabled, differing only in handle and hash.
     */
    public void setMaintenance(boolean sample) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMaintenance_21, new Object[] {(sample) ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Takes no arguments, so the array passed to invoke is null, as in the other parameterless
     * calls.
     */
    public void setNormal() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNormal_22, null, 5406183078583716270L);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Same shape as the other boolean setters.
     */
    public void setUnconfigured(boolean sample) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUnconfigured_23, new Object[] {(sample) ? Boolean.TRUE : Boolean.FALSE},
                       -2129857246010464879L);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
    
    /**
     * Mirrors setAcknowledgeNotifier with its own handle and hash, returning the server's reply
     * cast to AcknowledgeNotifier.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier sample) throws java.rmi.RemoteException {
        try {
            Object $result = ref.invoke(this, $method_unsetAcknowledgeNotifier_24, new Object[] {sample}, -6667698203507052596L);
            return ((AcknowledgeNotifier) $result);
        } catch (RuntimeException $e) {
            throw $e;
        } catch (java.rmi.RemoteException $e) {
            throw $e;
        } catch (Exception $e) {
            throw new UnexpectedException("undeclared checked exception", $e);
        }
    }
}
