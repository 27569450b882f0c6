/*
 * Acts as the client-side proxy for a remote face reader: each public method turns a local call
 * into a Java RMI call through the RemoteRef handed to the constructor. The static initializer
 * looks up one java.lang.reflect.Method per remote operation, each on the interface that declares
 * it, and keeps them in static fields that every instance shares. Each call packs its arguments
 * into an Object array, boxing primitives, and passes it with the Method and a fixed long to
 * RemoteRef.invoke. The reply is cast or unboxed to the declared return type. Failures surface
 * only as runtime exceptions or RemoteException.
 */
package axs.field.bridge.facereader;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.visible.FaceReaderDebugVisibleCommand;
import axs.interfaces.visible.FaceReaderVisibleCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Holds no per-call state of its own; the only instance state is the remote reference kept by
 * RemoteStub. Instances can therefore be shared across threads as far as that reference allows.
 */
public final class FaceReader_Stub extends RemoteStub implements FaceReaderDebugVisibleCommand, FaceReaderVisibleCommand, BaseRemote, AlarmEmitter {
  /**
   * RemoteStub is Serializable and stubs travel between JVMs, so this constant must stay the same
   * for both ends to deserialize a stub sent by the other.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Each Method field is written once, during class initialization, and then only read by the
   * matching proxy method, so its value must equal the signature that method forwards.
   */
  private static java.lang.reflect.Method $method_acknowledge_0;
  
  private static java.lang.reflect.Method $method_acknowledge_1;
  
  private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_2;
  
  private static java.lang.reflect.Method $method_getAlarmCodes_3;
  
  private static java.lang.reflect.Method $method_getAxsBean_4;
  
  private static java.lang.reflect.Method $method_getInfo_5;
  
  private static java.lang.reflect.Method $method_getStatus_6;
  
  private static java.lang.reflect.Method $method_getTag_7;
  
  private static java.lang.reflect.Method $method_isDisabled_8;
  
  private static java.lang.reflect.Method $method_isFilterEnabled_9;
  
  private static java.lang.reflect.Method $method_isMaintenance_10;
  
  private static java.lang.reflect.Method $method_isNormal_11;
  
  private static java.lang.reflect.Method $method_isUnconfigured_12;
  
  /**
   * The two notifyStatusChange overloads need separate Method handles, because the remote side
   * tells them apart by signature and operation identifier, not by name.
   */
  private static java.lang.reflect.Method $method_notifyStatusChange_13;
  
  private static java.lang.reflect.Method $method_notifyStatusChange_14;
  
  private static java.lang.reflect.Method $method_ping_15;
  
  private static java.lang.reflect.Method $method_resetDebug_16;
  
  private static java.lang.reflect.Method $method_resetDeepDebug_17;
  
  private static java.lang.reflect.Method $method_restartModule_18;
  
  /**
   * Resolved against a seven-parameter signature whose order must match the argument array built
   * in saveEvent.
   */
  private static java.lang.reflect.Method $method_saveEvent_19;
  
  private static java.lang.reflect.Method $method_setAcknowledgeNotifier_20;
  
  private static java.lang.reflect.Method $method_setDisabled_21;
  
  private static java.lang.reflect.Method $method_setMaintenance_22;
  
  private static java.lang.reflect.Method $method_setNormal_23;
  
  private static java.lang.reflect.Method $method_setUnconfigured_24;
  
  private static java.lang.reflect.Method $method_startDebug_25;
  
  private static java.lang.reflect.Method $method_startDeepDebug_26;
  
  private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_27;
  
  // Lazily resolved classes used to look up the remote methods
  static Class class$axs$interfaces$remote$AlarmEmitter;
  
  static Class class$axs$interfaces$remote$FiltrableAlarmEmitter;
  
  static Class class$axs$interfaces$remote$BaseRemote;
  
  static Class class$axs$interfaces$command$BaseCommand;
  
