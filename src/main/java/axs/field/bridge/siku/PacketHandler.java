package axs.field.bridge.siku;

import axs.field.bridge.siku.protocol.SikuPacketHandler;
import axs.util.ProxyDebugger;

/**
 * Base of the packet handlers of a Siku: they log through it.
 */
public abstract class PacketHandler extends ProxyDebugger implements SikuPacketHandler {

	protected final Siku siku;

	protected PacketHandler(Siku siku) {
		// The siku is the debugger parent, so handlers log through it.
		super(siku);
		this.siku = siku;
	}
}
