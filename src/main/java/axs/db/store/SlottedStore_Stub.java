/*
 * Client-side proxy that forwards each store operation to a remote object through the inherited
 * java.rmi.server.RemoteRef. A static initializer resolves one reflective Method per operation and
 * caches it in a static field, loading each interface and parameter class by name only once. Each
 * public method packs its arguments into an Object array, boxing primitives, and calls ref.invoke
 * with that Method and a fixed long hash. It then casts or unboxes the returned Object. Runtime
 * and remote (or I/O) exceptions pass through unchanged, and any other checked exception reaches
 * the caller wrapped in java.rmi.UnexpectedException.
 */
package axs.db.store;

import java.lang.reflect.Method;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;

/**
 * Final proxy whose only per-call state is the inherited ref, so every result comes from the
 * remote side. It implements RemoteMapStore and RemoteStore, but some Method handles are resolved
 * on other interfaces: RemoteZipKeyGetter for getClassKey, getZippedKeys and put(ZippedObjs), and
 * IProxy for ping.
 */
public final class SlottedStore_Stub extends RemoteStub implements axs.db.store.remote.RemoteMapStore, axs.db.store.remote.RemoteStore {
  /**
   * Fixes the version of the stub's serialized form. A stub written on one side is read on the
   * other only if both load a class with this same value.
   */
  private static final long serialVersionUID = 2L;

  /**
   * One cached reflective handle per remote operation, set once in the static initializer and read
   * by the matching public method. The numeric suffix only keeps overloads apart, for example
   * isFull_34 for the no-argument form and isFull_35 for the int form.
   */
  private static Method $method_allocateStorage_0;

  private static Method $method_contains_1;

  private static Method $method_containsRecord_2;

  private static Method $method_create_3;

  private static Method $method_delete_4;

  private static Method $method_empty_5;

  private static Method $method_get_6;

  private static Method $method_getArrayKeys_7;

  private static Method $method_getClassKey_8;

  private static Method $method_getClassName_9;

  private static Method $method_getClassRecord_10;

  private static Method $method_getFileName_11;

  private static Method $method_getFreeRecords_12;

  private static Method $method_getFullPercentage_13;

  private static Method $method_getIndexedRecord_14;

  private static Method $method_getInitErrors_15;

  private static Method $method_getKeyBySecondaryKey_16;

  /**
   * Handle for the no-argument getKeys. The KeyFilter overload below has its own handle, so the
   * two calls reach different remote methods even though they share a name.
   */
  private static Method $method_getKeys_17;

  /**
   * Handle for getKeys(KeyFilter). Its hash differs from the no-argument form because the hash
   * follows the full signature, not just the name.
   */
  private static Method $method_getKeys_18;

  private static Method $method_getLinkedRecords_19;

  private static Method $method_getMaxRecords_20;

  private static Method $method_getNPS_21;

  private static Method $method_getNumRecords_22;

  private static Method $method_getRecord_23;

  private static Method $method_getRecordBySecondaryKey_24;

  private static Method $method_getRecordsBySecondaryKey_25;

  private static Method $method_getStoreVersion_26;

  private static Method $method_getTableCode_27;

  private static Method $method_getVersion_28;

  private static Method $method_getZippedKeys_29;

  private static Method $method_isAddressable_30;

  private static Method $method_isDownload_31;

  private static Method $method_isEmpty_32;

  private static Method $method_isEnabled_33;

  private static Method $method_isFull_34;

  /**
   * Handle for isFull(int), the overload that takes a count. The no-argument isFull above is a
   * separate remote method.
   */
  private static Method $method_isFull_35;

  private static Method $method_isQueued_36;

  private static Method $method_isRecordPresent_37;

  private static Method $method_isStoreResizable_38;

  private static Method $method_isVersioned_39;

  private static Method $method_lastModified_40;

  private static Method $method_lastReset_41;

  private static Method $method_ping_42;

