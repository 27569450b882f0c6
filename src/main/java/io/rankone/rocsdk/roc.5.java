package io.rankone.rocsdk;

import java.math.BigInteger;

/**
 * Static facade over rocJNI: each method unwraps its proxy arguments to raw native addresses with
 * getCPtr and forwards them unchanged, so every rule about ownership, lifetime and error reporting
 * lives on the native side. A returned String is passed through as given by the native call; no
 * method here inspects it.
 */
public class roc implements rocConstants {

 /**
  * The callback argument is a wrapped native function pointer, not a Java object, so only a
  * pointer obtained from native code can be passed; userData is forwarded untouched as an opaque
  * pointer for that callback.
  */
 static public String roc_stream_set_encoded_image_callback(SWIGTYPE_p_roc_stream_type stream, SWIGTYPE_p_f_p_roc_stream_type_p_void_p_q_const__char_size_t_p_q_const__unsigned_char_unsigned_long_long__void callback, SWIGTYPE_p_void userData) {
    return rocJNI.roc_stream_set_encoded_image_callback(SWIGTYPE_p_roc_stream_type.getCPtr(stream), SWIGTYPE_p_f_p_roc_stream_type_p_void_p_q_const__char_size_t_p_q_const__unsigned_char_unsigned_long_long__void.getCPtr(callback), SWIGTYPE_p_void.getCPtr(userData));
  }

  /**
   * offset, limit, mode, scale and threshold are the same per-image settings that roc_represent
   * takes, applied here to every template the stream produces.
   */
  static public String roc_stream_set_template_callback(SWIGTYPE_p_roc_stream_type stream, SWIGTYPE_p_f_p_roc_stream_type_p_void_p_q_const__char_roc_template__void callback, SWIGTYPE_p_void userData, long offset, long limit, int mode, float scale, float threshold) {
    return rocJNI.roc_stream_set_template_callback(SWIGTYPE_p_roc_stream_type.getCPtr(stream), SWIGTYPE_p_f_p_roc_stream_type_p_void_p_q_const__char_roc_template__void.getCPtr(callback), SWIGTYPE_p_void.getCPtr(userData), offset, limit, mode, scale, threshold);
  }

  static public String roc_stream_set_video(SWIGTYPE_p_roc_stream_type stream, SWIGTYPE_p_roc_video_type video) {
    return rocJNI.roc_stream_set_video(SWIGTYPE_p_roc_stream_type.getCPtr(stream), SWIGTYPE_p_roc_video_type.getCPtr(video));
  }

/**
 * Stop the stream.
 **/
 static public String roc_stream_stop(SWIGTYPE_p_p_roc_stream_type stream) {
    // Takes a pointer to the stream handle rather than the handle itself, unlike the other stream
    // calls, so the native side can reach the caller's handle variable; treat the handle as
    // unusable once this returns.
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
    // fps is an output slot: the result is written into the native float it points to, not
    // returned.
    return rocJNI.roc_stream_get_fps(SWIGTYPE_p_roc_stream_type.getCPtr(stream), SWIGTYPE_p_float.getCPtr(fps));
  }

/**
 * Pass an image to the stream.
 **/
 static public String roc_stream_add_image(SWIGTYPE_p_roc_stream_type stream, roc_image image) {
    // The roc_image proxy is passed alongside its raw pointer so the Java object stays reachable
    // for the duration of the native call; without it the proxy could be collected and its native
    // memory released while the call still reads it. The same pairing appears for every
    // roc_template, roc_candidate, roc_uuid and roc_template_pipe_type argument below.
    return rocJNI.roc_stream_add_image(SWIGTYPE_p_roc_stream_type.getCPtr(stream), roc_image.getCPtr(image), image);
  }

 /**
  * length is forwarded separately from data, so the two are not reconciled here and must be kept
  * consistent by the caller. timestamp is a BigInteger so that an unsigned 64-bit value above
  * Long.MAX_VALUE can be passed without going negative.
  */
 static public String roc_stream_add_encoded_image(SWIGTYPE_p_roc_stream_type stream, long length, byte[] data, BigInteger timestamp) {
    return rocJNI.roc_stream_add_encoded_image(SWIGTYPE_p_roc_stream_type.getCPtr(stream), length, data, timestamp);
  }

