/*
 * Exposes the female and male float fields of a struct through its handle, with one ownership
 * rule: delete frees the struct only for an instance built with cMemoryOwn true.
 */
package io.rankone.rocsdk;

public class roc_embedded_gender {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public roc_embedded_gender(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_embedded_gender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_embedded_gender(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passing this along with the handle keeps the wrapper reachable for the whole call, so the
   * finalizer cannot free the struct during the access.
   */
  public void setFemale(float value) {
    rocJNI.roc_embedded_gender_female_set(swigCPtr, this, value);
  }

  public float getFemale() {
    return rocJNI.roc_embedded_gender_female_get(swigCPtr, this);
  }

  public void setMale(float value) {
    rocJNI.roc_embedded_gender_male_set(swigCPtr, this, value);
  }

  public float getMale() {
    return rocJNI.roc_embedded_gender_male_get(swigCPtr, this);
  }

  public roc_embedded_gender() {
    this(rocJNI.new_roc_embedded_gender(), true);
  }

}
