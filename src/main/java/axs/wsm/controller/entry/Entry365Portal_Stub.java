/*
 * Acts as the client-side proxy for a remote entry portal module and its alarm, status and setter
 * operations. Each interface method packs its arguments into an Object array, boxing primitives,
 * and passes that array, a cached Method and a fixed long to the RemoteRef held by RemoteStub,
 * which carries the call to the server and hands back its result. The static initializer must
 * finish before any call, because it resolves each Method from the interface that declares it and
 * stores it in static fields shared by all instances. Results arrive as Object and are cast or
 * unboxed to the declared return type. Every method handles exceptions the same way: unchecked and
 * remote exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package axs.wsm.controller.entry;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Entry365PortalRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.Entry365PortalResult;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The only instance state is the RemoteRef inherited from RemoteStub, so every method here
 * forwards through that one reference and keeps nothing between calls. It implements three
 * interfaces, but the Method objects are looked up on further interfaces such as
 * FiltrableAlarmEmitter, BaseGetter and BaseSetter, which these interfaces presumably extend,
 * because getMethod needs the declaring type.
 */
public final class Entry365Portal_Stub
extends RemoteStub
implements Entry365PortalRemote, AlarmEmitter, BaseRemote {
    /**
     * Version tag for the serialized form of this proxy, which RMI serializes whenever it is
     * passed by value between virtual machines.
     */
    private static final long serialVersionUID = 2;
    /**
     * The Method fields are written only once, by the static initializer, and are read by the
     * matching proxy method on every call. The numeric suffix only keeps overloads apart, for
     * example the two acknowledge variants and the two notifyStatusChange variants. A field that
     * is never filled would make its call fail in RemoteRef.invoke, so each new remote method
     * needs both a field and a lookup below.
     */
    private static Method $method_acknowledge_0;
    private static Method $method_acknowledge_1;
    private static Method $method_entry356PortalCustomer_2;
    private static Method $method_entry356PortalGetVersion_3;
    private static Method $method_entry356PortalRequest_4;
    private static Method $method_entry356PortalResponses_5;
    private static Method $method_getAlarmCodeFromStatusBit_6;
    private static Method $method_getAlarmCodes_7;
    private static Method $method_getAxsBean_8;
    private static Method $method_getInfo_9;
    private static Method $method_getStatus_10;
    private static Method $method_getTag_11;
    private static Method $method_isDisabled_12;
    private static Method $method_isFilterEnabled_13;
    private static Method $method_isMaintenance_14;
    private static Method $method_isNormal_15;
    private static Method $method_isUnconfigured_16;
    private static Method $method_notifyStatusChange_17;
    private static Method $method_notifyStatusChange_18;
    private static Method $method_ping_19;
    private static Method $method_restartModule_20;
    private static Method $method_saveEvent_21;
    private static Method $method_setAcknowledgeNotifier_22;
    private static Method $method_setDisabled_23;
    private static Method $method_setMaintenance_24;
    private static Method $method_setNormal_25;
    private static Method $method_setUnconfigured_26;
    private static Method $method_unsetAcknowledgeNotifier_27;
    /**
     * These Class fields cache the result of class$ so that each interface or parameter type is
     * loaded by name at most once, even though the initializer asks for the same type many times.
     * They start as null and are filled on first use by the ternary checks below.
     */
    static Class class$axs$interfaces$remote$AlarmEmitter;
    static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static Class class$axs$interfaces$visible$Entry365PortalVisibleCommand;
    static Class class$axs$interfaces$remote$BaseRemote;
    static Class class$axs$interfaces$command$BaseCommand;
    static Class class$axs$interfaces$getter$BaseGetter;
    static Class class$java$lang$Object;
    static Class class$axs$interfaces$remote$IProxy;
    static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static Class class$axs$object$beans$BaseBean;
    /**
     * Cached class of an ExtDbType array, used as the last parameter type of saveEvent. It is
     * loaded through the binary array name, because Class.forName needs that form for array types.
     */
    static Class array$Laxs$util$ExtDbType;
    static Class class$axs$interfaces$remote$AcknowledgeNotifier;
    static Class class$axs$interfaces$setter$BaseSetter;

    // Resolve every remote method once, from the interface that declares it.
    static {
        try {
            // Every lookup repeats one pattern: if the cached Class field is still null, load the
            // type through class$ and store it; otherwise reuse the field. Then getMethod is
            // called on that interface with the exact parameter types, so a name or type that does
            // not match the interface throws NoSuchMethodException.
            Class iface = Entry365Portal_Stub.class$axs$interfaces$remote$AlarmEmitter == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$AlarmEmitter = Entry365Portal_Stub.class$("axs.interfaces.remote.AlarmEmitter")) : Entry365Portal_Stub.class$axs$interfaces$remote$AlarmEmitter;
            Entry365Portal_Stub.$method_acknowledge_0 = iface.getMethod("acknowledge", new Class[0]);
            iface = Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = Entry365Portal_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter;
            // Short.TYPE is the primitive short class, which selects acknowledge(short) rather
            // than the no-argument acknowledge resolved just above.
            Class[] paramTypes = new Class[]{Short.TYPE};
            Entry365Portal_Stub.$method_acknowledge_1 = iface.getMethod("acknowledge", paramTypes);
            iface = Entry365Portal_Stub.class$axs$interfaces$visible$Entry365PortalVisibleCommand == null ? (Entry365Portal_Stub.class$axs$interfaces$visible$Entry365PortalVisibleCommand = Entry365Portal_Stub.class$("axs.interfaces.visible.Entry365PortalVisibleCommand")) : Entry365Portal_Stub.class$axs$interfaces$visible$Entry365PortalVisibleCommand;
            // Each of the four portal calls takes two primitive ints, so their parameter arrays
            // are identical and only the method name picks the overload.
            paramTypes = new Class[]{Integer.TYPE, Integer.TYPE};
            Entry365Portal_Stub.$method_entry356PortalCustomer_2 = iface.getMethod("entry356PortalCustomer", paramTypes);
            iface = Entry365Portal_Stub.class$axs$interfaces$visible$Entry365PortalVisibleCommand == null ? (Entry365Portal_Stub.class$axs$interfaces$visible$Entry365PortalVisibleCommand = Entry365Portal_Stub.class$("axs.interfaces.visible.Entry365PortalVisibleCommand")) : Entry365Portal_Stub.class$axs$interfaces$visible$Entry365PortalVisibleCommand;
            paramTypes = new Class[]{Integer.TYPE, Integer.TYPE};
            Entry365Portal_Stub.$method_entry356PortalGetVersion_3 = iface.getMethod("entry356PortalGetVersion", paramTypes);
            iface = Entry365Portal_Stub.class$axs$interfaces$visible$Entry365PortalVisibleCommand == null ? (Entry365Portal_Stub.class$axs$interfaces$visible$Entry365PortalVisibleCommand = Entry365Portal_Stub.class$("axs.interfaces.visible.Entry365PortalVisibleCommand")) : Entry365Portal_Stub.class$axs$interfaces$visible$Entry365PortalVisibleCommand;
            paramTypes = new Class[]{Integer.TYPE, Integer.TYPE};
            Entry365Portal_Stub.$method_entry356PortalRequest_4 = iface.getMethod("entry356PortalRequest", paramTypes);
            iface = Entry365Portal_Stub.class$axs$interfaces$visible$Entry365PortalVisibleCommand == null ? (Entry365Portal_Stub.class$axs$interfaces$visible$Entry365PortalVisibleCommand = Entry365Portal_Stub.class$("axs.interfaces.visible.Entry365PortalVisibleCommand")) : Entry365Portal_Stub.class$axs$interfaces$visible$Entry365PortalVisibleCommand;
            paramTypes = new Class[]{Integer.TYPE, Integer.TYPE};
            Entry365Portal_Stub.$method_entry356PortalResponses_5 = iface.getMethod("entry356PortalResponses", paramTypes);
            // getAlarmCodeFromStatusBit, getAxsBean, getInfo and getTag are looked up on
            // BaseRemote, while the status getters come from BaseGetter and getStatus comes from
            // BaseCommand.
            iface = Entry365Portal_Stub.class$axs$interfaces$remote$BaseRemote == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$BaseRemote = Entry365Portal_Stub.class$("axs.interfaces.remote.BaseRemote")) : Entry365Portal_Stub.class$axs$interfaces$remote$BaseRemote;
            paramTypes = new Class[]{Byte.TYPE};
            Entry365Portal_Stub.$method_getAlarmCodeFromStatusBit_6 = iface.getMethod("getAlarmCodeFromStatusBit", paramTypes);
            iface = Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = Entry365Portal_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter;
            Entry365Portal_Stub.$method_getAlarmCodes_7 = iface.getMethod("getAlarmCodes", new Class[0]);
            iface = Entry365Portal_Stub.class$axs$interfaces$remote$BaseRemote == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$BaseRemote = Entry365Portal_Stub.class$("axs.interfaces.remote.BaseRemote")) : Entry365Portal_Stub.class$axs$interfaces$remote$BaseRemote;
            Entry365Portal_Stub.$method_getAxsBean_8 = iface.getMethod("getAxsBean", new Class[0]);
            iface = Entry365Portal_Stub.class$axs$interfaces$remote$BaseRemote == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$BaseRemote = Entry365Portal_Stub.class$("axs.interfaces.remote.BaseRemote")) : Entry365Portal_Stub.class$axs$interfaces$remote$BaseRemote;
            Entry365Portal_Stub.$method_getInfo_9 = iface.getMethod("getInfo", new Class[0]);
            iface = Entry365Portal_Stub.class$axs$interfaces$command$BaseCommand == null ? (Entry365Portal_Stub.class$axs$interfaces$command$BaseCommand = Entry365Portal_Stub.class$("axs.interfaces.command.BaseCommand")) : Entry365Portal_Stub.class$axs$interfaces$command$BaseCommand;
            Entry365Portal_Stub.$method_getStatus_10 = iface.getMethod("getStatus", new Class[0]);
            iface = Entry365Portal_Stub.class$axs$interfaces$remote$BaseRemote == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$BaseRemote = Entry365Portal_Stub.class$("axs.interfaces.remote.BaseRemote")) : Entry365Portal_Stub.class$axs$interfaces$remote$BaseRemote;
            Entry365Portal_Stub.$method_getTag_11 = iface.getMethod("getTag", new Class[0]);
            iface = Entry365Portal_Stub.class$axs$interfaces$getter$BaseGetter == null ? (Entry365Portal_Stub.class$axs$interfaces$getter$BaseGetter = Entry365Portal_Stub.class$("axs.interfaces.getter.BaseGetter")) : Entry365Portal_Stub.class$axs$interfaces$getter$BaseGetter;
            Entry365Portal_Stub.$method_isDisabled_12 = iface.getMethod("isDisabled", new Class[0]);
            iface = Entry365Portal_Stub.class$axs$interfaces$remote$AlarmEmitter == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$AlarmEmitter = Entry365Portal_Stub.class$("axs.interfaces.remote.AlarmEmitter")) : Entry365Portal_Stub.class$axs$interfaces$remote$AlarmEmitter;
            Entry365Portal_Stub.$method_isFilterEnabled_13 = iface.getMethod("isFilterEnabled", new Class[0]);
            iface = Entry365Portal_Stub.class$axs$interfaces$getter$BaseGetter == null ? (Entry365Portal_Stub.class$axs$interfaces$getter$BaseGetter = Entry365Portal_Stub.class$("axs.interfaces.getter.BaseGetter")) : Entry365Portal_Stub.class$axs$interfaces$getter$BaseGetter;
            Entry365Portal_Stub.$method_isMaintenance_14 = iface.getMethod("isMaintenance", new Class[0]);
            iface = Entry365Portal_Stub.class$axs$interfaces$getter$BaseGetter == null ? (Entry365Portal_Stub.class$axs$interfaces$getter$BaseGetter = Entry365Portal_Stub.class$("axs.interfaces.getter.BaseGetter")) : Entry365Portal_Stub.class$axs$interfaces$getter$BaseGetter;
            Entry365Portal_Stub.$method_isNormal_15 = iface.getMethod("isNormal", new Class[0]);
            iface = Entry365Portal_Stub.class$axs$interfaces$getter$BaseGetter == null ? (Entry365Portal_Stub.class$axs$interfaces$getter$BaseGetter = Entry365Portal_Stub.class$("axs.interfaces.getter.BaseGetter")) : Entry365Portal_Stub.class$axs$interfaces$getter$BaseGetter;
            Entry365Portal_Stub.$method_isUnconfigured_16 = iface.getMethod("isUnconfigured", new Class[0]);
            iface = Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = Entry365Portal_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter;
            // The three-argument (byte, boolean, short) form of notifyStatusChange, kept apart
            // from the four-argument form by its parameter list.
            paramTypes = new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE};
            Entry365Portal_Stub.$method_notifyStatusChange_17 = iface.getMethod("notifyStatusChange", paramTypes);
            iface = Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = Entry365Portal_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter;
            // The four-argument overload ends in a plain Object parameter, so the cached Object
            // class is used as the last type.
            paramTypes = new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE, Entry365Portal_Stub.class$java$lang$Object == null ? (Entry365Portal_Stub.class$java$lang$Object = Entry365Portal_Stub.class$("java.lang.Object")) : Entry365Portal_Stub.class$java$lang$Object};
            Entry365Portal_Stub.$method_notifyStatusChange_18 = iface.getMethod("notifyStatusChange", paramTypes);
            // ping is declared on IProxy, a type this class does not list among its interfaces.
            iface = Entry365Portal_Stub.class$axs$interfaces$remote$IProxy == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$IProxy = Entry365Portal_Stub.class$("axs.interfaces.remote.IProxy")) : Entry365Portal_Stub.class$axs$interfaces$remote$IProxy;
            Entry365Portal_Stub.$method_ping_19 = iface.getMethod("ping", new Class[0]);
            iface = Entry365Portal_Stub.class$axs$interfaces$visible$BaseDebugVisibleCommand == null ? (Entry365Portal_Stub.class$axs$interfaces$visible$BaseDebugVisibleCommand = Entry365Portal_Stub.class$("axs.interfaces.visible.BaseDebugVisibleCommand")) : Entry365Portal_Stub.class$axs$interfaces$visible$BaseDebugVisibleCommand;
            Entry365Portal_Stub.$method_restartModule_20 = iface.getMethod("restartModule", new Class[0]);
            iface = Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter = Entry365Portal_Stub.class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : Entry365Portal_Stub.class$axs$interfaces$remote$FiltrableAlarmEmitter;
            // saveEvent takes seven parameters in this exact order: a BaseBean, an int, a short, a
            // boolean, an Object, a long and an ExtDbType array. This array has to stay in step
            // with the argument array built in saveEvent below.
            paramTypes = new Class[]{Entry365Portal_Stub.class$axs$object$beans$BaseBean == null ? (Entry365Portal_Stub.class$axs$object$beans$BaseBean = Entry365Portal_Stub.class$("axs.object.beans.BaseBean")) : Entry365Portal_Stub.class$axs$object$beans$BaseBean, Integer.TYPE, Short.TYPE, Boolean.TYPE, Entry365Portal_Stub.class$java$lang$Object == null ? (Entry365Portal_Stub.class$java$lang$Object = Entry365Portal_Stub.class$("java.lang.Object")) : Entry365Portal_Stub.class$java$lang$Object, Long.TYPE, Entry365Portal_Stub.array$Laxs$util$ExtDbType == null ? (Entry365Portal_Stub.array$Laxs$util$ExtDbType = Entry365Portal_Stub.class$("[Laxs.util.ExtDbType;")) : Entry365Portal_Stub.array$Laxs$util$ExtDbType};
            Entry365Portal_Stub.$method_saveEvent_21 = iface.getMethod("saveEvent", paramTypes);
            iface = Entry365Portal_Stub.class$axs$interfaces$remote$AlarmEmitter == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$AlarmEmitter = Entry365Portal_Stub.class$("axs.interfaces.remote.AlarmEmitter")) : Entry365Portal_Stub.class$axs$interfaces$remote$AlarmEmitter;
            // setAcknowledgeNotifier and unsetAcknowledgeNotifier both take one
            // AcknowledgeNotifier and are resolved on AlarmEmitter.
            paramTypes = new Class[]{Entry365Portal_Stub.class$axs$interfaces$remote$AcknowledgeNotifier == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$AcknowledgeNotifier = Entry365Portal_Stub.class$("axs.interfaces.remote.AcknowledgeNotifier")) : Entry365Portal_Stub.class$axs$interfaces$remote$AcknowledgeNotifier};
            Entry365Portal_Stub.$method_setAcknowledgeNotifier_22 = iface.getMethod("setAcknowledgeNotifier", paramTypes);
            // Each of the four setters is resolved on BaseSetter. setNormal takes no arguments,
            // and the other three take a single primitive boolean.
            iface = Entry365Portal_Stub.class$axs$interfaces$setter$BaseSetter == null ? (Entry365Portal_Stub.class$axs$interfaces$setter$BaseSetter = Entry365Portal_Stub.class$("axs.interfaces.setter.BaseSetter")) : Entry365Portal_Stub.class$axs$interfaces$setter$BaseSetter;
            paramTypes = new Class[]{Boolean.TYPE};
            Entry365Portal_Stub.$method_setDisabled_23 = iface.getMethod("setDisabled", paramTypes);
            iface = Entry365Portal_Stub.class$axs$interfaces$setter$BaseSetter == null ? (Entry365Portal_Stub.class$axs$interfaces$setter$BaseSetter = Entry365Portal_Stub.class$("axs.interfaces.setter.BaseSetter")) : Entry365Portal_Stub.class$axs$interfaces$setter$BaseSetter;
            paramTypes = new Class[]{Boolean.TYPE};
            Entry365Portal_Stub.$method_setMaintenance_24 = iface.getMethod("setMaintenance", paramTypes);
            iface = Entry365Portal_Stub.class$axs$interfaces$setter$BaseSetter == null ? (Entry365Portal_Stub.class$axs$interfaces$setter$BaseSetter = Entry365Portal_Stub.class$("axs.interfaces.setter.BaseSetter")) : Entry365Portal_Stub.class$axs$interfaces$setter$BaseSetter;
            Entry365Portal_Stub.$method_setNormal_25 = iface.getMethod("setNormal", new Class[0]);
            iface = Entry365Portal_Stub.class$axs$interfaces$setter$BaseSetter == null ? (Entry365Portal_Stub.class$axs$interfaces$setter$BaseSetter = Entry365Portal_Stub.class$("axs.interfaces.setter.BaseSetter")) : Entry365Portal_Stub.class$axs$interfaces$setter$BaseSetter;
            paramTypes = new Class[]{Boolean.TYPE};
            Entry365Portal_Stub.$method_setUnconfigured_26 = iface.getMethod("setUnconfigured", paramTypes);
            iface = Entry365Portal_Stub.class$axs$interfaces$remote$AlarmEmitter == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$AlarmEmitter = Entry365Portal_Stub.class$("axs.interfaces.remote.AlarmEmitter")) : Entry365Portal_Stub.class$axs$interfaces$remote$AlarmEmitter;
            paramTypes = new Class[]{Entry365Portal_Stub.class$axs$interfaces$remote$AcknowledgeNotifier == null ? (Entry365Portal_Stub.class$axs$interfaces$remote$AcknowledgeNotifier = Entry365Portal_Stub.class$("axs.interfaces.remote.AcknowledgeNotifier")) : Entry365Portal_Stub.class$axs$interfaces$remote$AcknowledgeNotifier};
            Entry365Portal_Stub.$method_unsetAcknowledgeNotifier_27 = iface.getMethod("unsetAcknowledgeNotifier", paramTypes);
        }
        catch (NoSuchMethodException noSuchMethodException) {
            // A missing method is turned into an Error thrown from static initialization. Because
            // it is already an Error, it leaves the initializer as it is, the class is marked
            // unusable, and any later attempt to use it fails with NoClassDefFoundError rather
            // than with a failure at each call.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RemoteRef passed here is kept by RemoteStub as ref, and every remote call below goes
     * through it.
     */
    public Entry365Portal_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * No arguments are sent, so null is passed in place of the parameter array. The long
     * identifies this method to the RemoteRef, which RMI uses to find the matching method on the
     * server. The int result comes back boxed as an Integer and is unboxed here.
     */
    public int acknowledge() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
            return (Integer)object;
        }
        catch (RuntimeException runtimeException) {
            // The catch order matters. RuntimeException and RemoteException are caught before
            // Exception so they are rethrown unchanged; if the Exception clause came first, they
            // would be wrapped as well.
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            // Any other checked exception is one the interface does not declare. Wrapping it in
            // UnexpectedException, a subclass of RemoteException, keeps the throws clause to
            // RemoteException alone and keeps the original exception as the cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The short code is boxed into a Short because invoke takes an Object array. The server side
     * unboxes it to match the primitive short parameter resolved for this overload.
     */
    public int acknowledge(short code) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_acknowledge_1, new Object[]{new Short(code)}, 7339895743229313096L);
            return (Integer)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Loads a class by name for the static initializer and turns the checked
     * ClassNotFoundException into NoClassDefFoundError. An unchecked error is needed here because
     * the initializer only catches NoSuchMethodException, so a missing class also aborts class
     * initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * Both ints are boxed and sent in declared order, first then second. The reply is cast to
     * Entry365PortalResult, the type of the server's return value.
     */
    public Entry365PortalResult entry356PortalCustomer(int first, int second) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_entry356PortalCustomer_2, new Object[]{new Integer(first), new Integer(second)}, 3449762776103081611L);
            return (Entry365PortalResult)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Follows the same two-int request shape as entry356PortalCustomer and differs only in the
     * Method and the long that select the server operation.
     */
    public Entry365PortalResult entry356PortalGetVersion(int first, int second) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_entry356PortalGetVersion_3, new Object[]{new Integer(first), new Integer(second)}, -9078470565682579308L);
            return (Entry365PortalResult)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Has no result: whatever invoke returns is discarded, and a normal return only means the
     * remote call finished without an exception.
     */
    public void entry356PortalRequest(int first, int second) throws RemoteException {
        try {
            this.ref.invoke(this, $method_entry356PortalRequest_4, new Object[]{new Integer(first), new Integer(second)}, 8934976295626479099L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the same two boxed ints as the other portal calls and casts the reply to
     * Entry365PortalResult.
     */
    public Entry365PortalResult entry356PortalResponses(int first, int second) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_entry356PortalResponses_5, new Object[]{new Integer(first), new Integer(second)}, 2327202157940416666L);
            return (Entry365PortalResult)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The status bit is boxed as a Byte, and the server's short reply comes back as a Short that
     * is unboxed to the primitive return type.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_6, new Object[]{new Byte(statusBit)}, 9053204085992152602L);
            return (Short)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The whole AlarmCode array is returned in one reply and cast from Object. Each call yields a
     * new array built from the serialized reply.
     */
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAlarmCodes_7, null, -8194132267101360462L);
            return (AlarmCode[])object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes no arguments, so null is sent, and the reply is cast to AxsBean.
     */
    public AxsBean getAxsBean() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getAxsBean_8, null, 547752196132102964L);
            return (AxsBean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the server's Informations object cast from the reply. Like the other getters here,
     * it costs one network round trip per call.
     */
    public Informations getInfo() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getInfo_9, null, -8464189190294696250L);
            return (Informations)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved on BaseCommand in the initializer, but otherwise forwarded like every other
     * no-argument getter, with the reply cast to Status.
     */
    public Status getStatus() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getStatus_10, null, 1354475785114803452L);
            return (Status)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The tag is returned as a String cast from the reply.
     */
    public String getTag() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_getTag_11, null, -6771640186812865738L);
            return (String)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * This and the other three boolean getters get a Boolean reply and unbox it. Each one is a
     * separate remote call, so reading several flags in a row can reflect server state at
     * different moments.
     */
    public boolean isDisabled() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_isDisabled_12, null, 662154894340550194L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved on AlarmEmitter, unlike the other boolean getters, which come from BaseGetter.
     */
    public boolean isFilterEnabled() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_isFilterEnabled_13, null, -7019468812258583758L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the maintenance flag, the value setMaintenance below writes.
     */
    public boolean isMaintenance() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_isMaintenance_14, null, -5423629433026162316L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the normal flag through one remote call; setNormal below is the matching setter and
     * takes no argument.
     */
    public boolean isNormal() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_isNormal_15, null, -5795505098630528714L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the unconfigured flag, the value setUnconfigured below writes.
     */
    public boolean isUnconfigured() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_isUnconfigured_16, null, -8644401336018997099L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The boolean is sent as Boolean.TRUE or Boolean.FALSE, reusing those shared instances, while
     * the byte and short are boxed. Argument order must match the (byte, boolean, short) types
     * resolved for this overload.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short code) throws RemoteException {
        try {
            this.ref.invoke(this, $method_notifyStatusChange_17, new Object[]{new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(code)}, 654801846305397670L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The data value is put into the argument array without change, so at run time it must be
     * something RMI can marshal, a serializable object or a remote object. If it cannot be
     * marshalled, the call fails with a RemoteException.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short code, Object data) throws RemoteException {
        try {
            this.ref.invoke(this, $method_notifyStatusChange_18, new Object[]{new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE, new Short(code), data}, -8182346249501178920L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends no arguments and reads no result. A normal return shows that the round trip to the
     * server completed, and a failure of any kind surfaces as RemoteException.
     */
    public void ping() throws RemoteException {
        try {
            this.ref.invoke(this, $method_ping_19, null, 5866401369815527589L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The server's boolean reply is unboxed and returned. What true or false means is decided
     * entirely on the remote side.
     */
    public boolean restartModule() throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_restartModule_20, null, -897252165574483717L);
            return (Boolean)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Builds the seven-element argument array in the same order as the parameter types resolved
     * for saveEvent: the bean and data as they are, value, code and time boxed, active as a shared
     * Boolean, and the types array sent whole. Reordering either list breaks the match with the
     * server method.
     */
    public void saveEvent(BaseBean baseBean, int value, short code, boolean active, Object data, long time, ExtDbType[] types) throws RemoteException {
        try {
            this.ref.invoke(this, $method_saveEvent_21, new Object[]{baseBean, new Integer(value), new Short(code), active ? Boolean.TRUE : Boolean.FALSE, data, new Long(time), types}, 1921718741641641349L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The notifier is sent as an argument. If it is an exported remote object, RMI passes a
     * reference the server can call back on, otherwise a serialized copy. The returned
     * AcknowledgeNotifier is whatever the server replies, cast from Object.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_setAcknowledgeNotifier_22, new Object[]{acknowledgeNotifier}, 748267450445004120L);
            return (AcknowledgeNotifier)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The flag is sent as Boolean.TRUE or Boolean.FALSE. There is no result, so the new state can
     * only be checked with a later isDisabled call.
     */
    public void setDisabled(boolean disabled) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setDisabled_23, new Object[]{disabled ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the maintenance flag as a shared Boolean, the value isMaintenance reads back.
     */
    public void setMaintenance(boolean maintenance) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setMaintenance_24, new Object[]{maintenance ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes no argument, so null is sent in place of the parameter array, unlike the three boolean
     * setters.
     */
    public void setNormal() throws RemoteException {
        try {
            this.ref.invoke(this, $method_setNormal_25, null, 5406183078583716270L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the unconfigured flag as a shared Boolean and ignores any reply.
     */
    public void setUnconfigured(boolean unconfigured) throws RemoteException {
        try {
            this.ref.invoke(this, $method_setUnconfigured_26, new Object[]{unconfigured ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Mirrors setAcknowledgeNotifier: the same parameter type, the same way of passing the
     * notifier, and the reply cast back to AcknowledgeNotifier.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            Object object = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_27, new Object[]{acknowledgeNotifier}, -6667698203507052596L);
            return (AcknowledgeNotifier)object;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }
}
