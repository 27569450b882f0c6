/*
 * Native method declarations backing the video bindings, grouped into field getters and setters
 * for roc_video_metadata and roc_image, allocation and release of those structs, readers for
 * native constants, and the three video calls used by roc_video. Struct members are reached by raw
 * address, so every accessor needs a live, non-zero pointer from the matching new_ call. Every
 * call crosses into the loaded native library, and no state is kept on the Java side.
 */
package io.rankone.rocsdk;

public class roc_videoJNI {
  /**
   * Each accessor takes the struct address first and the Java wrapper second; the wrapper is
   * handed over alongside its address rather than in place of it.
   */
  public final static native void roc_video_metadata_width_set(long jarg1, roc_video_metadata jarg1_, long jarg2);
  public final static native long roc_video_metadata_width_get(long jarg1, roc_video_metadata jarg1_);
  public final static native void roc_video_metadata_height_set(long jarg1, roc_video_metadata jarg1_, long jarg2);
  public final static native long roc_video_metadata_height_get(long jarg1, roc_video_metadata jarg1_);
  public final static native void roc_video_metadata_duration_set(long jarg1, roc_video_metadata jarg1_, long jarg2);
  public final static native long roc_video_metadata_duration_get(long jarg1, roc_video_metadata jarg1_);
  public final static native void roc_video_metadata_keyframe_interval_set(long jarg1, roc_video_metadata jarg1_, long jarg2);
  public final static native long roc_video_metadata_keyframe_interval_get(long jarg1, roc_video_metadata jarg1_);
  /**
   * Frame rate is the one metadata field carried as a double, and bit rate the one carried as an
   * int.
   */
  public final static native void roc_video_metadata_frame_rate_set(long jarg1, roc_video_metadata jarg1_, double jarg2);
  public final static native double roc_video_metadata_frame_rate_get(long jarg1, roc_video_metadata jarg1_);
  public final static native void roc_video_metadata_bit_rate_set(long jarg1, roc_video_metadata jarg1_, int jarg2);
  public final static native int roc_video_metadata_bit_rate_get(long jarg1, roc_video_metadata jarg1_);
  public final static native void roc_video_metadata_media_id_set(long jarg1, roc_video_metadata jarg1_, long jarg2);
  public final static native long roc_video_metadata_media_id_get(long jarg1, roc_video_metadata jarg1_);
  /**
   * The long returned is the address of the new native struct, and it is the value a later
   * delete_roc_video_metadata call must be given.
   */
  public final static native long new_roc_video_metadata();
  public final static native void delete_roc_video_metadata(long jarg1);
  /**
   * These read the enum values from native code on each call instead of fixing them as Java
   * literals, so Java cannot fall out of step with the native headers.
   */
  public final static native int ROC_VIDEO_QUIET_get();
  public final static native int ROC_VIDEO_VERBOSE_get();
  public final static native int ROC_GRAY8_get();
  public final static native int ROC_BGR24_get();
  /**
   * The image data field crosses as a long, so Java sees an address, not a byte array.
   */
  public final static native void roc_image_data_set(long jarg1, roc_image jarg1_, long jarg2);
  public final static native long roc_image_data_get(long jarg1, roc_image jarg1_);
  public final static native void roc_image_width_set(long jarg1, roc_image jarg1_, long jarg2);
  public final static native long roc_image_width_get(long jarg1, roc_image jarg1_);
  public final static native void roc_image_height_set(long jarg1, roc_image jarg1_, long jarg2);
  public final static native long roc_image_height_get(long jarg1, roc_image jarg1_);
  public final static native void roc_image_step_set(long jarg1, roc_image jarg1_, long jarg2);
  public final static native long roc_image_step_get(long jarg1, roc_image jarg1_);
  public final static native void roc_image_color_space_set(long jarg1, roc_image jarg1_, int jarg2);
  public final static native int roc_image_color_space_get(long jarg1, roc_image jarg1_);
  public final static native void roc_image_media_id_set(long jarg1, roc_image jarg1_, long jarg2);
  public final static native long roc_image_media_id_get(long jarg1, roc_image jarg1_);
  public final static native void roc_image_timestamp_set(long jarg1, roc_image jarg1_, long jarg2);
  public final static native long roc_image_timestamp_get(long jarg1, roc_image jarg1_);
  /**
   * Same new/delete pairing as the metadata struct: the returned address must be released exactly
   * once.
   */
  public final static native long new_roc_image();
  public final static native void delete_roc_image(long jarg1);
  /**
   * The Strings returned here reach callers of roc_video unchanged.
   */
  public final static native String roc_set_video_logging(int jarg1);
  public final static native String roc_open_video(String jarg1, int jarg2, long jarg3, long jarg4, roc_video_metadata jarg4_);
  /**
   * The path argument is the address held by a wide-character pointer wrapper.
   */
  public final static native String roc_open_video_w(long jarg1, int jarg2, long jarg3, long jarg4, roc_video_metadata jarg4_);
}
