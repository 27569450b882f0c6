/*
 * Acts as the client-side RMI proxy for a remote face reader: each public method forwards its call
 * through the RemoteRef given to the constructor to the matching method on the server object. The
 * static initializer resolves one java.lang.reflect.Method per remote operation, once, when the
 * class loads, and caches the interface Class objects it needs along the way. Every call then
 * hands ref.invoke that Method, its arguments boxed into an Object array (or null when there are
 * none), and a fixed long method hash. The returned Object is cast, and unboxed where needed, to
 * the declared return type. All methods share one exception policy: runtime and remote exceptions
 * pass through unchanged, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.field.bridge.facereader;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.FaceReaderWithCameraRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.visible.FaceReaderDebugVisibleCommand;
import axs.interfaces.visible.FaceReaderRankOneDebugVisibleCommand;
import axs.interfaces.visible.FaceReaderRankOneVisibleCommand;
import axs.interfaces.visible.FaceReaderVisibleCommand;
import axs.interfaces.visible.FaceReaderWithCameraCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.ImageWithDetection;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Being final and implementing all these interfaces lets one stub instance stand in for callers
 * typed against any of them. It keeps no state of its own beyond the inherited ref and the static
 * Method table, so every listed operation is a remote round trip.
 */
public final class FaceReaderRankOne_Stub
    extends RemoteStub
    implements FaceReaderRankOneDebugVisibleCommand, FaceReaderRankOneVisibleCommand, FaceReaderWithCameraCommand, FaceReaderWithCameraRemote, FaceReaderDebugVisibleCommand, FaceReaderVisibleCommand, BaseRemote, AlarmEmitter
{
    /**
     * Stubs are serialized when they are passed between JVMs, so this value has to match on both
     * sides for deserialization to accept the class.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Shared by all instances and set only in the static block below. The numeric suffix is just a
     * distinct index: the two acknowledge fields (0 and 1) and the two notifyStatusChange fields
     * (16 and 17) are overloads that differ only in the parameter types used for the lookup.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    private static java.lang.reflect.Method $method_acknowledge_1;
    private static java.lang.reflect.Method $method_cameraNotWorking_2;
    private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_3;
    private static java.lang.reflect.Method $method_getAlarmCodes_4;
    private static java.lang.reflect.Method $method_getAxsBean_5;
    private static java.lang.reflect.Method $method_getImage_6;
    private static java.lang.reflect.Method $method_getImageWithDetection_7;
    private static java.lang.reflect.Method $method_getInfo_8;
    private static java.lang.reflect.Method $method_getStatus_9;
    private static java.lang.reflect.Method $method_getTag_10;
    private static java.lang.reflect.Method $method_isDisabled_11;
    private static java.lang.reflect.Method $method_isFilterEnabled_12;
    private static java.lang.reflect.Method $method_isMaintenance_13;
    private static java.lang.reflect.Method $method_isNormal_14;
    private static java.lang.reflect.Method $method_isUnconfigured_15;
    private static java.lang.reflect.Method $method_notifyStatusChange_16;
    private static java.lang.reflect.Method $method_notifyStatusChange_17;
    private static java.lang.reflect.Method $method_ping_18;
    private static java.lang.reflect.Method $method_resetDebug_19;
    private static java.lang.reflect.Method $method_resetDeepDebug_20;
    private static java.lang.reflect.Method $method_restartModule_21;
    private static java.lang.reflect.Method $method_saveEvent_22;
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_23;
    private static java.lang.reflect.Method $method_setDisabled_24;
    private static java.lang.reflect.Method $method_setMaintenance_25;
    private static java.lang.reflect.Method $method_setNormal_26;
    private static java.lang.reflect.Method $method_setSwipeDirection_27;
    private static java.lang.reflect.Method $method_setUnconfigured_28;
    private static java.lang.reflect.Method $method_startDebug_29;
    private static java.lang.reflect.Method $method_startDeepDebug_30;
    private static java.lang.reflect.Method $method_startFaceRecongition_31;
    private static java.lang.reflect.Method $method_stopFaceRecongition_32;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_33;
    /**
     * These package-private caches stay null until the static block first needs each interface.
     * The first lookup on a given interface loads it, and every later lookup on the same interface
     * reuses the cached Class.
     */
    static java.lang.Class alarmEmitterClass;
    static java.lang.Class filtrableAlarmEmitterClass;
    static java.lang.Class cameraSubscriberClass;
    static java.lang.Class baseRemoteClass;
    static java.lang.Class faceReaderWithCameraRemoteClass;
    static java.lang.Class faceReaderWithCameraCommandClass;
    static java.lang.Class baseCommandClass;
    static java.lang.Class baseGetterClass;
    static java.lang.Class objectClass;
    static java.lang.Class proxyClass;
    static java.lang.Class faceReaderVisibleCommandClass;
    static java.lang.Class baseDebugVisibleCommandClass;
    static java.lang.Class baseBeanClass;
    static java.lang.Class extDbTypeArrayClass;
    static java.lang.Class acknowledgeNotifierClass;
    static java.lang.Class baseSetterClass;
    
    static {
	// Apart from the caching, the order of these lookups does not matter, because each assignment
	// is independent. A lookup that finds no match stops the whole block at the catch below.
	try {
	    // Trace: alarmEmitterClass is null here, so loadClass fills it. The lookups for
	    // isFilterEnabled, setAcknowledgeNotifier and unsetAcknowledgeNotifier then take the
	    // non-null branch and skip the load.
	    $method_acknowledge_0 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {});
	    // Short.TYPE is the primitive short class, so this resolves acknowledge(short) rather than
	    // a method taking a boxed Short. The parameter array is what separates this overload from
	    // the no-argument one above.
	    $method_acknowledge_1 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {java.lang.Short.TYPE});
	    $method_cameraNotWorking_2 = (cameraSubscriberClass != null ? cameraSubscriberClass : (cameraSubscriberClass = loadClass("axs.interfaces.remote.CameraSubscriber"))).getMethod("cameraNotWorking", new java.lang.Class[] {});
	    $method_getAlarmCodeFromStatusBit_3 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] {java.lang.Byte.TYPE});
	    $method_getAlarmCodes_4 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[] {});
	    $method_getAxsBean_5 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[] {});
	    $method_getImage_6 = (faceReaderWithCameraRemoteClass != null ? faceReaderWithCameraRemoteClass : (faceReaderWithCameraRemoteClass = loadClass("axs.interfaces.remote.FaceReaderWithCameraRemote"))).getMethod("getImage", new java.lang.Class[] {});
	    $method_getImageWithDetection_7 = (faceReaderWithCameraCommandClass != null ? faceReaderWithCameraCommandClass : (faceReaderWithCameraCommandClass = loadClass("axs.interfaces.visible.FaceReaderWithCameraCommand"))).getMethod("getImageWithDetection", new java.lang.Class[] {});
	    $method_getInfo_8 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[] {});
	    $method_getStatus_9 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[] {});
	    $method_getTag_10 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[] {});
	    $method_isDisabled_11 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[] {});
	    $method_isFilterEnabled_12 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[] {});
	    $method_isMaintenance_13 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[] {});
	    $method_isNormal_14 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[] {});
	    $method_isUnconfigured_15 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[] {});
	    // The three primitive types must be listed in the same order as the remote method's
	    // parameters, because getMethod matches the exact sequence.
	    $method_notifyStatusChange_16 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {java.lang.Byte.TYPE, java.lang.Boolean.TYPE, java.lang.Short.TYPE});
	    // The four-argument overload is found by adding Object's Class, loaded and cached through
	    // the same helper as the interfaces.
	    $method_notifyStatusChange_17 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {java.lang.Byte.TYPE, java.lang.Boolean.TYPE, java.lang.Short.TYPE, (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")))});
	    $method_ping_18 = (proxyClass != null ? proxyClass : (proxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});
	    $method_resetDebug_19 = (faceReaderVisibleCommandClass != null ? faceReaderVisibleCommandClass : (faceReaderVisibleCommandClass = loadClass("axs.interfaces.visible.FaceReaderVisibleCommand"))).getMethod("resetDebug", new java.lang.Class[] {});
	    $method_resetDeepDebug_20 = (faceReaderVisibleCommandClass != null ? faceReaderVisibleCommandClass : (faceReaderVisibleCommandClass = loadClass("axs.interfaces.visible.FaceReaderVisibleCommand"))).getMethod("resetDeepDebug", new java.lang.Class[] {});
	    $method_restartModule_21 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[] {});
	    // The string with the leading bracket is the JVM binary name of an array class, which
	    // Class.forName accepts and turns into ExtDbType[]. The seven entries must keep
	    // saveEvent's exact parameter order.
	    $method_saveEvent_22 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[] {(baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean"))), java.lang.Integer.TYPE, java.lang.Short.TYPE, java.lang.Boolean.TYPE, (objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))), java.lang.Long.TYPE, (extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;")))});
	    $method_setAcknowledgeNotifier_23 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] {(acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
	    $method_setDisabled_24 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] {java.lang.Boolean.TYPE});
	    $method_setMaintenance_25 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] {java.lang.Boolean.TYPE});
	    $method_setNormal_26 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[] {});
	    $method_setSwipeDirection_27 = (faceReaderWithCameraCommandClass != null ? faceReaderWithCameraCommandClass : (faceReaderWithCameraCommandClass = loadClass("axs.interfaces.visible.FaceReaderWithCameraCommand"))).getMethod("setSwipeDirection", new java.lang.Class[] {java.lang.Byte.TYPE});
	    $method_setUnconfigured_28 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] {java.lang.Boolean.TYPE});
	    $method_startDebug_29 = (faceReaderVisibleCommandClass != null ? faceReaderVisibleCommandClass : (faceReaderVisibleCommandClass = loadClass("axs.interfaces.visible.FaceReaderVisibleCommand"))).getMethod("startDebug", new java.lang.Class[] {});
	    $method_startDeepDebug_30 = (faceReaderVisibleCommandClass != null ? faceReaderVisibleCommandClass : (faceReaderVisibleCommandClass = loadClass("axs.interfaces.visible.FaceReaderVisibleCommand"))).getMethod("startDeepDebug", new java.lang.Class[] {});
	    $method_startFaceRecongition_31 = (faceReaderWithCameraCommandClass != null ? faceReaderWithCameraCommandClass : (faceReaderWithCameraCommandClass = loadClass("axs.interfaces.visible.FaceReaderWithCameraCommand"))).getMethod("startFaceRecongition", new java.lang.Class[] {});
	    $method_stopFaceRecongition_32 = (faceReaderWithCameraCommandClass != null ? faceReaderWithCameraCommandClass : (faceReaderWithCameraCommandClass = loadClass("axs.interfaces.visible.FaceReaderWithCameraCommand"))).getMethod("stopFaceRecongition", new java.lang.Class[] {});
	    $method_unsetAcknowledgeNotifier_33 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] {(acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier")))});
	} catch (java.lang.NoSuchMethodException e) {
	    // An Error thrown from a static initializer makes class initialization fail, and later
	    // attempts to use the class get NoClassDefFoundError. A renamed or re-typed interface
	    // method therefore stops this stub from loading at all, rather than failing on a single
	    // call.
	    throw new java.lang.NoSuchMethodError(
		"stub class initialization failed");
	}
    }
    
    /**
     * Constructor for remote call stub.
     */
    public FaceReaderRankOne_Stub(RemoteRef ref) {
	// RemoteStub passes ref up to RemoteObject's protected ref field, which every method below
	// uses. If ref is null, every call would throw NullPointerException at its invoke line.
	super(ref);
    }
    
    // implementation of acknowledge()
    public int acknowledge()
	throws RemoteException
    {
	try {
	    // With no arguments, null is passed instead of an empty array. The long constant is the
	    // method hash that RemoteRef.invoke sends so the server can select the operation, so it
	    // has to stay in step with the server's method signature.
	    Object $result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
	    // The server's int comes back boxed as an Integer, so it is cast and then unboxed to give
	    // the primitive result.
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    // This catch comes first so that unchecked exceptions from the server or from marshalling
	    // reach the caller unchanged instead of falling into the Exception catch below.
	    throw e;
	} catch (RemoteException e) {
	    // Network and marshalling failures, plus any RemoteException the server throws, pass
	    // through as the declared exception type.
	    throw e;
	} catch (Exception e) {
	    // invoke is declared to throw Exception, so without this catch the method would not
	    // compile. UnexpectedException is itself a RemoteException, so callers only ever have to
	    // handle the declared type.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of acknowledge(short)
    public int acknowledge(short $param_short_1)
	throws RemoteException
    {
	try {
	    // The primitive short argument is wrapped in a Short, so it fits in the Object array that
	    // invoke marshals.
	    Object $result = ref.invoke(this, $method_acknowledge_1, new java.lang.Object[] {new java.lang.Short($param_short_1)}, 7339895743229313096L);
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of cameraNotWorking()
    public void cameraNotWorking()
	throws RemoteException
    {
	try {
	    // There is no result, so invoke's return value is ignored; normal completion means the
	    // remote call returned without throwing.
	    ref.invoke(this, $method_cameraNotWorking_2, null, 1088063177006991214L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /* Loads a class by name; a missing class becomes a NoClassDefFoundError. */
    static java.lang.Class loadClass(String className) {
	try {
	    // Class.forName with one argument uses the class loader that loaded this stub, so the
	    // interfaces must be visible to that loader.
	    return java.lang.Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // Only the message is kept, so the original ClassNotFoundException is not attached as the
	    // cause. Thrown during static initialization, this error also makes the class unusable.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    // implementation of getAlarmCodeFromStatusBit(byte)
    public short getAlarmCodeFromStatusBit(byte $param_byte_1)
	throws RemoteException
    {
	try {
	    // The byte is boxed in the same way as the short above, and the remote short result is
	    // unboxed from a Short.
	    Object $result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_3, new java.lang.Object[] {new java.lang.Byte($param_byte_1)}, 9053204085992152602L);
	    return ((Short) $result).shortValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAlarmCodes()
    public AlarmCode[] getAlarmCodes()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getAlarmCodes_4, null, -8194132267101360462L);
	    // Object results are cast without unboxing, so a null from the server reaches the caller
	    // as null. A result of another type would raise ClassCastException, which the
	    // RuntimeException catch passes through.
	    return ((AlarmCode[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getAxsBean()
    public AxsBean getAxsBean()
	throws RemoteException
    {
	try {
	    // The same no-argument pattern as the other getters; the cast on the next line decides the
	    // static type the caller receives.
	    Object $result = ref.invoke(this, $method_getAxsBean_5, null, 547752196132102964L);
	    return ((AxsBean) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getImage()
    public byte[] getImage()
	throws RemoteException
    {
	try {
	    // The image comes back as a raw byte array, with no decoding done here.
	    Object $result = ref.invoke(this, $method_getImage_6, null, -4506160057595930252L);
	    return ((byte[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getImageWithDetection()
    public ImageWithDetection getImageWithDetection()
	throws RemoteException
    {
	try {
	    // Unlike getImage, this returns the ImageWithDetection object the server sends back, cast
	    // without any change.
	    Object $result = ref.invoke(this, $method_getImageWithDetection_7, null, -5355671733454258069L);
	    return ((ImageWithDetection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getInfo()
    public Informations getInfo()
	throws RemoteException
    {
	try {
	    // The server's Informations object is returned as received.
	    Object $result = ref.invoke(this, $method_getInfo_8, null, -8464189190294696250L);
	    return ((Informations) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getStatus()
    public Status getStatus()
	throws RemoteException
    {
	try {
	    // Status is cast directly from the remote result, with no checks or caching on the client
	    // side.
	    Object $result = ref.invoke(this, $method_getStatus_9, null, 1354475785114803452L);
	    return ((Status) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of getTag()
    public String getTag()
	throws RemoteException
    {
	try {
	    // The tag comes back as a String; a null from the server passes through as null.
	    Object $result = ref.invoke(this, $method_getTag_10, null, -6771640186812865738L);
	    return ((String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isDisabled()
    public boolean isDisabled()
	throws RemoteException
    {
	try {
	    // The boolean getters all unbox a Boolean result in the same way as this one.
	    Object $result = ref.invoke(this, $method_isDisabled_11, null, 662154894340550194L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isFilterEnabled()
    public boolean isFilterEnabled()
	throws RemoteException
    {
	try {
	    // The filter flag is read from the server on each call; nothing is cached on the client
	    // side.
	    Object $result = ref.invoke(this, $method_isFilterEnabled_12, null, -7019468812258583758L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isMaintenance()
    public boolean isMaintenance()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isMaintenance_13, null, -5423629433026162316L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isNormal()
    public boolean isNormal()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isNormal_14, null, -5795505098630528714L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of isUnconfigured()
    public boolean isUnconfigured()
	throws RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isUnconfigured_15, null, -8644401336018997099L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of notifyStatusChange(byte, boolean, short)
    public void notifyStatusChange(byte $param_byte_1, boolean $param_boolean_2, short $param_short_3)
	throws RemoteException
    {
	try {
	    // The boolean maps to the shared Boolean.TRUE or Boolean.FALSE constants instead of a new
	    // object. The array order must match the parameter types used for the Method lookup, or
	    // the server would receive mismatched arguments.
	    ref.invoke(this, $method_notifyStatusChange_16, new java.lang.Object[] {new java.lang.Byte($param_byte_1), ($param_boolean_2 ? Boolean.TRUE : Boolean.FALSE), new java.lang.Short($param_short_3)}, 654801846305397670L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of notifyStatusChange(byte, boolean, short, java.lang.Object)
    public void notifyStatusChange(byte $param_byte_1, boolean $param_boolean_2, short $param_short_3, Object $param_Object_4)
	throws RemoteException
    {
	try {
	    // The fourth argument is passed as is. Under RMI it has to be serializable or a remote
	    // object, otherwise marshalling fails and the error reaches the caller as a
	    // RemoteException.
	    ref.invoke(this, $method_notifyStatusChange_17, new java.lang.Object[] {new java.lang.Byte($param_byte_1), ($param_boolean_2 ? Boolean.TRUE : Boolean.FALSE), new java.lang.Short($param_short_3), $param_Object_4}, -8182346249501178920L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of ping()
    public void ping()
	throws RemoteException
    {
	try {
	    // Nothing is returned, so a normal return tells the caller that the round trip to the
	    // server succeeded, and a failure surfaces as RemoteException.
	    ref.invoke(this, $method_ping_18, null, 5866401369815527589L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resetDebug()
    public void resetDebug()
	throws RemoteException
    {
	try {
	    // resetDebug and resetDeepDebug are separate remote operations with their own Method and
	    // hash, even though both take no arguments.
	    ref.invoke(this, $method_resetDebug_19, null, 3698627088023274695L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of resetDeepDebug()
    public void resetDeepDebug()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_resetDeepDebug_20, null, -8217067694775415664L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of restartModule()
    public boolean restartModule()
	throws RemoteException
    {
	try {
	    // The server's boolean answer is unboxed and returned to the caller.
	    Object $result = ref.invoke(this, $method_restartModule_21, null, -897252165574483717L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of saveEvent(BaseBean, int, short, boolean, java.lang.Object, long, ExtDbType[])
    public void saveEvent(BaseBean $param_BaseBean_1, int $param_int_2, short $param_short_3, boolean $param_boolean_4, Object $param_Object_5, long $param_long_6, ExtDbType[] $param_arrayOf_ExtDbType_7)
	throws RemoteException
    {
	try {
	    // All seven arguments are placed in declaration order: the int, short and long are boxed,
	    // the boolean uses the shared constants, and the bean, object and array are passed as they
	    // are.
	    ref.invoke(this, $method_saveEvent_22, new java.lang.Object[] {$param_BaseBean_1, new java.lang.Integer($param_int_2), new java.lang.Short($param_short_3), ($param_boolean_4 ? Boolean.TRUE : Boolean.FALSE), $param_Object_5, new java.lang.Long($param_long_6), $param_arrayOf_ExtDbType_7}, 1921718741641641349L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier $param_AcknowledgeNotifier_1)
	throws RemoteException
    {
	try {
	    // The notifier is sent as an argument; under RMI an exported remote object travels as its
	    // stub. The value returned is whatever the server answers, cast to AcknowledgeNotifier,
	    // and may be null.
	    Object $result = ref.invoke(this, $method_setAcknowledgeNotifier_23, new java.lang.Object[] {$param_AcknowledgeNotifier_1}, 748267450445004120L);
	    return ((AcknowledgeNotifier) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setDisabled(boolean)
    public void setDisabled(boolean $param_boolean_1)
	throws RemoteException
    {
	try {
	    // The boolean setters all box their flag into the shared Boolean constants, so the
	    // argument array holds one element.
	    ref.invoke(this, $method_setDisabled_24, new java.lang.Object[] {($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE)}, 8444281786628153408L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setMaintenance(boolean)
    public void setMaintenance(boolean $param_boolean_1)
	throws RemoteException
    {
	try {
	    // The same single-flag pattern as setDisabled, with its own Method and hash.
	    ref.invoke(this, $method_setMaintenance_25, new java.lang.Object[] {($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE)}, 3232266083931455214L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setNormal()
    public void setNormal()
	throws RemoteException
    {
	try {
	    // Unlike the other three setters, this one takes no flag, so it passes null for the
	    // arguments.
	    ref.invoke(this, $method_setNormal_26, null, 5406183078583716270L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setSwipeDirection(byte)
    public void setSwipeDirection(byte $param_byte_1)
	throws RemoteException
    {
	try {
	    // The direction byte is boxed and forwarded unchanged; this stub applies no range check to
	    // it.
	    ref.invoke(this, $method_setSwipeDirection_27, new java.lang.Object[] {new java.lang.Byte($param_byte_1)}, -7953552026522508158L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of setUnconfigured(boolean)
    public void setUnconfigured(boolean $param_boolean_1)
	throws RemoteException
    {
	try {
	    // The flag is forwarded with the same boxing as the other setters.
	    ref.invoke(this, $method_setUnconfigured_28, new java.lang.Object[] {($param_boolean_1 ? Boolean.TRUE : Boolean.FALSE)}, -2129857246010464879L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startDebug()
    public void startDebug()
	throws RemoteException
    {
	try {
	    // startDebug and startDeepDebug each trigger their own remote operation; this stub does
	    // not track whether debugging is on.
	    ref.invoke(this, $method_startDebug_29, null, -5692306375875659956L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startDeepDebug()
    public void startDeepDebug()
	throws RemoteException
    {
	try {
	    ref.invoke(this, $method_startDeepDebug_30, null, -437370711424317472L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of startFaceRecongition()
    public void startFaceRecongition()
	throws RemoteException
    {
	try {
	    // Start and stop are independent remote calls, and the stub enforces no order between
	    // them.
	    ref.invoke(this, $method_startFaceRecongition_31, null, -6183038295861552020L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of stopFaceRecongition()
    public void stopFaceRecongition()
	throws RemoteException
    {
	try {
	    // Like startFaceRecongition, this passes no arguments and ignores invoke's return value.
	    ref.invoke(this, $method_stopFaceRecongition_32, null, -4593652156964592816L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    // implementation of unsetAcknowledgeNotifier(AcknowledgeNotifier)
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier $param_AcknowledgeNotifier_1)
	throws RemoteException
    {
	try {
	    // This mirrors setAcknowledgeNotifier, using its own Method and hash, and returns the
	    // server's result cast to AcknowledgeNotifier.
	    Object $result = ref.invoke(this, $method_unsetAcknowledgeNotifier_33, new java.lang.Object[] {$param_AcknowledgeNotifier_1}, -6667698203507052596L);
	    return ((AcknowledgeNotifier) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
