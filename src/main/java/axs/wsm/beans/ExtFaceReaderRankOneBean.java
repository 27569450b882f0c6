/*
 * Exposes a face reader's recognition settings (similarity, quality, false detection rate,
 * liveness test and threshold, unknown-face handling, image scaling and timing) by forwarding each
 * call to a FaceReaderRankOneBean kept in the inherited core field. The constructor chain first
 * assigns a FaceReaderBean and then a FaceReaderWithCameraBean, and this constructor's assignment
 * comes last. Inherited camera and card-format accessors cast that same core object to their own
 * types. Marshal and unmarshal move the whole configuration through core with no extra data.
 */
package axs.wsm.beans;

import axs.object.beans.FaceReaderRankOneBean;
import axs.util.ByteStore;

public class ExtFaceReaderRankOneBean extends ExtFaceReaderWithCameraBean {

	/**
	 * Must be the final assignment of core; the RankOne casts in this class fail for any other
	 * core type.
	 */
	public ExtFaceReaderRankOneBean() {
		core = new FaceReaderRankOneBean();
	}

	/**
	 * Overrides the parent versions so callers typed as a parent wrapper still get the RankOne
	 * core's size.
	 */
	public int getBeanSize() {
		return ((FaceReaderRankOneBean)core).getBeanSize();
	}

	public String getClassName() {
		return ((FaceReaderRankOneBean)core).getClassName();
	}

	public int getFaceMinimumSize() {
		return ((FaceReaderRankOneBean)core).getFaceMinimumSize();
	}

	/**
	 * The three float thresholds (false detection rate, minimum quality, minimum similarity) pass
	 * through unchecked.
	 */
	public float getFalseDetectionRate() {
		return ((FaceReaderRankOneBean)core).getFalseDetectionRate();
	}

	public float getMinQuality() {
		return ((FaceReaderRankOneBean)core).getMinQuality();
	}

	public float getMinSim() {
		return ((FaceReaderRankOneBean)core).getMinSim();
	}

	public int getNDetections() {
		return ((FaceReaderRankOneBean)core).getNDetections();
	}

	public int getNUnknown() {
		return ((FaceReaderRankOneBean)core).getNUnknown();
	}

	public int getNumberOfFaces() {
		return ((FaceReaderRankOneBean)core).getNumberOfFaces();
	}

	public int getScaleImageHeight() {
		return ((FaceReaderRankOneBean)core).getScaleImageHeight();
	}

	public int getScaleImageWidth() {
		return ((FaceReaderRankOneBean)core).getScaleImageWidth();
	}

	public int getTDelete() {
		return ((FaceReaderRankOneBean)core).getTDelete();
	}

	public int getTbetweenSwipe() {
		return ((FaceReaderRankOneBean)core).getTbetweenSwipe();
	}

	/**
	 * The liveness threshold and the test-liveness flag are stored separately in core; this class
	 * does not link them.
	 */
	public float getThreshoLiveness() {
		return ((FaceReaderRankOneBean)core).getThreshoLiveness();
	}

	public boolean isEmitSwipeForUnknown() {
		return ((FaceReaderRankOneBean)core).isEmitSwipeForUnknown();
	}

	/**
	 * Photo swipes and unknown-face swipes are controlled by separate flags.
	 */
	public boolean isEmitSwipeOnPhoto() {
		return ((FaceReaderRankOneBean)core).isEmitSwipeOnPhoto();
	}

	public boolean isEnrollUnkonwnAsVisitor() {
		return ((FaceReaderRankOneBean)core).isEnrollUnkonwnAsVisitor();
	}

	public boolean isImageForUnknown() {
		return ((FaceReaderRankOneBean)core).isImageForUnknown();
	}

	public boolean isKeepAR() {
		return ((FaceReaderRankOneBean)core).isKeepAR();
	}

	public boolean isScaleImage() {
		return ((FaceReaderRankOneBean)core).isScaleImage();
	}

	public boolean isTestLiveness() {
		return ((FaceReaderRankOneBean)core).isTestLiveness();
	}

	/**
	 * The stored bytes come only from core; this wrapper adds nothing.
	 */
	public void marshal(ByteStore store) {
		((FaceReaderRankOneBean)core).marshal(store);
	}

	public void setEmitSwipeForUnknown(boolean emitSwipeForUnknown) {
		((FaceReaderRankOneBean)core).setEmitSwipeForUnknown(emitSwipeForUnknown);
	}

	public void setEmitSwipeOnPhoto(boolean emitSwipeOnPhoto) {
		((FaceReaderRankOneBean)core).setEmitSwipeOnPhoto(emitSwipeOnPhoto);
	}

	public void setEnrollUnkonwnAsVisitor(boolean enrollUnkonwnAsVisitor) {
		((FaceReaderRankOneBean)core).setEnrollUnkonwnAsVisitor(enrollUnkonwnAsVisitor);
	}

	public void setFaceMinimumSize(int faceMinimumSize) {
		((FaceReaderRankOneBean)core).setFaceMinimumSize(faceMinimumSize);
	}

	public void setFalseDetectionRate(float falseDetectionRate) {
		((FaceReaderRankOneBean)core).setFalseDetectionRate(falseDetectionRate);
	}

	public void setImageForUnknown(boolean imageForUnknown) {
		((FaceReaderRankOneBean)core).setImageForUnknown(imageForUnknown);
	}

	public void setKeepAR(boolean keepAR) {
		((FaceReaderRankOneBean)core).setKeepAR(keepAR);
	}

	public void setMinQuality(float minQuality) {
		((FaceReaderRankOneBean)core).setMinQuality(minQuality);
	}

	public void setMinSim(float minSim) {
		((FaceReaderRankOneBean)core).setMinSim(minSim);
	}

	public void setNDetections(int nDetections) {
		((FaceReaderRankOneBean)core).setNDetections(nDetections);
	}

	public void setNUnknown(int nUnknown) {
		((FaceReaderRankOneBean)core).setNUnknown(nUnknown);
	}

	public void setNumberOfFaces(int numberOfFaces) {
		((FaceReaderRankOneBean)core).setNumberOfFaces(numberOfFaces);
	}

	public void setScaleImage(boolean scaleImage) {
		((FaceReaderRankOneBean)core).setScaleImage(scaleImage);
	}

	public void setScaleImageHeight(int scaleImageHeight) {
		((FaceReaderRankOneBean)core).setScaleImageHeight(scaleImageHeight);
	}

	public void setScaleImageWidth(int scaleImageWidth) {
		((FaceReaderRankOneBean)core).setScaleImageWidth(scaleImageWidth);
	}

	/**
	 * Forwards exactly as the other setters do; the value is not checked here.
	 */
	public void setTDelete(int tDelete) {
		((FaceReaderRankOneBean)core).setTDelete(tDelete);
	}

	public void setTbetweenSwipe(int t_between_swipe) {
		((FaceReaderRankOneBean)core).setTbetweenSwipe(t_between_swipe);
	}

	public void setTestLiveness(boolean testLiveness) {
		((FaceReaderRankOneBean)core).setTestLiveness(testLiveness);
	}

	public void setThreshoLiveness(float threshoLiveness) {
		((FaceReaderRankOneBean)core).setThreshoLiveness(threshoLiveness);
	}

	/**
	 * Returns the inherited text unchanged.
	 */
	public String toString() {

		return super.toString();
	}

	/**
	 * Fills core from the store; every getter above then reports the loaded values.
	 */
	public void unmarshal(ByteStore store) {
		((FaceReaderRankOneBean)core).unmarshal(store);
	}


}
