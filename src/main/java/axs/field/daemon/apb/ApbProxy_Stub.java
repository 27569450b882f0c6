/*
 * Client-side RMI stub that forwards each IApbServerProxy call to a remote server object through
 * the RemoteRef held by RemoteStub. A static initializer first resolves a reflected Method for
 * every remote operation, looking each one up on the interface that declares it: IApbServerRemote,
 * IApbServerProxy or IProxy. Each public method then packs its arguments into an Object array,
 * boxing primitives, and calls ref.invoke with the Method and a fixed long hash. It casts or
 * unboxes the returned Object and maps exceptions so that callers only ever see RuntimeException
 * or RemoteException. The stub keeps no per-call state, and every operation costs one network
 * round trip.
 */
package axs.field.daemon.apb;

import axs.db.Transaction;
import axs.db.User;
import axs.db.store.ZippedObjs;
import axs.db.types.ApbResult;
import axs.db.types.ExtUserState;
import axs.interfaces.CardController;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Collection;
import java.util.Set;

public final class ApbProxy_Stub extends RemoteStub implements axs.field.daemon.apb.interfaces.IApbServerProxy
{
    /**
     * Stubs are serialized when they are sent to or looked up by clients, so both sides must agree
     * on this value; a mismatch makes deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;
    
    /**
     * Each $method field holds the reflected Method that is passed to ref.invoke for one
     * operation. All of them are assigned once in the static initializer and only read afterwards.
     */
    private static java.lang.reflect.Method $method_accessGranted_0;
    
    private static java.lang.reflect.Method $method_accessGrantedCheck_1;
    
    private static java.lang.reflect.Method $method_changeUserZone_2;
    
    private static java.lang.reflect.Method $method_decZoneSize_3;
    
    private static java.lang.reflect.Method $method_getApbStatus_4;
    
    private static java.lang.reflect.Method $method_getDaemonStatus_5;
    
    private static java.lang.reflect.Method $method_getIKeys_6;
    
    private static java.lang.reflect.Method $method_getId_7;
    
    private static java.lang.reflect.Method $method_getLastUpdate_8;
    
    private static java.lang.reflect.Method $method_getName_9;
    
    private static java.lang.reflect.Method $method_getPackedReport_10;
    
    private static java.lang.reflect.Method $method_getRegisteredSlaves_11;
    
    private static java.lang.reflect.Method $method_getServerStartTime_12;
    
    private static java.lang.reflect.Method $method_getUnknown_13;
    
    private static java.lang.reflect.Method $method_getUserState_14;
    
    private static java.lang.reflect.Method $method_getZippedUserState_15;
    
    private static java.lang.reflect.Method $method_hasUnknown_16;
    
    private static java.lang.reflect.Method $method_incZoneSize_17;
    
    private static java.lang.reflect.Method $method_isLocal_18;
    
    private static java.lang.reflect.Method $method_isOnline_19;
    
    private static java.lang.reflect.Method $method_isReady_20;
    
    private static java.lang.reflect.Method $method_isStarting_21;
    
    private static java.lang.reflect.Method $method_ping_22;
    
    private static java.lang.reflect.Method $method_register_23;
    
    private static java.lang.reflect.Method $method_resetApbUser_24;
    
    private static java.lang.reflect.Method $method_resetApbUsersMap_25;
    
    private static java.lang.reflect.Method $method_revertUserZone_26;
    
    private static java.lang.reflect.Method $method_setLunchCounter_27;
    
    private static java.lang.reflect.Method $method_setZoneSize_28;
    
    private static java.lang.reflect.Method $method_unregister_29;
    
    private static java.lang.reflect.Method $method_updateUserState_30;
    
    /**
     * The numeric suffixes keep the three updateUserState overloads apart; the overloads differ
     * only in parameter type (ZippedObjs, ExtUserState, ExtUserState[]), and each uses its own
     * hash.
     */
    private static java.lang.reflect.Method $method_updateUserState_31;
    
    private static java.lang.reflect.Method $method_updateUserState_32;
    
    private static java.lang.reflect.Method $method_wakeUp_33;
    
    /**
     * Each of these Class caches stays null until loadClass first fills it inside the static
     * initializer. The repeated "x != null ? x : (x = loadClass(...))" pattern then reuses it, so
     * each class name is resolved only once.
     */
    static Class classIApbServerRemote = null;
    
    static Class classTransaction = null;
    
    static Class classUser = null;
    
    static Class classCardController = null;
    
