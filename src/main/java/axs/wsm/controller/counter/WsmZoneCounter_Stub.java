/*
 * Client-side RMI proxy for a remote zone counter: each public method forwards its call through
 * the RemoteRef given to the constructor and returns whatever the server object answers. A static
 * initializer runs once per class load and resolves the reflective Method of every remote
 * operation from the interface that declares it. Each call then passes that Method, its boxed
 * arguments and a fixed method hash to ref.invoke. Primitive arguments are wrapped before that
 * call and primitive results unwrapped after it. All methods share one exception policy: runtime
 * and remote exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package axs.wsm.controller.counter;

import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.WsmZoneCounterRemote;

import java.rmi.server.RemoteStub;

/**
 * Implements the three remote interfaces so that code holding any of these types can call the stub
 * as if it were the server object. Instances keep no state of their own beyond the remote
 * reference inherited from RemoteStub, and all call routing goes through the shared static Method
 * fields below.
 */
public final class WsmZoneCounter_Stub extends RemoteStub implements WsmZoneCounterRemote, AlarmEmitter, BaseRemote {
    /**
     * RemoteStub is Serializable, and stubs themselves travel between JVMs, so this fixed value
     * must be the same on both ends; if it differs, deserializing the stub fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * Each Method field is assigned exactly once in the static block and read only by the public
     * method of the same operation, as the target given to ref.invoke. A field can only be null
     * here if the static block did not complete, and in that case the class cannot be used at all.
     */
    private static java.lang.reflect.Method acknowledgeMethod;
    /**
     * Resolved with a single short parameter, while acknowledgeMethod takes none; the separate
     * field and hash let the server tell acknowledge() apart from acknowledge(short).
     */
    private static java.lang.reflect.Method acknowledgeShortMethod;
    private static java.lang.reflect.Method getAlarmCodeFromStatusBitMethod;
    private static java.lang.reflect.Method getAlarmCodesMethod;
    private static java.lang.reflect.Method getAxsBeanMethod;
    private static java.lang.reflect.Method getIdsListMethod;
    private static java.lang.reflect.Method getInfoMethod;
    private static java.lang.reflect.Method getStatusMethod;
    private static java.lang.reflect.Method getTagMethod;
    private static java.lang.reflect.Method getZoneIdsListMethod;
    private static java.lang.reflect.Method isDisabledMethod;
    private static java.lang.reflect.Method isFilterEnabledMethod;
    private static java.lang.reflect.Method isInvalidMethod;
    private static java.lang.reflect.Method isMaintenanceMethod;
    private static java.lang.reflect.Method isNormalMethod;
    private static java.lang.reflect.Method isOutOfBoundMaxMethod;
    private static java.lang.reflect.Method isOutOfBoundMinMethod;
    private static java.lang.reflect.Method isUnconfiguredMethod;
    private static java.lang.reflect.Method notifyStatusChangeMethod;
    /**
     * Four-parameter overload with a trailing Object value, kept apart from
     * notifyStatusChangeMethod so the server receives the right signature.
     */
    private static java.lang.reflect.Method notifyStatusChangeWithValueMethod;
    private static java.lang.reflect.Method pingMethod;
    private static java.lang.reflect.Method refreshZoneCounterMethod;
    private static java.lang.reflect.Method refreshZoneCounterWithoutLogMethod;
    private static java.lang.reflect.Method restartModuleMethod;
    private static java.lang.reflect.Method saveEventMethod;
    private static java.lang.reflect.Method setAcknowledgeNotifierMethod;
    private static java.lang.reflect.Method setDisabledMethod;
    private static java.lang.reflect.Method setMaintenanceMethod;
    private static java.lang.reflect.Method setNormalMethod;
    private static java.lang.reflect.Method setUnconfiguredMethod;
    private static java.lang.reflect.Method unsetAcknowledgeNotifierMethod;

