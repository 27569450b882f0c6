/*
 * Result holder for a photo request to the HR portal: a success flag and the photo bytes, which
 * stay null until setPhoto is called.
 */
package axs.object.beans;

/**
 * Photo returned by the HR portal for a user.
 */
public class HRPhotoResult implements java.io.Serializable, Cloneable {

	static final long serialVersionUID = 262616752512327169L;

	private boolean success;
	private byte[] photo;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public byte[] getPhoto() {
		return photo;
	}

	public void setPhoto(byte[] photo) {
		this.photo = photo;
	}
}
