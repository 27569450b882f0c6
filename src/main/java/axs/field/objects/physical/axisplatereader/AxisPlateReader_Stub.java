/*
 * Client-side proxy that turns calls on the reader's remote interfaces into Java RMI invocations.
 * Each public method packs its arguments into an Object array, boxing primitives. It hands that
 * array, a cached reflective Method and a per-method hash to the inherited RemoteRef, then casts
 * or unboxes the reply. The Method handles are resolved once in the static initializer from the
 * interfaces that declare them, so a missing interface or method makes the class unusable at first
 * use rather than at some later call. Every method follows the same exception rule: unchecked and
 * remote exceptions pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package axs.field.objects.physical.axisplatereader;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.ReaderRemote;
import axs.interfaces.visible.AxisPlateReaderDebugVisibleCommand;
import axs.interfaces.visible.AxisPlateReaderVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;
import axs.util.Sampler;
import axs.util.logger.LogEntrySet;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Declared final, so no subclass can add calls or reroute any of the calls bound to the handles
 * resolved below. The class implements three interfaces, but each handle is looked up on whichever
 * interface the static block names for it, for example acknowledge() on AlarmEmitter and
 * acknowledge(short) on FiltrableAlarmEmitter. Calls share no mutable state: only the RemoteRef
 * from the constructor and static handles that are never reassigned after class initialization.
 */
public final class AxisPlateReader_Stub extends RemoteStub implements AxisPlateReaderVisibleCommand, AxisPlateReaderDebugVisibleCommand, ReaderRemote {
    /**
     * Stubs are serialized when they are passed between JVMs, so the receiving side needs a class
     * with this same value; otherwise deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Reflective handles for the remote operations, assigned once in the static block and passed
     * to ref.invoke so the RMI layer knows which method is being called. Names end in a running
     * index, so overloads such as acknowledge_0 and acknowledge_1 get separate fields.
     */
    private static Method $method_acknowledge_0;
    private static Method $method_acknowledge_1;
    private static Method $method_checkObjectSignature_2;
    private static Method $method_clearMemory_3;
    private static Method $method_download_4;
    private static Method $method_firmwareRelease_5;
    private static Method $method_firmwareUpdate_6;
    private static Method $method_getAlarmCodeFromStatusBit_7;
    private static Method $method_getAlarmCodes_8;
    private static Method $method_getAxsBean_9;
    private static Method $method_getDownloadPercentage_10;
    private static Method $method_getHardwareInfo_11;
    private static Method $method_getInfo_12;
    private static Method $method_getObjectClass_13;
    private static Method $method_getObjectSignature_14;
    private static Method $method_getObjectType_15;
    private static Method $method_getProtocolTrace_16;
    private static Method $method_getReplyTime_17;
    private static Method $method_getStatus_18;
    private static Method $method_getTag_19;
    private static Method $method_isBatteryPower_20;
    private static Method $method_isCommunicationFailure_21;
    private static Method $method_isDebug_22;
    private static Method $method_isDeepDebug_23;
    private static Method $method_isDisabled_24;
    private static Method $method_isDownloadFinished_25;
    private static Method $method_isDownloading_26;
    private static Method $method_isFilterEnabled_27;
    private static Method $method_isMaintenance_28;
    private static Method $method_isNormal_29;
    private static Method $method_isPowerPresent_30;
    private static Method $method_isPowerUnknown_31;
    private static Method $method_isProtocolDebug_32;
    private static Method $method_isSwipeAccepted_33;
    private static Method $method_isSwipeRejected_34;
    private static Method $method_isUnconfigured_35;
    private static Method $method_notifyStatusChange_36;
    private static Method $method_notifyStatusChange_37;
    private static Method $method_ping_38;
    private static Method $method_randomSwipe_39;
    private static Method $method_reboot_40;
    private static Method $method_reboot_41;
    private static Method $method_resetDebug_42;
    private static Method $method_resetDeepDebug_43;
    private static Method $method_resetProtocolDebug_44;
    private static Method $method_restartModule_45;
    private static Method $method_saveEvent_46;
    private static Method $method_sendConfiguration_47;
    private static Method $method_sendRequestStatus_48;
    private static Method $method_sendVirtualSwipe_49;
    private static Method $method_setAcknowledgeNotifier_50;
    private static Method $method_setAllowedReading_51;
    private static Method $method_setCommunicationFailure_52;
    private static Method $method_setDebug_53;
    private static Method $method_setDeepDebug_54;
    private static Method $method_setDisabled_55;
    private static Method $method_setMaintenance_56;
    private static Method $method_setNormal_57;
    private static Method $method_setPreventedReading_58;
    private static Method $method_setProtocolDebug_59;
    private static Method $method_setSwipeAccepted_60;
    private static Method $method_setSwipeRejected_61;
    private static Method $method_setUnconfigured_62;
    private static Method $method_startDebug_63;
    private static Method $method_startDeepDebug_64;
    private static Method $method_stopDownload_65;
    private static Method $method_suspendApplication_66;
    private static Method $method_syncDateTime_67;
    private static Method $method_unsetAcknowledgeNotifier_68;
    private static Method $method_wink_69;

     /**
      * The Class fields from here on cache interface and parameter classes. Each starts as null
      * and is filled the first time the static block needs it, so a class used for many lookups,
      * such as FieldDeviceVisibleCommand, is loaded only once.
      */
     static Class $class$axs$interfaces$remote$AlarmEmitter;

     static Class $class$axs$interfaces$remote$FiltrableAlarmEmitter;

     static Class $class$axs$interfaces$command$FieldDeviceCommand;

     static Class $class$axs$interfaces$visible$ReaderVisibleCommand;

