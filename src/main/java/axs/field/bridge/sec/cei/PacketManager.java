package axs.field.bridge.sec.cei;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.CeiEnvelopPacket;
import axs.field.bridge.sec.cei.packet.CeiException;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.CeiPacketHandlerSkeleton;
import axs.field.protocol.IBaseChannelAdapter;
import axs.util.ProxyDebugger;

import java.io.IOException;

/**
 * Moves the packets between the channel and the lowest layer of a CEI stack. On type A links a
 * packet is always sent and its answer awaited; on type B links only bytes already waiting are read
 * (a channel that cannot tell reads nothing). Each packet goes out with the CRC type the peer last
 * used; a packet sent again more than the retries of the link drops it.
 */
public abstract class PacketManager extends ProxyDebugger {

	private static final int BUFFER = 4096;

	private final CeiMessageCreator creator;

	private final IBaseChannelAdapter channel;

	private final CeiPacketHandlerSkeleton bottom;

	private final boolean chunkCutter;

	/**
	 * Starts at CRC16 until the first packet is received, then follows the peer.
	 */
	private byte crcType = CeiEnvelopPacket.CRC16;

	private OutgoingPacket lastSent;

	private int resent;

	protected PacketManager(CeiMessageCreator creator, IBaseChannelAdapter channel, CeiPacketHandlerSkeleton bottom, boolean chunkCutter) {
		super(creator.getDevice());
		this.creator = creator;
		this.channel = channel;
		this.bottom = bottom;
		this.chunkCutter = chunkCutter;
	}

	public final boolean isProtocolTypeA() {
		return creator.isProtocolTypeA();
	}

	/** True when received bytes wait on the channel. */
	public boolean hasIncomingPacket() throws IOException {
		return channel.available() > 0;
	}

	/** False when nothing is to be sent now. */
	protected boolean isReadyToSend() {
		return true;
	}

	/**
	 * Reads the next packet and passes it up the stack.
	 *
	 * @return the packet; null on a type B link with nothing received
	 */
	public IncomingPacket putPacket() throws IOException, CeiException {
		// On type B links this never blocks in a read when nothing is waiting.
		if (!isProtocolTypeA() && channel.available() <= 0) {
			return null;
		}
		IncomingPacket packet = new IncomingPacket(this, creator, BUFFER, chunkCutter);
		packet.receive(channel);
		// Recorded before passing the packet up, so any answer it triggers uses the peer's CRC
		// type.
		crcType = packet.getFrameCrcType();
		if (isDeepDebug()) {
			debug("RECEIVED: " + packet);
		}
		return bottom.putPacket(packet);
	}

	/**
	 * Takes the next packet from the stack and sends it.
	 *
	 * @return the packet sent; null when none
	 */
	public OutgoingPacket getPacket() throws IOException, CeiException {
		if (!isReadyToSend()) {
			return null;
		}
		OutgoingPacket packet = bottom.getPacket();
		if (packet == null) {
			return null;
		}
		// Compared by identity. Only the same object handed back by the stack counts as a resend;
		// a new equal packet resets the count.
		if (packet == lastSent) {
			// With 3 retries a packet goes out 4 times. The fifth attempt throws before sending.
			if (++resent > creator.getRetries()) {
				throw new IOException("TOO MANY RETRIES (" + creator.getRetries() + ") FOR " + packet);
			}
			error("SENDING AGAIN (" + resent + "): " + packet);
		} else {
			lastSent = packet;
			resent = 0;
		}
		// Sent after the retry check, so a rejected packet never reaches the channel.
		packet.send(channel, crcType);
		if (isDeepDebug()) {
			debug("SENT: " + packet);
		}
		return packet;
	}

	public void close() {
		channel.close();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + channel + "," + creator + "]";
	}
}
