/*
 * Holds two color-space codes, each read through rocJNI when the class is initialized.
 */
package io.rankone.rocsdk;

public final class roc_color_space {
  public final static int ROC_GRAY8 = rocJNI.ROC_GRAY8_get();
  public final static int ROC_BGR24 = rocJNI.ROC_BGR24_get();
}
