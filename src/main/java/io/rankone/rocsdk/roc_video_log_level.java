/*
 * Video log levels, read once from native code at class load.
 */
package io.rankone.rocsdk;

public final class roc_video_log_level {
  public final static int ROC_VIDEO_QUIET = rocJNI.ROC_VIDEO_QUIET_get();
  public final static int ROC_VIDEO_VERBOSE = rocJNI.ROC_VIDEO_VERBOSE_get();
}
