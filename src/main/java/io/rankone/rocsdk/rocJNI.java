/*
 * Bridges Java to a native face detection, template, gallery, tracking and identity library,
 * mostly through static native methods whose bodies live in a loaded native library. Native
 * objects travel as raw addresses held in Java longs. Where a parameter has a struct type, each
 * address is followed by its Java proxy object so the proxy stays reachable while the native call
 * runs. Helper families let Java allocate, fill, read and free native scalars, handles and arrays,
 * so it can supply output slots to the functions that need them. The static initializer must
 * finish before any other member is used, and the only Java-bodied method is the entry point
 * native code uses to route template transmission back into a Java subclass.
 */
package io.rankone.rocsdk;

import java.math.BigInteger;

/**
 * Holds only static members, so no instance is ever needed; every caller reaches the native side
 * through the class name. Most parameters are named jarg1, jarg2 and so on by position, so their
 * role has to be read from type and position alone.
 */
public class rocJNI {
  static {
    // Nothing in this class loads the native library, so it must already be loaded when this line
    // runs. If it is not, the UnsatisfiedLinkError thrown here is an Error and escapes
    // initialization unchanged, and every later use of the class then fails with
    // NoClassDefFoundError.
    swig_module_init();
  }

  /**
   * Copies a run of native bytes into a new Java array: jarg1 is the source address and jarg2 the
   * byte count. For example, 16 yields a 16-element byte[]. Nothing on the Java side checks that
   * the native region is really that long.
   */
  public final static native byte[] cdata(long jarg1, int jarg2);
  /**
   * The opposite direction from cdata: the whole Java array is written starting at native address
   * jarg1. The array length alone sets how many bytes are written, so the destination must already
   * have room for all of them.
   */
  public final static native void memmove(long jarg1, byte[] jarg2);
  /**
   * The parameter is typed as Object, so the compiler accepts any argument here; a wrong kind of
   * object can only be noticed on the native side. Like most calls in this class that do work, the
   * outcome comes back as a String.
   */
  public final static native String roc_preinitialize_android(Object jarg1);
  /**
   * Starts a family of five calls repeated below for each scalar and handle type: new allocates a
   * slot and returns its address, copy allocates one already holding the given value, assign
   * overwrites it, value reads it and delete releases it. The address is a plain long, so nothing
   * stops use after delete or a second delete.
   */
  public final static native long new_bool();
  public final static native long copy_bool(boolean jarg1);
  public final static native void delete_bool(long jarg1);
  public final static native void bool_assign(long jarg1, boolean jarg2);
  public final static native boolean bool_value(long jarg1);
  /**
   * Same slot family for a native int. A slot from new_int or copy_int has the same long type that
   * other natives take for pointer parameters, so it can be handed to a call that writes an int
   * result and then read back with int_value.
   */
  public final static native long new_int();
  public final static native long copy_int(int jarg1);
  public final static native void delete_int(long jarg1);
  public final static native void int_assign(long jarg1, int jarg2);
  public final static native int int_value(long jarg1);
  /**
   * Float slot family; the stored value crosses JNI unchanged as a Java float.
   */
  public final static native long new_float();
  public final static native long copy_float(float jarg1);
  public final static native void delete_float(long jarg1);
  public final static native void float_assign(long jarg1, float jarg2);
  public final static native float float_value(long jarg1);
  /**
   * Double slot family; values cross as Java double.
   */
  public final static native long new_double();
  public final static native long copy_double(double jarg1);
  public final static native void delete_double(long jarg1);
  public final static native void double_assign(long jarg1, double jarg2);
  public final static native double double_value(long jarg1);
  /**
   * The size_t slot exchanges its content as a Java long. A long is signed, so a stored value
   * above 9223372036854775807 would come back negative: 2^63 reads as -9223372036854775808.
   */
  public final static native long new_size_t();
  public final static native long copy_size_t(long jarg1);
  public final static native void delete_size_t(long jarg1);
  public final static native void size_t_assign(long jarg1, long jarg2);
  public final static native long size_t_value(long jarg1);
  /**
   * Signed 64-bit slot family. A Java long covers exactly this range, so values pass through
   * without reinterpretation.
   */
  public final static native long new_int64_t();
  public final static native long copy_int64_t(long jarg1);
  public final static native void delete_int64_t(long jarg1);
  public final static native void int64_t_assign(long jarg1, long jarg2);
  public final static native long int64_t_value(long jarg1);
  /**
   * A slot holding a gallery handle, which is itself an address. copy_roc_gallery,
   * roc_gallery_assign and roc_gallery_value move that inner address as a long, so the slot
   * address and the stored handle are two different numbers that must not be confused.
   */
  public final static native long new_roc_gallery();
  public final static native long copy_roc_gallery(long jarg1);
  public final static native void delete_roc_gallery(long jarg1);
  public final static native void roc_gallery_assign(long jarg1, long jarg2);
  public final static native long roc_gallery_value(long jarg1);
  /**
   * Similarity slots store a float but are addressed, like every slot, through a long returned by
   * new or copy.
   */
  public final static native long new_roc_similarity();
  public final static native long copy_roc_similarity(float jarg1);
  public final static native void delete_roc_similarity(long jarg1);
  public final static native void roc_similarity_assign(long jarg1, float jarg2);
  public final static native float roc_similarity_value(long jarg1);
  /**
   * String slot family: copy and assign take a Java String and value converts the stored text back
   * into a new Java String, so the Java side only ever sees converted text, never the native
   * character address.
   */
  public final static native long new_roc_string();
  public final static native long copy_roc_string(String jarg1);
  public final static native void delete_roc_string(long jarg1);
  public final static native void roc_string_assign(long jarg1, String jarg2);
  public final static native String roc_string_value(long jarg1);
  /**
   * Buffer slot family; the stored buffer handle moves as a long, like the gallery slot.
   */
  public final static native long new_roc_buffer();
  public final static native long copy_roc_buffer(long jarg1);
  public final static native void delete_roc_buffer(long jarg1);
  public final static native void roc_buffer_assign(long jarg1, long jarg2);
  public final static native long roc_buffer_value(long jarg1);
  /**
   * Time values cross as BigInteger rather than long because the native type needs values outside
   * a Java long's signed range to survive the trip. The same BigInteger mapping recurs for every
   * timestamp, duration and start or stop field below.
   */
  public final static native long new_roc_time();
  public final static native long copy_roc_time(BigInteger jarg1);
  public final static native void delete_roc_time(long jarg1);
  public final static native void roc_time_assign(long jarg1, BigInteger jarg2);
  public final static native BigInteger roc_time_value(long jarg1);
  /**
   * Video, stream, tracker and database slots share the handle-in-a-slot shape of the gallery
   * family: each stores one native handle, exchanged as a long.
   */
  public final static native long new_roc_video();
  public final static native long copy_roc_video(long jarg1);
  public final static native void delete_roc_video(long jarg1);
  public final static native void roc_video_assign(long jarg1, long jarg2);
  public final static native long roc_video_value(long jarg1);
  public final static native long new_roc_stream();
  public final static native long copy_roc_stream(long jarg1);
  public final static native void delete_roc_stream(long jarg1);
  public final static native void roc_stream_assign(long jarg1, long jarg2);
  public final static native long roc_stream_value(long jarg1);
  public final static native long new_roc_tracker();
  public final static native long copy_roc_tracker(long jarg1);
  public final static native void delete_roc_tracker(long jarg1);
  public final static native void roc_tracker_assign(long jarg1, long jarg2);
  public final static native long roc_tracker_value(long jarg1);
  public final static native long new_roc_database();
  public final static native long copy_roc_database(long jarg1);
  public final static native void delete_roc_database(long jarg1);
  public final static native void roc_database_assign(long jarg1, long jarg2);
  public final static native long roc_database_value(long jarg1);
  /**
   * Algorithm options are held as an int, the same type returned by the option constant getters
   * further down, so any value from those getters can be stored here unchanged.
   */
  public final static native long new_roc_algorithm_options();
  public final static native long copy_roc_algorithm_options(int jarg1);
  public final static native void delete_roc_algorithm_options(long jarg1);
  public final static native void roc_algorithm_options_assign(long jarg1, int jarg2);
  public final static native int roc_algorithm_options_value(long jarg1);
  /**
   * Server handle slot; the same shape as the other handle slots.
   */
  public final static native long new_roc_server();
  public final static native long copy_roc_server(long jarg1);
  public final static native void delete_roc_server(long jarg1);
  public final static native void roc_server_assign(long jarg1, long jarg2);
  public final static native long roc_server_value(long jarg1);
  /**
   * Unlike most handle slots, copy and assign also take a roc_template_pipe_type proxy after its
   * address, so the object owning that native address stays reachable during the call.
   */
  public final static native long new_roc_template_pipe();
  public final static native long copy_roc_template_pipe(long jarg1, roc_template_pipe_type jarg2);
  public final static native void delete_roc_template_pipe(long jarg1);
  public final static native void roc_template_pipe_assign(long jarg1, long jarg2, roc_template_pipe_type jarg3);
  public final static native long roc_template_pipe_value(long jarg1);
  /**
   * Identity and identity-database slots store handles as longs with no proxy argument, so the
   * caller alone must keep the referenced native objects alive.
   */
  public final static native long new_roc_identity();
  public final static native long copy_roc_identity(long jarg1);
  public final static native void delete_roc_identity(long jarg1);
  public final static native void roc_identity_assign(long jarg1, long jarg2);
  public final static native long roc_identity_value(long jarg1);
  public final static native long new_roc_identity_database();
  public final static native long copy_roc_identity_database(long jarg1);
  public final static native void delete_roc_identity_database(long jarg1);
  public final static native void roc_identity_database_assign(long jarg1, long jarg2);
  public final static native long roc_identity_database_value(long jarg1);
  /**
   * Dynamic array slots whose copy and assign take an element proxy (roc_uuid here, roc_encounter
   * next) beside its address, while value returns only a long.
   */
  public final static native long new_roc_dynamic_uuid_array();
  public final static native long copy_roc_dynamic_uuid_array(long jarg1, roc_uuid jarg2);
  public final static native void delete_roc_dynamic_uuid_array(long jarg1);
  public final static native void roc_dynamic_uuid_array_assign(long jarg1, long jarg2, roc_uuid jarg3);
  public final static native long roc_dynamic_uuid_array_value(long jarg1);
  public final static native long new_roc_dynamic_encounter_array();
  public final static native long copy_roc_dynamic_encounter_array(long jarg1, roc_encounter jarg2);
  public final static native void delete_roc_dynamic_encounter_array(long jarg1);
  public final static native void roc_dynamic_encounter_array_assign(long jarg1, long jarg2, roc_encounter jarg3);
  public final static native long roc_dynamic_encounter_array_value(long jarg1);
  public final static native long new_roc_dynamic_template_index_array();
  public final static native long copy_roc_dynamic_template_index_array(long jarg1);
  public final static native void delete_roc_dynamic_template_index_array(long jarg1);
  public final static native void roc_dynamic_template_index_array_assign(long jarg1, long jarg2);
  public final static native long roc_dynamic_template_index_array_value(long jarg1);
  /**
   * Allocates a native array of jarg1 unsigned bytes. No length is kept on the Java side, so every
   * later index must be kept below the size given here.
   */
  public final static native long new_uint8_t_array(int jarg1);
  public final static native void delete_uint8_t_array(long jarg1);
  /**
   * Returns short because a Java byte is signed: a stored 200 comes back as 200, where a byte
   * would show -56. Setitem likewise takes a short, and the native side decides what happens to
   * values outside 0 to 255.
   */
  public final static native short uint8_t_array_getitem(long jarg1, int jarg2);
  public final static native void uint8_t_array_setitem(long jarg1, int jarg2, short jarg3);
  /**
   * Struct-element arrays pair each address with its proxy. getitem takes the array address and
   * proxy plus an index and returns an element address; setitem also takes the element's address
   * and proxy. No call here checks the index against the size passed to new, so a bad index
   * reaches native memory directly.
   */
  public final static native long new_roc_template_array(int jarg1);
  public final static native void delete_roc_template_array(long jarg1, roc_template jarg2);
  public final static native long roc_template_array_getitem(long jarg1, roc_template jarg2, int jarg3);
  public final static native void roc_template_array_setitem(long jarg1, roc_template jarg2, int jarg3, long jarg4, roc_template jarg5);
  /**
   * Index arrays hold plain long elements, so getitem and setitem need no proxy argument, unlike
   * the struct arrays around them.
   */
  public final static native long new_roc_template_index_array(int jarg1);
  public final static native void delete_roc_template_index_array(long jarg1);
  public final static native long roc_template_index_array_getitem(long jarg1, int jarg2);
  public final static native void roc_template_index_array_setitem(long jarg1, int jarg2, long jarg3);
  /**
   * A native float array; elements are read and written as Java floats, by index, with no bounds
   * check on this side.
   */
  public final static native long new_roc_similarity_array(int jarg1);
  public final static native void delete_roc_similarity_array(long jarg1);
  public final static native float roc_similarity_array_getitem(long jarg1, int jarg2);
  public final static native void roc_similarity_array_setitem(long jarg1, int jarg2, float jarg3);
  /**
   * Candidate, person-id, detection, landmark, adjudication, uuid, hash and encounter arrays below
   * all use the struct-array shape of roc_template_array: address plus proxy for the array, an int
   * index, and address plus proxy for any element written.
   */
  public final static native long new_roc_candidate_array(int jarg1);
  public final static native void delete_roc_candidate_array(long jarg1, roc_candidate jarg2);
  public final static native long roc_candidate_array_getitem(long jarg1, roc_candidate jarg2, int jarg3);
  public final static native void roc_candidate_array_setitem(long jarg1, roc_candidate jarg2, int jarg3, long jarg4, roc_candidate jarg5);
  public final static native long new_roc_person_id_array(int jarg1);
  public final static native void delete_roc_person_id_array(long jarg1, roc_uuid jarg2);
  public final static native long roc_person_id_array_getitem(long jarg1, roc_uuid jarg2, int jarg3);
  public final static native void roc_person_id_array_setitem(long jarg1, roc_uuid jarg2, int jarg3, long jarg4, roc_uuid jarg5);
  public final static native long new_roc_detection_array(int jarg1);
  public final static native void delete_roc_detection_array(long jarg1, roc_detection jarg2);
  public final static native long roc_detection_array_getitem(long jarg1, roc_detection jarg2, int jarg3);
  public final static native void roc_detection_array_setitem(long jarg1, roc_detection jarg2, int jarg3, long jarg4, roc_detection jarg5);
  public final static native long new_roc_embedded_landmark_array(int jarg1);
  public final static native void delete_roc_embedded_landmark_array(long jarg1, roc_embedded_landmark jarg2);
  public final static native long roc_embedded_landmark_array_getitem(long jarg1, roc_embedded_landmark jarg2, int jarg3);
  public final static native void roc_embedded_landmark_array_setitem(long jarg1, roc_embedded_landmark jarg2, int jarg3, long jarg4, roc_embedded_landmark jarg5);
  public final static native long new_roc_adjudication_array(int jarg1);
  public final static native void delete_roc_adjudication_array(long jarg1, roc_adjudication jarg2);
  public final static native long roc_adjudication_array_getitem(long jarg1, roc_adjudication jarg2, int jarg3);
  public final static native void roc_adjudication_array_setitem(long jarg1, roc_adjudication jarg2, int jarg3, long jarg4, roc_adjudication jarg5);
  public final static native long new_roc_uuid_array(int jarg1);
  public final static native void delete_roc_uuid_array(long jarg1, roc_uuid jarg2);
  public final static native long roc_uuid_array_getitem(long jarg1, roc_uuid jarg2, int jarg3);
  public final static native void roc_uuid_array_setitem(long jarg1, roc_uuid jarg2, int jarg3, long jarg4, roc_uuid jarg5);
  public final static native long new_roc_hash_array(int jarg1);
  public final static native void delete_roc_hash_array(long jarg1, roc_hash jarg2);
  public final static native long roc_hash_array_getitem(long jarg1, roc_hash jarg2, int jarg3);
  public final static native void roc_hash_array_setitem(long jarg1, roc_hash jarg2, int jarg3, long jarg4, roc_hash jarg5);
  public final static native long new_roc_encounter_array(int jarg1);
  public final static native void delete_roc_encounter_array(long jarg1, roc_encounter jarg2);
  public final static native long roc_encounter_array_getitem(long jarg1, roc_encounter jarg2, int jarg3);
  public final static native void roc_encounter_array_setitem(long jarg1, roc_encounter jarg2, int jarg3, long jarg4, roc_encounter jarg5);
  /**
   * The identity array stores element handles as plain longs, like the template index array, so it
   * needs no proxy arguments.
   */
  public final static native long new_roc_identity_array(int jarg1);
  public final static native void delete_roc_identity_array(long jarg1);
  public final static native long roc_identity_array_getitem(long jarg1, int jarg2);
  public final static native void roc_identity_array_setitem(long jarg1, int jarg2, long jarg3);
  /**
   * Version numbers are available both as constant getters and as roc_version_* functions. These
   * are separate native entry points, and nothing in this class compares their results.
   */
  public final static native int ROC_VERSION_MAJOR_get();
  public final static native int ROC_VERSION_MINOR_get();
  public final static native int ROC_VERSION_PATCH_get();
  public final static native String ROC_VERSION_STRING_get();
  public final static native int roc_version_major();
  public final static native int roc_version_minor();
  public final static native int roc_version_patch();
  public final static native String roc_version_string();
  public final static native String ROC_COPYRIGHT_get();
  public final static native String roc_copyright();
  /**
   * A process-level switch exchanged as boolean. The getter reads back whatever the native side
   * holds, not a Java-side copy.
   */
  public final static native void roc_set_allow_deprecated(boolean jarg1);
  public final static native boolean roc_get_allow_deprecated();
  /**
   * Takes only a String and returns nothing, so it reports no outcome to Java; any failure must
   * surface as a native-side effect or a thrown exception.
   */
  public final static native void roc_ensure(String jarg1);
  /**
   * The boolean, String and long arguments set logging together. Jarg3 is an address, so any
   * output object it names must stay valid for as long as the native side may use it.
   */
  public final static native String roc_set_logging(boolean jarg1, String jarg2, long jarg3);
  public final static native boolean roc_log(String jarg1);
  /**
   * A uuid's data field is exchanged as an address (long): set stores an address into the struct
   * and get returns one, never the bytes themselves; cdata can copy bytes from such an address.
   */
  public final static native void roc_uuid_data_set(long jarg1, roc_uuid jarg2, long jarg3);
  public final static native long roc_uuid_data_get(long jarg1, roc_uuid jarg2);
  /**
   * The numeric suffixes separate two native constructors with one name: _0 takes no argument and
   * _1 takes an existing uuid as address plus proxy.
   */
  public final static native long new_roc_uuid__SWIG_0();
  public final static native long new_roc_uuid__SWIG_1(long jarg1, roc_uuid jarg2);
  public final static native void delete_roc_uuid(long jarg1);
  public final static native long qHash(long jarg1, roc_uuid jarg2);
  /**
   * Builds a uuid from a Java byte array plus a separate long, returning the new struct's address.
   * The array and the long must describe the same data, because nothing on the Java side relates
   * them.
   */
  public final static native long roc_uuid_from_bytes(byte[] jarg1, long jarg2);
  /**
   * BigInteger carries an integer wider than a Java long, so conversions between uuids and
   * integers go through it in both directions.
   */
  public final static native long roc_uuid_from_int(BigInteger jarg1);
  public final static native BigInteger roc_uuid_to_int(long jarg1, roc_uuid jarg2);
  /**
   * Returns the address of a uuid that is_null then recognizes, giving callers a value to compare
   * against without building one by hand.
   */
  public final static native long roc_uuid_get_null();
  public final static native boolean roc_uuid_is_null(long jarg1, roc_uuid jarg2);
  /**
   * Both comparisons take two uuids, each as address plus proxy, and return a boolean, so callers
   * can test equality and ordering without reading the raw data.
   */
  public final static native boolean roc_uuid_is_equal(long jarg1, roc_uuid jarg2, long jarg3, roc_uuid jarg4);
  public final static native boolean roc_uuid_is_less_than(long jarg1, roc_uuid jarg2, long jarg3, roc_uuid jarg4);
  /**
   * Releases a native array of uuids by address alone; the same address must not be freed again or
   * used afterwards.
   */
  public final static native void roc_free_uuid_array(long jarg1);
  /**
   * Hash structs mirror the uuid surface: a data field as an address, two constructors, null
   * value, equality and ordering.
   */
  public final static native void roc_hash_data_set(long jarg1, roc_hash jarg2, long jarg3);
  public final static native long roc_hash_data_get(long jarg1, roc_hash jarg2);
  public final static native long new_roc_hash__SWIG_0();
  public final static native long new_roc_hash__SWIG_1(long jarg1, roc_hash jarg2);
  public final static native void delete_roc_hash(long jarg1);
  public final static native long roc_hash_from_bytes(byte[] jarg1, long jarg2);
  public final static native long roc_hash_get_null();
  public final static native boolean roc_hash_is_null(long jarg1, roc_hash jarg2);
  public final static native boolean roc_hash_is_equal(long jarg1, roc_hash jarg2, long jarg3, roc_hash jarg4);
  public final static native boolean roc_hash_is_less_than(long jarg1, roc_hash jarg2, long jarg3, roc_hash jarg4);
  /**
   * Converts in both directions between hash and uuid, each call taking one struct as address plus
   * proxy and returning the other's address.
   */
  public final static native long roc_hash_from_uuid(long jarg1, roc_uuid jarg2);
  public final static native long roc_hash_to_uuid(long jarg1, roc_hash jarg2);
  /**
   * Exposes a timestamp constant as BigInteger, the same type the timestamp setters accept, so it
   * can be written into encounters, images and templates directly.
   */
  public final static native BigInteger ROC_NO_TIMESTAMP_get();
  /**
   * An encounter combines a media id hash, set by address plus proxy, with a BigInteger timestamp.
   * roc_encounter_get builds one from exactly those two inputs.
   */
  public final static native void roc_encounter_media_id_set(long jarg1, roc_encounter jarg2, long jarg3, roc_hash jarg4);
  public final static native long roc_encounter_media_id_get(long jarg1, roc_encounter jarg2);
  public final static native void roc_encounter_timestamp_set(long jarg1, roc_encounter jarg2, BigInteger jarg3);
  public final static native BigInteger roc_encounter_timestamp_get(long jarg1, roc_encounter jarg2);
  public final static native long new_roc_encounter__SWIG_0();
  public final static native long new_roc_encounter__SWIG_1(long jarg1, roc_encounter jarg2);
  public final static native void delete_roc_encounter(long jarg1);
  public final static native long roc_encounter_get(long jarg1, roc_hash jarg2, BigInteger jarg3);
  public final static native long roc_encounter_get_null();
  public final static native boolean roc_encounter_is_null(long jarg1, roc_encounter jarg2);
  public final static native boolean roc_encounter_is_equal(long jarg1, roc_encounter jarg2, long jarg3, roc_encounter jarg4);
  public final static native boolean roc_encounter_is_less_than(long jarg1, roc_encounter jarg2, long jarg3, roc_encounter jarg4);
  /**
   * Frees an encounter array given only its address; nothing records whether it was already freed.
   */
  public final static native void roc_free_encounter_array(long jarg1);
  /**
   * Colour space constants are ints, matching what roc_image_color_space_set accepts, so these
   * getters provide valid inputs for that field.
   */
  public final static native int ROC_GRAY8_get();
  public final static native int ROC_BGR24_get();
  /**
   * Image fields are reached by image address plus proxy. The data field is an address, while
   * width, height and step cross as long, so values above Long.MAX_VALUE would appear negative.
   */
  public final static native void roc_image_data_set(long jarg1, roc_image jarg2, long jarg3);
  public final static native long roc_image_data_get(long jarg1, roc_image jarg2);
  public final static native void roc_image_width_set(long jarg1, roc_image jarg2, long jarg3);
  public final static native long roc_image_width_get(long jarg1, roc_image jarg2);
  public final static native void roc_image_height_set(long jarg1, roc_image jarg2, long jarg3);
  public final static native long roc_image_height_get(long jarg1, roc_image jarg2);
  public final static native void roc_image_step_set(long jarg1, roc_image jarg2, long jarg3);
  public final static native long roc_image_step_get(long jarg1, roc_image jarg2);
  public final static native void roc_image_color_space_set(long jarg1, roc_image jarg2, int jarg3);
  public final static native int roc_image_color_space_get(long jarg1, roc_image jarg2);
  public final static native void roc_image_media_id_set(long jarg1, roc_image jarg2, long jarg3, roc_hash jarg4);
  public final static native long roc_image_media_id_get(long jarg1, roc_image jarg2);
  public final static native void roc_image_timestamp_set(long jarg1, roc_image jarg2, BigInteger jarg3);
  public final static native BigInteger roc_image_timestamp_get(long jarg1, roc_image jarg2);
  /**
   * Allocates and releases only the image struct; roc_new_image and roc_free_image are separate
   * calls that take that struct and report their outcome as a String.
   */
  public final static native long new_roc_image();
  public final static native void delete_roc_image(long jarg1);
  /**
   * Fills the image struct passed last (address plus proxy) from scalar dimensions and colour
   * space, a media id hash, a BigInteger timestamp and a Java byte array; the separate long after
   * the array must agree with it.
   */
  public final static native String roc_new_image(long jarg1, long jarg2, long jarg3, int jarg4, long jarg5, roc_hash jarg6, BigInteger jarg7, byte[] jarg8, long jarg9, roc_image jarg10);
  public final static native String roc_copy_image(long jarg1, roc_image jarg2, long jarg3, roc_image jarg4);
  /**
   * Rotation and channel swap take the image address plus proxy, so they work on that struct
   * rather than returning a new one.
   */
  public final static native String roc_rotate(long jarg1, roc_image jarg2, int jarg3);
  public final static native String roc_swap_channels(long jarg1, roc_image jarg2);
  /**
   * Reads a source image and writes into a second image struct; both must be valid
   * address-plus-proxy pairs for the whole call.
   */
  public final static native String roc_bgr2gray(long jarg1, roc_image jarg2, long jarg3, roc_image jarg4);
  /**
   * Writes into a caller-supplied Java byte array. Native code cannot resize a Java array, so it
   * must already be long enough for the output before the call.
   */
  public final static native String roc_to_rgba(long jarg1, roc_image jarg2, byte[] jarg3);
  /**
   * Build an image struct from a Java pixel array plus four longs describing it; the RGBA and BGRA
   * variants have identical shapes and differ only in the native entry point.
   */
  public final static native String roc_from_rgba(byte[] jarg1, long jarg2, long jarg3, long jarg4, long jarg5, roc_image jarg6);
  public final static native String roc_from_bgra(byte[] jarg1, long jarg2, long jarg3, long jarg4, long jarg5, roc_image jarg6);
  /**
   * Takes three separate Java byte arrays, one per plane, followed by six longs describing them,
   * and fills the image struct passed last.
   */
  public final static native String roc_from_yuv(byte[] jarg1, byte[] jarg2, byte[] jarg3, long jarg4, long jarg5, long jarg6, long jarg7, long jarg8, long jarg9, roc_image jarg10);
  /**
   * Reads one image, applies a float and an int setting, and writes the result into a second image
   * struct.
   */
  public final static native String roc_enhance_contrast(long jarg1, roc_image jarg2, float jarg3, int jarg4, long jarg5, roc_image jarg6);
  /**
   * PPM reading and writing use a file path String and an image address plus proxy.
   */
  public final static native String roc_read_ppm(String jarg1, long jarg2, roc_image jarg3);
  public final static native String roc_write_ppm(String jarg1, long jarg2, roc_image jarg3);
  public final static native String roc_free_image(long jarg1, roc_image jarg2);
  /**
   * Setting a string takes a Java String and an output address; freeing a string or buffer takes
   * only the address, so each must be freed once and not used afterwards.
   */
  public final static native String roc_set_string(String jarg1, long jarg2);
  public final static native String roc_free_string(long jarg1);
  public final static native String roc_free_buffer(long jarg1);
  /**
   * Pose constants are ints, but roc_pose_to_string and the detection pose field take a long, so a
   * pose constant widens to long when stored or converted.
   */
  public final static native int ROC_POSE_FRONTAL_get();
  public final static native int ROC_POSE_LEFT_PROFILE_get();
  public final static native int ROC_POSE_RIGHT_PROFILE_get();
  public final static native int ROC_POSE_PERIOCULAR_get();
  public final static native int ROC_POSE_NUM_POSES_get();
  public final static native String roc_pose_to_string(long jarg1);
  /**
   * Detection geometry, rotation and confidence are floats read and written on a detection struct
   * through address plus proxy; pose alone is a long.
   */
  public final static native void roc_detection_x_set(long jarg1, roc_detection jarg2, float jarg3);
  public final static native float roc_detection_x_get(long jarg1, roc_detection jarg2);
  public final static native void roc_detection_y_set(long jarg1, roc_detection jarg2, float jarg3);
  public final static native float roc_detection_y_get(long jarg1, roc_detection jarg2);
  public final static native void roc_detection_width_set(long jarg1, roc_detection jarg2, float jarg3);
  public final static native float roc_detection_width_get(long jarg1, roc_detection jarg2);
  public final static native void roc_detection_height_set(long jarg1, roc_detection jarg2, float jarg3);
  public final static native float roc_detection_height_get(long jarg1, roc_detection jarg2);
  public final static native void roc_detection_rotation_set(long jarg1, roc_detection jarg2, float jarg3);
  public final static native float roc_detection_rotation_get(long jarg1, roc_detection jarg2);
  public final static native void roc_detection_confidence_set(long jarg1, roc_detection jarg2, float jarg3);
  public final static native float roc_detection_confidence_get(long jarg1, roc_detection jarg2);
  public final static native void roc_detection_pose_set(long jarg1, roc_detection jarg2, long jarg3);
  public final static native long roc_detection_pose_get(long jarg1, roc_detection jarg2);
  public final static native long new_roc_detection();
  public final static native void delete_roc_detection(long jarg1);
  /**
   * Suggested sizes and rate come from native getters, so Java always sees the loaded library's
   * values, and they feed roc_adaptive_minimum_size, which takes the same float and long shapes.
   */
  public final static native float ROC_SUGGESTED_RELATIVE_MIN_SIZE_get();
  public final static native long ROC_SUGGESTED_ABSOLUTE_MIN_SIZE_get();
  public final static native float ROC_SUGGESTED_FALSE_DETECTION_RATE_get();
  public final static native String roc_adaptive_minimum_size(long jarg1, long jarg2, float jarg3, long jarg4, long jarg5);
  /**
   * Option constants are read from the native side on each call rather than fixed in Java, so they
   * always match the loaded library; their numbers carry no meaning on this side.
   */
  public final static native int ROC_NO_ALGORITHM_OPTIONS_get();
  public final static native int ROC_STANDARD_REPRESENTATION_get();
  public final static native int ROC_FAST_REPRESENTATION_get();
  public final static native int ROC_PERIOCULAR_REPRESENTATION_get();
  public final static native int ROC_TATTOO_REPRESENTATION_get();
  public final static native int ROC_FRONTAL_DETECTION_get();
  public final static native int ROC_FULL_DETECTION_get();
  public final static native int ROC_PERIOCULAR_DETECTION_get();
  public final static native int ROC_ROLL_DETECTION_get();
  public final static native int ROC_PREFER_LARGER_DETECTIONS_get();
  public final static native int ROC_MANUAL_DETECTION_get();
  public final static native int ROC_PAD_LOGO_get();
  public final static native int ROC_PITCHYAW_get();
  public final static native int ROC_ANALYTICS_get();
  public final static native int ROC_IGNORE_ARTWORK_get();
  public final static native int ROC_LANDMARKS_get();
  public final static native int ROC_ENHANCE_CONTRAST_get();
  public final static native int ROC_THUMBNAIL_get();
  public final static native int ROC_SPOOF_FF_get();
  public final static native int ROC_SPOOF_AF_get();
  public final static native int ROC_SERIAL_get();
  public final static native int ROC_ICAO_METRICS_get();
  public final static native int ROC_SPOOF_get();
  public final static native int ROC_TEMPLATE_VERSION_get();
  public final static native int ROC_FR_COMPATIBILITY_VERSION_get();
  public final static native int ROC_TATTOO_COMPATIBILITY_VERSION_get();
  public final static native int ROC_TEMPLATE_VERSION_MASK_get();
  /**
   * Converts an int option to text through an output address, and text back through another output
   * address; both report their outcome as a String.
   */
  public final static native String roc_algorithm_option_to_string(int jarg1, long jarg2);
  public final static native String roc_algorithm_option_from_string(String jarg1, long jarg2);
  public final static native String roc_check_template_version(long jarg1);
  /**
   * Feature vector size constants are longs, the same type the template fv_size field uses.
   */
  public final static native long ROC_STANDARD_FV_SIZE_get();
  public final static native long ROC_FAST_FV_SIZE_get();
  public final static native long ROC_PERIOCULAR_FV_SIZE_get();
  public final static native long ROC_TATTOO_FV_SIZE_get();
  /**
   * Template fields: identifiers and media id are struct pairs, timestamp is BigInteger, sizes are
   * longs, md is exchanged as a String and fv and tn as addresses.
   */
  public final static native void roc_template_algorithm_id_set(long jarg1, roc_template jarg2, long jarg3);
  public final static native long roc_template_algorithm_id_get(long jarg1, roc_template jarg2);
  public final static native void roc_template_detection_set(long jarg1, roc_template jarg2, long jarg3, roc_detection jarg4);
  public final static native long roc_template_detection_get(long jarg1, roc_template jarg2);
  public final static native void roc_template_template_id_set(long jarg1, roc_template jarg2, long jarg3, roc_uuid jarg4);
  public final static native long roc_template_template_id_get(long jarg1, roc_template jarg2);
  public final static native void roc_template_person_id_set(long jarg1, roc_template jarg2, long jarg3, roc_uuid jarg4);
  public final static native long roc_template_person_id_get(long jarg1, roc_template jarg2);
  public final static native void roc_template_timestamp_set(long jarg1, roc_template jarg2, BigInteger jarg3);
  public final static native BigInteger roc_template_timestamp_get(long jarg1, roc_template jarg2);
  public final static native void roc_template_media_id_set(long jarg1, roc_template jarg2, long jarg3, roc_hash jarg4);
  public final static native long roc_template_media_id_get(long jarg1, roc_template jarg2);
  public final static native void roc_template_md_size_set(long jarg1, roc_template jarg2, long jarg3);
  public final static native long roc_template_md_size_get(long jarg1, roc_template jarg2);
  public final static native void roc_template_fv_size_set(long jarg1, roc_template jarg2, long jarg3);
  public final static native long roc_template_fv_size_get(long jarg1, roc_template jarg2);
  public final static native void roc_template_tn_size_set(long jarg1, roc_template jarg2, long jarg3);
  public final static native long roc_template_tn_size_get(long jarg1, roc_template jarg2);
  public final static native void roc_template_md_set(long jarg1, roc_template jarg2, String jarg3);
  public final static native String roc_template_md_get(long jarg1, roc_template jarg2);
  public final static native void roc_template_fv_set(long jarg1, roc_template jarg2, long jarg3);
  public final static native long roc_template_fv_get(long jarg1, roc_template jarg2);
  public final static native void roc_template_tn_set(long jarg1, roc_template jarg2, long jarg3);
  public final static native long roc_template_tn_get(long jarg1, roc_template jarg2);
  public final static native long new_roc_template();
  public final static native void delete_roc_template(long jarg1);
  /**
   * The header size is a native getter, so Java learns the fixed part of a template's size from
   * the loaded library instead of computing it.
   */
  public final static native long roc_template_header_size_get();
  /**
   * Fills the template struct given as address plus proxy using three longs; roc_free_template and
   * roc_copy_template take the same struct shape.
   */
  public final static native String roc_new_template(long jarg1, roc_template jarg2, long jarg3, long jarg4, long jarg5);
  public final static native String roc_free_template(long jarg1, roc_template jarg2);
  public final static native String roc_copy_template(long jarg1, roc_template jarg2, long jarg3, roc_template jarg4);
  /**
   * Flattening writes into a caller-supplied Java array that must already be big enough, and
   * unflattening reads from a Java array into a template struct; roc_flattened_bytes reports
   * through an output address.
   */
  public final static native String roc_flatten(long jarg1, roc_template jarg2, byte[] jarg3);
  public final static native String roc_unflatten(byte[] jarg1, long jarg2, roc_template jarg3);
  public final static native String roc_flattened_bytes(long jarg1, roc_template jarg2, long jarg3);
  /**
   * Returns nothing to Java and writes only through the long address argument, so its result must
   * be read from that address.
   */
  public final static native void roc_flattened_version(byte[] jarg1, long jarg2, long jarg3);
  /**
   * Takes one address and returns another; it performs no Java-side type check.
   */
  public final static native long roc_cast(long jarg1);
  /**
   * Similarity bounds and thresholds are floats read from the native side, matching the float
   * similarity slots and arrays above.
   */
  public final static native float ROC_MAX_SIMILARITY_get();
  public final static native float ROC_MIN_SIMILARITY_get();
  public final static native float ROC_INVALID_SIMILARITY_get();
  public final static native float ROC_DEFAULT_SEARCH_THRESHOLD_get();
  public final static native float ROC_DEFAULT_VERIFICATION_THRESHOLD_get();
  /**
   * Works purely on three addresses and reports through a String, so every input and output must
   * be valid native memory.
   */
  public final static native String roc_fuse(long jarg1, long jarg2, long jarg3);
  public final static native String roc_get_host_id(long jarg1);
  public final static native String roc_enable_openmp(boolean jarg1);
  /**
   * Status constants are ints, the same type the roc_embedded_* calls return.
   */
  public final static native int ROC_NOT_SUPPORTED_get();
  public final static native int ROC_SUCCESS_get();
  public final static native int ROC_ERROR_LICENSE_get();
  public final static native int ROC_ERROR_MALLOC_get();
  public final static native int ROC_ERROR_COLORSPACE_get();
  public final static native int ROC_ERROR_LICENSE_FILE_get();
  public final static native int ROC_ERROR_LICENSE_UNSUPPORTED_get();
  public final static native int ROC_ERROR_DEPRECATED_get();
  /**
   * The embedded calls return int codes instead of Strings, and roc_embedded_error_to_string takes
   * an int, so any of those codes can be passed to it to get text.
   */
  public final static native int roc_embedded_initialize(String jarg1);
  public final static native int roc_embedded_finalize();
  public final static native String roc_embedded_error_to_string(int jarg1);
  /**
   * Detection takes the image as address plus proxy, then settings as long, int, float and two
   * longs, and finally a detection struct pair to write into; the periocular variant has the
   * identical shape.
   */
  public final static native int roc_embedded_detect_faces(long jarg1, roc_image jarg2, long jarg3, int jarg4, float jarg5, long jarg6, long jarg7, roc_detection jarg8);
  public final static native int roc_embedded_detect_periocular_faces(long jarg1, roc_image jarg2, long jarg3, int jarg4, float jarg5, long jarg6, long jarg7, roc_detection jarg8);
  /**
   * Landmark coordinates are floats on a landmark struct reached through address plus proxy.
   */
  public final static native void roc_embedded_landmark_x_set(long jarg1, roc_embedded_landmark jarg2, float jarg3);
  public final static native float roc_embedded_landmark_x_get(long jarg1, roc_embedded_landmark jarg2);
  public final static native void roc_embedded_landmark_y_set(long jarg1, roc_embedded_landmark jarg2, float jarg3);
  public final static native float roc_embedded_landmark_y_get(long jarg1, roc_embedded_landmark jarg2);
  public final static native long new_roc_embedded_landmark();
  public final static native void delete_roc_embedded_landmark(long jarg1);
  /**
   * Combines three landmark struct pairs into the detection struct passed last, returning a String
   * outcome.
   */
  public final static native String roc_landmarks_to_detection(long jarg1, roc_embedded_landmark jarg2, long jarg3, roc_embedded_landmark jarg4, long jarg5, roc_embedded_landmark jarg6, long jarg7, roc_detection jarg8);
  /**
   * Takes the pose as long, the same type as the detection pose field, so a detection's stored
   * pose can be passed directly.
   */
  public final static native int roc_num_landmarks_for_pose(long jarg1);
  /**
   * Takes the image, a detection and four landmark struct pairs plus further address arguments;
   * the struct pairs keep their Java proxies alive for the call.
   */
  public final static native int roc_embedded_landmark_face(long jarg1, roc_image jarg2, long jarg3, roc_detection jarg4, long jarg5, roc_embedded_landmark jarg6, long jarg7, roc_embedded_landmark jarg8, long jarg9, roc_embedded_landmark jarg10, long jarg11, roc_embedded_landmark jarg12, long jarg13, long jarg14);
  /**
   * The current liveness call takes three landmark struct pairs, while the deprecated variant
   * takes one pair and a boolean; both return int codes.
   */
  public final static native int roc_embedded_liveness(long jarg1, roc_image jarg2, long jarg3, roc_embedded_landmark jarg4, long jarg5, roc_embedded_landmark jarg6, long jarg7, roc_embedded_landmark jarg8, long jarg9);
  public final static native int roc_embedded_liveness_deprecated(long jarg1, roc_image jarg2, long jarg3, roc_embedded_landmark jarg4, boolean jarg5, long jarg6);
  /**
   * Gender, geographic origin, emotion, artwork, glasses and mask structs each hold only float
   * fields, set and read through address plus proxy.
   */
  public final static native void roc_embedded_gender_female_set(long jarg1, roc_embedded_gender jarg2, float jarg3);
  public final static native float roc_embedded_gender_female_get(long jarg1, roc_embedded_gender jarg2);
  public final static native void roc_embedded_gender_male_set(long jarg1, roc_embedded_gender jarg2, float jarg3);
  public final static native float roc_embedded_gender_male_get(long jarg1, roc_embedded_gender jarg2);
  public final static native long new_roc_embedded_gender();
  public final static native void delete_roc_embedded_gender(long jarg1);
  public final static native void roc_embedded_geographic_origin_african_set(long jarg1, roc_embedded_geographic_origin jarg2, float jarg3);
  public final static native float roc_embedded_geographic_origin_african_get(long jarg1, roc_embedded_geographic_origin jarg2);
  public final static native void roc_embedded_geographic_origin_european_set(long jarg1, roc_embedded_geographic_origin jarg2, float jarg3);
  public final static native float roc_embedded_geographic_origin_european_get(long jarg1, roc_embedded_geographic_origin jarg2);
  public final static native void roc_embedded_geographic_origin_east_asian_set(long jarg1, roc_embedded_geographic_origin jarg2, float jarg3);
  public final static native float roc_embedded_geographic_origin_east_asian_get(long jarg1, roc_embedded_geographic_origin jarg2);
  public final static native void roc_embedded_geographic_origin_south_asian_set(long jarg1, roc_embedded_geographic_origin jarg2, float jarg3);
  public final static native float roc_embedded_geographic_origin_south_asian_get(long jarg1, roc_embedded_geographic_origin jarg2);
  public final static native long new_roc_embedded_geographic_origin();
  public final static native void delete_roc_embedded_geographic_origin(long jarg1);
  public final static native void roc_embedded_emotion_anger_set(long jarg1, roc_embedded_emotion jarg2, float jarg3);
  public final static native float roc_embedded_emotion_anger_get(long jarg1, roc_embedded_emotion jarg2);
  public final static native void roc_embedded_emotion_disgust_set(long jarg1, roc_embedded_emotion jarg2, float jarg3);
  public final static native float roc_embedded_emotion_disgust_get(long jarg1, roc_embedded_emotion jarg2);
  public final static native void roc_embedded_emotion_fear_set(long jarg1, roc_embedded_emotion jarg2, float jarg3);
  public final static native float roc_embedded_emotion_fear_get(long jarg1, roc_embedded_emotion jarg2);
  public final static native void roc_embedded_emotion_joy_set(long jarg1, roc_embedded_emotion jarg2, float jarg3);
  public final static native float roc_embedded_emotion_joy_get(long jarg1, roc_embedded_emotion jarg2);
  public final static native void roc_embedded_emotion_neutral_set(long jarg1, roc_embedded_emotion jarg2, float jarg3);
  public final static native float roc_embedded_emotion_neutral_get(long jarg1, roc_embedded_emotion jarg2);
  public final static native void roc_embedded_emotion_sadness_set(long jarg1, roc_embedded_emotion jarg2, float jarg3);
  public final static native float roc_embedded_emotion_sadness_get(long jarg1, roc_embedded_emotion jarg2);
  public final static native void roc_embedded_emotion_surprise_set(long jarg1, roc_embedded_emotion jarg2, float jarg3);
  public final static native float roc_embedded_emotion_surprise_get(long jarg1, roc_embedded_emotion jarg2);
  public final static native long new_roc_embedded_emotion();
  public final static native void delete_roc_embedded_emotion(long jarg1);
  public final static native void roc_embedded_artwork_cartoon_set(long jarg1, roc_embedded_artwork jarg2, float jarg3);
  public final static native float roc_embedded_artwork_cartoon_get(long jarg1, roc_embedded_artwork jarg2);
  public final static native void roc_embedded_artwork_human_set(long jarg1, roc_embedded_artwork jarg2, float jarg3);
  public final static native float roc_embedded_artwork_human_get(long jarg1, roc_embedded_artwork jarg2);
  public final static native void roc_embedded_artwork_painting_set(long jarg1, roc_embedded_artwork jarg2, float jarg3);
  public final static native float roc_embedded_artwork_painting_get(long jarg1, roc_embedded_artwork jarg2);
  public final static native long new_roc_embedded_artwork();
  public final static native void delete_roc_embedded_artwork(long jarg1);
  public final static native void roc_embedded_glasses_none_set(long jarg1, roc_embedded_glasses jarg2, float jarg3);
  public final static native float roc_embedded_glasses_none_get(long jarg1, roc_embedded_glasses jarg2);
  public final static native void roc_embedded_glasses_sun_set(long jarg1, roc_embedded_glasses jarg2, float jarg3);
  public final static native float roc_embedded_glasses_sun_get(long jarg1, roc_embedded_glasses jarg2);
  public final static native void roc_embedded_glasses_eye_set(long jarg1, roc_embedded_glasses jarg2, float jarg3);
  public final static native float roc_embedded_glasses_eye_get(long jarg1, roc_embedded_glasses jarg2);
  public final static native long new_roc_embedded_glasses();
  public final static native void delete_roc_embedded_glasses(long jarg1);
  public final static native void roc_embedded_mask_mask_set(long jarg1, roc_embedded_mask jarg2, float jarg3);
  public final static native float roc_embedded_mask_mask_get(long jarg1, roc_embedded_mask jarg2);
  public final static native void roc_embedded_mask_no_mask_set(long jarg1, roc_embedded_mask jarg2, float jarg3);
  public final static native float roc_embedded_mask_no_mask_get(long jarg1, roc_embedded_mask jarg2);
  public final static native long new_roc_embedded_mask();
  public final static native void delete_roc_embedded_mask(long jarg1);
  /**
   * Fills many output structs in one call: each attribute result (gender, origin, emotion,
   * artwork, glasses, mask) arrives as its own struct pair, so every pair must point to an
   * allocated struct before the call.
   */
  public final static native int roc_embedded_represent_face(long jarg1, roc_image jarg2, long jarg3, roc_detection jarg4, long jarg5, roc_embedded_landmark jarg6, long jarg7, roc_embedded_landmark jarg8, long jarg9, roc_embedded_landmark jarg10, long jarg11, long jarg12, long jarg13, long jarg14, long jarg15, roc_embedded_gender jarg16, long jarg17, roc_embedded_geographic_origin jarg18, long jarg19, roc_embedded_emotion jarg20, long jarg21, roc_embedded_artwork jarg22, long jarg23, roc_embedded_glasses jarg24, long jarg25, roc_embedded_mask jarg26);
  /**
   * Returns the comparison directly as a float instead of through an output address, unlike
   * roc_compare_templates later.
   */
  public final static native float roc_embedded_compare_templates(long jarg1, long jarg2, long jarg3, long jarg4);
  /**
   * The embedded array struct has int element size and count fields and a data field exchanged as
   * a String.
   */
  public final static native void roc_embedded_array_element_size_set(long jarg1, roc_embedded_array jarg2, int jarg3);
  public final static native int roc_embedded_array_element_size_get(long jarg1, roc_embedded_array jarg2);
  public final static native void roc_embedded_array_size_set(long jarg1, roc_embedded_array jarg2, int jarg3);
  public final static native int roc_embedded_array_size_get(long jarg1, roc_embedded_array jarg2);
  public final static native void roc_embedded_array_data_set(long jarg1, roc_embedded_array jarg2, String jarg3);
  public final static native String roc_embedded_array_data_get(long jarg1, roc_embedded_array jarg2);
  public final static native long new_roc_embedded_array();
  public final static native void delete_roc_embedded_array(long jarg1);
  /**
   * The lifecycle runs initialize with an int, append from an address returning an int, get by int
   * index into an address, and free; append must follow initialize.
   */
  public final static native void roc_embedded_array_initialize(long jarg1, roc_embedded_array jarg2, int jarg3);
  public final static native int roc_embedded_array_append(long jarg1, roc_embedded_array jarg2, long jarg3);
  public final static native void roc_embedded_array_get(long jarg1, roc_embedded_array jarg2, int jarg3, long jarg4);
  public final static native void roc_embedded_array_free(long jarg1, roc_embedded_array jarg2);
  /**
   * Takes an address and an int length and returns a long, so the length must not exceed the
   * memory at that address.
   */
  public final static native long roc_embedded_checksum(long jarg1, int jarg2);
  /**
   * Starts the library from two Strings; roc_finalize is the matching call. Both report their
   * outcome as a String.
   */
  public final static native String roc_initialize(String jarg1, String jarg2);
  public final static native String roc_set_floating_license_server(String jarg1);
  public final static native String roc_start_license_server(int jarg1);
  public final static native String roc_stop_license_server();
  /**
   * Hardware and batching switches are plain boolean or int arguments returning String outcomes.
   */
  public final static native String roc_enable_cuda(boolean jarg1);
  public final static native String roc_set_opportunistic_batching(int jarg1, int jarg2);
  public final static native String roc_finalize();
  /**
   * Host name, host id and certificate are written through an output address instead of returned
   * as Java Strings.
   */
  public final static native String roc_get_hostname(long jarg1);
  public final static native String roc_get_host_id_extended(long jarg1);
  public final static native String roc_get_application_certificate(long jarg1);
  /**
   * License feature constants are ints, the same type roc_get_license_term takes as its first
   * argument.
   */
  public final static native int ROC_INITIALIZED_get();
  public final static native int ROC_ANALYTICS_ONLY_get();
  public final static native int ROC_EXPLORE_get();
  public final static native int ROC_TATTOO_ENABLED_get();
  public final static native int ROC_WATCH_get();
  public final static native int ROC_GPU_get();
  public final static native String roc_get_license_term(int jarg1, long jarg2);
  /**
   * The thread limit is read through an output address and set with an int.
   */
  public final static native String roc_get_thread_limit(long jarg1);
  public final static native String roc_set_thread_limit(int jarg1);
  public final static native String roc_get_floating_license_limit(long jarg1, long jarg2);
  /**
   * The uuid string struct keeps its text in a String-typed data field. roc_uuid_to_string returns
   * that struct's address, and roc_uuid_string_cast turns it into a Java String; the hash and
   * encounter string structs below follow the same pattern.
   */
  public final static native void roc_uuid_string_data_set(long jarg1, roc_uuid_string jarg2, String jarg3);
  public final static native String roc_uuid_string_data_get(long jarg1, roc_uuid_string jarg2);
  public final static native long new_roc_uuid_string();
  public final static native void delete_roc_uuid_string(long jarg1);
  public final static native long roc_uuid_to_string(long jarg1, roc_uuid jarg2);
  public final static native String roc_uuid_string_cast(long jarg1, roc_uuid_string jarg2);
  public final static native long roc_uuid_from_string(String jarg1);
  /**
   * Returns a new uuid address with no inputs.
   */
  public final static native long roc_uuid_get_random();
  public final static native void roc_hash_string_data_set(long jarg1, roc_hash_string jarg2, String jarg3);
  public final static native String roc_hash_string_data_get(long jarg1, roc_hash_string jarg2);
  public final static native long new_roc_hash_string();
  public final static native void delete_roc_hash_string(long jarg1);
  public final static native long roc_hash_to_string(long jarg1, roc_hash jarg2);
  public final static native String roc_hash_string_cast(long jarg1, roc_hash_string jarg2);
  public final static native long roc_hash_from_string(String jarg1);
  /**
   * Computes a hash over a Java byte array plus a separate long, or over a file named by a String,
   * returning the hash struct's address.
   */
  public final static native long roc_hash_calc_sha1(byte[] jarg1, long jarg2);
  public final static native long roc_hash_calc_sha1_file(String jarg1);
  public final static native void roc_encounter_string_data_set(long jarg1, roc_encounter_string jarg2, String jarg3);
  public final static native String roc_encounter_string_data_get(long jarg1, roc_encounter_string jarg2);
  public final static native long new_roc_encounter_string();
  public final static native void delete_roc_encounter_string(long jarg1);
  public final static native long roc_encounter_to_string(long jarg1, roc_encounter jarg2);
  public final static native String roc_encounter_string_cast(long jarg1, roc_encounter_string jarg2);
  public final static native long roc_encounter_from_string(String jarg1);
  /**
   * Reads an image into the struct passed last; the _w variant takes a long in place of the String
   * path.
   */
  public final static native String roc_read_image(String jarg1, int jarg2, long jarg3, roc_image jarg4);
  public final static native String roc_read_image_w(long jarg1, int jarg2, long jarg3, roc_image jarg4);
  /**
   * Writes the EXIF result through an output address instead of returning it.
   */
  public final static native String roc_read_exif(String jarg1, long jarg2);
  public final static native String roc_write_image(long jarg1, roc_image jarg2, String jarg3);
  /**
   * One decoder reads encoded bytes from a native address, the other from a Java byte array; both
   * fill the same kind of image struct pair.
   */
  public final static native String roc_decode_image(long jarg1, long jarg2, int jarg3, long jarg4, roc_image jarg5);
  public final static native String roc_decode_image_native(long jarg1, byte[] jarg2, int jarg3, long jarg4, roc_image jarg5);
  /**
   * Encodes an image with a format String and an int, writing the output through two addresses.
   */
  public final static native String roc_encode_image(long jarg1, roc_image jarg2, String jarg3, int jarg4, long jarg5, long jarg6);
  /**
   * Converts a Java byte array plus three longs into the image struct passed last.
   */
  public final static native String roc_convert_nv21(byte[] jarg1, long jarg2, long jarg3, long jarg4, roc_image jarg5);
  /**
   * Video metadata mixes types: width and height are long, duration and keyframe interval
   * BigInteger, frame rate double and bit rate int.
   */
  public final static native void roc_video_metadata_width_set(long jarg1, roc_video_metadata jarg2, long jarg3);
  public final static native long roc_video_metadata_width_get(long jarg1, roc_video_metadata jarg2);
  public final static native void roc_video_metadata_height_set(long jarg1, roc_video_metadata jarg2, long jarg3);
  public final static native long roc_video_metadata_height_get(long jarg1, roc_video_metadata jarg2);
  public final static native void roc_video_metadata_duration_set(long jarg1, roc_video_metadata jarg2, BigInteger jarg3);
  public final static native BigInteger roc_video_metadata_duration_get(long jarg1, roc_video_metadata jarg2);
  public final static native void roc_video_metadata_keyframe_interval_set(long jarg1, roc_video_metadata jarg2, BigInteger jarg3);
  public final static native BigInteger roc_video_metadata_keyframe_interval_get(long jarg1, roc_video_metadata jarg2);
  public final static native void roc_video_metadata_frame_rate_set(long jarg1, roc_video_metadata jarg2, double jarg3);
  public final static native double roc_video_metadata_frame_rate_get(long jarg1, roc_video_metadata jarg2);
  public final static native void roc_video_metadata_bit_rate_set(long jarg1, roc_video_metadata jarg2, int jarg3);
  public final static native int roc_video_metadata_bit_rate_get(long jarg1, roc_video_metadata jarg2);
  public final static native void roc_video_metadata_media_id_set(long jarg1, roc_video_metadata jarg2, long jarg3, roc_hash jarg4);
  public final static native long roc_video_metadata_media_id_get(long jarg1, roc_video_metadata jarg2);
  public final static native long new_roc_video_metadata();
  public final static native void delete_roc_video_metadata(long jarg1);
  /**
   * Verbosity constants are ints.
   */
  public final static native int ROC_VIDEO_QUIET_get();
  public final static native int ROC_VIDEO_VERBOSE_get();
  public final static native String roc_open_spinnaker(int jarg1, int jarg2, long jarg3);
  /**
   * Reports liveness through the second address rather than returning a boolean.
   */
  public final static native String roc_is_live(long jarg1, long jarg2);
  /**
   * Seeking positions are BigInteger; the keyframe variant also takes a boolean.
   */
  public final static native String roc_seek_keyframe(long jarg1, BigInteger jarg2, boolean jarg3);
  public final static native String roc_seek_frame(long jarg1, BigInteger jarg2);
  /**
   * Reads the next frame from a video handle into an image struct pair.
   */
  public final static native String roc_read_frame(long jarg1, long jarg2, roc_image jarg3);
  public final static native String roc_close_video(long jarg1);
  /**
   * A stream is started with a float and an int, limited, wired to callbacks, given a video, and
   * stopped; every call takes the stream address first.
   */
  public final static native String roc_stream_start(long jarg1, float jarg2, int jarg3);
  public final static native String roc_stream_limit(long jarg1);
  public final static native String roc_stream_set_image_callback(long jarg1, long jarg2, long jarg3);
  public final static native String roc_stream_set_encoded_image_callback(long jarg1, long jarg2, long jarg3);
  /**
   * The template callback setter takes five addresses, an int and two floats, so every address
   * must stay valid for as long as the callback can run.
   */
  public final static native String roc_stream_set_template_callback(long jarg1, long jarg2, long jarg3, long jarg4, long jarg5, int jarg6, float jarg7, float jarg8);
  public final static native String roc_stream_set_video(long jarg1, long jarg2);
  public final static native String roc_stream_stop(long jarg1);
  public final static native String roc_stream_set_frame_rate(long jarg1, float jarg2);
  /**
   * Returns the paused state directly as a boolean, while roc_stream_set_paused reports through a
   * String.
   */
  public final static native boolean roc_stream_is_paused(long jarg1);
  public final static native String roc_stream_set_paused(long jarg1, boolean jarg2);
  public final static native String roc_stream_get_fps(long jarg1, long jarg2);
  /**
   * Images go in either as an image struct pair or as a Java byte array with a BigInteger
   * timestamp.
   */
  public final static native String roc_stream_add_image(long jarg1, long jarg2, roc_image jarg3);
  public final static native String roc_stream_add_encoded_image(long jarg1, long jarg2, byte[] jarg3, BigInteger jarg4);
  /**
   * Takes the stream address and a BigInteger time.
   */
  public final static native String roc_stream_sync(long jarg1, BigInteger jarg2);
  /**
   * Thumbnail parameters are read through three output addresses and set with two ints and two
   * floats.
   */
  public final static native String roc_get_thumbnail_parameters(long jarg1, long jarg2, long jarg3, long jarg4);
  public final static native String roc_set_thumbnail_parameters(int jarg1, int jarg2, float jarg3, float jarg4);
  public final static native String roc_preload(long jarg1);
  /**
   * Quality floor constants are floats, the type roc_represent takes in its float positions.
   */
  public final static native float ROC_SUGGESTED_MIN_QUALITY_get();
  public final static native float ROC_NO_MIN_QUALITY_get();
  /**
   * Reads an image struct pair and writes the template struct pair passed last, taking longs, an
   * int and two floats between them.
   */
  public final static native String roc_represent(long jarg1, roc_image jarg2, long jarg3, long jarg4, int jarg5, float jarg6, float jarg7, long jarg8, roc_template jarg9);
  public final static native String roc_representation_limit(long jarg1);
  /**
   * Template file I/O takes an int descriptor and a template struct pair.
   */
  public final static native String roc_read_template_fd(int jarg1, long jarg2, roc_template jarg3);
  public final static native String roc_write_template_fd(int jarg1, long jarg2, roc_template jarg3);
  /**
   * Metadata get and set address a template pair and use String keys; get writes through an output
   * address and set takes a String value, with the double variants differing only in value type.
   */
  public final static native String roc_get_metadata(long jarg1, roc_template jarg2, String jarg3, long jarg4);
  public final static native String roc_set_metadata(long jarg1, roc_template jarg2, String jarg3, String jarg4);
  /**
   * Reallocation and the clear calls each modify the template struct in place through its address
   * plus proxy.
   */
  public final static native String roc_realloc_metadata(long jarg1, roc_template jarg2, long jarg3);
  public final static native String roc_clear_metadata(long jarg1, roc_template jarg2);
  public final static native String roc_clear_thumbnail(long jarg1, roc_template jarg2);
  public final static native String roc_clear_feature_vector(long jarg1, roc_template jarg2, long jarg3);
  public final static native String roc_get_metadata_double(long jarg1, roc_template jarg2, String jarg3, long jarg4);
  public final static native String roc_set_metadata_double(long jarg1, roc_template jarg2, String jarg3, double jarg4);
  /**
   * Base64 conversion goes from a Java byte array or String and writes through output addresses.
   */
  public final static native String roc_to_base64(byte[] jarg1, long jarg2, long jarg3);
  public final static native String roc_from_base64(String jarg1, long jarg2, long jarg3);
  /**
   * Releases the native side of a pipe type object by address.
   */
  public final static native void delete_roc_template_pipe_type(long jarg1);
  /**
   * Calls the native transmit for a pipe type, passing both the pipe type and the template as
   * address plus proxy pairs.
   */
  public final static native String roc_template_pipe_type_transmit(long jarg1, roc_template_pipe_type jarg2, long jarg3, roc_template jarg4);
  public final static native long new_roc_template_pipe_type();
  /**
   * Links a Java pipe type object to its native counterpart so native calls to transmit can reach
   * the Java override through SwigDirector_roc_template_pipe_type_transmit below. mem_own tells
   * whether Java owns the native object, and weak_global chooses whether the native side keeps
   * only a weak reference, which lets the Java object be collected.
   */
  public final static native void roc_template_pipe_type_director_connect(roc_template_pipe_type obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native object between the Java proxy and the native side, depending on
   * take_or_release.
   */
  public final static native void roc_template_pipe_type_change_ownership(roc_template_pipe_type obj, long cptr, boolean take_or_release);
  /**
   * Opens a pipe from a String and a boolean, returning its handle through the address;
   * roc_close_template_pipe releases it.
   */
  public final static native String roc_open_template_pipe(String jarg1, boolean jarg2, long jarg3);
  public final static native String roc_template_pipe_transmit(long jarg1, roc_template_pipe_type jarg2, long jarg3, roc_template jarg4);
  /**
   * Decodes into the template struct pair and writes further results through the remaining
   * addresses.
   */
  public final static native String roc_template_pipe_decode_protobuf(long jarg1, long jarg2, long jarg3, roc_template jarg4, long jarg5, long jarg6);
  public final static native String roc_close_template_pipe(long jarg1);
  /**
   * Opens a gallery by String, writing the handle through an output address; galleries are then
   * used through that handle until roc_close_gallery.
   */
  public final static native String roc_open_gallery(String jarg1, long jarg2, long jarg3);
  /**
   * The invalid index constant is a long, the same type used for template indexes.
   */
  public final static native long ROC_INVALID_TEMPLATE_INDEX_get();
  public final static native void roc_free_template_index_array(long jarg1);
  /**
   * Gallery operations all take the gallery handle first: enroll adds a template pair, size and
   * last_modified write through addresses, at and at_n read templates by index, and replace and
   * remove change them.
   */
  public final static native String roc_enroll(long jarg1, long jarg2, roc_template jarg3, long jarg4);
  public final static native String roc_fsync(long jarg1);
  public final static native String roc_size(long jarg1, long jarg2);
  public final static native String roc_last_modified(long jarg1, long jarg2);
  public final static native String roc_at(long jarg1, long jarg2, long jarg3, roc_template jarg4);
  public final static native String roc_at_n(long jarg1, long jarg2, long jarg3, long jarg4, roc_template jarg5);
  public final static native String roc_index_for_id(long jarg1, long jarg2, roc_uuid jarg3, long jarg4);
  public final static native String roc_replace(long jarg1, long jarg2, long jarg3, roc_template jarg4);
  public final static native String roc_remove(long jarg1, long jarg2);
  public final static native String roc_close_gallery(long jarg1);
  public final static native String roc_template_limit(long jarg1);
  /**
   * Defragmenting and validating work on gallery paths given as Strings rather than on open
   * handles.
   */
  public final static native String roc_defragment(String jarg1, String jarg2);
  public final static native String roc_validate(String jarg1, boolean jarg2, long jarg3, long jarg4, long jarg5);
  /**
   * Template comparison writes its result through the last address; gallery comparison takes three
   * addresses.
   */
  public final static native String roc_compare_templates(long jarg1, roc_template jarg2, long jarg3, roc_template jarg4, long jarg5);
  public final static native String roc_compare_galleries(long jarg1, long jarg2, long jarg3);
  public final static native String roc_comparison_limit(long jarg1);
  /**
   * Candidate person id is a uuid pair, index a long and similarity a float.
   */
  public final static native void roc_candidate_person_id_set(long jarg1, roc_candidate jarg2, long jarg3, roc_uuid jarg4);
  public final static native long roc_candidate_person_id_get(long jarg1, roc_candidate jarg2);
  public final static native void roc_candidate_index_set(long jarg1, roc_candidate jarg2, long jarg3);
  public final static native long roc_candidate_index_get(long jarg1, roc_candidate jarg2);
  public final static native void roc_candidate_similarity_set(long jarg1, roc_candidate jarg2, float jarg3);
  public final static native float roc_candidate_similarity_get(long jarg1, roc_candidate jarg2);
  public final static native long new_roc_candidate();
  public final static native void delete_roc_candidate(long jarg1);
  /**
   * Search writes up to a requested count of candidates into the candidate struct pair passed
   * last; the caller must allocate that array, for example with new_roc_candidate_array, with at
   * least that many entries.
   */
  public final static native String roc_search(long jarg1, long jarg2, roc_template jarg3, long jarg4, float jarg5, long jarg6, roc_candidate jarg7);
  /**
   * The person-level search, rerank and ranking calls also write into caller-supplied candidate or
   * uuid arrays passed as address plus proxy.
   */
  public final static native String roc_knn(long jarg1, long jarg2, long jarg3, float jarg4, long jarg5, roc_candidate jarg6, long jarg7);
  public final static native String roc_search_persons(long jarg1, long jarg2, long jarg3, float jarg4, boolean jarg5, boolean jarg6, long jarg7, roc_candidate jarg8);
  public final static native String roc_rerank(long jarg1, long jarg2, long jarg3, roc_candidate jarg4);
  public final static native String roc_rank_persons(long jarg1, long jarg2, roc_template jarg3, long jarg4, long jarg5, roc_uuid jarg6, long jarg7);
  /**
   * Opens a key-value database from a String path into a handle; the add, retrieve, remove and
   * sync calls all take that handle first.
   */
  public final static native String roc_open_database(String jarg1, long jarg2);
  public final static native String roc_close_database(long jarg1);
  public final static native String roc_database_add_file(long jarg1, String jarg2, long jarg3, roc_hash jarg4);
  public final static native String roc_database_add_link(long jarg1, String jarg2, long jarg3, roc_hash jarg4);
  public final static native String roc_database_add_data(long jarg1, byte[] jarg2, long jarg3, long jarg4, roc_hash jarg5);
  public final static native String roc_database_has_key(long jarg1, long jarg2, roc_hash jarg3, long jarg4);
  public final static native String roc_database_retrieve_file(long jarg1, long jarg2, roc_hash jarg3, long jarg4);
  public final static native String roc_database_retrieve_data(long jarg1, long jarg2, roc_hash jarg3, long jarg4, long jarg5);
  public final static native String roc_database_remove(long jarg1, long jarg2, roc_hash jarg3);
  /**
   * First_key writes one hash. Next_key takes a current hash pair and writes another, so a walk
   * starts with first_key and feeds each result back into next_key.
   */
  public final static native String roc_database_first_key(long jarg1, long jarg2, roc_hash jarg3);
  public final static native String roc_database_next_key(long jarg1, long jarg2, roc_hash jarg3, long jarg4, roc_hash jarg5);
  public final static native String roc_database_sync(long jarg1, String jarg2, boolean jarg3);
  /**
   * Event reason constants are ints, while the event reasons field is a long.
   */
  public final static native int ROC_NO_EVENT_get();
  public final static native int ROC_NEW_TRACK_get();
  public final static native int ROC_NEW_PROBE_get();
  public final static native int ROC_BETTER_PROBE_get();
  public final static native int ROC_BETTER_CANDIDATE_get();
  public final static native int ROC_MERGED_TRACKS_get();
  public final static native int ROC_NEW_START_TIME_get();
  public final static native int ROC_NEW_STOP_TIME_get();
  public final static native int ROC_NEW_CAMERA_get();
  public final static native int ROC_NEW_WATCHLIST_get();
  public final static native int ROC_MORE_TEMPLATES_get();
  public final static native int ROC_FINALIZED_TRACK_get();
  public final static native int ROC_TIME_ELAPSED_get();
  /**
   * Event fields mix types: a template pair, a float quality, uuid and candidate pairs, BigInteger
   * start and stop, a hash camera and a long count.
   */
  public final static native void roc_event_reasons_set(long jarg1, roc_event jarg2, long jarg3);
  public final static native long roc_event_reasons_get(long jarg1, roc_event jarg2);
  public final static native void roc_event_probe_set(long jarg1, roc_event jarg2, long jarg3, roc_template jarg4);
  public final static native long roc_event_probe_get(long jarg1, roc_event jarg2);
  public final static native void roc_event_quality_set(long jarg1, roc_event jarg2, float jarg3);
  public final static native float roc_event_quality_get(long jarg1, roc_event jarg2);
  public final static native void roc_event_previous_set(long jarg1, roc_event jarg2, long jarg3, roc_uuid jarg4);
  public final static native long roc_event_previous_get(long jarg1, roc_event jarg2);
  public final static native void roc_event_candidate_set(long jarg1, roc_event jarg2, long jarg3, roc_candidate jarg4);
  public final static native long roc_event_candidate_get(long jarg1, roc_event jarg2);
  public final static native void roc_event_watchlist_set(long jarg1, roc_event jarg2, long jarg3);
  public final static native long roc_event_watchlist_get(long jarg1, roc_event jarg2);
  public final static native void roc_event_start_set(long jarg1, roc_event jarg2, BigInteger jarg3);
  public final static native BigInteger roc_event_start_get(long jarg1, roc_event jarg2);
  public final static native void roc_event_stop_set(long jarg1, roc_event jarg2, BigInteger jarg3);
  public final static native BigInteger roc_event_stop_get(long jarg1, roc_event jarg2);
  public final static native void roc_event_camera_set(long jarg1, roc_event jarg2, long jarg3, roc_hash jarg4);
  public final static native long roc_event_camera_get(long jarg1, roc_event jarg2);
  public final static native void roc_event_count_set(long jarg1, roc_event jarg2, long jarg3);
  public final static native long roc_event_count_get(long jarg1, roc_event jarg2);
  public final static native long new_roc_event();
  public final static native void delete_roc_event(long jarg1);
  /**
   * The tracker is created through an output address, configured with the setters, fed templates
   * or images, and released with roc_free_tracker; every call after creation takes the tracker
   * handle first.
   */
  public final static native String roc_new_tracker(long jarg1);
  /**
   * Tracking parameters take an address, a BigInteger and two floats.
   */
  public final static native String roc_tracker_set_tracking_parameters(long jarg1, long jarg2, BigInteger jarg3, float jarg4, float jarg5);
  public final static native String roc_tracker_set_watchlisting_parameters(long jarg1, float jarg2);
  public final static native String roc_tracker_add_watchlist(long jarg1, long jarg2);
  public final static native String roc_tracker_remove_watchlist(long jarg1, long jarg2);
  public final static native String roc_tracker_set_represent_parameters(long jarg1, long jarg2, float jarg3, int jarg4, float jarg5, float jarg6);
  /**
   * The region of interest is given as four floats.
   */
  public final static native String roc_tracker_set_roi(long jarg1, float jarg2, float jarg3, float jarg4, float jarg5);
  public final static native String roc_tracker_set_database_parameters(long jarg1, long jarg2, String jarg3, int jarg4, long jarg5);
  public final static native String roc_tracker_set_time_elapsed_threshold(long jarg1, BigInteger jarg2);
  public final static native String roc_tracker_add_template(long jarg1, long jarg2, roc_template jarg3);
  /**
   * Images enter the tracker either as an image struct pair or as a Java byte array with a
   * BigInteger timestamp.
   */
  public final static native String roc_tracker_add_image(long jarg1, long jarg2, roc_image jarg3, long jarg4);
  public final static native String roc_tracker_add_encoded_image(long jarg1, long jarg2, byte[] jarg3, BigInteger jarg4, long jarg5);
  public final static native String roc_tracker_update_time(long jarg1, BigInteger jarg2);
  /**
   * Converts one address to another with no Java-side check.
   */
  public final static native long roc_tracker_cast(long jarg1);
  /**
   * These return native function addresses as longs, the same type the stream callback setters
   * take for their address arguments.
   */
  public final static native long roc_tracker_add_image_callback_get();
  public final static native long roc_tracker_add_encoded_image_callback_get();
  public final static native long roc_tracker_add_template_callback_get();
  /**
   * Checks for pending events at a BigInteger time; take_event then writes one event into the
   * event struct pair passed to it.
   */
  public final static native boolean roc_tracker_has_events(long jarg1, BigInteger jarg2);
  public final static native String roc_tracker_take_event(long jarg1, long jarg2, roc_event jarg3);
  /**
   * Writes the best image for a uuid pair into the image struct pair passed last.
   */
  public final static native String roc_tracker_best_image(long jarg1, long jarg2, roc_uuid jarg3, long jarg4, roc_image jarg5);
  public final static native String roc_free_tracker(long jarg1);
  /**
   * Unlike most constructors here, roc_new_identity returns the handle directly rather than
   * writing it through an address; roc_free_identity releases it.
   */
  public final static native long roc_new_identity();
  public final static native void roc_free_identity(long jarg1);
  /**
   * Two copy calls return new handles; each returned handle is separate from the source and needs
   * its own release.
   */
  public final static native long roc_identity_shallow_copy(long jarg1);
  public final static native long roc_identity_deep_copy(long jarg1);
  /**
   * Identities convert to and from buffers, files and JSON; file and JSON output is reported as a
   * String.
   */
  public final static native long roc_identity_to_buffer(long jarg1, long jarg2);
  public final static native long roc_identity_from_buffer(long jarg1, long jarg2);
  public final static native String roc_identity_to_file(long jarg1, String jarg2);
  public final static native long roc_identity_from_file(String jarg1);
  public final static native String roc_identity_to_json(long jarg1);
  public final static native long roc_identity_from_json(String jarg1);
  /**
   * The person id is returned as an address and set from a uuid pair.
   */
  public final static native long roc_identity_get_person_id(long jarg1);
  public final static native void roc_identity_set_person_id(long jarg1, long jarg2, roc_uuid jarg3);
  public final static native void roc_identity_add_template_id(long jarg1, long jarg2, roc_uuid jarg3);
  public final static native void roc_identity_remove_template_id(long jarg1, long jarg2, roc_uuid jarg3);
  public final static native void roc_identity_clear_template_ids(long jarg1);
  public final static native boolean roc_identity_has_template_id(long jarg1, long jarg2, roc_uuid jarg3);
  /**
   * Template ids are read by count then index: num_template_ids gives n, and get_template_id takes
   * an index from 0 to n-1. Group ids and encounters follow the same pattern.
   */
  public final static native long roc_identity_num_template_ids(long jarg1);
  public final static native long roc_identity_get_template_id(long jarg1, long jarg2);
  public final static native void roc_identity_add_group_id(long jarg1, long jarg2, roc_uuid jarg3);
  public final static native void roc_identity_remove_group_id(long jarg1, long jarg2, roc_uuid jarg3);
  public final static native void roc_identity_clear_group_ids(long jarg1);
  public final static native boolean roc_identity_has_group_id(long jarg1, long jarg2, roc_uuid jarg3);
  public final static native long roc_identity_num_group_ids(long jarg1);
  public final static native long roc_identity_get_group_id(long jarg1, long jarg2);
  public final static native void roc_identity_add_encounter(long jarg1, long jarg2, roc_encounter jarg3);
  public final static native void roc_identity_remove_encounter(long jarg1, long jarg2, roc_encounter jarg3);
  public final static native void roc_identity_clear_encounters(long jarg1);
  public final static native boolean roc_identity_has_encounter(long jarg1, long jarg2, roc_encounter jarg3);
  public final static native long roc_identity_num_encounters(long jarg1);
  public final static native long roc_identity_get_encounter(long jarg1, long jarg2);
  /**
   * Name and notes are exchanged as Strings; creation time is a BigInteger with a setter, while
   * last seen has only a getter here.
   */
  public final static native String roc_identity_get_name(long jarg1);
  public final static native void roc_identity_set_name(long jarg1, String jarg2);
  public final static native BigInteger roc_identity_get_creation_time(long jarg1);
  public final static native void roc_identity_set_creation_time(long jarg1, BigInteger jarg2);
  public final static native BigInteger roc_identity_get_last_seen(long jarg1);
  public final static native String roc_identity_get_notes(long jarg1);
  public final static native void roc_identity_set_notes(long jarg1, String jarg2);
  public final static native long roc_identity_get_representative_template_id(long jarg1);
  public final static native void roc_identity_set_representative_template_id(long jarg1, long jarg2, roc_uuid jarg3);
  /**
   * The shared identity struct holds one identity handle, reached through address plus proxy, and
   * mirrors the identity calls with a proxy added after each address.
   */
  public final static native void roc_shared_identity_identity_set(long jarg1, roc_shared_identity jarg2, long jarg3);
  public final static native long roc_shared_identity_identity_get(long jarg1, roc_shared_identity jarg2);
  /**
   * Three constructors: _0 with nothing, _1 from a long handle, _2 from another shared identity
   * pair.
   */
  public final static native long new_roc_shared_identity__SWIG_0();
  public final static native long new_roc_shared_identity__SWIG_1(long jarg1);
  public final static native long new_roc_shared_identity__SWIG_2(long jarg1, roc_shared_identity jarg2);
  public final static native void delete_roc_shared_identity(long jarg1);
  /**
   * Reports whether the shared identity holds no identity.
   */
  public final static native boolean roc_shared_identity_is_null(long jarg1, roc_shared_identity jarg2);
  public final static native long roc_shared_identity_deep_copy(long jarg1, roc_shared_identity jarg2);
  public final static native long roc_shared_identity_to_buffer(long jarg1, roc_shared_identity jarg2, long jarg3);
  public final static native long roc_shared_identity_from_buffer(long jarg1, long jarg2);
  public final static native String roc_shared_identity_to_file(long jarg1, roc_shared_identity jarg2, String jarg3);
  public final static native long roc_shared_identity_from_file(String jarg1);
  public final static native String roc_shared_identity_to_json(long jarg1, roc_shared_identity jarg2);
  public final static native long roc_shared_identity_from_json(String jarg1);
  public final static native long roc_shared_identity_get_person_id(long jarg1, roc_shared_identity jarg2);
  public final static native void roc_shared_identity_set_person_id(long jarg1, roc_shared_identity jarg2, long jarg3, roc_uuid jarg4);
  public final static native void roc_shared_identity_add_template_id(long jarg1, roc_shared_identity jarg2, long jarg3, roc_uuid jarg4);
  public final static native void roc_shared_identity_remove_template_id(long jarg1, roc_shared_identity jarg2, long jarg3, roc_uuid jarg4);
  public final static native void roc_shared_identity_clear_template_ids(long jarg1, roc_shared_identity jarg2);
  public final static native boolean roc_shared_identity_has_template_id(long jarg1, roc_shared_identity jarg2, long jarg3, roc_uuid jarg4);
  public final static native long roc_shared_identity_num_template_ids(long jarg1, roc_shared_identity jarg2);
  public final static native long roc_shared_identity_get_template_id(long jarg1, roc_shared_identity jarg2, long jarg3);
  public final static native void roc_shared_identity_add_group_id(long jarg1, roc_shared_identity jarg2, long jarg3, roc_uuid jarg4);
  public final static native void roc_shared_identity_remove_group_id(long jarg1, roc_shared_identity jarg2, long jarg3, roc_uuid jarg4);
  public final static native void roc_shared_identity_clear_group_ids(long jarg1, roc_shared_identity jarg2);
  public final static native boolean roc_shared_identity_has_group_id(long jarg1, roc_shared_identity jarg2, long jarg3, roc_uuid jarg4);
  public final static native long roc_shared_identity_num_group_ids(long jarg1, roc_shared_identity jarg2);
  public final static native long roc_shared_identity_get_group_id(long jarg1, roc_shared_identity jarg2, long jarg3);
  public final static native void roc_shared_identity_add_encounter(long jarg1, roc_shared_identity jarg2, long jarg3, roc_encounter jarg4);
  public final static native void roc_shared_identity_remove_encounter(long jarg1, roc_shared_identity jarg2, long jarg3, roc_encounter jarg4);
  public final static native void roc_shared_identity_clear_encounters(long jarg1, roc_shared_identity jarg2);
  public final static native boolean roc_shared_identity_has_encounter(long jarg1, roc_shared_identity jarg2, long jarg3, roc_encounter jarg4);
  public final static native long roc_shared_identity_num_encounters(long jarg1, roc_shared_identity jarg2);
  public final static native long roc_shared_identity_get_encounter(long jarg1, roc_shared_identity jarg2, long jarg3);
  public final static native String roc_shared_identity_get_name(long jarg1, roc_shared_identity jarg2);
  public final static native void roc_shared_identity_set_name(long jarg1, roc_shared_identity jarg2, String jarg3);
  public final static native BigInteger roc_shared_identity_get_creation_time(long jarg1, roc_shared_identity jarg2);
  public final static native void roc_shared_identity_set_creation_time(long jarg1, roc_shared_identity jarg2, BigInteger jarg3);
  public final static native BigInteger roc_shared_identity_get_last_seen(long jarg1, roc_shared_identity jarg2);
  public final static native String roc_shared_identity_get_notes(long jarg1, roc_shared_identity jarg2);
  public final static native void roc_shared_identity_set_notes(long jarg1, roc_shared_identity jarg2, String jarg3);
  public final static native long roc_shared_identity_get_representative_template_id(long jarg1, roc_shared_identity jarg2);
  public final static native void roc_shared_identity_set_representative_template_id(long jarg1, roc_shared_identity jarg2, long jarg3, roc_uuid jarg4);
  /**
   * Opens an identity database by String path into a handle; the other identity database calls
   * take that handle first.
   */
  public final static native String roc_open_identity_database(String jarg1, long jarg2);
  public final static native String roc_close_identity_database(long jarg1);
  public final static native String roc_identity_database_set(long jarg1, long jarg2);
  public final static native String roc_identity_database_contains(long jarg1, long jarg2, roc_uuid jarg3, long jarg4);
  public final static native String roc_identity_database_get(long jarg1, long jarg2, roc_uuid jarg3, long jarg4);
  public final static native String roc_identity_database_get_n(long jarg1, long jarg2, roc_uuid jarg3, long jarg4, long jarg5);
  public final static native String roc_identity_database_remove(long jarg1, long jarg2, roc_uuid jarg3);
  public final static native String roc_identity_database_size(long jarg1, long jarg2);
  /**
   * First_person and next_person walk the database the same way first_key and next_key walk the
   * key-value database.
   */
  public final static native String roc_identity_database_first_person(long jarg1, long jarg2, roc_uuid jarg3);
  public final static native String roc_identity_database_next_person(long jarg1, long jarg2, roc_uuid jarg3, long jarg4, roc_uuid jarg5);
  public final static native String roc_identity_database_person_for_template(long jarg1, long jarg2, roc_uuid jarg3, long jarg4, roc_uuid jarg5);
  /**
   * Ordering constants are ints, matching the int argument of roc_identity_database_query_persons.
   */
  public final static native int ROC_ORDER_BY_PERSON_ID_get();
  public final static native int ROC_ORDER_BY_NAME_get();
  public final static native int ROC_ORDER_BY_NAME_REVERSE_get();
  public final static native int ROC_ORDER_BY_MOST_RECENT_get();
  public final static native int ROC_ORDER_BY_LEAST_RECENT_get();
  public final static native int ROC_ORDER_BY_MOST_ENCOUNTERS_get();
  public final static native int ROC_ORDER_BY_LEAST_ENCOUNTERS_get();
  /**
   * Takes a uuid pair, a hash pair, two BigInteger times, two Strings, an int order and several
   * addresses for its outputs.
   */
  public final static native String roc_identity_database_query_persons(long jarg1, long jarg2, roc_uuid jarg3, long jarg4, long jarg5, roc_hash jarg6, long jarg7, BigInteger jarg8, BigInteger jarg9, String jarg10, String jarg11, int jarg12, long jarg13, long jarg14);
  public final static native String roc_identity_database_encounters_for_group(long jarg1, long jarg2, roc_uuid jarg3, long jarg4, long jarg5, long jarg6);
  /**
   * Clusters using a candidate struct pair, a float and a boolean, writing through the remaining
   * addresses.
   */
  public final static native String roc_cluster(long jarg1, long jarg2, long jarg3, roc_candidate jarg4, float jarg5, boolean jarg6, long jarg7);
  /**
   * Adjudication fields are two long values and a boolean.
   */
  public final static native void roc_adjudication_a_set(long jarg1, roc_adjudication jarg2, long jarg3);
  public final static native long roc_adjudication_a_get(long jarg1, roc_adjudication jarg2);
  public final static native void roc_adjudication_b_set(long jarg1, roc_adjudication jarg2, long jarg3);
  public final static native long roc_adjudication_b_get(long jarg1, roc_adjudication jarg2);
  public final static native void roc_adjudication_same_person_set(long jarg1, roc_adjudication jarg2, boolean jarg3);
  public final static native boolean roc_adjudication_same_person_get(long jarg1, roc_adjudication jarg2);
  public final static native long new_roc_adjudication();
  public final static native void delete_roc_adjudication(long jarg1);
  /**
   * Adjudication writes into caller-supplied adjudication arrays passed as address plus proxy.
   */
  public final static native String roc_adjudicate_knn(long jarg1, long jarg2, long jarg3, roc_candidate jarg4, long jarg5, roc_adjudication jarg6, long jarg7);
  public final static native String roc_adjudicate_gallery(long jarg1, long jarg2, roc_adjudication jarg3, long jarg4);
  /**
   * Gallery-wide operations driven by a float and, for extend, a boolean.
   */
  public final static native String roc_extend(long jarg1, long jarg2, float jarg3, boolean jarg4);
  public final static native String roc_consolidate(long jarg1, float jarg2, long jarg3);
  public final static native String roc_consolidate_persons(long jarg1, float jarg2);
  /**
   * Person ids are read or written per gallery index through uuid pairs; the all and unique calls
   * write arrays through addresses.
   */
  public final static native String roc_get_person_id(long jarg1, long jarg2, long jarg3, roc_uuid jarg4);
  public final static native String roc_set_person_id(long jarg1, long jarg2, long jarg3, roc_uuid jarg4);
  public final static native String roc_all_person_ids(long jarg1, long jarg2, long jarg3);
  public final static native String roc_unique_person_ids(long jarg1, long jarg2, long jarg3);
  public final static native String roc_indicies_for_person_id(long jarg1, long jarg2, roc_uuid jarg3, long jarg4, long jarg5);
  public final static native String roc_indicies_for_media_id(long jarg1, long jarg2, roc_hash jarg3, long jarg4, long jarg5);
  /**
   * Server credentials and TLS settings are plain Strings and a boolean; the getters write through
   * output addresses.
   */
  public final static native String roc_set_server_credentials(String jarg1, String jarg2);
  public final static native String roc_get_ssl_protocols(long jarg1);
  public final static native String roc_set_ssl_protocols(String jarg1);
  public final static native String roc_get_ssl_ciphers(long jarg1);
  public final static native String roc_set_ssl_ciphers(String jarg1);
  public final static native String roc_set_server_protocol(boolean jarg1);
  /**
   * Each server start takes the served handle, an int and an output address;
   * roc_gallery_server_update also takes a String.
   */
  public final static native String roc_start_gallery_server(long jarg1, int jarg2, long jarg3);
  public final static native String roc_gallery_server_update(long jarg1, long jarg2, String jarg3);
  public final static native String roc_start_database_server(long jarg1, int jarg2, long jarg3);
  public final static native String roc_start_identity_database_server(long jarg1, int jarg2, long jarg3);
  public final static native String roc_start_template_pipe_server(long jarg1, roc_template_pipe_type jarg2, int jarg3, long jarg4);
  /**
   * Connections are read through an output address, and roc_stop_server takes the server handle.
   */
  public final static native String roc_server_connections(long jarg1, long jarg2);
  public final static native String roc_stop_server(long jarg1);
  /**
   * Native code calls this when a native pipe type needs a transmit handled by its Java override;
   * jarg1 is the template's native address.
   */
  public static String SwigDirector_roc_template_pipe_type_transmit(roc_template_pipe_type obj, long jarg1) {
    // Wraps the address in a new roc_template with true passed as the proxy's ownership flag, then
    // dispatches to the Java transmit, whose String result goes back to the native side unchanged.
    return (obj).transmit(new roc_template(jarg1, true));
  }

  /**
   * Private, so only the static initializer above reaches it; making it public would allow running
   * module setup a second time.
   */
  private final static native void swig_module_init();
}
