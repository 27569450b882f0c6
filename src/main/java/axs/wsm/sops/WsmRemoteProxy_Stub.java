/*
 * Client-side proxy for the WsmRemote interface: each remote method packs its arguments into an
 * Object array, boxing primitives, and passes them to the RemoteRef supplied at construction
 * together with a cached reflective Method and a fixed long hash. The RemoteRef's invoke makes the
 * actual call. The reply comes back as a plain Object and is cast, or unboxed for primitive
 * results, to the declared return type. Every method handles exceptions the same way: runtime and
 * remote exceptions pass through unchanged, getBrowserUrl also lets UrlRetrivingException through,
 * and any other checked exception is wrapped in UnexpectedException. The Method objects are
 * resolved once in the static initializer, which loads interface and parameter classes through
 * $load and caches them in static Class fields, so a signature that cannot be found makes the
 * class fail to initialize rather than fail on first call.
 */
package axs.wsm.sops;

import axs.db.types.AlarmCode;
import axs.db.types.CardKey;
import axs.util.GreenPassControl;

import java.util.Date;

/**
 * Final, and built only around a RemoteRef. It declares no instance fields of its own, so every
 * instance shares the static Method table at the bottom and instances differ only in the remote
 * endpoint their inherited ref points at. Adding a method to the remote interface means adding a
 * body here, a Method field and a matching line in the static initializer.
 */
public final class WsmRemoteProxy_Stub extends java.rmi.server.RemoteStub implements axs.interfaces.remote.WsmRemote {

	////////////////////////////////////////////////////////////////////////////////
	//
	// CONSTRUCTOR WITH PARAMS
	//
	////////////////////////////////////////////////////////////////////////////////
	public WsmRemoteProxy_Stub(java.rmi.server.RemoteRef ref) {
		// The superclass keeps this reference in the protected ref field. It is the only
		// per-instance state, and every method below calls invoke on it.
		super(ref);
	}