  /**
   * Handle for put(MapRecord), which returns a boolean. It must not be mixed up with the two other
   * put handles that follow, which take different parameter types and return an int.
   */
  private static Method $method_put_43;

  /**
   * Handle for put(ZippedObjs), resolved on RemoteZipRecordsPutter rather than on RemoteMapStore.
   */
  private static Method $method_put_44;

  /**
   * Handle for put(MapRecord[]). It is resolved through an array Class that is loaded by its
   * binary name.
   */
  private static Method $method_put_45;

  private static Method $method_putNPS_46;

  private static Method $method_query_47;

  private static Method $method_select_48;

  private static Method $method_setDownload_49;

  private static Method $method_update_50;

  /**
   * Lazily filled Class caches shared by all lookups in the static initializer. Each one is set
   * the first time a lookup needs that type and reused after that. For example, remoteStoreClass
   * is loaded once and then serves every RemoteStore lookup.
   */
  static Class remoteStoreClass;
  static Class remoteMapStoreClass;
  static Class objectClass;
  static Class recordClass;
  static Class mapRecordClass;
  static Class keyFilterClass;
  static Class remoteZipKeyGetterClass;
  static Class comparableClass;
  static Class iProxyClass;
  static Class remoteZipRecordsPutterClass;
  static Class zippedObjsClass;
  static Class mapRecordArrayClass;
  static Class nonPersistentStateClass;
  static Class stringClass;
  static Class remoteProgressIndicatorClass;
  static Class mapRecordFilterClass;

