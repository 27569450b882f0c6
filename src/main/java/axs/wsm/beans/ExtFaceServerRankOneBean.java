/*
 * Wraps a FaceServerRankOneBean held in the inherited core field and exposes its face-matching
 * settings as delegating getters and setters. The constructor installs that core after super()
 * returns. Every method after it, except toString, casts core back to FaceServerRankOneBean and
 * forwards the call, so the wrapper keeps no state of its own. Most settings come in enroll, mask
 * and verify variants. marshal and unmarshal pass the ByteStore straight to the core, so the byte
 * layout is defined entirely by that class.
 */
package axs.wsm.beans;

import axs.object.beans.FaceServerRankOneBean;
import axs.util.ByteStore;

/**
 * Members not overridden here come from ExtFaceServerBean and work on the same core reference that
 * this class assigns.
 */
public class ExtFaceServerRankOneBean extends ExtFaceServerBean {

	public ExtFaceServerRankOneBean() {
		super();
		// Assigned after super(), so it replaces whatever core the superclass constructor left.
		// Every cast below depends on core holding this type; any other type there would make each
		// of them throw ClassCastException.
		core = new FaceServerRankOneBean();
	}

	@Override
	public int getBeanSize() {
		// The size comes from the core rather than from this wrapper, which adds no fields of its
		// own to the stream.
		return ((FaceServerRankOneBean) core).getBeanSize();
	}

	public int getCardFormatId() {
		return ((FaceServerRankOneBean) core).getCardFormatId();
	}

	@Override
	public String getClassName() {
		return ((FaceServerRankOneBean) core).getClassName();
	}

	public int getFaceMinimumSizeEnroll() {
		return ((FaceServerRankOneBean) core).getFaceMinimumSizeEnroll();
	}

	public int getFaceMinimumSizeMask() {
		return ((FaceServerRankOneBean) core).getFaceMinimumSizeMask();
	}

	public int getFaceMinimumSizeVerify() {
		return ((FaceServerRankOneBean) core).getFaceMinimumSizeVerify();
	}

	/**
	 * The false-detection rate, minimum quality, face minimum size and their setters exist for
	 * enroll, mask and verify. Max-frame, min-detection and scaling settings exist only for mask
	 * and verify.
	 */
	public float getFalseDetectionRateEnroll() {
		return ((FaceServerRankOneBean) core).getFalseDetectionRateEnroll();
	}

	public float getFalseDetectionRateMask() {
		return ((FaceServerRankOneBean) core).getFalseDetectionRateMask();
	}

	public float getFalseDetectionRateVerify() {
		return ((FaceServerRankOneBean) core).getFalseDetectionRateVerify();
	}

	/**
	 * This returns a byte while getCardFormatId returns an int; both values pass through from the
	 * core unchanged.
	 */
	public byte getFormatId() {
		return ((FaceServerRankOneBean) core).getFormatId();
	}

	public float getMinMaskProbability() {
		return ((FaceServerRankOneBean) core).getMinMaskProbability();
	}

	public float getMinQualityEnroll() {
		return ((FaceServerRankOneBean) core).getMinQualityEnroll();
	}

	public float getMinQualityMask() {
		return ((FaceServerRankOneBean) core).getMinQualityMask();
	}

	public float getMinQualityVerify() {
		return ((FaceServerRankOneBean) core).getMinQualityVerify();
	}

	public float getMinSimVerify() {
		return ((FaceServerRankOneBean) core).getMinSimVerify();
	}

	public int getNumMaxFramesMask() {
		return ((FaceServerRankOneBean) core).getNumMaxFramesMask();
	}

	public int getNumMaxFramesVerify() {
		return ((FaceServerRankOneBean) core).getNumMaxFramesVerify();
	}

	public int getNumMinDetectionsMask() {
		return ((FaceServerRankOneBean) core).getNumMinDetectionsMask();
	}

	public int getNumMinDetectionsVerify() {
		return ((FaceServerRankOneBean) core).getNumMinDetectionsVerify();
	}

	public int getScaleImageHeightMask() {
		return ((FaceServerRankOneBean) core).getScaleImageHeightMask();
	}

	public int getScaleImageHeightVerify() {
		return ((FaceServerRankOneBean) core).getScaleImageHeightVerify();
	}

	public int getScaleImageWidthMask() {
		return ((FaceServerRankOneBean) core).getScaleImageWidthMask();
	}

	public int getScaleImageWidthVerify() {
		return ((FaceServerRankOneBean) core).getScaleImageWidthVerify();
	}

	public byte getTemplateAlgoType() {
		return ((FaceServerRankOneBean) core).getTemplateAlgoType();
	}

	public boolean isKeepARMask() {
		return ((FaceServerRankOneBean) core).isKeepARMask();
	}

	public boolean isKeepARVerify() {
		return ((FaceServerRankOneBean) core).isKeepARVerify();
	}

	public boolean isScaleImageMask() {
		return ((FaceServerRankOneBean) core).isScaleImageMask();
	}

	public boolean isScaleImageVerify() {
		return ((FaceServerRankOneBean) core).isScaleImageVerify();
	}

	/**
	 * Writes only what the core writes. A round trip through ByteStore therefore depends entirely
	 * on FaceServerRankOneBean's marshal and unmarshal reading and writing fields in the same
	 * order.
	 */
	@Override
	public void marshal(ByteStore stream) {
		((FaceServerRankOneBean) core).marshal(stream);
	}

