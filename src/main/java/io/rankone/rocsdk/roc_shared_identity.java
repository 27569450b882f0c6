/*
 * Java handle to a native identity object: every method forwards to rocJNI with the stored pointer
 * to read or change its person id, template id, group id and encounter lists, name, notes, times
 * and representative template id. Each wrapper pairs a native pointer with an ownership flag.
 * Constructors, the static factories, deep_copy and the id and encounter getters return wrappers
 * that own their native object and free it in delete, while getIdentity and to_buffer return
 * non-owning views. After delete the pointer is 0.
 */
package io.rankone.rocsdk;

import java.math.BigInteger;

public class roc_shared_identity {
  /**
   * Address of the native object; 0 means there is none, either never set or cleared by delete.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object itself.
   */
  protected transient boolean swigCMemOwn;

  public roc_shared_identity(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers pass this object to native calls; a null argument becomes pointer 0.
   */
  public static long getCPtr(roc_shared_identity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the garbage collector reclaims the wrapper, so an owned native object that
   * was never deleted is freed at that point.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and can run more than once. The ownership flag is cleared before the native free
   * and the pointer is zeroed after it, so a second call or a later finalize does nothing. A
   * non-owning wrapper only forgets its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_shared_identity(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setIdentity(SWIGTYPE_p_roc_identity_type value) {
    rocJNI.roc_shared_identity_identity_set(swigCPtr, this, SWIGTYPE_p_roc_identity_type.getCPtr(value));
  }

  /**
   * Wraps the result without ownership, so deleting the returned object leaves the native identity
   * in place; a native 0 comes back as null.
   */
  public SWIGTYPE_p_roc_identity_type getIdentity() {
    long cPtr = rocJNI.roc_shared_identity_identity_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false);
  }

  public roc_shared_identity() {
    this(rocJNI.new_roc_shared_identity__SWIG_0(), true);
  }

  public roc_shared_identity(SWIGTYPE_p_roc_identity_type ptr) {
    this(rocJNI.new_roc_shared_identity__SWIG_1(SWIGTYPE_p_roc_identity_type.getCPtr(ptr)), true);
  }

  public roc_shared_identity(roc_shared_identity source) {
    // The source wrapper is passed along with its pointer so it stays reachable during the native
    // call; the new object owns its own native result.
    this(rocJNI.new_roc_shared_identity__SWIG_2(roc_shared_identity.getCPtr(source), source), true);
  }

  public boolean is_null() {
    return rocJNI.roc_shared_identity_is_null(swigCPtr, this);
  }

  /**
   * The returned wrapper owns the native result and must be deleted, or left to finalize,
   * separately from this one.
   */
  public roc_shared_identity deep_copy() {
    return new roc_shared_identity(rocJNI.roc_shared_identity_deep_copy(swigCPtr, this), true);
  }

  /**
   * The returned buffer wrapper does not own its pointer, so deleting it frees nothing; a native 0
   * becomes null. s is handed to the native call by address.
   */
  public SWIGTYPE_p_unsigned_char to_buffer(SWIGTYPE_p_size_t s) {
    long cPtr = rocJNI.roc_shared_identity_to_buffer(swigCPtr, this, SWIGTYPE_p_size_t.getCPtr(s));
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  /**
   * b's address and l go to native unchanged; the result is an owning wrapper.
   */
  public static roc_shared_identity from_buffer(SWIGTYPE_p_unsigned_char b, long l) {
    return new roc_shared_identity(rocJNI.roc_shared_identity_from_buffer(SWIGTYPE_p_unsigned_char.getCPtr(b), l), true);
  }

  public String to_file(String filename) {
    return rocJNI.roc_shared_identity_to_file(swigCPtr, this, filename);
  }

  public static roc_shared_identity from_file(String filename) {
    return new roc_shared_identity(rocJNI.roc_shared_identity_from_file(filename), true);
  }

  public String to_json() {
    return rocJNI.roc_shared_identity_to_json(swigCPtr, this);
  }

  public static roc_shared_identity from_json(String json) {
    return new roc_shared_identity(rocJNI.roc_shared_identity_from_json(json), true);
  }

  /**
   * Each call builds a new owning roc_uuid from the native result, so this never returns null at
   * the Java level.
   */
  public roc_uuid get_person_id() {
    return new roc_uuid(rocJNI.roc_shared_identity_get_person_id(swigCPtr, this), true);
  }

  public void set_person_id(roc_uuid id) {
    rocJNI.roc_shared_identity_set_person_id(swigCPtr, this, roc_uuid.getCPtr(id), id);
  }

  public void add_template_id(roc_uuid id) {
    rocJNI.roc_shared_identity_add_template_id(swigCPtr, this, roc_uuid.getCPtr(id), id);
  }

  public void remove_template_id(roc_uuid id) {
    rocJNI.roc_shared_identity_remove_template_id(swigCPtr, this, roc_uuid.getCPtr(id), id);
  }

  public void clear_template_ids() {
    rocJNI.roc_shared_identity_clear_template_ids(swigCPtr, this);
  }

  public boolean has_template_id(roc_uuid id) {
    return rocJNI.roc_shared_identity_has_template_id(swigCPtr, this, roc_uuid.getCPtr(id), id);
  }

  public long num_template_ids() {
    return rocJNI.roc_shared_identity_num_template_ids(swigCPtr, this);
  }

  /**
   * index is forwarded unchanged to native; this wrapper does not compare it with
   * num_template_ids.
   */
  public roc_uuid get_template_id(long index) {
    return new roc_uuid(rocJNI.roc_shared_identity_get_template_id(swigCPtr, this, index), true);
  }

  public void add_group_id(roc_uuid id) {
    rocJNI.roc_shared_identity_add_group_id(swigCPtr, this, roc_uuid.getCPtr(id), id);
  }

  public void remove_group_id(roc_uuid id) {
    rocJNI.roc_shared_identity_remove_group_id(swigCPtr, this, roc_uuid.getCPtr(id), id);
  }

  public void clear_group_ids() {
    rocJNI.roc_shared_identity_clear_group_ids(swigCPtr, this);
  }

  public boolean has_group_id(roc_uuid id) {
    return rocJNI.roc_shared_identity_has_group_id(swigCPtr, this, roc_uuid.getCPtr(id), id);
  }

  public long num_group_ids() {
    return rocJNI.roc_shared_identity_num_group_ids(swigCPtr, this);
  }

  public roc_uuid get_group_id(long index) {
    return new roc_uuid(rocJNI.roc_shared_identity_get_group_id(swigCPtr, this, index), true);
  }

  /**
   * enc's wrapper is passed with its pointer so it stays reachable for the native call.
   */
  public void add_encounter(roc_encounter enc) {
    rocJNI.roc_shared_identity_add_encounter(swigCPtr, this, roc_encounter.getCPtr(enc), enc);
  }

  public void remove_encounter(roc_encounter enc) {
    rocJNI.roc_shared_identity_remove_encounter(swigCPtr, this, roc_encounter.getCPtr(enc), enc);
  }

  public void clear_encounters() {
    rocJNI.roc_shared_identity_clear_encounters(swigCPtr, this);
  }

  public boolean has_encounter(roc_encounter enc) {
    return rocJNI.roc_shared_identity_has_encounter(swigCPtr, this, roc_encounter.getCPtr(enc), enc);
  }

  public long num_encounters() {
    return rocJNI.roc_shared_identity_num_encounters(swigCPtr, this);
  }

  public roc_encounter get_encounter(long index) {
    return new roc_encounter(rocJNI.roc_shared_identity_get_encounter(swigCPtr, this, index), true);
  }

  public String get_name() {
    return rocJNI.roc_shared_identity_get_name(swigCPtr, this);
  }

  public void set_name(String name) {
    rocJNI.roc_shared_identity_set_name(swigCPtr, this, name);
  }

  /**
   * Returned as BigInteger, which can hold values above Long.MAX_VALUE.
   */
  public BigInteger get_creation_time() {
    return rocJNI.roc_shared_identity_get_creation_time(swigCPtr, this);
  }

  public void set_creation_time(BigInteger time) {
    rocJNI.roc_shared_identity_set_creation_time(swigCPtr, this, time);
  }

  public BigInteger get_last_seen() {
    return rocJNI.roc_shared_identity_get_last_seen(swigCPtr, this);
  }

  public String get_notes() {
    return rocJNI.roc_shared_identity_get_notes(swigCPtr, this);
  }

  public void set_notes(String notes) {
    rocJNI.roc_shared_identity_set_notes(swigCPtr, this, notes);
  }

  /**
   * Returns a new owning roc_uuid on each call, like get_person_id.
   */
  public roc_uuid get_representative_template_id() {
    return new roc_uuid(rocJNI.roc_shared_identity_get_representative_template_id(swigCPtr, this), true);
  }

  public void set_representative_template_id(roc_uuid id) {
    rocJNI.roc_shared_identity_set_representative_template_id(swigCPtr, this, roc_uuid.getCPtr(id), id);
  }

}
