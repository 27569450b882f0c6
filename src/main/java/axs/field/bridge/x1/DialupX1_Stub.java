/*
 * Lets a caller drive a remote device object through Java RMI as if it were local. Each public
 * method boxes its arguments into an Object array, or passes null when there are none, and hands
 * them to the RemoteRef kept by RemoteStub. With them go a reflected Method and a fixed long
 * operation number. The static initializer fills the Method fields once, looking each one up on a
 * named interface, so every instance shares them and they are set before any instance can run. The
 * reply comes back as Object and is cast to the declared return type, with primitives unboxed.
 * Every method maps failures the same way: runtime and remote exceptions pass through unchanged,
 * and any other checked exception is wrapped in UnexpectedException.
 */
package axs.field.bridge.x1;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
import axs.interfaces.visible.ChorusVisibleCommand;
import axs.interfaces.visible.EthChorusVisibleCommand;
import axs.interfaces.visible.LegacyDeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceDebugVisibleCommand;
import axs.interfaces.visible.X1DeviceVisibleCommand;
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
 * Declared final, so it cannot be subclassed. It declares no instance fields of its own; the only
 * per-instance state is the remote reference inherited from RemoteStub. Whichever of the seven
 * implemented interfaces a caller uses, every call on one instance goes through that single
 * reference.
 */
public final class DialupX1_Stub extends RemoteStub implements X1DeviceVisibleCommand, X1DeviceDebugVisibleCommand, EthChorusVisibleCommand, ChorusVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter {
   /**
    * RemoteStub is serializable, so instances of this stub can be written out and read back when
    * passed between JVMs. Both ends must see the same value here; otherwise reading the stub fails
    * with an InvalidClassException.
    */
   private static final long serialVersionUID = 2L;
   /**
    * There is one Method field per remote operation. Only the static initializer writes them, and
    * the matching stub method reads its field as the second argument to invoke. The overloads
    * acknowledge and notifyStatusChange each get two separate fields, so the remote side can tell
    * the forms apart. If the initializer fails the class cannot be used at all, so no stub method
    * ever runs with one of these still null.
    */
   private static Method $method_acknowledge_0;
   private static Method $method_acknowledge_1;
   private static Method $method_clearMemory_2;
   private static Method $method_collectData_3;
   private static Method $method_deleteLogs_4;
   private static Method $method_download_5;
   private static Method $method_dropDateTime_6;
   private static Method $method_firmwareUpdate_7;
   private static Method $method_getAlarmCodeFromStatusBit_8;
   private static Method $method_getAlarmCodes_9;
   private static Method $method_getAxsBean_10;
   private static Method $method_getFwVersion_11;
   private static Method $method_getHardwareInfo_12;
   private static Method $method_getInfo_13;
   private static Method $method_getProtocolTrace_14;
   private static Method $method_getReplyReport_15;
   private static Method $method_getResolvedIpAddress_16;
   private static Method $method_getStatus_17;
   private static Method $method_getTag_18;
   private static Method $method_isBufferFull_19;
   private static Method $method_isBufferQuiteFull_20;
   private static Method $method_isCommunicationFailure_21;
   private static Method $method_isDataCollectionAnomaly_22;
   private static Method $method_isDebug_23;
   private static Method $method_isDeepDebug_24;
   private static Method $method_isDialup_25;
   private static Method $method_isDisabled_26;
   private static Method $method_isFilterEnabled_27;
   private static Method $method_isHasTransactions_28;
   private static Method $method_isMaintenance_29;
   private static Method $method_isNeedSyncTime_30;
   private static Method $method_isNormal_31;
   private static Method $method_isPauseDataCollection_32;
   private static Method $method_isProtocolDebug_33;
   private static Method $method_isUnconfigured_34;
   private static Method $method_logDump_35;
   private static Method $method_logDumpAndSaveEvent_36;
   private static Method $method_memoryDump_37;
   private static Method $method_memoryDumpAndSaveEvent_38;
   private static Method $method_notifyStatusChange_39;
   private static Method $method_notifyStatusChange_40;
   private static Method $method_openEntryOneShot_41;
   private static Method $method_openExitOneShot_42;
   private static Method $method_pauseDataCollection_43;
   private static Method $method_ping_44;
   private static Method $method_reboot_45;
   private static Method $method_recover_46;
   private static Method $method_resetDebug_47;
   private static Method $method_resetDeepDebug_48;
   private static Method $method_resetProtocolDebug_49;
   private static Method $method_resetTables_50;
   private static Method $method_restartDataCollection_51;
   private static Method $method_restartModule_52;
   private static Method $method_saveEvent_53;
   private static Method $method_sendConfiguration_54;
   private static Method $method_sendFile_55;
   private static Method $method_setAcknowledgeNotifier_56;
   private static Method $method_setBufferFull_57;
   private static Method $method_setBufferQuiteFull_58;
   private static Method $method_setCommunicationFailure_59;
   private static Method $method_setDataCollectionAnomaly_60;
   private static Method $method_setDebug_61;
   private static Method $method_setDeepDebug_62;
   private static Method $method_setDisabled_63;
   private static Method $method_setEmergency_64;
   private static Method $method_setGateControlOff_65;
   private static Method $method_setHasTransactions_66;
   private static Method $method_setLock_67;
   private static Method $method_setMaintenance_68;
   private static Method $method_setNeedSyncTime_69;
   private static Method $method_setNormal_70;
   private static Method $method_setOpen_71;
   private static Method $method_setPauseDataCollection_72;
   private static Method $method_setProtocolDebug_73;
   private static Method $method_setUnconfigured_74;
   private static Method $method_startDebug_75;
   private static Method $method_startDeepDebug_76;
   private static Method $method_syncDateTime_77;
   private static Method $method_unsetAcknowledgeNotifier_78;
   /**
    * The Class fields below start null and are filled on first use by the conditional expressions
    * in the static initializer. Many lookups name the same interface, yet each name goes through
    * class$ at most once; LegacyDeviceGetter, for example, is named by nine lookups but loaded
    * once.
    */
   static Class class$axs$interfaces$remote$AlarmEmitter;
   static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
   static Class class$axs$interfaces$visible$X1DeviceDebugVisibleCommand;
   static Class class$axs$interfaces$visible$FtDeviceVisibleCommand;
   static Class class$axs$interfaces$visible$X1DeviceVisibleCommand;
   /**
    * Holds the Class for byte[]. Both download and sendFile take a byte array, so the sendFile
    * lookup reuses the value cached by the download lookup.
    */
   static Class array$B;
   static Class class$axs$interfaces$visible$LegacyDeviceVisibleCommand;
   static Class class$java$lang$Integer;
   static Class class$axs$interfaces$remote$BaseRemote;
   static Class class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;
   static Class class$axs$interfaces$visible$ChorusVisibleCommand;
   static Class class$axs$interfaces$command$BaseCommand;
   static Class class$axs$interfaces$getter$LegacyDeviceGetter;
   static Class class$axs$interfaces$command$LegacyDeviceCommand;
   static Class class$axs$interfaces$getter$BaseGetter;
   static Class class$java$lang$Object;
   static Class class$axs$interfaces$visible$GateLogicVisibleCommand;
   static Class class$axs$interfaces$remote$IProxy;
   static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
   static Class class$axs$object$beans$BaseBean;
   /**
    * Holds the Class for an ExtDbType array, which is the last parameter type used in the
    * saveEvent lookup.
    */
   static Class array$Laxs$util$ExtDbType;
   static Class class$java$lang$String;
   static Class class$axs$interfaces$remote$AcknowledgeNotifier;
   static Class class$axs$interfaces$setter$LegacyDeviceSetter;
   static Class class$axs$interfaces$setter$BaseSetter;

