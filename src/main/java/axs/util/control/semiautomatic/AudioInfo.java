package axs.util.control.semiautomatic;

import java.io.Serializable;

/**
 * Where the audio of an operator's call to a terminal comes from.
 */
public class AudioInfo implements Serializable {

	/**
	 * Any change to the fields must keep this serial version compatible, or the object can no
	 * longer cross the remote call.
	 */
	private static final long serialVersionUID = 1L;

	private final String ipAddress;

	/**
	 * The address is kept as given, with no check, and may be null.
	 */
	public AudioInfo(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	@Override
	public String toString() {
		return "AudioInfo[" + ipAddress + "]";
	}
}
