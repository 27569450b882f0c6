/*
 * Holds a native pointer plus an ownership flag. delete, whether called directly or by finalize,
 * frees the native object only when this wrapper owns it.
 */
package io.rankone.rocsdk;

/**
 * Wrapper over a native adjudication of two templates.
 */
public class roc_adjudication {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public roc_adjudication(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_adjudication obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before freeing, so a later delete or finalize never frees the object a second
        // time.
        swigCMemOwn = false;
        rocJNI.delete_roc_adjudication(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
