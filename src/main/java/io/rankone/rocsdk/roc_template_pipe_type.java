/*
 * Java wrapper for a native template pipe. Native code can call back into an overriding Java
 * transmit method. The no-arg constructor creates the native object and then connects it to this
 * Java object. The ownership helpers change the Java flag and the native side together.
 */
package io.rankone.rocsdk;

public class roc_template_pipe_type {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  public roc_template_pipe_type(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(roc_template_pipe_type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_template_pipe_type(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so delete only drops the pointer without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    rocJNI.roc_template_pipe_type_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    rocJNI.roc_template_pipe_type_change_ownership(this, swigCPtr, true);
  }

  public String transmit(roc_template tpl) {
    return rocJNI.roc_template_pipe_type_transmit(swigCPtr, this, roc_template.getCPtr(tpl), tpl);
  }

  public roc_template_pipe_type() {
    this(rocJNI.new_roc_template_pipe_type(), true);
    rocJNI.roc_template_pipe_type_director_connect(this, swigCPtr, true, true);
  }
}
