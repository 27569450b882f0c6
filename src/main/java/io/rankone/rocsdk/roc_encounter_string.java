/*
 * Wraps a struct with one string field, data, which is set and read as a Java String through
 * rocJNI using the handle.
 */
package io.rankone.rocsdk;

public class roc_encounter_string {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public roc_encounter_string(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_encounter_string obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owned instance that has not yet been deleted calls the rocJNI free; after that
   * swigCPtr is 0 and the accessors must not be used.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_encounter_string(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setData(String value) {
    rocJNI.roc_encounter_string_data_set(swigCPtr, this, value);
  }

  public String getData() {
    return rocJNI.roc_encounter_string_data_get(swigCPtr, this);
  }

  public roc_encounter_string() {
    this(rocJNI.new_roc_encounter_string(), true);
  }

}
