/*
 * Adds a camera name to the AxsBean layout. It is written after the superclass's bytes as a fixed
 * 64-character field, counted as 2*64 bytes in SIZE.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of Camera Controllable objects.
 */
public class CameraControllableBean extends AxsBean {

	static final long serialVersionUID = 1075542311072598764L;

	/** Bean type of Camera Controllable objects. */
	public static final short TYPE = 178;

	/** Bytes written by this class. */
	private static final int SIZE = 2 * 64;

	private String cameraName = "";

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putString(cameraName, 64);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		// trim() strips leading and trailing whitespace, so the name read back can be shorter than
		// the one that was set.
		cameraName = store.getString(64).trim();
	}

	public String getCameraName() {
		return cameraName;
	}

	public void setCameraName(String cameraName) {
		// Null becomes an empty string, so marshal never receives null.
		this.cameraName = cameraName == null ? "" : cameraName;
	}
}
