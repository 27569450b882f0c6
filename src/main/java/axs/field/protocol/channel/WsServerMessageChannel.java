/*
 * Server-side WebSocket channel that connects by registering itself under its name with the
 * endpoint registry for its tag, and then uses that registry's sender for outgoing messages.
 * Disconnecting unregisters it and returns null, which clears the base class's sender so the next
 * register() connects again.
 */
package axs.field.protocol.channel;

import axs.interfaces.Debugger;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageReceiverRegistries;
import axs.util.message.MessageReceiverRegistry;

import java.io.IOException;

public class WsServerMessageChannel extends WsMessageChannel {
	public WsServerMessageChannel(final Debugger debugger, final String tag, final String name, final MessageReceiver supervisor) {
		super(debugger, tag, name, supervisor);
	}
	
	@Override
	protected MessageReceiver connect() throws IOException {
		// Connecting fails with an IOException in three cases: no registry exists for the tag,
		// registration under the name is refused, or the registry has no sender.
		final MessageReceiverRegistry registry=MessageReceiverRegistries.endpointEngine(debugger(),getTag());
		if(registry==null) {
			throw new IOException("No registry("+getTag()+") was found.");
		}
		if(registry.register(getName(), this)) {
			final MessageReceiver sender=registry.sender();
			if(sender==null) {
				throw new IOException("Invalid sender("+registry+")");
			}
			debugger().debug("SERVER CONNECTED TO "+sender);
			return sender;
		}
		throw new IOException("Unable to register("+getName()+").on("+registry+")");
	}
	
	@Override
	protected MessageReceiver disconnect() {
		final MessageReceiverRegistry registry=MessageReceiverRegistries.endpointEngine(debugger(),getTag());
		debugger().debug("disconnect("+registry+","+getTag()+","+getName()+")");
		registry.unregister(getName(), this);
		return null;
	}
}
