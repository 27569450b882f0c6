/*
 * Adds one bit, 20, to the FaceServerStatus bits, naming it in the info table after the inherited
 * entries and reading it with isAuthenticationError.
 */
package axs.object.status;

/**
 * Status of objects of type FaceServerHerta.
 */
public class FaceServerHertaStatus extends FaceServerStatus {

	static final long serialVersionUID = 277041797079960133L;

	public static final byte AUTHENTICATION_ERROR = 20;

	public FaceServerHertaStatus() {
	}

	@Override
	protected void fillInfo(StatusInfo[] info) {
		super.fillInfo(info);
		info[AUTHENTICATION_ERROR] = new StatusInfo(AUTHENTICATION_ERROR, "authenticationError");
	}

	public boolean isAuthenticationError() {
		return getBit(AUTHENTICATION_ERROR);
	}
}
