package axs.field.bridge.siku.protocol;

/**
 * Takes the packets of one kind received from a Siku terminal.
 */
public interface SikuPacketHandler {

	/**
	 * @return the message handled, null when the packet is not of this handler's kind
	 */
	GenericSikuMsg handlePacket(SikuPacket packet);
}