     static Class $class$axs$interfaces$visible$FieldDeviceVisibleCommand;

     /**
      * Holds the boxed Integer class, not Integer.TYPE. getMethod treats the two as different
      * parameter types, and firmwareUpdate takes an Integer object.
      */
     static Class $class$java$lang$Integer;

     /**
      * Holds the byte[] class, loaded by its array descriptor "[B" because download takes a byte
      * array.
      */
     static Class $class$$B;

     static Class $class$axs$interfaces$remote$BaseRemote;

     static Class $class$axs$interfaces$remote$AcknowledgeNotifier;

     static Class $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand;

     static Class $class$axs$interfaces$visible$ReaderDebugVisibleCommand;

     static Class $class$axs$interfaces$command$BaseCommand;

     static Class $class$axs$interfaces$getter$FieldDeviceGetter;

     static Class $class$axs$interfaces$getter$BaseGetter;

     static Class $class$axs$interfaces$getter$IdentifierGetter;

     /**
      * Holds java.lang.Object, the declared type of the extra argument of the four-argument
      * notifyStatusChange and of the payload argument of saveEvent.
      */
     static Class $class$java$lang$Object;

     static Class $class$axs$interfaces$remote$IProxy;

     static Class $class$axs$interfaces$visible$BaseDebugVisibleCommand;

     static Class $class$axs$object$beans$BaseBean;

     /**
      * Holds the ExtDbType[] class, loaded through the descriptor form "[Laxs.util.ExtDbType;"
      * that Class.forName expects for object arrays. It is the last parameter type of saveEvent.
      */
     static Class $class$$Laxs$util$ExtDbType;

     static Class $class$axs$interfaces$visible$VirtualSwipeReaderVisibleCommand;

     static Class $class$java$lang$String;

     static Class $class$axs$interfaces$setter$FieldDeviceSetter;

     static Class $class$axs$interfaces$setter$BaseSetter;

     static Class $class$axs$interfaces$setter$IdentifierSetter;

