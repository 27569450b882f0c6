/*
 * Reader configuration that exposes the face detection and recognition settings of a
 * FaceReaderAxessBean. Each getter casts the shared bean field, so setIClassBean must have
 * received a FaceReaderAxessBean before any getter runs; FaceReaderAxess reads these values anew
 * on each call rather than caching them.
 */
package axs.field.bridge.facereader;

import axs.object.beans.FaceReaderAxessBean;

public class FaceReaderAxessConfiguration extends FaceReaderWithCameraConfiguration {

	public FaceReaderAxessConfiguration(FaceReaderAxess srv) {
		super(srv);
	}

	public final int getFaceMinimumSize() {
		return ((FaceReaderAxessBean) bean).getFaceMinimumSize();
	}

	public final int getNDetections() {
		return ((FaceReaderAxessBean) bean).getNDetections();
	}

	public final int getTbetweenSwipe() {
		return ((FaceReaderAxessBean) bean).getTbetweenSwipe();
	}

	public final int getNUnknown() {
		return ((FaceReaderAxessBean) bean).getNUnknown();
	}

	public final float getMinSim() {
		return ((FaceReaderAxessBean) bean).getMinSim();
	}

	public final int getTDelete() {
		return ((FaceReaderAxessBean) bean).getTDelete();
	}

	public final boolean isEmitSwipeForUnknown() {
		return ((FaceReaderAxessBean) bean).isEmitSwipeForUnknown();
	}

	public final boolean isImageForUnknown() {
		return ((FaceReaderAxessBean) bean).isImageForUnknown();
	}

	public int getNumberOfFaces() {
		return ((FaceReaderAxessBean) bean).getNumberOfFaces();
	}

	public float getMinConfidence() {
		return ((FaceReaderAxessBean) bean).getMinConfidence();
	}

	public final boolean isScaleImage() {
		return ((FaceReaderAxessBean) bean).isScaleImage();
	}

	public final int getScaleImageWidth() {
		return ((FaceReaderAxessBean) bean).getScaleImageWidth();
	}

	public final int getScaleImageHeight() {
		return ((FaceReaderAxessBean) bean).getScaleImageHeight();
	}

	/**
	 * Reads the bean's isEnrollUnkonwnAsVisitor; FaceReaderAxess uses the result in the parameters
	 * message and to decide whether unknown-face events carry the template and face image.
	 */
	public final boolean isEnrollUnkownAsVisitor() {
		return ((FaceReaderAxessBean) bean).isEnrollUnkonwnAsVisitor();
	}

	public boolean isKeepAR() {
		return ((FaceReaderAxessBean) bean).isKeepAR();
	}
}
