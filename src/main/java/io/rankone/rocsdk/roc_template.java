package io.rankone.rocsdk;

/**
 * Wrapper over a native face template: detection, identifiers and the metadata, feature vector and thumbnail buffers.
 */
public class roc_template {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public roc_template(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_template obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Freeing the template invalidates every non-owning view taken from it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_template(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setAlgorithm_id(long value) {
    rocJNI.roc_template_algorithm_id_set(swigCPtr, this, value);
  }

  public long getAlgorithm_id() {
    return rocJNI.roc_template_algorithm_id_get(swigCPtr, this);
  }

  /**
   * Returns a non-owning view of the embedded detection; it becomes invalid once this template is freed.
   */
  public roc_detection getDetection() {
    long cPtr = rocJNI.roc_template_detection_get(swigCPtr, this);
    return (cPtr == 0) ? null : new roc_detection(cPtr, false);
  }

  public void setPerson_id(roc_uuid value) {
    // The wrapper object is passed alongside its address so it cannot be finalized mid-call.
    rocJNI.roc_template_person_id_set(swigCPtr, this, roc_uuid.getCPtr(value), value);
  }

  /**
   * Returns a non-owning view of the embedded person id; it becomes invalid once this template is freed.
   */
  public roc_uuid getPerson_id() {
    long cPtr = rocJNI.roc_template_person_id_get(swigCPtr, this);
    return (cPtr == 0) ? null : new roc_uuid(cPtr, false);
  }

  /**
   * Only records the size; it must match the bytes behind fv, which this setter leaves untouched.
   */
  public void setFv_size(long value) {
    rocJNI.roc_template_fv_size_set(swigCPtr, this, value);
  }

  public long getFv_size() {
    return rocJNI.roc_template_fv_size_get(swigCPtr, this);
  }

  /**
   * Byte length of the buffer getTn returns.
   */
  public long getTn_size() {
    return rocJNI.roc_template_tn_size_get(swigCPtr, this);
  }

  /**
   * Returns a non-owning view of the feature vector bytes (fv_size long).
   */
  public SWIGTYPE_p_unsigned_char getFv() {
    long cPtr = rocJNI.roc_template_fv_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  /**
   * Returns a non-owning view of the thumbnail bytes (tn_size long).
   */
  public SWIGTYPE_p_unsigned_char getTn() {
    long cPtr = rocJNI.roc_template_tn_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public roc_template() {
    // Allocates a native template owned by this wrapper; views from getDetection, getPerson_id,
    // getFv and getTn die with it.
    this(rocJNI.new_roc_template(), true);
  }

}
