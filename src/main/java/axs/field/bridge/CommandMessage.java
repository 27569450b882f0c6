/*
 * Base for command messages whose payload, with message code 0, is a two-element string array:
 * command, then id. getCommand and getCommandId read that array back, getCommandMessage joins the
 * two, and toString renders the joined text through BridgeUtils with the debugger. Subclasses
 * supply onSuccess and onFailure.
 */
package axs.field.bridge;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.message.Message;
import axs.util.thread.ThreadUtils;

public abstract class CommandMessage extends Message implements ReplyCommand {
	protected final Debugger debugger;

	public CommandMessage(Object dispatcher, String command, String id) {
		// The debugger is derived from the dispatcher object itself.
		this(ProxyDebugger.toDebugger(dispatcher), dispatcher, command, id);
	}

	public CommandMessage(Debugger debugger, Object dispatcher, String command, String id) {
		super(0, dispatcher, new String[] { command, id });
		this.debugger = ProxyDebugger.instance(debugger);
	}

	@Override
	public String toString() {
		StringBuilder build = new StringBuilder();
		return build.append(TextUtils.getName(this)).append(":[") // Simple name
				.append("dispatcher=").append(ThreadUtils.getName(getDispatcher())) // Simple name
				.append(getSender() == null ? "" : ",sender=" + getSender())
				.append(getMessage() == null ? "" : ",message=(" + BridgeUtils.toString(debugger, getCommandMessage()) + ")")
				.append(getReply() == null ? "" : ",reply=" + getReply()).append("]").toString();
	}

	public String getCommand() {
		String array[] = (String[]) getMessage();
		return array[0];
	}

	public String getCommandId() {
		String array[] = (String[]) getMessage();
		return array[1];
	}

	@Override
	public abstract void onSuccess();

	@Override
	public abstract void onFailure();

	@Override
	public final String getCommandMessage() {
		final String command = getCommand();
		// The id is appended only when non-empty: command "RESET" with id "" gives "RESET", with
		// id "12" gives "RESET,12".
		return TextUtils.isEmpty(getCommandId()) ? command : (command + "," + getCommandId());
	}

}
