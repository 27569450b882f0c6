/*
 * Turns bytes from a serial channel into text lines for the embedded reader interface: isDataAvail
 * and readDevice first drain what the channel has into complete lines, then report or take the
 * oldest queued line. open must succeed before any bytes are read; close releases the channel and
 * drops both the partial line and the queued ones.
 */
package axs.field.objects.physical;

import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Embedded reader on a serial channel that sends each read as a text line ended by CR and/or LF.
 * Lines longer than the buffer are dropped.
 */
public class CrLfEmbeddedReader extends ProxyDebugger implements EmbeddedReader {

	private final int channelId;
	private final int readerId;
	private final int maxLength;
	private final ByteArrayOutputStream line = new ByteArrayOutputStream();
	private final Deque<String> lines = new ArrayDeque<String>();
	private boolean overflow;
	private Channel channel;

	public CrLfEmbeddedReader(Debugger debugger, int channelId, int readerId, int maxLength) {
		super(debugger);
		this.channelId = channelId;
		this.readerId = readerId;
		this.maxLength = maxLength;
	}

	@Override
	public synchronized boolean open() {
		// Any failure leaves channel null, so pump does nothing until a later open succeeds.
		try {
			channel = ChannelFactory.getInitedChannel(channelId);
			return channel.isInited();
		} catch (Throwable t) {
			error(t);
			channel = null;
			return false;
		}
	}

	@Override
	public synchronized void close() {
		if (channel != null) {
			ChannelFactory.shutdown(channelId);
			channel = null;
		}
		line.reset();
		lines.clear();
	}

	/**
	 * Reads only what the channel reports available, so callers do not block; a CR LF pair yields
	 * one line because the second terminator finds the buffer empty. Bytes past maxLength set
	 * overflow, so the whole line is dropped at the next terminator, not just its tail. A read
	 * error is logged and leaves the lines already queued in place.
	 */
	private void pump() {
		if (channel == null)
			return;
		try {
			while (channel.available() > 0) {
				final int b = channel.read();
				if (b < 0)
					break;
				if (b == '\r' || b == '\n') {
					if (line.size() > 0 && !overflow)
						lines.add(new String(line.toByteArray(), StandardCharsets.ISO_8859_1));
					else if (overflow)
						error("LINE LONGER THAN " + maxLength + " DROPPED");
					line.reset();
					overflow = false;
				} else if (line.size() < maxLength) {
					line.write(b);
				} else {
					overflow = true;
				}
			}
		} catch (Throwable t) {
			error("READ ERROR on channel " + channelId + ": " + t);
		}
	}

	@Override
	public synchronized int isDataAvail() {
		pump();
		// Length of the oldest line, which equals its byte count because ISO-8859-1 maps each byte
		// to one character; 0 when no line is queued.
		return lines.isEmpty() ? 0 : lines.peek().length();
	}

	@Override
	public synchronized String readDevice() {
		pump();
		return lines.poll();
	}

	/**
	 * Always false, so callers never see a configuration to resend.
	 */
	@Override
	public boolean isDataChanged() {
		return false;
	}

	@Override
	public int getInternalReaderIdentifier() {
		return readerId;
	}

	@Override
	public String toString() {
		return "CrLfEmbeddedReader[ch=" + channelId + ",reader=" + readerId + "]";
	}

}
