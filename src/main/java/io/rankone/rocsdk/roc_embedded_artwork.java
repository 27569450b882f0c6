/*
 * Wraps a handle to a struct holding three float scores (cartoon, human and painting), each read
 * and written by a single rocJNI call keyed by swigCPtr. The no-argument constructor allocates the
 * struct and owns it. The two-argument constructor wraps a handle created elsewhere, and delete or
 * the finalizer frees the struct only when this wrapper owns it.
 */
package io.rankone.rocsdk;

public class roc_embedded_artwork {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public roc_embedded_artwork(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_embedded_artwork obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the free and the handle is then zeroed, so a second call, such as
   * finalize after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_embedded_artwork(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCartoon(float value) {
    rocJNI.roc_embedded_artwork_cartoon_set(swigCPtr, this, value);
  }

  public float getCartoon() {
    return rocJNI.roc_embedded_artwork_cartoon_get(swigCPtr, this);
  }

  public void setHuman(float value) {
    rocJNI.roc_embedded_artwork_human_set(swigCPtr, this, value);
  }

  public float getHuman() {
    return rocJNI.roc_embedded_artwork_human_get(swigCPtr, this);
  }

  public void setPainting(float value) {
    rocJNI.roc_embedded_artwork_painting_set(swigCPtr, this, value);
  }

  public float getPainting() {
    return rocJNI.roc_embedded_artwork_painting_get(swigCPtr, this);
  }

  public roc_embedded_artwork() {
    this(rocJNI.new_roc_embedded_artwork(), true);
  }

}
