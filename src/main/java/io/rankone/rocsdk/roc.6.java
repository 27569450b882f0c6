package io.rankone.rocsdk;

import java.math.BigInteger;

/**
 * Wraps the native database, tracker and identity calls as static methods
 * that forward to rocJNI and return handles or strings from the native layer.
 */
public class roc implements rocConstants {
    /**
     * Each wrapper passes both the raw pointer and the Java object for struct arguments such as
     * roc_hash, which keeps the object reachable during the native call so it cannot be collected
     * mid-call. The returned String is the native status result.
     */
    public static String roc_database_add_file(SWIGTYPE_p_roc_database_type db, String path, roc_hash key) { return rocJNI.roc_database_add_file(SWIGTYPE_p_roc_database_type.getCPtr(db), path, roc_hash.getCPtr(key), key); }
    public static String roc_database_add_link(SWIGTYPE_p_roc_database_type db, String linkname, roc_hash target) { return rocJNI.roc_database_add_link(SWIGTYPE_p_roc_database_type.getCPtr(db), linkname, roc_hash.getCPtr(target), target); }
    public static String roc_database_add_data(SWIGTYPE_p_roc_database_type db, byte[] data, long len, roc_hash key) { return rocJNI.roc_database_add_data(SWIGTYPE_p_roc_database_type.getCPtr(db), data, len, roc_hash.getCPtr(key), key); }
    public static String roc_database_has_key(SWIGTYPE_p_roc_database_type db, roc_hash key, SWIGTYPE_p_bool v) { return rocJNI.roc_database_has_key(SWIGTYPE_p_roc_database_type.getCPtr(db), roc_hash.getCPtr(key), key, SWIGTYPE_p_bool.getCPtr(v)); }
    public static String roc_database_retrieve_file(SWIGTYPE_p_roc_database_type db, roc_hash key, SWIGTYPE_p_p_char path) { return rocJNI.roc_database_retrieve_file(SWIGTYPE_p_roc_database_type.getCPtr(db), roc_hash.getCPtr(key), key, SWIGTYPE_p_p_char.getCPtr(path)); }
    /**
     * Both data and len are output pointers; the native side writes the buffer address and its
     * length into them, so they must refer to valid native storage.
     */
    public static String roc_database_retrieve_data(SWIGTYPE_p_roc_database_type db, roc_hash key, SWIGTYPE_p_p_unsigned_char data, SWIGTYPE_p_size_t len) { return rocJNI.roc_database_retrieve_data(SWIGTYPE_p_roc_database_type.getCPtr(db), roc_hash.getCPtr(key), key, SWIGTYPE_p_p_unsigned_char.getCPtr(data), SWIGTYPE_p_size_t.getCPtr(len)); }
    public static String roc_database_remove(SWIGTYPE_p_roc_database_type db, roc_hash key) { return rocJNI.roc_database_remove(SWIGTYPE_p_roc_database_type.getCPtr(db), roc_hash.getCPtr(key), key); }
    /**
     * Together with roc_database_next_key this walks the keys: the first key is written into key,
     * and each next call reads current and writes into next.
     */
    public static String roc_database_first_key(SWIGTYPE_p_roc_database_type db, roc_hash key) { return rocJNI.roc_database_first_key(SWIGTYPE_p_roc_database_type.getCPtr(db), roc_hash.getCPtr(key), key); }
    public static String roc_database_next_key(SWIGTYPE_p_roc_database_type db, roc_hash current, roc_hash next) { return rocJNI.roc_database_next_key(SWIGTYPE_p_roc_database_type.getCPtr(db), roc_hash.getCPtr(current), current, roc_hash.getCPtr(next), next); }
    public static String roc_database_sync(SWIGTYPE_p_roc_database_type db, String func, boolean blocking) { return rocJNI.roc_database_sync(SWIGTYPE_p_roc_database_type.getCPtr(db), func, blocking); }

