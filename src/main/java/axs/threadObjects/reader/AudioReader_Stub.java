/*
 * Forwards calls made on a local proxy object to a remote object over Java RMI, exposing the
 * reader interfaces it implements. Each public method packs its arguments into an Object array,
 * boxing primitives, and passes them with a cached java.lang.reflect.Method and a fixed long hash
 * to the RemoteRef inherited from RemoteStub, then casts the reply back to the declared return
 * type. Those Method objects sit in static fields that the static initializer at the end fills,
 * looking each one up on the interface that declares it and caching those Class objects through
 * loadClass. Class initialization completes before any instance can be built, so the handles are
 * in place by the first call. Failures take one shape throughout: RuntimeException and
 * RemoteException pass through unchanged, and any other checked exception is wrapped in
 * java.rmi.UnexpectedException.
 */
package axs.threadObjects.reader;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemote;
import axs.interfaces.visible.AudioReaderDebugVisibleCommand;
import axs.interfaces.visible.AudioReaderVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.Sampler;
import axs.util.logger.LogEntrySet;

import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Client-side proxy that turns every interface call into a blocking RMI round trip through the
 * inherited ref field; it holds no per-instance state beyond that reference, so one instance can
 * be shared wherever the reference is valid. Being final, it cannot be subclassed to add behaviour
 * around the calls.
 */