    /**
     * Class caches filled on demand by the ternaries in the static block: each stays null until
     * first needed, is then set through class$, and later lookups in the same block reuse it
     * instead of calling Class.forName again.
     */
    static java.lang.Class class$axs$interfaces$remote$AlarmEmitter;
    static java.lang.Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static java.lang.Class class$axs$interfaces$remote$BaseRemote;
    static java.lang.Class class$axs$interfaces$command$WsmZoneCounterCommand;
    static java.lang.Class class$axs$interfaces$command$BaseCommand;
    static java.lang.Class class$axs$interfaces$getter$BaseGetter;
    static java.lang.Class class$axs$interfaces$remote$WsmZoneCounterRemote;
    static java.lang.Class class$java$lang$Object;
    static java.lang.Class class$axs$interfaces$remote$IProxy;
    static java.lang.Class class$axs$interfaces$visible$WsmZoneCounterVisibleCommand;
    static java.lang.Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static java.lang.Class class$axs$object$beans$BaseBean;
    /**
     * Cache for the ExtDbType[] class, loaded by its JVM descriptor name because Class.forName
     * needs that form for array types.
     */
    static java.lang.Class array$Laxs$util$ExtDbType;
    static java.lang.Class class$axs$interfaces$remote$AcknowledgeNotifier;
    static java.lang.Class class$axs$interfaces$setter$BaseSetter;

