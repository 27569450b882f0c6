/*
 * Wraps a struct whose data field is a pointer to unsigned char, exposed as an opaque
 * SWIGTYPE_p_unsigned_char wrapper.
 */
package io.rankone.rocsdk;

public class roc_hash {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public roc_hash(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_hash obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_hash(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setData(SWIGTYPE_p_unsigned_char value) {
    rocJNI.roc_hash_data_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getData() {
    long cPtr = rocJNI.roc_hash_data_get(swigCPtr, this);
    // The returned wrapper does not own the bytes, and it is null when the pointer is 0.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public roc_hash() {
    this(rocJNI.new_roc_hash__SWIG_0(), true);
  }

  /**
   * Allocates a new struct from other's handle, and this wrapper owns it; a null other becomes
   * handle 0.
   */
  public roc_hash(roc_hash other) {
    this(rocJNI.new_roc_hash__SWIG_1(getCPtr(other), other), true);
  }

}
