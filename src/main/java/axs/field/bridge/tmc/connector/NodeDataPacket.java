package axs.field.bridge.tmc.connector;

/**
 * A datagram of the terminal network: the ip and port it came from or goes to, and its bytes.
 */
public class NodeDataPacket {

	public final String ip;
	public final int port;
	public final byte[] data;

	/**
	 * Copies length bytes of buffer from offset.
	 */
	public NodeDataPacket(String ip, int port, byte[] buffer, int offset, int length) {
		this.ip = ip;
		this.port = port;
		// The bytes are copied, so the caller may reuse the buffer for the next receive. data
		// holds length bytes, not the whole buffer.
		this.data = new byte[length];
		System.arraycopy(buffer, offset, this.data, 0, length);
	}

	@Override
	public String toString() {
		return "[" + ip + ":" + port + "," + data.length + "]";
	}
}
