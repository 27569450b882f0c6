/*
 * Adds the face-recognition tuning of one reader kind to the camera reader bean and writes it into
 * the same fixed-layout byte record. marshal appends these fields after the parent's bytes, and
 * unmarshal reads them back in the same order. getBeanSize and SIZE must keep counting exactly
 * those bytes. getType always returns TYPE.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Face Reader Axess objects.
 */
public class FaceReaderAxessBean extends FaceReaderWithCameraBean {

	static final long serialVersionUID = 659758594945404258L;

	/** Bean type of Face Reader Axess objects. */
	public static final short TYPE = 212;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 1 + 1 + 1 + 1 + 1;

	private int faceMinimumSize;
	private float minConfidence;
	private float minSim;
	private int nDetections;
	private int nUnknown;
	private int numberOfFaces;
	private int scaleImageHeight;
	private int scaleImageWidth;
	private int tDelete;
	private int tbetweenSwipe;
	private boolean emitSwipeForUnknown;
	private boolean enrollUnkonwnAsVisitor;
	private boolean imageForUnknown;
	private boolean keepAR;
	private boolean scaleImage;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// The parent's size plus 45, which must match what marshal below appends.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		// Parent bytes first; the field order here fixes the layout that unmarshal expects.
		super.marshal(store);
		store.putInt(faceMinimumSize);
		// The two thresholds are floats of four bytes each, which SIZE counts like the ints.
		store.putFloat(minConfidence);
		store.putFloat(minSim);
		store.putInt(nDetections);
		store.putInt(nUnknown);
		store.putInt(numberOfFaces);
		store.putInt(scaleImageHeight);
		store.putInt(scaleImageWidth);
		store.putInt(tDelete);
		store.putInt(tbetweenSwipe);
		store.putBoolean(emitSwipeForUnknown);
		store.putBoolean(enrollUnkonwnAsVisitor);
		store.putBoolean(imageForUnknown);
		store.putBoolean(keepAR);
		store.putBoolean(scaleImage);
	}

	@Override
	public void unmarshal(ByteStore store) {
		// Consumes the parent part first, then reads in marshal's order; reordering either method
		// alone misreads every later field.
		super.unmarshal(store);
		faceMinimumSize = store.getInt();
		minConfidence = store.getFloat();
		minSim = store.getFloat();
		nDetections = store.getInt();
		nUnknown = store.getInt();
		numberOfFaces = store.getInt();
		scaleImageHeight = store.getInt();
		scaleImageWidth = store.getInt();
		tDelete = store.getInt();
		tbetweenSwipe = store.getInt();
		emitSwipeForUnknown = store.getBoolean();
		enrollUnkonwnAsVisitor = store.getBoolean();
		imageForUnknown = store.getBoolean();
		keepAR = store.getBoolean();
		scaleImage = store.getBoolean();
	}

	public int getFaceMinimumSize() {
		return faceMinimumSize;
	}

	public void setFaceMinimumSize(int faceMinimumSize) {
		this.faceMinimumSize = faceMinimumSize;
	}

	public float getMinConfidence() {
		return minConfidence;
	}

	public void setMinConfidence(float minConfidence) {
		this.minConfidence = minConfidence;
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

	public boolean isEmitSwipeForUnknown() {
		return emitSwipeForUnknown;
	}

	public void setEmitSwipeForUnknown(boolean emitSwipeForUnknown) {
		this.emitSwipeForUnknown = emitSwipeForUnknown;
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
}
