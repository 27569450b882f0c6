package io.rankone.rocsdk;

import java.math.BigInteger;

/**
 * Static wrappers over rocJNI. Each call passes the raw native pointer from getCPtr, and for proxy
 * types also the Java object itself, which keeps that object reachable, so it is not collected and
 * freed mid-call.
 */
public class roc implements rocConstants {
  /* Arrays */

  public static roc_candidate roc_candidate_array_getitem(roc_candidate array, int index) {
    // The returned proxy is constructed with ownership true, so Java owns and eventually releases
    // that native memory, separately from the array it was read from.
    return new roc_candidate(rocJNI.roc_candidate_array_getitem(roc_candidate.getCPtr(array), array, index), true);
  }

  /**
   * The value is passed by pointer; the element at index is written from it natively. No bounds
   * check happens on the Java side, so index must be below the count the array was created with.
   */
  public static void roc_candidate_array_setitem(roc_candidate array, int index, roc_candidate value) {
    rocJNI.roc_candidate_array_setitem(roc_candidate.getCPtr(array), array, index, roc_candidate.getCPtr(value), value);
  }

  /**
   * A native allocation of nelements ids. A zero pointer comes back as null. The proxy does not
   * own the memory, so it is never freed by Java and must be released with
   * delete_roc_person_id_array.
   */
  public static roc_uuid new_roc_person_id_array(int nelements) {
    long cPtr = rocJNI.new_roc_person_id_array(nelements);
    // Ownership false: dropping this reference leaks the array unless the matching delete is
    // called.
    return (cPtr == 0) ? null : new roc_uuid(cPtr, false);
  }

  /**
   * This is the only release path for arrays from new_roc_person_id_array. Call it once, and do
   * not use the proxy or element proxies tied to it afterwards.
   */
  public static void delete_roc_person_id_array(roc_uuid ary) {
    rocJNI.delete_roc_person_id_array(roc_uuid.getCPtr(ary), ary);
  }

  /**
   * The result owns its own memory, like the other getitem wrappers, so it stays valid after the
   * array is deleted.
   */
  public static roc_uuid roc_person_id_array_getitem(roc_uuid array, int index) {
    return new roc_uuid(rocJNI.roc_person_id_array_getitem(roc_uuid.getCPtr(array), array, index), true);
  }

  public static void roc_person_id_array_setitem(roc_uuid array, int index, roc_uuid value) {
    rocJNI.roc_person_id_array_setitem(roc_uuid.getCPtr(array), array, index, roc_uuid.getCPtr(value), value);
  }

  /**
   * Same contract as the other new_*_array wrappers: a zero pointer becomes null, and the
   * non-owning result must be passed to delete_roc_detection_array.
   */
  public static roc_detection new_roc_detection_array(int nelements) {
    long cPtr = rocJNI.new_roc_detection_array(nelements);
    return (cPtr == 0) ? null : new roc_detection(cPtr, false);
  }

  public static void delete_roc_detection_array(roc_detection ary) {
    rocJNI.delete_roc_detection_array(roc_detection.getCPtr(ary), ary);
  }

  public static roc_detection roc_detection_array_getitem(roc_detection array, int index) {
    return new roc_detection(rocJNI.roc_detection_array_getitem(roc_detection.getCPtr(array), array, index), true);
  }

  public static void roc_detection_array_setitem(roc_detection array, int index, roc_detection value) {
    rocJNI.roc_detection_array_setitem(roc_detection.getCPtr(array), array, index, roc_detection.getCPtr(value), value);
  }

  /**
   * Non-owning array; release it with delete_roc_embedded_landmark_array.
   */
  public static roc_embedded_landmark new_roc_embedded_landmark_array(int nelements) {
    long cPtr = rocJNI.new_roc_embedded_landmark_array(nelements);
    return (cPtr == 0) ? null : new roc_embedded_landmark(cPtr, false);
  }

  public static void delete_roc_embedded_landmark_array(roc_embedded_landmark ary) {
    rocJNI.delete_roc_embedded_landmark_array(roc_embedded_landmark.getCPtr(ary), ary);
  }

  public static roc_embedded_landmark roc_embedded_landmark_array_getitem(roc_embedded_landmark array, int index) {
    return new roc_embedded_landmark(rocJNI.roc_embedded_landmark_array_getitem(roc_embedded_landmark.getCPtr(array), array, index), true);
  }

