package axs.field.protocol;

import axs.util.ByteStore;

import java.io.IOException;

/**
 * Frames SPP messages for one link type (serial link, virtual/TCP, translated) and reads the
 * replies back as packets.
 */
public interface Envelope {

	public byte getSlaveAddress();

	public void resetTrap();

	public ByteStore getPollingMessage();

	public ByteStore getCommandMessage(byte type);

	public ByteStore getCommandMessage(byte code, byte type);

	/**
	 * Wraps a payload (type byte first) into a message for the given address and reply code.
	 */
	public ByteStore getMessage(ByteStore payload, byte address, byte code, boolean broadcast);

	public void write(byte[] message) throws IOException;

	/**
	 * Returns the next packet, or null when the device answered with a bare acknowledge.
	 */
	public Packet receive() throws IOException;

	public int getProtocolErrors();

	public void resetProtocolErrors();

	public byte getLastReply();

	public int available() throws IOException;

	public byte getMessageType(ByteStore message);

	public byte getTypePosition();

	public boolean isBroadcast(ByteStore message);

	public ByteStore setBroadcast(ByteStore message);

	public boolean isReboot(ByteStore message, int offset);

	public boolean isEncrypted(ByteStore message);

}
