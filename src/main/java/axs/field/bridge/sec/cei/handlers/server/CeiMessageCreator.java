package axs.field.bridge.sec.cei.handlers.server;

import axs.field.bridge.security.cei.CeiIpDevice;

/**
 * What the layers of a CEI stack share: the device, the link options and the numbering of the
 * application messages.
 */
public interface CeiMessageCreator extends CeiMessageParameters {

	/** The device the stack talks for. */
	CeiIpDevice getDevice();

	/**
	 * Type A links are polled: with nothing to send, an empty polling packet still goes out.
	 */
	boolean isProtocolTypeA();

	/** Our logic address (the supervision centre, CSC). */
	short getLogicalAddress();

	/** The logic address of the peer (the panel, CA). */
	short getSourceLogicalAddress();

	/** 0: a wrong sequence is always forced, 2: never, other: only at the first exchange. */
	int getFlowModality();

	/** True when a packet may chain several application records. */
	boolean isChainedPackets();

	/** The times a packet is sent again before the link is dropped. */
	int getRetries();

	/** The protocol version sent in the identification. */
	byte getVersion();

	/** The number of the next application message (wraps at 255). */
	byte nextMessageNumber();
}
