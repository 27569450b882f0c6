/*
 * Provides the common send and receive layer for legacy device protocols built on
 * ChannelBasedProtocol. Subclasses supply the message table, code validation, the device bean and
 * receiveChecked, which reads a reply into the shared input buffer and returns its end position.
 * This class turns message codes into outgoing bytes and copies received data out of that buffer.
 * It also counts received and dropped messages, traces traffic with a PacketTimer delta, and reads
 * the retry limit from channel properties.
 */
package axs.field.bridge.legacy;

import axs.field.PacketTimer;
import axs.field.bridge.BridgeUtils;
import axs.interfaces.Debugger;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;

public abstract class LegacyBasedProtocol extends ChannelBasedProtocol {
	/**
	 * Protocol implementation of legacy equipments. 
	 * **/

	private long messageReceived;
	private long messageDropped;
	private ByteStore in;
	private final static boolean ENABLE_CLEAN = false;
	private final static boolean ENABLE_DESTROY = false;
	/**
	 * Supplies the elapsed-time stamp printed in each RCV, SNT and DRP trace line.
	 */
	private final PacketTimer timer = new PacketTimer();
	
	protected abstract LegacyMessage getLegacyMessage(final int messageCode);
	protected abstract boolean isValidCode(final int messageCode);
	protected abstract LegacyDeviceBean getBean();
	protected abstract int receiveChecked(int messageCode) throws IOException;

	public LegacyBasedProtocol(final ChannelInformationHandler owner) {
		super(owner);
	}

	public ByteStore newBuffer() {
		return new ByteStore(1000);
	}
	
	/**
	 * A null message never matches.
	 */
	public static boolean checkReply(final LegacyMessage msg, final byte[] received) {
		return msg == null ? false : checkReply(msg.getReply(), received);
	}
	
	/**
	 * A reply byte equal to DONT_CARE_REPLY accepts any answer. Otherwise the first received byte
	 * must equal one of the reply bytes, so reply {0x06, 0x15} accepts a frame starting with 0x15.
	 * A null or empty reply never matches, and received needs at least one byte once the loop
	 * reaches a reply byte that is not the wildcard.
	 */
	public static boolean checkReply(final byte[] reply, final byte[] received) {
		if (reply == null) return false;
		for (int i = 0; i < reply.length; i ++) {
			if (reply[i] == LegacyProtocol.DONT_CARE_REPLY) return true;
			if (reply[i] == received[0]) return true;
		}
		return false;
	}

	public static String printReplies(final byte[] replies) {
		return TextUtils.toCharString(replies);
	}
	
	public static String printReplies(final LegacyMessage msg) {
		return msg == null ? "[null msg]" : printReplies(msg.getReply());
	}
	
	/**
	 * An invalid code gives null instead of outgoing bytes. The broadcast flag is taken from the
	 * same message entry.
	 */
	@Override
	protected ByteStore getMessage(int messageCode) {
		return isValidCode(messageCode)	? getLegacyMessage(messageCode).getOutMessage(getBean(), getLegacyMessage(messageCode).isBroadcast()) : null;
	}
	
	protected final boolean isCloneIncomingBuffer() {
		return true;
	}
	
	@Override
	public final void clearCounters() {
		super.clearCounters();
		messageDropped = 0;
		messageReceived = 0;
	}
	
	@Override
	public final long getMessageReceived() {
		return messageReceived;
	}
	
	/**
	 * receiveChecked fills the shared input buffer and returns the end position. The first lastPos
	 * bytes are then copied into a new store positioned at its end, so the caller keeps its data
	 * when a later receive reuses the shared buffer.
	 */
	@Override
	protected final ByteStore getReceivedChecked(int messageCode) throws IOException {
		final ByteStore content = getInputBuffer();
		final int lastPos = receiveChecked(messageCode);
		printReceived(content, lastPos);
		content.seek(lastPos);
		if (!isCloneIncomingBuffer()) {
			return content;
		} else {
			ByteStore copy = new ByteStore(ByteStore.getByteArray(content.array(), lastPos));
			copy.seek(lastPos);
			return copy;
		}
	}
	
