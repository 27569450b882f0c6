package axs.field.bridge.security.esser.protocol;

import axs.db.util.DataPrinter;
import axs.field.bridge.security.SerialSecChannel;
import axs.field.protocol.NoResponseException;
import axs.interfaces.Debugger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

/**
 * Serial channel (id 36) of an Esser panel. A frame is STX, the payload length, the payload, the
 * low byte of the sum of the payload and ETX.
 */
public class EsserChannel extends SerialSecChannel {

	/**
	 * STX opens every frame; receive() skips any byte before it.
	 */
	private static final int STX = 0x02;
	private static final int ETX = 0x03;

	public EsserChannel(final Debugger debugger) {
		super(debugger);
	}

	@Override
	protected int getChannelId() {
		return 36;
	}

	/**
	 * Discards the bytes waiting on the channel
	 * @return the number of bytes discarded
	 */
	public int flushInput() throws IOException {
		int count = 0;
		// When the channel cannot report available bytes, nothing is discarded, since a read could
		// block.
		while (isAvailableSupported() && available() > 0 && getChannel().read() >= 0)
			count++;
		if (count > 0)
			debug("FLUSHED " + count + " BYTES.");
		return count;
	}

	public void send(final byte[] payload) throws IOException {
		// The frame adds four bytes to the payload: STX, length, checksum and ETX.
		final byte[] frame = new byte[payload.length + 4];
		frame[0] = STX;
		// The length takes one byte, so a payload must hold at most 255 bytes.
		frame[1] = (byte) payload.length;
		System.arraycopy(payload, 0, frame, 2, payload.length);
		// Low byte of the unsigned sum, e.g. payload 0x10, 0xF5 gives 0x105, sent as 0x05.
		frame[frame.length - 2] = sum(payload);
		frame[frame.length - 1] = ETX;
		if (isDeepDebug())
			debug("SND: " + DataPrinter.hex(frame));
		getChannel().write(frame, 0, frame.length);
		getChannel().flush();
	}

	/**
	 * Reads a frame
	 * @param timeout ms to wait for the whole frame
	 * @return its payload
	 * @throws NoResponseException when it does not come in time
	 */
	public byte[] receive(final int timeout) throws IOException {
		// One deadline covers the whole frame, not each byte.
		final long end = System.currentTimeMillis() + timeout;
		int b;
		do {
			b = read(end);
		} while (b != STX);
		// read() masks to 0..255, so the length is never negative.
		final int len = read(end);
		final byte[] payload = new byte[len];
		for (int i = 0; i < len; i++)
			payload[i] = (byte) read(end);
		final byte check = (byte) read(end);
		final int etx = read(end);
		if (isDeepDebug())
			debug("RCV: " + DataPrinter.hex(payload));
		// The payload is traced before this check, so a rejected frame still shows in deep debug.
		if (etx != ETX || check != sum(payload))
			throw new IOException("INVALID FRAME: " + DataPrinter.hex(payload));
		return payload;
	}

	private int read(final long end) throws IOException {
		while (true) {
			// Without available() support the read is tried directly and may block past the
			// deadline.
			if (!isAvailableSupported() || available() > 0) {
				final int b = getChannel().read();
				if (b >= 0)
					return b & 0xff;
			}
			if (System.currentTimeMillis() > end)
				throw new NoResponseException("NO REPLY FROM ESSER PANEL.");
			ThreadUtils.suspend(10);
		}
	}

	private static byte sum(final byte[] b) {
		int s = 0;
		// Masking counts bytes as 0..255 rather than as negative values.
		for (final byte x : b)
			s += x & 0xff;
		return (byte) s;
	}
}
