/*
 * Java entry points for setting video logging and opening a video file; each static method hands
 * its arguments to the matching roc_videoJNI native method, turning wrapper objects into raw
 * addresses with getCPtr.
 */
package io.rankone.rocsdk;

public class roc_video {
  public static String roc_set_video_logging(int level) {
    return roc_videoJNI.roc_set_video_logging(level);
  }

  /**
   * The metadata wrapper goes in twice, as its raw address and as the Java object; a null metadata
   * becomes address 0 through getCPtr.
   */
  public static String roc_open_video(String filepath, int frame_skip, SWIGTYPE_p_p_roc_video_type video, roc_video_metadata metadata) {
    return roc_videoJNI.roc_open_video(filepath, frame_skip, SWIGTYPE_p_p_roc_video_type.getCPtr(video), roc_video_metadata.getCPtr(metadata), metadata);
  }

  /**
   * Differs from roc_open_video only in taking the path as a wide-character pointer wrapper, so it
   * crosses as an address rather than a Java String.
   */
  public static String roc_open_video_w(SWIGTYPE_p_wchar_t filepath, int frame_skip, SWIGTYPE_p_p_roc_video_type video, roc_video_metadata metadata) {
    return roc_videoJNI.roc_open_video_w(SWIGTYPE_p_wchar_t.getCPtr(filepath), frame_skip, SWIGTYPE_p_p_roc_video_type.getCPtr(video), roc_video_metadata.getCPtr(metadata), metadata);
  }

}
