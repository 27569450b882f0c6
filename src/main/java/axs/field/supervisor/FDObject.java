package axs.field.supervisor;

import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.field.protocol.ProtocolFactory;
import axs.field.protocol.channel.Channel;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;
import axs.util.logger.Logger;

/**
 * A field device as the field daemon serves it: its serial link protocol on the shared channel,
 * the commands waiting for it and its communication state.
 */
public class FDObject {

	private final Protocol protocol;
	private final IQueue commands = QueueFactory.getQueue();
	private boolean enabled;
	/**
	 * A new device counts as communicating until told otherwise, so toString() shows no failure
	 * for it.
	 */
	private boolean communicationOk = true;

	public FDObject(byte address, Channel channel) {
		// Only the address and the channel are given to the factory; the other arguments are null.
		// Every device's protocol uses the same channel.
		this.protocol = ProtocolFactory.getInstance(Logger.getDebugger("FDD"), null, address, channel, null);
	}

	public Protocol getProtocol() {
		return protocol;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isCommunicationOk() {
		return communicationOk;
	}

	public void setCommunicationOk(boolean communicationOk) {
		this.communicationOk = communicationOk;
	}

	public boolean putCommand(FieldMessage command) {
		// A null command is refused without touching the queue. The result is also false when the
		// queue refuses the command.
		return command != null && commands.put(command);
	}

	public boolean hasCommands() {
		return !commands.isEmpty();
	}

	public FieldMessage getCommand() {
		return (FieldMessage) commands.get();
	}

	public void clearCommands() {
		commands.clear();
	}

	/**
	 * The polling message for this device.
	 */
	public FieldMessage getPolling() {
		// Asked of the protocol on every call, with null as its argument.
		return protocol.pollingMessage(null);
	}

	@Override
	public String toString() {
		return "FD@" + protocol.getAddress() + (enabled ? "" : "[disabled]") + (communicationOk ? "" : "[comm.failure]");
	}
}
