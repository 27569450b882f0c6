/*
 * Runnable command message that also carries a fixed name, set once and returned by getName.
 */
package axs.field.bridge;

import axs.interfaces.Debugger;

public class RunnableCommandSenderMessage extends RunnableCommandMessage {

	private final String name;

	public RunnableCommandSenderMessage(String name, Debugger debugger, Runnable command) {
		super(debugger, command);
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
