package axs.field.bridge.security.dea;

import axs.field.bridge.security.SerialSecChannel;
import axs.field.protocol.channel.Channel;
import axs.interfaces.Debugger;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The serial line of a DEA network: messages are ASCII text ended by CR (DeaMessage.EOM).
 */
public class DeaChannel extends SerialSecChannel {

	/** Longest message accepted: longer input is dropped up to the next CR. */
	private static final int MAX_MESSAGE = 1024;

	private final StringBuilder received = new StringBuilder();

	public DeaChannel(Debugger debugger) {
		super(debugger);
	}

	@Override
	protected int getChannelId() {
		return 34;
	}

	private Channel channel() throws IOException {
		Channel ch = getChannel();
		if (ch == null) {
			throw new IOException("DEA CHANNEL IS CLOSED.");
		}
		return ch;
	}

	/**
	 * Writes the message as is (it carries its own CR).
	 */
	public void send(String message) throws IOException {
		byte[] data = message.getBytes(StandardCharsets.ISO_8859_1);
		Channel ch = channel();
		ch.write(data, 0, data.length);
		ch.flush();
		debug("SENT: " + DeaMessage.toString(message));
	}

	/**
	 * Waits for incoming bytes: up to retries checks, timeout milliseconds apart; false when
	 * nothing came or the protocol was finished.
	 */
	public boolean waitAvailable(Finishable finishable, int retries, int timeout) throws IOException {
		// i runs from 0 to retries, so retries + 1 pauses come before the last check: retries 2
		// and timeout 100 wait about 300 ms.
		for (int i = 0; i <= retries; i++) {
			if (channel().available() > 0) {
				return true;
			}
			if (finishable.isFinished()) {
				return false;
			}
			ThreadUtils.suspend(timeout);
		}
		return channel().available() > 0;
	}

	/**
	 * The next whole message (with its CR); null when none is complete among the bytes available.
	 */
	public String receive() throws IOException {
		Channel ch = channel();
		// received lives across calls: bytes of a message not yet ended by CR wait for the next
		// call.
		while (ch.available() > 0) {
			int b = ch.read();
			if (b < 0) {
				break;
			}
			// Each byte becomes one char, matching the ISO-8859-1 bytes of send.
			char c = (char) (b & 0xFF);
			received.append(c);
			if (c == DeaMessage.EOM) {
				String message = received.toString();
				received.setLength(0);
				debug("RECEIVED: " + DeaMessage.toString(message));
				return message;
			}
			// At 1025 chars with no CR the buffer is traced and cleared.
			if (received.length() > MAX_MESSAGE) {
				error("DROPPED: " + DeaMessage.toString(received.toString()));
				received.setLength(0);
			}
		}
		return null;
	}
}
