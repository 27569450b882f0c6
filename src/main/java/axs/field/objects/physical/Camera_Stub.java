/*
 * Client-side RMI proxy for a camera field device: each remote method puts its arguments into an
 * Object array, boxing primitives, and forwards the call through the inherited RemoteRef. Each
 * call also passes a reflected Method and a fixed long hash, then casts and unboxes whatever comes
 * back. The Method handles are static and are filled once by the static initializer, which looks
 * each one up by name and parameter types on the interface that declares it, so the class fails to
 * load if any lookup fails. The only instance state is the RemoteRef given to the constructor, and
 * every call reads it. All remote methods handle failures the same way: unchecked exceptions and
 * RemoteException pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException, so callers only ever handle RemoteException or unchecked throwables.
 */
package axs.field.objects.physical;

import axs.db.types.AlarmCode;
import axs.interfaces.getter.CameraGetter;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BatteryManager;
import axs.interfaces.remote.FieldDeviceRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.setter.CameraSetter;
import axs.interfaces.visible.CameraInfo;
import axs.interfaces.visible.CameraVisibleCommand;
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
import java.util.Date;

/**
 * A final class that implements the camera's command, getter, setter, device, battery and alarm
 * interfaces. RemoteStub, through RemoteObject, supplies the ref field and bases equals and
 * hashCode on the remote reference, so two stubs for the same remote object compare equal even
 * though they are different Java objects.
 */
