/*
 * Client-side RMI proxy for a remote queue store. Each interface method packs its arguments into
 * an Object array and passes them, with a reflected Method and a per-method hash, to the RemoteRef
 * given at construction. It then casts the reply back to the declared return type. A static
 * initializer resolves every Method once, by name and exact parameter types, so calls only read
 * these shared static fields. Exceptions follow one pattern: runtime and declared remote or I/O
 * exceptions pass through, and any other checked exception is wrapped in UnexpectedException.
 */
package axs.db.store;

import axs.db.store.remote.KeyFilter;
import axs.db.store.remote.RemoteQueueStore;
import axs.db.store.remote.RemoteStore;
import axs.interfaces.remote.RemoteProgressIndicator;

import java.lang.reflect.Method;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Collection;

//
// Module de gestion de files d'attentes.
//
public final class QueueStore_Stub extends RemoteStub
	implements RemoteQueueStore, RemoteStore
{
	/**
	 * Stubs are serialized when handed between JVMs, so this value must match on both sides or
	 * deserialization fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 2;
	/**
	 * One reflected handle per remote operation, 51 in all; the numeric suffix only keeps
	 * overloads such as get_4, get_5 and get_6 apart. They are static, written once during class
	 * initialization and only read afterwards by every instance.
	 */
	private static Method $method_allocateStorage_0, $method_available_1, $method_containsRecord_2, $method_empty_3, $method_get_4, $method_get_5,
			$method_get_6, $method_getArrayKeys_7, $method_getClassKey_8, $method_getClassName_9, $method_getClassRecord_10, $method_getFileName_11, $method_getFreeRecords_12, $method_getFullPercentage_13,
			$method_getIndexedRecord_14, $method_getInitErrors_15, $method_getKeys_16, $method_getKeys_17, $method_getMaxRecords_18, $method_getNumRecords_19,
			$method_getPosition_20, $method_getTableCode_21, $method_getToMark_22, $method_getVersion_23, $method_getZippedKeys_24, $method_isAddressable_25,
			$method_isDisablePut_26, $method_isDownload_27, $method_isEmpty_28, $method_isEnabled_29, $method_isFull_30, $method_isFull_31, $method_isOverwrite_32, $method_isQueued_33,
			$method_isRecordPresent_34, $method_isStoreResizable_35, $method_isVersioned_36, $method_lastModified_37, $method_lastReset_38, $method_mark_39, $method_mark_40,
			$method_ping_41, $method_put_42, $method_put_43, $method_put_44, $method_query_45, $method_select_46,
			$method_setDisablePut_47, $method_setDownload_48, $method_setOverwrite_49, $method_unmarkAll_50;

	/**
	 * Runs once when the class is initialized. A NoSuchMethodError or NoClassDefFoundError raised
	 * here is already an Error and propagates unchanged, after which any later attempt to use the
	 * class fails with NoClassDefFoundError.
	 */
	static
	{
		// The loop-free list below must stay in step with the remote interfaces: renaming a method
		// or changing a parameter type there makes the matching getMethod call fail and the whole
		// class unusable.
		try
		{
			// getMethod needs the exact parameter types in declaration order, so int.class is
			// required here; Integer.class would not match and would raise NoSuchMethodException.
			$method_allocateStorage_0 = loadClass("axs.db.store.remote.RemoteStore").getMethod("allocateStorage",
					new Class[] { int.class });
			$method_available_1 = loadClass("axs.db.store.remote.RemoteQueueStore").getMethod("available",
					new Class[0]);
			// Reference parameter types go through loadClass so that a missing class becomes
			// NoClassDefFoundError instead of a checked exception.
			$method_containsRecord_2 = loadClass("axs.db.store.remote.RemoteStore").getMethod("containsRecord",
					new Class[] { loadClass("axs.db.store.Record") });
			$method_empty_3 = loadClass("axs.db.store.remote.RemoteStore").getMethod("empty",
					new Class[0]);
			$method_get_4 = loadClass("axs.db.store.remote.RemoteQueueStore").getMethod("get",
					new Class[0]);
			$method_get_5 = loadClass("axs.db.store.remote.RemoteQueueStore").getMethod("get",
					new Class[] { int.class });
			$method_get_6 = loadClass("axs.db.store.remote.RemoteStore").getMethod("get",
					new Class[] { loadClass("java.lang.Object") });
			$method_getArrayKeys_7 = loadClass("axs.db.store.remote.RemoteStore").getMethod("getArrayKeys",
					new Class[] { loadClass("axs.db.store.remote.KeyFilter") });
			// getClassKey and getZippedKeys are looked up on RemoteZipKeyGetter, ping on IProxy
			// and the put overloads on the putter interfaces; getMethod succeeds only if the named
			// type declares or inherits the method.
			$method_getClassKey_8 = loadClass("axs.db.store.remote.RemoteZipKeyGetter").getMethod("getClassKey",
					new Class[0]);
			$method_getClassName_9 = loadClass("axs.db.store.remote.RemoteStore").getMethod("getClassName",
					new Class[0]);
			$method_getClassRecord_10 = loadClass("axs.db.store.remote.RemoteStore").getMethod("getClassRecord",
					new Class[0]);
			$method_getFileName_11 = loadClass("axs.db.store.remote.RemoteStore").getMethod("getFileName",
					new Class[0]);
			$method_getFreeRecords_12 = loadClass("axs.db.store.remote.RemoteStore").getMethod("getFreeRecords",
					new Class[0]);
			$method_getFullPercentage_13 = loadClass("axs.db.store.remote.RemoteStore").getMethod("getFullPercentage",
					new Class[0]);
			$method_getIndexedRecord_14 = loadClass("axs.db.store.remote.RemoteStore").getMethod("getIndexedRecord",
					new Class[] { int.class });
			$method_getInitErrors_15 = loadClass("axs.db.store.remote.RemoteStore").getMethod("getInitErrors",
					new Class[0]);
			$method_getKeys_16 = loadClass("axs.db.store.remote.RemoteStore").getMethod("getKeys",
					new Class[0]);
			$method_getKeys_17 = loadClass("axs.db.store.remote.RemoteStore").getMethod("getKeys",
					new Class[] { loadClass("axs.db.store.remote.KeyFilter") });
			$method_getMaxRecords_18 = loadClass("axs.db.store.remote.RemoteStore").getMethod("getMaxRecords",
					new Class[0]);
			$method_getNumRecords_19 = loadClass("axs.db.store.remote.RemoteStore").getMethod("getNumRecords",
					new Class[0]);
			$method_getPosition_20 = loadClass("axs.db.store.remote.RemoteQueueStore").getMethod("getPosition",
					new Class[0]);
			$method_getTableCode_21 = loadClass("axs.db.store.remote.RemoteStore").getMethod("getTableCode",
					new Class[0]);
			$method_getToMark_22 = loadClass("axs.db.store.remote.RemoteQueueStore").getMethod("getToMark",
					new Class[0]);
			$method_getVersion_23 = loadClass("axs.db.store.remote.RemoteStore").getMethod("getVersion",
					new Class[0]);
			// getZippedKeys takes a KeyFilter, like getArrayKeys and the one-argument getKeys, so
			// the same filter type serves three lookups with different reply shapes.
			$method_getZippedKeys_24 = loadClass("axs.db.store.remote.RemoteZipKeyGetter").getMethod("getZippedKeys",
					new Class[] { loadClass("axs.db.store.remote.KeyFilter") });
			$method_isAddressable_25 = loadClass("axs.db.store.remote.RemoteStore").getMethod("isAddressable",
					new Class[0]);
			$method_isDisablePut_26 = loadClass("axs.db.store.remote.RemoteQueueStore").getMethod("isDisablePut",
					new Class[0]);
			$method_isDownload_27 = loadClass("axs.db.store.remote.RemoteStore").getMethod("isDownload",
					new Class[0]);
			$method_isEmpty_28 = loadClass("axs.db.store.remote.RemoteStore").getMethod("isEmpty",
					new Class[0]);
			$method_isEnabled_29 = loadClass("axs.db.store.remote.RemoteStore").getMethod("isEnabled",
					new Class[0]);
			$method_isFull_30 = loadClass("axs.db.store.remote.RemoteStore").getMethod("isFull",
					new Class[0]);
			// This overload differs from the no-argument isFull only by its int parameter, so it
			// gets its own Method and its own hash at call time.
			$method_isFull_31 = loadClass("axs.db.store.remote.RemoteStore").getMethod("isFull",
					new Class[] { int.class });
			$method_isOverwrite_32 = loadClass("axs.db.store.remote.RemoteQueueStore").getMethod("isOverwrite",
					new Class[0]);
			$method_isQueued_33 = loadClass("axs.db.store.remote.RemoteStore").getMethod("isQueued",
					new Class[0]);
			$method_isRecordPresent_34 = loadClass("axs.db.store.remote.RemoteStore").getMethod("isRecordPresent",
					new Class[] { loadClass("java.lang.Object") });
			$method_isStoreResizable_35 = loadClass("axs.db.store.remote.RemoteStore").getMethod("isStoreResizable",
					new Class[0]);
			$method_isVersioned_36 = loadClass("axs.db.store.remote.RemoteStore").getMethod("isVersioned",
					new Class[0]);
			$method_lastModified_37 = loadClass("axs.db.store.remote.RemoteStore").getMethod("lastModified",
					new Class[0]);
			$method_lastReset_38 = loadClass("axs.db.store.remote.RemoteStore").getMethod("lastReset",
					new Class[0]);
			$method_mark_39 = loadClass("axs.db.store.remote.RemoteQueueStore").getMethod("mark",
					new Class[0]);
			// mark is overloaded: the no-argument form returns boolean and this int form returns
			// int, and each resolves to a separate Method.
			$method_mark_40 = loadClass("axs.db.store.remote.RemoteQueueStore").getMethod("mark",
					new Class[] { int.class });
			$method_ping_41 = loadClass("axs.interfaces.remote.IProxy").getMethod("ping",
					new Class[0]);
			$method_put_42 = loadClass("axs.db.store.remote.RemoteQueueRecordPutter").getMethod("put",
					new Class[] { loadClass("axs.db.store.QueueRecord") });
			$method_put_43 = loadClass("axs.db.store.remote.RemoteZipRecordsPutter").getMethod("put",
					new Class[] { loadClass("axs.db.store.ZippedObjs") });
			// "[Laxs.db.store.QueueRecord;" is the JVM binary name of QueueRecord[], the form
			// Class.forName accepts for array types; it keeps this put distinct from the
			// single-record put.
			$method_put_44 = loadClass("axs.db.store.remote.RemoteQueueRecordPutter").getMethod("put",
					new Class[] { loadClass("[Laxs.db.store.QueueRecord;") });
			// Two parameters are listed in declaration order; swapping them would look up a
			// different signature and fail.
			$method_query_45 = loadClass("axs.db.store.remote.RemoteStore").getMethod("query",
					new Class[] { loadClass("java.lang.String"), loadClass("axs.interfaces.remote.RemoteProgressIndicator") });
			$method_select_46 = loadClass("axs.db.store.remote.RemoteQueueStore").getMethod("select",
					new Class[] { loadClass("axs.db.store.QueueRecordFilter"), loadClass("axs.interfaces.remote.RemoteProgressIndicator") });
			$method_setDisablePut_47 = loadClass("axs.db.store.remote.RemoteQueueStore").getMethod("setDisablePut",
					new Class[] { boolean.class });
			$method_setDownload_48 = loadClass("axs.db.store.remote.RemoteStore").getMethod("setDownload",
					new Class[] { boolean.class });
			$method_setOverwrite_49 = loadClass("axs.db.store.remote.RemoteQueueStore").getMethod("setOverwrite",
					new Class[] { boolean.class });
			// long.class must match the primitive parameter exactly; the call site boxes the
			// argument into a Long.
			$method_unmarkAll_50 = loadClass("axs.db.store.remote.RemoteQueueStore").getMethod("unmarkAll",
					new Class[] { long.class });
		}
		catch (NoSuchMethodException e)
		{
			// A static initializer cannot throw checked exceptions, so the lookup failure is
			// turned into an Error carrying only this fixed message.
			throw new NoSuchMethodError("stub class initialization failed");
		}
	}

//--------------------------------------- Constructeurs
	public QueueStore_Stub(RemoteRef location)
	{
		// The reference holds the remote endpoint and object identity; the superclass keeps it in
		// the protected field ref, which every method below uses.
		super(location);
	}

	/**
	 * Declares IOException instead of RemoteException; since RemoteException extends IOException,
	 * the single IOException catch covers both.
	 */
	@Override
	public void allocateStorage(int numRecords) throws java.io.IOException, java.rmi.RemoteException
	{
		try
		{
			// The long is the method hash the server-side dispatcher uses to select the operation;
			// it must stay paired with this Method and with the server's interface. The int is
			// boxed because invoke takes an Object array.
			ref.invoke(this, $method_allocateStorage_0, new Object[] { new Integer(numRecords) }, 8688595582383104520L);
		}
		catch (RuntimeException e)
		{
			// A RuntimeException thrown remotely or locally by invoke passes through unchanged, so
			// catching it first keeps it out of the generic wrapper below.
			throw e;
		}
		catch (java.io.IOException e)
		{
			// Covers RemoteException too, so network and marshalling failures reach the caller as
			// declared.
			throw e;
		}
		catch (Exception e)
		{
			// Reached only by checked exceptions the interface does not declare;
			// UnexpectedException is itself a RemoteException, so callers still see only declared
			// types.
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * The key is marshalled with Java serialization, so it must be serializable; otherwise invoke
	 * fails with a MarshalException, a RemoteException.
	 */
	@Override
	public Record get(Object key) throws java.rmi.RemoteException
	{
		// Initialized so that ret is definitely assigned after the try; every catch throws, so the
		// return is reached only when invoke completed.
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_get_6, new Object[] { key }, -548530382913836726L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		// A null reply passes through as null; a reply of another type throws ClassCastException
		// here instead of inside invoke.
		return ((Record)((Record)ret));
	}

	@Override
	public Object[] getArrayKeys(KeyFilter filter) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// The filter travels as an argument, so it is marshalled with the call like any other
			// parameter.
			ret = ref.invoke(this, $method_getArrayKeys_7, new Object[] { filter }, 845496268136121659L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return ((Object[])((Object[])ret));
	}

	@Override
	public Class getClassKey() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// No-argument operations pass null instead of an empty array as the parameter list.
			ret = ref.invoke(this, $method_getClassKey_8, null, 2786369684082334016L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		// Returns the raw Class object; a null reply is returned as null.
		return (Class)ret;
	}

	@Override
	public String getClassName() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_getClassName_9, null, 8221297717479158892L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		// A null reply passes through as null, unlike the primitive-returning methods below.
		return (String)ret;
	}

	@Override
	public Class getClassRecord() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_getClassRecord_10, null, -1418452569864090389L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Class)ret;
	}

	@Override
	public String getFileName() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_getFileName_11, null, 2060938455315091100L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (String)((String)ret);
	}

	@Override
	public int getFreeRecords() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_getFreeRecords_12, null, 1394591229761340765L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		// The cast to Integer is auto-unboxed to int, so a null reply throws NullPointerException
		// and a non-Integer reply throws ClassCastException.
		return (Integer)ret;
	}

	@Override
	public int getFullPercentage() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_getFullPercentage_13, null, 1327140440611353123L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		// Same Integer unboxing as getFreeRecords; the stub applies no range check to the
		// percentage it receives.
		return (Integer)ret;
	}

	@Override
	public Record getIndexedRecord(int index) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// index is boxed into an Integer to fit the Object array; the range the server accepts
			// is not checked here.
			ret = ref.invoke(this, $method_getIndexedRecord_14, new Object[] { new Integer(index) }, 4211700285475388397L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return ((Record)((Record)ret));
	}

	@Override
	public int getInitErrors() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_getInitErrors_15, null, -9138590048738656244L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Integer)ret;
	}

	@Override
	public Collection getKeys() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// Same operation name as the overload below but a different Method and hash, since
			// this one has no filter parameter.
			ret = ref.invoke(this, $method_getKeys_16, null, 7436214217856992666L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		// The reply is only cast to Collection; no element type is checked, so element casts
		// happen at the caller.
		return (java.util.Collection)((java.util.Collection)ret);
	}

	@Override
	public Collection getKeys(KeyFilter filter) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// Filter overload of getKeys; it shares the KeyFilter argument form with getArrayKeys
			// but returns a Collection instead of an array.
			ret = ref.invoke(this, $method_getKeys_17, new Object[] { filter }, -637502713470516940L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (java.util.Collection)((java.util.Collection)ret);
	}

	@Override
	public int getMaxRecords() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_getMaxRecords_18, null, 7289609050275711423L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Integer)ret;
	}

	@Override
	public int getNumRecords() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_getNumRecords_19, null, 1909451792846043013L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Integer)ret;
	}

	@Override
	public int getTableCode() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_getTableCode_21, null, 1972480680299754986L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Integer)ret;
	}

	@Override
	public String getVersion() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_getVersion_23, null, -8081107751519807347L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (String)((String)ret);
	}

	@Override
	public ZippedObjs getZippedKeys(KeyFilter filter) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// Same KeyFilter argument as getKeys(KeyFilter), but the reply is cast to ZippedObjs;
			// a different reply type throws ClassCastException.
			ret = ref.invoke(this, $method_getZippedKeys_24, new Object[] { filter }, -5837187091336783597L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (ZippedObjs)((ZippedObjs)ret);
	}

	@Override
	public boolean isAddressable() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_isAddressable_25, null, -3296372720472382248L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		// Boolean is auto-unboxed to boolean, so a null reply throws NullPointerException here.
		return (Boolean)ret;
	}

	@Override
	public boolean isDownload() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_isDownload_27, null, 7169016323232457547L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Boolean)ret;
	}

	@Override
	public boolean isEmpty() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_isEmpty_28, null, 9136275027625107786L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Boolean)ret;
	}

	@Override
	public boolean isEnabled() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_isEnabled_29, null, 2149366798248456458L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Boolean)ret;
	}

	@Override
	public boolean isFull() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_isFull_30, null, 2300829811887950195L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Boolean)ret;
	}

	@Override
	public boolean isFull(int count) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// count is boxed into an Integer; the server-side Method parameter is the primitive
			// int from the lookup above.
			ret = ref.invoke(this, $method_isFull_31, new Object[] { new Integer(count) }, 7740300808739057734L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Boolean)ret;
	}

	@Override
	public boolean isQueued() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_isQueued_33, null, 8740804152918471203L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Boolean)ret;
	}

	@Override
	public boolean isRecordPresent(Object key) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// As with get(Object), the key must be serializable for marshalling to succeed.
			ret = ref.invoke(this, $method_isRecordPresent_34, new Object[] { key }, -5896004657898371493L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Boolean)ret;
	}

	@Override
	public boolean isStoreResizable() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_isStoreResizable_35, null, 3027093526993181932L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Boolean)ret;
	}

	@Override
	public boolean isVersioned() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_isVersioned_36, null, 5930924046741131485L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Boolean)ret;
	}

	@Override
	public long lastModified() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_lastModified_37, null, -520862127875935080L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		// Long is auto-unboxed to long; a null reply would throw NullPointerException.
		return (Long)ret;
	}

	@Override
	public long lastReset() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_lastReset_38, null, -8011609155269268363L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Long)ret;
	}

	@Override
	public int mark(int key) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// Returns an int, while the no-argument mark returns a boolean; the two are separate
			// remote operations with separate hashes.
			ret = ref.invoke(this, $method_mark_40, new Object[] { new Integer(key) }, -6465027733677480869L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Integer)ret;
	}

	@Override
	public void ping() throws java.rmi.RemoteException
	{
		try
		{
			// No reply value is read, so a normal return only means the remote call completed; any
			// failure surfaces as one of the exceptions below.
			ref.invoke(this, $method_ping_41, null, 5866401369815527589L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public boolean put(QueueRecord record) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// Single-record put; the record is marshalled as an argument and the reply unboxed
			// from Boolean.
			ret = ref.invoke(this, $method_put_42, new Object[] { record }, 4415888262014646145L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Boolean)ret;
	}

	@Override
	public int put(ZippedObjs zippedRecords) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// The compressed batch is sent as one argument; the int reply is unboxed from Integer.
			ret = ref.invoke(this, $method_put_43, new Object[] { zippedRecords }, -3450422587931925158L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Integer)ret;
	}

	@Override
	public int put(QueueRecord[] records) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// The array is marshalled as a single argument, matching the QueueRecord[] parameter
			// type resolved by its binary name.
			ret = ref.invoke(this, $method_put_44, new Object[] { records }, 1637550185505975127L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Integer)ret;
	}

	@Override
	public Collection query(String query, RemoteProgressIndicator indicator) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// Both the query text and the progress indicator are marshalled as arguments, in the
			// order of the looked-up signature.
			ret = ref.invoke(this, $method_query_45, new Object[] { query, indicator }, -3440527642695853015L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (java.util.Collection)((java.util.Collection)ret);
	}

	@Override
	public void setDownload(boolean download) throws java.rmi.RemoteException
	{
		try
		{
			// The boolean is boxed through the shared Boolean constants instead of a new wrapper;
			// the server receives it as the primitive boolean of the looked-up signature.
			ref.invoke(this, $method_setDownload_48, new Object[] { download?Boolean.TRUE:Boolean.FALSE }, -5467750575291389750L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int available() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// Declared on RemoteQueueStore, not RemoteStore, and resolved from that interface in
			// the static block.
			ret = ref.invoke(this, $method_available_1, null, -2481797889266269180L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Integer)ret;
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so it can appear
	 * inside getMethod argument expressions; only the message of the original exception is kept.
	 */
	static Class loadClass(String s)
	{
		try
		{
			// Class.forName with one argument uses the class loader that defined this stub, so
			// every named type must be visible to that loader.
			return Class.forName(s);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	@Override
	public boolean containsRecord(Record record) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// The whole record is marshalled, unlike isRecordPresent, which sends only a key.
			ret = ref.invoke(this, $method_containsRecord_2, new Object[] { record }, -7885671668585253745L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Boolean)ret;
	}

	@Override
	public void empty() throws java.rmi.RemoteException // efface tout
	{
		try
		{
			// No argument and no reply; the operation's effect is visible only through later
			// queries.
			ref.invoke(this, $method_empty_3, null, 1463098615380207715L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public QueueRecord get() throws java.rmi.RemoteException // prend un élément en queue
	{
		Object ret = null;
		try
		{
			// Returns a single QueueRecord cast from the reply; a null reply is returned as null.
			ret = ref.invoke(this, $method_get_4, null, -6572433344232895571L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (QueueRecord)((QueueRecord)ret);
	}

	@Override
	public QueueRecord[] get(int maxRecords) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// maxRecords is boxed into an Integer; the reply array is cast to QueueRecord[] and a
			// null reply passes through.
			ret = ref.invoke(this, $method_get_5, new Object[] { new Integer(maxRecords) }, -2048650521954655864L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (QueueRecord[])((QueueRecord[])ret);
	}

	@Override
	public int getPosition() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// Declared on RemoteQueueStore; the int reply is unboxed from Integer, so a null reply
			// throws NullPointerException.
			ret = ref.invoke(this, $method_getPosition_20, null, -394527602873946101L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Integer)ret;
	}

	@Override
	public int getToMark() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_getToMark_22, null, 4432357938985205169L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Integer)ret;
	}

	@Override
	public boolean isDisablePut() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_isDisablePut_26, null, 8393593477842431065L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Boolean)ret;
	}

	@Override
	public boolean isOverwrite() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			ret = ref.invoke(this, $method_isOverwrite_32, null, 5255650537630571842L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Boolean)ret;
	}

	@Override
	public boolean mark() throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// Boolean reply, unboxed here; compare with mark(int) above, which returns an int.
			ret = ref.invoke(this, $method_mark_39, null, 626732007229003825L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (Boolean)ret;
	}

	@Override
	public ArrayList select(QueueRecordFilter filter, RemoteProgressIndicator indicator) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// The reply is cast to the concrete ArrayList type, so a reply of another List type
			// would throw ClassCastException.
			ret = ref.invoke(this, $method_select_46, new Object[] { filter, indicator }, 7419301097080517520L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		return (ArrayList)ret;
	}

	@Override
	public void setDisablePut(boolean disable) throws java.rmi.RemoteException
	{
		try
		{
			// Boxed through the shared Boolean constants, like setDownload and setOverwrite.
			ref.invoke(this, $method_setDisablePut_47, new Object[] { disable?Boolean.TRUE:Boolean.FALSE }, 3391202107999086983L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public void setOverwrite(boolean overwrite) throws java.rmi.RemoteException
	{
		try
		{
			ref.invoke(this, $method_setOverwrite_49, new Object[] { overwrite?Boolean.TRUE:Boolean.FALSE },
					7057594541998987492L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
	}

	@Override
	public int unmarkAll(long id) throws java.rmi.RemoteException
	{
		Object ret = null;
		try
		{
			// id is boxed into a Long to match the long.class parameter resolved for unmarkAll.
			ret = ref.invoke(this, $method_unmarkAll_50, new Object[] { new Long(id) }, -8381409900334838667L);
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (java.rmi.RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new java.rmi.UnexpectedException("undeclared checked exception", e);
		}
		// The count reply is unboxed from Integer; a null reply throws NullPointerException.
		return (Integer)ret;
	}
}