    static {
        // Resolves every remote operation before any instance exists. If an interface lacks a
        // method with the exact name and parameter types, getMethod throws NoSuchMethodException
        // and the whole class fails to initialize.
        try {
            // Passing (Class[]) null to getMethod is treated as an empty parameter list, so this
            // selects the no-argument acknowledge. Each line repeats the same pattern: use the
            // cache field if set, otherwise load the class and store it.
            acknowledgeMethod = (class$axs$interfaces$remote$AlarmEmitter == null ? (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter")) : class$axs$interfaces$remote$AlarmEmitter).getMethod("acknowledge", (java.lang.Class[]) null);
            // Short.TYPE is the primitive short class, so this matches acknowledge(short) and not
            // a method taking a boxed Short.
            acknowledgeShortMethod = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("acknowledge", new java.lang.Class[] { Short.TYPE });
            getAlarmCodeFromStatusBitMethod = (class$axs$interfaces$remote$BaseRemote == null ? (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote")) : class$axs$interfaces$remote$BaseRemote).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] { Byte.TYPE });
            getAlarmCodesMethod = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("getAlarmCodes", (java.lang.Class[]) null);
            getAxsBeanMethod = (class$axs$interfaces$remote$BaseRemote == null ? (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote")) : class$axs$interfaces$remote$BaseRemote).getMethod("getAxsBean", (java.lang.Class[]) null);
            getIdsListMethod = (class$axs$interfaces$command$WsmZoneCounterCommand == null ? (class$axs$interfaces$command$WsmZoneCounterCommand = class$("axs.interfaces.command.WsmZoneCounterCommand")) : class$axs$interfaces$command$WsmZoneCounterCommand).getMethod("getIdsList", (java.lang.Class[]) null);
            getInfoMethod = (class$axs$interfaces$remote$BaseRemote == null ? (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote")) : class$axs$interfaces$remote$BaseRemote).getMethod("getInfo", (java.lang.Class[]) null);
            getStatusMethod = (class$axs$interfaces$command$BaseCommand == null ? (class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand")) : class$axs$interfaces$command$BaseCommand).getMethod("getStatus", (java.lang.Class[]) null);
            getTagMethod = (class$axs$interfaces$remote$BaseRemote == null ? (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote")) : class$axs$interfaces$remote$BaseRemote).getMethod("getTag", (java.lang.Class[]) null);
            getZoneIdsListMethod = (class$axs$interfaces$command$WsmZoneCounterCommand == null ? (class$axs$interfaces$command$WsmZoneCounterCommand = class$("axs.interfaces.command.WsmZoneCounterCommand")) : class$axs$interfaces$command$WsmZoneCounterCommand).getMethod("getZoneIdsList", (java.lang.Class[]) null);
            isDisabledMethod = (class$axs$interfaces$getter$BaseGetter == null ? (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter")) : class$axs$interfaces$getter$BaseGetter).getMethod("isDisabled", (java.lang.Class[]) null);
            isFilterEnabledMethod = (class$axs$interfaces$remote$AlarmEmitter == null ? (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter")) : class$axs$interfaces$remote$AlarmEmitter).getMethod("isFilterEnabled", (java.lang.Class[]) null);
            isInvalidMethod = (class$axs$interfaces$remote$WsmZoneCounterRemote == null ? (class$axs$interfaces$remote$WsmZoneCounterRemote = class$("axs.interfaces.remote.WsmZoneCounterRemote")) : class$axs$interfaces$remote$WsmZoneCounterRemote).getMethod("isInvalid", (java.lang.Class[]) null);
            isMaintenanceMethod = (class$axs$interfaces$getter$BaseGetter == null ? (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter")) : class$axs$interfaces$getter$BaseGetter).getMethod("isMaintenance", (java.lang.Class[]) null);
            isNormalMethod = (class$axs$interfaces$getter$BaseGetter == null ? (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter")) : class$axs$interfaces$getter$BaseGetter).getMethod("isNormal", (java.lang.Class[]) null);
            isOutOfBoundMaxMethod = (class$axs$interfaces$remote$WsmZoneCounterRemote == null ? (class$axs$interfaces$remote$WsmZoneCounterRemote = class$("axs.interfaces.remote.WsmZoneCounterRemote")) : class$axs$interfaces$remote$WsmZoneCounterRemote).getMethod("isOutOfBoundMax", (java.lang.Class[]) null);
            isOutOfBoundMinMethod = (class$axs$interfaces$remote$WsmZoneCounterRemote == null ? (class$axs$interfaces$remote$WsmZoneCounterRemote = class$("axs.interfaces.remote.WsmZoneCounterRemote")) : class$axs$interfaces$remote$WsmZoneCounterRemote).getMethod("isOutOfBoundMin", (java.lang.Class[]) null);
            isUnconfiguredMethod = (class$axs$interfaces$getter$BaseGetter == null ? (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter")) : class$axs$interfaces$getter$BaseGetter).getMethod("isUnconfigured", (java.lang.Class[]) null);
            // Looked up with primitive byte, boolean and short parameters in that order; the
            // argument array in the matching public method follows the same order.
            notifyStatusChangeMethod = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("notifyStatusChange", new java.lang.Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
            notifyStatusChangeWithValueMethod = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("notifyStatusChange", new java.lang.Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, (class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object) });
            pingMethod = (class$axs$interfaces$remote$IProxy == null ? (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy")) : class$axs$interfaces$remote$IProxy).getMethod("ping", (java.lang.Class[]) null);
            refreshZoneCounterMethod = (class$axs$interfaces$visible$WsmZoneCounterVisibleCommand == null ? (class$axs$interfaces$visible$WsmZoneCounterVisibleCommand = class$("axs.interfaces.visible.WsmZoneCounterVisibleCommand")) : class$axs$interfaces$visible$WsmZoneCounterVisibleCommand).getMethod("refreshZoneCounter", (java.lang.Class[]) null);
            refreshZoneCounterWithoutLogMethod = (class$axs$interfaces$command$WsmZoneCounterCommand == null ? (class$axs$interfaces$command$WsmZoneCounterCommand = class$("axs.interfaces.command.WsmZoneCounterCommand")) : class$axs$interfaces$command$WsmZoneCounterCommand).getMethod("refreshZoneCounterWithoutLog", (java.lang.Class[]) null);
            restartModuleMethod = (class$axs$interfaces$visible$BaseDebugVisibleCommand == null ? (class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand")) : class$axs$interfaces$visible$BaseDebugVisibleCommand).getMethod("restartModule", (java.lang.Class[]) null);
            // Seven parameter types in declared order. The argument array built in saveEvent must
            // follow exactly this order, because invoke matches arguments to parameters by
            // position.
            saveEventMethod = (class$axs$interfaces$remote$FiltrableAlarmEmitter == null ? (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter")) : class$axs$interfaces$remote$FiltrableAlarmEmitter).getMethod("saveEvent", new java.lang.Class[] { (class$axs$object$beans$BaseBean == null ? (class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean")) : class$axs$object$beans$BaseBean), Integer.TYPE, Short.TYPE, Boolean.TYPE, (class$java$lang$Object == null ? (class$java$lang$Object = class$("java.lang.Object")) : class$java$lang$Object), Long.TYPE, (array$Laxs$util$ExtDbType == null ? (array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;")) : array$Laxs$util$ExtDbType) });
            setAcknowledgeNotifierMethod = (class$axs$interfaces$remote$AlarmEmitter == null ? (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter")) : class$axs$interfaces$remote$AlarmEmitter).getMethod("setAcknowledgeNotifier", new java.lang.Class[] { (class$axs$interfaces$remote$AcknowledgeNotifier == null ? (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")) : class$axs$interfaces$remote$AcknowledgeNotifier) });
            setDisabledMethod = (class$axs$interfaces$setter$BaseSetter == null ? (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter")) : class$axs$interfaces$setter$BaseSetter).getMethod("setDisabled", new java.lang.Class[] { Boolean.TYPE });
            setMaintenanceMethod = (class$axs$interfaces$setter$BaseSetter == null ? (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter")) : class$axs$interfaces$setter$BaseSetter).getMethod("setMaintenance", new java.lang.Class[] { Boolean.TYPE });
            setNormalMethod = (class$axs$interfaces$setter$BaseSetter == null ? (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter")) : class$axs$interfaces$setter$BaseSetter).getMethod("setNormal", (java.lang.Class[]) null);
            setUnconfiguredMethod = (class$axs$interfaces$setter$BaseSetter == null ? (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter")) : class$axs$interfaces$setter$BaseSetter).getMethod("setUnconfigured", new java.lang.Class[] { Boolean.TYPE });
            unsetAcknowledgeNotifierMethod = (class$axs$interfaces$remote$AlarmEmitter == null ? (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter")) : class$axs$interfaces$remote$AlarmEmitter).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] { (class$axs$interfaces$remote$AcknowledgeNotifier == null ? (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")) : class$axs$interfaces$remote$AcknowledgeNotifier) });
        } catch (java.lang.NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so the JVM rethrows it unwrapped on the first use of
            // the class, and every later use gets NoClassDefFoundError. Any mismatch between this
            // stub and its interfaces therefore shows up when the class loads, not at the first
            // remote call.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The RemoteRef is kept by the superclass in its protected ref field, and every method below
     * routes its call through that field.
     */
    public WsmZoneCounter_Stub(java.rmi.server.RemoteRef ref) {
        super(ref);
    }

    /**
     * The long literal is the method hash RMI uses to identify the operation on the server side,
     * so it must stay paired with acknowledgeMethod. The argument array is null because the
     * operation takes no parameters.
     */
    public int acknowledge() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, acknowledgeMethod, null, 2833529689273637876L);
            // The server's int result comes back boxed as an Integer. A result of another type
            // would fail at this cast with ClassCastException.
            return ((Integer) result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // ref.invoke is declared to throw Exception, but this interface method may declare
            // only RemoteException, so any other checked exception is wrapped with the original
            // kept as its cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Example: acknowledge((short) 5) sends a Short of 5 in a one-element array under
     * acknowledgeShortMethod and its own hash, never under acknowledgeMethod's. The server then
     * receives the value for acknowledge(short).
     */
    public int acknowledge(short code) throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, acknowledgeShortMethod, new java.lang.Object[] { new java.lang.Short(code) }, 7339895743229313096L);
            return ((Integer) result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError with the
     * same message, so a missing class aborts class initialization with an Error. It is called
     * only from the static block, and only while the matching cache field is still null.
     */
    static java.lang.Class class$(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException ex) {
            throw new java.lang.NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * The byte is wrapped in a Byte to fit the Object[] arguments; for example, a status bit of 3
     * travels as Byte 3. The Short the server returns is unwrapped back to a primitive short.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit) throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, getAlarmCodeFromStatusBitMethod, new java.lang.Object[] { new java.lang.Byte(statusBit) }, 9053204085992152602L);
            return ((Short) result).shortValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The returned array is a deserialized copy, so writing to its slots changes nothing on the
     * server.
     */
    public axs.db.types.AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, getAlarmCodesMethod, null, -8194132267101360462L);
            // Object results are cast without unwrapping, so a null from the server reaches the
            // caller as null rather than failing.
            return ((axs.db.types.AlarmCode[]) result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public axs.object.beans.AxsBean getAxsBean() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, getAxsBeanMethod, null, 547752196132102964L);
            return ((axs.object.beans.AxsBean) result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returned as a raw List: only the list type is checked by the cast, and element types go
     * unchecked until the caller reads them.
     */
    public java.util.List getIdsList() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, getIdsListMethod, null, 1195915824321353098L);
            return ((java.util.List) result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public axs.interfaces.remote.Informations getInfo() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, getInfoMethod, null, -8464189190294696250L);
            return ((axs.interfaces.remote.Informations) result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public axs.object.status.Status getStatus() throws java.rmi.RemoteException {
        try {
            // Status arrives as a deserialized object; a later change on the server is seen only
            // by calling again.
            java.lang.Object result = ref.invoke(this, getStatusMethod, null, 1354475785114803452L);
            return ((axs.object.status.Status) result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public java.lang.String getTag() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, getTagMethod, null, -6771640186812865738L);
            // A null tag passes through this cast unchanged, whereas a null reaching the primitive
            // unwrapping in the boolean or int methods would throw NullPointerException.
            return ((java.lang.String) result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The int[] is a deserialized copy of the server's array; changes to it stay local to this
     * client.
     */
    public int[] getZoneIdsList() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, getZoneIdsListMethod, null, -4589693273939783240L);
            return ((int[]) result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDisabled() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
            // Booleans come back boxed and are unwrapped here. The same cast-then-unwrap step
            // appears in every boolean method below.
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isFilterEnabled() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, isFilterEnabledMethod, null, -7019468812258583758L);
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on WsmZoneCounterRemote itself rather than on the generic getter interface, as are
     * the two bound checks that follow.
     */
    public boolean isInvalid() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, isInvalidMethod, null, 5952072124554947245L);
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isMaintenance() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isNormal() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like the other boolean queries, each call is a separate round trip, so two queries in a row
     * may see different server states.
     */
    public boolean isOutOfBoundMax() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, isOutOfBoundMaxMethod, null, 6665644521723635984L);
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isOutOfBoundMin() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, isOutOfBoundMinMethod, null, -4238435699300508656L);
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isUnconfigured() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A void operation: the value returned by invoke is ignored. The boolean is mapped to the
     * shared Boolean.TRUE or FALSE constants, so no new wrapper is allocated.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short code) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, notifyStatusChangeMethod, new java.lang.Object[] { new java.lang.Byte(statusBit), active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, new java.lang.Short(code) }, 654801846305397670L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * value is put into the array as is, so RMI must be able to marshal it; if it cannot, the call
     * fails with a RemoteException before reaching the server.
     */
    public void notifyStatusChange(byte statusBit, boolean active, short code, java.lang.Object value) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, notifyStatusChangeWithValueMethod, new java.lang.Object[] { new java.lang.Byte(statusBit), active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, new java.lang.Short(code), value }, -8182346249501178920L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A normal return means the round trip to the server succeeded; a broken connection or a dead
     * server surfaces as RemoteException from invoke.
     */
    public void ping() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, pingMethod, null, 5866401369815527589L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int refreshZoneCounter() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, refreshZoneCounterMethod, null, -1344400367696946003L);
            // Both refresh methods return an int boxed by the server and unwrapped here in the
            // same way.
            return ((Integer) result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public int refreshZoneCounterWithoutLog() throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, refreshZoneCounterWithoutLogMethod, null, -23490196136882384L);
            return ((Integer) result).intValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean restartModule() throws java.rmi.RemoteException {
        try {
            // Resolved on BaseDebugVisibleCommand; the boolean result is unwrapped like the
            // queries above.
            java.lang.Object result = ref.invoke(this, restartModuleMethod, null, -897252165574483717L);
            return ((Boolean) result).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Primitives are boxed as Integer, Short, Boolean and Long, while bean, value and types are
     * passed unchanged. All seven are placed in the order used for the saveEventMethod lookup.
     */
    public void saveEvent(axs.object.beans.BaseBean bean, int type, short code, boolean active, java.lang.Object value, long timestamp, axs.util.ExtDbType[] types) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, saveEventMethod, new java.lang.Object[] { bean, new java.lang.Integer(type), new java.lang.Short(code), active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, value, new java.lang.Long(timestamp), types }, 1921718741641641349L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * RMI marshals the notifier by its own rules: an exported remote object travels as its stub,
     * and any other serializable object travels as a copy. The notifier the server returns goes
     * back to the caller unchanged.
     */
    public axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier notifier) throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, setAcknowledgeNotifierMethod, new java.lang.Object[] { notifier }, 748267450445004120L);
            return ((axs.interfaces.remote.AcknowledgeNotifier) result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDisabled(boolean disabled) throws java.rmi.RemoteException {
        try {
            // Sends the flag as a canonical Boolean; the same pattern is used by setMaintenance
            // and setUnconfigured.
            ref.invoke(this, setDisabledMethod, new java.lang.Object[] { disabled ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, 8444281786628153408L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMaintenance(boolean maintenance) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, setMaintenanceMethod, new java.lang.Object[] { maintenance ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, 3232266083931455214L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments, so the argument array is null, and the invoke result is discarded.
     */
    public void setNormal() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUnconfigured(boolean unconfigured) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, setUnconfiguredMethod, new java.lang.Object[] { unconfigured ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE }, -2129857246010464879L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of setAcknowledgeNotifier with the same marshalling; callers should pass the
     * same kind of object they registered, so the server receives an equivalent reference.
     */
    public axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier notifier) throws java.rmi.RemoteException {
        try {
            java.lang.Object result = ref.invoke(this, unsetAcknowledgeNotifierMethod, new java.lang.Object[] { notifier }, -6667698203507052596L);
            return ((axs.interfaces.remote.AcknowledgeNotifier) result);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
