/*
 * Adds camera identity and face-detection settings (height, width, score, frames to skip and two
 * flags) to the face reader layout. marshal appends them after the FaceReaderBean bytes, and
 * unmarshal reads them back in the same order. A filter configuration object is also held, but it
 * is outside the byte layout.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Face Reader With Camera objects.
 */
public class FaceReaderWithCameraBean extends FaceReaderBean {

	static final long serialVersionUID = 672598360782869993L;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 4 + 4 + 4 + 2 + 4 + 1 + 1;

	private int cameraId;
	private int cameraType;
	/**
	 * marshal, unmarshal and SIZE all skip this field, so unmarshal leaves it unchanged, and it
	 * stays null until setFaceFilterConfiguration is called.
	 */
	private FaceReaderFilterConfiguration faceFilterConfiguration;
	private int fdHeight;
	private float fdScore;
	private short fdSkipFrames;
	private int fdWidth;
	private boolean fdFilter;
	private boolean fdResize;

	@Override
	public int getBeanSize() {
		// Five four-byte values, one short and two booleans give 4 × 5 + 2 + 1 + 1 = 24 bytes on
		// top of FaceReaderBean's size.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt(cameraId);
		store.putInt(cameraType);
		store.putInt(fdHeight);
		store.putFloat(fdScore);
		// fdSkipFrames is the only two-byte value here. Changing its type also means changing the
		// 2 in SIZE and the getShort call in unmarshal.
		store.putShort(fdSkipFrames);
		store.putInt(fdWidth);
		store.putBoolean(fdFilter);
		store.putBoolean(fdResize);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		cameraId = store.getInt();
		cameraType = store.getInt();
		fdHeight = store.getInt();
		fdScore = store.getFloat();
		fdSkipFrames = store.getShort();
		fdWidth = store.getInt();
		fdFilter = store.getBoolean();
		fdResize = store.getBoolean();
	}

	public int getCameraId() {
		return cameraId;
	}

	public void setCameraId(int cameraId) {
		this.cameraId = cameraId;
	}

	public int getCameraType() {
		return cameraType;
	}

	public void setCameraType(int cameraType) {
		this.cameraType = cameraType;
	}

	public FaceReaderFilterConfiguration getFaceFilterConfiguration() {
		return faceFilterConfiguration;
	}

	public void setFaceFilterConfiguration(FaceReaderFilterConfiguration faceFilterConfiguration) {
		this.faceFilterConfiguration = faceFilterConfiguration;
	}

	public int getFdHeight() {
		return fdHeight;
	}

	public void setFdHeight(int fdHeight) {
		this.fdHeight = fdHeight;
	}

	public float getFdScore() {
		return fdScore;
	}

	public void setFdScore(float fdScore) {
		this.fdScore = fdScore;
	}

	public short getFdSkipFrames() {
		return fdSkipFrames;
	}

	public void setFdSkipFrames(short fdSkipFrames) {
		this.fdSkipFrames = fdSkipFrames;
	}

	public int getFdWidth() {
		return fdWidth;
	}

	public void setFdWidth(int fdWidth) {
		this.fdWidth = fdWidth;
	}

	public boolean isFdFilter() {
		return fdFilter;
	}

	public void setFdFilter(boolean fdFilter) {
		this.fdFilter = fdFilter;
	}

	public boolean isFdResize() {
		return fdResize;
	}

	public void setFdResize(boolean fdResize) {
		this.fdResize = fdResize;
	}
}
