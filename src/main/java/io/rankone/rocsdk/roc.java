package io.rankone.rocsdk;

import java.math.BigInteger;

/** Class used to access common methods and functions in the rocSDK. */
public
class roc
 implements rocConstants {
  /**
   * Copies size bytes out of native memory into a new Java array; size must not exceed the
   * allocation behind data, since the pointer carries no length to check against.
   */
  static public byte[] cdata(SWIGTYPE_p_void data, int size) {
    return rocJNI.cdata(SWIGTYPE_p_void.getCPtr(data), size);
  }

  /**
   * Copies the whole of inBuffer into native memory at data, so the target must already hold at
   * least inBuffer.length bytes.
   */
  static public void memmove(SWIGTYPE_p_void data, byte[] inBuffer) {
    rocJNI.memmove(SWIGTYPE_p_void.getCPtr(data), inBuffer);
  }

  static public String roc_preinitialize_android(Object jcontext) {
    return rocJNI.roc_preinitialize_android(jcontext);
  }

  /**
   * Every new_* helper below returns null when the native allocation yields a zero pointer, so
   * callers must check for null before use.
   */
  static public SWIGTYPE_p_bool new_bool() {
    long cPtr = rocJNI.new_bool();
    // The wrapper is built with ownership false, so the Java object never frees this memory; it
    // stays allocated until delete_bool is called.
    return (cPtr == 0) ? null : new SWIGTYPE_p_bool(cPtr, false);
  }

  /**
   * Allocates a fresh native bool holding value; like new_bool, the caller owns the result and
   * must release it with delete_bool.
   */
  static public SWIGTYPE_p_bool copy_bool(boolean value) {
    long cPtr = rocJNI.copy_bool(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_bool(cPtr, false);
  }

  /**
   * Releases the native cell; obj must not be read or assigned afterwards, because its wrapper
   * still holds the freed address.
   */
  static public void delete_bool(SWIGTYPE_p_bool obj) {
    rocJNI.delete_bool(SWIGTYPE_p_bool.getCPtr(obj));
  }

  static public void bool_assign(SWIGTYPE_p_bool obj, boolean value) {
    rocJNI.bool_assign(SWIGTYPE_p_bool.getCPtr(obj), value);
  }

  static public boolean bool_value(SWIGTYPE_p_bool obj) {
    return rocJNI.bool_value(SWIGTYPE_p_bool.getCPtr(obj));
  }

  static public SWIGTYPE_p_int new_int() {
    long cPtr = rocJNI.new_int();
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  static public SWIGTYPE_p_int copy_int(int value) {
    long cPtr = rocJNI.copy_int(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  static public void delete_int(SWIGTYPE_p_int obj) {
    rocJNI.delete_int(SWIGTYPE_p_int.getCPtr(obj));
  }

  static public void int_assign(SWIGTYPE_p_int obj, int value) {
    rocJNI.int_assign(SWIGTYPE_p_int.getCPtr(obj), value);
  }

  static public int int_value(SWIGTYPE_p_int obj) {
    return rocJNI.int_value(SWIGTYPE_p_int.getCPtr(obj));
  }

  static public SWIGTYPE_p_float new_float() {
    long cPtr = rocJNI.new_float();
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  static public SWIGTYPE_p_float copy_float(float value) {
    long cPtr = rocJNI.copy_float(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  static public void delete_float(SWIGTYPE_p_float obj) {
    rocJNI.delete_float(SWIGTYPE_p_float.getCPtr(obj));
  }

  static public void float_assign(SWIGTYPE_p_float obj, float value) {
    rocJNI.float_assign(SWIGTYPE_p_float.getCPtr(obj), value);
  }

  static public float float_value(SWIGTYPE_p_float obj) {
    return rocJNI.float_value(SWIGTYPE_p_float.getCPtr(obj));
  }

  static public SWIGTYPE_p_double new_double() {
    long cPtr = rocJNI.new_double();
    return (cPtr == 0) ? null : new SWIGTYPE_p_double(cPtr, false);
  }

  static public SWIGTYPE_p_double copy_double(double value) {
    long cPtr = rocJNI.copy_double(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_double(cPtr, false);
  }

  static public void delete_double(SWIGTYPE_p_double obj) {
    rocJNI.delete_double(SWIGTYPE_p_double.getCPtr(obj));
  }

  static public void double_assign(SWIGTYPE_p_double obj, double value) {
    rocJNI.double_assign(SWIGTYPE_p_double.getCPtr(obj), value);
  }

  static public double double_value(SWIGTYPE_p_double obj) {
    return rocJNI.double_value(SWIGTYPE_p_double.getCPtr(obj));
  }

  /**
   * size_t is carried as a Java long, so values above Long.MAX_VALUE cannot be passed through
   * these helpers without appearing negative.
   */
  static public SWIGTYPE_p_size_t new_size_t() {
    long cPtr = rocJNI.new_size_t();
    return (cPtr == 0) ? null : new SWIGTYPE_p_size_t(cPtr, false);
  }

  static public SWIGTYPE_p_size_t copy_size_t(long value) {
    long cPtr = rocJNI.copy_size_t(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_size_t(cPtr, false);
  }

  static public void delete_size_t(SWIGTYPE_p_size_t obj) {
    rocJNI.delete_size_t(SWIGTYPE_p_size_t.getCPtr(obj));
  }

  static public void size_t_assign(SWIGTYPE_p_size_t obj, long value) {
    rocJNI.size_t_assign(SWIGTYPE_p_size_t.getCPtr(obj), value);
  }

  static public long size_t_value(SWIGTYPE_p_size_t obj) {
    return rocJNI.size_t_value(SWIGTYPE_p_size_t.getCPtr(obj));
  }

  /**
   * The C type is int64_t but the wrapper class is SWIGTYPE_p_long_long; both map to a Java long
   * with no range loss.
   */
  static public SWIGTYPE_p_long_long new_int64_t() {
    long cPtr = rocJNI.new_int64_t();
    return (cPtr == 0) ? null : new SWIGTYPE_p_long_long(cPtr, false);
  }

  static public SWIGTYPE_p_long_long copy_int64_t(long value) {
    long cPtr = rocJNI.copy_int64_t(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_long_long(cPtr, false);
  }

  static public void delete_int64_t(SWIGTYPE_p_long_long obj) {
    rocJNI.delete_int64_t(SWIGTYPE_p_long_long.getCPtr(obj));
  }

  static public void int64_t_assign(SWIGTYPE_p_long_long obj, long value) {
    rocJNI.int64_t_assign(SWIGTYPE_p_long_long.getCPtr(obj), value);
  }

  static public long int64_t_value(SWIGTYPE_p_long_long obj) {
    return rocJNI.int64_t_value(SWIGTYPE_p_long_long.getCPtr(obj));
  }

  /**
   * Allocates a native cell that holds a gallery handle, not a gallery itself; it is meant as an
   * output slot for calls that return a gallery through a pointer.
   */
  static public SWIGTYPE_p_p_roc_gallery_type new_roc_gallery() {
    long cPtr = rocJNI.new_roc_gallery();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_gallery_type(cPtr, false);
  }

  /**
   * Only the handle value is stored in the new cell; the gallery it points to is shared, not
   * duplicated.
   */
  static public SWIGTYPE_p_p_roc_gallery_type copy_roc_gallery(SWIGTYPE_p_roc_gallery_type value) {
    long cPtr = rocJNI.copy_roc_gallery(SWIGTYPE_p_roc_gallery_type.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_gallery_type(cPtr, false);
  }

  /**
   * Frees only the handle cell; the gallery it refers to is left untouched and needs its own
   * release.
   */
  static public void delete_roc_gallery(SWIGTYPE_p_p_roc_gallery_type obj) {
    rocJNI.delete_roc_gallery(SWIGTYPE_p_p_roc_gallery_type.getCPtr(obj));
  }

  static public void roc_gallery_assign(SWIGTYPE_p_p_roc_gallery_type obj, SWIGTYPE_p_roc_gallery_type value) {
    rocJNI.roc_gallery_assign(SWIGTYPE_p_p_roc_gallery_type.getCPtr(obj), SWIGTYPE_p_roc_gallery_type.getCPtr(value));
  }

  /**
   * Returns null when the cell holds a zero handle, for example before any call has filled it in.
   */
  static public SWIGTYPE_p_roc_gallery_type roc_gallery_value(SWIGTYPE_p_p_roc_gallery_type obj) {
    long cPtr = rocJNI.roc_gallery_value(SWIGTYPE_p_p_roc_gallery_type.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_roc_gallery_type(cPtr, false);
  }

  /**
   * A similarity is stored as a native float, so it uses the same SWIGTYPE_p_float wrapper as the
   * plain float helpers.
   */
  static public SWIGTYPE_p_float new_roc_similarity() {
    long cPtr = rocJNI.new_roc_similarity();
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  static public SWIGTYPE_p_float copy_roc_similarity(float value) {
    long cPtr = rocJNI.copy_roc_similarity(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  static public void delete_roc_similarity(SWIGTYPE_p_float obj) {
    rocJNI.delete_roc_similarity(SWIGTYPE_p_float.getCPtr(obj));
  }

  static public void roc_similarity_assign(SWIGTYPE_p_float obj, float value) {
    rocJNI.roc_similarity_assign(SWIGTYPE_p_float.getCPtr(obj), value);
  }

  static public float roc_similarity_value(SWIGTYPE_p_float obj) {
    return rocJNI.roc_similarity_value(SWIGTYPE_p_float.getCPtr(obj));
  }

  /**
   * Allocates a native cell for a C string pointer, used as an output slot for calls that return
   * text.
   */
  static public SWIGTYPE_p_p_char new_roc_string() {
    long cPtr = rocJNI.new_roc_string();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  static public SWIGTYPE_p_p_char copy_roc_string(String value) {
    long cPtr = rocJNI.copy_roc_string(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  /**
   * Frees the pointer cell only; whether the string it points to must be released separately is
   * not handled here.
   */
  static public void delete_roc_string(SWIGTYPE_p_p_char obj) {
    rocJNI.delete_roc_string(SWIGTYPE_p_p_char.getCPtr(obj));
  }

  static public void roc_string_assign(SWIGTYPE_p_p_char obj, String value) {
    rocJNI.roc_string_assign(SWIGTYPE_p_p_char.getCPtr(obj), value);
  }

  static public String roc_string_value(SWIGTYPE_p_p_char obj) {
    return rocJNI.roc_string_value(SWIGTYPE_p_p_char.getCPtr(obj));
  }

  /**
   * Holds a pointer to an unsigned byte buffer; copy, assign and delete act on that pointer and
   * never on the bytes behind it.
   */
  static public SWIGTYPE_p_p_unsigned_char new_roc_buffer() {
    long cPtr = rocJNI.new_roc_buffer();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_unsigned_char(cPtr, false);
  }

  static public SWIGTYPE_p_p_unsigned_char copy_roc_buffer(SWIGTYPE_p_unsigned_char value) {
    long cPtr = rocJNI.copy_roc_buffer(SWIGTYPE_p_unsigned_char.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_unsigned_char(cPtr, false);
  }

  static public void delete_roc_buffer(SWIGTYPE_p_p_unsigned_char obj) {
    rocJNI.delete_roc_buffer(SWIGTYPE_p_p_unsigned_char.getCPtr(obj));
  }

  static public void roc_buffer_assign(SWIGTYPE_p_p_unsigned_char obj, SWIGTYPE_p_unsigned_char value) {
    rocJNI.roc_buffer_assign(SWIGTYPE_p_p_unsigned_char.getCPtr(obj), SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  static public SWIGTYPE_p_unsigned_char roc_buffer_value(SWIGTYPE_p_p_unsigned_char obj) {
    long cPtr = rocJNI.roc_buffer_value(SWIGTYPE_p_p_unsigned_char.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  /**
   * roc_time is an unsigned 64-bit value, so it crosses into Java as a BigInteger to keep values
   * above Long.MAX_VALUE; for example, 2^64 - 1 stays positive instead of turning into -1.
   */
  static public SWIGTYPE_p_unsigned_long_long new_roc_time() {
    long cPtr = rocJNI.new_roc_time();
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_long_long(cPtr, false);
  }

  /**
   * value must fit in 64 unsigned bits, from 0 up to 2^64 - 1.
   */
  static public SWIGTYPE_p_unsigned_long_long copy_roc_time(BigInteger value) {
    long cPtr = rocJNI.copy_roc_time(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_long_long(cPtr, false);
  }

  static public void delete_roc_time(SWIGTYPE_p_unsigned_long_long obj) {
    rocJNI.delete_roc_time(SWIGTYPE_p_unsigned_long_long.getCPtr(obj));
  }

  static public void roc_time_assign(SWIGTYPE_p_unsigned_long_long obj, BigInteger value) {
    rocJNI.roc_time_assign(SWIGTYPE_p_unsigned_long_long.getCPtr(obj), value);
  }

  static public BigInteger roc_time_value(SWIGTYPE_p_unsigned_long_long obj) {
    return rocJNI.roc_time_value(SWIGTYPE_p_unsigned_long_long.getCPtr(obj));
  }

  /**
   * The video, stream, tracker and database helpers below follow the same pattern as the gallery
   * ones: each cell holds one handle, and deleting the cell does not close the object it names.
   */
  static public SWIGTYPE_p_p_roc_video_type new_roc_video() {
    long cPtr = rocJNI.new_roc_video();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_video_type(cPtr, false);
  }

  static public SWIGTYPE_p_p_roc_video_type copy_roc_video(SWIGTYPE_p_roc_video_type value) {
    long cPtr = rocJNI.copy_roc_video(SWIGTYPE_p_roc_video_type.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_video_type(cPtr, false);
  }

  static public void delete_roc_video(SWIGTYPE_p_p_roc_video_type obj) {
    rocJNI.delete_roc_video(SWIGTYPE_p_p_roc_video_type.getCPtr(obj));
  }

  static public void roc_video_assign(SWIGTYPE_p_p_roc_video_type obj, SWIGTYPE_p_roc_video_type value) {
    rocJNI.roc_video_assign(SWIGTYPE_p_p_roc_video_type.getCPtr(obj), SWIGTYPE_p_roc_video_type.getCPtr(value));
  }

  static public SWIGTYPE_p_roc_video_type roc_video_value(SWIGTYPE_p_p_roc_video_type obj) {
    long cPtr = rocJNI.roc_video_value(SWIGTYPE_p_p_roc_video_type.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_roc_video_type(cPtr, false);
  }

  static public SWIGTYPE_p_p_roc_stream_type new_roc_stream() {
    long cPtr = rocJNI.new_roc_stream();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_stream_type(cPtr, false);
  }

  static public SWIGTYPE_p_p_roc_stream_type copy_roc_stream(SWIGTYPE_p_roc_stream_type value) {
    long cPtr = rocJNI.copy_roc_stream(SWIGTYPE_p_roc_stream_type.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_stream_type(cPtr, false);
  }

  static public void delete_roc_stream(SWIGTYPE_p_p_roc_stream_type obj) {
    rocJNI.delete_roc_stream(SWIGTYPE_p_p_roc_stream_type.getCPtr(obj));
  }

  static public void roc_stream_assign(SWIGTYPE_p_p_roc_stream_type obj, SWIGTYPE_p_roc_stream_type value) {
    rocJNI.roc_stream_assign(SWIGTYPE_p_p_roc_stream_type.getCPtr(obj), SWIGTYPE_p_roc_stream_type.getCPtr(value));
  }

  static public SWIGTYPE_p_roc_stream_type roc_stream_value(SWIGTYPE_p_p_roc_stream_type obj) {
    long cPtr = rocJNI.roc_stream_value(SWIGTYPE_p_p_roc_stream_type.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_roc_stream_type(cPtr, false);
  }

  static public SWIGTYPE_p_p_roc_tracker_type new_roc_tracker() {
    long cPtr = rocJNI.new_roc_tracker();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_tracker_type(cPtr, false);
  }

  static public SWIGTYPE_p_p_roc_tracker_type copy_roc_tracker(SWIGTYPE_p_roc_tracker_type value) {
    long cPtr = rocJNI.copy_roc_tracker(SWIGTYPE_p_roc_tracker_type.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_tracker_type(cPtr, false);
  }

  static public void delete_roc_tracker(SWIGTYPE_p_p_roc_tracker_type obj) {
    rocJNI.delete_roc_tracker(SWIGTYPE_p_p_roc_tracker_type.getCPtr(obj));
  }

  static public void roc_tracker_assign(SWIGTYPE_p_p_roc_tracker_type obj, SWIGTYPE_p_roc_tracker_type value) {
    rocJNI.roc_tracker_assign(SWIGTYPE_p_p_roc_tracker_type.getCPtr(obj), SWIGTYPE_p_roc_tracker_type.getCPtr(value));
  }

  static public SWIGTYPE_p_roc_tracker_type roc_tracker_value(SWIGTYPE_p_p_roc_tracker_type obj) {
    long cPtr = rocJNI.roc_tracker_value(SWIGTYPE_p_p_roc_tracker_type.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_roc_tracker_type(cPtr, false);
  }

  /**
   * Only new, copy and delete exist for database cells in this class; there are no assign or value
   * accessors.
   */
  static public SWIGTYPE_p_p_roc_database_type new_roc_database() {
    long cPtr = rocJNI.new_roc_database();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_database_type(cPtr, false);
  }

  static public SWIGTYPE_p_p_roc_database_type copy_roc_database(SWIGTYPE_p_roc_database_type value) {
    long cPtr = rocJNI.copy_roc_database(SWIGTYPE_p_roc_database_type.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_database_type(cPtr, false);
  }

  static public void delete_roc_database(SWIGTYPE_p_p_roc_database_type obj) {
    rocJNI.delete_roc_database(SWIGTYPE_p_p_roc_database_type.getCPtr(obj));
  }

}