	/**
	 * The setters forward values exactly as given. No range or sign checks happen in this wrapper,
	 * so any validation has to live in the core.
	 */
	public void setCardFormatId(int cardFormatId) {
		((FaceServerRankOneBean) core).setCardFormatId(cardFormatId);
	}

	public void setFaceMinimumSizeEnroll(int faceMinimumSize) {
		((FaceServerRankOneBean) core).setFaceMinimumSizeEnroll(faceMinimumSize);
	}

	public void setFaceMinimumSizeMask(int faceMinimumSize) {
		((FaceServerRankOneBean) core).setFaceMinimumSizeMask(faceMinimumSize);
	}

	public void setFaceMinimumSizeVerify(int faceMinimumSize) {
		((FaceServerRankOneBean) core).setFaceMinimumSizeVerify(faceMinimumSize);
	}

	public void setFalseDetectionRateEnroll(float falseDetectionRate) {
		((FaceServerRankOneBean) core).setFalseDetectionRateEnroll(falseDetectionRate);
	}

	public void setFalseDetectionRateMask(float falseDetectionRate) {
		((FaceServerRankOneBean) core).setFalseDetectionRateMask(falseDetectionRate);
	}

	public void setFalseDetectionRateVerify(float falseDetectionRate) {
		((FaceServerRankOneBean) core).setFalseDetectionRateVerify(falseDetectionRate);
	}

	/**
	 * Because the parameter is a byte, a caller narrowing an int loses all but the low 8 bits:
	 * (byte) 300 arrives as 44, since 300 - 256 = 44.
	 */
	public void setFormatId(byte formatId) {
		((FaceServerRankOneBean) core).setFormatId(formatId);
	}

	public void setKeepARMask(boolean keepAR) {
		((FaceServerRankOneBean) core).setKeepARMask(keepAR);
	}

	public void setKeepARVerify(boolean keepAR) {
		((FaceServerRankOneBean) core).setKeepARVerify(keepAR);
	}

	public void setMinMaskProbability(float minMaskProbability) {
		((FaceServerRankOneBean) core).setMinMaskProbability(minMaskProbability);
	}

	public void setMinQualityEnroll(float minQuality) {
		((FaceServerRankOneBean) core).setMinQualityEnroll(minQuality);
	}

	public void setMinQualityMask(float minQuality) {
		((FaceServerRankOneBean) core).setMinQualityMask(minQuality);
	}

	public void setMinQualityVerify(float minQuality) {
		((FaceServerRankOneBean) core).setMinQualityVerify(minQuality);
	}

	/**
	 * The similarity threshold is forwarded as a raw float, and NaN or negative values are not
	 * rejected here.
	 */
	public void setMinSimVerify(float minSim) {
		((FaceServerRankOneBean) core).setMinSimVerify(minSim);
	}

	public void setNumMaxFramesMask(int numMaxFrames) {
		((FaceServerRankOneBean) core).setNumMaxFramesMask(numMaxFrames);
	}

	public void setNumMaxFramesVerify(int numMaxFrames) {
		((FaceServerRankOneBean) core).setNumMaxFramesVerify(numMaxFrames);
	}

	public void setNumMinDetectionsMask(int numMinDetections) {
		((FaceServerRankOneBean) core).setNumMinDetectionsMask(numMinDetections);
	}

	public void setNumMinDetectionsVerify(int numMinDetections) {
		((FaceServerRankOneBean) core).setNumMinDetectionsVerify(numMinDetections);
	}

	public void setScaleImageHeightMask(int scaleImageHeight) {
		((FaceServerRankOneBean) core).setScaleImageHeightMask(scaleImageHeight);
	}

	public void setScaleImageHeightVerify(int scaleImageHeight) {
		((FaceServerRankOneBean) core).setScaleImageHeightVerify(scaleImageHeight);
	}

	public void setScaleImageMask(boolean scaleImage) {
		((FaceServerRankOneBean) core).setScaleImageMask(scaleImage);
	}

	public void setScaleImageVerify(boolean scaleImage) {
		((FaceServerRankOneBean) core).setScaleImageVerify(scaleImage);
	}

	public void setScaleImageWidthMask(int scaleImageWidth) {
		((FaceServerRankOneBean) core).setScaleImageWidthMask(scaleImageWidth);
	}

	public void setScaleImageWidthVerify(int scaleImageWidth) {
		((FaceServerRankOneBean) core).setScaleImageWidthVerify(scaleImageWidth);
	}

	/**
	 * The same byte narrowing applies here as in setFormatId: an int cast down keeps only its low
	 * 8 bits.
	 */
	public void setTemplateAlgoType(byte templateAlgoType) {
		((FaceServerRankOneBean) core).setTemplateAlgoType(templateAlgoType);
	}

	@Override
	public String toString() {
		// The text comes from the superclass implementation, not from FaceServerRankOneBean, so
		// the override adds no behaviour.
		return super.toString();
	}

	/**
	 * The stream is handed to the existing core rather than to a new instance, so the core keeps
	 * its identity across the call.
	 */
	@Override
	public void unmarshal(ByteStore stream) {
		((FaceServerRankOneBean) core).unmarshal(stream);
	}

}
