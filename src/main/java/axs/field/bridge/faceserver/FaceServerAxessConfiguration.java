/*
 * Axess face-server configuration that reads enrollment and verification settings from the bean.
 * Each getter casts the bean to FaceServerAxessBean on every call, so the bean stored through
 * setIClassBean must be of that type or a ClassCastException follows.
 */
package axs.field.bridge.faceserver;

import axs.object.beans.FaceServerAxessBean;

public class FaceServerAxessConfiguration extends FaceServerConfiguration {
	
	public FaceServerAxessConfiguration(FaceServerAxess srv) {
		super(srv);
	}

	public float getMinConfidenceEnroll() {
		// FaceServerAxess.enrollImage(byte[]) uses this as its minimum confidence.
		return ((FaceServerAxessBean)bean).getMinConfidenceEnroll();
	}

	public int getFaceMinimumSizeEnroll() {
		// The default enrollment face size, also returned by getFaceEnrollMinSize.
		return ((FaceServerAxessBean)bean).getFaceMinimumSizeEnroll();
	}
	
	public byte getFormatId() {
		// The same id is returned by getFormatdIds and getcardformatid.
		return ((FaceServerAxessBean)bean).getFormatId();
	}
	
	public float getMinQualityVerify() {
		return ((FaceServerAxessBean)bean).getMinQualityVerify();
	}

	public int getFaceMinimumSizeVerify() {
		return ((FaceServerAxessBean)bean).getFaceMinimumSizeVerify();
	}

	public float getMinSimVerify() {
		return ((FaceServerAxessBean)bean).getMinSimVerify();
	}

	public int getNumMaxFramesVerify() {
		return ((FaceServerAxessBean)bean).getNumMaxFramesVerify();
	}
	
	public int getNumMinDetectionsVerify() {
		return ((FaceServerAxessBean)bean).getNumMinDetectionsVerify();
	}
	
	public boolean isScaleImageVerify() {
		return ((FaceServerAxessBean)bean).isScaleImageVerify();
	}

	public int getScaleImageWidthVerify() {
		return ((FaceServerAxessBean)bean).getScaleImageWidthVerify();
	}

	public int getScaleImageHeightVerify() {
		return ((FaceServerAxessBean)bean).getScaleImageHeightVerify();
	}
	
	public boolean isKeepARVerify() {
		return ((FaceServerAxessBean)bean).isKeepARVerify();
	}
}
