/*
 * Forwards calls made on the device command, debug, legacy-device and alarm-emitter interfaces to
 * a remote object through Java RMI, keeping no device state of its own. When the class is first
 * initialized, one static block per remote operation resolves a java.lang.reflect.Method from an
 * interface name and exact parameter types, and stores it in a static field. Each public method
 * then boxes its primitive arguments into an Object array in declaration order. It passes that
 * array, the cached Method and a fixed long operation hash to the RemoteRef given to the
 * constructor, and casts and unboxes whatever reply comes back. The only shared state is those
 * write-once static Method fields and the inherited ref field. Beyond building the stub with a
 * RemoteRef, no call order is required, and each method makes exactly one round trip.
 */
package axs.field.bridge.isotech;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.IsoClassDeviceDebugVisibleCommand;
import axs.interfaces.visible.IsoClassDeviceVisibleCommand;
import axs.interfaces.visible.IsoTechDeviceDebugVisibleCommand;
import axs.interfaces.visible.IsoTechDeviceVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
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
 * Final, so its remote calls cannot be overridden. Because it extends RemoteStub, equality,
 * hashing and toString come from the inherited remote-object behaviour based on ref rather than on
 * this instance. Implementing all seven interfaces lets one stub be handed to code that expects
 * any of them.
 */
