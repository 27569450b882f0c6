package io.rankone.rocsdk;

import java.math.BigInteger;

// Static wrappers that forward calls to the native rocJNI bindings,
// converting SWIG-wrapped handles to their raw pointers.
public class roc implements rocConstants {
  /**
   * Each wrapped handle is passed twice, once as its raw pointer and once as the Java object. The
   * object argument keeps the wrapper reachable until the native call returns, so its memory
   * cannot be reclaimed while native code is still using the pointer.
   */
  public static String roc_copy_template(roc_template source, roc_template destination) {
    return rocJNI.roc_copy_template(roc_template.getCPtr(source), source, roc_template.getCPtr(destination), destination);
  }

  /**
   * The byte array goes straight to the binding, so the caller must size it first.
   * roc_flattened_bytes reports the size needed for this template.
   */
  public static String roc_flatten(roc_template templateIn, byte[] data) {
    return rocJNI.roc_flatten(roc_template.getCPtr(templateIn), templateIn, data);
  }

  public static String roc_unflatten(byte[] data, roc_template templateOut) {
    return rocJNI.roc_unflatten(data, roc_template.getCPtr(templateOut), templateOut);
  }

  /**
   * The size is written through the size_t pointer, not returned. The String result only carries
   * the call's status.
   */
  public static String roc_flattened_bytes(roc_template templateIn, SWIGTYPE_p_size_t size) {
    return rocJNI.roc_flattened_bytes(roc_template.getCPtr(templateIn), templateIn, SWIGTYPE_p_size_t.getCPtr(size));
  }

  public static void roc_flattened_version(byte[] data, SWIGTYPE_p_int major, SWIGTYPE_p_int minor) {
    rocJNI.roc_flattened_version(data, SWIGTYPE_p_int.getCPtr(major), SWIGTYPE_p_int.getCPtr(minor));
  }

