package axs.field.bridge.tmc.connector;

import axs.field.bridge.tmc.connector.jtm.StreamChannelFactory;
import axs.field.bridge.tmc.connector.utils.CharsetUtils;
import axs.util.ByteStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Frames text messages as header, body and terminator. Reading never blocks: the bytes of a frame
 * not yet complete are kept for the next call. Bytes before the header are dropped. On a datagram
 * stream each datagram is a frame (its body may then hold the terminator byte).
 */
public class StringFilter implements IStringFilter {

	protected final byte[] header;
	protected final byte[] terminator;
	/** Longest frame kept, 0 for no limit: a longer one is dropped. */
	protected final int maxLength;
	/** Ms a frame may stay incomplete before its bytes are dropped, 0 for no limit. */
	protected final int timeout;

	/**
	 * Holds the header bytes matched so far, then the body. started is when its first byte came.
	 */
	private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
	private long started;

	public StringFilter(byte[] header, byte[] terminator, int maxLength, int timeout) {
		this.header = header == null ? new byte[0] : header;
		this.terminator = terminator == null ? new byte[0] : terminator;
		this.maxLength = maxLength;
		this.timeout = timeout;
	}

	/**
	 * @return the bytes of the next frame from its header, without terminator, with the position
	 *         at its end; null while no frame is complete
	 */
	protected final synchronized ByteStore getByteStore(InputStream is) throws IOException {
		if (is == null) {
			return null;
		}
		// A datagram stream takes one datagram per call and leaves pending untouched.
		if (is instanceof StreamChannelFactory.DatagramInputStream) {
			return getPacket(((StreamChannelFactory.DatagramInputStream) is).next());
		}
		// The timeout is only checked when a call comes, before reading.
		if (pending.size() > 0 && timeout > 0 && System.currentTimeMillis() - started > timeout) {
			pending.reset();
		}
		while (is.available() > 0) {
			int b = is.read();
			if (b < 0) {
				break;
			}
			if (pending.size() < header.length) {
				// A byte that breaks the header restarts the match. It is kept when it can start a
				// new header, so with header "AB" the bytes "AAB" still give a match.
				if ((byte) b != header[pending.size()]) {
					pending.reset();
					if ((byte) b != header[0]) {
						continue;
					}
				}
				if (pending.size() == 0) {
					started = System.currentTimeMillis();
				}
				pending.write(b);
				// With no terminator, a frame ends as soon as its header is complete, so its body
				// is empty.
				if (pending.size() < header.length || terminator.length > 0) {
					continue;
				}
			} else {
				if (pending.size() == 0) {
					started = System.currentTimeMillis();
				}
				pending.write(b);
			}
			byte[] data = pending.toByteArray();
			// A terminator is looked for only after the whole header, so header bytes never end a
			// frame.
			if (data.length >= header.length + terminator.length && endsWithTerminator(data)) {
				pending.reset();
				// The frame keeps its header; getString skips it.
				int len = data.length - terminator.length;
				ByteStore store = new ByteStore(len);
				store.write(data, 0, len);
				return store;
			}
			// An overlong frame is dropped whole. The bytes after it must then start with the
			// header again.
			if (maxLength > 0 && data.length > maxLength) {
				pending.reset();
			}
		}
		return null;
	}

	private ByteStore getPacket(byte[] data) {
		if (data == null || data.length < header.length) {
			return null;
		}
		for (int i = 0; i < header.length; i++) {
			if (data[i] != header[i]) {
				return null;
			}
		}
		// A datagram without the terminator is taken whole.
		int len = data.length >= header.length + terminator.length && endsWithTerminator(data) ? data.length - terminator.length : data.length;
		ByteStore store = new ByteStore(len);
		store.write(data, 0, len);
		return store;
	}

	private boolean endsWithTerminator(byte[] data) {
		if (terminator.length == 0) {
			return true;
		}
		for (int i = 0; i < terminator.length; i++) {
			if (data[data.length - terminator.length + i] != terminator[i]) {
				return false;
			}
		}
		return true;
	}

	@Override
	public String getString(InputStream is) throws IOException {
		ByteStore frame = getByteStore(is);
		// With a 2 byte header and a 10 byte frame, this gives the 8 body characters.
		return frame == null ? null : CharsetUtils.toString(frame.array(), header.length, frame.getPosition() - header.length);
	}

	@Override
	public void putString(OutputStream os, String message) throws IOException {
		// Null writes nothing, not even the header.
		if (message == null) {
			return;
		}
		ByteStore body = new ByteStore(message.length());
		body.putByteString(message, message.length());
		// Header, body and terminator go out under a single flush, so a UDP channel sends them as
		// one datagram.
		os.write(header);
		os.write(body.array());
		os.write(terminator);
		os.flush();
	}
}