  public static void roc_embedded_landmark_array_setitem(roc_embedded_landmark array, int index, roc_embedded_landmark value) {
    rocJNI.roc_embedded_landmark_array_setitem(roc_embedded_landmark.getCPtr(array), array, index, roc_embedded_landmark.getCPtr(value), value);
  }

  /**
   * Non-owning array; release it with delete_roc_adjudication_array.
   */
  public static roc_adjudication new_roc_adjudication_array(int nelements) {
    long cPtr = rocJNI.new_roc_adjudication_array(nelements);
    return (cPtr == 0) ? null : new roc_adjudication(cPtr, false);
  }

  public static void delete_roc_adjudication_array(roc_adjudication ary) {
    rocJNI.delete_roc_adjudication_array(roc_adjudication.getCPtr(ary), ary);
  }

  public static roc_adjudication roc_adjudication_array_getitem(roc_adjudication array, int index) {
    return new roc_adjudication(rocJNI.roc_adjudication_array_getitem(roc_adjudication.getCPtr(array), array, index), true);
  }

  public static void roc_adjudication_array_setitem(roc_adjudication array, int index, roc_adjudication value) {
    rocJNI.roc_adjudication_array_setitem(roc_adjudication.getCPtr(array), array, index, roc_adjudication.getCPtr(value), value);
  }

  /**
   * Non-owning array; release it with delete_roc_uuid_array, not delete_roc_person_id_array, even
   * though both return roc_uuid.
   */
  public static roc_uuid new_roc_uuid_array(int nelements) {
    long cPtr = rocJNI.new_roc_uuid_array(nelements);
    return (cPtr == 0) ? null : new roc_uuid(cPtr, false);
  }

  public static void delete_roc_uuid_array(roc_uuid ary) {
    rocJNI.delete_roc_uuid_array(roc_uuid.getCPtr(ary), ary);
  }

  public static roc_uuid roc_uuid_array_getitem(roc_uuid array, int index) {
    return new roc_uuid(rocJNI.roc_uuid_array_getitem(roc_uuid.getCPtr(array), array, index), true);
  }

  public static void roc_uuid_array_setitem(roc_uuid array, int index, roc_uuid value) {
    rocJNI.roc_uuid_array_setitem(roc_uuid.getCPtr(array), array, index, roc_uuid.getCPtr(value), value);
  }

  /**
   * Non-owning array; release it with delete_roc_hash_array.
   */
  public static roc_hash new_roc_hash_array(int nelements) {
    long cPtr = rocJNI.new_roc_hash_array(nelements);
    return (cPtr == 0) ? null : new roc_hash(cPtr, false);
  }

  public static void delete_roc_hash_array(roc_hash ary) {
    rocJNI.delete_roc_hash_array(roc_hash.getCPtr(ary), ary);
  }

  public static roc_hash roc_hash_array_getitem(roc_hash array, int index) {
    return new roc_hash(rocJNI.roc_hash_array_getitem(roc_hash.getCPtr(array), array, index), true);
  }

  public static void roc_hash_array_setitem(roc_hash array, int index, roc_hash value) {
    rocJNI.roc_hash_array_setitem(roc_hash.getCPtr(array), array, index, roc_hash.getCPtr(value), value);
  }

  /**
   * Non-owning array; release it with delete_roc_encounter_array.
   */
  public static roc_encounter new_roc_encounter_array(int nelements) {
    long cPtr = rocJNI.new_roc_encounter_array(nelements);
    return (cPtr == 0) ? null : new roc_encounter(cPtr, false);
  }

  public static void delete_roc_encounter_array(roc_encounter ary) {
    rocJNI.delete_roc_encounter_array(roc_encounter.getCPtr(ary), ary);
  }

  public static roc_encounter roc_encounter_array_getitem(roc_encounter array, int index) {
    return new roc_encounter(rocJNI.roc_encounter_array_getitem(roc_encounter.getCPtr(array), array, index), true);
  }

  public static void roc_encounter_array_setitem(roc_encounter array, int index, roc_encounter value) {
    rocJNI.roc_encounter_array_setitem(roc_encounter.getCPtr(array), array, index, roc_encounter.getCPtr(value), value);
  }

  /**
   * An array of pointers to identities, held as an opaque pointer-to-pointer type. A zero pointer
   * becomes null, and Java never frees it.
   */
  public static SWIGTYPE_p_p_roc_identity_type new_roc_identity_array(int nelements) {
    long cPtr = rocJNI.new_roc_identity_array(nelements);
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_identity_type(cPtr, false);
  }