  static Class class$axs$interfaces$getter$BaseGetter;
  
  static Class class$java$lang$Object;
  
  static Class class$axs$interfaces$remote$IProxy;
  
  static Class class$axs$interfaces$visible$FaceReaderVisibleCommand;
  
  static Class class$axs$interfaces$visible$BaseDebugVisibleCommand;
  
  static Class class$axs$object$beans$BaseBean;
  
  /**
   * Holds the Class for ExtDbType[]; Class.forName only finds array classes by their JVM
   * descriptor form, which is why the lookup below passes "[Laxs.util.ExtDbType;" rather than a
   * plain class name.
   */
  static Class array$Laxs$util$ExtDbType;
  
  static Class class$axs$interfaces$remote$AcknowledgeNotifier;
  
  static Class class$axs$interfaces$setter$BaseSetter;
  
  static {
    // Every lookup runs once, when the class is first used, so a signature mismatch with the
    // interfaces shows up at that point rather than on the first remote call. Each ternary reuses
    // a cached Class field if it is already set and otherwise loads the class and stores it.
    try {
      // The two acknowledge handles come from different interfaces: the no-argument form from
      // AlarmEmitter and the short form from FiltrableAlarmEmitter.
      $method_acknowledge_0 = ((class$axs$interfaces$remote$AlarmEmitter != null) ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new Class[0]);
      $method_acknowledge_1 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class[] { short.class });
      $method_getAlarmCodeFromStatusBit_2 = ((class$axs$interfaces$remote$BaseRemote != null) ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class[] { byte.class });
      $method_getAlarmCodes_3 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class[0]);
      $method_getAxsBean_4 = ((class$axs$interfaces$remote$BaseRemote != null) ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class[0]);
      $method_getInfo_5 = ((class$axs$interfaces$remote$BaseRemote != null) ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class[0]);
      $method_getStatus_6 = ((class$axs$interfaces$command$BaseCommand != null) ? class$axs$interfaces$command$BaseCommand : (class$axs$interfaces$command$BaseCommand = class$("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class[0]);
      $method_getTag_7 = ((class$axs$interfaces$remote$BaseRemote != null) ? class$axs$interfaces$remote$BaseRemote : (class$axs$interfaces$remote$BaseRemote = class$("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class[0]);
      $method_isDisabled_8 = ((class$axs$interfaces$getter$BaseGetter != null) ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class[0]);
      $method_isFilterEnabled_9 = ((class$axs$interfaces$remote$AlarmEmitter != null) ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class[0]);
      $method_isMaintenance_10 = ((class$axs$interfaces$getter$BaseGetter != null) ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class[0]);
      $method_isNormal_11 = ((class$axs$interfaces$getter$BaseGetter != null) ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class[0]);
      $method_isUnconfigured_12 = ((class$axs$interfaces$getter$BaseGetter != null) ? class$axs$interfaces$getter$BaseGetter : (class$axs$interfaces$getter$BaseGetter = class$("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class[0]);
      $method_notifyStatusChange_13 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class });
      // The fourth parameter is declared as Object, so the lookup needs Object's Class. It is
      // cached in the same way as the interface classes.
      $method_notifyStatusChange_14 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class[] { byte.class, boolean.class, short.class, ((class$java$lang$Object != null) ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))) });
      $method_ping_15 = ((class$axs$interfaces$remote$IProxy != null) ? class$axs$interfaces$remote$IProxy : (class$axs$interfaces$remote$IProxy = class$("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[0]);
      $method_resetDebug_16 = ((class$axs$interfaces$visible$FaceReaderVisibleCommand != null) ? class$axs$interfaces$visible$FaceReaderVisibleCommand : (class$axs$interfaces$visible$FaceReaderVisibleCommand = class$("axs.interfaces.visible.FaceReaderVisibleCommand"))).getMethod("resetDebug", new Class[0]);
      $method_resetDeepDebug_17 = ((class$axs$interfaces$visible$FaceReaderVisibleCommand != null) ? class$axs$interfaces$visible$FaceReaderVisibleCommand : (class$axs$interfaces$visible$FaceReaderVisibleCommand = class$("axs.interfaces.visible.FaceReaderVisibleCommand"))).getMethod("resetDeepDebug", new Class[0]);
      $method_restartModule_18 = ((class$axs$interfaces$visible$BaseDebugVisibleCommand != null) ? class$axs$interfaces$visible$BaseDebugVisibleCommand : (class$axs$interfaces$visible$BaseDebugVisibleCommand = class$("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class[0]);
      // The parameter types are, in order: BaseBean, int, short, boolean, Object, long and
      // ExtDbType[]. Changing the interface signature without changing this list makes getMethod
      // fail.
      $method_saveEvent_19 = ((class$axs$interfaces$remote$FiltrableAlarmEmitter != null) ? class$axs$interfaces$remote$FiltrableAlarmEmitter : (class$axs$interfaces$remote$FiltrableAlarmEmitter = class$("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class[] { ((class$axs$object$beans$BaseBean != null) ? class$axs$object$beans$BaseBean : (class$axs$object$beans$BaseBean = class$("axs.object.beans.BaseBean"))), int.class, short.class, boolean.class, ((class$java$lang$Object != null) ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object"))), long.class, ((array$Laxs$util$ExtDbType == null) ? (array$Laxs$util$ExtDbType = class$("[Laxs.util.ExtDbType;")) : array$Laxs$util$ExtDbType) });
      $method_setAcknowledgeNotifier_20 = ((class$axs$interfaces$remote$AlarmEmitter != null) ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class[] { ((class$axs$interfaces$remote$AcknowledgeNotifier != null) ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier"))) });
      $method_setDisabled_21 = ((class$axs$interfaces$setter$BaseSetter != null) ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class[] { boolean.class });
      $method_setMaintenance_22 = ((class$axs$interfaces$setter$BaseSetter != null) ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class[] { boolean.class });
      $method_setNormal_23 = ((class$axs$interfaces$setter$BaseSetter != null) ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class[0]);
      $method_setUnconfigured_24 = ((class$axs$interfaces$setter$BaseSetter != null) ? class$axs$interfaces$setter$BaseSetter : (class$axs$interfaces$setter$BaseSetter = class$("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class[] { boolean.class });
      $method_startDebug_25 = ((class$axs$interfaces$visible$FaceReaderVisibleCommand != null) ? class$axs$interfaces$visible$FaceReaderVisibleCommand : (class$axs$interfaces$visible$FaceReaderVisibleCommand = class$("axs.interfaces.visible.FaceReaderVisibleCommand"))).getMethod("startDebug", new Class[0]);
      $method_startDeepDebug_26 = ((class$axs$interfaces$visible$FaceReaderVisibleCommand != null) ? class$axs$interfaces$visible$FaceReaderVisibleCommand : (class$axs$interfaces$visible$FaceReaderVisibleCommand = class$("axs.interfaces.visible.FaceReaderVisibleCommand"))).getMethod("startDeepDebug", new Class[0]);
      $method_unsetAcknowledgeNotifier_27 = ((class$axs$interfaces$remote$AlarmEmitter != null) ? class$axs$interfaces$remote$AlarmEmitter : (class$axs$interfaces$remote$AlarmEmitter = class$("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class[] { ((class$axs$interfaces$remote$AcknowledgeNotifier != null) ? class$axs$interfaces$remote$AcknowledgeNotifier : (class$axs$interfaces$remote$AcknowledgeNotifier = class$("axs.interfaces.remote.AcknowledgeNotifier"))) });
    } catch (NoSuchMethodException e) {
      // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped. The class is
      // then marked unusable, and later attempts to use it fail with NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }
  
  /**
   * RemoteStub keeps the reference in its protected ref field, and every proxy method below sends
   * its call through that field.
   */
  public FaceReader_Stub(RemoteRef remoteRef) {
    super(remoteRef);
  }
  
  /**
   * Sends no arguments, so null stands in for the argument array. The reply must be an Integer,
   * which is unboxed to the int result.
   */
  public int acknowledge() throws RemoteException {
    try {
      // The long constant is the operation identifier that RemoteRef.invoke sends with the call.
      // It must stay paired with this Method, because the remote side uses it to choose the method
      // to run.
      Object object = this.ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
      return ((Integer)object).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      // RemoteException is a checked IOException subtype, so it has to be caught before the
      // general Exception clause. Otherwise it would be wrapped a second time.
      throw remoteException;
    } catch (Exception exception) {
      // RemoteRef.invoke is declared to throw Exception. Any checked exception other than
      // RemoteException is therefore wrapped in UnexpectedException, itself a RemoteException, so
      // the method keeps its throws clause.
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The short code is boxed into a one-element array. For example, acknowledge((short) 5) sends {
   * Short 5 } and unboxes the Integer that comes back.
   */
  public int acknowledge(short alarmCode) throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_acknowledge_1, new Object[] { new Short(alarmCode) }, 7339895743229313096L);
      return ((Integer)object).intValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError so the static
   * initializer's lookups need no checked handler for it. Each lookup in the initializer calls it
   * only while its cached field is still null.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException classNotFoundException) {
      throw new NoClassDefFoundError(classNotFoundException.getMessage());
    } 
  }
  
  /**
   * The byte is boxed as Byte to fit the Object array. The result is expected as a Short and
   * unboxed.
   */
  public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_getAlarmCodeFromStatusBit_2, new Object[] { new Byte(statusBit) }, 9053204085992152602L);
      return ((Short)object).shortValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The reply is cast straight to AlarmCode[], so the remote side must return an array of exactly
   * that type, or the cast throws ClassCastException.
   */
  public AlarmCode[] getAlarmCodes() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_getAlarmCodes_3, null, -8194132267101360462L);
      return (AlarmCode[])object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Forwards with no arguments and casts the reply to AxsBean; any other reply type throws
   * ClassCastException.
   */
  public AxsBean getAxsBean() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_getAxsBean_4, null, 547752196132102964L);
      return (AxsBean)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Forwards with no arguments and casts the reply to Informations in the same way.
   */
  public Informations getInfo() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_getInfo_5, null, -8464189190294696250L);
      return (Informations)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The Method comes from BaseCommand, not from one of the interfaces this class names directly.
   */
  public Status getStatus() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_getStatus_6, null, 1354475785114803452L);
      return (Status)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Returns the remote String as received, after a cast.
   */
  public String getTag() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_getTag_7, null, -6771640186812865738L);
      return (String)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The status getters that follow all resolve their Method on BaseGetter and unbox a Boolean
   * reply.
   */
  public boolean isDisabled() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isDisabled_8, null, 662154894340550194L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Unlike the other boolean getters, this one is resolved on AlarmEmitter.
   */
  public boolean isFilterEnabled() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isFilterEnabled_9, null, -7019468812258583758L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public boolean isMaintenance() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isMaintenance_10, null, -5423629433026162316L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public boolean isNormal() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isNormal_11, null, -5795505098630528714L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public boolean isUnconfigured() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_isUnconfigured_12, null, -8644401336018997099L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The boolean is boxed by choosing Boolean.TRUE or Boolean.FALSE, so no new wrapper object is
   * made for it. For example, (3, true, 12) becomes { Byte 3, Boolean.TRUE, Short 12 }.
   */
  public void notifyStatusChange(byte statusBit, boolean state, short alarmCode) throws RemoteException {
    try {
      this.ref.invoke(this, $method_notifyStatusChange_13, new Object[] { new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode) }, 654801846305397670L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * data is sent as it is. Under RMI marshalling it must be Serializable or an exported remote
   * object; otherwise the call fails with a RemoteException subtype before it reaches the server.
   */
  public void notifyStatusChange(byte statusBit, boolean state, short alarmCode, Object data) throws RemoteException {
    try {
      this.ref.invoke(this, $method_notifyStatusChange_14, new Object[] { new Byte(statusBit), state ? Boolean.TRUE : Boolean.FALSE, new Short(alarmCode), data }, -8182346249501178920L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Has no arguments and no result, so it only shows whether the call completes without an
   * exception.
   */
  public void ping() throws RemoteException {
    try {
      this.ref.invoke(this, $method_ping_15, null, 5866401369815527589L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Each debug command below sends no arguments and expects no result.
   */
  public void resetDebug() throws RemoteException {
    try {
      this.ref.invoke(this, $method_resetDebug_16, null, 3698627088023274695L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public void resetDeepDebug() throws RemoteException {
    try {
      this.ref.invoke(this, $method_resetDeepDebug_17, null, -8217067694775415664L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Resolved on BaseDebugVisibleCommand. It is the only command here whose Boolean reply is
   * returned to the caller.
   */
  public boolean restartModule() throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_restartModule_18, null, -897252165574483717L);
      return ((Boolean)object).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * The seven values are packed in declaration order; for example, id 7 and timestamp 1000L become
   * Integer 7 at index 1 and Long 1000 at index 5. The types array is sent as one element, not
   * spread out.
   */
  public void saveEvent(BaseBean bean, int id, short code, boolean flag, Object data, long timestamp, ExtDbType[] types) throws RemoteException {
    try {
      this.ref.invoke(this, $method_saveEvent_19, new Object[] { bean, new Integer(id), new Short(code), flag ? Boolean.TRUE : Boolean.FALSE, data, new Long(timestamp), types }, 1921718741641641349L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Under RMI, an exported notifier is sent as a stub, so the remote side can call back into this
   * JVM; a plain Serializable notifier is copied instead. The returned AcknowledgeNotifier is
   * whatever the remote side replies with, cast to that type.
   */
  public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_setAcknowledgeNotifier_20, new Object[] { notifier }, 748267450445004120L);
      return (AcknowledgeNotifier)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Each setter packs its single flag as a Boolean constant. The remote call is made even when the
   * flag matches the current state.
   */
  public void setDisabled(boolean disabled) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setDisabled_21, new Object[] { disabled ? Boolean.TRUE : Boolean.FALSE }, 8444281786628153408L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public void setMaintenance(boolean maintenance) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setMaintenance_22, new Object[] { maintenance ? Boolean.TRUE : Boolean.FALSE }, 3232266083931455214L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Unlike the other setters, it takes no flag and sends null as the argument array.
   */
  public void setNormal() throws RemoteException {
    try {
      this.ref.invoke(this, $method_setNormal_23, null, 5406183078583716270L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public void setUnconfigured(boolean unconfigured) throws RemoteException {
    try {
      this.ref.invoke(this, $method_setUnconfigured_24, new Object[] { unconfigured ? Boolean.TRUE : Boolean.FALSE }, -2129857246010464879L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public void startDebug() throws RemoteException {
    try {
      this.ref.invoke(this, $method_startDebug_25, null, -5692306375875659956L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  public void startDeepDebug() throws RemoteException {
    try {
      this.ref.invoke(this, $method_startDeepDebug_26, null, -437370711424317472L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
  
  /**
   * Mirrors setAcknowledgeNotifier with its own Method and identifier. The notifier is marshalled
   * by the same RMI rules.
   */
  public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
    try {
      Object object = this.ref.invoke(this, $method_unsetAcknowledgeNotifier_27, new Object[] { notifier }, -6667698203507052596L);
      return (AcknowledgeNotifier)object;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception exception) {
      throw new UnexpectedException("undeclared checked exception", exception);
    } 
  }
}
