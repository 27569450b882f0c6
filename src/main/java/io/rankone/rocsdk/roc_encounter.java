/*
 * Holds a media identifier hash and a timestamp in a struct reached by handle. getMedia_id returns
 * a view into this struct, not a separate object.
 */
package io.rankone.rocsdk;

public class roc_encounter {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public roc_encounter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_encounter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_encounter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMedia_id(roc_hash value) {
    rocJNI.roc_encounter_media_id_set(swigCPtr, this, roc_hash.getCPtr(value), value);
  }

  public roc_hash getMedia_id() {
    long cPtr = rocJNI.roc_encounter_media_id_get(swigCPtr, this);
    // The returned wrapper does not own its struct, so deleting it frees nothing, and it is usable
    // only while this encounter's struct still exists.
    return (cPtr == 0) ? null : new roc_hash(cPtr, false);
  }

  public void setTimestamp(java.math.BigInteger value) {
    rocJNI.roc_encounter_timestamp_set(swigCPtr, this, value);
  }

  public java.math.BigInteger getTimestamp() {
    return rocJNI.roc_encounter_timestamp_get(swigCPtr, this);
  }

  public roc_encounter() {
    this(rocJNI.new_roc_encounter__SWIG_0(), true);
  }

  /**
   * Allocates a new struct from other's handle, and this wrapper owns it; a null other is passed
   * as handle 0.
   */
  public roc_encounter(roc_encounter other) {
    this(rocJNI.new_roc_encounter__SWIG_1(getCPtr(other), other), true);
  }

}
