/*
 * Forwards each call on the Zta5 device interfaces to a remote server through the RemoteRef held
 * by RemoteStub. Each wrapper method packs its arguments into an Object array and passes it to
 * ref.invoke, together with a cached reflective Method and a per-method long. It then casts the
 * reply to the declared return type, unboxing it for primitive returns. The static initializer
 * runs once, when the class is initialized, and fills every Method field by name and parameter
 * types, loading interface classes through loadClass and caching them in the static Class fields.
 * If any lookup fails, the class cannot be initialized and no stub can be used. Runtime and remote
 * exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
import axs.interfaces.visible.Zta5DebugVisibleCommand;
import axs.interfaces.visible.Zta5VisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.logger.LogEntrySet;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Stub RMI di comunicazione remota verso il dispositivo Zta5.
 */
public final class Zta5_Stub extends RemoteStub implements Zta5VisibleCommand, Zta5DebugVisibleCommand, X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter {
    /**
     * RemoteStub is Serializable, so instances of this stub travel in serialized form. Both the
     * sender and the receiver must hold this same UID of 2L, or deserialization rejects the stub
     * as an incompatible class.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Reflective handles for the remote methods, one per overload. The static initializer at the
     * end of the class sets them once, and after that they are only read. Each wrapper passes its
     * own handle to ref.invoke, so pairing a wrapper with the wrong field would send the call
     * under another method's signature.
     */
    private static java.lang.reflect.Method acknowledgeMethod;
    /**
     * Kept apart from acknowledgeMethod because acknowledge(short) is an overload. The name alone
     * cannot tell the two apart, so its lookup also passes short.class.
     */
    private static java.lang.reflect.Method acknowledgeShortMethod;
    private static java.lang.reflect.Method clearMemoryMethod;
    private static java.lang.reflect.Method collectDataMethod;
    private static java.lang.reflect.Method deleteLogsMethod;
    private static java.lang.reflect.Method downloadMethod;
    private static java.lang.reflect.Method dropDateTimeMethod;
    private static java.lang.reflect.Method firmwareUpdateMethod;
    /**
     * Resolved with a byte parameter. The wrapper must therefore box its argument as a Byte, not
     * as any wider integer type.
     */
    private static java.lang.reflect.Method getAlarmCodeFromStatusBitMethod;
    private static java.lang.reflect.Method getAlarmCodesMethod;
    private static java.lang.reflect.Method getAxsBeanMethod;
    private static java.lang.reflect.Method getFwVersionMethod;
    private static java.lang.reflect.Method getHardwareInfoMethod;
    private static java.lang.reflect.Method getInfoMethod;
    private static java.lang.reflect.Method getProtocolTraceMethod;
    private static java.lang.reflect.Method getResolvedIpAddressMethod;
    private static java.lang.reflect.Method getStatusMethod;
    private static java.lang.reflect.Method getTagMethod;
    private static java.lang.reflect.Method isBufferFullMethod;
    private static java.lang.reflect.Method isBufferQuiteFullMethod;
    private static java.lang.reflect.Method isCommunicationFailureMethod;
    private static java.lang.reflect.Method isDataCollectionAnomalyMethod;
    private static java.lang.reflect.Method isDebugMethod;
    private static java.lang.reflect.Method isDeepDebugMethod;
    private static java.lang.reflect.Method isDialupMethod;
    private static java.lang.reflect.Method isDisabledMethod;
    private static java.lang.reflect.Method isFilterEnabledMethod;
    private static java.lang.reflect.Method isHasTransactionsMethod;
    private static java.lang.reflect.Method isMaintenanceMethod;
    private static java.lang.reflect.Method isNeedSyncTimeMethod;
    private static java.lang.reflect.Method isNormalMethod;
    private static java.lang.reflect.Method isPauseDataCollectionMethod;
    private static java.lang.reflect.Method isProtocolDebugMethod;
    private static java.lang.reflect.Method isUnconfiguredMethod;
    private static java.lang.reflect.Method logDumpMethod;
    private static java.lang.reflect.Method logDumpAndSaveEventMethod;
    private static java.lang.reflect.Method memoryDumpMethod;
    private static java.lang.reflect.Method memoryDumpAndSaveEventMethod;
    private static java.lang.reflect.Method notifyStatusChangeMethod;
    /**
     * The handle for the four-argument notifyStatusChange. The extra trailing Object parameter in
     * its lookup is what separates it from notifyStatusChangeMethod.
     */
    private static java.lang.reflect.Method notifyStatusChangeWithObjectMethod;
    private static java.lang.reflect.Method openEntryOneShotMethod;
    private static java.lang.reflect.Method openExitOneShotMethod;
    private static java.lang.reflect.Method pauseDataCollectionMethod;
    private static java.lang.reflect.Method pingMethod;
    private static java.lang.reflect.Method rebootMethod;
    private static java.lang.reflect.Method recoverMethod;
    private static java.lang.reflect.Method resetDebugMethod;
    private static java.lang.reflect.Method resetDeepDebugMethod;
    private static java.lang.reflect.Method resetProtocolDebugMethod;
    private static java.lang.reflect.Method resetTablesMethod;
    private static java.lang.reflect.Method restartDataCollectionMethod;
    private static java.lang.reflect.Method restartModuleMethod;
    private static java.lang.reflect.Method saveEventMethod;
    private static java.lang.reflect.Method sendConfigurationMethod;
    private static java.lang.reflect.Method sendFileMethod;
    private static java.lang.reflect.Method setAcknowledgeNotifierMethod;
    private static java.lang.reflect.Method setBufferFullMethod;
    private static java.lang.reflect.Method setBufferQuiteFullMethod;
    private static java.lang.reflect.Method setCommunicationFailureMethod;
    private static java.lang.reflect.Method setDataCollectionAnomalyMethod;
    private static java.lang.reflect.Method setDebugMethod;
    private static java.lang.reflect.Method setDeepDebugMethod;
    private static java.lang.reflect.Method setDisabledMethod;
    private static java.lang.reflect.Method setEmergencyMethod;
    private static java.lang.reflect.Method setGateControlOffMethod;
    private static java.lang.reflect.Method setHasTransactionsMethod;
    private static java.lang.reflect.Method setLockMethod;
    private static java.lang.reflect.Method setMaintenanceMethod;
    private static java.lang.reflect.Method setNeedSyncTimeMethod;
    private static java.lang.reflect.Method setNormalMethod;
    private static java.lang.reflect.Method setOpenMethod;
    private static java.lang.reflect.Method setPauseDataCollectionMethod;
    private static java.lang.reflect.Method setProtocolDebugMethod;
    private static java.lang.reflect.Method setUnconfiguredMethod;
    private static java.lang.reflect.Method startDebugMethod;
    private static java.lang.reflect.Method startDeepDebugMethod;
    private static java.lang.reflect.Method syncDateTimeMethod;
    private static java.lang.reflect.Method unsetAcknowledgeNotifierMethod;
    /**
     * Caches the interface and parameter classes loaded by name during static initialization. Each
     * lookup calls loadClass only while the matching field is still null. An interface shared by
     * many methods, such as X1DeviceVisibleCommand, is therefore loaded by Class.forName only
     * once. The wrapper methods never read these fields.
     */
    static java.lang.Class alarmEmitterClass;
    static java.lang.Class filtrableAlarmEmitterClass;
    static java.lang.Class x1DeviceDebugVisibleCommandClass;
    static java.lang.Class ftDeviceVisibleCommandClass;
    static java.lang.Class x1DeviceVisibleCommandClass;
    /**
     * Holds the class of byte[], loaded from the JVM binary name "[B". Both the download lookup
     * and the sendFile lookup use it.
     */
    static java.lang.Class byteArrayClass;
    static java.lang.Class legacyDeviceVisibleCommandClass;
    /**
     * Holds java.lang.Integer rather than int.class, because firmwareUpdate is looked up with a
     * boxed Integer parameter. getMethod matches parameter types exactly, so int.class would not
     * find that method.
     */
    static java.lang.Class integerClass;
    static java.lang.Class baseRemoteClass;
    static java.lang.Class legacyDeviceDebugVisibleCommandClass;
    static java.lang.Class baseCommandClass;
    static java.lang.Class legacyDeviceGetterClass;
    static java.lang.Class legacyDeviceCommandClass;
    static java.lang.Class baseGetterClass;
    static java.lang.Class objectClass;
    static java.lang.Class gateLogicVisibleCommandClass;
    static java.lang.Class iProxyClass;
    static java.lang.Class baseDebugVisibleCommandClass;
    static java.lang.Class baseBeanClass;
    /**
     * Holds the class of ExtDbType[], loaded by the binary array name "[Laxs.util.ExtDbType;".
     * Only the last parameter of the saveEvent lookup uses it.
     */
    static java.lang.Class extDbTypeArrayClass;
    static java.lang.Class stringClass;
    static java.lang.Class acknowledgeNotifierClass;
    static java.lang.Class legacyDeviceSetterClass;
    static java.lang.Class baseSetterClass;