  //initialize method fields
  static {
    // All lookups share one try block, so a single missing method on any interface stops the whole
    // class from initializing. A missing class fails earlier, inside classForName, as
    // NoClassDefFoundError.
    try {
      // Each lookup uses the cached Class if it is already set, and otherwise loads and stores it
      // in the same expression. getMethod needs the exact parameter types, here the primitive
      // int.class rather than Integer. Any signature change on the interface has to be mirrored
      // here.
      $method_allocateStorage_0 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("allocateStorage", new Class[] {int.class});
      $method_contains_1 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("contains", new Class[] {(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")))});
      $method_containsRecord_2 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("containsRecord", new Class[] {(recordClass != null ? recordClass : (recordClass = classForName("axs.db.store.Record")))});
      $method_create_3 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("create", new Class[] {(mapRecordClass != null ? mapRecordClass : (mapRecordClass = classForName("axs.db.store.MapRecord")))});
      $method_delete_4 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("delete", new Class[] {(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")))});
      // An empty Class array selects the no-argument form of a method.
      $method_empty_5 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("empty", new Class[] {});
      $method_get_6 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("get", new Class[] {(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")))});
      $method_getArrayKeys_7 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("getArrayKeys", new Class[] {(keyFilterClass != null ? keyFilterClass : (keyFilterClass = classForName("axs.db.store.remote.KeyFilter")))});
      // getClassKey is looked up on RemoteZipKeyGetter, not on the two implemented interfaces.
      // getMethod finds it only if that interface declares it publicly.
      $method_getClassKey_8 = (remoteZipKeyGetterClass != null ? remoteZipKeyGetterClass : (remoteZipKeyGetterClass = classForName("axs.db.store.remote.RemoteZipKeyGetter"))).getMethod("getClassKey", new Class[] {});
      $method_getClassName_9 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("getClassName", new Class[] {});
      $method_getClassRecord_10 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("getClassRecord", new Class[] {});
      $method_getFileName_11 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("getFileName", new Class[] {});
      $method_getFreeRecords_12 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("getFreeRecords", new Class[] {});
      $method_getFullPercentage_13 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("getFullPercentage", new Class[] {});
      $method_getIndexedRecord_14 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("getIndexedRecord", new Class[] {int.class});
      $method_getInitErrors_15 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("getInitErrors", new Class[] {});
      // The parameter type is Comparable, so the remote method must be declared with exactly that
      // type. A narrower type such as String would make getMethod throw NoSuchMethodException.
      $method_getKeyBySecondaryKey_16 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("getKeyBySecondaryKey", new Class[] {(comparableClass != null ? comparableClass : (comparableClass = classForName("java.lang.Comparable")))});
      $method_getKeys_17 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("getKeys", new Class[] {});
      $method_getKeys_18 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("getKeys", new Class[] {(keyFilterClass != null ? keyFilterClass : (keyFilterClass = classForName("axs.db.store.remote.KeyFilter")))});
      $method_getLinkedRecords_19 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("getLinkedRecords", new Class[] {(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")))});
      $method_getMaxRecords_20 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("getMaxRecords", new Class[] {});
      $method_getNPS_21 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("getNPS", new Class[] {(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")))});
      $method_getNumRecords_22 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("getNumRecords", new Class[] {});
      $method_getRecord_23 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("getRecord", new Class[] {(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")))});
      $method_getRecordBySecondaryKey_24 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("getRecordBySecondaryKey", new Class[] {(comparableClass != null ? comparableClass : (comparableClass = classForName("java.lang.Comparable")))});
      $method_getRecordsBySecondaryKey_25 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("getRecordsBySecondaryKey", new Class[] {(comparableClass != null ? comparableClass : (comparableClass = classForName("java.lang.Comparable")))});
      $method_getStoreVersion_26 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("getStoreVersion", new Class[] {});
      $method_getTableCode_27 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("getTableCode", new Class[] {});
      $method_getVersion_28 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("getVersion", new Class[] {});
      $method_getZippedKeys_29 = (remoteZipKeyGetterClass != null ? remoteZipKeyGetterClass : (remoteZipKeyGetterClass = classForName("axs.db.store.remote.RemoteZipKeyGetter"))).getMethod("getZippedKeys", new Class[] {(keyFilterClass != null ? keyFilterClass : (keyFilterClass = classForName("axs.db.store.remote.KeyFilter")))});
      $method_isAddressable_30 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("isAddressable", new Class[] {});
      $method_isDownload_31 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("isDownload", new Class[] {});
      $method_isEmpty_32 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("isEmpty", new Class[] {});
      $method_isEnabled_33 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("isEnabled", new Class[] {});
      $method_isFull_34 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("isFull", new Class[] {});
      // Passing int.class picks the one-argument isFull, separate from the no-argument lookup just
      // above.
      $method_isFull_35 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("isFull", new Class[] {int.class});
      $method_isQueued_36 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("isQueued", new Class[] {});
      $method_isRecordPresent_37 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("isRecordPresent", new Class[] {(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")))});
      $method_isStoreResizable_38 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("isStoreResizable", new Class[] {});
      $method_isVersioned_39 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("isVersioned", new Class[] {});
      $method_lastModified_40 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("lastModified", new Class[] {});
      $method_lastReset_41 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("lastReset", new Class[] {});
      // ping is declared on IProxy, so its Method comes from that interface even though the class
      // does not list it among its implemented interfaces.
      $method_ping_42 = (iProxyClass != null ? iProxyClass : (iProxyClass = classForName("axs.interfaces.remote.IProxy"))).getMethod("ping", new Class[] {});
      $method_put_43 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("put", new Class[] {(mapRecordClass != null ? mapRecordClass : (mapRecordClass = classForName("axs.db.store.MapRecord")))});
      $method_put_44 = (remoteZipRecordsPutterClass != null ? remoteZipRecordsPutterClass : (remoteZipRecordsPutterClass = classForName("axs.db.store.remote.RemoteZipRecordsPutter"))).getMethod("put", new Class[] {(zippedObjsClass != null ? zippedObjsClass : (zippedObjsClass = classForName("axs.db.store.ZippedObjs")))});
      // The array parameter type is named in the JVM binary form for MapRecord[], which
      // Class.forName accepts for array classes. This picks put(MapRecord[]) instead of
      // put(MapRecord).
      $method_put_45 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("put", new Class[] {(mapRecordArrayClass != null ? mapRecordArrayClass : (mapRecordArrayClass = classForName("[Laxs.db.store.MapRecord;")))});
      // The parameter types are listed in declaration order, Object then NonPersistentState. The
      // argument array built in putNPS must follow the same order.
      $method_putNPS_46 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("putNPS", new Class[] {(objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object"))), (nonPersistentStateClass != null ? nonPersistentStateClass : (nonPersistentStateClass = classForName("axs.db.store.NonPersistentState")))});
      // query takes a String and a RemoteProgressIndicator in that order, matching the two-element
      // argument array built in the query method.
      $method_query_47 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("query", new Class[] {(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))), (remoteProgressIndicatorClass != null ? remoteProgressIndicatorClass : (remoteProgressIndicatorClass = classForName("axs.interfaces.remote.RemoteProgressIndicator")))});
      $method_select_48 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("select", new Class[] {(mapRecordFilterClass != null ? mapRecordFilterClass : (mapRecordFilterClass = classForName("axs.db.store.MapRecordFilter")))});
      // boolean.class is the primitive type. setDownload still has to send a boxed Boolean in its
      // argument array.
      $method_setDownload_49 = (remoteStoreClass != null ? remoteStoreClass : (remoteStoreClass = classForName("axs.db.store.remote.RemoteStore"))).getMethod("setDownload", new Class[] {boolean.class});
      $method_update_50 = (remoteMapStoreClass != null ? remoteMapStoreClass : (remoteMapStoreClass = classForName("axs.db.store.remote.RemoteMapStore"))).getMethod("update", new Class[] {(mapRecordClass != null ? mapRecordClass : (mapRecordClass = classForName("axs.db.store.MapRecord")))});
    } catch (NoSuchMethodException e) {
      // Turns the checked NoSuchMethodException into an Error, so class initialization fails
      // outright and later attempts to use the class raise NoClassDefFoundError. The message does
      // not say which method was missing, and the cause is not attached.
      throw new NoSuchMethodError(
        "stub class initialization failed");
    }
  }

  //constructors
  public SlottedStore_Stub(java.rmi.server.RemoteRef ref) {
    // Hands the remote reference to the superclass, which keeps it in the protected ref field that
    // every method below calls through.
    super(ref);
  }

  //methods
  public void allocateStorage(int size) throws java.io.IOException, java.rmi.RemoteException {
    try {
      // The int is boxed into an Integer because invoke takes an Object array. The long is the
      // method hash passed as invoke's operation identifier, and it is tied to this exact
      // signature.
      ref.invoke(this, $method_allocateStorage_0, new Object[] {new Integer(size)}, 8688595582383104520L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.io.IOException e) {
      throw e;
    } catch (Exception e) {
      // A checked exception that is neither runtime nor I/O is wrapped. UnexpectedException is
      // itself a RemoteException, and therefore an IOException, so callers only see declared
      // types.
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Loads a class by name, turning a missing class into a NoClassDefFoundError.
   */
  static Class classForName(String class_name) {
    try {
      // Class.forName(String) loads and initializes the class using the loader of this stub's
      // class.
      return Class.forName(class_name);
    } catch (ClassNotFoundException _x) {
      // Rethrows as an Error, so the static initializer, which catches only NoSuchMethodException,
      // needs no second catch for missing classes. Only the message is copied; the original
      // exception is not kept as the cause.
      throw new NoClassDefFoundError(_x.getMessage());
    }
  }

  /**
   * Forwards the key as the single argument and unboxes the remote Boolean answer.
   */
  public boolean contains(Object key) throws java.rmi.RemoteException {
    try {
      // The key is marshalled for the call, so it must be serializable or remote for invoke to
      // send it.
      Object $result = ref.invoke(this, $method_contains_1, new Object[] {key}, 4308022705390780050L);
      // The cast expects a Boolean. Any other result type throws ClassCastException, which the
      // RuntimeException branch passes on unchanged.
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      // Unchecked exceptions, including ones raised by the remote method and rethrown by invoke,
      // pass through unwrapped. This branch must stay ahead of the generic Exception catch, or
      // they would be wrapped.
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      // UnexpectedException extends RemoteException, so the method still throws only what its
      // signature declares.
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Sends the whole Record to the remote side, not just a key, and returns the remote Boolean
   * answer unboxed.
   */
  public boolean containsRecord(axs.db.store.Record record) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_containsRecord_2, new Object[] {record}, -7885671668585253745L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Sends the MapRecord as the single argument and returns the unboxed Boolean from the remote
   * create.
   */
  public boolean create(axs.db.store.MapRecord record) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_create_3, new Object[] {record}, 7886150952703066075L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Forwards the key to the remote delete and unboxes its Boolean reply.
   */
  public boolean delete(Object key) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_delete_4, new Object[] {key}, 5835405719515304120L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Has no arguments to send.
   */
  public void empty() throws java.rmi.RemoteException {
    try {
      // Passes null, not an empty array, as the argument list of a no-argument call. Nothing comes
      // back to cast.
      ref.invoke(this, $method_empty_5, null, 1463098615380207715L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote answer cast to Record. A null result passes through the cast as null.
   */
  public axs.db.store.Record get(Object key) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_get_6, new Object[] {key}, -548530382913836726L);
      return ((axs.db.store.Record) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * The cast expects an object array. Unlike getKeys, the result is not cast to a Collection.
   */
  public Object[] getArrayKeys(axs.db.store.remote.KeyFilter filter) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getArrayKeys_7, new Object[] {filter}, 845496268136121659L);
      return ((Object[]) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Receives a Class object from the remote side. That class must be loadable locally for
   * unmarshalling to succeed.
   */
  public Class getClassKey() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getClassKey_8, null, 2786369684082334016L);
      return ((Class) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote String as is, so null reaches the caller unchanged.
   */
  public String getClassName() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getClassName_9, null, 8221297717479158892L);
      return ((String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Like getClassKey, but uses the getClassRecord handle and hash. The returned Class must resolve
   * on this side.
   */
  public Class getClassRecord() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getClassRecord_10, null, -1418452569864090389L);
      return ((Class) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote String cast without conversion.
   */
  public String getFileName() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getFileName_11, null, 2060938455315091100L);
      return ((String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Unboxes an Integer reply. The remote side must answer with an Integer, or the cast fails with
   * ClassCastException.
   */
  public int getFreeRecords() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getFreeRecords_12, null, 1394591229761340765L);
      return ((Integer) $result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Uses the same Integer unboxing as getFreeRecords, but with its own handle and hash.
   */
  public int getFullPercentage() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getFullPercentage_13, null, 1327140440611353123L);
      return ((Integer) $result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Boxes the int index into an Integer before sending, the same way allocateStorage boxes its
   * size.
   */
  public axs.db.store.Record getIndexedRecord(int index) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getIndexedRecord_14, new Object[] {new Integer(index)}, 4211700285475388397L);
      return ((axs.db.store.Record) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Integer reply unboxed to int.
   */
  public int getInitErrors() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getInitErrors_15, null, -9138590048738656244L);
      return ((Integer) $result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * The secondary key must be a Comparable.
   */
  public Object getKeyBySecondaryKey(Comparable secondaryKey) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getKeyBySecondaryKey_16, new Object[] {secondaryKey}, 4565557771526805621L);
      // No cast is applied because the declared return type is Object, so whatever the remote side
      // returns reaches the caller unchanged.
      return (($result));
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Sends no arguments and casts the reply to java.util.Collection.
   */
  public java.util.Collection getKeys() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getKeys_17, null, 7436214217856992666L);
      return ((java.util.Collection) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Carries a KeyFilter to the remote side. The filter is marshalled with the call, so it must be
   * serializable or remote.
   */
  public java.util.Collection getKeys(axs.db.store.remote.KeyFilter filter) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getKeys_18, new Object[] {filter}, -637502713470516940L);
      return ((java.util.Collection) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to ArrayList specifically, so a remote result of any other Collection type
   * throws ClassCastException here.
   */
  public ArrayList getLinkedRecords(Object key) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getLinkedRecords_19, new Object[] {key}, -2625112324691372965L);
      return ((ArrayList) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Integer reply unboxed to int.
   */
  public int getMaxRecords() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getMaxRecords_20, null, 7289609050275711423L);
      return ((Integer) $result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Returns the NonPersistentState the remote side sends for the key, cast to that type. putNPS is
   * the matching setter.
   */
  public axs.db.store.NonPersistentState getNPS(Object key) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getNPS_21, new Object[] {key}, 3293937761930636573L);
      return ((axs.db.store.NonPersistentState) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Integer reply unboxed to int, via its own handle and hash.
   */
  public int getNumRecords() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getNumRecords_22, null, 1909451792846043013L);
      return ((Integer) $result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote answer cast to MapRecord. This differs from get, which casts to the wider
   * Record type.
   */
  public axs.db.store.MapRecord getRecord(Object key) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRecord_23, new Object[] {key}, -8902919905653747348L);
      return ((axs.db.store.MapRecord) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Looks up by secondary key and casts the single result to MapRecord.
   */
  public axs.db.store.MapRecord getRecordBySecondaryKey(Comparable secondaryKey) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRecordBySecondaryKey_24, new Object[] {secondaryKey}, -6839009734555367928L);
      return (((axs.db.store.MapRecord) $result));
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * The array cast needs a runtime MapRecord[]. An Object[] holding MapRecords would still fail
   * with ClassCastException.
   */
  public axs.db.store.MapRecord[] getRecordsBySecondaryKey(Comparable secondaryKey) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getRecordsBySecondaryKey_25, new Object[] {secondaryKey}, 8681204377021833671L);
      return (((axs.db.store.MapRecord[]) $result));
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Integer reply unboxed to int.
   */
  public int getStoreVersion() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getStoreVersion_26, null, -3126757796884498661L);
      return ((Integer) $result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Integer reply unboxed to int.
   */
  public int getTableCode() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getTableCode_27, null, 1972480680299754986L);
      return ((Integer) $result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Returns the remote String unchanged. It is a different call from getStoreVersion, which
   * returns an int.
   */
  public String getVersion() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getVersion_28, null, -8081107751519807347L);
      return ((String) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Resolved on RemoteZipKeyGetter. It sends the KeyFilter and casts the reply to ZippedObjs.
   */
  public axs.db.store.ZippedObjs getZippedKeys(axs.db.store.remote.KeyFilter filter) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_getZippedKeys_29, new Object[] {filter}, -5837187091336783597L);
      return ((axs.db.store.ZippedObjs) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * No arguments; the Boolean reply is unboxed.
   */
  public boolean isAddressable() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isAddressable_30, null, -3296372720472382248L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Reads the flag that setDownload sets, as one remote call with a Boolean reply.
   */
  public boolean isDownload() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isDownload_31, null, 7169016323232457547L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * No arguments; the Boolean reply is unboxed.
   */
  public boolean isEmpty() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isEmpty_32, null, 9136275027625107786L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * No arguments; the Boolean reply is unboxed.
   */
  public boolean isEnabled() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isEnabled_33, null, 2149366798248456458L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * The no-argument isFull, sent with the isFull_34 handle and its own hash.
   */
  public boolean isFull() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isFull_34, null, 2300829811887950195L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * The count is boxed into an Integer. The isFull_35 handle keeps this call apart from the
   * no-argument overload.
   */
  public boolean isFull(int count) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isFull_35, new Object[] {new Integer(count)}, 7740300808739057734L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * No arguments; the Boolean reply is unboxed.
   */
  public boolean isQueued() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isQueued_36, null, 8740804152918471203L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Sends an Object key and unboxes the Boolean reply. This is a separate remote method from
   * contains, with its own handle and hash.
   */
  public boolean isRecordPresent(Object key) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isRecordPresent_37, new Object[] {key}, -5896004657898371493L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * No arguments; the Boolean reply is unboxed.
   */
  public boolean isStoreResizable() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isStoreResizable_38, null, 3027093526993181932L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * No arguments; the Boolean reply is unboxed.
   */
  public boolean isVersioned() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_isVersioned_39, null, 5930924046741131485L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * The reply is cast to Long and unboxed to a primitive long, unlike the int getters, which cast
   * to Integer.
   */
  public long lastModified() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_lastModified_40, null, -520862127875935080L);
      return ((Long) $result).longValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Long reply unboxed to long, the same way as lastModified.
   */
  public long lastReset() throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_lastReset_41, null, -8011609155269268363L);
      return ((Long) $result).longValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Resolved on IProxy. It sends no arguments and ignores any return value.
   */
  public void ping() throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_ping_42, null, 5866401369815527589L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Single-record put. The Boolean reply is unboxed.
   */
  public boolean put(axs.db.store.MapRecord record) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_put_43, new Object[] {record}, -7167519039068491035L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Resolved on RemoteZipRecordsPutter. It sends one ZippedObjs and unboxes an Integer reply.
   */
  public int put(axs.db.store.ZippedObjs objs) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_put_44, new Object[] {objs}, -3450422587931925158L);
      return ((Integer) $result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * The whole array goes as one element of the argument list, not spread into separate arguments.
   * The Integer reply is unboxed.
   */
  public int put(axs.db.store.MapRecord[] records) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_put_45, new Object[] {records}, 4580303662559874096L);
      return ((Integer) $result).intValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * The key and state are placed in the same order as the parameter types looked up for putNPS.
   * Swapping them would send the values to the wrong parameters.
   */
  public void putNPS(Object key, axs.db.store.NonPersistentState state) throws java.rmi.RemoteException {
    try {
      ref.invoke(this, $method_putNPS_46, new Object[] {key, state}, -5578861852457392372L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Sends the query String together with a RemoteProgressIndicator, in the order used for the
   * Method lookup, and casts the reply to a Collection.
   */
  public java.util.Collection query(String query, axs.interfaces.remote.RemoteProgressIndicator indicator) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_query_47, new Object[] {query, indicator}, -3440527642695853015L);
      return ((java.util.Collection) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Sends the MapRecordFilter and casts the reply to ArrayList, so another list type would throw
   * ClassCastException.
   */
  public ArrayList select(axs.db.store.MapRecordFilter filter) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_select_48, new Object[] {filter}, 1627656669471340799L);
      return ((ArrayList) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  public void setDownload(boolean download) throws java.rmi.RemoteException {
    try {
      // The primitive flag is boxed through the shared Boolean.TRUE or Boolean.FALSE constants
      // instead of creating a new Boolean.
      ref.invoke(this, $method_setDownload_49, new Object[] {download ? Boolean.TRUE : Boolean.FALSE}, -5467750575291389750L);
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }

  /**
   * Sends one MapRecord and unboxes the Boolean reply, like create and put(MapRecord) but with its
   * own handle and hash.
   */
  public boolean update(axs.db.store.MapRecord record) throws java.rmi.RemoteException {
    try {
      Object $result = ref.invoke(this, $method_update_50, new Object[] {record}, 6682003025443284953L);
      return ((Boolean) $result).booleanValue();
    } catch (RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new java.rmi.UnexpectedException(
        "undeclared checked exception", e);
    }
  }
}
