/*
 * Holds four float fields (african, european, east_asian and south_asian) in a struct reached by
 * handle, and each getter and setter is a single rocJNI call keyed by swigCPtr. Instances made by
 * the no-argument constructor own the struct and release it in delete, which finalize also calls.
 */
package io.rankone.rocsdk;

public class roc_embedded_geographic_origin {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public roc_embedded_geographic_origin(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a caller can pass an absent object as a zero handle.
   */
  public static long getCPtr(roc_embedded_geographic_origin obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The method is synchronized, so an explicit delete racing the finalizer frees the struct at
   * most once, and a non-owning wrapper only drops its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_embedded_geographic_origin(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAfrican(float value) {
    rocJNI.roc_embedded_geographic_origin_african_set(swigCPtr, this, value);
  }

  public float getAfrican() {
    return rocJNI.roc_embedded_geographic_origin_african_get(swigCPtr, this);
  }

  public void setEuropean(float value) {
    rocJNI.roc_embedded_geographic_origin_european_set(swigCPtr, this, value);
  }

  public float getEuropean() {
    return rocJNI.roc_embedded_geographic_origin_european_get(swigCPtr, this);
  }

  public void setEast_asian(float value) {
    rocJNI.roc_embedded_geographic_origin_east_asian_set(swigCPtr, this, value);
  }

  public float getEast_asian() {
    return rocJNI.roc_embedded_geographic_origin_east_asian_get(swigCPtr, this);
  }

  public void setSouth_asian(float value) {
    rocJNI.roc_embedded_geographic_origin_south_asian_set(swigCPtr, this, value);
  }

  public float getSouth_asian() {
    return rocJNI.roc_embedded_geographic_origin_south_asian_get(swigCPtr, this);
  }

  public roc_embedded_geographic_origin() {
    this(rocJNI.new_roc_embedded_geographic_origin(), true);
  }

}
