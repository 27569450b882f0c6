package io.rankone.rocsdk;

/**
 * Static entry points over native handles. Every wrapper built here from a returned pointer is
 * made with ownership false, so the Java object never frees that memory and the matching delete_
 * call must be made by hand; the single exception is roc_template_array_getitem.
 */
public class roc implements rocConstants {
    public static void roc_database_assign(SWIGTYPE_p_p_roc_database_type database_handle, SWIGTYPE_p_roc_database_type database) {
        rocJNI.roc_database_assign(SWIGTYPE_p_p_roc_database_type.getCPtr(database_handle), SWIGTYPE_p_roc_database_type.getCPtr(database));
    }

    public static SWIGTYPE_p_roc_database_type roc_database_value(SWIGTYPE_p_p_roc_database_type database_handle) {
        long cPtr = rocJNI.roc_database_value(SWIGTYPE_p_p_roc_database_type.getCPtr(database_handle));
        // A zero pointer from the native side becomes null instead of a wrapper around address
        // zero, so callers must check for null before use.
        return (cPtr == 0) ? null : new SWIGTYPE_p_roc_database_type(cPtr, false);
    }

    /**
     * Allocates native storage for one options value; the wrapper does not own it, so it must be
     * released with delete_roc_algorithm_options.
     */
    public static SWIGTYPE_p_roc_algorithm_options new_roc_algorithm_options() {
        long cPtr = rocJNI.new_roc_algorithm_options();
        return (cPtr == 0) ? null : new SWIGTYPE_p_roc_algorithm_options(cPtr, false);
    }

    /**
     * Allocates storage initialised to value; like new_roc_algorithm_options, it must be freed
     * with delete_roc_algorithm_options.
     */
    public static SWIGTYPE_p_roc_algorithm_options copy_roc_algorithm_options(int value) {
        long cPtr = rocJNI.copy_roc_algorithm_options(value);
        return (cPtr == 0) ? null : new SWIGTYPE_p_roc_algorithm_options(cPtr, false);
    }

    public static void delete_roc_algorithm_options(SWIGTYPE_p_roc_algorithm_options obj) {
        rocJNI.delete_roc_algorithm_options(SWIGTYPE_p_roc_algorithm_options.getCPtr(obj));
    }

    public static void roc_algorithm_options_assign(SWIGTYPE_p_roc_algorithm_options obj, int value) {
        rocJNI.roc_algorithm_options_assign(SWIGTYPE_p_roc_algorithm_options.getCPtr(obj), value);
    }

    public static int roc_algorithm_options_value(SWIGTYPE_p_roc_algorithm_options obj) {
        return rocJNI.roc_algorithm_options_value(SWIGTYPE_p_roc_algorithm_options.getCPtr(obj));
    }

    /**
     * Returns a pointer-to-pointer slot, used as an out parameter, for a server handle. Read it
     * with roc_server_value and release the slot with delete_roc_server.
     */
    public static SWIGTYPE_p_p_roc_server_type new_roc_server() {
        long cPtr = rocJNI.new_roc_server();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_server_type(cPtr, false);
    }

    public static SWIGTYPE_p_p_roc_server_type copy_roc_server(SWIGTYPE_p_roc_server_type value) {
        long cPtr = rocJNI.copy_roc_server(SWIGTYPE_p_roc_server_type.getCPtr(value));
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_server_type(cPtr, false);
    }

    public static void delete_roc_server(SWIGTYPE_p_p_roc_server_type obj) {
        rocJNI.delete_roc_server(SWIGTYPE_p_p_roc_server_type.getCPtr(obj));
    }

    public static void roc_server_assign(SWIGTYPE_p_p_roc_server_type obj, SWIGTYPE_p_roc_server_type value) {
        rocJNI.roc_server_assign(SWIGTYPE_p_p_roc_server_type.getCPtr(obj), SWIGTYPE_p_roc_server_type.getCPtr(value));
    }

    /**
     * Returns null when the slot holds zero; the returned wrapper does not own the server it
     * points to.
     */
    public static SWIGTYPE_p_roc_server_type roc_server_value(SWIGTYPE_p_p_roc_server_type obj) {
        long cPtr = rocJNI.roc_server_value(SWIGTYPE_p_p_roc_server_type.getCPtr(obj));
        return (cPtr == 0) ? null : new SWIGTYPE_p_roc_server_type(cPtr, false);
    }

    public static SWIGTYPE_p_p_roc_template_pipe_type new_roc_template_pipe() {
        long cPtr = rocJNI.new_roc_template_pipe();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_template_pipe_type(cPtr, false);
    }

