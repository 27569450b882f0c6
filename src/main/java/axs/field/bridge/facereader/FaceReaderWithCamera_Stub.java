/*
 * Acts as the client-side proxy for a remote face reader with camera. Each remote method boxes its
 * primitive arguments into an Object array, then passes that array to the RemoteRef inherited from
 * RemoteStub, together with a cached reflective Method and a fixed long method hash; it then casts
 * or unboxes whatever the ref returns. The static initializer resolves every Method once when the
 * class loads, so all instances share those lookups and need no setup call. Each remote method
 * rethrows runtime and remote exceptions unchanged and wraps any other checked exception in
 * UnexpectedException. The stub keeps no per-call state, so calls may come in any order.
 */
package axs.field.bridge.facereader;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.remote.FaceReaderWithCameraRemote;
import axs.interfaces.remote.Informations;
import axs.interfaces.visible.FaceReaderDebugVisibleCommand;
import axs.interfaces.visible.FaceReaderVisibleCommand;
import axs.interfaces.visible.FaceReaderWithCameraCommand;
import axs.object.beans.AxsBean;
import axs.object.beans.BaseBean;
import axs.object.beans.ImageWithDetection;
import axs.object.status.Status;
import axs.util.ExtDbType;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Implements six interfaces so that a caller holding any one of them can use the same stub. The
 * static initializer also resolves methods from further interfaces, such as FiltrableAlarmEmitter,
 * CameraSubscriber, BaseCommand, BaseGetter, BaseSetter, IProxy and BaseDebugVisibleCommand, which
 * it loads by name.
 */
public final class FaceReaderWithCamera_Stub extends RemoteStub implements FaceReaderWithCameraCommand, FaceReaderWithCameraRemote, FaceReaderDebugVisibleCommand, FaceReaderVisibleCommand, BaseRemote, AlarmEmitter {

    /**
     * The stub itself is serialized when it travels between JVMs, so this value must match in the
     * class on each side or deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Each Method field is assigned exactly once by the static initializer and only read
     * afterwards. The ref takes the parameter and return types for marshalling from it, so binding
     * a field to the wrong overload would send the call in the wrong shape.
     */
    private static Method acknowledgeMethod;
    private static Method acknowledgeShortMethod;
    private static Method cameraNotWorkingMethod;
    private static Method getAlarmCodeFromStatusBitMethod;
    private static Method getAlarmCodesMethod;
    private static Method getAxsBeanMethod;
    private static Method getImageMethod;
    private static Method getImageWithDetectionMethod;
    private static Method getInfoMethod;
    private static Method getStatusMethod;
    private static Method getTagMethod;
    private static Method isDisabledMethod;
    private static Method isFilterEnabledMethod;
    private static Method isMaintenanceMethod;
    private static Method isNormalMethod;
    private static Method isUnconfiguredMethod;
    private static Method notifyStatusChangeMethod;
    private static Method notifyStatusChangeWithObjectMethod;
    private static Method pingMethod;
    private static Method resetDebugMethod;
    private static Method resetDeepDebugMethod;
    private static Method restartModuleMethod;
    private static Method saveEventMethod;
    private static Method setAcknowledgeNotifierMethod;
    private static Method setDisabledMethod;
    private static Method setMaintenanceMethod;
    private static Method setNormalMethod;
    private static Method setSwipeDirectionMethod;
    private static Method setUnconfiguredMethod;
    private static Method startDebugMethod;
    private static Method startDeepDebugMethod;
    private static Method startFaceRecongitionMethod;
    private static Method stopFaceRecongitionMethod;
    private static Method unsetAcknowledgeNotifierMethod;
    /**
     * Caches of the Class objects that own the looked-up methods. The static initializer checks
     * each one for null before calling classForName, so each name is loaded at most once even
     * though BaseRemote, BaseGetter and BaseSetter are consulted several times.
     */
    static Class alarmEmitterClass;
    static Class filtrableAlarmEmitterClass;
    static Class cameraSubscriberClass;
    static Class baseRemoteClass;
    static Class faceReaderWithCameraRemoteClass;
    static Class faceReaderWithCameraCommandClass;
    static Class baseCommandClass;
    static Class baseGetterClass;
    static Class objectClass;
    static Class proxyClass;
    static Class faceReaderVisibleCommandClass;
    static Class baseDebugVisibleCommandClass;
    static Class baseBeanClass;
    static Class extDbTypeArrayClass;
    static Class acknowledgeNotifierClass;
    static Class baseSetterClass;


