/*
 * Forwards each call of the remote interfaces it implements across Java RMI: every public method
 * boxes its arguments into an Object array, passes them to the inherited RemoteRef together with a
 * reflected Method and a fixed long, and casts the reply back to its declared type. The static
 * initializer runs before any call and resolves all of those Method objects once, loading each
 * declaring interface by name into shared static Class fields. An instance holds only the
 * RemoteRef given to its constructor. Every call shares one exception filter: runtime and remote
 * exceptions pass through, and other checked ones are wrapped in UnexpectedException.
 */
package axs.wsm.controller.hr;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.HrPortalRemote;
import axs.interfaces.remote.Informations;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.HRAcMassiveResult;
import axs.object.beans.HRPhotoResult;
import axs.object.beans.HRTerminalRegistrationResult;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Stub for axs.wsm.controller.hr.HrPortal
 */
public final class HrPortal_Stub
    extends RemoteStub
    implements HrPortalRemote, AlarmEmitter, BaseRemote
{
    /**
     * RemoteStub is serializable, so stub instances travel between JVMs. Both ends that
     * deserialize a stub must see the same value here, or deserialization fails with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Reflected interface methods, one per remote operation. The static initializer assigns each
     * one exactly once, and each is passed as the second argument of ref.invoke. The trailing
     * number is only part of the field name and keeps overloaded names apart.
     */
    private static java.lang.reflect.Method methodAcknowledge0;
    /**
     * Has the same name as methodAcknowledge0 but is resolved on FiltrableAlarmEmitter with a
     * short parameter, so each of the two acknowledge overloads below reaches its own remote
     * operation.
     */
    private static java.lang.reflect.Method methodAcknowledge1;
    private static java.lang.reflect.Method methodGetAlarmCodeFromStatusBit2;
    private static java.lang.reflect.Method methodGetAlarmCodes3;
    private static java.lang.reflect.Method methodGetAxsBean4;
    private static java.lang.reflect.Method methodGetHRPhoto5;
    private static java.lang.reflect.Method methodGetInfo6;
    private static java.lang.reflect.Method methodGetStatus7;
    private static java.lang.reflect.Method methodGetTag8;
    private static java.lang.reflect.Method methodIsComunicationFailure9;
    private static java.lang.reflect.Method methodIsDisabled10;
    private static java.lang.reflect.Method methodIsFilterEnabled11;
    private static java.lang.reflect.Method methodIsHrElaborationIsRunning12;
    private static java.lang.reflect.Method methodIsHrElaborationMassiveIsRunning13;
    private static java.lang.reflect.Method methodIsHrForceElaborationTimer14;
    private static java.lang.reflect.Method methodIsImportWsIsRunning15;
    private static java.lang.reflect.Method methodIsMaintenance16;
    private static java.lang.reflect.Method methodIsNormal17;
    private static java.lang.reflect.Method methodIsRequestMassiveIsRunning18;
    private static java.lang.reflect.Method methodIsUnRegistered19;
    private static java.lang.reflect.Method methodIsUnconfigured20;
    /**
     * The two notifyStatusChange overloads differ only by the trailing Object parameter of the
     * second. Each needs its own Method so that the right parameter types are used when the
     * arguments are written.
     */
    private static java.lang.reflect.Method methodNotifyStatusChange21;
    private static java.lang.reflect.Method methodNotifyStatusChange22;
    private static java.lang.reflect.Method methodPing23;
    private static java.lang.reflect.Method methodRestartModule24;
    private static java.lang.reflect.Method methodSaveEvent25;
    private static java.lang.reflect.Method methodSetAcknowledgeNotifier26;
    private static java.lang.reflect.Method methodSetComunicationFailure27;
    private static java.lang.reflect.Method methodSetDisabled28;
    private static java.lang.reflect.Method methodSetEnable29;
    private static java.lang.reflect.Method methodSetHRForceDownloadFromWsQueue30;
    private static java.lang.reflect.Method methodSetHRPhoto31;
    private static java.lang.reflect.Method methodSetHRTerminalRegistration32;
    private static java.lang.reflect.Method methodSetHrElaborationIsRunning33;
    private static java.lang.reflect.Method methodSetHrElaborationMassiveIsRunning34;
    private static java.lang.reflect.Method methodSetHrForceAcMassive35;
    private static java.lang.reflect.Method methodSetImportWsIsRunning36;
    private static java.lang.reflect.Method methodSetMaintenance37;
    private static java.lang.reflect.Method methodSetNormal38;
    private static java.lang.reflect.Method methodSetRequestMassiveIsRunning39;
    private static java.lang.reflect.Method methodSetUnRegistered40;
    private static java.lang.reflect.Method methodSetUnconfigured41;
    private static java.lang.reflect.Method methodUnsetAcknowledgeNotifier42;
    
    /**
     * Lazily filled cache of the interface and parameter classes named in the static initializer.
     * Each field starts null, is loaded through loadClass the first time it is needed and is then
     * reused. An interface that declares several remote methods is therefore looked up by name
     * only once.
     */
    static java.lang.Class classAlarmEmitter;
    static java.lang.Class classFiltrableAlarmEmitter;
    static java.lang.Class classBaseRemote;
    static java.lang.Class classHrPortalDebugVisibleCommand;
    static java.lang.Class classString;
    static java.lang.Class classBaseCommand;
    static java.lang.Class classHrPortalGetter;
    static java.lang.Class classBaseGetter;
    static java.lang.Class classObject;
    static java.lang.Class classIProxy;
    static java.lang.Class classBaseDebugVisibleCommand;
    static java.lang.Class classBaseBean;
    /**
     * Holds the array class ExtDbType[], which saveEvent needs as a parameter type. It is loaded
     * by its binary array name rather than by a plain class name.
     */
    static java.lang.Class classExtDbTypeArray;
    static java.lang.Class classAcknowledgeNotifier;
    static java.lang.Class classHrPortalSetter;
    static java.lang.Class classBaseSetter;
    static java.lang.Class classHrPortalVisibleCommand;
    
    static {
        // Every lookup below calls Class.getMethod with the exact parameter types. A primitive
        // must be given as its primitive class, such as short.class and not Short.class, or the
        // method is not found.
        try {
            // Each expression checks the cached Class field, and on first use loads the class and
            // stores it. It then asks that class for the public method by name and parameter
            // types; an empty Class array selects the no-argument overload.
            methodAcknowledge0 = (classAlarmEmitter != null ? classAlarmEmitter : (classAlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {});
            // The lookup needs short.class here; asking for a method with no parameters would
            // return the overload already held in methodAcknowledge0 only if it were declared on
            // this interface.
            methodAcknowledge1 = (classFiltrableAlarmEmitter != null ? classFiltrableAlarmEmitter : (classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {short.class});
            methodGetAlarmCodeFromStatusBit2 = (classBaseRemote != null ? classBaseRemote : (classBaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] {byte.class});
            methodGetAlarmCodes3 = (classFiltrableAlarmEmitter != null ? classFiltrableAlarmEmitter : (classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[] {});
            methodGetAxsBean4 = (classBaseRemote != null ? classBaseRemote : (classBaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[] {});
            // getHRPhoto takes two Strings, two ints and a short, in that order. The order here
            // has to match the declared signature and the argument array built in getHRPhoto
            // below.
            methodGetHRPhoto5 = (classHrPortalDebugVisibleCommand != null ? classHrPortalDebugVisibleCommand : (classHrPortalDebugVisibleCommand = loadClass("axs.interfaces.visible.HrPortalDebugVisibleCommand"))).getMethod("getHRPhoto", new java.lang.Class[] {(classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String"))), int.class, int.class, short.class});
            methodGetInfo6 = (classBaseRemote != null ? classBaseRemote : (classBaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[] {});
            methodGetStatus7 = (classBaseCommand != null ? classBaseCommand : (classBaseCommand = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[] {});
            methodGetTag8 = (classBaseRemote != null ? classBaseRemote : (classBaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[] {});
            methodIsComunicationFailure9 = (classHrPortalGetter != null ? classHrPortalGetter : (classHrPortalGetter = loadClass("axs.interfaces.getter.HrPortalGetter"))).getMethod("isComunicationFailure", new java.lang.Class[] {});
            methodIsDisabled10 = (classBaseGetter != null ? classBaseGetter : (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[] {});
            methodIsFilterEnabled11 = (classAlarmEmitter != null ? classAlarmEmitter : (classAlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[] {});
            methodIsHrElaborationIsRunning12 = (classHrPortalGetter != null ? classHrPortalGetter : (classHrPortalGetter = loadClass("axs.interfaces.getter.HrPortalGetter"))).getMethod("isHrElaborationIsRunning", new java.lang.Class[] {});
            methodIsHrElaborationMassiveIsRunning13 = (classHrPortalGetter != null ? classHrPortalGetter : (classHrPortalGetter = loadClass("axs.interfaces.getter.HrPortalGetter"))).getMethod("isHrElaborationMassiveIsRunning", new java.lang.Class[] {});
            methodIsHrForceElaborationTimer14 = (classHrPortalGetter != null ? classHrPortalGetter : (classHrPortalGetter = loadClass("axs.interfaces.getter.HrPortalGetter"))).getMethod("isHrForceElaborationTimer", new java.lang.Class[] {});
            methodIsImportWsIsRunning15 = (classHrPortalGetter != null ? classHrPortalGetter : (classHrPortalGetter = loadClass("axs.interfaces.getter.HrPortalGetter"))).getMethod("isImportWsIsRunning", new java.lang.Class[] {});
            methodIsMaintenance16 = (classBaseGetter != null ? classBaseGetter : (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[] {});
            methodIsNormal17 = (classBaseGetter != null ? classBaseGetter : (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[] {});
            methodIsRequestMassiveIsRunning18 = (classHrPortalGetter != null ? classHrPortalGetter : (classHrPortalGetter = loadClass("axs.interfaces.getter.HrPortalGetter"))).getMethod("isRequestMassiveIsRunning", new java.lang.Class[] {});
            methodIsUnRegistered19 = (classHrPortalGetter != null ? classHrPortalGetter : (classHrPortalGetter = loadClass("axs.interfaces.getter.HrPortalGetter"))).getMethod("isUnRegistered", new java.lang.Class[] {});
            methodIsUnconfigured20 = (classBaseGetter != null ? classBaseGetter : (classBaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[] {});
            // Resolves the three-argument form of notifyStatusChange. The next line resolves the
            // four-argument form, which adds an Object payload, on the same interface.
            methodNotifyStatusChange21 = (classFiltrableAlarmEmitter != null ? classFiltrableAlarmEmitter : (classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class});
            methodNotifyStatusChange22 = (classFiltrableAlarmEmitter != null ? classFiltrableAlarmEmitter : (classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class, (classObject != null ? classObject : (classObject = loadClass("java.lang.Object")))});
            methodPing23 = (classIProxy != null ? classIProxy : (classIProxy = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
            methodRestartModule24 = (classBaseDebugVisibleCommand != null ? classBaseDebugVisibleCommand : (classBaseDebugVisibleCommand = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[] {});
            // saveEvent has seven parameters that mix a bean, primitives, an Object and an
            // ExtDbType array. The array type comes from Class.forName with the binary name of the
            // array class.
            methodSaveEvent25 = (classFiltrableAlarmEmitter != null ? classFiltrableAlarmEmitter : (classFiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[] {(classBaseBean != null ? classBaseBean : (classBaseBean = loadClass("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, (classObject != null ? classObject : (classObject = loadClass("java.lang.Object"))), long.class, (classExtDbTypeArray != null ? classExtDbTypeArray : (classExtDbTypeArray = loadClass("[Laxs.util.ExtDbType;")))});
            methodSetAcknowledgeNotifier26 = (classAlarmEmitter != null ? classAlarmEmitter : (classAlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] {(classAcknowledgeNotifier != null ? classAcknowledgeNotifier : (classAcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
            methodSetComunicationFailure27 = (classHrPortalSetter != null ? classHrPortalSetter : (classHrPortalSetter = loadClass("axs.interfaces.setter.HrPortalSetter"))).getMethod("setComunicationFailure", new java.lang.Class[] {boolean.class});
            methodSetDisabled28 = (classBaseSetter != null ? classBaseSetter : (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] {boolean.class});
            methodSetEnable29 = (classHrPortalSetter != null ? classHrPortalSetter : (classHrPortalSetter = loadClass("axs.interfaces.setter.HrPortalSetter"))).getMethod("setEnable", new java.lang.Class[] {});
            methodSetHRForceDownloadFromWsQueue30 = (classHrPortalVisibleCommand != null ? classHrPortalVisibleCommand : (classHrPortalVisibleCommand = loadClass("axs.interfaces.visible.HrPortalVisibleCommand"))).getMethod("setHRForceDownloadFromWsQueue", new java.lang.Class[] {});
            methodSetHRPhoto31 = (classHrPortalDebugVisibleCommand != null ? classHrPortalDebugVisibleCommand : (classHrPortalDebugVisibleCommand = loadClass("axs.interfaces.visible.HrPortalDebugVisibleCommand"))).getMethod("setHRPhoto", new java.lang.Class[] {(classString != null ? classString : (classString = loadClass("java.lang.String"))), (classString != null ? classString : (classString = loadClass("java.lang.String")))});
            methodSetHRTerminalRegistration32 = (classHrPortalVisibleCommand != null ? classHrPortalVisibleCommand : (classHrPortalVisibleCommand = loadClass("axs.interfaces.visible.HrPortalVisibleCommand"))).getMethod("setHRTerminalRegistration", new java.lang.Class[] {});
            methodSetHrElaborationIsRunning33 = (classHrPortalSetter != null ? classHrPortalSetter : (classHrPortalSetter = loadClass("axs.interfaces.setter.HrPortalSetter"))).getMethod("setHrElaborationIsRunning", new java.lang.Class[] {boolean.class});
            methodSetHrElaborationMassiveIsRunning34 = (classHrPortalSetter != null ? classHrPortalSetter : (classHrPortalSetter = loadClass("axs.interfaces.setter.HrPortalSetter"))).getMethod("setHrElaborationMassiveIsRunning", new java.lang.Class[] {boolean.class});
            methodSetHrForceAcMassive35 = (classHrPortalVisibleCommand != null ? classHrPortalVisibleCommand : (classHrPortalVisibleCommand = loadClass("axs.interfaces.visible.HrPortalVisibleCommand"))).getMethod("setHrForceAcMassive", new java.lang.Class[] {});
            methodSetImportWsIsRunning36 = (classHrPortalSetter != null ? classHrPortalSetter : (classHrPortalSetter = loadClass("axs.interfaces.setter.HrPortalSetter"))).getMethod("setImportWsIsRunning", new java.lang.Class[] {boolean.class});
            methodSetMaintenance37 = (classBaseSetter != null ? classBaseSetter : (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] {boolean.class});
            methodSetNormal38 = (classBaseSetter != null ? classBaseSetter : (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[] {});
            methodSetRequestMassiveIsRunning39 = (classHrPortalSetter != null ? classHrPortalSetter : (classHrPortalSetter = loadClass("axs.interfaces.setter.HrPortalSetter"))).getMethod("setRequestMassiveIsRunning", new java.lang.Class[] {boolean.class});
            methodSetUnRegistered40 = (classHrPortalSetter != null ? classHrPortalSetter : (classHrPortalSetter = loadClass("axs.interfaces.setter.HrPortalSetter"))).getMethod("setUnRegistered", new java.lang.Class[] {boolean.class});
            methodSetUnconfigured41 = (classBaseSetter != null ? classBaseSetter : (classBaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] {boolean.class});
            methodUnsetAcknowledgeNotifier42 = (classAlarmEmitter != null ? classAlarmEmitter : (classAlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] {(classAcknowledgeNotifier != null ? classAcknowledgeNotifier : (classAcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
        } catch (NoSuchMethodException nsme) {
            // Any missing method becomes an Error at this point. Thrown from a static initializer,
            // it leaves the class in a failed state, so every later attempt to use the stub fails
            // at once instead of reaching a broken call at run time.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
    
    /**
     * Binds the stub to one remote object. RemoteStub keeps the reference in the inherited ref
     * field, which every method below uses as its only route to the server.
     */
    public HrPortal_Stub(RemoteRef ref) {
        super(ref);
    }
    
    /**
     * Calls the no-argument acknowledge on the remote object and returns the int it replies with.
     * No arguments are sent, so null is passed as the parameter array.
     */
    public int acknowledge() throws RemoteException {
        try {
            // The last argument is the method hash that RemoteRef.invoke takes for this operation.
            // It is a fixed value per remote method and must stay paired with methodAcknowledge0.
            Object result = ref.invoke(this, methodAcknowledge0, null, 2833529689273637876L);
            // The reply arrives boxed, and casting to Integer then unboxing restores the int. A
            // null reply would raise a NullPointerException and a differently typed reply a
            // ClassCastException; the first catch clause passes either through unchanged.
            return ((Integer) result).intValue();
        } catch (RuntimeException exception) {
            // The catch order matters. Runtime exceptions and RemoteException are rethrown as they
            // are, and only then does the broad Exception clause catch whatever is left.
            throw exception;
        } catch (RemoteException exception) {
            // RemoteException is checked, so without this clause it would fall into the Exception
            // clause and be wrapped. Callers that catch connection failures directly would then no
            // longer see them.
            throw exception;
        } catch (Exception exception) {
            // Any other checked exception is one the remote method does not declare. Wrapping it
            // in UnexpectedException, itself a RemoteException, lets it through the throws
            // RemoteException clause with the cause kept.
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Filtered variant of acknowledge that names one alarm code. The short is boxed into a Short
     * so it can travel in the Object array, and the int reply is unboxed as in the no-argument
     * form.
     */
    public int acknowledge(short alarmCode) throws RemoteException {
        try {
            Object result = ref.invoke(this, methodAcknowledge1, new Object[] {
                        new Short(alarmCode)
                    }, 7339895743229313096L);
            return ((Integer) result).intValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Shared loader for the static initializer. It resolves a class by its binary name, such as
     * java.lang.String, or by an array name like the one used for ExtDbType.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            // ClassNotFoundException is checked and cannot leave a static initializer, so it is
            // converted into a NoClassDefFoundError that carries the same message. Class
            // initialization then fails with that error.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Asks the remote object which alarm code belongs to one status bit. The byte goes out boxed
     * as a Byte, and the Short reply is unboxed to a short.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
        try {
            Object result = ref.invoke(this, methodGetAlarmCodeFromStatusBit2, new Object[] {
                        new Byte(statusBit)
                    }, 9053204085992152602L);
            // A null reply would make this unboxing throw NullPointerException, which the
            // RuntimeException clause passes through.
            return ((Short) result).shortValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Fetches the remote object's alarm codes as an array. The reply is cast straight to
     * AlarmCode[], so a null reply comes back as null rather than as an empty array.
     */
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodGetAlarmCodes3, null, -8194132267101360462L);
            return ((AlarmCode[]) result);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Fetches the bean that describes the remote object. The reply is only cast and never checked,
     * so a null reply is returned as null.
     */
    public AxsBean getAxsBean() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodGetAxsBean4, null, 547752196132102964L);
            return ((AxsBean) result);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Requests a photo result from the remote object. Both Strings, including nulls, go into the
     * array as given, while the three numbers are boxed as Integer, Integer and Short.
     */
    public HRPhotoResult getHRPhoto(java.lang.String first, java.lang.String second,
            int firstNumber, int secondNumber, short code) throws RemoteException {
        try {
            // The argument order here must follow the parameter types resolved for
            // methodGetHRPhoto5, since RMI writes the arguments by position.
            Object result = ref.invoke(this, methodGetHRPhoto5, new Object[] {
                        first, second, new Integer(firstNumber),
                        new Integer(secondNumber), new Short(code)
                    }, -4746044982641506581L);
            return ((HRPhotoResult) result);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Fetches the remote object's Informations. As with the other calls that return an object, the
     * reply is only cast.
     */
    public Informations getInfo() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodGetInfo6, null, -8464189190294696250L);
            return ((Informations) result);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Fetches the remote object's current Status. This method is resolved on BaseCommand rather
     * than on a getter interface.
     */
    public Status getStatus() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodGetStatus7, null, 1354475785114803452L);
            return ((Status) result);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the remote object's tag as a String. A null reply passes through unchanged.
     */
    public java.lang.String getTag() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodGetTag8, null, -6771640186812865738L);
            return ((java.lang.String) result);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Reads the communication-failure flag of the remote object. This and the other boolean
     * getters below share one shape: no arguments, a Boolean reply, and unboxing that throws
     * NullPointerException on a null reply.
     */
    public boolean isComunicationFailure() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodIsComunicationFailure9, null, 8880494518087407624L);
            // A reply that is not a Boolean raises a ClassCastException here. Being a
            // RuntimeException, it passes through the first catch clause unchanged.
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Reads the disabled flag, resolved on BaseGetter. setDisabled further down is the matching
     * call that writes it.
     */
    public boolean isDisabled() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodIsDisabled10, null, 662154894340550194L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Reads whether alarm filtering is enabled, resolved on AlarmEmitter.
     */
    public boolean isFilterEnabled() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodIsFilterEnabled11, null, -7019468812258583758L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Reads the flag that setHrElaborationIsRunning writes. The getter and the setter are separate
     * remote calls, and nothing in this stub ties them together.
     */
    public boolean isHrElaborationIsRunning() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodIsHrElaborationIsRunning12, null, 7416502596758602058L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Reads the massive-elaboration running flag, which setHrElaborationMassiveIsRunning writes.
     */
    public boolean isHrElaborationMassiveIsRunning() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodIsHrElaborationMassiveIsRunning13, null, -7772372997293892482L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Reads the forced-elaboration timer flag. No setter for it appears in this stub.
     */
    public boolean isHrForceElaborationTimer() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodIsHrForceElaborationTimer14, null, -6967132522950872894L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Reads the flag that setImportWsIsRunning writes.
     */
    public boolean isImportWsIsRunning() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodIsImportWsIsRunning15, null, 8084955751478271116L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Reads the maintenance flag, which setMaintenance writes.
     */
    public boolean isMaintenance() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodIsMaintenance16, null, -5423629433026162316L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Reads the normal flag. setNormal below is the matching call, and it takes no argument.
     */
    public boolean isNormal() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodIsNormal17, null, -5795505098630528714L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Reads the flag that setRequestMassiveIsRunning writes.
     */
    public boolean isRequestMassiveIsRunning() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodIsRequestMassiveIsRunning18, null, -7737252047363808115L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Reads the unregistered flag, which setUnRegistered writes.
     */
    public boolean isUnRegistered() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodIsUnRegistered19, null, 5157174431285166906L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Reads the unconfigured flag, which setUnconfigured writes.
     */
    public boolean isUnconfigured() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodIsUnconfigured20, null, -8644401336018997099L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Reports a status-bit change together with its alarm code and returns nothing, so the reply
     * from ref.invoke is ignored. A normal return only means that the remote call completed.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode) throws RemoteException {
        try {
            // Boolean.TRUE and Boolean.FALSE are reused instead of allocating a new Boolean, while
            // the byte and the short are each boxed into a new wrapper.
            ref.invoke(this, methodNotifyStatusChange21, new Object[] {
                        new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE,
                        new Short(alarmCode)
                    }, 654801846305397670L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends the same report as the three-argument form plus a payload. The data goes into the
     * array as given and must be marshallable by RMI, or the call fails with a RemoteException.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short alarmCode, Object data) throws RemoteException {
        try {
            ref.invoke(this, methodNotifyStatusChange22, new Object[] {
                        new Byte(statusBit), active ? Boolean.TRUE : Boolean.FALSE,
                        new Short(alarmCode), data
                    }, -8182346249501178920L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Round-trip check, resolved on IProxy, with no arguments and no result. It returns normally
     * when the remote object answered and throws RemoteException when the call could not complete.
     */
    public void ping() throws RemoteException {
        try {
            ref.invoke(this, methodPing23, null, 5866401369815527589L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Asks the remote module to restart and returns the Boolean reply unboxed. A null reply raises
     * NullPointerException.
     */
    public boolean restartModule() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodRestartModule24, null, -897252165574483717L);
            return ((Boolean) result).booleanValue();
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Records an event on the remote object. The seven values go into the array in parameter
     * order: eventCode, alarmCode, active and longValue are boxed, while bean, data and types are
     * passed as given.
     */
    public void saveEvent(BaseBean bean, int eventCode, short alarmCode, boolean active, Object data, long longValue, ExtDbType[] types) throws RemoteException {
        try {
            // The order here must match the parameter classes resolved for methodSaveEvent25, with
            // the ExtDbType array last.
            ref.invoke(this, methodSaveEvent25, new Object[] {
                        bean, new Integer(eventCode), new Short(alarmCode),
                        active ? Boolean.TRUE : Boolean.FALSE, data,
                        new Long(longValue), types
                    }, 1921718741641641349L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Registers a notifier with the remote object and returns the AcknowledgeNotifier that comes
     * back in the reply. The notifier is marshalled like any other argument.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
        try {
            Object result = ref.invoke(this, methodSetAcknowledgeNotifier26, new Object[] {
                        notifier
                    }, 748267450445004120L);
            return ((AcknowledgeNotifier) result);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Writes the communication-failure flag that isComunicationFailure reads. Like every void
     * setter here, it ignores the reply and reports failure only by exception.
     */
    public void setComunicationFailure(boolean value) throws RemoteException {
        try {
            ref.invoke(this, methodSetComunicationFailure27, new Object[] {
                        value ? Boolean.TRUE : Boolean.FALSE
                    }, 8900740455619219468L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Writes the disabled flag, resolved on BaseSetter, which isDisabled reads.
     */
    public void setDisabled(boolean value) throws RemoteException {
        try {
            ref.invoke(this, methodSetDisabled28, new Object[] {
                        value ? Boolean.TRUE : Boolean.FALSE
                    }, 8444281786628153408L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Calls the no-argument setEnable on the remote object. Nothing is sent and nothing is
     * returned.
     */
    public void setEnable() throws RemoteException {
        try {
            ref.invoke(this, methodSetEnable29, null, 6886396688206776936L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Returns the reply as a Boolean object without unboxing. A null reply therefore reaches the
     * caller as null instead of throwing.
     */
    public java.lang.Boolean setHRForceDownloadFromWsQueue() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodSetHRForceDownloadFromWsQueue30, null, -7399492568239816119L);
            return ((java.lang.Boolean) result);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Sends two Strings and returns the photo result. Its parameter list is shorter than that of
     * getHRPhoto, and it resolves a different Method.
     */
    public HRPhotoResult setHRPhoto(java.lang.String first, java.lang.String second) throws RemoteException {
        try {
            Object result = ref.invoke(this, methodSetHRPhoto31, new Object[] {
                        first, second
                    }, -6258772899806011399L);
            return ((HRPhotoResult) result);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Requests terminal registration with no arguments and returns the cast result, including
     * null.
     */
    public HRTerminalRegistrationResult setHRTerminalRegistration() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodSetHRTerminalRegistration32, null, 2924010186130090515L);
            return ((HRTerminalRegistrationResult) result);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Writes the flag that isHrElaborationIsRunning reads, sending the boolean as a shared Boolean
     * constant.
     */
    public void setHrElaborationIsRunning(boolean value) throws RemoteException {
        try {
            ref.invoke(this, methodSetHrElaborationIsRunning33, new Object[] {
                        value ? Boolean.TRUE : Boolean.FALSE
                    }, -3978245082801851242L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Writes the flag that isHrElaborationMassiveIsRunning reads.
     */
    public void setHrElaborationMassiveIsRunning(boolean value) throws RemoteException {
        try {
            ref.invoke(this, methodSetHrElaborationMassiveIsRunning34, new Object[] {
                        value ? Boolean.TRUE : Boolean.FALSE
                    }, -8375251436837849014L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Requests a forced massive run with no arguments and returns the HRAcMassiveResult reply as
     * cast.
     */
    public HRAcMassiveResult setHrForceAcMassive() throws RemoteException {
        try {
            Object result = ref.invoke(this, methodSetHrForceAcMassive35, null, 2680422151615414363L);
            return ((HRAcMassiveResult) result);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Writes the flag that isImportWsIsRunning reads.
     */
    public void setImportWsIsRunning(boolean value) throws RemoteException {
        try {
            ref.invoke(this, methodSetImportWsIsRunning36, new Object[] {
                        value ? Boolean.TRUE : Boolean.FALSE
                    }, -3814939920475459839L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Writes the maintenance flag that isMaintenance reads.
     */
    public void setMaintenance(boolean value) throws RemoteException {
        try {
            ref.invoke(this, methodSetMaintenance37, new Object[] {
                        value ? Boolean.TRUE : Boolean.FALSE
                    }, 3232266083931455214L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Calls setNormal with no argument; unlike the other status setters, it carries no boolean.
     */
    public void setNormal() throws RemoteException {
        try {
            ref.invoke(this, methodSetNormal38, null, 5406183078583716270L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Writes the flag that isRequestMassiveIsRunning reads.
     */
    public void setRequestMassiveIsRunning(boolean value) throws RemoteException {
        try {
            ref.invoke(this, methodSetRequestMassiveIsRunning39, new Object[] {
                        value ? Boolean.TRUE : Boolean.FALSE
                    }, 6278244583827556553L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Writes the flag that isUnRegistered reads.
     */
    public void setUnRegistered(boolean value) throws RemoteException {
        try {
            ref.invoke(this, methodSetUnRegistered40, new Object[] {
                        value ? Boolean.TRUE : Boolean.FALSE
                    }, 3382834698137493412L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Writes the flag that isUnconfigured reads, resolved on BaseSetter.
     */
    public void setUnconfigured(boolean value) throws RemoteException {
        try {
            ref.invoke(this, methodSetUnconfigured41, new Object[] {
                        value ? Boolean.TRUE : Boolean.FALSE
                    }, -2129857246010464879L);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
    
    /**
     * Counterpart of setAcknowledgeNotifier. It sends the notifier to remove and returns the
     * AcknowledgeNotifier that comes back in the reply, with null passing through.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
        try {
            Object result = ref.invoke(this, methodUnsetAcknowledgeNotifier42, new Object[] {
                        notifier
                    }, -6667698203507052596L);
            return ((AcknowledgeNotifier) result);
        } catch (RuntimeException exception) {
            throw exception;
        } catch (RemoteException exception) {
            throw exception;
        } catch (Exception exception) {
            throw new UnexpectedException(
                    "undeclared checked exception", exception);
        }
    }
}