    /**
     * Passes the RemoteRef to RemoteStub, which keeps it in the inherited ref field used by every
     * wrapper below. The constructor makes no remote call, so an unreachable server shows up only
     * when the first method is invoked.
     */
    public Zta5_Stub(final RemoteRef ref) {
        super(ref);
    }

    /**
     * Every wrapper has the same shape. ref.invoke receives the Method handle, the arguments, and
     * a long that RemoteRef.invoke takes as the method hash, then blocks until the reply arrives.
     * The hash must correspond to the server's signature for the same method. If a parameter or
     * return type changes here but the value does not, the server will not recognize the call.
     */
    @Override
    public int acknowledge() throws RemoteException {
        try {
            // acknowledge takes no arguments, so null stands in for the argument array. The reply
            // comes back typed as Object.
            final Object $result = ref.invoke(this, acknowledgeMethod, null, 2833529689273637876L);
            // The reply is cast to Integer and auto-unboxed to int. A null reply throws
            // NullPointerException, and a reply of any other type throws ClassCastException. Both
            // are runtime exceptions and leave through the first catch.
            return (java.lang.Integer) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The short code is boxed into a Short so it fits the Object array. The array is read position
     * by position against the parameter types of acknowledgeShortMethod, so its order and wrapper
     * types must follow acknowledge(short). The Integer reply is unboxed as in the no-argument
     * acknowledge.
     */
    @Override
    public int acknowledge(final short alarmCode) throws RemoteException {
        try {
            final Object $result = ref.invoke(this, acknowledgeShortMethod, new java.lang.Object[]{new java.lang.Short(alarmCode)}, 7339895743229313096L);
            return (java.lang.Integer) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by name for the static initializer. Class.forName uses the loader that defined
     * this stub. A ClassNotFoundException becomes a NoClassDefFoundError that carries only the
     * message text, not the original exception as its cause. Being an Error, it escapes the static
     * block, which only catches NoSuchMethodException, and so it fails class initialization.
     */
    static java.lang.Class loadClass(final String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (final java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Void wrappers ignore what invoke returns, so success is simply the absence of an exception.
     * Its handle is looked up on X1DeviceDebugVisibleCommand.
     */
    @Override
    public void clearMemory() throws RemoteException {
        try {
            ref.invoke(this, clearMemoryMethod, null, -8748022426601597778L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The handle used here is looked up on FtDeviceVisibleCommand. If that interface stops
     * exposing a public no-argument collectData, initialization fails with NoSuchMethodError and
     * the whole stub becomes unusable.
     */
    @Override
    public void collectData() throws RemoteException {
        try {
            ref.invoke(this, collectDataMethod, null, -7192115739812892738L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Boolean reply is unboxed. A null reply becomes a NullPointerException thrown through the
     * runtime branch, not a false result.
     */
    @Override
    public boolean deleteLogs() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, deleteLogsMethod, null, -2559536453074924024L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The byte array goes into the argument array as is and is marshalled in full within this
     * single call. Memory use on both ends therefore grows with the file size. A null array is
     * sent as null.
     */
    @Override
    public boolean download(final byte[] fileBytes) throws RemoteException {
        try {
            final Object $result = ref.invoke(this, downloadMethod, new java.lang.Object[]{fileBytes}, 7068554930471579152L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no argument and returns nothing. Its handle comes from LegacyDeviceVisibleCommand,
     * together with pauseDataCollection, restartDataCollection and syncDateTime.
     */
    @Override
    public void dropDateTime() throws RemoteException {
        try {
            ref.invoke(this, dropDateTimeMethod, null, -4052373428683514153L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * typeOfFile is already an object, so unlike the primitive parameters elsewhere it needs no
     * boxing and may be null. The Boolean reply is still unboxed, so only the reply, not the
     * argument, is at risk from null.
     */
    @Override
    public boolean firmwareUpdate(final Integer typeOfFile) throws RemoteException {
        try {
            final Object $result = ref.invoke(this, firmwareUpdateMethod, new java.lang.Object[]{typeOfFile}, -4922211662719693883L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The byte is boxed into a Byte and the Short reply is unboxed into a short. Asking about bit
     * 3, for example, sends a Byte holding 3 and returns the server's code as a primitive short.
     */
    @Override
    public short getAlarmCodeFromStatusBit(final byte bit) throws RemoteException {
        try {
            final Object $result = ref.invoke(this, getAlarmCodeFromStatusBitMethod, new java.lang.Object[]{new java.lang.Byte(bit)}, 9053204085992152602L);
            return (java.lang.Short) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Object replies such as this array are only cast, never unboxed. A null reply therefore
     * reaches the caller as null instead of failing, and callers must allow for that.
     */
    @Override
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, getAlarmCodesMethod, null, -8194132267101360462L);
            return (AlarmCode[]) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the reply cast to AxsBean, so a null reply reaches the caller. The handle is looked
     * up on BaseRemote, which also supplies getAlarmCodeFromStatusBit, getInfo and getTag.
     */
    @Override
    public AxsBean getAxsBean() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, getAxsBeanMethod, null, 547752196132102964L);
            return (AxsBean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The String reply is only cast, so a null version string passes through. The handle comes
     * from X1DeviceVisibleCommand.
     */
    @Override
    public java.lang.String getFwVersion() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, getFwVersionMethod, null, 5830269295110855721L);
            return (java.lang.String) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same cast-only handling as getFwVersion. A reply of a type other than String raises
     * ClassCastException inside the try block, which the runtime catch rethrows.
     */
    @Override
    public java.lang.String getHardwareInfo() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, getHardwareInfoMethod, null, 6970181024964469758L);
            return (java.lang.String) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Informations reply is cast without checks beyond the cast itself. Its handle comes from
     * BaseRemote.
     */
    @Override
    public Informations getInfo() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, getInfoMethod, null, -8464189190294696250L);
            return (Informations) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The LogEntrySet reply is only cast. The handle comes from LegacyDeviceDebugVisibleCommand,
     * which also serves the protocol-debug and debug reset and start methods.
     */
    @Override
    public LogEntrySet getProtocolTrace() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, getProtocolTraceMethod, null, 8781530386347786184L);
            return (LogEntrySet) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the String reply, null included. Because this is a remote call, an unreachable
     * server surfaces as RemoteException rather than as an empty address.
     */
    @Override
    public java.lang.String getResolvedIpAddress() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, getResolvedIpAddressMethod, null, -3899613799632903998L);
            return (java.lang.String) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * getStatus is the only handle looked up on BaseCommand. If that interface changes, this one
     * lookup fails and takes the whole class down with it.
     */
    @Override
    public Status getStatus() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, getStatusMethod, null, 1354475785114803452L);
            return (Status) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The tag String is cast and returned as is, null included.
     */
    @Override
    public java.lang.String getTag() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, getTagMethod, null, -6771640186812865738L);
            return (java.lang.String) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unboxes the Boolean reply. The handle comes from LegacyDeviceGetter, which supplies most of
     * the is... queries below.
     */
    @Override
    public boolean isBufferFull() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isBufferFullMethod, null, -6700092528785445397L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A separate remote query from isBufferFull with its own handle and hash. Reading both flags
     * takes two round trips, and each reply reflects the server state at its own moment.
     */
    @Override
    public boolean isBufferQuiteFull() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isBufferQuiteFullMethod, null, 8145667522916553846L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Boolean reply is unboxed. Since this asks about communication failure over a remote
     * call, a broken connection itself surfaces as RemoteException, not as a true result.
     */
    @Override
    public boolean isCommunicationFailure() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isCommunicationFailureMethod, null, 5022468809669797327L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The handle comes from LegacyDeviceGetter. A null reply would fail on unboxing with
     * NullPointerException.
     */
    @Override
    public boolean isDataCollectionAnomaly() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isDataCollectionAnomalyMethod, null, 8785701690958665726L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the flag that setDebug(boolean) writes through a separate remote call. No value is
     * cached on the client, so every call asks the server again.
     */
    @Override
    public boolean isDebug() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isDebugMethod, null, -207604931764522218L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the flag that setDeepDebug and startDeepDebug act on. Each call is a fresh round trip.
     */
    @Override
    public boolean isDeepDebug() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isDeepDebugMethod, null, -8056675390306621628L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The only handle looked up on LegacyDeviceCommand. Its Boolean reply is unboxed like the
     * others.
     */
    @Override
    public boolean isDialup() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isDialupMethod, null, -1146283316744726442L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The handle comes from BaseGetter, not LegacyDeviceGetter. The flag it reads is written by
     * setDisabled, whose handle comes from BaseSetter.
     */
    @Override
    public boolean isDisabled() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isDisabledMethod, null, 662154894340550194L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Looked up on AlarmEmitter, together with acknowledge() and the notifier registration
     * methods. The reply is unboxed.
     */
    @Override
    public boolean isFilterEnabled() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isFilterEnabledMethod, null, -7019468812258583758L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Paired with setHasTransactions. Both handles come from the legacy getter and setter
     * interfaces.
     */
    @Override
    public boolean isHasTransactions() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isHasTransactionsMethod, null, 8406269329932492963L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The handle comes from BaseGetter. It reads the flag written by setMaintenance(boolean).
     */
    @Override
    public boolean isMaintenance() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Paired with setNeedSyncTime. The Boolean reply is unboxed, so null is not an accepted
     * answer.
     */
    @Override
    public boolean isNeedSyncTime() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isNeedSyncTimeMethod, null, 7823906646358485396L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads a state that setNormal sets without an argument. Both handles are resolved on the base
     * getter and setter interfaces.
     */
    @Override
    public boolean isNormal() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isNormalMethod, null, -5795505098630528714L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Reads the flag set by setPauseDataCollection and affected by pauseDataCollection and
     * restartDataCollection. Only the server decides how these three interact.
     */
    @Override
    public boolean isPauseDataCollection() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isPauseDataCollectionMethod, null, 8644232901923586384L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike most getters, this one is looked up on LegacyDeviceDebugVisibleCommand. It pairs with
     * the argument-free setProtocolDebug and resetProtocolDebug.
     */
    @Override
    public boolean isProtocolDebug() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isProtocolDebugMethod, null, -3246197451880386495L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The handle comes from BaseGetter. The reply is unboxed.
     */
    @Override
    public boolean isUnconfigured() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The dump text comes back as a String, and a null reply passes through. The handle comes from
     * X1DeviceVisibleCommand.
     */
    @Override
    public java.lang.String logDump() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, logDumpMethod, null, -4959397351211789564L);
            return (java.lang.String) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A separate remote operation from logDump with its own handle on X1DeviceDebugVisibleCommand.
     * Calling both makes two round trips.
     */
    @Override
    public java.lang.String logDumpAndSaveEvent() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, logDumpAndSaveEventMethod, null, 279114652891327184L);
            return (java.lang.String) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same String handling as logDump. The reply is cast only, never checked for content.
     */
    @Override
    public java.lang.String memoryDump() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, memoryDumpMethod, null, -6231147131140769837L);
            return (java.lang.String) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on X1DeviceDebugVisibleCommand, like logDumpAndSaveEvent. A null reply reaches the
     * caller unchanged.
     */
    @Override
    public java.lang.String memoryDumpAndSaveEvent() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, memoryDumpAndSaveEventMethod, null, 1716094578893567864L);
            return (java.lang.String) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the byte and short into Byte and Short and maps the boolean to the shared Boolean.TRUE
     * or Boolean.FALSE constants, keeping the order status bit, active, alarm code. For example,
     * bit 2 turning on with code 17 sends the array {Byte 2, TRUE, Short 17}.
     */
    @Override
    public void notifyStatusChange(final byte statusBit, final boolean active, final short alarmCode) throws RemoteException {
        try {
            ref.invoke(this, notifyStatusChangeMethod, new java.lang.Object[]{new java.lang.Byte(statusBit), active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, new java.lang.Short(alarmCode)}, 654801846305397670L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The overload with a trailing Object uses its own handle and hash. data is passed as is and
     * must be marshallable by RMI, or the call fails before it reaches the server.
     */
    @Override
    public void notifyStatusChange(final byte statusBit, final boolean active, final short alarmCode, final java.lang.Object data) throws RemoteException {
        try {
            ref.invoke(this, notifyStatusChangeWithObjectMethod, new java.lang.Object[]{new java.lang.Byte(statusBit), active ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, new java.lang.Short(alarmCode), data}, -8182346249501178920L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no arguments. The handle is looked up on GateLogicVisibleCommand, as are
     * openExitOneShot, setEmergency, setLock and setOpen.
     */
    @Override
    public void openEntryOneShot() throws RemoteException {
        try {
            ref.invoke(this, openEntryOneShotMethod, null, 5095474694717791155L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on GateLogicVisibleCommand like openEntryOneShot, but a separate remote method with
     * its own hash.
     */
    @Override
    public void openExitOneShot() throws RemoteException {
        try {
            ref.invoke(this, openExitOneShotMethod, null, 8526964425205514712L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on LegacyDeviceVisibleCommand. The argument-free call is distinct from
     * setPauseDataCollection(boolean), which has its own handle on LegacyDeviceSetter.
     */
    @Override
    public void pauseDataCollection() throws RemoteException {
        try {
            ref.invoke(this, pauseDataCollectionMethod, null, 5660685755478428493L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * ping is the only handle taken from IProxy. A normal return shows that the round trip
     * succeeded, and any failure comes back as an exception.
     */
    @Override
    public void ping() throws RemoteException {
        try {
            ref.invoke(this, pingMethod, null, 5866401369815527589L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The call returns once the server replies. Any later loss of the connection shows up only on
     * subsequent calls.
     */
    @Override
    public void reboot() throws RemoteException {
        try {
            ref.invoke(this, rebootMethod, null, -1478250872250398502L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The Boolean reply is unboxed. The handle comes from X1DeviceVisibleCommand.
     */
    @Override
    public boolean recover() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, recoverMethod, null, -9019538225554863507L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * One of several argument-free debug commands resolved on LegacyDeviceDebugVisibleCommand.
     */
    @Override
    public void resetDebug() throws RemoteException {
        try {
            ref.invoke(this, resetDebugMethod, null, 3698627088023274695L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved like resetDebug. It pairs with startDeepDebug and the deep-debug flag read by
     * isDeepDebug.
     */
    @Override
    public void resetDeepDebug() throws RemoteException {
        try {
            ref.invoke(this, resetDeepDebugMethod, null, -8217067694775415664L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The counterpart of the argument-free setProtocolDebug. Both handles come from
     * LegacyDeviceDebugVisibleCommand.
     */
    @Override
    public void resetProtocolDebug() throws RemoteException {
        try {
            ref.invoke(this, resetProtocolDebugMethod, null, 3399808332465728207L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on X1DeviceVisibleCommand. No reply value is read.
     */
    @Override
    public void resetTables() throws RemoteException {
        try {
            ref.invoke(this, resetTablesMethod, null, -833661469938078906L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The handle comes from LegacyDeviceVisibleCommand. This is an argument-free call, distinct
     * from setPauseDataCollection(false).
     */
    @Override
    public void restartDataCollection() throws RemoteException {
        try {
            ref.invoke(this, restartDataCollectionMethod, null, 7595294327369758154L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The only handle looked up on BaseDebugVisibleCommand. The Boolean reply is unboxed.
     */
    @Override
    public boolean restartModule() throws RemoteException {
        try {
            final Object $result = ref.invoke(this, restartModuleMethod, null, -897252165574483717L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Builds the seven-element argument array in the exact order of the saveEvent lookup: bean,
     * boxed int command, boxed short code, shared Boolean constant, key, boxed long id, ExtDbType
     * array. Swapping any two entries would fail when the arguments are marshalled against the
     * Method's parameter types.
     */
    @Override
    public void saveEvent(final BaseBean base, final int command, final short alarmCode, final boolean isGate, final java.lang.Object objectKey, final long objectId, final ExtDbType[] extDbTypeObjects) throws RemoteException {
        try {
            ref.invoke(this, saveEventMethod, new java.lang.Object[]{base, new java.lang.Integer(command), new java.lang.Short(alarmCode), isGate ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE, objectKey, new java.lang.Long(objectId), extDbTypeObjects}, 1921718741641641349L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Looked up on FtDeviceVisibleCommand, like collectData. It carries no arguments.
     */
    @Override
    public void sendConfiguration() throws RemoteException {
        try {
            ref.invoke(this, sendConfigurationMethod, null, -143963778381659584L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The filename and bytes are placed in that order, matching the String then byte[] lookup. The
     * Boolean reply is unboxed.
     */
    @Override
    public boolean sendFile(final java.lang.String filename, final byte[] fileBytes) throws RemoteException {
        try {
            final Object $result = ref.invoke(this, sendFileMethod, new java.lang.Object[]{filename, fileBytes}, -1823951189111146633L);
            return (java.lang.Boolean) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends ack as an argument and returns the AcknowledgeNotifier the server replies with, cast
     * without checks so it may be null. How ack is passed, as a remote reference or as a
     * serialized object, follows the usual RMI rules for its runtime class.
     */
    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier(final AcknowledgeNotifier ack) throws RemoteException {
        try {
            final Object $result = ref.invoke(this, setAcknowledgeNotifierMethod, new java.lang.Object[]{ack}, 748267450445004120L);
            return (AcknowledgeNotifier) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE constants instead of a new
     * wrapper. For example, setBufferFull(true) sends a one-element array holding Boolean.TRUE.
     */
    @Override
    public void setBufferFull(final boolean value) throws RemoteException {
        try {
            ref.invoke(this, setBufferFullMethod, new java.lang.Object[]{value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -7810858209616239759L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same single-Boolean argument array as setBufferFull, but a separate handle and hash, so it
     * never affects the full flag on the client side.
     */
    @Override
    public void setBufferQuiteFull(final boolean value) throws RemoteException {
        try {
            ref.invoke(this, setBufferQuiteFullMethod, new java.lang.Object[]{value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -4137511305193691163L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The handle comes from LegacyDeviceSetter. The state it sets is read back by
     * isCommunicationFailure in another call.
     */
    @Override
    public void setCommunicationFailure(final boolean value) throws RemoteException {
        try {
            ref.invoke(this, setCommunicationFailureMethod, new java.lang.Object[]{value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -6409511070073162237L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Wraps value into the single-element array expected by the setDataCollectionAnomaly(boolean)
     * lookup.
     */
    @Override
    public void setDataCollectionAnomaly(final boolean value) throws RemoteException {
        try {
            ref.invoke(this, setDataCollectionAnomalyMethod, new java.lang.Object[]{value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 7465585308054717827L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean form of the debug switch. startDebug and resetDebug are separate, argument-free
     * remote methods.
     */
    @Override
    public void setDebug(final boolean value) throws RemoteException {
        try {
            ref.invoke(this, setDebugMethod, new java.lang.Object[]{value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -3195502464907809318L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on LegacyDeviceSetter. The argument-free startDeepDebug is a different remote
     * method.
     */
    @Override
    public void setDeepDebug(final boolean value) throws RemoteException {
        try {
            ref.invoke(this, setDeepDebugMethod, new java.lang.Object[]{value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 3155033075749280331L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on BaseSetter, not LegacyDeviceSetter. A wrong interface in the lookup would fail
     * initialization for the whole class.
     */
    @Override
    public void setDisabled(final boolean value) throws RemoteException {
        try {
            ref.invoke(this, setDisabledMethod, new java.lang.Object[]{value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 8444281786628153408L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * An argument-free gate command resolved on GateLogicVisibleCommand.
     */
    @Override
    public void setEmergency() throws RemoteException {
        try {
            ref.invoke(this, setEmergencyMethod, null, -235183299827323840L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Although it acts on gate control, this handle is looked up on X1DeviceVisibleCommand, not
     * GateLogicVisibleCommand.
     */
    @Override
    public void setGateControlOff() throws RemoteException {
        try {
            ref.invoke(this, setGateControlOffMethod, null, -6597168771558758519L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The handle comes from LegacyDeviceSetter. The value is sent as a shared Boolean constant.
     */
    @Override
    public void setHasTransactions(final boolean value) throws RemoteException {
        try {
            ref.invoke(this, setHasTransactionsMethod, new java.lang.Object[]{value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 6205735105465483007L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A gate command with no arguments. Like setOpen and setEmergency, it returns nothing to the
     * caller.
     */
    @Override
    public void setLock() throws RemoteException {
        try {
            ref.invoke(this, setLockMethod, null, 3766485892649175428L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The handle comes from BaseSetter and is read back through isMaintenance.
     */
    @Override
    public void setMaintenance(final boolean value) throws RemoteException {
        try {
            ref.invoke(this, setMaintenanceMethod, new java.lang.Object[]{value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, 3232266083931455214L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The handle comes from LegacyDeviceSetter. The flag is read back by isNeedSyncTime.
     */
    @Override
    public void setNeedSyncTime(final boolean value) throws RemoteException {
        try {
            ref.invoke(this, setNeedSyncTimeMethod, new java.lang.Object[]{value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -1732916602128645335L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no value, unlike the boolean setters. Its handle is looked up on BaseSetter with no
     * parameter types.
     */
    @Override
    public void setNormal() throws RemoteException {
        try {
            ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * An argument-free gate command resolved on GateLogicVisibleCommand.
     */
    @Override
    public void setOpen() throws RemoteException {
        try {
            ref.invoke(this, setOpenMethod, null, 6644547041982435958L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The boolean setter for the pause state. It is distinct from the argument-free
     * pauseDataCollection and restartDataCollection.
     */
    @Override
    public void setPauseDataCollection(final boolean value) throws RemoteException {
        try {
            ref.invoke(this, setPauseDataCollectionMethod, new java.lang.Object[]{value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -5885302402541420639L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Takes no argument and is looked up without parameter types. Adding a boolean parameter would
     * need a new lookup and a new hash.
     */
    @Override
    public void setProtocolDebug() throws RemoteException {
        try {
            ref.invoke(this, setProtocolDebugMethod, null, 174425988617222904L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on BaseSetter. The value goes as a shared Boolean constant.
     */
    @Override
    public void setUnconfigured(final boolean value) throws RemoteException {
        try {
            ref.invoke(this, setUnconfiguredMethod, new java.lang.Object[]{value ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE}, -2129857246010464879L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * An argument-free debug start that differs from setDebug(boolean). It is resolved on
     * LegacyDeviceDebugVisibleCommand.
     */
    @Override
    public void startDebug() throws RemoteException {
        try {
            ref.invoke(this, startDebugMethod, null, -5692306375875659956L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved like startDebug. The resulting flag is read by isDeepDebug.
     */
    @Override
    public void startDeepDebug() throws RemoteException {
        try {
            ref.invoke(this, startDeepDebugMethod, null, -437370711424317472L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on LegacyDeviceVisibleCommand, alongside dropDateTime. No value is returned.
     */
    @Override
    public void syncDateTime() throws RemoteException {
        try {
            ref.invoke(this, syncDateTimeMethod, null, 723087487344099435L);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Mirrors setAcknowledgeNotifier with its own handle and hash. The reply is cast to
     * AcknowledgeNotifier and may be null.
     */
    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier(final AcknowledgeNotifier ack) throws RemoteException {
        try {
            final Object $result = ref.invoke(this, unsetAcknowledgeNotifierMethod, new java.lang.Object[]{ack}, -6667698203507052596L);
            return (AcknowledgeNotifier) $result;
        } catch (final RuntimeException e) {
            throw e;
        } catch (final RemoteException e) {
            throw e;
        } catch (final Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // resolve the remote interface methods invoked by this stub
    static {
        // The static Class fields are all still null when this block starts. The first lookup of
        // each interface therefore loads it, and every later lookup of that interface reuses the
        // cached field. Statement order decides which line does the loading but does not change
        // the result.
        try {
            final java.lang.Class localRef_0 = (alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
            // getMethod with no parameter types finds only the public no-argument acknowledge. It
            // also finds public methods that the named interface inherits.
            acknowledgeMethod = localRef_0.getMethod("acknowledge");
            final java.lang.Class localRef_1 = (filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            // short.class is a primitive class and needs no loading. Only object and array
            // parameter types go through loadClass.
            acknowledgeShortMethod = localRef_1.getMethod("acknowledge", short.class);
            final java.lang.Class localRef_2 = (x1DeviceDebugVisibleCommandClass != null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"));
            clearMemoryMethod = localRef_2.getMethod("clearMemory");
            final java.lang.Class localRef_3 = (ftDeviceVisibleCommandClass != null) ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"));
            // This is the first line to load FtDeviceVisibleCommand, which the sendConfiguration
            // lookup later reuses.
            collectDataMethod = localRef_3.getMethod("collectData");
            final java.lang.Class localRef_4 = (x1DeviceDebugVisibleCommandClass != null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"));
            deleteLogsMethod = localRef_4.getMethod("deleteLogs");
            final java.lang.Class localRef_5 = (x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"));
            // The byte[] class is loaded from "[B" here and cached, so the sendFile lookup reuses
            // it.
            downloadMethod = localRef_5.getMethod("download", byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")));
            final java.lang.Class localRef_6 = (legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"));
            dropDateTimeMethod = localRef_6.getMethod("dropDateTime");
            final java.lang.Class localRef_7 = (x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"));
            // Must name java.lang.Integer to match firmwareUpdate's boxed parameter. int.class
            // would raise NoSuchMethodException.
            firmwareUpdateMethod = localRef_7.getMethod("firmwareUpdate", integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
            final java.lang.Class localRef_8 = (baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
            // byte.class must match the declared byte parameter. A short or int would not be
            // treated as the same signature.
            getAlarmCodeFromStatusBitMethod = localRef_8.getMethod("getAlarmCodeFromStatusBit", byte.class);
            final java.lang.Class localRef_9 = (filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            getAlarmCodesMethod = localRef_9.getMethod("getAlarmCodes");
            final java.lang.Class localRef_10 = (baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
            getAxsBeanMethod = localRef_10.getMethod("getAxsBean");
            final java.lang.Class localRef_11 = (x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"));
            getFwVersionMethod = localRef_11.getMethod("getFwVersion");
            final java.lang.Class localRef_12 = (x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"));
            getHardwareInfoMethod = localRef_12.getMethod("getHardwareInfo");
            final java.lang.Class localRef_13 = (baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
            getInfoMethod = localRef_13.getMethod("getInfo");
            final java.lang.Class localRef_14 = (legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
            getProtocolTraceMethod = localRef_14.getMethod("getProtocolTrace");
            final java.lang.Class localRef_15 = (x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"));
            getResolvedIpAddressMethod = localRef_15.getMethod("getResolvedIpAddress");
            final java.lang.Class localRef_16 = (baseCommandClass != null) ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"));
            // The only use of BaseCommand. Its class is loaded and cached for this single lookup.
            getStatusMethod = localRef_16.getMethod("getStatus");
            final java.lang.Class localRef_17 = (baseRemoteClass != null) ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"));
            getTagMethod = localRef_17.getMethod("getTag");
            final java.lang.Class localRef_18 = (legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
            isBufferFullMethod = localRef_18.getMethod("isBufferFull");
            final java.lang.Class localRef_19 = (legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
            isBufferQuiteFullMethod = localRef_19.getMethod("isBufferQuiteFull");
            final java.lang.Class localRef_20 = (legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
            isCommunicationFailureMethod = localRef_20.getMethod("isCommunicationFailure");
            final java.lang.Class localRef_21 = (legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
            isDataCollectionAnomalyMethod = localRef_21.getMethod("isDataCollectionAnomaly");
            final java.lang.Class localRef_22 = (legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
            isDebugMethod = localRef_22.getMethod("isDebug");
            final java.lang.Class localRef_23 = (legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
            isDeepDebugMethod = localRef_23.getMethod("isDeepDebug");
            final java.lang.Class localRef_24 = (legacyDeviceCommandClass != null) ? legacyDeviceCommandClass : (legacyDeviceCommandClass = loadClass("axs.interfaces.command.LegacyDeviceCommand"));
            // The only use of LegacyDeviceCommand in the block.
            isDialupMethod = localRef_24.getMethod("isDialup");
            final java.lang.Class localRef_25 = (baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
            isDisabledMethod = localRef_25.getMethod("isDisabled");
            final java.lang.Class localRef_26 = (alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
            isFilterEnabledMethod = localRef_26.getMethod("isFilterEnabled");
            final java.lang.Class localRef_27 = (legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
            isHasTransactionsMethod = localRef_27.getMethod("isHasTransactions");
            final java.lang.Class localRef_28 = (baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
            isMaintenanceMethod = localRef_28.getMethod("isMaintenance");
            final java.lang.Class localRef_29 = (legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
            isNeedSyncTimeMethod = localRef_29.getMethod("isNeedSyncTime");
            final java.lang.Class localRef_30 = (baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
            isNormalMethod = localRef_30.getMethod("isNormal");
            final java.lang.Class localRef_31 = (legacyDeviceGetterClass != null) ? legacyDeviceGetterClass : (legacyDeviceGetterClass = loadClass("axs.interfaces.getter.LegacyDeviceGetter"));
            isPauseDataCollectionMethod = localRef_31.getMethod("isPauseDataCollection");
            final java.lang.Class localRef_32 = (legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
            isProtocolDebugMethod = localRef_32.getMethod("isProtocolDebug");
            final java.lang.Class localRef_33 = (baseGetterClass != null) ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"));
            isUnconfiguredMethod = localRef_33.getMethod("isUnconfigured");
            final java.lang.Class localRef_34 = (x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"));
            logDumpMethod = localRef_34.getMethod("logDump");
            final java.lang.Class localRef_35 = (x1DeviceDebugVisibleCommandClass != null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"));
            logDumpAndSaveEventMethod = localRef_35.getMethod("logDumpAndSaveEvent");
            final java.lang.Class localRef_36 = (x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"));
            memoryDumpMethod = localRef_36.getMethod("memoryDump");
            final java.lang.Class localRef_37 = (x1DeviceDebugVisibleCommandClass != null) ? x1DeviceDebugVisibleCommandClass : (x1DeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceDebugVisibleCommand"));
            memoryDumpAndSaveEventMethod = localRef_37.getMethod("memoryDumpAndSaveEvent");
            final java.lang.Class localRef_38 = (filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            // The two notifyStatusChange lookups differ only by the trailing Object parameter,
            // which is how the overloads get distinct handles.
            notifyStatusChangeMethod = localRef_38.getMethod("notifyStatusChange", byte.class, boolean.class, short.class);
            final java.lang.Class localRef_39 = (filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            // java.lang.Object is loaded and cached here and reused by the saveEvent lookup.
            notifyStatusChangeWithObjectMethod = localRef_39.getMethod("notifyStatusChange", byte.class, boolean.class, short.class, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")));
            final java.lang.Class localRef_40 = (gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"));
            openEntryOneShotMethod = localRef_40.getMethod("openEntryOneShot");
            final java.lang.Class localRef_41 = (gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"));
            openExitOneShotMethod = localRef_41.getMethod("openExitOneShot");
            final java.lang.Class localRef_42 = (legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"));
            pauseDataCollectionMethod = localRef_42.getMethod("pauseDataCollection");
            final java.lang.Class localRef_43 = (iProxyClass != null) ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"));
            // The only lookup on IProxy.
            pingMethod = localRef_43.getMethod("ping");
            final java.lang.Class localRef_44 = (x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"));
            rebootMethod = localRef_44.getMethod("reboot");
            final java.lang.Class localRef_45 = (x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"));
            recoverMethod = localRef_45.getMethod("recover");
            final java.lang.Class localRef_46 = (legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
            resetDebugMethod = localRef_46.getMethod("resetDebug");
            final java.lang.Class localRef_47 = (legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
            resetDeepDebugMethod = localRef_47.getMethod("resetDeepDebug");
            final java.lang.Class localRef_48 = (legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
            resetProtocolDebugMethod = localRef_48.getMethod("resetProtocolDebug");
            final java.lang.Class localRef_49 = (x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"));
            resetTablesMethod = localRef_49.getMethod("resetTables");
            final java.lang.Class localRef_50 = (legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"));
            restartDataCollectionMethod = localRef_50.getMethod("restartDataCollection");
            final java.lang.Class localRef_51 = (baseDebugVisibleCommandClass != null) ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"));
            // The only lookup on BaseDebugVisibleCommand.
            restartModuleMethod = localRef_51.getMethod("restartModule");
            final java.lang.Class localRef_52 = (filtrableAlarmEmitterClass != null) ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"));
            // Lists the seven saveEvent parameter types in declaration order. They must agree with
            // the argument array the saveEvent wrapper builds, and the ExtDbType[] class comes
            // from its binary array name.
            saveEventMethod = localRef_52.getMethod("saveEvent", baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")), long.class, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")));
            final java.lang.Class localRef_53 = (ftDeviceVisibleCommandClass != null) ? ftDeviceVisibleCommandClass : (ftDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.FtDeviceVisibleCommand"));
            sendConfigurationMethod = localRef_53.getMethod("sendConfiguration");
            final java.lang.Class localRef_54 = (x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"));
            // Reuses the cached byte[] class and loads String for the first time.
            sendFileMethod = localRef_54.getMethod("sendFile", stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")), byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B")));
            final java.lang.Class localRef_55 = (alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
            // Loads AcknowledgeNotifier here and caches it for the unsetAcknowledgeNotifier lookup
            // at the end of the block.
            setAcknowledgeNotifierMethod = localRef_55.getMethod("setAcknowledgeNotifier", acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")));
            final java.lang.Class localRef_56 = (legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
            setBufferFullMethod = localRef_56.getMethod("setBufferFull", boolean.class);
            final java.lang.Class localRef_57 = (legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
            setBufferQuiteFullMethod = localRef_57.getMethod("setBufferQuiteFull", boolean.class);
            final java.lang.Class localRef_58 = (legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
            setCommunicationFailureMethod = localRef_58.getMethod("setCommunicationFailure", boolean.class);
            final java.lang.Class localRef_59 = (legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
            setDataCollectionAnomalyMethod = localRef_59.getMethod("setDataCollectionAnomaly", boolean.class);
            final java.lang.Class localRef_60 = (legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
            setDebugMethod = localRef_60.getMethod("setDebug", boolean.class);
            final java.lang.Class localRef_61 = (legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
            setDeepDebugMethod = localRef_61.getMethod("setDeepDebug", boolean.class);
            final java.lang.Class localRef_62 = (baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
            setDisabledMethod = localRef_62.getMethod("setDisabled", boolean.class);
            final java.lang.Class localRef_63 = (gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"));
            setEmergencyMethod = localRef_63.getMethod("setEmergency");
            final java.lang.Class localRef_64 = (x1DeviceVisibleCommandClass != null) ? x1DeviceVisibleCommandClass : (x1DeviceVisibleCommandClass = loadClass("axs.interfaces.visible.X1DeviceVisibleCommand"));
            setGateControlOffMethod = localRef_64.getMethod("setGateControlOff");
            final java.lang.Class localRef_65 = (legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
            setHasTransactionsMethod = localRef_65.getMethod("setHasTransactions", boolean.class);
            final java.lang.Class localRef_66 = (gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"));
            setLockMethod = localRef_66.getMethod("setLock");
            final java.lang.Class localRef_67 = (baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
            setMaintenanceMethod = localRef_67.getMethod("setMaintenance", boolean.class);
            final java.lang.Class localRef_68 = (legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
            setNeedSyncTimeMethod = localRef_68.getMethod("setNeedSyncTime", boolean.class);
            final java.lang.Class localRef_69 = (baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
            setNormalMethod = localRef_69.getMethod("setNormal");
            final java.lang.Class localRef_70 = (gateLogicVisibleCommandClass != null) ? gateLogicVisibleCommandClass : (gateLogicVisibleCommandClass = loadClass("axs.interfaces.visible.GateLogicVisibleCommand"));
            setOpenMethod = localRef_70.getMethod("setOpen");
            final java.lang.Class localRef_71 = (legacyDeviceSetterClass != null) ? legacyDeviceSetterClass : (legacyDeviceSetterClass = loadClass("axs.interfaces.setter.LegacyDeviceSetter"));
            setPauseDataCollectionMethod = localRef_71.getMethod("setPauseDataCollection", boolean.class);
            final java.lang.Class localRef_72 = (legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
            setProtocolDebugMethod = localRef_72.getMethod("setProtocolDebug");
            final java.lang.Class localRef_73 = (baseSetterClass != null) ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"));
            setUnconfiguredMethod = localRef_73.getMethod("setUnconfigured", boolean.class);
            final java.lang.Class localRef_74 = (legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
            startDebugMethod = localRef_74.getMethod("startDebug");
            final java.lang.Class localRef_75 = (legacyDeviceDebugVisibleCommandClass != null) ? legacyDeviceDebugVisibleCommandClass : (legacyDeviceDebugVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"));
            startDeepDebugMethod = localRef_75.getMethod("startDeepDebug");
            final java.lang.Class localRef_76 = (legacyDeviceVisibleCommandClass != null) ? legacyDeviceVisibleCommandClass : (legacyDeviceVisibleCommandClass = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"));
            syncDateTimeMethod = localRef_76.getMethod("syncDateTime");
            final java.lang.Class localRef_77 = (alarmEmitterClass != null) ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"));
            // The last lookup. It only reuses the cached AlarmEmitter and AcknowledgeNotifier
            // classes.
            unsetAcknowledgeNotifierMethod = localRef_77.getMethod("unsetAcknowledgeNotifier", acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")));
        } catch (final java.lang.NoSuchMethodException e) {
            // NoSuchMethodException is checked and cannot leave a static initializer, so it
            // becomes a NoSuchMethodError. As an Error it propagates out of class initialization
            // unchanged, and any later attempt to use Zta5_Stub in the same loader fails with
            // NoClassDefFoundError. The fixed message does not name the missing method, so tracing
            // it means comparing these lookups with the interfaces.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
}
