/*
 * Exposes the native face-recognition library to Java as static methods on one class, each of
 * which turns its Java arguments into native addresses with getCPtr and forwards them to the
 * matching rocJNI native method. Handles such as galleries, streams, trackers and databases are
 * opaque wrappers, and an address that comes back as zero is mapped to null by most wrappers. Java
 * has no address-of operator, so out-parameters are native cells: make one with a new_ or copy_
 * helper, pass it to a call, read it with the _value helper, then release it with delete_. Most
 * operations return the native status string as it is, and nothing here checks it, so callers must
 * inspect it. No Java-side state is kept; all state lives in native memory.
 */
package io.rankone.rocsdk;

import java.math.BigInteger;

/** Class used to access common methods and functions in the rocSDK. */
public
class roc
 implements rocConstants {
  /**
   * Copies size bytes starting at the native address in data into a Java byte array. The count is
   * forwarded unchecked, so size must not reach past the end of the native block.
   */
  static public byte[] cdata(SWIGTYPE_p_void data, int size) {
    return rocJNI.cdata(SWIGTYPE_p_void.getCPtr(data), size);
  }

  /**
   * Writes the bytes of inBuffer into native memory at data. No separate length is passed, so the
   * target block must hold at least inBuffer.length bytes.
   */
  static public void memmove(SWIGTYPE_p_void data, byte[] inBuffer) {
    rocJNI.memmove(SWIGTYPE_p_void.getCPtr(data), inBuffer);
  }

  /**
   * Passes the caller's Android context straight through as a plain Object and returns the native
   * status string unchanged.
   */
  static public String roc_preinitialize_android(Object jcontext) {
    return rocJNI.roc_preinitialize_android(jcontext);
  }

  /**
   * Allocates a native bool cell for use as an out-parameter, for example the value argument of
   * roc_get_license_term or roc_is_live. A zero address from native code becomes null, so check
   * the result before using it.
   */
  static public SWIGTYPE_p_bool new_bool() {
    long cPtr = rocJNI.new_bool();
    return (cPtr == 0) ? null : new SWIGTYPE_p_bool(cPtr, false);
  }

  /**
   * Works like new_bool, but the cell starts out holding value. This suits in-out parameters that
   * a native call reads before it writes.
   */
  static public SWIGTYPE_p_bool copy_bool(boolean value) {
    long cPtr = rocJNI.copy_bool(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_bool(cPtr, false);
  }

  /**
   * Releases a cell made by new_bool or copy_bool. This method does not clear the wrapper, so the
   * same object must not be passed to any call afterwards.
   */
  static public void delete_bool(SWIGTYPE_p_bool obj) {
    rocJNI.delete_bool(SWIGTYPE_p_bool.getCPtr(obj));
  }

  /**
   * Overwrites the native cell's contents. obj must still be live, meaning it has not yet been
   * passed to delete_bool.
   */
  static public void bool_assign(SWIGTYPE_p_bool obj, boolean value) {
    rocJNI.bool_assign(SWIGTYPE_p_bool.getCPtr(obj), value);
  }

  /**
   * Reads the cell's current contents, usually after a native call has filled it through its
   * address.
   */
  static public boolean bool_value(SWIGTYPE_p_bool obj) {
    return rocJNI.bool_value(SWIGTYPE_p_bool.getCPtr(obj));
  }

  /**
   * Int cell, used for out-parameters such as the major and minor outputs of
   * roc_flattened_version, the thread count of roc_get_thread_limit and the width and height of
   * roc_get_thumbnail_parameters.
   */
  static public SWIGTYPE_p_int new_int() {
    long cPtr = rocJNI.new_int();
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  /**
   * Makes an int cell that starts at value. A zero address from native code comes back as null.
   */
  static public SWIGTYPE_p_int copy_int(int value) {
    long cPtr = rocJNI.copy_int(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_int(cPtr, false);
  }

  /**
   * Releases an int cell. The wrapper is left unchanged, so the object must not be reused.
   */
  static public void delete_int(SWIGTYPE_p_int obj) {
    rocJNI.delete_int(SWIGTYPE_p_int.getCPtr(obj));
  }

  static public void int_assign(SWIGTYPE_p_int obj, int value) {
    rocJNI.int_assign(SWIGTYPE_p_int.getCPtr(obj), value);
  }

  /**
   * Reads the int stored in the cell. A typical sequence is new_int, then a native call that fills
   * it, then int_value, then delete_int.
   */
  static public int int_value(SWIGTYPE_p_int obj) {
    return rocJNI.int_value(SWIGTYPE_p_int.getCPtr(obj));
  }

  /**
   * Float cell, used for score and quality outputs such as quality_pose, liveness and fps. It has
   * the same wrapper type as the roc_similarity cells, so either family can create or read these
   * cells.
   */
  static public SWIGTYPE_p_float new_float() {
    long cPtr = rocJNI.new_float();
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  /**
   * Makes a float cell that starts at value. It returns null if native allocation yields a zero
   * address.
   */
  static public SWIGTYPE_p_float copy_float(float value) {
    long cPtr = rocJNI.copy_float(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  /**
   * Releases a float cell. The wrapper object must not be passed to any later call.
   */
  static public void delete_float(SWIGTYPE_p_float obj) {
    rocJNI.delete_float(SWIGTYPE_p_float.getCPtr(obj));
  }

  static public void float_assign(SWIGTYPE_p_float obj, float value) {
    rocJNI.float_assign(SWIGTYPE_p_float.getCPtr(obj), value);
  }

  /**
   * Reads the float the cell holds after a native call has written it.
   */
  static public float float_value(SWIGTYPE_p_float obj) {
    return rocJNI.float_value(SWIGTYPE_p_float.getCPtr(obj));
  }

  /**
   * Double cell, used by roc_get_metadata_double to return a metadata number.
   */
  static public SWIGTYPE_p_double new_double() {
    long cPtr = rocJNI.new_double();
    return (cPtr == 0) ? null : new SWIGTYPE_p_double(cPtr, false);
  }

  /**
   * Makes a double cell that starts at value. A zero address maps to null.
   */
  static public SWIGTYPE_p_double copy_double(double value) {
    long cPtr = rocJNI.copy_double(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_double(cPtr, false);
  }

  /**
   * Releases a double cell. The wrapper must not be reused afterwards.
   */
  static public void delete_double(SWIGTYPE_p_double obj) {
    rocJNI.delete_double(SWIGTYPE_p_double.getCPtr(obj));
  }

  static public void double_assign(SWIGTYPE_p_double obj, double value) {
    rocJNI.double_assign(SWIGTYPE_p_double.getCPtr(obj), value);
  }

  /**
   * Reads the double stored in the cell.
   */
  static public double double_value(SWIGTYPE_p_double obj) {
    return rocJNI.double_value(SWIGTYPE_p_double.getCPtr(obj));
  }

  /**
   * size_t cell whose values travel as a Java long. It receives counts, indexes and byte sizes,
   * for example the enrolled index from roc_enroll, the gallery size from roc_size and the byte
   * count from roc_flattened_bytes.
   */
  static public SWIGTYPE_p_size_t new_size_t() {
    long cPtr = rocJNI.new_size_t();
    return (cPtr == 0) ? null : new SWIGTYPE_p_size_t(cPtr, false);
  }

  /**
   * Makes a size_t cell that starts at value. This suits calls that read a capacity before they
   * write a count.
   */
  static public SWIGTYPE_p_size_t copy_size_t(long value) {
    long cPtr = rocJNI.copy_size_t(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_size_t(cPtr, false);
  }

  /**
   * Releases a size_t cell. The wrapper is not cleared, so the object must not be reused.
   */
  static public void delete_size_t(SWIGTYPE_p_size_t obj) {
    rocJNI.delete_size_t(SWIGTYPE_p_size_t.getCPtr(obj));
  }

  /**
   * Stores value into the cell. The long is forwarded unchanged.
   */
  static public void size_t_assign(SWIGTYPE_p_size_t obj, long value) {
    rocJNI.size_t_assign(SWIGTYPE_p_size_t.getCPtr(obj), value);
  }

  /**
   * Reads the cell as a Java long. To size a Java array from it, cast it to int, which caps it at
   * 2147483647.
   */
  static public long size_t_value(SWIGTYPE_p_size_t obj) {
    return rocJNI.size_t_value(SWIGTYPE_p_size_t.getCPtr(obj));
  }

  /**
   * 64-bit signed cell, of the same wrapper type as the size and wasted outputs of roc_validate,
   * so those are read back with int64_t_value.
   */
  static public SWIGTYPE_p_long_long new_int64_t() {
    long cPtr = rocJNI.new_int64_t();
    return (cPtr == 0) ? null : new SWIGTYPE_p_long_long(cPtr, false);
  }

  /**
   * Makes a 64-bit cell that starts at value, or returns null if the native address is zero.
   */
  static public SWIGTYPE_p_long_long copy_int64_t(long value) {
    long cPtr = rocJNI.copy_int64_t(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_long_long(cPtr, false);
  }

  /**
   * Releases a 64-bit cell made by new_int64_t or copy_int64_t.
   */
  static public void delete_int64_t(SWIGTYPE_p_long_long obj) {
    rocJNI.delete_int64_t(SWIGTYPE_p_long_long.getCPtr(obj));
  }

  static public void int64_t_assign(SWIGTYPE_p_long_long obj, long value) {
    rocJNI.int64_t_assign(SWIGTYPE_p_long_long.getCPtr(obj), value);
  }

  /**
   * Reads the 64-bit value that a native call left in the cell.
   */
  static public long int64_t_value(SWIGTYPE_p_long_long obj) {
    return rocJNI.int64_t_value(SWIGTYPE_p_long_long.getCPtr(obj));
  }

  /**
   * Allocates a cell that holds a gallery handle. roc_open_gallery writes into this double-pointer
   * type, while gallery operations such as roc_enroll take the single-pointer handle, so
   * roc_gallery_value must come in between.
   */
  static public SWIGTYPE_p_p_roc_gallery_type new_roc_gallery() {
    long cPtr = rocJNI.new_roc_gallery();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_gallery_type(cPtr, false);
  }

  /**
   * Makes a handle cell that already holds an existing gallery handle. This is for APIs that take
   * the cell type when the caller already has the handle.
   */
  static public SWIGTYPE_p_p_roc_gallery_type copy_roc_gallery(SWIGTYPE_p_roc_gallery_type value) {
    long cPtr = rocJNI.copy_roc_gallery(SWIGTYPE_p_roc_gallery_type.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_gallery_type(cPtr, false);
  }

  /**
   * Releases only the cell. The gallery the cell points at is not closed here; roc_close_gallery
   * takes the handle for that.
   */
  static public void delete_roc_gallery(SWIGTYPE_p_p_roc_gallery_type obj) {
    rocJNI.delete_roc_gallery(SWIGTYPE_p_p_roc_gallery_type.getCPtr(obj));
  }

  /**
   * Stores a gallery handle into an existing cell.
   */
  static public void roc_gallery_assign(SWIGTYPE_p_p_roc_gallery_type obj, SWIGTYPE_p_roc_gallery_type value) {
    rocJNI.roc_gallery_assign(SWIGTYPE_p_p_roc_gallery_type.getCPtr(obj), SWIGTYPE_p_roc_gallery_type.getCPtr(value));
  }

  /**
   * Extracts the gallery handle from the cell. It returns null when the cell holds zero, for
   * example if the open call failed before writing a handle.
   */
  static public SWIGTYPE_p_roc_gallery_type roc_gallery_value(SWIGTYPE_p_p_roc_gallery_type obj) {
    long cPtr = rocJNI.roc_gallery_value(SWIGTYPE_p_p_roc_gallery_type.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_roc_gallery_type(cPtr, false);
  }

  /**
   * Float cell for similarity scores, such as the __out argument of roc_compare_templates. It
   * shares the float wrapper type, so float_value reads it just as well.
   */
  static public SWIGTYPE_p_float new_roc_similarity() {
    long cPtr = rocJNI.new_roc_similarity();
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  /**
   * Makes a similarity cell that starts at value. A zero address gives null.
   */
  static public SWIGTYPE_p_float copy_roc_similarity(float value) {
    long cPtr = rocJNI.copy_roc_similarity(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  /**
   * Releases a similarity cell made by either constructor above.
   */
  static public void delete_roc_similarity(SWIGTYPE_p_float obj) {
    rocJNI.delete_roc_similarity(SWIGTYPE_p_float.getCPtr(obj));
  }

  static public void roc_similarity_assign(SWIGTYPE_p_float obj, float value) {
    rocJNI.roc_similarity_assign(SWIGTYPE_p_float.getCPtr(obj), value);
  }

  /**
   * Reads the similarity score stored in the cell.
   */
  static public float roc_similarity_value(SWIGTYPE_p_float obj) {
    return rocJNI.roc_similarity_value(SWIGTYPE_p_float.getCPtr(obj));
  }

  /**
   * Cell that holds a native character pointer. It receives strings from calls such as
   * roc_get_metadata, roc_get_host_id, roc_read_exif and roc_to_base64, and roc_string_value
   * converts its contents into a Java String.
   */
  static public SWIGTYPE_p_p_char new_roc_string() {
    long cPtr = rocJNI.new_roc_string();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  /**
   * Makes a string cell that already holds a native copy of value. It returns null when the
   * address is zero.
   */
  static public SWIGTYPE_p_p_char copy_roc_string(String value) {
    long cPtr = rocJNI.copy_roc_string(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_char(cPtr, false);
  }

  /**
   * Releases the cell. roc_free_string takes the same cell type and is a separate call from this
   * one.
   */
  static public void delete_roc_string(SWIGTYPE_p_p_char obj) {
    rocJNI.delete_roc_string(SWIGTYPE_p_p_char.getCPtr(obj));
  }

  /**
   * Replaces the text the cell points at with value.
   */
  static public void roc_string_assign(SWIGTYPE_p_p_char obj, String value) {
    rocJNI.roc_string_assign(SWIGTYPE_p_p_char.getCPtr(obj), value);
  }

  /**
   * Converts the native string in the cell into a Java String. Read it before the cell is
   * released.
   */
  static public String roc_string_value(SWIGTYPE_p_p_char obj) {
    return rocJNI.roc_string_value(SWIGTYPE_p_p_char.getCPtr(obj));
  }

  /**
   * Cell that holds a native byte pointer. It receives buffers from roc_encode_image,
   * roc_from_base64 and roc_database_retrieve_data, each of which reports the buffer length
   * through a separate size_t cell.
   */
  static public SWIGTYPE_p_p_unsigned_char new_roc_buffer() {
    long cPtr = rocJNI.new_roc_buffer();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_unsigned_char(cPtr, false);
  }

  /**
   * Makes a buffer cell that already points at an existing native byte block.
   */
  static public SWIGTYPE_p_p_unsigned_char copy_roc_buffer(SWIGTYPE_p_unsigned_char value) {
    long cPtr = rocJNI.copy_roc_buffer(SWIGTYPE_p_unsigned_char.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_unsigned_char(cPtr, false);
  }

  /**
   * Releases the cell only. roc_free_buffer takes the same cell type and is a separate call.
   */
  static public void delete_roc_buffer(SWIGTYPE_p_p_unsigned_char obj) {
    rocJNI.delete_roc_buffer(SWIGTYPE_p_p_unsigned_char.getCPtr(obj));
  }

  /**
   * Points the cell at a different native byte block.
   */
  static public void roc_buffer_assign(SWIGTYPE_p_p_unsigned_char obj, SWIGTYPE_p_unsigned_char value) {
    rocJNI.roc_buffer_assign(SWIGTYPE_p_p_unsigned_char.getCPtr(obj), SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  /**
   * Returns the raw byte pointer held in the cell, or null if the cell holds zero. Individual
   * bytes can then be read with uint8_t_array_getitem.
   */
  static public SWIGTYPE_p_unsigned_char roc_buffer_value(SWIGTYPE_p_p_unsigned_char obj) {
    long cPtr = rocJNI.roc_buffer_value(SWIGTYPE_p_p_unsigned_char.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  /**
   * Unsigned 64-bit cell. Values travel as BigInteger because a Java long stops at
   * 9223372036854775807, while 18446744073709551615 (2^64 − 1) is still a valid value here.
   * roc_last_modified and the valid_until output of roc_get_floating_license_limit write to this
   * type.
   */
  static public SWIGTYPE_p_unsigned_long_long new_roc_time() {
    long cPtr = rocJNI.new_roc_time();
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_long_long(cPtr, false);
  }

  /**
   * Makes an unsigned 64-bit cell from a BigInteger. The value must fit in 64 unsigned bits to be
   * representable.
   */
  static public SWIGTYPE_p_unsigned_long_long copy_roc_time(BigInteger value) {
    long cPtr = rocJNI.copy_roc_time(value);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_long_long(cPtr, false);
  }

  /**
   * Releases an unsigned 64-bit cell.
   */
  static public void delete_roc_time(SWIGTYPE_p_unsigned_long_long obj) {
    rocJNI.delete_roc_time(SWIGTYPE_p_unsigned_long_long.getCPtr(obj));
  }

  static public void roc_time_assign(SWIGTYPE_p_unsigned_long_long obj, BigInteger value) {
    rocJNI.roc_time_assign(SWIGTYPE_p_unsigned_long_long.getCPtr(obj), value);
  }

  /**
   * Reads the cell back as a BigInteger, so even values above the signed long range come back
   * correctly.
   */
  static public BigInteger roc_time_value(SWIGTYPE_p_unsigned_long_long obj) {
    return rocJNI.roc_time_value(SWIGTYPE_p_unsigned_long_long.getCPtr(obj));
  }

  /**
   * Cell for a video handle, filled by roc_open_spinnaker. Video operations take the
   * single-pointer handle returned by roc_video_value.
   */
  static public SWIGTYPE_p_p_roc_video_type new_roc_video() {
    long cPtr = rocJNI.new_roc_video();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_video_type(cPtr, false);
  }

  /**
   * Makes a video cell that holds an existing handle.
   */
  static public SWIGTYPE_p_p_roc_video_type copy_roc_video(SWIGTYPE_p_roc_video_type value) {
    long cPtr = rocJNI.copy_roc_video(SWIGTYPE_p_roc_video_type.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_video_type(cPtr, false);
  }

  /**
   * Releases the cell, not the video. roc_close_video takes the handle.
   */
  static public void delete_roc_video(SWIGTYPE_p_p_roc_video_type obj) {
    rocJNI.delete_roc_video(SWIGTYPE_p_p_roc_video_type.getCPtr(obj));
  }

  static public void roc_video_assign(SWIGTYPE_p_p_roc_video_type obj, SWIGTYPE_p_roc_video_type value) {
    rocJNI.roc_video_assign(SWIGTYPE_p_p_roc_video_type.getCPtr(obj), SWIGTYPE_p_roc_video_type.getCPtr(value));
  }

  /**
   * Extracts the video handle, or returns null if the cell holds zero.
   */
  static public SWIGTYPE_p_roc_video_type roc_video_value(SWIGTYPE_p_p_roc_video_type obj) {
    long cPtr = rocJNI.roc_video_value(SWIGTYPE_p_p_roc_video_type.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_roc_video_type(cPtr, false);
  }

  /**
   * Cell for a stream handle. roc_stream_start fills it and roc_stream_stop takes it back, while
   * the other stream calls use the handle from roc_stream_value.
   */
  static public SWIGTYPE_p_p_roc_stream_type new_roc_stream() {
    long cPtr = rocJNI.new_roc_stream();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_stream_type(cPtr, false);
  }

  /**
   * Makes a stream cell that already holds a handle. This lets roc_stream_stop be called on a
   * handle obtained elsewhere.
   */
  static public SWIGTYPE_p_p_roc_stream_type copy_roc_stream(SWIGTYPE_p_roc_stream_type value) {
    long cPtr = rocJNI.copy_roc_stream(SWIGTYPE_p_roc_stream_type.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_stream_type(cPtr, false);
  }

  /**
   * Releases the cell only. Stop the stream first through the same cell.
   */
  static public void delete_roc_stream(SWIGTYPE_p_p_roc_stream_type obj) {
    rocJNI.delete_roc_stream(SWIGTYPE_p_p_roc_stream_type.getCPtr(obj));
  }

  static public void roc_stream_assign(SWIGTYPE_p_p_roc_stream_type obj, SWIGTYPE_p_roc_stream_type value) {
    rocJNI.roc_stream_assign(SWIGTYPE_p_p_roc_stream_type.getCPtr(obj), SWIGTYPE_p_roc_stream_type.getCPtr(value));
  }

  /**
   * Extracts the stream handle used by the per-stream calls. It returns null for a zero address.
   */
  static public SWIGTYPE_p_roc_stream_type roc_stream_value(SWIGTYPE_p_p_roc_stream_type obj) {
    long cPtr = rocJNI.roc_stream_value(SWIGTYPE_p_p_roc_stream_type.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_roc_stream_type(cPtr, false);
  }

  /**
   * Cell for a tracker handle, filled by roc_new_tracker. roc_free_tracker takes the extracted
   * handle, not this cell.
   */
  static public SWIGTYPE_p_p_roc_tracker_type new_roc_tracker() {
    long cPtr = rocJNI.new_roc_tracker();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_tracker_type(cPtr, false);
  }

  /**
   * Makes a tracker cell that holds an existing handle.
   */
  static public SWIGTYPE_p_p_roc_tracker_type copy_roc_tracker(SWIGTYPE_p_roc_tracker_type value) {
    long cPtr = rocJNI.copy_roc_tracker(SWIGTYPE_p_roc_tracker_type.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_tracker_type(cPtr, false);
  }

  /**
   * Releases the cell. The tracker itself is released through roc_free_tracker.
   */
  static public void delete_roc_tracker(SWIGTYPE_p_p_roc_tracker_type obj) {
    rocJNI.delete_roc_tracker(SWIGTYPE_p_p_roc_tracker_type.getCPtr(obj));
  }

  static public void roc_tracker_assign(SWIGTYPE_p_p_roc_tracker_type obj, SWIGTYPE_p_roc_tracker_type value) {
    rocJNI.roc_tracker_assign(SWIGTYPE_p_p_roc_tracker_type.getCPtr(obj), SWIGTYPE_p_roc_tracker_type.getCPtr(value));
  }

  /**
   * Extracts the tracker handle, or returns null when the cell is zero.
   */
  static public SWIGTYPE_p_roc_tracker_type roc_tracker_value(SWIGTYPE_p_p_roc_tracker_type obj) {
    long cPtr = rocJNI.roc_tracker_value(SWIGTYPE_p_p_roc_tracker_type.getCPtr(obj));
    return (cPtr == 0) ? null : new SWIGTYPE_p_roc_tracker_type(cPtr, false);
  }

  /**
   * Cell for a database handle. roc_open_database fills it and roc_close_database takes it.
   */
  static public SWIGTYPE_p_p_roc_database_type new_roc_database() {
    long cPtr = rocJNI.new_roc_database();
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_database_type(cPtr, false);
  }

  /**
   * Makes a database cell that holds an existing handle.
   */
  static public SWIGTYPE_p_p_roc_database_type copy_roc_database(SWIGTYPE_p_roc_database_type value) {
    long cPtr = rocJNI.copy_roc_database(SWIGTYPE_p_roc_database_type.getCPtr(value));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_database_type(cPtr, false);
  }

  /**
   * Releases the cell only. Close the database through the cell first.
   */
  static public void delete_roc_database(SWIGTYPE_p_p_roc_database_type obj) {
    rocJNI.delete_roc_database(SWIGTYPE_p_p_roc_database_type.getCPtr(obj));
  }

    /**
     * Stores a database handle into a cell, for example to hand an existing handle to
     * roc_close_database.
     */
    public static void roc_database_assign(SWIGTYPE_p_p_roc_database_type database_handle, SWIGTYPE_p_roc_database_type database) {
        rocJNI.roc_database_assign(SWIGTYPE_p_p_roc_database_type.getCPtr(database_handle), SWIGTYPE_p_roc_database_type.getCPtr(database));
    }

    /**
     * Extracts the database handle needed by the roc_database_ calls and by
     * roc_start_database_server. It returns null for zero.
     */
    public static SWIGTYPE_p_roc_database_type roc_database_value(SWIGTYPE_p_p_roc_database_type database_handle) {
        long cPtr = rocJNI.roc_database_value(SWIGTYPE_p_p_roc_database_type.getCPtr(database_handle));
        return (cPtr == 0) ? null : new SWIGTYPE_p_roc_database_type(cPtr, false);
    }

    /**
     * Cell for an algorithm-option value, filled by roc_algorithm_option_from_string. Option
     * values are carried as Java ints.
     */
    public static SWIGTYPE_p_roc_algorithm_options new_roc_algorithm_options() {
        long cPtr = rocJNI.new_roc_algorithm_options();
        return (cPtr == 0) ? null : new SWIGTYPE_p_roc_algorithm_options(cPtr, false);
    }

    /**
     * Makes an option cell that starts at value, or returns null when native allocation gives
     * zero.
     */
    public static SWIGTYPE_p_roc_algorithm_options copy_roc_algorithm_options(int value) {
        long cPtr = rocJNI.copy_roc_algorithm_options(value);
        return (cPtr == 0) ? null : new SWIGTYPE_p_roc_algorithm_options(cPtr, false);
    }

    /**
     * Releases an option cell.
     */
    public static void delete_roc_algorithm_options(SWIGTYPE_p_roc_algorithm_options obj) {
        rocJNI.delete_roc_algorithm_options(SWIGTYPE_p_roc_algorithm_options.getCPtr(obj));
    }

    public static void roc_algorithm_options_assign(SWIGTYPE_p_roc_algorithm_options obj, int value) {
        rocJNI.roc_algorithm_options_assign(SWIGTYPE_p_roc_algorithm_options.getCPtr(obj), value);
    }

    /**
     * Reads the option value as an int, for example to pass on to roc_algorithm_option_to_string.
     */
    public static int roc_algorithm_options_value(SWIGTYPE_p_roc_algorithm_options obj) {
        return rocJNI.roc_algorithm_options_value(SWIGTYPE_p_roc_algorithm_options.getCPtr(obj));
    }

    /**
     * Cell for a server handle. The roc_start_*_server calls fill it and roc_stop_server takes it.
     */
    public static SWIGTYPE_p_p_roc_server_type new_roc_server() {
        long cPtr = rocJNI.new_roc_server();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_server_type(cPtr, false);
    }

    /**
     * Makes a server cell that holds an existing handle.
     */
    public static SWIGTYPE_p_p_roc_server_type copy_roc_server(SWIGTYPE_p_roc_server_type value) {
        long cPtr = rocJNI.copy_roc_server(SWIGTYPE_p_roc_server_type.getCPtr(value));
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_server_type(cPtr, false);
    }

    /**
     * Releases the cell only. Stop the server through the cell first.
     */
    public static void delete_roc_server(SWIGTYPE_p_p_roc_server_type obj) {
        rocJNI.delete_roc_server(SWIGTYPE_p_p_roc_server_type.getCPtr(obj));
    }

    public static void roc_server_assign(SWIGTYPE_p_p_roc_server_type obj, SWIGTYPE_p_roc_server_type value) {
        rocJNI.roc_server_assign(SWIGTYPE_p_p_roc_server_type.getCPtr(obj), SWIGTYPE_p_roc_server_type.getCPtr(value));
    }

    /**
     * Extracts the server handle used by roc_gallery_server_update and roc_server_connections.
     */
    public static SWIGTYPE_p_roc_server_type roc_server_value(SWIGTYPE_p_p_roc_server_type obj) {
        long cPtr = rocJNI.roc_server_value(SWIGTYPE_p_p_roc_server_type.getCPtr(obj));
        return (cPtr == 0) ? null : new SWIGTYPE_p_roc_server_type(cPtr, false);
    }

    /**
     * Cell for a template pipe handle, filled by roc_open_template_pipe and taken by
     * roc_close_template_pipe.
     */
    public static SWIGTYPE_p_p_roc_template_pipe_type new_roc_template_pipe() {
        long cPtr = rocJNI.new_roc_template_pipe();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_template_pipe_type(cPtr, false);
    }

    /**
     * The pipe type is a proxy class rather than an opaque wrapper, so both its address and the
     * Java object are passed. This keeps the object referenced while native code uses the address.
     */
    public static SWIGTYPE_p_p_roc_template_pipe_type copy_roc_template_pipe(roc_template_pipe_type value) {
        long cPtr = rocJNI.copy_roc_template_pipe(roc_template_pipe_type.getCPtr(value), value);
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_template_pipe_type(cPtr, false);
    }

    /**
     * Releases the cell. The pipe is closed separately through roc_close_template_pipe.
     */
    public static void delete_roc_template_pipe(SWIGTYPE_p_p_roc_template_pipe_type obj) {
        rocJNI.delete_roc_template_pipe(SWIGTYPE_p_p_roc_template_pipe_type.getCPtr(obj));
    }

    /**
     * Stores a pipe handle into a cell. As with copy, the proxy object travels alongside its
     * address.
     */
    public static void roc_template_pipe_assign(SWIGTYPE_p_p_roc_template_pipe_type obj, roc_template_pipe_type value) {
        rocJNI.roc_template_pipe_assign(SWIGTYPE_p_p_roc_template_pipe_type.getCPtr(obj), roc_template_pipe_type.getCPtr(value), value);
    }

    /**
     * Returns the pipe as a proxy object for roc_template_pipe_transmit and
     * roc_start_template_pipe_server, or null when the cell holds zero.
     */
    public static roc_template_pipe_type roc_template_pipe_value(SWIGTYPE_p_p_roc_template_pipe_type obj) {
        long cPtr = rocJNI.roc_template_pipe_value(SWIGTYPE_p_p_roc_template_pipe_type.getCPtr(obj));
        return (cPtr == 0) ? null : new roc_template_pipe_type(cPtr, false);
    }

    /**
     * Cell for an identity handle, filled by roc_identity_database_get and
     * roc_identity_database_get_n.
     */
    public static SWIGTYPE_p_p_roc_identity_type new_roc_identity() {
        long cPtr = rocJNI.new_roc_identity();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_identity_type(cPtr, false);
    }

    /**
     * Makes an identity cell that holds an existing handle.
     */
    public static SWIGTYPE_p_p_roc_identity_type copy_roc_identity(SWIGTYPE_p_roc_identity_type value) {
        long cPtr = rocJNI.copy_roc_identity(SWIGTYPE_p_roc_identity_type.getCPtr(value));
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_identity_type(cPtr, false);
    }

    /**
     * Releases the cell only. roc_free_identity frees the identity itself.
     */
    public static void delete_roc_identity(SWIGTYPE_p_p_roc_identity_type obj) {
        rocJNI.delete_roc_identity(SWIGTYPE_p_p_roc_identity_type.getCPtr(obj));
    }

    public static void roc_identity_assign(SWIGTYPE_p_p_roc_identity_type obj, SWIGTYPE_p_roc_identity_type value) {
        rocJNI.roc_identity_assign(SWIGTYPE_p_p_roc_identity_type.getCPtr(obj), SWIGTYPE_p_roc_identity_type.getCPtr(value));
    }

    /**
     * Extracts the identity handle from the cell, giving null when the lookup left zero.
     */
    public static SWIGTYPE_p_roc_identity_type roc_identity_value(SWIGTYPE_p_p_roc_identity_type obj) {
        long cPtr = rocJNI.roc_identity_value(SWIGTYPE_p_p_roc_identity_type.getCPtr(obj));
        return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false);
    }

    /**
     * Cell for an identity database handle. roc_open_identity_database fills it and
     * roc_close_identity_database takes it.
     */
    public static SWIGTYPE_p_p_roc_identity_database_type new_roc_identity_database() {
        long cPtr = rocJNI.new_roc_identity_database();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_identity_database_type(cPtr, false);
    }

    /**
     * Makes an identity database cell that holds an existing handle.
     */
    public static SWIGTYPE_p_p_roc_identity_database_type copy_roc_identity_database(SWIGTYPE_p_roc_identity_database_type value) {
        long cPtr = rocJNI.copy_roc_identity_database(SWIGTYPE_p_roc_identity_database_type.getCPtr(value));
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_identity_database_type(cPtr, false);
    }

    /**
     * Releases the cell only. Close the database through the cell first.
     */
    public static void delete_roc_identity_database(SWIGTYPE_p_p_roc_identity_database_type obj) {
        rocJNI.delete_roc_identity_database(SWIGTYPE_p_p_roc_identity_database_type.getCPtr(obj));
    }

    public static void roc_identity_database_assign(SWIGTYPE_p_p_roc_identity_database_type obj, SWIGTYPE_p_roc_identity_database_type value) {
        rocJNI.roc_identity_database_assign(SWIGTYPE_p_p_roc_identity_database_type.getCPtr(obj), SWIGTYPE_p_roc_identity_database_type.getCPtr(value));
    }

    /**
     * Extracts the handle that the roc_identity_database_ calls take.
     */
    public static SWIGTYPE_p_roc_identity_database_type roc_identity_database_value(SWIGTYPE_p_p_roc_identity_database_type obj) {
        long cPtr = rocJNI.roc_identity_database_value(SWIGTYPE_p_p_roc_identity_database_type.getCPtr(obj));
        return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_database_type(cPtr, false);
    }

    /**
     * Cell that receives a natively allocated uuid array, as from roc_all_person_ids,
     * roc_unique_person_ids or roc_identity_database_query_persons. The element count arrives in a
     * separate size_t cell.
     */
    public static SWIGTYPE_p_p_roc_uuid new_roc_dynamic_uuid_array() {
        long cPtr = rocJNI.new_roc_dynamic_uuid_array();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_uuid(cPtr, false);
    }

    /**
     * Makes a uuid-array cell that points at value. The proxy object travels with its address.
     */
    public static SWIGTYPE_p_p_roc_uuid copy_roc_dynamic_uuid_array(roc_uuid value) {
        long cPtr = rocJNI.copy_roc_dynamic_uuid_array(roc_uuid.getCPtr(value), value);
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_uuid(cPtr, false);
    }

    /**
     * Releases the cell. The array the cell points at is handed to roc_free_uuid_array, which
     * takes this same cell type.
     */
    public static void delete_roc_dynamic_uuid_array(SWIGTYPE_p_p_roc_uuid obj) {
        rocJNI.delete_roc_dynamic_uuid_array(SWIGTYPE_p_p_roc_uuid.getCPtr(obj));
    }

    /**
     * Points the cell at a different uuid.
     */
    public static void roc_dynamic_uuid_array_assign(SWIGTYPE_p_p_roc_uuid obj, roc_uuid value) {
        rocJNI.roc_dynamic_uuid_array_assign(SWIGTYPE_p_p_roc_uuid.getCPtr(obj), roc_uuid.getCPtr(value), value);
    }

    /**
     * Returns the first element of the uuid array. Further elements are read with
     * roc_uuid_array_getitem for indexes from 0 up to the count, minus one, reported alongside the
     * array.
     */
    public static roc_uuid roc_dynamic_uuid_array_value(SWIGTYPE_p_p_roc_uuid obj) {
        long cPtr = rocJNI.roc_dynamic_uuid_array_value(SWIGTYPE_p_p_roc_uuid.getCPtr(obj));
        return (cPtr == 0) ? null : new roc_uuid(cPtr, false);
    }

    /**
     * Cell that receives a natively allocated encounter array, such as the encounters output of
     * roc_identity_database_encounters_for_group. roc_free_encounter_array takes this cell type.
     */
    public static SWIGTYPE_p_p_roc_encounter new_roc_dynamic_encounter_array() {
        long cPtr = rocJNI.new_roc_dynamic_encounter_array();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_encounter(cPtr, false);
    }

    /**
     * Makes an encounter-array cell that points at value.
     */
    public static SWIGTYPE_p_p_roc_encounter copy_roc_dynamic_encounter_array(roc_encounter value) {
        long cPtr = rocJNI.copy_roc_dynamic_encounter_array(roc_encounter.getCPtr(value), value);
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_encounter(cPtr, false);
    }

    /**
     * Releases the cell only. The array it points at is released through roc_free_encounter_array.
     */
    public static void delete_roc_dynamic_encounter_array(SWIGTYPE_p_p_roc_encounter obj) {
        rocJNI.delete_roc_dynamic_encounter_array(SWIGTYPE_p_p_roc_encounter.getCPtr(obj));
    }

    /**
     * Points the cell at a different encounter.
     */
    public static void roc_dynamic_encounter_array_assign(SWIGTYPE_p_p_roc_encounter obj, roc_encounter value) {
        rocJNI.roc_dynamic_encounter_array_assign(SWIGTYPE_p_p_roc_encounter.getCPtr(obj), roc_encounter.getCPtr(value), value);
    }

    /**
     * Returns the first encounter of the array. Index further elements with
     * roc_encounter_array_getitem up to the reported count.
     */
    public static roc_encounter roc_dynamic_encounter_array_value(SWIGTYPE_p_p_roc_encounter obj) {
        long cPtr = rocJNI.roc_dynamic_encounter_array_value(SWIGTYPE_p_p_roc_encounter.getCPtr(obj));
        return (cPtr == 0) ? null : new roc_encounter(cPtr, false);
    }

    /**
     * Cell that receives a natively allocated array of gallery indexes, filled by
     * roc_indicies_for_person_id and roc_indicies_for_media_id. roc_free_template_index_array
     * takes this cell type.
     */
    public static SWIGTYPE_p_p_size_t new_roc_dynamic_template_index_array() {
        long cPtr = rocJNI.new_roc_dynamic_template_index_array();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_size_t(cPtr, false);
    }

    /**
     * Makes an index-array cell that points at value.
     */
    public static SWIGTYPE_p_p_size_t copy_roc_dynamic_template_index_array(SWIGTYPE_p_size_t value) {
        long cPtr = rocJNI.copy_roc_dynamic_template_index_array(SWIGTYPE_p_size_t.getCPtr(value));
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_size_t(cPtr, false);
    }

    /**
     * Releases the cell. The index array itself goes to roc_free_template_index_array.
     */
    public static void delete_roc_dynamic_template_index_array(SWIGTYPE_p_p_size_t obj) {
        rocJNI.delete_roc_dynamic_template_index_array(SWIGTYPE_p_p_size_t.getCPtr(obj));
    }

    public static void roc_dynamic_template_index_array_assign(SWIGTYPE_p_p_size_t obj, SWIGTYPE_p_size_t value) {
        rocJNI.roc_dynamic_template_index_array_assign(SWIGTYPE_p_p_size_t.getCPtr(obj), SWIGTYPE_p_size_t.getCPtr(value));
    }

    /**
     * Returns the index array's base pointer, which roc_template_index_array_getitem then indexes.
     */
    public static SWIGTYPE_p_size_t roc_dynamic_template_index_array_value(SWIGTYPE_p_p_size_t obj) {
        long cPtr = rocJNI.roc_dynamic_template_index_array_value(SWIGTYPE_p_p_size_t.getCPtr(obj));
        return (cPtr == 0) ? null : new SWIGTYPE_p_size_t(cPtr, false);
    }

    /**
     * Allocates nelements native bytes, for example the tmpl output buffer of
     * roc_embedded_represent_face. It returns null if the native address is zero.
     */
    public static SWIGTYPE_p_unsigned_char new_uint8_t_array(int nelements) {
        long cPtr = rocJNI.new_uint8_t_array(nelements);
        return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
    }

    /**
     * Releases a byte array made by new_uint8_t_array. The array must not be indexed afterwards.
     */
    public static void delete_uint8_t_array(SWIGTYPE_p_unsigned_char ary) {
        rocJNI.delete_uint8_t_array(SWIGTYPE_p_unsigned_char.getCPtr(ary));
    }

    /**
     * Reads one byte as a short. A Java byte only spans −128 to 127, so a stored 200 comes back as
     * the short 200 instead of −56. index is not range-checked here.
     */
    public static short uint8_t_array_getitem(SWIGTYPE_p_unsigned_char ary, int index) {
        return rocJNI.uint8_t_array_getitem(SWIGTYPE_p_unsigned_char.getCPtr(ary), index);
    }

    /**
     * Stores value at index. Only 0 to 255 fit an unsigned byte, and nothing here rejects values
     * outside that range.
     */
    public static void uint8_t_array_setitem(SWIGTYPE_p_unsigned_char ary, int index, short value) {
        rocJNI.uint8_t_array_setitem(SWIGTYPE_p_unsigned_char.getCPtr(ary), index, value);
    }

    /**
     * Allocates nelements native templates and returns a proxy for the first one. The result can
     * hold the templates filled by roc_at_n.
     */
    public static roc_template new_roc_template_array(int nelements) {
        long cPtr = rocJNI.new_roc_template_array(nelements);
        return (cPtr == 0) ? null : new roc_template(cPtr, false);
    }

    /**
     * Releases the whole template array. The proxy is passed as well as its address.
     */
    public static void delete_roc_template_array(roc_template ary) {
        rocJNI.delete_roc_template_array(roc_template.getCPtr(ary), ary);
    }

    /**
     * Copies element index into a new template proxy built with the true flag, unlike the false
     * used for array bases. Changes to the returned object reach the array only through
     * roc_template_array_setitem.
     */
    public static roc_template roc_template_array_getitem(roc_template ary, int index) {
        return new roc_template(rocJNI.roc_template_array_getitem(roc_template.getCPtr(ary), ary, index), true);
    }

    /**
     * Overwrites element index with the contents of value. Both proxies travel alongside their
     * addresses.
     */
    public static void roc_template_array_setitem(roc_template ary, int index, roc_template value) {
        rocJNI.roc_template_array_setitem(roc_template.getCPtr(ary), ary, index, roc_template.getCPtr(value), value);
    }

    /**
     * Allocates nelements native size_t slots for gallery indexes. It returns null when the
     * address is zero.
     */
    public static SWIGTYPE_p_size_t new_roc_template_index_array(int nelements) {
        long cPtr = rocJNI.new_roc_template_index_array(nelements);
        return (cPtr == 0) ? null : new SWIGTYPE_p_size_t(cPtr, false);
    }

    /**
     * Releases an index array made by new_roc_template_index_array.
     */
    public static void delete_roc_template_index_array(SWIGTYPE_p_size_t ary) {
        rocJNI.delete_roc_template_index_array(SWIGTYPE_p_size_t.getCPtr(ary));
    }

    /**
     * Reads one index as a Java long. Java indexes are int, so arrays longer than 2147483647
     * cannot be reached from here.
     */
    public static long roc_template_index_array_getitem(SWIGTYPE_p_size_t ary, int index) {
        return rocJNI.roc_template_index_array_getitem(SWIGTYPE_p_size_t.getCPtr(ary), index);
    }

    /**
     * Writes one index value into the array.
     */
    public static void roc_template_index_array_setitem(SWIGTYPE_p_size_t ary, int index, long value) {
        rocJNI.roc_template_index_array_setitem(SWIGTYPE_p_size_t.getCPtr(ary), index, value);
    }

    /**
     * Allocates nelements native floats for score outputs, such as the scores of roc_rank_persons
     * or roc_compare_galleries. The caller chooses the size.
     */
    public static SWIGTYPE_p_float new_roc_similarity_array(int nelements) {
        long cPtr = rocJNI.new_roc_similarity_array(nelements);
        return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
    }

    /**
     * Releases a score array.
     */
    public static void delete_roc_similarity_array(SWIGTYPE_p_float ary) {
        rocJNI.delete_roc_similarity_array(SWIGTYPE_p_float.getCPtr(ary));
    }

    /**
     * Reads score index from the native array.
     */
    public static float roc_similarity_array_getitem(SWIGTYPE_p_float ary, int index) {
        return rocJNI.roc_similarity_array_getitem(SWIGTYPE_p_float.getCPtr(ary), index);
    }

    /**
     * Writes a score into the array.
     */
    public static void roc_similarity_array_setitem(SWIGTYPE_p_float ary, int index, float value) {
        rocJNI.roc_similarity_array_setitem(SWIGTYPE_p_float.getCPtr(ary), index, value);
    }

    /**
     * Allocates nelements native candidates and returns a proxy for the first. roc_search, roc_knn
     * and roc_search_persons write into such an array, so size it for the n requested from them.
     */
    public static roc_candidate new_roc_candidate_array(int nelements) {
        long cPtr = rocJNI.new_roc_candidate_array(nelements);
        return (cPtr == 0) ? null : new roc_candidate(cPtr, false);
    }

    /**
     * Releases the candidate array. The proxy travels with its address.
     */
    public static void delete_roc_candidate_array(roc_candidate ary) {
        rocJNI.delete_roc_candidate_array(roc_candidate.getCPtr(ary), ary);
    }
  /* Arrays */

  public static roc_candidate roc_candidate_array_getitem(roc_candidate array, int index) {
    // Returns a copy of candidate index in a proxy built with true. To change the array, write
    // back with roc_candidate_array_setitem.
    return new roc_candidate(rocJNI.roc_candidate_array_getitem(roc_candidate.getCPtr(array), array, index), true);
  }

  /**
   * Overwrites candidate index with value.
   */
  public static void roc_candidate_array_setitem(roc_candidate array, int index, roc_candidate value) {
    rocJNI.roc_candidate_array_setitem(roc_candidate.getCPtr(array), array, index, roc_candidate.getCPtr(value), value);
  }

  /**
   * Allocates nelements native uuids for person ids, for example the results of roc_rank_persons
   * with its n.
   */
  public static roc_uuid new_roc_person_id_array(int nelements) {
    long cPtr = rocJNI.new_roc_person_id_array(nelements);
    return (cPtr == 0) ? null : new roc_uuid(cPtr, false);
  }

  /**
   * Releases a person-id array.
   */
  public static void delete_roc_person_id_array(roc_uuid ary) {
    rocJNI.delete_roc_person_id_array(roc_uuid.getCPtr(ary), ary);
  }

  /**
   * Returns a copy of element index as an owned proxy.
   */
  public static roc_uuid roc_person_id_array_getitem(roc_uuid array, int index) {
    return new roc_uuid(rocJNI.roc_person_id_array_getitem(roc_uuid.getCPtr(array), array, index), true);
  }

  /**
   * Overwrites element index with value.
   */
  public static void roc_person_id_array_setitem(roc_uuid array, int index, roc_uuid value) {
    rocJNI.roc_person_id_array_setitem(roc_uuid.getCPtr(array), array, index, roc_uuid.getCPtr(value), value);
  }

  /**
   * Allocates nelements native detections. roc_embedded_detect_faces writes into such an array,
   * and the count it reports in its size_t cell says how many entries were filled.
   */
  public static roc_detection new_roc_detection_array(int nelements) {
    long cPtr = rocJNI.new_roc_detection_array(nelements);
    return (cPtr == 0) ? null : new roc_detection(cPtr, false);
  }

  /**
   * Releases a detection array.
   */
  public static void delete_roc_detection_array(roc_detection ary) {
    rocJNI.delete_roc_detection_array(roc_detection.getCPtr(ary), ary);
  }

  /**
   * Returns a copy of detection index. Entries past the reported face count have no defined
   * content from the call that filled them.
   */
  public static roc_detection roc_detection_array_getitem(roc_detection array, int index) {
    return new roc_detection(rocJNI.roc_detection_array_getitem(roc_detection.getCPtr(array), array, index), true);
  }

  /**
   * Overwrites detection index with value.
   */
  public static void roc_detection_array_setitem(roc_detection array, int index, roc_detection value) {
    rocJNI.roc_detection_array_setitem(roc_detection.getCPtr(array), array, index, roc_detection.getCPtr(value), value);
  }

  /**
   * Allocates nelements native landmarks, for example outputs of roc_embedded_landmark_face.
   */
  public static roc_embedded_landmark new_roc_embedded_landmark_array(int nelements) {
    long cPtr = rocJNI.new_roc_embedded_landmark_array(nelements);
    return (cPtr == 0) ? null : new roc_embedded_landmark(cPtr, false);
  }

  /**
   * Releases a landmark array.
   */
  public static void delete_roc_embedded_landmark_array(roc_embedded_landmark ary) {
    rocJNI.delete_roc_embedded_landmark_array(roc_embedded_landmark.getCPtr(ary), ary);
  }

  /**
   * Returns a copy of landmark index as an owned proxy.
   */
  public static roc_embedded_landmark roc_embedded_landmark_array_getitem(roc_embedded_landmark array, int index) {
    return new roc_embedded_landmark(rocJNI.roc_embedded_landmark_array_getitem(roc_embedded_landmark.getCPtr(array), array, index), true);
  }

  /**
   * Overwrites landmark index with value.
   */
  public static void roc_embedded_landmark_array_setitem(roc_embedded_landmark array, int index, roc_embedded_landmark value) {
    rocJNI.roc_embedded_landmark_array_setitem(roc_embedded_landmark.getCPtr(array), array, index, roc_embedded_landmark.getCPtr(value), value);
  }

  /**
   * Allocates nelements native adjudication records, for example for roc_adjudicate_knn or
   * roc_adjudicate_gallery.
   */
  public static roc_adjudication new_roc_adjudication_array(int nelements) {
    long cPtr = rocJNI.new_roc_adjudication_array(nelements);
    return (cPtr == 0) ? null : new roc_adjudication(cPtr, false);
  }

  /**
   * Releases an adjudication array.
   */
  public static void delete_roc_adjudication_array(roc_adjudication ary) {
    rocJNI.delete_roc_adjudication_array(roc_adjudication.getCPtr(ary), ary);
  }

  /**
   * Returns a copy of adjudication index.
   */
  public static roc_adjudication roc_adjudication_array_getitem(roc_adjudication array, int index) {
    return new roc_adjudication(rocJNI.roc_adjudication_array_getitem(roc_adjudication.getCPtr(array), array, index), true);
  }

  /**
   * Overwrites adjudication index with value.
   */
  public static void roc_adjudication_array_setitem(roc_adjudication array, int index, roc_adjudication value) {
    rocJNI.roc_adjudication_array_setitem(roc_adjudication.getCPtr(array), array, index, roc_adjudication.getCPtr(value), value);
  }

  /**
   * Allocates nelements native uuids. This is also the accessor family used after
   * roc_dynamic_uuid_array_value returns an array base.
   */
  public static roc_uuid new_roc_uuid_array(int nelements) {
    long cPtr = rocJNI.new_roc_uuid_array(nelements);
    return (cPtr == 0) ? null : new roc_uuid(cPtr, false);
  }

  /**
   * Releases a uuid array made here. Arrays that native code allocated into a dynamic uuid cell go
   * to roc_free_uuid_array instead.
   */
  public static void delete_roc_uuid_array(roc_uuid ary) {
    rocJNI.delete_roc_uuid_array(roc_uuid.getCPtr(ary), ary);
  }

  /**
   * Returns a copy of uuid index. Reading past the count that filled the array is not checked.
   */
  public static roc_uuid roc_uuid_array_getitem(roc_uuid array, int index) {
    return new roc_uuid(rocJNI.roc_uuid_array_getitem(roc_uuid.getCPtr(array), array, index), true);
  }

  /**
   * Overwrites uuid index with value.
   */
  public static void roc_uuid_array_setitem(roc_uuid array, int index, roc_uuid value) {
    rocJNI.roc_uuid_array_setitem(roc_uuid.getCPtr(array), array, index, roc_uuid.getCPtr(value), value);
  }

  /**
   * Allocates nelements native hashes.
   */
  public static roc_hash new_roc_hash_array(int nelements) {
    long cPtr = rocJNI.new_roc_hash_array(nelements);
    return (cPtr == 0) ? null : new roc_hash(cPtr, false);
  }

  /**
   * Releases a hash array.
   */
  public static void delete_roc_hash_array(roc_hash ary) {
    rocJNI.delete_roc_hash_array(roc_hash.getCPtr(ary), ary);
  }

  /**
   * Returns a copy of hash index as an owned proxy.
   */
  public static roc_hash roc_hash_array_getitem(roc_hash array, int index) {
    return new roc_hash(rocJNI.roc_hash_array_getitem(roc_hash.getCPtr(array), array, index), true);
  }

  /**
   * Overwrites hash index with value.
   */
  public static void roc_hash_array_setitem(roc_hash array, int index, roc_hash value) {
    rocJNI.roc_hash_array_setitem(roc_hash.getCPtr(array), array, index, roc_hash.getCPtr(value), value);
  }

  /**
   * Allocates nelements native encounters. The same getter also indexes arrays obtained through
   * roc_dynamic_encounter_array_value.
   */
  public static roc_encounter new_roc_encounter_array(int nelements) {
    long cPtr = rocJNI.new_roc_encounter_array(nelements);
    return (cPtr == 0) ? null : new roc_encounter(cPtr, false);
  }

  /**
   * Releases an encounter array made here.
   */
  public static void delete_roc_encounter_array(roc_encounter ary) {
    rocJNI.delete_roc_encounter_array(roc_encounter.getCPtr(ary), ary);
  }

  /**
   * Returns a copy of encounter index.
   */
  public static roc_encounter roc_encounter_array_getitem(roc_encounter array, int index) {
    return new roc_encounter(rocJNI.roc_encounter_array_getitem(roc_encounter.getCPtr(array), array, index), true);
  }

  /**
   * Overwrites encounter index with value.
   */
  public static void roc_encounter_array_setitem(roc_encounter array, int index, roc_encounter value) {
    rocJNI.roc_encounter_array_setitem(roc_encounter.getCPtr(array), array, index, roc_encounter.getCPtr(value), value);
  }

  /**
   * Allocates an array of nelements identity handles. Each slot holds a pointer, so it uses the
   * double-pointer wrapper and not a proxy.
   */
  public static SWIGTYPE_p_p_roc_identity_type new_roc_identity_array(int nelements) {
    long cPtr = rocJNI.new_roc_identity_array(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_identity_type(cPtr, false);
  }

  /**
   * Releases the pointer array only. The identities the slots point at are not freed by this call.
   */
  public static void delete_roc_identity_array(SWIGTYPE_p_p_roc_identity_type ary) {
    rocJNI.delete_roc_identity_array(SWIGTYPE_p_p_roc_identity_type.getCPtr(ary));
  }

  /**
   * Unlike the proxy getters, this returns the stored handle itself with the false flag, and null
   * for an empty slot.
   */
  public static SWIGTYPE_p_roc_identity_type roc_identity_array_getitem(SWIGTYPE_p_p_roc_identity_type array, int index) {
    long cPtr = rocJNI.roc_identity_array_getitem(SWIGTYPE_p_p_roc_identity_type.getCPtr(array), index);
    return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false);
  }

  /**
   * Stores an identity handle into slot index. No copy of the identity is made here; only its
   * address is written.
   */
  public static void roc_identity_array_setitem(SWIGTYPE_p_p_roc_identity_type array, int index, SWIGTYPE_p_roc_identity_type value) {
    rocJNI.roc_identity_array_setitem(SWIGTYPE_p_p_roc_identity_type.getCPtr(array), index, SWIGTYPE_p_roc_identity_type.getCPtr(value));
  }

  /**
   * Version parts are queried from native code on each call, so they describe the loaded native
   * library and not anything fixed in Java.
   */
  public static int roc_version_major() {
    return rocJNI.roc_version_major();
  }

  public static int roc_version_minor() {
    return rocJNI.roc_version_minor();
  }

  public static int roc_version_patch() {
    return rocJNI.roc_version_patch();
  }

  /**
   * Returns the full version text from native code.
   */
  public static String roc_version_string() {
    return rocJNI.roc_version_string();
  }

  public static String roc_copyright() {
    return rocJNI.roc_copyright();
  }

  /**
   * Sets a flag held in native code. roc_get_allow_deprecated reads the same flag back.
   */
  public static void roc_set_allow_deprecated(boolean allow) {
    rocJNI.roc_set_allow_deprecated(allow);
  }

  public static boolean roc_get_allow_deprecated() {
    return rocJNI.roc_get_allow_deprecated();
  }

  /**
   * Forwards description to native code. There is no return value here to check.
   */
  public static void roc_ensure(String description) {
    rocJNI.roc_ensure(description);
  }

  /**
   * callback is a native function pointer wrapper, not a Java interface, so a Java lambda cannot
   * be passed. append and no_stdout are forwarded unchanged, and the status string is returned.
   */
  public static String roc_set_logging(boolean no_stdout, String append, SWIGTYPE_p_f_p_q_const__char__void callback) {
    return rocJNI.roc_set_logging(no_stdout, append, SWIGTYPE_p_f_p_q_const__char__void.getCPtr(callback));
  }

  /**
   * Sends message to the native log. The boolean result is returned exactly as native code gives
   * it.
   */
  public static boolean roc_log(String message) {
    return rocJNI.roc_log(message);
  }

  /* Primitives */

  public static long qHash(roc_uuid _id) {
    // Returns a long computed natively from the id. The proxy is passed with its address.
    return rocJNI.qHash(roc_uuid.getCPtr(_id), _id);
  }

  public static roc_uuid roc_uuid_from_bytes(byte[] bytes, long length) {
    // length is passed separately from the array and must not exceed bytes.length. The resulting
    // uuid is returned by value in an owned proxy.
    return new roc_uuid(rocJNI.roc_uuid_from_bytes(bytes, length), true);
  }

  public static roc_uuid roc_uuid_from_int(BigInteger value) {
    // Builds a uuid from an unsigned integer. BigInteger covers values wider than a Java long.
    return new roc_uuid(rocJNI.roc_uuid_from_int(value), true);
  }

  public static BigInteger roc_uuid_to_int(roc_uuid _id) {
    // Converts a uuid back to an unsigned integer. The round trip with roc_uuid_from_int gives the
    // same number when the value fits the uuid.
    return rocJNI.roc_uuid_to_int(roc_uuid.getCPtr(_id), _id);
  }

  public static roc_uuid roc_uuid_get_null() {
    // Returns the uuid that roc_uuid_is_null reports as null. It serves as a placeholder and a
    // comparison value.
    return new roc_uuid(rocJNI.roc_uuid_get_null(), true);
  }

  public static boolean roc_uuid_is_null(roc_uuid _id) {
    return rocJNI.roc_uuid_is_null(roc_uuid.getCPtr(_id), _id);
  }

  public static boolean roc_uuid_is_equal(roc_uuid left, roc_uuid right) {
    // Together with roc_uuid_is_less_than this is enough for a Comparator: return −1 when left is
    // less, 0 when equal, and 1 otherwise.
    return rocJNI.roc_uuid_is_equal(roc_uuid.getCPtr(left), left, roc_uuid.getCPtr(right), right);
  }

  public static boolean roc_uuid_is_less_than(roc_uuid left, roc_uuid right) {
    // Gives a strict ordering of uuids for sorting or tree lookups. For any a and b it is not
    // meant for both a<b and b<a to hold.
    return rocJNI.roc_uuid_is_less_than(roc_uuid.getCPtr(left), left, roc_uuid.getCPtr(right), right);
  }

  public static void roc_free_uuid_array(SWIGTYPE_p_p_roc_uuid ids) {
    // Releases a uuid array that native code allocated into the cell, such as the person_ids
    // output of roc_all_person_ids. Read every element first.
    rocJNI.roc_free_uuid_array(SWIGTYPE_p_p_roc_uuid.getCPtr(ids));
  }

  public static roc_hash roc_hash_from_bytes(byte[] bytes, long length) {
    // Builds a hash from length bytes of the array. length must not exceed bytes.length.
    return new roc_hash(rocJNI.roc_hash_from_bytes(bytes, length), true);
  }

  public static roc_hash roc_hash_get_null() {
    // Returns the hash value that roc_hash_is_null treats as null.
    return new roc_hash(rocJNI.roc_hash_get_null(), true);
  }

  public static boolean roc_hash_is_null(roc_hash hash) {
    return rocJNI.roc_hash_is_null(roc_hash.getCPtr(hash), hash);
  }

  public static boolean roc_hash_is_equal(roc_hash left, roc_hash right) {
    // Equality and ordering of hashes, with the same Comparator pattern as the uuid helpers above.
    return rocJNI.roc_hash_is_equal(roc_hash.getCPtr(left), left, roc_hash.getCPtr(right), right);
  }

  public static boolean roc_hash_is_less_than(roc_hash left, roc_hash right) {
    return rocJNI.roc_hash_is_less_than(roc_hash.getCPtr(left), left, roc_hash.getCPtr(right), right);
  }

  public static roc_hash roc_hash_from_uuid(roc_uuid _id) {
    // Converts a uuid into a hash. roc_hash_to_uuid goes the other way.
    return new roc_hash(rocJNI.roc_hash_from_uuid(roc_uuid.getCPtr(_id), _id), true);
  }

  public static roc_uuid roc_hash_to_uuid(roc_hash hash) {
    return new roc_uuid(rocJNI.roc_hash_to_uuid(roc_hash.getCPtr(hash), hash), true);
  }

  public static roc_encounter roc_encounter_get(roc_hash source, BigInteger encounter) {
    // Builds an encounter from a source hash and an unsigned encounter number carried as
    // BigInteger.
    return new roc_encounter(rocJNI.roc_encounter_get(roc_hash.getCPtr(source), source, encounter), true);
  }

  public static roc_encounter roc_encounter_get_null() {
    // Returns the encounter that roc_encounter_is_null reports as null.
    return new roc_encounter(rocJNI.roc_encounter_get_null(), true);
  }

  public static boolean roc_encounter_is_null(roc_encounter encounter) {
    return rocJNI.roc_encounter_is_null(roc_encounter.getCPtr(encounter), encounter);
  }

  public static boolean roc_encounter_is_equal(roc_encounter left, roc_encounter right) {
    // Equality and ordering of encounters, used the same way as the uuid helpers.
    return rocJNI.roc_encounter_is_equal(roc_encounter.getCPtr(left), left, roc_encounter.getCPtr(right), right);
  }

  public static boolean roc_encounter_is_less_than(roc_encounter left, roc_encounter right) {
    return rocJNI.roc_encounter_is_less_than(roc_encounter.getCPtr(left), left, roc_encounter.getCPtr(right), right);
  }

  public static void roc_free_encounter_array(SWIGTYPE_p_p_roc_encounter encounters) {
    // Releases an encounter array that native code allocated into the cell. Read the elements
    // before calling this.
    rocJNI.roc_free_encounter_array(SWIGTYPE_p_p_roc_encounter.getCPtr(encounters));
  }

  public static String roc_new_image(long rows, long cols, long bytes_per_row, int color_format, roc_hash source, BigInteger index, byte[] data, roc_image image) {
    // Builds an image from rows and cols, with bytes_per_row as the row stride. For example, 640
    // columns of 3-byte pixels need a stride of at least 1920, so 480 rows need data of at least
    // 480 × 1920 = 921600 bytes. source and index are stored with the image.
    return rocJNI.roc_new_image(rows, cols, bytes_per_row, color_format, roc_hash.getCPtr(source), source, index, data, roc_image.getCPtr(image), image);
  }

  public static String roc_copy_image(roc_image src_image, roc_image dst_image) {
    // Copies src_image into dst_image. The two proxies travel with their addresses.
    return rocJNI.roc_copy_image(roc_image.getCPtr(src_image), src_image, roc_image.getCPtr(dst_image), dst_image);
  }

  public static String roc_rotate(roc_image image, int orientation) {
    // Rotates image in place according to orientation.
    return rocJNI.roc_rotate(roc_image.getCPtr(image), image, orientation);
  }

  public static String roc_swap_channels(roc_image image) {
    // Swaps channel order in place, so an RGB image becomes BGR and back.
    return rocJNI.roc_swap_channels(roc_image.getCPtr(image), image);
  }

  public static String roc_bgr2gray(roc_image src_image, roc_image grayscale) {
    // Writes a single-channel version of src_image into grayscale, leaving the source unchanged.
    return rocJNI.roc_bgr2gray(roc_image.getCPtr(src_image), src_image, roc_image.getCPtr(grayscale), grayscale);
  }

  public static String roc_to_rgba(roc_image image, byte[] rgba) {
    // Fills rgba from the image at 4 bytes per pixel. A 640×480 image needs an array of at least
    // 640 × 480 × 4 = 1228800 bytes, and no length is passed separately.
    return rocJNI.roc_to_rgba(roc_image.getCPtr(image), image, rgba);
  }

  public static String roc_from_rgba(byte[] rgba, long rows, long cols, long bytes_per_row, roc_image image) {
    // Builds image from an RGBA byte array with rows, cols and a stride of at least 4 × cols.
    return rocJNI.roc_from_rgba(rgba, rows, cols, bytes_per_row, roc_image.getCPtr(image), image);
  }

  public static String roc_from_bgra(byte[] bgra, long rows, long cols, long bytes_per_row, roc_image image) {
    // Same as roc_from_rgba, but the input bytes are in BGRA order.
    return rocJNI.roc_from_bgra(bgra, rows, cols, bytes_per_row, roc_image.getCPtr(image), image);
  }

  public static String roc_from_yuv(byte[] y, byte[] u, byte[] v, long y_bytes_per_row, long u_bytes_per_row, long v_bytes_per_row, long rows, long cols, roc_image image) {
    // Builds image from three separate planes, each with its own stride, so padded or subsampled
    // planes can be passed as they are.
    return rocJNI.roc_from_yuv(y, u, v, y_bytes_per_row, u_bytes_per_row, v_bytes_per_row, rows, cols, roc_image.getCPtr(image), image);
  }

  public static String roc_enhance_contrast(roc_image src_image, float lower_fraction, int upper_count, roc_image dst_image) {
    // Writes a contrast-adjusted copy of src_image into dst_image. lower_fraction and upper_count
    // are forwarded unchanged.
    return rocJNI.roc_enhance_contrast(roc_image.getCPtr(src_image), src_image, lower_fraction, upper_count, roc_image.getCPtr(dst_image), dst_image);
  }

  public static String roc_read_ppm(String path, roc_image image) {
    // Reads a PPM file at path into image and returns the status.
    return rocJNI.roc_read_ppm(path, roc_image.getCPtr(image), image);
  }

  public static String roc_write_ppm(String path, roc_image image) {
    // Writes image to a PPM file at path.
    return rocJNI.roc_write_ppm(path, roc_image.getCPtr(image), image);
  }

  public static String roc_free_image(roc_image image) {
    // Releases the image's native pixel data. The image must not be used afterwards unless it is
    // filled again.
    return rocJNI.roc_free_image(roc_image.getCPtr(image), image);
  }

  public static String roc_set_string(String input, SWIGTYPE_p_p_char output) {
    // Writes a native copy of input into the output cell.
    return rocJNI.roc_set_string(input, SWIGTYPE_p_p_char.getCPtr(output));
  }

  public static String roc_free_string(SWIGTYPE_p_p_char str) {
    // Releases the native string that the cell points at, such as text returned by
    // roc_get_metadata. Read it with roc_string_value first.
    return rocJNI.roc_free_string(SWIGTYPE_p_p_char.getCPtr(str));
  }

  public static String roc_free_buffer(SWIGTYPE_p_p_unsigned_char buffer) {
    // Releases the native buffer that the cell points at, for example after roc_encode_image. Copy
    // the bytes out before calling this.
    return rocJNI.roc_free_buffer(SWIGTYPE_p_p_unsigned_char.getCPtr(buffer));
  }

  public static String roc_pose_to_string(long pose) {
    // Returns a text form of a pose value.
    return rocJNI.roc_pose_to_string(pose);
  }

  public static String roc_adaptive_minimum_size(long rows, long cols, float min_face_size, long detection_minimum_size, SWIGTYPE_p_size_t minimum_size) {
    // Computes a minimum size for the given image dimensions and writes it into the minimum_size
    // cell. Read it with size_t_value.
    return rocJNI.roc_adaptive_minimum_size(rows, cols, min_face_size, detection_minimum_size, SWIGTYPE_p_size_t.getCPtr(minimum_size));
  }

  public static String roc_algorithm_option_to_string(int option, SWIGTYPE_p_p_char name) {
    // Writes the text name of option into the name cell.
    return rocJNI.roc_algorithm_option_to_string(option, SWIGTYPE_p_p_char.getCPtr(name));
  }

  public static String roc_algorithm_option_from_string(String name, SWIGTYPE_p_roc_algorithm_options option) {
    // Parses name into an option value and writes it to the option cell. This is the reverse of
    // roc_algorithm_option_to_string.
    return rocJNI.roc_algorithm_option_from_string(name, SWIGTYPE_p_roc_algorithm_options.getCPtr(option));
  }

  /* Template Management */

  public static String roc_check_template_version(long size) {
    // Checks whether a template of size bytes is acceptable to this library version and returns
    // the status.
    return rocJNI.roc_check_template_version(size);
  }

  public static long getRoc_template_header_size() {
    // Returns the template header size as reported by native code on each call.
    return rocJNI.roc_template_header_size_get();
  }

  public static String roc_new_template(roc_template template, long size, long feature_size, long templates) {
    // Allocates storage in template. size, feature_size and templates are forwarded unchanged.
    return rocJNI.roc_new_template(roc_template.getCPtr(template), template, size, feature_size, templates);
  }

  public static String roc_free_template(roc_template _template) {
    // Releases the template's native storage. The proxy must not be used afterwards unless it is
    // filled again.
    return rocJNI.roc_free_template(roc_template.getCPtr(_template), _template);
  }
  /**
   * Copies source into destination. Both keep separate storage afterwards only if native code
   * allocates for the destination.
   */
  public static String roc_copy_template(roc_template source, roc_template destination) {
    return rocJNI.roc_copy_template(roc_template.getCPtr(source), source, roc_template.getCPtr(destination), destination);
  }

  /**
   * Serialises templateIn into data. First get the size with roc_flattened_bytes into a size_t
   * cell, then allocate new byte[(int) size_t_value(cell)], then call this. A too-short array is
   * not detected on the Java side.
   */
  public static String roc_flatten(roc_template templateIn, byte[] data) {
    return rocJNI.roc_flatten(roc_template.getCPtr(templateIn), templateIn, data);
  }

  /**
   * Rebuilds templateOut from bytes produced by roc_flatten.
   */
  public static String roc_unflatten(byte[] data, roc_template templateOut) {
    return rocJNI.roc_unflatten(data, roc_template.getCPtr(templateOut), templateOut);
  }

  /**
   * Writes into size the number of bytes roc_flatten will need for templateIn.
   */
  public static String roc_flattened_bytes(roc_template templateIn, SWIGTYPE_p_size_t size) {
    return rocJNI.roc_flattened_bytes(roc_template.getCPtr(templateIn), templateIn, SWIGTYPE_p_size_t.getCPtr(size));
  }

  /**
   * Reads the version stored in flattened bytes into two int cells, read with int_value. This call
   * returns no status.
   */
  public static void roc_flattened_version(byte[] data, SWIGTYPE_p_int major, SWIGTYPE_p_int minor) {
    rocJNI.roc_flattened_version(data, SWIGTYPE_p_int.getCPtr(major), SWIGTYPE_p_int.getCPtr(minor));
  }

  /**
   * Returns the byte buffer reinterpreted as a plain pointer, or null when it is zero.
   */
  public static SWIGTYPE_p_void roc_cast(SWIGTYPE_p_unsigned_char template_struct) {
    long cPtr = rocJNI.roc_cast(SWIGTYPE_p_unsigned_char.getCPtr(template_struct));
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public static String roc_fuse(SWIGTYPE_p_float templates, long templates_size, SWIGTYPE_p_float templateOut) {
    // Combines templates_size feature vectors from templates into templateOut. Both are raw float
    // pointers whose sizes are not checked here.
    return rocJNI.roc_fuse(SWIGTYPE_p_float.getCPtr(templates), templates_size, SWIGTYPE_p_float.getCPtr(templateOut));
  }

  public static String roc_get_host_id(SWIGTYPE_p_p_char host_id) {
    // Writes an identifier for this host into the string cell.
    return rocJNI.roc_get_host_id(SWIGTYPE_p_p_char.getCPtr(host_id));
  }

  public static String roc_enable_openmp(boolean enabled) {
    // Turns a native parallel execution option on or off and returns the status.
    return rocJNI.roc_enable_openmp(enabled);
  }

  public static int roc_embedded_initialize(String directory) {
    // Loads the embedded models from directory. Unlike most calls, embedded_ calls return an int
    // code, which roc_embedded_error_to_string turns into text.
    return rocJNI.roc_embedded_initialize(directory);
  }

  public static int roc_embedded_finalize() {
    // Shuts down the embedded side and returns an int code.
    return rocJNI.roc_embedded_finalize();
  }

  public static String roc_embedded_error_to_string(int error) {
    // Converts an int code from an embedded_ call into readable text.
    return rocJNI.roc_embedded_error_to_string(error);
  }

  public static int roc_embedded_detect_faces(roc_image image, long threads, int detections, float minimum, SWIGTYPE_p_size_t face_count, roc_detection faces) {
    // Detects faces in image. faces should be an array from new_roc_detection_array that can hold
    // detections entries. The number found is written to face_count, and minimum is forwarded
    // unchanged.
    return rocJNI.roc_embedded_detect_faces(roc_image.getCPtr(image), image, threads, detections, minimum, SWIGTYPE_p_size_t.getCPtr(face_count), roc_detection.getCPtr(faces), faces);
  }

  public static int roc_embedded_detect_periocular_faces(roc_image image, long threads, int detections, float minimum, SWIGTYPE_p_size_t face_count, roc_detection faces) {
    // Same contract as roc_embedded_detect_faces, with results written to the same kinds of
    // outputs.
    return rocJNI.roc_embedded_detect_periocular_faces(roc_image.getCPtr(image), image, threads, detections, minimum, SWIGTYPE_p_size_t.getCPtr(face_count), roc_detection.getCPtr(faces), faces);
  }

  public static String roc_landmarks_to_detection(roc_embedded_landmark left, roc_embedded_landmark right, roc_embedded_landmark nose, roc_detection detections) {
    // Builds a detection from three landmarks. The argument order is left, right, nose.
    return rocJNI.roc_landmarks_to_detection(roc_embedded_landmark.getCPtr(left), left, roc_embedded_landmark.getCPtr(right), right, roc_embedded_landmark.getCPtr(nose), nose, roc_detection.getCPtr(detections), detections);
  }

  public static int roc_num_landmarks_for_pose(long pose) {
    // Returns how many landmarks apply to the given pose.
    return rocJNI.roc_num_landmarks_for_pose(pose);
  }

  public static int roc_embedded_landmark_face(roc_image image, roc_detection detection, roc_embedded_landmark nose, roc_embedded_landmark right_eye, roc_embedded_landmark left_eye, roc_embedded_landmark mouth, SWIGTYPE_p_float quality_pose, SWIGTYPE_p_float quality_alignment) {
    // Fills the four landmark proxies for one detection and writes two quality scores into float
    // cells. The landmark argument order here is nose, right_eye, left_eye, mouth.
    return rocJNI.roc_embedded_landmark_face(roc_image.getCPtr(image), image, roc_detection.getCPtr(detection), detection, roc_embedded_landmark.getCPtr(nose), nose, roc_embedded_landmark.getCPtr(right_eye), right_eye, roc_embedded_landmark.getCPtr(left_eye), left_eye, roc_embedded_landmark.getCPtr(mouth), mouth, SWIGTYPE_p_float.getCPtr(quality_pose), SWIGTYPE_p_float.getCPtr(quality_alignment));
  }

  public static int roc_embedded_liveness(roc_image image, roc_embedded_landmark right_eye, roc_embedded_landmark left_eye, roc_embedded_landmark nose, SWIGTYPE_p_float liveness) {
    // Writes a liveness score into a float cell. The landmark order here is right_eye, left_eye,
    // nose, which differs from roc_embedded_landmark_face, so pass each landmark to its named
    // parameter.
    return rocJNI.roc_embedded_liveness(roc_image.getCPtr(image), image, roc_embedded_landmark.getCPtr(right_eye), right_eye, roc_embedded_landmark.getCPtr(left_eye), left_eye, roc_embedded_landmark.getCPtr(nose), nose, SWIGTYPE_p_float.getCPtr(liveness));
  }

  public static int roc_embedded_liveness_deprecated(roc_image image, roc_embedded_landmark landmarks, boolean landmarksPresent, SWIGTYPE_p_float liveness) {
    // Takes the landmarks as one array, with landmarksPresent saying whether they are filled, and
    // writes liveness into a float cell.
    return rocJNI.roc_embedded_liveness_deprecated(roc_image.getCPtr(image), image, roc_embedded_landmark.getCPtr(landmarks), landmarks, landmarksPresent, SWIGTYPE_p_float.getCPtr(liveness));
  }

  public static int roc_embedded_represent_face(roc_image image, roc_detection detection, roc_embedded_landmark right_eye, roc_embedded_landmark left_eye, roc_embedded_landmark nose, SWIGTYPE_p_unsigned_char tmpl, SWIGTYPE_p_float quality, SWIGTYPE_p_float quality_frontal, SWIGTYPE_p_float quality_lighting, roc_embedded_gender gender, roc_embedded_geographic_origin geographic_origin, roc_embedded_emotion emotions, roc_embedded_artwork artwork, roc_embedded_glasses glasses, roc_embedded_mask mask) {
    // Writes a template into tmpl, a byte buffer from new_uint8_t_array. It also fills three
    // quality float cells and six attribute proxies, all of which the caller must allocate. The
    // landmark order is right_eye, left_eye, nose.
    return rocJNI.roc_embedded_represent_face(roc_image.getCPtr(image), image, roc_detection.getCPtr(detection), detection, roc_embedded_landmark.getCPtr(right_eye), right_eye, roc_embedded_landmark.getCPtr(left_eye), left_eye, roc_embedded_landmark.getCPtr(nose), nose, SWIGTYPE_p_unsigned_char.getCPtr(tmpl), SWIGTYPE_p_float.getCPtr(quality), SWIGTYPE_p_float.getCPtr(quality_frontal), SWIGTYPE_p_float.getCPtr(quality_lighting), roc_embedded_gender.getCPtr(gender), gender, roc_embedded_geographic_origin.getCPtr(geographic_origin), geographic_origin, roc_embedded_emotion.getCPtr(emotions), emotions, roc_embedded_artwork.getCPtr(artwork), artwork, roc_embedded_glasses.getCPtr(glasses), glasses, roc_embedded_mask.getCPtr(mask), mask);
  }

  public static float roc_embedded_compare_templates(SWIGTYPE_p_unsigned_char left, long left_size, SWIGTYPE_p_unsigned_char right, long right_size) {
    // Returns the score directly as a float, not through a cell. Each template's byte size is
    // passed next to its pointer.
    return rocJNI.roc_embedded_compare_templates(SWIGTYPE_p_unsigned_char.getCPtr(left), left_size, SWIGTYPE_p_unsigned_char.getCPtr(right), right_size);
  }

  public static void roc_embedded_array_initialize(roc_embedded_array array, int capacity) {
    // Sets up array with room for capacity items. Call this before roc_embedded_array_append or
    // roc_embedded_array_get.
    rocJNI.roc_embedded_array_initialize(roc_embedded_array.getCPtr(array), array, capacity);
  }

  public static int roc_embedded_array_append(roc_embedded_array array, SWIGTYPE_p_void item) {
    // Appends item and returns an int result.
    return rocJNI.roc_embedded_array_append(roc_embedded_array.getCPtr(array), array, SWIGTYPE_p_void.getCPtr(item));
  }

  public static void roc_embedded_array_get(roc_embedded_array array, int index, SWIGTYPE_p_void item) {
    // Copies entry index into the memory at item. There is no status to check.
    rocJNI.roc_embedded_array_get(roc_embedded_array.getCPtr(array), array, index, SWIGTYPE_p_void.getCPtr(item));
  }

  public static void roc_embedded_array_free(roc_embedded_array array) {
    // Releases storage set up by roc_embedded_array_initialize.
    rocJNI.roc_embedded_array_free(roc_embedded_array.getCPtr(array), array);
  }

  public static long roc_embedded_checksum(SWIGTYPE_p_unsigned_char data, int len) {
    // Returns a checksum of len bytes at data. len is an int, so at most 2147483647 bytes can be
    // covered.
    return rocJNI.roc_embedded_checksum(SWIGTYPE_p_unsigned_char.getCPtr(data), len);
  }

  public static String roc_initialize(String clientID, String clientSecret) {
    // Starts the library with the given client credentials and returns the status. The strings are
    // passed unchanged.
    return rocJNI.roc_initialize(clientID, clientSecret);
  }

  public static String roc_set_floating_license_server(String url) {
    // Points licensing at the server given by url.
    return rocJNI.roc_set_floating_license_server(url);
  }

  public static String roc_start_license_server(int port) {
    // Starts a license server on port.
    return rocJNI.roc_start_license_server(port);
  }

  public static String roc_stop_license_server() {
    return rocJNI.roc_stop_license_server();
  }

  public static String roc_enable_cuda(boolean enabled) {
    // Turns a native acceleration option on or off.
    return rocJNI.roc_enable_cuda(enabled);
  }

  public static String roc_set_opportunistic_batching(int max_time_ms, int max_batch_size) {
    // Groups work into batches, limited by max_time_ms and max_batch_size.
    return rocJNI.roc_set_opportunistic_batching(max_time_ms, max_batch_size);
  }

  public static String roc_finalize() {
    // Shuts the library down and returns the status.
    return rocJNI.roc_finalize();
  }

  public static String roc_get_hostname(SWIGTYPE_p_p_char hostname) {
    // Writes the host name into a string cell. Read it with roc_string_value.
    return rocJNI.roc_get_hostname(SWIGTYPE_p_p_char.getCPtr(hostname));
  }

  public static String roc_get_host_id_extended(SWIGTYPE_p_p_char host_id) {
    // Writes an extended host identifier into the string cell.
    return rocJNI.roc_get_host_id_extended(SWIGTYPE_p_p_char.getCPtr(host_id));
  }

  public static String roc_get_application_certificate(SWIGTYPE_p_p_char id) {
    // Writes a certificate string into the id cell.
    return rocJNI.roc_get_application_certificate(SWIGTYPE_p_p_char.getCPtr(id));
  }

  public static String roc_get_license_term(int term, SWIGTYPE_p_bool value) {
    // Writes a yes/no answer for license term into a bool cell.
    return rocJNI.roc_get_license_term(term, SWIGTYPE_p_bool.getCPtr(value));
  }

  public static String roc_get_thread_limit(SWIGTYPE_p_int threads) {
    // Writes the current thread limit into an int cell. roc_set_thread_limit changes it.
    return rocJNI.roc_get_thread_limit(SWIGTYPE_p_int.getCPtr(threads));
  }

  public static String roc_set_thread_limit(int threads) {
    return rocJNI.roc_set_thread_limit(threads);
  }

  public static String roc_get_floating_license_limit(SWIGTYPE_p_unsigned_int total, SWIGTYPE_p_unsigned_long_long valid_until) {
    // Writes a total into an unsigned int cell and valid_until into an unsigned 64-bit cell. The
    // latter can be read with roc_time_value, since the type matches.
    return rocJNI.roc_get_floating_license_limit(SWIGTYPE_p_unsigned_int.getCPtr(total), SWIGTYPE_p_unsigned_long_long.getCPtr(valid_until));
  }

  public static roc_uuid_string roc_uuid_to_string(roc_uuid uuid) {
    // Returns a string proxy. Pass it to roc_uuid_string_cast to get a Java String.
    return new roc_uuid_string(rocJNI.roc_uuid_to_string(roc_uuid.getCPtr(uuid), uuid), true);
  }

  public static String roc_uuid_string_cast(roc_uuid_string uuid) {
    // Turns a uuid string proxy into a Java String.
    return rocJNI.roc_uuid_string_cast(roc_uuid_string.getCPtr(uuid), uuid);
  }

  public static roc_uuid roc_uuid_from_string(String uuid) {
    // Parses text into a uuid, the reverse of roc_uuid_to_string followed by the cast.
    return new roc_uuid(rocJNI.roc_uuid_from_string(uuid), true);
  }

  public static roc_uuid roc_uuid_get_random() {
    // Returns a new random uuid from native code.
    return new roc_uuid(rocJNI.roc_uuid_get_random(), true);
  }

  public static roc_hash_string roc_hash_to_string(roc_hash hash) {
    // Returns a string proxy for hash. Pass it to roc_hash_string_cast for a Java String.
    return new roc_hash_string(rocJNI.roc_hash_to_string(roc_hash.getCPtr(hash), hash), true);
  }

  public static String roc_hash_string_cast(roc_hash_string hash) {
    return rocJNI.roc_hash_string_cast(roc_hash_string.getCPtr(hash), hash);
  }

  public static roc_hash roc_hash_from_string(String hash) {
    // Parses text into a hash.
    return new roc_hash(rocJNI.roc_hash_from_string(hash), true);
  }

  public static roc_hash roc_hash_calc_sha1(byte[] data, long len) {
    // Computes a SHA-1 hash over len bytes. len must not exceed data.length.
    return new roc_hash(rocJNI.roc_hash_calc_sha1(data, len), true);
  }

  public static roc_hash roc_hash_calc_sha1_file(String file_name) {
    // Computes a SHA-1 hash of the file at file_name.
    return new roc_hash(rocJNI.roc_hash_calc_sha1_file(file_name), true);
  }

  public static roc_encounter_string roc_encounter_to_string(roc_encounter encounter) {
    // Returns a string proxy for encounter. roc_encounter_string_cast turns it into a Java String.
    return new roc_encounter_string(rocJNI.roc_encounter_to_string(roc_encounter.getCPtr(encounter), encounter), true);
  }

  public static String roc_encounter_string_cast(roc_encounter_string encounter) {
    return rocJNI.roc_encounter_string_cast(roc_encounter_string.getCPtr(encounter), encounter);
  }

  public static roc_encounter roc_encounter_from_string(String encounter) {
    // Parses text into an encounter.
    return new roc_encounter(rocJNI.roc_encounter_from_string(encounter), true);
  }

  public static String roc_read_image(String file_name, int color, roc_image image) {
    // Decodes the image file into image, using the color argument.
    return rocJNI.roc_read_image(file_name, color, roc_image.getCPtr(image), image);
  }

  public static String roc_read_image_w(SWIGTYPE_p_wchar_t path, int color, roc_image image) {
    // Same as roc_read_image, but the path is a native wide-character pointer.
    return rocJNI.roc_read_image_w(SWIGTYPE_p_wchar_t.getCPtr(path), color, roc_image.getCPtr(image), image);
  }

  public static String roc_read_exif(String file_name, SWIGTYPE_p_p_char exif) {
    // Writes the file's EXIF text into a string cell.
    return rocJNI.roc_read_exif(file_name, SWIGTYPE_p_p_char.getCPtr(exif));
  }

  public static String roc_write_image(roc_image image, String file_name) {
    // Encodes image to file_name.
    return rocJNI.roc_write_image(roc_image.getCPtr(image), image, file_name);
  }

  public static String roc_decode_image(long length, SWIGTYPE_p_unsigned_char data, int color, roc_image image) {
    // Decodes length bytes at a native pointer. roc_decode_image_native takes a Java array
    // instead.
    return rocJNI.roc_decode_image(length, SWIGTYPE_p_unsigned_char.getCPtr(data), color, roc_image.getCPtr(image), image);
  }

  public static String roc_decode_image_native(long length, byte[] data, int color, roc_image image) {
    // Decodes length bytes from a Java array. length must not exceed data.length.
    return rocJNI.roc_decode_image_native(length, data, color, roc_image.getCPtr(image), image);
  }

  public static String roc_encode_image(roc_image image, String ext, int color, SWIGTYPE_p_p_unsigned_char data, SWIGTYPE_p_size_t length) {
    // Encodes image in the format named by ext into a native buffer cell, and writes the byte
    // count into length. Read both, then release the buffer with roc_free_buffer.
    return rocJNI.roc_encode_image(roc_image.getCPtr(image), image, ext, color, SWIGTYPE_p_p_unsigned_char.getCPtr(data), SWIGTYPE_p_size_t.getCPtr(length));
  }

  public static String roc_convert_nv21(byte[] data, long width, long height, roc_image image) {
    // Takes width then height, the reverse of the rows-then-cols order used elsewhere. A 640×480
    // NV21 frame carries 640 × 480 × 3 / 2 = 460800 bytes.
    return rocJNI.roc_convert_nv21(data, width, height, roc_image.getCPtr(image), image);
  }

  public static String roc_open_spinnaker(int index, int display, SWIGTYPE_p_p_roc_video_type video) {
    // Opens a video device into a video cell. Extract the handle with roc_video_value.
    return rocJNI.roc_open_spinnaker(index, display, SWIGTYPE_p_p_roc_video_type.getCPtr(video));
  }

  public static String roc_is_live(SWIGTYPE_p_roc_video_type video, SWIGTYPE_p_bool value) {
    // Writes into a bool cell whether the video is live.
    return rocJNI.roc_is_live(SWIGTYPE_p_roc_video_type.getCPtr(video), SWIGTYPE_p_bool.getCPtr(value));
  }

  public static String roc_seek_keyframe(SWIGTYPE_p_roc_video_type video, BigInteger frame, boolean forward) {
    // Seeks to a keyframe near frame, in the direction given by forward. Frame numbers are
    // unsigned 64-bit values carried as BigInteger.
    return rocJNI.roc_seek_keyframe(SWIGTYPE_p_roc_video_type.getCPtr(video), frame, forward);
  }

  public static String roc_seek_frame(SWIGTYPE_p_roc_video_type video, BigInteger frame) {
    // Seeks to an exact frame number.
    return rocJNI.roc_seek_frame(SWIGTYPE_p_roc_video_type.getCPtr(video), frame);
  }

  public static String roc_read_frame(SWIGTYPE_p_roc_video_type video, roc_image image) {
    // Reads the current frame into image.
    return rocJNI.roc_read_frame(SWIGTYPE_p_roc_video_type.getCPtr(video), roc_image.getCPtr(image), image);
  }

  public static String roc_close_video(SWIGTYPE_p_roc_video_type video) {
    // Closes the video through its handle, not its cell.
    return rocJNI.roc_close_video(SWIGTYPE_p_roc_video_type.getCPtr(video));
  }

  public static String roc_stream_start(SWIGTYPE_p_p_roc_stream_type stream, float sampleRate, int maximumTasks) {
    // Creates a stream into a stream cell. Later calls use roc_stream_value, except
    // roc_stream_stop, which takes this same cell.
    return rocJNI.roc_stream_start(SWIGTYPE_p_p_roc_stream_type.getCPtr(stream), sampleRate, maximumTasks);
  }

  public static String roc_stream_limit(SWIGTYPE_p_size_t size) {
    // Writes a stream limit into a size_t cell.
    return rocJNI.roc_stream_limit(SWIGTYPE_p_size_t.getCPtr(size));
  }

  public static String roc_stream_set_image_callback(SWIGTYPE_p_roc_stream_type stream, SWIGTYPE_p_f_p_roc_stream_type_p_void_p_q_const__char_roc_image__void cb, SWIGTYPE_p_void user_data) {
    // cb must be a native function pointer wrapper. user_data is handed through to it unchanged.
    return rocJNI.roc_stream_set_image_callback(SWIGTYPE_p_roc_stream_type.getCPtr(stream), SWIGTYPE_p_f_p_roc_stream_type_p_void_p_q_const__char_roc_image__void.getCPtr(cb), SWIGTYPE_p_void.getCPtr(user_data));
  }

 static public String roc_stream_set_encoded_image_callback(SWIGTYPE_p_roc_stream_type stream, SWIGTYPE_p_f_p_roc_stream_type_p_void_p_q_const__char_size_t_p_q_const__unsigned_char_unsigned_long_long__void callback, SWIGTYPE_p_void userData) {
    // Registers a native callback for encoded images. userData is forwarded unchanged.
    return rocJNI.roc_stream_set_encoded_image_callback(SWIGTYPE_p_roc_stream_type.getCPtr(stream), SWIGTYPE_p_f_p_roc_stream_type_p_void_p_q_const__char_size_t_p_q_const__unsigned_char_unsigned_long_long__void.getCPtr(callback), SWIGTYPE_p_void.getCPtr(userData));
  }

  static public String roc_stream_set_template_callback(SWIGTYPE_p_roc_stream_type stream, SWIGTYPE_p_f_p_roc_stream_type_p_void_p_q_const__char_roc_template__void callback, SWIGTYPE_p_void userData, long offset, long limit, int mode, float scale, float threshold) {
    // Registers a native callback for templates. offset, limit, mode, scale and threshold are
    // forwarded unchanged.
    return rocJNI.roc_stream_set_template_callback(SWIGTYPE_p_roc_stream_type.getCPtr(stream), SWIGTYPE_p_f_p_roc_stream_type_p_void_p_q_const__char_roc_template__void.getCPtr(callback), SWIGTYPE_p_void.getCPtr(userData), offset, limit, mode, scale, threshold);
  }

  static public String roc_stream_set_video(SWIGTYPE_p_roc_stream_type stream, SWIGTYPE_p_roc_video_type video) {
    // Attaches a video handle to the stream as its source.
    return rocJNI.roc_stream_set_video(SWIGTYPE_p_roc_stream_type.getCPtr(stream), SWIGTYPE_p_roc_video_type.getCPtr(video));
  }

/**
 * Stop the stream.
 **/
 static public String roc_stream_stop(SWIGTYPE_p_p_roc_stream_type stream) {
    // Takes the stream cell filled by roc_stream_start, not the extracted handle.
    return rocJNI.roc_stream_stop(SWIGTYPE_p_p_roc_stream_type.getCPtr(stream));
  }

/**
 * Set the real-time frame rate of the stream.
 **/
 static public String roc_stream_set_frame_rate(SWIGTYPE_p_roc_stream_type stream, float frameRate) {
    return rocJNI.roc_stream_set_frame_rate(SWIGTYPE_p_roc_stream_type.getCPtr(stream), frameRate);
  }

/**
 * See if the stream is paused.
 **/
 static public boolean roc_stream_is_paused(SWIGTYPE_p_roc_stream_type stream) {
    // Returns a boolean directly rather than a status string.
    return rocJNI.roc_stream_is_paused(SWIGTYPE_p_roc_stream_type.getCPtr(stream));
  }

/**
 * Pause or resume a stream.
 **/
 static public String roc_stream_set_paused(SWIGTYPE_p_roc_stream_type stream, boolean paused) {
    return rocJNI.roc_stream_set_paused(SWIGTYPE_p_roc_stream_type.getCPtr(stream), paused);
  }

/**
 * Obtains the current number of frames per second captured by the stream.
 **/
 static public String roc_stream_get_fps(SWIGTYPE_p_roc_stream_type stream, SWIGTYPE_p_float fps) {
    // Writes the rate into a float cell. Read it with float_value.
    return rocJNI.roc_stream_get_fps(SWIGTYPE_p_roc_stream_type.getCPtr(stream), SWIGTYPE_p_float.getCPtr(fps));
  }

/**
 * Pass an image to the stream.
 **/
 static public String roc_stream_add_image(SWIGTYPE_p_roc_stream_type stream, roc_image image) {
    // The proxy travels with its address.
    return rocJNI.roc_stream_add_image(SWIGTYPE_p_roc_stream_type.getCPtr(stream), roc_image.getCPtr(image), image);
  }

 static public String roc_stream_add_encoded_image(SWIGTYPE_p_roc_stream_type stream, long length, byte[] data, BigInteger timestamp) {
    // Feeds length bytes of encoded image data with a timestamp. length must not exceed
    // data.length.
    return rocJNI.roc_stream_add_encoded_image(SWIGTYPE_p_roc_stream_type.getCPtr(stream), length, data, timestamp);
  }

 static public String roc_stream_sync(SWIGTYPE_p_roc_stream_type stream, BigInteger timestamp) {
    // Passes an unsigned 64-bit timestamp to the stream.
    return rocJNI.roc_stream_sync(SWIGTYPE_p_roc_stream_type.getCPtr(stream), timestamp);
  }

/**
 * Obtain the current resolution and thumbnail centering.
 **/
 static public String roc_get_thumbnail_parameters(SWIGTYPE_p_int width, SWIGTYPE_p_int height, SWIGTYPE_p_float x, SWIGTYPE_p_float y) {
    // Writes the four values into two int cells and two float cells.
    return rocJNI.roc_get_thumbnail_parameters(SWIGTYPE_p_int.getCPtr(width), SWIGTYPE_p_int.getCPtr(height), SWIGTYPE_p_float.getCPtr(x), SWIGTYPE_p_float.getCPtr(y));
  }

/**
 * Configure the resolution and thumbnail centering.
 **/
 static public String roc_set_thumbnail_parameters(int width, int height, float x, float y) {
    // Sets the thumbnail values that roc_get_thumbnail_parameters reads back.
    return rocJNI.roc_set_thumbnail_parameters(width, height, x, y);
  }

/**
 * Initialize some SDK components ahead of use.
 **/
 static public String roc_preload(long count) {
    return rocJNI.roc_preload(count);
  }

/**
 * Generate a template.
 **/
 static public String roc_represent(roc_image image, long offset, long length, int mode, float scale, float threshold, roc_template __out_template) {
    // Writes the template to __out_template. offset, length, mode, scale and threshold are
    // forwarded unchanged.
    return rocJNI.roc_represent(roc_image.getCPtr(image), image, offset, length, mode, scale, threshold, roc_template.getCPtr(__out_template), __out_template);
  }

/**
 * Gets the maximum number of image representation operations that can
 * be accomplished in parallel.
 **/
 static public String roc_representation_limit(SWIGTYPE_p_size_t maximum) {
    // Writes the limit into a size_t cell.
    return rocJNI.roc_representation_limit(SWIGTYPE_p_size_t.getCPtr(maximum));
  }

/**
 * Read a template from a file descriptor.
 **/
 static public String roc_read_template_fd(int fd, roc_template __out_template) {
    // fd is a raw numeric file descriptor, not a Java stream object.
    return rocJNI.roc_read_template_fd(fd, roc_template.getCPtr(__out_template), __out_template);
  }

/**
 * Write a template to a file descriptor.
 **/
 static public String roc_write_template_fd(int fd, roc_template value) {
    return rocJNI.roc_write_template_fd(fd, roc_template.getCPtr(value), value);
  }

/**
 * Get a metadata element from the template.
 **/
 static public String roc_get_metadata(roc_template template, String key, SWIGTYPE_p_p_char value) {
    // Writes the text for key into a string cell. Read it with roc_string_value.
    return rocJNI.roc_get_metadata(roc_template.getCPtr(template), template, key, SWIGTYPE_p_p_char.getCPtr(value));
  }

/**
 * Set a metadata element in the template.
 **/
 static public String roc_set_metadata(roc_template template, String key, String value) {
    return rocJNI.roc_set_metadata(roc_template.getCPtr(template), template, key, value);
  }

/**
 * Reallocate the metadata inside of the template.
 **/
 static public String roc_realloc_metadata(roc_template template, long size) {
    // size is forwarded unchanged.
    return rocJNI.roc_realloc_metadata(roc_template.getCPtr(template), template, size);
  }

 static public String roc_clear_metadata(roc_template template) {
    // Removes all metadata from template.
    return rocJNI.roc_clear_metadata(roc_template.getCPtr(template), template);
  }

 static public String roc_clear_thumbnail(roc_template template) {
    // Removes the thumbnail from template.
    return rocJNI.roc_clear_thumbnail(roc_template.getCPtr(template), template);
  }

/**
 * Clear a feature vector of the template by index.
 **/
 static public String roc_clear_feature_vector(roc_template template, long index) {
    return rocJNI.roc_clear_feature_vector(roc_template.getCPtr(template), template, index);
  }

/**
 * Obtain the value of a double precision floating point number from the
 * provided template.
 **/
 static public String roc_get_metadata_double(roc_template template, String key, SWIGTYPE_p_double value) {
    // Writes the value for key into a double cell. Read it with double_value.
    return rocJNI.roc_get_metadata_double(roc_template.getCPtr(template), template, key, SWIGTYPE_p_double.getCPtr(value));
  }

/**
 * Set a key to a double precision floating point number on the provided template.
 **/
 static public String roc_set_metadata_double(roc_template template, String key, double value) {
    return rocJNI.roc_set_metadata_double(roc_template.getCPtr(template), template, key, value);
  }

/**
 * Encode a block of memory as a string of Base64 characters.
 **/
 static public String roc_to_base64(byte[] message, long length, SWIGTYPE_p_p_char encoded) {
    // length must not exceed message.length. For example, 3 input bytes become 4 Base64
    // characters, which end up in the string cell.
    return rocJNI.roc_to_base64(message, length, SWIGTYPE_p_p_char.getCPtr(encoded));
  }

/**
 * Decode a string of Base64 characters as a block of memory.
 **/
 static public String roc_from_base64(String encoded, SWIGTYPE_p_p_unsigned_char message, SWIGTYPE_p_size_t length) {
    // Writes the decoded bytes into a buffer cell and their count into a size_t cell. Release the
    // buffer with roc_free_buffer after copying it.
    return rocJNI.roc_from_base64(encoded, SWIGTYPE_p_p_unsigned_char.getCPtr(message), SWIGTYPE_p_size_t.getCPtr(length));
  }

/**
 * Open a template pipe.
 **/
 static public String roc_open_template_pipe(String address, boolean sink, SWIGTYPE_p_p_roc_template_pipe_type pipe) {
    // Opens a pipe at address into a pipe cell. sink selects the direction, and the handle is
    // taken out with roc_template_pipe_value.
    return rocJNI.roc_open_template_pipe(address, sink, SWIGTYPE_p_p_roc_template_pipe_type.getCPtr(pipe));
  }

/**
 * Transmit a template through the pipe.
 **/
 static public String roc_template_pipe_transmit(roc_template_pipe_type pipe, roc_template template) {
    // Sends template through an open pipe. Both proxies travel with their addresses.
    return rocJNI.roc_template_pipe_transmit(roc_template_pipe_type.getCPtr(pipe), pipe, roc_template.getCPtr(template), template);
  }

 static public String roc_template_pipe_decode_protobuf(SWIGTYPE_p_unsigned_char data, long length, roc_template __out_template, SWIGTYPE_p_p_unsigned_char __out_image, SWIGTYPE_p_size_t image_length) {
    // Decodes length bytes at data into __out_template. It also writes an image buffer into a
    // buffer cell and the buffer's size into image_length.
    return rocJNI.roc_template_pipe_decode_protobuf(SWIGTYPE_p_unsigned_char.getCPtr(data), length, roc_template.getCPtr(__out_template), __out_template, SWIGTYPE_p_p_unsigned_char.getCPtr(__out_image), SWIGTYPE_p_size_t.getCPtr(image_length));
  }

/**
 * Close a template pipe.
 **/
 static public String roc_close_template_pipe(SWIGTYPE_p_p_roc_template_pipe_type pipe) {
    // Takes the pipe cell filled by roc_open_template_pipe.
    return rocJNI.roc_close_template_pipe(SWIGTYPE_p_p_roc_template_pipe_type.getCPtr(pipe));
  }

/**
 * Open a gallery.
 **/
 static public String roc_open_gallery(String path, SWIGTYPE_p_p_roc_gallery_type gallery, SWIGTYPE_p_f_float__void callback) {
    // Opens the gallery at path into a gallery cell. callback is a native function pointer taking
    // a float, so a Java lambda cannot be passed.
    return rocJNI.roc_open_gallery(path, SWIGTYPE_p_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_f_float__void.getCPtr(callback));
  }

 /**
  * Reads the native constant on every call rather than caching it.
  */
 static public long getROC_INVALID_TEMPLATE_INDEX() { return rocJNI.ROC_INVALID_TEMPLATE_INDEX_get(); }

 static public void roc_free_template_index_array(SWIGTYPE_p_p_size_t array) {
    // Releases an index array that native code allocated into the cell, such as from
    // roc_indicies_for_person_id. Read the indexes first.
    rocJNI.roc_free_template_index_array(SWIGTYPE_p_p_size_t.getCPtr(array));
  }

/**
 * Add a template to this gallery.
 **/
 static public String roc_enroll(SWIGTYPE_p_roc_gallery_type gallery, roc_template template, SWIGTYPE_p_size_t index) {
    // Writes the position of the new template into the index cell.
    return rocJNI.roc_enroll(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), roc_template.getCPtr(template), template, SWIGTYPE_p_size_t.getCPtr(index));
  }

/**
 * Tell the gallery to write any unwritten changes to permanent storage.
 **/
 static public String roc_fsync(SWIGTYPE_p_roc_gallery_type gallery) {
    return rocJNI.roc_fsync(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery));
  }

 static public String roc_size(SWIGTYPE_p_roc_gallery_type gallery, SWIGTYPE_p_size_t __out_size) {
    // Writes the template count into a size_t cell.
    return rocJNI.roc_size(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_size_t.getCPtr(__out_size));
  }

 static public String roc_last_modified(SWIGTYPE_p_roc_gallery_type gallery, SWIGTYPE_p_unsigned_long_long when) {
    // Writes a time into an unsigned 64-bit cell. Read it with roc_time_value.
    return rocJNI.roc_last_modified(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_unsigned_long_long.getCPtr(when));
  }

/**
 * Read the template at the given index of the gallery.
 **/
 static public String roc_at(SWIGTYPE_p_roc_gallery_type gallery, long index, roc_template restored) {
    // Copies the template at index into restored.
    return rocJNI.roc_at(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), index, roc_template.getCPtr(restored), restored);
  }

 static public String roc_at_n(SWIGTYPE_p_roc_gallery_type gallery, long from, long to, roc_template templates) {
    // Copies templates between from and to into an array from new_roc_template_array, which must
    // be large enough for that range.
    return rocJNI.roc_at_n(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), from, to, roc_template.getCPtr(templates), templates);
  }

 static public String roc_index_for_id(SWIGTYPE_p_roc_gallery_type gallery, roc_uuid uuid, SWIGTYPE_p_size_t index) {
    // Writes into a size_t cell the index of the template with the given uuid.
    return rocJNI.roc_index_for_id(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), roc_uuid.getCPtr(uuid), uuid, SWIGTYPE_p_size_t.getCPtr(index));
  }

/**
 * Replace a template in the gallery with a given template.
 **/
 static public String roc_replace(SWIGTYPE_p_roc_gallery_type gallery, long index, roc_template template) {
    // Overwrites the template at index.
    return rocJNI.roc_replace(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), index, roc_template.getCPtr(template), template);
  }

 static public String roc_remove(SWIGTYPE_p_roc_gallery_type gallery, long index) {
    // Removes the template at index.
    return rocJNI.roc_remove(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), index);
  }

/**
 * Close a gallery handle.
 **/
 static public String roc_close_gallery(SWIGTYPE_p_roc_gallery_type gallery) {
    return rocJNI.roc_close_gallery(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery));
  }

 static public String roc_template_limit(SWIGTYPE_p_size_t __out_maximum) {
    // Writes the limit into a size_t cell.
    return rocJNI.roc_template_limit(SWIGTYPE_p_size_t.getCPtr(__out_maximum));
  }

/**
 * Remove invalid templates and compact valid templates together.
 **/
 static public String roc_defragment(String galleryPath, String tempPath) {
    // Both arguments are paths. The gallery is rewritten through tempPath.
    return rocJNI.roc_defragment(galleryPath, tempPath);
  }

/**
 * Scan a gallery and report statistics such as its template count,
 * size and wasted space.
 **/
 static public String roc_validate(String galleryPath, boolean strict, SWIGTYPE_p_size_t __out_count, SWIGTYPE_p_long_long __out_size, SWIGTYPE_p_long_long __out_wasted) {
    // Writes into three cells: a size_t count and two 64-bit values, read with size_t_value and
    // int64_t_value.
    return rocJNI.roc_validate(galleryPath, strict, SWIGTYPE_p_size_t.getCPtr(__out_count), SWIGTYPE_p_long_long.getCPtr(__out_size), SWIGTYPE_p_long_long.getCPtr(__out_wasted));
  }

/**
 * Compute the score of comparing two templates.
 **/
 static public String roc_compare_templates(roc_template left, roc_template right, SWIGTYPE_p_float __out) {
    // Writes the score into a float cell. roc_similarity_value or float_value reads it.
    return rocJNI.roc_compare_templates(roc_template.getCPtr(left), left, roc_template.getCPtr(right), right, SWIGTYPE_p_float.getCPtr(__out));
  }

 static public String roc_compare_galleries(SWIGTYPE_p_roc_gallery_type lhs, SWIGTYPE_p_roc_gallery_type rhs, SWIGTYPE_p_float scores) {
    // Writes the scores into a float array the caller allocated with new_roc_similarity_array.
    return rocJNI.roc_compare_galleries(SWIGTYPE_p_roc_gallery_type.getCPtr(lhs), SWIGTYPE_p_roc_gallery_type.getCPtr(rhs), SWIGTYPE_p_float.getCPtr(scores));
  }

 static public String roc_comparison_limit(SWIGTYPE_p_size_t __out_maximum) {
    // Writes the limit into a size_t cell.
    return rocJNI.roc_comparison_limit(SWIGTYPE_p_size_t.getCPtr(__out_maximum));
  }

/**
 * Search a gallery for a probe template.
 **/
 static public String roc_search(SWIGTYPE_p_roc_gallery_type gallery, roc_template probe, long n, float t, roc_candidate candidate) {
    // Writes up to n candidates at or above the score t into an array from
    // new_roc_candidate_array(n).
    return rocJNI.roc_search(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), roc_template.getCPtr(probe), probe, n, t, roc_candidate.getCPtr(candidate), candidate);
  }

 static public String roc_knn(SWIGTYPE_p_roc_gallery_type gallery, SWIGTYPE_p_roc_gallery_type other_galleries, long n, float t, roc_candidate candidate, SWIGTYPE_p_f_float__void callback) {
    // callback is a native float-taking function pointer. candidate receives the results, with n
    // and t forwarded unchanged.
    return rocJNI.roc_knn(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_roc_gallery_type.getCPtr(other_galleries), n, t, roc_candidate.getCPtr(candidate), candidate, SWIGTYPE_p_f_float__void.getCPtr(callback));
  }

/**
 * Search a gallery for a probe gallery of prototypes that make
 * up a person in the probe.
 **/
 static public String roc_search_persons(SWIGTYPE_p_roc_gallery_type gallery, SWIGTYPE_p_roc_gallery_type probe, long n, float t, boolean probe_mean, boolean person_l1, roc_candidate candidate) {
    // probe is a gallery, not a template. probe_mean and person_l1 are forwarded unchanged.
    return rocJNI.roc_search_persons(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_roc_gallery_type.getCPtr(probe), n, t, probe_mean, person_l1, roc_candidate.getCPtr(candidate), candidate);
  }

 static public String roc_rerank(SWIGTYPE_p_roc_gallery_type gallery, long k, roc_candidate candidate) {
    // Reorders candidate using gallery, with k forwarded unchanged.
    return rocJNI.roc_rerank(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), k, roc_candidate.getCPtr(candidate), candidate);
  }

/**
 * Search a gallery to see which person a probe most likely belongs to.
 **/
 static public String roc_rank_persons(SWIGTYPE_p_roc_gallery_type gallery, roc_template probe, long n, roc_uuid results, SWIGTYPE_p_float scores) {
    // Fills results and scores, two parallel arrays. Both need room for n entries.
    return rocJNI.roc_rank_persons(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), roc_template.getCPtr(probe), probe, n, roc_uuid.getCPtr(results), results, SWIGTYPE_p_float.getCPtr(scores));
  }

/**
 * Open a gallery database.
 **/
 static public String roc_open_database(String path, SWIGTYPE_p_p_roc_database_type database) {
    // Opens a database at path into a database cell. Read the handle out with roc_database_value.
    return rocJNI.roc_open_database(path, SWIGTYPE_p_p_roc_database_type.getCPtr(database));
  }

/**
 * Close a gallery database.
 **/
 static public String roc_close_database(SWIGTYPE_p_p_roc_database_type database) {
    // Takes the cell, not the handle.
    return rocJNI.roc_close_database(SWIGTYPE_p_p_roc_database_type.getCPtr(database));
  }
    /**
     * Stores the file at path in the database under key.
     */
    public static String roc_database_add_file(SWIGTYPE_p_roc_database_type db, String path, roc_hash key) { return rocJNI.roc_database_add_file(SWIGTYPE_p_roc_database_type.getCPtr(db), path, roc_hash.getCPtr(key), key); }
    /**
     * Stores linkname under the target hash.
     */
    public static String roc_database_add_link(SWIGTYPE_p_roc_database_type db, String linkname, roc_hash target) { return rocJNI.roc_database_add_link(SWIGTYPE_p_roc_database_type.getCPtr(db), linkname, roc_hash.getCPtr(target), target); }
    /**
     * Stores len bytes of data under key. len must not exceed data.length.
     */
    public static String roc_database_add_data(SWIGTYPE_p_roc_database_type db, byte[] data, long len, roc_hash key) { return rocJNI.roc_database_add_data(SWIGTYPE_p_roc_database_type.getCPtr(db), data, len, roc_hash.getCPtr(key), key); }
    /**
     * Writes into a bool cell whether key is present.
     */
    public static String roc_database_has_key(SWIGTYPE_p_roc_database_type db, roc_hash key, SWIGTYPE_p_bool v) { return rocJNI.roc_database_has_key(SWIGTYPE_p_roc_database_type.getCPtr(db), roc_hash.getCPtr(key), key, SWIGTYPE_p_bool.getCPtr(v)); }
    /**
     * Writes the stored path into a string cell.
     */
    public static String roc_database_retrieve_file(SWIGTYPE_p_roc_database_type db, roc_hash key, SWIGTYPE_p_p_char path) { return rocJNI.roc_database_retrieve_file(SWIGTYPE_p_roc_database_type.getCPtr(db), roc_hash.getCPtr(key), key, SWIGTYPE_p_p_char.getCPtr(path)); }
    /**
     * Writes the stored bytes into a buffer cell and their count into a size_t cell.
     */
    public static String roc_database_retrieve_data(SWIGTYPE_p_roc_database_type db, roc_hash key, SWIGTYPE_p_p_unsigned_char data, SWIGTYPE_p_size_t len) { return rocJNI.roc_database_retrieve_data(SWIGTYPE_p_roc_database_type.getCPtr(db), roc_hash.getCPtr(key), key, SWIGTYPE_p_p_unsigned_char.getCPtr(data), SWIGTYPE_p_size_t.getCPtr(len)); }
    /**
     * Removes the entry at key.
     */
    public static String roc_database_remove(SWIGTYPE_p_roc_database_type db, roc_hash key) { return rocJNI.roc_database_remove(SWIGTYPE_p_roc_database_type.getCPtr(db), roc_hash.getCPtr(key), key); }
    /**
     * Fills key with the first key. To walk the remaining keys, call roc_database_next_key,
     * passing the previous key as current each time.
     */
    public static String roc_database_first_key(SWIGTYPE_p_roc_database_type db, roc_hash key) { return rocJNI.roc_database_first_key(SWIGTYPE_p_roc_database_type.getCPtr(db), roc_hash.getCPtr(key), key); }
    /**
     * Fills next with the key after current.
     */
    public static String roc_database_next_key(SWIGTYPE_p_roc_database_type db, roc_hash current, roc_hash next) { return rocJNI.roc_database_next_key(SWIGTYPE_p_roc_database_type.getCPtr(db), roc_hash.getCPtr(current), current, roc_hash.getCPtr(next), next); }
    /**
     * func and blocking are forwarded unchanged.
     */
    public static String roc_database_sync(SWIGTYPE_p_roc_database_type db, String func, boolean blocking) { return rocJNI.roc_database_sync(SWIGTYPE_p_roc_database_type.getCPtr(db), func, blocking); }

    /**
     * Creates a tracker into a tracker cell. roc_tracker_value extracts the handle that the calls
     * below take.
     */
    public static String roc_new_tracker(SWIGTYPE_p_p_roc_tracker_type tracker) { return rocJNI.roc_new_tracker(SWIGTYPE_p_p_roc_tracker_type.getCPtr(tracker)); }
    /**
     * Sets tracking values. timeElapsed is an unsigned 64-bit BigInteger, and the rest are
     * forwarded unchanged.
     */
    public static String roc_tracker_set_tracking_parameters(SWIGTYPE_p_roc_tracker_type tracker, long fps, BigInteger timeElapsed, float similarity_threshold, float scalar_iou_threshold) { return rocJNI.roc_tracker_set_tracking_parameters(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), fps, timeElapsed, similarity_threshold, scalar_iou_threshold); }
    /**
     * Sets the watchlist threshold.
     */
    public static String roc_tracker_set_watchlisting_parameters(SWIGTYPE_p_roc_tracker_type tracker, float threshold) { return rocJNI.roc_tracker_set_watchlisting_parameters(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), threshold); }
    /**
     * Adds a gallery handle as a watchlist. roc_tracker_remove_watchlist takes the same handle
     * back out.
     */
    public static String roc_tracker_add_watchlist(SWIGTYPE_p_roc_tracker_type tracker, SWIGTYPE_p_roc_gallery_type gallery) { return rocJNI.roc_tracker_add_watchlist(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), SWIGTYPE_p_roc_gallery_type.getCPtr(gallery)); }
    public static String roc_tracker_remove_watchlist(SWIGTYPE_p_roc_tracker_type tracker, SWIGTYPE_p_roc_gallery_type gallery) { return rocJNI.roc_tracker_remove_watchlist(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), SWIGTYPE_p_roc_gallery_type.getCPtr(gallery)); }
    /**
     * Sets representation values, all forwarded unchanged.
     */
    public static String roc_tracker_set_represent_parameters(SWIGTYPE_p_roc_tracker_type tracker, long frequency, float quality_threshold, int count, float yaw, float pitch) { return rocJNI.roc_tracker_set_represent_parameters(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), frequency, quality_threshold, count, yaw, pitch); }
    /**
     * Sets a region of interest from two size values and two offset values.
     */
    public static String roc_tracker_set_roi(SWIGTYPE_p_roc_tracker_type tracker, float size_x, float size_y, float offset_x, float offset_y) { return rocJNI.roc_tracker_set_roi(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), size_x, size_y, offset_x, offset_y); }
    /**
     * Connects the tracker to a database handle and table name. capacity and the quota interval in
     * milliseconds are forwarded unchanged.
     */
    public static String roc_tracker_set_database_parameters(SWIGTYPE_p_roc_tracker_type tracker, SWIGTYPE_p_roc_database_type database, String table, int capacity, long quota_interval_in_msec) { return rocJNI.roc_tracker_set_database_parameters(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), SWIGTYPE_p_roc_database_type.getCPtr(database), table, capacity, quota_interval_in_msec); }
    /**
     * Sets a millisecond threshold as an unsigned 64-bit BigInteger.
     */
    public static String roc_tracker_set_time_elapsed_threshold(SWIGTYPE_p_roc_tracker_type tracker, BigInteger msec) { return rocJNI.roc_tracker_set_time_elapsed_threshold(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), msec); }
    public static String roc_tracker_add_template(SWIGTYPE_p_roc_tracker_type tracker, roc_template tmpl) { return rocJNI.roc_tracker_add_template(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), roc_template.getCPtr(tmpl), tmpl); }
    /**
     * Feeds an image together with the stream handle it came from.
     */
    public static String roc_tracker_add_image(SWIGTYPE_p_roc_tracker_type tracker, roc_image image, SWIGTYPE_p_roc_stream_type stream) { return rocJNI.roc_tracker_add_image(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), roc_image.getCPtr(image), image, SWIGTYPE_p_roc_stream_type.getCPtr(stream)); }
    /**
     * Feeds encoded bytes with a source id and a millisecond timestamp. The byte count comes from
     * the array itself.
     */
    public static String roc_tracker_add_encoded_image(SWIGTYPE_p_roc_tracker_type tracker, long source_id, byte[] data, BigInteger timestamp_msec, SWIGTYPE_p_roc_stream_type stream) { return rocJNI.roc_tracker_add_encoded_image(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), source_id, data, timestamp_msec, SWIGTYPE_p_roc_stream_type.getCPtr(stream)); }
    /**
     * Advances the tracker clock to time_msec.
     */
    public static String roc_tracker_update_time(SWIGTYPE_p_roc_tracker_type tracker, BigInteger time_msec) { return rocJNI.roc_tracker_update_time(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), time_msec); }
    /**
     * Returns the tracker handle as a plain pointer, or null when it is zero.
     */
    public static SWIGTYPE_p_void roc_tracker_cast(SWIGTYPE_p_roc_tracker_type tracker) { long cPtr = rocJNI.roc_tracker_cast(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker)); return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false); }
    /**
     * Returns a boolean directly. wait_msec is forwarded unchanged.
     */
    public static boolean roc_tracker_has_events(SWIGTYPE_p_roc_tracker_type tracker, BigInteger wait_msec) { return rocJNI.roc_tracker_has_events(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), wait_msec); }
    /**
     * Moves the next event into event. Check roc_tracker_has_events first to know whether one is
     * waiting.
     */
    public static String roc_tracker_take_event(SWIGTYPE_p_roc_tracker_type tracker, roc_event event) { return rocJNI.roc_tracker_take_event(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), roc_event.getCPtr(event), event); }
    /**
     * Writes the stored image for identity_id into image.
     */
    public static String roc_tracker_best_image(SWIGTYPE_p_roc_tracker_type tracker, roc_uuid identity_id, roc_image image) { return rocJNI.roc_tracker_best_image(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), roc_uuid.getCPtr(identity_id), identity_id, roc_image.getCPtr(image), image); }
    /**
     * Takes the tracker handle, not the cell that roc_new_tracker filled.
     */
    public static String roc_free_tracker(SWIGTYPE_p_roc_tracker_type tracker) { return rocJNI.roc_free_tracker(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker)); }

    /**
     * Returns a new identity handle directly rather than through a cell. It returns null if native
     * code gives zero.
     */
    public static SWIGTYPE_p_roc_identity_type roc_new_identity() { long cPtr = rocJNI.roc_new_identity(); return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false); }
    /**
     * Releases an identity handle. It must not be used afterwards.
     */
    public static void roc_free_identity(SWIGTYPE_p_roc_identity_type identity) { rocJNI.roc_free_identity(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); }
    /**
     * Both copy calls return a new handle, or null for zero. The names distinguish a shallow copy
     * from a deep one.
     */
    public static SWIGTYPE_p_roc_identity_type roc_identity_shallow_copy(SWIGTYPE_p_roc_identity_type identity) { long cPtr = rocJNI.roc_identity_shallow_copy(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false); }
    public static SWIGTYPE_p_roc_identity_type roc_identity_deep_copy(SWIGTYPE_p_roc_identity_type identity) { long cPtr = rocJNI.roc_identity_deep_copy(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false); }
    /**
     * Returns a native byte pointer and writes its length into a size_t cell.
     * roc_identity_from_buffer takes the pair back.
     */
    public static SWIGTYPE_p_unsigned_char roc_identity_to_buffer(SWIGTYPE_p_roc_identity_type identity, SWIGTYPE_p_size_t len) { long cPtr = rocJNI.roc_identity_to_buffer(SWIGTYPE_p_roc_identity_type.getCPtr(identity), SWIGTYPE_p_size_t.getCPtr(len)); return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false); }
    /**
     * Rebuilds an identity from len bytes at buffer, or returns null when native code returns
     * zero.
     */
    public static SWIGTYPE_p_roc_identity_type roc_identity_from_buffer(SWIGTYPE_p_unsigned_char buffer, long len) { long cPtr = rocJNI.roc_identity_from_buffer(SWIGTYPE_p_unsigned_char.getCPtr(buffer), len); return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false); }
    /**
     * Writes the identity to path and returns the status.
     */
    public static String roc_identity_to_file(SWIGTYPE_p_roc_identity_type identity, String path) { return rocJNI.roc_identity_to_file(SWIGTYPE_p_roc_identity_type.getCPtr(identity), path); }
    /**
     * Reads an identity from path, returning null for a zero address.
     */
    public static SWIGTYPE_p_roc_identity_type roc_identity_from_file(String path) { long cPtr = rocJNI.roc_identity_from_file(path); return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false); }
    /**
     * Returns the identity as JSON text. roc_identity_from_json parses it back, returning null for
     * a zero address.
     */
    public static String roc_identity_to_json(SWIGTYPE_p_roc_identity_type identity) { return rocJNI.roc_identity_to_json(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); }
    public static SWIGTYPE_p_roc_identity_type roc_identity_from_json(String json) { long cPtr = rocJNI.roc_identity_from_json(json); return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false); }
    /**
     * Returns the person id by value in an owned proxy.
     */
    public static roc_uuid roc_identity_get_person_id(SWIGTYPE_p_roc_identity_type identity) { return new roc_uuid(rocJNI.roc_identity_get_person_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity)), true); }
    public static void roc_identity_set_person_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid person_id) { rocJNI.roc_identity_set_person_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(person_id), person_id); }
    /**
     * The template-id calls add, remove, clear, test, count and index one set of ids. Valid
     * indexes for roc_identity_get_template_id run from 0 up to roc_identity_num_template_ids
     * minus one.
     */
    public static void roc_identity_add_template_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid id) { rocJNI.roc_identity_add_template_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(id), id); }
    public static void roc_identity_remove_template_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid id) { rocJNI.roc_identity_remove_template_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(id), id); }
    public static void roc_identity_clear_template_ids(SWIGTYPE_p_roc_identity_type identity) { rocJNI.roc_identity_clear_template_ids(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); }
    public static boolean roc_identity_has_template_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid id) { return rocJNI.roc_identity_has_template_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(id), id); }
    public static long roc_identity_num_template_ids(SWIGTYPE_p_roc_identity_type identity) { return rocJNI.roc_identity_num_template_ids(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); }
    public static roc_uuid roc_identity_get_template_id(SWIGTYPE_p_roc_identity_type identity, long index) { return new roc_uuid(rocJNI.roc_identity_get_template_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), index), true); }
    /**
     * The group-id calls follow the same add, remove, clear, has, count and get pattern.
     */
    public static void roc_identity_add_group_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid group_id) { rocJNI.roc_identity_add_group_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(group_id), group_id); }
    public static void roc_identity_remove_group_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid group_id) { rocJNI.roc_identity_remove_group_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(group_id), group_id); }
    public static void roc_identity_clear_group_ids(SWIGTYPE_p_roc_identity_type identity) { rocJNI.roc_identity_clear_group_ids(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); }
    public static boolean roc_identity_has_group_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid group_id) { return rocJNI.roc_identity_has_group_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(group_id), group_id); }
    public static long roc_identity_num_group_ids(SWIGTYPE_p_roc_identity_type identity) { return rocJNI.roc_identity_num_group_ids(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); }
    public static roc_uuid roc_identity_get_group_id(SWIGTYPE_p_roc_identity_type identity, long index) { return new roc_uuid(rocJNI.roc_identity_get_group_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), index), true); }
    /**
     * Encounter membership uses the same pattern. roc_identity_num_encounters bounds the index for
     * roc_identity_get_encounter.
     */
    public static void roc_identity_add_encounter(SWIGTYPE_p_roc_identity_type identity, roc_encounter source) { rocJNI.roc_identity_add_encounter(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_encounter.getCPtr(source), source); }
    public static void roc_identity_remove_encounter(SWIGTYPE_p_roc_identity_type identity, roc_encounter source) { rocJNI.roc_identity_remove_encounter(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_encounter.getCPtr(source), source); }
    public static void roc_identity_clear_encounters(SWIGTYPE_p_roc_identity_type identity) { rocJNI.roc_identity_clear_encounters(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); }
  public static boolean roc_identity_has_encounter(SWIGTYPE_p_roc_identity_type identity, roc_encounter encounter) {
    return rocJNI.roc_identity_has_encounter(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_encounter.getCPtr(encounter), encounter);
  }

  public static long roc_identity_num_encounters(SWIGTYPE_p_roc_identity_type identity) {
    return rocJNI.roc_identity_num_encounters(SWIGTYPE_p_roc_identity_type.getCPtr(identity));
  }

  public static roc_encounter roc_identity_get_encounter(SWIGTYPE_p_roc_identity_type identity, long n) {
    // Returns encounter n by value in an owned proxy. n should be below
    // roc_identity_num_encounters.
    return new roc_encounter(rocJNI.roc_identity_get_encounter(SWIGTYPE_p_roc_identity_type.getCPtr(identity), n), true);
  }

  public static String roc_identity_get_name(SWIGTYPE_p_roc_identity_type identity) {
    // Returns the identity's name as a Java String.
    return rocJNI.roc_identity_get_name(SWIGTYPE_p_roc_identity_type.getCPtr(identity));
  }

  public static void roc_identity_set_name(SWIGTYPE_p_roc_identity_type identity, String name) {
    rocJNI.roc_identity_set_name(SWIGTYPE_p_roc_identity_type.getCPtr(identity), name);
  }

  public static BigInteger roc_identity_get_creation_time(SWIGTYPE_p_roc_identity_type identity) {
    // Times are unsigned 64-bit values carried as BigInteger.
    return rocJNI.roc_identity_get_creation_time(SWIGTYPE_p_roc_identity_type.getCPtr(identity));
  }

  public static void roc_identity_set_creation_time(SWIGTYPE_p_roc_identity_type identity, BigInteger creation_time) {
    rocJNI.roc_identity_set_creation_time(SWIGTYPE_p_roc_identity_type.getCPtr(identity), creation_time);
  }

  public static BigInteger roc_identity_get_last_seen(SWIGTYPE_p_roc_identity_type identity) {
    // Returns the last-seen time. No setter for it appears in this class.
    return rocJNI.roc_identity_get_last_seen(SWIGTYPE_p_roc_identity_type.getCPtr(identity));
  }

  public static String roc_identity_get_notes(SWIGTYPE_p_roc_identity_type identity) {
    // Returns the notes text. roc_identity_set_notes replaces it.
    return rocJNI.roc_identity_get_notes(SWIGTYPE_p_roc_identity_type.getCPtr(identity));
  }

  public static void roc_identity_set_notes(SWIGTYPE_p_roc_identity_type identity, String notes) {
    rocJNI.roc_identity_set_notes(SWIGTYPE_p_roc_identity_type.getCPtr(identity), notes);
  }

  public static roc_uuid roc_identity_get_representative_template_id(SWIGTYPE_p_roc_identity_type identity) {
    // Returns the representative template id by value.
    return new roc_uuid(rocJNI.roc_identity_get_representative_template_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity)), true);
  }

  public static void roc_identity_set_representative_template_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid uuid) {
    rocJNI.roc_identity_set_representative_template_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(uuid), uuid);
  }

  public static String roc_open_identity_database(String file, SWIGTYPE_p_p_roc_identity_database_type identity_database) {
    // Opens the identity database in file into a cell. Extract the handle with
    // roc_identity_database_value.
    return rocJNI.roc_open_identity_database(file, SWIGTYPE_p_p_roc_identity_database_type.getCPtr(identity_database));
  }

  public static String roc_close_identity_database(SWIGTYPE_p_p_roc_identity_database_type identity_database) {
    // Takes the cell, not the handle.
    return rocJNI.roc_close_identity_database(SWIGTYPE_p_p_roc_identity_database_type.getCPtr(identity_database));
  }

  public static String roc_identity_database_set(SWIGTYPE_p_roc_identity_database_type identity_database, SWIGTYPE_p_roc_identity_type identity) {
    // Stores identity in the database.
    return rocJNI.roc_identity_database_set(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), SWIGTYPE_p_roc_identity_type.getCPtr(identity));
  }

  public static String roc_identity_database_contains(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid person_id, SWIGTYPE_p_bool has_identity) {
    // Writes into a bool cell whether person_id is present.
    return rocJNI.roc_identity_database_contains(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(person_id), person_id, SWIGTYPE_p_bool.getCPtr(has_identity));
  }

  public static String roc_identity_database_get(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid person_id, SWIGTYPE_p_p_roc_identity_type identity) {
    // Writes a looked-up identity handle into an identity cell. Read it with roc_identity_value
    // and release it with roc_free_identity.
    return rocJNI.roc_identity_database_get(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(person_id), person_id, SWIGTYPE_p_p_roc_identity_type.getCPtr(identity));
  }

  public static String roc_identity_database_get_n(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid person_id, long n, SWIGTYPE_p_p_roc_identity_type identity) {
    // Same as roc_identity_database_get, with n forwarded as an extra argument.
    return rocJNI.roc_identity_database_get_n(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(person_id), person_id, n, SWIGTYPE_p_p_roc_identity_type.getCPtr(identity));
  }

  public static String roc_identity_database_remove(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid person_id) {
    return rocJNI.roc_identity_database_remove(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(person_id), person_id);
  }

  public static String roc_identity_database_size(SWIGTYPE_p_roc_identity_database_type identity_database, SWIGTYPE_p_size_t size) {
    // Writes the count into a size_t cell.
    return rocJNI.roc_identity_database_size(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), SWIGTYPE_p_size_t.getCPtr(size));
  }

  public static String roc_identity_database_first_person(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid first) {
    // Fills first with the first person id. Then call next_person with each previous id to walk
    // the rest.
    return rocJNI.roc_identity_database_first_person(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(first), first);
  }

  public static String roc_identity_database_next_person(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid next, roc_uuid person) {
    // Takes next as the input and writes the following id into person, despite the parameter
    // names.
    return rocJNI.roc_identity_database_next_person(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(next), next, roc_uuid.getCPtr(person), person);
  }

  public static String roc_identity_database_person_for_template(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid template_id, roc_uuid person_id) {
    // Writes the owning person's id into person_id.
    return rocJNI.roc_identity_database_person_for_template(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(template_id), template_id, roc_uuid.getCPtr(person_id), person_id);
  }

  public static String roc_identity_database_query_persons(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid starting_person_id, long min_num_encounters, roc_hash media_hash, long max_results, BigInteger min_time_of_creation, BigInteger max_time_of_last_seen, String partial_name, String partial_notes, int flags, SWIGTYPE_p_p_roc_uuid person_ids, SWIGTYPE_p_size_t num) {
    // Filters persons by the given values. Results go into a dynamic uuid cell, with their count
    // in num, and the array is later released with roc_free_uuid_array.
    return rocJNI.roc_identity_database_query_persons(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(starting_person_id), starting_person_id, min_num_encounters, roc_hash.getCPtr(media_hash), media_hash, max_results, min_time_of_creation, max_time_of_last_seen, partial_name, partial_notes, flags, SWIGTYPE_p_p_roc_uuid.getCPtr(person_ids), SWIGTYPE_p_size_t.getCPtr(num));
  }

  public static String roc_identity_database_encounters_for_group(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid group_id, SWIGTYPE_p_p_roc_encounter encounters, SWIGTYPE_p_p_roc_uuid uuids, SWIGTYPE_p_size_t num) {
    // Writes two parallel arrays, encounters and uuids, plus one count. Release them with
    // roc_free_encounter_array and roc_free_uuid_array.
    return rocJNI.roc_identity_database_encounters_for_group(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(group_id), group_id, SWIGTYPE_p_p_roc_encounter.getCPtr(encounters), SWIGTYPE_p_p_roc_uuid.getCPtr(uuids), SWIGTYPE_p_size_t.getCPtr(num));
  }

  public static String roc_cluster(SWIGTYPE_p_roc_gallery_type gallery, long size, roc_candidate candidate, float threshold, boolean quick, SWIGTYPE_p_f_float__void callback) {
    // Writes into candidate, with size forwarded unchanged. callback is a native float-taking
    // function pointer.
    return rocJNI.roc_cluster(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), size, roc_candidate.getCPtr(candidate), candidate, threshold, quick, SWIGTYPE_p_f_float__void.getCPtr(callback));
  }

  public static String roc_adjudicate_knn(long knn, long index, roc_candidate candidate, roc_adjudication adjudication, long key) {
    // Fills adjudication from candidate results. knn, index and key are forwarded unchanged.
    return rocJNI.roc_adjudicate_knn(knn, index, roc_candidate.getCPtr(candidate), candidate, roc_adjudication.getCPtr(adjudication), adjudication, key);
  }

  public static String roc_adjudicate_gallery(SWIGTYPE_p_roc_gallery_type gallery, roc_adjudication adjudication, long key) {
    // Fills adjudication from the gallery.
    return rocJNI.roc_adjudicate_gallery(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), roc_adjudication.getCPtr(adjudication), adjudication, key);
  }

  public static String roc_extend(SWIGTYPE_p_roc_gallery_type gallery, SWIGTYPE_p_roc_gallery_type source_gallery, float threshold, boolean quick) {
    // Extends gallery from source_gallery using threshold and quick.
    return rocJNI.roc_extend(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_roc_gallery_type.getCPtr(source_gallery), threshold, quick);
  }

  public static String roc_consolidate(SWIGTYPE_p_roc_gallery_type gallery, float threshold, long max_results) {
    // Forwards threshold and max_results unchanged.
    return rocJNI.roc_consolidate(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), threshold, max_results);
  }

  public static String roc_consolidate_persons(SWIGTYPE_p_roc_gallery_type gallery, float threshold) {
    return rocJNI.roc_consolidate_persons(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), threshold);
  }

  public static String roc_get_person_id(SWIGTYPE_p_roc_gallery_type gallery, long index, roc_uuid person_id) {
    // Writes the person id at index into person_id.
    return rocJNI.roc_get_person_id(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), index, roc_uuid.getCPtr(person_id), person_id);
  }

  public static String roc_set_person_id(SWIGTYPE_p_roc_gallery_type gallery, long index, roc_uuid person_id) {
    // Sets the person id at index.
    return rocJNI.roc_set_person_id(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), index, roc_uuid.getCPtr(person_id), person_id);
  }

  public static String roc_all_person_ids(SWIGTYPE_p_roc_gallery_type gallery, SWIGTYPE_p_p_roc_uuid person_ids, SWIGTYPE_p_size_t num) {
    // Writes an id array and its count. roc_unique_person_ids has the same outputs, and both
    // arrays go to roc_free_uuid_array.
    return rocJNI.roc_all_person_ids(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_p_roc_uuid.getCPtr(person_ids), SWIGTYPE_p_size_t.getCPtr(num));
  }

  public static String roc_unique_person_ids(SWIGTYPE_p_roc_gallery_type gallery, SWIGTYPE_p_p_roc_uuid person_ids, SWIGTYPE_p_size_t num) {
    return rocJNI.roc_unique_person_ids(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_p_roc_uuid.getCPtr(person_ids), SWIGTYPE_p_size_t.getCPtr(num));
  }

  public static String roc_indicies_for_person_id(SWIGTYPE_p_roc_gallery_type gallery, roc_uuid person_id, SWIGTYPE_p_p_size_t indices, SWIGTYPE_p_size_t num) {
    // Writes an index array and its count. Release the array with roc_free_template_index_array.
    return rocJNI.roc_indicies_for_person_id(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), roc_uuid.getCPtr(person_id), person_id, SWIGTYPE_p_p_size_t.getCPtr(indices), SWIGTYPE_p_size_t.getCPtr(num));
  }

  public static String roc_indicies_for_media_id(SWIGTYPE_p_roc_gallery_type gallery, roc_hash media_id, SWIGTYPE_p_p_size_t indices, SWIGTYPE_p_size_t num) {
    // Same outputs as the person-id version, keyed by a media hash.
    return rocJNI.roc_indicies_for_media_id(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), roc_hash.getCPtr(media_id), media_id, SWIGTYPE_p_p_size_t.getCPtr(indices), SWIGTYPE_p_size_t.getCPtr(num));
  }

  public static String roc_set_server_credentials(String username, String password) {
    // Passes the credentials unchanged to native code.
    return rocJNI.roc_set_server_credentials(username, password);
  }

  public static String roc_get_ssl_protocols(SWIGTYPE_p_p_char protocol_string) {
    // The SSL getters write into string cells, and the setters take plain strings.
    return rocJNI.roc_get_ssl_protocols(SWIGTYPE_p_p_char.getCPtr(protocol_string));
  }

  public static String roc_set_ssl_protocols(String protocol_string) {
    return rocJNI.roc_set_ssl_protocols(protocol_string);
  }

  public static String roc_get_ssl_ciphers(SWIGTYPE_p_p_char cipher_string) {
    return rocJNI.roc_get_ssl_ciphers(SWIGTYPE_p_p_char.getCPtr(cipher_string));
  }

  public static String roc_set_ssl_ciphers(String cipher_string) {
    return rocJNI.roc_set_ssl_ciphers(cipher_string);
  }

  public static String roc_set_server_protocol(boolean force_tls) {
    // Forwards force_tls unchanged.
    return rocJNI.roc_set_server_protocol(force_tls);
  }

  public static String roc_start_gallery_server(SWIGTYPE_p_roc_gallery_type gallery, int port, SWIGTYPE_p_p_roc_server_type server) {
    // Starts a server for the gallery on port and writes its handle into a server cell.
    return rocJNI.roc_start_gallery_server(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), port, SWIGTYPE_p_p_roc_server_type.getCPtr(server));
  }

  public static String roc_gallery_server_update(SWIGTYPE_p_roc_server_type server, SWIGTYPE_p_roc_gallery_type gallery, String partial_ssl_cert_path) {
    // Updates a running server with gallery and a certificate path.
    return rocJNI.roc_gallery_server_update(SWIGTYPE_p_roc_server_type.getCPtr(server), SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), partial_ssl_cert_path);
  }

  public static String roc_start_database_server(SWIGTYPE_p_roc_database_type database, int port, SWIGTYPE_p_p_roc_server_type server) {
    return rocJNI.roc_start_database_server(SWIGTYPE_p_roc_database_type.getCPtr(database), port, SWIGTYPE_p_p_roc_server_type.getCPtr(server));
  }

  public static String roc_start_identity_database_server(SWIGTYPE_p_roc_identity_database_type identity_database, int port, SWIGTYPE_p_p_roc_server_type server) {
    return rocJNI.roc_start_identity_database_server(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), port, SWIGTYPE_p_p_roc_server_type.getCPtr(server));
  }

  public static String roc_start_template_pipe_server(roc_template_pipe_type pipe, int port, SWIGTYPE_p_p_roc_server_type server) {
    // The pipe proxy travels with its address.
    return rocJNI.roc_start_template_pipe_server(roc_template_pipe_type.getCPtr(pipe), pipe, port, SWIGTYPE_p_p_roc_server_type.getCPtr(server));
  }

  public static String roc_server_connections(SWIGTYPE_p_roc_server_type server, SWIGTYPE_p_int connections) {
    // Writes the connection count into an int cell.
    return rocJNI.roc_server_connections(SWIGTYPE_p_roc_server_type.getCPtr(server), SWIGTYPE_p_int.getCPtr(connections));
  }

  public static String roc_stop_server(SWIGTYPE_p_p_roc_server_type server) {
    // Takes the server cell filled by a roc_start_*_server call.
    return rocJNI.roc_stop_server(SWIGTYPE_p_p_roc_server_type.getCPtr(server));
  }
}
