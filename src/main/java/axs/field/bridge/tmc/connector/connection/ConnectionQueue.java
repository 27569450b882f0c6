/*
 * Holds the outgoing state for one address: a message queue, the single pending packet awaiting
 * reply, a wrapping packet number, the retry and timeout state, collision statistics and the last
 * packet received. A caller sets a pending packet and polls isTimeElapsed and isRetryElapsed. It
 * then calls incRetry on each resend and clearPending once the packet is done, while
 * setForceTimeout makes the next check time out at once.
 */
package axs.field.bridge.tmc.connector.connection;

import axs.field.bridge.tmc.connector.Address;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

class ConnectionQueue extends ProxyDebugger {

	/**
	 * Packet numbers stay below this value; incrementing past 255 wraps to 1.
	 */
	private static final int MAX_PACKET_NUMBER = 256;
	private static final boolean INIT_RANDOM = true;

	public final String ip;
	public final int pt;
	public final String tag;
	public final IQueue queue;
	public final boolean remote;

	private boolean expired;

	private int packetNumber;

	private String pending;
	private byte[] packet;

	/**
	 * Time of the last setPending or incRetry, used for timeouts.
	 */
	private long time;
	private int retry;
	private boolean retryEnabled = true;
	private boolean forceTimeout = false;

	//stats
	private long totalCollisions;
	private long totalRetries;
	/**
	 * Collisions for the current pending packet, reset by setPending; maxCollisions keeps the
	 * highest such count.
	 */
	private int collisions;
	private int maxCollisions;

	private ByteStore lastReceived;

	/**
	 * Ip, port and tag are taken from the address for the side given by remote.
	 */
	public ConnectionQueue(Debugger debugger, Address address, int capacity, boolean remote) {
		super(debugger);
		this.ip = address.getIp(remote);
		this.pt = address.getPt(remote);
		this.tag = address.getTag(remote);
		this.queue = QueueFactory.getQueue(capacity);
		this.remote = remote;
		initPacketNumber();
	}

	public boolean match(Address address) {
		return address.match(ip, pt, remote);
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[" + tag + "," + queue.size() + ",[" + collisions + "," + maxCollisions + "," + getTotalCollisions() + "]," + getTotalRetries() + "]";
	}

	//
	// expired
	//

	protected boolean isExpired() {
		return expired;
	}

	protected void setExpired(boolean expired) {
		// Logs only on an actual change, so repeated calls with the same value stay quiet.
		if (expired != this.expired) {
			this.expired = expired;
			error(this + ".expired: " + this.expired);
		}
	}

	// local queues start at a random packet number, remote ones at 0
	public void initPacketNumber() {
		// Math.random() is below 1, so the random start is 0 to 255 and never needs the wrap.
		setPacketNumber(!remote && INIT_RANDOM ? (int) (MAX_PACKET_NUMBER * Math.random()) : 0);
	}

	public int getPacketNumber() {
		return packetNumber;
	}

	public void incPacketNumber() {
		setPacketNumber(getPacketNumber() + 1);
	}

	public void setPacketNumber(int packetNumber) {
		this.packetNumber = packetNumber;
		// The wrap goes to 1, not 0, so after incPacketNumber 255 becomes 1. Zero appears only
		// from initPacketNumber.
		if (this.packetNumber >= MAX_PACKET_NUMBER) {
			this.packetNumber = 1;
		}
	}

	public boolean hasMessages() {
		return !queue.isEmpty();
	}

	public boolean hasPending() {
		return pending != null;
	}

	public String getPending() {
		return pending;
	}

	public byte[] getPacket() {
		return packet;
	}

	public long getLastSendTime() {
		return time;
	}

	public void incRetry() {
		this.time = System.currentTimeMillis();
		// A forced timeout counts as a collision rather than a retry and restarts the count. For
		// example, retry 3 becomes 1, not 4.
		if (forceTimeout) {
			forceTimeout = false;
			retry = 0;
			collisions++;
			totalCollisions++;
			maxCollisions = Math.max(collisions, maxCollisions);
		} else {
			totalRetries++;
		}
		retry++;
	}

	public int getRetry() {
		return retry;
	}

	public void setPending(String pending, byte[] packet, boolean retryEnabled) {
		if (hasPending()) {
			error("OVERWRITING PENDING PACKET: [" + pending + "," + retry + "]");
		}
		// Resets timer, forced timeout, retries and per-packet collisions, while the totals are
		// kept.
		this.time = System.currentTimeMillis();
		this.forceTimeout = false;
		this.pending = pending;
		this.packet = packet;
		this.retry = 0;
		this.retryEnabled = retryEnabled;
		this.collisions = 0;
	}

	public void clearPending() {
		if (isDeepDebug()) {
			debug("clear pending: [" + pending + "] / [" + retry + "]");
		}
		this.pending = null;
		this.packet = null;
		this.retry = 0;
	}

	public void setForceTimeout() {
		forceTimeout = true;
	}
	
	public boolean isTimeElapsed(int timeout) {
		// Using the absolute difference also treats the clock moving backwards by timeout
		// milliseconds as elapsed.
		return forceTimeout || MathUtils.abs(time - System.currentTimeMillis()) >= timeout;
	}

	public boolean isRetryElapsed(int maxRetries) {
		// With retries disabled this holds for any non-negative retry, so the packet counts as
		// exhausted immediately.
		return retryEnabled ? retry >= maxRetries : retry >= 0;
	}

	public long getTotalCollisions() {
		return totalCollisions;
	}

	public long getTotalRetries() {
		return totalRetries;
	}

	public void setLastPacketReceived(ByteStore in, int off, int len) {
		lastReceived = new ByteStore(in.array(), off, len);
	}

	public boolean checkLastPacketReceived(ByteStore in, int off, int len) {
		// False if nothing is stored, the lengths differ, or off + len runs past in's array. Only
		// after these checks are the bytes compared.
		return lastReceived != null && len == lastReceived.size() && in.array().length >= off + len && ArrayUtils.equals(in.array(), off, lastReceived.array(), 0, lastReceived.size());
	}
}