public final class EthIsoClass_Stub
    extends RemoteStub
    implements IsoClassDeviceVisibleCommand, IsoClassDeviceDebugVisibleCommand, IsoTechDeviceVisibleCommand, IsoTechDeviceDebugVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{

    /**
     * The stub itself travels by serialization when it is passed to or returned from a remote
     * call. A client and a server holding copies with different values here would fail to
     * deserialize it with InvalidClassException, so the value must change only together on both
     * sides.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * One cached reflective handle per remote operation. The numeric suffix gives each overload
     * its own field. Each field is assigned exactly once by its own static block during class
     * initialization and is then only read, so concurrent callers share it without further
     * synchronization.
     */
    private static Method $method_acknowledge_0;
    /**
     * Kept apart from the field before it because acknowledge is overloaded. This handle is the
     * single-short form, so the two overloads reach the remote side as different Method objects
     * with different hashes.
     */
    private static Method $method_acknowledge_1;
    private static Method $method_acquire_2;
    private static Method $method_dropDateTime_3;
    private static Method $method_firmwareRelease_4;
    private static Method $method_getAlarmCodeFromStatusBit_5;
    private static Method $method_getAlarmCodes_6;
    private static Method $method_getAxsBean_7;
    private static Method $method_getHttpServerMap_8;
    private static Method $method_getInfo_9;
    private static Method $method_getProtocolTrace_10;
    private static Method $method_getStatus_11;
    private static Method $method_getTag_12;
    private static Method $method_isBufferFull_13;
    private static Method $method_isBufferQuiteFull_14;
    private static Method $method_isCommunicationFailure_15;
    private static Method $method_isDataCollectionAnomaly_16;
    private static Method $method_isDebug_17;
    private static Method $method_isDeepDebug_18;
    private static Method $method_isDialup_19;
    private static Method $method_isDisabled_20;
    private static Method $method_isFilterEnabled_21;
    private static Method $method_isHasTransactions_22;
    private static Method $method_isMaintenance_23;
    private static Method $method_isNeedSyncTime_24;
    private static Method $method_isNormal_25;
    private static Method $method_isPauseDataCollection_26;
    private static Method $method_isProtocolDebug_27;
    private static Method $method_isUnconfigured_28;
    /**
     * First of two notifyStatusChange handles: the three-parameter form taking byte, boolean and
     * short.
     */
    private static Method $method_notifyStatusChange_29;
    /**
     * Second notifyStatusChange handle, for the four-parameter form whose extra trailing Object
     * distinguishes it from the three-parameter overload.
     */
    private static Method $method_notifyStatusChange_30;
    private static Method $method_openOneShot_31;
    private static Method $method_pauseDataCollection_32;
    private static Method $method_ping_33;
    private static Method $method_requestConfiguration_34;
    private static Method $method_resetDebug_35;
    private static Method $method_resetDeepDebug_36;
    private static Method $method_resetLegalDateSender_37;
    private static Method $method_resetProtocolDebug_38;
    private static Method $method_restartDataCollection_39;
    private static Method $method_restartModule_40;
    /**
     * Handle for the seven-parameter saveEvent. Its lookup has to list every parameter type,
     * including an array class, in the exact declared order.
     */
    private static Method $method_saveEvent_41;
    private static Method $method_sendConfiguration_42;
    private static Method $method_setAcknowledgeNotifier_43;
    private static Method $method_setAllowedReading_44;
    private static Method $method_setBufferFull_45;
    private static Method $method_setBufferQuiteFull_46;
    private static Method $method_setCommunicationFailure_47;
    private static Method $method_setDataCollectionAnomaly_48;
    private static Method $method_setDebug_49;
    private static Method $method_setDeepDebug_50;
    private static Method $method_setDisabled_51;
    private static Method $method_setHasTransactions_52;
    private static Method $method_setMaintenance_53;
    private static Method $method_setNeedSyncTime_54;
    private static Method $method_setNormal_55;
    private static Method $method_setOpen_56;
    private static Method $method_setPauseDataCollection_57;
    private static Method $method_setPreventedReading_58;
    private static Method $method_setProtocolDebug_59;
    private static Method $method_setUnconfigured_60;
    private static Method $method_startDebug_61;
    private static Method $method_startDeepDebug_62;
    private static Method $method_syncDateTime_63;
    private static Method $method_unsetAcknowledgeNotifier_64;

    /**
     * Static blocks run once, in the order they appear, when the class is first initialized. If
     * any one of them throws, the rest never run and the whole class becomes unusable, so every
     * operation depends on every lookup succeeding.
     */
    static 
    {
        try
        {
            // The empty Class array matches only a no-argument acknowledge. Under Class.getMethod
            // a differing parameter list is a different method, so the short overload is not
            // picked up here.
            $method_acknowledge_0 = (Class.forName("axs.interfaces.remote.AlarmEmitter")).getMethod("acknowledge", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            // A missing method is rethrown as NoSuchMethodError. Being an Error, it propagates out
            // of class initialization unchanged and marks the class as failed, so later attempts
            // to use the stub raise NoClassDefFoundError instead of running.
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            // An interface that cannot be loaded is turned into NoClassDefFoundError carrying the
            // original message. The stub therefore fails at load time rather than at its first
            // remote call.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // Short.TYPE is the primitive short class. Short.class, the wrapper, would not match a
            // parameter declared as short and would send this block into its NoSuchMethodError
            // branch.
            $method_acknowledge_1 = (Class.forName("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("acknowledge", new Class[] {Short.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // The interface named in each string is the one getMethod searches. It returns any
            // public method that interface exposes, whether declared there or inherited, and the
            // handle it returns is what invoke later hashes against.
            $method_acquire_2 = (Class.forName("axs.interfaces.visible.IsoTechDeviceVisibleCommand")).getMethod("acquire", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // dropDateTime, pauseDataCollection, restartDataCollection and syncDateTime are all
            // resolved through LegacyDeviceVisibleCommand. Renaming or moving them there breaks
            // class initialization of this stub.
            $method_dropDateTime_3 = (Class.forName("axs.interfaces.visible.LegacyDeviceVisibleCommand")).getMethod("dropDateTime", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_firmwareRelease_4 = (Class.forName("axs.interfaces.visible.IsoTechDeviceVisibleCommand")).getMethod("firmwareRelease", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // Byte.TYPE makes the lookup match a byte parameter exactly. Java would widen a byte
            // argument to int at a normal call site, but reflection applies no such widening when
            // matching parameter types.
            $method_getAlarmCodeFromStatusBit_5 = (Class.forName("axs.interfaces.remote.BaseRemote")).getMethod("getAlarmCodeFromStatusBit", new Class[] {Byte.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_getAlarmCodes_6 = (Class.forName("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("getAlarmCodes", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_getAxsBean_7 = (Class.forName("axs.interfaces.remote.BaseRemote")).getMethod("getAxsBean", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_getHttpServerMap_8 = (Class.forName("axs.interfaces.visible.IsoTechDeviceDebugVisibleCommand")).getMethod("getHttpServerMap", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_getInfo_9 = (Class.forName("axs.interfaces.remote.BaseRemote")).getMethod("getInfo", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_getProtocolTrace_10 = (Class.forName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")).getMethod("getProtocolTrace", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // getStatus is resolved on BaseCommand, under the axs.interfaces.command package
            // rather than the visible or remote packages used by most other lookups.
            $method_getStatus_11 = (Class.forName("axs.interfaces.command.BaseCommand")).getMethod("getStatus", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_getTag_12 = (Class.forName("axs.interfaces.remote.BaseRemote")).getMethod("getTag", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // The is-prefixed flag readers are split across LegacyDeviceGetter and BaseGetter.
            // Each block must name the interface that actually exposes the method, or getMethod
            // fails.
            $method_isBufferFull_13 = (Class.forName("axs.interfaces.getter.LegacyDeviceGetter")).getMethod("isBufferFull", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_isBufferQuiteFull_14 = (Class.forName("axs.interfaces.getter.LegacyDeviceGetter")).getMethod("isBufferQuiteFull", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_isCommunicationFailure_15 = (Class.forName("axs.interfaces.getter.LegacyDeviceGetter")).getMethod("isCommunicationFailure", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_isDataCollectionAnomaly_16 = (Class.forName("axs.interfaces.getter.LegacyDeviceGetter")).getMethod("isDataCollectionAnomaly", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_isDebug_17 = (Class.forName("axs.interfaces.getter.LegacyDeviceGetter")).getMethod("isDebug", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_isDeepDebug_18 = (Class.forName("axs.interfaces.getter.LegacyDeviceGetter")).getMethod("isDeepDebug", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // isDialup is looked up on LegacyDeviceCommand, not on the getter interfaces used by
            // the neighbouring flag readers.
            $method_isDialup_19 = (Class.forName("axs.interfaces.command.LegacyDeviceCommand")).getMethod("isDialup", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_isDisabled_20 = (Class.forName("axs.interfaces.getter.BaseGetter")).getMethod("isDisabled", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_isFilterEnabled_21 = (Class.forName("axs.interfaces.remote.AlarmEmitter")).getMethod("isFilterEnabled", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_isHasTransactions_22 = (Class.forName("axs.interfaces.getter.LegacyDeviceGetter")).getMethod("isHasTransactions", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_isMaintenance_23 = (Class.forName("axs.interfaces.getter.BaseGetter")).getMethod("isMaintenance", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_isNeedSyncTime_24 = (Class.forName("axs.interfaces.getter.LegacyDeviceGetter")).getMethod("isNeedSyncTime", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_isNormal_25 = (Class.forName("axs.interfaces.getter.BaseGetter")).getMethod("isNormal", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_isPauseDataCollection_26 = (Class.forName("axs.interfaces.getter.LegacyDeviceGetter")).getMethod("isPauseDataCollection", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_isProtocolDebug_27 = (Class.forName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")).getMethod("isProtocolDebug", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_isUnconfigured_28 = (Class.forName("axs.interfaces.getter.BaseGetter")).getMethod("isUnconfigured", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // The three primitive classes appear in declaration order, byte, boolean, short.
            // Reordering them would describe a different signature and fail the lookup.
            $method_notifyStatusChange_29 = (Class.forName("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("notifyStatusChange", new Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // Class.forName("java.lang.Object") yields the same class as Object.class. The
            // trailing Object parameter is what selects the four-parameter overload over the
            // three-parameter one resolved just before.
            $method_notifyStatusChange_30 = (Class.forName("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("notifyStatusChange", new Class[] {Byte.TYPE, Boolean.TYPE, Short.TYPE, Class.forName("java.lang.Object")});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_openOneShot_31 = (Class.forName("axs.interfaces.visible.IsoClassDeviceVisibleCommand")).getMethod("openOneShot", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_pauseDataCollection_32 = (Class.forName("axs.interfaces.visible.LegacyDeviceVisibleCommand")).getMethod("pauseDataCollection", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // ping is resolved on IProxy, an interface not named in the class header. getMethod
            // only needs the named interface to expose the method.
            $method_ping_33 = (Class.forName("axs.interfaces.remote.IProxy")).getMethod("ping", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_requestConfiguration_34 = (Class.forName("axs.interfaces.visible.IsoTechDeviceVisibleCommand")).getMethod("requestConfiguration", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_resetDebug_35 = (Class.forName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")).getMethod("resetDebug", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_resetDeepDebug_36 = (Class.forName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")).getMethod("resetDeepDebug", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_resetLegalDateSender_37 = (Class.forName("axs.interfaces.visible.IsoTechDeviceDebugVisibleCommand")).getMethod("resetLegalDateSender", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_resetProtocolDebug_38 = (Class.forName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")).getMethod("resetProtocolDebug", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_restartDataCollection_39 = (Class.forName("axs.interfaces.visible.LegacyDeviceVisibleCommand")).getMethod("restartDataCollection", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // restartModule comes from BaseDebugVisibleCommand, and it is the only operation
            // resolved there.
            $method_restartModule_40 = (Class.forName("axs.interfaces.visible.BaseDebugVisibleCommand")).getMethod("restartModule", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // "[Laxs.util.ExtDbType;" is the JVM binary name for an array of ExtDbType, as
            // Class.forName requires for array types. The seven classes must follow the declared
            // parameter order exactly, with BaseBean first and that array last.
            $method_saveEvent_41 = (Class.forName("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("saveEvent", new Class[] {Class.forName("axs.object.beans.BaseBean"), Integer.TYPE, Short.TYPE, Boolean.TYPE, Class.forName("java.lang.Object"), Long.TYPE, Class.forName("[Laxs.util.ExtDbType;")});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // The String parameter is resolved by name; reference types other than primitives need
            // a real Class object, hence Class.forName rather than a TYPE constant.
            $method_sendConfiguration_42 = (Class.forName("axs.interfaces.visible.IsoTechDeviceVisibleCommand")).getMethod("sendConfiguration", new Class[] {Class.forName("java.lang.String")});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // Both notifier-registration lookups take the AcknowledgeNotifier interface as their
            // parameter type, so an implementation passed at call time still matches this handle.
            $method_setAcknowledgeNotifier_43 = (Class.forName("axs.interfaces.remote.AlarmEmitter")).getMethod("setAcknowledgeNotifier", new Class[] {Class.forName("axs.interfaces.remote.AcknowledgeNotifier")});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_setAllowedReading_44 = (Class.forName("axs.interfaces.visible.IsoTechDeviceVisibleCommand")).getMethod("setAllowedReading", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // The setters in LegacyDeviceSetter and BaseSetter take a primitive boolean, matched
            // here through Boolean.TYPE.
            $method_setBufferFull_45 = (Class.forName("axs.interfaces.setter.LegacyDeviceSetter")).getMethod("setBufferFull", new Class[] {Boolean.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_setBufferQuiteFull_46 = (Class.forName("axs.interfaces.setter.LegacyDeviceSetter")).getMethod("setBufferQuiteFull", new Class[] {Boolean.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_setCommunicationFailure_47 = (Class.forName("axs.interfaces.setter.LegacyDeviceSetter")).getMethod("setCommunicationFailure", new Class[] {Boolean.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_setDataCollectionAnomaly_48 = (Class.forName("axs.interfaces.setter.LegacyDeviceSetter")).getMethod("setDataCollectionAnomaly", new Class[] {Boolean.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_setDebug_49 = (Class.forName("axs.interfaces.setter.LegacyDeviceSetter")).getMethod("setDebug", new Class[] {Boolean.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_setDeepDebug_50 = (Class.forName("axs.interfaces.setter.LegacyDeviceSetter")).getMethod("setDeepDebug", new Class[] {Boolean.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_setDisabled_51 = (Class.forName("axs.interfaces.setter.BaseSetter")).getMethod("setDisabled", new Class[] {Boolean.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_setHasTransactions_52 = (Class.forName("axs.interfaces.setter.LegacyDeviceSetter")).getMethod("setHasTransactions", new Class[] {Boolean.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_setMaintenance_53 = (Class.forName("axs.interfaces.setter.BaseSetter")).getMethod("setMaintenance", new Class[] {Boolean.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_setNeedSyncTime_54 = (Class.forName("axs.interfaces.setter.LegacyDeviceSetter")).getMethod("setNeedSyncTime", new Class[] {Boolean.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // Unlike the other BaseSetter lookups, setNormal is resolved with no parameters, so
            // the call carries no flag value.
            $method_setNormal_55 = (Class.forName("axs.interfaces.setter.BaseSetter")).getMethod("setNormal", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // setOpen and openOneShot are both no-argument operations resolved from
            // IsoClassDeviceVisibleCommand.
            $method_setOpen_56 = (Class.forName("axs.interfaces.visible.IsoClassDeviceVisibleCommand")).getMethod("setOpen", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_setPauseDataCollection_57 = (Class.forName("axs.interfaces.setter.LegacyDeviceSetter")).getMethod("setPauseDataCollection", new Class[] {Boolean.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // setAllowedReading and setPreventedReading are separate no-argument operations rather
            // than one boolean setter, each with its own handle and hash.
            $method_setPreventedReading_58 = (Class.forName("axs.interfaces.visible.IsoTechDeviceVisibleCommand")).getMethod("setPreventedReading", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // setProtocolDebug is resolved with no parameters, unlike setDebug and setDeepDebug,
            // which take a boolean.
            $method_setProtocolDebug_59 = (Class.forName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")).getMethod("setProtocolDebug", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // setUnconfigured takes a boolean, while isUnconfigured, resolved earlier, takes none.
            $method_setUnconfigured_60 = (Class.forName("axs.interfaces.setter.BaseSetter")).getMethod("setUnconfigured", new Class[] {Boolean.TYPE});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_startDebug_61 = (Class.forName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")).getMethod("startDebug", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_startDeepDebug_62 = (Class.forName("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand")).getMethod("startDeepDebug", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            $method_syncDateTime_63 = (Class.forName("axs.interfaces.visible.LegacyDeviceVisibleCommand")).getMethod("syncDateTime", new Class[] {});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    static 
    {
        try
        {
            // Last of the lookups. Only after this block completes is class initialization
            // finished and any method of the stub callable.
            $method_unsetAcknowledgeNotifier_64 = (Class.forName("axs.interfaces.remote.AlarmEmitter")).getMethod("unsetAcknowledgeNotifier", new Class[] {Class.forName("axs.interfaces.remote.AcknowledgeNotifier")});
        }
        catch (NoSuchMethodException exception)
        {
            throw new NoSuchMethodError("stub class initialization failed");
        }
        catch (ClassNotFoundException exception)
        {
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }

    /**
     * Takes the RemoteRef that carries every call. The stub holds no other instance state, so what
     * it talks to is decided entirely by this reference.
     */
    public EthIsoClass_Stub(RemoteRef ref)
    {
        // RemoteStub stores the reference in the inherited protected ref field, which each method
        // reads when it calls invoke.
        super(ref);
    }

    /**
     * Returns the int produced by the remote no-argument acknowledge. It shows the shape every
     * method here shares: one invoke call, a cast of the reply, and three catch clauses sorting
     * out the exceptions.
     */
    public int acknowledge()
        throws RemoteException
    {
        try
        {
            // ref.invoke marshals the call, blocks until the reply arrives and returns the
            // unmarshalled result. null stands for an empty argument list, and the long constant
            // is the operation hash the remote side uses to find the matching method, so it must
            // stay paired with this signature.
            Object result = ref.invoke(this, $method_acknowledge_0, null , 2833529689273637876L);
            // The reply arrives boxed as an Integer. A reply of another type raises
            // ClassCastException and a null reply raises NullPointerException on unboxing; both
            // are unchecked, so the first catch passes them straight to the caller.
            return ((Integer) result).intValue();
        }
        catch (RuntimeException exception)
        {
            // Unchecked exceptions, including ones thrown by the remote method and rethrown here
            // by RMI, leave unchanged so callers see their original type.
            throw exception;
        }
        catch (RemoteException exception)
        {
            // RemoteException is the checked type every method in the stub declares, so it too
            // passes through unchanged. The broad Exception clause has to stay last, because Java
            // rejects a catch clause that an earlier one already covers.
            throw exception;
        }
        catch (Exception exception)
        {
            // invoke is declared to throw Exception, but this method may throw only
            // RemoteException. Any other checked exception is therefore wrapped in
            // UnexpectedException, itself a RemoteException subtype, with the original kept as its
            // cause.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The short alarmCode is boxed with Short.valueOf into a one-element array. Because the handle
     * is the short overload, the remote side dispatches to acknowledge(short) rather than the
     * no-argument form, and an Integer reply is expected as before.
     */
    public int acknowledge(short alarmCode)
        throws RemoteException
    {
        try
        {
            // For example, acknowledge((short) 5) sends the array {Short 5} with this overload's
            // hash. A caller that wants the no-argument form has to call that overload instead.
            Object result = ref.invoke(this, $method_acknowledge_1, new Object[] {Short.valueOf(alarmCode)}, 7339895743229313096L);
            return ((Integer) result).intValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Void operation: whatever invoke returns is discarded. The call ends when the remote reply
     * arrives, and a failure shows up only as one of the exceptions sorted out below.
     */
    public void acquire()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_acquire_2, null , 1024246501106316028L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends no arguments and ignores the reply. The remote effect is observable only through other
     * operations, such as the getters, called afterwards.
     */
    public void dropDateTime()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_dropDateTime_3, null , -4052373428683514153L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the remote String as it arrives. A null reply casts cleanly to null, unlike the
     * primitive-returning methods, where null fails on unboxing.
     */
    public String firmwareRelease()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_firmwareRelease_4, null , 8954371640006230322L);
            return ((String) result);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The byte is boxed with Byte.valueOf and the reply is unboxed through Short. For example, a
     * statusBit of 3 travels as Byte 3, and whatever short the remote side pairs with it comes
     * back through shortValue().
     */
    public short getAlarmCodeFromStatusBit(byte statusBit)
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_5, new Object[] {Byte.valueOf(statusBit)}, 9053204085992152602L);
            return ((Short) result).shortValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is cast to AlarmCode[]. A null reply is returned as null, so callers iterating the
     * result need their own null check.
     */
    public AlarmCode[] getAlarmCodes()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAlarmCodes_6, null , -8194132267101360462L);
            return ((AlarmCode[]) result);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The cast checks only the declared AxsBean type. Any subclass the remote side returns passes
     * through, and a null reply is returned as null.
     */
    public AxsBean getAxsBean()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getAxsBean_7, null , 547752196132102964L);
            return ((AxsBean) result);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declared on the IsoTech debug interface and resolved from it. Like the other String readers,
     * it returns the reply unchanged, null included.
     */
    public String getHttpServerMap()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getHttpServerMap_8, null , 5182221840458205854L);
            return ((String) result);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Casts the reply to Informations. A reply of any other type fails here with
     * ClassCastException, which is unchecked and so is rethrown as is.
     */
    public Informations getInfo()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getInfo_9, null , -8464189190294696250L);
            return ((Informations) result);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Fetches the protocol trace in one round trip as a LogEntrySet. The stub keeps no copy, so
     * each call asks the remote object again.
     */
    public LogEntrySet getProtocolTrace()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getProtocolTrace_10, null , 8781530386347786184L);
            return ((LogEntrySet) result);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the remote Status after a cast. Each call is a fresh round trip, so two calls may
     * see different values if the remote side changes in between.
     */
    public Status getStatus()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getStatus_11, null , 1354475785114803452L);
            return ((Status) result);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the tag remotely on every call; nothing is cached in the stub.
     */
    public String getTag()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_getTag_12, null , -6771640186812865738L);
            return ((String) result);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The boolean readers share one shape: an empty argument list and a Boolean reply unboxed with
     * booleanValue(). A null reply would throw NullPointerException.
     */
    public boolean isBufferFull()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isBufferFull_13, null , -6700092528785445397L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A separate remote operation from isBufferFull, with its own handle and hash. Reading both
     * flags therefore costs two round trips, and the remote state may change between them.
     */
    public boolean isBufferQuiteFull()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isBufferQuiteFull_14, null , 8145667522916553846L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A failure of the link itself reaches the caller as a RemoteException, not as a true result.
     * Callers need to treat the two outcomes separately.
     */
    public boolean isCommunicationFailure()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isCommunicationFailure_15, null , 5022468809669797327L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads a single flag per call. Combining several of these readers gives no atomic snapshot of
     * the remote state.
     */
    public boolean isDataCollectionAnomaly()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isDataCollectionAnomaly_16, null , 8785701690958665726L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Pairs with setDebug(boolean), startDebug() and resetDebug(). The stub only forwards them, so
     * any link between the flag and those commands lives on the remote side.
     */
    public boolean isDebug()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isDebug_17, null , -207604931764522218L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the deep-debug flag. setDeepDebug, startDeepDebug and resetDeepDebug are separate
     * remote operations that the stub does not relate to one another.
     */
    public boolean isDeepDebug()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isDeepDebug_18, null , -8056675390306621628L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved from LegacyDeviceCommand. The result is unboxed from Boolean, like the other flag
     * readers.
     */
    public boolean isDialup()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isDialup_19, null , -1146283316744726442L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved from BaseGetter. Its counterpart setDisabled(boolean) is resolved from BaseSetter.
     */
    public boolean isDisabled()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isDisabled_20, null , 662154894340550194L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declared on AlarmEmitter, the same interface as the no-argument acknowledge and the notifier
     * registration calls.
     */
    public boolean isFilterEnabled()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isFilterEnabled_21, null , -7019468812258583758L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the transactions flag remotely. setHasTransactions(boolean) writes it through a
     * separate operation.
     */
    public boolean isHasTransactions()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isHasTransactions_22, null , 8406269329932492963L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the maintenance flag from the BaseGetter operation. Null handling follows the other
     * boolean readers.
     */
    public boolean isMaintenance()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isMaintenance_23, null , -5423629433026162316L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the time-sync flag. syncDateTime and dropDateTime are separate remote operations that
     * do not pass through this method.
     */
    public boolean isNeedSyncTime()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isNeedSyncTime_24, null , 7823906646358485396L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the normal flag. The matching setNormal takes no argument, unlike most setters here.
     */
    public boolean isNormal()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isNormal_25, null , -5795505098630528714L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the pause flag. Both pauseDataCollection() and setPauseDataCollection(boolean) exist
     * as separate remote operations, and the stub leaves any relation between them to the remote
     * side.
     */
    public boolean isPauseDataCollection()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isPauseDataCollection_26, null , 8644232901923586384L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declared on the debug command interface rather than a getter interface. setProtocolDebug and
     * resetProtocolDebug are its no-argument counterparts.
     */
    public boolean isProtocolDebug()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isProtocolDebug_27, null , -3246197451880386495L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Reads the unconfigured flag. setUnconfigured(boolean) is its counterpart.
     */
    public boolean isUnconfigured()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_isUnconfigured_28, null , -8644401336018997099L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Boxes the three primitives in declaration order: byte, boolean, short. For example,
     * notifyStatusChange((byte) 2, true, (short) 7) sends {Byte 2, Boolean TRUE, Short 7}, and the
     * array order must match the resolved parameter list.
     */
    public void notifyStatusChange(byte statusBit, boolean value, short alarmCode)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_notifyStatusChange_29, new Object[] {Byte.valueOf(statusBit), Boolean.valueOf(value), Short.valueOf(alarmCode)}, 654801846305397670L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * data is placed in the array as is, alongside the three boxed primitives. It has to be
     * marshallable by RMI, or the call fails with an exception before any remote effect.
     */
    public void notifyStatusChange(byte statusBit, boolean value, short alarmCode, Object data)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_notifyStatusChange_30, new Object[] {Byte.valueOf(statusBit), Boolean.valueOf(value), Short.valueOf(alarmCode), data}, -8182346249501178920L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends no arguments and returns nothing. Success is signalled only by returning without an
     * exception.
     */
    public void openOneShot()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_openOneShot_31, null , -4364723306200712428L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The no-argument pause command, distinct from setPauseDataCollection(boolean), with its own
     * hash.
     */
    public void pauseDataCollection()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_pauseDataCollection_32, null , 5660685755478428493L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Carries no data in either direction, so its only outcomes are a normal return or an
     * exception raised during the round trip.
     */
    public void ping()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_ping_33, null , 5866401369815527589L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument command; its result is seen only through later calls such as the getters.
     */
    public void requestConfiguration()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_requestConfiguration_34, null , -7110409312683470848L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resets debug through the remote operation. Separate from setDebug(false), which has its own
     * handle and hash.
     */
    public void resetDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_resetDebug_35, null , 3698627088023274695L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The no-argument reset for deep debug; the stub forwards it without checking the current
     * flag.
     */
    public void resetDeepDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_resetDeepDebug_36, null , -8217067694775415664L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Declared on the IsoTech debug interface. It carries no arguments and discards the reply.
     */
    public void resetLegalDateSender()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_resetLegalDateSender_37, null , 4634659742576521870L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Ends protocol debugging remotely. isProtocolDebug can be called afterwards to read the
     * resulting flag.
     */
    public void resetProtocolDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_resetProtocolDebug_38, null , 3399808332465728207L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Restarts data collection remotely. The stub does not check isPauseDataCollection first, so
     * whether the call has any effect is decided remotely.
     */
    public void restartDataCollection()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_restartDataCollection_39, null , 7595294327369758154L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The only command here besides the acknowledge overloads that returns a value. The remote
     * boolean is unboxed, and a null reply would fail with NullPointerException.
     */
    public boolean restartModule()
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_restartModule_40, null , -897252165574483717L);
            return ((Boolean) result).booleanValue();
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The seven arguments go into the array in declared order, with the primitives int, short,
     * boolean and long boxed. bean, data and types are passed as they are, so a null in any of
     * them is sent as null.
     */
    public void saveEvent(BaseBean bean, int eventId, short alarmCode, boolean value, Object data, long time, ExtDbType[] types)
        throws RemoteException
    {
        try
        {
            // For example, a call with eventId 4, alarmCode 9, value false and time 1000 builds
            // {bean, Integer 4, Short 9, Boolean FALSE, data, Long 1000, types}. That
            // position-for-position layout is what the saveEvent handle expects.
            ref.invoke(this, $method_saveEvent_41, new Object[] {bean, Integer.valueOf(eventId), Short.valueOf(alarmCode), Boolean.valueOf(value), data, Long.valueOf(time), types}, 1921718741641641349L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The configuration string is the single array element; a null string is sent as null.
     */
    public void sendConfiguration(String configuration)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_sendConfiguration_42, new Object[] {configuration}, 4789912197863863097L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Registers a notifier and returns the AcknowledgeNotifier the remote side replies with, cast
     * from the result. A null reply comes back as null.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException
    {
        try
        {
            Object result = ref.invoke(this, $method_setAcknowledgeNotifier_43, new Object[] {notifier}, 748267450445004120L);
            return ((AcknowledgeNotifier) result);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Allows reading through its own no-argument operation. setPreventedReading is its separate
     * counterpart.
     */
    public void setAllowedReading()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setAllowedReading_44, null , -4614955569696931747L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Passes the flag as a boxed Boolean in a one-element array. For example, true travels as
     * {Boolean TRUE}.
     */
    public void setBufferFull(boolean bufferFull)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setBufferFull_45, new Object[] {Boolean.valueOf(bufferFull)}, -7810858209616239759L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Writes the quite-full flag through its own operation. It is independent of setBufferFull, so
     * setting one does not set the other at the stub.
     */
    public void setBufferQuiteFull(boolean bufferQuiteFull)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setBufferQuiteFull_46, new Object[] {Boolean.valueOf(bufferQuiteFull)}, -4137511305193691163L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the communication-failure flag. A transport failure during this very call surfaces as
     * a RemoteException, not as a stored flag.
     */
    public void setCommunicationFailure(boolean communicationFailure)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setCommunicationFailure_47, new Object[] {Boolean.valueOf(communicationFailure)}, -6409511070073162237L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the anomaly flag boxed as Boolean, in its own round trip.
     */
    public void setDataCollectionAnomaly(boolean dataCollectionAnomaly)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDataCollectionAnomaly_48, new Object[] {Boolean.valueOf(dataCollectionAnomaly)}, 7465585308054717827L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Writes the debug flag directly. startDebug and resetDebug remain separate no-argument
     * operations.
     */
    public void setDebug(boolean debug)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDebug_49, new Object[] {Boolean.valueOf(debug)}, -3195502464907809318L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Writes the deep-debug flag as a boxed Boolean.
     */
    public void setDeepDebug(boolean deepDebug)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDeepDebug_50, new Object[] {Boolean.valueOf(deepDebug)}, 3155033075749280331L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Resolved from BaseSetter. It writes the flag that isDisabled reads through a separate remote
     * operation.
     */
    public void setDisabled(boolean disabled)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setDisabled_51, new Object[] {Boolean.valueOf(disabled)}, 8444281786628153408L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the transactions flag. Its reader, isHasTransactions, is a different operation with
     * its own hash.
     */
    public void setHasTransactions(boolean hasTransactions)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setHasTransactions_52, new Object[] {Boolean.valueOf(hasTransactions)}, 6205735105465483007L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Writes the maintenance flag through BaseSetter's operation.
     */
    public void setMaintenance(boolean maintenance)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setMaintenance_53, new Object[] {Boolean.valueOf(maintenance)}, 3232266083931455214L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the time-sync flag as a boxed Boolean.
     */
    public void setNeedSyncTime(boolean needSyncTime)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setNeedSyncTime_54, new Object[] {Boolean.valueOf(needSyncTime)}, -1732916602128645335L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes no value and sends a null argument list, unlike the boolean-taking BaseSetter
     * operations.
     */
    public void setNormal()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setNormal_55, null , 5406183078583716270L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * A no-argument command from IsoClassDeviceVisibleCommand, separate from openOneShot.
     */
    public void setOpen()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setOpen_56, null , 6644547041982435958L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The boolean form of the pause control. pauseDataCollection() is the no-argument form, with a
     * different handle and hash.
     */
    public void setPauseDataCollection(boolean pauseDataCollection)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPauseDataCollection_57, new Object[] {Boolean.valueOf(pauseDataCollection)}, -5885302402541420639L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The counterpart of setAllowedReading; it sends no arguments and discards the reply.
     */
    public void setPreventedReading()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setPreventedReading_58, null , 8487799142275929306L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Turns protocol debug on with no argument. Its state is read back through isProtocolDebug.
     */
    public void setProtocolDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setProtocolDebug_59, null , 174425988617222904L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Sends the unconfigured flag boxed as Boolean; isUnconfigured reads it back.
     */
    public void setUnconfigured(boolean unconfigured)
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_setUnconfigured_60, new Object[] {Boolean.valueOf(unconfigured)}, -2129857246010464879L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Starts debug remotely. The stub does not check isDebug first.
     */
    public void startDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_startDebug_61, null , -5692306375875659956L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Starts deep debug remotely with no arguments, independent of setDeepDebug(boolean).
     */
    public void startDeepDebug()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_startDeepDebug_62, null , -437370711424317472L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Triggers time synchronization remotely. Whether the isNeedSyncTime flag changes afterwards
     * is decided by the remote side.
     */
    public void syncDateTime()
        throws RemoteException
    {
        try
        {
            ref.invoke(this, $method_syncDateTime_63, null , 723087487344099435L);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Takes the notifier to remove and returns the AcknowledgeNotifier the remote side sends back,
     * cast from the reply. Null in either direction passes through unchanged.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier)
        throws RemoteException
    {
        try
        {
            // The notifier is the single array element. The caller must pass a value the remote
            // side can match against what it holds from setAcknowledgeNotifier, since this stub
            // keeps no record of registrations.
            Object result = ref.invoke(this, $method_unsetAcknowledgeNotifier_64, new Object[] {notifier}, -6667698203507052596L);
            return ((AcknowledgeNotifier) result);
        }
        catch (RuntimeException exception)
        {
            throw exception;
        }
        catch (RemoteException exception)
        {
            throw exception;
        }
        catch (Exception exception)
        {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

}