    /**
     * The RMI runtime supplies the RemoteRef for the exported server object, and every call below
     * goes through this one ref, held in the inherited field ref.
     */
    public FaceReaderWithCamera_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Takes no arguments, so null is passed as the argument array. The reply arrives as an Integer
     * and is unboxed: a server result of 3 comes back as Integer 3 and is returned as int 3. A
     * reply of any other type fails the cast with ClassCastException, which the first catch
     * rethrows unchanged.
     */
    public int acknowledge() throws RemoteException {
        try {
            return ((Integer) super.ref.invoke(this, acknowledgeMethod, null, 2833529689273637876L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Overload resolved on FiltrableAlarmEmitter with a primitive short parameter; the Integer
     * reply is unboxed the same way as in the no-argument form.
     */
    public int acknowledge(short alarmCode) throws RemoteException {
        try {
            Object[] args = new Object[1];
            // The short is boxed as a Short because invoke takes objects; the ref writes it back
            // as a primitive since the Method declares Short.TYPE.
            args[0] = new Short(alarmCode);
            return ((Integer) super.ref.invoke(this, acknowledgeShortMethod, args, 7339895743229313096L)).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a notification with no arguments and no result. invoke is synchronous, so a failure on
     * the remote side still comes back here as an exception.
     */
    public void cameraNotWorking() throws RemoteException {
        try {
            super.ref.invoke(this, cameraNotWorkingMethod, null, 1088063177006991214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns ClassNotFoundException, a checked exception that a static initializer cannot throw,
     * into NoClassDefFoundError. A missing interface on the class path therefore stops the class
     * from loading instead of leaving a null Class behind.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Boxes the status bit as a Byte, matching the Byte.TYPE parameter that the Method was
     * resolved with on BaseRemote, and unboxes the Short reply. For example, statusBit 2 is sent
     * as Byte 2, and a reply of Short 17 is returned as 17.
     */
    public short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException {
        try {
            Object[] args = new Object[1];
            args[0] = new Byte(statusBit);
            return ((Short) super.ref.invoke(this, getAlarmCodeFromStatusBitMethod, args, 9053204085992152602L)).shortValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the array the ref read from the reply; a null reply passes through the cast as null.
     */
    public AlarmCode[] getAlarmCodes() throws RemoteException {
        try {
            return (AlarmCode[]) super.ref.invoke(this, getAlarmCodesMethod, null, -8194132267101360462L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same no-argument pattern, with the reply cast to AxsBean. A server returning another type
     * surfaces as a ClassCastException, rethrown rather than wrapped.
     */
    public AxsBean getAxsBean() throws RemoteException {
        try {
            return (AxsBean) super.ref.invoke(this, getAxsBeanMethod, null, 547752196132102964L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The image bytes come back in one reply as a single array; nothing here limits or splits
     * their size.
     */
    public byte[] getImage() throws RemoteException {
        try {
            return (byte[]) super.ref.invoke(this, getImageMethod, null, -4506160057595930252L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on FaceReaderWithCameraCommand, whereas getImage is resolved on
     * FaceReaderWithCameraRemote; the reply is cast to ImageWithDetection.
     */
    public ImageWithDetection getImageWithDetection() throws RemoteException {
        try {
            return (ImageWithDetection) super.ref.invoke(this, getImageWithDetectionMethod, null, -5355671733454258069L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on BaseRemote; the Informations reply is returned as cast, null included.
     */
    public Informations getInfo() throws RemoteException {
        try {
            return (Informations) super.ref.invoke(this, getInfoMethod, null, -8464189190294696250L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The only method resolved on BaseCommand; its reply is cast to Status.
     */
    public Status getStatus() throws RemoteException {
        try {
            return (Status) super.ref.invoke(this, getStatusMethod, null, 1354475785114803452L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the String from the reply as it arrives.
     */
    public String getTag() throws RemoteException {
        try {
            return (String) super.ref.invoke(this, getTagMethod, null, -6771640186812865738L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The BaseGetter state queries each cost one round trip and unbox a Boolean reply. Reading
     * isDisabled and then isMaintenance is two separate calls, so the two answers need not come
     * from the same server moment.
     */
    public boolean isDisabled() throws RemoteException {
        try {
            return ((Boolean) super.ref.invoke(this, isDisabledMethod, null, 662154894340550194L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on AlarmEmitter rather than BaseGetter, but unboxed in the same way.
     */
    public boolean isFilterEnabled() throws RemoteException {
        try {
            return ((Boolean) super.ref.invoke(this, isFilterEnabledMethod, null, -7019468812258583758L)).booleanValue();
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
            return ((Boolean) super.ref.invoke(this, isMaintenanceMethod, null, -5423629433026162316L)).booleanValue();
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
            return ((Boolean) super.ref.invoke(this, isNormalMethod, null, -5795505098630528714L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Last of the BaseGetter queries; like the others, it passes a null argument array.
     */
    public boolean isUnconfigured() throws RemoteException {
        try {
            return ((Boolean) super.ref.invoke(this, isUnconfiguredMethod, null, -8644401336018997099L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Three-argument overload, resolved with the parameter types byte, boolean and short. The
     * caller's argument count picks this form or the four-argument one, and each form carries its
     * own Method and hash, so the server can tell them apart.
     */
    public void notifyStatusChange(byte statusBit, boolean disabled, short alarmCode) throws RemoteException {
        try {
            Object[] args = new Object[3];
            args[0] = new Byte(statusBit);
            // Uses the shared Boolean constants rather than new objects; the ref writes a
            // primitive boolean either way, because the Method declares Boolean.TYPE.
            args[1] = disabled ? Boolean.TRUE : Boolean.FALSE;
            args[2] = new Short(alarmCode);
            super.ref.invoke(this, notifyStatusChangeMethod, args, 654801846305397670L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same as the three-argument form plus a source object, resolved on FiltrableAlarmEmitter with
     * java.lang.Object as the last parameter type.
     */
    public void notifyStatusChange(byte statusBit, boolean disabled, short alarmCode, Object source) throws RemoteException {
        try {
            Object[] args = new Object[4];
            args[0] = new Byte(statusBit);
            args[1] = disabled ? Boolean.TRUE : Boolean.FALSE;
            args[2] = new Short(alarmCode);
            // The source is marshalled by the usual RMI rules: an exported remote object travels
            // as its stub, and any other non-null value must be serializable or the call fails
            // with a RemoteException.
            args[3] = source;
            super.ref.invoke(this, notifyStatusChangeWithObjectMethod, args, -8182346249501178920L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on IProxy and carries no payload, so a return without an exception only shows that
     * the remote side answered.
     */
    public void ping() throws RemoteException {
        try {
            super.ref.invoke(this, pingMethod, null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The debug controls are resolved on FaceReaderVisibleCommand; each sends no arguments and
     * returns nothing.
     */
    public void resetDebug() throws RemoteException {
        try {
            super.ref.invoke(this, resetDebugMethod, null, 3698627088023274695L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The stub keeps no record of which debug mode is active, so nothing here prevents a reset
     * without a matching start.
     */
    public void resetDeepDebug() throws RemoteException {
        try {
            super.ref.invoke(this, resetDeepDebugMethod, null, -8217067694775415664L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on BaseDebugVisibleCommand; unlike the debug calls, it returns a Boolean, which is
     * unboxed.
     */
    public boolean restartModule() throws RemoteException {
        try {
            return ((Boolean) super.ref.invoke(this, restartModuleMethod, null, -897252165574483717L)).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Here alarmCode is an int and statusBit a short, both wider than in notifyStatusChange, and
     * they are boxed as Integer and Short to match. The seven slots follow the argTypes order
     * built in the static initializer: alarmCode 12 becomes Integer 12 in slot 1, and timestamp
     * becomes a Long in slot 5. Reordering either side would put values into the wrong parameters.
     */
    public void saveEvent(BaseBean bean, int alarmCode, short statusBit, boolean disabled, Object source, long timestamp, ExtDbType[] extraInfo) throws RemoteException {
        try {
            Object[] args = new Object[7];
            args[0] = bean;
            args[1] = new Integer(alarmCode);
            args[2] = new Short(statusBit);
            args[3] = disabled ? Boolean.TRUE : Boolean.FALSE;
            args[4] = source;
            args[5] = new Long(timestamp);
            // The bean, source and extraInfo are passed as objects, so each must be serializable
            // or remote; a null in any of them is passed on as null.
            args[6] = extraInfo;
            super.ref.invoke(this, saveEventMethod, args, 1921718741641641349L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the notifier as a one-element argument array and returns whatever AcknowledgeNotifier
     * the server replies with.
     */
    public AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
        try {
            return (AcknowledgeNotifier) super.ref.invoke(this, setAcknowledgeNotifierMethod, new Object[]{notifier}, 748267450445004120L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Each BaseSetter flag setter sends one boxed Boolean; setNormal is the only setter that takes
     * no argument.
     */
    public void setDisabled(boolean disabled) throws RemoteException {
        try {
            super.ref.invoke(this, setDisabledMethod, new Object[]{disabled ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setMaintenance(boolean maintenance) throws RemoteException {
        try {
            super.ref.invoke(this, setMaintenanceMethod, new Object[]{maintenance ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The argument array is null here, matching the empty parameter list that the Method was
     * resolved with.
     */
    public void setNormal() throws RemoteException {
        try {
            super.ref.invoke(this, setNormalMethod, null, 5406183078583716270L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The direction byte is sent as a Byte with no range check, so any value from -128 to 127
     * reaches the server.
     */
    public void setSwipeDirection(byte direction) throws RemoteException {
        try {
            super.ref.invoke(this, setSwipeDirectionMethod, new Object[]{new Byte(direction)}, -7953552026522508158L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same single-flag shape as setDisabled and setMaintenance, with its own Method and hash.
     */
    public void setUnconfigured(boolean unconfigured) throws RemoteException {
        try {
            super.ref.invoke(this, setUnconfiguredMethod, new Object[]{unconfigured ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolved on FaceReaderVisibleCommand like resetDebug, and forwarded on every call whatever
     * the current debug state.
     */
    public void startDebug() throws RemoteException {
        try {
            super.ref.invoke(this, startDebugMethod, null, -5692306375875659956L);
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
            super.ref.invoke(this, startDeepDebugMethod, null, -437370711424317472L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Start and stop are separate calls resolved on FaceReaderWithCameraCommand. The stub does not
     * track whether recognition is running, so repeated or out-of-order calls are all forwarded.
     */
    public void startFaceRecongition() throws RemoteException {
        try {
            super.ref.invoke(this, startFaceRecongitionMethod, null, -6183038295861552020L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void stopFaceRecongition() throws RemoteException {
        try {
            super.ref.invoke(this, stopFaceRecongitionMethod, null, -4593652156964592816L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Counterpart of setAcknowledgeNotifier, with its own Method and hash but the same one-element
     * argument shape and the same AcknowledgeNotifier cast on the reply.
     */
    public AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier notifier) throws RemoteException {
        try {
            return (AcknowledgeNotifier) super.ref.invoke(this, unsetAcknowledgeNotifierMethod, new Object[]{notifier}, -6667698203507052596L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    static {
        // Runs once when the class is initialized, before any instance can make a call. Each
        // Method is looked up with getMethod by name and exact parameter types, so any mismatch
        // with the interfaces on the class path stops initialization.
        try {
            Class objectType;
            // Each owner lookup reads the cached Class field, loads the class by name only while
            // that field is null, and stores the result back. At this first step every field is
            // still null, so AlarmEmitter is loaded here.
            Class owner = alarmEmitterClass == null ? classForName("axs.interfaces.remote.AlarmEmitter") : alarmEmitterClass;
            alarmEmitterClass = owner;
            acknowledgeMethod = owner.getMethod("acknowledge", new Class[0]);
            owner = filtrableAlarmEmitterClass == null ? classForName("axs.interfaces.remote.FiltrableAlarmEmitter") : filtrableAlarmEmitterClass;
            filtrableAlarmEmitterClass = owner;
            // Short.TYPE selects the primitive short parameter; passing Short.class would look for
            // a boxed parameter and fail with NoSuchMethodException.
            acknowledgeShortMethod = owner.getMethod("acknowledge", new Class[]{Short.TYPE});
            owner = cameraSubscriberClass == null ? classForName("axs.interfaces.remote.CameraSubscriber") : cameraSubscriberClass;
            cameraSubscriberClass = owner;
            cameraNotWorkingMethod = owner.getMethod("cameraNotWorking", new Class[0]);
            owner = baseRemoteClass == null ? classForName("axs.interfaces.remote.BaseRemote") : baseRemoteClass;
            baseRemoteClass = owner;
            getAlarmCodeFromStatusBitMethod = owner.getMethod("getAlarmCodeFromStatusBit", new Class[]{Byte.TYPE});
            owner = filtrableAlarmEmitterClass == null ? classForName("axs.interfaces.remote.FiltrableAlarmEmitter") : filtrableAlarmEmitterClass;
            filtrableAlarmEmitterClass = owner;
            getAlarmCodesMethod = owner.getMethod("getAlarmCodes", new Class[0]);
            owner = baseRemoteClass == null ? classForName("axs.interfaces.remote.BaseRemote") : baseRemoteClass;
            baseRemoteClass = owner;
            getAxsBeanMethod = owner.getMethod("getAxsBean", new Class[0]);
            owner = faceReaderWithCameraRemoteClass == null ? classForName("axs.interfaces.remote.FaceReaderWithCameraRemote") : faceReaderWithCameraRemoteClass;
            faceReaderWithCameraRemoteClass = owner;
            getImageMethod = owner.getMethod("getImage", new Class[0]);
            owner = faceReaderWithCameraCommandClass == null ? classForName("axs.interfaces.visible.FaceReaderWithCameraCommand") : faceReaderWithCameraCommandClass;
            faceReaderWithCameraCommandClass = owner;
            getImageWithDetectionMethod = owner.getMethod("getImageWithDetection", new Class[0]);
            owner = baseRemoteClass == null ? classForName("axs.interfaces.remote.BaseRemote") : baseRemoteClass;
            baseRemoteClass = owner;
            getInfoMethod = owner.getMethod("getInfo", new Class[0]);
            // BaseCommand is consulted only for getStatus, so baseCommandClass is loaded once and
            // never read again by this initializer.
            owner = baseCommandClass == null ? classForName("axs.interfaces.command.BaseCommand") : baseCommandClass;
            baseCommandClass = owner;
            getStatusMethod = owner.getMethod("getStatus", new Class[0]);
            owner = baseRemoteClass == null ? classForName("axs.interfaces.remote.BaseRemote") : baseRemoteClass;
            baseRemoteClass = owner;
            getTagMethod = owner.getMethod("getTag", new Class[0]);
            owner = baseGetterClass == null ? classForName("axs.interfaces.getter.BaseGetter") : baseGetterClass;
            baseGetterClass = owner;
            isDisabledMethod = owner.getMethod("isDisabled", new Class[0]);
            owner = alarmEmitterClass == null ? classForName("axs.interfaces.remote.AlarmEmitter") : alarmEmitterClass;
            alarmEmitterClass = owner;
            isFilterEnabledMethod = owner.getMethod("isFilterEnabled", new Class[0]);
            owner = baseGetterClass == null ? classForName("axs.interfaces.getter.BaseGetter") : baseGetterClass;
            baseGetterClass = owner;
            isMaintenanceMethod = owner.getMethod("isMaintenance", new Class[0]);
            owner = baseGetterClass == null ? classForName("axs.interfaces.getter.BaseGetter") : baseGetterClass;
            baseGetterClass = owner;
            isNormalMethod = owner.getMethod("isNormal", new Class[0]);
            owner = baseGetterClass == null ? classForName("axs.interfaces.getter.BaseGetter") : baseGetterClass;
            baseGetterClass = owner;
            isUnconfiguredMethod = owner.getMethod("isUnconfigured", new Class[0]);
            owner = filtrableAlarmEmitterClass == null ? classForName("axs.interfaces.remote.FiltrableAlarmEmitter") : filtrableAlarmEmitterClass;
            filtrableAlarmEmitterClass = owner;
            notifyStatusChangeMethod = owner.getMethod("notifyStatusChange", new Class[]{Byte.TYPE, Boolean.TYPE, Short.TYPE});
            owner = filtrableAlarmEmitterClass == null ? classForName("axs.interfaces.remote.FiltrableAlarmEmitter") : filtrableAlarmEmitterClass;
            filtrableAlarmEmitterClass = owner;
            // The four-argument overload needs java.lang.Object as its last type. That type goes
            // through the same cache, written here as an explicit if instead of a conditional
            // expression.
            Class[] paramTypes = new Class[4];
            paramTypes[0] = Byte.TYPE;
            paramTypes[1] = Boolean.TYPE;
            paramTypes[2] = Short.TYPE;
            if (objectClass == null) {
                objectType = classForName("java.lang.Object");
            } else {
                objectType = objectClass;
            }
            objectClass = objectType;
            paramTypes[3] = objectType;
            notifyStatusChangeWithObjectMethod = owner.getMethod("notifyStatusChange", paramTypes);
            // IProxy is loaded only to find ping; its Class is kept in proxyClass.
            owner = proxyClass == null ? classForName("axs.interfaces.remote.IProxy") : proxyClass;
            proxyClass = owner;
            pingMethod = owner.getMethod("ping", new Class[0]);
            owner = faceReaderVisibleCommandClass == null ? classForName("axs.interfaces.visible.FaceReaderVisibleCommand") : faceReaderVisibleCommandClass;
            faceReaderVisibleCommandClass = owner;
            resetDebugMethod = owner.getMethod("resetDebug", new Class[0]);
            owner = faceReaderVisibleCommandClass == null ? classForName("axs.interfaces.visible.FaceReaderVisibleCommand") : faceReaderVisibleCommandClass;
            faceReaderVisibleCommandClass = owner;
            resetDeepDebugMethod = owner.getMethod("resetDeepDebug", new Class[0]);
            owner = baseDebugVisibleCommandClass == null ? classForName("axs.interfaces.visible.BaseDebugVisibleCommand") : baseDebugVisibleCommandClass;
            baseDebugVisibleCommandClass = owner;
            restartModuleMethod = owner.getMethod("restartModule", new Class[0]);
            owner = filtrableAlarmEmitterClass == null ? classForName("axs.interfaces.remote.FiltrableAlarmEmitter") : filtrableAlarmEmitterClass;
            filtrableAlarmEmitterClass = owner;
            // argTypes lists the saveEvent parameters in the same order as the args array that
            // saveEvent builds, so the lookup finds the signature the ref will then marshal.
            Class[] argTypes = new Class[7];
            argTypes[0] = baseBeanClass == null ? classForName("axs.object.beans.BaseBean") : baseBeanClass;
            baseBeanClass = argTypes[0];
            argTypes[1] = Integer.TYPE;
            argTypes[2] = Short.TYPE;
            argTypes[3] = Boolean.TYPE;
            argTypes[4] = objectClass == null ? classForName("java.lang.Object") : objectClass;
            objectClass = argTypes[4];
            argTypes[5] = Long.TYPE;
            // Class.forName accepts the JVM binary name of an array type, written as an opening
            // bracket, L, the element class name and a semicolon, and returns the Class for
            // ExtDbType[].
            argTypes[6] = extDbTypeArrayClass == null ? classForName("[Laxs.util.ExtDbType;") : extDbTypeArrayClass;
            extDbTypeArrayClass = argTypes[6];
            saveEventMethod = owner.getMethod("saveEvent", argTypes);
            owner = alarmEmitterClass == null ? classForName("axs.interfaces.remote.AlarmEmitter") : alarmEmitterClass;
            alarmEmitterClass = owner;
            // A fresh one-element array is built for the notifier parameter; reusing the
            // seven-element saveEvent array would ask for the wrong signature.
            argTypes = new Class[1];
            argTypes[0] = acknowledgeNotifierClass == null ? classForName("axs.interfaces.remote.AcknowledgeNotifier") : acknowledgeNotifierClass;
            acknowledgeNotifierClass = argTypes[0];
            setAcknowledgeNotifierMethod = owner.getMethod("setAcknowledgeNotifier", argTypes);
            owner = baseSetterClass == null ? classForName("axs.interfaces.setter.BaseSetter") : baseSetterClass;
            baseSetterClass = owner;
            setDisabledMethod = owner.getMethod("setDisabled", new Class[]{Boolean.TYPE});
            owner = baseSetterClass == null ? classForName("axs.interfaces.setter.BaseSetter") : baseSetterClass;
            baseSetterClass = owner;
            setMaintenanceMethod = owner.getMethod("setMaintenance", new Class[]{Boolean.TYPE});
            owner = baseSetterClass == null ? classForName("axs.interfaces.setter.BaseSetter") : baseSetterClass;
            baseSetterClass = owner;
            setNormalMethod = owner.getMethod("setNormal", new Class[0]);
            owner = faceReaderWithCameraCommandClass == null ? classForName("axs.interfaces.visible.FaceReaderWithCameraCommand") : faceReaderWithCameraCommandClass;
            faceReaderWithCameraCommandClass = owner;
            setSwipeDirectionMethod = owner.getMethod("setSwipeDirection", new Class[]{Byte.TYPE});
            owner = baseSetterClass == null ? classForName("axs.interfaces.setter.BaseSetter") : baseSetterClass;
            baseSetterClass = owner;
            setUnconfiguredMethod = owner.getMethod("setUnconfigured", new Class[]{Boolean.TYPE});
            owner = faceReaderVisibleCommandClass == null ? classForName("axs.interfaces.visible.FaceReaderVisibleCommand") : faceReaderVisibleCommandClass;
            faceReaderVisibleCommandClass = owner;
            startDebugMethod = owner.getMethod("startDebug", new Class[0]);
            owner = faceReaderVisibleCommandClass == null ? classForName("axs.interfaces.visible.FaceReaderVisibleCommand") : faceReaderVisibleCommandClass;
            faceReaderVisibleCommandClass = owner;
            startDeepDebugMethod = owner.getMethod("startDeepDebug", new Class[0]);
            owner = faceReaderWithCameraCommandClass == null ? classForName("axs.interfaces.visible.FaceReaderWithCameraCommand") : faceReaderWithCameraCommandClass;
            faceReaderWithCameraCommandClass = owner;
            startFaceRecongitionMethod = owner.getMethod("startFaceRecongition", new Class[0]);
            owner = faceReaderWithCameraCommandClass == null ? classForName("axs.interfaces.visible.FaceReaderWithCameraCommand") : faceReaderWithCameraCommandClass;
            faceReaderWithCameraCommandClass = owner;
            stopFaceRecongitionMethod = owner.getMethod("stopFaceRecongition", new Class[0]);
            owner = alarmEmitterClass == null ? classForName("axs.interfaces.remote.AlarmEmitter") : alarmEmitterClass;
            alarmEmitterClass = owner;
            argTypes = new Class[1];
            argTypes[0] = acknowledgeNotifierClass == null ? classForName("axs.interfaces.remote.AcknowledgeNotifier") : acknowledgeNotifierClass;
            acknowledgeNotifierClass = argTypes[0];
            unsetAcknowledgeNotifierMethod = owner.getMethod("unsetAcknowledgeNotifier", argTypes);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
