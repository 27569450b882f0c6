/*
 * Client-side proxy that forwards face-server operations over Java RMI to a remote object reached
 * through the RemoteRef given at construction. When the class loads, a static initializer resolves
 * each operation to a reflective Method from one of several remote interface types and keeps it in
 * a private static field. The interface Class objects are cached in lazily filled static fields.
 * Each public method boxes its primitive arguments into an Object array and hands them, with its
 * Method and a fixed long, to the remote reference. It then casts or unboxes the reply. If any
 * lookup fails, class initialization aborts, so no instance can ever be built.
 */
package axs.field.bridge.faceserver;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.visible.FaceServerDebugVisibleCommand;
import axs.interfaces.visible.FaceServerVisibleCommand;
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
 * The declared interfaces decide which casts and assignments callers can make on a stub instance.
 * Dispatch to the server depends only on the Method and long passed to ref.invoke, not on which
 * interface a Method was looked up from.
 */
public final class FaceServer_Stub
    extends RemoteStub
    implements FaceServerVisibleCommand, FaceServerDebugVisibleCommand, BaseRemote, AlarmEmitter
 {
    /**
     * A fixed serialVersionUID lets a serialized stub deserialize on a peer that holds this class
     * with the same value. Changing it breaks exchange with peers that still have the old number.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Method for the no-argument acknowledge, found on AlarmEmitter in the static block. It stays
     * null until class initialization finishes.
     */
    private static Method $method_acknowledge_0;
    
    /**
     * Overloads need distinct Method objects and distinct longs, so acknowledge(short) gets its
     * own field, looked up on FiltrableAlarmEmitter with the primitive short parameter type.
     */
    private static Method $method_acknowledge_1;

    /**
     * There are no parameters, so null stands in for the argument array. The reply arrives as a
     * boxed Integer and is unboxed, so a null reply would throw NullPointerException here rather
     * than a RemoteException.
     */
    public int acknowledge() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_acknowledge_0, null,
                    2833529689273637876L);
            // The long passed to invoke must stay paired with this Method. The server picks the
            // operation from it, so copying one method's block into another without changing the
            // long would call the wrong operation.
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
     * The short is boxed because invoke takes an Object array. For example, code 5 travels as
     * Short 5, and the server matches it against the short parameter the static block looked up.
     */
    public int acknowledge(short code) throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_acknowledge_1, new Object[] {
                new Short(code)
            }, 7339895743229313096L);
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
     * Looked up on BaseRemote with a primitive byte parameter, so only the byte overload is
     * matched.
     */
    private static Method $method_getAlarmCodeFromStatusBit_2;

    /**
     * The status bit is boxed as a Byte, and the reply is cast to Short and unboxed. A reply of
     * another type fails with ClassCastException and a null reply with NullPointerException,
     * neither wrapped.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
        try {
            Object result = ref.invoke(this,
                $method_getAlarmCodeFromStatusBit_2, new Object[] {
                    new Byte(statusBit)
                }, 9053204085992152602L);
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
     * Found on FiltrableAlarmEmitter, not on any of the interfaces the class declares.
     */
    private static Method $method_getAlarmCodes_3;

    /**
     * The reply is cast to AlarmCode[]. A null reply passes through as null, so callers must check
     * before iterating.
     */
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAlarmCodes_3, null,
                    -8194132267101360462L);
            return ((AlarmCode[]) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_getAxsBean_5;

    /**
     * The reply is cast to AxsBean. A null result is returned as null, and any other type raises
     * ClassCastException outside the RemoteException path.
     */
    public AxsBean getAxsBean() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getAxsBean_5, null, 
                    547752196132102964L);
            return ((AxsBean) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_getInfo_6;

    /**
     * Follows the same pattern as getAxsBean, with the reply cast to Informations.
     */
    public Informations getInfo() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getInfo_6, null, 
                    -8464189190294696250L);
            return ((Informations) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on BaseCommand, a type not among the declared interfaces, so its hash must match
     * what the server registers for that interface method.
     */
    private static Method $method_getStatus_7;

    /**
     * The reply is cast to Status. Null is allowed and returned unchanged.
     */
    public Status getStatus() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getStatus_7, null,
                    1354475785114803452L);
            return ((Status) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_getTag_8;

    /**
     * The tag is returned as the server's String or null. No default is applied on this side.
     */
    public String getTag() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_getTag_8, null, 
                    -6771640186812865738L);
            return ((String) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like the other state queries, this Method comes from BaseGetter.
     */
    private static Method $method_isDisabled_9;

    /**
     * The Boolean reply is unboxed, so the server must return non-null. Otherwise the call throws
     * NullPointerException instead of RemoteException.
     */
    public boolean isDisabled() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isDisabled_9, null,
                    662154894340550194L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_isFilterEnabled_10;

    /**
     * Found on AlarmEmitter rather than BaseGetter, unlike the neighbouring state queries.
     */
    public boolean isFilterEnabled() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isFilterEnabled_10, null,
                    -7019468812258583758L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_isMaintenance_11;

    /**
     * Each of the boolean getters makes one separate remote round trip. Reading several states in
     * a row can therefore mix values taken at different moments on the server.
     */
    public boolean isMaintenance() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isMaintenance_11, null,
                    -5423629433026162316L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_isNormal_12;

    /**
     * Same unboxing rule as isDisabled: a null reply fails with NullPointerException.
     */
    public boolean isNormal() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isNormal_12, null,
                    -5795505098630528714L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_isUnconfigured_13;

    /**
     * Same unboxing rule as the other state getters.
     */
    public boolean isUnconfigured() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_isUnconfigured_13, null,
                    -8644401336018997099L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_notifyStatusChange_14;

    /**
     * Arguments are packed in the order byte, boolean, short, which must match the parameter types
     * given for this Method in the static block. The state maps to the shared Boolean constants,
     * not a new instance.
     */
    public void notifyStatusChange(byte statusBit, boolean state,
            short code) throws RemoteException {
        try {
            // The invoke result is ignored because the remote method is void. Returning normally
            // only means the call completed without an exception.
            ref.invoke(this, $method_notifyStatusChange_14,
                    new Object[] { new Byte(statusBit),
                        (state ? Boolean.TRUE : Boolean.FALSE),
                        new Short(code) }, 654801846305397670L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_notifyStatusChange_15;

    /**
     * Here data is passed as-is as the fourth element. It must be serializable or a remote object
     * for marshalling to succeed. Otherwise the call fails with a RemoteException subclass raised
     * by the RMI layer.
     */
    public void notifyStatusChange(byte statusBit, boolean state, short code, Object data)
            throws RemoteException {
        try {
            ref.invoke(this, $method_notifyStatusChange_15,
                    new Object[] {
                        new Byte(statusBit),
                        (state ? Boolean.TRUE
                                : Boolean.FALSE),
                        new Short(code), data }, -8182346249501178920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_ping_16;

    /**
     * With no arguments and no result, a normal return shows only that the remote call completed.
     * Any transport failure surfaces as RemoteException.
     */
    public void ping() throws RemoteException {
        try {
            ref.invoke(this, $method_ping_16, null, 
                    5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_resetDebug_17;

    /**
     * Looked up on FaceServerVisibleCommand, like the other debug start and reset operations.
     */
    public void resetDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_resetDebug_17, null,
                    3698627088023274695L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_resetDeepDebug_18;

    /**
     * A separate Method and long from resetDebug, so the two operations are never confused on the
     * server even though both take no arguments.
     */
    public void resetDeepDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_resetDeepDebug_18, null,
                    -8217067694775415664L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_restartModule_19;

    /**
     * Returns the server's Boolean unboxed. A null reply throws NullPointerException.
     */
    public boolean restartModule() throws RemoteException {
        try {
            Object result = ref.invoke(this, $method_restartModule_19, null,
                    -897252165574483717L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_saveEvent_20;

    /**
     * Seven values are packed in the order bean, event, code, state, value, timestamp, types. This
     * must match BaseBean, int, short, boolean, Object, long, ExtDbType[] in the static lookup.
     * Reordering either side without the other breaks the call.
     */
    public void saveEvent(BaseBean bean, int event,
            short code, boolean state,
            Object value, long timestamp,
            ExtDbType[] types) throws RemoteException {
        try {
            // Here bean, value and types go through as given, while the four primitives are boxed.
            // For example, a timestamp of 1000 becomes Long 1000.
            ref.invoke(this, $method_saveEvent_20,
                    new Object[] { bean,
                        new Integer(event),
                        new Short(code),
                        (state ? Boolean.TRUE
                                : Boolean.FALSE), value,
                        new Long(timestamp),
                        types }, 1921718741641641349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_setAcknowledgeNotifier_21;

    /**
     * Whatever the server returns is cast to AcknowledgeNotifier, and that value may be null.
     * Whether notifier travels as a copy or as a remote reference depends on whether it is an
     * exported remote object.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
            throws RemoteException {
        try {
            Object result = ref.invoke(this,
                $method_setAcknowledgeNotifier_21, new Object[] {
                    notifier
                }, 748267450445004120L);
            return ((AcknowledgeNotifier) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_setDisabled_22;

    public void setDisabled(boolean disabled) throws RemoteException {
        try {
            // The boolean is sent as Boolean.TRUE or Boolean.FALSE. The remote method is void, so
            // nothing comes back on success.
            ref.invoke(this, $method_setDisabled_22,
                    new Object[] {
                        (disabled ? Boolean.TRUE
                                : Boolean.FALSE) }, 8444281786628153408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_setMaintenance_23;

    /**
     * Same packing as setDisabled, with the Method found on BaseSetter and its own long.
     */
    public void setMaintenance(boolean maintenance)
            throws RemoteException {
        try {
            ref.invoke(this, $method_setMaintenance_23,
                    new Object[] {
                        (maintenance ? Boolean.TRUE
                                : Boolean.FALSE) }, 3232266083931455214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_setNormal_24;

    /**
     * Takes no argument, unlike the other setters, so null is passed as the argument array.
     */
    public void setNormal() throws RemoteException {
        try {
            ref.invoke(this, $method_setNormal_24, null,
                    5406183078583716270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_setUnconfigured_25;

    /**
     * Sent as a boxed Boolean against the boolean parameter resolved on BaseSetter.
     */
    public void setUnconfigured(boolean unconfigured)
            throws RemoteException {
        try {
            ref.invoke(this, $method_setUnconfigured_25,
                    new Object[] {
                        (unconfigured ? Boolean.TRUE
                                : Boolean.FALSE) }, -2129857246010464879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_startDebug_26;

    /**
     * A no-argument void call. A normal return only confirms the remote call completed.
     */
    public void startDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_startDebug_26, null,
                    -5692306375875659956L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_startDeepDebug_27;

    /**
     * Uses a distinct Method and long from startDebug. Otherwise it follows the same no-argument
     * void pattern.
     */
    public void startDeepDebug() throws RemoteException {
        try {
            ref.invoke(this, $method_startDeepDebug_27, null,
                    -437370711424317472L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    private static Method $method_unsetAcknowledgeNotifier_28;

    /**
     * Mirrors setAcknowledgeNotifier. The notifier is sent as given, and the server's reply is
     * cast to AcknowledgeNotifier and may be null.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
            throws RemoteException {
        try {
            Object result = ref.invoke(this,
                $method_unsetAcknowledgeNotifier_28, new Object[] {
                    notifier
                }, -6667698203507052596L);
            return ((AcknowledgeNotifier) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by name and converts ClassNotFoundException into NoClassDefFoundError. That is
     * an Error, so the static block's NoSuchMethodException catch does not intercept it and class
     * initialization fails.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Cache slots for interface Class objects, null until the static block first loads them
     * through class$. After that, later lookups for the same interface reuse the stored Class.
     */
    static Class        class$axs_interfaces_remote_AlarmEmitter;

    static Class        class$axs_interfaces_remote_FiltrableAlarmEmitter;

    static Class        class$axs_interfaces_remote_BaseRemote;

    static Class        class$java_lang_Object;

    static Class        class$axs_interfaces_remote_IProxy;

    static Class        class$axs_interfaces_visible_FaceServerVisibleCommand;

    static Class        class$axs_interfaces_visible_BaseDebugVisibleCommand;

    static Class        class$axs_object_beans_BaseBean;

    /**
     * Holds the array class for ExtDbType[], loaded by its binary name in the static block.
     */
    static Class        class$laxs_util_ExtDbType_;

    static Class        class$axs_interfaces_remote_AcknowledgeNotifier;

    static Class        class$axs_interfaces_setter_BaseSetter;

    static Class        class$axs_interfaces_command_BaseCommand;

    static Class        class$axs_interfaces_getter_BaseGetter;

    // Resolves the remote interface methods once; each call passes its method and hash to the remote reference.
    static {
        try {
            // Each ternary reuses the cached Class if it is set, otherwise loads it and stores it.
            // For example, AlarmEmitter is loaded here and reused when isFilterEnabled is resolved
            // below.
            $method_acknowledge_0 = (class$axs_interfaces_remote_AlarmEmitter != null ? class$axs_interfaces_remote_AlarmEmitter
                    : (class$axs_interfaces_remote_AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
            // Short.TYPE is the primitive short class, so getMethod finds acknowledge(short) and
            // would not match a method taking Short.
            $method_acknowledge_1 = (class$axs_interfaces_remote_FiltrableAlarmEmitter != null ? class$axs_interfaces_remote_FiltrableAlarmEmitter
                    : (class$axs_interfaces_remote_FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", 
                    new Class[] { Short.TYPE });
            $method_getAlarmCodeFromStatusBit_2 = (class$axs_interfaces_remote_BaseRemote != null ? class$axs_interfaces_remote_BaseRemote
                    : (class$axs_interfaces_remote_BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", 
                    new Class[] { Byte.TYPE });
            $method_getAlarmCodes_3 = (class$axs_interfaces_remote_FiltrableAlarmEmitter != null ? class$axs_interfaces_remote_FiltrableAlarmEmitter
                    : (class$axs_interfaces_remote_FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes");
            $method_getAxsBean_5 = (class$axs_interfaces_remote_BaseRemote != null ? class$axs_interfaces_remote_BaseRemote
                    : (class$axs_interfaces_remote_BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean");
            $method_getInfo_6 = (class$axs_interfaces_remote_BaseRemote != null ? class$axs_interfaces_remote_BaseRemote
                    : (class$axs_interfaces_remote_BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo");
            $method_getStatus_7 = (class$axs_interfaces_command_BaseCommand != null ? class$axs_interfaces_command_BaseCommand
                    : (class$axs_interfaces_command_BaseCommand = class$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus");
            $method_getTag_8 = (class$axs_interfaces_remote_BaseRemote != null ? class$axs_interfaces_remote_BaseRemote
                    : (class$axs_interfaces_remote_BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag");
            $method_isDisabled_9 = (class$axs_interfaces_getter_BaseGetter != null ? class$axs_interfaces_getter_BaseGetter
                    : (class$axs_interfaces_getter_BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
            $method_isFilterEnabled_10 = (class$axs_interfaces_remote_AlarmEmitter != null ? class$axs_interfaces_remote_AlarmEmitter
                    : (class$axs_interfaces_remote_AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled");
            $method_isMaintenance_11 = (class$axs_interfaces_getter_BaseGetter != null ? class$axs_interfaces_getter_BaseGetter
                    : (class$axs_interfaces_getter_BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
            $method_isNormal_12 = (class$axs_interfaces_getter_BaseGetter != null ? class$axs_interfaces_getter_BaseGetter
                    : (class$axs_interfaces_getter_BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
            $method_isUnconfigured_13 = (class$axs_interfaces_getter_BaseGetter != null ? class$axs_interfaces_getter_BaseGetter
                    : (class$axs_interfaces_getter_BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
            $method_notifyStatusChange_14 = (class$axs_interfaces_remote_FiltrableAlarmEmitter != null ? class$axs_interfaces_remote_FiltrableAlarmEmitter
                    : (class$axs_interfaces_remote_FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", 
                    new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
            // The fourth parameter is java.lang.Object, loaded and cached the same way as the
            // interface types, and reused for saveEvent.
            $method_notifyStatusChange_15 = (class$axs_interfaces_remote_FiltrableAlarmEmitter != null ? class$axs_interfaces_remote_FiltrableAlarmEmitter
                    : (class$axs_interfaces_remote_FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", 
                    new Class[] {
                        Byte.TYPE, Boolean.TYPE, Short.TYPE,
                        class$java_lang_Object != null ? class$java_lang_Object
                                : (class$java_lang_Object = class$("java.lang.Object")) });
            $method_ping_16 = (class$axs_interfaces_remote_IProxy != null ? class$axs_interfaces_remote_IProxy
                    : (class$axs_interfaces_remote_IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping");
            $method_resetDebug_17 = (class$axs_interfaces_visible_FaceServerVisibleCommand != null ? class$axs_interfaces_visible_FaceServerVisibleCommand
                    : (class$axs_interfaces_visible_FaceServerVisibleCommand = class$("axs.interfaces.visible.FaceServerVisibleCommand"))).getMethod("resetDebug");
            $method_resetDeepDebug_18 = (class$axs_interfaces_visible_FaceServerVisibleCommand != null ? class$axs_interfaces_visible_FaceServerVisibleCommand
                    : (class$axs_interfaces_visible_FaceServerVisibleCommand = class$("axs.interfaces.visible.FaceServerVisibleCommand"))).getMethod("resetDeepDebug");
            $method_restartModule_19 = (class$axs_interfaces_visible_BaseDebugVisibleCommand != null ? class$axs_interfaces_visible_BaseDebugVisibleCommand
                    : (class$axs_interfaces_visible_BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule");
            // "[Laxs.util.ExtDbType;" is the binary name Class.forName uses for an array of
            // ExtDbType. Passing the plain element name would find no saveEvent.
            $method_saveEvent_20 = (class$axs_interfaces_remote_FiltrableAlarmEmitter != null ? class$axs_interfaces_remote_FiltrableAlarmEmitter
                    : (class$axs_interfaces_remote_FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", 
                    new Class[] {
                        class$axs_object_beans_BaseBean != null ? class$axs_object_beans_BaseBean
                                : (class$axs_object_beans_BaseBean = class$("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE,
                        class$java_lang_Object != null ? class$java_lang_Object
                                : (class$java_lang_Object = class$("java.lang.Object")), Long.TYPE,
                        class$laxs_util_ExtDbType_ != null ? class$laxs_util_ExtDbType_
                                : (class$laxs_util_ExtDbType_ = class$("[Laxs.util.ExtDbType;")) });
            $method_setAcknowledgeNotifier_21 = (class$axs_interfaces_remote_AlarmEmitter != null ? class$axs_interfaces_remote_AlarmEmitter
                    : (class$axs_interfaces_remote_AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", 
                    new Class[] { class$axs_interfaces_remote_AcknowledgeNotifier != null ? class$axs_interfaces_remote_AcknowledgeNotifier
                            : (class$axs_interfaces_remote_AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")) });
            $method_setDisabled_22 = (class$axs_interfaces_setter_BaseSetter != null ? class$axs_interfaces_setter_BaseSetter
                    : (class$axs_interfaces_setter_BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", 
                    new Class[] { Boolean.TYPE });
            $method_setMaintenance_23 = (class$axs_interfaces_setter_BaseSetter != null ? class$axs_interfaces_setter_BaseSetter
                    : (class$axs_interfaces_setter_BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", 
                    new Class[] { Boolean.TYPE });
            $method_setNormal_24 = (class$axs_interfaces_setter_BaseSetter != null ? class$axs_interfaces_setter_BaseSetter
                    : (class$axs_interfaces_setter_BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
            $method_setUnconfigured_25 = (class$axs_interfaces_setter_BaseSetter != null ? class$axs_interfaces_setter_BaseSetter
                    : (class$axs_interfaces_setter_BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", 
                    new Class[] { Boolean.TYPE });
            $method_startDebug_26 = (class$axs_interfaces_visible_FaceServerVisibleCommand != null ? class$axs_interfaces_visible_FaceServerVisibleCommand
                    : (class$axs_interfaces_visible_FaceServerVisibleCommand = class$("axs.interfaces.visible.FaceServerVisibleCommand"))).getMethod("startDebug");
            $method_startDeepDebug_27 = (class$axs_interfaces_visible_FaceServerVisibleCommand != null ? class$axs_interfaces_visible_FaceServerVisibleCommand
                    : (class$axs_interfaces_visible_FaceServerVisibleCommand = class$("axs.interfaces.visible.FaceServerVisibleCommand"))).getMethod("startDeepDebug");
            $method_unsetAcknowledgeNotifier_28 = (class$axs_interfaces_remote_AlarmEmitter != null ? class$axs_interfaces_remote_AlarmEmitter
                    : (class$axs_interfaces_remote_AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", 
                    new Class[] { class$axs_interfaces_remote_AcknowledgeNotifier != null ? class$axs_interfaces_remote_AcknowledgeNotifier
                            : (class$axs_interfaces_remote_AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")) });
        } catch (NoSuchMethodException e) {
            // A missing method makes initialization fail. After that, later uses of the class
            // throw NoClassDefFoundError, so the stub cannot exist with any Method field left
            // null.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The reference is stored through RemoteStub in the inherited ref field that every method
     * invokes on. A null reference would make the first call throw NullPointerException.
     */
    public FaceServer_Stub(RemoteRef ref) {
        super(ref);
    }
}