    static Class classIApbServerProxy = null;
    
    static Class classIProxy = null;
    
    static Class classString = null;
    
    static Class classZippedObjs = null;
    
    static Class classExtUserState = null;
    
    /**
     * Holds the Class for ExtUserState[]. Class.forName needs the JVM binary array name form
     * "[L<name>;" rather than the source form "ExtUserState[]".
     */
    static Class arrayExtUserState = null;
    
    // Resolve the remote interface methods once; each is passed to RemoteRef.invoke with its method hash.
    static {
	// A missing method is rethrown as NoSuchMethodError, which is an Error, so class
	// initialization aborts and the stub cannot be loaded at all. A ClassNotFoundException inside
	// loadClass escapes this catch the same way, as NoClassDefFoundError.
	try {
	    // The parameter types passed to getMethod must match the interface declaration exactly and
	    // in order, or getMethod throws NoSuchMethodException.
	    $method_accessGranted_0 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("accessGranted", new Class[] { (classTransaction != null ? classTransaction : (classTransaction = loadClass("axs.db.Transaction"))), (classUser != null ? classUser : (classUser = loadClass("axs.db.User"))), (classCardController != null ? classCardController : (classCardController = loadClass("axs.interfaces.CardController"))) });
	    // Boolean.TYPE is the Class for primitive boolean; using Boolean.class here would look up
	    // a different signature and fail.
	    $method_accessGrantedCheck_1 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("accessGrantedCheck", new Class[] { (classTransaction != null ? classTransaction : (classTransaction = loadClass("axs.db.Transaction"))), (classUser != null ? classUser : (classUser = loadClass("axs.db.User"))), (classCardController != null ? classCardController : (classCardController = loadClass("axs.interfaces.CardController"))), Boolean.TYPE });
	    $method_changeUserZone_2 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("changeUserZone", new Class[] { Integer.TYPE, Integer.TYPE, Long.TYPE });
	    $method_decZoneSize_3 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("decZoneSize", new Class[] { Integer.TYPE, Long.TYPE });
	    $method_getApbStatus_4 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("getApbStatus", new Class[0]);
	    $method_getDaemonStatus_5 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("getDaemonStatus", new Class[0]);
	    $method_getIKeys_6 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("getIKeys", new Class[0]);
	    // getId, getLastUpdate, getName, getPackedReport, isLocal and isOnline are looked up on
	    // IApbServerProxy instead of IApbServerRemote. The Method must come from the interface
	    // that declares it.
	    $method_getId_7 = (classIApbServerProxy != null ? classIApbServerProxy : (classIApbServerProxy = loadClass("axs.field.daemon.apb.interfaces.IApbServerProxy"))).getMethod("getId", new Class[0]);
	    $method_getLastUpdate_8 = (classIApbServerProxy != null ? classIApbServerProxy : (classIApbServerProxy = loadClass("axs.field.daemon.apb.interfaces.IApbServerProxy"))).getMethod("getLastUpdate", new Class[0]);
	    $method_getName_9 = (classIApbServerProxy != null ? classIApbServerProxy : (classIApbServerProxy = loadClass("axs.field.daemon.apb.interfaces.IApbServerProxy"))).getMethod("getName", new Class[0]);
	    $method_getPackedReport_10 = (classIApbServerProxy != null ? classIApbServerProxy : (classIApbServerProxy = loadClass("axs.field.daemon.apb.interfaces.IApbServerProxy"))).getMethod("getPackedReport", new Class[0]);
	    $method_getRegisteredSlaves_11 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("getRegisteredSlaves", new Class[0]);
	    $method_getServerStartTime_12 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("getServerStartTime", new Class[0]);
	    $method_getUnknown_13 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("getUnknown", new Class[] { Integer.TYPE, Long.TYPE, Long.TYPE });
	    $method_getUserState_14 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("getUserState", new Class[] { Long.TYPE });
	    $method_getZippedUserState_15 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("getZippedUserState", new Class[] { Long.TYPE });
	    $method_hasUnknown_16 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("hasUnknown", new Class[] { Integer.TYPE, Long.TYPE });
	    $method_incZoneSize_17 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("incZoneSize", new Class[] { Integer.TYPE, Long.TYPE });
	    $method_isLocal_18 = (classIApbServerProxy != null ? classIApbServerProxy : (classIApbServerProxy = loadClass("axs.field.daemon.apb.interfaces.IApbServerProxy"))).getMethod("isLocal", new Class[0]);
	    $method_isOnline_19 = (classIApbServerProxy != null ? classIApbServerProxy : (classIApbServerProxy = loadClass("axs.field.daemon.apb.interfaces.IApbServerProxy"))).getMethod("isOnline", new Class[0]);
	    $method_isReady_20 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("isReady", new Class[0]);
	    $method_isStarting_21 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("isStarting", new Class[0]);
	    // ping is resolved from axs.interfaces.remote.IProxy, the only method here that uses that
	    // interface.
	    $method_ping_22 = (classIProxy != null ? classIProxy : (classIProxy = loadClass("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[0]);
	    $method_register_23 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("register", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))) });
	    $method_resetApbUser_24 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("resetApbUser", new Class[] { Integer.TYPE, Long.TYPE });
	    $method_resetApbUsersMap_25 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("resetApbUsersMap", new Class[] { Integer.TYPE, Long.TYPE });
	    $method_revertUserZone_26 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("revertUserZone", new Class[] { (classTransaction != null ? classTransaction : (classTransaction = loadClass("axs.db.Transaction"))) });
	    // Byte.TYPE matches the primitive byte counter parameter of setLunchCounter.
	    $method_setLunchCounter_27 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("setLunchCounter", new Class[] { Integer.TYPE, Byte.TYPE, Long.TYPE });
	    $method_setZoneSize_28 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("setZoneSize", new Class[] { Integer.TYPE, Integer.TYPE, Long.TYPE });
	    $method_unregister_29 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("unregister", new Class[] { (classString != null ? classString : (classString = loadClass("java.lang.String"))) });
	    $method_updateUserState_30 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("updateUserState", new Class[] { (classZippedObjs != null ? classZippedObjs : (classZippedObjs = loadClass("axs.db.store.ZippedObjs"))) });
	    $method_updateUserState_31 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("updateUserState", new Class[] { (classExtUserState != null ? classExtUserState : (classExtUserState = loadClass("axs.db.types.ExtUserState"))) });
	    // This is the only lookup that goes through the array class cache.
	    $method_updateUserState_32 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("updateUserState", new Class[] { (arrayExtUserState != null ? arrayExtUserState : (arrayExtUserState = loadClass("[Laxs.db.types.ExtUserState;"))) });
	    $method_wakeUp_33 = (classIApbServerRemote != null ? classIApbServerRemote : (classIApbServerRemote = loadClass("axs.field.daemon.apb.interfaces.IApbServerRemote"))).getMethod("wakeUp", new Class[0]);
	} catch (NoSuchMethodException e) {
	    // The original NoSuchMethodException is not chained; only this fixed message survives.
	    throw new NoSuchMethodError("stub class initialization failed");
	}
    }
    
    /**
     * The RemoteRef is kept in RemoteStub's protected ref field, which every method below uses to
     * reach the remote object; this constructor does no network work itself.
     */
    public ApbProxy_Stub(RemoteRef remoteRef) {
	super(remoteRef);
    }
    
    /**
     * The three arguments are sent in declaration order as one Object array, and the server's
     * ApbResult comes back through ref.invoke; the call blocks until the reply is unmarshalled or
     * a failure is raised.
     */
    public ApbResult accessGranted
	(Transaction transaction, User user, CardController controller)
	throws RemoteException {
	try {
	    // The long literal is the method hash that identifies this operation to the server, and it
	    // must stay paired with $method_accessGranted_0. Changing the interface signature without
	    // updating both makes the remote call fail.
	    Object result = ref.invoke((Remote) this,
				       $method_accessGranted_0,
				       (new Object[]
					{ transaction, user, controller }),
				       3643215610823741097L);
	    return (ApbResult) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The boolean flag is boxed to the shared Boolean.TRUE or Boolean.FALSE. For example,
     * accessGrantedCheck(t, u, c, true) sends {t, u, c, Boolean.TRUE}.
     */
    public ApbResult accessGrantedCheck
	(Transaction transaction, User user, CardController controller, boolean check)
	throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this,
				       $method_accessGrantedCheck_1,
				       (new Object[]
					{ transaction, user, controller,
					  check ? Boolean.TRUE : Boolean.FALSE }),
				       -3925838231006231268L);
	    return (ApbResult) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * All three primitives are boxed before sending: changeUserZone(7, 2, 1000L) sends {Integer 7,
     * Integer 2, Long 1000}. The reply is a Boolean that is unboxed to the primitive result.
     */
    public boolean changeUserZone(int id, int zone, long stamp)
	throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this,
				       $method_changeUserZone_2,
				       (new Object[]
					{ new Integer(id),
					  new Integer(zone), new Long(stamp) }),
				       2074356846566344729L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Class.forName resolves the name with this stub's own class loader. A ClassNotFoundException
     * is turned into NoClassDefFoundError so it is not caught by the static initializer's
     * NoSuchMethodException handler.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
    
    /**
     * Same marshalling shape as incZoneSize, with the zone boxed as Integer and the stamp as Long;
     * only the Method and hash differ.
     */
    public boolean decZoneSize(int zone, long stamp) throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this,
				       $method_decZoneSize_3,
				       (new Object[] { new Integer(zone),
						       new Long(stamp) }),
				       6810467766125991551L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * No-argument operations pass null instead of an empty array as the parameter list. The int
     * result arrives boxed as Integer and is unboxed here.
     */
    public int getApbStatus() throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_getApbStatus_4,
				       null, 4312837799320373856L);
	    return ((Integer) result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    public int getDaemonStatus() throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_getDaemonStatus_5,
				       null, -6077153888370204874L);
	    return ((Integer) result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The result is a raw Set, so its element types are not checked when it is unmarshalled. A
     * wrong element type would surface only when the caller reads the elements.
     */
    public Set getIKeys() throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_getIKeys_6, null,
				       5177759544600323856L);
	    return (Set) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Even this simple getter runs on the remote object, so each call is a round trip and can
     * throw RemoteException; callers that need the id often should cache it.
     */
    public int getId() throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_getId_7, null,
				       -5755782352518317201L);
	    return ((Integer) result).intValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The long result arrives boxed as Long and is unboxed with longValue.
     */
    public long getLastUpdate() throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_getLastUpdate_8,
				       null, -2781297599059144412L);
	    return ((Long) result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * A String result is cast directly; a null returned by the server reaches the caller as null.
     */
    public String getName() throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_getName_9, null,
				       6317137956467216454L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Declared on IApbServerProxy and resolved from that interface; the String reply is cast
     * without further checks.
     */
    public String getPackedReport() throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this,
				       $method_getPackedReport_10, null,
				       2566017422376205305L);
	    return (String) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Like getIKeys, this returns a raw Collection whose element types are not checked here.
     */
    public Collection getRegisteredSlaves() throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this,
				       $method_getRegisteredSlaves_11, null,
				       5348108297751754373L);
	    return (Collection) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same shape as getLastUpdate: no arguments, with a Long reply unboxed to long.
     */
    public long getServerStartTime() throws RemoteException {
	try {
	    Object result
		= ref.invoke((Remote) this, $method_getServerStartTime_12, null,
			     -8106367102305953826L);
	    return ((Long) result).longValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Arguments are boxed in order as Integer, Long, Long: getUnknown(3, 10L, 20L) sends {Integer
     * 3, Long 10, Long 20}. Their order must match the parameter list that was resolved for
     * $method_getUnknown_13.
     */
    public ZippedObjs getUnknown(int id, long first, long second)
	throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this,
				       $method_getUnknown_13,
				       (new Object[]
					{ new Integer(id), new Long(first),
					  new Long(second) }),
				       -462938860294516192L);
	    return (ZippedObjs) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The single long key is wrapped in a one-element array. The reply is cast to ExtUserState[],
     * so a reply of another type would throw ClassCastException, which passes through as a
     * RuntimeException.
     */
    public ExtUserState[] getUserState(long key) throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_getUserState_14,
				       new Object[] { new Long(key) },
				       3511862025571685970L);
	    return (ExtUserState[]) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Takes the same key argument as getUserState but returns the result as a ZippedObjs instead
     * of an array.
     */
    public ZippedObjs getZippedUserState(long key) throws RemoteException {
	try {
	    Object result
		= ref.invoke((Remote) this, $method_getZippedUserState_15,
			     new Object[] { new Long(key) },
			     -1948000401086399812L);
	    return (ZippedObjs) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The id is boxed as Integer and the stamp as Long; the Boolean reply is unboxed.
     */
    public boolean hasUnknown(int id, long stamp) throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_hasUnknown_16,
				       (new Object[] { new Integer(id),
						       new Long(stamp) }),
				       -395652691949088759L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Each zone-size operation (inc, dec, set) is a separate remote call; this stub does nothing
     * to group or order them.
     */
    public boolean incZoneSize(int zone, long stamp) throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_incZoneSize_17,
				       (new Object[] { new Integer(zone),
						       new Long(stamp) }),
				       8818276941159455686L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Answered by the remote object, not by the stub, so it costs a round trip like any other
     * call.
     */
    public boolean isLocal() throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_isLocal_18, null,
				       6017501502699902267L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * If the server cannot be reached, this throws RemoteException instead of returning false, so
     * callers must handle both outcomes.
     */
    public boolean isOnline() throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_isOnline_19, null,
				       5707437830134521699L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Resolved from IApbServerRemote; it has no arguments and returns an unboxed Boolean reply.
     */
    public boolean isReady() throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_isReady_20, null,
				       5601281247722995301L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Same no-argument shape as isReady, with its own Method and hash.
     */
    public boolean isStarting() throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_isStarting_21,
				       null, -5290925764987980764L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The void result of invoke is discarded. A normal return means the remote call completed, and
     * any failure arrives as RemoteException or RuntimeException.
     */
    public void ping() throws RemoteException {
	try {
	    ref.invoke((Remote) this, $method_ping_22, null,
		       5866401369815527589L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The name String is sent as the only argument; the Boolean reply is unboxed.
     */
    public boolean register(String name) throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_register_23,
				       new Object[] { name },
				       3752625072576152552L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * resetApbUser and resetApbUsersMap take the same (int, long) parameters and are told apart
     * only by their Method and hash, so these must not be swapped.
     */
    public boolean resetApbUser(int id, long stamp) throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this,
				       $method_resetApbUser_24,
				       (new Object[]
					{ new Integer(id), new Long(stamp) }),
				       -3210576387014961907L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Shares its argument shape with resetApbUser; only the Method and hash differ.
     */
    public boolean resetApbUsersMap(int id, long stamp)
	throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this,
				       $method_resetApbUsersMap_25,
				       (new Object[]
					{ new Integer(id), new Long(stamp) }),
				       7801220739833077968L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The Transaction is the only argument and is marshalled as is; the Boolean reply is unboxed.
     */
    public boolean revertUserZone(Transaction transaction) throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this,
				       $method_revertUserZone_26,
				       new Object[] { transaction },
				       -8804946016833773859L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The counter is boxed as Byte, so only -128 to 127 can be sent. For example,
     * setLunchCounter(5, (byte) 3, 100L) sends {Integer 5, Byte 3, Long 100}.
     */
    public boolean setLunchCounter(int id, byte counter, long stamp)
	throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this,
				       $method_setLunchCounter_27,
				       (new Object[]
					{ new Integer(id), new Byte(counter),
					  new Long(stamp) }),
				       4875475134891527556L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The argument order is zone, then size, then stamp, matching the Integer, Integer, Long types
     * resolved for $method_setZoneSize_28.
     */
    public boolean setZoneSize(int zone, int size, long stamp)
	throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this,
				       $method_setZoneSize_28,
				       (new Object[]
					{ new Integer(zone), new Integer(size),
					  new Long(stamp) }),
				       2868366176452607250L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This is the counterpart of register and uses the same String-argument, Boolean-reply shape.
     */
    public boolean unregister(String name) throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this, $method_unregister_29,
				       new Object[] { name },
				       3349112042296175826L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * This overload both sends and receives a ZippedObjs; the reply is cast without checking.
     */
    public ZippedObjs updateUserState(ZippedObjs objs) throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this,
				       $method_updateUserState_30,
				       new Object[] { objs },
				       -4958121835870902057L);
	    return (ZippedObjs) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The single-state overload returns one unboxed Boolean.
     */
    public boolean updateUserState(ExtUserState state) throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this,
				       $method_updateUserState_31,
				       new Object[] { state },
				       4608779507794167176L);
	    return ((Boolean) result).booleanValue();
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * The array overload sends all states in one call and casts the reply to boolean[]; that array
     * is produced on the server and not checked here.
     */
    public boolean[] updateUserState(ExtUserState[] states)
	throws RemoteException {
	try {
	    Object result = ref.invoke((Remote) this,
				       $method_updateUserState_32,
				       new Object[] { states },
				       5430903207587967260L);
	    return (boolean[]) result;
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * Like ping, it has no arguments and no result; completion or failure is signalled only by
     * whether it throws.
     */
    public void wakeUp() throws RemoteException {
	try {
	    ref.invoke((Remote) this, $method_wakeUp_33, null,
		       -8538705900883053297L);
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
