package axs.object.beans;

import axs.util.ByteStore;

/**
 * Bean of IPAxis Camera Controllable objects.
 */
public class IPAxisCameraControllableBean extends AxsBean {

	static final long serialVersionUID = 155321414544628698L;

	/** Bean type of IPAxis Camera Controllable objects. */
	public static final short TYPE = 278;

	/** Bytes written by this class. */
	private static final int SIZE = 2 + 4 + 1;

	private short authorizarionType;
	private int cameraNumber;
	private boolean keepAR;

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
		store.putShort(authorizarionType);
		store.putInt(cameraNumber);
		store.putBoolean(keepAR);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		authorizarionType = store.getShort();
		cameraNumber = store.getInt();
		keepAR = store.getBoolean();
	}

	public short getAuthorizarionType() {
		return authorizarionType;
	}

	public void setAuthorizarionType(short authorizarionType) {
		this.authorizarionType = authorizarionType;
	}

	public int getCameraNumber() {
		return cameraNumber;
	}

	public void setCameraNumber(int cameraNumber) {
		this.cameraNumber = cameraNumber;
	}

	public boolean isKeepAR() {
		return keepAR;
	}

	public void setKeepAR(boolean keepAR) {
		this.keepAR = keepAR;
	}
}
