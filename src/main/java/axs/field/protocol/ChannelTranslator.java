package axs.field.protocol;

import axs.field.protocol.channel.Channel;
import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;

import java.io.IOException;

/**
 * Base of the translators that speak a device protocol on a channel: queues the translated SPP
 * packets and keeps the last reply code.
 */
public abstract class ChannelTranslator extends ProxyDebugger implements Translator {

	/** SPP packets translated from one device frame, handed out one per receive. */
	protected final IQueue sppQueue = QueueFactory.getCircularQueue(16);

	protected final ChannelAdapter adapter;

	protected final String tag;

	private final byte address;

	/** 0 ack or data, 1 nack, 2 wack, 3 no reply yet. */
	private byte lastReply = 3;

	protected ChannelTranslator(Debugger device, byte address, Channel channel) {
		super(device);
		this.address = address;
		// Log prefix built from the address in hex.
		this.tag = "[" + TextUtils.hex(address) + "]";
		// The device is passed as Finishable only when it is one, else null.
		this.adapter = new ChannelAdapter(device, device instanceof Finishable ? (Finishable) device : null, address, channel);
	}

	/**
	 * Returns the next translated packet, reading the device when none is queued; null when the
	 * device has nothing to say.
	 */
	protected abstract Packet getNextSppPacket() throws NoResponseException, IOException;

	/**
	 * Called when the link is reset, so the device protocol can start again.
	 */
	protected abstract void onReset();

	@Override
	public int available() throws IOException {
		// Gives the length of the next queued packet, or the count of unread adapter bytes when
		// the queue is empty.
		return sppQueue.isEmpty() ? adapter.available() : ((Packet) sppQueue.getFirst()).getLength();
	}

	@Override
	public void resetTrap() {
		// The link is reset before the protocol state.
		adapter.resetTrap();
		onReset();
	}

	@Override
	public byte getLastReply() {
		return lastReply;
	}

	protected final void setLastReply(byte lastReply) {
		this.lastReply = lastReply;
	}

	@Override
	public byte getAddress() {
		return address;
	}

	@Override
	public Packet receive() throws IOException {
		try {
			return getNextSppPacket();
		} catch (Throwable e) {
			// Every failure, runtime ones included, comes out as an IOException, so BasicEnvelope
			// counts it as a protocol error.
			throw onThrowable(true, e);
		}
	}

	/**
	 * Logs a receive failure and turns any failure into an IOException for the caller to throw.
	 */
	protected IOException onThrowable(boolean receive, Throwable e) {
		if (receive) {
			// A missing response is logged as one tagged line; any other failure is passed whole
			// to error.
			if (e instanceof NoResponseException)
				error(tag + "--> " + e);
			else
				error(e);
		}
		return Logger.getIOException(e);
	}

	/**
	 * Drops up to maxChars pending bytes so the next read starts near a frame, then throws.
	 */
	protected ByteStore onError(String error, int maxChars) throws IOException {
		int flushed = 0;
		try {
			// The flush stops at maxChars, when nothing more is available, or on any read failure.
			while (flushed < maxChars && adapter.available() > 0) {
				adapter.readByte();
				flushed++;
			}
		} catch (Throwable ignore) {
			// a timeout ends the flush
		}
		// The message is logged only in debug mode, but the exception is always thrown; this never
		// returns.
		if (isDebug())
			error(tag + error + (flushed > 0 ? " (flushed " + flushed + ")" : ""));
		throw new IOException(error);
	}

}
