package axs.util.net.tunnel;

/**
 * The part of a tunnelled socket a status update is about, with the byte that stands for it on
 * the wire.
 */
public enum SocketElement {
	/**
	 * Numbering starts at 1, unlike ElementState, which uses 0 for UNKNOWN.
	 */
	SOCKET(1),
	INPUT(2),
	OUTPUT(3);

	private final byte magicNumber;

	SocketElement(int magicNumber) {
		this.magicNumber = (byte) magicNumber;
	}

	public byte getMagicNumber() {
		return magicNumber;
	}
}
