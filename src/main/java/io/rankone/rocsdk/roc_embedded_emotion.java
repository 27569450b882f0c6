/*
 * Pairs a native pointer with an ownership flag, so garbage collection or an explicit delete frees
 * owned native memory at most once.
 */
package io.rankone.rocsdk;

/**
 * Wrapper over native emotion scores of a face.
 */
public class roc_embedded_emotion {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn false, this is a borrowed view whose delete frees nothing.
   */
  public roc_embedded_emotion(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_embedded_emotion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_embedded_emotion(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
