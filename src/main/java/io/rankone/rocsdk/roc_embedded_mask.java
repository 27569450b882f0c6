/*
 * Wraps a struct with mask and no_mask float fields behind a handle, and forwards each get and set
 * to rocJNI.
 */
package io.rankone.rocsdk;

public class roc_embedded_mask {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * With cMemoryOwn true this wrapper must free cPtr in delete; with false the struct is left to
   * whoever created it.
   */
  public roc_embedded_mask(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_embedded_mask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_embedded_mask(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Accessors must run before delete, because delete sets swigCPtr to 0.
   */
  public void setMask(float value) {
    rocJNI.roc_embedded_mask_mask_set(swigCPtr, this, value);
  }

  public float getMask() {
    return rocJNI.roc_embedded_mask_mask_get(swigCPtr, this);
  }

  public void setNo_mask(float value) {
    rocJNI.roc_embedded_mask_no_mask_set(swigCPtr, this, value);
  }

  public float getNo_mask() {
    return rocJNI.roc_embedded_mask_no_mask_get(swigCPtr, this);
  }

  public roc_embedded_mask() {
    this(rocJNI.new_roc_embedded_mask(), true);
  }

}
