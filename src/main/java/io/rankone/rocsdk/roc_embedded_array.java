/*
 * Wraps a native pointer. When this wrapper was built as owner, delete or the finalizer releases
 * the native object; otherwise only the Java reference is dropped.
 */
package io.rankone.rocsdk;

/**
 * Wrapper over a native array embedded in template metadata.
 */
public class roc_embedded_array {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public roc_embedded_array(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_embedded_array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: a zero pointer means the object is already released.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_embedded_array(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
