/*
 * Client-side proxy for a remote face reader with a camera, exposing 34 remote operations. Each
 * public method packs its primitive or object arguments into an Object array and forwards the call
 * through the inherited RemoteRef `ref`. Each call names its target with a cached reflective
 * Method and a fixed long hash. The static initializer resolves all Method fields once, when the
 * class is initialized, using the shared Class fields and loadClass, so construction never repeats
 * that lookup. Results come back as Objects and are cast or unboxed to the declared return type.
 * Every method shares one exception funnel: runtime and remote exceptions pass through unchanged,
 * and any other checked exception is wrapped so callers only handle RemoteException.
 */
package axs.field.bridge.facereader;

/**
 * @see axs.interfaces.remote.FaceReaderWithCameraRemote
 */
public final class FaceReaderAxess_Stub extends java.rmi.server.RemoteStub
    implements axs.interfaces.visible.FaceReaderAxessVisibleCommand,
               axs.interfaces.visible.FaceReaderAxessDebugVisibleCommand,
               axs.interfaces.visible.FaceReaderWithCameraCommand,
               axs.interfaces.remote.FaceReaderWithCameraRemote,
               axs.interfaces.visible.FaceReaderDebugVisibleCommand,
               axs.interfaces.visible.FaceReaderVisibleCommand,
               axs.interfaces.remote.BaseRemote,
               axs.interfaces.remote.AlarmEmitter
{
    /**
     * Pins the serialized form's version; the stub is a serializable RemoteObject that travels
     * between JVMs, and a peer whose copy of this class declares a different value rejects it with
     * InvalidClassException when deserializing.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * One reflective Method per remote operation, assigned only in the static initializer below;
     * the numeric suffix keeps overloads distinct, and each field is handed to ref.invoke by
     * exactly one stub method, together with that method's own hash.
     */
    private static java.lang.reflect.Method $method_acknowledge_0;
    /**
     * Separate from the field above because acknowledge(short) is an overload with its own
     * parameter list; this Method and the hash used in acknowledge(short) must describe the same
     * overload, or the arguments and result would be marshalled for the wrong signature.
     */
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
    /**
     * The two notifyStatusChange overloads differ only by the trailing Object parameter in their
     * lookups, and each keeps its own hash in its stub method.
     */
    private static java.lang.reflect.Method $method_notifyStatusChange_16;
    private static java.lang.reflect.Method $method_notifyStatusChange_17;
    private static java.lang.reflect.Method $method_ping_18;
    private static java.lang.reflect.Method $method_resetDebug_19;
    private static java.lang.reflect.Method $method_resetDeepDebug_20;
    private static java.lang.reflect.Method $method_restartModule_21;
    /**
     * Looked up with a seven-entry parameter array whose order must match the argument array built
     * in saveEvent.
     */
    private static java.lang.reflect.Method $method_saveEvent_22;
    private static java.lang.reflect.Method $method_setAcknowledgeNotifier_23;
    private static java.lang.reflect.Method $method_setDisabled_24;
    private static java.lang.reflect.Method $method_setMaintenance_25;
    private static java.lang.reflect.Method $method_setNormal_26;
    private static java.lang.reflect.Method $method_setSwipeDirection_27;
    private static java.lang.reflect.Method $method_setUnconfigured_28;
    private static java.lang.reflect.Method $method_startDebug_29;
    private static java.lang.reflect.Method $method_startDeepDebug_30;
    /**
     * getMethod matches the name string exactly, so this string must equal the interface's method
     * name character for character; a mismatch on either side makes class initialization fail.
     */
    private static java.lang.reflect.Method $method_startFaceRecongition_31;
    private static java.lang.reflect.Method $method_stopFaceRecongition_32;
    private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_33;
    
    // lazily resolved classes used to look up the remote methods
    static java.lang.Class alarmEmitterClass;
    /**
     * Each Class field starts null and is filled on first use inside the static initializer
     * through the `x != null ? x : (x = loadClass(...))` pattern. An interface named in several
     * lookups is resolved by Class.forName only once; FiltrableAlarmEmitter, for example, serves
     * five lookups and BaseRemote four.
     */
    static java.lang.Class filtrableAlarmEmitterClass;
    static java.lang.Class cameraSubscriberClass;
    static java.lang.Class baseRemoteClass;
    static java.lang.Class faceReaderWithCameraRemoteClass;
    static java.lang.Class faceReaderWithCameraCommandClass;
    static java.lang.Class baseCommandClass;
    static java.lang.Class baseGetterClass;
    /**
     * Holds java.lang.Object, resolved by name like the others; it is the parameter type for the
     * four-argument notifyStatusChange and for saveEvent's fifth parameter.
     */
    static java.lang.Class objectClass;
    static java.lang.Class iProxyClass;
    static java.lang.Class faceReaderVisibleCommandClass;
    static java.lang.Class baseDebugVisibleCommandClass;
    static java.lang.Class baseBeanClass;
    /**
     * Resolved from the binary name of an ExtDbType array, the form Class.forName expects for
     * array types; it matches saveEvent's last parameter, axs.util.ExtDbType[].
     */
    static java.lang.Class extDbTypeArrayClass;
    /**
     * Used by both the setAcknowledgeNotifier and unsetAcknowledgeNotifier lookups; the second
     * finds it already cached.
     */
    static java.lang.Class acknowledgeNotifierClass;
    static java.lang.Class baseSetterClass;
    
    static {
	// All lookups run in one try block in field order. The first getMethod that cannot find a
	// public method with the exact name and parameter types aborts the rest. The error below then
	// fails class initialization, so no stub instance can exist with a null Method field.
	try {
	    // acknowledge_0 is inherited from AlarmEmitter
	    $method_acknowledge_0 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {});

	    // acknowledge_1 is inherited from FiltrableAlarmEmitter
	    $method_acknowledge_1 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new java.lang.Class[] {short.class});

	    // cameraNotWorking_2 is inherited from CameraSubscriber
	    $method_cameraNotWorking_2 = (cameraSubscriberClass != null ? cameraSubscriberClass : (cameraSubscriberClass = loadClass("axs.interfaces.remote.CameraSubscriber"))).getMethod("cameraNotWorking", new java.lang.Class[] {});

	    // getAlarmCodeFromStatusBit_3 is inherited from BaseRemote
	    $method_getAlarmCodeFromStatusBit_3 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new java.lang.Class[] {byte.class});

	    // getAlarmCodes_4 is inherited from FiltrableAlarmEmitter
	    $method_getAlarmCodes_4 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new java.lang.Class[] {});

	    // getAxsBean_5 is inherited from BaseRemote
	    $method_getAxsBean_5 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new java.lang.Class[] {});

	    // getImage_6 is inherited from FaceReaderWithCameraRemote
	    $method_getImage_6 = (faceReaderWithCameraRemoteClass != null ? faceReaderWithCameraRemoteClass : (faceReaderWithCameraRemoteClass = loadClass("axs.interfaces.remote.FaceReaderWithCameraRemote"))).getMethod("getImage", new java.lang.Class[] {});

	    // getImageWithDetection_7 is inherited from FaceReaderWithCameraCommand
	    $method_getImageWithDetection_7 = (faceReaderWithCameraCommandClass != null ? faceReaderWithCameraCommandClass : (faceReaderWithCameraCommandClass = loadClass("axs.interfaces.visible.FaceReaderWithCameraCommand"))).getMethod("getImageWithDetection", new java.lang.Class[] {});

	    // getInfo_8 is inherited from BaseRemote
	    $method_getInfo_8 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new java.lang.Class[] {});

	    // getStatus_9 is inherited from BaseCommand
	    $method_getStatus_9 = (baseCommandClass != null ? baseCommandClass : (baseCommandClass = loadClass("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new java.lang.Class[] {});

	    // getTag_10 is inherited from BaseRemote
	    $method_getTag_10 = (baseRemoteClass != null ? baseRemoteClass : (baseRemoteClass = loadClass("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new java.lang.Class[] {});

	    // isDisabled_11 is inherited from BaseGetter
	    $method_isDisabled_11 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new java.lang.Class[] {});

	    // isFilterEnabled_12 is inherited from AlarmEmitter
	    $method_isFilterEnabled_12 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new java.lang.Class[] {});

	    // isMaintenance_13 is inherited from BaseGetter
	    $method_isMaintenance_13 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new java.lang.Class[] {});

	    // isNormal_14 is inherited from BaseGetter
	    $method_isNormal_14 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new java.lang.Class[] {});

	    // isUnconfigured_15 is inherited from BaseGetter
	    $method_isUnconfigured_15 = (baseGetterClass != null ? baseGetterClass : (baseGetterClass = loadClass("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new java.lang.Class[] {});

	    // notifyStatusChange_16 is inherited from FiltrableAlarmEmitter
	    $method_notifyStatusChange_16 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class});

	    // notifyStatusChange_17 is inherited from FiltrableAlarmEmitter
	    $method_notifyStatusChange_17 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new java.lang.Class[] {byte.class, boolean.class, short.class, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object"))});

	    // ping_18 is inherited from IProxy
	    $method_ping_18 = (iProxyClass != null ? iProxyClass : (iProxyClass = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new java.lang.Class[] {});

	    // resetDebug_19 is inherited from FaceReaderVisibleCommand
	    $method_resetDebug_19 = (faceReaderVisibleCommandClass != null ? faceReaderVisibleCommandClass : (faceReaderVisibleCommandClass = loadClass("axs.interfaces.visible.FaceReaderVisibleCommand"))).getMethod("resetDebug", new java.lang.Class[] {});

	    // resetDeepDebug_20 is inherited from FaceReaderVisibleCommand
	    $method_resetDeepDebug_20 = (faceReaderVisibleCommandClass != null ? faceReaderVisibleCommandClass : (faceReaderVisibleCommandClass = loadClass("axs.interfaces.visible.FaceReaderVisibleCommand"))).getMethod("resetDeepDebug", new java.lang.Class[] {});

	    // restartModule_21 is inherited from BaseDebugVisibleCommand
	    $method_restartModule_21 = (baseDebugVisibleCommandClass != null ? baseDebugVisibleCommandClass : (baseDebugVisibleCommandClass = loadClass("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new java.lang.Class[] {});

	    // saveEvent_22 is inherited from FiltrableAlarmEmitter
	    $method_saveEvent_22 = (filtrableAlarmEmitterClass != null ? filtrableAlarmEmitterClass : (filtrableAlarmEmitterClass = loadClass("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new java.lang.Class[] {baseBeanClass != null ? baseBeanClass : (baseBeanClass = loadClass("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, objectClass != null ? objectClass : (objectClass = loadClass("java.lang.Object")), long.class, extDbTypeArrayClass != null ? extDbTypeArrayClass : (extDbTypeArrayClass = loadClass("[Laxs.util.ExtDbType;"))});

	    // setAcknowledgeNotifier_23 is inherited from AlarmEmitter
	    $method_setAcknowledgeNotifier_23 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new java.lang.Class[] {acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});

	    // setDisabled_24 is inherited from BaseSetter
	    $method_setDisabled_24 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new java.lang.Class[] {boolean.class});

	    // setMaintenance_25 is inherited from BaseSetter
	    $method_setMaintenance_25 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new java.lang.Class[] {boolean.class});

	    // setNormal_26 is inherited from BaseSetter
	    $method_setNormal_26 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new java.lang.Class[] {});

	    // setSwipeDirection_27 is inherited from FaceReaderWithCameraCommand
	    $method_setSwipeDirection_27 = (faceReaderWithCameraCommandClass != null ? faceReaderWithCameraCommandClass : (faceReaderWithCameraCommandClass = loadClass("axs.interfaces.visible.FaceReaderWithCameraCommand"))).getMethod("setSwipeDirection", new java.lang.Class[] {byte.class});

	    // setUnconfigured_28 is inherited from BaseSetter
	    $method_setUnconfigured_28 = (baseSetterClass != null ? baseSetterClass : (baseSetterClass = loadClass("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new java.lang.Class[] {boolean.class});

	    // startDebug_29 is inherited from FaceReaderVisibleCommand
	    $method_startDebug_29 = (faceReaderVisibleCommandClass != null ? faceReaderVisibleCommandClass : (faceReaderVisibleCommandClass = loadClass("axs.interfaces.visible.FaceReaderVisibleCommand"))).getMethod("startDebug", new java.lang.Class[] {});

	    // startDeepDebug_30 is inherited from FaceReaderVisibleCommand
	    $method_startDeepDebug_30 = (faceReaderVisibleCommandClass != null ? faceReaderVisibleCommandClass : (faceReaderVisibleCommandClass = loadClass("axs.interfaces.visible.FaceReaderVisibleCommand"))).getMethod("startDeepDebug", new java.lang.Class[] {});

	    // startFaceRecongition_31 is inherited from FaceReaderWithCameraCommand
	    $method_startFaceRecongition_31 = (faceReaderWithCameraCommandClass != null ? faceReaderWithCameraCommandClass : (faceReaderWithCameraCommandClass = loadClass("axs.interfaces.visible.FaceReaderWithCameraCommand"))).getMethod("startFaceRecongition", new java.lang.Class[] {});

	    // stopFaceRecongition_32 is inherited from FaceReaderWithCameraCommand
	    $method_stopFaceRecongition_32 = (faceReaderWithCameraCommandClass != null ? faceReaderWithCameraCommandClass : (faceReaderWithCameraCommandClass = loadClass("axs.interfaces.visible.FaceReaderWithCameraCommand"))).getMethod("stopFaceRecongition", new java.lang.Class[] {});

	    // unsetAcknowledgeNotifier_33 is inherited from AlarmEmitter
	    $method_unsetAcknowledgeNotifier_33 = (alarmEmitterClass != null ? alarmEmitterClass : (alarmEmitterClass = loadClass("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new java.lang.Class[] {acknowledgeNotifierClass != null ? acknowledgeNotifierClass : (acknowledgeNotifierClass = loadClass("axs.interfaces.remote.AcknowledgeNotifier"))});

	} catch (java.lang.NoSuchMethodException e) {
	    // Turned into an Error because a static initializer cannot throw checked exceptions. Being
	    // an Error, it propagates without ExceptionInInitializerError wrapping, the class is
	    // marked as failed, and later uses of it raise NoClassDefFoundError. The name of the
	    // missing method is not carried over.
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
	}
    }
    
    
    // constructors
    public FaceReaderAxess_Stub(java.rmi.server.RemoteRef ref) {
	// Hands the reference to RemoteStub, which keeps it in the inherited `ref` field that every
	// method below calls; nothing else happens at construction because the Method fields were set
	// when the class was initialized.
	super(ref);
    }
    
    // resolves a class by name, turning a missing class into a linkage error
    static java.lang.Class loadClass(java.lang.String name) {
	// Called only from the static initializer, each time a Class field is still null.
	try {
	    // The one-argument Class.forName loads through the class loader that defined this stub and
	    // initializes the named class; binary array names such as the ExtDbType one are accepted
	    // too.
	    return java.lang.Class.forName(name);
	} catch (java.lang.ClassNotFoundException e) {
	    // Rethrown as an unchecked NoClassDefFoundError so loadClass can sit inside the
	    // initializer expressions without a throws clause; the message is kept, but the
	    // ClassNotFoundException is not attached as the cause.
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
	}
    }
    
    
    // methods from remote interfaces
    
    // implementation of acknowledge()
    /**
     *@see  axs.interfaces.remote.AlarmEmitter#acknowledge()
     */
    public int acknowledge()
	throws java.rmi.RemoteException
    {
	// Same shape as every remote method here: the invoke call and the result conversion sit in one
	// try, so failures from either go through the catch chain below.
	try {
	    // Null stands for an empty argument list. The long is the method hash that identifies
	    // acknowledge() to the server and must stay paired with $method_acknowledge_0. invoke
	    // blocks until the remote call returns or fails.
	    Object $result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
	    // The server's int arrives boxed as an Integer. A null or differently typed result would
	    // raise NullPointerException or ClassCastException here, and the next clause passes that
	    // on unchanged.
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    // Runtime exceptions, including those thrown by the server method and carried back by RMI,
	    // propagate with their original type.
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    // RemoteException must be caught before the generic Exception clause to keep its own type;
	    // this also covers connection failures and marshalling or unmarshalling errors reported by
	    // invoke.
	    throw e;
	} catch (Exception e) {
	    // Anything else invoke throws is a checked exception that acknowledge() does not declare.
	    // Wrapping it in UnexpectedException, itself a RemoteException, keeps the declared throws
	    // clause accurate. Errors are not caught anywhere in this class.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of acknowledge(short)
    /**
     *@see  axs.interfaces.remote.FiltrableAlarmEmitter#acknowledge(short)
     */
    public int acknowledge(short $param_short_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The short is boxed into a one-element array, whose order and types must match the Class
	    // array used when $method_acknowledge_1 was looked up. For example, (short) 3 is sent as
	    // [Short 3] under a hash different from acknowledge()'s.
	    Object $result = ref.invoke(this, $method_acknowledge_1, new java.lang.Object[] {new java.lang.Short($param_short_1)}, 7339895743229313096L);
	    // The int produced by the server's acknowledge(short) comes back as an Integer and is
	    // unboxed here.
	    return ((Integer) $result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of cameraNotWorking()
    /**
     *@see  axs.interfaces.remote.CameraSubscriber#cameraNotWorking()
     */
    public void cameraNotWorking()
	throws java.rmi.RemoteException
    {
	try {
	    // A void operation: invoke's return value is ignored, so success is shown only by
	    // returning normally instead of throwing.
	    ref.invoke(this, $method_cameraNotWorking_2, null, 1088063177006991214L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getAlarmCodeFromStatusBit(byte)
    /**
     *@see  axs.interfaces.remote.BaseRemote#getAlarmCodeFromStatusBit(byte)
     */
    public short getAlarmCodeFromStatusBit(byte $param_byte_1)
	throws java.rmi.RemoteException
    {
	try {
	    // For example, getAlarmCodeFromStatusBit((byte) 5) sends [Byte 5] under this method's
	    // hash, and the Short the server returns is unboxed on the next line.
	    Object $result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_3, new java.lang.Object[] {new java.lang.Byte($param_byte_1)}, 9053204085992152602L);
	    return ((Short) $result).shortValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getAlarmCodes()
    /**
     *@see  axs.interfaces.remote.FiltrableAlarmEmitter#getAlarmCodes()
     */
    public axs.db.types.AlarmCode[] getAlarmCodes()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getAlarmCodes_4, null, -8194132267101360462L);
	    // The array arrives as a copy made by deserialization, so changing its elements here does
	    // not affect the server's data; a null from the server passes through the cast and is
	    // returned as null.
	    return ((axs.db.types.AlarmCode[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getAxsBean()
    /**
     *@see  axs.interfaces.remote.BaseRemote#getAxsBean()
     */
    public axs.object.beans.AxsBean getAxsBean()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getAxsBean_5, null, 547752196132102964L);
	    // Unless the returned object is an exported remote object, it is a deserialized copy, so
	    // later changes on the server are not reflected in it.
	    return ((axs.object.beans.AxsBean) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getImage()
    /**
     *@see  axs.interfaces.remote.FaceReaderWithCameraRemote#getImage()
     */
    public byte[] getImage()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getImage_6, null, -4506160057595930252L);
	    // The image bytes are returned exactly as received; no length or format check is made
	    // here, and an empty or null array reaches the caller unchanged.
	    return ((byte[]) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getImageWithDetection()
    /**
     *@see  axs.interfaces.visible.FaceReaderWithCameraCommand#getImageWithDetection()
     */
    public axs.object.beans.ImageWithDetection getImageWithDetection()
	throws java.rmi.RemoteException
    {
	try {
	    // Same no-argument shape as getImage but with its own Method field and hash, so the server
	    // runs getImageWithDetection rather than getImage.
	    Object $result = ref.invoke(this, $method_getImageWithDetection_7, null, -5355671733454258069L);
	    return ((axs.object.beans.ImageWithDetection) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getInfo()
    /**
     *@see  axs.interfaces.remote.BaseRemote#getInfo()
     */
    public axs.interfaces.remote.Informations getInfo()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getInfo_8, null, -8464189190294696250L);
	    return ((axs.interfaces.remote.Informations) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getStatus()
    /**
     *@see  axs.interfaces.command.BaseCommand#getStatus()
     */
    public axs.object.status.Status getStatus()
	throws java.rmi.RemoteException
    {
	try {
	    // Although this Method was looked up on BaseCommand, the call goes through the same ref as
	    // the rest; which interface declared a method matters only for the getMethod lookup.
	    Object $result = ref.invoke(this, $method_getStatus_9, null, 1354475785114803452L);
	    return ((axs.object.status.Status) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of getTag()
    /**
     *@see  axs.interfaces.remote.BaseRemote#getTag()
     */
    public java.lang.String getTag()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_getTag_10, null, -6771640186812865738L);
	    // A String result needs only a cast, and null passes through unchanged.
	    return ((java.lang.String) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isDisabled()
    /**
     *@see  axs.interfaces.getter.BaseGetter#isDisabled()
     */
    public boolean isDisabled()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isDisabled_11, null, 662154894340550194L);
	    // Boolean results are unboxed with booleanValue(); the isDisabled, isMaintenance, isNormal
	    // and isUnconfigured queries share this shape and differ only in Method field and hash.
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isFilterEnabled()
    /**
     *@see  axs.interfaces.remote.AlarmEmitter#isFilterEnabled()
     */
    public boolean isFilterEnabled()
	throws java.rmi.RemoteException
    {
	try {
	    // Reads the remote filter flag on each call; the stub caches no result, so two calls may
	    // return different values if the server changes state in between.
	    Object $result = ref.invoke(this, $method_isFilterEnabled_12, null, -7019468812258583758L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isMaintenance()
    /**
     *@see  axs.interfaces.getter.BaseGetter#isMaintenance()
     */
    public boolean isMaintenance()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isMaintenance_13, null, -5423629433026162316L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isNormal()
    /**
     *@see  axs.interfaces.getter.BaseGetter#isNormal()
     */
    public boolean isNormal()
	throws java.rmi.RemoteException
    {
	try {
	    Object $result = ref.invoke(this, $method_isNormal_14, null, -5795505098630528714L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of isUnconfigured()
    /**
     *@see  axs.interfaces.getter.BaseGetter#isUnconfigured()
     */
    public boolean isUnconfigured()
	throws java.rmi.RemoteException
    {
	try {
	    // Each state query is a separate round trip, so reading several flags one after another
	    // does not give an atomic snapshot of the server's state.
	    Object $result = ref.invoke(this, $method_isUnconfigured_15, null, -8644401336018997099L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of notifyStatusChange(byte, boolean, short)
    /**
     *@see  axs.interfaces.remote.FiltrableAlarmEmitter#notifyStatusChange(byte, boolean, short)
     */
    public void notifyStatusChange(byte $param_byte_1, boolean $param_boolean_2, short $param_short_3)
	throws java.rmi.RemoteException
    {
	try {
	    // Builds the three-element argument array in parameter order, using the shared
	    // Boolean.TRUE or Boolean.FALSE constant for the flag instead of a new wrapper. For
	    // example, (1, true, 7) is sent as [Byte 1, Boolean.TRUE, Short 7].
	    ref.invoke(this, $method_notifyStatusChange_16, new java.lang.Object[] {new java.lang.Byte($param_byte_1), ($param_boolean_2 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), new java.lang.Short($param_short_3)}, 654801846305397670L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of notifyStatusChange(byte, boolean, short, java.lang.Object)
    /**
     *@see  axs.interfaces.remote.FiltrableAlarmEmitter#notifyStatusChange(byte, boolean, short, java.lang.Object)
     */
    public void notifyStatusChange(byte $param_byte_1, boolean $param_boolean_2, short $param_short_3, java.lang.Object $param_Object_4)
	throws java.rmi.RemoteException
    {
	try {
	    // Same as the three-argument form plus the Object, which is passed as is. It must be
	    // serializable or an exported remote object for marshalling to succeed; otherwise invoke
	    // fails with a RemoteException subclass.
	    ref.invoke(this, $method_notifyStatusChange_17, new java.lang.Object[] {new java.lang.Byte($param_byte_1), ($param_boolean_2 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), new java.lang.Short($param_short_3), $param_Object_4}, -8182346249501178920L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of ping()
    /**
     *@see  axs.interfaces.remote.IProxy#ping()
     */
    public void ping()
	throws java.rmi.RemoteException
    {
	try {
	    // Sends no arguments and expects no result; a normal return shows that the remote side
	    // received and answered the call, while any failure surfaces as RemoteException.
	    ref.invoke(this, $method_ping_18, null, 5866401369815527589L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of resetDebug()
    /**
     *@see  axs.interfaces.visible.FaceReaderVisibleCommand#resetDebug()
     */
    public void resetDebug()
	throws java.rmi.RemoteException
    {
	try {
	    // resetDebug, resetDeepDebug, startDebug and startDeepDebug are independent calls; this
	    // stub keeps no debug state, so their order is left to the caller and the server.
	    ref.invoke(this, $method_resetDebug_19, null, 3698627088023274695L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of resetDeepDebug()
    /**
     *@see  axs.interfaces.visible.FaceReaderVisibleCommand#resetDeepDebug()
     */
    public void resetDeepDebug()
	throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_resetDeepDebug_20, null, -8217067694775415664L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of restartModule()
    /**
     *@see  axs.interfaces.visible.BaseDebugVisibleCommand#restartModule()
     */
    public boolean restartModule()
	throws java.rmi.RemoteException
    {
	try {
	    // Unlike the other debug commands, restartModule returns a value, sent back boxed and
	    // unboxed on the next line.
	    Object $result = ref.invoke(this, $method_restartModule_21, null, -897252165574483717L);
	    return ((Boolean) $result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of saveEvent(axs.object.beans.BaseBean, int, short, boolean, java.lang.Object, long, axs.util.ExtDbType[])
    /**
     *@see  axs.interfaces.remote.FiltrableAlarmEmitter#saveEvent(axs.object.beans.BaseBean, int, short, boolean, java.lang.Object, long, axs.util.ExtDbType[])
     */
    public void saveEvent(axs.object.beans.BaseBean $param_BaseBean_1, int $param_int_2, short $param_short_3, boolean $param_boolean_4, java.lang.Object $param_Object_5, long $param_long_6, axs.util.ExtDbType[] $param_arrayOf_ExtDbType_7)
	throws java.rmi.RemoteException
    {
	try {
	    // Seven arguments packed in declaration order: the int, short and long are boxed with
	    // their wrapper constructors, the boolean with the shared constants, and the bean, Object
	    // and ExtDbType array are passed as references for serialization. Each value's array
	    // position must match the Class array in the saveEvent lookup.
	    ref.invoke(this, $method_saveEvent_22, new java.lang.Object[] {$param_BaseBean_1, new java.lang.Integer($param_int_2), new java.lang.Short($param_short_3), ($param_boolean_4 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE), $param_Object_5, new java.lang.Long($param_long_6), $param_arrayOf_ExtDbType_7}, 1921718741641641349L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier)
    /**
     *@see  axs.interfaces.remote.AlarmEmitter#setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier)
     */
    public axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier $param_AcknowledgeNotifier_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The notifier is marshalled under RMI rules: an exported remote notifier travels as its
	    // stub, so the server can call back into this JVM, and any other object is serialized as a
	    // copy.
	    Object $result = ref.invoke(this, $method_setAcknowledgeNotifier_23, new java.lang.Object[] {$param_AcknowledgeNotifier_1}, 748267450445004120L);
	    // Returns the AcknowledgeNotifier the server sends back, cast without further checks; null
	    // passes through.
	    return ((axs.interfaces.remote.AcknowledgeNotifier) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setDisabled(boolean)
    /**
     *@see  axs.interfaces.setter.BaseSetter#setDisabled(boolean)
     */
    public void setDisabled(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The flag is sent as Boolean.TRUE or Boolean.FALSE; setMaintenance and setUnconfigured
	    // follow the same shape with their own Method fields and hashes.
	    ref.invoke(this, $method_setDisabled_24, new java.lang.Object[] {($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 8444281786628153408L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setMaintenance(boolean)
    /**
     *@see  axs.interfaces.setter.BaseSetter#setMaintenance(boolean)
     */
    public void setMaintenance(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_setMaintenance_25, new java.lang.Object[] {($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 3232266083931455214L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setNormal()
    /**
     *@see  axs.interfaces.setter.BaseSetter#setNormal()
     */
    public void setNormal()
	throws java.rmi.RemoteException
    {
	try {
	    // Unlike the three flag setters, setNormal takes no argument, so null is passed as the
	    // argument array.
	    ref.invoke(this, $method_setNormal_26, null, 5406183078583716270L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setSwipeDirection(byte)
    /**
     *@see  axs.interfaces.visible.FaceReaderWithCameraCommand#setSwipeDirection(byte)
     */
    public void setSwipeDirection(byte $param_byte_1)
	throws java.rmi.RemoteException
    {
	try {
	    // The direction byte is boxed and forwarded without any range check here; any value from
	    // -128 to 127 is sent as given, and its meaning is decided on the server.
	    ref.invoke(this, $method_setSwipeDirection_27, new java.lang.Object[] {new java.lang.Byte($param_byte_1)}, -7953552026522508158L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of setUnconfigured(boolean)
    /**
     *@see  axs.interfaces.setter.BaseSetter#setUnconfigured(boolean)
     */
    public void setUnconfigured(boolean $param_boolean_1)
	throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_setUnconfigured_28, new java.lang.Object[] {($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, -2129857246010464879L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of startDebug()
    /**
     *@see  axs.interfaces.visible.FaceReaderVisibleCommand#startDebug()
     */
    public void startDebug()
	throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_startDebug_29, null, -5692306375875659956L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of startDeepDebug()
    /**
     *@see  axs.interfaces.visible.FaceReaderVisibleCommand#startDeepDebug()
     */
    public void startDeepDebug()
	throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_startDeepDebug_30, null, -437370711424317472L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of startFaceRecongition()
    /**
     *@see  axs.interfaces.visible.FaceReaderWithCameraCommand#startFaceRecongition()
     */
    public void startFaceRecongition()
	throws java.rmi.RemoteException
    {
	try {
	    // Start and stop recognition are separate calls with separate hashes; this stub keeps no
	    // record of whether recognition is running, so calling either twice is passed straight to
	    // the server.
	    ref.invoke(this, $method_startFaceRecongition_31, null, -6183038295861552020L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of stopFaceRecongition()
    /**
     *@see  axs.interfaces.visible.FaceReaderWithCameraCommand#stopFaceRecongition()
     */
    public void stopFaceRecongition()
	throws java.rmi.RemoteException
    {
	try {
	    ref.invoke(this, $method_stopFaceRecongition_32, null, -4593652156964592816L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }

    // implementation of unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier)
    /**
     *@see  axs.interfaces.remote.AlarmEmitter#unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier)
     */
    public axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier $param_AcknowledgeNotifier_1)
	throws java.rmi.RemoteException
    {
	try {
	    // Marshals the notifier the same way as setAcknowledgeNotifier; how the server matches it
	    // against a notifier set earlier is decided there, not in this stub.
	    Object $result = ref.invoke(this, $method_unsetAcknowledgeNotifier_33, new java.lang.Object[] {$param_AcknowledgeNotifier_1}, -6667698203507052596L);
	    // The returned notifier is cast without checks, and a null result is returned as null.
	    return ((axs.interfaces.remote.AcknowledgeNotifier) $result);
	} catch (RuntimeException e) {
	    throw e;
	} catch (java.rmi.RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // Last copy of the shared exception funnel. A remote method added to this class needs its
	    // own Method field, a lookup in the static initializer, a hash passed to invoke, and this
	    // same catch chain.
	    throw new java.rmi.UnexpectedException("undeclared checked exception", e);
	}
    }
    
}
