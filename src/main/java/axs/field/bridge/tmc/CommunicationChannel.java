package axs.field.bridge.tmc;

import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.jtm.StreamChannel;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelInputStream;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The link to one terminal: the byte streams and the filter that turns them into messages.
 */
abstract class CommunicationChannel {

	protected final Trax trax;
	protected final String address;
	protected final byte radix;

	/** Least ms between two tries to open the link. */
	private static final long INIT_INTERVAL = 5000L;
	/**
	 * Starts at 0, so the first check opens the link at once.
	 */
	private long lastInit;

	CommunicationChannel(Trax trax, String address, byte radix) {
		this.trax = trax;
		this.address = address;
		this.radix = radix;
	}

	abstract StreamChannel getStreamChannel();

	abstract IStringFilter getIStringFilter();

	abstract boolean isInited();

	/**
	 * Opens the link again.
	 */
	abstract void init();

	/**
	 * Closes the link after a failure; it opens again when next checked.
	 */
	abstract void shutdown();

	/**
	 * Closes the link for good.
	 */
	abstract void close();

	/**
	 * Opens the link when it is not open (at most every few seconds).
	 * @return the bytes ready to read
	 */
	int checkChannel() throws IOException {
		if (!isInited() && TimeUtils.isElapsed(lastInit, INIT_INTERVAL)) {
			// Stamped before init, so a failing or throwing init is not retried for five seconds.
			lastInit = System.currentTimeMillis();
			init();
		}
		StreamChannel s = getStreamChannel();
		// With no stream yet, nothing is ready to read.
		InputStream is = s == null ? null : s.getInputStream();
		return is == null ? 0 : is.available();
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[" + address + "/" + radix + ",inited=" + isInited() + "]";
	}

	/**
	 * The streams of a channel of the field (socket or serial line).
	 */
	static StreamChannel getStreamChannel(final Channel channel) {
		final InputStream in = new ChannelInputStream(channel);
		final OutputStream out = new OutputStream() {
			@Override
			public void write(int b) throws IOException {
				channel.write((byte) b);
			}

			@Override
			public void write(byte[] b, int off, int len) throws IOException {
				// Bulk writes go to the channel in one call rather than byte by byte.
				channel.write(b, off, len);
			}

			@Override
			public void flush() throws IOException {
				channel.flush();
			}
		};
		return new StreamChannel() {
			@Override
			public InputStream getInputStream() {
				return in;
			}

			@Override
			public OutputStream getOutputStream() {
				return out;
			}

			@Override
			public void close() {
				// Closing shuts the shared channel, so both streams stop together.
				channel.shutdown();
			}
		};
	}
}
