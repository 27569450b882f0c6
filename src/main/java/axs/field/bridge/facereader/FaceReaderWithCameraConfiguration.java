/*
 * Typed accessors over the FaceReaderWithCameraBean held by the base configuration, used by
 * FaceReaderWithCamera to pick the camera source and the face-filter settings. Each accessor casts
 * the bean, so a bean of any other type throws ClassCastException. Camera type 0 means IP and 1
 * means USB, and any other value satisfies neither check.
 */
package axs.field.bridge.facereader;

import axs.object.beans.FaceReaderWithCameraBean;

public class FaceReaderWithCameraConfiguration extends FaceReaderConfiguration {

	public FaceReaderWithCameraConfiguration(FaceReader faceReader) {
		super(faceReader);
	}

	public int getCameraId(){
		return ((FaceReaderWithCameraBean)bean).getCameraId();
	}

	public int getCameraType(){
		return ((FaceReaderWithCameraBean)bean).getCameraType();
	}
	
	public boolean isIpCamera(){
		return ((FaceReaderWithCameraBean)bean).getCameraType() == 0;
	}

	public boolean isUsbCamera(){
		return ((FaceReaderWithCameraBean)bean).getCameraType() == 1;
	}

	public boolean isFdFilter() {
		return ((FaceReaderWithCameraBean)bean).isFdFilter();
	}

	/**
	 * Number of frames after a detection that reuse its result before the detector runs again.
	 */
	public short getFdSkipFrames() {
		return  ((FaceReaderWithCameraBean)bean).getFdSkipFrames();
	}

	public float getFdScore() {
		return ((FaceReaderWithCameraBean)bean).getFdScore();
	}
	
	public boolean isFdImageResize() {
		return ((FaceReaderWithCameraBean)bean).isFdResize();
	}

	public int getFdImageWidth() {
		return ((FaceReaderWithCameraBean)bean).getFdWidth();
	}

	public int getFdImageHeight() {
		return ((FaceReaderWithCameraBean)bean).getFdHeight();
	}
}
