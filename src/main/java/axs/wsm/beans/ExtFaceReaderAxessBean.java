/*
 * Exposes the settings of one face-reader configuration by holding a FaceReaderAxessBean in the
 * inherited core field and forwarding each getter, setter, marshal and unmarshal call to it after
 * a cast. Construction runs the ExtFaceReaderBean and ExtFaceReaderWithCameraBean constructors
 * first, each assigning its own core object, and this constructor's assignment comes last, so core
 * ends up as a FaceReaderAxessBean. The camera and card-format accessors inherited from the parent
 * wrappers cast that same object to their own core types. The class keeps no state of its own:
 * reads, writes and serialisation all go through core.
 */
package axs.wsm.beans;

import axs.object.beans.FaceReaderAxessBean;
import axs.util.ByteStore;

public class ExtFaceReaderAxessBean extends ExtFaceReaderWithCameraBean {

	/**
	 * Runs after both parent constructors and replaces the core they set; without it core would
	 * stay a FaceReaderWithCameraBean and the casts below would throw ClassCastException.
	 */
	public ExtFaceReaderAxessBean() {
		core = new FaceReaderAxessBean();
	}

	/**
	 * Overrides the parent versions, so a caller holding this object as an ExtFaceReaderBean still
	 * gets the size reported by the FaceReaderAxessBean core.
	 */
	public int getBeanSize() {
		return ((FaceReaderAxessBean)core).getBeanSize();
	}

	public String getClassName() {
		return ((FaceReaderAxessBean)core).getClassName();
	}

	public int getFaceMinimumSize() {
		return ((FaceReaderAxessBean)core).getFaceMinimumSize();
	}

	/**
	 * Both float thresholds are passed through without any check here; any range rule is left to
	 * the core bean.
	 */
	public float getMinConfidence() {
		return ((FaceReaderAxessBean)core).getMinConfidence();
	}

	public float getMinSim() {
		return ((FaceReaderAxessBean)core).getMinSim();
	}

	public int getNDetections() {
		return ((FaceReaderAxessBean)core).getNDetections();
	}

	public int getNUnknown() {
		return ((FaceReaderAxessBean)core).getNUnknown();
	}

	public int getNumberOfFaces() {
		return ((FaceReaderAxessBean)core).getNumberOfFaces();
	}

	public int getScaleImageHeight() {
		return ((FaceReaderAxessBean)core).getScaleImageHeight();
	}

	public int getScaleImageWidth() {
		return ((FaceReaderAxessBean)core).getScaleImageWidth();
	}

	public int getTDelete() {
		return ((FaceReaderAxessBean)core).getTDelete();
	}

	public int getTbetweenSwipe() {
		return ((FaceReaderAxessBean)core).getTbetweenSwipe();
	}

	/**
	 * The unknown-face flags are independent booleans stored only in core; setting one does not
	 * change the others.
	 */
	public boolean isEmitSwipeForUnknown() {
		return ((FaceReaderAxessBean)core).isEmitSwipeForUnknown();
	}

	public boolean isEnrollUnkonwnAsVisitor() {
		return ((FaceReaderAxessBean)core).isEnrollUnkonwnAsVisitor();
	}

	public boolean isImageForUnknown() {
		return ((FaceReaderAxessBean)core).isImageForUnknown();
	}

	public boolean isKeepAR() {
		return ((FaceReaderAxessBean)core).isKeepAR();
	}

	public boolean isScaleImage() {
		return ((FaceReaderAxessBean)core).isScaleImage();
	}

	/**
	 * The bytes come entirely from core; this wrapper writes nothing of its own into the store.
	 */
	public void marshal(ByteStore store) {
		((FaceReaderAxessBean)core).marshal(store);
	}

	public void setEmitSwipeForUnknown(boolean emitSwipeForUnknown) {
		((FaceReaderAxessBean)core).setEmitSwipeForUnknown(emitSwipeForUnknown);
	}

	public void setEnrollUnkonwnAsVisitor(boolean enrollUnkonwnAsVisitor) {
		((FaceReaderAxessBean)core).setEnrollUnkonwnAsVisitor(enrollUnkonwnAsVisitor);
	}

	public void setFaceMinimumSize(int faceMinimumSize) {
		((FaceReaderAxessBean)core).setFaceMinimumSize(faceMinimumSize);
	}

	public void setImageForUnknown(boolean imageForUnknown) {
		((FaceReaderAxessBean)core).setImageForUnknown(imageForUnknown);
	}

	public void setKeepAR(boolean keepAR) {
		((FaceReaderAxessBean)core).setKeepAR(keepAR);
	}

	public void setMinConfidence(float minConfidence) {
		((FaceReaderAxessBean)core).setMinConfidence(minConfidence);
	}

	public void setMinSim(float minSim) {
		((FaceReaderAxessBean)core).setMinSim(minSim);
	}

	public void setNDetections(int nDetections) {
		((FaceReaderAxessBean)core).setNDetections(nDetections);
	}

	public void setNUnknown(int nUnknown) {
		((FaceReaderAxessBean)core).setNUnknown(nUnknown);
	}

	public void setNumberOfFaces(int numberOfFaces) {
		((FaceReaderAxessBean)core).setNumberOfFaces(numberOfFaces);
	}

	public void setScaleImage(boolean scaleImage) {
		((FaceReaderAxessBean)core).setScaleImage(scaleImage);
	}

	public void setScaleImageHeight(int scaleImageHeight) {
		((FaceReaderAxessBean)core).setScaleImageHeight(scaleImageHeight);
	}

	public void setScaleImageWidth(int scaleImageWidth) {
		((FaceReaderAxessBean)core).setScaleImageWidth(scaleImageWidth);
	}

	public void setTDelete(int t_delete) {
		((FaceReaderAxessBean)core).setTDelete(t_delete);
	}

	public void setTbetweenSwipe(int t_between_swipe) {
		((FaceReaderAxessBean)core).setTbetweenSwipe(t_between_swipe);
	}

	/**
	 * Returns the inherited text unchanged; nothing specific to this class is added.
	 */
	public String toString() {

		return super.toString();
	}

	/**
	 * Fills core from the store; since every getter above reads that same object, the loaded
	 * values show through them at once.
	 */
	public void unmarshal(ByteStore store) {
		((FaceReaderAxessBean)core).unmarshal(store);
	}

}
