/*
 * Gives typed access to the RankOne face server settings held in the inherited bean, grouped into
 * enrollment, mask and verification settings plus the template algorithm and format id. Each
 * getter casts the bean on every call, so the bean must be a FaceServerRankOneBean or the call
 * throws ClassCastException.
 */
package axs.field.bridge.faceserver;

import axs.object.beans.FaceServerRankOneBean;

public class FaceServerRankOneConfiguration extends FaceServerConfiguration {

	public FaceServerRankOneConfiguration(FaceServer faceServer) {
		super(faceServer);
	}

	/**
	 * A probability threshold; enrollImage turns it into a normal score and pins values below
	 * 0.0001 to -5 and values above 0.9999 to 5.
	 */
	public float getMinQualityEnroll() {		
		return ((FaceServerRankOneBean) bean).getMinQualityEnroll();
	}

	public int getFaceMinimumSizeEnroll() {		
		return ((FaceServerRankOneBean) bean).getFaceMinimumSizeEnroll();
	}

	public float getFalseDetectionRateEnroll() {		
		return ((FaceServerRankOneBean) bean).getFalseDetectionRateEnroll();
	}

	

	/**
	 * Code 0 selects the fast representation and 1 the standard one; the same code is passed to
	 * SDK initialisation.
	 */
	public byte getTamplateAlgo() {
		return ((FaceServerRankOneBean) bean).getTemplateAlgoType();
	}

	/**
	 * Converted to a score the same way as the enrollment threshold before faceMask uses it.
	 */
	public float getMinQualityMask() {		
		return ((FaceServerRankOneBean) bean).getMinQualityMask();
	}

	public int getFaceMinimumSizeMask() {		
		return ((FaceServerRankOneBean) bean).getFaceMinimumSizeMask();
	}

	public float getFalseDetectionRateMask() {		
		return ((FaceServerRankOneBean) bean).getFalseDetectionRateMask();
	}

	/**
	 * A detection whose Mask value is equal to or above this threshold is reported as masked (code
	 * 3).
	 */
	public float getMinMaskProbability() {		
		return ((FaceServerRankOneBean) bean).getMinMaskProbability();
	}
			
	
	/**
	 * Also returned as the single entry of getFormatdIds and by getcardformatid.
	 */
	public byte getFormatId() {
		return ((FaceServerRankOneBean) bean).getFormatId();
	}

	public int getNumMaxFramesMask() {	
		return ((FaceServerRankOneBean)bean).getNumMaxFramesMask();
	}

	public int getNumMinDetectionsMask() {		
		return ((FaceServerRankOneBean)bean).getNumMinDetectionsMask();
	}
	
	
	public float getMinQualityVerify() {
		return ((FaceServerRankOneBean)bean).getMinQualityVerify();
	}

	public int getFaceMinimumSizeVerify() {		
		return ((FaceServerRankOneBean)bean).getFaceMinimumSizeVerify();
	}

	public float getFalseDetectionRateVerify() {		
		return ((FaceServerRankOneBean)bean).getFalseDetectionRateVerify();
	}

	public float getMinSimVerify() {
		return ((FaceServerRankOneBean)bean).getMinSimVerify();
	}
	
	public int getNumMaxFramesVerify() {
		return ((FaceServerRankOneBean)bean).getNumMaxFramesVerify();
	}

	public int getNumMinDetectionsVerify() {
		return ((FaceServerRankOneBean)bean).getNumMinDetectionsVerify();
	}
	
	
	public boolean isScaleImageVerify() {
		return ((FaceServerRankOneBean)bean).isScaleImageVerify();
	}

	public int getScaleImageWidthVerify() {
		return ((FaceServerRankOneBean)bean).getScaleImageWidthVerify();
	}

	public int getScaleImageHeightVerify() {
		return ((FaceServerRankOneBean)bean).getScaleImageHeightVerify();
	}

	public boolean isScaleImageMask() {
		return ((FaceServerRankOneBean)bean).isScaleImageMask();
	}

	public int getScaleImageWidthMask() {
		return ((FaceServerRankOneBean)bean).getScaleImageWidthMask();
	}

	public int getScaleImageHeightMask() {
		return ((FaceServerRankOneBean)bean).getScaleImageHeightMask();
	}

	public boolean isKeepARVerify() {
		return ((FaceServerRankOneBean)bean).isKeepARVerify();
	}

	public boolean isKeepARMask() {
		return ((FaceServerRankOneBean)bean).isKeepARMask();
	}


}