  public static void delete_roc_identity_array(SWIGTYPE_p_p_roc_identity_type ary) {
    // Opaque types are passed as a bare pointer only, with no Java object, unlike the proxy-typed
    // arrays above.
    rocJNI.delete_roc_identity_array(SWIGTYPE_p_p_roc_identity_type.getCPtr(ary));
  }

  /**
   * Unlike the other getitem wrappers, this returns the stored pointer itself, not an owned copy.
   * It is null when the slot holds zero, and it stays non-owning, so freeing the identity is up to
   * the caller.
   */
  public static SWIGTYPE_p_roc_identity_type roc_identity_array_getitem(SWIGTYPE_p_p_roc_identity_type array, int index) {
    long cPtr = rocJNI.roc_identity_array_getitem(SWIGTYPE_p_p_roc_identity_type.getCPtr(array), index);
    return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false);
  }

  public static void roc_identity_array_setitem(SWIGTYPE_p_p_roc_identity_type array, int index, SWIGTYPE_p_roc_identity_type value) {
    // Only the pointer is stored; the identity it points to is not copied.
    rocJNI.roc_identity_array_setitem(SWIGTYPE_p_p_roc_identity_type.getCPtr(array), index, SWIGTYPE_p_roc_identity_type.getCPtr(value));
  }

  public static int roc_version_major() {
    return rocJNI.roc_version_major();
  }

  public static int roc_version_minor() {
    return rocJNI.roc_version_minor();
  }

  public static int roc_version_patch() {
    return rocJNI.roc_version_patch();
  }

  public static String roc_version_string() {
    return rocJNI.roc_version_string();
  }

  public static String roc_copyright() {
    return rocJNI.roc_copyright();
  }

  public static void roc_set_allow_deprecated(boolean allow) {
    rocJNI.roc_set_allow_deprecated(allow);
  }

  public static boolean roc_get_allow_deprecated() {
    return rocJNI.roc_get_allow_deprecated();
  }

  public static void roc_ensure(String description) {
    rocJNI.roc_ensure(description);
  }

  /**
   * The callback is passed as a native function pointer, not as a Java object.
   */
  public static String roc_set_logging(boolean no_stdout, String append, SWIGTYPE_p_f_p_q_const__char__void callback) {
    return rocJNI.roc_set_logging(no_stdout, append, SWIGTYPE_p_f_p_q_const__char__void.getCPtr(callback));
  }

  public static boolean roc_log(String message) {
    return rocJNI.roc_log(message);
  }

  /* Primitives */

  public static long qHash(roc_uuid _id) {
    // Taken from the native side, so it agrees with the native idea of id equality used by
    // roc_uuid_is_equal.
    return rocJNI.qHash(roc_uuid.getCPtr(_id), _id);
  }

  /**
   * length goes to native code alongside the array; it should not exceed bytes.length.
   */
  public static roc_uuid roc_uuid_from_bytes(byte[] bytes, long length) {
    return new roc_uuid(rocJNI.roc_uuid_from_bytes(bytes, length), true);
  }

  /**
   * BigInteger carries the id's integer form across JNI; roc_uuid_to_int gives the matching
   * reverse conversion.
   */
  public static roc_uuid roc_uuid_from_int(BigInteger value) {
    return new roc_uuid(rocJNI.roc_uuid_from_int(value), true);
  }

  public static BigInteger roc_uuid_to_int(roc_uuid _id) {
    return rocJNI.roc_uuid_to_int(roc_uuid.getCPtr(_id), _id);
  }

  public static roc_uuid roc_uuid_get_null() {
    return new roc_uuid(rocJNI.roc_uuid_get_null(), true);
  }

  public static boolean roc_uuid_is_null(roc_uuid _id) {
    return rocJNI.roc_uuid_is_null(roc_uuid.getCPtr(_id), _id);
  }

  public static boolean roc_uuid_is_equal(roc_uuid left, roc_uuid right) {
    return rocJNI.roc_uuid_is_equal(roc_uuid.getCPtr(left), left, roc_uuid.getCPtr(right), right);
  }

  public static boolean roc_uuid_is_less_than(roc_uuid left, roc_uuid right) {
    return rocJNI.roc_uuid_is_less_than(roc_uuid.getCPtr(left), left, roc_uuid.getCPtr(right), right);
  }

  /**
   * For pointer-to-pointer arrays from native code; arrays from new_roc_uuid_array are released
   * with delete_roc_uuid_array instead.
   */
  public static void roc_free_uuid_array(SWIGTYPE_p_p_roc_uuid ids) {
    rocJNI.roc_free_uuid_array(SWIGTYPE_p_p_roc_uuid.getCPtr(ids));
  }

  public static roc_hash roc_hash_from_bytes(byte[] bytes, long length) {
    return new roc_hash(rocJNI.roc_hash_from_bytes(bytes, length), true);
  }

  public static roc_hash roc_hash_get_null() {
    return new roc_hash(rocJNI.roc_hash_get_null(), true);
  }

  public static boolean roc_hash_is_null(roc_hash hash) {
    return rocJNI.roc_hash_is_null(roc_hash.getCPtr(hash), hash);
  }

  public static boolean roc_hash_is_equal(roc_hash left, roc_hash right) {
    return rocJNI.roc_hash_is_equal(roc_hash.getCPtr(left), left, roc_hash.getCPtr(right), right);
  }

  public static boolean roc_hash_is_less_than(roc_hash left, roc_hash right) {
    return rocJNI.roc_hash_is_less_than(roc_hash.getCPtr(left), left, roc_hash.getCPtr(right), right);
  }

  public static roc_hash roc_hash_from_uuid(roc_uuid _id) {
    return new roc_hash(rocJNI.roc_hash_from_uuid(roc_uuid.getCPtr(_id), _id), true);
  }

  public static roc_uuid roc_hash_to_uuid(roc_hash hash) {
    return new roc_uuid(rocJNI.roc_hash_to_uuid(roc_hash.getCPtr(hash), hash), true);
  }

  /**
   * encounter is a BigInteger so that unsigned 64-bit values fit in it.
   */
  public static roc_encounter roc_encounter_get(roc_hash source, BigInteger encounter) {
    return new roc_encounter(rocJNI.roc_encounter_get(roc_hash.getCPtr(source), source, encounter), true);
  }

  public static roc_encounter roc_encounter_get_null() {
    return new roc_encounter(rocJNI.roc_encounter_get_null(), true);
  }

  public static boolean roc_encounter_is_null(roc_encounter encounter) {
    return rocJNI.roc_encounter_is_null(roc_encounter.getCPtr(encounter), encounter);
  }

  public static boolean roc_encounter_is_equal(roc_encounter left, roc_encounter right) {
    return rocJNI.roc_encounter_is_equal(roc_encounter.getCPtr(left), left, roc_encounter.getCPtr(right), right);
  }

  public static boolean roc_encounter_is_less_than(roc_encounter left, roc_encounter right) {
    return rocJNI.roc_encounter_is_less_than(roc_encounter.getCPtr(left), left, roc_encounter.getCPtr(right), right);
  }

  public static void roc_free_encounter_array(SWIGTYPE_p_p_roc_encounter encounters) {
    rocJNI.roc_free_encounter_array(SWIGTYPE_p_p_roc_encounter.getCPtr(encounters));
  }

  /**
   * Fills the caller-supplied image in place. The returned String comes straight from the native
   * call; the image proxy is not replaced.
   */
  public static String roc_new_image(long rows, long cols, long bytes_per_row, int color_format, roc_hash source, BigInteger index, byte[] data, roc_image image) {
    return rocJNI.roc_new_image(rows, cols, bytes_per_row, color_format, roc_hash.getCPtr(source), source, index, data, roc_image.getCPtr(image), image);
  }

  public static String roc_copy_image(roc_image src_image, roc_image dst_image) {
    return rocJNI.roc_copy_image(roc_image.getCPtr(src_image), src_image, roc_image.getCPtr(dst_image), dst_image);
  }

  public static String roc_rotate(roc_image image, int orientation) {
    return rocJNI.roc_rotate(roc_image.getCPtr(image), image, orientation);
  }

  public static String roc_swap_channels(roc_image image) {
    return rocJNI.roc_swap_channels(roc_image.getCPtr(image), image);
  }

  public static String roc_bgr2gray(roc_image src_image, roc_image grayscale) {
    return rocJNI.roc_bgr2gray(roc_image.getCPtr(src_image), src_image, roc_image.getCPtr(grayscale), grayscale);
  }

  /**
   * rgba is a caller-supplied byte array handed to native code, which writes the pixels into it.
   */
  public static String roc_to_rgba(roc_image image, byte[] rgba) {
    return rocJNI.roc_to_rgba(roc_image.getCPtr(image), image, rgba);
  }

  public static String roc_from_rgba(byte[] rgba, long rows, long cols, long bytes_per_row, roc_image image) {
    return rocJNI.roc_from_rgba(rgba, rows, cols, bytes_per_row, roc_image.getCPtr(image), image);
  }

  public static String roc_from_bgra(byte[] bgra, long rows, long cols, long bytes_per_row, roc_image image) {
    return rocJNI.roc_from_bgra(bgra, rows, cols, bytes_per_row, roc_image.getCPtr(image), image);
  }

  public static String roc_from_yuv(byte[] y, byte[] u, byte[] v, long y_bytes_per_row, long u_bytes_per_row, long v_bytes_per_row, long rows, long cols, roc_image image) {
    return rocJNI.roc_from_yuv(y, u, v, y_bytes_per_row, u_bytes_per_row, v_bytes_per_row, rows, cols, roc_image.getCPtr(image), image);
  }

  public static String roc_enhance_contrast(roc_image src_image, float lower_fraction, int upper_count, roc_image dst_image) {
    return rocJNI.roc_enhance_contrast(roc_image.getCPtr(src_image), src_image, lower_fraction, upper_count, roc_image.getCPtr(dst_image), dst_image);
  }

  public static String roc_read_ppm(String path, roc_image image) {
    return rocJNI.roc_read_ppm(path, roc_image.getCPtr(image), image);
  }

  public static String roc_write_ppm(String path, roc_image image) {
    return rocJNI.roc_write_ppm(path, roc_image.getCPtr(image), image);
  }

  public static String roc_free_image(roc_image image) {
    return rocJNI.roc_free_image(roc_image.getCPtr(image), image);
  }

  /**
   * output is a native char** slot; release what it receives with roc_free_string.
   */
  public static String roc_set_string(String input, SWIGTYPE_p_p_char output) {
    return rocJNI.roc_set_string(input, SWIGTYPE_p_p_char.getCPtr(output));
  }

  public static String roc_free_string(SWIGTYPE_p_p_char str) {
    return rocJNI.roc_free_string(SWIGTYPE_p_p_char.getCPtr(str));
  }

  public static String roc_free_buffer(SWIGTYPE_p_p_unsigned_char buffer) {
    return rocJNI.roc_free_buffer(SWIGTYPE_p_p_unsigned_char.getCPtr(buffer));
  }

  public static String roc_pose_to_string(long pose) {
    return rocJNI.roc_pose_to_string(pose);
  }

  /**
   * The result is written through the minimum_size pointer, not returned.
   */
  public static String roc_adaptive_minimum_size(long rows, long cols, float min_face_size, long detection_minimum_size, SWIGTYPE_p_size_t minimum_size) {
    return rocJNI.roc_adaptive_minimum_size(rows, cols, min_face_size, detection_minimum_size, SWIGTYPE_p_size_t.getCPtr(minimum_size));
  }

  public static String roc_algorithm_option_to_string(int option, SWIGTYPE_p_p_char name) {
    return rocJNI.roc_algorithm_option_to_string(option, SWIGTYPE_p_p_char.getCPtr(name));
  }

  public static String roc_algorithm_option_from_string(String name, SWIGTYPE_p_roc_algorithm_options option) {
    return rocJNI.roc_algorithm_option_from_string(name, SWIGTYPE_p_roc_algorithm_options.getCPtr(option));
  }

  /* Template Management */

  public static String roc_check_template_version(long size) {
    return rocJNI.roc_check_template_version(size);
  }

  /**
   * A value read from native code, exposed here as a getter.
   */
  public static long getRoc_template_header_size() {
    return rocJNI.roc_template_header_size_get();
  }

  /**
   * Allocates the template's native storage. Pair it with roc_free_template.
   */
  public static String roc_new_template(roc_template template, long size, long feature_size, long templates) {
    return rocJNI.roc_new_template(roc_template.getCPtr(template), template, size, feature_size, templates);
  }

  public static String roc_free_template(roc_template _template) {
    return rocJNI.roc_free_template(roc_template.getCPtr(_template), _template);
  }

}
