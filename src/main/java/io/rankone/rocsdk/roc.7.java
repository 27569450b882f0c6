package io.rankone.rocsdk;

import java.math.BigInteger;

/**
 * Thin static facade over rocJNI: every method only unwraps its wrapper arguments to raw native
 * addresses with getCPtr and forwards them unchanged, so argument order here must match the rocJNI
 * declaration exactly or the native side reads the wrong values.
 */
public class roc implements rocConstants {
  public static boolean roc_identity_has_encounter(SWIGTYPE_p_roc_identity_type identity, roc_encounter encounter) {
    // Object wrappers are passed twice, as the raw pointer and as the Java object itself; the
    // extra reference keeps the wrapper reachable for the length of the native call so its memory
    // is not reclaimed mid-call.
    return rocJNI.roc_identity_has_encounter(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_encounter.getCPtr(encounter), encounter);
  }

  public static long roc_identity_num_encounters(SWIGTYPE_p_roc_identity_type identity) {
    return rocJNI.roc_identity_num_encounters(SWIGTYPE_p_roc_identity_type.getCPtr(identity));
  }

  public static roc_encounter roc_identity_get_encounter(SWIGTYPE_p_roc_identity_type identity, long n) {
    // The returned wrapper is built with the ownership flag true, so the Java object takes charge
    // of the native encounter it points to; the identity keeps no claim on it through this
    // wrapper.
    return new roc_encounter(rocJNI.roc_identity_get_encounter(SWIGTYPE_p_roc_identity_type.getCPtr(identity), n), true);
  }

  public static String roc_identity_get_name(SWIGTYPE_p_roc_identity_type identity) {
    return rocJNI.roc_identity_get_name(SWIGTYPE_p_roc_identity_type.getCPtr(identity));
  }

  public static void roc_identity_set_name(SWIGTYPE_p_roc_identity_type identity, String name) {
    rocJNI.roc_identity_set_name(SWIGTYPE_p_roc_identity_type.getCPtr(identity), name);
  }

  /**
   * Times cross the boundary as BigInteger because Java has no unsigned 64-bit type; a value above
   * Long.MAX_VALUE, such as 2^63, still round-trips intact.
   */
  public static BigInteger roc_identity_get_creation_time(SWIGTYPE_p_roc_identity_type identity) {
    return rocJNI.roc_identity_get_creation_time(SWIGTYPE_p_roc_identity_type.getCPtr(identity));
  }

  public static void roc_identity_set_creation_time(SWIGTYPE_p_roc_identity_type identity, BigInteger creation_time) {
    rocJNI.roc_identity_set_creation_time(SWIGTYPE_p_roc_identity_type.getCPtr(identity), creation_time);
  }

  public static BigInteger roc_identity_get_last_seen(SWIGTYPE_p_roc_identity_type identity) {
    return rocJNI.roc_identity_get_last_seen(SWIGTYPE_p_roc_identity_type.getCPtr(identity));
  }

  public static String roc_identity_get_notes(SWIGTYPE_p_roc_identity_type identity) {
    return rocJNI.roc_identity_get_notes(SWIGTYPE_p_roc_identity_type.getCPtr(identity));
  }

  public static void roc_identity_set_notes(SWIGTYPE_p_roc_identity_type identity, String notes) {
    rocJNI.roc_identity_set_notes(SWIGTYPE_p_roc_identity_type.getCPtr(identity), notes);
  }