    /**
     * The new tracker address is written through the pointer-to-pointer argument; the tracker must
     * later be released with roc_free_tracker.
     */
    public static String roc_new_tracker(SWIGTYPE_p_p_roc_tracker_type tracker) { return rocJNI.roc_new_tracker(SWIGTYPE_p_p_roc_tracker_type.getCPtr(tracker)); }
    /**
     * timeElapsed is a BigInteger because the native parameter is an unsigned 64-bit value that a
     * Java long cannot hold in full.
     */
    public static String roc_tracker_set_tracking_parameters(SWIGTYPE_p_roc_tracker_type tracker, long fps, BigInteger timeElapsed, float similarity_threshold, float scalar_iou_threshold) { return rocJNI.roc_tracker_set_tracking_parameters(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), fps, timeElapsed, similarity_threshold, scalar_iou_threshold); }
    public static String roc_tracker_set_watchlisting_parameters(SWIGTYPE_p_roc_tracker_type tracker, float threshold) { return rocJNI.roc_tracker_set_watchlisting_parameters(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), threshold); }
    public static String roc_tracker_add_watchlist(SWIGTYPE_p_roc_tracker_type tracker, SWIGTYPE_p_roc_gallery_type gallery) { return rocJNI.roc_tracker_add_watchlist(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), SWIGTYPE_p_roc_gallery_type.getCPtr(gallery)); }
    public static String roc_tracker_remove_watchlist(SWIGTYPE_p_roc_tracker_type tracker, SWIGTYPE_p_roc_gallery_type gallery) { return rocJNI.roc_tracker_remove_watchlist(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), SWIGTYPE_p_roc_gallery_type.getCPtr(gallery)); }
    public static String roc_tracker_set_represent_parameters(SWIGTYPE_p_roc_tracker_type tracker, long frequency, float quality_threshold, int count, float yaw, float pitch) { return rocJNI.roc_tracker_set_represent_parameters(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), frequency, quality_threshold, count, yaw, pitch); }
    public static String roc_tracker_set_roi(SWIGTYPE_p_roc_tracker_type tracker, float size_x, float size_y, float offset_x, float offset_y) { return rocJNI.roc_tracker_set_roi(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), size_x, size_y, offset_x, offset_y); }
    public static String roc_tracker_set_database_parameters(SWIGTYPE_p_roc_tracker_type tracker, SWIGTYPE_p_roc_database_type database, String table, int capacity, long quota_interval_in_msec) { return rocJNI.roc_tracker_set_database_parameters(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), SWIGTYPE_p_roc_database_type.getCPtr(database), table, capacity, quota_interval_in_msec); }
    public static String roc_tracker_set_time_elapsed_threshold(SWIGTYPE_p_roc_tracker_type tracker, BigInteger msec) { return rocJNI.roc_tracker_set_time_elapsed_threshold(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), msec); }
    public static String roc_tracker_add_template(SWIGTYPE_p_roc_tracker_type tracker, roc_template tmpl) { return rocJNI.roc_tracker_add_template(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), roc_template.getCPtr(tmpl), tmpl); }
    public static String roc_tracker_add_image(SWIGTYPE_p_roc_tracker_type tracker, roc_image image, SWIGTYPE_p_roc_stream_type stream) { return rocJNI.roc_tracker_add_image(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), roc_image.getCPtr(image), image, SWIGTYPE_p_roc_stream_type.getCPtr(stream)); }
    /**
     * The encoded bytes are handed to the native layer as a Java array, while timestamp_msec uses
     * BigInteger for the same unsigned 64-bit reason as the other millisecond arguments.
     */
    public static String roc_tracker_add_encoded_image(SWIGTYPE_p_roc_tracker_type tracker, long source_id, byte[] data, BigInteger timestamp_msec, SWIGTYPE_p_roc_stream_type stream) { return rocJNI.roc_tracker_add_encoded_image(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), source_id, data, timestamp_msec, SWIGTYPE_p_roc_stream_type.getCPtr(stream)); }
    public static String roc_tracker_update_time(SWIGTYPE_p_roc_tracker_type tracker, BigInteger time_msec) { return rocJNI.roc_tracker_update_time(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), time_msec); }
    /**
     * The native result is wrapped with ownership false, so this Java object never frees the
     * pointer; a zero pointer becomes null rather than a wrapper around address zero.
     */
    public static SWIGTYPE_p_void roc_tracker_cast(SWIGTYPE_p_roc_tracker_type tracker) { long cPtr = rocJNI.roc_tracker_cast(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker)); return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false); }
    /**
     * wait_msec bounds how long the native call may block before answering whether an event is
     * pending.
     */
    public static boolean roc_tracker_has_events(SWIGTYPE_p_roc_tracker_type tracker, BigInteger wait_msec) { return rocJNI.roc_tracker_has_events(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), wait_msec); }
    public static String roc_tracker_take_event(SWIGTYPE_p_roc_tracker_type tracker, roc_event event) { return rocJNI.roc_tracker_take_event(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), roc_event.getCPtr(event), event); }
    public static String roc_tracker_best_image(SWIGTYPE_p_roc_tracker_type tracker, roc_uuid identity_id, roc_image image) { return rocJNI.roc_tracker_best_image(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker), roc_uuid.getCPtr(identity_id), identity_id, roc_image.getCPtr(image), image); }
    public static String roc_free_tracker(SWIGTYPE_p_roc_tracker_type tracker) { return rocJNI.roc_free_tracker(SWIGTYPE_p_roc_tracker_type.getCPtr(tracker)); }

    /**
     * Returns null when the native side yields a zero pointer. The wrapper does not own the
     * identity, so it must be released explicitly with roc_free_identity or the native memory
     * stays allocated.
     */
    public static SWIGTYPE_p_roc_identity_type roc_new_identity() { long cPtr = rocJNI.roc_new_identity(); return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false); }
    public static void roc_free_identity(SWIGTYPE_p_roc_identity_type identity) { rocJNI.roc_free_identity(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); }
    /**
     * The copy is wrapped without ownership like every identity handle here; whether it shares
     * state with the source is decided natively, so each result still needs its own
     * roc_free_identity call only as the native layer requires.
     */
    public static SWIGTYPE_p_roc_identity_type roc_identity_shallow_copy(SWIGTYPE_p_roc_identity_type identity) { long cPtr = rocJNI.roc_identity_shallow_copy(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false); }
    public static SWIGTYPE_p_roc_identity_type roc_identity_deep_copy(SWIGTYPE_p_roc_identity_type identity) { long cPtr = rocJNI.roc_identity_deep_copy(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false); }
    /**
     * The returned buffer pointer is wrapped without ownership, and its length is written through
     * len, so len must point to valid native storage before the call. A zero pointer comes back as
     * null.
     */
    public static SWIGTYPE_p_unsigned_char roc_identity_to_buffer(SWIGTYPE_p_roc_identity_type identity, SWIGTYPE_p_size_t len) { long cPtr = rocJNI.roc_identity_to_buffer(SWIGTYPE_p_roc_identity_type.getCPtr(identity), SWIGTYPE_p_size_t.getCPtr(len)); return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false); }
    /**
     * Passing the pointer and length from roc_identity_to_buffer round-trips an identity; a zero
     * result from the native side becomes null.
     */
    public static SWIGTYPE_p_roc_identity_type roc_identity_from_buffer(SWIGTYPE_p_unsigned_char buffer, long len) { long cPtr = rocJNI.roc_identity_from_buffer(SWIGTYPE_p_unsigned_char.getCPtr(buffer), len); return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false); }
    public static String roc_identity_to_file(SWIGTYPE_p_roc_identity_type identity, String path) { return rocJNI.roc_identity_to_file(SWIGTYPE_p_roc_identity_type.getCPtr(identity), path); }
    public static SWIGTYPE_p_roc_identity_type roc_identity_from_file(String path) { long cPtr = rocJNI.roc_identity_from_file(path); return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false); }
    public static String roc_identity_to_json(SWIGTYPE_p_roc_identity_type identity) { return rocJNI.roc_identity_to_json(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); }
    public static SWIGTYPE_p_roc_identity_type roc_identity_from_json(String json) { long cPtr = rocJNI.roc_identity_from_json(json); return (cPtr == 0) ? null : new SWIGTYPE_p_roc_identity_type(cPtr, false); }
    /**
     * Unlike the handle-returning calls, the uuid is wrapped with ownership true, so the Java
     * object releases its native copy when it is deleted or collected.
     */
    public static roc_uuid roc_identity_get_person_id(SWIGTYPE_p_roc_identity_type identity) { return new roc_uuid(rocJNI.roc_identity_get_person_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity)), true); }
    public static void roc_identity_set_person_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid person_id) { rocJNI.roc_identity_set_person_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(person_id), person_id); }
    public static void roc_identity_add_template_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid id) { rocJNI.roc_identity_add_template_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(id), id); }
    public static void roc_identity_remove_template_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid id) { rocJNI.roc_identity_remove_template_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(id), id); }
    public static void roc_identity_clear_template_ids(SWIGTYPE_p_roc_identity_type identity) { rocJNI.roc_identity_clear_template_ids(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); }
    public static boolean roc_identity_has_template_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid id) { return rocJNI.roc_identity_has_template_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(id), id); }
    public static long roc_identity_num_template_ids(SWIGTYPE_p_roc_identity_type identity) { return rocJNI.roc_identity_num_template_ids(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); }
    /**
     * The uuid is owned by the returned Java object. Valid indexes are presumably below
     * roc_identity_num_template_ids; the range is not checked on this side.
     */
    public static roc_uuid roc_identity_get_template_id(SWIGTYPE_p_roc_identity_type identity, long index) { return new roc_uuid(rocJNI.roc_identity_get_template_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), index), true); }
    public static void roc_identity_add_group_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid group_id) { rocJNI.roc_identity_add_group_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(group_id), group_id); }
    public static void roc_identity_remove_group_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid group_id) { rocJNI.roc_identity_remove_group_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(group_id), group_id); }
    public static void roc_identity_clear_group_ids(SWIGTYPE_p_roc_identity_type identity) { rocJNI.roc_identity_clear_group_ids(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); }
    public static boolean roc_identity_has_group_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid group_id) { return rocJNI.roc_identity_has_group_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(group_id), group_id); }
    public static long roc_identity_num_group_ids(SWIGTYPE_p_roc_identity_type identity) { return rocJNI.roc_identity_num_group_ids(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); }
    /**
     * Same ownership rule as the template id getter; the index is passed through unchecked.
     */
    public static roc_uuid roc_identity_get_group_id(SWIGTYPE_p_roc_identity_type identity, long index) { return new roc_uuid(rocJNI.roc_identity_get_group_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), index), true); }
    public static void roc_identity_add_encounter(SWIGTYPE_p_roc_identity_type identity, roc_encounter source) { rocJNI.roc_identity_add_encounter(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_encounter.getCPtr(source), source); }
    public static void roc_identity_remove_encounter(SWIGTYPE_p_roc_identity_type identity, roc_encounter source) { rocJNI.roc_identity_remove_encounter(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_encounter.getCPtr(source), source); }
    public static void roc_identity_clear_encounters(SWIGTYPE_p_roc_identity_type identity) { rocJNI.roc_identity_clear_encounters(SWIGTYPE_p_roc_identity_type.getCPtr(identity)); }
}
