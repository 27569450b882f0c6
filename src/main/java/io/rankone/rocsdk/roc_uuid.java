/*
 * Handle to a native UUID. It follows the same pointer and ownership rules as the other wrappers,
 * and its constructors own a native object that delete frees.
 */
package io.rankone.rocsdk;

public class roc_uuid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public roc_uuid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_uuid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_uuid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setData(SWIGTYPE_p_unsigned_char value) {
    rocJNI.roc_uuid_data_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  /**
   * Returns a non-owning view of the native data, or null when native returns 0; deleting the view
   * never frees this uuid's data.
   */
  public SWIGTYPE_p_unsigned_char getData() {
    long cPtr = rocJNI.roc_uuid_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public roc_uuid() {
    this(rocJNI.new_roc_uuid__SWIG_0(), true);
  }

  public roc_uuid(roc_uuid source) {
    this(rocJNI.new_roc_uuid__SWIG_1(roc_uuid.getCPtr(source), source), true);
  }

}