    public static SWIGTYPE_p_p_roc_template_pipe_type copy_roc_template_pipe(roc_template_pipe_type value) {
        // The wrapper is passed with its pointer so it cannot be collected during the native copy;
        // the result is a new double pointer that must later go to delete_roc_template_pipe.
        long cPtr = rocJNI.copy_roc_template_pipe(roc_template_pipe_type.getCPtr(value), value);
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_template_pipe_type(cPtr, false);
    }

    public static void delete_roc_template_pipe(SWIGTYPE_p_p_roc_template_pipe_type obj) {
        rocJNI.delete_roc_template_pipe(SWIGTYPE_p_p_roc_template_pipe_type.getCPtr(obj));
    }

    public static void roc_template_pipe_assign(SWIGTYPE_p_p_roc_template_pipe_type obj, roc_template_pipe_type value) {
        rocJNI.roc_template_pipe_assign(SWIGTYPE_p_p_roc_template_pipe_type.getCPtr(obj), roc_template_pipe_type.getCPtr(value), value);
    }

    public static roc_template_pipe_type roc_template_pipe_value(SWIGTYPE_p_p_roc_template_pipe_type obj) {
        long cPtr = rocJNI.roc_template_pipe_value(SWIGTYPE_p_p_roc_template_pipe_type.getCPtr(obj));
        return (cPtr == 0) ? null : new roc_template_pipe_type(cPtr, false);
    }

    public static SWIGTYPE_p_p_roc_identity_type new_roc_identity() {
        long cPtr = rocJNI.new_roc_identity();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_identity_type(cPtr, false);
    }

    public static SWIGTYPE_p_p_roc_identity_type copy_roc_identity(SWIGTYPE_p_roc_identity_type value) {
        long cPtr = rocJNI.copy_roc_identity(SWIGTYPE_p_roc_identity_type.getCPtr(value));
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_identity_type(cPtr, false);
    }

    public static void delete_roc_identity(SWIGTYPE_p_p_roc_identity_type obj) {
        rocJNI.delete_roc_identity(SWIGTYPE_p_p_roc_identity_type.getCPtr(obj));
    }

    public static void roc_identity_assign(SWIGTYPE_p_p_roc_identity_type obj, SWIGTYPE_p_roc_identity_type value) {
        rocJNI.roc_identity_assign(SWIGTYPE_p_p_roc_identity_type.getCPtr(obj), SWIGTYPE_p_roc_identity_type.getCPtr(value));
    }

