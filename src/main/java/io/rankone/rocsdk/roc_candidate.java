/*
 * Holds a native candidate pointer, and the getters read index and similarity through it. delete,
 * whether called directly or by finalize, frees the native object only when owned.
 */
package io.rankone.rocsdk;

/**
 * Wrapper over a native search candidate: gallery index and similarity of a match.
 */
public class roc_candidate {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public roc_candidate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_candidate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_candidate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Valid only before delete, because delete zeroes the pointer that both getters pass to the
   * native side.
   */
  public long getIndex() {
    return rocJNI.roc_candidate_index_get(swigCPtr, this);
  }

  public float getSimilarity() {
    return rocJNI.roc_candidate_similarity_get(swigCPtr, this);
  }

}
