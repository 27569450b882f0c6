/*
 * Holds face server settings for bean type 276. Most values come in enrolment, mask and
 * verification variants: minimum face sizes, false detection rates, quality thresholds, frame and
 * detection counts, scaling sizes and flags. Alongside them sit a verification similarity, a mask
 * probability, card and format ids and a template algorithm byte. marshal lets FaceServerBean
 * write the address and port first, then appends these twenty-six values. unmarshal reads them
 * back in the same sequence, and getBeanSize adds the 86 bytes they take.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Face Server Rank One objects.
 */
public class FaceServerRankOneBean extends FaceServerBean {

	static final long serialVersionUID = 1051743291579727660L;

	/** Bean type of Face Server Rank One objects. */
	public static final short TYPE = 276;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 4 + 4 + 4 + 4 + 4 + 1 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 4 + 1 + 1 + 1 + 1 + 1;

	/**
	 * cardFormatId and formatId also appear in FaceServerAxessBean. The two classes are siblings
	 * under FaceServerBean, so each keeps its own copy at its own position in its own layout.
	 */
	private int cardFormatId;
	private int faceMinimumSizeEnroll;
	private int faceMinimumSizeMask;
	private int faceMinimumSizeVerify;
	private float falseDetectionRateEnroll;
	private float falseDetectionRateMask;
	private float falseDetectionRateVerify;
	private byte formatId;
	/**
	 * This probability has no enrolment or verification counterpart, unlike most values here.
	 */
	private float minMaskProbability;
	private float minQualityEnroll;
	private float minQualityMask;
	private float minQualityVerify;
	private float minSimVerify;
	private int numMaxFramesMask;
	private int numMaxFramesVerify;
	private int numMinDetectionsMask;
	private int numMinDetectionsVerify;
	private int scaleImageHeightMask;
	private int scaleImageHeightVerify;
	private int scaleImageWidthMask;
	private int scaleImageWidthVerify;
	private byte templateAlgoType;
	private boolean keepARMask;
	private boolean keepARVerify;
	private boolean scaleImageMask;
	private boolean scaleImageVerify;

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// Twenty four-byte values give 80 bytes: cardFormatId, three face sizes, three false
		// detection rates, five probability, quality and similarity thresholds, and eight counts
		// and sizes. Two single bytes and four booleans add 6, making 86. With FaceServerBean's
		// 84, the class places 170 bytes after the AxsBean part.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		// Offsets within this class's part are cardFormatId at 0, the three face sizes at 4, 8 and
		// 12, and the three false detection rates at 16, 20 and 24. formatId sits at 28, and
		// minMaskProbability starts at 29, so the later four-byte values are no longer on
		// multiples of four.
		store.putInt(cardFormatId);
		store.putInt(faceMinimumSizeEnroll);
		store.putInt(faceMinimumSizeMask);
		store.putInt(faceMinimumSizeVerify);
		store.putFloat(falseDetectionRateEnroll);
		store.putFloat(falseDetectionRateMask);
		store.putFloat(falseDetectionRateVerify);
		store.putByte(formatId);
		store.putFloat(minMaskProbability);
		store.putFloat(minQualityEnroll);
		store.putFloat(minQualityMask);
		store.putFloat(minQualityVerify);
		store.putFloat(minSimVerify);
		// Mask and verify variants alternate within each kind (frames, detections, height, width),
		// and unmarshal reads them with the same interleaving. Because each pair shares a type,
		// reordering one side without the other compiles but swaps the values.
		store.putInt(numMaxFramesMask);
		store.putInt(numMaxFramesVerify);
		store.putInt(numMinDetectionsMask);
		store.putInt(numMinDetectionsVerify);
		store.putInt(scaleImageHeightMask);
		store.putInt(scaleImageHeightVerify);
		store.putInt(scaleImageWidthMask);
		store.putInt(scaleImageWidthVerify);
		// templateAlgoType lands at offset 81 and the four flags at 82 to 85, so the last byte
		// ends at 86, matching SIZE.
		store.putByte(templateAlgoType);
		store.putBoolean(keepARMask);
		store.putBoolean(keepARVerify);
		store.putBoolean(scaleImageMask);
		store.putBoolean(scaleImageVerify);
	}

	@Override
	public void unmarshal(ByteStore store) {
		// Each read must mirror the write at the same position. Adding a field means inserting it
		// at the same spot here and in marshal, and adding its width to SIZE.
		super.unmarshal(store);
		cardFormatId = store.getInt();
		faceMinimumSizeEnroll = store.getInt();
		faceMinimumSizeMask = store.getInt();
		faceMinimumSizeVerify = store.getInt();
		falseDetectionRateEnroll = store.getFloat();
		falseDetectionRateMask = store.getFloat();
		falseDetectionRateVerify = store.getFloat();
		formatId = store.getByte();
		minMaskProbability = store.getFloat();
		minQualityEnroll = store.getFloat();
		minQualityMask = store.getFloat();
		minQualityVerify = store.getFloat();
		minSimVerify = store.getFloat();
		numMaxFramesMask = store.getInt();
		numMaxFramesVerify = store.getInt();
		numMinDetectionsMask = store.getInt();
		numMinDetectionsVerify = store.getInt();
		scaleImageHeightMask = store.getInt();
		scaleImageHeightVerify = store.getInt();
		scaleImageWidthMask = store.getInt();
		scaleImageWidthVerify = store.getInt();
		templateAlgoType = store.getByte();
		// The four flags are read last, one byte each, in the same mask-then-verify order marshal
		// writes them.
		keepARMask = store.getBoolean();
		keepARVerify = store.getBoolean();
		scaleImageMask = store.getBoolean();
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

	public int getFaceMinimumSizeMask() {
		return faceMinimumSizeMask;
	}

	public void setFaceMinimumSizeMask(int faceMinimumSizeMask) {
		this.faceMinimumSizeMask = faceMinimumSizeMask;
	}

	public int getFaceMinimumSizeVerify() {
		return faceMinimumSizeVerify;
	}

	public void setFaceMinimumSizeVerify(int faceMinimumSizeVerify) {
		this.faceMinimumSizeVerify = faceMinimumSizeVerify;
	}

	public float getFalseDetectionRateEnroll() {
		return falseDetectionRateEnroll;
	}

	public void setFalseDetectionRateEnroll(float falseDetectionRateEnroll) {
		this.falseDetectionRateEnroll = falseDetectionRateEnroll;
	}

	public float getFalseDetectionRateMask() {
		return falseDetectionRateMask;
	}

	public void setFalseDetectionRateMask(float falseDetectionRateMask) {
		this.falseDetectionRateMask = falseDetectionRateMask;
	}

	public float getFalseDetectionRateVerify() {
		return falseDetectionRateVerify;
	}

	public void setFalseDetectionRateVerify(float falseDetectionRateVerify) {
		this.falseDetectionRateVerify = falseDetectionRateVerify;
	}

	public byte getFormatId() {
		return formatId;
	}

	public void setFormatId(byte formatId) {
		this.formatId = formatId;
	}

	public float getMinMaskProbability() {
		return minMaskProbability;
	}

	public void setMinMaskProbability(float minMaskProbability) {
		this.minMaskProbability = minMaskProbability;
	}

	public float getMinQualityEnroll() {
		return minQualityEnroll;
	}

	public void setMinQualityEnroll(float minQualityEnroll) {
		this.minQualityEnroll = minQualityEnroll;
	}

	public float getMinQualityMask() {
		return minQualityMask;
	}

	public void setMinQualityMask(float minQualityMask) {
		this.minQualityMask = minQualityMask;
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

	public int getNumMaxFramesMask() {
		return numMaxFramesMask;
	}

	public void setNumMaxFramesMask(int numMaxFramesMask) {
		this.numMaxFramesMask = numMaxFramesMask;
	}

	public int getNumMaxFramesVerify() {
		return numMaxFramesVerify;
	}

	public void setNumMaxFramesVerify(int numMaxFramesVerify) {
		this.numMaxFramesVerify = numMaxFramesVerify;
	}

	public int getNumMinDetectionsMask() {
		return numMinDetectionsMask;
	}

	public void setNumMinDetectionsMask(int numMinDetectionsMask) {
		this.numMinDetectionsMask = numMinDetectionsMask;
	}

	public int getNumMinDetectionsVerify() {
		return numMinDetectionsVerify;
	}

	public void setNumMinDetectionsVerify(int numMinDetectionsVerify) {
		this.numMinDetectionsVerify = numMinDetectionsVerify;
	}

	public int getScaleImageHeightMask() {
		return scaleImageHeightMask;
	}

	public void setScaleImageHeightMask(int scaleImageHeightMask) {
		this.scaleImageHeightMask = scaleImageHeightMask;
	}

	public int getScaleImageHeightVerify() {
		return scaleImageHeightVerify;
	}

	public void setScaleImageHeightVerify(int scaleImageHeightVerify) {
		this.scaleImageHeightVerify = scaleImageHeightVerify;
	}

	public int getScaleImageWidthMask() {
		return scaleImageWidthMask;
	}

	public void setScaleImageWidthMask(int scaleImageWidthMask) {
		this.scaleImageWidthMask = scaleImageWidthMask;
	}

	public int getScaleImageWidthVerify() {
		return scaleImageWidthVerify;
	}

	public void setScaleImageWidthVerify(int scaleImageWidthVerify) {
		this.scaleImageWidthVerify = scaleImageWidthVerify;
	}

	public byte getTemplateAlgoType() {
		return templateAlgoType;
	}

	public void setTemplateAlgoType(byte templateAlgoType) {
		this.templateAlgoType = templateAlgoType;
	}

	public boolean isKeepARMask() {
		return keepARMask;
	}

	public void setKeepARMask(boolean keepARMask) {
		this.keepARMask = keepARMask;
	}

	public boolean isKeepARVerify() {
		return keepARVerify;
	}

	public void setKeepARVerify(boolean keepARVerify) {
		this.keepARVerify = keepARVerify;
	}

	public boolean isScaleImageMask() {
		return scaleImageMask;
	}

	public void setScaleImageMask(boolean scaleImageMask) {
		this.scaleImageMask = scaleImageMask;
	}

	public boolean isScaleImageVerify() {
		return scaleImageVerify;
	}

	public void setScaleImageVerify(boolean scaleImageVerify) {
		this.scaleImageVerify = scaleImageVerify;
	}
}
