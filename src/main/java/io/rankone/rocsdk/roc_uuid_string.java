/*
 * Handle to a native object that holds a UUID as text. setData and getData pass Java strings to
 * and from its native field through rocJNI, and the no-arg constructor creates an owned native
 * object that delete frees.
 */
package io.rankone.rocsdk;

public class roc_uuid_string {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public roc_uuid_string(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_uuid_string obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_uuid_string(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setData(String value) {
    rocJNI.roc_uuid_string_data_set(swigCPtr, this, value);
  }

  public String getData() {
    return rocJNI.roc_uuid_string_data_get(swigCPtr, this);
  }

  public roc_uuid_string() {
    this(rocJNI.new_roc_uuid_string(), true);
  }

}