  /**
   * A zero pointer from native code becomes Java null instead of a wrapper around address 0. The
   * wrapper is created with ownership false, so Java never frees the memory it points to.
   */
  public static SWIGTYPE_p_void roc_cast(SWIGTYPE_p_unsigned_char template_struct) {
    long cPtr = rocJNI.roc_cast(SWIGTYPE_p_unsigned_char.getCPtr(template_struct));
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  /**
   * Only raw pointers are passed here, with no Java object alongside them. The caller must keep
   * the SWIGTYPE_p_float wrappers alive for the whole call.
   */
  public static String roc_fuse(SWIGTYPE_p_float templates, long templates_size, SWIGTYPE_p_float templateOut) {
    return rocJNI.roc_fuse(SWIGTYPE_p_float.getCPtr(templates), templates_size, SWIGTYPE_p_float.getCPtr(templateOut));
  }

  public static String roc_get_host_id(SWIGTYPE_p_p_char host_id) {
    return rocJNI.roc_get_host_id(SWIGTYPE_p_p_char.getCPtr(host_id));
  }

  public static String roc_enable_openmp(boolean enabled) {
    return rocJNI.roc_enable_openmp(enabled);
  }

  /**
   * The embedded functions return int status codes rather than Strings. Turn a code into text with
   * roc_embedded_error_to_string.
   */
  public static int roc_embedded_initialize(String directory) {
    return rocJNI.roc_embedded_initialize(directory);
  }

  public static int roc_embedded_finalize() {
    return rocJNI.roc_embedded_finalize();
  }

  public static String roc_embedded_error_to_string(int error) {
    return rocJNI.roc_embedded_error_to_string(error);
  }

  /**
   * This takes threads as a Java long because Java has no unsigned types. The detection count is
   * written through face_count, and faces must have room for the number of detections asked for.
   */
  public static int roc_embedded_detect_faces(roc_image image, long threads, int detections, float minimum, SWIGTYPE_p_size_t face_count, roc_detection faces) {
    return rocJNI.roc_embedded_detect_faces(roc_image.getCPtr(image), image, threads, detections, minimum, SWIGTYPE_p_size_t.getCPtr(face_count), roc_detection.getCPtr(faces), faces);
  }

  public static int roc_embedded_detect_periocular_faces(roc_image image, long threads, int detections, float minimum, SWIGTYPE_p_size_t face_count, roc_detection faces) {
    return rocJNI.roc_embedded_detect_periocular_faces(roc_image.getCPtr(image), image, threads, detections, minimum, SWIGTYPE_p_size_t.getCPtr(face_count), roc_detection.getCPtr(faces), faces);
  }

  public static String roc_landmarks_to_detection(roc_embedded_landmark left, roc_embedded_landmark right, roc_embedded_landmark nose, roc_detection detections) {
    return rocJNI.roc_landmarks_to_detection(roc_embedded_landmark.getCPtr(left), left, roc_embedded_landmark.getCPtr(right), right, roc_embedded_landmark.getCPtr(nose), nose, roc_detection.getCPtr(detections), detections);
  }

  public static int roc_num_landmarks_for_pose(long pose) {
    return rocJNI.roc_num_landmarks_for_pose(pose);
  }

  /**
   * Landmark and quality outputs are filled in place through the objects and float pointers the
   * caller passes in.
   */
  public static int roc_embedded_landmark_face(roc_image image, roc_detection detection, roc_embedded_landmark nose, roc_embedded_landmark right_eye, roc_embedded_landmark left_eye, roc_embedded_landmark mouth, SWIGTYPE_p_float quality_pose, SWIGTYPE_p_float quality_alignment) {
    return rocJNI.roc_embedded_landmark_face(roc_image.getCPtr(image), image, roc_detection.getCPtr(detection), detection, roc_embedded_landmark.getCPtr(nose), nose, roc_embedded_landmark.getCPtr(right_eye), right_eye, roc_embedded_landmark.getCPtr(left_eye), left_eye, roc_embedded_landmark.getCPtr(mouth), mouth, SWIGTYPE_p_float.getCPtr(quality_pose), SWIGTYPE_p_float.getCPtr(quality_alignment));
  }

  public static int roc_embedded_liveness(roc_image image, roc_embedded_landmark right_eye, roc_embedded_landmark left_eye, roc_embedded_landmark nose, SWIGTYPE_p_float liveness) {
    return rocJNI.roc_embedded_liveness(roc_image.getCPtr(image), image, roc_embedded_landmark.getCPtr(right_eye), right_eye, roc_embedded_landmark.getCPtr(left_eye), left_eye, roc_embedded_landmark.getCPtr(nose), nose, SWIGTYPE_p_float.getCPtr(liveness));
  }

  public static int roc_embedded_liveness_deprecated(roc_image image, roc_embedded_landmark landmarks, boolean landmarksPresent, SWIGTYPE_p_float liveness) {
    return rocJNI.roc_embedded_liveness_deprecated(roc_image.getCPtr(image), image, roc_embedded_landmark.getCPtr(landmarks), landmarks, landmarksPresent, SWIGTYPE_p_float.getCPtr(liveness));
  }

  /**
   * This has many output parameters, and all of them are written through caller-supplied storage.
   * Only the image, detection and landmark wrappers stay reachable through their object arguments.
   * The SWIGTYPE outputs (tmpl and the quality floats) are passed as bare pointers, so the caller
   * must keep them alive.
   */
  public static int roc_embedded_represent_face(roc_image image, roc_detection detection, roc_embedded_landmark right_eye, roc_embedded_landmark left_eye, roc_embedded_landmark nose, SWIGTYPE_p_unsigned_char tmpl, SWIGTYPE_p_float quality, SWIGTYPE_p_float quality_frontal, SWIGTYPE_p_float quality_lighting, roc_embedded_gender gender, roc_embedded_geographic_origin geographic_origin, roc_embedded_emotion emotions, roc_embedded_artwork artwork, roc_embedded_glasses glasses, roc_embedded_mask mask) {
    return rocJNI.roc_embedded_represent_face(roc_image.getCPtr(image), image, roc_detection.getCPtr(detection), detection, roc_embedded_landmark.getCPtr(right_eye), right_eye, roc_embedded_landmark.getCPtr(left_eye), left_eye, roc_embedded_landmark.getCPtr(nose), nose, SWIGTYPE_p_unsigned_char.getCPtr(tmpl), SWIGTYPE_p_float.getCPtr(quality), SWIGTYPE_p_float.getCPtr(quality_frontal), SWIGTYPE_p_float.getCPtr(quality_lighting), roc_embedded_gender.getCPtr(gender), gender, roc_embedded_geographic_origin.getCPtr(geographic_origin), geographic_origin, roc_embedded_emotion.getCPtr(emotions), emotions, roc_embedded_artwork.getCPtr(artwork), artwork, roc_embedded_glasses.getCPtr(glasses), glasses, roc_embedded_mask.getCPtr(mask), mask);
  }

  /**
   * The sizes are passed separately from the pointers. Each size must match the buffer its pointer
   * refers to, because nothing in this wrapper checks them.
   */
  public static float roc_embedded_compare_templates(SWIGTYPE_p_unsigned_char left, long left_size, SWIGTYPE_p_unsigned_char right, long right_size) {
    return rocJNI.roc_embedded_compare_templates(SWIGTYPE_p_unsigned_char.getCPtr(left), left_size, SWIGTYPE_p_unsigned_char.getCPtr(right), right_size);
  }

  /**
   * The roc_embedded_array calls are meant to go initialize, append or get, then free. After
   * roc_embedded_array_free, the array handle should not be used again.
   */
  public static void roc_embedded_array_initialize(roc_embedded_array array, int capacity) {
    rocJNI.roc_embedded_array_initialize(roc_embedded_array.getCPtr(array), array, capacity);
  }

  public static int roc_embedded_array_append(roc_embedded_array array, SWIGTYPE_p_void item) {
    return rocJNI.roc_embedded_array_append(roc_embedded_array.getCPtr(array), array, SWIGTYPE_p_void.getCPtr(item));
  }

  public static void roc_embedded_array_get(roc_embedded_array array, int index, SWIGTYPE_p_void item) {
    rocJNI.roc_embedded_array_get(roc_embedded_array.getCPtr(array), array, index, SWIGTYPE_p_void.getCPtr(item));
  }

  public static void roc_embedded_array_free(roc_embedded_array array) {
    rocJNI.roc_embedded_array_free(roc_embedded_array.getCPtr(array), array);
  }

  /**
   * This passes only the raw pointer plus len, so len must not exceed the buffer behind data.
   */
  public static long roc_embedded_checksum(SWIGTYPE_p_unsigned_char data, int len) {
    return rocJNI.roc_embedded_checksum(SWIGTYPE_p_unsigned_char.getCPtr(data), len);
  }

  public static String roc_initialize(String clientID, String clientSecret) {
    return rocJNI.roc_initialize(clientID, clientSecret);
  }

  public static String roc_set_floating_license_server(String url) {
    return rocJNI.roc_set_floating_license_server(url);
  }

  public static String roc_start_license_server(int port) {
    return rocJNI.roc_start_license_server(port);
  }

  public static String roc_stop_license_server() {
    return rocJNI.roc_stop_license_server();
  }

  public static String roc_enable_cuda(boolean enabled) {
    return rocJNI.roc_enable_cuda(enabled);
  }

  public static String roc_set_opportunistic_batching(int max_time_ms, int max_batch_size) {
    return rocJNI.roc_set_opportunistic_batching(max_time_ms, max_batch_size);
  }

  public static String roc_finalize() {
    return rocJNI.roc_finalize();
  }

  public static String roc_get_hostname(SWIGTYPE_p_p_char hostname) {
    return rocJNI.roc_get_hostname(SWIGTYPE_p_p_char.getCPtr(hostname));
  }

  public static String roc_get_host_id_extended(SWIGTYPE_p_p_char host_id) {
    return rocJNI.roc_get_host_id_extended(SWIGTYPE_p_p_char.getCPtr(host_id));
  }

  public static String roc_get_application_certificate(SWIGTYPE_p_p_char id) {
    return rocJNI.roc_get_application_certificate(SWIGTYPE_p_p_char.getCPtr(id));
  }

  public static String roc_get_license_term(int term, SWIGTYPE_p_bool value) {
    return rocJNI.roc_get_license_term(term, SWIGTYPE_p_bool.getCPtr(value));
  }

  public static String roc_get_thread_limit(SWIGTYPE_p_int threads) {
    return rocJNI.roc_get_thread_limit(SWIGTYPE_p_int.getCPtr(threads));
  }

  public static String roc_set_thread_limit(int threads) {
    return rocJNI.roc_set_thread_limit(threads);
  }

  public static String roc_get_floating_license_limit(SWIGTYPE_p_unsigned_int total, SWIGTYPE_p_unsigned_long_long valid_until) {
    return rocJNI.roc_get_floating_license_limit(SWIGTYPE_p_unsigned_int.getCPtr(total), SWIGTYPE_p_unsigned_long_long.getCPtr(valid_until));
  }

  /**
   * The native call returns a struct by value. It is wrapped with ownership true, so the Java
   * object owns that copy and frees it when the object is released. The same holds for every "new
   * ...(..., true)" wrapper below.
   */
  public static roc_uuid_string roc_uuid_to_string(roc_uuid uuid) {
    return new roc_uuid_string(rocJNI.roc_uuid_to_string(roc_uuid.getCPtr(uuid), uuid), true);
  }

  /**
   * This turns the fixed string struct into a Java String so callers never handle the native
   * buffer directly.
   */
  public static String roc_uuid_string_cast(roc_uuid_string uuid) {
    return rocJNI.roc_uuid_string_cast(roc_uuid_string.getCPtr(uuid), uuid);
  }

  public static roc_uuid roc_uuid_from_string(String uuid) {
    return new roc_uuid(rocJNI.roc_uuid_from_string(uuid), true);
  }

  public static roc_uuid roc_uuid_get_random() {
    return new roc_uuid(rocJNI.roc_uuid_get_random(), true);
  }

  public static roc_hash_string roc_hash_to_string(roc_hash hash) {
    return new roc_hash_string(rocJNI.roc_hash_to_string(roc_hash.getCPtr(hash), hash), true);
  }

  public static String roc_hash_string_cast(roc_hash_string hash) {
    return rocJNI.roc_hash_string_cast(roc_hash_string.getCPtr(hash), hash);
  }

  public static roc_hash roc_hash_from_string(String hash) {
    return new roc_hash(rocJNI.roc_hash_from_string(hash), true);
  }

  /**
   * len is passed separately from data and should not exceed data.length.
   */
  public static roc_hash roc_hash_calc_sha1(byte[] data, long len) {
    return new roc_hash(rocJNI.roc_hash_calc_sha1(data, len), true);
  }

  public static roc_hash roc_hash_calc_sha1_file(String file_name) {
    return new roc_hash(rocJNI.roc_hash_calc_sha1_file(file_name), true);
  }

  public static roc_encounter_string roc_encounter_to_string(roc_encounter encounter) {
    return new roc_encounter_string(rocJNI.roc_encounter_to_string(roc_encounter.getCPtr(encounter), encounter), true);
  }

  public static String roc_encounter_string_cast(roc_encounter_string encounter) {
    return rocJNI.roc_encounter_string_cast(roc_encounter_string.getCPtr(encounter), encounter);
  }

  public static roc_encounter roc_encounter_from_string(String encounter) {
    return new roc_encounter(rocJNI.roc_encounter_from_string(encounter), true);
  }

  public static String roc_read_image(String file_name, int color, roc_image image) {
    return rocJNI.roc_read_image(file_name, color, roc_image.getCPtr(image), image);
  }

  /**
   * This takes a wide-character path as a raw pointer instead of a Java String. The caller must
   * build that buffer and keep it valid during the call.
   */
  public static String roc_read_image_w(SWIGTYPE_p_wchar_t path, int color, roc_image image) {
    return rocJNI.roc_read_image_w(SWIGTYPE_p_wchar_t.getCPtr(path), color, roc_image.getCPtr(image), image);
  }

  public static String roc_read_exif(String file_name, SWIGTYPE_p_p_char exif) {
    return rocJNI.roc_read_exif(file_name, SWIGTYPE_p_p_char.getCPtr(exif));
  }

  public static String roc_write_image(roc_image image, String file_name) {
    return rocJNI.roc_write_image(roc_image.getCPtr(image), image, file_name);
  }

  public static String roc_decode_image(long length, SWIGTYPE_p_unsigned_char data, int color, roc_image image) {
    return rocJNI.roc_decode_image(length, SWIGTYPE_p_unsigned_char.getCPtr(data), color, roc_image.getCPtr(image), image);
  }

  /**
   * This passes the Java byte array directly, unlike roc_decode_image, which takes a native buffer
   * pointer. length should not exceed data.length.
   */
  public static String roc_decode_image_native(long length, byte[] data, int color, roc_image image) {
    return rocJNI.roc_decode_image_native(length, data, color, roc_image.getCPtr(image), image);
  }

  /**
   * The encoded bytes and their length come back through the pointer-to-pointer and size_t
   * outputs. The buffer they point to lives in native memory, not in a Java array.
   */
  public static String roc_encode_image(roc_image image, String ext, int color, SWIGTYPE_p_p_unsigned_char data, SWIGTYPE_p_size_t length) {
    return rocJNI.roc_encode_image(roc_image.getCPtr(image), image, ext, color, SWIGTYPE_p_p_unsigned_char.getCPtr(data), SWIGTYPE_p_size_t.getCPtr(length));
  }

  /**
   * This takes width and height as long to carry unsigned values. The data array must hold a full
   * NV21 frame for these dimensions, for example 640 * 480 * 3 / 2 = 460800 bytes.
   */
  public static String roc_convert_nv21(byte[] data, long width, long height, roc_image image) {
    return rocJNI.roc_convert_nv21(data, width, height, roc_image.getCPtr(image), image);
  }

  /**
   * The video handle is returned through the pointer-to-pointer argument. Pass the same handle to
   * the seek, read and close calls, and do not use it after roc_close_video.
   */
  public static String roc_open_spinnaker(int index, int display, SWIGTYPE_p_p_roc_video_type video) {
    return rocJNI.roc_open_spinnaker(index, display, SWIGTYPE_p_p_roc_video_type.getCPtr(video));
  }

  public static String roc_is_live(SWIGTYPE_p_roc_video_type video, SWIGTYPE_p_bool value) {
    return rocJNI.roc_is_live(SWIGTYPE_p_roc_video_type.getCPtr(video), SWIGTYPE_p_bool.getCPtr(value));
  }

  /**
   * The frame number is a BigInteger so that it can carry an unsigned 64-bit value that Java long
   * cannot hold. Values must be non-negative and fit in 64 bits.
   */
  public static String roc_seek_keyframe(SWIGTYPE_p_roc_video_type video, BigInteger frame, boolean forward) {
    return rocJNI.roc_seek_keyframe(SWIGTYPE_p_roc_video_type.getCPtr(video), frame, forward);
  }

  public static String roc_seek_frame(SWIGTYPE_p_roc_video_type video, BigInteger frame) {
    return rocJNI.roc_seek_frame(SWIGTYPE_p_roc_video_type.getCPtr(video), frame);
  }

  public static String roc_read_frame(SWIGTYPE_p_roc_video_type video, roc_image image) {
    return rocJNI.roc_read_frame(SWIGTYPE_p_roc_video_type.getCPtr(video), roc_image.getCPtr(image), image);
  }

  public static String roc_close_video(SWIGTYPE_p_roc_video_type video) {
    return rocJNI.roc_close_video(SWIGTYPE_p_roc_video_type.getCPtr(video));
  }

  /**
   * The stream handle is returned through the pointer-to-pointer argument, not as a return value.
   */
  public static String roc_stream_start(SWIGTYPE_p_p_roc_stream_type stream, float sampleRate, int maximumTasks) {
    return rocJNI.roc_stream_start(SWIGTYPE_p_p_roc_stream_type.getCPtr(stream), sampleRate, maximumTasks);
  }

  public static String roc_stream_limit(SWIGTYPE_p_size_t size) {
    return rocJNI.roc_stream_limit(SWIGTYPE_p_size_t.getCPtr(size));
  }

  /**
   * The callback and user_data are passed only as raw pointers. Whatever they point to must stay
   * valid for as long as the stream can still invoke the callback, not just for this call.
   */
  public static String roc_stream_set_image_callback(SWIGTYPE_p_roc_stream_type stream, SWIGTYPE_p_f_p_roc_stream_type_p_void_p_q_const__char_roc_image__void cb, SWIGTYPE_p_void user_data) {
    return rocJNI.roc_stream_set_image_callback(SWIGTYPE_p_roc_stream_type.getCPtr(stream), SWIGTYPE_p_f_p_roc_stream_type_p_void_p_q_const__char_roc_image__void.getCPtr(cb), SWIGTYPE_p_void.getCPtr(user_data));
  }

}
