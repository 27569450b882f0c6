/*
 * Holds face server settings for bean type 259. Most values are split between enrolment and
 * verification: minimum face sizes, confidence, quality and similarity thresholds, frame and
 * detection counts, scaling size and two flags, next to card and format ids. marshal lets
 * FaceServerBean write the address and port first, then appends these thirteen values. unmarshal
 * reads them back in the same order, and getBeanSize adds their 43 bytes to the parent's count.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Face Server Axess objects.
 */
public class FaceServerAxessBean extends FaceServerBean {

	static final long serialVersionUID = 208159346302879210L;

	/** Bean type of Face Server Axess objects. */
	public static final short TYPE = 259;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 4 + 1 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 1 + 1;

	private int cardFormatId;
	private int faceMinimumSizeEnroll;
	private int faceMinimumSizeVerify;
	private byte formatId;
	private float minConfidenceEnroll;
	private float minQualityVerify;
	private float minSimVerify;
	private int numMaxFramesVerify;
	private int numMinDetectionsVerify;
	private int scaleImageHeightVerify;
	private int scaleImageWidthVerify;
	private boolean keepARVerify;
	private boolean scaleImageVerify;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// Seven ints and three floats at 4 bytes each, one format byte and two booleans give 10 ×
		// 4 + 1 + 2 = 43 bytes. With FaceServerBean's 84, that is 127 bytes after the AxsBean
		// part.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		// cardFormatId and formatId here are separate from the FaceReaderBean fields of the same
		// names, because this class descends from FaceServerBean.
		store.putInt(cardFormatId);
		store.putInt(faceMinimumSizeEnroll);
		store.putInt(faceMinimumSizeVerify);
		// The single format byte shifts everything after it. Within this class's part,
		// cardFormatId sits at 0, the two face sizes at 4 and 8, formatId at 12, and
		// minConfidenceEnroll starts at 13.
		store.putByte(formatId);
		store.putFloat(minConfidenceEnroll);
		store.putFloat(minQualityVerify);
		store.putFloat(minSimVerify);
		store.putInt(numMaxFramesVerify);
		store.putInt(numMinDetectionsVerify);
		store.putInt(scaleImageHeightVerify);
		store.putInt(scaleImageWidthVerify);
		store.putBoolean(keepARVerify);
		store.putBoolean(scaleImageVerify);
	}

	@Override
	public void unmarshal(ByteStore store) {
		// The read order mirrors marshal. Inserting a field means changing marshal, unmarshal and
		// SIZE together, or every following value is read from the wrong offset.
		super.unmarshal(store);
		cardFormatId = store.getInt();
		faceMinimumSizeEnroll = store.getInt();
		faceMinimumSizeVerify = store.getInt();
		formatId = store.getByte();
		minConfidenceEnroll = store.getFloat();
		minQualityVerify = store.getFloat();
		minSimVerify = store.getFloat();
		numMaxFramesVerify = store.getInt();
		numMinDetectionsVerify = store.getInt();
		scaleImageHeightVerify = store.getInt();
		scaleImageWidthVerify = store.getInt();
		// The two flags come last, one byte each per the SIZE count.
		keepARVerify = store.getBoolean();
		scaleImageVerify = store.getBoolean();
	}

	public int getCardFormatId() {
		return cardFormatId;
	}

	public void setCardFormatId(int cardFormatId) {
		this.cardFormatId = cardFormatId;
	}

	public int getFaceMinimumSizeEnroll() {
		return faceMinimumSizeEnroll;
	}

	public void setFaceMinimumSizeEnroll(int faceMinimumSizeEnroll) {
		this.faceMinimumSizeEnroll = faceMinimumSizeEnroll;
	}

	public int getFaceMinimumSizeVerify() {
		return faceMinimumSizeVerify;
	}

	public void setFaceMinimumSizeVerify(int faceMinimumSizeVerify) {
		this.faceMinimumSizeVerify = faceMinimumSizeVerify;
	}

	public byte getFormatId() {
		return formatId;
	}

	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}

	public float getMinConfidenceEnroll() {
		return minConfidenceEnroll;
	}

	public void setMinConfidenceEnroll(float minConfidenceEnroll) {
		this.minConfidenceEnroll = minConfidenceEnroll;
	}

	public float getMinQualityVerify() {
		return minQualityVerify;
	}

	public void setMinQualityVerify(float minQualityVerify) {
		this.minQualityVerify = minQualityVerify;
	}

	public float getMinSimVerify() {
		return minSimVerify;
	}

	public void setMinSimVerify(float minSimVerify) {
		this.minSimVerify = minSimVerify;
	}

	public int getNumMaxFramesVerify() {
		return numMaxFramesVerify;
	}

	public void setNumMaxFramesVerify(int numMaxFramesVerify) {
		this.numMaxFramesVerify = numMaxFramesVerify;
	}

	public int getNumMinDetectionsVerify() {
		return numMinDetectionsVerify;
	}

	public void setNumMinDetectionsVerify(int numMinDetectionsVerify) {
		this.numMinDetectionsVerify = numMinDetectionsVerify;
	}

	public int getScaleImageHeightVerify() {
		return scaleImageHeightVerify;
	}

	public void setScaleImageHeightVerify(int scaleImageHeightVerify) {
		this.scaleImageHeightVerify = scaleImageHeightVerify;
	}

	public int getScaleImageWidthVerify() {
		return scaleImageWidthVerify;
	}

	public void setScaleImageWidthVerify(int scaleImageWidthVerify) {
		this.scaleImageWidthVerify = scaleImageWidthVerify;
	}

	public boolean isKeepARVerify() {
		return keepARVerify;
	}

	public void setKeepARVerify(boolean keepARVerify) {
		this.keepARVerify = keepARVerify;
	}

	public boolean isScaleImageVerify() {
		return scaleImageVerify;
	}

	public void setScaleImageVerify(boolean scaleImageVerify) {
		this.scaleImageVerify = scaleImageVerify;
	}
}
