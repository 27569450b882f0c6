/*
 * Names the event reason codes as int constants whose values are read from rocJNI when the class
 * initializes, so they come from the library rather than being fixed in Java.
 */
package io.rankone.rocsdk;

public final class roc_event_reasons {
  /**
   * Each constant is set by a method call, so none is a compile-time constant and none can be a
   * switch case label; compare them with == instead.
   */
  public final static int ROC_NO_EVENT = rocJNI.ROC_NO_EVENT_get();
  public final static int ROC_NEW_TRACK = rocJNI.ROC_NEW_TRACK_get();
  public final static int ROC_NEW_PROBE = rocJNI.ROC_NEW_PROBE_get();
  public final static int ROC_BETTER_PROBE = rocJNI.ROC_BETTER_PROBE_get();
  public final static int ROC_BETTER_CANDIDATE = rocJNI.ROC_BETTER_CANDIDATE_get();
  public final static int ROC_MERGED_TRACKS = rocJNI.ROC_MERGED_TRACKS_get();
  public final static int ROC_NEW_START_TIME = rocJNI.ROC_NEW_START_TIME_get();
  public final static int ROC_NEW_STOP_TIME = rocJNI.ROC_NEW_STOP_TIME_get();
  public final static int ROC_NEW_CAMERA = rocJNI.ROC_NEW_CAMERA_get();
  public final static int ROC_NEW_WATCHLIST = rocJNI.ROC_NEW_WATCHLIST_get();
  public final static int ROC_MORE_TEMPLATES = rocJNI.ROC_MORE_TEMPLATES_get();
  public final static int ROC_FINALIZED_TRACK = rocJNI.ROC_FINALIZED_TRACK_get();
  public final static int ROC_TIME_ELAPSED = rocJNI.ROC_TIME_ELAPSED_get();
}