    public static SWIGTYPE_p_roc_identity_type roc_identity_value(SWIGTYPE_p_p_roc_identity_type obj) {
        long cPtr = rocJNI.roc_identity_value(SWIGTYPE_p_p_roc_identity_type.getCPtr(obj));
        return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false);
    }

    public static SWIGTYPE_p_p_roc_identity_database_type new_roc_identity_database() {
        long cPtr = rocJNI.new_roc_identity_database();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_identity_database_type(cPtr, false);
    }

    public static SWIGTYPE_p_p_roc_identity_database_type copy_roc_identity_database(SWIGTYPE_p_roc_identity_database_type value) {
        long cPtr = rocJNI.copy_roc_identity_database(SWIGTYPE_p_roc_identity_database_type.getCPtr(value));
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_identity_database_type(cPtr, false);
    }

    public static void delete_roc_identity_database(SWIGTYPE_p_p_roc_identity_database_type obj) {
        rocJNI.delete_roc_identity_database(SWIGTYPE_p_p_roc_identity_database_type.getCPtr(obj));
    }

    public static void roc_identity_database_assign(SWIGTYPE_p_p_roc_identity_database_type obj, SWIGTYPE_p_roc_identity_database_type value) {
        rocJNI.roc_identity_database_assign(SWIGTYPE_p_p_roc_identity_database_type.getCPtr(obj), SWIGTYPE_p_roc_identity_database_type.getCPtr(value));
    }

    public static SWIGTYPE_p_roc_identity_database_type roc_identity_database_value(SWIGTYPE_p_p_roc_identity_database_type obj) {
        long cPtr = rocJNI.roc_identity_database_value(SWIGTYPE_p_p_roc_identity_database_type.getCPtr(obj));
        return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_database_type(cPtr, false);
    }

    /**
     * Creates a slot for an array whose length is chosen on the native side; the array is read
     * back through roc_dynamic_uuid_array_value. The same pattern applies to the encounter and
     * template index variants below.
     */
    public static SWIGTYPE_p_p_roc_uuid new_roc_dynamic_uuid_array() {
        long cPtr = rocJNI.new_roc_dynamic_uuid_array();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_uuid(cPtr, false);
    }

    public static SWIGTYPE_p_p_roc_uuid copy_roc_dynamic_uuid_array(roc_uuid value) {
        // The roc_uuid wrapper is passed next to its pointer so it stays alive during the native
        // call.
        long cPtr = rocJNI.copy_roc_dynamic_uuid_array(roc_uuid.getCPtr(value), value);
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_uuid(cPtr, false);
    }

    public static void delete_roc_dynamic_uuid_array(SWIGTYPE_p_p_roc_uuid obj) {
        rocJNI.delete_roc_dynamic_uuid_array(SWIGTYPE_p_p_roc_uuid.getCPtr(obj));
    }

    public static void roc_dynamic_uuid_array_assign(SWIGTYPE_p_p_roc_uuid obj, roc_uuid value) {
        rocJNI.roc_dynamic_uuid_array_assign(SWIGTYPE_p_p_roc_uuid.getCPtr(obj), roc_uuid.getCPtr(value), value);
    }

    public static roc_uuid roc_dynamic_uuid_array_value(SWIGTYPE_p_p_roc_uuid obj) {
        long cPtr = rocJNI.roc_dynamic_uuid_array_value(SWIGTYPE_p_p_roc_uuid.getCPtr(obj));
        return (cPtr == 0) ? null : new roc_uuid(cPtr, false);
    }

    public static SWIGTYPE_p_p_roc_encounter new_roc_dynamic_encounter_array() {
        long cPtr = rocJNI.new_roc_dynamic_encounter_array();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_encounter(cPtr, false);
    }

    public static SWIGTYPE_p_p_roc_encounter copy_roc_dynamic_encounter_array(roc_encounter value) {
        long cPtr = rocJNI.copy_roc_dynamic_encounter_array(roc_encounter.getCPtr(value), value);
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_roc_encounter(cPtr, false);
    }

    public static void delete_roc_dynamic_encounter_array(SWIGTYPE_p_p_roc_encounter obj) {
        rocJNI.delete_roc_dynamic_encounter_array(SWIGTYPE_p_p_roc_encounter.getCPtr(obj));
    }

    public static void roc_dynamic_encounter_array_assign(SWIGTYPE_p_p_roc_encounter obj, roc_encounter value) {
        rocJNI.roc_dynamic_encounter_array_assign(SWIGTYPE_p_p_roc_encounter.getCPtr(obj), roc_encounter.getCPtr(value), value);
    }

    public static roc_encounter roc_dynamic_encounter_array_value(SWIGTYPE_p_p_roc_encounter obj) {
        long cPtr = rocJNI.roc_dynamic_encounter_array_value(SWIGTYPE_p_p_roc_encounter.getCPtr(obj));
        return (cPtr == 0) ? null : new roc_encounter(cPtr, false);
    }

    public static SWIGTYPE_p_p_size_t new_roc_dynamic_template_index_array() {
        long cPtr = rocJNI.new_roc_dynamic_template_index_array();
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_size_t(cPtr, false);
    }

    public static SWIGTYPE_p_p_size_t copy_roc_dynamic_template_index_array(SWIGTYPE_p_size_t value) {
        long cPtr = rocJNI.copy_roc_dynamic_template_index_array(SWIGTYPE_p_size_t.getCPtr(value));
        return (cPtr == 0) ? null : new SWIGTYPE_p_p_size_t(cPtr, false);
    }

    public static void delete_roc_dynamic_template_index_array(SWIGTYPE_p_p_size_t obj) {
        rocJNI.delete_roc_dynamic_template_index_array(SWIGTYPE_p_p_size_t.getCPtr(obj));
    }

    public static void roc_dynamic_template_index_array_assign(SWIGTYPE_p_p_size_t obj, SWIGTYPE_p_size_t value) {
        rocJNI.roc_dynamic_template_index_array_assign(SWIGTYPE_p_p_size_t.getCPtr(obj), SWIGTYPE_p_size_t.getCPtr(value));
    }

    public static SWIGTYPE_p_size_t roc_dynamic_template_index_array_value(SWIGTYPE_p_p_size_t obj) {
        long cPtr = rocJNI.roc_dynamic_template_index_array_value(SWIGTYPE_p_p_size_t.getCPtr(obj));
        return (cPtr == 0) ? null : new SWIGTYPE_p_size_t(cPtr, false);
    }

    /**
     * nelements sets the capacity; every index later passed to getitem or setitem must satisfy 0
     * <= index < nelements, since neither accessor checks bounds here.
     */
    public static SWIGTYPE_p_unsigned_char new_uint8_t_array(int nelements) {
        long cPtr = rocJNI.new_uint8_t_array(nelements);
        return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
    }

    public static void delete_uint8_t_array(SWIGTYPE_p_unsigned_char ary) {
        rocJNI.delete_uint8_t_array(SWIGTYPE_p_unsigned_char.getCPtr(ary));
    }

    /**
     * The element is returned as a short so that unsigned byte values from 0 to 255 fit, because
     * Java's byte would turn values above 127 negative.
     */
    public static short uint8_t_array_getitem(SWIGTYPE_p_unsigned_char ary, int index) {
        return rocJNI.uint8_t_array_getitem(SWIGTYPE_p_unsigned_char.getCPtr(ary), index);
    }

    /**
     * value should be within 0..255 to match the uint8_t element type.
     */
    public static void uint8_t_array_setitem(SWIGTYPE_p_unsigned_char ary, int index, short value) {
        rocJNI.uint8_t_array_setitem(SWIGTYPE_p_unsigned_char.getCPtr(ary), index, value);
    }

    public static roc_template new_roc_template_array(int nelements) {
        long cPtr = rocJNI.new_roc_template_array(nelements);
        return (cPtr == 0) ? null : new roc_template(cPtr, false);
    }

    public static void delete_roc_template_array(roc_template ary) {
        // Both the raw pointer and the wrapper object are passed, which keeps ary reachable until
        // the native call returns; dropping the second argument would let the wrapper be collected
        // while the array is still in use.
        rocJNI.delete_roc_template_array(roc_template.getCPtr(ary), ary);
    }

    public static roc_template roc_template_array_getitem(roc_template ary, int index) {
        // Unlike every other factory in this class, this wraps its result with ownership true, so
        // the returned roc_template manages the memory of the element it was given rather than the
        // array slot itself. There is no null check here, so a zero pointer still yields a
        // wrapper.
        return new roc_template(rocJNI.roc_template_array_getitem(roc_template.getCPtr(ary), ary, index), true);
    }

    public static void roc_template_array_setitem(roc_template ary, int index, roc_template value) {
        // index is not checked on the Java side, so it must stay within the nelements given to
        // new_roc_template_array. Passing value along with its pointer keeps that wrapper
        // reachable while the element is copied in.
        rocJNI.roc_template_array_setitem(roc_template.getCPtr(ary), ary, index, roc_template.getCPtr(value), value);
    }

    public static SWIGTYPE_p_size_t new_roc_template_index_array(int nelements) {
        long cPtr = rocJNI.new_roc_template_index_array(nelements);
        return (cPtr == 0) ? null : new SWIGTYPE_p_size_t(cPtr, false);
    }

    public static void delete_roc_template_index_array(SWIGTYPE_p_size_t ary) {
        rocJNI.delete_roc_template_index_array(SWIGTYPE_p_size_t.getCPtr(ary));
    }

    /**
     * A size_t element is returned as a long; an index array of 4 elements takes indexes 0 through
     * 3.
     */
    public static long roc_template_index_array_getitem(SWIGTYPE_p_size_t ary, int index) {
        return rocJNI.roc_template_index_array_getitem(SWIGTYPE_p_size_t.getCPtr(ary), index);
    }

    /**
     * Same bound as the getter: index must be below the nelements used when the array was
     * allocated.
     */
    public static void roc_template_index_array_setitem(SWIGTYPE_p_size_t ary, int index, long value) {
        rocJNI.roc_template_index_array_setitem(SWIGTYPE_p_size_t.getCPtr(ary), index, value);
    }

    /**
     * Allocates nelements floats, which must be released with delete_roc_similarity_array and not
     * through any other delete_ method.
     */
    public static SWIGTYPE_p_float new_roc_similarity_array(int nelements) {
        long cPtr = rocJNI.new_roc_similarity_array(nelements);
        return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
    }

    public static void delete_roc_similarity_array(SWIGTYPE_p_float ary) {
        rocJNI.delete_roc_similarity_array(SWIGTYPE_p_float.getCPtr(ary));
    }

    public static float roc_similarity_array_getitem(SWIGTYPE_p_float ary, int index) {
        return rocJNI.roc_similarity_array_getitem(SWIGTYPE_p_float.getCPtr(ary), index);
    }

    public static void roc_similarity_array_setitem(SWIGTYPE_p_float ary, int index, float value) {
        rocJNI.roc_similarity_array_setitem(SWIGTYPE_p_float.getCPtr(ary), index, value);
    }

    /**
     * The returned wrapper points at the first element and does not own the array; release it with
     * delete_roc_candidate_array.
     */
    public static roc_candidate new_roc_candidate_array(int nelements) {
        long cPtr = rocJNI.new_roc_candidate_array(nelements);
        return (cPtr == 0) ? null : new roc_candidate(cPtr, false);
    }

    public static void delete_roc_candidate_array(roc_candidate ary) {
        // The wrapper is passed along with its pointer, as in delete_roc_template_array.
        rocJNI.delete_roc_candidate_array(roc_candidate.getCPtr(ary), ary);
    }

}
