/*
 * Java wrapper around a native video metadata struct, holding its address and a flag saying
 * whether this object must free it. Getters and setters forward to native accessors using that
 * address, and delete or finalize releases owned memory once.
 */
package io.rankone.rocsdk;

import java.math.BigInteger;

public class roc_video_metadata {
  /**
   * Native address of the struct; it is set to 0 once delete has run.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper allocated the struct and so must free it.
   */
  protected transient boolean swigCMemOwn;

  public roc_video_metadata(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so callers can pass null through to native code.
   */
  public static long getCPtr(roc_video_metadata obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection free owned native memory when delete was never called.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free, so a second call skips it; synchronized keeps two
   * threads from both freeing one struct.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        rocJNI.delete_roc_video_metadata(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setWidth(long value) {
    rocJNI.roc_video_metadata_width_set(swigCPtr, this, value);
  }

  public long getWidth() {
    return rocJNI.roc_video_metadata_width_get(swigCPtr, this);
  }

  public void setHeight(long value) {
    rocJNI.roc_video_metadata_height_set(swigCPtr, this, value);
  }

  public long getHeight() {
    return rocJNI.roc_video_metadata_height_get(swigCPtr, this);
  }

  public void setDuration(BigInteger value) {
    rocJNI.roc_video_metadata_duration_set(swigCPtr, this, value);
  }

  public BigInteger getDuration() {
    return rocJNI.roc_video_metadata_duration_get(swigCPtr, this);
  }

  public void setKeyframe_interval(BigInteger value) {
    rocJNI.roc_video_metadata_keyframe_interval_set(swigCPtr, this, value);
  }

  public BigInteger getKeyframe_interval() {
    return rocJNI.roc_video_metadata_keyframe_interval_get(swigCPtr, this);
  }

  public void setFrame_rate(double value) {
    rocJNI.roc_video_metadata_frame_rate_set(swigCPtr, this, value);
  }

  public double getFrame_rate() {
    return rocJNI.roc_video_metadata_frame_rate_get(swigCPtr, this);
  }

  public void setBit_rate(int value) {
    rocJNI.roc_video_metadata_bit_rate_set(swigCPtr, this, value);
  }

  public int getBit_rate() {
    return rocJNI.roc_video_metadata_bit_rate_get(swigCPtr, this);
  }

  public void setMedia_id(roc_hash value) {
    rocJNI.roc_video_metadata_media_id_set(swigCPtr, this, roc_hash.getCPtr(value), value);
  }

  /**
   * The returned roc_hash does not own its memory (flag false) and points inside this struct, so
   * it must not be used after this wrapper is deleted.
   */
  public roc_hash getMedia_id() {
    long cPtr = rocJNI.roc_video_metadata_media_id_get(swigCPtr, this);
    return (cPtr == 0) ? null : new roc_hash(cPtr, false);
  }

  /**
   * Allocates a new native struct and takes ownership of it.
   */
  public roc_video_metadata() {
    this(rocJNI.new_roc_video_metadata(), true);
  }

}