public final class AudioReader_Stub
    extends RemoteStub
    implements AudioReaderDebugVisibleCommand,AudioReaderVisibleCommand,ReaderRemote
{
    /**
     * RemoteStub is Serializable through RemoteObject, and stubs are serialized whenever they are
     * passed between JVMs or bound in a registry; the receiving JVM must load a class with this
     * same value, otherwise deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    /**
     * Reflective handles for the remote operations, assigned only inside the static initializer
     * and read by the matching public method on every call. Each handle travels with the long
     * constant written next to it in its method, so the handle and the constant must describe the
     * same signature.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    /**
     * Kept apart from the no-argument handle because acknowledge is overloaded; this one is
     * resolved with a single short parameter type, so the two calls reach different remote
     * operations.
     */
    private static java.lang.reflect.Method $method_acknowledge_1;
    private static java.lang.reflect.Method $method_checkObjectSignature_2;
    private static java.lang.reflect.Method $method_clearMemory_3;
    private static java.lang.reflect.Method $method_download_4;
    private static java.lang.reflect.Method $method_firmwareRelease_5;
    private static java.lang.reflect.Method $method_firmwareUpdate_6;
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_7;
    private static java.lang.reflect.Method $method_getAlarmCodes_8;
    private static java.lang.reflect.Method $method_getAxsBean_9;
    private static java.lang.reflect.Method $method_getDownloadPercentage_10;
    private static java.lang.reflect.Method $method_getHardwareInfo_11;
    private static java.lang.reflect.Method $method_getInfo_12;
    private static java.lang.reflect.Method $method_getObjectClass_13;
    private static java.lang.reflect.Method $method_getObjectSignature_14;
    private static java.lang.reflect.Method $method_getObjectType_15;
    private static java.lang.reflect.Method $method_getProtocolTrace_16;
    private static java.lang.reflect.Method $method_getReplyTime_17;
    private static java.lang.reflect.Method $method_getStatus_18;
    private static java.lang.reflect.Method $method_getTag_19;
    private static java.lang.reflect.Method $method_isBatteryPower_20;
    private static java.lang.reflect.Method $method_isCommunicationFailure_21;
    private static java.lang.reflect.Method $method_isDebug_22;
    private static java.lang.reflect.Method $method_isDeepDebug_23;
    private static java.lang.reflect.Method $method_isDisabled_24;
    private static java.lang.reflect.Method $method_isDownloadFinished_25;
    private static java.lang.reflect.Method $method_isDownloading_26;
    private static java.lang.reflect.Method $method_isFilterEnabled_27;
    private static java.lang.reflect.Method $method_isMaintenance_28;
    private static java.lang.reflect.Method $method_isNormal_29;
    private static java.lang.reflect.Method $method_isPowerPresent_30;
    private static java.lang.reflect.Method $method_isPowerUnknown_31;
    private static java.lang.reflect.Method $method_isProtocolDebug_32;
    private static java.lang.reflect.Method $method_isSwipeAccepted_33;
    private static java.lang.reflect.Method $method_isSwipeRejected_34;
    private static java.lang.reflect.Method $method_isUnconfigured_35;
    private static java.lang.reflect.Method $method_mute_36;
    /**
     * Second notifyStatusChange overload, differing from the previous handle only by a trailing
     * Object parameter; the parameter array given to getMethod is what tells the two apart.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_37;
    private static java.lang.reflect.Method $method_notifyStatusChange_38;
    private static java.lang.reflect.Method $method_ping_39;
    private static java.lang.reflect.Method $method_randomSwipe_40;
    /**
     * Resolved on a different interface than the no-argument reboot above it, and with a boolean
     * parameter, so the two handles never collide even though they share a name.
     */
    private static java.lang.reflect.Method $method_reboot_41;
    private static java.lang.reflect.Method $method_reboot_42;
    private static java.lang.reflect.Method $method_resetDebug_43;
    private static java.lang.reflect.Method $method_resetDeepDebug_44;
    private static java.lang.reflect.Method $method_resetProtocolDebug_45;
    private static java.lang.reflect.Method $method_restartModule_46;
    private static java.lang.reflect.Method $method_saveEvent_47;
    private static java.lang.reflect.Method $method_sendConfiguration_48;
    private static java.lang.reflect.Method $method_sendRequestStatus_49;
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_50;
    private static java.lang.reflect.Method $method_setAllowedReading_51;
    private static java.lang.reflect.Method $method_setCommunicationFailure_52;
    private static java.lang.reflect.Method $method_setDebug_53;
    private static java.lang.reflect.Method $method_setDeepDebug_54;
    private static java.lang.reflect.Method $method_setDisabled_55;
    private static java.lang.reflect.Method $method_setMaintenance_56;
    private static java.lang.reflect.Method $method_setNormal_57;
    private static java.lang.reflect.Method $method_setPreventedReading_58;
    private static java.lang.reflect.Method $method_setProtocolDebug_59;
    private static java.lang.reflect.Method $method_setSwipeAccepted_60;
    private static java.lang.reflect.Method $method_setSwipeRejected_61;
    private static java.lang.reflect.Method $method_setUnconfigured_62;
    private static java.lang.reflect.Method $method_startDebug_63;
    private static java.lang.reflect.Method $method_startDeepDebug_64;
    private static java.lang.reflect.Method $method_stopDownload_65;
    private static java.lang.reflect.Method $method_suspendApplication_66;
    private static java.lang.reflect.Method $method_syncDateTime_67;
    private static java.lang.reflect.Method $method_unMute_68;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_69;
    private static java.lang.reflect.Method $method_wink_70;
    /**
     * Class objects looked up by name for the static initializer. Each starts as null and is
     * filled on its first lookup, after which every later entry for the same interface or
     * parameter type takes the cached value instead of calling Class.forName again.
     */
    static java.lang.Class class$axs$interfaces$remote$AlarmEmitter;
    static java.lang.Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
    static java.lang.Class class$axs$interfaces$command$FieldDeviceCommand;
    static java.lang.Class class$axs$interfaces$visible$ReaderVisibleCommand;
    static java.lang.Class class$axs$interfaces$visible$FieldDeviceVisibleCommand;
    /**
     * Holds the class of byte[], loaded through its binary array name so download can be resolved
     * with an array parameter type.
     */
    static java.lang.Class class$$B;
    /**
     * Holds the boxed Integer class, needed because firmwareUpdate is declared with an Integer
     * parameter rather than int, and getMethod matches parameter types exactly.
     */
    static java.lang.Class class$java$lang$Integer;
    static java.lang.Class class$axs$interfaces$remote$BaseRemote;
    static java.lang.Class class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
    static java.lang.Class class$axs$interfaces$visible$ReaderDebugVisibleCommand;
    static java.lang.Class class$axs$interfaces$command$BaseCommand;
    static java.lang.Class class$axs$interfaces$getter$FieldDeviceGetter;
    static java.lang.Class class$axs$interfaces$getter$BaseGetter;
    static java.lang.Class class$axs$interfaces$getter$IdentifierGetter;
    static java.lang.Class class$axs$interfaces$visible$AudioReaderVisibleCommand;
    /**
     * Object class shared by the four-argument notifyStatusChange lookup and the saveEvent lookup,
     * both of which declare an Object parameter; whichever lookup runs first fills it.
     */
    static java.lang.Class class$java$lang$Object;
    static java.lang.Class class$axs$interfaces$remote$IProxy;
    static java.lang.Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
    static java.lang.Class class$axs$object$beans$BaseBean;
    /**
     * Holds the class of an ExtDbType array, loaded with the JVM array descriptor form, for the
     * last parameter of saveEvent.
     */
    static java.lang.Class class$$Laxs$util$ExtDbType;
    /**
     * Shared by the setAcknowledgeNotifier and unsetAcknowledgeNotifier lookups, which take the
     * same parameter type; the second lookup finds it already cached.
     */
    static java.lang.Class class$axs$interfaces$remote$AcknowledgeNotifier;
    static java.lang.Class class$axs$interfaces$setter$FieldDeviceSetter;
    static java.lang.Class class$axs$interfaces$setter$BaseSetter;
    static java.lang.Class class$axs$interfaces$setter$IdentifierSetter;
    
    /**
     * Binds this proxy to the remote reference that carries each call; RemoteStub stores it as the
     * inherited ref field that every method below reads.
     */
    public AudioReader_Stub(RemoteRef ref) {
                super(ref);
    }
    
    /**
     * Calls the parameterless acknowledge resolved on AlarmEmitter, passing null as the argument
     * array because there is nothing to send. The reply is cast to Integer and unboxed, so a null
     * reply becomes a NullPointerException and a reply of another type a ClassCastException, both
     * leaving through the RuntimeException branch.
     */
    public int acknowledge() throws java.rmi.RemoteException {
                try {
                    // Passing this identifies the calling stub to the reference; the long is the
                    // method hash RMI sends so the server side can select this exact operation,
                    // and it must match the signature of the handle beside it.
                    Object $result = ref.invoke(this,$method_acknowledge_0,null,2833529689273637876L);
                    return ((Integer) $result).intValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Overload resolved on FiltrableAlarmEmitter with a short parameter. The code is boxed into a
     * Short so it can travel in the Object array; for example acknowledge((short) 5) sends one
     * element holding 5 and returns the unboxed int reply.
     */
    public int acknowledge(short code) throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_acknowledge_1,new java.lang.Object[]{new java.lang.Short(code)},7339895743229313096L);
                    return ((Integer) $result).intValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Sends the int wrapped in an Integer to the operation declared on FieldDeviceCommand and
     * unboxes a Boolean reply. A short obtained from getObjectSignature can be passed here by
     * widening, which keeps its sign, so -2 arrives as -2.
     */
    public boolean checkObjectSignature(int signature) throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_checkObjectSignature_2,new java.lang.Object[]{new java.lang.Integer(signature)},1557155394019553417L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Resolves a class by binary name for the static initializer, using Class.forName with this
     * class's own loader. A missing class becomes NoClassDefFoundError carrying only the message
     * text; being an Error, it is not caught by the initializer's NoSuchMethodException handler
     * and ends class initialization.
     */
    static java.lang.Class loadClass(java.lang.String className) {
                try {
                    return Class.forName(className);
                } catch (java.lang.ClassNotFoundException e) {
                    throw new java.lang.NoClassDefFoundError(e.getMessage());
                }
    }
    
    /**
     * Invokes clearMemory resolved on ReaderVisibleCommand and discards whatever invoke returns,
     * since the operation is void. The call still blocks until the remote side finishes or the
     * reference reports a failure.
     */
    public void clearMemory() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_clearMemory_3,null,-8748022426601597778L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * The byte array is wrapped as the single element of the argument array; the array itself
     * could not stand in for the Object[] because byte[] is not an Object[]. Resolved on
     * FieldDeviceVisibleCommand with byte[] as parameter type, and the Boolean reply is unboxed.
     */
    public boolean download(byte[] data) throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_download_4,new java.lang.Object[]{data},7068554930471579152L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Returns the reply cast to String; unlike the primitive-returning calls, a null reply passes
     * straight back as null with no exception. Resolved on FieldDeviceVisibleCommand.
     */
    public java.lang.String firmwareRelease() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_firmwareRelease_5,null,8954371640006230322L);
                    return ((java.lang.String) $result);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Sends the Integer as is, so a null firmware travels as a null element; the handle was looked
     * up with Integer.class, matching this boxed parameter rather than int.
     */
    public boolean firmwareUpdate(java.lang.Integer firmware) throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_firmwareUpdate_6,new java.lang.Object[]{firmware},-4922211662719693883L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Boxes the byte into a Byte, calls the operation declared on BaseRemote, and unboxes a Short
     * reply; for statusBit 3 the argument array holds one Byte of value 3.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit) throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_getAlarmCodeFromStatusBit_7,new java.lang.Object[]{new java.lang.Byte(statusBit)},9053204085992152602L);
                    return ((Short) $result).shortValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Casts the reply to an AlarmCode array resolved through FiltrableAlarmEmitter; a null reply
     * is returned as null, and an array of another component type fails the cast with
     * ClassCastException.
     */
    public AlarmCode[] getAlarmCodes() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_getAlarmCodes_8,null,-8194132267101360462L);
                    return ((AlarmCode[]) $result);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Returns the AxsBean produced by the operation declared on BaseRemote; no arguments are sent,
     * and a reply of any other class fails the cast inside the try.
     */
    public AxsBean getAxsBean() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_getAxsBean_9,null,547752196132102964L);
                    return ((AxsBean) $result);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Unboxes an Integer reply from the operation declared on FieldDeviceCommand; the stub does
     * not check the value, so any int range the server returns reaches the caller unchanged.
     */
    public int getDownloadPercentage() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_getDownloadPercentage_10,null,-7269611672856335757L);
                    return ((Integer) $result).intValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Fetches a String from the operation declared on ReaderVisibleCommand; null passes through as
     * null.
     */
    public java.lang.String getHardwareInfo() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_getHardwareInfo_11,null,6970181024964469758L);
                    return ((java.lang.String) $result);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Returns the Informations object produced by the BaseRemote operation, cast from the raw
     * reply.
     */
    public Informations getInfo() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_getInfo_12,null,-8464189190294696250L);
                    return ((Informations) $result);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Unboxes a Byte reply from the FieldDeviceCommand operation; the reply must be a Byte, since
     * an Integer would fail the cast even if its value fits in a byte.
     */
    public byte getObjectClass() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_getObjectClass_13,null,2400284462707533269L);
                    return ((Byte) $result).byteValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Unboxes a Short reply from the FieldDeviceCommand operation; a wider wrapper such as Integer
     * fails the cast rather than being narrowed.
     */
    public short getObjectSignature() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_getObjectSignature_14,null,-5079160565046903710L);
                    return ((Short) $result).shortValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Same Byte handling as getObjectClass, but through its own handle and hash, so the server
     * side sees a different operation.
     */
    public byte getObjectType() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_getObjectType_15,null,5493189301709066163L);
                    return ((Byte) $result).byteValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Returns the LogEntrySet from the operation declared on FieldDeviceDebugVisibleCommand, cast
     * from the raw reply.
     */
    public LogEntrySet getProtocolTrace() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_getProtocolTrace_16,null,8781530386347786184L);
                    return ((LogEntrySet) $result);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Returns the Sampler from the operation declared on ReaderDebugVisibleCommand; null passes
     * through unchanged.
     */
    public Sampler getReplyTime() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_getReplyTime_17,null,-327989745833952495L);
                    return ((Sampler) $result);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Returns the Status from the operation declared on BaseCommand, the only handle resolved on
     * that interface.
     */
    public Status getStatus() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_getStatus_18,null,1354475785114803452L);
                    return ((Status) $result);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Returns the String reply of the BaseRemote operation, one of four handles resolved on that
     * interface.
     */
    public java.lang.String getTag() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_getTag_19,null,-6771640186812865738L);
                    return ((java.lang.String) $result);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Reads a flag from the FieldDeviceCommand operation; the Boolean reply is unboxed, so a null
     * reply throws NullPointerException instead of reading as false.
     */
    public boolean isBatteryPower() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isBatteryPower_20,null,6909272878747646011L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Reads a flag through the handle resolved on FieldDeviceGetter; paired by name with
     * setCommunicationFailure, which goes through FieldDeviceSetter.
     */
    public boolean isCommunicationFailure() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isCommunicationFailure_21,null,5022468809669797327L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Unboxes a Boolean from the FieldDeviceGetter operation; setDebug, startDebug and resetDebug
     * reach their own separate handles.
     */
    public boolean isDebug() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isDebug_22,null,-207604931764522218L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Unboxes a Boolean from the FieldDeviceGetter operation, through a handle separate from
     * isDebug.
     */
    public boolean isDeepDebug() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isDeepDebug_23,null,-8056675390306621628L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Reads a flag from the BaseGetter operation; a reply that is not a Boolean fails the cast
     * inside the try and is rethrown as ClassCastException.
     */
    public boolean isDisabled() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isDisabled_24,null,662154894340550194L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Unboxes a Boolean from the FieldDeviceCommand operation; the stub keeps no download state of
     * its own, so each call is a fresh round trip.
     */
    public boolean isDownloadFinished() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isDownloadFinished_25,null,6900350027615920858L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Unboxes a Boolean from its own FieldDeviceCommand handle, separate from isDownloadFinished;
     * the two answers come from two distinct remote calls, not from one snapshot.
     */
    public boolean isDownloading() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isDownloading_26,null,-4267973431989603068L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Reads a flag through the handle resolved on AlarmEmitter, and unboxes the Boolean reply.
     */
    public boolean isFilterEnabled() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isFilterEnabled_27,null,-7019468812258583758L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Reads a flag through the BaseGetter handle and unboxes the Boolean reply.
     */
    public boolean isMaintenance() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isMaintenance_28,null,-5423629433026162316L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Reads a flag through the BaseGetter handle; setNormal, by contrast, takes no argument.
     */
    public boolean isNormal() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isNormal_29,null,-5795505098630528714L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Unboxes a Boolean from the FieldDeviceCommand operation; isPowerUnknown is a separate call,
     * so the two results can come from different moments on the server.
     */
    public boolean isPowerPresent() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isPowerPresent_30,null,3193353398553952414L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Unboxes a Boolean from its own FieldDeviceCommand handle, separate from isPowerPresent and
     * isBatteryPower.
     */
    public boolean isPowerUnknown() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isPowerUnknown_31,null,-9027011399069475469L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Reads a flag through the handle resolved on FieldDeviceDebugVisibleCommand, the same
     * interface used by setProtocolDebug and resetProtocolDebug.
     */
    public boolean isProtocolDebug() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isProtocolDebug_32,null,-3246197451880386495L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Reads a flag through the handle resolved on IdentifierGetter and unboxes the Boolean reply.
     */
    public boolean isSwipeAccepted() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isSwipeAccepted_33,null,-8513723071054188981L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Reads a flag through its own IdentifierGetter handle, independent of isSwipeAccepted.
     */
    public boolean isSwipeRejected() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isSwipeRejected_34,null,5592219933995671824L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Reads a flag through the BaseGetter handle and unboxes the Boolean reply.
     */
    public boolean isUnconfigured() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_isUnconfigured_35,null,-8644401336018997099L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Invokes the no-argument mute resolved on AudioReaderVisibleCommand; any return value is
     * ignored.
     */
    public void mute() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_mute_36,null,-2987408685513550625L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * The argument array order byte, boolean, short must match the parameter order used for the
     * getMethod lookup. The boolean is boxed with the shared Boolean.TRUE or Boolean.FALSE
     * constants, so for statusBit 2, active true and code 7 the array is Byte 2, Boolean.TRUE,
     * Short 7.
     */
    public void notifyStatusChange(byte statusBit,boolean active,short code) throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_notifyStatusChange_37,new java.lang.Object[]{new java.lang.Byte(statusBit),active ? Boolean.TRUE : Boolean.FALSE,new java.lang.Short(code)},654801846305397670L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Same three leading values as the shorter overload plus info, which is sent as a fourth
     * element and may be null. Whatever info holds must be marshallable by RMI; if it is not, the
     * failure comes back as a RemoteException subtype.
     */
    public void notifyStatusChange(byte statusBit,boolean active,short code,Object info) throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_notifyStatusChange_38,new java.lang.Object[]{new java.lang.Byte(statusBit),active ? Boolean.TRUE : Boolean.FALSE,new java.lang.Short(code),info},-8182346249501178920L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Sends a no-argument ping declared on IProxy; a normal return only shows that the round trip
     * completed, and any failure surfaces as RemoteException.
     */
    public void ping() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_ping_39,null,5866401369815527589L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Returns the reply exactly as received, with no cast, so this call cannot fail with
     * ClassCastException and callers must check the type themselves.
     */
    public Object randomSwipe() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_randomSwipe_40,null,9064877307202639965L);
                    return ($result);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * No-argument reboot resolved on FieldDeviceVisibleCommand; not the same remote operation as
     * the boolean overload below.
     */
    public void reboot() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_reboot_41,null,-1478250872250398502L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Boolean overload resolved on FieldDeviceCommand; the flag is boxed with the shared Boolean
     * constants.
     */
    public void reboot(boolean value) throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_reboot_42,new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE},-5513349967527002017L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Void call through the FieldDeviceVisibleCommand handle, separate from startDebug and
     * setDebug.
     */
    public void resetDebug() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_resetDebug_43,null,3698627088023274695L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Void call through the FieldDeviceVisibleCommand handle, paired by name with startDeepDebug.
     */
    public void resetDeepDebug() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_resetDeepDebug_44,null,-8217067694775415664L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Void call through the FieldDeviceDebugVisibleCommand handle; no arguments are sent.
     */
    public void resetProtocolDebug() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_resetProtocolDebug_45,null,3399808332465728207L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Invokes the operation declared on BaseDebugVisibleCommand and unboxes its Boolean reply; a
     * null reply raises NullPointerException.
     */
    public boolean restartModule() throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_restartModule_46,null,-897252165574483717L);
                    return ((Boolean) $result).booleanValue();
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Packs seven values in the declared order BaseBean, int, short, boolean, Object, long,
     * ExtDbType array, boxing the primitives; for number 1, code 4, active false and timestamp
     * 1000 the middle elements are Integer 1, Short 4, Boolean.FALSE and Long 1000. The bean, info
     * and types references go in as given, including null.
     */
    public void saveEvent(BaseBean bean,int number,short code,boolean active,Object info,long timestamp,ExtDbType[] types) throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_saveEvent_47,new java.lang.Object[]{bean,new java.lang.Integer(number),new java.lang.Short(code),active ? Boolean.TRUE : Boolean.FALSE,info,new java.lang.Long(timestamp),types},1921718741641641349L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Void call through the FieldDeviceVisibleCommand handle with no arguments.
     */
    public void sendConfiguration() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_sendConfiguration_48,null,-143963778381659584L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Void call through its own FieldDeviceVisibleCommand handle; it returns once the remote side
     * completes, and whatever invoke yields is dropped.
     */
    public void sendRequestStatus() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_sendRequestStatus_49,null,-6672833850305724601L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Sends the notifier as the only argument to the AlarmEmitter operation and returns the
     * AcknowledgeNotifier reply cast from the raw result, which may be null.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_setAcknowledgeNotifier_50,new java.lang.Object[]{notifier},748267450445004120L);
                    return ((AcknowledgeNotifier) $result);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Void no-argument call through the ReaderVisibleCommand handle, separate from
     * setPreventedReading.
     */
    public void setAllowedReading() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_setAllowedReading_51,null,-4614955569696931747L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Boxes the flag with the shared Boolean constants and calls the operation resolved on
     * FieldDeviceSetter.
     */
    public void setCommunicationFailure(boolean value) throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_setCommunicationFailure_52,new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE},-6409511070073162237L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Boxes the flag and calls the FieldDeviceSetter operation; startDebug and resetDebug are
     * separate operations on another interface.
     */
    public void setDebug(boolean value) throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_setDebug_53,new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE},-3195502464907809318L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Boxes the flag and calls its own FieldDeviceSetter handle, distinct from setDebug.
     */
    public void setDeepDebug(boolean value) throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_setDeepDebug_54,new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE},3155033075749280331L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Boxes the flag and calls the operation resolved on BaseSetter.
     */
    public void setDisabled(boolean value) throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_setDisabled_55,new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE},8444281786628153408L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Boxes the flag and calls the BaseSetter operation for maintenance.
     */
    public void setMaintenance(boolean value) throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_setMaintenance_56,new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE},3232266083931455214L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Takes no argument, unlike the boolean setters on the same BaseSetter interface, so null is
     * sent as the argument array.
     */
    public void setNormal() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_setNormal_57,null,5406183078583716270L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Void no-argument call through the ReaderVisibleCommand handle.
     */
    public void setPreventedReading() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_setPreventedReading_58,null,8487799142275929306L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Takes no argument, unlike setDebug and setDeepDebug; resolved on
     * FieldDeviceDebugVisibleCommand.
     */
    public void setProtocolDebug() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_setProtocolDebug_59,null,174425988617222904L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Boxes the flag and calls the operation resolved on IdentifierSetter.
     */
    public void setSwipeAccepted(boolean value) throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_setSwipeAccepted_60,new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE},-7735866227829461153L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Boxes the flag and calls its own IdentifierSetter handle, independent of setSwipeAccepted.
     */
    public void setSwipeRejected(boolean value) throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_setSwipeRejected_61,new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE},-1924551724632229528L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Boxes the flag and calls the BaseSetter operation.
     */
    public void setUnconfigured(boolean value) throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_setUnconfigured_62,new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE},-2129857246010464879L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Void no-argument call through the FieldDeviceVisibleCommand handle.
     */
    public void startDebug() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_startDebug_63,null,-5692306375875659956L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Void no-argument call through its own FieldDeviceVisibleCommand handle.
     */
    public void startDeepDebug() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_startDeepDebug_64,null,-437370711424317472L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Void no-argument call through the FieldDeviceCommand handle; the stub has no download state
     * to clear locally.
     */
    public void stopDownload() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_stopDownload_65,null,2314556923881650175L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Boxes the flag and calls the operation declared on FieldDeviceCommand.
     */
    public void suspendApplication(boolean value) throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_suspendApplication_66,new java.lang.Object[]{value ? Boolean.TRUE : Boolean.FALSE},-7792316067544261673L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Void no-argument call through the FieldDeviceCommand handle; no local clock value is sent.
     */
    public void syncDateTime() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_syncDateTime_67,null,723087487344099435L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Counterpart of mute, resolved on the same AudioReaderVisibleCommand interface through a
     * separate handle.
     */
    public void unMute() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_unMute_68,null,-5784799427997726333L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Sends the notifier to the AlarmEmitter operation and returns the AcknowledgeNotifier reply,
     * mirroring setAcknowledgeNotifier with its own handle and hash.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws java.rmi.RemoteException {
                try {
                    Object $result = ref.invoke(this,$method_unsetAcknowledgeNotifier_69,new java.lang.Object[]{notifier},-6667698203507052596L);
                    return ((AcknowledgeNotifier) $result);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    /**
     * Void no-argument call through the FieldDeviceVisibleCommand handle.
     */
    public void wink() throws java.rmi.RemoteException {
                try {
                    ref.invoke(this,$method_wink_70,null,-7120793301847285267L);
                } catch (java.lang.RuntimeException e) {
                    throw e;
                } catch (java.rmi.RemoteException e) {
                    throw e;
                } catch (java.lang.Exception e) {
                    throw new java.rmi.UnexpectedException("undeclared checked exception",e);
                }
    }
    
    // Resolves the remote interface methods once, caching each interface class on first use.
    static {
                // All lookups share one try, so the first failing getMethod stops the remaining
                // assignments and leaves the later handles unset.
                try {
                        // Each lookup declares its own local for the interface class; the later
                        // locals for the same interface carry a numeric suffix only because every
                        // one of them lives in this try block's single scope.
                        java.lang.Class $class$axs$interfaces$remote$AlarmEmitter;
            // On the first lookup for an interface the cache field is still null, so the else
            // branch loads it; every later lookup for that interface takes this branch instead.
            if (class$axs$interfaces$remote$AlarmEmitter != null) {
                        $class$axs$interfaces$remote$AlarmEmitter = class$axs$interfaces$remote$AlarmEmitter;
            } else {
				// The chained assignment stores the loaded class in both the static cache field
				// and the local in one step.
				$class$axs$interfaces$remote$AlarmEmitter = class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter");
            }
            // An empty parameter array matches only the public no-argument acknowledge, keeping it
            // apart from the short overload resolved next.
            $method_acknowledge_0 = $class$axs$interfaces$remote$AlarmEmitter.getMethod("acknowledge",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$remote$FiltrableAlarmEmitter;
            if (class$axs$interfaces$remote$FiltrableAlarmEmitter != null) {
                        $class$axs$interfaces$remote$FiltrableAlarmEmitter = class$axs$interfaces$remote$FiltrableAlarmEmitter;
            } else {
				$class$axs$interfaces$remote$FiltrableAlarmEmitter = class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            // short.class is a primitive literal and needs no loading, unlike the object and array
            // parameter types resolved through loadClass.
            $method_acknowledge_1 = $class$axs$interfaces$remote$FiltrableAlarmEmitter.getMethod("acknowledge",new java.lang.Class[] {short.class});

                        java.lang.Class $class$axs$interfaces$command$FieldDeviceCommand;
            if (class$axs$interfaces$command$FieldDeviceCommand != null) {
                        $class$axs$interfaces$command$FieldDeviceCommand = class$axs$interfaces$command$FieldDeviceCommand;
            } else {
				$class$axs$interfaces$command$FieldDeviceCommand = class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_checkObjectSignature_2 = $class$axs$interfaces$command$FieldDeviceCommand.getMethod("checkObjectSignature",new java.lang.Class[] {int.class});

                        java.lang.Class $class$axs$interfaces$visible$ReaderVisibleCommand;
            if (class$axs$interfaces$visible$ReaderVisibleCommand != null) {
                        $class$axs$interfaces$visible$ReaderVisibleCommand = class$axs$interfaces$visible$ReaderVisibleCommand;
            } else {
				$class$axs$interfaces$visible$ReaderVisibleCommand = class$axs$interfaces$visible$ReaderVisibleCommand = loadClass("axs.interfaces.visible.ReaderVisibleCommand");
            }
            $method_clearMemory_3 = $class$axs$interfaces$visible$ReaderVisibleCommand.getMethod("clearMemory",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceVisibleCommand;
            if (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$axs$interfaces$visible$FieldDeviceVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceVisibleCommand = class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            // The byte[] parameter type follows the same cached-or-load pattern inline, so that
            // array class is looked up at most once.
            $method_download_4 = $class$axs$interfaces$visible$FieldDeviceVisibleCommand.getMethod("download",new java.lang.Class[] {class$$B != null ? class$$B : (class$$B = loadClass("[B"))});

                        // From here on the FieldDeviceVisibleCommand field is already set by the
                        // lookup above, so these entries only copy it into a fresh local.
                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceVisibleCommand1;
            if (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceVisibleCommand1 = class$axs$interfaces$visible$FieldDeviceVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceVisibleCommand1 = class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_firmwareRelease_5 = $class$axs$interfaces$visible$FieldDeviceVisibleCommand1.getMethod("firmwareRelease",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceVisibleCommand11;
            if (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceVisibleCommand11 = class$axs$interfaces$visible$FieldDeviceVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceVisibleCommand11 = class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            // getMethod compares parameter types exactly, so asking with int.class here would miss
            // the Integer-parameter method and throw NoSuchMethodException.
            $method_firmwareUpdate_6 = $class$axs$interfaces$visible$FieldDeviceVisibleCommand11.getMethod("firmwareUpdate",new java.lang.Class[] {class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = loadClass("java.lang.Integer"))});

                        java.lang.Class $class$axs$interfaces$remote$BaseRemote;
            if (class$axs$interfaces$remote$BaseRemote != null) {
                        $class$axs$interfaces$remote$BaseRemote = class$axs$interfaces$remote$BaseRemote;
            } else {
				$class$axs$interfaces$remote$BaseRemote = class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote");
            }
            // Declared on BaseRemote with a primitive byte parameter, matched through the
            // byte.class literal.
            $method_getAlarmCodeFromStatusBit_7 = $class$axs$interfaces$remote$BaseRemote.getMethod("getAlarmCodeFromStatusBit",new java.lang.Class[] {byte.class});

                        java.lang.Class $class$axs$interfaces$remote$FiltrableAlarmEmitter1;
            if (class$axs$interfaces$remote$FiltrableAlarmEmitter != null) {
                        $class$axs$interfaces$remote$FiltrableAlarmEmitter1 = class$axs$interfaces$remote$FiltrableAlarmEmitter;
            } else {
				$class$axs$interfaces$remote$FiltrableAlarmEmitter1 = class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            $method_getAlarmCodes_8 = $class$axs$interfaces$remote$FiltrableAlarmEmitter1.getMethod("getAlarmCodes",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$remote$BaseRemote1;
            if (class$axs$interfaces$remote$BaseRemote != null) {
                        $class$axs$interfaces$remote$BaseRemote1 = class$axs$interfaces$remote$BaseRemote;
            } else {
				$class$axs$interfaces$remote$BaseRemote1 = class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote");
            }
            $method_getAxsBean_9 = $class$axs$interfaces$remote$BaseRemote1.getMethod("getAxsBean",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$command$FieldDeviceCommand1;
            if (class$axs$interfaces$command$FieldDeviceCommand != null) {
                        $class$axs$interfaces$command$FieldDeviceCommand1 = class$axs$interfaces$command$FieldDeviceCommand;
            } else {
				$class$axs$interfaces$command$FieldDeviceCommand1 = class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_getDownloadPercentage_10 = $class$axs$interfaces$command$FieldDeviceCommand1.getMethod("getDownloadPercentage",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$ReaderVisibleCommand1;
            if (class$axs$interfaces$visible$ReaderVisibleCommand != null) {
                        $class$axs$interfaces$visible$ReaderVisibleCommand1 = class$axs$interfaces$visible$ReaderVisibleCommand;
            } else {
				$class$axs$interfaces$visible$ReaderVisibleCommand1 = class$axs$interfaces$visible$ReaderVisibleCommand = loadClass("axs.interfaces.visible.ReaderVisibleCommand");
            }
            $method_getHardwareInfo_11 = $class$axs$interfaces$visible$ReaderVisibleCommand1.getMethod("getHardwareInfo",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$remote$BaseRemote2;
            if (class$axs$interfaces$remote$BaseRemote != null) {
                        $class$axs$interfaces$remote$BaseRemote2 = class$axs$interfaces$remote$BaseRemote;
            } else {
				$class$axs$interfaces$remote$BaseRemote2 = class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote");
            }
            $method_getInfo_12 = $class$axs$interfaces$remote$BaseRemote2.getMethod("getInfo",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$command$FieldDeviceCommand2;
            if (class$axs$interfaces$command$FieldDeviceCommand != null) {
                        $class$axs$interfaces$command$FieldDeviceCommand2 = class$axs$interfaces$command$FieldDeviceCommand;
            } else {
				$class$axs$interfaces$command$FieldDeviceCommand2 = class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_getObjectClass_13 = $class$axs$interfaces$command$FieldDeviceCommand2.getMethod("getObjectClass",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$command$FieldDeviceCommand3;
            if (class$axs$interfaces$command$FieldDeviceCommand != null) {
                        $class$axs$interfaces$command$FieldDeviceCommand3 = class$axs$interfaces$command$FieldDeviceCommand;
            } else {
				$class$axs$interfaces$command$FieldDeviceCommand3 = class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_getObjectSignature_14 = $class$axs$interfaces$command$FieldDeviceCommand3.getMethod("getObjectSignature",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$command$FieldDeviceCommand4;
            if (class$axs$interfaces$command$FieldDeviceCommand != null) {
                        $class$axs$interfaces$command$FieldDeviceCommand4 = class$axs$interfaces$command$FieldDeviceCommand;
            } else {
				$class$axs$interfaces$command$FieldDeviceCommand4 = class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_getObjectType_15 = $class$axs$interfaces$command$FieldDeviceCommand4.getMethod("getObjectType",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
            if (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand");
            }
            // The first lookup on FieldDeviceDebugVisibleCommand, which also supplies
            // isProtocolDebug, resetProtocolDebug and setProtocolDebug below.
            $method_getProtocolTrace_16 = $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand.getMethod("getProtocolTrace",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$ReaderDebugVisibleCommand;
            if (class$axs$interfaces$visible$ReaderDebugVisibleCommand != null) {
                        $class$axs$interfaces$visible$ReaderDebugVisibleCommand = class$axs$interfaces$visible$ReaderDebugVisibleCommand;
            } else {
				$class$axs$interfaces$visible$ReaderDebugVisibleCommand = class$axs$interfaces$visible$ReaderDebugVisibleCommand = loadClass("axs.interfaces.visible.ReaderDebugVisibleCommand");
            }
            $method_getReplyTime_17 = $class$axs$interfaces$visible$ReaderDebugVisibleCommand.getMethod("getReplyTime",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$command$BaseCommand;
            if (class$axs$interfaces$command$BaseCommand != null) {
                        $class$axs$interfaces$command$BaseCommand = class$axs$interfaces$command$BaseCommand;
            } else {
				$class$axs$interfaces$command$BaseCommand = class$axs$interfaces$command$BaseCommand = loadClass("axs.interfaces.command.BaseCommand");
            }
            $method_getStatus_18 = $class$axs$interfaces$command$BaseCommand.getMethod("getStatus",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$remote$BaseRemote3;
            if (class$axs$interfaces$remote$BaseRemote != null) {
                        $class$axs$interfaces$remote$BaseRemote3 = class$axs$interfaces$remote$BaseRemote;
            } else {
				$class$axs$interfaces$remote$BaseRemote3 = class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote");
            }
            $method_getTag_19 = $class$axs$interfaces$remote$BaseRemote3.getMethod("getTag",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$command$FieldDeviceCommand5;
            if (class$axs$interfaces$command$FieldDeviceCommand != null) {
                        $class$axs$interfaces$command$FieldDeviceCommand5 = class$axs$interfaces$command$FieldDeviceCommand;
            } else {
				$class$axs$interfaces$command$FieldDeviceCommand5 = class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_isBatteryPower_20 = $class$axs$interfaces$command$FieldDeviceCommand5.getMethod("isBatteryPower",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$getter$FieldDeviceGetter;
            if (class$axs$interfaces$getter$FieldDeviceGetter != null) {
                        $class$axs$interfaces$getter$FieldDeviceGetter = class$axs$interfaces$getter$FieldDeviceGetter;
            } else {
				$class$axs$interfaces$getter$FieldDeviceGetter = class$axs$interfaces$getter$FieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter");
            }
            $method_isCommunicationFailure_21 = $class$axs$interfaces$getter$FieldDeviceGetter.getMethod("isCommunicationFailure",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$getter$FieldDeviceGetter1;
            if (class$axs$interfaces$getter$FieldDeviceGetter != null) {
                        $class$axs$interfaces$getter$FieldDeviceGetter1 = class$axs$interfaces$getter$FieldDeviceGetter;
            } else {
				$class$axs$interfaces$getter$FieldDeviceGetter1 = class$axs$interfaces$getter$FieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter");
            }
            $method_isDebug_22 = $class$axs$interfaces$getter$FieldDeviceGetter1.getMethod("isDebug",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$getter$FieldDeviceGetter2;
            if (class$axs$interfaces$getter$FieldDeviceGetter != null) {
                        $class$axs$interfaces$getter$FieldDeviceGetter2 = class$axs$interfaces$getter$FieldDeviceGetter;
            } else {
				$class$axs$interfaces$getter$FieldDeviceGetter2 = class$axs$interfaces$getter$FieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter");
            }
            $method_isDeepDebug_23 = $class$axs$interfaces$getter$FieldDeviceGetter2.getMethod("isDeepDebug",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$getter$BaseGetter;
            if (class$axs$interfaces$getter$BaseGetter != null) {
                        $class$axs$interfaces$getter$BaseGetter = class$axs$interfaces$getter$BaseGetter;
            } else {
				$class$axs$interfaces$getter$BaseGetter = class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter");
            }
            $method_isDisabled_24 = $class$axs$interfaces$getter$BaseGetter.getMethod("isDisabled",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$command$FieldDeviceCommand6;
            if (class$axs$interfaces$command$FieldDeviceCommand != null) {
                        $class$axs$interfaces$command$FieldDeviceCommand6 = class$axs$interfaces$command$FieldDeviceCommand;
            } else {
				$class$axs$interfaces$command$FieldDeviceCommand6 = class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_isDownloadFinished_25 = $class$axs$interfaces$command$FieldDeviceCommand6.getMethod("isDownloadFinished",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$command$FieldDeviceCommand7;
            if (class$axs$interfaces$command$FieldDeviceCommand != null) {
                        $class$axs$interfaces$command$FieldDeviceCommand7 = class$axs$interfaces$command$FieldDeviceCommand;
            } else {
				$class$axs$interfaces$command$FieldDeviceCommand7 = class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_isDownloading_26 = $class$axs$interfaces$command$FieldDeviceCommand7.getMethod("isDownloading",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$remote$AlarmEmitter1;
            if (class$axs$interfaces$remote$AlarmEmitter != null) {
                        $class$axs$interfaces$remote$AlarmEmitter1 = class$axs$interfaces$remote$AlarmEmitter;
            } else {
				$class$axs$interfaces$remote$AlarmEmitter1 = class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter");
            }
            $method_isFilterEnabled_27 = $class$axs$interfaces$remote$AlarmEmitter1.getMethod("isFilterEnabled",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$getter$BaseGetter1;
            if (class$axs$interfaces$getter$BaseGetter != null) {
                        $class$axs$interfaces$getter$BaseGetter1 = class$axs$interfaces$getter$BaseGetter;
            } else {
				$class$axs$interfaces$getter$BaseGetter1 = class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter");
            }
            $method_isMaintenance_28 = $class$axs$interfaces$getter$BaseGetter1.getMethod("isMaintenance",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$getter$BaseGetter2;
            if (class$axs$interfaces$getter$BaseGetter != null) {
                        $class$axs$interfaces$getter$BaseGetter2 = class$axs$interfaces$getter$BaseGetter;
            } else {
				$class$axs$interfaces$getter$BaseGetter2 = class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter");
            }
            $method_isNormal_29 = $class$axs$interfaces$getter$BaseGetter2.getMethod("isNormal",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$command$FieldDeviceCommand8;
            if (class$axs$interfaces$command$FieldDeviceCommand != null) {
                        $class$axs$interfaces$command$FieldDeviceCommand8 = class$axs$interfaces$command$FieldDeviceCommand;
            } else {
				$class$axs$interfaces$command$FieldDeviceCommand8 = class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_isPowerPresent_30 = $class$axs$interfaces$command$FieldDeviceCommand8.getMethod("isPowerPresent",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$command$FieldDeviceCommand9;
            if (class$axs$interfaces$command$FieldDeviceCommand != null) {
                        $class$axs$interfaces$command$FieldDeviceCommand9 = class$axs$interfaces$command$FieldDeviceCommand;
            } else {
				$class$axs$interfaces$command$FieldDeviceCommand9 = class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_isPowerUnknown_31 = $class$axs$interfaces$command$FieldDeviceCommand9.getMethod("isPowerUnknown",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand1;
            if (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand1 = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand1 = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand");
            }
            $method_isProtocolDebug_32 = $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand1.getMethod("isProtocolDebug",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$getter$IdentifierGetter;
            if (class$axs$interfaces$getter$IdentifierGetter != null) {
                        $class$axs$interfaces$getter$IdentifierGetter = class$axs$interfaces$getter$IdentifierGetter;
            } else {
				$class$axs$interfaces$getter$IdentifierGetter = class$axs$interfaces$getter$IdentifierGetter = loadClass("axs.interfaces.getter.IdentifierGetter");
            }
            $method_isSwipeAccepted_33 = $class$axs$interfaces$getter$IdentifierGetter.getMethod("isSwipeAccepted",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$getter$IdentifierGetter1;
            if (class$axs$interfaces$getter$IdentifierGetter != null) {
                        $class$axs$interfaces$getter$IdentifierGetter1 = class$axs$interfaces$getter$IdentifierGetter;
            } else {
				$class$axs$interfaces$getter$IdentifierGetter1 = class$axs$interfaces$getter$IdentifierGetter = loadClass("axs.interfaces.getter.IdentifierGetter");
            }
            $method_isSwipeRejected_34 = $class$axs$interfaces$getter$IdentifierGetter1.getMethod("isSwipeRejected",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$getter$BaseGetter3;
            if (class$axs$interfaces$getter$BaseGetter != null) {
                        $class$axs$interfaces$getter$BaseGetter3 = class$axs$interfaces$getter$BaseGetter;
            } else {
				$class$axs$interfaces$getter$BaseGetter3 = class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter");
            }
            $method_isUnconfigured_35 = $class$axs$interfaces$getter$BaseGetter3.getMethod("isUnconfigured",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$AudioReaderVisibleCommand;
            if (class$axs$interfaces$visible$AudioReaderVisibleCommand != null) {
                        $class$axs$interfaces$visible$AudioReaderVisibleCommand = class$axs$interfaces$visible$AudioReaderVisibleCommand;
            } else {
				$class$axs$interfaces$visible$AudioReaderVisibleCommand = class$axs$interfaces$visible$AudioReaderVisibleCommand = loadClass("axs.interfaces.visible.AudioReaderVisibleCommand");
            }
            $method_mute_36 = $class$axs$interfaces$visible$AudioReaderVisibleCommand.getMethod("mute",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$remote$FiltrableAlarmEmitter2;
            if (class$axs$interfaces$remote$FiltrableAlarmEmitter != null) {
                        $class$axs$interfaces$remote$FiltrableAlarmEmitter2 = class$axs$interfaces$remote$FiltrableAlarmEmitter;
            } else {
				$class$axs$interfaces$remote$FiltrableAlarmEmitter2 = class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            // The parameter types byte, boolean, short are listed in the same order the public
            // method places its boxed arguments.
            $method_notifyStatusChange_37 = $class$axs$interfaces$remote$FiltrableAlarmEmitter2.getMethod("notifyStatusChange",new java.lang.Class[] {byte.class,boolean.class,short.class});

                        java.lang.Class $class$axs$interfaces$remote$FiltrableAlarmEmitter3;
            if (class$axs$interfaces$remote$FiltrableAlarmEmitter != null) {
                        $class$axs$interfaces$remote$FiltrableAlarmEmitter3 = class$axs$interfaces$remote$FiltrableAlarmEmitter;
            } else {
				$class$axs$interfaces$remote$FiltrableAlarmEmitter3 = class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            // The Object parameter type is loaded here on first use and then reused by the
            // saveEvent lookup.
            $method_notifyStatusChange_38 = $class$axs$interfaces$remote$FiltrableAlarmEmitter3.getMethod("notifyStatusChange",new java.lang.Class[] {byte.class,boolean.class,short.class,class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object"))});

                        java.lang.Class $class$axs$interfaces$remote$IProxy;
            if (class$axs$interfaces$remote$IProxy != null) {
                        $class$axs$interfaces$remote$IProxy = class$axs$interfaces$remote$IProxy;
            } else {
				$class$axs$interfaces$remote$IProxy = class$axs$interfaces$remote$IProxy = loadClass("axs.interfaces.remote.IProxy");
            }
            // ping is the only handle resolved on IProxy.
            $method_ping_39 = $class$axs$interfaces$remote$IProxy.getMethod("ping",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$ReaderDebugVisibleCommand1;
            if (class$axs$interfaces$visible$ReaderDebugVisibleCommand != null) {
                        $class$axs$interfaces$visible$ReaderDebugVisibleCommand1 = class$axs$interfaces$visible$ReaderDebugVisibleCommand;
            } else {
				$class$axs$interfaces$visible$ReaderDebugVisibleCommand1 = class$axs$interfaces$visible$ReaderDebugVisibleCommand = loadClass("axs.interfaces.visible.ReaderDebugVisibleCommand");
            }
            $method_randomSwipe_40 = $class$axs$interfaces$visible$ReaderDebugVisibleCommand1.getMethod("randomSwipe",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceVisibleCommand2;
            if (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceVisibleCommand2 = class$axs$interfaces$visible$FieldDeviceVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceVisibleCommand2 = class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_reboot_41 = $class$axs$interfaces$visible$FieldDeviceVisibleCommand2.getMethod("reboot",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$command$FieldDeviceCommand10;
            if (class$axs$interfaces$command$FieldDeviceCommand != null) {
                        $class$axs$interfaces$command$FieldDeviceCommand10 = class$axs$interfaces$command$FieldDeviceCommand;
            } else {
				$class$axs$interfaces$command$FieldDeviceCommand10 = class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand");
            }
            // The boolean reboot overload is looked up on FieldDeviceCommand, not on the interface
            // that supplied the no-argument reboot.
            $method_reboot_42 = $class$axs$interfaces$command$FieldDeviceCommand10.getMethod("reboot",new java.lang.Class[] {boolean.class});

                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceVisibleCommand3;
            if (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceVisibleCommand3 = class$axs$interfaces$visible$FieldDeviceVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceVisibleCommand3 = class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_resetDebug_43 = $class$axs$interfaces$visible$FieldDeviceVisibleCommand3.getMethod("resetDebug",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceVisibleCommand4;
            if (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceVisibleCommand4 = class$axs$interfaces$visible$FieldDeviceVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceVisibleCommand4 = class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_resetDeepDebug_44 = $class$axs$interfaces$visible$FieldDeviceVisibleCommand4.getMethod("resetDeepDebug",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand2;
            if (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand2 = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand2 = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand");
            }
            $method_resetProtocolDebug_45 = $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand2.getMethod("resetProtocolDebug",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$BaseDebugVisibleCommand;
            if (class$axs$interfaces$visible$BaseDebugVisibleCommand != null) {
                        $class$axs$interfaces$visible$BaseDebugVisibleCommand = class$axs$interfaces$visible$BaseDebugVisibleCommand;
            } else {
				$class$axs$interfaces$visible$BaseDebugVisibleCommand = class$axs$interfaces$visible$BaseDebugVisibleCommand = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand");
            }
            $method_restartModule_46 = $class$axs$interfaces$visible$BaseDebugVisibleCommand.getMethod("restartModule",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$remote$FiltrableAlarmEmitter4;
            if (class$axs$interfaces$remote$FiltrableAlarmEmitter != null) {
                        $class$axs$interfaces$remote$FiltrableAlarmEmitter4 = class$axs$interfaces$remote$FiltrableAlarmEmitter;
            } else {
				$class$axs$interfaces$remote$FiltrableAlarmEmitter4 = class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter");
            }
            // Seven parameter types mixing cached classes, primitive literals and the ExtDbType
            // array descriptor; they must match the declared order exactly or getMethod fails.
            $method_saveEvent_47 = $class$axs$interfaces$remote$FiltrableAlarmEmitter4.getMethod("saveEvent",new java.lang.Class[] {class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = loadClass("axs.object.beans.BaseBean")),int.class,short.class,boolean.class,class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")),long.class,class$$Laxs$util$ExtDbType != null ? class$$Laxs$util$ExtDbType : (class$$Laxs$util$ExtDbType = loadClass("[Laxs.util.ExtDbType;"))});

                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceVisibleCommand5;
            if (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceVisibleCommand5 = class$axs$interfaces$visible$FieldDeviceVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceVisibleCommand5 = class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_sendConfiguration_48 = $class$axs$interfaces$visible$FieldDeviceVisibleCommand5.getMethod("sendConfiguration",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceVisibleCommand6;
            if (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceVisibleCommand6 = class$axs$interfaces$visible$FieldDeviceVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceVisibleCommand6 = class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_sendRequestStatus_49 = $class$axs$interfaces$visible$FieldDeviceVisibleCommand6.getMethod("sendRequestStatus",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$remote$AlarmEmitter2;
            if (class$axs$interfaces$remote$AlarmEmitter != null) {
                        $class$axs$interfaces$remote$AlarmEmitter2 = class$axs$interfaces$remote$AlarmEmitter;
            } else {
				$class$axs$interfaces$remote$AlarmEmitter2 = class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter");
            }
            // The AcknowledgeNotifier type is loaded here and found cached when
            // unsetAcknowledgeNotifier is resolved later.
            $method_setAcknowledgeNotifier_50 = $class$axs$interfaces$remote$AlarmEmitter2.getMethod("setAcknowledgeNotifier",new java.lang.Class[] {class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});

                        java.lang.Class $class$axs$interfaces$visible$ReaderVisibleCommand2;
            if (class$axs$interfaces$visible$ReaderVisibleCommand != null) {
                        $class$axs$interfaces$visible$ReaderVisibleCommand2 = class$axs$interfaces$visible$ReaderVisibleCommand;
            } else {
				$class$axs$interfaces$visible$ReaderVisibleCommand2 = class$axs$interfaces$visible$ReaderVisibleCommand = loadClass("axs.interfaces.visible.ReaderVisibleCommand");
            }
            $method_setAllowedReading_51 = $class$axs$interfaces$visible$ReaderVisibleCommand2.getMethod("setAllowedReading",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$setter$FieldDeviceSetter;
            if (class$axs$interfaces$setter$FieldDeviceSetter != null) {
                        $class$axs$interfaces$setter$FieldDeviceSetter = class$axs$interfaces$setter$FieldDeviceSetter;
            } else {
				$class$axs$interfaces$setter$FieldDeviceSetter = class$axs$interfaces$setter$FieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter");
            }
            $method_setCommunicationFailure_52 = $class$axs$interfaces$setter$FieldDeviceSetter.getMethod("setCommunicationFailure",new java.lang.Class[] {boolean.class});

                        java.lang.Class $class$axs$interfaces$setter$FieldDeviceSetter1;
            if (class$axs$interfaces$setter$FieldDeviceSetter != null) {
                        $class$axs$interfaces$setter$FieldDeviceSetter1 = class$axs$interfaces$setter$FieldDeviceSetter;
            } else {
				$class$axs$interfaces$setter$FieldDeviceSetter1 = class$axs$interfaces$setter$FieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter");
            }
            $method_setDebug_53 = $class$axs$interfaces$setter$FieldDeviceSetter1.getMethod("setDebug",new java.lang.Class[] {boolean.class});

                        java.lang.Class $class$axs$interfaces$setter$FieldDeviceSetter2;
            if (class$axs$interfaces$setter$FieldDeviceSetter != null) {
                        $class$axs$interfaces$setter$FieldDeviceSetter2 = class$axs$interfaces$setter$FieldDeviceSetter;
            } else {
				$class$axs$interfaces$setter$FieldDeviceSetter2 = class$axs$interfaces$setter$FieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter");
            }
            $method_setDeepDebug_54 = $class$axs$interfaces$setter$FieldDeviceSetter2.getMethod("setDeepDebug",new java.lang.Class[] {boolean.class});

                        java.lang.Class $class$axs$interfaces$setter$BaseSetter;
            if (class$axs$interfaces$setter$BaseSetter != null) {
                        $class$axs$interfaces$setter$BaseSetter = class$axs$interfaces$setter$BaseSetter;
            } else {
				$class$axs$interfaces$setter$BaseSetter = class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter");
            }
            $method_setDisabled_55 = $class$axs$interfaces$setter$BaseSetter.getMethod("setDisabled",new java.lang.Class[] {boolean.class});

                        java.lang.Class $class$axs$interfaces$setter$BaseSetter1;
            if (class$axs$interfaces$setter$BaseSetter != null) {
                        $class$axs$interfaces$setter$BaseSetter1 = class$axs$interfaces$setter$BaseSetter;
            } else {
				$class$axs$interfaces$setter$BaseSetter1 = class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter");
            }
            $method_setMaintenance_56 = $class$axs$interfaces$setter$BaseSetter1.getMethod("setMaintenance",new java.lang.Class[] {boolean.class});

                        java.lang.Class $class$axs$interfaces$setter$BaseSetter2;
            if (class$axs$interfaces$setter$BaseSetter != null) {
                        $class$axs$interfaces$setter$BaseSetter2 = class$axs$interfaces$setter$BaseSetter;
            } else {
				$class$axs$interfaces$setter$BaseSetter2 = class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter");
            }
            $method_setNormal_57 = $class$axs$interfaces$setter$BaseSetter2.getMethod("setNormal",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$ReaderVisibleCommand3;
            if (class$axs$interfaces$visible$ReaderVisibleCommand != null) {
                        $class$axs$interfaces$visible$ReaderVisibleCommand3 = class$axs$interfaces$visible$ReaderVisibleCommand;
            } else {
				$class$axs$interfaces$visible$ReaderVisibleCommand3 = class$axs$interfaces$visible$ReaderVisibleCommand = loadClass("axs.interfaces.visible.ReaderVisibleCommand");
            }
            $method_setPreventedReading_58 = $class$axs$interfaces$visible$ReaderVisibleCommand3.getMethod("setPreventedReading",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand3;
            if (class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand3 = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand3 = class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand");
            }
            // Resolved with an empty parameter array, matching the no-argument setProtocolDebug
            // used by the public method.
            $method_setProtocolDebug_59 = $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand3.getMethod("setProtocolDebug",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$setter$IdentifierSetter;
            if (class$axs$interfaces$setter$IdentifierSetter != null) {
                        $class$axs$interfaces$setter$IdentifierSetter = class$axs$interfaces$setter$IdentifierSetter;
            } else {
				$class$axs$interfaces$setter$IdentifierSetter = class$axs$interfaces$setter$IdentifierSetter = loadClass("axs.interfaces.setter.IdentifierSetter");
            }
            $method_setSwipeAccepted_60 = $class$axs$interfaces$setter$IdentifierSetter.getMethod("setSwipeAccepted",new java.lang.Class[] {boolean.class});

                        java.lang.Class $class$axs$interfaces$setter$IdentifierSetter1;
            if (class$axs$interfaces$setter$IdentifierSetter != null) {
                        $class$axs$interfaces$setter$IdentifierSetter1 = class$axs$interfaces$setter$IdentifierSetter;
            } else {
				$class$axs$interfaces$setter$IdentifierSetter1 = class$axs$interfaces$setter$IdentifierSetter = loadClass("axs.interfaces.setter.IdentifierSetter");
            }
            $method_setSwipeRejected_61 = $class$axs$interfaces$setter$IdentifierSetter1.getMethod("setSwipeRejected",new java.lang.Class[] {boolean.class});

                        java.lang.Class $class$axs$interfaces$setter$BaseSetter3;
            if (class$axs$interfaces$setter$BaseSetter != null) {
                        $class$axs$interfaces$setter$BaseSetter3 = class$axs$interfaces$setter$BaseSetter;
            } else {
				$class$axs$interfaces$setter$BaseSetter3 = class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter");
            }
            $method_setUnconfigured_62 = $class$axs$interfaces$setter$BaseSetter3.getMethod("setUnconfigured",new java.lang.Class[] {boolean.class});

                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceVisibleCommand7;
            if (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceVisibleCommand7 = class$axs$interfaces$visible$FieldDeviceVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceVisibleCommand7 = class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_startDebug_63 = $class$axs$interfaces$visible$FieldDeviceVisibleCommand7.getMethod("startDebug",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceVisibleCommand8;
            if (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceVisibleCommand8 = class$axs$interfaces$visible$FieldDeviceVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceVisibleCommand8 = class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_startDeepDebug_64 = $class$axs$interfaces$visible$FieldDeviceVisibleCommand8.getMethod("startDeepDebug",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$command$FieldDeviceCommand11;
            if (class$axs$interfaces$command$FieldDeviceCommand != null) {
                        $class$axs$interfaces$command$FieldDeviceCommand11 = class$axs$interfaces$command$FieldDeviceCommand;
            } else {
				$class$axs$interfaces$command$FieldDeviceCommand11 = class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_stopDownload_65 = $class$axs$interfaces$command$FieldDeviceCommand11.getMethod("stopDownload",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$command$FieldDeviceCommand12;
            if (class$axs$interfaces$command$FieldDeviceCommand != null) {
                        $class$axs$interfaces$command$FieldDeviceCommand12 = class$axs$interfaces$command$FieldDeviceCommand;
            } else {
				$class$axs$interfaces$command$FieldDeviceCommand12 = class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_suspendApplication_66 = $class$axs$interfaces$command$FieldDeviceCommand12.getMethod("suspendApplication",new java.lang.Class[] {boolean.class});

                        java.lang.Class $class$axs$interfaces$command$FieldDeviceCommand13;
            if (class$axs$interfaces$command$FieldDeviceCommand != null) {
                        $class$axs$interfaces$command$FieldDeviceCommand13 = class$axs$interfaces$command$FieldDeviceCommand;
            } else {
				$class$axs$interfaces$command$FieldDeviceCommand13 = class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand");
            }
            $method_syncDateTime_67 = $class$axs$interfaces$command$FieldDeviceCommand13.getMethod("syncDateTime",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$visible$AudioReaderVisibleCommand1;
            if (class$axs$interfaces$visible$AudioReaderVisibleCommand != null) {
                        $class$axs$interfaces$visible$AudioReaderVisibleCommand1 = class$axs$interfaces$visible$AudioReaderVisibleCommand;
            } else {
				$class$axs$interfaces$visible$AudioReaderVisibleCommand1 = class$axs$interfaces$visible$AudioReaderVisibleCommand = loadClass("axs.interfaces.visible.AudioReaderVisibleCommand");
            }
            $method_unMute_68 = $class$axs$interfaces$visible$AudioReaderVisibleCommand1.getMethod("unMute",new java.lang.Class[0]);

                        java.lang.Class $class$axs$interfaces$remote$AlarmEmitter3;
            if (class$axs$interfaces$remote$AlarmEmitter != null) {
                        $class$axs$interfaces$remote$AlarmEmitter3 = class$axs$interfaces$remote$AlarmEmitter;
            } else {
				$class$axs$interfaces$remote$AlarmEmitter3 = class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter");
            }
            $method_unsetAcknowledgeNotifier_69 = $class$axs$interfaces$remote$AlarmEmitter3.getMethod("unsetAcknowledgeNotifier",new java.lang.Class[] {class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});

                        java.lang.Class $class$axs$interfaces$visible$FieldDeviceVisibleCommand9;
            if (class$axs$interfaces$visible$FieldDeviceVisibleCommand != null) {
                        $class$axs$interfaces$visible$FieldDeviceVisibleCommand9 = class$axs$interfaces$visible$FieldDeviceVisibleCommand;
            } else {
				$class$axs$interfaces$visible$FieldDeviceVisibleCommand9 = class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand");
            }
            $method_wink_70 = $class$axs$interfaces$visible$FieldDeviceVisibleCommand9.getMethod("wink",new java.lang.Class[0]);
        } catch (java.lang.NoSuchMethodException e) {
            // The replacement error has a fixed message and no cause, so the failing method's name
            // does not appear. As an Error it leaves the initializer unwrapped, and later uses of
            // this class fail with NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }
}
