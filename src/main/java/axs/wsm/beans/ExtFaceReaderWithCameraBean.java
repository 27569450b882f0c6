/*
 * Adds camera selection and face-detection tuning (detection size, score, skipped frames, resize
 * and filter flags, filter configuration) on top of the basic reader settings, forwarding each to
 * a FaceReaderWithCameraBean in core. The Axess and RankOne wrappers extend it and replace core,
 * and these accessors then cast their core object to FaceReaderWithCameraBean.
 */
package axs.wsm.beans;

import axs.object.beans.FaceReaderFilterConfiguration;
import axs.object.beans.FaceReaderWithCameraBean;
import axs.util.ByteStore;

public class ExtFaceReaderWithCameraBean extends ExtFaceReaderBean {

	/**
	 * Overwrites the FaceReaderBean set by the parent constructor; subclasses overwrite this one
	 * in turn.
	 */
	public ExtFaceReaderWithCameraBean() {
		core = new FaceReaderWithCameraBean();
	}

	public int getBeanSize() {
		return ((FaceReaderWithCameraBean)core).getBeanSize();
	}

	public int getCameraId() {
		return ((FaceReaderWithCameraBean)core).getCameraId();
	}

	public int getCameraType() {
		return ((FaceReaderWithCameraBean)core).getCameraType();
	}

	/**
	 * Unlike the scalar accessors, this passes a whole configuration object between the caller and
	 * core.
	 */
	public FaceReaderFilterConfiguration getFaceFilterConfiguration() {
		return ((FaceReaderWithCameraBean)core).getFaceFilterConfiguration();
	}

	public int getFdHeight() {
		return ((FaceReaderWithCameraBean)core).getFdHeight();
	}

	public float getFdScore() {
		return ((FaceReaderWithCameraBean)core).getFdScore();
	}

	/**
	 * Skip frames is a short, so an int value needs an explicit cast before it is passed to the
	 * setter.
	 */
	public short getFdSkipFrames() {
		return ((FaceReaderWithCameraBean)core).getFdSkipFrames();
	}

	public int getFdWidth() {
		return ((FaceReaderWithCameraBean)core).getFdWidth();
	}

	public boolean isFdFilter() {
		return ((FaceReaderWithCameraBean)core).isFdFilter();
	}

	public boolean isFdResize() {
		return ((FaceReaderWithCameraBean)core).isFdResize();
	}

	/**
	 * Writes only what core writes; the camera fields are not added separately here.
	 */
	public void marshal(ByteStore store) {
		((FaceReaderWithCameraBean)core).marshal(store);
	}

	public void setCameraId(int cameraId) {
		((FaceReaderWithCameraBean)core).setCameraId(cameraId);
	}

	public void setCameraType(int cameraType) {
		((FaceReaderWithCameraBean)core).setCameraType(cameraType);
	}

	public void setFaceFilterConfiguration(
			FaceReaderFilterConfiguration faceFilterConfiguration) {
		((FaceReaderWithCameraBean)core).setFaceFilterConfiguration(faceFilterConfiguration);
	}

	public void setFdFilter(boolean fdFilter) {
		((FaceReaderWithCameraBean)core).setFdFilter(fdFilter);
	}

	public void setFdHeight(int fdHeight) {
		((FaceReaderWithCameraBean)core).setFdHeight(fdHeight);
	}

	public void setFdResize(boolean fdResize) {
		((FaceReaderWithCameraBean)core).setFdResize(fdResize);
	}

	public void setFdScore(float fdScore) {
		((FaceReaderWithCameraBean)core).setFdScore(fdScore);
	}

	public void setFdSkipFrames(short fd_skip_frames) {
		((FaceReaderWithCameraBean)core).setFdSkipFrames(fd_skip_frames);
	}

	public void setFdWidth(int fdWidth) {
		((FaceReaderWithCameraBean)core).setFdWidth(fdWidth);
	}

	public String toString() {

		return super.toString();
	}

	/**
	 * Reads the whole configuration into core, replacing any camera settings set before.
	 */
	public void unmarshal(ByteStore store) {
		((FaceReaderWithCameraBean)core).unmarshal(store);
	}
}
