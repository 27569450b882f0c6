package axs.field.protocol;

import java.io.IOException;

/**
 * Turns SPP messages into a device's own protocol and its replies back into SPP packets.
 */
public interface Translator {

	public int available() throws IOException;

	public void resetTrap();

	public byte getLastReply();

	public byte getAddress();

	/**
	 * Takes one SPP message (reply code, then type) and sends what the device needs for it.
	 */
	public void write(byte[] message) throws IOException;

	public Packet receive() throws IOException;

}