 /**
  * timestamp uses BigInteger for the same unsigned 64-bit range as roc_stream_add_encoded_image.
  */
 static public String roc_stream_sync(SWIGTYPE_p_roc_stream_type stream, BigInteger timestamp) {
    return rocJNI.roc_stream_sync(SWIGTYPE_p_roc_stream_type.getCPtr(stream), timestamp);
  }

/**
 * Obtain the current resolution and thumbnail centering.
 **/
 static public String roc_get_thumbnail_parameters(SWIGTYPE_p_int width, SWIGTYPE_p_int height, SWIGTYPE_p_float x, SWIGTYPE_p_float y) {
    // All four arguments are output slots written by the native call; compare
    // roc_set_thumbnail_parameters, which takes plain values.
    return rocJNI.roc_get_thumbnail_parameters(SWIGTYPE_p_int.getCPtr(width), SWIGTYPE_p_int.getCPtr(height), SWIGTYPE_p_float.getCPtr(x), SWIGTYPE_p_float.getCPtr(y));
  }

/**
 * Configure the resolution and thumbnail centering.
 **/
 static public String roc_set_thumbnail_parameters(int width, int height, float x, float y) {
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
    // __out_template is filled in place; the caller supplies the roc_template object and keeps
    // ownership of it.
    return rocJNI.roc_represent(roc_image.getCPtr(image), image, offset, length, mode, scale, threshold, roc_template.getCPtr(__out_template), __out_template);
  }

/**
 * Gets the maximum number of image representation operations that can
 * be accomplished in parallel.
 **/
 static public String roc_representation_limit(SWIGTYPE_p_size_t maximum) {
    return rocJNI.roc_representation_limit(SWIGTYPE_p_size_t.getCPtr(maximum));
  }

/**
 * Read a template from a file descriptor.
 **/
 static public String roc_read_template_fd(int fd, roc_template __out_template) {
    // fd is a raw native file descriptor number, not a Java stream.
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
    // value is a pointer-to-pointer out slot; the native side stores a char pointer into it.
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
    return rocJNI.roc_realloc_metadata(roc_template.getCPtr(template), template, size);
  }

 static public String roc_clear_metadata(roc_template template) {
    return rocJNI.roc_clear_metadata(roc_template.getCPtr(template), template);
  }

 static public String roc_clear_thumbnail(roc_template template) {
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
    // length is passed alongside message and is not checked against message.length here; encoded
    // receives a native string pointer.
    return rocJNI.roc_to_base64(message, length, SWIGTYPE_p_p_char.getCPtr(encoded));
  }

/**
 * Decode a string of Base64 characters as a block of memory.
 **/
 static public String roc_from_base64(String encoded, SWIGTYPE_p_p_unsigned_char message, SWIGTYPE_p_size_t length) {
    // message and length are both out slots, receiving the decoded buffer pointer and its byte
    // count.
    return rocJNI.roc_from_base64(encoded, SWIGTYPE_p_p_unsigned_char.getCPtr(message), SWIGTYPE_p_size_t.getCPtr(length));
  }

/**
 * Open a template pipe.
 **/
 static public String roc_open_template_pipe(String address, boolean sink, SWIGTYPE_p_p_roc_template_pipe_type pipe) {
    // pipe receives the new handle through a pointer-to-pointer; sink selects the pipe direction
    // on the native side.
    return rocJNI.roc_open_template_pipe(address, sink, SWIGTYPE_p_p_roc_template_pipe_type.getCPtr(pipe));
  }

/**
 * Transmit a template through the pipe.
 **/
 static public String roc_template_pipe_transmit(roc_template_pipe_type pipe, roc_template template) {
    return rocJNI.roc_template_pipe_transmit(roc_template_pipe_type.getCPtr(pipe), pipe, roc_template.getCPtr(template), template);
  }

 static public String roc_template_pipe_decode_protobuf(SWIGTYPE_p_unsigned_char data, long length, roc_template __out_template, SWIGTYPE_p_p_unsigned_char __out_image, SWIGTYPE_p_size_t image_length) {
    // Decodes into three outputs at once: the template in place, plus an image buffer pointer and
    // its length through the two out slots.
    return rocJNI.roc_template_pipe_decode_protobuf(SWIGTYPE_p_unsigned_char.getCPtr(data), length, roc_template.getCPtr(__out_template), __out_template, SWIGTYPE_p_p_unsigned_char.getCPtr(__out_image), SWIGTYPE_p_size_t.getCPtr(image_length));
  }

/**
 * Close a template pipe.
 **/
 static public String roc_close_template_pipe(SWIGTYPE_p_p_roc_template_pipe_type pipe) {
    // Takes a pointer to the handle, matching roc_open_template_pipe, rather than the handle
    // itself.
    return rocJNI.roc_close_template_pipe(SWIGTYPE_p_p_roc_template_pipe_type.getCPtr(pipe));
  }

/**
 * Open a gallery.
 **/
 static public String roc_open_gallery(String path, SWIGTYPE_p_p_roc_gallery_type gallery, SWIGTYPE_p_f_float__void callback) {
    // gallery receives the opened handle through a pointer-to-pointer; callback is a native
    // function pointer taking a float.
    return rocJNI.roc_open_gallery(path, SWIGTYPE_p_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_f_float__void.getCPtr(callback));
  }

