/*
 * License term flags as int constants, each read from the native library through rocJNI when the
 * class is first initialized.
 */
package io.rankone.rocsdk;

public final class roc_license_term {
  public final static int ROC_INITIALIZED = rocJNI.ROC_INITIALIZED_get();
  public final static int ROC_ANALYTICS_ONLY = rocJNI.ROC_ANALYTICS_ONLY_get();
  public final static int ROC_EXPLORE = rocJNI.ROC_EXPLORE_get();
  public final static int ROC_TATTOO_ENABLED = rocJNI.ROC_TATTOO_ENABLED_get();
  public final static int ROC_WATCH = rocJNI.ROC_WATCH_get();
  public final static int ROC_GPU = rocJNI.ROC_GPU_get();
}
