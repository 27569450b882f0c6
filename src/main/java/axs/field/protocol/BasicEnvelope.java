/*
 * Envelope that adds no framing of its own. The polling message is a single zero byte and commands
 * are two bytes, reply code then type. Payload messages come from SPPUtils, and reads and writes
 * pass straight to the translator. No message is treated as broadcast or encrypted.
 */
package axs.field.protocol;

import axs.field.objects.physical.SPPUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;

import java.io.IOException;

/**
 * Envelope over a translator: messages keep the plain SPP form (reply code, type, data) and the
 * translator speaks the device protocol.
 */
public class BasicEnvelope implements Envelope {

	/**
	 * The type sits at index 1, after the reply code at index 0, as laid out by getCommandMessage.
	 */
	public static final int TYPE_POSITION = 1;

	private static final int COMMAND_MSG_LEN = 2;

	private final Translator translator;

	/**
	 * One instance is returned on every poll, so callers share the same ByteStore.
	 */
	private final ByteStore polling = new ByteStore(new byte[] { 0 });

	private int protocolErrors;

	public BasicEnvelope(Translator translator) {
		this.translator = translator;
	}

	@Override
	public byte getSlaveAddress() {
		return translator.getAddress();
	}

	@Override
	public void resetTrap() {
		translator.resetTrap();
	}

	@Override
	public ByteStore getPollingMessage() {
		return polling;
	}

	@Override
	public ByteStore getCommandMessage(byte type) {
		// Uses reply code 0.
		return getCommandMessage((byte) 0, type);
	}

	@Override
	public ByteStore getCommandMessage(byte code, byte type) {
		final ByteStore message = new ByteStore(COMMAND_MSG_LEN);
		message.putByte(code);
		message.putByte(type);
		return message;
	}

	@Override
	public ByteStore getMessage(ByteStore payload, byte address, byte code, boolean broadcast) {
		// The address and broadcast flag are ignored; only the payload and the code are used.
		return SPPUtils.getMessage(payload, code);
	}

	@Override
	public void write(byte[] message) throws IOException {
		translator.write(message);
	}

	@Override
	public Packet receive() throws IOException {
		try {
			return translator.receive();
		} catch (IOException e) {
			// The counter rises before the exception is rethrown, so callers still see the
			// failure; it keeps counting until resetProtocolErrors.
			protocolErrors++;
			throw e;
		}
	}

	@Override
	public int getProtocolErrors() {
		return protocolErrors;
	}

	@Override
	public void resetProtocolErrors() {
		protocolErrors = 0;
	}

	@Override
	public byte getLastReply() {
		return translator.getLastReply();
	}

	@Override
	public int available() throws IOException {
		return translator.available();
	}

	@Override
	public byte getMessageType(ByteStore message) {
		// Expects at least two bytes in the message array.
		return message.array()[TYPE_POSITION];
	}

	@Override
	public byte getTypePosition() {
		return TYPE_POSITION;
	}

	@Override
	public boolean isBroadcast(ByteStore message) {
		return false;
	}

	@Override
	public ByteStore setBroadcast(ByteStore message) {
		return message;
	}

	/**
	 * The offset is not used, and a null message is not a reboot.
	 */
	@Override
	public boolean isReboot(ByteStore message, int offset) {
		// Same form as the virtual envelope: a two-byte message with the boot type.
		return message != null && message.size() == 2 && message.array()[1] == MathUtils.getByte(161);
	}

	@Override
	public boolean isEncrypted(ByteStore message) {
		return false;
	}

	@Override
	public String toString() {
		return "BasicEnvelope[" + translator + "]";
	}

}