	/**
	 * Counts every received message, even when neither tracing nor deep debug prints it.
	 */
	protected final void printReceived(final ByteStore msg, final int pos) {
		messageReceived++;
		if (isTraceProtocol()) {
			printReceived(getMessageString(msg, pos));
		} else if (isDeepDebug()) {
			debug(" Received: " + pos + " - " + msg.toCharString(pos));	
		}
	}
	
	@Override
	public final long getMessageDropped() {
		return messageDropped;
	}
	
	protected void onDropped(final ByteStore in, final int pos) {
		
	}
	
	/**
	 * A dropped message is always counted and logged, as an error when not tracing. It is then
	 * passed to the onDropped hook, which does nothing in this class.
	 */
	protected final void printDropped(final ByteStore msg, final int pos) {
		messageDropped++;
		if (isTraceProtocol()) {
			printDropped(getMessageString(msg, pos));
		} else {
			error(" Dropped: " + pos + " - " + msg.toCharString(pos));
		}
		onDropped(msg, pos);
	}
	
	protected int flushIncomingBeforeSend() throws IOException {
		return 0;
	}
	
	/**
	 * The flushIncomingBeforeSend hook runs first so subclasses can discard stale input before a
	 * new request. Its return value is ignored here.
	 */
	@Override
	protected final void send(final ByteStore msg) throws IOException {
		flushIncomingBeforeSend();
		if (isTraceProtocol()) {
			printSent(getMessageString(msg));
		}
		super.send(msg);
	}
	
	/**
	 * The buffer is created on first use from newBuffer (size 1000) and is then shared by every
	 * receive.
	 */
	private ByteStore in(final boolean clear) {
		if (clear || in == null) {
			in = newBuffer();
		}
		return in;
	}
	
	protected final ByteStore getInputBuffer(boolean clear) {
		return in(false);
	}

	protected final ByteStore getInputBuffer() {
		return getInputBuffer(false);
	}
	
	@Override
	protected boolean isBroadcast(int messageCode) {
		return isValidCode(messageCode) ? getLegacyMessage(messageCode).isBroadcast() : false;
	}

	protected abstract String getMessageString(final ByteStore msg);
	
	protected String getMessageString(final ByteStore msg, final int length) {
		return msg == null ? "[null]" : BridgeUtils.toString(this, msg, 0, length);
	}
	
	public static String toString(Debugger dbg, String text) {
		return BridgeUtils.toString(dbg, text);
	}

	protected boolean verified() {
		return false;
	}
	
	/**
	 * Text goes through BridgeUtils.toString unless a subclass reports it as already verified.
	 */
	protected String verified(String text) {
		return verified() ? text : toString(this, text);
	}
	
	private String ds() {
		return timer.deltaSecs();
	}
	
	private void printDropped(String msg) {
		getLogDebugger().debug("DRP[" + ds() + "]: " + verified(msg));
	}
	
	private void printReceived(String msg) {
		getLogDebugger().debug("RCV[" + ds() + "]: " + verified(msg));
	}
	
	private void printSent(String msg) {
		getLogDebugger().debug("SNT[" + ds() + "]: " + verified(msg));
	}
	
	protected boolean isTraceProtocol() {
		return getLogDebugger().isDeepDebug();
	}
	
	protected abstract int getDefaultRetries();
	
	private int maxRetries = 0;
	private static final int MIN_RETRIES = 1;
	private static final int MAX_RETRIES = 5;
	
	/**
	 * Zero marks the limit as not yet loaded. The property is read once and clamped to 1..5, so a
	 * configured 8 becomes 5 and 0 becomes 1. Because the loaded value is never 0, it is not read
	 * again.
	 */
	@Override
	protected final int getMaxRetry() {
		if (maxRetries == 0) {
			maxRetries = getChannelProperties().get("Protocol.max.retries", getDefaultRetries());
			if (maxRetries < MIN_RETRIES) {
				maxRetries = MIN_RETRIES;
			}
			if (maxRetries > MAX_RETRIES) {
				maxRetries = MAX_RETRIES;
			}
			debug("MAX PROTOCOL RETRIES: " + maxRetries);
		}
		return maxRetries;
	}
	
}