	////////////////////////////////////////////////////////////////////////////////
	//
	// IMPLEMENTS <axs.interfaces.remote.AlarmEmitter>
	// IMPLEMENTS <axs.interfaces.remote.FiltrableAlarmEmitter>
	// IMPLEMENTS <axs.interfaces.visible.WsmVisibleCommand>
	// IMPLEMENTS <axs.interfaces.remote.FileServiceRemote>
	// IMPLEMENTS <axs.interfaces.remote.BaseRemote>
	// IMPLEMENTS <axs.interfaces.visible.NetDeviceVisibleCommand>
	// IMPLEMENTS <axs.interfaces.remote.TimeSetterRemote>
	// IMPLEMENTS <axs.interfaces.intercom.WsmRing>
	// IMPLEMENTS <axs.interfaces.remote.WsmRemote>
	// IMPLEMENTS <axs.interfaces.command.WsmCommand>
	// IMPLEMENTS <axs.interfaces.getter.BaseGetter>
	// IMPLEMENTS <axs.interfaces.setter.BaseSetter>
	// IMPLEMENTS <axs.interfaces.command.BaseCommand>
	// IMPLEMENTS <axs.interfaces.remote.IProxy>
	// IMPLEMENTS <axs.interfaces.visible.BaseDebugVisibleCommand>
	// IMPLEMENTS <axs.interfaces.command.NetDeviceCommand>
	// IMPLEMENTS <axs.interfaces.visible.WsmDebugVisibleCommand>
	// IMPLEMENTS <axs.interfaces.remote.NetDeviceRemote>
	// IMPLEMENTS <axs.interfaces.getter.NetDeviceGetter>
	//
	////////////////////////////////////////////////////////////////////////////////
	public int acknowledge() throws java.rmi.RemoteException {
		// Each remote method in this class repeats this try shape. The catch clauses must stay in
		// this order: RuntimeException and RemoteException are rethrown before the catch-all
		// Exception clause, which would otherwise wrap them and hide their real type from the
		// caller.
		try {
			// No-argument calls pass null in place of an argument array. The Method here comes
			// from AlarmEmitter with no parameters. The long is the hash RemoteRef.invoke takes to
			// identify the method on the server, so it has to stay paired with this exact name and
			// parameter list.
			Object $result = ref.invoke(this, $method_acknowledge_0, null, 2833529689273637876L);
			// The reply must be a boxed Integer. A reply of any other type raises
			// ClassCastException, and a null reply raises NullPointerException on intValue; both
			// are RuntimeExceptions, so the next clause rethrows them unchanged.
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			// Rethrown as is, so unchecked exceptions raised by the call or by the cast above
			// reach the caller with their own type instead of being wrapped below.
			throw e;
		} catch (java.rmi.RemoteException e) {
			// Covers transport and marshalling failures and anything the server throws as a
			// RemoteException. This is the checked exception the signature declares, so it can
			// pass straight through.
			throw e;
		} catch (Exception e) {
			// Any other checked exception from invoke is not declared by this method, so it is
			// wrapped. UnexpectedException is itself a RemoteException, so callers only need to
			// catch RemoteException, and the original exception is kept as the cause.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Overload taking a short. The value is boxed into a Short because invoke takes objects, but
	 * the Method it pairs with is looked up on FiltrableAlarmEmitter with the primitive short. It
	 * has its own Method field and hash, separate from the no-argument acknowledge above. The
	 * Integer reply is unboxed as in that overload.
	 */
	public int acknowledge(short arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_acknowledge_1, new Object[] {new Short(arg0)}, 7339895743229313096L);
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one AxsId as the only element of the argument array. Like every object argument in
	 * this class, it has to be marshallable by RMI, that is serializable or a remote object;
	 * otherwise invoke fails with a RemoteException before anything reaches the server.
	 */
	public void acquireFieldManager(axs.object.beans.AxsId arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_acquireFieldManager_2, new Object[] {arg0}, -3217122579011559953L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void call with no arguments. Only an exception tells the caller something went wrong; a
	 * normal return means invoke completed without throwing.
	 */
	public void acquireFieldManagerNow() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_acquireFieldManagerNow_3, null, -6620584737305484079L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same single-AxsId parameter list as acquireFieldManager, but it uses its own Method looked
	 * up on WsmVisibleCommand and its own hash. The server tells the two apart by name and hash,
	 * not by argument shape.
	 */
	public void acquireSiteFieldManager(axs.object.beans.AxsId arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_acquireSiteFieldManager_4, new Object[] {arg0}, -4566797098445624339L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply after an unchecked cast to the raw List type. Element types are not
	 * checked here, so a wrong element type only shows up when the caller reads an element. A null
	 * reply is returned as null.
	 */
	public java.util.List askListPostEvacuation() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_askListPostEvacuation_5, null, 4685662805687911489L);
			return ((java.util.List) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void call with one AxsId. It shares its parameter shape with restoreProperties further down,
	 * and each has a separate Method looked up on WsmVisibleCommand.
	 */
	public void backupProperties(axs.object.beans.AxsId arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_backupProperties_6, new Object[] {arg0}, 3787543596774911691L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The three strings are sent in the order given, and the Method is looked up with three String
	 * parameters, so reordering or adding one here must be matched in the static initializer. The
	 * Boolean reply is unboxed; a null reply would throw NullPointerException.
	 */
	public boolean changeConfiguration(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_changeConfiguration_7, new Object[] {arg0, arg1, arg2}, -2429819313627180713L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Looked up on NetDeviceVisibleCommand instead of WsmVisibleCommand. The declaring interface
	 * only decides where getMethod searches; the call itself is the same null-argument invoke.
	 */
	public void checkTime() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_checkTime_8, null, -538829342262506263L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void, no arguments, resolved on WsmVisibleCommand. Failure is reported only through
	 * RemoteException or its UnexpectedException wrapper.
	 */
	public void configureControllers() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_configureControllers_9, null, -4084684918573166000L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply cast to the rmiio RemoteInputStream interface. The cast checks only that
	 * type; nothing is read from the stream here, so problems with its contents surface when the
	 * caller reads it, not when this method returns.
	 */
	public com.healthmarketscience.rmiio.RemoteInputStream downloadFile(java.lang.String arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_downloadFile_10, new Object[] {arg0}, -3354185779304038518L);
			return ((com.healthmarketscience.rmiio.RemoteInputStream) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes a boxed Integer rather than an int, so a null id is not rejected locally and is sent
	 * to the server as null. The lookup uses Integer, so changing this to int would also require
	 * changing the static initializer.
	 */
	public void executeJob(java.lang.Integer arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_executeJob_11, new Object[] {arg0}, 3955978815494076749L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The byte argument is boxed into a Byte, and the lookup uses byte.class. The reply must be a
	 * Short; an Integer reply would fail the cast with ClassCastException rather than be narrowed.
	 */
	public short getAlarmCodeFromStatusBit(byte arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAlarmCodeFromStatusBit_12, new Object[] {new Byte(arg0)}, 9053204085992152602L);
			return ((Short) $result).shortValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The cast to AlarmCode[] checks the array's runtime component type. An Object[] whose
	 * elements happen to be AlarmCode instances would still fail with ClassCastException. A null
	 * reply is returned as null.
	 */
	public AlarmCode [] getAlarmCodes() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAlarmCodes_13, null, -8194132267101360462L);
			return ((AlarmCode []) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument getter resolved on BaseRemote. The returned bean is whatever object the server
	 * marshalled back, cast to AxsBean.
	 */
	public axs.object.beans.AxsBean getAxsBean() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getAxsBean_14, null, 547752196132102964L);
			return ((axs.object.beans.AxsBean) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The only method with an extra declared exception. The int is boxed into an Integer, the
	 * ITransaction is sent as is, and the reply is cast to String. UrlRetrivingException gets its
	 * own catch below, so it reaches the caller as itself instead of being wrapped.
	 */
	public java.lang.String getBrowserUrl(axs.interfaces.db.ITransaction arg0, int arg1) throws axs.util.url.UrlRetrivingException, java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getBrowserUrl_15, new Object[] {arg0, new Integer(arg1)}, 3900627559162936744L);
			return ((java.lang.String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (axs.util.url.UrlRetrivingException e) {
			// This clause comes after the RuntimeException and RemoteException clauses and still
			// compiles, so UrlRetrivingException is a subtype of neither. Without this clause it
			// would fall to the catch-all and be wrapped in UnexpectedException.
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply as a raw Map. Key and value types are unchecked, so the caller has to know
	 * what the server puts in it.
	 */
	public java.util.Map getBuffersStatistics() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getBuffersStatistics_16, null, -2472687841626407587L);
			return ((java.util.Map) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same shape as getBuffersStatistics, with its own Method and hash on WsmVisibleCommand. A
	 * null reply is returned as null.
	 */
	public java.util.Map getDbQueueStatistics() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getDbQueueStatistics_17, null, 5857008466823072926L);
			return ((java.util.Map) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The reply must be a Long. An Integer reply is not widened; it fails the cast with
	 * ClassCastException, and a null reply fails on longValue.
	 */
	public long getFirstStart() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getFirstStart_18, null, 9069256655720402194L);
			return ((Long) $result).longValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String getter resolved on NetDeviceRemote. A null reply passes through as null.
	 */
	public java.lang.String getHACInfo() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getHACInfo_19, null, 2954170126586671608L);
			return ((java.lang.String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends an AxsId and casts the reply to AxsHardware, the same type the getRemoteSoftwareUpdate
	 * overloads below accept as their first argument.
	 */
	public axs.beans.AxsHardware getHardwareInfo(axs.object.beans.AxsId arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getHardwareInfo_20, new Object[] {arg0}, -6136902813279145641L);
			return ((axs.beans.AxsHardware) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument String getter on NetDeviceRemote. The cast lets null through.
	 */
	public java.lang.String getHwsInfo() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getHwsInfo_21, null, -7003492632596503901L);
			return ((java.lang.String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Casts the reply to Informations from the remote interface package, resolved on BaseRemote.
	 */
	public axs.interfaces.remote.Informations getInfo() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getInfo_22, null, -8464189190294696250L);
			return ((axs.interfaces.remote.Informations) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Long getter resolved on NetDeviceRemote. The Long reply is unboxed, so a null reply throws
	 * NullPointerException.
	 */
	public long getInitTime() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getInitTime_23, null, 863012039205725589L);
			return ((Long) $result).longValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Long getter resolved on NetDeviceCommand. It is unboxed the same way as getLastStop below.
	 */
	public long getLastStart() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getLastStart_24, null, -7979873326655654289L);
			return ((Long) $result).longValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on NetDeviceCommand with no parameters. The reply must be a Long for the cast and
	 * unboxing to succeed.
	 */
	public long getLastStop() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getLastStop_25, null, 3870732449935557470L);
			return ((Long) $result).longValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String getter resolved on NetDeviceRemote. The reply is cast, not converted, so a non-String
	 * reply raises ClassCastException.
	 */
	public java.lang.String getMTSInfo() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getMTSInfo_26, null, 7938404827108506238L);
			return ((java.lang.String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Long getter on NetDeviceRemote. The value is unboxed from the reply and returned as a
	 * primitive long.
	 */
	public long getMaxMemoryUsed() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getMaxMemoryUsed_27, null, 348401475409748197L);
			return ((Long) $result).longValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String getter resolved on NetDeviceRemote with no parameters.
	 */
	public java.lang.String getNtpInfo() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getNtpInfo_28, null, 7846429141725463274L);
			return ((java.lang.String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int is boxed into an Integer for the argument array. The lookup uses int.class, so the
	 * server sees the primitive signature. The reply is cast to FileArchiveBean.
	 */
	public axs.object.beans.FileArchiveBean getRemoteFileArchiveBean(int arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRemoteFileArchiveBean_29, new Object[] {new Integer(arg0)}, 3346538594471346625L);
			return ((axs.object.beans.FileArchiveBean) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Arguments go in declaration order, the boxed int first and then the BeanKey, matching the
	 * int, BeanKey parameter list in the static initializer.
	 */
	public axs.beans.FileDownloadFm getRemoteFileDownloadFm(int arg0, axs.object.beans.BeanKey arg1) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRemoteFileDownloadFm_30, new Object[] {new Integer(arg0), arg1}, -6118669772660536882L);
			return ((axs.beans.FileDownloadFm) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * One-argument overload. It uses Method field _31 and its own hash, so the server picks it
	 * apart from the two-argument version by hash.
	 */
	public axs.beans.SoftwareUpdate getRemoteSoftwareUpdate(axs.beans.AxsHardware arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRemoteSoftwareUpdate_31, new Object[] {arg0}, 2806081901245445530L);
			return ((axs.beans.SoftwareUpdate) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Two-argument overload adding a String. It has a separate Method field _32 and a different
	 * hash from the one-argument version, although both are looked up on WsmRemote.
	 */
	public axs.beans.SoftwareUpdate getRemoteSoftwareUpdate(axs.beans.AxsHardware arg0, java.lang.String arg1) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getRemoteSoftwareUpdate_32, new Object[] {arg0, arg1}, 6239171581347361656L);
			return ((axs.beans.SoftwareUpdate) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on BaseCommand. The reply is cast to Status from axs.object.status.
	 */
	public axs.object.status.Status getStatus() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getStatus_33, null, 1354475785114803452L);
			return ((axs.object.status.Status) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument String getter on NetDeviceRemote.
	 */
	public java.lang.String getSvsInfo() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSvsInfo_34, null, 3575472946844147546L);
			return ((java.lang.String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends an AxsId and casts the reply to SystemStats. It is looked up on WsmVisibleCommand like
	 * getHardwareInfo, which takes the same argument.
	 */
	public axs.beans.SystemStats getSystemStats(axs.object.beans.AxsId arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getSystemStats_35, new Object[] {arg0}, 4738192705607708376L);
			return ((axs.beans.SystemStats) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String getter on NetDeviceRemote. The value, including null, is returned unchanged.
	 */
	public java.lang.String getTTSInfo() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTTSInfo_36, null, 5280777280227868976L);
			return ((java.lang.String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * String getter resolved on BaseRemote, not NetDeviceRemote like the other String getters
	 * nearby.
	 */
	public java.lang.String getTag() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTag_37, null, -6771640186812865738L);
			return ((java.lang.String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Long getter on NetDeviceRemote. The reply must be a Long.
	 */
	public long getTimeMemoryUsed() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_getTimeMemoryUsed_38, null, -8017378301664918599L);
			return ((Long) $result).longValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void, no arguments, resolved on NetDeviceVisibleCommand. A RemoteException here does not
	 * show whether the server acted before the connection failed, because the stub only sees that
	 * no reply arrived.
	 */
	public void halt() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_halt_39, null, -817139990835291582L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int and short are boxed separately, and the String array goes in as one object. The
	 * lookup names the array type through its JVM binary name in the static initializer.
	 */
	public void hardClose(int arg0, short arg1, java.lang.String [] arg2) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_hardClose_40, new Object[] {new Integer(arg0), new Short(arg1), arg2}, -174653965236596544L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean getter on NetDeviceCommand. It is unboxed from Boolean, so a null reply throws
	 * NullPointerException.
	 */
	public boolean isAxsHardware() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isAxsHardware_41, null, 3548544325613575022L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns only what the server reports. If the server cannot be reached, the caller gets a
	 * RemoteException, not false.
	 */
	public boolean isCommunicationFailure() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isCommunicationFailure_42, null, 5022468809669797327L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean getter resolved on BaseGetter, together with isMaintenance, isNormal and
	 * isUnconfigured.
	 */
	public boolean isDisabled() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isDisabled_43, null, 662154894340550194L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean getter resolved on AlarmEmitter.
	 */
	public boolean isFilterEnabled() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isFilterEnabled_44, null, -7019468812258583758L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a String, a Locale and a GreenPassControl array, in that order. The array's component
	 * type must match the lookup's array class. The reply is cast to GreenPassResult.
	 */
	public axs.util.GreenPassResult isGreenPassValid(java.lang.String arg0, java.util.Locale arg1, GreenPassControl [] arg2) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isGreenPassValid_45, new Object[] {arg0, arg1, arg2}, -1638862373250671351L);
			return ((axs.util.GreenPassResult) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean getter on BaseGetter. It is paired on the setter side with setMaintenance on
	 * BaseSetter.
	 */
	public boolean isMaintenance() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isMaintenance_46, null, -5423629433026162316L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean getter on BaseGetter. Its setter counterpart setNormal takes no argument.
	 */
	public boolean isNormal() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isNormal_47, null, -5795505098630528714L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Boolean getter on BaseGetter. setUnconfigured on BaseSetter takes the matching boolean.
	 */
	public boolean isUnconfigured() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_isUnconfigured_48, null, -8644401336018997099L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the String and unboxes a Long reply. It is resolved on FileServiceRemote together with
	 * downloadFile and uploadFile.
	 */
	public long lastModified(java.lang.String arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_lastModified_49, new Object[] {arg0}, -6965497743135321723L);
			return ((Long) $result).longValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the reply as a raw List with unchecked elements. It is resolved on
	 * WsmVisibleCommand.
	 */
	public java.util.List listPrinters() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_listPrinters_50, null, 6413893508923230008L);
			return ((java.util.List) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean is sent as one of the shared Boolean constants rather than a new object. The
	 * byte and short are boxed. This three-argument overload uses Method field _51.
	 */
	public void notifyStatusChange(byte arg0, boolean arg1, short arg2) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_notifyStatusChange_51, new Object[] {new Byte(arg0), arg1 ? Boolean.TRUE : Boolean.FALSE, new Short(arg2)}, 654801846305397670L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Four-argument overload. The lookup declares the last parameter as Object, so any argument
	 * type fits the signature, but the value still has to be marshallable for the call to go out.
	 */
	public void notifyStatusChange(byte arg0, boolean arg1, short arg2, java.lang.Object arg3) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_notifyStatusChange_52, new Object[] {new Byte(arg0), arg1 ? Boolean.TRUE : Boolean.FALSE, new Short(arg2), arg3}, -8182346249501178920L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int is boxed and the reply is cast to AskGreenPassResult. It is resolved on WsmCommand.
	 */
	public axs.db.types.AskGreenPassResult performAskGreenPassControl(int arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_performAskGreenPassControl_53, new Object[] {new Integer(arg0)}, -3379413735618529155L);
			return ((axs.db.types.AskGreenPassResult) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a boxed int and a Date, and unboxes an Integer reply. A null Date is passed through
	 * unchecked.
	 */
	public int performHealthCheckControl(int arg0, Date arg1) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_performHealthCheckControl_54, new Object[] {new Integer(arg0), arg1}, 5344537687680213759L);
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The CardKey comes first, then two boxed ints, matching the CardKey, int, int lookup. The
	 * reply is cast to PathControlResult.
	 */
	public axs.db.types.PathControlResult performPathControl(CardKey arg0, int arg1, int arg2) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_performPathControl_55, new Object[] {arg0, new Integer(arg1), new Integer(arg2)}, 509624041837766732L);
			return ((axs.db.types.PathControlResult) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same int, Date parameter list as performHealthCheckControl, but a different name, Method and
	 * hash. The Integer reply is unboxed.
	 */
	public int performPlannedPresencesControl(int arg0, Date arg1) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_performPlannedPresencesControl_56, new Object[] {new Integer(arg0), arg1}, -3224688190642770162L);
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Resolved on IProxy. It carries no data, so its only signal is whether invoke throws; a
	 * normal return means the call completed without an exception.
	 */
	public void ping() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_ping_57, null, 5866401369815527589L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a List and returns a List, both raw. Element types are unchecked in both directions.
	 */
	public java.util.List procedureWhereIsUser(java.util.List arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_procedureWhereIsUser_58, new Object[] {arg0}, 3648828317151217432L);
			return ((java.util.List) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Overload taking ZippedObjs, using Method field _59. The server tells it apart from the
	 * BaseBean[] overload by hash.
	 */
	public void putBaseBeans(axs.db.store.ZippedObjs arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_putBaseBeans_59, new Object[] {arg0}, -2808259457437374315L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Overload taking the BaseBean array as one object, using Method field _60. The lookup names
	 * the array class by its JVM binary name.
	 */
	public void putBaseBeans(axs.object.beans.BaseBean [] arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_putBaseBeans_60, new Object[] {arg0}, -4114375230531066200L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void, no arguments, resolved on NetDeviceVisibleCommand. Only exceptions report failure.
	 */
	public void reboot() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_reboot_61, null, -1478250872250398502L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns the server's Boolean, unboxed. It is resolved on NetDeviceVisibleCommand.
	 */
	public boolean recover() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_recover_62, null, -9019538225554863507L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a Date and unboxes an Integer reply. It is resolved on NetDeviceRemote, like
	 * recoverEvents.
	 */
	public int recoverAlarms(Date arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_recoverAlarms_63, new Object[] {arg0}, 3267452018219276517L);
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same Date-in, int-out shape as recoverAlarms, with a separate Method and hash.
	 */
	public int recoverEvents(Date arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_recoverEvents_64, new Object[] {arg0}, -8200485757413022812L);
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same shape as the two recover calls above, but resolved on WsmVisibleCommand rather than
	 * NetDeviceRemote.
	 */
	public int recoverTransactions(Date arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_recoverTransactions_65, new Object[] {arg0}, -6107072328121598849L);
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The parameter is declared only as Serializable, so any serializable criteria object matches
	 * the signature.
	 */
	public void redoExportImageFromCriteria(java.io.Serializable arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_redoExportImageFromCriteria_66, new Object[] {arg0}, 3647026800584626334L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The two Dates go in the order given. It is resolved on WsmDebugVisibleCommand, the only
	 * method looked up on that interface.
	 */
	public void redoExportTransaction(Date arg0, Date arg1) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_redoExportTransaction_67, new Object[] {arg0, arg1}, -672170902329618588L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the Serializable criteria and a boolean array as two objects. The array class is found
	 * through its JVM binary name in the static initializer.
	 */
	public void redoExportTransactionFromCriteria(java.io.Serializable arg0, boolean [] arg1) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_redoExportTransactionFromCriteria_68, new Object[] {arg0, arg1}, -4903698524999206971L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void call with one AuthorizationRequest, resolved on WsmRemote.
	 */
	public void requestAuthorization(axs.beans.AuthorizationRequest arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_requestAuthorization_69, new Object[] {arg0}, 1556865987536528317L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The int is boxed into an Integer; the lookup uses int.class.
	 */
	public void requestDownload(int arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_requestDownload_70, new Object[] {new Integer(arg0)}, 8064236864759324967L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments. The Boolean reply is unboxed, so null would throw NullPointerException.
	 */
	public boolean requestGreenPassDataUpdate() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_requestGreenPassDataUpdate_71, null, 5046766732032679235L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes a boxed Integer, so null passes through to the server. It is resolved on WsmRing.
	 */
	public void requestNotify(java.lang.Integer arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_requestNotify_72, new Object[] {arg0}, 6453111226299515988L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The four arguments are int, short, String array and int. The two ints are boxed separately
	 * and the short is boxed as a Short, in the same order as the lookup.
	 */
	public void requestRingCall(int arg0, short arg1, java.lang.String [] arg2, int arg3) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_requestRingCall_73, new Object[] {new Integer(arg0), new Short(arg1), arg2, new Integer(arg3)}, 1886833698439577661L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends an Integer and unboxes a Boolean reply. It is resolved on WsmCommand, while
	 * resetApbUsersMap below comes from WsmVisibleCommand.
	 */
	public boolean resetApbUser(java.lang.Integer arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_resetApbUser_74, new Object[] {arg0}, 5928054378503324068L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same Integer-in, boolean-out shape as resetApbUser, with a separate name, Method and hash.
	 */
	public boolean resetApbUsersMap(java.lang.Integer arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_resetApbUsersMap_75, new Object[] {arg0}, -6740043153008364674L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void, no arguments, on NetDeviceVisibleCommand, along with restartJVM, reboot and halt.
	 */
	public void restart() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_restart_76, null, -2563244869731757367L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void, no arguments, resolved on NetDeviceVisibleCommand.
	 */
	public void restartJVM() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_restartJVM_77, null, 8559796004943005650L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Returns a Boolean, unboxed. It is the one method resolved on BaseDebugVisibleCommand.
	 */
	public boolean restartModule() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_restartModule_78, null, -897252165574483717L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void, no arguments, resolved on WsmVisibleCommand.
	 */
	public void restartWebServer() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_restartWebServer_79, null, 862610558776658270L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void call with one AxsId. It has the same parameter shape as backupProperties, but its own
	 * Method.
	 */
	public void restoreProperties(axs.object.beans.AxsId arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_restoreProperties_80, new Object[] {arg0}, 9068730948534571495L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Seven arguments: the int, short and long are boxed, the boolean becomes a Boolean constant,
	 * and the BaseBean, the Object and the ExtDbType array go in as they are. The order must match
	 * the parameter list in the static initializer.
	 */
	public void saveEvent(axs.object.beans.BaseBean arg0, int arg1, short arg2, boolean arg3, java.lang.Object arg4, long arg5, axs.util.ExtDbType [] arg6) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_saveEvent_81, new Object[] {arg0, new Integer(arg1), new Short(arg2), arg3 ? Boolean.TRUE : Boolean.FALSE, arg4, new Long(arg5), arg6}, 1921718741641641349L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends two Strings and a String array, and unboxes a Boolean reply.
	 */
	public boolean sendEmail(java.lang.String arg0, java.lang.String arg1, java.lang.String [] arg2) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_sendEmail_82, new Object[] {arg0, arg1, arg2}, 904949660925567155L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Arguments go in the order AxsId, String, then the boxed int, matching the lookup on
	 * WsmCommand.
	 */
	public void sendEntryCodeToUser(axs.object.beans.AxsId arg0, java.lang.String arg1, int arg2) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_sendEntryCodeToUser_83, new Object[] {arg0, arg1, new Integer(arg2)}, -6580812245700620842L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The whole byte array is marshalled as one argument in a single call, unlike uploadFile,
	 * which takes a RemoteInputStream. The Boolean reply is unboxed.
	 */
	public boolean sendFile(java.lang.String arg0, byte [] arg1) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_sendFile_84, new Object[] {arg0, arg1}, -1823951189111146633L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No arguments. The reply is unboxed from Boolean.
	 */
	public boolean sendLogs() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_sendLogs_85, null, -4328900546626490625L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends an AcknowledgeNotifier and returns the reply cast to the same type. It is resolved on
	 * AlarmEmitter, like unsetAcknowledgeNotifier.
	 */
	public axs.interfaces.remote.AcknowledgeNotifier setAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_setAcknowledgeNotifier_86, new Object[] {arg0}, 748267450445004120L);
			return ((axs.interfaces.remote.AcknowledgeNotifier) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean is sent as Boolean.TRUE or Boolean.FALSE, and the lookup on BaseSetter uses
	 * boolean.class.
	 */
	public void setDisabled(boolean arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_setDisabled_87, new Object[] {arg0 ? Boolean.TRUE : Boolean.FALSE}, 8444281786628153408L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same boolean-to-constant mapping as setDisabled. It is resolved on BaseSetter.
	 */
	public void setMaintenance(boolean arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_setMaintenance_88, new Object[] {arg0 ? Boolean.TRUE : Boolean.FALSE}, 3232266083931455214L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No argument. It is the only BaseSetter call here that sends nothing.
	 */
	public void setNormal() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_setNormal_89, null, 5406183078583716270L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the Map as a single object. Its keys and values must all be marshallable for the call
	 * to go out.
	 */
	public void setServerParameters(java.util.Map arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_setServerParameters_90, new Object[] {arg0}, 3823872087271333810L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The long is boxed into a Long and looked up on TimeSetterRemote. The Boolean reply is
	 * unboxed.
	 */
	public boolean setTime(long arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_setTime_91, new Object[] {new Long(arg0)}, 5235794927342150880L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Date overload looked up on WsmVisibleCommand, not TimeSetterRemote. It uses Method field _92
	 * and its own hash, separate from the long overload.
	 */
	public boolean setTime(Date arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_setTime_92, new Object[] {arg0}, -93287700240866346L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The boolean becomes a Boolean constant. It is resolved on BaseSetter.
	 */
	public void setUnconfigured(boolean arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_setUnconfigured_93, new Object[] {arg0 ? Boolean.TRUE : Boolean.FALSE}, -2129857246010464879L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument overload, using Method field _94 on NetDeviceCommand.
	 */
	public void shutdown() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_shutdown_94, null, -7207851917985848402L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Overload taking a Writer and two ints, using Method field _95. The Writer goes into the
	 * argument array like any object and has to be marshallable by RMI for the call to be sent.
	 */
	public void shutdown(java.io.Writer arg0, int arg1, int arg2) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_shutdown_95, new Object[] {arg0, new Integer(arg1), new Integer(arg2)}, 2321619835325010026L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * No-argument String getter resolved on WsmVisibleCommand.
	 */
	public java.lang.String softwareRelease() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_softwareRelease_96, null, 6832030779515351845L);
			return ((java.lang.String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same int, short, String array, int parameter list as requestRingCall, but it returns an
	 * unboxed Integer and has its own Method and hash.
	 */
	public int specialRequestRingCall(int arg0, short arg1, java.lang.String [] arg2, int arg3) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_specialRequestRingCall_97, new Object[] {new Integer(arg0), new Short(arg1), arg2, new Integer(arg3)}, 1182414863325997009L);
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void, no arguments. It pairs with stopJobScheduler on WsmVisibleCommand.
	 */
	public void startJobScheduler() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_startJobScheduler_98, null, -815348622784942014L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void call with one AxsId, resolved on WsmVisibleCommand.
	 */
	public void stopDbSynchronization(axs.object.beans.AxsId arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_stopDbSynchronization_99, new Object[] {arg0}, -4942604531844837009L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Takes a boxed Integer, like executeJob, so null is sent as is.
	 */
	public void stopJob(java.lang.Integer arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_stopJob_100, new Object[] {arg0}, 5244722718247838170L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void, no arguments, resolved on WsmVisibleCommand.
	 */
	public void stopJobScheduler() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_stopJobScheduler_101, null, -4337246070799729000L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void, no arguments, resolved on NetDeviceCommand.
	 */
	public void systemExit() throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_systemExit_102, null, 5123273599360775991L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends one String and returns the String reply. A null reply passes through as null.
	 */
	public java.lang.String telnetCommand(java.lang.String arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_telnetCommand_103, new Object[] {arg0}, 4209166376712892572L);
			return ((java.lang.String) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Same parameter and return type as setAcknowledgeNotifier, with its own Method and hash on
	 * AlarmEmitter.
	 */
	public axs.interfaces.remote.AcknowledgeNotifier unsetAcknowledgeNotifier(axs.interfaces.remote.AcknowledgeNotifier arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_unsetAcknowledgeNotifier_104, new Object[] {arg0}, -6667698203507052596L);
			return ((axs.interfaces.remote.AcknowledgeNotifier) $result);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends a CardTechnology and unboxes a Boolean reply. It is resolved on WsmRemote.
	 */
	public boolean updateCard(axs.db.types.CardTechnology arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_updateCard_105, new Object[] {arg0}, 9103256500732560104L);
			return ((Boolean) $result).booleanValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Void call with one AxsId, resolved on WsmVisibleCommand.
	 */
	public void updateFmSoftware(axs.object.beans.AxsId arg0) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_updateFmSoftware_106, new Object[] {arg0}, -9205589368989951383L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Sends the path String, a RemoteInputStream and a boolean constant, in that order, matching
	 * the FileServiceRemote lookup.
	 */
	public void uploadFile(java.lang.String arg0, com.healthmarketscience.rmiio.RemoteInputStream arg1, boolean arg2) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_uploadFile_107, new Object[] {arg0, arg1, arg2 ? Boolean.TRUE : Boolean.FALSE}, 849522765758050838L);
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Six arguments: the long, the three ints and the boolean are boxed in order, then the String.
	 * The order matches the lookup on WsmCommand, and the Integer reply is unboxed.
	 */
	public int writeSupervisedTransit(long arg0, int arg1, int arg2, int arg3, boolean arg4, java.lang.String arg5) throws java.rmi.RemoteException {
		try {
			Object $result = ref.invoke(this, $method_writeSupervisedTransit_108, new Object[] {new Long(arg0), new Integer(arg1), new Integer(arg2), new Integer(arg3), arg4 ? Boolean.TRUE : Boolean.FALSE, arg5}, -7802332685978069012L);
			return ((Integer) $result).intValue();
		} catch (RuntimeException e) {
			throw e;
		} catch (java.rmi.RemoteException e) {
			throw e;
		} catch (Exception e) {
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	////////////////////////////////////////////////////////////////////////////////
	//
	// PRIVATE
	//
	////////////////////////////////////////////////////////////////////////////////
	private static final long serialVersionUID = 2;

	/**
	 * One reflective Method per remote operation, set once by the static initializer and passed to
	 * invoke together with its hash. The numeric suffix only keeps overloads apart, such as
	 * acknowledge_0 and acknowledge_1, and must match the method body that uses it.
	 */
	private static java.lang.reflect.Method $method_acknowledge_0;
	/**
	 * Paired with the short overload of acknowledge. It is looked up on FiltrableAlarmEmitter, not
	 * AlarmEmitter.
	 */
	private static java.lang.reflect.Method $method_acknowledge_1;
	private static java.lang.reflect.Method $method_acquireFieldManager_2;
	private static java.lang.reflect.Method $method_acquireFieldManagerNow_3;
	private static java.lang.reflect.Method $method_acquireSiteFieldManager_4;
	private static java.lang.reflect.Method $method_askListPostEvacuation_5;
	private static java.lang.reflect.Method $method_backupProperties_6;
	private static java.lang.reflect.Method $method_changeConfiguration_7;
	private static java.lang.reflect.Method $method_checkTime_8;
	private static java.lang.reflect.Method $method_configureControllers_9;
	private static java.lang.reflect.Method $method_downloadFile_10;
	private static java.lang.reflect.Method $method_executeJob_11;
	private static java.lang.reflect.Method $method_getAlarmCodeFromStatusBit_12;
	private static java.lang.reflect.Method $method_getAlarmCodes_13;
	private static java.lang.reflect.Method $method_getAxsBean_14;
	private static java.lang.reflect.Method $method_getBrowserUrl_15;
	private static java.lang.reflect.Method $method_getBuffersStatistics_16;
	private static java.lang.reflect.Method $method_getDbQueueStatistics_17;
	private static java.lang.reflect.Method $method_getFirstStart_18;
	private static java.lang.reflect.Method $method_getHACInfo_19;
	private static java.lang.reflect.Method $method_getHardwareInfo_20;
	private static java.lang.reflect.Method $method_getHwsInfo_21;
	private static java.lang.reflect.Method $method_getInfo_22;
	private static java.lang.reflect.Method $method_getInitTime_23;
	private static java.lang.reflect.Method $method_getLastStart_24;
	private static java.lang.reflect.Method $method_getLastStop_25;
	private static java.lang.reflect.Method $method_getMTSInfo_26;
	private static java.lang.reflect.Method $method_getMaxMemoryUsed_27;
	private static java.lang.reflect.Method $method_getNtpInfo_28;
	private static java.lang.reflect.Method $method_getRemoteFileArchiveBean_29;
	private static java.lang.reflect.Method $method_getRemoteFileDownloadFm_30;
	private static java.lang.reflect.Method $method_getRemoteSoftwareUpdate_31;
	/**
	 * Second getRemoteSoftwareUpdate overload, the one with the extra String. Its sibling is field
	 * _31.
	 */
	private static java.lang.reflect.Method $method_getRemoteSoftwareUpdate_32;
	private static java.lang.reflect.Method $method_getStatus_33;
	private static java.lang.reflect.Method $method_getSvsInfo_34;
	private static java.lang.reflect.Method $method_getSystemStats_35;
	private static java.lang.reflect.Method $method_getTTSInfo_36;
	private static java.lang.reflect.Method $method_getTag_37;
	private static java.lang.reflect.Method $method_getTimeMemoryUsed_38;
	private static java.lang.reflect.Method $method_halt_39;
	private static java.lang.reflect.Method $method_hardClose_40;
	private static java.lang.reflect.Method $method_isAxsHardware_41;
	private static java.lang.reflect.Method $method_isCommunicationFailure_42;
	private static java.lang.reflect.Method $method_isDisabled_43;
	private static java.lang.reflect.Method $method_isFilterEnabled_44;
	private static java.lang.reflect.Method $method_isGreenPassValid_45;
	private static java.lang.reflect.Method $method_isMaintenance_46;
	private static java.lang.reflect.Method $method_isNormal_47;
	private static java.lang.reflect.Method $method_isUnconfigured_48;
	private static java.lang.reflect.Method $method_lastModified_49;
	private static java.lang.reflect.Method $method_listPrinters_50;
	/**
	 * Three-parameter notifyStatusChange. The four-parameter one is field _52.
	 */
	private static java.lang.reflect.Method $method_notifyStatusChange_51;
	private static java.lang.reflect.Method $method_notifyStatusChange_52;
	private static java.lang.reflect.Method $method_performAskGreenPassControl_53;
	private static java.lang.reflect.Method $method_performHealthCheckControl_54;
	private static java.lang.reflect.Method $method_performPathControl_55;
	private static java.lang.reflect.Method $method_performPlannedPresencesControl_56;
	private static java.lang.reflect.Method $method_ping_57;
	private static java.lang.reflect.Method $method_procedureWhereIsUser_58;
	/**
	 * ZippedObjs overload of putBaseBeans. The BaseBean array overload is field _60.
	 */
	private static java.lang.reflect.Method $method_putBaseBeans_59;
	private static java.lang.reflect.Method $method_putBaseBeans_60;
	private static java.lang.reflect.Method $method_reboot_61;
	private static java.lang.reflect.Method $method_recover_62;
	private static java.lang.reflect.Method $method_recoverAlarms_63;
	private static java.lang.reflect.Method $method_recoverEvents_64;
	private static java.lang.reflect.Method $method_recoverTransactions_65;
	private static java.lang.reflect.Method $method_redoExportImageFromCriteria_66;
	private static java.lang.reflect.Method $method_redoExportTransaction_67;
	private static java.lang.reflect.Method $method_redoExportTransactionFromCriteria_68;
	private static java.lang.reflect.Method $method_requestAuthorization_69;
	private static java.lang.reflect.Method $method_requestDownload_70;
	private static java.lang.reflect.Method $method_requestGreenPassDataUpdate_71;
	private static java.lang.reflect.Method $method_requestNotify_72;
	private static java.lang.reflect.Method $method_requestRingCall_73;
	private static java.lang.reflect.Method $method_resetApbUser_74;
	private static java.lang.reflect.Method $method_resetApbUsersMap_75;
	private static java.lang.reflect.Method $method_restart_76;
	private static java.lang.reflect.Method $method_restartJVM_77;
	private static java.lang.reflect.Method $method_restartModule_78;
	private static java.lang.reflect.Method $method_restartWebServer_79;
	private static java.lang.reflect.Method $method_restoreProperties_80;
	private static java.lang.reflect.Method $method_saveEvent_81;
	private static java.lang.reflect.Method $method_sendEmail_82;
	private static java.lang.reflect.Method $method_sendEntryCodeToUser_83;
	private static java.lang.reflect.Method $method_sendFile_84;
	private static java.lang.reflect.Method $method_sendLogs_85;
	private static java.lang.reflect.Method $method_setAcknowledgeNotifier_86;
	private static java.lang.reflect.Method $method_setDisabled_87;
	private static java.lang.reflect.Method $method_setMaintenance_88;
	private static java.lang.reflect.Method $method_setNormal_89;
	private static java.lang.reflect.Method $method_setServerParameters_90;
	/**
	 * Long overload of setTime, from TimeSetterRemote. The Date overload is field _92, from
	 * WsmVisibleCommand.
	 */
	private static java.lang.reflect.Method $method_setTime_91;
	private static java.lang.reflect.Method $method_setTime_92;
	private static java.lang.reflect.Method $method_setUnconfigured_93;
	/**
	 * No-argument shutdown. The Writer, int, int overload is field _95.
	 */
	private static java.lang.reflect.Method $method_shutdown_94;
	private static java.lang.reflect.Method $method_shutdown_95;
	private static java.lang.reflect.Method $method_softwareRelease_96;
	private static java.lang.reflect.Method $method_specialRequestRingCall_97;
	private static java.lang.reflect.Method $method_startJobScheduler_98;
	private static java.lang.reflect.Method $method_stopDbSynchronization_99;
	private static java.lang.reflect.Method $method_stopJob_100;
	private static java.lang.reflect.Method $method_stopJobScheduler_101;
	private static java.lang.reflect.Method $method_systemExit_102;
	private static java.lang.reflect.Method $method_telnetCommand_103;
	private static java.lang.reflect.Method $method_unsetAcknowledgeNotifier_104;
	private static java.lang.reflect.Method $method_updateCard_105;
	private static java.lang.reflect.Method $method_updateFmSoftware_106;
	private static java.lang.reflect.Method $method_uploadFile_107;
	private static java.lang.reflect.Method $method_writeSupervisedTransit_108;

	/**
	 * Class cache used only while the static initializer runs. Each field starts null and is set
	 * the first time $load resolves that name, so later lookups of the same interface or parameter
	 * type in the initializer reuse it.
	 */
	static java.lang.Class $class$alarmEmitterClass;
	static java.lang.Class $class$filtrableAlarmEmitterClass;
	static java.lang.Class $class$wsmVisibleCommandClass;
	static java.lang.Class $class$axsIdClass;
	static java.lang.Class $class$stringClass;
	static java.lang.Class $class$netDeviceVisibleCommandClass;
	static java.lang.Class $class$fileServiceRemoteClass;
	static java.lang.Class $class$integerClass;
	static java.lang.Class $class$baseRemoteClass;
	static java.lang.Class $class$wsmRemoteClass;
	static java.lang.Class $class$iTransactionClass;
	static java.lang.Class $class$netDeviceCommandClass;
	static java.lang.Class $class$netDeviceRemoteClass;
	static java.lang.Class $class$beanKeyClass;
	static java.lang.Class $class$axsHardwareClass;
	static java.lang.Class $class$baseCommandClass;
	static java.lang.Class $class$wsmRingClass;
	/**
	 * Holds String[]. It is loaded once and reused by the hardClose, requestRingCall, sendEmail
	 * and specialRequestRingCall lookups.
	 */
	static java.lang.Class $class$stringArrayClass;
	static java.lang.Class $class$netDeviceGetterClass;
	static java.lang.Class $class$baseGetterClass;
	static java.lang.Class $class$localeClass;
	static java.lang.Class $class$greenPassControlArrayClass;
	static java.lang.Class $class$objectClass;
	static java.lang.Class $class$wsmCommandClass;
	static java.lang.Class $class$dateClass;
	static java.lang.Class $class$cardKeyClass;
	static java.lang.Class $class$iProxyClass;
	static java.lang.Class $class$listClass;
	static java.lang.Class $class$zippedObjsClass;
	static java.lang.Class $class$baseBeanArrayClass;
	static java.lang.Class $class$serializableClass;
	static java.lang.Class $class$wsmDebugVisibleCommandClass;
	static java.lang.Class $class$booleanArrayClass;
	static java.lang.Class $class$authorizationRequestClass;
	static java.lang.Class $class$baseDebugVisibleCommandClass;
	static java.lang.Class $class$baseBeanClass;
	static java.lang.Class $class$extDbTypeArrayClass;
	static java.lang.Class $class$byteArrayClass;
	static java.lang.Class $class$acknowledgeNotifierClass;
	static java.lang.Class $class$baseSetterClass;
	static java.lang.Class $class$mapClass;
	static java.lang.Class $class$timeSetterRemoteClass;
	static java.lang.Class $class$writerClass;
	static java.lang.Class $class$cardTechnologyClass;
	static java.lang.Class $class$remoteInputStreamClass;

	static {
		// Runs once when the class initializes, before any stub method can run. If it completes,
		// every $method_ field is set, so no method body sees a null Method; if it fails, the
		// class cannot be used at all.
		try {
			// The ternary reads the cached Class if it is set; otherwise it loads the class and
			// stores it in the same expression. AlarmEmitter is first loaded here and then reused
			// by the isFilterEnabled, setAcknowledgeNotifier and unsetAcknowledgeNotifier lookups.
			$method_acknowledge_0 = ($class$alarmEmitterClass != null ? $class$alarmEmitterClass : ($class$alarmEmitterClass = $load("axs.interfaces.remote.AlarmEmitter"))).getMethod("acknowledge");
			// short.class is a primitive class, so nothing is loaded. The lookup must name short,
			// not Short, to find the overload.
			$method_acknowledge_1 = ($class$filtrableAlarmEmitterClass != null ? $class$filtrableAlarmEmitterClass : ($class$filtrableAlarmEmitterClass = $load("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("acknowledge", new Class [] {short.class});
			// First use of both WsmVisibleCommand and AxsId, so both are loaded here. Most later
			// lines read them from the cache.
			$method_acquireFieldManager_2 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("acquireFieldManager", new Class [] {$class$axsIdClass != null ? $class$axsIdClass : ($class$axsIdClass = $load("axs.object.beans.AxsId"))});
			// An empty Class array means the same as no parameters, so it finds the no-argument
			// method.
			$method_acquireFieldManagerNow_3 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("acquireFieldManagerNow", new Class [] {});
			$method_acquireSiteFieldManager_4 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("acquireSiteFieldManager", new Class [] {$class$axsIdClass != null ? $class$axsIdClass : ($class$axsIdClass = $load("axs.object.beans.AxsId"))});
			$method_askListPostEvacuation_5 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("askListPostEvacuation", new Class [] {});
			$method_backupProperties_6 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("backupProperties", new Class [] {$class$axsIdClass != null ? $class$axsIdClass : ($class$axsIdClass = $load("axs.object.beans.AxsId"))});
			// String appears three times: the first evaluation loads and caches it, and the next
			// two read the cache.
			$method_changeConfiguration_7 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("changeConfiguration", new Class [] {$class$stringClass != null ? $class$stringClass : ($class$stringClass = $load("java.lang.String")), $class$stringClass != null ? $class$stringClass : ($class$stringClass = $load("java.lang.String")), $class$stringClass != null ? $class$stringClass : ($class$stringClass = $load("java.lang.String"))});
			$method_checkTime_8 = ($class$netDeviceVisibleCommandClass != null ? $class$netDeviceVisibleCommandClass : ($class$netDeviceVisibleCommandClass = $load("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("checkTime", new Class [] {});
			$method_configureControllers_9 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("configureControllers", new Class [] {});
			$method_downloadFile_10 = ($class$fileServiceRemoteClass != null ? $class$fileServiceRemoteClass : ($class$fileServiceRemoteClass = $load("axs.interfaces.remote.FileServiceRemote"))).getMethod("downloadFile", new Class [] {$class$stringClass != null ? $class$stringClass : ($class$stringClass = $load("java.lang.String"))});
			$method_executeJob_11 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("executeJob", new Class [] {$class$integerClass != null ? $class$integerClass : ($class$integerClass = $load("java.lang.Integer"))});
			// byte.class matches the primitive byte parameter. The Byte the method boxes is only
			// how the value travels inside the Object array.
			$method_getAlarmCodeFromStatusBit_12 = ($class$baseRemoteClass != null ? $class$baseRemoteClass : ($class$baseRemoteClass = $load("axs.interfaces.remote.BaseRemote"))).getMethod("getAlarmCodeFromStatusBit", new Class [] {byte.class});
			$method_getAlarmCodes_13 = ($class$filtrableAlarmEmitterClass != null ? $class$filtrableAlarmEmitterClass : ($class$filtrableAlarmEmitterClass = $load("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("getAlarmCodes", new Class [] {});
			$method_getAxsBean_14 = ($class$baseRemoteClass != null ? $class$baseRemoteClass : ($class$baseRemoteClass = $load("axs.interfaces.remote.BaseRemote"))).getMethod("getAxsBean", new Class [] {});
			// Looks up getBrowserUrl with an ITransaction and an int. The declared
			// UrlRetrivingException does not affect the lookup, which matches by name and
			// parameter types only.
			$method_getBrowserUrl_15 = ($class$wsmRemoteClass != null ? $class$wsmRemoteClass : ($class$wsmRemoteClass = $load("axs.interfaces.remote.WsmRemote"))).getMethod("getBrowserUrl", new Class [] {$class$iTransactionClass != null ? $class$iTransactionClass : ($class$iTransactionClass = $load("axs.interfaces.db.ITransaction")), int.class});
			$method_getBuffersStatistics_16 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("getBuffersStatistics", new Class [] {});
			$method_getDbQueueStatistics_17 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("getDbQueueStatistics", new Class [] {});
			$method_getFirstStart_18 = ($class$netDeviceCommandClass != null ? $class$netDeviceCommandClass : ($class$netDeviceCommandClass = $load("axs.interfaces.command.NetDeviceCommand"))).getMethod("getFirstStart", new Class [] {});
			$method_getHACInfo_19 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getHACInfo", new Class [] {});
			$method_getHardwareInfo_20 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("getHardwareInfo", new Class [] {$class$axsIdClass != null ? $class$axsIdClass : ($class$axsIdClass = $load("axs.object.beans.AxsId"))});
			$method_getHwsInfo_21 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getHwsInfo", new Class [] {});
			$method_getInfo_22 = ($class$baseRemoteClass != null ? $class$baseRemoteClass : ($class$baseRemoteClass = $load("axs.interfaces.remote.BaseRemote"))).getMethod("getInfo", new Class [] {});
			$method_getInitTime_23 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getInitTime", new Class [] {});
			$method_getLastStart_24 = ($class$netDeviceCommandClass != null ? $class$netDeviceCommandClass : ($class$netDeviceCommandClass = $load("axs.interfaces.command.NetDeviceCommand"))).getMethod("getLastStart", new Class [] {});
			$method_getLastStop_25 = ($class$netDeviceCommandClass != null ? $class$netDeviceCommandClass : ($class$netDeviceCommandClass = $load("axs.interfaces.command.NetDeviceCommand"))).getMethod("getLastStop", new Class [] {});
			$method_getMTSInfo_26 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getMTSInfo", new Class [] {});
			$method_getMaxMemoryUsed_27 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getMaxMemoryUsed", new Class [] {});
			$method_getNtpInfo_28 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getNtpInfo", new Class [] {});
			$method_getRemoteFileArchiveBean_29 = ($class$wsmRemoteClass != null ? $class$wsmRemoteClass : ($class$wsmRemoteClass = $load("axs.interfaces.remote.WsmRemote"))).getMethod("getRemoteFileArchiveBean", new Class [] {int.class});
			$method_getRemoteFileDownloadFm_30 = ($class$wsmRemoteClass != null ? $class$wsmRemoteClass : ($class$wsmRemoteClass = $load("axs.interfaces.remote.WsmRemote"))).getMethod("getRemoteFileDownloadFm", new Class [] {int.class, $class$beanKeyClass != null ? $class$beanKeyClass : ($class$beanKeyClass = $load("axs.object.beans.BeanKey"))});
			$method_getRemoteSoftwareUpdate_31 = ($class$wsmRemoteClass != null ? $class$wsmRemoteClass : ($class$wsmRemoteClass = $load("axs.interfaces.remote.WsmRemote"))).getMethod("getRemoteSoftwareUpdate", new Class [] {$class$axsHardwareClass != null ? $class$axsHardwareClass : ($class$axsHardwareClass = $load("axs.beans.AxsHardware"))});
			$method_getRemoteSoftwareUpdate_32 = ($class$wsmRemoteClass != null ? $class$wsmRemoteClass : ($class$wsmRemoteClass = $load("axs.interfaces.remote.WsmRemote"))).getMethod("getRemoteSoftwareUpdate", new Class [] {$class$axsHardwareClass != null ? $class$axsHardwareClass : ($class$axsHardwareClass = $load("axs.beans.AxsHardware")), $class$stringClass != null ? $class$stringClass : ($class$stringClass = $load("java.lang.String"))});
			$method_getStatus_33 = ($class$baseCommandClass != null ? $class$baseCommandClass : ($class$baseCommandClass = $load("axs.interfaces.command.BaseCommand"))).getMethod("getStatus", new Class [] {});
			$method_getSvsInfo_34 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getSvsInfo", new Class [] {});
			$method_getSystemStats_35 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("getSystemStats", new Class [] {$class$axsIdClass != null ? $class$axsIdClass : ($class$axsIdClass = $load("axs.object.beans.AxsId"))});
			$method_getTTSInfo_36 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getTTSInfo", new Class [] {});
			$method_getTag_37 = ($class$baseRemoteClass != null ? $class$baseRemoteClass : ($class$baseRemoteClass = $load("axs.interfaces.remote.BaseRemote"))).getMethod("getTag", new Class [] {});
			$method_getTimeMemoryUsed_38 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("getTimeMemoryUsed", new Class [] {});
			$method_halt_39 = ($class$netDeviceVisibleCommandClass != null ? $class$netDeviceVisibleCommandClass : ($class$netDeviceVisibleCommandClass = $load("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("halt", new Class [] {});
			// Class.forName needs the JVM binary name for array types; this one names String[] and
			// is cached for the other String-array lookups.
			$method_hardClose_40 = ($class$wsmRingClass != null ? $class$wsmRingClass : ($class$wsmRingClass = $load("axs.interfaces.intercom.WsmRing"))).getMethod("hardClose", new Class [] {int.class, short.class, $class$stringArrayClass != null ? $class$stringArrayClass : ($class$stringArrayClass = $load("[Ljava.lang.String;"))});
			$method_isAxsHardware_41 = ($class$netDeviceCommandClass != null ? $class$netDeviceCommandClass : ($class$netDeviceCommandClass = $load("axs.interfaces.command.NetDeviceCommand"))).getMethod("isAxsHardware", new Class [] {});
			$method_isCommunicationFailure_42 = ($class$netDeviceGetterClass != null ? $class$netDeviceGetterClass : ($class$netDeviceGetterClass = $load("axs.interfaces.getter.NetDeviceGetter"))).getMethod("isCommunicationFailure", new Class [] {});
			$method_isDisabled_43 = ($class$baseGetterClass != null ? $class$baseGetterClass : ($class$baseGetterClass = $load("axs.interfaces.getter.BaseGetter"))).getMethod("isDisabled", new Class [] {});
			$method_isFilterEnabled_44 = ($class$alarmEmitterClass != null ? $class$alarmEmitterClass : ($class$alarmEmitterClass = $load("axs.interfaces.remote.AlarmEmitter"))).getMethod("isFilterEnabled", new Class [] {});
			// The last parameter is looked up by the binary name of a GreenPassControl array, so
			// the argument the stub sends must be an array with that component type.
			$method_isGreenPassValid_45 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("isGreenPassValid", new Class [] {$class$stringClass != null ? $class$stringClass : ($class$stringClass = $load("java.lang.String")), $class$localeClass != null ? $class$localeClass : ($class$localeClass = $load("java.util.Locale")), $class$greenPassControlArrayClass != null ? $class$greenPassControlArrayClass : ($class$greenPassControlArrayClass = $load("[Laxs.util.GreenPassControl;"))});
			$method_isMaintenance_46 = ($class$baseGetterClass != null ? $class$baseGetterClass : ($class$baseGetterClass = $load("axs.interfaces.getter.BaseGetter"))).getMethod("isMaintenance", new Class [] {});
			$method_isNormal_47 = ($class$baseGetterClass != null ? $class$baseGetterClass : ($class$baseGetterClass = $load("axs.interfaces.getter.BaseGetter"))).getMethod("isNormal", new Class [] {});
			$method_isUnconfigured_48 = ($class$baseGetterClass != null ? $class$baseGetterClass : ($class$baseGetterClass = $load("axs.interfaces.getter.BaseGetter"))).getMethod("isUnconfigured", new Class [] {});
			$method_lastModified_49 = ($class$fileServiceRemoteClass != null ? $class$fileServiceRemoteClass : ($class$fileServiceRemoteClass = $load("axs.interfaces.remote.FileServiceRemote"))).getMethod("lastModified", new Class [] {$class$stringClass != null ? $class$stringClass : ($class$stringClass = $load("java.lang.String"))});
			$method_listPrinters_50 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("listPrinters", new Class [] {});
			// Three-parameter notifyStatusChange with primitive byte, boolean and short. The next
			// line differs only by the trailing Object.
			$method_notifyStatusChange_51 = ($class$filtrableAlarmEmitterClass != null ? $class$filtrableAlarmEmitterClass : ($class$filtrableAlarmEmitterClass = $load("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class [] {byte.class, boolean.class, short.class});
			$method_notifyStatusChange_52 = ($class$filtrableAlarmEmitterClass != null ? $class$filtrableAlarmEmitterClass : ($class$filtrableAlarmEmitterClass = $load("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("notifyStatusChange", new Class [] {byte.class, boolean.class, short.class, $class$objectClass != null ? $class$objectClass : ($class$objectClass = $load("java.lang.Object"))});
			$method_performAskGreenPassControl_53 = ($class$wsmCommandClass != null ? $class$wsmCommandClass : ($class$wsmCommandClass = $load("axs.interfaces.command.WsmCommand"))).getMethod("performAskGreenPassControl", new Class [] {int.class});
			$method_performHealthCheckControl_54 = ($class$wsmCommandClass != null ? $class$wsmCommandClass : ($class$wsmCommandClass = $load("axs.interfaces.command.WsmCommand"))).getMethod("performHealthCheckControl", new Class [] {int.class, $class$dateClass != null ? $class$dateClass : ($class$dateClass = $load("java.util.Date"))});
			$method_performPathControl_55 = ($class$wsmCommandClass != null ? $class$wsmCommandClass : ($class$wsmCommandClass = $load("axs.interfaces.command.WsmCommand"))).getMethod("performPathControl", new Class [] {$class$cardKeyClass != null ? $class$cardKeyClass : ($class$cardKeyClass = $load("axs.db.types.CardKey")), int.class, int.class});
			$method_performPlannedPresencesControl_56 = ($class$wsmCommandClass != null ? $class$wsmCommandClass : ($class$wsmCommandClass = $load("axs.interfaces.command.WsmCommand"))).getMethod("performPlannedPresencesControl", new Class [] {int.class, $class$dateClass != null ? $class$dateClass : ($class$dateClass = $load("java.util.Date"))});
			$method_ping_57 = ($class$iProxyClass != null ? $class$iProxyClass : ($class$iProxyClass = $load("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class [] {});
			$method_procedureWhereIsUser_58 = ($class$wsmCommandClass != null ? $class$wsmCommandClass : ($class$wsmCommandClass = $load("axs.interfaces.command.WsmCommand"))).getMethod("procedureWhereIsUser", new Class [] {$class$listClass != null ? $class$listClass : ($class$listClass = $load("java.util.List"))});
			$method_putBaseBeans_59 = ($class$wsmRemoteClass != null ? $class$wsmRemoteClass : ($class$wsmRemoteClass = $load("axs.interfaces.remote.WsmRemote"))).getMethod("putBaseBeans", new Class [] {$class$zippedObjsClass != null ? $class$zippedObjsClass : ($class$zippedObjsClass = $load("axs.db.store.ZippedObjs"))});
			// BaseBean array named by its binary form, so this overload is distinct from the
			// ZippedObjs one on the line above.
			$method_putBaseBeans_60 = ($class$wsmRemoteClass != null ? $class$wsmRemoteClass : ($class$wsmRemoteClass = $load("axs.interfaces.remote.WsmRemote"))).getMethod("putBaseBeans", new Class [] {$class$baseBeanArrayClass != null ? $class$baseBeanArrayClass : ($class$baseBeanArrayClass = $load("[Laxs.object.beans.BaseBean;"))});
			$method_reboot_61 = ($class$netDeviceVisibleCommandClass != null ? $class$netDeviceVisibleCommandClass : ($class$netDeviceVisibleCommandClass = $load("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("reboot", new Class [] {});
			$method_recover_62 = ($class$netDeviceVisibleCommandClass != null ? $class$netDeviceVisibleCommandClass : ($class$netDeviceVisibleCommandClass = $load("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("recover", new Class [] {});
			$method_recoverAlarms_63 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("recoverAlarms", new Class [] {$class$dateClass != null ? $class$dateClass : ($class$dateClass = $load("java.util.Date"))});
			$method_recoverEvents_64 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("recoverEvents", new Class [] {$class$dateClass != null ? $class$dateClass : ($class$dateClass = $load("java.util.Date"))});
			$method_recoverTransactions_65 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("recoverTransactions", new Class [] {$class$dateClass != null ? $class$dateClass : ($class$dateClass = $load("java.util.Date"))});
			$method_redoExportImageFromCriteria_66 = ($class$wsmCommandClass != null ? $class$wsmCommandClass : ($class$wsmCommandClass = $load("axs.interfaces.command.WsmCommand"))).getMethod("redoExportImageFromCriteria", new Class [] {$class$serializableClass != null ? $class$serializableClass : ($class$serializableClass = $load("java.io.Serializable"))});
			$method_redoExportTransaction_67 = ($class$wsmDebugVisibleCommandClass != null ? $class$wsmDebugVisibleCommandClass : ($class$wsmDebugVisibleCommandClass = $load("axs.interfaces.visible.WsmDebugVisibleCommand"))).getMethod("redoExportTransaction", new Class [] {$class$dateClass != null ? $class$dateClass : ($class$dateClass = $load("java.util.Date")), $class$dateClass != null ? $class$dateClass : ($class$dateClass = $load("java.util.Date"))});
			// The binary name [Z stands for boolean[], the second parameter of
			// redoExportTransactionFromCriteria.
			$method_redoExportTransactionFromCriteria_68 = ($class$wsmCommandClass != null ? $class$wsmCommandClass : ($class$wsmCommandClass = $load("axs.interfaces.command.WsmCommand"))).getMethod("redoExportTransactionFromCriteria", new Class [] {$class$serializableClass != null ? $class$serializableClass : ($class$serializableClass = $load("java.io.Serializable")), $class$booleanArrayClass != null ? $class$booleanArrayClass : ($class$booleanArrayClass = $load("[Z"))});
			$method_requestAuthorization_69 = ($class$wsmRemoteClass != null ? $class$wsmRemoteClass : ($class$wsmRemoteClass = $load("axs.interfaces.remote.WsmRemote"))).getMethod("requestAuthorization", new Class [] {$class$authorizationRequestClass != null ? $class$authorizationRequestClass : ($class$authorizationRequestClass = $load("axs.beans.AuthorizationRequest"))});
			$method_requestDownload_70 = ($class$wsmRemoteClass != null ? $class$wsmRemoteClass : ($class$wsmRemoteClass = $load("axs.interfaces.remote.WsmRemote"))).getMethod("requestDownload", new Class [] {int.class});
			$method_requestGreenPassDataUpdate_71 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("requestGreenPassDataUpdate", new Class [] {});
			$method_requestNotify_72 = ($class$wsmRingClass != null ? $class$wsmRingClass : ($class$wsmRingClass = $load("axs.interfaces.intercom.WsmRing"))).getMethod("requestNotify", new Class [] {$class$integerClass != null ? $class$integerClass : ($class$integerClass = $load("java.lang.Integer"))});
			$method_requestRingCall_73 = ($class$wsmRingClass != null ? $class$wsmRingClass : ($class$wsmRingClass = $load("axs.interfaces.intercom.WsmRing"))).getMethod("requestRingCall", new Class [] {int.class, short.class, $class$stringArrayClass != null ? $class$stringArrayClass : ($class$stringArrayClass = $load("[Ljava.lang.String;")), int.class});
			$method_resetApbUser_74 = ($class$wsmCommandClass != null ? $class$wsmCommandClass : ($class$wsmCommandClass = $load("axs.interfaces.command.WsmCommand"))).getMethod("resetApbUser", new Class [] {$class$integerClass != null ? $class$integerClass : ($class$integerClass = $load("java.lang.Integer"))});
			$method_resetApbUsersMap_75 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("resetApbUsersMap", new Class [] {$class$integerClass != null ? $class$integerClass : ($class$integerClass = $load("java.lang.Integer"))});
			$method_restart_76 = ($class$netDeviceVisibleCommandClass != null ? $class$netDeviceVisibleCommandClass : ($class$netDeviceVisibleCommandClass = $load("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("restart", new Class [] {});
			$method_restartJVM_77 = ($class$netDeviceVisibleCommandClass != null ? $class$netDeviceVisibleCommandClass : ($class$netDeviceVisibleCommandClass = $load("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("restartJVM", new Class [] {});
			$method_restartModule_78 = ($class$baseDebugVisibleCommandClass != null ? $class$baseDebugVisibleCommandClass : ($class$baseDebugVisibleCommandClass = $load("axs.interfaces.visible.BaseDebugVisibleCommand"))).getMethod("restartModule", new Class [] {});
			$method_restartWebServer_79 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("restartWebServer", new Class [] {});
			$method_restoreProperties_80 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("restoreProperties", new Class [] {$class$axsIdClass != null ? $class$axsIdClass : ($class$axsIdClass = $load("axs.object.beans.AxsId"))});
			// Seven parameters in the order BaseBean, int, short, boolean, Object, long, ExtDbType
			// array. The argument array in saveEvent must follow this exact order.
			$method_saveEvent_81 = ($class$filtrableAlarmEmitterClass != null ? $class$filtrableAlarmEmitterClass : ($class$filtrableAlarmEmitterClass = $load("axs.interfaces.remote.FiltrableAlarmEmitter"))).getMethod("saveEvent", new Class [] {$class$baseBeanClass != null ? $class$baseBeanClass : ($class$baseBeanClass = $load("axs.object.beans.BaseBean")), int.class, short.class, boolean.class, $class$objectClass != null ? $class$objectClass : ($class$objectClass = $load("java.lang.Object")), long.class, $class$extDbTypeArrayClass != null ? $class$extDbTypeArrayClass : ($class$extDbTypeArrayClass = $load("[Laxs.util.ExtDbType;"))});
			$method_sendEmail_82 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("sendEmail", new Class [] {$class$stringClass != null ? $class$stringClass : ($class$stringClass = $load("java.lang.String")), $class$stringClass != null ? $class$stringClass : ($class$stringClass = $load("java.lang.String")), $class$stringArrayClass != null ? $class$stringArrayClass : ($class$stringArrayClass = $load("[Ljava.lang.String;"))});
			$method_sendEntryCodeToUser_83 = ($class$wsmCommandClass != null ? $class$wsmCommandClass : ($class$wsmCommandClass = $load("axs.interfaces.command.WsmCommand"))).getMethod("sendEntryCodeToUser", new Class [] {$class$axsIdClass != null ? $class$axsIdClass : ($class$axsIdClass = $load("axs.object.beans.AxsId")), $class$stringClass != null ? $class$stringClass : ($class$stringClass = $load("java.lang.String")), int.class});
			// The binary name [B stands for byte[], the file contents parameter of sendFile.
			$method_sendFile_84 = ($class$netDeviceVisibleCommandClass != null ? $class$netDeviceVisibleCommandClass : ($class$netDeviceVisibleCommandClass = $load("axs.interfaces.visible.NetDeviceVisibleCommand"))).getMethod("sendFile", new Class [] {$class$stringClass != null ? $class$stringClass : ($class$stringClass = $load("java.lang.String")), $class$byteArrayClass != null ? $class$byteArrayClass : ($class$byteArrayClass = $load("[B"))});
			$method_sendLogs_85 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("sendLogs", new Class [] {});
			$method_setAcknowledgeNotifier_86 = ($class$alarmEmitterClass != null ? $class$alarmEmitterClass : ($class$alarmEmitterClass = $load("axs.interfaces.remote.AlarmEmitter"))).getMethod("setAcknowledgeNotifier", new Class [] {$class$acknowledgeNotifierClass != null ? $class$acknowledgeNotifierClass : ($class$acknowledgeNotifierClass = $load("axs.interfaces.remote.AcknowledgeNotifier"))});
			$method_setDisabled_87 = ($class$baseSetterClass != null ? $class$baseSetterClass : ($class$baseSetterClass = $load("axs.interfaces.setter.BaseSetter"))).getMethod("setDisabled", new Class [] {boolean.class});
			$method_setMaintenance_88 = ($class$baseSetterClass != null ? $class$baseSetterClass : ($class$baseSetterClass = $load("axs.interfaces.setter.BaseSetter"))).getMethod("setMaintenance", new Class [] {boolean.class});
			$method_setNormal_89 = ($class$baseSetterClass != null ? $class$baseSetterClass : ($class$baseSetterClass = $load("axs.interfaces.setter.BaseSetter"))).getMethod("setNormal", new Class [] {});
			$method_setServerParameters_90 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("setServerParameters", new Class [] {$class$mapClass != null ? $class$mapClass : ($class$mapClass = $load("java.util.Map"))});
			// setTime(long) is looked up on TimeSetterRemote. The next line looks up setTime(Date)
			// on WsmVisibleCommand, so the overloads come from different interfaces.
			$method_setTime_91 = ($class$timeSetterRemoteClass != null ? $class$timeSetterRemoteClass : ($class$timeSetterRemoteClass = $load("axs.interfaces.remote.TimeSetterRemote"))).getMethod("setTime", new Class [] {long.class});
			$method_setTime_92 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("setTime", new Class [] {$class$dateClass != null ? $class$dateClass : ($class$dateClass = $load("java.util.Date"))});
			$method_setUnconfigured_93 = ($class$baseSetterClass != null ? $class$baseSetterClass : ($class$baseSetterClass = $load("axs.interfaces.setter.BaseSetter"))).getMethod("setUnconfigured", new Class [] {boolean.class});
			$method_shutdown_94 = ($class$netDeviceCommandClass != null ? $class$netDeviceCommandClass : ($class$netDeviceCommandClass = $load("axs.interfaces.command.NetDeviceCommand"))).getMethod("shutdown", new Class [] {});
			// The shutdown overload with a Writer and two ints. Writer is loaded by name like the
			// other parameter classes.
			$method_shutdown_95 = ($class$netDeviceCommandClass != null ? $class$netDeviceCommandClass : ($class$netDeviceCommandClass = $load("axs.interfaces.command.NetDeviceCommand"))).getMethod("shutdown", new Class [] {$class$writerClass != null ? $class$writerClass : ($class$writerClass = $load("java.io.Writer")), int.class, int.class});
			$method_softwareRelease_96 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("softwareRelease", new Class [] {});
			$method_specialRequestRingCall_97 = ($class$wsmRingClass != null ? $class$wsmRingClass : ($class$wsmRingClass = $load("axs.interfaces.intercom.WsmRing"))).getMethod("specialRequestRingCall", new Class [] {int.class, short.class, $class$stringArrayClass != null ? $class$stringArrayClass : ($class$stringArrayClass = $load("[Ljava.lang.String;")), int.class});
			$method_startJobScheduler_98 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("startJobScheduler", new Class [] {});
			$method_stopDbSynchronization_99 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("stopDbSynchronization", new Class [] {$class$axsIdClass != null ? $class$axsIdClass : ($class$axsIdClass = $load("axs.object.beans.AxsId"))});
			$method_stopJob_100 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("stopJob", new Class [] {$class$integerClass != null ? $class$integerClass : ($class$integerClass = $load("java.lang.Integer"))});
			$method_stopJobScheduler_101 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("stopJobScheduler", new Class [] {});
			$method_systemExit_102 = ($class$netDeviceCommandClass != null ? $class$netDeviceCommandClass : ($class$netDeviceCommandClass = $load("axs.interfaces.command.NetDeviceCommand"))).getMethod("systemExit", new Class [] {});
			$method_telnetCommand_103 = ($class$netDeviceRemoteClass != null ? $class$netDeviceRemoteClass : ($class$netDeviceRemoteClass = $load("axs.interfaces.remote.NetDeviceRemote"))).getMethod("telnetCommand", new Class [] {$class$stringClass != null ? $class$stringClass : ($class$stringClass = $load("java.lang.String"))});
			$method_unsetAcknowledgeNotifier_104 = ($class$alarmEmitterClass != null ? $class$alarmEmitterClass : ($class$alarmEmitterClass = $load("axs.interfaces.remote.AlarmEmitter"))).getMethod("unsetAcknowledgeNotifier", new Class [] {$class$acknowledgeNotifierClass != null ? $class$acknowledgeNotifierClass : ($class$acknowledgeNotifierClass = $load("axs.interfaces.remote.AcknowledgeNotifier"))});
			$method_updateCard_105 = ($class$wsmRemoteClass != null ? $class$wsmRemoteClass : ($class$wsmRemoteClass = $load("axs.interfaces.remote.WsmRemote"))).getMethod("updateCard", new Class [] {$class$cardTechnologyClass != null ? $class$cardTechnologyClass : ($class$cardTechnologyClass = $load("axs.db.types.CardTechnology"))});
			$method_updateFmSoftware_106 = ($class$wsmVisibleCommandClass != null ? $class$wsmVisibleCommandClass : ($class$wsmVisibleCommandClass = $load("axs.interfaces.visible.WsmVisibleCommand"))).getMethod("updateFmSoftware", new Class [] {$class$axsIdClass != null ? $class$axsIdClass : ($class$axsIdClass = $load("axs.object.beans.AxsId"))});
			// Loads the rmiio RemoteInputStream by name. If that class is not on the classpath,
			// $load throws NoClassDefFoundError here and class initialization fails.
			$method_uploadFile_107 = ($class$fileServiceRemoteClass != null ? $class$fileServiceRemoteClass : ($class$fileServiceRemoteClass = $load("axs.interfaces.remote.FileServiceRemote"))).getMethod("uploadFile", new Class [] {$class$stringClass != null ? $class$stringClass : ($class$stringClass = $load("java.lang.String")), $class$remoteInputStreamClass != null ? $class$remoteInputStreamClass : ($class$remoteInputStreamClass = $load("com.healthmarketscience.rmiio.RemoteInputStream")), boolean.class});
			// Last lookup. If an earlier line throws, this and every later field stay unset, but
			// the class is unusable in that case anyway.
			$method_writeSupervisedTransit_108 = ($class$wsmCommandClass != null ? $class$wsmCommandClass : ($class$wsmCommandClass = $load("axs.interfaces.command.WsmCommand"))).getMethod("writeSupervisedTransit", new Class [] {long.class, int.class, int.class, int.class, boolean.class, $class$stringClass != null ? $class$stringClass : ($class$stringClass = $load("java.lang.String"))});
		} catch (java.lang.NoSuchMethodException e) {
			// NoSuchMethodError is an Error, so it leaves the static initializer without being
			// wrapped. The class then fails to initialize, and any later attempt to use it throws
			// NoClassDefFoundError. The message does not name the missing method.
			throw new java.lang.NoSuchMethodError("stub class initialization failed");
		}
	}

	/** Loads a class by name, turning a missing class into a linkage error. */
	static java.lang.Class $load(java.lang.String className) {
		try {
			// The one-argument Class.forName uses the class loader that loaded this stub and
			// initializes the class it returns.
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			// An unchecked Error can be thrown from inside the initializer's expressions. Only the
			// message is carried over; the ClassNotFoundException is not attached as a cause.
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	//end of class
}
