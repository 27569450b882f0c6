/*
 * Identity sort orders as int constants. Each value is read once from the native library through a
 * rocJNI getter when the class first loads, so the numbers come from that library, not from Java.
 */
package io.rankone.rocsdk;

public final class roc_identity_order_by {
  public final static int ROC_ORDER_BY_PERSON_ID = rocJNI.ROC_ORDER_BY_PERSON_ID_get();
  public final static int ROC_ORDER_BY_NAME = rocJNI.ROC_ORDER_BY_NAME_get();
  public final static int ROC_ORDER_BY_NAME_REVERSE = rocJNI.ROC_ORDER_BY_NAME_REVERSE_get();
  public final static int ROC_ORDER_BY_MOST_RECENT = rocJNI.ROC_ORDER_BY_MOST_RECENT_get();
  public final static int ROC_ORDER_BY_LEAST_RECENT = rocJNI.ROC_ORDER_BY_LEAST_RECENT_get();
  public final static int ROC_ORDER_BY_MOST_ENCOUNTERS = rocJNI.ROC_ORDER_BY_MOST_ENCOUNTERS_get();
  public final static int ROC_ORDER_BY_LEAST_ENCOUNTERS = rocJNI.ROC_ORDER_BY_LEAST_ENCOUNTERS_get();
}