   /**
    * The reference is handed to RemoteStub and kept as the inherited ref field that every method
    * below invokes through. This constructor does not check it, so a null reference shows up only
    * later, as a NullPointerException on the first call.
    */
   public DialupX1_Stub(RemoteRef remoteRef) {
      super(remoteRef);
   }

   /**
    * With no arguments the params array is null. The reply is cast to Integer and unboxed, so a
    * null reply throws NullPointerException. That happens inside the try and leaves unchanged
    * through the RuntimeException clause. This form is looked up on AlarmEmitter, unlike the short
    * overload below.
    */
   public int acknowledge() throws RemoteException {
      try {
         // The long is the operation number that RemoteRef.invoke takes to identify the method to
         // the remote side. Each stub method has its own number, and it must stay paired with that
         // method's Method field.
         return (Integer) this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
      } catch (RuntimeException e) {
         // Any RuntimeException, including a failed cast or a failed unboxing of the reply, is
         // rethrown as is. The broad Exception clause must stay after this clause and the
         // RemoteException clause, or the compiler rejects them as unreachable.
         throw e;
      } catch (RemoteException e) {
         // The method already declares RemoteException, so communication failures, and remote
         // failures reported as RemoteException, reach the caller without wrapping.
         throw e;
      } catch (Exception e) {
         // invoke is declared to throw Exception, but the interface method allows only
         // RemoteException. Any other checked exception is therefore wrapped in
         // UnexpectedException, which is itself a RemoteException, so the declared throws clause
         // stays true.
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The short is boxed into a Short because the params array holds only objects. This overload
    * uses the Method looked up on FiltrableAlarmEmitter and its own operation number, so the
    * remote side can tell it from the no-argument form above.
    */
   public int acknowledge(short code) throws RemoteException {
      try {
         return (Integer) this.ref.invoke(this, $method_acknowledge_1, new Object[]{new Short(code)}, 7339895743229313096L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Loads a class by name for the lazily cached class references.
   static Class class$(String className) {
      try {
         // The one-argument Class.forName loads through the class loader that defined this stub,
         // and it initializes the class it loads.
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         // ClassNotFoundException is checked, and the static initializer catches only
         // NoSuchMethodException. The failure is therefore turned into an Error, which leaves
         // class initialization unchanged. Only the message is kept; the original exception is not
         // attached as a cause.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * No arguments and no reply: whatever invoke returns is discarded, so only an exception tells
    * the caller the call failed. The Method is looked up on X1DeviceDebugVisibleCommand.
    */
   public void clearMemory() throws RemoteException {
      try {
         this.ref.invoke(this, $method_clearMemory_2, null, -8748022426601597778L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on FtDeviceVisibleCommand, an interface not named in this class's implements
    * clause. The call still goes through the same reference and the same exception mapping as
    * every other method.
    */
   public void collectData() throws RemoteException {
      try {
         this.ref.invoke(this, $method_collectData_3, null, -7192115739812892738L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to Boolean and unboxed, so a null reply ends in a NullPointerException
    * rather than in false. X1DeviceDebugVisibleCommand lookup.
    */
   public boolean deleteLogs() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_deleteLogs_4, null, -2559536453074924024L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A byte[] is not an Object[], so the array is wrapped as the single element of a new params
    * array. A null array simply becomes a null element.
    */
   public boolean download(byte[] data) throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_download_5, new Object[]{data}, 7068554930471579152L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * No parameters and no result. Like pauseDataCollection, restartDataCollection and
    * syncDateTime, it is looked up on LegacyDeviceVisibleCommand.
    */
   public void dropDateTime() throws RemoteException {
      try {
         this.ref.invoke(this, $method_dropDateTime_6, null, -4052373428683514153L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The parameter is already an Integer, so it goes into the array without boxing and may be
    * null. The lookup in the static initializer uses the Integer class, not Integer.TYPE, to match
    * this boxed parameter type.
    */
   public boolean firmwareUpdate(Integer value) throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_firmwareUpdate_7, new Object[]{value}, -4922211662719693883L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The byte is boxed into a Byte for the array, and the reply is cast to Short and unboxed. A
    * null reply throws NullPointerException inside the try, and the exception is rethrown
    * unchanged.
    */
   public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
      try {
         return (Short) this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_8, new Object[]{new Byte(statusBit)}, 9053204085992152602L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * An object result such as this array is cast without unboxing, so a null reply reaches the
    * caller as null. A reply of another type fails the cast with ClassCastException. The Method
    * comes from FiltrableAlarmEmitter.
    */
   public AlarmCode[] getAlarmCodes() throws RemoteException {
      try {
         return (AlarmCode[]) this.ref.invoke(this, $method_getAlarmCodes_9, null, -8194132267101360462L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on BaseRemote, as are getAlarmCodeFromStatusBit, getInfo and getTag. The reply is
    * cast to AxsBean, and a null reply is returned as null.
    */
   public AxsBean getAxsBean() throws RemoteException {
      try {
         return (AxsBean) this.ref.invoke(this, $method_getAxsBean_10, null, 547752196132102964L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to String, and null passes through as null, unlike the boolean getters
    * further down. X1DeviceVisibleCommand lookup.
    */
   public String getFwVersion() throws RemoteException {
      try {
         return (String) this.ref.invoke(this, $method_getFwVersion_11, null, 5830269295110855721L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Follows the same path as getFwVersion: no arguments, and a String reply cast from Object,
    * with its own Method field and operation number.
    */
   public String getHardwareInfo() throws RemoteException {
      try {
         return (String) this.ref.invoke(this, $method_getHardwareInfo_12, null, 6970181024964469758L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to Informations. Because the cast sits inside the try, a reply of the wrong
    * type raises ClassCastException, which leaves through the RuntimeException clause.
    */
   public Informations getInfo() throws RemoteException {
      try {
         return (Informations) this.ref.invoke(this, $method_getInfo_13, null, -8464189190294696250L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on LegacyDeviceDebugVisibleCommand. The reply is cast to LogEntrySet and may be
    * null.
    */
   public LogEntrySet getProtocolTrace() throws RemoteException {
      try {
         return (LogEntrySet) this.ref.invoke(this, $method_getProtocolTrace_14, null, 8781530386347786184L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on ChorusVisibleCommand, the same interface used for sendConfiguration. The String
    * reply may be null.
    */
   public String getReplyReport() throws RemoteException {
      try {
         return (String) this.ref.invoke(this, $method_getReplyReport_15, null, -969951917325254821L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Returns whatever String the remote side produced. The stub does no address resolution of its
    * own; it only casts the reply.
    */
   public String getResolvedIpAddress() throws RemoteException {
      try {
         return (String) this.ref.invoke(this, $method_getResolvedIpAddress_16, null, -3899613799632903998L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The only Method looked up on BaseCommand. The reply is cast to Status, and null is returned
    * as null.
    */
   public Status getStatus() throws RemoteException {
      try {
         return (Status) this.ref.invoke(this, $method_getStatus_17, null, 1354475785114803452L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * BaseRemote lookup. The reply is cast to String, and null is allowed.
    */
   public String getTag() throws RemoteException {
      try {
         return (String) this.ref.invoke(this, $method_getTag_18, null, -6771640186812865738L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The first of nine getters looked up on LegacyDeviceGetter. Each one casts the reply to
    * Boolean and unboxes it, so a null reply throws NullPointerException instead of reading as
    * false.
    */
   public boolean isBufferFull() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isBufferFull_19, null, -6700092528785445397L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Nothing is cached in the stub, so each read is a fresh invoke. It is separate from the
    * setBufferQuiteFull call, which has its own operation number.
    */
   public boolean isBufferQuiteFull() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isBufferQuiteFull_20, null, 8145667522916553846L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Each call is a fresh invoke, so when invoke cannot reach the remote side this getter throws
    * RemoteException rather than returning a value.
    */
   public boolean isCommunicationFailure() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isCommunicationFailure_21, null, 5022468809669797327L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceGetter lookup. The Boolean reply is unboxed, so a null reply throws.
    */
   public boolean isDataCollectionAnomaly() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isDataCollectionAnomaly_22, null, 8785701690958665726L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The read side is looked up on LegacyDeviceGetter, while setDebug(boolean) is looked up on
    * LegacyDeviceSetter and startDebug on LegacyDeviceDebugVisibleCommand. These are three
    * separate remote operations.
    */
   public boolean isDebug() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isDebug_23, null, -207604931764522218L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same shape as isDebug, but with its own Method field and its own operation number.
    */
   public boolean isDeepDebug() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isDeepDebug_24, null, -8056675390306621628L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The only Method looked up on LegacyDeviceCommand. The Boolean reply is unboxed.
    */
   public boolean isDialup() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isDialup_25, null, -1146283316744726442L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on BaseGetter, one of four such getters together with isMaintenance, isNormal and
    * isUnconfigured.
    */
   public boolean isDisabled() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isDisabled_26, null, 662154894340550194L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on AlarmEmitter. A null reply cannot become false; the unboxing throws
    * NullPointerException.
    */
   public boolean isFilterEnabled() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isFilterEnabled_27, null, -7019468812258583758L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceGetter lookup. Its write side, setHasTransactions, is a separate call with its
    * own operation number.
    */
   public boolean isHasTransactions() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isHasTransactions_28, null, 8406269329932492963L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * BaseGetter lookup. The Boolean reply is unboxed.
    */
   public boolean isMaintenance() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isMaintenance_29, null, -5423629433026162316L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Read side of setNeedSyncTime(boolean). Each read is its own remote call, and nothing is
    * remembered between calls.
    */
   public boolean isNeedSyncTime() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isNeedSyncTime_30, null, 7823906646358485396L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * BaseGetter lookup. Its write side, setNormal, takes no argument, unlike most setters here.
    */
   public boolean isNormal() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isNormal_31, null, -5795505098630528714L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Reads a flag over LegacyDeviceGetter. The no-argument command pauseDataCollection and the
    * setter setPauseDataCollection(boolean) are separate operations with their own Method fields.
    */
   public boolean isPauseDataCollection() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isPauseDataCollection_32, null, 8644232901923586384L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on LegacyDeviceDebugVisibleCommand, like setProtocolDebug and resetProtocolDebug.
    */
   public boolean isProtocolDebug() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isProtocolDebug_33, null, -3246197451880386495L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * BaseGetter lookup. The write side is setUnconfigured(boolean), which is looked up on
    * BaseSetter.
    */
   public boolean isUnconfigured() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_isUnconfigured_34, null, -8644401336018997099L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The reply is cast to String and may be null. This method is looked up on
    * X1DeviceVisibleCommand, while logDumpAndSaveEvent uses X1DeviceDebugVisibleCommand.
    */
   public String logDump() throws RemoteException {
      try {
         return (String) this.ref.invoke(this, $method_logDump_35, null, -4959397351211789564L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * It has a Method and operation number distinct from logDump, so the remote side is told which
    * of the two to run.
    */
   public String logDumpAndSaveEvent() throws RemoteException {
      try {
         return (String) this.ref.invoke(this, $method_logDumpAndSaveEvent_36, null, 279114652891327184L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * X1DeviceVisibleCommand lookup. The String reply may be null.
    */
   public String memoryDump() throws RemoteException {
      try {
         return (String) this.ref.invoke(this, $method_memoryDump_37, null, -6231147131140769837L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * X1DeviceDebugVisibleCommand lookup with a String reply. It is a separate operation from
    * memoryDump.
    */
   public String memoryDumpAndSaveEvent() throws RemoteException {
      try {
         return (String) this.ref.invoke(this, $method_memoryDumpAndSaveEvent_38, null, 1716094578893567864L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Arguments go in parameter order: the Byte first, then the boolean mapped to the shared
    * Boolean.TRUE or Boolean.FALSE constant, then the Short. This order must match the Byte.TYPE,
    * Boolean.TYPE, Short.TYPE list used for this overload in the static initializer.
    */
   public void notifyStatusChange(byte statusBit, boolean flag, short code) throws RemoteException {
      try {
         this.ref.invoke(this, $method_notifyStatusChange_39, new Object[]{new Byte(statusBit), flag ? Boolean.TRUE : Boolean.FALSE, new Short(code)}, 654801846305397670L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The fourth argument is passed as is and may be null. A value that RMI marshalling cannot
    * handle makes the call fail with a RemoteException. This overload has its own Method, looked
    * up with an Object parameter, and its own operation number.
    */
   public void notifyStatusChange(byte statusBit, boolean flag, short code, Object data) throws RemoteException {
      try {
         this.ref.invoke(this, $method_notifyStatusChange_40, new Object[]{new Byte(statusBit), flag ? Boolean.TRUE : Boolean.FALSE, new Short(code), data}, -8182346249501178920L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on GateLogicVisibleCommand, one of five such commands together with
    * openExitOneShot, setEmergency, setLock and setOpen.
    */
   public void openEntryOneShot() throws RemoteException {
      try {
         this.ref.invoke(this, $method_openEntryOneShot_41, null, 5095474694717791155L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same path as openEntryOneShot, with its own Method field and operation number.
    */
   public void openExitOneShot() throws RemoteException {
      try {
         this.ref.invoke(this, $method_openExitOneShot_42, null, 8526964425205514712L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A no-argument command on LegacyDeviceVisibleCommand. It is distinct from
    * setPauseDataCollection(boolean), which goes through LegacyDeviceSetter.
    */
   public void pauseDataCollection() throws RemoteException {
      try {
         this.ref.invoke(this, $method_pauseDataCollection_43, null, 5660685755478428493L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on IProxy. Since nothing comes back, a normal return only shows that invoke
    * completed, and a failed call surfaces as a RemoteException.
    */
   public void ping() throws RemoteException {
      try {
         this.ref.invoke(this, $method_ping_44, null, 5866401369815527589L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * X1DeviceVisibleCommand lookup. The method returns once invoke returns, and whatever invoke
    * yields is discarded.
    */
   public void reboot() throws RemoteException {
      try {
         this.ref.invoke(this, $method_reboot_45, null, -1478250872250398502L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The Boolean reply is unboxed, so a null reply throws NullPointerException inside the try.
    * X1DeviceVisibleCommand lookup.
    */
   public boolean recover() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_recover_46, null, -9019538225554863507L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * One of eight methods looked up on LegacyDeviceDebugVisibleCommand. It takes no arguments, and
    * its result is discarded.
    */
   public void resetDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetDebug_47, null, 3698627088023274695L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same interface as resetDebug, with a separate operation number.
    */
   public void resetDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetDeepDebug_48, null, -8217067694775415664L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on LegacyDeviceDebugVisibleCommand. It has no argument and no reply.
    */
   public void resetProtocolDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetProtocolDebug_49, null, 3399808332465728207L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * X1DeviceVisibleCommand lookup. The invoke result is ignored.
    */
   public void resetTables() throws RemoteException {
      try {
         this.ref.invoke(this, $method_resetTables_50, null, -833661469938078906L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceVisibleCommand lookup. It is a separate operation from pauseDataCollection and
    * from setPauseDataCollection.
    */
   public void restartDataCollection() throws RemoteException {
      try {
         this.ref.invoke(this, $method_restartDataCollection_51, null, 7595294327369758154L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The only method looked up on BaseDebugVisibleCommand. The reply is cast to Boolean and
    * unboxed.
    */
   public boolean restartModule() throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_restartModule_52, null, -897252165574483717L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Seven arguments go in parameter order. The int, short and long are boxed into Integer, Short
    * and Long, and the boolean becomes a shared Boolean constant. The bean, the data object and
    * the types array are passed as is, and each may be null. The order must match the parameter
    * list used for saveEvent in the static initializer.
    */
   public void saveEvent(BaseBean bean, int id, short code, boolean flag, Object data, long time, ExtDbType[] types) throws RemoteException {
      try {
         this.ref.invoke(this, $method_saveEvent_53, new Object[]{bean, new Integer(id), new Short(code), flag ? Boolean.TRUE : Boolean.FALSE, data, new Long(time), types}, 1921718741641641349L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on ChorusVisibleCommand. It has no arguments, and its result is discarded.
    */
   public void sendConfiguration() throws RemoteException {
      try {
         this.ref.invoke(this, $method_sendConfiguration_54, null, -143963778381659584L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The name goes first and the bytes second, matching the String, byte[] order used in the
    * lookup. The reply is cast to Boolean and unboxed.
    */
   public boolean sendFile(String name, byte[] data) throws RemoteException {
      try {
         return (Boolean) this.ref.invoke(this, $method_sendFile_55, new Object[]{name, data}, -1823951189111146633L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * How the notifier travels depends on RMI marshalling: an exported remote object is sent as its
    * stub, while another object is serialized. The reply is cast to AcknowledgeNotifier and may be
    * null.
    */
   public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         return (AcknowledgeNotifier) this.ref.invoke(this, $method_setAcknowledgeNotifier_56, new Object[]{notifier}, 748267450445004120L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * The boolean is mapped to Boolean.TRUE or Boolean.FALSE, so only those two shared instances
    * ever go into the array. The lookup uses Boolean.TYPE to match the primitive parameter.
    */
   public void setBufferFull(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setBufferFull_57, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -7810858209616239759L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceSetter lookup. It passes one Boolean constant, and the invoke result is
    * discarded.
    */
   public void setBufferQuiteFull(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setBufferQuiteFull_58, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -4137511305193691163L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same path as the other LegacyDeviceSetter setters. isCommunicationFailure reads the value
    * back through a separate call.
    */
   public void setCommunicationFailure(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setCommunicationFailure_59, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -6409511070073162237L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceSetter lookup. The boolean is carried as a shared Boolean constant.
    */
   public void setDataCollectionAnomaly(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDataCollectionAnomaly_60, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 7465585308054717827L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A LegacyDeviceSetter operation, distinct from startDebug and resetDebug, which take no
    * argument and go through LegacyDeviceDebugVisibleCommand.
    */
   public void setDebug(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDebug_61, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -3195502464907809318L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same path as setDebug, with its own Method field and operation number.
    */
   public void setDeepDebug(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDeepDebug_62, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 3155033075749280331L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on BaseSetter, one of four such setters together with setMaintenance, setNormal and
    * setUnconfigured.
    */
   public void setDisabled(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setDisabled_63, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * A GateLogicVisibleCommand operation with no argument and no reply.
    */
   public void setEmergency() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setEmergency_64, null, -235183299827323840L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Looked up on X1DeviceVisibleCommand, not on GateLogicVisibleCommand like the other gate
    * commands.
    */
   public void setGateControlOff() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setGateControlOff_65, null, -6597168771558758519L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceSetter lookup. It passes one Boolean constant.
    */
   public void setHasTransactions(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setHasTransactions_66, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 6205735105465483007L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * GateLogicVisibleCommand lookup. It has no argument, and the invoke result is discarded.
    */
   public void setLock() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setLock_67, null, 3766485892649175428L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * BaseSetter lookup. It takes a boolean, which is carried as a shared Boolean constant.
    */
   public void setMaintenance(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setMaintenance_68, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceSetter lookup. It is the write side of isNeedSyncTime.
    */
   public void setNeedSyncTime(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setNeedSyncTime_69, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -1732916602128645335L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * BaseSetter lookup with no parameter, so the static initializer calls getMethod with the name
    * alone.
    */
   public void setNormal() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setNormal_70, null, 5406183078583716270L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * GateLogicVisibleCommand lookup. It has no argument and no reply.
    */
   public void setOpen() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setOpen_71, null, 6644547041982435958L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceSetter lookup. It is distinct from the no-argument pauseDataCollection command.
    */
   public void setPauseDataCollection(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setPauseDataCollection_72, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -5885302402541420639L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Unlike the other setters, this one takes no argument. It is looked up on
    * LegacyDeviceDebugVisibleCommand, so its getMethod call passes the name alone.
    */
   public void setProtocolDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_setProtocolDebug_73, null, 174425988617222904L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * BaseSetter lookup. The boolean is carried as a shared Boolean constant.
    */
   public void setUnconfigured(boolean value) throws RemoteException {
      try {
         this.ref.invoke(this, $method_setUnconfigured_74, new Object[]{value ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceDebugVisibleCommand lookup. It has no argument, and the result is discarded.
    */
   public void startDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_startDebug_75, null, -5692306375875659956L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same interface as startDebug, with its own operation number.
    */
   public void startDeepDebug() throws RemoteException {
      try {
         this.ref.invoke(this, $method_startDeepDebug_76, null, -437370711424317472L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * LegacyDeviceVisibleCommand lookup. It is separate from dropDateTime, although both take no
    * arguments.
    */
   public void syncDateTime() throws RemoteException {
      try {
         this.ref.invoke(this, $method_syncDateTime_77, null, 723087487344099435L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same marshalling of the notifier as setAcknowledgeNotifier, but with its own Method and
    * operation number. The reply is cast to AcknowledgeNotifier and may be null.
    */
   public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
      try {
         return (AcknowledgeNotifier) this.ref.invoke(this, $method_unsetAcknowledgeNotifier_78, new Object[]{notifier}, -6667698203507052596L);
      } catch (RuntimeException e) {
         throw e;
      } catch (RemoteException e) {
         throw e;
      } catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   // Resolves the remote interface methods once when the stub class is loaded.
   static {
      // All lookups share one try, so the first missing method stops the rest and leaves the class
      // unusable.
      try {
         // getMethod finds public methods declared on the named interface or inherited from its
         // superinterfaces. If that interface no longer has a method with exactly these parameter
         // types, class initialization fails.
         $method_acknowledge_0 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
         // The short overload is looked up with Short.TYPE, the primitive short, on
         // FiltrableAlarmEmitter. A lookup with the Short class would not match a primitive
         // parameter.
         $method_acknowledge_1 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", Short.TYPE);
         $method_clearMemory_2 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand : (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("clearMemory");
         // The only lookup that names FtDeviceVisibleCommand, so this line is the first and only
         // load of that class through class$.
         $method_collectData_3 = (class$axs$interfaces$visible$FtDeviceVisibleCommand != null ? class$axs$interfaces$visible$FtDeviceVisibleCommand : (class$axs$interfaces$visible$FtDeviceVisibleCommand = class$("axs.interfaces.visible.FtDeviceVisibleCommand"))).getMethod("collectData");
         $method_deleteLogs_4 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand : (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("deleteLogs");
         // "[B" is the binary name of byte[] that Class.forName accepts. The result is cached in
         // array$B for the sendFile lookup.
         $method_download_5 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("download", array$B != null ? array$B : (array$B = class$("[B")));
         $method_dropDateTime_6 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime");
         // Uses the Integer class rather than Integer.TYPE, matching the boxed parameter of
         // firmwareUpdate.
         $method_firmwareUpdate_7 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("firmwareUpdate", class$java$lang$Integer != null ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
         // Byte.TYPE matches the primitive byte parameter that the stub boxes into a Byte.
         $method_getAlarmCodeFromStatusBit_8 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", Byte.TYPE);
         $method_getAlarmCodes_9 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes");
         $method_getAxsBean_10 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean");
         $method_getFwVersion_11 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getFwVersion");
         $method_getHardwareInfo_12 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getHardwareInfo");
         $method_getInfo_13 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo");
         $method_getProtocolTrace_14 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace");
         $method_getReplyReport_15 = (class$axs$interfaces$visible$ChorusVisibleCommand != null ? class$axs$interfaces$visible$ChorusVisibleCommand : (class$axs$interfaces$visible$ChorusVisibleCommand = class$("axs.interfaces.visible.ChorusVisibleCommand"))).getMethod("getReplyReport");
         $method_getResolvedIpAddress_16 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("getResolvedIpAddress");
         $method_getStatus_17 = (class$axs$interfaces$command$BaseCommand != null ? class$axs$interfaces$command$BaseCommand : (class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus");
         $method_getTag_18 = (class$axs$interfaces$remote$BaseRemote != null ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag");
         $method_isBufferFull_19 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull");
         $method_isBufferQuiteFull_20 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull");
         $method_isCommunicationFailure_21 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure");
         $method_isDataCollectionAnomaly_22 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly");
         $method_isDebug_23 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug");
         $method_isDeepDebug_24 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug");
         $method_isDialup_25 = (class$axs$interfaces$command$LegacyDeviceCommand != null ? class$axs$interfaces$command$LegacyDeviceCommand : (class$axs$interfaces$command$LegacyDeviceCommand = class$("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup");
         $method_isDisabled_26 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled");
         $method_isFilterEnabled_27 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled");
         $method_isHasTransactions_28 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions");
         $method_isMaintenance_29 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance");
         $method_isNeedSyncTime_30 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime");
         $method_isNormal_31 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal");
         $method_isPauseDataCollection_32 = (class$axs$interfaces$getter$LegacyDeviceGetter != null ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = class$("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection");
         $method_isProtocolDebug_33 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug");
         $method_isUnconfigured_34 = (class$axs$interfaces$getter$BaseGetter != null ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured");
         $method_logDump_35 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("logDump");
         $method_logDumpAndSaveEvent_36 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand : (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("logDumpAndSaveEvent");
         $method_memoryDump_37 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("memoryDump");
         $method_memoryDumpAndSaveEvent_38 = (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceDebugVisibleCommand : (class$axs$interfaces$visible$X1DeviceDebugVisibleCommand = class$("axs.interfaces.visible.X1DeviceDebugVisibleCommand"))).getMethod("memoryDumpAndSaveEvent");
         // The parameter list is primitive byte, boolean and short. It must match the overload the
         // stub method calls through $method_notifyStatusChange_39.
         $method_notifyStatusChange_39 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE);
         // The fourth parameter is Object, which selects the four-argument overload; the
         // class$java$lang$Object cache is filled here and reused by the saveEvent lookup.
         $method_notifyStatusChange_40 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", Byte.TYPE, Boolean.TYPE, Short.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
         $method_openEntryOneShot_41 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand : (class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openEntryOneShot");
         $method_openExitOneShot_42 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand : (class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("openExitOneShot");
         $method_pauseDataCollection_43 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection");
         // The only lookup that names IProxy.
         $method_ping_44 = (class$axs$interfaces$remote$IProxy != null ? class$axs$interfaces$remote$IProxy : (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping");
         $method_reboot_45 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("reboot");
         $method_recover_46 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("recover");
         $method_resetDebug_47 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug");
         $method_resetDeepDebug_48 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug");
         $method_resetProtocolDebug_49 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug");
         $method_resetTables_50 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("resetTables");
         $method_restartDataCollection_51 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection");
         // The only lookup that names BaseDebugVisibleCommand.
         $method_restartModule_52 = (class$axs$interfaces$visible$BaseDebugVisibleCommand != null ? class$axs$interfaces$visible$BaseDebugVisibleCommand : (class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule");
         // The parameter types are, in order, BaseBean, int, short, boolean, Object, long and an
         // ExtDbType array, named by its binary form "[Laxs.util.ExtDbType;". Primitives use the
         // TYPE constants, so the remote interface must declare them as primitives.
         $method_saveEvent_53 = (class$axs$interfaces$remote$FiltrableAlarmEmitter != null ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", class$axs$object$beans$BaseBean != null ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean")), Integer.TYPE, Short.TYPE, Boolean.TYPE, class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")), Long.TYPE, array$Laxs$util$ExtDbType != null ? array$Laxs$util$ExtDbType : (array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;")));
         $method_sendConfiguration_54 = (class$axs$interfaces$visible$ChorusVisibleCommand != null ? class$axs$interfaces$visible$ChorusVisibleCommand : (class$axs$interfaces$visible$ChorusVisibleCommand = class$("axs.interfaces.visible.ChorusVisibleCommand"))).getMethod("sendConfiguration");
         // The String class and the cached byte[] class are given in the same order as the stub
         // method's arguments.
         $method_sendFile_55 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("sendFile", class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")), array$B != null ? array$B : (array$B = class$("[B")));
         // Looked up with AcknowledgeNotifier as its single parameter type, which also fills the
         // cache reused by the unsetAcknowledgeNotifier lookup.
         $method_setAcknowledgeNotifier_56 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")));
         $method_setBufferFull_57 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", Boolean.TYPE);
         $method_setBufferQuiteFull_58 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", Boolean.TYPE);
         $method_setCommunicationFailure_59 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", Boolean.TYPE);
         $method_setDataCollectionAnomaly_60 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", Boolean.TYPE);
         $method_setDebug_61 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", Boolean.TYPE);
         $method_setDeepDebug_62 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", Boolean.TYPE);
         $method_setDisabled_63 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", Boolean.TYPE);
         $method_setEmergency_64 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand : (class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setEmergency");
         $method_setGateControlOff_65 = (class$axs$interfaces$visible$X1DeviceVisibleCommand != null ? class$axs$interfaces$visible$X1DeviceVisibleCommand : (class$axs$interfaces$visible$X1DeviceVisibleCommand = class$("axs.interfaces.visible.X1DeviceVisibleCommand"))).getMethod("setGateControlOff");
         $method_setHasTransactions_66 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", Boolean.TYPE);
         $method_setLock_67 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand : (class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setLock");
         $method_setMaintenance_68 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", Boolean.TYPE);
         $method_setNeedSyncTime_69 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", Boolean.TYPE);
         // No parameter types are given, matching the no-argument setNormal on BaseSetter.
         $method_setNormal_70 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal");
         $method_setOpen_71 = (class$axs$interfaces$visible$GateLogicVisibleCommand != null ? class$axs$interfaces$visible$GateLogicVisibleCommand : (class$axs$interfaces$visible$GateLogicVisibleCommand = class$("axs.interfaces.visible.GateLogicVisibleCommand"))).getMethod("setOpen");
         $method_setPauseDataCollection_72 = (class$axs$interfaces$setter$LegacyDeviceSetter != null ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = class$("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", Boolean.TYPE);
         // No parameter types are given. The stub's setProtocolDebug likewise passes a null params
         // array.
         $method_setProtocolDebug_73 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug");
         $method_setUnconfigured_74 = (class$axs$interfaces$setter$BaseSetter != null ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", Boolean.TYPE);
         $method_startDebug_75 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug");
         $method_startDeepDebug_76 = (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug");
         $method_syncDateTime_77 = (class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = class$("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime");
         // The last lookup. Once it succeeds, every Method field is set and the class finishes
         // initializing.
         $method_unsetAcknowledgeNotifier_78 = (class$axs$interfaces$remote$AlarmEmitter != null ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", class$axs$interfaces$remote$AcknowledgeNotifier != null ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier")));
      } catch (NoSuchMethodException e) {
         // The fixed message replaces the original exception, which is not chained. Thrown from a
         // static initializer, this Error leaves the class unusable, and any later use fails with
         // NoClassDefFoundError.
         throw new NoSuchMethodError("stub class initialization failed");
      }
   }
}
