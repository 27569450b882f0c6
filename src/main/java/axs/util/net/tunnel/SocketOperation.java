package axs.util.net.tunnel;

/**
 * The requests a tunnel client sends to a tunnel server; the magic number is the first byte of
 * the request body.
 */
public enum SocketOperation {
	/** Opens a connection from the bound address to a target address. */
	CONNECT(1),
	/** Confirms a connection request taken from a poll. */
	ACCEPT(2),
	/** Refuses a connection request taken from a poll. */
	REJECT(3),
	/** Announces a listening client (its address and identifier) before it polls. */
	HAIL(4),
	/** Waits for the connection requests towards a listening client. */
	POLL(5),
	/** Tells the state of an element of the socket. */
	SEND_STATUS(6),
	/** Reads up to a number of bytes. */
	GET_DATA(7),
	/** Skips a number of bytes. */
	SKIP_DATA(8),
	/** Writes the bytes that follow. */
	PUT_DATA(9);

	/**
	 * Kept as a byte because it is written as the first byte of a request body.
	 */
	private final byte magicNumber;

	SocketOperation(int magicNumber) {
		this.magicNumber = (byte) magicNumber;
	}

	public byte getMagicNumber() {
		return magicNumber;
	}
}