  public static roc_uuid roc_identity_get_representative_template_id(SWIGTYPE_p_roc_identity_type identity) {
    // Also wrapped with the ownership flag true, so the returned uuid is a separate Java-owned
    // native object, not a view into the identity.
    return new roc_uuid(rocJNI.roc_identity_get_representative_template_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity)), true);
  }

  public static void roc_identity_set_representative_template_id(SWIGTYPE_p_roc_identity_type identity, roc_uuid uuid) {
    rocJNI.roc_identity_set_representative_template_id(SWIGTYPE_p_roc_identity_type.getCPtr(identity), roc_uuid.getCPtr(uuid), uuid);
  }

  /**
   * The pointer-to-pointer argument is an out-parameter the native side fills with the opened
   * database handle; the returned String carries the call's status rather than the handle.
   */
  public static String roc_open_identity_database(String file, SWIGTYPE_p_p_roc_identity_database_type identity_database) {
    return rocJNI.roc_open_identity_database(file, SWIGTYPE_p_p_roc_identity_database_type.getCPtr(identity_database));
  }

  /**
   * Takes the address of the handle rather than the handle, so the native side can act on the
   * caller's stored handle as well as the database.
   */
  public static String roc_close_identity_database(SWIGTYPE_p_p_roc_identity_database_type identity_database) {
    return rocJNI.roc_close_identity_database(SWIGTYPE_p_p_roc_identity_database_type.getCPtr(identity_database));
  }

  public static String roc_identity_database_set(SWIGTYPE_p_roc_identity_database_type identity_database, SWIGTYPE_p_roc_identity_type identity) {
    return rocJNI.roc_identity_database_set(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), SWIGTYPE_p_roc_identity_type.getCPtr(identity));
  }

  /**
   * The answer comes back through has_identity, a native bool cell the caller must allocate and
   * read afterwards; the String is the status of the call.
   */
  public static String roc_identity_database_contains(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid person_id, SWIGTYPE_p_bool has_identity) {
    return rocJNI.roc_identity_database_contains(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(person_id), person_id, SWIGTYPE_p_bool.getCPtr(has_identity));
  }

  public static String roc_identity_database_get(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid person_id, SWIGTYPE_p_p_roc_identity_type identity) {
    return rocJNI.roc_identity_database_get(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(person_id), person_id, SWIGTYPE_p_p_roc_identity_type.getCPtr(identity));
  }

  /**
   * Same out-parameter pattern as the single lookup, with n passed as an extra selector before the
   * identity slot.
   */
  public static String roc_identity_database_get_n(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid person_id, long n, SWIGTYPE_p_p_roc_identity_type identity) {
    return rocJNI.roc_identity_database_get_n(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(person_id), person_id, n, SWIGTYPE_p_p_roc_identity_type.getCPtr(identity));
  }

  public static String roc_identity_database_remove(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid person_id) {
    return rocJNI.roc_identity_database_remove(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(person_id), person_id);
  }

  public static String roc_identity_database_size(SWIGTYPE_p_roc_identity_database_type identity_database, SWIGTYPE_p_size_t size) {
    return rocJNI.roc_identity_database_size(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), SWIGTYPE_p_size_t.getCPtr(size));
  }

  public static String roc_identity_database_first_person(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid first) {
    return rocJNI.roc_identity_database_first_person(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(first), first);
  }

  /**
   * Stepping through persons uses two uuids: one holding the position to advance from and one
   * receiving the result, in the order next then person as the native call expects them.
   */
  public static String roc_identity_database_next_person(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid next, roc_uuid person) {
    return rocJNI.roc_identity_database_next_person(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(next), next, roc_uuid.getCPtr(person), person);
  }

  public static String roc_identity_database_person_for_template(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid template_id, roc_uuid person_id) {
    return rocJNI.roc_identity_database_person_for_template(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(template_id), template_id, roc_uuid.getCPtr(person_id), person_id);
  }

  /**
   * Filter values go over unchanged and results come back through person_ids and num, both native
   * out cells the caller supplies; the unsigned 64-bit time bounds again use BigInteger.
   */
  public static String roc_identity_database_query_persons(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid starting_person_id, long min_num_encounters, roc_hash media_hash, long max_results, BigInteger min_time_of_creation, BigInteger max_time_of_last_seen, String partial_name, String partial_notes, int flags, SWIGTYPE_p_p_roc_uuid person_ids, SWIGTYPE_p_size_t num) {
    return rocJNI.roc_identity_database_query_persons(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(starting_person_id), starting_person_id, min_num_encounters, roc_hash.getCPtr(media_hash), media_hash, max_results, min_time_of_creation, max_time_of_last_seen, partial_name, partial_notes, flags, SWIGTYPE_p_p_roc_uuid.getCPtr(person_ids), SWIGTYPE_p_size_t.getCPtr(num));
  }

  /**
   * Returns two parallel arrays, encounters and uuids, through pointer-to-pointer cells, with
   * their shared length written to num.
   */
  public static String roc_identity_database_encounters_for_group(SWIGTYPE_p_roc_identity_database_type identity_database, roc_uuid group_id, SWIGTYPE_p_p_roc_encounter encounters, SWIGTYPE_p_p_roc_uuid uuids, SWIGTYPE_p_size_t num) {
    return rocJNI.roc_identity_database_encounters_for_group(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), roc_uuid.getCPtr(group_id), group_id, SWIGTYPE_p_p_roc_encounter.getCPtr(encounters), SWIGTYPE_p_p_roc_uuid.getCPtr(uuids), SWIGTYPE_p_size_t.getCPtr(num));
  }

  /**
   * The callback is a raw native function pointer taking a float; only its address is forwarded,
   * so a Java lambda cannot be passed here.
   */
  public static String roc_cluster(SWIGTYPE_p_roc_gallery_type gallery, long size, roc_candidate candidate, float threshold, boolean quick, SWIGTYPE_p_f_float__void callback) {
    return rocJNI.roc_cluster(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), size, roc_candidate.getCPtr(candidate), candidate, threshold, quick, SWIGTYPE_p_f_float__void.getCPtr(callback));
  }

  public static String roc_adjudicate_knn(long knn, long index, roc_candidate candidate, roc_adjudication adjudication, long key) {
    return rocJNI.roc_adjudicate_knn(knn, index, roc_candidate.getCPtr(candidate), candidate, roc_adjudication.getCPtr(adjudication), adjudication, key);
  }

  public static String roc_adjudicate_gallery(SWIGTYPE_p_roc_gallery_type gallery, roc_adjudication adjudication, long key) {
    return rocJNI.roc_adjudicate_gallery(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), roc_adjudication.getCPtr(adjudication), adjudication, key);
  }

  public static String roc_extend(SWIGTYPE_p_roc_gallery_type gallery, SWIGTYPE_p_roc_gallery_type source_gallery, float threshold, boolean quick) {
    return rocJNI.roc_extend(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_roc_gallery_type.getCPtr(source_gallery), threshold, quick);
  }

  public static String roc_consolidate(SWIGTYPE_p_roc_gallery_type gallery, float threshold, long max_results) {
    return rocJNI.roc_consolidate(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), threshold, max_results);
  }

  public static String roc_consolidate_persons(SWIGTYPE_p_roc_gallery_type gallery, float threshold) {
    return rocJNI.roc_consolidate_persons(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), threshold);
  }

  public static String roc_get_person_id(SWIGTYPE_p_roc_gallery_type gallery, long index, roc_uuid person_id) {
    return rocJNI.roc_get_person_id(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), index, roc_uuid.getCPtr(person_id), person_id);
  }

  public static String roc_set_person_id(SWIGTYPE_p_roc_gallery_type gallery, long index, roc_uuid person_id) {
    return rocJNI.roc_set_person_id(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), index, roc_uuid.getCPtr(person_id), person_id);
  }

  /**
   * Both person id listings fill an array and its length through out cells; which of the two
   * removes repeats follows only from its name.
   */
  public static String roc_all_person_ids(SWIGTYPE_p_roc_gallery_type gallery, SWIGTYPE_p_p_roc_uuid person_ids, SWIGTYPE_p_size_t num) {
    return rocJNI.roc_all_person_ids(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_p_roc_uuid.getCPtr(person_ids), SWIGTYPE_p_size_t.getCPtr(num));
  }

  public static String roc_unique_person_ids(SWIGTYPE_p_roc_gallery_type gallery, SWIGTYPE_p_p_roc_uuid person_ids, SWIGTYPE_p_size_t num) {
    return rocJNI.roc_unique_person_ids(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), SWIGTYPE_p_p_roc_uuid.getCPtr(person_ids), SWIGTYPE_p_size_t.getCPtr(num));
  }

  /**
   * Matching gallery positions come back as a native size_t array plus a count in num.
   */
  public static String roc_indicies_for_person_id(SWIGTYPE_p_roc_gallery_type gallery, roc_uuid person_id, SWIGTYPE_p_p_size_t indices, SWIGTYPE_p_size_t num) {
    return rocJNI.roc_indicies_for_person_id(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), roc_uuid.getCPtr(person_id), person_id, SWIGTYPE_p_p_size_t.getCPtr(indices), SWIGTYPE_p_size_t.getCPtr(num));
  }

  public static String roc_indicies_for_media_id(SWIGTYPE_p_roc_gallery_type gallery, roc_hash media_id, SWIGTYPE_p_p_size_t indices, SWIGTYPE_p_size_t num) {
    return rocJNI.roc_indicies_for_media_id(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), roc_hash.getCPtr(media_id), media_id, SWIGTYPE_p_p_size_t.getCPtr(indices), SWIGTYPE_p_size_t.getCPtr(num));
  }

  public static String roc_set_server_credentials(String username, String password) {
    return rocJNI.roc_set_server_credentials(username, password);
  }

  /**
   * The current protocol string is written into a char pointer cell owned on the native side; the
   * setter below takes a plain Java String instead.
   */
  public static String roc_get_ssl_protocols(SWIGTYPE_p_p_char protocol_string) {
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
    return rocJNI.roc_set_server_protocol(force_tls);
  }

  /**
   * The started server handle is written into the server out cell; that same cell's address is
   * what roc_stop_server later takes.
   */
  public static String roc_start_gallery_server(SWIGTYPE_p_roc_gallery_type gallery, int port, SWIGTYPE_p_p_roc_server_type server) {
    return rocJNI.roc_start_gallery_server(SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), port, SWIGTYPE_p_p_roc_server_type.getCPtr(server));
  }

  public static String roc_gallery_server_update(SWIGTYPE_p_roc_server_type server, SWIGTYPE_p_roc_gallery_type gallery, String partial_ssl_cert_path) {
    return rocJNI.roc_gallery_server_update(SWIGTYPE_p_roc_server_type.getCPtr(server), SWIGTYPE_p_roc_gallery_type.getCPtr(gallery), partial_ssl_cert_path);
  }

  public static String roc_start_database_server(SWIGTYPE_p_roc_database_type database, int port, SWIGTYPE_p_p_roc_server_type server) {
    return rocJNI.roc_start_database_server(SWIGTYPE_p_roc_database_type.getCPtr(database), port, SWIGTYPE_p_p_roc_server_type.getCPtr(server));
  }

  public static String roc_start_identity_database_server(SWIGTYPE_p_roc_identity_database_type identity_database, int port, SWIGTYPE_p_p_roc_server_type server) {
    return rocJNI.roc_start_identity_database_server(SWIGTYPE_p_roc_identity_database_type.getCPtr(identity_database), port, SWIGTYPE_p_p_roc_server_type.getCPtr(server));
  }

  /**
   * Unlike the other server starters, the pipe is a full wrapper class, so it is passed both as
   * pointer and as object to stay reachable during the call.
   */
  public static String roc_start_template_pipe_server(roc_template_pipe_type pipe, int port, SWIGTYPE_p_p_roc_server_type server) {
    return rocJNI.roc_start_template_pipe_server(roc_template_pipe_type.getCPtr(pipe), pipe, port, SWIGTYPE_p_p_roc_server_type.getCPtr(server));
  }

  /**
   * The live connection count is written into a native int cell supplied by the caller.
   */
  public static String roc_server_connections(SWIGTYPE_p_roc_server_type server, SWIGTYPE_p_int connections) {
    return rocJNI.roc_server_connections(SWIGTYPE_p_roc_server_type.getCPtr(server), SWIGTYPE_p_int.getCPtr(connections));
  }

  public static String roc_stop_server(SWIGTYPE_p_p_roc_server_type server) {
    return rocJNI.roc_stop_server(SWIGTYPE_p_p_roc_server_type.getCPtr(server));
  }

}