    /**
     * Sends the no-argument acknowledge resolved on AlarmEmitter, passing null instead of an empty
     * array, and unboxes the Integer reply. The long argument is the hash by which the remote side
     * identifies the method. It has to match what that side derives for the same name and
     * parameter list, so it changes whenever the signature does.
     */
    public int acknowledge() throws RemoteException {
      try {
	return ((Integer)ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L)).intValue();
      } catch (RuntimeException e) {
	// Unchecked exceptions are passed on as they are. These include one thrown on the remote side
	// and a ClassCastException raised by the cast above if the reply has an unexpected type.
	throw e;
      } catch (RemoteException e) {
	// Communication and marshalling failures arrive as RemoteException or a subclass. Every method
	// here declares RemoteException, so it can be rethrown untouched.
	throw e;
      } catch (Exception e) {
	// RemoteRef.invoke declares Exception, while this method declares only RemoteException. Any
	// other checked exception is therefore wrapped in UnexpectedException, which is itself a
	// RemoteException, with the original as its cause. This catch must stay last, or it would
	// swallow the two cases above.
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Overload of acknowledge resolved on FiltrableAlarmEmitter with a short parameter. The short
     * is boxed into a one-element array, and the separate Method field and hash keep this call
     * apart from acknowledge().
     */
    public int acknowledge(short code) throws RemoteException {
      try {
	return ((Integer)ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(code) }, 7339895743229313096L)).intValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Boxes the int signature into an Integer, calls the method resolved on FieldDeviceCommand and
     * unboxes the Boolean reply to a primitive boolean.
     */
    public boolean checkObjectSignature(int signature) throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_checkObjectSignature_2, new Object[] { new Integer(signature) }, 1557155394019553417L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * No arguments and no result: whatever invoke returns is discarded, so only a thrown exception
     * tells the caller the call failed.
     */
    public void clearMemory() throws RemoteException {
      try {
	ref.invoke(this, $method_clearMemory_3, null, -8748022426601597778L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * The firmware array goes in as the only element of the argument array, so the argument array
     * has length one however large the firmware is. The Boolean reply is unboxed.
     */
    public boolean download(byte[] firmware) throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_download_4, new Object[] { firmware }, 7068554930471579152L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * The reply is only cast to String, not unboxed, so a null reply reaches the caller as null
     * instead of raising an exception.
     */
    public String firmwareRelease() throws RemoteException {
      try {
	return ((String)ref.invoke(this, $method_firmwareRelease_5, null, 8954371640006230322L));
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * The parameter is already an object, so it goes into the array without boxing. The static
     * block looks the method up with java.lang.Integer, matching this object parameter rather than
     * a primitive int.
     */
    public boolean firmwareUpdate(Integer action) throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_firmwareUpdate_6, new Object[] { action }, -4922211662719693883L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on BaseRemote. The byte argument is boxed into a Byte, and the Short reply is
     * unboxed to the primitive short the method declares.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
      try {
	return ((Short)ref.invoke(this, $method_getAlarmCodeFromStatusBit_7, new Object[] { new Byte(statusBit) }, 9053204085992152602L)).shortValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FiltrableAlarmEmitter. The reply is cast straight to AlarmCode[], so the caller
     * receives the array object that invoke returned.
     */
    public AlarmCode[] getAlarmCodes() throws RemoteException {
      try {
	return ((AlarmCode[])ref.invoke(this, $method_getAlarmCodes_8, null, -8194132267101360462L));
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on BaseRemote with no arguments. The reply is cast to AxsBean, and a reply of any
     * other type surfaces as ClassCastException through the RuntimeException branch.
     */
    public AxsBean getAxsBean() throws RemoteException {
      try {
	return ((AxsBean)ref.invoke(this, $method_getAxsBean_9, null, 547752196132102964L));
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceCommand. The Integer reply is unboxed, so the caller gets a plain
     * int.
     */
    public int getDownloadPercentage() throws RemoteException {
      try {
	return ((Integer)ref.invoke(this, $method_getDownloadPercentage_10, null, -7269611672856335757L)).intValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on ReaderVisibleCommand. The String reply is cast without conversion.
     */
    public String getHardwareInfo() throws RemoteException {
      try {
	return ((String)ref.invoke(this, $method_getHardwareInfo_11, null, 6970181024964469758L));
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on BaseRemote. The reply is cast to Informations with no further processing.
     */
    public Informations getInfo() throws RemoteException {
      try {
	return ((Informations)ref.invoke(this, $method_getInfo_12, null, -8464189190294696250L));
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceCommand. The reply is unboxed from Byte, so the result stays within
     * the byte range of -128 to 127.
     */
    public byte getObjectClass() throws RemoteException {
      try {
	return ((Byte)ref.invoke(this, $method_getObjectClass_13, null, 2400284462707533269L)).byteValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceCommand. The reply is unboxed from Short, while checkObjectSignature
     * takes an int, into which any short value widens without loss.
     */
    public short getObjectSignature() throws RemoteException {
      try {
	return ((Short)ref.invoke(this, $method_getObjectSignature_14, null, -5079160565046903710L)).shortValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceCommand, like getObjectClass. The Byte reply is unboxed to a
     * primitive byte.
     */
    public byte getObjectType() throws RemoteException {
      try {
	return ((Byte)ref.invoke(this, $method_getObjectType_15, null, 5493189301709066163L)).byteValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceDebugVisibleCommand. The reply is cast to LogEntrySet.
     */
    public LogEntrySet getProtocolTrace() throws RemoteException {
      try {
	return ((LogEntrySet)ref.invoke(this, $method_getProtocolTrace_16, null, 8781530386347786184L));
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on ReaderDebugVisibleCommand. The reply is cast to Sampler.
     */
    public Sampler getReplyTime() throws RemoteException {
      try {
	return ((Sampler)ref.invoke(this, $method_getReplyTime_17, null, -327989745833952495L));
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on BaseCommand, the only handle taken from that interface. The reply is cast to
     * Status.
     */
    public Status getStatus() throws RemoteException {
      try {
	return ((Status)ref.invoke(this, $method_getStatus_18, null, 1354475785114803452L));
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on BaseRemote. The String reply is returned as cast.
     */
    public String getTag() throws RemoteException {
      try {
	return ((String)ref.invoke(this, $method_getTag_19, null, -6771640186812865738L));
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceCommand. The no-argument boolean queries from here on all unbox a
     * Boolean reply the same way and differ only in their handle and hash.
     */
    public boolean isBatteryPower() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isBatteryPower_20, null, 6909272878747646011L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceGetter, and paired with setCommunicationFailure, which is resolved on
     * FieldDeviceSetter.
     */
    public boolean isCommunicationFailure() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isCommunicationFailure_21, null, 5022468809669797327L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceGetter. setDebug, startDebug and resetDebug are separate remote calls
     * with their own handles.
     */
    public boolean isDebug() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isDebug_22, null, -207604931764522218L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceGetter, alongside isDebug.
     */
    public boolean isDeepDebug() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isDeepDebug_23, null, -8056675390306621628L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on BaseGetter, as are isMaintenance, isNormal and isUnconfigured.
     */
    public boolean isDisabled() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isDisabled_24, null, 662154894340550194L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceCommand, as are isDownloading and getDownloadPercentage.
     */
    public boolean isDownloadFinished() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isDownloadFinished_25, null, 6900350027615920858L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceCommand. The Boolean reply is unboxed.
     */
    public boolean isDownloading() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isDownloading_26, null, -4267973431989603068L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on AlarmEmitter, the interface that also supplies acknowledge() and the notifier
     * methods.
     */
    public boolean isFilterEnabled() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isFilterEnabled_27, null, -7019468812258583758L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on BaseGetter. The Boolean reply is unboxed.
     */
    public boolean isMaintenance() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isMaintenance_28, null, -5423629433026162316L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on BaseGetter. setNormal, resolved on BaseSetter, is a separate call with no
     * argument.
     */
    public boolean isNormal() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isNormal_29, null, -5795505098630528714L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceCommand, alongside isPowerUnknown and isBatteryPower.
     */
    public boolean isPowerPresent() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isPowerPresent_30, null, 3193353398553952414L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceCommand. The Boolean reply is unboxed.
     */
    public boolean isPowerUnknown() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isPowerUnknown_31, null, -9027011399069475469L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceDebugVisibleCommand, the same interface as setProtocolDebug and
     * resetProtocolDebug.
     */
    public boolean isProtocolDebug() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isProtocolDebug_32, null, -3246197451880386495L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on IdentifierGetter, and paired with setSwipeAccepted, which is resolved on
     * IdentifierSetter.
     */
    public boolean isSwipeAccepted() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isSwipeAccepted_33, null, -8513723071054188981L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on IdentifierGetter. The Boolean reply is unboxed.
     */
    public boolean isSwipeRejected() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isSwipeRejected_34, null, 5592219933995671824L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on BaseGetter. setUnconfigured takes a boolean and is resolved on BaseSetter.
     */
    public boolean isUnconfigured() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_isUnconfigured_35, null, -8644401336018997099L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Three-argument overload resolved on FiltrableAlarmEmitter. The byte and short are boxed, and
     * the boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE constants instead of a new
     * object. The array order must match the parameter list Byte, Boolean, Short given in the
     * static block.
     */
    public void notifyStatusChange(byte status, boolean state, short extraInfo) throws RemoteException {
      try {
	ref.invoke(this, $method_notifyStatusChange_36, new Object[] { new Byte(status), state ? Boolean.TRUE : Boolean.FALSE, new Short(extraInfo) }, 654801846305397670L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Four-argument overload. obj is appended without conversion. As with any RMI argument, it has
     * to be serializable or remote, or marshalling fails with a RemoteException subclass before
     * the call reaches the server.
     */
    public void notifyStatusChange(byte status, boolean state, short extraInfo, Object obj) throws RemoteException {
      try {
	ref.invoke(this, $method_notifyStatusChange_37, new Object[] { new Byte(status), state ? Boolean.TRUE : Boolean.FALSE, new Short(extraInfo), obj }, -8182346249501178920L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on IProxy, the only handle from that interface. It sends no arguments and discards
     * the reply, so a normal return shows only that the round trip completed.
     */
    public void ping() throws RemoteException {
      try {
	ref.invoke(this, $method_ping_38, null, 5866401369815527589L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on ReaderDebugVisibleCommand. The cast to Object changes nothing, so the caller
     * gets the reply exactly as invoke returned it.
     */
    public Object randomSwipe() throws RemoteException {
      try {
	return (Object)ref.invoke(this, $method_randomSwipe_39, null, 9064877307202639965L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * The no-argument reboot is resolved on FieldDeviceVisibleCommand, whereas reboot(boolean)
     * below is resolved on FieldDeviceCommand. The two overloads therefore use different handles
     * and hashes.
     */
    public void reboot() throws RemoteException {
      try {
	ref.invoke(this, $method_reboot_40, null, -1478250872250398502L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * The force flag is sent as one of the shared Boolean constants and bound to the
     * FieldDeviceCommand overload.
     */
    public void reboot(boolean force) throws RemoteException {
      try {
	ref.invoke(this, $method_reboot_41, new Object[] { force ? Boolean.TRUE : Boolean.FALSE }, -5513349967527002017L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceVisibleCommand. Nothing is sent and nothing is returned.
     */
    public void resetDebug() throws RemoteException {
      try {
	ref.invoke(this, $method_resetDebug_42, null, 3698627088023274695L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceVisibleCommand, next to startDeepDebug.
     */
    public void resetDeepDebug() throws RemoteException {
      try {
	ref.invoke(this, $method_resetDeepDebug_43, null, -8217067694775415664L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceDebugVisibleCommand, unlike resetDebug and resetDeepDebug, which come
     * from FieldDeviceVisibleCommand.
     */
    public void resetProtocolDebug() throws RemoteException {
      try {
	ref.invoke(this, $method_resetProtocolDebug_44, null, 3399808332465728207L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on BaseDebugVisibleCommand, the only handle from that interface. The Boolean reply
     * is unboxed.
     */
    public boolean restartModule() throws RemoteException {
      try {
	return ((Boolean)ref.invoke(this, $method_restartModule_45, null, -897252165574483717L)).booleanValue();
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Seven arguments in declaration order. The int, short and long are boxed, and the boolean
     * becomes a Boolean constant, while bean, payload and usr go in as given. Reordering this
     * array without changing the Class list in the static block would send values to the wrong
     * parameters or fail to unmarshal.
     */
    public void saveEvent(BaseBean bean, int extraInfo, short statusBit, boolean saveAsCurrentState, Object payload, long moment, ExtDbType[] usr) throws RemoteException {
      try {
	ref.invoke(this, $method_saveEvent_46, new Object[] { bean, new Integer(extraInfo), new Short(statusBit), saveAsCurrentState ? Boolean.TRUE : Boolean.FALSE, payload, new Long(moment), usr }, 1921718741641641349L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceVisibleCommand. It has no arguments and no result.
     */
    public void sendConfiguration() throws RemoteException {
      try {
	ref.invoke(this, $method_sendConfiguration_47, null, -143963778381659584L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceVisibleCommand, like sendConfiguration.
     */
    public void sendRequestStatus() throws RemoteException {
      try {
	ref.invoke(this, $method_sendRequestStatus_48, null, -6672833850305724601L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on VirtualSwipeReaderVisibleCommand, the only handle from that interface. The code
     * string goes in as is, the type byte is boxed, and the flag becomes a Boolean constant.
     */
    public void sendVirtualSwipe(String code, byte type, boolean consumeNextScheduledSwipe) throws RemoteException {
      try {
	ref.invoke(this, $method_sendVirtualSwipe_49, new Object[] { code, new Byte(type), consumeNextScheduledSwipe ? Boolean.TRUE : Boolean.FALSE }, -7623907309733300304L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on AlarmEmitter. The notifier is sent as the single argument, and whatever
     * AcknowledgeNotifier the remote side returns is cast and handed back.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
	return ((AcknowledgeNotifier)ref.invoke(this, $method_setAcknowledgeNotifier_50, new Object[] { notifier }, 748267450445004120L));
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on ReaderVisibleCommand, like setPreventedReading. Neither takes arguments.
     */
    public void setAllowedReading() throws RemoteException {
      try {
	ref.invoke(this, $method_setAllowedReading_51, null, -4614955569696931747L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceSetter. The flag is sent as Boolean.TRUE or Boolean.FALSE.
     */
    public void setCommunicationFailure(boolean enable) throws RemoteException {
      try {
	ref.invoke(this, $method_setCommunicationFailure_52, new Object[] { enable ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceSetter. It takes a flag, unlike startDebug and resetDebug, which take
     * none.
     */
    public void setDebug(boolean debug) throws RemoteException {
      try {
	ref.invoke(this, $method_setDebug_53, new Object[] { debug ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceSetter. The flag is sent as a Boolean constant.
     */
    public void setDeepDebug(boolean deepDebug) throws RemoteException {
      try {
	ref.invoke(this, $method_setDeepDebug_54, new Object[] { deepDebug ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on BaseSetter. The flag is forwarded exactly as passed, whatever its name suggests.
     */
    public void setDisabled(boolean enabled) throws RemoteException {
      try {
	ref.invoke(this, $method_setDisabled_55, new Object[] { enabled ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on BaseSetter. The flag is sent as a Boolean constant.
     */
    public void setMaintenance(boolean enabled) throws RemoteException {
      try {
	ref.invoke(this, $method_setMaintenance_56, new Object[] { enabled ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on BaseSetter, the only no-argument method taken from that interface.
     */
    public void setNormal() throws RemoteException {
      try {
	ref.invoke(this, $method_setNormal_57, null, 5406183078583716270L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on ReaderVisibleCommand with no arguments.
     */
    public void setPreventedReading() throws RemoteException {
      try {
	ref.invoke(this, $method_setPreventedReading_58, null, 8487799142275929306L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * No flag is sent, unlike setDebug and setDeepDebug. The handle comes from
     * FieldDeviceDebugVisibleCommand.
     */
    public void setProtocolDebug() throws RemoteException {
      try {
	ref.invoke(this, $method_setProtocolDebug_59, null, 174425988617222904L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on IdentifierSetter. The flag is sent as a Boolean constant.
     */
    public void setSwipeAccepted(boolean enable) throws RemoteException {
      try {
	ref.invoke(this, $method_setSwipeAccepted_60, new Object[] { enable ? Boolean.TRUE : Boolean.FALSE }, -7735866227829461153L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on IdentifierSetter, separately from setSwipeAccepted. Each has its own hash.
     */
    public void setSwipeRejected(boolean enable) throws RemoteException {
      try {
	ref.invoke(this, $method_setSwipeRejected_61, new Object[] { enable ? Boolean.TRUE : Boolean.FALSE }, -1924551724632229528L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on BaseSetter. The flag is sent as a Boolean constant.
     */
    public void setUnconfigured(boolean enable) throws RemoteException {
      try {
	ref.invoke(this, $method_setUnconfigured_62, new Object[] { enable ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceVisibleCommand with no arguments.
     */
    public void startDebug() throws RemoteException {
      try {
	ref.invoke(this, $method_startDebug_63, null, -5692306375875659956L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceVisibleCommand with no arguments.
     */
    public void startDeepDebug() throws RemoteException {
      try {
	ref.invoke(this, $method_startDeepDebug_64, null, -437370711424317472L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceCommand. Unlike download, it returns nothing.
     */
    public void stopDownload() throws RemoteException {
      try {
	ref.invoke(this, $method_stopDownload_65, null, 2314556923881650175L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceCommand. The suspend flag is sent as a Boolean constant.
     */
    public void suspendApplication(boolean suspend) throws RemoteException {
      try {
	ref.invoke(this, $method_suspendApplication_66, new Object[] { suspend ? Boolean.TRUE : Boolean.FALSE }, -7792316067544261673L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceCommand. No time value is sent from this side.
     */
    public void syncDateTime() throws RemoteException {
      try {
	ref.invoke(this, $method_syncDateTime_67, null, 723087487344099435L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on AlarmEmitter, with the same parameter type as setAcknowledgeNotifier but a
     * different handle and hash. The returned notifier is cast and passed back.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
	return ((AcknowledgeNotifier)ref.invoke(this, $method_unsetAcknowledgeNotifier_68, new Object[] { notifier }, -6667698203507052596L));
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    /**
     * Resolved on FieldDeviceVisibleCommand. It has no arguments and no result.
     */
    public void wink() throws RemoteException {
      try {
	ref.invoke(this, $method_wink_69, null, -7120793301847285267L);
      } catch (RuntimeException e) {
	throw e;
      } catch (RemoteException e) {
	throw e;
      } catch (Exception e) {
	throw new UnexpectedException("undeclared checked exception", e);
      }
    }

    static {
      // Runs once, during class initialization, so every handle is set before any instance method
      // can execute. getMethod also searches superinterfaces and matches by name and exact
      // parameter classes, so each Class array below must list the remote parameter types exactly.
      try {
	// The conditional expression reuses the cached Class if it is set, and otherwise loads it and
	// stores it in the same expression. Later lines naming the same interface therefore skip
	// loadClass.
	$method_acknowledge_0 = ($class$axs$interfaces$remote$AlarmEmitter != null ? $class$axs$interfaces$remote$AlarmEmitter : ($class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[] {});
	$method_acknowledge_1 = ($class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? $class$axs$interfaces$remote$FiltrableAlarmEmitter : ($class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { Short.TYPE });
	$method_checkObjectSignature_2 = ($class$axs$interfaces$command$FieldDeviceCommand != null ? $class$axs$interfaces$command$FieldDeviceCommand : ($class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("checkObjectSignature", new Class[] { Integer.TYPE });
	$method_clearMemory_3 = ($class$axs$interfaces$visible$ReaderVisibleCommand != null ? $class$axs$interfaces$visible$ReaderVisibleCommand : ($class$axs$interfaces$visible$ReaderVisibleCommand = loadClass("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("clearMemory", new Class[] {});
	// The parameter class is the byte[] class loaded by descriptor. Passing byte.class here would
	// look for a method taking a single byte and fail.
	$method_download_4 = ($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("download", new Class[] { $class$$B != null ? $class$$B : ($class$$B = loadClass("[B")) });
	$method_firmwareRelease_5 = ($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareRelease", new Class[] {});
	// java.lang.Integer is used rather than Integer.TYPE, because firmwareUpdate declares a boxed
	// Integer parameter.
	$method_firmwareUpdate_6 = ($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("firmwareUpdate", new Class[] { $class$java$lang$Integer != null ? $class$java$lang$Integer : ($class$java$lang$Integer = loadClass("java.lang.Integer")) });
	$method_getAlarmCodeFromStatusBit_7 = ($class$axs$interfaces$remote$BaseRemote != null ? $class$axs$interfaces$remote$BaseRemote : ($class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { Byte.TYPE });
	$method_getAlarmCodes_8 = ($class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? $class$axs$interfaces$remote$FiltrableAlarmEmitter : ($class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[] {});
	$method_getAxsBean_9 = ($class$axs$interfaces$remote$BaseRemote != null ? $class$axs$interfaces$remote$BaseRemote : ($class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[] {});
	$method_getDownloadPercentage_10 = ($class$axs$interfaces$command$FieldDeviceCommand != null ? $class$axs$interfaces$command$FieldDeviceCommand : ($class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getDownloadPercentage", new Class[] {});
	$method_getHardwareInfo_11 = ($class$axs$interfaces$visible$ReaderVisibleCommand != null ? $class$axs$interfaces$visible$ReaderVisibleCommand : ($class$axs$interfaces$visible$ReaderVisibleCommand = loadClass("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("getHardwareInfo", new Class[] {});
	$method_getInfo_12 = ($class$axs$interfaces$remote$BaseRemote != null ? $class$axs$interfaces$remote$BaseRemote : ($class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[] {});
	$method_getObjectClass_13 = ($class$axs$interfaces$command$FieldDeviceCommand != null ? $class$axs$interfaces$command$FieldDeviceCommand : ($class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectClass", new Class[] {});
	$method_getObjectSignature_14 = ($class$axs$interfaces$command$FieldDeviceCommand != null ? $class$axs$interfaces$command$FieldDeviceCommand : ($class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectSignature", new Class[] {});
	$method_getObjectType_15 = ($class$axs$interfaces$command$FieldDeviceCommand != null ? $class$axs$interfaces$command$FieldDeviceCommand : ($class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("getObjectType", new Class[] {});
	$method_getProtocolTrace_16 = ($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[] {});
	$method_getReplyTime_17 = ($class$axs$interfaces$visible$ReaderDebugVisibleCommand != null ? $class$axs$interfaces$visible$ReaderDebugVisibleCommand : ($class$axs$interfaces$visible$ReaderDebugVisibleCommand = loadClass("axs.interfaces.visible.ReaderDebugVisibleCommand"))).getMethod("getReplyTime", new Class[] {});
	$method_getStatus_18 = ($class$axs$interfaces$command$BaseCommand != null ? $class$axs$interfaces$command$BaseCommand : ($class$axs$interfaces$command$BaseCommand = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[] {});
	$method_getTag_19 = ($class$axs$interfaces$remote$BaseRemote != null ? $class$axs$interfaces$remote$BaseRemote : ($class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[] {});
	$method_isBatteryPower_20 = ($class$axs$interfaces$command$FieldDeviceCommand != null ? $class$axs$interfaces$command$FieldDeviceCommand : ($class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isBatteryPower", new Class[] {});
	$method_isCommunicationFailure_21 = ($class$axs$interfaces$getter$FieldDeviceGetter != null ? $class$axs$interfaces$getter$FieldDeviceGetter : ($class$axs$interfaces$getter$FieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isCommunicationFailure", new Class[] {});
	$method_isDebug_22 = ($class$axs$interfaces$getter$FieldDeviceGetter != null ? $class$axs$interfaces$getter$FieldDeviceGetter : ($class$axs$interfaces$getter$FieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDebug", new Class[] {});
	$method_isDeepDebug_23 = ($class$axs$interfaces$getter$FieldDeviceGetter != null ? $class$axs$interfaces$getter$FieldDeviceGetter : ($class$axs$interfaces$getter$FieldDeviceGetter = loadClass("axs.interfaces.getter.FieldDeviceGetter"))).getMethod("isDeepDebug", new Class[] {});
	$method_isDisabled_24 = ($class$axs$interfaces$getter$BaseGetter != null ? $class$axs$interfaces$getter$BaseGetter : ($class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[] {});
	$method_isDownloadFinished_25 = ($class$axs$interfaces$command$FieldDeviceCommand != null ? $class$axs$interfaces$command$FieldDeviceCommand : ($class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloadFinished", new Class[] {});
	$method_isDownloading_26 = ($class$axs$interfaces$command$FieldDeviceCommand != null ? $class$axs$interfaces$command$FieldDeviceCommand : ($class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isDownloading", new Class[] {});
	$method_isFilterEnabled_27 = ($class$axs$interfaces$remote$AlarmEmitter != null ? $class$axs$interfaces$remote$AlarmEmitter : ($class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[] {});
	$method_isMaintenance_28 = ($class$axs$interfaces$getter$BaseGetter != null ? $class$axs$interfaces$getter$BaseGetter : ($class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[] {});
	$method_isNormal_29 = ($class$axs$interfaces$getter$BaseGetter != null ? $class$axs$interfaces$getter$BaseGetter : ($class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[] {});
	$method_isPowerPresent_30 = ($class$axs$interfaces$command$FieldDeviceCommand != null ? $class$axs$interfaces$command$FieldDeviceCommand : ($class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerPresent", new Class[] {});
	$method_isPowerUnknown_31 = ($class$axs$interfaces$command$FieldDeviceCommand != null ? $class$axs$interfaces$command$FieldDeviceCommand : ($class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("isPowerUnknown", new Class[] {});
	$method_isProtocolDebug_32 = ($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[] {});
	$method_isSwipeAccepted_33 = ($class$axs$interfaces$getter$IdentifierGetter != null ? $class$axs$interfaces$getter$IdentifierGetter : ($class$axs$interfaces$getter$IdentifierGetter = loadClass("axs.interfaces.getter.IdentifierGetter"))).getMethod("isSwipeAccepted", new Class[] {});
	$method_isSwipeRejected_34 = ($class$axs$interfaces$getter$IdentifierGetter != null ? $class$axs$interfaces$getter$IdentifierGetter : ($class$axs$interfaces$getter$IdentifierGetter = loadClass("axs.interfaces.getter.IdentifierGetter"))).getMethod("isSwipeRejected", new Class[] {});
	$method_isUnconfigured_35 = ($class$axs$interfaces$getter$BaseGetter != null ? $class$axs$interfaces$getter$BaseGetter : ($class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[] {});
	// The two notifyStatusChange overloads share a name and interface. They are told apart only by
	// their Class arrays, the second adding Object as a fourth parameter.
	$method_notifyStatusChange_36 = ($class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? $class$axs$interfaces$remote$FiltrableAlarmEmitter : ($class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE });
	$method_notifyStatusChange_37 = ($class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? $class$axs$interfaces$remote$FiltrableAlarmEmitter : ($class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { Byte.TYPE, Boolean.TYPE, Short.TYPE, $class$java$lang$Object != null ? $class$java$lang$Object : ($class$java$lang$Object = loadClass("java.lang.Object")) });
	$method_ping_38 = ($class$axs$interfaces$remote$IProxy != null ? $class$axs$interfaces$remote$IProxy : ($class$axs$interfaces$remote$IProxy = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
	$method_randomSwipe_39 = ($class$axs$interfaces$visible$ReaderDebugVisibleCommand != null ? $class$axs$interfaces$visible$ReaderDebugVisibleCommand : ($class$axs$interfaces$visible$ReaderDebugVisibleCommand = loadClass("axs.interfaces.visible.ReaderDebugVisibleCommand"))).getMethod("randomSwipe", new Class[] {});
	// reboot() and reboot(boolean) are looked up on different interfaces, so each of those
	// interfaces must declare the matching variant.
	$method_reboot_40 = ($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("reboot", new Class[] {});
	$method_reboot_41 = ($class$axs$interfaces$command$FieldDeviceCommand != null ? $class$axs$interfaces$command$FieldDeviceCommand : ($class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("reboot", new Class[] { Boolean.TYPE });
	$method_resetDebug_42 = ($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDebug", new Class[] {});
	$method_resetDeepDebug_43 = ($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("resetDeepDebug", new Class[] {});
	$method_resetProtocolDebug_44 = ($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[] {});
	$method_restartModule_45 = ($class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? $class$axs$interfaces$visible$BaseDebugVisibleCommand : ($class$axs$interfaces$visible$BaseDebugVisibleCommand = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[] {});
	// The seven Class entries mirror the order of the Object array built in saveEvent. Primitive
	// parameters use the TYPE constants, and object and array parameters use cached Class objects.
	$method_saveEvent_46 = ($class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? $class$axs$interfaces$remote$FiltrableAlarmEmitter : ($class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { $class$axs$object$beans$BaseBean != null ? $class$axs$object$beans$BaseBean : ($class$axs$object$beans$BaseBean = loadClass("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, $class$java$lang$Object != null ? $class$java$lang$Object : ($class$java$lang$Object = loadClass("java.lang.Object")), Long.TYPE, $class$$Laxs$util$ExtDbType != null ? $class$$Laxs$util$ExtDbType : ($class$$Laxs$util$ExtDbType = loadClass("[Laxs.util.ExtDbType;")) });
	$method_sendConfiguration_47 = ($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[] {});
	$method_sendRequestStatus_48 = ($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("sendRequestStatus", new Class[] {});
	// String is loaded through loadClass like the other reference types. Byte.TYPE and
	// Boolean.TYPE cover the primitive parameters.
	$method_sendVirtualSwipe_49 = ($class$axs$interfaces$visible$VirtualSwipeReaderVisibleCommand != null ? $class$axs$interfaces$visible$VirtualSwipeReaderVisibleCommand : ($class$axs$interfaces$visible$VirtualSwipeReaderVisibleCommand = loadClass("axs.interfaces.visible.VirtualSwipeReaderVisibleCommand"))).getMethod("sendVirtualSwipe", new Class[] { $class$java$lang$String != null ? $class$java$lang$String : ($class$java$lang$String = loadClass("java.lang.String")), Byte.TYPE, Boolean.TYPE });
	$method_setAcknowledgeNotifier_50 = ($class$axs$interfaces$remote$AlarmEmitter != null ? $class$axs$interfaces$remote$AlarmEmitter : ($class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { $class$axs$interfaces$remote$AcknowledgeNotifier != null ? $class$axs$interfaces$remote$AcknowledgeNotifier : ($class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
	$method_setAllowedReading_51 = ($class$axs$interfaces$visible$ReaderVisibleCommand != null ? $class$axs$interfaces$visible$ReaderVisibleCommand : ($class$axs$interfaces$visible$ReaderVisibleCommand = loadClass("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("setAllowedReading", new Class[] {});
	$method_setCommunicationFailure_52 = ($class$axs$interfaces$setter$FieldDeviceSetter != null ? $class$axs$interfaces$setter$FieldDeviceSetter : ($class$axs$interfaces$setter$FieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] { Boolean.TYPE });
	$method_setDebug_53 = ($class$axs$interfaces$setter$FieldDeviceSetter != null ? $class$axs$interfaces$setter$FieldDeviceSetter : ($class$axs$interfaces$setter$FieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDebug", new Class[] { Boolean.TYPE });
	$method_setDeepDebug_54 = ($class$axs$interfaces$setter$FieldDeviceSetter != null ? $class$axs$interfaces$setter$FieldDeviceSetter : ($class$axs$interfaces$setter$FieldDeviceSetter = loadClass("axs.interfaces.setter.FieldDeviceSetter"))).getMethod("setDeepDebug", new Class[] { Boolean.TYPE });
	$method_setDisabled_55 = ($class$axs$interfaces$setter$BaseSetter != null ? $class$axs$interfaces$setter$BaseSetter : ($class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { Boolean.TYPE });
	$method_setMaintenance_56 = ($class$axs$interfaces$setter$BaseSetter != null ? $class$axs$interfaces$setter$BaseSetter : ($class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { Boolean.TYPE });
	$method_setNormal_57 = ($class$axs$interfaces$setter$BaseSetter != null ? $class$axs$interfaces$setter$BaseSetter : ($class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[] {});
	$method_setPreventedReading_58 = ($class$axs$interfaces$visible$ReaderVisibleCommand != null ? $class$axs$interfaces$visible$ReaderVisibleCommand : ($class$axs$interfaces$visible$ReaderVisibleCommand = loadClass("axs.interfaces.visible.ReaderVisibleCommand"))).getMethod("setPreventedReading", new Class[] {});
	$method_setProtocolDebug_59 = ($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[] {});
	$method_setSwipeAccepted_60 = ($class$axs$interfaces$setter$IdentifierSetter != null ? $class$axs$interfaces$setter$IdentifierSetter : ($class$axs$interfaces$setter$IdentifierSetter = loadClass("axs.interfaces.setter.IdentifierSetter"))).getMethod("setSwipeAccepted", new Class[] { Boolean.TYPE });
	$method_setSwipeRejected_61 = ($class$axs$interfaces$setter$IdentifierSetter != null ? $class$axs$interfaces$setter$IdentifierSetter : ($class$axs$interfaces$setter$IdentifierSetter = loadClass("axs.interfaces.setter.IdentifierSetter"))).getMethod("setSwipeRejected", new Class[] { Boolean.TYPE });
	$method_setUnconfigured_62 = ($class$axs$interfaces$setter$BaseSetter != null ? $class$axs$interfaces$setter$BaseSetter : ($class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { Boolean.TYPE });
	$method_startDebug_63 = ($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDebug", new Class[] {});
	$method_startDeepDebug_64 = ($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("startDeepDebug", new Class[] {});
	$method_stopDownload_65 = ($class$axs$interfaces$command$FieldDeviceCommand != null ? $class$axs$interfaces$command$FieldDeviceCommand : ($class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("stopDownload", new Class[] {});
	$method_suspendApplication_66 = ($class$axs$interfaces$command$FieldDeviceCommand != null ? $class$axs$interfaces$command$FieldDeviceCommand : ($class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("suspendApplication", new Class[] { Boolean.TYPE });
	$method_syncDateTime_67 = ($class$axs$interfaces$command$FieldDeviceCommand != null ? $class$axs$interfaces$command$FieldDeviceCommand : ($class$axs$interfaces$command$FieldDeviceCommand = loadClass("axs.interfaces.command.FieldDeviceCommand"))).getMethod("syncDateTime", new Class[] {});
	$method_unsetAcknowledgeNotifier_68 = ($class$axs$interfaces$remote$AlarmEmitter != null ? $class$axs$interfaces$remote$AlarmEmitter : ($class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { $class$axs$interfaces$remote$AcknowledgeNotifier != null ? $class$axs$interfaces$remote$AcknowledgeNotifier : ($class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
	$method_wink_69 = ($class$axs$interfaces$visible$FieldDeviceVisibleCommand != null ? $class$axs$interfaces$visible$FieldDeviceVisibleCommand : ($class$axs$interfaces$visible$FieldDeviceVisibleCommand = loadClass("axs.interfaces.visible.FieldDeviceVisibleCommand"))).getMethod("wink", new Class[] {});
      } catch (NoSuchMethodException e) {
	// A missing method becomes an Error, which propagates unchanged out of the static initializer
	// and fails class initialization. After that, any further use of the class raises
	// NoClassDefFoundError. A missing class instead fails through the NoClassDefFoundError thrown
	// by loadClass, which this catch does not intercept.
	throw new NoSuchMethodError("stub class initialization failed");
      }
    }

    /**
     * RemoteStub stores the reference in its protected field ref, which every method above uses to
     * send its call. No other per-instance state exists.
     */
    public AxisPlateReader_Stub(RemoteRef ref) {
	super(ref);
    }

     /**
      * Turns the checked ClassNotFoundException from Class.forName into an unchecked
      * NoClassDefFoundError. This lets it be called inside the initializing expressions of the
      * static block, whose try handles only NoSuchMethodException.
      */
     static Class loadClass(String className) {
	try {
	  return Class.forName(className);
	} catch (ClassNotFoundException e) {
	  // Only the exception message is carried over. The ClassNotFoundException itself is not
	  // attached as a cause.
	  throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