 /**
  * Read from native code on every call rather than cached in a Java constant.
  */
 static public long getROC_INVALID_TEMPLATE_INDEX() { return rocJNI.ROC_INVALID_TEMPLATE_INDEX_get(); }

 static public void roc_free_template_index_array(SWIGTYPE_p_p_size_t array) {
    // The only void method in this class, so it reports no status string.
    rocJNI.roc_free_template_index_array(SWIGTYPE_p_p_size_t.getCPtr(array));
  }

/**
 * Add a template to this gallery.
 **/
 static public String roc_enroll(SWIGTYPE_p_roc_gallery_type gallery, roc_template template, SWIGTYPE_p_size_t index) {
    // index is an out slot receiving the position assigned to the enrolled template.
    return rocJNI.roc_enroll(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), roc_template.getCPtr(template), template, SWIGTYPE_p_size_t.getCPtr(index));
  }

/**
 * Tell the gallery to write any unwritten changes to permanent storage.
 **/
 static public String roc_fsync(SWIGTYPE_p_roc_gallery_type gallery) {
    return rocJNI.roc_fsync(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery));
  }

 static public String roc_size(SWIGTYPE_p_roc_gallery_type gallery, SWIGTYPE_p_size_t __out_size) {
    return rocJNI.roc_size(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_size_t.getCPtr(__out_size));
  }

 static public String roc_last_modified(SWIGTYPE_p_roc_gallery_type gallery, SWIGTYPE_p_unsigned_long_long when) {
    // when is an unsigned 64-bit out slot.
    return rocJNI.roc_last_modified(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_unsigned_long_long.getCPtr(when));
  }

/**
 * Read the template at the given index of the gallery.
 **/
 static public String roc_at(SWIGTYPE_p_roc_gallery_type gallery, long index, roc_template restored) {
    return rocJNI.roc_at(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), index, roc_template.getCPtr(restored), restored);
  }

 static public String roc_at_n(SWIGTYPE_p_roc_gallery_type gallery, long from, long to, roc_template templates) {
    // from and to are forwarded unchanged, and templates is passed as a single roc_template proxy
    // pointer.
    return rocJNI.roc_at_n(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), from, to, roc_template.getCPtr(templates), templates);
  }

 static public String roc_index_for_id(SWIGTYPE_p_roc_gallery_type gallery, roc_uuid uuid, SWIGTYPE_p_size_t index) {
    return rocJNI.roc_index_for_id(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), roc_uuid.getCPtr(uuid), uuid, SWIGTYPE_p_size_t.getCPtr(index));
  }

/**
 * Replace a template in the gallery with a given template.
 **/
 static public String roc_replace(SWIGTYPE_p_roc_gallery_type gallery, long index, roc_template template) {
    return rocJNI.roc_replace(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), index, roc_template.getCPtr(template), template);
  }

 static public String roc_remove(SWIGTYPE_p_roc_gallery_type gallery, long index) {
    return rocJNI.roc_remove(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), index);
  }

/**
 * Close a gallery handle.
 **/
 static public String roc_close_gallery(SWIGTYPE_p_roc_gallery_type gallery) {
    // Unlike roc_close_template_pipe and roc_close_database, this takes the gallery handle itself
    // rather than a pointer to it.
    return rocJNI.roc_close_gallery(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery));
  }

 static public String roc_template_limit(SWIGTYPE_p_size_t __out_maximum) {
    return rocJNI.roc_template_limit(SWIGTYPE_p_size_t.getCPtr(__out_maximum));
  }

/**
 * Remove invalid templates and compact valid templates together.
 **/
 static public String roc_defragment(String galleryPath, String tempPath) {
    // Works on paths rather than an open gallery handle; tempPath is passed through separately for
    // the native side to use.
    return rocJNI.roc_defragment(galleryPath, tempPath);
  }

