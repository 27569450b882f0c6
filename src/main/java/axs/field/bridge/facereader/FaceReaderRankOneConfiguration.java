/*
 * Exposes the face reader bean's settings as typed getters for FaceReaderRankOne. Each getter
 * casts the inherited bean to FaceReaderRankOneBean and returns one value, so the bean must be of
 * that type or every call throws ClassCastException. The liveness, unknown-user and image flags
 * steer swipe and event decisions, while the sizes, rates and scaling values are passed on in the
 * parameters message.
 */
package axs.field.bridge.facereader;

import axs.object.beans.FaceReaderRankOneBean;

/**
 * Configuration for a face reader that uses a Rank One face server.
 */
public class FaceReaderRankOneConfiguration
	extends
	FaceReaderWithCameraConfiguration {

	public FaceReaderRankOneConfiguration(
			FaceReader i) {
		// The reader is handed to the superclass, which holds the bean these getters read.
		super(i);
	}

	public int getFaceMinimumSize() {
		return ((FaceReaderRankOneBean) bean).getFaceMinimumSize();
	}

	public float getFalseDetectionRate() {
		return ((FaceReaderRankOneBean) bean).getFalseDetectionRate();
	}

	public float getMinQuality() {
		return ((FaceReaderRankOneBean) bean).getMinQuality();
	}

	public int getNumberOfFaces() {
		return ((FaceReaderRankOneBean) bean).getNumberOfFaces();
	}

	public int getNDetections() {
		return ((FaceReaderRankOneBean) bean).getNDetections();
	}

	public int getTbetweenSwipe() {
		return ((FaceReaderRankOneBean) bean).getTbetweenSwipe();
	}

	public int getNUnknown() {
		return ((FaceReaderRankOneBean) bean).getNUnknown();
	}

	public float getMinSim() {
		return ((FaceReaderRankOneBean) bean).getMinSim();
	}

	public int getTDelete() {
		return ((FaceReaderRankOneBean) bean).getTDelete();
	}

	/**
	 * This flag gates the liveness test in swipes, payloads and fake-face events, and is also sent
	 * to the server.
	 */
	public boolean isTestLivenss() {
		return ((FaceReaderRankOneBean) bean).isTestLiveness();
	}

	/**
	 * Each liveness value is compared against this threshold, and more than half above it marks
	 * the face as not live.
	 */
	public float getThreshoLiveness() {
		return ((FaceReaderRankOneBean) bean).getThreshoLiveness();
	}

	public boolean isEmitSwipeOnPhoto() {
		return ((FaceReaderRankOneBean) bean).isEmitSwipeOnPhoto();
	}

	public boolean isEmitSwipeForUnkown() {
		return ((FaceReaderRankOneBean) bean).isEmitSwipeForUnknown();
	}

	public boolean isImageForUnknown() {
		return ((FaceReaderRankOneBean) bean).isImageForUnknown();
	}

	public final boolean isEnrollUnkownAsVisitor() {
		return ((FaceReaderRankOneBean) bean).isEnrollUnkonwnAsVisitor();
	}

	public final boolean isScaleImage() {
		return ((FaceReaderRankOneBean) bean).isScaleImage();
	}

	public final int getScaleImageWidth() {
		return ((FaceReaderRankOneBean) bean).getScaleImageWidth();
	}

	public final int getScaleImageHeight() {
		return ((FaceReaderRankOneBean) bean).getScaleImageHeight();
	}

	public boolean isKeepAR() {
		return ((FaceReaderRankOneBean) bean).isKeepAR();
	}

}
