package io.rankone.rocsdk;

/**
 * Wrapper over a native image: pixel buffer, size, row step and color space.
 */
public class roc_image {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public roc_image(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_image obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_image(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Stores the pixel pointer; the image does not copy it, so the buffer must outlive the image.
   */
  public void setData(SWIGTYPE_p_unsigned_char value) {
    rocJNI.roc_image_data_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getData() {
    long cPtr = rocJNI.roc_image_data_get(swigCPtr, this);
    // Returns null when the native pointer is 0; otherwise a non-owning view of the pixel buffer.
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  /**
   * Setters write straight into the native struct; after delete they pass address 0 to native
   * code.
   */
  public void setWidth(long value) {
    rocJNI.roc_image_width_set(swigCPtr, this, value);
  }

  public void setHeight(long value) {
    rocJNI.roc_image_height_set(swigCPtr, this, value);
  }

  public void setStep(long value) {
    rocJNI.roc_image_step_set(swigCPtr, this, value);
  }

  /**
   * One of the roc_color_space constants.
   */
  public void setColor_space(int value) {
    rocJNI.roc_image_color_space_set(swigCPtr, this, value);
  }

  public roc_image() {
    // The no-argument form allocates a native image and owns it, so delete or finalization frees
    // it.
    this(rocJNI.new_roc_image(), true);
  }

}