/**
 * Scan a gallery and report statistics such as its template count,
 * size and wasted space.
 **/
 static public String roc_validate(String galleryPath, boolean strict, SWIGTYPE_p_size_t __out_count, SWIGTYPE_p_long_long __out_size, SWIGTYPE_p_long_long __out_wasted) {
    // Each __out_ argument receives one of the reported figures: count, size and wasted space.
    return rocJNI.roc_validate(galleryPath, strict, SWIGTYPE_p_size_t.getCPtr(__out_count), SWIGTYPE_p_long_long.getCPtr(__out_size), SWIGTYPE_p_long_long.getCPtr(__out_wasted));
  }

/**
 * Compute the score of comparing two templates.
 **/
 static public String roc_compare_templates(roc_template left, roc_template right, SWIGTYPE_p_float __out) {
    // The score is written into __out, not returned; the String result is the native status.
    return rocJNI.roc_compare_templates(roc_template.getCPtr(left), left, roc_template.getCPtr(right), right, SWIGTYPE_p_float.getCPtr(__out));
  }

 static public String roc_compare_galleries(SWIGTYPE_p_roc_gallery_type lhs, SWIGTYPE_p_roc_gallery_type rhs, SWIGTYPE_p_float scores) {
    return rocJNI.roc_compare_galleries(SWIGTYPE_p_roc_gallery_type.getCPtr(lhs), SWIGTYPE_p_roc_gallery_type.getCPtr(rhs), SWIGTYPE_p_float.getCPtr(scores));
  }

 static public String roc_comparison_limit(SWIGTYPE_p_size_t __out_maximum) {
    return rocJNI.roc_comparison_limit(SWIGTYPE_p_size_t.getCPtr(__out_maximum));
  }

/**
 * Search a gallery for a probe template.
 **/
 static public String roc_search(SWIGTYPE_p_roc_gallery_type gallery, roc_template probe, long n, float t, roc_candidate candidate) {
    // n and t are forwarded unchanged; results land in the caller-supplied candidate.
    return rocJNI.roc_search(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), roc_template.getCPtr(probe), probe, n, t, roc_candidate.getCPtr(candidate), candidate);
  }

 static public String roc_knn(SWIGTYPE_p_roc_gallery_type gallery, SWIGTYPE_p_roc_gallery_type other_galleries, long n, float t, roc_candidate candidate, SWIGTYPE_p_f_float__void callback) {
    // callback is the same float-taking native function pointer type that roc_open_gallery uses.
    return rocJNI.roc_knn(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_roc_gallery_type.getCPtr(other_galleries), n, t, roc_candidate.getCPtr(candidate), candidate, SWIGTYPE_p_f_float__void.getCPtr(callback));
  }

/**
 * Search a gallery for a probe gallery of prototypes that make
 * up a person in the probe.
 **/
 static public String roc_search_persons(SWIGTYPE_p_roc_gallery_type gallery, SWIGTYPE_p_roc_gallery_type probe, long n, float t, boolean probe_mean, boolean person_l1, roc_candidate candidate) {
    return rocJNI.roc_search_persons(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_roc_gallery_type.getCPtr(probe), n, t, probe_mean, person_l1, roc_candidate.getCPtr(candidate), candidate);
  }

 static public String roc_rerank(SWIGTYPE_p_roc_gallery_type gallery, long k, roc_candidate candidate) {
    return rocJNI.roc_rerank(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), k, roc_candidate.getCPtr(candidate), candidate);
  }

/**
 * Search a gallery to see which person a probe most likely belongs to.
 **/
 static public String roc_rank_persons(SWIGTYPE_p_roc_gallery_type gallery, roc_template probe, long n, roc_uuid results, SWIGTYPE_p_float scores) {
    // results and scores are caller-supplied output storage; n is forwarded unchanged.
    return rocJNI.roc_rank_persons(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), roc_template.getCPtr(probe), probe, n, roc_uuid.getCPtr(results), results, SWIGTYPE_p_float.getCPtr(scores));
  }

/**
 * Open a gallery database.
 **/
 static public String roc_open_database(String path, SWIGTYPE_p_p_roc_database_type database) {
    // database receives the opened handle through a pointer-to-pointer, and roc_close_database
    // takes the same pointer-to-pointer form.
    return rocJNI.roc_open_database(path, SWIGTYPE_p_p_roc_database_type.getCPtr(database));
  }

/**
 * Close a gallery database.
 **/
 static public String roc_close_database(SWIGTYPE_p_p_roc_database_type database) {
    return rocJNI.roc_close_database(SWIGTYPE_p_p_roc_database_type.getCPtr(database));
  }

}
