/*
 * Exposes native library constants: version numbers and strings, size and similarity bounds,
 * default thresholds and callback addresses. Each is fetched through its own rocJNI getter when
 * the interface is initialized. The initializers are method calls, so none of these fields is a
 * compile-time constant. Their values come from the loaded native library, are not inlined into
 * callers, and cannot be used as switch case labels.
 */
package io.rankone.rocsdk;

import java.math.BigInteger;

public interface rocConstants {
  public final static int ROC_VERSION_MAJOR = rocJNI.ROC_VERSION_MAJOR_get();
  public final static int ROC_VERSION_MINOR = rocJNI.ROC_VERSION_MINOR_get();
  public final static int ROC_VERSION_PATCH = rocJNI.ROC_VERSION_PATCH_get();
  public final static String ROC_VERSION_STRING = rocJNI.ROC_VERSION_STRING_get();
  public final static String ROC_COPYRIGHT = rocJNI.ROC_COPYRIGHT_get();
  /**
   * Held as a BigInteger rather than a primitive, so compare it with equals or compareTo; == only
   * tests object identity.
   */
  public final static BigInteger ROC_NO_TIMESTAMP = rocJNI.ROC_NO_TIMESTAMP_get();
  public final static float ROC_SUGGESTED_RELATIVE_MIN_SIZE = rocJNI.ROC_SUGGESTED_RELATIVE_MIN_SIZE_get();
  public final static long ROC_SUGGESTED_ABSOLUTE_MIN_SIZE = rocJNI.ROC_SUGGESTED_ABSOLUTE_MIN_SIZE_get();
  public final static float ROC_SUGGESTED_FALSE_DETECTION_RATE = rocJNI.ROC_SUGGESTED_FALSE_DETECTION_RATE_get();
  public final static long ROC_STANDARD_FV_SIZE = rocJNI.ROC_STANDARD_FV_SIZE_get();
  public final static long ROC_FAST_FV_SIZE = rocJNI.ROC_FAST_FV_SIZE_get();
  public final static long ROC_PERIOCULAR_FV_SIZE = rocJNI.ROC_PERIOCULAR_FV_SIZE_get();
  public final static long ROC_TATTOO_FV_SIZE = rocJNI.ROC_TATTOO_FV_SIZE_get();
  public final static float ROC_MAX_SIMILARITY = rocJNI.ROC_MAX_SIMILARITY_get();
  public final static float ROC_MIN_SIMILARITY = rocJNI.ROC_MIN_SIMILARITY_get();
  public final static float ROC_INVALID_SIMILARITY = rocJNI.ROC_INVALID_SIMILARITY_get();
  public final static float ROC_DEFAULT_SEARCH_THRESHOLD = rocJNI.ROC_DEFAULT_SEARCH_THRESHOLD_get();
  public final static float ROC_DEFAULT_VERIFICATION_THRESHOLD = rocJNI.ROC_DEFAULT_VERIFICATION_THRESHOLD_get();
  public final static float ROC_SUGGESTED_MIN_QUALITY = rocJNI.ROC_SUGGESTED_MIN_QUALITY_get();
  public final static float ROC_NO_MIN_QUALITY = rocJNI.ROC_NO_MIN_QUALITY_get();
  /**
   * Each callback constant wraps a native function address in an opaque handle, with futureUse set
   * to false. The image and template callbacks share one handle type, so the type alone cannot
   * tell them apart.
   */
  public final static SWIGTYPE_p_f_p_void_p_q_const__char_roc_image__void roc_tracker_add_image_callback = new SWIGTYPE_p_f_p_void_p_q_const__char_roc_image__void(rocJNI.roc_tracker_add_image_callback_get(), false);
  public final static SWIGTYPE_p_f_p_void_p_q_const__char_size_t_p_q_const__unsigned_char_unsigned_long_long__void roc_tracker_add_encoded_image_callback = new SWIGTYPE_p_f_p_void_p_q_const__char_size_t_p_q_const__unsigned_char_unsigned_long_long__void(rocJNI.roc_tracker_add_encoded_image_callback_get(), false);
  public final static SWIGTYPE_p_f_p_void_p_q_const__char_roc_image__void roc_tracker_add_template_callback = new SWIGTYPE_p_f_p_void_p_q_const__char_roc_image__void(rocJNI.roc_tracker_add_template_callback_get(), false);
}
