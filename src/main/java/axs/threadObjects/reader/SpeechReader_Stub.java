/*
 * Forwards every call on a speech reader's remote interfaces to an object on another JVM over Java
 * RMI, so a client can drive it as if it were local. The RemoteRef given to the constructor is
 * kept by RemoteStub and read by every method. Each method passes that reference a shared static
 * Method handle, its arguments boxed into an Object array, and a fixed long for that operation,
 * then casts the returned Object back to the declared type. The static handles are resolved once,
 * when the class initializes, and a failed lookup stops the class from loading. RuntimeException
 * and RemoteException reach the caller unchanged, while any other checked exception is wrapped in
 * UnexpectedException.
 */
package axs.threadObjects.reader;

import axs.db.types.AlarmCode;
import axs.interfaces.command.BaseCommand;
import axs.interfaces.command.FieldDeviceCommand;
import axs.interfaces.getter.BaseGetter;
import axs.interfaces.getter.FieldDeviceGetter;
import axs.interfaces.getter.IdentifierGetter;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.FiltrableAlarmEmitter;
import axs.interfaces.remote.IProxy;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemote;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.setter.FieldDeviceSetter;
import axs.interfaces.setter.IdentifierSetter;
import axs.interfaces.visible.AudioReaderDebugVisibleCommand;
import axs.interfaces.visible.AudioReaderVisibleCommand;
import axs.interfaces.visible.BaseDebugVisibleCommand;
import axs.interfaces.visible.FieldDeviceDebugVisibleCommand;
import axs.interfaces.visible.FieldDeviceVisibleCommand;
import axs.interfaces.visible.ReaderDebugVisibleCommand;
import axs.interfaces.visible.ReaderVisibleCommand;
import axs.interfaces.visible.SpeechReaderDebugVisibleCommand;
import axs.interfaces.visible.SpeechReaderVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.status.Status;
import axs.util.Sampler;
import axs.util.logger.LogEntrySet;

import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Final, and declares no instance fields of its own, so an instance is only a handle to one remote
 * object through the inherited reference. The interface list decides which remote operations a
 * client holding this type can reach. Every method body below follows one pattern: box the
 * arguments, call ref.invoke, unwrap the result and sort the exceptions.
 */
