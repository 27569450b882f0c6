/*
 * Holds face reader settings for bean type 277: detection, quality, similarity and liveness
 * thresholds, counts, scaling dimensions, two timing values and seven flags. The class builds on
 * FaceReaderWithCameraBean. marshal first lets the parents write the reader and camera fields,
 * then appends these nineteen values. unmarshal reads them back in that same sequence, and
 * getBeanSize sums the same layout from the parent chain downward.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Face Reader Rank One objects.
 */
public class FaceReaderRankOneBean extends FaceReaderWithCameraBean {

	static final long serialVersionUID = 1106596214559057467L;

	/** Bean type of Face Reader Rank One objects. */
	public static final short TYPE = 277;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 1 + 1 + 1 + 1 + 1 + 1 + 1;

	/**
	 * This size is marshaled, unlike minimumFaceSize inside the inherited
	 * FaceReaderFilterConfiguration, which is not part of the byte layout.
	 */
	private int faceMinimumSize;
	private float falseDetectionRate;
	private float minQuality;
	private float minSim;
	private int nDetections;
	private int nUnknown;
	private int numberOfFaces;
	private int scaleImageHeight;
	private int scaleImageWidth;
	private int tDelete;
	private int tbetweenSwipe;
	private float threshoLiveness;
	private boolean emitSwipeForUnknown;
	private boolean emitSwipeOnPhoto;
	private boolean enrollUnkonwnAsVisitor;
	private boolean imageForUnknown;
	private boolean keepAR;
	private boolean scaleImage;
	private boolean testLiveness;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// Eight ints and four floats at 4 bytes each, plus seven 1-byte booleans, give 12 × 4 + 7
		// = 55 bytes. With the camera layer's 24 and FaceReaderBean's 10, the chain adds 89 bytes
		// after the AxsBean part.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// Parent fields go first. The following writes mix ints and floats in a fixed order that
		// is not grouped by type, and unmarshal must follow it exactly, since one swapped pair
		// moves every later value to the wrong offset.
		super.marshal(store);
		store.putInt(faceMinimumSize);
		store.putFloat(falseDetectionRate);
		store.putFloat(minQuality);
		store.putFloat(minSim);
		store.putInt(nDetections);
		store.putInt(nUnknown);
		store.putInt(numberOfFaces);
		store.putInt(scaleImageHeight);
		store.putInt(scaleImageWidth);
		store.putInt(tDelete);
		store.putInt(tbetweenSwipe);
		store.putFloat(threshoLiveness);
		// The booleans come last, one byte each by the SIZE count, in the order unmarshal reads
		// them.
		store.putBoolean(emitSwipeForUnknown);
		store.putBoolean(emitSwipeOnPhoto);
		store.putBoolean(enrollUnkonwnAsVisitor);
		store.putBoolean(imageForUnknown);
		store.putBoolean(keepAR);
		store.putBoolean(scaleImage);
		store.putBoolean(testLiveness);
	}

	@Override
	public void unmarshal(ByteStore store) {
		// Each read mirrors the write at the same position. Adding a field means inserting it at
		// the same spot here and in marshal, and adding its width to SIZE.
		super.unmarshal(store);
		faceMinimumSize = store.getInt();
		falseDetectionRate = store.getFloat();
		minQuality = store.getFloat();
		minSim = store.getFloat();
		nDetections = store.getInt();
		nUnknown = store.getInt();
		numberOfFaces = store.getInt();
		scaleImageHeight = store.getInt();
		scaleImageWidth = store.getInt();
		tDelete = store.getInt();
		tbetweenSwipe = store.getInt();
		threshoLiveness = store.getFloat();
		// The seven flags are read in the same order marshal writes them, after the last four-byte
		// value.
		emitSwipeForUnknown = store.getBoolean();
		emitSwipeOnPhoto = store.getBoolean();
		enrollUnkonwnAsVisitor = store.getBoolean();
		imageForUnknown = store.getBoolean();
		keepAR = store.getBoolean();
		scaleImage = store.getBoolean();
		testLiveness = store.getBoolean();
	}

	public int getFaceMinimumSize() {
		return faceMinimumSize;
	}

	public void setFaceMinimumSize(int faceMinimumSize) {
		this.faceMinimumSize = faceMinimumSize;
	}

	public float getFalseDetectionRate() {
		return falseDetectionRate;
	}

	public void setFalseDetectionRate(float falseDetectionRate) {
		this.falseDetectionRate = falseDetectionRate;
	}

	public float getMinQuality() {
		return minQuality;
	}

	public void setMinQuality(float minQuality) {
		this.minQuality = minQuality;
	}

	public float getMinSim() {
		return minSim;
	}

	public void setMinSim(float minSim) {
		this.minSim = minSim;
	}

	public int getNDetections() {
		return nDetections;
	}

	public void setNDetections(int nDetections) {
		this.nDetections = nDetections;
	}

	public int getNUnknown() {
		return nUnknown;
	}

	public void setNUnknown(int nUnknown) {
		this.nUnknown = nUnknown;
	}

	public int getNumberOfFaces() {
		return numberOfFaces;
	}

	public void setNumberOfFaces(int numberOfFaces) {
		this.numberOfFaces = numberOfFaces;
	}

	public int getScaleImageHeight() {
		return scaleImageHeight;
	}

	public void setScaleImageHeight(int scaleImageHeight) {
		this.scaleImageHeight = scaleImageHeight;
	}

	public int getScaleImageWidth() {
		return scaleImageWidth;
	}

	public void setScaleImageWidth(int scaleImageWidth) {
		this.scaleImageWidth = scaleImageWidth;
	}

	public int getTDelete() {
		return tDelete;
	}

	public void setTDelete(int tDelete) {
		this.tDelete = tDelete;
	}

	public int getTbetweenSwipe() {
		return tbetweenSwipe;
	}

	public void setTbetweenSwipe(int tbetweenSwipe) {
		this.tbetweenSwipe = tbetweenSwipe;
	}

	public float getThreshoLiveness() {
		return threshoLiveness;
	}

	public void setThreshoLiveness(float threshoLiveness) {
		this.threshoLiveness = threshoLiveness;
	}

	public boolean isEmitSwipeForUnknown() {
		return emitSwipeForUnknown;
	}

	public void setEmitSwipeForUnknown(boolean emitSwipeForUnknown) {
		this.emitSwipeForUnknown = emitSwipeForUnknown;
	}

	public boolean isEmitSwipeOnPhoto() {
		return emitSwipeOnPhoto;
	}

	public void setEmitSwipeOnPhoto(boolean emitSwipeOnPhoto) {
		this.emitSwipeOnPhoto = emitSwipeOnPhoto;
	}

	public boolean isEnrollUnkonwnAsVisitor() {
		return enrollUnkonwnAsVisitor;
	}

	public void setEnrollUnkonwnAsVisitor(boolean enrollUnkonwnAsVisitor) {
		this.enrollUnkonwnAsVisitor = enrollUnkonwnAsVisitor;
	}

	public boolean isImageForUnknown() {
		return imageForUnknown;
	}

	public void setImageForUnknown(boolean imageForUnknown) {
		this.imageForUnknown = imageForUnknown;
	}

	public boolean isKeepAR() {
		return keepAR;
	}

	public void setKeepAR(boolean keepAR) {
		this.keepAR = keepAR;
	}

	public boolean isScaleImage() {
		return scaleImage;
	}

	public void setScaleImage(boolean scaleImage) {
		this.scaleImage = scaleImage;
	}

	public boolean isTestLiveness() {
		return testLiveness;
	}

	public void setTestLiveness(boolean testLiveness) {
		this.testLiveness = testLiveness;
	}
}
