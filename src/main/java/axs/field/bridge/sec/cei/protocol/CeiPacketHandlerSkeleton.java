package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.handlers.server.CeiMessageParameters;
import axs.field.bridge.sec.cei.packet.CeiException;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.util.ProxyDebugger;

import java.io.IOException;

/**
 * A layer of the CEI stack: received packets go up through putPacket, the packets to send come
 * down through getPacket; the layer above is its upper.
 */
public abstract class CeiPacketHandlerSkeleton extends ProxyDebugger implements CeiMessageParameters {

	private final CeiMessageCreator creator;

	/**
	 * Null until setUpper is called.
	 */
	private CeiPacketHandlerSkeleton upper;

	private boolean valid;

	private OutgoingPacket lastOutgoing;

	/**
	 * @param valid whether the link counts as valid before the first packet
	 */
	protected CeiPacketHandlerSkeleton(CeiMessageCreator creator, boolean valid) {
		// Traces go through the device's debugger.
		super(creator.getDevice());
		this.creator = creator;
		this.valid = valid;
	}

	/** Takes a received packet; returns it (or what it became). */
	public abstract IncomingPacket putPacket(IncomingPacket packet) throws IOException, CeiException;

	/** The next packet to send. */
	public abstract OutgoingPacket getPacket() throws IOException;

	public final CeiMessageCreator getCreator() {
		return creator;
	}

	public final void setUpper(CeiPacketHandlerSkeleton upper) {
		this.upper = upper;
	}

	protected final CeiPacketHandlerSkeleton getUpper() {
		return upper;
	}

	/** False when the last packet received broke the protocol. */
	public final boolean isValid() {
		return valid;
	}

	protected final void setValid(boolean valid) {
		this.valid = valid;
	}

	protected final OutgoingPacket getLastOutgoing() {
		return lastOutgoing;
	}

	protected final void setLastOutgoing(OutgoingPacket packet) {
		lastOutgoing = packet;
	}

	@Override
	public final boolean isStuffingTypeB() {
		return creator.isStuffingTypeB();
	}

	@Override
	public final boolean isProtocolTypeB() {
		return creator.isProtocolTypeB();
	}

	/**
	 * Not part of CeiMessageParameters, hence no override.
	 */
	public final boolean isProtocolTypeA() {
		return creator.isProtocolTypeA();
	}

	/** Our logic address. */
	protected final short getLogicalAddress() {
		return creator.getLogicalAddress();
	}

	/** The logic address of the peer. */
	protected final short getSourceLogicalAddress() {
		// Named source because it is the source address of the packets received.
		return creator.getSourceLogicalAddress();
	}

	protected final int getFlowModality() {
		return creator.getFlowModality();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[valid=" + valid + "," + creator + "]";
	}
}