public final class SpeechReader_Stub
    extends RemoteStub
    implements SpeechReaderVisibleCommand, SpeechReaderDebugVisibleCommand, AudioReaderDebugVisibleCommand, AudioReaderVisibleCommand, ReaderRemote {
    /**
     * RemoteObject is serializable, and a stub travels by serialization whenever a remote
     * reference is passed or looked up. Keeping this value fixed lets both ends read each other's
     * copies. Changing it on only one side makes that deserialization fail with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Handles naming the remote operations, one for each overload. The numeric suffix only keeps
     * overloads apart and has no meaning at run time. They stay null until the static initializer
     * fills them in, and afterwards they are only read, shared by every instance.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    /**
     * The short-taking overload of acknowledge needs its own handle, because the remote side
     * dispatches on the full signature and not on the name alone.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;
    /**
     * audioTest appears twice, with and without the volume and pause arguments, and each form
     * keeps a separate handle so the two calls stay distinct remotely.
     */
    private static java.lang.reflect.Method $method_audioTest_2;
    private static java.lang.reflect.Method $method_audioTest_3;
    private static java.lang.reflect.Method $method_checkObjectSignature_4;
    private static java.lang.reflect.Method $method_clearMemory_5;
    private static java.lang.reflect.Method $method_download_6;
    private static java.lang.reflect.Method $method_firmwareRelease_7;
    private static java.lang.reflect.Method $method_firmwareUpdate_8;
    /**
     * Resolved from BaseRemote, which is not in this class's implements list, so a handle records
     * the interface where the method is declared rather than one the class names directly.
     */
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_9;
    private static java.lang.reflect.Method $method_getAlarmCodes_10;
    private static java.lang.reflect.Method $method_getAxsBean_11;
    private static java.lang.reflect.Method $method_getDownloadPercentage_12;
    private static java.lang.reflect.Method $method_getHardwareInfo_13;
    private static java.lang.reflect.Method $method_getInfo_14;
    private static java.lang.reflect.Method $method_getObjectClass_15;
    private static java.lang.reflect.Method $method_getObjectSignature_16;
    private static java.lang.reflect.Method $method_getObjectType_17;
    private static java.lang.reflect.Method $method_getProtocolTrace_18;
    private static java.lang.reflect.Method $method_getReplyTime_19;
    private static java.lang.reflect.Method $method_getStatus_20;
    private static java.lang.reflect.Method $method_getTag_21;
    private static java.lang.reflect.Method $method_isBatteryPower_22;
    private static java.lang.reflect.Method $method_isCommunicationFailure_23;
    private static java.lang.reflect.Method $method_isDebug_24;
    private static java.lang.reflect.Method $method_isDeepDebug_25;
    private static java.lang.reflect.Method $method_isDisabled_26;
    private static java.lang.reflect.Method $method_isDownloadFinished_27;
    private static java.lang.reflect.Method $method_isDownloading_28;
    private static java.lang.reflect.Method $method_isFilterEnabled_29;
    private static java.lang.reflect.Method $method_isMaintenance_30;
    private static java.lang.reflect.Method $method_isNormal_31;
    private static java.lang.reflect.Method $method_isPowerPresent_32;
    private static java.lang.reflect.Method $method_isPowerUnknown_33;
    private static java.lang.reflect.Method $method_isProtocolDebug_34;
    private static java.lang.reflect.Method $method_isSwipeAccepted_35;
    private static java.lang.reflect.Method $method_isSwipeRejected_36;
    private static java.lang.reflect.Method $method_isUnconfigured_37;
    private static java.lang.reflect.Method $method_mute_38;
    /**
     * Two overloads of notifyStatusChange, the second adding an Object alarm code; each handle
     * routes to its matching remote overload.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_39;
    private static java.lang.reflect.Method $method_notifyStatusChange_40;
    private static java.lang.reflect.Method $method_ping_41;
    private static java.lang.reflect.Method $method_randomSwipe_42;
    /**
     * reboot is resolved from two different interfaces: the no-argument form from
     * FieldDeviceVisibleCommand, the boolean form from FieldDeviceCommand.
     */
    private static java.lang.reflect.Method $method_reboot_43;
    private static java.lang.reflect.Method $method_reboot_44;
    private static java.lang.reflect.Method $method_resetDebug_45;
    private static java.lang.reflect.Method $method_resetDeepDebug_46;
    private static java.lang.reflect.Method $method_resetProtocolDebug_47;
    private static java.lang.reflect.Method $method_restartModule_48;
    private static java.lang.reflect.Method $method_saveEvent_49;
    private static java.lang.reflect.Method $method_sendConfiguration_50;
    private static java.lang.reflect.Method $method_sendRequestStatus_51;
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_52;
    private static java.lang.reflect.Method $method_setAllowedReading_53;
    private static java.lang.reflect.Method $method_setCommunicationFailure_54;
    private static java.lang.reflect.Method $method_setDebug_55;
    private static java.lang.reflect.Method $method_setDeepDebug_56;
    private static java.lang.reflect.Method $method_setDisabled_57;
    private static java.lang.reflect.Method $method_setMaintenance_58;
    private static java.lang.reflect.Method $method_setNormal_59;
    private static java.lang.reflect.Method $method_setPreventedReading_60;
    private static java.lang.reflect.Method $method_setProtocolDebug_61;
    private static java.lang.reflect.Method $method_setSwipeAccepted_62;
    private static java.lang.reflect.Method $method_setSwipeRejected_63;
    private static java.lang.reflect.Method $method_setUnconfigured_64;
    private static java.lang.reflect.Method $method_startDebug_65;
    private static java.lang.reflect.Method $method_startDeepDebug_66;
    private static java.lang.reflect.Method $method_stopDownload_67;
    private static java.lang.reflect.Method $method_suspendApplication_68;
    private static java.lang.reflect.Method $method_syncDateTime_69;
    private static java.lang.reflect.Method $method_unMute_70;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_71;
    private static java.lang.reflect.Method $method_wink_72;
    
    static {
        try {
            __rmi_initMethods();
        } catch (java.lang.NoSuchMethodException e) {
            // An Error thrown from a static initializer propagates unwrapped. The class is then
            // marked as failed, and later uses throw NoClassDefFoundError, so a stub whose
            // interfaces lack one of the named methods can never be used half-initialized.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    
    /**
     * RemoteStub stores this reference in its protected field ref, and every method below reads
     * that field. The reference fixes which remote object and endpoint all calls on this instance
     * go to.
     */
    public SpeechReader_Stub(RemoteRef ref) {
        super(ref);
    }

    
    /**
     * Takes no arguments, so null stands in for the argument array. The Object returned by invoke
     * is unboxed by the (int) cast, which throws NullPointerException on a null result and
     * ClassCastException on anything but an Integer.
     */
    @Override
    public int acknowledge() throws java.rmi.RemoteException {
        int $result;
        try {
            // The long identifies this exact operation to the remote side together with the Method
            // handle. The two belong together and must change together if the signature ever does.
            $result = (int) ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            // invoke is declared to throw Exception, and a checked exception reaching here is one
            // this method's throws clause cannot carry. It is wrapped in UnexpectedException, a
            // RemoteException subclass, with the original kept as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * The short is boxed into a Short because invoke takes its arguments only as an Object array.
     * The reply is unboxed from Integer exactly as in the no-argument form above.
     */
    @Override
    public int acknowledge(short username) throws java.rmi.RemoteException {
        int $result;
        try {
            $result = (int) ref.invoke(this, $method_acknowledge_1, new java.lang.Object[]{new java.lang.Short(username)}, 7339895743229313096L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * The reply only needs a reference cast to String, so a null from the remote side comes back
     * as null here, unlike the methods returning primitives.
     */
    @Override
    public java.lang.String audioTest() throws java.rmi.RemoteException {
        java.lang.String $result;
        try {
            $result = (java.lang.String) ref.invoke(this, $method_audioTest_2, null, 6827576077113120197L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * Both ints are boxed in declaration order, customVolume first, matching the int, int
     * parameter list used to find the handle. Swapping the array elements would make the remote
     * side read a volume of 200 as the pause size and the reverse.
     */
    @Override
    public java.lang.String audioTest(int customVolume,
            int pauseSize) throws java.rmi.RemoteException {
        java.lang.String $result;
        try {
            // Two separate Integer objects go into the argument array; their positions, not their
            // names, tell the remote side which is which.
            $result = (java.lang.String) ref.invoke(this, $method_audioTest_3, new java.lang.Object[]{new java.lang.Integer(customVolume), new java.lang.Integer(pauseSize)}, -3784431835286437015L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * The int is boxed into an Integer, and the boolean reply is unboxed by the cast, so a null
     * reply throws NullPointerException and a non-Boolean reply throws ClassCastException.
     */
    @Override
    public boolean checkObjectSignature(int signature) throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_checkObjectSignature_4, new java.lang.Object[]{new java.lang.Integer(signature)}, 1557155394019553417L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * Void operation: whatever invoke returns is ignored, but the call still returns only after
     * the remote side has finished or failed.
     */
    @Override
    public void clearMemory() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_clearMemory_5, null, -8748022426601597778L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * The byte array goes straight into the argument array without boxing, since an array is
     * already an object. A null array is sent as a null argument, and the boolean reply is unboxed
     * as in checkObjectSignature.
     */
    @Override
    public boolean download(byte[] imgRAW) throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_download_6, new java.lang.Object[]{imgRAW}, 7068554930471579152L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * Same shape as getHardwareInfo and getTag: no arguments and a String reply that may be null.
     */
    @Override
    public java.lang.String firmwareRelease() throws java.rmi.RemoteException {
        java.lang.String $result;
        try {
            $result = (java.lang.String) ref.invoke(this, $method_firmwareRelease_7, null, 8954371640006230322L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * msSilence is declared as Integer rather than int, so it goes into the argument array as it
     * is and may be null. The handle lookup accordingly uses Integer.class; with int.class the
     * lookup would not find this method.
     */
    @Override
    public boolean firmwareUpdate(java.lang.Integer msSilence) throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_firmwareUpdate_8, new java.lang.Object[]{msSilence}, -4922211662719693883L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * The byte goes out boxed as a Byte, and the reply is unboxed with a short cast, which needs
     * the remote side to return a Short; an Integer reply would throw ClassCastException.
     */
    @Override
    public short getAlarmCodeFromStatusBit(byte alarmBit) throws java.rmi.RemoteException {
        short $result;
        try {
            $result = (short) ref.invoke(this, $method_getAlarmCodeFromStatusBit_9, new java.lang.Object[]{new java.lang.Byte(alarmBit)}, 9053204085992152602L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * An array reply needs only a reference cast, so an empty or null array is returned to the
     * caller as received.
     */
    @Override
    public AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException {
        AlarmCode[] $result;
        try {
            $result = (AlarmCode[]) ref.invoke(this, $method_getAlarmCodes_10, null, -8194132267101360462L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * The bean is returned through a reference cast, and a reply of any other class fails with
     * ClassCastException.
     */
    @Override
    public AxsBean getAxsBean() throws java.rmi.RemoteException {
        AxsBean $result;
        try {
            $result = (AxsBean) ref.invoke(this, $method_getAxsBean_11, null, 547752196132102964L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * The percentage is unboxed from an Integer reply; the stub adds no range check, so whatever
     * value the remote side sends reaches the caller.
     */
    @Override
    public int getDownloadPercentage() throws java.rmi.RemoteException {
        int $result;
        try {
            $result = (int) ref.invoke(this, $method_getDownloadPercentage_12, null, -7269611672856335757L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    @Override
    public java.lang.String getHardwareInfo() throws java.rmi.RemoteException {
        java.lang.String $result;
        try {
            $result = (java.lang.String) ref.invoke(this, $method_getHardwareInfo_13, null, 6970181024964469758L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * No arguments; the reply is cast to Informations, so a null reply is passed on as null.
     */
    @Override
    public Informations getInfo() throws java.rmi.RemoteException {
        Informations $result;
        try {
            $result = (Informations) ref.invoke(this, $method_getInfo_14, null, -8464189190294696250L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * The (byte) cast unboxes only a Byte reply; the same rule applies to getObjectType below.
     */
    @Override
    public byte getObjectClass() throws java.rmi.RemoteException {
        byte $result;
        try {
            $result = (byte) ref.invoke(this, $method_getObjectClass_15, null, 2400284462707533269L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * The (short) cast needs a Short reply, and a null reply throws NullPointerException before
     * the caller sees any value.
     */
    @Override
    public short getObjectSignature() throws java.rmi.RemoteException {
        short $result;
        try {
            $result = (short) ref.invoke(this, $method_getObjectSignature_16, null, -5079160565046903710L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    @Override
    public byte getObjectType() throws java.rmi.RemoteException {
        byte $result;
        try {
            $result = (byte) ref.invoke(this, $method_getObjectType_17, null, 5493189301709066163L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * The trace comes back as a LogEntrySet through a reference cast, so the caller receives
     * whatever object the remote side returned.
     */
    @Override
    public LogEntrySet getProtocolTrace() throws java.rmi.RemoteException {
        LogEntrySet $result;
        try {
            $result = (LogEntrySet) ref.invoke(this, $method_getProtocolTrace_18, null, 8781530386347786184L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * The reply is cast to Sampler, and a reply of another class surfaces as ClassCastException.
     */
    @Override
    public Sampler getReplyTime() throws java.rmi.RemoteException {
        Sampler $result;
        try {
            $result = (Sampler) ref.invoke(this, $method_getReplyTime_19, null, -327989745833952495L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * Returns a Status through a reference cast; the stub keeps no copy, so each call is a fresh
     * round trip.
     */
    @Override
    public Status getStatus() throws java.rmi.RemoteException {
        Status $result;
        try {
            $result = (Status) ref.invoke(this, $method_getStatus_20, null, 1354475785114803452L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * The tag is fetched remotely on every call, since this class stores nothing but the
     * reference.
     */
    @Override
    public java.lang.String getTag() throws java.rmi.RemoteException {
        java.lang.String $result;
        try {
            $result = (java.lang.String) ref.invoke(this, $method_getTag_21, null, -6771640186812865738L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * This method and the other is-queries through isUnconfigured share one form: no arguments, a
     * Boolean reply unboxed by the cast, and a NullPointerException if the reply is null.
     */
    @Override
    public boolean isBatteryPower() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isBatteryPower_22, null, 6909272878747646011L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * Queries the remote flag that setCommunicationFailure writes; the two are separate round
     * trips, not one atomic step.
     */
    @Override
    public boolean isCommunicationFailure() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isCommunicationFailure_23, null, 5022468809669797327L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * isDebug and isDeepDebug read two separate remote flags; startDebug, setDebug and resetDebug
     * are the calls that can change state on that side.
     */
    @Override
    public boolean isDebug() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isDebug_24, null, -207604931764522218L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    @Override
    public boolean isDeepDebug() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isDeepDebug_25, null, -8056675390306621628L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    @Override
    public boolean isDisabled() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isDisabled_26, null, 662154894340550194L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * isDownloadFinished and isDownloading are two separate round trips, so another client's call
     * can change the download state between them.
     */
    @Override
    public boolean isDownloadFinished() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isDownloadFinished_27, null, 6900350027615920858L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    @Override
    public boolean isDownloading() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isDownloading_28, null, -4267973431989603068L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * Resolved from AlarmEmitter, like acknowledge, so it reports the remote alarm filter state
     * and keeps nothing locally.
     */
    @Override
    public boolean isFilterEnabled() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isFilterEnabled_29, null, -7019468812258583758L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    @Override
    public boolean isMaintenance() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isMaintenance_30, null, -5423629433026162316L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * isNormal pairs with setNormal, which takes no argument, unlike the boolean setters for
     * maintenance and disabled.
     */
    @Override
    public boolean isNormal() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isNormal_31, null, -5795505098630528714L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * isPowerPresent and isPowerUnknown are separate queries, so the caller has to combine both
     * replies itself.
     */
    @Override
    public boolean isPowerPresent() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isPowerPresent_32, null, 3193353398553952414L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    @Override
    public boolean isPowerUnknown() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isPowerUnknown_33, null, -9027011399069475469L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    @Override
    public boolean isProtocolDebug() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isProtocolDebug_34, null, -3246197451880386495L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * isSwipeAccepted and isSwipeRejected each read their own remote flag, matching the two
     * boolean setters further down.
     */
    @Override
    public boolean isSwipeAccepted() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isSwipeAccepted_35, null, -8513723071054188981L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    @Override
    public boolean isSwipeRejected() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isSwipeRejected_36, null, 5592219933995671824L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    @Override
    public boolean isUnconfigured() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_isUnconfigured_37, null, -8644401336018997099L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * mute and unMute are independent no-argument operations. This stub keeps no record of which
     * was last called, so only the remote object knows the current state.
     */
    @Override
    public void mute() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_mute_38, null, -2987408685513550625L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * The three arguments are boxed as Byte, Boolean and Short, in parameter order.
     */
    @Override
    public void notifyStatusChange(byte statusCode,
            boolean notifyFailure,
            short username) throws java.rmi.RemoteException {
        try {
            // Booleans become the shared Boolean.TRUE and Boolean.FALSE constants instead of new
            // wrapper objects; either way the remote side receives an equal value.
            ref.invoke(this, $method_notifyStatusChange_39, new java.lang.Object[]{new java.lang.Byte(statusCode), (notifyFailure ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), new java.lang.Short(username)}, 654801846305397670L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Adds an untyped alarm code to the three-argument form. It is resolved from
     * FiltrableAlarmEmitter with Object.class as the last parameter type, so its handle is
     * distinct from the shorter overload's.
     */
    @Override
    public void notifyStatusChange(byte statusCode,
            boolean notifyFailure,
            short username,
            java.lang.Object alarmCode) throws java.rmi.RemoteException {
        try {
            // alarmCode goes into the array as it is. As an RMI argument it must be Serializable
            // or a remote object, otherwise marshalling fails and the caller receives a
            // RemoteException.
            ref.invoke(this, $method_notifyStatusChange_40, new java.lang.Object[]{new java.lang.Byte(statusCode), (notifyFailure ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), new java.lang.Short(username), alarmCode}, -8182346249501178920L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * No arguments and no result. Returning normally means a full round trip to the remote object
     * completed, and a failure to reach it surfaces as a RemoteException.
     */
    @Override
    public void ping() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_ping_41, null, 5866401369815527589L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * The reply is declared as Object, so the cast cannot fail, and the caller must check the
     * runtime type of the value itself.
     */
    @Override
    public java.lang.Object randomSwipe() throws java.rmi.RemoteException {
        java.lang.Object $result;
        try {
            $result = (java.lang.Object) ref.invoke(this, $method_randomSwipe_42, null, 9064877307202639965L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * The no-argument reboot uses its own handle and its own long, separate from the boolean
     * overload below.
     */
    @Override
    public void reboot() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_reboot_43, null, -1478250872250398502L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * notifyFailure is sent as a Boolean constant; choosing between this overload and the
     * no-argument one changes which remote method runs.
     */
    @Override
    public void reboot(boolean notifyFailure) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_reboot_44, new java.lang.Object[]{(notifyFailure ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -5513349967527002017L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * resetDebug, resetDeepDebug and resetProtocolDebug are three separate remote operations, one
     * for each debug level.
     */
    @Override
    public void resetDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetDebug_45, null, 3698627088023274695L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    @Override
    public void resetDeepDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetDeepDebug_46, null, -8217067694775415664L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    @Override
    public void resetProtocolDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_resetProtocolDebug_47, null, 3399808332465728207L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Returns the remote boolean outcome, unboxed by the cast, while the other restart-style calls
     * such as reboot return nothing.
     */
    @Override
    public boolean restartModule() throws java.rmi.RemoteException {
        boolean $result;
        try {
            $result = (boolean) ref.invoke(this, $method_restartModule_48, null, -897252165574483717L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * Seven arguments are packed in declaration order: the int, short, boolean and long are boxed,
     * and the bean, appendix and auxFields array go in as references. All must be marshallable, or
     * the call fails with a RemoteException before reaching the remote side.
     */
    @Override
    public void saveEvent(axs.object.beans.BaseBean unitBean,
            int alarmCode,
            short username,
            boolean activation,
            java.lang.Object appendix,
            long dateMillis,
            axs.util.ExtDbType[] auxFields) throws java.rmi.RemoteException {
        try {
            // The order of this array must match the Class array used to look up the saveEvent
            // handle exactly. For example, if dateMillis and appendix swapped places, the remote
            // side would receive a Long where it expects the appendix.
            ref.invoke(this, $method_saveEvent_49, new java.lang.Object[]{unitBean, new java.lang.Integer(alarmCode), new java.lang.Short(username), (activation ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), appendix, new java.lang.Long(dateMillis), auxFields}, 1921718741641641349L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * sendConfiguration and sendRequestStatus are argument-free commands whose remote results are
     * discarded.
     */
    @Override
    public void sendConfiguration() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_sendConfiguration_50, null, -143963778381659584L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    @Override
    public void sendRequestStatus() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_sendRequestStatus_51, null, -6672833850305724601L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * The notifier is passed as the single argument, and the reply is cast back to
     * AcknowledgeNotifier. What it holds is decided entirely by the remote implementation.
     */
    @Override
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notif) throws java.rmi.RemoteException {
        AcknowledgeNotifier $result;
        try {
            // As an argument the notifier must be marshallable; if it is itself a remote object,
            // the remote side receives a reference it can call back through.
            $result = (AcknowledgeNotifier) ref.invoke(this, $method_setAcknowledgeNotifier_52, new java.lang.Object[]{notif}, 748267450445004120L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * setAllowedReading and setPreventedReading are a no-argument pair, unlike most setters here,
     * which take a boolean.
     */
    @Override
    public void setAllowedReading() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setAllowedReading_53, null, -4614955569696931747L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * The newState flag is sent as a Boolean constant. This and the other boolean setters follow
     * the same form, each targeting its own handle.
     */
    @Override
    public void setCommunicationFailure(boolean newState) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setCommunicationFailure_54, new java.lang.Object[]{(newState ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -6409511070073162237L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    @Override
    public void setDebug(boolean newState) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDebug_55, new java.lang.Object[]{(newState ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -3195502464907809318L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    @Override
    public void setDeepDebug(boolean newState) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDeepDebug_56, new java.lang.Object[]{(newState ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 3155033075749280331L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    @Override
    public void setDisabled(boolean newState) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setDisabled_57, new java.lang.Object[]{(newState ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 8444281786628153408L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    @Override
    public void setMaintenance(boolean newState) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setMaintenance_58, new java.lang.Object[]{(newState ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 3232266083931455214L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * setNormal takes no argument, so null stands in for the argument array.
     */
    @Override
    public void setNormal() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setNormal_59, null, 5406183078583716270L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    @Override
    public void setPreventedReading() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setPreventedReading_60, null, 8487799142275929306L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * setProtocolDebug takes no argument, unlike setDebug and setDeepDebug, and pairs with
     * resetProtocolDebug to turn the mode off.
     */
    @Override
    public void setProtocolDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setProtocolDebug_61, null, 174425988617222904L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    @Override
    public void setSwipeAccepted(boolean newState) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setSwipeAccepted_62, new java.lang.Object[]{(newState ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -7735866227829461153L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    @Override
    public void setSwipeRejected(boolean newState) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setSwipeRejected_63, new java.lang.Object[]{(newState ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -1924551724632229528L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    @Override
    public void setUnconfigured(boolean newState) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_setUnconfigured_64, new java.lang.Object[]{(newState ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -2129857246010464879L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * startDebug and startDeepDebug take no argument, while setDebug and setDeepDebug each carry
     * an explicit boolean.
     */
    @Override
    public void startDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_startDebug_65, null, -5692306375875659956L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    @Override
    public void startDeepDebug() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_startDeepDebug_66, null, -437370711424317472L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * stopDownload returns nothing; use isDownloading or isDownloadFinished afterwards to see the
     * remote state.
     */
    @Override
    public void stopDownload() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_stopDownload_67, null, 2314556923881650175L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * forced is the only argument and is sent as a Boolean constant; what each value changes is
     * decided on the remote side.
     */
    @Override
    public void suspendApplication(boolean forced) throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_suspendApplication_68, new java.lang.Object[]{(forced ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -7792316067544261673L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * No time value is sent from this side, so the remote implementation has to supply whatever
     * time it sets.
     */
    @Override
    public void syncDateTime() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_syncDateTime_69, null, 723087487344099435L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    @Override
    public void unMute() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_unMute_70, null, -5784799427997726333L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    
    /**
     * Mirrors setAcknowledgeNotifier with its own handle. The notifier passed should be one
     * previously given to that method, so that the remote side can recognize it.
     */
    @Override
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notif) throws java.rmi.RemoteException {
        AcknowledgeNotifier $result;
        try {
            $result = (AcknowledgeNotifier) ref.invoke(this, $method_unsetAcknowledgeNotifier_71, new java.lang.Object[]{notif}, -6667698203507052596L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
        return $result;
    }

    
    /**
     * wink takes no arguments and returns nothing; like every void method here, it completes only
     * after the remote side replies.
     */
    @Override
    public void wink() throws java.rmi.RemoteException {
        try {
            ref.invoke(this, $method_wink_72, null, -7120793301847285267L);
        } catch (RuntimeException | java.rmi.RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }



    
    /**
     * Fills every Method field by public lookup on the interface that declares it, matching the
     * name and the exact parameter types. getMethod also finds methods inherited by that
     * interface, and any mismatch throws NoSuchMethodException, which the static block turns into
     * an Error.
     */
    private static void __rmi_initMethods() throws java.lang.NoSuchMethodException {
        $method_acknowledge_0 = AlarmEmitter.class.getMethod("acknowledge");
        // The short.class parameter selects the one-argument acknowledge; without it the lookup
        // would return the no-argument form already stored above.
        $method_acknowledge_1 = FiltrableAlarmEmitter.class.getMethod("acknowledge", new java.lang.Class[]{short.class});
        $method_audioTest_2 = SpeechReaderDebugVisibleCommand.class.getMethod("audioTest");
        $method_audioTest_3 = SpeechReaderDebugVisibleCommand.class.getMethod("audioTest", new java.lang.Class[]{int.class, int.class});
        $method_checkObjectSignature_4 = FieldDeviceCommand.class.getMethod("checkObjectSignature", new java.lang.Class[]{int.class});
        $method_clearMemory_5 = ReaderVisibleCommand.class.getMethod("clearMemory");
        $method_download_6 = FieldDeviceVisibleCommand.class.getMethod("download", new java.lang.Class[]{byte[].class});
        $method_firmwareRelease_7 = FieldDeviceVisibleCommand.class.getMethod("firmwareRelease");
        // Integer.class, not int.class, because firmwareUpdate takes a wrapper; primitive and
        // wrapper parameter types are never interchangeable in this lookup.
        $method_firmwareUpdate_8 = FieldDeviceVisibleCommand.class.getMethod("firmwareUpdate", new java.lang.Class[]{java.lang.Integer.class});
        $method_getAlarmCodeFromStatusBit_9 = BaseRemote.class.getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[]{byte.class});
        $method_getAlarmCodes_10 = FiltrableAlarmEmitter.class.getMethod("getAlarmCodes");
        $method_getAxsBean_11 = BaseRemote.class.getMethod("getAxsBean");
        $method_getDownloadPercentage_12 = FieldDeviceCommand.class.getMethod("getDownloadPercentage");
        $method_getHardwareInfo_13 = ReaderVisibleCommand.class.getMethod("getHardwareInfo");
        $method_getInfo_14 = BaseRemote.class.getMethod("getInfo");
        $method_getObjectClass_15 = FieldDeviceCommand.class.getMethod("getObjectClass");
        $method_getObjectSignature_16 = FieldDeviceCommand.class.getMethod("getObjectSignature");
        $method_getObjectType_17 = FieldDeviceCommand.class.getMethod("getObjectType");
        $method_getProtocolTrace_18 = FieldDeviceDebugVisibleCommand.class.getMethod("getProtocolTrace");
        $method_getReplyTime_19 = ReaderDebugVisibleCommand.class.getMethod("getReplyTime");
        $method_getStatus_20 = BaseCommand.class.getMethod("getStatus");
        $method_getTag_21 = BaseRemote.class.getMethod("getTag");
        $method_isBatteryPower_22 = FieldDeviceCommand.class.getMethod("isBatteryPower");
        $method_isCommunicationFailure_23 = FieldDeviceGetter.class.getMethod("isCommunicationFailure");
        $method_isDebug_24 = FieldDeviceGetter.class.getMethod("isDebug");
        $method_isDeepDebug_25 = FieldDeviceGetter.class.getMethod("isDeepDebug");
        $method_isDisabled_26 = BaseGetter.class.getMethod("isDisabled");
        $method_isDownloadFinished_27 = FieldDeviceCommand.class.getMethod("isDownloadFinished");
        $method_isDownloading_28 = FieldDeviceCommand.class.getMethod("isDownloading");
        $method_isFilterEnabled_29 = AlarmEmitter.class.getMethod("isFilterEnabled");
        $method_isMaintenance_30 = BaseGetter.class.getMethod("isMaintenance");
        $method_isNormal_31 = BaseGetter.class.getMethod("isNormal");
        $method_isPowerPresent_32 = FieldDeviceCommand.class.getMethod("isPowerPresent");
        $method_isPowerUnknown_33 = FieldDeviceCommand.class.getMethod("isPowerUnknown");
        $method_isProtocolDebug_34 = FieldDeviceDebugVisibleCommand.class.getMethod("isProtocolDebug");
        $method_isSwipeAccepted_35 = IdentifierGetter.class.getMethod("isSwipeAccepted");
        $method_isSwipeRejected_36 = IdentifierGetter.class.getMethod("isSwipeRejected");
        $method_isUnconfigured_37 = BaseGetter.class.getMethod("isUnconfigured");
        $method_mute_38 = AudioReaderVisibleCommand.class.getMethod("mute");
        $method_notifyStatusChange_39 = FiltrableAlarmEmitter.class.getMethod("notifyStatusChange", new java.lang.Class[]{byte.class, boolean.class, short.class});
        // The trailing Object.class picks the four-argument overload, keeping the two
        // notifyStatusChange handles distinct.
        $method_notifyStatusChange_40 = FiltrableAlarmEmitter.class.getMethod("notifyStatusChange", new java.lang.Class[]{byte.class, boolean.class, short.class, java.lang.Object.class});
        $method_ping_41 = IProxy.class.getMethod("ping");
        $method_randomSwipe_42 = ReaderDebugVisibleCommand.class.getMethod("randomSwipe");
        $method_reboot_43 = FieldDeviceVisibleCommand.class.getMethod("reboot");
        // The boolean reboot comes from FieldDeviceCommand, while the form above comes from
        // FieldDeviceVisibleCommand; each handle must name the interface that declares its
        // overload.
        $method_reboot_44 = FieldDeviceCommand.class.getMethod("reboot", new java.lang.Class[]{boolean.class});
        $method_resetDebug_45 = FieldDeviceVisibleCommand.class.getMethod("resetDebug");
        $method_resetDeepDebug_46 = FieldDeviceVisibleCommand.class.getMethod("resetDeepDebug");
        $method_resetProtocolDebug_47 = FieldDeviceDebugVisibleCommand.class.getMethod("resetProtocolDebug");
        $method_restartModule_48 = BaseDebugVisibleCommand.class.getMethod("restartModule");
        // The parameter type list must match saveEvent exactly, including the ExtDbType array
        // type, or class initialization fails.
        $method_saveEvent_49 = FiltrableAlarmEmitter.class.getMethod("saveEvent", new java.lang.Class[]{axs.object.beans.BaseBean.class, int.class, short.class, boolean.class, java.lang.Object.class, long.class, axs.util.ExtDbType[].class});
        $method_sendConfiguration_50 = FieldDeviceVisibleCommand.class.getMethod("sendConfiguration");
        $method_sendRequestStatus_51 = FieldDeviceVisibleCommand.class.getMethod("sendRequestStatus");
        $method_setAcknowledgeNotifier_52 = AlarmEmitter.class.getMethod("setAcknowledgeNotifier", new java.lang.Class[]{AcknowledgeNotifier.class});
        $method_setAllowedReading_53 = ReaderVisibleCommand.class.getMethod("setAllowedReading");
        $method_setCommunicationFailure_54 = FieldDeviceSetter.class.getMethod("setCommunicationFailure", new java.lang.Class[]{boolean.class});
        $method_setDebug_55 = FieldDeviceSetter.class.getMethod("setDebug", new java.lang.Class[]{boolean.class});
        $method_setDeepDebug_56 = FieldDeviceSetter.class.getMethod("setDeepDebug", new java.lang.Class[]{boolean.class});
        $method_setDisabled_57 = BaseSetter.class.getMethod("setDisabled", new java.lang.Class[]{boolean.class});
        $method_setMaintenance_58 = BaseSetter.class.getMethod("setMaintenance", new java.lang.Class[]{boolean.class});
        $method_setNormal_59 = BaseSetter.class.getMethod("setNormal");
        $method_setPreventedReading_60 = ReaderVisibleCommand.class.getMethod("setPreventedReading");
        $method_setProtocolDebug_61 = FieldDeviceDebugVisibleCommand.class.getMethod("setProtocolDebug");
        $method_setSwipeAccepted_62 = IdentifierSetter.class.getMethod("setSwipeAccepted", new java.lang.Class[]{boolean.class});
        $method_setSwipeRejected_63 = IdentifierSetter.class.getMethod("setSwipeRejected", new java.lang.Class[]{boolean.class});
        $method_setUnconfigured_64 = BaseSetter.class.getMethod("setUnconfigured", new java.lang.Class[]{boolean.class});
        $method_startDebug_65 = FieldDeviceVisibleCommand.class.getMethod("startDebug");
        $method_startDeepDebug_66 = FieldDeviceVisibleCommand.class.getMethod("startDeepDebug");
        $method_stopDownload_67 = FieldDeviceCommand.class.getMethod("stopDownload");
        $method_suspendApplication_68 = FieldDeviceCommand.class.getMethod("suspendApplication", new java.lang.Class[]{boolean.class});
        $method_syncDateTime_69 = FieldDeviceCommand.class.getMethod("syncDateTime");
        $method_unMute_70 = AudioReaderVisibleCommand.class.getMethod("unMute");
        $method_unsetAcknowledgeNotifier_71 = AlarmEmitter.class.getMethod("unsetAcknowledgeNotifier", new java.lang.Class[]{AcknowledgeNotifier.class});
        $method_wink_72 = FieldDeviceVisibleCommand.class.getMethod("wink");
    }
    
}