public final class Camera_Stub extends RemoteStub
        implements CameraVisibleCommand, CameraSetter, CameraGetter, FieldDeviceRemote, BatteryManager, AlarmEmitter {
    /**
     * Reflected handles for the remote methods, one per forwarding method below. They are static,
     * so the reflection lookup runs once per class load, and the static initializer fills them
     * before any constructor can run. The trailing number only keeps overloads apart:
     * acknowledge_0 is the no-argument form and acknowledge_1 takes a short.
     */
    private static Method $method_acknowledge_0;
    /**
     * A separate handle from acknowledge_0 because the overload has a different parameter list;
     * the static initializer also resolves the two on different interfaces, so each keeps its own
     * Method and its own hash.
     */
    private static Method $method_acknowledge_1;
    private static Method $method_checkObjectSignature_2;
    private static Method $method_checkTime_3;
    private static Method $method_download_4;
    private static Method $method_firmwareRelease_5;
    private static Method $method_firmwareUpdate_6;
    private static Method $method_getAlarmCodeFromStatusBit_7;
    private static Method $method_getAlarmCodes_8;
    private static Method $method_getAxsBean_9;
    private static Method $method_getDownloadPercentage_10;
    private static Method $method_getInfo_11;
    private static Method $method_getObjectClass_12;
    private static Method $method_getObjectSignature_13;
    private static Method $method_getObjectType_14;
    private static Method $method_getProtocolTrace_15;
    private static Method $method_getStatus_16;
    private static Method $method_getTag_17;
    private static Method $method_halt_18;
    private static Method $method_isBatteryDisconnected_19;
    private static Method $method_isBatteryFailure_20;
    private static Method $method_isBatteryPower_21;
    private static Method $method_isCommunicationFailure_22;
    private static Method $method_isDebug_23;
    private static Method $method_isDeepDebug_24;
    private static Method $method_isDisabled_25;
    private static Method $method_isDownloadFinished_26;
    private static Method $method_isDownloading_27;
    private static Method $method_isFilterEnabled_28;
    private static Method $method_isMaintenance_29;
    private static Method $method_isMoveDetection_30;
    private static Method $method_isNormal_31;
    private static Method $method_isOcclusionDetection_32;
    private static Method $method_isOvertakeDetection_33;
    private static Method $method_isPanicDetection_34;
    private static Method $method_isPeopleCounterDetection_35;
    private static Method $method_isPermanencyDetection_36;
    private static Method $method_isPowerPresent_37;
    private static Method $method_isPowerUnknown_38;
    private static Method $method_isProtocolDebug_39;
    private static Method $method_isSpeedLimitDetection_40;
    private static Method $method_isTrackingDetection_41;
    private static Method $method_isTrafficJamDetection_42;
    private static Method $method_isUnconfigured_43;
    private static Method $method_isWrongDirectionDetection_44;
    /**
     * The two notifyStatusChange overloads need separate handles: _45 matches the (byte, boolean,
     * short) form and _46 adds a trailing Object parameter, and each is sent with its own hash.
     */
    private static Method $method_notifyStatusChange_45;
    private static Method $method_notifyStatusChange_46;
    private static Method $method_ping_47;
    private static Method $method_preset_48;
    /**
     * reboot_49 is looked up on FieldDeviceVisibleCommand with no parameters, while reboot_50
     * comes from FieldDeviceCommand with a boolean, so the two overloads resolve against different
     * interfaces.
     */
    private static Method $method_reboot_49;
    private static Method $method_reboot_50;
    private static Method $method_recording_51;
    private static Method $method_recover_52;
    private static Method $method_recoverTransactions_53;
    private static Method $method_resetDebug_54;
    private static Method $method_resetDeepDebug_55;
    private static Method $method_resetProtocolDebug_56;
    private static Method $method_restart_57;
    private static Method $method_restartJVM_58;
    private static Method $method_restartModule_59;
    private static Method $method_saveEvent_60;
    private static Method $method_sendConfiguration_61;
    private static Method $method_sendFile_62;
    private static Method $method_sendLogs_63;
    private static Method $method_sendRequestStatus_64;
    private static Method $method_setAcknowledgeNotifier_65;
    private static Method $method_setBatteryDisconnected_66;
    private static Method $method_setBatteryFailure_67;
    private static Method $method_setBatteryPower_68;
    private static Method $method_setCommunicationFailure_69;
    private static Method $method_setDebug_70;
    private static Method $method_setDeepDebug_71;
    private static Method $method_setDisabled_72;
    private static Method $method_setMaintenance_73;
    private static Method $method_setMoveDetection_74;
    private static Method $method_setNormal_75;
    private static Method $method_setOcclusionDetection_76;
    private static Method $method_setOvertakeDetection_77;
    private static Method $method_setPanicDetection_78;
    private static Method $method_setPeopleCounterDetection_79;
    private static Method $method_setPermanencyDetection_80;
    private static Method $method_setPowerUnknown_81;
    private static Method $method_setProtocolDebug_82;
    private static Method $method_setSpeedLimitDetection_83;
    private static Method $method_setTrackingDetection_84;
    private static Method $method_setTrafficJamDetection_85;
    private static Method $method_setUnconfigured_86;
    private static Method $method_setWrongDirectionDetection_87;
    private static Method $method_softwareRelease_88;
    private static Method $method_startDebug_89;
    private static Method $method_startDeepDebug_90;
    private static Method $method_startRecording_91;
    private static Method $method_stopDownload_92;
    private static Method $method_stopRecording_93;
    private static Method $method_suspendApplication_94;
    private static Method $method_syncDateTime_95;
    private static Method $method_tag_96;
    private static Method $method_tour_97;
    private static Method $method_unsetAcknowledgeNotifier_98;
    private static Method $method_wink_99;
    /**
     * RemoteStub is Serializable, and stubs move between JVMs by serialization, so this value has
     * to be the same in the class on both ends. If it differs, deserializing a stub fails with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Takes the live reference that carries every call; RemoteObject stores it in the protected
     * ref field that each method below reads. The stub keeps no other per-instance state, so
     * everything a call needs comes from this reference plus the static Method handles.
     */
    public Camera_Stub(RemoteRef ref) {
        super(ref);
    }

    public int acknowledge() throws RemoteException {
        try {
            // A no-argument call passes null as the parameter array. The long is the method hash
            // that RemoteRef.invoke sends so the server can find the matching implementation
            // method; it has to stay in step with the signature of acknowledge(), or the server
            // cannot match the call to a method and rejects it. The reply arrives as an Integer
            // and is unboxed to int.
            return ((Integer) this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L)).intValue();
        } catch (RuntimeException e) {
            // Unchecked exceptions, whether thrown remotely or by the client runtime, are rethrown
            // unchanged. This clause must come before the generic Exception clause, or they would
            // be wrapped as if they were undeclared checked exceptions.
            throw e;
        } catch (RemoteException e) {
            // RemoteException and its subclasses, such as connection or marshalling failures, also
            // pass through untouched because the method already declares them; this clause
            // likewise has to come before the catch-all.
            throw e;
        } catch (Exception e) {
            // Anything that reaches this point is a checked exception the interface does not
            // declare. Wrapping it in UnexpectedException, which is itself a RemoteException, fits
            // the throws clause while keeping the original exception as the cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int acknowledge(short alarmCode) throws RemoteException {
        try {
            // Example: acknowledge((short) 12) sends a one-element array holding Short 12. The
            // wrapper must match the short parameter type the static initializer used for this
            // Method, because primitive arguments are marshalled by the declared parameter type.
            return ((Integer) this.ref.invoke(this, $method_acknowledge_1, new Object[]{new Short(alarmCode)}, 7339895743229313096L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean checkObjectSignature(int objectSignature) throws RemoteException {
        try {
            // The signature is taken here as an int, while getObjectSignature below returns a
            // short. A value read with getObjectSignature therefore widens without loss when
            // passed back in; for example, short -2 becomes int -2 and is sent as Integer -2.
            return ((Boolean) this.ref.invoke(this, $method_checkObjectSignature_2, new Object[]{new Integer(objectSignature)}, 1557155394019553417L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void checkTime() throws RemoteException {
        try {
            // A void call: the invoke result is ignored, so the caller sees either a normal return
            // or one of the exceptions sorted by the catch clauses. Its Method is resolved on
            // NetDeviceVisibleCommand.
            this.ref.invoke(this, $method_checkTime_3, null, -538829342262506263L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Loads a class by its binary name, including array names such as "[B" for byte[], which the
     * static initializer relies on. Class.forName here uses the loader of this stub class, so
     * every named interface must be visible to it. A ClassNotFoundException becomes
     * NoClassDefFoundError, which is an Error, so it is not caught by the initializer's
     * NoSuchMethodException handler and escapes class initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public boolean download(byte[] bs) throws RemoteException {
        try {
            // The whole array is serialized into the request, so the server works on its own copy.
            // Changes the caller makes to bs after the call are not seen remotely, a large array
            // becomes one large message, and a null array is sent as null.
            return ((Boolean) this.ref.invoke(this, $method_download_4, new Object[]{bs}, 7068554930471579152L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String firmwareRelease() throws RemoteException {
        try {
            // Returns the server's String as received, including null if the remote method returns
            // null. Nothing is cached, so each call is a full round trip.
            return (String) this.ref.invoke(this, $method_firmwareRelease_5, null, 8954371640006230322L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean firmwareUpdate(Integer firmwareUpdate) throws RemoteException {
        try {
            // The parameter is a boxed Integer, not an int, so null is a legal argument and
            // reaches the server as null. The Method was resolved with java.lang.Integer as its
            // parameter type, which is what matches it to this signature rather than to a
            // primitive int one.
            return ((Boolean) this.ref.invoke(this, $method_firmwareUpdate_6, new Object[]{firmwareUpdate}, -4922211662719693883L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
        try {
            // Example: a statusBit of 4 travels as Byte 4, and the Short reply is unboxed. The
            // mapping from bit to code is computed by the remote implementation; the stub only
            // converts types.
            return ((Short) this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_7, new Object[]{new Byte(statusBit)}, 9053204085992152602L)).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            // The returned array is a new array built from the reply, so replacing its elements
            // has no effect on the remote side. The Method comes from FiltrableAlarmEmitter, like
            // acknowledge(short) and notifyStatusChange.
            return (AlarmCode[]) this.ref.invoke(this, $method_getAlarmCodes_8, null, -8194132267101360462L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AxsBean getAxsBean() throws RemoteException {
        try {
            // The reply is cast straight to AxsBean. If the server returned some other type, the
            // cast would throw ClassCastException, which the first catch clause lets through
            // unchanged instead of wrapping it.
            return (AxsBean) this.ref.invoke(this, $method_getAxsBean_9, null, 547752196132102964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int getDownloadPercentage() throws RemoteException {
        try {
            // Each read is a separate round trip, and the server's int is passed through without
            // any range check, so any limits on the value come from the remote side.
            return ((Integer) this.ref.invoke(this, $method_getDownloadPercentage_10, null, -7269611672856335757L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Informations getInfo() throws RemoteException {
        try {
            // Resolved on BaseRemote along with getAxsBean, getTag and getAlarmCodeFromStatusBit.
            // A null reply passes through the cast unchanged.
            return (Informations) this.ref.invoke(this, $method_getInfo_11, null, -8464189190294696250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte getObjectClass() throws RemoteException {
        try {
            // The reply is a Byte unboxed to a signed byte, so callers get the range -128 to 127;
            // for example, a remote value of (byte) 200 arrives here as -56.
            return ((Byte) this.ref.invoke(this, $method_getObjectClass_12, null, 2400284462707533269L)).byteValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public short getObjectSignature() throws RemoteException {
        try {
            // The short reply is signed as well, so a remote value whose bit pattern is 0xFFFF
            // arrives as -1 and widens to int -1 if passed to checkObjectSignature.
            return ((Short) this.ref.invoke(this, $method_getObjectSignature_13, null, -5079160565046903710L)).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public byte getObjectType() throws RemoteException {
        try {
            // Returns the same byte-sized, signed kind of value as getObjectClass, but through its
            // own Method and hash, so the server runs getObjectType and cannot confuse the two
            // calls.
            return ((Byte) this.ref.invoke(this, $method_getObjectType_14, null, 5493189301709066163L)).byteValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public LogEntrySet getProtocolTrace() throws RemoteException {
        try {
            // The whole trace arrives as one LogEntrySet in a single reply, so its size, and the
            // size of the message, depend only on what the server returns.
            return (LogEntrySet) this.ref.invoke(this, $method_getProtocolTrace_15, null, 8781530386347786184L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public Status getStatus() throws RemoteException {
        try {
            // Status is resolved on BaseCommand's getStatus, while flags such as isNormal or
            // isMaintenance come from the getter interfaces. Reading several flags one at a time
            // costs a round trip each, and the answers may reflect different moments.
            return (Status) this.ref.invoke(this, $method_getStatus_16, null, 1354475785114803452L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String getTag() throws RemoteException {
        try {
            // A String reply cast without conversion; a null tag from the server stays null.
            return (String) this.ref.invoke(this, $method_getTag_17, null, -6771640186812865738L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void halt() throws RemoteException {
        try {
            // Whether the remote side replies before acting is up to its implementation. A
            // connection lost in the middle of the call shows up here as a RemoteException, so a
            // failure from this call does not prove the command was not carried out.
            this.ref.invoke(this, $method_halt_18, null, -817139990835291582L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isBatteryDisconnected() throws RemoteException {
        try {
            // The battery queries come from BatteryManager. Each one is an independent call, so
            // reading isBatteryDisconnected, isBatteryFailure and isBatteryPower one after another
            // is not atomic, and the answers can disagree if the state changes in between.
            return ((Boolean) this.ref.invoke(this, $method_isBatteryDisconnected_19, null, -7339227791433527919L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isBatteryFailure() throws RemoteException {
        try {
            // The Boolean reply is unboxed with booleanValue. The remote method's return type is
            // primitive, so the reply cannot be null and the unboxing cannot fail on null.
            return ((Boolean) this.ref.invoke(this, $method_isBatteryFailure_20, null, -10763058537344349L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isBatteryPower() throws RemoteException {
        try {
            // Counterpart of setBatteryPower. The stub caches no flag, so a value written with the
            // setter only shows up here once the server reports it.
            return ((Boolean) this.ref.invoke(this, $method_isBatteryPower_21, null, 6909272878747646011L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isCommunicationFailure() throws RemoteException {
        try {
            // Resolved on FieldDeviceGetter, as isDebug and isDeepDebug are. A RemoteException
            // from this call describes the link between this client and the server, which is
            // separate from the flag the method returns.
            return ((Boolean) this.ref.invoke(this, $method_isCommunicationFailure_22, null, 5022468809669797327L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDebug() throws RemoteException {
        try {
            // isDebug, setDebug, startDebug and resetDebug are separate remote methods with
            // separate hashes. The stub does nothing to keep them consistent, so any required
            // order among them is enforced remotely, not here.
            return ((Boolean) this.ref.invoke(this, $method_isDebug_23, null, -207604931764522218L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDeepDebug() throws RemoteException {
        try {
            // Same round-trip pattern as isDebug, but with its own Method from FieldDeviceGetter;
            // it is paired with setDeepDebug, startDeepDebug and resetDeepDebug.
            return ((Boolean) this.ref.invoke(this, $method_isDeepDebug_24, null, -8056675390306621628L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDisabled() throws RemoteException {
        try {
            // Resolved on BaseGetter together with isMaintenance, isNormal and isUnconfigured; its
            // setter counterpart setDisabled is resolved on BaseSetter.
            return ((Boolean) this.ref.invoke(this, $method_isDisabled_25, null, 662154894340550194L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDownloadFinished() throws RemoteException {
        try {
            // Download progress can be followed through isDownloading, getDownloadPercentage and
            // isDownloadFinished, all resolved on FieldDeviceCommand. Each is a separate call, so
            // no snapshot spans the three.
            return ((Boolean) this.ref.invoke(this, $method_isDownloadFinished_26, null, 6900350027615920858L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isDownloading() throws RemoteException {
        try {
            // Boolean query from FieldDeviceCommand; stopDownload, the matching command, is
            // another independent call.
            return ((Boolean) this.ref.invoke(this, $method_isDownloading_27, null, -4267973431989603068L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isFilterEnabled() throws RemoteException {
        try {
            // Resolved on AlarmEmitter, the interface that also supplies acknowledge() and the
            // notifier registration methods.
            return ((Boolean) this.ref.invoke(this, $method_isFilterEnabled_28, null, -7019468812258583758L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isMaintenance() throws RemoteException {
        try {
            // Query from BaseGetter; setMaintenance is the matching BaseSetter call and takes a
            // boolean.
            return ((Boolean) this.ref.invoke(this, $method_isMaintenance_29, null, -5423629433026162316L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isMoveDetection() throws RemoteException {
        try {
            // The camera detection flags, from isMoveDetection to isWrongDirectionDetection, are
            // resolved on CameraGetter. Each has a set...Detection(boolean) partner on
            // CameraSetter, and all use the same marshalling, differing only in Method and hash.
            return ((Boolean) this.ref.invoke(this, $method_isMoveDetection_30, null, 727945353518284980L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isNormal() throws RemoteException {
        try {
            // Paired with setNormal, which, unlike the other BaseSetter calls, takes no argument
            // and sends null parameters.
            return ((Boolean) this.ref.invoke(this, $method_isNormal_31, null, -5795505098630528714L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isOcclusionDetection() throws RemoteException {
        try {
            // Like the other detection queries, it sends no arguments and unboxes a Boolean;
            // nothing is cached between calls.
            return ((Boolean) this.ref.invoke(this, $method_isOcclusionDetection_32, null, 596874154980304924L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isOvertakeDetection() throws RemoteException {
        try {
            // Reads the state that setOvertakeDetection writes, each time with its own round trip.
            return ((Boolean) this.ref.invoke(this, $method_isOvertakeDetection_33, null, 5242080975179037356L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isPanicDetection() throws RemoteException {
        try {
            // Query matched by setPanicDetection, both on the camera getter and setter interfaces.
            return ((Boolean) this.ref.invoke(this, $method_isPanicDetection_34, null, 4343790897186135465L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isPeopleCounterDetection() throws RemoteException {
        try {
            // Query matched by setPeopleCounterDetection; the two have distinct hashes, so mixing
            // them up would call a different remote method.
            return ((Boolean) this.ref.invoke(this, $method_isPeopleCounterDetection_35, null, -7994584441345471055L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isPermanencyDetection() throws RemoteException {
        try {
            // Query matched by setPermanencyDetection.
            return ((Boolean) this.ref.invoke(this, $method_isPermanencyDetection_36, null, -2045825828456602360L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isPowerPresent() throws RemoteException {
        try {
            // Resolved on FieldDeviceCommand rather than BatteryManager, unlike isPowerUnknown
            // just below, so the two power queries come from different interfaces.
            return ((Boolean) this.ref.invoke(this, $method_isPowerPresent_37, null, 3193353398553952414L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isPowerUnknown() throws RemoteException {
        try {
            // From BatteryManager, and paired with setPowerUnknown(boolean).
            return ((Boolean) this.ref.invoke(this, $method_isPowerUnknown_38, null, -9027011399069475469L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isProtocolDebug() throws RemoteException {
        try {
            // From FieldDeviceDebugVisibleCommand. On that interface setProtocolDebug takes no
            // argument, and resetProtocolDebug is a separate no-argument call.
            return ((Boolean) this.ref.invoke(this, $method_isProtocolDebug_39, null, -3246197451880386495L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isSpeedLimitDetection() throws RemoteException {
        try {
            // Query matched by setSpeedLimitDetection.
            return ((Boolean) this.ref.invoke(this, $method_isSpeedLimitDetection_40, null, -1524428807741135860L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isTrackingDetection() throws RemoteException {
        try {
            // Query matched by setTrackingDetection.
            return ((Boolean) this.ref.invoke(this, $method_isTrackingDetection_41, null, 7399733062893360753L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isTrafficJamDetection() throws RemoteException {
        try {
            // Query matched by setTrafficJamDetection.
            return ((Boolean) this.ref.invoke(this, $method_isTrafficJamDetection_42, null, -4244220651868266410L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isUnconfigured() throws RemoteException {
        try {
            // Query from BaseGetter; its setter setUnconfigured takes a boolean through
            // BaseSetter.
            return ((Boolean) this.ref.invoke(this, $method_isUnconfigured_43, null, -8644401336018997099L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean isWrongDirectionDetection() throws RemoteException {
        try {
            // Query matched by setWrongDirectionDetection, the last of the detection pairs.
            return ((Boolean) this.ref.invoke(this, $method_isWrongDirectionDetection_44, null, 5890004232555138504L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void notifyStatusChange(byte statusBit, boolean status, short setBy) throws RemoteException {
        try {
            // Example: notifyStatusChange((byte) 3, false, (short) 7) sends {Byte 3,
            // Boolean.FALSE, Short 7}. The order of this array must follow the parameter order the
            // Method was resolved with (byte, boolean, short), because arguments are marshalled by
            // position. Booleans use the shared Boolean constants instead of allocating new
            // objects.
            this.ref.invoke(this, $method_notifyStatusChange_45, new Object[]{new Byte(statusBit), status ? Boolean.TRUE : Boolean.FALSE, new Short(setBy)}, 654801846305397670L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void notifyStatusChange(byte statusBit, boolean status, short setBy, Object payload) throws RemoteException {
        try {
            // The payload is declared as Object, so at run time it must be serializable or a
            // remote object; otherwise marshalling fails with a MarshalException, which the
            // RemoteException clause rethrows. A null payload is allowed and is sent as null.
            this.ref.invoke(this, $method_notifyStatusChange_46, new Object[]{new Byte(statusBit), status ? Boolean.TRUE : Boolean.FALSE, new Short(setBy), payload}, -8182346249501178920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void ping() throws RemoteException {
        try {
            // Resolved on IProxy. It carries no data either way, so a normal return only shows
            // that the call reached the server and came back.
            this.ref.invoke(this, $method_ping_47, null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void preset(CameraInfo cameraInfo) throws RemoteException {
        try {
            // The CameraInfo argument is marshalled, so the server receives a copy unless
            // CameraInfo is itself a remote type. preset, recording, startRecording,
            // stopRecording, tag and tour each take this one argument and are resolved on
            // CameraVisibleCommand.
            this.ref.invoke(this, $method_preset_48, new Object[]{cameraInfo}, -5972829346953663129L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void reboot() throws RemoteException {
        try {
            // A no-argument reboot resolved on FieldDeviceVisibleCommand. As with halt, a
            // connection lost mid-call gives a RemoteException that does not show whether the
            // command ran.
            this.ref.invoke(this, $method_reboot_49, null, -1478250872250398502L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void reboot(boolean force) throws RemoteException {
        try {
            // This is not the same remote method as reboot(): it is resolved on FieldDeviceCommand
            // with a boolean parameter and has its own hash, so which one runs depends only on the
            // overload the caller picks. For example, reboot(true) sends {Boolean.TRUE}.
            this.ref.invoke(this, $method_reboot_50, new Object[]{force ? Boolean.TRUE : Boolean.FALSE}, -5513349967527002017L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void recording(CameraInfo cameraInfo) throws RemoteException {
        try {
            // Same single-CameraInfo marshalling as preset, sent with the recording Method and
            // hash.
            this.ref.invoke(this, $method_recording_51, new Object[]{cameraInfo}, 7986258611271189747L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean recover() throws RemoteException {
        try {
            // Returns the server's boolean result; resolved on NetDeviceVisibleCommand.
            return ((Boolean) this.ref.invoke(this, $method_recover_52, null, -9019538225554863507L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public int recoverTransactions(Date from) throws RemoteException {
        try {
            // The Date is serialized into the request, so the server gets a copy as it was at call
            // time, and changing the caller's Date afterwards has no effect. A null Date is sent
            // as null, and the int reply is unboxed.
            return ((Integer) this.ref.invoke(this, $method_recoverTransactions_53, new Object[]{from}, -6107072328121598849L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void resetDebug() throws RemoteException {
        try {
            // Resolved on FieldDeviceVisibleCommand together with startDebug, startDeepDebug and
            // resetDeepDebug.
            this.ref.invoke(this, $method_resetDebug_54, null, 3698627088023274695L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void resetDeepDebug() throws RemoteException {
        try {
            // Separate from resetDebug, with its own Method and hash.
            this.ref.invoke(this, $method_resetDeepDebug_55, null, -8217067694775415664L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void resetProtocolDebug() throws RemoteException {
        try {
            // From FieldDeviceDebugVisibleCommand; the counterpart of the no-argument
            // setProtocolDebug.
            this.ref.invoke(this, $method_resetProtocolDebug_56, null, 3399808332465728207L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void restart() throws RemoteException {
        try {
            // A no-argument command from NetDeviceVisibleCommand. A transport failure here leaves
            // the outcome unknown to the caller.
            this.ref.invoke(this, $method_restart_57, null, -2563244869731757367L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void restartJVM() throws RemoteException {
        try {
            // Another no-argument NetDeviceVisibleCommand call, distinct from restart by its
            // Method and hash.
            this.ref.invoke(this, $method_restartJVM_58, null, 8559796004943005650L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean restartModule() throws RemoteException {
        try {
            // From BaseDebugVisibleCommand and, unlike restart and restartJVM, returns a boolean
            // result.
            return ((Boolean) this.ref.invoke(this, $method_restartModule_59, null, -897252165574483717L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void saveEvent(BaseBean baseBean, int code, short setBy, boolean positiva, Object objectValue, long time, ExtDbType[] extDbTypes) throws RemoteException {
        try {
            // The seven arguments are boxed in declared order, BaseBean, Integer, Short, Boolean,
            // the Object value, Long and the ExtDbType array, to match the parameter classes
            // listed for this Method in the static initializer. For example, code 15, setBy 2,
            // positiva true and time 1000L become Integer 15, Short 2, Boolean.TRUE and Long 1000.
            // The object and array arguments are marshalled by serialization.
            this.ref.invoke(this, $method_saveEvent_60, new Object[]{baseBean, new Integer(code), new Short(setBy), positiva ? Boolean.TRUE : Boolean.FALSE, objectValue, new Long(time), extDbTypes}, 1921718741641641349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void sendConfiguration() throws RemoteException {
        try {
            // A no-argument command from FieldDeviceVisibleCommand that sends null parameters.
            this.ref.invoke(this, $method_sendConfiguration_61, null, -143963778381659584L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean sendFile(String fileName, byte[] bs) throws RemoteException {
        try {
            // The name and the contents go in one request. The array is serialized whole, so the
            // full byte content is held in memory while the message is built.
            return ((Boolean) this.ref.invoke(this, $method_sendFile_62, new Object[]{fileName, bs}, -1823951189111146633L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean sendLogs() throws RemoteException {
        try {
            // Returns the server's boolean answer; from NetDeviceVisibleCommand.
            return ((Boolean) this.ref.invoke(this, $method_sendLogs_63, null, -4328900546626490625L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void sendRequestStatus() throws RemoteException {
        try {
            // Void command from FieldDeviceVisibleCommand that sends null parameters.
            this.ref.invoke(this, $method_sendRequestStatus_64, null, -6672833850305724601L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            // Passes the notifier to the server and returns whatever AcknowledgeNotifier the
            // server hands back. If the argument is an exported remote object, it travels as a
            // stub, so the server can call back into the caller's JVM; otherwise it must be
            // serializable, and the server gets a copy.
            return (AcknowledgeNotifier) this.ref.invoke(this, $method_setAcknowledgeNotifier_65, new Object[]{acknowledgeNotifier}, 748267450445004120L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setBatteryDisconnected(boolean status) throws RemoteException {
        try {
            // The boolean is sent as the shared Boolean.TRUE or Boolean.FALSE constant rather than
            // a new object; for example, setBatteryDisconnected(true) sends {Boolean.TRUE}.
            this.ref.invoke(this, $method_setBatteryDisconnected_66, new Object[]{status ? Boolean.TRUE : Boolean.FALSE}, 7089729238425544307L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setBatteryFailure(boolean status) throws RemoteException {
        try {
            // Same boolean marshalling as setBatteryDisconnected, sent with its own BatteryManager
            // Method.
            this.ref.invoke(this, $method_setBatteryFailure_67, new Object[]{status ? Boolean.TRUE : Boolean.FALSE}, 8397089907322656699L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setBatteryPower(boolean status) throws RemoteException {
        try {
            // Writes the value read back through isBatteryPower; the effect is decided on the
            // server.
            this.ref.invoke(this, $method_setBatteryPower_68, new Object[]{status ? Boolean.TRUE : Boolean.FALSE}, 6885568268677730380L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setCommunicationFailure(boolean status) throws RemoteException {
        try {
            // Resolved on FieldDeviceSetter, as setDebug and setDeepDebug are.
            this.ref.invoke(this, $method_setCommunicationFailure_69, new Object[]{status ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDebug(boolean status) throws RemoteException {
        try {
            // A boolean setter, separate from the no-argument startDebug and resetDebug calls.
            this.ref.invoke(this, $method_setDebug_70, new Object[]{status ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDeepDebug(boolean status) throws RemoteException {
        try {
            // A boolean setter for the deep debug flag, from FieldDeviceSetter.
            this.ref.invoke(this, $method_setDeepDebug_71, new Object[]{status ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setDisabled(boolean status) throws RemoteException {
        try {
            // From BaseSetter; setDisabled(false) sends {Boolean.FALSE}.
            this.ref.invoke(this, $method_setDisabled_72, new Object[]{status ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMaintenance(boolean status) throws RemoteException {
        try {
            // From BaseSetter, like setDisabled and setUnconfigured.
            this.ref.invoke(this, $method_setMaintenance_73, new Object[]{status ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMoveDetection(boolean enable) throws RemoteException {
        try {
            // First of the CameraSetter calls: each takes an enable flag boxed to the shared
            // Boolean constant and has its own hash.
            this.ref.invoke(this, $method_setMoveDetection_74, new Object[]{enable ? Boolean.TRUE : Boolean.FALSE}, 1431617202138224325L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setNormal() throws RemoteException {
        try {
            // Unlike the other BaseSetter calls, it takes no argument, so null is passed as the
            // parameter array.
            this.ref.invoke(this, $method_setNormal_75, null, 5406183078583716270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setOcclusionDetection(boolean enable) throws RemoteException {
        try {
            // An enable flag for occlusion detection, sent through CameraSetter.
            this.ref.invoke(this, $method_setOcclusionDetection_76, new Object[]{enable ? Boolean.TRUE : Boolean.FALSE}, 4830754051741567563L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setOvertakeDetection(boolean enable) throws RemoteException {
        try {
            // An enable flag for overtake detection, sent through CameraSetter.
            this.ref.invoke(this, $method_setOvertakeDetection_77, new Object[]{enable ? Boolean.TRUE : Boolean.FALSE}, -6887662992045048537L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPanicDetection(boolean enable) throws RemoteException {
        try {
            // An enable flag for panic detection, sent through CameraSetter.
            this.ref.invoke(this, $method_setPanicDetection_78, new Object[]{enable ? Boolean.TRUE : Boolean.FALSE}, -2038083803619873555L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPeopleCounterDetection(boolean enable) throws RemoteException {
        try {
            // An enable flag for people-counter detection, sent through CameraSetter.
            this.ref.invoke(this, $method_setPeopleCounterDetection_79, new Object[]{enable ? Boolean.TRUE : Boolean.FALSE}, -4087701830970233861L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPermanencyDetection(boolean enable) throws RemoteException {
        try {
            // An enable flag for permanency detection, sent through CameraSetter.
            this.ref.invoke(this, $method_setPermanencyDetection_80, new Object[]{enable ? Boolean.TRUE : Boolean.FALSE}, 6201518641282718878L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setPowerUnknown(boolean status) throws RemoteException {
        try {
            // From BatteryManager; the counterpart of isPowerUnknown.
            this.ref.invoke(this, $method_setPowerUnknown_81, new Object[]{status ? Boolean.TRUE : Boolean.FALSE}, -4230039559157260203L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setProtocolDebug() throws RemoteException {
        try {
            // Takes no argument, unlike setDebug and setDeepDebug, so null parameters are sent;
            // resolved on FieldDeviceDebugVisibleCommand.
            this.ref.invoke(this, $method_setProtocolDebug_82, null, 174425988617222904L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setSpeedLimitDetection(boolean enable) throws RemoteException {
        try {
            // An enable flag for speed-limit detection, sent through CameraSetter.
            this.ref.invoke(this, $method_setSpeedLimitDetection_83, new Object[]{enable ? Boolean.TRUE : Boolean.FALSE}, 5047373406178538435L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTrackingDetection(boolean enable) throws RemoteException {
        try {
            // An enable flag for tracking detection, sent through CameraSetter.
            this.ref.invoke(this, $method_setTrackingDetection_84, new Object[]{enable ? Boolean.TRUE : Boolean.FALSE}, 2170517915253409346L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setTrafficJamDetection(boolean enable) throws RemoteException {
        try {
            // An enable flag for traffic-jam detection, sent through CameraSetter.
            this.ref.invoke(this, $method_setTrafficJamDetection_85, new Object[]{enable ? Boolean.TRUE : Boolean.FALSE}, 8325110927332356588L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setUnconfigured(boolean status) throws RemoteException {
        try {
            // From BaseSetter; takes a boolean, unlike setNormal.
            this.ref.invoke(this, $method_setUnconfigured_86, new Object[]{status ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setWrongDirectionDetection(boolean enable) throws RemoteException {
        try {
            // An enable flag for wrong-direction detection; the last CameraSetter call.
            this.ref.invoke(this, $method_setWrongDirectionDetection_87, new Object[]{enable ? Boolean.TRUE : Boolean.FALSE}, 653023030455468446L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String softwareRelease() throws RemoteException {
        try {
            // Resolved on NetDeviceVisibleCommand, whereas firmwareRelease comes from
            // FieldDeviceVisibleCommand, so the two version strings are answered by different
            // remote methods.
            return (String) this.ref.invoke(this, $method_softwareRelease_88, null, 6832030779515351845L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void startDebug() throws RemoteException {
        try {
            // A no-argument command from FieldDeviceVisibleCommand.
            this.ref.invoke(this, $method_startDebug_89, null, -5692306375875659956L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void startDeepDebug() throws RemoteException {
        try {
            // A no-argument command, distinct from startDebug by its Method and hash.
            this.ref.invoke(this, $method_startDeepDebug_90, null, -437370711424317472L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void startRecording(CameraInfo cameraInfo) throws RemoteException {
        try {
            // Sends one CameraInfo; stopRecording takes the same argument type through its own
            // Method.
            this.ref.invoke(this, $method_startRecording_91, new Object[]{cameraInfo}, -3127330615547731484L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void stopDownload() throws RemoteException {
        try {
            // A no-argument command from FieldDeviceCommand; progress can be checked afterwards
            // with isDownloading and isDownloadFinished.
            this.ref.invoke(this, $method_stopDownload_92, null, 2314556923881650175L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void stopRecording(CameraInfo cameraInfo) throws RemoteException {
        try {
            // Mirrors startRecording in marshalling, with a different Method and hash.
            this.ref.invoke(this, $method_stopRecording_93, new Object[]{cameraInfo}, 3930433934231530659L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void suspendApplication(boolean suspend) throws RemoteException {
        try {
            // Example: suspendApplication(true) sends {Boolean.TRUE}; resolved on
            // FieldDeviceCommand.
            this.ref.invoke(this, $method_suspendApplication_94, new Object[]{suspend ? Boolean.TRUE : Boolean.FALSE}, -7792316067544261673L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void syncDateTime() throws RemoteException {
        try {
            // Sends no arguments, so the stub passes no client time to the server.
            this.ref.invoke(this, $method_syncDateTime_95, null, 723087487344099435L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void tag(CameraInfo cameraInfo) throws RemoteException {
        try {
            // Sends one CameraInfo through the tag Method of CameraVisibleCommand.
            this.ref.invoke(this, $method_tag_96, new Object[]{cameraInfo}, -3425658647317928135L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void tour(CameraInfo cameraInfo) throws RemoteException {
        try {
            // Sends one CameraInfo through the tour Method of CameraVisibleCommand.
            this.ref.invoke(this, $method_tour_97, new Object[]{cameraInfo}, 5509405556571100326L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier acknowledgeNotifier) throws RemoteException {
        try {
            // Marshalled like setAcknowledgeNotifier. For an exported remote notifier, stubs for
            // the same object compare equal through RemoteObject.equals, which compares remote
            // references, so passing the same object again gives the server an equal value.
            return (AcknowledgeNotifier) this.ref.invoke(this, $method_unsetAcknowledgeNotifier_98, new Object[]{acknowledgeNotifier}, -6667698203507052596L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void wink() throws RemoteException {
        try {
            // The last forwarding method: a no-argument command from FieldDeviceVisibleCommand.
            this.ref.invoke(this, $method_wink_99, null, -7120793301847285267L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    // Resolves the remote interface methods invoked through the RMI reference.
    static {
        // Each statement loads the declaring interface by name, looks up the method by exact name
        // and parameter types, and stores the handle in its static field. The parameter class
        // array in each lookup has to list the same types, in the same order, as the Object array
        // that the matching forwarding method builds.
        try {
            // Both branches of each conditional call class$ with the same name, so the expression
            // yields that one class. The two acknowledge overloads resolve on different
            // interfaces: AlarmEmitter for the no-argument form and FiltrableAlarmEmitter for the
            // short form.
            $method_acknowledge_0 = (class$("axs.interfaces.remote.AlarmEmitter") != null ? class$("axs.interfaces.remote.AlarmEmitter") : class$("axs.interfaces.remote.AlarmEmitter")).getMethod("acknowledge", new Class[0]);
            $method_acknowledge_1 = (class$("axs.interfaces.remote.FiltrableAlarmEmitter") != null ? class$("axs.interfaces.remote.FiltrableAlarmEmitter") : class$("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("acknowledge", new Class[]{Short.TYPE});
            $method_checkObjectSignature_2 = (class$("axs.interfaces.command.FieldDeviceCommand") != null ? class$("axs.interfaces.command.FieldDeviceCommand") : class$("axs.interfaces.command.FieldDeviceCommand")).getMethod("checkObjectSignature", new Class[]{Integer.TYPE});
            $method_checkTime_3 = (class$("axs.interfaces.visible.NetDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.NetDeviceVisibleCommand") : class$("axs.interfaces.visible.NetDeviceVisibleCommand")).getMethod("checkTime", new Class[0]);
            // "[B" is the binary name of byte[], so this lookup finds download(byte[]).
            $method_download_4 = (class$("axs.interfaces.visible.FieldDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("download", new Class[]{class$("[B") != null ? class$("[B") : class$("[B")});
            $method_firmwareRelease_5 = (class$("axs.interfaces.visible.FieldDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("firmwareRelease", new Class[0]);
            // The parameter is java.lang.Integer, not Integer.TYPE, which matches the boxed
            // Integer in firmwareUpdate's signature.
            $method_firmwareUpdate_6 = (class$("axs.interfaces.visible.FieldDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("firmwareUpdate", new Class[]{class$("java.lang.Integer") != null ? class$("java.lang.Integer") : class$("java.lang.Integer")});
            $method_getAlarmCodeFromStatusBit_7 = (class$("axs.interfaces.remote.BaseRemote") != null ? class$("axs.interfaces.remote.BaseRemote") : class$("axs.interfaces.remote.BaseRemote")).getMethod("getAlarmCodeFromStatusBit", new Class[]{Byte.TYPE});
            $method_getAlarmCodes_8 = (class$("axs.interfaces.remote.FiltrableAlarmEmitter") != null ? class$("axs.interfaces.remote.FiltrableAlarmEmitter") : class$("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("getAlarmCodes", new Class[0]);
            $method_getAxsBean_9 = (class$("axs.interfaces.remote.BaseRemote") != null ? class$("axs.interfaces.remote.BaseRemote") : class$("axs.interfaces.remote.BaseRemote")).getMethod("getAxsBean", new Class[0]);
            $method_getDownloadPercentage_10 = (class$("axs.interfaces.command.FieldDeviceCommand") != null ? class$("axs.interfaces.command.FieldDeviceCommand") : class$("axs.interfaces.command.FieldDeviceCommand")).getMethod("getDownloadPercentage", new Class[0]);
            $method_getInfo_11 = (class$("axs.interfaces.remote.BaseRemote") != null ? class$("axs.interfaces.remote.BaseRemote") : class$("axs.interfaces.remote.BaseRemote")).getMethod("getInfo", new Class[0]);
            $method_getObjectClass_12 = (class$("axs.interfaces.command.FieldDeviceCommand") != null ? class$("axs.interfaces.command.FieldDeviceCommand") : class$("axs.interfaces.command.FieldDeviceCommand")).getMethod("getObjectClass", new Class[0]);
            $method_getObjectSignature_13 = (class$("axs.interfaces.command.FieldDeviceCommand") != null ? class$("axs.interfaces.command.FieldDeviceCommand") : class$("axs.interfaces.command.FieldDeviceCommand")).getMethod("getObjectSignature", new Class[0]);
            $method_getObjectType_14 = (class$("axs.interfaces.command.FieldDeviceCommand") != null ? class$("axs.interfaces.command.FieldDeviceCommand") : class$("axs.interfaces.command.FieldDeviceCommand")).getMethod("getObjectType", new Class[0]);
            $method_getProtocolTrace_15 = (class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")).getMethod("getProtocolTrace", new Class[0]);
            $method_getStatus_16 = (class$("axs.interfaces.command.BaseCommand") != null ? class$("axs.interfaces.command.BaseCommand") : class$("axs.interfaces.command.BaseCommand")).getMethod("getStatus", new Class[0]);
            $method_getTag_17 = (class$("axs.interfaces.remote.BaseRemote") != null ? class$("axs.interfaces.remote.BaseRemote") : class$("axs.interfaces.remote.BaseRemote")).getMethod("getTag", new Class[0]);
            $method_halt_18 = (class$("axs.interfaces.visible.NetDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.NetDeviceVisibleCommand") : class$("axs.interfaces.visible.NetDeviceVisibleCommand")).getMethod("halt", new Class[0]);
            $method_isBatteryDisconnected_19 = (class$("axs.interfaces.remote.BatteryManager") != null ? class$("axs.interfaces.remote.BatteryManager") : class$("axs.interfaces.remote.BatteryManager")).getMethod("isBatteryDisconnected", new Class[0]);
            $method_isBatteryFailure_20 = (class$("axs.interfaces.remote.BatteryManager") != null ? class$("axs.interfaces.remote.BatteryManager") : class$("axs.interfaces.remote.BatteryManager")).getMethod("isBatteryFailure", new Class[0]);
            $method_isBatteryPower_21 = (class$("axs.interfaces.remote.BatteryManager") != null ? class$("axs.interfaces.remote.BatteryManager") : class$("axs.interfaces.remote.BatteryManager")).getMethod("isBatteryPower", new Class[0]);
            $method_isCommunicationFailure_22 = (class$("axs.interfaces.getter.FieldDeviceGetter") != null ? class$("axs.interfaces.getter.FieldDeviceGetter") : class$("axs.interfaces.getter.FieldDeviceGetter")).getMethod("isCommunicationFailure", new Class[0]);
            $method_isDebug_23 = (class$("axs.interfaces.getter.FieldDeviceGetter") != null ? class$("axs.interfaces.getter.FieldDeviceGetter") : class$("axs.interfaces.getter.FieldDeviceGetter")).getMethod("isDebug", new Class[0]);
            $method_isDeepDebug_24 = (class$("axs.interfaces.getter.FieldDeviceGetter") != null ? class$("axs.interfaces.getter.FieldDeviceGetter") : class$("axs.interfaces.getter.FieldDeviceGetter")).getMethod("isDeepDebug", new Class[0]);
            $method_isDisabled_25 = (class$("axs.interfaces.getter.BaseGetter") != null ? class$("axs.interfaces.getter.BaseGetter") : class$("axs.interfaces.getter.BaseGetter")).getMethod("isDisabled", new Class[0]);
            $method_isDownloadFinished_26 = (class$("axs.interfaces.command.FieldDeviceCommand") != null ? class$("axs.interfaces.command.FieldDeviceCommand") : class$("axs.interfaces.command.FieldDeviceCommand")).getMethod("isDownloadFinished", new Class[0]);
            $method_isDownloading_27 = (class$("axs.interfaces.command.FieldDeviceCommand") != null ? class$("axs.interfaces.command.FieldDeviceCommand") : class$("axs.interfaces.command.FieldDeviceCommand")).getMethod("isDownloading", new Class[0]);
            $method_isFilterEnabled_28 = (class$("axs.interfaces.remote.AlarmEmitter") != null ? class$("axs.interfaces.remote.AlarmEmitter") : class$("axs.interfaces.remote.AlarmEmitter")).getMethod("isFilterEnabled", new Class[0]);
            $method_isMaintenance_29 = (class$("axs.interfaces.getter.BaseGetter") != null ? class$("axs.interfaces.getter.BaseGetter") : class$("axs.interfaces.getter.BaseGetter")).getMethod("isMaintenance", new Class[0]);
            $method_isMoveDetection_30 = (class$("axs.interfaces.getter.CameraGetter") != null ? class$("axs.interfaces.getter.CameraGetter") : class$("axs.interfaces.getter.CameraGetter")).getMethod("isMoveDetection", new Class[0]);
            $method_isNormal_31 = (class$("axs.interfaces.getter.BaseGetter") != null ? class$("axs.interfaces.getter.BaseGetter") : class$("axs.interfaces.getter.BaseGetter")).getMethod("isNormal", new Class[0]);
            $method_isOcclusionDetection_32 = (class$("axs.interfaces.getter.CameraGetter") != null ? class$("axs.interfaces.getter.CameraGetter") : class$("axs.interfaces.getter.CameraGetter")).getMethod("isOcclusionDetection", new Class[0]);
            $method_isOvertakeDetection_33 = (class$("axs.interfaces.getter.CameraGetter") != null ? class$("axs.interfaces.getter.CameraGetter") : class$("axs.interfaces.getter.CameraGetter")).getMethod("isOvertakeDetection", new Class[0]);
            $method_isPanicDetection_34 = (class$("axs.interfaces.getter.CameraGetter") != null ? class$("axs.interfaces.getter.CameraGetter") : class$("axs.interfaces.getter.CameraGetter")).getMethod("isPanicDetection", new Class[0]);
            $method_isPeopleCounterDetection_35 = (class$("axs.interfaces.getter.CameraGetter") != null ? class$("axs.interfaces.getter.CameraGetter") : class$("axs.interfaces.getter.CameraGetter")).getMethod("isPeopleCounterDetection", new Class[0]);
            $method_isPermanencyDetection_36 = (class$("axs.interfaces.getter.CameraGetter") != null ? class$("axs.interfaces.getter.CameraGetter") : class$("axs.interfaces.getter.CameraGetter")).getMethod("isPermanencyDetection", new Class[0]);
            $method_isPowerPresent_37 = (class$("axs.interfaces.command.FieldDeviceCommand") != null ? class$("axs.interfaces.command.FieldDeviceCommand") : class$("axs.interfaces.command.FieldDeviceCommand")).getMethod("isPowerPresent", new Class[0]);
            $method_isPowerUnknown_38 = (class$("axs.interfaces.remote.BatteryManager") != null ? class$("axs.interfaces.remote.BatteryManager") : class$("axs.interfaces.remote.BatteryManager")).getMethod("isPowerUnknown", new Class[0]);
            $method_isProtocolDebug_39 = (class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")).getMethod("isProtocolDebug", new Class[0]);
            $method_isSpeedLimitDetection_40 = (class$("axs.interfaces.getter.CameraGetter") != null ? class$("axs.interfaces.getter.CameraGetter") : class$("axs.interfaces.getter.CameraGetter")).getMethod("isSpeedLimitDetection", new Class[0]);
            $method_isTrackingDetection_41 = (class$("axs.interfaces.getter.CameraGetter") != null ? class$("axs.interfaces.getter.CameraGetter") : class$("axs.interfaces.getter.CameraGetter")).getMethod("isTrackingDetection", new Class[0]);
            $method_isTrafficJamDetection_42 = (class$("axs.interfaces.getter.CameraGetter") != null ? class$("axs.interfaces.getter.CameraGetter") : class$("axs.interfaces.getter.CameraGetter")).getMethod("isTrafficJamDetection", new Class[0]);
            $method_isUnconfigured_43 = (class$("axs.interfaces.getter.BaseGetter") != null ? class$("axs.interfaces.getter.BaseGetter") : class$("axs.interfaces.getter.BaseGetter")).getMethod("isUnconfigured", new Class[0]);
            $method_isWrongDirectionDetection_44 = (class$("axs.interfaces.getter.CameraGetter") != null ? class$("axs.interfaces.getter.CameraGetter") : class$("axs.interfaces.getter.CameraGetter")).getMethod("isWrongDirectionDetection", new Class[0]);
            $method_notifyStatusChange_45 = (class$("axs.interfaces.remote.FiltrableAlarmEmitter") != null ? class$("axs.interfaces.remote.FiltrableAlarmEmitter") : class$("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE});
            // The fourth parameter class is java.lang.Object, matching the untyped payload of the
            // longer notifyStatusChange overload.
            $method_notifyStatusChange_46 = (class$("axs.interfaces.remote.FiltrableAlarmEmitter") != null ? class$("axs.interfaces.remote.FiltrableAlarmEmitter") : class$("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE, class$("java.lang.Object") != null ? class$("java.lang.Object") : class$("java.lang.Object")});
            // ping is resolved on IProxy, the only lookup here that uses that interface.
            $method_ping_47 = (class$("axs.interfaces.remote.IProxy") != null ? class$("axs.interfaces.remote.IProxy") : class$("axs.interfaces.remote.IProxy")).getMethod("ping", new Class[0]);
            $method_preset_48 = (class$("axs.interfaces.visible.CameraVisibleCommand") != null ? class$("axs.interfaces.visible.CameraVisibleCommand") : class$("axs.interfaces.visible.CameraVisibleCommand")).getMethod("preset", new Class[]{class$("axs.interfaces.visible.CameraInfo") != null ? class$("axs.interfaces.visible.CameraInfo") : class$("axs.interfaces.visible.CameraInfo")});
            $method_reboot_49 = (class$("axs.interfaces.visible.FieldDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("reboot", new Class[0]);
            // Boolean.TYPE selects the reboot overload that takes a primitive boolean.
            $method_reboot_50 = (class$("axs.interfaces.command.FieldDeviceCommand") != null ? class$("axs.interfaces.command.FieldDeviceCommand") : class$("axs.interfaces.command.FieldDeviceCommand")).getMethod("reboot", new Class[]{Boolean.TYPE});
            $method_recording_51 = (class$("axs.interfaces.visible.CameraVisibleCommand") != null ? class$("axs.interfaces.visible.CameraVisibleCommand") : class$("axs.interfaces.visible.CameraVisibleCommand")).getMethod("recording", new Class[]{class$("axs.interfaces.visible.CameraInfo") != null ? class$("axs.interfaces.visible.CameraInfo") : class$("axs.interfaces.visible.CameraInfo")});
            $method_recover_52 = (class$("axs.interfaces.visible.NetDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.NetDeviceVisibleCommand") : class$("axs.interfaces.visible.NetDeviceVisibleCommand")).getMethod("recover", new Class[0]);
            $method_recoverTransactions_53 = (class$("axs.interfaces.visible.NetDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.NetDeviceVisibleCommand") : class$("axs.interfaces.visible.NetDeviceVisibleCommand")).getMethod("recoverTransactions", new Class[]{class$("java.util.Date") != null ? class$("java.util.Date") : class$("java.util.Date")});
            $method_resetDebug_54 = (class$("axs.interfaces.visible.FieldDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("resetDebug", new Class[0]);
            $method_resetDeepDebug_55 = (class$("axs.interfaces.visible.FieldDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("resetDeepDebug", new Class[0]);
            $method_resetProtocolDebug_56 = (class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")).getMethod("resetProtocolDebug", new Class[0]);
            $method_restart_57 = (class$("axs.interfaces.visible.NetDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.NetDeviceVisibleCommand") : class$("axs.interfaces.visible.NetDeviceVisibleCommand")).getMethod("restart", new Class[0]);
            $method_restartJVM_58 = (class$("axs.interfaces.visible.NetDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.NetDeviceVisibleCommand") : class$("axs.interfaces.visible.NetDeviceVisibleCommand")).getMethod("restartJVM", new Class[0]);
            $method_restartModule_59 = (class$("axs.interfaces.visible.BaseDebugVisibleCommand") != null ? class$("axs.interfaces.visible.BaseDebugVisibleCommand") : class$("axs.interfaces.visible.BaseDebugVisibleCommand")).getMethod("restartModule", new Class[0]);
            // "[Laxs.util.ExtDbType;" is the binary name of ExtDbType[]. The seven classes listed
            // here must match saveEvent's argument array one to one.
            $method_saveEvent_60 = (class$("axs.interfaces.remote.FiltrableAlarmEmitter") != null ? class$("axs.interfaces.remote.FiltrableAlarmEmitter") : class$("axs.interfaces.remote.FiltrableAlarmEmitter")).getMethod("saveEvent", new Class[]{class$("axs.object.beans.BaseBean") != null ? class$("axs.object.beans.BaseBean") : class$("axs.object.beans.BaseBean"), Integer.TYPE, Short.TYPE, Boolean.TYPE, class$("java.lang.Object") != null ? class$("java.lang.Object") : class$("java.lang.Object"), Long.TYPE, class$("[Laxs.util.ExtDbType;") != null ? class$("[Laxs.util.ExtDbType;") : class$("[Laxs.util.ExtDbType;")});
            $method_sendConfiguration_61 = (class$("axs.interfaces.visible.FieldDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("sendConfiguration", new Class[0]);
            // Two parameter classes, String then byte[], in the same order as sendFile's argument
            // array.
            $method_sendFile_62 = (class$("axs.interfaces.visible.NetDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.NetDeviceVisibleCommand") : class$("axs.interfaces.visible.NetDeviceVisibleCommand")).getMethod("sendFile", new Class[]{class$("java.lang.String") != null ? class$("java.lang.String") : class$("java.lang.String"), class$("[B") != null ? class$("[B") : class$("[B")});
            $method_sendLogs_63 = (class$("axs.interfaces.visible.NetDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.NetDeviceVisibleCommand") : class$("axs.interfaces.visible.NetDeviceVisibleCommand")).getMethod("sendLogs", new Class[0]);
            $method_sendRequestStatus_64 = (class$("axs.interfaces.visible.FieldDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("sendRequestStatus", new Class[0]);
            $method_setAcknowledgeNotifier_65 = (class$("axs.interfaces.remote.AlarmEmitter") != null ? class$("axs.interfaces.remote.AlarmEmitter") : class$("axs.interfaces.remote.AlarmEmitter")).getMethod("setAcknowledgeNotifier", new Class[]{class$("axs.interfaces.remote.AcknowledgeNotifier") != null ? class$("axs.interfaces.remote.AcknowledgeNotifier") : class$("axs.interfaces.remote.AcknowledgeNotifier")});
            $method_setBatteryDisconnected_66 = (class$("axs.interfaces.remote.BatteryManager") != null ? class$("axs.interfaces.remote.BatteryManager") : class$("axs.interfaces.remote.BatteryManager")).getMethod("setBatteryDisconnected", new Class[]{Boolean.TYPE});
            $method_setBatteryFailure_67 = (class$("axs.interfaces.remote.BatteryManager") != null ? class$("axs.interfaces.remote.BatteryManager") : class$("axs.interfaces.remote.BatteryManager")).getMethod("setBatteryFailure", new Class[]{Boolean.TYPE});
            $method_setBatteryPower_68 = (class$("axs.interfaces.remote.BatteryManager") != null ? class$("axs.interfaces.remote.BatteryManager") : class$("axs.interfaces.remote.BatteryManager")).getMethod("setBatteryPower", new Class[]{Boolean.TYPE});
            $method_setCommunicationFailure_69 = (class$("axs.interfaces.setter.FieldDeviceSetter") != null ? class$("axs.interfaces.setter.FieldDeviceSetter") : class$("axs.interfaces.setter.FieldDeviceSetter")).getMethod("setCommunicationFailure", new Class[]{Boolean.TYPE});
            $method_setDebug_70 = (class$("axs.interfaces.setter.FieldDeviceSetter") != null ? class$("axs.interfaces.setter.FieldDeviceSetter") : class$("axs.interfaces.setter.FieldDeviceSetter")).getMethod("setDebug", new Class[]{Boolean.TYPE});
            $method_setDeepDebug_71 = (class$("axs.interfaces.setter.FieldDeviceSetter") != null ? class$("axs.interfaces.setter.FieldDeviceSetter") : class$("axs.interfaces.setter.FieldDeviceSetter")).getMethod("setDeepDebug", new Class[]{Boolean.TYPE});
            $method_setDisabled_72 = (class$("axs.interfaces.setter.BaseSetter") != null ? class$("axs.interfaces.setter.BaseSetter") : class$("axs.interfaces.setter.BaseSetter")).getMethod("setDisabled", new Class[]{Boolean.TYPE});
            $method_setMaintenance_73 = (class$("axs.interfaces.setter.BaseSetter") != null ? class$("axs.interfaces.setter.BaseSetter") : class$("axs.interfaces.setter.BaseSetter")).getMethod("setMaintenance", new Class[]{Boolean.TYPE});
            $method_setMoveDetection_74 = (class$("axs.interfaces.setter.CameraSetter") != null ? class$("axs.interfaces.setter.CameraSetter") : class$("axs.interfaces.setter.CameraSetter")).getMethod("setMoveDetection", new Class[]{Boolean.TYPE});
            $method_setNormal_75 = (class$("axs.interfaces.setter.BaseSetter") != null ? class$("axs.interfaces.setter.BaseSetter") : class$("axs.interfaces.setter.BaseSetter")).getMethod("setNormal", new Class[0]);
            $method_setOcclusionDetection_76 = (class$("axs.interfaces.setter.CameraSetter") != null ? class$("axs.interfaces.setter.CameraSetter") : class$("axs.interfaces.setter.CameraSetter")).getMethod("setOcclusionDetection", new Class[]{Boolean.TYPE});
            $method_setOvertakeDetection_77 = (class$("axs.interfaces.setter.CameraSetter") != null ? class$("axs.interfaces.setter.CameraSetter") : class$("axs.interfaces.setter.CameraSetter")).getMethod("setOvertakeDetection", new Class[]{Boolean.TYPE});
            $method_setPanicDetection_78 = (class$("axs.interfaces.setter.CameraSetter") != null ? class$("axs.interfaces.setter.CameraSetter") : class$("axs.interfaces.setter.CameraSetter")).getMethod("setPanicDetection", new Class[]{Boolean.TYPE});
            $method_setPeopleCounterDetection_79 = (class$("axs.interfaces.setter.CameraSetter") != null ? class$("axs.interfaces.setter.CameraSetter") : class$("axs.interfaces.setter.CameraSetter")).getMethod("setPeopleCounterDetection", new Class[]{Boolean.TYPE});
            $method_setPermanencyDetection_80 = (class$("axs.interfaces.setter.CameraSetter") != null ? class$("axs.interfaces.setter.CameraSetter") : class$("axs.interfaces.setter.CameraSetter")).getMethod("setPermanencyDetection", new Class[]{Boolean.TYPE});
            $method_setPowerUnknown_81 = (class$("axs.interfaces.remote.BatteryManager") != null ? class$("axs.interfaces.remote.BatteryManager") : class$("axs.interfaces.remote.BatteryManager")).getMethod("setPowerUnknown", new Class[]{Boolean.TYPE});
            $method_setProtocolDebug_82 = (class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceDebugVisibleCommand")).getMethod("setProtocolDebug", new Class[0]);
            $method_setSpeedLimitDetection_83 = (class$("axs.interfaces.setter.CameraSetter") != null ? class$("axs.interfaces.setter.CameraSetter") : class$("axs.interfaces.setter.CameraSetter")).getMethod("setSpeedLimitDetection", new Class[]{Boolean.TYPE});
            $method_setTrackingDetection_84 = (class$("axs.interfaces.setter.CameraSetter") != null ? class$("axs.interfaces.setter.CameraSetter") : class$("axs.interfaces.setter.CameraSetter")).getMethod("setTrackingDetection", new Class[]{Boolean.TYPE});
            $method_setTrafficJamDetection_85 = (class$("axs.interfaces.setter.CameraSetter") != null ? class$("axs.interfaces.setter.CameraSetter") : class$("axs.interfaces.setter.CameraSetter")).getMethod("setTrafficJamDetection", new Class[]{Boolean.TYPE});
            $method_setUnconfigured_86 = (class$("axs.interfaces.setter.BaseSetter") != null ? class$("axs.interfaces.setter.BaseSetter") : class$("axs.interfaces.setter.BaseSetter")).getMethod("setUnconfigured", new Class[]{Boolean.TYPE});
            $method_setWrongDirectionDetection_87 = (class$("axs.interfaces.setter.CameraSetter") != null ? class$("axs.interfaces.setter.CameraSetter") : class$("axs.interfaces.setter.CameraSetter")).getMethod("setWrongDirectionDetection", new Class[]{Boolean.TYPE});
            $method_softwareRelease_88 = (class$("axs.interfaces.visible.NetDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.NetDeviceVisibleCommand") : class$("axs.interfaces.visible.NetDeviceVisibleCommand")).getMethod("softwareRelease", new Class[0]);
            $method_startDebug_89 = (class$("axs.interfaces.visible.FieldDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("startDebug", new Class[0]);
            $method_startDeepDebug_90 = (class$("axs.interfaces.visible.FieldDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("startDeepDebug", new Class[0]);
            $method_startRecording_91 = (class$("axs.interfaces.visible.CameraVisibleCommand") != null ? class$("axs.interfaces.visible.CameraVisibleCommand") : class$("axs.interfaces.visible.CameraVisibleCommand")).getMethod("startRecording", new Class[]{class$("axs.interfaces.visible.CameraInfo") != null ? class$("axs.interfaces.visible.CameraInfo") : class$("axs.interfaces.visible.CameraInfo")});
            $method_stopDownload_92 = (class$("axs.interfaces.command.FieldDeviceCommand") != null ? class$("axs.interfaces.command.FieldDeviceCommand") : class$("axs.interfaces.command.FieldDeviceCommand")).getMethod("stopDownload", new Class[0]);
            $method_stopRecording_93 = (class$("axs.interfaces.visible.CameraVisibleCommand") != null ? class$("axs.interfaces.visible.CameraVisibleCommand") : class$("axs.interfaces.visible.CameraVisibleCommand")).getMethod("stopRecording", new Class[]{class$("axs.interfaces.visible.CameraInfo") != null ? class$("axs.interfaces.visible.CameraInfo") : class$("axs.interfaces.visible.CameraInfo")});
            $method_suspendApplication_94 = (class$("axs.interfaces.command.FieldDeviceCommand") != null ? class$("axs.interfaces.command.FieldDeviceCommand") : class$("axs.interfaces.command.FieldDeviceCommand")).getMethod("suspendApplication", new Class[]{Boolean.TYPE});
            $method_syncDateTime_95 = (class$("axs.interfaces.command.FieldDeviceCommand") != null ? class$("axs.interfaces.command.FieldDeviceCommand") : class$("axs.interfaces.command.FieldDeviceCommand")).getMethod("syncDateTime", new Class[0]);
            $method_tag_96 = (class$("axs.interfaces.visible.CameraVisibleCommand") != null ? class$("axs.interfaces.visible.CameraVisibleCommand") : class$("axs.interfaces.visible.CameraVisibleCommand")).getMethod("tag", new Class[]{class$("axs.interfaces.visible.CameraInfo") != null ? class$("axs.interfaces.visible.CameraInfo") : class$("axs.interfaces.visible.CameraInfo")});
            $method_tour_97 = (class$("axs.interfaces.visible.CameraVisibleCommand") != null ? class$("axs.interfaces.visible.CameraVisibleCommand") : class$("axs.interfaces.visible.CameraVisibleCommand")).getMethod("tour", new Class[]{class$("axs.interfaces.visible.CameraInfo") != null ? class$("axs.interfaces.visible.CameraInfo") : class$("axs.interfaces.visible.CameraInfo")});
            $method_unsetAcknowledgeNotifier_98 = (class$("axs.interfaces.remote.AlarmEmitter") != null ? class$("axs.interfaces.remote.AlarmEmitter") : class$("axs.interfaces.remote.AlarmEmitter")).getMethod("unsetAcknowledgeNotifier", new Class[]{class$("axs.interfaces.remote.AcknowledgeNotifier") != null ? class$("axs.interfaces.remote.AcknowledgeNotifier") : class$("axs.interfaces.remote.AcknowledgeNotifier")});
            $method_wink_99 = (class$("axs.interfaces.visible.FieldDeviceVisibleCommand") != null ? class$("axs.interfaces.visible.FieldDeviceVisibleCommand") : class$("axs.interfaces.visible.FieldDeviceVisibleCommand")).getMethod("wink", new Class[0]);
        } catch (NoSuchMethodException e) {
            // A missing method becomes a NoSuchMethodError thrown during class initialization.
            // Because it is an Error, the JVM propagates it unchanged and marks the class as
            // failed, and any later use of Camera_Stub throws NoClassDefFoundError. Removing or
            // retyping a single method on any looked-up interface therefore disables the whole
            // stub.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
