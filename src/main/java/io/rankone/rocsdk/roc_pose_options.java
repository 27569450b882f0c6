/*
 * Pose constants whose int values are read once from the native library through rocJNI when the
 * class is initialized, so compare against these fields rather than literal numbers.
 */
package io.rankone.rocsdk;

/**
 * Options for setting template/detection pose
 */
public final class roc_pose_options {
  public final static int ROC_POSE_FRONTAL = rocJNI.ROC_POSE_FRONTAL_get();
  public final static int ROC_POSE_LEFT_PROFILE = rocJNI.ROC_POSE_LEFT_PROFILE_get();
  public final static int ROC_POSE_RIGHT_PROFILE = rocJNI.ROC_POSE_RIGHT_PROFILE_get();
  public final static int ROC_POSE_PERIOCULAR = rocJNI.ROC_POSE_PERIOCULAR_get();
  public final static int ROC_POSE_NUM_POSES = rocJNI.ROC_POSE_NUM_POSES_get();
}
