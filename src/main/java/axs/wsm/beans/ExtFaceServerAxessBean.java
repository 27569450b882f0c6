/*
 * Exposes face-server settings split into enrollment and verification thresholds, plus card and
 * format ids, by forwarding each call to a FaceServerAxessBean held in the inherited core field.
 * The constructor runs after ExtFaceServerBean's, which first sets a FaceServerBean, and replaces
 * it, so the inherited address, port and parent accessors cast this same object to FaceServerBean.
 * Marshal and unmarshal move every setting through core with nothing added by the wrapper.
 */
package axs.wsm.beans;

import axs.object.beans.FaceServerAxessBean;
import axs.util.ByteStore;

public class ExtFaceServerAxessBean extends ExtFaceServerBean {

	/**
	 * Replaces the parent's FaceServerBean; without this the casts below would throw
	 * ClassCastException.
	 */
	public ExtFaceServerAxessBean() {
		core = new FaceServerAxessBean();
	}

	/**
	 * Overrides the parent so callers typed as ExtFaceServerBean get the Axess core's size.
	 */
	@Override
	public int getBeanSize() {
		return ((FaceServerAxessBean)core).getBeanSize();
	}

	/**
	 * The card and format ids exist only on this wrapper, not on ExtFaceServerBean, so callers
	 * need this concrete type to reach them.
	 */
	public int getCardFormatId() {
		return ((FaceServerAxessBean)core).getCardFormatId();
	}

	@Override
	public String getClassName() {
		return ((FaceServerAxessBean)core).getClassName();
	}

	/**
	 * Enrollment and verification keep separate minimum face sizes; neither setter affects the
	 * other.
	 */
	public int getFaceMinimumSizeEnroll() {
		return ((FaceServerAxessBean)core).getFaceMinimumSizeEnroll();
	}

	public int getFaceMinimumSizeVerify() {
		return ((FaceServerAxessBean)core).getFaceMinimumSizeVerify();
	}

	public byte getFormatId() {
		return ((FaceServerAxessBean)core).getFormatId();
	}

	public float getMinConfidenceEnroll() {
		return ((FaceServerAxessBean)core).getMinConfidenceEnroll();
	}

	public float getMinQualityVerify() {
		return ((FaceServerAxessBean)core).getMinQualityVerify();
	}

	public float getMinSimVerify() {
		return ((FaceServerAxessBean)core).getMinSimVerify();
	}

	/**
	 * Both verification counts pass through unchecked, so any relation between them is left to
	 * core.
	 */
	public int getNumMaxFramesVerify() {
		return ((FaceServerAxessBean)core).getNumMaxFramesVerify();
	}

	public int getNumMinDetectionsVerify() {
		return ((FaceServerAxessBean)core).getNumMinDetectionsVerify();
	}

	/**
	 * Scaling applies to verification only; there is no enrollment counterpart in this class.
	 */
	public int getScaleImageHeightVerify() {
		return ((FaceServerAxessBean)core).getScaleImageHeightVerify();
	}

	public int getScaleImageWidthVerify() {
		return ((FaceServerAxessBean)core).getScaleImageWidthVerify();
	}

	public boolean isKeepARVerify() {
		return ((FaceServerAxessBean)core).isKeepARVerify();
	}

	public boolean isScaleImageVerify() {
		return ((FaceServerAxessBean)core).isScaleImageVerify();
	}

	/**
	 * The stream content comes entirely from core.
	 */
	@Override
	public void marshal(ByteStore store) {
		((FaceServerAxessBean)core).marshal(store);
		
	}

	public void setCardFormatId(int cardFormatId) {
		((FaceServerAxessBean)core).setCardFormatId(cardFormatId);
		
	}

	public void setFaceMinimumSizeEnroll(int faceMinimumSizeEnroll) {
		((FaceServerAxessBean)core).setFaceMinimumSizeEnroll(faceMinimumSizeEnroll);
		
	}

	public void setFaceMinimumSizeVerify(int faceMinimumSizeVerify) {
		((FaceServerAxessBean)core).setFaceMinimumSizeVerify(faceMinimumSizeVerify);
		
	}

	public void setFormatId(byte formatId) {
		((FaceServerAxessBean)core).setFormatId(formatId);
	}

	public void setKeepARVerify(boolean keepARVerify) {
		((FaceServerAxessBean)core).setKeepARVerify(keepARVerify);
		
	}

	public void setMinConfidenceEnroll(float minConfidenceEnroll) {
		((FaceServerAxessBean)core).setMinConfidenceEnroll(minConfidenceEnroll);
		
	}

	public void setMinQualityVerify(float minQualityVerify) {
		((FaceServerAxessBean)core).setMinQualityVerify(minQualityVerify);
					
	}

	public void setMinSimVerify(float minSimVerify) {
		((FaceServerAxessBean)core).setMinSimVerify(minSimVerify);
		
	}

	public void setNumMaxFramesVerify(int numMaxFramesVerify) {
		((FaceServerAxessBean)core).setNumMaxFramesVerify(numMaxFramesVerify);
		
	}

	public void setNumMinDetectionsVerify(int numMinDetectionsVerify) {
		((FaceServerAxessBean)core).setNumMinDetectionsVerify(numMinDetectionsVerify);
		
	}

	public void setScaleImageHeightVerify(int scaleImageHeightVerify) {
		((FaceServerAxessBean)core).setScaleImageHeightVerify(scaleImageHeightVerify);
		
	}

	public void setScaleImageVerify(boolean scaleImageVerify) {
		((FaceServerAxessBean)core).setScaleImageVerify(scaleImageVerify);
		
	}

	public void setScaleImageWidthVerify(int scaleImageWidthVerify) {
		((FaceServerAxessBean)core).setScaleImageWidthVerify(scaleImageWidthVerify);
		
	}

	/**
	 * Returns the inherited text unchanged.
	 */
	public String toString() {
		return super.toString();
		
	}

	/**
	 * Loads all enrollment and verification settings into core at once, replacing earlier setter
	 * values.
	 */
	@Override
	public void unmarshal(ByteStore store) {
		((FaceServerAxessBean)core).unmarshal(store);
		
	}

}
