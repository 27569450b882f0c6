/*
 * Acts as the client-side proxy for a remote device object over Java RMI. Every public method
 * forwards its call through the RemoteRef that RemoteStub holds, passing four things: a cached
 * reflective Method, the arguments boxed into an Object array (or null when there are none), and a
 * fixed long hash. It then casts, and where needed unboxes, whatever invoke returns. The static
 * initializer resolves all sixty-three Method fields from the interfaces that declare them, using
 * loadClass and a set of lazily filled Class fields. Every forwarding method shares one exception
 * policy: runtime and remote exceptions pass through unchanged, and any other checked exception is
 * wrapped in UnexpectedException, so callers only handle RemoteException.
 */
package axs.field.bridge.isotech;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.Informations;
import axs.interfaces.remote.LegacyDeviceRemote;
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
 * The class is final, so the forwarding methods below cannot be overridden. Implementing the five
 * listed interfaces lets a client hold an instance as any of them. The only per-instance state is
 * the ref field inherited from RemoteStub, and every method sends its call through it; nothing is
 * cached between calls.
 */
public final class EthIsoTech_Stub extends RemoteStub
    implements IsoTechDeviceVisibleCommand, IsoTechDeviceDebugVisibleCommand, LegacyDeviceRemote, LegacyDeviceDebugVisibleCommand, AlarmEmitter
{
  /**
   * Stub instances travel in serialized form when a remote reference is passed or returned, so
   * every side that deserializes one must see this same value. If it changes, a peer holding the
   * class with the other value rejects the stream with InvalidClassException.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Each $method field holds the reflective Method for one remote operation; the static
   * initializer fills it once and later code only reads it. The trailing number keeps overloads
   * apart: acknowledge_0 is the no-argument form and acknowledge_1 the form taking a short.
   */
  private static Method $method_acknowledge_0;
  
  private static Method $method_acknowledge_1;
  
  /**
   * Taken from IsoTechDeviceVisibleCommand, the interface that also supplies firmwareRelease,
   * requestConfiguration, sendConfiguration, setAllowedReading and setPreventedReading.
   */
  private static Method $method_acquire_2;
  
  private static Method $method_dropDateTime_3;
  
  private static Method $method_firmwareRelease_4;
  
  /**
   * Taken from BaseRemote with a single byte parameter type; the forwarding method boxes its
   * argument into a Byte to match.
   */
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
   * First notifyStatusChange overload, with parameter types byte, boolean and short. It is looked
   * up on FiltrableAlarmEmitter.
   */
  private static Method $method_notifyStatusChange_29;
  
  /**
   * Second notifyStatusChange overload: it adds an Object after the byte, boolean and short of the
   * first, and needs its own Method so invoke sends the four-argument form.
   */
  private static Method $method_notifyStatusChange_30;
  
  private static Method $method_pauseDataCollection_31;
  
  private static Method $method_ping_32;
  
  private static Method $method_requestConfiguration_33;
  
  private static Method $method_resetDebug_34;
  
  private static Method $method_resetDeepDebug_35;
  
  private static Method $method_resetLegalDateSender_36;
  
  private static Method $method_resetProtocolDebug_37;
  
  private static Method $method_restartDataCollection_38;
  
  private static Method $method_restartModule_39;
  
  /**
   * Taken from FiltrableAlarmEmitter with seven parameter types; the last is the ExtDbType array
   * class, which the static block loads by its array descriptor name.
   */
  private static Method $method_saveEvent_40;
  
  private static Method $method_sendConfiguration_41;
  
  private static Method $method_setAcknowledgeNotifier_42;
  
  private static Method $method_setAllowedReading_43;
  
  private static Method $method_setBufferFull_44;
  
  private static Method $method_setBufferQuiteFull_45;
  
  private static Method $method_setCommunicationFailure_46;
  
  private static Method $method_setDataCollectionAnomaly_47;
  
  private static Method $method_setDebug_48;
  
  private static Method $method_setDeepDebug_49;
  
  private static Method $method_setDisabled_50;
  
  private static Method $method_setHasTransactions_51;
  
  private static Method $method_setMaintenance_52;
  
  private static Method $method_setNeedSyncTime_53;
  
  private static Method $method_setNormal_54;
  
  private static Method $method_setPauseDataCollection_55;
  
  private static Method $method_setPreventedReading_56;
  
  private static Method $method_setProtocolDebug_57;
  
  private static Method $method_setUnconfigured_58;
  
  private static Method $method_startDebug_59;
  
  private static Method $method_startDeepDebug_60;
  
  private static Method $method_syncDateTime_61;
  
  private static Method $method_unsetAcknowledgeNotifier_62;
  
  /**
   * The class$ fields cache Class objects for the interfaces and parameter types the static
   * initializer names. Each starts null, and loadClass fills it the first time a lookup needs it.
   * Later lookups on the same interface then reuse it without calling Class.forName again.
   */
  static Class class$axs$interfaces$remote$AlarmEmitter;
  
  /**
   * FiltrableAlarmEmitter is not in the implements clause, yet the static block looks up five
   * methods on it: acknowledge(short), getAlarmCodes, both notifyStatusChange overloads and
   * saveEvent.
   */
  static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
  
  static Class class$axs$interfaces$visible$IsoTechDeviceVisibleCommand;
  
  static Class class$axs$interfaces$visible$LegacyDeviceVisibleCommand;
  
  static Class class$axs$interfaces$remote$BaseRemote;
  
  static Class class$axs$interfaces$visible$IsoTechDeviceDebugVisibleCommand;
  
  static Class class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand;
  
  static Class class$axs$interfaces$command$BaseCommand;
  
  static Class class$axs$interfaces$getter$LegacyDeviceGetter;
  
  static Class class$axs$interfaces$command$LegacyDeviceCommand;
  
  static Class class$axs$interfaces$getter$BaseGetter;
  
  /**
   * Serves as a parameter type for the four-argument notifyStatusChange and for saveEvent, whose
   * untyped arguments are declared as Object.
   */
  static Class class$java$lang$Object;
  
  static Class class$axs$interfaces$remote$IProxy;
  
  static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
  
  static Class class$axs$object$beans$BaseBean;
  
  /**
   * Holds the class of ExtDbType arrays, loaded through Class.forName with the JVM array
   * descriptor rather than a plain class name. saveEvent's last parameter is such an array, and
   * getMethod needs the exact array class to match it.
   */
  static Class class$$Laxs$util$ExtDbType;
  
  static Class class$java$lang$String;
  
  static Class class$axs$interfaces$remote$AcknowledgeNotifier;
  
  static Class class$axs$interfaces$setter$LegacyDeviceSetter;
  
  static Class class$axs$interfaces$setter$BaseSetter;
  
  /**
   * Receives the remote reference and hands it to RemoteStub, which stores it in the protected ref
   * field. Each forwarding method calls invoke on that field, so a stub built around a reference
   * is bound to that one remote object for its whole life.
   */
  public EthIsoTech_Stub(RemoteRef paramRemoteRef) {
    super(paramRemoteRef);
  }
  
  /**
   * Forwards the no-argument acknowledge, resolved from AlarmEmitter, with null standing for an
   * empty argument list. The reply is cast to Integer and unboxed to the int result, so a reply of
   * any other type surfaces as ClassCastException through the first catch.
   */
  public int acknowledge() throws RemoteException { try {
      // The last argument is the method hash that RemoteRef.invoke takes alongside the Method.
      // Each forwarding method carries its own value, and the two acknowledge overloads differ in
      // both Method and hash.
      return ((Integer)this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L)).intValue();
    } catch (RuntimeException runtimeException) {
      // RuntimeException is caught first and rethrown untouched. Unchecked failures, including a
      // bad cast or unboxing of the reply, keep their own type instead of being wrapped by the
      // final catch.
      throw runtimeException;
    } catch (RemoteException remoteException) {
      // RemoteException is the one checked type these methods declare, so it is rethrown as is.
      // Java requires this catch to come before the broader Exception catch; without it, a remote
      // failure would be wrapped a second time.
      throw remoteException;
    } catch (Exception exception) {
      // invoke is declared to throw Exception, so any other checked exception lands here and is
      // wrapped in UnexpectedException, with the original kept as its cause. UnexpectedException
      // extends RemoteException, which keeps the method's throws clause down to RemoteException
      // alone.
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Overload taking a short, resolved from FiltrableAlarmEmitter rather than AlarmEmitter. The
   * primitive is boxed into a Short because invoke takes an Object array, and the int result is
   * unboxed from the Integer reply, as in the no-argument form.
   */
  public int acknowledge(short paramShort) throws RemoteException { try {
      return ((Integer)this.ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(paramShort) }, 7339895743229313096L)).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Void command from IsoTechDeviceVisibleCommand with no arguments. The value invoke returns is
   * ignored, so only a thrown exception tells the caller the call did not complete.
   */
  public void acquire() throws RemoteException { try {
      this.ref.invoke(this, $method_acquire_2, null, 1024246501106316028L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Turns a missing class into NoClassDefFoundError, an Error that carries the original message.
   * This lets the static initializer, whose only catch is for NoSuchMethodException, avoid
   * handling the checked ClassNotFoundException. An Error raised during class initialization
   * propagates unchanged and leaves the class unusable.
   */
  static Class loadClass(String paramString) {
    try {
      // Class.forName with one argument uses the class loader that defined this class, so each
      // named type must be visible to it. The name may be an array descriptor, as it is for the
      // ExtDbType array.
      return Class.forName(paramString);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    }  }
  
  /**
   * No-argument void command whose Method comes from LegacyDeviceVisibleCommand. That interface is
   * loaded in the static block even though it is not named in the class header, and invoke
   * receives null for the arguments.
   */
  public void dropDateTime() throws RemoteException { try {
      this.ref.invoke(this, $method_dropDateTime_3, null, -4052373428683514153L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Returns the String reply with a plain cast and no unboxing, so a null reply reaches the caller
   * as null rather than failing. The Method is resolved on IsoTechDeviceVisibleCommand.
   */
  public String firmwareRelease() throws RemoteException { try {
      return (String)this.ref.invoke(this, $method_firmwareRelease_4, null, 8954371640006230322L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Boxes the byte argument into a Byte and unboxes the reply from a Short. A null reply would
   * fail on shortValue with NullPointerException, which the RuntimeException catch rethrows
   * unchanged. The Method is resolved on BaseRemote.
   */
  public short getAlarmCodeFromStatusBit(byte paramByte) throws RemoteException { try {
      return ((Short)this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_5, new Object[] { new Byte(paramByte) }, 9053204085992152602L)).shortValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Casts the reply directly to an AlarmCode array. The stub neither checks nor iterates it, so an
   * empty array, or null, reaches the caller exactly as invoke returned it.
   */
  public AlarmCode[] getAlarmCodes() throws RemoteException { try {
      return (AlarmCode[])this.ref.invoke(this, $method_getAlarmCodes_6, null, -8194132267101360462L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Looked up on BaseRemote like getInfo, getTag and getAlarmCodeFromStatusBit. The reply is cast
   * to AxsBean, so a reply of another class ends in ClassCastException.
   */
  public AxsBean getAxsBean() throws RemoteException { try {
      return (AxsBean)this.ref.invoke(this, $method_getAxsBean_7, null, 547752196132102964L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Query from IsoTechDeviceDebugVisibleCommand that returns a String. After the cast, the reply
   * is handed back with no parsing or checking in the stub.
   */
  public String getHttpServerMap() throws RemoteException { try {
      return (String)this.ref.invoke(this, $method_getHttpServerMap_8, null, 5182221840458205854L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Casts the reply to Informations. A reference result like this one needs no unboxing, so null
   * is a possible result the caller must be ready for.
   */
  public Informations getInfo() throws RemoteException { try {
      return (Informations)this.ref.invoke(this, $method_getInfo_9, null, -8464189190294696250L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Resolved on LegacyDeviceDebugVisibleCommand, which also supplies isProtocolDebug, the protocol
   * debug switches and the debug start and reset commands. The reply is cast to LogEntrySet.
   */
  public LogEntrySet getProtocolTrace() throws RemoteException { try {
      return (LogEntrySet)this.ref.invoke(this, $method_getProtocolTrace_10, null, 8781530386347786184L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * This is the only method whose Method comes from BaseCommand. The Status reply is cast without
   * unboxing, so null passes through.
   */
  public Status getStatus() throws RemoteException { try {
      return (Status)this.ref.invoke(this, $method_getStatus_11, null, 1354475785114803452L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * String result from BaseRemote, cast directly. The stub keeps no cache, so every call is a
   * separate round trip to the server object.
   */
  public String getTag() throws RemoteException { try {
      return (String)this.ref.invoke(this, $method_getTag_12, null, -6771640186812865738L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Boolean queries like this one unbox a Boolean reply with booleanValue. Nine of the sixteen
   * is-methods, this one included, resolve on LegacyDeviceGetter; the rest come from BaseGetter,
   * AlarmEmitter, LegacyDeviceCommand and LegacyDeviceDebugVisibleCommand.
   */
  public boolean isBufferFull() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isBufferFull_13, null, -6700092528785445397L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Read independently of isBufferFull. A caller that needs both flags makes two round trips, and
   * the server state can change between them because the stub holds nothing across calls.
   */
  public boolean isBufferQuiteFull() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isBufferQuiteFull_14, null, 8145667522916553846L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * By name, this is the getter counterpart to setCommunicationFailure. The two resolve on
   * different interfaces, LegacyDeviceGetter and LegacyDeviceSetter, and each is a separate
   * invoke.
   */
  public boolean isCommunicationFailure() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isCommunicationFailure_15, null, 5022468809669797327L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Unboxes the Boolean reply. A null reply would throw NullPointerException inside the try, and
   * the RuntimeException catch passes it on unchanged rather than wrapping it.
   */
  public boolean isDataCollectionAnomaly() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isDataCollectionAnomaly_16, null, 8785701690958665726L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Boolean query on LegacyDeviceGetter. startDebug and resetDebug are separate commands, and the
   * stub does not call this method before or after them.
   */
  public boolean isDebug() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isDebug_17, null, -207604931764522218L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Same path as isDebug: a no-argument invoke on the LegacyDeviceGetter method, then booleanValue
   * on the reply.
   */
  public boolean isDeepDebug() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isDeepDebug_18, null, -8056675390306621628L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * This is the only lookup made on LegacyDeviceCommand. Beyond that, it follows the same boolean
   * unboxing path as the other queries.
   */
  public boolean isDialup() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isDialup_19, null, -1146283316744726442L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * First of four BaseGetter queries in this stub: isDisabled, isMaintenance, isNormal and
   * isUnconfigured. Their setter counterparts come from BaseSetter.
   */
  public boolean isDisabled() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isDisabled_20, null, 662154894340550194L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Resolved on AlarmEmitter, together with acknowledge() and the setAcknowledgeNotifier and
   * unsetAcknowledgeNotifier pair.
   */
  public boolean isFilterEnabled() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isFilterEnabled_21, null, -7019468812258583758L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Boolean query on LegacyDeviceGetter. Its setter, setHasTransactions, is a separate remote call
   * resolved on LegacyDeviceSetter.
   */
  public boolean isHasTransactions() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isHasTransactions_22, null, 8406269329932492963L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * BaseGetter query; setMaintenance writes through a separate call on BaseSetter, with no pairing
   * in the stub.
   */
  public boolean isMaintenance() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isMaintenance_23, null, -5423629433026162316L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Whatever this reports, the stub does not call syncDateTime itself. No forwarding method here
   * calls another, so acting on the flag is left to the caller.
   */
  public boolean isNeedSyncTime() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isNeedSyncTime_24, null, 7823906646358485396L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * BaseGetter query. Its setter counterpart, setNormal, takes no argument, unlike the other
   * BaseSetter methods.
   */
  public boolean isNormal() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isNormal_25, null, -5795505098630528714L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Query on LegacyDeviceGetter. The state it reads by name can be changed by two different calls:
   * pauseDataCollection and setPauseDataCollection.
   */
  public boolean isPauseDataCollection() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isPauseDataCollection_26, null, 8644232901923586384L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Resolved on LegacyDeviceDebugVisibleCommand rather than LegacyDeviceGetter, unlike isDebug and
   * isDeepDebug.
   */
  public boolean isProtocolDebug() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isProtocolDebug_27, null, -3246197451880386495L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Last BaseGetter query. The boolean reply is unboxed the same way as the others.
   */
  public boolean isUnconfigured() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_isUnconfigured_28, null, -8644401336018997099L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Boxes the byte, boolean and short into Byte, Boolean and Short in declared order. The boolean
   * goes in as the shared Boolean.TRUE or Boolean.FALSE constant rather than a new object. The
   * array order must follow the Method's parameter list, because invoke pairs values with
   * parameter types by position.
   */
  public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort) throws RemoteException { try {
      this.ref.invoke(this, $method_notifyStatusChange_29, new Object[] { new Byte(paramByte), paramBoolean ? Boolean.TRUE : Boolean.FALSE, new Short(paramShort) }, 654801846305397670L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Adds an untyped Object as the fourth argument, passed without conversion. It has to be
   * marshallable by RMI, meaning serializable or a remote object. Otherwise invoke fails with a
   * marshalling error, which is a RemoteException and is rethrown unchanged.
   */
  public void notifyStatusChange(byte paramByte, boolean paramBoolean, short paramShort, Object paramObject) throws RemoteException { try {
      this.ref.invoke(this, $method_notifyStatusChange_30, new Object[] { new Byte(paramByte), paramBoolean ? Boolean.TRUE : Boolean.FALSE, new Short(paramShort), paramObject }, -8182346249501178920L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Command form resolved on LegacyDeviceVisibleCommand. It is distinct from
   * setPauseDataCollection, which takes a boolean and resolves on LegacyDeviceSetter; the stub
   * links neither of them to isPauseDataCollection.
   */
  public void pauseDataCollection() throws RemoteException { try {
      this.ref.invoke(this, $method_pauseDataCollection_31, null, 5660685755478428493L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * This is the only method taken from IProxy. On the client side it is just a round trip: a
   * normal return shows the referenced object answered, and any failure arrives as
   * RemoteException.
   */
  public void ping() throws RemoteException { try {
      this.ref.invoke(this, $method_ping_32, null, 5866401369815527589L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * No-argument command on IsoTechDeviceVisibleCommand. sendConfiguration is its String-carrying
   * companion on the same interface, and each is an independent call.
   */
  public void requestConfiguration() throws RemoteException { try {
      this.ref.invoke(this, $method_requestConfiguration_33, null, -7110409312683470848L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Debug command on LegacyDeviceDebugVisibleCommand, forwarded with null arguments. It is the
   * reset side of startDebug.
   */
  public void resetDebug() throws RemoteException { try {
      this.ref.invoke(this, $method_resetDebug_34, null, 3698627088023274695L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Reset side of startDeepDebug, with the same interface and the same no-argument path.
   */
  public void resetDeepDebug() throws RemoteException { try {
      this.ref.invoke(this, $method_resetDeepDebug_35, null, -8217067694775415664L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Resolved on IsoTechDeviceDebugVisibleCommand, which supplies only this method and
   * getHttpServerMap in this stub.
   */
  public void resetLegalDateSender() throws RemoteException { try {
      this.ref.invoke(this, $method_resetLegalDateSender_36, null, 4634659742576521870L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Clears what setProtocolDebug switches on; both are separate no-argument calls on
   * LegacyDeviceDebugVisibleCommand.
   */
  public void resetProtocolDebug() throws RemoteException { try {
      this.ref.invoke(this, $method_resetProtocolDebug_37, null, 3399808332465728207L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Command on LegacyDeviceVisibleCommand, the same interface as pauseDataCollection, dropDateTime
   * and syncDateTime. Nothing is returned.
   */
  public void restartDataCollection() throws RemoteException { try {
      this.ref.invoke(this, $method_restartDataCollection_38, null, 7595294327369758154L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Unlike the other commands, this one returns the Boolean reply unboxed. Its Method is the only
   * one taken from BaseDebugVisibleCommand.
   */
  public boolean restartModule() throws RemoteException { try {
      return ((Boolean)this.ref.invoke(this, $method_restartModule_39, null, -897252165574483717L)).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Packs all seven arguments in parameter order. For example, a bean b, 5, (short) 2, true, a
   * payload p, 1000L and an ExtDbType array a become {b, Integer 5, Short 2, Boolean.TRUE, p, Long
   * 1000, a}. Reference arguments go in as they are, primitives are boxed, and the array travels
   * as one element rather than being spread.
   */
  public void saveEvent(BaseBean paramBaseBean, int paramInt, short paramShort, boolean paramBoolean, Object paramObject, long paramLong, ExtDbType[] paramArrayOfExtDbType) throws RemoteException { try {
      this.ref.invoke(this, $method_saveEvent_40, new Object[] { paramBaseBean, new Integer(paramInt), new Short(paramShort), paramBoolean ? Boolean.TRUE : Boolean.FALSE, paramObject, new Long(paramLong), paramArrayOfExtDbType }, 1921718741641641349L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Passes the String as the single array element. A null String still gives a one-element array
   * holding null, not a null argument list.
   */
  public void sendConfiguration(String paramString) throws RemoteException { try {
      this.ref.invoke(this, $method_sendConfiguration_41, new Object[] { paramString }, 4789912197863863097L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Sends the notifier and returns whatever AcknowledgeNotifier the server replies with, cast but
   * not checked. The stub keeps no record of which notifier it registered, so the caller must pass
   * the same one again to unsetAcknowledgeNotifier.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier) throws RemoteException { try {
      return (AcknowledgeNotifier)this.ref.invoke(this, $method_setAcknowledgeNotifier_42, new Object[] { paramAcknowledgeNotifier }, 748267450445004120L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * No-argument command on IsoTechDeviceVisibleCommand. setPreventedReading is its opposite-named
   * companion, and the stub keeps no state between the two.
   */
  public void setAllowedReading() throws RemoteException { try {
      this.ref.invoke(this, $method_setAllowedReading_43, null, -4614955569696931747L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Boolean setters like this one send Boolean.TRUE or Boolean.FALSE as their only element. Nine
   * setters resolve on LegacyDeviceSetter, this one included; setDisabled, setMaintenance,
   * setNormal and setUnconfigured come from BaseSetter.
   */
  public void setBufferFull(boolean paramBoolean) throws RemoteException { try {
      this.ref.invoke(this, $method_setBufferFull_44, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -7810858209616239759L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Same single-Boolean path as setBufferFull. Setting one flag does not touch the other from the
   * stub side.
   */
  public void setBufferQuiteFull(boolean paramBoolean) throws RemoteException { try {
      this.ref.invoke(this, $method_setBufferQuiteFull_45, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -4137511305193691163L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * LegacyDeviceSetter method taking one boolean. isCommunicationFailure reads the same name
   * through LegacyDeviceGetter.
   */
  public void setCommunicationFailure(boolean paramBoolean) throws RemoteException { try {
      this.ref.invoke(this, $method_setCommunicationFailure_46, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -6409511070073162237L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Single boolean argument boxed as a shared Boolean constant and sent through
   * LegacyDeviceSetter's method.
   */
  public void setDataCollectionAnomaly(boolean paramBoolean) throws RemoteException { try {
      this.ref.invoke(this, $method_setDataCollectionAnomaly_47, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 7465585308054717827L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Boolean setter on LegacyDeviceSetter. startDebug and resetDebug are separate no-argument
   * commands on LegacyDeviceDebugVisibleCommand, and the stub does not relate the three.
   */
  public void setDebug(boolean paramBoolean) throws RemoteException { try {
      this.ref.invoke(this, $method_setDebug_48, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -3195502464907809318L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Boolean form of the deep debug switch. startDeepDebug and resetDeepDebug are the no-argument
   * alternatives on another interface.
   */
  public void setDeepDebug(boolean paramBoolean) throws RemoteException { try {
      this.ref.invoke(this, $method_setDeepDebug_49, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 3155033075749280331L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * BaseSetter method with one boolean. Passing false sends Boolean.FALSE, not a null argument
   * list.
   */
  public void setDisabled(boolean paramBoolean) throws RemoteException { try {
      this.ref.invoke(this, $method_setDisabled_50, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * LegacyDeviceSetter method; the boolean is wrapped the same way as in the other flag setters.
   */
  public void setHasTransactions(boolean paramBoolean) throws RemoteException { try {
      this.ref.invoke(this, $method_setHasTransactions_51, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 6205735105465483007L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * BaseSetter method taking one boolean, the write side by name of isMaintenance.
   */
  public void setMaintenance(boolean paramBoolean) throws RemoteException { try {
      this.ref.invoke(this, $method_setMaintenance_52, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Sends the flag only. The stub does not trigger syncDateTime or dropDateTime in response.
   */
  public void setNeedSyncTime(boolean paramBoolean) throws RemoteException { try {
      this.ref.invoke(this, $method_setNeedSyncTime_53, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -1732916602128645335L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Unlike the other BaseSetter methods, this one takes no flag, so invoke gets null for the
   * arguments.
   */
  public void setNormal() throws RemoteException { try {
      this.ref.invoke(this, $method_setNormal_54, null, 5406183078583716270L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Boolean setter on LegacyDeviceSetter, separate from the no-argument pauseDataCollection and
   * restartDataCollection commands.
   */
  public void setPauseDataCollection(boolean paramBoolean) throws RemoteException { try {
      this.ref.invoke(this, $method_setPauseDataCollection_55, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -5885302402541420639L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * No-argument command on IsoTechDeviceVisibleCommand, the counterpart by name of
   * setAllowedReading.
   */
  public void setPreventedReading() throws RemoteException { try {
      this.ref.invoke(this, $method_setPreventedReading_56, null, 8487799142275929306L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Takes no argument, unlike setDebug and setDeepDebug. Turning protocol debugging on and off
   * uses two separate calls, this one and resetProtocolDebug.
   */
  public void setProtocolDebug() throws RemoteException { try {
      this.ref.invoke(this, $method_setProtocolDebug_57, null, 174425988617222904L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Last BaseSetter method, carrying one boolean boxed as a shared Boolean constant.
   */
  public void setUnconfigured(boolean paramBoolean) throws RemoteException { try {
      this.ref.invoke(this, $method_setUnconfigured_58, new Object[] { paramBoolean ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * No-argument debug command; resetDebug is the matching reset on the same interface.
   */
  public void startDebug() throws RemoteException { try {
      this.ref.invoke(this, $method_startDebug_59, null, -5692306375875659956L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Deep debug counterpart of startDebug, resolved on LegacyDeviceDebugVisibleCommand.
   */
  public void startDeepDebug() throws RemoteException { try {
      this.ref.invoke(this, $method_startDeepDebug_60, null, -437370711424317472L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Command on LegacyDeviceVisibleCommand with no arguments. The stub does not consult
   * isNeedSyncTime before sending it.
   */
  public void syncDateTime() throws RemoteException { try {
      this.ref.invoke(this, $method_syncDateTime_61, null, 723087487344099435L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  /**
   * Sends the notifier to remove and returns the AcknowledgeNotifier the server replies with. The
   * argument must be supplied by the caller, because the stub does not remember what
   * setAcknowledgeNotifier registered.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier paramAcknowledgeNotifier) throws RemoteException { try {
      return (AcknowledgeNotifier)this.ref.invoke(this, $method_unsetAcknowledgeNotifier_62, new Object[] { paramAcknowledgeNotifier }, -6667698203507052596L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    }  }
  
  // Resolves once the remote interface methods that the stub invokes.
  static {
    // Only NoSuchMethodException is caught. A failure from loadClass escapes as
    // NoClassDefFoundError, and either way the class fails to initialize.
    try {
      // Each line checks the cached Class field, calls loadClass only while that field is null,
      // and then asks getMethod for the public method with the exact parameter types. An empty
      // Class array matches only the no-argument form, which is how acknowledge() and
      // acknowledge(short) get separate Method objects.
      $method_acknowledge_0 = ((class$axs$interfaces$remote$AlarmEmitter != null) ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[0]);
      // The primitive short.class must match the declared parameter exactly; getMethod does no
      // widening or boxing, so Short.class would not find this overload.
      $method_acknowledge_1 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { short.class });
      $method_acquire_2 = ((class$axs$interfaces$visible$IsoTechDeviceVisibleCommand != null) ? class$axs$interfaces$visible$IsoTechDeviceVisibleCommand : (class$axs$interfaces$visible$IsoTechDeviceVisibleCommand = loadClass("axs.interfaces.visible.IsoTechDeviceVisibleCommand"))).getMethod("acquire", new Class[0]);
      $method_dropDateTime_3 = ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null) ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("dropDateTime", new Class[0]);
      $method_firmwareRelease_4 = ((class$axs$interfaces$visible$IsoTechDeviceVisibleCommand != null) ? class$axs$interfaces$visible$IsoTechDeviceVisibleCommand : (class$axs$interfaces$visible$IsoTechDeviceVisibleCommand = loadClass("axs.interfaces.visible.IsoTechDeviceVisibleCommand"))).getMethod("firmwareRelease", new Class[0]);
      // The first lookup on BaseRemote loads and caches its Class. The later lookups for
      // getAxsBean, getInfo and getTag take the non-null branch and skip loadClass.
      $method_getAlarmCodeFromStatusBit_5 = ((class$axs$interfaces$remote$BaseRemote != null) ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { byte.class });
      $method_getAlarmCodes_6 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[0]);
      $method_getAxsBean_7 = ((class$axs$interfaces$remote$BaseRemote != null) ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[0]);
      $method_getHttpServerMap_8 = ((class$axs$interfaces$visible$IsoTechDeviceDebugVisibleCommand != null) ? class$axs$interfaces$visible$IsoTechDeviceDebugVisibleCommand : (class$axs$interfaces$visible$IsoTechDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.IsoTechDeviceDebugVisibleCommand"))).getMethod("getHttpServerMap", new Class[0]);
      $method_getInfo_9 = ((class$axs$interfaces$remote$BaseRemote != null) ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[0]);
      $method_getProtocolTrace_10 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("getProtocolTrace", new Class[0]);
      $method_getStatus_11 = ((class$axs$interfaces$command$BaseCommand != null) ? class$axs$interfaces$command$BaseCommand : (class$axs$interfaces$command$BaseCommand = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[0]);
      $method_getTag_12 = ((class$axs$interfaces$remote$BaseRemote != null) ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[0]);
      $method_isBufferFull_13 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null) ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferFull", new Class[0]);
      $method_isBufferQuiteFull_14 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null) ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isBufferQuiteFull", new Class[0]);
      $method_isCommunicationFailure_15 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null) ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isCommunicationFailure", new Class[0]);
      $method_isDataCollectionAnomaly_16 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null) ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDataCollectionAnomaly", new Class[0]);
      $method_isDebug_17 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null) ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDebug", new Class[0]);
      $method_isDeepDebug_18 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null) ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isDeepDebug", new Class[0]);
      $method_isDialup_19 = ((class$axs$interfaces$command$LegacyDeviceCommand != null) ? class$axs$interfaces$command$LegacyDeviceCommand : (class$axs$interfaces$command$LegacyDeviceCommand = loadClass("axs.interfaces.command.LegacyDeviceCommand"))).getMethod("isDialup", new Class[0]);
      $method_isDisabled_20 = ((class$axs$interfaces$getter$BaseGetter != null) ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[0]);
      $method_isFilterEnabled_21 = ((class$axs$interfaces$remote$AlarmEmitter != null) ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[0]);
      $method_isHasTransactions_22 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null) ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isHasTransactions", new Class[0]);
      $method_isMaintenance_23 = ((class$axs$interfaces$getter$BaseGetter != null) ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[0]);
      $method_isNeedSyncTime_24 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null) ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isNeedSyncTime", new Class[0]);
      $method_isNormal_25 = ((class$axs$interfaces$getter$BaseGetter != null) ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[0]);
      $method_isPauseDataCollection_26 = ((class$axs$interfaces$getter$LegacyDeviceGetter != null) ? class$axs$interfaces$getter$LegacyDeviceGetter : (class$axs$interfaces$getter$LegacyDeviceGetter = loadClass("axs.interfaces.getter.LegacyDeviceGetter"))).getMethod("isPauseDataCollection", new Class[0]);
      $method_isProtocolDebug_27 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("isProtocolDebug", new Class[0]);
      $method_isUnconfigured_28 = ((class$axs$interfaces$getter$BaseGetter != null) ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[0]);
      $method_notifyStatusChange_29 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class });
      // Object is named as a parameter type through the same cache-or-load pattern; the
      // four-element type array is what separates this overload from the three-element one just
      // above.
      $method_notifyStatusChange_30 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class, (class$java$lang$Object != null) ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")) });
      $method_pauseDataCollection_31 = ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null) ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("pauseDataCollection", new Class[0]);
      // IProxy is loaded here only for ping; no other method is looked up on it.
      $method_ping_32 = ((class$axs$interfaces$remote$IProxy != null) ? class$axs$interfaces$remote$IProxy : (class$axs$interfaces$remote$IProxy = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[0]);
      $method_requestConfiguration_33 = ((class$axs$interfaces$visible$IsoTechDeviceVisibleCommand != null) ? class$axs$interfaces$visible$IsoTechDeviceVisibleCommand : (class$axs$interfaces$visible$IsoTechDeviceVisibleCommand = loadClass("axs.interfaces.visible.IsoTechDeviceVisibleCommand"))).getMethod("requestConfiguration", new Class[0]);
      $method_resetDebug_34 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDebug", new Class[0]);
      $method_resetDeepDebug_35 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetDeepDebug", new Class[0]);
      $method_resetLegalDateSender_36 = ((class$axs$interfaces$visible$IsoTechDeviceDebugVisibleCommand != null) ? class$axs$interfaces$visible$IsoTechDeviceDebugVisibleCommand : (class$axs$interfaces$visible$IsoTechDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.IsoTechDeviceDebugVisibleCommand"))).getMethod("resetLegalDateSender", new Class[0]);
      $method_resetProtocolDebug_37 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("resetProtocolDebug", new Class[0]);
      $method_restartDataCollection_38 = ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null) ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("restartDataCollection", new Class[0]);
      $method_restartModule_39 = ((class$axs$interfaces$visible$BaseDebugVisibleCommand != null) ? class$axs$interfaces$visible$BaseDebugVisibleCommand : (class$axs$interfaces$visible$BaseDebugVisibleCommand = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[0]);
      // The seven parameter types must appear in the same order as the arguments saveEvent packs.
      // The array type is loaded with its descriptor name so that getMethod sees ExtDbType[] and
      // not ExtDbType.
      $method_saveEvent_40 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { (class$axs$object$beans$BaseBean != null) ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = loadClass("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, (class$java$lang$Object != null) ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")), long.class, (class$$Laxs$util$ExtDbType != null) ? class$$Laxs$util$ExtDbType : (class$$Laxs$util$ExtDbType = loadClass("[Laxs.util.ExtDbType;")) });
      // String is loaded through loadClass and cached like the project interfaces, though
      // String.class would name the same class.
      $method_sendConfiguration_41 = ((class$axs$interfaces$visible$IsoTechDeviceVisibleCommand != null) ? class$axs$interfaces$visible$IsoTechDeviceVisibleCommand : (class$axs$interfaces$visible$IsoTechDeviceVisibleCommand = loadClass("axs.interfaces.visible.IsoTechDeviceVisibleCommand"))).getMethod("sendConfiguration", new Class[] { (class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")) });
      // Both the declaring interface and the parameter type go through the cache.
      // AcknowledgeNotifier is loaded here first and reused by the unsetAcknowledgeNotifier lookup
      // at the end.
      $method_setAcknowledgeNotifier_42 = ((class$axs$interfaces$remote$AlarmEmitter != null) ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { (class$axs$interfaces$remote$AcknowledgeNotifier != null) ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
      $method_setAllowedReading_43 = ((class$axs$interfaces$visible$IsoTechDeviceVisibleCommand != null) ? class$axs$interfaces$visible$IsoTechDeviceVisibleCommand : (class$axs$interfaces$visible$IsoTechDeviceVisibleCommand = loadClass("axs.interfaces.visible.IsoTechDeviceVisibleCommand"))).getMethod("setAllowedReading", new Class[0]);
      $method_setBufferFull_44 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null) ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferFull", new Class[] { boolean.class });
      $method_setBufferQuiteFull_45 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null) ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setBufferQuiteFull", new Class[] { boolean.class });
      $method_setCommunicationFailure_46 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null) ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setCommunicationFailure", new Class[] { boolean.class });
      $method_setDataCollectionAnomaly_47 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null) ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDataCollectionAnomaly", new Class[] { boolean.class });
      $method_setDebug_48 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null) ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDebug", new Class[] { boolean.class });
      $method_setDeepDebug_49 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null) ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setDeepDebug", new Class[] { boolean.class });
      // First BaseSetter lookup, which fills its cache field for setMaintenance, setNormal and
      // setUnconfigured.
      $method_setDisabled_50 = ((class$axs$interfaces$setter$BaseSetter != null) ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { boolean.class });
      $method_setHasTransactions_51 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null) ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setHasTransactions", new Class[] { boolean.class });
      $method_setMaintenance_52 = ((class$axs$interfaces$setter$BaseSetter != null) ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { boolean.class });
      $method_setNeedSyncTime_53 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null) ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setNeedSyncTime", new Class[] { boolean.class });
      $method_setNormal_54 = ((class$axs$interfaces$setter$BaseSetter != null) ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[0]);
      $method_setPauseDataCollection_55 = ((class$axs$interfaces$setter$LegacyDeviceSetter != null) ? class$axs$interfaces$setter$LegacyDeviceSetter : (class$axs$interfaces$setter$LegacyDeviceSetter = loadClass("axs.interfaces.setter.LegacyDeviceSetter"))).getMethod("setPauseDataCollection", new Class[] { boolean.class });
      $method_setPreventedReading_56 = ((class$axs$interfaces$visible$IsoTechDeviceVisibleCommand != null) ? class$axs$interfaces$visible$IsoTechDeviceVisibleCommand : (class$axs$interfaces$visible$IsoTechDeviceVisibleCommand = loadClass("axs.interfaces.visible.IsoTechDeviceVisibleCommand"))).getMethod("setPreventedReading", new Class[0]);
      $method_setProtocolDebug_57 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("setProtocolDebug", new Class[0]);
      $method_setUnconfigured_58 = ((class$axs$interfaces$setter$BaseSetter != null) ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { boolean.class });
      $method_startDebug_59 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDebug", new Class[0]);
      $method_startDeepDebug_60 = ((class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand != null) ? class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceDebugVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceDebugVisibleCommand"))).getMethod("startDeepDebug", new Class[0]);
      $method_syncDateTime_61 = ((class$axs$interfaces$visible$LegacyDeviceVisibleCommand != null) ? class$axs$interfaces$visible$LegacyDeviceVisibleCommand : (class$axs$interfaces$visible$LegacyDeviceVisibleCommand = loadClass("axs.interfaces.visible.LegacyDeviceVisibleCommand"))).getMethod("syncDateTime", new Class[0]);
      $method_unsetAcknowledgeNotifier_62 = ((class$axs$interfaces$remote$AlarmEmitter != null) ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { (class$axs$interfaces$remote$AcknowledgeNotifier != null) ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = loadClass("axs.interfaces.remote.AcknowledgeNotifier")) });
    } catch (NoSuchMethodException ex) {
      // If an interface method is renamed or retyped, getMethod fails here. The NoSuchMethodError
      // that replaces it carries only a fixed message. Because it is an Error, it leaves class
      // initialization directly, the stub class cannot be used afterwards, and later attempts to
      // use it see NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    }  }
}
